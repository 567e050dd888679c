/*
 * Keeps an object with an optional string prefix, a set of references to mode declaration groups,
 * and one optional parent in a relational store reached through DatabaseAccessor. The parent is
 * either an SWC internal behavior or a BSW internal behavior. Static loaders run prepared
 * statements and take instances from PersistentEntityCache, building and caching any that are
 * missing. Setters write through by calling dbSave, which does nothing while the object is
 * transient. References are loaded lazily and class-wide: the first load reads every link row,
 * hands the results to all cached instances, and sets a per-class loaded flag (slot 0, 1 or 2).
 * Clearing the parent deletes the object's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity for one table row plus a link table for its references; the model* methods
 * expose the prefix attribute and the single reference kind "modeDeclarationGroup" by name, and
 * the class accepts no children.
 */
public class IncludedModeDeclarationGroupSet
    extends AbstractARObject
    implements IPersistentEntity, IIncludedModeDeclarationGroupSet, IConstants, IModelElementNames {
  /**
   * Null means the prefix is unset: isPrefixValid tests for non-null, and save writes SQL NULL in
   * that case.
   */
  protected String m_prefix;

  /**
   * Creates a transient instance with no database and no id; newInstance uses it.
   */
  public IncludedModeDeclarationGroupSet() {
  }

  /**
   * Returns the public interface type for model callers, while dbGetType returns the concrete
   * class that serves as the key for cache lookups and loaded flags.
   */
  public Class<? extends IEntity> getClassType() {
    return IIncludedModeDeclarationGroupSet.class;
  }

  public Class<?> dbGetType() {
    return IncludedModeDeclarationGroupSet.class;
  }

  /**
   * Reads the prefix immediately through its own single-row query; if the row is missing, dbLoad
   * returns false and the object keeps an unset prefix.
   */
  @Deprecated
  public IncludedModeDeclarationGroupSet(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Takes the prefix from a result set the caller has already positioned on a row, using the
   * attributes list to find the column; the caller keeps ownership of the result set.
   */
  @Deprecated
  public IncludedModeDeclarationGroupSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, so the superclass is only called for a real
   * switch, including a switch to null.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SWC2_IncludedModeDeclarationGroupSet. The select statement is created on
   * first use and then reused under its key.
   */
  public static LinkedHashSet<IIncludedModeDeclarationGroupSet> dbClassLoadIncludedModeDeclarationGroupSet(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_selectIds", accessor.createSelectIds("SWC2_IncludedModeDeclarationGroupSet", "ID", null, null));
    }
    return dbClassLoadIncludedModeDeclarationGroupSet(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a fresh select-by-id statement on every call, binds the id, and returns the first
   * loaded entity. It returns null when no row matches, when binding fails, or when the query
   * errors; failures are queued on tresosDB rather than thrown.
   */
  public static IIncludedModeDeclarationGroupSet dbClassLoadIncludedModeDeclarationGroupSet(TresosDB tresosDB, long id, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById =
        accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_selectClassById", accessor.createSelectRowById("SWC2_IncludedModeDeclarationGroupSet", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IIncludedModeDeclarationGroupSet> loadedClasses = dbClassLoadIncludedModeDeclarationGroupSet(tresosDB, selectClassById, null, recurse);
    // Iteration order of the LinkedHashSet follows row order, so this is the entity built from the
    // first row.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IIncludedModeDeclarationGroupSet> dbClassLoadIncludedModeDeclarationGroupSet(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIncludedModeDeclarationGroupSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Central loader that every other loader and reference loader goes through. Rows are read while
   * holding the accessor lock. Recursion into referenced data runs only after the lock is released
   * and the result is closed. On an SQL error the error is queued and whatever was collected so
   * far is returned. Pass referingIds to collect, for every row, the value of its last column
   * paired with the entity built from that row.
   */
  public static LinkedHashSet<IIncludedModeDeclarationGroupSet> dbClassLoadIncludedModeDeclarationGroupSet(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIncludedModeDeclarationGroupSet>> referingIds) {
    LinkedHashSet<IIncludedModeDeclarationGroupSet> classes = new LinkedHashSet();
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
        if (result == null) {
          return classes;
        }
        // the referring id is delivered in the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // Each row becomes one entity; the cache lookup inside the create helper makes repeated
        // ids resolve to the same instance.
        while (result.next()) {
          IIncludedModeDeclarationGroupSet o = dbClassLoadCreateClassIncludedModeDeclarationGroupSet(tresosDB, result, attributes);
          if (o != null) {
            classes.add(o);
            if (referingIds != null) {
              // A pair is added for every row even when the set already held the entity. For
              // example, an entity reached from two referring rows appears once in classes but
              // twice in referingIds.
              referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
          }
        }
        // The result is closed inside the synchronized block, before any recursive loading
        // re-enters the accessor.
        result.close();
      }
      // With recurse, each loaded entity also loads its references and parent links, which run
      // their own queries.
      if (recurse) {
        Iterator localIterator = classes.iterator();
        while (localIterator.hasNext()) {
          IIncludedModeDeclarationGroupSet o = (IIncludedModeDeclarationGroupSet) localIterator.next();
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Maps one row to an instance: the cache is checked by concrete class and id first, so an id
   * already loaded keeps its existing object and its in-memory state.
   */
  private static IIncludedModeDeclarationGroupSet dbClassLoadCreateClassIncludedModeDeclarationGroupSet(TresosDB tresosDB, ResultSet result,
      List<String> attributes)
      throws TresosDBException {
    try {
      // Column 1 always carries the row id, whatever attribute columns the statement adds.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IIncludedModeDeclarationGroupSet o = (IIncludedModeDeclarationGroupSet) accessor.getPersistentEntityCache()
          .getEntity(IncludedModeDeclarationGroupSet.class, id);
      if (o == null) {
        if (attributes == null) {
          // Without an attribute list the constructor issues its own query for the prefix;
          // otherwise it reads the prefix from the current row.
          o = new IncludedModeDeclarationGroupSet(tresosDB, id);
        } else {
          o = new IncludedModeDeclarationGroupSet(tresosDB, id, result, attributes);
        }
        // The object is added to the cache only after its constructor has loaded it. Later lookups
        // of this id return this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  public boolean dbLoad()
      throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Requires a non-negative id and a database, and throws otherwise. It returns false when the row
   * is missing or the query fails; the failure is queued, not thrown. A caller that passes a
   * result set must already have moved it onto the row.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException {
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A missing result or a missing attribute list triggers a private query; both must be
      // supplied to use the caller's row.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_selectClassSingleAttributes");
        String[] attrs = {
            "prefix"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_IncludedModeDeclarationGroupSet", "ID", null, attrs));
          }

          // The attribute list is replaced so that the column lookup below matches the private
          // statement, which selects only "prefix".
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // next() positions the private result on the row; an empty result means no row has this
          // id.
          if ((result == null) || (!result.next()))
        {
            return false;
          }
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }

      }

      try
      {
        // While this flag is set, dbSave returns at once, so setPrefix and setPrefixInvalid do not
        // write the freshly read value straight back.
        m_dbLoop = true;

        // column 1 holds the ID, attribute columns follow
        int idx = attributes.indexOf("prefix") + 2;
        // With attributes ["prefix"], indexOf gives 0, so idx is 2. When the metadata reports type
        // java.sql.Types.NULL for that column, the prefix becomes unset instead of being read.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setPrefix(result.getString(idx));
        else {
          setPrefixInvalid();
        }
        // Only the result this method opened is closed; a result passed in stays open for the
        // caller.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared in finally so that a read error cannot leave saving disabled.
        m_dbLoop = false;
      }

      // Cached custom attributes are dropped after each successful load.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads the reference set and both parent links without recursing into the referenced entities.
   */
  public void dbLoadReferenced()
      throws TresosDBException {
    dbLoadModeDeclarationGroup(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadBswInternalBehavior(false);
  }

  /**
   * A transient object (no database or negative id) keeps changes in memory only. This is what
   * setters rely on before the first save.
   */
  public void dbSave()
      throws TresosDBException {
    if ((m_tresosDB == null) || (m_dbId < 0L))
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB)
      throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when the id is negative and otherwise updates it. refs selects whether link
   * rows are written; with DB_SAVE_ASSOCIATIONS alone, only links are written. An object already
   * stored in one database cannot be saved into another, and refs must share a bit with
   * DB_SAVE_BOTH.
   */
  public void dbSave(TresosDB tresosDB, int refs)
      throws TresosDBException {
    // A save reached from inside dbLoad is ignored.
    if (m_dbLoop) {
      return;
    }
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Saving a persistent object with an explicit database and any refs other than
    // DB_SAVE_ASSOCIATIONS does nothing; the no-argument dbSave passes null to reach the update
    // path.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument means the object's own database; a non-null one binds this object to it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, if any, must already live in the same database, because the object is saved
    // beneath it.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started here only if none is open. In that case the finally block rolls
    // back any transaction still open, which covers every early return before the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // With refs == DB_SAVE_ASSOCIATIONS, only the references are rewritten. An existing row is required, and
      // nothing is ever inserted.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // Writing only links needs an existing row, because each link row carries this object's
        // id.
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0L) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_insertSingleAttributes",
                accessor.createInsertRow("SWC2_IncludedModeDeclarationGroupSet", null,
                new String[] {
                    "prefix"
                }));
          }

          // Parameter 1 is the prefix; an unset prefix is bound as SQL NULL of type
          // java.sql.Types.VARCHAR (12).
          if (isPrefixValid())
            insertSingleAttributes.setString(1, getPrefix());
          else {
            insertSingleAttributes.setNull(1, 12);
          }
          // Exactly one inserted row counts as success. Otherwise the error is queued and the
          // return skips the commit, so the transaction begun here is rolled back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

            return;
          }

          // The id the accessor reports for the inserted row becomes this object's id; link rows
          // and the cache entry below depend on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only after the id exists.
        dbSaveCustomAttributes();

        // Caching the new object lets later loads of this id return this instance rather than a
        // second copy.
        accessor.getPersistentEntityCache().addEntity(this);
        // Link rows for references added while the object was transient are written now, since
        // dbSetModeDeclarationGroup skips them before the object has a row.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveModeDeclarationGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // The update binds the prefix as parameter 1 and the row id as parameter 2.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_updateSingleAttributes",
                accessor.createUpdateRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null,
                new String[] {
                    "prefix"
                }));
          }

          if (isPrefixValid())
            updateSingleAttributes.setString(1, getPrefix());
          else {
            updateSingleAttributes.setNull(1, 12);
          }
          updateSingleAttributes.setLong(2, m_dbId);
          // Exactly one updated row counts as success; any other count is queued as an error and
          // the transaction begun here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_IncludedModeDeclarationGroupSet"));

            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      }

      // The commit happens only when this method started the transaction; an outer transaction is
      // left for its owner to finish.
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (accessor.hasTransaction()))
        accessor.rollbackTransaction();
    }
  }

  /**
   * Removes all link rows first, then detaches from both parents, then deletes custom attributes
   * and the row. The object then leaves the cache and becomes transient again. Calling it on a
   * transient object does nothing.
   */
  public void dbDelete()
      throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    // Link rows are deleted while this object's id is still set, because the delete statement
    // selects them by that id.
    unsetAllModeDeclarationGroup();
    // Detaching a parent runs nonRecursiveSet with null, which calls dbDelete again; that inner
    // call completes the deletion, and the check below then stops this outer one.
    unsetAllSwcInternalBehavior();
    unsetAllBswInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      // The row itself is removed after the reference cleanup above.
      return;
    }
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_removeSingleAttributes",
              accessor.deleteRowById("SWC2_IncludedModeDeclarationGroupSet", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a missing row produces no error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }

    }

    // Runs whether or not the delete statement succeeded, so afterwards the object is always
    // transient and no longer cached.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Synchronized on this object. The new value is written at once when the object is persistent;
   * if the object is transient or a load is running, dbSave does nothing.
   */
  public synchronized void setPrefix(String prefix)
      throws TresosDBException {
    m_prefix = prefix;

    dbSave();
  }

  public synchronized String getPrefix() {
    return m_prefix;
  }

  /**
   * Throws when the prefix is null, so callers get either a real value or an exception.
   */
  public synchronized String getValidPrefix() throws TresosDBException {
    if (!isPrefixValid()) {
      throw newInvalidQueryException("Prefix");
    }
    return getPrefix();
  }

  public synchronized boolean isPrefixValid() {
    return m_prefix != null;
  }

  public synchronized boolean isPrefixOptional()
  {
    return true;
  }

  /**
   * Clears the prefix; a persistent object then stores SQL NULL in the prefix column.
   */
  public synchronized void setPrefixInvalid()
      throws TresosDBException {
    m_prefix = null;

    dbSave();
  }

  /**
   * Null until the first load or save; afterwards holds the referenced groups in insertion order,
   * with no duplicates.
   */
  private LinkedHashSet<IModeDeclarationGroup> m_modeDeclarationGroups = null;

  /**
   * Replaces the whole reference set by removing each current reference one at a time and then
   * adding each new one. A group present in both sets has its link row deleted and inserted again.
   * A null argument only clears the set.
   */
  protected void setModeDeclarationGroups_(Set<IModeDeclarationGroup> modeDeclarationGroups)
  {
    Set<? extends IModeDeclarationGroup> entities = getModeDeclarationGroups();
    if (entities != null) {
      // iterate over a copy, the removal modifies the underlying set
      Iterator localIterator1 = new ArrayList<IModeDeclarationGroup>(entities).iterator();
      while (localIterator1.hasNext()) {
        IModeDeclarationGroup entity = (IModeDeclarationGroup) localIterator1.next();
        removeModeDeclarationGroup(entity);
      }
    }

    if (modeDeclarationGroups != null) {
      Iterator localIterator2 = modeDeclarationGroups.iterator();
      while (localIterator2.hasNext()) {
        IModeDeclarationGroup entity = (IModeDeclarationGroup) localIterator2.next();
        addModeDeclarationGroup(entity);
      }
    }
  }

  /**
   * Returns the live internal set, not a copy, after dangling references have been pruned; changes
   * to it bypass the link table.
   */
  protected LinkedHashSet<ModeDeclarationGroup> getModeDeclarationGroups_() {
    dbLoadModeDeclarationGroup(false);
    checkModeDeclarationGroup();
    Object result = m_modeDeclarationGroups;
    return (LinkedHashSet) result; } 
  /**
   * Rejects null. It loads the set first so that membership reflects the database. A group already
   * present is ignored; otherwise it is added in memory and then, when both sides are persistent,
   * stored as a link row.
   */
  public void addModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException { Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
    dbLoadModeDeclarationGroup(false);

    if (m_modeDeclarationGroups.contains(modeDeclarationGroup)) {
      return;
    }

    // The check comes before the in-memory add, so a rejected group leaves the set unchanged.
    checkAddModeDeclarationGroup(modeDeclarationGroup);

    m_modeDeclarationGroups.add(modeDeclarationGroup);

    dbSetModeDeclarationGroup(modeDeclarationGroup);
  }

  private void checkAddModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup)
    throws TresosDBException
  {
    // Either side without a database is accepted; only two different non-null databases are
    // refused.
    if ((dbGetTresosDB() != null) && (modeDeclarationGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != modeDeclarationGroup.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Rejects null. A group not in the set is ignored; otherwise it is removed in memory and its
   * link row is deleted if one was written.
   */
  public void removeModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
    Assert.assertNotNull("modeDeclarationGroup", modeDeclarationGroup);
    dbLoadModeDeclarationGroup(false);

    if (!m_modeDeclarationGroups.contains(modeDeclarationGroup)) {
      return;
    }

    m_modeDeclarationGroups.remove(modeDeclarationGroup);

    dbUnsetModeDeclarationGroup(modeDeclarationGroup);
  }

  /**
   * Clears the field to null and deletes every link row of this object with one statement.
   * Tracking is cleared only for the groups the field held; a field that was never loaded leaves
   * tracking as it was.
   */
  protected void unsetAllModeDeclarationGroup() throws TresosDBException {
    Set<? extends IModeDeclarationGroup> modeDeclarationGroups = m_modeDeclarationGroups;
    m_modeDeclarationGroups = null;

    dbUnsetModeDeclarationGroup(modeDeclarationGroups);
  }

  /**
   * The returned view cannot be modified, but it reflects later changes through
   * addModeDeclarationGroup and removeModeDeclarationGroup.
   */
  public Set<? extends IModeDeclarationGroup> getModeDeclarationGroups() throws TresosDBException {
    dbLoadModeDeclarationGroup(false);
    checkModeDeclarationGroup();
    return Collections.unmodifiableSet(m_modeDeclarationGroups);
  }

  /**
   * Runs only for a persistent object. It drops every referenced group that is no longer
   * persistent. For example, with A stored and B deleted, B leaves the set and link rows pointing
   * to deleted groups are removed from the table.
   */
  private void checkModeDeclarationGroup()
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      Set<IModeDeclarationGroup> dangling = null;
      Iterator localIterator = m_modeDeclarationGroups.iterator();
      while (localIterator.hasNext()) {
        IModeDeclarationGroup modeDeclarationGroup = (IModeDeclarationGroup) localIterator.next();
        if (!modeDeclarationGroup.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet();
          }
          dangling.add(modeDeclarationGroup);
        }
      }
      if (dangling != null) {
        m_modeDeclarationGroups.removeAll(dangling);
        dbUnsetModeDeclarationGroups_Dangling(dangling);
      }
    }
  }

  public boolean isModeDeclarationGroupOptional() {
    return true;
  }

  private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) throws TresosDBException {
    dbSetModeDeclarationGroup(modeDeclarationGroup, DB_SAVE_BOTH);
  }
  /**
   * Groups whose link row is known to exist, filled by inserts and by loading. dbSet uses it to
   * skip duplicate inserts, and dbUnset uses it to delete only rows it knows about.
   */
  private HashSet<IModeDeclarationGroup> m_dbIsSetModeDeclarationGroups = new HashSet(4);

  /**
   * Writes nothing while this object is transient; dbSaveModeDeclarationGroup writes the row after
   * the insert. A persistent object may only reference persistent groups: this case throws rather
   * than queueing an error.
   */
  private void dbSetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!modeDeclarationGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IncludedModeDeclarationGroupSet", "modeDeclarationGroup",
              getNearestIdentifiableAsPath(), "IModeDeclarationGroup"));
        }

        // Each pair of this object and a group is inserted at most once while the group stays
        // tracked.
        if (!m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup)) {
          long otherId = modeDeclarationGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbSetModeDeclarationGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbSetModeDeclarationGroup",
                  accessor.createInsertRow("REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup", null,
                  new String[] {
                      "ID", "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID"
                  }));
            }

            // Column ID takes this object's id and the second column takes the group's id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);

            // The group is tracked only after a successful insert; a failed insert is queued, and
            // the next save tries again.
            m_dbIsSetModeDeclarationGroups.add(modeDeclarationGroup);
          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup) {
    // A delete statement is issued only when both sides are persistent and a link row is known to
    // exist.
    if ((dbIsPersistent()) && (modeDeclarationGroup.dbIsPersistent()) && (m_dbIsSetModeDeclarationGroups.contains(modeDeclarationGroup))) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetModeDeclarationGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetModeDeclarationGroup",
                accessor.deleteRowById2("REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup", "ID", "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID"));
          }

          query.setLong(1, m_dbId);
          query.setLong(2, modeDeclarationGroup.dbGetId());

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Tracking is dropped in every case, so a later add inserts a fresh link row.
    m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
  }

  /**
   * Deletes, for this object's id, every link row whose group id no longer appears in
   * CMN2_ModeDeclarationGroup. The given groups then leave tracking even if the statement failed.
   */
  private void dbUnsetModeDeclarationGroups_Dangling(Set<IModeDeclarationGroup> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetModeDeclarationGroups_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetModeDeclarationGroups_Dangling",
                accessor.deleteRowByExclusionSelect("REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup",
                "ID", "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID",
                "CMN2_ModeDeclarationGroup", "ID"));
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
    m_dbIsSetModeDeclarationGroups.removeAll(dangling);
  }

  private void dbUnsetModeDeclarationGroup(Set<? extends IModeDeclarationGroup> modeDeclarationGroups) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetAllModeDeclarationGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbUnSetAllModeDeclarationGroup",
                accessor.deleteRowById("REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup", "ID"));
          }

          // Deletes every link row whose ID column equals this object's id.
          query.setLong(1, m_dbId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A null argument means the set was never loaded, so no tracking entries are cleared.
    if (modeDeclarationGroups != null) {
      Iterator localIterator = modeDeclarationGroups.iterator();
      while (localIterator.hasNext()) {
        IModeDeclarationGroup modeDeclarationGroup = (IModeDeclarationGroup) localIterator.next();
        m_dbIsSetModeDeclarationGroups.remove(modeDeclarationGroup);
      }
    }
  }

  /**
   * The flag in slot 0 is class-wide. The first call reads every link row in one join and hands
   * each group to the set it belongs to. A later non-recursive call only makes sure this set is
   * non-null. recurse forces a new read and also passes recurse to the group loader.
   */
  protected void dbLoadModeDeclarationGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Because the flag covers the whole class, an instance whose set is still null here gets
        // an empty set without running a query.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_modeDeclarationGroups == null)
              m_modeDeclarationGroups = new LinkedHashSet();
            return;
          }
          // a recursive load reads the references again
          m_modeDeclarationGroups = null;
        }
        // These group attributes are selected together with the ids, so groups are built from the
        // joined row without a query per group.
        List<String> dbLoadAttributesModeDeclarationGroup = Arrays.asList(new String[] { "category", "uuid", "shortName", "onTransitionValue" });
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadModeDeclarationGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadModeDeclarationGroup",
                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup", "ID", null, "REF2_IncludedModeDeclarationGroupSet_modeDeclarationGroup", "ID", "IncludedModeDeclarationGroupSet_ModeDeclarationGroup_ID",
                dbLoadAttributesModeDeclarationGroup.toArray(new String[dbLoadAttributesModeDeclarationGroup.size()])));
          }

          List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList();
          // Each pair holds the id of the owning set and the group loaded from the same row.
          ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeDeclarationGroup, recurse, referencedIds);

          boolean isDbClassLoadIncludedModeDeclarationGroupSet = false;
          Iterator localIterator2 = referencedIds.iterator();
          while (localIterator2.hasNext()) {
            Pair referencedId = (Pair) localIterator2.next();
            long id = ((Long) referencedId.getFirst()).longValue();
            IIncludedModeDeclarationGroupSet other =
             (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one load of the whole table, at most once
            // per pass; further misses use the cache as it then stands.
            if ((other == null) && (!isDbClassLoadIncludedModeDeclarationGroupSet)) {
              dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, false);
              isDbClassLoadIncludedModeDeclarationGroupSet = true;
              other =
                (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            }if (other == null) {
              // Owners that are still missing after the full load are skipped.
              continue;
            }
            // The owning instance, which may not be this one, gets the group both in its set and
            // in its tracking set, so saving does not insert the link again.
            if (((IncludedModeDeclarationGroupSet) other).m_modeDeclarationGroups == null) {
              ((IncludedModeDeclarationGroupSet) other).m_modeDeclarationGroups = new LinkedHashSet();
            }
            ((IncludedModeDeclarationGroupSet) other).m_modeDeclarationGroups.add((IModeDeclarationGroup)referencedId.getLast());
            ((IncludedModeDeclarationGroupSet) other).m_dbIsSetModeDeclarationGroups.add((IModeDeclarationGroup)referencedId.getLast());
          }

          // The flag is set only after a successful pass; after an error it stays unset and the
          // next call reads again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A transient object, or one whose load failed, still ends up with a non-null set, which add
    // and remove rely on.
    if (m_modeDeclarationGroups == null)
      m_modeDeclarationGroups = new LinkedHashSet();
  }

  /**
   * Writes a link row for each referenced group; groups already tracked are skipped inside
   * dbSetModeDeclarationGroup. A transient object writes nothing.
   */
  protected void dbSaveModeDeclarationGroup(int ref)
      throws TresosDBException {
    if (dbIsPersistent())
      if (m_modeDeclarationGroups != null) {
        Iterator localIterator = m_modeDeclarationGroups.iterator();
        while (localIterator.hasNext()) {
          IModeDeclarationGroup o = (IModeDeclarationGroup) localIterator.next();
          dbSetModeDeclarationGroup(o, ref);
        }
      } else {
        m_modeDeclarationGroups = new LinkedHashSet();
      }
  }

  protected void setSwcInternalBehavior_(ISwcInternalBehavior swcInternalBehavior)
  {
    // Forwards to the public setter, with the same checks and side effects.
    setSwcInternalBehavior(swcInternalBehavior);
  }

  protected SwcInternalBehavior getSwcInternalBehavior_() {
    dbLoadSwcInternalBehavior(false);
    // Casts to the concrete class, so a parent of another ISwcInternalBehavior implementation
    // makes the cast fail.
    return (SwcInternalBehavior) m_swcInternalBehavior; }

  /**
   * Loads the current parent first so the comparison sees the stored value. Setting the same
   * parent again does nothing. Otherwise the new parent is checked and then linked.
   */
  public void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException { dbLoadSwcInternalBehavior(false);

    if (m_swcInternalBehavior == swcInternalBehavior) {
      return;
    }

    checkSetSwcInternalBehavior(swcInternalBehavior);

    nonRecursiveSetSwcInternalBehavior(swcInternalBehavior);
  }

  /**
   * The SWC parent; loaded lazily by dbLoadSwcInternalBehavior and null when there is none.
   */
  private ISwcInternalBehavior m_swcInternalBehavior = null;

  /**
   * Updates both sides of the parent link. It uses the parent's non-recursive add and remove so
   * that the parent does not call back into this setter.
   */
  public void nonRecursiveSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior)
    throws TresosDBException
  {
    dbLoadSwcInternalBehavior(false);

    if (m_swcInternalBehavior == swcInternalBehavior) {
      return;
    }
    ISwcInternalBehavior old = m_swcInternalBehavior;
    // Removes this object from the old parent's collection before the field changes.
    if ((old instanceof SwcInternalBehavior)) {
      ((SwcInternalBehavior)old).nonRecursiveRemoveIncludedModeDeclarationGroupSet(this);
    }
    if (swcInternalBehavior == null) {
      // The field is cleared before dbUnsetSwcInternalBehavior, so the
      // setSwcInternalBehavior(null) reached from dbDelete finds nothing to change.
      m_swcInternalBehavior = null;
      // Losing the parent deletes this object's row and link rows and makes it transient.
      dbUnsetSwcInternalBehavior(old);
      dbSetTresosDB(null);
    }
    m_swcInternalBehavior = swcInternalBehavior;
    if (m_swcInternalBehavior != null) {
      if ((m_swcInternalBehavior instanceof SwcInternalBehavior)) {
        ((SwcInternalBehavior)m_swcInternalBehavior).nonRecursiveAddIncludedModeDeclarationGroupSet(this);
      }
      // The object joins the parent's database, or none when the parent is transient.
      dbSetTresosDB(m_swcInternalBehavior.dbGetTresosDB());
      dbSetSwcInternalBehavior(m_swcInternalBehavior);
    }
  }

  private void checkSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior)
    throws TresosDBException
  {
    // Null is always accepted; the checks apply only to a real parent.
    if (swcInternalBehavior == null) {
      return;
    }
    // A stored object without a parent is a root and cannot be given one.
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }if ((dbGetTresosDB() != null) && (swcInternalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != swcInternalBehavior.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllSwcInternalBehavior()
    throws TresosDBException
  {
    setSwcInternalBehavior(null);
  }

  public ISwcInternalBehavior getSwcInternalBehavior() throws TresosDBException {
    dbLoadSwcInternalBehavior(false);
    return m_swcInternalBehavior;
  }

  public ISwcInternalBehavior getValidSwcInternalBehavior() throws TresosDBException {
    if (!isSwcInternalBehaviorValid()) {
      throw newInvalidQueryException("SwcInternalBehavior");
    }
    return getSwcInternalBehavior();
  }

  public boolean isSwcInternalBehaviorValid() throws TresosDBException {
    return getSwcInternalBehavior() != null;
  }

  public boolean isSwcInternalBehaviorOptional() {
    return true;
  }

  private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException {
    dbSetSwcInternalBehavior(swcInternalBehavior, DB_SAVE_BOTH);
  }

  private void dbSetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, int ref)
    throws TresosDBException
  {
  }

  // losing the parent removes this entity from the database
  private void dbUnsetSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior)
    throws TresosDBException
  {
    // Deletion goes through dbDelete, which also clears the link rows and the other parent.
    dbDelete();
  }

  /**
   * Slot 1 flag, shared by the class. The join reads this table's column
   * IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID and loads each referenced behavior with
   * the listed attributes. Every owning instance then receives its parent.
   */
  protected void dbLoadSwcInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // recurse always re-reads, even after the flag has been set.
        if ((!recurse) && (cache.isLoaded(dbGetType(), 1)))
          return;
        List<String> dbLoadAttributesSwcInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName", "supportsMultipleInstantiation", "handleTerminationAndRestart" });
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadSwcInternalBehavior");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadSwcInternalBehavior",
                accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_IncludedModeDeclarationGroupSet", "ID", "IncludedModeDeclarationGroupSet_SwcInternalBehavior_ID",
                dbLoadAttributesSwcInternalBehavior.toArray(new String[dbLoadAttributesSwcInternalBehavior.size()])));
          }

          List<Pair<Long, ISwcInternalBehavior>> referencedIds = new ArrayList();
          SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, query, dbLoadAttributesSwcInternalBehavior, recurse, referencedIds);

          // This instance's parent is reset first, so a missing link row leaves it without a
          // parent.
          m_swcInternalBehavior = null;

          boolean isDbClassLoadIncludedModeDeclarationGroupSet = false;
          Iterator localIterator2 = referencedIds.iterator();
          while (localIterator2.hasNext()) {
            Pair referencedId = (Pair) localIterator2.next();
            long id = ((Long) referencedId.getFirst()).longValue();
            IIncludedModeDeclarationGroupSet other = (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            // As in the reference loader, a cache miss loads the whole table at most once per
            // pass.
            if ((other == null) && (!isDbClassLoadIncludedModeDeclarationGroupSet)) {
              dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, false);
              isDbClassLoadIncludedModeDeclarationGroupSet = true;
              other = (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            }if (!(other instanceof IncludedModeDeclarationGroupSet)) {
              // Owners still missing, or of another class, receive nothing.
              continue;
            }
            ((IncludedModeDeclarationGroupSet) other).m_swcInternalBehavior = ((ISwcInternalBehavior)referencedId.getLast());
          }

          // Set only after a successful pass; after an error the next call reads again.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveSwcInternalBehavior(int ref)
      throws TresosDBException {
    // Called from dbSave; when the parent is null, nothing happens.
    if ((dbIsPersistent()) && (m_swcInternalBehavior != null))
      dbSetSwcInternalBehavior(m_swcInternalBehavior, ref);
  }

  protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior)
  {
    // Forwards to the public setter, with the same checks and side effects.
    setBswInternalBehavior(bswInternalBehavior);
  }

  protected BswInternalBehavior getBswInternalBehavior_() {
    dbLoadBswInternalBehavior(false);
    // Casts to the concrete BswInternalBehavior; any other implementation makes the cast fail.
    return (BswInternalBehavior) m_bswInternalBehavior; }

  /**
   * Same flow as setSwcInternalBehavior: load, skip an identical value, check, then link both
   * sides.
   */
  public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException { dbLoadBswInternalBehavior(false);

    if (m_bswInternalBehavior == bswInternalBehavior) {
      return;
    }

    checkSetBswInternalBehavior(bswInternalBehavior);

    nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
  }

  /**
   * The BSW parent; loaded lazily by dbLoadBswInternalBehavior and null when there is none.
   */
  private IBswInternalBehavior m_bswInternalBehavior = null;

  /**
   * Mirrors nonRecursiveSetSwcInternalBehavior: detaches from the old parent, deletes this object
   * when the new parent is null, and otherwise registers with the new parent and adopts its
   * database.
   */
  public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    dbLoadBswInternalBehavior(false);

    if (m_bswInternalBehavior == bswInternalBehavior) {
      return;
    }
    IBswInternalBehavior old = m_bswInternalBehavior;
    if ((old instanceof BswInternalBehavior)) {
      ((BswInternalBehavior)old).nonRecursiveRemoveIncludedModeDeclarationGroupSet(this);
    }
    if (bswInternalBehavior == null) {
      // Cleared before deletion so the nested unset inside dbDelete finds no parent to change.
      m_bswInternalBehavior = null;
      dbUnsetBswInternalBehavior(old);
      dbSetTresosDB(null);
    }
    m_bswInternalBehavior = bswInternalBehavior;
    if (m_bswInternalBehavior != null) {
      if ((m_bswInternalBehavior instanceof BswInternalBehavior)) {
        ((BswInternalBehavior)m_bswInternalBehavior).nonRecursiveAddIncludedModeDeclarationGroupSet(this);
      }
      dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());
      dbSetBswInternalBehavior(m_bswInternalBehavior);
    }
  }

  private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    if (bswInternalBehavior == null) {
      return;
    }
    // A stored object without a parent is a root and cannot be given one.
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }if ((dbGetTresosDB() != null) && (bswInternalBehavior.dbGetTresosDB() != null) && (dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllBswInternalBehavior()
    throws TresosDBException
  {
    // For a persistent object with a BSW parent, this leads to deletion through
    // nonRecursiveSetBswInternalBehavior.
    setBswInternalBehavior(null);
  }

  public IBswInternalBehavior getBswInternalBehavior() throws TresosDBException {
    dbLoadBswInternalBehavior(false);
    return m_bswInternalBehavior;
  }

  public IBswInternalBehavior getValidBswInternalBehavior() throws TresosDBException {
    if (!isBswInternalBehaviorValid()) {
      throw newInvalidQueryException("BswInternalBehavior");
    }
    return getBswInternalBehavior();
  }

  public boolean isBswInternalBehaviorValid() throws TresosDBException {
    return getBswInternalBehavior() != null;
  }

  public boolean isBswInternalBehaviorOptional() {
    return true;
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException {
    dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
  }

  private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref)
    throws TresosDBException
  {
  }

  // losing the parent removes this entity from the database
  private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
    throws TresosDBException
  {
    dbDelete();
  }

  /**
   * Slot 2 flag, shared by the class. The join reads
   * IncludedModeDeclarationGroupSet_BswInternalBehavior_ID, loads the behaviors with three
   * attributes, and assigns each owner its parent, resetting this instance's parent first.
   */
  protected void dbLoadBswInternalBehavior(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // recurse always re-reads, even after the flag has been set.
        if ((!recurse) && (cache.isLoaded(dbGetType(), 2)))
          return;
        List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(new String[] { "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadBswInternalBehavior");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("IncludedModeDeclarationGroupSet_dbLoadBswInternalBehavior",
                accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", "SWC2_IncludedModeDeclarationGroupSet", "ID", "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID",
                dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
          }

          List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList();
          BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query, dbLoadAttributesBswInternalBehavior, recurse, referencedIds);

          m_bswInternalBehavior = null;

          boolean isDbClassLoadIncludedModeDeclarationGroupSet = false;
          Iterator localIterator2 = referencedIds.iterator();
          while (localIterator2.hasNext()) {
            Pair referencedId = (Pair) localIterator2.next();
            long id = ((Long) referencedId.getFirst()).longValue();
            IIncludedModeDeclarationGroupSet other = (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadIncludedModeDeclarationGroupSet)) {
              dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, false);
              isDbClassLoadIncludedModeDeclarationGroupSet = true;
              other = (IIncludedModeDeclarationGroupSet) cache.getEntity(dbGetType(), id);
            }if (!(other instanceof IncludedModeDeclarationGroupSet)) {
              // Owners missing from the cache even after the single full-table load are skipped.
              continue;
            }
            ((IncludedModeDeclarationGroupSet) other).m_bswInternalBehavior = ((IBswInternalBehavior)referencedId.getLast());
          }

          // Set only after a successful pass.
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveBswInternalBehavior(int ref)
      throws TresosDBException {
    if ((dbIsPersistent()) && (m_bswInternalBehavior != null))
      dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
  }

  /**
   * Lists the six interface types accepted as parents; the list is built fresh on each call.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, ISwcInternalBehavior.class });
  }

  /**
   * Checks the SWC parent first, so when both are set the SWC parent is returned. Each getter may
   * run its lazy load.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getSwcInternalBehavior();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity) getBswInternalBehavior();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * True when either parent is set; it can trigger the same lazy loads.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a new transient instance with no database, id or references.
   */
  public IClassEntity newInstance()
  {
    return new IncludedModeDeclarationGroupSet();
  }

  /**
   * Returns null for any argument.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  /**
   * The object has no children, so each child-name method below throws for every name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    // Returns a new empty mutable list on each call.
    return new LinkedList();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    String key = name;
        
    // Only the default branch exists, so every name throws CODE_INVALID_TYPE; a null name makes
    // the string switch throw NullPointerException first.
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    String key = name;
        
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    String key = name;
        
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    String key = name;
        
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    String key = name;
        
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built on first use by modelGetReferenceNames and then shared as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    String key = name;
        
    switch(key) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * The only reference name is "modeDeclarationGroup".
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null) {
      List modelReferenceNames =  Arrays.asList(new String[] { "modeDeclarationGroup" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList();
    // Copies the current references, after dangling ones are pruned, into a new list the caller
    // may change.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getModeDeclarationGroups());
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList();
    switch (name) {
    // Reads the same set as modelGetReferences and throws for any other name.
    case "modeDeclarationGroup":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getModeDeclarationGroups());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    case "modeDeclarationGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "modeDeclarationGroup":
      // Reports "modeDeclarationGroup" as an AUTOSAR-original reference; all other names throw.
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "modeDeclarationGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "modeDeclarationGroup":
      // Type-checks before delegating, so the add path only ever receives IModeDeclarationGroup
      // instances; duplicates are ignored there.
      if (!(ref instanceof IModeDeclarationGroup))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
      }
      addModeDeclarationGroup((IModeDeclarationGroup)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "modeDeclarationGroup":
      // A group not in the set is ignored by removeModeDeclarationGroup.
      if (!(ref instanceof IModeDeclarationGroup))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IModeDeclarationGroup.class.getSimpleName());
      }
      removeModeDeclarationGroup((IModeDeclarationGroup)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "modeDeclarationGroup":
      // The reference is multi-valued, which matches the set field.
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on first use by modelGetAttributeNames and then shared as an unmodifiable list.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    case "modeDeclarationGroup":
      return IModeDeclarationGroup.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null) {
      List modelAttributeNames =  Arrays.asList(new String[] { "prefix" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list when the prefix is unset and a one-element list otherwise.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name) {
    case "prefix":
      if (isPrefixValid()) {
        results.add(getPrefix());
      }
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList();
    // Same content as modelGetAttribute("prefix"), since prefix is the only attribute.
    if (isPrefixValid()) {
      results.add(getPrefix());
    }
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
    case "prefix":
      // The prefix is single-valued, so adding replaces it. A null value leaves it unset, and a
      // value that is not a String makes the cast fail.
      setPrefix((String)value);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
    case "prefix":
      // The value argument is ignored; any call for "prefix" clears it.
      setPrefixInvalid();
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
    case "prefix":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
    case "prefix":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Hands the check to the verifier when it is an AbstractVerifier. Otherwise it adds
   * MISSING_VERIFIER or INCOMPATIBLE_VERIFIER to status, and only when status is non-null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if ((verifier instanceof AbstractVerifier))
      ((AbstractVerifier)verifier).verifyIncludedModeDeclarationGroupSet(this, status);
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet"));
    }
    else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet"));
  }

  /**
   * Looks up custom attribute definitions by the factory's model type and the entity name
   * "IncludedModeDeclarationGroupSet".
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IncludedModeDeclarationGroupSet");
  }

  /**
   * Same lookup as above, narrowed to one attribute name.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IncludedModeDeclarationGroupSet", attributeName);
  }
}
