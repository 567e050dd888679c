/*
 * Defines the shared persistence base for access-point entities stored in the
 * SWC2_AbstractAccessPoint table. The static loaders run a query, read each row's id and type
 * discriminator, and ask the factory which concrete class the discriminator maps to. They then
 * reuse the cached instance for that id or build one by reflection and register it in the
 * accessor's entity cache. Optionally they also load each result's references. Instances carry one
 * optional return-value-provision attribute that is saved on every change, can delete their own
 * row inside a transaction, and send verification to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractAccessPoint extends AbstractIdentifiable implements
    IPersistentEntity, IIdentifiableClassEntity, IAbstractAccessPoint,
    IConstants, IModelElementNames {

  /**
   * Null means the attribute is unset; isReturnValueProvisionValid tests exactly this, and both
   * setters persist the new value at once through dbSave.
   */
  protected RteApiReturnValueProvisionEnum m_returnValueProvision;

  @Override
  public Class<?> dbGetType() {
    // Returns the base class for every subclass, which matches the class key the loader passes to
    // the entity cache lookup.
    return AbstractAccessPoint.class;
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the entity is already bound to this same database.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every access point row; the select-all statement is built once and then fetched from the
   * accessor by its name key on later calls.
   */
  public static LinkedHashSet<IAbstractAccessPoint> dbClassLoadAbstractAccessPoint(TresosDB tresosDB,
    boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAccessPoint_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractAccessPoint_selectIds",
        accessor.createSelectIds("SWC2_AbstractAccessPoint", "ID",
          "AbstractAccessPoint_Type", null));
    }
    return dbClassLoadAbstractAccessPoint(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a select-by-id statement with the id as its only parameter and returns the first loaded
   * entity, or null when nothing matches.
   */
  public static IAbstractAccessPoint dbClassLoadAbstractAccessPoint(TresosDB tresosDB, long id,
    boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "AbstractAccessPoint_selectClassById", accessor.createSelectRowById("SWC2_AbstractAccessPoint",
        "ID", "AbstractAccessPoint_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      // A failed parameter bind is queued as a select error rather than thrown, and the caller
      // gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IAbstractAccessPoint> loadedClass = dbClassLoadAbstractAccessPoint(tresosDB, selectClassById,
      null, recurse);
    // An empty set, for example when no row has this id or its discriminator maps to no access
    // point type, yields null.
    return (loadedClass != null && loadedClass.size() > 0) ? loadedClass.iterator().next() : null;
  }

  public static LinkedHashSet<IAbstractAccessPoint> dbClassLoadAbstractAccessPoint(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractAccessPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the overloads. When referingIds is given, the last column of each row is
   * read as the referring id and paired with the loaded entity; for a four-column result that is
   * result.getLong(4).
   */
  public static LinkedHashSet<IAbstractAccessPoint> dbClassLoadAbstractAccessPoint(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IAbstractAccessPoint>> referingIds) {
    LinkedHashSet<IAbstractAccessPoint> classes = new LinkedHashSet<IAbstractAccessPoint>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps the query and the walk through its rows from
      // interleaving with other users of the same accessor.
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
        // The column count is read only when referring ids are wanted; the -1 placeholder is never
        // used as an index.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IAbstractAccessPoint o = dbClassLoadCreateClassAbstractAccessPoint(tresosDB, result,
            attributes);
          // Rows whose type cannot be resolved to an access point are skipped and add nothing to
          // referingIds either.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAbstractAccessPoint>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded after the result set is closed and the lock is released.
      if (recurse) {
        for (IAbstractAccessPoint o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      // On an SQL error the error is queued and the entities collected so far are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IAbstractAccessPoint> dbClassLoadIdentifiableAbstractAccessPoint(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractAccessPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same flow as the set loader, but keyed by short name. If two rows share a short name, the
   * later entity replaces the earlier value while keeping the first key's position, yet both still
   * get a referingIds entry.
   */
  public static LinkedHashMap<String, IAbstractAccessPoint> dbClassLoadIdentifiableAbstractAccessPoint(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IAbstractAccessPoint>> referingIds) {
    LinkedHashMap<String, IAbstractAccessPoint> classes = new LinkedHashMap<String, IAbstractAccessPoint>();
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
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IAbstractAccessPoint o = dbClassLoadCreateClassAbstractAccessPoint(tresosDB, result,
            attributes);
          if (o == null)
            continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAbstractAccessPoint>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IAbstractAccessPoint o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IAbstractAccessPoint dbClassLoadCreateClassAbstractAccessPoint(TresosDB tresosDB,
    ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // The query is expected to return the id in column 1 and the type discriminator in column 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator or a class that is not an access point yields null, so callers
      // drop the row.
      if (type == null
        || !(IAbstractAccessPoint.class.isAssignableFrom(type))) {
        return null;
      }
      // Checking the cache first keeps one object per id, so loading the same row again returns
      // the instance already in memory.
      IAbstractAccessPoint o = (IAbstractAccessPoint) accessor.getPersistentEntityCache()
        .getEntity(AbstractAccessPoint.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the two-argument constructor creates the entity from its id
          // alone; otherwise the four-argument constructor receives the current row and the
          // attribute names.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IAbstractAccessPoint) c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class,
              List.class);
            o = (IAbstractAccessPoint) c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Reflection failures, such as a missing constructor, are rethrown unchecked instead of
          // being queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": "
            + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * This level holds no references, so there is nothing to load.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that was never persisted has no row, so deleting it does nothing.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // If the caller already opened a transaction, the delete joins it; otherwise this method
    // opens, commits and, on failure, rolls back its own.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor
          .getPreparedStatement("AbstractAccessPoint_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "AbstractAccessPoint_removeSingleAttributes",
            accessor.deleteRowById("SWC2_AbstractAccessPoint", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed row delete is only queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Rolls back only a transaction this method opened that is still open, which happens when an
      // SQLException skipped the commit.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // The entity is removed from the cache and detached even if the delete failed, so
    // dbIsPersistent should then report false.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  @Override
  public synchronized void setReturnValueProvision(
    RteApiReturnValueProvisionEnum returnValueProvision) throws TresosDBException {
    m_returnValueProvision = returnValueProvision;
    // Each change is written at once, so a failing save surfaces from the setter as a
    // TresosDBException.
    dbSave();
  }

  @Override
  public synchronized RteApiReturnValueProvisionEnum getReturnValueProvision() {
    return m_returnValueProvision;
  }

  @Override
  public synchronized RteApiReturnValueProvisionEnum getValidReturnValueProvision()
    throws TresosDBException {
    if (!(isReturnValueProvisionValid())) {
      // Callers that require the value get an exception instead of null when it is unset.
      throw newInvalidQueryException("ReturnValueProvision");
    }
    return getReturnValueProvision();
  }

  @Override
  public synchronized boolean isReturnValueProvisionValid() {
    return (m_returnValueProvision != null);
  }

  @Override
  public synchronized boolean isReturnValueProvisionOptional() {
    // The attribute may always be left unset.
    return true;
  }

  @Override
  public synchronized void setReturnValueProvisionInvalid() throws TresosDBException {
    m_returnValueProvision = null;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the entity types that may contain an access point.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractRequiredPortPrototype.class,
      IAtomicSwComponentType.class, IExternalTriggeringPoint.class, IModeAccessPoint.class,
      IReceiverComSpec.class, IRunnableEntity.class, ISwComponentType.class, ISwcInternalBehavior.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    // The parent is always null at this level, so modelHasParent returns false unless a subclass
    // overrides it.
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type; it runs the inherited checks first and then
    // the access point checks.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyAbstractAccessPoint(this, status);
    }
    else {
      // A null verifier is reported as missing, and any other verifier as incompatible; both are
      // recorded only when a status object is supplied.
      if (verifier == null) {
        if (status != null) {
          status.addStatus(TresosDBAPIOperationStatus
            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint"));
        }
      }
      else {
        if (status != null) {
          status
            .addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
              verifier.getClass().getName(),
              "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint"));
        }
      }
    }
  }
}
