/*
 * Stores one SourceIPduRef model element in a relational database and exposes it through the
 * generic class-entity model used for tree navigation and verification. It has no attributes of
 * its own: its row is inserted with no attribute columns, and its state is three optional
 * single-valued associations, a reference to an IIPduTriggering, a contained
 * PduMappingDefaultValue child and a parent IIPduMapping. Each association is read for all
 * instances of the class at once on first access, tracked by a per-association loaded flag (0, 1,
 * 2) in the shared PersistentEntityCache keyed by dbGetType. Every database step locks the shared
 * DatabaseAccessor, and most SQL failures are queued on the TresosDB instead of thrown. Saving
 * inserts the row and then writes the child and the links; deleting first unlinks all three
 * associations, and clearing the parent deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class SourceIPduRef extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef, lorlara.tresos.tresosdb.api.model.v1.internal.IConstants, lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames
{
  // --------------------------------------------------------------------------
  // Constructors
  // --------------------------------------------------------------------------
  public SourceIPduRef() {}

  // --------------------------------------------------------------------------
  // IEntity

  @Override
  public Class< ? extends IEntity> getClassType() {
    // Returns the public interface type, while dbGetType below returns this implementation class,
    // which is the key used for the entity cache lookups and the per-association loaded flags in
    // this class.
    return ISourceIPduRef.class;
  }

  @Override
  public Class< ? > dbGetType() {
    return SourceIPduRef.class;
  }

  // --------------------------------------------------------------------------
  // database
  // --------------------------------------------------------------------------

  /**
   * This creates a new object which is automatically loaded from database.
   * 
   * @param tresosDB
   *          The database
   * @param id
   *          The ID within the database
   */
  @Deprecated
  public SourceIPduRef(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, because dbLoad throws when the id is negative or no
    // TresosDB is set.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The whole object is loaded at construction; dbClassLoadCreateClassSourceIPduRef picks this
    // constructor when no attribute list was given.
    dbLoad();
  }

  /**
   * This creates an object which is loaded optimized from prepared statement.
   * 
   * @param tresosDB
   *          The database
   * @param id
   *          The ID within the database
   * @param result
   *          The result set from the prepared statement
   * @param attributes
   *          The attribute list that is to be loaded (as part of the result
   *          set) or <code>null</code> for all attributes
   */
  @Deprecated
  public SourceIPduRef(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes) {
    // Same preconditions as the other loading constructor, but data comes from the current row of
    // an already executed result set.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged keeps the propagation below from running again, for
    // example when a parent and child set each other.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    // Only the contained defaultValue child follows this object into the new database; the
    // sourceIPdu reference and the parent are left as they are.
    if (m_defaultValue != null) {
      ((AbstractARObject)m_defaultValue).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads all instances of SourceIPduRef in the database.
   *
   * @param tresosDB
   *          The database
   * @param recurse
   *          if <code>true</code> then loads also referenced objects. If
   *          <code>false</code> only deliver internal references.
   * @return The set of loaded objects.
   */
  public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The prepared statement is looked up by name first so it is built once per DatabaseAccessor
    // and reused by later calls.
    DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement statement = dbAccess.getPreparedStatement("SourceIPduRef_selectIds");
    if (statement == null) {
      statement = dbAccess.createPreparedStatement("SourceIPduRef_selectIds", dbAccess.createSelectIds("SYS_SourceIPduRef", "ID", null, null));
    }

    // A null attribute list makes each row object be created through the constructor that loads it
    // on its own.
    return dbClassLoadSourceIPduRef(tresosDB, statement, null, recurse);
  }

  /**
   * Loads an instance of SourceIPduRef from the database.
   * 
   * @param tresosDB
   *          The database
   * @param id
   *          The id of the instance in the database
   * @param recurse
   *          if <code>true</code> then loads also referenced objects.
   * @return The loaded instance or <code>null</code> if the object was not
   *         found
   */
  public static ISourceIPduRef dbClassLoadSourceIPduRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement statement;
    // Unlike the load-all variant, this statement is created on each call instead of being looked
    // up by name first.
    statement = dbAccess.createPreparedStatement("SourceIPduRef_selectClassById", dbAccess.createSelectRowById("SYS_SourceIPduRef", "ID", null, null));
    try {
      statement.setLong(1, id);
    } catch (java.sql.SQLException e) {
      // The SQL error is queued on the TresosDB and null is returned, the same result as an id
      // that matches no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISourceIPduRef> loadedClasses = dbClassLoadSourceIPduRef(tresosDB, statement, null, recurse);

    // The id selects at most one row, so the first element of the set is the instance; an empty
    // set yields null.
    return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
  }

  /**
   * Loads all instances of SourceIPduRef in the database of the specified
   * prepared statement.
   * 
   * @param tresosDB
   *          The TresosDB
   * @param statement
   *          The prepared statement which must return ids of persistent classes
   *          in first column
   * @param attributes
   *          The attribute list that is to be loaded (as part of the result
   *          set) or <code>null</code> for all attributes
   * @param recurse
   *          if <code>true</code> then loads also referenced objects. If
   *          <code>false</code> only deliver internal references.
   * @return The set of loaded objects.
   */
  public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passing null for referingIds means the last column is never read.
    return dbClassLoadSourceIPduRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all instances of SourceIPduRef in the database of the specified
   * prepared statement.
   * 
   * @param tresosDB
   *          The TresosDB
   * @param statement
   *          The prepared statement which must return ids of persistent classes
   *          in first column
   * @param attributes
   *          The attribute list that is to be loaded (as part of the result
   *          set) or <code>null</code> for all attributes
   * @param recurse
   *          if <code>true</code> then loads also referenced objects. If
   *          <code>false</code> only deliver internal references.
   * @param referingIds
   *          The empty list which gets filled with refering ids (taken from
   *          the last column) together with the related object.
   * @return The set of loaded objects.
   */
  public static LinkedHashSet<ISourceIPduRef> dbClassLoadSourceIPduRef(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISourceIPduRef>> referingIds) {
    // The set keeps the row order of the query and drops a repeated object, which can occur
    // because rows that map to a cached id return the same instance.
    LinkedHashSet<ISourceIPduRef> classes = new LinkedHashSet<ISourceIPduRef>();

    try {

      DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
      // Executing the query and reading every row happen under the accessor lock, so no other load
      // or save can use the shared connection in between.
      synchronized (dbAccess) {
        // execute the query
        java.sql.ResultSet result = null;
        try {
          result = dbAccess.executeQuery(statement);
        } catch (TresosDBException e) {
          // A failed query is queued and yields an empty set rather than an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // we have no results
        if (result == null) {
          return classes;
        }
        // fetch data
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Each row becomes a cached or newly created object; a null result means an SQL error
          // was already queued for that row.
          ISourceIPduRef o = dbClassLoadCreateClassSourceIPduRef(tresosDB, result, attributes);
          if (o == null) {
            // creation failed, the error is already queued
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair links the id from the last column with the object of that row, so a caller
            // can attach the object to the entity that refers to it.
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, ISourceIPduRef>(new java.lang.Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed only after all rows are read; an SQLException before this point
        // goes to the catch below.
        result.close();
      }
      // load references
      if (recurse) {
        // Referenced objects are loaded after the lock is released and the result set closed, one
        // object at a time.
        for (ISourceIPduRef o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (java.sql.SQLException e) {
      // Any SQL failure, including one during row reading, is queued and the objects collected so
      // far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  private static ISourceIPduRef dbClassLoadCreateClassSourceIPduRef(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // The prepared statement must return the entity id in the first column.
      long id = result.getLong(1);
      DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();

      // check whether the object is already loaded
      ISourceIPduRef o = (ISourceIPduRef)dbAccess.getPersistentEntityCache().getEntity(SourceIPduRef.class, id);
      // Reusing a cached instance keeps a single object per database id, so links set on it
      // elsewhere stay visible.
      if (o == null) {
        // Without an attribute list the object loads itself; with one, it reads the listed
        // attributes from the current row.
        if (attributes == null) {
          o = new SourceIPduRef(tresosDB, id);
        } else {
          o = new SourceIPduRef(tresosDB, id, result, attributes);
        }

        // insert object into cache
        dbAccess.getPersistentEntityCache().addEntity((IPersistentEntity)o);

      }
      // Both new and cached objects are returned; the cache insert above happens only for new
      // ones.
      return o;
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments mean no result set and all attributes.
    return dbLoad(null, null);
  }

  /**
   * Loads the object data. This class has no single attributes, so only the
   * cached custom attributes are reset.
   * 
   * @param result
   *          A SQL result set or <code>null</code>.
   * @param attributes
   *          The attribute list that is to be loaded (as part of the result
   *          set) or <code>null</code> for all attributes
   * @return <code>true</code> if all internal object data is completely loaded
   *         now.
   */
  public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks an object that was never saved or was deleted.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
    synchronized (dbAccess) {
      // Clearing the cached custom attributes under the accessor lock is the only load step, as
      // the class has no single attributes of its own.
      m_customAttributes = null;
    }

    // Always reports a complete load once the checks above pass.
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call runs the class-wide load for one association unless its loaded flag is already set
    // in the cache.
    dbLoadSourceIPdu(false);
    dbLoadDefaultValue(false);
    dbLoadIPduMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an object that already has a database and an id is saved; otherwise the call does
    // nothing.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the entity and its associations in one call.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // The loop flag stops a save that is already running from being started again through a
    // recursive structure.
    if (m_dbLoop) {
      return;
    }

    // An object that already has an id in one TresosDB cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask; at least one of the entity and association bits must be set, otherwise
    // the call is rejected.
    if (0 == (refs & DB_SAVE_BOTH)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // already saved
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // With an explicit database and an existing id only an associations-only save does any work;
      // a full save of a stored object returns here.
      return;
    }

    // A null argument means the object's own database; a given one is adopted before the parent
    // check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the same database, so a child is saved only after its
    // parent.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    // save the data
    DatabaseAccessor dbAccess = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement statement;
    // A transaction is opened only when none is running, so a save nested inside an outer save
    // joins the outer transaction instead of committing it.
    boolean hasTransaction = dbAccess.hasTransaction();
    try {
      if (!hasTransaction) {
        dbAccess.beginTransaction();
      }

      // only fix references
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // An associations-only save needs a row to update, so it fails for an object that was
        // never inserted.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // The three links are rewritten in a fixed order: the reference, the contained child, then
        // the parent.
        dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);

        // store single attributes
      } else if (m_dbId < 0) {
        statement = dbAccess.getPreparedStatement("SourceIPduRef_insertSingleAttributes");
        try {
          if (statement == null) {
            // The insert names no columns, so the new row carries only the generated ID.
            statement = dbAccess.createPreparedStatement("SourceIPduRef_insertSingleAttributes", dbAccess.createInsertRow("SYS_SourceIPduRef", null, new String[] {}));
          }
          // Any row count other than one is treated as failure; the return skips the commit, so
          // the finally block rolls back a transaction opened here.
          if (dbAccess.executeUpdate(statement) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // get the new primary key
          m_dbId = dbAccess.queryId();
        } catch (TresosDBException e) {
          // The insert error is queued instead of thrown; the early return leaves the rollback to
          // the finally block.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes can be stored only now, when the row and its id exist.
        dbSaveCustomAttributes();
        // put reference to cache (recursive structures)
        dbAccess.getPersistentEntityCache().addEntity(this);

        // The contained defaultValue entity is saved first; its links are written in the
        // association step below.
        dbSaveDefaultValue(DB_SAVE_ENTITY);
        // With DB_SAVE_BOTH the links are written in the same call; an entity-only save leaves
        // them for a later associations-only save.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSourceIPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveDefaultValue(DB_SAVE_ASSOCIATIONS);
          dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
        }
      }

      // Commits only a transaction that this call opened.
      if (!hasTransaction) {
        dbAccess.commitTransaction();
      }
    } finally {
      // If this call opened a transaction and it is still open here, the commit was not reached
      // because of an exception or an early return, so it is rolled back.
      if (!hasTransaction && dbAccess.hasTransaction()) {
        dbAccess.rollbackTransaction();
      }
    } // finally
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an object that is not stored does nothing.
    if (!dbIsPersistent()) {
      return;
    }

    // The contained child is detached first, then the reference, then the parent.
    unsetAllDefaultValue();
    unsetAllSourceIPdu();
    unsetAllIPduMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      // Clearing a set parent runs dbUnsetIPduMapping, which calls dbDelete again; that inner call
      // deletes the row and clears the id, so this outer call stops here.
      return;
    }
    // Custom attributes are removed before the row that they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement statement;
    // Same nesting rule as in dbSave: a transaction is opened and committed only when none was
    // running.
    boolean hasTransaction = dbAccess.hasTransaction();
    try {
      if (!hasTransaction) {
        dbAccess.beginTransaction();
      }

      // delete row from database
      try {
        statement = dbAccess.getPreparedStatement("SourceIPduRef_removeSingleAttributes");
        if (statement == null) {
          statement = dbAccess.createPreparedStatement("SourceIPduRef_removeSingleAttributes", dbAccess.deleteRowById("SYS_SourceIPduRef", "ID"));
        }
        // The single parameter of the delete statement is this object's id.
        statement.setLong(1, m_dbId);
        dbAccess.executeUpdate(statement);
      } catch (TresosDBException e) {
        // A failed delete is queued; the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        dbAccess.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction opened here and still open after an SQL error is rolled back.
      if (!hasTransaction && dbAccess.hasTransaction()) {
        dbAccess.rollbackTransaction();
      }
    } // finally
      // remove object from cache
    dbAccess.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // All entities share the one factory instance.
    return TresosDBFactory.getInstance();
  }

  // --------------------------------------------------------------------------
  // association: sourceIPdu [0..1]
  // --------------------------------------------------------------------------
  private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering m_sourceIPdu = null;

  /**
   * Delegates to setSourceIPdu.
   * 
   * @param sourceIPdu
   *          The new value for sourceIPdu
   */
  protected void setSourceIPdu_(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu) {
    // The protected variant simply forwards to the public setter, including all its checks and
    // database writes.
    setSourceIPdu(sourceIPdu);
  }

  /**
   * Delivers the referenced sourceIPdu as internal implementation type.
   * 
   * @return Returns the referenced instance of sourceIPdu.
   */
  protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering getSourceIPdu_() {
    // The class-wide link load runs first so that the field reflects the stored link.
    dbLoadSourceIPdu(false);
    // A link to an entity that is no longer stored is cleared before the value is returned.
    checkSourceIPdu();
    return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering)m_sourceIPdu;
  }

  /**
   * This setter method sets the sourceIPdu link to the specified sourceIPdu.
   * 
   * @param sourceIPdu
   *          The new value for sourceIPdu (link)
   */
  @Override
  public void setSourceIPdu(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu) throws TresosDBException {
    // The stored link is loaded first, so the comparison below sees the current value and not the
    // empty initial field.
    dbLoadSourceIPdu(false);

    // Setting the same instance again causes no database write.
    if (m_sourceIPdu == sourceIPdu) {
      return;
    }
    // Only the database check runs; a null argument passes it and clears the link.
    checkSetSourceIPdu(sourceIPdu);
    if (m_sourceIPdu != null) {
      // The old link is cleared first, which also resets the written flag so the new id is stored
      // below.
      dbUnsetSourceIPdu(m_sourceIPdu);
    }
    m_sourceIPdu = sourceIPdu;
    if (m_sourceIPdu != null) {
      // The link column is written only while this object is stored; a transient object keeps the
      // reference in memory and writes it on save.
      dbSetSourceIPdu(m_sourceIPdu);
    }
  }

  private void checkSetSourceIPdu(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu) throws TresosDBException {
    // Clearing the reference needs no check.
    if (sourceIPdu == null) {
      return;
    }

    // Objects stored in different databases cannot be linked; if either side has no database the
    // link is allowed.
    if (dbGetTresosDB() != null && sourceIPdu.dbGetTresosDB() != null && dbGetTresosDB() != sourceIPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSourceIPdu() throws TresosDBException {
    // Clearing goes through the setter so the link column is reset too.
    setSourceIPdu(null);
  }

  /**
   * Delivers the currently set value of sourceIPdu.
   * 
   * @return The referenced sourceIPdu or <code>null</code>
   * @see #isSourceIPduValid
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering getSourceIPdu() throws TresosDBException {
    dbLoadSourceIPdu(false);
    checkSourceIPdu();
    // Returns the in-memory link after loading and after dropping a link to an entity that is no
    // longer stored.
    return m_sourceIPdu;
  }

  /**
   * Delivers whether the value of sourceIPdu is valid.
   * 
   * @return Returns true if the value of sourceIPdu is valid.
   * @see #getSourceIPdu
   */
  @Override
  public boolean isSourceIPduValid() throws TresosDBException {
    dbLoadSourceIPdu(false);
    checkSourceIPdu();
    // Valid means a target is set, after the same load and check as the getter.
    return (m_sourceIPdu != null);
  }

  /**
   * sourceIPdu is optional.
   * 
   * @see #isSourceIPduValid
   * @return Returns <code>true</code>.
   */
  @Override
  public boolean isSourceIPduOptional() {
    // The reference may be absent, so an unset value is allowed.
    return true;
  }

  private void checkSourceIPdu() throws TresosDBException {
    // A stored object that points at an entity that is no longer stored has its link cleared
    // through the setter, which also resets the column.
    if (dbIsPersistent() && m_sourceIPdu != null && !m_sourceIPdu.dbIsPersistent()) {
      setSourceIPdu(null);
    }
  }

  private void dbSetSourceIPdu(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu) throws TresosDBException {
    // A single-argument call writes with both save bits set.
    dbSetSourceIPdu(sourceIPdu, DB_SAVE_BOTH);
  }

  /**
   * Records that the link column of this row already holds the current target id, so repeated
   * saves skip the update; it is reset on unset and set when loading finds a link.
   */
  private boolean m_dbIsSetSourceIPdu = false;

  private void dbSetSourceIPdu(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu, int ref) throws TresosDBException {
    // A transient object writes nothing; its reference is written on a later save.
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccess) {
        // The target must already have an id, since that id is what the link column stores.
        if (!sourceIPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SourceIPduRef", "sourceIPdu", getNearestIdentifiableAsPath(), "IIPduTriggering"));
        }
        // write the link only once
        if (!m_dbIsSetSourceIPdu) {
          // store id of other side
          long otherId = sourceIPdu.dbGetId();
          java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbSetSourceIPdu");
          try {
            if (query == null) {
              query = dbAccess.createPreparedStatement("SourceIPduRef_dbSetSourceIPdu", dbAccess.createUpdateRow("SYS_SourceIPduRef", "ID", null, new String[] { "SourceIPduRef_SourceIPdu_ID" }));
            }
            // Parameter one is the new column value, the target id, and parameter two selects this
            // row by id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // m_sourceIPdu is managed implicitly
            m_dbIsSetSourceIPdu = true;
          } catch (java.sql.SQLException e) {
            // A failed update is queued and the written flag stays false, so a later save tries
            // again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetSourceIPdu(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering sourceIPdu) {
    // The column is reset only if this stored object had written a link; the flag is cleared in
    // every case.
    if (dbIsPersistent() && m_dbIsSetSourceIPdu) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccess) {
        // clear id of other side
        java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbSetSourceIPdu");
        try {
          if (query == null) {
            query = dbAccess.createPreparedStatement("SourceIPduRef_dbSetSourceIPdu", dbAccess.createUpdateRow("SYS_SourceIPduRef", "ID", null, new String[] { "SourceIPduRef_SourceIPdu_ID" }));
          }
          // The link column is set to SQL NULL in this object's row.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // m_sourceIPdu is managed implicitly
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSourceIPdu = false;
  }

  protected void dbLoadSourceIPdu(boolean recurse) {
    // A transient object has nothing to load; its in-memory link is kept.
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
      synchronized (dbAccess) {
        // Loaded flag 0 of this class marks the sourceIPdu links as read; once set, calls skip the
        // query unless recurse is true.
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // These attributes of the referenced triggerings are read as part of the same join
          // query.
          java.util.List<String> dbLoadAttributesSourceIPdu = java.util.Arrays.asList("category", "shortName", "uuid");
          java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbLoadSourceIPdu");
          try {
            if (query == null) {
              // The join returns the referenced triggering id first and, last, the id of the
              // SourceIPduRef row that holds the link column.
              query = dbAccess.createPreparedStatement("SourceIPduRef_dbLoadSourceIPdu", dbAccess.createSelectIdsFromJoin("SYS_IPduTriggering", "ID", null, "SYS_SourceIPduRef", "ID", "SourceIPduRef_SourceIPdu_ID", dbLoadAttributesSourceIPdu.toArray(new String[dbLoadAttributesSourceIPdu.size()])));
            }
            java.util.List<Pair<Long, IIPduTriggering>> referencedIds = new java.util.ArrayList<Pair<Long, IIPduTriggering>>();
            // The referenced triggerings are created or taken from the cache, and each comes back
            // paired with the id of the SourceIPduRef that refers to it.
            IPduTriggering.dbClassLoadIPduTriggering(m_tresosDB, query, dbLoadAttributesSourceIPdu, recurse, referencedIds);
            // This object's link is reset first, so it stays null when no row refers from it.
            m_sourceIPdu = null;
            // Ensures the load of all SourceIPduRef objects runs at most once for this pass.
            boolean isDbClassLoadSourceIPduRef = false;
            for (lorlara.tresos.lib2.util.Pair<java.lang.Long, IIPduTriggering> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISourceIPduRef other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              // A referring object missing from the cache triggers one load of all SourceIPduRef
              // objects, after which the lookup is tried again.
              if (other == null && !isDbClassLoadSourceIPduRef) {
                dbClassLoadSourceIPduRef(m_tresosDB, false);
                isDbClassLoadSourceIPduRef = true;
                other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              }
              // Each referring instance in the cache gets its target, and its written flag is set
              // because the column already holds that id.
              if (other instanceof SourceIPduRef) {
                ((SourceIPduRef)other).m_sourceIPdu = referencedId.getLast();
                ((SourceIPduRef)other).m_dbIsSetSourceIPdu = true;
              }
            }
            // The flag is set only after the loop completes; an error before this point leaves it
            // unset so the next access queries again.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveSourceIPdu(int ref) throws TresosDBException {
    // Only a stored object with a set reference writes the link; the ref bits are passed on
    // unchanged.
    if (dbIsPersistent() && m_sourceIPdu != null) {
      dbSetSourceIPdu(m_sourceIPdu, ref);
    }
  }

  // --------------------------------------------------------------------------
  // association: defaultValue [0..1]
  // --------------------------------------------------------------------------
  private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue m_defaultValue = null;

  /**
   * Delegates to setDefaultValue.
   * 
   * @param defaultValue
   *          The new value for defaultValue
   */
  protected void setDefaultValue_(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue) {
    // Forwards to the public setter with its checks.
    setDefaultValue(defaultValue);
  }

  /**
   * Delivers the contained defaultValue as internal implementation type.
   * 
   * @return Returns the referenced instance of defaultValue.
   */
  protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue getDefaultValue_() {
    // Loads the class-wide child links before returning the field as the internal implementation
    // type.
    dbLoadDefaultValue(false);
    return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue)m_defaultValue;
  }

  @Override
  public void setDefaultValue(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue) throws TresosDBException {
    // The stored child link is loaded first so the comparison below sees the current value.
    dbLoadDefaultValue(false);

    // Setting the same child again does nothing.
    if (m_defaultValue == defaultValue) {
      return;
    }
    // Rejects a stored child that has no parent, or one from another database.
    checkSetDefaultValue(defaultValue);
    // The field is not set here; the change is made through the child's
    // nonRecursiveSetSourceIPduRef, which receives null for the old child or this object for the
    // new one.
    if (defaultValue == null) {
      ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue)m_defaultValue).nonRecursiveSetSourceIPduRef(null);
    } else {
      ((lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue)defaultValue).nonRecursiveSetSourceIPduRef(this);
    }
  }

  public void nonRecursiveSetDefaultValue(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue) throws TresosDBException {
    // Loads the stored child link before comparing, as in setDefaultValue.
    dbLoadDefaultValue(false);

    if (m_defaultValue == defaultValue) {
      return;
    }

    // The field is set with no check and no call back to the child, so the child side is not
    // updated here.
    m_defaultValue = defaultValue;
    // A new child is written to the database when this object is stored; clearing to null writes
    // nothing here.
    if (m_defaultValue != null) {
      dbSetDefaultValue(m_defaultValue);
    }
  }

  private void checkSetDefaultValue(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue) throws TresosDBException {
    if (defaultValue == null) {
      return;
    }

    // check for root
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)defaultValue).modelGetParent();
    // A child that belongs to a database but has no parent is a root entity and cannot be made a
    // child.
    if (defaultValue.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Both sides must be in the same database when both have one.
    if (dbGetTresosDB() != null && defaultValue.dbGetTresosDB() != null && dbGetTresosDB() != defaultValue.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDefaultValue() throws TresosDBException {
    // Goes through the setter, so the current child is told to drop this object.
    setDefaultValue(null);
  }

  /**
   * Delivers the currently set value of defaultValue.
   * 
   * @return The contained defaultValue or <code>null</code>
   * @see #isDefaultValueValid
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue getDefaultValue() throws TresosDBException {
    dbLoadDefaultValue(false);
    // Returns the contained child after the class-wide load, or null if none is set.
    return m_defaultValue;
  }

  /**
   * Delivers whether the value of defaultValue is valid.
   * 
   * @return Returns true if the value of defaultValue is valid.
   * @see #getDefaultValue
   */
  @Override
  public boolean isDefaultValueValid() throws TresosDBException {
    dbLoadDefaultValue(false);
    // Valid means a child is set after the load.
    return (m_defaultValue != null);
  }

  /**
   * defaultValue is optional.
   * 
   * @see #isDefaultValueValid
   * @return Returns <code>true</code>.
   */
  @Override
  public boolean isDefaultValueOptional() {
    // The child may be absent.
    return true;
  }

  private void dbSetDefaultValue(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue) throws TresosDBException {
    // A single-argument call passes both save bits.
    dbSetDefaultValue(defaultValue, DB_SAVE_BOTH);
  }

  private void dbSetDefaultValue(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue defaultValue, int ref) throws TresosDBException {
    // Nothing is written while this object is transient; dbSave later saves the child through
    // dbSaveDefaultValue.
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      synchronized (dbAccess) {
        // An unsaved child is saved into this database with the same bits; a stored child is saved
        // again only for an associations-only save, so its own links are rewritten.
        if (!defaultValue.dbIsPersistent()) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)defaultValue).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)defaultValue).dbSave(m_tresosDB, ref);
        }

        // store id of other side
        long otherId = defaultValue.dbGetId();
        java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbSetDefaultValue");
        try {
          if (query == null) {
            // Unlike sourceIPdu, this link is written into the child's table: its column for the
            // owning SourceIPduRef is set to this object's id.
            query = dbAccess.createPreparedStatement("SourceIPduRef_dbSetDefaultValue", dbAccess.createUpdateRow("SYS_PduMappingDefaultValue", "ID", null, new String[] { "PduMappingDefaultValue_SourceIPduRef_ID" }));
          }
          // Parameter one is this object's id as the new value; parameter two selects the child's
          // row.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          // m_defaultValue is managed implicitly
        } catch (java.sql.SQLException e) {
          // A failed update is queued and not thrown.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbLoadDefaultValue(boolean recurse) {
    // A transient object keeps its in-memory child.
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
      synchronized (dbAccess) {
        // Loaded flag 1 of this class marks the defaultValue links as read.
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          // No attributes of the child are read with this query.
          java.util.List<String> dbLoadAttributesDefaultValue = java.util.Arrays.asList();
          java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbLoadDefaultValue");
          try {
            if (query == null) {
              // Selects child rows by the column that holds the owning SourceIPduRef id, which the
              // loader reads as the referring id in the last column.
              query = dbAccess.createPreparedStatement("SourceIPduRef_dbLoadDefaultValue", dbAccess.createSelectRow("SYS_PduMappingDefaultValue", "ID", null, "PduMappingDefaultValue_SourceIPduRef_ID", dbLoadAttributesDefaultValue.toArray(new String[dbLoadAttributesDefaultValue.size()])));
            }
            java.util.List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new java.util.ArrayList<Pair<Long, IPduMappingDefaultValue>>();
            PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query, dbLoadAttributesDefaultValue, recurse, referencedIds);
            // This object's child is reset first, so it stays null when no child row points to it.
            m_defaultValue = null;
            boolean isDbClassLoadSourceIPduRef = false;
            for (lorlara.tresos.lib2.util.Pair<java.lang.Long, IPduMappingDefaultValue> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISourceIPduRef other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              // A referring id missing from the cache triggers one load of all SourceIPduRef
              // objects.
              if (other == null && !isDbClassLoadSourceIPduRef) {
                dbClassLoadSourceIPduRef(m_tresosDB, false);
                isDbClassLoadSourceIPduRef = true;
                other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              }
              // Each referring instance in the cache gets its child; no written flag exists for
              // this link.
              if (other instanceof SourceIPduRef) {
                ((SourceIPduRef)other).m_defaultValue = referencedId.getLast();
              }
            }
            // The flag is set only when the whole pass succeeds.
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveDefaultValue(int ref) throws TresosDBException {
    // Only a stored object with a child saves it and its link.
    if (dbIsPersistent() && m_defaultValue != null) {
      dbSetDefaultValue(m_defaultValue, ref);
    }
  }

  // --------------------------------------------------------------------------
  // association: iPduMapping [0..1]
  // --------------------------------------------------------------------------
  private lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping m_iPduMapping = null;

  /**
   * Delegates to setIPduMapping.
   * 
   * @param iPduMapping
   *          The new value for iPduMapping
   */
  protected void setIPduMapping_(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) {
    // Forwards to the public setter with its checks.
    setIPduMapping(iPduMapping);
  }

  /**
   * Delivers the parent iPduMapping as internal implementation type.
   * 
   * @return Returns the referenced instance of iPduMapping.
   */
  protected lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping getIPduMapping_() {
    // Loads the class-wide parent links before returning the field as the internal implementation
    // type.
    dbLoadIPduMapping(false);
    return (lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping)m_iPduMapping;
  }

  @Override
  public void setIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) throws TresosDBException {
    // The stored parent link is loaded first so the comparison below sees the current value.
    dbLoadIPduMapping(false);

    if (m_iPduMapping == iPduMapping) {
      return;
    }

    // The check runs only in this public path; nonRecursiveSetIPduMapping below skips it.
    checkSetIPduMapping(iPduMapping);
    nonRecursiveSetIPduMapping(iPduMapping);
  }

  public void nonRecursiveSetIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) throws TresosDBException {
    // Loads the stored parent link so a later call in the same pass sees the current value.
    dbLoadIPduMapping(false);

    if (m_iPduMapping == iPduMapping) {
      return;
    }

    // The old parent is kept so it can be detached and its link removed.
    IIPduMapping old = m_iPduMapping;
    // The old parent drops its sourceIPdu link to this object without calling back here.
    if (old instanceof IPduMapping) {
      ((IPduMapping)old).nonRecursiveSetSourceIPdu(null);
    }
    // Clearing the parent clears the field first, so the nested dbDelete sees no parent and does
    // not recurse into this method again.
    if (iPduMapping == null) {
      m_iPduMapping = null;
      // Unsetting the parent deletes this entity from the database.
      dbUnsetIPduMapping(old);
      // After the delete the object has no database; the call returns at once when the delete
      // already cleared it.
      dbSetTresosDB(null);
    }
    m_iPduMapping = iPduMapping;
    if (m_iPduMapping != null) {
      // If the new parent already holds another SourceIPduRef, that one is detached first; through
      // the null branch above its row is deleted.
      if (m_iPduMapping.getSourceIPdu() instanceof SourceIPduRef) {
        ((SourceIPduRef)m_iPduMapping.getSourceIPdu()).nonRecursiveSetIPduMapping(null);
      }
      // The new parent is pointed at this object without a call back here.
      if (m_iPduMapping instanceof IPduMapping) {
        ((IPduMapping)m_iPduMapping).nonRecursiveSetSourceIPdu(this);
      }
      // This object and its contained child move into the parent's database.
      dbSetTresosDB(m_iPduMapping.dbGetTresosDB());
      // Stores nothing; the parent link is only read from the join on this table's parent column.
      dbSetIPduMapping(m_iPduMapping);
    }
  }

  private void checkSetIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) throws TresosDBException {
    // Clearing the parent needs no check.
    if (iPduMapping == null) {
      return;
    }

    // A stored object without a parent is a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Parent and child must be in the same database when both have one.
    if (dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iPduMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllIPduMapping() throws TresosDBException {
    // Clearing the parent goes through the setter, which deletes the entity if a parent was set.
    setIPduMapping(null);
  }

  /**
   * Delivers the currently set value of iPduMapping.
   * 
   * @return The parent iPduMapping or <code>null</code>
   * @see #isIPduMappingValid
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping getIPduMapping() throws TresosDBException {
    dbLoadIPduMapping(false);
    // Returns the parent after the class-wide load, or null if none is set.
    return m_iPduMapping;
  }

  /**
   * Delivers whether the value of iPduMapping is valid.
   * 
   * @return Returns true if the value of iPduMapping is valid.
   * @see #getIPduMapping
   */
  @Override
  public boolean isIPduMappingValid() throws TresosDBException {
    dbLoadIPduMapping(false);
    // Valid means a parent is set after the load.
    return (m_iPduMapping != null);
  }

  /**
   * iPduMapping is optional.
   * 
   * @see #isIPduMappingValid
   * @return Returns <code>true</code>.
   */
  @Override
  public boolean isIPduMappingOptional() {
    // The parent may be absent.
    return true;
  }

  private void dbSetIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) throws TresosDBException {
    // A single-argument call passes both save bits.
    dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
  }

  private void dbSetIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping, int ref) throws TresosDBException {
    // nothing to store
  }

  private void dbUnsetIPduMapping(lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping iPduMapping) {
    // Deleting is all that happens here; the argument is not used.
    dbDelete();
  }

  protected void dbLoadIPduMapping(boolean recurse) throws TresosDBException {
    // A transient object keeps its in-memory parent.
    if (dbIsPersistent()) {
      DatabaseAccessor dbAccess = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccess.getPersistentEntityCache();
      synchronized (dbAccess) {
        // Loaded flag 2 of this class marks the parent links as read.
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          java.util.List<String> dbLoadAttributesIPduMapping = java.util.Arrays.asList();
          java.sql.PreparedStatement query = dbAccess.getPreparedStatement("SourceIPduRef_dbLoadIPduMapping");
          try {
            if (query == null) {
              // The join matches mapping rows to SourceIPduRef rows through this table's parent
              // column and returns the SourceIPduRef id last as the referring id.
              query = dbAccess.createPreparedStatement("SourceIPduRef_dbLoadIPduMapping", dbAccess.createSelectIdsFromJoin("SYS_IPduMapping", "ID", null, "SYS_SourceIPduRef", "ID", "SourceIPduRef_IPduMapping_ID", dbLoadAttributesIPduMapping.toArray(new String[dbLoadAttributesIPduMapping.size()])));
            }
            java.util.List<Pair<Long, IIPduMapping>> referencedIds = new java.util.ArrayList<Pair<Long, IIPduMapping>>();
            // The mappings are created or taken from the cache and paired with the id of the
            // SourceIPduRef that refers to them.
            IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse, referencedIds);
            // This object's parent is reset first, so it stays null when no row links it.
            m_iPduMapping = null;
            boolean isDbClassLoadSourceIPduRef = false;
            for (lorlara.tresos.lib2.util.Pair<java.lang.Long, IIPduMapping> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              ISourceIPduRef other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              // A referring id missing from the cache triggers one load of all SourceIPduRef
              // objects.
              if (other == null && !isDbClassLoadSourceIPduRef) {
                dbClassLoadSourceIPduRef(m_tresosDB, false);
                isDbClassLoadSourceIPduRef = true;
                other = (ISourceIPduRef)cache.getEntity(dbGetType(), id);
              }
              // Each referring instance in the cache gets its parent.
              if (other instanceof SourceIPduRef) {
                ((SourceIPduRef)other).m_iPduMapping = referencedId.getLast();
              }
            }
            // The flag is set only after a full pass.
            cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveIPduMapping(int ref) throws TresosDBException {
    // Only a stored object with a set parent gets here; the call after the check writes nothing.
    if (dbIsPersistent() && m_iPduMapping != null) {
      dbSetIPduMapping(m_iPduMapping, ref);
    }
  }

  // --------------------------------------------------------------------------
  // IClassEntity

  public static java.util.List<Class< ? extends IEntity>> getParentTypes() {
    // Returns a fixed list of four entity types.
    return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class, IIPduMapping.class);
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    {
      // The parent is taken only from the iPduMapping association, which runs the class-wide load.
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getIPduMapping();
      if (parent != null) {
        return parent;
      }
    }
    // Without an iPduMapping the object has no parent.
    return null;
  }

  public boolean modelHasParent() {
    // Runs the parent load on each call through modelGetParent.
    return modelGetParent() != null;
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    // The new instance is transient: no database and no id are set.
    return new SourceIPduRef();
  }

  @Override
  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    // Only the current defaultValue child, compared by identity, is named; any other entity yields
    // null.
    if (entity instanceof IPduMappingDefaultValue) {
      if (getDefaultValue() == entity) {
        return "defaultValue";
      }
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    // This class always reports that it can hold children.
    return true;
  }

  /**
   * Built on first call to modelGetChildNames and then reused by every instance.
   */
  private static java.util.List<String> s_modelChildNames = null;

  @Override
  public java.util.List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      // The only containment is defaultValue.
      java.util.List<String> modelChildNames = java.util.Arrays.asList("defaultValue");
      s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds() {
    // Holds at most one element, the defaultValue child.
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity defaultValue = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDefaultValue();
    if (defaultValue != null) {
      results.add(defaultValue);
    }
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds(String name) {
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // Only defaultValue is a known child name; any other name throws.
    switch (name) {
    case "defaultValue": {
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity defaultValue = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDefaultValue();
      if (defaultValue != null) {
        results.add(defaultValue);
      }
      break;
    }
    default:
      // An unknown name is an error, not an empty result.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
    case "defaultValue": {
      // The type is checked before the cast so a wrong child gives a TresosDB error instead of a
      // ClassCastException.
      if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue.class.getSimpleName());
      }
      // Adding goes through setDefaultValue with its root and database checks; an existing child
      // is replaced.
      setDefaultValue((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue)child);
      return;
    }
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
    case "defaultValue": {
      if (!(child instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue.class.getSimpleName());
      }
      // The given child is only type-checked; whatever child is set is cleared.
      setDefaultValue(null);
      return;
    }
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "defaultValue":
      // defaultValue holds a single child.
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "defaultValue":
      // defaultValue cannot be split.
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "defaultValue":
      // defaultValue is not ordered.
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
    switch (name) {
    case "defaultValue":
      // Sorting fails for defaultValue because it is not ordered, and for any other name because
      // it is unknown.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built on first call to modelGetReferenceNames and reused afterwards.
   */
  private static java.util.List<String> s_modelReferenceNames = null;

  public java.lang.Class< ? > modelGetChildType(String name) {
    switch (name) {
    case "defaultValue":
      // The child type is the public interface, not the implementation class.
      return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // sourceIPdu is the only reference; the parent is not listed here.
      java.util.List<String> modelReferenceNames = java.util.Arrays.asList("sourceIPdu");
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public java.util.List<IClassEntity> modelGetReferences() {
    // Holds at most one element, the sourceIPdu target.
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    {
      // Each getSourceIPdu call runs the class-wide load and drops a link to an entity that is no
      // longer stored.
      if (getSourceIPdu() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSourceIPdu());
      }
    }
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetReferences(String name) {
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    switch (name) {
    // Only sourceIPdu is a known reference name; any other name throws.
    case "sourceIPdu":
      if (getSourceIPdu() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSourceIPdu());
      }
      break;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "sourceIPdu":
      // sourceIPdu cannot be split.
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "sourceIPdu":
      // sourceIPdu reports true for this query.
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "sourceIPdu":
      // sourceIPdu is not ordered.
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
    switch (name) {
    case "sourceIPdu":
      // Sorting fails for sourceIPdu because it is not ordered, and for any other name because it
      // is unknown.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
    case "sourceIPdu":
      // The type is checked before the cast so a wrong target gives a TresosDB error.
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering.class.getSimpleName());
      }
      // Adding goes through setSourceIPdu with its database check; an existing target is replaced.
      setSourceIPdu((lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering)ref);
      return;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
    case "sourceIPdu":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering.class.getSimpleName());
      }
      // The given target is only type-checked; whatever target is set is cleared.
      setSourceIPdu(null);
      return;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "sourceIPdu":
      // sourceIPdu holds a single target.
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public java.lang.Class< ? > modelGetReferenceType(String name) {
    switch (name) {
    case "sourceIPdu":
      // The reference type is the public triggering interface.
      return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetAttributeNames() {
    // The class has no attributes, so the list is empty.
    return java.util.Collections.emptyList();
  }

  @Override
  public java.util.List<Object> modelGetAttribute(String name) {
    // Any name is rejected because there are no attributes.
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public java.util.List<Object> modelGetAttributes() {
    // A new empty list is returned on each call.
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    // The switch has only a default branch, so every attribute name throws.
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public java.lang.Class< ? > modelGetAttributeType(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // --------------------------------------------------------------------------
  // IVerifier

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifySourceIPduRef(this, status);
      // Recursion follows only the contained defaultValue child, not the sourceIPdu reference or
      // the parent.
      if (recursive && getDefaultValue() != null) {
        getDefaultValue().verify(verifier, true, status);
      }
    } else if (verifier == null) {
      // A missing verifier is reported only when a status object is given; otherwise the call does
      // nothing.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef"));
      }
    } else {
      if (status != null) {
        // A verifier of another type is reported as incompatible under its class name, again only
        // when a status is given.
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef"));
      }
    }
  }

  // --------------------------------------------------------------------------
  // custom attributes

  /**
   * Return all definitions for custom attributes for this specific class.
   * 
   * @return A map containing all custom attribute definitions of this class.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // SourceIPduRef.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SourceIPduRef");
  }

  /**
   * Return the definition for a specific attribute.
   * 
   * @param attributeName
   *          The attribute name used for this attribute.
   * @return The attribute definition of the requested attribute.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition by the same model type and entity name plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SourceIPduRef", attributeName);
  }

}
