/*
 * Persists and navigates one software-component-to-application-partition mapping entity: its three
 * string attributes live in one row of SYS2_SwcToApplicationPartitionMapping, while five links are
 * held as object fields that are loaded lazily on first access. The static dbClassLoad methods
 * turn query rows into instances through the accessor's PersistentEntityCache, so each database ID
 * yields one shared object. The per-association dbLoad methods fill one link for every cached
 * instance in a single query and then mark that association as loaded in the cache. Setters keep
 * both sides of a link in step through the partner's nonRecursive methods and write foreign-key
 * columns only once the entity is persistent. Clearing any of the three parent links deletes the
 * entity's row, and dbSave and dbDelete open and commit a transaction only when none is already
 * active.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * The entity can hang below any one of three containers: a system mapping, a software cluster
 * mapping set or a set of mapping constraints. modelGetParent and setShortName check them in that
 * order, so the system mapping wins when more than one is set. The component reference is the only
 * contained child. The application partition is a plain reference whose ID sits in this entity's
 * own row.
 */
@SuppressWarnings("unused")
public class SwcToApplicationPartitionMapping extends AbstractIdentifiable 
  implements IPersistentEntity, IIdentifiableClassEntity, ISwcToApplicationPartitionMapping, IConstants, IModelElementNames { 
  
  /**
   * Used by newInstance. It assigns a fresh random UUID but no short name, and it attaches the
   * instance to no database.
   */
  protected SwcToApplicationPartitionMapping() {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Assert rejects an empty name before it is stored. A new instance has no parent links, so
   * setShortName finds no container and stores the name directly through the superclass.
   */
  public SwcToApplicationPartitionMapping(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface type. dbGetType instead returns the concrete class, which is the
   * key used with the PersistentEntityCache for entity lookups and for the per-association loaded
   * flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ISwcToApplicationPartitionMapping.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return SwcToApplicationPartitionMapping.class;
  }

  /**
   * Binds the instance to an existing row by ID and reads its attributes at once with its own
   * query. dbLoad throws if the id is negative or tresosDB is null.
   */
  @Deprecated
  public SwcToApplicationPartitionMapping(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reads attributes from the current row of an already positioned result set, where attributes
   * lists the column names in order after the ID column. No extra query is run.
   */
  @Deprecated
  public SwcToApplicationPartitionMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Returns at once when the database is unchanged, so repeated calls do no work. Otherwise the
   * new database is also handed down to the contained component reference, but not to the
   * referenced application partition or to the parent containers.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if(m_tresosDB == tresosDB) return;
    
    super.dbSetTresosDB(tresosDB);
    
    if(m_swComponentPrototype != null)
      ((AbstractARObject)m_swComponentPrototype).dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the table through a select-IDs statement that is built once and kept in the
   * accessor under its name. Because the attribute list is null, each newly created instance runs
   * its own attribute query in its constructor, while already cached instances are reused as they
   * are.
   */
  public static LinkedHashSet<ISwcToApplicationPartitionMapping> dbClassLoadSwcToApplicationPartitionMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_selectIds");
    if(selectIds == null) 
      selectIds = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_selectIds", 
                                                   accessor.createSelectIds("SYS2_SwcToApplicationPartitionMapping", "ID", null, null));
    return dbClassLoadSwcToApplicationPartitionMapping(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Unlike the all-rows loader, this builds a new prepared statement on every call. A SQL error
   * while binding the ID is queued on tresosDB and yields null, and a missing row also yields
   * null. If several rows come back, only the first in the set's insertion order is returned.
   */
  public static ISwcToApplicationPartitionMapping dbClassLoadSwcToApplicationPartitionMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_selectClassById", 
                                                                         accessor.createSelectRowById("SYS2_SwcToApplicationPartitionMapping", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ISwcToApplicationPartitionMapping> loadedClasses = dbClassLoadSwcToApplicationPartitionMapping(tresosDB, 
                                                                                                                                          selectClassById, 
                                                                                                                                          null, 
                                                                                                                                          recurse);
    
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience form that collects no referring IDs.
   */
  public static LinkedHashSet<ISwcToApplicationPartitionMapping> dbClassLoadSwcToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadSwcToApplicationPartitionMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Core loader. It executes the statement under the accessor lock, maps each row to a cached or
   * newly created instance, and, when referingIds is given, pairs each instance with the value of
   * the result's last column. SQL and query failures are queued on tresosDB instead of being
   * thrown, which leaves the returned set empty or partial.
   */
  public static LinkedHashSet<ISwcToApplicationPartitionMapping> dbClassLoadSwcToApplicationPartitionMapping(TresosDB tresosDB, 
                                                                                                                          PreparedStatement statement, 
                                                                                                                          List<String> attributes,
                                                                                                                          boolean recurse,
                                                                                                                          List<Pair<Long,ISwcToApplicationPartitionMapping>> referingIds)
  {
    LinkedHashSet<ISwcToApplicationPartitionMapping> classes = new LinkedHashSet<ISwcToApplicationPartitionMapping>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Holding the accessor's monitor keeps other code that synchronizes on the same accessor
      // from running its statements while this result set is being read.
      synchronized(accessor)
      {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        // A null result from the accessor gives an empty set without queuing an error.
        if(result == null) return classes;
        
        // The column count is fetched only when pairs are wanted, and the last column then
        // supplies the paired ID. For a result with five columns, columns is 5 and getLong(5) is
        // read for every row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next())
        {
          ISwcToApplicationPartitionMapping o = dbClassLoadCreateClassSwcToApplicationPartitionMapping(tresosDB, result, attributes);
          
          // A null instance means the row's ID could not be read; its SQL error is already queued,
          // so the row is skipped.
          if(o == null) continue;
          
          classes.add(o);
          
          if(referingIds != null)
            referingIds.add(new Pair<Long,ISwcToApplicationPartitionMapping>(new Long(result.getLong(columns)), o));
        }
      
        result.close();
      }
      
      // Referenced links are loaded only after the result set is closed and the lock released, so
      // their own queries do not run while this result is still open.
      if(recurse)
      {
        for(ISwcToApplicationPartitionMapping o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Same as the set-returning loader, but keyed by short name and collecting no referring IDs.
   */
  public static LinkedHashMap<String, ISwcToApplicationPartitionMapping> dbClassLoadIdentifiableSwcToApplicationPartitionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableSwcToApplicationPartitionMapping(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Rows whose short names coincide collapse into one map entry: the later instance replaces the
   * earlier value, while the key keeps its first position in the LinkedHashMap. referingIds still
   * receives one pair per row, including those for replaced instances.
   */
  public static LinkedHashMap<String, ISwcToApplicationPartitionMapping> dbClassLoadIdentifiableSwcToApplicationPartitionMapping(TresosDB tresosDB, 
                                                                                                                                                PreparedStatement statement,
                                                                                                                                                List<String> attributes,
                                                                                                                                                boolean recurse,
                                                                                                                                                List<Pair<Long,ISwcToApplicationPartitionMapping>> referingIds)
  {
    LinkedHashMap<String, ISwcToApplicationPartitionMapping> classes = new LinkedHashMap<String,ISwcToApplicationPartitionMapping>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if(result == null) return classes;
        
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next())
        {
          ISwcToApplicationPartitionMapping o = dbClassLoadCreateClassSwcToApplicationPartitionMapping(tresosDB, result, attributes);
          
          if(o == null) continue;
          
          classes.put(o.getShortName(), o);
          
          if(referingIds != null)
            referingIds.add(new Pair<Long,ISwcToApplicationPartitionMapping>(new Long(result.getLong(columns)), o));
        }
      
        result.close();
      }
      
      if(recurse)
      {
        for(ISwcToApplicationPartitionMapping o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Reads the ID from column 1 and returns the instance already cached for it, so the attribute
   * columns of a cached entity are not read again. A new instance is added to the cache right
   * after construction. With null attributes its constructor issues its own query; otherwise it
   * reads from this row. A SQL error returns null after being queued.
   */
  private static ISwcToApplicationPartitionMapping dbClassLoadCreateClassSwcToApplicationPartitionMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1); // ID
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      ISwcToApplicationPartitionMapping o = (ISwcToApplicationPartitionMapping)accessor.getPersistentEntityCache().getEntity(SwcToApplicationPartitionMapping.class, id);
      
      if(o == null) {
        if(attributes == null)
          o = new SwcToApplicationPartitionMapping(tresosDB, id);
        else
          o = new SwcToApplicationPartitionMapping(tresosDB, id, result, attributes);
        
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;
    }
    catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;
  }
  
  /**
   * Reloads the attributes by ID with a dedicated single-row query.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Fills category, uuid and shortName from one row, running its own single-row query when either
   * argument is null. It returns false when no row exists or a query fails, and it throws if the
   * entity has no ID or no database yet.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
    synchronized(accessor)
    {
      boolean ownQuery = false;
      
      if(result == null || attributes == null) {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_selectClassSingleAttributes");
        // This order fixes both the columns of the entity's own query and the attributes list used
        // below to find them.
        String[] attrs = new String[] {"category", "uuid", "shortName"};
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_selectClassSingleAttributes", 
                                                     accessor.createSelectRowById("SYS2_SwcToApplicationPartitionMapping", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
      
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row leaves every attribute unchanged and reports false.
          if(result == null || !result.next()) {
            return false;
          }
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try
      {
        int idx;
        
        // While m_dbLoop is set, setShortName skips the rename through the parent and dbSave
        // returns at once, so values read from the database are not written back. The finally
        // block clears the flag even when reading fails.
        m_dbLoop = true;
        
        // Column 1 holds the ID, so attribute i of the list sits in column i+2: category at index
        // 0 reads column 2, uuid column 3 and shortName column 4.
        idx = attributes.indexOf("category")+2;
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // setting a value.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        
        idx = attributes.indexOf("uuid")+2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        
        idx = attributes.indexOf("shortName")+2;
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        
        // A result set passed in by the caller is left open, because the caller may still be
        // iterating over it.
        if(ownQuery)
          result.close();
      }
      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }

      // Runs after every successful read, whether the row came from the caller or from the
      // entity's own query.
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads all five links without recursion. Each call returns without a query when its association
   * was already marked loaded for this class.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException 
  {
    dbLoadSwComponentPrototype(false);
    dbLoadApplicationPartition(false);

    dbLoadSystemMapping(false);
    dbLoadCpSoftwareClusterMappingSet(false);
    dbLoadSwComponentMappingConstraints(false);

  }
  
  /**
   * Does nothing for an entity that is not attached or has no row yet. Otherwise it delegates with
   * a null database, which keeps the current one.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if(m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * With an explicit database, a new entity is inserted there, while an already persisted one
   * returns without change, as the three-argument form shows.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Inserts or updates the attribute row and, depending on refs, writes the links. SQL failures
   * are queued on the database and end the method, while rule violations throw. During dbLoad the
   * call is ignored.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if(m_dbLoop) return;
    
    // An entity that already has a row in one database cannot be saved into another.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs must share at least one bit with DB_SAVE_BOTH.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Saving an already persisted entity into an explicit database does nothing, unless refs == DB_SAVE_ASSOCIATIONS
    // asks to rewrite only the references.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    
    // A null argument means the entity's current database. A given database is adopted, which
    // attaches a new entity before its insert.
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // The parent, found through the lazy parent getters, must report the same database as the one
    // being written; otherwise the save throws before any SQL runs.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened here only when the caller has none. The same flag decides whether
    // this call commits and whether the finally block may roll back.
    boolean hasTransaction = accessor.hasTransaction();
        
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // refs == DB_SAVE_ASSOCIATIONS rewrites only the association links of an existing row; attributes are not
      // written.
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        // An association-only save needs an existing row ID to write into the foreign-key columns.
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // Each dbSave helper does nothing unless its link is set. For the three parent links, the
        // helper reaches a dbSet method that writes nothing from this side.
        dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
        
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
        dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
        
      } else {
      
        // New entity: insert the attribute row, take its generated ID, then save the contained
        // component and, if requested, the links.
        if(m_dbId < 0) {   
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_insertSingleAttributes");
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_insertSingleAttributes", 
                                                                        accessor.createInsertRow("SYS2_SwcToApplicationPartitionMapping", null, 
                                                                                                 new String[] { "category", 
                                                                                                                "uuid", 
                                                                                                                "shortName", 
                                                                                                               }));
            }
            
            // Invalid attributes are written as SQL NULL. Parameters 1 to 3 follow the order
            // category, uuid, shortName of the column array above.
            if(isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            
            if(isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());
            } else {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            
            if(isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            
            // Any count other than exactly one inserted row is queued as a failure. The return
            // skips the commit, so the finally block rolls back a transaction that this call
            // opened.
            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The ID must be set before the cache registration and the link writes below, because
            // both key on it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          dbSaveCustomAttributes(); // only for new objects
          
          // Registering here lets the association loaders find this instance by its new ID.
          accessor.getPersistentEntityCache().addEntity(this);
          
          // The contained component is handled on every insert, whatever refs holds. If it has no
          // row yet, it is saved with DB_SAVE_ENTITY, and its row then receives this entity's ID
          // in its link column.
          dbSaveSwComponentPrototype(DB_SAVE_ENTITY);
      
          // When associations are requested, the component is visited again with
          // DB_SAVE_ASSOCIATIONS so that its own links are written too.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationPartition(DB_SAVE_ASSOCIATIONS);
            
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveCpSoftwareClusterMappingSet(DB_SAVE_ASSOCIATIONS);
            dbSaveSwComponentMappingConstraints(DB_SAVE_ASSOCIATIONS);
            
          }
          
        } else {
              
          // Existing entity: rewrite the three attributes. Links are not touched on this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_updateSingleAttributes");
          try {
            if(updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_updateSingleAttributes", 
                                                                        accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, 
                                                                                                 new String[] { "category", 
                                                                                                                "uuid", 
                                                                                                                "shortName", 
                                                                                                               }));
            }
            if(isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            
            if(isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            } else {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            
            if(isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            
            // Parameter 4 is the row ID for the WHERE part, after the three attribute columns.
            updateSingleAttributes.setLong(4, m_dbId);
            // An update that hits anything other than one row is queued, and a transaction opened
            // here is rolled back in the finally block.
            if(accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SwcToApplicationPartitionMapping"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
        
      }
      
      // Reached only when no step returned early, so the commit covers the insert or update
      // together with all link writes.
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } 
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // If this call opened the transaction and it is still active, some step before the commit
      // threw or returned, and all of its writes are undone.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Links are torn down before the row: first the component and the partition, then each parent.
   * Clearing a parent that is set runs nonRecursiveSet with null, which calls dbDelete again, and
   * that nested call can complete the whole deletion.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent()) return;
    
    // Setting the component to null asks the current component to drop its link to this mapping.
    unsetAllSwComponentPrototype();
    // Clearing the partition writes NULL into the link column, if a value had been written or
    // loaded, while the row still exists.
    unsetAllApplicationPartition();

    unsetAllSystemMapping();
    unsetAllCpSoftwareClusterMappingSet();
    unsetAllSwComponentMappingConstraints();
    
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_removeSingleAttributes");
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_removeSingleAttributes", 
                                                                accessor.deleteRowById("SYS2_SwcToApplicationPartitionMapping", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, and a statement error is queued rather than
        // thrown.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } 
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // Runs whether or not the delete statement succeeded. The entity leaves the cache and is
    // detached with ID -1, so a later dbSave into a database takes the insert path.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * The contained child, a component instance reference. Its foreign key lives in the component's
   * own row, in ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID.
   */
  private IComponentInSystemInstanceRef m_swComponentPrototype = null;

  
  protected void setSwComponentPrototype_(IComponentInSystemInstanceRef swComponentPrototype) {
    setSwComponentPrototype(swComponentPrototype); // for write access
  }
  
  /**
   * Runs the lazy load before casting to the implementation class.
   */
  protected ComponentInSystemInstanceRef getSwComponentPrototype_() {
    dbLoadSwComponentPrototype(false);
    return (ComponentInSystemInstanceRef)m_swComponentPrototype; // for internal use
  }
  
  /**
   * Does not store the value itself. After the checks, it calls
   * nonRecursiveSetSwcToApplicationPartitionMapping on the new component with this mapping, or on
   * the old component with null when clearing. When clearing, the early return above guarantees
   * the old value is non-null, so the cast never sees null.
   */
  @Override
  public void setSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException {
    dbLoadSwComponentPrototype(false);
    
    if(m_swComponentPrototype == swComponentPrototype) return;
    
    checkSetSwComponentPrototype(swComponentPrototype);
    
    if(swComponentPrototype == null) {
      ((ComponentInSystemInstanceRef)m_swComponentPrototype).nonRecursiveSetSwcToApplicationPartitionMapping(null);
    }
    else {
      ((ComponentInSystemInstanceRef)swComponentPrototype).nonRecursiveSetSwcToApplicationPartitionMapping(this);
    }
  }


  /**
   * Updates only this side of the link. It stores the component, writes this entity's ID into the
   * component's row when the component is non-null, and then resets the short-name cache. Clearing
   * to null writes nothing from here.
   */
  public void nonRecursiveSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException
  {
    dbLoadSwComponentPrototype(false);
    
    if(m_swComponentPrototype == swComponentPrototype) return;
    
    m_swComponentPrototype = swComponentPrototype;
    
    if(m_swComponentPrototype != null) {
      dbSetSwComponentPrototype(m_swComponentPrototype);
    }
    
    clearShortNameCache();
  }


  /**
   * Rules for a new child. An entity that is in a database but has no parent is a root and cannot
   * be nested. Both sides must not sit in different databases. An identifiable child is also
   * passed to checkAddNewShortNameChild.
   */
  private void checkSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException
  {
    if(swComponentPrototype == null) return;

    IClassEntity parent = ((IClassEntity)swComponentPrototype).modelGetParent();
    if(swComponentPrototype.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if(dbGetTresosDB() != null && 
       swComponentPrototype.dbGetTresosDB() != null && 
       dbGetTresosDB() != swComponentPrototype.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if(swComponentPrototype instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swComponentPrototype);
    }
  }

  /**
   * Used by dbDelete to detach the component first.
   */
  protected void unsetAllSwComponentPrototype() throws TresosDBException
  {
    setSwComponentPrototype((IComponentInSystemInstanceRef)null);
  }
  
  @Override
  public IComponentInSystemInstanceRef getSwComponentPrototype() throws TresosDBException {
    dbLoadSwComponentPrototype(false);
    return m_swComponentPrototype;
  }
  
  /**
   * Throws the exception built by newInvalidQueryException when no component is linked, instead of
   * returning null.
   */
  @Override
  public IComponentInSystemInstanceRef getValidSwComponentPrototype() throws TresosDBException {
    if(!isSwComponentPrototypeValid()) throw newInvalidQueryException("SwComponentPrototype"); 
    return getSwComponentPrototype();
  }
  
  @Override
  public boolean isSwComponentPrototypeValid() throws TresosDBException {
    dbLoadSwComponentPrototype(false);
    return m_swComponentPrototype != null;
  }
  
  @Override
  public boolean isSwComponentPrototypeOptional() {
    return true;
  }
  
  private void dbSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException
  {
    dbSetSwComponentPrototype(swComponentPrototype, DB_SAVE_BOTH);
  }
  
  /**
   * Writes the link from the component's side. An unsaved component is first saved into this
   * database so that it has an ID, and a saved one is saved again only for DB_SAVE_ASSOCIATIONS.
   * Its row then gets this entity's ID. Nothing happens while this entity itself is not
   * persistent.
   */
  private void dbSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        if(!swComponentPrototype.dbIsPersistent())
        {
          // save component on 1 side
          ((IPersistentEntity)swComponentPrototype).dbSave(m_tresosDB, ref);
        }
        else if(ref == DB_SAVE_ASSOCIATIONS)
        {
            ((IPersistentEntity)swComponentPrototype).dbSave(m_tresosDB, ref);
        }
        
        long otherId = swComponentPrototype.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbSetSwComponentPrototype");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbSetSwComponentPrototype", 
                                                     accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, 
                                                                              new String[] { "ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID" }));
          }
          
          // Parameter 1 is the new link value, and parameter 2 is the ID of the component's row.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
  }
  
  
  /**
   * Loads the component link for every cached mapping in one query and marks slot 0 of this class
   * as loaded. Later calls then return without a query unless recurse is set.
   */
  protected void dbLoadSwComponentPrototype(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 0)) return; // cached -> do not reload
        
        List<String> dbLoadAttributesSwComponentPrototype = Arrays.asList(new String[] { });

        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSwComponentPrototype");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSwComponentPrototype", 
                                                     accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID", null, 
                                                                              "ComponentInSystemInstanceRef_SwcToApplicationPartitionMapping_ID",
                                                                              dbLoadAttributesSwComponentPrototype.toArray(new String[dbLoadAttributesSwComponentPrototype.size()])));
          }
          
          // Each pair holds a mapping ID, read from the last result column, and the component that
          // points to that mapping.
          List<Pair<Long,IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long,IComponentInSystemInstanceRef>>();
          ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB, 
                                                                                query, 
                                                                                dbLoadAttributesSwComponentPrototype, 
                                                                                recurse,
                                                                                referencedIds);
      
          // Reset first, so that this instance ends up with null when no component row points to
          // it.
          m_swComponentPrototype = null;
          
          boolean isDbClassLoadSwcToApplicationPartitionMapping = false;
          
          for(Pair<Long,IComponentInSystemInstanceRef> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcToApplicationPartitionMapping other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            
            // An ID not yet in the cache triggers one load of all mappings, at most once per call,
            // and the lookup is then retried. An ID that is still missing is skipped.
            if(other == null && !isDbClassLoadSwcToApplicationPartitionMapping) { 
              dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, false);
              isDbClassLoadSwcToApplicationPartitionMapping = true;
              
              // retry
              other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            }
            
            // Fields of other instances are set directly, bypassing the setters, so loading causes
            // no database writes.
            if(other instanceof SwcToApplicationPartitionMapping) {
              ((SwcToApplicationPartitionMapping)other).m_swComponentPrototype = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
    
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Helper for dbSave. It does nothing when the entity is not persistent or no component is set.
   */
  protected void dbSaveSwComponentPrototype(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_swComponentPrototype != null) {
      dbSetSwComponentPrototype(m_swComponentPrototype, ref);
    }
  }
  

  /**
   * A plain reference to an application partition. Its ID is stored in this entity's own row, in
   * SwcToApplicationPartitionMapping_ApplicationPartition_ID.
   */
  private IApplicationPartition m_applicationPartition = null;

  
  protected void setApplicationPartition_(IApplicationPartition applicationPartition) {
    setApplicationPartition(applicationPartition); // for write access
  }
  
  /**
   * Runs the same lazy load and stale-reference check as the public getter before casting.
   */
  protected ApplicationPartition getApplicationPartition_() {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();
    
    return (ApplicationPartition)m_applicationPartition; // for internal use
  }
  
  /**
   * Unlike the child and parent setters, this one has no partner to notify. It nulls the old
   * column value, stores the new object and writes its ID. Passing the object that is already set
   * returns early.
   */
  @Override
  public void setApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException {
    dbLoadApplicationPartition(false);
    
    if(m_applicationPartition == applicationPartition) return;
    
    checkSetApplicationPartition(applicationPartition);
    
    if(m_applicationPartition != null) {
      dbUnsetApplicationPartition(m_applicationPartition);
    }
    
    m_applicationPartition = applicationPartition;
    
    if(m_applicationPartition != null) {
      dbSetApplicationPartition(m_applicationPartition);
    }
  }

  /**
   * Only the database rule applies here. Unlike a child, a reference needs no parent check and no
   * short-name check.
   */
  private void checkSetApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException
  {
    if(applicationPartition == null) return; 

    if(dbGetTresosDB() != null && 
       applicationPartition.dbGetTresosDB() != null && 
       dbGetTresosDB() != applicationPartition.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllApplicationPartition() throws TresosDBException
  {
    setApplicationPartition((IApplicationPartition)null);
  }
  
  @Override
  public IApplicationPartition getApplicationPartition() throws TresosDBException {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();
    
    return m_applicationPartition;
  }
  
  @Override
  public IApplicationPartition getValidApplicationPartition() throws TresosDBException {
    if(!isApplicationPartitionValid()) throw newInvalidQueryException("ApplicationPartition"); 
    return getApplicationPartition();
  }
  
  @Override
  public boolean isApplicationPartitionValid() throws TresosDBException {
    dbLoadApplicationPartition(false);
    checkApplicationPartition();
    
    return m_applicationPartition != null;
  }
  
  @Override
  public boolean isApplicationPartitionOptional() {
    return true;
  }
  
  /**
   * A partition that is no longer persistent is dropped from this entity on the next read, and the
   * column is cleared through setApplicationPartition. The check is skipped while this entity is
   * not persistent itself.
   */
  private void checkApplicationPartition() throws TresosDBException {
    if(dbIsPersistent() && m_applicationPartition != null && !m_applicationPartition.dbIsPersistent()) {
      // referenced entity is no longer persistent: unset reference
      setApplicationPartition((ApplicationPartition)null);
    }
  }
  
  private void dbSetApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException
  {
    dbSetApplicationPartition(applicationPartition, DB_SAVE_BOTH);
  }

  /**
   * Records whether the link column already holds the current partition's ID, so repeated dbSet
   * calls for the same value write only once. dbUnset clears it, and dbLoadApplicationPartition
   * sets it for every loaded link.
   */
  private boolean m_dbIsSetApplicationPartition = false;
  
  /**
   * Refuses to point at an unsaved partition and throws an NLS message that names this entity's
   * path. The column write is skipped when the flag shows it was already done.
   */
  private void dbSetApplicationPartition(IApplicationPartition applicationPartition, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        if(!applicationPartition.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SwcToApplicationPartitionMapping.class.getSimpleName(), 
                    "applicationPartition", getNearestIdentifiableAsPath(), "IApplicationPartition"));
        }
        
        if(!m_dbIsSetApplicationPartition)
        {
          long otherId = applicationPartition.dbGetId();     
          PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbSetApplicationPartition");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbSetApplicationPartition", 
                                                       accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, 
                                                       new String[] { "SwcToApplicationPartitionMapping_ApplicationPartition_ID" }));
            }
            
            // Parameter 1 is the partition ID, and parameter 2 is this row's ID.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
            // The flag is set only after a successful update. On a queued error it stays false, so
            // the next call tries the write again.
            m_dbIsSetApplicationPartition = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  
  /**
   * Writes NULL into the column only when a value had been written or loaded. The flag is reset
   * even for an entity that is not persistent.
   */
  private void dbUnsetApplicationPartition(IApplicationPartition applicationPartition)
  {
    if(dbIsPersistent() && m_dbIsSetApplicationPartition)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbSetApplicationPartition");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbSetApplicationPartition", 
                                                     accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, 
                                                                              new String[] { "SwcToApplicationPartitionMapping_ApplicationPartition_ID" }));
          }
          // Reuses the statement from the set path, with SQL NULL as the partition ID.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetApplicationPartition = false;
  }
  

  /**
   * Joins partition rows to mapping rows through the link column and assigns each cached mapping
   * its partition, using cache slot 1.
   */
  protected void dbLoadApplicationPartition(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 1)) return; // cached -> do not reload
        
        // The same list is passed to the statement builder and to the partition loader, so the
        // selected columns and the loader's attribute list stay in step.
        List<String> dbLoadAttributesApplicationPartition = Arrays.asList(new String[] { "category", "uuid", "shortName", });

        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbLoadApplicationPartition");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbLoadApplicationPartition", 
                                                     accessor.createSelectIdsFromJoin("SYS2_ApplicationPartition", "ID", null, 
                                                                              "SYS2_SwcToApplicationPartitionMapping", "ID", "SwcToApplicationPartitionMapping_ApplicationPartition_ID",
                                                                              dbLoadAttributesApplicationPartition.toArray(new String[dbLoadAttributesApplicationPartition.size()])));
          }
          
          List<Pair<Long,IApplicationPartition>> referencedIds = new ArrayList<Pair<Long,IApplicationPartition>>();
          ApplicationPartition.dbClassLoadApplicationPartition(m_tresosDB, 
                                                                        query, 
                                                                        dbLoadAttributesApplicationPartition, 
                                                                        recurse,
                                                                        referencedIds);
      
          m_applicationPartition = null;
          
          boolean isDbClassLoadSwcToApplicationPartitionMapping = false;
          
          for(Pair<Long,IApplicationPartition> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcToApplicationPartitionMapping other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            
            if(other == null && !isDbClassLoadSwcToApplicationPartitionMapping) { 
              dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, false);
              isDbClassLoadSwcToApplicationPartitionMapping = true;
              
              // retry
              other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            }
            
            // Besides the reference, this marks the column as written, so a later change first
            // writes NULL over the old value.
            if(other instanceof SwcToApplicationPartitionMapping) {
              ((SwcToApplicationPartitionMapping)other).m_applicationPartition = referencedId.getLast();
              ((SwcToApplicationPartitionMapping)other).m_dbIsSetApplicationPartition = true;
            }
          }
          
          cache.setLoaded(dbGetType(), 1);
    
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Helper for dbSave. It does nothing when the entity is not persistent or no partition is set.
   */
  protected void dbSaveApplicationPartition(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_applicationPartition != null) {
      dbSetApplicationPartition(m_applicationPartition, ref);
    }
  }
  
  
  /**
   * The first of the three possible parent containers. Its link is not written from this class and
   * is read back by dbLoadSystemMapping.
   */
  private ISystemMapping m_systemMapping = null;

  protected void setSystemMapping_(ISystemMapping systemMapping) {
    setSystemMapping(systemMapping); // for write access
  }
  
  protected SystemMapping getSystemMapping_() {
    dbLoadSystemMapping(false);
    return (SystemMapping)m_systemMapping; // for internal use
  }
  
  /**
   * Checks the new container, then delegates to nonRecursiveSetSystemMapping, which also updates
   * the container's list.
   */
  @Override
  public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    dbLoadSystemMapping(false);
    
    if(m_systemMapping == systemMapping) return;
    
    checkSetSystemMapping(systemMapping);
    
    nonRecursiveSetSystemMapping(systemMapping);
  }

  /**
   * Moves this entity between system mappings. It leaves the old container's list first. With
   * null, it deletes its own row and detaches from the database. With a new container, it joins
   * that container's list and adopts the container's database.
   */
  public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    dbLoadSystemMapping(false);
    
    if(m_systemMapping == systemMapping) return;
    
    ISystemMapping old = m_systemMapping;
    
    if(old instanceof SystemMapping) {
      ((SystemMapping)old).nonRecursiveRemoveSwcToApplicationPartitionMapping(this);
    }
    
    // The field is cleared before dbUnsetSystemMapping runs dbDelete. The nested
    // unsetAllSystemMapping then finds null and returns at once, which stops the recursion.
    if(systemMapping == null) {
      m_systemMapping = null;
      dbUnsetSystemMapping(old);
      dbSetTresosDB(null);
    }
    
    m_systemMapping = systemMapping;
    
    if(m_systemMapping != null) {
      if(m_systemMapping instanceof SystemMapping) {
        ((SystemMapping)m_systemMapping).nonRecursiveAddSwcToApplicationPartitionMapping(this);
      }
      // Adopting the container's database also carries the contained component along, through
      // dbSetTresosDB.
      dbSetTresosDB(m_systemMapping.dbGetTresosDB());
      dbSetSystemMapping(m_systemMapping);
    }
  }
  
  /**
   * An entity that is in a database without a parent is a root and cannot be given one. The
   * container must also not sit in a different database.
   */
  private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    if(systemMapping == null) return; 

    if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if(dbGetTresosDB() != null && 
       systemMapping.dbGetTresosDB() != null && 
       dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllSystemMapping() throws TresosDBException
  {
    setSystemMapping((ISystemMapping)null);
  }
  
  @Override
  public ISystemMapping getSystemMapping() throws TresosDBException
  {
    dbLoadSystemMapping(false);
    return m_systemMapping;
  }
  
  @Override
  public ISystemMapping getValidSystemMapping() throws TresosDBException
  {
    if(!isSystemMappingValid()) throw newInvalidQueryException("SystemMapping"); 
    return getSystemMapping();
  }
  
  /**
   * Goes through the getter, so it triggers the lazy load.
   */
  @Override
  public boolean isSystemMappingValid() throws TresosDBException
  {
    return getSystemMapping() != null;
  }
  
  @Override
  public boolean isSystemMappingOptional() {
    return true;
  }
  
  private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException
  {
    dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException
  {
    // nothing is stored on this side
  }

  /**
   * Removing the system-mapping link deletes this entity's row and its custom attributes.
   */
  private void dbUnsetSystemMapping(ISystemMapping systemMapping)
  {
    dbDelete();
  }

  /**
   * Follows the pattern of the component loader. It joins system-mapping rows through
   * SystemMapping_SwcToApplicationPartitionMapping_ID and uses cache slot 2.
   */
  protected void dbLoadSystemMapping(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 2)) return; // cached -> do not reload
        
        List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[] { "category", "uuid", "shortName", });
        
        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSystemMapping");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSystemMapping", 
                                                     accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, 
                                                                              "SYS2_SwcToApplicationPartitionMapping", "ID", "SystemMapping_SwcToApplicationPartitionMapping_ID",
                                                                              dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
          }
          
          List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<Pair<Long,ISystemMapping>>();
          SystemMapping.dbClassLoadSystemMapping(m_tresosDB, 
                                                                query, 
                                                                dbLoadAttributesSystemMapping, 
                                                                recurse,
                                                                referencedIds);
      
          m_systemMapping = null;
          
          boolean isDbClassLoadSwcToApplicationPartitionMapping = false;
          
          for(Pair<Long,ISystemMapping> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcToApplicationPartitionMapping other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            
            // As in the other loaders, all mappings are loaded at most once per call, and the ID
            // is then looked up again.
            if(other == null && !isDbClassLoadSwcToApplicationPartitionMapping) { 
              dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, false);
              isDbClassLoadSwcToApplicationPartitionMapping = true;
              // retry
              other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            }
            
            if(other instanceof SwcToApplicationPartitionMapping) {
              ((SwcToApplicationPartitionMapping)other).m_systemMapping = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
    
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveSystemMapping(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_systemMapping != null) {
      dbSetSystemMapping(m_systemMapping, ref);
    }
  }
  

  /**
   * The second possible parent, handled the same way as the system mapping.
   */
  private ICpSoftwareClusterMappingSet m_cpSoftwareClusterMappingSet = null;

  protected void setCpSoftwareClusterMappingSet_(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) {
    setCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet); // for write access
  }
  
  protected CpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet_() {
    dbLoadCpSoftwareClusterMappingSet(false);
    return (CpSoftwareClusterMappingSet)m_cpSoftwareClusterMappingSet; // for internal use
  }
  
  @Override
  public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException {
    dbLoadCpSoftwareClusterMappingSet(false);
    
    if(m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) return;
    
    checkSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
    
    nonRecursiveSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet);
  }

  /**
   * Mirrors nonRecursiveSetSystemMapping: null deletes the row and detaches the entity, while a
   * value registers with the new set and adopts its database.
   */
  public void nonRecursiveSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    dbLoadCpSoftwareClusterMappingSet(false);
    
    if(m_cpSoftwareClusterMappingSet == cpSoftwareClusterMappingSet) return;
    
    ICpSoftwareClusterMappingSet old = m_cpSoftwareClusterMappingSet;
    
    if(old instanceof CpSoftwareClusterMappingSet) {
      ((CpSoftwareClusterMappingSet)old).nonRecursiveRemoveSwcToApplicationPartitionMapping(this);
    }
    
    if(cpSoftwareClusterMappingSet == null) {
      // Cleared before the delete for the same reason as in nonRecursiveSetSystemMapping: the
      // nested unset finds null and returns.
      m_cpSoftwareClusterMappingSet = null;
      dbUnsetCpSoftwareClusterMappingSet(old);
      dbSetTresosDB(null);
    }
    
    m_cpSoftwareClusterMappingSet = cpSoftwareClusterMappingSet;
    
    if(m_cpSoftwareClusterMappingSet != null) {
      if(m_cpSoftwareClusterMappingSet instanceof CpSoftwareClusterMappingSet) {
        ((CpSoftwareClusterMappingSet)m_cpSoftwareClusterMappingSet).nonRecursiveAddSwcToApplicationPartitionMapping(this);
      }
      dbSetTresosDB(m_cpSoftwareClusterMappingSet.dbGetTresosDB());
      dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet);
    }
  }
  
  private void checkSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    if(cpSoftwareClusterMappingSet == null) return; 

    // The same root and database rules as for the system mapping apply.
    if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if(dbGetTresosDB() != null && 
       cpSoftwareClusterMappingSet.dbGetTresosDB() != null && 
       dbGetTresosDB() != cpSoftwareClusterMappingSet.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllCpSoftwareClusterMappingSet() throws TresosDBException
  {
    setCpSoftwareClusterMappingSet((ICpSoftwareClusterMappingSet)null);
  }
  
  @Override
  public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet() throws TresosDBException
  {
    dbLoadCpSoftwareClusterMappingSet(false);
    return m_cpSoftwareClusterMappingSet;
  }
  
  @Override
  public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet() throws TresosDBException
  {
    if(!isCpSoftwareClusterMappingSetValid()) throw newInvalidQueryException("CpSoftwareClusterMappingSet"); 
    return getCpSoftwareClusterMappingSet();
  }
  
  @Override
  public boolean isCpSoftwareClusterMappingSetValid() throws TresosDBException
  {
    return getCpSoftwareClusterMappingSet() != null;
  }
  
  @Override
  public boolean isCpSoftwareClusterMappingSetOptional() {
    return true;
  }
  
  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException
  {
    dbSetCpSoftwareClusterMappingSet(cpSoftwareClusterMappingSet, DB_SAVE_BOTH);
  }
  
  private void dbSetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, int ref) throws TresosDBException
  {
    // nothing is stored on this side
  }

  /**
   * Removing this parent deletes the entity, as for the system mapping.
   */
  private void dbUnsetCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
  {
    dbDelete();
  }

  /**
   * Loads the cluster-set link for every cached mapping, using cache slot 3.
   */
  protected void dbLoadCpSoftwareClusterMappingSet(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 3)) return; // cached -> do not reload
        
        List<String> dbLoadAttributesCpSoftwareClusterMappingSet = Arrays.asList(new String[] { "category", "uuid", "shortName", });
        
        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbLoadCpSoftwareClusterMappingSet");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbLoadCpSoftwareClusterMappingSet", 
                                                     accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterMappingSet", "ID", null, 
                                                                              "SYS2_SwcToApplicationPartitionMapping", "ID", "CpSoftwareClusterMappingSet_SwcToApplicationPartitionMapping_ID",
                                                                              dbLoadAttributesCpSoftwareClusterMappingSet.toArray(new String[dbLoadAttributesCpSoftwareClusterMappingSet.size()])));
          }
          
          List<Pair<Long,ICpSoftwareClusterMappingSet>> referencedIds = new ArrayList<Pair<Long,ICpSoftwareClusterMappingSet>>();
          CpSoftwareClusterMappingSet.dbClassLoadCpSoftwareClusterMappingSet(m_tresosDB, 
                                                                                          query, 
                                                                                          dbLoadAttributesCpSoftwareClusterMappingSet, 
                                                                                          recurse,
                                                                                          referencedIds);
      
          m_cpSoftwareClusterMappingSet = null;
          
          boolean isDbClassLoadSwcToApplicationPartitionMapping = false;
          
          for(Pair<Long,ICpSoftwareClusterMappingSet> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcToApplicationPartitionMapping other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            
            if(other == null && !isDbClassLoadSwcToApplicationPartitionMapping) { 
              dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, false);
              isDbClassLoadSwcToApplicationPartitionMapping = true;
              // retry
              other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            }
            
            if(other instanceof SwcToApplicationPartitionMapping) {
              ((SwcToApplicationPartitionMapping)other).m_cpSoftwareClusterMappingSet = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 3);
          clearShortNameCache();
    
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveCpSoftwareClusterMappingSet(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_cpSoftwareClusterMappingSet != null) {
      dbSetCpSoftwareClusterMappingSet(m_cpSoftwareClusterMappingSet, ref);
    }
  }
  

  /**
   * The third possible parent, handled like the other two.
   */
  private ISwComponentMappingConstraints m_swComponentMappingConstraints = null;

  protected void setSwComponentMappingConstraints_(ISwComponentMappingConstraints swComponentMappingConstraints) {
    setSwComponentMappingConstraints(swComponentMappingConstraints); // for write access
  }
  
  protected SwComponentMappingConstraints getSwComponentMappingConstraints_() {
    dbLoadSwComponentMappingConstraints(false);
    return (SwComponentMappingConstraints)m_swComponentMappingConstraints; // for internal use
  }
  
  @Override
  public void setSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException {
    dbLoadSwComponentMappingConstraints(false);
    
    if(m_swComponentMappingConstraints == swComponentMappingConstraints) return;
    
    checkSetSwComponentMappingConstraints(swComponentMappingConstraints);
    
    nonRecursiveSetSwComponentMappingConstraints(swComponentMappingConstraints);
  }

  /**
   * Mirrors the other parent setters: it leaves the old container, and null deletes the row and
   * detaches the entity.
   */
  public void nonRecursiveSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException
  {
    dbLoadSwComponentMappingConstraints(false);
    
    if(m_swComponentMappingConstraints == swComponentMappingConstraints) return;
    
    ISwComponentMappingConstraints old = m_swComponentMappingConstraints;
    
    if(old instanceof SwComponentMappingConstraints) {
      ((SwComponentMappingConstraints)old).nonRecursiveRemoveSwcToApplicationPartitionMapping(this);
    }
    
    if(swComponentMappingConstraints == null) {
      // Cleared before the delete so that the nested unset returns at once.
      m_swComponentMappingConstraints = null;
      dbUnsetSwComponentMappingConstraints(old);
      dbSetTresosDB(null);
    }
    
    m_swComponentMappingConstraints = swComponentMappingConstraints;
    
    if(m_swComponentMappingConstraints != null) {
      if(m_swComponentMappingConstraints instanceof SwComponentMappingConstraints) {
        ((SwComponentMappingConstraints)m_swComponentMappingConstraints).nonRecursiveAddSwcToApplicationPartitionMapping(this);
      }
      dbSetTresosDB(m_swComponentMappingConstraints.dbGetTresosDB());
      dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints);
    }
  }
  
  private void checkSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException
  {
    if(swComponentMappingConstraints == null) return; 

    if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if(dbGetTresosDB() != null && 
       swComponentMappingConstraints.dbGetTresosDB() != null && 
       dbGetTresosDB() != swComponentMappingConstraints.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllSwComponentMappingConstraints() throws TresosDBException
  {
    setSwComponentMappingConstraints((ISwComponentMappingConstraints)null);
  }
  
  @Override
  public ISwComponentMappingConstraints getSwComponentMappingConstraints() throws TresosDBException
  {
    dbLoadSwComponentMappingConstraints(false);
    return m_swComponentMappingConstraints;
  }
  
  @Override
  public ISwComponentMappingConstraints getValidSwComponentMappingConstraints() throws TresosDBException
  {
    if(!isSwComponentMappingConstraintsValid()) throw newInvalidQueryException("SwComponentMappingConstraints"); 
    return getSwComponentMappingConstraints();
  }
  
  @Override
  public boolean isSwComponentMappingConstraintsValid() throws TresosDBException
  {
    return getSwComponentMappingConstraints() != null;
  }
  
  @Override
  public boolean isSwComponentMappingConstraintsOptional() {
    return true;
  }
  
  private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints) throws TresosDBException
  {
    dbSetSwComponentMappingConstraints(swComponentMappingConstraints, DB_SAVE_BOTH);
  }
  
  private void dbSetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints, int ref) throws TresosDBException
  {
    // nothing is stored on this side
  }

  /**
   * Removing this parent deletes the entity as well.
   */
  private void dbUnsetSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints)
  {
    dbDelete();
  }

  /**
   * Loads the mapping-constraints link for every cached mapping, using cache slot 4.
   */
  protected void dbLoadSwComponentMappingConstraints(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized(accessor)
      {
        if(!recurse && cache.isLoaded(dbGetType(), 4)) return; // cached -> do not reload
        
        List<String> dbLoadAttributesSwComponentMappingConstraints = Arrays.asList(new String[] { "category", "uuid", "shortName", });
        
        PreparedStatement query = accessor.getPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSwComponentMappingConstraints");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement("SwcToApplicationPartitionMapping_dbLoadSwComponentMappingConstraints", 
                                                     accessor.createSelectIdsFromJoin("SYS2_SwComponentMappingConstraints", "ID", null, 
                                                                              "SYS2_SwcToApplicationPartitionMapping", "ID", "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID",
                                                                              dbLoadAttributesSwComponentMappingConstraints.toArray(new String[dbLoadAttributesSwComponentMappingConstraints.size()])));
          }
          
          List<Pair<Long,ISwComponentMappingConstraints>> referencedIds = new ArrayList<Pair<Long,ISwComponentMappingConstraints>>();
          SwComponentMappingConstraints.dbClassLoadSwComponentMappingConstraints(m_tresosDB, 
                                                                                          query, 
                                                                                          dbLoadAttributesSwComponentMappingConstraints, 
                                                                                          recurse,
                                                                                          referencedIds);
      
          m_swComponentMappingConstraints = null;
          
          boolean isDbClassLoadSwcToApplicationPartitionMapping = false;
          
          for(Pair<Long,ISwComponentMappingConstraints> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            ISwcToApplicationPartitionMapping other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            
            if(other == null && !isDbClassLoadSwcToApplicationPartitionMapping) { 
              dbClassLoadSwcToApplicationPartitionMapping(m_tresosDB, false);
              isDbClassLoadSwcToApplicationPartitionMapping = true;
              // retry
              other = (ISwcToApplicationPartitionMapping)cache.getEntity(dbGetType(), id);
            }
            
            if(other instanceof SwcToApplicationPartitionMapping) {
              ((SwcToApplicationPartitionMapping)other).m_swComponentMappingConstraints = referencedId.getLast();
            }
          }
          
          cache.setLoaded(dbGetType(), 4);
          clearShortNameCache();
    
        }
        catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveSwComponentMappingConstraints(int ref) throws TresosDBException
  {
    if(dbIsPersistent() && m_swComponentMappingConstraints != null) {
      dbSetSwComponentMappingConstraints(m_swComponentMappingConstraints, ref);
    }
  }
  
  /**
   * Returns a fixed list of six container types.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterMappingSet.class, ISwComponentMappingConstraints.class, ISystem.class, ISystemMapping.class });
  }
  
  /**
   * Each getter may trigger a lazy load. The first non-null of system mapping, cluster mapping set
   * and mapping constraints, checked in that order, is the parent.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    parent = (IClassEntity)getSystemMapping();
    if(parent != null) return parent;
    parent = (IClassEntity)getCpSoftwareClusterMappingSet();
    if(parent != null) return parent;
    parent = (IClassEntity)getSwComponentMappingConstraints();
    if(parent != null) return parent;
    
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    // Costs the same lazy loads as modelGetParent.
    return modelGetParent() != null;
  }
  
  /**
   * Creates an empty, unattached instance with a fresh UUID through the protected constructor.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new SwcToApplicationPartitionMapping();
  }
  
  /**
   * Only the currently linked component, compared by identity, gets a role name. Any other entity
   * yields null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {   
    if(entity instanceof IComponentInSystemInstanceRef) {
      if(getSwComponentPrototype() == entity) return "swComponentPrototype";
    }
    return null;
  }
    
  public boolean modelAcceptsChilds() 
  {
    return true;
  }
  
  /**
   * Built on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
    
  @Override
  public List<String> modelGetChildNames()
  {
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "swComponentPrototype" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
    
  /**
   * Holds at most one child: the component, if one is linked.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    IClassEntity swComponentPrototype = (IClassEntity)getSwComponentPrototype();
    if(swComponentPrototype != null) results.add(swComponentPrototype);
    return results;
  }
    
  /**
   * Unknown names throw with CODE_INVALID_TYPE instead of returning an empty list.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    IClassEntity other;
    
    switch(name)
    {
      case "swComponentPrototype":
        other = (IClassEntity)getSwComponentPrototype();
        if(other != null) results.add(other);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  
  /**
   * Adding a child replaces any previous component, because the slot holds a single value.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "swComponentPrototype":
        if(!(child instanceof IComponentInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        setSwComponentPrototype((IComponentInSystemInstanceRef)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * The passed child is only type-checked; whichever component is linked is removed.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      case "swComponentPrototype":
        if(!(child instanceof IComponentInSystemInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        setSwComponentPrototype((IComponentInSystemInstanceRef)null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
    
  /**
   * The component slot is single-valued, and the two methods below report it as neither splittable
   * nor ordered.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      case "swComponentPrototype":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
    
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      case "swComponentPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
    
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "swComponentPrototype":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }
  
  /**
   * A cached, unmodifiable list of reference names, built on the first call.
   */
  private static List<String> s_modelReferenceNames = null;
    
  /**
   * Has no default branch, so unknown names fall through the switch to the throw.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
      case "swComponentPrototype":
        return IComponentInSystemInstanceRef.class;
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "applicationPartition" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
    
  /**
   * getApplicationPartition is called twice here, and each call runs the lazy load and the
   * stale-reference check.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if(getApplicationPartition() != null) results.add((IClassEntity)getApplicationPartition());
    
    return results;
  } 
    
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch(name)
    {
      case "applicationPartition":
        if(getApplicationPartition() != null) results.add((IClassEntity)getApplicationPartition());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }
    
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "applicationPartition":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
    
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "applicationPartition":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
    
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "applicationPartition":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Replaces the current partition with ref after a type check.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "applicationPartition":
        if(!(ref instanceof IApplicationPartition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "ref is not derived from " + IApplicationPartition.class.getSimpleName());
        setApplicationPartition((IApplicationPartition)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Clears the partition regardless of which ref is passed.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "applicationPartition":
        if(!(ref instanceof IApplicationPartition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "ref is not derived from " + IApplicationPartition.class.getSimpleName());
        setApplicationPartition((IApplicationPartition)null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
    
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "applicationPartition":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * A cached attribute-name list. Its order category, uuid, shortName matches the column order
   * used by dbLoad and dbSave.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "applicationPartition":
        return IApplicationPartition.class;
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid attribute yields an empty list rather than null.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    
    switch(name)
    {
      case "category":
        if(isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if(isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if(isShortNameValid()) results.add(getShortName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  /**
   * Values appear in the fixed order category, uuid, shortName, with invalid ones left out, so
   * positions shift when one is missing.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

    if(isCategoryValid()) results.add(getCategory());
    if(isUuidValid()) results.add(getUuid());
    if(isShortNameValid()) results.add(getShortName());
    
    return results;
  }
  
  /**
   * value is cast to String, so any other type fails with a ClassCastException.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * value is ignored, and the named attribute is marked invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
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
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * All three attributes are strings. Unknown names fall through the switch to the throw.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
      case "shortName":
        return java.lang.String.class;
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
  }
  
  /**
   * With an AbstractVerifier, runs the superclass checks and then the mapping-specific check,
   * recursing only into the contained component. A null or incompatible verifier only adds a
   * status entry, and only when status is non-null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
  {
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier)verifier).verifySwcToApplicationPartitionMapping(this, status);
      
      if(recursive && getSwComponentPrototype() != null) getSwComponentPrototype().verify(verifier, true, status);
    } else
    if(verifier == null) { 
      if(status != null)
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping"));
    } else {
      if(status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
                                                                         "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping"));
    }
  }
  
  /**
   * Looked up on every call, by the factory's model type and this entity's name.
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToApplicationPartitionMapping");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToApplicationPartitionMapping", attributeName);
  }

  /**
   * Unchanged names return at once, compared null-safely by identity or equals. Otherwise the
   * first non-null parent, in the order of modelGetParent, gets
   * renameSwcToApplicationPartitionMapping before the field changes, and both steps run while
   * holding the parent's monitor. A parent of an unexpected class throws. With no parent, or while
   * dbLoad runs, the name is stored directly.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException 
  {
    if(m_shortName == shortName ||
       (m_shortName != null && m_shortName.equals(shortName))) return;
    
    if(!m_dbLoop)
    {
      IEntity parent = getSystemMapping();
      if(parent != null) {
        if(!(parent instanceof SystemMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
        } 
        synchronized(parent) 
        { 
          ((SystemMapping)parent).renameSwcToApplicationPartitionMapping(this, shortName); 
          // The field changes only after the parent's rename call returns, so if that call throws,
          // the old name remains.
          super.setShortName(shortName);
        }
        return;
      }
      parent = getCpSoftwareClusterMappingSet();
      if(parent != null) {
        if(!(parent instanceof CpSoftwareClusterMappingSet)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + CpSoftwareClusterMappingSet.class.getSimpleName());
        } 
        synchronized(parent) 
        { 
          ((CpSoftwareClusterMappingSet)parent).renameSwcToApplicationPartitionMapping(this, shortName); 
          super.setShortName(shortName);
        }
        return;
      }
      parent = getSwComponentMappingConstraints();
      if(parent != null) {
        if(!(parent instanceof SwComponentMappingConstraints)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwComponentMappingConstraints.class.getSimpleName());
        } 
        synchronized(parent) 
        { 
          ((SwComponentMappingConstraints)parent).renameSwcToApplicationPartitionMapping(this, shortName); 
          super.setShortName(shortName);
        }
        return;
      }
    }
    
    super.setShortName(shortName);
  }
  
}
