/*
 * Loads, deletes, parents and verifies diagnostic software mappings stored as rows of the
 * DIA2_DiagnosticCommonElement table. The static loaders run a prepared statement while holding
 * the database accessor's lock. Each row becomes an object through the shared persistent-entity
 * cache: a cached object is reused, otherwise the concrete class named by the row's discriminator
 * is built by reflection. Referenced entities are loaded on request after the lock is released.
 * SQL and query failures are queued on the TresosDB as errors rather than thrown, so callers get
 * empty or partial results. Deletion first detaches clusters and the parent package, then removes
 * the row inside a transaction it opens only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDiagnosticSwMapping extends
AbstractDiagnosticMapping implements IPersistentEntity,
IIdentifiableClassEntity, IDiagnosticSwMapping, IConstants,
IModelElementNames {
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the entity is already bound to this database, so the superclass step runs
    // only when the binding changes.
    if (m_tresosDB==tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the table. The select statement is cached in the accessor under a fixed
   * name and built only the first time. Null attributes make each new object use the (TresosDB,
   * long) constructor.
   */
  public static LinkedHashSet<IDiagnosticSwMapping> dbClassLoadAbstractDiagnosticSwMapping(TresosDB tresosDB,
      boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDiagnosticSwMapping_selectIds");
    if (selectIds==null) {
      selectIds = accessor.createPreparedStatement("AbstractDiagnosticSwMapping_selectIds",
          accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadAbstractDiagnosticSwMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a fresh by-id statement on each call and binds the id as its first parameter. If
   * binding fails, the error is queued and null is returned.
   */
  public static IDiagnosticSwMapping dbClassLoadAbstractDiagnosticSwMapping(TresosDB tresosDB, long id,
  boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "AbstractDiagnosticSwMapping_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticSwMapping> loadedClasses =
      dbClassLoadAbstractDiagnosticSwMapping(tresosDB, selectClassById, null, recurse);
    // Yields null when no row matched or the row's discriminator does not name a software-mapping
    // class, and otherwise the first loaded object.
    return (loadedClasses!=null && loadedClasses.size()>0?loadedClasses.iterator().next():null);
  }

  public static LinkedHashSet<IDiagnosticSwMapping> dbClassLoadAbstractDiagnosticSwMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractDiagnosticSwMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * When referingIds is non-null, the last column of each row is read as a referring id and paired
   * with the object built from that row. With five columns, for example, getLong(5) is read. The
   * value -1 only marks that no such column is read.
   */
  public static LinkedHashSet<IDiagnosticSwMapping> dbClassLoadAbstractDiagnosticSwMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDiagnosticSwMapping>> referingIds) {
    LinkedHashSet<IDiagnosticSwMapping> classes = new LinkedHashSet<IDiagnosticSwMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's lock is held from executing the query until the result set is closed, so
      // other users of the same accessor cannot interleave with reading the rows.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null) {
          return classes;
        }
        int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
        while (result.next()) {
          IDiagnosticSwMapping o = dbClassLoadCreateClassAbstractDiagnosticSwMapping(tresosDB, result, attributes);
          // A row whose discriminator does not resolve to an IDiagnosticSwMapping class is
          // skipped, not reported.
          if (o==null) {
            continue;
          }
          classes.add(o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,IDiagnosticSwMapping>(new Long(result.getLong(columns)),
                o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the lock is released, once every row has been
      // turned into an object.
      if (recurse) {
        for (IDiagnosticSwMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String,IDiagnosticSwMapping> dbClassLoadIdentifiableAbstractDiagnosticSwMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractDiagnosticSwMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
   * later object replaces the earlier one in the map while keeping the first key's position. Both
   * objects are still added to referingIds.
   */
  public static LinkedHashMap<String,IDiagnosticSwMapping> dbClassLoadIdentifiableAbstractDiagnosticSwMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDiagnosticSwMapping>> referingIds) {
    LinkedHashMap<String,IDiagnosticSwMapping> classes = new LinkedHashMap<String,IDiagnosticSwMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError
          (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null) {
          return classes;
        }
        int columns = (referingIds!=null?result.getMetaData().getColumnCount():-1);
        while (result.next()) {
          IDiagnosticSwMapping o = dbClassLoadCreateClassAbstractDiagnosticSwMapping(tresosDB, result, attributes);
          if (o==null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds!=null) {
            referingIds.add(new Pair<Long,IDiagnosticSwMapping>(new Long(result.getLong(columns)),
                o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticSwMapping o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError
      (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 holds the row id and column 2 the discriminator, which the factory maps to a class.
   * The cache lookup uses AbstractDiagnosticCommonElement.class and the id, so loading the same
   * row again returns the same object. A new object is added to the cache right after
   * construction.
   */
  private static IDiagnosticSwMapping dbClassLoadCreateClassAbstractDiagnosticSwMapping(TresosDB tresosDB,
  ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type==null || !IDiagnosticSwMapping.class.isAssignableFrom(type)) {
        return null;
      }
      IDiagnosticSwMapping o = (IDiagnosticSwMapping)accessor.getPersistentEntityCache().getEntity
      (AbstractDiagnosticCommonElement.class, id);
      if (o==null) {
        try {
          // Without an attribute list, only the id is passed to the constructor. With one, the
          // open result set and the list are also passed, so the constructor can read those
          // columns from the current row.
          if (attributes==null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticSwMapping)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticSwMapping)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          throw new IllegalStateException(
              "Cannot access class "+type.getName()+": "+e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads the parent package and both software-cluster references, passing false to each loader.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadProviderSoftwareCluster(false);
    dbLoadRequesterSoftwareCluster(false);
  }

  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An already active transaction is joined. This method commits or rolls back only a
    // transaction it began itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      {
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDiagnosticSwMapping_removeSingleAttributes");
          if (removeSingleAttributes==null) {
            removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticSwMapping_removeSingleAttributes",
                accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If the commit was not reached because of an exception, the transaction this method opened
      // is still active and is rolled back here.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // Removing the entity from the cache and clearing its database and id leaves it
    // non-persistent, so a second call returns at the first check.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists the entity types that may contain this mapping: a package or the top-level AUTOSAR
   * element.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * Only the AR package is consulted, so the result is null whenever no package is set.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent!=null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return (modelGetParent()!=null);
  }

  /**
   * A verifier derived from AbstractVerifier runs the inherited checks first and then the
   * software-mapping check. A null verifier adds a missing-verifier status, and any other verifier
   * adds an incompatible-verifier status. In both of those cases nothing is recorded when status
   * is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticSwMapping(this, status);
    } else if (verifier==null) {
      if (status!=null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping"));
      }
    } else {
      if (status!=null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping"));
      }
    }
  }

}
