/*
 * Maps one instance reference to a runnable entity group inside a composition onto database rows.
 * Its own row in SWC2_InnerRunnableEntityGroupInCompositionInstanceRef holds the target group's id
 * and the parent group's id, and a REF2 join table holds the ordered context software-component
 * prototypes. Static dbClassLoad methods turn query rows into cached instances. The
 * per-association dbLoad methods fill the fields of every cached instance with one query and then
 * mark a per-class slot (0, 1 or 2) as loaded, so later calls skip the database. Setters change
 * the field first and then write through with named prepared statements, but only once the entity
 * is persistent; dbSave inserts the row inside a transaction it opens itself when none is running.
 * Clearing the parent group deletes the entity, so dbDelete and nonRecursiveSetRunnableEntityGroup
 * call into each other.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * m_tresosDB and m_dbId come from AbstractARObject; dbDelete resets them to null and -1, and the
 * save paths test m_dbId >= 0 to tell whether a row already exists.
 */
public class InnerRunnableEntityGroupInCompositionInstanceRef extends AbstractARObject implements IPersistentEntity, IInnerRunnableEntityGroupInCompositionInstanceRef, IConstants, IModelElementNames {

// =============================================================
// constructor
// =============================================================

public InnerRunnableEntityGroupInCompositionInstanceRef() {
  // Creates an entity with no database link; it gets a row only when dbSave inserts one.
  super();
}

// =============================================================
// IEntity
// =============================================================

@Override
public Class<? extends IEntity> getClassType() {
  // Reports the public interface type, while dbGetType returns the implementation class; the
  // entity cache and the loaded-slot flags are keyed by the latter.
  return IInnerRunnableEntityGroupInCompositionInstanceRef.class;
}

// =============================================================
// DB Layer
// =============================================================

@Override
public Class<?> dbGetType() {
  return InnerRunnableEntityGroupInCompositionInstanceRef.class;
}

/**
 * Used by the row loader when no attribute list is given: binds database and id, then calls
 * dbLoad, which here only checks that both are set and clears custom attributes.
 */
@Deprecated
public InnerRunnableEntityGroupInCompositionInstanceRef(TresosDB tresosDB, long id) {
  super();
  this.m_tresosDB = tresosDB;
  this.m_dbId = id;
  dbLoad();
}

/**
 * Variant taking the current result row and attribute names; dbLoad does not read either, so the
 * outcome matches the id-only constructor.
 */
@Deprecated
public InnerRunnableEntityGroupInCompositionInstanceRef(TresosDB tresosDB, long id, 
                             ResultSet result, List<String> attributes) {
  super();
  this.m_tresosDB = tresosDB;
  this.m_dbId = id;
  dbLoad(result, attributes);
}

/**
 * Skips the super call when the database is unchanged, so repeated binding to the parent's
 * database in nonRecursiveSetRunnableEntityGroup does nothing.
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
  if (m_tresosDB == tresosDB) {
    return;
  }
  super.dbSetTresosDB(tresosDB);
}

/**
 * Loads every row of the table: the select-ids statement is created on the first call and found by
 * name afterwards, then passed to the general loader with no attribute list, so each new instance
 * goes through dbLoad() on its own.
 */
public static LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(
                              TresosDB tresosDB, boolean recurse) throws TresosDBException {
  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  PreparedStatement selectIds = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_selectIds");
  if (selectIds == null) {
    selectIds = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_selectIds",
          accessor.createSelectIds("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", null, null));
  }
  return dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
}

/**
 * Loads a single entity by id; this statement is created anew on each call rather than looked up
 * by name. A failure binding the id queues an error and returns null, and an id with no row also
 * yields null because the loader returns an empty set.
 */
public static IInnerRunnableEntityGroupInCompositionInstanceRef dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(
                              TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  PreparedStatement selectClassById = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_selectClassById",
      accessor.createSelectRowById("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", null, null));
  try {
    selectClassById.setLong(1, id);
  } catch (SQLException e) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }
  LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> loadedClasses = dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(
               tresosDB, selectClassById, null, recurse);
  return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
                                                             : null;
}

/**
 * Overload that collects no referring ids.
 */
public static LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(TresosDB tresosDB, 
                              PreparedStatement statement, List<String> attributes, boolean recurse) {
  return dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
}

/**
 * Turns each row of statement into a cached or new entity; the LinkedHashSet keeps row order and
 * drops repeats. When referingIds is given, the last column of each row holds the id of the entity
 * that refers to the loaded one, and the two are paired, which is how the dbLoad* association
 * methods learn which owner gets which entity. Query and SQL failures are queued on tresosDB, not
 * thrown, and whatever was loaded so far is returned.
 */
public static LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(TresosDB tresosDB, 
                              PreparedStatement statement, List<String> attributes, boolean recurse,
                              List<Pair<Long, IInnerRunnableEntityGroupInCompositionInstanceRef>> referingIds) {
  LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef> classes = new LinkedHashSet<IInnerRunnableEntityGroupInCompositionInstanceRef>();
  try {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Query and row iteration run under the accessor lock, the same lock every load and write in
    // this class takes.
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
      // The referring id sits in the last column; with five columns, getLong(5) is read for each
      // row. -1 marks that no pairs are collected.
      int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
      while (result.next()) {
        IInnerRunnableEntityGroupInCompositionInstanceRef o 
          = dbClassLoadCreateClassInnerRunnableEntityGroupInCompositionInstanceRef(tresosDB, result, attributes);
        // A row whose id could not be read yields null and is skipped, so it neither enters the
        // set nor the pairs.
        if (o == null) {
          continue;
        }
        classes.add(o);
        if (referingIds != null) {
          referingIds.add(new Pair<Long, IInnerRunnableEntityGroupInCompositionInstanceRef>(new Long(result.getLong(columns)), o));
        }
      }
      result.close();
    }
    // Referenced entities are loaded only after the result set is closed, and only when recurse is
    // set.
    if (recurse) {
      for (IInnerRunnableEntityGroupInCompositionInstanceRef o: classes) {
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
 * Reuses the cached instance for the id in column 1, so one database row maps to one object; only
 * on a cache miss is a new instance built, with or without the row's attributes, and registered in
 * the cache.
 */
private static IInnerRunnableEntityGroupInCompositionInstanceRef dbClassLoadCreateClassInnerRunnableEntityGroupInCompositionInstanceRef(TresosDB tresosDB,
                          ResultSet result, List<String> attributes) throws TresosDBException {
  try {
    long id = result.getLong(1);
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    IInnerRunnableEntityGroupInCompositionInstanceRef o 
         = (IInnerRunnableEntityGroupInCompositionInstanceRef) 
            accessor.getPersistentEntityCache().getEntity(InnerRunnableEntityGroupInCompositionInstanceRef.class, id);
    if (o == null) {
      if (attributes == null) {
        o = new InnerRunnableEntityGroupInCompositionInstanceRef(tresosDB, id);
      } else {
        o = new InnerRunnableEntityGroupInCompositionInstanceRef(tresosDB, id, result, attributes);
      }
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
  return dbLoad(null, null);
}

/**
 * Throws when id or database is missing, then clears custom attributes under the accessor lock;
 * the table row carries no plain attributes of this type, so result and attributes go unread and
 * the method returns true.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
  if (m_dbId < 0) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
  } else if (m_tresosDB == null) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
  }
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  synchronized (accessor) {
    m_customAttributes = null;
  }
  return true;
}

/**
 * Loads all three associations; each call fills the fields of every cached instance of this class
 * and is skipped once its slot (0, 1, 2) is marked loaded.
 */
@Override
public void dbLoadReferenced() throws TresosDBException {
  dbLoadTargetRunnableEntityGroup(false);
  dbLoadContextSwComponentPrototype(false);
  
  dbLoadRunnableEntityGroup(false);
}

/**
 * Acts only for a persistent entity, passing null so the three-argument dbSave keeps the current
 * database; a transient entity is left untouched.
 */
@Override
public void dbSave() throws TresosDBException {
  if ((m_tresosDB != null) && (m_dbId >= 0)) {
    dbSave(null, DB_SAVE_BOTH);
    return;
  }
}

/**
 * Saves into the given database with the full refs mask.
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
  dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * refs must share a bit with DB_SAVE_BOTH or it throws. Exactly DB_SAVE_ASSOCIATIONS rewrites the
 * references of an existing row; otherwise a missing row is inserted first, and the associations
 * follow when the association bit is set. The method returns at once while m_dbLoop is set.
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
  if (m_dbLoop) {
    return;
  }
  // Rejects saving an already stored entity into a second database.
  if ((tresosDB != null) && (m_tresosDB != null)
                         && (tresosDB != m_tresosDB)
                         && (m_dbId >= 0)) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
  }
  if ((refs & DB_SAVE_BOTH) == 0) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
  }
  // Saving an already stored entity into a named database does nothing unless refs is exactly
  // DB_SAVE_ASSOCIATIONS.
  if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
    return;
  }
  // A null argument means the database the entity already has; otherwise the entity takes the
  // given one before the parent check runs.
  if (tresosDB == null) {
    tresosDB = m_tresosDB;
  } else {
    m_tresosDB = tresosDB; // setting the reference to db
  }
  IEntity parentEntity = (IEntity) modelGetParent();
  // A parent bound to another database, or to none, is rejected before any write.
  if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  }
  // secure the code with a transaction
  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  // A caller's open transaction is joined, not nested. Only a transaction opened here is committed
  // here, and the finally block rolls it back when the commit was not reached, which includes the
  // early returns after a failed insert.
  boolean hasTransaction = accessor.hasTransaction();
  try {
    if (!hasTransaction) {
      accessor.beginTransaction();
    }
    if (refs == DB_SAVE_ASSOCIATIONS) { // we have to have a id
      if (m_dbId < 0) { // we have no id
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }
      // Save the updated data
      
      dbSaveTargetRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
      
      dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
      
      dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
    } else if (m_dbId < 0) {
      // insert the row of this entity
      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                                "InnerRunnableEntityGroupInCompositionInstanceRef_insertSingleAttributes");
      try {
        if (insertSingleAttributes == null) {
          insertSingleAttributes = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_insertSingleAttributes",
                accessor.createInsertRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", null, 

                    new String[]{}));
        }
        
        // The insert must touch exactly one row; otherwise an error is queued, and the return lets
        // the finally block roll back a transaction opened here.
        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
          return;
        }
        // The generated key becomes m_dbId, which the association writers below bind as this row's
        // id.
        m_dbId = accessor.queryId();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
      // Runs only once the id exists; the cache registration makes later loads of this id return
      // this same instance.
      dbSaveCustomAttributes();
      // register entity
      accessor.getPersistentEntityCache().addEntity(this);
      // When refs includes the association bit, the target, the context prototypes and the parent
      // link are written right after the insert.
      if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        // save other referenced entities

        dbSaveTargetRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
        
        dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
        
        dbSaveRunnableEntityGroup(DB_SAVE_ASSOCIATIONS);
      }
    }
    // ok for all operations
    if (!hasTransaction) {
      accessor.commitTransaction();
    }
  } finally {
    if (!hasTransaction && accessor.hasTransaction()) {
      accessor.rollbackTransaction();
    }
  }
}

@Override
public void dbDelete() throws TresosDBException {
  // A transient entity has no row to delete.
  if (!dbIsPersistent()) {
    return;
  }
  // remove all references
  
  unsetAllTargetRunnableEntityGroup();
  
  // References go before the row, so the target column and all context join rows are cleared
  // first.
  unsetAllContextSwComponentPrototype();
  
  // Clearing the parent runs nonRecursiveSetRunnableEntityGroup(null), which calls dbDelete again;
  // that inner call finds the parent already null, deletes the row and unbinds the entity, which
  // is why persistence is checked again next.
  unsetAllRunnableEntityGroup();
  
  // Unsetting the parent may already have deleted this entity.
  if (!dbIsPersistent()) {
    return;
  }
  // delete on database
  dbDeleteCustomAttributes();
  // Custom attributes are deleted before the row itself, outside the transaction opened below.
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  boolean hasTransaction = accessor.hasTransaction();
  try {
    if (!hasTransaction) {
      accessor.beginTransaction();
    }
    try {
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_removeSingleAttributes");
      if (removeSingleAttributes == null) {
        removeSingleAttributes = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_removeSingleAttributes",
            accessor.deleteRowById("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID"));
      }
      removeSingleAttributes.setLong(1, m_dbId);
      // A failed delete is queued, not thrown, so the transaction still commits and the entity
      // still leaves the cache below.
      accessor.executeUpdate(removeSingleAttributes);
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    // ok for all deletions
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

  // Cache removal and the reset to null and -1 happen even if the row delete failed; a later
  // dbSave(TresosDB) would insert a new row with a new id.
  accessor.getPersistentEntityCache().removeEntity(this);

  // mark as not persistent
  m_tresosDB = null;
  m_dbId = -1L;
}

@Override
public ITresosDBFactory dbGetFactory() {
  // Returns the shared factory instance; its model type selects the custom attribute definitions
  // at the end of the class.
  return TresosDBFactory.getInstance();
}

// ==========================================================
// IInnerRunnableEntityGroupInCompositionInstanceRef
// ==========================================================

// -----------------------------------------------------------
// targetRunnableEntityGroup
// -----------------------------------------------------------

private IRunnableEntityGroup m_targetRunnableEntityGroup = null;

// -----------------------------------------------------------
// TargetRunnableEntityGroup

protected void setTargetRunnableEntityGroup_(IRunnableEntityGroup targetRunnableEntityGroup) {
  // Protected alias that behaves exactly like setTargetRunnableEntityGroup.
  setTargetRunnableEntityGroup(targetRunnableEntityGroup);
}

/**
 * Same as getTargetRunnableEntityGroup, but cast to the implementation class; a target of another
 * IRunnableEntityGroup implementation would throw ClassCastException.
 */
protected RunnableEntityGroup getTargetRunnableEntityGroup_() {
  dbLoadTargetRunnableEntityGroup(false);
  checkTargetRunnableEntityGroup();
  return (RunnableEntityGroup) m_targetRunnableEntityGroup;
}

/**
 * The old id is cleared in the row before the field changes and the new id is written after,
 * because the unset resets the written flag that would otherwise skip the new update. For example,
 * replacing group A (id 7) with B (id 9) sets the column to NULL, clears the flag, then writes 9
 * and sets the flag again. Setting the same object, null included, returns without touching the
 * database.
 */
@Override
public void setTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) throws TresosDBException {
  dbLoadTargetRunnableEntityGroup(false);
  if (m_targetRunnableEntityGroup == targetRunnableEntityGroup) {
    return;
  }
  checkSetTargetRunnableEntityGroup(targetRunnableEntityGroup);
  // remove the old entity
  if (m_targetRunnableEntityGroup != null) {
    dbUnsetTargetRunnableEntityGroup(m_targetRunnableEntityGroup);
  }
  // set the new entity
  m_targetRunnableEntityGroup = targetRunnableEntityGroup;
  if (m_targetRunnableEntityGroup != null) {
    dbSetTargetRunnableEntityGroup(m_targetRunnableEntityGroup);
  }
}

/**
 * null always passes; otherwise the databases must match when both are set, so transient entities
 * on either side are accepted.
 */
private void checkSetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) throws TresosDBException {
  if (targetRunnableEntityGroup == null) {
    return;
  }
  // other has to be in same tresosdb
  if ((dbGetTresosDB() != null)
                  && (targetRunnableEntityGroup.dbGetTresosDB() != null)
                  && (dbGetTresosDB() != targetRunnableEntityGroup.dbGetTresosDB())) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
}

/**
 * Used by dbDelete to clear the single target.
 */
protected void unsetAllTargetRunnableEntityGroup() throws TresosDBException {
  setTargetRunnableEntityGroup(null);
}

/**
 * Loads lazily, then drops the target if it is no longer persistent, so a stored entity never
 * hands out a deleted group.
 */
@Override
public IRunnableEntityGroup getTargetRunnableEntityGroup() throws TresosDBException {
  dbLoadTargetRunnableEntityGroup(false);
  checkTargetRunnableEntityGroup();
  return m_targetRunnableEntityGroup;
}

/**
 * Throws the invalid-query exception where the plain getter would return null.
 */
@Override
public IRunnableEntityGroup getValidTargetRunnableEntityGroup() throws TresosDBException {
  if (!isTargetRunnableEntityGroupValid()) {
    throw newInvalidQueryException("TargetRunnableEntityGroup");
  }
  return getTargetRunnableEntityGroup();
}

@Override
public boolean isTargetRunnableEntityGroupValid() throws TresosDBException {
  dbLoadTargetRunnableEntityGroup(false);
  checkTargetRunnableEntityGroup();
  return m_targetRunnableEntityGroup != null;
}

/**
 * The target is a required reference; isTargetRunnableEntityGroupValid and
 * getValidTargetRunnableEntityGroup report when it is missing.
 */
@Override
public boolean isTargetRunnableEntityGroupOptional() {
  return false;
}

private void checkTargetRunnableEntityGroup() throws TresosDBException {
  // drop the reference if the referenced element is no longer persistent,
  // i.e. it was removed
  if (dbIsPersistent() && (m_targetRunnableEntityGroup != null) && !m_targetRunnableEntityGroup.dbIsPersistent()) {
    setTargetRunnableEntityGroup(null);
  }
}

private void dbSetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) throws TresosDBException {
  dbSetTargetRunnableEntityGroup(targetRunnableEntityGroup, DB_SAVE_BOTH);
}

/**
 * True while this row's target column is known to hold the current target's id; set after a
 * successful write or by the bulk load, cleared by dbUnsetTargetRunnableEntityGroup, and checked
 * so a repeated save does not send the same update again.
 */
private boolean m_dbIsSetTargetRunnableEntityGroup = false;

/**
 * Writes the target id into this entity's own row with an UPDATE created once and found by name:
 * parameter 1 is the target id, parameter 2 this row's id. A transient owner is skipped silently,
 * but a transient target throws, since it has no id to store. SQL failures are queued and leave
 * the flag unset, so a later save tries again; ref is not read.
 */
private void dbSetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup, int ref) throws TresosDBException {
  if (!dbIsPersistent()) { // only persistent entities are written
    return ;
  }
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  synchronized (accessor) {
    if (!targetRunnableEntityGroup.dbIsPersistent()) {
      throw new TresosDBException(TresosDBException.CODE_STATE, 
                                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                   "InnerRunnableEntityGroupInCompositionInstanceRef", "targetRunnableEntityGroup", getNearestIdentifiableAsPath(),
                                   IRunnableEntityGroup.class.getSimpleName()));
    }
    if (!m_dbIsSetTargetRunnableEntityGroup) {
      long otherId = targetRunnableEntityGroup.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetTargetRunnableEntityGroup");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetTargetRunnableEntityGroup",
                        accessor.createUpdateRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", null,
                                                 new String[]{"InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID"}));
        }
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        m_dbIsSetTargetRunnableEntityGroup = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * Shares the UPDATE with dbSetTargetRunnableEntityGroup and binds NULL as the column value. The
 * flag is cleared even for a transient entity, so the next write is not skipped; the argument is
 * not read, as the row is addressed by this entity's id.
 */
private void dbUnsetTargetRunnableEntityGroup(IRunnableEntityGroup targetRunnableEntityGroup) {
  if (dbIsPersistent() && m_dbIsSetTargetRunnableEntityGroup) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetTargetRunnableEntityGroup");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetTargetRunnableEntityGroup",
                        accessor.createUpdateRow("SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", null,
                                                 new String[]{"InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID"}));
        }
        query.setNull(1, Types.INTEGER);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  m_dbIsSetTargetRunnableEntityGroup = false;
}

/**
 * Fills the target of all cached instances with one join of the group table against this table's
 * target column, loading category, uuid and shortName for each group. Each pair holds the owning
 * row id and its target; an owner id missing from the cache triggers one full class load, at most
 * once per call. Slot 0 is then marked, so non-recursive calls return early and recurse forces a
 * reload.
 */
protected void dbLoadTargetRunnableEntityGroup(boolean recurse) {
  if (!dbIsPersistent()) {
    return;
  }
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache cache = accessor.getPersistentEntityCache();
  synchronized (accessor) { // we lock the whole database, all elements should be locked here
    // The loaded state is kept per class, not per instance, because one query covers every row.
    if (!recurse && (cache.isLoaded(dbGetType(), 0))) {
      return;
    }
    // get all referenced ids of the target class
    List<String> dbLoadAttributesTargetRunnableEntityGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
    PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadTargetRunnableEntityGroup");
    try {
      if (query == null) {
        query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadTargetRunnableEntityGroup",
                  accessor.createSelectIdsFromJoin("SWC2_RunnableEntityGroup", "ID", null,
                                                   "SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", 
                                                   "InnerRunnableEntityGroupInCompositionInstanceRef_TargetRunnableEntityGroup_ID",
                                                   dbLoadAttributesTargetRunnableEntityGroup.toArray(new String[dbLoadAttributesTargetRunnableEntityGroup.size()])));  
      }
      List<Pair<Long, IRunnableEntityGroup>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityGroup>>();
      RunnableEntityGroup.dbClassLoadRunnableEntityGroup(m_tresosDB, query, dbLoadAttributesTargetRunnableEntityGroup, recurse, referencedIds);
      // do the setting
      m_targetRunnableEntityGroup = null;
      // use iterator in order to find the correct elements
      boolean isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = false;
      // Only this instance is reset beforehand, so another instance keeps its value when no row
      // names it. Each matched owner also gets its flag set, since its column already holds this
      // id.
      for (Pair<Long, IRunnableEntityGroup> referencedId: referencedIds) {
        long id = referencedId.getFirst();
        IInnerRunnableEntityGroupInCompositionInstanceRef other 
            = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
        if ((other == null) && !isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef) {
          // try first to load all
          dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(m_tresosDB, false);
          isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = true;
          other = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
        }
        if (other instanceof InnerRunnableEntityGroupInCompositionInstanceRef) {
          ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_targetRunnableEntityGroup = referencedId.getLast();
          ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_dbIsSetTargetRunnableEntityGroup = true;
        }
      }
      // Marked only after a successful query; on failure the error is queued and the next call
      // queries again.
      cache.setLoaded(dbGetType(), 0);
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
  }
}

/**
 * Rewrites the current target for a persistent entity; a null target writes nothing, and a target
 * already written is skipped through the flag.
 */
protected void dbSaveTargetRunnableEntityGroup(int ref) throws TresosDBException {
  if (!dbIsPersistent()) {
    return;
  }
  if (m_targetRunnableEntityGroup != null) {
    dbSetTargetRunnableEntityGroup(m_targetRunnableEntityGroup, ref);
  }
}

// -----------------------------------------------------------
// contextSwComponentPrototype
// -----------------------------------------------------------

private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes = null;

// -----------------------------------------------------------
// ContextSwComponentPrototype

protected void setContextSwComponentPrototypes_(Set<ISwComponentPrototype> contextSwComponentPrototypes) {   
  // Replaces the whole set. Current members are removed through a copy, because the returned view
  // is backed by the live set that removeContextSwComponentPrototype changes; then each new member
  // is added, and each step writes its own join-row change. A null argument only empties the set.
  Set<? extends ISwComponentPrototype> entities = getContextSwComponentPrototypes();
  if (entities != null) {
    for (ISwComponentPrototype entity: new ArrayList<ISwComponentPrototype>(entities)) {
      removeContextSwComponentPrototype(entity);
    }
  }
  if (contextSwComponentPrototypes != null) {
    for (ISwComponentPrototype entity: contextSwComponentPrototypes) { 
      addContextSwComponentPrototype(entity);
    }
  }
}

/**
 * Returns the live backing set cast to the implementation type, not a copy, so changes made
 * through it bypass the join table. After dbLoadContextSwComponentPrototype the field is never
 * null, so callers always get a set.
 */
protected LinkedHashSet<SwComponentPrototype> getContextSwComponentPrototypes_() {
  dbLoadContextSwComponentPrototype(false);
  checkContextSwComponentPrototype();
  @SuppressWarnings({ "unchecked", "rawtypes" })
  LinkedHashSet<SwComponentPrototype> result = (LinkedHashSet) m_contextSwComponentPrototypes;
  return result;
}

/**
 * Null fails the assertion. A member already present returns early, so each prototype appears once
 * and keeps its first position; otherwise it is added in memory and then a join row is inserted.
 */
@Override
public void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
  Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
  dbLoadContextSwComponentPrototype(false);
  if (m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
    return;
  }
  checkAddContextSwComponentPrototype(contextSwComponentPrototype);
  m_contextSwComponentPrototypes.add(contextSwComponentPrototype);
  dbSetContextSwComponentPrototype(contextSwComponentPrototype);
}

/**
 * Same database rule as for the target; no null check here, because addContextSwComponentPrototype
 * asserts first.
 */
private void checkAddContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
  if ((dbGetTresosDB() != null) && (contextSwComponentPrototype.dbGetTresosDB() != null)
                                && (dbGetTresosDB() != contextSwComponentPrototype.dbGetTresosDB())) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
}

/**
 * Removing a non-member does nothing; otherwise the join row for this pair of ids is deleted.
 */
@Override
public void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
  Assert.assertNotNull("contextSwComponentPrototype", contextSwComponentPrototype);
  dbLoadContextSwComponentPrototype(false);
  if (!m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
    return;
  }
  m_contextSwComponentPrototypes.remove(contextSwComponentPrototype);
  dbUnsetContextSwComponentPrototype(contextSwComponentPrototype);
}

/**
 * Used by dbDelete: nulls the field first, then deletes every join row of this entity with one
 * statement and forgets the written state of the old members. A later read creates a new empty
 * set.
 */
protected void unsetAllContextSwComponentPrototype() throws TresosDBException {
  Set<? extends ISwComponentPrototype> contextSwComponentPrototypes = m_contextSwComponentPrototypes;
  m_contextSwComponentPrototypes = null;
  dbUnsetContextSwComponentPrototype(contextSwComponentPrototypes);
}

/**
 * The returned view is read-only but live, so it reflects later adds and removes.
 */
@Override
public Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException {
  dbLoadContextSwComponentPrototype(false);
  checkContextSwComponentPrototype();
  return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
}

/**
 * Only while this entity is stored, prunes members that are no longer persistent from memory and
 * from the join table. They are gathered first, because removing from the set during the loop over
 * it would throw ConcurrentModificationException.
 */
private void checkContextSwComponentPrototype() throws TresosDBException {
  if (dbIsPersistent()) {
    Set<ISwComponentPrototype> dangling = null;
    for (ISwComponentPrototype contextSwComponentPrototype: m_contextSwComponentPrototypes) {
      if (!contextSwComponentPrototype.dbIsPersistent()) {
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

/**
 * Unlike the target, the context list may be empty.
 */
@Override
public boolean isContextSwComponentPrototypeOptional() {
  return true;
}

private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
  dbSetContextSwComponentPrototype(contextSwComponentPrototype, DB_SAVE_BOTH);
}

/**
 * Members whose join row is known to exist; checked so saves do not insert a second row for the
 * same pair, and filled by the bulk load for rows read from the table.
 */
private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);

/**
 * Inserts one join row (this id, prototype id) unless the prototype is already tracked. A
 * transient owner is skipped, a transient prototype throws, and SQL errors are queued and leave
 * the prototype untracked, so a later dbSave tries it again; ref is not read.
 */
private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype, int ref) throws TresosDBException {
  if (!dbIsPersistent()) { // only persistent entities are written
    return ;
  }
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  synchronized (accessor) {
    if (!contextSwComponentPrototype.dbIsPersistent()) {
      throw new TresosDBException(TresosDBException.CODE_STATE, 
                                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                   "InnerRunnableEntityGroupInCompositionInstanceRef", "contextSwComponentPrototype", getNearestIdentifiableAsPath(),
                                   ISwComponentPrototype.class.getSimpleName()));
    }
    if (!m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
      long otherId = contextSwComponentPrototype.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetContextSwComponentPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbSetContextSwComponentPrototype",
                      accessor.createInsertRow("REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype", null,
                                               new String[]{"ID", "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID"}));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
        m_dbIsSetContextSwComponentPrototypes.add(contextSwComponentPrototype);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

/**
 * Deletes the join row matched on both ids, only when both sides are stored and the row is tracked
 * as written; the tracking entry is dropped in every case.
 */
private void dbUnsetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) {
  if (dbIsPersistent() && contextSwComponentPrototype.dbIsPersistent()
                       && m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototype",
                      accessor.deleteRowById2("REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype",
                                              "ID", "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID")); 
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
  m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
}

/**
 * Deletes this entity's join rows through an exclusion select against the prototype table instead
 * of naming each dangling id; the tracking set then forgets exactly the dangling members.
 */
private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling",
                      accessor.deleteRowByExclusionSelect("REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype",
                                              "ID", "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID", 
                                              "SWC2_SwComponentPrototype", "ID")); 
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
  m_dbIsSetContextSwComponentPrototypes.removeAll(dangling);
}

/**
 * Deletes every join row with this entity's id, then forgets each old member in the tracking set;
 * a null set only skips that last step.
 */
private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> contextSwComponentPrototypes) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype",
                      accessor.deleteRowById("REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype",
                                              "ID"));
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
    for (ISwComponentPrototype contextSwComponentPrototype: contextSwComponentPrototypes) {
      m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
    }
  }
}

/**
 * Loads the context prototypes of all cached instances with one join of the prototype table and
 * the join table, marking each pair as written. Once slot 1 is marked, a non-recursive call only
 * makes sure this instance has a set. With recurse, only this instance's set is dropped before the
 * reload, so other instances keep their sets and receive the loaded members again. The field is
 * non-null on return in every path, even for a transient entity.
 */
protected void dbLoadContextSwComponentPrototype(boolean recurse) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (cache.isLoaded(dbGetType(), 1)) {
        if (!recurse) {
          if (m_contextSwComponentPrototypes == null) {
            m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
          }
          return;
        }
        // removes old references
        m_contextSwComponentPrototypes = null;
      }
      List<String> dbLoadAttributesContextSwComponentPrototype = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
      PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadContextSwComponentPrototype");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadContextSwComponentPrototype",
                    accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_InnerRunnableEntityGroupInCompositionInstanceRef_contextSwComponentPrototype", 
                                                     "ID", "InnerRunnableEntityGroupInCompositionInstanceRef_ContextSwComponentPrototype_ID",
                                                     dbLoadAttributesContextSwComponentPrototype.toArray(new String[dbLoadAttributesContextSwComponentPrototype.size()]))); 
        }
        List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
        SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextSwComponentPrototype, recurse, referencedIds);
        // do the setting
        boolean isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = false;
        for (Pair<Long, ISwComponentPrototype> referencedId: referencedIds) {
          long id = referencedId.getFirst();   
          IInnerRunnableEntityGroupInCompositionInstanceRef other 
            = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
          if ((other == null) && !isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef) {
            // try first to load all
            dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(m_tresosDB, false);
            isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = true;
            other = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
          }
          // An owner whose set is still null gets a new one before its first member; rows arrive
          // in query order, and that becomes the set's order.
          if (other != null) {
            if (((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_contextSwComponentPrototypes == null) {
              ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            }
            ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_contextSwComponentPrototypes.add(referencedId.getLast());
            ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_dbIsSetContextSwComponentPrototypes.add(referencedId.getLast());
          }
        }
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  if (m_contextSwComponentPrototypes == null) {
    m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
  }
}

/**
 * Inserts a join row for every member not yet tracked; a persistent entity with no set yet just
 * gets an empty one.
 */
protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    if (m_contextSwComponentPrototypes != null) {
      for (ISwComponentPrototype o: m_contextSwComponentPrototypes) {
        dbSetContextSwComponentPrototype(o, ref);
      }
    } else {
      m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
    }
  }
}

// -----------------------------------------------------------
// runnableEntityGroup
// -----------------------------------------------------------

private IRunnableEntityGroup m_runnableEntityGroup = null;

// -----------------------------------------------------------
// RunnableEntityGroup

protected void setRunnableEntityGroup_(IRunnableEntityGroup runnableEntityGroup) {
  // Protected alias of setRunnableEntityGroup.
  setRunnableEntityGroup(runnableEntityGroup);
}

/**
 * Cast to the implementation type; unlike the target getter, a parent that is no longer persistent
 * is not pruned.
 */
protected RunnableEntityGroup getRunnableEntityGroup_() {
  dbLoadRunnableEntityGroup(false);
  return (RunnableEntityGroup) m_runnableEntityGroup;
}

/**
 * Runs the checks first, then delegates; the early return for the same value skips those checks.
 */
@Override
public void setRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
  dbLoadRunnableEntityGroup(false);
  if (m_runnableEntityGroup == runnableEntityGroup) {
    return;
  }
  checkSetRunnableEntityGroup(runnableEntityGroup);
  nonRecursiveSetRunnableEntityGroup(runnableEntityGroup);
}

/**
 * Sets the parent group without the checks done by setRunnableEntityGroup.
 * Setting null deletes this entity.
 */
public void nonRecursiveSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
  // Loading first makes the field hold the stored parent, so the comparison and the detach use the
  // real old value.
  dbLoadRunnableEntityGroup(false);
  if (m_runnableEntityGroup == runnableEntityGroup) {
    return;
  }
  IRunnableEntityGroup old = m_runnableEntityGroup;
  // The old parent is told to drop this entity from its child list before the field changes.
  if (old instanceof RunnableEntityGroup) {
    ((RunnableEntityGroup) old).nonRecursiveRemoveRunnableEntityGroup(this);
  }
  // remove the old entity
  if (runnableEntityGroup == null) {
    m_runnableEntityGroup = null;
    dbUnsetRunnableEntityGroup(old);
    dbSetTresosDB(null);
  }
  // set the new entity
  m_runnableEntityGroup = runnableEntityGroup;
  // A non-null parent receives this entity in its child list, and the entity is bound to the
  // parent's database, which is null for a transient parent.
  if (m_runnableEntityGroup != null) {
    if (m_runnableEntityGroup instanceof RunnableEntityGroup) {
      ((RunnableEntityGroup) m_runnableEntityGroup).nonRecursiveAddRunnableEntityGroup(this);
    }
    dbSetTresosDB(m_runnableEntityGroup.dbGetTresosDB());
    dbSetRunnableEntityGroup(m_runnableEntityGroup);
  }
}

/**
 * null skips all checks. A stored entity without a parent counts as a root and cannot be given
 * one; otherwise the databases must match when both are set.
 */
private void checkSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
  if (runnableEntityGroup == null) {
    return;
  }
  // we need a parent before set it
  if ((dbGetTresosDB() != null) && !modelHasParent()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  }
  // other has to be in same tresosdb
  if ((dbGetTresosDB() != null)
                  && (runnableEntityGroup.dbGetTresosDB() != null)
                  && (dbGetTresosDB() != runnableEntityGroup.dbGetTresosDB())) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
}

/**
 * Used by dbDelete; leads into the delete path when a parent is set, and returns at once when none
 * is.
 */
protected void unsetAllRunnableEntityGroup() throws TresosDBException {
  setRunnableEntityGroup(null);
}

/**
 * Parent getter without pruning; the value is loaded lazily for all instances through slot 2.
 */
@Override
public IRunnableEntityGroup getRunnableEntityGroup() throws TresosDBException {
  dbLoadRunnableEntityGroup(false);
  return m_runnableEntityGroup;
}

@Override
public IRunnableEntityGroup getValidRunnableEntityGroup() throws TresosDBException {
  if (!isRunnableEntityGroupValid()) {
    throw newInvalidQueryException("RunnableEntityGroup");
  }
  return getRunnableEntityGroup();
}

@Override
public boolean isRunnableEntityGroupValid() throws TresosDBException {
  // Valid means a parent is present.
  return getRunnableEntityGroup() != null;
}

@Override
public boolean isRunnableEntityGroupOptional() {
  return true;
}

private void dbSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
  dbSetRunnableEntityGroup(runnableEntityGroup, DB_SAVE_BOTH);
}

private void dbSetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, int ref) throws TresosDBException {
}

/**
 * The row belongs to its parent, so losing the parent deletes the whole entity; the argument is
 * not read.
 */
private void dbUnsetRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup) throws TresosDBException {
  // this is a one:n unsetting, we delete this one here
  dbDelete();
}

/**
 * Works like the target loader, but reads this table's parent column and marks slot 2; the parent
 * has no written-state flag.
 */
protected void dbLoadRunnableEntityGroup(boolean recurse) {
  if (!dbIsPersistent()) {
    return;
  }
  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache cache = accessor.getPersistentEntityCache();
  synchronized (accessor) { // we lock the whole database, all elements should be locked here
    if (!recurse && (cache.isLoaded(dbGetType(), 2))) {
      return;
    }
    // get all referenced ids of the target class
    List<String> dbLoadAttributesRunnableEntityGroup = Arrays.asList(new String[] {"category", "uuid", "shortName"}); 
    PreparedStatement query = accessor.getPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadRunnableEntityGroup");
    try {
      if (query == null) {
        query = accessor.createPreparedStatement("InnerRunnableEntityGroupInCompositionInstanceRef_dbLoadRunnableEntityGroup",
                  accessor.createSelectIdsFromJoin("SWC2_RunnableEntityGroup", "ID", null,
                                                   "SWC2_InnerRunnableEntityGroupInCompositionInstanceRef", "ID", 
                                                   "InnerRunnableEntityGroupInCompositionInstanceRef_RunnableEntityGroup_ID",
                                                   dbLoadAttributesRunnableEntityGroup.toArray(new String[dbLoadAttributesRunnableEntityGroup.size()])));  
      }
      List<Pair<Long, IRunnableEntityGroup>> referencedIds = new ArrayList<Pair<Long, IRunnableEntityGroup>>();
      RunnableEntityGroup.dbClassLoadRunnableEntityGroup(m_tresosDB, query, dbLoadAttributesRunnableEntityGroup, recurse, referencedIds);
      // do the setting
      m_runnableEntityGroup = null;
      // use iterator in order to find the correct elements
      boolean isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = false;
      for (Pair<Long, IRunnableEntityGroup> referencedId: referencedIds) {
        long id = referencedId.getFirst();
        IInnerRunnableEntityGroupInCompositionInstanceRef other 
            = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
        if ((other == null) && !isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef) {
          // try first to load all
          dbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef(m_tresosDB, false);
          isDbClassLoadInnerRunnableEntityGroupInCompositionInstanceRef = true;
          other = (IInnerRunnableEntityGroupInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
        }
        // Only instances of this class receive the parent; an owner id still missing after the one
        // class load is skipped.
        if (other instanceof InnerRunnableEntityGroupInCompositionInstanceRef) {
          ((InnerRunnableEntityGroupInCompositionInstanceRef) other).m_runnableEntityGroup = referencedId.getLast();
        }
      }
      cache.setLoaded(dbGetType(), 2);
    } catch (TresosDBException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
  }
}

protected void dbSaveRunnableEntityGroup(int ref) throws TresosDBException {
  if (!dbIsPersistent()) {
    return;
  }
  if (m_runnableEntityGroup != null) {
    dbSetRunnableEntityGroup(m_runnableEntityGroup, ref);
  }
}

// ==========================================================
// IClassEntity
// ==========================================================

// -----------------------------------------------------------
// Parent
// -----------------------------------------------------------

public static List<Class<? extends IEntity>> getParentTypes() {
  // Lists five parent interfaces for generic tree code; modelGetParent itself only reports the
  // runnable entity group.
  return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IConsistencyNeeds.class, IRunnableEntityGroup.class, ISwComponentType.class});
}

/**
 * Returns the parent of this entity.
 */
@Override
public IClassEntity modelGetParent() {
  // The parent is the owning group, loaded through the getter; the cast treats the group as an
  // IClassEntity.
  IClassEntity parent = (IClassEntity) getRunnableEntityGroup();
  if (parent != null) {
    return parent;
  }
  return null;
}

/**
 * Returns if this entity has a registered parent.
 */
public boolean modelHasParent() {
  // Goes through the loading getter, so it may run the parent query.
  return modelGetParent() != null;
}

/**
 * Returns a new instance of this type.
 */
@Override
public IClassEntity newInstance() {
  // Returns a new transient instance with no database link.
  return new InnerRunnableEntityGroupInCompositionInstanceRef();
}

// -----------------------------------------------------------
// MetaData (Generated)
// -----------------------------------------------------------

/**
 * Returns the name of the specified sub element. Returns null, if
 * this entity is not identified by the name.
 */
@Override
public String modelGetName(IClassEntity entity) {
  // No child is named, since this type has no children.
  return null;
}

/** 
 * Returns if this entitiy accepts childs.
 */
public boolean modelAcceptsChilds() {
  return false;
}

/**
 * Returns the names of the xml elements of the childs of this entity.
 */
@Override
public List<String> modelGetChildNames() {
  return Collections.emptyList();
}

/**
 * Returns all childs of this entity.
 */
@Override
public List<IClassEntity> modelGetChilds() {
  // Returns a new, empty mutable list on each call.
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  
  return results;
}

/**
 * Returns the childs for the child name.
 */
@Override
public List<IClassEntity> modelGetChilds(String name) {
  return new LinkedList<IClassEntity>();
}

/**
 * Adds a child to this entity.
 */
@Override
public void modelAddChild(String name, IClassEntity child) {
  switch (name) {
    // With no child types, every name lands in default and throws; the same holds for the other
    // child switches below.
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

/**
 * Removes a child from this entity.
 */
@Override
public void modelRemoveChild(String name, IClassEntity child) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

/**
 * Returns whether a single value is stored for this childname.
 */
@Override
public boolean modelIsSingleValueChild(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

/**
 * Returns whether this childname is atpSplitable.
 */
@Override
public boolean modelIsChildAtpSplitable(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

/**
 * Returns whether the childs of this type are ordered.
 */
@Override
public boolean modelIsChildOrdered(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

// -----------------------------------------------------------
// References (Generated)
// -----------------------------------------------------------

private static List<String> s_modelReferenceNames = null;

/**
 * Returns the class of the specified child type.
 */
public Class<?> modelGetChildType(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  
  }
}

/**
 * Returns the names of the xml elements of the references of this entity.
 */
@Override
public List<String> modelGetReferenceNames() {
  // The names are built once and kept in a static unmodifiable list; the parent link is not among
  // them.
  if (s_modelReferenceNames == null) {
    List<String> modelReferenceNames = Arrays.asList(
      new String[]{"targetRunnableEntityGroup", "contextSwComponentPrototype"});
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  return s_modelReferenceNames;
}

/**
 * Returns all referenced entities.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public List<IClassEntity> modelGetReferences() {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  
  // The target comes first, then the context prototypes in their stored order; each getter loads
  // and prunes non-persistent entries before they are copied.
  if (getTargetRunnableEntityGroup() != null) {
    results.add((IClassEntity) getTargetRunnableEntityGroup());
  }
  // The cast through the raw Collection type lets the prototype set be added as IClassEntity
  // elements.
  results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
  
  return results;
}

/**
 * Returns the referenced entities of the reference type name.
 */
@Override
@SuppressWarnings({ "unchecked", "rawtypes" })
public List<IClassEntity> modelGetReferences(String name) {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  // Unknown names throw instead of returning an empty list.
  switch (name) {
    case "targetRunnableEntityGroup":       
      if (getTargetRunnableEntityGroup() != null) {
        results.add((IClassEntity) getTargetRunnableEntityGroup());
      }
      break;
    case "contextSwComponentPrototype":       
      results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
      break;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  return results;
}

/**
 * Returns whether this reference is atpSplitable.
 */
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
  switch (name) {
    case "targetRunnableEntityGroup":       return false;
    case "contextSwComponentPrototype":       return false;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

/**
 * Returns whether this reference is AUTOSAR original.
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
  switch (name) {
    case "targetRunnableEntityGroup":       return true;
    case "contextSwComponentPrototype":       return true;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

/**
 * Returns whether the references of this type are ordered.
 */
@Override
public boolean modelIsReferenceOrdered(String name) {
  switch (name) {
    case "targetRunnableEntityGroup":       return false;
    // Context prototypes are ordered, matching the LinkedHashSet that holds them; the single
    // target is not.
    case "contextSwComponentPrototype":       return true;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

/**
 * Adds a reference to the model entity.
 */
@Override
public void modelAddReference(String name, IClassEntity ref) {
  switch (name) {
    case "targetRunnableEntityGroup":  
      // The type check turns a wrong element type into a TresosDBException before the cast can
      // fail.
      if (!(ref instanceof IRunnableEntityGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntityGroup.class.getSimpleName());
      }
      setTargetRunnableEntityGroup((IRunnableEntityGroup) ref);
      break;
    case "contextSwComponentPrototype":  
      if (!(ref instanceof ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      }
      addContextSwComponentPrototype((ISwComponentPrototype) ref);
      break;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

/**
 * Removes a reference from the model entity.
 */
@Override
public void modelRemoveReference(String name, IClassEntity ref) {
  switch (name) {
    case "targetRunnableEntityGroup":  
      if (!(ref instanceof IRunnableEntityGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntityGroup.class.getSimpleName());
      }
      // The current target is cleared whatever group ref names, once ref passes the type check.
      setTargetRunnableEntityGroup(null);
      break;
    case "contextSwComponentPrototype":  
      if (!(ref instanceof ISwComponentPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
      }
      removeContextSwComponentPrototype((ISwComponentPrototype) ref);
      break;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

/**
 * Returns whether this type of references is a single value reference (0..1 or 1..1)
 */
@Override
public boolean modelIsSingleValueReference(String name) {
  switch (name) {
    // Mirrors the fields: one target, a set of context prototypes.
    case "targetRunnableEntityGroup":       return true;
    case "contextSwComponentPrototype":       return false;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

/**
 * Returns the class of the specified reference type.
 */
public Class<?> modelGetReferenceType(String name) {
  switch (name) {
    case "targetRunnableEntityGroup":       return IRunnableEntityGroup.class;
    case "contextSwComponentPrototype":       return ISwComponentPrototype.class;
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

// -----------------------------------------------------------
// Attributes (Generated)
// -----------------------------------------------------------

/**
 * Returns the names of the attributes of this entity.
 */
@Override
public List<String> modelGetAttributeNames() {
  return Collections.emptyList();
}

/**
 * Returns the attributes for this entity of a attribute type. Throws a
 * TresosDBException, as this entity has no attributes.
 */
@Override
public List<Object> modelGetAttribute(String name) {
  // Every name is rejected, as this type has no attributes; the attribute switches below throw for
  // the same reason.
  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
}

/**
 * Returns all attributes of this entity.
 */
public List<Object> modelGetAttributes() {
  List<Object> results = new LinkedList<Object>();
  
  return results;
}

/**
 * Adds an attribute.
 */
@Override
public void modelAddAttribute(String name, Object value) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

/**
 * Removes an attribute.
 */
@Override
public void modelRemoveAttribute(String name, Object value) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

/**
 * Returns whether this type of attributes is a single value attribute 
 * (0..1 or 1..1).
 */
@Override
public boolean modelIsSingleValueAttribute(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

public Class<?> modelGetAttributeType(String name) {
  switch (name) {
    default:       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

// -----------------------------------------------------------
// Misc (Generated)
// -----------------------------------------------------------	

/**
 * Verifies this entity with the verifier.
 */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  // Only an AbstractVerifier can check this type; a null or other verifier adds a status entry
  // instead of throwing, and with a null status nothing is reported.
  if (verifier instanceof AbstractVerifier) {
    ((AbstractVerifier) verifier).verifyInnerRunnableEntityGroupInCompositionInstanceRef(this, status);
  } else if (verifier == null) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(InnerRunnableEntityGroupInCompositionInstanceRef.class.getName()));
    } 
  } else {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), InnerRunnableEntityGroupInCompositionInstanceRef.class.getName()));
    }
  }
}

// =============================================================
// ICustomAttributable
// =============================================================

/**
 * Returns the custom attribute definition of this entity.
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  // Looks up the definitions by the factory's model type and a fixed entity name string, so
  // renaming the class does not change the lookup key.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                               "InnerRunnableEntityGroupInCompositionInstanceRef");
}

/**
 * Returns the custom attribute definition for the attribute name of this entity.
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                               "InnerRunnableEntityGroupInCompositionInstanceRef", attributeName);
}

}
