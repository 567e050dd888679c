package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Class AbstractAttributeValueVariationPoint provides fundamental access to db-persistent data of class AttributeValueVariationPoint and its inherited classes. 
 */
public abstract class AbstractAttributeValueVariationPoint extends AbstractSwSystemconstDependentFormula implements IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint, IConstants, IModelElementNames {
  
  /** Attribute BlueprintValue. */
  protected String m_blueprintValue;
  
  /** Attribute Sd. */
  protected String m_sd;
  
  /** Attribute ShortLabel. */
  protected String m_shortLabel;
  
  /**
   * AbstractAttributeValueVariationPoint's Default Constructor.
   */
  public AbstractAttributeValueVariationPoint() {
    // do nothing
  }

  /**
   * <b>internal usage only.</b>
   * @param tresosDB the TresosDB instance
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Reassigning the same TresosDB returns early and never reaches the superclass.
    // nonRecursiveSetVariationPointProxy calls this on every assignment.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * <b>internal usage only.</b>
   * Loads class into cache.
   * @param tresosDB the TresosDB instance
   * @param recurse if true, all direct persistent relations are loaded too, otherwise only primitive attribute values are loaded.
   * @return the loaded instances.
   * @throws TresosDBException if an error occurs.
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint> dbClassLoadAbstractAttributeValueVariationPoint(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAttributeValueVariationPoint_selectIds");
    if (selectIds == null) {
      // The prepared statement is cached by name in the accessor, so it is built only on first
      // use. It selects rows of every formula-expression type; the type is filtered per row later.
      selectIds = accessor.createPreparedStatement("AbstractAttributeValueVariationPoint_selectIds", accessor.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
    }
    // A null attribute list selects the constructor that takes only TresosDB and id.
    return dbClassLoadAbstractAttributeValueVariationPoint(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * <b>internal usage only.</b>
   * Loads class into cache.
   * @param tresosDB the TresosDB instance
   * @param id the id of the instance.
   * @param recurse if true, all direct persistent relations are loaded too, otherwise only primitive attribute values are loaded.
   * @return the loaded instances or <code>null<code> if no instance could be loaded.
   * @throws TresosDBException if an error occurs.
   */
  public static lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint dbClassLoadAbstractAttributeValueVariationPoint(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractAttributeValueVariationPoint_selectClassById", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint> loadedClasses = dbClassLoadAbstractAttributeValueVariationPoint(tresosDB, selectClassById, null, recurse);
    // This returns null both for a missing row and for a row whose type is not an
    // IAttributeValueVariationPoint.
    return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
  }
  
  /**
   * <b>internal usage only.</b>
   * Fills set of instances with data selected by statement. Does not recurse persistent relations, lazy load will be performed.
   * @param tresosDB the TresosDB instance
   * @param statement the statement to select data.
   * @param attributes a list of attributes which means that only these required attributes were selected from resource.
   * @param recurse true if referenced instances should be loaded too, otherwise only primitive attributes.
   * @return the statement result containing all selected instances.
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint> dbClassLoadAbstractAttributeValueVariationPoint(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractAttributeValueVariationPoint(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * <b>internal usage only.</b>
   * Fills set of instances with data selected by statement. Does not recurse persistent relations, lazy load will be performed.
   * @param tresosDB the TresosDB instance
   * @param statement the statement to select data.
   * @param attributes a list of attributes which means that only these required attributes were selected from resource.
   * @param recurse true if referenced instances should be loaded too, otherwise only primitive attributes.
   * @param referingIds a list of pairs of id's and instances; if not <code>null</code>, the id's of referring instances will
   * be stored.
   * @return the statement result containing all selected instances.
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint> dbClassLoadAbstractAttributeValueVariationPoint(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint>> referingIds) {
    LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint>();
    try {     
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Rows are read and turned into instances while holding the accessor lock. Recursive loading
      // happens only after the lock is released.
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
        
        // When referring ids are wanted, the last column holds the id of the referring instance.
        // Otherwise the -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint o = dbClassLoadCreateClassAbstractAttributeValueVariationPoint(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint>(new Long(result.getLong(columns)), o));
          }
          
          
        }
        // The result set is closed before any referenced entities are loaded.
        result.close();
      }
      // Recursion starts only once every row has been turned into an instance, so referenced loads
      // cannot disturb the open result.
      if (recurse) {
        for (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    
    } catch (SQLException e) {
      // SQL errors are queued, not thrown. The caller gets whatever was collected up to that
      // point.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * <b>internal usage only.</b>
   * Creates class instance as selected by (executed) statement.
   * @param tresosDB the TresosDB instance
   * @param result the instance attribute data.
   * @param attributes the selected attributes.
   * @return a new instance.
   * @throws TresosDBException if an database error occured.
   */
  @SuppressWarnings("unchecked")
  private static lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint dbClassLoadCreateClassAbstractAttributeValueVariationPoint(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // This expects the ID in column 1 and the type discriminator in column 2, in the order the
      // select builders are given.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      
      
      // A discriminator that is unknown to the factory, or that maps to an unrelated type, gives
      // null, and the caller skips that row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractFormulaExpression.class, so an instance loaded earlier under
      // any formula-expression type with this id is reused. This keeps one object per id.
      lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint o = (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class, id);
      if (o == null) {
        try {
          // Without an attribute list, the (TresosDB, long) constructor is used. With a list, the
          // constructor that reads those columns from the current row is used. Each concrete
          // subtype needs the matching public constructor; otherwise an IllegalStateException is
          // thrown.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
            
            o = (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) c.newInstance(new Object[]{tresosDB, id});
          } else {
            Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,long.class, ResultSet.class, List.class});
            
            o = (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          // A new instance is cached at once, so later rows and lookups with the same id get this
          // object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures are rethrown unchecked and are not queued as errors like the SQL
          // failures.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  /**
   * <b>internal usage only.</b>
   * Loads references of 1:m and n:m associations.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSysc(false);
    dbLoadSyscString(false);
    dbLoadVariationPointProxy(false);
  }
  
  /**
   * <b>internal usage only.</b>
   * Deletes instance from db and removes it from cache.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An instance that is not persistent has nothing to delete, so it is left unchanged.
    if (!dbIsPersistent()) {
      return;
    }
    
    
    
    // Associations are cleared first, while the instance still has its TresosDB and id.
    unsetAllSysc();
    
    unsetAllSyscString();
    
    unsetAllVariationPointProxy();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // An open transaction is reused. Only when none is open does this method begin and commit its
    // own.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractAttributeValueVariationPoint_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractAttributeValueVariationPoint_removeSingleAttributes", accessor.deleteRowById("CMN2_FormulaExpression", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failed delete is queued, and the commit below still runs.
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
      // Rollback happens only for a transaction this method began and did not commit.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // After the row is gone, the instance leaves the cache and is detached: no TresosDB, and id
    // -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * <b>internal usage only.</b>
   * Returns corresponding factory that persisted this instance.
   * @return the corresponding db factory.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // This is always the shared factory instance, whichever TresosDB loaded this entity.
    return TresosDBFactory.getInstance();
  }
  

  /** Association to VariationPointProxy. */
  private IVariationPointProxy m_variationPointProxy = null;
  
  /**
   * Sets attribute blueprintValue.
   * @param blueprintValue the new value
   * @throws TresosDBException if value is not valid.
   */
  public synchronized void setBlueprintValue(String blueprintValue) throws TresosDBException {
    m_blueprintValue = blueprintValue;
    // Every setter writes through to the database immediately via dbSave.
    dbSave();
  }
  
  /**
   * Returns value of attribute blueprintValue.
   * @return the value of attribute BlueprintValue.
   */
  public synchronized String getBlueprintValue() {
    return m_blueprintValue;
  }
  
  /**
   * Returns value of attribute BlueprintValue if it is valid.
   * @return the value of attribute BlueprintValue.
   * @throws TresosDBException if value is not valid.
   */
  public synchronized String getValidBlueprintValue() throws TresosDBException {
    if (!isBlueprintValueValid()) {
      throw newInvalidQueryException("BlueprintValue");
    }
    return getBlueprintValue();
  }

  /** 
   * Tells whether value of attribute BlueprintValue is valid.
   * @return <code>true</code> if attribute BlueprintValue is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isBlueprintValueValid() {
    // Null is the only invalid value.
    return m_blueprintValue != null;
  }
  
  /**
   * Tells whether attribute BlueprintValue is optional (according to the model).
   * @return true if attribute BlueprintValue is optional; false otherwise.
   */
  public synchronized boolean isBlueprintValueOptional() {
    return true; //model information: AUTOSAR model attribute is optional
  }

  /**
   * Sets value of attribute BlueprintValue to invalid (null).
   */
  public synchronized void setBlueprintValueInvalid() throws TresosDBException {
    // Invalidating stores null and persists it right away.
    m_blueprintValue = null;
    dbSave();
  }
  
  /**
   * Sets attribute sd.
   * 
   * @param sd the new value
   * @throws TresosDBException if value is not valid.
   */
  public synchronized void setSd(String sd) throws TresosDBException {
    m_sd = sd;
    dbSave();
  }
  
  /**
   * Returns value of attribute sd.
   * 
   * @return the value of attribute Sd.
   */
  public synchronized String getSd() {
    return m_sd;
  }
  
  /**
   * Returns value of attribute Sd if it is valid.
   * 
   * @return the value of attribute Sd.
   * @throws TresosDBException if value is not valid.
   */
  public synchronized String getValidSd() throws TresosDBException {
    if (!isSdValid()) {
      throw newInvalidQueryException("Sd");
    }
    return getSd();
  }

  /** 
   * Tells whether value of attribute Sd is valid.
   * @return <code>true</code> if attribute Sd is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isSdValid() {
    return m_sd != null;
  }
  
  /**
   * Tells whether attribute Sd is optional (according to the model).
   * @return true if attribute Sd is optional; false otherwise.
   */
  public synchronized boolean isSdOptional() {
    return true; //model information: AUTOSAR model attribute is optional
  }

  /**
   * Sets value of attribute Sd to invalid (null).
   */
  public synchronized void setSdInvalid() throws TresosDBException {
    m_sd = null;
    dbSave();
  }
  
  /**
   * Sets attribute shortLabel.
   * 
   * @param shortLabel the new value
   * @throws TresosDBException if value is not valid.
   */
  public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
    m_shortLabel = shortLabel;
    dbSave();
  }
  
  /**
   * Returns value of attribute shortLabel.
   * 
   * @return the value of attribute ShortLabel.
   */
  public synchronized String getShortLabel() {
    return m_shortLabel;
  }
  
  /**
   * Returns value of attribute ShortLabel if it is valid.
   * 
   * @return the value of attribute ShortLabel.
   * @throws TresosDBException if value is not valid.
   */
  public synchronized String getValidShortLabel() throws TresosDBException {
    if (!isShortLabelValid()) {
      throw newInvalidQueryException("ShortLabel");
    }
    return getShortLabel();
  }

  /** 
   * Tells whether value of attribute ShortLabel is valid.
   * @return <code>true</code> if attribute ShortLabel is valid, <code>false</code> otherwise.
   */
  public synchronized boolean isShortLabelValid() {
    return m_shortLabel != null;
  }
  
  /**
   * Tells whether attribute ShortLabel is optional (according to the model).
   * @return true if attribute ShortLabel is optional; false otherwise.
   */
  public synchronized boolean isShortLabelOptional() {
    return true; //model information: AUTOSAR model attribute is optional
  }

  /**
   * Sets value of attribute ShortLabel to invalid (null).
   */
  public synchronized void setShortLabelInvalid() throws TresosDBException {
    m_shortLabel = null;
    dbSave();
  }
  

  /**
   * <b>internal usage only.</b>
   * Basic setter method for 1:m association VariationPointProxy that mainly sets reference to another instance. 
   * This setter should only be used if the calling method sets a reference to another instance to the same value on the "other side".
   * Intended to be private.
   * @param variationPointProxy the new VariationPointProxy.
   */
  protected void setVariationPointProxy_(IVariationPointProxy variationPointProxy) {
      // This delegates to the public setter, so the same-instance shortcut and the parent checks
      // still apply.
      setVariationPointProxy(variationPointProxy);
  }

  /**
   * <b>internal usage only.</b>
   * Basic getter returning instance of 1:m association VariationPointProxy.
   * @return the requested instance of 1:m association VariationPointProxy.
   */
  protected VariationPointProxy getVariationPointProxy_() {
    // The cast fails with ClassCastException if the proxy is an IVariationPointProxy that is not a
    // VariationPointProxy.
    dbLoadVariationPointProxy(false);
    return (VariationPointProxy) m_variationPointProxy;
  }

  /**
   * <b>internal usage only.</b>
   * Sets reference to another instance in 1:m association VariationPointProxy.
   * Warning: Check carefully whether there is also a setter on the "other side" that sets the same reference 
   * to the same value and do it in the right sequence in the calling method or call the non-recursive setter
   * method nonRecursiveSetVariationPointProxy.
   * @param variationPointProxy the instance to to be referenced by VariationPointProxy.
   * @throws TresosDBException if another instance is not associated with same TresosDB instance which makes the requested operation (save) impossible.
   */
  public void setVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
    // The stored link is loaded before comparing. Otherwise an unloaded null field could make a
    // real change look like no change, or the reverse.
    dbLoadVariationPointProxy(false);
    if (m_variationPointProxy == variationPointProxy) {
      return;
    }
    // The parent and same-database checks run only on this public path.
    // nonRecursiveSetVariationPointProxy skips them.
    checkSetVariationPointProxy(variationPointProxy);
    nonRecursiveSetVariationPointProxy(variationPointProxy);
  }

  /**
   * <b>internal usage only.</b>
   * Sets reference to another instance in 1:m association VariationPointProxy non-recursively.
   * No SetVariationPointProxy method of instance to be referenced gets called.
   * This method is protected and used by AttributeValueVariationPoint.SetVariationPointProxy for doing the setter-part of the 1:m association 
   * from AttributeValueVariationPoint to VariationPointProxy. This ensures that recursive calls between AttributeValueVariationPoint.SetVariationPointProxy
   * and VariationPointProxy.SetValueAccess are avoided.
   * @param variationPointProxy the instance to to be referenced by VariationPointProxy.
   * @throws TresosDBException if another instance is not associated with same TresosDB instance which makes the requested operation (save) impossible.
   */
  public void nonRecursiveSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
    dbLoadVariationPointProxy(false);
    if (m_variationPointProxy == variationPointProxy) {
      return;
    }
    IVariationPointProxy old = m_variationPointProxy;
    // The old proxy's back-reference is cleared before the new one is set, so the old proxy no
    // longer names this instance as its value access.
    if (old instanceof VariationPointProxy) {
    	((VariationPointProxy) old).nonRecursiveSetValueAccess(null);
    }
    // Clearing the reference deletes this instance, because dbUnsetVariationPointProxy calls
    // dbDelete, and then detaches it from its TresosDB. The proxy is this instance's container, so
    // the value does not outlive it.
    if (variationPointProxy == null) {
      m_variationPointProxy = null;
      dbUnsetVariationPointProxy(old);
      dbSetTresosDB(null);
    }
    m_variationPointProxy = variationPointProxy;
    if (m_variationPointProxy != null) {
      // Any value access the new proxy already holds is detached first, so a proxy never points at
      // two values at once.
      if (m_variationPointProxy.getValueAccess() instanceof AbstractAttributeValueVariationPoint) {
        ((AbstractAttributeValueVariationPoint) m_variationPointProxy.getValueAccess()).nonRecursiveSetVariationPointProxy(null);
      }
      // The back-reference goes through the non-recursive setter. Calling the public setter on the
      // proxy would call back into this method again.
      if (m_variationPointProxy instanceof VariationPointProxy) {
      	((VariationPointProxy) m_variationPointProxy).nonRecursiveSetValueAccess((IAttributeValueVariationPoint) this);
      }
      // This instance adopts the proxy's TresosDB before the link is persisted. The persist is a
      // no-op, because the link has no assignment table.
      dbSetTresosDB(m_variationPointProxy.dbGetTresosDB());
      dbSetVariationPointProxy(m_variationPointProxy);
    }
  }
  
  /**
   * Performs check whether reference (association) to other instance can be set.
   * @param variationPointProxy reference to be set.
   * @throws InvalidDatabaseOperationException if another instance is not associated with same TresosDB instance which makes the requested operation (save) impossible.
   */
  private void checkSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
    if (variationPointProxy == null) {
      return;
    }
    // An instance that belongs to a TresosDB but has no parent counts as a root, and cannot be
    // given a parent here.
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both sides must share one TresosDB. If either side has no TresosDB yet, the reference is
    // allowed.
    if ((dbGetTresosDB() != null) && (variationPointProxy.dbGetTresosDB() != null) && (dbGetTresosDB() != variationPointProxy.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removes reference to 1:m association VariationPointProxy from this instance.
   * @throws TresosDBException if reference cannot be removed. No reference in 1:m (mandatory) association to be removed.
   */
  protected void unsetAllVariationPointProxy() throws TresosDBException {
    setVariationPointProxy(null);
  }
  
  /**
   * Returns instance of 1:m association variationPointProxy.
   * Containment information: Explicit containment of AttributeValueVariationPoint. 
   * @return the requested instance of 1:m association VariationPointProxy.
   * @throws InvalidDatabaseOperationException if method is called on already deleted instance.
   */
  public IVariationPointProxy getVariationPointProxy() throws TresosDBException {
    dbLoadVariationPointProxy(false);
    return m_variationPointProxy;
  }

  /**
   * Returns instance of 1:m association variationPointProxy if it is valid.
   * Containment information: Explicit containment of AttributeValueVariationPoint. 
   * @return the requested instance of 1:m association VariationPointProxy.
   * @throws TresosDBException if reference is not valid or method is called on already deleted instance.
   */
  public IVariationPointProxy getValidVariationPointProxy() throws TresosDBException {
    if (!isVariationPointProxyValid()) {
      throw newInvalidQueryException("VariationPointProxy");
    }
    return getVariationPointProxy();
  }

  /** 
   * Tells if reference of VariationPointProxy is valid.
   * @return <code>true</code> if reference of VariationPointProxy is valid, <code>false</code> otherwise.
   * @throws InvalidDatabaseOperationException if method is called on already deleted instance.
   */
  public boolean isVariationPointProxyValid() throws TresosDBException {
    dbLoadVariationPointProxy(false);
    return m_variationPointProxy != null;
  }

  /**
   * Tells whether attribute VariationPointProxy is optional (according to the model).
   * Containment information: Explicit containment of AttributeValueVariationPoint. 
   * @return true if attribute AttributeValueVariationPoint is optional; false otherwise.
   */
  public boolean isVariationPointProxyOptional() {
    return true;
  }

    /**
   * <b>internal usage only.</b>
   * Persists reference in 1:m (mandatory, unidirectional) association VariationPointProxy inside given transaction.
   * @param variationPointProxy IVariationPointProxy object to be referenced by 1:m (mandatory, unidirectional) association VariationPointProxy.
   * @throws TresosDBException in case of database error.
   */
  private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy) throws TresosDBException {
    // When no depth is given, depth 3 is used.
    dbSetVariationPointProxy(variationPointProxy, DB_SAVE_BOTH);
  }
    
  /**
   * <b>internal usage only.</b>
   * Persists reference in 1:m (mandatory, unidirectional) association VariationPointProxy inside given transaction.
   * @param variationPointProxy IVariationPointProxy object to be referenced by 1:m (mandatory, unidirectional) association VariationPointProxy.
   * @param ref determines depth of operation.
   * @throws TresosDBException in case of database error.
   */
  private void dbSetVariationPointProxy(IVariationPointProxy variationPointProxy, int ref) throws TresosDBException {
    // no assignment table required for 1:m (mandatory, unidirectional) association VariationPointProxy.
  }

  /**
   * <b>internal usage only.</b>
   * Removes reference in 1:m (mandatory, unidirectional) association VariationPointProxy inside given transaction.
   * @param variationPointProxy IVariationPointProxy object to be removed from 1:m (mandatory, unidirectional) association VariationPointProxy.
   */
  private void dbUnsetVariationPointProxy(IVariationPointProxy variationPointProxy) {
    // no assignment table required for 1:m (mandatory, unidirectional) association VariationPointProxy.
    dbDelete();
  }

  /**
   * <b>internal usage only.</b>
   * Loads reference of 1:m (mandatory, unidirectional) association variationPointProxy.
   * @param recurse instead of lazy loading.
   */ 
  protected void dbLoadVariationPointProxy(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The links are loaded once per type, not once per instance. Flag 2 in the cache marks the
        // pass as done, and recurse forces a reload. One query fetches the proxy link of every
        // instance of this type.
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          // Only these proxy columns are selected. Passing the list makes the proxy constructor
          // read exactly these columns from the joined row.
          List<String> dbLoadAttributesVariationPointProxy = Arrays.asList(new String[] {"category", "uuid", "shortName"});
          PreparedStatement query = accessor.getPreparedStatement("AbstractAttributeValueVariationPoint_dbLoadVariationPointProxy");
          try {
            if (query == null) {
              // This joins the proxy table to the formula-expression table through the
              // AttributeValueVariationPoint_VariationPointProxy_ID column. The owning instance's
              // ID comes out as the last column, which becomes the first element of each pair.
              query = accessor.createPreparedStatement("AbstractAttributeValueVariationPoint_dbLoadVariationPointProxy", accessor.createSelectIdsFromJoin("SWC2_VariationPointProxy", "ID", null, "CMN2_FormulaExpression", "ID", "AttributeValueVariationPoint_VariationPointProxy_ID", dbLoadAttributesVariationPointProxy.toArray(new String[dbLoadAttributesVariationPointProxy.size()])));
            }
            List<Pair<Long, IVariationPointProxy>> referencedIds = new ArrayList<Pair<Long, IVariationPointProxy>>();
            VariationPointProxy.dbClassLoadVariationPointProxy(m_tresosDB, query, dbLoadAttributesVariationPointProxy, recurse, referencedIds);
            // This field is reset first so that it stays null when no row refers to this instance.
            // Matching rows then set it again in the loop.
            m_variationPointProxy = null;
            boolean abstractClassLoaded = false;
            for (Pair<Long, IVariationPointProxy> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint other = (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) cache.getEntity(dbGetType(), id);
              
              // If the owning instance is not cached yet, all instances of this type are loaded
              // once without recursion, and the lookup is retried. The flag limits this full load
              // to one per pass, even when many owners are missing.
              if (other == null && !abstractClassLoaded) {
                AbstractAttributeValueVariationPoint.dbClassLoadAbstractAttributeValueVariationPoint(m_tresosDB, false);
                abstractClassLoaded = true;
                other = (lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) cache.getEntity(dbGetType(), id);
              }
              
              
              // The field is written directly and the setters are bypassed, so loading triggers no
              // dbSave and no back-reference updates.
              if (other instanceof AbstractAttributeValueVariationPoint) {
                ((AbstractAttributeValueVariationPoint) other).m_variationPointProxy = referencedId.getLast();
              }
            }
            // The type is only marked loaded after a pass without error. On TresosDBException the
            // error is queued and the flag stays unset, so the next access tries again.
            cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * <b>internal usage only.</b>
   * Persists references of 1:m (mandatory, unidirectional) VariationPointProxy association.
   * @param ref the way how to save references.
   * @throws InvalidDatabaseOperationException thrown if another referenced instance is not associated with the same TresosDB instance.
   */
  protected void dbSaveVariationPointProxy(int ref) throws TresosDBException {
    // This does nothing unless the instance is persistent and has a proxy.
    if (dbIsPersistent() && m_variationPointProxy != null) {
      dbSetVariationPointProxy(m_variationPointProxy, ref);
    }
  }

  /**
   * <b>internal usage only.</b>
   * Collects all types that can be a parent of this entity.
   * @return the list of parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class, 
      IAtomicSwComponentType.class,
      IBswInternalBehavior.class,
      IBswModuleDescription.class,
      ISwcInternalBehavior.class,
      IVariationPointProxy.class
    );
  }
                
  /**
   * Returns parent. For n:m association the first parent is returned.
   * @return the parent.
   */
  @Override
  public IClassEntity modelGetParent() {
    //parent is explicitly associated instance
    IClassEntity parent = (IClassEntity) getVariationPointProxy();
    // The parent is only ever the proxy. The other types in getParentTypes are not consulted here.
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  /**
   * Returns whether this class has a parent.
   * @return <code>true</code> if class instance has a parent, <code>false</code> otherwise.
   */
  @Override
  public boolean modelHasParent() {
    // This may trigger a lazy load of the proxy link.
    return modelGetParent() != null;
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs both the superclass checks and this class's checks. A null
    // verifier is reported as missing, and any other verifier as incompatible; with a null status
    // neither case is reported.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyAttributeValueVariationPoint((lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint) this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.AbstractAttributeValueVariationPoint"));
      }
    } else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.AbstractAttributeValueVariationPoint"));
    }
  }


}
