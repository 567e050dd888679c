/*
 * Persists and navigates one mapping entity whose scalar attributes sit in a row of
 * DIA2_DiagnosticCommonElement, tagged with DB_DISCRIMINATOR_VALUE, and which links a storage
 * condition to software-component service dependencies. Static dbClassLoad methods turn query rows
 * into instances through the PersistentEntityCache and reflective constructors. dbLoad, dbSave and
 * dbDelete read, insert or update, and remove that row under the DatabaseAccessor lock and
 * transaction. The two plain references keep their foreign key in this entity's own row, while the
 * two owned instance-ref children store a back-reference to this entity in their own tables. Each
 * accessor of these four slots first lazy-loads it, filling all cached instances in one batch. The
 * model* methods expose the same children, references and attributes by name, and verify passes
 * the entity and its children to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Instances are transient while m_dbId is below zero, and then setters only change fields; once
 * persistent, setters also write foreign keys at once. The category, uuid, shortName, ARPackage
 * and software-cluster slots are inherited, and this class adds two references and two owned
 * children.
 */
public class DiagnosticStorageConditionPortMapping extends AbstractDiagnosticSwMapping
          implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticStorageConditionPortMapping,
                     IConstants, IModelElementNames {

  /**
   * Reached through newInstance; it gives a fresh random UUID but leaves shortName unset.
   */
  protected DiagnosticStorageConditionPortMapping() {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert.assertNotEmpty rejects a null or empty shortName before any field is set, so the
   * constructor fails without building a partial object.
   */
  public DiagnosticStorageConditionPortMapping(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface rather than this implementation class, so type comparisons use
   * the API type.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticStorageConditionPortMapping.class;
  }

  /**
   * The factory's type string for this class. dbSave writes it into DiagnosticCommonElement_Type
   * and dbLoad compares it exactly, so a row of any other type in DIA2_DiagnosticCommonElement is
   * rejected. Because it is computed in a static initializer, TresosDBFactory.getInstance() must
   * work when the class is first loaded.
   */
  public static final String DB_DISCRIMINATOR_VALUE =
            TresosDBFactory.getInstance().getType(DiagnosticStorageConditionPortMapping.class);


  /**
   * Reflection target of the row-to-object step when no attribute list is given, so its (TresosDB,
   * long) signature must stay as it is. It reads its own row through dbLoad(), which throws if id
   * is negative or tresosDB is null.
   */
  @Deprecated
  public DiagnosticStorageConditionPortMapping(TresosDB tresosDB, long id) {
    super();

    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Reflection target used when the caller already holds a positioned ResultSet and its attribute
   * list, so dbLoad reads this row's columns without a second query. It is looked up by the exact
   * parameter types (TresosDB, long, ResultSet, List).
   */
  @Deprecated
  public DiagnosticStorageConditionPortMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    super();

    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  /**
   * Moves the entity and its two owned children to another database handle. The identity check
   * ends the walk once an object has already been switched. Referenced entities are left as they
   * are because they are not owned.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    if (m_swcServiceDependencyInSystem != null)
      ((AbstractARObject)m_swcServiceDependencyInSystem).dbSetTresosDB(tresosDB);
    if (m_swcServiceDependency != null)
      ((AbstractARObject)m_swcServiceDependency).dbSetTresosDB(tresosDB);
  }

  /**
   * Selects the id and type of every row in DIA2_DiagnosticCommonElement through a statement
   * cached under this class's name, with no attribute columns. Because attributes is null, each
   * new instance is built by the two-argument constructor and runs its own dbLoad query. Rows of
   * other types are dropped by the type filter in the row-to-object step.
   */
  public static LinkedHashSet<IDiagnosticStorageConditionPortMapping> dbClassLoadDiagnosticStorageConditionPortMapping(TresosDB tresosDB,
            final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_selectIds",
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID",
                "DiagnosticCommonElement_Type", null));
    }

    return dbClassLoadDiagnosticStorageConditionPortMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * This overload builds its statement on every call instead of first fetching a cached one. A
   * failure to bind the id queues FAILED_SELECT and returns null. Null is also returned when no
   * row matches or when the row's type is not this mapping.
   */
  public static IDiagnosticStorageConditionPortMapping dbClassLoadDiagnosticStorageConditionPortMapping(TresosDB tresosDB, long id,
            final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_selectClassById",
              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
              "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticStorageConditionPortMapping> loadedClasses = dbClassLoadDiagnosticStorageConditionPortMapping(tresosDB, selectClassById, null, recurse);
    // A single id gives a set with at most one element, so the first element from the iterator is
    // the result.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  /**
   * Overload that does not collect referring-id pairs.
   */
  public static LinkedHashSet<IDiagnosticStorageConditionPortMapping> dbClassLoadDiagnosticStorageConditionPortMapping
			          (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticStorageConditionPortMapping(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * Turns each row of an executed statement into a cached instance and keeps query order in a
   * LinkedHashSet. The query and row loop run under the accessor lock. The recurse step calls
   * dbLoadReferenced only after the lock block, once the ResultSet is closed. SQL errors are
   * queued on tresosDB rather than thrown, so callers may get a partial set.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IDiagnosticStorageConditionPortMapping> dbClassLoadDiagnosticStorageConditionPortMapping
              (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
               List<Pair<Long, IDiagnosticStorageConditionPortMapping>> referingIds) {
    LinkedHashSet<IDiagnosticStorageConditionPortMapping> classes = new LinkedHashSet<IDiagnosticStorageConditionPortMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        // When referring ids are requested, the statement carries the referring entity's id in its
        // last column. With five columns, for example, getLong(5) reads that id, and the pair list
        // links it to the loaded object.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null object means the row's discriminator does not map to this interface, so the row
          // is skipped instead of failing the load.
          IDiagnosticStorageConditionPortMapping o = dbClassLoadCreateClassDiagnosticStorageConditionPortMapping(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticStorageConditionPortMapping>(result.getLong(columns), o));
        }

        result.close();
      }

      if (recurse) {
        for (IDiagnosticStorageConditionPortMapping o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }

      return classes;
    }

    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Same flow as the set-returning loader, but the result is keyed by short name for lookup by
   * name.
   */
  public static LinkedHashMap<String, IDiagnosticStorageConditionPortMapping> dbClassLoadIdentifiableDiagnosticStorageConditionPortMapping
              (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticStorageConditionPortMapping(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * The lock, the error handling and the recurse step match the set-returning loader; only the
   * container differs.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, IDiagnosticStorageConditionPortMapping> dbClassLoadIdentifiableDiagnosticStorageConditionPortMapping
              (TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
               List<Pair<Long, IDiagnosticStorageConditionPortMapping>> referingIds) {
    LinkedHashMap<String, IDiagnosticStorageConditionPortMapping> classes = new LinkedHashMap<String, IDiagnosticStorageConditionPortMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null)
          return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticStorageConditionPortMapping o = dbClassLoadCreateClassDiagnosticStorageConditionPortMapping(tresosDB, result, attributes);
          if (o == null)
            continue;
          // If two rows share a short name, the later object replaces the earlier value while the
          // key keeps its first position. Both rows still get a referring-id pair.
          classes.put(o.getShortName(), o);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticStorageConditionPortMapping>(result.getLong(columns), o));
        }

        result.close();
      }

      if (recurse) {
        for (IDiagnosticStorageConditionPortMapping o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }

      return classes;
    }

    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Maps one row to an entity: column 1 holds the id and column 2 the discriminator, which the
   * factory turns into a class. Identity is kept by the cache, keyed on
   * AbstractDiagnosticCommonElement and the id. A row that is already loaded therefore returns the
   * existing object, and its fields are not reread from this row.
   */
  private static IDiagnosticStorageConditionPortMapping dbClassLoadCreateClassDiagnosticStorageConditionPortMapping
              (TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A discriminator the factory does not know, or one for an unrelated type, yields null so
      // that the caller skips the row.
      if (type == null || !IDiagnosticStorageConditionPortMapping.class.isAssignableFrom(type))
        return null;

      IDiagnosticStorageConditionPortMapping o = (IDiagnosticStorageConditionPortMapping)accessor.getPersistentEntityCache().
        getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the two-argument constructor queries the row itself; with
          // one, the four-argument constructor reads the current row. Either way the new object is
          // cached before it is returned, so later lookups of the same id reuse it.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticStorageConditionPortMapping)c.newInstance(new Object[] { tresosDB, id });
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticStorageConditionPortMapping)c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflection failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException that names the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }

    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Reloads the scalar attributes by running its own query.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills category, uuid and shortName from a row. If result or attributes is null, it runs its
   * own select and moves to the first row, returning false when there is none; otherwise the
   * caller's row must already be positioned. Errors are queued and reported as false. Only the two
   * precondition checks throw.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) // object not made persistent yet
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) // object not part of a TresosDB
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // ownQuery records that the ResultSet was opened here, so only that one is closed at the
      // end.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_selectClassSingleAttributes",
                      accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID",
                      "DiagnosticCommonElement_Type", attrs));
          // The attribute list must follow the select's column order, because the column indexes
          // below are derived from it.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          if (result == null)
            return false;
          else if (!result.next())
            return false;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        String discriminator = result.getString(2);
        // The match is exact: a row whose type column names any other type fails with INVALID_TYPE
        // instead of being read as this class.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }


      try {
        // While m_dbLoop is set, dbSave on this entity returns at once, so a save of this entity
        // reached while the setters run does not write the values just read back to the row.
        m_dbLoop = true;

        // attribute columns follow the ID and discriminator columns
        int idx = attributes.indexOf("category") + 3;
        // The check reads the column's declared type from the metadata, not the cell value. With
        // the list {category, uuid, shortName}, category is read from column 3, uuid from column 4
        // and shortName from column 5. A column whose type is NULL marks the attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        // A ResultSet passed in by the caller stays open for the caller's own row loop.
        if (ownQuery) result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally { m_dbLoop = false; }

      // This runs only after a successful read; each early return above leaves m_customAttributes
      // unchanged.
      m_customAttributes = null;
    }

    return true;
  }

  /**
   * Loads every lazy slot, including the inherited ARPackage and software-cluster ones. Passing
   * false lets each loader skip its query when the cache already marks that slot as loaded for
   * this type.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadProviderSoftwareCluster(false);
    dbLoadRequesterSoftwareCluster(false);
    dbLoadSwcFlatServiceDependency(false);
    dbLoadSwcServiceDependencyInSystem(false);
    dbLoadDiagnosticStorageCondition(false);
    dbLoadSwcServiceDependency(false);
  }

  /**
   * Saves only an entity already bound to a database and holding an id. A transient entity is left
   * untouched and must be saved through an overload that takes a TresosDB.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Full save of the row and the references into the given database; a null tresosDB falls back to
   * m_tresosDB.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves this entity. refs is a bit set: 1 writes the row (and, on first insert, the owned
   * children), 2 writes the references, 3 does both. refs == DB_SAVE_ASSOCIATIONS alone only rewrites the references
   * of an entity that is already persistent. This runs inside the caller's transaction if one is
   * open; otherwise it opens its own and commits or rolls it back.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Calls made while dbLoad is filling fields are ignored.
    if (m_dbLoop)
      return;

    // An entity that already has an id in one database cannot be saved into another. Without an
    // id, it may still be bound to a new database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    if ((refs & DB_SAVE_BOTH) == 0)
      // no save mode is set
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Already persistent and given a database: only refs == DB_SAVE_ASSOCIATIONS goes on, to rewrite the references.
    // Any other mode does nothing here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return; // entity is already persistent

    // From here on, tresosDB is the handle in use, and m_tresosDB is set to it, so a transient
    // entity is bound before its insert.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    // The parent must already belong to the same database; otherwise CODE_DATABASE is thrown
    // before any SQL runs.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction begun here is committed here. The finally block rolls back such a
    // transaction while it is still open, which happens when an early return or an SQLException
    // skips the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Reference-only mode: the row must already exist. Each reference and owned child is
      // rewritten, and owned children given DB_SAVE_ASSOCIATIONS also save their own references
      // again.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticStorageCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0) {
        // First save: the row is inserted with parameter 1 as the discriminator and parameters 2
        // to 4 as the attributes, with NULL for any attribute that is not valid. Exactly one
        // affected row is required, otherwise FAILED_UPDATE is queued and the method returns
        // without committing.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_insertSingleAttributes",
                      accessor.createInsertRow("DIA2_DiagnosticCommonElement",
                      "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid())
            insertSingleAttributes.setString(2, getCategory());
          else
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            insertSingleAttributes.setString(3, getUuid());
          else
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            insertSingleAttributes.setString(4, getShortName());
          else
            insertSingleAttributes.setNull(4, Types.VARCHAR);

          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The id is needed before the custom attributes, the cache entry and the child saves,
          // because the child foreign keys written below store this id.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);


        // Owned children are inserted with DB_SAVE_ENTITY, so they get rows and a back-reference
        // to this id. Their own references are handled by the associations pass below.
        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ENTITY);
        dbSaveSwcServiceDependency(DB_SAVE_ENTITY);

        // With refs equal to DB_SAVE_BOTH the references follow at once. With only the entity bit
        // they are skipped, and a later DB_SAVE_ASSOCIATIONS call can write them.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticStorageCondition(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Reached through dbSave() with no database argument on a persistent entity. The row is
        // rewritten in place, with the id bound as parameter 5 after the four value columns. An
        // affected-row count other than one queues FAILED_UPDATE and returns before the commit.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_updateSingleAttributes",
                      accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                      "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          if (isCategoryValid())
            updateSingleAttributes.setString(2, getCategory());
          else
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
            updateSingleAttributes.setString(3, getUuid());
          else
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isShortNameValid())
            updateSingleAttributes.setString(4, getShortName());
          else
            updateSingleAttributes.setNull(4, Types.VARCHAR);

          updateSingleAttributes.setLong(5, m_dbId);

          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticCommonElement"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();

    }

    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Removes the entity from its database. It first releases the owned children and references
   * through their setters, then the parent link, then its custom attributes and row. A transient
   * entity returns at once.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;

    unsetAllSwcServiceDependencyInSystem();
    unsetAllSwcServiceDependency();
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllSwcFlatServiceDependency();
    unsetAllDiagnosticStorageCondition();

    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_removeSingleAttributes",
                    accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);

        accessor.executeUpdate(removeSingleAttributes);

      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }

    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // After the transaction, the cache entry is dropped and m_dbId becomes -1. This matches the
    // m_dbId < 0 test in dbLoad and dbSave, so the object can later be inserted as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }


  /**
   * Returns the shared factory singleton, independent of m_tresosDB.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }



  /**
   * Plain, non-owned reference to a service dependency, stored as a foreign key column in this
   * entity's own row.
   */
  private ISwcServiceDependency m_swcFlatServiceDependency = null;

  protected void setSwcFlatServiceDependency_(ISwcServiceDependency swcFlatServiceDependency) {
    setSwcFlatServiceDependency(swcFlatServiceDependency);
  }

  /**
   * Loads and checks the slot as the public getter does. The cast then throws ClassCastException
   * for any ISwcServiceDependency that is not a SwcServiceDependency.
   */
  protected SwcServiceDependency getSwcFlatServiceDependency_() {
    dbLoadSwcFlatServiceDependency(false);

    checkSwcFlatServiceDependency();
    return (SwcServiceDependency)m_swcFlatServiceDependency;
  }

  /**
   * Loads the slot first so the identity comparison sees the stored value; an unchanged value
   * writes nothing. Otherwise the old column is cleared before the new id is written. The field
   * takes the argument even when the database write is skipped because this entity is transient.
   */
  public void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    dbLoadSwcFlatServiceDependency(false);

    if (m_swcFlatServiceDependency == swcFlatServiceDependency)
      return;

    checkSetSwcFlatServiceDependency(swcFlatServiceDependency);

    if (m_swcFlatServiceDependency != null)
      dbUnsetSwcFlatServiceDependency(m_swcFlatServiceDependency);
    m_swcFlatServiceDependency = swcFlatServiceDependency;
    if (m_swcFlatServiceDependency != null)
      dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency);
  }


  /**
   * Null clears the slot and needs no check. A target in another database is refused, but a target
   * with no database yet is accepted here and checked again when the column is written.
   */
  private void checkSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    if (swcFlatServiceDependency == null)
      return;

    if (dbGetTresosDB() != null && swcFlatServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcFlatServiceDependency.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Used by dbDelete to clear both the field and the stored column.
   */
  protected void unsetAllSwcFlatServiceDependency() throws TresosDBException {
    setSwcFlatServiceDependency(null);

  }

  /**
   * This getter can change state: checkSwcFlatServiceDependency empties the slot when the target
   * has since stopped being persistent.
   */
  public ISwcServiceDependency getSwcFlatServiceDependency() throws TresosDBException {
    dbLoadSwcFlatServiceDependency(false);

    checkSwcFlatServiceDependency();
    return m_swcFlatServiceDependency;
  }

  /**
   * Throws the invalid-query exception instead of returning null when the slot is empty.
   */
  public ISwcServiceDependency getValidSwcFlatServiceDependency() throws TresosDBException {
    if (!isSwcFlatServiceDependencyValid())
      throw newInvalidQueryException("SwcFlatServiceDependency");

    return getSwcFlatServiceDependency();
  }

  public boolean isSwcFlatServiceDependencyValid() throws TresosDBException {
    dbLoadSwcFlatServiceDependency(false);
    checkSwcFlatServiceDependency();

    return m_swcFlatServiceDependency != null;
  }

  public boolean isSwcFlatServiceDependencyOptional() {
    return true;
  }

  /**
   * A persistent entity that points at a target which is no longer persistent drops the reference
   * through the setter. The setter clears the column too, if it was written.
   */
  private void checkSwcFlatServiceDependency() throws TresosDBException {
    if (dbIsPersistent() && m_swcFlatServiceDependency != null && !m_swcFlatServiceDependency.dbIsPersistent()) {
      setSwcFlatServiceDependency(null); // reference was deleted
    }
  }

  private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    dbSetSwcFlatServiceDependency(swcFlatServiceDependency, DB_SAVE_BOTH);
  }
  /**
   * True once this entity's column is known to hold the current reference, whether written here or
   * read by the batch loader. It prevents repeated identical updates and decides whether dbUnset
   * touches the row.
   */
  private boolean m_dbIsSetSwcFlatServiceDependency = false;
  /**
   * Writes the referenced id into this entity's row. A transient mapping keeps only the field, and
   * dbSave writes the column once an id exists. The target must already be persistent, otherwise
   * CODE_STATE is thrown, because a foreign key needs the target's id.
   */
  private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swcFlatServiceDependency.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticStorageConditionPortMapping", "swcFlatServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
        }

        if (!m_dbIsSetSwcFlatServiceDependency) {
          long otherId = swcFlatServiceDependency.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcFlatServiceDependency");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcFlatServiceDependency",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                        null, new String[] { "DiagnosticStorageConditionPortMapping_SwcFlatServiceDependency_ID" }));
            }

            // Parameter 1 is the column value and parameter 2 the row id. Here the target's id
            // goes into this mapping's row, which is the reverse of the owned-child writers
            // further down.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            m_dbIsSetSwcFlatServiceDependency = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
    }
	}
  /**
   * Writes NULL into the column only when the flag says it was set, then resets the flag in every
   * case so that the next set writes again. The argument is not read; the row is found by this
   * entity's id.
   */
  private void dbUnsetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) {
    if (dbIsPersistent() && m_dbIsSetSwcFlatServiceDependency) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The set and unset paths share one cached statement name, so whichever runs first creates
        // the statement.
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcFlatServiceDependency");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcFlatServiceDependency",
                      accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                      null, new String[] { "DiagnosticStorageConditionPortMapping_SwcFlatServiceDependency_ID" }));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSwcFlatServiceDependency = false;
  }

  /**
   * Batch loader: one join returns, for every mapping row whose column is set, the mapping's id
   * with its referenced dependency and the listed attributes, and it fills all cached mappings at
   * once. Once the cache mark for this type and 148 is set, later calls return without a query
   * unless recurse is true.
   */
  protected void dbLoadSwcFlatServiceDependency(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 148)) {
          // The same list builds the select and tells the dependency loader which attribute
          // columns the rows carry.
          List<String> dbLoadAttributesSwcFlatServiceDependency = Arrays.asList("category", "uuid", "shortName", "diagnosticRelevance");
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcFlatServiceDependency");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcFlatServiceDependency",
                        accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID",
                        null, "DIA2_DiagnosticCommonElement", "ID", "DiagnosticStorageConditionPortMapping_SwcFlatServiceDependency_ID",
                        dbLoadAttributesSwcFlatServiceDependency.toArray(new String[dbLoadAttributesSwcFlatServiceDependency.size()]) ));
            }

            List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
            SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesSwcFlatServiceDependency, recurse, referencedIds);

            // Only this instance is reset before the loop. Another cached mapping that is missing
            // from the result keeps whatever field value it already had.
            m_swcFlatServiceDependency = null;
            boolean isDbClassLoadDiagnosticStorageConditionPortMapping = false;
            for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IDiagnosticStorageConditionPortMapping other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              // A referring mapping that is not in the cache triggers one class-wide load of all
              // mappings. The flag limits this to one extra query even if ten ids are unknown. Ids
              // still missing afterwards are skipped.
              if (other == null && !isDbClassLoadDiagnosticStorageConditionPortMapping) {
                dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, false);
                isDbClassLoadDiagnosticStorageConditionPortMapping = true;

                other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              }
              // The set flag is raised as well, so a later change first clears the stored column
              // through dbUnset.
              if (other instanceof DiagnosticStorageConditionPortMapping) { // valid
                ((DiagnosticStorageConditionPortMapping)other).m_swcFlatServiceDependency = referencedId.getLast();
                ((DiagnosticStorageConditionPortMapping)other).m_dbIsSetSwcFlatServiceDependency = true;
              }
            }

            cache.setLoaded(dbGetType(), 148);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Rewrites the column during dbSave, and is skipped when the slot is empty or the entity is
   * transient. A column that the flag marks as already written is not written again.
   */
  protected void dbSaveSwcFlatServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcFlatServiceDependency != null)
        dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency, ref);
  }


  /**
   * Owned child: the link is a back-reference column in
   * DIA2_SwcServiceDependencyInSystemInstanceRef that holds this mapping's id, and the child is
   * listed by modelGetChilds.
   */
  private ISwcServiceDependencyInSystemInstanceRef m_swcServiceDependencyInSystem = null;

  protected void setSwcServiceDependencyInSystem_(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) {
    setSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
  }

  /**
   * Casts to the concrete instance-ref class; unlike the reference getters, no deletion check runs
   * first.
   */
  protected SwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem_() {
    dbLoadSwcServiceDependencyInSystem(false);
    return (SwcServiceDependencyInSystemInstanceRef)m_swcServiceDependencyInSystem;
  }

  /**
   * Both ends are kept in agreement by going through the child. Passing null tells the current
   * child to drop this parent, and passing a new child tells that child to take this parent.
   */
  public void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);

    if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem)
      return;

    checkSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem);

    // the child side updates this side via nonRecursiveSetSwcServiceDependencyInSystem()
    if (swcServiceDependencyInSystem == null)
      ((SwcServiceDependencyInSystemInstanceRef)m_swcServiceDependencyInSystem).nonRecursiveSetDiagnosticStorageConditionPortMapping(null);
    else
      ((SwcServiceDependencyInSystemInstanceRef)swcServiceDependencyInSystem).nonRecursiveSetDiagnosticStorageConditionPortMapping(this);
  }

  /**
   * Called back from the child. A non-null child gets its back-reference written, and the
   * short-name cache is cleared because the set of children changed. Passing null changes only the
   * field, with no database write here.
   */
  public void nonRecursiveSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);

    if (m_swcServiceDependencyInSystem == swcServiceDependencyInSystem)
      return;

    m_swcServiceDependencyInSystem = swcServiceDependencyInSystem;

    if (m_swcServiceDependencyInSystem != null)
      dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem);

    clearShortNameCache();
  }


  /**
   * Rejects a child that is already a persistent root, meaning it has a database but no parent,
   * and a child from another database. Identifiable children are also passed to
   * checkAddNewShortNameChild.
   */
  private void checkSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    if (swcServiceDependencyInSystem == null)
      return;

    IClassEntity parent = ((IClassEntity)swcServiceDependencyInSystem).modelGetParent();
    if (swcServiceDependencyInSystem.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && swcServiceDependencyInSystem.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependencyInSystem.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (swcServiceDependencyInSystem instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependencyInSystem);
  }

  /**
   * Used by dbDelete to detach the child through the child-side callback.
   */
  protected void unsetAllSwcServiceDependencyInSystem() throws TresosDBException {
    setSwcServiceDependencyInSystem(null);

  }

  /**
   * Unlike the reference getters, no deletion check runs here.
   */
  public ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem() throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);

    return m_swcServiceDependencyInSystem;
  }

  public ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem() throws TresosDBException {
    if (!isSwcServiceDependencyInSystemValid())
      throw newInvalidQueryException("SwcServiceDependencyInSystem");

    return getSwcServiceDependencyInSystem();
  }

  public boolean isSwcServiceDependencyInSystemValid() throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);

    return m_swcServiceDependencyInSystem != null;
  }

  public boolean isSwcServiceDependencyInSystemOptional() {
    return true;
  }

  private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    dbSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem, DB_SAVE_BOTH);
  }
  /**
   * If the child has no id yet, it is saved first so the back-reference can be written. In
   * reference-only mode, an already saved child also saves its own references again. Then this
   * mapping's id goes into the child's row. A transient mapping writes nothing, and dbSave calls
   * this again later.
   */
  private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swcServiceDependencyInSystem.dbIsPersistent())
          ((IPersistentEntity)swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)swcServiceDependencyInSystem).dbSave(m_tresosDB, ref);
        long otherId = swcServiceDependencyInSystem.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcServiceDependencyInSystem");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcServiceDependencyInSystem",
                      accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID",
                      null, new String[] { "SwcServiceDependencyInSystemInstanceRef_DiagnosticStorageConditionPortMapping_ID" }));
          }

          // Here parameter 1 is this mapping's id as the value and parameter 2 is the child's row
          // id.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
	}
  /**
   * Batch loader for the owned child: it selects child rows whose back-reference column is set,
   * with no extra attribute columns, and pairs each mapping id with its child. Children are
   * assigned to every mapping found in the cache, with the same single class-wide load for
   * mappings that are missing.
   */
  protected void dbLoadSwcServiceDependencyInSystem(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 149)) {
          List<String> dbLoadAttributesSwcServiceDependencyInSystem = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcServiceDependencyInSystem");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcServiceDependencyInSystem",
                        accessor.createSelectRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID",
                        null, "SwcServiceDependencyInSystemInstanceRef_DiagnosticStorageConditionPortMapping_ID",
                        dbLoadAttributesSwcServiceDependencyInSystem.toArray(new String[dbLoadAttributesSwcServiceDependencyInSystem.size()]) ));
            }

            List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>>();
            SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependencyInSystem, recurse, referencedIds);

            m_swcServiceDependencyInSystem = null;
            boolean isDbClassLoadDiagnosticStorageConditionPortMapping = false;
            for (Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IDiagnosticStorageConditionPortMapping other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadDiagnosticStorageConditionPortMapping) {
                dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, false);
                isDbClassLoadDiagnosticStorageConditionPortMapping = true;

                other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              }
              // Owned children have no set flag, so dbSetSwcServiceDependencyInSystem writes the
              // back-reference on every save.
              if (other instanceof DiagnosticStorageConditionPortMapping) { // valid
                ((DiagnosticStorageConditionPortMapping)other).m_swcServiceDependencyInSystem = referencedId.getLast();
              }
            }

            cache.setLoaded(dbGetType(), 149);
            clearShortNameCache(); // we need to refresh the cache completely
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * A first dbSave calls this twice: once with DB_SAVE_ENTITY to insert the child, and once with
   * DB_SAVE_ASSOCIATIONS for its references.
   */
  protected void dbSaveSwcServiceDependencyInSystem(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcServiceDependencyInSystem != null)
        dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem, ref);
  }


  /**
   * Plain reference to a storage condition, stored like swcFlatServiceDependency in a column of
   * this mapping's own row.
   */
  private IDiagnosticStorageCondition m_diagnosticStorageCondition = null;

  protected void setDiagnosticStorageCondition_(IDiagnosticStorageCondition diagnosticStorageCondition) {
    setDiagnosticStorageCondition(diagnosticStorageCondition);
  }

  protected DiagnosticStorageCondition getDiagnosticStorageCondition_() {
    dbLoadDiagnosticStorageCondition(false);

    checkDiagnosticStorageCondition();
    return (DiagnosticStorageCondition)m_diagnosticStorageCondition;
  }

  /**
   * Follows the same order as setSwcFlatServiceDependency: load, compare by identity, check, clear
   * the old column, assign, then write the new id.
   */
  public void setDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition) throws TresosDBException {
    dbLoadDiagnosticStorageCondition(false);

    if (m_diagnosticStorageCondition == diagnosticStorageCondition)
      return;

    checkSetDiagnosticStorageCondition(diagnosticStorageCondition);

    if (m_diagnosticStorageCondition != null)
      dbUnsetDiagnosticStorageCondition(m_diagnosticStorageCondition);
    m_diagnosticStorageCondition = diagnosticStorageCondition;
    if (m_diagnosticStorageCondition != null)
      dbSetDiagnosticStorageCondition(m_diagnosticStorageCondition);
  }


  private void checkSetDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition) throws TresosDBException {
    if (diagnosticStorageCondition == null)
      return;

    if (dbGetTresosDB() != null && diagnosticStorageCondition.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticStorageCondition.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Used by dbDelete to clear both the field and the stored column.
   */
  protected void unsetAllDiagnosticStorageCondition() throws TresosDBException {
    setDiagnosticStorageCondition(null);

  }

  public IDiagnosticStorageCondition getDiagnosticStorageCondition() throws TresosDBException {
    dbLoadDiagnosticStorageCondition(false);

    checkDiagnosticStorageCondition();
    return m_diagnosticStorageCondition;
  }

  public IDiagnosticStorageCondition getValidDiagnosticStorageCondition() throws TresosDBException {
    if (!isDiagnosticStorageConditionValid())
      throw newInvalidQueryException("DiagnosticStorageCondition");

    return getDiagnosticStorageCondition();
  }

  public boolean isDiagnosticStorageConditionValid() throws TresosDBException {
    dbLoadDiagnosticStorageCondition(false);
    checkDiagnosticStorageCondition();

    return m_diagnosticStorageCondition != null;
  }

  public boolean isDiagnosticStorageConditionOptional() {
    return true;
  }

  /**
   * Runs from the getter and from the validity test, so either call may empty a slot whose target
   * is no longer persistent.
   */
  private void checkDiagnosticStorageCondition() throws TresosDBException {
    if (dbIsPersistent() && m_diagnosticStorageCondition != null && !m_diagnosticStorageCondition.dbIsPersistent()) {
      setDiagnosticStorageCondition(null); // reference was deleted
    }
  }

  private void dbSetDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition) throws TresosDBException {
    dbSetDiagnosticStorageCondition(diagnosticStorageCondition, DB_SAVE_BOTH);
  }
  /**
   * Plays the same role as m_dbIsSetSwcFlatServiceDependency, for the storage-condition column.
   */
  private boolean m_dbIsSetDiagnosticStorageCondition = false;
  /**
   * While this mapping is persistent, a non-persistent condition is refused with CODE_STATE. A
   * transient mapping stores only the field and leaves the write to dbSave.
   */
  private void dbSetDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!diagnosticStorageCondition.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticStorageConditionPortMapping", "diagnosticStorageCondition", getNearestIdentifiableAsPath(), "IDiagnosticStorageCondition"));
        }

        if (!m_dbIsSetDiagnosticStorageCondition) {
          long otherId = diagnosticStorageCondition.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetDiagnosticStorageCondition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetDiagnosticStorageCondition",
                        accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                        null, new String[] { "DiagnosticStorageConditionPortMapping_DiagnosticStorageCondition_ID" }));
            }

            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            m_dbIsSetDiagnosticStorageCondition = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
    }
	}
  /**
   * Same behavior as dbUnsetSwcFlatServiceDependency: it reuses the set statement with NULL as the
   * value and resets the flag in every case.
   */
  private void dbUnsetDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition) {
    if (dbIsPersistent() && m_dbIsSetDiagnosticStorageCondition) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetDiagnosticStorageCondition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetDiagnosticStorageCondition",
                      accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID",
                      null, new String[] { "DiagnosticStorageConditionPortMapping_DiagnosticStorageCondition_ID" }));
          }

          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetDiagnosticStorageCondition = false;
  }

  /**
   * Unlike the flat-dependency loader, the target lives in the same table,
   * DIA2_DiagnosticCommonElement, so the type column is passed to the join for the class lookup
   * per row. The cache mark for this type and 150 stops repeat queries.
   */
  protected void dbLoadDiagnosticStorageCondition(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 150)) {
          List<String> dbLoadAttributesDiagnosticStorageCondition = Arrays.asList("initValue", "category", "uuid", "shortName");
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadDiagnosticStorageCondition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadDiagnosticStorageCondition",
                        accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                        "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticStorageConditionPortMapping_DiagnosticStorageCondition_ID",
                        dbLoadAttributesDiagnosticStorageCondition.toArray(new String[dbLoadAttributesDiagnosticStorageCondition.size()]) ));
            }

            List<Pair<Long, IDiagnosticStorageCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticStorageCondition>>();
            // The condition loader fills referencedIds with pairs of referring mapping id and
            // condition, read from the statement's last column.
            DiagnosticStorageCondition.dbClassLoadDiagnosticStorageCondition(m_tresosDB, query, dbLoadAttributesDiagnosticStorageCondition, recurse, referencedIds);

            m_diagnosticStorageCondition = null;
            boolean isDbClassLoadDiagnosticStorageConditionPortMapping = false;
            for (Pair<Long, IDiagnosticStorageCondition> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IDiagnosticStorageConditionPortMapping other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadDiagnosticStorageConditionPortMapping) {
                dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, false);
                isDbClassLoadDiagnosticStorageConditionPortMapping = true;

                other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof DiagnosticStorageConditionPortMapping) { // valid
                ((DiagnosticStorageConditionPortMapping)other).m_diagnosticStorageCondition = referencedId.getLast();
                ((DiagnosticStorageConditionPortMapping)other).m_dbIsSetDiagnosticStorageCondition = true;
              }
            }

            cache.setLoaded(dbGetType(), 150);
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Called from dbSave; it writes nothing when the slot is empty, the entity is transient, or the
   * column is already marked as written.
   */
  protected void dbSaveDiagnosticStorageCondition(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_diagnosticStorageCondition != null)
        dbSetDiagnosticStorageCondition(m_diagnosticStorageCondition, ref);
  }


  /**
   * Second owned child; its back-reference column lives in
   * DIA2_SwcServiceDependencyInCompositionInstanceRef.
   */
  private ISwcServiceDependencyInCompositionInstanceRef m_swcServiceDependency = null;

  protected void setSwcServiceDependency_(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) {
    setSwcServiceDependency(swcServiceDependency);
  }

  protected SwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency_() {
    dbLoadSwcServiceDependency(false);
    return (SwcServiceDependencyInCompositionInstanceRef)m_swcServiceDependency;
  }

  /**
   * Mirrors setSwcServiceDependencyInSystem for the composition child: the change goes through the
   * child, which calls back nonRecursiveSetSwcServiceDependency.
   */
  public void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    dbLoadSwcServiceDependency(false);

    if (m_swcServiceDependency == swcServiceDependency)
      return;

    checkSetSwcServiceDependency(swcServiceDependency);

    // the child side updates this side via nonRecursiveSetSwcServiceDependency()
    if (swcServiceDependency == null)
      ((SwcServiceDependencyInCompositionInstanceRef)m_swcServiceDependency).nonRecursiveSetDiagnosticStorageConditionPortMapping(null);
    else
      ((SwcServiceDependencyInCompositionInstanceRef)swcServiceDependency).nonRecursiveSetDiagnosticStorageConditionPortMapping(this);
  }

  /**
   * Callback from the child, with the same steps as nonRecursiveSetSwcServiceDependencyInSystem.
   */
  public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    dbLoadSwcServiceDependency(false);

    if (m_swcServiceDependency == swcServiceDependency)
      return;

    m_swcServiceDependency = swcServiceDependency;

    if (m_swcServiceDependency != null)
      dbSetSwcServiceDependency(m_swcServiceDependency);

    clearShortNameCache();
  }


  private void checkSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    if (swcServiceDependency == null)
      return;

    IClassEntity parent = ((IClassEntity)swcServiceDependency).modelGetParent();
    if (swcServiceDependency.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependency.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if (swcServiceDependency instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependency);
  }

  protected void unsetAllSwcServiceDependency() throws TresosDBException {
    setSwcServiceDependency(null);

  }

  public ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency() throws TresosDBException {
    dbLoadSwcServiceDependency(false);

    return m_swcServiceDependency;
  }

  public ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency() throws TresosDBException {
    if (!isSwcServiceDependencyValid())
      throw newInvalidQueryException("SwcServiceDependency");

    return getSwcServiceDependency();
  }

  public boolean isSwcServiceDependencyValid() throws TresosDBException {
    dbLoadSwcServiceDependency(false);

    return m_swcServiceDependency != null;
  }

  public boolean isSwcServiceDependencyOptional() {
    return true;
  }

  private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
  }
  /**
   * Saves an unsaved child before writing this mapping's id into the child's row, in the same
   * order as for the system instance ref.
   */
  private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!swcServiceDependency.dbIsPersistent())
          ((IPersistentEntity)swcServiceDependency).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)swcServiceDependency).dbSave(m_tresosDB, ref);
        long otherId = swcServiceDependency.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcServiceDependency");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbSetSwcServiceDependency",
                      accessor.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
                      null, new String[] { "SwcServiceDependencyInCompositionInstanceRef_DiagnosticStorageConditionPortMapping_ID" }));
          }

          query.setLong(1, m_dbId);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
    }
	}
  /**
   * Loads composition children for every cached mapping, guarded by the cache mark for this type
   * and 151. Only this instance's field is reset before the assignment loop.
   */
  protected void dbLoadSwcServiceDependency(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 151)) {
          List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcServiceDependency");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticStorageConditionPortMapping_dbLoadSwcServiceDependency",
                        accessor.createSelectRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID",
                        null, "SwcServiceDependencyInCompositionInstanceRef_DiagnosticStorageConditionPortMapping_ID",
                        dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()]) ));
            }

            List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>>();
            SwcServiceDependencyInCompositionInstanceRef.dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);

            m_swcServiceDependency = null;
            boolean isDbClassLoadDiagnosticStorageConditionPortMapping = false;
            for (Pair<Long, ISwcServiceDependencyInCompositionInstanceRef> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              IDiagnosticStorageConditionPortMapping other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadDiagnosticStorageConditionPortMapping) {
                dbClassLoadDiagnosticStorageConditionPortMapping(m_tresosDB, false);
                isDbClassLoadDiagnosticStorageConditionPortMapping = true;

                other = (IDiagnosticStorageConditionPortMapping)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof DiagnosticStorageConditionPortMapping) { // valid
                ((DiagnosticStorageConditionPortMapping)other).m_swcServiceDependency = referencedId.getLast();
              }
            }

            cache.setLoaded(dbGetType(), 151);
            clearShortNameCache(); // we need to refresh the cache completely
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Used by both save passes of dbSave, first with DB_SAVE_ENTITY and then with
   * DB_SAVE_ASSOCIATIONS.
   */
  protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcServiceDependency != null)
        dbSetSwcServiceDependency(m_swcServiceDependency, ref);
  }




	/**
	 * Lists the possible owner types for callers walking the model; modelGetParent below resolves
	 * only the ARPackage link.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays
				.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}


	/**
	 * The ARPackage link, loaded on demand, is the only parent source. With it unset, the entity
	 * has no parent, which the child checks treat as a root.
	 */
	@SuppressWarnings("unchecked")
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new transient instance with a fresh UUID and no short name, built by the protected
	 * constructor.
	 */
	public IClassEntity newInstance() {
		return new DiagnosticStorageConditionPortMapping();
	}

	/**
	 * Names the role of an owned child by comparing identity with the current slot values. An
	 * object that is in neither child slot, including a reference target, gives null.
	 */
	public String modelGetName(IClassEntity entity) {

		if (entity instanceof ISwcServiceDependencyInSystemInstanceRef) {
			if (getSwcServiceDependencyInSystem() == entity)
				return "swcServiceDependencyInSystem";
		}

		if (entity instanceof ISwcServiceDependencyInCompositionInstanceRef) {
			if (getSwcServiceDependency() == entity)
				return "swcServiceDependency";
		}

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances; callers cannot modify the list.
	 */
	static private List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList("swcServiceDependencyInSystem", "swcServiceDependency");
			s_modelChildNames = Collections
					.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds() {
		// The order is fixed, system instance ref first and then composition instance ref. Empty
		// slots are left out, so the list holds zero to two entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
			if (swcServiceDependencyInSystem != null)
				results.add(swcServiceDependencyInSystem);
		}
		{
			IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
			if (swcServiceDependency != null)
				results.add(swcServiceDependency);
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "swcServiceDependencyInSystem":
		{
			IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
			if (swcServiceDependencyInSystem != null)
				results.add(swcServiceDependencyInSystem);
			break;
		}
		case "swcServiceDependency":
		{
			IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
			if (swcServiceDependency != null)
				results.add(swcServiceDependency);
			break;
		}
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Adding to a single-valued child slot replaces the current child through its setter, after
	 * the argument's type is checked.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "swcServiceDependencyInSystem":
			if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
			setSwcServiceDependencyInSystem((ISwcServiceDependencyInSystemInstanceRef)child);
			break;
		case "swcServiceDependency":
			if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
			setSwcServiceDependency((ISwcServiceDependencyInCompositionInstanceRef)child);
			break;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	/**
	 * Checks the argument's type, then empties the slot whichever child fills it; the argument is
	 * not compared with the current child.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "swcServiceDependencyInSystem":
			if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
			setSwcServiceDependencyInSystem(null);
			break;
		case "swcServiceDependency":
			if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from "
								+ ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
			setSwcServiceDependency(null);
			break;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	/**
	 * Each child slot holds at most one child, which matches the setters.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "swcServiceDependencyInSystem":
			return true;
		case "swcServiceDependency":
			return true;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	/**
	 * Fixed answers per slot; an unknown name throws, as in the other model methods.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "swcServiceDependencyInSystem":
			return false;
		case "swcServiceDependency":
			return false;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "swcServiceDependencyInSystem":
			return false;
		case "swcServiceDependency":
			return false;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	/**
	 * Built lazily like s_modelChildNames, and returned by modelGetReferenceNames.
	 */
	static private List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {

		case "swcServiceDependencyInSystem":
			return ISwcServiceDependencyInSystemInstanceRef.class;
		case "swcServiceDependency":
			return ISwcServiceDependencyInCompositionInstanceRef.class;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown child type " + name);
		}
	}

	/**
	 * The two software-cluster references come from inherited slots; the other two are held by
	 * this class.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("providerSoftwareCluster", "requesterSoftwareCluster", "swcFlatServiceDependency", "diagnosticStorageCondition");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The order is provider, requester, flat dependency, then storage condition, with unset slots
	 * skipped, so the list holds up to four entries. The flat-dependency and storage-condition
	 * getters may clear a deleted target while building it.
	 */
	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			if (getProviderSoftwareCluster() != null)
				results.add((IClassEntity)getProviderSoftwareCluster());
		}
		{
			if (getRequesterSoftwareCluster() != null)
				results.add((IClassEntity)getRequesterSoftwareCluster());
		}
		{
			if (getSwcFlatServiceDependency() != null)
				results.add((IClassEntity)getSwcFlatServiceDependency());
		}
		{
			if (getDiagnosticStorageCondition() != null)
				results.add((IClassEntity)getDiagnosticStorageCondition());
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "providerSoftwareCluster":
		{
			if (getProviderSoftwareCluster() != null)
				results.add((IClassEntity)getProviderSoftwareCluster());
			break;
		}
		case "requesterSoftwareCluster":
		{
			if (getRequesterSoftwareCluster() != null)
				results.add((IClassEntity)getRequesterSoftwareCluster());
			break;
		}
		case "swcFlatServiceDependency":
		{
			if (getSwcFlatServiceDependency() != null)
				results.add((IClassEntity)getSwcFlatServiceDependency());
			break;
		}
		case "diagnosticStorageCondition":
		{
			if (getDiagnosticStorageCondition() != null)
				results.add((IClassEntity)getDiagnosticStorageCondition());
			break;
		}
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
		}

		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "swcFlatServiceDependency":
			return false;
		case "diagnosticStorageCondition":
			return false;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
		}
	}

	/**
	 * Each of the four known reference names answers true; any other name throws.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
            switch (name) {
            case "providerSoftwareCluster":
                    return true;
            case "requesterSoftwareCluster":
                    return true;
            case "swcFlatServiceDependency":
                    return true;
            case "diagnosticStorageCondition":
                    return true;
                    default:
                            throw new TresosDBException(
                                            TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
            }
    }

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return false;
		case "requesterSoftwareCluster":
			return false;
		case "swcFlatServiceDependency":
			return false;
		case "diagnosticStorageCondition":
			return false;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown reference type " + name);
		}
	}

	/**
	 * The argument's type is checked against the slot's interface before the setter runs, so a
	 * wrong type fails with CODE_INVALID_TYPE instead of a ClassCastException.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
			break;
		case "swcFlatServiceDependency":
			if (!(ref instanceof ISwcServiceDependency))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ISwcServiceDependency.class.getSimpleName());
			setSwcFlatServiceDependency((ISwcServiceDependency)ref);
			break;
		case "diagnosticStorageCondition":
			if (!(ref instanceof IDiagnosticStorageCondition))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IDiagnosticStorageCondition.class.getSimpleName());
			setDiagnosticStorageCondition((IDiagnosticStorageCondition)ref);
			break;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
		}
	}

	/**
	 * Clears the named slot whichever target it holds; only the argument's type is checked.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "providerSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ICpSoftwareCluster.class.getSimpleName());
			setProviderSoftwareCluster(null);
			break;
		case "requesterSoftwareCluster":
			if (!(ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ICpSoftwareCluster.class.getSimpleName());
			setRequesterSoftwareCluster(null);
			break;
		case "swcFlatServiceDependency":
			if (!(ref instanceof ISwcServiceDependency))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ ISwcServiceDependency.class.getSimpleName());
			setSwcFlatServiceDependency(null);
			break;
		case "diagnosticStorageCondition":
			if (!(ref instanceof IDiagnosticStorageCondition))
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from "
								+ IDiagnosticStorageCondition.class.getSimpleName());
			setDiagnosticStorageCondition(null);
			break;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "providerSoftwareCluster":
			return true;
		case "requesterSoftwareCluster":
			return true;
		case "swcFlatServiceDependency":
			return true;
		case "diagnosticStorageCondition":
			return true;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
		}
	}

  /**
   * Lazily built list of attribute names, like the other static name lists.
   */
  static private List<String> s_modelAttributeNames = null;

  /**
   * Both software-cluster slots return ICpSoftwareCluster, so the type alone does not identify the
   * slot, and callers must pass the name.
   */
  public Class<?> modelGetReferenceType(String name) {
		switch (name) {

		case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
		case "swcFlatServiceDependency":
			return ISwcServiceDependency.class;
		case "diagnosticStorageCondition":
			return IDiagnosticStorageCondition.class;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown association " + name);
		}
	}

	/**
	 * The names match the row columns that dbSave writes and dbLoad reads.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list with zero or one value; an invalid attribute is left out rather than returned
	 * as null.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
		{
			if (isCategoryValid())
				results.add(getCategory());
			break;
		}
		case "uuid":
		{
			if (isUuidValid())
				results.add(getUuid());
			break;
		}
		case "shortName":
		{
			if (isShortNameValid())
				results.add(getShortName());
			break;
		}
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Values come in name order with invalid ones skipped, so positions do not identify
	 * attributes. With category invalid, for example, element 0 is the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		{
			if (isCategoryValid())
				results.add(getCategory());
		}
		{
			if (isUuidValid())
				results.add(getUuid());
		}
		{
			if (isShortNameValid())
				results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type raises ClassCastException. Adding replaces
	 * the old value, because each attribute is single-valued.
	 */
	public void modelAddAttribute(String name, Object value) {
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
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
		}
	}

	/**
	 * Marks the attribute invalid; the value argument is not used.
	 */
	public void modelRemoveAttribute(String name, Object value) {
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
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
				default:
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"Unknown attribute " + name);
		}
	}

  public Class<?> modelGetAttributeType(String name) {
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
   * Only an AbstractVerifier does work: the superclass checks run first, then the type-specific
   * check, then, when recursive, the two owned children. References are not followed. A null or
   * incompatible verifier only adds a status entry, and only when status is non-null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (verifier instanceof AbstractVerifier) {
          super.verify(verifier, recursive, status);
          ((AbstractVerifier)verifier).verifyDiagnosticStorageConditionPortMapping(this, status);
          if (recursive) {
              if (getSwcServiceDependencyInSystem() != null)
                  getSwcServiceDependencyInSystem().verify(verifier, true, status);
              if (getSwcServiceDependency() != null)
                  getSwcServiceDependency().verify(verifier, true, status);
          }
      }
      else if (verifier == null) {
          if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping"));
      }
      else {
          if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping"));
      }
  }


  /**
   * Definitions are looked up by the factory's model type and this entity's name, so definitions
   * registered under another model type are not found.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticStorageConditionPortMapping");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticStorageConditionPortMapping", attributeName);
  }
}
