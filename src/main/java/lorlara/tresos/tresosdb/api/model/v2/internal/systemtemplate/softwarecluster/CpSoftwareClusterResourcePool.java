/*
 * Maps a resource-pool model entity onto relational tables through a DatabaseAccessor: its
 * category, uuid and short name fill one row of SYS2_CpSoftwareClusterResourcePool, its resources
 * are child rows that point back through a foreign-key column, its ECU scopes are join-table rows,
 * and its parent is an ARPackage. Static loaders turn query rows into cached instances, so
 * repeated loads of one id give the same object. Each relation is read lazily in one bulk query
 * that fills every cached pool and then marks the relation loaded for the whole class. Edits
 * change the in-memory collections first and reach the database only while the entity is
 * persistent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The inherited persistence state drives behaviour throughout: a negative m_dbId means no row
 * exists yet, and in this class m_dbLoop is set only while dbLoad passes column values to the
 * setters, so that dbSave and the parent rename in setShortName stay out of the way.
 */
public class CpSoftwareClusterResourcePool extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICpSoftwareClusterResourcePool, IConstants, IModelElementNames {
  /**
   * Used by newInstance: gives the entity a fresh random UUID but no short name, and sets no
   * database.
   */
  protected CpSoftwareClusterResourcePool() {
    this.setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Assert rejects an empty short name before anything is set; the UUID is random, so two pools
   * created with the same name still differ by uuid.
   */
  public CpSoftwareClusterResourcePool(final String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICpSoftwareClusterResourcePool.class;
  }
  
  /**
   * The implementation class, not the interface, is the key this class uses in the entity cache
   * and in the class-wide loaded flags (slots 0, 1 and 2), so all pool instances share those
   * flags.
   */
  @Override
  public Class<?> dbGetType() {
    return CpSoftwareClusterResourcePool.class;
  }
  
  /**
   * Binds to an existing row and reads it at once through dbLoad, which runs its own single-row
   * query; a negative id or a null database makes dbLoad throw from inside the constructor.
   */
  @Deprecated
  public CpSoftwareClusterResourcePool(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /**
   * Reads the attributes from the row the result set currently points at, without a further query;
   * attributes gives the column order, with column 1 taken as the ID. The result set is left open
   * for the caller's loop.
   */
  @Deprecated
  public CpSoftwareClusterResourcePool(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }
  
  /**
   * Returns early when already bound to this database, so a repeat call does not walk the children
   * again. Only resources already loaded into m_resources are rebound; if the map is still null
   * the children are not fetched.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) return;
    
    super.dbSetTresosDB(tresosDB);
    
    if (m_resources != null) {
      for (final ICpSoftwareClusterResource child : m_resources.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  /**
   * Loads every pool row. The id-only select is built once and then reused from the accessor under
   * its statement name; rows pass to the general loader with no attribute list, so each new
   * instance runs its own dbLoad.
   */
  public static LinkedHashSet<ICpSoftwareClusterResourcePool> dbClassLoadCpSoftwareClusterResourcePool(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_selectIds");
    if ((selectIds == null)) {
      PreparedStatement selectIdsSql = accessor.createSelectIds("SYS2_CpSoftwareClusterResourcePool", "ID", null, null);
      selectIds = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_selectIds", selectIdsSql);
    }
    return CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Binds the id into a select-by-id statement and returns the first loaded instance, or null when
   * no row matched or binding the id failed; that SQL error is queued on the database, not thrown.
   */
  public static ICpSoftwareClusterResourcePool dbClassLoadCpSoftwareClusterResourcePool(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterResourcePool", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ICpSoftwareClusterResourcePool> loadedClasses = CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(tresosDB, selectClassById, null, recurse);
    return (((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null);
  }
  
  /**
   * Same as the five-argument loader without collecting referring ids.
   */
  public static LinkedHashSet<ICpSoftwareClusterResourcePool> dbClassLoadCpSoftwareClusterResourcePool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor lock and turns each row into an instance through
   * the cache, so a row whose id is already cached yields the existing object and duplicates
   * collapse in the set. Query and SQL failures are queued on the database and whatever was loaded
   * so far is returned. When referingIds is given, each instance is paired with the long in the
   * last column, which tells callers which entity refers to it.
   */
  public static LinkedHashSet<ICpSoftwareClusterResourcePool> dbClassLoadCpSoftwareClusterResourcePool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICpSoftwareClusterResourcePool>> referingIds) {
    final LinkedHashSet<ICpSoftwareClusterResourcePool> classes = new LinkedHashSet<ICpSoftwareClusterResourcePool>();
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
        // A null result from the accessor gives an empty set without any queued error.
        if ((result == null)) {
          return classes;
        }
        // the referring id is delivered in the last column
        int columns = (-1);
        // Stays -1 when no referring ids are wanted, in which case it is never read.
        if ((referingIds != null)) {
          columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          // A null comes back when the row's id could not be read; that row is skipped and the
          // loop goes on.
          final ICpSoftwareClusterResourcePool o = CpSoftwareClusterResourcePool.dbClassLoadCreateClassCpSoftwareClusterResourcePool(tresosDB, result, attributes);
          if ((o == null)) {
            continue;
          }
          classes.add(o);
          if ((referingIds != null)) {
            referingIds.add(new Pair<Long, ICpSoftwareClusterResourcePool>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced relations are loaded after the lock block has ended, one entity at a time
      // through dbLoadReferenced.
      if (recurse) {
        for (final ICpSoftwareClusterResourcePool o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  public static LinkedHashMap<String, ICpSoftwareClusterResourcePool> dbClassLoadIdentifiableCpSoftwareClusterResourcePool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return CpSoftwareClusterResourcePool.dbClassLoadIdentifiableCpSoftwareClusterResourcePool(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Like the set-returning loader, but keys each instance by short name. Two rows with the same
   * short name leave only the later instance in the map, at the position the first one took, since
   * LinkedHashMap keeps the original slot when a key is put again.
   */
  public static LinkedHashMap<String, ICpSoftwareClusterResourcePool> dbClassLoadIdentifiableCpSoftwareClusterResourcePool(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ICpSoftwareClusterResourcePool>> referingIds) {
    final LinkedHashMap<String, ICpSoftwareClusterResourcePool> classes = new LinkedHashMap<String, ICpSoftwareClusterResourcePool>();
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
        // the referring id is delivered in the last column
        int columns = (-1);
        if ((referingIds != null)) {
          columns = result.getMetaData().getColumnCount();
        }
        while (result.next()) {
          final ICpSoftwareClusterResourcePool o = CpSoftwareClusterResourcePool.dbClassLoadCreateClassCpSoftwareClusterResourcePool(tresosDB, result, attributes);
          if ((o == null)) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if ((referingIds != null)) {
            referingIds.add(new Pair<Long, ICpSoftwareClusterResourcePool>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (final ICpSoftwareClusterResourcePool o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Reads the id from column 1 and asks the cache first, so repeated loads of one id return the
   * same object. On a miss it builds the instance either by a fresh single-row query (attributes
   * null) or from the current row, and registers it in the cache. An SQLException is queued and
   * null returned, which the callers skip.
   */
  private static ICpSoftwareClusterResourcePool dbClassLoadCreateClassCpSoftwareClusterResourcePool(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICpSoftwareClusterResourcePool o = (ICpSoftwareClusterResourcePool) accessor.getPersistentEntityCache().getEntity(CpSoftwareClusterResourcePool.class, id);
      if ((o == null)) {
        if ((attributes == null)) {
          o = new CpSoftwareClusterResourcePool(tresosDB, id);
        } else {
          o = new CpSoftwareClusterResourcePool(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    return this.dbLoad(null, null);
  }
  
  /**
   * Needs a non-negative id and a database, else it throws. When either the result set or the
   * attribute list is missing, it runs its own select of category, uuid and shortName for this id
   * and returns false if no row comes back or the query fails; those failures are queued rather
   * than thrown. The whole read happens under the accessor lock.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if ((this.m_dbId < 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if ((this.m_tresosDB == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Both must be given to read from a caller's row; if only one is given, the caller's value
      // is replaced and a fresh query is run.
      if (((result == null) || (attributes == null))) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_selectClassSingleAttributes");
        // This order fixes the column positions used below: category in column 2, uuid in 3,
        // shortName in 4.
        final String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if ((stmnt == null)) {
            PreparedStatement selectRowSql = accessor.createSelectRowById("SYS2_CpSoftwareClusterResourcePool", "ID", null, attrs);
            stmnt = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_selectClassSingleAttributes", selectRowSql);
          }
          attributes = Arrays.<String>asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves to the only expected row; an empty result means the id no longer exists and the
          // load reports false.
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
        // Makes setShortName skip the parent rename and makes dbSave return at once while the
        // setters below run; the finally block resets it even when reading fails.
        this.m_dbLoop = true;
        // column 1 holds the ID, the attributes follow from column 2 on
        int idx = (attributes.indexOf("category") + 2);
        // A column whose reported type is NULL marks the attribute invalid instead of storing a
        // value, so a later dbSave writes SQL NULL for it again.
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
        // A caller's result set stays open because the caller is still iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (final SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        this.m_dbLoop = false;
      }
      // Resets the cached custom attributes after each successful read.
      this.m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads the ECU scopes, resources and parent package for the cached pools, each only if its
   * class-wide loaded flag is not yet set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    this.dbLoadEcuScope(false);
    this.dbLoadResource(false);
    this.dbLoadARPackage(false);
  }
  
  /**
   * Without a database or a row there is nothing to update, so the call does nothing; otherwise it
   * saves attributes and links against the bound database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (((this.m_tresosDB == null) || (this.m_dbId < 0))) return;
    
    this.dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    this.dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Inserts the row when m_dbId is negative, else updates it; refs selects the entity row, the
   * links, or both. The order of checks matters: a load in progress returns first, a row owned by
   * another database throws, refs lacking both bits throws, and a persistent entity handed an
   * explicit database returns unless only links were asked for. The parent must already live in
   * the target database. A transaction is opened only when none is active, and is committed or
   * rolled back only by the call that opened it.
   */
  @Override
  public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
    if (this.m_dbLoop) return;
    
    if (((tresosDB != null) && (this.m_tresosDB != null))) {
      if ((tresosDB != this.m_tresosDB)) {
        if ((this.m_dbId >= 0)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
      }
    }
    if (((refs & DB_SAVE_BOTH) == 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Example: dbSave(db, DB_SAVE_BOTH) on a persistent pool returns here, while dbSave(db,
    // DB_SAVE_ASSOCIATIONS) goes on to rewrite the links.
    if (((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))) return;
    
    TresosDB db = null;
    if (tresosDB != null) {
      db = tresosDB;
    } else {
      db = this.m_tresosDB;
    }
    // The entity is bound to the target database before the parent check, so a call that throws
    // below still leaves m_tresosDB set to db.
    this.m_tresosDB = db;
    final IEntity parentEntity = (IEntity) this.modelGetParent();
    if (((parentEntity != null) && (parentEntity.dbGetTresosDB() != db))) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = db.getDatabaseAccessor();
    // Records whether an outer transaction exists, so that this call neither commits nor rolls
    // back work it does not own.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ((!hasTransaction)) {
        accessor.beginTransaction();
      }
      if ((refs == DB_SAVE_ASSOCIATIONS)) {
        // Links are written by row id, so an association-only save needs the row to exist already.
        if ((this.m_dbId < 0)) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        this.dbSaveEcuScope(DB_SAVE_ASSOCIATIONS);
        this.dbSaveResource(DB_SAVE_ASSOCIATIONS);
        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else {
        if ((this.m_dbId < 0)) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_insertSingleAttributes");
          try {
            if ((insertSingleAttributes == null)) {
              // Parameters are bound by position: 1 category, 2 uuid, 3 shortName; an invalid
              // attribute is written as SQL NULL.
              PreparedStatement insertRowSql = accessor.createInsertRow(
                "SYS2_CpSoftwareClusterResourcePool", null, 
                new String[] { "category", "uuid", "shortName" });
              insertSingleAttributes = accessor.createPreparedStatement(
                "CpSoftwareClusterResourcePool_insertSingleAttributes", insertRowSql);
            }
            if (this.isCategoryValid()) {
              insertSingleAttributes.setString(1, this.getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (this.isUuidValid()) {
              insertSingleAttributes.setString(2, this.getUuid());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (this.isShortNameValid()) {
              insertSingleAttributes.setString(3, this.getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            // Exactly one row must be inserted; otherwise the error is queued and the early return
            // leaves the open transaction to the finally block, which rolls it back when this call
            // began it.
            if ((accessor.executeUpdate(insertSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                ("Failed to add " + this.getClass().getSimpleName()) + " to database"));
              return;
            }
            // The generated key becomes the entity id, which the following steps need to write
            // custom attributes and the children's foreign keys.
            this.m_dbId = accessor.queryId();
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          this.dbSaveCustomAttributes();
          // Cached only after the insert succeeded, so loaders that meet this id later get this
          // object.
          accessor.getPersistentEntityCache().addEntity(this);
          // Children are saved as entities first so each has an id, and dbSetResource also writes
          // each child's foreign key here, before any association is written.
          this.dbSaveResource(DB_SAVE_ENTITY);
          // With both bits set, the links are written in the same transaction right after the row.
          if (((refs & DB_SAVE_ASSOCIATIONS) != 0)) {
            this.dbSaveEcuScope(DB_SAVE_ASSOCIATIONS);
            this.dbSaveResource(DB_SAVE_ASSOCIATIONS);
            this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_updateSingleAttributes");
          try {
            if ((updateSingleAttributes == null)) {
              PreparedStatement updateRowSql = accessor.createUpdateRow(
                "SYS2_CpSoftwareClusterResourcePool", "ID", null, 
                new String[] { "category", "uuid", "shortName" });
              updateSingleAttributes = accessor.createPreparedStatement(
                "CpSoftwareClusterResourcePool_updateSingleAttributes", updateRowSql);
            }
            if (this.isCategoryValid()) {
              updateSingleAttributes.setString(1, this.getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (this.isUuidValid()) {
              updateSingleAttributes.setString(2, this.getUuid());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (this.isShortNameValid()) {
              updateSingleAttributes.setString(3, this.getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            // The row id is bound after the three attribute values, which keep the same order as
            // in the insert.
            updateSingleAttributes.setLong(4, this.m_dbId);
            // Anything other than one affected row, for example zero when the row no longer
            // exists, is queued as a failure and rolled back if this call owns the transaction.
            if ((accessor.executeUpdate(updateSingleAttributes) != 1)) {
              this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                (("Failed to update row " + Long.valueOf(this.m_dbId)) + 
                  " of SYS2_CpSoftwareClusterResourcePool")));
              return;
            }
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if ((!hasTransaction)) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Rolls back only when this call began the transaction and it is still open, as after an
      // early return or an exception before the commit.
      if (((!hasTransaction) && accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Does nothing for an entity without a row. Otherwise it detaches all resources, deletes its
   * ECU-scope rows and drops the parent link before deleting its own row; afterwards the entity is
   * out of the cache and unbound with id -1, so saving it to a database again would insert a new
   * row.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if ((!this.dbIsPersistent())) return;
    
    this.unsetAllResource();
    
    this.unsetAllEcuScope();
    
    // When a parent is set, dropping it runs nonRecursiveSetARPackage(null), whose
    // dbUnsetARPackage calls dbDelete again; that nested call finds the parent already gone,
    // deletes the row and unbinds the entity, which the check below then detects.
    this.unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if ((!this.dbIsPersistent())) return;
    // Custom attributes are removed before the row they belong to.
    this.dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ((!hasTransaction)) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_removeSingleAttributes");
        if ((removeSingleAttributes == null)) {
          PreparedStatement deleteRowSql = accessor.deleteRowById("SYS2_CpSoftwareClusterResourcePool", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_removeSingleAttributes", deleteRowSql);
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        // A failure of this statement is queued, and the surrounding transaction still goes on to
        // commit.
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
      if (((!hasTransaction) && accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Runs even if the delete failed, so the in-memory object is unbound from the database either
    // way.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = (-1);
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Filled by dbLoadEcuScope; null before the first load and after unsetAllEcuScope.
   */
  private LinkedHashSet<IEcuInstance> m_ecuScopes = null;
  
  /**
   * Children keyed by short name in insertion order; the methods here that change it clear the
   * short-name cache afterwards.
   */
  private LinkedHashMap<String, ICpSoftwareClusterResource> m_resources = null;
  
  /**
   * Parent package, assigned only by nonRecursiveSetARPackage and by dbLoadARPackage.
   */
  private IARPackage m_aRPackage = null;
  
  /**
   * Replaces the whole set: removes over a copy, because removeEcuScope changes the live set, then
   * adds each new member, so persistent changes reach the join table one row at a time. A null
   * argument just empties the set.
   */
  protected void setEcuScopes_(final Set<IEcuInstance> ecuScopes) {
    final Set<? extends IEcuInstance> entities = this.getEcuScopes();
    if ((entities != null)) {
      for (final IEcuInstance entity : new ArrayList<IEcuInstance>(entities)) {
        this.removeEcuScope(entity);
      }
    }
    if ((ecuScopes != null)) {
      for (final IEcuInstance entity : ecuScopes) {
        this.addEcuScope(entity);
      }
    }
  }
  
  /**
   * Returns the live set under a raw cast, unlike getEcuScopes, so changes through it bypass
   * addEcuScope and the join-table bookkeeping.
   */
  protected LinkedHashSet<EcuInstance> getEcuScopes_() {
    this.dbLoadEcuScope(false);
    this.checkEcuScope();
    return ((LinkedHashSet) this.m_ecuScopes);
  }
  
  /**
   * Loads first so the duplicate check sees the stored members; adding a member already present
   * does nothing. The in-memory set changes before the row is written, and dbSetEcuScope throws if
   * this pool is persistent but the instance is not.
   */
  @Override
  public void addEcuScope(final IEcuInstance ecuScope) throws TresosDBException {
    Assert.assertNotNull("ecuScope", ecuScope);
    this.dbLoadEcuScope(false);
    if (this.m_ecuScopes.contains(ecuScope)) return;
    
    this.checkAddEcuScope(ecuScope);
    this.m_ecuScopes.add(ecuScope);
    this.dbSetEcuScope(ecuScope);
  }
  
  /**
   * The database check applies only when both sides are bound; an unbound instance can be added
   * here and is checked again when the link row is written.
   */
  private void checkAddEcuScope(final IEcuInstance ecuScope) throws TresosDBException {
    if (((this.dbGetTresosDB() != null) && (ecuScope.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != ecuScope.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Removing an absent member does nothing; otherwise the join row is deleted when both sides are
   * persistent.
   */
  @Override
  public void removeEcuScope(final IEcuInstance ecuScope) throws TresosDBException {
    Assert.assertNotNull("ecuScope", ecuScope);
    this.dbLoadEcuScope(false);
    if ((!this.m_ecuScopes.contains(ecuScope))) return;
    
    this.m_ecuScopes.remove(ecuScope);
    this.dbUnsetEcuScope(ecuScope);
  }
  
  /**
   * Nulls the field before deleting the rows, so a later load starts from an empty set rather than
   * reusing the old members.
   */
  protected void unsetAllEcuScope() throws TresosDBException {
    Set<? extends IEcuInstance> ecuScopes = this.m_ecuScopes;
    this.m_ecuScopes = null;
    this.dbUnsetEcuScope(ecuScopes);
  }
  
  /**
   * Read-only view; for a persistent pool the non-persistent members are purged first, so the view
   * holds only instances that still have rows.
   */
  @Override
  public Set<? extends IEcuInstance> getEcuScopes() throws TresosDBException {
    this.dbLoadEcuScope(false);
    this.checkEcuScope();
    return Collections.<IEcuInstance>unmodifiableSet(this.m_ecuScopes);
  }
  
  // drops references to entities that are no longer persistent
  private void checkEcuScope() throws TresosDBException {
    // Only a persistent pool purges; members are collected first and removed after the loop so the
    // set is not changed while it is iterated.
    if (this.dbIsPersistent()) {
      Set<IEcuInstance> dangling = null;
      for (final IEcuInstance ecuScope : this.m_ecuScopes) {
        if ((!ecuScope.dbIsPersistent())) {
          if ((dangling == null)) {
            dangling = new HashSet<IEcuInstance>();
          }
          dangling.add(ecuScope);
        }
      }
      if ((dangling != null)) {
        this.m_ecuScopes.removeAll(dangling);
        this.dbUnsetEcuScopes_Dangling(dangling);
      }
    }
  }
  
  @Override
  public boolean isEcuScopeOptional() {
    return true;
  }
  
  private void dbSetEcuScope(final IEcuInstance ecuScope) throws TresosDBException {
    this.dbSetEcuScope(ecuScope, DB_SAVE_BOTH);
  }
  
  /**
   * Members whose join-table row is known to exist; it keeps repeated saves from inserting a
   * second row and lets unsets skip instances that were never written.
   */
  private HashSet<IEcuInstance> m_dbIsSetEcuScopes = new HashSet<IEcuInstance>(4);
  
  /**
   * Writes the join row only for a persistent pool and only once per member, tracked in
   * m_dbIsSetEcuScopes. Referencing a non-persistent instance throws, while SQL failures are
   * queued and leave the member untracked, so a later save tries again.
   */
  private void dbSetEcuScope(final IEcuInstance ecuScope, final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ((!ecuScope.dbIsPersistent())) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "CpSoftwareClusterResourcePool", "ecuScope", this.getNearestIdentifiableAsPath(), "IEcuInstance"));
        }
        if ((!this.m_dbIsSetEcuScopes.contains(ecuScope))) {
          final long otherId = ecuScope.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbSetEcuScope");
          try {
            if ((query == null)) {
              // Column order matches the bindings below: 1 is this pool's id, 2 the instance's id.
              PreparedStatement insertRowSql = accessor.createInsertRow("REF2_CpSoftwareClusterResourcePool_ecuScope", null, new String[] { "ID", "CpSoftwareClusterResourcePool_EcuScope_ID" });
              query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbSetEcuScope", insertRowSql);
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            this.m_dbIsSetEcuScopes.add(ecuScope);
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
   * Deletes the row matched by both ids, but only when both sides are persistent and the row was
   * tracked; the tracking entry is dropped in every case.
   */
  private void dbUnsetEcuScope(final IEcuInstance ecuScope) {
    if ((this.dbIsPersistent() && ecuScope.dbIsPersistent())) {
      if (this.m_dbIsSetEcuScopes.contains(ecuScope)) {
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetEcuScope");
          try {
            if ((query == null)) {
              PreparedStatement deleteRowSql = accessor.deleteRowById2("REF2_CpSoftwareClusterResourcePool_ecuScope", "ID", 
                "CpSoftwareClusterResourcePool_EcuScope_ID");
              query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetEcuScope", deleteRowSql);
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, ecuScope.dbGetId());
            this.dbExecuteUpdate(query);
          } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    this.m_dbIsSetEcuScopes.remove(ecuScope);
  }
  
  /**
   * Deletes this pool's join rows through an exclusion select against the ID column of
   * SYS2_EcuInstance, then forgets the dangling members whether or not the pool is persistent.
   */
  private void dbUnsetEcuScopes_Dangling(final Set<IEcuInstance> dangling) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetEcuScopes_Dangling");
        try {
          if ((query == null)) {
            PreparedStatement deleteRowSql = accessor.deleteRowByExclusionSelect(
              "REF2_CpSoftwareClusterResourcePool_ecuScope", "ID", "CpSoftwareClusterResourcePool_EcuScope_ID", 
              "SYS2_EcuInstance", "ID");
            query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetEcuScopes_Dangling", deleteRowSql);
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
    this.m_dbIsSetEcuScopes.removeAll(dangling);
  }
  
  /**
   * Deletes every join row of this pool with one statement keyed by its id, then forgets each
   * given member; a null set only skips the forgetting.
   */
  private void dbUnsetEcuScope(final Set<? extends IEcuInstance> ecuScopes) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetAllEcuScope");
        try {
          if ((query == null)) {
            PreparedStatement deleteRowSql = accessor.deleteRowById("REF2_CpSoftwareClusterResourcePool_ecuScope", "ID");
            query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbUnSetAllEcuScope", deleteRowSql);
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
    if ((ecuScopes != null)) {
      for (final IEcuInstance ecuScope : ecuScopes) {
        this.m_dbIsSetEcuScopes.remove(ecuScope);
      }
    }
  }
  
  /**
   * Loads the relation for all pools at once. Slot 0 of the class-wide loaded flags marks it done;
   * after that a non-recursive call only makes sure the set exists, while recurse forces a fresh
   * query. Each row pairs an EcuInstance with the referring pool id from the last column; the pool
   * is looked up in the cache, and on a miss every pool is loaded once, guarded by a flag, before
   * looking again. Example: rows (7, A) and (9, B) put A into pool 7's set and B into pool 9's.
   */
  protected void dbLoadEcuScope(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(this.dbGetType(), 0)) {
          if ((!recurse)) {
            if ((this.m_ecuScopes == null)) {
              this.m_ecuScopes = new LinkedHashSet<IEcuInstance>();
            }
            return;
          }
          this.m_ecuScopes = null;
        }
        // These column names are selected by the join and handed to the EcuInstance loader so it
        // can read the instances' attributes from the joined rows.
        final List<String> dbLoadAttributesEcuScope = Arrays.<String>asList("category", "uuid", "shortName", "wakeUpOverBusSupported", 
          "diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", 
          "comConfigurationRxTimeBase", "comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", 
          "pncPrepareSleepTimer", "pnResetTime", "ethSwitchPortGroupDerivation", 
          "v2xSupported", "pncSynchronousWakeup", "pncNmRequest");
        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbLoadEcuScope");
        try {
          if ((query == null)) {
            PreparedStatement selectSql = accessor.createSelectIdsFromJoin(
              "SYS2_EcuInstance", "ID", null, 
              "REF2_CpSoftwareClusterResourcePool_ecuScope", "ID", "CpSoftwareClusterResourcePool_EcuScope_ID", 
              dbLoadAttributesEcuScope.toArray(new String[dbLoadAttributesEcuScope.size()]));
            query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbLoadEcuScope", selectSql);
          }
          final List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
          EcuInstance.dbClassLoadEcuInstance(this.m_tresosDB, query, dbLoadAttributesEcuScope, recurse, referencedIds);
          boolean isDbClassLoadCpSoftwareClusterResourcePool = false;
          for (final Pair<Long, IEcuInstance> referencedId : referencedIds) {
            final long id = ((Long) referencedId.getFirst()).longValue();
            ICpSoftwareClusterResourcePool other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
            if (((other == null) && (!isDbClassLoadCpSoftwareClusterResourcePool))) {
              CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(this.m_tresosDB, false);
              isDbClassLoadCpSoftwareClusterResourcePool = true;
              other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
            }
            if ((other != null)) {
              if (((CpSoftwareClusterResourcePool) other).m_ecuScopes == null) {
                ((CpSoftwareClusterResourcePool) other).m_ecuScopes = new LinkedHashSet<IEcuInstance>();
              }
              ((CpSoftwareClusterResourcePool) other).m_ecuScopes.add(referencedId.getLast());
              ((CpSoftwareClusterResourcePool) other).m_dbIsSetEcuScopes.add(referencedId.getLast());
            }
          }
          // Set only after every pair was handed out; on a queued failure the flag stays unset and
          // the next access queries again.
          cache.setLoaded(this.dbGetType(), 0);
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Gives a non-null set for a non-persistent pool, after a failed load, or when no row referred
    // to this pool.
    if ((this.m_ecuScopes == null)) {
      this.m_ecuScopes = new LinkedHashSet<IEcuInstance>();
    }
  }
  
  /**
   * Writes a join row for each member not yet tracked; a set that was never loaded is created
   * empty instead of being read, so nothing is written.
   */
  protected void dbSaveEcuScope(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_ecuScopes != null)) {
        for (final IEcuInstance o : this.m_ecuScopes) {
          this.dbSetEcuScope(o, ref);
        }
      } else {
        this.m_ecuScopes = new LinkedHashSet<IEcuInstance>();
      }
    }
  }
  
  /**
   * Replaces all children: existing ones are removed over a copy of the values, then each new one
   * is added. The keys of the given map are ignored, since addResource keys each child by its own
   * short name.
   */
  protected void setResources_(final Map<String, ICpSoftwareClusterResource> resources) {
    final Map<String, ? extends ICpSoftwareClusterResource> entities = this.getResources();
    if ((entities != null)) {
      for (final ICpSoftwareClusterResource entity : new ArrayList<ICpSoftwareClusterResource>(entities.values())) {
        this.removeResource(entity);
      }
    }
    if ((resources != null)) {
      for (final ICpSoftwareClusterResource entity : resources.values()) {
        this.addResource(entity);
      }
    }
  }
  
  /**
   * Returns the live map under a raw cast, so callers see later changes to it.
   */
  protected LinkedHashMap<String, AbstractCpSoftwareClusterResource> getResources_() {
    this.dbLoadResource(false);
    return (LinkedHashMap) this.m_resources;
  }
  
  /**
   * Loads first so the short-name check sees stored children. The same object under the same name
   * is a no-op; another object under that name raises a duplicate-entry error naming the existing
   * child's path. The map itself is not changed here; the resource's own setter is called to take
   * this pool as parent.
   */
  @Override
  public void addResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    Assert.assertNotNull("resource", resource);
    Assert.assertNotEmpty("resource.getShortName()", resource.getShortName());
    this.dbLoadResource(false);
    if (this.m_resources.containsKey(resource.getShortName())) {
      if ((this.m_resources.get(resource.getShortName()) == resource)) {
        return;
      }
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity) this.m_resources.get(resource.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, 
        (((("A child with the short name " + resource.getShortName()) + 
          " already exists in ") + existing.modelGetAsPath())));
    }
    this.checkAddResource(resource);
    ((AbstractCpSoftwareClusterResource) resource).nonRecursiveSetCpSoftwareClusterResourcePool(this);
  }
  
  /**
   * Puts the resource under its short name without checks, replacing any entry with that name,
   * then writes the foreign key if this pool is persistent.
   */
  public void nonRecursiveAddResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    this.dbLoadResource(false);
    this.m_resources.put(resource.getShortName(), resource);
    this.dbSetResource(resource);
    this.clearShortNameCache();
  }
  
  /**
   * A resource bound to a database but without a parent is a root and cannot become a child; both
   * sides, when bound, must share one database; identifiable resources also go through the
   * short-name check against the other children.
   */
  private void checkAddResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    if ((resource == null)) return;
    
    final IClassEntity parent = ((IClassEntity) resource).modelGetParent();
    if (((resource.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (((this.dbGetTresosDB() != null) && (resource.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != resource.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
    if ((resource instanceof IIdentifiableClassEntity)) {
      this.checkAddNewShortNameChild(((IIdentifiableClassEntity) resource));
    }
  }
  
  /**
   * The lookup is by short name only. When found, the entry is removed, the resource is told to
   * drop its parent, and its foreign key is cleared.
   */
  @Override
  public void removeResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    Assert.assertNotNull("resource", resource);
    Assert.assertNotEmpty("resource.getShortName()", resource.getShortName());
    this.dbLoadResource(false);
    if (this.m_resources.containsKey(resource.getShortName())) {
      this.m_resources.remove(resource.getShortName());
      resource.setCpSoftwareClusterResourcePool(null);
      this.dbUnsetResource(resource);
      this.clearShortNameCache();
    }
  }
  
  /**
   * Same as removeResource except that the resource's own parent setter is not called.
   */
  public void nonRecursiveRemoveResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    Assert.assertNotNull("resource", resource);
    Assert.assertNotEmpty("resource.getShortName()", resource.getShortName());
    this.dbLoadResource(false);
    if (this.m_resources.containsKey(resource.getShortName())) {
      this.m_resources.remove(resource.getShortName());
      this.dbUnsetResource(resource);
      this.clearShortNameCache();
    }
  }
  
  /**
   * Rekeys a child in the map only; the foreign key holds this pool's id, so no database row
   * changes. The child must be the object stored under its current name, and the new name must be
   * free.
   */
  @Deprecated
  @Internal
  public void renameResource(final ICpSoftwareClusterResource resource, final String newShortName) throws TresosDBException {
    Assert.assertNotNull("resource", resource);
    Assert.assertNotEmpty("newShortName", newShortName);
    this.dbLoadResource(false);
    if ((this.m_resources.get(resource.getShortName()) != resource)) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (this.m_resources.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // rebuild the map to keep the insertion order under the new key
    final LinkedHashMap<String, ICpSoftwareClusterResource> newResources = new LinkedHashMap<String, ICpSoftwareClusterResource>(this.m_resources.size());
    // Example: keys a, b, c with b renamed to x give a, x, c; a remove followed by a put would
    // have given a, c, x.
    for (final ICpSoftwareClusterResource child : this.m_resources.values()) {
      final String shortname = (child == resource) ? newShortName : child.getShortName();
      newResources.put(shortname, child);
    }
    this.m_resources = newResources;
    this.clearShortNameCache();
  }
  
  /**
   * Loads first so stored children are detached too. Each child drops its parent and has its
   * foreign key cleared, iterating over a copy of the values before the map is cleared.
   */
  protected void unsetAllResource() throws TresosDBException {
    this.dbLoadResource(false);
    if ((this.m_resources == null)) return;
    
    for (final ICpSoftwareClusterResource resource : new ArrayList<ICpSoftwareClusterResource>(this.m_resources.values())) {
      resource.setCpSoftwareClusterResourcePool(null);
      this.dbUnsetResource(resource);
    }
    this.m_resources.clear();
    this.clearShortNameCache();
  }
  
  /**
   * Read-only view of the children, loaded first and never null afterwards.
   */
  @Override
  public Map<String, ? extends ICpSoftwareClusterResource> getResources() throws TresosDBException {
    this.dbLoadResource(false);
    return Collections.<String, ICpSoftwareClusterResource>unmodifiableMap(this.m_resources);
  }
  
  @Override
  public boolean isResourceOptional() {
    return true;
  }
  
  private void dbSetResource(final ICpSoftwareClusterResource resource) throws TresosDBException {
    this.dbSetResource(resource, DB_SAVE_BOTH);
  }
  
  /**
   * Resources whose foreign key is known to point at this pool.
   */
  private HashSet<ICpSoftwareClusterResource> m_dbIsSetResources = new HashSet<ICpSoftwareClusterResource>(4);
  
  /**
   * A non-persistent child is saved first with the same refs so it has an id; a persistent child
   * is saved again only when associations are requested. The foreign-key update runs once per
   * child, and an SQL failure leaves it untracked so a later save retries.
   */
  private void dbSetResource(final ICpSoftwareClusterResource resource, final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ((!resource.dbIsPersistent())) {
          ((IPersistentEntity) resource).dbSave(this.m_tresosDB, ref);
        } else {
          if ((ref == DB_SAVE_ASSOCIATIONS)) {
            ((IPersistentEntity) resource).dbSave(this.m_tresosDB, ref);
          }
        }
        if ((!this.m_dbIsSetResources.contains(resource))) {
          final long otherId = resource.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbSetResource");
          try {
            if ((query == null)) {
              // Parameter 1 is the new foreign-key value, this pool's id; parameter 2 picks the
              // resource row by its ID.
              PreparedStatement updateRowSql = accessor.createUpdateRow(
                "SYS2_CpSoftwareClusterResource", "ID", null, 
                new String[] { "CpSoftwareClusterResourcePool_Resource_ID" });
              query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbSetResource", updateRowSql);
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            this.m_dbIsSetResources.add(resource);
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
   * Reuses the dbSetResource statement with SQL NULL as the foreign key, so the resource row stays
   * and only stops pointing at this pool. Tracking is dropped even when nothing was written.
   */
  private void dbUnsetResource(final ICpSoftwareClusterResource resource) {
    if ((this.dbIsPersistent() && resource.dbIsPersistent())) {
      if (this.m_dbIsSetResources.contains(resource)) {
        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          final long otherId = resource.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbSetResource");
          try {
            if ((query == null)) {
              PreparedStatement updateRowSql = accessor.createUpdateRow(
                "SYS2_CpSoftwareClusterResource", "ID", null, 
                new String[] { "CpSoftwareClusterResourcePool_Resource_ID" });
              query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbSetResource", updateRowSql);
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
          } catch (final SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    this.m_dbIsSetResources.remove(resource);
  }
  
  /**
   * Same bulk pattern as dbLoadEcuScope with slot 1: one query reads every resource row with its
   * owning pool id, rows owned by this pool go straight into m_resources, and the rest go to the
   * other cached pools, loading all pools once on a cache miss. Children loaded this way are
   * tracked as already linked.
   */
  protected void dbLoadResource(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(this.dbGetType(), 1)) {
          if ((!recurse)) {
            if ((this.m_resources == null)) {
              this.m_resources = new LinkedHashMap<String, ICpSoftwareClusterResource>();
            }
            return;
          }
          this.m_resources = null;
        }
        // Column names selected and passed to the resource loader, which keys each resource by
        // short name.
        final List<String> dbLoadAttributesResource = Arrays.<String>asList("category", "uuid", "shortName", "globalResourceId", "isMandatory");
        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbLoadResource");
        try {
          if ((query == null)) {
            PreparedStatement selectSql = accessor.createSelectRow(
              "SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", 
              "CpSoftwareClusterResourcePool_Resource_ID", dbLoadAttributesResource.toArray(new String[dbLoadAttributesResource.size()]));
            query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbLoadResource", selectSql);
          }
          final List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterResource>>();
          AbstractCpSoftwareClusterResource.dbClassLoadIdentifiableAbstractCpSoftwareClusterResource(this.m_tresosDB, query, dbLoadAttributesResource, recurse, referencedIds);
          boolean isDbClassLoadCpSoftwareClusterResourcePool = false;
          for (final Pair<Long, ICpSoftwareClusterResource> entry : referencedIds) {
            final long id = ((Long) entry.getFirst()).longValue();
            if ((id == this.m_dbId)) {
              if ((this.m_resources == null)) {
                this.m_resources = new LinkedHashMap<String, ICpSoftwareClusterResource>();
              }
              this.m_resources.put((entry.getLast()).getShortName(), 
                entry.getLast());
              this.m_dbIsSetResources.add(entry.getLast());
            } else {
              ICpSoftwareClusterResourcePool other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
              if (((other == null) && (!isDbClassLoadCpSoftwareClusterResourcePool))) {
                CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(this.m_tresosDB, false);
                isDbClassLoadCpSoftwareClusterResourcePool = true;
                other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
              }
              // instanceof also rejects a null left after the one full load, so ids with no cached
              // pool are skipped.
              if ((other instanceof CpSoftwareClusterResourcePool)) {
                if (((CpSoftwareClusterResourcePool)other).m_resources == null) {
                  ((CpSoftwareClusterResourcePool)other).m_resources = new LinkedHashMap<String, ICpSoftwareClusterResource>();
                }
                ((CpSoftwareClusterResourcePool)other).m_resources.put((entry.getLast()).getShortName(), 
                  entry.getLast());
                ((CpSoftwareClusterResourcePool)other).m_dbIsSetResources.add(entry.getLast());
              }
            }
          }
          cache.setLoaded(this.dbGetType(), 1);
          // The children of this pool may have changed, so the short-name lookup cache is cleared.
          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Gives a non-null map for non-persistent pools and after a failed load.
    synchronized (this) {
      if ((this.m_resources == null)) {
        this.m_resources = new LinkedHashMap<String, ICpSoftwareClusterResource>();
      }
    }
  }
  
  /**
   * Same rules as dbSaveEcuScope: each child goes through dbSetResource, and a never-loaded map is
   * created empty rather than read.
   */
  protected void dbSaveResource(final int ref) throws TresosDBException {
    if (this.dbIsPersistent()) {
      if ((this.m_resources != null)) {
        Collection<ICpSoftwareClusterResource> values = this.m_resources.values();
        for (final ICpSoftwareClusterResource o : values) {
          this.dbSetResource(o, ref);
        }
      } else {
        this.m_resources = new LinkedHashMap<String, ICpSoftwareClusterResource>();
      }
    }
  }
  
  protected void setARPackage_(final IARPackage aRPackage) {
    this.setARPackage(aRPackage);
  }
  
  protected ARPackage getARPackage_() {
    this.dbLoadARPackage(false);
    return (ARPackage) this.m_aRPackage;
  }
  
  /**
   * Loads the stored parent first so the identity check compares against it; setting the current
   * parent again does nothing.
   */
  @Override
  public void setARPackage(final IARPackage aRPackage) throws TresosDBException {
    this.dbLoadARPackage(false);
    if ((this.m_aRPackage == aRPackage)) return;
    
    this.checkSetARPackage(aRPackage);
    this.nonRecursiveSetARPackage(aRPackage);
  }
  
  /**
   * Removes this pool from the old ARPackage's list, then either detaches it or attaches it to the
   * new one. Detaching deletes this pool's rows through dbUnsetARPackage and unbinds it from its
   * database; attaching adds it to the new package's list and adopts that package's database for
   * itself and its loaded children.
   */
  public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    this.dbLoadARPackage(false);
    if ((this.m_aRPackage == aRPackage)) return;
    
    IARPackage old = this.m_aRPackage;
    if ((old instanceof ARPackage)) {
      ((ARPackage) old).nonRecursiveRemoveCpSoftwareClusterResourcePool(this);
    }
    if ((aRPackage == null)) {
      this.m_aRPackage = null;
      this.dbUnsetARPackage(old);
      this.dbSetTresosDB(null);
    }
    this.m_aRPackage = aRPackage;
    if ((this.m_aRPackage != null)) {
      if ((this.m_aRPackage instanceof ARPackage)) {
        ((ARPackage) this.m_aRPackage).nonRecursiveAddCpSoftwareClusterResourcePool(this);
      }
      // Binding follows the parent: a pool placed under an unbound package becomes unbound too.
      this.dbSetTresosDB(this.m_aRPackage.dbGetTresosDB());
      this.dbSetARPackage(this.m_aRPackage);
    }
  }
  
  /**
   * A null parent is always allowed. A bound pool without a parent counts as a root and may not be
   * given one, and a bound pool and a bound package must share the database.
   */
  private void checkSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    if ((aRPackage == null)) return;
    
    if (((this.dbGetTresosDB() != null) && (!this.modelHasParent()))) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (((this.dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Detaching from the parent also deletes this pool from the database through dbUnsetARPackage.
   */
  protected void unsetAllARPackage() throws TresosDBException {
    this.setARPackage(null);
  }
  
  @Override
  public IARPackage getARPackage() throws TresosDBException {
    this.dbLoadARPackage(false);
    return this.m_aRPackage;
  }
  
  /**
   * Throws the inherited invalid-query exception instead of returning null when no parent is set.
   */
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    if ((!this.isARPackageValid())) {
      throw this.newInvalidQueryException("ARPackage");
    }
    return this.getARPackage();
  }
  
  @Override
  public boolean isARPackageValid() throws TresosDBException {
    return (this.getARPackage() != null);
  }
  
  @Override
  public boolean isARPackageOptional() {
    return true;
  }
  
  private void dbSetARPackage(final IARPackage aRPackage) throws TresosDBException {
    this.dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so calls through dbSetARPackage and dbSaveARPackage issue no statement.
   */
  private void dbSetARPackage(final IARPackage aRPackage, final int ref) throws TresosDBException {
  }
  
  // the package owns this entity, so losing it removes the entity from the database
  private void dbUnsetARPackage(final IARPackage aRPackage) {
    this.dbDelete();
  }
  
  /**
   * Slot 2 marks this relation loaded, and recurse skips that check. The join pairs each pool id
   * with its package, and this pool's own parent is cleared before the pairs are applied, so a
   * pool with no row ends with no parent. Other pools missing from the result keep their current
   * parent.
   */
  protected void dbLoadARPackage(final boolean recurse) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (((!recurse) && cache.isLoaded(this.dbGetType(), 2))) {
          return;
        }
        final List<String> dbLoadAttributesARPackage = Arrays.<String>asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("CpSoftwareClusterResourcePool_dbLoadARPackage");
        try {
          if ((query == null)) {
            PreparedStatement selectSql = accessor.createSelectIdsFromJoin(
              "CMN2_ARPackage", "ID", null, 
              "SYS2_CpSoftwareClusterResourcePool", "ID", "ARPackage_CpSoftwareClusterResourcePool_ID", 
              dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]));
            query = accessor.createPreparedStatement("CpSoftwareClusterResourcePool_dbLoadARPackage", selectSql);
          }
          final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(this.m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          this.m_aRPackage = null;
          boolean isDbClassLoadCpSoftwareClusterResourcePool = false;
          for (final Pair<Long, IARPackage> referencedId : referencedIds) {
            final long id = ((Long) referencedId.getFirst()).longValue();
            ICpSoftwareClusterResourcePool other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
            if (((other == null) && (!isDbClassLoadCpSoftwareClusterResourcePool))) {
              CpSoftwareClusterResourcePool.dbClassLoadCpSoftwareClusterResourcePool(this.m_tresosDB, false);
              isDbClassLoadCpSoftwareClusterResourcePool = true;
              other = (ICpSoftwareClusterResourcePool) cache.getEntity(this.dbGetType(), id);
            }
            if ((other instanceof CpSoftwareClusterResourcePool)) {
              ((CpSoftwareClusterResourcePool)other).m_aRPackage = (IARPackage) referencedId.getLast();
            }
          }
          // The flag is set only after a successful pass, so a failed query is retried on the next
          // access.
          cache.setLoaded(this.dbGetType(), 2);
          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Only a persistent pool with a parent reaches dbSetARPackage.
   */
  protected void dbSaveARPackage(final int ref) throws TresosDBException {
    if ((this.dbIsPersistent() && (this.m_aRPackage != null))) {
      this.dbSetARPackage(this.m_aRPackage, ref);
    }
  }
  
  /**
   * Types that may hold this pool as parent in generic model code; modelGetParent itself only
   * reports an ARPackage.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
  /**
   * Loads the package if needed; a pool without one has no parent and counts as a root.
   */
  @Override
  public IClassEntity modelGetParent() {
    final IClassEntity parent = (IClassEntity) this.getARPackage();
    if ((parent != null)) {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return (this.modelGetParent() != null);
  }
  
  /**
   * Gives generic model code a fresh unsaved pool of this class.
   */
  @Override
  public IClassEntity newInstance() {
    return new CpSoftwareClusterResourcePool();
  }
  
  /**
   * Names the role of a direct child only: resource for this pool's own resources, null for
   * anything else, including resources of another pool.
   */
  @Override
  public String modelGetName(final IClassEntity entity) {
    if (((entity instanceof ICpSoftwareClusterResource) && 
      (entity.modelGetParent() == this))) {
      return "resource";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built on first use and then shared by every instance as an unmodifiable list.
    if ((CpSoftwareClusterResourcePool.s_modelChildNames == null)) {
      final List<String> modelChildNames = Arrays.<String>asList("resource");
      CpSoftwareClusterResourcePool.s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
    }
    return CpSoftwareClusterResourcePool.s_modelChildNames;
  }
  
  /**
   * Copies the children into a new list, so later edits of the pool do not change the result.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(this.getResources_().values());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the string switch throw NullPointerException before the default branch is
    // reached; any other unknown name throws the invalid-type error.
    switch (name) {
      case "resource":
        results.addAll(this.getResources_().values());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // Type-checks the child, then goes through addResource, so the duplicate and database checks
    // apply.
    switch (name) {
      case "resource":
        {
          if ((!(child instanceof ICpSoftwareClusterResource))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
              ("child is not derived from " + ICpSoftwareClusterResource.class.getSimpleName()));
          }
          this.addResource(((ICpSoftwareClusterResource) child));
          return;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    // Removal goes through removeResource, which matches by short name.
    switch (name) {
      case "resource":
        {
          if ((!(child instanceof ICpSoftwareClusterResource))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
              ("child is not derived from " + ICpSoftwareClusterResource.class.getSimpleName()));
          }
          this.removeResource(((ICpSoftwareClusterResource) child));
          return;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      case "resource":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      case "resource":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      case "resource":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      case "resource":
        return ICpSoftwareClusterResource.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown child type " + name));
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    if ((CpSoftwareClusterResourcePool.s_modelReferenceNames == null)) {
      final List<String> modelReferenceNames = Arrays.<String>asList("ecuScope");
      CpSoftwareClusterResourcePool.s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }
    return CpSoftwareClusterResourcePool.s_modelReferenceNames;
  }
  
  /**
   * Copies the ECU scopes through getEcuScopes, so dangling members are purged first; the raw
   * double cast lets the set be added to a list of IClassEntity.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEcuScopes());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "ecuScope":
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getEcuScopes());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown reference type " + name));
    }
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      case "ecuScope":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown reference type " + name));
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      case "ecuScope":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown reference type " + name));
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      case "ecuScope":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown reference type " + name));
    }
  }
  
  /**
   * Type-checks the reference, then uses addEcuScope, so duplicates are ignored and the join row
   * is written when persistent.
   */
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "ecuScope":
        {
          if ((!(ref instanceof IEcuInstance))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
              ("ref is not derived from " + IEcuInstance.class.getSimpleName()));
          }
          this.addEcuScope(((IEcuInstance) ref));
          return;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown association " + name));
    }
  }
  
  /**
   * Removing a reference that is not present does nothing, as removeEcuScope returns early.
   */
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "ecuScope":
        {
          if ((!(ref instanceof IEcuInstance))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
              ("ref is not derived from " + IEcuInstance.class.getSimpleName()));
          }
          this.removeEcuScope(((IEcuInstance) ref));
          return;
        }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown association " + name));
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      case "ecuScope":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown association " + name));
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      case "ecuScope":
        return IEcuInstance.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown association " + name));
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if ((CpSoftwareClusterResourcePool.s_modelAttributeNames == null)) {
      final List<String> modelAttributeNames = Arrays.<String>asList("category", "uuid", "shortName");
      CpSoftwareClusterResourcePool.s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }
    return CpSoftwareClusterResourcePool.s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid attribute and a single value otherwise; an unknown name
   * throws.
   */
  @Override
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        {
          if (this.isCategoryValid()) {
            results.add(this.getCategory());
          }
        }
        break;
      case "uuid":
        {
          if (this.isUuidValid()) {
            results.add(this.getUuid());
          }
        }
        break;
      case "shortName":
        {
          if (this.isShortNameValid()) {
            results.add(this.getShortName());
          }
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown attribute " + name));
    }
    return results;
  }
  
  /**
   * Holds only valid values in the order category, uuid, shortName, so positions shift: with
   * category invalid the list is [uuid, shortName].
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (this.isCategoryValid()) {
      results.add(this.getCategory());
    }
    if (this.isUuidValid()) {
      results.add(this.getUuid());
    }
    if (this.isShortNameValid()) {
      results.add(this.getShortName());
    }
    return results;
  }
  
  /**
   * Each value is cast to String, so a value of another type throws ClassCastException; shortName
   * goes through setShortName, which renames the pool inside its parent.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value) {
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown attribute " + name));
    }
  }
  
  /**
   * The value argument is ignored; the named attribute is marked invalid, which a later save
   * writes as SQL NULL.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown attribute " + name));
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown attribute " + name));
    }
  }
  
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          ("Unknown attribute " + name));
    }
  }
  
  /**
   * Only an AbstractVerifier can check this class: the inherited checks run first, then the
   * pool-specific one, then, if recursive, every child. Any other verifier, or none, only adds a
   * status entry, and nothing is reported when status is null.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if ((verifier instanceof AbstractVerifier)) {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier)verifier).verifyCpSoftwareClusterResourcePool(this, status);
      
      if (recursive) {
        for (final ICpSoftwareClusterResource child : this.getResources_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else {
      if ((verifier == null)) {
        if ((status != null)) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool"));
        }
      } else {
        if ((status != null)) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool"));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CpSoftwareClusterResourcePool");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CpSoftwareClusterResourcePool", attributeName);
  }
  
  /**
   * Equal names, including two nulls, return at once. Outside a load, a pool with a parent must
   * sit in an ARPackage, which is renamed in the parent's map before the name field changes, while
   * the parent's lock is held; during a load or without a parent only the field changes.
   */
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    if (((this.m_shortName == shortName) || ((this.m_shortName != null) && this.m_shortName.equals(shortName)))) return;
    
    if ((!this.m_dbLoop)) {
      final IEntity parent = this.getARPackage();
      if ((parent != null)) {
        if ((!(parent instanceof ARPackage))) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            ("parent is not derived from " + ARPackage.class.getSimpleName()));
        }
        // the parent keys its children by short name and has to be renamed first
        synchronized (parent) {
          ((ARPackage) parent).renameCpSoftwareClusterResourcePool(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}
