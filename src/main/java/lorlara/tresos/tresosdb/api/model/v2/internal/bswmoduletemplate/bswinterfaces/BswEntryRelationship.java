/*
 * Maps one relationship row between two module entries, with an optional relationship-type enum,
 * onto a cached Java object, and exposes it through a generic name-based model API. Static class
 * loaders run prepared selects, reuse instances held in the PersistentEntityCache or build and
 * load new ones, and can then pull in the associations. dbSave inserts or updates the row's single
 * attribute inside a transaction that it opens only when none is open, and the association setters
 * write foreign-key columns at once while the entity is persistent. Each association is loaded for
 * all cached relationships by one join query, guarded by a per-type loaded flag in the cache.
 * Clearing the parent set deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.BswEntryRelationshipEnum;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Joins two roles: persistence against table BSW2_BswEntryRelationship (load, save, delete,
 * association columns) and the generic model API, which dispatches on attribute and reference
 * names as strings. TresosDBException is thrown from methods that do not declare it, so it must be
 * an unchecked exception.
 */
public class BswEntryRelationship extends AbstractARObject implements IPersistentEntity, IBswEntryRelationship, IConstants, IModelElementNames {

  // M1Attribute BswEntryRelationshipType

  protected BswEntryRelationshipEnum m_bswEntryRelationshipType;

  // Constructor
  public BswEntryRelationship() {
    // Builds a transient instance, as newInstance does. It reaches the database only through a
    // later dbSave with a TresosDB, or by being attached to a parent set.
    super();
  }

  @SuppressWarnings("rawtypes")
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface type rather than the concrete class. dbGetType below returns
    // the class that keys the entity cache.
    return IBswEntryRelationship.class;
  }

  public Class<?> dbGetType() {
    // Used as the key for PersistentEntityCache lookups and for the per-association loaded flags
    // (slots 0, 1 and 2), so every instance of this class shares those flags.
    return BswEntryRelationship.class;
  }

  /*
   * Database Creator for object
   */
  @Deprecated
  public BswEntryRelationship(TresosDB tresosDB, long pId) {
    // Loads the attribute at once with its own single-row query. dbLoad throws when pId is
    // negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = pId;
    dbLoad();
  }

  @Deprecated
  public BswEntryRelationship(TresosDB tresosDB, long pId, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = pId;
    // Reads from the row the caller's ResultSet is already positioned on. The attributes list
    // gives the column order, so it must match the select that produced the row.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Calls the superclass only when the database actually changes, so repeated assignments of the
    // same TresosDB do nothing.
    if (m_tresosDB != tresosDB) {
      super.dbSetTresosDB(tresosDB);
    }
  }

  /*
   * Database Class Loader
   */
  public static LinkedHashSet<IBswEntryRelationship> dbClassLoadBswEntryRelationship(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Selects every ID in the table. The statement is cached in the accessor under its name, so it
    // is built only on the first call.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_selectIds");
    if (query == null) {
      query = accessor.createPreparedStatement("BswEntryRelationship_selectIds", accessor.createSelectIds("BSW2_BswEntryRelationship", "ID", null, null));
    }
    // A null attributes list makes each new instance run its own attribute query, one query per
    // row, instead of reading from the ID-only result.
    return dbClassLoadBswEntryRelationship(tresosDB, query, null, recurse);
  }

  public static IBswEntryRelationship dbClassLoadBswEntryRelationship(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Parameter 1 of the by-id select is the wanted ID.
    PreparedStatement query = accessor.createPreparedStatement("BswEntryRelationship_selectClassById", accessor.createSelectRowById("BSW2_BswEntryRelationship", "ID", null, null));
    try {
      query.setLong(1, id);
    }
    catch (SQLException e) {
      // A bind failure is queued as an error and reported as null rather than thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IBswEntryRelationship> loadedClasses = dbClassLoadBswEntryRelationship(tresosDB, query, null, recurse);
    // The set keeps query order. The first element is returned, or null when no row matched the id
    // or nothing was loaded.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IBswEntryRelationship> dbClassLoadBswEntryRelationship(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Convenience overload for callers that do not need the referencing IDs that the join loaders
    // collect.
    return dbClassLoadBswEntryRelationship(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Central loader. It iterates the result, maps each row to a cached or new instance, and
   * optionally records which referencing row each instance belongs to. SQL failures are queued,
   * and the instances collected so far are returned.
   */
  public static LinkedHashSet<IBswEntryRelationship> dbClassLoadBswEntryRelationship(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IBswEntryRelationship>> referingIds) {
    LinkedHashSet<IBswEntryRelationship> classes = new LinkedHashSet<IBswEntryRelationship>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock while the result set is open, so other loaders sharing this
      // accessor cannot run statements in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // In the join queries the referencing row's ID is the last column. For example, an ID
        // column plus 12 attributes plus the referencing ID gives 14 columns, so getLong(14) is
        // read. The value -1 is never used, because it is set only when referingIds is null.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          // Null comes back only when reading the row failed. That row is skipped and the others
          // are still loaded.
          IBswEntryRelationship o = dbClassLoadCreateClassBswEntryRelationship(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair is (referencing row ID, loaded entity). The dbLoad* methods of the
            // referencing class use these pairs to fill their association fields.
            referingIds.add(new Pair<Long, IBswEntryRelationship>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Associations are loaded after the lock is released and the result is closed, each through
      // its cache-guarded loader.
      if (recurse) {
        for (IBswEntryRelationship o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 is always the ID. The cache lookup keeps one instance per ID, so an entity that is
   * already loaded is returned as it is and its attributes are not re-read from this row.
   */
  private static IBswEntryRelationship dbClassLoadCreateClassBswEntryRelationship(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IBswEntryRelationship o = (IBswEntryRelationship)accessor.getPersistentEntityCache().getEntity(BswEntryRelationship.class, id);
      if (o == null) {
        // Without an attribute list the row holds only IDs, so the constructor runs its own query.
        // With a list it reads the columns of this row.
        if (attributes == null) {
          o = new BswEntryRelationship(tresosDB, id);
        }
        else {
          o = new BswEntryRelationship(tresosDB, id, result, attributes);
        }
        // Added to the cache only after construction and loading, so later loads and association
        // fills find this same object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /*
   * Database Loader
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both an ID and a database are required, because the query binds m_dbId and the accessor
    // comes from m_tresosDB.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either the result or the attribute list is missing, the entity runs its own query. A
      // result passed in without an attribute list is then ignored.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_selectClassSingleAttributes");
        // The order of this array fixes the column order of the select and of the index arithmetic
        // below.
        String[] attrs = {
          "bswEntryRelationshipType"
        };
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswEntryRelationship_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_BswEntryRelationship", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          query.setLong(1, m_dbId);
          // On success the cursor is advanced onto the single row, and reading continues below.
          result = accessor.executeQuery(query);
          // only execute loop once: there can be only one !
          if ((result == null) || !result.next()) {
            return false;
          }
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is true, the setter's dbSave returns at once, so applying a loaded value
        // does not write it straight back to the database.
        m_dbLoop = true;
        // Column 1 holds the ID and the attributes follow from column 2. For example,
        // "bswEntryRelationshipType" at list position 0 maps to column 2.
        int idx = attributes.indexOf("bswEntryRelationshipType") + 2;
        // A column whose metadata type is NULL leaves the attribute unset. Otherwise the stored
        // text is turned back into the enum with valueOf.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setBswEntryRelationshipType(BswEntryRelationshipEnum.valueOf(result.getString(idx)));
        }
        else {
          setBswEntryRelationshipTypeInvalid();
        }
        // clean up if the query was not passed in
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // custom attributes have to be loaded lazy
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads the three associations in turn. Each loader skips its query once the cache flag for its
   * slot is set, so repeated calls cost little.
   */
  public void dbLoadReferenced() throws TresosDBException {
    // load associations from other side
    dbLoadTo(false);
    dbLoadFrom(false);
    dbLoadBswEntryRelationshipSet(false);
  }

  /*
   * Database Saver
   */
  public void dbSave() throws TresosDBException {
    // Saves only entities that are already persistent, so setters on transient objects change
    // memory alone. The null database means the current m_tresosDB is used.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask checked against DB_SAVE_BOTH and DB_SAVE_ASSOCIATIONS. It selects whether
   * the attribute row, the association columns or both are written.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // workaround to break saving loops
    if (m_dbLoop) {
      return;
    }

    // check consistency
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // At least one bit of DB_SAVE_BOTH must be set, or there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // an already persistent entity saved to a given database only saves its references
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // The target database is adopted before the parent check, so the check compares the parent
    // with the database this entity is being saved to.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // check consistency: parent has to be part of the database
    IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction that was already open is left to its owner. This call begins, commits or rolls
    // back only a transaction it opened itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // don't open a new transaction if there is already an open one
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // references only
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // check consistency: object has to be persistent
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // save association from other side
        dbSaveTo(DB_SAVE_ASSOCIATIONS);
        dbSaveFrom(DB_SAVE_ASSOCIATIONS);
        dbSaveBswEntryRelationshipSet(DB_SAVE_ASSOCIATIONS);
      }

      // single attributes
      else if (m_dbId < 0) {
        // add new entry
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_insertSingleAttributes");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswEntryRelationship_insertSingleAttributes", accessor.createInsertRow("BSW2_BswEntryRelationship", null, new String[] {
              "bswEntryRelationshipType"
            }));
          }
          // An unset enum is written as a VARCHAR NULL, which dbLoad reads back as unset.
          if (isBswEntryRelationshipTypeValid()) {
            query.setString(1, getBswEntryRelationshipType().toString());
          }
          else {
            query.setNull(1, Types.VARCHAR);
          }
          // The insert must affect exactly one row. Otherwise the error is queued and the method
          // returns, and the finally block rolls back this call's own transaction.
          if (accessor.executeUpdate(query) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row's ID comes from accessor.queryId() right after the insert. Later saves
          // with a non-negative ID take the update branch.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // save custom attributes
        dbSaveCustomAttributes();

        // add to persistent cache
        accessor.getPersistentEntityCache().addEntity(this);

        // save attributes and associations of all referred objects and itself
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveTo(DB_SAVE_ASSOCIATIONS);
          dbSaveFrom(DB_SAVE_ASSOCIATIONS);
          dbSaveBswEntryRelationshipSet(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // update existing entry
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_updateSingleAttributes");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswEntryRelationship_updateSingleAttributes", accessor.createUpdateRow("BSW2_BswEntryRelationship", "ID", null, new String[] {
              "bswEntryRelationshipType"
            }));
          }
          if (isBswEntryRelationshipTypeValid()) {
            query.setString(1, getBswEntryRelationshipType().toString());
          }
          else {
            query.setNull(1, Types.VARCHAR);
          }
          query.setLong(2, m_dbId);
          // An update count other than one means the row with this ID was not found or was not
          // unique. The error is queued and nothing is committed.
          if (accessor.executeUpdate(query) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswEntryRelationship"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // commit transaction
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // If this call opened the transaction and it is still open here, the commit was not reached,
      // so the work is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /*
   * Database Deletion Method
   */
  public void dbDelete() throws TresosDBException {
    // A transient entity has no row, cache entry or association columns to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // unset all associations
    unsetAllTo();
    unsetAllFrom();
    unsetAllBswEntryRelationshipSet();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete database attributes
    dbDeleteCustomAttributes();

    // remove myself
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // don't open a new transaction if there is already an open one
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_removeSingleAttributes");
        if (query == null) {
          query = accessor.createPreparedStatement("BswEntryRelationship_removeSingleAttributes", accessor.deleteRowById("BSW2_BswEntryRelationship", "ID"));
        }
        query.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting a row that is already gone passes
        // without error.
        accessor.executeUpdate(query);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // commit transaction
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
    // remove from persistent cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // remove from tresos database
    m_tresosDB = null;
    // With the ID reset to -1 and no database, a later dbSave with a database inserts a new row.
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // Every entity of this model shares the factory singleton, which also supplies the model type
    // for the custom attribute lookups.
    return TresosDBFactory.getInstance();
  }

  // associations

  private IBswModuleEntry m_to = null;

  /**
   * Loaded and written the same way as m_to, through column BswEntryRelationship_From_ID and cache
   * slot 1.
   */
  private IBswModuleEntry m_from = null;

  /**
   * Parent link, loaded through cache slot 2. Setting it to null deletes the entity (see
   * dbUnsetBswEntryRelationshipSet).
   */
  private IBswEntryRelationshipSet m_bswEntryRelationshipSet = null;

  /*
   * getter/setter
   */
  public synchronized void setBswEntryRelationshipType(BswEntryRelationshipEnum bswEntryRelationshipType) throws TresosDBException {
    // The value is stored immediately when the entity is persistent. During dbLoad, m_dbLoop turns
    // the save into a no-op.
    m_bswEntryRelationshipType = bswEntryRelationshipType;
    dbSave();
  }

  public synchronized BswEntryRelationshipEnum getBswEntryRelationshipType() {
    return m_bswEntryRelationshipType;
  }

  /**
   * Throws an invalid-query exception instead of returning null, for callers that require the
   * attribute.
   */
  public synchronized BswEntryRelationshipEnum getValidBswEntryRelationshipType() throws TresosDBException {
    if (!isBswEntryRelationshipTypeValid()) {
      throw newInvalidQueryException("BswEntryRelationshipType");
    }
    return getBswEntryRelationshipType();
  }

  public synchronized boolean isBswEntryRelationshipTypeValid() {
    return (m_bswEntryRelationshipType != null);
  }

  /**
   * The attribute is optional in every case, so an unset value is a legal state.
   */
  public synchronized boolean isBswEntryRelationshipTypeOptional() {
    return true;
  }

  /**
   * Unsetting is saved at once, and the column becomes SQL NULL.
   */
  public synchronized void setBswEntryRelationshipTypeInvalid() throws TresosDBException {
    m_bswEntryRelationshipType = null;
    dbSave();
  }

  /*
   * getter/setter for association to
   */
  protected void setTo_(IBswModuleEntry to) {
    // Protected form of setTo. Its exceptions pass through undeclared, like everywhere else in
    // this class.
    setTo(to);
  }

  protected BswModuleEntry getTo_() {
    // The cast to the concrete BswModuleEntry fails with ClassCastException if the target is
    // another implementation of the interface.
    dbLoadTo(false);
    checkTo();
    return (BswModuleEntry)m_to;
  }

  /**
   * Loading first makes the identity comparison run against the database state. Assigning the same
   * object again writes nothing.
   */
  public void setTo(IBswModuleEntry to) throws TresosDBException {
    dbLoadTo(false);
    if (m_to == to) {
      return;
    }
    checkSetTo(to);

    // The old foreign key is cleared before the new one is written, so the m_dbIsSetTo flag is
    // false when dbSetTo runs and the write happens.
    if (m_to != null) {
      dbUnsetTo(m_to);
    }
    m_to = to;

    // add reference if not orphaned
    if (m_to != null) {
      dbSetTo(m_to);
    }
  }

  /**
   * Only two entities that both belong to a database, and to different ones, are rejected. A
   * transient target passes here, but dbSetTo throws later if this entity is persistent.
   */
  private void checkSetTo(IBswModuleEntry to) throws TresosDBException {
    // unset allowed
    if (to == null) {
      return;
    }

    // check tresos database
    if ((dbGetTresosDB() != null) && (to.dbGetTresosDB() != null) && (dbGetTresosDB() != to.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTo() throws TresosDBException {
    setTo(null);
  }

  /**
   * Each read may trigger the one-time association load, and it drops a target that is no longer
   * persistent.
   */
  public IBswModuleEntry getTo() throws TresosDBException {
    dbLoadTo(false);
    checkTo();
    return m_to;
  }

  /**
   * Throws when there is no target, instead of returning null.
   */
  public IBswModuleEntry getValidTo() throws TresosDBException {
    if (!isToValid()) {
      throw newInvalidQueryException("To");
    }
    return getTo();
  }

  /**
   * Goes through the same load and check as getTo, so the answer reflects the database state.
   */
  public boolean isToValid() throws TresosDBException {
    dbLoadTo(false);
    checkTo();
    return (m_to != null);
  }

  public boolean isToOptional() {
    return true;
  }

  /**
   * A target that has lost its persistence, for example because it was deleted, is dropped with
   * setTo(null), which also nulls the column.
   */
  private void checkTo() throws TresosDBException {
    if (dbIsPersistent()) {
      if ((m_to != null) && !m_to.dbIsPersistent()) {
        setTo(null);
      }
    }
  }

  private void dbSetTo(IBswModuleEntry to) throws TresosDBException {
    dbSetTo(to, DB_SAVE_BOTH);
  }

  /**
   * Tracks whether the database column currently holds m_to. dbSetTo writes only while it is
   * false, dbUnsetTo clears the column only while it is true, and dbLoadTo sets it for every
   * entity it fills.
   */
  private boolean m_dbIsSetTo = false;

  private void dbSetTo(IBswModuleEntry to, int ref) throws TresosDBException {
    // only persistent objects may save their references
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // check consistency:
        if (!to.dbIsPersistent()) {
          // A persistent relationship cannot point at a transient module entry, because there is
          // no ID to store in the column.
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswEntryRelationship", "to", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
        }
        if (!m_dbIsSetTo) {
          long otherId = to.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbSetTo");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswEntryRelationship_dbSetTo", accessor.createUpdateRow("BSW2_BswEntryRelationship", "ID", null, new String[] {
                "BswEntryRelationship_To_ID"
              }));
            }
            // Parameter 1 is the referenced module entry's ID, written into
            // BswEntryRelationship_To_ID. Parameter 2 selects this row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update succeeded. When it fails, the error is queued
            // and the next dbSaveTo tries the write again.
            m_dbIsSetTo = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Nulls the column only if this entity is persistent and the column was marked as set. Otherwise
   * there is nothing stored to clear.
   */
  private void dbUnsetTo(IBswModuleEntry to) {
    // only persistent objects may save their references
    if (dbIsPersistent() && m_dbIsSetTo) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Reuses the dbSetTo statement by name and binds NULL instead of an ID, so both methods
        // share one cached statement.
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbSetTo");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswEntryRelationship_dbSetTo", accessor.createUpdateRow("BSW2_BswEntryRelationship", "ID", null, new String[] {
              "BswEntryRelationship_To_ID"
            }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Cleared even when no SQL ran, so a later dbSetTo writes the new value.
    m_dbIsSetTo = false;
  }

  /**
   * One join over BSW2_BswModuleEntry and this table returns each referenced entry, with the
   * referencing relationship's ID as the last column. Cache slot 0 marks the load as done for the
   * whole class, and recurse forces a reload.
   */
  protected void dbLoadTo(boolean recurse) {
    // only persistent objects may load their references
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
          // The same list feeds both the select builder and the BswModuleEntry loader, so the
          // column positions match on both sides.
          List<String> dbLoadAttributesTo = Arrays.asList(new String[] { "category", "uuid", "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter" });
          PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbLoadTo");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswEntryRelationship_dbLoadTo", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "BSW2_BswEntryRelationship", "ID", "BswEntryRelationship_To_ID", dbLoadAttributesTo.toArray(new String[dbLoadAttributesTo.size()])));
            }
            List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
            BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesTo, recurse, referencedIds);
            // Reset before the fill, so a relationship whose row has no target ends up with null.
            m_to = null;
            boolean isDbClassLoadBswEntryRelationship = false;
            for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBswEntryRelationship other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              // A referencing relationship that is not cached causes one full load of this class.
              // The flag stops a second full load in the same pass, and the lookup is then retried
              // once.
              if ((other == null) && !isDbClassLoadBswEntryRelationship) {
                dbClassLoadBswEntryRelationship(m_tresosDB, false);
                isDbClassLoadBswEntryRelationship = true;
                other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              }
              // set the reference on every loaded referencing entity
              if (other instanceof BswEntryRelationship) {
                ((BswEntryRelationship)other).m_to = referencedId.getLast();
                ((BswEntryRelationship)other).m_dbIsSetTo = true;
              }
            }
            // The flag is set after the fill loop. If the query fails, the error is queued, the
            // flag stays unset, and the next access retries.
            cache.setLoaded(this.dbGetType(), 0);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Called by dbSave after an insert or in associations-only mode. It writes nothing when no
   * target is set or when the column is already marked as written.
   */
  protected void dbSaveTo(int ref) throws TresosDBException {
    // only persistent objects may save their references
    if (dbIsPersistent() && (m_to != null)) {
      dbSetTo(m_to, ref);
    }
  }

  /*
   * getter/setter for association from
   */
  protected void setFrom_(IBswModuleEntry from) {
    // Protected form of setFrom, mirroring setTo_.
    setFrom(from);
  }

  protected BswModuleEntry getFrom_() {
    dbLoadFrom(false);
    checkFrom();
    return (BswModuleEntry)m_from;
  }

  /**
   * Same sequence as setTo: load, stop on the same object, check the database, clear the old key,
   * then write the new one.
   */
  public void setFrom(IBswModuleEntry from) throws TresosDBException {
    dbLoadFrom(false);
    if (m_from == from) {
      return;
    }
    checkSetFrom(from);

    if (m_from != null) {
      dbUnsetFrom(m_from);
    }
    m_from = from;

    // add reference if not orphaned
    if (m_from != null) {
      dbSetFrom(m_from);
    }
  }

  /**
   * Same cross-database rule as checkSetTo.
   */
  private void checkSetFrom(IBswModuleEntry from) throws TresosDBException {
    // unset allowed
    if (from == null) {
      return;
    }

    // check tresos database
    if ((dbGetTresosDB() != null) && (from.dbGetTresosDB() != null) && (dbGetTresosDB() != from.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllFrom() throws TresosDBException {
    setFrom(null);
  }

  /**
   * May run the one-time load for cache slot 1 and drop a target that is no longer persistent.
   */
  public IBswModuleEntry getFrom() throws TresosDBException {
    dbLoadFrom(false);
    checkFrom();
    return m_from;
  }

  public IBswModuleEntry getValidFrom() throws TresosDBException {
    if (!isFromValid()) {
      throw newInvalidQueryException("From");
    }
    return getFrom();
  }

  public boolean isFromValid() throws TresosDBException {
    dbLoadFrom(false);
    checkFrom();
    return (m_from != null);
  }

  public boolean isFromOptional() {
    return true;
  }

  /**
   * Drops a from target that is no longer persistent, as checkTo does.
   */
  private void checkFrom() throws TresosDBException {
    if (dbIsPersistent()) {
      if ((m_from != null) && !m_from.dbIsPersistent()) {
        setFrom(null);
      }
    }
  }

  private void dbSetFrom(IBswModuleEntry from) throws TresosDBException {
    dbSetFrom(from, DB_SAVE_BOTH);
  }

  /**
   * Same role as m_dbIsSetTo, for column BswEntryRelationship_From_ID.
   */
  private boolean m_dbIsSetFrom = false;

  /**
   * Writes the from foreign key once per set, and only while the entity is persistent.
   */
  private void dbSetFrom(IBswModuleEntry from, int ref) throws TresosDBException {
    // only persistent objects may save their references
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // check consistency:
        if (!from.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswEntryRelationship", "from", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
        }
        if (!m_dbIsSetFrom) {
          long otherId = from.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbSetFrom");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswEntryRelationship_dbSetFrom", accessor.createUpdateRow("BSW2_BswEntryRelationship", "ID", null, new String[] {
                "BswEntryRelationship_From_ID"
              }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetFrom = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Nulls BswEntryRelationship_From_ID through the same named statement that dbSetFrom uses.
   */
  private void dbUnsetFrom(IBswModuleEntry from) {
    // only persistent objects may save their references
    if (dbIsPersistent() && m_dbIsSetFrom) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbSetFrom");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswEntryRelationship_dbSetFrom", accessor.createUpdateRow("BSW2_BswEntryRelationship", "ID", null, new String[] {
              "BswEntryRelationship_From_ID"
            }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetFrom = false;
  }

  /**
   * Same join-and-fill pattern as dbLoadTo, but keyed on BswEntryRelationship_From_ID and on cache
   * slot 1.
   */
  protected void dbLoadFrom(boolean recurse) {
    // only persistent objects may load their references
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
          List<String> dbLoadAttributesFrom = Arrays.asList(new String[] { "category", "uuid", "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter" });
          PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbLoadFrom");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswEntryRelationship_dbLoadFrom", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "BSW2_BswEntryRelationship", "ID", "BswEntryRelationship_From_ID", dbLoadAttributesFrom.toArray(new String[dbLoadAttributesFrom.size()])));
            }
            List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
            BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesFrom, recurse, referencedIds);
            // Reset before the fill, so a relationship that has no from entry ends up with null.
            m_from = null;
            boolean isDbClassLoadBswEntryRelationship = false;
            for (Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBswEntryRelationship other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              if ((other == null) && !isDbClassLoadBswEntryRelationship) {
                dbClassLoadBswEntryRelationship(m_tresosDB, false);
                isDbClassLoadBswEntryRelationship = true;
                other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              }
              // set the reference on every loaded referencing entity
              if (other instanceof BswEntryRelationship) {
                ((BswEntryRelationship)other).m_from = referencedId.getLast();
                ((BswEntryRelationship)other).m_dbIsSetFrom = true;
              }
            }
            // Marks slot 1 as loaded for this entity class in this accessor's cache.
            cache.setLoaded(this.dbGetType(), 1);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes the from column during dbSave, when a target exists and has not already been written.
   */
  protected void dbSaveFrom(int ref) throws TresosDBException {
    // only persistent objects may save their references
    if (dbIsPersistent() && (m_from != null)) {
      dbSetFrom(m_from, ref);
    }
  }

  /*
   * getter/setter for association bswEntryRelationshipSet
   */
  protected void setBswEntryRelationshipSet_(IBswEntryRelationshipSet bswEntryRelationshipSet) {
    // Protected form of setBswEntryRelationshipSet, which runs the parent checks.
    setBswEntryRelationshipSet(bswEntryRelationshipSet);
  }

  protected BswEntryRelationshipSet getBswEntryRelationshipSet_() {
    dbLoadBswEntryRelationshipSet(false);
    return (BswEntryRelationshipSet)m_bswEntryRelationshipSet;
  }

  /**
   * Runs the parent checks, then delegates. The non-recursive variant itself does no checks, so
   * direct callers bypass them.
   */
  public void setBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException {
    dbLoadBswEntryRelationshipSet(false);
    if (m_bswEntryRelationshipSet == bswEntryRelationshipSet) {
      return;
    }
    checkSetBswEntryRelationshipSet(bswEntryRelationshipSet);
    nonRecursiveSetBswEntryRelationshipSet(bswEntryRelationshipSet);
  }

  /**
   * Keeps both sides in step. It uses the set's non-recursive add and remove, so the set does not
   * call back into this method.
   */
  public void nonRecursiveSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException {
    dbLoadBswEntryRelationshipSet(false);
    if (m_bswEntryRelationshipSet == bswEntryRelationshipSet) {
      return;
    }

    // first link from other side and then link to other side
    IBswEntryRelationshipSet old = m_bswEntryRelationshipSet;
    // The entity is first taken out of the old parent's child list.
    if (old instanceof BswEntryRelationshipSet) {
      ((BswEntryRelationshipSet)old).nonRecursiveRemoveBswEntryRelationship(this);
    }
    // A null parent detaches the entity. dbUnsetBswEntryRelationshipSet deletes its row, and then
    // the database link is dropped.
    if (bswEntryRelationshipSet == null) {
      // link to other side
      m_bswEntryRelationshipSet = null;

      // remove reference if not orphaned
      dbUnsetBswEntryRelationshipSet(old);

      // set tresos object
      dbSetTresosDB(null);
    }
    m_bswEntryRelationshipSet = bswEntryRelationshipSet;

    // add reference if not orphaned
    if (m_bswEntryRelationshipSet != null) {
      // The entity joins the new parent's child list, then adopts the parent's database, so a
      // transient child added to a persistent set gets that set's TresosDB.
      if (m_bswEntryRelationshipSet instanceof BswEntryRelationshipSet) {
        ((BswEntryRelationshipSet)m_bswEntryRelationshipSet).nonRecursiveAddBswEntryRelationship(this);
      }

      // set tresos object
      dbSetTresosDB(m_bswEntryRelationshipSet.dbGetTresosDB());

      // add reference
      dbSetBswEntryRelationshipSet(m_bswEntryRelationshipSet);
    }
  }

  /**
   * A null parent is always accepted here. Otherwise the two rules below apply.
   */
  private void checkSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException {
    // unset allowed
    if (bswEntryRelationshipSet == null) {
      return;
    }

    // check orphaned status
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    // check tresos database
    if ((dbGetTresosDB() != null) && (bswEntryRelationshipSet.dbGetTresosDB() != null) && (dbGetTresosDB() != bswEntryRelationshipSet.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing the parent deletes the entity's row, which is why dbDelete calls this last.
   */
  protected void unsetAllBswEntryRelationshipSet() throws TresosDBException {
    setBswEntryRelationshipSet(null);
  }

  /**
   * May trigger the one-time parent load for cache slot 2.
   */
  public IBswEntryRelationshipSet getBswEntryRelationshipSet() throws TresosDBException {
    dbLoadBswEntryRelationshipSet(false);
    return m_bswEntryRelationshipSet;
  }

  public IBswEntryRelationshipSet getValidBswEntryRelationshipSet() throws TresosDBException {
    if (!isBswEntryRelationshipSetValid()) {
      throw newInvalidQueryException("BswEntryRelationshipSet");
    }
    return getBswEntryRelationshipSet();
  }

  /**
   * Goes through the getter, so it triggers the same lazy load.
   */
  public boolean isBswEntryRelationshipSetValid() throws TresosDBException {
    return (getBswEntryRelationshipSet() != null);
  }

  public boolean isBswEntryRelationshipSetOptional() {
    return true;
  }

  private void dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException {
    dbSetBswEntryRelationshipSet(bswEntryRelationshipSet, DB_SAVE_BOTH);
  }

  private void dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, int ref) throws TresosDBException {
    // the association is implicitly created by setting the parent
  }

  /**
   * The relationship row cannot exist without its set, so losing the parent removes the whole
   * entity.
   */
  private void dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException {
    // removing the parent deletes this entity from the database
    dbDelete();
  }

  /**
   * Fills the parent field of every cached relationship from one join on
   * BswEntryRelationship_BswEntryRelationshipSet_ID, guarded by cache slot 2. No m_dbIsSet flag is
   * needed, because the link is never written separately.
   */
  protected void dbLoadBswEntryRelationshipSet(boolean recurse) {
    // only persistent objects may load their references
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
          // The set needs only these three attributes, and their order must match the loader's
          // column reading.
          List<String> dbLoadAttributesBswEntryRelationshipSet = Arrays.asList(new String[] { "category", "uuid", "shortName" });
          PreparedStatement query = accessor.getPreparedStatement("BswEntryRelationship_dbLoadBswEntryRelationshipSet");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("BswEntryRelationship_dbLoadBswEntryRelationshipSet", accessor.createSelectIdsFromJoin("BSW2_BswEntryRelationshipSet", "ID", null, "BSW2_BswEntryRelationship", "ID", "BswEntryRelationship_BswEntryRelationshipSet_ID", dbLoadAttributesBswEntryRelationshipSet.toArray(new String[dbLoadAttributesBswEntryRelationshipSet.size()])));
            }
            List<Pair<Long, IBswEntryRelationshipSet>> referencedIds = new ArrayList<Pair<Long, IBswEntryRelationshipSet>>();
            BswEntryRelationshipSet.dbClassLoadBswEntryRelationshipSet(m_tresosDB, query, dbLoadAttributesBswEntryRelationshipSet, recurse, referencedIds);
            m_bswEntryRelationshipSet = null;
            boolean isDbClassLoadBswEntryRelationship = false;
            for (Pair<Long, IBswEntryRelationshipSet> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IBswEntryRelationship other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              if ((other == null) && !isDbClassLoadBswEntryRelationship) {
                dbClassLoadBswEntryRelationship(m_tresosDB, false);
                isDbClassLoadBswEntryRelationship = true;
                other = (IBswEntryRelationship)cache.getEntity(this.dbGetType(), id);
              }
              // set the parent on every loaded child entity
              if (other instanceof BswEntryRelationship) {
                ((BswEntryRelationship)other).m_bswEntryRelationshipSet = referencedId.getLast();
              }
            }
            // Marks slot 2 as loaded, so getters stop querying the parent.
            cache.setLoaded(this.dbGetType(), 2);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Only delegates to dbSetBswEntryRelationshipSet, which writes nothing for this association.
   */
  protected void dbSaveBswEntryRelationshipSet(int ref) throws TresosDBException {
    // only persistent objects may save their references
    if (dbIsPersistent() && (m_bswEntryRelationshipSet != null)) {
      dbSetBswEntryRelationshipSet(m_bswEntryRelationshipSet, ref);
    }
  }

  /*****************************************************************************
   * Model API
   ****************************************************************************/
  // implicit methods required by IClassEntity
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Static list of the interface types accepted as parent of this entity.
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      IBswEntryRelationshipSet.class
    });
  }

  /**
   * The relationship set is the only parent consulted. The getter may load it, and null is
   * returned when there is none.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    if ((parent = (IClassEntity)getBswEntryRelationshipSet()) != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    // Depends on the parent load, so on a persistent entity it can run a query.
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // The new instance is transient and not cached.
    return new BswEntryRelationship();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for every entity.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // This entity has no children. Every child method below either returns an empty list or
    // throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    // An immutable empty list.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new mutable empty list on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // With only a default branch, every name throws. A null name fails with NullPointerException,
    // as a switch on a null String does.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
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
   * Built on first use and then shared by all instances.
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
    // Built once, wrapped as unmodifiable, and then returned on every call.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "to",
        "from"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Order is to, then from. A missing reference is left out, so the list holds zero, one or two
   * entries.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getTo() != null) {
      results.add((IClassEntity)getTo());
    }
    if (getFrom() != null) {
      results.add((IClassEntity)getFrom());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws. Known names give an empty or a one-element list.
    switch (name) {
      case "to":
          if (getTo() != null) {
            results.add((IClassEntity)getTo());
          }
          break;
      case "from":
          if (getFrom() != null) {
            results.add((IClassEntity)getFrom());
          }
          break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "to":
            return false;
      case "from":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "to":
            return true;
      case "from":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "to":
            return false;
      case "from":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * A null ref fails the instanceof test and throws, so modelRemoveReference is the only way to
   * clear a reference through this API.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "to":
        if (!(ref instanceof IBswModuleEntry)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        }
        setTo((IBswModuleEntry)ref);
        break;
      case "from":
        if (!(ref instanceof IBswModuleEntry)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        }
        setFrom((IBswModuleEntry)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * ref is only type-checked. The reference is cleared whichever entry it currently points to.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "to":
        if (!(ref instanceof IBswModuleEntry)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        }
        setTo(null);
        break;
      case "from":
        if (!(ref instanceof IBswModuleEntry)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
        }
        setFrom(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "to":
            return true;
      case "from":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Both references target IBswModuleEntry.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "to":
          return IBswModuleEntry.class;
      case "from":
          return IBswModuleEntry.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built once, wrapped as unmodifiable, and then returned on every call.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "bswEntryRelationshipType"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Empty when the enum is unset, otherwise a one-element list.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "bswEntryRelationshipType":
        if (isBswEntryRelationshipTypeValid()) {
          results.add(getBswEntryRelationshipType());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Same single optional value as modelGetAttribute("bswEntryRelationshipType").
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isBswEntryRelationshipTypeValid()) {
      results.add(getBswEntryRelationshipType());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "bswEntryRelationshipType":
        // A value of another type throws ClassCastException. A null value is stored as unset,
        // which has the same effect as modelRemoveAttribute.
        setBswEntryRelationshipType((BswEntryRelationshipEnum)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "bswEntryRelationshipType":
          // The value passed in is ignored, and the attribute is simply unset.
          setBswEntryRelationshipTypeInvalid();
          return;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "bswEntryRelationshipType":
          return true;
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The attribute's value type is the enum class.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "bswEntryRelationshipType":
        return BswEntryRelationshipEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /*****************************************************************************
   * Verifier API
   ****************************************************************************/
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this entity. A null verifier reports a missing verifier,
    // and any other verifier reports an incompatible one. With a null status, nothing is reported
    // in these cases.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyBswEntryRelationship(this, status);
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationship"));
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationship"));
      }
    }
  }

  /*****************************************************************************
   * Custom Attribute API
   ****************************************************************************/
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswEntryRelationship");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // A single definition is looked up by model type, entity name and attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswEntryRelationship", attributeName);
  }
}
