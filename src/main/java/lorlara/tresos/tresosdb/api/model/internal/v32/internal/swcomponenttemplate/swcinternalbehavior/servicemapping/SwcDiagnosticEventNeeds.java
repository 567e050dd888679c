/*
 * Maps one kind of diagnostic event needs entity onto rows of the shared CMN_ServiceNeeds table,
 * where the ServiceNeeds_Type column tells this type apart from the other ServiceNeeds types. The
 * entity has three single-value attributes (shortName, category, uuid), and two child collections:
 * callbackPort and serviceCallPort port assignments. Those child rows live in SWC_ tables and
 * point back to this entity through a foreign key column. Instances are shared through the
 * accessor's PersistentEntityCache. The child sets are filled lazily, with one query per type that
 * hands every loaded child to its owning instance. Saving a new entity inserts its row, registers
 * it in the cache, then writes child rows and links, in that order. A set of string-keyed model
 * methods (children, attributes, references) gives generic access to the same data.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Each instance is an in-memory model node and, once saved, a handle on one database row. m_dbId
 * below zero means the object is not persistent; dbSave and dbDelete branch on that value.
 */
public class SwcDiagnosticEventNeeds extends DiagnosticEventNeeds
                                     implements IPersistentEntity, IIdentifiableClassEntity, ISwcDiagnosticEventNeeds, IConstants, IModelElementNames {

  /**
   * Used by newInstance. It gives the object a fresh random UUID and leaves the short name unset,
   * so it is not yet valid as an identifiable element.
   */
  protected SwcDiagnosticEventNeeds() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * The short name must be non-empty, or Assert rejects it. The object stays transient until
   * dbSave(TresosDB) gives it a database and a row id.
   */
  public SwcDiagnosticEventNeeds(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  
  /**
   * Return the type of the object for calling factory.create
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the interface, not the concrete class, so factory lookups are keyed by the public
    // type.
    return ISwcDiagnosticEventNeeds.class;
  }
  
  /**
   * Computed once when the class is initialised. It is written as parameter 1 of every insert and
   * update. dbLoad also checks it against column 2 of the row, so the shared table can hold
   * several ServiceNeeds types side by side.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcDiagnosticEventNeeds.class);

  /** 
   * Only called during dbLoad
   */
  @Deprecated
  public SwcDiagnosticEventNeeds(TresosDB tresosDB, long id) {
    // Database and id must be set before dbLoad, because dbLoad throws when either is missing.
    // With no result set, dbLoad runs its own single-row query for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /** 
   * Only called during dbLoad
   */
  @Deprecated
  public SwcDiagnosticEventNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the attributes from the caller's result set, which is already positioned on this
    // entity's row. The attribute list gives the column of each value.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /** 
   * Set TresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check stops repeated propagation through the tree. Only child sets that are
    // already loaded (non-null) are switched to the new database; unloaded sets are skipped.
    if (m_tresosDB != tresosDB) {
      super.dbSetTresosDB(tresosDB);
      if (m_callbackPorts != null) {
        for (IRoleBasedPPortAssignment child : m_callbackPorts) {
          ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
      }
      if (m_serviceCallPorts != null) {
        for (IRoleBasedRPortAssignment child : m_serviceCallPorts) {
          ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
      }
    }
  }

  /** 
   * Group load for all elements of this type
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is looked up by name and created only on the first call, then reused. Rows
    // from this query must carry the id in column 1 and the type discriminator in column 2. The
    // creation helper below filters out rows of other ServiceNeeds types by that discriminator.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    }
    return dbClassLoadSwcDiagnosticEventNeeds(tresosDB, selectIds, null, recurse);
  }

  /** 
   * Load a single element of this type via id
   */
  public static ISwcDiagnosticEventNeeds dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    // Unlike the group loader, this builds the by-id statement on every call and binds the id as
    // parameter 1. No attribute list is passed, so each found row is loaded through the (TresosDB,
    // long) constructor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A failure to bind is queued on the database's error queue rather than thrown, and the
      // caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISwcDiagnosticEventNeeds> loadedClasses = dbClassLoadSwcDiagnosticEventNeeds(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity. It returns null when the row is missing, belongs to another
    // ServiceNeeds type, or failed to load.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  /** 
   * Group load elements of this type using a prepared statement
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passing null for referingIds means the extra owner-id column is never read.
    return dbClassLoadSwcDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /** 
   * Group load elements of this type using a prepared statement
   */
  public static LinkedHashSet<ISwcDiagnosticEventNeeds> dbClassLoadSwcDiagnosticEventNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcDiagnosticEventNeeds>> referingIds) {
    // The LinkedHashSet keeps row order. It also drops repeats, because the same id always
    // resolves to the same cached instance.
    LinkedHashSet<ISwcDiagnosticEventNeeds> classes = new LinkedHashSet<ISwcDiagnosticEventNeeds>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the loop over its rows hold the accessor lock. Prepared statements are
      // shared by name through the accessor and must not be re-executed by another thread while
      // this result set is being read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued as an error and gives an empty set. Callers can tell this
          // apart from "no rows" only through the database's error queue.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // When owner ids are wanted, the last column of each row is taken as the referring id. For
        // example, with 4 columns, getLong(4) becomes the first element of each Pair, next to the
        // loaded entity.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticEventNeeds o = dbClassLoadCreateClassSwcDiagnosticEventNeeds(tresosDB, result, attributes);
          // null means the row is of another type or could not be read, so the row is skipped
          // instead of ending the load.
          if (o == null) {
            continue;
          }
          
          classes.add(o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwcDiagnosticEventNeeds>(new Long(result.getLong(columns)), o));
          }
        }
        // Closed inside the lock, before any recursive loading, so later queries do not meet this
        // result set still open.
        result.close();
      }
      // Referenced data is loaded after the lock block has finished. Each entity's
      // dbLoadReferenced then runs its own queries.
      if (recurse) {
        for (ISwcDiagnosticEventNeeds o : classes) {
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
   * Group load elements of this type with short names using a prepared statement
   */
  public static LinkedHashMap<String, ISwcDiagnosticEventNeeds> dbClassLoadIdentifiableSwcDiagnosticEventNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same loading path as the set version, with results keyed by short name.
    return dbClassLoadIdentifiableSwcDiagnosticEventNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /** 
   * Group load elements of this type with short names using a prepared statement
   */
  public static LinkedHashMap<String, ISwcDiagnosticEventNeeds> dbClassLoadIdentifiableSwcDiagnosticEventNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcDiagnosticEventNeeds>> referingIds) {
    // Keyed by short name. If two rows share a short name, put keeps the later entity, under the
    // key's original insertion position.
    LinkedHashMap<String, ISwcDiagnosticEventNeeds> classes = new LinkedHashMap<String, ISwcDiagnosticEventNeeds>();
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
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwcDiagnosticEventNeeds o = dbClassLoadCreateClassSwcDiagnosticEventNeeds(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          
          // A short-name clash silently replaces the earlier entry here, while the referingIds
          // list below still records both rows.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISwcDiagnosticEventNeeds>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISwcDiagnosticEventNeeds o : classes.values()) {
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
   * Look up or create the instance for the current row of the result set
   * @throws @link{TresosDBException}
   */
  private static ISwcDiagnosticEventNeeds dbClassLoadCreateClassSwcDiagnosticEventNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 must hold the row id and column 2 the type discriminator. Every statement passed
      // to the group loaders must follow this layout.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      // The factory maps the discriminator string to a class. Unknown strings, or classes that are
      // not ISwcDiagnosticEventNeeds, give null, which skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!ISwcDiagnosticEventNeeds.class.isAssignableFrom(type))) {
        return null;
      }
      
      // The cache is keyed by ServiceNeeds.class and the row id. An instance already in memory is
      // returned as it is and is not refreshed from this row.
      ISwcDiagnosticEventNeeds o = (ISwcDiagnosticEventNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
      if (o == null) {
        try {
          // Reflection picks the constructor. With no attribute list, the (TresosDB, long)
          // constructor issues its own query. With a list, the four-argument constructor reads the
          // current row. The class built may be a subtype found through the discriminator.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o =(ISwcDiagnosticEventNeeds)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o =(ISwcDiagnosticEventNeeds)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registered right after construction, so later lookups of the same id, including those
          // during recursive loading, get this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflection failure, or an exception thrown inside the constructor, becomes an
          // unchecked IllegalStateException. It is not queued as a database error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Load content from TresosDB overwriting current content
   * @throws @link{TresosDBException}
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make the two-argument dbLoad run its own query for this id.
    return dbLoad(null, null);
  }

  /** 
   * Load content from TresosDB overwriting current content
   * @throws @link{TresosDBException}
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the row id and the database must be set; otherwise the load throws instead of queuing
    // an error.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Missing either argument triggers a private query. The attribute list is then replaced by
      // the fixed order shortName, category, uuid, which the column arithmetic below depends on.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_selectClassSingleAttributes");
        String[] attrs = new String[] { "shortName", "category", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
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
      try {
        // The row's discriminator must equal this class's value exactly. A row of any other type
        // queues INVALID_TYPE and leaves the fields untouched.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // dbSave returns at once while this flag is true, so no save started through the setters
        // below writes back to the row being read.
        m_dbLoop = true;
        // Column index = list position + 3, because columns 1 and 2 hold the id and the
        // discriminator and JDBC counts from 1. For the list [shortName, category, uuid]:
        // shortName is at 0, so column 3; category column 4; uuid column 5. All three names must
        // be in the list.
        int idx = attributes.indexOf("shortName") + 3;
        // The test reads the column's type from the result metadata, not the row's value. A SQL
        // NULL stored in a typed column still reaches the setter, as the null that getString
        // returns.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        // Only a result set this method opened is closed. A caller's result set stays open so the
        // caller can keep moving through its rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally so that a failed read does not leave dbSave blocked for this object.
        m_dbLoop = false;
      }
      // After a successful load, any custom attribute values held in memory are discarded.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Load referenced entities from TresosDB
   * @throws @link{TresosDBException}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
    // Loads the four related collections without recursion. Each loader fills many instances in
    // one query, so calling this for every member of a group costs one query per relation, not one
    // per object.
    dbLoadInternalBehavior(false);
    dbLoadBswModuleDependency(false);
    dbLoadCallbackPort(false);
    dbLoadServiceCallPort(false);
  }

  /**
   * Save to database if persistent
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Only objects that are already persistent are written. A transient object has to be saved
    // first with dbSave(TresosDB), which supplies the database.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save to database
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Writes both the entity row and its association links.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save to database based on attribute refs
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set only during dbLoad; saves started while attributes are being loaded are ignored.
    if (m_dbLoop) return;
    // An object already stored in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When an explicit database is given and the object already has a row, the row is not
    // rewritten unless only associations are asked for. dbSave() passes null instead, so it skips
    // this check and reaches the update branch.
    if ((tresosDB != null)
        && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;  // no replace
    }
    
    // A null argument means the object's own database. A given database is adopted before any
    // write, so the child saves below use it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    
    // The parent must already be in the same database, so parents have to be saved before their
    // children.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When a transaction is already open, this call joins it. Begin, commit and rollback are done
    // only by the call that started the transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations only: the row must already exist. The links of all four relations are then
      // written again.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
        
      }
      else if (m_dbId < 0) {    // save - insert
      	// Insert parameters: 1 is the discriminator, 2–4 are shortName, category and uuid in that
      	// order. Attributes that are not valid are written as SQL NULL.
      	PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // set short name
          if (isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          }
          else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          // set category
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          }
          else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          // set uuid
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          }
          else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          // Exactly one inserted row is required. Otherwise the error is queued and the method
          // returns without committing, and finally rolls back a transaction it started.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes m_dbId. From here on, the m_dbId >= 0 checks treat the
          // object as persistent, which the child saves below need.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and cache registration come after the id is known. Registering before
        // the children are saved lets child loads during the save resolve this instance.
        dbSaveCustomAttributes();
      	accessor.getPersistentEntityCache().addEntity(this);
      	// With DB_SAVE_ENTITY, each child is inserted and its foreign key is pointed at the new
      	// id. The association links of this entity and its children are written afterwards, and
      	// only when refs asks for them, so links can point at rows that already exist.
      	dbSaveCallbackPort(DB_SAVE_ENTITY);
      	dbSaveServiceCallPort(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
          dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
          dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
        }  
      }
      else {   // save - update
      	// Update parameters follow the insert layout, with the row id added as parameter 5 for the
      	// WHERE clause.
      	PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_updateSingleAttributes");
      	try {
        	if (updateSingleAttributes == null) {
        		updateSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "shortName", "category", "uuid" }));
        	}
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
      		// set short name
      		if (isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
      		}
      		else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
      		}
      		// set category
      		if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
      		}
      		else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
      		}
      		// set uuid
      		if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
      		}
      		else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
      		}
      		
      		updateSingleAttributes.setLong(5, m_dbId);
          // The update must touch exactly one row. A missing row is queued as an error with its
          // id.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // An early return after an error skips this commit, and finally then rolls back a
      // transaction this call started.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // True only when this call began a transaction that is still open, which happens after an
      // error or an early return. A commit that succeeded has already closed it.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Delete from TresosDB
   * @throws @link{TresosDBException}
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient object has no row to delete.
    if (!dbIsPersistent()) return;
    
    // Children are detached, and their foreign keys cleared, before the parent links and this row
    // are removed. Otherwise child rows would keep pointing at a deleted id.
    unsetAllCallbackPort();
    unsetAllServiceCallPort();
    unsetAllInternalBehavior();
    unsetAllBswModuleDependency();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are deleted before the row they belong to.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
      	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_removeSingleAttributes");
      	if (removeSingleAttributes == null) {
      		removeSingleAttributes = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
      	}
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is not checked here, so deleting an id whose row is already gone
        // raises no error.
        accessor.executeUpdate(removeSingleAttributes);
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
    // These steps run after the transaction block whatever its outcome. The object leaves the
    // cache and becomes transient (no database, id -1).
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  /**
   * Return the factory for this object
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // All instances share the factory singleton.
    return TresosDBFactory.getInstance();
  }

  // CallbackPort
  private LinkedHashSet<IRoleBasedPPortAssignment> m_callbackPorts = null;
  /**
   * m_callbackPorts is null until the lazy loader has run. This returns the live internal set,
   * cast to the concrete element type, for modelGetChilds. Changing it directly bypasses the
   * database link updates.
   */
  protected LinkedHashSet<RoleBasedPPortAssignment> getCallbackPorts_() {
    dbLoadCallbackPort(false);
    
    return (LinkedHashSet)m_callbackPorts;
  }

  /**
   * Replaces the whole collection. The current members are removed one by one through a copy, so
   * the set can change during the loop, and then each new element is added through the checked add
   * path.
   */
  protected void setCallbackPorts_(Set<IRoleBasedPPortAssignment> callbackPorts) {
    Set<? extends IRoleBasedPPortAssignment> entities = getCallbackPorts();
    if (entities != null) {
      for (IRoleBasedPPortAssignment entity : new ArrayList<IRoleBasedPPortAssignment>(entities)) {
        removeCallbackPort(entity);
      }
    }
    if (callbackPorts != null) {
      for (IRoleBasedPPortAssignment entity : callbackPorts) {
        addCallbackPort(entity);
      }
    }
  }

  /**
   * @see ISwcDiagnosticEventNeeds#addCallbackPort
   */
  @Override
  public void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // An element already present is ignored. Otherwise it is validated, and the child is told its
    // new parent. This method does not add to m_callbackPorts itself; nonRecursiveAddCallbackPort
    // is the method that does.
    Assert.assertNotNull("callbackPort", callbackPort);
    
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) {
      return;
    }
    
    // check that the element is no root entity of a TresosDB and not part of another TresosDB
    checkAddCallbackPort(callbackPort);
    ((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcDiagnosticEventNeeds(this);
  }

  /**
   * Adds without validation and without touching the child's own parent reference. It then writes
   * the foreign key when this entity is persistent and clears the short-name cache.
   */
  public void nonRecursiveAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    dbLoadCallbackPort(false);
    m_callbackPorts.add(callbackPort);
    dbSetCallbackPort(callbackPort);
    clearShortNameCache();
  }

  /**
   * Rejects three cases: a child that is persistent but has no parent (a root entity), a child in
   * a different database, and, for identifiable children, a short name that
   * checkAddNewShortNameChild refuses.
   */
  private void checkAddCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    if (callbackPort == null) return;
    IClassEntity parent = ((IClassEntity)callbackPort).modelGetParent();
    if ((callbackPort.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (callbackPort.dbGetTresosDB() != null) && (dbGetTresosDB() != callbackPort.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (callbackPort instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)callbackPort);
    }
  }

  /**
   * @see ISwcDiagnosticEventNeeds#removeCallbackPort
   */
  @Override
  public void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // Removing an element that is not a member does nothing. Otherwise the child's parent
    // reference is cleared, its foreign key is set to NULL, and the short-name cache is reset.
    Assert.assertNotNull("callbackPort", callbackPort);
    
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) {
      m_callbackPorts.remove(callbackPort);
      callbackPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeCallbackPort, but the child's own parent reference is left as it is.
   */
  public void nonRecursiveRemoveCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    Assert.assertNotNull("callbackPort", callbackPort);
    
    dbLoadCallbackPort(false);
    if (m_callbackPorts.contains(callbackPort)) {
      m_callbackPorts.remove(callbackPort);
      dbUnsetCallbackPort(callbackPort);
      clearShortNameCache();
    }
  }

  /**
   * Works on a copy, so the set can change while each child is detached and its foreign key
   * cleared. The set is emptied at the end.
   */
  protected void unsetAllCallbackPort() throws TresosDBException {
    dbLoadCallbackPort(false);
    if (m_callbackPorts == null) return;
    
    List<IRoleBasedPPortAssignment> entities = new ArrayList<IRoleBasedPPortAssignment>(m_callbackPorts);
    for (IRoleBasedPPortAssignment callbackPort : entities) {
      callbackPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetCallbackPort(callbackPort);
    }
    m_callbackPorts.clear();
    clearShortNameCache();
  }

  /**
   * @see ISwcDiagnosticEventNeeds#getCallbackPorts
   */
  @Override
  public Set<? extends IRoleBasedPPortAssignment> getCallbackPorts() throws TresosDBException {
    // Returns a read-only view of the loaded set; changes go through add/remove.
    dbLoadCallbackPort(false);
    
    return Collections.unmodifiableSet(m_callbackPorts);
  }

  /**
   * The collection may be empty.
   */
  @Override
  public boolean isCallbackPortOptional() {
    return true;
  }

  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
    // The default saves both the child row and its associations when the child is still transient.
    dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key already points at this entity in the database. Repeated set calls
   * then skip the UPDATE, and unset calls clear the key only where it was written.
   */
  private HashSet<IRoleBasedPPortAssignment> m_dbIsSetCallbackPorts = new HashSet<IRoleBasedPPortAssignment>(4);
  /**
   * Does nothing while this entity is transient. Its links are written later by
   * dbSaveCallbackPort, once the insert has given it an id.
   */
  private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient child is saved first so that it has an id for the foreign key. With
        // DB_SAVE_ASSOCIATIONS, a child that is already persistent is saved again so its own links
        // are written.
        if (!callbackPort.dbIsPersistent()) {
          ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref);  
        }
        else if (ref == DB_SAVE_ASSOCIATIONS){
          ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref); // update master
        }
        // Parameter 1 is this entity's id, stored in the child's foreign key column. Parameter 2
        // is the child's row id.
        if (!m_dbIsSetCallbackPorts.contains(callbackPort)) {
          long otherId = callbackPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after a successful update. On failure the error is queued and the next
            // call tries again.
            m_dbIsSetCallbackPorts.add(callbackPort);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Sets the child's foreign key to SQL NULL when both sides are persistent and the link was
   * written. The tracking entry is dropped in every case.
   */
  private void dbUnsetCallbackPort(IRoleBasedPPortAssignment callbackPort) {
    if ((dbIsPersistent()) && (callbackPort.dbIsPersistent()) && (m_dbIsSetCallbackPorts.contains(callbackPort))) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = callbackPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCallbackPorts.remove(callbackPort);
  }
  
  /**
   * The loaded flag covers the whole type (slot 9), not one instance. One query fetches every
   * callback port of every SwcDiagnosticEventNeeds and hands each to its owner. Once the flag is
   * set, a non-recursive call only makes sure the set exists.
   */
  protected void dbLoadCallbackPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 9)) {
          if (!recurse) {
            if (m_callbackPorts == null) {
              m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
            }
            return;
          }
          // A recursive call reloads even when the flag is set. Only this instance's set is
          // dropped first; other owners keep theirs, and the set ignores repeats.
          m_callbackPorts = null;
        }
        
        List<String> attributes = Arrays.asList(new String[] { "role" });
        
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbLoadCallbackPort");
        try {
          if (query == null) {
            // Selects the child rows with their role attribute. The foreign key to the owning
            // entity comes back as the last column, which the child loader reports as the first
            // element of each Pair.
            query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbLoadCallbackPort", accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID", attributes.toArray(new String[attributes.size()])));
          }
          List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
          // Fills referencedIds with (owner id, child) pairs for every child row, whichever owner
          // it has.
          RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, attributes, recurse, referencedIds);
          boolean isDbClassLoadSwcDiagnosticEventNeeds = false;
          for (Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            // Owners missing from the cache cause one class-wide load of all
            // SwcDiagnosticEventNeeds, at most once per call thanks to the flag. The lookup is
            // then tried again.
            ISwcDiagnosticEventNeeds other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwcDiagnosticEventNeeds)) {
              dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, false);
              isDbClassLoadSwcDiagnosticEventNeeds = true;
              other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            }
            // Owners that cannot be found, or are not this class, are skipped. Each child joins
            // its owner's set and is marked as already linked, so saving does not rewrite its
            // foreign key.
            if (other instanceof SwcDiagnosticEventNeeds) {
              if (((SwcDiagnosticEventNeeds)other).m_callbackPorts == null) {
                ((SwcDiagnosticEventNeeds)other).m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
              }
              ((SwcDiagnosticEventNeeds)other).m_callbackPorts.add(referencedId.getLast());
              ((SwcDiagnosticEventNeeds)other).m_dbIsSetCallbackPorts.add(referencedId.getLast());
            }
          }
          // Set only after all children are distributed. An error before this point leaves the
          // flag unset, so a later call tries again.
          cache.setLoaded(dbGetType(), 9);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs for transient objects and after errors as well, so after any call m_callbackPorts is
    // non-null and callers may use it directly.
    synchronized (this) {
      if (m_callbackPorts == null) {
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  /**
   * Called during saves. It writes or rewrites the link of every loaded child for the given ref
   * mode, and does nothing while this entity is transient.
   */
  protected void dbSaveCallbackPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_callbackPorts != null) {
        for (IRoleBasedPPortAssignment o : m_callbackPorts) {
          dbSetCallbackPort(o, ref);
        }
      }
      else {
        // A persistent entity whose set was never loaded gets an empty set, which counts as "no
        // children" from here on.
        m_callbackPorts = new LinkedHashSet<IRoleBasedPPortAssignment>();
      }
    }
  }

  // ServiceCallPort
  private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;
  /**
   * Service-call counterpart of getCallbackPorts_: loads lazily and returns the live internal set,
   * cast for modelGetChilds.
   */
  protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_() {
    dbLoadServiceCallPort(false);
    
    return (LinkedHashSet)m_serviceCallPorts;
  }

  /**
   * Removes every current member through a copy, then adds each new element through the checked
   * add path.
   */
  protected void setServiceCallPorts_(Set<IRoleBasedRPortAssignment> serviceCallPorts) {
    Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
    if (entities != null) {
      for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities)) {
        removeServiceCallPort(entity);
      }
    }
    if (serviceCallPorts != null) {
      for (IRoleBasedRPortAssignment entity : serviceCallPorts) {
        addServiceCallPort(entity);
      }
    }
  }

  /**
   * @see ISwcDiagnosticEventNeeds#addServiceCallPort
   */
  @Override
  public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // Duplicates are ignored. Validation runs, then the child is told its parent.
    // m_serviceCallPorts is filled only by nonRecursiveAddServiceCallPort.
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) {
      return;
    }
    
    // check that the element is no root entity of a TresosDB and not part of another TresosDB
    checkAddServiceCallPort(serviceCallPort);
    ((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcDiagnosticEventNeeds(this);
  }

  /**
   * Adds without checks or back-linking, writes the foreign key when persistent, and resets the
   * short-name cache.
   */
  public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    dbLoadServiceCallPort(false);
    m_serviceCallPorts.add(serviceCallPort);
    dbSetServiceCallPort(serviceCallPort);
    clearShortNameCache();
  }

  /**
   * Rejects persistent children that have no parent, children from another database, and short
   * names refused by checkAddNewShortNameChild.
   */
  private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    if (serviceCallPort == null) return;
    IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
    if ((serviceCallPort.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) && (serviceCallPort.dbGetTresosDB() != null) && (dbGetTresosDB() != serviceCallPort.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (serviceCallPort instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);
    }
  }

  /**
   * @see ISwcDiagnosticEventNeeds#removeServiceCallPort
   */
  @Override
  public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    // A non-member is ignored. Otherwise the child's parent reference is cleared and its foreign
    // key set to NULL.
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) {
      m_serviceCallPorts.remove(serviceCallPort);
      serviceCallPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Removes the element and clears its foreign key, but leaves the child's own parent reference
   * unchanged.
   */
  public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    Assert.assertNotNull("serviceCallPort", serviceCallPort);
    
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts.contains(serviceCallPort)) {
      m_serviceCallPorts.remove(serviceCallPort);
      dbUnsetServiceCallPort(serviceCallPort);
      clearShortNameCache();
    }
  }

  /**
   * Detaches each child from a copy of the set, clears each foreign key, then empties the set.
   */
  protected void unsetAllServiceCallPort() throws TresosDBException {
    dbLoadServiceCallPort(false);
    if (m_serviceCallPorts == null) return;
    
    List<IRoleBasedRPortAssignment> entities = new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts);
    for (IRoleBasedRPortAssignment serviceCallPort : entities) {
      serviceCallPort.setSwcDiagnosticEventNeeds(null);
      dbUnsetServiceCallPort(serviceCallPort);
    }
    m_serviceCallPorts.clear();
    clearShortNameCache();
  }

  /**
   * @see ISwcDiagnosticEventNeeds#getServiceCallPorts
   */
  @Override
  public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException {
    // Read-only view; changes must go through add/remove to keep the database links consistent.
    dbLoadServiceCallPort(false);
    
    return Collections.unmodifiableSet(m_serviceCallPorts);
  }

  /**
   * The collection may be empty.
   */
  @Override
  public boolean isServiceCallPortOptional() {
    return true;
  }

  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
    dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
  }

  /**
   * Service-call children whose foreign key already points at this entity; it stops repeated
   * UPDATEs and limits unset calls to links that were really written.
   */
  private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<IRoleBasedRPortAssignment>(4);
  /**
   * No effect while this entity is transient. A transient child is saved first to get an id, and a
   * persistent one is saved again when associations are requested.
   */
  private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!serviceCallPort.dbIsPersistent()) {
          ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);  
        }
        else if (ref == DB_SAVE_ASSOCIATIONS){
          ((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref); // update master
        }
        // Parameter 1 is this entity's id, parameter 2 the child's id. The child is recorded as
        // linked only after the update succeeds.
        if (!m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
          long otherId = serviceCallPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetServiceCallPorts.add(serviceCallPort);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Sets the child's foreign key to NULL when both are persistent and the link was written; the
   * tracking entry is removed whatever the case.
   */
  private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) {
    if ((dbIsPersistent()) && (serviceCallPort.dbIsPersistent()) && (m_dbIsSetServiceCallPorts.contains(serviceCallPort))) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = serviceCallPort.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbSetServiceCallPort", accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] { "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetServiceCallPorts.remove(serviceCallPort);
  }
  
  /**
   * Same one-query-per-type scheme as dbLoadCallbackPort, with its own loaded slot 10 and the
   * SWC_RoleBasedRPortAssignment table.
   */
  protected void dbLoadServiceCallPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_serviceCallPorts == null) {
              m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
            }
            return;
          }
          // A recursive reload drops only this instance's set before the query refills all owners.
          m_serviceCallPorts = null;
        }
        
        List<String> attributes = Arrays.asList(new String[] { "role" });
        
        PreparedStatement query = accessor.getPreparedStatement("SwcDiagnosticEventNeeds_dbLoadServiceCallPort");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SwcDiagnosticEventNeeds_dbLoadServiceCallPort", accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcDiagnosticEventNeeds_ID", attributes.toArray(new String[attributes.size()])));
          }
          List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
          // The child loader collects (owner id, child) pairs, taking the owner id from the last
          // column of each row.
          RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, attributes, recurse, referencedIds);
          boolean isDbClassLoadSwcDiagnosticEventNeeds = false;
          for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            // A missing owner triggers at most one class-wide load of SwcDiagnosticEventNeeds per
            // call, then a second lookup.
            ISwcDiagnosticEventNeeds other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwcDiagnosticEventNeeds)) {
              dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, false);
              isDbClassLoadSwcDiagnosticEventNeeds = true;
              other = (ISwcDiagnosticEventNeeds)cache.getEntity(dbGetType(), id);
            }
            // Each child goes into its owner's set and is marked linked, so later saves do not
            // rewrite the foreign key.
            if (other instanceof SwcDiagnosticEventNeeds) {
              if (((SwcDiagnosticEventNeeds)other).m_serviceCallPorts == null) {
                ((SwcDiagnosticEventNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
              }
              ((SwcDiagnosticEventNeeds)other).m_serviceCallPorts.add(referencedId.getLast());
              ((SwcDiagnosticEventNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
            }
          }
          // The flag is set only when distribution finished without an exception, so a failed load
          // is tried again later.
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set for transient objects and after errors.
    synchronized (this) {
      if (m_serviceCallPorts == null) {
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }

  /**
   * Writes the link of every loaded service-call child for the given ref mode; does nothing for a
   * transient entity.
   */
  protected void dbSaveServiceCallPort(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_serviceCallPorts != null) {
        for (IRoleBasedRPortAssignment o : m_serviceCallPorts) {
          dbSetServiceCallPort(o, ref);
        }
      }
      else {
        m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
      }
    }
  }

  // MODEL
  
  /**
   * Returns list of parent types.
   * 
   * @return parent types 
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fresh list on each call, in fixed order. modelGetParent below checks only the internal
    // behavior and the BSW module dependency.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IBswModuleDependency.class,
      IBswModuleDescription.class,
      IInternalBehavior.class
    );
  }
  
  /**
   * Returns parent if existing.
   * 
   * @return parent <code>IClassEntity</code> or <code>null</code>.
   */
  @Override
  public IClassEntity modelGetParent() {
    // The internal behavior is checked first. If both are set, it wins over the BSW module
    // dependency; if neither is set, the result is null.
    IClassEntity parent;

    parent = (IClassEntity)getInternalBehavior();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getBswModuleDependency();
    if (parent != null) {
      return parent;
    }
      
    return null;
  }
  
  /**
   * Returns <code>true</code> if this entity has a parent.
   * 
   * @return <code>true</code> on success.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns new uninitialized instance of this type.
   * 
   * @return instance of this type
   */
  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor: random UUID, no short name, not persistent.
    return new SwcDiagnosticEventNeeds();
  }

  /**
   * Computes the containment role of the specified child within this container.
   * 
   * @param entity child object
   * @return the role name, or <code>null</code> if the entity is no child of this container
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Gives a role name only when the entity's parent is this object. A port assignment owned by
    // another entity gives null.
    if ((entity instanceof IRoleBasedPPortAssignment) && (entity.modelGetParent() == this)) {
      return "callbackPort";
    }
    if ((entity instanceof IRoleBasedRPortAssignment) && (entity.modelGetParent() == this)) {
      return "serviceCallPort";
    }

    return null;
  }
  
  /**
   * Returns <code>true</code> if this entity accepts children.
   * 
   * @return <code>true</code> if accpted children
   */
  @Override
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  /**
   * Built on the first call and then shared by all instances of the class.
   */
  private static List<String> s_modelChildNames = null;
  
  /**
   * Retrieves the type names of the containment reference/attributes for this class.
   * 
   * @return the list of the containment references such as callbackPort, serviceCallPort
   */
  @Override
  public List<String> modelGetChildNames() {
    // The order here matches modelGetChilds: callback ports first, then service call ports.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "callbackPort",
        "serviceCallPort"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);  
    }

    return s_modelChildNames;
  }

  /**
   * Retrieves all allowed containment references.
   * 
   * @return <code>List</code> of containment references.
   */                                                                                                   
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Callback ports come before service call ports. Each collection is loaded lazily from the
    // database first.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
                          
    results.addAll(getCallbackPorts_());
    results.addAll(getServiceCallPorts_());

    return results;
  }

  /**
   * Retrieves containment references of specified type.
   * 
   * @param name of the type of containment references
   * @return <code>List</code> of containment references
   * @throws TresosDBException  if the name is unknown.
   */                                                                                                   
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Switching on a null String throws NullPointerException before any case is tested; unknown
    // names throw TresosDBException.
    switch (name) {
      case "callbackPort":
      {
        results.addAll(getCallbackPorts_());
        break;
      }
      case "serviceCallPort":
      {
        results.addAll(getServiceCallPorts_());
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
   * Adds child of specified type.
   * 
   * @param name of containment reference such as callbackPort, serviceCallPort
   * @param child containment reference
   * @throws TresosDBException  if the name is unknown or the child has the wrong type.
   */                                                                                                   
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "callbackPort":
      {
        // The child's type is checked here before delegating, so a wrong type gives a
        // TresosDBException rather than a ClassCastException; addCallbackPort then runs its own
        // checks.
        if (!(child instanceof IRoleBasedPPortAssignment)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        }

        addCallbackPort((IRoleBasedPPortAssignment)child);
        break;
      }
      case "serviceCallPort":
      {
        // Same type check as for callbackPort, for the R-port assignment role.
        if (!(child instanceof IRoleBasedRPortAssignment)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }

        addServiceCallPort((IRoleBasedRPortAssignment)child);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Removes child of specified type.
   * 
   * @param name of containment reference such as callbackPort, serviceCallPort
   * @param child containment reference
   * @throws TresosDBException  if the name is unknown or the child has the wrong type.
   */                                                                                                   
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "callbackPort":
      {
        // Type check before delegating; removeCallbackPort ignores a child that is not a member.
        if (!(child instanceof IRoleBasedPPortAssignment)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
        }

        removeCallbackPort((IRoleBasedPPortAssignment)child);
        break;
      }
      case "serviceCallPort":
      {
        if (!(child instanceof IRoleBasedRPortAssignment)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
        }

        removeServiceCallPort((IRoleBasedRPortAssignment)child);
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Returns <code>true</code> if containment is a reference of single value.
   * 
   * @return <code>true</code> if reference contains a single ref
   */
  @Override                                                                                                   
  public boolean modelIsSingleValueChild(String name) {
    // Both containment roles hold many children.
    switch (name) {
      case "callbackPort":
      {
        return false;
      }
      case "serviceCallPort":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Returns <code>true</code> if child entity can be model atp splittable.
   * 
   * @return <code>true</code> if child entity can be model atp splittable
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Neither role can be split.
    switch (name) {
      case "callbackPort":
      {
        return false;
      }
      case "serviceCallPort":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Returns <code>true</code> if child entity is ordered.
   * 
   * @return <code>true</code> if child entity is ordered
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    // Neither role keeps an order, which is why sorting below always throws.
    switch (name) {
      case "callbackPort":
      {
        return false;
      }
      case "serviceCallPort":
      {
        return false;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Sort child entities of specified type according to comparator.
   * 
   * @param comparator used for sorting
   */
  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Every name throws: the known ones because they are unordered, the others because they are
    // unknown.
    switch (name) {
      case "callbackPort":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "serviceCallPort":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Get type of the child of specified key
   * 
   * @param name
   * @return type of the child of specified key
   */
  @Override
  public Class<?> modelGetChildType(String name) {
    // Returns the interface type expected by modelAddChild for each role.
    switch (name) {
      case "callbackPort":
      {
        return IRoleBasedPPortAssignment.class;
      }
      case "serviceCallPort":
      {
        return IRoleBasedRPortAssignment.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * Returns the names of all associations of this element.
   * 
   * @return <code>List</code> or association names.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // This element has no association references; all name-based reference methods below throw for
    // any name.
    return Collections.emptyList();
  }

  /**
   * Returns all references to any other <code>IEntity</code>.
   * 
   * @return <code>List</code> of references.
   */
  @Override
  public List<IClassEntity> modelGetReferences() {
    // A new, empty, modifiable list on each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
    }

  /**
   * Returns all references to any other <code>IEntity</code> of specified type.
   * 
   * @param name of the associaton
   * @return <code>List</code> of references.
   * @throws TresosDBException  always, as this element has no associations.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /**
   * Retrieves information whether a specified attribute is a reference of a single value.
   * 
   * @param name of the association
   * @return <code>true</code> if specified attribute is a single-value-association
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // The switch has only a default branch, so every name throws.
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  
  /**
   * Returns <code>true</code> if reference is model atp splitable.
   * 
   * @return <code>true</code> if reference is model atp splitable
   */
  @Override                                                                                                   
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Returns <code>true</code> if reference is AUTOSAR1X original.
   * 
   * @param name of the reference
   * @return <code>true</code> if reference is AUTOSAR1X original
   */
  @Override                                                                                                   
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Returns <code>true</code> if reference is ordered.
   *
   * @param name of the reference
   * @return <code>true</code> if reference is ordered
   */
  @Override                                                                                                   
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  /**
   * Sorts ordered reference elements according to specified comperator.
   * 
   * @param name of the reference
   * @param comparator used for sorting
   */
  @Override                                                                                                   
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  
  /**
   * Adds reference to any other <code>IModelEntity</code>.
   * 
   * @param name of the association
   * @param ref
   * @throws TresosDBException  always, as this element has no associations.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Removes reference to an <code>IModelEntity</code>.
   * 
   * @param name of the association
   * @param ref
   * @throws TresosDBException  always, as this element has no associations.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Get the type of the specified reference
   * 
   * @param name of the association
   * @return the type of the specified reference
   */
  @Override
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Cached on the first call of modelGetAttributeNames. Its order matches the column order used by
   * dbLoad, insert and update.
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * Returns the names of all attributes of this element.
   * 
   * @return <code>List</code> or attribute names.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "shortName",
        "category",
        "uuid"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);  
    }

    return s_modelAttributeNames;
  }
  
  /**
   * Returns the value of a specified attribute.
   * 
   * @param name
   * @return <code>List</code> of attributes.
   * @throws TresosDBException  if the attribute is unknown.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An attribute that is not valid gives an empty list, not a list holding null.
    List<Object> results = new LinkedList<Object>();

    switch (name) {
      case "shortName":
      {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      case "category":
      {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if (isUuidValid()) {
          results.add(getUuid());
        }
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
   * Returns the values of all attributes.
   * 
   * @return <code>List</code> of attributes.
   */
  @Override
  public List<Object> modelGetAttributes() {
    // Only valid attributes are added, so positions shift. For example, if category is not valid
    // the result is [shortName, uuid], with size 2 and uuid at index 1.
    List<Object> results = new LinkedList<Object>();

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
   * Sets the attribute value.
   *  
   * @param name
   * @param value
   * @throws TresosDBException  if the attribute is unknown.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // The value is cast to String, so a non-String value throws ClassCastException.
    switch (name) {
      case "shortName":
      {
        setShortName((String)value);      
        break;
      }
      case "category":
      {
        setCategory((String)value);      
        break;
      }
      case "uuid":
      {
        setUuid((String)value);      
        break;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Removes the attribute value.
   *  
   * @param name
   * @param value
   * @throws TresosDBException  if the attribute is unknown.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the named attribute is just marked not valid.
    switch (name) {
      case "shortName":
      {
        setShortNameInvalid();      
        break;
      }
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
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  /**
   * Retrieves information whether a specified attribute is of a single value.
   * 
   * @param name of the attribute
   * @return <code>true</code> if specified attribute is a single-value-attribute
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes hold a single value.
    switch (name) {
      case "shortName":
      {
        return true;
      }
      case "category":
      {
        return true;
      }
      case "uuid":
      {
        return true;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  /**
   * Get type of the attribute of specified key
   * 
   * @param name
   * @return type of the attribute of specified key
   */
  @Override
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "shortName":
      {
        return String.class;
      }
      case "category":
      {
        return String.class;
      }
      case "uuid":
      {
        return String.class;
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification is not supported for this type. A not-supported status naming the class is
    // added, and a null status is left alone.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticEventNeeds"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcDiagnosticEventNeeds");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up one definition by attribute name under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcDiagnosticEventNeeds", attributeName);
  }

}
