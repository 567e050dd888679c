/*
 * Loads, deletes and verifies application composite data types kept as rows of the
 * SWC2_AutosarDataType table. The static loaders run a prepared query while holding a lock on the
 * database accessor. They turn each row into an entity chosen by a discriminator column, reuse
 * instances already in the accessor's persistent entity cache, and can load each entity's package
 * and data definition properties afterwards. Deletion first unsets those references, then removes
 * the row inside a transaction that is opened only when none is active. It then drops the entity
 * from the cache and clears its database link. SQL and query failures are queued as errors on the
 * TresosDB instance.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract persistent base for application composite data types; concrete subclasses are created
 * reflectively through the constructors looked up in the row-to-entity helper below.
 */
public abstract class AbstractApplicationCompositeDataType extends AbstractApplicationDataType
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IApplicationCompositeDataType,
               IConstants,
               IModelElementNames
{
  /**
   * Returns early when the same instance is passed again, so the superclass setter only runs on a
   * real change.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * The select statement is looked up by name and built only when absent, so later calls reuse the
   * same prepared statement.
   */
  public static LinkedHashSet<IApplicationCompositeDataType> dbClassLoadAbstractApplicationCompositeDataType(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractApplicationCompositeDataType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractApplicationCompositeDataType_selectIds", accessor.createSelectIds("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
    }
    
    return dbClassLoadAbstractApplicationCompositeDataType(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Builds a new named statement on every call instead of looking one up. Returns the first loaded
   * entity, or null when parameter binding fails or no row maps to a composite type.
   */
  public static IApplicationCompositeDataType dbClassLoadAbstractApplicationCompositeDataType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractApplicationCompositeDataType_selectClassById", accessor.createSelectRowById("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IApplicationCompositeDataType> loadedClasses = dbClassLoadAbstractApplicationCompositeDataType(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IApplicationCompositeDataType> dbClassLoadAbstractApplicationCompositeDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractApplicationCompositeDataType(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader: rows whose discriminator is unknown or not a composite type are skipped. An empty
   * set is returned when the query fails or yields no result set. On an SQLException while
   * reading, the set holds whatever was collected before the error.
   */
  public static LinkedHashSet<IApplicationCompositeDataType> dbClassLoadAbstractApplicationCompositeDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IApplicationCompositeDataType>> referingIds) {
    LinkedHashSet<IApplicationCompositeDataType> classes = new LinkedHashSet<IApplicationCompositeDataType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try { result = accessor.executeQuery(statement); }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // the referring id is read from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IApplicationCompositeDataType o = dbClassLoadCreateClassAbstractApplicationCompositeDataType(tresosDB, result, attributes);
          if (o == null) continue;
          classes.add(o);
          // Pairs the value in the last column with the entity, e.g. with five selected columns
          // the id comes from getLong(5).
          if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced data is loaded only after the lock is released and the result set closed.
      if (recurse) {
        for (IApplicationCompositeDataType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String,IApplicationCompositeDataType> dbClassLoadIdentifiableAbstractApplicationCompositeDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableAbstractApplicationCompositeDataType(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same as the set loader but keyed by short name. If two rows share a short name, the later
   * entity replaces the earlier one in the map but keeps its position, while the referring id list
   * still gets both pairs.
   */
  public static LinkedHashMap<String,IApplicationCompositeDataType> dbClassLoadIdentifiableAbstractApplicationCompositeDataType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IApplicationCompositeDataType>> referingIds) {
    LinkedHashMap<String,IApplicationCompositeDataType> classes = new LinkedHashMap<String,IApplicationCompositeDataType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try { result = accessor.executeQuery(statement); }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // the referring id is read from the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IApplicationCompositeDataType o = dbClassLoadCreateClassAbstractApplicationCompositeDataType(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse) {
        for (IApplicationCompositeDataType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Expects the id in column 1 and the discriminator in column 2; the factory maps the
   * discriminator to a class, and null is returned when none is found or it is not a composite
   * type.
   */
  private static IApplicationCompositeDataType dbClassLoadCreateClassAbstractApplicationCompositeDataType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IApplicationCompositeDataType.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed on AbstractAutosarDataType, so every subtype stored in this table
      // resolves by id to the one instance already loaded.
      IApplicationCompositeDataType o = (IApplicationCompositeDataType) accessor.getPersistentEntityCache().getEntity(AbstractAutosarDataType.class, id);
      if (o == null)
      {
        try {
          // Without an attribute list only the id is passed; with one, the current row and list
          // are also handed over so the constructor can read those columns.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IApplicationCompositeDataType) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IApplicationCompositeDataType) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // New instances are cached at once so later loads of the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Reflection failures are rethrown unchecked instead of being queued like SQL errors.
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
  
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the two references that dbDelete later unsets, passing false to each loader.
    dbLoadARPackage(false);
    dbLoadSwDataDefProps(false);
  }
  
  public void dbDelete() throws TresosDBException
  {
    // Entities that are not persistent have no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // References are cleared before the row is removed.
    unsetAllSwDataDefProps();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // When a caller already holds a transaction, the delete joins it and leaves commit or rollback
    // to that caller.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractApplicationCompositeDataType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractApplicationCompositeDataType_removeSingleAttributes", accessor.deleteRowById("SWC2_AutosarDataType", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed delete is queued, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Rolls back only a transaction this call opened that is still open, i.e. when an
      // SQLException skipped the commit.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // After the row is gone the entity is dropped from the cache and its database link and id are
    // cleared.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Packages and the AUTOSAR root are the types that may contain this entity.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
  /**
   * Only the owning package is consulted, so the result is that package or null.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null) return parent;
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /**
   * An AbstractVerifier runs the inherited checks and then the composite-specific ones. A null
   * verifier records MISSING_VERIFIER, and any other verifier type records INCOMPATIBLE_VERIFIER.
   * With a null status, neither of those problems is recorded.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if ((verifier instanceof AbstractVerifier)) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyApplicationCompositeDataType(this, status);
    }
    else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationCompositeDataType"));
    }
    else if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationCompositeDataType"));
  }
}
