/*
 * Keeps, in memory and in a relational database, an entity that groups child instance-reference
 * objects, points at one software component implementation and hangs under one system-mapping
 * parent. Its three string attributes (category, uuid, shortName) are columns of the
 * SYS2_SwcToImplMapping row. The children point back through a foreign-key column in
 * SYS2_ComponentInSystemInstanceRef, and the implementation id sits in a column of this row.
 * Static loaders run a statement, reuse objects from the accessor's PersistentEntityCache or build
 * and cache new ones, and may then load their relations. Relations load lazily per class: each
 * dbLoad* method reads the links of every mapping in one query, hands them out to the cached
 * objects, and marks slot 0, 1 or 2 of the cache as loaded. dbSave inserts or updates the row and
 * then writes the links, while dbDelete detaches children, reference and parent before removing
 * the row.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.SwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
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
 * Persistence state lives in inherited fields: m_dbId (negative while the object has no row),
 * m_tresosDB (the database it belongs to) and m_dbLoop (true while dbLoad applies column values).
 * The generic model* methods below expose one child kind ("component"), one reference kind
 * ("componentImplementation") and three attributes by string name.
 */
public class SwcToImplMapping extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwcToImplMapping, IConstants, IModelElementNames {


  /**
   * Protected constructor for generic instances. 
   */
  protected SwcToImplMapping() {  
    // Each generic instance gets a fresh random UUID. When the object is later filled from a row,
    // dbLoad replaces it with the stored uuid column.
    setUuid(UUID.randomUUID().toString());
  }
  
  
  /**
   * For internal use only! Already gets the given shortName. 
   * @param shortName
   */
  public SwcToImplMapping(String shortName) {
    // An empty or null name is rejected before any state is set. No parent exists yet, so the
    // setShortName override below skips the parent rename and calls the inherited setter directly.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

    
	/**
	 * Get the class type of this instance.
	 * This can be used to implement the visitor pattern.
	 */
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface type. dbGetType instead returns the implementation class,
		// and that class is the key under which PersistentEntityCache stores instances and records
		// the loaded relation slots.
		return ISwcToImplMapping.class;
	}

	
	/**
	 * Get the generic class type of this instance.
	 * This can be used to implement the visitor pattern.
	 */
	public Class<?> dbGetType() {
		return SwcToImplMapping.class;
	}


  /**
   * Constructor for internal use only!
   * @param tresosDB database instance
   * @param id id of this object in database
   */
  @Deprecated
  public SwcToImplMapping(TresosDB tresosDB, long id) {
    // The id must refer to an existing row. dbLoad throws when the id is negative or the database
    // is null, and returns false when no row matches.
    m_tresosDB = tresosDB;
    m_dbId = id;

    
    // With no result set given, dbLoad runs its own single-row query for category, uuid and
    // shortName.
    dbLoad();
  }
  

  /**
   * Constructor for internal use only!
   * @param tresosDB database instance
   * @param id id of this object in database
   * @param result resultset to load from
   * @param attributes attributes to load
   */
  @Deprecated
  public SwcToImplMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;

    
    // Reads from the caller's current row instead of running a query. The attribute list gives the
    // order of the columns after the ID column.
    dbLoad(result, attributes);
  }


	/**
	 * {@inheritDoc}
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
	  // An unchanged database returns at once, so a repeated call does not walk the children
	  // again.
	  if (m_tresosDB == tresosDB) {
	    return;
	  }
	  
	  super.dbSetTresosDB(tresosDB);


    // Only children already in memory are updated. A null set means they have not been loaded, and
    // once loaded they come from this same database.
    if (m_components != null) {
      for (IComponentInSystemInstanceRef child : m_components) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
	}




	/**
	 * Load all objects of this class from the specified database.
	 * 
	 * @param tresosDB  the database to load from 
	 * @param recurse   specifies if referenced objects should be loaded additionally
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	  // Loads every row of the table. The id-only statement makes each new object run its own
	  // attribute query in dbLoad.
	  DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	  
    // Prepared statements are cached by name in the accessor: the first call creates and registers
    // the statement, and later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcToImplMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwcToImplMapping_selectIds", accessor.createSelectIds("SYS2_SwcToImplMapping", "ID", null, null));
    }
    
    // A null attribute list means each object not found in the cache loads itself by id.
    return dbClassLoadSwcToImplMapping(tresosDB, selectIds, null, recurse);
	}



  /**
   * Load object specified by the id.
   * 
   * @param tresosDB  the database to load from 
   * @param id        the id to load
   * @param recurse   specifies if referenced objects should be loaded additionally
   * @return loaded object or <code>null</code>
   * @throws TresosDBException 
   */
  public static ISwcToImplMapping dbClassLoadSwcToImplMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Selects the whole row for one id, so the result set holds at most one row.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToImplMapping_selectClassById", accessor.createSelectRowById("SYS2_SwcToImplMapping", "ID", null, null));
    
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // SQL errors are queued on the database instead of being thrown, and the caller receives
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<ISwcToImplMapping> loadedClasses = dbClassLoadSwcToImplMapping(tresosDB, selectClassById, null, recurse);
    
    // Returns null both when no row matched and when loading failed, so a null result alone does
    // not say which happened.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
	 
	   
	  /**
	   * Load objects from the specified database using the PreparedStatement. 
	   * The PreparedStatement must return the id to load.
	   * 
     * @param tresosDB      the database to load from 
     * @param statement the PreparedStatement to load
     * @param attributes attributes to load / <code>null</code>, if all attributes should be loaded
     * @param recurse   specifies if referenced objects should be loaded additionally
	   */
  public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	  // Passes no referingIds list, so the column count is never read and no id pairs are
	  // collected.
	  return dbClassLoadSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
	}




  /**
   * Load objects from the specified database using the supplied PreparedStatement. 
   * The PreparedStatement must return the id to load.
   * @param tresosDB  the database to load from 
   * @param statement the PreparedStatement to load
   * @param attributes attributes to load / <code>null</code>, if all attributes should be loaded
   * @param recurse   specifies if referenced objects should be loaded additionally
   * @param referingIds receives the id from the last column together with each loaded object, or <code>null</code>
   */
  public static LinkedHashSet<ISwcToImplMapping> dbClassLoadSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToImplMapping>> referingIds) {
    // The linked set keeps the order of the rows. If the same id comes back twice, the cache
    // returns the same object, so it appears only once.
    LinkedHashSet<ISwcToImplMapping> classes = new LinkedHashSet<ISwcToImplMapping>();
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The lock on the shared accessor covers the query and the whole scan of the result set.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          // A failed query is queued as an error and yields an empty set rather than an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null) {
          return classes;
        }

        // The column count is read only when referring ids are wanted, because the referring id is
        // taken from the last column. Example: a statement returning (ID, owner ID) has 2 columns,
        // so getLong(2) reads the owner.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);

          // A null object means its creation hit an SQL error that was already queued, so that row
          // is skipped.
          if (o == null) {
            continue;
          }

          classes.add(o);
          
          if (referingIds != null) {
            // Each pair joins the id from the last column with the loaded object. The relation
            // loaders use these pairs to attach each object to the entity that refers to it.
            referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();

      }
      
      
      // Referenced objects are loaded only after the result set is closed and the lock is
      // released, so nested loads never run against this open result set.
      if (recurse) {
        for (ISwcToImplMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    }
    catch (SQLException e) {
      // An SQL error while reading rows or metadata is queued, and the objects read before it are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }


  /**
   * Load objects from the specified database using the supplied PreparedStatement. 
   * The PreparedStatement must return the id to load.
   * Identifiable objects of this class or its inherited classes are loaded.
   * 
   * @param tresosDB  the database to load from 
   * @param statement the PreparedStatement to load
   * @param attributes attributes to load / <code>null</code>, if all attributes should be loaded
   * @param recurse   specifies if referenced objects should be loaded additionally
   */
public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
  return dbClassLoadIdentifiableSwcToImplMapping(tresosDB, statement, attributes, recurse, null);
}


  

  /**
   * Load objects from the specified database using the supplied PreparedStatement. 
   * The PreparedStatement must return the id to load.
   * Identifiable objects of this class or its inherited classes are loaded.
   * 
   * @param tresosDB  the database to load from 
   * @param statement the PreparedStatement to load
   * @param attributes attributes to load / <code>null</code>, if all attributes should be loaded
   * @param recurse   specifies if referenced objects should be loaded additionally
   * @param referingIds receives the id from the last column together with each loaded object, or <code>null</code>
   */
  public static LinkedHashMap<String, ISwcToImplMapping> dbClassLoadIdentifiableSwcToImplMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToImplMapping>> referingIds) {
    // The map is keyed by shortName. Two rows with the same name leave only the later object, and
    // that key keeps the position of the first one.
    LinkedHashMap<String, ISwcToImplMapping> classes = new LinkedHashMap<String, ISwcToImplMapping>();
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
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

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcToImplMapping o = dbClassLoadCreateClassSwcToImplMapping(tresosDB, result, attributes);

          if (o == null) {
            continue;
          }

          // put replaces any earlier object that has the same short name.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwcToImplMapping>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();

      }
      
      
      if (recurse) {
        for (ISwcToImplMapping o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }


  /**
   * Load one object row from resultset. 
   * @param tresosDB  the database to load from 
   * @param result resultset to load from 
   * @param attributes attributes to load / <code>null</code>, if all attributes should be loaded
   * @return the loaded class or <code>null</code> if the class could not be loaded
   * @throws TresosDBException 
   */
  private static ISwcToImplMapping dbClassLoadCreateClassSwcToImplMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id;
      
      // Column 1 of the statement must always be the row id.
      id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The cache guarantees one object per id. An object found there is returned as it is,
      // without being reloaded from this row even if attributes were given.
      ISwcToImplMapping o = (ISwcToImplMapping)accessor.getPersistentEntityCache().getEntity(SwcToImplMapping.class, id);
      if (o == null) {
        // With no attribute list the constructor runs its own query. Otherwise it reads the
        // attribute columns from the current row.
        if (attributes == null) {
          o = new SwcToImplMapping(tresosDB, id);
        }
        else {
          o = new SwcToImplMapping(tresosDB, id, result, attributes);
        }
        
        // The new object is cached right away, so later rows and loaders with the same id get this
        // instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

      }
      
      return o;
    }
    catch (SQLException e) {
      // On an SQL error the error is queued and null is returned, and the callers skip that row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return null;
  }


	/**
	 * {@inheritDoc}
	 */
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }
  

	/**
	 * {@inheritDoc}
	 */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the object has no stored row yet, so there is nothing to load.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    // The accessor lock is held across the query and all column reads, so no other load
    // interleaves on the shared statements.
    synchronized (accessor) {
      

    boolean ownQuery = false;
    // If either argument is null, the method runs its own query, and a result set passed without
    // an attribute list is ignored.
    if (result == null || attributes == null) {
      ownQuery = true;

      PreparedStatement stmnt = accessor.getPreparedStatement("SwcToImplMapping_selectClassSingleAttributes");
      
      // The order of these names must match the statement's column order, because the column index
      // below comes from the position in this list.
      String[] attrs = new String[]{"category", "uuid", "shortName"
      };

      try {
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("SwcToImplMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SwcToImplMapping", "ID", null, attrs));
        }
        // From here on, attributes describes the columns of the statement this method built, so
        // the index arithmetic below applies to both paths.
        attributes = Arrays.asList(attrs);
        
        stmnt.setLong(1, m_dbId);
        
        result = accessor.executeQuery(stmnt);
        
        // Returns false when no row carries this id or the query produced no result set.
        if (result == null || !result.next()) {
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
    }

    try {
      // While this flag is set, setShortName writes the value without renaming it in the parent,
      // and dbSave returns at once. It is cleared in finally.
      m_dbLoop = true;

      
      // category
      int idx = attributes.indexOf("category") + 2; // in sql the index starts with 1
      
      // Column 1 holds the ID, so an attribute at list index i is read from column i + 2. Example:
      // with [category, uuid, shortName], category is column 2 and shortName is column 4. The test
      // looks at the column type reported by the metadata, not at the row's value.
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
        setCategory(result.getString(idx));
      }
      else {
        // A column whose type is reported as NULL leaves the attribute marked invalid instead of
        // set.
        setCategoryInvalid();
      }
      
      
      // uuid
      idx = attributes.indexOf("uuid") + 2; // in sql the index starts with 1
      
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
        setUuid(result.getString(idx));
      }
      else {
        setUuidInvalid();
      }
      
      
      // shortName
      idx = attributes.indexOf("shortName") + 2; // in sql the index starts with 1
      
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
        setShortName(result.getString(idx));
      }
      else {
        setShortNameInvalid();
      }
      

      
      
      // Only a result set opened here is closed. A caller's result set stays open because the
      // caller is still reading rows from it.
      if (ownQuery) {
        result.close();
      }
      
      
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    }
    finally {
      // The flag is reset even after an SQL error, so later renames go through the parent again.
      m_dbLoop = false;
    }
    
    
    
    
    // clear cache
    m_customAttributes = null;
    
    return true;
    }
  }
  
      
  
  
	/**
	 * {@inheritDoc}
	 */
  public void dbLoadReferenced() throws TresosDBException {
    // Each loader returns at once when its cache slot is already marked loaded: slot 0 for
    // components, 1 for the implementation and 2 for the parent.
    dbLoadComponent(false);
    dbLoadComponentImplementation(false);

    dbLoadSystemMapping(false);

  }
  


	/**
	 * {@inheritDoc}
	 */
  public void  dbSave() throws TresosDBException {
    // An object that was never saved, or has been deleted, is ignored here. Only dbSave(TresosDB)
    // can store it for the first time.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    
    // Passing a null database takes the current one, and for a stored entity this leads to the
    // branch that updates the three attribute columns.
    dbSave(null, DB_SAVE_BOTH);
  }


	/**
	 * {@inheritDoc}
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	  // For an entity that already has an id, this call returns without writing anything, because
	  // the next method skips stored entities when a database is given.
	  dbSave(tresosDB, DB_SAVE_BOTH);
	}



	/**
   * {@inheritDoc}
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // reference check loop
    if (m_dbLoop) {
      // Saving while dbLoad is applying columns would write back half-loaded values, so it returns
      // immediately.
      return;
    }
    
    // A stored entity cannot move to a different database, so that case throws.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH. Otherwise the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // An entity that already has an id is not updated when a database is passed in, unless only
    // references are saved (refs == DB_SAVE_ASSOCIATIONS). Only dbSave() with no argument updates the single
    // attributes of a stored row.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    
    // The given database is adopted, and from here on tresosDB and m_tresosDB are the same.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    // verify parent object
    IEntity parent = (IEntity)modelGetParent();
    // The parent (the system mapping from modelGetParent) must already belong to the target
    // database, or saving throws.
    if (parent != null && parent.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    
    // The method joins a transaction the caller already opened. Otherwise it opens its own,
    // commits at the end, and in finally rolls back if that transaction is still open, which is
    // what happens after any early return or exception before the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }


      // Saving only associations needs an existing row id, because every link update writes m_dbId
      // into another row.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        
        // Rewrites the child links and the implementation reference. The parent step writes
        // nothing.
        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
        dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);

        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

      }
      else {
        // if not persistent, insert
        if (m_dbId < 0) {

          // Insert path: the entity has no row yet.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              // Parameters 1 to 3 follow the column order category, uuid, shortName given to
              // createInsertRow.
              insertSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_SwcToImplMapping", null, new String[]{"category", "uuid", "shortName"}));
            }

            // category
            if (isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());  
            }
            else {
              // An invalid attribute is stored as an SQL NULL of type VARCHAR.
              insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            
            
            // uuid
            if (isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());  
            }
            else {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            
            
            // shortName
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());  
            }
            else {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            

            // execute
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              // Exactly one inserted row is expected. Any other count queues an error and returns
              // with m_dbId still negative, and finally rolls back a transaction opened here.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id must be known before the links below, since they write it into the
            // child rows.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
        
          // save custom attributes
          dbSaveCustomAttributes();
          
          
          // Caching the new id makes later loaders return this same object instead of building a
          // second copy.
          accessor.getPersistentEntityCache().addEntity(this);
          
          
          // The entity pass stores children that are not yet persistent and writes their foreign
          // key to this row.
          dbSaveComponent(DB_SAVE_ENTITY);

          
          // save references
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            // With DB_SAVE_BOTH the association pass also runs. Children linked by the entity pass
            // are already in m_dbIsSetComponents, so their foreign key is not written twice.
            dbSaveComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveComponentImplementation(DB_SAVE_ASSOCIATIONS);

            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

          }

          
        }
        else {
      
          // Update path: only the three attribute columns are written, and the links are left as
          // they are.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_updateSingleAttributes");
          
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[]{"category", "uuid", "shortName"}));
            }
            
            
            // category
            if (isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            }
            else {
              updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            
            
            // uuid
            if (isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            }
            else {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            
            
            // shortName
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            }
            else {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            
            
            // The row id is the fourth parameter, after the three SET columns.
            updateSingleAttributes.setLong(4, m_dbId);
  
  
            // Anything other than exactly one updated row queues an error, and finally rolls back
            // a transaction opened here.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SwcToImplMapping"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          
        }
      }
      
      
      // Only a transaction opened by this call is committed. The caller's transaction is left for
      // the caller to commit.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
      
    }
    catch (SQLException e) {
      // SQL errors are queued, and finally rolls back a transaction opened here.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }


  /**
   * {@inheritDoc}
   */
  public void dbDelete() throws TresosDBException {
    // An object that has no stored row has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    
  
    // Clears the links in this order: children first (their foreign key is set to NULL), then the
    // implementation reference, then the parent. Clearing a set parent goes through
    // dbUnsetSystemMapping, which calls dbDelete again.
    unsetAllComponent();
    unsetAllComponentImplementation();

    unsetAllSystemMapping();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToImplMapping_removeSingleAttributes");
        
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwcToImplMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_SwcToImplMapping", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);

        // The number of deleted rows is not checked here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The entity leaves the cache even when errors were queued above, so later loads build a new
    // object for that id.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    
    // m_dbId -1 matches the negative-id checks in dbLoad and dbSave, so this object counts as not
    // stored from now on.
    m_tresosDB = null;
    m_dbId = -1;
  }


	/**
	 * {@inheritDoc}
	 */
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }


  /**
   * Children whose rows point at this mapping. The field is null until dbLoadComponent creates or
   * fills it, and it keeps insertion order.
   */
  private LinkedHashSet<IComponentInSystemInstanceRef> m_components = null;

  
  /**
   * {@inheritDoc}
   */
  protected void setComponents_(Set<IComponentInSystemInstanceRef> components) {
    // getComponents returns a live read-only view, so it is copied first. removeComponent changes
    // m_components during the loop, and iterating the view directly would fail.
    Set<? extends IComponentInSystemInstanceRef> entities = getComponents(); //return set read-only ( get unmodifiable set)
    if (entities != null)
    {
    	for(IComponentInSystemInstanceRef entity : new ArrayList<IComponentInSystemInstanceRef>(entities))
    	{
    		removeComponent(entity);
    	}
    }
    
    // A null argument leaves the set empty after the removals.
    if (components != null)
    {
      for(IComponentInSystemInstanceRef entity : components)
      {
    	  addComponent(entity);
      }
    }
    
    
  }
  
  /**
   * {@inheritDoc}
   */
  protected LinkedHashSet<ComponentInSystemInstanceRef> getComponents_() {
    // Loads the children first. The cast assumes every member is a ComponentInSystemInstanceRef.
    dbLoadComponent(false);
    
    Object result = m_components;
    
    return (LinkedHashSet<ComponentInSystemInstanceRef>)result;
  }

  
  /**
   * {@inheritDoc}
   */
    public void addComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
      // A null argument fails the assertion.
      Assert.assertNotNull("component", component);
      dbLoadComponent(false);
      
      // Adding a child that is already a member does nothing.
      if (m_components.contains(component)) {
        return;
      }
      
      // addComponent does not add to m_components itself. After the checks, the child is given
      // this mapping through its nonRecursiveSetSwcToImplMapping.
      checkAddComponent(component);
      ((ComponentInSystemInstanceRef)component).nonRecursiveSetSwcToImplMapping(this);
    }
    
    

  /**
   * {@inheritDoc}
   */    
  
  public void nonRecursiveAddComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
  // Adds the child without the checks of addComponent and without touching the child's own
  // back-reference.
  dbLoadComponent(false);
    
  
    // The set ignores duplicates. The database write below is also guarded by m_dbIsSetComponents.
    m_components.add(component);
    
    dbSetComponent(component);
    
    
    // Membership changed, so the inherited short-name cache is cleared.
    clearShortNameCache();
  }  
    
    
  /**
   * {@inheritDoc}
   */
  private void checkAddComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
    // A null child passes the checks.
    if (component == null) {
      return;
    }
    
    // A child already in a database with no parent is a root element and cannot be added as a
    // child.
    IClassEntity parent = (IClassEntity)((IClassEntity)component).modelGetParent();
    if (component.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // When both sides have a database, it must be the same one.
    if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    // check double ids
    if (component instanceof IIdentifiableClassEntity) {
      // Rejects a child whose short name clashes with an existing child.
      checkAddNewShortNameChild(((IIdentifiableClassEntity)component));
    }
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void removeComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
    Assert.assertNotNull("component", component);
    dbLoadComponent(false);
    
    // Only current members are removed. The child's back-reference is cleared and its foreign key
    // is set to NULL in the database.
    if (m_components.contains(component)) {
      m_components.remove(component);
      component.setSwcToImplMapping(null);
      dbUnsetComponent(component);
      clearShortNameCache();
    }
  }

  
  
  
  /**
   * {@inheritDoc}
   */
  public void nonRecursiveRemoveComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
    
	Assert.assertNotNull("component", component);
    dbLoadComponent(false); 
	  
    // Unlike removeComponent, this leaves the child's back-reference alone and only changes this
    // side and the database link.
    if (m_components.contains(component)) {
      m_components.remove(component);
      dbUnsetComponent(component);
      clearShortNameCache();
    }
    
  }
  
  
  /**
   * Remove all components.
   */
  protected void unsetAllComponent() throws TresosDBException {
	  // Loads first so that children stored in the database are unlinked too, not only those
	  // already in memory.
	  dbLoadComponent(false);
	    if (m_components == null) {
	      return;
	    }
	    
	    // Loops over a copy, since the set can change while the children are being detached.
	    for (IComponentInSystemInstanceRef component : new ArrayList<IComponentInSystemInstanceRef>(m_components)) {
	      component.setSwcToImplMapping(null);
	      dbUnsetComponent(component);
	    }
	    // The set is cleared afterwards, whatever the loop did to it.
	    m_components.clear();
	    clearShortNameCache();
	  
  }
  
  
  /**
   * {@inheritDoc}
   */
  public Set<? extends IComponentInSystemInstanceRef> getComponents() throws TresosDBException {
    dbLoadComponent(false);
    
    // The view is read-only but live, so later adds and removals show up in it.
    return Collections.unmodifiableSet(m_components);
  }
  

  
  /**
   * {@inheritDoc}
   */
  public boolean isComponentOptional() {
    
    // The component children are not optional.
    return false;
  }

  
 
  private void dbSetComponent(IComponentInSystemInstanceRef component) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so a child that is already stored is not saved again here.
    dbSetComponent(component, DB_SAVE_BOTH);
  }
  
  
  
  /** Components whose link to this mapping is already stored in the database. */
  private HashSet<IComponentInSystemInstanceRef> m_dbIsSetComponents = new HashSet<IComponentInSystemInstanceRef>(4);
  
  /**
   * Links one child to this row in the database. It is called from add, from dbSaveComponent and
   * with both save modes.
   */
  private void dbSetComponent(IComponentInSystemInstanceRef component, int ref) throws TresosDBException {
    // An unsaved mapping writes nothing now. dbSave writes the links later through
    // dbSaveComponent.
    if (dbIsPersistent()) {
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The child must be stored first so that it has an id for the update below. A stored child
        // is saved again only in reference mode (ref == DB_SAVE_ASSOCIATIONS).
        if (!component.dbIsPersistent()) {
          ((IPersistentEntity)component).dbSave(m_tresosDB, ref);  
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)component).dbSave(m_tresosDB, ref);
        }
        
        
        // Each child's foreign key is written at most once while it stays in m_dbIsSetComponents.
        if (!m_dbIsSetComponents.contains(component)) {
          long otherId = component.dbGetId();
  
          PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
          try {
            if (query == null) {
              // UPDATE on the child table: parameter 1 is the new foreign-key value and parameter
              // 2 is the child's ID, as bound below.
              query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_SwcToImplMapping_ID"}));
            }
  
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
  
            dbExecuteUpdate(query);
            
            // The child is recorded only after a successful update, so after an error a later save
            // tries again.
            m_dbIsSetComponents.add(component);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
        
    }
  }
  
  
  private void dbUnsetComponent(IComponentInSystemInstanceRef component) {
    // Only a link known to be stored is cleared in the database, and only when both rows exist.
    if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = component.dbGetId();
        
        // Reuses the statement named for setting the link, with NULL as the foreign-key value.
        PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponent", accessor.createUpdateRow("SYS2_ComponentInSystemInstanceRef", "ID", null, new String[]{"ComponentInSystemInstanceRef_SwcToImplMapping_ID"}));
          }
                          
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The child leaves the tracking set in every case, including when this mapping was never
    // stored.
    m_dbIsSetComponents.remove(component);
  }
  
  
  /**
   * Loads the children of all SwcToImplMapping instances with one query and hands each child to
   * its owner in the cache. Slot 0 of the cache records that this was done for the class.
   */
  protected void dbLoadComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        // Once the slot is loaded, a non-recursive call only makes sure the set exists. A
        // recursive call drops this object's set and queries again.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_components == null) {
              m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
            }
            return;
          }
          
          m_components = null;
        }
        
        
        // No extra child columns are requested.
        List<String> dbLoadAttributesComponent = Arrays.asList(new String[]{ 
        });


        PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponent");
        
        try {
          if (query == null) {
            // Selects child rows by the owner foreign-key column. The loader returns that owner id
            // as the last column of each pair.
            query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponent", accessor.createSelectRow("SYS2_ComponentInSystemInstanceRef", "ID", null, "ComponentInSystemInstanceRef_SwcToImplMapping_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));
          }
          
          
          List<Pair<Long, IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IComponentInSystemInstanceRef>>();
          
          ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
  
          boolean isDbClassLoadSwcToImplMapping = false;
          // Each pair is (owning mapping id, child).
          for (Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            
            // If the owner is not in the cache, all mappings are loaded once and the lookup is
            // retried. Example: owners 5, 5 and 9 with 9 missing cause one full load, and any
            // later miss in the same call does not reload.
            ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcToImplMapping) {
              SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, false);
              isDbClassLoadSwcToImplMapping = true;
              other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            }
            
            // A child whose owner is still not found is skipped, because instanceof is false for
            // null.
            if (other instanceof SwcToImplMapping) {
              
              // Other mappings receive their children here too, so a single query fills every
              // cached owner.
              if (((SwcToImplMapping)other).m_components == null) {
                ((SwcToImplMapping)other).m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
              }
              
              ((SwcToImplMapping)other).m_components.add(referencedId.getLast());
              ((SwcToImplMapping)other).m_dbIsSetComponents.add(referencedId.getLast());
            }
          }
          
          
          // The slot is marked only after all children are handed out. After an error it stays
          // unmarked and the next access queries again.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Whatever happened above, callers get a non-null set, also for entities that are not stored.
    synchronized (this) {
      if (m_components == null) {
        m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
      }
    }

  }
  
  
  
  /**
   * Writes every child link of a stored mapping in the given mode. If the set was never loaded, an
   * empty one is created.
   */
  protected void dbSaveComponent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      
      if (m_components != null) {
      
        for (IComponentInSystemInstanceRef o : m_components) {
          dbSetComponent(o, ref);
        }
      }
      else {
        m_components = new LinkedHashSet<IComponentInSystemInstanceRef>();
      }
    }
  }


  /**
   * The single referenced implementation. Its id is stored in this row's
   * SwcToImplMapping_ComponentImplementation_ID column.
   */
  private ISwcImplementation m_componentImplementation = null;

  
  /**
   * {@inheritDoc}
   */
  protected void setComponentImplementation_(ISwcImplementation componentImplementation) {
    // Forwards to the public setter and its checks.
    setComponentImplementation(componentImplementation);
  }

  
  /**
   * {@inheritDoc}
   */
  protected SwcImplementation getComponentImplementation_() {
    // A reference whose target is no longer stored is dropped before it is returned.
    dbLoadComponentImplementation(false);
    
    checkComponentImplementation();

    return (SwcImplementation)(m_componentImplementation);
  }

  
  /**
   * {@inheritDoc}
   */
  public void setComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException {
    // Loads the stored value before comparing, so setting the value that is already stored does
    // nothing.
    dbLoadComponentImplementation(false);
    
    if (m_componentImplementation == componentImplementation) {
      return;
    }
  
    // All checks run before anything is changed.
    checkSetComponentImplementation(componentImplementation);

    // The old link is cleared first. That resets m_dbIsSetComponentImplementation, without which
    // dbSetComponentImplementation would skip writing the new id.
    if (m_componentImplementation != null)
      dbUnsetComponentImplementation(m_componentImplementation);

    
    m_componentImplementation = componentImplementation;
    
    if (m_componentImplementation != null)
      dbSetComponentImplementation(m_componentImplementation);
  }
  
  
  /**
   * Null is always allowed and means no reference.
   */
  private void checkSetComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException {
    if (componentImplementation == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && componentImplementation.dbGetTresosDB() != null && dbGetTresosDB() != componentImplementation.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  
  /**
   * Remove all ComponentImplementations.
   */
  protected void unsetAllComponentImplementation() throws TresosDBException {
    // Clears the column of a stored mapping.
    setComponentImplementation(null);
  }
  

  /**
   * {@inheritDoc}
   */
  public ISwcImplementation getComponentImplementation() throws TresosDBException {
    dbLoadComponentImplementation(false);
    
    checkComponentImplementation();
    
    return m_componentImplementation;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public ISwcImplementation getValidComponentImplementation() throws TresosDBException {
    // Throws when no implementation is referenced, instead of returning null.
    if (!isComponentImplementationValid()) {
      throw newInvalidQueryException("ComponentImplementation");
    }

    return getComponentImplementation();
  }
  
  
  /**
   * {@inheritDoc}
   */
  public boolean isComponentImplementationValid() throws TresosDBException {
    dbLoadComponentImplementation(false);
    
    checkComponentImplementation();
    
    // Valid means a non-null reference remains after the stale-reference check.
    return m_componentImplementation != null;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public boolean isComponentImplementationOptional() {
    
    // The reference is mandatory in the model.
    return false;
  }

  
  /** Drops the reference if the referenced implementation is no longer persistent. */
  private void checkComponentImplementation() throws TresosDBException {
    // Only for a stored mapping: a referenced implementation that is no longer persistent is
    // removed, and its column is set to NULL.
    if (dbIsPersistent()) {
      if (m_componentImplementation != null) {
        if (!m_componentImplementation.dbIsPersistent()) {
          setComponentImplementation(null);
        }
      }
    }
  }


  private void dbSetComponentImplementation(ISwcImplementation componentImplementation) throws TresosDBException {
    // Uses DB_SAVE_BOTH. The mode is not used further by the two-argument version.
    dbSetComponentImplementation(componentImplementation, DB_SAVE_BOTH);
  }
  
  
  
  /** Whether the reference is already stored in the database. */
  private boolean m_dbIsSetComponentImplementation = false;

  /**
   * Writes the implementation id into this mapping's row.
   */
  private void dbSetComponentImplementation(ISwcImplementation componentImplementation, int ref) throws TresosDBException {
    // Nothing is written while this mapping has no row. dbSaveComponentImplementation writes the
    // id later.
    if (dbIsPersistent()) {
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Unlike children, the referenced implementation is never saved from here. It must already
        // be stored, or a CODE_STATE exception is thrown.
        if (!componentImplementation.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToImplMapping", "componentImplementation", getNearestIdentifiableAsPath(), "ISwcImplementation"));
        }
        
        
        // The column is written only once until dbUnsetComponentImplementation clears the flag.
        if (!m_dbIsSetComponentImplementation) {
          long otherId = componentImplementation.dbGetId();
  
          PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[]{"SwcToImplMapping_ComponentImplementation_ID"}));
            }
  
            // Parameter 1 is the implementation id (the SET value) and parameter 2 is this row's
            // id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
  
            dbExecuteUpdate(query);
            
            m_dbIsSetComponentImplementation = true;
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
        
    }
  }
  
  
  private void dbUnsetComponentImplementation(ISwcImplementation componentImplementation) {
    // Only a stored mapping with a written link needs its column set to NULL.
    if (dbIsPersistent() && m_dbIsSetComponentImplementation) {
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
        PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbSetComponentImplementation");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcToImplMapping_dbSetComponentImplementation", accessor.createUpdateRow("SYS2_SwcToImplMapping", "ID", null, new String[]{"SwcToImplMapping_ComponentImplementation_ID"}));
          }
                          
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // The flag is reset in every case, so the next set writes again.
    m_dbIsSetComponentImplementation = false;
  }
  
  
  /**
   * Loads the implementation reference of all mappings with one join query. Slot 1 of the cache
   * records completion.
   */
  protected void dbLoadComponentImplementation(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        // A recursive request always queries again, even when slot 1 is marked.
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        
        
        // These implementation columns are passed to the implementation loader together with the
        // statement.
        List<String> dbLoadAttributesComponentImplementation = Arrays.asList(new String[]{ "programmingLanguage", "vendorId", "usedCodeGenerator", "swVersion", "category", "uuid", "shortName", "requiredRTEVendor"
        });


        PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation");
        
        try {
          if (query == null) {
            // Joins implementation rows to mapping rows through
            // SwcToImplMapping_ComponentImplementation_ID. The referring mapping id comes back as
            // the last column.
            query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadComponentImplementation", accessor.createSelectIdsFromJoin("CMN2_Implementation", "ID", "Implementation_Type", "SYS2_SwcToImplMapping", "ID", "SwcToImplMapping_ComponentImplementation_ID", dbLoadAttributesComponentImplementation.toArray(new String[dbLoadAttributesComponentImplementation.size()])));
          }
          
          
          List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<Pair<Long, ISwcImplementation>>();
          
          SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesComponentImplementation, recurse, referencedIds);
  
          
          // Cleared first, so if no row refers to this mapping the field ends up null.
          m_componentImplementation = null;
          
          
          // Missing owners trigger at most one full load of all mappings per call, as in
          // dbLoadComponent.
          boolean isDbClassLoadSwcToImplMapping = false;
          for (Pair<Long, ISwcImplementation> referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            
            ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcToImplMapping) {
              SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, false);
              isDbClassLoadSwcToImplMapping = true;
              other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            }
            
            // Each referring mapping in the cache gets its reference, with the flag set because
            // the link already exists in the database.
            if (other instanceof SwcToImplMapping) {
              ((SwcToImplMapping)other).m_componentImplementation = referencedId.getLast();
              ((SwcToImplMapping)other).m_dbIsSetComponentImplementation = true;
            }
          }
          
          
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e) {
          // A failed query is queued and leaves slot 1 unmarked, so the next access retries.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    

  }
  
  
  
  protected void dbSaveComponentImplementation(int ref) throws TresosDBException {
    // A null reference writes nothing, so saving never clears an existing column.
    if (dbIsPersistent() &&  m_componentImplementation != null) {
      dbSetComponentImplementation(m_componentImplementation, ref);
    }
  }


  /**
   * The parent. This class only reads the link, through SystemMapping_SwImplMapping_ID in
   * dbLoadSystemMapping, and dbSetSystemMapping writes nothing.
   */
  private ISystemMapping m_systemMapping = null;
  
  
  /**
   * {@inheritDoc}
   */
  protected void setSystemMapping_(ISystemMapping systemMapping) {
    // Goes through the public setter, including its checks.
    setSystemMapping(systemMapping);
  }


  /**
   * {@inheritDoc}
   */
  protected SystemMapping getSystemMapping_() {
    dbLoadSystemMapping(false);

    
    
    return (SystemMapping)m_systemMapping;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    // Loads the stored parent so that setting the current parent again does nothing.
    dbLoadSystemMapping(false);

    
    if (m_systemMapping == systemMapping) {
      return;
    }
    
    // Checks run before either side is changed.
    checkSetSystemMapping(systemMapping);

    nonRecursiveSetSystemMapping(systemMapping);    
  }
  
  /**
   * {@inheritDoc}
   */
  public void nonRecursiveSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    // Changes both in-memory sides without the checks of setSystemMapping.
    dbLoadSystemMapping(false);
    
    if (m_systemMapping == systemMapping) {
      return;
    }

		
    // unset old parent
    ISystemMapping old = m_systemMapping;
    // The old parent's collection drops this mapping before the field changes.
    if (old instanceof SystemMapping) {
      ((SystemMapping)old).nonRecursiveRemoveSwImplMapping(this);
    }

    
    // Clearing the parent deletes this mapping from the database and then detaches it from the
    // database. The field is nulled before dbUnsetSystemMapping, so the nested dbDelete finds it
    // already null when it clears the parent.
    if (systemMapping == null) {
      m_systemMapping = null;
      
      dbUnsetSystemMapping(old);
      
      dbSetTresosDB(null);
    }

    
    // For a null argument this assignment repeats the null set above.
    m_systemMapping = systemMapping;
    
    
    // set new parent
    if (m_systemMapping != null) {
      // The new parent's collection gains this mapping.
      if (m_systemMapping instanceof SystemMapping) {
        ((SystemMapping)m_systemMapping).nonRecursiveAddSwImplMapping(this);
      }

      // The mapping takes over the new parent's database, and through dbSetTresosDB its children
      // do too.
      dbSetTresosDB(m_systemMapping.dbGetTresosDB());

      dbSetSystemMapping(m_systemMapping);
    }
  }
  
  
  private void checkSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    if (systemMapping == null) {
      return;
    }
    
    // A stored mapping without a parent is a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    // Both sides must be in the same database when both have one.
    if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  
  /**
   * Remove all SystemMappings.
   */
  protected void unsetAllSystemMapping() throws TresosDBException {
    // Removing the parent deletes the stored row, through nonRecursiveSetSystemMapping and
    // dbUnsetSystemMapping.
    setSystemMapping(null);
  }
  

  /**
   * {@inheritDoc}
   */
  public ISystemMapping getSystemMapping() throws TresosDBException {
    dbLoadSystemMapping(false);


    return m_systemMapping;
  }


  /**
   * {@inheritDoc}
   */
  public ISystemMapping getValidSystemMapping() throws TresosDBException {
    if (!isSystemMappingValid()) {
      throw newInvalidQueryException("SystemMapping");
    }

    return getSystemMapping();
  }


  /**
   * {@inheritDoc}
   */
  public boolean isSystemMappingValid() throws TresosDBException {
    // Loads the parent first, and valid means non-null.
    return getSystemMapping() != null;
  }
  
  
  /**
   * {@inheritDoc}
   */
  public boolean isSystemMappingOptional() {
    
    // The parent link is optional.
    return true;
  }


  private void dbSetSystemMapping(ISystemMapping systemMapping) throws TresosDBException {
    // The mode is passed on to a method that writes nothing.
    dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
  }
  
  
  
  /** Intentionally empty: nothing is written for the parent link here. */
  private void dbSetSystemMapping(ISystemMapping systemMapping, int ref) throws TresosDBException {
  }
  
  
  /**
   * Losing its parent means this mapping's row is deleted.
   */
  private void dbUnsetSystemMapping(ISystemMapping systemMapping) {
    dbDelete();
  }
  
  
  /**
   * Loads the parent of all mappings with one join query, following the same pattern as the
   * implementation loader. Slot 2 of the cache records completion.
   */
  protected void dbLoadSystemMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }
        
        
        // Parent columns handed to the system-mapping loader.
        List<String> dbLoadAttributesSystemMapping = Arrays.asList(new String[]{ 
          "category", "uuid", "shortName"
        });


        PreparedStatement query = accessor.getPreparedStatement("SwcToImplMapping_dbLoadSystemMapping");
        
        try {
          if (query == null) {
            // Joins system-mapping rows and mapping rows through SystemMapping_SwImplMapping_ID.
            // The child mapping id comes back as the last column.
            query = accessor.createPreparedStatement("SwcToImplMapping_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS2_SystemMapping", "ID", null, "SYS2_SwcToImplMapping", "ID", "SystemMapping_SwImplMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
          }
          
          
          List<Pair<Long, ISystemMapping>> referencedIds = new ArrayList<Pair<Long, ISystemMapping>>();
          
          SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
  
          
          // Cleared first, so a mapping that no row names ends up without a parent.
          m_systemMapping = null;
          
          
          boolean isDbClassLoadSwcToImplMapping = false;
          for (Pair<Long, ISystemMapping> referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
            
            ISwcToImplMapping other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSwcToImplMapping) {
              SwcToImplMapping.dbClassLoadSwcToImplMapping(m_tresosDB, false);
              isDbClassLoadSwcToImplMapping = true;
              other = (ISwcToImplMapping)cache.getEntity(dbGetType(), id);
            }
            
            // Each mapping that a row names gets its parent set directly, without the container
            // updates of the setter.
            if (other instanceof SwcToImplMapping) {
              ((SwcToImplMapping)other).m_systemMapping = referencedId.getLast();
            }
          }
          
          
          // Marks slot 2 and clears the short-name cache after the parents are assigned.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          // A failed query is queued and leaves slot 2 unmarked, so the next access retries.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    

  }
  
  
  
  protected void dbSaveSystemMapping(int ref) throws TresosDBException {
    // Calls the empty link writer, so no database write happens for the parent.
    if (dbIsPersistent() &&  m_systemMapping != null) {
      dbSetSystemMapping(m_systemMapping, ref);
    }
  }


  /**
   * {@inheritDoc}
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // modelGetParent only ever returns the system mapping, whatever types this list names.
    return Arrays.asList(
    	IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class
    );
  }
  
  

  
	/**
	 * {@inheritDoc}
	 */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
     // The parent is the system mapping, loaded lazily.
     parent = (IClassEntity)getSystemMapping();

    if (parent != null) {
      return parent;
    }
    
    return null;
  }


	/**
	 * {@inheritDoc}
	 */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }


	/**
	 * {@inheritDoc}
	 */
  public IClassEntity newInstance() {
    // A generic instance with a random UUID and no short name, unattached to any database.
    return new SwcToImplMapping();
  }


	/**
	 * {@inheritDoc}
	 */
  public String modelGetName(IClassEntity entity) {
    // Only a component child whose parent is this mapping is named "component". Any other entity
    // gets null.
    if (entity instanceof IComponentInSystemInstanceRef && entity.modelGetParent() == this) {
      return "component";
    }

    return null;

  }



	/**
	 * {@inheritDoc}
	 */
  public boolean modelAcceptsChilds() {
    return true;
  }



  private static List<String> s_modelChildNames = null;
    
	/**
	 * {@inheritDoc}
	 */
  public List<String> modelGetChildNames() {
    // Built once on first use and shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames;
      modelChildNames = Arrays.asList(new String[]{

          "component"
          
      });

      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }


	/**
	 * {@inheritDoc}
	 */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    

    // Loads the children, so a stored mapping lists children read from the database.
    results.addAll(getComponents_());
    

    return results;
  }
  

	/**
	 * {@inheritDoc}
	 */
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    
    // A null name makes the switch throw NullPointerException, and an unknown name reaches the
    // exception below.
    switch(name) {
      case "component": {
        results.addAll(getComponents_());
        return results;
      }
      
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);  

    
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "component": {
        // Children of the wrong type are rejected before addComponent runs its own checks.
        if (!(child instanceof IComponentInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        
        addComponent((IComponentInSystemInstanceRef)child); return;
      }
      
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "component": {
        if (!(child instanceof IComponentInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
        }
        
        // Removing an entity that is not a member does nothing.
        removeComponent((IComponentInSystemInstanceRef)child); return;
      }
      
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "component": {
        // "component" holds many children.
        return false;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  
	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "component": {
        return false;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }


	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "component": {
        return false;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }




  /**
   * Backing list for modelGetReferenceNames, built lazily.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "component":
        // The only child kind is typed by the interface, not the implementation class.
        return IComponentInSystemInstanceRef.class;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  
	/**
	 * {@inheritDoc}
	 */
  public List<String> modelGetReferenceNames() {
    // Built once and shared, like the child-name list.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames;
      modelReferenceNames = Arrays.asList(new String[]{
  
          "componentImplementation"
          
      });

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    

    // Each call to getComponentImplementation may drop a reference whose target is no longer
    // stored, so the result can contain at most one entity.
    if (getComponentImplementation() != null) {
       results.add((IClassEntity)getComponentImplementation());
    }

    return results;
  }

  
	/**
	 * {@inheritDoc}
	 */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    
    switch(name) {
      case "componentImplementation": {
        // Returns an empty list rather than a null element when nothing is referenced.
        if (getComponentImplementation() != null) {
           results.add((IClassEntity)getComponentImplementation());
        }
        return results;
      }
      
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }


	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "componentImplementation": {
        return false;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "componentImplementation": {
        // This reference is marked as an original model reference.
        return true;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  

	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "componentImplementation": {
        return false;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

	/**
	 * {@inheritDoc}
	 */
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "componentImplementation": {
        if (!(ref instanceof ISwcImplementation)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
        }
        
        // Replaces any current reference.
        setComponentImplementation((ISwcImplementation)ref); return;
      }
      
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "componentImplementation": {
        if (!(ref instanceof ISwcImplementation)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
        }
        
        // The argument only has to be an ISwcImplementation: the current reference is cleared
        // whether or not it is that object.
        setComponentImplementation(null); return;
      }
      
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  
	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "componentImplementation": {
        // The reference holds one value at most.
        return true;
      }

    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }




  /**
   * Backing list for modelGetAttributeNames, built lazily.
   */
  private static List<String> s_modelAttributeNames = null;
    
  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      // The reference is typed by the interface.
      case "componentImplementation" : return ISwcImplementation.class;
    }

    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

	/**
	 * {@inheritDoc}
	 */
  public List<String> modelGetAttributeNames() {
    // Same order as the columns in dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames;
      modelAttributeNames = Arrays.asList(new String[]{

          "category",
          
          "uuid",
          
          "shortName"

      });

      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
    
	/**
	 * {@inheritDoc}
	 */
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list. An unknown name throws.
    List<Object> results = new LinkedList<Object>();

    switch(name) {

      case "category": {
        if (isCategoryValid()) 
          results.add(getCategory());
        break;
      }
      
      case "uuid": {
        if (isUuidValid()) 
          results.add(getUuid());
        break;
      }
      
      case "shortName": {
        if (isShortNameValid()) 
          results.add(getShortName());
        break;
      }
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
    
	/**
	 * {@inheritDoc}
	 */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are left out, so positions shift. Example: with category invalid the list
    // is [uuid, shortName].
    List<Object> results = new LinkedList<Object>();

    if (isCategoryValid())
      results.add(getCategory());
    
    if (isUuidValid())
      results.add(getUuid());
    
    if (isShortNameValid())
      results.add(getShortName());
    
    return results;
  }
  
  

	/**
	 * {@inheritDoc}
	 */
  public void modelAddAttribute(String name, Object value) {
    switch(name) {

      case "category": {
        // A value that is not a String fails the cast with ClassCastException.
        setCategory((String)value); return;
      }
      
      case "uuid": {
        setUuid((String)value); return;
      }
      
      case "shortName": {
        // Goes through the setShortName override, which renames the entry in the parent first.
        setShortName((String)value); return;
      }
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
	/**
	 * {@inheritDoc}
	 */
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored, and removing an attribute marks it invalid.
    switch(name) {

      case "category": {
        setCategoryInvalid(); return;
      }
      
      case "uuid": {
        setUuidInvalid(); return;
      }
      
      case "shortName": {
        setShortNameInvalid(); return;
      }
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }


	/**
	 * {@inheritDoc}
	 */
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {

      case "category": {
        // All three attributes hold one value each.
        return true;
      }
      
      case "uuid": {
        return true;
      }
      
      case "shortName": {
        return true;
      }
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  

  /**
   * Reports String as the type of all three attributes.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {

      case "category" : return String.class;
      case "uuid" : return String.class;
      case "shortName" : return String.class;
      
      
    }
    
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }


/**
 * {@inheritDoc}
 */
public void verify(IVerifier verifier, boolean recursive,
		APIOperationStatus status) {
	// Only an AbstractVerifier does real checking: first the inherited checks, then the checks for
	// this class, then the children if requested.
	if (verifier instanceof AbstractVerifier) {
		super.verify(verifier, recursive, status);
		
		((AbstractVerifier)verifier).verifySwcToImplMapping(this, status);
		
	    // Components are verified only when recursive is set, and always with recursion.
	    if (recursive) {
		    // Children are verified with recursion on, whatever they contain.
		    for (IComponentInSystemInstanceRef child : getComponents_()) {
		        child.verify(verifier, true, status);
		  }
	    }
	} 
	else if (verifier == null) {
		// A null verifier only adds a MISSING_VERIFIER status, and only when a status object is
		// given.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcToImplMapping.class.getName()));
		}
	} 
	else {
		if (status != null) {
			// Any other verifier type only adds an INCOMPATIBLE_VERIFIER status.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					SwcToImplMapping.class.getName()));
		}
  }
}

  
	/**
	 * {@inheritDoc}
	 */    
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// "SwcToImplMapping".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToImplMapping");
	}

  
	/**
	 * {@inheritDoc}
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup for a single attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToImplMapping", attributeName);
	}


	/**
	 * {@inheritDoc}
	 */
	public void setShortName (String shortName) throws TresosDBException {
	  // The same value, including null on both sides, returns before the parent is involved.
	  if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
	    return;
	  }
	  
	  // While dbLoad is running, the parent is bypassed and the loaded value is set directly.
	  if (!m_dbLoop) {
	    IEntity parent = getSystemMapping();
	    if (parent != null) {
    	  // A parent of any other implementation class throws CODE_INVALID_TYPE.
    	  if (!(parent instanceof SystemMapping)) {
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SystemMapping.class.getSimpleName());
    	  }
    
    	  // Holding the parent's lock, the parent is told about the rename first, while
    	  // getShortName still returns the old name, and only then is the field changed.
    	  synchronized (parent) { // synchronize container access during rename
    	    ((SystemMapping)parent).renameSwImplMapping(this, shortName);
    	    
          super.setShortName(shortName);
    	  }
    	  return;
	    }
	  }
	  
	  // With no parent, or during dbLoad, the name is set without any container update.
	  super.setShortName(shortName);
	}


}
