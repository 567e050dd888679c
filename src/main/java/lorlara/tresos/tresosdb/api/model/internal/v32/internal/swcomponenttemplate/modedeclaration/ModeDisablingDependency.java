/*
 * Maps one row of table SWC_ModeDisablingDependency to an object that holds a set of
 * dependentOnMode children and one RTE event, and the event is also its model parent. Static
 * dbClassLoad methods turn query rows into instances through the accessor's PersistentEntityCache,
 * so each id yields one object. The lazy dbLoad methods fill the children and the event link of
 * every cached instance in one query each and record this in the cache, slot 0 for children and
 * slot 1 for the event. Saves and deletes run in a transaction that is begun here only when none
 * is open, and they write this entity's id into each child's row. Clearing the event deletes this
 * entity, and the model* methods expose the same data by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Has no columns of its own: the insert names none and dbLoad reads none, so the row holds only
 * its generated ID and all content lives in the child rows and the event link.
 */
public class ModeDisablingDependency extends AbstractARObject
  implements IPersistentEntity, IModeDisablingDependency, IConstants, IModelElementNames {

   /**
    * Creates an entity that is not bound to any database; newInstance uses it.
    */
   public ModeDisablingDependency() {
   }

  /**
   * Returns the public interface type, while dbGetType returns this implementation class, which is
   * the key for cache lookups and for the loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IModeDisablingDependency.class;
  }

  /** @see IEntity#dbGetType() */
  @Override
  public Class<?> dbGetType() {
    return ModeDisablingDependency.class;
  }

   /**
    * Binds to an existing row and loads it at once; since dbLoad reads no columns, this only
    * checks the id and database and drops custom attributes.
    */
   @Deprecated
  public ModeDisablingDependency(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
  	m_dbId = id;
  	dbLoad();
  }

  /**
   * Same as above but for a row of a multi-row query; the row and attribute list are passed on to
   * dbLoad, which does not read them.
   */
  @Deprecated
  public ModeDisablingDependency(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
  	m_dbId = id;
  	dbLoad(result, attributes);
  }

  /**
  * @see IEntity#dbSetTresosDB(TresosDB)
  */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged avoids walking the children again.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    // Only children already loaded are moved to the new database; a null set means they were never
    // loaded.
    if (m_dependentOnModes != null) {
      for (IModeDisablingDependency_dependentOnMode child : m_dependentOnModes) {
    	((AbstractARObject)child).dbSetTresosDB(tresosDB);
  	  }
    }
  }

  /**
   * Loads every row of the table; the statement is built once and kept in the accessor under a
   * fixed key, so later calls reuse it.
   */
  public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeDisablingDependency_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("ModeDisablingDependency_selectIds", accessor.createSelectIds("SWC_ModeDisablingDependency", "ID", null, null));
    // Null attributes make each new instance use the id-only constructor.
    return dbClassLoadModeDisablingDependency(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entity by id. Returns null when binding the id fails, which also queues an error, or
   * when no row matches.
   */
  public static IModeDisablingDependency dbClassLoadModeDisablingDependency(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDisablingDependency_selectClassById", accessor.createSelectRowById("SWC_ModeDisablingDependency", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
  	}
    LinkedHashSet<IModeDisablingDependency> loadedClasses = dbClassLoadModeDisablingDependency(tresosDB, selectClassById, null, recurse);
  	// Only the first element is taken because the query selects by id.
  	return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadModeDisablingDependency(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement and turns each row into a cached instance. When referingIds is given, each
   * instance is paired with the owner id read from the last column of its row. Errors are queued
   * on the database rather than thrown: an execute failure returns an empty set, and a failure
   * while reading returns what was collected so far.
   */
  public static LinkedHashSet<IModeDisablingDependency> dbClassLoadModeDisablingDependency(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDisablingDependency>> referingIds) {
    LinkedHashSet<IModeDisablingDependency> classes = new LinkedHashSet<IModeDisablingDependency>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor's lock while the result set is open; the other load and save methods
      // here lock the same object.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e1) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // The column count is needed only to find the owner id. For example, a result with columns
        // ID and owner ID gives columns = 2, so getLong(2) reads the owner; without referingIds it
        // stays -1 and is never used.
        int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next()) {
          IModeDisablingDependency o = dbClassLoadCreateClassModeDisablingDependency(tresosDB, result, attributes);
          // A row whose instance could not be built has already queued an error and is skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IModeDisablingDependency>(result.getLong(columns), o));
        }
        result.close();
      }
      // References are loaded once for each instance, after the lock is released and the result
      // set is closed; with recurse false, callers rely on the lazy loads instead.
      if (recurse) {
        for (IModeDisablingDependency o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e1) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
    }
    return classes;
  }

  /**
   * Reuses the cached instance for the row's id, so one id maps to one object; only a new instance
   * is built and registered. Column 1 must hold the ID.
   */
  private static IModeDisablingDependency dbClassLoadCreateClassModeDisablingDependency(TresosDB tresosDB, ResultSet result, List<String> attributes)
	  throws TresosDBException {
    try {
      final long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IModeDisablingDependency o = (IModeDisablingDependency) accessor.getPersistentEntityCache().getEntity(ModeDisablingDependency.class, id);
      if (o == null) {
        // A null attribute list chooses the constructor that loads by id; otherwise the current
        // row is handed over.
        if (attributes == null)
          o = new ModeDisablingDependency(tresosDB, id);
        else
          o = new ModeDisablingDependency(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e1) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
      return null;
    }
  }

  /**
   * @return <code>true</code> if all attributes are loaded
  */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * @param result result set from a multirow query
   * @return <code>true</code> if all attributes are loaded
  */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw instead of queuing an error, so the entity must be bound to a database and
    // have an id before it is loaded.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Custom attributes are dropped under the accessor lock; nothing else is read because the
      // table has no attribute columns.
      m_customAttributes = null;
    }
    // Always reports success, since there are no own attributes that could be missing.
    return true;
  }

  /** @see IPersistentEntity#dbLoadReferenced */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Both loads run without recursion, and each does nothing once its cache flag is set.
    dbLoadDependentOnMode(false);
    dbLoadRTEEvent(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A detached or never-stored entity is left as is; a first save goes through dbSave(TresosDB).
    // For a stored entity this inserts nothing: tresosDB is null, so the early return is passed,
    // m_tresosDB becomes the target, and the insert branch is skipped because m_dbId is set.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
  * @see IPersistentEntity#dbSave(TresosDB, int)
  */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns at once while the inherited m_dbLoop flag is set.
    if (m_dbLoop) return;
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId>=0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs&DB_SAVE_BOTH)==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Saving an already stored entity into a named database does nothing, unless only associations
    // are asked for.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // From here tresosDB is the target and m_tresosDB is bound to it, even if the parent check
    // below then throws.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent is the RTE event. The save stops if the event is in another database, or if it is
    // detached while this entity is not.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a call that began the transaction commits or rolls it back, so nested saves join the
    // caller's transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveDependentOnMode(DB_SAVE_ASSOCIATIONS);
        dbSaveRTEEvent(DB_SAVE_ASSOCIATIONS);
      } else {
        // In this branch a stored entity writes nothing more; only a new one gets a row.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_insertSingleAttributes");
          try {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_insertSingleAttributes", accessor.createInsertRow("SWC_ModeDisablingDependency", null, new String[] {}));
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database")); return;}
            // queryId reads the id generated by the insert and makes the entity persistent.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return;
          }
          dbSaveCustomAttributes();
          // The entity is registered in the cache before its children are saved, so cache lookups
          // by the new id find this instance.
          accessor.getPersistentEntityCache().addEntity(this);
          // Children are saved in two passes. First each child gets its own row and the owner
          // link. Then, with DB_SAVE_ASSOCIATIONS, each child is saved again to write its
          // references, and the owner link already written is skipped through
          // m_dbIsSetDependentOnModes.
          dbSaveDependentOnMode(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveDependentOnMode(DB_SAVE_ASSOCIATIONS);
            dbSaveRTEEvent(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
    } finally {
      // A transaction still open here means the commit was not reached, through an early return or
      // an exception.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    // Children are detached, not deleted: each loses its parent, and the owner column of its row
    // is set to NULL.
    unsetAllDependentOnMode();
    // With an event set, setRTEEvent(null) clears m_rTEEvent and calls dbUnsetRTEEvent, which
    // calls dbDelete again. That inner call finds no event, removes the row and resets the id and
    // database, so the check below returns. With no event set, nothing happens here and the delete
    // goes on below.
    unsetAllRTEEvent();
    // Unsetting the event may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDisablingDependency_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("ModeDisablingDependency_removeSingleAttributes", accessor.deleteRowById("SWC_ModeDisablingDependency", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The row count is not checked, so a row that is already gone raises no error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e1) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Afterwards the entity is detached: it is out of the cache, has no database, and has id -1,
    // the value that dbLoad and dbSave treat as not stored.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // >>>>>>>>>>> Reference Attributes
  private LinkedHashSet<IModeDisablingDependency_dependentOnMode> m_dependentOnModes = null;
  /**
   * m_dependentOnModes stays null until the first load, and the loaders fill it for every cached
   * owner. m_rTEEvent is the single event that is also this entity's model parent; dbLoadRTEEvent
   * or setRTEEvent sets it.
   */
  private IRTEEvent m_rTEEvent = null;

  // >>>>>>>>>>> Aggregation dependentOnMode

  /**
   *  @see IModeDisablingDependency#setDependentOnModes
   */
  protected void setDependentOnModes_(java.util.Set<IModeDisablingDependency_dependentOnMode> dependentOnModes) {
    // Remove all existing dependentOnMode elements
    Set<? extends IModeDisablingDependency_dependentOnMode> entities = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>(getDependentOnModes());
    // The current children are copied first, because removeDependentOnMode changes the set being
    // looped over. Passing null just removes every child.
    if (entities != null)
      for (IModeDisablingDependency_dependentOnMode entity : entities)
        removeDependentOnMode(entity);
    // Add each element
    if (dependentOnModes != null)
      for (IModeDisablingDependency_dependentOnMode entity : dependentOnModes)
        addDependentOnMode(entity);
  }

  /**
   * @see IModeDisablingDependency#getDependentOnModes
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<ModeDisablingDependency_dependentOnMode> getDependentOnModes_() {
    // Runs the lazy load so the returned set is not null; the unchecked cast treats every child as
    // the concrete class.
    dbLoadDependentOnMode(false);
    Object result = m_dependentOnModes;
    return (LinkedHashSet<ModeDisablingDependency_dependentOnMode>)result;
  }

  /**
   * @see IModeDisablingDependency#addDependentOnMode
   */
  @Override
  public void addDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {
    Assert.assertNotNull("dependentOnMode", dependentOnMode);
    // Loads first so the contains check also sees children that are stored but not yet loaded;
    // adding a child already in the set changes nothing.
    dbLoadDependentOnMode(false);
    if (m_dependentOnModes.contains(dependentOnMode))
      return;
    // The checks run before the child's parent is changed, so a rejected child keeps its old
    // owner.
    checkAddDependentOnMode(dependentOnMode);
    // the child adds itself to this aggregation when its parent is set
    ((ModeDisablingDependency_dependentOnMode)dependentOnMode).nonRecursiveSetModeDisablingDependency(this);
  }

  /**
   * Adds dependentOnMode without setting its parent
   */
  public void nonRecursiveAddDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {
    // Adds the child to the set and writes the owner id into its row right away when this entity
    // is stored. It checks nothing, so its caller is expected to have done what addDependentOnMode
    // checks.
    dbLoadDependentOnMode(false);
    m_dependentOnModes.add(dependentOnMode); // parent is already set
    dbSetDependentOnMode(dependentOnMode);
  }

  /**
   * Throws Exception if given dependentOnMode is a root entity or belongs to another TresosDB
   * @param dependentOnMode
   * @throws TresosDBException
   */
  private void checkAddDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {

    // A null child passes here; addDependentOnMode already rejects null before it calls this.
    if (dependentOnMode == null) return;

    // check if entity has a parent
    IClassEntity parent = ((IClassEntity)dependentOnMode).modelGetParent();
    // A stored child with no parent counts as a root entity and cannot be moved under this one; a
    // child that is not stored may have no parent.
    if (dependentOnMode.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    // check if dependentOnModes's db association is consistent
    if (dbGetTresosDB() != null && dependentOnMode.dbGetTresosDB() != null && dbGetTresosDB() != dependentOnMode.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * @see IModeDisablingDependency#removeDependentOnMode
   */
  @Override
  public void removeDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {
    Assert.assertNotNull("dependentOnMode", dependentOnMode);
    dbLoadDependentOnMode(false);
    // The child leaves the set before its parent is cleared, so any call back into this object's
    // remove methods finds nothing left to do. The owner column is then set to NULL.
    if (m_dependentOnModes.contains(dependentOnMode)) {
      m_dependentOnModes.remove(dependentOnMode);
      dependentOnMode.setModeDisablingDependency(null);
      dbUnsetDependentOnMode(dependentOnMode);
    }
  }

  /**
   * Removes dependentOnMode without resetting its parent
   */
  public void nonRecursiveRemoveDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {
    // Leaves the child's parent field alone; only the set and the owner column change.
    Assert.assertNotNull("dependentOnMode", dependentOnMode);
    dbLoadDependentOnMode(false);
    if (m_dependentOnModes.contains(dependentOnMode)) {
      m_dependentOnModes.remove(dependentOnMode);
      dbUnsetDependentOnMode(dependentOnMode);
    }
  }

  /** Unsets all objects from the aggregation but do not delete them */
  protected void unsetAllDependentOnMode() throws TresosDBException {
    // Loops over a copy, because clearing each child's parent may lead back into this set. The set
    // is cleared only after every owner column has been set to NULL.
    dbLoadDependentOnMode(false);
    if (m_dependentOnModes == null) return;
    for (IModeDisablingDependency_dependentOnMode dependentOnMode : new ArrayList<IModeDisablingDependency_dependentOnMode>(m_dependentOnModes)) {
      dependentOnMode.setModeDisablingDependency(null);
      dbUnsetDependentOnMode(dependentOnMode);
    }
    m_dependentOnModes.clear();
  }

  /**
   * @see IModeDisablingDependency#getDependentOnModes
   */
  @Override
  public Set<? extends IModeDisablingDependency_dependentOnMode> getDependentOnModes() throws TresosDBException {
    dbLoadDependentOnMode(false);
    // Returns a read-only view of the live set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_dependentOnModes);
  }

  @Override
  public boolean isDependentOnModeOptional() {
    return false;
  }

  /**
   * Sets dependentOnMode to persistent store
   */
  private void dbSetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode)
      throws TresosDBException {
    dbSetDependentOnMode(dependentOnMode, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose row already carries this entity's id. It keeps repeated saves from
   * writing the owner column again, and it lets dbUnsetDependentOnMode skip children that were
   * never linked.
   */
  private HashSet<IModeDisablingDependency_dependentOnMode> m_dbIsSetDependentOnModes = new HashSet<IModeDisablingDependency_dependentOnMode>(4);

  /**
   * Writes the owner link into the child's row. The first parameter is this entity's id and the
   * second is the child's row id. A child not yet stored is saved first so that it has an id. With
   * ref == DB_SAVE_ASSOCIATIONS, a stored child is saved again to write its references.
   */
  private void dbSetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode, int ref)
      throws TresosDBException {
    // Nothing is written while this entity is not stored; dbSave later replays every child.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        // Save referenced entity
        if (!dependentOnMode.dbIsPersistent())
          ((IPersistentEntity)dependentOnMode).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)dependentOnMode).dbSave(m_tresosDB, ref);

        // The child is saved before this check, so a DB_SAVE_ASSOCIATIONS save still reaches a
        // child that is already linked; only the owner-column update is skipped.
        if (m_dbIsSetDependentOnModes.contains(dependentOnMode)) return;

        long otherId = dependentOnMode.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode");
        try {
        if (query == null)
          query = accessor.createPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode",
            accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null,
              new String[]{"ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID"}));

          // For example, owner 7 and child 12 set the owner column of child row 12 to 7.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          // The child is recorded only after the update has run. If the update fails, the error is
          // queued and the child stays unrecorded, so a later save tries again.
          m_dbIsSetDependentOnModes.add(dependentOnMode);
        } catch (SQLException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
      }
    }
  }

  /**
   * Sets the owner column to NULL with the same update statement as dbSetDependentOnMode, and only
   * for a child whose link was recorded.
   */
  private void dbUnsetDependentOnMode(IModeDisablingDependency_dependentOnMode dependentOnMode) {
    if (dbIsPersistent() && dependentOnMode.dbIsPersistent() && m_dbIsSetDependentOnModes.contains(dependentOnMode)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dependentOnMode.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode");
        try {
        if (query == null)
          query = accessor.createPreparedStatement("ModeDisablingDependency_dbSetDependentOnMode",
          accessor.createUpdateRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null,
            new String[]{"ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID"}));
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The record is dropped in every case, so even a detached entity forgets the link, and a later
    // add writes it again.
    m_dbIsSetDependentOnModes.remove(dependentOnMode);
  }

    /**
     * Loads the children of all stored entities of this class in one query and gives each child to
     * its owner in the cache; flag 0 in the cache marks that this has been done.
     */
    protected void dbLoadDependentOnMode(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once loaded, a plain call only makes sure the set exists. A recursive call drops
                // this entity's set and runs the query again.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_dependentOnModes == null) {
                            m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
                        }
                        return;
                    }
                    m_dependentOnModes = null;
                }
                // No extra child columns are selected.
                List<String> dbLoadAttributesDependentOnMode = Arrays.asList(new String[]{
                });
                PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbLoadDependentOnMode");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ModeDisablingDependency_dbLoadDependentOnMode",
                            accessor.createSelectRow("SWC_ModeDisablingDependency_dependentOnMode", "ID", null,
                                "ModeDisablingDependency_dependentOnMode_ModeDisablingDependency_ID",
                                dbLoadAttributesDependentOnMode.toArray(new String[dbLoadAttributesDependentOnMode.size()])
                            )
                        );
                    // referencedIds receives one pair per child row: the owner id from the row and
                    // the child instance.
                    List<Pair<Long, IModeDisablingDependency_dependentOnMode>> referencedIds = new ArrayList<Pair<Long, IModeDisablingDependency_dependentOnMode>>();
                    ModeDisablingDependency_dependentOnMode.dbClassLoadModeDisablingDependency_dependentOnMode(m_tresosDB, query, dbLoadAttributesDependentOnMode, recurse, referencedIds);
                    boolean classEntitiesLoaded = false;
                    for(Pair<Long, IModeDisablingDependency_dependentOnMode> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        // An owner missing from the cache triggers one load of all entities of
                        // this class, at most once per call; a child whose owner still cannot be
                        // found is dropped.
                        IModeDisablingDependency other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                        if(other == null && !classEntitiesLoaded){
                            dbClassLoadModeDisablingDependency(m_tresosDB, false);
                            classEntitiesLoaded = true;
                            other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof ModeDisablingDependency) {
                            // The child joins its owner's set and is marked as already linked,
                            // since the link came from the database. The set ignores a child that
                            // is already present, so reloading adds nothing twice.
                            if(((ModeDisablingDependency)other).m_dependentOnModes == null){
                                ((ModeDisablingDependency)other).m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
                            }
                            ((ModeDisablingDependency)other).m_dependentOnModes.add(referencedId.getLast());
                            ((ModeDisablingDependency)other).m_dbIsSetDependentOnModes.add(referencedId.getLast());
                        }
                    }
                    // The flag is set even when some owners were not found, so later calls do not
                    // run the query again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
                }
            }
        }
        // Entities that are not stored also reach this point, so every caller gets a set that is
        // not null.
        synchronized (this) {
            if (m_dependentOnModes == null) {
              m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
            }
        }
    }

    /**
     * Replays the owner link of every loaded child with the given save mode. A set that was never
     * loaded is replaced by an empty one, and nothing is written.
     */
    protected void dbSaveDependentOnMode(int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dependentOnModes != null) {
                for (IModeDisablingDependency_dependentOnMode o : m_dependentOnModes) {
                    dbSetDependentOnMode(o, ref);
                }
            } else {
                m_dependentOnModes = new LinkedHashSet<IModeDisablingDependency_dependentOnMode>();
            }
        }
    }

    // >>>>>>>>>>> Aggregation rTEEvent

    /**
     * @see IModeDisablingDependency#setRTEEvent
     */
    protected void setRTEEvent_(IRTEEvent rTEEvent) {
      setRTEEvent(rTEEvent);
    }

    /**
     * The cast assumes the event is an AbstractRTEEvent; null passes through.
     */
    protected AbstractRTEEvent getRTEEvent_() {
      dbLoadRTEEvent(false);
      return (AbstractRTEEvent)m_rTEEvent;
    }

    /**
     * @see IModeDisablingDependency#setRTEEvent
     */
    @Override
    public void setRTEEvent(IRTEEvent rTEEvent)
      throws TresosDBException {
      // Loads the stored link first, so the comparison is made against the database state; setting
      // the same event again does nothing.
      dbLoadRTEEvent(false);
      if (m_rTEEvent == rTEEvent) return;

      // check db state
      checkSetRTEEvent(rTEEvent);

      nonRecursiveSetRTEEvent(rTEEvent );
    }

    /**
     * Updates both sides of the one-to-one link between this dependency and an event, without
     * running the checks.
     */
    public void nonRecursiveSetRTEEvent(IRTEEvent rTEEvent)
      throws TresosDBException {
      dbLoadRTEEvent(false);
      if (m_rTEEvent == rTEEvent) return;

      // unset old relation
      IRTEEvent old = m_rTEEvent;
      // The old event's back link is cleared first, so that event no longer names this entity.
      if (old instanceof AbstractRTEEvent)
        ((AbstractRTEEvent)old).nonRecursiveSetModeDependency(null);

      // unset old rTEEvent while given one is null
      if(rTEEvent == null) {
        // Clearing the event deletes this entity through dbUnsetRTEEvent and then detaches it from
        // its database; the assignment below then sets null again.
        m_rTEEvent = null;
        dbUnsetRTEEvent(old);
        dbSetTresosDB(null);
      }

      // set new relation
      m_rTEEvent = rTEEvent;

      // If the new event is already held by another dependency X, X is cleared through this same
      // path, which deletes X from its database. Then the event's back link is pointed at this
      // entity, and this entity joins the event's database.
      if (m_rTEEvent != null) {

        // unset given's old relation (1 <-> n)
        if (m_rTEEvent.getModeDependency() instanceof ModeDisablingDependency)
          ((ModeDisablingDependency)m_rTEEvent.getModeDependency()).nonRecursiveSetRTEEvent(null);

        // set given's new relation (1 <-> n)
        if (m_rTEEvent instanceof AbstractRTEEvent)
          ((AbstractRTEEvent)m_rTEEvent).nonRecursiveSetModeDependency(this);

        // set db
        dbSetTresosDB(m_rTEEvent.dbGetTresosDB());
        dbSetRTEEvent(m_rTEEvent);
      }
    }

    /**
     * Runs before any change is made; a null event always passes, because clearing is always
     * allowed.
     */
    private void checkSetRTEEvent(IRTEEvent rTEEvent)
        throws TresosDBException {

      if (rTEEvent == null) return;

      // check if parent is set
      if (dbGetTresosDB() != null && !modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

      // check if db association is consistent
      if (dbGetTresosDB() != null && rTEEvent.dbGetTresosDB() != null && dbGetTresosDB() != rTEEvent.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /** Unsets all objects from the aggregation but do not delete them */
    protected void unsetAllRTEEvent() throws TresosDBException {
        // Uses the checked setter. With null it skips the checks and, when an event was set,
        // deletes this entity.
        setRTEEvent(null);
    }

    /**
     * @see IModeDisablingDependency#getRTEEvent
     */
    @Override
    public IRTEEvent getRTEEvent() throws TresosDBException {
      dbLoadRTEEvent(false);
      return m_rTEEvent;
    }

    /**
     * @see IModeDisablingDependency#isRTEEventValid
     */
    @Override
    public boolean isRTEEventValid() throws TresosDBException {
      dbLoadRTEEvent(false);
      // The event is mandatory, so its presence is the whole validity test.
      return m_rTEEvent != null;
    }

    @Override
    public boolean isRTEEventOptional() {
      return false;
    }

    /**
     * Nothing is stored for rTEEvent in the persistent store
     */
    private void dbSetRTEEvent(IRTEEvent rTEEvent)
        throws TresosDBException {
        dbSetRTEEvent(rTEEvent, DB_SAVE_BOTH);
    }

    private void dbSetRTEEvent(IRTEEvent rTEEvent, int ref)
        throws TresosDBException {
    }

    private void dbUnsetRTEEvent(IRTEEvent rTEEvent) {
      // Removing the event deletes the whole entity, since the event is its parent.
      dbDelete();
    }

    /**
     * Loads the event link of every stored entity of this class in one join query and stores each
     * event in its owner. Cache flag 1 marks this as done, and recurse forces a new query.
     */
    protected void dbLoadRTEEvent(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
          if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
          // These event columns are read together with the join and passed to the event loader.
          List<String> dbLoadAttributesRTEEvent = Arrays.asList("shortName","category","uuid","period","activation");
          PreparedStatement query = accessor.getPreparedStatement("ModeDisablingDependency_dbLoadRTEEvent");
          try {
            if (query == null)
              query = accessor.createPreparedStatement("ModeDisablingDependency_dbLoadRTEEvent",
                accessor.createSelectIdsFromJoin("SWC_RTEEvent", "ID", "RTEEvent_Type", "SWC_ModeDisablingDependency", "ID", "ModeDisablingDependency_RTEEvent_ID",
                  dbLoadAttributesRTEEvent.toArray(new String[dbLoadAttributesRTEEvent.size()])
                ));
            List<Pair<Long, IRTEEvent>> referencedIds = new ArrayList<Pair<Long, IRTEEvent>>();
        		AbstractRTEEvent.dbClassLoadAbstractRTEEvent(m_tresosDB, query, dbLoadAttributesRTEEvent, recurse, referencedIds);
        		// This entity's link is cleared before the results are given out, so it stays null
        		// if no joined row names it; other owners keep their old value unless a row names
        		// them.
        		m_rTEEvent = null;
        		boolean classEntitiesLoaded = false;
        		for(Pair<Long, IRTEEvent> referencedId : referencedIds) {
        			long id = referencedId.getFirst();
        			// As with the children, an owner missing from the cache causes one full load
        			// of this class.
        			IModeDisablingDependency other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
        			if(other == null && !classEntitiesLoaded){
        			  dbClassLoadModeDisablingDependency(m_tresosDB, false);
        				classEntitiesLoaded = true;
        				other = (IModeDisablingDependency)cache.getEntity(dbGetType(), id);
        			}
        			if(other instanceof ModeDisablingDependency)
        				((ModeDisablingDependency)other).m_rTEEvent = referencedId.getLast();
        		}
          	cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }

    /**
     * Only calls the empty dbSetRTEEvent, so dbSave writes no event data.
     */
    protected void dbSaveRTEEvent(int ref)
        throws TresosDBException {
        if (dbIsPersistent() && m_rTEEvent != null) {
          dbSetRTEEvent(m_rTEEvent, ref);
        }
    }

  /**
   * Lists the interface types that may contain this entity, while modelGetParent returns only the
   * event.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRTEEvent.class);
  }

    // >>>>>>>>>> Entity Methods
    /** @see IClassEntity#modelGetParent() */
    @Override
    public IClassEntity modelGetParent() {
        // The event is the only parent; with none loaded or set, the entity counts as a root.
        // getRTEEvent may query the database on first use.
        IClassEntity parent = (IClassEntity) getRTEEvent(); if(parent != null) return parent;
        return null;
    }

    /**
     * checkSetRTEEvent uses this to spot a root entity.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        return new ModeDisablingDependency();
    }

    /**
     * Names only its own dependentOnMode children; any other entity, or a child of another owner,
     * gets null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
      if (entity instanceof IModeDisablingDependency_dependentOnMode) {
          if (entity.modelGetParent() == this) {
            return "dependentOnMode";
          }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * The list is built on the first call, shared by all instances, and cannot be modified.
     */
    private static List<String> s_modelChildNames = null;
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("dependentOnMode");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns a new list, so callers may change it without touching the set; the call loads the
     * children if needed.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDependentOnModes_());
        return results;
    }

    /**
     * Only dependentOnMode is known. Any other name throws, as it does in every name-based child
     * method below.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
            List<IClassEntity> results = new LinkedList<IClassEntity>();
            switch(name) {
                case "dependentOnMode":
                    results.addAll(getDependentOnModes_());
                    break;
                default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        return results;
    }

    /**
     * Goes to addDependentOnMode after a type check, so the same checks and the owner link apply.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "dependentOnMode":
                if (!(child instanceof IModeDisablingDependency_dependentOnMode)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeDisablingDependency_dependentOnMode.class.getSimpleName());
                }
                addDependentOnMode((IModeDisablingDependency_dependentOnMode)child);
                break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Goes to removeDependentOnMode, so the child is detached but not deleted.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "dependentOnMode":
                if (!(child instanceof IModeDisablingDependency_dependentOnMode)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IModeDisablingDependency_dependentOnMode.class.getSimpleName());
                }
                removeDependentOnMode((IModeDisablingDependency_dependentOnMode)child);
                break;
            default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * The child list has many values, is not splittable and is not ordered, which is why sorting
     * it throws.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "dependentOnMode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "dependentOnMode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "dependentOnMode":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * The known name throws too, because the children are not ordered.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            case "dependentOnMode":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "dependentOnMode":
                return IModeDisablingDependency_dependentOnMode.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * The class has no association references: the name list is empty, and every reference method
     * below throws for any name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * The class has no attributes either: the list is empty, and each attribute method throws for
     * any name.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification is not offered; when a status is given, it only records that.
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency"));
  }

  /**
   * @see IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // "ModeDisablingDependency".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
              dbGetFactory().getModelType(), 
              "ModeDisablingDependency");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(
              dbGetFactory().getModelType(), 
              "ModeDisablingDependency", attributeName);
  }
}
