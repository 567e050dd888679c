/*
 * Maps one set of port-interface mappings between in-memory model objects and rows of the
 * SWC2_PortInterfaceMappingSet table, and keeps its child mappings and its owning package in step
 * on both sides. Loading goes through the static dbClassLoad methods, which reuse cached instances
 * by ID and build new ones with dbLoad. Links to children and to the package are fetched lazily by
 * dbLoadPortInterfaceMapping and dbLoadARPackage; each call fills every cached set at once and
 * marks a cache slot as loaded. Saves and deletes open their own transaction only when none is
 * active. The m_dbLoop flag marks a load in progress, so setShortName and dbSave skip their side
 * effects while fields are filled from a row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

//-----------------------------------------------------------------------------
// Data Model
//-----------------------------------------------------------------------------

@SuppressWarnings("unused")
public class PortInterfaceMappingSet extends AbstractIdentifiable implements IPortInterfaceMappingSet, IPersistentEntity, IIdentifiableClassEntity
  , IConstants, IModelElementNames
{
  /**
   * Used by newInstance. The set gets a fresh random UUID but no short name and no database, so it
   * stays unsaved until dbSave is called with a database.
   */
  protected PortInterfaceMappingSet()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Assert rejects a null or empty short name before it is stored, then a fresh random UUID is
   * assigned; the entity is not yet in any database.
   */
  public PortInterfaceMappingSet(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IPortInterfaceMappingSet.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return PortInterfaceMappingSet.class;
  }
  
  /**
   * Binds the instance to an existing row and runs its own query at once through dbLoad(), which
   * throws if the ID is negative or the database is null.
   */
  @Deprecated
  public PortInterfaceMappingSet(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Fills the fields from the current row of a result set that is already positioned, with
   * attributes giving the column order. dbClassLoadCreateClassPortInterfaceMappingSet uses this
   * when the caller's query carries the attribute columns.
   */
  @Deprecated
  public PortInterfaceMappingSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returning early for the same database keeps repeated calls, such as those from
    // nonRecursiveSetARPackage, from walking the whole child tree again.
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);

    // Children move to the new database too, so a set and its mappings do not end up in different
    // databases. A null map means the children were never loaded, and nothing is walked.
    if (m_portInterfaceMappings != null)
    {
      for (IPortInterfaceMapping child : m_portInterfaceMappings.values())
      {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  /**
   * Loads every row of the table. The ID-only statement is created once and later found again
   * under its name in the accessor. Because attributes is null here, each row becomes an entity
   * that runs its own attribute query.
   */
  public static LinkedHashSet<IPortInterfaceMappingSet> dbClassLoadPortInterfaceMappingSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("PortInterfaceMappingSet_selectIds");
    
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("PortInterfaceMappingSet_selectIds", 
        accessor.createSelectIds("SWC2_PortInterfaceMappingSet", "ID", null, null));
    }
    
    return dbClassLoadPortInterfaceMappingSet(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Returns the one set with the given ID, or null when no row matches or binding the ID fails.
   * Binding errors are queued on the database, not thrown.
   */
  public static IPortInterfaceMappingSet dbClassLoadPortInterfaceMappingSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("PortInterfaceMappingSet_selectClassById", 
      accessor.createSelectRowById("SWC2_PortInterfaceMappingSet", "ID", null, null));
    
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IPortInterfaceMappingSet> loadedClasses = dbClassLoadPortInterfaceMappingSet(tresosDB, selectClassById, null, recurse);
    // The select is by primary key, so at most one entry is expected; the first one in insertion
    // order is returned.
    return ((loadedClasses != null) && (loadedClasses.size() > 0))
      ? loadedClasses.iterator().next()
      : null;
  }
  
  public static LinkedHashSet<IPortInterfaceMappingSet> dbClassLoadPortInterfaceMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadPortInterfaceMappingSet(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement and turns each row into a cached entity, keeping query order in the
   * returned set. When referingIds is given, each entity is paired with the value in the row's
   * last column, which callers such as dbLoadPortInterfaceMapping read as the ID of the entity
   * that refers to it. Query and SQL errors are queued on the database, and whatever was collected
   * so far is returned, never null.
   */
  public static LinkedHashSet<IPortInterfaceMappingSet> dbClassLoadPortInterfaceMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPortInterfaceMappingSet>> referingIds)
  {
    LinkedHashSet<IPortInterfaceMappingSet> classes = new LinkedHashSet<IPortInterfaceMappingSet>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      // The other database methods in this class also lock the accessor, so none of them use its
      // statements and result sets at the same time as this loop.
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
        
        if (result == null) return classes;
        
        // The column count is only used to find the last column, so it is fetched only when
        // referring IDs are collected; -1 marks it as unused.
        int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
        
        while (result.next())
        {
          IPortInterfaceMappingSet o = dbClassLoadCreateClassPortInterfaceMappingSet(tresosDB, result, attributes);
          // A row that could not be read yields null and is skipped; it does not end the loop.
          if (o == null) continue;
          
          classes.add(o);
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IPortInterfaceMappingSet>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }

      // Referenced links are loaded only after the result set is closed and the accessor lock is
      // released.
      if (recurse)
      {
        for (IPortInterfaceMappingSet o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  public static LinkedHashMap<String, IPortInterfaceMappingSet> dbClassLoadIdentifiablePortInterfaceMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiablePortInterfaceMappingSet(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Works like the set-returning loader but keys entities by short name. If two rows share a short
   * name, the later entity replaces the earlier one under that key, and the entry keeps its first
   * insertion position.
   */
  public static LinkedHashMap<String, IPortInterfaceMappingSet> dbClassLoadIdentifiablePortInterfaceMappingSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPortInterfaceMappingSet>> referingIds)
  {
    LinkedHashMap<String, IPortInterfaceMappingSet> classes = new LinkedHashMap<String, IPortInterfaceMappingSet>();
    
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
        
        if (result == null) return classes;
        
        int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
        
        while (result.next())
        {
          IPortInterfaceMappingSet o = dbClassLoadCreateClassPortInterfaceMappingSet(tresosDB, result, attributes);
          if (o == null) continue;
          
          classes.put(o.getShortName(), o);
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IPortInterfaceMappingSet>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }

      if (recurse)
      {
        for (IPortInterfaceMappingSet o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Column 1 of the row is the ID. An entity already in the persistent cache is returned as it is,
   * so each ID maps to one instance and its in-memory state is not overwritten. Otherwise a new
   * instance is built and registered in the cache.
   */
  private static IPortInterfaceMappingSet dbClassLoadCreateClassPortInterfaceMappingSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IPortInterfaceMappingSet o = (IPortInterfaceMappingSet) 
        accessor.getPersistentEntityCache().getEntity(PortInterfaceMappingSet.class, id);
      
      if (o == null)
      {
        // Without an attribute list the constructor runs its own select for this ID; with one, it
        // reads the attribute columns from the current row.
        if (attributes == null)
        {
          o = new PortInterfaceMappingSet(tresosDB, id);
        }
        else
        {
          o = new PortInterfaceMappingSet(tresosDB, id, result, attributes);
        }
        
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Reads category, uuid and shortName for m_dbId, either from a given row or from its own query
   * when result or attributes is missing. It returns false when no row is found or SQL fails. A
   * column whose type is reported as SQL NULL marks that attribute invalid instead of setting it.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor)
    {
      boolean ownQuery = false;
      
      // A row can only be read with both values present, so if either is absent the method issues
      // its own single-row select and uses its own attribute order.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("PortInterfaceMappingSet_selectClassSingleAttributes");
        
        String[] attrs = new String[] {
            "category", 
            "uuid", 
            "shortName"
        };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("PortInterfaceMappingSet_selectClassSingleAttributes", 
              accessor.createSelectRowById("SWC2_PortInterfaceMappingSet", "ID", null, attrs));
          }
          
          // The attribute list is replaced by the fixed order used in the statement, so the index
          // arithmetic below matches the columns it selected.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          
          // An empty result means no row with this ID exists; the method reports false and leaves
          // the fields untouched.
          if ((result == null) || !result.next())
          {
            return false;
          }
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
        // While m_dbLoop is true, setShortName does not notify the package and dbSave returns at
        // once, so filling fields from the database neither re-keys the package nor writes the
        // values back.
        m_dbLoop = true;
        // Column 1 holds the ID and JDBC columns count from 1, so the attribute at list position p
        // sits in column p + 2. With the default order, category is column 2, uuid column 3 and
        // shortName column 4.
        int idx = attributes.indexOf("category") + 2;
        
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory((result.getString(idx)));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid((result.getString(idx)));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName((result.getString(idx)));
        }
        else
        {
          setShortNameInvalid();
        }
        
        // Only a result set this method opened is closed here; one handed in by a caller stays
        // open for the caller's row loop.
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
        // Reset in finally so that an SQL error cannot leave the entity in load mode, where its
        // saves would be skipped.
        m_dbLoop = false;
      }
      
      // Custom attributes held on the entity are discarded after every successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadPortInterfaceMapping(false);
    dbLoadARPackage(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException
  {
    // Saves only an entity that already has a row and a database. An unsaved entity needs
    // dbSave(tresosDB) to get a row.
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * The refs bitmask chooses what is written: the entity's own row, its links, or both. A new
   * entity gets a row inserted and its ID from the accessor, and then its children and links are
   * written. An existing entity has only its attribute columns updated, unless refs is exactly
   * DB_SAVE_ASSOCIATIONS, which rewrites the links alone. Failures are queued on the database and
   * the method returns.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves during a load are ignored, so setting attributes from a row cannot write them straight
    // back.
    if (m_dbLoop)
    {
      return;
    }
    // An entity that has a row in one database cannot be saved into a different one.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the entity or association bits must be set.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving into a given database an object that already has a row is a no-op, unless only the
    // links are to be saved (refs == DB_SAVE_ASSOCIATIONS).
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    
    // A null argument means the database already set on the entity; a non-null one binds the
    // entity to it before saving.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    
    // A parent that is not saved, or is saved in another database, fails this check, so links
    // never span two databases.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none; inside a caller's
    // transaction, the caller keeps control of commit and rollback.
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Links refer to this entity's ID, so rewriting them needs an existing row.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSavePortInterfaceMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = 
            accessor.getPreparedStatement("PortInterfaceMappingSet_insertSingleAttributes");
          
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("PortInterfaceMappingSet_insertSingleAttributes", 
                accessor.createInsertRow("SWC2_PortInterfaceMappingSet", null, new String[] {
                    "category", 
                    "uuid", 
                    "shortName"
                }));
            }
            
               if (isCategoryValid())
               {
                insertSingleAttributes.setString(1, getCategory());
               }
               else
               {
                 insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                insertSingleAttributes.setString(2, getUuid());
               }
               else
               {
                 insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                insertSingleAttributes.setString(3, getShortName());
               }
               else
               {
                 insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
            
            // Exactly one row must be inserted. Otherwise the error is queued, and the early
            // return leaves any transaction opened here for the finally block to roll back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            
            // The key of the new row becomes the entity's ID, which the child rows and links
            // written below refer to.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          dbSaveCustomAttributes();
          // Registered in the cache right after it gets its ID, so loads that meet this ID during
          // the child saves return this instance.
          accessor.getPersistentEntityCache().addEntity(this);
          // Children are first saved as entities so each has a row and an ID before the
          // association pass writes the link columns that point at this set.
          dbSavePortInterfaceMapping(DB_SAVE_ENTITY);
          
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSavePortInterfaceMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement updateSingleAttributes = 
            accessor.getPreparedStatement("PortInterfaceMappingSet_updateSingleAttributes");
          
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("PortInterfaceMappingSet_updateSingleAttributes", 
                accessor.createUpdateRow("SWC2_PortInterfaceMappingSet", "ID", null, new String[] {
                    "category", 
                    "uuid", 
                    "shortName"
                }));
            }
            
               if (isCategoryValid())
               {
                updateSingleAttributes.setString(1, getCategory());
               }
               else
               {
                 updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid())
               {
                updateSingleAttributes.setString(2, getUuid());
               }
               else
               {
                 updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid())
               {
                updateSingleAttributes.setString(3, getShortName());
               }
               else
               {
                 updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
            // Parameter 4 is the ID in the WHERE clause, after the three attribute columns.
            updateSingleAttributes.setLong(4, m_dbId);
            
            // Any count other than one updated row means the row for m_dbId was not found. The
            // error is queued, and a transaction opened here is rolled back in finally.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of SWC2_PortInterfaceMappingSet"));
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
      
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // If a transaction this call began is still open here, the commit was not reached, so
      // everything written in this call is undone.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Clears all links, deletes the custom attributes and the entity's row, then removes the entity
   * from the cache and resets its ID and database.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent()) return;
    
    // Each child's link column is set to NULL and its back link is cleared before the row is
    // removed.
    unsetAllPortInterfaceMapping();
    // Detaching the package goes through setARPackage(null) and nonRecursiveSetARPackage, whose
    // dbUnsetARPackage calls dbDelete again. That nested call finds the package already null,
    // deletes the row and resets the ID, which the check below detects.
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction) 
        accessor.beginTransaction();
      
      try
      {
        PreparedStatement removeSingleAttributes = 
          accessor.getPreparedStatement("PortInterfaceMappingSet_removeSingleAttributes");
        
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("PortInterfaceMappingSet_removeSingleAttributes", 
            accessor.deleteRowById("SWC2_PortInterfaceMappingSet", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so a missing row is not reported.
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
      if (!hasTransaction && accessor.hasTransaction()) 
        accessor.rollbackTransaction();
    }
    
    // With m_dbId back at -1, a later dbSave given a database inserts a fresh row instead of
    // updating the deleted one.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  
  //-----------------------------------------------------------------------------
  // Composition PortInterfaceMapping
  //-----------------------------------------------------------------------------
  
  private LinkedHashMap<String, IPortInterfaceMapping> m_portInterfaceMappings = null;
  
  /**
   * Replaces all children. Each current child is removed, iterating over a copy because removal
   * changes the map behind the view. Then every entry of the argument is added in its iteration
   * order, filed under the child's own short name, not the argument's key. A null argument leaves
   * the set empty.
   */
  protected void setPortInterfaceMappings_(Map<String, IPortInterfaceMapping> portInterfaceMappings)
  {
    Map<String, ? extends IPortInterfaceMapping> entities = getPortInterfaceMappings();
    
    if (entities != null)
    {
      for (IPortInterfaceMapping entity : new ArrayList<IPortInterfaceMapping>(entities.values()))
      {
        removePortInterfaceMapping(entity);
      }
    }

    if (portInterfaceMappings != null)
    {
      for (IPortInterfaceMapping entity : portInterfaceMappings.values())
      {
        addPortInterfaceMapping(entity);
      }
    }
  }
  
  /**
   * Returns the live map after loading, not the read-only view that getPortInterfaceMappings
   * gives.
   */
  protected LinkedHashMap<String, AbstractPortInterfaceMapping> getPortInterfaceMappings_()
  {
    dbLoadPortInterfaceMapping(false);
    Object result = m_portInterfaceMappings;
    
    return (LinkedHashMap<String, AbstractPortInterfaceMapping>) result;
  }
  
  /**
   * Adding the same instance again does nothing. Another child with the same short name raises
   * CODE_DUPLICATE_ENTRY, naming the existing child's path. After the checks, the child is pointed
   * at this set through its own non-recursive setter; this method itself does not put the child
   * into the map, and nonRecursiveAddPortInterfaceMapping is the method here that does.
   */
  @Override
  public void addPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    Assert.assertNotNull("portInterfaceMapping", portInterfaceMapping);
    Assert.assertNotEmpty("portInterfaceMapping.getShortName()", portInterfaceMapping.getShortName());
    // Loading first means the duplicate test also sees children that so far exist only in the
    // database.
    dbLoadPortInterfaceMapping(false);

    
    if (m_portInterfaceMappings.containsKey(portInterfaceMapping.getShortName()))
    {
      if (m_portInterfaceMappings.get(portInterfaceMapping.getShortName()) == portInterfaceMapping)
      {
        return;
      }
      
      IIdentifiableClassEntity existingChild = (IIdentifiableClassEntity) m_portInterfaceMappings.get(portInterfaceMapping.getShortName());
      
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + 
        portInterfaceMapping.getShortName() + " already exists in " + existingChild.modelGetAsPath());
    }
    
    checkAddPortInterfaceMapping(portInterfaceMapping);
    ((AbstractPortInterfaceMapping) portInterfaceMapping).nonRecursiveSetPortInterfaceMappingSet(this);
  }
  
  /**
   * Puts the child under its short name without any checks, writes its link column if this set is
   * saved, and clears the short-name cache. An existing entry with the same key is replaced.
   */
  public void nonRecursiveAddPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    dbLoadPortInterfaceMapping(false);
    
    m_portInterfaceMappings.put(portInterfaceMapping.getShortName(), portInterfaceMapping);
    
    dbSetPortInterfaceMapping(portInterfaceMapping);
    
    clearShortNameCache();
  }
  
  /**
   * A null child passes. A saved child without a parent counts as a root and cannot be nested, and
   * a child saved in another database is refused. Identifiable children also go through the
   * inherited short-name check.
   */
  private void checkAddPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    if (portInterfaceMapping == null) return;
    
    IClassEntity parent = ((IClassEntity) portInterfaceMapping).modelGetParent();
    
    if ((portInterfaceMapping.dbGetTresosDB() != null) && (parent == null))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    if ((dbGetTresosDB() != null)
        && (portInterfaceMapping.dbGetTresosDB() != null)
        && (dbGetTresosDB() != portInterfaceMapping.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if (portInterfaceMapping instanceof IIdentifiableClassEntity)
    {
      checkAddNewShortNameChild((IIdentifiableClassEntity) portInterfaceMapping);
    }
  }
  
  /**
   * Does nothing when no child has that short name. Otherwise it removes the entry, clears the
   * child's back link through the child's public setter, sets its link column to NULL and clears
   * the short-name cache.
   */
  @Override
  public void removePortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    Assert.assertNotNull("portInterfaceMapping", portInterfaceMapping);
    Assert.assertNotEmpty("portInterfaceMapping.getShortName()", portInterfaceMapping.getShortName());
    dbLoadPortInterfaceMapping(false);
    
    if (m_portInterfaceMappings.containsKey(portInterfaceMapping.getShortName()))
    {
      m_portInterfaceMappings.remove(portInterfaceMapping.getShortName());
      portInterfaceMapping.setPortInterfaceMappingSet(null);
      dbUnsetPortInterfaceMapping(portInterfaceMapping);
      clearShortNameCache();
    }
  }
  
  /**
   * Same removal as removePortInterfaceMapping, but the child's own back link is left alone, so
   * only this side of the link changes.
   */
  public void nonRecursiveRemovePortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    Assert.assertNotNull("portInterfaceMapping", portInterfaceMapping);
    Assert.assertNotEmpty("portInterfaceMapping.getShortName()", portInterfaceMapping.getShortName());
    dbLoadPortInterfaceMapping(false);
    
    if (m_portInterfaceMappings.containsKey(portInterfaceMapping.getShortName()))
    {
      m_portInterfaceMappings.remove(portInterfaceMapping.getShortName());
      dbUnsetPortInterfaceMapping(portInterfaceMapping);
      clearShortNameCache();
    }
  }
  
  /**
   * Re-keys an existing child under newShortName and keeps its position: with keys A, B, C and B
   * renamed to X, the map becomes A, X, C. The child must be the instance stored under its current
   * name, and the new name must be free. The child's own short name is not changed here.
   */
  @Deprecated
  @Internal
  public void renamePortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, String newShortName) throws TresosDBException
  {
    Assert.assertNotNull("portInterfaceMapping", portInterfaceMapping);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPortInterfaceMapping(false);
    
    if (m_portInterfaceMappings.get(portInterfaceMapping.getShortName()) != portInterfaceMapping)
    {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_portInterfaceMappings.containsKey(newShortName))
    {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    
    LinkedHashMap<String, IPortInterfaceMapping> newPortInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>(m_portInterfaceMappings.size());
    for (IPortInterfaceMapping child : m_portInterfaceMappings.values())
    {
      String shortname = (child == portInterfaceMapping) ? newShortName : child.getShortName();
      newPortInterfaceMappings.put(shortname, child);
    }
    m_portInterfaceMappings = newPortInterfaceMappings;
    clearShortNameCache();
  }
  
  /**
   * Detaches every child, iterating over a copy so the map may change during the loop, then
   * empties the map.
   */
  protected void unsetAllPortInterfaceMapping() throws TresosDBException
  {
    dbLoadPortInterfaceMapping(false);
    if (m_portInterfaceMappings == null) return;
    
    for (IPortInterfaceMapping portInterfaceMapping : new ArrayList<IPortInterfaceMapping>(m_portInterfaceMappings.values()))
    {
      portInterfaceMapping.setPortInterfaceMappingSet(null);
      dbUnsetPortInterfaceMapping(portInterfaceMapping);
    }
    
    m_portInterfaceMappings.clear();
    clearShortNameCache();
  }
  
  /**
   * The returned view is read-only and backed by the live map, so it reflects later adds and
   * removes.
   */
  @Override
  public Map<String, ? extends IPortInterfaceMapping> getPortInterfaceMappings() throws TresosDBException
  {
    dbLoadPortInterfaceMapping(false);
    
    return Collections.<String, IPortInterfaceMapping>unmodifiableMap(m_portInterfaceMappings);
  }
  
  @Override
  public boolean isPortInterfaceMappingOptional()
  {
    return true;
  }
  
  private void dbSetPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException
  {
    dbSetPortInterfaceMapping(portInterfaceMapping, DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose link column already contains this set's ID. It keeps
   * dbSetPortInterfaceMapping from writing a link twice and lets dbUnsetPortInterfaceMapping clear
   * only links that were written or loaded.
   */
  private HashSet<IPortInterfaceMapping> m_dbIsSetPortInterfaceMappings = new HashSet<IPortInterfaceMapping>(4);

  /**
   * Acts only when this set is saved. An unsaved child is first saved into the same database so it
   * has an ID; a saved child is saved again only for DB_SAVE_ASSOCIATIONS. The child's row then
   * gets this set's ID in its link column, once per child as tracked in
   * m_dbIsSetPortInterfaceMappings. Errors are queued, and a failed update leaves the child out of
   * the tracking set, so a later call tries again.
   */
  private void dbSetPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        if (!portInterfaceMapping.dbIsPersistent())
        {
          ((IPersistentEntity) portInterfaceMapping).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) portInterfaceMapping).dbSave(m_tresosDB, ref);
        }

        if (!m_dbIsSetPortInterfaceMappings.contains(portInterfaceMapping))
        {
          long otherId = portInterfaceMapping.dbGetId();
          PreparedStatement query = 
           accessor.getPreparedStatement("PortInterfaceMappingSet_dbSetPortInterfaceMapping");
            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement("PortInterfaceMappingSet_dbSetPortInterfaceMapping", accessor.createUpdateRow("SWC2_PortInterfaceMapping", 
                  "ID", null, new String[] {"PortInterfaceMappingSet_PortInterfaceMapping_ID"}));
              }
              // Parameter 1 is the new value of the link column; parameter 2 is the child ID that
              // selects the row.
              query.setLong(1, m_dbId);
              query.setLong(2, otherId);
              dbExecuteUpdate(query);
              m_dbIsSetPortInterfaceMappings.add(portInterfaceMapping);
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
  }

  /**
   * Writes NULL into the child's link column with the same update statement, but only when both
   * sides are saved and the link is tracked as written. The child is dropped from the tracking set
   * in every case.
   */
  private void dbUnsetPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping)
  {
    if (dbIsPersistent() && portInterfaceMapping.dbIsPersistent() && m_dbIsSetPortInterfaceMappings.contains(portInterfaceMapping))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        long otherId = portInterfaceMapping.dbGetId();
        PreparedStatement query = 
         accessor.getPreparedStatement("PortInterfaceMappingSet_dbSetPortInterfaceMapping");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("PortInterfaceMappingSet_dbSetPortInterfaceMapping", accessor.createUpdateRow("SWC2_PortInterfaceMapping", 
                "ID", null, new String[] {"PortInterfaceMappingSet_PortInterfaceMapping_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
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
    
    m_dbIsSetPortInterfaceMappings.remove(portInterfaceMapping);
  }
  

  /**
   * Fetches the links for every set of this type in one query, distributes them, then marks cache
   * slot 0 loaded so later calls return at once. Without recurse, an already loaded slot only
   * makes sure a map exists; with recurse, the map is discarded and the query runs again. An
   * unsaved set just gets an empty map.
   */
  protected void dbLoadPortInterfaceMapping(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 0))
        {
          if (!recurse)
          {
            if (m_portInterfaceMappings == null)
            {
              m_portInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>();
            }
    
            return;
          }
          
          m_portInterfaceMappings = null;
        }
        
        List<String> dbLoadAttributesPortInterfaceMapping = Arrays.asList(new String[] {
          "category",
          "uuid",
          "shortName"
        });
        
        {
          PreparedStatement query = 
           accessor.getPreparedStatement("PortInterfaceMappingSet_dbLoadPortInterfaceMapping");
            try
            {
              if (query == null)
              {
                query = accessor.createPreparedStatement("PortInterfaceMappingSet_dbLoadPortInterfaceMapping", accessor.createSelectRow("SWC2_PortInterfaceMapping", 
                  "ID", "PortInterfaceMapping_Type", "PortInterfaceMappingSet_PortInterfaceMapping_ID", dbLoadAttributesPortInterfaceMapping.toArray(new String[dbLoadAttributesPortInterfaceMapping.size()])));
              }
              // Each pair holds the owning set's ID, taken from the query's last column, and the
              // loaded child.
              List<Pair<Long, IPortInterfaceMapping>> referencedIds = new ArrayList<Pair<Long, IPortInterfaceMapping>>();
              AbstractPortInterfaceMapping.dbClassLoadIdentifiableAbstractPortInterfaceMapping(m_tresosDB, query, dbLoadAttributesPortInterfaceMapping, recurse, referencedIds);
              boolean classSetLoaded = false;
              
              for (Pair<Long, IPortInterfaceMapping> entry : referencedIds)
              {
                long id = entry.getFirst();
                
                if (id == m_dbId)
                {
                  if (m_portInterfaceMappings == null)
                  {
                    m_portInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>();
                  }
                  
                  m_portInterfaceMappings.put(entry.getLast().getShortName(), entry.getLast());
                  m_dbIsSetPortInterfaceMappings.add(entry.getLast());
                }
                else
                {
                  // Links owned by other sets are filed into those sets too, because the slot is
                  // marked loaded for all of them. If the owner is not cached yet, all sets are
                  // loaded once, so the set table is read at most once per call.
                  IPortInterfaceMappingSet other = (IPortInterfaceMappingSet) cache.getEntity(dbGetType(), id);
                  
                  if ((other == null) && !classSetLoaded)
                  {
                    dbClassLoadPortInterfaceMappingSet(m_tresosDB, false);
                    classSetLoaded = true;
                    
                    other = (IPortInterfaceMappingSet) cache.getEntity(dbGetType(), id);
                  }
                  
                  // An owner that is still missing after that load is skipped, and its child is
                  // not attached to any set here.
                  if (other instanceof PortInterfaceMappingSet)
                  {
                    if (((PortInterfaceMappingSet) other).m_portInterfaceMappings == null)
                    {
                      ((PortInterfaceMappingSet) other).m_portInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>();
                    }
                    
                    ((PortInterfaceMappingSet) other).m_portInterfaceMappings.put(entry.getLast().getShortName(), entry.getLast());
                    ((PortInterfaceMappingSet) other).m_dbIsSetPortInterfaceMappings.add(entry.getLast());
                  }
                }
              }
              
              // Marked even when no links exist, so an empty table is not queried again. After an
              // error the mark is not set, and the next call runs the query again.
              cache.setLoaded(dbGetType(), 0);
              clearShortNameCache();
            }
            catch (TresosDBException e)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
      }
    }
    
    // Makes sure the map is non-null for every caller, including unsaved sets and failed loads, so
    // code after dbLoadPortInterfaceMapping can use m_portInterfaceMappings directly.
    synchronized (this)
    {
      if (m_portInterfaceMappings == null)
      {
        m_portInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>();
      }
    }
  }

  /**
   * Writes the link for each child currently in memory with the given ref. If the children were
   * never loaded, it only installs an empty map.
   */
  protected void dbSavePortInterfaceMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_portInterfaceMappings != null)
      {
        for (IPortInterfaceMapping o : m_portInterfaceMappings.values())
        {
          dbSetPortInterfaceMapping(o, ref);
        }
      }
      else
      {
        m_portInterfaceMappings = new LinkedHashMap<String, IPortInterfaceMapping>();
      }
    }
  }
  
  //-----------------------------------------------------------------------------
  // Reference ARPackage
  //-----------------------------------------------------------------------------
  
  private IARPackage m_aRPackage = null;
  
  /**
   * Delegates to setARPackage, so its checks and link updates apply.
   */
  protected void setARPackage_(IARPackage aRPackage)
  {
    setARPackage(aRPackage);
  }
  protected ARPackage getARPackage_()
  {
    dbLoadARPackage(false);
    Object result = m_aRPackage;
    
	return (ARPackage) result;
  }
  
  /**
   * Returns at once when the package is unchanged; otherwise it checks the new package and applies
   * the change on both sides.
   */
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
      return;
    }
    
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }
  
  /**
   * Removes this set from the old package's children, then attaches it to the new package and
   * takes on that package's database. Passing null calls dbUnsetARPackage, which deletes this
   * entity's row through dbDelete, and then detaches the set from any database.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
    {
        return;
    }
    IARPackage old = m_aRPackage;
    
    // The old package is updated only when it is an ARPackage, the type whose non-recursive
    // removal method is called.
    if (old instanceof ARPackage)
    {
      ((ARPackage) old).nonRecursiveRemovePortInterfaceMappingSet(this);
    }
    if (aRPackage == null)
    {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      
      dbSetTresosDB(null);
    }
    
    m_aRPackage = aRPackage;
    
    if (m_aRPackage != null)
    {
      if (m_aRPackage instanceof ARPackage)
      {
        ((ARPackage) m_aRPackage).nonRecursiveAddPortInterfaceMappingSet(this);
      }
      
      // The set moves into the package's database, and dbSetTresosDB carries the children along.
      dbSetTresosDB((m_aRPackage).dbGetTresosDB());
      
      dbSetARPackage(m_aRPackage);
    }
  }
  
  /**
   * A null package is always accepted. A saved set without a parent is a root and cannot be given
   * one, and a package in another database is refused.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    if (aRPackage == null) return;
    
    if ((dbGetTresosDB() != null) && !modelHasParent())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllARPackage() throws TresosDBException
  {
    setARPackage(null);
  }
  
  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    
    return m_aRPackage;
  }
  
  /**
   * Throws the exception from newInvalidQueryException when no package is set, instead of
   * returning null.
   */
  @Override
  public IARPackage getValidARPackage() throws TresosDBException
  {
    if (!isARPackageValid())
    {
        throw newInvalidQueryException("ARPackage");
    }
    
    return getARPackage();
  }
  
  /**
   * Valid means a package is set; getARPackage loads the link first if needed.
   */
  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    return getARPackage() != null;
  }
  
  @Override
  public boolean isARPackageOptional()
  {
    return true;
  }
  

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    dbDelete();
  }
  

  /**
   * Loads the package link for every set of this type with one join query, gives each cached set
   * its package, and marks cache slot 1 loaded. The recurse flag forces a reload even when the
   * slot is already marked.
   */
  protected void dbLoadARPackage(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {
              "category",
              "uuid",
              "shortName"
            });
            
            {
              PreparedStatement query = 
               accessor.getPreparedStatement("PortInterfaceMappingSet_dbLoadARPackage");
                try
                {
                  if (query == null)
                  {
                    query = accessor.createPreparedStatement("PortInterfaceMappingSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SWC2_PortInterfaceMappingSet", "ID", "ARPackage_PortInterfaceMappingSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                  }
                  List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                  ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
                  // Cleared before the loop, so this set ends with no package when no row refers
                  // to it.
                  m_aRPackage = null;
                  boolean classSetLoaded = false;
                  
                  for (Pair<Long, IARPackage> referencedId : referencedIds)
                  {
                    long id = referencedId.getFirst();
                    // The first value of each pair is taken as the set's ID and the second as its
                    // package. An unknown ID triggers one load of all sets, and IDs still unknown
                    // after that are skipped.
                    IPortInterfaceMappingSet other = (IPortInterfaceMappingSet) cache.getEntity(dbGetType(), id);
                    
                    if ((other == null) && !classSetLoaded)
                    {
                      dbClassLoadPortInterfaceMappingSet(m_tresosDB, false);
                      classSetLoaded = true;
                      
                      other = (IPortInterfaceMappingSet) cache.getEntity(dbGetType(), id);
                    }
                    
                    if (other instanceof PortInterfaceMappingSet)
                    {
                      ((PortInterfaceMappingSet) other).m_aRPackage = referencedId.getLast();
                    }
                  }
                  
                  cache.setLoaded(dbGetType(), 1);
                  clearShortNameCache();
                }
                catch (TresosDBException e)
                {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
      }
    }
  }
  


  protected void dbSaveARPackage(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && (m_aRPackage != null))
    {
      dbSetARPackage(m_aRPackage, ref);
    }
  }
  

  
  /**
   * Types that can hold this set as a parent.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class} );
  }
  
  /**
   * Only the package counts as a parent here; with no package set, the entity has no parent and is
   * treated as a root by the checks above.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    {
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

   /**
    * Returns a fresh instance with a new UUID and no other state, for generic model code that
    * creates entities by type.
    */
   @Override
   public IClassEntity newInstance()
   {
     return new PortInterfaceMappingSet();
   }
  

  /**
   * Gives the role name under which this set holds the entity: "portInterfaceMapping" for a
   * mapping whose parent is this set, and null for anything else.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if ((entity instanceof IPortInterfaceMapping) && (entity.modelGetParent() == this))
    {
      return "portInterfaceMapping";
    }
    
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /**
   * Built on first use and then shared by all instances; the list is read-only.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "portInterfaceMapping",
       }
      );
      
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }
  
  /**
   * Loads the children if needed and returns them in a new list, in map order.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getPortInterfaceMappings_().values());
    
    return results;
  }

  /**
   * Only "portInterfaceMapping" is a known child role. Any other name raises CODE_INVALID_TYPE, as
   * in the other role-based methods below.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name)
    {
      case "portInterfaceMapping":
      {
        results.addAll(getPortInterfaceMappings_().values());
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
    
    return results;
  }

  /**
   * Checks that the child is a mapping, then adds it with the same duplicate and database checks
   * as addPortInterfaceMapping.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        if (!(child instanceof IPortInterfaceMapping))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterfaceMapping.class.getSimpleName());
        }
        
        addPortInterfaceMapping((IPortInterfaceMapping) child);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Removal goes through removePortInterfaceMapping, so the child's back link and link column are
   * cleared too.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        if (!(child instanceof IPortInterfaceMapping))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortInterfaceMapping.class.getSimpleName());
        }
        
        removePortInterfaceMapping((IPortInterfaceMapping) child);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * Mappings form a multi-valued role, and the next two methods report it as neither splittable
   * nor ordered.
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "portInterfaceMapping":
      {
        return IPortInterfaceMapping.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * No association references exist: the name list is empty, and each reference method below
   * throws CODE_INVALID_TYPE for every name.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }
  /**
   * Returns a new empty list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {    
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {    
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * Built once like the child names: a read-only list of the three string attributes in the same
   * order used for loading and saving.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category",
        "uuid",
        "shortName",
       }
      );
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
  
  /**
   * Returns a list holding the value when the attribute is valid and an empty list when it is not,
   * so callers can tell an unset attribute from a set one.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    
    switch (name)
    {
      case "category":
      {
        if (isCategoryValid())
          results.add(((Object)getCategory()));
          break;
      }
      case "uuid":
      {
        if (isUuidValid())
          results.add(((Object)getUuid()));
          break;
      }
      case "shortName":
      {
        if (isShortNameValid())
          results.add(((Object)getShortName()));
          break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    
    return results;
  }
  
  /**
   * Collects the valid values in the order category, uuid, shortName. Invalid ones are left out,
   * so a position in the list does not identify an attribute.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    
    
        if (isCategoryValid())
          results.add(((Object)getCategory()));
        if (isUuidValid())
          results.add(((Object)getUuid()));
        if (isShortNameValid())
          results.add(((Object)getShortName()));
    
    return results;
  }
  
  /**
   * The value is cast to String, so a value of another type throws ClassCastException. Setting
   * shortName goes through setShortName, which re-keys the set in its package.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
      {
        setCategory((String) value);
        break;
      }
      case "uuid":
      {
        setUuid((String) value);
        break;
      }
      case "shortName":
      {
        setShortName((String) value);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  /**
   * The value is ignored; the named attribute is only marked invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "category":
      {
        setCategoryInvalid();
        break;
      }
      case "uuid":
      {
        setUuidInvalid();
        break;
      }
      case "shortName":
      {
        setShortNameInvalid();
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      case "shortName":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      case "shortName":
      {
        return String.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  

  /**
   * With an AbstractVerifier, the inherited checks run first, then this set's own check, then,
   * when recursive, each child's. A null verifier or one of another type adds a status entry
   * instead, and nothing is reported when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyPortInterfaceMappingSet(this, status);
      
      if (recursive)
      {
        for (IPortInterfaceMapping child : getPortInterfaceMappings_().values())
        {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null)
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet"));
    }
  }

  /**
   * Definitions are looked up by the factory's model type and the entity name
   * "PortInterfaceMappingSet".
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortInterfaceMappingSet");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortInterfaceMappingSet", attributeName);
  }
  
  /**
   * Equal names, including both null, change nothing. Outside a load, a set inside a package first
   * has the package re-key it under the new name and then changes its own name, with both steps
   * done while holding the package's lock; a parent of another type is refused. Without a package,
   * or during a load, only the field changes.
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException
  {
    if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))
    {
      return;
    }
    
    if (!m_dbLoop)
    {
      IEntity parent = getARPackage();
      if (parent != null)
      {
        if (!(parent instanceof ARPackage))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        
        synchronized (parent)
        {
          // notify parent about changes
          ((ARPackage) parent).renamePortInterfaceMappingSet(this, shortName);
    
          super.setShortName(shortName);
        }
        
        return;
      }
    }

    super.setShortName(shortName);
  }

}
