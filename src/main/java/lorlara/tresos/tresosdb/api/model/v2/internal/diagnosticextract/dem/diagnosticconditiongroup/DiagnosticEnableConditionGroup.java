package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Diagnostic enable condition group definition.
 */
public class DiagnosticEnableConditionGroup extends AbstractDiagnosticConditionGroup implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnableConditionGroup, IConstants, IModelElementNames {

  /**
   * @internal Intended only for internal usage, unqualified persistent object
   */
  protected DiagnosticEnableConditionGroup() {
    super();
    // Every new object gets a fresh random UUID. Loading replaces it with the stored value.
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Constructor to create a DiagnosticEnableConditionGroup with given shortname.
   * 
   * @param shortName
   *          Short name of this DiagnosticEnableConditionGroup.
   */
  public DiagnosticEnableConditionGroup(/*@non_null*/String shortName) {
    super();
    // An empty or null short name is rejected before anything is set.
    Assert.assertNotEmpty(/*@non_null*/(/*@non_empty*/String)"shortName", /*@non_null*/shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /** {@inheritDoc} */ 
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticEnableConditionGroup.class;
  }
  
  
  /**
   * @internal data model type of DiagnosticEnableConditionGroup
   */
  /*@non_null*/ public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnableConditionGroup.class);

  /**
   * @deprecated Do not use this constructor for creating objects. 
   * @internal
   */
  @Deprecated
  public DiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, long id) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * @deprecated Do not use this constructor for creating objects.
   * @internal
   */
  @Deprecated
  public DiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, long id, /*@non_null*/ResultSet result, List</*@non_null*/String> attributes) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /** {@inheritDoc} */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Setting the same DB again is a no-op and does not reach the superclass.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  /**
   * Loads all DiagnosticEnableConditionGroup objects from the  given DB.
   *
   * @param tresosDB A DB to load a DiagnosticEnableConditionGroup objects from
   * @param recurse If it is true, all related objects from given DB are recursively loaded
   * @return elements that were already loaded from DB
   * @throws TresosDBException
   */
  public static LinkedHashSet</*@non_null*/IDiagnosticEnableConditionGroup> dbClassLoadDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_selectIds",
      accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    // Passing null attributes makes every new object load itself by ID in its constructor.
    return dbClassLoadDiagnosticEnableConditionGroup(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Load single DiagnosticEnableConditionGroup by id
   * @param tresosDB
   * @param id of searched object
   * @param recurse
   * @return the loaded object or <code>null</code>
   * @throws TresosDBException
   */
  public static IDiagnosticEnableConditionGroup dbClassLoadDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_selectClassById",
          accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet</*@non_null*/IDiagnosticEnableConditionGroup> loadedClasses = dbClassLoadDiagnosticEnableConditionGroup(tresosDB, selectClassById, null, recurse);
    // The first loaded object is returned, or null if the row is missing or was skipped as the
    // wrong type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads DiagnosticEnableConditionGroup objects from the given DB using given statement.
   *
   * @internal This function is used for lazy loading. Do not use it otherwise.
   * @param tresosDB A DB to load a DiagnosticEnableConditionGroup objects from
   * @param statement A prepared statement containing a select query
   * @param attributes A sorted set of attributes. It will be used to optimize DB access ( use only attributes of DiagnosticEnableConditionGroup entity)
   * @param recurse If it is true, all related objects from given DB are recursively loaded
   * @return elements that were already loaded from DB
   * @throws TresosDBException
   */
  public static LinkedHashSet</*@non_null*/IDiagnosticEnableConditionGroup> dbClassLoadDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, /*@non_null*/PreparedStatement statement, List</*@non_null*/String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticEnableConditionGroup(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads DiagnosticEnableConditionGroup objects from the given DB using given statement.
   *
   * @internal This function is used for lazy loading. Do not use it otherwise.
   * @param tresosDB A DB to load a DiagnosticEnableConditionGroup objects from
   * @param statement A prepared statement containing a select query
   * @param attributes A sorted set of attributes. It will be used to optimize DB access ( use only attributes of DiagnosticEnableConditionGroup entity)
   * @param recurse If it is true, all related objects from given DB are recursively loaded
   * @param referingIds A list to be filled with the IDs of DiagnosticEnableConditionGroup's referring object paired with the loaded DiagnosticEnableConditionGroup
   * @return elements that were already loaded from DB
   * @throws TresosDBException
   */
  public static LinkedHashSet</*@non_null*/IDiagnosticEnableConditionGroup> dbClassLoadDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, /*@non_null*/PreparedStatement statement, List</*@non_null*/String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnableConditionGroup>> referingIds) {
    final LinkedHashSet</*@non_null*/IDiagnosticEnableConditionGroup> classes = new LinkedHashSet<IDiagnosticEnableConditionGroup>();
    
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Running the query and walking its rows happen under the accessor lock, which the prepared
      // statements are shared through.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued on the DB and give an empty set, not an exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // When referring IDs are wanted, the select is expected to carry the referring object's ID
        // in its last column. For example, with 7 columns the referrer is read from column 7. The
        // value -1 is never used, because every read of it is guarded by the same null check.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          final IDiagnosticEnableConditionGroup o = dbClassLoadCreateClassDiagnosticEnableConditionGroup(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          
          if (referingIds != null) {
            // Each loaded group is paired with the ID of the object that refers to it.
            referingIds.add(new Pair<Long, IDiagnosticEnableConditionGroup>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }
      
      // Referenced objects are loaded only after the result set has been closed.
      if (recurse) {
        for (IDiagnosticEnableConditionGroup o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    // After an SQL error midway, the set holds only the rows read before it.
    return classes;
  }
    
  /**
   * Loads DiagnosticEnableConditionGroup objects from the given DB using given statement.
   *
   * @internal This function is used for lazy loading. Do not use it otherwise.
   * @param tresosDB A DB to load a DiagnosticEnableConditionGroup objects from
   * @param statement A prepared statement containing a select query
   * @param attributes A sorted set of attributes. It will be used to optimize DB access ( use only attributes of DiagnosticEnableConditionGroup entity)
   * @param recurse If it is true, all related objects from given DB are recursively loaded
   * @return elements that were already loaded from DB in map indexed with shortNames
   * @throws TresosDBException
   */
  public static LinkedHashMap</*@non_null*/String, /*@non_null*/IDiagnosticEnableConditionGroup> dbClassLoadIdentifiableDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, /*@non_null*/PreparedStatement statement, List</*@non_null*/String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticEnableConditionGroup(tresosDB, statement, attributes, recurse, null);
  }

    /**
   * Loads DiagnosticEnableConditionGroup objects from the given DB using given statement.
   *
   * @internal This function is used for lazy loading. Do not use it otherwise.
   * @param tresosDB A DB to load a DiagnosticEnableConditionGroup objects from
   * @param statement A prepared statement containing a select query
   * @param attributes A sorted set of attributes. It will be used to optimize DB access ( use only attributes of DiagnosticEnableConditionGroup entity)
   * @param recurse If it is true, all related objects from given DB are recursively loaded
   * @param referingIds A list to be filled with the IDs of DiagnosticEnableConditionGroup's referring object paired with the loaded DiagnosticEnableConditionGroup
   * @return elements that were already loaded from DB in map indexed with shortNames
   * @throws TresosDBException
   */
  public static LinkedHashMap</*@non_null*/String, /*@non_null*/IDiagnosticEnableConditionGroup> dbClassLoadIdentifiableDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, /*@non_null*/PreparedStatement statement, List</*@non_null*/String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnableConditionGroup>> referingIds) {
    final LinkedHashMap</*@non_null*/String, /*@non_null*/IDiagnosticEnableConditionGroup> classes = new LinkedHashMap<String, IDiagnosticEnableConditionGroup>();
    
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
          final IDiagnosticEnableConditionGroup o = dbClassLoadCreateClassDiagnosticEnableConditionGroup(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // Groups with equal short names overwrite each other, so the map keeps the last row for
          // each name.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticEnableConditionGroup>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }
      
      if (recurse) {
        for (IDiagnosticEnableConditionGroup o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    
    return classes;
  }
  
  /**
   * Creates new instance of DiagnosticEnableConditionGroup from current position of given result set
   * @param tresosDB TresosDB which contains loaded DiagnosticEnableConditionGroup object
   * @param result Result set containing selected row
   * @param attributes Loaded attributes or null
   * @return newly created object
   * @throws TresosDBException
   */
  @SuppressWarnings("unchecked")
  private static IDiagnosticEnableConditionGroup dbClassLoadCreateClassDiagnosticEnableConditionGroup(/*@non_null*/TresosDB tresosDB, /*@non_null*/ResultSet result, List</*@non_null*/String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      final String discriminator = result.getString(2);
      final Class type = tresosDB.getFactory().getClass(discriminator);
      // The table is shared by all diagnostic common elements. Rows whose discriminator maps to no
      // class, or to a class that is not an enable condition group, are skipped and give null.
      if ((type == null) || (!IDiagnosticEnableConditionGroup.class.isAssignableFrom(type))) {
        return null;
      }
      // An object already in the cache is returned as is and the row's values are not applied to
      // it, so each ID keeps one instance.
      IDiagnosticEnableConditionGroup o = (IDiagnosticEnableConditionGroup)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          Constructor c;
          // Without an attributes list, the constructor runs its own single-row query. With one,
          // it reads from the current row of the given result.
          if (attributes == null) {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IDiagnosticEnableConditionGroup)c.newInstance(tresosDB, id);
          } else {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticEnableConditionGroup)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures surface as an unchecked IllegalStateException, not as a queued
          // error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /** {@inheritDoc} */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  /**
   * @internal Load specified attributes from database. 
   * @param result A result set that will be used load attributes. If it or
   * attributes is null, then singleAtribute query will be run.
   * @param attributes Attribute names which has been loaded from DB
   * @return <code>true</code> upon successful load, <code>false</code> otherwise
   */
  public boolean dbLoad(ResultSet result, List</*@non_null*/String> attributes) throws TresosDBException { 
    // Loading needs both an ID and a DB, so it fails on new or deleted objects.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      
      boolean ownQuery = false;
      // If either argument is missing, the method runs its own query for the three attributes and
      // ignores the other argument.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "uuid", "shortName" };
      
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_selectClassSingleAttributes",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for the ID, or no result at all, returns false without an error being queued.
          if (result == null || !result.next()) {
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
        final String discriminator = result.getString(2);
        // The discriminator must equal this exact class's value. A row of any other type is
        // refused with INVALID_TYPE and nothing is set.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } 
      
      try {
        // While this flag is set, dbSave returns at once. This keeps the setters below from
        // writing the row back while it is still being read. The finally block clears it on every
        // path.
        m_dbLoop = true;
        // Columns 1 and 2 of every row are the ID and the discriminator, so attribute columns
        // start at 3 in the order of the attributes list. For example, "uuid" at list index 1 is
        // read from column 4. The list must therefore contain all three names in the same order as
        // the select that produced the row.
        int idx = attributes.indexOf("category") + 3;
        // This tests the column's metadata type, not the value. A column of type NULL marks the
        // attribute invalid rather than setting it.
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
        
        // Only a result set opened here is closed. A caller's set stays open so it can move on to
        // the next row.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes are reset after every successful load.
      m_customAttributes = null;
      
      return true;
    }
  }
  /**
   * Load relationships of DiagnosticEnableConditionGroup 
   *
   * @throws TresosDBException
   */
  public void dbLoadReferenced() throws TresosDBException {
    
    dbLoadARPackage(false);
    dbLoadEnableCondition(false);
    
  }
  /**
   * Save DiagnosticEnableConditionGroup to last set TresosDB
   *
   * @throws TresosDBException
   */
  public void dbSave() throws TresosDBException {
    // A new object has no DB or ID yet, so this overload does nothing. The first save has to go
    // through dbSave(TresosDB).
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    
    dbSave(null, DB_SAVE_BOTH);
  }
  /**
   * Saves DiagnosticEnableConditionGroup to the given DB
   *
   * @param tresosDB A DB to which the object should be saved
   * @throws TresosDBException
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  /**
   * Save DiagnosticEnableConditionGroup and referenced and/or contained objects to given database.
   * 
   * @param tresosDB
   *          is the database for outputting entities
   * @param refs
   *          is a bit-mask which specifies which entities to save
   * @throws TresosDBException
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // An object that already has an ID in one TresosDB cannot be saved into a different one. It
    // must be deleted first, which resets the ID to -1.
    if ((tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs is a bit-mask in which only bits 1 and 2 are read. 1 writes the object's own row, 2
    // writes its relationships, and 3 does both when the object is new. For an already stored
    // object, 1 or 3 update only the row.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // If an explicit DB is given for an object that already has an ID, only refs 2 (relationships
    // only) goes on. For example, dbSave(db) on a stored object returns without writing, while
    // dbSave() passes null and reaches the update branch.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the target DB, so parents have to be saved before their
    // children.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when none is open already; otherwise the
    // caller's transaction is joined. The early returns below skip the commit, so the finally
    // block rolls back a transaction that this method opened itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveEnableCondition(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_insertSingleAttributes");
        
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_insertSingleAttributes",
            accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          
          // The parameter order is discriminator, category, uuid, shortName. It must match the
          // column array given to createInsertRow above, and the update below adds the ID as
          // parameter 5.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new ID is fetched right after the insert, on the same accessor and inside the same
          // transaction. Later statements depend on m_dbId being set.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        
        // The object enters the cache only after it has an ID, because the cache is looked up by
        // ID during loads.
        accessor.getPersistentEntityCache().addEntity(this);
        
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveEnableCondition(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_updateSingleAttributes");
        
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_updateSingleAttributes",
            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          
          updateSingleAttributes.setLong(5, m_dbId);
          
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  /**
   * Removes DiagnosticEnableConditionGroup and all its relationship with CHILD elements
   * 
   * @throws TresosDBException
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    // Relationships are removed before the row, while the object is still persistent. The unset
    // methods only touch the DB when dbIsPersistent() holds, and that stops being true once
    // m_tresosDB is cleared below.
    unsetAllEnableCondition();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_removeSingleAttributes",
          accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting a row that is already gone is not
        // reported.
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
    
    // Leaving the cache and resetting the ID make the object non-persistent. It can then be saved
    // again, to any TresosDB.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  /** {@inheritDoc} */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * @internal internal collection to enable handling of enableCondition relationship of DiagnosticEnableConditionGroup
   */
  private LinkedHashSet<IDiagnosticEnableCondition> m_enableConditions = null;
  
  /**
   * Set enableConditions collection of DiagnosticEnableConditionGroup
   * Removes all current entries, then adds the given ones.
   *
   * @param enableConditions enableConditions collection to set
   */
  protected void setEnableConditions_(Set<IDiagnosticEnableCondition> enableConditions) {
    Set<? extends IDiagnosticEnableCondition> entities = getEnableConditions();
    if (entities != null) {
      for (IDiagnosticEnableCondition entity : new ArrayList<IDiagnosticEnableCondition>(entities)) {
        removeEnableCondition(entity);
      }
    }
    if (enableConditions != null) {
      for (IDiagnosticEnableCondition entity : enableConditions) {
        addEnableCondition(entity);
      }
    }
  }
  
  /**
   * Get enableConditions collection of DiagnosticEnableConditionGroup
   *
   * @return enableConditions collection
   */
  protected LinkedHashSet<DiagnosticEnableCondition> getEnableConditions_() {
    
    // Unlike getEnableConditions, this returns the live set, so changes to it bypass the DB
    // updates made by add and remove.
    dbLoadEnableCondition(false);
    
    checkEnableCondition();
    
    return (LinkedHashSet)m_enableConditions;
  }
  
  /** {@inheritDoc} */
  public void addEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition) throws TresosDBException {
    Assert.assertNotNull("enableCondition", enableCondition);
    
    dbLoadEnableCondition(false);
    
    // Adding a condition that is already in the set does nothing, judged by equals. Removing one
    // that is absent likewise does nothing.
    if (m_enableConditions.contains(enableCondition)) {
      return;
    }
    
    // A condition from another TresosDB is rejected. Either side may still be unsaved.
    checkAddEnableCondition(enableCondition);
    
    m_enableConditions.add(enableCondition);
    
    
    // For a group that is not yet persistent, this writes nothing. The reference lives only in
    // memory until dbSaveEnableCondition stores it.
    dbSetEnableCondition(enableCondition);
  }
  
  private void checkAddEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition) throws TresosDBException {
    if (dbGetTresosDB() != null) {
      if ((enableCondition.dbGetTresosDB() != null) && (dbGetTresosDB() != enableCondition.dbGetTresosDB())) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /** {@inheritDoc} */
  public void removeEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition) throws TresosDBException {
    Assert.assertNotNull("enableCondition", enableCondition);
    
    dbLoadEnableCondition(false);
    
    if (!m_enableConditions.contains(enableCondition)) {
      return;
    }
    
    m_enableConditions.remove(enableCondition);
    
    
    dbUnsetEnableCondition(enableCondition);
  }
  
  /**
   * Remove all enableConditions relationship
   * 
   * @throws TresosDBException
   */
  protected void unsetAllEnableCondition() throws TresosDBException {
    
    // The field is cleared before the DB delete. The next read through dbLoadEnableCondition then
    // starts from an empty set, or reloads it if the relationship is not yet marked loaded.
    Set<? extends IDiagnosticEnableCondition> enableConditions = m_enableConditions;
    m_enableConditions = null;
    dbUnsetEnableCondition(enableConditions);
  }
  
  /** {@inheritDoc} */
  public Set<? extends /*@non_null*/IDiagnosticEnableCondition> getEnableConditions() throws TresosDBException {
    dbLoadEnableCondition(false);
    
    checkEnableCondition();
    
    // Callers get a read-only view that follows later changes to the set.
    return Collections.unmodifiableSet(m_enableConditions);
  }
  
  /**
   * Validate enableCondition
   * 
   * @throws TresosDBException
   */
  private void checkEnableCondition() throws TresosDBException {
    // check that the other side of references to this element exists if the element is persistent
    if (dbIsPersistent()) {
      Set<IDiagnosticEnableCondition> dangling = null;
      // This check runs only for a persistent group. A non-persistent group may hold
      // non-persistent conditions until it is saved.
      for (IDiagnosticEnableCondition enableCondition : ((Set<IDiagnosticEnableCondition>) m_enableConditions)) {
        if (!enableCondition.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IDiagnosticEnableCondition>();
          }
          dangling.add(enableCondition);
        }
      }
      
      if (dangling != null) {
        m_enableConditions.removeAll(dangling);
        // References whose other side is no longer persistent are pruned both in memory and in the
        // link table. This happens whenever the set is read through a getter.
        dbUnsetEnableConditions_Dangling(dangling);
      }
    }
  }
  
  /** {@inheritDoc} */
  public boolean isEnableConditionOptional() {
    
    return false;
  }
  
  /**
   * Refresh enableCondition relationship in DiagnosticEnableConditionGroup
   * 
   * @param enableCondition enableCondition to add into DB
   * @throws TresosDBException
   */
  private void dbSetEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition) throws TresosDBException {
    dbSetEnableCondition(enableCondition, DB_SAVE_BOTH);
  }
  
  /**
   * @internal Collection which contains loaded or saved relationships
   */
  private HashSet /*@non_null*/<IDiagnosticEnableCondition> m_dbIsSetEnableConditions = new HashSet<IDiagnosticEnableCondition>(4);
  
  /**
   * Refresh enableCondition relationship in DiagnosticEnableConditionGroup
   * 
   * @param ref flag of refs
   * @param enableCondition enableCondition to add into DB
   * @throws TresosDBException
   */
  private void dbSetEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition, int ref) throws TresosDBException {
    
    if (dbIsPersistent()) {
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!enableCondition.dbIsPersistent()) {
          // A stored group may only reference a stored condition, so the condition must be saved
          // first.
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEnableConditionGroup", "enableCondition", this.getNearestIdentifiableAsPath(), "IDiagnosticEnableCondition"));
        }
        
        // An insert happens only for pairs not yet recorded as stored. A failed insert is queued
        // and not recorded, so a later save tries again.
        if (!m_dbIsSetEnableConditions.contains(enableCondition)) {
          long otherId = enableCondition.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_dbSetEnableCondition");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_dbSetEnableCondition",
              accessor.createInsertRow("REF2_DiagnosticEnableConditionGroup_enableCondition", null,
              new String[] {
                "ID", "DiagnosticEnableConditionGroup_EnableCondition_ID" }));
              
            }
            
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetEnableConditions.add(enableCondition);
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
   * Remove enableCondition relationship from DiagnosticEnableConditionGroup
   * 
   * @param enableCondition enableCondition to remove from DB
   */
  private void dbUnsetEnableCondition(/*@non_null*/IDiagnosticEnableCondition enableCondition) {
    
    if (dbIsPersistent()) {
      if (enableCondition.dbIsPersistent()) {
        if (m_dbIsSetEnableConditions.contains(enableCondition)) {
          
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetEnableCondition");
            try {
              if (query == null) {
                query = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetEnableCondition", accessor
                .deleteRowById2("REF2_DiagnosticEnableConditionGroup_enableCondition", "ID", "DiagnosticEnableConditionGroup_EnableCondition_ID"));
                
              }
              
              query.setLong(1, m_dbId);
              query.setLong(2, enableCondition.dbGetId());
              
              dbExecuteUpdate(query);
            } catch (SQLException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
          }
        }
      }
    }
    
    // The pair is dropped from the stored-row record even when nothing was deleted. That lets a
    // later add write it again.
    m_dbIsSetEnableConditions.remove(enableCondition);
  }
  
  /**
   * Remove enableCondition relationship from DiagnosticEnableConditionGroup
   * 
   * @param dangling set of dangling relationship to remove from DB
   */
  private void dbUnsetEnableConditions_Dangling(Set<IDiagnosticEnableCondition> dangling) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetEnableConditions_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetEnableConditions_Dangling",
            accessor.deleteRowByExclusionSelect("REF2_DiagnosticEnableConditionGroup_enableCondition", "ID", "DiagnosticEnableConditionGroup_EnableCondition_ID",
            "DIA2_DiagnosticCommonElement", "ID"));
          }
          
          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    m_dbIsSetEnableConditions.removeAll(dangling);
  }
  
  /**
   * Remove all enableCondition relationship down from DiagnosticEnableConditionGroup from DB
   * 
   * @param enableConditions enableConditions collection to remove
   */
  private void dbUnsetEnableCondition(Set<? extends IDiagnosticEnableCondition> enableConditions) {
    
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetAllEnableCondition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_dbUnSetAllEnableCondition",
            accessor.deleteRowById("REF2_DiagnosticEnableConditionGroup_enableCondition", "ID"));
          }
          
          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    if (enableConditions != null) {
      for (IDiagnosticEnableCondition enableCondition : enableConditions) {
        m_dbIsSetEnableConditions.remove(enableCondition);
      }
    }
  }
  
  /**
   * Load collection of enableCondition relationship of DiagnosticEnableConditionGroup
   * @param recurse load also childs recursive
   */
  protected void dbLoadEnableCondition(boolean recurse) {
    if (dbIsPersistent()) {
      
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Once the type is marked loaded, a non-recursive call keeps whatever is in memory. A
        // recursive call drops this group's set and queries again.
        if (cache.isLoaded(dbGetType(), 34)) {
          if (!recurse) {
            if (m_enableConditions == null) {
              m_enableConditions = new LinkedHashSet<IDiagnosticEnableCondition>();
            }
            return;
          }
          m_enableConditions = null;
        }
        // The attribute order here decides the column positions that DiagnosticEnableCondition
        // reads, starting at column 3.
        List<String> dbLoadAttributesEnableCondition = Arrays.asList(new String[] { "initValue", "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnableConditionGroup_dbLoadEnableCondition");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticEnableConditionGroup_dbLoadEnableCondition",
            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticEnableConditionGroup_enableCondition",
            "ID", "DiagnosticEnableConditionGroup_EnableCondition_ID",
            dbLoadAttributesEnableCondition.toArray(new String[dbLoadAttributesEnableCondition.size()])));
          }
          List<Pair<Long, IDiagnosticEnableCondition>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnableCondition>>();
          DiagnosticEnableCondition.dbClassLoadDiagnosticEnableCondition(m_tresosDB, query, dbLoadAttributesEnableCondition, recurse, referencedIds);
          
          boolean isDbClassLoadDiagnosticEnableConditionGroup = false;
          for (Pair<Long, IDiagnosticEnableCondition> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // The join query returns enable conditions for every group of this type, not just this
            // one. Each row's referring ID picks the group in the cache that receives it, so one
            // call fills the relationship for all cached groups.
            IDiagnosticEnableConditionGroup other = (IDiagnosticEnableConditionGroup)cache.getEntity(dbGetType(), id);
            // A referring group that is not yet cached triggers one full load of all groups. The
            // flag keeps that load from running again for each further miss in this loop.
            if (other == null && isDbClassLoadDiagnosticEnableConditionGroup == false) {
              dbClassLoadDiagnosticEnableConditionGroup(m_tresosDB, false);
              isDbClassLoadDiagnosticEnableConditionGroup = true;
              other = (IDiagnosticEnableConditionGroup)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((DiagnosticEnableConditionGroup)other).m_enableConditions == null) {
                ((DiagnosticEnableConditionGroup)other).m_enableConditions = new LinkedHashSet<IDiagnosticEnableCondition>();
              }
              ((DiagnosticEnableConditionGroup)other).m_enableConditions.add(referencedId.getLast());
              ((DiagnosticEnableConditionGroup)other).m_dbIsSetEnableConditions.add(referencedId.getLast());
            }
          }
          // The relationship is marked loaded for the whole type. Later calls with recurse false
          // then skip the query and only make sure the set exists.
          cache.setLoaded(dbGetType(), 34);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // After this call the set is never null, even for a non-persistent group or after a load
    // error.
    if (m_enableConditions == null) {
      m_enableConditions = new LinkedHashSet<IDiagnosticEnableCondition>();
    }
  }
  /**
   * Update database collection of enableCondition relationship of DiagnosticEnableConditionGroup
   *
   * @param ref flag of refs
   */
  protected void dbSaveEnableCondition(int ref) throws TresosDBException {
    
    if (dbIsPersistent()) {
      
      if (m_enableConditions != null) {
        for (IDiagnosticEnableCondition o : m_enableConditions) {
          dbSetEnableCondition(o, ref);
        }
      }
      else {
        // A persistent group with no set gets an empty one, and nothing is written.
        m_enableConditions = new LinkedHashSet<IDiagnosticEnableCondition>();
      }
    }
  }
  
  //
  // Model interface
  //
  
  /* Abstract methods start here. */
  
  /**
   * @internal
   * @return the possible parent types
   */
  public static /*@non_null*/List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /** {@inheritDoc}
   * In other words returns first parent which is IARPackage
   **/
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    // The parent is the ARPackage if one is set; otherwise there is none.
    if ((parent = (IClassEntity)getARPackage()) != null) {
      return parent;
    }
    return null;
  }

  /** {@inheritDoc} **/
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /* Abstract methods end here. */

  /** {@inheritDoc} **/
  public IClassEntity newInstance() {
    return new DiagnosticEnableConditionGroup();
  }
  
  /** {@inheritDoc} **/
  public /*@non_null*/String modelGetName(/*@non_null*/IClassEntity entity) {
    return null;
  }
  
  /** {@inheritDoc} **/
  public boolean modelAcceptsChilds() {
    return false;
  }

  /** {@inheritDoc} **/
  public List</*@non_null*/String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /** {@inheritDoc} **/
  public List</*@non_null*/IClassEntity> modelGetChilds() {
    final List</*@non_null*/IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }
  
  /** {@inheritDoc} **/
  public List</*@non_null*/IClassEntity> modelGetChilds(/*@non_null*/String name) {
    return new LinkedList<IClassEntity>();
  }
  
  /** {@inheritDoc} **/
  public void modelAddChild(/*@non_null*/String name, /*@non_null*/IClassEntity child) {
    // This type has no children, so every child name is rejected.
    switch (name) {
    default:  
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public void modelRemoveChild(/*@non_null*/String name, /*@non_null*/IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsSingleValueChild(/*@non_null*/String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean modelIsChildAtpSplitable(/*@non_null*/String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsChildOrdered(/*@non_null*/String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  private static List</*@non_null*/String> s_modelReferenceNames = null;
  
  /** {@inheritDoc} **/
  public Class<?> modelGetChildType(/*@non_null*/String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /** {@inheritDoc} **/
  public List</*@non_null*/String> modelGetReferenceNames() {
    // The list is built on first call and returned unmodifiable from then on.
    if (s_modelReferenceNames == null) {
      List</*@non_null*/String> modelReferenceNames = Arrays.asList("enableCondition");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /** {@inheritDoc} **/
  public List</*@non_null*/IClassEntity> modelGetReferences() {
    final List</*@non_null*/IClassEntity> results = new LinkedList<IClassEntity>();

    // The double cast bridges the generic types and does not copy or check elements.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getEnableConditions());
    return results;
  }
  
  /** {@inheritDoc} **/
  public List</*@non_null*/IClassEntity> modelGetReferences(/*@non_null*/String name) {
    final List</*@non_null*/IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch (name) {
    case "enableCondition":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getEnableConditions());
      return results;
        
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsReferenceAtpSplitable(/*@non_null*/String name) {
    switch (name) {
    case "enableCondition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsReferenceAutosarOrig(/*@non_null*/String name) {
    switch (name) {
    case "enableCondition":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsReferenceOrdered(/*@non_null*/String name) {
    switch (name) {
    case "enableCondition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public void modelAddReference(/*@non_null*/String name, /*@non_null*/IClassEntity ref) {
    switch (name) {
        
    case "enableCondition":
      // A reference of the wrong type is rejected with TresosDBException and not added.
      if (!(ref instanceof IDiagnosticEnableCondition)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableCondition.class.getSimpleName());
      }
      addEnableCondition((IDiagnosticEnableCondition)ref);
      return;
        
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public void modelRemoveReference(/*@non_null*/String name, /*@non_null*/IClassEntity ref) {
    switch (name) {
        
    case "enableCondition":
      if (!(ref instanceof IDiagnosticEnableCondition)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticEnableCondition.class.getSimpleName());
      }
      removeEnableCondition((IDiagnosticEnableCondition)ref);
      return;
        
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /** {@inheritDoc} **/
  public boolean modelIsSingleValueReference(/*@non_null*/String name) {
    switch (name) {
    case "enableCondition":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List</*@non_null*/String> s_modelAttributeNames = null;

  /** {@inheritDoc} **/
  public Class<?> modelGetReferenceType(/*@non_null*/String name) {
    switch (name) {
    case "enableCondition":
        return IDiagnosticEnableCondition.class;
    default:  
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /** {@inheritDoc} **/
  public List</*@non_null*/String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List</*@non_null*/String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /** {@inheritDoc} **/
  public List</*@non_null*/Object> modelGetAttribute(/*@non_null*/String name) {
    final List</*@non_null*/Object> results = new LinkedList<Object>();
    
    switch (name) {
    case "category":
      // An invalid attribute yields an empty list, and a valid one yields a single element.
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "uuid":
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    default:  
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /** {@inheritDoc} **/
  public List</*@non_null*/Object> modelGetAttributes() {
    final List</*@non_null*/Object> results = new LinkedList<Object>();
    
    // Invalid attributes are left out, so positions are not fixed. For example, with category
    // invalid, element 0 is the UUID.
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
  
  /** {@inheritDoc} **/
  public void modelAddAttribute(/*@non_null*/String name, /*@non_null*/Object value) {
    switch (name) {
    case "category":
      // A value that is not a String fails with ClassCastException.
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
  
  /** {@inheritDoc} **/
  public void modelRemoveAttribute(/*@non_null*/String name, /*@non_null*/Object value) {
    // The value is ignored. Any call marks the attribute invalid.
    switch (name) {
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
  
  /** {@inheritDoc} **/
  public boolean modelIsSingleValueAttribute(/*@non_null*/String name) {
    switch (name) {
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
  
  /** {@inheritDoc} **/
  public Class<?> modelGetAttributeType(/*@non_null*/String name) {
    switch (name) {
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
  
  /** {@inheritDoc} **/
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs checks. A null or foreign verifier only adds a status, and
    // only if a status object was given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier) verifier).verifyDiagnosticEnableConditionGroup(this, status);
      
    } else {
      if (verifier == null) {
        if (status != null) {
          
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup"));
          
        }
      } else {
        // With a verifier of the wrong type, its class name is reported together with this class's
        // name.
        if (status != null) {
          
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup"));
          
        }
      }
    }
  }
  
  /**
   * will be returned all custom attribute definitions of DiagnosticEnableConditionGroup
   * @return map of the custom attribute definitions
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticEnableConditionGroup");
  }

  /**
   * will be returned the custom attribute definition for the given name
   * @return the custom attribute definition for the given attribute name
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticEnableConditionGroup", attributeName);
  }
}
