package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of {@link IDiagnosticConnection}.
 */
public class DiagnosticConnection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticConnection, IConstants, IModelElementNames
{

  ///////////////////////////////////
  // static functions

  /**
   * Constructor for an empty entity.
   */
  protected DiagnosticConnection()
  {
    super();
    // Every new entity gets a random UUID. A later dbLoad replaces it with the stored value.
    setUuid(UUID.randomUUID().toString());
  }

  
  public DiagnosticConnection(String shortName)
  {
    super();
    // A null or empty short name fails the assertion before anything is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  

  ///////////////////////////////////
  // methods for IEntity

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
   */
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public interface. dbGetType returns the implementation class, and that class is
    // what keys the cache and its loaded slots.
    return IDiagnosticConnection.class;
  }

  /**
   * @see IPersistentEntity#dbGetType()
   */
  public Class<?> dbGetType()
  {
    return DiagnosticConnection.class;
  }


  ///////////////////////////////////
  // methods for IPersistentEntity/IIdentifiableEntity

  /**
   * Constructor for an existing entity in the database.
   */
  @Deprecated
  public DiagnosticConnection(TresosDB tresosDB, long id)
  {
    super();
    // Set before dbLoad, which throws code 3 without them.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor for an existing entity in the database.
   */
  @Deprecated
  public DiagnosticConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * @see IPersistentEntity#dbSetTresosDB(TresosDB)
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // dbSetTresosDB is not called at loading time, because tresosDB is set by constructor
    // do not perform unneccessary work in this case
    if (m_tresosDB == tresosDB)
    {
      // The loader constructors assign m_tresosDB directly, so passing the same TresosDB again
      // does nothing.
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load the constraint DiagnosticConnection from database.
   * @param tresosDB The TresosDB to use
   * @param recurse True if referenced entities should be loaded, too.
   * @throws TresosDBException If the mode or tresosDB is invalid 
   */
  public static LinkedHashSet<IDiagnosticConnection> dbClassLoadDiagnosticConnection(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    // Loads every row of the table. Each entity not yet cached then queries its own attributes.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticConnection_selectIds");
    if (selectIds == null)
    {
      // Built once per accessor and then reused by name. With a null attribute list, every entity
      // not yet cached loads its own attributes by ID.
      selectIds = accessor.createPreparedStatement("DiagnosticConnection_selectIds", accessor.createSelectIds("SYS2_DiagnosticConnection", "ID", null, null));
    }
    // no additional surrounding check necessary here
    return DiagnosticConnection.dbClassLoadDiagnosticConnection(tresosDB, selectIds, null, recurse);
  } // dbClassLoadDiagnosticConnection

  /**
   * Load the constraint DiagnosticConnection from database.
   * @param tresosDB The TresosDB to use
   * @param id The id of the constraint to load
   * @param recurse True if referenced entities should be loaded, too.
   * @throws TresosDBException If the mode or tresosDB is invalid 
   */
  public static IDiagnosticConnection dbClassLoadDiagnosticConnection(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticConnection_selectClassById",
        accessor.createSelectRowById("SYS2_DiagnosticConnection", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // no additional surrounding check necessary here
    LinkedHashSet<IDiagnosticConnection> loadedClasses = DiagnosticConnection.dbClassLoadDiagnosticConnection(tresosDB, selectClassById, null, recurse);

    // null both when binding the ID fails and when no row exists.
    return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
  } // DiagnosticConnection.dbClassLoadDiagnosticConnection


  /**
   * Loads all constraint DiagnosticConnection from the database defined by the 
   * statement.
   * 
   * It is up to the caller to ensure that the statement is valid and gets the columns in the same order 
   * as defined in <code>attributes</code>.
   * @param tresosDB The TresosDB to use
   * @param statement The statement
   * @param attributes Optional additional loadable attributes. The order must 
   *                   be the same as columns of the query
   * @param recurse If true, referenced entities are also loaded
   */
  public static LinkedHashSet<IDiagnosticConnection> dbClassLoadDiagnosticConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticConnection(tresosDB, statement, attributes, recurse, null);
  } // dbClassLoadDiagnosticConnection

  /**
   * Loads all constraint DiagnosticConnection from the database defined by the
   * statement. A reference to the result is stored in referingIds. 
   * 
   * It is up to the caller to ensure that the statement is valid and gets the columns in the same order 
   * as defined in <code>attributes</code>.
   * @param tresosDB The TresosDB to use
   * @param statement The statement
   * @param attributes Optional additional loadable attributes. The order must 
   *                   be the same as columns of the query
   * @param recurse If true, referenced entities are also loaded
   * @param referingIds A list for referencing entities
   */
  public static LinkedHashSet<IDiagnosticConnection> dbClassLoadDiagnosticConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IDiagnosticConnection>> referingIds)
  {
    LinkedHashSet<IDiagnosticConnection> classes = new LinkedHashSet<IDiagnosticConnection>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) // This ensures that load of collections are not interfered by other threads
      {
        // no problem here, if the transaction is already valid
        // it is the callers responsibility when to commit it
        
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e1)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          // A failed query queues an error and returns an empty set, never null. Apart from the
          // queued error, this looks the same as a query with no rows.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        
        // The referring ID is read from the last column, so it must be the final column of the
        // statement. For a row of ID, shortName and referring ID, column 3 is read. Without
        // referingIds the -1 is never used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;          
        // loop over the result and create from each row an entity
        while (result.next())
        {
          IDiagnosticConnection o = dbClassLoadCreateClassDiagnosticConnection(tresosDB, result, attributes);
          if (o == null)
          {
            // A row whose creation failed already has its error queued and is skipped.
            continue;
          }
          classes.add(o);
          if (referingIds != null)
          {
            // One pair is added per row. An entity referenced by several DiagnosticConnections
            // therefore appears in several pairs but only once in the returned set.
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded after the result set is closed and the lock is released.
      // Each dbLoadReferenced takes the accessor lock again for its own queries.
      if (recurse)
      {
        for (IDiagnosticConnection o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  } // dbClassLoadDiagnosticConnection

  /**
   * Load the constraint IdentifiableDiagnosticConnection from database into a LinkedHashMap (the key is the short name).
   * @param tresosDB The TresosDB to use
   * @param statement The statement
   * @param attributes Optional additional loadable attributes. The order must 
   *                   be the same as columns of the query
   * @param recurse If true, referenced entities are also loaded
   */
  public static LinkedHashMap<String, IDiagnosticConnection> dbClassLoadIdentifiableDiagnosticConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticConnection(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Load the constraint IdentifiableDiagnosticConnection from database into a LinkedHashMap (the key is the short name). A reference to the result is stored in referingIds. 
   * @param tresosDB The TresosDB to use
   * @param statement The statement
   * @param attributes Optional additional loadable attributes. The order must 
   *                   be the same as columns of the query
   * @param recurse If true, referenced entities are also loaded
   * @param referingIds A list for referencing entities
   */
  public static LinkedHashMap<String, IDiagnosticConnection> dbClassLoadIdentifiableDiagnosticConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, IDiagnosticConnection>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticConnection> classes = new LinkedHashMap<String, IDiagnosticConnection>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) // This ensures that load of collections are not interfered by other threads
      {
        // no problem here, if the transaction is already valid
        // it is the callers responsibility when to commit it
        
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
         catch (TresosDBException e1)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
   
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;          
        // loop over the result and create from each row an entity
        while (result.next())
        {
          IDiagnosticConnection o = dbClassLoadCreateClassDiagnosticConnection(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Keyed by short name. When two rows share a short name, the map keeps only the later
          // entity, while referingIds still gets both.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      } // synchronized (accessor)
      if (recurse)
      {
        for (IDiagnosticConnection o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  } // dbClassLoadIdentifiableDiagnosticConnection

  /**
   * Creates a class object from the result set (current row)
   */
  private static IDiagnosticConnection dbClassLoadCreateClassDiagnosticConnection(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Column 1 must be the entity ID for every statement passed to the loaders.
      long id = result.getLong(1); // 1 must be the id of the class 
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per ID. An instance that is already cached is returned as it
      // is, and this row does not refresh its attributes.
      IDiagnosticConnection o = (IDiagnosticConnection) accessor.getPersistentEntityCache().getEntity(DiagnosticConnection.class, id);
      // did we find it already?
      if (o == null)
      {
        // not found in cache
        if (attributes == null)
        {
          // Without an attribute list the constructor runs its own single-attribute query for this
          // ID.
          o = new DiagnosticConnection(tresosDB, id);
        }
        else
        {
          o = new DiagnosticConnection(tresosDB, id, result, attributes);
        }
        // Added to the cache only after the constructor has loaded the attributes.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  } // dbClassLoadCreateClassDiagnosticConnection


  /**
   * Loads the single attributes of this DiagnosticConnection from the database.
   * @throws TresosDBException
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Loads a DiagnosticConnection constraint into an existing DiagnosticConnection.
   * @param result A ResultSet with the data of the element, or null to query it
   * @param attributes Optional additional loadable attributes. The order must 
   *                   be the same as columns of the query
   * @throws TresosDBException if the id or the TresosDB is not set
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Both checks throw with code 3 before any lock is taken. The loader constructors therefore
    // set m_tresosDB and m_dbId before they call here.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) // This ensures that load of collections are not interfered by other threads
    {
      // no problem here, if the transaction is already valid
      // it is the callers responsibility when to commit it
      
      boolean ownQuery = false;
      // A caller's result set is used only together with its attribute list. If either one is
      // missing, this method runs its own query for the three single attributes by m_dbId and
      // later closes that result itself.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticConnection_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
          {
            // the statement does not exist, create it
            stmnt = accessor.createPreparedStatement("DiagnosticConnection_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_DiagnosticConnection", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this ID returns false and leaves the in-memory attributes as they were.
          if (result == null || result.next() == false)
          {
            // nothing retrieved...
            return false;
          }
        }
        catch (SQLException e1)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return false;
        }
        catch (TresosDBException e1)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return false;
        }
      }
      
      try
      {
        // m_dbLoop stays true while the setters below run. During that time setShortName does not
        // rename through the parent, and dbSave returns at once, so filling this entity from a row
        // never writes back. The finally block resets the flag even when reading a column throws.
        m_dbLoop = true;

        //////////////////////////////////////
        // ATTRIBUTES
        // set the attributes of this class
        int idx;
        // category
        idx = attributes.indexOf("category") + 2;
        // A column reported with type NULL marks the attribute invalid instead of setting a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        // uuid
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        // shortName
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        // close the result if this function opened it
        if (ownQuery)
        {
          result.close();
        }
      }
      catch (SQLException e1)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
    } // synchronized
    
    // Custom attributes held in memory are dropped only after a successful load. Every early false
    // return keeps them.
    m_customAttributes = null;
    
    return true;
  } // DiagnosticConnection.dbLoad(ResultSet, List<String>)

  /**
   * @see IPersistentEntity#dbLoadReferenced()
   */
  public void dbLoadReferenced() 
    throws TresosDBException
  {
    dbLoadFunctionalRequest(false);
    dbLoadResponseOnEvent(false);
    dbLoadPhysicalRequest(false);
    
    dbLoadPeriodicResponseUudt(false);
    
    dbLoadResponse(false);
    
    dbLoadARPackage(false);
    
  } // dbLoadReferenced
  
  
  /**
   * Save this class to the database. If it is not yet in the database
   * nothing is performed.
   * 
   * The tresosdb of the object must be set before and not changed.
   */
  public void dbSave()
    throws TresosDBException
  {
    // An entity that was never inserted is skipped here. dbSave(TresosDB) is needed to insert it.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  } // dbSave
  
  /**
   * Save this class to the database. If it is not yet in the database
   * it is inserted, otherwise the attributes are overwritten.
   *
   * @param tresosDB The TresosDB to use
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  } // dbSave
  
  /**
   * Save this class to the database. If it is not yet in the database
   * it is inserted, otherwise the attributes are overwritten. The update is controlled
   * by parameter refs, which specifies whether the entity references are updated.
   * 
   * Note that dbSave cannot check the type of the already persistent objects
   *
   * @param tresosDB The TresosDB to use
   * @param refs Bit mask of the saving behavior; must not be 0.
   * @throws TresosDBException if any error occurs 
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // A save reached while dbLoad is filling this entity is ignored.
    if (m_dbLoop)
    {
      return;
    }
    
    // An entity already stored in one TresosDB cannot be saved into a different one. Passing the
    // same TresosDB again is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      // if the old tresosDB is different from the given one 
      // we cannot save the element
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs is a bit mask. 3 saves the attributes and the associations and is the default of both
    // shorter overloads. 2 saves only the associations of an entity that is already persistent. A
    // value with neither bit 1 nor bit 2 set throws.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // With an explicit TresosDB and an already persistent entity, only refs == DB_SAVE_ASSOCIATIONS does any work.
    // refs 1 or 3 return without writing, so dbSave(db) on a stored entity changes nothing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      // do not store to the given tresosDB
      // since this object is already stored
      // and we do not want to store only the child objects
      return;
    }
    
    // if the tresosDB is not given take the object tresosDB
    // otherwise set the object tresosDB to the given one.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // the parent element should be part of the tresosDB
    IEntity parentEntity = (IEntity) this.modelGetParent();
    // The parent must already belong to the target TresosDB. An entity without a parent may be
    // saved on its own.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An open transaction decides ownership. Only a transaction begun here is committed here. One
    // that was already open is left for its owner to commit.
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
      {
        // Begin the transaction to start work
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS writes no attribute row, only association rows. It throws code 8 when the entity
      // was never inserted.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // only store down
        if (m_dbId < 0)
        {
          // the only condition for DOWN is that the object is already
          // persistent.
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveFunctionalRequest(DB_SAVE_ASSOCIATIONS);
        dbSaveResponseOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalRequest(DB_SAVE_ASSOCIATIONS);
        
        dbSavePeriodicResponseUudt(DB_SAVE_ASSOCIATIONS);
        
        dbSaveResponse(DB_SAVE_ASSOCIATIONS);
        
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
      }
      else if (m_dbId < 0)
      {
        // insert the basic attributes of the class
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticConnection_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticConnection_insertSingleAttributes",
                accessor.createInsertRow("SYS2_DiagnosticConnection", null, new String[] { "category", "uuid", "shortName" }));
          }
          // set the attributes
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(1, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(2, getUuid());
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
          // Exactly one inserted row counts as success. Anything else queues an error and returns,
          // and the finally block then rolls back an own transaction.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;  
          }
          // Assigned before the association saves below, which bind m_dbId as the ID column of
          // their rows.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        
        // add that entity to the cache, since it is now persistent
        accessor.getPersistentEntityCache().addEntity(this);
        // On insert, associations are written only when bit 2 is set. refs == DB_SAVE_ENTITY inserts the bare
        // row.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveFunctionalRequest(DB_SAVE_ASSOCIATIONS);
          dbSaveResponseOnEvent(DB_SAVE_ASSOCIATIONS);
          dbSavePhysicalRequest(DB_SAVE_ASSOCIATIONS);
          
          dbSavePeriodicResponseUudt(DB_SAVE_ASSOCIATIONS);
          
          dbSaveResponse(DB_SAVE_ASSOCIATIONS);
          
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          
        }
      }
      else
      {
        // update the basic attributes of the class
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticConnection_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticConnection_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] { "category", "uuid", "shortName" }));
          }
          // set the attributes
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(1, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(2, getUuid());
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
          updateSingleAttributes.setLong(4, m_dbId);
          // Parameter 4 is the ID of the row to update. If no row matches, an error is queued and
          // nothing is inserted.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DiagnosticConnection"));
            return;            
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // An own transaction is still open here only when the commit was skipped. That happens after
      // an early return on a failed insert or update, after an SQLException, or when a
      // TresosDBException propagates out of an association save. The work of this call is then
      // rolled back.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  } // DiagnosticConnection.dbSave
  
  /**
   * Deletes this DiagnosticConnection from the database. This operation cannot be undone.
   * All references of this object are also deleted from the database.
   * 
   * Use dbSave afterwards if you want to store that object again.
   * @throws TresosDBException if delete failed
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      // entity is not in database
      return;
    }
    // delete all ref2 objects of this class    
    unsetAllFunctionalRequest();
    unsetAllResponseOnEvent();
    unsetAllPhysicalRequest();
    
    unsetAllPeriodicResponseUudt();
    
    unsetAllResponse();
    
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // delete all custom attributes
    dbDeleteCustomAttributes();
    // delete the single attributes of this entity
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (!hasTransaction)
      {
        // Begin the transaction to start work
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("DiagnosticConnection_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          // the statement does not exist, create it
          removeSingleAttributes = accessor.createPreparedStatement(
              "DiagnosticConnection_removeSingleAttributes",
              accessor.deleteRowById("SYS2_DiagnosticConnection", "ID"));
        }
        // set the attributes
        removeSingleAttributes.setLong(1, m_dbId);
        // The row count is not checked, so a row that is already gone is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The cache entry, the TresosDB and the ID are cleared even when the delete only queued an
    // error. m_dbId -1 makes a later dbSave(TresosDB) insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  } // DiagnosticConnection.dbDelete

  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }


  
  //************************************
  //***     member variables         ***
  //************************************
  private LinkedHashSet<ITpConnectionIdent> m_functionalRequests = null;
  /**
   * Cache slots used by the dbLoad methods: 0 functionalRequests, 1 responseOnEvent, 2
   * physicalRequest, 3 periodicResponseUudts, 4 response, 5 aRPackage. The two sets stay null
   * until loaded or saved, and their loaders always leave a non-null set behind.
   */
  private ITpConnectionIdent m_responseOnEvent = null;
  private ITpConnectionIdent m_physicalRequest = null;
  private LinkedHashSet<IPduTriggering> m_periodicResponseUudts = null;
  private ITpConnectionIdent m_response = null;
  private IARPackage m_aRPackage = null;
  
  //************************************
  //***        functions             ***
  //************************************
  /**
   * Set parameter functionalRequests (implementation class constructor).
   * 
   * @param functionalRequests The new functional requests, may be 'null'.
   */
  protected void setFunctionalRequests_(final Set<ITpConnectionIdent> functionalRequests)
  {
    final Set<? extends ITpConnectionIdent> entities = getFunctionalRequests();
   
    // remove all existing elements
    if (entities != null)
    {
      for (ITpConnectionIdent entity : new ArrayList<ITpConnectionIdent>(entities))
      {
        removeFunctionalRequest(entity);
      }
    }
    
    // add new given elements
    if (functionalRequests != null)
    {
      for (ITpConnectionIdent entity : functionalRequests)
      {
        addFunctionalRequest(entity);
      }
    }
  } // setFunctionalRequests_
        
  /**
   * Get all FunctionalRequests. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected LinkedHashSet<TpConnectionIdent> getFunctionalRequests_()
  {
    dbLoadFunctionalRequest(false);
    checkFunctionalRequest();
    Object result = m_functionalRequests;
    return (LinkedHashSet<TpConnectionIdent>) result;
  } // getFunctionalRequests_
        
  //***        functions for functionalRequest             ***
  /**
   * Add an association instance of FunctionalRequest.
   *
   * @param functionalRequest Must not be 'null'.
   * @throws TresosDBException When the element cannot be added (e.g.: Element is in another TresosDB.)
   */
  public void addFunctionalRequest(ITpConnectionIdent functionalRequest)
    throws TresosDBException
  {
    Assert.assertNotNull("functionalRequest", functionalRequest);
    dbLoadFunctionalRequest(false);
    // The load first guarantees a non-null set. Adding an element that is already present does
    // nothing and skips the TresosDB check.
    if (m_functionalRequests.contains(functionalRequest))
    {
      // already added, so just return
      return;
    }
    // check if the functionalRequest can be accepted
    checkAddFunctionalRequest(functionalRequest);
    // add the functionalRequest
    m_functionalRequests.add(functionalRequest);
    // update the database entry
    dbSetFunctionalRequest(functionalRequest); 
  } // addFunctionalRequest
  
  /**
   * Checks preconditions before functionalRequest can be added as FunctionalRequest.
   * 
   * @param functionalRequest Must not be 'null'.
   * @throws TresosDBException
   */
  private void checkAddFunctionalRequest(ITpConnectionIdent functionalRequest) throws TresosDBException
  {
    if (dbGetTresosDB() != null && functionalRequest.dbGetTresosDB() != null && dbGetTresosDB() != functionalRequest.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkAddFunctionalRequest
  
  /**
   * Remove FunctionalRequest.
   * 
   * Removes the given functionalRequest from all current FunctionalRequest.
   * 
   * @param functionalRequest Must not be 'null'.
   * @throws TresosDBException
   */
  public void removeFunctionalRequest(ITpConnectionIdent functionalRequest)
    throws TresosDBException
  {
    Assert.assertNotNull("functionalRequest", functionalRequest);
    dbLoadFunctionalRequest(false);
    if (!m_functionalRequests.contains(functionalRequest))
    {
      // nothing to do
      return;
    }
    m_functionalRequests.remove(functionalRequest);
    dbUnsetFunctionalRequest(functionalRequest);
  } // removeFunctionalRequest
  
  /**
   * Remove all elements from FunctionalRequest.
   */
   protected void unsetAllFunctionalRequest()
     throws TresosDBException
   {
     // The field is cleared before the database call. The next access reloads it, or gets an empty
     // set if slot 0 is already marked. One delete by this ID removes every row, whatever the set
     // held.
     final Set<? extends ITpConnectionIdent> functionalRequests = m_functionalRequests;
     m_functionalRequests = null;
     dbUnsetFunctionalRequest(functionalRequests);
   } // unsetAllFunctionalRequest
  
  /**
   * Get all FunctionalRequest.
   * Referenced elements that are no longer persistent are removed.
   * 
   * @return a Collection containing all elements of functionalRequest
   */
  public Set<? extends ITpConnectionIdent> getFunctionalRequests() throws TresosDBException
  {
    dbLoadFunctionalRequest(false);
    // Every read also purges references to entities that are no longer persistent, both from the
    // set and from the database.
    checkFunctionalRequest();
    return Collections.unmodifiableSet(m_functionalRequests);
  } // getFunctionalRequests
  
  /**
   * Check all referenced elements if they are still in the database.
   * If some element cannot be reached, it is removed from the Collection.
   * 
   * @throws TresosDBException
   */
  private void checkFunctionalRequest() throws TresosDBException
  {
    // Only a persistent DiagnosticConnection purges. A transient one keeps references to deleted
    // entities.
    if (dbIsPersistent())
    {
      // invalid elements of the functionalRequest list
      Set<ITpConnectionIdent> dangling = null;
      for (ITpConnectionIdent functionalRequest : m_functionalRequests)
      {
        if (functionalRequest.dbIsPersistent() == false)
        {
          if (dangling == null)
          {
            dangling = new HashSet<ITpConnectionIdent>();
          }
          dangling.add(functionalRequest);
        }
      }
      // remove the dangling links
      if (dangling != null)
      {
        // The set drops exactly the collected elements. The database call binds only this entity's
        // ID and uses dangling just to update the tracking set.
        m_functionalRequests.removeAll(dangling);
        dbUnsetFunctionalRequests_Dangling(dangling);
      }
    }
  } // checkFunctionalRequest
        
  /**
   * Is FunctionalRequest optional?
   * @return Returns true
   */
  public boolean isFunctionalRequestOptional()
    {
      return true;
    }
  
  
  //***        functions for functionalRequest             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores functionalRequest as FunctionalRequest association in the database.
   * 
   * @param functionalRequest Must not be 'null'.
   * @see #dbUnsetFunctionalRequest(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetFunctionalRequest(ITpConnectionIdent functionalRequest)
    throws TresosDBException
  {
    dbSetFunctionalRequest(functionalRequest, DB_SAVE_BOTH);
  } // dbSetFunctionalRequest
  
  /**
   * Holds the functionalRequest elements that are already stored in the database.
   */
  private HashSet<ITpConnectionIdent> m_dbIsSetFunctionalRequests = new HashSet<ITpConnectionIdent>(4);
  
  /**
   * Stores functionalRequest as FunctionalRequest association in the database.
   * 
   * @param functionalRequest Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetFunctionalRequest(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetFunctionalRequest(ITpConnectionIdent functionalRequest, int ref)
    throws TresosDBException
  {
    // m_dbIsSetFunctionalRequests mirrors the rows already written for this ID, so a tracked
    // element never gets a second insert.
    if (dbIsPersistent())
    {
      // must be synchronized here, since m_dbIsSetFunctionalRequests should not be falsified
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // Throws code 8 when the target is not persistent. Database failures below are only
        // queued.
        if (functionalRequest.dbIsPersistent() == false)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnection", "functionalRequest", getNearestIdentifiableAsPath(), "ITpConnectionIdent"));
        }
        if (!m_dbIsSetFunctionalRequests.contains(functionalRequest))
        {
          // do not execute the statement, if it is already set
          long otherId = functionalRequest.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetFunctionalRequest");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement(
                      "DiagnosticConnection_dbSetFunctionalRequest",
                      accessor.createInsertRow("REF2_DiagnosticConnection_functionalRequest", null, new String[] {"ID", "DiagnosticConnection_FunctionalRequest_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Tracked only after the insert has run, so a failed insert is tried again on the next
            // save.
            m_dbIsSetFunctionalRequests.add(functionalRequest);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  } // dbSetFunctionalRequest
  
  /** Remove the reference to functionalRequest from FunctionalRequest. This is only done in the Database.
   * @param functionalRequest Must not be 'null'.
   */
  private void dbUnsetFunctionalRequest(ITpConnectionIdent functionalRequest)
  {
    // A row is deleted only when it is tracked as written. Either way the element leaves the
    // tracking set.
    if (dbIsPersistent() && functionalRequest.dbIsPersistent() && m_dbIsSetFunctionalRequests.contains(functionalRequest))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetFunctionalRequest");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbUnSetFunctionalRequest", 
                  accessor.deleteRowById2("REF2_DiagnosticConnection_functionalRequest", "ID", "DiagnosticConnection_FunctionalRequest_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, functionalRequest.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // mark that functionalRequest is no more set
    m_dbIsSetFunctionalRequests.remove(functionalRequest);
  } // dbUnsetFunctionalRequest
  
  /** Remove all dangling references from FunctionalRequest. This is only done in the Database.
   * @param dangling Must not be 'null'.
   */
  private void dbUnsetFunctionalRequests_Dangling(Set<ITpConnectionIdent> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetFunctionalRequests_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement(
                    "DiagnosticConnection_dbUnSetFunctionalRequests_Dangling",
                    accessor.deleteRowByExclusionSelect(
                        "REF2_DiagnosticConnection_functionalRequest", "ID", "DiagnosticConnection_FunctionalRequest_ID",
                        "SYS2_TpConnectionIdent", "ID"));
          }
          query.setLong(1, m_dbId);
          // Only this entity's ID is bound. The statement built from the join and target tables
          // decides which rows are removed.
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // if
    // mark that functionalRequests is no more set
    m_dbIsSetFunctionalRequests.removeAll(dangling);
  } // dbUnsetFunctionalRequests_Dangling
  
  /** Remove all references from FunctionalRequest. This is only done in the Database.
   * @param functionalRequests May be 'null'.
   */
  private void dbUnsetFunctionalRequest(Set<? extends ITpConnectionIdent> functionalRequests)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetAllFunctionalRequest");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbUnSetAllFunctionalRequest", 
                    accessor.deleteRowById("REF2_DiagnosticConnection_functionalRequest", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // mark that functionalRequests is no more set
    if (functionalRequests != null)
    {
      for (ITpConnectionIdent functionalRequest : functionalRequests)
      {
        // Tracking is cleared for each given element. With null nothing is cleared, but the delete
        // above still runs.
        m_dbIsSetFunctionalRequests.remove(functionalRequest);
      }
    }
  } // dbUnsetFunctionalRequest
  
  /**
   * Loads all FunctionalRequest associations of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadFunctionalRequest(boolean recurse)
  {
    // we only load the collection attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // Associations are loaded for the whole class at once. A marked slot 0 means every cached
        // DiagnosticConnection has already received its functional requests, so a non-recursive
        // call only needs a non-null set.
        if (cache.isLoaded(dbGetType(), 0))
        {
          if (recurse == false)
          {
            if (m_functionalRequests == null)
            {
              m_functionalRequests = new LinkedHashSet<ITpConnectionIdent>();
            }
            return;
          }
          // A recursive call rebuilds this instance's set from the database. The other instances
          // are not cleared first; rows are only added to what they already hold.
          m_functionalRequests = null;
        }

        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // shortName
        List<String> dbLoadAttributesFunctionalRequest = Arrays.asList(new String[]{ "shortName" });

        // The statement is unique, so it can be cached
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadFunctionalRequest");
        
        // The same attribute list goes into the statement and into the class loader, so the
        // selected columns and the loader's reading order agree.
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadFunctionalRequest",
                accessor.createSelectIdsFromJoin("SYS2_TpConnectionIdent", "ID", null,
                    "REF2_DiagnosticConnection_functionalRequest", "ID", "DiagnosticConnection_FunctionalRequest_ID",
                    dbLoadAttributesFunctionalRequest.toArray(new String[dbLoadAttributesFunctionalRequest.size()])));
          }

          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long, ITpConnectionIdent>>();
       
          // basic loading code for classes within reference
          TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesFunctionalRequest, recurse, referencedIds);
          
          // Each pair holds the ID of the referring DiagnosticConnection and the referenced
          // entity. A referring ID missing from the cache triggers at most one load of all
          // DiagnosticConnections. If the ID is still unknown after that, its pair is dropped.
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the functionalRequest to the right DiagnosticConnection
          for (Pair<Long, ITpConnectionIdent> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            if (other != null)
            {
              if (((DiagnosticConnection) other).m_functionalRequests == null)
              {
                 ((DiagnosticConnection) other).m_functionalRequests = new LinkedHashSet<ITpConnectionIdent>();
              }
              ((DiagnosticConnection) other).m_functionalRequests.add(referencedId.getLast());
              ((DiagnosticConnection) other).m_dbIsSetFunctionalRequests.add(referencedId.getLast());
            }
          }
          // The slot is marked only after every pair has been handed out. A TresosDBException
          // leaves it unmarked, so the next call queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      } // synchronized 
    }

    // the collection must be non null after loading
    if (m_functionalRequests == null)
    {
      m_functionalRequests = new LinkedHashSet<ITpConnectionIdent>();
    }
  } // dbLoadFunctionalRequest
        
  /** 
   * Save the associations of the instance to database (FunctionalRequest, down).
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSaveFunctionalRequest(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_functionalRequests != null)
      {
        for (ITpConnectionIdent o : m_functionalRequests)
        {
          dbSetFunctionalRequest(o, ref);
        }
      }
      else  // if the collection was not loaded, the collection is empty 
      {
        m_functionalRequests = new LinkedHashSet<ITpConnectionIdent>();
      }
    }
  } // dbSaveFunctionalRequest
        
  
  //***        functions for responseOnEvent             ***
  /**
   * Set parameter responseOnEvent (implementation class constructor).
   * 
   * @param responseOnEvent May be 'null'.
   */
  protected void setResponseOnEvent_(final ITpConnectionIdent responseOnEvent)
  {
    setResponseOnEvent(responseOnEvent);
  } // setResponseOnEvent_
        
  /**
   * Get the ResponseOnEvent. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected TpConnectionIdent getResponseOnEvent_()
  {
    dbLoadResponseOnEvent(false);
    checkResponseOnEvent();
    return (TpConnectionIdent) m_responseOnEvent;
  } // getResponseOnEvent_
        
  //***        functions for responseOnEvent             ***
  /**
   * Set an association instance of ResponseOnEvent.
   * @param responseOnEvent May be 'null' to remove the association.
   * @throws TresosDBException When the element cannot be set (e.g.: Element is in another TresosDB.)
   */
  public void setResponseOnEvent(ITpConnectionIdent responseOnEvent)
    throws TresosDBException
  {
    dbLoadResponseOnEvent(false);
    // Compared by identity, so setting the current value again writes nothing.
    if (m_responseOnEvent == responseOnEvent)
    {
      return;
    }
    
    checkSetResponseOnEvent(responseOnEvent);
      
    // The old column value is cleared before the new one is set. That resets
    // m_dbIsSetResponseOnEvent, so the update in dbSetResponseOnEvent runs.
    if (m_responseOnEvent != null)
    {
      dbUnsetResponseOnEvent(m_responseOnEvent);
    }
    m_responseOnEvent = responseOnEvent;
    if (m_responseOnEvent != null)
    {
      dbSetResponseOnEvent(m_responseOnEvent);
    }
  } // setResponseOnEvent
  
  /**
   * Checks preconditions before responseOnEvent can be set as ResponseOnEvent.
   * 
   * @param responseOnEvent May be 'null'.
   * @throws TresosDBException
   */
  private void checkSetResponseOnEvent(ITpConnectionIdent responseOnEvent) throws TresosDBException
  {
    if (responseOnEvent == null)
    {
      return;
    }
    
    if (dbGetTresosDB() != null && responseOnEvent.dbGetTresosDB() != null && dbGetTresosDB() != responseOnEvent.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkSetResponseOnEvent
  
  /**
   * Remove ResponseOnEvent.
   * @throws TresosDBException
   */
  protected void unsetAllResponseOnEvent()
    throws TresosDBException
  {
    setResponseOnEvent(null);
  } // unsetAllResponseOnEvent
  
  /**
   * Get the ResponseOnEvent.
   * 
   * @return returns the instance in the database of responseOnEvent or null if no one is in the database. If the referenced element is no longer persistent, the association is removed.
   */
  public ITpConnectionIdent getResponseOnEvent()
    throws TresosDBException
  {
    dbLoadResponseOnEvent(false);
    checkResponseOnEvent();
    return m_responseOnEvent;
  } // getResponseOnEvent
  
  /**
   * Return ResponseOnEvent if it is valid, otherwise throw an exception.
   * @return returns the instance in the database of responseOnEvent.
   * @throws TresosDBException If element is not valid.
   */
  public ITpConnectionIdent getValidResponseOnEvent()
    throws TresosDBException
  {
    if (isResponseOnEventValid() == false)
    {
      throw newInvalidQueryException("ResponseOnEvent");
    }
    return getResponseOnEvent();
  } // getValidResponseOnEvent
  
  /**
   * Return true if ResponseOnEvent is valid.
   * @return true if it is set, false otherwise.
   */
  public boolean isResponseOnEventValid()
    throws TresosDBException
  {
    dbLoadResponseOnEvent(false);
    checkResponseOnEvent();
    return m_responseOnEvent != null;
  } // isResponseOnEventValid
  
  /**
   * Is ResponseOnEvent optional?
   * @return Returns true
   */
  public boolean isResponseOnEventOptional()
    {
      return true;
    }
  
  
  /** 
   * Check the configured association of the element.
   * If the referenced ResponseOnEvent is no longer persistent, the association is removed.
   */
  private void checkResponseOnEvent()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_responseOnEvent != null && m_responseOnEvent.dbIsPersistent() == false)
      {
        // Goes through setResponseOnEvent, so the database column is cleared as well.
        setResponseOnEvent(null);
      }
    }
  } // checkResponseOnEvent
  
  
  //***        functions for responseOnEvent             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores responseOnEvent as ResponseOnEvent association in the database.
   * 
   * @param responseOnEvent Must not be 'null'.
   * @see #dbUnsetResponseOnEvent(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetResponseOnEvent(ITpConnectionIdent responseOnEvent)
    throws TresosDBException
  {
    dbSetResponseOnEvent(responseOnEvent, DB_SAVE_BOTH);
  } // dbSetResponseOnEvent
  
  /**
   * Holds true if responseOnEvent is stored in the database.
   */
  private boolean m_dbIsSetResponseOnEvent = false;

  /**
   * Stores responseOnEvent as ResponseOnEvent association in the database.
   * 
   * @param responseOnEvent Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetResponseOnEvent(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetResponseOnEvent(ITpConnectionIdent responseOnEvent, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // must be synchronized here, since m_dbIsSetResponseOnEvent should not be falsified
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if (responseOnEvent.dbIsPersistent() == false)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnection", "responseOnEvent", getNearestIdentifiableAsPath(), "ITpConnectionIdent"));
        }
            
        // if the object is already set, we do not need to do anything
        if (m_dbIsSetResponseOnEvent == false)
        {
          long otherId = responseOnEvent.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetResponseOnEvent");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement(
                      "DiagnosticConnection_dbSetResponseOnEvent", 
                      accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_ResponseOnEvent_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after the update has run, so a failed update is retried by the
            // next set or save.
            m_dbIsSetResponseOnEvent = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  } // dbSetResponseOnEvent
  
  /** Remove the reference from ResponseOnEvent. This is only done in the Database.
   * @param responseOnEvent Must not be 'null'.
   */
  private void dbUnsetResponseOnEvent(ITpConnectionIdent responseOnEvent)
  {
    if (dbIsPersistent() && m_dbIsSetResponseOnEvent)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // Reuses the statement cached under the set name. Both build the same update of this
        // column, and here it is bound to NULL.
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetResponseOnEvent");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbSetResponseOnEvent",
                    accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_ResponseOnEvent_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Cleared even for an entity that is not persistent, so the next set writes the column.
    m_dbIsSetResponseOnEvent = false;
  } // dbUnsetResponseOnEvent
  
  /**
   * Loads the ResponseOnEvent association of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadResponseOnEvent(boolean recurse)
  {
    // we only load the single attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // A recursive call always re-queries. Otherwise a marked slot 1 means every cached
        // instance already holds its value.
        if (recurse == false && cache.isLoaded(dbGetType(), 1))
        {
          // The object is already loaded, we do not need
          // to load from the database.
          return;
        }
          
        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // shortName
        List<String> dbLoadAttributesResponseOnEvent = Arrays.asList(new String[]{ "shortName" });

        // The statement is unique, so it can be cached
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadResponseOnEvent");
        
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadResponseOnEvent",
                accessor.createSelectIdsFromJoin("SYS2_TpConnectionIdent", "ID", null,
                    "SYS2_DiagnosticConnection", "ID", "DiagnosticConnection_ResponseOnEvent_ID",
                    dbLoadAttributesResponseOnEvent.toArray(new String[dbLoadAttributesResponseOnEvent.size()])));
          }

          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long, ITpConnectionIdent>>();
       
          // basic loading code for classes within reference
          TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesResponseOnEvent, recurse, referencedIds);
          
          // Reset before the pairs are handed out. If no row refers from this entity, it ends up
          // with no ResponseOnEvent. Other instances keep their value unless a row overwrites it.
          m_responseOnEvent = null;
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the responseOnEvent to the right DiagnosticConnection
          for (Pair<Long, ITpConnectionIdent> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            // instanceof also rejects null, so an ID that is still unknown after the full load is
            // skipped.
            if (other instanceof DiagnosticConnection)
            {
              ((DiagnosticConnection) other).m_responseOnEvent = referencedId.getLast();
              ((DiagnosticConnection) other).m_dbIsSetResponseOnEvent = true;
            }
          }
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
          
      } // synchronized
    }
  } // dbLoadResponseOnEvent
        
  /** 
   * Save the associations of the instance to database (responseOnEvent, down).
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSaveResponseOnEvent(int ref)
    throws TresosDBException
  {
    // An unset value writes nothing, so a column stored earlier is left as it is.
    if (dbIsPersistent() && m_responseOnEvent != null)
    {
      dbSetResponseOnEvent(m_responseOnEvent, ref);
    }
  } // dbSaveResponseOnEvent
        
  
  //***        functions for physicalRequest             ***
  /**
   * Set parameter physicalRequest (implementation class constructor).
   * 
   * @param physicalRequest May be 'null'.
   */
  protected void setPhysicalRequest_(final ITpConnectionIdent physicalRequest)
  {
    setPhysicalRequest(physicalRequest);
  } // setPhysicalRequest_
        
  /**
   * Get the PhysicalRequest. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected TpConnectionIdent getPhysicalRequest_()
  {
    dbLoadPhysicalRequest(false);
    checkPhysicalRequest();
    return (TpConnectionIdent) m_physicalRequest;
  } // getPhysicalRequest_
        
  //***        functions for physicalRequest             ***
  /**
   * Set an association instance of PhysicalRequest.
   * @param physicalRequest May be 'null' to remove the association.
   * @throws TresosDBException When the element cannot be set (e.g.: Element is in another TresosDB.)
   */
  public void setPhysicalRequest(ITpConnectionIdent physicalRequest)
    throws TresosDBException
  {
    dbLoadPhysicalRequest(false);
    // Same rules as ResponseOnEvent: compared by identity, the old column is cleared before the
    // new one is written, and cache slot 2 is used.
    if (m_physicalRequest == physicalRequest)
    {
      return;
    }
    
    checkSetPhysicalRequest(physicalRequest);
      
    if (m_physicalRequest != null)
    {
      dbUnsetPhysicalRequest(m_physicalRequest);
    }
    m_physicalRequest = physicalRequest;
    if (m_physicalRequest != null)
    {
      dbSetPhysicalRequest(m_physicalRequest);
    }
  } // setPhysicalRequest
  
  /**
   * Checks preconditions before physicalRequest can be set as PhysicalRequest.
   * 
   * @param physicalRequest May be 'null'.
   * @throws TresosDBException
   */
  private void checkSetPhysicalRequest(ITpConnectionIdent physicalRequest) throws TresosDBException
  {
    if (physicalRequest == null)
    {
      return;
    }
    
    if (dbGetTresosDB() != null && physicalRequest.dbGetTresosDB() != null && dbGetTresosDB() != physicalRequest.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkSetPhysicalRequest
  
  /**
   * Remove PhysicalRequest.
   * @throws TresosDBException
   */
  protected void unsetAllPhysicalRequest()
    throws TresosDBException
  {
    setPhysicalRequest(null);
  } // unsetAllPhysicalRequest
  
  /**
   * Get the PhysicalRequest.
   * 
   * @return returns the instance in the database of physicalRequest or null if no one is in the database. If the referenced element is no longer persistent, the association is removed.
   */
  public ITpConnectionIdent getPhysicalRequest()
    throws TresosDBException
  {
    dbLoadPhysicalRequest(false);
    checkPhysicalRequest();
    return m_physicalRequest;
  } // getPhysicalRequest
  
  /**
   * Return PhysicalRequest if it is valid, otherwise throw an exception.
   * @return returns the instance in the database of physicalRequest.
   * @throws TresosDBException If element is not valid.
   */
  public ITpConnectionIdent getValidPhysicalRequest()
    throws TresosDBException
  {
    if (isPhysicalRequestValid() == false)
    {
      throw newInvalidQueryException("PhysicalRequest");
    }
    return getPhysicalRequest();
  } // getValidPhysicalRequest
  
  /**
   * Return true if PhysicalRequest is valid.
   * @return true if it is set, false otherwise.
   */
  public boolean isPhysicalRequestValid()
    throws TresosDBException
  {
    dbLoadPhysicalRequest(false);
    checkPhysicalRequest();
    return m_physicalRequest != null;
  } // isPhysicalRequestValid
  
  /**
   * Is PhysicalRequest optional?
   * @return Returns true
   */
  public boolean isPhysicalRequestOptional()
    {
      return true;
    }
  
  
  /** 
   * Check the configured association of the element.
   * If the referenced PhysicalRequest is no longer persistent, the association is removed.
   */
  private void checkPhysicalRequest()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_physicalRequest != null && m_physicalRequest.dbIsPersistent() == false)
      {
        // Clears the database column too, through setPhysicalRequest.
        setPhysicalRequest(null);
      }
    }
  } // checkPhysicalRequest
  
  
  //***        functions for physicalRequest             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores physicalRequest as PhysicalRequest association in the database.
   * 
   * @param physicalRequest Must not be 'null'.
   * @see #dbUnsetPhysicalRequest(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetPhysicalRequest(ITpConnectionIdent physicalRequest)
    throws TresosDBException
  {
    dbSetPhysicalRequest(physicalRequest, DB_SAVE_BOTH);
  } // dbSetPhysicalRequest
  
  /**
   * Holds true if physicalRequest is stored in the database.
   */
  private boolean m_dbIsSetPhysicalRequest = false;

  /**
   * Stores physicalRequest as PhysicalRequest association in the database.
   * 
   * @param physicalRequest Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetPhysicalRequest(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetPhysicalRequest(ITpConnectionIdent physicalRequest, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // must be synchronized here, since m_dbIsSetPhysicalRequest should not be falsified
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if (physicalRequest.dbIsPersistent() == false)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnection", "physicalRequest", getNearestIdentifiableAsPath(), "ITpConnectionIdent"));
        }
            
        // if the object is already set, we do not need to do anything
        if (m_dbIsSetPhysicalRequest == false)
        {
          long otherId = physicalRequest.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetPhysicalRequest");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("DiagnosticConnection_dbSetPhysicalRequest",
                      accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_PhysicalRequest_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update has run.
            m_dbIsSetPhysicalRequest = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  } // dbSetPhysicalRequest
  
  /** Remove the reference from PhysicalRequest. This is only done in the Database.
   * @param physicalRequest Must not be 'null'.
   */
  private void dbUnsetPhysicalRequest(ITpConnectionIdent physicalRequest)
  {
    if (dbIsPersistent() && m_dbIsSetPhysicalRequest)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // Shares the statement cached under the set name. Both are the same update of this column,
        // here bound to NULL.
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetPhysicalRequest");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbSetPhysicalRequest",
                    accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_PhysicalRequest_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPhysicalRequest = false;
  } // dbUnsetPhysicalRequest
  
  /**
   * Loads the PhysicalRequest association of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadPhysicalRequest(boolean recurse)
  {
    // we only load the single attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // A recursive call always re-queries. Otherwise a marked slot 2 means every cached
        // instance already holds its value.
        if (recurse == false && cache.isLoaded(dbGetType(), 2))
        {
          // The object is already loaded, we do not need
          // to load from the database.
          return;
        }
          
        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // shortName
        List<String> dbLoadAttributesPhysicalRequest = Arrays.asList(new String[]{ "shortName" });

        // The statement is unique, so it can be cached
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadPhysicalRequest");
        
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadPhysicalRequest",
                accessor.createSelectIdsFromJoin("SYS2_TpConnectionIdent", "ID", null,
                    "SYS2_DiagnosticConnection", "ID", "DiagnosticConnection_PhysicalRequest_ID",
                    dbLoadAttributesPhysicalRequest.toArray(new String[dbLoadAttributesPhysicalRequest.size()])));
          }

          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long, ITpConnectionIdent>>();
       
          // basic loading code for classes within reference
          TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesPhysicalRequest, recurse, referencedIds);
          
          // Only this instance is reset before the pairs are handed out.
          m_physicalRequest = null;
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the physicalRequest to the right DiagnosticConnection
          for (Pair<Long, ITpConnectionIdent> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            // null for an ID still unknown after the full load is rejected here.
            if (other instanceof DiagnosticConnection)
            {
              ((DiagnosticConnection) other).m_physicalRequest = referencedId.getLast();
              ((DiagnosticConnection) other).m_dbIsSetPhysicalRequest = true;
            }
          }
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
          
      } // synchronized
    }
  } // dbLoadPhysicalRequest
        
  /** 
   * Save the associations of the instance to database (physicalRequest, down).
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSavePhysicalRequest(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && m_physicalRequest != null)
    {
      dbSetPhysicalRequest(m_physicalRequest, ref);
    }
  } // dbSavePhysicalRequest
        
  
  //***        functions for periodicResponseUudt             ***
  /**
   * Set parameter periodicResponseUudts (implementation class constructor).
   * 
   * @param periodicResponseUudts The new periodic response UUDTs, may be 'null'.
   */
  protected void setPeriodicResponseUudts_(final Set<IPduTriggering> periodicResponseUudts)
  {
    final Set<? extends IPduTriggering> entities = getPeriodicResponseUudts();
   
    // remove all existing elements
    if (entities != null)
    {
      for (IPduTriggering entity : new ArrayList<IPduTriggering>(entities))
      {
        removePeriodicResponseUudt(entity);
      }
    }
    
    // add new given elements
    if (periodicResponseUudts != null)
    {
      for (IPduTriggering entity : periodicResponseUudts)
      {
        addPeriodicResponseUudt(entity);
      }
    }
  } // setPeriodicResponseUudts_
        
  /**
   * Get all PeriodicResponseUudts. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected LinkedHashSet<PduTriggering> getPeriodicResponseUudts_()
  {
    dbLoadPeriodicResponseUudt(false);
    checkPeriodicResponseUudt();
    Object result = m_periodicResponseUudts;
    return (LinkedHashSet<PduTriggering>) result;
  } // getPeriodicResponseUudts_
        
  //***        functions for periodicResponseUudt             ***
  /**
   * Add an association instance of PeriodicResponseUudt.
   *
   * @param periodicResponseUudt Must not be 'null'.
   * @throws TresosDBException When the element cannot be added (e.g.: Element is in another TresosDB.)
   */
  public void addPeriodicResponseUudt(IPduTriggering periodicResponseUudt)
    throws TresosDBException
  {
    Assert.assertNotNull("periodicResponseUudt", periodicResponseUudt);
    dbLoadPeriodicResponseUudt(false);
    // The load guarantees a non-null set. A duplicate is a no-op and skips the TresosDB check.
    if (m_periodicResponseUudts.contains(periodicResponseUudt))
    {
      // already added, so just return
      return;
    }
    // check if the periodicResponseUudt can be accepted
    checkAddPeriodicResponseUudt(periodicResponseUudt);
    // add the periodicResponseUudt
    m_periodicResponseUudts.add(periodicResponseUudt);
    // update the database entry
    dbSetPeriodicResponseUudt(periodicResponseUudt); 
  } // addPeriodicResponseUudt
  
  /**
   * Checks preconditions before periodicResponseUudt can be added as PeriodicResponseUudt.
   * 
   * @param periodicResponseUudt Must not be 'null'.
   * @throws TresosDBException
   */
  private void checkAddPeriodicResponseUudt(IPduTriggering periodicResponseUudt) throws TresosDBException
  {
    if (dbGetTresosDB() != null && periodicResponseUudt.dbGetTresosDB() != null && dbGetTresosDB() != periodicResponseUudt.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkAddPeriodicResponseUudt
  
  /**
   * Remove PeriodicResponseUudt.
   * 
   * Removes the given periodicResponseUudt from all current PeriodicResponseUudt.
   * 
   * @param periodicResponseUudt Must not be 'null'.
   * @throws TresosDBException
   */
  public void removePeriodicResponseUudt(IPduTriggering periodicResponseUudt)
    throws TresosDBException
  {
    Assert.assertNotNull("periodicResponseUudt", periodicResponseUudt);
    dbLoadPeriodicResponseUudt(false);
    if (!m_periodicResponseUudts.contains(periodicResponseUudt))
    {
      // nothing to do
      return;
    }
    m_periodicResponseUudts.remove(periodicResponseUudt);
    dbUnsetPeriodicResponseUudt(periodicResponseUudt);
  } // removePeriodicResponseUudt
  
  /**
   * Remove all elements from PeriodicResponseUudt.
   */
   protected void unsetAllPeriodicResponseUudt()
     throws TresosDBException
   {
     // Cleared before the delete. One statement removes every row of this ID.
     final Set<? extends IPduTriggering> periodicResponseUudts = m_periodicResponseUudts;
     m_periodicResponseUudts = null;
     dbUnsetPeriodicResponseUudt(periodicResponseUudts);
   } // unsetAllPeriodicResponseUudt
  
  /**
   * Get all PeriodicResponseUudt.
   * Referenced elements that are no longer persistent are removed.
   * 
   * @return a Collection containing all elements of periodicResponseUudt
   */
  public Set<? extends IPduTriggering> getPeriodicResponseUudts() throws TresosDBException
  {
    dbLoadPeriodicResponseUudt(false);
    checkPeriodicResponseUudt();
    return Collections.unmodifiableSet(m_periodicResponseUudts);
  } // getPeriodicResponseUudts
  
  /**
   * Check all referenced elements if they are still in the database.
   * If some element cannot be reached, it is removed from the Collection.
   * 
   * @throws TresosDBException
   */
  private void checkPeriodicResponseUudt() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // invalid elements of the periodicResponseUudt list
      Set<IPduTriggering> dangling = null;
      // Only a persistent DiagnosticConnection purges references to entities that are no longer
      // persistent.
      for (IPduTriggering periodicResponseUudt : m_periodicResponseUudts)
      {
        if (periodicResponseUudt.dbIsPersistent() == false)
        {
          if (dangling == null)
          {
            dangling = new HashSet<IPduTriggering>();
          }
          dangling.add(periodicResponseUudt);
        }
      }
      // remove the dangling links
      if (dangling != null)
      {
        // The database call binds only this entity's ID. dangling is used just to update the
        // tracking set.
        m_periodicResponseUudts.removeAll(dangling);
        dbUnsetPeriodicResponseUudts_Dangling(dangling);
      }
    }
  } // checkPeriodicResponseUudt
        
  /**
   * Is PeriodicResponseUudt optional?
   * @return Returns true
   */
  public boolean isPeriodicResponseUudtOptional()
    {
      return true;
    }
  
  
  //***        functions for periodicResponseUudt             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores periodicResponseUudt as PeriodicResponseUudt association in the database.
   * 
   * @param periodicResponseUudt Must not be 'null'.
   * @see #dbUnsetPeriodicResponseUudt(IPduTriggering)
   * @throws TresosDBException
   */
  private void dbSetPeriodicResponseUudt(IPduTriggering periodicResponseUudt)
    throws TresosDBException
  {
    dbSetPeriodicResponseUudt(periodicResponseUudt, DB_SAVE_BOTH);
  } // dbSetPeriodicResponseUudt
  
  /**
   * Holds the periodicResponseUudt elements that are already stored in the database.
   */
  private HashSet<IPduTriggering> m_dbIsSetPeriodicResponseUudts = new HashSet<IPduTriggering>(4);
  
  /**
   * Stores periodicResponseUudt as PeriodicResponseUudt association in the database.
   * 
   * @param periodicResponseUudt Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetPeriodicResponseUudt(IPduTriggering)
   * @throws TresosDBException
   */
  private void dbSetPeriodicResponseUudt(IPduTriggering periodicResponseUudt, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // must be synchronized here, since m_dbIsSetPeriodicResponseUudts should not be falsified
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if (periodicResponseUudt.dbIsPersistent() == false)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnection", "periodicResponseUudt", getNearestIdentifiableAsPath(), "IPduTriggering"));
        }
        // A tracked element gets no second insert. It is tracked only after its insert has run.
        if (!m_dbIsSetPeriodicResponseUudts.contains(periodicResponseUudt))
        {
          // do not execute the statement, if it is already set
          long otherId = periodicResponseUudt.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetPeriodicResponseUudt");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement(
                      "DiagnosticConnection_dbSetPeriodicResponseUudt",
                      accessor.createInsertRow("REF2_DiagnosticConnection_periodicResponseUudt", null, new String[] {"ID", "DiagnosticConnection_PeriodicResponseUudt_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPeriodicResponseUudts.add(periodicResponseUudt);
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  } // dbSetPeriodicResponseUudt
  
  /** Remove the reference to periodicResponseUudt from PeriodicResponseUudt. This is only done in the Database.
   * @param periodicResponseUudt Must not be 'null'.
   */
  private void dbUnsetPeriodicResponseUudt(IPduTriggering periodicResponseUudt)
  {
    // The row is deleted only when it is tracked as written. The element leaves the tracking set
    // either way.
    if (dbIsPersistent() && periodicResponseUudt.dbIsPersistent() && m_dbIsSetPeriodicResponseUudts.contains(periodicResponseUudt))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetPeriodicResponseUudt");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbUnSetPeriodicResponseUudt", 
                  accessor.deleteRowById2("REF2_DiagnosticConnection_periodicResponseUudt", "ID", "DiagnosticConnection_PeriodicResponseUudt_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, periodicResponseUudt.dbGetId());
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // mark that periodicResponseUudt is no more set
    m_dbIsSetPeriodicResponseUudts.remove(periodicResponseUudt);
  } // dbUnsetPeriodicResponseUudt
  
  /** Remove all dangling references from PeriodicResponseUudt. This is only done in the Database.
   * @param dangling Must not be 'null'.
   */
  private void dbUnsetPeriodicResponseUudts_Dangling(Set<IPduTriggering> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetPeriodicResponseUudts_Dangling");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement(
                    "DiagnosticConnection_dbUnSetPeriodicResponseUudts_Dangling",
                    accessor.deleteRowByExclusionSelect(
                        "REF2_DiagnosticConnection_periodicResponseUudt", "ID", "DiagnosticConnection_PeriodicResponseUudt_ID",
                        "SYS2_PduTriggering", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // if
    // mark that periodicResponseUudts is no more set
    m_dbIsSetPeriodicResponseUudts.removeAll(dangling);
  } // dbUnsetPeriodicResponseUudts_Dangling
  
  /** Remove all references from PeriodicResponseUudt. This is only done in the Database.
   * @param periodicResponseUudts May be 'null'.
   */
  private void dbUnsetPeriodicResponseUudt(Set<? extends IPduTriggering> periodicResponseUudts)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbUnSetAllPeriodicResponseUudt");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbUnSetAllPeriodicResponseUudt", 
                    accessor.deleteRowById("REF2_DiagnosticConnection_periodicResponseUudt", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // mark that periodicResponseUudts is no more set
    if (periodicResponseUudts != null)
    {
      for (IPduTriggering periodicResponseUudt : periodicResponseUudts)
      {
        m_dbIsSetPeriodicResponseUudts.remove(periodicResponseUudt);
      }
    }
  } // dbUnsetPeriodicResponseUudt
  
  /**
   * Loads all PeriodicResponseUudt associations of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadPeriodicResponseUudt(boolean recurse)
  {
    // we only load the collection attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // A marked slot 3 means every cached instance already has its periodic response UUDTs. A
        // recursive call rebuilds this instance's set only.
        if (cache.isLoaded(dbGetType(), 3))
        {
          if (recurse == false)
          {
            if (m_periodicResponseUudts == null)
            {
              m_periodicResponseUudts = new LinkedHashSet<IPduTriggering>();
            }
            return;
          }
          m_periodicResponseUudts = null;
        }

        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // category
        // uuid
        // shortName
        List<String> dbLoadAttributesPeriodicResponseUudt = Arrays.asList(new String[]{ "category","uuid","shortName" });

        // The statement is unique, so it can be cached
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadPeriodicResponseUudt");
        
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadPeriodicResponseUudt",
                accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null,
                    "REF2_DiagnosticConnection_periodicResponseUudt", "ID", "DiagnosticConnection_PeriodicResponseUudt_ID",
                    dbLoadAttributesPeriodicResponseUudt.toArray(new String[dbLoadAttributesPeriodicResponseUudt.size()])));
          }

          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
       
          // basic loading code for classes within reference
          PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesPeriodicResponseUudt, recurse, referencedIds);
          
          // A referring ID missing from the cache triggers one load of all DiagnosticConnections.
          // An ID still unknown after that is dropped.
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the periodicResponseUudt to the right DiagnosticConnection
          for (Pair<Long, IPduTriggering> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            if (other != null)
            {
              if (((DiagnosticConnection) other).m_periodicResponseUudts == null)
              {
                 ((DiagnosticConnection) other).m_periodicResponseUudts = new LinkedHashSet<IPduTriggering>();
              }
              ((DiagnosticConnection) other).m_periodicResponseUudts.add(referencedId.getLast());
              ((DiagnosticConnection) other).m_dbIsSetPeriodicResponseUudts.add(referencedId.getLast());
            }
          }
          // Marked only after all pairs are handed out, so a failure leaves the slot open for
          // another query.
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      } // synchronized 
    }

    // the collection must be non null after loading
    if (m_periodicResponseUudts == null)
    {
      m_periodicResponseUudts = new LinkedHashSet<IPduTriggering>();
    }
  } // dbLoadPeriodicResponseUudt
        
  /** 
   * Save the associations of the instance to database (PeriodicResponseUudt, down).
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSavePeriodicResponseUudt(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_periodicResponseUudts != null)
      {
        for (IPduTriggering o : m_periodicResponseUudts)
        {
          dbSetPeriodicResponseUudt(o, ref);
        }
      }
      else  // if the collection was not loaded, the collection is empty 
      {
        m_periodicResponseUudts = new LinkedHashSet<IPduTriggering>();
      }
    }
  } // dbSavePeriodicResponseUudt
        
  
  //***        functions for response             ***
  /**
   * Set parameter response (implementation class constructor).
   * 
   * @param response May be 'null'.
   */
  protected void setResponse_(final ITpConnectionIdent response)
  {
    setResponse(response);
  } // setResponse_
        
  /**
   * Get the Response. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected TpConnectionIdent getResponse_()
  {
    dbLoadResponse(false);
    checkResponse();
    return (TpConnectionIdent) m_response;
  } // getResponse_
        
  //***        functions for response             ***
  /**
   * Set an association instance of Response.
   * @param response May be 'null' to remove the association.
   * @throws TresosDBException When the element cannot be set (e.g.: Element is in another TresosDB.)
   */
  public void setResponse(ITpConnectionIdent response)
    throws TresosDBException
  {
    dbLoadResponse(false);
    // Same rules as ResponseOnEvent: compared by identity, the old column is cleared first, and
    // cache slot 4 is used.
    if (m_response == response)
    {
      return;
    }
    
    checkSetResponse(response);
      
    if (m_response != null)
    {
      dbUnsetResponse(m_response);
    }
    m_response = response;
    if (m_response != null)
    {
      dbSetResponse(m_response);
    }
  } // setResponse
  
  /**
   * Checks preconditions before response can be set as Response.
   * 
   * @param response May be 'null'.
   * @throws TresosDBException
   */
  private void checkSetResponse(ITpConnectionIdent response) throws TresosDBException
  {
    if (response == null)
    {
      return;
    }
    
    if (dbGetTresosDB() != null && response.dbGetTresosDB() != null && dbGetTresosDB() != response.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkSetResponse
  
  /**
   * Remove Response.
   * @throws TresosDBException
   */
  protected void unsetAllResponse()
    throws TresosDBException
  {
    setResponse(null);
  } // unsetAllResponse
  
  /**
   * Get the Response.
   * 
   * @return returns the instance in the database of response or null if no one is in the database. If the referenced element is no longer persistent, the association is removed.
   */
  public ITpConnectionIdent getResponse()
    throws TresosDBException
  {
    dbLoadResponse(false);
    checkResponse();
    return m_response;
  } // getResponse
  
  /**
   * Return Response if it is valid, otherwise throw an exception.
   * @return returns the instance in the database of response.
   * @throws TresosDBException If element is not valid.
   */
  public ITpConnectionIdent getValidResponse()
    throws TresosDBException
  {
    if (isResponseValid() == false)
    {
      throw newInvalidQueryException("Response");
    }
    return getResponse();
  } // getValidResponse
  
  /**
   * Return true if Response is valid.
   * @return true if it is set, false otherwise.
   */
  public boolean isResponseValid()
    throws TresosDBException
  {
    dbLoadResponse(false);
    checkResponse();
    return m_response != null;
  } // isResponseValid
  
  /**
   * Is Response optional?
   * @return Returns true
   */
  public boolean isResponseOptional()
    {
      return true;
    }
  
  
  /** 
   * Check the configured association of the element.
   * If the referenced Response is no longer persistent, the association is removed.
   */
  private void checkResponse()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_response != null && m_response.dbIsPersistent() == false)
      {
        // Clears the database column too, through setResponse.
        setResponse(null);
      }
    }
  } // checkResponse
  
  
  //***        functions for response             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores response as Response association in the database.
   * 
   * @param response Must not be 'null'.
   * @see #dbUnsetResponse(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetResponse(ITpConnectionIdent response)
    throws TresosDBException
  {
    dbSetResponse(response, DB_SAVE_BOTH);
  } // dbSetResponse
  
  /**
   * Holds true if response is stored in the database.
   */
  private boolean m_dbIsSetResponse = false;

  /**
   * Stores response as Response association in the database.
   * 
   * @param response Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetResponse(ITpConnectionIdent)
   * @throws TresosDBException
   */
  private void dbSetResponse(ITpConnectionIdent response, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      // must be synchronized here, since m_dbIsSetResponse should not be falsified
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        if (response.dbIsPersistent() == false)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticConnection", "response", getNearestIdentifiableAsPath(), "ITpConnectionIdent"));
        }
            
        // if the object is already set, we do not need to do anything
        if (m_dbIsSetResponse == false)
        {
          long otherId = response.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetResponse");
          try
          {
            if (query == null)
            {
              query = accessor
                  .createPreparedStatement("DiagnosticConnection_dbSetResponse", 
                      accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_Response_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update has run.
            m_dbIsSetResponse = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  } // dbSetResponse
  
  /** Remove the reference from Response. This is only done in the Database.
   * @param response Must not be 'null'.
   */
  private void dbUnsetResponse(ITpConnectionIdent response)
  {
    if (dbIsPersistent() && m_dbIsSetResponse)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // Shares the statement cached under the set name. Both are the same update, here bound to
        // NULL.
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbSetResponse");
        try
        {
          if (query == null)
          {
            query = accessor
                .createPreparedStatement("DiagnosticConnection_dbSetResponse",
                    accessor.createUpdateRow("SYS2_DiagnosticConnection", "ID", null, new String[] {"DiagnosticConnection_Response_ID"}));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetResponse = false;
  } // dbUnsetResponse
  
  /**
   * Loads the Response association of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadResponse(boolean recurse)
  {
    // we only load the single attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // A recursive call always re-queries. Otherwise a marked slot 4 means every cached
        // instance already holds its value.
        if (recurse == false && cache.isLoaded(dbGetType(), 4))
        {
          // The object is already loaded, we do not need
          // to load from the database.
          return;
        }
          
        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // shortName
        List<String> dbLoadAttributesResponse = Arrays.asList(new String[]{ "shortName" });

        // The statement is unique, so it can be cached
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadResponse");
        
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadResponse",
                accessor.createSelectIdsFromJoin("SYS2_TpConnectionIdent", "ID", null,
                    "SYS2_DiagnosticConnection", "ID", "DiagnosticConnection_Response_ID",
                    dbLoadAttributesResponse.toArray(new String[dbLoadAttributesResponse.size()])));
          }

          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, ITpConnectionIdent>> referencedIds = new ArrayList<Pair<Long, ITpConnectionIdent>>();
       
          // basic loading code for classes within reference
          TpConnectionIdent.dbClassLoadTpConnectionIdent(m_tresosDB, query, dbLoadAttributesResponse, recurse, referencedIds);
          
          // Only this instance is reset before the pairs are handed out.
          m_response = null;
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the response to the right DiagnosticConnection
          for (Pair<Long, ITpConnectionIdent> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof DiagnosticConnection)
            {
              ((DiagnosticConnection) other).m_response = referencedId.getLast();
              ((DiagnosticConnection) other).m_dbIsSetResponse = true;
            }
          }
          cache.setLoaded(dbGetType(), 4);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
          
      } // synchronized
    }
  } // dbLoadResponse
        
  /** 
   * Save the associations of the instance to database (response, down).
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSaveResponse(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && m_response != null)
    {
      dbSetResponse(m_response, ref);
    }
  } // dbSaveResponse
        
  
  //***        functions for aRPackage             ***
  /**
   * Set parameter aRPackage (implementation class constructor).
   * 
   * @param aRPackage May be 'null'.
   */
  protected void setARPackage_(final IARPackage aRPackage)
  {
    setARPackage(aRPackage);
  } // setARPackage_
        
  /**
   * Get the ARPackage. You should never call
   * this function directly unless you know what you are doing!  
   */
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    return (ARPackage) m_aRPackage;
  } // getARPackage_
        
  //***        functions for aRPackage             ***
  /**
   * Set the parent ARPackage.
   * @param aRPackage May be 'null' to remove the parent.
   * @throws TresosDBException When the parent cannot be set (e.g.: Element is in another TresosDB.)
   */
  public void setARPackage(IARPackage aRPackage)
    throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
      return;
    }
    
    checkSetARPackage(aRPackage);
    
    // The root and cross-database checks run only on this path. A direct call to
    // nonRecursiveSetARPackage skips both.
    nonRecursiveSetARPackage(aRPackage);
  } // setARPackage
  
  public void nonRecursiveSetARPackage(IARPackage aRPackage)
    throws TresosDBException
  {
    // The lists of the old and the new parent change only through their nonRecursive methods.
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
      return;
    }
    
    IARPackage old = m_aRPackage;
    
    // remove this object (only down) from the old parent
    if (old instanceof ARPackage)
    {
      ((ARPackage) old).nonRecursiveRemoveDiagnosticConnection(this);
    }
    
    if (aRPackage == null)
    {
      // remove the connection from this field to the parent,
      // which deletes this entity from the database
      m_aRPackage = null;
      // Removing the parent deletes this entity and its association rows from the database, then
      // detaches it from the TresosDB. The object itself stays usable in memory.
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    
    m_aRPackage = aRPackage;
    if (m_aRPackage != null)
    {
      // add this object (only down) to the new parent
      if (m_aRPackage instanceof ARPackage)
      {
        ((ARPackage) m_aRPackage).nonRecursiveAddDiagnosticConnection(this);
      }
      // The child joins the TresosDB of its new parent.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      // dbSetARPackage has an empty body, so no row is written here.
      dbSetARPackage(m_aRPackage);
    }

  } // nonRecursiveSetARPackage
  
  /**
   * Checks preconditions before aRPackage can be set as ARPackage.
   * 
   * @param aRPackage May be 'null'.
   * @throws TresosDBException
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null)
    {
      return;
    }
    
    // An entity already stored without a parent counts as a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  } // checkSetARPackage
  
  /**
   * Remove ARPackage.
   * @throws TresosDBException
   */
  protected void unsetAllARPackage()
    throws TresosDBException
  {
    setARPackage(null);
  } // unsetAllARPackage
  
  /**
   * Get the ARPackage.
   * 
   * @return returns the instance in the database of aRPackage or null if no one is in the database.
   */
  public IARPackage getARPackage()
    throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  } // getARPackage
  
  /**
   * Return ARPackage if it is valid, otherwise throw an exception.
   * @return returns the instance in the database of aRPackage.
   * @throws TresosDBException If element is not valid.
   */
  public IARPackage getValidARPackage()
    throws TresosDBException
  {
    if (isARPackageValid() == false)
    {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  } // getValidARPackage
  
  /**
   * Return true if ARPackage is valid.
   * @return true if it is set, false otherwise.
   */
  public boolean isARPackageValid()
    throws TresosDBException
  {
    // Goes through getARPackage, so this may load the parent.
    return getARPackage() != null;
  } // isARPackageValid
  
  /**
   * Is ARPackage optional?
   * @return Returns true
   */
  public boolean isARPackageOptional()
    {
      return true;
    }
  
  
  //***        functions for aRPackage             ***
  //************************
  //***  Database Access ***
  //************************  
        
  /**
   * Stores aRPackage as parent in the database.
   * 
   * @param aRPackage Must not be 'null'.
   * @see #dbUnsetARPackage(IARPackage)
   * @throws TresosDBException
   */
  private void dbSetARPackage(IARPackage aRPackage)
    throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  } // dbSetARPackage
  
  /**
   * Stores aRPackage as parent in the database. Nothing needs to be stored here.
   * 
   * @param aRPackage Must not be 'null'.
   * @param ref Defines the same reference behavior as dbSave.
   * @see #dbUnsetARPackage(IARPackage)
   * @throws TresosDBException
   */
  private void dbSetARPackage(IARPackage aRPackage, int ref)
    throws TresosDBException
  {
  } // dbSetARPackage
  
  /** Removes the connection to the parent ARPackage by deleting this entity
   * from the database.
   * @param aRPackage The old parent.
   */
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    dbDelete();
  } // dbUnsetARPackage
  
  /**
   * Loads the ARPackage association of this DiagnosticConnection.
   * 
   * @param recurse If true, referenced entities are also loaded
   */
  protected void dbLoadARPackage(boolean recurse)
  {
    // we only load the single attributes if the object is persistent 
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        // A recursive call always re-queries. Otherwise a marked slot 5 means every cached
        // instance already has its parent.
        if (recurse == false && cache.isLoaded(dbGetType(), 5))
        {
          // The object is already loaded, we do not need
          // to load from the database.
          return;
        }
          
        /////////////////////////////////////
        // The referenced object class and below have the following basic attributes:
        // category
        // uuid
        // shortName
        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{ "category","uuid","shortName" });

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticConnection_dbLoadARPackage");
        try
        {
          if (query == null)
          {
            // we must create the statement
            query = accessor.createPreparedStatement("DiagnosticConnection_dbLoadARPackage",
                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
                    "SYS2_DiagnosticConnection", "ID", "ARPackage_DiagnosticConnection_ID",
                    dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
        
          // we create an extended list of id's to hook them up later with IDs
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
       
          // basic loading code for classes within reference
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          
          // Only this instance is reset before the pairs are handed out.
          m_aRPackage = null;
          boolean isDbClassLoadDiagnosticConnection = false;
          // add the aRPackage to the right DiagnosticConnection
          for (Pair<Long, IARPackage> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticConnection other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
            if (other == null)
            {
              if (!isDbClassLoadDiagnosticConnection)
              {
                // load all DiagnosticConnection only once
                dbClassLoadDiagnosticConnection(m_tresosDB, false);
                isDbClassLoadDiagnosticConnection = true;
                other = (IDiagnosticConnection) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof DiagnosticConnection)
            {
              ((DiagnosticConnection) other).m_aRPackage = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 5);
          // Runs after every cached instance has received its parent from this load.
          clearShortNameCache();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      } // synchronized
    }
  } // dbLoadARPackage
        
  /** 
   * Save the association of the instance to its parent ARPackage.
   * If the object is not persistent, nothing is performed.
   * @param ref Saving behavior.
   */
  protected void dbSaveARPackage(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && m_aRPackage != null)
    {
      dbSetARPackage(m_aRPackage, ref);
    }
  } // dbSaveARPackage
        
  
  //*******************************************************************
  //* Model operations of class DiagnosticConnection                            *
  //*******************************************************************
  
  //              Getting the parent element names
  //--------------------------------
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
  //              Dealing with child elements
  //--------------------------------
  public IClassEntity modelGetParent()
  {
    // Only the ARPackage is checked, so loading the parent may run dbLoadARPackage.
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent != null)
    {
      return parent;
    }
    return null;
  } // className.modelGetParent

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  } // className.modelHasParent
  
  public IClassEntity newInstance()
  {
    return new DiagnosticConnection();
  } // className.newInstance

  /**
   * Returns null for any entity.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  } // className.modelGetName
  
  public boolean modelAcceptsChilds()
  {
    return false;
  } // className.modelAcceptsChilds()

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  } // className.modelGetChildNames()

  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  } // className.modelGetChilds
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  } // className.modelGetChild

  /**
   * This class has no children. Every name-based child method throws code 2 for any name.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelAddChild

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelRemoveChild
  
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelIsSingleValueChild
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelIsChildAtpSplitable
  
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelIsChildOrdered
  
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  } // className.modelGetChildType
  
  //              Dealing with references
  //--------------------------------
  public List<String> modelGetReferenceNames()
  {
    // Built on first use and shared by all instances. The unmodifiable wrapper keeps the shared
    // list read-only.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String [] 
        { "functionalRequest", "responseOnEvent", "physicalRequest", "periodicResponseUudt", "response"
    });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  } // className.modelGetReferenceNames

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getter may load from the database and drops references to entities that are no longer
    // persistent. The order follows modelGetReferenceNames.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getFunctionalRequests());
    if (getResponseOnEvent() != null)
    {
      results.add((IClassEntity) getResponseOnEvent());
    }
    if (getPhysicalRequest() != null)
    {
      results.add((IClassEntity) getPhysicalRequest());
    }
    results.addAll((Collection<? extends IClassEntity>) (Collection) getPeriodicResponseUudts());
    if (getResponse() != null)
    {
      results.add((IClassEntity) getResponse());
    }
    return results;
  } // className.modelGetReferences
  
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "functionalRequest"      : results.addAll((Collection<? extends IClassEntity>) (Collection) getFunctionalRequests()); break;
      case "responseOnEvent"      : if (getResponseOnEvent() != null) { results.add((IClassEntity) getResponseOnEvent()); } break;
      case "physicalRequest"      : if (getPhysicalRequest() != null) { results.add((IClassEntity) getPhysicalRequest()); } break;
      case "periodicResponseUudt"      : results.addAll((Collection<? extends IClassEntity>) (Collection) getPeriodicResponseUudts()); break;
      case "response"      : if (getResponse() != null) { results.add((IClassEntity) getResponse()); } break;
      // A name outside modelGetReferenceNames throws code 2.
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  } // className.modelGetReferences
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    boolean result;
    switch (name)
    {
      case "functionalRequest"      : result = false; break;
      case "responseOnEvent"      : result = false; break;
      case "physicalRequest"      : result = false; break;
      case "periodicResponseUudt"      : result = false; break;
      case "response"      : result = false; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  } // className.modelIsReferenceAtpSplitable
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    boolean result;
    switch (name)
    {
      case "functionalRequest"      : result = true; break;
      case "responseOnEvent"      : result = true; break;
      case "physicalRequest"      : result = true; break;
      case "periodicResponseUudt"      : result = true; break;
      case "response"      : result = true; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  } // className.modelIsReferenceAutosarOrig
  
  public boolean modelIsReferenceOrdered(String name)
  {
    boolean result;
    switch (name)
    {
      case "functionalRequest"      : result = false; break;
      case "responseOnEvent"      : result = false; break;
      case "physicalRequest"      : result = false; break;
      case "periodicResponseUudt"      : result = false; break;
      case "response"      : result = false; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  } // className.modelIsReferenceOrdered
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "functionalRequest" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } addFunctionalRequest((ITpConnectionIdent) ref); break;
      // For a single-valued reference, adding replaces the current value.
      case "responseOnEvent" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setResponseOnEvent((ITpConnectionIdent) ref); break;
      case "physicalRequest" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setPhysicalRequest((ITpConnectionIdent) ref); break;
      case "periodicResponseUudt" : if (! (ref instanceof IPduTriggering)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName()); } addPeriodicResponseUudt((IPduTriggering) ref); break;
      case "response" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setResponse((ITpConnectionIdent) ref); break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  } // className.modelAddReference
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "functionalRequest" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } removeFunctionalRequest((ITpConnectionIdent) ref); break;
      // For a single-valued reference the given ref is only type-checked. Whatever value is
      // currently set is cleared, even when it is a different entity.
      case "responseOnEvent" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setResponseOnEvent(null); break;
      case "physicalRequest" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setPhysicalRequest(null); break;
      case "periodicResponseUudt" : if (! (ref instanceof IPduTriggering)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName()); } removePeriodicResponseUudt((IPduTriggering) ref); break;
      case "response" : if (! (ref instanceof ITpConnectionIdent)) { throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpConnectionIdent.class.getSimpleName()); } setResponse(null); break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  } // className.modelRemoveReference
  
  public boolean modelIsSingleValueReference(String name)
  {
    boolean result;
    switch (name)
    {
      case "functionalRequest"      : result = false; break;
      // responseOnEvent, physicalRequest and response hold one value. functionalRequest and
      // periodicResponseUudt are sets.
      case "responseOnEvent"      : result = true; break;
      case "physicalRequest"      : result = true; break;
      case "periodicResponseUudt"      : result = false; break;
      case "response"      : result = true; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    return result;
  } // className.modelIsSingleValueReference
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    Class<?> result;
    switch (name)
    {
      case "functionalRequest"      : result = ITpConnectionIdent.class; break;
      case "responseOnEvent"      : result = ITpConnectionIdent.class; break;
      case "physicalRequest"      : result = ITpConnectionIdent.class; break;
      case "periodicResponseUudt"      : result = IPduTriggering.class; break;
      case "response"      : result = ITpConnectionIdent.class; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    return result;
  } // className.modelGetReferenceType
  
  //              Dealing with attributes
  //--------------------------------
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Same names and order as the single attributes loaded and saved by dbLoad and dbSave.
      List<String> modelAttributeNames = Arrays.asList(new String [] { "category", "uuid", "shortName"
    });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  } // className.modelGetAttributeNames
  
  public List<Object>  modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      // An invalid attribute gives an empty list, and a valid one gives a single element.
      case "category" : if (isCategoryValid()) { results.add(getCategory()); }; break;
      case "uuid" : if (isUuidValid()) { results.add(getUuid()); }; break;
      case "shortName" : if (isShortNameValid()) { results.add(getShortName()); }; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  } // className.modelGetAttribute
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) { results.add(getCategory()); }
    if (isUuidValid()) { results.add(getUuid()); }
    if (isShortNameValid()) { results.add(getShortName()); }
    return results;
  } // className.modelGetAttributes
  
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      // value is cast to String, so any other type throws ClassCastException.
      case "category" : setCategory((String) value); break;
      case "uuid" : setUuid((String) value); break;
      case "shortName" : setShortName((String) value); break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  } // className.modelAddAttribute
  
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      // The value is ignored, and the attribute becomes invalid.
      case "category" : setCategoryInvalid(); break;
      case "uuid" : setUuidInvalid(); break;
      case "shortName" : setShortNameInvalid(); break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  } // className.modelRemoveAttribute
  
  public boolean modelIsSingleValueAttribute(String name)
  {
    boolean result;
    switch (name)
    {
      case "category" : result = true; break;
      case "uuid" : result = true; break;
      case "shortName" : result = true; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return result;
  } // className.modelIsSingleValueAttribute
  
  public Class<?> modelGetAttributeType(String name)
  {
    Class<?> result;
    switch (name)
    {
      case "category" : result = String.class; break;
      case "uuid" : result = String.class; break;
      case "shortName" : result = String.class; break;
      default : throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return result;
  } // className.modelGetAttributeType
  
  //*******************************************************************
  //* End model operations of class DiagnosticConnection              *
  //*******************************************************************

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs the checks, after the inherited ones. A null or foreign
    // verifier only adds a status, and only when status is not null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticConnection(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                       "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection"));
      }
    }
  }
  
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by model type and the fixed entity name "DiagnosticConnection".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticConnection");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticConnection", attributeName);
  } 
  
  @Override
  public void setShortName( final String shortName ) throws TresosDBException
  {
      // Equal names return first, including two nulls, so no rename reaches the parent.
      if( m_shortName == shortName || (m_shortName != null && m_shortName.equals( shortName ))) {
          return;
      }
  
      // While dbLoad fills this entity, the name is set directly and the parent is not told.
      if( m_dbLoop == false ) {
          final IEntity parent = getARPackage();
          if( parent != null ) {
              // A parent that is not an ARPackage throws code 2, and the name stays unchanged.
              if( parent instanceof ARPackage == false ) {
                  throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
              }
              // The parent's rename and this change happen under the parent's lock. If
              // renameDiagnosticConnection throws, this name stays unchanged.
              synchronized( parent ) {
                      ((ARPackage)parent).renameDiagnosticConnection( this, shortName );
                  super.setShortName( shortName );
              } // synchronized
              return;
          } // parent != null
      } // m_dbLoop == false
  
      super.setShortName( shortName );
  } // setShortName

} // DiagnosticConnection.java
