/*
 * Maps a role-based measurement and calibration data assignment to database rows: a role string on
 * its own table, two many-valued link sets in link tables, and five single owner references that
 * modelGetParent may return as the parent. Static loaders run prepared statements and build
 * objects through the accessor's entity cache, so each ID maps to one instance. Reference getters
 * load lazily and class-wide: the first call fetches every assignment's links for that reference,
 * hands each to its owner and sets a per-reference flag in the cache. Setters change memory first
 * and write only while the entity is persistent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptComponent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext;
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
 * Implementation of AUTOSAR class RoleBasedMcDataAssignment.
 */
public class RoleBasedMcDataAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedMcDataAssignment, IConstants, IModelElementNames {

  /**
   * Holds the role text; null is the invalid state, so isRoleValid checks for null and saves write
   * SQL NULL for it. dbLoad fills it through setRole while m_dbLoop is set, which keeps that
   * assignment from being written back.
   */
  protected String m_role;

  /**
   * Default constructor.
   */
  public RoleBasedMcDataAssignment() {
  }

  /**
   * Reports the public interface, while dbGetType below reports the concrete class used for
   * persistence lookups.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IRoleBasedMcDataAssignment.class;
  }

  /**
   * The concrete class returned here keys the cache.getEntity lookups and the isLoaded/setLoaded
   * flags used by every dbLoad* reference method in this class.
   */
  @Override
  public Class< ? > dbGetType() {
    return RoleBasedMcDataAssignment.class;
  }

  /**
   * Binds the object to an existing row and reads the role at once; dbLoad throws
   * TresosDBException when id is negative or tresosDB is null, and returns false without throwing
   * when no row has this ID.
   */
  @Deprecated
  public RoleBasedMcDataAssignment(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the role from the caller's current result row instead of querying; attributes gives the
   * attribute column order, and the caller keeps the cursor, which is neither advanced nor closed
   * here.
   */
  @Deprecated
  public RoleBasedMcDataAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged, so the nonRecursiveSet* methods can pass the
    // owner's database on every switch without redoing the superclass work.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    
  }

  /**
   * Loads all RoleBasedMcDataAssignments from the TresosDB.
   * 
   * @param tresosDB The TresosDB.
   * @param recurse If true all referenced objects will be loaded too.
   * @return A set of all RoleBasedMcDataAssignments in the TresosDB.
   */
  public static LinkedHashSet<IRoleBasedMcDataAssignment> dbClassLoadRoleBasedMcDataAssignment(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is kept by the accessor under its name, so it is built once and then reused;
    // it selects the IDs of every row in the table. Passing null attributes makes each new
    // instance query its own role.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedMcDataAssignment_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("RoleBasedMcDataAssignment_selectIds", accessor.createSelectIds("CMN2_RoleBasedMcDataAssignment", "ID", null, null));
    }
    return dbClassLoadRoleBasedMcDataAssignment(tresosDB, selectIds, null, recurse);
  }

  /**
   * Creates a object of class RoleBasedMcDataAssignment from the TresosDB with the given id.
   * 
   * @param tresosDB The TresosDB.
   * @param id The ID.
   * @param recurse If true all referenced objects will be loaded too.
   * @return The object with the given ID or null if there is no object with the given id.
   */
  public static IRoleBasedMcDataAssignment dbClassLoadRoleBasedMcDataAssignment(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows variant, this builds a prepared statement with createPreparedStatement
    // on every call instead of looking one up first. A failure while binding the ID is queued as
    // an error and gives null rather than an exception.
    PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedMcDataAssignment_selectClassById", accessor.createSelectRowById("CMN2_RoleBasedMcDataAssignment", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IRoleBasedMcDataAssignment> loadedClasses = dbClassLoadRoleBasedMcDataAssignment(tresosDB, selectClassById, null, recurse);
    // The select is by ID, so at most one instance is expected; an empty or null set yields null.
    return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
  }

  /**
   * Loads all RoleBasedMcDataAssignments from the TresosDB.
   * 
   * @param tresosDB The TresosDB.
   * @param statement The PreparedStatement.
   * @param attributes Class attributes from the result set or null if no attributes where set.
   * @param recurse If true all referenced objects will be loaded too.
   * @return A set of all RoleBasedMcDataAssignments returned from the PreparedStatement.
   */
  public static LinkedHashSet<IRoleBasedMcDataAssignment> dbClassLoadRoleBasedMcDataAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadRoleBasedMcDataAssignment(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all RoleBasedMcDataAssignments from the TresosDB.
   * 
   * @param tresosDB The TresosDB.
   * @param statement The PreparedStatement.
   * @param attributes Class attributes from the result set or null if no attributes where set.
   * @param recurse If true all referenced objects will be loaded too.
   * @param referingIds Optional list to get the ids of the object that refer to the loaded objects in the form of a pair of an id and an object.
   *          If null given, the ids are not loaded.
   * @return A set of all RoleBasedMcDataAssignments returned from the PreparedStatement.
   */
  public static LinkedHashSet<IRoleBasedMcDataAssignment> dbClassLoadRoleBasedMcDataAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoleBasedMcDataAssignment>> referingIds) {
    // Errors never escape this method: each failure is queued on tresosDB and the instances
    // gathered so far are returned, possibly an empty set. The LinkedHashSet keeps the order of
    // the result rows.
    LinkedHashSet<IRoleBasedMcDataAssignment> classes = new LinkedHashSet<IRoleBasedMcDataAssignment>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // All database work in this class locks the accessor, so this cursor is read without another
      // thread running a statement through the same accessor in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result is treated like a query with no rows and gives an empty set.
        if (result == null) {
          return classes;
        }
        // When referring IDs are wanted, the last column of each row is read as the ID of the
        // referring object; with 9 columns, column 9 is read. Otherwise the value -1 is never
        // used.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IRoleBasedMcDataAssignment o = dbClassLoadCreateClassRoleBasedMcDataAssignment(tresosDB, result, attributes);
          // Null means creating the object hit an SQLException that was already queued; the row is
          // skipped and the loop goes on.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Pairs each loaded object with the referring ID from the last column; the dbLoad*
            // reference methods use these pairs to hand each object to the right assignment.
            referingIds.add(new Pair<Long, IRoleBasedMcDataAssignment>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced objects load only after the synchronized block ends and the cursor is closed,
      // since dbLoadReferenced runs its own queries. Instances that came from the cache are
      // included and loaded too.
      if (recurse) {
        for (IRoleBasedMcDataAssignment o : classes) {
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
   * Creates a object of class RoleBasedMcDataAssignment from the TresosDB with the given result set.
   * 
   * @param tresosDB The TresosDB.
   * @param result The result set with the id at the current cursor.
   * @param attributes Class attributes from the result set or null if no attributes where set.
   * @return The object.
   */
  private static IRoleBasedMcDataAssignment dbClassLoadCreateClassRoleBasedMcDataAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row ID; attribute columns, when present, follow from column 2, which is
      // the layout dbLoad expects.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Looking in the cache first keeps one object per ID: loading the same row twice returns the
      // existing instance with its in-memory state and does not re-read its role.
      IRoleBasedMcDataAssignment o = (IRoleBasedMcDataAssignment) accessor.getPersistentEntityCache().getEntity(RoleBasedMcDataAssignment.class, id);
      if (o == null) {
        // Without attribute names the constructor queries the row itself; with them it reads the
        // role from the current row of this result set.
        if (attributes == null) {
          o = new RoleBasedMcDataAssignment(tresosDB, id);
        } else {
          o = new RoleBasedMcDataAssignment(tresosDB, id, result, attributes);
        }
        // Registers the new instance so later loads and reference lookups by ID find this same
        // object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads simple class attributes from the TresosDB.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Loads simple class attributes from the result set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Preconditions are a persistent ID and a database; both failures throw, unlike the query
    // errors below, which are queued and reported as false.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // When either argument is null the method runs its own single-row query and closes that
      // result afterwards; a caller-supplied result is read at its current row and left open.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedMcDataAssignment_selectClassSingleAttributes");
        final String attrs[] = {"role"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("RoleBasedMcDataAssignment_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_RoleBasedMcDataAssignment", "ID", null, attrs));
          }
          // Replaces any caller list so the index lookup below matches the columns of this own
          // query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row yields false with nothing changed; result.next() moves the cursor onto
          // the single matching row.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // The flag makes setRole and setRoleInvalid skip their dbSave, so loading never writes the
        // value it just read back to the database; the finally block clears it on every exit path.
        m_dbLoop = true;
        int idx;
        // Attribute columns start after the ID in column 1, so attribute i sits at column i + 2:
        // with attributes ["role"], role has index 0 and is read from column 2. A list without
        // "role" gives index -1 and so column 1.
        idx = (attributes.indexOf("role") + 2);
        // The choice between reading a value and the invalid state depends on the column's
        // declared type in the metadata; an SQL NULL value in a character column still reaches
        // setRole, where getString returns null, which is the invalid state as well.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setRole(result.getString(idx));
        } else {
          setRoleInvalid();
        }
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
      	m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads all referenced objects from the database.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each call below is guarded by its per-reference loaded flag, so once one assignment has
    // triggered a class-wide load the others return after the cache check; recurse is false, so
    // references of the loaded objects are not followed.
    dbLoadMcDataInstance(false);
    dbLoadMcDataInstance0(false);
    dbLoadExecutionContext(false);
    dbLoadRptComponent(false);
    dbLoadRptExecutableEntityOfRptWrite(false);
    dbLoadRptExecutableEntityOfRptRead(false);
    dbLoadRptExecutableEntityEvent(false);
  }

  /**
   * Saves class attributes to the TresosDB if the object is persistent.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Only a persistent entity is saved here, so setters on a detached object change memory only;
    // a persistent one takes the update branch of dbSave(TresosDB, int) with its own database.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves class attributes to the given TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves class attributes to the TresosDB.
   * 
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skips saving while dbLoad is copying database values into fields.
    if (m_dbLoop) {
      return;
    }
    // An entity persisted in one database cannot be written to another; a null argument or the
    // same database passes.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; DB_SAVE_ASSOCIATIONS alone writes only the
    // link rows of an entity that already has an ID.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An explicit database with an already persistent entity is a no-op unless only associations
    // are requested; attribute updates arrive through dbSave() with a null argument instead.
    if (tresosDB != null && ((m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // From here tresosDB is the target: a transient entity adopts the given database before
    // insertion, and with null the current one is used.
    if(tresosDB == null) {
	  tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent found by modelGetParent must live in the same database, otherwise nothing is
    // written. Calling modelGetParent may trigger the lazy owner-reference loads.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is running, so a save nested in a caller's
    // transaction joins it and leaves commit or rollback to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only saves need an existing ID because every link row is keyed by m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveMcDataInstance0(DB_SAVE_ASSOCIATIONS);
        dbSaveExecutionContext(DB_SAVE_ASSOCIATIONS);

        dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);

        dbSaveRptExecutableEntityOfRptWrite(DB_SAVE_ASSOCIATIONS);

        dbSaveRptExecutableEntityOfRptRead(DB_SAVE_ASSOCIATIONS);

        dbSaveRptExecutableEntityEvent(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Insert path: the new row carries only the role column, as SQL NULL when the role is
        // invalid, and the database assigns the ID.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedMcDataAssignment_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("RoleBasedMcDataAssignment_insertSingleAttributes", accessor.createInsertRow("CMN2_RoleBasedMcDataAssignment", null, new String[] {"role"}));
          }
          if (isRoleValid()) {
            insertSingleAttributes.setString(1, getRole());
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          // Anything other than one inserted row queues an error and returns before the commit, so
          // the finally block rolls back the transaction this call opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated ID is fetched right after the insert, inside the same transaction; from
          // here dbIsPersistent holds, which the association helpers below check before writing.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes, cache registration and link rows all need the new ID, so they follow
        // the assignment of m_dbId.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);
          dbSaveMcDataInstance0(DB_SAVE_ASSOCIATIONS);
          dbSaveExecutionContext(DB_SAVE_ASSOCIATIONS);

          dbSaveRptComponent(DB_SAVE_ASSOCIATIONS);

          dbSaveRptExecutableEntityOfRptWrite(DB_SAVE_ASSOCIATIONS);

          dbSaveRptExecutableEntityOfRptRead(DB_SAVE_ASSOCIATIONS);

          dbSaveRptExecutableEntityEvent(DB_SAVE_ASSOCIATIONS);

        }
      } else {
        // Update path for an entity that already has an ID: rewrites the role column of its row,
        // with parameter 1 the role and parameter 2 the ID.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedMcDataAssignment_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("RoleBasedMcDataAssignment_updateSingleAttributes", accessor.createUpdateRow("CMN2_RoleBasedMcDataAssignment", "ID", null, new String[] {"role"}));
          }
          if (isRoleValid()) {
            updateSingleAttributes.setString(1, getRole());
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(2, m_dbId);
          // Exactly one changed row is expected; zero, as for a row deleted elsewhere, queues an
          // error and returns, so the transaction opened here is rolled back in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_RoleBasedMcDataAssignment"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction still open here, when none was open on entry, means this call began it and
      // never reached its commit, through an exception or an early return, so it is undone; a
      // caller's transaction is left alone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes the RoleBasedMcDataAssignment from the TresosDB. Only class attributes will be deleted. Referenced or containing objects, e.g. children, will not be deleted too.
   * 
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Transient entities have nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // Links go first: the two link sets drop their rows in the link tables, and each owner
    // reference is set to null. Clearing a non-null owner reaches dbUnset*, which calls dbDelete
    // again; that nested call finds the owners already null, deletes the row and resets the ID.
    unsetAllMcDataInstance();
    unsetAllExecutionContext();
    unsetAllMcDataInstance0();

    unsetAllRptComponent();

    unsetAllRptExecutableEntityOfRptWrite();

    unsetAllRptExecutableEntityOfRptRead();

    unsetAllRptExecutableEntityEvent();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    // Uses the same transaction pattern as dbSave: begin only if none is open, and roll back in
    // finally if the commit was not reached.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedMcDataAssignment_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("RoleBasedMcDataAssignment_removeSingleAttributes", accessor.deleteRowById("CMN2_RoleBasedMcDataAssignment", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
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
    // Even when the delete statement failed and only an error was queued, the entity leaves the
    // cache and becomes transient, with ID -1 and no database.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Many-valued links to measurement data instances; null means not yet loaded, and
   * dbLoadMcDataInstance replaces null with a set, possibly empty, before any use.
   */
  private LinkedHashSet<IMcDataInstance> m_mcDataInstances = null;

  /**
   * The five single-valued fields from here are the owner references that modelGetParent checks in
   * order; each is filled by its class-wide dbLoad* method, which clears it first so an assignment
   * no row refers to ends up with null.
   */
  private IMcDataInstance m_mcDataInstance0 = null;

  /**
   * Many-valued links to execution contexts, loaded and tracked like m_mcDataInstances.
   */
  private LinkedHashSet<IRptExecutionContext> m_executionContexts = null;

  private IRptComponent m_rptComponent = null;

  private IRptExecutableEntity m_rptExecutableEntityOfRptWrite = null;

  private IRptExecutableEntity m_rptExecutableEntityOfRptRead = null;

  private IRptExecutableEntityEvent m_rptExecutableEntityEvent = null;


  // Begin of implementation of attribute role
  @Override
  public synchronized void setRole(String role) throws TresosDBException {
    // Changes memory first and writes at once through dbSave() when persistent; a transient entity
    // keeps the value until it is inserted.
    m_role = role;
    dbSave();
  }

  @Override
  public synchronized String getRole() {
    return m_role;
  }

  @Override
  public synchronized String getValidRole() throws TresosDBException {
    if (!isRoleValid()) {
      // For callers that require a role: an invalid role throws instead of returning null.
      throw newInvalidQueryException("Role");
    }
    return getRole();
  }

  @Override
  public synchronized boolean isRoleValid() {
    return (m_role != null);
  }

  @Override
  public synchronized boolean isRoleOptional() {
    return true;
  }

  /**
   * Null is the invalid state; the save that follows writes SQL NULL into the role column of a
   * persistent entity.
   */
  @Override
  public synchronized void setRoleInvalid() throws TresosDBException {
    m_role = null;
    dbSave();
  }

  // End of implementation of attribute role

  // Begin of implementation of reference mcDataInstance

  /**
   * @param mcDataInstances Method for internal usage.
   */
  protected void setMcDataInstances_(Set<IMcDataInstance> mcDataInstances) {
    // Replaces the whole set by removing every current element and then adding the new ones. The
    // current elements are copied to a list first because getMcDataInstances returns a view over
    // m_mcDataInstances, which removeMcDataInstance changes while the loop runs.
    Set<? extends IMcDataInstance> entities = getMcDataInstances();
    if (entities != null) {
      for (IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities)) {
        removeMcDataInstance(entity);
      }
    }
    if (mcDataInstances != null) {
      for (IMcDataInstance entity : mcDataInstances) {
        addMcDataInstance(entity);
      }
    }
  }

  /**
   * @return The LinkedHashSet<McDataInstance> for internal usage.
   */
  protected LinkedHashSet<McDataInstance> getMcDataInstances_() {
    dbLoadMcDataInstance(false);
    checkMcDataInstance();
    // Exposes the internal set itself, not a copy, under the concrete element type; the raw cast
    // assumes every element is a McDataInstance.
    @SuppressWarnings( {"unchecked", "rawtypes"}) LinkedHashSet<McDataInstance> result = (LinkedHashSet) m_mcDataInstances;
    return result;
  }

  @Override
  public void addMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
    Assert.assertNotNull("mcDataInstance", mcDataInstance);
    // Loading first makes the contains check see links stored in the database; adding an element
    // that is already present changes nothing.
    dbLoadMcDataInstance(false);
    if (m_mcDataInstances.contains(mcDataInstance)) {
      return;
    }
    // The cross-database check runs before any change; the element then enters the set, and
    // dbSetMcDataInstance writes its link row, throwing when this entity is persistent and the
    // target is not.
    checkAddMcDataInstance(mcDataInstance);
      m_mcDataInstances.add(mcDataInstance);
      dbSetMcDataInstance(mcDataInstance);
  }

  private void checkAddMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
    // Objects bound to two different databases cannot be linked; a side with no database passes
    // this check.
    if (dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null && dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
    Assert.assertNotNull("mcDataInstance", mcDataInstance);
    dbLoadMcDataInstance(false);
    // Removing an element not in the set is ignored; otherwise memory is updated before the link
    // row is deleted.
    if (!m_mcDataInstances.contains(mcDataInstance)) {
      return;
    }
    m_mcDataInstances.remove(mcDataInstance);
    dbUnsetMcDataInstance(mcDataInstance);
  }

  protected void unsetAllMcDataInstance() throws TresosDBException {
    // The field is set to null and the old set handed to the helper, which deletes every link row
    // of this ID in one statement and forgets the written marks; the next access starts from a new
    // set built by dbLoadMcDataInstance.
    Set<? extends IMcDataInstance> mcDataInstances = m_mcDataInstances;
    m_mcDataInstances = null;
    dbUnsetMcDataInstance(mcDataInstances);
  }

  @Override
  public Set<? extends IMcDataInstance> getMcDataInstances() throws TresosDBException {
    dbLoadMcDataInstance(false);
    checkMcDataInstance();
    // The returned view is read-only but live: it reflects later adds and removes on this object.
    return Collections.unmodifiableSet(m_mcDataInstances);
  }

  private void checkMcDataInstance() throws TresosDBException {
    // Only for persistent entities: elements that are no longer persistent, for example deleted
    // elsewhere, are dropped from memory and their link rows removed, so callers see only
    // persistent targets.
    if (dbIsPersistent()) {
      Set<IMcDataInstance> dangling = null;
      for (IMcDataInstance mcDataInstance : m_mcDataInstances) {
        if (!mcDataInstance.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IMcDataInstance>();
          }
          dangling.add(mcDataInstance);
        }
      }
      if (dangling != null) {
        m_mcDataInstances.removeAll(dangling);
        dbUnsetMcDataInstances_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isMcDataInstanceOptional() {
    return true;
  }

  private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException {
    dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
  }

  /**
   * Remembers which targets already have a link row for this entity, so dbSetMcDataInstance
   * inserts each pair once and the single-element unset deletes only rows known to exist.
   * Class-wide loads fill it for links read from the database.
   */
  private HashSet<IMcDataInstance> m_dbIsSetMcDataInstances = new HashSet<IMcDataInstance>(4);

  private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException {
    // Link rows need both IDs, so a transient entity writes nothing, while a persistent entity
    // linking to a transient target throws CODE_STATE.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!mcDataInstance.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedMcDataAssignment", "mcDataInstance", getNearestIdentifiableAsPath(), "IMcDataInstance"));
        }
        // Parameters are this ID and the target ID; the target is marked as written only after the
        // insert succeeds, so after a queued failure a later save inserts it again.
        if (!m_dbIsSetMcDataInstances.contains(mcDataInstance)) {
          long otherId = mcDataInstance.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbSetMcDataInstance");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbSetMcDataInstance",
                   accessor.createInsertRow("REF2_RoleBasedMcDataAssignment_mcDataInstance", null, new String[] {"ID", "RoleBasedMcDataAssignment_McDataInstance_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetMcDataInstances.add(mcDataInstance);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance) {
    // A row is deleted only when both sides are persistent and the row is marked as written; the
    // mark is dropped in every case, so a later add writes a fresh row.
    if (dbIsPersistent() && mcDataInstance.dbIsPersistent() && m_dbIsSetMcDataInstances.contains(mcDataInstance)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetMcDataInstance");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetMcDataInstance",
                   accessor.deleteRowById2("REF2_RoleBasedMcDataAssignment_mcDataInstance", "ID", "RoleBasedMcDataAssignment_McDataInstance_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, mcDataInstance.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetMcDataInstances.remove(mcDataInstance);
  }

  private void dbUnsetMcDataInstances_Dangling(Set<IMcDataInstance> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Deletes those link rows of this entity that the exclusion select against
        // CMN2_McDataInstance picks out, then forgets the marks of the given targets.
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetMcDataInstances_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetMcDataInstances_Dangling",
                   accessor.deleteRowByExclusionSelect("REF2_RoleBasedMcDataAssignment_mcDataInstance", "ID", "RoleBasedMcDataAssignment_McDataInstance_ID", "CMN2_McDataInstance", "ID"));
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
    m_dbIsSetMcDataInstances.removeAll(dangling);
  }

  private void dbUnsetMcDataInstance(Set<? extends IMcDataInstance> mcDataInstances) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Deletes every link row of this ID whatever set is given; the set only says which marks
        // to forget, and null forgets none.
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetAllMcDataInstance");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetAllMcDataInstance",
                   accessor.deleteRowById("REF2_RoleBasedMcDataAssignment_mcDataInstance", "ID"));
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
    if (mcDataInstances != null) {
      for (IMcDataInstance mcDataInstance : mcDataInstances) {
        m_dbIsSetMcDataInstances.remove(mcDataInstance);
      }
    }
  }

  /**
   * No parameter is bound to the join statement, so it returns the links of every assignment at
   * once, and the loop hands each target to the assignment named by its referring ID. Flag 0 in
   * the cache records that this was done for the class.
   */
  protected void dbLoadMcDataInstance(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the class-wide load has run, a non-recursive call only makes sure this set exists;
        // recurse forces a reload, discarding only this entity's set first.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_mcDataInstances == null) {
              m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
            }
            return;
          }
          m_mcDataInstances = null;
        }
        // These columns are selected with each joined row so McDataInstance objects are built from
        // the join result without a query per row.
        List<String> dbLoadAttributesMcDataInstance = Arrays.asList("category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadMcDataInstance");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadMcDataInstance",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_McDataInstance", "ID", null, 
                      "REF2_RoleBasedMcDataAssignment_mcDataInstance", "ID", "RoleBasedMcDataAssignment_McDataInstance_ID",
                      dbLoadAttributesMcDataInstance.toArray(new String[dbLoadAttributesMcDataInstance.size()])));
          }
          List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
          McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance, recurse, referencedIds);
          // If a referring assignment is not cached yet, all assignments are loaded once, not once
          // per missing ID; an ID still missing afterwards is skipped.
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IMcDataInstance> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            // Adds the target to the owning assignment's set and marks the link as written, since
            // it came from the database.
            if (other != null) {
              if (((RoleBasedMcDataAssignment) other).m_mcDataInstances == null) {
                ((RoleBasedMcDataAssignment) other).m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
              }
              ((RoleBasedMcDataAssignment) other).m_mcDataInstances.add(referencedId.getLast());
              ((RoleBasedMcDataAssignment) other).m_dbIsSetMcDataInstances.add(referencedId.getLast());
            }
          }
          // Set even when no rows came back, so later calls skip the query; a TresosDBException
          // queues an error and leaves the flag unset, so the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for transient entities and after a failed load, so contains and
    // iteration need no null checks.
    if (m_mcDataInstances == null) {
      m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
    }
  }

  /**
   * Writes a link row for each element not yet marked; used after insertion and for
   * association-only saves, when the set may have been filled while the entity was transient.
   */
  protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_mcDataInstances != null) {
        for (IMcDataInstance o : m_mcDataInstances) {
          dbSetMcDataInstance(o, ref);
        }
      } else {
        m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
      }
    }
  }

  // End of implementation of reference mcDataInstance

  // Begin of implementation of reference mcDataInstance0

  /**
   * @param mcDataInstance0 Method for internal usage.
   */
  protected void setMcDataInstance0_(IMcDataInstance mcDataInstance0) {
    // Goes through the checked public setter, not the nonRecursive variant.
    setMcDataInstance0(mcDataInstance0);
  }

  /**
   * @return The McDataInstance for internal usage.
   */
  protected McDataInstance getMcDataInstance0_() {
    dbLoadMcDataInstance0(false);
    return (McDataInstance) m_mcDataInstance0;
  }

  @Override
  public void setMcDataInstance0(IMcDataInstance mcDataInstance0) throws TresosDBException {
    // The public setter loads the current owner, returns when nothing changes, enforces the
    // root-entity and same-database rules, and only then performs the switch.
    dbLoadMcDataInstance0(false);
    if (m_mcDataInstance0 == mcDataInstance0) {
      return;
    }
    checkSetMcDataInstance0(mcDataInstance0);
    nonRecursiveSetMcDataInstance0(mcDataInstance0);
  }

  /**
   * Switching owners: the old owner drops this assignment from its list, the field takes the new
   * owner, which adds it to its list, and the entity adopts the new owner's database. Setting null
   * instead clears the field, calls dbUnsetMcDataInstance0, which deletes this entity's row, then
   * detaches it from any database. Owners are updated through their nonRecursive methods, not
   * their public setters.
   */
  public void nonRecursiveSetMcDataInstance0(IMcDataInstance mcDataInstance0) throws TresosDBException {
    dbLoadMcDataInstance0(false);
    if (m_mcDataInstance0 == mcDataInstance0) {
      return;
    }
    IMcDataInstance old = m_mcDataInstance0;
    if (old instanceof McDataInstance) {
      ((McDataInstance) old).nonRecursiveRemoveMcDataAssignment(this);
    }
    if (mcDataInstance0 == null) {
      m_mcDataInstance0 = null;
      dbUnsetMcDataInstance0(old);
      dbSetTresosDB(null);
    }
    m_mcDataInstance0 = mcDataInstance0;
    if (m_mcDataInstance0 != null) {
      if (m_mcDataInstance0 instanceof McDataInstance) {
        ((McDataInstance) m_mcDataInstance0).nonRecursiveAddMcDataAssignment(this);
      }
      dbSetTresosDB(m_mcDataInstance0.dbGetTresosDB());
      dbSetMcDataInstance0(m_mcDataInstance0);
    }
  }

  /**
   * A null argument passes, since clearing is allowed; an entity bound to a database but without
   * any owner counts as a root and may not gain one; both sides must share a database when both
   * have one.
   */
  private void checkSetMcDataInstance0(IMcDataInstance mcDataInstance0) throws TresosDBException {
    if (mcDataInstance0 == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && mcDataInstance0.dbGetTresosDB() != null && dbGetTresosDB() != mcDataInstance0.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllMcDataInstance0() throws TresosDBException {
    // Used by dbDelete; it goes through the public setter, so clearing an owner that is present
    // deletes the row.
    setMcDataInstance0((IMcDataInstance) null);
  }

  @Override
  public IMcDataInstance getMcDataInstance0() throws TresosDBException {
    dbLoadMcDataInstance0(false);
    return m_mcDataInstance0;
  }

  @Override
  public IMcDataInstance getValidMcDataInstance0() throws TresosDBException {
    if (!isMcDataInstance0Valid()) {
      throw newInvalidQueryException("McDataInstance0");
    }
    return getMcDataInstance0();
  }

  @Override
  public boolean isMcDataInstance0Valid() throws TresosDBException {
    // Validity means an owner is set after loading; this check can run a database query.
    return getMcDataInstance0() != null;
  }

  @Override
  public boolean isMcDataInstance0Optional() {
    return true;
  }

  private void dbSetMcDataInstance0(IMcDataInstance mcDataInstance0) throws TresosDBException {
    dbSetMcDataInstance0(mcDataInstance0, DB_SAVE_BOTH);
  }

  private void dbSetMcDataInstance0(IMcDataInstance mcDataInstance0, int ref) throws TresosDBException {
  }

  private void dbUnsetMcDataInstance0(IMcDataInstance mcDataInstance0) throws TresosDBException {
    dbDelete();
  }

  /**
   * Class-wide like dbLoadMcDataInstance but with flag 1; the link is the
   * RoleBasedMcDataAssignment_McDataInstance0_ID column of this class's own table, joined to
   * CMN2_McDataInstance.
   */
  protected void dbLoadMcDataInstance0(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        List<String> dbLoadAttributesMcDataInstance0 = Arrays.asList("category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadMcDataInstance0");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadMcDataInstance0",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_McDataInstance", "ID", null, 
                      "CMN2_RoleBasedMcDataAssignment", "ID", "RoleBasedMcDataAssignment_McDataInstance0_ID",
                      dbLoadAttributesMcDataInstance0.toArray(new String[dbLoadAttributesMcDataInstance0.size()])));
          }
          List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
          McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstance0, recurse, referencedIds);
          // Cleared before distributing so that, when no row refers to this assignment, it ends
          // with no owner; other cached assignments missing from the result keep their current
          // value.
          m_mcDataInstance0 = null;
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IMcDataInstance> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also rejects null, so a referring ID that could not be found is
            // skipped.
            if (other instanceof RoleBasedMcDataAssignment) {
              ((RoleBasedMcDataAssignment) other).m_mcDataInstance0 = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveMcDataInstance0(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_mcDataInstance0 != null) {
        dbSetMcDataInstance0(m_mcDataInstance0, ref);
      }
    }
  }

  // End of implementation of reference mcDataInstance0

  // Begin of implementation of reference executionContext

  /**
   * @param executionContexts Method for internal usage.
   */
  protected void setExecutionContexts_(Set<IRptExecutionContext> executionContexts) {
    // Same remove-all-then-add replacement as setMcDataInstances_, copying the live view before
    // removing.
    Set<? extends IRptExecutionContext> entities = getExecutionContexts();
    if (entities != null) {
      for (IRptExecutionContext entity : new ArrayList<IRptExecutionContext>(entities)) {
        removeExecutionContext(entity);
      }
    }
    if (executionContexts != null) {
      for (IRptExecutionContext entity : executionContexts) {
        addExecutionContext(entity);
      }
    }
  }

  /**
   * @return The LinkedHashSet<RptExecutionContext> for internal usage.
   */
  protected LinkedHashSet<RptExecutionContext> getExecutionContexts_() {
    dbLoadExecutionContext(false);
    checkExecutionContext();
    @SuppressWarnings( {"unchecked", "rawtypes"}) LinkedHashSet<RptExecutionContext> result = (LinkedHashSet) m_executionContexts;
    return result;
  }

  @Override
  public void addExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
    Assert.assertNotNull("executionContext", executionContext);
    dbLoadExecutionContext(false);
    if (m_executionContexts.contains(executionContext)) {
      return;
    }
    checkAddExecutionContext(executionContext);
      m_executionContexts.add(executionContext);
      dbSetExecutionContext(executionContext);
  }

  private void checkAddExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
    if (dbGetTresosDB() != null && executionContext.dbGetTresosDB() != null && dbGetTresosDB() != executionContext.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
    Assert.assertNotNull("executionContext", executionContext);
    dbLoadExecutionContext(false);
    if (!m_executionContexts.contains(executionContext)) {
      return;
    }
    m_executionContexts.remove(executionContext);
    dbUnsetExecutionContext(executionContext);
  }

  protected void unsetAllExecutionContext() throws TresosDBException {
    Set<? extends IRptExecutionContext> executionContexts = m_executionContexts;
    m_executionContexts = null;
    dbUnsetExecutionContext(executionContexts);
  }

  @Override
  public Set<? extends IRptExecutionContext> getExecutionContexts() throws TresosDBException {
    dbLoadExecutionContext(false);
    checkExecutionContext();
    return Collections.unmodifiableSet(m_executionContexts);
  }

  /**
   * Drops execution contexts that are no longer persistent and deletes their link rows with an
   * exclusion select against CMN2_RptExecutionContext.
   */
  private void checkExecutionContext() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IRptExecutionContext> dangling = null;
      for (IRptExecutionContext executionContext : m_executionContexts) {
        if (!executionContext.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IRptExecutionContext>();
          }
          dangling.add(executionContext);
        }
      }
      if (dangling != null) {
        m_executionContexts.removeAll(dangling);
        dbUnsetExecutionContexts_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isExecutionContextOptional() {
    return true;
  }

  private void dbSetExecutionContext(IRptExecutionContext executionContext) throws TresosDBException {
    dbSetExecutionContext(executionContext, DB_SAVE_BOTH);
  }

  /**
   * Marks execution contexts that already have a row in the executionContext link table for this
   * entity.
   */
  private HashSet<IRptExecutionContext> m_dbIsSetExecutionContexts = new HashSet<IRptExecutionContext>(4);

  private void dbSetExecutionContext(IRptExecutionContext executionContext, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!executionContext.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedMcDataAssignment", "executionContext", getNearestIdentifiableAsPath(), "IRptExecutionContext"));
        }
        if (!m_dbIsSetExecutionContexts.contains(executionContext)) {
          long otherId = executionContext.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbSetExecutionContext");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbSetExecutionContext",
                   accessor.createInsertRow("REF2_RoleBasedMcDataAssignment_executionContext", null, new String[] {"ID", "RoleBasedMcDataAssignment_ExecutionContext_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetExecutionContexts.add(executionContext);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetExecutionContext(IRptExecutionContext executionContext) {
    if (dbIsPersistent() && executionContext.dbIsPersistent() && m_dbIsSetExecutionContexts.contains(executionContext)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetExecutionContext");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetExecutionContext",
                   accessor.deleteRowById2("REF2_RoleBasedMcDataAssignment_executionContext", "ID", "RoleBasedMcDataAssignment_ExecutionContext_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, executionContext.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetExecutionContexts.remove(executionContext);
  }

  private void dbUnsetExecutionContexts_Dangling(Set<IRptExecutionContext> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetExecutionContexts_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetExecutionContexts_Dangling",
                   accessor.deleteRowByExclusionSelect("REF2_RoleBasedMcDataAssignment_executionContext", "ID", "RoleBasedMcDataAssignment_ExecutionContext_ID", "CMN2_RptExecutionContext", "ID"));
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
    m_dbIsSetExecutionContexts.removeAll(dangling);
  }

  /**
   * Removes every executionContext link row of this ID in one statement and forgets the marks for
   * the given set.
   */
  private void dbUnsetExecutionContext(Set<? extends IRptExecutionContext> executionContexts) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbUnSetAllExecutionContext");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbUnSetAllExecutionContext",
                   accessor.deleteRowById("REF2_RoleBasedMcDataAssignment_executionContext", "ID"));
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
    if (executionContexts != null) {
      for (IRptExecutionContext executionContext : executionContexts) {
        m_dbIsSetExecutionContexts.remove(executionContext);
      }
    }
  }

  /**
   * Class-wide loader for the executionContext links, with flag 2; same pattern as
   * dbLoadMcDataInstance, selecting category, uuid and shortName along with each context.
   */
  protected void dbLoadExecutionContext(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_executionContexts == null) {
              m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
            }
            return;
          }
          m_executionContexts = null;
        }
        List<String> dbLoadAttributesExecutionContext = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadExecutionContext");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadExecutionContext",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_RptExecutionContext", "ID", null, 
                      "REF2_RoleBasedMcDataAssignment_executionContext", "ID", "RoleBasedMcDataAssignment_ExecutionContext_ID",
                      dbLoadAttributesExecutionContext.toArray(new String[dbLoadAttributesExecutionContext.size()])));
          }
          List<Pair<Long, IRptExecutionContext>> referencedIds = new ArrayList<Pair<Long, IRptExecutionContext>>();
          RptExecutionContext.dbClassLoadRptExecutionContext(m_tresosDB, query, dbLoadAttributesExecutionContext, recurse, referencedIds);
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IRptExecutionContext> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((RoleBasedMcDataAssignment) other).m_executionContexts == null) {
                ((RoleBasedMcDataAssignment) other).m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
              }
              ((RoleBasedMcDataAssignment) other).m_executionContexts.add(referencedId.getLast());
              ((RoleBasedMcDataAssignment) other).m_dbIsSetExecutionContexts.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_executionContexts == null) {
      m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
    }
  }

  /**
   * Writes the missing link rows for execution contexts added before the entity had an ID.
   */
  protected void dbSaveExecutionContext(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_executionContexts != null) {
        for (IRptExecutionContext o : m_executionContexts) {
          dbSetExecutionContext(o, ref);
        }
      } else {
        m_executionContexts = new LinkedHashSet<IRptExecutionContext>();
      }
    }
  }

  // End of implementation of reference executionContext

  // Begin of implementation of reference rptComponent

  /**
   * @param rptComponent Method for internal usage.
   */
  protected void setRptComponent_(IRptComponent rptComponent) {
    setRptComponent(rptComponent);
  }

  /**
   * @return The RptComponent for internal usage.
   */
  protected RptComponent getRptComponent_() {
    dbLoadRptComponent(false);
    return (RptComponent) m_rptComponent;
  }

  @Override
  public void setRptComponent(IRptComponent rptComponent) throws TresosDBException {
    dbLoadRptComponent(false);
    if (m_rptComponent == rptComponent) {
      return;
    }
    checkSetRptComponent(rptComponent);
    nonRecursiveSetRptComponent(rptComponent);
  }

  /**
   * Same owner switch as nonRecursiveSetMcDataInstance0, for the component owner: the old and new
   * components update their lists, and null deletes this entity's row.
   */
  public void nonRecursiveSetRptComponent(IRptComponent rptComponent) throws TresosDBException {
    dbLoadRptComponent(false);
    if (m_rptComponent == rptComponent) {
      return;
    }
    IRptComponent old = m_rptComponent;
    if (old instanceof RptComponent) {
      ((RptComponent) old).nonRecursiveRemoveMcDataAssignment(this);
    }
    if (rptComponent == null) {
      m_rptComponent = null;
      dbUnsetRptComponent(old);
      dbSetTresosDB(null);
    }
    m_rptComponent = rptComponent;
    if (m_rptComponent != null) {
      if (m_rptComponent instanceof RptComponent) {
        ((RptComponent) m_rptComponent).nonRecursiveAddMcDataAssignment(this);
      }
      dbSetTresosDB(m_rptComponent.dbGetTresosDB());
      dbSetRptComponent(m_rptComponent);
    }
  }

  private void checkSetRptComponent(IRptComponent rptComponent) throws TresosDBException {
    if (rptComponent == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && rptComponent.dbGetTresosDB() != null && dbGetTresosDB() != rptComponent.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRptComponent() throws TresosDBException {
    setRptComponent((IRptComponent) null);
  }

  @Override
  public IRptComponent getRptComponent() throws TresosDBException {
    dbLoadRptComponent(false);
    return m_rptComponent;
  }

  @Override
  public IRptComponent getValidRptComponent() throws TresosDBException {
    if (!isRptComponentValid()) {
      throw newInvalidQueryException("RptComponent");
    }
    return getRptComponent();
  }

  @Override
  public boolean isRptComponentValid() throws TresosDBException {
    return getRptComponent() != null;
  }

  @Override
  public boolean isRptComponentOptional() {
    return true;
  }

  private void dbSetRptComponent(IRptComponent rptComponent) throws TresosDBException {
    dbSetRptComponent(rptComponent, DB_SAVE_BOTH);
  }

  private void dbSetRptComponent(IRptComponent rptComponent, int ref) throws TresosDBException {
  }

  private void dbUnsetRptComponent(IRptComponent rptComponent) throws TresosDBException {
    dbDelete();
  }

  protected void dbLoadRptComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 3 marks the class-wide load of the RptComponent column; recurse bypasses it and
        // reloads.
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        List<String> dbLoadAttributesRptComponent = Arrays.asList("category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptComponent",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_RptComponent", "ID", null, 
                      "CMN2_RoleBasedMcDataAssignment", "ID", "RoleBasedMcDataAssignment_RptComponent_ID",
                      dbLoadAttributesRptComponent.toArray(new String[dbLoadAttributesRptComponent.size()])));
          }
          List<Pair<Long, IRptComponent>> referencedIds = new ArrayList<Pair<Long, IRptComponent>>();
          RptComponent.dbClassLoadRptComponent(m_tresosDB, query, dbLoadAttributesRptComponent, recurse, referencedIds);
          // Cleared before distributing, as for the other owner references.
          m_rptComponent = null;
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IRptComponent> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RoleBasedMcDataAssignment) {
              ((RoleBasedMcDataAssignment) other).m_rptComponent = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveRptComponent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_rptComponent != null) {
        dbSetRptComponent(m_rptComponent, ref);
      }
    }
  }

  // End of implementation of reference rptComponent

  // Begin of implementation of reference rptExecutableEntityOfRptWrite

  /**
   * @param rptExecutableEntityOfRptWrite Method for internal usage.
   */
  protected void setRptExecutableEntityOfRptWrite_(IRptExecutableEntity rptExecutableEntityOfRptWrite) {
    setRptExecutableEntityOfRptWrite(rptExecutableEntityOfRptWrite);
  }

  /**
   * @return The RptExecutableEntity for internal usage.
   */
  protected RptExecutableEntity getRptExecutableEntityOfRptWrite_() {
    dbLoadRptExecutableEntityOfRptWrite(false);
    return (RptExecutableEntity) m_rptExecutableEntityOfRptWrite;
  }

  @Override
  public void setRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite) throws TresosDBException {
    dbLoadRptExecutableEntityOfRptWrite(false);
    if (m_rptExecutableEntityOfRptWrite == rptExecutableEntityOfRptWrite) {
      return;
    }
    checkSetRptExecutableEntityOfRptWrite(rptExecutableEntityOfRptWrite);
    nonRecursiveSetRptExecutableEntityOfRptWrite(rptExecutableEntityOfRptWrite);
  }

  /**
   * Owner switch for the write-side executable entity; the owner's list is kept through
   * nonRecursiveRemoveRptWrite and nonRecursiveAddRptWrite, apart from the read-side list.
   */
  public void nonRecursiveSetRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite) throws TresosDBException {
    dbLoadRptExecutableEntityOfRptWrite(false);
    if (m_rptExecutableEntityOfRptWrite == rptExecutableEntityOfRptWrite) {
      return;
    }
    IRptExecutableEntity old = m_rptExecutableEntityOfRptWrite;
    if (old instanceof RptExecutableEntity) {
      ((RptExecutableEntity) old).nonRecursiveRemoveRptWrite(this);
    }
    if (rptExecutableEntityOfRptWrite == null) {
      m_rptExecutableEntityOfRptWrite = null;
      dbUnsetRptExecutableEntityOfRptWrite(old);
      dbSetTresosDB(null);
    }
    m_rptExecutableEntityOfRptWrite = rptExecutableEntityOfRptWrite;
    if (m_rptExecutableEntityOfRptWrite != null) {
      if (m_rptExecutableEntityOfRptWrite instanceof RptExecutableEntity) {
        ((RptExecutableEntity) m_rptExecutableEntityOfRptWrite).nonRecursiveAddRptWrite(this);
      }
      dbSetTresosDB(m_rptExecutableEntityOfRptWrite.dbGetTresosDB());
      dbSetRptExecutableEntityOfRptWrite(m_rptExecutableEntityOfRptWrite);
    }
  }

  private void checkSetRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite) throws TresosDBException {
    if (rptExecutableEntityOfRptWrite == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && rptExecutableEntityOfRptWrite.dbGetTresosDB() != null && dbGetTresosDB() != rptExecutableEntityOfRptWrite.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRptExecutableEntityOfRptWrite() throws TresosDBException {
    setRptExecutableEntityOfRptWrite((IRptExecutableEntity) null);
  }

  @Override
  public IRptExecutableEntity getRptExecutableEntityOfRptWrite() throws TresosDBException {
    dbLoadRptExecutableEntityOfRptWrite(false);
    return m_rptExecutableEntityOfRptWrite;
  }

  @Override
  public IRptExecutableEntity getValidRptExecutableEntityOfRptWrite() throws TresosDBException {
    if (!isRptExecutableEntityOfRptWriteValid()) {
      throw newInvalidQueryException("RptExecutableEntityOfRptWrite");
    }
    return getRptExecutableEntityOfRptWrite();
  }

  @Override
  public boolean isRptExecutableEntityOfRptWriteValid() throws TresosDBException {
    return getRptExecutableEntityOfRptWrite() != null;
  }

  @Override
  public boolean isRptExecutableEntityOfRptWriteOptional() {
    return true;
  }

  private void dbSetRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite) throws TresosDBException {
    dbSetRptExecutableEntityOfRptWrite(rptExecutableEntityOfRptWrite, DB_SAVE_BOTH);
  }

  private void dbSetRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite, int ref) throws TresosDBException {
  }

  private void dbUnsetRptExecutableEntityOfRptWrite(IRptExecutableEntity rptExecutableEntityOfRptWrite) throws TresosDBException {
    dbDelete();
  }

  protected void dbLoadRptExecutableEntityOfRptWrite(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 4; the owner is read through the
        // RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID column.
        if (!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }
        List<String> dbLoadAttributesRptExecutableEntityOfRptWrite = Arrays.asList("category", "uuid", "shortName", "symbol");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityOfRptWrite");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityOfRptWrite",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_RptExecutableEntity", "ID", null, 
                      "CMN2_RoleBasedMcDataAssignment", "ID", "RoleBasedMcDataAssignment_RptExecutableEntityOfRptWrite_ID",
                      dbLoadAttributesRptExecutableEntityOfRptWrite.toArray(new String[dbLoadAttributesRptExecutableEntityOfRptWrite.size()])));
          }
          List<Pair<Long, IRptExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IRptExecutableEntity>>();
          RptExecutableEntity.dbClassLoadRptExecutableEntity(m_tresosDB, query, dbLoadAttributesRptExecutableEntityOfRptWrite, recurse, referencedIds);
          m_rptExecutableEntityOfRptWrite = null;
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IRptExecutableEntity> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RoleBasedMcDataAssignment) {
              ((RoleBasedMcDataAssignment) other).m_rptExecutableEntityOfRptWrite = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveRptExecutableEntityOfRptWrite(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_rptExecutableEntityOfRptWrite != null) {
        dbSetRptExecutableEntityOfRptWrite(m_rptExecutableEntityOfRptWrite, ref);
      }
    }
  }

  // End of implementation of reference rptExecutableEntityOfRptWrite

  // Begin of implementation of reference rptExecutableEntityOfRptRead

  /**
   * @param rptExecutableEntityOfRptRead Method for internal usage.
   */
  protected void setRptExecutableEntityOfRptRead_(IRptExecutableEntity rptExecutableEntityOfRptRead) {
    setRptExecutableEntityOfRptRead(rptExecutableEntityOfRptRead);
  }

  /**
   * @return The RptExecutableEntity for internal usage.
   */
  protected RptExecutableEntity getRptExecutableEntityOfRptRead_() {
    dbLoadRptExecutableEntityOfRptRead(false);
    return (RptExecutableEntity) m_rptExecutableEntityOfRptRead;
  }

  @Override
  public void setRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead) throws TresosDBException {
    dbLoadRptExecutableEntityOfRptRead(false);
    if (m_rptExecutableEntityOfRptRead == rptExecutableEntityOfRptRead) {
      return;
    }
    checkSetRptExecutableEntityOfRptRead(rptExecutableEntityOfRptRead);
    nonRecursiveSetRptExecutableEntityOfRptRead(rptExecutableEntityOfRptRead);
  }

  /**
   * Read-side counterpart of the write owner switch, using nonRecursiveRemoveRptRead and
   * nonRecursiveAddRptRead on the executable entity.
   */
  public void nonRecursiveSetRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead) throws TresosDBException {
    dbLoadRptExecutableEntityOfRptRead(false);
    if (m_rptExecutableEntityOfRptRead == rptExecutableEntityOfRptRead) {
      return;
    }
    IRptExecutableEntity old = m_rptExecutableEntityOfRptRead;
    if (old instanceof RptExecutableEntity) {
      ((RptExecutableEntity) old).nonRecursiveRemoveRptRead(this);
    }
    if (rptExecutableEntityOfRptRead == null) {
      m_rptExecutableEntityOfRptRead = null;
      dbUnsetRptExecutableEntityOfRptRead(old);
      dbSetTresosDB(null);
    }
    m_rptExecutableEntityOfRptRead = rptExecutableEntityOfRptRead;
    if (m_rptExecutableEntityOfRptRead != null) {
      if (m_rptExecutableEntityOfRptRead instanceof RptExecutableEntity) {
        ((RptExecutableEntity) m_rptExecutableEntityOfRptRead).nonRecursiveAddRptRead(this);
      }
      dbSetTresosDB(m_rptExecutableEntityOfRptRead.dbGetTresosDB());
      dbSetRptExecutableEntityOfRptRead(m_rptExecutableEntityOfRptRead);
    }
  }

  private void checkSetRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead) throws TresosDBException {
    if (rptExecutableEntityOfRptRead == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && rptExecutableEntityOfRptRead.dbGetTresosDB() != null && dbGetTresosDB() != rptExecutableEntityOfRptRead.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRptExecutableEntityOfRptRead() throws TresosDBException {
    setRptExecutableEntityOfRptRead((IRptExecutableEntity) null);
  }

  @Override
  public IRptExecutableEntity getRptExecutableEntityOfRptRead() throws TresosDBException {
    dbLoadRptExecutableEntityOfRptRead(false);
    return m_rptExecutableEntityOfRptRead;
  }

  @Override
  public IRptExecutableEntity getValidRptExecutableEntityOfRptRead() throws TresosDBException {
    if (!isRptExecutableEntityOfRptReadValid()) {
      throw newInvalidQueryException("RptExecutableEntityOfRptRead");
    }
    return getRptExecutableEntityOfRptRead();
  }

  @Override
  public boolean isRptExecutableEntityOfRptReadValid() throws TresosDBException {
    return getRptExecutableEntityOfRptRead() != null;
  }

  @Override
  public boolean isRptExecutableEntityOfRptReadOptional() {
    return true;
  }

  private void dbSetRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead) throws TresosDBException {
    dbSetRptExecutableEntityOfRptRead(rptExecutableEntityOfRptRead, DB_SAVE_BOTH);
  }

  private void dbSetRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead, int ref) throws TresosDBException {
  }

  private void dbUnsetRptExecutableEntityOfRptRead(IRptExecutableEntity rptExecutableEntityOfRptRead) throws TresosDBException {
    dbDelete();
  }

  protected void dbLoadRptExecutableEntityOfRptRead(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 5; the same CMN2_RptExecutableEntity table as the write side, but through the
        // RptExecutableEntityOfRptRead_ID column, so the two owners are loaded and stored
        // independently.
        if (!recurse && cache.isLoaded(dbGetType(), 5)) {
          return;
        }
        List<String> dbLoadAttributesRptExecutableEntityOfRptRead = Arrays.asList("category", "uuid", "shortName", "symbol");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityOfRptRead");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityOfRptRead",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_RptExecutableEntity", "ID", null, 
                      "CMN2_RoleBasedMcDataAssignment", "ID", "RoleBasedMcDataAssignment_RptExecutableEntityOfRptRead_ID",
                      dbLoadAttributesRptExecutableEntityOfRptRead.toArray(new String[dbLoadAttributesRptExecutableEntityOfRptRead.size()])));
          }
          List<Pair<Long, IRptExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IRptExecutableEntity>>();
          RptExecutableEntity.dbClassLoadRptExecutableEntity(m_tresosDB, query, dbLoadAttributesRptExecutableEntityOfRptRead, recurse, referencedIds);
          m_rptExecutableEntityOfRptRead = null;
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IRptExecutableEntity> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RoleBasedMcDataAssignment) {
              ((RoleBasedMcDataAssignment) other).m_rptExecutableEntityOfRptRead = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveRptExecutableEntityOfRptRead(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_rptExecutableEntityOfRptRead != null) {
        dbSetRptExecutableEntityOfRptRead(m_rptExecutableEntityOfRptRead, ref);
      }
    }
  }

  // End of implementation of reference rptExecutableEntityOfRptRead

  // Begin of implementation of reference rptExecutableEntityEvent

  /**
   * @param rptExecutableEntityEvent Method for internal usage.
   */
  protected void setRptExecutableEntityEvent_(IRptExecutableEntityEvent rptExecutableEntityEvent) {
    setRptExecutableEntityEvent(rptExecutableEntityEvent);
  }

  /**
   * @return The RptExecutableEntityEvent for internal usage.
   */
  protected RptExecutableEntityEvent getRptExecutableEntityEvent_() {
    dbLoadRptExecutableEntityEvent(false);
    return (RptExecutableEntityEvent) m_rptExecutableEntityEvent;
  }

  @Override
  public void setRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException {
    dbLoadRptExecutableEntityEvent(false);
    if (m_rptExecutableEntityEvent == rptExecutableEntityEvent) {
      return;
    }
    checkSetRptExecutableEntityEvent(rptExecutableEntityEvent);
    nonRecursiveSetRptExecutableEntityEvent(rptExecutableEntityEvent);
  }

  /**
   * Owner switch for the executable entity event, the last owner that modelGetParent checks.
   */
  public void nonRecursiveSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException {
    dbLoadRptExecutableEntityEvent(false);
    if (m_rptExecutableEntityEvent == rptExecutableEntityEvent) {
      return;
    }
    IRptExecutableEntityEvent old = m_rptExecutableEntityEvent;
    if (old instanceof RptExecutableEntityEvent) {
      ((RptExecutableEntityEvent) old).nonRecursiveRemoveMcDataAssignment(this);
    }
    if (rptExecutableEntityEvent == null) {
      m_rptExecutableEntityEvent = null;
      dbUnsetRptExecutableEntityEvent(old);
      dbSetTresosDB(null);
    }
    m_rptExecutableEntityEvent = rptExecutableEntityEvent;
    if (m_rptExecutableEntityEvent != null) {
      if (m_rptExecutableEntityEvent instanceof RptExecutableEntityEvent) {
        ((RptExecutableEntityEvent) m_rptExecutableEntityEvent).nonRecursiveAddMcDataAssignment(this);
      }
      dbSetTresosDB(m_rptExecutableEntityEvent.dbGetTresosDB());
      dbSetRptExecutableEntityEvent(m_rptExecutableEntityEvent);
    }
  }

  private void checkSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException {
    if (rptExecutableEntityEvent == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && rptExecutableEntityEvent.dbGetTresosDB() != null && dbGetTresosDB() != rptExecutableEntityEvent.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllRptExecutableEntityEvent() throws TresosDBException {
    setRptExecutableEntityEvent((IRptExecutableEntityEvent) null);
  }

  @Override
  public IRptExecutableEntityEvent getRptExecutableEntityEvent() throws TresosDBException {
    dbLoadRptExecutableEntityEvent(false);
    return m_rptExecutableEntityEvent;
  }

  @Override
  public IRptExecutableEntityEvent getValidRptExecutableEntityEvent() throws TresosDBException {
    if (!isRptExecutableEntityEventValid()) {
      throw newInvalidQueryException("RptExecutableEntityEvent");
    }
    return getRptExecutableEntityEvent();
  }

  @Override
  public boolean isRptExecutableEntityEventValid() throws TresosDBException {
    return getRptExecutableEntityEvent() != null;
  }

  @Override
  public boolean isRptExecutableEntityEventOptional() {
    return true;
  }

  private void dbSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException {
    dbSetRptExecutableEntityEvent(rptExecutableEntityEvent, DB_SAVE_BOTH);
  }

  private void dbSetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, int ref) throws TresosDBException {
  }

  private void dbUnsetRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException {
    dbDelete();
  }

  protected void dbLoadRptExecutableEntityEvent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 6; rptEventId is selected too so events are built from the join rows.
        if (!recurse && cache.isLoaded(dbGetType(), 6)) {
          return;
        }
        List<String> dbLoadAttributesRptExecutableEntityEvent = Arrays.asList("category", "uuid", "shortName", "rptEventId");
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("RoleBasedMcDataAssignment_dbLoadRptExecutableEntityEvent",
                   accessor.createSelectIdsFromJoin(
                      "CMN2_RptExecutableEntityEvent", "ID", null, 
                      "CMN2_RoleBasedMcDataAssignment", "ID", "RoleBasedMcDataAssignment_RptExecutableEntityEvent_ID",
                      dbLoadAttributesRptExecutableEntityEvent.toArray(new String[dbLoadAttributesRptExecutableEntityEvent.size()])));
          }
          List<Pair<Long, IRptExecutableEntityEvent>> referencedIds = new ArrayList<Pair<Long, IRptExecutableEntityEvent>>();
          RptExecutableEntityEvent.dbClassLoadRptExecutableEntityEvent(m_tresosDB, query, dbLoadAttributesRptExecutableEntityEvent, recurse, referencedIds);
          m_rptExecutableEntityEvent = null;
          boolean isDbClassLoadRoleBasedMcDataAssignment = false;
          for (Pair<Long, IRptExecutableEntityEvent> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IRoleBasedMcDataAssignment other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadRoleBasedMcDataAssignment) {
              dbClassLoadRoleBasedMcDataAssignment(m_tresosDB, false);
              isDbClassLoadRoleBasedMcDataAssignment = true;
              other = (IRoleBasedMcDataAssignment) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof RoleBasedMcDataAssignment) {
              ((RoleBasedMcDataAssignment) other).m_rptExecutableEntityEvent = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 6);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveRptExecutableEntityEvent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_rptExecutableEntityEvent != null) {
        dbSetRptExecutableEntityEvent(m_rptExecutableEntityEvent, ref);
      }
    }
  }

  // End of implementation of reference rptExecutableEntityEvent

  /**
   * @return A list of all possible parent types of the Class RoleBasedMcDataAssignment.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists nine possible parent interfaces for model tooling, more than the five owner references
    // modelGetParent reads; the raw List cast adapts the array's element type.
    return (List)Arrays.asList(IARPackage.class, IAUTOSAR.class, IImplementation.class, IMcDataInstance.class, IMcSupportData.class, IRptComponent.class, IRptExecutableEntity.class, IRptExecutableEntityEvent.class, IRptSupportData.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    // Checks owners in a fixed order and returns the first one set, so with several set the data
    // instance wins, then the component, the write entity, the read entity and the event. Each
    // getter may load its reference from the database.
    IClassEntity parent;
    parent = (IClassEntity) getMcDataInstance0();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getRptComponent();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getRptExecutableEntityOfRptWrite();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getRptExecutableEntityOfRptRead();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getRptExecutableEntityEvent();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * Costs up to five reference loads; the checkSet* methods use it to enforce the root-entity
   * rule.
   */
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance() {
    // A blank, transient instance with no database or ID.
    return new RoleBasedMcDataAssignment();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The class accepts no children, so this and the other child methods throw CODE_INVALID_TYPE
    // for every name.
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

  private static List<String> s_modelReferenceNames = null;

  public java.lang.Class< ? > modelGetChildType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built on the first call and kept in a static field; only the two many-valued link sets are
    // exposed as references, not the owner references.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("mcDataInstance", "executionContext");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through the raw Collection lets the typed sets be added as IClassEntity
    // elements; each getter may load its links first and drops non-persistent targets.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getExecutionContexts());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "mcDataInstance":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
      break;
    case "executionContext":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getExecutionContexts());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "mcDataInstance":
      return false;
    case "executionContext":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Both references answer true here; the unknown-name branch throws like the other model
    // methods.
    switch (name) {
    case "mcDataInstance":
      return true;
    case "executionContext":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "mcDataInstance":
      return false;
    case "executionContext":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "mcDataInstance":
      // The type is checked before dispatch so a wrong element fails with CODE_INVALID_TYPE rather
      // than a ClassCastException; adding goes through addMcDataInstance with its duplicate and
      // database checks.
      if (!(ref instanceof IMcDataInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
      }
      addMcDataInstance((IMcDataInstance) ref);
      break;
    case "executionContext":
      if (!(ref instanceof IRptExecutionContext)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRptExecutionContext.class.getSimpleName());
      }
      addExecutionContext((IRptExecutionContext) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "mcDataInstance":
      if (!(ref instanceof IMcDataInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
      }
      removeMcDataInstance((IMcDataInstance) ref);
      break;
    case "executionContext":
      if (!(ref instanceof IRptExecutionContext)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRptExecutionContext.class.getSimpleName());
      }
      removeExecutionContext((IRptExecutionContext) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "mcDataInstance":
      return false;
    case "executionContext":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Gives the declared element types of the two link sets, matching the names from
   * modelGetReferenceNames.
   */
  public java.lang.Class< ? > modelGetReferenceType(String name) {
    switch (name) {
    case "mcDataInstance":
      return IMcDataInstance.class;
    case "executionContext":
      return IRptExecutionContext.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Role is the only simple attribute; the list is cached like the reference names.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("role");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "role":
      // An invalid role yields an empty list, not a list holding null.
      if (isRoleValid()) {
        results.add(getRole());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
   * Same result as modelGetAttribute("role"), since role is the only attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isRoleValid()) {
      results.add(getRole()); 
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "role":
      // A value that is not a String throws ClassCastException; a persistent entity saves the new
      // role at once.
      setRole((String) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "role":
      // The value argument is ignored; removing always clears the role.
      setRoleInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "role":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public java.lang.Class< ? > modelGetAttributeType(String name) {
    switch (name) {
    case "role":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses can check this class; a null or other verifier adds a
    // status entry instead, and with a null status nothing is reported.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyRoleBasedMcDataAssignment(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RoleBasedMcDataAssignment.class.getName()));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RoleBasedMcDataAssignment.class.getName()));
      }
    }
  }

  @Override
  public Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the class name string, so all
    // instances share the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedMcDataAssignment");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedMcDataAssignment", attributeName);
  }
}
