/*
 * Maps one ECU abstraction software component type onto a row of table SWC_ComponentType, whose
 * ComponentType_Type column holds a discriminator naming the concrete class. The static loaders
 * run a prepared query while holding the DatabaseAccessor's lock and turn each row into an entity:
 * they reuse the shared entity cache when possible and otherwise build the entity by reflection.
 * They can then pull in its referenced elements. Instance methods read the three string attributes
 * (category, shortName, uuid), and insert, update or delete the row, opening a transaction only
 * when none is already open. The model* methods give generic tooling a name-keyed view of this
 * type: one containment list "port", one reference list "internalBehavior" and three single-valued
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class EcuAbstractionComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity,
    IIdentifiableClassEntity, IEcuAbstractionComponentType, IConstants, IModelElementNames {

  /**
   * Leaves the entity without a database, so it is not persistent yet, and gives it a fresh random
   * UUID; newInstance uses this constructor to create blank copies.
   */
  protected EcuAbstractionComponentType() {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Rejects an empty short name before anything is stored, then assigns a fresh random UUID, so
   * every new in-memory entity starts with a valid uuid attribute.
   */
  public EcuAbstractionComponentType(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the public interface rather than this implementation class, so type checks elsewhere
    // compare against the API type.
    return IEcuAbstractionComponentType.class;
  }
  
  // CHECKSTYLE.OFF: ConstantName
  
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EcuAbstractionComponentType.class);

  // CHECKSTYLE.ON: ConstantName
  
  
  @Deprecated
  public EcuAbstractionComponentType(TresosDB tresosDB, long id) {
    // Loads the row immediately; dbLoad throws TresosDBException if the id is negative or the
    // database is null, and otherwise runs its own select for this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  @Deprecated
  public EcuAbstractionComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Fills the fields from a row the caller has already positioned; attributes gives the column
    // order of category, shortName and uuid, and the caller keeps ownership of the ResultSet.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-assigning the same database is a no-op, so the superclass logic runs only when the
    // database actually changes.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Selects the id and discriminator of every SWC_ComponentType row; the statement is cached in
   * the accessor under a fixed key and built only on first use. Rows of other types are filtered
   * out later by discriminator, and the returned set keeps query order.
   */
  public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectIds = accessor.getPreparedStatement("EcuAbstractionComponentType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("EcuAbstractionComponentType_selectIds", accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
    }
    return dbClassLoadEcuAbstractionComponentType(tresosDB, selectIds, null, recurse);
  }
  
  public static IEcuAbstractionComponentType dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Builds and registers the by-id statement on each call instead of looking up a cached one.
    PreparedStatement selectClassById = accessor.createPreparedStatement("EcuAbstractionComponentType_selectClassById", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
    try {
      // Binding the id can fail only with an SQLException, which is queued as a select failure,
      // and the method returns null instead of throwing.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IEcuAbstractionComponentType> loadedClasses = dbClassLoadEcuAbstractionComponentType(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element is the result; null means no row, a row
    // of a non-matching type, or a failed query.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadEcuAbstractionComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Shared loop for arbitrary statements. When referingIds is non-null, each loaded entity is
   * paired with the value in the last column of its row. For example, a query returning five
   * columns pairs each entity with getLong(5), which lets a caller join the entities back to the
   * rows that referenced them.
   */
  public static LinkedHashSet<IEcuAbstractionComponentType> dbClassLoadEcuAbstractionComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuAbstractionComponentType>> referingIds) {
    LinkedHashSet<IEcuAbstractionComponentType> classes = new LinkedHashSet<IEcuAbstractionComponentType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps the query execution and the iteration over its
      // results together against other code that locks the same accessor.
      synchronized (accessor) {
        
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          // Errors are queued on the database rather than thrown, so the caller sees an empty set
          // and must check the queued status to tell failure from no rows.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IEcuAbstractionComponentType o = dbClassLoadCreateClassEcuAbstractionComponentType(tresosDB,result,attributes);
          // Null means the row's discriminator did not map to this type or one of its subtypes, or
          // reading the row failed; such rows are skipped silently.
          if (o == null) {
            continue;
          }
          
          classes.add(o);
          if(referingIds!=null) {
            referingIds.add(new Pair< Long, IEcuAbstractionComponentType >(new Long(result.getLong(columns)) , o));
          }
        }
        result.close();
      }
      
      // Referenced elements are loaded only after the monitor block has been left, with
      // dbLoadReferenced called once per distinct loaded entity.
      if (recurse) {
        for (IEcuAbstractionComponentType o: classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  public static LinkedHashMap<String, IEcuAbstractionComponentType> dbClassLoadIdentifiableEcuAbstractionComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableEcuAbstractionComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same as the set loader but keyed by shortName. If two rows share a short name, the later
   * entity replaces the earlier one in the map, while referingIds still receives a pair for both.
   */
  public static LinkedHashMap<String, IEcuAbstractionComponentType> dbClassLoadIdentifiableEcuAbstractionComponentType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEcuAbstractionComponentType>> referingIds) {
    LinkedHashMap<String, IEcuAbstractionComponentType> classes = new LinkedHashMap<String, IEcuAbstractionComponentType>();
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
        while(result.next()) {
          IEcuAbstractionComponentType o = dbClassLoadCreateClassEcuAbstractionComponentType(tresosDB,result,attributes);
          if (o == null) {
            continue;
          }
          
          classes.put(o.getShortName(), o);
          if(referingIds!=null) {
            referingIds.add(new Pair< Long, IEcuAbstractionComponentType >(new Long(result.getLong(columns)) , o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IEcuAbstractionComponentType o: classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Expects column 1 to hold the row id and column 2 the discriminator. The factory maps the
   * discriminator to a class, and isAssignableFrom lets subtypes of this interface load through
   * here as well.
   */
  private static IEcuAbstractionComponentType dbClassLoadCreateClassEcuAbstractionComponentType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
  
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type==null || !IEcuAbstractionComponentType.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by AbstractComponentType and id, so every component type shares one id
      // space there; a cached entity is returned as is, without re-reading the row.
      IEcuAbstractionComponentType o = (IEcuAbstractionComponentType) accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      if (o == null) {
        
        try {
          // With no attribute list, the (TresosDB, long) constructor is chosen, and it issues its
          // own select. Otherwise the four-argument constructor reads from the current row, which
          // must therefore still be positioned when this runs.
          if (attributes == null) {
            @SuppressWarnings("rawtypes")
            Constructor c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IEcuAbstractionComponentType) c.newInstance(tresosDB, id);
          } else {
            @SuppressWarnings("rawtypes")
            Constructor c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IEcuAbstractionComponentType) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity is cached only after construction succeeds, so later loads of the same
          // id return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflection failure, such as a missing constructor or one that throws, becomes an
          // unchecked IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class "+ type.getName() + ": "+ e.getMessage(), e);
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
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw instead of queueing, because without an id or a database no query can be
    // built.
    if (this.m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (this.m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    
    synchronized (accessor) {
      boolean ownQuery = false;
      
      // If either the row or the attribute list is missing, a private query for the three
      // attributes is run; ownQuery records that this method opened the ResultSet and must close
      // it.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("EcuAbstractionComponentType_selectClassSingleAttributes");
        String[] attrs = {
            
            "category",
            "shortName",
            "uuid"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("EcuAbstractionComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queueing an error.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // The discriminator must equal this class's exact value; any other value queues
        // INVALID_TYPE and leaves the fields untouched.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(this.m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // While m_dbLoop is set, dbSave returns at once, so the setters below cannot write the
        // values straight back to the database during the load; finally clears the flag even when
        // an SQLException occurs.
        this.m_dbLoop = true;
        
        // Columns 1 and 2 hold the id and discriminator, and JDBC columns count from 1, so an
        // attribute at list index i sits in column i + 3; with the default list, category is in
        // column 3, shortName in 4 and uuid in 5.
        int idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // setting it, and the save methods later write invalid attributes as SQL NULL.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          this.setCategory(result.getString(idx));
        }
        else {
          this.setCategoryInvalid();
        }
        
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          this.setShortName(result.getString(idx));
        }
        else {
          this.setShortNameInvalid();
        }
        
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          this.setUuid(result.getString(idx));
        }
        else {
          this.setUuidInvalid();
        }
        
        // A ResultSet passed in by the caller is left open so the caller's loader can keep
        // iterating over it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        this.m_dbLoop = false;
      }
      
      // Custom attributes are reset to null only after a successful load; every failure path above
      // returns before reaching this line.
      this.m_customAttributes = null;
      
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the port, package and internal-behavior associations, passing false to each loader.
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadInternalBehavior(false);
  }
  @Override
  public void dbSave() throws TresosDBException {
    // The no-argument save works only on an entity that already has a database and an id; it
    // passes null so the update path below is taken, and on a non-persistent entity it does
    // nothing.
    if (this.m_tresosDB!=null && this.m_dbId>=0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);    
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skips saving while dbLoad is running setters on this entity.
    if (m_dbLoop) {
      return;
    }

    // An entity already stored in one database cannot be saved into a different one.
    if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    // refs must contain at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs&DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // nothing to do
    if (tresosDB!=null && this.m_dbId >= 0 && refs!=DB_SAVE_ASSOCIATIONS) {
      return;
    }

    
    // A null argument means the current database; otherwise the entity is bound to the given one
    // before the parent check.
    if (tresosDB==null) {
      tresosDB = this.m_tresosDB;
    } else {
      this.m_tresosDB = tresosDB;
    }
    
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent package must live in the same database, so a child cannot be saved before its
    // parent.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();    
    
    // CHECKSTYLE.OFF: NestedTryDepth
    boolean hasTransaction = accessor.hasTransaction();
    // A transaction is begun and committed only when none is already open, so a caller's
    // transaction stays in control. The early returns after a failed insert or update skip the
    // commit, and the finally block then rolls back any transaction this call began that is still
    // open.
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      // Saving only associations needs an existing row id to link from.
      if(refs==DB_SAVE_ASSOCIATIONS) {
        if(m_dbId<0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSavePort(DB_SAVE_ASSOCIATIONS);      
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);      
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
      } else {
        if(m_dbId<0) {
          // Parameter 1 is the discriminator and parameters 2 to 4 are category, shortName and
          // uuid in that order; invalid attributes are bound as SQL NULL VARCHAR.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              String[] columns = { "category","shortName","uuid"};
              insertSingleAttributes = accessor.createPreparedStatement("EcuAbstractionComponentType_insertSingleAttributes", 
                  accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", columns));
            }
            
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2, getCategory());
            } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(3, getShortName());
            } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(4, getUuid());
            } else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }
            // Exactly one inserted row is expected; any other count queues an error and leaves
            // m_dbId negative.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            
            // The new id is read from the accessor immediately after the insert, before any other
            // statement could change what queryId returns.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry need the id just assigned; ports are saved as
          // entities first, then the associations follow when refs includes the association bit.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          
          dbSavePort(DB_SAVE_ENTITY);        
          if((refs&DB_SAVE_ASSOCIATIONS) != 0) {
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);        
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              String[] columns = { "category","shortName","uuid"};
              updateSingleAttributes = accessor.createPreparedStatement("EcuAbstractionComponentType_updateSingleAttributes", 
                  accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", columns));
            }
            
            // Uses the same parameter layout as the insert, plus the id in position 5 to select
            // the row to change.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2, getCategory());
            } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(3, getShortName());
            } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(4, getUuid());
            } else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }
            updateSingleAttributes.setLong(5, m_dbId);
            // A count other than one, such as zero when the row was removed elsewhere, queues an
            // error and returns, so the finally block rolls back a transaction begun here.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to update row " + m_dbId + " of SWC_ComponentType"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction) {
        if(accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // CHECKSTYLE.ON: NestedTryDepth
  }
  
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity that is not persistent has no row, so deletion does nothing.
    if (!dbIsPersistent()) {
      return;
    }

    // break all refs
    unsetAllPort();    
    // Unsets the internal-behavior and package links after the ports; unsetting the package
    // removes the parent.
    unsetAllInternalBehavior();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the row itself.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    // CHECKSTYLE.OFF: NestedTryDepth
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EcuAbstractionComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("EcuAbstractionComponentType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked, so deleting a row that is already gone does
        // not report an error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction) {
        if(accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // CHECKSTYLE.ON: NestedTryDepth    

    accessor.getPersistentEntityCache().removeEntity(this);

    // Detaching the entity makes it non-persistent; a later save with a database inserts it as a
    // new row with a new id.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists the types that may contain this element: a package or the AUTOSAR root.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the package link is consulted, so an entity with no package reports no parent even
    // though AUTOSAR is a permitted parent type.
    parent = (IClassEntity) getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }
  
  @Override
  public IClassEntity newInstance() {
    // Returns a blank, unsaved entity with a fresh uuid and no short name, as needed by code that
    // copies model elements generically.
    return new EcuAbstractionComponentType();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Names the containment slot only for a port whose parent is this entity; any other entity
    // gets null.
    if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
      return "port";
    }
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    // This type always has at least the "port" containment, so it accepts children.
    return true;
  }
  
  /**
   * Built on the first call and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("port");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Copies the port map's values into a new list, so changes to the result do not touch the
    // entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getPorts_().values());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Switching on a null name throws NullPointerException; any unknown name throws
    // TresosDBException with CODE_INVALID_TYPE.
    switch (name) {
      case "port": {
        results.addAll(getPorts_().values());
        return results;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "port": {
        // Rejects children of the wrong type before addPort, so the cast cannot fail.
        if (!(child instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        }
        addPort((IPortPrototype) child);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "port": {
        if (!(child instanceof IPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        }
        // Removal goes through removePort, which detaches the port from this entity.
        removePort((IPortPrototype) child);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "port": {
        // Ports form a collection, not a single value.
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "port": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "port": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "port": {
        // Ports are unordered, so sorting them is always an error, as is an unknown name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  
  /**
   * Lazily built like the child-name list, holding only "internalBehavior".
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "port": {
        // Generic builders use this type to check or create a child for the "port" slot.
        return IPortPrototype.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList("internalBehavior");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through a raw Collection views the internal behaviors as IClassEntity
    // elements without copying them twice.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
    return results;
  }
  
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "internalBehavior": {
        results.addAll((Collection<? extends IClassEntity>) (Collection) getInternalBehaviors());
        return results;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "internalBehavior": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "internalBehavior": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "internalBehavior": {
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "internalBehavior": {
        // The only reference list is unordered, so this method always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "internalBehavior": {
        // Checks the type before the cast, so a wrong reference fails with CODE_INVALID_TYPE
        // instead of ClassCastException.
        if (!(ref instanceof IInternalBehavior)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
        }
        addInternalBehavior((IInternalBehavior) ref);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "internalBehavior": {
        if (!(ref instanceof IInternalBehavior)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
        }
        removeInternalBehavior((IInternalBehavior) ref);
        return;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "internalBehavior": {
        // internalBehavior is multi-valued.
        return false;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  /**
   * Lazily built list of the three attribute names, shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "internalBehavior": {
        // Tells generic code which element type the "internalBehavior" reference accepts.
        return IInternalBehavior.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a one-element list otherwise, so callers
    // can tell "unset" from a value.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category": {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
      case "uuid": {
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    return results;
  }
  
  /**
   * Values appear in the fixed order category, shortName, uuid, and invalid ones are left out, so
   * positions shift: if category is invalid, element 0 is the short name.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value is cast to String, so a value of any other type throws ClassCastException.
        setCategory((String) value);
        break;
      }
      case "shortName": {
        setShortName((String) value);
        break;
      }
      case "uuid": {
        setUuid((String) value);
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; since every attribute holds a single value, removing it marks
    // the attribute invalid.
    switch (name) {
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "category": {
        // All three attributes hold a single value each.
        return true;
      }
      case "shortName": {
        return true;
      }
      case "uuid": {
        return true;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category": {
        // Every attribute of this type is stored as a String.
        return String.class;
      }
      case "shortName": {
        return String.class;
      }
      case "uuid": {
        return String.class;
      }
      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // A compatible verifier first runs the inherited checks and then the checks for this type. A
    // null verifier or one of another kind only adds a status entry, and does so only when status
    // is non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyEcuAbstractionComponentType(this, status);
    } else
    if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EcuAbstractionComponentType.class.getName()));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), EcuAbstractionComponentType.class.getName()));
      }
    }
  }
  
  @Override
  public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions() {
    // Definitions are found by the factory's model type and the fixed entity name, so subclasses
    // that inherit this method share the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "EcuAbstractionComponentType");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition under the same model type and entity name; the registry decides
    // what is returned for an unknown attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "EcuAbstractionComponentType", attributeName);
  }
}
