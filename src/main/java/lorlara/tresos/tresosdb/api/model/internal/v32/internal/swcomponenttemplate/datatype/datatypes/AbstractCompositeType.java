/*
 * Loads and deletes persisted composite datatypes stored as rows of the SWC_Datatype table, and
 * reports their model parent. The static loaders run a prepared query while holding the database
 * accessor's monitor and map each row's discriminator in column 2 to a concrete class through the
 * factory. For each row ID they reuse the cached instance, or construct and cache a new one, and
 * can then load each result's referenced AR package. Deleting detaches the entity from its
 * package, removes its row inside a transaction, evicts it from the entity cache and clears its
 * database handle. SQL and query failures are queued on the TresosDB as errors, and empty or
 * partial results are returned.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.ICompositeType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Internal (not shown to the public) class that handles the persistence of {@link ICompositeType}.
 */
public abstract class AbstractCompositeType extends AbstractDatatype implements IPersistentEntity, IIdentifiableClassEntity, ICompositeType, IConstants, IModelElementNames {

  /**
   * Returns early when the same TresosDB is set again, so the superclass setter runs only when the
   * instance actually changes.
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every matching composite type. The "AbstractCompositeType_selectIds" statement is built
   * from the SWC_Datatype ID and Datatype_Type columns on first use and reused from the accessor
   * afterwards. Because attributes is null, each new instance is built with the (TresosDB, long)
   * constructor.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractCompositeType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractCompositeType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
    }
    return AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a new statement on each call and binds the ID to its first parameter. Returns null when
   * binding fails or no row yields a composite type.
   */
  @SuppressWarnings("unchecked")
  public static ICompositeType dbClassLoadAbstractCompositeType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractCompositeType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICompositeType> loadedClasses = AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, selectClassById, null, recurse);
    // The set keeps insertion order, so this is the entity from the first usable row.
    return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
  }
  
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return AbstractCompositeType.dbClassLoadAbstractCompositeType(tresosDB, statement, attributes, recurse, null);    
  }
  
  /**
   * Main loader. When referingIds is given, it also records a (referring ID, entity) pair for each
   * accepted row, read from the row's last column.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICompositeType> dbClassLoadAbstractCompositeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositeType>> referingIds) {
    LinkedHashSet<ICompositeType> classes = new LinkedHashSet<ICompositeType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps other code that synchronizes on it from running
      // statements while this result set is executed and read.
      synchronized(accessor) {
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
        // Example: a four-column result makes getLong(4) the referring ID of every row. The -1 is
        // never read because the pair is only added when referingIds is non-null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ICompositeType o = dbClassLoadCreateClassAbstractCompositeType(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to one that is not an ICompositeType,
          // are skipped.
          if (o == null) {
            continue;
          }
          // The cache returns the same instance for a repeated ID, so duplicate rows collapse to
          // one set entry, while referingIds still receives a pair for each row.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositeType>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced packages are loaded only after the monitor is released and the result is
      // closed.
      if (recurse) {
        for (Iterator iter = classes.iterator(); iter.hasNext(); ) {
          ICompositeType o = (ICompositeType) iter.next();
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // A failure part-way through the rows returns the entities collected so far.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }
  
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, ICompositeType> dbClassLoadIdentifiableAbstractCompositeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return AbstractCompositeType.dbClassLoadIdentifiableAbstractCompositeType(tresosDB, statement, attributes, recurse, null);
  }
    
  /**
   * Same as the set-based loader, but keyed by short name. If two rows share a short name, the
   * later entity replaces the earlier one and keeps the first one's position in the map.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, ICompositeType> dbClassLoadIdentifiableAbstractCompositeType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICompositeType>> referingIds) {
    LinkedHashMap<String, ICompositeType> classes = new LinkedHashMap<String, ICompositeType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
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
          ICompositeType o = dbClassLoadCreateClassAbstractCompositeType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositeType>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (Iterator iter = classes.values().iterator(); iter.hasNext(); ) {
          ICompositeType o = (ICompositeType) iter.next();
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
   * Column 1 holds the row ID and column 2 the discriminator. Reflection failures are rethrown as
   * IllegalStateException, which the loaders do not catch.
   */
  private static ICompositeType dbClassLoadCreateClassAbstractCompositeType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    	String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // This check guards the cast below.
      if (type == null || !ICompositeType.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractDatatype.class and the ID, so an existing instance wins over
      // a new construction.
      ICompositeType o = (ICompositeType) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
      if (o == null) {
        try {
    	    // Without attributes the (TresosDB, long) constructor is used. Otherwise the
    	    // four-argument constructor receives the current row and the attribute list.
    	    if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class});
      	    o = (ICompositeType) c.newInstance(new Object[] {tresosDB, id});
    	    } else {
            Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class});
      	    o = (ICompositeType) c.newInstance(new Object[] {tresosDB, id, result, attributes});
        }
          // Caching the new instance makes later loads of the same ID return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
    	    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads only the AR package reference.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
  }
  
  /**
   * Deleting a non-persistent entity does nothing, so repeated calls are harmless.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
  	
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
  	// Custom attributes are removed before the datatype row itself.
  	dbDeleteCustomAttributes();

    // delete attributes
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // delete using sql command directly
    {
      // delete single-valued attributes
      boolean hasTransaction = accessor.hasTransaction();
      // A transaction is started only if none is active. Inside a caller's transaction the delete
      // joins it, and committing is left to the caller.
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
        }
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCompositeType_removeSingleAttributes");
          if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("AbstractCompositeType_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
          // An update failure is queued, and the commit below is still attempted.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
        // Rolls back only a transaction this method opened that is still open, which is the case
        // when an SQLException skipped the commit.
        if (!hasTransaction) {
          if (accessor.hasTransaction()) {
            accessor.rollbackTransaction();
          }
        }
      }
    }
    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // The accessor was fetched earlier, so the cache eviction above still works. The TresosDB
    // handle and ID are cleared only after it.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Always returns the singleton factory, whatever TresosDB the entity belongs to.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Lists IARPackage and IAUTOSAR as allowed parent types, yet modelGetParent consults only the AR
   * package.
   */
  static public List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
      new Class[] {
        IARPackage.class,
        IAUTOSAR.class});
  }
  
  /**
   * Returns the AR package, or null when none is set. Both branches give the same result as
   * returning it directly.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null; 
  }

  // -------------------------------------------------------------------------------
  // Verification
  // -------------------------------------------------------------------------------
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification is unsupported. A non-null status receives a notice naming this class, and a
    // null status makes the call a no-op. The verifier and recursive arguments are not read.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType"));
    }
  }
}
