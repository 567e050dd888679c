/*
 * Persists and navigates one model entity that holds a single target DataPrototypeGroup reference,
 * an ordered set of context SwComponentPrototype references and an owning DataPrototypeGroup,
 * keeping each in a field and in the database. Reads go through class-wide loaders. Each runs one
 * join query for every instance at once, stores the results into the referring cached instances,
 * and then marks that reference kind loaded in the PersistentEntityCache under slots 0, 1 and 2,
 * so later getters skip the query. Writes happen at once when the entity is persistent; otherwise
 * they stay in the fields and dbSave replays them after the row is inserted. Per-reference records
 * of stored links let repeated set calls skip a second write, and most database errors are queued
 * on the TresosDB rather than thrown. The generic model methods expose the two references by name
 * and report no children and no plain attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The inherited fields m_tresosDB, m_dbId, m_customAttributes and m_dbLoop carry the database
 * state used throughout. dbSave() treats the entity as outside any database when m_tresosDB is
 * null or m_dbId is negative, and dbDelete resets both to that state.
 */
public class InnerDataPrototypeGroupInCompositionInstanceRef extends AbstractARObject implements IPersistentEntity, IInnerDataPrototypeGroupInCompositionInstanceRef, IConstants, IModelElementNames {

  /**
   * Used for new entities and by newInstance. Until dbSave writes a row, the reference setters
   * below only change the in-memory fields, because each database write helper returns early for a
   * non-persistent entity.
   */
  public InnerDataPrototypeGroupInCompositionInstanceRef() {
  }

  /**
   * Returns the public interface, whereas dbGetType returns the implementation class that keys the
   * PersistentEntityCache lookups and load flags below.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IInnerDataPrototypeGroupInCompositionInstanceRef.class;
  }

  /**
   * Must equal the class literal passed to getEntity when rows are turned into objects. Otherwise
   * instances cached there would not be found by the per-reference loaders, which look them up by
   * dbGetType.
   */
  @Override
  public Class<?> dbGetType() {
    return InnerDataPrototypeGroupInCompositionInstanceRef.class;
  }

  /**
   * Constructor used when loading the entity from the database
   */
  @Deprecated
  public InnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, long id) {
    // Both fields are assigned before dbLoad because dbLoad throws a TresosDBException when the id
    // is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor used when loading the entity from the database
   */
  @Deprecated
  public InnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Used for rows that came from a join query. The row and the attribute list are handed to
    // dbLoad, which in this class reads no columns from them.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early for the same database object, so the repeated calls from
    // nonRecursiveSetDataPrototypeGroup do not reach the superclass logic. That method passes the
    // owner's database on every owner change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Class maintenance
   */
  public static LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Loads every row of this entity's table. The select statement is looked up by name in the
    // accessor and is built and registered under that name only on first use, so later calls reuse
    // it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_selectIds", accessor.createSelectIds("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", null, null));
    }
    // Passing null attributes makes each new instance go through the id-only constructor.
    return dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
  }

  public static IInnerDataPrototypeGroupInCompositionInstanceRef dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this statement is created on every call rather than fetched by
    // name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", null, null));
    try {
      // Binds the requested id to the only placeholder. A failure here is reported through the
      // error queue and yields null instead of an exception.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> loadedClasses = dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the query found nothing or failed; for
    // example, an id with no row gives an empty set and therefore null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no referring-id list, so the last column of each row is never read.
    return dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and turns each row into a cached entity. When referingIds is given, it also
   * pairs each entity with the id in the row's last column. Errors are queued on tresosDB rather
   * than thrown, and the returned set keeps row order without duplicates.
   */
  public static LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInnerDataPrototypeGroupInCompositionInstanceRef>> referingIds) {
    LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef> classes = new LinkedHashSet<IInnerDataPrototypeGroupInCompositionInstanceRef>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query, the row iteration and the cache updates all run while holding the accessor's
      // monitor, which the row-to-entity helper requires.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error and answered with an empty set, so callers can
          // tell failure from no rows only through the error queue.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read only when referring ids are wanted; the -1 is never used as an
        // index because the only read is guarded by the same null check. For a row whose first
        // column holds 5 and whose last column holds 12, the pair added below is (12, entity 5).
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IInnerDataPrototypeGroupInCompositionInstanceRef o = dbClassLoadCreateClassInnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // The LinkedHashSet drops an entity seen twice, but a referring pair is still added for
          // every row, so one entity can appear in several pairs.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IInnerDataPrototypeGroupInCompositionInstanceRef>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the lock released.
      // Each dbLoadReferenced takes the lock again inside its loaders.
      if (recurse) {
        for (IInnerDataPrototypeGroupInCompositionInstanceRef o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // An SQLException from metadata or row access ends loading; the entities read so far are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Note: accessor must be locked while calling this method
   */
  private static IInnerDataPrototypeGroupInCompositionInstanceRef dbClassLoadCreateClassInnerDataPrototypeGroupInCompositionInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    // Turns the current row into an entity, reusing the cached instance for that id when there is
    // one, so the same id yields the same object across queries.
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // If id 42 was loaded earlier, the cached object is returned unchanged and the other columns
      // of this row are ignored.
      IInnerDataPrototypeGroupInCompositionInstanceRef o = (IInnerDataPrototypeGroupInCompositionInstanceRef)accessor.getPersistentEntityCache().getEntity(InnerDataPrototypeGroupInCompositionInstanceRef.class, id);
      if (o == null) {
        // Without an attribute list the id-only constructor is used; with one, the row is passed
        // along too.
        if (attributes == null) {
          o = new InnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, id);
        } else {
          o = new InnerDataPrototypeGroupInCompositionInstanceRef(tresosDB, id, result, attributes);
        }
        // The new object is registered right after construction, so later rows and loaders with
        // the same id find it instead of building another.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {
    // Same checks as the two-argument form, with no row to read.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions throw instead of queuing an error, unlike the loaders, so callers of the
    // loading constructors see the failure directly.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Clearing the cached custom attributes is the only state this load changes. References are
      // loaded separately by the dbLoad methods that the getters call.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Fills the three reference fields of this and every other cached instance through the
   * class-wide loaders. With recurse false, each loader returns at once when its kind is already
   * marked loaded.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadTargetDataPrototypeGroup(false);
    dbLoadContextSwComponentPrototype(false);
    dbLoadDataPrototypeGroup(false);
  }

  public void dbSave() throws TresosDBException {
    // For a persistent entity this passes a null database on, which skips the named-database early
    // return and lands in the DB_SAVE_BOTH branch. Since m_dbId is already set there, no row is
    // inserted.
    if (m_tresosDB == null || m_dbId < 0) {
      // not part of any tresos db => nothing to do
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database, writing both the row and its links.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while m_dbLoop is set.
    if (m_dbLoop == true) {
      return;
    }

    // An entity already stored in one database can't be saved into a different one. A
    // non-persistent entity may switch to the given database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is read as bit flags. A value that shares no bit with DB_SAVE_BOTH is rejected, and
    // DB_SAVE_ASSOCIATIONS alone selects the links-only branch below.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving an already persistent entity into a named database does nothing unless only
    // references are asked for (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // object is already persistent
      return;
    }

    // A null argument falls back to the current database. A non-null one is adopted before the
    // parent check, so that comparison uses it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    // The owning DataPrototypeGroup must already belong to the same database; an entity without an
    // owner passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when none is open, and only that one is committed or rolled
    // back here, so an outer caller's transaction stays under the caller's control.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS only rewrites references, which needs an existing row id to point from.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // A links-only save needs the row id that the reference column and the link rows point
        // from.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save new/changed TargetDataPrototypeGroup for this object
        dbSaveTargetDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);

        // save new/changed ContextSwComponentPrototype for this object
        dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);

        // save new/changed DataPrototypeGroup for this object
        dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);

      } else {
        // With DB_SAVE_BOTH, an entity that already has an id inserts nothing here; only a new
        // entity gets a row.
        if (m_dbId < 0) {
          // create only new entries if object is not persistent
          // insert to database
          // Note: access m_dbId directly, not calling dbGetId()
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              // The insert lists no columns from this entity. The target reference column and the
              // context link rows are written by the association saves below.
              insertSingleAttributes = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", null, new String[] {}));
            }

            // Any count other than one row is queued as a failure. The early return leaves the
            // transaction this call may have opened still active, so the finally block rolls it
            // back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The new id is taken before custom attributes, cache registration and links are
            // written, since each of them uses m_dbId.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // Adding to the cache lets the class-wide loaders find this instance by its new id.
          accessor.getPersistentEntityCache().addEntity(this);

          // References set while the entity was transient live only in the fields, and this step
          // replays them into the database. For example, a target group set before saving is
          // written to the column now, provided the group is persistent; otherwise
          // dbSetTargetDataPrototypeGroup throws.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // save new TargetDataPrototypeGroup for this object
            dbSaveTargetDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);

            // save new ContextSwComponentPrototype for this object
            dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);

            // save new DataPrototypeGroup for this object
            dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);

          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      // This also runs on normal exit, but after a commit no transaction remains, so the rollback
      // only takes effect after an early return or an exception.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      // not persistent -> nothing to do
      return;
    }

    // References are cleared first: the target column is set to NULL and every link row of this id
    // is deleted before the row itself goes.
    unsetAllTargetDataPrototypeGroup();
    unsetAllContextSwComponentPrototype();
    // Trace of the owner step: the owner is set to null, and nonRecursiveSetDataPrototypeGroup
    // calls dbUnsetDataPrototypeGroup, which calls dbDelete again. That nested call finds the
    // owner already null, deletes the row and resets m_tresosDB and m_dbId, so the check below
    // ends this outer call.
    unsetAllDataPrototypeGroup();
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed delete is queued, not thrown, and the in-memory reset below still happens.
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
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Removing the entity from the cache and resetting both fields leaves the object transient. A
    // later dbSave with a database would insert it again as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * TargetDataPrototypeGroup
   */
  private IDataPrototypeGroup m_targetDataPrototypeGroup = null;

  protected void setTargetDataPrototypeGroup_(IDataPrototypeGroup targetDataPrototypeGroup) {
    // Same behavior as the public setter, including its checks and database writes.
    setTargetDataPrototypeGroup(targetDataPrototypeGroup);
  }

  /**
   * Loads and prunes like the public getter, then returns the value as the implementation class.
   */
  protected DataPrototypeGroup getTargetDataPrototypeGroup_() {
    dbLoadTargetDataPrototypeGroup(false);
    checkTargetDataPrototypeGroup();
    return (DataPrototypeGroup)m_targetDataPrototypeGroup;
  }

  public void setTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) throws TresosDBException {
    // Loading first makes the equality check compare against the database value rather than an
    // unloaded null.
    dbLoadTargetDataPrototypeGroup(false);
    if (m_targetDataPrototypeGroup == targetDataPrototypeGroup) {
      // nothing to do
      return;
    }

    // Validation runs before any state changes, so a rejected group leaves both the field and the
    // column untouched.
    checkSetTargetDataPrototypeGroup(targetDataPrototypeGroup);

    // The order matters here. dbUnsetTargetDataPrototypeGroup writes NULL and clears
    // m_dbIsSetTargetDataPrototypeGroup. Without clearing that flag, the set that follows would
    // return early and the new id would never be written.
    if (m_targetDataPrototypeGroup != null) {
      // unset the old TargetDataPrototypeGroup
      dbUnsetTargetDataPrototypeGroup(m_targetDataPrototypeGroup);
    }

    m_targetDataPrototypeGroup = targetDataPrototypeGroup;

    if (m_targetDataPrototypeGroup != null) {
      // For a transient entity this writes nothing; dbSave writes the field later.
      dbSetTargetDataPrototypeGroup(m_targetDataPrototypeGroup);
    }
  }

  private void checkSetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) throws TresosDBException {
    if (targetDataPrototypeGroup == null) {
      // clearing reference does not require special checks
      return;
    }
    // A cross-database link is refused only when both sides already have a database; a transient
    // side is accepted.
    if (dbGetTresosDB() != null && targetDataPrototypeGroup.dbGetTresosDB() != null && dbGetTresosDB() != targetDataPrototypeGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTargetDataPrototypeGroup() throws TresosDBException {
    // Goes through the normal setter, so the column is set to NULL when the entity is persistent.
    setTargetDataPrototypeGroup(null); // will save values
  }

  public IDataPrototypeGroup getTargetDataPrototypeGroup() throws TresosDBException {
    dbLoadTargetDataPrototypeGroup(false);
    checkTargetDataPrototypeGroup();
    return m_targetDataPrototypeGroup;
  }

  public IDataPrototypeGroup getValidTargetDataPrototypeGroup() throws TresosDBException {
    // Throws the exception built by newInvalidQueryException when no target remains after loading
    // and pruning.
    if (!isTargetDataPrototypeGroupValid()) {
      throw newInvalidQueryException("TargetDataPrototypeGroup");
    }
    return getTargetDataPrototypeGroup();
  }

  public boolean isTargetDataPrototypeGroupValid() throws TresosDBException {
    // Uses the same load and prune as the getter, so it returns false once the target has been
    // deleted from the database.
    dbLoadTargetDataPrototypeGroup(false);
    checkTargetDataPrototypeGroup();
    return m_targetDataPrototypeGroup != null;
  }

  public boolean isTargetDataPrototypeGroupOptional() {
    // The target reference may be absent.
    return true;
  }

  private void checkTargetDataPrototypeGroup() throws TresosDBException {
    // Pruning applies only to persistent entities; a transient one keeps any group it holds until
    // it is saved.
    if (!dbIsPersistent()) {
      return;
    }

    // A target that is no longer persistent, such as one deleted elsewhere, is cleared, which also
    // writes NULL to this entity's column.
    if (m_targetDataPrototypeGroup != null && !m_targetDataPrototypeGroup.dbIsPersistent()) {
      setTargetDataPrototypeGroup(null);
    }
  }

  private void dbSetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) throws TresosDBException {
    dbSetTargetDataPrototypeGroup(targetDataPrototypeGroup, DB_SAVE_BOTH);
  }

  /**
   * True once the column is known to hold the current target's id, either after a successful
   * update or after the loader filled the field. It stops duplicate updates and tells
   * dbUnsetTargetDataPrototypeGroup whether a NULL write is needed.
   */
  private boolean m_dbIsSetTargetDataPrototypeGroup = false;

  private void dbSetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      // not persistent -> nothing to do
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A persistent entity may not reference a transient group, because there is no id to store.
      if (!targetDataPrototypeGroup.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InnerDataPrototypeGroupInCompositionInstanceRef", "targetDataPrototypeGroup", getNearestIdentifiableAsPath(), "IDataPrototypeGroup"));
      }

      // There is only one target, so a set flag means the column is current. Callers that change
      // the target must clear the flag first through dbUnsetTargetDataPrototypeGroup.
      if (m_dbIsSetTargetDataPrototypeGroup) {
        // already set => do nothing
        return;
      }

      long otherId = targetDataPrototypeGroup.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetTargetDataPrototypeGroup");
      try {
        if (query == null) {
          // An update on this entity's table: the first parameter is the reference column value
          // and the second is the row ID, as the bindings below show.
          query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetTargetDataPrototypeGroup", accessor.createUpdateRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID" }));
        }
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        // The flag is set only after the update succeeds. On failure the error is queued and the
        // flag stays false, so a later save writes again.
        m_dbIsSetTargetDataPrototypeGroup = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
  }

  private void dbUnsetTargetDataPrototypeGroup(IDataPrototypeGroup targetDataPrototypeGroup) {
    // NULL is written only when this entity is persistent and the flag says a value was stored.
    if (dbIsPersistent() && m_dbIsSetTargetDataPrototypeGroup) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetTargetDataPrototypeGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetTargetDataPrototypeGroup", accessor.createUpdateRow("SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", null, new String[] { "InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID" }));
          }
          // Reuses the set statement, binding SQL NULL as the column value.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared unconditionally, including for transient entities and after a failed
    // update, so the next set writes again.
    m_dbIsSetTargetDataPrototypeGroup = false;
  }

  /**
   * Loads the target of every instance of this class with one join query. Each result row pairs a
   * DataPrototypeGroup with the ID of the referring row, and the group is stored into that
   * referring instance. Slot 0 of the cache's load flags marks this reference kind as loaded for
   * the whole class.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadTargetDataPrototypeGroup(boolean recurse) {

    if (!dbIsPersistent()) {
      // entity is not persistent -> nothing to load
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {

      // disable load of member on recursive loading if members are already loaded to prevent endless recursion
      if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
        // With recurse false, a class already marked loaded skips the query; with recurse true the
        // query runs again.
        return;
      }


      // load referenced objects if necessary
      List<String> dbLoadAttributesTargetDataPrototypeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadTargetDataPrototypeGroup");
      try {
        if (query == null) {
          // Selects the groups joined to this entity's table through the
          // TargetDataPrototypeGroup_ID column, fetching category, uuid and shortName with each
          // group.
          query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadTargetDataPrototypeGroup", accessor.createSelectIdsFromJoin("SWC2_DataPrototypeGroup", "ID", null, "SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_TargetDataPrototypeGroup_ID", dbLoadAttributesTargetDataPrototypeGroup.toArray(new String[dbLoadAttributesTargetDataPrototypeGroup.size()])));
        }        
        List<Pair<Long, IDataPrototypeGroup>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeGroup>>();
        // Groups are created or reused from the cache, and referencedIds receives one (referring
        // instance id, group) pair per row.
        DataPrototypeGroup.dbClassLoadDataPrototypeGroup(m_tresosDB, query, dbLoadAttributesTargetDataPrototypeGroup, recurse, referencedIds);
        // The field is cleared first so that this instance ends with null when no row refers from
        // it. Other instances keep their old values unless a row names them.
        m_targetDataPrototypeGroup = null;
        boolean isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = false;
        for (Pair<Long, IDataPrototypeGroup> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          // Example: the pairs (7, G1) and (9, G2) give instance 7 the target G1 and instance 9
          // the target G2, each marked as already written.
          IInnerDataPrototypeGroupInCompositionInstanceRef other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          // A referring id missing from the cache triggers one full load of this class, and then
          // the lookup is retried. The boolean limits that full load to at most one per call.
          if (other == null && !isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef) {
            dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(m_tresosDB, false);
            isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = true;
            other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          }
          // instanceof also filters out a null lookup result, so rows for ids that still can't be
          // found are skipped.
          if (other instanceof InnerDataPrototypeGroupInCompositionInstanceRef) {
            ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_targetDataPrototypeGroup = referencedId.getLast();
            ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_dbIsSetTargetDataPrototypeGroup = true;
          }
        }
        // The kind is marked loaded only when no TresosDBException escaped; after a failure, the
        // next call queries again.
        cache.setLoaded(this.dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  protected void dbSaveTargetDataPrototypeGroup(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // Writes the current target through the flagged setter. A null target writes nothing here.
    if (m_targetDataPrototypeGroup != null) {
      dbSetTargetDataPrototypeGroup(m_targetDataPrototypeGroup, ref);
    }

  }



  /**
   * ContextSwComponentPrototype
   */
  private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes = null;

  /**
   * Replaces the whole set. Every current element is removed and each new one is added through the
   * single-element methods, so each change is written to the database when the entity is
   * persistent. A null argument just empties the set.
   */
  @SuppressWarnings("unchecked")
  protected void setContextSwComponentPrototypes_(Set<ISwComponentPrototype> contextSwComponentPrototypes) {
    Set<? extends ISwComponentPrototype> entities = getContextSwComponentPrototypes();
    if (entities != null) {
      // note: iterate over a copy to avoid ConcurrentModificationException
      for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
        removeContextSwComponentPrototype(entity);
      }
    }
    if (contextSwComponentPrototypes != null) {
      for (ISwComponentPrototype entity : contextSwComponentPrototypes) {
        addContextSwComponentPrototype(entity);
      }
    }
  }

  /**
   * Returns the internal set itself, not a copy, cast to the implementation element type.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<SwComponentPrototype> getContextSwComponentPrototypes_() {
    // ensure list is loaded from database
    dbLoadContextSwComponentPrototype(false);
    checkContextSwComponentPrototype();
    Object result = m_contextSwComponentPrototypes;
    return ((LinkedHashSet<SwComponentPrototype>)result);
  }

  /**
   * Adds one context prototype at the end of the ordered set; a prototype already present is
   * ignored.
   */
  public void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
    dbLoadContextSwComponentPrototype(false);
    // The set is non-null here, because every normal return of dbLoadContextSwComponentPrototype
    // leaves it allocated.
    if (m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      // nothing to do
      return;
    }

    checkAddContextSwComponentPrototype(contextSwComponentPrototype);

    // The element joins the in-memory set before the database write. For a transient entity that
    // write returns at once, and dbSave replays it later.
    m_contextSwComponentPrototypes.add(contextSwComponentPrototype);

    dbSetContextSwComponentPrototype(contextSwComponentPrototype);
  }

  /**
   * Same cross-database rule as for the target: refused only when both sides have a database and
   * the two differ.
   */
  private void checkAddContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    if (dbGetTresosDB() != null && contextSwComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextSwComponentPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes one element and, when both sides are persistent and the link is recorded, deletes its
   * row. An absent element is ignored.
   */
  public void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
    dbLoadContextSwComponentPrototype(false);
    if (!m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      // nothing to do
      return;
    }

    m_contextSwComponentPrototypes.remove(contextSwComponentPrototype);

    dbUnsetContextSwComponentPrototype(contextSwComponentPrototype);
  }

  /**
   * Drops the whole in-memory set and deletes every link row of this id with one statement. The
   * next load allocates a fresh set.
   */
  protected void unsetAllContextSwComponentPrototype() throws TresosDBException {
    Set<? extends ISwComponentPrototype> contextSwComponentPrototypes = m_contextSwComponentPrototypes;
    m_contextSwComponentPrototypes = null;
    dbUnsetContextSwComponentPrototype(contextSwComponentPrototypes);
  }

  public Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException {
    dbLoadContextSwComponentPrototype(false);
    checkContextSwComponentPrototype();
    // Returns a read-only view after loading and pruning. The view follows later changes to the
    // same set object, but not a set replaced by a reload or by
    // unsetAllContextSwComponentPrototype.
    return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
  }

  /**
   * Removes elements that are no longer persistent from the set, and their link rows from the
   * database. Transient entities are not pruned.
   */
  private void checkContextSwComponentPrototype() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ISwComponentPrototype> dangling = null;
      for (ISwComponentPrototype contextSwComponentPrototype : m_contextSwComponentPrototypes) {
        if (!contextSwComponentPrototype.dbIsPersistent()) {
          // Dangling elements are gathered first and removed after the loop, since removing while
          // iterating the set would throw ConcurrentModificationException.
          if (dangling == null) {
              dangling = new HashSet<ISwComponentPrototype>();
          }
          dangling.add(contextSwComponentPrototype);
        }
      }
      if (dangling != null) {
        m_contextSwComponentPrototypes.removeAll(dangling);
        dbUnsetContextSwComponentPrototypes_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isContextSwComponentPrototypeOptional() {
    // Any number of context prototypes, including none, is allowed.
    return true;
  }

  private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
    dbSetContextSwComponentPrototype(contextSwComponentPrototype, DB_SAVE_BOTH);
  }

  /**
   * Holds the elements whose link row is known to exist, either written here or read by the
   * loader. It prevents inserting the same pair twice and limits deletes to recorded rows.
   */
  private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);

  private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      // not persistent -> nothing to do
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A persistent entity may only link to a persistent prototype, since the link row needs its
      // id.
      if (!contextSwComponentPrototype.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("InnerDataPrototypeGroupInCompositionInstanceRef", "contextSwComponentPrototype", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
      }

      if (m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
        // already set => do nothing
        return;
      }

      long otherId = contextSwComponentPrototype.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetContextSwComponentPrototype");
      try {
        if (query == null) {
          // Each link is one row of the REF2 link table, holding this entity's ID and the
          // prototype's id.
          query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbSetContextSwComponentPrototype", accessor.createInsertRow("REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype", null, new String[] { "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
        // The element is recorded only after a successful insert, so a failed insert is attempted
        // again on the next save.
        m_dbIsSetContextSwComponentPrototypes.add(contextSwComponentPrototype);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }
  }

  private void dbUnsetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) {
    // A delete runs only when both sides are persistent and the pair is recorded; the record
    // itself is dropped in every case.
    if (dbIsPersistent() && contextSwComponentPrototype.dbIsPersistent()) {
      if (m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototype");
          try {
            if (query == null) {
              // Deletes the single link row that matches both this ID and the prototype id.
              query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototype", accessor.deleteRowById2("REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype", "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID"));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, contextSwComponentPrototype.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
  }

  /**
   * Cleans up the link rows of prototypes pruned as dangling. It uses one statement bound only to
   * this entity's ID, built from the link table and the SwComponentPrototype table, instead of one
   * delete per element.
   */
  private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype", "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID", "SWC2_SwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The dangling elements are unrecorded even when no database statement ran.
    m_dbIsSetContextSwComponentPrototypes.removeAll(dangling);
  }

  /**
   * Deletes every link row of this ID with one statement, then unrecords each former element; a
   * null set skips the unrecording.
   */
  private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> contextSwComponentPrototypes) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype", accessor.deleteRowById("REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (contextSwComponentPrototypes != null) {
      for (ISwComponentPrototype contextSwComponentPrototype : contextSwComponentPrototypes) {
        m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
      }
    }
  }

  /**
   * Loads the context prototypes of every instance of this class in one join over the REF2 link
   * table. It puts each prototype into the referring instance's set and record, and cache slot 1
   * marks the kind as loaded. Each normal return leaves m_contextSwComponentPrototypes non-null,
   * which the add, remove and check methods rely on.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadContextSwComponentPrototype(boolean recurse) {

    if (!dbIsPersistent()) {
      // entity is not persistent -> nothing to load
      if (m_contextSwComponentPrototypes == null) {
          m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
      }
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {

      // disable load of member on recursive loading if members are already loaded to prevent endless
      // recursion
      boolean loaded = cache.isLoaded(this.dbGetType(), 1);
      // On a recursive reload, this instance's set is discarded and rebuilt from the query. Other
      // instances keep their sets and receive the same elements again, which a set ignores.
      if (loaded) {
        if (!recurse) {
          // members already loaded -> only ensure the set exists
          if (m_contextSwComponentPrototypes == null) {
              m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
          }
          return;
        } else {
          // purge old list on recurse
          m_contextSwComponentPrototypes = null;
        }
      }

      // refresh current objects
      List<String> dbLoadAttributesContextSwComponentPrototype = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadContextSwComponentPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadContextSwComponentPrototype", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_InnerDataPrototypeGroupInCompositionInstanceRef_contextSwComponentPrototype", "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID", dbLoadAttributesContextSwComponentPrototype.toArray(new String[dbLoadAttributesContextSwComponentPrototype.size()])));
        }        
        List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
        // Fills referencedIds with one (referring instance id, prototype) pair per link row;
        // prototypes come from the cache when already loaded.
        SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextSwComponentPrototype, recurse, referencedIds);
        boolean isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = false;
        for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IInnerDataPrototypeGroupInCompositionInstanceRef other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          // As in the target loader, at most one full class load per call is made to find
          // referring instances missing from the cache.
          if (other == null && !isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef) {
            dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(m_tresosDB, false);
            isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = true;
            other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          }
          // Each link is added to the referring instance's set in query row order and recorded as
          // already stored, so a save does not insert it again. Example: the rows (7, P1) and (7,
          // P2) give instance 7 the set [P1, P2].
          if (other != null) {
            if (((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_contextSwComponentPrototypes == null) {
              ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            }
            ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_contextSwComponentPrototypes.add(referencedId.getLast());
            ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_dbIsSetContextSwComponentPrototypes.add(referencedId.getLast());
          }
        }
        // The kind is marked loaded only after all rows were handed out without a
        // TresosDBException.
        cache.setLoaded(this.dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    // The set is allocated even after a failed query, keeping the non-null rule for callers.
    if (m_contextSwComponentPrototypes == null) {
        m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
    }
  }

  @SuppressWarnings("unchecked")
  protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_contextSwComponentPrototypes != null) {
      for (ISwComponentPrototype o : m_contextSwComponentPrototypes) {
        dbSetContextSwComponentPrototype(o, ref);
      }
    } else {
        m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
    }
  }



  /**
   * DataPrototypeGroup
   */
  private IDataPrototypeGroup m_dataPrototypeGroup = null;

  protected void setDataPrototypeGroup_(IDataPrototypeGroup dataPrototypeGroup) {
    // Same behavior as the public setter, including its checks.
    setDataPrototypeGroup(dataPrototypeGroup);
  }

  /**
   * Returns the owner as the implementation class, without the pruning that the target getter
   * does.
   */
  protected DataPrototypeGroup getDataPrototypeGroup_() {
    dbLoadDataPrototypeGroup(false);
    return (DataPrototypeGroup)m_dataPrototypeGroup;
  }

  /**
   * Validates the new owner, then delegates to nonRecursiveSetDataPrototypeGroup, which does the
   * work without those checks.
   */
  public void setDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
    dbLoadDataPrototypeGroup(false);
    if (m_dataPrototypeGroup == dataPrototypeGroup) {
      // nothing to do
      return;
    }

    checkSetDataPrototypeGroup(dataPrototypeGroup);

    nonRecursiveSetDataPrototypeGroup(dataPrototypeGroup);
  }

  /**
   * Moves this entity to another owning group or detaches it. Both sides are updated through the
   * owner's nonRecursive add and remove methods, so neither side calls back into the other.
   * Detaching deletes this entity from the database, and attaching takes over the owner's
   * database.
   */
  public void nonRecursiveSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
    dbLoadDataPrototypeGroup(false);
    if (m_dataPrototypeGroup == dataPrototypeGroup) {
      return;
    }

    IDataPrototypeGroup old = m_dataPrototypeGroup;
    // Only the implementation class is told about the removal; another IDataPrototypeGroup
    // implementation is not updated here.
    if (old instanceof DataPrototypeGroup) {
      ((DataPrototypeGroup)old).nonRecursiveRemoveDataPrototypeGroup(this);
    }
    if (dataPrototypeGroup == null) {
      // The field is cleared before dbUnsetDataPrototypeGroup so that the nested dbDelete sees no
      // owner and does not come back here; that delete then removes this entity's row.
      m_dataPrototypeGroup = null;
      dbUnsetDataPrototypeGroup(old);
      // Passing null detaches this entity from its database; the override returns at once if
      // dbDelete already did so.
      dbSetTresosDB(null);
    }
    // This runs for the null case too, leaving the field null, and the block below then does
    // nothing.
    m_dataPrototypeGroup = dataPrototypeGroup;
    if (m_dataPrototypeGroup != null) {
      if (m_dataPrototypeGroup instanceof DataPrototypeGroup) {
        ((DataPrototypeGroup)m_dataPrototypeGroup).nonRecursiveAddDataPrototypeGroup(this);
      }
      // The entity takes the owner's database, which may be null for a transient owner. This
      // happens before dbSetDataPrototypeGroup, so that call sees the new database.
      dbSetTresosDB(m_dataPrototypeGroup.dbGetTresosDB());
      dbSetDataPrototypeGroup(m_dataPrototypeGroup);
    }
  }

  private void checkSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
    if (dataPrototypeGroup == null) {
      // clearing reference does not require special checks
      return;
    }
    // An entity that is in a database but has no owner is treated as a root and can't be given
    // one.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && dataPrototypeGroup.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDataPrototypeGroup() throws TresosDBException {
    // Clearing the owner through the public setter deletes this entity from the database as a side
    // effect, via nonRecursiveSetDataPrototypeGroup.
    setDataPrototypeGroup(null); // will save values
  }

  public IDataPrototypeGroup getDataPrototypeGroup() throws TresosDBException {
    // Loads the owner if needed; unlike the target getter, it does not prune an owner that is no
    // longer persistent.
    dbLoadDataPrototypeGroup(false);
    return m_dataPrototypeGroup;
  }

  public IDataPrototypeGroup getValidDataPrototypeGroup() throws TresosDBException {
    if (!isDataPrototypeGroupValid()) {
      throw newInvalidQueryException("DataPrototypeGroup");
    }
    return getDataPrototypeGroup();
  }

  public boolean isDataPrototypeGroupValid() throws TresosDBException {
    // Valid means an owner is set, read through the loading getter.
    return getDataPrototypeGroup() != null;
  }

  public boolean isDataPrototypeGroupOptional() {
    return true;
  }

  private void dbSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
    dbSetDataPrototypeGroup(dataPrototypeGroup, DB_SAVE_BOTH);
  }

  private void dbSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, int ref) throws TresosDBException {
  }

  private void dbUnsetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
    dbDelete();
  }

  /**
   * Class-wide loader for the owner. It follows the same scheme as the target loader, but over the
   * DataPrototypeGroup_ID column of this entity's table and cache slot 2. Only instances of the
   * implementation class receive a value, and this instance's field is reset to null first so that
   * it reflects the query.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadDataPrototypeGroup(boolean recurse) {

    if (!dbIsPersistent()) {
      // entity is not persistent -> nothing to load
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {

      // disable load of member on recursive loading if members are already loaded to prevent endless recursion
      if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
        // With recurse false, a class already marked loaded skips the query.
        return;
      }


      // load referenced objects if necessary
      List<String> dbLoadAttributesDataPrototypeGroup = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      PreparedStatement query = accessor.getPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadDataPrototypeGroup");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerDataPrototypeGroupInCompositionInstanceRef_dbLoadDataPrototypeGroup", accessor.createSelectIdsFromJoin("SWC2_DataPrototypeGroup", "ID", null, "SWC2_InnerDataPrototypeGroupInCompositionInstanceRef", "ID", "InnerDataPrototypeGroupInCompositionInstanceRef_DataPrototypeGroup_ID", dbLoadAttributesDataPrototypeGroup.toArray(new String[dbLoadAttributesDataPrototypeGroup.size()])));
        }        
        List<Pair<Long, IDataPrototypeGroup>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeGroup>>();
        DataPrototypeGroup.dbClassLoadDataPrototypeGroup(m_tresosDB, query, dbLoadAttributesDataPrototypeGroup, recurse, referencedIds);
        m_dataPrototypeGroup = null;
        boolean isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = false;
        for (Pair<Long, IDataPrototypeGroup> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IInnerDataPrototypeGroupInCompositionInstanceRef other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          if (other == null && !isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef) {
            dbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef(m_tresosDB, false);
            isDbClassLoadInnerDataPrototypeGroupInCompositionInstanceRef = true;
            other = (IInnerDataPrototypeGroupInCompositionInstanceRef)cache.getEntity(this.dbGetType(), id);
          }
          if (other instanceof InnerDataPrototypeGroupInCompositionInstanceRef) {
            ((InnerDataPrototypeGroupInCompositionInstanceRef)other).m_dataPrototypeGroup = referencedId.getLast();
          }
        }
        // The owner kind is marked loaded for the whole class once all rows are handed out.
        cache.setLoaded(this.dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveDataPrototypeGroup(int ref) throws TresosDBException {
    // Hands the current owner to dbSetDataPrototypeGroup only when this entity is persistent and
    // an owner is set.
    if (!dbIsPersistent()) {
      return;
    }

    if (m_dataPrototypeGroup != null) {
      dbSetDataPrototypeGroup(m_dataPrototypeGroup, ref);
    }

  }



  /**
   * Model element
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the five interface types declared as possible parents of this model element.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IConsistencyNeeds.class, IDataPrototypeGroup.class, ISwComponentType.class);
  }

  /**
   * IClassEntity
   */
  public IClassEntity modelGetParent() {
    // The owning DataPrototypeGroup is the only parent consulted, and reading it loads the owner
    // from the database if needed. dbSave and checkSetDataPrototypeGroup depend on this result
    // through the parent check and modelHasParent.
    IClassEntity parent;
    parent = (IClassEntity)getDataPrototypeGroup();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    // Returns a new instance made by the no-argument constructor, sharing no references with this
    // one.
    return new InnerDataPrototypeGroupInCompositionInstanceRef();
  }

  public String modelGetName(IClassEntity entity) {
    // The element has no name, so null is returned for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // The element has no children: the child list queries return empty lists, and every by-name
    // child method throws.
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child) {
    // A switch with only a default throws for every name, and a null name throws
    // NullPointerException from the string switch instead.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // The two names match the cases of the by-name reference methods below; the owner is not
      // listed as a reference.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "targetDataPrototypeGroup", "contextSwComponentPrototype" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences() {
    // Lists the target first, if set, then the context prototypes in set order; both getters load
    // and prune before returning.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getTargetDataPrototypeGroup() != null) {
      results.add((IClassEntity)getTargetDataPrototypeGroup());
    }
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContextSwComponentPrototypes());
    return results;
  }

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws; a known one returns zero or one target, or all context prototypes.
    switch(name) {
    case "targetDataPrototypeGroup":
      if (getTargetDataPrototypeGroup() != null) {
        results.add((IClassEntity)getTargetDataPrototypeGroup());
      }
      break;
    case "contextSwComponentPrototype":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getContextSwComponentPrototypes());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    // Neither reference is splittable.
    switch(name) {
    case "targetDataPrototypeGroup":
      return false;
    case "contextSwComponentPrototype":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
    case "targetDataPrototypeGroup":
      return true;
    case "contextSwComponentPrototype":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    // Only the context reference is ordered, matching the LinkedHashSet that keeps insertion and
    // load order.
    switch(name) {
    case "targetDataPrototypeGroup":
      return false;
    case "contextSwComponentPrototype":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    // Adds through the typed setters after a runtime type check. For the single-valued target,
    // adding replaces any current target rather than holding a second one.
    switch(name) {
    case "targetDataPrototypeGroup":
      if (!(ref instanceof IDataPrototypeGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataPrototypeGroup.class.getSimpleName());
      }
      setTargetDataPrototypeGroup((IDataPrototypeGroup)ref);
      break;
    case "contextSwComponentPrototype":
      if (!(ref instanceof ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      }
      addContextSwComponentPrototype((ISwComponentPrototype)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    // For the target, any IDataPrototypeGroup passed in clears the current target, whichever group
    // it is. A context prototype is removed only if it is present.
    switch(name) {
    case "targetDataPrototypeGroup":
      if (!(ref instanceof IDataPrototypeGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataPrototypeGroup.class.getSimpleName());
      }
      setTargetDataPrototypeGroup(null);
      break;
    case "contextSwComponentPrototype":
      if (!(ref instanceof ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      }
      removeContextSwComponentPrototype((ISwComponentPrototype)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    // The target is single-valued and the context multi-valued, matching the field and the set
    // that store them.
    switch(name) {
    case "targetDataPrototypeGroup":
      return true;
    case "contextSwComponentPrototype":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    // Returns the interface that modelAddReference checks each ref against for the same name.
    switch(name) {
    case "targetDataPrototypeGroup":
      return IDataPrototypeGroup.class;
    case "contextSwComponentPrototype":
      return ISwComponentPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames() {
    // The element has no plain attributes. modelGetAttribute and the by-name attribute methods
    // throw for any name, while the list queries return empty lists.
    return Collections.emptyList();
  }

  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }

  public void modelAddAttribute(String name, Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * APIs
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // When the verifier is an AbstractVerifier, dispatches to its method for this element type. A
    // null verifier or one of another type is only reported into status, and nothing is recorded
    // when status is null.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyInnerDataPrototypeGroupInCompositionInstanceRef(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef"));
      }
    }
  }


  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up in the registry by the factory's model type and
    // this element's fixed type name. The single-attribute form below uses the same key plus the
    // attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "InnerDataPrototypeGroupInCompositionInstanceRef");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InnerDataPrototypeGroupInCompositionInstanceRef", attributeName);
  }


}
