/*
 * Maps one system-constant model element to rows of table CMN2_SwSystemconst, which has the string
 * columns category, uuid and shortName. Static dbClassLoad methods run a query and turn each row
 * into an instance, reusing any instance already held in the PersistentEntityCache. Optionally
 * they then load each instance's references. Two relations are kept: an owned SwDataDefProps
 * child, linked through column SwDataDefProps_SwSystemconst_ID of CMN2_SwDataDefProps, and a
 * parent ARPackage. Both are loaded lazily for every cached instance at once, guarded by cache
 * flags 0 and 1. Saves and deletes start a transaction only when none is open, and they queue SQL
 * failures on the TresosDB instead of throwing them.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of SW-SYSTEMCONST
 *
 */
public class SwSystemconst extends AbstractIdentifiable  implements IPersistentEntity,IIdentifiableClassEntity, ISwSystemconst, IConstants, IModelElementNames {

  /**
   * default constructor
   */
  protected SwSystemconst() {
    // Used by newInstance; the entity starts with no short name and a fresh random UUID, and it is
    // not persistent until dbSave assigns an id.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * @param shortName - the short name for this element
   */
  public SwSystemconst(String shortName) {
    // Rejects a null or empty short name before anything is stored, so a public construction
    // always carries a usable name plus a random UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * The model-facing type is the interface, while dbGetType below returns the implementation
   * class; that class is the key used for cache lookups and for the loaded flags 0 and 1.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ISwSystemconst.class;
  }

  @Override
  public Class<?> dbGetType() {
    return SwSystemconst.class;
  }

  /**
   * Loads the row at once through its own query; dbLoad throws if the id is negative or the
   * database is null, so both fields are set first.
   */
  @Deprecated
  public SwSystemconst(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the attributes from the row the result set is currently positioned on, without issuing a
   * query of its own.
   */
  @Deprecated
  public SwSystemconst(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check ends the call when nothing changes, so propagating to the child and back
    // cannot loop; the owned SwDataDefProps is moved to the same database as this entity.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    if (m_swDataDefProps != null) ((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table, without a filter. The id-select statement is built once and then
   * reused under its cache name.
   */
  public static LinkedHashSet<ISwSystemconst> dbClassLoadSwSystemconst(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwSystemconst_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwSystemconst_selectIds", accessor.createSelectIds("CMN2_SwSystemconst", "ID", null, null));
    }
    return dbClassLoadSwSystemconst(tresosDB, selectIds, null, recurse);
  }

  public static ISwSystemconst dbClassLoadSwSystemconst(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created anew on each call and bound to the single id; it returns the first
    // loaded instance, or null when no row matched or binding failed.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("SwSystemconst_selectClassById", accessor.createSelectRowById("CMN2_SwSystemconst", "ID", null /*additionalKeyColumns*/, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwSystemconst> loadedClasses = dbClassLoadSwSystemconst(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that collects no referring ids.
   */
  public static LinkedHashSet<ISwSystemconst> dbClassLoadSwSystemconst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadSwSystemconst(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Rows are read while holding the accessor lock, and the set keeps them in row order. The same
   * cached instance returned twice collapses into one entry. On a query or SQL failure the error
   * is queued and the entries gathered so far are returned, never null.
   */
  public static LinkedHashSet<ISwSystemconst> dbClassLoadSwSystemconst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwSystemconst>> referingIds) {
    LinkedHashSet<ISwSystemconst> classes = new LinkedHashSet<ISwSystemconst>();
    ResultSet result;
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // Each referring id is taken from the last column of the row, and the column count is only
        // fetched when a caller asked for those pairs. The loaders further down treat that value
        // as the id of the owning entity.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ISwSystemconst o = dbClassLoadCreateClassSwSystemconst(tresosDB, result, attributes);
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwSystemconst>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the lock is released, so the
      // nested queries never share the open cursor.
      if (recurse) {
        for (ISwSystemconst o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  public static LinkedHashMap<String, ISwSystemconst> dbClassLoadIdentifiableSwSystemconst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableSwSystemconst(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set loader, but results are keyed by short name. When two rows share a short name,
   * the later instance replaces the earlier value while the key keeps its first insertion
   * position.
   */
  public static LinkedHashMap<String, ISwSystemconst> dbClassLoadIdentifiableSwSystemconst(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwSystemconst>> referingIds) {
    LinkedHashMap<String, ISwSystemconst> classes = new LinkedHashMap<String, ISwSystemconst>();
    ResultSet result;
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ISwSystemconst o = dbClassLoadCreateClassSwSystemconst(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwSystemconst>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISwSystemconst o: classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  /**
   * Column 1 holds the row id. A cached instance wins, so each id maps to a single object. Without
   * an attribute list the new instance runs a full dbLoad; otherwise it reads the current row. A
   * SQL failure queues an error and yields null, which callers skip.
   */
  private static ISwSystemconst dbClassLoadCreateClassSwSystemconst(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        ISwSystemconst o = (ISwSystemconst) accessor.getPersistentEntityCache().getEntity(SwSystemconst.class, id);
        if (o != null) return o;
        if (attributes == null) o = new SwSystemconst(tresosDB, id);
        else o = new SwSystemconst(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Either reads the given row or, when the result or the attribute list is missing, runs its own
   * single-row query by m_dbId. It returns false when no row exists or the query fails, and true
   * once all three attributes are applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwSystemconst_selectClassSingleAttributes");
        // These names fix the column order of the own query, which the index arithmetic below
        // depends on.
        final String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            // initialize the prepared statement _selectClassSingleAttributes
            stmnt = accessor.createPreparedStatement("SwSystemconst_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwSystemconst", "ID", null /*additionalKeyColumns*/, attrs));
          }
          // update attributes
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row is not an error here; the caller simply receives false.
          if (result == null || !result.next()) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // The flag stays set while the setters run, so dbSave and the parent-aware setShortName
        // treat these assignments as loading rather than as edits. The finally block clears it on
        // every path.
        m_dbLoop = true;
        // Attribute columns start at column 2 because column 1 is the id; for example uuid at list
        // index 1 is read from column 3. A SQL NULL marks the attribute invalid instead of setting
        // it to null.
        int idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
        else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
        else setUuidInvalid();
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
        else setShortNameInvalid();
        // Only a result set opened here is closed; a result passed in belongs to the caller, who
        // is still iterating it.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Drops custom-attribute state held in memory, since it may not match the freshly loaded
      // row.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Loads both relations with recurse false, so each call returns at once when its loaded flag is
   * already set for this type.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    dbLoadARPackage(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // An entity that is not yet persistent is not inserted by this form; use dbSave(TresosDB) for
    // that.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves the entity and its associations, either into the given database or, when null is
    // passed, into the one already set.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns without writing while dbLoad is filling the fields.
    if (m_dbLoop) return;
    // Decision chain: a persistent entity cannot move to another database; refs must contain at
    // least one DB_SAVE_BOTH bit; an already persistent entity given a database only proceeds when
    // refs is exactly DB_SAVE_ASSOCIATIONS; otherwise the database is adopted or taken from
    // m_tresosDB.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    else if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    else if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    // A parent must already belong to the same database, so a child row is never written before
    // its parent's.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is only started and committed when the caller has none open, which lets this
    // save join a larger transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      // Associations-only mode rewrites the relation links of an existing row and requires that
      // the row already exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Insert path: invalid attributes are bound as VARCHAR NULL so dbLoad reads them back as
        // invalid. Exactly one affected row is required; otherwise the error is queued and the
        // return lets the finally block roll back.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwSystemconst_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            // initialize the sql statement _insertSingleAttributes
            insertSingleAttributes = accessor.createPreparedStatement("SwSystemconst_insertSingleAttributes", accessor.createInsertRow("CMN2_SwSystemconst", null /*primaryKeyColumn*/, new String[] { "category", "uuid", "shortName" }));
          }
          if (isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
          else insertSingleAttributes.setNull(1, Types.VARCHAR);
          if (isUuidValid()) insertSingleAttributes.setString(2, getUuid());
          else insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
          else insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id must be set before the cache entry and the child save, because
          // dbSetSwDataDefProps writes m_dbId into the child's row.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        // The child is always saved as an entity; its links and the parent link are written only
        // when refs includes DB_SAVE_ASSOCIATIONS.
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path: the three attribute values bind to parameters 1 to 3 and the row id to
        // parameter 4, the key that follows the set columns.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwSystemconst_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            // initialize the sql statement _updateSingleAttributes
            updateSingleAttributes = accessor.createPreparedStatement("SwSystemconst_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwSystemconst", "ID", null /*additionalKeyColumns*/, new String[] { "category", "uuid", "shortName" }));
          }
          if (isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
          else updateSingleAttributes.setNull(1, Types.VARCHAR);
          if (isUuidValid()) updateSingleAttributes.setString(2, getUuid());
          else updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
          else updateSingleAttributes.setNull(3, Types.VARCHAR);
          updateSingleAttributes.setLong(4, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwSystemconst"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // The commit happens only when this call opened the transaction. If the transaction is still
      // open in finally, an early return or exception came first, and that transaction is rolled
      // back.
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (hasTransaction == false && accessor.hasTransaction() == true) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that is not persistent does nothing.
    if (dbIsPersistent() == false) return;

    // The links are cleared first. setARPackage(null) can reach dbUnsetARPackage, which calls
    // dbDelete again; that nested call removes the row and sets the id to -1.
    unsetAllSwDataDefProps();
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) return;
    // Custom attributes are removed before the entity row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwSystemconst_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          // initialize the sql statement _removeSingleAttributes
          removeSingleAttributes = accessor.createPreparedStatement("SwSystemconst_removeSingleAttributes", accessor.deleteRowById("CMN2_SwSystemconst", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed delete is queued, and the transaction is still committed when this call owns
        // it.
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
      if (hasTransaction == false && accessor.hasTransaction() == true) {
        accessor.rollbackTransaction();
      }
    }
    // remove the entity from the persistent entity cache
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /********************
   * References to other objects
   ********************/

  private ISwDataDefProps m_swDataDefProps = null;

  /**
   * Protected aliases that go through the same checked setter and lazy loader as the public
   * accessors.
   */
  protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
    setSwDataDefProps(swDataDefProps);
  }

  /**
   * The cast assumes the stored child is the SwDataDefProps implementation.
   */
  protected SwDataDefProps getSwDataDefProps_() {
    dbLoadSwDataDefProps(false);
    return (SwDataDefProps)m_swDataDefProps;
  }

  @Override
  public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps) return;
    //Check if this is allowed
    checkSetSwDataDefProps(swDataDefProps);

    if (swDataDefProps == null) ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwSystemconst(null);
    else ((SwDataDefProps)swDataDefProps).nonRecursiveSetSwSystemconst(this);
  }

  /**
   * Stores the link without calling back into the child. A non-null child is written to the
   * database when this entity is persistent, and cached short-name lookups are cleared because the
   * set of children has changed.
   */
  public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps) return;

    m_swDataDefProps = swDataDefProps;
    if (m_swDataDefProps != null) dbSetSwDataDefProps(m_swDataDefProps);
    clearShortNameCache();
  }

  /**
   * Refuses a child that is persistent but has no parent, and a child in a different database.
   * Identifiable children must also pass the short-name check for new children.
   */
  private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    if (swDataDefProps == null) return;
    IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
    if (swDataDefProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (swDataDefProps instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
    }
  }

  /**
   * Clears the child link; used by dbDelete.
   */
  protected void unsetAllSwDataDefProps() throws TresosDBException {
    setSwDataDefProps(null);
  }

  @Override
  public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }

  @Override
  public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException {
    // Throws instead of returning null when no child is set.
    if (!isSwDataDefPropsValid()) throw newInvalidQueryException("SwDataDefProps");
    else return getSwDataDefProps();
  }

  @Override
  public boolean isSwDataDefPropsValid() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps != null;
  }

  @Override
  public boolean isSwDataDefPropsOptional() {
    // The child may be absent, so null is a legal value.
    return true;
  }

  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }

  /**
   * Does nothing until this entity has an id. A non-persistent child is saved first so it has an
   * id; in associations mode it is saved again to refresh its own links. The update then sets the
   * owner column of the child's row (parameter 1) to this id, keyed by the child id (parameter 2).
   */
  private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!swDataDefProps.dbIsPersistent()) {
        ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
      }
      long otherId = swDataDefProps.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("SwSystemconst_dbSetSwDataDefProps");
      try {
        if (query == null) {
          // initialize the sql statement _dbSetSwDataDefProps
          query = accessor.createPreparedStatement("SwSystemconst_dbSetSwDataDefProps", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null /*additionalKeyColumns*/, new String[] { "SwDataDefProps_SwSystemconst_ID" }));
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Loads the owned children for every cached SwSystemconst in one query, not just for this one,
   * and records that with loaded flag 0. With recurse false, later calls return at once.
   */
  protected void dbLoadSwDataDefProps(boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

      // These names must match, in order, the columns the statement selects, because the
      // SwDataDefProps loader reads attribute columns by their position in this list.
      final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod" });

      PreparedStatement query = accessor.getPreparedStatement("SwSystemconst_dbLoadSwDataDefProps");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("SwSystemconst_dbLoadSwDataDefProps", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null /*additionalKeyColumns*/, "SwDataDefProps_SwSystemconst_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
        }
        final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
        // Reset first, so this entity keeps null when no row names it as owner.
        m_swDataDefProps = null;
        boolean swSystemconstLoaded = false;
        for (final Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          ISwSystemconst other = (ISwSystemconst) cache.getEntity(dbGetType(), id);
          // An owner missing from the cache triggers at most one load of all SwSystemconst rows,
          // without recursion, and then the lookup is retried.
          if (other == null && !swSystemconstLoaded) {
            dbClassLoadSwSystemconst(m_tresosDB, false);
            swSystemconstLoaded = true;
            other = (ISwSystemconst) cache.getEntity(dbGetType(), id);
          }
          // Assigns the field directly on the other instance so no setter, check or database write
          // runs while the links are distributed.
          if (other instanceof SwSystemconst) {
            ((SwSystemconst)other).m_swDataDefProps = referencedId.getLast();
          }
        }
        // The flag is set only after a successful pass; on a TresosDBException the error is queued
        // and the next call tries again.
        cache.setLoaded(dbGetType(), 0);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Writes the child link again in the given mode; nothing happens when not persistent or when no
   * child is set.
   */
  protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
    if (dbIsPersistent() == false) return;
    if (m_swDataDefProps != null) dbSetSwDataDefProps(m_swDataDefProps, ref);
  }

  /**
   * Parent package; modelGetParent reports it as this entity's parent.
   */
  private IARPackage m_aRPackage = null;

  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;
    //Check if this is allowed
    checkSetARPackage(aRPackage);

    //Start recursion
    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Detaches this entity from the old package's collection before anything else. Clearing the
   * parent (null) deletes this entity's row through dbUnsetARPackage and detaches it from its
   * database. A new parent adds this entity to its collection and moves it into the package's
   * database.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException{
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) return;

    IARPackage old = m_aRPackage;
    if (old instanceof ARPackage) ((ARPackage) old).nonRecursiveRemoveSwSystemconst(this);

    if (aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }

    m_aRPackage = aRPackage;
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) ((ARPackage) m_aRPackage).nonRecursiveAddSwSystemconst(this);
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  /**
   * Allows no parent change for an entity that is in a database with no parent, and no parent from
   * a different database; clearing with null is always allowed.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) return;
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }
  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    // Throws when no parent package is set.
    if (!isARPackageValid()) throw newInvalidQueryException("ARPackage");
    else return getARPackage();
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException {
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional() {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }

  /**
   * Removing the parent package deletes this entity from the database; the old package argument is
   * not used.
   */
  private void dbUnsetARPackage(IARPackage aRPackage) {
    dbDelete();
  }

  /**
   * Mirror of dbLoadSwDataDefProps for the parent link, using loaded flag 1 and a join between
   * CMN2_ARPackage and CMN2_SwSystemconst through ARPackage_SwSystemconst_ID. Each pair's first
   * value is the SwSystemconst id and its second value is the loaded package.
   */
  protected void dbLoadARPackage(boolean recurse) {
    if (!dbIsPersistent()) return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

      final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName" });

      PreparedStatement query = accessor.getPreparedStatement("SwSystemconst_dbLoadARPackage");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("SwSystemconst_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null /*additionalKeyColumnsFirst*/, "CMN2_SwSystemconst", "ID", "ARPackage_SwSystemconst_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
        }
        final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
        // Reset before distribution so an entity with no matching row ends with no parent.
        m_aRPackage = null;
        boolean arPackageSwSystemconstLoaded = false;
        for (final Pair<Long, IARPackage> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          ISwSystemconst other = (ISwSystemconst) cache.getEntity(dbGetType(), id);
          if (other == null && !arPackageSwSystemconstLoaded) {
            dbClassLoadSwSystemconst(m_tresosDB, false);
            arPackageSwSystemconstLoaded = true;
            other = (ISwSystemconst) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof SwSystemconst) {
            ((SwSystemconst)other).m_aRPackage = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Only acts when persistent and a parent is set, and delegates to dbSetARPackage in the given
   * mode.
   */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent() == false) return;
    if (m_aRPackage != null) dbSetARPackage(m_aRPackage, ref);
  }

  /**
   * Get list of parent types
   *
   * @return List of parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Fixed list of the two interface types accepted as parents.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /********************
   * IClassEntity/IIdentifiableClassEntity Methods
   ********************/

  @Override
  public IClassEntity modelGetParent() {
    // Only the ARPackage link is consulted, so an entity with no package has no parent here.
    IClassEntity parent;
    parent = (IClassEntity) getARPackage();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new SwSystemconst();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Matches by identity with the current child, and returns null for any entity that is not that
    // child.
    if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) return "swDataDefProps";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  @Override
  public List<String> modelGetChildNames() {
    // The unmodifiable list is built on the first call and shared by all instances afterwards.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("swDataDefProps");  //$NON-NLS-1$
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  private static List<String> s_modelChildNames = null;

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Holds at most one element, the SwDataDefProps child, when one is set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
    if (swDataDefProps != null)
        results.add(swDataDefProps);
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Name-based child access: only swDataDefProps is known, and any other name throws
    // TresosDBException with CODE_INVALID_TYPE.
    switch(name) {
      case "swDataDefProps": {
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if (swDataDefProps != null) {
          results.add(swDataDefProps);
        }
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "swDataDefProps":
        // Adding goes through setSwDataDefProps, so any existing child is replaced and the same
        // checks apply.
        if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        setSwDataDefProps((ISwDataDefProps) child);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        // The passed child is only type-checked; whatever child is current is cleared.
        setSwDataDefProps(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "swDataDefProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "swDataDefProps":
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // No association references exist, so the name lists are empty and every name-based reference
    // query throws.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);   //$NON-NLS-1$
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Attribute names listed in the same order as the database columns and modelGetAttributes.
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
    // name throws.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "category":
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      case "uuid":
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      case "shortName":
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   //$NON-NLS-1$
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Skips invalid attributes, so the list can hold zero to three values and positions are not
    // fixed.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "category":
        // The value is cast to String, so a value of another type fails with ClassCastException.
        setCategory((String) value);
        return;
      case "uuid":
        setUuid((String) value);
        return;
      case "shortName":
        setShortName((String) value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the attribute is marked invalid.
    switch(name) {
      case "category":
        setCategoryInvalid();
        return;
      case "uuid":
        setUuidInvalid();
        return;
      case "shortName":
        setShortNameInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   //$NON-NLS-1$
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);   //$NON-NLS-1$
    }
  }

  /********************
   * IVerifier Methods
   ********************/

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs the checks: inherited checks first, then the class-specific
    // check, then the child when recursive. A null or other verifier only adds a status entry, and
    // only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySwSystemconst(this, status);
      if (recursive == true && getSwDataDefProps() != null) getSwDataDefProps().verify(verifier, true, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst"));
      }
    }
  }

  /********************
   * Attribute definitions
   ********************/

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity key
    // SwSystemconst.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwSystemconst"); //$NON-NLS-1$
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwSystemconst", attributeName); //$NON-NLS-1$
  }

  /********************
   * Override setShortName to enable shortName renaming within package folder
   ********************/

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Covers an identical reference and equal strings, including both null, so no rename is
    // attempted when the name does not change.
    if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
    // Outside loading, a name change of an entity inside an ARPackage is first passed to the
    // package's renameSwSystemconst and then stored, both while holding the package's lock. While
    // dbLoad runs, or without a parent, the name is set directly.
    if (!m_dbLoop) {
      IEntity parent = getARPackage();
      if (parent != null) {
        if(!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());   //$NON-NLS-1$
        synchronized (parent) {
          ((ARPackage)parent).renameSwSystemconst(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}
