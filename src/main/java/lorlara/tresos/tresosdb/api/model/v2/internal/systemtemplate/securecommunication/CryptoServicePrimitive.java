/*
 * Maps the CryptoServicePrimitive model element onto the SYS2_CryptoServicePrimitive table. Each
 * object holds three optional string attributes (algorithm family, secondary family and mode)
 * alongside the inherited category, uuid and short name, plus an optional ARPackage parent. The
 * static dbClassLoad methods run a query on the shared DatabaseAccessor and reuse instances from
 * the PersistentEntityCache by row id; new objects fill themselves through dbLoad. Every setter
 * writes its field and then calls dbSave, which updates the row once the entity is persistent,
 * while m_dbLoop suppresses those writes during dbLoad. The parent link is read lazily for all
 * cached primitives in one join query, clearing it deletes the entity's row, and the model*
 * methods expose the six attributes generically with no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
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
 * Deprecated members of the persistence layer are used throughout, such as the boxing Long
 * constructor and the id-based constructors. This annotation keeps those uses from producing
 * warnings.
 */
@SuppressWarnings("deprecation")
public class CryptoServicePrimitive
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ICryptoServicePrimitive, IConstants, IModelElementNames
{
  // ==========================================
  // Fields
  // ==========================================
  
  /** Algorithm Family */
  protected String m_algorithmFamily;
  
  /** Algorithm Secondary Family */
  protected String m_algorithmSecondaryFamily;
  
  /** Algorithm mode */
  protected String m_algorithmMode;

  // ==========================================
  // Constructors
  // ==========================================

  /**
   * default constructor
   */
  protected CryptoServicePrimitive()
  {
    // Used by newInstance; the object gets a fresh random UUID but no short name, database or id,
    // so it stays transient until it is saved or attached to a parent.
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * Constructor with short name
   * @param shortName
   */
  public CryptoServicePrimitive(String shortName)
  {
    // An empty or missing name is rejected before any state is set. A new object has no parent
    // yet, so setShortName falls through to the plain superclass setter.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * Returns the public interface type, unlike dbGetType, which returns the implementation class
   * used as the key for cache lookups and loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ICryptoServicePrimitive.class;
  }
  
  // ==========================================
  // TresosDB
  // ==========================================
  
  @Override
  public Class<?> dbGetType()
  {
    return CryptoServicePrimitive.class;
  }
  
  /**
   * Constructor
   * @param tresosDB 
   * @param id 
   */
  @Deprecated
  public CryptoServicePrimitive(TresosDB tresosDB, long id)
  {
    // The database and id must both be set before dbLoad runs, because dbLoad throws when either
    // is missing. This constructor issues its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Constructor
   * @param tresosDB 
   * @param id 
   * @param result 
   * @param attributes
   */
  @Deprecated
  public CryptoServicePrimitive(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Reads the attribute columns from the row the caller's ResultSet is currently positioned on,
    // instead of querying again; attributes gives the column order of that row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Sets tresosDB and notifies the parent of this change
   * @param tresosDB The tresosDB to set.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the superclass work when the database is unchanged, so repeated attach calls from
    // nonRecursiveSetARPackage cost nothing.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads all stored objects and returns all valid classes.
   * @param tresosDB 
   * @param recurse 
   * @return list of all stored CryptoServicePrimitive.
   * @throws TresosDBException 
   */
  public static LinkedHashSet<ICryptoServicePrimitive> dbClassLoadCryptoServicePrimitive(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The id-only select is created once under a fixed statement name and then fetched from the
    // accessor on later calls. Passing null attributes makes each new object run its own dbLoad
    // query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.getPreparedStatement("CryptoServicePrimitive_selectIds");
    if (stmnt == null)
      stmnt = accessor.createPreparedStatement("CryptoServicePrimitive_selectIds", accessor.createSelectIds("SYS2_CryptoServicePrimitive", "ID", null, null));
    
    return dbClassLoadCryptoServicePrimitive(tresosDB, stmnt, null, recurse);
  }

  /**
   * Loads the class with the given id.
   * @param tresosDB 
   * @param id 
   * @param recurse 
   * @return loaded class entity if found; otherwise <code>null</code>.
   * @throws TresosDBException 
   */
  public static ICryptoServicePrimitive dbClassLoadCryptoServicePrimitive(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows variant, this builds the select-by-id statement on every call instead of
    // reusing a cached one.
    PreparedStatement stmnt = accessor.createPreparedStatement("CryptoServicePrimitive_selectClassById", accessor.createSelectRowById("SYS2_CryptoServicePrimitive", "ID", null, null));
    try {
      stmnt.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued on the database, not thrown, and the caller receives
      // null, the same result as an id with no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICryptoServicePrimitive> classes = CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(tresosDB, stmnt, null, recurse);
    // The set holds at most the one row matching the id, so the first element is the entity. An
    // empty set maps to null.
    return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
  }
  
  /**
   * Loads stored class objects from database using the given statement and
   * attributes. If attributes parameter is <code>null</code> only ids are
   * loaded.
   * statement must correspond to database table
   * CryptoServicePrimitive.
   * @param tresosDB 
   * @param statement 
   * @param attributes Optional list of database attributes to load.
   * @param recurse 
   * @return list of all stored classes
   * @throws TresosDBException 
   */
  public static LinkedHashSet<ICryptoServicePrimitive> dbClassLoadCryptoServicePrimitive(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience overload that does not collect referring ids.
    return dbClassLoadCryptoServicePrimitive(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads stored class objects from database using the given statement and
   * attributes. If attributes parameter is <code>null</code> only ids are
   * loaded.
   * statement must correspond to database table
   * CryptoServicePrimitive.
   * @param tresosDB 
   * @param statement 
   * @param attributes Optional list of database attributes to load.
   * @param recurse 
   * @param referingIds The referingIds list is filled with all ids fetched from the database
   *  relating to the referencing element. Used for caches of references.
   * @return list of all stored classes
   * @throws TresosDBException 
   */
  public static LinkedHashSet<ICryptoServicePrimitive> dbClassLoadCryptoServicePrimitive(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServicePrimitive>> referingIds)
  {
    // A LinkedHashSet keeps the row order of the query. Because rows with the same id resolve to
    // the same cached instance, a repeated id adds nothing new.
    LinkedHashSet<ICryptoServicePrimitive> classes = new LinkedHashSet<ICryptoServicePrimitive>();
    try
    {
      ResultSet result;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The lock on the shared accessor keeps query execution and the whole result iteration from
      // interleaving with other users of the same accessor and its prepared statements.
      synchronized (accessor)
      {
        result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        // catch: initialization failed for the first time or second or more and error has been queued to tresosDB
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Errors are queued on the database rather than thrown, so callers always get a set
          // back, which is empty here.
          return classes;
        }
        if(result == null) return classes;
        // The referring id is read from the last column of each row. For a join with, say, 5
        // columns, column 5 holds the id of the element on the other side of the reference.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next())
        {
          ICryptoServicePrimitive o =dbClassLoadCreateClassCryptoServicePrimitive(tresosDB, result, attributes);
          // A null means the row's id could not be read; that error is already queued, and the row
          // is skipped without stopping the loop.
          if (o == null )
            continue;
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ICryptoServicePrimitive>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the accessor lock is
      // released, because dbLoadReferenced runs its own queries.
      if (recurse)
      {
        for(ICryptoServicePrimitive o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // A SQL failure partway through still returns whatever objects were collected before it.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }

  /**
   * Loads stored class objects from database using the given statement and
   * attributes. If attributes parameter is <code>null</code> only ids are
   * loaded.
   * statement must correspond to database table
   * CryptoServicePrimitive.
   * @param tresosDB 
   * @param statement 
   * @param attributes Optional list of database attributes to load.
   * @param recurse 
   * @return list of all stored classes
   * @throws TresosDBException 
   */
  public static LinkedHashMap<String,ICryptoServicePrimitive> dbClassLoadIdentifiableCryptoServicePrimitive(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Convenience overload that does not collect referring ids.
    return dbClassLoadIdentifiableCryptoServicePrimitive(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Loads stored class objects from database using the given statement and
   * attributes. If attributes parameter is <code>null</code> only ids are
   * loaded.
   * statement must correspond to database table
   * CryptoServicePrimitive.
   * @param tresosDB 
   * @param statement 
   * @param attributes Optional list of database attributes to load.
   * @param recurse 
   * @param referingIds The referingIds list is filled with all ids fetched from the database
   *  relating to the referencing element. Used for caches of references.
   * @return list of all stored classes
   * @throws TresosDBException 
   */
  public static LinkedHashMap<String,ICryptoServicePrimitive> dbClassLoadIdentifiableCryptoServicePrimitive(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICryptoServicePrimitive>> referingIds)
  {
    // Same loading path as dbClassLoadCryptoServicePrimitive, but the result is keyed by short
    // name, in row order.
    LinkedHashMap<String,ICryptoServicePrimitive> classes = new LinkedHashMap<String,ICryptoServicePrimitive>();
    try
    {
      ResultSet result;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        // catch: initialization failed for the first time or second or more and error has been queued to tresosDB
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next())
        {
          ICryptoServicePrimitive o =dbClassLoadCreateClassCryptoServicePrimitive(tresosDB, result, attributes);
          if (o == null )
            continue;
          // Two rows with the same short name leave only the later object in the map, although
          // referingIds still receives a pair for both.
          classes.put(o.getShortName(), o); 
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, ICryptoServicePrimitive>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        // Recursion runs over the map values, so an object displaced by a duplicate short name
        // does not get its references loaded here.
        for(ICryptoServicePrimitive o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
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
   * Column 1 of every row is the entity id. The cache is consulted first so that each id maps to a
   * single object, and only a cache miss creates and registers a new instance.
   */
  private static ICryptoServicePrimitive dbClassLoadCreateClassCryptoServicePrimitive(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICryptoServicePrimitive o = (ICryptoServicePrimitive)accessor.getPersistentEntityCache().getEntity(CryptoServicePrimitive.class, id);
      
      if (o == null)
      {
        if (attributes == null)
        { 
          // With no attribute list, the constructor runs its own per-row select, which costs one
          // query per uncached entity.
          o = new CryptoServicePrimitive(tresosDB, id);
        }
        else
        {
          o = new CryptoServicePrimitive(tresosDB, id, result, attributes);
        }
        // The new object is registered right after loading, so later rows or queries with the same
        // id return this same instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after a SQLException has been queued.
    return null;
  }
  
  /**
   * Loads element fields from database
   * @throws TresosDBException 
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Always issues a fresh single-row query for this entity's id.
    return dbLoad(null, null);
  }

  /**
   * Loads element fields from database, the passed in attributes will be loaded from result if possible reducing the number of queries
   * @param result the result returned from loading data rows in class scope. 
   * @param attributes
   * @throws TresosDBException 
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both checks throw instead of queuing an error, because without an id or database there is
    // nothing to query.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock covers both the statement use and the reading of the row, since the prepared
    // statement is shared through the accessor.
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // Either missing argument makes the method ignore the other and run its own query, because a
      // row without a column map, or a map without a row, cannot be read.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "CryptoServicePrimitive_selectClassSingleAttributes");
        // This array sets the select column order; the attribute reads below locate each value
        // through this list, so adding a column here needs no index changes further down.
        final String[] attrs = new String[] { "category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode" };
        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("CryptoServicePrimitive_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoServicePrimitive", "ID", null, attrs));
    
          // From here on, attributes describes this method's own query, overriding any list the
          // caller passed with a null ResultSet.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          
          // catch: no results found or broken result set
          if (result == null || !result.next())
            return false;
        }
        // catch: could not set class id
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false; 
        }
        // catch: failed execute of query. error has been queued to tresosDB
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false; 
        }
      }
      
      try
      {
        // While this flag is set, the setters' dbSave calls return at once, so loading values from
        // the row does not write them straight back. setShortName also skips the parent rename.
        m_dbLoop = true;
        // Column 1 holds the id and JDBC columns count from 1, so attribute position i is read
        // from column i + 2; "category" at position 0 maps to column 2 and "algorithmMode" at
        // position 5 to column 7.
        int idx = attributes.indexOf( "category" ) + 2;
        // A column whose metadata type is SQL NULL marks the attribute invalid instead of setting
        // a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf( "uuid" ) + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf( "shortName" ) + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        idx = attributes.indexOf( "algorithmFamily" ) + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setAlgorithmFamily(result.getString(idx));
        else
          setAlgorithmFamilyInvalid();
        idx = attributes.indexOf( "algorithmSecondaryFamily" ) + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setAlgorithmSecondaryFamily(result.getString(idx));
        else
          setAlgorithmSecondaryFamilyInvalid();
        idx = attributes.indexOf( "algorithmMode" ) + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
          setAlgorithmMode(result.getString(idx));
        else
          setAlgorithmModeInvalid();
        
        // A caller-supplied result set stays open, because the caller is still iterating over it.
        if (ownQuery)
        {
          result.close();
        }
      }
      // catch: could not access this
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally so that a failed load does not leave every later save suppressed.
        m_dbLoop = false;
      }
      // Only reached on success; every failure path above returns before this reset.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads references of object
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // The parent ARPackage is the only reference of this element. Passing false lets the cached
    // loaded flag skip the query.
    dbLoadARPackage(false);
  }

  @Override
  public void dbSave() throws TresosDBException  
  {
    // Setters call this after every change; a transient entity (no database or negative id) is not
    // written, so setting fields on a new object stays in memory until it is saved explicitly.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saving into a given database writes attributes and the parent association together.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Saves requested while dbLoad is filling the fields are ignored.
    if (m_dbLoop)
      return;
    // An entity that already has a row in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    
    // refs is a bit set; it must contain at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)  
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // With an explicit database, an entity that already has a row is only processed for
    // references-only saves (refs == DB_SAVE_ASSOCIATIONS); any other refs value returns without writing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) 
      return;
    // A null argument means saving to the database the entity already belongs to; otherwise the
    // given database is adopted.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent must live in the same database before the child can be written, so the parent has
    // to be saved first.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction started here is committed or rolled back here; when the caller already
    // holds one, this save becomes part of it.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (! hasTransaction)
        accessor.beginTransaction();
      PreparedStatement stmnt;
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        // A references-only save needs an existing row to refer to.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0 )
      {
        // save single attributes
        stmnt = accessor.getPreparedStatement( "CryptoServicePrimitive_insertSingleAttributes");
        try
        {
          // The six values are bound by position in this same column order, so the column list and
          // the setString and setNull indexes below must change together.
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("CryptoServicePrimitive_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoServicePrimitive", null, new String[] { "category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode" }));
          
          if (isCategoryValid())
            stmnt.setString(1, getCategory());
          else
            stmnt.setNull(1, Types.VARCHAR);
  
          if (isUuidValid())
            stmnt.setString(2, getUuid());
          else
            stmnt.setNull(2, Types.VARCHAR);
  
          if (isShortNameValid())
            stmnt.setString(3, getShortName());
          else
            stmnt.setNull(3, Types.VARCHAR);
  
          if (isAlgorithmFamilyValid())
            stmnt.setString(4, getAlgorithmFamily());
          else
            stmnt.setNull(4, Types.VARCHAR);
  
          if (isAlgorithmSecondaryFamilyValid())
            stmnt.setString(5, getAlgorithmSecondaryFamily());
          else
            stmnt.setNull(5, Types.VARCHAR);
  
          if (isAlgorithmModeValid())
            stmnt.setString(6, getAlgorithmMode());
          else
            stmnt.setNull(6, Types.VARCHAR);
  
          // Anything other than exactly one inserted row is treated as a failure. The early return
          // skips the commit, so the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(stmnt) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +  " to database"));
            return;
          }
          // The id generated for the new row becomes the entity's id, and from then on it counts
          // as persistent and setters write through dbSave.
          m_dbId = accessor.queryId();
        }
        // catch: error has been queued to tresosDB
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return; 
        }
        // save custom attributes
        dbSaveCustomAttributes();
        // The entity is cached only after it has an id, because the cache is keyed by type and id.
        accessor.getPersistentEntityCache().addEntity(this);
        
        //save single references
        if ( (refs & DB_SAVE_ASSOCIATIONS) != 0  )
        { 
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      // entity is persistent, update it in database
      else
      {
        stmnt = accessor.getPreparedStatement( "CryptoServicePrimitive_updateSingleAttributes");

        try
        {
          // Parameters 1 to 6 follow the column array in this statement; parameter 7 is the row id
          // in the where clause.
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("CryptoServicePrimitive_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoServicePrimitive", "ID", null, new String[] { "category", "uuid", "shortName", "algorithmFamily", "algorithmSecondaryFamily", "algorithmMode" }));
  
          if (isCategoryValid())
            stmnt.setString(1, getCategory());
          else
            stmnt.setNull(1, Types.VARCHAR);

          if (isUuidValid())
            stmnt.setString(2, getUuid());
          else
            stmnt.setNull(2, Types.VARCHAR);

          if (isShortNameValid())
            stmnt.setString(3, getShortName());
          else
            stmnt.setNull(3, Types.VARCHAR);

          if (isAlgorithmFamilyValid())
            stmnt.setString(4, getAlgorithmFamily());
          else
            stmnt.setNull(4, Types.VARCHAR);

          if (isAlgorithmSecondaryFamilyValid())
            stmnt.setString(5, getAlgorithmSecondaryFamily());
          else
            stmnt.setNull(5, Types.VARCHAR);

          if (isAlgorithmModeValid())
            stmnt.setString(6, getAlgorithmMode());
          else
            stmnt.setNull(6, Types.VARCHAR);

          stmnt.setLong(7, m_dbId);
          // If no row, or more than one, is updated, the error is queued and the return skips the
          // commit, so the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(stmnt) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CryptoServicePrimitive"));
            return;
          }
        }
        // catch: error has been queued to tresosDB
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return; 
        }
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
      // Reached after a commit or an early return. A transaction still open here was started by
      // this call but not committed, so it is rolled back.
      if (!hasTransaction) 
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has no row, so deleting it changes nothing.
    if (!dbIsPersistent()) {
      return;
    }
    
    // If a parent was set, unsetting it passes through dbUnsetARPackage, which calls dbDelete
    // again; that inner call removes the row, clears m_tresosDB and sets m_dbId to -1.
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attribute rows are removed before the entity row they belong to.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      PreparedStatement stat;
      try
      {
        stat = accessor.getPreparedStatement( "CryptoServicePrimitive_removeSingleAttributes");
        if(stat == null)
          stat = accessor.createPreparedStatement( "CryptoServicePrimitive_removeSingleAttributes",accessor.deleteRowById("SYS2_CryptoServicePrimitive", "ID"));

        stat.setLong(1, m_dbId);
        // The number of affected rows is not checked, so deleting a row that is already gone is
        // not reported.
        accessor.executeUpdate(stat);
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
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
    }
    // The cache entry and the database link are dropped even when the delete statement failed,
    // leaving the object transient.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // All entities of this model share the single factory instance.
    return TresosDBFactory.getInstance();
  }

  // ==========================================
  // ARPackage
  // ==========================================
  
  private IARPackage m_aRPackage = null;
  
  // ==========================================
  // Algorithm Family
  // ==========================================

  @Override
  public synchronized void setAlgorithmFamily(String algorithmFamily) throws TresosDBException
  {
    // The field is written before saving, so dbSave writes the new value together with the other
    // five columns.
    m_algorithmFamily = algorithmFamily;
    dbSave();
  }

  @Override
  public synchronized String getAlgorithmFamily()
  {
    return m_algorithmFamily;
  }

  @Override
  public synchronized String getValidAlgorithmFamily() throws TresosDBException
  {
    // A null value counts as invalid and is reported by exception, while getAlgorithmFamily simply
    // returns null.
    if (isAlgorithmFamilyValid())
      return getAlgorithmFamily();
    else
      throw newInvalidQueryException("AlgorithmFamily");
  }

  @Override
  public synchronized boolean isAlgorithmFamilyValid()
  {
    return m_algorithmFamily != null;
  }

  @Override
  public synchronized boolean isAlgorithmFamilyOptional()
  {
    return true;
  }

  @Override
  public synchronized void setAlgorithmFamilyInvalid() throws TresosDBException
  {
    // Invalid is stored as null in memory and written as SQL NULL, which dbLoad reads back as
    // invalid.
    m_algorithmFamily = null;
    dbSave();
  }
  
  // ==========================================
  // Algorithm Secondary Family
  // ==========================================

  /**
   * setAlgorithmSecondaryFamily
   * @param algorithmSecondaryFamily
   * @throws TresosDBException
   */
  @Override
  public synchronized void setAlgorithmSecondaryFamily(String algorithmSecondaryFamily) throws TresosDBException
  {
    // Like every setter here, this writes through to the database only when the entity is already
    // persistent.
    m_algorithmSecondaryFamily = algorithmSecondaryFamily;
    dbSave();
  }

  /**
   * getAlgorithmSecondaryFamily
   * @return
   */
  @Override
  public synchronized String getAlgorithmSecondaryFamily()
  {
    return m_algorithmSecondaryFamily;
  }

  /**
   * getValidAlgorithmSecondaryFamily
   * @return
   * @throws TresosDBException
   */
  @Override
  public synchronized String getValidAlgorithmSecondaryFamily() throws TresosDBException
  {
    // Throws for a null value instead of returning it.
    if (isAlgorithmSecondaryFamilyValid())
      return getAlgorithmSecondaryFamily();
    else
      throw newInvalidQueryException("AlgorithmSecondaryFamily");
  }

  @Override
  public synchronized boolean isAlgorithmSecondaryFamilyValid()
  {
    return m_algorithmSecondaryFamily != null;
  }

  @Override
  public synchronized boolean isAlgorithmSecondaryFamilyOptional()
  {
    return true;
  }

  @Override
  public synchronized void setAlgorithmSecondaryFamilyInvalid() throws TresosDBException
  {
    // Stored as SQL NULL on the next write.
    m_algorithmSecondaryFamily = null;
    dbSave();
  }

  // ==========================================
  // Algorithm Mode
  // ==========================================

  /**
   * setAlgorithmMode
   * @param algorithmMode
   * @throws TresosDBException
   */
  @Override
  public synchronized void setAlgorithmMode(String algorithmMode) throws TresosDBException
  {
    // Saving a persistent entity rewrites all six attribute columns, not just this one.
    m_algorithmMode = algorithmMode;
    dbSave();
  }

  /**
   * getAlgorithmMode
   * @return
   */
  @Override
  public synchronized String getAlgorithmMode()
  {
    return m_algorithmMode;
  }

  /**
   * getValidAlgorithmMode
   * @return
   * @throws TresosDBException
   */
  @Override
  public synchronized String getValidAlgorithmMode() throws TresosDBException
  {
    // Throws for a null value instead of returning it.
    if (isAlgorithmModeValid())
      return getAlgorithmMode();
    else
      throw newInvalidQueryException("AlgorithmMode");
  }

  @Override
  public synchronized boolean isAlgorithmModeValid()
  {
    return m_algorithmMode != null;
  }

  @Override
  public synchronized boolean isAlgorithmModeOptional()
  {
    return true;
  }

  @Override
  public synchronized void setAlgorithmModeInvalid() throws TresosDBException
  {
    // Stored as SQL NULL on the next write.
    m_algorithmMode = null;
    dbSave();
  }


  /**
   * Goes through setARPackage, so the checks and the parent's child list updates apply.
   */
  protected void setARPackage_(IARPackage aRPackage)
  {    
    setARPackage(aRPackage);
  }
  
  protected ARPackage getARPackage_()
  {
    // The stored parent is loaded first. The cast assumes that only ARPackage instances are ever
    // set as the parent.
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // The parent is loaded first, so that a repeated set of the current parent is seen as no
    // change and does nothing.
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }
  
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // Called directly by ARPackage as well, which is why it loads and compares again.
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage)
      return;

    IARPackage old = m_aRPackage;
    // The old parent's list is updated through its non-recursive remove, so it does not call back
    // into this method.
    if ( old instanceof ARPackage )
      ((ARPackage)old).nonRecursiveRemoveCryptoServicePrimitive(this); 

    // Clearing the parent deletes this entity's row through dbUnsetARPackage and then detaches it
    // from the database, leaving it transient.
    if (aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
  
    m_aRPackage = aRPackage;
    if (m_aRPackage != null) {
      // The new parent's non-recursive add records this child without calling setARPackage again.
      if ( m_aRPackage instanceof ARPackage )
        ((ARPackage)m_aRPackage).nonRecursiveAddCryptoServicePrimitive(this); 
      // The child joins the parent's database; dbSetTresosDB returns early when the database is
      // already the same.
      dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
      dbSetARPackage( m_aRPackage);
    }
  }
  
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // Clearing the parent is always allowed.
    if (aRPackage == null)
      return;

    // An entity already in a database without a parent is a root, so it cannot be given a parent.
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    
    // Mixing databases is rejected only when both sides have one; a transient entity can take any
    // parent.
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  protected void unsetAllARPackage() throws TresosDBException
  {
    // Goes through the checked setter, which deletes this entity's row when a parent existed.
    setARPackage(null);
  }
  
  @Override
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException
  {
    if (isARPackageValid())
      return getARPackage();
    else
      throw newInvalidQueryException("ARPackage");
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException
  {
    // Loads the parent if needed, so this can query the database.
    return getARPackage() != null;
  }
  
  @Override
  public boolean isARPackageOptional()
  {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // Uses the same save bits as a full save.
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {
    /**
     * do nothing:
     * if the CryptoServicePrimitive is removed from the ARPackage, the reference gets removed, removing
     * the CryptoServicePrimitive from the database. So in fact, there will be never a null reference to
     * the parent ARPackage.
     */  	
  }
  
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
    /** 
     * if parent is set to null, the parent element is
     * no longer an ARPackage. So remove the the element
     * from the database
     */
    dbDelete();
  }

  /**
   * The parent link is not a column of this entity's row; it is read from the ARPackage join and
   * filled in for all cached primitives at once.
   */
  protected void dbLoadARPackage(boolean recurse)
  {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor)
    {
      // The loaded flag for this type under key 0 is set at the end of this method, so after the
      // first call the query runs again only when recurse is true.
      if (!recurse && cache.isLoaded(this.dbGetType(), 0))
        return;

      // ARPackage rows are built from these three columns, so the join select does not need a
      // query per ARPackage.
      final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "uuid", "shortName"});
      PreparedStatement query = accessor.getPreparedStatement("CryptoServicePrimitive_dbLoadARPackage");
      try
      {
        if (query == null)
        {
          // Joins ARPackage rows to primitive rows through ARPackage_CryptoServicePrimitive_ID;
          // the last column of each row is the primitive's id, which dbClassLoadARPackage puts
          // into referencedIds.
          query = accessor.createPreparedStatement("CryptoServicePrimitive_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_CryptoServicePrimitive", "ID", "ARPackage_CryptoServicePrimitive_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
        }

        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

        // Cleared before the loop, so if no join row names this entity it ends up with no parent.
        m_aRPackage = null;

        boolean classesLoaded = false;
        for (Pair<Long, IARPackage> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          ICryptoServicePrimitive other = (ICryptoServicePrimitive) cache.getEntity(dbGetType(), id);

          // On the first id that is not cached, all primitives are loaded once; later misses do
          // not repeat that query.
          if (other == null && !classesLoaded)
          {
            CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, false);
            classesLoaded = true;
            other = (ICryptoServicePrimitive) cache.getEntity(dbGetType(), id);
          }

          // Writing the field directly sets the parent without triggering saves, checks or parent
          // list updates.
          if (other instanceof CryptoServicePrimitive)
          {
            ((CryptoServicePrimitive) other).m_aRPackage = referencedId.getLast();
          }
        }
        // Marks the parent links of every primitive as loaded, so later calls on other primitives
        // skip the query.
        cache.setLoaded(dbGetType(), 0);
        clearShortNameCache();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveARPackage(int ref) throws TresosDBException
  {
    // Nothing is written for a transient entity or one without a parent.
    if (!dbIsPersistent() || m_aRPackage == null)
      return;
    dbSetARPackage( m_aRPackage, ref );
  }
  // ==========================================
  // ModelEntity
  // ==========================================
  
  static public List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists both ARPackage and AUTOSAR as allowed parent types, although modelGetParent only
    // returns an ARPackage.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // Loading the parent can query the database. A null parent simply gives null.
    IClassEntity parent =(IClassEntity) getARPackage();
    if (parent != null)
      return parent;
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // Loads the parent if needed, so this can query the database.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Instances made here are transient and carry a new random UUID.
    return new CryptoServicePrimitive();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // This element has no named children, so no child name is ever found.
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // Matches the empty child name list below.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A fresh mutable list is returned on each call, so callers can change it without affecting
    // this entity.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // With no children defined, every name falls to the default case and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Every child name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {

    // Every child name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * modelIsChildAtpSplitable
   * @param name
   * @return 
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {

    // Every child name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {

    // Every child name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {

    // Every child name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // The parent link is not exposed as a reference, so the list of reference names is empty.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // A fresh empty list on each call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Any name is rejected, since this element has no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * modelIsReferenceAtpSplitable
   * @param name
   * @return true if atp.Status is Splitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {

    // Every reference name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * modelIsReferenceAutosarOrig
   * @param name
   * @return true if atp.Status is Original
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {

    // Every reference name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {

    // Every reference name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // Every association name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // Every association name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {

    // Every association name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Filled on the first call to modelGetAttributeNames and shared by all instances afterwards.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {

    // Every association name is unknown here and throws.
    switch(name)
    {
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    // The list is built on the first call and then reused. Its order matches the select, insert
    // and update column arrays above.
    if(s_modelAttributeNames==null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[]{
          "category",
          "uuid",
          "shortName",
          "algorithmFamily",
          "algorithmSecondaryFamily",
          "algorithmMode",
          }); 
      
      // Wrapped as unmodifiable, so callers cannot change the shared list.
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }

    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // The result holds one value or none: an invalid attribute gives an empty list, so an unset
    // algorithmMode yields [] rather than [null].
    List<Object> results = new LinkedList<Object>();

    switch(name)
    {
    case "category" :
      if(isCategoryValid() )
        results.add(getCategory());
      break;
    case "uuid" :
      if(isUuidValid() )
        results.add(getUuid());
      break;
    case "shortName" :
      if(isShortNameValid() )
        results.add(getShortName());
      break;
    case "algorithmFamily" :
      if(isAlgorithmFamilyValid() )
        results.add(getAlgorithmFamily());
      break;
    case "algorithmSecondaryFamily" :
      if(isAlgorithmSecondaryFamilyValid() )
        results.add(getAlgorithmSecondaryFamily());
      break;
    case "algorithmMode" :
      if(isAlgorithmModeValid() )
        results.add(getAlgorithmMode());
      break;
    default :
    // Names outside the six attributes throw instead of returning an empty list.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values come in the fixed order of modelGetAttributeNames with invalid ones left out, so a
    // position does not identify an attribute; with only uuid and algorithmMode set, the list has
    // two entries.
    List<Object> results = new LinkedList<Object>();

    if(isCategoryValid() )
      results.add(getCategory());
    if(isUuidValid() )
      results.add(getUuid());
    if(isShortNameValid() )
      results.add(getShortName());
    if(isAlgorithmFamilyValid() )
      results.add(getAlgorithmFamily());
    if(isAlgorithmSecondaryFamilyValid() )
      results.add(getAlgorithmSecondaryFamily());
    if(isAlgorithmModeValid() )
      results.add(getAlgorithmMode());
    
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // Each attribute holds a single value, so adding replaces it; the value must be a String, and
    // the setter persists it when the entity is persistent.
    switch(name)
    {
    case "category" :
      setCategory((String)value);
      break;
    case "uuid" :
      setUuid((String)value);
      break;
    case "shortName" :
      setShortName((String)value);
      break;
    case "algorithmFamily" :
      setAlgorithmFamily((String)value);
      break;
    case "algorithmSecondaryFamily" :
      setAlgorithmSecondaryFamily((String)value);
      break;
    case "algorithmMode" :
      setAlgorithmMode((String)value);
      break;
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored: removing any value makes the attribute invalid.
    switch(name)
    {
    case "category" :
      setCategoryInvalid();
      break;
    case "uuid" :
      setUuidInvalid();
      break;
    case "shortName" :
      setShortNameInvalid();
      break;
    case "algorithmFamily" :
      setAlgorithmFamilyInvalid();
      break;
    case "algorithmSecondaryFamily" :
      setAlgorithmSecondaryFamilyInvalid();
      break;
    case "algorithmMode" :
      setAlgorithmModeInvalid();
      break;
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {

    // Every known attribute is single-valued; unknown names throw.
    switch(name)
    {
    case "category" :
      return true;
    case "uuid" :
      return true;
    case "shortName" :
      return true;
    case "algorithmFamily" :
      return true;
    case "algorithmSecondaryFamily" :
      return true;
    case "algorithmMode" :
      return true;
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {

    // All six attributes are strings; unknown names throw.
    switch(name)
    {
    case "category" :
      return String.class;
    case "uuid" :
      return String.class;
    case "shortName" :
      return String.class;
    case "algorithmFamily" :
      return String.class;
    case "algorithmSecondaryFamily" :
      return String.class;
    case "algorithmMode" :
      return String.class;
    default :
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // ==========================================
  // Verify
  // ==========================================

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier instances can check this type. The inherited checks run first, then
    // the checks for this type.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier)verifier).verifyCryptoServicePrimitive(this, status);
    }
    else if (verifier == null)
    {
      // Without a verifier nothing is checked, and the problem is recorded only when a status is
      // given.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive"));
    }
    else
    {
      // Any other verifier type is recorded as incompatible, and nothing is checked.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive"));
    }
  }
  
  // ==========================================
  // Custom Attributes
  // ==========================================
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CryptoServicePrimitive");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same model type and entity name as the lookup of all definitions.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CryptoServicePrimitive", attributeName);
  }

  // ==========================================
  // Additional Methods
  // ==========================================

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable#setShortName(java.lang.String)
   */
  @Override
  public void setShortName(String shortName)
  throws TresosDBException
  {
    // Setting the same name, including null to null, returns before any parent lookup or write.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
      {
        return;
      }
      
    // Skipped while dbLoad is running, so loading a name neither queries the parent nor renames
    // the entry in its list.
    if (! m_dbLoop)
    {
      IEntity parent = getARPackage();
      if (parent != null)
      {
        // Renaming depends on ARPackage's own list, so any other parent implementation is
        // rejected.
        if (! (parent instanceof ARPackage))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        
        // Locking the parent keeps its rename and this entity's name change together, so other
        // users of the parent do not see the two out of step.
        synchronized (parent)
        {
          ((ARPackage)parent).renameCryptoServicePrimitive(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    
    // Reached when loading, or when there is no parent; the superclass stores the name directly.
    super.setShortName(shortName);
  }
  
}
