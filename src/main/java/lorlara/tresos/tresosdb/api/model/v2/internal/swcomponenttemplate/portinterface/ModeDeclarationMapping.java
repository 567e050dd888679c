/*
 * Persists one mode declaration mapping as a row of SWC2_ModeDeclarationMapping (category, uuid,
 * shortName) and keeps three links in memory, loaded lazily: a many-valued firstMode set stored as
 * rows of REF2_ModeDeclarationMapping_firstMode, a single secondMode held in a column of its own
 * row, and a parent ModeDeclarationMappingSet. Static loaders turn query results into instances
 * through the accessor's PersistentEntityCache, so each database id maps to one object. Link
 * loaders run one query for all mappings of this type, hand each result to its cached owner, and
 * then mark a per-type slot (0, 1 or 2) as loaded. The model* methods expose the same data by name
 * for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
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
 * A negative m_dbId marks an entity with no row yet. dbSave then inserts one, and dbDelete sets
 * the id back to -1. The inherited m_dbLoop flag is raised while dbLoad copies column values.
 * While it is raised, dbSave returns at once and setShortName skips the parent rename.
 */
public class ModeDeclarationMapping extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationMapping, IConstants, IModelElementNames {
  /**
   * Used by newInstance. It leaves the short name unset and only assigns a fresh random UUID
   * string, so each new instance has its own uuid before it is ever saved.
   */
  protected ModeDeclarationMapping() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty shortName through Assert before any state is set. The name is set while no
   * parent or database is attached, so setShortName takes its direct branch; a fresh random UUID
   * follows.
   */
  public ModeDeclarationMapping(final String shortName) {
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());

  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IModeDeclarationMapping.class;
  }

  /**
   * getClassType reports the public interface, while this returns the implementation class. That
   * class is the key for PersistentEntityCache lookups and for the per-type loaded slots used by
   * the dbLoad* link loaders.
   */
  @Override
  public Class<?> dbGetType() {
    return ModeDeclarationMapping.class;
  }

  /**
   * Binds an existing row by id and immediately runs dbLoad, which issues its own single-row
   * query. dbClassLoadCreateClassModeDeclarationMapping uses this constructor when no attribute
   * list is supplied.
   */
  @Deprecated
  public ModeDeclarationMapping(final TresosDB tresosDB, final long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Copies the attributes from the current row of an already executed query instead of querying
   * again. attributes must list the column names in select order after the ID column.
   */
  @Deprecated
  public ModeDeclarationMapping(final TresosDB tresosDB, final long id,
      final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Skips the inherited work when the entity is already bound to the same TresosDB.
   * nonRecursiveSetModeDeclarationMappingSet calls this each time a parent is assigned.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of SWC2_ModeDeclarationMapping. No attribute list is passed, so each instance
   * not yet cached is built with the id-only constructor and runs its own row query. For 50
   * uncached rows that is one id query plus 50 row queries. Rows already in the cache reuse the
   * existing object. The prepared statement is cached by name on the accessor and created only on
   * first use.
   */
  public static LinkedHashSet<IModeDeclarationMapping> dbClassLoadModeDeclarationMapping(
      final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_selectIds");
    if (stmnt == null) {
      stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_selectIds",
          accessor.createSelectIds("SWC2_ModeDeclarationMapping", "ID", (String) null, null));
    }

    return dbClassLoadModeDeclarationMapping(tresosDB, stmnt, null, recurse);
  }

  /**
   * Returns the mapping with the given id. It returns null when no row matches, or when binding
   * the parameter fails; in that case an error is queued instead of thrown. Unlike the other
   * loaders, this overload builds its select statement through createPreparedStatement on every
   * call without looking it up first.
   */
  public static IModeDeclarationMapping dbClassLoadModeDeclarationMapping(final TresosDB tresosDB,
      final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    final PreparedStatement sel = accessor.createPreparedStatement("ModeDeclarationMapping_selectClassById",
        accessor.createSelectRowById("SWC2_ModeDeclarationMapping", "ID",
            (String) null, null));
    try {
      sel.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IModeDeclarationMapping> loadedClasses = dbClassLoadModeDeclarationMapping(
        tresosDB, sel, null, recurse);
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next()
        : null;
  }

  public static LinkedHashSet<IModeDeclarationMapping> dbClassLoadModeDeclarationMapping(
      final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadModeDeclarationMapping(tresosDB, statement, attributes, recurse, (List<Pair<Long, IModeDeclarationMapping>>) null);
  }

  /**
   * Core loader shared by the overloads. Under the accessor lock it walks the result, resolves
   * each row to one cached or newly built instance, and keeps result order in the LinkedHashSet.
   * Query or SQL failures are queued on tresosDB, and whatever was collected so far is returned,
   * never null. When referingIds is given, the last column of each row is read as the id of the
   * entity that refers to the loaded one and is paired with it; the link loaders rely on this
   * column layout.
   */
  public static LinkedHashSet<IModeDeclarationMapping> dbClassLoadModeDeclarationMapping(
      final TresosDB tresosDB, final PreparedStatement sel, final List<String> attributes,
      final boolean recurse, final List<Pair<Long, IModeDeclarationMapping>> referingIds) {
    final LinkedHashSet<IModeDeclarationMapping> classes = new LinkedHashSet<IModeDeclarationMapping>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(sel);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // The column count is only needed to locate that trailing referrer column; -1 marks it as
        // unused. Example: a join selecting ID, category, uuid, shortName and a referrer id has 5
        // columns, so getLong(5) is read for each row.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IModeDeclarationMapping o = dbClassLoadCreateClassModeDeclarationMapping(
              tresosDB, result, attributes);
          // A row whose creation failed yields null and is skipped, so one bad row does not abort
          // the rest of the load.
          if (o == null) {
            continue;
          }

          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IModeDeclarationMapping>(new Long(result.getLong(columns)),
                o));
          }
        }

        result.close();
      }

      // Referenced entities are loaded after leaving the synchronized block
      if (recurse) {
        for (final IModeDeclarationMapping o : classes) {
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
   * Same walk as the set variant, but keyed by shortName. If two rows share a short name, the
   * later object replaces the earlier value while the key keeps its first insertion position, so
   * only one of the two is returned.
   */
  public static LinkedHashMap<String, IModeDeclarationMapping> dbClassLoadIdentifiableModeDeclarationMapping(
      final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadIdentifiableModeDeclarationMapping(tresosDB, statement, attributes, recurse, (List<Pair<Long, IModeDeclarationMapping>>) null);
  }

  public static LinkedHashMap<String, IModeDeclarationMapping> dbClassLoadIdentifiableModeDeclarationMapping(
      final TresosDB tresosDB, final PreparedStatement sel, final List<String> attributes,
      final boolean recurse, final List<Pair<Long, IModeDeclarationMapping>> referingIds) {
    final LinkedHashMap<String, IModeDeclarationMapping> classes = new LinkedHashMap<String, IModeDeclarationMapping>();

    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(sel);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IModeDeclarationMapping o = dbClassLoadCreateClassModeDeclarationMapping(
              tresosDB, result, attributes);
          if (o == null) {
            continue;
          }

          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IModeDeclarationMapping>(new Long(result.getLong(columns)),
                o));
          }
        }

        result.close();
      }

      // Referenced entities are loaded after leaving the synchronized block
      if (recurse) {
        for (final IModeDeclarationMapping o : classes.values()) {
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
   * Column 1 always holds the row id. The cache is consulted first, so repeated loads of one id
   * return the same object together with its already loaded links. A new instance is registered in
   * the cache right after construction. If reading the id fails, an error is queued and null is
   * returned.
   */
  private static IModeDeclarationMapping dbClassLoadCreateClassModeDeclarationMapping(
      final TresosDB tresosDB, final ResultSet result, final List<String> attributes)
      throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      IModeDeclarationMapping o = (IModeDeclarationMapping) accessor.getPersistentEntityCache().getEntity(
          ModeDeclarationMapping.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new ModeDeclarationMapping(tresosDB, id);
        } else {
          o = new ModeDeclarationMapping(tresosDB, id, result, attributes);
        }

        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Copies category, uuid and shortName into this object. With no result or no attribute list, it
   * selects the row by m_dbId itself and returns false when no row exists or the query fails;
   * otherwise it reads the caller's current row. A negative id or an unset TresosDB throws instead
   * of returning false.
   */
  public boolean dbLoad(final ResultSet result, List<String> attributes)
      throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;

      ResultSet sel = result;
      if ((sel == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement(
            "ModeDeclarationMapping_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_selectClassSingleAttributes",
                accessor.createSelectRowById("SWC2_ModeDeclarationMapping", "ID",
                    (String) null, attrs));
          }
          // attributes is replaced with the column list of this query, so the index arithmetic
          // below holds for both paths.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          sel = accessor.executeQuery(stmnt);
          // next() is needed here because a fresh result is positioned before its first row. A
          // caller-supplied result is read at the row it is already on.
          if ((sel == null) || !sel.next()) {
            return false;
          }
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // Raised while values are copied, so setShortName does not rename inside the parent set
        // and dbSave returns at once. The finally block lowers it again, even on failure.
        m_dbLoop = true;

        // A column position is the attribute's list index plus 2, because JDBC columns start at 1
        // and column 1 is ID. With the default list, category is column 2, uuid column 3 and
        // shortName column 4.
        int idx = attributes.indexOf("category") + 2;
        // When the metadata reports a column of type Types.NULL, the attribute is marked invalid
        // instead of being given a value.
        if (sel.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(sel.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (sel.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(sel.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (sel.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(sel.getString(idx));
        } else {
          setShortNameInvalid();
        }

        // Only a result this method opened itself is closed; a caller's result stays open for the
        // caller's own iteration.
        if (ownQuery) {
          sel.close();
        }
      } catch (final SQLException e) {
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
    dbLoadFirstMode(false);
    dbLoadSecondMode(false);
    dbLoadModeDeclarationMappingSet(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB == null) || (m_dbId < 0)) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Guards choose the path. Saving into a different TresosDB than the one already holding the row
   * throws, and refs with no bit of DB_SAVE_BOTH throws. An entity already persistent in the given
   * database returns, unless only associations are requested. After the guards, one of three
   * branches runs: associations only, insert of a new row, or update of the existing row.
   */
  @Override
  public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
    // The save is suppressed while dbLoad is copying values, so setters called during a load do
    // not write back.
    if (m_dbLoop) {
      return;
    }
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
        && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    } else if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    } else if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // A null argument means the entity's own database. A given database is bound to the entity
    // before any statement runs, so errors below are queued on it.
    TresosDB currentTresosDB = tresosDB;
    if (currentTresosDB == null) {
      currentTresosDB = m_tresosDB;
    } else {
      m_tresosDB = currentTresosDB;
    }
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the target database, so a parent set has to be saved
    // before its mappings.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != currentTresosDB) ) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = currentTresosDB.getDatabaseAccessor();

    // A transaction is started only if none is open, and it is committed at the end of the try.
    // The finally block rolls back only a transaction this call started and left open. That
    // happens on every early return or exception inside the try.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // An associations-only save requires an existing row and rewrites only the link rows and the
      // secondMode column.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveFirstMode(DB_SAVE_ASSOCIATIONS);
        dbSaveSecondMode(DB_SAVE_ASSOCIATIONS);
        dbSaveModeDeclarationMappingSet(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_insertSingleAttributes");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_insertSingleAttributes",
          accessor.createInsertRow("SWC2_ModeDeclarationMapping", null, new String[] { "category", "uuid", "shortName" }));
        }
          // Parameter order follows the column array: 1 category, 2 uuid, 3 shortName. Invalid
          // attributes are written as SQL NULL of type VARCHAR.
          if (isCategoryValid()) {
            stmnt.setString(1, getCategory());
          } else {
            stmnt.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            stmnt.setString(2, getUuid());
          } else {
            stmnt.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            stmnt.setString(3, getShortName());
          } else {
            stmnt.setNull(3, Types.VARCHAR);
          }
          
          // The insert must affect exactly one row. Otherwise an error is queued, and the early
          // return makes the finally block roll back.
          if (accessor.executeUpdate(stmnt) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id becomes m_dbId only after the insert succeeds. Custom attributes,
          // cache registration and the link writes below all need this id.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);
        // Links are written only when refs includes the association bit. This happens after the
        // entity is in the cache, so lookups by its id find it.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveFirstMode(DB_SAVE_ASSOCIATIONS);
          dbSaveSecondMode(DB_SAVE_ASSOCIATIONS);
          dbSaveModeDeclarationMappingSet(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_updateSingleAttributes");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_updateSingleAttributes",
              accessor.createUpdateRow("SWC2_ModeDeclarationMapping", "ID", (String) null, 
                        new String[] { "category", "uuid", "shortName" }));
        }
          if (isCategoryValid()) {
            stmnt.setString(1, getCategory());
          } else {
            stmnt.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            stmnt.setString(2, getUuid());
          } else {
            stmnt.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            stmnt.setString(3, getShortName());
          } else {
            stmnt.setNull(3, Types.VARCHAR);
          }
          // Parameter 4 is the ID in the WHERE clause, after the three SET columns.
          stmnt.setLong(4, m_dbId);

          if (accessor.executeUpdate(stmnt) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of SWC2_ModeDeclarationMapping"));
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
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllFirstMode();
    unsetAllSecondMode();
    unsetAllModeDeclarationMappingSet();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_removeSingleAttributes");
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_removeSingleAttributes",
              accessor.deleteRowById("SWC2_ModeDeclarationMapping", "ID"));
        }
        stmnt.setLong(1, m_dbId);

        // A failed delete is queued rather than thrown, and the transaction handling continues in
        // the same pattern as dbSave.
        accessor.executeUpdate(stmnt);
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After this the object is transient again. A later dbSave with a database goes through the
    // insert branch and gets a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory link state. m_firstModes stays null until first loaded or initialized, and the
   * loaders keep it non-null from then on. The other two fields are null when unset. All three are
   * often filled by another instance's bulk load.
   */
  private LinkedHashSet<IModeDeclaration> m_firstModes = null;
  private IModeDeclaration m_secondMode = null;
  private IModeDeclarationMappingSet m_modeDeclarationMappingSet = null;

  /**
   * Replaces the whole first-mode set through removeFirstMode and addFirstMode, so each change
   * also writes join rows. The current elements are copied to a list because removing from the
   * live set while iterating its unmodifiable view would throw ConcurrentModificationException. A
   * null argument just empties the set.
   */
  protected void setFirstModes_(final Set<IModeDeclaration> firstModes) {
    final Set<? extends IModeDeclaration> entities = getFirstModes();
    if (entities != null) {
      for (final IModeDeclaration entity : new ArrayList<IModeDeclaration>(entities)) {
        removeFirstMode(entity);
      }
    }
    if (firstModes != null) {
      for (final IModeDeclaration entity : firstModes) {
        addFirstMode(entity);
      }
    }
  }

  /**
   * Returns the live internal set through an unchecked cast, not the read-only view that
   * getFirstModes gives. Changes made through it do not write join rows.
   */
  protected LinkedHashSet<ModeDeclaration> getFirstModes_() {
    dbLoadFirstMode(false);
    checkFirstMode();
    @SuppressWarnings("unchecked")
    final Object result = m_firstModes;
    return (LinkedHashSet<ModeDeclaration>) result;
  }

  /**
   * Duplicates are ignored because the set is checked first. The mode is added in memory, and a
   * join row is then inserted when this mapping is persistent. In that case the mode must be
   * persistent too, or dbSetFirstMode throws.
   */
  @Override
  public void addFirstMode(final IModeDeclaration firstMode) throws TresosDBException {
    Assert.assertNotNull("firstMode", firstMode);

    dbLoadFirstMode(false);
    if (m_firstModes.contains(firstMode)) {
      return;
    }
    checkAddFirstMode(firstMode);

    m_firstModes.add(firstMode);
    dbSetFirstMode(firstMode);
  }

  /**
   * Only rejects a mode bound to a different TresosDB. A transient mode or a transient mapping
   * passes.
   */
  private void checkAddFirstMode(final IModeDeclaration firstMode) throws TresosDBException {
    if ((dbGetTresosDB() != null) && (firstMode.dbGetTresosDB() != null)
        && (dbGetTresosDB() != firstMode.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
    }

  }

  /**
   * Removing a mode that is not in the set does nothing. Otherwise the mode is removed, and its
   * join row is deleted if one was recorded.
   */
  @Override
  public void removeFirstMode(final IModeDeclaration firstMode) throws TresosDBException {
    Assert.assertNotNull("firstMode", firstMode);

    dbLoadFirstMode(false);
    if (!m_firstModes.contains(firstMode)) {
      return;
    }

    m_firstModes.remove(firstMode);
    dbUnsetFirstMode(firstMode);
  }

  /**
   * Sets the field to null and deletes every join row of this mapping with one statement. The next
   * read reloads or recreates the set.
   */
  protected void unsetAllFirstMode() throws TresosDBException {
    final Set<? extends IModeDeclaration> firstModes = m_firstModes;
    m_firstModes = null;
    dbUnsetFirstMode(firstModes);
  }

  @Override
  public Set<? extends IModeDeclaration> getFirstModes() throws TresosDBException {
    dbLoadFirstMode(false);
    checkFirstMode();
    return Collections.unmodifiableSet(m_firstModes);
  }

  /**
   * When this mapping is persistent, any first mode that is no longer persistent is removed in
   * memory, and the dangling join rows are purged. Example: with modes A and B where B was
   * deleted, A stays, B is dropped, and one dangling-row delete runs for the whole batch.
   */
  private void checkFirstMode() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IModeDeclaration> dangling = null;
      for (final IModeDeclaration firstMode : m_firstModes) {
        if (!firstMode.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IModeDeclaration>();
          }
          dangling.add(firstMode);
        }
      }
      if (dangling != null) {
        m_firstModes.removeAll(dangling);
        dbUnsetFirstModes_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isFirstModeOptional() {
    return true;
  }

  private void dbSetFirstMode(final IModeDeclaration firstMode) throws TresosDBException {
    dbSetFirstMode(firstMode, DB_SAVE_BOTH);
  }

  /**
   * Holds the modes whose join row is known to exist, whether written here or found by
   * dbLoadFirstMode. Repeated saves therefore insert no duplicate rows, and unset only deletes
   * rows that exist.
   */
  private HashSet<IModeDeclaration> m_dbIsSetFirstModes = new HashSet<IModeDeclaration>(4);

  /**
   * Inserts the pair (this id, mode id) into REF2_ModeDeclarationMapping_firstMode. Nothing
   * happens while this mapping is transient; dbSaveFirstMode writes the rows later. Statement
   * errors are queued, and the mode is recorded as written only when the insert did not throw.
   */
  private void dbSetFirstMode(final IModeDeclaration firstMode, final int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        if (!firstMode.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationMapping",
                  "firstMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
        }

        if (!m_dbIsSetFirstModes.contains(firstMode)) {
          final long otherId = firstMode.dbGetId();

          PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbSetFirstMode");
          try {
            if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbSetFirstMode",
                accessor.createInsertRow("REF2_ModeDeclarationMapping_firstMode", null, 
                        new String[] { "ID", "ModeDeclarationMapping_FirstMode_ID" }));
          }
          stmnt.setLong(1, m_dbId);
          stmnt.setLong(2, otherId);

          dbExecuteUpdate(stmnt);
          m_dbIsSetFirstModes.add(firstMode);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Deletes the single join row keyed by both ids, but only if both sides are persistent and the
   * row was recorded. The tracking entry is removed in every case.
   */
  private void dbUnsetFirstMode(final IModeDeclaration firstMode) {
    if (dbIsPersistent() && firstMode.dbIsPersistent()) {
      if (m_dbIsSetFirstModes.contains(firstMode)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
          PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbUnSetFirstMode");
          try {
            if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbUnSetFirstMode",
                accessor.deleteRowById2("REF2_ModeDeclarationMapping_firstMode", "ID",
                    "ModeDeclarationMapping_FirstMode_ID"));
          }
          stmnt.setLong(1, m_dbId);
          stmnt.setLong(2, firstMode.dbGetId());

          dbExecuteUpdate(stmnt);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetFirstModes.remove(firstMode);
  }

  /**
   * Deletes this mapping's join rows through an exclusion select against the ID column of
   * CMN2_ModeDeclaration, then drops the given modes from the tracking set.
   */
  private void dbUnsetFirstModes_Dangling(final Set<IModeDeclaration> dangling) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbUnSetFirstModes_Dangling");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbUnSetFirstModes_Dangling",
              accessor.deleteRowByExclusionSelect("REF2_ModeDeclarationMapping_firstMode", "ID",
                  "ModeDeclarationMapping_FirstMode_ID", "CMN2_ModeDeclaration", "ID"));
        }
        stmnt.setLong(1, m_dbId);

        dbExecuteUpdate(stmnt);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetFirstModes.removeAll(dangling);
  }

  /**
   * Deletes all join rows for this mapping id, then drops each given mode from the tracking set.
   * The argument is null when the set was never loaded.
   */
  private void dbUnsetFirstMode(final Set<? extends IModeDeclaration> firstModes) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbUnSetAllFirstMode");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbUnSetAllFirstMode",
              accessor.deleteRowById("REF2_ModeDeclarationMapping_firstMode", "ID"));
        }
        stmnt.setLong(1, m_dbId);

        dbExecuteUpdate(stmnt);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (firstModes != null) {
      for (final IModeDeclaration o : firstModes) {
        m_dbIsSetFirstModes.remove(o);
      }
    }
  }

  /**
   * Bulk loader for slot 0. When the slot is unmarked, one join query loads the referenced modes
   * of all mappings, and each pair is added to its owning cached mapping. When the slot is marked
   * and recurse is false, it only ensures a non-null set. recurse forces a reload and first resets
   * this instance's set.
   */
  protected void dbLoadFirstMode(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_firstModes == null) {
              m_firstModes = new LinkedHashSet<IModeDeclaration>();
            }
            return;
          }
          m_firstModes = null;
        }

        // These are the ModeDeclaration columns the join selects; the ModeDeclaration loader reads
        // them for each referenced mode.
        final List<String> dbLoadAttributesFirstMode = Arrays
            .asList(new String[] { "category", "uuid", "shortName", "value" });

        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbLoadFirstMode");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbLoadFirstMode",
              accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", (String) null,
                  "REF2_ModeDeclarationMapping_firstMode", "ID", "ModeDeclarationMapping_FirstMode_ID",
                  dbLoadAttributesFirstMode.toArray(new String[dbLoadAttributesFirstMode.size()])));
        }
        final List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
        ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, stmnt, dbLoadAttributesFirstMode,
            recurse, referencedIds);

        boolean isDbClassLoadModeDeclarationMapping = false;
        // Example: join pairs (7, D11), (7, D12) and (9, D11) give mapping 7 the set {D11, D12}
        // and mapping 9 the set {D11}. Each pair is also recorded as written, so no duplicate
        // insert follows.
        for (final Pair<Long, IModeDeclaration> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IModeDeclarationMapping other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          // An owner missing from the cache triggers one load of all mapping rows, and the lookup
          // is retried. The flag keeps this to at most one full load per call, however many owners
          // are missing.
          if ((other == null) && !isDbClassLoadModeDeclarationMapping) {
            dbClassLoadModeDeclarationMapping(m_tresosDB, false);
            isDbClassLoadModeDeclarationMapping = true;
            other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          }
          if (other != null) {
            if (((ModeDeclarationMapping) other).m_firstModes == null) {
              ((ModeDeclarationMapping) other).m_firstModes = new LinkedHashSet<IModeDeclaration>();
            }
            ( (ModeDeclarationMapping) other ).m_firstModes.add(referencedId.getLast());
            (( ModeDeclarationMapping) other).m_dbIsSetFirstModes.add(referencedId.getLast());
          }
        }

        cache.setLoaded(dbGetType(), 0);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A mapping with no join rows, or a transient one, ends with an empty set, so callers never
    // see null.
    if (m_firstModes == null) {
      m_firstModes = new LinkedHashSet<IModeDeclaration>();
    }
  }

  /**
   * Writes join rows for each mode not yet recorded; dbSave uses it after an insert or for an
   * associations-only save. A null set is replaced by an empty one, and nothing is written.
   */
  protected void dbSaveFirstMode(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_firstModes != null) {
        for (final IModeDeclaration o : m_firstModes) {
          dbSetFirstMode(o, ref);
        }
      } else {
        m_firstModes = new LinkedHashSet<IModeDeclaration>();
      }
    }
  }

  protected void setSecondMode_(final IModeDeclaration secondMode) {
    setSecondMode(secondMode);
  }

  protected ModeDeclaration getSecondMode_() {
    dbLoadSecondMode(false);
    checkSecondMode();
    return (ModeDeclaration) m_secondMode;
  }

  /**
   * Ignores an identical value and checks the database. It then clears the old column value and
   * writes the new id. Passing null only clears the link.
   */
  @Override
  public void setSecondMode(final IModeDeclaration secondMode) throws TresosDBException {
    dbLoadSecondMode(false);
    if (m_secondMode == secondMode) {
      return;
    }
    checkSetSecondMode(secondMode);

    if (m_secondMode != null) {
      dbUnsetSecondMode(m_secondMode);
    }
    m_secondMode = secondMode;
    if (m_secondMode != null) {
      dbSetSecondMode(m_secondMode);
    }
  }

  private void checkSetSecondMode(final IModeDeclaration secondMode) throws TresosDBException {
    if (secondMode == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && (secondMode.dbGetTresosDB() != null)
        && (dbGetTresosDB() != secondMode.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
    }

  }

  protected void unsetAllSecondMode() throws TresosDBException {
    setSecondMode(null);
  }

  @Override
  public IModeDeclaration getSecondMode() throws TresosDBException {
    dbLoadSecondMode(false);
    checkSecondMode();
    return m_secondMode;
  }

  @Override
  public IModeDeclaration getValidSecondMode() throws TresosDBException {
    if (!isSecondModeValid()) {
      throw newInvalidQueryException("SecondMode");
    }
    return getSecondMode();
  }

  @Override
  public boolean isSecondModeValid() throws TresosDBException {
    dbLoadSecondMode(false);
    checkSecondMode();
    return m_secondMode != null;
  }

  @Override
  public boolean isSecondModeOptional() {
    return true;
  }

  /**
   * A persistent mapping drops a second mode whose entity is no longer persistent. Going through
   * setSecondMode(null), this also writes NULL to the column.
   */
  private void checkSecondMode() throws TresosDBException {
    if (dbIsPersistent() && (m_secondMode != null) && !m_secondMode.dbIsPersistent()) {
      setSecondMode(null);
    }
  }

  private void dbSetSecondMode(final IModeDeclaration secondMode) throws TresosDBException {
    dbSetSecondMode(secondMode, DB_SAVE_BOTH);
  }

  /**
   * True when the column is known to hold the current secondMode id. dbUnsetSecondMode resets it,
   * and dbSetSecondMode sets it after a successful write.
   */
  private boolean m_dbIsSetSecondMode = false;

  /**
   * Writes the mode's id into the ModeDeclarationMapping_SecondMode_ID column of this row;
   * parameter 1 is the value and parameter 2 the row ID. It is skipped while this mapping is
   * transient or when the flag says the column is already set. The target must be persistent, or
   * it throws.
   */
  private void dbSetSecondMode(final IModeDeclaration secondMode, final int ref)
      throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        if (!secondMode.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationMapping",
                  "secondMode", getNearestIdentifiableAsPath(), "IModeDeclaration"));
        }

        if (!m_dbIsSetSecondMode) {
          final long otherId = secondMode.dbGetId();

          PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbSetSecondMode");
          try {
            if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbSetSecondMode",
                accessor.createUpdateRow("SWC2_ModeDeclarationMapping", "ID", (String) null, 
                        new String[] { "ModeDeclarationMapping_SecondMode_ID" }));
          }
          stmnt.setLong(1, otherId);
          stmnt.setLong(2, m_dbId);

          dbExecuteUpdate(stmnt);
          m_dbIsSetSecondMode = true;
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Reuses the named update statement of dbSetSecondMode but binds NULL, which is why both use the
   * same key. It runs only when a value was recorded, and the flag is cleared either way.
   */
  private void dbUnsetSecondMode(final IModeDeclaration secondMode) {
    if (dbIsPersistent() && m_dbIsSetSecondMode) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbSetSecondMode");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbSetSecondMode",
              accessor.createUpdateRow("SWC2_ModeDeclarationMapping", "ID", (String) null, 
                    new String[] { "ModeDeclarationMapping_SecondMode_ID" }));
        }
        stmnt.setNull(1, Types.INTEGER);
        stmnt.setLong(2, m_dbId);

        dbExecuteUpdate(stmnt);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSecondMode = false;
  }

  /**
   * Bulk loader for slot 1. It joins CMN2_ModeDeclaration with SWC2_ModeDeclarationMapping on the
   * secondMode column and assigns each result to its owning mapping. This instance's value is
   * reset to null first, so a mapping with no referenced row ends with null. On an error the slot
   * stays unmarked, and the next call tries again.
   */
  protected void dbLoadSecondMode(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }

        final List<String> dbLoadAttributesSecondMode = Arrays
            .asList(new String[] { "category", "uuid", "shortName", "value" });

        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMapping_dbLoadSecondMode");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbLoadSecondMode",
              accessor.createSelectIdsFromJoin("CMN2_ModeDeclaration", "ID", (String) null,
                  "SWC2_ModeDeclarationMapping", "ID", "ModeDeclarationMapping_SecondMode_ID",
                  dbLoadAttributesSecondMode.toArray(new String[dbLoadAttributesSecondMode.size()])
                  ));
        }
        final List<Pair<Long, IModeDeclaration>> referencedIds = new ArrayList<Pair<Long, IModeDeclaration>>();
        ModeDeclaration.dbClassLoadModeDeclaration(m_tresosDB, stmnt, dbLoadAttributesSecondMode,
            recurse, referencedIds);

        m_secondMode = null;

        boolean isDbClassLoadModeDeclarationMapping = false;
        for (final Pair<Long, IModeDeclaration> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IModeDeclarationMapping other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          if ((other == null) && !isDbClassLoadModeDeclarationMapping) {
            dbClassLoadModeDeclarationMapping(m_tresosDB, false);
            isDbClassLoadModeDeclarationMapping = true;
            other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          }
          // The instanceof test also filters out an owner that is still null after the retry.
          if (other instanceof ModeDeclarationMapping) {
            ( (ModeDeclarationMapping) other ).m_secondMode = referencedId.getLast();
            (( ModeDeclarationMapping) other).m_dbIsSetSecondMode = true;
          }
        }

        cache.setLoaded(dbGetType(), 1);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveSecondMode(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_secondMode != null) {
        dbSetSecondMode(m_secondMode, ref);
      }
    }
  }

  protected void setModeDeclarationMappingSet_(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) {
    setModeDeclarationMappingSet(modeDeclarationMappingSet);
  }

  protected ModeDeclarationMappingSet getModeDeclarationMappingSet_() {
    dbLoadModeDeclarationMappingSet(false);
    return (ModeDeclarationMappingSet) m_modeDeclarationMappingSet;
  }

  /**
   * Unlike nonRecursiveSetModeDeclarationMappingSet, this public entry runs the checks before
   * changing the link.
   */
  @Override
  public void setModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
    dbLoadModeDeclarationMappingSet(false);
    if (m_modeDeclarationMappingSet == modeDeclarationMappingSet) {
      return;
    }
    checkSetModeDeclarationMappingSet(modeDeclarationMappingSet);

    nonRecursiveSetModeDeclarationMappingSet(modeDeclarationMappingSet);
  }

  /**
   * Moves this mapping between sets without the checks. The old set is informed through its
   * non-recursive remove, so it does not call back here. Setting null deletes this entity's row,
   * because dbUnsetModeDeclarationMappingSet runs dbDelete, and detaches it from its database. A
   * new set adds this mapping through its non-recursive add, and the mapping then adopts that
   * set's TresosDB.
   */
  public void nonRecursiveSetModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
    dbLoadModeDeclarationMappingSet(false);
    if (m_modeDeclarationMappingSet == modeDeclarationMappingSet) {
      return;
    }

    final IModeDeclarationMappingSet old = m_modeDeclarationMappingSet;
    if (old instanceof ModeDeclarationMappingSet) {
      ( (ModeDeclarationMappingSet) old ).nonRecursiveRemoveModeDeclarationMapping(this);
    }

    if (modeDeclarationMappingSet == null) {
      m_modeDeclarationMappingSet = null;
      dbUnsetModeDeclarationMappingSet(old);
      dbSetTresosDB(null);
    } else {
      m_modeDeclarationMappingSet = modeDeclarationMappingSet;
    }
    if (m_modeDeclarationMappingSet != null) {
      if (m_modeDeclarationMappingSet instanceof ModeDeclarationMappingSet) {
        ( (ModeDeclarationMappingSet) m_modeDeclarationMappingSet ).nonRecursiveAddModeDeclarationMapping(this);
      }
      dbSetTresosDB(m_modeDeclarationMappingSet.dbGetTresosDB());
      dbSetModeDeclarationMappingSet(m_modeDeclarationMappingSet);
    }
  }

  /**
   * A mapping already in a database but without a parent counts as a root and cannot be given one.
   * A parent from another TresosDB is also rejected. Null always passes.
   */
  private void checkSetModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
    if (modeDeclarationMappingSet == null) {
      return;
    }
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (modeDeclarationMappingSet.dbGetTresosDB() != null)
        && (dbGetTresosDB() != modeDeclarationMappingSet.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
          "Cannot add reference to entity in another TresosDB");
    }

  }

  protected void unsetAllModeDeclarationMappingSet() throws TresosDBException {
    setModeDeclarationMappingSet(null);
  }

  @Override
  public IModeDeclarationMappingSet getModeDeclarationMappingSet() throws TresosDBException {
    dbLoadModeDeclarationMappingSet(false);
    return m_modeDeclarationMappingSet;
  }

  @Override
  public IModeDeclarationMappingSet getValidModeDeclarationMappingSet() throws TresosDBException {
    if (!isModeDeclarationMappingSetValid()) {
      throw newInvalidQueryException("ModeDeclarationMappingSet");
    }
    return getModeDeclarationMappingSet();
  }

  @Override
  public boolean isModeDeclarationMappingSetValid() throws TresosDBException {
    return getModeDeclarationMappingSet() != null;
  }

  @Override
  public boolean isModeDeclarationMappingSetOptional() {
    return true;
  }

  private void dbSetModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) throws TresosDBException {
    dbSetModeDeclarationMappingSet(modeDeclarationMappingSet, DB_SAVE_BOTH);
  }

  private void dbSetModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet, final int ref)
      throws TresosDBException {
    
  }

  private void dbUnsetModeDeclarationMappingSet(
      final IModeDeclarationMappingSet modeDeclarationMappingSet) {
    dbDelete();
  }

  /**
   * Bulk loader for slot 2, the parent link held in the
   * ModeDeclarationMappingSet_ModeDeclarationMapping_ID column of the mapping rows. It follows the
   * same pattern as dbLoadSecondMode: reset this instance's value, assign each pair to its owner,
   * then mark the slot.
   */
  protected void dbLoadModeDeclarationMappingSet(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }

        final List<String> dbLoadAttributesModeDeclarationMappingSet = Arrays
            .asList(new String[] { "category", "uuid", "shortName" });

        PreparedStatement stmnt = accessor
            .getPreparedStatement("ModeDeclarationMapping_dbLoadModeDeclarationMappingSet");
        try {
          if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("ModeDeclarationMapping_dbLoadModeDeclarationMappingSet",
              accessor.createSelectIdsFromJoin("SWC2_ModeDeclarationMappingSet", "ID",
                  (String) null, "SWC2_ModeDeclarationMapping", "ID",
                  "ModeDeclarationMappingSet_ModeDeclarationMapping_ID",
                  dbLoadAttributesModeDeclarationMappingSet.toArray(new String[dbLoadAttributesModeDeclarationMappingSet
                      .size()]) ));
        }
        final List<Pair<Long, IModeDeclarationMappingSet>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationMappingSet>>();
        ModeDeclarationMappingSet.dbClassLoadModeDeclarationMappingSet(m_tresosDB, stmnt,
            dbLoadAttributesModeDeclarationMappingSet, recurse, referencedIds);

        m_modeDeclarationMappingSet = null;

        boolean isDbClassLoadModeDeclarationMapping = false;
        for (final Pair<Long, IModeDeclarationMappingSet> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          IModeDeclarationMapping other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          if ((other == null) && !isDbClassLoadModeDeclarationMapping) {
            dbClassLoadModeDeclarationMapping(m_tresosDB, false);
            isDbClassLoadModeDeclarationMapping = true;
            other = (IModeDeclarationMapping) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof ModeDeclarationMapping) {
            ( (ModeDeclarationMapping) other ).m_modeDeclarationMappingSet = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 2);
        clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveModeDeclarationMappingSet(final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_modeDeclarationMappingSet != null) {
        dbSetModeDeclarationMappingSet(m_modeDeclarationMappingSet, ref);
      }
    }
  }

  /**
   * Lists the declared parent types. modelGetParent itself only ever returns the mapping set, or
   * null.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IModeDeclarationMappingSet.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getModeDeclarationMappingSet();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new ModeDeclarationMapping();
  }

  @Override
  public String modelGetName(final IClassEntity entity) {
    return null;
  }
  
  /**
   * Mappings have no child elements. The child list methods return empty lists, and each
   * name-based child method throws for any name because its switch has only a default branch. A
   * null name throws NullPointerException, as switching on a null String does.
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
    return new LinkedList<>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<>();
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * The name list is built once, kept read-only and shared by all instances.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList("firstMode", "secondMode");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Returns the first modes in set order, followed by secondMode when present. Reading the links
   * may run their bulk loaders.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getFirstModes());
    if (getSecondMode() != null) {
      results.add((IClassEntity) getSecondMode());
    }
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<>();
    switch (name) {
    case "firstMode":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getFirstModes());
      break;
    case "secondMode":
      if (getSecondMode() != null) {
        results.add((IClassEntity) getSecondMode());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "firstMode":
      return false;
    case "secondMode":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "firstMode":
      return true;
    case "secondMode":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "firstMode":
      return false;
    case "secondMode":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "firstMode":
      if (!(ref instanceof IModeDeclaration)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      }
      addFirstMode((IModeDeclaration) ref);
      break;
    case "secondMode":
      if (!(ref instanceof IModeDeclaration)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      }
      setSecondMode((IModeDeclaration) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * For secondMode the passed reference is only type-checked. Any IModeDeclaration clears the
   * link, even one that is not the current value.
   */
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "firstMode":
      if (!(ref instanceof IModeDeclaration)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      }
      removeFirstMode((IModeDeclaration) ref);
      break;
    case "secondMode":
      if (!(ref instanceof IModeDeclaration)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IModeDeclaration.class.getSimpleName());
      }
      setSecondMode(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * firstMode is many-valued and secondMode single-valued, matching the set and the single field
   * that hold them.
   */
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
    case "firstMode":
      return false;
    case "secondMode":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "firstMode":
      return IModeDeclaration.class;
    case "secondMode":
      return IModeDeclaration.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<>();
    switch (name) {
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
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values are returned without names in the fixed order category, uuid, shortName, and invalid
   * ones are skipped. Positions therefore shift: with category invalid, uuid is at index 0.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<>();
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

  /**
   * Values are cast to String, so any other type throws ClassCastException. modelRemoveAttribute
   * ignores its value and only marks the named attribute invalid.
   */
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    case "shortName":
      setShortName((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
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
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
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
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Dispatches on the verifier. An AbstractVerifier runs the inherited checks and then the
   * mapping-specific ones. A null verifier or any other kind only adds a status entry, and only
   * when status is non-null.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyModeDeclarationMapping(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping"));
      }
    }
  }

  /**
   * Custom attribute definitions are looked up by the factory's model type and the entity name
   * ModeDeclarationMapping.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclarationMapping");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclarationMapping", attributeName);
  }

  /**
   * Equal names, including two nulls, return early. Outside a load, a mapping with a parent asks
   * the parent set to rename it and stores the name while holding the parent's lock, so both
   * changes happen under one lock. A parent of another class throws. During dbLoad, or without a
   * parent, the name is stored directly. getModeDeclarationMappingSet may run the parent bulk load
   * first.
   */
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName))) {
      return;
    }

    if (!m_dbLoop) {
      final IEntity parent = getModeDeclarationMappingSet();
      if (parent != null) {
        if (!(parent instanceof ModeDeclarationMappingSet)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
              "parent is not derived from " + ModeDeclarationMappingSet.class.getSimpleName());
        }
        synchronized (parent) {
          ((ModeDeclarationMappingSet) parent).renameModeDeclarationMapping(this,
              shortName);

          super.setShortName(shortName);
        }
      } else {
        super.setShortName(shortName);
      }
    } else {
      super.setShortName(shortName);
    }
  }
}
