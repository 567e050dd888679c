/*
 * Persists one ModeSwitchPoint in the SWC_ModeSwitchPoint table and exposes it to a generic model
 * layer that reads attributes, references and the parent by name. The static dbClassLoad methods
 * run a query and turn each row into an entity through the accessor's entity cache, so an id that
 * is already cached yields the cached object; they can then load every association. Three
 * single-valued associations (a port prototype, a mode declaration group prototype and the owning
 * runnable entity) are loaded lazily, one join query filling all cached ModeSwitchPoints, and a
 * per-class flag slot in the cache stops repeat queries. dbSave inserts or updates the row and
 * then writes the reference columns, opening a transaction only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * implementation for ModeSwitchPoint proxy.
 */
public class ModeSwitchPoint extends AbstractIdentifiable implements IPersistentEntity,IIdentifiableClassEntity,IModeSwitchPoint,IConstants,IModelElementNames {

  /**
   * creates an new, empty instance with an user defined unique shortName.
   *
   * @param shortName the unique short name for the object.
   */
  public ModeSwitchPoint(String shortName) {
    // The short name must be non-empty. The new entity gets a random UUID and has no database
    // until it is saved or attached to a runnable entity.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Used by newInstance for generic creation: only the UUID is set here and setShortName is not
   * called.
   */
  protected ModeSwitchPoint() {
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface type, while dbGetType returns the implementation class that the
    // entity cache and its loaded-flag slots are keyed by.
    return IModeSwitchPoint.class;
  }

  @Override
  public java.lang.Class<?> dbGetType() {
    return ModeSwitchPoint.class;
  }

  /**
   * creates an instance from the database using its identifier.
   *
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public ModeSwitchPoint(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Loads at once: dbLoad throws if the id is negative or tresosDB is null, and it runs its own
    // single-row select because no result set is passed.
    this.dbLoad();
  }

  /**
   * creates an instance from the database using a row from a select using the parameter attributes.
   *
   * @param tresosDB
   * @param id
   * @param result the resultset containing the view.
   * @param attributes the list of attributes in the view.
   */
  @Deprecated
  public ModeSwitchPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the attributes from the caller's current row instead of querying, so the caller must
    // already have moved result to the row for this id and keeps ownership of the result set.
    this.dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the entity is already attached to the same database, so the base class
    // work is skipped when nothing changes.
    if(m_tresosDB==tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * query and return all persistent instances of ModeSwitchPoint class from the database.
   *
   * @param tresosDB
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @return linked hash set of retrieved instances.
   */
  public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Reuses the prepared statement cached in the accessor under this name and creates it on first
    // use. With no attribute list passed on, each entity not yet cached is loaded by its own
    // select.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchPoint_selectIds");
    if(selectIds==null) {
      selectIds = accessor.createPreparedStatement("ModeSwitchPoint_selectIds",accessor.createSelectIds("SWC_ModeSwitchPoint","ID",null,null));
    }
    return dbClassLoadModeSwitchPoint(tresosDB,selectIds,null,recurse);
  }

  /**
   * query and return an instance of ModeSwitchPoint class from the database.
   *
   * @param tresosDB
   * @param id for query an instance of the class from the database.
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @return a single instance of retrieved instance or null if no instance was found with the given parameters.
   */
  public static IModeSwitchPoint dbClassLoadModeSwitchPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchPoint_selectClassById",accessor.createSelectRowById("SWC_ModeSwitchPoint","ID",null,null));
    try {
      // The id is the only parameter. A failure while binding it queues an error and yields null
      // instead of throwing.
      selectClassById.setLong(1,id);
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeSwitchPoint> loadedClasses = dbClassLoadModeSwitchPoint(tresosDB,selectClassById,null,recurse);
    // One id gives at most one entity, and an empty or null set yields null.
    return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
  }

  /**
   * query and return all persistent instances of ModeSwitchPoint class from the database using the prepared statement.
   *
   * @param tresosDB
   * @param statement the prepared statement.
   * @param attributes list of the attributes contained by the prepared statement.
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @return linked hash set of retrieved instances.
   */
  public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadModeSwitchPoint(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * query and return all persistent instances of ModeSwitchPoint class from the database using the prepared statement.
   *
   * @param tresosDB
   * @param statement the prepared statement.
   * @param attributes list of the attributes contained by the prepared statement.
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @param referingIds if not null the referencing tresos ids and the according instances are loaded into this list.
   * @return linked hash set of retrieved instances.
   */
  public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchPoint>> referingIds) {
    // Results keep query order. Any query or SQL failure queues a FAILED_SELECT error and returns
    // the entities collected so far instead of throwing.
    LinkedHashSet<IModeSwitchPoint> classes = new LinkedHashSet<IModeSwitchPoint>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Serializes with every other method here that locks the same accessor while this result set
      // is open.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result==null) {
          return classes;
        }
        // When referring ids are wanted, the last column of each row holds the id of the referring
        // entity. For example, with five columns each row adds the pair (column 5 value, entity).
        // The column count is read once from the metadata.
        int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
        while(result.next()) {
          IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint(tresosDB,result,attributes);
          // A null entity means the row could not be read and the error is already queued, so the
          // row is skipped.
          if(o==null) {
            continue;
          }
          classes.add(o);
          if(referingIds!=null) {
           referingIds.add(new Pair<Long,IModeSwitchPoint>(new Long(result.getLong(columns)),o));
          }
        }
        result.close();
      }
      // Associations are loaded only after the result set is closed and the synchronized block is
      // left, because each association load issues its own queries.
      if(recurse) {
       for (IModeSwitchPoint o : classes) {
         ((IPersistentEntity)o).dbLoadReferenced();
       }
      }
      return classes;
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * query and return all persistent instances of ModeSwitchPoint class from the database using the prepared statement.
   *
   * @param tresosDB
   * @param statement the prepared statement.
   * @param attributes list of the attributes contained by the prepared statement.
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @return linked hash map of shortName->instance pairs of retrieved instances.
   */
  public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableModeSwitchPoint(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * query and return all persistent instances of ModeSwitchPoint class from the database using the prepared statement.
   *
   * @param tresosDB
   * @param statement the prepared statement.
   * @param attributes list of the attributes contained by the prepared statement.
   * @param recurse if true all associations of the retrieved instances will be loaded.
   * @param referingIds if not null the referencing tresos ids and the according instances are loaded into this list.
   * @return linked hash map of shortName->instance pairs of retrieved instances.
   */
  public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchPoint>> referingIds) {
    // Works like the set variant but is keyed by short name. If two rows share a short name, the
    // later entity replaces the earlier one in the map, which keeps the first key's position, yet
    // both entities still go into referingIds.
    LinkedHashMap<String, IModeSwitchPoint> classes = new LinkedHashMap<String, IModeSwitchPoint>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result==null) {
          return classes;
        }
        int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
        while(result.next()) {
          IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint(tresosDB,result,attributes);
          if(o==null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if(referingIds!=null) {
           referingIds.add(new Pair<Long,IModeSwitchPoint>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if(recurse) {
       for (IModeSwitchPoint o : classes.values()) {
         ((IPersistentEntity)o).dbLoadReferenced();
       }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IModeSwitchPoint dbClassLoadCreateClassModeSwitchPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
    try {
      // Column 1 holds the row id. The cache is checked first so that an id seen before returns
      // the same object. On a miss the entity is built by its own query when no attribute list is
      // given, or from the current row otherwise, and is then registered in the cache.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IModeSwitchPoint o = (IModeSwitchPoint)accessor.getPersistentEntityCache().getEntity(ModeSwitchPoint.class,id);
      if(o==null) {
        if(attributes==null) {
          o = new ModeSwitchPoint(tresosDB,id);
        } else {
          o = new ModeSwitchPoint(tresosDB,id,result,attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      // An SQL failure is queued and null is returned, which callers skip.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null,null);
  }

  /**
   * Fills category, shortName and uuid for this row. The entity must have an id and a database. It
   * returns false, and queues an error on query failures, when the row cannot be read.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if(m_dbId<0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if(m_tresosDB==null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
    boolean ownQuery = false;
    // If either argument is null, this method runs its own query for the three fixed attributes.
    // ownQuery records that this method opened the result set and must close it.
    if(result==null||attributes==null) {
      ownQuery = true;
          PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchPoint_selectClassSingleAttributes");
          String[] attrs = new String[] {"category","shortName","uuid"};
          try {
        if(stmnt==null) {
          // The select returns ID first and then the attributes in attrs order.
          stmnt = accessor.createPreparedStatement("ModeSwitchPoint_selectClassSingleAttributes",accessor.createSelectRowById("SWC_ModeSwitchPoint","ID",null,attrs));
        }
        attributes = Arrays.asList(attrs);
          // execute query
          stmnt.setLong(1,m_dbId);
          result = accessor.executeQuery(stmnt);
          // If no row exists for m_dbId, the method returns false and queues no error.
          if(result==null||!result.next()) {
            return false;
          }
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
      }
    }
    try {
      // While m_dbLoop is set, dbSave returns at once and setShortName skips the rename in the
      // parent, so values read here are neither written back nor propagated. The finally block
      // clears it on every path.
      m_dbLoop = true;
      // For the list category, shortName, uuid, indexOf gives 0, 1 and 2, so the values come from
      // columns 2, 3 and 4. An attribute missing from the list gives -1 and would point at column
      // 1, the ID.
      int idx = attributes.indexOf("category") + 2; // index starts at 1 and ID is in first column
      // A column whose reported type is NULL leaves the attribute marked invalid instead of
      // storing a value.
      if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setCategory(result.getString(idx));
      } else {
        setCategoryInvalid();
      }
            idx = attributes.indexOf("shortName") + 2; // index starts at 1 and ID is in first column
      if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setShortName(result.getString(idx));
      } else {
        setShortNameInvalid();
      }
            idx = attributes.indexOf("uuid") + 2; // index starts at 1 and ID is in first column
      if(result.getMetaData().getColumnType(idx)!=Types.NULL) {
        setUuid(result.getString(idx));
      } else {
        setUuidInvalid();
      }
      // A result set supplied by the caller stays open so the caller can move on to its next row.
      if(ownQuery) {
        // close result
        result.close();
      }
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return false;
    } finally {
      m_dbLoop = false;
    }
    // This is reached only after a successful read, and it resets the m_customAttributes field to
    // null.
    m_customAttributes = null;
    return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
          // Each load passes recurse false, so an association whose cache slot is already flagged
          // costs no query.
          dbLoadPPortPrototype(false);
          dbLoadModeDeclarationGroupPrototype(false);
          dbLoadRunnableEntity(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Without a database or a row id nothing is saved, so the first save must use
    // dbSave(TresosDB).
    if(m_tresosDB==null||m_dbId<0) {
      return;
    }

    // Passing a null database makes the three-argument form use m_tresosDB.
    dbSave(null,DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB,DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skipped while dbLoad is filling the attributes.
    if(m_dbLoop) {
      return;
    }
    // An entity that already has a row in one database cannot be saved into another.
    if(tresosDB!=null&&m_tresosDB!=null&&tresosDB!=m_tresosDB&&m_dbId>=0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must include at least one bit of DB_SAVE_BOTH.
    if((refs&DB_SAVE_BOTH)==0){
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When a database is passed and the entity already has a row, nothing is written unless refs
    // asks for the associations only.
    if(tresosDB!=null&&m_dbId >=0 &&refs!=DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // From here on, tresosDB and m_tresosDB name the same database.
    if(tresosDB==null) {
      tresosDB=m_tresosDB;
    } else {
    	m_tresosDB=tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent, that is the runnable entity, must be in the same database. An entity without a
    // parent passes this check.
    if( parentEntity!=null&&parentEntity.dbGetTresosDB()!=tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is active. Otherwise the caller's transaction is joined
    // and left for that caller to commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // An associations-only save needs an existing row, because the reference columns are updated
      // by row id.
      if(refs==DB_SAVE_ASSOCIATIONS) {
        if(m_dbId<0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
      } else {
        if(m_dbId<0) { // does not exist and will be created
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchPoint_insertSingleAttributes");
          try {
            if(insertSingleAttributes==null) {
              insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchPoint_insertSingleAttributes",accessor.createInsertRow("SWC_ModeSwitchPoint",null,new String[]{"category","shortName","uuid"}));
            }
            // Insert parameters 1 to 3 are category, shortName and uuid in that order, and invalid
            // attributes are written as SQL NULL.
            if(isCategoryValid()) {
              insertSingleAttributes.setString(1,getCategory());
            } else {
              insertSingleAttributes.setNull(1,Types.VARCHAR);
            }
            if(isShortNameValid()) {
              insertSingleAttributes.setString(2,getShortName());
            } else {
              insertSingleAttributes.setNull(2,Types.VARCHAR);
            }
            if(isUuidValid()) {
              insertSingleAttributes.setString(3,getUuid());
            } else {
              insertSingleAttributes.setNull(3,Types.VARCHAR);
            }
            // Exactly one inserted row is expected. Otherwise the error is queued and the early
            // return skips the commit, so the finally block rolls back a transaction opened by
            // this call.
            if(accessor.executeUpdate(insertSingleAttributes)!=1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
              return;
            }
            // The id from queryId is stored before the reference columns are written, because
            // those updates find the row by m_dbId.
            m_dbId = accessor.queryId();
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // save custom attributes
          dbSaveCustomAttributes();
          // register as persistent entity before writing the references
          accessor.getPersistentEntityCache().addEntity(this);
          // save the references
          if((refs&DB_SAVE_ASSOCIATIONS)!=0) {
            // For a fresh row the m_dbIsSet flags are still false, so each reference set by a
            // setter before the entity was persistent is now written once.
            dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
          }
        } else { // only update existing element
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchPoint_updateSingleAttributes");
          try {
            if(updateSingleAttributes==null) {
              // The update takes the three attributes as parameters 1 to 3 and the row ID as
              // parameter 4 to select the row.
              updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchPoint_updateSingleAttributes",accessor.createUpdateRow("SWC_ModeSwitchPoint","ID",null,new String[]{"category","shortName","uuid"}));
            }
            if(isCategoryValid()) {
              updateSingleAttributes.setString(1,getCategory());
            } else {
              updateSingleAttributes.setNull(1,Types.VARCHAR);
            }
            if(isShortNameValid()) {
              updateSingleAttributes.setString(2,getShortName());
            } else {
              updateSingleAttributes.setNull(2,Types.VARCHAR);
            }
            if(isUuidValid()) {
              updateSingleAttributes.setString(3,getUuid());
            } else {
              updateSingleAttributes.setNull(3,Types.VARCHAR);
            }
            updateSingleAttributes.setLong(4,m_dbId);
            // Any count other than one queues an error and returns before the commit, so a
            // transaction opened here is rolled back in finally.
            if(accessor.executeUpdate(updateSingleAttributes)!=1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC_ModeSwitchPoint"));
              return;
            }
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If a transaction that this call opened is still active here, the commit was not reached
      // because of an early return or an exception, so the work is undone.
      if(!hasTransaction&&accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that was never saved does nothing.
    if(!dbIsPersistent()) {
      return;
    }
    // remove references
          unsetAllPPortPrototype();
          unsetAllModeDeclarationGroupPrototype();
          // When a parent is set, clearing it goes through nonRecursiveSetRunnableEntity to
          // dbUnsetRunnableEntity, which calls dbDelete again. That nested call removes the row
          // and detaches the entity.
          unsetAllRunnableEntity();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
      return;
    }
    // remove custom attributes
    dbDeleteCustomAttributes();
    // remove entity itself
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The transaction rule is the same as in dbSave: a transaction is opened and committed here
    // only if none is active.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchPoint_removeSingleAttributes");
        if(removeSingleAttributes==null) {
          removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchPoint_removeSingleAttributes",accessor.deleteRowById("SWC_ModeSwitchPoint","ID"));
        }
        removeSingleAttributes.setLong(1,m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction&&accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The entity leaves the cache and gets no database and id -1, so a later dbSave(TresosDB)
    // takes the insert path and creates a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // All entities share the singleton factory.
    return TresosDBFactory.getInstance();
  }

	/**
	 * The referenced port prototype. dbLoadPPortPrototype fills it lazily, and checkPPortPrototype
	 * clears it once the target is no longer persistent.
	 */
	private IPPortPrototype m_pPortPrototype = null;

	/**
	 * sets the m_pPortPrototype variable.
	 *
	 * @param pPortPrototype
	 */
	@SuppressWarnings("unchecked")
	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
		// A protected alias for the public setter.
		setPPortPrototype(pPortPrototype);
	}

	/**
	 * gets the m_pPortPrototype variable as PPortPrototype.
	 *
	 * @return the m_pPortPrototype value
	 */
	protected PPortPrototype getPPortPrototype_() {
		// Loads and checks the reference like the public getter. The cast assumes the reference is
		// the PPortPrototype implementation.
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#setPPortPrototype(m_pPortPrototype)
	 */
	@Override
	public void setPPortPrototype(
			IPPortPrototype pPortPrototype)
			throws TresosDBException {
					// Loading first makes the equality test and the unset below see the stored
					// reference and not a value that has not been loaded yet.
					dbLoadPPortPrototype(false);
		if (m_pPortPrototype == pPortPrototype) {
			return;
		}
		// The check runs before anything changes, so a rejected argument leaves the old reference
		// in place.
		checkSetPPortPrototype(pPortPrototype);
		if (this.m_pPortPrototype != null ) {
			// When changing from port A to port B on a persistent entity, the column is first set
			// to NULL and the flag drops to false, then B's id is written and the flag becomes
			// true again.
			dbUnsetPPortPrototype(m_pPortPrototype);
		}
		this.m_pPortPrototype = pPortPrototype;
		if( m_pPortPrototype!=null) {
            dbSetPPortPrototype(m_pPortPrototype);
		}
	}

	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		// Null clears the reference and needs no check. Otherwise both entities must be in the
		// same database whenever both have one.
		if (pPortPrototype == null) {
			return;
		}	
		if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null &&
		    dbGetTresosDB() != pPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * sets m_pPortPrototype variable to null.
	 */
	protected void unsetAllPPortPrototype() throws TresosDBException {
		// dbDelete uses this to remove the reference before the row is deleted.
		setPPortPrototype(null);
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#getPPortPrototype()
	 */
	@Override
	public IPPortPrototype getPPortPrototype()
			throws TresosDBException {
					dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isPPortPrototypeValid()
	 */
	@Override
	public boolean isPPortPrototypeValid() throws TresosDBException {
					dbLoadPPortPrototype(false);
		checkPPortPrototype();
		// isPPortPrototypeOptional reports the reference as required, yet this returns false while
		// it is unset.
		return m_pPortPrototype!=null;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isPPortPrototypeOptional()
	 */
	@Override
	public boolean isPPortPrototypeOptional() {
		return false;
	}

	private void checkPPortPrototype() throws TresosDBException {
		// A target deleted from the database is dropped here, and setPPortPrototype(null) also
		// writes NULL to the column when the flag is set.
		if(dbIsPersistent() && m_pPortPrototype!=null) {
			if(!m_pPortPrototype.dbIsPersistent()) {
				setPPortPrototype(null);
			}
		}
	}

	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
	  dbSetPPortPrototype(pPortPrototype,DB_SAVE_BOTH);
	}
	/**
	 * True once the reference column holds the current target's id. It stops repeated updates, and
	 * the bulk load sets it too.
	 */
	private boolean m_dbIsSetPPortPrototype = false;
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException {
		// Nothing is written for a transient entity, because dbSavePPortPrototype writes the
		// column after the first insert.
		if( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			  // A persistent entity may reference only a persistent target, because the target's
			  // database id is written. The message names this entity by its nearest identifiable
			  // path.
			  if(!pPortPrototype.dbIsPersistent()) {
			    throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchPoint","pPortPrototype",getNearestIdentifiableAsPath(),"IPPortPrototype"));
			  } 
			  if(!m_dbIsSetPPortPrototype) {
		        long otherId = pPortPrototype.dbGetId();
			    PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbSetPPortPrototype");
			    try {
			      if(query==null) {		        
			        query = accessor.createPreparedStatement("ModeSwitchPoint_dbSetPPortPrototype",accessor.createUpdateRow("SWC_ModeSwitchPoint","ID",null,new String[] { "ModeSwitchPoint_PPortPrototype_ID" }));
			      }
			      query.setLong(1,otherId);
			      query.setLong(2,m_dbId);
			      dbExecuteUpdate(query);
			      // The flag is set only after the update succeeds. A failure is queued and leaves
			      // it false, so a later save writes the column again.
			      m_dbIsSetPPortPrototype = true;
			    } catch(SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch(TresosDBException e) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			  }
			}
		}
	}
  private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
    // NULL is written only when this entity wrote or loaded the column, and the flag is cleared in
    // every case.
    if( dbIsPersistent() && m_dbIsSetPPortPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Uses the same statement as dbSetPPortPrototype, binding NULL instead of an id.
        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbSetPPortPrototype");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("ModeSwitchPoint_dbSetPPortPrototype",accessor.createUpdateRow("SWC_ModeSwitchPoint","ID",null,new String[] { "ModeSwitchPoint_PPortPrototype_ID" }));
          }
          query.setNull(1,Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetPPortPrototype=false;
  }

	/**
	 * Loads the reference for every cached ModeSwitchPoint at once. Slot 0 of this class's loaded
	 * flags records that the load has run, so later calls with recurse false return at once, while
	 * recurse true queries again.
	 */
	protected void dbLoadPPortPrototype(boolean recurse) {
		if( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ( !recurse && cache.isLoaded(dbGetType(), 0) ) {
					return;
				}
				List<String> dbLoadAttributesPPortPrototype = Arrays.asList("category","shortName","uuid");
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbLoadPPortPrototype");
				try {
					if (query == null) {
						// Joins the port prototype rows with SWC_ModeSwitchPoint on its reference
						// column. Each row also carries the referring ModeSwitchPoint id, which
						// comes back in referencedIds.
						query = accessor.createPreparedStatement("ModeSwitchPoint_dbLoadPPortPrototype",accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ModeSwitchPoint", "ID", "ModeSwitchPoint_PPortPrototype_ID"
							, dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
					}
					List<Pair<Long,IPPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPPortPrototype>>();
					PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
					// Cleared first so that this entity ends with no reference when no row refers
					// from it.
					m_pPortPrototype = null;
					boolean isDbClassLoadModeSwitchPoint = false;
					// Each pair is (referring ModeSwitchPoint id, port prototype). For referrers
					// 5, 7 and 9 with only 5 cached, id 7 triggers one load of all
					// ModeSwitchPoints and is looked up again. If 9 is still absent afterwards, it
					// is skipped without another load.
					for(Pair<Long,IPPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						if (other==null) {
							if (isDbClassLoadModeSwitchPoint) {
								continue;
							}
							dbClassLoadModeSwitchPoint(m_tresosDB, false);
							isDbClassLoadModeSwitchPoint = true;
							other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						}
						// instanceof also filters out a referrer that is still null after the
						// class load.
						if (other instanceof ModeSwitchPoint) {
							((ModeSwitchPoint)other).m_pPortPrototype= referencedId.getLast();
							((ModeSwitchPoint)other).m_dbIsSetPPortPrototype = true;
						}
					}
					// Reached only when no exception was caught, so a queued error leaves the slot
					// unset and the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the column only for a persistent entity that has a reference, and the m_dbIsSet flag
	 * turns repeated calls into no-ops.
	 */
	protected void dbSavePPortPrototype(int ref) throws TresosDBException {
		if( dbIsPersistent()) {
			if( m_pPortPrototype != null ) {
				dbSetPPortPrototype(m_pPortPrototype,ref);
			}
		}
	}
	/**
	 * The referenced mode declaration group prototype. It follows the same pattern as the port
	 * prototype but uses cache slot 1 and its own flag and column.
	 */
	private IModeDeclarationGroupPrototype m_modeDeclarationGroupPrototype = null;

	/**
	 * sets the m_modeDeclarationGroupPrototype variable.
	 *
	 * @param modeDeclarationGroupPrototype
	 */
	@SuppressWarnings("unchecked")
	protected void setModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) {
		setModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
	}

	/**
	 * gets the m_modeDeclarationGroupPrototype variable as ModeDeclarationGroupPrototype.
	 *
	 * @return the m_modeDeclarationGroupPrototype value
	 */
	protected ModeDeclarationGroupPrototype getModeDeclarationGroupPrototype_() {
		dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return (ModeDeclarationGroupPrototype)m_modeDeclarationGroupPrototype;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#setModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype)
	 */
	@Override
	public void setModeDeclarationGroupPrototype(
			IModeDeclarationGroupPrototype modeDeclarationGroupPrototype)
			throws TresosDBException {
					// Loaded first so the equality test compares against the stored value.
					dbLoadModeDeclarationGroupPrototype(false);
		if (m_modeDeclarationGroupPrototype == modeDeclarationGroupPrototype) {
			return;
		}
		checkSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype);
		if (this.m_modeDeclarationGroupPrototype != null ) {
			// The old column is cleared and its flag reset before the new id is written.
			dbUnsetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		}
		this.m_modeDeclarationGroupPrototype = modeDeclarationGroupPrototype;
		if( m_modeDeclarationGroupPrototype!=null) {
            dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype);
		}
	}

	/**
	 * A null argument is allowed, and a non-null one must share the database whenever both sides
	 * have one.
	 */
	private void checkSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException {
		if (modeDeclarationGroupPrototype == null) {
			return;
		}	
		if (dbGetTresosDB() != null && modeDeclarationGroupPrototype.dbGetTresosDB() != null &&
		    dbGetTresosDB() != modeDeclarationGroupPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * sets m_modeDeclarationGroupPrototype variable to null.
	 */
	protected void unsetAllModeDeclarationGroupPrototype() throws TresosDBException {
		setModeDeclarationGroupPrototype(null);
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#getModeDeclarationGroupPrototype()
	 */
	@Override
	public IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype()
			throws TresosDBException {
					dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isModeDeclarationGroupPrototypeValid()
	 */
	@Override
	public boolean isModeDeclarationGroupPrototypeValid() throws TresosDBException {
					dbLoadModeDeclarationGroupPrototype(false);
		checkModeDeclarationGroupPrototype();
		return m_modeDeclarationGroupPrototype!=null;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isModeDeclarationGroupPrototypeOptional()
	 */
	@Override
	public boolean isModeDeclarationGroupPrototypeOptional() {
		return false;
	}

	/**
	 * Drops a reference whose target has been deleted from the database.
	 */
	private void checkModeDeclarationGroupPrototype() throws TresosDBException {
		if(dbIsPersistent() && m_modeDeclarationGroupPrototype!=null) {
			if(!m_modeDeclarationGroupPrototype.dbIsPersistent()) {
				setModeDeclarationGroupPrototype(null);
			}
		}
	}

	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) throws TresosDBException {
	  dbSetModeDeclarationGroupPrototype(modeDeclarationGroupPrototype,DB_SAVE_BOTH);
	}
	/**
	 * Tracks whether ModeSwitchPoint_ModeDeclarationGroupPrototype_ID holds the current target's
	 * id.
	 */
	private boolean m_dbIsSetModeDeclarationGroupPrototype = false;
	private void dbSetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, int ref) throws TresosDBException {
		if( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
			  // The target must be persistent because its id is what gets written.
			  if(!modeDeclarationGroupPrototype.dbIsPersistent()) {
			    throw new TresosDBException(TresosDBException.CODE_STATE,TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchPoint","modeDeclarationGroupPrototype",getNearestIdentifiableAsPath(),"IModeDeclarationGroupPrototype"));
			  } 
			  if(!m_dbIsSetModeDeclarationGroupPrototype) {
		        long otherId = modeDeclarationGroupPrototype.dbGetId();
			    PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbSetModeDeclarationGroupPrototype");
			    try {
			      if(query==null) {		        
			        query = accessor.createPreparedStatement("ModeSwitchPoint_dbSetModeDeclarationGroupPrototype",accessor.createUpdateRow("SWC_ModeSwitchPoint","ID",null,new String[] { "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID" }));
			      }
			      query.setLong(1,otherId);
			      query.setLong(2,m_dbId);
			      dbExecuteUpdate(query);
			      // Set only after a successful update, so a failed write is tried again on the
			      // next save.
			      m_dbIsSetModeDeclarationGroupPrototype = true;
			    } catch(SQLException e) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    } catch(TresosDBException e) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
			  }
			}
		}
	}
  private void dbUnsetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype) {
    // NULL is written only if the column was set, and the flag is cleared either way.
    if( dbIsPersistent() && m_dbIsSetModeDeclarationGroupPrototype) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbSetModeDeclarationGroupPrototype");
        try {
          if(query==null) {
            query = accessor.createPreparedStatement("ModeSwitchPoint_dbSetModeDeclarationGroupPrototype",accessor.createUpdateRow("SWC_ModeSwitchPoint","ID",null,new String[] { "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID" }));
          }
          query.setNull(1,Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetModeDeclarationGroupPrototype=false;
  }

	/**
	 * Uses slot 1 of the loaded flags. The join passes no type column, unlike the port prototype
	 * load.
	 */
	protected void dbLoadModeDeclarationGroupPrototype(boolean recurse) {
		if( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ( !recurse && cache.isLoaded(dbGetType(), 1) ) {
					return;
				}
				List<String> dbLoadAttributesModeDeclarationGroupPrototype = Arrays.asList("category","shortName","uuid");
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbLoadModeDeclarationGroupPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeSwitchPoint_dbLoadModeDeclarationGroupPrototype",accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype", "ID", null, "SWC_ModeSwitchPoint", "ID", "ModeSwitchPoint_ModeDeclarationGroupPrototype_ID"
							, dbLoadAttributesModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesModeDeclarationGroupPrototype.size()])));
					}
					List<Pair<Long,IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long,IModeDeclarationGroupPrototype>>();
					ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeDeclarationGroupPrototype, recurse, referencedIds);
					m_modeDeclarationGroupPrototype = null;
					boolean isDbClassLoadModeSwitchPoint = false;
					// Referrers missing from the cache cause at most one load of all
					// ModeSwitchPoints, and those still missing are skipped.
					for(Pair<Long,IModeDeclarationGroupPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						if (other==null) {
							if (isDbClassLoadModeSwitchPoint) {
								continue;
							}
							dbClassLoadModeSwitchPoint(m_tresosDB, false);
							isDbClassLoadModeSwitchPoint = true;
							other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						}
						if (other instanceof ModeSwitchPoint) {
							((ModeSwitchPoint)other).m_modeDeclarationGroupPrototype= referencedId.getLast();
							((ModeSwitchPoint)other).m_dbIsSetModeDeclarationGroupPrototype = true;
						}
					}
					// Not reached after a caught exception, so a failed load is retried on the
					// next call.
					cache.setLoaded(dbGetType(), 1);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveModeDeclarationGroupPrototype(int ref) throws TresosDBException {
		if( dbIsPersistent()) {
			if( m_modeDeclarationGroupPrototype != null ) {
				dbSetModeDeclarationGroupPrototype(m_modeDeclarationGroupPrototype,ref);
			}
		}
	}
	/**
	 * The owning runnable entity, which modelGetParent returns as the parent. Setting it also
	 * registers this entity with the runnable entity and moves this entity into its database.
	 */
	private IRunnableEntity m_runnableEntity = null;

	/**
	 * sets the m_runnableEntity variable.
	 *
	 * @param runnableEntity
	 */
	@SuppressWarnings("unchecked")
	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}

	/**
	 * gets the m_runnableEntity variable as RunnableEntity.
	 *
	 * @return the m_runnableEntity value
	 */
	protected RunnableEntity getRunnableEntity_() {
		// Unlike the two reference getters, nothing checks here whether the target is still
		// persistent.
		dbLoadRunnableEntity(false);
		return (RunnableEntity)m_runnableEntity;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#setRunnableEntity(m_runnableEntity)
	 */
	@Override
	public void setRunnableEntity(
			IRunnableEntity runnableEntity)
			throws TresosDBException {
					dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		// The checks run only in this public path, because nonRecursiveSetRunnableEntity skips
		// them.
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}

	/**
	 * Updates this side and calls only the non-recursive add and remove on the runnable entity, so
	 * the two sides do not call each other back.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
					dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		IRunnableEntity old = m_runnableEntity;
		// The old parent drops this entity before anything else changes.
		if(old instanceof RunnableEntity ) {
			((RunnableEntity)old).nonRecursiveRemoveModeSwitchPoint(this);
		}
		// Clearing the parent detaches the entity: dbUnsetRunnableEntity removes its row through
		// dbDelete when it is persistent, and dbSetTresosDB(null) then drops its database.
		if (runnableEntity == null ) {
			m_runnableEntity = null;
			dbUnsetRunnableEntity(old);
			dbSetTresosDB( null );
		}
		m_runnableEntity = runnableEntity;
		if( m_runnableEntity!=null) {
            if(m_runnableEntity instanceof RunnableEntity) {
				((RunnableEntity)m_runnableEntity).nonRecursiveAddModeSwitchPoint(this);
            }
           	// The child moves into the parent's database, and dbSetTresosDB returns early when it
           	// is already there.
           	dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
            dbSetRunnableEntity(m_runnableEntity);
		}
	}

	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		if (runnableEntity == null) {
			return;
		}	
		// An entity that is in a database but has no parent counts as a root and cannot be given a
		// parent.
		if (	(dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null &&
		    dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * sets m_runnableEntity variable to null.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		// dbDelete uses this, and when a parent was set it leads back into dbDelete through
		// dbUnsetRunnableEntity.
		setRunnableEntity(null);
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#getRunnableEntity()
	 */
	@Override
	public IRunnableEntity getRunnableEntity()
			throws TresosDBException {
					dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isRunnableEntityValid()
	 */
	@Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		// Goes through getRunnableEntity, so the link is loaded first.
		return getRunnableEntity()!=null;
	}

	/*
	 * (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint#isRunnableEntityOptional()
	 */
	@Override
	public boolean isRunnableEntityOptional() {
		// Unlike the two references, the parent link is optional.
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
	  dbSetRunnableEntity(runnableEntity,DB_SAVE_BOTH);
	}
	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
	}

private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {

    // Removing the parent deletes this entity from the database.
    dbDelete();
}

	/**
	 * Uses slot 2 of the loaded flags. The join reads six runnable entity attributes through
	 * RunnableEntity_ModeSwitchPoint_ID, and no m_dbIsSet flag is kept for this link.
	 */
	protected void dbLoadRunnableEntity(boolean recurse) {
		if( dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if ( !recurse && cache.isLoaded(dbGetType(), 2) ) {
					return;
				}
				List<String> dbLoadAttributesRunnableEntity = Arrays.asList("category","shortName","uuid","symbol","canBeInvokedConcurrently","minimumStartInterval");
				PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbLoadRunnableEntity");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ModeSwitchPoint_dbLoadRunnableEntity",accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_ModeSwitchPoint", "ID", "RunnableEntity_ModeSwitchPoint_ID"
							, dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
					}
					List<Pair<Long,IRunnableEntity>> referencedIds = new ArrayList<Pair<Long,IRunnableEntity>>();
					RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
					m_runnableEntity = null;
					boolean isDbClassLoadModeSwitchPoint = false;
					for(Pair<Long,IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IModeSwitchPoint other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						if (other==null) {
							if (isDbClassLoadModeSwitchPoint) {
								continue;
							}
							dbClassLoadModeSwitchPoint(m_tresosDB, false);
							isDbClassLoadModeSwitchPoint = true;
							other = (IModeSwitchPoint)cache.getEntity(dbGetType(),id);
						}
						if (other instanceof ModeSwitchPoint) {
							((ModeSwitchPoint)other).m_runnableEntity= referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				// The short-name cache is cleared only after all parents have been assigned
				// without an error.
				clearShortNameCache();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		if( dbIsPersistent()) {
			if( m_runnableEntity != null ) {
				dbSetRunnableEntity(m_runnableEntity,ref);
			}
		}
	}

  public static List<Class<? extends IEntity>> getParentTypes() {
  	// Returns a fixed list of four interface types, and a new list is built on each call.
  	return Arrays.asList(IARPackage.class,IAUTOSAR.class,IInternalBehavior.class,IRunnableEntity.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
        	// The runnable entity is the only parent source used here, so without it the entity
        	// counts as a root.
        	parent = (IClassEntity)getRunnableEntity();
			if( parent != null ) return parent;
				return null;
  }

  @Override
  public boolean modelHasParent() {
    // Loads the runnable entity link through getRunnableEntity.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
      // Uses the protected constructor, so the new instance gets a fresh UUID but no short name or
      // database.
      return new ModeSwitchPoint();
  }

  @Override
  @SuppressWarnings("unused")
  public String modelGetName(IClassEntity entity) {
    // Returns null for any argument.
    return null;
  }

  public boolean modelAcceptsChilds() {
    // ModeSwitchPoint holds no children: the list methods return empty lists, and every name-based
    // child operation below throws.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Each call returns a new mutable list, unlike the shared empty list from modelGetChildNames.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // No case matches any name, so every call throws CODE_INVALID_TYPE.
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(@SuppressWarnings("unused") String name) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(@SuppressWarnings("unused") String name) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(@SuppressWarnings("unused") String name) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public void modelSortOrderedChilds(String name, @SuppressWarnings("unused") Comparator<IClassEntity> comparator) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch(name) {
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built once on the first call and shared by all instances. It names the two references only,
    // not the runnable entity parent.
    if(s_modelReferenceNames == null) {
    List<String> modelReferenceNames = Arrays.asList("pPortPrototype","modeDeclarationGroupPrototype");
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  return s_modelReferenceNames;
  }

  /**
   * retrieves a list of all referenced entities.
   *
   * @return a list of referenced entities as IClassEntity.
   */
  public List<IClassEntity> modelGetReferences() {
    // Each getter call loads and checks its reference, dropping targets that were deleted. Results
    // come in the order port prototype, then mode declaration group prototype.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
      if (getPPortPrototype()!=null) {
        results.add((IClassEntity)getPPortPrototype());
      }
      if (getModeDeclarationGroupPrototype()!=null) {
        results.add((IClassEntity)getModeDeclarationGroupPrototype());
      }
    return results;
  }

  /**
   * retrieves a list of all referenced entities by the given references.
   *
   * @param name the name of the reference as defined in the model
   * @return a list of referenced entities as IClassEntity.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Unknown names throw, and a known but unset reference yields an empty list.
    switch(name) {
      case "pPortPrototype":if (getPPortPrototype()!=null) {
                        results.add((IClassEntity)getPPortPrototype());
                      }
      break;
      case "modeDeclarationGroupPrototype":if (getModeDeclarationGroupPrototype()!=null) {
                        results.add((IClassEntity)getModeDeclarationGroupPrototype());
                      }
      break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "pPortPrototype": return false;
      case "modeDeclarationGroupPrototype": return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "pPortPrototype": return true;
      case "modeDeclarationGroupPrototype": return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "pPortPrototype": return false;
      case "modeDeclarationGroupPrototype": return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  @SuppressWarnings("unused")
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch(name) {
      // Both references are single-valued, so sorting is refused for them just as for unknown
      // names.
      case "pPortPrototype": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
      case "modeDeclarationGroupPrototype": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  /**
   * call the associations set-method dependended on the parameter link.
   *
   * @param name the link to set.
   * @param ref the other entity.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      // The setter replaces any existing reference, and a wrong entity type throws before anything
      // changes.
      case "pPortPrototype":if( ref instanceof IPPortPrototype) {
                      setPPortPrototype((IPPortPrototype)ref);
                    } else {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPPortPrototype.class.getSimpleName());
                    }
      break;
      case "modeDeclarationGroupPrototype":if( ref instanceof IModeDeclarationGroupPrototype) {
                      setModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype)ref);
                    } else {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeDeclarationGroupPrototype.class.getSimpleName());
                    }
      break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * call the associations unset-method dependended on the parameter link.
   *
   * @param name the link to unset.
   * @param ref the other entity.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      // The passed entity is only type-checked, and the single reference is cleared even if it
      // points at another entity.
      case "pPortPrototype":if( ref instanceof IPPortPrototype) {
                      setPPortPrototype(null);
                    } else {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPPortPrototype.class.getSimpleName());
                    }
      break;
      case "modeDeclarationGroupPrototype":if( ref instanceof IModeDeclarationGroupPrototype) {
                      setModeDeclarationGroupPrototype(null);
                    } else {
                      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeDeclarationGroupPrototype.class.getSimpleName());
                    }
      break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "pPortPrototype": return true;
      case "modeDeclarationGroupPrototype": return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  /**
   * The shared attribute-name list, created lazily by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "pPortPrototype": return IPPortPrototype.class;
      case "modeDeclarationGroupPrototype": return IModeDeclarationGroupPrototype.class;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
    List<String> modelAttributeNames = Arrays.asList("category","shortName","uuid");
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  }
  return s_modelAttributeNames;
  }

  /**
   * retrieves a list of all values by attribute name.
   *
   * @param name the name of the attribute.
   * @return the attribute value.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list, and a valid one gives a single value.
    List<Object> results = new LinkedList<Object>();
      switch(name) {
        case "category": if(isCategoryValid()) {
                          results.add(getCategory());
                        }
        break;
        case "shortName": if(isShortNameValid()) {
                          results.add(getShortName());
                        }
        break;
        case "uuid": if(isUuidValid()) {
                          results.add(getUuid());
                        }
        break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    return results;
  }

  /**
   * retrieves a list of all attribute values.
   *
   * @return a list of attribute values.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
      // Only valid attributes are added, so positions are not fixed: with category invalid, index
      // 0 holds the short name.
      if(isCategoryValid()) {
          results.add(getCategory());
      }
      if(isShortNameValid()) {
          results.add(getShortName());
      }
      if(isUuidValid()) {
          results.add(getUuid());
      }
    return results;
  }

  /**
   * call the attributes set-method dependended on the parameter link.
   *
   * @param name the attribute to set.
   * @param value the value.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      // Values are cast to String, so any other type raises ClassCastException. Setting shortName
      // goes through the override below, which also renames the entity in its parent.
      case "category":setCategory((String)value);
      break;
      case "shortName":setShortName((String)value);
      break;
      case "uuid":setUuid((String)value);
      break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  /**
   * call the attributes unset-method dependended on the parameter link.
   *
   * @param name the attribute to unset.
   * @param value the value.
   */
  @Override
  public void modelRemoveAttribute(String name, @SuppressWarnings("unused") Object value) {
    switch(name) {
      // The value is ignored and the attribute is marked invalid, so a later save writes NULL for
      // it.
      case "category":setCategoryInvalid();
      break;
      case "shortName":setShortNameInvalid();
      break;
      case "uuid":setUuidInvalid();
      break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "category": return true;
      case "shortName": return true;
      case "uuid": return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "category": return String.class;
      case "shortName": return String.class;
      case "uuid": return String.class;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type: it first runs the base class checks and then
    // the ModeSwitchPoint rule. A null or other verifier is reported in status, when status is
    // given, and nothing is verified.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier,recursive,status);
      ((AbstractVerifier)verifier).verifyModeSwitchPoint(this,status);
    } else {
      if(verifier==null) {
        if(status!=null) {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeSwitchPoint.class.getName()));
        }
      } else {
        if(status!=null) {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ModeSwitchPoint.class.getName()));
        }
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the fixed entity name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchPoint");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchPoint", attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
  	// Equal names, including both being null, change nothing.
  	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
  		return;
  	}
  	// During dbLoad only the local name is set, so loading never triggers a rename in the parent.
  	if (!m_dbLoop) {
  		IEntity parent = getRunnableEntity();
  		if (parent != null) {
  			// A parent of another implementation cannot be renamed, so an exception is thrown
  			// before the name changes.
  			if (!(parent instanceof RunnableEntity)) {
  				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+RunnableEntity.class.getSimpleName());
  			}
  			// rename in the parent and locally while holding the parent's lock
  			synchronized(parent) {
  				((RunnableEntity)parent).renameModeSwitchPoint(this, shortName);
  				super.setShortName(shortName);
  			}
  			return;
  		}
  	}
  	// Without a parent, or during a load, only the local name changes.
  	super.setShortName(shortName);
  }

}
