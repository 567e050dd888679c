/*
 * Maps one model entity to rows of the SWC_Vf table, with a single optional string column "value"
 * and two optional parent links, one to a CompuConst and one to a CompuNominatorDenominator.
 * Static loaders run prepared statements and pass each row through the PersistentEntityCache, so
 * every database id has one shared instance. Instance loads read the value column, and setters
 * write straight back through dbSave. Parent links are loaded lazily for the whole class at once:
 * one join query fills the link on every cached instance, then marks a per-class cache slot as
 * loaded (slot 0 for CompuConst, slot 1 for CompuNominatorDenominator). The model* methods give a
 * generic view that exposes only the attribute "value", with no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.valuemodel;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity with one string attribute and up to two parent links; the database binding (m_tresosDB,
 * m_dbId) and the custom-attribute field come from AbstractARObject.
 */
@SuppressWarnings("all")
public class Vf extends AbstractARObject implements IPersistentEntity, IVf, IConstants, IModelElementNames {

  /**
   * Null means the value is unset. It is stored as SQL NULL and left out of modelGetAttribute
   * results.
   */
  protected String m_value;
  /**
   * Filled lazily by dbLoadCompuConst, so read it through getCompuConst; until the class-wide load
   * has run, a persistent instance may still hold null here.
   */
  private ICompuConst m_compuConst = null;
  /**
   * Filled lazily by dbLoadCompuNominatorDenominator, so it is valid only after that load or after
   * a setter call.
   */
  private ICompuNominatorDenominator m_compuNominatorDenominator = null;

  /**
   * Creates a transient instance with no database and an unset id; it gets a row only through
   * dbSave(TresosDB).
   */
  public Vf() {
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface type, while dbGetType below reports the concrete class that the
    // persistence layer uses as its cache key.
    return IVf.class;
  }

  /**
   * Key for PersistentEntityCache lookups and for the per-class "loaded" slots used by the lazy
   * link loaders.
   */
  public Class<?> dbGetType() {
    return Vf.class;
  }

  /**
   * Binds the object to an existing row and reads its value at once with a separate query; dbLoad
   * throws if id is negative.
   */
  @Deprecated
  public Vf(TresosDB tresosDB, long id) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Binds to an existing row and takes the value from the current row of result, where attributes
   * gives the column order, so no extra query runs.
   */
  @Deprecated
  public Vf(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Sets the tresosDB association
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the object is already bound to the same database, so the superclass logic
    // runs only on a real change.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Class Loader
   * Fetches Vf elements from the database
   */
  public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Reuses the named statement when the accessor already has it; otherwise it builds a query
    // that selects every ID in SWC_Vf and registers it under that name.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("Vf_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("Vf_selectIds", accessor.createSelectIds("SWC_Vf", "ID", null, null));
    }
    return dbClassLoadVf(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one row by id. Returns null when binding the id fails (the error is queued) or when no
   * row matches.
   */
  public static IVf dbClassLoadVf(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("Vf_selectClassById", accessor.createSelectRowById("SWC_Vf", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IVf> loadedClasses = dbClassLoadVf(tresosDB, selectClassById, null, recurse);
    // On success the set holds at most the single instance for this id, so the first element in
    // insertion order is the answer.
    return ((loadedClasses == null) || (loadedClasses.size() <= 0)) ? null : loadedClasses.iterator().next();
  }

  /**
   * Convenience form that does not collect the ids of referring rows.
   */
  public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadVf(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs statement and turns each row into a cached Vf. Column 1 must hold the ID. When
   * referingIds is given, the last column must hold the id of the referring row, and each loaded
   * object is paired with it. SQL and query errors are queued on tresosDB instead of thrown, and
   * the objects collected so far are returned.
   */
  public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVf>> referingIds) {

    LinkedHashSet<IVf> classes = new LinkedHashSet<IVf>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The query and the walk over its rows run under the accessor lock, so no other thread can
      // use the shared accessor while this result set is open.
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

        // Only computed when referring ids are wanted. For example, a query returning ID, value
        // and the referring id gives 3, so getLong(3) reads the referrer.
        int columns = (referingIds == null) ? (-1) : result.getMetaData().getColumnCount();

        while (result.next()) {
          IVf o = dbClassLoadCreateClassVf(tresosDB, result, attributes);
          // Null means the row could not be read; that error is already queued, so the row is
          // skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IVf>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Runs after the lock is released. Link loading is per class, so the first object's call
      // runs the join queries and later calls hit the loaded flags and return at once.
      if (recurse) {
        for (IVf o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

    return classes;
  }

  /**
   * Reads the id from column 1 and returns the cached instance if there is one, so repeated loads
   * of one row yield the same object.
   */
  private static IVf dbClassLoadCreateClassVf(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IVf o = (IVf) accessor.getPersistentEntityCache().getEntity(Vf.class, id);
      if (o == null) {
        // Without an attribute list the new instance runs its own query; with one, it reads from
        // the current row of result.
        if (attributes == null) {
          o = new Vf(tresosDB, id);
        } else {
          o = new Vf(tresosDB, id, result, attributes);
        }
        // Registering the new object lets later loads and link resolution find this same instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Retrieve object's data from the database.
   *
   * @return true if successful, otherwise false
   * @throws TresosDBException
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Retrieve object's data from the database. If attributes and result set are given, this
   * attributes are read from the result set. Otherwise a separate SQL query is performed.
   *
   * @return true if successful, otherwise false
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the row id and the database binding are preconditions; a load without them throws
    // instead of returning false.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    } else if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      // With no caller-supplied row, the method runs its own single-row query and is then
      // responsible for closing that result set.
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        // when own query was performed, need to close result set before releasing
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("Vf_selectClassSingleAttributes");

        String[] attrs = { "value" };
        // executing query
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("Vf_selectClassSingleAttributes",
                accessor.createSelectRowById("SWC_Vf", "ID", null, attrs));
          }

          // Replaces any partial caller input so the column lookup below matches the columns this
          // query selects.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // Returns false when the row no longer exists; the advance to the first row is only
          // needed for its own query, because a caller-supplied result is already positioned on a
          // row.
          if ((result == null) || !result.next()) {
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

      // parse result
      try {
        // While this flag is set, the dbSave called by setValue and setValueInvalid returns at
        // once, so loading does not write the value back to the row it came from.
        m_dbLoop = true;

        // Column 1 holds the ID, so the attribute at list position 0 is read from column 2; for
        // the own query ["value"], idx is 2.
        int idx = attributes.indexOf("value") + 2;
        // Decides from the column's reported SQL type, not from the row's content, whether to take
        // the string or mark the value unset.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setValue(result.getString(idx));
        } else {
          setValueInvalid();
        }

        if (ownQuery) {
          // if this is not an own query, then result set is
          // processed elsewhere
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // set custom attributes
      m_customAttributes = null;

    }

    // Reached after a parsed row; the custom-attribute field has been cleared after each load.
    return true;
  }

  /**
   * Loads referenced objects.
   */
  public void dbLoadReferenced() throws TresosDBException {

    // Non-recursive loads, so each link query runs only once per class until the cache slot is
    // reset.
    dbLoadCompuConst(false);
    dbLoadCompuNominatorDenominator(false);

  }

  /**
   * Saves the object and all associated objects (0..n and 0..1 references only) to the database.
   */
  public void dbSave() throws TresosDBException {
    // Acts only on an object that is already bound and persistent, so this form updates an
    // existing row; a new object needs dbSave(TresosDB) to be inserted.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saves the object and all associated objects (0..n and 0..1 references only) to the database.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs selects what to write; DB_SAVE_ASSOCIATIONS alone writes only the links. A transient
   * object gets a new row, and a persistent one has its row updated. It runs in its own
   * transaction unless the caller already holds one.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad so that setters called while parsing do not trigger writes.
    if (m_dbLoop) {
      return;
    }

    // A persistent object may not be written to a second database.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    } else if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    } else if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // A null argument means "the current database"; otherwise the argument becomes the object's
    // binding before the parent check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent found through the links must live in the same database; this call may run the
    // lazy link loads.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Remembers whether a transaction was already open, so that only one this call opened is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row. No attribute row is
      // written in this branch.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Links can only be written for an object that already has a row.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
        dbSaveCompuNominatorDenominator(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Insert path: the value is bound as parameter 1, or as VARCHAR NULL when unset.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Vf_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("Vf_insertSingleAttributes",
                accessor.createInsertRow("SWC_Vf", null, new String[] { "value" }));
          }

          if (isValueValid()) {
            insertSingleAttributes.setString(1, getValue());
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }

          // Exactly one inserted row counts as success. On the early return, the finally block
          // rolls back any transaction this call opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated key makes the object persistent; the custom-attribute save, cache
          // registration and link writes below all rely on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // save custom attributes
        dbSaveCustomAttributes();

        // Cached only after the id is known, because the cache is keyed by type and id.
        accessor.getPersistentEntityCache().addEntity(this);

        // Under DB_SAVE_BOTH a freshly inserted object also writes its links in the same
        // transaction.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

          dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
          dbSaveCompuNominatorDenominator(DB_SAVE_ASSOCIATIONS);

        }

      } else {
        // Update path for a persistent object: the value goes in parameter 1 and the row id in
        // parameter 2.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Vf_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("Vf_updateSingleAttributes",
                accessor.createUpdateRow("SWC_Vf", "ID", null, new String[] { "value" }));
          }

          if (isValueValid()) {
            updateSingleAttributes.setString(1, getValue());
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }

          updateSingleAttributes.setLong(2, m_dbId);
          // Any row count other than one is queued as a failure, and the early return lets the
          // finally block undo a transaction that this call owns.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Vf"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call opened; an outer caller keeps control of its own.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If an error or early return skipped the commit, the transaction this call opened is still
      // active and is rolled back here.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Detaches both links, removes the row and custom attributes, evicts the object from the cache,
   * and leaves it transient with id -1 and no database.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // Clearing a non-null link runs dbUnset…, which calls dbDelete again. That nested call finds
    // the links already null, deletes the row and clears m_dbId, so the check below then returns.
    unsetAllCompuConst();
    unsetAllCompuNominatorDenominator();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();

    // Uses its own transaction unless the caller already has one, with the same commit and
    // rollback pattern as dbSave.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Vf_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("Vf_removeSingleAttributes", accessor.deleteRowById("SWC_Vf", "ID"));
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

    // Evicting the object stops later loads of the same id from returning this now-detached
    // instance.
    accessor.getPersistentEntityCache().removeEntity(this);

    // After this the object is transient again; a later dbSave(db) would insert it as a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Writes through at once: dbSave() updates the row when the object is bound and persistent, and
   * does nothing for a transient object.
   */
  public synchronized void setValue(String value) throws TresosDBException {
    m_value = value;
    dbSave();
  }

  public synchronized String getValue() {
    return m_value;
  }

  /**
   * The value counts as set exactly when it is non-null, including an empty string.
   */
  public synchronized boolean isValueValid() {
    return m_value != null;
  }

  public synchronized boolean isValueOptional() {
    return true;
  }

  /**
   * Stores null, which dbSave writes as SQL NULL.
   */
  public synchronized void setValueInvalid() throws TresosDBException {
    m_value = null;
    dbSave();
  }

  /**
   * Returns the lazily loaded link cast to the concrete CompuConst class.
   */
  protected CompuConst getCompuConst_() {
    dbLoadCompuConst(false);
    return (CompuConst) m_compuConst;
  }

  protected void setCompuConst_(ICompuConst compuConst) {
    setCompuConst(compuConst);
  }

  /**
   * Loads the link first so the identity check compares against the stored state. It then
   * validates the new parent and hands the change to nonRecursiveSetCompuConst.
   */
  public void setCompuConst(ICompuConst compuConst) throws TresosDBException {
    dbLoadCompuConst(false);

    if (m_compuConst == compuConst) {
      return;
    }

    // Validation runs only when the link really changes; setting the current value again is a
    // no-op.
    checkSetCompuConst(compuConst);

    nonRecursiveSetCompuConst(compuConst);
  }

  /**
   * Changes the one-to-one link and keeps both sides in step. The old parent's back-link is
   * cleared, and the new parent is taken from any Vf that held it. The object then adopts the
   * parent's database. Passing null deletes this object's row through dbUnsetCompuConst.
   */
  public void nonRecursiveSetCompuConst(ICompuConst compuConst) throws TresosDBException {
    dbLoadCompuConst(false);

    if (m_compuConst == compuConst) {
      return;
    }

    // The old parent is detached through its non-recursive setter, so it does not call back into
    // this method.
    ICompuConst old = m_compuConst;
    if (old instanceof CompuConst) {
      ((CompuConst) old).nonRecursiveSetVf(null);
    }

    // Clearing the link removes this object from the database; the unbind below is skipped at once
    // if dbDelete already cleared the binding.
    if (compuConst == null) {
      m_compuConst = null;
      dbUnsetCompuConst(old);
      dbSetTresosDB(null);
    }

    // Reached on both branches; with a null argument this only reassigns null, and the block below
    // is skipped.
    m_compuConst = compuConst;
    if (m_compuConst != null) {
      // A CompuConst holds a single Vf. The previous owner is made to drop it, and per the null
      // branch above that deletes the previous owner's row if it is persistent.
      if (m_compuConst.getVf() instanceof Vf) {
        ((Vf) m_compuConst.getVf()).nonRecursiveSetCompuConst(null);
      }
      if (m_compuConst instanceof CompuConst) {
        ((CompuConst) m_compuConst).nonRecursiveSetVf(this);
      }

      // The object follows its parent into the parent's database.
      dbSetTresosDB(m_compuConst.dbGetTresosDB());
      dbSetCompuConst(m_compuConst);
    }
  }

  /**
   * Null is always accepted. A bound object must already have a parent, and a new parent must not
   * belong to a different database.
   */
  private void checkSetCompuConst(ICompuConst compuConst) throws TresosDBException {
    if (compuConst == null) {
      return;
    }

    // A bound object without any parent link is refused.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    } else if ((dbGetTresosDB() != null) && (compuConst.dbGetTresosDB() != null) && (dbGetTresosDB() != compuConst.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing the link goes through the normal setter, so a persistent object loses its row.
   */
  protected void unsetAllCompuConst() throws TresosDBException {
    setCompuConst(null);
  }

  /**
   * Triggers the lazy load so the answer reflects the database, not just the in-memory field.
   */
  public boolean isCompuConstValid() throws TresosDBException {
    dbLoadCompuConst(false);

    return (m_compuConst != null);
  }

  public boolean isCompuConstOptional() {
    return true;
  }

  /**
   * Each read first ensures the class-wide link load has run.
   */
  public ICompuConst getCompuConst() throws TresosDBException {
    dbLoadCompuConst(false);
    return m_compuConst;
  }

  private void dbSetCompuConst(ICompuConst compuConst) throws TresosDBException {
    dbSetCompuConst(compuConst, DB_SAVE_BOTH);
  }

  private void dbSetCompuConst(ICompuConst compuConst, int ref) throws TresosDBException {

  }

  /**
   * Dropping the parent link deletes this object's own row and cache entry through dbDelete.
   */
  private void dbUnsetCompuConst(ICompuConst compuConst) {

    dbDelete();

  }

  /**
   * Loads the CompuConst link for every cached Vf with a single join query, then marks slot 0 of
   * the Vf cache entry as loaded. Later non-recursive calls on any instance return at once. Errors
   * are queued, and the slot stays unmarked so the next call retries.
   */
  protected void dbLoadCompuConst(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // The loaded flag is per class, not per instance, so one query serves all Vf objects.
      if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
        return;
      }

      // Columns of the CompuConst table read along with its ID, so the related objects can be
      // built from the same rows.
      List<String> dbLoadAttributesCompuConst = Arrays.asList( new String[] { "v", "vt" } ) ;
      PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadCompuConst");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("Vf_dbLoadCompuConst",
              accessor.createSelectIdsFromJoin("SWC_CompuConst", "ID", null, "SWC_Vf", "ID", "Vf_CompuConst_ID", dbLoadAttributesCompuConst.toArray(new String[dbLoadAttributesCompuConst.size()])));
        }

        // Collects pairs where the first value is used as a Vf id and the second as the linked
        // CompuConst.
        List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();

        CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuConst, recurse, referencedIds);

        // Only this instance's link is reset before the results are applied; links on other
        // instances are only overwritten by matching pairs.
        m_compuConst = null;

        // Ensures the full Vf class load runs at most once per pass, even when several referring
        // ids are missing from the cache.
        boolean isDbClassLoadVf = false;
        for (Pair<Long, ICompuConst> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IVf other = (IVf) cache.getEntity(this.dbGetType(), id);
          // For example, with pairs (5, A) and (9, B) where Vf 9 is not cached, all Vf rows are
          // loaded once. Vf 9 is then found and its field set to B.
          if ((other == null) && !isDbClassLoadVf) {
            dbClassLoadVf(m_tresosDB, false);
            isDbClassLoadVf = true;
            other = (IVf) cache.getEntity(this.dbGetType(), id);
          }
          // Writes the field directly, with no back-link update and no save, because the state
          // comes straight from the database.
          if (other instanceof Vf) {
            ((Vf) other).m_compuConst = referencedId.getLast();
          }
        }

        // Marked only after every pair was applied, so a failed query is retried on the next call.
        cache.setLoaded(this.dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Transient objects and empty links are skipped before the link is handed to dbSetCompuConst
   * with the given ref mode.
   */
  protected void dbSaveCompuConst(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_compuConst != null) {
      dbSetCompuConst(m_compuConst, ref);
    }
  }

  /**
   * Returns the lazily loaded link cast to the concrete CompuNominatorDenominator class.
   */
  protected CompuNominatorDenominator getCompuNominatorDenominator_() {
    dbLoadCompuNominatorDenominator(false);
    return (CompuNominatorDenominator) m_compuNominatorDenominator;
  }

  protected void setCompuNominatorDenominator_(ICompuNominatorDenominator compuNominatorDenominator) {
    setCompuNominatorDenominator(compuNominatorDenominator);
  }

  /**
   * Same flow as setCompuConst: lazy load, identity shortcut, validation, then the non-recursive
   * change.
   */
  public void setCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
    dbLoadCompuNominatorDenominator(false);

    if (m_compuNominatorDenominator == compuNominatorDenominator) {
      return;
    }

    checkSetCompuNominatorDenominator(compuNominatorDenominator);

    nonRecursiveSetCompuNominatorDenominator(compuNominatorDenominator);
  }

  /**
   * Unlike the CompuConst link, the parent is updated through add and remove calls, and no other
   * Vf's link is cleared. Passing null deletes this object's row through
   * dbUnsetCompuNominatorDenominator.
   */
  public void nonRecursiveSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
    dbLoadCompuNominatorDenominator(false);

    if (m_compuNominatorDenominator == compuNominatorDenominator) {
      return;
    }

    ICompuNominatorDenominator old = m_compuNominatorDenominator;
    // Removes this object from the old parent without calling back into this method.
    if (old instanceof CompuNominatorDenominator) {
      ((CompuNominatorDenominator) old).nonRecursiveRemoveVf(this);
    }

    // Clearing the link deletes this object from the database; the later unbind returns early if
    // dbDelete already cleared the binding.
    if (compuNominatorDenominator == null) {
      m_compuNominatorDenominator = null;
      dbUnsetCompuNominatorDenominator(old);
      dbSetTresosDB(null);
    }

    // Reached on both branches; with a null argument the block below is skipped.
    m_compuNominatorDenominator = compuNominatorDenominator;
    if (m_compuNominatorDenominator != null) {
      // Registers this object with its new parent, then joins the parent's database.
      if (m_compuNominatorDenominator instanceof CompuNominatorDenominator) {
        ((CompuNominatorDenominator) m_compuNominatorDenominator).nonRecursiveAddVf(this);
      }

      dbSetTresosDB(m_compuNominatorDenominator.dbGetTresosDB());
      dbSetCompuNominatorDenominator(m_compuNominatorDenominator);
    }
  }

  /**
   * Same rules as checkSetCompuConst: null is always accepted, a bound object needs an existing
   * parent, and databases must match.
   */
  private void checkSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
    if (compuNominatorDenominator == null) {
      return;
    }

    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    } else if ((dbGetTresosDB() != null) && (compuNominatorDenominator.dbGetTresosDB() != null) && (dbGetTresosDB() != compuNominatorDenominator.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clearing this link through the setter deletes a persistent object's row.
   */
  protected void unsetAllCompuNominatorDenominator() throws TresosDBException {
    setCompuNominatorDenominator(null);
  }

  /**
   * Goes through the getter, so the lazy load has run before the check.
   */
  public boolean isCompuNominatorDenominatorValid() throws TresosDBException {
    return (getCompuNominatorDenominator() != null);
  }

  public boolean isCompuNominatorDenominatorOptional() {
    return true;
  }

  public ICompuNominatorDenominator getCompuNominatorDenominator() throws TresosDBException {
    dbLoadCompuNominatorDenominator(false);
    return m_compuNominatorDenominator;
  }

  private void dbSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
    dbSetCompuNominatorDenominator(compuNominatorDenominator, DB_SAVE_BOTH);
  }

  private void dbSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, int ref) throws TresosDBException {

  }

  /**
   * Dropping this parent link also deletes this object's own row through dbDelete.
   */
  private void dbUnsetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {

    dbDelete();

  }

  /**
   * Same bulk loading as dbLoadCompuConst, but it uses cache slot 1 and selects only the ids of
   * the CompuNominatorDenominator table.
   */
  protected void dbLoadCompuNominatorDenominator(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // Slot 1 is the class-wide flag for this link, separate from slot 0 for the CompuConst link.
      if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
        return;
      }

      // An empty list means the join returns only the ID and the referring Vf id.
      List<String> dbLoadAttributesCompuNominatorDenominator = Arrays.asList( new String[0] ) ;
      PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadCompuNominatorDenominator");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("Vf_dbLoadCompuNominatorDenominator",
              accessor.createSelectIdsFromJoin("SWC_CompuNominatorDenominator", "ID", null, "SWC_Vf", "ID", "Vf_CompuNominatorDenominator_ID", dbLoadAttributesCompuNominatorDenominator.toArray(new String[dbLoadAttributesCompuNominatorDenominator.size()])));
        }

        List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();

        CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, query, dbLoadAttributesCompuNominatorDenominator, recurse, referencedIds);

        m_compuNominatorDenominator = null;

        // As in the CompuConst loader, a missing Vf triggers at most one full class load per pass.
        boolean isDbClassLoadVf = false;
        for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IVf other = (IVf) cache.getEntity(this.dbGetType(), id);
          if ((other == null) && !isDbClassLoadVf) {
            dbClassLoadVf(m_tresosDB, false);
            isDbClassLoadVf = true;
            other = (IVf) cache.getEntity(this.dbGetType(), id);
          }
          if (other instanceof Vf) {
            ((Vf) other).m_compuNominatorDenominator = referencedId.getLast();
          }
        }

        // Marked only after a successful query, so an error leaves the next call free to retry.
        cache.setLoaded(this.dbGetType(), 1);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Skips transient objects and an empty link; otherwise it hands the link on with the given ref
   * mode.
   */
  protected void dbSaveCompuNominatorDenominator(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_compuNominatorDenominator != null) {
      dbSetCompuNominatorDenominator(m_compuNominatorDenominator, ref);
    }
  }

  /**
   * A fixed list of eight parent interfaces; modelGetParent itself only checks the CompuConst and
   * CompuNominatorDenominator links.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
        ICompu.class,
        ICompuConst.class,
        ICompuMethod.class,
        ICompuNominatorDenominator.class,
        ICompuRationalCoeffs.class,
        ICompuScale.class
    });
  }

  /**
   * The CompuConst link wins when both links are set. Both getters may first run their lazy
   * database loads.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity) getCompuConst();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getCompuNominatorDenominator();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Factory hook that returns a new transient, unbound instance.
   */
  public IClassEntity newInstance() {
    return new Vf();
  }

  /**
   * This entity has no name, so null is returned for any argument.
   */
  public String modelGetName(IClassEntity entity) {

    return null;
  }

  /**
   * No child roles exist, so the child queries below return empty lists and the name-based ones
   * reject every name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * The switch has only a default branch, so every name ends in the exception; a null name makes
   * the String switch throw a NullPointerException first.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /*
   * modelIsSingleValueChild(String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /*
   * modelIsChildOrdered(String)
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  /*
   * modelSortOrderedChilds(String, Comparator<IClassEntity>)
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /**
   * This entity has no association references, so any name is rejected.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * Built once, on first use by modelGetAttributeNames, then shared by all instances as an
   * unmodifiable list.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      break;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  /**
   * The list holds the single attribute "value", matching the one column this class persists.
   */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
      new String[] {
          "value"
      }
      );

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list when the value is unset and one element otherwise; any other name
   * throws.
   */
  @SuppressWarnings("unchecked")
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    switch (name) {
    case "value":
      if (isValueValid()) {
        results.add(getValue());
      }
      return results;
    default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * Holds the value only when it is set, so an unset value gives an empty list.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if (isValueValid()) {
      results.add(getValue());
    }

    return results;
  }

  /*
   * modelAddAttribute(String, Object)
   */
  public void modelAddAttribute(String name, Object value) {
    // The value must be a String, since the cast fails for other types. Setting it writes through
    // to the database like setValue.
    switch (name) {
    case "value":
      setValue((String) value);
      return;
    default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /*
   * modelRemoveAttribute(String, Object)
   */
  public void modelRemoveAttribute(String name, Object value) {
    // Clears the value whatever object is passed, and persists the clearing through
    // setValueInvalid.
    switch (name) {
    case "value":
      setValueInvalid();
      return;
    default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /*
   * modelIsSingleValueAttribute(String)
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // "value" holds at most one entry.
    switch (name) {
    case "value":
      return true;
    default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * The only attribute is a String; other names throw.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "value":
      return String.class;
    default:
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  /**
   * Dispatches on the verifier's type. AbstractVerifier runs verifyVf, null reports
   * MISSING_VERIFIER, and any other type reports INCOMPATIBLE_VERIFIER. With a null status nothing
   * is reported in the latter two cases.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyVf(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Vf.class.getName()));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Vf.class.getName()));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and the entity key "Vf".
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Vf");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Vf", attributeName);
  }
}
