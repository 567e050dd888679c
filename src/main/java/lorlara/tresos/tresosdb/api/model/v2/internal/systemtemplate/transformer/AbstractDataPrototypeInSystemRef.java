/*
 * Maps DataPrototypeInSystemRef rows in the SYS2_DataPrototypeInSystemRef table to cached Java
 * objects and keeps one-to-one links to DataPrototypeTransformationProps objects. Static loaders
 * run a query, read an ID and a type discriminator from each row, build or reuse an entity through
 * the shared PersistentEntityCache, and can then load what each entity references. The props link
 * loads lazily: the first access runs one join query that fills the link for every cached ref of
 * this type, then marks the type as loaded. Setting the link updates both sides, and clearing it
 * deletes this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDataPrototypeInSystemRef extends AbstractARObject implements IPersistentEntity,
IDataPrototypeInSystemRef, IConstants, IModelElementNames {

  /**
   * Bit 0 records whether TagId holds a set value; no other bit is used here.
   */
  private long m_validMask = 0;

  protected long m_tagId;
  /**
   * Returns the base class rather than the runtime subclass, so all subclasses share one cache key
   * space and one "loaded" flag.
   */
  public Class<?> dbGetType() {
    return AbstractDataPrototypeInSystemRef.class;
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged, so the superclass is only called on a real
    // change.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table, whatever its subtype, without loading referenced entities. The
   * statement is built once and then reused under its name.
   */
  public static LinkedHashSet<IDataPrototypeInSystemRef> dbClassLoadAbstractDataPrototypeInSystemRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDataPrototypeInSystemRef_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractDataPrototypeInSystemRef_selectIds", accessor.createSelectIds("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", null));
    }
    return dbClassLoadAbstractDataPrototypeInSystemRef(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Returns the entity with the given ID, or null if the row is missing, the parameter cannot be
   * bound, or the row's type is not a DataPrototypeInSystemRef.
   */
  public static IDataPrototypeInSystemRef dbClassLoadAbstractDataPrototypeInSystemRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDataPrototypeInSystemRef_selectClassById", accessor.createSelectRowById("SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDataPrototypeInSystemRef> loadedClasses = dbClassLoadAbstractDataPrototypeInSystemRef(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IDataPrototypeInSystemRef> dbClassLoadAbstractDataPrototypeInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractDataPrototypeInSystemRef(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Builds one entity per result row and returns them in row order; an entity reached twice is
   * kept once. When referingIds is given, each entity is paired with the value from the row's last
   * column. Errors are queued on the TresosDB and the entities built so far are returned, so an
   * empty set can mean either no rows or a failure.
   */
  public static LinkedHashSet<IDataPrototypeInSystemRef> dbClassLoadAbstractDataPrototypeInSystemRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeInSystemRef>> referingIds) {
    LinkedHashSet<IDataPrototypeInSystemRef> classes = new LinkedHashSet<IDataPrototypeInSystemRef>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps the query, the row reads and the cache updates from
      // interleaving with other users of the same connection.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IDataPrototypeInSystemRef o = dbClassLoadCreateClassAbstractDataPrototypeInSystemRef(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDataPrototypeInSystemRef>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the lock is released and the result set is
      // closed.
      if (recurse) 
        for (IDataPrototypeInSystemRef o : classes) 
          ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Column 1 must hold the ID and column 2 the type discriminator. A cached entity for that ID is
   * reused, so each ID maps to at most one object. Otherwise the type is built through reflection,
   * with the row and the attribute list passed in only when attributes are requested, and the new
   * object is cached. Reflection failures throw IllegalStateException, while SQL failures are
   * queued and return null.
   */
  private static IDataPrototypeInSystemRef dbClassLoadCreateClassAbstractDataPrototypeInSystemRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator names no known class, or a class outside this hierarchy, are
      // skipped and not treated as errors.
      if (type == null || !IDataPrototypeInSystemRef.class.isAssignableFrom(type))
        return null;
      IDataPrototypeInSystemRef o = (IDataPrototypeInSystemRef)accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeInSystemRef.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          if (attributes == null) {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (IDataPrototypeInSystemRef) c.newInstance(tresosDB, id);
          } else {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDataPrototypeInSystemRef) c.newInstance(tresosDB, id, result, attributes);
          }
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
  
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadDataPrototypeTransformationProps(false);
  }
  
  /**
   * Clears the props link first, because that path can already delete this entity. The row delete
   * opens its own transaction only when none is active. If that transaction is still open in the
   * finally block, the commit did not happen, so it is rolled back. Afterwards the entity is
   * removed from the cache and detached from the database.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;
    unsetAllDataPrototypeTransformationProps();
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataPrototypeInSystemRef_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractDataPrototypeInSystemRef_removeSingleAttributes", accessor.deleteRowById("SYS2_DataPrototypeInSystemRef", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return (ITresosDBFactory)TresosDBFactory.getInstance();
  }
  
  /**
   * The owning props object, which is also this entity's only model parent. It is filled lazily by
   * dbLoadDataPrototypeTransformationProps.
   */
  private IDataPrototypeTransformationProps m_dataPrototypeTransformationProps = null;
    
    /**
     * Sets validity bit 0 and saves. For example, a mask of 0 becomes 1 and isTagIdValid turns
     * true.
     */
    public synchronized void setTagId(long tagId) throws TresosDBException {
    this.m_tagId = tagId;
    m_validMask |= 1L;
    dbSave();
  }
  
    public  synchronized long getTagId() {
    return m_tagId;
  }
  
    /**
     * Throws when bit 0 is clear, even though getTagId would still return the last stored value.
     */
    public synchronized long getValidTagId() throws TresosDBException {
    if (!isTagIdValid())
      throw newInvalidQueryException("TagId");
    return getTagId();
  }
  
    public synchronized boolean isTagIdValid() {
    return (m_validMask & 1L) == 1L;
  }
  
  
  public  synchronized boolean isTagIdOptional() {
    return true;
  }
  
    /**
     * Clears only the validity bit and leaves m_tagId unchanged; for example, a mask of 1 becomes
     * 0.
     */
    public synchronized void setTagIdInvalid() throws TresosDBException {
    this.m_validMask &= ~1L;
    dbSave();
  }
  
  protected void setDataPrototypeTransformationProps_(IDataPrototypeTransformationProps dataPrototypeTransformationProps) {
    setDataPrototypeTransformationProps(dataPrototypeTransformationProps);
  }
  
  protected DataPrototypeTransformationProps getDataPrototypeTransformationProps_() {
    dbLoadDataPrototypeTransformationProps(false);
    return (DataPrototypeTransformationProps) m_dataPrototypeTransformationProps;
  }
  
    /**
     * Loads the link before comparing, so an unchanged value causes no checks and no writes. The
     * parent checks run before the two-way update.
     */
    public void setDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
    dbLoadDataPrototypeTransformationProps(false);
    if (m_dataPrototypeTransformationProps == dataPrototypeTransformationProps)
      return;
    checkSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
    nonRecursiveSetDataPrototypeTransformationProps(dataPrototypeTransformationProps);
  }
  
  // Internal set method for dataPrototypeTransformationProps; skips the parent checks
  public void nonRecursiveSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
    dbLoadDataPrototypeTransformationProps(false);
    if (m_dataPrototypeTransformationProps == dataPrototypeTransformationProps)
      return;
    IDataPrototypeTransformationProps old = m_dataPrototypeTransformationProps;
    if (old instanceof DataPrototypeTransformationProps)
      ((DataPrototypeTransformationProps)old).nonRecursiveSetDataPrototypeRef(null);
    if (dataPrototypeTransformationProps == null) {
      m_dataPrototypeTransformationProps = null;
      dbUnsetDataPrototypeTransformationProps(old);
      dbSetTresosDB(null);
    }
    m_dataPrototypeTransformationProps = dataPrototypeTransformationProps;
    if (m_dataPrototypeTransformationProps != null) {
      if (m_dataPrototypeTransformationProps.getDataPrototypeRef() instanceof AbstractDataPrototypeInSystemRef) {
        ((AbstractDataPrototypeInSystemRef)m_dataPrototypeTransformationProps.getDataPrototypeRef()).nonRecursiveSetDataPrototypeTransformationProps(null);
      }
      if (m_dataPrototypeTransformationProps instanceof DataPrototypeTransformationProps) {
        ((DataPrototypeTransformationProps)m_dataPrototypeTransformationProps).nonRecursiveSetDataPrototypeRef(this);
      }
      dbSetTresosDB(m_dataPrototypeTransformationProps.dbGetTresosDB());
      dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps);
    }
  }
  
  /**
   * Null is always accepted. An entity that is already in a database without a parent cannot be
   * given one, and both sides must belong to the same TresosDB when both have one.
   */
  private void checkSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
    if (dataPrototypeTransformationProps == null)
      return;
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if (dbGetTresosDB() != null && dataPrototypeTransformationProps.dbGetTresosDB()!=null && dbGetTresosDB() != dataPrototypeTransformationProps.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /**
   * Goes through the public setter so that both sides of the link are cleared.
   */
  protected void unsetAllDataPrototypeTransformationProps() throws TresosDBException {
    setDataPrototypeTransformationProps((IDataPrototypeTransformationProps)null);
  }
  
    public IDataPrototypeTransformationProps getDataPrototypeTransformationProps() throws TresosDBException {
    dbLoadDataPrototypeTransformationProps(false);
    return m_dataPrototypeTransformationProps;
  }
  
    /**
     * Validity here means only that a props object is linked.
     */
    public IDataPrototypeTransformationProps getValidDataPrototypeTransformationProps() throws TresosDBException {
    if (!isDataPrototypeTransformationPropsValid())
      throw newInvalidQueryException("DataPrototypeTransformationProps");
    return getDataPrototypeTransformationProps();
  }
  
    public boolean isDataPrototypeTransformationPropsValid() throws TresosDBException {
    dbLoadDataPrototypeTransformationProps(false);
      return m_dataPrototypeTransformationProps != null;
  }
  
  
  public boolean isDataPrototypeTransformationPropsOptional() {
    return true;
  }
  
  private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException {
    dbSetDataPrototypeTransformationProps(dataPrototypeTransformationProps, DB_SAVE_BOTH);
  }
  
  private void dbSetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps, int ref) throws TresosDBException {
  }
  
  /**
   * Removing the link deletes this entity from the database.
   */
  private void dbUnsetDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) {
    dbDelete();
  }
  
  /**
   * Works only for persistent entities, and without recurse it runs at most once per type because
   * of the shared loaded flag. A single join query returns every linked props object paired with
   * the ID of its ref. Each ref is looked up in the cache, and if one is missing, all refs are
   * bulk-loaded once before a second lookup. This entity's own link is reset first, so it stays
   * null when no row names it.
   */
  protected void dbLoadDataPrototypeTransformationProps(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;
      List<String> dbLoadAttributesDataPrototypeTransformationProps = Arrays.asList(new String[] {
      });
      PreparedStatement query = accessor.getPreparedStatement("AbstractDataPrototypeInSystemRef_dbLoadDataPrototypeTransformationProps");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("AbstractDataPrototypeInSystemRef_dbLoadDataPrototypeTransformationProps", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeTransformationProps", "ID", null, "SYS2_DataPrototypeInSystemRef", "ID", "DataPrototypeInSystemRef_DataPrototypeTransformationProps_ID", dbLoadAttributesDataPrototypeTransformationProps.toArray(new String[dbLoadAttributesDataPrototypeTransformationProps.size()])));
        }
        List<Pair<Long, IDataPrototypeTransformationProps>> referencedIds = new ArrayList<Pair<Long,IDataPrototypeTransformationProps>>();
        DataPrototypeTransformationProps.dbClassLoadDataPrototypeTransformationProps(m_tresosDB, query, dbLoadAttributesDataPrototypeTransformationProps, recurse, referencedIds);
        m_dataPrototypeTransformationProps = null;
        boolean isDbClassLoadAbstractDataPrototypeInSystemRef = false;
        for (Pair<Long, IDataPrototypeTransformationProps> referencedId : referencedIds) {
          long id = (Long)referencedId.getFirst();
          IDataPrototypeInSystemRef other = (IDataPrototypeInSystemRef)cache.getEntity(dbGetType(), id);
          if (other == null && !isDbClassLoadAbstractDataPrototypeInSystemRef) {
            dbClassLoadAbstractDataPrototypeInSystemRef(m_tresosDB, false);
            isDbClassLoadAbstractDataPrototypeInSystemRef = true;
            other = (IDataPrototypeInSystemRef)cache.getEntity(dbGetType(), id);
          }

          if (other instanceof AbstractDataPrototypeInSystemRef) {
            ((AbstractDataPrototypeInSystemRef)other).m_dataPrototypeTransformationProps = referencedId.getLast();
          }
        }
        // Marks the type as loaded even when no pairs came back, so later accessors skip the
        // query.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  /**
   * Saves only when this entity is persistent and a props object is linked.
   */
  protected void dbSaveDataPrototypeTransformationProps(int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_dataPrototypeTransformationProps != null) {
      dbSetDataPrototypeTransformationProps(m_dataPrototypeTransformationProps, ref);
    }
  }
  
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(new Class<?>[] {
        IARPackage.class,
        IAUTOSAR.class,
        IDataPrototypeTransformationProps.class,
        IISignal.class,
        IISignalGroup.class,
        ITransformationISignalProps.class,
    });
  }
  
  /**
   * The parent is taken only from the props link, and calling it can trigger the lazy load.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity) getDataPrototypeTransformationProps();
    if (parent != null)
    	return parent;
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

    /**
     * Delegates to verifyDataPrototypeInSystemRef on AbstractVerifier implementations. A null or
     * other verifier only adds a status entry, and nothing is recorded when status is null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
{
      if (verifier instanceof AbstractVerifier) {
        ((AbstractVerifier)verifier).verifyDataPrototypeInSystemRef(this, status);
      } else if (verifier == null) {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeInSystemRef"));
      } else {
        if (status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractDataPrototypeInSystemRef"));
      }
      
    }
  }

}
