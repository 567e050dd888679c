/*
 * Maps one diagnostic write-by-identifier element onto a row of the shared
 * DIA2_DiagnosticCommonElement table and exposes it through a name-keyed model view. The row holds
 * a type discriminator, the three string attributes category, uuid and shortName, and a
 * foreign-key column for the single optional writeClass reference. Static loaders run a prepared
 * query and turn each row into one cached instance per id, creating it by reflection when it is
 * not yet cached. dbSave inserts or updates the row and dbDelete clears references before removing
 * it; each runs inside the caller's transaction or one of its own. The writeClass link is loaded
 * lazily for every instance of this type in one query, and setWriteClass keeps the field and the
 * column in step.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Implementation of WriteDataByIdentifier
 */
@SuppressWarnings("all")
public class DiagnosticWriteDataByIdentifier extends AbstractDiagnosticDataByIdentifier implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticWriteDataByIdentifier, IConstants, IModelElementNames {
  /**
   * Used by newInstance. A fresh random UUID is assigned so that every new in-memory instance has
   * a uuid value before it is first saved.
   */
  protected DiagnosticWriteDataByIdentifier() {
    super();
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * The shortName is checked by Assert.assertNotEmpty before it is stored. The object stays
   * transient, with no database id, until dbSave inserts it.
   */
  public DiagnosticWriteDataByIdentifier(final String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface rather than this implementation class as the entity type.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticWriteDataByIdentifier.class;
  }
  
  /**
   * The type string the factory assigns to this class. It is written into the type column on
   * insert and update, and dbLoad compares it with column 2 to reject rows that belong to other
   * element kinds sharing the same table.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticWriteDataByIdentifier.class);
  
  /**
   * Called reflectively by the row-to-object step when no attribute list is given; dbLoad then
   * runs its own select for this id, and it throws if the id is negative or the database is null.
   */
  @Deprecated
  public DiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final long id) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Called reflectively when the caller already holds a result set positioned on this entity's
   * row, so the attributes are read from that row without a second query.
   */
  @Deprecated
  public DiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Reattaching to the same database is a no-op, so the superclass is reached only for a real
    // change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row the shared select returns and keeps those whose discriminator maps to a
   * subtype of the write interface; rows of other element kinds are dropped by the row-to-object
   * step. With recurse set, each result also loads its references.
   */
  public static LinkedHashSet<IDiagnosticWriteDataByIdentifier> dbClassLoadDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name; the first call builds and registers
    // the statement and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticWriteDataByIdentifier(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Builds a select-by-id statement on each call and returns the first loaded object. Null comes
   * back when the id has no row, when the row is of another type, or when binding the id fails,
   * which also queues a FAILED_SELECT error.
   */
  public static IDiagnosticWriteDataByIdentifier dbClassLoadDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticWriteDataByIdentifier> loadedClasses = dbClassLoadDiagnosticWriteDataByIdentifier(tresosDB, selectClassById, null, recurse);
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Same as the five-argument loader without collecting referring ids.
   */
  public static LinkedHashSet<IDiagnosticWriteDataByIdentifier> dbClassLoadDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadDiagnosticWriteDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Main loader. Query and row iteration run while holding the accessor's lock so that no other
   * user of the shared statements or connection interleaves. Errors are queued on the database
   * rather than thrown, and the set built so far is returned. When referingIds is given, the last
   * column of each row is read as the id of the referring row and paired with the object made from
   * that row; dbLoadWriteClass relies on this.
   */
  public static LinkedHashSet<IDiagnosticWriteDataByIdentifier> dbClassLoadDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticWriteDataByIdentifier>> referingIds) {
    LinkedHashSet<IDiagnosticWriteDataByIdentifier> classes = new LinkedHashSet<IDiagnosticWriteDataByIdentifier>();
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
        // The last column index is computed only when pairs are wanted. For example, a row with
        // id, type, four attributes and a referrer id has 7 columns, so getLong(7) reads the
        // referrer. The -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticWriteDataByIdentifier o = dbClassLoadCreateClassDiagnosticWriteDataByIdentifier(tresosDB, result, attributes);
          // Null means the row's type did not match or its columns could not be read, so the row
          // is skipped instead of ending the whole load.
          if (o == null) {
            continue;
          }
          // The LinkedHashSet keeps row order, and because the cache returns the same instance for
          // a repeated id, that id appears only once.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IDiagnosticWriteDataByIdentifier>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Reference loading runs after the lock block so each object's own loads can take the
      // accessor lock in turn.
      if (recurse) {
        for (IDiagnosticWriteDataByIdentifier o : classes) {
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
   * Same as the five-argument map loader without collecting referring ids.
   */
  public static LinkedHashMap<String,IDiagnosticWriteDataByIdentifier> dbClassLoadIdentifiableDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticWriteDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Works like the set loader but keys results by shortName. When two rows share a shortName, the
   * later object replaces the earlier one under that key, while the key keeps its first position
   * in the LinkedHashMap.
   */
  public static LinkedHashMap<String,IDiagnosticWriteDataByIdentifier> dbClassLoadIdentifiableDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,IDiagnosticWriteDataByIdentifier>> referingIds) {
    LinkedHashMap<String,IDiagnosticWriteDataByIdentifier> classes = new LinkedHashMap<String,IDiagnosticWriteDataByIdentifier>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticWriteDataByIdentifier o = dbClassLoadCreateClassDiagnosticWriteDataByIdentifier(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IDiagnosticWriteDataByIdentifier>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticWriteDataByIdentifier o : classes.values()) {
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
   * Expects column 1 to hold the row id and column 2 the discriminator. The factory maps the
   * discriminator back to a class, and null is returned for unknown types or types that do not
   * implement the write interface. The cache is keyed by the common base class and the id, so one
   * instance is shared by every loader of that row.
   */
  private static IDiagnosticWriteDataByIdentifier dbClassLoadCreateClassDiagnosticWriteDataByIdentifier(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IDiagnosticWriteDataByIdentifier.class.isAssignableFrom(type))) {
        return null;
      }
      IDiagnosticWriteDataByIdentifier o = (IDiagnosticWriteDataByIdentifier) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // Without an attribute list the (TresosDB, long) constructor runs its own select; with a
          // list the four-argument constructor reads the current row of this result set.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticWriteDataByIdentifier) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticWriteDataByIdentifier) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new object is cached right away, so later rows or loaders with the same id get
          // this instance instead of a second copy.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures, such as a missing constructor, are rethrown unchecked instead of
          // being queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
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
   * Requires a non-negative id and an attached database, and otherwise throws. If either the
   * result or the attribute list is missing, it runs its own select for category, uuid and
   * shortName and moves to the first row, returning false when no row exists. Returns true only
   * when the type matched and all three attributes were read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          // The attribute list must match the column order of the statement, because the column
          // index is derived from the list position.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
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
      // Check type
      try {
        String discriminator = result.getString(2);
        // A row whose discriminator belongs to another element kind is refused with INVALID_TYPE,
        // so a sibling type's row is never loaded into this class.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so a save reached during loading does
        // not write the just-read values back. The finally block clears it on every path.
        m_dbLoop = true;
        int idx;
        /* attribute category */
        idx = attributes.indexOf("category") + 3;
        // When the metadata reports the column type as NULL, the attribute is marked invalid
        // instead of being set to a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        /* attribute uuid */
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        /* attribute shortName */
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Only a result set opened here is closed. A caller-supplied one stays open because the
        // class loader keeps calling next() on it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Cached custom attribute values are discarded after a successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each reference is loaded without recursion, and the owning package comes first.
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadDataIdentifier(false);
    dbLoadWriteClass(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // The no-argument save is a no-op for transient objects, and for persistent ones it updates
    // the row and associations in the current database.
    if ((m_tresosDB == null) || !(m_dbId >= 0)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with both row and association work requested.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Early exits come first. A save during dbLoad is skipped. Saving into a different database than
   * the one already holding the object throws. refs must carry at least one bit of DB_SAVE_BOTH.
   * An explicit database on an already persistent object does nothing unless refs asks for
   * associations only. So dbSave(db) on a stored object returns at once, while dbSave() reaches
   * the update branch.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument means the current database; otherwise the given one is adopted before any
    // writes.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // check parent
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent held in another database, or one not yet stored, is refused, because the row could
    // not be linked to it.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started only when none is open, so saves nested in a caller's transaction
    // commit or roll back with it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only mode rewrites the four reference links of an existing row, and requires
      // the row to exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
        dbSaveWriteClass(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 4 follow the attribute order
          // category, uuid, shortName. An invalid attribute is stored as SQL NULL, which dbLoad
          // reads back as invalid.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          // Anything other than exactly one inserted row counts as failure. The early return skips
          // the commit, so the finally block rolls back the transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id must be read before the custom attributes, the cache entry and the
          // association writes, because all of them use m_dbId to find this row.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
          dbSaveWriteClass(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // An existing row is updated in place with the same parameter layout, and the row id is
        // bound as parameter 5.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          updateSingleAttributes.setLong(5, m_dbId);
          // If the update did not touch exactly one row, the error is queued and the transaction
          // opened here is rolled back by the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
      return;
    } finally {
      // Reached on every exit. Only a transaction this call opened and did not commit is rolled
      // back; a caller's transaction is left alone.
      if ((!hasTransaction) && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Returns at once for transient objects. References are cleared first so that their columns are
   * nulled while the row still exists, and then custom attributes and the row itself are deleted.
   * Errors are queued, not thrown.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    // unreference all referenced entities
    unsetAllAccessPermission();
    unsetAllDataIdentifier();
    unsetAllWriteClass();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete entity
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked here, unlike in dbSave.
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
      if ((!hasTransaction) && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Runs whether or not the delete succeeded. The object leaves the cache and is detached, so a
    // later dbSave(tresosDB) inserts a new row with a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always returns the shared factory instance, whatever database the object belongs to.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Target of the writeClass reference, null when unset. It is filled lazily by dbLoadWriteClass
   * and kept in step with the column by setWriteClass.
   */
  private IDiagnosticWriteDataByIdentifierClass m_writeClass = null;
  
  /**
   * Protected entry point that goes through the full setWriteClass checks and database updates.
   */
  protected void setWriteClass_(final IDiagnosticWriteDataByIdentifierClass writeClass) {
    setWriteClass(writeClass);
  }
  
  /**
   * Like getWriteClass, but casts to the implementation class, so the target must be a
   * DiagnosticWriteDataByIdentifierClass.
   */
  protected DiagnosticWriteDataByIdentifierClass getWriteClass_() {
    dbLoadWriteClass(false);
    checkWriteClass();
    return (DiagnosticWriteDataByIdentifierClass)m_writeClass;
  }
  
  /**
   * The stored value is loaded first so the old link is known. Setting the same target is a no-op.
   * Otherwise the old column value is cleared, the field is replaced, and the new link is written.
   * The order matters: dbUnsetWriteClass clears m_dbIsSetWriteClass, and without that
   * dbSetWriteClass would skip the write.
   */
  @Override
  public void setWriteClass(final IDiagnosticWriteDataByIdentifierClass writeClass) throws TresosDBException {
    dbLoadWriteClass(false);
    if (m_writeClass == writeClass) {
      return;
    }
    checkSetWriteClass(writeClass);
    if (m_writeClass != null) {
      dbUnsetWriteClass(m_writeClass);
    }
    m_writeClass = writeClass;
    if (m_writeClass != null) {
      dbSetWriteClass(m_writeClass);
    }
  }
  
  /**
   * Null is always allowed. A target is refused only when both sides are attached to different
   * databases; if either side is unattached, the check passes.
   */
  private void checkSetWriteClass(final IDiagnosticWriteDataByIdentifierClass writeClass) throws TresosDBException {
    if (writeClass == null) {
      return;
    }
    // check if both elements are in the same tresosDB
    if ((dbGetTresosDB() != null) && (writeClass.dbGetTresosDB() != null) && (dbGetTresosDB() != writeClass.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Used by dbDelete to null the reference column before the row is removed.
   */
  protected void unsetAllWriteClass() throws TresosDBException {
    setWriteClass(null);
  }
  
  @Override
  public IDiagnosticWriteDataByIdentifierClass getWriteClass() throws TresosDBException {
    // Load first, then drop a link to a target that is no longer persistent, so callers never get
    // a deleted object.
    dbLoadWriteClass(false);
    checkWriteClass();
    return m_writeClass;
  }
  
  @Override
  public IDiagnosticWriteDataByIdentifierClass getValidWriteClass() throws TresosDBException {
    // Throws an invalid-query exception instead of returning null when no target is set.
    if (!isWriteClassValid()) {
      throw newInvalidQueryException("WriteClass");
    }
    return getWriteClass();
  }
  
  @Override
  public boolean isWriteClassValid() throws TresosDBException {
    // Goes through the same load and dangling-link check as getWriteClass, so true means a live
    // target is currently linked.
    dbLoadWriteClass(false);
    checkWriteClass();
    return m_writeClass != null;
  }
  
  @Override
  public boolean isWriteClassOptional() {
    // The reference may stay unset; isWriteClassValid reports whether it is set.
    return true;
  }
  
  /**
   * Runs only when this object is persistent. A target that has lost its persistence is unlinked
   * through setWriteClass, which also nulls the column.
   */
  private void checkWriteClass() throws TresosDBException {
    if ((dbIsPersistent()) && (m_writeClass != null) && (!m_writeClass.dbIsPersistent())) {
      setWriteClass(null);
    }
  }
  
  private void dbSetWriteClass(final IDiagnosticWriteDataByIdentifierClass writeClass) throws TresosDBException {
    // Delegates with DB_SAVE_BOTH.
    dbSetWriteClass(writeClass, DB_SAVE_BOTH);
  }
  
  /**
   * True while the foreign-key column is known to hold m_writeClass's id. It is set by a
   * successful write or by dbLoadWriteClass, cleared by dbUnsetWriteClass, and lets repeated saves
   * skip the update.
   */
  private boolean m_dbIsSetWriteClass = false;
  
  /**
   * Writes only when this object is persistent. A transient object stores nothing here, and dbSave
   * later writes the link through dbSaveWriteClass. The target must already be persistent, or a
   * CODE_STATE error is thrown. Parameter 1 is the target id and parameter 2 this row's id. On a
   * queued failure the flag stays false, so the next call tries again.
   */
  private void dbSetWriteClass(final IDiagnosticWriteDataByIdentifierClass writeClass, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!writeClass.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticWriteDataByIdentifier", "writeClass", getNearestIdentifiableAsPath(), "IDiagnosticWriteDataByIdentifierClass"));
        }
        if (!m_dbIsSetWriteClass) {
          long otherId = writeClass.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_dbSetWriteClass");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_dbSetWriteClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticWriteDataByIdentifier_WriteClass_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetWriteClass = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Reuses the statement registered under the set name and binds SQL NULL as the new column value.
   * The flag is cleared even for transient objects, so the next set writes the column.
   */
  private void dbUnsetWriteClass(final IDiagnosticWriteDataByIdentifierClass writeClass) {
    if ((dbIsPersistent()) && (m_dbIsSetWriteClass)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_dbSetWriteClass");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_dbSetWriteClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticWriteDataByIdentifier_WriteClass_ID" }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetWriteClass = false;
  }
  
  /**
   * Loads the links of every instance of this type in one joined query and marks them as loaded in
   * the cache, so later calls return at once unless recurse is set. The query returns each target
   * row plus the id of the referring row, collected as (referrer id, target) pairs. For example,
   * pairs (10, A) and (12, B) give object 10 target A and object 12 target B.
   */
  protected void dbLoadWriteClass(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The same key 61 is passed to setLoaded below; both calls must match for the skip to
        // work.
        if ((!recurse) && (cache.isLoaded(dbGetType(), 61))) {
          return;
        }
        // The same list both builds the select columns and tells the class loader where each
        // attribute sits, so the two must stay identical.
        List<String> dbLoadAttributesWriteClass = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticWriteDataByIdentifier_dbLoadWriteClass");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticWriteDataByIdentifier_dbLoadWriteClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticWriteDataByIdentifier_WriteClass_ID", dbLoadAttributesWriteClass.toArray(new String[dbLoadAttributesWriteClass.size()])));
          }
          List<Pair<Long, IDiagnosticWriteDataByIdentifierClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticWriteDataByIdentifierClass>>();
          DiagnosticWriteDataByIdentifierClass.dbClassLoadDiagnosticWriteDataByIdentifierClass(m_tresosDB, query, dbLoadAttributesWriteClass, recurse, referencedIds);
          // Cleared before applying pairs, so if no pair names this object its link stays null.
          m_writeClass = null;
          boolean classesLoaded = false;
          for (Pair<Long, IDiagnosticWriteDataByIdentifierClass> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IDiagnosticWriteDataByIdentifier other = (IDiagnosticWriteDataByIdentifier) cache.getEntity(dbGetType(), id);
            // A referrer missing from the cache triggers one full load of this type, made at most
            // once per call, and then the lookup is retried.
            if ((other == null) && !classesLoaded) {
              dbClassLoadDiagnosticWriteDataByIdentifier(m_tresosDB, false);
              classesLoaded = true;
              other = (IDiagnosticWriteDataByIdentifier) cache.getEntity(dbGetType(), id);
            }
            // Field and flag are set directly instead of through setWriteClass, because the column
            // already holds this value.
            if ((other instanceof DiagnosticWriteDataByIdentifier)) {
              ((DiagnosticWriteDataByIdentifier) other).m_writeClass = referencedId.getLast();
              ((DiagnosticWriteDataByIdentifier) other).m_dbIsSetWriteClass = true;
            }
          }
          cache.setLoaded(dbGetType(), 61);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Called by dbSave's association steps. An unset reference writes nothing, and an already
   * written link is skipped through m_dbIsSetWriteClass.
   */
  protected void dbSaveWriteClass(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_writeClass != null)) {
      dbSetWriteClass(m_writeClass, ref);
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the accepted parent kinds. modelGetParent below resolves the parent only through
    // getARPackage.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // Null when no package is assigned. modelHasParent depends on this result.
    IClassEntity parent  = (IClassEntity)getARPackage();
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
    // Goes through the protected constructor, so the copy gets a new random uuid and no database
    // id.
    return new DiagnosticWriteDataByIdentifier();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // There are no children, so no entity has a name here.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    // No child names exist, so each child-related method below throws CODE_INVALID_TYPE for every
    // name.
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetChilds() {
    // A new empty mutable list is returned on each call.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // Every name falls to the default branch and throws, because this element has no children.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first use and then shared as an unmodifiable list by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // The order accessPermission, dataIdentifier, writeClass is the same in every reference
      // method below.
      List<String> modelReferenceNames = Arrays.asList("accessPermission", "dataIdentifier", "writeClass");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Holds zero to three entries in the fixed reference order. Each getter is called twice, and
   * getWriteClass can unlink a dangling target, so the second call may return null.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getAccessPermission() != null) {
      results.add((IClassEntity) getAccessPermission());
    }
    if (getDataIdentifier() != null) {
      results.add((IClassEntity) getDataIdentifier());
    }
    if (getWriteClass() != null) {
      results.add((IClassEntity) getWriteClass());
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "accessPermission":
        if (getAccessPermission() != null) {
          results.add((IClassEntity) getAccessPermission());
        }
        break;
      case "dataIdentifier":
        if (getDataIdentifier() != null) {
          results.add((IClassEntity) getDataIdentifier());
        }
        break;
      case "writeClass":
        if (getWriteClass() != null) {
          results.add((IClassEntity) getWriteClass());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    // No reference is splittable, so every known name returns false.
    switch (name) {
      case "accessPermission":
        return false;
      case "dataIdentifier":
        return false;
      case "writeClass":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    // All three known references return true.
    switch (name) {
      case "accessPermission":
        return true;
      case "dataIdentifier":
        return true;
      case "writeClass":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    // Each reference is single-valued, so ordering does not apply and every known name returns
    // false.
    switch (name) {
      case "accessPermission":
        return false;
      case "dataIdentifier":
        return false;
      case "writeClass":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission((IDiagnosticAccessPermission) ref);
        break;
      case "dataIdentifier":
        if (!(ref instanceof IDiagnosticAbstractDataIdentifier)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAbstractDataIdentifier.class.getSimpleName());
        }
        setDataIdentifier((IDiagnosticAbstractDataIdentifier) ref);
        break;
      case "writeClass":
        if (!(ref instanceof IDiagnosticWriteDataByIdentifierClass)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticWriteDataByIdentifierClass.class.getSimpleName());
        }
        setWriteClass((IDiagnosticWriteDataByIdentifierClass) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "accessPermission":
        if (!(ref instanceof IDiagnosticAccessPermission)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
        }
        setAccessPermission(null);
        break;
      case "dataIdentifier":
        if (!(ref instanceof IDiagnosticAbstractDataIdentifier)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAbstractDataIdentifier.class.getSimpleName());
        }
        setDataIdentifier(null);
        break;
      case "writeClass":
        if (!(ref instanceof IDiagnosticWriteDataByIdentifierClass)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticWriteDataByIdentifierClass.class.getSimpleName());
        }
        setWriteClass(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      case "accessPermission":
        return true;
      case "dataIdentifier":
        return true;
      case "writeClass":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(final String name) {
    // Gives the interface a target must implement, which matches the instanceof checks in
    // modelAddReference.
    switch (name) {
      case "accessPermission":
        return IDiagnosticAccessPermission.class;
      case "dataIdentifier":
        return IDiagnosticAbstractDataIdentifier.class;
      case "writeClass":
        return IDiagnosticWriteDataByIdentifierClass.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Built once and shared. The order category, uuid, shortName matches the column order used by
   * dbLoad and dbSave.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(final String name) {
    List<Object> results = new LinkedList<Object>();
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
   * Invalid attributes are left out, so positions shift. With category invalid, the list is [uuid,
   * shortName] and uuid sits at index 0.
   */
  public List<Object> modelGetAttributes() {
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
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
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
    // All three attributes are strings.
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
  
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
    	((AbstractVerifier) verifier).verifyDiagnosticWriteDataByIdentifier(this, status);
    } else {
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifier"));
        }        
      } else {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifier"));
        }
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticWriteDataByIdentifier");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticWriteDataByIdentifier", attributeName);
  }
}
