/*
 * Persists a user-defined communication controller as one row of the SYS2_CommunicationController
 * table and exposes it to generic model code. Each row has its ID in column 1, a type
 * discriminator in column 2 and four scalar attributes after that. The static loaders run a
 * prepared statement and turn each matching row into a cached instance through reflection. That
 * instance fills itself in dbLoad, writes itself back with dbSave (insert when unsaved, update
 * otherwise) and removes itself with dbDelete. The shared state is m_tresosDB, m_dbId (negative
 * while not persistent) and m_dbLoop; every database step locks or uses the accessor of the bound
 * TresosDB. The model* methods describe four attributes, the ECU instance as parent, and no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

@SuppressWarnings("all")
public class UserDefinedCommunicationController extends AbstractCommunicationController implements IPersistentEntity, IIdentifiableClassEntity, IUserDefinedCommunicationController, IConstants, IModelElementNames{
  /**
   * Creates a new UserDefinedCommunicationController object.
   */
  protected UserDefinedCommunicationController()
  {
  	// Used by newInstance; a fresh random UUID gives every new entity an identifier before it is
  	// ever saved.
  	setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Creates a new UserDefinedCommunicationController object.
   *
   * @param shortName The shortName of this object.
   */
  public UserDefinedCommunicationController(String shortName)
  {
  	// The short name is checked to be non-empty before it is stored, so this constructor never
  	// produces an unnamed controller.
  	Assert.assertNotEmpty("shortName", shortName);
  	setShortName(shortName);
  	setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface type rather than this implementation class.
    return IUserDefinedCommunicationController.class;
  }
  

  /**
   * Computed once by the factory when the class initialises; it is written to the type column on
   * insert and update, and compared with column 2 on load.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UserDefinedCommunicationController.class);
  
  /**
   * Called reflectively when rows are loaded without an attribute list; dbLoad runs its own query,
   * so the id must be non-negative and tresosDB non-null or dbLoad throws.
   */
  @Deprecated
  public UserDefinedCommunicationController(TresosDB tresosDB, long id) {
  	m_tresosDB = tresosDB;
  	m_dbId = id;
  	dbLoad();
  }
  
  /**
   * Called reflectively with a result already positioned on this entity's row; the attribute list
   * gives the column order used by dbLoad.
   */
  @Deprecated
  public UserDefinedCommunicationController(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
  	m_tresosDB = tresosDB;
  	m_dbId = id;
  	dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
  	// Returns early when the entity is already bound to this same database, so the superclass
  	// handling runs only when the database actually changes.
  	if (m_tresosDB == tresosDB) {
  		return;
  	}
  	super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Selects rows of SYS2_CommunicationController by type and loads them all; rows whose
   * discriminator maps to a different controller type are dropped later during row conversion.
   */
  public static  LinkedHashSet<IUserDefinedCommunicationController>  dbClassLoadUserDefinedCommunicationController(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedCommunicationController_selectIds");
    // Prepared statements are cached in the accessor by name: the lookup is tried first and the
    // statement is created only on first use.
    if (selectIds == null) {
    	selectIds = accessor.createPreparedStatement("UserDefinedCommunicationController_selectIds", accessor.createSelectIds("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
    }
    return dbClassLoadUserDefinedCommunicationController(tresosDB, selectIds, null, recurse);
  }

  public static IUserDefinedCommunicationController  dbClassLoadUserDefinedCommunicationController(final TresosDB tresosDB, long id, final boolean recurse) throws TresosDBException {
  	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  	// Builds a statement under the given name on each call and binds the requested id as its only
  	// parameter.
  	PreparedStatement selectClassById = accessor.createPreparedStatement("UserDefinedCommunicationController_selectClassById", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", null));
  	try {
  		selectClassById.setLong(1, id);
  	} catch (SQLException e) {
  		// A binding failure is queued on the database as a select error and reported to the caller
  		// as null, not thrown.
  		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  		return null;
  	}
  	LinkedHashSet<IUserDefinedCommunicationController> loadedClasses = dbClassLoadUserDefinedCommunicationController(tresosDB, selectClassById, null, recurse);
  	// Returns the single loaded entity, or null when no row exists or the row belongs to another
  	// controller type.
  	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Convenience overload that does not collect referring ids.
   */
  public static LinkedHashSet<IUserDefinedCommunicationController> dbClassLoadUserDefinedCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
  	return dbClassLoadUserDefinedCommunicationController(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor's lock so that iteration over the result set
   * does not interleave with other use of the same accessor. Errors are queued, not thrown, and
   * whatever was collected so far is returned. The LinkedHashSet keeps row order and holds one
   * entry per cached instance.
   */
  public static LinkedHashSet<IUserDefinedCommunicationController> dbClassLoadUserDefinedCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedCommunicationController>> referingIds) {
    LinkedHashSet<IUserDefinedCommunicationController> classes = new LinkedHashSet<IUserDefinedCommunicationController>();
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
        // When referring ids are requested, the last column of each row is taken as the referring
        // id; with six columns, for example, getLong(6) is read. The column count is fetched only
        // in that case.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IUserDefinedCommunicationController o = dbClassLoadCreateClassUserDefinedCommunicationController(tresosDB, result, attributes);
          // Null means the discriminator does not map to this type or the row could not be read;
          // such rows are skipped.
          if (o == null) {
          	continue;
          }
          classes.add(o);
          if (referingIds != null) {
          	// Pairs the referring id from the last column with the entity built from that row.
          	referingIds.add(new Pair<Long, IUserDefinedCommunicationController>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the lock released,
      // so the nested loads do not run while this result set is still open.
      if (recurse) {
        for (IUserDefinedCommunicationController o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  public static LinkedHashMap<String, IUserDefinedCommunicationController> dbClassLoadIdentifiableUserDefinedCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
  	return dbClassLoadIdentifiableUserDefinedCommunicationController(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same flow as the set loader, but keyed by short name; a later row with an equal short name
   * replaces the earlier value and keeps the earlier key's position in the LinkedHashMap.
   */
  public static LinkedHashMap<String, IUserDefinedCommunicationController> dbClassLoadIdentifiableUserDefinedCommunicationController(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUserDefinedCommunicationController>> referingIds) {
    LinkedHashMap<String, IUserDefinedCommunicationController> classes = new LinkedHashMap<String, IUserDefinedCommunicationController>();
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
          IUserDefinedCommunicationController o = dbClassLoadCreateClassUserDefinedCommunicationController(tresosDB, result, attributes);
          if (o == null) {
          	continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
          	referingIds.add(new Pair<Long, IUserDefinedCommunicationController>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IUserDefinedCommunicationController o : classes.values()) {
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
   * Converts the current row: column 1 is the ID and column 2 is the discriminator, which the
   * factory resolves to a class. Instances come from the persistent entity cache, keyed by
   * AbstractCommunicationController and ID, so all controller subtypes in this table share one id
   * space. A cached instance is returned as it is, without reloading. Otherwise the two-argument
   * constructor (own query) is used when attributes is null, and the four-argument one (read from
   * this row) otherwise.
   */
  private static IUserDefinedCommunicationController dbClassLoadCreateClassUserDefinedCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The table also holds other controller types; a discriminator that is unknown or not
      // assignable to this interface yields null so the caller skips the row.
      if (type == null || !IUserDefinedCommunicationController.class.isAssignableFrom(type)) {
        return null;
      }
      IUserDefinedCommunicationController o = (IUserDefinedCommunicationController) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationController.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            o = (IUserDefinedCommunicationController) c.newInstance(new Object[]{tresosDB, id});
          } else {
            Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
            o = (IUserDefinedCommunicationController) c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          // The new instance is cached so that later loads of the same id return the same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Any reflection failure, whether a missing constructor or an exception inside it, is
          // wrapped in an unchecked IllegalStateException naming the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own single-row query.
    return dbLoad(null, null);
  }
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set before anything is read; violations are thrown, not
    // queued.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // The own-query path is taken when either the result or the attribute list is missing; it
      // then supplies both, replacing any value the caller passed for the other.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("UserDefinedCommunicationController_selectClassSingleAttributes");
        // This order defines the selected columns: with ID and discriminator first, these four
        // become columns 3 to 6.
        String[] attrs = new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", };
        try {
          if (stmnt == null) {
          	stmnt = accessor.createPreparedStatement("UserDefinedCommunicationController_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CommunicationController", "ID", "CommunicationController_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for the id returns false without queuing an error; otherwise the cursor now
          // sits on that row.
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
        String discriminator = result.getString(2);
        // A row written for a different controller type is rejected with INVALID_TYPE, so one
        // subtype never loads another's data.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so any save reached through the setter
        // calls below does nothing; the finally block clears it on every exit.
        m_dbLoop = true;
    { int idx = attributes.indexOf("wakeUpByControllerSupported") + 3;
      // Column index is the attribute's list position plus 3, because columns 1 and 2 hold ID and
      // discriminator; for example "category" at position 1 reads column 4. When the metadata
      // reports type NULL for the column, the attribute is marked invalid instead of being set.
      if (result.getMetaData().getColumnType(idx) != Types.NULL) setWakeUpByControllerSupported(result.getBoolean(idx)); else setWakeUpByControllerSupportedInvalid(); }
    { int idx = attributes.indexOf("category") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid(); }
    { int idx = attributes.indexOf("uuid") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid(); }
    { int idx = attributes.indexOf("shortName") + 3;
      if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid(); }
        // Only a result set opened here is closed; a caller's result stays open so the caller can
        // continue its row loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Resets the custom attribute field after each successful load, so values held from before
      // the load are not kept alongside the freshly read row.
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Only the ECU instance association is followed when referenced entities are loaded.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadEcuInstance(false);
    
  }
  
  /**
   * Saves only an entity that is already bound and has an id; an entity that was never saved is
   * left untouched by this overload.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // An entity already persistent in one database may not be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An entity already persistent that is handed a database explicitly is treated as saved,
    // unless only associations are requested. For example, dbSave(db) returns here, while dbSave()
    // passes null and goes on to update the row.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // With no database argument the bound one is used; otherwise the argument becomes the binding.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent must live in the same database; with no ECU instance set, modelGetParent is null
    // and the check passes.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Saving only associations needs an existing row, because the link refers to this entity's
      // id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // Insert path: parameter 1 is the discriminator and parameters 2 to 5 are the
          // attributes, in the same order dbLoad reads them; invalid attributes are bound as SQL
          // NULL of the matching type.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UserDefinedCommunicationController_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
            	insertSingleAttributes = accessor.createPreparedStatement("UserDefinedCommunicationController_insertSingleAttributes", accessor.createInsertRow("SYS2_CommunicationController", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", }));
            }
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isWakeUpByControllerSupportedValid()) insertSingleAttributes.setBoolean(2, getWakeUpByControllerSupported()); else insertSingleAttributes.setNull(2, Types.BOOLEAN);
            if (isCategoryValid()) insertSingleAttributes.setString(3, getCategory()); else insertSingleAttributes.setNull(3, Types.VARCHAR);
            if (isUuidValid()) insertSingleAttributes.setString(4, getUuid()); else insertSingleAttributes.setNull(4, Types.VARCHAR);
            if (isShortNameValid()) insertSingleAttributes.setString(5, getShortName()); else insertSingleAttributes.setNull(5, Types.VARCHAR);
            // Exactly one row must be inserted; any other count queues an error and returns, and
            // the finally block then rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated id is taken from the accessor; from here on m_dbId is non-negative and
            // the entity counts as persistent.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and caching need the new id, so they follow the insert; associations
          // are saved only when their bit is in refs.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UserDefinedCommunicationController_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
            	updateSingleAttributes = accessor.createPreparedStatement("UserDefinedCommunicationController_updateSingleAttributes", accessor.createUpdateRow("SYS2_CommunicationController", "ID", "CommunicationController_Type", new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", }));
            }
            // Update path uses the same parameter layout as the insert, with the row id as
            // parameter 6 to select the row.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isWakeUpByControllerSupportedValid()) updateSingleAttributes.setBoolean(2, getWakeUpByControllerSupported()); else updateSingleAttributes.setNull(2, Types.BOOLEAN);
            if (isCategoryValid()) updateSingleAttributes.setString(3, getCategory()); else updateSingleAttributes.setNull(3, Types.VARCHAR);
            if (isUuidValid()) updateSingleAttributes.setString(4, getUuid()); else updateSingleAttributes.setNull(4, Types.VARCHAR);
            if (isShortNameValid()) updateSingleAttributes.setString(5, getShortName()); else updateSingleAttributes.setNull(5, Types.VARCHAR);
            updateSingleAttributes.setLong(6, m_dbId);
            // Exactly one row must be updated; any other count, such as 0 for a vanished row, is
            // queued as a failure.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationController"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commit only a transaction this call began; an enclosing transaction is committed by its
      // owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // If this call opened the transaction and it is still open here, because an early return or
      // exception skipped the commit, it is rolled back; an outer transaction is left alone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * An entity that is not persistent is ignored. Otherwise the ECU instance link is cleared first,
   * then custom attributes, then the row itself inside a transaction opened only when none exists.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllEcuInstance();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UserDefinedCommunicationController_removeSingleAttributes");
        if (removeSingleAttributes == null) {
        	removeSingleAttributes = accessor.createPreparedStatement("UserDefinedCommunicationController_removeSingleAttributes", accessor.deleteRowById("SYS2_CommunicationController", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; failures surface only as queued errors.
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
    // Cache removal and the reset to an unbound, non-persistent state happen after the transaction
    // block whether or not the delete statement succeeded.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
  	// Every instance reports the shared factory singleton.
  	return TresosDBFactory.getInstance();
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists three permitted parent types, while modelGetParent resolves the parent only through
    // the ECU instance.
    return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IEcuInstance.class, });
  }
    
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the ECU instance; without one the entity reports no parent.
    IClassEntity parent = (IClassEntity) getEcuInstance();
    if (parent != null) return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // Returns an unnamed instance with a fresh UUID, built through the protected constructor.
    return new UserDefinedCommunicationController();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity.
    return null;
  }
  
  /**
   * The entity has no children; every per-name child query below throws for any name, because each
   * switch has only a default branch.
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
    // Any name throws TresosDBException; callers must consult modelGetChildNames, which is empty,
    // and a null name makes the String switch throw NullPointerException.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  @Override
  public List<String> modelGetReferenceNames() {
    // The entity has no association references; the per-name reference queries below throw for
    // every name.
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for any name because no association references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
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
  
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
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
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built on the first call to modelGetAttributeNames and reused afterwards; each build yields the
   * same unmodifiable list.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same order as the database columns and the insert parameters.
      List<String> modelAttributeNames = Arrays.asList(new String[]{"wakeUpByControllerSupported", "category", "uuid", "shortName", });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  public List<Object> modelGetAttribute(String name) {
  	// The list is empty when the attribute is invalid and holds at most one value otherwise.
  	List<Object> results = new LinkedList<Object>();
    switch (name) {
    	case "wakeUpByControllerSupported":
        if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported());
        break;
    	case "category":
        if (isCategoryValid()) results.add(getCategory());
        break;
    	case "uuid":
        if (isUuidValid()) results.add(getUuid());
        break;
    	case "shortName":
        if (isShortNameValid()) results.add(getShortName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  public List<Object> modelGetAttributes() {
    // Invalid attributes are skipped, so positions do not map to names; with category invalid the
    // list is [wakeUpByControllerSupported, uuid, shortName].
    List<Object> results = new LinkedList<Object>();
    if (isWakeUpByControllerSupportedValid()) results.add(getWakeUpByControllerSupported());
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());

    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    	case "wakeUpByControllerSupported":
        // The value must match the attribute's type; a mismatching object makes the cast throw
        // ClassCastException.
        setWakeUpByControllerSupported((Boolean) value);
        break;
    	case "category":
        setCategory((String) value);
        break;
    	case "uuid":
        setUuid((String) value);
        break;
    	case "shortName":
        setShortName((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; naming the attribute is enough to mark it invalid.
    switch (name) {
    	case "wakeUpByControllerSupported":
        setWakeUpByControllerSupportedInvalid();
        break;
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
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All four attributes are single-valued; any other name throws.
    switch (name) {
    	case "wakeUpByControllerSupported":
        return true;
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
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    	case "wakeUpByControllerSupported":
        // Reports primitive boolean, while modelAddAttribute expects a Boolean object.
        return boolean.class;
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

  @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier runs the superclass checks and then the controller-specific check. A
        // null verifier is recorded as MISSING_VERIFIER and any other verifier type as
        // INCOMPATIBLE_VERIFIER; with a null status those two cases record nothing.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyUserDefinedCommunicationController(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationController"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationController"));
            }
        }
    }
  	@Override
  	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  		// Definitions are looked up by the factory's model type and the fixed entity name, so each
  		// instance of this class sees the same set.
  		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedCommunicationController");
  	}
  	@Override
  	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  	  // Looks up one definition using the same model type and entity name as the map lookup above.
  	  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedCommunicationController", attributeName);
  	}
}
