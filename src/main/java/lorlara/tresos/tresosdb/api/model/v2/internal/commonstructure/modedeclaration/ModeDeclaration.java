/*
 * Maps one mode declaration to a row of the CMN2_ModeDeclaration table and keeps it attached to
 * the group that owns it. Static dbClassLoad methods run a query, reuse instances from the
 * accessor's persistent entity cache by row ID, and let dbLoad fill the category, uuid, shortName
 * and value columns. dbSave inserts or updates that row inside a transaction, opening one only
 * when none is active. Setters write through dbSave once the object is persisted, while m_dbLoop
 * stops those writes during loading. The group link is loaded lazily for all declarations at once,
 * and clearing the link deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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
 * Persisted form of a mode declaration: category, uuid and shortName go through inherited
 * accessors, while value and the group link are kept here. Instances read from the database are
 * shared through the persistent entity cache, so two loads of the same ID yield one object.
 */
public class ModeDeclaration extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclaration, IConstants, IModelElementNames {
  
  /**
   * Validity bits for the attributes held in this class; only bit 1 is used, for value. When the
   * bit is clear, value counts as unset, is written as SQL NULL and is left out of the generic
   * attribute lists.
   */
  private long m_validMask = 0;
  
  /**
   * Meaningful only while bit 1 of m_validMask is set, since getValue returns it either way.
   */
  protected long m_value;
  
  /**
   * Used by newInstance to build empty instances; only a fresh random UUID is set here, no short
   * name.
   */
  protected ModeDeclaration() { 
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * A blank or missing short name is rejected by the assertion before any state is set. The object
   * stays detached, with no database and no ID, until dbSave(tresosDB) inserts it.
   */
  public ModeDeclaration(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return IModeDeclaration.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return ModeDeclaration.class;
  }
  
  /**
   * Binds the instance to an existing row and reads its four columns at once through its own
   * query; the loader uses this when no attribute list came with the result set.
   */
  @Deprecated
  public ModeDeclaration(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Fills the instance from a row the caller has already positioned; attributes gives the order of
   * the attribute columns after the ID column.
   */
  @Deprecated
  public ModeDeclaration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Returns early when the database is unchanged, so a repeated call does not reach the
   * superclass. Example: after a nested dbDelete has set m_tresosDB to null, the following
   * dbSetTresosDB(null) stops here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
    *  Loads the <code>ModeDeclaration</code> from the TresosDB.
    *
    * @param tresosDB TresosDB
    * @param recurse load child references recursive
    *
    * @throws TresosDBException
    */
  public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The named statement is looked up first and built only on the first call, so later calls
    // reuse one prepared statement that selects every ID of the table.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclaration_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ModeDeclaration_selectIds", accessor.createSelectIds("CMN2_ModeDeclaration", "ID", null, null));
    }
    return dbClassLoadModeDeclaration(tresosDB, selectIds, null, recurse);
  }
  
  /**
    * Loads the <code>ModeDeclaration</code> with the given id from the TresosDB
    *
    * @param tresosDB TresosDB
    * @param id database id of the <code>ModeDeclaration</code>
    * @param recurse load child references recursive
    *
    * @throws TresosDBException
    */
  public static IModeDeclaration dbClassLoadModeDeclaration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Binds the ID as parameter 1; a bind failure is queued as a select error and yields null
    // instead of throwing.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclaration_selectClassById", accessor.createSelectRowById("CMN2_ModeDeclaration", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeDeclaration> loadedClasses = dbClassLoadModeDeclaration(tresosDB, selectClassById, null, recurse);
    // At most one row matches an ID, so the first element is the answer; an empty set, from a
    // missing row or a failed query, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
    *  Loads the <code>ModeDeclaration</code> using the query statement.
    *
    * @param tresosDB TresosDB
    * @param statement query statement
    * @param attributes attributes loaded from the query
    * @param recurse load child references recursive
    *
    * @throws TresosDBException
    */
  public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadModeDeclaration(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
    *  Loads the <code>ModeDeclaration</code> using the query statement.
    *
    * @param tresosDB TresosDB
    * @param statement query statement
    * @param attributes attributes loaded from the query
    * @param recurse load child references recursive
    * @param referingIds append the referenced ids
    *
    * @throws TresosDBException
    */
  public static LinkedHashSet<IModeDeclaration> dbClassLoadModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclaration>> referingIds) {
    // The set keeps query order and drops duplicates; because instances come from the entity
    // cache, a row seen twice maps to the same object and appears once.
    LinkedHashSet<IModeDeclaration> classes = new LinkedHashSet<IModeDeclaration>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock for the whole scan keeps other threads from running statements
      // on the same accessor while this result set is open.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // A failed execution is queued as a select error and an empty set is returned, as it is
          // for a null result just below.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The referring ID is read from the last column of each row; with 5 columns that is
        // getLong(5). When no list is given, the metadata is not read and -1 is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          // Null only when reading the row's ID failed; such rows are skipped, so the set may hold
          // fewer entries than the result had rows.
          IModeDeclaration o = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // A pair is added for each row, so the list can hold several pairs for the same entity
            // when it appears on several rows.
            referingIds.add(new Pair<Long, IModeDeclaration>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // Referenced objects are loaded only after the lock is released and the result set is
      // closed, so dbLoadReferenced runs its own queries outside this scan.
      if (recurse) {
        for (IModeDeclaration o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // A SQL error during the scan is queued, not thrown, and the entities gathered so far are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
    }
    
    return classes;
  }
  
  /**
    *  Loads the <code>ModeDeclaration</code> using the query statement.
    *
    * @param tresosDB TresosDB
    * @param statement query statement
    * @param attributes attributes loaded from the query
    * @param recurse load child references recursive
    *
    * @throws TresosDBException
    */
  public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableModeDeclaration(tresosDB, statement, attributes, recurse, null);
  }
    
  /**
    *  Loads the <code>ModeDeclaration</code> using the query statement.
    *
    * @param tresosDB TresosDB
    * @param statement query statement
    * @param attributes attributes loaded from the query
    * @param recurse load child references recursive
    * @param referingIds append the referenced ids
    *
    * @throws TresosDBException
    */
  public static LinkedHashMap<String, IModeDeclaration> dbClassLoadIdentifiableModeDeclaration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclaration>> referingIds) {
    // Keyed by short name: if two rows share a name, the later entity replaces the earlier value
    // while the key keeps its first position, so the map can hold fewer entries than the set
    // variant.
    LinkedHashMap<String, IModeDeclaration> classes = new LinkedHashMap<String, IModeDeclaration>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IModeDeclaration o = dbClassLoadCreateClassModeDeclaration(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IModeDeclaration>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IModeDeclaration o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Turns the current row into an entity, taking the ID from column 1. A cached instance is
   * returned as it is, without re-reading the row, so in-memory changes on that instance survive
   * the query.
   */
  private static IModeDeclaration dbClassLoadCreateClassModeDeclaration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IModeDeclaration o = (IModeDeclaration)accessor.getPersistentEntityCache().getEntity(ModeDeclaration.class, id);
      if (o == null) {
        // Without an attribute list the row's columns cannot be matched to attributes, so the
        // constructor runs its own query by ID; otherwise the row itself supplies the values.
        if (attributes == null) {
          o = new ModeDeclaration(tresosDB, id);
        } else {
          o = new ModeDeclaration(tresosDB, id, result, attributes);
        }        
        // Registering the new instance lets later loads of the same ID, and the group-link loader,
        // find this object instead of creating another.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      // After queuing the SQL error, null is returned, and the callers treat that as a row to
      // skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
    }
    return null;
  }

  /**
    * Loads the data of this object from the TresosDB.
    * <code>ModeDeclaration</code> has to be saved.
    * All previous modifications will be cleared.
    *
    * This method does not modify the TresosDB.
    *
    * @return true, if successfully loaded
    *
    * @throws TresosDBException
    */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
    * Loads the data of this object from the TresosDB.
    * <code>ModeDeclaration</code> has to be saved.
    * All previous modifications will be cleared.
    *
    * This method does not modify the TresosDB.
    *
    * @param result already loaded attributes 
    * @param attributes names of the attributes contained in the result 
    *
    * @return true, if successfully loaded
    *
    * @throws TresosDBException
    */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both guards throw rather than queue an error, since without an ID and a database there is no
    // row to read.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // A caller's row is reused only when both arguments are present; if either is null, the
      // method runs its own single-row query and must close that result itself, which ownQuery
      // records.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclaration_selectClassSingleAttributes");
        String[] attrs = {"category","uuid","shortName","value"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeDeclaration_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ModeDeclaration", "ID", null, attrs));
          }
          // The attribute list is replaced by the statement's own column order, so the index
          // arithmetic below matches the query just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row or an empty result returns false without touching any field.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is set, the setters' dbSave calls return at their first check, so loading
        // never writes the values back; the finally block clears the flag even on errors.
        m_dbLoop = true;
        // Column 1 is the ID, so attribute k of the list is column k+2. With the list category,
        // uuid, shortName, value, category is column 2 and value is column 5.
        int idx = attributes.indexOf("category") + 2;
        // If the column is reported with SQL type NULL, the attribute is marked invalid instead of
        // being set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("value") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setValue(result.getLong(idx));
        } else {
          setValueInvalid();
        }
        // A result supplied by the caller stays open for the caller's loop; only the statement run
        // here is closed.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Reached only on success; resetting m_customAttributes drops custom attribute values cached
      // before the load.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
    * Load references of this <code>ModeDeclaration</code> from the TresosDB.
    * All previous modifications are cleared.
    *
    * This method does not modify the TresosDB.
    *
    * @throws TresosDBException
    */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // The group link is the only referenced data, and it is loaded without recursion, so the
    // group's own children are not pulled in.
    dbLoadModeDeclarationGroupOfModeDeclaration(false);
    
  }
  /**
    * Saves the data of this object to the TresosDB.
    * Childs or referenced objects are not saved.
    *
    * If an object is removed from a relation, only the removed references are removed from the TresosDB.
    * Removed objects are not deleted from the TresosDB using this method.
    *
    * The parent/child relation is preserved in the TresosDB if you set a tresosDB object at its
    * parent object.
    *
    *
    * It is necessary to save this object before you will try to save relation objects.
    *
    * Creation:
    *
    * <code>ModeDeclaration</code> a = new ModeDeclaration(shortName);
    *
    * a.dbSave(tresosDB);
    *
    * Modification:
    *
    * <code>ModeDeclaration</code> a = ...;
    * a.setValue(1);
    * a.dbSave();
    *
    * @throws TresosDBException
    */
  @Override
  public void dbSave() throws TresosDBException {
    // A detached or never-inserted object has no row to update, which is why setters can call this
    // freely before the first save.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
    * Saves the data of this object to the TresosDB.
    * Childs or referenced objects are not saved.
    *
    * If an object is removed from a relation, only the removed references are removed from the TresosDB.
    * Removed objects are not deleted from the TresosDB using this method.
    *
    * The parent/child relation is preserved in the TresosDB if you set a tresosDB object at its
    * parent object.
    *
    * Creation:
    *
    * <code>ModeDeclaration</code> a = new ModeDeclaration(shortName);
    *
    * a.dbSave(tresosDB);
    *
    * Modification:
    *
    * <code>ModeDeclaration</code> a = ...;
    * a.setValue(1);
    * a.dbSave(tresosDB);
    *
    * @param tresosDB TresosDB
    * @throws TresosDBException
    */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
    * Saves the data of the object to the TresosDB.
    * 
    * @param tresosDB TresosDB
    * @param refs types of references to save
    * @throws TresosDBException
    */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returning while m_dbLoop is set keeps dbLoad's setter calls from writing back to the
    // database.
    if (m_dbLoop) {
      return;
    }
    // An object already stored in one database cannot be saved into another; a detached or unsaved
    // object may move.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {      
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the DB_SAVE_BOTH bits; a value with none of them, such as
    // zero, throws.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving into a given database is a one-time insert: once the object has an ID, such calls
    // return here unless only associations are requested. Attribute updates go through dbSave()
    // with no database, which reaches the update branch.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // From here on, tresosDB is the target database and also becomes m_tresosDB, which is how a
    // new object joins the database passed to dbSave(tresosDB).
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // The parent must already belong to the target database; a group that is not yet stored has no
    // database and fails this check, so the group has to be saved before its declarations.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is active, so this save can join a caller's larger
    // transaction; commit and rollback below follow the same rule.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // An association-only save needs an existing row and touches only the group link.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        }
        dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // Binds the four attributes as parameters 1 to 4 in the order category, uuid, shortName,
          // value; invalid ones are bound as SQL NULL.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_insertSingleAttributes", accessor.createInsertRow("CMN2_ModeDeclaration", null, new String[] {
                "category", "uuid", "shortName", "value"
              }));
            }
            if (isCategoryValid()) {
              insertSingleAttributes.setString(1, getCategory());
            } else {
              insertSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(2, getUuid());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isValueValid()) {
              insertSingleAttributes.setLong(4, getValue());
            } else {
              insertSingleAttributes.setNull(4, Types.INTEGER);
            }
            // Exactly one inserted row is expected; any other count is queued as an error, and the
            // return lets the finally block roll back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated ID is read right after the insert, before any other statement runs;
            // setting it makes the object persistent.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            return;
          }
          // Custom attributes are saved only once the row and its ID exist.
          dbSaveCustomAttributes();
          // Caching the new object lets loaders by ID return this same instance.
          accessor.getPersistentEntityCache().addEntity(this);
          // DB_SAVE_BOTH includes the association bit, so a new object also saves its group link
          // in the same transaction.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveModeDeclarationGroupOfModeDeclaration(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // An existing row is rewritten in full, with the same four attribute parameters as the
          // insert.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_updateSingleAttributes", accessor.createUpdateRow("CMN2_ModeDeclaration", "ID", null, new String[] {
                "category", "uuid", "shortName", "value"
              }));
            }
            if (isCategoryValid()) {
              updateSingleAttributes.setString(1, getCategory());
            } else {
              updateSingleAttributes.setNull(1, Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(2, getUuid());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isValueValid()) {
              updateSingleAttributes.setLong(4, getValue());
            } else {
              updateSingleAttributes.setNull(4, Types.INTEGER);
            }
            // Parameter 5 is the ID in the WHERE clause that selects the row to update.
            updateSingleAttributes.setLong(5, m_dbId);
            // A count other than one, such as zero when the row has been deleted elsewhere, is
            // queued, and a transaction opened here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ModeDeclaration"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
            return;
          }          
        }
      }
      // Only a transaction opened here is committed; a caller's transaction is left to the caller.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
      return;
    } finally {
      // If this method opened the transaction and it is still open, the commit was never reached
      // because of an early return or an exception, so the changes are rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
    * Deletes the data of the object from the TresosDB.
    * No references are deleted from the database.
    *
    * @throws TresosDBException
    */
  @Override
  public void dbDelete() throws TresosDBException {
    // An object that was never stored, or was already deleted, has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    //detach from the owning group
    unsetAllModeDeclarationGroupOfModeDeclaration();    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Unsetting the group runs nonRecursiveSet with null, and that calls dbDelete again. The inner
    // call finds no group, deletes the row and clears m_tresosDB and m_dbId, so the check above
    // makes the outer call return. Execution gets here only for an object that had no group.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction rule as dbSave: open and commit only when no transaction is active, and
    // roll back in finally if the commit was not reached.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclaration_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ModeDeclaration_removeSingleAttributes", accessor.deleteRowById("CMN2_ModeDeclaration", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is queued, but the commit and the cache removal below still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Removing the object from the cache and resetting the ID to -1 leave it detached, so later
    // loads create a new instance and dbSave() returns at once.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /**
    * Returns the factory, that can be used to create instance of the objects of the object
    *
    * @return factory
    */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
    
  /**
   * Owning group, filled lazily by dbLoadModeDeclarationGroupOfModeDeclaration for every cached
   * declaration; read it through the getters, which trigger that load, not directly.
   */
  private IModeDeclarationGroup m_modeDeclarationGroupOfModeDeclaration = null;
  
  
  /**
    * Set the value of the property Value.
    *
    * @param value new value of the property Value
    * @throws TresosDBException
    */
  @Override
  public synchronized void setValue(long value) throws TresosDBException { 
    m_value = value;
    // The validity bit is set before saving so the update writes the value instead of NULL.
    // Example: setValue(3) on a stored object runs an UPDATE with 3 as parameter 4.
    m_validMask |= 1;
    dbSave();
  }
  
  /**
    * Returns the value of the property Value.
    *
    * @return value value stored at the property Value
    */
  @Override
  public synchronized long getValue() { 
    return m_value;
  }
  
  /**
    * Returns the value of the property Value.
    * If value is not valid
    * an InvalidQueryException will be thrown
    *
    * @return value stored at the property Value
    *
    * @throws TresosDBException
    */
  @Override
  public synchronized long getValidValue() throws TresosDBException { 
    if (!isValueValid()) {
      throw newInvalidQueryException("Value");
    }
    return getValue();
  }
  
  /**
   * Check if value is a valid value.
   *
   * @return true, if value is a valid value
   */
  @Override
  public synchronized boolean isValueValid() { 
    // Masking with 1 tests only the value bit; a newly built object has mask 0 and so no valid
    // value.
    return (m_validMask & 1) == 1;
  }
  
  /**
    * Check if value is an optional value.
    *
    * @return always true for optional, false otherwise
    */
  @Override
  public synchronized boolean isValueOptional() { 
    return true;
  }
  /**
    * Set the property Value to be invalid
    *
    * @throws TresosDBException
    */
  @Override
  public synchronized void setValueInvalid() throws TresosDBException { 
    // Clearing the bit keeps m_value in memory, but the save writes NULL and getValidValue now
    // throws.
    m_validMask &= ~1;
    dbSave();
  }
  
  
  
  
  protected void setModeDeclarationGroupOfModeDeclaration_(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) {
    setModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
  }
  
  /**
   * The link is loaded first so the stored group is returned, cast to the concrete
   * ModeDeclarationGroup class.
   */
  protected ModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration_() {
    dbLoadModeDeclarationGroupOfModeDeclaration(false);
    return (ModeDeclarationGroup)m_modeDeclarationGroupOfModeDeclaration;
  }
  
  
    
      /**
      * Sets the parent of this <code>ModeDeclaration</code> to the <code>ModeDeclarationGroup</code>.
      * The this <code>ModeDeclaration</code> is part of this <code>ModeDeclarationGroup</code> as well.
      *
      * @param modeDeclarationGroupOfModeDeclaration <code>ModeDeclarationGroup</code> 
      * @throws TresosDBException
      */
    @Override
    public void setModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
      // The link is loaded before the comparison, so setting the group the database already holds
      // is a no-op rather than a detach and reattach.
      dbLoadModeDeclarationGroupOfModeDeclaration(false);
      if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration) {
        return;
      }
      // Validation runs only in this public setter; nonRecursiveSet skips it, so the group side
      // can call in without repeating the checks.
      checkSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
      
      nonRecursiveSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration);
    }
  
    /*
      * Non recursive set version to avoid recursive integrity rule checks and loop behavior
      */
    public void nonRecursiveSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
      // Returning when the group is unchanged also stops this object and its group from calling
      // each other endlessly.
      dbLoadModeDeclarationGroupOfModeDeclaration(false);
      if (m_modeDeclarationGroupOfModeDeclaration == modeDeclarationGroupOfModeDeclaration) {
        return;
      }
      
    
    //detach from the previous group
    IModeDeclarationGroup old = m_modeDeclarationGroupOfModeDeclaration;
    // The old group is told through its non-recursive remover, so it drops this object without
    // calling back here.
    if (old instanceof ModeDeclarationGroup) {
      ((ModeDeclarationGroup)old).nonRecursiveRemoveModeDeclaration(this);
    }
    // A null group detaches: the field is cleared before dbUnset so the nested dbDelete sees no
    // group and deletes the row, then the database reference is dropped. The assignment below
    // stores null again, and the following block is skipped.
    if (modeDeclarationGroupOfModeDeclaration == null) {
      m_modeDeclarationGroupOfModeDeclaration = null;
       dbUnsetModeDeclarationGroupOfModeDeclaration(old);
       dbSetTresosDB(null);
    }
    //foreign key in ModeDeclaration (one-to-many)
    m_modeDeclarationGroupOfModeDeclaration = modeDeclarationGroupOfModeDeclaration;
    // Joining a group adds this object to the group's list and takes on the group's database, so a
    // declaration placed in a stored group belongs to that group's database.
    if (m_modeDeclarationGroupOfModeDeclaration != null) {
      if (m_modeDeclarationGroupOfModeDeclaration instanceof ModeDeclarationGroup) {
        ((ModeDeclarationGroup)m_modeDeclarationGroupOfModeDeclaration).nonRecursiveAddModeDeclaration(this);
      }
      dbSetTresosDB(m_modeDeclarationGroupOfModeDeclaration.dbGetTresosDB());
      dbSetModeDeclarationGroupOfModeDeclaration(m_modeDeclarationGroupOfModeDeclaration);
    }
    }
    
      
    
        
    /**
     * A null group always passes, since detaching needs no checks.
     */
    private void checkSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
      if (modeDeclarationGroupOfModeDeclaration == null) {
        return;
      }
      // A stored object without a group counts as a root entity and cannot be given a parent.
      if (dbGetTresosDB() != null && !modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // When both sides have a database, it must be the same one; a detached group or a detached
      // object passes.
      if (dbGetTresosDB() != null && modeDeclarationGroupOfModeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != modeDeclarationGroupOfModeDeclaration.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
    
    
      
    
    /**
     * Clearing the group also deletes this object's row, through nonRecursiveSet and dbUnset.
     */
    protected void unsetAllModeDeclarationGroupOfModeDeclaration() throws TresosDBException {
      setModeDeclarationGroupOfModeDeclaration(null);
    }
    
    /**
      * Returns the <code>ModeDeclarationGroup</code> of this instance of type <code>ModeDeclaration</code>.
      *
      * @return <code>ModeDeclarationGroup</code> 
      * @throws TresosDBException
      */
    @Override
    public IModeDeclarationGroup getModeDeclarationGroupOfModeDeclaration() throws TresosDBException {
      dbLoadModeDeclarationGroupOfModeDeclaration(false);
      return m_modeDeclarationGroupOfModeDeclaration;
    }
    /**
      * Returns the <code>ModeDeclarationGroup</code> of this instance of type <code>ModeDeclaration</code>.
      * The method will throw an <code>InvalidQueryException</code> if the method <code>isModeDeclarationGroupOfModeDeclarationValid</code> would return false.
      *
      * @return <code>ModeDeclarationGroup</code> 
      * @throws TresosDBException
      */
    @Override
    public IModeDeclarationGroup getValidModeDeclarationGroupOfModeDeclaration() throws TresosDBException {
      if (!isModeDeclarationGroupOfModeDeclarationValid()) {
        throw newInvalidQueryException("ModeDeclarationGroupOfModeDeclaration");
      }
      return getModeDeclarationGroupOfModeDeclaration();
    }
    /**
      * Returns <code>true</code> if this instance of type <code>ModeDeclaration</code> has an instance of type <code>ModeDeclarationGroup</code>.
      * 
      * @return <code>true</code> if this instance of type <code>ModeDeclaration</code> has an instance of type <code>ModeDeclarationGroup</code>, <code>false</code> otherwise.
      */
    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationValid() throws TresosDBException {
      // Valid means a group is set; the getter loads the link first, so a stored link counts even
      // before it has been read.
      return getModeDeclarationGroupOfModeDeclaration() != null;
    }
    /**
      * Returns if the property <code>modeDeclarationGroupOfModeDeclaration</code> is optional.
      * 
      * @return <code>true</code> if the property <code>modeDeclarationGroupOfModeDeclaration</code>is optional, <code>false</code> otherwise.
      */
    @Override
    public boolean isModeDeclarationGroupOfModeDeclarationOptional() {
      return true;
    }
  
  
  private void dbSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) throws TresosDBException {
    dbSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration, DB_SAVE_BOTH);
  }
  
  private void dbSetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration, int ref) throws TresosDBException {
  }
    
    private void dbUnsetModeDeclarationGroupOfModeDeclaration(IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration) {
      //a mode declaration without group is removed from the database
      dbDelete();
    }
    
  /**
   * Loads the group link for all declarations of the database in one join query, not just for this
   * one. The cache's loaded flag for this type at slot 0 records that it was done, so later
   * non-recursive calls return at once, while recurse forces a reload. Detached objects skip the
   * load and keep their in-memory link.
   */
  protected void dbLoadModeDeclarationGroupOfModeDeclaration(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        // The same list is passed to the join query and to the group loader, so the column order
        // and the attribute list agree.
        List<String> dbLoadAttributesModeDeclarationGroupOfModeDeclaration = Arrays.asList(new String[] {"category", "uuid", "shortName", "onTransitionValue"});
        PreparedStatement query = accessor.getPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ModeDeclaration_dbLoadModeDeclarationGroupOfModeDeclaration", accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroup", "ID", null, "CMN2_ModeDeclaration", "ID", "ModeDeclarationGroup_ModeDeclaration_ID", dbLoadAttributesModeDeclarationGroupOfModeDeclaration.toArray(new String[dbLoadAttributesModeDeclarationGroupOfModeDeclaration.size()])));
          }
          // The group loader fills these pairs: the first value is used as a ModeDeclaration ID
          // and the second is the group from that row.
          List<Pair<Long, IModeDeclarationGroup>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroup>>();
          ModeDeclarationGroup.dbClassLoadModeDeclarationGroup(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupOfModeDeclaration, recurse, referencedIds);
          // Cleared first, so if no row names this object, it ends up with no group.
          m_modeDeclarationGroupOfModeDeclaration = null;
          boolean isDbClassLoadModeDeclaration = false;
          for (Pair<Long, IModeDeclarationGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IModeDeclaration other = (IModeDeclaration)cache.getEntity(dbGetType(), id);
            // A declaration not yet in the cache triggers one load of all declarations, at most
            // once per call because of the flag; IDs still missing after that are skipped.
            if (other == null && !isDbClassLoadModeDeclaration) {
              dbClassLoadModeDeclaration(m_tresosDB, false);
              isDbClassLoadModeDeclaration = true;
              other = (IModeDeclaration)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ModeDeclaration) {
              ((ModeDeclaration)other).m_modeDeclarationGroupOfModeDeclaration = referencedId.getLast();
            }
          }
          // The class-wide link load is marked done only after every pair has been assigned.
          cache.setLoaded(dbGetType(), 0);
          // Group membership has just changed, so the inherited short-name cache is cleared.
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }        
      }
    }
  }
  
  
  /**
   * Only a stored object with a group has a link to save; a detached object or one without a group
   * does nothing.
   */
  protected void dbSaveModeDeclarationGroupOfModeDeclaration(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      IModeDeclarationGroup modeDeclarationGroupOfModeDeclaration = m_modeDeclarationGroupOfModeDeclaration;
      if (modeDeclarationGroupOfModeDeclaration != null) {
        dbSetModeDeclarationGroupOfModeDeclaration(modeDeclarationGroupOfModeDeclaration, ref);
      }
    }
  }
  
  
  
    
  /**
   * Types that may own a mode declaration; modelGetParent itself only ever returns the group.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IModeDeclarationGroup.class);
  }
    
  
  @Override
  public IClassEntity modelGetParent() {
    // The getter loads the link, so asking for the parent may query the database.
    IClassEntity parent = (IClassEntity)getModeDeclarationGroupOfModeDeclaration();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    return new ModeDeclaration();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }
  
  /**
   * Declarations hold no children, so every child and reference method below returns an empty list
   * or throws for any name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
    
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    
    // Every name throws, since no child kind exists.
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for every name, although modelGetReferences() without a name returns an empty list.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Attribute-name list shared by all instances and built on first use.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Built once and wrapped as unmodifiable so callers cannot change the shared list.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category", "uuid", "shortName", "value"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list, a valid one a list with one element; an unknown
    // name throws.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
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
      case "value": {
        if (isValueValid()) {
          results.add(getValue());
        }
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Values follow the order of modelGetAttributeNames, but invalid ones are left out, so once any
   * attribute is unset, positions no longer match names.
   */
  public List<Object> modelGetAttributes() {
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
    if (isValueValid()) {
      results.add(getValue());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      case "value":
        // The cast unboxes through Long, so the object must be a Long; an Integer such as 5 fails
        // with ClassCastException.
        setValue((long)value);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The passed value is ignored: the named attribute is simply marked invalid, which for value
    // also writes NULL through dbSave.
    switch(name) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      case "value":
        setValueInvalid();
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  /**
   * All four attributes are single-valued.
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "value":
        return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      case "value":
        return long.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Only an AbstractVerifier can check this class; it runs the inherited checks first, then the
   * declaration-specific ones.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyModeDeclaration(this, status);
    } else if (verifier == null) {
      // A missing or unsuitable verifier is reported through the status when one is given, and
      // ignored otherwise.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration"));
      }
    } else {
      if (status != null) {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration"));    
      }  
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name "ModeDeclaration".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeDeclaration");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeDeclaration", attributeName);
  }
  
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // nothing to do if the name is unchanged
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }
    // During dbLoad the name is set directly; otherwise a group parent must accept the rename
    // first, and finding that parent loads the link if needed.
    if (!m_dbLoop) {
      IEntity parent = getModeDeclarationGroupOfModeDeclaration();
      if (parent != null) {
        if (parent instanceof ModeDeclarationGroup) {
          // Locking the group makes its rename and this object's name change happen together, so
          // other threads locking the group never see the group's entry and this name disagree.
          synchronized (parent) {
            ((ModeDeclarationGroup)parent).renameModeDeclaration(this, shortName);
            super.setShortName(shortName);
          }
        } else {
          // Any parent type other than ModeDeclarationGroup is rejected, and the name stays
          // unchanged.
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ModeDeclarationGroup.class.getSimpleName()) ;
        }
        return;
      }
    }
    // Reached while loading or when no group is set; the name changes without any group
    // bookkeeping.
    super.setShortName(shortName);
  }
  
}
