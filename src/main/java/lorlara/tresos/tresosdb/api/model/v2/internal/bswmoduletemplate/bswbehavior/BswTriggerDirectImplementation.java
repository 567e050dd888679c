/*
 * Maps one persisted model element, with two optional string attributes and two links, onto rows
 * of the BSW2_BswTriggerDirectImplementation table, and keeps the in-memory object and its row in
 * step. Static dbClassLoad methods turn query rows into instances through the accessor's
 * PersistentEntityCache. dbLoad, dbSave and dbDelete read, write and remove the row, and every
 * attribute setter calls dbSave, so a change reaches the database at once when the object already
 * has a database and a row. The parent link to a BswInternalBehavior and the single
 * masteredTrigger reference are loaded lazily for all instances of the type in one joined query,
 * guarded by per-type loaded flags in the cache. The model* methods expose the same attributes and
 * reference by name for generic tree access, and names they do not know end in a
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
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
 * Several paths below test m_dbId >= 0 together with a set m_tresosDB before touching the
 * database; dbDelete puts m_dbId back to -1 and m_tresosDB to null.
 */
public class BswTriggerDirectImplementation extends AbstractARObject
    implements
    IPersistentEntity,
    IBswTriggerDirectImplementation, IConstants, IModelElementNames {

  /**
   * Value of the task attribute; null marks it as unset, which is what isTaskValid tests and what
   * a NULL column or setTaskInvalid produces.
   */
  protected String m_task;
  /**
   * Value of the cat2Isr attribute, with null as the unset marker in the same way as m_task.
   */
  protected String m_cat2Isr;

  /**
   * Nothing is read from the database here; newInstance returns objects made this way, and their
   * setters only change fields until the object is saved.
   */
  public BswTriggerDirectImplementation() {
  }

  /**
   * Reports the public interface type, while dbGetType reports the implementation class that
   * serves as cache key and loaded-flag key further down.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswTriggerDirectImplementation.class;
  }

  @Override
  public Class<?> dbGetType() {
    return BswTriggerDirectImplementation.class;
  }

  /**
   * Loads both attributes at once through dbLoad's own query; dbLoad throws if id is negative or
   * the database is missing.
   */
  @Deprecated
  public BswTriggerDirectImplementation(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Takes the attribute values from the current row of result, whose column 1 is the ID and whose
   * later columns follow the order of attributes.
   */
  @Deprecated
  public BswTriggerDirectImplementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns before calling the superclass when tresosDB is the database already held, so repeated
   * parent assignments within one database change nothing here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table; the select statement is built on first use and then fetched from
   * the accessor by its name.
   */
  public static LinkedHashSet<IBswTriggerDirectImplementation> dbClassLoadBswTriggerDirectImplementation(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BswTriggerDirectImplementation_selectIds");

    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("BswTriggerDirectImplementation_selectIds",
        accessor.createSelectIds("BSW2_BswTriggerDirectImplementation", "ID", null, null));
    }

    return dbClassLoadBswTriggerDirectImplementation(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by ID and returns its instance, or null when no row matches or binding the ID
   * fails; that failure is queued on tresosDB rather than thrown.
   */
  public static IBswTriggerDirectImplementation dbClassLoadBswTriggerDirectImplementation(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor
        .createPreparedStatement("BswTriggerDirectImplementation_selectClassById",
          accessor.createSelectRowById("BSW2_BswTriggerDirectImplementation", "ID", null, null));

    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IBswTriggerDirectImplementation> loadedClasses = dbClassLoadBswTriggerDirectImplementation(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that collects no referring IDs.
   */
  public static LinkedHashSet<IBswTriggerDirectImplementation> dbClassLoadBswTriggerDirectImplementation(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse) {
    return dbClassLoadBswTriggerDirectImplementation(tresosDB, statement, attributes, recurse, (List<Pair<Long, IBswTriggerDirectImplementation>>) null);
  }

  /**
   * Runs statement under the accessor lock and turns each row into an instance via the cache, so a
   * row whose ID is already cached yields the existing object. When referingIds is given, the last
   * column of each row is read as the ID of the row that refers to the loaded object and is paired
   * with it; the join loaders below depend on that layout. Failures are queued on tresosDB and the
   * set collected so far is returned, so callers get an empty set rather than null.
   */
  public static LinkedHashSet<IBswTriggerDirectImplementation> dbClassLoadBswTriggerDirectImplementation(TresosDB tresosDB, PreparedStatement statement,
      List<String> attributes, boolean recurse, List<Pair<Long, IBswTriggerDirectImplementation>> referingIds) {
    LinkedHashSet<IBswTriggerDirectImplementation> classes = new LinkedHashSet<IBswTriggerDirectImplementation>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        ResultSet result = null;

        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // -1 only fills the variable; columns is read only when referingIds is non-null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IBswTriggerDirectImplementation o = dbClassLoadCreateClassBswTriggerDirectImplementation(tresosDB, result, attributes);
          // A row that could not be read yields null and is skipped, and the loop goes on with the
          // next row.
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IBswTriggerDirectImplementation>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      // Referenced objects are loaded only after the lock block has ended and the result set is
      // closed.
      if (recurse) {
        for (IBswTriggerDirectImplementation o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Looks up the ID from column 1 in the cache first; only a miss creates an instance, which is
   * then added to the cache. With attributes null the new instance runs its own query through
   * dbLoad; otherwise it reads the current row.
   */
  private static IBswTriggerDirectImplementation dbClassLoadCreateClassBswTriggerDirectImplementation(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IBswTriggerDirectImplementation o = (IBswTriggerDirectImplementation) accessor.getPersistentEntityCache().getEntity(BswTriggerDirectImplementation.class,
        id);

      if (o == null) {
        if (attributes == null)
          o = new BswTriggerDirectImplementation(tresosDB, id);
        else
          o = new BswTriggerDirectImplementation(tresosDB, id, result, attributes);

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
   * Fills task and cat2Isr either from a caller-supplied row or, when result or attributes is
   * null, from its own single-row query. Returns false when the row is missing or an SQL error was
   * queued; throws only when the ID or the database is not set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {
      boolean ownQuery = false;

      // Both must be present to reuse the caller's row; otherwise the own query also replaces
      // attributes, so the index arithmetic below matches its column order.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BswTriggerDirectImplementation_selectClassSingleAttributes");
        String[] attrs = { "task", "cat2Isr" };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("BswTriggerDirectImplementation_selectClassSingleAttributes",
              accessor.createSelectRowById("BSW2_BswTriggerDirectImplementation", "ID", null, attrs));
          }

          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // result.next() moves onto the one row; no row for this ID means nothing is loaded and
          // false is returned.
          if (result == null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // While m_dbLoop is true, the dbSave calls made by the setters return at once, so loading
        // does not write the values it just read back to the row; the finally block resets the
        // flag even on error.
        m_dbLoop = true;

        // column 1 holds the ID, attribute columns follow
        int idx = attributes.indexOf("task") + 2;
        // For attributes [task, cat2Isr] this gives column 2 here and column 3 for cat2Isr; a
        // column whose metadata type is Types.NULL leaves the attribute unset instead of being
        // read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setTask(result.getString(idx));
        else
          setTaskInvalid();

        idx = attributes.indexOf("cat2Isr") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCat2Isr(result.getString(idx));
        else
          setCat2IsrInvalid();

        // Only a result set opened here is closed; a caller's result set stays open for the
        // caller's own loop.
        if (ownQuery)
          result.close();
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

  /**
   * Starts the lazy, type-wide loading of both links without forcing a reload; each loader returns
   * early once its flag in the cache is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadBswInternalBehavior(false); /* cascaded loading of referenced BswInternalBehavior */
    dbLoadMasteredTrigger(false); /* cascaded loading of referenced MasteredTrigger */
  }

  /**
   * Does nothing for an object without a database or without a row yet, which is why setters on a
   * detached object only change the field.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Central save routine; refs selects what is written: the attribute row, the associations, or
   * both, and an association-only save needs an existing row. A new row is inserted and takes its
   * ID from the accessor, an existing row is updated, and links are written afterwards. The work
   * runs in the caller's transaction when one is open, otherwise in its own, which the finally
   * block rolls back if commit was not reached.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set while dbLoad copies columns into fields; saving at that point would write back the row
    // being read.
    if (m_dbLoop)
      return;

    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Passing a database to an object that is already persistent has an effect only when
    // associations alone are requested; any other refs returns here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    // A null argument means the database already held; a non-null one is adopted for this save.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity) modelGetParent();
    // A child cannot be saved into a database its parent is not part of.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembered so that only a transaction begun here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Association-only saves need an existing row, since the link writes update that row by its
      // ID.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // store container BswInternalBehavior
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
        // store optional reference MasteredTrigger
        dbSaveMasteredTrigger(DB_SAVE_ASSOCIATIONS);

      } else {
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("BswTriggerDirectImplementation_insertSingleAttributes");

          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("BswTriggerDirectImplementation_insertSingleAttributes",
                accessor.createInsertRow("BSW2_BswTriggerDirectImplementation", null,
                  new String[] { "task", "cat2Isr" }));
            }

            // Statement parameters 1 and 2 follow the column order task, cat2Isr; an unset
            // attribute is written as SQL NULL.
            if (isTaskValid())
              insertSingleAttributes.setString(1, getTask());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);

            if (isCat2IsrValid())
              insertSingleAttributes.setString(2, getCat2Isr());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);

            // Exactly one inserted row is expected; any other count queues an error and returns
            // before commit, so the finally block rolls back a transaction begun here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(
                TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // m_dbId takes the ID the accessor reports right after the insert; the cache
            // registration and the link writers below need it.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // Registering in the cache makes later class loads of this ID return this same object.
          accessor.getPersistentEntityCache().addEntity(this);

          // Links set while the object was detached are written now; for example a trigger set
          // before the first save stays in memory only until this point, because
          // dbSetMasteredTrigger skipped the write while no row existed.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // store container BswInternalBehavior
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
            // store optional reference MasteredTrigger
            dbSaveMasteredTrigger(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          /* update single values in self */
          {
            PreparedStatement updateSingleAttributes = accessor
                .getPreparedStatement("BswTriggerDirectImplementation_updateSingleAttributes");

            try {
              if (updateSingleAttributes == null) {
                updateSingleAttributes = accessor.createPreparedStatement("BswTriggerDirectImplementation_updateSingleAttributes",
                  accessor.createUpdateRow("BSW2_BswTriggerDirectImplementation", "ID", null, new String[] { "task", "cat2Isr" }));
              }

              if (isTaskValid())
                updateSingleAttributes.setString(1, getTask());
              else
                updateSingleAttributes.setNull(1, Types.VARCHAR);

              if (isCat2IsrValid())
                updateSingleAttributes.setString(2, getCat2Isr());
              else
                updateSingleAttributes.setNull(2, Types.VARCHAR);
              // Parameter 3 is the ID that selects the row to update.
              updateSingleAttributes.setLong(3, m_dbId);

              // A count other than one, for example zero when no row has this ID, queues an error
              // and returns before commit.
              if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_BswTriggerDirectImplementation"));
                return;
              }
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
          }
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();

    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // An open transaction is left here only when commit was skipped by an early return or an
      // exception.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Removes the row and detaches the object. The mastered trigger link is cleared first, while the
   * row still exists; clearing the parent then runs nonRecursiveSetBswInternalBehavior(null),
   * whose dbUnsetBswInternalBehavior calls dbDelete again and may finish the deletion itself.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    unsetAllMasteredTrigger();

    unsetAllBswInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row, while the ID is still set.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswTriggerDirectImplementation_removeSingleAttributes");

        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("BswTriggerDirectImplementation_removeSingleAttributes",
            accessor.deleteRowById("BSW2_BswTriggerDirectImplementation", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Once it is out of the cache, with m_dbId at -1 and no database, every later dbSave() is a
    // no-op until the object is saved again through dbSave(TresosDB).
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Parent link, filled lazily by dbLoadBswInternalBehavior; null means no parent.
   */
  private IBswInternalBehavior m_bswInternalBehavior = null;
  /**
   * Single optional reference, filled lazily by dbLoadMasteredTrigger.
   */
  private ITrigger m_masteredTrigger = null;

  /**
   * Synchronized on this object; dbSave() writes the change immediately only when the object
   * already has a database and a row.
   */
  @Override
  public synchronized void setTask(String task) throws TresosDBException {
    m_task = task;

    dbSave();
  }

  @Override
  public synchronized String getTask() {
    return m_task;
  }

  /**
   * Throws instead of returning null when task is unset.
   */
  @Override
  public synchronized String getValidTask() throws TresosDBException {
    if (!isTaskValid())
      throw newInvalidQueryException("Task");

    return getTask();
  }

  @Override
  public synchronized boolean isTaskValid() {
    return m_task != null;
  }

  @Override
  public synchronized boolean isTaskOptional() {
    return true;
  }

  /**
   * Null is the unset marker, so this has the same effect as setTask(null), including the
   * immediate save.
   */
  @Override
  public synchronized void setTaskInvalid() throws TresosDBException {
    m_task = null;

    dbSave();
  }

  /**
   * Same save-on-set rule as setTask.
   */
  @Override
  public synchronized void setCat2Isr(String cat2Isr) throws TresosDBException {
    m_cat2Isr = cat2Isr;

    dbSave();
  }

  @Override
  public synchronized String getCat2Isr() {
    return m_cat2Isr;
  }

  /**
   * Throws instead of returning null when cat2Isr is unset.
   */
  @Override
  public synchronized String getValidCat2Isr() throws TresosDBException {
    if (!isCat2IsrValid())
      throw newInvalidQueryException("Cat2Isr");

    return getCat2Isr();
  }

  @Override
  public synchronized boolean isCat2IsrValid() {
    return m_cat2Isr != null;
  }

  @Override
  public synchronized boolean isCat2IsrOptional() {
    return true;
  }

  /**
   * Equivalent to setCat2Isr(null), including the immediate save.
   */
  @Override
  public synchronized void setCat2IsrInvalid() throws TresosDBException {
    m_cat2Isr = null;

    dbSave();
  }

  protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
    setBswInternalBehavior(bswInternalBehavior);
  }

  /**
   * Casts to the concrete class, so a parent of another IBswInternalBehavior implementation fails
   * here with ClassCastException.
   */
  protected BswInternalBehavior getBswInternalBehavior_() {
    dbLoadBswInternalBehavior(false);
    return (BswInternalBehavior) m_bswInternalBehavior;
  }

  /**
   * Loads the current link first, so the identity comparison sees the stored parent rather than an
   * unloaded null; an unchanged parent returns without checks or writes.
   */
  @Override
  public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    dbLoadBswInternalBehavior(false);

    if (m_bswInternalBehavior == bswInternalBehavior)
      return;
    checkSetBswInternalBehavior(bswInternalBehavior);
    nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
  }

  /**
   * Moves this object from the old parent's list to the new one without calling back into
   * setBswInternalBehavior. Passing null removes the entity: dbUnsetBswInternalBehavior deletes
   * its row and dbSetTresosDB(null) detaches it. A non-null parent is linked in memory on both
   * sides, and this object takes over the parent's database.
   */
  public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {

    dbLoadBswInternalBehavior(false);
    if (m_bswInternalBehavior == bswInternalBehavior)
      return;

    IBswInternalBehavior old = m_bswInternalBehavior;
    // Only a concrete BswInternalBehavior keeps a list to update; other implementations are just
    // replaced.
    if (old instanceof BswInternalBehavior)
      ((BswInternalBehavior) old).nonRecursiveRemoveTriggerDirectImplementation(this);

    if (bswInternalBehavior == null) {
      // The field is cleared before dbDelete runs, so once the link has been loaded, the nested
      // setBswInternalBehavior(null) inside dbDelete finds nothing to change and returns.
      m_bswInternalBehavior = null;
      dbUnsetBswInternalBehavior(old);

      dbSetTresosDB(null);
    }
    m_bswInternalBehavior = bswInternalBehavior;
    if (m_bswInternalBehavior != null) {
      if (m_bswInternalBehavior instanceof BswInternalBehavior)
        ((BswInternalBehavior) m_bswInternalBehavior).nonRecursiveAddTriggerDirectImplementation(this);
      // The child follows its parent into the parent's database; dbSetTresosDB ignores a call with
      // the database already held.
      dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
      dbSetBswInternalBehavior(m_bswInternalBehavior);
    }
  }

  /**
   * Null always passes. A non-null parent is refused for an object that is in a database without a
   * parent, and for a parent held by a different database.
   */
  private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    if (bswInternalBehavior == null)
      return;

    if (dbGetTresosDB() != null && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if (dbGetTresosDB() != null && bswInternalBehavior.dbGetTresosDB() != null && dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Called by dbDelete; with a current parent this ends in the row being deleted through
   * nonRecursiveSetBswInternalBehavior.
   */
  protected void unsetAllBswInternalBehavior() throws TresosDBException {
    setBswInternalBehavior(null);
  }

  @Override
  public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
    dbLoadBswInternalBehavior(false);
    return m_bswInternalBehavior;
  }

  @Override
  public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
    if (!isBswInternalBehaviorValid())
      throw newInvalidQueryException("BswInternalBehavior");

    return getBswInternalBehavior();
  }

  /**
   * Goes through getBswInternalBehavior, so the lazy load runs before the answer.
   */
  @Override
  public boolean isBswInternalBehaviorValid() throws TresosDBException {
    return getBswInternalBehavior() != null;
  }

  @Override
  public boolean isBswInternalBehaviorOptional() {
    return true;
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref) throws TresosDBException {
  }

  /**
   * Losing the parent deletes this object's row.
   */
  private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {

    dbDelete();
  }

  /**
   * Loads the parent link for every instance of this type at once: a join query returns each
   * behavior together with the ID of the row that refers to it, and each pair is written into the
   * matching cached instance. The cache flag for slot 0 of this type makes later calls with
   * recurse false return at once; recurse true repeats the query.
   */
  protected void dbLoadBswInternalBehavior(boolean recurse) {

    if (! dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;

      List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList("category", "uuid", "shortName");

      PreparedStatement query = accessor.getPreparedStatement("BswTriggerDirectImplementation_dbLoadBswInternalBehavior");

      try {
        if (query == null) {

          query = accessor.createPreparedStatement("BswTriggerDirectImplementation_dbLoadBswInternalBehavior",
              accessor.createSelectIdsFromJoin(
                "CMN2_InternalBehavior", "ID", "InternalBehavior_Type",
                  "BSW2_BswTriggerDirectImplementation", "ID", "BswTriggerDirectImplementation_BswInternalBehavior_ID",
                  dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()]))
          );
        }

        List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long,IBswInternalBehavior>>();
        BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

        // This instance is reset first, so it stays without a parent when no row refers to it;
        // other instances change only when a row names them.
        m_bswInternalBehavior = null;
        boolean isDbClassLoadBswTriggerDirectImplementation = false;

        // Example: pairs (10, B1) and (11, B2) set B1 on the instance with ID 10 and B2 on the one
        // with ID 11. Only the first cache miss in a call triggers a full load of the table and a
        // second lookup; later misses in the same call are skipped.
        for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IBswTriggerDirectImplementation other = (IBswTriggerDirectImplementation) cache.getEntity(dbGetType(), id);

          if (other == null) {
            if (!isDbClassLoadBswTriggerDirectImplementation) {
              dbClassLoadBswTriggerDirectImplementation(m_tresosDB, false);
              isDbClassLoadBswTriggerDirectImplementation = true;

              other = (IBswTriggerDirectImplementation) cache.getEntity(dbGetType(), id);
            }
          }

          if (other instanceof BswTriggerDirectImplementation) {
            ((BswTriggerDirectImplementation) other).m_bswInternalBehavior = referencedId.getLast();
          }
        }

        // Marked loaded even when no pair was found, so an absent parent is not queried again.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Forwards the parent link to dbSetBswInternalBehavior with the given ref; nothing happens
   * before the object has a row or while it has no parent.
   */
  protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException {

    if (! dbIsPersistent())
      return;

    if (m_bswInternalBehavior != null)
      dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
  }

  protected void setMasteredTrigger_(ITrigger masteredTrigger) {
    setMasteredTrigger(masteredTrigger);
  }

  /**
   * Like the public getter, drops the reference first when the trigger is no longer persistent.
   */
  protected Trigger getMasteredTrigger_() {
    dbLoadMasteredTrigger(false);

    checkMasteredTrigger();

    return (Trigger) m_masteredTrigger;
  }

  /**
   * Order matters: the stored link is loaded first, the old reference's column is cleared, then
   * the new ID is written. Writes happen only while this object is persistent; for a detached
   * object only the field changes, and dbSaveMasteredTrigger writes it on insert.
   */
  @Override
  public void setMasteredTrigger(ITrigger masteredTrigger) throws TresosDBException {
    dbLoadMasteredTrigger(false);

    if (m_masteredTrigger == masteredTrigger)
      return;
    checkSetMasteredTrigger(masteredTrigger);

    // dbUnsetMasteredTrigger also resets m_dbIsSetMasteredTrigger, which lets dbSetMasteredTrigger
    // write the new ID instead of skipping it.
    if (m_masteredTrigger != null)
      dbUnsetMasteredTrigger(m_masteredTrigger);
    m_masteredTrigger = masteredTrigger;
    if (m_masteredTrigger != null)
      dbSetMasteredTrigger(m_masteredTrigger);
  }

  /**
   * Unlike the parent check there is no root restriction; only a trigger held by another database
   * is refused, and null always passes.
   */
  private void checkSetMasteredTrigger(ITrigger masteredTrigger) throws TresosDBException {
    if (masteredTrigger == null)
      return;

    if (dbGetTresosDB() != null && masteredTrigger.dbGetTresosDB() != null && dbGetTresosDB() != masteredTrigger.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Called first in dbDelete, so the reference column is cleared while the row still exists.
   */
  protected void unsetAllMasteredTrigger() throws TresosDBException {
    setMasteredTrigger(null);
  }

  @Override
  public ITrigger getMasteredTrigger() throws TresosDBException {
    dbLoadMasteredTrigger(false);

    checkMasteredTrigger();

    return m_masteredTrigger;
  }

  @Override
  public ITrigger getValidMasteredTrigger() throws TresosDBException {
    if (!isMasteredTriggerValid())
      throw newInvalidQueryException("MasteredTrigger");

    return getMasteredTrigger();
  }

  /**
   * Loads the link and drops a reference to a trigger that is no longer persistent before
   * answering.
   */
  @Override
  public boolean isMasteredTriggerValid() throws TresosDBException {
    dbLoadMasteredTrigger(false);

    checkMasteredTrigger();

    return m_masteredTrigger != null;
  }

  @Override
  public boolean isMasteredTriggerOptional() {
    return true;
  }

  /**
   * When this object is persistent and the referenced trigger has lost its persistence, the
   * reference is dropped through setMasteredTrigger(null), which also clears the stored column
   * when it had been written.
   */
  private void checkMasteredTrigger() throws TresosDBException {
    if (dbIsPersistent()&& m_masteredTrigger!=null && !m_masteredTrigger.dbIsPersistent())
      setMasteredTrigger(null);
  }

  private void dbSetMasteredTrigger(ITrigger masteredTrigger) throws TresosDBException {
    dbSetMasteredTrigger(masteredTrigger, DB_SAVE_BOTH);
  }

  /**
   * True once this row's masteredTrigger column is known to hold the current trigger's ID, either
   * written by dbSetMasteredTrigger or read by dbLoadMasteredTrigger; dbSetMasteredTrigger skips
   * its UPDATE while it is true.
   */
  private boolean m_dbIsSetMasteredTrigger = false;

  /**
   * Writes the trigger's ID into this row's column. A detached object returns silently, but a
   * persistent one that references a trigger without a row throws, since there is no ID to store.
   */
  private void dbSetMasteredTrigger(ITrigger masteredTrigger, int ref) throws TresosDBException {

    if (! dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {
      if (!masteredTrigger.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswTriggerDirectImplementation", "masteredTrigger", getNearestIdentifiableAsPath(), "ITrigger"));

      if (m_dbIsSetMasteredTrigger)
        return;

      long otherId = masteredTrigger.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("BswTriggerDirectImplementation_dbSetMasteredTrigger");

      try {
        if (query == null) {
          query = accessor.createPreparedStatement("BswTriggerDirectImplementation_dbSetMasteredTrigger",
              accessor.createUpdateRow(
                "BSW2_BswTriggerDirectImplementation", "ID", null,
                new String[] {
                  "BswTriggerDirectImplementation_MasteredTrigger_ID"
                }));
        }

        // Parameter 1 is the trigger ID and parameter 2 this row's ID; the flag is set only after
        // the update succeeds, so a failed write is tried again on the next call.
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        m_dbIsSetMasteredTrigger = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Writes NULL over the column when this object is persistent and the column was written; the
   * flag is reset in every case so the next set writes again. It shares its statement name with
   * dbSetMasteredTrigger because both run the same UPDATE with a different first parameter.
   */
  private void dbUnsetMasteredTrigger(ITrigger masteredTrigger) {

    if (dbIsPersistent() && m_dbIsSetMasteredTrigger) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("BswTriggerDirectImplementation_dbSetMasteredTrigger");

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("BswTriggerDirectImplementation_dbSetMasteredTrigger",
                accessor.createUpdateRow(
                  "BSW2_BswTriggerDirectImplementation", "ID", null,
                  new String[] {
                    "BswTriggerDirectImplementation_MasteredTrigger_ID"
                  }));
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

    m_dbIsSetMasteredTrigger = false;
  }

  /**
   * Same type-wide scheme as dbLoadBswInternalBehavior, using cache slot 1. Each instance that
   * receives a trigger is also marked as having its column written, so a following
   * dbSaveMasteredTrigger does not repeat the UPDATE.
   */
  protected void dbLoadMasteredTrigger(boolean recurse) {

    if (! dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1))
        return;

      List<String> dbLoadAttributesMasteredTrigger = Arrays.asList("category", "uuid", "shortName", "swImplPolicy");

      PreparedStatement query = accessor.getPreparedStatement("BswTriggerDirectImplementation_dbLoadMasteredTrigger");

      try {
        if (query == null) {

          query = accessor.createPreparedStatement("BswTriggerDirectImplementation_dbLoadMasteredTrigger",
              accessor.createSelectIdsFromJoin(
                "CMN2_Trigger", "ID", null,
                  "BSW2_BswTriggerDirectImplementation", "ID", "BswTriggerDirectImplementation_MasteredTrigger_ID",
                  dbLoadAttributesMasteredTrigger.toArray(new String[dbLoadAttributesMasteredTrigger.size()]))
          );
        }

        List<Pair<Long, ITrigger>> referencedIds = new ArrayList<Pair<Long,ITrigger>>();
        Trigger.dbClassLoadTrigger(m_tresosDB, query, dbLoadAttributesMasteredTrigger, recurse, referencedIds);

        // Reset so this instance holds no reference unless a row names it.
        m_masteredTrigger = null;
        boolean isDbClassLoadBswTriggerDirectImplementation = false;

        for (Pair<Long, ITrigger> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IBswTriggerDirectImplementation other = (IBswTriggerDirectImplementation) cache.getEntity(dbGetType(), id);

          if (other == null) {
            if (!isDbClassLoadBswTriggerDirectImplementation) {
              dbClassLoadBswTriggerDirectImplementation(m_tresosDB, false);
              isDbClassLoadBswTriggerDirectImplementation = true;

              other = (IBswTriggerDirectImplementation) cache.getEntity(dbGetType(), id);
            }
          }

          if (other instanceof BswTriggerDirectImplementation) {
            ((BswTriggerDirectImplementation) other).m_masteredTrigger = referencedId.getLast();
            ((BswTriggerDirectImplementation) other).m_dbIsSetMasteredTrigger = true;
          }
        }

        // Marked loaded even when no row holds a reference, so later calls with recurse false skip
        // the query.
        cache.setLoaded(dbGetType(), 1);
      } catch (TresosDBException e) {

        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Writes the reference during an association save; dbSetMasteredTrigger skips the write when the
   * column is already marked as written.
   */
  protected void dbSaveMasteredTrigger(int ref) throws TresosDBException {

    if (! dbIsPersistent())
      return;

    if (m_masteredTrigger != null)
      dbSetMasteredTrigger(m_masteredTrigger, ref);
  }

  /**
   * Lists four parent interfaces for generic model code, while modelGetParent below returns only
   * the BswInternalBehavior link or null.
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
          IARPackage.class,
          IAUTOSAR.class,
          IBswInternalBehavior.class,
          IBswModuleDescription.class);
  }

  /**
   * Reading the parent starts its lazy load; null means no parent, which
   * checkSetBswInternalBehavior treats as a root when a database is set.
   */
  @Override
  public IClassEntity modelGetParent() {

    IClassEntity parent = (IClassEntity) getBswInternalBehavior();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent() {

    return modelGetParent() != null;
  }

  /**
   * Returns a new detached instance; no state is copied from this one.
   */
  @Override
  public IClassEntity newInstance() {
    return new BswTriggerDirectImplementation();
  }

  /**
   * Returns null for every entity passed in.
   */
  @Override
  public String modelGetName(IClassEntity entity) {

    return null;
  }

  /**
   * The type has no children, so each child switch below has no cases and throws for any name.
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
    return new LinkedList<IClassEntity>();
  }

  /**
   * Any child name is rejected, since the switch has no cases.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * Built on first use by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /**
   * The list is unmodifiable, so callers cannot change the shared copy.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
          "masteredTrigger");

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  /**
   * Each call to getMasteredTrigger may load and prune the reference; the list holds zero or one
   * element.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      if ( getMasteredTrigger() != null)
        results.add((IClassEntity) getMasteredTrigger());

    return results;
  }

  /**
   * Only masteredTrigger is known; the result has zero or one element, and other names throw.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "masteredTrigger":
      if ( getMasteredTrigger() != null)
        results.add((IClassEntity) getMasteredTrigger());

      return results;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "masteredTrigger":
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * masteredTrigger is reported as an original reference; unknown names throw.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "masteredTrigger":
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "masteredTrigger":
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  /**
   * Rejects a ref that is not an ITrigger before calling setMasteredTrigger, which replaces any
   * current trigger.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "masteredTrigger":
      if (!(ref instanceof ITrigger))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
      setMasteredTrigger((ITrigger) ref);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * The passed ref is only type-checked; the reference is cleared whatever trigger it names.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "masteredTrigger":
      if (!(ref instanceof ITrigger))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITrigger.class.getSimpleName());
      setMasteredTrigger(null);
      return;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }


  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "masteredTrigger":
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Filled on first use by modelGetAttributeNames and shared in the same way as the reference
   * names.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "masteredTrigger":
      return ITrigger.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
          "task",
          "cat2Isr");

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an unset attribute and one String when it is set; unknown names
   * throw.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "task":
        if (isTaskValid())
          results.add(getTask());
        break;
      case "cat2Isr":
        if (isCat2IsrValid())
          results.add(getCat2Isr());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Up to two values in the order task, cat2Isr; an unset attribute is left out, so a single
   * element does not tell which attribute it came from.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isTaskValid())
      results.add(getTask());
    if (isCat2IsrValid())
      results.add(getCat2Isr());

    return results;
  }

  /**
   * value is cast to String, so another type fails with ClassCastException; a null value unsets
   * the attribute just as modelRemoveAttribute does.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "task":
        setTask((String)value);
        break;
      case "cat2Isr":
        setCat2Isr((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; the named attribute is unset whatever it holds.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "task":
        setTaskInvalid();
        break;
      case "cat2Isr":
        setCat2IsrInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Both attributes hold one value each; unknown names throw.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "task":
          return true;
      case "cat2Isr":
          return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "task":
        return String.class;
      case "cat2Isr":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
    }
  }

  /**
   * Only an AbstractVerifier can check this entity; a null or other verifier adds a status entry
   * instead, and nothing is recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

    if (verifier instanceof AbstractVerifier)
      ((AbstractVerifier)verifier).verifyBswTriggerDirectImplementation(this, status);
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTriggerDirectImplementation"));
    }
    else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTriggerDirectImplementation"));
  }

  /**
   * Definitions are looked up by the factory's model type together with the entity name.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswTriggerDirectImplementation");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswTriggerDirectImplementation", attributeName);
  }
}
