/*
 * Stores one diagnostic mapping entity as a row of a table it shares with sibling types, told
 * apart by a discriminator column, and keeps three string attributes (category, uuid, shortName)
 * plus links to a diagnostic event, a basic-software dependency, a flat component dependency and
 * two owned instance-reference children. Static dbClassLoad methods run a select, turn each row
 * into a cached instance built through a reflective constructor, and may then call
 * dbLoadReferenced. Instance methods dbLoad, dbSave and dbDelete read, insert or update, and
 * remove that row. Each association loads lazily on first access: one query fills it for every
 * cached mapping, and a loaded key in the entity cache keeps that query from running again.
 * Setters change the field at once but write foreign key columns only while the entity is
 * persistent, and dbSave with association bits writes the rest later. The model* methods expose
 * children, references and attributes by string name for generic traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Implementation of entity {@link IDiagnosticEventPortMapping}  
 */
public class DiagnosticEventPortMapping 
 extends AbstractDiagnosticSwMapping
 implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventPortMapping, IConstants, IModelElementNames 
 {  
  /**
   * Used by newInstance to create a blank entity. A random UUID is assigned so even an unnamed
   * instance has a distinct uuid attribute before it is ever saved; it has no database and no id
   * until dbSave(tresosDB) inserts it.
   */
  protected DiagnosticEventPortMapping() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects an empty short name before anything is stored, then a fresh random UUID is
   * assigned as in the blank constructor. The object stays transient until it is saved into a
   * database.
   */
  public DiagnosticEventPortMapping(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Returns the public model interface rather than getClass(), so type comparisons and lookups key
   * on the interface, not on this implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
	  return IDiagnosticEventPortMapping.class;
  }
  
  /** Discriminator value */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
		  DiagnosticEventPortMapping.class);
  /**
   * Create an object from given data and model.
   * @deprecated Only used for loading from the database
   */
   @Deprecated 
   public DiagnosticEventPortMapping(TresosDB tresosDB, long id) {
    // Reached through reflection from dbClassLoadCreateClassDiagnosticEventPortMapping when no
    // attribute list is available. The database and id must be assigned before dbLoad, which
    // throws if either is missing and then runs its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Create an object from given data and model.
   * @deprecated Only used for loading from the database
   */
   @Deprecated 
  public DiagnosticEventPortMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
    // Reached through reflection when the caller's result set already holds this row's attribute
    // columns; the cursor must sit on the row, and dbLoad reads it in place instead of querying
    // again.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // create object from database entry
    dbLoad(result, attributes);
  }

  /** Set the tresos DB for this element and potential contained elements. */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // check if value already set
    if (m_tresosDB == tresosDB) return;
    // After the base class takes the new database, the two owned instance-reference children are
    // moved with it. Referenced entities such as the diagnostic event are not touched here, since
    // they are not owned.
    super.dbSetTresosDB(tresosDB);
    if (m_swcServiceDependencyInSystem != null) ((AbstractARObject)m_swcServiceDependencyInSystem).dbSetTresosDB(tresosDB);  
    if (m_swcServiceDependency != null) ((AbstractARObject)m_swcServiceDependency).dbSetTresosDB(tresosDB);       
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param recurse load recursively
   * @throws TresosDBException when load fails
   * @return collection containing all loaded classes
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IDiagnosticEventPortMapping> dbClassLoadDiagnosticEventPortMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
    // The select for every id of the shared table is created once and cached under its name in the
    // accessor, then reused on later calls. Null attributes are passed on, so each new instance is
    // built through the two-argument constructor and reads its own columns.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_selectIds");
    if (ps == null)
    {
      ps = accessor.createPreparedStatement("DiagnosticEventPortMapping_selectIds", 
        accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticEventPortMapping(tresosDB, ps, null, recurse);
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param recurse load recursively
   * @throws TresosDBException when load fails
   * @return collection with loaded class, null for non-existing id
   */
  @SuppressWarnings("unchecked")
  public static IDiagnosticEventPortMapping dbClassLoadDiagnosticEventPortMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    // Unlike the bulk loader, this statement is created on every call rather than first looked up
    // in the accessor's cache.
    java.sql.PreparedStatement ps = accessor.createPreparedStatement("DiagnosticEventPortMapping_selectClassById", 
      accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try 
    {
      // A failure while binding the id is queued as a select error and reported as null instead of
      // being thrown.
      ps.setLong(1, id);
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticEventPortMapping> cls = dbClassLoadDiagnosticEventPortMapping(tresosDB, ps, null, recurse);
    // The query targets one id, so the set holds that entity or nothing; an empty set, whether
    // from no row, a row of another type, or a queued query error, becomes null.
    return cls != null && cls.size() > 0 ? cls.iterator().next() : null;
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param ps query for selecting persistent data
   * @param recurse load recursively
   * @return collection of loaded class
   */
  public static LinkedHashSet<IDiagnosticEventPortMapping> dbClassLoadDiagnosticEventPortMapping(TresosDB tresosDB, java.sql.PreparedStatement ps, List<String> attributes, boolean recurse)
   {
    // Same as the five-argument form with no collector for referring ids.
    return dbClassLoadDiagnosticEventPortMapping(tresosDB, ps, attributes, recurse, null);
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param ps query for selecting persistent data
   * @param recurse load recursively
   * @param referingIds if non-null, add pair-list for reference id to loaded element
   * @return collection of loaded class
   */
  public static LinkedHashSet<IDiagnosticEventPortMapping> dbClassLoadDiagnosticEventPortMapping(TresosDB tresosDB, java.sql.PreparedStatement ps, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventPortMapping>> referingIds) 
  {
    // A LinkedHashSet keeps rows in query order; if two rows resolve to the same cached instance,
    // it is kept once.
    LinkedHashSet<IDiagnosticEventPortMapping> cls =  new LinkedHashSet<IDiagnosticEventPortMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // The accessor is held for the whole cursor walk, so other code that also synchronizes on it
      // cannot run statements while this result set is open.
      synchronized (accessor) {   
        ResultSet result = null;
        try {    
          result = accessor.executeQuery(ps);
        } catch (TresosDBException e) {
          // Query errors are queued on the database rather than thrown, so callers always get a
          // set, here an empty one.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return cls;
        }
        if(result == null)  
        {
          return cls;
        }
        IDiagnosticEventPortMapping o;
        // Metadata is read only when referring ids are collected. The last column of each row is
        // taken as the referring id: for a result with five columns, getLong(5) is read for every
        // row.
        java.sql.ResultSetMetaData md = referingIds != null ? result.getMetaData() : null;
        int columns = referingIds != null ? md.getColumnCount() : -1;
        while(result.next()) 
        {
          o = dbClassLoadCreateClassDiagnosticEventPortMapping(tresosDB, result, attributes);
          // Rows whose discriminator names a class that is not a mapping come back as null and are
          // skipped, so a query over the shared table can feed this loader.
          if (o == null)       {
            continue;
          }
          cls.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagnosticEventPortMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the cursor is closed and the synchronized block left;
      // dbLoadReferenced issues further queries of its own.
      if (recurse) {
        for (IDiagnosticEventPortMapping o : cls) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (java.sql.SQLException e) {
      // An SQL error during the walk is queued, and the rows collected before it are still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return cls;
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param ps query for selecting persistent data
   * @param recurse load recursively
   * @return map of loaded class by short name
   */
  public static LinkedHashMap<String,IDiagnosticEventPortMapping> dbClassLoadIdentifiableDiagnosticEventPortMapping(TresosDB tresosDB, java.sql.PreparedStatement ps, List<String> attributes, boolean recurse)
   {
    // Same as the five-argument form with no collector for referring ids.
    return dbClassLoadIdentifiableDiagnosticEventPortMapping(tresosDB, ps, attributes, recurse, null);
  }
  
  /**
   * Create new object from persistently stored data or find object in object cache.
   * @param tresosDB database instance to be used
   * @param ps query for selecting persistent data
   * @param recurse load recursively
   * @param referingIds if non-null, add pair-list for reference id to loaded element
   * @return map of loaded class by short name
   */
  public static LinkedHashMap<String,IDiagnosticEventPortMapping> dbClassLoadIdentifiableDiagnosticEventPortMapping(TresosDB tresosDB, java.sql.PreparedStatement ps, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticEventPortMapping>> referingIds) 
  {
    // Same walk as the set-returning loader but keyed by short name. A later row with an equal
    // short name replaces the earlier value while keeping its position, and a null short name
    // becomes the null key, which LinkedHashMap allows.
    LinkedHashMap<String,IDiagnosticEventPortMapping> cls =  new LinkedHashMap<String,IDiagnosticEventPortMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) {   
        ResultSet result = null;
        try {    
          result = accessor.executeQuery(ps);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return cls;
        }
        if(result == null)  
        {
          return cls;
        }
        IDiagnosticEventPortMapping o;
        java.sql.ResultSetMetaData md = referingIds != null ? result.getMetaData() : null;
        int columns = referingIds != null ? md.getColumnCount() : -1;
        while(result.next()) 
        {
          o = dbClassLoadCreateClassDiagnosticEventPortMapping(tresosDB, result, attributes);
          if(o == null)       {
            continue;
          }
          cls.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long, IDiagnosticEventPortMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticEventPortMapping o : cls.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return cls;
  }
  
  /** Internal helper method for dbLoadClass methods. */  
  private static IDiagnosticEventPortMapping dbClassLoadCreateClassDiagnosticEventPortMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try 
    {  
      // The result set must carry the id in column 1 and the discriminator in column 2; the
      // attribute offset of 3 in dbLoad relies on the same layout.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // use discriminator from database to determine correct class
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. An unknown discriminator, or a class that
      // does not implement the mapping interface, gives null and the caller skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagnosticEventPortMapping.class.isAssignableFrom(type)) {
        return null;
      }
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      // The cache is keyed by the common base class and the id, so an entity already loaded is
      // returned as it is and is not refreshed from this row.
      IDiagnosticEventPortMapping o = (IDiagnosticEventPortMapping)objectCache.getEntity(AbstractDiagnosticCommonElement.class, id); 
      if (o == null) {
        try {
          // With no attribute list the two-argument constructor queries the row itself; with a
          // list the four-argument one reads the current row of this result set. The class named
          // by the discriminator must declare the matching public constructor, or an
          // IllegalStateException wraps the reflection error.
          if (attributes == null) {
            // CHECKSTYLE IGNORE LineLength FOR 1 LINES
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE }); 
            o = (IDiagnosticEventPortMapping)c.newInstance(tresosDB, Long.valueOf(id));
          } else {
            // CHECKSTYLE IGNORE LineLength FOR 1 LINES
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticEventPortMapping)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }
          // The new instance is cached before it is returned, so later rows, association loads and
          // single-id loads with the same id reuse it.
          objectCache.addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // cannot access constructor
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
      
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  
  /** Load instance from database. */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make the overload below run its own single-row query for this id.
    return dbLoad(null, null);
  }

  /** Load instance from result set. */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
    // Both checks run before locking: an entity without id (negative, as after dbDelete) or
    // without database throws instead of queuing an error.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
    synchronized (accessor) {
      boolean ownQuery = false;
      // Either missing argument leads to a fresh query; a passed result set is ignored when
      // attributes is null. The statement is cached by name, binds only the id, and lists the
      // attributes in the same order as attrs, so the indexOf lookups below match.
      if (result == null || attributes == null) {
        ownQuery = true;
        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "uuid", "shortName" };
        try {
          if (ps == null) {
            ps = accessor.createPreparedStatement("DiagnosticEventPortMapping_selectClassSingleAttributes", 
              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          ps.setLong(1, m_dbId);
          result = accessor.executeQuery(ps);  
          // No row for the id returns false without queuing anything.
          if (result == null || !result.next()) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // check type
        String discriminator = result.getString(2);
        // A row of another type in the shared table is refused with INVALID_TYPE, so this object
        // is never filled from a sibling entity's row.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {                             
        // While m_dbLoop is set, any dbSave reached on this object returns without writing, so the
        // load cannot write back the row it is reading. The finally block clears the flag on every
        // exit.
        m_dbLoop = true; 
        int idx;              
        // attribute columns start after ID and discriminator
      	idx = attributes.indexOf("category") + 3;
        // The metadata type of the column, not the value in the row, decides between storing the
        // string and marking the attribute invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
      	idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
      	idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }

        // Only a result set this method opened is closed; a caller's cursor stays open for its
        // remaining rows.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // The cached custom attributes are dropped after each successful load.
      m_customAttributes = null;

      return true;
    }
  }

  /** Loads all contained references from the database. */
  @Override
  public void dbLoadReferenced() throws TresosDBException
   {
    // The first three loaders come from the base class. Each fills its association for every
    // cached mapping in one query and is skipped once marked loaded; false keeps them from
    // recursing into the loaded targets.
    dbLoadARPackage(false);
    dbLoadProviderSoftwareCluster(false);
    dbLoadRequesterSoftwareCluster(false);
    dbLoadBswServiceDependency(false);    
    dbLoadSwcFlatServiceDependency(false);    
    dbLoadSwcServiceDependencyInSystem(false);    
    dbLoadSwcServiceDependency(false);    
    dbLoadDiagnosticEvent(false);  
  }

  /** Write persistent values to database.
   * If not yet stored, add it to TresosDB, else update its property values.
  */
  @Override
  public void dbSave() throws TresosDBException  {
    // The no-argument form writes only an entity that already has a database and an id, which
    // always takes the update branch; a new entity needs dbSave(tresosDB) to be inserted.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /** Write persistent values to database.
   * If not yet stored, add it to TresosDB, else update its property values.
  */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

    /**
   * Writes object to TresosDB using provided Connection. It gives application ability to write
   * an object as well as referenced objects to database using certain reference option.
   *
   * @param tresosDB
   * the database to save this entity to
   * @param refs
   * reference flags (bit mask)
   *
   * @throws TresosDBException
   * TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returning here while a load fills the fields keeps that load from triggering a write.
    if (m_dbLoop) return; // to avoid endless loop
    // An entity stored in one database cannot be saved into another; an entity without id may
    // still be given a different database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs is a bit mask and must share at least one bit with DB_SAVE_BOTH; a mask of zero throws.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // For a stored entity, an explicit database with refs 1 or 3 does nothing. dbSave() passes
    // null instead and reaches the update branch: dbSave() becomes dbSave(null, DB_SAVE_BOTH) and rewrites
    // the row.
    if (tresosDB != null && m_dbId >= 0
          && refs != DB_SAVE_ASSOCIATIONS) {
      return; // already saved
    }
    // A null argument falls back to the remembered database. A non-null one becomes this entity's
    // database from here on, even if the insert below then fails and returns.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent package, if any, must already be in the same database, so a parent has to be
    // saved before its children.
    IEntity p = (IEntity)modelGetParent();
    if (p != null && p.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    // A transaction is begun and committed here only if the caller has none; otherwise this save
    // joins the caller's transaction and leaves commit or rollback to it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // Associations-only mode writes every reference and child link of an existing row and throws
      // if the entity was never inserted.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {      // insert new row
        int idx;
        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_insertSingleAttributes");
        try {
          if (ps == null) {
            ps = accessor.createPreparedStatement(
                "DiagnosticEventPortMapping_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticCommonElement", 
                    "DiagnosticCommonElement_Type", 
			        new String[] { "category", "uuid", "shortName" }));
          }
          ps.setString(1, DB_DISCRIMINATOR_VALUE);
          // Parameter 1 holds the discriminator, so the attributes follow as category 2, uuid 3
          // and shortName 4.
          idx = 2;
          if (isCategoryValid()) {
            ps.setString(idx, getCategory());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          if (isUuidValid()) {
            ps.setString(idx, getUuid());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          if (isShortNameValid()) {
            ps.setString(idx, getShortName());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }

          // Any row count other than one is queued as a failure and the method returns without
          // committing; the finally block then rolls back a transaction opened here.
          if (accessor.executeUpdate(ps) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is read from the accessor right after the insert; the association
          // writers below act only when dbIsPersistent() holds.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are written and the entity is cached only once the id exists, so later
        // loads of this id find this same object.
        dbSaveCustomAttributes();
        //add entity to persistent entity cache
        accessor.getPersistentEntityCache().addEntity(this);
  
        // The two owned children are saved even when refs has no association bit, because their
        // rows carry this mapping's id as a back reference, which now exists.
        dbSaveSwcServiceDependencyInSystem(DB_SAVE_ENTITY);
        dbSaveSwcServiceDependency(DB_SAVE_ENTITY);
        // With association bits set, every reference column is written, and the two children are
        // passed again with DB_SAVE_ASSOCIATIONS so their own associations are saved too.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
          dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcFlatServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcServiceDependencyInSystem(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path: same binding order as the insert, followed by the id for the row selection.
        int idx;              
        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_updateSingleAttributes");
        try {
          if (ps == null) {
            ps = accessor.createPreparedStatement(
                    "DiagnosticEventPortMapping_updateSingleAttributes",
                    accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
			        new String[] { "category", "uuid", "shortName" }));
          }
          ps.setString(1, DB_DISCRIMINATOR_VALUE);
          idx = 2;
          if (isCategoryValid()) {
            ps.setString(idx, getCategory());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          if (isUuidValid()) {
            ps.setString(idx, getUuid());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }
          ++idx;
          if (isShortNameValid()) {
            ps.setString(idx, getShortName());
          } else {
            ps.setNull(idx, Types.VARCHAR);
          }

          // idx is 4 after shortName, so the id goes to parameter 5: discriminator 1, category 2,
          // uuid 3, shortName 4, id 5.
          ps.setLong(idx + 1, m_dbId);

          // An update that touches no row, or more than one, is queued as a failure and not
          // committed.
          if (accessor.executeUpdate(ps) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
      
    }catch(SQLException e){
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this call opened and left open, that is, on the early
      // returns and on exceptions before the commit.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();      
    }
  }

  /** Delete entity from the database. */
  @Override
  // CHECKSTYLE IGNORE MethodLength FOR NEXT 1 LINE
  public void dbDelete() throws TresosDBException  
  {
    // Deleting an entity that was never stored, or is already deleted, does nothing.
    if (!dbIsPersistent()) return;

    // Every link is cleared first: the owned children are detached, the foreign key columns nulled
    // through the setters, and the parent package unset last.
    unsetAllSwcServiceDependencyInSystem();
    unsetAllSwcServiceDependency();
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllBswServiceDependency();
    unsetAllSwcFlatServiceDependency();
    unsetAllDiagnosticEvent();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        // The row is deleted by id alone, without a discriminator check. A failure is queued, and
        // the commit below still runs.
        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_removeSingleAttributes");
        if (ps == null) {
          ps = accessor.createPreparedStatement("DiagnosticEventPortMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        ps.setLong(1, m_dbId);

        accessor.executeUpdate(ps);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
		accessor.commitTransaction();
	  }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
		accessor.rollbackTransaction();
	  }      
    }
    //remove entity from persistent entity cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // With no database and an id of -1 the object counts as unsaved again; a later
    // dbSave(tresosDB) would insert it as a new row.
    m_tresosDB = null;
    m_dbId = -1;
    
  }

  
  /** Returns the factory. */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, whichever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }  

	// bswServiceDependency: BswServiceDependencyIdent / Identifiable

  private IBswServiceDependencyIdent m_bswServiceDependency = null;

  /** Internal setter. */      
  protected void setBswServiceDependency_(IBswServiceDependencyIdent bswServiceDependency) 
  {
    setBswServiceDependency(bswServiceDependency);
  }

  /** Internal getter returning the implementation type. */      
  protected BswServiceDependencyIdent getBswServiceDependency_()
  {
    // The reference is loaded and a dangling target dropped before the cast to the implementation
    // type.
    dbLoadBswServiceDependency(false);
    checkBswServiceDependency();
    return (BswServiceDependencyIdent)this.m_bswServiceDependency;
  }

  /**
   * Sets bswServiceDependency.
   */
  @Override
  public void setBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency) throws TresosDBException {
    // The association is loaded first, so the comparison and the unset below see the stored target
    // rather than the initial null.
    dbLoadBswServiceDependency(false);
    if(m_bswServiceDependency == bswServiceDependency) {
      return;
    }
    // Validation runs before any change, so a rejected target leaves both field and column
    // untouched.
    checkSetBswServiceDependency(bswServiceDependency);
    // The old column is cleared first; this also resets m_dbIsSetBswServiceDependency, without
    // which dbSet would skip writing the new target.
    if (m_bswServiceDependency != null) {
      dbUnsetBswServiceDependency(m_bswServiceDependency);
    }
    m_bswServiceDependency = bswServiceDependency;

    if (m_bswServiceDependency != null) {
      dbSetBswServiceDependency(m_bswServiceDependency);
    }
  }
  
  private void checkSetBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency) throws TresosDBException {
    if (bswServiceDependency == null) {
      return;
    }
    
    // check if DBs are equal
    if (dbGetTresosDB() != null && bswServiceDependency.dbGetTresosDB() != null 
      && dbGetTresosDB() != bswServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  /**
   * dbDelete uses this to null the column before the row is removed.
   */
  protected void unsetAllBswServiceDependency() throws TresosDBException {
    setBswServiceDependency(null);
  }
  
  /** Returns bswServiceDependency. */
  @Override
  public IBswServiceDependencyIdent getBswServiceDependency() throws TresosDBException {
    dbLoadBswServiceDependency(false);  
    checkBswServiceDependency(); 
    return m_bswServiceDependency;
  }
  
  /**
   * Gets bswServiceDependency. Throws an invalid query exception if it is not valid.
   */
  @Override
  public IBswServiceDependencyIdent getValidBswServiceDependency() throws TresosDBException {
    // Validity is checked first, so an unset reference throws instead of returning null.
    if(! isBswServiceDependencyValid()) throw newInvalidQueryException("BswServiceDependency");
    return getBswServiceDependency();
  }
  
  /**
   * Is bswServiceDependency valid?
   */
  @Override
  public boolean isBswServiceDependencyValid() throws TresosDBException {
    dbLoadBswServiceDependency(false);
    checkBswServiceDependency();
    return m_bswServiceDependency != null;
  }

  @Override
  public boolean isBswServiceDependencyOptional() {
  	// role [0..1]
    return true;
  }

  private void checkBswServiceDependency() throws TresosDBException {
   	
    // When this entity is stored but the target no longer is, the reference is cleared through the
    // setter, which also nulls the column, so readers never see a target without a row.
    if (dbIsPersistent() && m_bswServiceDependency != null && !m_bswServiceDependency.dbIsPersistent()) {
      setBswServiceDependency(null);
    }
  }

  private void dbSetBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency) throws TresosDBException {
    dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
  }      

  /**
   * True while the foreign key column is known to hold the current target. It is set after a
   * successful write or by the bulk loader, cleared by dbUnset, and lets dbSet skip redundant
   * updates.
   */
  private boolean m_dbIsSetBswServiceDependency = false;
  
  /**
   * Writes the target's id into this row's foreign key column. While this entity is not persistent
   * nothing happens and the flag stays false, so dbSave writes the link later through
   * dbSaveBswServiceDependency.
   */
  private void dbSetBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
      if (!bswServiceDependency.dbIsPersistent()) {
        // element is not persistent
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "DiagnosticEventPortMapping", "bswServiceDependency", getNearestIdentifiableAsPath(), "IBswServiceDependencyIdent"));
      }
      if (m_dbIsSetBswServiceDependency) return; // already stored
		  long otherId = bswServiceDependency.dbGetId();
		  java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetBswServiceDependency");
		  try {
			  if (ps == null)
			  {
				ps = accessor.createPreparedStatement(
					  "DiagnosticEventPortMapping_dbSetBswServiceDependency",
					  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
						// CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
						new String[] { "DiagnosticEventPortMapping_BswServiceDependency_ID" }));
			  }
				// Parameter 1 is the new column value and parameter 2 the id of the row to change,
				// as createUpdateRow builds it for one column.
				ps.setLong(1, otherId);
				ps.setLong(2, m_dbId);				
				dbExecuteUpdate(ps);
			  // The flag is set only if the update did not throw; errors are queued, the flag
			  // stays false, and a later save tries again.
			  m_dbIsSetBswServiceDependency = true;
			  
		  }catch(SQLException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }catch(TresosDBException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }
		}
    }
  }
  
  /**
   * The flag is cleared even when nothing was written, so the next dbSet always issues an update.
   */
  private void dbUnsetBswServiceDependency(IBswServiceDependencyIdent bswServiceDependency) {
    if (dbIsPersistent() && m_dbIsSetBswServiceDependency) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {   
      java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetBswServiceDependency");
      try {
        if (ps == null)
        {
          ps = accessor.createPreparedStatement(
              "DiagnosticEventPortMapping_dbSetBswServiceDependency",
              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
              // CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
              new String[] { "DiagnosticEventPortMapping_BswServiceDependency_ID" }));
        }
        // The statement cached for dbSet is reused with NULL bound as the new column value.
        ps.setNull(1, Types.INTEGER);
        ps.setLong(2, m_dbId);
        dbExecuteUpdate(ps);
      } catch(SQLException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    m_dbIsSetBswServiceDependency = false;
  }
  
  /**
   * Loads the reference for every cached mapping of this type in one join, not just for this one,
   * then marks key 122 as loaded so later calls skip the query unless recurse is set.
   */
  protected void dbLoadBswServiceDependency(boolean recurse)  
  {
    if (dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !objectCache.isLoaded(dbGetType(), 122))
        {
			List<String> dbLoadAttributesBswServiceDependency = 
				Arrays.asList(new String[] {"category", "uuid", "shortName"});
	        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbLoadBswServiceDependency");
	        try 
	        {
	    		if (ps == null)
	    		{
	    			ps = accessor.createPreparedStatement(
	    				"DiagnosticEventPortMapping_dbLoadBswServiceDependency",
	    				accessor.createSelectIdsFromJoin("DIA2_BswServiceDependencyIdent", "ID", null, 
							"DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventPortMapping_BswServiceDependency_ID", 
							dbLoadAttributesBswServiceDependency.toArray(new String[dbLoadAttributesBswServiceDependency.size()])));
	    		}
        		List<Pair<Long, IBswServiceDependencyIdent>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependencyIdent>>();
				// The target loader creates or reuses each referenced entity and, through
				// referencedIds, pairs it with the id of the mapping row that points to it.
				BswServiceDependencyIdent.dbClassLoadBswServiceDependencyIdent(m_tresosDB, ps, dbLoadAttributesBswServiceDependency, recurse, referencedIds);
        		// This entity's field is reset first, so it ends up null when no row links it to a
        		// target.
        		m_bswServiceDependency = null;
        		boolean isDbClassLoadDiagnosticEventPortMapping = false;
        		for (Pair<Long, IBswServiceDependencyIdent> referencedId : referencedIds) {
        			long id = referencedId.getFirst();        			
        			IDiagnosticEventPortMapping other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			// A referring mapping missing from the cache triggers one full load of all
        			// mappings, at most once per call, and the lookup is retried.
        			if (other == null && !isDbClassLoadDiagnosticEventPortMapping) {
        				dbClassLoadDiagnosticEventPortMapping(m_tresosDB, false);
        				isDbClassLoadDiagnosticEventPortMapping = true;
        				other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			}
					if (other instanceof DiagnosticEventPortMapping) { // may be missing if invalid foreign key
						((DiagnosticEventPortMapping)other).m_bswServiceDependency = referencedId.getLast();
						((DiagnosticEventPortMapping)other).m_dbIsSetBswServiceDependency = true;
					}
        		}
		        objectCache.setLoaded(dbGetType(), 122);
	        } catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
		}
      }
    }
  }      

  

  /**
   * Called by dbSave with its refs mode; nothing happens when the reference is unset or this
   * entity is not stored.
   */
  protected void dbSaveBswServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_bswServiceDependency != null) {
      dbSetBswServiceDependency(m_bswServiceDependency, ref); 
    }
  }


	// swcFlatServiceDependency: SwcServiceDependency / Identifiable

  private ISwcServiceDependency m_swcFlatServiceDependency = null;

  /** Internal setter. */      
  protected void setSwcFlatServiceDependency_(ISwcServiceDependency swcFlatServiceDependency) 
  {
    setSwcFlatServiceDependency(swcFlatServiceDependency);
  }

  /** Internal getter returning the implementation type. */      
  protected SwcServiceDependency getSwcFlatServiceDependency_()
  {
    dbLoadSwcFlatServiceDependency(false);
    checkSwcFlatServiceDependency();
    return (SwcServiceDependency)this.m_swcFlatServiceDependency;
  }

  /**
   * Sets swcFlatServiceDependency.
   */
  @Override
  public void setSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    // Loads the stored target first so the comparison and the unset below act on it, as for the
    // basic-software reference.
    dbLoadSwcFlatServiceDependency(false);
    if(m_swcFlatServiceDependency == swcFlatServiceDependency) {
      return;
    }
    checkSetSwcFlatServiceDependency(swcFlatServiceDependency);
    // Clearing first resets m_dbIsSetSwcFlatServiceDependency, so the write below is not skipped.
    if (m_swcFlatServiceDependency != null) {
      dbUnsetSwcFlatServiceDependency(m_swcFlatServiceDependency);
    }
    m_swcFlatServiceDependency = swcFlatServiceDependency;

    if (m_swcFlatServiceDependency != null) {
      dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency);
    }
  }
  
  private void checkSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    if (swcFlatServiceDependency == null) {
      return;
    }
    
    // check if DBs are equal
    if (dbGetTresosDB() != null && swcFlatServiceDependency.dbGetTresosDB() != null 
      && dbGetTresosDB() != swcFlatServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  protected void unsetAllSwcFlatServiceDependency() throws TresosDBException {
    setSwcFlatServiceDependency(null);
  }
  
  /** Returns swcFlatServiceDependency. */
  @Override
  public ISwcServiceDependency getSwcFlatServiceDependency() throws TresosDBException {
    dbLoadSwcFlatServiceDependency(false);  
    checkSwcFlatServiceDependency(); 
    return m_swcFlatServiceDependency;
  }
  
  /**
   * Gets swcFlatServiceDependency. Throws an invalid query exception if it is not valid.
   */
  @Override
  public ISwcServiceDependency getValidSwcFlatServiceDependency() throws TresosDBException {
    if(! isSwcFlatServiceDependencyValid()) throw newInvalidQueryException("SwcFlatServiceDependency");
    return getSwcFlatServiceDependency();
  }
  
  /**
   * Is swcFlatServiceDependency valid?
   */
  @Override
  public boolean isSwcFlatServiceDependencyValid() throws TresosDBException {
    dbLoadSwcFlatServiceDependency(false);
    checkSwcFlatServiceDependency();
    return m_swcFlatServiceDependency != null;
  }

  @Override
  public boolean isSwcFlatServiceDependencyOptional() {
  	// role [0..1]
    return true;
  }

  private void checkSwcFlatServiceDependency() throws TresosDBException {
   	
    // A stored entity drops a target that is no longer persistent, through the setter, which also
    // nulls the column.
    if (dbIsPersistent() && m_swcFlatServiceDependency != null && !m_swcFlatServiceDependency.dbIsPersistent()) {
      setSwcFlatServiceDependency(null);
    }
  }

  private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) throws TresosDBException {
    dbSetSwcFlatServiceDependency(swcFlatServiceDependency, DB_SAVE_BOTH);
  }      

  /**
   * Tracks whether the column holds the current target; set by a write or the bulk load, cleared
   * by dbUnset.
   */
  private boolean m_dbIsSetSwcFlatServiceDependency = false;
  
  /**
   * Throws if this entity is stored but the target is not; a transient entity defers the write to
   * dbSave.
   */
  private void dbSetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
      if (!swcFlatServiceDependency.dbIsPersistent()) {
        // element is not persistent
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "DiagnosticEventPortMapping", "swcFlatServiceDependency", getNearestIdentifiableAsPath(), "ISwcServiceDependency"));
      }
      if (m_dbIsSetSwcFlatServiceDependency) return; // already stored
		  long otherId = swcFlatServiceDependency.dbGetId();
		  java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetSwcFlatServiceDependency");
		  try {
			  if (ps == null)
			  {
				ps = accessor.createPreparedStatement(
					  "DiagnosticEventPortMapping_dbSetSwcFlatServiceDependency",
					  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
						// CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
						new String[] { "DiagnosticEventPortMapping_SwcFlatServiceDependency_ID" }));
			  }
				ps.setLong(1, otherId);
				ps.setLong(2, m_dbId);				
				dbExecuteUpdate(ps);
			  // Reached only when the update did not throw; on a queued error the flag stays false
			  // so a later save retries.
			  m_dbIsSetSwcFlatServiceDependency = true;
			  
		  }catch(SQLException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }catch(TresosDBException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }
		}
    }
  }
  
  /**
   * Nulls the column only when it was written; the flag is cleared in every case.
   */
  private void dbUnsetSwcFlatServiceDependency(ISwcServiceDependency swcFlatServiceDependency) {
    if (dbIsPersistent() && m_dbIsSetSwcFlatServiceDependency) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {   
      java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetSwcFlatServiceDependency");
      try {
        if (ps == null)
        {
          ps = accessor.createPreparedStatement(
              "DiagnosticEventPortMapping_dbSetSwcFlatServiceDependency",
              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
              // CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
              new String[] { "DiagnosticEventPortMapping_SwcFlatServiceDependency_ID" }));
        }
        ps.setNull(1, Types.INTEGER);
        ps.setLong(2, m_dbId);
        dbExecuteUpdate(ps);
      } catch(SQLException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    m_dbIsSetSwcFlatServiceDependency = false;
  }
  
  /**
   * Same bulk pattern as the basic-software loader under loaded key 123; the attribute list adds
   * diagnosticRelevance for the component dependency loader.
   */
  protected void dbLoadSwcFlatServiceDependency(boolean recurse)  
  {
    if (dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !objectCache.isLoaded(dbGetType(), 123))
        {
			List<String> dbLoadAttributesSwcFlatServiceDependency = 
				Arrays.asList(new String[] {"category", "uuid", "shortName", "diagnosticRelevance"});
	        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbLoadSwcFlatServiceDependency");
	        try 
	        {
	    		if (ps == null)
	    		{
	    			ps = accessor.createPreparedStatement(
	    				"DiagnosticEventPortMapping_dbLoadSwcFlatServiceDependency",
	    				accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null, 
							"DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventPortMapping_SwcFlatServiceDependency_ID", 
							dbLoadAttributesSwcFlatServiceDependency.toArray(new String[dbLoadAttributesSwcFlatServiceDependency.size()])));
	    		}
        		List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
				SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, ps, dbLoadAttributesSwcFlatServiceDependency, recurse, referencedIds);
        		// Reset so that a mapping with no linked target ends up null after the loop.
        		m_swcFlatServiceDependency = null;
        		boolean isDbClassLoadDiagnosticEventPortMapping = false;
        		for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
        			long id = referencedId.getFirst();        			
        			IDiagnosticEventPortMapping other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			// One full load of all mappings at most per call when a referring row is not
        			// yet cached.
        			if (other == null && !isDbClassLoadDiagnosticEventPortMapping) {
        				dbClassLoadDiagnosticEventPortMapping(m_tresosDB, false);
        				isDbClassLoadDiagnosticEventPortMapping = true;
        				other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			}
					if (other instanceof DiagnosticEventPortMapping) { // may be missing if invalid foreign key
						((DiagnosticEventPortMapping)other).m_swcFlatServiceDependency = referencedId.getLast();
						((DiagnosticEventPortMapping)other).m_dbIsSetSwcFlatServiceDependency = true;
					}
        		}
		        objectCache.setLoaded(dbGetType(), 123);
	        } catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
		}
      }
    }
  }      

  

  /**
   * Called by dbSave; writes the link only for a stored entity with a target.
   */
  protected void dbSaveSwcFlatServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcFlatServiceDependency != null) {
      dbSetSwcFlatServiceDependency(m_swcFlatServiceDependency, ref); 
    }
  }


	// swcServiceDependencyInSystem: SwcServiceDependencyInSystemInstanceRef / InstanceRef

  private ISwcServiceDependencyInSystemInstanceRef m_swcServiceDependencyInSystem = null;

  /** Internal setter. */      
  protected void setSwcServiceDependencyInSystem_(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) 
  {
    setSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
  }

  /** Internal getter returning the implementation type. */      
  protected SwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem_()
  {
    // No dangling check here, unlike the plain references: the child is owned, and the cast
    // assumes the implementation type.
    dbLoadSwcServiceDependencyInSystem(false);
    return (SwcServiceDependencyInSystemInstanceRef)this.m_swcServiceDependencyInSystem;
  }

  /**
   * Sets swcServiceDependencyInSystem.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    // The field is not assigned here. The change goes through the child's
    // nonRecursiveSetDiagnosticEventPortMapping, with null detaching the current child, and
    // nonRecursiveSetSwcServiceDependencyInSystem is the entry that assigns this side's field.
    dbLoadSwcServiceDependencyInSystem(false);
    if(m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
      return;
    }
    checkSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem);
    if (swcServiceDependencyInSystem == null) {
      ((SwcServiceDependencyInSystemInstanceRef)m_swcServiceDependencyInSystem).nonRecursiveSetDiagnosticEventPortMapping(null);
    } else {
      ((SwcServiceDependencyInSystemInstanceRef)swcServiceDependencyInSystem).nonRecursiveSetDiagnosticEventPortMapping(this);
    }
  }

  /**
   * Assigns the field without notifying the child, so a call from the child side does not recurse.
   * Only a non-null child gets its back reference written.
   */
  public void nonRecursiveSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);
    if(m_swcServiceDependencyInSystem == swcServiceDependencyInSystem) {
      return;
    }
    m_swcServiceDependencyInSystem = swcServiceDependencyInSystem;
    if (m_swcServiceDependencyInSystem != null) {
      dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem);
    }
    // The short-name cache is cleared because the set of children changed.
    clearShortNameCache();
  }
  
  private void checkSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    if (swcServiceDependencyInSystem == null) {
      return;
    }
    
    // A child already in a database must have a parent; a stored root entity cannot be attached.
    IClassEntity p = ((IClassEntity)swcServiceDependencyInSystem).modelGetParent();
    if (swcServiceDependencyInSystem.dbGetTresosDB() != null && p == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // check if DBs are equal
    if (dbGetTresosDB() != null && swcServiceDependencyInSystem.dbGetTresosDB() != null 
      && dbGetTresosDB() != swcServiceDependencyInSystem.dbGetTresosDB()) {
      // Children from another database are refused, as for references.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // check duplicate identifiables
    if (swcServiceDependencyInSystem instanceof IIdentifiableClassEntity) {
      // Identifiable children pass the duplicate short-name check shared with the other children.
      checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependencyInSystem);
    }
      }

  /** 
   * Unsets swcServiceDependencyInSystem.
   */
  @SuppressWarnings("unused")
  protected void unsetAllSwcServiceDependencyInSystem() throws TresosDBException {
    // dbDelete uses this to detach the child before the row goes.
    setSwcServiceDependencyInSystem(null);
  }

  /** Returns swcServiceDependencyInSystem. */
  @Override
  public ISwcServiceDependencyInSystemInstanceRef getSwcServiceDependencyInSystem() throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);  
    return m_swcServiceDependencyInSystem;
  }
  
  /**
   * Gets swcServiceDependencyInSystem. Throws an invalid query exception if it is not valid.
   */
  @Override
  public ISwcServiceDependencyInSystemInstanceRef getValidSwcServiceDependencyInSystem() throws TresosDBException {
    if(! isSwcServiceDependencyInSystemValid()) throw newInvalidQueryException("SwcServiceDependencyInSystem");
    return getSwcServiceDependencyInSystem();
  }
  
  /**
   * Is swcServiceDependencyInSystem valid?
   */
  @Override
  public boolean isSwcServiceDependencyInSystemValid() throws TresosDBException {
    dbLoadSwcServiceDependencyInSystem(false);
    return m_swcServiceDependencyInSystem != null;
  }

  @Override
  public boolean isSwcServiceDependencyInSystemOptional() {
  	// role [0..1]
    return true;
  }

  // swcServiceDependencyInSystem - persistence

  private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem) throws TresosDBException {
    dbSetSwcServiceDependencyInSystem(swcServiceDependencyInSystem, DB_SAVE_BOTH);
  }  
   
  /**
   * Unlike the plain references, an owned child that is not yet stored is saved into this database
   * here, then its own row is given this mapping's id; with DB_SAVE_ASSOCIATIONS a stored child is
   * saved again so its associations are written too.
   */
  private void dbSetSwcServiceDependencyInSystem(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystem, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
      if (!swcServiceDependencyInSystem.dbIsPersistent()) {
        // element is not persistent
        ((IPersistentEntity)(swcServiceDependencyInSystem)).dbSave(m_tresosDB, ref);
      } 
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        // called regardless if in database or not
        ((IPersistentEntity)(swcServiceDependencyInSystem)).dbSave(m_tresosDB, ref);
      }
		  long otherId = swcServiceDependencyInSystem.dbGetId();
		  PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetSwcServiceDependencyInSystem");
		  try {
			  if (ps == null)
			  {
			    ps = accessor.createPreparedStatement(
			    		"DiagnosticEventPortMapping_dbSetSwcServiceDependencyInSystem",
					  accessor.createUpdateRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null,
						// CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
						new String[] { "SwcServiceDependencyInSystemInstanceRef_DiagnosticEventPortMapping_ID" }));
			  }
				// The link lives in the child's table: parameter 1 is this mapping's id as the new
				// column value and parameter 2 the child's row id.
				ps.setLong(1, m_dbId);				
				ps.setLong(2, otherId);				
				dbExecuteUpdate(ps);
			  
		  }catch(SQLException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }catch(TresosDBException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }
		}
    }
  }
  
  /**
   * Children point to their mapping, so the select reads child rows by their back-reference
   * column, for every cached mapping at once, then marks key 124 as loaded.
   */
  protected void dbLoadSwcServiceDependencyInSystem(boolean recurse)  
  {
    if (dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !objectCache.isLoaded(dbGetType(), 124))
        {
			// The list is empty, so the child loader gets no attribute columns from this result
			// set.
			List<String> dbLoadAttributesSwcServiceDependencyInSystem = 
				Arrays.asList(new String[] {});
		    java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbLoadSwcServiceDependencyInSystem");
		    try 
		    {
			    if (ps == null) 
			    {
				  	ps = accessor.createPreparedStatement(
				  		"DiagnosticEventPortMapping_dbLoadSwcServiceDependencyInSystem",
					   	accessor.createSelectRow("DIA2_SwcServiceDependencyInSystemInstanceRef", "ID", null, 
						"SwcServiceDependencyInSystemInstanceRef_DiagnosticEventPortMapping_ID", 
						dbLoadAttributesSwcServiceDependencyInSystem.toArray(new String[dbLoadAttributesSwcServiceDependencyInSystem.size()])));
			    }
          		List<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInSystemInstanceRef>>();
        	  	SwcServiceDependencyInSystemInstanceRef.dbClassLoadSwcServiceDependencyInSystemInstanceRef(m_tresosDB, ps, dbLoadAttributesSwcServiceDependencyInSystem, recurse, referencedIds);
          		// Reset so that a mapping without a child ends up null after the loop.
          		m_swcServiceDependencyInSystem = null;
          		boolean isDbClassLoadDiagnosticEventPortMapping = false;
          		for (Pair<Long, ISwcServiceDependencyInSystemInstanceRef> referencedId : referencedIds) {
          			long id = referencedId.getFirst();        			
          			IDiagnosticEventPortMapping other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
          			// One full load of all mappings at most per call when a referring mapping is
          			// not yet cached.
          			if (other == null && !isDbClassLoadDiagnosticEventPortMapping) {
            				dbClassLoadDiagnosticEventPortMapping(m_tresosDB, false);
            				isDbClassLoadDiagnosticEventPortMapping = true;
            				other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
          			}
				        if (other instanceof DiagnosticEventPortMapping) { // may be missing if invalid foreign key
					        ((DiagnosticEventPortMapping)other).m_swcServiceDependencyInSystem = referencedId.getLast();
				        }
			  }
		    objectCache.setLoaded(dbGetType(), 124);
    	    // The short-name cache is cleared since the load may have attached children.
    	    clearShortNameCache();
		    } catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
		}
      }
    }
  }
      
  /**
   * Called by dbSave; also saves an unstored child, as dbSetSwcServiceDependencyInSystem does.
   */
  protected void dbSaveSwcServiceDependencyInSystem(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcServiceDependencyInSystem != null) {
      dbSetSwcServiceDependencyInSystem(m_swcServiceDependencyInSystem, ref); 
    }
  }



	// swcServiceDependency: SwcServiceDependencyInCompositionInstanceRef / InstanceRef

  private ISwcServiceDependencyInCompositionInstanceRef m_swcServiceDependency = null;

  /** Internal setter. */      
  protected void setSwcServiceDependency_(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) 
  {
    setSwcServiceDependency(swcServiceDependency);
  }

  /** Internal getter returning the implementation type. */      
  protected SwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency_()
  {
    dbLoadSwcServiceDependency(false);
    return (SwcServiceDependencyInCompositionInstanceRef)this.m_swcServiceDependency;
  }

  /**
   * Sets swcServiceDependency.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void setSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    // Same two-sided update as the in-system child: the child's
    // nonRecursiveSetDiagnosticEventPortMapping makes the change, and
    // nonRecursiveSetSwcServiceDependency assigns this side.
    dbLoadSwcServiceDependency(false);
    if(m_swcServiceDependency == swcServiceDependency) {
      return;
    }
    checkSetSwcServiceDependency(swcServiceDependency);
    if (swcServiceDependency == null) {
      ((SwcServiceDependencyInCompositionInstanceRef)m_swcServiceDependency).nonRecursiveSetDiagnosticEventPortMapping(null);
    } else {
      ((SwcServiceDependencyInCompositionInstanceRef)swcServiceDependency).nonRecursiveSetDiagnosticEventPortMapping(this);
    }
  }

  /**
   * Assigns the field without notifying the child, writes the back reference for a non-null child,
   * and clears the short-name cache.
   */
  public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    dbLoadSwcServiceDependency(false);
    if(m_swcServiceDependency == swcServiceDependency) {
      return;
    }
    m_swcServiceDependency = swcServiceDependency;
    if (m_swcServiceDependency != null) {
      dbSetSwcServiceDependency(m_swcServiceDependency);
    }
    clearShortNameCache();
  }
  
  private void checkSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    if (swcServiceDependency == null) {
      return;
    }
    
    // A stored child must have a parent; a stored root entity is refused as a child.
    IClassEntity p = ((IClassEntity)swcServiceDependency).modelGetParent();
    if (swcServiceDependency.dbGetTresosDB() != null && p == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // check if DBs are equal
    if (dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null 
      && dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    // check duplicate identifiables
    if (swcServiceDependency instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)swcServiceDependency);
    }
      }

  /** 
   * Unsets swcServiceDependency.
   */
  @SuppressWarnings("unused")
  protected void unsetAllSwcServiceDependency() throws TresosDBException {
    setSwcServiceDependency(null);
  }

  /** Returns swcServiceDependency. */
  @Override
  public ISwcServiceDependencyInCompositionInstanceRef getSwcServiceDependency() throws TresosDBException {
    dbLoadSwcServiceDependency(false);  
    return m_swcServiceDependency;
  }
  
  /**
   * Gets swcServiceDependency. Throws an invalid query exception if it is not valid.
   */
  @Override
  public ISwcServiceDependencyInCompositionInstanceRef getValidSwcServiceDependency() throws TresosDBException {
    if(! isSwcServiceDependencyValid()) throw newInvalidQueryException("SwcServiceDependency");
    return getSwcServiceDependency();
  }
  
  /**
   * Is swcServiceDependency valid?
   */
  @Override
  public boolean isSwcServiceDependencyValid() throws TresosDBException {
    dbLoadSwcServiceDependency(false);
    return m_swcServiceDependency != null;
  }

  @Override
  public boolean isSwcServiceDependencyOptional() {
  	// role [0..1]
    return true;
  }

  // swcServiceDependency - persistence

  private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency) throws TresosDBException {
    dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
  }  
   
  /**
   * Saves an unstored child into this database first, or a stored one again with
   * DB_SAVE_ASSOCIATIONS, then writes this mapping's id into the child's row.
   */
  private void dbSetSwcServiceDependency(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependency, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
      if (!swcServiceDependency.dbIsPersistent()) {
        // element is not persistent
        ((IPersistentEntity)(swcServiceDependency)).dbSave(m_tresosDB, ref);
      } 
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        // called regardless if in database or not
        ((IPersistentEntity)(swcServiceDependency)).dbSave(m_tresosDB, ref);
      }
		  long otherId = swcServiceDependency.dbGetId();
		  PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetSwcServiceDependency");
		  try {
			  if (ps == null)
			  {
			    ps = accessor.createPreparedStatement(
			    		"DiagnosticEventPortMapping_dbSetSwcServiceDependency",
					  accessor.createUpdateRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null,
						// CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
						new String[] { "SwcServiceDependencyInCompositionInstanceRef_DiagnosticEventPortMapping_ID" }));
			  }
				// Parameter 1 is this mapping's id, parameter 2 the child's row id.
				ps.setLong(1, m_dbId);				
				ps.setLong(2, otherId);				
				dbExecuteUpdate(ps);
			  
		  }catch(SQLException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }catch(TresosDBException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }
		}
    }
  }
  
  /**
   * Loads the composition child of every cached mapping through its back-reference column and
   * marks key 125 as loaded.
   */
  protected void dbLoadSwcServiceDependency(boolean recurse)  
  {
    if (dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !objectCache.isLoaded(dbGetType(), 125))
        {
			List<String> dbLoadAttributesSwcServiceDependency = 
				Arrays.asList(new String[] {});
		    java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbLoadSwcServiceDependency");
		    try 
		    {
			    if (ps == null) 
			    {
				  	ps = accessor.createPreparedStatement(
				  		"DiagnosticEventPortMapping_dbLoadSwcServiceDependency",
					   	accessor.createSelectRow("DIA2_SwcServiceDependencyInCompositionInstanceRef", "ID", null, 
						"SwcServiceDependencyInCompositionInstanceRef_DiagnosticEventPortMapping_ID", 
						dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
			    }
          		List<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependencyInCompositionInstanceRef>>();
        	  	SwcServiceDependencyInCompositionInstanceRef.dbClassLoadSwcServiceDependencyInCompositionInstanceRef(m_tresosDB, ps, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);
          		// Reset so that a mapping without this child ends up null.
          		m_swcServiceDependency = null;
          		boolean isDbClassLoadDiagnosticEventPortMapping = false;
          		for (Pair<Long, ISwcServiceDependencyInCompositionInstanceRef> referencedId : referencedIds) {
          			long id = referencedId.getFirst();        			
          			IDiagnosticEventPortMapping other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
          			if (other == null && !isDbClassLoadDiagnosticEventPortMapping) {
            				dbClassLoadDiagnosticEventPortMapping(m_tresosDB, false);
            				isDbClassLoadDiagnosticEventPortMapping = true;
            				other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
          			}
				        if (other instanceof DiagnosticEventPortMapping) { // may be missing if invalid foreign key
					        ((DiagnosticEventPortMapping)other).m_swcServiceDependency = referencedId.getLast();
				        }
			  }
		    // Cache is cleared after the load, as for the in-system child.
		    objectCache.setLoaded(dbGetType(), 125);
    	    clearShortNameCache();
		    } catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
		}
      }
    }
  }
      
  /**
   * Called by dbSave; writes the child link only when this entity is stored and has a child.
   */
  protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcServiceDependency != null) {
      dbSetSwcServiceDependency(m_swcServiceDependency, ref); 
    }
  }



	// diagnosticEvent: DiagnosticEvent / Identifiable

  private IDiagnosticEvent m_diagnosticEvent = null;

  /** Internal setter. */      
  protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent) 
  {
    setDiagnosticEvent(diagnosticEvent);
  }

  /** Internal getter returning the implementation type. */      
  protected DiagnosticEvent getDiagnosticEvent_()
  {
    dbLoadDiagnosticEvent(false);
    checkDiagnosticEvent();
    return (DiagnosticEvent)this.m_diagnosticEvent;
  }

  /**
   * Sets diagnosticEvent.
   */
  @Override
  public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
    // Loads the stored event first so the comparison and the unset below see it.
    dbLoadDiagnosticEvent(false);
    if(m_diagnosticEvent == diagnosticEvent) {
      return;
    }
    checkSetDiagnosticEvent(diagnosticEvent);
    // Clearing resets m_dbIsSetDiagnosticEvent, so the new event is actually written.
    if (m_diagnosticEvent != null) {
      dbUnsetDiagnosticEvent(m_diagnosticEvent);
    }
    m_diagnosticEvent = diagnosticEvent;

    if (m_diagnosticEvent != null) {
      dbSetDiagnosticEvent(m_diagnosticEvent);
    }
  }
  
  private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
    if (diagnosticEvent == null) {
      return;
    }
    
    // check if DBs are equal
    if (dbGetTresosDB() != null && diagnosticEvent.dbGetTresosDB() != null 
      && dbGetTresosDB() != diagnosticEvent.dbGetTresosDB()) {
      // Events from another database are refused; an event with no database passes here.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }


  }

  protected void unsetAllDiagnosticEvent() throws TresosDBException {
    setDiagnosticEvent(null);
  }
  
  /** Returns diagnosticEvent. */
  @Override
  public IDiagnosticEvent getDiagnosticEvent() throws TresosDBException {
    dbLoadDiagnosticEvent(false);  
    checkDiagnosticEvent(); 
    return m_diagnosticEvent;
  }
  
  /**
   * Gets diagnosticEvent. Throws an invalid query exception if it is not valid.
   */
  @Override
  public IDiagnosticEvent getValidDiagnosticEvent() throws TresosDBException {
    if(! isDiagnosticEventValid()) throw newInvalidQueryException("DiagnosticEvent");
    return getDiagnosticEvent();
  }
  
  /**
   * Is diagnosticEvent valid?
   */
  @Override
  public boolean isDiagnosticEventValid() throws TresosDBException {
    dbLoadDiagnosticEvent(false);
    checkDiagnosticEvent();
    return m_diagnosticEvent != null;
  }

  @Override
  public boolean isDiagnosticEventOptional() {
  	// role [0..1]
    return true;
  }

  private void checkDiagnosticEvent() throws TresosDBException {
   	
    // A stored mapping drops an event that is no longer persistent, through the setter, which also
    // nulls the column.
    if (dbIsPersistent() && m_diagnosticEvent != null && !m_diagnosticEvent.dbIsPersistent()) {
      setDiagnosticEvent(null);
    }
  }

  private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) throws TresosDBException {
    dbSetDiagnosticEvent(diagnosticEvent, DB_SAVE_BOTH);
  }      

  /**
   * Tracks whether the column holds the current event; set by a write or the bulk load, cleared by
   * dbUnset.
   */
  private boolean m_dbIsSetDiagnosticEvent = false;
  
  /**
   * Throws if this mapping is stored but the event is not; a transient mapping defers the write to
   * dbSave.
   */
  private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
      if (!diagnosticEvent.dbIsPersistent()) {
        // element is not persistent
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                "DiagnosticEventPortMapping", "diagnosticEvent", getNearestIdentifiableAsPath(), "IDiagnosticEvent"));
      }
      if (m_dbIsSetDiagnosticEvent) return; // already stored
		  long otherId = diagnosticEvent.dbGetId();
		  java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetDiagnosticEvent");
		  try {
			  if (ps == null)
			  {
				ps = accessor.createPreparedStatement(
					  "DiagnosticEventPortMapping_dbSetDiagnosticEvent",
					  accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
						// CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
						new String[] { "DiagnosticEventPortMapping_DiagnosticEvent_ID" }));
			  }
				// Parameter 1 is the event id as new column value, parameter 2 this mapping's row
				// id.
				ps.setLong(1, otherId);
				ps.setLong(2, m_dbId);				
				dbExecuteUpdate(ps);
			  m_dbIsSetDiagnosticEvent = true;
			  
		  }catch(SQLException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }catch(TresosDBException e){
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		  }
		}
    }
  }
  
  /**
   * Nulls the column only when it was written; the flag is cleared in every case.
   */
  private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent) {
    if (dbIsPersistent() && m_dbIsSetDiagnosticEvent) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {   
      java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbSetDiagnosticEvent");
      try {
        if (ps == null)
        {
          ps = accessor.createPreparedStatement(
              "DiagnosticEventPortMapping_dbSetDiagnosticEvent",
              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
              // CHECKSTYLE IGNORE LineLength FOR NEXT 1 LINE
              new String[] { "DiagnosticEventPortMapping_DiagnosticEvent_ID" }));
        }
        ps.setNull(1, Types.INTEGER);
        ps.setLong(2, m_dbId);
        dbExecuteUpdate(ps);
      } catch(SQLException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch(TresosDBException e){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      }
    }
    m_dbIsSetDiagnosticEvent = false;
  }
  
  /**
   * Loads the event of every cached mapping in one join and marks key 126 as loaded.
   */
  protected void dbLoadDiagnosticEvent(boolean recurse)  
  {
    if (dbIsPersistent()) 
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache objectCache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !objectCache.isLoaded(dbGetType(), 126))
        {
			// Columns the event loader reads for each joined row; they are passed both to build
			// the join and to the loader.
			List<String> dbLoadAttributesDiagnosticEvent = 
				Arrays.asList(new String[] {"category", "uuid", "shortName", "agingAllowed", "clearEventBehavior", "eventClearAllowed", "eventFailureCycleCounterThreshold", "eventKind", "prestorageFreezeFrame", "recoverableInSameOperationCycle", "prestoredFreezeframeStoredInNvm", "associatedEventIdentification", "clearEventAllowedBehavior", "confirmationThreshold"});
	        java.sql.PreparedStatement ps = accessor.getPreparedStatement("DiagnosticEventPortMapping_dbLoadDiagnosticEvent");
	        try 
	        {
	    		if (ps == null)
	    		{
	    			// Event and mapping rows live in the same shared table, so the table is joined
	    			// with itself; the event side names the discriminator column so the event
	    			// loader can check each row's type.
	    			ps = accessor.createPreparedStatement(
	    				"DiagnosticEventPortMapping_dbLoadDiagnosticEvent",
	    				accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
							"DIA2_DiagnosticCommonElement", "ID", "DiagnosticEventPortMapping_DiagnosticEvent_ID", 
							dbLoadAttributesDiagnosticEvent.toArray(new String[dbLoadAttributesDiagnosticEvent.size()])));
	    		}
        		List<Pair<Long, IDiagnosticEvent>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEvent>>();
				DiagnosticEvent.dbClassLoadDiagnosticEvent(m_tresosDB, ps, dbLoadAttributesDiagnosticEvent, recurse, referencedIds);
        		// Reset so a mapping with no linked event ends up null after the loop.
        		m_diagnosticEvent = null;
        		boolean isDbClassLoadDiagnosticEventPortMapping = false;
        		for (Pair<Long, IDiagnosticEvent> referencedId : referencedIds) {
        			long id = referencedId.getFirst();        			
        			IDiagnosticEventPortMapping other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			// One full load of all mappings at most per call when a referring row is not
        			// yet cached.
        			if (other == null && !isDbClassLoadDiagnosticEventPortMapping) {
        				dbClassLoadDiagnosticEventPortMapping(m_tresosDB, false);
        				isDbClassLoadDiagnosticEventPortMapping = true;
        				other = (IDiagnosticEventPortMapping)objectCache.getEntity(dbGetType(), id);
        			}
					if (other instanceof DiagnosticEventPortMapping) { // may be missing if invalid foreign key
						((DiagnosticEventPortMapping)other).m_diagnosticEvent = referencedId.getLast();
						((DiagnosticEventPortMapping)other).m_dbIsSetDiagnosticEvent = true;
					}
        		}
		        objectCache.setLoaded(dbGetType(), 126);
	        } catch (TresosDBException e) {
	          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        }
		}
      }
    }
  }      

  

  /**
   * Called by dbSave; writes the event link only for a stored mapping with an event.
   */
  protected void dbSaveDiagnosticEvent(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_diagnosticEvent != null) {
      dbSetDiagnosticEvent(m_diagnosticEvent, ref); 
    }
  }


  /**
   * Get class types of valid parents
   * @return list of classes that are allowed as parent 
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
	// Two parent types are listed, while modelGetParent checks only the package reference.
	return Arrays.<Class<? extends IEntity>>asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  /** Returns the assigned parent. */  
  @Override
  public IClassEntity modelGetParent() {
    // The package comes from the base-class getter; without one the mapping has no parent.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }
    
    return null;
  }

  /** Check if entity has parent. */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
	/** Creates a new empty instance of this entity. */  
  @Override
  public IClassEntity newInstance() {
    return new DiagnosticEventPortMapping();
  }
  
  /** Find name of child. */      
  @Override
  public String modelGetName(IClassEntity entity) {
    // Identity comparison against the current children; an entity that is not one of them yields
    // null.
    if (entity instanceof ISwcServiceDependencyInSystemInstanceRef && getSwcServiceDependencyInSystem() == entity) return "swcServiceDependencyInSystem";
    if (entity instanceof ISwcServiceDependencyInCompositionInstanceRef && getSwcServiceDependency() == entity) return "swcServiceDependency";
    return null;
  }

  /** Check if entity can have childs */
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and shared by all instances; the list is unmodifiable.
   */
  private static List<String> s_modelChildNames = null;

  /** Gets the names of all possible childs. 
    *
    * @return OrderedCollection of all names
    */
  @Override
  public List<String> modelGetChildNames() {
    // Both names match the cases of modelGetChilds, modelAddChild and modelRemoveChild.
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.<String>asList(new String[] {
        "swcServiceDependencyInSystem",
        "swcServiceDependency"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /** Gets all childs. 
    *
    * @return OrderedCollection of all childs
    */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children appear in the order of modelGetChildNames, absent ones skipped, so the list has
    // zero to two entries.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
    if (swcServiceDependencyInSystem != null) {
      results.add(swcServiceDependencyInSystem);
    }
    IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
    if (swcServiceDependency != null) {
      results.add(swcServiceDependency);
    }
    
    return results;
  }  
  
  /** Returns childs of specified type. 
    *
    * @param name name of child type
    * @return OrderedCollection of specified childs
    */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws rather than returning an empty list.
    switch (name) {
      case "swcServiceDependencyInSystem": {
        IClassEntity swcServiceDependencyInSystem = (IClassEntity)getSwcServiceDependencyInSystem();
        if (swcServiceDependencyInSystem != null) {
          results.add(swcServiceDependencyInSystem);
        }
        break;
      }
      case "swcServiceDependency": {
        IClassEntity swcServiceDependency = (IClassEntity)getSwcServiceDependency();
        if (swcServiceDependency != null) {
          results.add(swcServiceDependency);
        }
        break;
      }
      default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /** Add child of given type. 
    *
    * @param name child type
    * @param child
    */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The child's type is checked before the setter, which then runs the parent, database and
    // short-name checks.
    switch (name) {
      case "swcServiceDependencyInSystem": {
        if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
        }
        setSwcServiceDependencyInSystem((ISwcServiceDependencyInSystemInstanceRef)child);
        break;
      }
      case "swcServiceDependency": {
        if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
        }
        setSwcServiceDependency((ISwcServiceDependencyInCompositionInstanceRef)child);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Remove child of given type. 
    *
    * @param name child type
    * @param child
    */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // The child argument only has its type checked; the current child is detached whichever
    // instance is passed.
    switch (name) {
      case "swcServiceDependencyInSystem": {
        if (!(child instanceof ISwcServiceDependencyInSystemInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "child is not derived from " + ISwcServiceDependencyInSystemInstanceRef.class.getSimpleName());
        }
        setSwcServiceDependencyInSystem(null);
        break;
      }
      case "swcServiceDependency": {
        if (!(child instanceof ISwcServiceDependencyInCompositionInstanceRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "child is not derived from " + ISwcServiceDependencyInCompositionInstanceRef.class.getSimpleName());
        }
        setSwcServiceDependency(null);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Check if child of given type is single valued. 
    *
    * @param name child type
    * @return true if single valued
    */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Both child roles hold at most one value.
    switch (name) {
      case "swcServiceDependencyInSystem": {
        return true;
      }
      case "swcServiceDependency": {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** Check if child of given type is splitable. 
    *
    * @param name child type
    * @return true if splitable
    */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "swcServiceDependencyInSystem": {
          return false;
      }
      case "swcServiceDependency": {
          return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

   /** Check if child of given type is ordered. 
    *
    * @param name child type
    * @return true if ordered
    */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "swcServiceDependencyInSystem": {
          return false;
      }
      case "swcServiceDependency": {
          return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Shared, lazily built list of reference names for modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;

  /** Check type of child. 
    *
    * @param name childName
    * @return classtype of child
    */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "swcServiceDependencyInSystem": return ISwcServiceDependencyInSystemInstanceRef.class;
      case "swcServiceDependency": return ISwcServiceDependencyInCompositionInstanceRef.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Gets the names of all possible references. 
    *
    * @return OrderedCollection of all names
    */
  @Override
  public List<String> modelGetReferenceNames() {
    // The two software-cluster references come from the base class; the order matches
    // modelGetReferences.
    if(s_modelReferenceNames == null) { 
      List<String> modelReferenceNames = Arrays.<String>asList(new String[] {
        "providerSoftwareCluster",
        "requesterSoftwareCluster",
        "bswServiceDependency",
        "swcFlatServiceDependency",
        "diagnosticEvent"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /** Returns all references. 
    *
    * @return OrderedCollection of all references
    */
  public List<IClassEntity> modelGetReferences() {
    // Each getter runs twice, to test and to add; the first call may load the association, the
    // second reads the loaded field.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    if(getProviderSoftwareCluster() != null) { 
      results.add((IClassEntity)getProviderSoftwareCluster());
    }
    if(getRequesterSoftwareCluster() != null) { 
      results.add((IClassEntity)getRequesterSoftwareCluster());
    }
    if(getBswServiceDependency() != null) { 
      results.add((IClassEntity)getBswServiceDependency());
    }
    if(getSwcFlatServiceDependency() != null) { 
      results.add((IClassEntity)getSwcFlatServiceDependency());
    }
    if(getDiagnosticEvent() != null) { 
      results.add((IClassEntity)getDiagnosticEvent());
    }
    
    return results;
  }  
  
  /** Returns references of specified type. 
    *
    * @param name name of reference type
    * @return OrderedCollection of specified references
    */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws; a known but unset reference gives an empty list.
    switch (name) {      
      case "providerSoftwareCluster": {
        if(getProviderSoftwareCluster() != null) { 
          results.add((IClassEntity)getProviderSoftwareCluster());
        }
        break;
      }
      case "requesterSoftwareCluster": {
        if(getRequesterSoftwareCluster() != null) { 
          results.add((IClassEntity)getRequesterSoftwareCluster());
        }
        break;
      }
      case "bswServiceDependency": {
        if(getBswServiceDependency() != null) { 
          results.add((IClassEntity)getBswServiceDependency());
        }
        break;
      }
      case "swcFlatServiceDependency": {
        if(getSwcFlatServiceDependency() != null) { 
          results.add((IClassEntity)getSwcFlatServiceDependency());
        }
        break;
      }
      case "diagnosticEvent": {
        if(getDiagnosticEvent() != null) { 
          results.add((IClassEntity)getDiagnosticEvent());
        }
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /** Check if reference of given type is splitable. 
    *
    * @param name reference type
    * @return true if splitable
    */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {      
      case "providerSoftwareCluster": {
          return false;
      }
      case "requesterSoftwareCluster": {
          return false;
      }
      case "bswServiceDependency": {
          return false;
      }
      case "swcFlatServiceDependency": {
          return false;
      }
      case "diagnosticEvent": {
          return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
    }
  }

  /** Check if reference of given type is autosar-orig. 
    *
    * @param name reference type
    * @return true if orig
    */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {      
      case "providerSoftwareCluster": {
          return true;
      }
      case "requesterSoftwareCluster": {
          return true;
      }
      case "bswServiceDependency": {
          return true;
      }
      case "swcFlatServiceDependency": {
          return true;
      }
      case "diagnosticEvent": {
          return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
    }
  }

   /** Check if reference of given type is ordered. 
    *
    * @param name reference type
    * @return true if ordered
    */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {      
      case "providerSoftwareCluster": {
          return false;
      }
      case "requesterSoftwareCluster": {
          return false;
      }
      case "bswServiceDependency": {
          return false;
      }
      case "swcFlatServiceDependency": {
          return false;
      }
      case "diagnosticEvent": {
          return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);  
    }
  }


  /** Add reference of given type.
    *
    * @param name reference type
    * @param ref identifiable
    */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // The runtime type is checked before the typed setter; an ICpSoftwareCluster is accepted for
    // either cluster role.
    switch (name) {
      case "providerSoftwareCluster": {
        if (!(ref instanceof ICpSoftwareCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        setProviderSoftwareCluster((ICpSoftwareCluster)ref);
        break;
      }
      case "requesterSoftwareCluster": {
        if (!(ref instanceof ICpSoftwareCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        setRequesterSoftwareCluster((ICpSoftwareCluster)ref);
        break;
      }
      case "bswServiceDependency": {
        if (!(ref instanceof IBswServiceDependencyIdent)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
        }
        setBswServiceDependency((IBswServiceDependencyIdent)ref);
        break;
      }
      case "swcFlatServiceDependency": {
        if (!(ref instanceof ISwcServiceDependency)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
        }
        setSwcFlatServiceDependency((ISwcServiceDependency)ref);
        break;
      }
      case "diagnosticEvent": {
        if (!(ref instanceof IDiagnosticEvent)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
        }
        setDiagnosticEvent((IDiagnosticEvent)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Remove reference of given type. 
    *
    * @param name reference type
    * @param ref identifiable
    */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // The ref argument only has its type checked; the current target is cleared whichever instance
    // is passed.
    switch (name) {
      case "providerSoftwareCluster": {
        if (!(ref instanceof ICpSoftwareCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        setProviderSoftwareCluster(null);
        break;
      }
      case "requesterSoftwareCluster": {
        if (!(ref instanceof ICpSoftwareCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
        }
        setRequesterSoftwareCluster(null);
        break;
      }
      case "bswServiceDependency": {
        if (!(ref instanceof IBswServiceDependencyIdent)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IBswServiceDependencyIdent.class.getSimpleName());
        }
        setBswServiceDependency(null);
        break;
      }
      case "swcFlatServiceDependency": {
        if (!(ref instanceof ISwcServiceDependency)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + ISwcServiceDependency.class.getSimpleName());
        }
        setSwcFlatServiceDependency(null);
        break;
      }
      case "diagnosticEvent": {
        if (!(ref instanceof IDiagnosticEvent)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
            "ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
        }
        setDiagnosticEvent(null);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Check if reference of given type is single valued. 
    *
    * @param name reference type
    * @return true if single valued
    */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Every reference role holds at most one target.
    switch (name) {
      case "providerSoftwareCluster": {
        return true;
      }
      case "requesterSoftwareCluster": {
        return true;
      }
      case "bswServiceDependency": {
        return true;
      }
      case "swcFlatServiceDependency": {
        return true;
      }
      case "diagnosticEvent": {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Shared, lazily built list of attribute names for modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  /** Check type of reference. 
    *
    * @param name referenceName
    * @return classtype of reference
    */
  public Class<?> modelGetReferenceType(String name) {
    // Both cluster roles share one target type.
    switch (name) {
      case "providerSoftwareCluster": return ICpSoftwareCluster.class;
      case "requesterSoftwareCluster": return ICpSoftwareCluster.class;
      case "bswServiceDependency": return IBswServiceDependencyIdent.class;
      case "swcFlatServiceDependency": return ISwcServiceDependency.class;
      case "diagnosticEvent": return IDiagnosticEvent.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Gets the names of all possible attributes. 
    *
    * @return OrderedCollection of all names
    */
  @Override
  public List<String> modelGetAttributeNames() {
    // Only the three base attributes are listed; custom attributes are reached through
    // getCustomAttributeDefinitions.
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.<String>asList(new String[] {
        "category",
        "uuid",
        "shortName"        
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /** Returns attribute of specified type. 
    *
    * @param name name of attribute type
    * @return OrderedCollection of specified attributes
    */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list and a valid one a single element, so unset can be
    // told apart from a stored value.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category": {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
      case "uuid": {
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }  
  
  /** Returns all attributes. 
    *
    * @return list of objects
    */
  public List<Object> modelGetAttributes() {
    // Invalid attributes are skipped, so list positions do not map to fixed names;
    // modelGetAttribute gives a named value.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    return results;
  } 
   
  /** Add attribute of given type. 
    *
    * @param name attribute type
    * @param value value
    */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Values are cast to String, so a value of another type throws ClassCastException.
    switch (name) {
      case "category": {
        setCategory((String)value);
        break;
      }
      case "uuid": {
        setUuid((String)value);
        break;
      }
      case "shortName": {
        setShortName((String)value);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Remove attribute of given type.
    *
    * @param name attribute type
    * @param value value
    */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value is ignored; the attribute is marked invalid, which a later save writes as SQL
    // NULL.
    switch (name) {
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /** Check if attribute of given type is single valued. 
    *
    * @param name attribute type
    * @return true if single valued
    */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes are single valued.
    switch (name) {
      case "category": {
        return true;
      }
      case "uuid": {
        return true;
      }
      case "shortName": {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Check type of attribute. 
    *
    * @param name attributeName
    * @return classtype of attribute
    */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Verify this model element.
    * @param verifier 
    * @param recursive If true the verification will be done for the containments tree. 
    * @param status verification result
    * @see AbstractVerifier#verifyDiagnosticEventPortMapping(IDiagnosticEventPortMapping, APIOperationStatus)
    */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier checks this entity: first the base-class parts, then the mapping
    // itself, then, when recursive, the two owned children. References are not followed.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyDiagnosticEventPortMapping(this, status);

      if (recursive) {
        if (getSwcServiceDependencyInSystem() != null) { 
            (getSwcServiceDependencyInSystem()).verify(verifier, true, status);
        }
        if (getSwcServiceDependency() != null) { 
            (getSwcServiceDependency()).verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // A missing verifier is recorded in status rather than thrown; with a null status nothing is
      // recorded.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping"));
      }
    } else {
        // Any other verifier type is recorded as incompatible, naming both classes.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping"));
        }
    }
  }

  /**
   * Obtain the  attributes that are defined in the template for this class.
   * 
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so they are
    // shared by all instances.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEventPortMapping");
  }

  /**
   * Obtain an attribute definition object for the specified attribute of this class.
   * 
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEventPortMapping", attributeName);
  }

 }
