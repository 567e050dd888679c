/*
 * Maps a composition software component type onto rows of the SWC_ComponentType table and keeps
 * two named child collections, component prototypes and connector prototypes, in step with foreign
 * key columns on their own tables. Static dbClassLoad methods turn query rows into instances
 * through the shared persistent entity cache, and dbLoad fills the three string attributes of one
 * instance from a row. dbSave writes the own row first, then the child links in a separate
 * associations pass. The add and remove methods keep the in-memory maps and those foreign keys
 * aligned. The model methods expose children and attributes by role name for generic traversal,
 * and verify dispatches to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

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
import java.util.UUID;

/**
 * Composition types share the SWC_ComponentType table with other component types; rows are told
 * apart by the ComponentType_Type discriminator column, which holds DB_DISCRIMINATOR_VALUE for
 * this class.
 */
public class CompositionType extends AbstractComponentType implements IPersistentEntity, IIdentifiableClassEntity, ICompositionType, IConstants, IModelElementNames {


  // no public constructor
  protected CompositionType() {
    // Used by newInstance; a fresh random UUID is assigned, so the uuid attribute is set from the
    // start.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Null or empty short names are rejected up front by Assert; the UUID is random, so two
   * instances built with the same name still differ in uuid.
   */
  public CompositionType(String shortName) {
    Assert.assertNotEmpty("shortName",shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class, so callers comparing
    // types see ICompositionType.
    return ICompositionType.class;
  }


  /**
   * Resolved from the factory when the class loads; dbLoad compares the discriminator column of a
   * row against it, and dbSave writes it as the first insert and update parameter.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CompositionType.class);

  @Deprecated
  public CompositionType(TresosDB tresosDB, long id) {
    // Reflective entry point used when no attribute list is given: ID and database are set, then
    // dbLoad runs its own single-row query. A missing row makes dbLoad return false without
    // throwing, and the attributes stay unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public CompositionType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Used when the caller already holds a positioned ResultSet: the attributes come from its
    // current row, and their columns are found from the attributes list, so no second query runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged stops the walk from repeating over a subtree that
    // already points at tresosDB.
    if (m_tresosDB==tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);

    // Only children already loaded into the maps are rebound; a null map means nothing was loaded,
    // so there is nothing to rebind.
    if (m_components != null) {
      for (IComponentPrototype child : m_components.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    
    if (m_connectors != null) {
      for (IConnectorPrototype child : m_connectors.values()) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    

  }

  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Loads every composition type. The select-IDs statement over SWC_ComponentType is built once,
    // kept in the accessor under its name and reused; rows of other component types are dropped in
    // dbClassLoadCreateClassCompositionType.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CompositionType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CompositionType_selectIds", 
        accessor.createSelectIds("SWC_ComponentType","ID","ComponentType_Type",null));
    }
    return dbClassLoadCompositionType(tresosDB, selectIds, null, recurse);
  }

  public static ICompositionType dbClassLoadCompositionType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A select for one row by ID is built on each call; a binding failure is queued as
    // FAILED_SELECT and gives null instead of an exception.
    PreparedStatement selectClassById = accessor.createPreparedStatement("CompositionType_selectClassById", 
      accessor.createSelectRowById("SWC_ComponentType","ID","ComponentType_Type",null));
    try {
      selectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICompositionType> loadedClasses = dbClassLoadCompositionType(tresosDB, selectClassById, null, recurse);
    // An ID matches at most one row, so the set has zero or one entry; no row, or a row of another
    // component type, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  
  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadCompositionType(tresosDB, statement, attributes, recurse, null);
  }

  
  /**
   * Core loader: runs the statement under the accessor lock, turns each row into a cached or new
   * instance, and, when referingIds is given, records for each one the value of the row's last
   * column. Errors are queued on tresosDB, so callers get a possibly partial set instead of an
   * exception.
   */
  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICompositionType>> referingIds) {
    LinkedHashSet<ICompositionType> classes = new LinkedHashSet<ICompositionType>();
    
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
        if (result == null) 
          return classes;
        // The column count is needed only when referingIds is given; the last column is then read
        // as the referring ID, e.g. with 6 columns getLong(6) is used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ICompositionType o = dbClassLoadCreateClassCompositionType(tresosDB, result, attributes);
          // Null means the row's class is not a composition type or a SQL error was queued; such
          // rows are skipped.
          if (o == null) continue;
          // The LinkedHashSet keeps query order and holds a cached instance only once even if two
          // rows resolve to it.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositionType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
  
      // Referenced data is loaded outside the synchronized block and after the cursor is closed,
      // so the nested queries of dbLoadReferenced do not run while this result set is open.
      if (recurse) {
        for (ICompositionType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
        
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }


  public static LinkedHashMap<String, ICompositionType> dbClassLoadIdentifiableCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableCompositionType(tresosDB, statement, attributes, recurse, null);
  }

  
  /**
   * Same flow as the set variant but keyed by short name; a later row with an equal short name
   * replaces the earlier map entry, yet both are still appended to referingIds.
   */
  public static LinkedHashMap<String, ICompositionType> dbClassLoadIdentifiableCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICompositionType>> referingIds) {
    LinkedHashMap<String, ICompositionType> classes = new LinkedHashMap<String, ICompositionType>();
    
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
        if (result == null) 
          return classes;
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ICompositionType o = dbClassLoadCreateClassCompositionType(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositionType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
  
      if (recurse) {
        for (ICompositionType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
        
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }


  
  /**
   * Resolves one row to an instance: column 1 is the ID and column 2 the discriminator, which the
   * factory maps to a class.
   */
  private static ICompositionType dbClassLoadCreateClassCompositionType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A class that is unknown or not a composition type gives null, which callers skip.
      if (type == null || !ICompositionType.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractComponentType, so a component type row with this ID loaded
      // earlier returns that same instance instead of a duplicate.
      ICompositionType o = (ICompositionType) accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor reloads the row itself; with
          // one, the four-argument constructor reads the current row of result.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ICompositionType) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ICompositionType) c.newInstance(tresosDB, id, result, attributes);
          }
          // A new instance is registered at once, so later rows or nested loads for the same ID
          // reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures, such as a class without the expected constructor, surface as
          // IllegalStateException and are not queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Precondition: a row ID and a database must be set, else TresosDBException. When result or
   * attributes is null, the method runs its own query for the three attributes and owns that
   * cursor; otherwise it reads the caller's current row and leaves it open.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        // The statement is kept in the accessor by name, so the select is built only on the first
        // call per accessor.
        PreparedStatement stmnt = accessor.getPreparedStatement("CompositionType_selectClassSingleAttributes");
        String[] attrs = {"category","shortName","uuid"};
        try {
          if (stmnt == null) {
            stmnt=accessor.createPreparedStatement("CompositionType_selectClassSingleAttributes",
                                                   accessor.createSelectRowById("SWC_ComponentType","ID","ComponentType_Type",attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1,m_dbId);
          result=accessor.executeQuery(stmnt);
          // A missing row for m_dbId returns false without queueing an error.
          if (result==null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        
      }
      try {
        String discriminator = result.getString(2);
        // A row of a different component type in the same table queues INVALID_TYPE and returns
        // false, so no attributes are taken from it.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is true, dbSave(TresosDB,int) returns at once, so any save reached from
        // the setters below does not write back the values being loaded.
        m_dbLoop = true;
        // Columns 1 and 2 hold ID and discriminator, so the attribute at list index i sits in
        // column i+3; with the own list, category is column 3, shortName 4 and uuid 5.
        int idx = attributes.indexOf("category") + 3;
        // When the column's reported type is Types.NULL the attribute is marked invalid; otherwise
        // its string value is set.
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          this.setCategory(result.getString(idx));
        } else {
          this.setCategoryInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          this.setShortName(result.getString(idx));
        } else {
          this.setShortNameInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          this.setUuid(result.getString(idx));
        } else {
          this.setUuidInvalid();
        }
        // Only a cursor opened here is closed; a caller's cursor stays open for its further rows.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally, so a failed read does not leave saves disabled.
        m_dbLoop = false;    
      }
      // Custom attribute values held in the inherited field are dropped once the row has been
      // read.
      m_customAttributes = null;
    }
    return true;
  
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads each related part without recursion: ports, the owning package, then component and
    // connector children.
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadComponent(false);
    dbLoadConnector(false);
  }
  
  
  ////
  // SAVE TO DATABASE
  ////

  
  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity that is attached and already has a row is saved again; passing null makes the
    // three-argument save use the stored database.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Requests both passes; for an entity that is already persistent this returns without writing,
    // because of the check for an explicit database in dbSave(TresosDB,int).
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set during dbLoad, so saves triggered while loading do nothing.
    if (m_dbLoop)
      return;
    // A row in one database cannot be moved or copied into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // no copy of object
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
    if ((refs&DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity that is already persistent and is saved again with an explicit database does
    // nothing, unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // has been saved already
      return;
    }
    // A null argument means the stored database is used; a non-null one becomes the stored
    // database before anything is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already live in the same database, so parents are saved before children; an
    // entity without a parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB()!=tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only when none is open, so nested saves of children join the caller's
    // transaction and only the outermost call commits.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS is the second pass. It needs an existing row ID because the reference writes use
      // m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // children and properties have already been written and instance is persistent, save references only
        if (m_dbId<0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        // The package link is written only in association passes; the entity pass below never
        // calls dbSaveARPackage.
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
      
        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
      
      } else {
        // No row yet: insert one, take its generated ID, then save the children.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompositionType_insertSingleAttributes");
          try {
            if (insertSingleAttributes==null) {
              insertSingleAttributes = accessor.createPreparedStatement("CompositionType_insertSingleAttributes", accessor.createInsertRow("SWC_ComponentType","ComponentType_Type",new String[] {"category","shortName","uuid"}));
            }
            // Parameter order follows the column list: 1 discriminator, 2 category, 3 shortName, 4
            // uuid; an invalid attribute is written as SQL NULL.
            insertSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2,getCategory());
            } else {
              insertSingleAttributes.setNull(2,Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3,getShortName());
            } else {
              insertSingleAttributes.setNull(3,Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(4,getUuid());
            } else {
              insertSingleAttributes.setNull(4,Types.VARCHAR);
            }
            // Any count but exactly one inserted row queues FAILED_UPDATE and returns; the finally
            // block then rolls back a transaction this call began.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // m_dbId must be set before cache registration and child saves, since the link updates
            // bind it as the owner ID.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // The entity pass gives every child a row first; the associations pass follows only when
          // refs asks for it, so references written there can point at rows created just before.
          dbSavePort(DB_SAVE_ENTITY);
          dbSaveComponent(DB_SAVE_ENTITY);
          dbSaveConnector(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveComponent(DB_SAVE_ASSOCIATIONS);
            dbSaveConnector(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Existing row: discriminator and all three attributes are rewritten in place; children
          // are not saved in this branch.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompositionType_updateSingleAttributes");
          try {
            if (updateSingleAttributes==null) {
              updateSingleAttributes = accessor.createPreparedStatement("CompositionType_updateSingleAttributes", accessor.createUpdateRow("SWC_ComponentType","ID","ComponentType_Type",new String[] {"category","shortName","uuid"}));
            }
            updateSingleAttributes.setString(1,DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2,getCategory());
            } else {
              updateSingleAttributes.setNull(2,Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3,getShortName());
            } else {
              updateSingleAttributes.setNull(3,Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(4,getUuid());
            } else {
              updateSingleAttributes.setNull(4,Types.VARCHAR);
            }
            // Parameter 5 binds the row ID for the update's row selection.
            updateSingleAttributes.setLong(5,m_dbId);
            // A count other than one, such as zero when the row no longer exists, queues
            // FAILED_UPDATE and returns.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commits only a transaction begun here.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // Any path that returns or throws before the commit leaves the transaction open; this rolls
      // it back, but only when this call began it.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  
  
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has nothing to delete.
    if (!dbIsPersistent())
      return;
    
    // Children are detached before the own row is removed, so their foreign keys are cleared while
    // this row still exists.
    unsetAllPort();
    unsetAllComponent();
    unsetAllConnector();
    
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row that owns them.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompositionType_removeSingleAttributes");
        if (removeSingleAttributes==null) {
          removeSingleAttributes = accessor.createPreparedStatement("CompositionType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        // The update count is not checked; the removal continues even if no row matched.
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
    // With the row gone, the entity leaves the cache and turns transient again with ID -1, so a
    // later dbSave with a database inserts it anew.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the singleton factory, whatever database the entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  
  ////
  // COMPONENT
  ////
  
  private LinkedHashMap<String,IComponentPrototype> m_components = null;
  
  /**
   * Replaces the whole child set: each current child is removed through removeComponent, over a
   * copy since removal edits the map, then each new one goes through addComponent, so duplicate
   * and database checks apply per child. A null argument just clears.
   */
  protected void setComponents_(Map<String, IComponentPrototype> components) {
    Map<String,?extends IComponentPrototype> entities = this.getComponents();
    if (entities != null) {
      for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities.values())) {
        this.removeComponent(entity);
      }
    }
    if (components != null) {
      for (IComponentPrototype entity : components.values()) {
        this.addComponent(entity);
      }
    }
  }
  
  /**
   * Raw cast to the implementation type for internal callers; the live field is returned, not a
   * copy.
   */
  protected LinkedHashMap<String,ComponentPrototype> getComponents_() {
    dbLoadComponent(false);
    return ((LinkedHashMap)m_components);
  }
  
  @Override
  public void addComponent(IComponentPrototype component) throws TresosDBException {
    Assert.assertNotNull("component", component);
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());
    dbLoadComponent(false);
    // The same instance under its name is a no-op; a different instance with that short name is a
    // duplicate.
    if (m_components.containsKey(component.getShortName())) {
      if (m_components.get(component.getShortName())==component)
        return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Validation runs before any state change, so a rejected child leaves the map and the database
    // untouched.
    checkAddComponent(component);
    // redirect to the child and let it add itself to its parent
    ((ComponentPrototype)component).nonRecursiveSetCompositionType(this);
  }
  
  /**
   * Inserts without duplicate checks, replacing any entry with the same short name, and writes the
   * foreign key when this entity is persistent.
   */
  public void nonRecursiveAddComponent(IComponentPrototype component) throws TresosDBException {
    dbLoadComponent(false);
    m_components.put(component.getShortName(), component);
    dbSetComponent(component);
    clearShortNameCache();
  }
  
  /**
   * Rules for adding: a child already in a database but without a parent is a root and cannot be
   * nested; a child from another database is refused; short-name clashes are checked by the
   * inherited checkAddNewShortNameChild.
   */
  private void checkAddComponent(IComponentPrototype component) throws TresosDBException {
    if (component == null)
      return;
    // check that this is not a root element
    IClassEntity parent = ((IClassEntity)component).modelGetParent();
    if (component.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB() != component.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (component instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)component);
    }
    
  }

  @Override
  public void removeComponent(IComponentPrototype component) throws TresosDBException {
    Assert.assertNotNull("component", component);
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());
    dbLoadComponent(false);
    // An unknown child is ignored. The entry is removed before the child is told, so if the child
    // calls back into nonRecursiveRemoveComponent it finds no key and does nothing.
    if (m_components.containsKey(component.getShortName())) {
      // remove reference from association
      m_components.remove(component.getShortName());
      // redirect to the child and let it remove itself from its parent
      component.setCompositionType(null);
      // Clears the owner column of the child's row, but only if this entity wrote it.
      dbUnsetComponent(component);
      clearShortNameCache();
    }
  }
  
  /**
   * Removes the map entry and the database link without notifying the child again.
   */
  public void nonRecursiveRemoveComponent(IComponentPrototype component) throws TresosDBException {
    Assert.assertNotNull("component", component);
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());
    dbLoadComponent(false);
    if (m_components.containsKey(component.getShortName())) {
      // remove reference from association
      m_components.remove(component.getShortName());
      // update database
      dbUnsetComponent(component);
      clearShortNameCache();
    }
  }
  
  @Deprecated
  @Internal
  public void renameComponent(IComponentPrototype component, String newShortName) throws TresosDBException {
    // Re-keys a child under a new short name while keeping insertion order: children A, B, C with
    // B renamed to D give A, D, C. Only the in-memory key changes; nothing is written to the
    // database here.
    Assert.assertNotNull("component", component);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadComponent(false);
    
    // The child must be stored under its current short name as this very instance, else it is an
    // unknown child.
    if (m_components.get(component.getShortName())!=component) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_components.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String,IComponentPrototype> newComponents = new LinkedHashMap<String,IComponentPrototype>(m_components.size());
    for (IComponentPrototype child : m_components.values()) {
      String shortname = (child == component) ? newShortName : child.getShortName();
      newComponents.put(shortname,child);
    }
    m_components = newComponents;
    clearShortNameCache();
  }
  
  /**
   * Detaches all children for dbDelete: each child is told first, its foreign key is cleared, and
   * the map is emptied at the end.
   */
  protected void unsetAllComponent() throws TresosDBException {
    dbLoadComponent(false);
    if (m_components == null)
      return;
    // Iterates a copy because setCompositionType(null) may call back and remove entries from
    // m_components.
    for (IComponentPrototype component : new ArrayList<IComponentPrototype>(m_components.values())) {
      component.setCompositionType(null);
      dbUnsetComponent(component);
    }
    m_components.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String,?extends IComponentPrototype> getComponents() throws TresosDBException {
    dbLoadComponent(false);
    // Read-only view over the live map, so later adds and removes show through it.
    return Collections.unmodifiableMap(m_components);
  }
  
  @Override
  public boolean isComponentOptional() {
    // Zero children are allowed.
    return true;
  }
  
  private void dbSetComponent(IComponentPrototype component) throws TresosDBException {
    dbSetComponent(component, DB_SAVE_BOTH);
  }
  
  /**
   * Children whose owner column already holds this entity's ID; dbSetComponent writes only for
   * children not in it, and dbUnsetComponent clears only children in it.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponents = new HashSet<IComponentPrototype>(4);

  private void dbSetComponent(IComponentPrototype component, int ref) throws TresosDBException {
    // Nothing is written while this entity is transient; dbSaveComponent writes the links once it
    // has a row.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        // A transient child is saved first so it has an ID to link; a persistent one is saved
        // again only in the associations pass, so its own references get written.
        if (!component.dbIsPersistent()) {
          ((IPersistentEntity)component).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)component).dbSave(m_tresosDB, ref);
        }
  
        // A written link is not written again; calling this twice for one child issues one update.
        if (!m_dbIsSetComponents.contains(component)) {
          long otherId = component.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetComponent");
          try {
            if (query == null) {
              // The update targets the child's row: parameter 1 is the new
              // CompositionType_Component_ID, parameter 2 the child ID.
              query = accessor.createPreparedStatement("CompositionType_dbSetComponent", accessor.createUpdateRow("SWC_ComponentPrototype","ID",null,new String[] {"CompositionType_Component_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after the update succeeds, so a failed write is tried again on the next
            // call.
            m_dbIsSetComponents.add(component);
          } catch (SQLException e) {
            // Errors are queued, not thrown, so a save goes on with the next child.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetComponent(IComponentPrototype component) {
    // The link is cleared only if it was written; the tracking entry is dropped in every case, so
    // a later add writes it anew.
    if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        long otherId = component.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbSetComponent", accessor.createUpdateRow("SWC_ComponentPrototype","ID",null,new String[] {"CompositionType_Component_ID"}));
          }
          // Same statement as in dbSetComponent, with the owner column bound to SQL NULL.
          query.setNull(1,Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetComponents.remove(component);
  }

  /**
   * Fills m_components once per type in the cache, not per instance: the select binds no owner ID,
   * so it returns component prototype rows of any owner and the loop hands each to its own
   * composition. recurse forces a reload and is passed to the child loader.
   */
  protected void dbLoadComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Already loaded for this type: a non-recursive call only makes sure a map exists; a
        // recursive call drops the map and reloads.
        if (cache.isLoaded(this.dbGetType(),3)) {
          if (!recurse) {
            // make sure it has not been unloaded by another thread
            if (m_components == null) {
              m_components = new LinkedHashMap<String,IComponentPrototype>();
            }
            return;
          }
          m_components = null;
        }
        List<String> dbLoadAttributesComponent = Arrays.asList( new String[] {"category","shortName","uuid"} );
        
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbLoadComponent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbLoadComponent", accessor.createSelectRow("SWC_ComponentPrototype","ID",null,"CompositionType_Component_ID",dbLoadAttributesComponent.toArray( new String[dbLoadAttributesComponent.size()] )));
          }
          List<Pair<Long,IComponentPrototype>> referencedIds = new ArrayList<Pair<Long,IComponentPrototype>>();
          // referencedIds receives, for each loaded child, the value of its row's last column,
          // which the loop reads as the owning composition ID.
          ComponentPrototype.dbClassLoadIdentifiableComponentPrototype(m_tresosDB,query,dbLoadAttributesComponent,recurse, referencedIds );
          boolean isDbClassLoadCompositionType = false;
          for (Pair<Long,IComponentPrototype> entry : referencedIds ) {
            long id = entry.getFirst();
            // Rows owned by this entity go into its own map and count as linked in
            // m_dbIsSetComponents.
            if (id == m_dbId) {
              if (m_components == null) {
                m_components = new LinkedHashMap<String,IComponentPrototype>();
              }
              m_components.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetComponents.add(entry.getLast());
            } else {
              // child belongs to another composition: hand it over to that instance
              ICompositionType other = (ICompositionType)cache.getEntity(this.dbGetType(),id);
              // An owner not yet cached triggers at most one load of all composition types per
              // call, then the cache is asked again; owners still missing are skipped.
              if (other == null && !isDbClassLoadCompositionType) {
                dbClassLoadCompositionType(m_tresosDB,false);
                isDbClassLoadCompositionType = true;
                other = (ICompositionType)cache.getEntity(this.dbGetType(),id);
              }
              // The other instance's fields are filled directly, so it has its children once the
              // loaded flag is set.
              if (other instanceof CompositionType) {
                if (((CompositionType)other).m_components == null) {
                  ((CompositionType)other).m_components = new LinkedHashMap<String,IComponentPrototype>();
                }
                ((CompositionType)other).m_components.put(entry.getLast().getShortName(),entry.getLast());
                ((CompositionType)other).m_dbIsSetComponents.add(entry.getLast());
              }
            }
          }
          // Marked loaded only after all rows are handed out; on a queued error the flag stays
          // unset, so a later call tries again.
          cache.setLoaded(this.dbGetType(),3);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // A transient entity, or one whose load found no own children, still ends with an empty map,
    // so callers use m_components without null checks; the lock on this keeps two threads from
    // each creating one.
    if (m_components == null) {
      synchronized (this) {
        // make sure it has not been initialized by another thread
        if (m_components == null) {
          m_components = new LinkedHashMap<String,IComponentPrototype>();
        }
      }
    }
  }
  
  
  /**
   * Runs dbSetComponent with the given pass for each loaded child; an unloaded map is replaced by
   * an empty one instead of being read from the database.
   */
  protected void dbSaveComponent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_components != null) {
        for (IComponentPrototype o : m_components.values()) {
          dbSetComponent(o, ref);
        }
      } else {
        m_components = new LinkedHashMap<String,IComponentPrototype>();
      }
    }
  }


  ////
  // CONNECTOR
  ////
  
  private LinkedHashMap<String,IConnectorPrototype> m_connectors = null;
  
  /**
   * Same replace-all pattern as for components: each current connector is removed over a copy,
   * then each new one is added through addConnector so every check applies.
   */
  protected void setConnectors_(Map<String, IConnectorPrototype> connectors) {
    Map<String,?extends IConnectorPrototype> entities = this.getConnectors();
    if (entities != null) {
      for (IConnectorPrototype entity : new ArrayList<IConnectorPrototype>(entities.values())) {
        this.removeConnector(entity);
      }
    }
    if (connectors != null) {
      for (IConnectorPrototype entity : connectors.values()) {
        this.addConnector(entity);
      }
    }
  }
  
  /**
   * Internal raw view typed to AbstractConnectorPrototype; the live field is returned.
   */
  protected LinkedHashMap<String,AbstractConnectorPrototype> getConnectors_() {
    dbLoadConnector(false);
    return ((LinkedHashMap)m_connectors);
  }
  
  @Override
  public void addConnector(IConnectorPrototype connector) throws TresosDBException {
    Assert.assertNotNull("connector", connector);
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
    dbLoadConnector(false);
    // Re-adding the same connector instance is a no-op; another instance with that short name is
    // refused.
    if (m_connectors.containsKey(connector.getShortName())) {
      if (m_connectors.get(connector.getShortName())==connector)
        return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // All checks run before the connector is asked to attach itself.
    checkAddConnector(connector);
    // redirect to the child and let it add itself to its parent
    ((AbstractConnectorPrototype)connector).nonRecursiveSetCompositionType(this);
  }
  
  /**
   * Puts the entry, possibly replacing one with the same short name, and writes the link when this
   * entity is persistent.
   */
  public void nonRecursiveAddConnector(IConnectorPrototype connector) throws TresosDBException {
    dbLoadConnector(false);
    m_connectors.put(connector.getShortName(), connector);
    dbSetConnector(connector);
    clearShortNameCache();
  }
  
  /**
   * Same three rules as for components: no database root as child, no child from another database,
   * no short-name clash.
   */
  private void checkAddConnector(IConnectorPrototype connector) throws TresosDBException {
    if (connector == null)
      return;
    // check that this is not a root element
    IClassEntity parent = ((IClassEntity)connector).modelGetParent();
    if (connector.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB() != connector.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
    if (connector instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)connector);
    }
    
  }

  @Override
  public void removeConnector(IConnectorPrototype connector) throws TresosDBException {
    Assert.assertNotNull("connector", connector);
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
    dbLoadConnector(false);
    // The entry is removed before the connector is notified, so a callback into
    // nonRecursiveRemoveConnector finds nothing to do.
    if (m_connectors.containsKey(connector.getShortName())) {
      // remove reference from association
      m_connectors.remove(connector.getShortName());
      // redirect to the child and let it remove itself from its parent
      connector.setCompositionType(null);
      dbUnsetConnector(connector);
      clearShortNameCache();
    }
  }
  
  /**
   * Removes the entry and the link without calling back into the connector.
   */
  public void nonRecursiveRemoveConnector(IConnectorPrototype connector) throws TresosDBException {
    Assert.assertNotNull("connector", connector);
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());
    dbLoadConnector(false);
    if (m_connectors.containsKey(connector.getShortName())) {
      // remove reference from association
      m_connectors.remove(connector.getShortName());
      // update database
      dbUnsetConnector(connector);
      clearShortNameCache();
    }
  }
  
  @Deprecated
  @Internal
  public void renameConnector(IConnectorPrototype connector, String newShortName) throws TresosDBException {
    // Rebuilds the map in order with only the renamed key changed: connectors X, Y with Y renamed
    // to Z give X, Z. Nothing is written to the database.
    Assert.assertNotNull("connector", connector);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadConnector(false);
    
    if (m_connectors.get(connector.getShortName())!=connector) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    // A name already in use fails with CODE_DUPLICATE_ENTRY, which includes renaming a connector
    // to its current name.
    if (m_connectors.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String,IConnectorPrototype> newConnectors = new LinkedHashMap<String,IConnectorPrototype>(m_connectors.size());
    for (IConnectorPrototype child : m_connectors.values()) {
      String shortname = (child == connector) ? newShortName : child.getShortName();
      newConnectors.put(shortname,child);
    }
    m_connectors = newConnectors;
    clearShortNameCache();
  }
  
  /**
   * Detaches every connector for dbDelete, over a copy of the values since each
   * setCompositionType(null) may edit the map.
   */
  protected void unsetAllConnector() throws TresosDBException {
    dbLoadConnector(false);
    if (m_connectors == null)
      return;
    for (IConnectorPrototype connector : new ArrayList<IConnectorPrototype>(m_connectors.values())) {
      connector.setCompositionType(null);
      dbUnsetConnector(connector);
    }
    m_connectors.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String,?extends IConnectorPrototype> getConnectors() throws TresosDBException {
    dbLoadConnector(false);
    // Unmodifiable view over the live map.
    return Collections.unmodifiableMap(m_connectors);
  }
  
  @Override
  public boolean isConnectorOptional() {
    return true;
  }
  
  private void dbSetConnector(IConnectorPrototype connector) throws TresosDBException {
    dbSetConnector(connector, DB_SAVE_BOTH);
  }
  
  /**
   * Connectors whose CompositionType_Connector_ID already carries this entity's ID.
   */
  private HashSet<IConnectorPrototype> m_dbIsSetConnectors = new HashSet<IConnectorPrototype>(4);

  /**
   * Links a connector row to this entity once this entity is persistent; a transient connector is
   * saved first, a persistent one again only in the associations pass.
   */
  private void dbSetConnector(IConnectorPrototype connector, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        if (!connector.dbIsPersistent()) {
          ((IPersistentEntity)connector).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)connector).dbSave(m_tresosDB, ref);
        }
  
        if (!m_dbIsSetConnectors.contains(connector)) {
          long otherId = connector.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetConnector");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CompositionType_dbSetConnector", accessor.createUpdateRow("SWC_ConnectorPrototype","ID",null,new String[] {"CompositionType_Connector_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            // The update rewrites the connector row's owner column; the connector is recorded as
            // linked only on success.
            dbExecuteUpdate(query);
            m_dbIsSetConnectors.add(connector);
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
   * Sets the owner column of a linked connector row to NULL and forgets the link in every case.
   */
  private void dbUnsetConnector(IConnectorPrototype connector) {
    if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        long otherId = connector.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetConnector");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbSetConnector", accessor.createUpdateRow("SWC_ConnectorPrototype","ID",null,new String[] {"CompositionType_Connector_ID"}));
          }
          query.setNull(1,Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetConnectors.remove(connector);
  }

  /**
   * Works like dbLoadComponent, with loaded flag 4 and the SWC_ConnectorPrototype table; unlike
   * the component select it also passes the ConnectorPrototype_Type discriminator column to the
   * abstract connector loader.
   */
  protected void dbLoadConnector(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(this.dbGetType(),4)) {
          if (!recurse) {
            // make sure it has not been unloaded by another thread
            if (m_connectors == null) {
              m_connectors = new LinkedHashMap<String,IConnectorPrototype>();
            }
            return;
          }
          m_connectors = null;
        }
        List<String> dbLoadAttributesConnector = Arrays.asList( new String[] {"category","shortName","uuid"} );
        
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbLoadConnector");

        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbLoadConnector", accessor.createSelectRow("SWC_ConnectorPrototype","ID","ConnectorPrototype_Type","CompositionType_Connector_ID",dbLoadAttributesConnector.toArray( new String[dbLoadAttributesConnector.size()] )));
          }
          List<Pair<Long,IConnectorPrototype>> referencedIds = new ArrayList<Pair<Long,IConnectorPrototype>>();
          AbstractConnectorPrototype.dbClassLoadIdentifiableAbstractConnectorPrototype(m_tresosDB,query,dbLoadAttributesConnector,recurse, referencedIds );
          boolean isDbClassLoadCompositionType = false;
          for (Pair<Long,IConnectorPrototype> entry : referencedIds ) {
            long id = entry.getFirst();
            // Own connectors go into m_connectors; others are handed to their owning composition,
            // loading all compositions at most once when that owner is not cached.
            if (id == m_dbId) {
              if (m_connectors == null) {
                m_connectors = new LinkedHashMap<String,IConnectorPrototype>();
              }
              m_connectors.put(entry.getLast().getShortName(),entry.getLast());
              m_dbIsSetConnectors.add(entry.getLast());
            } else {
              // connector belongs to another composition: hand it over to that instance
              ICompositionType other = (ICompositionType)cache.getEntity(this.dbGetType(),id);
              if (other == null && !isDbClassLoadCompositionType) {
                dbClassLoadCompositionType(m_tresosDB,false);
                isDbClassLoadCompositionType = true;
                other = (ICompositionType)cache.getEntity(this.dbGetType(),id);
              }
              if (other instanceof CompositionType) {
                if (((CompositionType)other).m_connectors == null) {
                  ((CompositionType)other).m_connectors = new LinkedHashMap<String,IConnectorPrototype>();
                }
                ((CompositionType)other).m_connectors.put(entry.getLast().getShortName(),entry.getLast());
                ((CompositionType)other).m_dbIsSetConnectors.add(entry.getLast());
              }
            }
          }
          // The flag is set after distribution, so each cached composition finds its connectors
          // already in place on the next call.
          cache.setLoaded(this.dbGetType(),4);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map on return.
    if (m_connectors == null) {
      synchronized (this) {
        // make sure it has not been initialized by another thread
        if (m_connectors == null) {
          m_connectors = new LinkedHashMap<String,IConnectorPrototype>();
        }
      }
    }
  }
  
  
  /**
   * Runs the given pass over loaded connectors; with nothing loaded, an empty map is installed and
   * no rows are touched.
   */
  protected void dbSaveConnector(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_connectors != null) {
        for (IConnectorPrototype o : m_connectors.values()) {
          dbSetConnector(o, ref);
        }
      } else {
        m_connectors = new LinkedHashMap<String,IConnectorPrototype>();
      }
    }
  }


  ////
  // MODEL INFRASTRUCTURE
  ////

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the two parent types a composition type may be placed under.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the package relation is consulted; without a package the entity has no parent and
    // modelHasParent is false.
    parent = (IClassEntity) this.getARPackage();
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
    // Fresh instance with a new random UUID, no database and no children.
    return new CompositionType();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
      // Role names are given only for direct children; a prototype whose parent is another entity
      // gives null.
      if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
        return "port";
      }
      
      if (entity instanceof IComponentPrototype && entity.modelGetParent() == this) {
        return "component";
      }
      
      if (entity instanceof IConnectorPrototype && entity.modelGetParent() == this) {
        return "connector";
      }
      
    return null;
  }
  
  public boolean modelAcceptsChilds() {
      return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built lazily on first call and shared by all instances; two threads may each build it, but
    // the lists are equal.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "port",
        "component",
        "connector"
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
      // Order is ports, then components, then connectors; each getter loads its relation first
      // when needed.
      results.addAll(this.getPorts_().values());
    
      results.addAll(this.getComponents_().values());
    
      results.addAll(this.getConnectors_().values());
    
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name makes the switch throw NullPointerException; unknown names throw
    // CODE_INVALID_TYPE.
    switch (name) {
    
      case "port":

          results.addAll(this.getPorts_().values());
          break;
        
      case "component":

          results.addAll(this.getComponents_().values());
          break;
        
      case "connector":

          results.addAll(this.getConnectors_().values());
          break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    
    switch (name) {
    
      case "port":

          // The type is checked before delegating, so a wrong child type fails with
          // CODE_INVALID_TYPE instead of a ClassCastException; the add methods then apply
          // duplicate and database checks.
          if (!(child instanceof IPortPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
          }
          
          this.addPort((IPortPrototype) child);
          break;
        
      case "component":

          if (!(child instanceof IComponentPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentPrototype.class.getSimpleName());
          }
          
          this.addComponent((IComponentPrototype) child);
          break;
        
      case "connector":

          if (!(child instanceof IConnectorPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConnectorPrototype.class.getSimpleName());
          }
          
          this.addConnector((IConnectorPrototype) child);
          break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    
    switch (name) {
    
      case "port":

          // Removal goes through the public remove methods, so a child not present under that role
          // is ignored there.
          if (!(child instanceof IPortPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
          }
          
          this.removePort((IPortPrototype) child);
          break;
        
      case "component":

          if (!(child instanceof IComponentPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentPrototype.class.getSimpleName());
          }
          
          this.removeComponent((IComponentPrototype) child);
          break;
        
      case "connector":

          if (!(child instanceof IConnectorPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConnectorPrototype.class.getSimpleName());
          }
          
          this.removeConnector((IConnectorPrototype) child);
          break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // All three roles hold many children.
    switch (name) {
    
      case "port":
        
        return false;
        
      case "component":
        
        return false;
        
      case "connector":
        
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Returns false for all three roles.
    switch (name) {
    
      case "port":
        
        return false;
        
      case "component":
        
        return false;
        
      case "connector":
        
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    // No role keeps an order, so modelSortOrderedChilds rejects every name.
    switch (name) {
    
      case "port":
        
        return false;
        
      case "component":
        
        return false;
        
      case "connector":
        
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Every known role and every unknown name throws, since no containment here is ordered.
    switch (name) {
      case "port":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "component":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      case "connector":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name) {
    // Element types of each role, matching the checks in modelAddChild.
    switch (name) {
    
      case "port":
        return IPortPrototype.class;
        
      case "component":
        return IComponentPrototype.class;
        
      case "connector":
        return IConnectorPrototype.class;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  ////
  // ASSOCIATIONS
  ////
  
  @Override
  public List<String> modelGetReferenceNames() {
    // Composition types have no association references, so each name-based reference method below
    // throws.
    return Collections.emptyList();
  }
 
  public List<IClassEntity> modelGetReferences() {
    // A new empty mutable list per call.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Any name is rejected, since the reference name list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // The switch has only a default branch, so every name throws.
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // No associations exist, so adding one fails for every name.
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Lazily built attribute name list, shared by all instances like s_modelChildNames.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  ////
  // ATTRIBUTES
  ////
  
  @Override
  public List<String> modelGetAttributeNames() {
    // Lists the three string attributes that dbLoad and dbSave map to columns.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
        "category",
        "shortName",
        "uuid"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
        // The result has one element when the attribute is valid and none otherwise; an
        // invalidated category gives an empty list.
        List<Object> results = new LinkedList<Object>();      
        switch (name) {
          
        case "category":
            if (this.isCategoryValid()) {
              results.add(this.getCategory());
            }
            break;
          
        case "shortName":
            if (this.isShortNameValid()) {
              results.add(this.getShortName());
            }
            break;
          
        case "uuid":
            if (this.isUuidValid()) {
              results.add(this.getUuid());
            }
            break;
          
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    return results;
  }
 
  /**
   * Values of the valid attributes in fixed order category, shortName, uuid, without names; an
   * invalid one is left out, so with category invalid the list is [shortName, uuid].
   */
  public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();      
        
            if (this.isCategoryValid()) {
              results.add(this.getCategory());
            }
            
            if (this.isShortNameValid()) {
              results.add(this.getShortName());
            }
            
            if (this.isUuidValid()) {
              results.add(this.getUuid());
            }
            
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
        switch (name) {
          
        case "category":
          // value is cast to String, so a value of another type throws ClassCastException.
          this.setCategory((String) value);
          break;
          
        case "shortName":
          this.setShortName((String) value);
          break;
          
        case "uuid":
          this.setUuid((String) value);
          break;
          
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
        // value is ignored; the named attribute is just marked invalid.
        switch (name) {
          
        case "category":
          this.setCategoryInvalid();
          break;
          
        case "shortName":
          this.setShortNameInvalid();
          break;
          
        case "uuid":
          this.setUuidInvalid();
          break;
          
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Each attribute holds one value.
    switch (name) {
      
        case "category":
          return true;
          
        case "shortName":
          return true;
          
        case "uuid":
          return true;
          
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);  
    }
  }
  
  /**
   * All three attributes are strings.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      
        case "category":
          return String.class;
          
        case "shortName":
          return String.class;
          
        case "uuid":
          return String.class;
          
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  

  @Override

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can verify: inherited checks run first, then the composition
    // checks, then, when recursive, each component and connector child with recursion on.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCompositionType(this, status);
      
      if (recursive) {
        
          for (IComponentPrototype child : this.getComponents_().values()) {
            child.verify(verifier, true, status);
          }
        
          for (IConnectorPrototype child : this.getConnectors_().values()) {
            child.verify(verifier, true, status);
          }
        
      }
    } else if (verifier == null) {
      // Without a verifier a MISSING_VERIFIER status is added when status is given; nothing is
      // thrown.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType"));
    } else {
      // Any other verifier type is reported as INCOMPATIBLE_VERIFIER with its class name.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType"));
    }
  }

  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name CompositionType.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompositionType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Single definition lookup with the same key plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompositionType", attributeName);
  }



 
}
