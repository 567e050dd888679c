/*
 * Persists a model entity with three string attributes (shortName, category, uuid), an owning
 * runnable entity and two single-valued references, to a data element prototype and to an R-port
 * prototype, as a row of table SWC_DataReceivePoint. Static loaders run a prepared query and reuse
 * instances held in the accessor's persistent entity cache. Each reference is loaded lazily for
 * all cached instances at once, and a per-slot loaded flag in that cache stops repeat queries.
 * Setters check that both sides share one TresosDB and write foreign-key columns at once for
 * persistent entities, while dbSave inserts or updates the row inside a transaction. SQL failures
 * are mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Combines the inherited identifiable attributes with the persistence contract (load, save and
 * delete by the database id m_dbId) and the generic model interface that reaches references and
 * attributes by name. The checks in dbLoad and dbSave treat an entity with m_dbId below zero, or
 * with no TresosDB, as not yet stored.
 */
public class DataReceivePoint
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IDataReceivePoint, IConstants, IModelElementNames
{
  /**
   * Used by newInstance. It leaves the short name unset and gives the entity a fresh random UUID,
   * so it has an identity before it is ever saved.
   */
  protected DataReceivePoint()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Assert rejects an empty short name before it is stored. No owner, database or reference is set
   * yet, so the overriding setShortName finds no owner and stores the name directly. The entity
   * stays transient until it is saved with a TresosDB.
   */
  public DataReceivePoint(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface type, whereas dbGetType returns the implementation class that
   * keys the entity cache and its loaded flags.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IDataReceivePoint.class;
  }
  
  public Class<?> dbGetType() {
    return DataReceivePoint.class;
  }
  

  /**
   * Binds to an existing row and reads its single attributes at once through a query of its own.
   * dbLoad throws if id is negative or tresosDB is null.
   */
  @Deprecated
  public DataReceivePoint(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  




  /**
   * Used when a caller's query has already positioned result on this entity's row. attributes
   * names the attribute columns, in order, after the leading ID column, so no second query is
   * issued.
   */
  @Deprecated
  public DataReceivePoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }
  

  /**
   * Skips the inherited handling when the database is unchanged. nonRecursiveSetRunnableEntity
   * calls this on every owner change, so the common same-database case costs nothing.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of SWC_DataReceivePoint. The id-selecting statement is registered under a
   * fixed name on first use and fetched from the accessor afterwards. No attribute list is passed,
   * so each instance not yet cached runs its own dbLoad query. The lazy reference loaders use this
   * to fill the cache before they match ids.
   */
  public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, boolean recurse) throws TresosDBException { DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DataReceivePoint_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DataReceivePoint_selectIds", accessor.createSelectIds("SWC_DataReceivePoint", "ID", null, null));
    }
    
    return dbClassLoadDataReceivePoint(tresosDB, selectIds, null, recurse);
  }
  
  public static IDataReceivePoint dbClassLoadDataReceivePoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Built and registered on every call rather than fetched first, then bound to the one
    // requested id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DataReceivePoint_selectClassById", accessor.createSelectRowById("SWC_DataReceivePoint", "ID", null, null));
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IDataReceivePoint> loadedClasses = dbClassLoadDataReceivePoint(tresosDB, selectClassById, null, recurse);
    // Returns null when the id could not be bound, no row matched or loading failed, since those
    // errors are queued rather than thrown. An entity already in the cache is returned as it is,
    // without rereading its row.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  

  public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDataReceivePoint(tresosDB, statement, attributes, recurse, null);
  }
  


  /**
   * Core loader behind the other overloads. It runs statement while holding the accessor lock and
   * turns each row into an entity through the cache. A LinkedHashSet keeps query order, and a
   * repeated id yields the existing instance only once. Query failures are queued and an empty or
   * partial set is returned. When recurse is true, references of each loaded entity are resolved
   * after the lock is released.
   */
  public static LinkedHashSet<IDataReceivePoint> dbClassLoadDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivePoint>> referingIds)
  {
    LinkedHashSet<IDataReceivePoint> classes = new LinkedHashSet();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null) {
          return classes;
        }
        
        // With referring ids requested, the last column of each row is read as the referring id.
        // For example, with ID, three attributes and that key, the column count is 5.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          IDataReceivePoint o = dbClassLoadCreateClassDataReceivePoint(tresosDB, result, attributes);
          // A row whose entity could not be built is skipped; the row factory has already queued
          // the error.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      
      // Runs outside the synchronized block. dbLoadReferenced takes the accessor lock again for
      // each association.
      if (recurse) {
        for (IDataReceivePoint o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Loads the same way as the set variant but keys entities by short name. Two rows with the same
   * short name keep only the later entity under that key, and LinkedHashMap leaves the key at its
   * first position. The recurse pass walks only the map's values, so a displaced entity gets no
   * reference load here.
   */
  public static LinkedHashMap<String, IDataReceivePoint> dbClassLoadIdentifiableDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDataReceivePoint(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IDataReceivePoint> dbClassLoadIdentifiableDataReceivePoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataReceivePoint>> referingIds)
  {
    LinkedHashMap<String, IDataReceivePoint> classes = new LinkedHashMap();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDataReceivePoint o = dbClassLoadCreateClassDataReceivePoint(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      
      if (recurse) {
        for (IDataReceivePoint o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Column 1 of the row holds the primary key. The cache is consulted first, so every id maps to
   * one instance. Only a miss constructs an entity, either from this row's attribute columns or,
   * with no attribute list, through a separate query. The new instance is then registered in the
   * cache.
   */
  private static IDataReceivePoint dbClassLoadCreateClassDataReceivePoint(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IDataReceivePoint o = (IDataReceivePoint)accessor.getPersistentEntityCache().getEntity(DataReceivePoint.class, id);
      if (o == null)
      {
        if (attributes == null)
        {
          o = new DataReceivePoint(tresosDB, id);
        }
        else
        {
          o = new DataReceivePoint(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  

  /**
   * Passing nulls makes dbLoad run its own select on m_dbId.
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  



  /**
   * Copies shortName, category and uuid from a row into the entity. Each column index is the
   * attribute's position in attributes plus 2: one for JDBC's 1-based numbering and one for the
   * leading ID column. For attributes {shortName, category, uuid}, category sits at position 1 and
   * is read from column 3. When the column metadata reports java.sql.Types.NULL, the attribute is
   * marked invalid instead of set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      
      // If either argument is missing, both are replaced by the default query and its fixed
      // attribute list.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("DataReceivePoint_selectClassSingleAttributes");
        String[] attrs = { "shortName", "category", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DataReceivePoint_selectClassSingleAttributes", accessor.createSelectRowById("SWC_DataReceivePoint", "ID", null, attrs));
          }
          

          // The fixed list matches the column order of the select created above, so the +2 offsets
          // below line up.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          
          result = accessor.executeQuery(stmnt);
          // next() moves to the single row. Without a row, the id no longer exists and false is
          // returned.
          if ((result == null) || (!result.next())) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        // While m_dbLoop is true, setShortName skips the owner rename and dbSave returns at once.
        // Values read from the database are therefore neither written back nor used to look up the
        // owner. The finally block resets the flag even when a read fails.
        m_dbLoop = true;
        int idx;
        

        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else
          setShortNameInvalid();
        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        

        // Only a result set opened here is closed. A caller's result stays open so the caller can
        // move to its next row.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      m_customAttributes = null;
    }
    
    return true;
  }
  




  /**
   * Resolves the owner and both references. Each call does nothing once its association is marked
   * loaded in the cache, unless a reload is forced elsewhere.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    dbLoadDataElementPrototype(false);
    
    dbLoadRPortPrototype(false);
  }
  



  /**
   * Saves only an entity already bound to a database and a row. A transient entity is left
   * untouched, so a new entity has to go through dbSave(TresosDB).
   */
  public void dbSave()
    throws TresosDBException
  {
    if ((m_tresosDB != null) && (m_dbId >= 0L))
      dbSave(null, DB_SAVE_BOTH);
  }
  



  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  










  /**
   * refs selects what is written. DB_SAVE_ASSOCIATIONS alone writes only the reference columns of
   * an existing row. Other values give a transient entity a new row, plus its references when the
   * associations bit is set, and update the three attributes of a persistent one. The method
   * returns at once while loading. An entity already saved to one TresosDB cannot be saved to
   * another.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop)
      return;
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    

    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Passing a database to an entity that already has a row does nothing unless only associations
    // are requested. Attribute updates come from the no-argument dbSave, which passes null here.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    

    // A null argument reuses the bound database. Otherwise the entity is bound to the given one
    // before the owner check.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    // modelGetParent loads the owning runnable entity lazily. If there is an owner, it must belong
    // to the same database or the save throws.
    Object parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (((IEntity)parentEntity).dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Only a transaction opened here is committed or rolled back here. Inside a caller's
    // transaction, all writes join that transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
        
        dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L)
      {
        // Insert path. The three attributes are bound in declaration order, and invalid ones are
        // written as SQL NULL of type 12, java.sql.Types.VARCHAR.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DataReceivePoint_insertSingleAttributes", accessor.createInsertRow("SWC_DataReceivePoint", null, new String[] { "shortName", "category", "uuid" }));
          }
          

          if (isShortNameValid()) {
            insertSingleAttributes.setString(1, getShortName());
          } else
            insertSingleAttributes.setNull(1, 12);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else
            insertSingleAttributes.setNull(2, 12);
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else
            insertSingleAttributes.setNull(3, 12);
          // Exactly one inserted row is required. Otherwise the method returns without committing,
          // and the finally block rolls back a transaction it opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          

          // The generated key becomes m_dbId, which makes the entity persistent. Custom
          // attributes, the cache entry and the reference columns all depend on that id, so they
          // are written after it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        
        // References are written only after the row exists, because their writers update columns
        // of this row by m_dbId.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
          dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
          
          dbSaveRPortPrototype(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // Update path for an existing row. The WHERE clause's ID follows the three attributes, so
        // it binds at index 4.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DataReceivePoint_updateSingleAttributes", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] { "shortName", "category", "uuid" }));
          }
          


          if (isShortNameValid()) {
            updateSingleAttributes.setString(1, getShortName());
          } else
            updateSingleAttributes.setNull(1, 12);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else
            updateSingleAttributes.setNull(2, 12);
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else
            updateSingleAttributes.setNull(3, 12);
          updateSingleAttributes.setLong(4, m_dbId);
          
          // A count other than 1, for example 0 when the row has been deleted meanwhile, queues an
          // error. The transaction is left for the finally block to roll back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataReceivePoint"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Also runs after a commit. No transaction remains then, so nothing is rolled back.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Deletes a persistent entity. Both references are cleared first, which nulls their foreign-key
   * columns, and then the owner is detached. After that the row, the custom attributes and the
   * cache entry are removed, the database binding is dropped, and m_dbId becomes -1.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    
    unsetAllDataElementPrototype();
    
    unsetAllRPortPrototype();
    
    // Detaching a present owner calls dbUnsetRunnableEntity, which calls dbDelete again. That
    // inner call finds the owner already null, deletes the row and unbinds the entity, so the
    // outer call ends at the check below.
    unsetAllRunnableEntity();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataReceivePoint_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DataReceivePoint_removeSingleAttributes", accessor.deleteRowById("SWC_DataReceivePoint", "ID"));
        }
        

        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Runs after the delete attempt whether or not an error was queued, leaving the entity
    // detached and transient.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  

  /**
   * Owning runnable entity. dbLoadRunnableEntity fills it for every cached instance of this class
   * at once.
   */
  private IRunnableEntity m_runnableEntity = null;
  private IDataElementPrototype m_dataElementPrototype = null;
  private IRPortPrototype m_rPortPrototype = null;
  






  protected void setRunnableEntity_(IRunnableEntity runnableEntity)
  {
    setRunnableEntity(runnableEntity);
  }
  
  /**
   * The cast to the implementation type throws ClassCastException if the owner is some other
   * IRunnableEntity implementation.
   */
  protected RunnableEntity getRunnableEntity_()
  {
    dbLoadRunnableEntity(false);
    
    return (RunnableEntity)m_runnableEntity;
  }
  
  /**
   * Loads the stored owner first, so the equality check compares against the real value. The new
   * owner is then validated before both sides are updated.
   */
  public void setRunnableEntity(IRunnableEntity runnableEntity)
    throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    
    if (m_runnableEntity == runnableEntity) {
      return;
    }
    
    checkSetRunnableEntity(runnableEntity);
    
    nonRecursiveSetRunnableEntity(runnableEntity);
  }
  
  /**
   * Updates both sides without the validation. The old owner drops this entity from its list, and
   * a new owner adds it and lends it its TresosDB. Passing null deletes this entity from the
   * database through dbUnsetRunnableEntity, unbinds it, and leaves m_runnableEntity null.
   */
  public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbLoadRunnableEntity(false);
    
    if (m_runnableEntity == runnableEntity) {
      return;
    }
    
    IRunnableEntity old = m_runnableEntity;
    // Only the concrete RunnableEntity offers the non-recursive add and remove, so other
    // implementations are not told about the change.
    if ((old instanceof RunnableEntity)) {
      ((RunnableEntity)old).nonRecursiveRemoveDataReceivePoint(this);
    }
    
    if (runnableEntity == null) {
      m_runnableEntity = null;
      
      dbUnsetRunnableEntity(old);
      dbSetTresosDB(null);
    }
    
    m_runnableEntity = runnableEntity;
    
    if (m_runnableEntity != null) {
      if ((m_runnableEntity instanceof RunnableEntity)) {
        ((RunnableEntity)m_runnableEntity).nonRecursiveAddDataReceivePoint(this);
      }
      
      // The entity takes its owner's database. dbSetTresosDB returns early when that database is
      // already the same.
      dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
      
      dbSetRunnableEntity(m_runnableEntity);
    }
  }
  
  /**
   * Null passes. A persistent entity without an owner counts as a root and cannot be given one.
   * Otherwise the two sides must not be bound to different databases, while an unbound side is
   * accepted.
   */
  private void checkSetRunnableEntity(IRunnableEntity runnableEntity)
    throws TresosDBException
  {
    if (runnableEntity == null) {
      return;
    }
    
    if ((dbGetTresosDB() != null) && (!modelHasParent()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    

    if ((dbGetTresosDB() != null) && (runnableEntity.dbGetTresosDB() != null) && (dbGetTresosDB() != runnableEntity.dbGetTresosDB()))
    {

      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllRunnableEntity()
    throws TresosDBException
  {
    setRunnableEntity(null);
  }
  
  public IRunnableEntity getRunnableEntity() throws TresosDBException {
    dbLoadRunnableEntity(false);
    
    return m_runnableEntity;
  }
  
  public boolean isRunnableEntityValid() throws TresosDBException {
    return getRunnableEntity() != null;
  }
  
  public boolean isRunnableEntityOptional() {
    return false;
  }
  
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException
  {
    dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
  }
  
  /**
   * The body is empty, so dbSaveRunnableEntity and the set path issue no SQL for the owner link
   * from this class.
   */
  private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref)
    throws TresosDBException
  {}
  
  // Detaching from the owning runnable entity deletes this entity.
  private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity)
  {
    dbDelete();
  }
  
  /**
   * Fills m_runnableEntity for every cached entity of this class with one join query, not just for
   * this entity. Slot 0 of the cache's loaded flags marks this association, and recurse forces a
   * reload. The attribute list fixes the column layout for the owner's loader, and the first value
   * of each returned pair is read as this class's id.
   */
  protected void dbLoadRunnableEntity(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ((recurse) || (!cache.isLoaded(dbGetType(), 0)))
        {
          List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] { "shortName", "category", "uuid", "canBeInvokedConcurrently", "minimumStartInterval", "symbol" });
          

          PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbLoadRunnableEntity");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReceivePoint_dbLoadRunnableEntity", accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_DataReceivePoint", "ID", "RunnableEntity_DataReceivePoint_ID", dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
            }
            





            List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList();
            RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
            
            // Clears only this entity's field first, so it ends with no owner when no row names
            // it. Other instances keep their values unless a row matches them.
            m_runnableEntity = null;
            boolean isDbClassLoadDataReceivePoint = false;
            

            IDataReceivePoint other;
            
            for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
              long id = ((Long)referencedId.getFirst()).longValue();
              other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              // An unknown id triggers at most one full load of this class, after which the lookup
              // is retried; ids still missing are skipped. Example: rows naming ids 7 and 9, with
              // only 7 cached, load the whole class once and then find 9.
              if ((other == null) && (!isDbClassLoadDataReceivePoint)) {
                dbClassLoadDataReceivePoint(m_tresosDB, false);
                isDbClassLoadDataReceivePoint = true;
                other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              }
              

              if ((other instanceof DataReceivePoint)) {
                ((DataReceivePoint)other).m_runnableEntity = ((IRunnableEntity)referencedId.getLast());
              }
            }
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      return;
    }
  }
  
  /**
   * Applies only to a persistent entity with an owner, and the writer it calls has an empty body.
   */
  protected void dbSaveRunnableEntity(int ref) throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_runnableEntity != null)) {
      dbSetRunnableEntity(m_runnableEntity, ref);
    }
  }
  




  protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype)
  {
    setDataElementPrototype(dataElementPrototype);
  }
  
  /**
   * Like the public getter, but returns the implementation type after dropping a reference to an
   * entity that is no longer persistent.
   */
  protected DataElementPrototype getDataElementPrototype_()
  {
    dbLoadDataElementPrototype(false);
    
    checkDataElementPrototype();
    
    return (DataElementPrototype)m_dataElementPrototype;
  }
  
  /**
   * Loads the current reference, returns if it is unchanged, checks the database, nulls the old
   * column, and then writes the new one. For a transient entity only the field changes, and dbSave
   * writes the column later.
   */
  public void setDataElementPrototype(IDataElementPrototype dataElementPrototype)
    throws TresosDBException
  {
    dbLoadDataElementPrototype(false);
    
    if (m_dataElementPrototype == dataElementPrototype) {
      return;
    }
    
    checkSetDataElementPrototype(dataElementPrototype);
    
    if (m_dataElementPrototype != null) {
      dbUnsetDataElementPrototype(m_dataElementPrototype);
    }
    
    m_dataElementPrototype = dataElementPrototype;
    
    if (m_dataElementPrototype != null) {
      dbSetDataElementPrototype(m_dataElementPrototype);
    }
  }
  
  /**
   * Rejects only a reference bound to a different database. Null and unbound entities pass.
   */
  private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
  {
    if (dataElementPrototype == null) {
      return;
    }
    
    if ((dbGetTresosDB() != null) && (dataElementPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()))
    {

      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllDataElementPrototype()
    throws TresosDBException
  {
    setDataElementPrototype(null);
  }
  
  public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
    dbLoadDataElementPrototype(false);
    
    checkDataElementPrototype();
    
    return m_dataElementPrototype;
  }
  
  public boolean isDataElementPrototypeValid() throws TresosDBException {
    dbLoadDataElementPrototype(false);
    
    checkDataElementPrototype();
    
    return m_dataElementPrototype != null;
  }
  
  public boolean isDataElementPrototypeOptional() {
    return false;
  }
  
  /**
   * When a persistent entity refers to one that has lost its row, the reference is cleared, which
   * also nulls this row's column.
   */
  private void checkDataElementPrototype() throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_dataElementPrototype != null) && (!m_dataElementPrototype.dbIsPersistent())) {
      setDataElementPrototype(null);
    }
  }
  
  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException
  {
    dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
  }
  


  /**
   * Set once the foreign-key column is known to hold the current reference, either by a write or
   * by a load. It stops repeated saves from rewriting the column and lets the unset path skip its
   * update when nothing was stored.
   */
  private boolean m_dbIsSetDataElementPrototype = false;
  
  /**
   * Throws when the target has no row, because its id is the column value. The target id binds
   * first and this row's id second, matching the update's SET then WHERE order.
   */
  private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) { if (!dataElementPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivePoint", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
        }
        

        if (!m_dbIsSetDataElementPrototype) {
          long otherId = dataElementPrototype.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetDataElementPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReceivePoint_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] { "DataReceivePoint_DataElementPrototype_ID" }));
            }
            


            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetDataElementPrototype = true;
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
  
  private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype)
  {
    if ((dbIsPersistent()) && (m_dbIsSetDataElementPrototype)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetDataElementPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DataReceivePoint_dbSetDataElementPrototype", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] { "DataReceivePoint_DataElementPrototype_ID" }));
          }
          

          // Type 4 is java.sql.Types.INTEGER, so the column becomes SQL NULL.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even for a transient entity, so a later set after saving writes the column.
    m_dbIsSetDataElementPrototype = false;
  }
  
  /**
   * Same class-wide pattern as the owner loader, using cache slot 1 and a join on
   * DataReceivePoint_DataElementPrototype_ID. Each matched entity also gets its written flag set,
   * because the value came from its own column.
   */
  protected void dbLoadDataElementPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ((recurse) || (!cache.isLoaded(dbGetType(), 1)))
        {
          List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid", "isQueued" });
          


          PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbLoadDataElementPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReceivePoint_dbLoadDataElementPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_DataReceivePoint", "ID", "DataReceivePoint_DataElementPrototype_ID", dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
            }
            





            List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList();
            
            DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
            
            // Clears only this entity first, so it ends with no reference when its column names
            // none.
            m_dataElementPrototype = null;
            boolean isDbClassLoadDataReceivePoint = false;
            

            IDataReceivePoint other;
            
            for (Pair<Long, IDataElementPrototype> referencedId : referencedIds)
            {
              long id = ((Long)referencedId.getFirst()).longValue();
              other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              if ((other == null) && (!isDbClassLoadDataReceivePoint)) {
                dbClassLoadDataReceivePoint(m_tresosDB, false);
                isDbClassLoadDataReceivePoint = true;
                other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              }
              

              if ((other instanceof DataReceivePoint)) {
                ((DataReceivePoint)other).m_dataElementPrototype = ((IDataElementPrototype)referencedId.getLast());
                ((DataReceivePoint)other).m_dbIsSetDataElementPrototype = true;
              }
            }
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
      return;
    }
  }
  
  /**
   * Delegates to dbSetDataElementPrototype, which skips the update while the written flag is set,
   * so repeated saves of an unchanged reference issue no SQL.
   */
  protected void dbSaveDataElementPrototype(int ref) throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_dataElementPrototype != null)) {
      dbSetDataElementPrototype(m_dataElementPrototype, ref);
    }
  }
  



  protected void setRPortPrototype_(IRPortPrototype rPortPrototype)
  {
    setRPortPrototype(rPortPrototype);
  }
  
  protected RPortPrototype getRPortPrototype_()
  {
    dbLoadRPortPrototype(false);
    
    checkRPortPrototype();
    
    return (RPortPrototype)m_rPortPrototype;
  }
  
  /**
   * Mirrors setDataElementPrototype for the DataReceivePoint_RPortPrototype_ID column: load,
   * compare, check the database, null the old column, then write the new one when persistent.
   */
  public void setRPortPrototype(IRPortPrototype rPortPrototype)
    throws TresosDBException
  {
    dbLoadRPortPrototype(false);
    
    if (m_rPortPrototype == rPortPrototype) {
      return;
    }
    
    checkSetRPortPrototype(rPortPrototype);
    
    if (m_rPortPrototype != null) {
      dbUnsetRPortPrototype(m_rPortPrototype);
    }
    
    m_rPortPrototype = rPortPrototype;
    
    if (m_rPortPrototype != null) {
      dbSetRPortPrototype(m_rPortPrototype);
    }
  }
  
  /**
   * Null and unbound prototypes pass; only a prototype bound to another database is rejected.
   */
  private void checkSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
  {
    if (rPortPrototype == null) {
      return;
    }
    
    if ((dbGetTresosDB() != null) && (rPortPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != rPortPrototype.dbGetTresosDB()))
    {

      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllRPortPrototype()
    throws TresosDBException
  {
    setRPortPrototype(null);
  }
  
  public IRPortPrototype getRPortPrototype() throws TresosDBException {
    dbLoadRPortPrototype(false);
    
    checkRPortPrototype();
    
    return m_rPortPrototype;
  }
  
  public boolean isRPortPrototypeValid() throws TresosDBException {
    dbLoadRPortPrototype(false);
    
    checkRPortPrototype();
    
    return m_rPortPrototype != null;
  }
  
  public boolean isRPortPrototypeOptional() {
    return false;
  }
  
  /**
   * Clears a reference to an R-port prototype that no longer has a row, which also nulls this
   * row's column.
   */
  private void checkRPortPrototype() throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_rPortPrototype != null) && (!m_rPortPrototype.dbIsPersistent())) {
      setRPortPrototype(null);
    }
  }
  
  private void dbSetRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException
  {
    dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
  }
  


  /**
   * Written-state flag for the R-port column, with the same role as m_dbIsSetDataElementPrototype.
   */
  private boolean m_dbIsSetRPortPrototype = false;
  
  /**
   * Throws for a target without a row. Otherwise it binds the target id and then this row's id,
   * writing once per stored value.
   */
  private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) { if (!rPortPrototype.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataReceivePoint", "rPortPrototype", getNearestIdentifiableAsPath(), "IRPortPrototype"));
        }
        

        if (!m_dbIsSetRPortPrototype) {
          long otherId = rPortPrototype.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetRPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReceivePoint_dbSetRPortPrototype", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] { "DataReceivePoint_RPortPrototype_ID" }));
            }
            


            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetRPortPrototype = true;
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
  
  private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
  {
    if ((dbIsPersistent()) && (m_dbIsSetRPortPrototype)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbSetRPortPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DataReceivePoint_dbSetRPortPrototype", accessor.createUpdateRow("SWC_DataReceivePoint", "ID", null, new String[] { "DataReceivePoint_RPortPrototype_ID" }));
          }
          

          // Writes SQL NULL of type java.sql.Types.INTEGER into the R-port column of this row.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetRPortPrototype = false;
  }
  
  /**
   * Class-wide loader for R-port references on cache slot 2. Like the data element loader, it also
   * marks the column of each matched entity as written.
   */
  protected void dbLoadRPortPrototype(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ((recurse) || (!cache.isLoaded(dbGetType(), 2)))
        {
          List<String> dbLoadAttributesRPortPrototype = Arrays.asList(new String[] { "shortName", "category", "uuid" });
          


          PreparedStatement query = accessor.getPreparedStatement("DataReceivePoint_dbLoadRPortPrototype");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DataReceivePoint_dbLoadRPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DataReceivePoint", "ID", "DataReceivePoint_RPortPrototype_ID", dbLoadAttributesRPortPrototype.toArray(new String[dbLoadAttributesRPortPrototype.size()])));
            }
            





            List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList();
            
            RPortPrototype.dbClassLoadRPortPrototype(m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
            
            m_rPortPrototype = null;
            boolean isDbClassLoadDataReceivePoint = false;
            

            IDataReceivePoint other;
            
            for (Pair<Long, IRPortPrototype> referencedId : referencedIds)
            {
              long id = ((Long)referencedId.getFirst()).longValue();
              other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              if ((other == null) && (!isDbClassLoadDataReceivePoint)) {
                dbClassLoadDataReceivePoint(m_tresosDB, false);
                isDbClassLoadDataReceivePoint = true;
                other = (IDataReceivePoint)cache.getEntity(dbGetType(), id);
              }
              

              if ((other instanceof DataReceivePoint)) {
                ((DataReceivePoint)other).m_rPortPrototype = ((IRPortPrototype)referencedId.getLast());
                ((DataReceivePoint)other).m_dbIsSetRPortPrototype = true;
              }
            }
            cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
      return;
    }
  }
  
  /**
   * Skipped for a transient entity or a missing reference. dbSetRPortPrototype also skips a column
   * that is already written.
   */
  protected void dbSaveRPortPrototype(int ref) throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_rPortPrototype != null)) {
      dbSetRPortPrototype(m_rPortPrototype, ref);
    }
  }
  










  /**
   * Lists four parent interfaces, while modelGetParent reports only a runnable entity as parent.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class });
  }
  

  /**
   * Returns the owning runnable entity, loading it lazily. A free-standing entity returns null,
   * and modelHasParent is then false.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getRunnableEntity();
    if (parent != null) {
      return parent;
    }
    
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  public IClassEntity newInstance() {
    return new DataReceivePoint();
  }
  
  /**
   * Returns null for any argument.
   */
  public String modelGetName(IClassEntity entity) {
    return null;
  }
  

  /**
   * The entity has no containment children, so every child operation below fails as an unknown
   * type whatever the name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList();
  }
  
  public void modelAddChild(String name, IClassEntity child) {
    // With only a default branch, every name throws. A null name fails earlier, with
    // NullPointerException from hashCode.
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsSingleValueChild(String name) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildOrdered(String name) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on the first call of modelGetReferenceNames and handed out read-only after that.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch (name.hashCode()) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "dataElementPrototype", "rPortPrototype" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  /**
   * Order follows modelGetReferenceNames. Unset references are left out, so the list holds zero to
   * two entries.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList();
    if (getDataElementPrototype() != null) {
      results.add((IClassEntity)getDataElementPrototype());
    }
    if (getRPortPrototype() != null) {
      results.add((IClassEntity)getRPortPrototype());
    }
    
    return results;
  }
  
  /**
   * A switch on a null String throws NullPointerException before any case is tried.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList();
    switch (name) {
    case "dataElementPrototype": 
      if (getDataElementPrototype() != null) {
        results.add((IClassEntity)getDataElementPrototype());
      }
      break;
    case "rPortPrototype": 
      if (getRPortPrototype() != null) {
        results.add((IClassEntity)getRPortPrototype());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    case "dataElementPrototype": 
      return false;
    case "rPortPrototype": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  /**
   * Both references report true here and false for splittable and ordered. Unknown names throw in
   * each of these queries.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "dataElementPrototype": 
      return true;
    case "rPortPrototype": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "dataElementPrototype": 
      return false;
    case "rPortPrototype": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  /**
   * Both references are single-valued, so sorting is refused for them as well as for unknown
   * names.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name) {
    case "dataElementPrototype": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "rPortPrototype": 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

  /**
   * ref is type-checked before it replaces the current reference. A null ref fails the instanceof
   * test and throws, so clearing goes through modelRemoveReference.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "dataElementPrototype": 
      if (!(ref instanceof IDataElementPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
      }
      setDataElementPrototype((IDataElementPrototype)ref);
      break;
    case "rPortPrototype": 
      if (!(ref instanceof IRPortPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
      }
      setRPortPrototype((IRPortPrototype)ref);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * ref is only type-checked. Whatever reference is currently set is cleared, even when it is a
   * different entity than ref.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "dataElementPrototype": 
      if (!(ref instanceof IDataElementPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
      }
      
      setDataElementPrototype(null);
      break;
    case "rPortPrototype": 
      if (!(ref instanceof IRPortPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRPortPrototype.class.getSimpleName());
      }
      
      setRPortPrototype(null);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "dataElementPrototype": 
      return true;
    case "rPortPrototype": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  /**
   * Built on the first call of modelGetAttributeNames and handed out read-only after that.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "dataElementPrototype": 
      return IDataElementPrototype.class;
    case "rPortPrototype": 
      return IRPortPrototype.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  

  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
  

  /**
   * An invalid attribute yields an empty list rather than a null entry.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name) {
    case "shortName": 
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "category": 
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "uuid": 
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList();
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    
    return results;
  }
  
  /**
   * value is cast to String, so any other type fails with ClassCastException. shortName goes
   * through the overriding setter and may rename the entity within its owner.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
    case "shortName": 
      setShortName((String)value);
      break;
    case "category": 
      setCategory((String)value);
      break;
    case "uuid": 
      setUuid((String)value);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); }
  }
  
  /**
   * value is ignored, and the attribute is marked invalid. dbSave then writes it as SQL NULL.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
    case "shortName": 
      setShortNameInvalid();
      break;
    case "category": 
      setCategoryInvalid();
      break;
    case "uuid": 
      setUuidInvalid();
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * All three attributes are single-valued strings; unknown names throw here and in
   * modelGetAttributeType.
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
    case "shortName": 
      return true;
    case "category": 
      return true;
    case "uuid": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
    case "shortName": 
      return String.class;
    case "category": 
      return String.class;
    case "uuid": 
      return String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /**
   * Adds a not-supported status naming this class instead of checking anything. A null status
   * leaves no trace.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint"));
    }
  }
  

  /**
   * Looks up the definitions registered for the factory's current model type under the entity name
   * "DataReceivePoint".
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataReceivePoint");
  }
  


  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataReceivePoint", attributeName);
  }
  


  /**
   * Only an actual change is processed: two nulls, the same reference or equal strings return at
   * once. Outside loading, an owner must be a RunnableEntity. Under the owner's lock,
   * renameDataReceivePoint is called before the name is stored. During dbLoad the name is stored
   * directly, which avoids owner lookups while a row is being read.
   */
  public void setShortName(String shortName)
    throws TresosDBException
  {
    if ((m_shortName != shortName) && ((m_shortName == null) || (!m_shortName.equals(shortName))))
    {
      if (!m_dbLoop) {
        // Loads the owner lazily, which can run the class-wide owner query the first time.
        IEntity parent = getRunnableEntity();
        if (parent != null) {
          if (!(parent instanceof RunnableEntity)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + RunnableEntity.class.getSimpleName());
          }
          

          synchronized (parent) {
            ((RunnableEntity)parent).renameDataReceivePoint(this, shortName);
            super.setShortName(shortName);
          }
        } else {
          super.setShortName(shortName);
        }
      }
      else {
        super.setShortName(shortName);
      }
    }
  }
}
