/*
 * Persists one kind of diagnostic element as a row of the shared table
 * DIA2_DiagnosticCommonElement, where a type column holding DB_DISCRIMINATOR_VALUE separates it
 * from other element kinds, and maps three string attributes (category, uuid, shortName) plus one
 * reference to a read-scaling-data class onto that row. Static loaders run a select, resolve each
 * row's class from its discriminator, and reuse or create instances through the accessor's
 * persistent entity cache. Instance methods load, insert or update, and delete the row inside the
 * accessor's transaction; the reference is kept as a foreign-key column written when it is set.
 * The model* methods expose attributes and references by name to a generic model layer, and this
 * entity has no children. Most database failures are queued on the TresosDB as operation statuses
 * rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;

/**
 * The category, uuid and shortName accessors, the ARPackage, access permission and data identifier
 * associations, and the fields m_tresosDB, m_dbId and m_dbLoop used below are inherited, since
 * none is declared here.
 */
public class DiagnosticReadScalingDataByIdentifier extends lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.AbstractDiagnosticDataByIdentifier implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier, IConstants, IModelElementNames {
  /**
   * Gives the entity a fresh random UUID and no short name; newInstance uses this constructor, and
   * the entity has no database row until dbSave inserts one.
   */
  protected DiagnosticReadScalingDataByIdentifier() {
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name before anything is set, then assigns a random UUID; the entity
   * stays in memory only until dbSave is called with a TresosDB.
   */
  public DiagnosticReadScalingDataByIdentifier(java.lang.String shortName) {
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class, so type checks made by
   * callers work against the API type.
   */
  @Override
  public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
    return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier.class;
  }

  /**
   * Factory type string for this class, computed once at class initialization; it is written to
   * the type column on insert and update and compared exactly in dbLoad to reject rows of other
   * kinds.
   */
  public static final java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier.class);

  /**
   * Chosen by reflection in the create helper when no attribute list is given; dbLoad() then runs
   * its own single-row select, and its boolean result is ignored, so a failed load leaves a
   * half-initialized entity.
   */
  @Deprecated
  public DiagnosticReadScalingDataByIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Chosen by reflection when the caller already selected the attribute columns; dbLoad reads from
   * the row the result set is currently on and leaves the result open, because the calling loader
   * keeps iterating it.
   */
  @Deprecated
  public DiagnosticReadScalingDataByIdentifier(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id,
      java.sql.ResultSet result, java.util.List<java.lang.String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Returns early when the same database is set again, so the superclass logic runs only on a real
   * change.
   */
  @Override
  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row whose type maps to this interface or a subtype; the select returns only the id
   * and type columns, so each new entity is built by the (TresosDB, long) constructor, which
   * issues its own select for its attributes.
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> dbClassLoadDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectIds = accessor
        .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_selectIds");
    // The prepared statement is cached on the accessor under its name and is built only on the
    // first call.
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifier_selectIds",
          accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticReadScalingDataByIdentifier(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the entity with the given row id, or null when no row exists, its type does not match,
   * or binding or querying fails with a queued error.
   */
  public static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier dbClassLoadDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectClassById = accessor
        .createPreparedStatement("DiagnosticReadScalingDataByIdentifier_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      // The only parameter of the select-by-id statement is the row id.
      selectClassById.setLong(1, id);
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> loadedClasses = dbClassLoadDiagnosticReadScalingDataByIdentifier(
        tresosDB, selectClassById, null, recurse);
    // The set holds at most one entity here because the select is keyed by id; its first element
    // is returned.
    return (loadedClasses != null && loadedClasses.size() > 0)
        ? loadedClasses.iterator().next()
        : null;
  }

  /**
   * Load all objects matching the given select statement and return a set of
   * references to java objects for them.
   *
   * @param tresosDB
   *        Database object
   * @param statement
   *        Query to load row
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> dbClassLoadDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
      java.util.List<java.lang.String> attributes, boolean recurse) {
    // Passes no list for referring ids, so the last column of each row is never read.
    return dbClassLoadDiagnosticReadScalingDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement while holding the accessor's lock, turns each row into a cached or newly
   * built entity, and collects them in row order; a LinkedHashSet drops a second row that resolves
   * to the same cached instance. When referingIds is given, each row also contributes a pair of
   * the id in its last column and the entity. Any SQLException queues FAILED_SELECT and returns
   * whatever had been collected before it.
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> dbClassLoadDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
      java.util.List<java.lang.String> attributes, boolean recurse,
      java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>> referingIds) {
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        java.sql.ResultSet result = null;
        try {
          // A query failure queues FAILED_SELECT and returns the still empty set; a null result
          // likewise yields an empty set.
          result = accessor.executeQuery(statement);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // Read once because the referring id always sits in the last column; with seven columns,
        // getLong(7) is used for every row. The -1 is never read, since it is used only when
        // referingIds is null.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticReadScalingDataByIdentifier o = dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifier(
              tresosDB, result, attributes);
          // The helper returns null for rows whose type is unknown or unrelated, so rows of other
          // element kinds in the shared table are skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // A pair is added for every row, even when the set already held that entity, so one
            // target referenced by two rows yields two pairs.
            referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>(
                new java.lang.Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the result is closed and outside the lock, so each
      // nested load takes the lock on its own.
      if (recurse) {
        for (IDiagnosticReadScalingDataByIdentifier o : classes) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Same as the set loader but keyed by short name, with no referring-id collection.
   */
  public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
      java.util.List<java.lang.String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader, but entities are put into a LinkedHashMap under their short name;
   * when two rows share a short name, the later entity replaces the earlier one while keeping the
   * position of the first insertion.
   */
  public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> dbClassLoadIdentifiableDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement,
      java.util.List<java.lang.String> attributes, boolean recurse,
      java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>> referingIds) {
    java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier> classes = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        java.sql.ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticReadScalingDataByIdentifier o = dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifier(
              tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Keyed by short name rather than identity, which is where duplicate names collapse.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier>(
                new java.lang.Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticReadScalingDataByIdentifier o : classes.values()) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Turns the current row into an entity: column 1 is the row id and column 2 the type string,
   * which the factory maps to a class. Rows whose class is missing or not assignable to this
   * interface yield null. An entity already in the cache for that id is returned as it is;
   * otherwise one is built by reflection and added to the cache.
   */
  private static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier dbClassLoadCreateClassDiagnosticReadScalingDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result,
      java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    try {
      long id = result.getLong(1);
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null
          || !lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by the shared base class, so one row id maps to one instance whatever
      // subtype it has.
      IDiagnosticReadScalingDataByIdentifier o = (IDiagnosticReadScalingDataByIdentifier) accessor
          .getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // A null attribute list means the row carries no attribute columns, so the id-only
          // constructor is used and it queries its own attributes; otherwise the result-set
          // constructor reads them from this row.
          if (attributes == null) {
            java.lang.reflect.Constructor<?> c = type
                .getConstructor(new java.lang.Class<?>[] { lorlara.tresos.tresosdb.api.model.TresosDB.class,
                    long.class });
            o = (IDiagnosticReadScalingDataByIdentifier) c.newInstance(new java.lang.Object[] { tresosDB, id });
          } else {
            java.lang.reflect.Constructor<?> c = type.getConstructor(new java.lang.Class<?>[] {
                lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class,
                java.util.List.class });
            o = (IDiagnosticReadScalingDataByIdentifier) c
                .newInstance(new java.lang.Object[] { tresosDB, id, result, attributes });
          }
          // Caching the new instance makes later loads of the same id return this object instead
          // of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures become an unchecked IllegalStateException rather than a queued
          // error; type is non-null here because of the earlier check.
          throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Passing null for both forces dbLoad to run its own select for this entity's id.
   */
  @Override
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills the three attributes from a row. Throws when the id is negative or no TresosDB is set;
   * otherwise returns false, usually with a queued status, when the row is absent, has another
   * type, or cannot be read. All reading happens while holding the accessor's lock.
   */
  public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (m_dbId < 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either argument is missing, both are replaced by this method's own query, and the
      // query's result is advanced to its first row here; a caller-supplied result must already be
      // on the row to read.
      if (result == null || attributes == null) {
        ownQuery = true;
        java.sql.PreparedStatement stmnt = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_selectClassSingleAttributes");
        // The order of this array fixes the select's columns: category is column 3, uuid column 4
        // and shortName column 5.
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifier_selectClassSingleAttributes",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                    attrs));
          }
          // Points the index lookups below at this method's own column order instead of any
          // partial list passed in.
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing a status.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // An exact comparison, so a row written for a subclass with a different type string is
        // refused here although the loaders accept it.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this
                  .getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
          return false;
        }
      } catch (java.sql.SQLException e) {
        m_tresosDB.queueError(
            lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so any save reached from the setters
        // below does not write back the values being loaded.
        m_dbLoop = true;
        // attribute columns follow the leading id and type columns
        int idx = attributes.indexOf("category") + 3;
        // When the column's reported SQL type is NULL the attribute is marked invalid; otherwise
        // its string value is set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        // With this method's own query, uuid has index 1 and is read from column 4; with the
        // joined list accessPermissionValidity, category, uuid, shortName it has index 2 and
        // column 5.
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Only a result opened here is closed; a caller's result stays open so the caller can move
        // to the next row.
        if (ownQuery) {
          result.close();
        }
      } catch (java.sql.SQLException e) {
        m_tresosDB.queueError(
            lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally so an exception during reading cannot leave saves blocked.
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads each of the four associations without recursion; the loader shown here returns early
   * once its association was loaded for this type.
   */
  @Override
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadDataIdentifier(false);
    dbLoadReadScalingDataClass(false);
  }

  /**
   * Does nothing for an entity that has no database or no row yet; otherwise the null database
   * argument sends dbSave down the update path for the attributes.
   */
  @Override
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Saves both the row and its associations into the given database; a null argument means the
   * entity's own database.
   */
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when none exists, updates it when called with a null database, or only writes
   * association columns when refs is DB_SAVE_ASSOCIATIONS alone. A transaction is begun only if
   * none is open and then committed or rolled back here; an open outer transaction is left for its
   * owner. Failures inside are queued and end the method.
   */
  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Saves reached while dbLoad is copying values in are ignored.
    if (m_dbLoop) {
      return;
    }
    // An entity that already has a row cannot be saved into a second database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // At least one bit of DB_SAVE_BOTH must be present in refs.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity with a row, saved with an explicit database, writes nothing unless only
    // associations were asked for; for example, dbSave(db) on a loaded entity returns here, while
    // dbSave() with no argument updates the row.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
    // The parent found through the ARPackage association must already belong to the target
    // database.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembered so this method only commits or rolls back a transaction it began itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations are stored as columns of this row, so the row must already exist.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
        dbSaveReadScalingDataClass(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        java.sql.PreparedStatement insertSingleAttributes = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement(
                "DiagnosticReadScalingDataByIdentifier_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                    new java.lang.String[] { "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the type column and 2 to 4 follow the attribute array; an invalid
          // attribute is written as SQL NULL.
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
          // Exactly one inserted row is expected; any other count queues FAILED_UPDATE and
          // returns, and the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(
                lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row id is fetched right after the insert, which must come before caching and
          // association writes because both need dbIsPersistent to hold.
          m_dbId = accessor.queryId();
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // Caching the saved entity lets later loads of this id return this same object.
        accessor.getPersistentEntityCache().addEntity(this);
        // Association columns are written only when refs includes the associations bit.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
          dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
          dbSaveReadScalingDataClass(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        java.sql.PreparedStatement updateSingleAttributes = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement(
                "DiagnosticReadScalingDataByIdentifier_updateSingleAttributes", accessor.createUpdateRow(
                    "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                    new java.lang.String[] { "category", "uuid", "shortName" }));
          }
          // Same column order as the insert, with the row id bound last as parameter 5 for the
          // WHERE clause.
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
          // The update must touch exactly one row; a missing row queues an error and returns, so
          // nothing is committed.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(
                lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
                    "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Reached only when no branch returned early, so a commit here means every write succeeded.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(
          lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still having a transaction that this method began means the commit was skipped by an early
      // return or exception, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this entity's row after clearing its three references and its parent link, then
   * detaches the object from the cache and the database. A failed delete statement is queued while
   * the transaction is still committed, and the detaching steps run in every path that gets past
   * the persistence checks.
   */
  @Override
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // An entity with no row has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // References are cleared before the row is deleted so their columns and in-memory links are
    // reset through the normal setters.
    unsetAllAccessPermission();
    unsetAllDataIdentifier();
    unsetAllReadScalingDataClass();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the row itself.
    dbDeleteCustomAttributes();
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        java.sql.PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
              "DiagnosticReadScalingDataByIdentifier_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting an already missing row is silent.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
        m_tresosDB.queueError(
            lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(
          lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Detaching resets the id to -1, so dbIsPersistent is false afterwards and a later dbSave
    // would insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every instance shares the single factory.
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }

  /**
   * In-memory target of the single read-scaling-data reference; null means unset. It is filled
   * lazily by dbLoadReadScalingDataClass, which may also set it on other instances of this class.
   */
  private lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass m_readScalingDataClass = null;

  /**
   * Protected alias that delegates to the public setter, with its loading, checks and column
   * writes.
   */
  protected void setReadScalingDataClass_(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass) {
    setReadScalingDataClass(readScalingDataClass);
  }

  /**
   * Same as the public getter, with the result cast to the concrete class; a target of another
   * implementation makes the cast throw ClassCastException.
   */
  protected
  lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass
  getReadScalingDataClass_() {
    dbLoadReadScalingDataClass(false);
    checkReadScalingDataClass();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass) m_readScalingDataClass;
  }

  /**
   * Loads the stored reference first, so the comparison and the unset work on the database's
   * value. Setting the same object again does nothing; otherwise the old column value is cleared,
   * the field is replaced, and a non-null target's id is written. Passing null leaves the column
   * NULL.
   */
  @Override
  public void setReadScalingDataClass(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadReadScalingDataClass(false);
    if (m_readScalingDataClass == readScalingDataClass) {
      return;
    }
    checkSetReadScalingDataClass(readScalingDataClass);
    if (m_readScalingDataClass != null) {
      dbUnsetReadScalingDataClass(m_readScalingDataClass);
    }
    m_readScalingDataClass = readScalingDataClass;
    if (m_readScalingDataClass != null) {
      dbSetReadScalingDataClass(m_readScalingDataClass);
    }
  }

  /**
   * Null and targets without a database pass; only two different non-null databases are rejected,
   * by throwing.
   */
  private void checkSetReadScalingDataClass(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (readScalingDataClass == null) {
      return;
    }
    if (dbGetTresosDB() != null && readScalingDataClass.dbGetTresosDB() != null
        && dbGetTresosDB() != readScalingDataClass.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clears the reference through the setter, which also writes NULL to the column when this entity
   * has a row.
   */
  protected void unsetAllReadScalingDataClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    setReadScalingDataClass(null);
  }

  /**
   * The check may clear a target that no longer has a row before the field is returned.
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass getReadScalingDataClass()
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadReadScalingDataClass(false);
    checkReadScalingDataClass();
    return m_readScalingDataClass;
  }

  /**
   * Unlike getReadScalingDataClass, throws instead of returning null when no reference is set.
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass getValidReadScalingDataClass()
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (!isReadScalingDataClassValid()) {
      throw newInvalidQueryException("ReadScalingDataClass");
    }
    return getReadScalingDataClass();
  }

  /**
   * True exactly when, after loading and checking, a target is present.
   */
  @Override
  public boolean isReadScalingDataClassValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadReadScalingDataClass(false);
    checkReadScalingDataClass();
    return m_readScalingDataClass != null;
  }

  /**
   * The reference may be absent, which the model layer can treat as valid.
   */
  @Override
  public boolean isReadScalingDataClassOptional() {
    return true;
  }

  /**
   * When this entity has a row but its target does not, the reference is dropped through the
   * setter, so a stale link is cleared in memory and in the column.
   */
  private void checkReadScalingDataClass() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent() && m_readScalingDataClass != null && !m_readScalingDataClass.dbIsPersistent()) {
      setReadScalingDataClass(null);
    }
  }

  /**
   * Uses DB_SAVE_BOTH as the ref value.
   */
  private void dbSetReadScalingDataClass(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetReadScalingDataClass(readScalingDataClass, DB_SAVE_BOTH);
  }

  /**
   * True while this row's foreign-key column is known to hold the current target's id; set after a
   * successful write or when the loader fills the field from the database, and cleared by every
   * unset. It stops dbSaveReadScalingDataClass from writing the same id again.
   */
  private boolean m_dbIsSetReadScalingDataClass = false;

  /**
   * Writes the target's id into this row's foreign-key column. Does nothing while this entity has
   * no row, which keeps the value in the field until dbSaveReadScalingDataClass runs after the
   * insert. A target without a row throws CODE_STATE; SQL or database failures are queued and
   * leave the flag false.
   */
  private void dbSetReadScalingDataClass(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass,
      int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!readScalingDataClass.dbIsPersistent()) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticReadScalingDataByIdentifier",
                  "readScalingDataClass", getNearestIdentifiableAsPath(),
                  "IDiagnosticReadScalingDataByIdentifierClass"));
        }
        // Skipped when the column already holds the id, so repeated saves issue no update.
        if (!m_dbIsSetReadScalingDataClass) {
          long otherId = readScalingDataClass.dbGetId();
          java.sql.PreparedStatement query = accessor
              .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_dbSetReadScalingDataClass");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "DiagnosticReadScalingDataByIdentifier_dbSetReadScalingDataClass", accessor.createUpdateRow(
                      "DIA2_DiagnosticCommonElement", "ID", null,
                      new java.lang.String[] { "DiagnosticReadScalingDataByIdentifier_ReadScalingDataClass_ID" }));
            }
            // The update statement takes the new column value first and the row id second.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetReadScalingDataClass = true;
          } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(
                lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(
                lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL to the foreign-key column only when this entity has a row and the column was
   * written or loaded; the flag is cleared in every case so the next set writes again.
   */
  private void dbUnsetReadScalingDataClass(
      lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass readScalingDataClass) {
    if (dbIsPersistent() && m_dbIsSetReadScalingDataClass) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        java.sql.PreparedStatement query = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_dbSetReadScalingDataClass");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifier_dbSetReadScalingDataClass",
                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                    new java.lang.String[] { "DiagnosticReadScalingDataByIdentifier_ReadScalingDataClass_ID" }));
          }
          // The same statement as the set path, with NULL bound as the column value.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetReadScalingDataClass = false;
  }

  /**
   * Loads this reference for every entity of this type in one joined query rather than for this
   * one alone, then marks it loaded in the cache under this type and the key 62 so later calls
   * return at once. Passing recurse=true ignores that mark and reloads, and also recurses inside
   * the target loader.
   */
  protected void dbLoadReadScalingDataClass(boolean recurse) {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(this.dbGetType(), 62)) {
          return;
        }
        // The same column list is given to the join and to the target loader so the target's
        // attributes are read from the rows the join returns.
        java.util.List<java.lang.String> dbLoadAttributesReadScalingDataClass = java.util.Arrays.asList(new java.lang.String[] { "accessPermissionValidity", "category", "uuid", "shortName" });
        java.sql.PreparedStatement query = accessor
            .getPreparedStatement("DiagnosticReadScalingDataByIdentifier_dbLoadReadScalingDataClass");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticReadScalingDataByIdentifier_dbLoadReadScalingDataClass",
                accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                    "DIA2_DiagnosticCommonElement", "ID",
                    "DiagnosticReadScalingDataByIdentifier_ReadScalingDataClass_ID",
                    dbLoadAttributesReadScalingDataClass
                        .toArray(new java.lang.String[dbLoadAttributesReadScalingDataClass.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass>>();
          // Fills referencedIds with pairs of referring row id and target entity, the referring id
          // coming from the last column of each joined row.
          lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass.dbClassLoadDiagnosticReadScalingDataByIdentifierClass(
              m_tresosDB, query, dbLoadAttributesReadScalingDataClass, recurse, referencedIds);
          // Reset first so this entity ends up unset when the join has no row that refers from it.
          m_readScalingDataClass = null;
          boolean isDbClassLoadDiagnosticReadScalingDataByIdentifier = false;
          for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IDiagnosticReadScalingDataByIdentifier other = (IDiagnosticReadScalingDataByIdentifier) cache
                .getEntity(this.dbGetType(), id);
            // A referring entity missing from the cache triggers one full load of this class per
            // call, after which the lookup is retried.
            if (other == null && !isDbClassLoadDiagnosticReadScalingDataByIdentifier) {
              dbClassLoadDiagnosticReadScalingDataByIdentifier(m_tresosDB, false);
              isDbClassLoadDiagnosticReadScalingDataByIdentifier = true;
              other = (IDiagnosticReadScalingDataByIdentifier) cache.getEntity(this.dbGetType(), id);
            }
            // The instanceof test skips ids that are still uncached and other implementations;
            // both the field and the written flag are set on the referring instance, which may be
            // this one.
            if (other instanceof DiagnosticReadScalingDataByIdentifier) {
              ((lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier) other).m_readScalingDataClass = referencedId
                  .getLast();
              ((lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier) other).m_dbIsSetReadScalingDataClass = true;
            }
          }
          // Marked loaded only after success, so a queued failure below lets the next call try
          // again.
          cache.setLoaded(this.dbGetType(), 62);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(
              lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Called after an insert or for an associations-only save; writes the column only when this
   * entity has a row and a target is set, and the written flag prevents a second identical update.
   */
  protected void dbSaveReadScalingDataClass(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent() && m_readScalingDataClass != null) {
      dbSetReadScalingDataClass(m_readScalingDataClass, ref);
    }
  }

  /**
   * Lists the types accepted as parents of this entity.
   */
  public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
    return java.util.Arrays.asList(
        lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
        lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class);
  }

  /**
   * The parent is taken from the ARPackage association alone; when it is unset the result is null.
   */
  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Builds a new entity with the protected constructor: random UUID, no short name and no row.
   */
  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    return new DiagnosticReadScalingDataByIdentifier();
  }

  /**
   * Returns null whatever entity is passed.
   */
  @Override
  public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    return null;
  }

  /**
   * This entity accepts no children, in line with the empty child name list.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override
  public java.util.List<java.lang.String> modelGetChildNames() {
    return java.util.Collections.emptyList();
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
    // A new mutable list is returned on each call, so callers may change it without effect here.
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    return results;
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
    return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
  }

  /**
   * There are no child roles, so every name, including a valid-looking one, throws
   * CODE_INVALID_TYPE; the same holds for the child queries below.
   */
  @Override
  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Holds the reference names once built by modelGetReferenceNames and is shared by every
   * instance.
   */
  private static java.util.List<java.lang.String> s_modelReferenceNames = null;

  /**
   * Every name throws, as this entity has no child types.
   */
  public java.lang.Class<?> modelGetChildType(String name) {
    switch (name) {
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily once and wrapped unmodifiable; its three names match the cases of every reference
   * switch below.
   */
  @Override
  public java.util.List<java.lang.String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      java.util.List<java.lang.String> modelReferenceNames = java.util.Arrays
          .asList(new java.lang.String[] { "accessPermission", "dataIdentifier",
              "readScalingDataClass" });
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Collects the set references in the fixed order access permission, data identifier, read
   * scaling data class; each getter is called twice and the last one may run a database load.
   */
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    if (getAccessPermission() != null) {
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAccessPermission());
    }
    if (getDataIdentifier() != null) {
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDataIdentifier());
    }
    if (getReadScalingDataClass() != null) {
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getReadScalingDataClass());
    }
    return results;
  }

  /**
   * Returns an empty list for an unset reference and a one-element list for a set one; an unknown
   * name throws CODE_INVALID_TYPE.
   */
  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
    java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    switch (name) {
    case "accessPermission":
      if (getAccessPermission() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAccessPermission());
      }
      break;
    case "dataIdentifier":
      if (getDataIdentifier() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getDataIdentifier());
      }
      break;
    case "readScalingDataClass":
      if (getReadScalingDataClass() != null) {
        results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getReadScalingDataClass());
      }
      break;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * None of the three references is splittable.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "accessPermission":
      return false;
    case "dataIdentifier":
      return false;
    case "readScalingDataClass":
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * All three references report true here.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "accessPermission":
      return true;
    case "dataIdentifier":
      return true;
    case "readScalingDataClass":
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * None of the three references is ordered.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "accessPermission":
      return false;
    case "dataIdentifier":
      return false;
    case "readScalingDataClass":
      return false;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Replaces the single target of the named reference after a type check; a null ref fails the
   * instanceof test and throws, so clearing goes through modelRemoveReference.
   */
  @Override
  public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class.getSimpleName());
      }
      setAccessPermission(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission) ref);
      break;
    case "dataIdentifier":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier.class.getSimpleName());
      }
      setDataIdentifier(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier) ref);
      break;
    case "readScalingDataClass":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass.class.getSimpleName());
      }
      setReadScalingDataClass(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass) ref);
      break;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The ref is only type-checked and then the named reference is cleared, even when ref is not its
   * current target.
   */
  @Override
  public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class.getSimpleName());
      }
      setAccessPermission(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission) null);
      break;
    case "dataIdentifier":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier.class.getSimpleName());
      }
      setDataIdentifier(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier) null);
      break;
    case "readScalingDataClass":
      if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass)) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
                + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass.class.getSimpleName());
      }
      setReadScalingDataClass(
          (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass) null);
      break;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * All three references hold at most one target.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "accessPermission":
      return true;
    case "dataIdentifier":
      return true;
    case "readScalingDataClass":
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Holds the attribute names once built by modelGetAttributeNames and is shared by every
   * instance.
   */
  private static java.util.List<java.lang.String> s_modelAttributeNames = null;

  /**
   * Maps each reference name to the interface its target must implement, matching the instanceof
   * checks in modelAddReference.
   */
  public java.lang.Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "accessPermission":
      return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class;
    case "dataIdentifier":
      return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier.class;
    case "readScalingDataClass":
      return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily once and wrapped unmodifiable; the order matches the attribute columns used in
   * dbLoad and dbSave.
   */
  @Override
  public java.util.List<java.lang.String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays.asList(new java.lang.String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise; an unknown
   * name throws CODE_INVALID_TYPE.
   */
  @Override
  public java.util.List<java.lang.Object> modelGetAttribute(String name) {
    java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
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
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values carry no names and invalid ones are skipped, so positions shift; with category invalid
   * the list is uuid then shortName.
   */
  public java.util.List<java.lang.Object> modelGetAttributes() {
    java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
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
   * The value is cast to String, so any other type throws ClassCastException; a single value
   * replaces the current one.
   */
  @Override
  public void modelAddAttribute(String name, java.lang.Object value) {
    switch (name) {
    case "category":
      setCategory((java.lang.String) value);
      break;
    case "uuid":
      setUuid((java.lang.String) value);
      break;
    case "shortName":
      setShortName((java.lang.String) value);
      break;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is ignored; the named attribute is simply marked invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, java.lang.Object value) {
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
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Every attribute holds one value, so adding replaces rather than appends.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * All three attributes are plain strings.
   */
  public java.lang.Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      return java.lang.String.class;
    case "uuid":
      return java.lang.String.class;
    case "shortName":
      return java.lang.String.class;
    default:
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only verifiers derived from AbstractVerifier run checks, first the superclass checks and then
   * the type-specific ones; recursive is passed only to the superclass. A null verifier adds
   * MISSING_VERIFIER and any other adds INCOMPATIBLE_VERIFIER, and with a null status both cases
   * are silent.
   */
  @Override
  public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive,
      lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier)
          .verifyDiagnosticReadScalingDataByIdentifier(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status
            .addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER(
                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier"));
      }
    } else {
      if (status != null) {
        status
            .addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier
                .getClass().getName(),
                "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier"));
      }
    }
  }

  /**
   * Looks up custom attribute definitions by the factory's model type and this entity's type name.
   */
  @Override
  public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
        .getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticReadScalingDataByIdentifier");
  }

  /**
   * Returns the definition for one attribute name under the same model type and entity name as
   * above.
   */
  @Override
  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(
      java.lang.String attributeName) {
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
        .getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticReadScalingDataByIdentifier", attributeName);
  }
}
