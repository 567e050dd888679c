/*
 * Maps a diagnostic access permission onto the database. The permission's own row in
 * DIA2_DiagnosticCommonElement holds the type discriminator, category, uuid and shortName.
 * Security levels, diagnostic sessions and authentication roles are stored as rows in their own
 * REF2 link tables, and the environmental condition as a column of the permission's row. Static
 * dbClassLoad methods turn query rows into instances through the persistent entity cache and
 * reflective constructors, while dbLoad fills the attributes of one instance. Reference data is
 * loaded lazily, for all permissions at once, and a tracking set or flag per reference records
 * which links already have rows, so inserts and deletes stay in step with memory. dbSave inserts
 * or updates the row inside a transaction it opens only when none is running, dbDelete removes
 * links before the row, and the model* methods expose the same attributes and references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAuthRole;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Class Object {@link lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission DiagnosticAccessPermission}.<br/>
 * <br/>
 * This class is part of the module DCM.
 */
public class DiagnosticAccessPermission
    extends AbstractDiagnosticCommonElement
    implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticAccessPermission, IConstants, IModelElementNames
{
  /**
   * Used by newInstance: gives the entity a fresh random UUID and leaves the short name and the
   * database binding to later calls.
   */
  protected DiagnosticAccessPermission()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Checks the short name with Assert.assertNotEmpty before storing it, then assigns a random
   * UUID. The entity belongs to no database until a dbSave with a TresosDB binds it.
   */
  public DiagnosticAccessPermission(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class, so callers that compare
   * class types see IDiagnosticAccessPermission.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticAccessPermission.class;
  }

  /**
   * Type string the factory assigns to this class. It is written into the
   * DiagnosticCommonElement_Type column on every insert and update, and dbLoad compares it with
   * column 2, so a row carrying any other value is refused as the wrong type.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticAccessPermission.class);
  
  /**
   * Reflective entry point used by dbClassLoadCreateClassDiagnosticAccessPermission when no
   * attribute list is given. It binds the instance to the database and id, then dbLoad() runs its
   * own single-row query to fill the attributes.
   */
  @Deprecated
  public DiagnosticAccessPermission(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective entry point used when a result set already holds the attribute columns. The current
   * row of result is read in place, so the caller must already have advanced it with next() and
   * stays responsible for closing it.
   */
  @Deprecated
  public DiagnosticAccessPermission(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Skips the superclass call when the database is unchanged, so rebinding to the same TresosDB
   * does not run the inherited logic again.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every permission row of the shared DIA2_DiagnosticCommonElement table. The select is
   * cached under DiagnosticAccessPermission_selectIds and created on first use. The row loader
   * drops rows whose discriminator does not map to an IDiagnosticAccessPermission class, so only
   * permissions come back.
   */
  public static LinkedHashSet<IDiagnosticAccessPermission> dbClassLoadDiagnosticAccessPermission(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticAccessPermission_selectIds");
    if (selectIds==null)
      selectIds = accessor.createPreparedStatement(
        "DiagnosticAccessPermission_selectIds",
        accessor.createSelectIds(
          "DIA2_DiagnosticCommonElement",
          "ID",
          "DiagnosticCommonElement_Type",
          null
        )
      );

    // Passes no attribute list, so each instance not yet cached is built through the two-argument
    // constructor and loads itself with one more query. Instances already in the cache are
    // returned as they are.
    return dbClassLoadDiagnosticAccessPermission(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one permission by database id. It returns null when no row matches, when the row belongs
   * to another element type, or when binding the id fails; in the last case the failure is queued
   * on tresosDB rather than thrown.
   */
  public static IDiagnosticAccessPermission dbClassLoadDiagnosticAccessPermission(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the other loaders, this one calls createPreparedStatement directly, without first
    // asking getPreparedStatement for a cached statement of that name.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticAccessPermission_selectClassById", accessor.createSelectRowById(
      "DIA2_DiagnosticCommonElement",
      "ID",
      "DiagnosticCommonElement_Type",
      null
    ));
    
    try { selectClassById.setLong(1, id); }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
      
    LinkedHashSet<IDiagnosticAccessPermission> loadedClasses = dbClassLoadDiagnosticAccessPermission(tresosDB, selectClassById, null, recurse);
    
    // Only the first instance in iteration order is returned; an empty or null set yields null.
    return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }
  /**
   * Convenience form for callers that do not need to know which referencing row each instance came
   * from.
   */
  public static LinkedHashSet<IDiagnosticAccessPermission> dbClassLoadDiagnosticAccessPermission(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticAccessPermission(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core row loop. It holds the accessor's monitor while the result set is open and converts each
   * row through dbClassLoadCreateClassDiagnosticAccessPermission. A LinkedHashSet keeps row order
   * and stores an instance met twice only once. Query and SQL failures are queued on tresosDB, and
   * whatever was collected up to that point is returned. When referingIds is given, each instance
   * is also paired with the long read from the result's last column.
   */
  public static LinkedHashSet<IDiagnosticAccessPermission> dbClassLoadDiagnosticAccessPermission(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAccessPermission>> referingIds)
  {
    LinkedHashSet<IDiagnosticAccessPermission> classes = new LinkedHashSet<IDiagnosticAccessPermission>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        ResultSet result = null;
        
        try { result = accessor.executeQuery(statement); }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result==null) return classes;
        
        // The column count is read only when referrer pairs are wanted, because the referrer value
        // is always taken from the last column. Example: a result with 6 columns gives the
        // referrer through getLong(6).
        int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {
          IDiagnosticAccessPermission o = dbClassLoadCreateClassDiagnosticAccessPermission(tresosDB, result, attributes);
          
          // Rows of other element types convert to null and are skipped, so the set holds only
          // permissions.
          if (o==null) continue;
          
          classes.add(o);
          
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IDiagnosticAccessPermission>(new Long(result.getLong(columns)), o));
        }
        
        result.close();
      }
      
      // Referenced entities are loaded only when recurse is set, and only after the monitor is
      // released and the result set is closed. Each dbLoadReferenced call resolves the parent
      // package and the four references of one instance.
      if (recurse)
        for (IDiagnosticAccessPermission o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Variant of the set loader that keys instances by short name, for lookups by name.
   */
  public static LinkedHashMap<String, IDiagnosticAccessPermission> dbClassLoadIdentifiableDiagnosticAccessPermission(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticAccessPermission(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same row loop as the set loader, except that instances are stored under getShortName() in
   * insertion order. When two rows share a short name, the later instance replaces the earlier one
   * in the map, yet both still add a referrer pair.
   */
  public static LinkedHashMap<String, IDiagnosticAccessPermission> dbClassLoadIdentifiableDiagnosticAccessPermission(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticAccessPermission>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticAccessPermission> classes = new LinkedHashMap<String, IDiagnosticAccessPermission>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      synchronized (accessor)
      {
        ResultSet result = null;
        
        try { result = accessor.executeQuery(statement); }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result==null) return classes;

        int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {
          IDiagnosticAccessPermission o = dbClassLoadCreateClassDiagnosticAccessPermission(tresosDB, result, attributes);
          
          if (o==null) continue;
          
          classes.put(o.getShortName(), o);
          
          if (referingIds!=null)
            referingIds.add(new Pair<Long, IDiagnosticAccessPermission>(new Long(result.getLong(columns)), o));
       }
        
        result.close();
      }
      
      if (recurse)
        for (IDiagnosticAccessPermission o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an instance. Column 1 is the id and column 2 the discriminator,
   * which the factory maps to a class; an unknown discriminator, or a class that is not a
   * permission, gives null. On a cache miss a new instance is built reflectively and registered. A
   * reflection failure is wrapped in IllegalStateException, while an SQLException is queued and
   * gives null.
   */
  private static IDiagnosticAccessPermission dbClassLoadCreateClassDiagnosticAccessPermission(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
  	  
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2); 
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
    
      // create instance
    
      if (type==null || !IDiagnosticAccessPermission.class.isAssignableFrom(type))
        return null;
    
      // On a cache hit the row's attribute columns are not read, so in-memory changes on a cached
      // instance survive this query.
      IDiagnosticAccessPermission o = (IDiagnosticAccessPermission)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      
      if (o==null)
      {
        try
        {
          // The attribute list chooses the constructor. Null means the instance queries its own
          // row through dbLoad(); otherwise the attribute columns of this row are read in place.
          if (attributes==null)
          { // used by dbLoad()
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticAccessPermission)c.newInstance(tresosDB, id);
          }
          else
          { // used for dbClassLoad...(with given attributes)
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticAccessPermission)c.newInstance(tresosDB, id, result, attributes);
          }
          
          // Registered right after construction, so later rows or reference loaders that meet the
          // same id reuse this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch(Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
  
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Reloads without a result set, which makes the two-argument form issue its own query for the
   * three single attributes.
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills category, uuid and shortName from a row whose column 1 is the id and column 2 the
   * discriminator; the attribute at list index k sits in column k+3. Without a result or an
   * attribute list, it runs a cached single-row select for this id and closes it afterwards. It
   * returns false, with an error queued, when the select fails or the type differs, and returns
   * false when the id has no row. It throws when the id or database is unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // An id below zero means the entity was never saved, so there is no row to read.
    if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB==null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor)
    {
      boolean ownQuery = false;
      
      // If either argument is missing, the other one is discarded as well, and the method uses its
      // own query and attribute list.
      if (result==null || attributes==null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticAccessPermission_selectClassSingleAttributes"); 
        String[] attrs = { "category", "uuid", "shortName" };
        
        try
        {
          if (stmnt==null)
          { 
            stmnt = accessor.createPreparedStatement(
              "DiagnosticAccessPermission_selectClassSingleAttributes", 
              accessor.createSelectRowById(
                "DIA2_DiagnosticCommonElement",
                "ID",
                "DiagnosticCommonElement_Type",
                attrs
              )
            );
          }
          
          // The list must hold the same names as attrs, because the index lookups below derive
          // column numbers from it.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          
          result = accessor.executeQuery(stmnt);
          if (result==null) return false;
          // next() moves onto the single row; false here means no row has this id.
          if (!result.next()) return false;  // ID not found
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
        // Guards against an id that belongs to another element type stored in the shared table.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        { // wrong class type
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
        // m_dbLoop stays set while the setters run, so any dbSave reached during that time returns
        // at once. The finally block clears it even when reading fails.
        m_dbLoop = true;
        
        // Worked example with the method's own query: attributes is [category, uuid, shortName],
        // so category is read from column 3 (0+3), uuid from column 4 and shortName from column 5.
        // A longer list supplied by the caller follows the same rule, wherever the three names
        // appear in it.
        int idx = attributes.indexOf("category")+3;
        // A column whose metadata type is NULL marks the attribute invalid instead of storing a
        // null string.
        if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid")+3;
        if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName")+3;
        if (result.getMetaData().getColumnType(idx)!=java.sql.Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Only a result this method opened is closed here. A result passed in by a caller stays
        // open for further rows.
        if (ownQuery) result.close();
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
      
      // Once the core attributes are reloaded, the custom attribute values held in memory are
      // dropped.
      m_customAttributes = null;
      
      return true;
    }
  }
    
  /**
   * Resolves the parent package and all four references without recursion. The four reference
   * loaders of this class return early when their data is already marked loaded for the database.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadARPackage(false);
    dbLoadSecurityLevel(false);
    dbLoadDiagnosticSession(false);
    dbLoadEnvironmentalCondition(false);
    dbLoadAuthenticationRole(false);
  }

  /**
   * Acts only on an entity that is already bound and has an id. Passing null makes the
   * three-argument form reuse m_tresosDB, and DB_SAVE_BOTH then reaches the update branch, which
   * rewrites the row but not the link rows.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB!=null && m_dbId>=0)
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Binds the entity to tresosDB and writes it if it is not yet saved. For an entity that already
   * has an id, the three-argument form returns without writing whenever a database is passed and
   * refs is not DB_SAVE_ASSOCIATIONS.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone rewrites the links of a saved entity. Any other
   * value carrying a DB_SAVE_BOTH bit inserts or updates the row, and a first insert also writes
   * the links when the association bit is set.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns at once while dbLoad is filling this instance's attributes.
    if (m_dbLoop) return;
  
    // An entity that already has an id in one database cannot be saved into another.
    if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    if ((refs & DB_SAVE_BOTH)==0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Example: on an entity with id 7, dbSave(db) returns here, dbSave(db, DB_SAVE_ASSOCIATIONS)
    // goes on to rewrite the links, and dbSave() passes null and so reaches the row update.
    if ((tresosDB!=null && m_dbId>=0) && (refs!=DB_SAVE_ASSOCIATIONS))
      return;
    
    // From here on, tresosDB is the target, and a database that was passed in becomes the entity's
    // binding before any row exists.
    if (tresosDB==null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent must already belong to the target database, so a parent has to be saved before
    // its permissions.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is started and committed here only when none was open, so callers can wrap
    // several saves in one transaction. The finally block rolls back only a transaction this call
    // opened that is still open, which also covers the early returns after a failed insert or
    // update.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      
      if (refs==DB_SAVE_ASSOCIATIONS)
      {
        // save all cascaded references
      
        if (m_dbId<0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      
        // Each of the four reference savers skips links already recorded in its tracking set or
        // flag, so repeating this pass writes no duplicate link rows.
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSecurityLevel(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticSession(DB_SAVE_ASSOCIATIONS);
        dbSaveEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);
        dbSaveAuthenticationRole(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // No id yet: insert a new row and take the generated id from queryId().
        if (m_dbId<0)
        { // insert single row in table "DIA2_DiagnosticCommonElement"
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticAccessPermission_insertSingleAttributes");
          
          try
          {
            if (insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement(
                "DiagnosticAccessPermission_insertSingleAttributes", 
                accessor.createInsertRow(
                  "DIA2_DiagnosticCommonElement",
                  "DiagnosticCommonElement_Type",
                  new String[] { "category", "uuid", "shortName" }
                )
              );
            
            // Parameter 1 is the type column. Parameters 2 to 4 follow the attribute array order
            // category, uuid, shortName, and invalid attributes are stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              insertSingleAttributes.setString(4, getShortName());
            else
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            
            // Any count other than one affected row counts as failure. The return leaves a
            // transaction opened here to the rollback in the finally block.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + getClass().getSimpleName() + " to database"
              ));        
              return;
            }
            
            // The id must be set before the steps below, which act on the row that was just
            // inserted.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
  
          // Custom attributes are saved only after the row exists, then the entity is registered
          // in the cache so loaders find this instance by id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
          {
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveSecurityLevel(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticSession(DB_SAVE_ASSOCIATIONS);
            dbSaveEnvironmentalCondition(DB_SAVE_ASSOCIATIONS);
            dbSaveAuthenticationRole(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        { // update single row in table "DIA2_DiagnosticCommonElement"
          // Already has an id: rewrite the type and the three attributes in place. Parameters 1 to
          // 4 are laid out as for the insert, and parameter 5 is the row id.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticAccessPermission_updateSingleAttributes");
          
          try
          {
            if (updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement(
                "DiagnosticAccessPermission_updateSingleAttributes", 
                accessor.createUpdateRow(
                  "DIA2_DiagnosticCommonElement",
                  "ID",
                  "DiagnosticCommonElement_Type",
                  new String[] { "category", "uuid", "shortName" }
                )
              );
            
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (isShortNameValid())
              updateSingleAttributes.setString(4, getShortName());
            else
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
  
            updateSingleAttributes.setLong(5, m_dbId);
            
            // A count other than one, for example 0 when no row has this id, queues an error and
            // returns without committing.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"
              ));        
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
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Deletes the entity in a fixed order: link rows and the parent relation first, then custom
   * attributes, then its own row. Finally the entity is removed from the cache and left with id -1
   * and no database. The order matters because the link removers key on m_dbId and m_tresosDB,
   * which are cleared only at the end.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
   
    // remove all references
    unsetAllSecurityLevel();
    unsetAllDiagnosticSession();
    unsetAllEnvironmentalCondition();
    unsetAllAuthenticationRole();
    
    // remove this class from all references and lists
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
  
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();
      
      try
      {
        // delete single row in table "DIA2_DiagnosticCommonElement"
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticAccessPermission_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "DiagnosticAccessPermission_removeSingleAttributes",
            accessor.deleteRowById(
              "DIA2_DiagnosticCommonElement", 
              "ID"
            )
          );
        
        removeSingleAttributes.setLong(1, m_dbId);
        
        // An update failure is only queued, so execution continues to the commit and the cache
        // cleanup.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  
    // Cache removal and the reset to id -1 happen whatever the delete outcome was, so the instance
    // afterwards behaves as a new, unsaved entity.
    accessor.getPersistentEntityCache().removeEntity(this);
  
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * Every instance uses the singleton factory, which also supplies the model type for the custom
   * attribute lookups at the end of the class.
   */
  @Override public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }
  
  /**
   * Lazily loaded reference sets: null means not loaded for this instance, and the dbLoad* methods
   * replace null with an empty set, so code after a load can use them directly. LinkedHashSet
   * keeps insertion order and ignores duplicates.
   */
  private LinkedHashSet<IDiagnosticSecurityLevel> m_securityLevels = null;
  private LinkedHashSet<IDiagnosticSession> m_diagnosticSessions = null;
  /**
   * Single-valued reference. Null means no condition is set or none has been loaded; whether
   * loading already happened is recorded in the entity cache, not here.
   */
  private IDiagnosticEnvironmentalCondition m_environmentalCondition = null;
  private LinkedHashSet<IDiagnosticAuthRole> m_authenticationRoles = null;

  /**
   * Replaces all security levels. Each current level is removed through a list copy, because
   * removeSecurityLevel changes the set that the unmodifiable view being iterated is backed by;
   * then the new ones are added. Every step writes or deletes its link row, and null leaves the
   * permission without levels.
   */
  protected void setSecurityLevels_(Set<IDiagnosticSecurityLevel> securityLevels)
  {
    Set<? extends IDiagnosticSecurityLevel> entities = getSecurityLevels();
    if (entities != null)
      for (IDiagnosticSecurityLevel entity : new ArrayList<IDiagnosticSecurityLevel>(entities))
        removeSecurityLevel(entity);
    if (securityLevels != null)
      for (IDiagnosticSecurityLevel entity : securityLevels)
        addSecurityLevel(entity);
  }
  /**
   * Returns the internal set itself, cast to the implementation element type, instead of the
   * read-only view that getSecurityLevels gives.
   */
  protected LinkedHashSet<DiagnosticSecurityLevel> getSecurityLevels_()
  {
    dbLoadSecurityLevel(false);
    checkSecurityLevel();
    Object result = m_securityLevels;
    return (LinkedHashSet<DiagnosticSecurityLevel>)result;
  }
  /**
   * Loads first so that contains() also sees links already stored, which makes adding the same
   * level twice write only one link row. The database check runs before memory or tables change.
   */
  @Override
  public void addSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException
  {
    Assert.assertNotNull("securityLevel", securityLevel);
    
    dbLoadSecurityLevel(false);
    
    if (m_securityLevels.contains(securityLevel))
      return;
    checkAddSecurityLevel(securityLevel);
    
    m_securityLevels.add(securityLevel);
    dbSetSecurityLevel(securityLevel);
  }
  /**
   * Only a conflict between two bound, different databases is refused; an unbound level or an
   * unbound permission passes.
   */
  private void checkAddSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException
  {
    if (dbGetTresosDB()!=null && securityLevel.dbGetTresosDB()!=null && dbGetTresosDB()!=securityLevel.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  /**
   * Removing a level that is not referenced does nothing; otherwise the set is updated first and
   * then the link row is deleted.
   */
  @Override
  public void removeSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException
  {
    Assert.assertNotNull("securityLevel", securityLevel);
    
    dbLoadSecurityLevel(false);
    
    if (!m_securityLevels.contains(securityLevel))
      return;
    
    m_securityLevels.remove(securityLevel);
    dbUnsetSecurityLevel(securityLevel);
  }
  /**
   * Sets the field to null, deletes all link rows for this id in one statement and forgets the
   * tracked entries. If this reference kind was already marked loaded, the next read yields an
   * empty set without a query.
   */
  protected void unsetAllSecurityLevel() throws TresosDBException
  {
    Set<? extends IDiagnosticSecurityLevel> securityLevels = m_securityLevels;
    m_securityLevels = null;

    dbUnsetSecurityLevel(securityLevels);
  }
  
  /**
   * Returns a read-only view of the live set, so later adds and removes on this instance show
   * through the view.
   */
  @Override
  public Set<? extends IDiagnosticSecurityLevel> getSecurityLevels() throws TresosDBException
  {
    dbLoadSecurityLevel(false);
    checkSecurityLevel();
    return Collections.unmodifiableSet(m_securityLevels);
  }
  /**
   * Prunes targets that are no longer persistent, for example levels deleted after being linked.
   * They are collected first so the set is not changed during iteration, then removed from memory,
   * and their link rows go in one statement for this id. Nothing happens for a permission that is
   * not saved.
   */
  private void checkSecurityLevel() throws TresosDBException
  {
    if (dbIsPersistent())
    { // only persistent entities may have references (prepare objects cant be parent)
      Set<IDiagnosticSecurityLevel> dangling = null;
      for (IDiagnosticSecurityLevel securityLevel : m_securityLevels)
      { // find all references to prepare entities
        if (!securityLevel.dbIsPersistent())
        {
          if (dangling==null) dangling = new HashSet<IDiagnosticSecurityLevel>();
          dangling.add(securityLevel);
        }
      }
      
      if (dangling!=null)
      { // remove references to prepare entities
        m_securityLevels.removeAll(dangling);
        dbUnsetSecurityLevels_Dangling(dangling);
      }
    }
  }
  /**
   * A permission may have no security levels, so an empty set is a valid state.
   */
  @Override
  public boolean isSecurityLevelOptional()
  {
    return true;
  }

  /**
   * Writes the link row for a level added through addSecurityLevel.
   */
  private void dbSetSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException
  {
    dbSetSecurityLevel(securityLevel, DB_SAVE_BOTH);
  }

  /**
   * Levels whose link row is known to exist for this permission in
   * REF2_DiagnosticAccessPermission_securityLevel. The set, unset and load methods keep it up to
   * date, so a link is inserted once and deleted only when known to exist.
   */
  private HashSet<IDiagnosticSecurityLevel> m_dbIsSetSecurityLevels = new HashSet<IDiagnosticSecurityLevel>(4); 
  /**
   * On a saved permission it refuses a target that is not saved, since the link row needs that
   * target's id, and otherwise inserts (this id, target id) unless the link is already tracked. A
   * permission that is not saved writes nothing here; dbSave writes its links later through
   * dbSaveSecurityLevel. SQL and database failures are queued, and a failed insert stays
   * untracked, so a later save tries again.
   */
  private void dbSetSecurityLevel(IDiagnosticSecurityLevel securityLevel, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!securityLevel.dbIsPersistent())
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "DiagnosticAccessPermission",
              "securityLevel",
              getNearestIdentifiableAsPath(),
              "IDiagnosticSecurityLevel"
            )
          );
        if (!m_dbIsSetSecurityLevels.contains(securityLevel))
        {
          long otherId = securityLevel.dbGetId();
             
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbSetSecurityLevel");
          try
          {
            if (query==null)
              query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbSetSecurityLevel",  
                accessor.createInsertRow(
                  "REF2_DiagnosticAccessPermission_securityLevel",
                  null,
                  new String[] { "ID", "DiagnosticAccessPermission_SecurityLevel_ID" }
                )
              );
            // Column 1 is the owning permission, column 2 the referenced level, matching the names
            // given to createInsertRow.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
    
            dbExecuteUpdate(query);
            // Tracked only after the insert returned without an exception.
            m_dbIsSetSecurityLevels.add(securityLevel);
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
   * Deletes the single link row when both sides are saved and the link is tracked. The tracking
   * entry is dropped in every case, so a later add writes a fresh row.
   */
  private void dbUnsetSecurityLevel(IDiagnosticSecurityLevel securityLevel)
  {
    if (dbIsPersistent() && securityLevel.dbIsPersistent() && m_dbIsSetSecurityLevels.contains(securityLevel))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetSecurityLevel");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetSecurityLevel", 
              accessor.deleteRowById2(
                "REF2_DiagnosticAccessPermission_securityLevel",
                "ID",
                "DiagnosticAccessPermission_SecurityLevel_ID"
              )
            );
          query.setLong(1, m_dbId);
          query.setLong(2, securityLevel.dbGetId());
          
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
    // Runs even when no delete happened, so a level removed before the permission was saved leaves
    // no stale tracking entry.
    m_dbIsSetSecurityLevels.remove(securityLevel);
  }
  
  /**
   * Uses one statement bound only to this permission's id, built from the link table, its two id
   * columns and the element table, instead of one delete per dangling target. Afterwards every
   * dangling level is dropped from the tracking set.
   */
  private void dbUnsetSecurityLevels_Dangling(Set<IDiagnosticSecurityLevel> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetSecurityLevels_Dangling");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetSecurityLevels_Dangling",  
              accessor.deleteRowByExclusionSelect(
                "REF2_DiagnosticAccessPermission_securityLevel",
                "ID",
                "DiagnosticAccessPermission_SecurityLevel_ID",
                "DIA2_DiagnosticCommonElement",
                "ID"
              )
            );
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
    m_dbIsSetSecurityLevels.removeAll(dangling);
  }

  /**
   * Deletes every link row owned by this permission, then forgets the given levels in the tracking
   * set. A null set, as when nothing was ever loaded, still lets the rows be deleted.
   */
  private void dbUnsetSecurityLevel(Set<? extends IDiagnosticSecurityLevel> securityLevels)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetAllSecurityLevel");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetAllSecurityLevel", 
              accessor.deleteRowById(
                "REF2_DiagnosticAccessPermission_securityLevel",
                "ID"
              )
            );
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
    
    if (securityLevels!=null)
      for (IDiagnosticSecurityLevel securityLevel : securityLevels)
        m_dbIsSetSecurityLevels.remove(securityLevel);
  }
  
  /**
   * The first time any permission asks, it loads the security level links of all permissions in
   * one join query and hands each link to its owner in the cache. After that, the loaded mark
   * makes later calls on any permission only ensure a non-null set. recurse forces a new query and
   * is passed on to the level loader. A permission that is not saved only gets an empty set.
   */
  protected void dbLoadSecurityLevel(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // The number given to isLoaded and setLoaded identifies this reference kind. The four
        // reference loaders in this class each use a different value, and a loader's check and
        // mark must use the same one.
        if (cache.isLoaded(dbGetType(), 49))
        {
          if (!recurse)
          {
            if (m_securityLevels==null)
              m_securityLevels = new LinkedHashSet<IDiagnosticSecurityLevel>();
            return;
          }
          // With recurse, only this instance's set is reset. Other permissions receive the
          // reloaded links again, and their LinkedHashSets absorb these without duplicates.
          m_securityLevels = null;
        }

        // The same list builds the joined select's columns and tells the level loader which
        // columns to read, which keeps the two aligned.
        List<String> dbLoadAttributesSecurityLevel = Arrays.asList(new String[] { 
          "category", "uuid", "shortName", "accessDataRecordSize", "keySize", "numFailedSecurityAccess", "securityDelayTime", "seedSize"
        });

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbLoadSecurityLevel");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbLoadSecurityLevel",  
              accessor.createSelectIdsFromJoin(
                "DIA2_DiagnosticCommonElement",
                "ID",
                "DiagnosticCommonElement_Type",
                "REF2_DiagnosticAccessPermission_securityLevel",
                "ID", 
                "DiagnosticAccessPermission_SecurityLevel_ID",
                dbLoadAttributesSecurityLevel.toArray(new String[dbLoadAttributesSecurityLevel.size()])
              )
            );
              
          // Each pair holds the owning permission's id, from the join's last column, and the
          // loaded level.
          List<Pair<Long,IDiagnosticSecurityLevel>> referencedIds = new ArrayList<Pair<Long,IDiagnosticSecurityLevel>>();
          DiagnosticSecurityLevel.dbClassLoadDiagnosticSecurityLevel(m_tresosDB, query, dbLoadAttributesSecurityLevel, recurse, referencedIds);

          // A cache miss loads all permissions at most once per call rather than once per link.
          // For example, 30 links to 5 uncached owners cause a single full load, after which those
          // owners can be looked up in the cache.
          boolean isDbClassLoadDiagnosticAccessPermission = false;
          for (Pair<Long,IDiagnosticSecurityLevel> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticAccessPermission other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadDiagnosticAccessPermission)
            {
              dbClassLoadDiagnosticAccessPermission(m_tresosDB, false);
              isDbClassLoadDiagnosticAccessPermission = true;
              other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            }
            
            // Links whose owner still cannot be found are skipped. The owner's tracking set is
            // filled as well, because these link rows already exist.
            if (other!=null)
            {
              if (((DiagnosticAccessPermission)other).m_securityLevels==null)
                ((DiagnosticAccessPermission)other).m_securityLevels = new LinkedHashSet<IDiagnosticSecurityLevel>();
              ((DiagnosticAccessPermission)other).m_securityLevels.add(referencedId.getLast());
              
              ((DiagnosticAccessPermission)other).m_dbIsSetSecurityLevels.add(referencedId.getLast());
            }
          }
          
          // The loaded mark is set only after every link has been handed out; if an exception
          // skips it, the next call queries again.
          cache.setLoaded(dbGetType(), 49);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Whatever happened above, callers get a non-null set.
    if (m_securityLevels==null)
      m_securityLevels = new LinkedHashSet<IDiagnosticSecurityLevel>();
  }

  /**
   * Association pass of dbSave: writes every link that is not yet tracked. On a saved permission
   * whose field is null, an empty set is installed without a query.
   */
  protected void dbSaveSecurityLevel(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_securityLevels!=null)
      {
        for (IDiagnosticSecurityLevel o : m_securityLevels)
          dbSetSecurityLevel(o, ref);
      }
      else
        m_securityLevels = new LinkedHashSet<IDiagnosticSecurityLevel>();
    }
  }
  /**
   * Replaces all sessions in the same way as the security levels; the list copy keeps removals
   * from disturbing the iteration over the view.
   */
  protected void setDiagnosticSessions_(Set<IDiagnosticSession> diagnosticSessions)
  {
    Set<? extends IDiagnosticSession> entities = getDiagnosticSessions();
    if (entities != null)
      for (IDiagnosticSession entity : new ArrayList<IDiagnosticSession>(entities))
        removeDiagnosticSession(entity);
    if (diagnosticSessions != null)
      for (IDiagnosticSession entity : diagnosticSessions)
        addDiagnosticSession(entity);
  }
  /**
   * Returns the live internal set, cast to the implementation element type.
   */
  protected LinkedHashSet<DiagnosticSession> getDiagnosticSessions_()
  {
    dbLoadDiagnosticSession(false);
    checkDiagnosticSession();
    Object result = m_diagnosticSessions;
    return (LinkedHashSet<DiagnosticSession>)result;
  }
  /**
   * Loads before the contains check, so adding a session that is already linked in the database
   * writes nothing.
   */
  @Override
  public void addDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticSession", diagnosticSession);
    
    dbLoadDiagnosticSession(false);
    
    if (m_diagnosticSessions.contains(diagnosticSession))
      return;
    checkAddDiagnosticSession(diagnosticSession);
    
    m_diagnosticSessions.add(diagnosticSession);
    dbSetDiagnosticSession(diagnosticSession);
  }
  /**
   * Only two bound, different databases conflict.
   */
  private void checkAddDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException
  {
    if (dbGetTresosDB()!=null && diagnosticSession.dbGetTresosDB()!=null && dbGetTresosDB()!=diagnosticSession.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  /**
   * A session that is not linked is ignored; otherwise memory changes before the link row is
   * deleted.
   */
  @Override
  public void removeDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException
  {
    Assert.assertNotNull("diagnosticSession", diagnosticSession);
    
    dbLoadDiagnosticSession(false);
    
    if (!m_diagnosticSessions.contains(diagnosticSession))
      return;
    
    m_diagnosticSessions.remove(diagnosticSession);
    dbUnsetDiagnosticSession(diagnosticSession);
  }
  /**
   * Clears the field, all link rows of this permission in
   * REF2_DiagnosticAccessPermission_diagnosticSession, and the tracked entries. dbDelete calls it
   * before deleting the row.
   */
  protected void unsetAllDiagnosticSession() throws TresosDBException
  {
    Set<? extends IDiagnosticSession> diagnosticSessions = m_diagnosticSessions;
    m_diagnosticSessions = null;

    dbUnsetDiagnosticSession(diagnosticSessions);
  }
  
  /**
   * Read-only view of the live set after loading and pruning.
   */
  @Override
  public Set<? extends IDiagnosticSession> getDiagnosticSessions() throws TresosDBException
  {
    dbLoadDiagnosticSession(false);
    checkDiagnosticSession();
    return Collections.unmodifiableSet(m_diagnosticSessions);
  }
  /**
   * For a saved permission, drops sessions that are no longer saved from memory and deletes their
   * link rows in one statement.
   */
  private void checkDiagnosticSession() throws TresosDBException
  {
    if (dbIsPersistent())
    { // only persistent entities may have references (prepare objects cant be parent)
      Set<IDiagnosticSession> dangling = null;
      for (IDiagnosticSession diagnosticSession : m_diagnosticSessions)
      { // find all references to prepare entities
        if (!diagnosticSession.dbIsPersistent())
        {
          if (dangling==null) dangling = new HashSet<IDiagnosticSession>();
          dangling.add(diagnosticSession);
        }
      }
      
      if (dangling!=null)
      { // remove references to prepare entities
        m_diagnosticSessions.removeAll(dangling);
        dbUnsetDiagnosticSessions_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isDiagnosticSessionOptional()
  {
    return true;
  }

  private void dbSetDiagnosticSession(IDiagnosticSession diagnosticSession) throws TresosDBException
  {
    dbSetDiagnosticSession(diagnosticSession, DB_SAVE_BOTH);
  }

  /**
   * Sessions whose link row is known to exist for this permission.
   */
  private HashSet<IDiagnosticSession> m_dbIsSetDiagnosticSessions = new HashSet<IDiagnosticSession>(4); 
  /**
   * Inserts the link (this id, session id) once per session. It throws when the session is not
   * saved; SQL failures are only queued and leave the session untracked, so a later save tries
   * again.
   */
  private void dbSetDiagnosticSession(IDiagnosticSession diagnosticSession, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!diagnosticSession.dbIsPersistent())
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "DiagnosticAccessPermission",
              "diagnosticSession",
              getNearestIdentifiableAsPath(),
              "IDiagnosticSession"
            )
          );
        if (!m_dbIsSetDiagnosticSessions.contains(diagnosticSession))
        {
          long otherId = diagnosticSession.dbGetId();
             
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbSetDiagnosticSession");
          try
          {
            if (query==null)
              query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbSetDiagnosticSession",  
                accessor.createInsertRow(
                  "REF2_DiagnosticAccessPermission_diagnosticSession",
                  null,
                  new String[] { "ID", "DiagnosticAccessPermission_DiagnosticSession_ID" }
                )
              );
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
    
            dbExecuteUpdate(query);
            m_dbIsSetDiagnosticSessions.add(diagnosticSession);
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
   * Deletes one link row only when both sides are saved and the link is tracked; the tracking
   * entry is dropped in every case.
   */
  private void dbUnsetDiagnosticSession(IDiagnosticSession diagnosticSession)
  {
    if (dbIsPersistent() && diagnosticSession.dbIsPersistent() && m_dbIsSetDiagnosticSessions.contains(diagnosticSession))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetDiagnosticSession");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetDiagnosticSession", 
              accessor.deleteRowById2(
                "REF2_DiagnosticAccessPermission_diagnosticSession",
                "ID",
                "DiagnosticAccessPermission_DiagnosticSession_ID"
              )
            );
          query.setLong(1, m_dbId);
          query.setLong(2, diagnosticSession.dbGetId());
          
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
    m_dbIsSetDiagnosticSessions.remove(diagnosticSession);
  }
  
  /**
   * One delete keyed on this permission's id covers all dangling sessions, which are then
   * forgotten in the tracking set.
   */
  private void dbUnsetDiagnosticSessions_Dangling(Set<IDiagnosticSession> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetDiagnosticSessions_Dangling");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetDiagnosticSessions_Dangling",  
              accessor.deleteRowByExclusionSelect(
                "REF2_DiagnosticAccessPermission_diagnosticSession",
                "ID",
                "DiagnosticAccessPermission_DiagnosticSession_ID",
                "DIA2_DiagnosticCommonElement",
                "ID"
              )
            );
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
    m_dbIsSetDiagnosticSessions.removeAll(dangling);
  }

  /**
   * Deletes every session link of this permission, then forgets the given sessions; a null set
   * still lets the rows be deleted.
   */
  private void dbUnsetDiagnosticSession(Set<? extends IDiagnosticSession> diagnosticSessions)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetAllDiagnosticSession");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetAllDiagnosticSession", 
              accessor.deleteRowById(
                "REF2_DiagnosticAccessPermission_diagnosticSession",
                "ID"
              )
            );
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
    
    if (diagnosticSessions!=null)
      for (IDiagnosticSession diagnosticSession : diagnosticSessions)
        m_dbIsSetDiagnosticSessions.remove(diagnosticSession);
  }
  
  /**
   * Same bulk load as for security levels, with its own loaded mark and the session attribute
   * list. Links whose owner is missing from the cache trigger one full permission load per call.
   */
  protected void dbLoadDiagnosticSession(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 50))
        {
          if (!recurse)
          {
            if (m_diagnosticSessions==null)
              m_diagnosticSessions = new LinkedHashSet<IDiagnosticSession>();
            return;
          }
          m_diagnosticSessions = null;
        }

        // These names drive both the joined select and the column reading in the session loader.
        List<String> dbLoadAttributesDiagnosticSession = Arrays.asList(new String[] { 
          "category", "uuid", "shortName", "id_", "jumpToBootLoader", "p2ServerMax", "p2StarServerMax"
        });

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbLoadDiagnosticSession");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbLoadDiagnosticSession",  
              accessor.createSelectIdsFromJoin(
                "DIA2_DiagnosticCommonElement",
                "ID",
                "DiagnosticCommonElement_Type",
                "REF2_DiagnosticAccessPermission_diagnosticSession",
                "ID", 
                "DiagnosticAccessPermission_DiagnosticSession_ID",
                dbLoadAttributesDiagnosticSession.toArray(new String[dbLoadAttributesDiagnosticSession.size()])
              )
            );
              
          // Each pair holds the owner permission's id and the loaded session.
          List<Pair<Long,IDiagnosticSession>> referencedIds = new ArrayList<Pair<Long,IDiagnosticSession>>();
          DiagnosticSession.dbClassLoadDiagnosticSession(m_tresosDB, query, dbLoadAttributesDiagnosticSession, recurse, referencedIds);

          boolean isDbClassLoadDiagnosticAccessPermission = false;
          for (Pair<Long,IDiagnosticSession> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticAccessPermission other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadDiagnosticAccessPermission)
            {
              dbClassLoadDiagnosticAccessPermission(m_tresosDB, false);
              isDbClassLoadDiagnosticAccessPermission = true;
              other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            }
            
            if (other!=null)
            {
              if (((DiagnosticAccessPermission)other).m_diagnosticSessions==null)
                ((DiagnosticAccessPermission)other).m_diagnosticSessions = new LinkedHashSet<IDiagnosticSession>();
              ((DiagnosticAccessPermission)other).m_diagnosticSessions.add(referencedId.getLast());
              
              ((DiagnosticAccessPermission)other).m_dbIsSetDiagnosticSessions.add(referencedId.getLast());
            }
          }
          
          // Marked loaded only after every link has been handed to its owner.
          cache.setLoaded(dbGetType(), 50);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    if (m_diagnosticSessions==null)
      m_diagnosticSessions = new LinkedHashSet<IDiagnosticSession>();
  }

  /**
   * Association pass: writes untracked session links, or installs an empty set when nothing was
   * loaded.
   */
  protected void dbSaveDiagnosticSession(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_diagnosticSessions!=null)
      {
        for (IDiagnosticSession o : m_diagnosticSessions)
          dbSetDiagnosticSession(o, ref);
      }
      else
        m_diagnosticSessions = new LinkedHashSet<IDiagnosticSession>();
    }
  }
  /**
   * Routes to setEnvironmentalCondition, with the same database writes.
   */
  protected void setEnvironmentalCondition_(IDiagnosticEnvironmentalCondition environmentalCondition)
  {
    setEnvironmentalCondition(environmentalCondition);
  }
  /**
   * Returns the condition cast to the implementation class after loading and pruning.
   */
  protected DiagnosticEnvironmentalCondition getEnvironmentalCondition_()
  {
    dbLoadEnvironmentalCondition(false);
    checkEnvironmentalCondition();
    return (DiagnosticEnvironmentalCondition)m_environmentalCondition;
  }
  /**
   * Loads first so the comparison sees the stored value; setting the same object again does
   * nothing, and null clears the reference. The old column value is cleared before the new one is
   * written. Order matters: clearing resets m_dbIsSetEnvironmentalCondition, and without it the
   * writer would find the flag still set and skip storing the new id.
   */
  @Override
  public void setEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition) throws TresosDBException
  {
    dbLoadEnvironmentalCondition(false);

    if (m_environmentalCondition==environmentalCondition)
      return;
    checkSetEnvironmentalCondition(environmentalCondition);
    
    if (m_environmentalCondition!=null)
      dbUnsetEnvironmentalCondition(m_environmentalCondition);
    
    m_environmentalCondition = environmentalCondition;
    
    if (m_environmentalCondition!=null)
      dbSetEnvironmentalCondition(m_environmentalCondition);
  }
  /**
   * Null always passes, since it only clears; otherwise two bound, different databases are
   * refused.
   */
  private void checkSetEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition) throws TresosDBException
  {
    if (environmentalCondition==null)
      return;
    
    if (dbGetTresosDB()!=null && environmentalCondition.dbGetTresosDB()!=null && dbGetTresosDB()!=environmentalCondition.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  /**
   * Clearing goes through the setter, so a saved permission also gets NULL written into its
   * condition column.
   */
  protected void unsetAllEnvironmentalCondition() throws TresosDBException
  {
    setEnvironmentalCondition(null);
  }
  
  @Override
  public IDiagnosticEnvironmentalCondition getEnvironmentalCondition() throws TresosDBException
  {
    dbLoadEnvironmentalCondition(false);
    checkEnvironmentalCondition();
    return m_environmentalCondition;
  }
  /**
   * Throws the exception built by newInvalidQueryException instead of returning null when no
   * condition is set.
   */
  @Override
  public IDiagnosticEnvironmentalCondition getValidEnvironmentalCondition() throws TresosDBException
  { 
    if (!isEnvironmentalConditionValid())
      throw newInvalidQueryException("EnvironmentalCondition");
    return getEnvironmentalCondition();
  }
  /**
   * False when no condition is set, including a condition that the check just removed because it
   * is no longer saved.
   */
  @Override
  public boolean isEnvironmentalConditionValid() throws TresosDBException
  {
    dbLoadEnvironmentalCondition(false);
    checkEnvironmentalCondition();
    return m_environmentalCondition!=null;
  }
  @Override
  public boolean isEnvironmentalConditionOptional()
  {
    return true;
  }
  /**
   * On a saved permission, a condition that is no longer saved is removed through the setter,
   * which also writes NULL into the column.
   */
  private void checkEnvironmentalCondition() throws TresosDBException
  {
    if (dbIsPersistent() && m_environmentalCondition!=null && !m_environmentalCondition.dbIsPersistent())
    { // only persistent entities may have references (prepare objects cant be parent)
      setEnvironmentalCondition(null);
    }
  }

  private void dbSetEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition) throws TresosDBException
  {
    dbSetEnvironmentalCondition(environmentalCondition, DB_SAVE_BOTH);
  }

  /**
   * True while the condition column of this permission's row is known to hold a condition id.
   */
  private boolean m_dbIsSetEnvironmentalCondition = false; 
  /**
   * The condition is stored as a column of this permission's own DIA2_DiagnosticCommonElement row
   * rather than in a link table. Parameter 1 is the condition id and parameter 2 this permission's
   * id. The column is written only while the flag is clear, and the flag is set only after the
   * update returned without an exception.
   */
  private void dbSetEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!environmentalCondition.dbIsPersistent())
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "DiagnosticAccessPermission",
              "environmentalCondition",
              getNearestIdentifiableAsPath(),
              "IDiagnosticEnvironmentalCondition"
            )
          );
        if (!m_dbIsSetEnvironmentalCondition)
        {
          long otherId = environmentalCondition.dbGetId();
             
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbSetEnvironmentalCondition");
          try
          {
            if (query==null)
              query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbSetEnvironmentalCondition",  
                accessor.createUpdateRow(
                  "DIA2_DiagnosticCommonElement",
                  "ID",
                  null,
                  new String[] { "DiagnosticAccessPermission_EnvironmentalCondition_ID" }
                )
              );
            
            query.setLong(1, otherId);	 
            query.setLong(2, m_dbId);
    
            dbExecuteUpdate(query);
            m_dbIsSetEnvironmentalCondition = true;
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
   * Writes SQL NULL into the condition column through the same cached update statement as the
   * writer, keyed on this permission's id alone. The flag is cleared in every case.
   */
  private void dbUnsetEnvironmentalCondition(IDiagnosticEnvironmentalCondition environmentalCondition)
  {
    if (dbIsPersistent() && m_dbIsSetEnvironmentalCondition)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbSetEnvironmentalCondition");
          try
          {
            if (query==null)
              query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbSetEnvironmentalCondition",  
                accessor.createUpdateRow(
                  "DIA2_DiagnosticCommonElement",
                  "ID",
                  null,
                  new String[] { "DiagnosticAccessPermission_EnvironmentalCondition_ID" }
                )
              );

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
    
    m_dbIsSetEnvironmentalCondition = false;
  }

  /**
   * Loads the conditions of all permissions in one self-join of DIA2_DiagnosticCommonElement on
   * the condition column and assigns each to its owner. Unlike the set loaders, it returns early
   * only when not recursing and already loaded, and it leaves the field null when this permission
   * has no condition.
   */
  protected void dbLoadEnvironmentalCondition(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (!recurse && cache.isLoaded(dbGetType(), 51))
          return;

        List<String> dbLoadAttributesEnvironmentalCondition = Arrays.asList(new String[] { 
          "category", "uuid", "shortName"
        });

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbLoadEnvironmentalCondition");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbLoadEnvironmentalCondition",  
              accessor.createSelectIdsFromJoin(
                "DIA2_DiagnosticCommonElement",
                "ID",
                "DiagnosticCommonElement_Type",
                "DIA2_DiagnosticCommonElement",
                "ID", 
                "DiagnosticAccessPermission_EnvironmentalCondition_ID",
                dbLoadAttributesEnvironmentalCondition.toArray(new String[dbLoadAttributesEnvironmentalCondition.size()])
              )
            );
              
          List<Pair<Long,IDiagnosticEnvironmentalCondition>> referencedIds = new ArrayList<Pair<Long,IDiagnosticEnvironmentalCondition>>();
          DiagnosticEnvironmentalCondition.dbClassLoadDiagnosticEnvironmentalCondition(m_tresosDB, query, dbLoadAttributesEnvironmentalCondition, recurse, referencedIds);

          // Reset before the conditions are handed out, so after a reload a condition that is no
          // longer stored for this permission does not stay in memory.
          m_environmentalCondition = null;
          boolean isDbClassLoadDiagnosticAccessPermission = false;
          for (Pair<Long,IDiagnosticEnvironmentalCondition> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticAccessPermission other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadDiagnosticAccessPermission)
            	{
              dbClassLoadDiagnosticAccessPermission(m_tresosDB, false);
              isDbClassLoadDiagnosticAccessPermission = true;
              other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            }
            
            // The instanceof test skips owners that are still missing after the full load and
            // makes the casts below safe.
            if (other instanceof DiagnosticAccessPermission)
            {
              ((DiagnosticAccessPermission)other).m_environmentalCondition = referencedId.getLast();
              
              ((DiagnosticAccessPermission)other).m_dbIsSetEnvironmentalCondition = true;
            }
          }
          
          cache.setLoaded(dbGetType(), 51);
        }
        catch (TresosDBException e)
        {
          // Failures of this loader are queued as select failures.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Writes the column only when a condition is present; a null condition leaves the stored column
   * untouched.
   */
  protected void dbSaveEnvironmentalCondition(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_environmentalCondition!=null)
      dbSetEnvironmentalCondition(m_environmentalCondition, ref);
  }
  /**
   * Replaces all authentication roles: the current ones are removed through a list copy, then the
   * new ones are added, each step writing or deleting its link row.
   */
  protected void setAuthenticationRoles_(Set<IDiagnosticAuthRole> authenticationRoles)
  {
    Set<? extends IDiagnosticAuthRole> entities = getAuthenticationRoles();
    if (entities != null)
      for (IDiagnosticAuthRole entity : new ArrayList<IDiagnosticAuthRole>(entities))
        removeAuthenticationRole(entity);
    if (authenticationRoles != null)
      for (IDiagnosticAuthRole entity : authenticationRoles)
        addAuthenticationRole(entity);
  }
  /**
   * Returns the live internal set, cast to the implementation element type.
   */
  protected LinkedHashSet<DiagnosticAuthRole> getAuthenticationRoles_()
  {
    dbLoadAuthenticationRole(false);
    checkAuthenticationRole();
    Object result = m_authenticationRoles;
    return (LinkedHashSet<DiagnosticAuthRole>)result;
  }
  /**
   * Loads first so contains() sees stored links; a role already linked is not written again.
   */
  @Override
  public void addAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
  {
    Assert.assertNotNull("authenticationRole", authenticationRole);
    
    dbLoadAuthenticationRole(false);
    
    if (m_authenticationRoles.contains(authenticationRole))
      return;
    checkAddAuthenticationRole(authenticationRole);
    
    m_authenticationRoles.add(authenticationRole);
    dbSetAuthenticationRole(authenticationRole);
  }
  /**
   * Only two bound, different databases conflict.
   */
  private void checkAddAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
  {
    if (dbGetTresosDB()!=null && authenticationRole.dbGetTresosDB()!=null && dbGetTresosDB()!=authenticationRole.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  /**
   * A role that is not linked is ignored; otherwise memory changes before the link row is deleted.
   */
  @Override
  public void removeAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
  {
    Assert.assertNotNull("authenticationRole", authenticationRole);
    
    dbLoadAuthenticationRole(false);
    
    if (!m_authenticationRoles.contains(authenticationRole))
      return;
    
    m_authenticationRoles.remove(authenticationRole);
    dbUnsetAuthenticationRole(authenticationRole);
  }
  /**
   * Clears the field, every link row of this permission in
   * REF2_DiagnosticAccessPermission_authenticationRole, and the tracked entries.
   */
  protected void unsetAllAuthenticationRole() throws TresosDBException
  {
    Set<? extends IDiagnosticAuthRole> authenticationRoles = m_authenticationRoles;
    m_authenticationRoles = null;

    dbUnsetAuthenticationRole(authenticationRoles);
  }
  
  /**
   * Read-only view of the live set after loading and pruning.
   */
  @Override
  public Set<? extends IDiagnosticAuthRole> getAuthenticationRoles() throws TresosDBException
  {
    dbLoadAuthenticationRole(false);
    checkAuthenticationRole();
    return Collections.unmodifiableSet(m_authenticationRoles);
  }
  /**
   * For a saved permission, drops roles that are no longer saved from memory and deletes their
   * link rows in one statement.
   */
  private void checkAuthenticationRole() throws TresosDBException
  {
    if (dbIsPersistent())
    { // only persistent entities may have references (prepare objects cant be parent)
      Set<IDiagnosticAuthRole> dangling = null;
      for (IDiagnosticAuthRole authenticationRole : m_authenticationRoles)
      { // find all references to prepare entities
        if (!authenticationRole.dbIsPersistent())
        {
          if (dangling==null) dangling = new HashSet<IDiagnosticAuthRole>();
          dangling.add(authenticationRole);
        }
      }
      
      if (dangling!=null)
      { // remove references to prepare entities
        m_authenticationRoles.removeAll(dangling);
        dbUnsetAuthenticationRoles_Dangling(dangling);
      }
    }
  }
  @Override
  public boolean isAuthenticationRoleOptional()
  {
    return true;
  }

  private void dbSetAuthenticationRole(IDiagnosticAuthRole authenticationRole) throws TresosDBException
  {
    dbSetAuthenticationRole(authenticationRole, DB_SAVE_BOTH);
  }

  /**
   * Roles whose link row is known to exist for this permission.
   */
  private HashSet<IDiagnosticAuthRole> m_dbIsSetAuthenticationRoles = new HashSet<IDiagnosticAuthRole>(4); 
  /**
   * Inserts the link (this id, role id) once per role. It throws when the role is not saved; SQL
   * failures are queued and leave the role untracked for a later retry.
   */
  private void dbSetAuthenticationRole(IDiagnosticAuthRole authenticationRole, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!authenticationRole.dbIsPersistent())
          throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "DiagnosticAccessPermission",
              "authenticationRole",
              getNearestIdentifiableAsPath(),
              "IDiagnosticAuthRole"
            )
          );
        if (!m_dbIsSetAuthenticationRoles.contains(authenticationRole))
        {
          long otherId = authenticationRole.dbGetId();
             
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbSetAuthenticationRole");
          try
          {
            if (query==null)
              query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbSetAuthenticationRole",  
                accessor.createInsertRow(
                  "REF2_DiagnosticAccessPermission_authenticationRole",
                  null,
                  new String[] { "ID", "DiagnosticAccessPermission_AuthenticationRole_ID" }
                )
              );
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
    
            dbExecuteUpdate(query);
            m_dbIsSetAuthenticationRoles.add(authenticationRole);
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
   * Deletes one link row only when both sides are saved and the link is tracked; the tracking
   * entry is dropped in every case.
   */
  private void dbUnsetAuthenticationRole(IDiagnosticAuthRole authenticationRole)
  {
    if (dbIsPersistent() && authenticationRole.dbIsPersistent() && m_dbIsSetAuthenticationRoles.contains(authenticationRole))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetAuthenticationRole");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetAuthenticationRole", 
              accessor.deleteRowById2(
                "REF2_DiagnosticAccessPermission_authenticationRole",
                "ID",
                "DiagnosticAccessPermission_AuthenticationRole_ID"
              )
            );
          query.setLong(1, m_dbId);
          query.setLong(2, authenticationRole.dbGetId());
          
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
    m_dbIsSetAuthenticationRoles.remove(authenticationRole);
  }
  
  /**
   * One delete keyed on this permission's id covers all dangling roles, which are then forgotten
   * in the tracking set.
   */
  private void dbUnsetAuthenticationRoles_Dangling(Set<IDiagnosticAuthRole> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetAuthenticationRoles_Dangling");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetAuthenticationRoles_Dangling",  
              accessor.deleteRowByExclusionSelect(
                "REF2_DiagnosticAccessPermission_authenticationRole",
                "ID",
                "DiagnosticAccessPermission_AuthenticationRole_ID",
                "DIA2_DiagnosticCommonElement",
                "ID"
              )
            );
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
    m_dbIsSetAuthenticationRoles.removeAll(dangling);
  }

  /**
   * Deletes every role link of this permission, then forgets the given roles; a null set still
   * lets the rows be deleted.
   */
  private void dbUnsetAuthenticationRole(Set<? extends IDiagnosticAuthRole> authenticationRoles)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbUnSetAllAuthenticationRole");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbUnSetAllAuthenticationRole", 
              accessor.deleteRowById(
                "REF2_DiagnosticAccessPermission_authenticationRole",
                "ID"
              )
            );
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
    
    if (authenticationRoles!=null)
      for (IDiagnosticAuthRole authenticationRole : authenticationRoles)
        m_dbIsSetAuthenticationRoles.remove(authenticationRole);
  }
  
  /**
   * Same bulk load as for security levels, with its own loaded mark and the role attribute list; a
   * cache miss triggers one full permission load per call.
   */
  protected void dbLoadAuthenticationRole(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 52))
        {
          if (!recurse)
          {
            if (m_authenticationRoles==null)
              m_authenticationRoles = new LinkedHashSet<IDiagnosticAuthRole>();
            return;
          }
          m_authenticationRoles = null;
        }

        // These names drive both the joined select and the column reading in the role loader.
        List<String> dbLoadAttributesAuthenticationRole = Arrays.asList(new String[] { 
          "category", "uuid", "shortName", "bitPosition", "isDefault"
        });

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticAccessPermission_dbLoadAuthenticationRole");
        try
        {
          if (query==null)
            query = accessor.createPreparedStatement("DiagnosticAccessPermission_dbLoadAuthenticationRole",  
              accessor.createSelectIdsFromJoin(
                "DIA2_DiagnosticCommonElement",
                "ID",
                "DiagnosticCommonElement_Type",
                "REF2_DiagnosticAccessPermission_authenticationRole",
                "ID", 
                "DiagnosticAccessPermission_AuthenticationRole_ID",
                dbLoadAttributesAuthenticationRole.toArray(new String[dbLoadAttributesAuthenticationRole.size()])
              )
            );
              
          List<Pair<Long,IDiagnosticAuthRole>> referencedIds = new ArrayList<Pair<Long,IDiagnosticAuthRole>>();
          DiagnosticAuthRole.dbClassLoadDiagnosticAuthRole(m_tresosDB, query, dbLoadAttributesAuthenticationRole, recurse, referencedIds);

          boolean isDbClassLoadDiagnosticAccessPermission = false;
          for (Pair<Long,IDiagnosticAuthRole> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IDiagnosticAccessPermission other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            if (other==null && !isDbClassLoadDiagnosticAccessPermission)
            {
              dbClassLoadDiagnosticAccessPermission(m_tresosDB, false);
              isDbClassLoadDiagnosticAccessPermission = true;
              other = (IDiagnosticAccessPermission)cache.getEntity(dbGetType(), id);
            }
            
            if (other!=null)
            {
              if (((DiagnosticAccessPermission)other).m_authenticationRoles==null)
                ((DiagnosticAccessPermission)other).m_authenticationRoles = new LinkedHashSet<IDiagnosticAuthRole>();
              ((DiagnosticAccessPermission)other).m_authenticationRoles.add(referencedId.getLast());
              
              ((DiagnosticAccessPermission)other).m_dbIsSetAuthenticationRoles.add(referencedId.getLast());
            }
          }
          
          // Marked loaded only after every link has been handed to its owner.
          cache.setLoaded(dbGetType(), 52);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    if (m_authenticationRoles==null)
      m_authenticationRoles = new LinkedHashSet<IDiagnosticAuthRole>();
  }

  /**
   * Association pass: writes untracked role links, or installs an empty set when nothing was
   * loaded.
   */
  protected void dbSaveAuthenticationRole(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_authenticationRoles!=null)
      {
        for (IDiagnosticAuthRole o : m_authenticationRoles)
          dbSetAuthenticationRole(o, ref);
      }
      else
        m_authenticationRoles = new LinkedHashSet<IDiagnosticAuthRole>();
    }
  }  

  
  /**
   * Lists the two container types a permission may sit in; modelGetParent consults only the
   * package.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class
    });
  }
  
  /**
   * Returns the owning package, or null when the permission has none.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent!=null) return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * Creates a blank permission through the protected constructor, with a new UUID and no short
   * name.
   */
  @Override
  public IClassEntity newInstance() 
  { 
    return new DiagnosticAccessPermission();
  }

  /**
   * Returns null for every entity passed in.
   */
  @Override
  public String modelGetName(IClassEntity entity) { return null; }

  /**
   * A permission has no children, so the child-name list is empty and each child operation below
   * rejects every name.
   */
  public boolean modelAcceptsChilds()
  { 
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
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * The switch has no cases, so every name, including a reference name, throws CODE_INVALID_TYPE,
   * and a null name throws NullPointerException from the string switch.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Like the other child queries, this one rejects every name.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) 
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * No child types exist, so every name is rejected.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built on first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  /**
   * The names are in the same order in which modelGetReferences fills its result.
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames==null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { 
        "securityLevel",
        "diagnosticSession",
        "environmentalCondition",
        "authenticationRole"
      });
  
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;    
  }

  /**
   * Collects all targets in the order security levels, sessions, condition, roles. Each getter
   * loads and prunes its reference first, so this call may query the database. The raw Collection
   * cast only bridges the generic types.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecurityLevels());
    results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticSessions());
    if (this.getEnvironmentalCondition()!=null)
    	results.add((IClassEntity)this.getEnvironmentalCondition());
    results.addAll((Collection<? extends IClassEntity>)(Collection)this.getAuthenticationRoles());

    return results;
  }
  
  /**
   * Returns a fresh list for one reference; an unknown name throws CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "securityLevel":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecurityLevels());
        break;
      }
      case "diagnosticSession":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticSessions());
        break;
      }
      case "environmentalCondition":
      {
        if (this.getEnvironmentalCondition()!=null)
        	results.add((IClassEntity)this.getEnvironmentalCondition());
        break;
      }
      case "authenticationRole":
      {
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getAuthenticationRoles());
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
  }
  
  /**
   * None of the four references is splittable; any other name throws.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "securityLevel":
        return false;
      case "diagnosticSession":
        return false;
      case "environmentalCondition":
        return false;
      case "authenticationRole":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * All four references report true; any other name throws.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      case "securityLevel":
        return true;
      case "diagnosticSession":
        return true;
      case "environmentalCondition":
        return true;
      case "authenticationRole":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * All four references report unordered; any other name throws.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case "securityLevel":
        return false;
      case "diagnosticSession":
        return false;
      case "environmentalCondition":
        return false;
      case "authenticationRole":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Checks the type of ref before delegating. The condition reference replaces the current one
   * rather than being added, and a null ref fails the instanceof test and throws.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "securityLevel":
        if (!(ref instanceof IDiagnosticSecurityLevel))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticSecurityLevel.class.getSimpleName());
        addSecurityLevel((IDiagnosticSecurityLevel)ref); 
        break;

      case "diagnosticSession":
        if (!(ref instanceof IDiagnosticSession))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticSession.class.getSimpleName());
        addDiagnosticSession((IDiagnosticSession)ref); 
        break;

      case "environmentalCondition":
        if (!(ref instanceof IDiagnosticEnvironmentalCondition))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnvironmentalCondition.class.getSimpleName());
        setEnvironmentalCondition((IDiagnosticEnvironmentalCondition)ref); 
        break;

      case "authenticationRole":
        if (!(ref instanceof IDiagnosticAuthRole))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthRole.class.getSimpleName());
        addAuthenticationRole((IDiagnosticAuthRole)ref); 
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * For the condition, ref is only checked for its type: whatever condition is currently set is
   * cleared, even when it is a different object.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    case "securityLevel":
      if (!(ref instanceof IDiagnosticSecurityLevel))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticSecurityLevel.class.getSimpleName());
      removeSecurityLevel((IDiagnosticSecurityLevel)ref); 
      break;
    case "diagnosticSession":
      if (!(ref instanceof IDiagnosticSession))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticSession.class.getSimpleName());
      removeDiagnosticSession((IDiagnosticSession)ref); 
      break;
    case "environmentalCondition":
      if (!(ref instanceof IDiagnosticEnvironmentalCondition))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnvironmentalCondition.class.getSimpleName());
      setEnvironmentalCondition(null); 
      break;
    case "authenticationRole":
      if (!(ref instanceof IDiagnosticAuthRole))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAuthRole.class.getSimpleName());
      removeAuthenticationRole((IDiagnosticAuthRole)ref); 
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only environmentalCondition is single-valued, matching its storage as one column of the
   * permission's row.
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "securityLevel":
        return false;
      case "diagnosticSession":
        return false;
      case "environmentalCondition":
        return true;
      case "authenticationRole":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built on first use by modelGetAttributeNames, like s_modelReferenceNames.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Maps each reference name to the interface its targets must implement; any other name throws.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "securityLevel":
        return IDiagnosticSecurityLevel.class;
      case "diagnosticSession":
        return IDiagnosticSession.class;
      case "environmentalCondition":
        return IDiagnosticEnvironmentalCondition.class;
      case "authenticationRole":
        return IDiagnosticAuthRole.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Lists the three attributes that dbSave writes as columns, in the same order.
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames==null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category",
        "uuid",
        "shortName"
      });
      
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }

  /**
   * An invalid attribute gives an empty list rather than a null entry.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    
    switch(name)
    {
    case "category":
      if (isCategoryValid())
        results.add(getCategory());
      break;
    case "uuid":
      if (isUuidValid())
        results.add(getUuid());
      break;
    case "shortName":
      if (isShortNameValid())
        results.add(getShortName());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  /**
   * Holds the values of valid attributes only, so positions shift when one is invalid: with
   * category invalid, index 0 holds the uuid.
   */
  public List<Object> modelGetAttributes()
  {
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
   * value is cast to String, so a value of another type throws ClassCastException; null is passed
   * to the setter as it is.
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
   * Marks the attribute invalid, whatever value is passed.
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
  
  /**
   * All three attributes are single-valued; any other name throws.
   */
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
   * All three attributes are strings; any other name throws.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Runs the inherited checks and then the permission check only for an AbstractVerifier. A null
   * or other verifier adds a status entry, when a status is given, and no checks run.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticAccessPermission(this, status);
    }
    else if (verifier==null)
    {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission"));
    }
    else
    {
      if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission")); 
    }
  }
  
  /**
   * Looks up the custom attribute definitions registered for this entity name under the factory's
   * model type.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticAccessPermission");
  }

  /**
   * Narrows the same registry lookup to one attribute name.
   */
  @Override 
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticAccessPermission", attributeName);  
  }
}
