/*
 * Stores one kind of atomic software component as a row of SWC_ComponentType and rebuilds it from
 * that row. It also exposes the component through a generic, name-driven model interface. The
 * static loaders run a prepared query while holding the accessor's lock. They map each row to an
 * instance chosen by the discriminator column, reuse cached instances, and can then load each
 * instance's referenced entities. dbLoad fills category, shortName and uuid from a row, dbSave
 * inserts or updates that row inside a transaction and saves ports and associations, and dbDelete
 * unsets relations before removing the row. Instance state is shared through m_tresosDB, m_dbId
 * (negative while not persistent) and m_dbLoop, which makes dbSave a no-op during loading.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServiceComponentType extends AbstractAtomicSoftwareComponentType
  implements IPersistentEntity, IIdentifiableClassEntity, IServiceComponentType, IConstants, IModelElementNames
{
  /**
   * Used by newInstance: gives the object a fresh random UUID but no short name, and it stays
   * non-persistent until dbSave assigns an id.
   */
  protected ServiceComponentType()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name through Assert.assertNotEmpty before anything is set. Each call
   * generates a new random UUID, so two objects built with the same name still differ by uuid.
   */
  public ServiceComponentType(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface rather than this implementation class, so type checks by callers
   * see IServiceComponentType.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IServiceComponentType.class;
  }

  
  /**
   * Resolved from the factory once, at class initialisation. The value is written into
   * ComponentType_Type on every insert and update, and dbLoad rejects any row whose column 2 holds
   * a different value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ServiceComponentType.class);
  
  
  /**
   * The row mapper finds this constructor reflectively by the exact parameter list (TresosDB,
   * long), so its signature must not change. It issues its own query through dbLoad.
   */
  @Deprecated 
  public ServiceComponentType(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Found reflectively by the signature (TresosDB, long, ResultSet, List) when a loader has
   * attribute names. It reads the row the result set is currently positioned on, so the caller
   * must not advance the cursor before construction.
   */
  @Deprecated 
  public ServiceComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  
  /**
   * Returns without delegating when the same database is passed again, so repeated attachment to
   * one database does no work.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);      
  }
  
  
  /**
   * The select-ids statement is built once and then reused by name from the accessor. Attributes
   * are null, so each new instance runs its own dbLoad query. Rows whose discriminator maps to a
   * class that does not implement IServiceComponentType are skipped by the row mapper.
   */
  public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("ServiceComponentType_selectIds");
    
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("ServiceComponentType_selectIds", accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
    }
    
    return dbClassLoadServiceComponentType(tresosDB, selectIds, null, recurse); 
  }

  
  /**
   * Returns the first loaded instance, or null when no row matched, when the id could not be bound
   * (error queued) or when the row's type does not match.
   */
  public static IServiceComponentType dbClassLoadServiceComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceComponentType_selectClassById", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IServiceComponentType> loadedClasses = dbClassLoadServiceComponentType(tresosDB, selectClassById, null, recurse);

    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  
  /**
   * Same as the five-argument loader with no list of referring ids.
   */
  public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadServiceComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Returns instances in query order, and a partial set when an error is queued instead of thrown.
   * Because the row mapper returns the cached instance for an id already known, two rows with the
   * same id add one set entry but two pairs to referingIds.
   */
  public static LinkedHashSet<IServiceComponentType> dbClassLoadServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceComponentType>> referingIds)
  {
    LinkedHashSet<IServiceComponentType> classes = new LinkedHashSet<IServiceComponentType>();


    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // Holding the accessor's monitor keeps query execution and row iteration from interleaving
      // with other code that locks the same accessor.
      synchronized (accessor)
      {
        ResultSet result = null;
        
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
          return classes;
  
        // The referring id is taken from the last column of the result. For example, with five
        // columns it is read from column 5. The -1 is never used, because it is set only when
        // referingIds is null.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next())
        {
          IServiceComponentType o = dbClassLoadCreateClassServiceComponentType(tresosDB, result, attributes);
          
          if (o == null)
            continue;
          
          classes.add(o); 
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IServiceComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      
      // Referenced entities are loaded after the result is closed and outside the lock, so these
      // nested queries do not run while this result set is still open.
      if (recurse)
      {
        for (IServiceComponentType o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
                   
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }


  
  
  /**
   * Same as the five-argument keyed loader with no list of referring ids.
   */
  public static LinkedHashMap<String, IServiceComponentType> dbClassLoadIdentifiableServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableServiceComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Works like the set-based loader but keys each instance by short name. A later row with an
   * equal short name replaces the earlier value while keeping the key's original position in the
   * LinkedHashMap.
   */
  public static LinkedHashMap<String, IServiceComponentType> dbClassLoadIdentifiableServiceComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceComponentType>> referingIds)
  {
    LinkedHashMap<String, IServiceComponentType> classes = new LinkedHashMap<String, IServiceComponentType>();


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
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null)
          return classes;
  
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        
        while(result.next())
        {
          IServiceComponentType o = dbClassLoadCreateClassServiceComponentType(tresosDB, result, attributes);
          
          if (o == null)
            continue;
          
          classes.put(o.getShortName(), o); 
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IServiceComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      
      if (recurse)
      {
        for (IServiceComponentType o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
                   
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
      
  /**
   * Expects the id in column 1 and the discriminator in column 2. The class to build comes from
   * the factory, so it may be any implementation of IServiceComponentType. Any reflective failure
   * becomes an IllegalStateException rather than a queued error.
   */
  private static IServiceComponentType dbClassLoadCreateClassServiceComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    IServiceComponentType o = null;
    
    try
    {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // Null makes the calling loader skip the row without any error.
      if ( (type == null) || !IServiceComponentType.class.isAssignableFrom(type))
        return null;

      // The cache is queried under AbstractComponentType.class rather than this class, and a hit
      // means no constructor runs and no row data is read.
      o = (IServiceComponentType) accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      
      if (o == null)
      {
        try
        {
          // Null attributes select the constructor that reloads by id. Otherwise the constructor
          // reads the current row directly.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
            o = (IServiceComponentType) c.newInstance(new Object[] { tresosDB, id });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IServiceComponentType) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          
          // Caching immediately means later rows or loads with the same id get this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    return o;
  }
  
  /**
   * Always runs a fresh single-row query for this id.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  
  /**
   * Requires a non-negative id and an attached database. If either result or attributes is null,
   * both are replaced by an own query over category, shortName and uuid. Returns false, with an
   * error queued where applicable, if the row is missing, has the wrong discriminator or cannot be
   * read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor)
    {
      boolean ownQuery = false;
      
      if (result == null || attributes == null)
      {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("ServiceComponentType_selectClassSingleAttributes");
        
        final String[] attrs = { "category", "shortName", "uuid" };
        
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("ServiceComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
          }
          
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          
          result = accessor.executeQuery(stmnt);
          
          // A missing row is reported only through the false return, with no queued error.
          if ( (result == null) || !result.next())
            return false;
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try
      {
        String discriminator = result.getString(2);
        // Compares with the exact discriminator of this class, so a row written for another
        // component type is refused here.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try
      {      
        // While this flag is set, dbSave returns immediately, so setter calls below cannot start a
        // save of a half-loaded object. The finally block clears it on every path.
        m_dbLoop = true;
        
        int idx;
        
        // Attribute columns start after id and discriminator, so the column is the list position
        // plus 3. With {category, shortName, uuid}, category is column 3, shortName column 4 and
        // uuid column 5. A name absent from the list gives -1 + 3 = 2.
        idx = attributes.indexOf("category") + 3;
        // The test uses the column type from the result metadata, not wasNull. A column typed
        // Types.NULL marks the attribute invalid instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        
        
        // Only a result set opened here is closed. A caller-supplied result stays open because the
        // caller is still iterating it.
        if (ownQuery)
        {
          
          result.close();
          
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      
      // Reached only after a successful load. A failed load leaves m_customAttributes unchanged.
      m_customAttributes = null;
      return true;
    }
  }
  
  
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
      dbLoadPort(false);
      dbLoadARPackage(false);
    dbLoadInternalBehavior(false);
  }
  
  /**
   * Does nothing for an object that is detached or not yet persistent. Otherwise it saves both row
   * and associations against the current database.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0)
      return;
    
    dbSave(null, DB_SAVE_BOTH);
  }


  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
       

  /**
   * refs is a bit mask and must contain at least one bit of DB_SAVE_BOTH. Passing a database for
   * an object already persistent there only repeats the association pass; any other refs returns
   * early. A transaction is opened only when none is active, and the finally block rolls back that
   * own transaction if an early return skipped the commit.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
      return;
    
    // An object persistent in one database cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB  && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    
    if ( (refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // Saving an already persistent object into a database, other than with refs == DB_SAVE_ASSOCIATIONS, does
    // nothing. Only the reference-saving pass is repeated.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    if (tresosDB != null)
    {
      m_tresosDB = tresosDB;
    }
    else
    {
      tresosDB = m_tresosDB;
    }
    
    // The parent, currently the owning package, must already belong to the target database, so
    // children cannot be stored before their container.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      // The association-only pass needs an existing id because the stored links point to this row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
          
          
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // Parameters are filled as 1 = discriminator, then 2..4 = category, shortName and uuid.
        // Each invalid attribute is written as SQL NULL VARCHAR, which dbLoad later turns back
        // into an invalid attribute.
        if (m_dbId < 0)  // is new object
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_insertSingleAttributes");

          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_insertSingleAttributes", accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", new String[] { "category", "shortName", "uuid" }));                      
            }
            
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            

            if (isCategoryValid())
            {
              insertSingleAttributes.setString(2, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }


            if (isShortNameValid())
            {
              insertSingleAttributes.setString(3, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }


            if (isUuidValid())
            {
              insertSingleAttributes.setString(4, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            
            // Anything other than exactly one inserted row queues an error and returns. The own
            // transaction is still open at that point, so the finally block rolls it back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            
            // The generated key becomes the id. From here on the object counts as persistent, so
            // later saves take the update path.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          // Custom attributes are saved after the id is known, since they belong to this row.
          dbSaveCustomAttributes();

          
          // Registered after the id is assigned so loaders that look this id up get this instance
          // instead of building a second one.
          accessor.getPersistentEntityCache().addEntity(this);
          
          // Port entities are stored before any association pass so that associations can refer to
          // rows that already exist.
          dbSavePort(DB_SAVE_ENTITY);
          
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          }
        }
        else  // object is in database
        {
          // The update path rewrites only this row's single attributes. It saves neither ports nor
          // associations, whatever refs contains.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_updateSingleAttributes");
          
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", new String[] { "category", "shortName", "uuid" }));                      
            }
            
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);


            if (isCategoryValid())
            {
              updateSingleAttributes.setString(2, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }


            if (isShortNameValid())
            {
              updateSingleAttributes.setString(3, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }


            if (isUuidValid())
            {
              updateSingleAttributes.setString(4, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }

            
            // Parameter 5 is the WHERE id. Parameters 1 to 4 follow the same order as on insert.
            updateSingleAttributes.setLong(5, m_dbId);
            
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));                  
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }

                


        
      }
      
      
      // A transaction owned by the caller is left open for the caller to commit.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // This branch fires only when this method opened the transaction and it is still active,
      // that is, after an early return or an exception.
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }

    
  /**
   * Unsets ports, internal behaviors and the package before touching the row. Custom attributes
   * are removed before the row itself. A failed row delete is queued, but the object is still
   * removed from the cache and detached with id -1 afterwards.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (dbIsPersistent() == false)
      return;
    
    unsetAllPort();
    unsetAllInternalBehavior();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false)
      return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();    
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceComponentType_removeSingleAttributes");
        
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("ServiceComponentType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType", "ID"));                      
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
    
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
   * Every instance uses the same factory singleton, which also supplies the model type for the
   * custom attribute lookups.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }


  
  /**
   * Lists IARPackage and IAUTOSAR as allowed parent types, while modelGetParent only consults the
   * package.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {


    return Arrays.asList(new Class[] 
    {

      IARPackage.class,
      IAUTOSAR.class 
    });


    

  }
  
  /**
   * The parent is the owning package, or null when none is set.
   */
  @Override
  public IClassEntity modelGetParent()
  {

    IClassEntity parent = (IClassEntity) getARPackage();

    if (parent != null)
      return parent;
    


    return null;

    

  }
  
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /**
   * Returns a blank, non-persistent object with its own random UUID and no short name.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new ServiceComponentType();
  }
  
  /**
   * Names the role "port" only for a port whose parent is this object. Any other entity gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IPortPrototype && entity.modelGetParent() == this )
      return "port";
    
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /**
   * Built on first use and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {


      List<String> modelChildNames = Arrays.asList(new String[] { 

        "port"
      });


      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  
  /**
   * Ports are the only containment children, so the result equals the values of getPorts_().
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
            
    

    results.addAll(getPorts_().values());
    

    
    return results;
  }
  
  /**
   * Every name-driven model method here throws TresosDBException with CODE_INVALID_TYPE for a name
   * it does not know, rather than returning empty.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
            
    switch (name)
    {
      

      case "port":
      {
        results.addAll(getPorts_().values());
        break;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  
  /**
   * Checks the child type before delegating, so a wrong type fails with a TresosDBException
   * instead of a ClassCastException.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      


      case "port":
      {
        if (!(child instanceof IPortPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        
        addPort((IPortPrototype) child);
        
        break;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      


      case "port":
      {
        if (!(child instanceof IPortPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        
        removePort((IPortPrototype) child);
        
        break;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Ports are multi-valued, which is why modelGetChilds returns a list rather than a single
   * element.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      

      
      case "port":
        return false;
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      

      
      case "port":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {     

      
      case "port":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * No child collection is ordered, so every name throws: "port" because it is unordered and
   * anything else because it is unknown.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      

      
      case "port":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Lazily filled by modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;

  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      


      case "port":
      {
        return IPortPrototype.class;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  /**
   * The only non-containment reference is "internalBehavior". The package appears as the parent,
   * not as a reference.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { 
        
      // Associations
      

      "internalBehavior"

      });
      
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    

    // The double cast through a raw Collection lets the behaviours be added to a list of
    // IClassEntity. Because of erasure, no element is checked at runtime.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
    

    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        
    switch (name)
    {
      
      // Associations
      

      case "internalBehavior":
      {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
        break;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }

  
  /**
   * The internal behaviour reference is not splittable, not marked as AUTOSAR original, not
   * ordered and not single-valued, as the following methods also return.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      // Associations
      

      
      case "internalBehavior":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      // Associations
      

      
      case "internalBehavior":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      // Associations
      

      
      case "internalBehavior":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  /**
   * Always throws, since the only reference is unordered and any other name is unknown.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      // Associations
      

      
      case "internalBehavior":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  /**
   * Validates the reference type, then delegates to addInternalBehavior. Unknown names are
   * reported as an unknown association.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      


      // Associations
      

      case "internalBehavior":
      {
        if (!(ref instanceof IInternalBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
        
        addInternalBehavior((IInternalBehavior) ref);
        
        break;
      }

      
    
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  /**
   * Mirrors modelAddReference, using removeInternalBehavior after the same type check.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      


      // Associations
      

      case "internalBehavior":
      {
        if (!(ref instanceof IInternalBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
        
        removeInternalBehavior((IInternalBehavior) ref);
        
        break;
      }

      
    
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      
      // Associations
      

      case "internalBehavior":
        return false;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  /**
   * Lazily filled by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      
      // Associations
      

      case "internalBehavior":
      {
        return IInternalBehavior.class;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Names are in the same order as the columns used by the load, insert and update statements.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { 
        
      // Attributes
      

      "category",

      "shortName",
      "uuid"

      });
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }

  
  
  /**
   * Yields an empty list for an invalid attribute and a one-element list for a valid one.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    
    switch (name)
    {
      
      // Attributes
      
      
      case "category":
      {
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
        
        break;
      }
      
      case "shortName":
      {
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
        
        break;
      }
      
      case "uuid":
      {
        if (isUuidValid())
        {
          results.add(getUuid());
        }
        
        break;
      }
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }

  
  
  /**
   * Values are returned without names, and invalid attributes are skipped, so positions shift. For
   * example, with category invalid the list is [shortName, uuid].
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    
    
    // Attributes
    
    
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    
    

    
    return results;
  }

  
  /**
   * Every attribute is single-valued, so "adding" overwrites the current value. A non-String value
   * fails at the cast with a ClassCastException.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      
      // Attributes
      
      
      case "category":
      {
        setCategory((String) value);
        break;
      }
      
      case "shortName":
      {
        setShortName((String) value);
        break;
      }
      
      case "uuid":
      {
        setUuid((String) value);
        break;
      }
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  
  /**
   * The value argument is ignored: the named attribute is marked invalid whatever is passed.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      
      // Attributes
      
      
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      
      // Attributes
      

      case "category":
        return true;

      case "shortName":
        return true;

      case "uuid":
        return true;

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  /**
   * All three attributes are typed String, matching the VARCHAR columns they are saved to.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      
      // Attributes
      

      case "category":
      {
        return String.class;
      }

      case "shortName":
      {
        return String.class;
      }

      case "uuid":
      {
        return String.class;
      }

      

      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Only an AbstractVerifier runs checks: first the inherited ones, then the type-specific one. A
   * null or foreign verifier only adds a status entry, and a null status is tolerated in those two
   * branches.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if(verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyServiceComponentType(this, status);
    }
    else if (verifier == null)
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ServiceComponentType"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ServiceComponentType"));
    }
  }

  
  /**
   * Definitions are looked up by the factory's model type together with the fixed entity name
   * "ServiceComponentType".
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceComponentType");
  }
  
  /**
   * Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to one
   * attribute name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceComponentType", attributeName);
  }
}
