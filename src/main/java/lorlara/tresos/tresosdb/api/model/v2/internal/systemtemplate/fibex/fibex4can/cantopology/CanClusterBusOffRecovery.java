/*
 * Stores one long and four double values for a row of the SYS2_CanClusterBusOffRecovery table and
 * links the object to a single parent cluster. Static loaders run a select, map each row through
 * the accessor's persistent entity cache to one shared object per ID, and fill the values through
 * dbLoad. Every setter sets a bit in m_validMask and writes the row back through dbSave, which
 * inserts when the object has no row yet and updates otherwise. The parent link is loaded lazily
 * for all instances at once by a join query and is kept two-sided with the cluster; clearing it
 * deletes this object's row. The model* methods expose the five values as generic named attributes
 * and reject every child or reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence state is m_tresosDB plus m_dbId from the superclass; a negative ID means no row
 * exists yet, which dbSave treats as an insert and dbLoad rejects.
 */
public class CanClusterBusOffRecovery extends AbstractARObject
    implements IPersistentEntity, ICanClusterBusOffRecovery, IConstants, IModelElementNames {

  /**
   * One bit per value: 1 borCounterL1ToL2, 2 borTimeL1, 4 borTimeL2, 8 borTimeTxEnsured, 0x10
   * mainFunctionPeriod. A set bit means the field holds a value; a clear bit is saved as SQL NULL.
   * It starts at 0, so a fresh object has every value unset even though the fields read 0.
   */
  private long m_validMask = 0;

  /**
   * Raw field values, meaningful only while the matching m_validMask bit is set; the setXInvalid
   * methods clear the bit without resetting the field.
   */
  protected long m_borCounterL1ToL2;

  protected double m_borTimeL1;

  protected double m_borTimeL2;

  protected double m_borTimeTxEnsured;

  protected double m_mainFunctionPeriod;

  public CanClusterBusOffRecovery() {}

  @Override
  public Class<? extends IEntity> getClassType() {
    return ICanClusterBusOffRecovery.class;
  }

  @Override
  public Class<?> dbGetType() {
    return CanClusterBusOffRecovery.class;
  }

  @Deprecated
  public CanClusterBusOffRecovery(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public CanClusterBusOffRecovery(
      TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table. The select is cached in the accessor under a fixed name and
   * built only on first use; later calls reuse it.
   */
  public static LinkedHashSet<ICanClusterBusOffRecovery> dbClassLoadCanClusterBusOffRecovery(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("CanClusterBusOffRecovery_selectIds");
    if (selectIds == null) {
      selectIds =
          accessor.createPreparedStatement(
              "CanClusterBusOffRecovery_selectIds",
              accessor.createSelectIds(
                  "SYS2_CanClusterBusOffRecovery", "ID", null, null));
    }
    return dbClassLoadCanClusterBusOffRecovery(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by ID and returns its object, or null when the row is missing or binding the ID
   * fails; errors are queued on tresosDB rather than thrown.
   */
  public static ICanClusterBusOffRecovery dbClassLoadCanClusterBusOffRecovery(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
        accessor.createPreparedStatement(
            "CanClusterBusOffRecovery_selectClassById",
            accessor.createSelectRowById("SYS2_CanClusterBusOffRecovery", "ID", null, null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICanClusterBusOffRecovery> loadedClasses =
        dbClassLoadCanClusterBusOffRecovery(tresosDB, selectClassById, null, recurse);

    // Takes the first loaded object; a null or empty set gives null.
    return (loadedClasses != null && loadedClasses.size() > 0)
        ? loadedClasses.iterator().next()
        : null;
  }

  /**
   * Same as the five-argument loader without collecting referring IDs.
   */
  public static LinkedHashSet<ICanClusterBusOffRecovery> dbClassLoadCanClusterBusOffRecovery(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadCanClusterBusOffRecovery(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs statement, turns each row into a cached object and returns the objects in row order. When
   * referingIds is given, the last column of each row is read as a long and paired with the object
   * built from that row, telling the caller which entity points at which. SQL errors are queued
   * and the objects built so far are returned.
   */
  public static LinkedHashSet<ICanClusterBusOffRecovery> dbClassLoadCanClusterBusOffRecovery(
      TresosDB tresosDB,
      PreparedStatement statement,
      List<String> attributes,
      boolean recurse,
      List<Pair<Long, ICanClusterBusOffRecovery>> referingIds) {
    LinkedHashSet<ICanClusterBusOffRecovery> classes = new LinkedHashSet<>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Other code in this class that queries, such as dbLoad and dbLoadAbstractCanCluster, also
      // locks the accessor, so it cannot run on it while this result set is read.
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

        // The column count is the index of the last column, e.g. 7 columns gives getLong(7); -1 is
        // only a placeholder, since referingIds is null then and it is never read.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          ICanClusterBusOffRecovery o = dbClassLoadCreateClassCanClusterBusOffRecovery(tresosDB, result, attributes);

          // A null object means reading the row's ID failed and the error is already queued; the
          // row is skipped.
          if (o == null) {
            continue;
          }

          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Referenced parents are loaded only after the result set is closed, so those nested loads
      // run their own queries.
      if (recurse) {
        for (ICanClusterBusOffRecovery o : classes) {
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
   * Returns the cached object for the ID in column 1, so each ID maps to one shared instance and a
   * cached object is not re-read from the row. On a miss, a null attribute list makes the
   * constructor run its own query; otherwise it reads the current row. The new object is then
   * added to the cache.
   */
  private static ICanClusterBusOffRecovery dbClassLoadCreateClassCanClusterBusOffRecovery(
      TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICanClusterBusOffRecovery o =
          (ICanClusterBusOffRecovery)
              accessor.getPersistentEntityCache().getEntity(CanClusterBusOffRecovery.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new CanClusterBusOffRecovery(tresosDB, id);
        } else {
          o = new CanClusterBusOffRecovery(tresosDB, id, result, attributes);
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
   * Fills the five values from a row. With result and attributes both given, it reads the current
   * row and leaves it open; if either is null it runs its own select, reads the first row and
   * closes it. Returns false when no row matches or a query fails (error queued), true after all
   * five values are read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock is held for the whole load, so the shared named statement is not rebound by another
    // locking caller between setLong and the reads.
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt =
            accessor.getPreparedStatement("CanClusterBusOffRecovery_selectClassSingleAttributes");
        // Fixed column order of the own query; the same array becomes the attribute list for the
        // column lookups below.
        final String[] attrs = {
          "borCounterL1ToL2",
          "borTimeL1",
          "borTimeL2",
          "borTimeTxEnsured",
          "mainFunctionPeriod"
        };

        try {
          if (stmnt == null) {
            stmnt =
                accessor.createPreparedStatement(
                    "CanClusterBusOffRecovery_selectClassSingleAttributes",
                    accessor.createSelectRowById("SYS2_CanClusterBusOffRecovery", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the first row; no row for this ID gives false.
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
        // While m_dbLoop is set, dbSave returns at once, so the setters called below change only
        // memory and do not write back the row they were just read from. finally resets it even
        // when a read throws.
        m_dbLoop = true;

        // Column 1 is the ID and JDBC columns start at 1, so an attribute at list position p sits
        // in column p + 2: borCounterL1ToL2 at position 0 reads column 2, mainFunctionPeriod at
        // position 4 reads column 6.
        int idx = attributes.indexOf("borCounterL1ToL2") + 2;
        // A column whose metadata type is NULL leaves the value unset by clearing its mask bit
        // instead of storing a number.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setBorCounterL1ToL2(result.getLong(idx));
        } else {
          setBorCounterL1ToL2Invalid();
        }

        idx = attributes.indexOf("borTimeL1") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setBorTimeL1(result.getDouble(idx));
        } else {
          setBorTimeL1Invalid();
        }

        idx = attributes.indexOf("borTimeL2") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setBorTimeL2(result.getDouble(idx));
        } else {
          setBorTimeL2Invalid();
        }

        idx = attributes.indexOf("borTimeTxEnsured") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setBorTimeTxEnsured(result.getDouble(idx));
        } else {
          setBorTimeTxEnsuredInvalid();
        }

        idx = attributes.indexOf("mainFunctionPeriod") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setMainFunctionPeriod(result.getDouble(idx));
        } else {
          setMainFunctionPeriodInvalid();
        }

        // Only a result set opened here is closed; a caller's result set stays open for its own
        // loop.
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

      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the parent cluster link; with recurse false the join runs only if this type is not yet
    // flagged as loaded.
    dbLoadAbstractCanCluster(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    if (m_tresosDB == null) {
      return;
    }
    if (m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, so values just read from the database are not written back.
    if (m_dbLoop) {
      return;
    }

    // An object that already has a row in one database cannot be saved into another; an object
    // with a negative ID can still be given a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH; a value sharing none, such as 0, throws.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An entity that is already persistent and is given a database is handled only for a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS). Any other refs value does nothing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the current database; a non-null one becomes the current database,
    // which is how a new object is attached.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent in another database, or in none while this object has one, would leave the link
    // pointing outside this database, so the save throws.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(
          TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a caller's open transaction; otherwise opens its own, commits it only at the end of
    // the successful path, and the finally block rolls it back if still open. So each early return
    // after a queued error discards the partial write of an own transaction, while inside a
    // caller's transaction nothing is rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS) {
        // A references-only save needs an existing row for the link to refer to.
        if (m_dbId < 0) {
          throw new TresosDBException(
              TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveAbstractCanCluster(DB_SAVE_ASSOCIATIONS);

      } else if (m_dbId < 0) {
        // Insert path: parameters 1 to 5 follow the column order below, and each unset value is
        // bound as SQL NULL so the row always gets all five columns.
        PreparedStatement insertSingleAttributes =
            accessor.getPreparedStatement("CanClusterBusOffRecovery_insertSingleAttributes");
        try {

          if (insertSingleAttributes == null) {
            insertSingleAttributes =
                accessor.createPreparedStatement(
                    "CanClusterBusOffRecovery_insertSingleAttributes",
                    accessor.createInsertRow(
                        "SYS2_CanClusterBusOffRecovery",
                        null,
                        new String[] {
                          "borCounterL1ToL2",
                          "borTimeL1",
                          "borTimeL2",
                          "borTimeTxEnsured",
                          "mainFunctionPeriod"
                        }));
          }

          if (isBorCounterL1ToL2Valid()) {
            insertSingleAttributes.setLong(1, getBorCounterL1ToL2());
          } else {
            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }

          if (isBorTimeL1Valid()) {
            insertSingleAttributes.setDouble(2, getBorTimeL1());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
          }
          if (isBorTimeL2Valid()) {
            insertSingleAttributes.setDouble(3, getBorTimeL2());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
          }
          if (isBorTimeTxEnsuredValid()) {
            insertSingleAttributes.setDouble(4, getBorTimeTxEnsured());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          }
          if (isMainFunctionPeriodValid()) {
            insertSingleAttributes.setDouble(5, getMainFunctionPeriod());
          } else {
            insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
          }

          int count = accessor.executeUpdate(insertSingleAttributes);
          // Exactly one inserted row is expected; any other count queues an error and leaves
          // m_dbId unchanged, so the object stays without a row.
          if (count != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the object's ID; only after it exists are custom attributes,
          // the cache entry and the parent link written, in that order.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveAbstractCanCluster(DB_SAVE_ASSOCIATIONS);
        }
      } else {

        // Update path: the same five parameters as the insert, then the ID as parameter 6 to
        // select the row.
        PreparedStatement updateSingleAttributes =
            accessor.getPreparedStatement("CanClusterBusOffRecovery_updateSingleAttributes");
        try {

          if (updateSingleAttributes == null) {
            updateSingleAttributes =
                accessor.createPreparedStatement(
                    "CanClusterBusOffRecovery_updateSingleAttributes",
                    accessor.createUpdateRow(
                        "SYS2_CanClusterBusOffRecovery",
                        "ID",
                        null,
                        new String[] {
                          "borCounterL1ToL2",
                          "borTimeL1",
                          "borTimeL2",
                          "borTimeTxEnsured",
                          "mainFunctionPeriod"
                        }));
          }

          if (isBorCounterL1ToL2Valid()) {
            updateSingleAttributes.setLong(1, getBorCounterL1ToL2());
          } else {
            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }

          if (isBorTimeL1Valid()) {
            updateSingleAttributes.setDouble(2, getBorTimeL1());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);
          }
          if (isBorTimeL2Valid()) {
            updateSingleAttributes.setDouble(3, getBorTimeL2());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
          }
          if (isBorTimeTxEnsuredValid()) {
            updateSingleAttributes.setDouble(4, getBorTimeTxEnsured());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
          }
          if (isMainFunctionPeriodValid()) {
            updateSingleAttributes.setDouble(5, getMainFunctionPeriod());
          } else {
            updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
          }

          updateSingleAttributes.setLong(6, m_dbId);

          int count = accessor.executeUpdate(updateSingleAttributes);
          // A count other than 1 queues an error and returns before the commit, so an own
          // transaction is rolled back in finally.
          if (count != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                    + m_dbId
                    + " of SYS2_CanClusterBusOffRecovery"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    unsetAllAbstractCanCluster();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }

      // A failed delete is only queued; the cache removal and the reset of m_tresosDB and m_dbId
      // below still run.
      try {
        PreparedStatement removeSingleAttributes =
            accessor.getPreparedStatement("CanClusterBusOffRecovery_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes =
              accessor.createPreparedStatement(
                  "CanClusterBusOffRecovery_removeSingleAttributes",
                  accessor.deleteRowById("SYS2_CanClusterBusOffRecovery", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Removing the cache entry means a later load of this ID builds a new object instead of
    // returning this one.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Parent cluster; null until set or lazily loaded. dbLoadAbstractCanCluster also assigns it on
   * other instances directly, bypassing the setters.
   */
  private IAbstractCanCluster m_abstractCanCluster = null;

  /**
   * Stores the value, sets mask bit 1 and writes the row if persistent; the other four setters
   * follow the same pattern with bits 2, 4, 8 and 0x10.
   */
  @Override
  public synchronized void setBorCounterL1ToL2(long borCounterL1ToL2)
      throws TresosDBException {
    m_borCounterL1ToL2 = borCounterL1ToL2;
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized long getBorCounterL1ToL2() {
    return m_borCounterL1ToL2;
  }

  @Override
  public synchronized long getValidBorCounterL1ToL2() throws TresosDBException {
    if (!isBorCounterL1ToL2Valid()) {
      throw newInvalidQueryException("BorCounterL1ToL2");
    }
    return getBorCounterL1ToL2();
  }

  @Override
  public synchronized boolean isBorCounterL1ToL2Valid() {
    // Example: mask 0x1B (binary 11011) has bits 1, 2, 8 and 0x10 set, so this check and those for
    // borTimeL1, borTimeTxEnsured and mainFunctionPeriod return true, while borTimeL2 (bit 4)
    // returns false.
    return (m_validMask & 1L) ==
        1L;
  }

  @Override
  public synchronized boolean isBorCounterL1ToL2Optional() {
    return false;
  }

  @Override
  public synchronized void setBorCounterL1ToL2Invalid()
      throws TresosDBException {
    m_validMask &= ~1L;
    dbSave();
  }

  @Override
  public synchronized void setBorTimeL1(double borTimeL1) throws TresosDBException {
    m_borTimeL1 = borTimeL1;
    m_validMask |= 2L;
    dbSave();
  }

  @Override
  public synchronized double getBorTimeL1() {
    return m_borTimeL1;
  }

  @Override
  public synchronized double getValidBorTimeL1() throws TresosDBException {
    if (!isBorTimeL1Valid()) {
      throw newInvalidQueryException("BorTimeL1");
    }
    return getBorTimeL1();
  }

  @Override
  public synchronized boolean isBorTimeL1Valid() {
    return (m_validMask & 2L) ==
        2L;
  }

  @Override
  public synchronized boolean isBorTimeL1Optional() {
    return false;
  }

  @Override
  public synchronized void setBorTimeL1Invalid()
      throws TresosDBException {
    m_validMask &= ~2L;
    dbSave();
  }

  @Override
  public synchronized void setBorTimeL2(double borTimeL2) throws TresosDBException {
    m_borTimeL2 = borTimeL2;
    m_validMask |= 4L;
    dbSave();
  }

  @Override
  public synchronized double getBorTimeL2() {
    return m_borTimeL2;
  }

  @Override
  public synchronized double getValidBorTimeL2() throws TresosDBException {
    if (!isBorTimeL2Valid()) {
      throw newInvalidQueryException("BorTimeL2");
    }
    return getBorTimeL2();
  }

  @Override
  public synchronized boolean isBorTimeL2Valid() {
    return (m_validMask & 4L) ==
        4L;
  }

  @Override
  public synchronized boolean isBorTimeL2Optional() {
    return false;
  }

  @Override
  public synchronized void setBorTimeL2Invalid()
      throws TresosDBException {
    m_validMask &= ~4L;
    dbSave();
  }

  @Override
  public synchronized void setBorTimeTxEnsured(double borTimeTxEnsured)
      throws TresosDBException {
    m_borTimeTxEnsured = borTimeTxEnsured;
    m_validMask |= 8L;
    dbSave();
  }

  @Override
  public synchronized double getBorTimeTxEnsured() {
    return m_borTimeTxEnsured;
  }

  @Override
  public synchronized double getValidBorTimeTxEnsured()
      throws TresosDBException {
    if (!isBorTimeTxEnsuredValid()) {
      throw newInvalidQueryException("BorTimeTxEnsured");
    }
    return getBorTimeTxEnsured();
  }

  @Override
  public synchronized boolean isBorTimeTxEnsuredValid() {
    return (m_validMask & 8L) ==
        8L;
  }

  @Override
  public synchronized boolean isBorTimeTxEnsuredOptional() {
    return true;
  }

  @Override
  public synchronized void setBorTimeTxEnsuredInvalid()
      throws TresosDBException {
    m_validMask &= ~8L;
    dbSave();
  }

  @Override
  public synchronized void setMainFunctionPeriod(double mainFunctionPeriod)
      throws TresosDBException {
    m_mainFunctionPeriod = mainFunctionPeriod;
    // 0x10 is the fifth mask bit, following 1, 2, 4 and 8.
    m_validMask |= 0x10L;
    dbSave();
  }

  @Override
  public synchronized double getMainFunctionPeriod() {
    return m_mainFunctionPeriod;
  }

  @Override
  public synchronized double getValidMainFunctionPeriod()
      throws TresosDBException {
    if (!isMainFunctionPeriodValid()) {
      throw newInvalidQueryException("MainFunctionPeriod");
    }
    return getMainFunctionPeriod();
  }

  @Override
  public synchronized boolean isMainFunctionPeriodValid() {
    return (m_validMask & 0x10L) ==
        0x10L;
  }

  @Override
  public synchronized boolean isMainFunctionPeriodOptional() {
    return true;
  }

  @Override
  public synchronized void setMainFunctionPeriodInvalid()
      throws TresosDBException {
    m_validMask &= ~0x10L;
    dbSave();
  }

  /**
   * Protected variant that forwards to setAbstractCanCluster, checks included.
   */
  protected void setAbstractCanCluster_(IAbstractCanCluster abstractCanCluster) {
    setAbstractCanCluster(abstractCanCluster);
  }

  /**
   * Triggers the lazy parent load before returning; the cast throws ClassCastException if the
   * parent is some other IAbstractCanCluster implementation.
   */
  protected AbstractCanCluster getAbstractCanCluster_() {
    dbLoadAbstractCanCluster(false);
    return (AbstractCanCluster) m_abstractCanCluster;
  }

  @Override
  public void setAbstractCanCluster(IAbstractCanCluster abstractCanCluster)
      throws TresosDBException {
    dbLoadAbstractCanCluster(false);
    if (m_abstractCanCluster == abstractCanCluster) { return; }

    checkSetAbstractCanCluster(abstractCanCluster);

    nonRecursiveSetAbstractCanCluster(abstractCanCluster);
  }

  /**
   * Relinks both sides by calling the cluster's non-recursive setter rather than its public one.
   * Order: drop the old cluster's pointer, then either delete this object (null) or take the new
   * cluster, which first loses its previous child, then points at this object and lends it its
   * database.
   */
  public void nonRecursiveSetAbstractCanCluster(IAbstractCanCluster abstractCanCluster)
      throws TresosDBException {
    dbLoadAbstractCanCluster(false);
    if (m_abstractCanCluster == abstractCanCluster) { return; }

    IAbstractCanCluster old = m_abstractCanCluster;

    // Uses the old cluster's non-recursive setter to drop its pointer to this object.
    if (old instanceof AbstractCanCluster) {
      ((AbstractCanCluster) old).nonRecursiveSetBusOffRecovery(null);
    }

    // Removing the parent ends this object's life in the database: the row is deleted through
    // dbUnsetAbstractCanCluster and the database reference is cleared.
    if (abstractCanCluster == null) {
      m_abstractCanCluster = null;
      dbUnsetAbstractCanCluster(old);

      dbSetTresosDB(null);
    }

    m_abstractCanCluster = abstractCanCluster;

    if (m_abstractCanCluster != null) {
      // A cluster holds one such object; its previous one gets a null parent, which deletes that
      // object's row.
      if (m_abstractCanCluster.getBusOffRecovery() instanceof CanClusterBusOffRecovery)
        ((CanClusterBusOffRecovery) m_abstractCanCluster.getBusOffRecovery())
            .nonRecursiveSetAbstractCanCluster(null);

      if (m_abstractCanCluster instanceof AbstractCanCluster) {
        ((AbstractCanCluster) m_abstractCanCluster)
            .nonRecursiveSetBusOffRecovery(this);
      }

      // Takes the parent's database, so a new object joins the database of the cluster it is
      // attached to.
      dbSetTresosDB(m_abstractCanCluster.dbGetTresosDB());

      dbSetAbstractCanCluster(m_abstractCanCluster);
    }
  }

  /**
   * A null parent always passes. Otherwise it throws when this object has a database but no
   * parent, and when both sides have databases that differ; a side without a database passes the
   * second check.
   */
  private void checkSetAbstractCanCluster(IAbstractCanCluster abstractCanCluster)
      throws TresosDBException {
    if (abstractCanCluster == null) return;

    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }

    if (dbGetTresosDB() != null
        && abstractCanCluster.dbGetTresosDB() != null
        && dbGetTresosDB() != abstractCanCluster.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; clearing the parent leads back into dbDelete through
   * dbUnsetAbstractCanCluster.
   */
  protected void unsetAllAbstractCanCluster() throws TresosDBException {
    setAbstractCanCluster(null);
  }

  @Override
  public IAbstractCanCluster getAbstractCanCluster() throws TresosDBException {
    dbLoadAbstractCanCluster(false);
    return m_abstractCanCluster;
  }

  @Override
  public IAbstractCanCluster getValidAbstractCanCluster() throws TresosDBException {
    if (!isAbstractCanClusterValid()) {
      throw newInvalidQueryException("AbstractCanCluster");
    }
    return getAbstractCanCluster();
  }

  @Override
  public boolean isAbstractCanClusterValid() throws TresosDBException {
    dbLoadAbstractCanCluster(false);
    return m_abstractCanCluster != null;
  }

  @Override
  public boolean isAbstractCanClusterOptional() { return true; }

  private void dbSetAbstractCanCluster(IAbstractCanCluster abstractCanCluster)
      throws TresosDBException {
    dbSetAbstractCanCluster(abstractCanCluster, DB_SAVE_BOTH);
  }

  private void dbSetAbstractCanCluster(IAbstractCanCluster abstractCanCluster, int ref)
      throws TresosDBException {

  }

  /**
   * Unlinking from the parent deletes this object's row.
   */
  private void dbUnsetAbstractCanCluster(IAbstractCanCluster abstractCanCluster) {
    dbDelete();
  }

  /**
   * Loads parent links for all instances of this type with one join of the cluster table and this
   * table, then flags the type as loaded in the cache so later calls skip the query; recurse
   * forces a reload and is passed on so the clusters load their own references. Nothing happens
   * for a non-persistent object.
   */
  protected void dbLoadAbstractCanCluster(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) { return; }

    // acquire database lock
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {

        // This list is both the selected columns of the join and the attribute order handed to the
        // cluster loader, so the two stay in step.
        final List<String> dbLoadAttributesAbstractCanCluster =
          Arrays.asList(
            new String[] {
              "protocolName",
              "protocolVersion",
              "speed",
              "baudrate",
              "category",
              "uuid",
              "shortName",
              "canFdBaudrate",
              "canXlBaudrate",
              "networkId",
              "usesAddressArbitration",
              "request2Support",
              "basicCycleLength",
              "ntu",
              "operationMode"
            });

        PreparedStatement query = accessor.getPreparedStatement("CanClusterBusOffRecovery_dbLoadAbstractCanCluster");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("CanClusterBusOffRecovery_dbLoadAbstractCanCluster",
              accessor.createSelectIdsFromJoin(
                "SYS2_CommunicationCluster",
                "ID",
                "CommunicationCluster_Type",
                "SYS2_CanClusterBusOffRecovery",
                "ID",
                "CanClusterBusOffRecovery_AbstractCanCluster_ID",
                dbLoadAttributesAbstractCanCluster.toArray(new String[dbLoadAttributesAbstractCanCluster.size()])
              )
            );
          }

          // Each pair holds the ID of the referring CanClusterBusOffRecovery row, looked up below,
          // and the cluster read from the same joined row.
          List<Pair<Long, IAbstractCanCluster>> referencedIds = new ArrayList<>();

          AbstractCanCluster.dbClassLoadAbstractCanCluster(
            m_tresosDB,
            query,
            dbLoadAttributesAbstractCanCluster,
            recurse,
            referencedIds);

          // Cleared first so this object ends with no parent when the join has no row for it.
          m_abstractCanCluster = null;

          // An uncached ID triggers one full load of this type, not one per missing ID; e.g. with
          // three uncached IDs, the first load fills the cache and the other two lookups succeed
          // directly.
          boolean isDbClassLoadCanClusterBusOffRecovery = false;
          for(Pair<Long, IAbstractCanCluster> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            ICanClusterBusOffRecovery other = (ICanClusterBusOffRecovery) cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadCanClusterBusOffRecovery) {
              dbClassLoadCanClusterBusOffRecovery(m_tresosDB, false);
              isDbClassLoadCanClusterBusOffRecovery = true;
              other = (ICanClusterBusOffRecovery) cache.getEntity(dbGetType(), id);
            }
            // Writes the field directly, so no dbSave, back-pointer update or check runs while
            // links are rebuilt from the database.
            if(other instanceof CanClusterBusOffRecovery) {
              ((CanClusterBusOffRecovery)other).m_abstractCanCluster = referencedId.getLast();
            }
          }

          // Tag the type as fully loaded
          cache.setLoaded(dbGetType(), 0);
        } catch(TresosDBException e) {
          // On error the loaded flag stays unset, so the next call runs the join again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the link only for a persistent object that has a parent.
   */
  protected void dbSaveAbstractCanCluster(int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;

    if (m_abstractCanCluster != null) {
      dbSetAbstractCanCluster(m_abstractCanCluster, ref);
    }
  }

  /**
   * Fixed list of the three types accepted as parent; modelGetParent itself only ever returns the
   * cluster.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAbstractCanCluster.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getAbstractCanCluster();

    if (parent != null) {
      return parent;
    }

    return null;
  }

  /**
   * Goes through the lazy parent load, so it can run a query.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new CanClusterBusOffRecovery();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  /**
   * The object has no children: child lists are empty and every name-based child method below
   * throws for any name, since its switch has no cases.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // References behave alike: no names, an empty list, and every name-based reference method
    // throws.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown reference type " + name);
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown association " + name);
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown association " + name);
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown association " + name);
  }

  /**
   * Shared by all instances; built on the first call to modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // Built once and wrapped read-only; the order matches the SQL column order and the mask bits 1
    // to 0x10.
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames =
        Arrays.asList(
          "borCounterL1ToL2",
          "borTimeL1",
          "borTimeL2",
          "borTimeTxEnsured",
          "mainFunctionPeriod"
        );

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<>();

    switch (name) {
      case "borCounterL1ToL2":
        if (isBorCounterL1ToL2Valid()) {
          results.add(Long.valueOf(getBorCounterL1ToL2()));
        }
        break;

      case "borTimeL1":
        if (isBorTimeL1Valid()) {
          results.add(Double.valueOf(getBorTimeL1()));
        }
        break;

      case "borTimeL2":
        if (isBorTimeL2Valid()) {
          results.add(Double.valueOf(getBorTimeL2()));
        }
        break;

      case "borTimeTxEnsured":
        if (isBorTimeTxEnsuredValid()) {
          results.add(Double.valueOf(getBorTimeTxEnsured()));
        }
        break;

      case "mainFunctionPeriod":
        if (isMainFunctionPeriodValid()) {
          results.add(Double.valueOf(getMainFunctionPeriod()));
        }
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Lists only set values in fixed order, so positions shift: with only borTimeL2 and
   * mainFunctionPeriod set, the result is two Doubles at positions 0 and 1, with nothing marking
   * which is which.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();

    if (isBorCounterL1ToL2Valid()) {
      results.add(Long.valueOf(getBorCounterL1ToL2()));
    }
    if (isBorTimeL1Valid()) {
      results.add(Double.valueOf(getBorTimeL1()));
    }
    if (isBorTimeL2Valid()) {
      results.add(Double.valueOf(getBorTimeL2()));
    }
    if (isBorTimeTxEnsuredValid()) {
      results.add(Double.valueOf(getBorTimeTxEnsured()));
    }
    if (isMainFunctionPeriodValid()) {
      results.add(Double.valueOf(getMainFunctionPeriod()));
    }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "borCounterL1ToL2":
        setBorCounterL1ToL2(((Long)value).longValue());
        break;

      case "borTimeL1":
        setBorTimeL1(((Double)value).doubleValue());
        break;

      case "borTimeL2":
        setBorTimeL2(((Double)value).doubleValue());
        break;

      case "borTimeTxEnsured":
        setBorTimeTxEnsured(((Double)value).doubleValue());
        break;

      case "mainFunctionPeriod":
        setMainFunctionPeriod(((Double)value).doubleValue());
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "borCounterL1ToL2":
        setBorCounterL1ToL2Invalid();
        break;

      case "borTimeL1":
        setBorTimeL1Invalid();
        break;

      case "borTimeL2":
        setBorTimeL2Invalid();
        break;

      case "borTimeTxEnsured":
        setBorTimeTxEnsuredInvalid();
        break;

      case "mainFunctionPeriod":
        setMainFunctionPeriodInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "borCounterL1ToL2":
        return true;

      case "borTimeL1":
        return true;

      case "borTimeL2":
        return true;

      case "borTimeTxEnsured":
        return true;

      case "mainFunctionPeriod":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
    }
  }

  /**
   * Returns primitive classes, matching the setter parameter types rather than the boxed types
   * used by modelGetAttribute.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "borCounterL1ToL2":
        return long.class;

      case "borTimeL1":
        return double.class;

      case "borTimeL2":
        return double.class;

      case "borTimeTxEnsured":
        return double.class;

      case "mainFunctionPeriod":
        return double.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyCanClusterBusOffRecovery(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(
          TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanClusterBusOffRecovery"
          )
        );
    }
    else if (status != null) {

      status.addStatus(
        TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanClusterBusOffRecovery"
        )
      );
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.
        getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanClusterBusOffRecovery");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.
        getAttributeDefinition(dbGetFactory().getModelType(), "CanClusterBusOffRecovery", attributeName);
  }
}
