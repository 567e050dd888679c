package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/******************************************************************************
 * @file                  DiagnosticClearResetEmissionRelatedInfoClass.java
 *
 * @brief                 This file contains class DiagnosticClearResetEmissionRelatedInfoClass,
 *                        which is a sub class of AbstractDiagnosticServiceClass and implements
 *                        the identifiable interface IDiagnosticClearResetEmissionRelatedInfoClass to support the model DiagnosticClearResetEmissionRelatedInfoClass
 *                        This class provide the corresponding methods to manipulate the model data
 */

/**
 * This class is the implementation of the model class DiagnosticClearResetEmissionRelatedInfoClass.
 * 
 * DiagnosticClearResetEmissionRelatedInfoClass is supported by the following interfaces:
 * <ul>
 *   <li>
 *     IDiagnosticClearResetEmissionRelatedInfoClass: This interface allows access to all local elements of the model class.
 *   </li>
 * </ul>
 * 
 * Following parent models contain model class DiagnosticClearResetEmissionRelatedInfoClass:
 * <ul>
 *    <li>ARPackage</li>
 *    <li>AUTOSAR</li>
 * </ul>
 */
public class DiagnosticClearResetEmissionRelatedInfoClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticClearResetEmissionRelatedInfoClass, IConstants, IModelElementNames {

  /**
   * The constructor only set an UUID.
   */
  protected DiagnosticClearResetEmissionRelatedInfoClass() {
    // Used by newInstance. The short name stays unset, unlike the public constructor.
    this.setUuid(UUID.randomUUID().toString());
  }
  
  public DiagnosticClearResetEmissionRelatedInfoClass(String shortName) {
  	// An empty short name is rejected before any field is set.
  	Assert.assertNotEmpty("shortName", shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }  
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticClearResetEmissionRelatedInfoClass.class;
  }
  
  // db specific fields
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticClearResetEmissionRelatedInfoClass.class);

  /**
   * Constructor for db load
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public DiagnosticClearResetEmissionRelatedInfoClass(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    this.dbLoad();
  }
  
  /**
   * Constructor for db load
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public DiagnosticClearResetEmissionRelatedInfoClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    this.dbLoad(result, attributes);
  }
  
  /**
   * Sets the TresosDB only if it differs from the current one.
   * @param tresosDB
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Identity comparison: passing the current TresosDB again skips the superclass call.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
   
  /**
   * Loads all entities of the given TresosDB which are instances of IDiagnosticClearResetEmissionRelatedInfoClass.
   * This the recommended way to load all persistent entities of a certain class since also a cache is used for all entities.
   * @param tresosDB to act on.
   * @param recurse if true all references are also loaded.
   * @return entities which were loaded.
   * @throws TresosDBException
   */
  public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass> dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The statement is created once under this name and reused on later calls.
    PreparedStatement selectIds = tresosDB.getDatabaseAccessor().getPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_selectIds");
    if (selectIds == null) {
      selectIds = tresosDB.getDatabaseAccessor().createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_selectIds",
        tresosDB.getDatabaseAccessor().createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the entity with the given id from the given TresosDB.
   * @param tresosDB to act on.
   * @param id of the entity to load
   * @param recurse if true all references are also loaded.
   * @throw TresosDBException
   * @return the loaded entity or null if none was found.
   */
  public static IDiagnosticClearResetEmissionRelatedInfoClass dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
    final PreparedStatement selectClassById = tresosDB.getDatabaseAccessor().createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_selectClassById",
      tresosDB.getDatabaseAccessor().createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass> loadedClasses = dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, selectClassById, null, recurse);
    // An empty result, including one after a queued SQL error, returns null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all entities via the prepared statement.
   * This the recommended way to load all persistent entities of a certain class since also a cache is used for all entities.
   * @param tresosDB to act on
   * @param statement to use for loading
   * @param attributes for which values should be loaded (only the given), null to load all
   * @param recurse if true all references are also loaded.
   * @return entities which were loaded.
  */
  public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass> dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>>) null);
  }

  /**
   * Loads all entities via the prepared statement.
   * This the recommended way to load all persistent entities of a certain class since also a cache is used for all entities.
   * @param tresosDB to act on
   * @param statement to use for loading
   * @param attributes for which values should be loaded (only the given), null to load all
   * @param recurse if true all references are also loaded
   * @param referingIds Optional, may be null. If not null, the second field of the entry is tried to be loaded via resultSet and index after all other SQL class fields.
   * This list will be filled with Pair items. The left value is the id of referred object, the right side is the instance of the loaded IDiagnosticClearResetEmissionRelatedInfoClass.
   * @return entities which were loaded
   */
  public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass> dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>> referingIds) {
    // Insertion order follows row order. On a query or SQL failure, the rows read so far are
    // returned rather than null.
    final LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass> classes = new LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfoClass>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The result set is read entirely while the accessor is locked, because the accessor's
      // statements are shared by name.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // The referring id is read from the last column of each row. -1 is only a placeholder,
        // because columns is read only when referingIds is non-null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IDiagnosticClearResetEmissionRelatedInfoClass o = dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // load referenced objects outside of the "synchronized" block
      if (recurse) {
        for (final IDiagnosticClearResetEmissionRelatedInfoClass o : classes) {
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
   * Loads all entities via the prepared statement as LinkedHashMap with the short name as key.
   * This the recommended way to load all persistent entities of a certain class since also a cache is used for all entities.
   * @param tresosDB to act on
   * @param statement to use for loading
   * @param attributes for which values should be loaded (only the given), null to load all
   * @param recurse if true all references are also loaded.
   * @return entities which were loaded.
  */
  public static LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfoClass> dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, statement, attributes, recurse, (List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>>) null);
  }

  /**
   * Loads all entities via the prepared statement as LinkedHashMap with the short name as key.
   * This the recommended way to load all persistent entities of a certain class since also a cache is used for all entities.
   * @param tresosDB to act on
   * @param statement to use for loading
   * @param attributes for which values should be loaded (only the given), null to load all
   * @param recurse if true all references are also loaded.
   * @param referingIds Optional, may be null. If not null, the second field of the entry is tried to be loaded via resultSet and index after all other SQL class fields.
   * This list will be filled with Pair items. The left value is the id of referred object, the right side is the instance of the loaded IDiagnosticClearResetEmissionRelatedInfoClass.
   * @return entities which were loaded
   */
  public static LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfoClass> dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>> referingIds) {
    final LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfoClass> classes = new LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfoClass>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IDiagnosticClearResetEmissionRelatedInfoClass o = dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfoClass(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Entries are keyed by short name. A later row with a duplicate short name replaces the
          // earlier value but keeps the first insertion position, while referingIds still receives
          // both.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>(result.getLong(columns), o));
          }
        }
        result.close();
      }
      // load referenced objects outside of the "synchronized" block
      if (recurse) {
        for (final IDiagnosticClearResetEmissionRelatedInfoClass o : classes.values()) {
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
   * Creates the DiagnosticClearResetEmissionRelatedInfoClass instance from the current row of the given result set.
   * @param tresosDB
   * @param result
   * @return newly allocated DiagnosticClearResetEmissionRelatedInfoClass
   */
  private static IDiagnosticClearResetEmissionRelatedInfoClass dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfoClass(final TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1); // id column
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2); // discriminator column
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other types in the shared table return null and are skipped by the caller, so a
      // query over the whole table yields only this interface's entities.
      if (type == null || !IDiagnosticClearResetEmissionRelatedInfoClass.class.isAssignableFrom(type)) {
        return null;
      } else {
        // The cache is keyed by AbstractDiagnosticCommonElement and the row id, because every
        // class stored in DIA2_DiagnosticCommonElement shares one id space. An entity already in
        // the cache is returned as it is: neither the current row nor the attributes list is
        // applied to it.
        IDiagnosticClearResetEmissionRelatedInfoClass o = (IDiagnosticClearResetEmissionRelatedInfoClass)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
        if (o == null) {
          try {
            if (attributes == null) {
              // The concrete type is built by reflection, so every type the factory maps to this
              // interface needs public (TresosDB, long) and (TresosDB, long, ResultSet, List)
              // constructors. Without them this fails with IllegalStateException.
              final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
              o = (IDiagnosticClearResetEmissionRelatedInfoClass)c.newInstance(tresosDB, id);
            } else {
              final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
              o = (IDiagnosticClearResetEmissionRelatedInfoClass)c.newInstance(tresosDB, id, result, attributes); 
            }
            // The entity is cached only after its constructor has run dbLoad. A failure in the
            // constructor leaves nothing in the cache.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
          } catch (Exception e) {
            throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
          }
        }
        return o;
      }
    } catch (SQLException e) {
     tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // without a result set and attributes the row is queried here
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  
    synchronized(accessor) {  
      boolean ownQuery = false;
      // If either result or attributes is null, both are replaced by a query of this entity's own
      // row with the full attribute list.
      if (result == null || attributes == null) {
        ownQuery = true; // we created the query, so we need to close it
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_selectClassSingleAttributes");
        // The order of this array fixes the column positions used by the +3 mapping below. It also
        // has to match the column order of the prepared statement created from it at 359.
        final String[] attrs = new String[] {
              "accessPermissionValidity",
              "category",
              "uuid",
              "shortName"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_selectClassSingleAttributes",
                accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          // Load single fields of element
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without changing any field.
          if (result == null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
       
      // check if row contains the given object
      try {
        final String discriminator = result.getString(2);
        // Only an exact discriminator match is accepted, so a row of a subclass fails here with
        // INVALID_TYPE. The class loaders at 306 accept subtypes through isAssignableFrom instead.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return false;
      }
      
      try {
        // Load single fields of element
        m_dbLoop = true; // suppresses saving while the fields are set
        int idx;
  
        // JDBC columns are 1-based, and columns 1 and 2 are always id and discriminator, so
        // attribute list index n maps to column n + 3. With the list built at 351,
        // "accessPermissionValidity" is column 3, "category" 4, "uuid" 5 and "shortName" 6.
        idx = attributes.indexOf("accessPermissionValidity") + 3; // +3 is important since we always return id and discriminator
        // When the column's reported SQL type is NULL, the attribute is marked invalid rather than
        // set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          // Enum valueOf needs the stored string to equal a constant name exactly. Any other
          // string throws IllegalArgumentException.
          setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
        } else {
          setAccessPermissionValidityInvalid();
        }
        idx = attributes.indexOf("category") + 3; // +3 is important since we always return id and discriminator
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3; // +3 is important since we always return id and discriminator
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3; // +3 is important since we always return id and discriminator
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Close the result set, but only when we executed this query
        if (ownQuery)
          result.close(); 
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // This is reset in finally so that a failed load cannot leave saving disabled.
        m_dbLoop = false;
      }
      // This is reached only after all four fields are set. On any failure above,
      // m_customAttributes keeps its value.
      m_customAttributes = null;
      return true;
    }
  }
 
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
  }
 
  
  @Override
  public void dbSave() throws TresosDBException {
    // A no-argument save of a never-saved entity does nothing. Use dbSave(TresosDB) to insert it
    // first.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    
    dbSave((TresosDB)null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // While dbLoad sets fields (m_dbLoop true), saves triggered by the setters are ignored, so
    // loading never writes back.
    if (m_dbLoop)
      return;
    
    // An entity already persisted in one TresosDB cannot be saved into another. A non-persistent
    // entity instead adopts the given TresosDB at 472.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
      if (m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
        
    // refs is a bit mask. Bit 2 alone saves only references, bit 1 saves the row, and 3 (the
    // default) saves the row and then the references. A value with neither bit set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // If an explicit TresosDB is given and the entity is already persistent, any save other than a
    // reference-only save (refs == DB_SAVE_ASSOCIATIONS) returns without writing. The update branch is therefore
    // reached only through dbSave() or dbSave(null, ...), which fall back to m_tresosDB.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return; // already persistent, only a reference save continues
    
    
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else 
      m_tresosDB = tresosDB;
    
    
    
    IEntity parentEntity = (IEntity) this.modelGetParent();
    
    // A parent, if there is one, must belong to the same TresosDB as the one saved to. An entity
    // with no parent passes.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction is joined and never committed or rolled back here. Only a transaction
    // begun by this call is committed by it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      
      if (!hasTransaction)
        accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // insert the object
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {
                "accessPermissionValidity",
                "category",
                "uuid",
                "shortName"
                }));
          }
          // Parameter 1 is the discriminator and 2 to 5 follow the column array at 501 in order.
          // Changing either one means changing both.
          insertSingleAttributes.setString(1, this.DB_DISCRIMINATOR_VALUE);
          if (this.isAccessPermissionValidityValid()) { 
            insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (this.isCategoryValid()) { 
            insertSingleAttributes.setString(3, getCategory());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (this.isUuidValid()) { 
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (this.isShortNameValid()) { 
            insertSingleAttributes.setString(5, getShortName());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // Exactly one inserted row counts as success. Any other count queues an error and
          // returns before m_dbId is set, so the entity stays non-persistent.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
            
          // update dbId
          m_dbId = accessor.queryId();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        dbSaveCustomAttributes();
        
        // The entity is cached only once it has a valid m_dbId.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // References are saved only after the insert has assigned m_dbId, because a reference save
        // (refs == DB_SAVE_ASSOCIATIONS) requires a persistent entity, as checked at 490.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update the object
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_updateSingleAttributes",
                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {
                "accessPermissionValidity",
                "category",
                "uuid",
                "shortName"
                }));
          }
          updateSingleAttributes.setString(1, this.DB_DISCRIMINATOR_VALUE);
          if (this.isAccessPermissionValidityValid()) { 
            updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (this.isCategoryValid()) { 
            updateSingleAttributes.setString(3, getCategory());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (this.isUuidValid()) { 
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (this.isShortNameValid()) { 
            updateSingleAttributes.setString(5, getShortName());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // Parameter 6 is the WHERE id, after the discriminator and the four attributes.
          updateSingleAttributes.setLong(6, m_dbId); // update row with current dbId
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
    } finally {
      // This rolls back a transaction begun here that was not committed. That covers the early
      // returns at 531, 539 and 587 and any thrown exception.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
 
  
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a non-persistent entity does nothing.
    if (!dbIsPersistent())
      return;
    
    // References and custom attributes are removed before the row and outside the transaction
    // begun below, so a rollback there does not restore them.
    this.unsetAllAccessPermission();
    this.unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticClearResetEmissionRelatedInfoClass_removeSingleAttributes",
              accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction)
        accessor.commitTransaction();
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    // The entity is uncached and marked non-persistent (id -1, no TresosDB) even if the delete
    // queued an error. A later dbSave() then returns without writing.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1l;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // Only the ARPackage is consulted as parent; without one this returns null.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null)
      return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    return new DiagnosticClearResetEmissionRelatedInfoClass();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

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
    // This class has no children, so every name throws.
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @Override
  public List<String> modelGetReferenceNames() {
    // Built on first call. Concurrent first calls may each build an equal list, and either one is
    // kept.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("accessPermission");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (this.getAccessPermission() != null) {
      results.add((IClassEntity) getAccessPermission());
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "accessPermission":
      if (this.getAccessPermission() != null) {
        results.add((IClassEntity) getAccessPermission());
      }
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }


  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "accessPermission":
      
      
      return false;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "accessPermission":
      
      return true;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "accessPermission":
      
      return false;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }  
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      
      // A ref of the wrong type throws before the current reference is touched.
      if (!(ref instanceof IDiagnosticAccessPermission))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      
      this.setAccessPermission((IDiagnosticAccessPermission)ref);
      
      break;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "accessPermission":
      
      if (!(ref instanceof IDiagnosticAccessPermission))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      
      // The single reference is cleared whatever ref is, provided ref has the right type.
      this.setAccessPermission(null);
      
      break;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "accessPermission":
      return true;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "accessPermission":
      
      return IDiagnosticAccessPermission.class;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
    
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
    
  @Override
  public List<Object> modelGetAttribute(String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "accessPermissionValidity":
      
      // An invalid attribute gives an empty list rather than a null element.
      if (isAccessPermissionValidityValid()) {
        results.add(this.getAccessPermissionValidity());
      }
      
      
      break;
    case "category":
      
      if (isCategoryValid()) {
        results.add(this.getCategory());
      }
      
      
      break;
    case "uuid":
      
      if (isUuidValid()) {
        results.add(this.getUuid());
      }
      
      
      break;
    case "shortName":
      
      if (isShortNameValid()) {
        results.add(this.getShortName());
      }
      
      
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    
    // Only valid attributes are added, so positions in the result are not fixed per attribute.
    if (isAccessPermissionValidityValid()) {
      results.add(this.getAccessPermissionValidity());
    }
      
    if (isCategoryValid()) {
      results.add(this.getCategory());
    }
      
    if (isUuidValid()) {
      results.add(this.getUuid());
    }
      
    if (isShortNameValid()) {
      results.add(this.getShortName());
    }
      
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "accessPermissionValidity":
      
      // A value of the wrong type throws ClassCastException from the cast.
      this.setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum)value);
      
      break;
    case "category":
      
      this.setCategory((String)value);
      
      break;
    case "uuid":
      
      this.setUuid((String)value);
      
      break;
    case "shortName":
      
      this.setShortName((String)value);
      
      break;

    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
    
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "accessPermissionValidity":
      
      // The value is not consulted; the attribute is simply marked invalid.
      this.setAccessPermissionValidityInvalid();
      
      break;
    case "category":
      
      this.setCategoryInvalid();
      
      break;
    case "uuid":
      
      this.setUuidInvalid();
      
      break;
    case "shortName":
      
      this.setShortNameInvalid();
      
      break;
    
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "accessPermissionValidity":
      return true;
      
    case "category":
      return true;
      
    case "uuid":
      return true;
      
    case "shortName":
      return true;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "accessPermissionValidity":
      
      return DiagnosticAccessPermissionValidityEnum.class;
      
    case "category":
      
      return String.class;
      
    case "uuid":
      
      return String.class;
      
    case "shortName":
      
      return String.class;
      
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
      
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier runs checks: first the superclass checks, then this class's. A null
    // or foreign verifier only adds a status, and only when status is non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticClearResetEmissionRelatedInfoClass(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass"));
    } else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass"));
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by model type and this exact class name string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticClearResetEmissionRelatedInfoClass");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticClearResetEmissionRelatedInfoClass", attributeName);
  }
  
}
