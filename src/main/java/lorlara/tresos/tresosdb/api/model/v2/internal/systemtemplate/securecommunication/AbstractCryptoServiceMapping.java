package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * <code>AbstractCryptoServiceMapping</code> implements the
 * {@link ICryptoServiceMapping}
 * interface.
 */
public abstract class AbstractCryptoServiceMapping extends AbstractIdentifiable implements IPersistentEntity,
                                                                                           IIdentifiableClassEntity,
                                                                                           ICryptoServiceMapping, 
                                                                                           IConstants, 
                                                                                           IModelElementNames {

  /**
   * Returns the {@link Class} of this object.
   */
  @Override
  public Class<?> dbGetType() {
    return AbstractCryptoServiceMapping.class;
  }

  /**
   * Set the {@link TresosDB} of this object.
   * @param tresosDB the {@link TresosDB}.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The superclass work is skipped when the database is unchanged.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all {@link AbstractCryptoServiceMapping} objects.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param recurse if true referenced objects will be loaded as well.
   * @return the {@link LinkedHashSet} of loaded objects.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICryptoServiceMapping> dbClassLoadAbstractCryptoServiceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached by name and built on first use.
    PreparedStatement statement = accessor.getPreparedStatement("AbstractCryptoServiceMapping_selectIds");
    if (statement == null) {
      statement = accessor.createPreparedStatement("AbstractCryptoServiceMapping_selectIds", 
                                                   accessor.createSelectIds("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null)); 
    }
    return dbClassLoadAbstractCryptoServiceMapping(tresosDB, statement, null, recurse);
  }

  /**
   * Load the {@link AbstractCryptoServiceMapping} object with the given id.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param id the id of the object.
   * @param recurse if true referenced objects will be loaded as well.
   * @return the loaded object or null.
   */
  public static ICryptoServiceMapping dbClassLoadAbstractCryptoServiceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement statement = accessor.createPreparedStatement("AbstractCryptoServiceMapping_selectClassById", 
                                                                         accessor.createSelectRowById("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null));
    try {
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
      return null;
    } 
    final LinkedHashSet<ICryptoServiceMapping> loadedClasses = dbClassLoadAbstractCryptoServiceMapping(tresosDB, statement, null, recurse);
    // The first loaded object is returned, or null when the row is missing or its type is not a
    // crypto service mapping.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next(): null;
  }

  /**
   * Load the {@link AbstractCryptoServiceMapping} objects with the given {@link PreparedStatement}.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param statement the {@link PreparedStatement}.
   * @param attributes the {@link List} of attributes.
   * @param recurse if true referenced objects will be loaded as well.
   * @return the {@link LinkedHashSet} of loaded objects.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICryptoServiceMapping> dbClassLoadAbstractCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load the {@link AbstractCryptoServiceMapping} objects with the given {@link PreparedStatement}.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param statement the {@link PreparedStatement}.
   * @param attributes the {@link List} of attributes.
   * @param recurse if true referenced objects will be loaded as well.
   * @param referingIds list of referenced ids of the loaded entities.
   * @return the {@link LinkedHashSet} of loaded objects.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ICryptoServiceMapping> dbClassLoadAbstractCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICryptoServiceMapping>> referingIds) {
    final LinkedHashSet<ICryptoServiceMapping> classes = new LinkedHashSet<ICryptoServiceMapping>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query, the row reading and the cache updates happen under the accessor lock.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
          return classes; 
        }
        if (result == null) return classes;
        
        // The referring id is always read from the last column. For example, if the query returns
        // five columns, getLong(5) is used. The count is only read when referingIds is given; -1
        // is never used.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
        while (result.next()) {
          final ICryptoServiceMapping o = dbClassLoadCreateClassAbstractCryptoServiceMapping(tresosDB, result, attributes);
          if (o == null) continue;
          // The set keeps row order. Because the cache returns the same instance for a repeated
          // id, a duplicate row is added only once.
          classes.add(o);
          if (referingIds != null) {
            // A duplicate row still adds a pair here, so referingIds can hold one object several
            // times.
            referingIds.add(new Pair<Long, ICryptoServiceMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the lock released. The
      // nested loads then run their own queries without this result set still open.
      if (recurse) {
        for (ICryptoServiceMapping o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
      return classes;
    }
  }

  /**
   * Load the {@link AbstractCryptoServiceMapping} objects with the given {@link PreparedStatement}.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param statement the {@link PreparedStatement}.
   * @param attributes the {@link List} of attributes.
   * @param recurse if true referenced objects will be loaded as well.
   * @return the {@link LinkedHashMap} of loaded objects.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, ICryptoServiceMapping> dbClassLoadIdentifiableAbstractCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load the {@link AbstractCryptoServiceMapping} objects with the given {@link PreparedStatement}.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param statement the {@link PreparedStatement}.
   * @param attributes the {@link List} of attributes.
   * @param recurse if true referenced objects will be loaded as well.
   * @param referingIds list of referenced ids of the loaded entities.
   * @return the {@link LinkedHashMap} of loaded objects.
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String, ICryptoServiceMapping> dbClassLoadIdentifiableAbstractCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServiceMapping>> referingIds) {
    final LinkedHashMap<String, ICryptoServiceMapping> classes = new LinkedHashMap<String, ICryptoServiceMapping>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
          return classes; 
        }
        if (result == null) return classes;
        
        final int columns = referingIds != null ? result.getMetaData().getColumnCount(): -1;
        while (result.next()) {
          final ICryptoServiceMapping o = dbClassLoadCreateClassAbstractCryptoServiceMapping(tresosDB, result, attributes);
          if (o == null) continue;
          
          // The map is keyed by short name, so a later row with the same short name replaces the
          // earlier entry. Both objects stay in the cache and in referingIds.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICryptoServiceMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (ICryptoServiceMapping o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
      return classes;
    }
  }

  /**
   * Creates a {@link AbstractCryptoServiceMapping} object.
   * 
   * @param tresosDB the {@link TresosDB}.
   * @param result the {@link ResultSet}.
   * @param attributes the {@link List} of attributes.
   * @return the {@link ICryptoServiceMapping} object.
   */
  @SuppressWarnings("unchecked")
  private static ICryptoServiceMapping dbClassLoadCreateClassAbstractCryptoServiceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the id and column 2 the type discriminator. The factory maps the
      // discriminator to a concrete class.
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2); 
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows whose discriminator names no ICryptoServiceMapping class give null and are skipped by
      // the callers.
      if (type == null || !ICryptoServiceMapping.class.isAssignableFrom(type)) {
        return null; 
      }
      // The cache is checked first, so each id maps to a single instance per accessor. An instance
      // already cached is returned as is and is not refreshed from this row's attributes.
      ICryptoServiceMapping o = (ICryptoServiceMapping) accessor.getPersistentEntityCache().getEntity(AbstractCryptoServiceMapping.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // The subclass named by the discriminator must have a public (TresosDB, long)
          // constructor. It also needs a (TresosDB, long, ResultSet, List) constructor, which
          // reads the listed attributes from the current row.
          if (attributes == null) {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class});
            o = (ICryptoServiceMapping) c.newInstance(new Object[] {tresosDB, new Long(id)});
          } else {
            c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
            o = (ICryptoServiceMapping) c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
          }
          // The new instance is cached before returning, so later rows and loads with the same id
          // resolve to it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures are thrown as unchecked exceptions, unlike SQL failures, which are
          // only queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // SQL errors are queued rather than thrown; null makes the caller skip the row.
      return null;
    }
  }

  /**
   * Load references of this object.
   * 
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSystemMapping(false);
  }

  /**
   * Delete this object.
   * 
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Objects that were never stored have no row to delete.
    if (!dbIsPersistent()) return;

    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only if the caller has none open; otherwise the
    // caller's transaction is used.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractCryptoServiceMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractCryptoServiceMapping_removeSingleAttributes", 
                                                                    accessor.deleteRowById("SYS2_CryptoServiceMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId); 
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
    } finally {
      // This is reached without a commit only after an SQLException, and rolls back the
      // transaction this method began.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // After removal the object is out of the cache, holds no database and has id -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Returns the {@link ITresosDBFactory}.
   * 
   * @return the {@link ITresosDBFactory}.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance(); 
  }

  private ISystemMapping m_systemMapping = null;
  
  /**
   * Sets {@link SystemMapping} to this object.
   * 
   * @param systemMapping the new parent.
   */
  protected void setSystemMapping_(ISystemMapping systemMapping) {
    setSystemMapping(systemMapping);
  }

  /**
   * Gets the {@link SystemMapping} of this object.
   * 
   * @return the parent.
   */
  protected SystemMapping getSystemMapping_() {
    dbLoadSystemMapping(false); 
    // This cast fails if the parent is an ISystemMapping that is not a SystemMapping.
    return (SystemMapping) m_systemMapping;
  }
  
  // parent handling

// SystemMapping
  
  /**
   * Sets {@link SystemMapping} to this object.
   * 
   * @param systemMapping the new parent.
   */
  @Override
  public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    dbLoadSystemMapping(false); 
    // The parents are compared by identity; setting the same parent does nothing.
    if (m_systemMapping == systemMapping) return;
    
    checkSetSystemMapping(systemMapping);
    nonRecursiveSetSystemMapping(systemMapping);
  }

  /**
   * Sets {@link SystemMapping} to this object without recursion.
   * 
   * @param systemMapping the new parent.
   */
  public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping)  throws TresosDBException {
    dbLoadSystemMapping(false); 
    if (m_systemMapping == systemMapping) return;
    
    final ISystemMapping old = m_systemMapping;
    // The object is detached from the old parent's list before being attached to the new one, so
    // it never sits in both.
    if (old instanceof SystemMapping) {
      ((SystemMapping) old).nonRecursiveRemoveCryptoServiceMapping(this);
    }
    if (systemMapping == null) {
      m_systemMapping = null;
      dbUnsetSystemMapping(old);
      dbSetTresosDB(null);
    }
    m_systemMapping = systemMapping;
    if (m_systemMapping != null) {
      if (m_systemMapping instanceof SystemMapping) {
        ((SystemMapping) m_systemMapping).nonRecursiveAddCryptoServiceMapping(this);
      }
      // The object adopts the parent's database.
      dbSetTresosDB(m_systemMapping.dbGetTresosDB());
      dbSetSystemMapping(m_systemMapping);
    } 
  }

  /**
   * Checks if {@link IEntity} can be set.
   */
  private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    if (systemMapping == null) return;
    // An object that is already in a database but has no parent counts as a root and cannot be
    // given one.
    if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    // Parent and child must share one TresosDB when both have one.
    if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Unsets the {@link SystemMapping}.
   * 
   */
  protected void unsetAllSystemMapping() throws TresosDBException {
    setSystemMapping(null);
  }

  /**
   * Return the {@link SystemMapping}. The referenced {@link ISystemMapping}
   * object may be invalid.
   * 
   * @return the {@link SystemMapping}. 
   * 
   */
  @Override
  public ISystemMapping getSystemMapping() throws TresosDBException {
    dbLoadSystemMapping(false);
    return m_systemMapping; 
  }

  /**
   * Return a valid {@link SystemMapping}.
   * 
   * @return the valid {@link SystemMapping}. 
   * @exception throws a TresosDBException if the reference is not valid.
   */
  @Override
  public ISystemMapping getValidSystemMapping() throws TresosDBException {
    if (!isSystemMappingValid()) throw newInvalidQueryException("SystemMapping");
    return getSystemMapping();
  }

  /**
   * Return whether {@link SystemMapping} is valid.
   * 
   * @return true if valid.
   */
  @Override
  public boolean isSystemMappingValid() throws TresosDBException {
    // The parent is optional, so valid only means it is not null.
    return getSystemMapping() != null; 
  }

  /**
   * Return whether a {@link SystemMapping} is optional.
   * 
   * @return true if optional.
   */
  @Override
  public boolean isSystemMappingOptional() {
    return true;  
  }

  /**
   * Set {@link SystemMapping} of this object.
   * 
   * @param systemMapping the {@link SystemMapping} to be referenced.
   */
  private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
  }

  /**
   * Set {@link SystemMapping} of this object.
   * 
   * @param systemMapping the {@link SystemMapping} to be referenced.
   * @param ref the reference mode (must be one of the REF-constants).
   */
  @SuppressWarnings("unused")
  private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
    // parent stored as part of element
  }

  /**
   * Delete reference from {@link SystemMapping} to this object.
   * 
   * @param systemMapping the {@link SystemMapping}.
   */
  private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
    dbDelete();
  }

  /**
   * Loads {@link SystemMapping} of this object.
   * <p>
   * If the object is already loaded, the method does nothing. If not the 
   * corresponding object is searched in cache. If the requested object is 
   * not in cache the method searches the database.
   * </p>
   * 
   * @param recurse if true referenced objects will be loaded as well.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadSystemMapping(boolean recurse) {
    if (!dbIsPersistent()) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized(accessor) {
      // The loaded flag is kept per type under key 0, not per object. One load sets the parent of
      // every cached crypto service mapping, so later calls for other objects return here. Passing
      // recurse forces a fresh load.
      if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
   
      // These attributes of the parent are read in the same join query.
      final List<String> dbLoadAttributesSystemMapping = Arrays.asList(
        new String[] {
      		"category",
      		"uuid",
      		"shortName"
    	});
      PreparedStatement query = accessor.getPreparedStatement("AbstractCryptoServiceMapping_dbLoadSystemMapping");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("AbstractCryptoServiceMapping_dbLoadSystemMapping",
            accessor.createSelectIdsFromJoin(
              "SYS2_SystemMapping", "ID", null, 
              "SYS2_CryptoServiceMapping", "ID", "SystemMapping_CryptoServiceMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
        }
      
        final List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
        // This loads every SystemMapping that is joined to a crypto service mapping. Each pair
        // holds the id of the referring crypto service mapping and its parent.
        SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
        // The field is cleared first so that if no joined row refers to this object, its parent
        // ends up null rather than stale.
        m_systemMapping = null;
        boolean isDbClassLoadAbstractCryptoServiceMapping = false;
        for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
        
          final long id = ((Long) referencedId.getFirst()).longValue();
          ICryptoServiceMapping other = (ICryptoServiceMapping) cache.getEntity(dbGetType(), id);
          // If an id is not cached, all crypto service mappings are bulk-loaded once. The flag
          // keeps this to one bulk load per call, however many ids are missing.
          if (other == null && !isDbClassLoadAbstractCryptoServiceMapping) {
            dbClassLoadAbstractCryptoServiceMapping(m_tresosDB, false);
            isDbClassLoadAbstractCryptoServiceMapping = true;
            other = (ICryptoServiceMapping) cache.getEntity(dbGetType(), id);
          }
          // This also covers ids still missing after the bulk load, where other is null; those
          // rows are skipped.
          if (other instanceof AbstractCryptoServiceMapping) {
            AbstractCryptoServiceMapping non_abstract_other = (AbstractCryptoServiceMapping) other; 
            non_abstract_other.m_systemMapping = (ISystemMapping) referencedId.getLast();
          }
        }
      
        // mark as loaded
        cache.setLoaded(dbGetType(), 0);
        clearShortNameCache(); 
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
      }
    }    
  }
 
  /**
   * Saves references to {@link SystemMapping} to the database.
   * 
   * @param ref the reference mode (must be one of the REF-constants).
   * @exception Throws {@link TresosDBException}.
   */
  protected void dbSaveSystemMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_systemMapping != null) {
      dbSetSystemMapping(m_systemMapping, ref);
    }
  }

  /**
   * Returns the {@link ICryptoServiceMapping} parent types.
   * 
   * @return the {@link IEntity} class type enumeration.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class,
      ISystem.class,
      ISystemMapping.class
    });
  }

  // parent handling
  /**
  * Return the parent element of this object.
  * <p>
  * If this object represents a class that has no references from the meta model its
  * parent element must be set by using <code>set...&lt;class name&gt;(...)</code> 
  * before modifying the object.
  * </p>
  * @return the parent entity. 
  */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if (parent != null) return parent;
    return null;
  }
  
  /**
  * Returns true if the parent entity is set, false otherwise.
  * 
  * @return true if parent is set
  */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs the superclass checks and the crypto service mapping checks. A
    // null or other verifier only adds a status, and only when status is not null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCryptoServiceMapping(this, status);
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractCryptoServiceMapping.class.getName()));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractCryptoServiceMapping.class.getName()));
    }
  }

  /**
   * If there is a parent check the name. if already set do nothing.
   * Sets the 'shortname' of this object.
   * 
   * @param shortName the new shortName.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // An equal name returns early, so the parent is not asked to rename.
    if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) return;
    if (!m_dbLoop) {
      // ask parent
      final IEntity parent = getSystemMapping();
      // if there is a parent
      if (parent != null) {
        if (parent instanceof SystemMapping) {
          // The parent is locked so that its rename and this object's name change happen together
          // for other code that locks the parent.
          synchronized(parent) {
            ((SystemMapping) parent).renameCryptoServiceMapping(this, shortName);
            super.setShortName(shortName);
          }
          return;
        } else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
      }
    }
    // Without a parent, or when m_dbLoop is set, only the name itself is set.
    super.setShortName(shortName);
  }

}
