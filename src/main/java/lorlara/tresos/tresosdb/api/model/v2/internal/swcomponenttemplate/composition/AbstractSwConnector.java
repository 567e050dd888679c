package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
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

@SuppressWarnings("unused")
public abstract class AbstractSwConnector extends AbstractIdentifiable 
                                           implements IPersistentEntity,IIdentifiableClassEntity,ISwConnector,IConstants,IModelElementNames {           

  
  /** 
   * Returns the type of this class.
   * 
   * @return the type.
   */
  @Override
  public Class<?> dbGetType() {
    // This value is the key for cache lookups and for the loaded flags in dbLoadMapping and
    // dbLoadCompositionSwComponentType. It must stay equal to the class used in
    // dbClassLoadCreateClassAbstractSwConnector, or cached connectors would not be found.
    return AbstractSwConnector.class;
  }
  

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returns early when the database is unchanged, so repeated calls from
    // nonRecursiveSetCompositionSwComponentType do nothing.
    if (m_tresosDB==tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  
  //**********************************************************
  //** Persistency - Resolve references and internal lists  **
  //**********************************************************  
  

  /**
   * Returns all AbstractSwConnector instances, stored in database. Instances
   * are created, if not already in memory.
   * 
   * 
   * @param tresosDB the database to work on.
   * @param recurse load referenced entites too (recursive).
   * @return the list of all created AbstractSwConnector instances.
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISwConnector> dbClassLoadAbstractSwConnector(final TresosDB tresosDB,final boolean recurse) throws TresosDBException {
    // load all table data (class and attributes)
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are looked up by name on the accessor and created only on first use,
    // then reused.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSwConnector_selectIds");
    if (selectIds==null) {
      PreparedStatement createSelectIds = accessor.createSelectIds("SWC2_SwConnector","ID","SwConnector_Type",null);
      selectIds = accessor.createPreparedStatement("AbstractSwConnector_selectIds",createSelectIds);
    }
    return dbClassLoadAbstractSwConnector(tresosDB,selectIds,null,recurse);
  }
  
  
  /**
   * Returns the AbstractSwConnector, with the specified persistent
   * internal id (row id in db). An instance is created, if not already in
   * memory.
   * <b>
   * Note: use only in very rare cases. Prefer to access persistent objects
   * by identifying singles or building queries.
   * </b>
   * 
   * @param tresosDB the database to work on.
   * @param id the row id of the object in the database.
   * @param recurse load referenced entites too (recursive).
   * @return the AbstractSwConnector instance, or null.
   * @throws TresosDBException
   */
  public static ISwConnector dbClassLoadAbstractSwConnector(final TresosDB tresosDB,final long id,final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSwConnector_selectClassById",accessor.createSelectRowById("SWC2_SwConnector","ID","SwConnector_Type",null));
    try {
      selectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
    LinkedHashSet<ISwConnector> loadedClasses = dbClassLoadAbstractSwConnector(tresosDB,selectClassById,null,recurse);
    // Returns null when the id has no row or its discriminator is not a connector type.
    return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }

  
  /**
   * Creates all AbstractSwConnector instances found in the result of 
   * the specified SQL statement string. The specified attributes of these 
   * instances are loaded from the database and the identified object 
   * is returned.
   * 
   * <p>
   * <b>Note:</b><br> This createions of objects for all found rows can be 
   * lengthy; make shure, that the statement selects only a few rows, e.g.
   * by identifying attributes.
   * </p>
   * @param tresosDB the database to work on.
   * @param statement the SQL statement string, containing the SQL select
   *   on which the creation of objects is done.
   * @param attributes - list of property names for which a value is assigned to the
   *   created instance.
   * @param recurse load referenced entities too (recursive).
   * @return the list of created AbstractSwConnector instances.
   */
  static public LinkedHashSet<ISwConnector> dbClassLoadAbstractSwConnector(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse) {
    return dbClassLoadAbstractSwConnector(tresosDB,statement,attributes,recurse,null);
  }

  
  /**
   * Creates all instances found in the result of the specified SQL statement
   * string. The specified properties of these instances are loaded from 
   * the database and the identified object is returned.
   * 
   * <p>
   * <b>Note:</b><br> This creations of objects for all found rows can be 
   * lengthy; make shure, that the statement selects only a few rows, e.g.
   * by identifying attributes.
   * </p>
   * @param tresosDB the database to work on.
   * @param statement the SQL statement string, containing the SQL select
   *   on which the creation of objects is done. First selected column 
   *   must be the id, second the class discriminator column.
   * @param properties - list of property names for which a value is assigned to the
   *   created instances.
   * @param recurse load referenced entities too (recursive).
   * @param referingIds a list where the pair (database id, referencing object) 
   *   is added for each contained object.
   * @return the list of created AbstractSwConnector instances.
   */
  static public LinkedHashSet<ISwConnector> dbClassLoadAbstractSwConnector(final TresosDB tresosDB,
                                                  final PreparedStatement statement,
                                                  final List<String> properties,
                                                  final boolean recurse,
                                                  final List<Pair<Long,ISwConnector>> referingIds) {
    // Every failure path returns this set, possibly empty, so the result is never null.
    final LinkedHashSet<ISwConnector> classes = new LinkedHashSet<>();
    try {
      // load all table data (class and attributes)
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result and the cache lookups are serialized with every other user of the same
      // accessor.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);          
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // create instances
        int columns = (referingIds != null)
                      ? result.getMetaData().getColumnCount()
                      : -1;
        

        while (result.next()) {
          final ISwConnector o = dbClassLoadCreateClassAbstractSwConnector(tresosDB,result,properties);
          if (o==null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,ISwConnector>(new Long (result.getLong(columns)),o));
          }
        }
        result.close();
      }
      // load the objects
      if (recurse) {
        for (final ISwConnector o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  
  /**
   * Creates all AbstractSwConnector instances identifiable, found in the
   * result of the specified SQL statement string. The specified attributes
   * of these instances are loaded from the database and the identified 
   * object is returned.
   * 
   * <p>
   * <b>Note:</b><br> This createions of objects for all found rows can be 
   * lengthy; make shure, that the statement selects only a few rows, e.g.
   * by identifying attributes.
   * </p>
   * @param tresosDB the database to work on.
   * @param statement the SQL statement string, containing the SQL select
   *   on which the creation of objects is done.
   * @param attributes - list of property names for which a value is assigned to the
   *   created instance.
   * @param recurse load referenced entities too (recursive).
   * @return the list of identifiable created AbstractSwConnector instances.
   */
  static public LinkedHashMap<String,ISwConnector> dbClassLoadIdentifiableAbstractSwConnector(final TresosDB tresosDB,final PreparedStatement statement,final List<String> attributes,final boolean recurse) {
    return dbClassLoadIdentifiableAbstractSwConnector(tresosDB,statement,attributes,recurse,null);
  }

  
  /**
   * Creates all identifiable instances found in the result of the specified
   * SQL statement string. The specified properties of these instances are 
   * loaded from the database and the identified object is returned.
   * 
   * <p>
   * <b>Note:</b><br> This creations of objects for all found rows can be 
   * lengthy; make shure, that the statement selects only a few rows, e.g.
   * by identifying attributes.
   * </p>
   * @param tresosDB the database to work on.
   * @param statement the SQL statement string, containing the SQL select
   *   on which the creation of objects is done. First selected column 
   *   must be the id, second the class discriminator column.
   * @param properties - list of property names for which a value is assigned to the
   *   created instances.
   * @param recurse load referenced entities too (recursive).
   * @param referingIds a list where the pair (database id, referencing object) 
   *   is added for each contained object.
   * @return the list of identifiable created AbstractSwConnector instances.
   */
  static public LinkedHashMap<String,ISwConnector> dbClassLoadIdentifiableAbstractSwConnector(final TresosDB tresosDB,
                                                                final PreparedStatement statement,                                         
                                                                final List<String> properties,
                                                                final boolean recurse,
                                                                final List<Pair<Long,ISwConnector>> referingIds) {
    final LinkedHashMap<String,ISwConnector> classes = new LinkedHashMap<>();
    try {
      // load all table data (class and attributes)
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);          
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // create instances
        int columns = (referingIds != null)
                        ? result.getMetaData().getColumnCount()
                        : -1;
                        
        while (result.next()) {
          final ISwConnector o = dbClassLoadCreateClassAbstractSwConnector(tresosDB,result,properties);
          if (o==null) {
            continue;
          }
          // Rows are keyed by short name. If two rows share a name, the later row replaces the
          // earlier object, but the entry keeps its first insertion position. For example, rows
          // A1, B, A2 give the order A, B, with A mapped to A2.
          classes.put(o.getShortName(),o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,ISwConnector>(new Long (result.getLong(columns)),o));
          }
        }
        result.close();
      }
      // load the objects
      if (recurse) {
        for (final ISwConnector o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Creates and returns the AbstractSwConnector instance for the current row
   * of the result, or takes it from the persistent entity cache.
   * 
   * 
   * @param tresosDB the database to work on.
   * @param result the current database result; its first column is the row id,
   *   its second the class discriminator.
   * @param attributes - list of (native) property names for which a value is assigned 
   *   to the created instance.
   *   <b>Note:</b> if used, the result must be pointing to a valid row.
   * @return the AbstractSwConnector instance, or null if the class name does not 
   *   match.
   */   
  private static ISwConnector dbClassLoadCreateClassAbstractSwConnector(TresosDB tresosDB,final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      // Maps the discriminator column to a class. Unknown names and classes that are not
      // connectors give null, and the callers skip that row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type==null || !ISwConnector.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache key is always AbstractSwConnector.class, never the concrete subclass. All
      // connector subtypes therefore share one id space in the cache. The loaders below look
      // entries up with dbGetType(), so both keys match only while dbGetType() returns this base
      // class.
      ISwConnector o = (ISwConnector) accessor.getPersistentEntityCache().getEntity(AbstractSwConnector.class ,id);
      if (o==null) {
        try {
          // Without properties, only (TresosDB, long) is used. With properties, the (TresosDB,
          // long, ResultSet, List) constructor reads them from the current row. getConstructor
          // finds only public constructors, so subclasses must declare them public.
          if (attributes==null) {
            Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
            o = (ISwConnector) c.newInstance(tresosDB,id);
          }
          else {
            final Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
            o = (ISwConnector) c.newInstance(tresosDB,id,result,attributes);
          }
          // Cached right away, so later rows or loads with the same id reuse this instance instead
          // of constructing another one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures are not queued like SQL errors. They leave the load as an
          // unchecked exception.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadMapping(false);
    dbLoadCompositionSwComponentType(false);
  }




  /**
   * Deletes this object in the database, after clearing its references.
   * Does nothing for instances that are not persistent.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if(!dbIsPersistent()) {
      return;
    }
    // References are cleared before the row is removed.
    unsetAllMapping();
    unsetAllCompositionSwComponentType();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // If the caller already holds a transaction, the delete joins it and leaves commit and
    // rollback to the caller. Otherwise this method opens its own transaction and closes it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) 
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSwConnector_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          PreparedStatement deleteRowsStatement = accessor.deleteRowById("SWC2_SwConnector","ID");
          removeSingleAttributes    = accessor.createPreparedStatement("AbstractSwConnector_removeSingleAttributes",deleteRowsStatement);
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed delete is only queued. The commit still runs afterwards, and the in-memory
        // detach below still happens.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) 
        accessor.commitTransaction();
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } 
    finally {
      // Rolls back only a transaction this method opened that is still open. That happens when an
      // SQLException skipped the commit, or when the commit itself failed.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // After the row is removed the instance is detached: it is dropped from the cache, loses its
    // database and gets id -1, so later calls treat it as not persistent.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  

  //**********************
  //** Persistency - other
  //**********************
  
  /**
   * Returns the factory, that created this class.
   * 
   * @return the factory.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // The factory is the shared singleton, whatever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  
  
  //********************************************
  //** Implementation of generated methods
  //********************************************
  
  /** 
   * The cached attribute mapping.
   */
  private IPortInterfaceMapping m_mapping = null;

  

  /**
   * Used internally to set value mapping.
   * 
   * @param mapping value.
   */
  protected void setMapping_(final IPortInterfaceMapping mapping) {
    setMapping(mapping);
  }

  
  /**
   * Returns cached value mapping.
   * 
   * @return the value.
   */
  protected AbstractPortInterfaceMapping getMapping_() {
    dbLoadMapping(false);
    checkMapping();
    // The cast requires the mapping to be null or an AbstractPortInterfaceMapping.
    return (AbstractPortInterfaceMapping)m_mapping;
  }

  
  /**
   * Sets mapping attribute value and updates the database column.
   * <p><br>Note: instances already persistent in another database, 
   * can not be set</br></p>
   * 
   * @param mapping: the new value.
   * @exception TresosDBException  see exception gerneration description of 
   * this method.
   */
  @Override
  public void setMapping(final IPortInterfaceMapping mapping) throws TresosDBException {
    // Loads first so the identity check compares against the value stored in the database, not an
    // unloaded null.
    dbLoadMapping(false);
    if (m_mapping==mapping) {
      return;
    }
    // check model and DB consistency
    checkSetMapping(mapping);
    // remove current value
    if (m_mapping!=null) {
      // The column must be nulled first. dbSetMapping only writes when the written flag is false,
      // and dbUnsetMapping clears that flag.
      dbUnsetMapping(m_mapping);
    }
    // do the attribute assignment
    m_mapping = mapping;
    if (m_mapping != null) {
      dbSetMapping(m_mapping);
    }
  }


  
  /**
   * Checks, if setting a new value is correct: takes the model and the 
   * database into account, throws a TresosDBException in case of 
   * violation.
   * 
   * @param: the new attribute value
   * @exception TresosDBException.
   */
  private void checkSetMapping(final IPortInterfaceMapping mapping) throws TresosDBException {      
    // check model !
    if (mapping==null) {
      return;
    }
    // check other persistency infrastructure
    if (dbGetTresosDB()!=null && mapping.dbGetTresosDB()!=null && dbGetTresosDB()!=mapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
    }
  }
  

  /**
   * Used internally to clear attribute, when deleting this entity.
   * 
   * @exception TresosDBException: see exception generation description of
   * {@link #setMapping(IPortInterfaceMapping)}.
   */
  protected void unsetAllMapping() throws TresosDBException {
    setMapping(null);
  }
    
  
  /**
   * Returns cached attribute value or null.<br>If not set in model but available
   * in database, the value is loaded.
   * 
   * @return the cached attribute value or null.
   */
  @Override
  public IPortInterfaceMapping getMapping() throws TresosDBException {    
    dbLoadMapping(false);
    checkMapping();
    return m_mapping;
  }

  /**
   * Returns a valid cached attribute value, or throws a model exception.
   * <br>If the cached attribute is null, but available
   * in database, the value is loaded.
   * 
   * @return the cached attribute value. Never null.
   */
  @Override
  public IPortInterfaceMapping getValidMapping() throws TresosDBException {
    if (!isMappingValid()) {
      throw newInvalidQueryException("Mapping");
    }
    return getMapping();
  }

  
  /**
   * Returns true, if the attribute value is set.
   * 
   * @return true, if valid.
   */
  @Override
  public boolean isMappingValid() throws TresosDBException {
    dbLoadMapping(false);
    checkMapping();    
    return (m_mapping!=null);
  }

  /**
   * Returns true, if the attribute value is optional, i.e. not 
   * necessarily to be set.
   * 
   * @return always true.
   * @precondition the call does not trigger database access.
   */
  @Override
  public boolean isMappingOptional() {
    return true;
  }

  /**
   * Clears the mapping, if this entity is persistent but the mapping
   * is no longer persistent.
   */
  private void checkMapping() throws TresosDBException {
    // A reference to a mapping that is no longer persistent is dropped on read, which also nulls
    // the column.
    if (dbIsPersistent()) {
      if ( m_mapping!=null && !m_mapping.dbIsPersistent()) {
        setMapping((IPortInterfaceMapping)null);
      }    
    }
  }

  /**
   * Updates the database column.
   * 
   * @exception TresosDBException.
   */  
  private void dbSetMapping(final IPortInterfaceMapping mapping) throws TresosDBException {
    // Reference mode 3 is passed on, but the two-argument form does not read it.
    dbSetMapping(mapping,DB_SAVE_BOTH);
  }
  
  /**
   * True, if the mapping column is set in the database.
   */
  private boolean m_dbIsSetMapping = false;
  
  
  /**
   * Writes the id of the mapping to the database column, if this instance
   * is persistent and the column is not set yet.
   * 
   * @exception TresosDBException if the mapping is not persistent.
   */  
  private void dbSetMapping(final IPortInterfaceMapping mapping,final int ref) throws TresosDBException {
    // only if the object is persistent
    if (dbIsPersistent()) {
      // execute the update
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The persistence check comes before the already-written check. A non-persistent mapping
        // is therefore always rejected, even when the column is already set.
        if (mapping.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSwConnector","mapping",getNearestIdentifiableAsPath(),"IPortInterfaceMapping")); // $NON-NLS-1$
        }
        // The column is written only once. Later saves do nothing until dbUnsetMapping resets the
        // flag, which is why setMapping unsets the old value before assigning the new one.
        if (m_dbIsSetMapping == false) {
          final long otherId = mapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractSwConnector_dbSetMapping");
          try {
            if(query==null) {
              // Parameter 1 is the mapping id and parameter 2 is this row's id. dbUnsetMapping
              // shares this statement under the same name and binds NULL instead.
              query = accessor.createPreparedStatement("AbstractSwConnector_dbSetMapping",accessor.createUpdateRow("SWC2_SwConnector","ID",null,new String []{"SwConnector_Mapping_ID"}));
            }
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update. On failure it stays false, so a
            // later dbSaveMapping retries the write.
            m_dbIsSetMapping = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * sets the mapping_database-id to NULL.
   *
   */
  private void dbUnsetMapping(final IPortInterfaceMapping mapping) {
    // only if the object is persistent
    if (dbIsPersistent() && m_dbIsSetMapping) {      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwConnector_dbSetMapping");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("AbstractSwConnector_dbSetMapping",accessor.createUpdateRow("SWC2_SwConnector","ID",null,new String []{"SwConnector_Mapping_ID"}));
          }          
          query.setNull(1,java.sql.Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // unset the flag
    m_dbIsSetMapping = false;
  }
    
  /**
   * Loads the mapping of all AbstractSwConnector instances from the
   * database. Does nothing for instances that are not persistent.
   */
  protected void dbLoadMapping(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse==false) {
          
          // Loaded-flag slot 0 marks mappings as loaded for the whole type. One query fills the
          // mapping of every cached connector, so later calls for any instance return here.
          // Passing recurse=true forces a reload.
          if (cache.isLoaded(dbGetType(),0)) return;
        }
        // select the elements                                                      
        final List<String> dbLoadAttributesMapping = Arrays.asList(
            "category","uuid","shortName");                                                                                         
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwConnector_dbLoadMapping");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("AbstractSwConnector_dbLoadMapping",accessor.createSelectIdsFromJoin("SWC2_PortInterfaceMapping","ID","PortInterfaceMapping_Type","SWC2_SwConnector","ID","SwConnector_Mapping_ID",dbLoadAttributesMapping.<String>toArray(new String[dbLoadAttributesMapping.size()])));
          }
          final List<Pair<Long,IPortInterfaceMapping>> referencedIds = new ArrayList<>();
          AbstractPortInterfaceMapping.dbClassLoadAbstractPortInterfaceMapping(m_tresosDB,query,dbLoadAttributesMapping,recurse,referencedIds);
          // Only this instance is reset before the values are handed out. Connectors that appear
          // in the result get their mapping from the matching row.
          m_mapping = null;
          boolean isDbClassLoadAbstractSwConnector = false;
          for (final Pair<Long,IPortInterfaceMapping> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ISwConnector other = (ISwConnector) cache.getEntity(dbGetType(),id);
            // If a referencing connector is not cached, all connectors are loaded once per call.
            // Further misses after that are skipped instead of reloading every time.
            if (other==null && !isDbClassLoadAbstractSwConnector) {
              dbClassLoadAbstractSwConnector(m_tresosDB,false);
              isDbClassLoadAbstractSwConnector = true;
              other = (ISwConnector) cache.getEntity(dbGetType(),id);
            }
            // Skips ids that are still unresolved after the class load, and connectors of other
            // ISwConnector implementations.
            if (other instanceof AbstractSwConnector) {
              ((AbstractSwConnector)other).m_mapping = referencedId.getLast();
              ((AbstractSwConnector)other).m_dbIsSetMapping = true;
            }
          }
          // The flag is set only after a successful load. A TresosDBException leaves it unset, so
          // the next call retries.
          cache.setLoaded(dbGetType(),0); 
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }                
      }
    }
  }
  

  /**
   * Updates the database column, if necessary: the actual referenced id is set.<br/>
   * 
   * @exception TresosDBException.
   */  
  protected void dbSaveMapping(final int ref) throws TresosDBException {
    // A null mapping is not written, so saving does not clear the column.
    if (dbIsPersistent() && m_mapping!=null) {
      dbSetMapping(m_mapping,ref);
    }
  }
  
  /** 
   * The cached attribute compositionSwComponentType.
   */
  private ICompositionSwComponentType m_compositionSwComponentType = null;

  

  /**
   * Used internally to set parent value compositionSwComponentType.
   * 
   * @param compositionSwComponentType value.
   */
  protected void setCompositionSwComponentType_(final ICompositionSwComponentType compositionSwComponentType) {
    setCompositionSwComponentType(compositionSwComponentType);
  }

  
  /**
   * Returns cached parent value compositionSwComponentType.
   * 
   * @return the value.
   */
  protected CompositionSwComponentType getCompositionSwComponentType_() {
    dbLoadCompositionSwComponentType(false);
    return (CompositionSwComponentType)m_compositionSwComponentType;
  }

  
  /**
   * Sets the parent attribute after checking it. This instance is removed from the
   * list of connectors of the old parent and added to the new one.
   *
   * <p>If no parent is specified, this entity is deleted from the database.
   *
   * <p>Note: the database instances can not be transferred to another database.
   *
   * @param: the new value or null.
   * @exception TresosDBException if this is a root entity, or parent and this entry
   * are from different databases.
   */
  @Override
   public void setCompositionSwComponentType(final ICompositionSwComponentType parent) throws TresosDBException {
    dbLoadCompositionSwComponentType(false);
    if (m_compositionSwComponentType==parent) {
      return;
    }
    checkSetCompositionSwComponentType(parent);
    nonRecursiveSetCompositionSwComponentType (parent);
  }

  /**
   * Sets the parent attribute without checks. This instance is removed from the 
   * list of connectors of the old parent and added to the new one.
   * If no parent is specified, this entity is deleted from the database.
   * 
   * @param parent
   * @throws TresosDBException
   */

  public void nonRecursiveSetCompositionSwComponentType(final ICompositionSwComponentType parent) throws TresosDBException {
	 // This method is public, so it repeats the load and the identity check itself. It can be
	 // called without going through setCompositionSwComponentType.
	 dbLoadCompositionSwComponentType(false);
	 if (m_compositionSwComponentType==parent) {
	      return;
	 }
	 ICompositionSwComponentType old = m_compositionSwComponentType;
	 // Only CompositionSwComponentType parents keep a connector list that is updated here. Other
	 // implementations of the interface are left unchanged.
	 if (old instanceof CompositionSwComponentType) {
	    ((CompositionSwComponentType)old).nonRecursiveRemoveConnector(this);
	 }
	 // Removing the parent deletes this connector's row through dbUnsetCompositionSwComponentType
	 // and detaches it from its database. The assignment below then sets the field to null again,
	 // and the block after it is skipped.
	 if (parent == null) {
	    m_compositionSwComponentType = null;
	    dbUnsetCompositionSwComponentType(old);
	    dbSetTresosDB(null);
	 }
	  
	 m_compositionSwComponentType = parent;
	 if (m_compositionSwComponentType!=null) {
	    if (m_compositionSwComponentType instanceof CompositionSwComponentType) { 
	 	   ((CompositionSwComponentType)m_compositionSwComponentType).nonRecursiveAddConnector(this);
	 	}
	    // The connector takes over the parent's database before the reference is stored.
	    // dbSetTresosDB returns early when the database is already the same.
	    dbSetTresosDB(m_compositionSwComponentType.dbGetTresosDB());
	    dbSetCompositionSwComponentType(m_compositionSwComponentType);
	 }
    
  }
   
  
  

  /**
   * Checks, if setting a new value is correct: takes the model and the 
   * database into account, throws a TresosDBException in case of 
   * violation.
   * 
   * @param: the new attribute value
   * @exception TresosDBException.
   */
  private void checkSetCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType) throws TresosDBException {      
    // check model !
    if (compositionSwComponentType==null) {
      return;
    }
    // check other persistency infrastructure
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    // Rejects the value only when both sides are attached to different databases. An unattached
    // side on either end is accepted.
    if (dbGetTresosDB()!=null && compositionSwComponentType.dbGetTresosDB()!=null && dbGetTresosDB()!=compositionSwComponentType.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB"); // $NON-NLS-1$
    }
  }
  

  /**
   * Used internally to clear attribute, when deleting this entity.
   * 
   * @exception TresosDBException: see exception generation description of
   * {@link #setCompositionSwComponentType(ICompositionSwComponentType)}.
   */
  protected void unsetAllCompositionSwComponentType() throws TresosDBException {
    setCompositionSwComponentType(null);
  }
    
  
  /**
   * Returns cached attribute value or null.<br>If not set in model but available
   * in database, the value is loaded.
   * 
   * @return the cached attribute value or null.
   */
  @Override
  public ICompositionSwComponentType getCompositionSwComponentType() throws TresosDBException {    
    dbLoadCompositionSwComponentType(false);
    return m_compositionSwComponentType;
  }

  /**
   * Returns a valid cached attribute value, or throws a model exception.
   * <br>If the cached attribute is null, but available
   * in database, the value is loaded.
   * 
   * @return the cached attribute value. Never null.
   */
  @Override
  public ICompositionSwComponentType getValidCompositionSwComponentType() throws TresosDBException {
    if (!isCompositionSwComponentTypeValid()) {
      throw newInvalidQueryException("CompositionSwComponentType");
    }
    return getCompositionSwComponentType();
  }

  
  /**
   * Returns true, if the attribute value is set.
   * 
   * @return true, if valid.
   */
  @Override
  public boolean isCompositionSwComponentTypeValid() throws TresosDBException {
    return (getCompositionSwComponentType()!=null);
  }

  /**
   * Returns true, if the attribute value is optional, i.e. not 
   * necessarily to be set.
   * 
   * @return always true.
   * @precondition the call does not trigger database access.
   */
  @Override
  public boolean isCompositionSwComponentTypeOptional() {
    return true;
  }

  /**
   * Stores the parent reference with reference mode 3.
   * 
   * @exception TresosDBException.
   */  
  private void dbSetCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType) throws TresosDBException {
    dbSetCompositionSwComponentType(compositionSwComponentType,DB_SAVE_BOTH);
  }
  
  
  /**
   * Does nothing for this reference.
   * 
   * @exception TresosDBException.
   */  
  private void dbSetCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType,final int ref) throws TresosDBException {
  
	  
  }
  
  
  /**
   * Removing the parent deletes this entity from the database.
   */
  private void dbUnsetCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType) {
	    
     // Clearing the parent deletes this connector from the database.
     dbDelete(); 
  }
  
  /**
   * Loads the compositionSwComponentType of all AbstractSwConnector instances
   * from the database. Does nothing for instances that are not persistent.
   */
  protected void dbLoadCompositionSwComponentType(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse==false) {
          
          // Loaded-flag slot 1 is for the parent reference and is separate from slot 0, which is
          // used for the mapping.
          if (cache.isLoaded(dbGetType(),1)) return;
        }
        // select the elements                                                          
        final List<String> dbLoadAttributesCompositionSwComponentType = Arrays.asList(
            "category","uuid","shortName");
        PreparedStatement query = accessor.getPreparedStatement("AbstractSwConnector_dbLoadCompositionSwComponentType");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("AbstractSwConnector_dbLoadCompositionSwComponentType",accessor.createSelectIdsFromJoin("SWC2_SwComponentType","ID","SwComponentType_Type","SWC2_SwConnector","ID","CompositionSwComponentType_Connector_ID",dbLoadAttributesCompositionSwComponentType.<String>toArray(new String[dbLoadAttributesCompositionSwComponentType.size()])));
          }
          final List<Pair<Long,ICompositionSwComponentType>> referencedIds = new ArrayList<>();
          CompositionSwComponentType.dbClassLoadCompositionSwComponentType(m_tresosDB,query,dbLoadAttributesCompositionSwComponentType,recurse,referencedIds);
          m_compositionSwComponentType = null;
          boolean isDbClassLoadAbstractSwConnector = false;
          for (final Pair<Long,ICompositionSwComponentType> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ISwConnector other = (ISwConnector) cache.getEntity(dbGetType(),id);
            if (other==null && !isDbClassLoadAbstractSwConnector) {
              dbClassLoadAbstractSwConnector(m_tresosDB,false);
              isDbClassLoadAbstractSwConnector = true;
              other = (ISwConnector) cache.getEntity(dbGetType(),id);
            }
            if (other instanceof AbstractSwConnector) {
              ((AbstractSwConnector)other).m_compositionSwComponentType = referencedId.getLast();
            }
          }
          // The loaded flag is set and the short-name cache cleared only after the load succeeded.
          cache.setLoaded(dbGetType(),1); 
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }                
      }
    }
  }
  

  /**
   * Updates the database column, if necessary: the actual referenced id is set.<br/>
   * 
   * @exception TresosDBException.
   */  
  protected void dbSaveCompositionSwComponentType(final int ref) throws TresosDBException {
    if (dbIsPersistent() && m_compositionSwComponentType!=null) {
      dbSetCompositionSwComponentType(m_compositionSwComponentType,ref);
    }
  }
  
  
  
  /**
   * Returns the possible parent types of this class.
   *
   * @return a list of parent types. Never null.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,IAUTOSAR.class,ICompositionSwComponentType.class);
  }
  
  
  /** 
   * {@inheritDoc}
   */
  @Override
  public IClassEntity modelGetParent() {
    // Only a CompositionSwComponentType can be returned as parent. The call may load it from the
    // database.
    IClassEntity parent = (IClassEntity) getCompositionSwComponentType();
    if (parent!=null) return parent;
    return null;
  }
  
  
  /**
   * Returns true, if the entity has a parent set.
   *
   * @return true in case of parent.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  
  /**
   * Verifies the validity of this class instance and adds a status for
   * each problem found.
   * 
   * @param verifier - the verifier to use, or null. In this case a status
   *   "missing_verifier" is added.
   * @param recursive passed on to the super class verification.
   * @param status the status to add for all verification problems.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // Only an AbstractVerifier verifies. A null verifier adds MISSING_VERIFIER, and any other
    // verifier adds INCOMPATIBLE_VERIFIER. With a null status and no AbstractVerifier, nothing is
    // recorded.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySwConnector(this,status);
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractSwConnector"));
      }
    }
    else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AbstractSwConnector"));
    }
  }
  
  
  @Override
  public void setShortName(final String shortName) throws TresosDBException {
    // Null-safe comparison: renaming to the same name, including null to null, does nothing.
    if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName))) {
      return;
    }
    // synchronize with parent
    if (!m_dbLoop) {
      final IEntity parent = getCompositionSwComponentType();
      if (parent != null) {
        if (!(parent instanceof CompositionSwComponentType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from " + CompositionSwComponentType.class.getSimpleName());
        }
        // renameConnector runs while this connector still has its old name. The parent's update
        // and the own name change happen under the parent's lock.
        synchronized (parent) {
          ((CompositionSwComponentType)parent).renameConnector( this,shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
    return;
  }
}
