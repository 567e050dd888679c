/*
 * Maps one persistent entity with five string attributes (category, uuid, shortName,
 * contextDescription, contextId) onto a DltContext table row. It also tracks a set of DltMessage
 * links held in a separate link table, and one ARPackage parent read through a join. Static
 * loaders run a prepared query and turn each row into an instance through the
 * PersistentEntityCache, so one id yields one object. Instances read their columns in dbLoad,
 * write them in dbSave and remove them in dbDelete. Reference loads are lazy and cover every
 * cached DltContext at once, flagged in the cache under slot 0 for messages and slot 1 for the
 * package. Every database step locks on the shared DatabaseAccessor, and each setter writes
 * through by calling dbSave.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class DltContext extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDltContext, IConstants, IModelElementNames {
  /**
   * Used by newInstance. It gives the object a fresh random UUID but no short name, no database
   * and no id, so it stays in memory until saved.
   */
  protected DltContext() {
    this.setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * The short name must be non-empty and is set before the UUID. On a fresh object the short name
   * setter finds no parent and no database, so nothing is written.
   */
  public DltContext(final String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Returns the public interface type, while dbGetType returns the implementation class. The
   * implementation class is what the entity cache and the per-class loaded flags are keyed on.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDltContext.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return DltContext.class;
  }
  
  /**
   * Loads an object from the DB.
   */
  @Deprecated
  public DltContext(final TresosDB tresosDB, final long id) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }
  
  /**
   * Loads an object from the DB.
   */
  @Deprecated
  public DltContext(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Returns early when the database is unchanged, so the superclass is only reached on a real
   * change. nonRecursiveSetARPackage calls this both with the new parent's database and with null.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if ((this.m_tresosDB == tresosDB)) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every DltContext row. The select statement is kept in the accessor under a fixed key, so
   * only the first call builds it. Passing null attributes makes each new instance run its own
   * attribute query.
   */
  public static LinkedHashSet<IDltContext> dbClassLoadDltContext(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DltContext_selectIds");
    if ((selectIds == null)) {
      selectIds = accessor.createPreparedStatement("DltContext_selectIds", accessor.createSelectIds("DltContext", "ID", null, null));
    }
    return DltContext.dbClassLoadDltContext(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Unlike the other loaders, this builds a new statement on every call instead of looking up the
   * cached one. The id goes into parameter 1. A failure while binding queues an error and returns
   * null, and an id with no row also returns null.
   */
  public static IDltContext dbClassLoadDltContext(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("DltContext_selectClassById", accessor.createSelectRowById("DltContext", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IDltContext> loadedClasses = DltContext.dbClassLoadDltContext(tresosDB, selectClassById, null, recurse);
    return (((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null);
  }
  
  public static LinkedHashSet<IDltContext> dbClassLoadDltContext(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return DltContext.dbClassLoadDltContext(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the query and iterates the rows while holding the accessor lock. Each row becomes an
   * instance through dbClassLoadCreateClassDltContext, and rows that yield null are skipped. When
   * referingIds is given, the last column of each row is read as the id of the referring entity
   * and paired with the instance; for a row with six columns that is column 6. Errors are queued
   * on the TresosDB rather than thrown, so a failed query returns an empty or partial set.
   */
  public static LinkedHashSet<IDltContext> dbClassLoadDltContext(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDltContext>> referingIds) {
    final LinkedHashSet<IDltContext> classes = new LinkedHashSet<IDltContext>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ((result == null)) {
          return classes;
        }
        // The column count is fetched only when referring ids are wanted; otherwise -1 is never
        // read.
        int columns = (-1);
        if ((referingIds != null)) {
          columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          {
            final IDltContext o = DltContext.dbClassLoadCreateClassDltContext(tresosDB, result, attributes);
            if ((o == null)) {
              continue;
            }
            classes.add(o);
            if ((referingIds != null)) {
              referingIds.add(new Pair<Long, IDltContext>(Long.valueOf(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      // Referenced entities load after the lock is released and the result set is closed, so each
      // recursive load runs its own query.
      if (recurse) {
        for (final IDltContext o_1 : classes) {
          {
            final IPersistentEntity pe = ((IPersistentEntity) o_1);
            pe.dbLoadReferenced();
          }
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String, IDltContext> dbClassLoadIdentifiableDltContext(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return DltContext.dbClassLoadIdentifiableDltContext(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same as the set loader, except that results are keyed by short name. If two rows share a short
   * name, the later instance replaces the earlier one in the map, yet both stay in referingIds and
   * only the survivor gets its references loaded.
   */
  public static LinkedHashMap<String, IDltContext> dbClassLoadIdentifiableDltContext(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDltContext>> referingIds) {
    final LinkedHashMap<String, IDltContext> classes = new LinkedHashMap<String, IDltContext>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ((result == null)) {
          return classes;
        }
        int columns = (-1);
        if ((referingIds != null)) {
          columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          {
            final IDltContext o = DltContext.dbClassLoadCreateClassDltContext(tresosDB, result, attributes);
            if ((o == null)) {
              continue;
            }
            classes.put(o.getShortName(), o);
            if ((referingIds != null)) {
              referingIds.add(new Pair<Long, IDltContext>(Long.valueOf(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      if (recurse) {
        for (final IDltContext o_1 : classes.values()) {
          {
            final IPersistentEntity pe = ((IPersistentEntity) o_1);
            pe.dbLoadReferenced();
          }
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Column 1 of every row must be the entity id. The cache is checked first, so an instance
   * already in memory is returned as it is, without re-reading the row. A new instance is added to
   * the cache so that later rows and reference loads resolve to it. A SQL failure queues an error
   * and returns null, which the callers skip.
   */
  private static IDltContext dbClassLoadCreateClassDltContext(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IDltContext o = ((IDltContext) accessor.getPersistentEntityCache().getEntity(DltContext.class, id));
      if (o == null) {
        if ((attributes == null)) {
          o = new DltContext(tresosDB, id);
        } else {
          o = new DltContext(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity(((IPersistentEntity)o));
      }
      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  /**
   * Loads an object from the DB.
   * @pre The object's id must have been set.
   * @pre The object's TresosDB must have been set
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own single-row query.
    return dbLoad(null, null);
  }
  
  /**
   * Loads an object from the DB.
   * Upon successful completion persistent attributes are initialized
   * @pre The object's id must have been set.
   * @pre The object's TresosDB must have been set
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions are enforced with exceptions instead of queued errors, so a caller sees
    // them directly.
    if ((this.m_dbId < 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if ((this.m_tresosDB == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is missing, both are replaced by a query of our own. The fixed attrs
      // array fixes the column order, so the index arithmetic below matches the select. A missing
      // row returns false without queueing an error.
      if (((result == null) || (attributes == null))) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DltContext_selectClassSingleAttributes");
        final String[] attrs = new String[] { "category", "uuid", "shortName", "contextDescription", "contextId" };
        try {
          if ((stmnt == null)) {
            stmnt = accessor.createPreparedStatement("DltContext_selectClassSingleAttributes", accessor.createSelectRowById("DltContext", "ID", null, attrs));
          }
          attributes = Arrays.<String>asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          if (((result == null) || (!result.next()))) {
            return false;
          }
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While this flag is set, the setters below still call dbSave, but dbSave returns at once,
        // so loading never writes back to the database. The flag also makes setShortName skip the
        // parent rename. It is cleared in the finally block even on failure.
        this.m_dbLoop = true;
        // Column index is the attribute's list position plus 2, because JDBC columns start at 1
        // and column 1 holds the ID. For example, category at position 0 reads column 2, and
        // contextId at position 4 reads column 6.
        int idx = (attributes.indexOf("category") + 2);
        // When the column reports SQL type NULL, the attribute is marked invalid instead of read.
        if ((result.getMetaData().getColumnType(idx) != Types.NULL)) {
          this.setCategory(result.getString(idx));
        } else {
          this.setCategoryInvalid();
        }
        idx = (attributes.indexOf("uuid") + 2);
        if ((result.getMetaData().getColumnType(idx) != Types.NULL)) {
          this.setUuid(result.getString(idx));
        } else {
          this.setUuidInvalid();
        }
        idx = (attributes.indexOf("shortName") + 2);
        if ((result.getMetaData().getColumnType(idx) != Types.NULL)) {
          this.setShortName(result.getString(idx));
        } else {
          this.setShortNameInvalid();
        }
        idx = (attributes.indexOf("contextDescription") + 2);
        if ((result.getMetaData().getColumnType(idx) != Types.NULL)) {
          this.setContextDescription(result.getString(idx));
        } else {
          this.setContextDescriptionInvalid();
        }
        idx = (attributes.indexOf("contextId") + 2);
        if ((result.getMetaData().getColumnType(idx) != Types.NULL)) {
          this.setContextId(result.getString(idx));
        } else {
          this.setContextIdInvalid();
        }
        // Only a result set opened here is closed. One passed in by a class loader belongs to that
        // loader's loop.
        if (ownQuery) {
          result.close();
        }
      } catch (final SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        this.m_dbLoop = false;
      }
      // Custom attributes are dropped only after a complete load; a load that failed returns
      // before reaching this point.
      this.m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads the referenced entities from the DB.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Both reference kinds load without recursion. Each is a class-wide load that runs only once
    // per cache unless forced.
    dbLoadDltMessage(false);
    dbLoadARPackage(false);
  }
  
  /**
   * Saves the attributes of an already saved object to its DB.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Setters call this. For an object without a database or id it does nothing, so changes to a
    // transient object stay in memory. For a saved object it reaches the update branch, since the
    // database argument is null.
    if (((this.m_tresosDB == null) || (this.m_dbId < 0))) {
      return;
    }
    this.<Object>dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves an object to the given DB together with its references.
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Saves to the given database. For an object already saved there, the early return in the
    // three-argument overload makes this a no-op.
    this.<Object>dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves an object to the DB.<br>
   * A new object is inserted; its references are saved too when bit 2 of refs is set.<br>
   * With refs == DB_SAVE_ASSOCIATIONS only the references of an already saved object are saved.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // Set during dbLoad, so a setter called while loading cannot trigger a save.
    if (this.m_dbLoop) {
      return;
    }
    // An object that already has an id in one TresosDB cannot be saved into another.
    if (((((tresosDB != null) && (this.m_tresosDB != null)) && (tresosDB != this.m_tresosDB)) && (this.m_dbId >= 0))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, or nothing would be saved.
    if (((refs & DB_SAVE_BOTH) == 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an object that is already persistent to a given database does nothing, unless only
    // references are asked for (refs == DB_SAVE_ASSOCIATIONS).
    if ((((tresosDB != null) && (this.m_dbId >= 0)) && (refs != DB_SAVE_ASSOCIATIONS))) {
      return;
    }
    // A null argument keeps the current database; otherwise the object adopts the given one before
    // anything is written.
    if ((tresosDB == null)) {
      tresosDB = this.m_tresosDB;
    } else {
      this.m_tresosDB = tresosDB;
    }
    // The parent must already belong to the same database, so a parent has to be saved before its
    // children.
    final IEntity parentEntity = ((IEntity) modelGetParent());
    if (((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Records whether a transaction was already open. A nested save then joins the outer
    // transaction, and only a transaction begun here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if ((!hasTransaction)) {
        accessor.beginTransaction();
      }
      // This branch writes only the reference rows and requires an object that already has an id.
      if ((refs == DB_SAVE_ASSOCIATIONS)) {
        if ((this.m_dbId < 0)) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else {
        // Insert branch. Parameters 1 to 5 follow the column array order, and an invalid (null)
        // attribute is bound as SQL NULL VARCHAR.
        if ((this.m_dbId < 0)) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltContext_insertSingleAttributes");
          try {
            if ((insertSingleAttributes == null)) {
              insertSingleAttributes = accessor.createPreparedStatement("DltContext_insertSingleAttributes", accessor.createInsertRow("DltContext", null,
                new String[] { "category", "uuid", "shortName", "contextDescription", "contextId" }));
            }
            if (isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isContextDescriptionValid()) {
              insertSingleAttributes.setString(4, getContextDescription());
            } else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }
            if (isContextIdValid()) {
              insertSingleAttributes.setString(5, getContextId());
            } else {
              insertSingleAttributes.setNull(5, Types.VARCHAR);
            }
            // Exactly one row must be inserted. Otherwise an error is queued and the method
            // returns, and the finally block rolls back the transaction it opened.
            if ((accessor.executeUpdate(insertSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is taken right after the insert. The steps below depend on it:
            // custom attributes, the cache entry and the link rows are all keyed by this id.
            this.m_dbId = accessor.queryId();
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Reference rows are written only when the associations bit of refs is set.
          if (((refs & DB_SAVE_ASSOCIATIONS) != 0)) {
            dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Update branch. Parameter 6 binds the ID used to select the row, and exactly one row
          // must change.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltContext_updateSingleAttributes");
          try {
            if ((updateSingleAttributes == null)) {
              updateSingleAttributes = accessor.createPreparedStatement("DltContext_updateSingleAttributes", accessor.createUpdateRow("DltContext", "ID", null,
                new String[] { "category", "uuid", "shortName", "contextDescription", "contextId" }));
            }
            if (isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isContextDescriptionValid()) {
              updateSingleAttributes.setString(4, getContextDescription());
            } else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }
            if (isContextIdValid()) {
              updateSingleAttributes.setString(5, getContextId());
            } else {
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            }
            updateSingleAttributes.setLong(6, this.m_dbId);
            if ((accessor.executeUpdate(updateSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + Long.valueOf(this.m_dbId) + " of DltContext"));
              return;
            }
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commit happens only for a transaction begun here; an outer caller commits its own.
      if ((!hasTransaction)) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction begun here that is still open means the commit was never reached, because of
      // an early return or an exception, so it is rolled back. For example, an insert reporting 0
      // rows returns before the commit and ends here.
      final boolean transactionOpen = accessor.hasTransaction();
      if (((!hasTransaction) && transactionOpen)) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Removes an object and its references from the DB.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An object without a database id has nothing to delete.
    if ((!dbIsPersistent())) {
      return;
    }
    // Links to messages are removed first. Unsetting a non-null parent goes through
    // nonRecursiveSetARPackage and dbUnsetARPackage into a nested dbDelete, which deletes the row,
    // clears the id and leaves this call with nothing to do.
    unsetAllDltMessage();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if ((!dbIsPersistent())) {
      return;
    }
    // Custom attributes are removed before the entity row they are keyed on.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if ((!hasTransaction)) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltContext_removeSingleAttributes");
        if ((removeSingleAttributes == null)) {
          removeSingleAttributes = accessor.createPreparedStatement("DltContext_removeSingleAttributes", accessor.deleteRowById("DltContext", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        // The number of deleted rows is not checked. A failure here queues an error, but the
        // commit below still runs.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if ((!hasTransaction)) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      final boolean transactionOpen = accessor.hasTransaction();
      if (((!hasTransaction) && transactionOpen)) {
        accessor.rollbackTransaction();
      }
    }
    // After the database work, the entity leaves the cache and loses its database and id. -1 is
    // the value that the save and load guards treat as not saved.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = (-1);
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Null means the message links have not been loaded yet. dbLoadDltMessage always leaves a
   * non-null set.
   */
  private LinkedHashSet<IDltMessage> m_dltMessages = null;
  
  /**
   * The owning package, filled lazily by dbLoadARPackage or set through setARPackage.
   */
  private IARPackage m_aRPackage = null;
  
  /**
   * The description of the DLT context.
   */
  protected String m_contextDescription;
  
  /**
   * Null marks the context id as invalid, in the same way as the description above.
   */
  protected String m_contextId;
  
  /**
   * Writes the field, then saves at once when the object is persistent. During dbLoad the save is
   * suppressed.
   */
  @Override
  public synchronized void setContextDescription(final String contextDescription) throws TresosDBException {
    this.m_contextDescription = contextDescription;
    dbSave();
  }
  
  @Override
  public synchronized String getContextDescription() {
    return this.m_contextDescription;
  }
  
  /**
   * Throws instead of returning null when the description is unset.
   */
  @Override
  public synchronized String getValidContextDescription() throws TresosDBException {
    if ((!isContextDescriptionValid())) {
      throw newInvalidQueryException("ContextDescription");
    }
    return getContextDescription();
  }
  
  @Override
  public synchronized boolean isContextDescriptionValid() {
    // Only null counts as invalid, so an empty string is a valid value and is stored as such.
    return (this.m_contextDescription != null);
  }
  
  @Override
  public synchronized boolean isContextDescriptionOptional() {
    return true;
  }
  
  /**
   * Clearing the value persists it as SQL NULL on the next update.
   */
  @Override
  public synchronized void setContextDescriptionInvalid() throws TresosDBException {
    this.m_contextDescription = null;
    dbSave();
  }
  
  /**
   * Same write-through rule as the description setter: the field changes first, then dbSave runs.
   */
  @Override
  public synchronized void setContextId(final String contextId) throws TresosDBException {
    this.m_contextId = contextId;
    dbSave();
  }
  
  @Override
  public synchronized String getContextId() {
    return this.m_contextId;
  }
  
  /**
   * Throws instead of returning null when the context id is unset.
   */
  @Override
  public synchronized String getValidContextId() throws TresosDBException {
    if ((!isContextIdValid())) {
      throw newInvalidQueryException("ContextId");
    }
    return getContextId();
  }
  
  @Override
  public synchronized boolean isContextIdValid() {
    return (this.m_contextId != null);
  }
  
  @Override
  public synchronized boolean isContextIdOptional() {
    return true;
  }
  
  @Override
  public synchronized void setContextIdInvalid() throws TresosDBException {
    this.m_contextId = null;
    dbSave();
  }
  
  /**
   * Replaces the whole set by removing every current message and then adding the new ones. A
   * message in both sets therefore has its link row deleted and inserted again. A null argument
   * just empties the set.
   */
  protected void setDltMessages_(final Set<IDltMessage> dltMessages) {
    Set<? extends IDltMessage> _dltMessages = this.getDltMessages();
    if ((_dltMessages != null)) {
      // iterate over a copy, removing changes the underlying set
      for (final IDltMessage entity : new ArrayList<IDltMessage>(_dltMessages)) {
        removeDltMessage(entity);
      }
    }
    if ((dltMessages != null)) {
      for (final IDltMessage entity : dltMessages) {
        addDltMessage(entity);
      }
    }
  }
  
  /**
   * Returns the internal mutable set with an unchecked cast, not a copy. Callers that change it
   * bypass the link-row updates.
   */
  protected LinkedHashSet<DltMessage> getDltMessages_() {
    dbLoadDltMessage(false);
    checkDltMessage();
    Object _cast = m_dltMessages;
    return (LinkedHashSet<DltMessage>) _cast;
  }
  
  @Override
  public void addDltMessage(final IDltMessage dltMessage) throws TresosDBException {
    Assert.assertNotNull("dltMessage", dltMessage);
    dbLoadDltMessage(false);
    if (this.m_dltMessages.contains(dltMessage)) {
      return;
    }
    checkAddDltMessage(dltMessage);
    this.m_dltMessages.add(dltMessage);
    dbSetDltMessage(dltMessage);
  }
  
  /**
   * The database check applies only when both sides have a database, so a transient object on
   * either side passes.
   */
  private void checkAddDltMessage(final IDltMessage dltMessage) throws TresosDBException {
    if (((dbGetTresosDB() != null) && (dltMessage.dbGetTresosDB() != null))) {
      if ((dbGetTresosDB() != dltMessage.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  @Override
  public void removeDltMessage(final IDltMessage dltMessage) throws TresosDBException {
    Assert.assertNotNull("dltMessage", dltMessage);
    dbLoadDltMessage(false);
    if ((!this.m_dltMessages.contains(dltMessage))) {
      return;
    }
    this.m_dltMessages.remove(dltMessage);
    dbUnsetDltMessage(dltMessage);
  }
  
  /**
   * Sets the field to null and deletes every link row for this id in one statement. The next
   * access then rebuilds an empty set, because the class-wide load flag is already set.
   */
  protected void unsetAllDltMessage() throws TresosDBException {
    Set<? extends IDltMessage> dltMessages = this.m_dltMessages;
    this.m_dltMessages = null;
    dbUnsetDltMessage(dltMessages);
  }
  
  /**
   * Returns a read-only view, not a copy, so later adds and removes show through it. Messages that
   * are no longer persistent are dropped first.
   */
  @Override
  public Set<? extends IDltMessage> getDltMessages() throws TresosDBException {
    dbLoadDltMessage(false);
    checkDltMessage();
    return Collections.<IDltMessage>unmodifiableSet(this.m_dltMessages);
  }
  
  /**
   * Runs only for a persistent context. Any message that has lost its persistence is removed from
   * memory, and the matching link rows are cleared with one statement bound to this id.
   */
  private void checkDltMessage() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IDltMessage> danglingReferences = null;
      for (final IDltMessage dltMessage : this.m_dltMessages) {
        if ((!dltMessage.dbIsPersistent())) {
          if ((danglingReferences == null)) {
            danglingReferences = new HashSet<IDltMessage>();
          }
          danglingReferences.add(dltMessage);
        }
      }
      if ((danglingReferences != null)) {
        this.m_dltMessages.removeAll(danglingReferences);
        dbUnsetDltMessages_Dangling(danglingReferences);
      }
    }
  }
  
  @Override
  public boolean isDltMessageOptional() {
    return true;
  }
  
  private void dbSetDltMessage(final IDltMessage dltMessage) throws TresosDBException {
    dbSetDltMessage(dltMessage, DB_SAVE_BOTH);
  }
  
  /**
   * Messages whose link row is known to exist. It stops a second insert for the same pair, and it
   * limits single deletes to rows that were recorded. Class-wide loads also fill it for every
   * owner.
   */
  private HashSet<IDltMessage> m_dbIsSetDltMessages = new HashSet<IDltMessage>(4);
  
  /**
   * Does nothing for a transient context; dbSaveDltMessage writes the links later. A persistent
   * context cannot link a transient message and throws CODE_STATE. The ref argument is not read.
   */
  private void dbSetDltMessage(final IDltMessage dltMessage, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ((!dltMessage.dbIsPersistent())) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DltContext", "dltMessage", getNearestIdentifiableAsPath(), "IDltMessage"));
        }
        if ((!this.m_dbIsSetDltMessages.contains(dltMessage))) {
          final long otherId = dltMessage.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DltContext_dbSetDltMessage");
          try {
            if ((query == null)) {
              query = accessor.createPreparedStatement("DltContext_dbSetDltMessage", 
                accessor.createInsertRow("REF2_DltContext_dltMessage", null, new String[] { "ID", "DltContext_DltMessage_ID" }));
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            // The message is recorded only after a successful insert. A failed insert queues an
            // error and stays unrecorded, so a later save retries it.
            this.dbExecuteUpdate(query);
            this.m_dbIsSetDltMessages.add(dltMessage);
          } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * The delete is issued only when both sides are persistent and the link was recorded. The record
   * is dropped in every case.
   */
  private void dbUnsetDltMessage(final IDltMessage dltMessage) {
    if ((dbIsPersistent() && dltMessage.dbIsPersistent() && 
      this.m_dbIsSetDltMessages.contains(dltMessage))) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DltContext_dbUnSetDltMessage");
        try {
          if ((query == null)) {
            query = accessor.createPreparedStatement("DltContext_dbUnSetDltMessage", 
              accessor.deleteRowById2("REF2_DltContext_dltMessage", "ID", "DltContext_DltMessage_ID"));
          }
          query.setLong(1, this.m_dbId);
          query.setLong(2, dltMessage.dbGetId());
          this.dbExecuteUpdate(query);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetDltMessages.remove(dltMessage);
  }
  
  /**
   * Clears this context's stale link rows in one statement, then forgets the dangling messages.
   */
  private void dbUnsetDltMessages_Dangling(final Set<IDltMessage> dangling) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DltContext_dbUnSetDltMessages_Dangling");
        try {
          if ((query == null)) {
            query = accessor.createPreparedStatement("DltContext_dbUnSetDltMessages_Dangling", 
              accessor.deleteRowByExclusionSelect("REF2_DltContext_dltMessage", "ID", "DltContext_DltMessage_ID", "DltMessage", "ID"));
          }
          query.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(query);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetDltMessages.removeAll(dangling);
  }
  
  /**
   * Deletes all link rows for this id in one statement and then forgets each passed message. A
   * null set only skips the forgetting.
   */
  private void dbUnsetDltMessage(final Set<? extends IDltMessage> dltMessages) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DltContext_dbUnSetAllDltMessage");
        try {
          if ((query == null)) {
            query = accessor.createPreparedStatement("DltContext_dbUnSetAllDltMessage", 
              accessor.deleteRowById("REF2_DltContext_dltMessage", "ID"));
          }
          query.setLong(1, this.m_dbId);
          this.dbExecuteUpdate(query);
        } catch (final SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if ((dltMessages != null)) {
      for (final IDltMessage dltMessage : dltMessages) {
        this.m_dbIsSetDltMessages.remove(dltMessage);
      }
    }
  }
  
  /**
   * Class-wide load of all context-to-message links. The query is not bound to this id. Once slot
   * 0 is flagged, a non-recursive call only makes sure the set exists; a recursive call drops this
   * set and reloads. Each result pair holds an owner id and a message, which is added to that
   * owner's set and to its record of written links. Example: pairs (5,mA), (5,mB), (9,mC) give
   * context 5 {mA,mB} and context 9 {mC}.
   */
  protected void dbLoadDltMessage(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if ((!recurse)) {
            if ((this.m_dltMessages == null)) {
              this.m_dltMessages = new LinkedHashSet<IDltMessage>();
            }
            return;
          }
          this.m_dltMessages = null;
        }
        List<String> dbLoadAttributesDltMessage = Arrays.<String>asList("category", "uuid", "shortName", 
          "messageId", "messageLineNumber", "messageSourceFile", 
          "messageTypeInfo");
        PreparedStatement query = accessor.getPreparedStatement("DltContext_dbLoadDltMessage");
        try {
          if ((query == null)) {
            query = accessor.createPreparedStatement("DltContext_dbLoadDltMessage", 
              accessor.createSelectIdsFromJoin("DltMessage", "ID", null, "REF2_DltContext_dltMessage", "ID", "DltContext_DltMessage_ID", dbLoadAttributesDltMessage.toArray(new String[dbLoadAttributesDltMessage.size()])));
          }
          final List<Pair<Long, IDltMessage>> referencedIds = new ArrayList<Pair<Long, IDltMessage>>();
          DltMessage.dbClassLoadDltMessage(this.m_tresosDB, query, dbLoadAttributesDltMessage, recurse, referencedIds);
          boolean isDbClassLoadDltContext = false;
          for (final Pair<Long, IDltMessage> referencedId : referencedIds) {
            {
              final long id = (referencedId.getFirst()).longValue();
              // An owner missing from the cache triggers one full DltContext load; the flag keeps
              // it to one per call.
              IDltContext other = ((IDltContext) cache.getEntity(this.dbGetType(), id));
              if (((other == null) && (!isDbClassLoadDltContext))) {
                DltContext.dbClassLoadDltContext(this.m_tresosDB, false);
                isDbClassLoadDltContext = true;
                other = ((IDltContext) cache.getEntity(this.dbGetType(), id));
              }
              if ((other != null)) {
                if ((((DltContext) other).m_dltMessages == null)) {
                  ((DltContext) other).m_dltMessages = new LinkedHashSet<IDltMessage>();
                }
                ((DltContext) other).m_dltMessages.add(referencedId.getLast());
                ((DltContext) other).m_dbIsSetDltMessages.add(referencedId.getLast());
              }
            }
          }
          // Contexts that have no messages keep a null set until they next call this method, which
          // then gives them an empty set.
          cache.setLoaded(dbGetType(), 0);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Transient objects, and persistent ones whose load failed, still end with an empty set, so
    // callers can rely on non-null.
    if ((this.m_dltMessages == null)) {
      this.m_dltMessages = new LinkedHashSet<IDltMessage>();
    }
  }
  
  /**
   * Writes a link row for each message not yet recorded. A null set becomes empty without touching
   * the database.
   */
  protected void dbSaveDltMessage(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if ((this.m_dltMessages != null)) {
        for (final IDltMessage o : this.m_dltMessages) {
          dbSetDltMessage(o, ref);
        }
      } else {
        this.m_dltMessages = new LinkedHashSet<IDltMessage>();
      }
    }
  }
  
  /**
   * Routes through the checked setter, so database and root-entity rules apply.
   */
  protected void setARPackage_(final IARPackage aRPackage) {
    this.setARPackage(aRPackage);
  }
  
  /**
   * Loads lazily and returns the parent with an unchecked cast to the implementation class.
   */
  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    Object _cast = m_aRPackage;
    return (ARPackage) _cast;
  }
  
  @Override
  public void setARPackage(final IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if ((this.m_aRPackage == aRPackage)) {
      return;
    }
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }
  
  /**
   * Detaches from the old package's list first. Passing null clears the parent and then deletes
   * this entity from the database through dbUnsetARPackage. A new parent adds this context to its
   * list, and this context adopts the parent's database.
   */
  public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if ((this.m_aRPackage == aRPackage)) {
      return;
    }
    IARPackage old = this.m_aRPackage;
    if ((old instanceof ARPackage)) {
      ((ARPackage)old).nonRecursiveRemoveDltContext(this);
    }
    if ((aRPackage == null)) {
      this.m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    this.m_aRPackage = aRPackage;
    if ((this.m_aRPackage != null)) {
      if ((this.m_aRPackage instanceof ARPackage)) {
        ((ARPackage)this.m_aRPackage).nonRecursiveAddDltContext(this);
      }
      dbSetTresosDB(this.m_aRPackage.dbGetTresosDB());
      dbSetARPackage(this.m_aRPackage);
    }
  }
  
  /**
   * A null parent is always accepted. A context that has a database but no parent counts as a root
   * and cannot gain one, and both sides must share a database.
   */
  private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    if ((aRPackage == null)) {
      return;
    }
    if (((dbGetTresosDB() != null) && (!modelHasParent()))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null))) {
      if ((dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Clearing the parent of a persistent context deletes the context, as traced in
   * nonRecursiveSetARPackage.
   */
  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }
  
  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return this.m_aRPackage;
  }
  
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    if ((!isARPackageValid())) {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  }
  
  /**
   * Can trigger the lazy parent load, which is why this method declares an exception.
   */
  @Override
  public boolean isARPackageValid() throws TresosDBException {
    return (this.getARPackage() != null);
  }
  
  @Override
  public boolean isARPackageOptional() {
    return true;
  }
  
  private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  private void dbSetARPackage(final IARPackage aRPackage, final int ref) throws TresosDBException {
  }
  
  /**
   * The argument is not used. Losing the parent deletes this entity.
   */
  private void dbUnsetARPackage(final IARPackage aRPackage) {
    dbDelete();
  }
  
  /**
   * Class-wide load of parents for all cached contexts, flagged in slot 1, and forced again when
   * recurse is set. This object's parent is reset to null before the pairs are applied, so with no
   * matching row it ends without a parent. Other contexts keep their old value unless a pair names
   * them. Cached short names are cleared because the parent has just been re-read.
   */
  protected void dbLoadARPackage(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ((recurse || (!cache.isLoaded(dbGetType(), 1)))) {
          List<String> dbLoadAttributesARPackage = Arrays.<String>asList("category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("DltContext_dbLoadARPackage");
          try {
            if ((query == null)) {
              query = accessor.createPreparedStatement("DltContext_dbLoadARPackage", 
                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "DltContext", "ID", "ARPackage_DltContext_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
            }
            final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
            ARPackage.dbClassLoadARPackage(this.m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
            this.m_aRPackage = null;
            boolean isDbClassLoadDltContext = false;
            for (final Pair<Long, IARPackage> referencedId : referencedIds) {
              {
                final long id = (referencedId.getFirst()).longValue();
                IDltContext other = ((IDltContext) cache.getEntity(this.dbGetType(), id));
                if (((other == null) && (!isDbClassLoadDltContext))) {
                  DltContext.dbClassLoadDltContext(this.m_tresosDB, false);
                  isDbClassLoadDltContext = true;
                  other = ((IDltContext) cache.getEntity(this.dbGetType(), id));
                }
                if ((other instanceof DltContext)) {
                  ((DltContext)other).m_aRPackage = referencedId.getLast();
                }
              }
            }
            cache.setLoaded(dbGetType(), 1);
            this.clearShortNameCache();
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Only a persistent context that has a parent is handled.
   */
  protected void dbSaveARPackage(final int ref) throws TresosDBException {
    if ((dbIsPersistent() && (this.m_aRPackage != null))) {
      dbSetARPackage(this.m_aRPackage, ref);
    }
  }
  
  /**
   * Both the package and the top-level AUTOSAR interface are listed as possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * Can load the parent lazily. With no package the result is null.
   */
  @Override
  public IClassEntity modelGetParent() {
    IARPackage parent = getARPackage();
    if ((parent != null)) {
      return ((IClassEntity) parent);
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return (this.modelGetParent() != null);
  }
  
  /**
   * A fresh prototype with a new random UUID and no database.
   */
  @Override
  public IClassEntity newInstance() {
    return new DltContext();
  }
  
  @Override
  public String modelGetName(final IClassEntity entity) {
    return null;
  }
  
  /**
   * This entity has no children. The child listings are empty and every name-based child query
   * throws CODE_INVALID_TYPE.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.<String>emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // The switch has only a default branch, so every name falls through to the exception.
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  /**
   * Built on the first call and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      default:
        break;
    }
    String _plus = ("Unknown child type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    if ((DltContext.s_modelReferenceNames == null)) {
      // "dltMessage" is the only reference name that the name-based reference methods below
      // accept.
      final List<String> modelReferenceNames = Arrays.<String>asList("dltMessage");
      DltContext.s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }
    return DltContext.s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Copies the current read-only view into a new list that the caller can change.
    results.addAll(((Collection<? extends IClassEntity>) (Collection) this.getDltMessages()));
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Any name other than "dltMessage" throws CODE_INVALID_TYPE.
    switch (name) {
      case "dltMessage":
        results.addAll(((Collection<? extends IClassEntity>) (Collection) this.getDltMessages()));
        return results;
      default:
        break;
    }
    String _plus = ("Unknown reference type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      case "dltMessage":
        return true;
      default:
        break;
    }
    String _plus = ("Unknown reference type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      case "dltMessage":
        return true;
      default:
        break;
    }
    String _plus = ("Unknown reference type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      case "dltMessage":
        return false;
      default:
        break;
    }
    String _plus = ("Unknown reference type " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "dltMessage":
        // A reference of the wrong type throws CODE_INVALID_TYPE before any change. A valid one
        // follows the same rules as addDltMessage.
        if ((!(ref instanceof IDltMessage))) {
          String _plus = ("ref is not derived from " + IDltMessage.class.getSimpleName());
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
        }
        addDltMessage(((IDltMessage)ref));
        return;
      default:
        break;
    }
    String _plus_1 = ("Unknown association " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus_1);
  }
  
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "dltMessage":
        // Same type check as in adding. A message that is not linked is a no-op.
        if ((!(ref instanceof IDltMessage))) {
          String _plus = ("ref is not derived from " + IDltMessage.class.getSimpleName());
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
        }
        removeDltMessage(((IDltMessage)ref));
        return;
      default:
        break;
    }
    String _plus_1 = ("Unknown association " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus_1);
  }
  
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    // The message reference is multi-valued, matching the set held in m_dltMessages.
    switch (name) {
      case "dltMessage":
        return false;
      default:
        break;
    }
    String _plus = ("Unknown association " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  /**
   * Built on the first call, in the same column order used by dbLoad and dbSave.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      case "dltMessage":
        return IDltMessage.class;
      default:
        break;
    }
    String _plus = ("Unknown association " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if ((DltContext.s_modelAttributeNames == null)) {
      final List<String> modelAttributeNames = Arrays.<String>asList("category", "uuid", "shortName", "contextDescription", "contextId");
      DltContext.s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }
    return DltContext.s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(final String name) {
    // Returns a list with one value, or an empty list when the attribute is invalid. An unknown
    // name throws CODE_INVALID_TYPE.
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) {
          results.add(this.getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(this.getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(this.getShortName());
        }
        break;
      case "contextDescription":
        if (isContextDescriptionValid()) {
          results.add(this.getContextDescription());
        }
        break;
      case "contextId":
        if (isContextIdValid()) {
          results.add(this.getContextId());
        }
        break;
      default:
        String _plus = ("Unknown attribute " + name);
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
    }
    return results;
  }
  
  /**
   * Invalid attributes are skipped, so positions shift. For example, with category unset the first
   * element is the uuid.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(this.getCategory());
    }
    if (isUuidValid()) {
      results.add(this.getUuid());
    }
    if (isShortNameValid()) {
      results.add(this.getShortName());
    }
    if (isContextDescriptionValid()) {
      results.add(this.getContextDescription());
    }
    if (isContextIdValid()) {
      results.add(this.getContextId());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    // The value is cast to String, so a value of another type throws ClassCastException. A null
    // description or context id makes that attribute invalid.
    switch (name) {
      case "category":
        this.setCategory(((String) value));
        break;
      case "uuid":
        this.setUuid(((String) value));
        break;
      case "shortName":
        this.setShortName(((String) value));
        break;
      case "contextDescription":
        this.setContextDescription(((String) value));
        break;
      case "contextId":
        this.setContextId(((String) value));
        break;
      default:
        String _plus = ("Unknown attribute " + name);
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
    }
  }
  
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    // The value argument is ignored. Removing an attribute marks it invalid, which clears it in
    // the database on the next update.
    switch (name) {
      case "category":
        this.setCategoryInvalid();
        break;
      case "uuid":
        this.setUuidInvalid();
        break;
      case "shortName":
        this.setShortNameInvalid();
        break;
      case "contextDescription":
        this.setContextDescriptionInvalid();
        break;
      case "contextId":
        this.setContextIdInvalid();
        break;
      default:
        String _plus = ("Unknown attribute " + name);
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    // All five attributes are single-valued; an unknown name throws.
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "contextDescription":
        return true;
      case "contextId":
        return true;
      default:
        break;
    }
    String _plus = ("Unknown attribute " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  public Class<?> modelGetAttributeType(final String name) {
    // Every attribute is a String, matching the VARCHAR binding used in dbSave.
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "contextDescription":
        return String.class;
      case "contextId":
        return String.class;
      default:
        break;
    }
    String _plus = ("Unknown attribute " + name);
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
  }
  
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // AbstractVerifier runs the inherited checks first, then the DltContext-specific ones. A null
    // verifier or one of another kind only adds a status entry, and nothing is recorded when
    // status is null.
    if ((verifier instanceof AbstractVerifier)) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDltContext(this, status);
    } else {
      if ((verifier == null)) {
        if ((status != null)) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DltContext.class.getName()));
        }
      } else {
        if ((status != null)) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DltContext.class.getName()));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DltContext");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DltContext", attributeName);
  }
  
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    // Nothing happens when the name is the same reference or an equal string. Example: "A" to "A"
    // changes nothing, while null to "A" goes on to the rename.
    if (((this.m_shortName != shortName) && 
      ((this.m_shortName == null) || (!this.m_shortName.equals(shortName))))) {
      // During dbLoad the parent is not consulted, so loading attributes cannot trigger a parent
      // load or a rename.
      if ((!this.m_dbLoop)) {
        IEntity parent = ((IEntity) getARPackage());
        if ((parent != null)) {
          if ((!(parent instanceof ARPackage))) {
            String _plus = ("parent is not derived from " + ARPackage.class.getSimpleName());
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, _plus);
          }
          // The package is told about the new name before this field changes, and both steps run
          // under the package's lock. A parent of another implementation type throws
          // CODE_INVALID_TYPE first.
          synchronized (parent) {
            ((ARPackage)parent).renameDltContext(this, shortName);
            super.setShortName(shortName);
          }
          return;
        }
      }
      super.setShortName(shortName);
    }
  }
}
