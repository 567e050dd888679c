/*
 * Maps one ISignalIPduGroup model element to database rows and keeps the two in step. Five scalar
 * attributes live in the SYS2_ISignalIPduGroup row; the ISignalIPdu, contained-group and NmPdu
 * links live in REF2_ tables; the ARPackage parent is read through a join. Static dbClassLoad
 * methods run a query and resolve each row through the accessor's PersistentEntityCache, so each
 * id maps to one instance, and dbLoad fills it. Each relation is loaded once for all groups and
 * marked loaded per cache slot 0 to 3. Setters write through dbSave, which is suppressed while
 * m_dbLoop is set during loading.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Concrete persistent entity behind IISignalIPduGroup. An instance is transient while it has no
 * TresosDB or a negative m_dbId. dbSave gives it a row and an id; dbDelete removes the row and
 * resets both fields, and it also keeps the entity cache in step.
 */
public class ISignalIPduGroup extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IISignalIPduGroup, IConstants, IModelElementNames {

  /**
   * Null means the attribute is invalid or unset. isCommunicationModeValid tests only for null,
   * and dbSave writes SQL NULL in that case.
   */
  protected String m_communicationMode;

  /**
   * Stored in the database as the enum's toString text and turned back into the enum with valueOf
   * when loaded. Null means invalid and is written as SQL NULL.
   */
  protected CommunicationDirectionType m_communicationDirection;

  /**
   * create empty entity.
   */
  protected ISignalIPduGroup() {
    // Used by newInstance. Only a fresh random UUID is assigned, so shortName stays unset until a
    // caller provides it, and no database is attached.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * create entity with a shortName.
   * 
   * @param shortName name of the entity
   */
  public ISignalIPduGroup(String shortName) {
    // The assertion runs before any field is set, so a rejected name leaves no half-built object
    // behind; the UUID is random, as in the protected constructor.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // getClassType reports the public interface, while dbGetType below reports this concrete
    // class. The concrete class is the key for the entity cache and for its per-slot loaded flags,
    // so the two must not be swapped.
    return IISignalIPduGroup.class;
  }

  @Override
  public Class<?> dbGetType() {
    return ISignalIPduGroup.class;
  }

  /**
   * loads object from database.
   */
  @Deprecated
  public ISignalIPduGroup(TresosDB tresosDB, long id) {
    // Deprecated loading path. m_dbId must be set before dbLoad, which throws for a negative id or
    // a missing TresosDB and otherwise runs its own select for this one row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * loads object from database using result set.
   */
  @Deprecated
  public ISignalIPduGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the attributes from the row the caller's ResultSet is already positioned on, with
    // attributes giving the column order. If either argument is null, dbLoad falls back to a
    // separate query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * set TresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the base class call when the database is unchanged. nonRecursiveSetARPackage calls
    // this on every parent change, usually with the same database.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * load objects.
   * 
   * @param tresosDB
   * @param recurse when true sub objects are loaded
   */
  public static LinkedHashSet<IISignalIPduGroup> dbClassLoadISignalIPduGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The select-all-ids statement is prepared once per accessor under its name and then reused.
    // Only ids are selected and no attribute list is passed, so each row is completed by a per-id
    // query inside dbLoad.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ISignalIPduGroup_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ISignalIPduGroup_selectIds", accessor.createSelectIds("SYS2_ISignalIPduGroup", "ID", null, null));
    }
    return dbClassLoadISignalIPduGroup(tresosDB, selectIds, null, recurse);
  }

  /**
   * load object.
   * 
   * @param tresosDB
   * @param id database id to load
   * @param recurse when true sub objects are loaded
   */
  // by id
  public static IISignalIPduGroup dbClassLoadISignalIPduGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this statement is created anew on each call instead of first being
    // fetched with getPreparedStatement. A failure while binding the id is queued as an error and
    // null is returned rather than thrown.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ISignalIPduGroup_selectClassById", accessor.createSelectRowById("SYS2_ISignalIPduGroup", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IISignalIPduGroup> loadedClasses = dbClassLoadISignalIPduGroup(tresosDB, selectClassById, null, recurse);
    // Only the first loaded entity is returned. The result is null when no row matched or loading
    // failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * load objects.
   * 
   * @param tresosDB
   * @param statement for query
   * @param recurse when true sub objects are loaded
   */
  public static LinkedHashSet<IISignalIPduGroup> dbClassLoadISignalIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passes no referring-id list, so the extra last result column is never read.
    return dbClassLoadISignalIPduGroup(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * load objects.
   * 
   * @param tresosDB
   * @param statement for query
   * @param recurse when true sub objects are loaded
   */
  public static LinkedHashSet<IISignalIPduGroup> dbClassLoadISignalIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalIPduGroup>> referingIds) {
    // Collects entities in query order. Instances come from the cache, so a group that appears in
    // several rows is kept once in the set, while referingIds still receives one pair per row.
    LinkedHashSet<IISignalIPduGroup> classes = new LinkedHashSet<IISignalIPduGroup>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor while the ResultSet is open keeps other code that
      // synchronizes on the accessor from running its shared prepared statements at the same time.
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
        // With referingIds, the last column of each row holds the id of the entity on the other
        // side of the join; for example, a joined row of 7 columns gives getLong(7) for each pair.
        // Without a list, the metadata lookup is skipped.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IISignalIPduGroup o = dbClassLoadCreateClassISignalIPduGroup(tresosDB, result, attributes);
          // A row whose entity could not be built, because an SQLException occurred while reading
          // its id, is skipped and the remaining rows are still read.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IISignalIPduGroup>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced objects are loaded only after the result is closed and the monitor released, so
      // the nested queries of dbLoadReferenced do not run while this ResultSet is open.
      if (recurse) {
        for (IISignalIPduGroup o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL errors are queued on the TresosDB, and whatever was collected before the failure is
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Load objects into a HashMap of Identifiable names
   */
  public static LinkedHashMap<String, IISignalIPduGroup> dbClassLoadIdentifiableISignalIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the set loader but keyed by shortName. It passes no referring-id list.
    return dbClassLoadIdentifiableISignalIPduGroup(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * load Identifiables objects into HashMap.
   * 
   * @param tresosDB
   * @param statement for query
   * @param recurse when true sub objects are loaded
   */
  public static LinkedHashMap<String, IISignalIPduGroup> dbClassLoadIdentifiableISignalIPduGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignalIPduGroup>> referingIds) {
    // Entries are keyed by shortName. If two groups share a name, only the later one is kept as
    // the value, at the first one's map position, while referingIds still gets a pair for both.
    LinkedHashMap<String, IISignalIPduGroup> classes = new LinkedHashMap<String, IISignalIPduGroup>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IISignalIPduGroup o = dbClassLoadCreateClassISignalIPduGroup(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IISignalIPduGroup>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IISignalIPduGroup o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static IISignalIPduGroup dbClassLoadCreateClassISignalIPduGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 is the entity id in every query used here. dbLoad therefore reads attribute i of
      // the attribute list from column i + 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // get existing instance or create new object
      IISignalIPduGroup o = (IISignalIPduGroup)accessor.getPersistentEntityCache().getEntity(ISignalIPduGroup.class, id);
      // A cache miss builds a new instance, either by its own per-id query when attributes is null
      // or from the current row, and registers it. Later loads of the same id then return this
      // object. On a hit, the row's values are not applied to the cached instance.
      if (o == null) {
        if (attributes == null) {
          o = new ISignalIPduGroup(tresosDB, id);
        } else {
          o = new ISignalIPduGroup(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      // Failing to read the id is queued as an error, and null is returned so the calling loop
      // skips this row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * load this object from database.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments force dbLoad to issue its own query for this row.
    return dbLoad(null, null);
  }

  /**
   * load objects using result set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // These two preconditions throw instead of queuing an error, unlike the SQL failures below,
    // which return false.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A separate query runs when either the result or the attribute list is missing. ownQuery
      // records that this method must close the ResultSet it opened.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ISignalIPduGroup_selectClassSingleAttributes");
        // The order of this array fixes the column positions read below: category is column 2,
        // uuid 3, shortName 4, communicationMode 5 and communicationDirection 6.
        String[] attrs = {
          "category", 
          "uuid", 
          "shortName", 
          "communicationMode", 
          "communicationDirection", 
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ISignalIPduGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ISignalIPduGroup", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // If no row matches, false is returned and no field is changed.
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
        // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName skips
        // the package rename. Applying the loaded values therefore neither writes them back nor
        // touches the ARPackage.
        m_dbLoop = true;
        // Position in attributes plus 2, since column 1 holds the id. With the list above,
        // indexOf("category") is 0, which gives column 2.
        int idx = (attributes.indexOf("category") + 2);
        // The column's metadata type is compared with Types.NULL. Any other type sets the value
        // from the column; otherwise the attribute is marked invalid.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = (attributes.indexOf("uuid") + 2);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = (attributes.indexOf("shortName") + 2);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = (attributes.indexOf("communicationMode") + 2);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCommunicationMode(result.getString(idx));
        } else {
          setCommunicationModeInvalid();
        }
        idx = (attributes.indexOf("communicationDirection") + 2);
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          // valueOf needs the text to name an enum constant exactly, matching the toString used on
          // save. Otherwise it throws IllegalArgumentException, which this block does not catch.
          setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
        } else {
          setCommunicationDirectionInvalid();
        }
        // A ResultSet supplied by the caller stays open, because the caller is still iterating
        // over its rows.
        if (ownQuery) result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally, so that an SQL failure during loading does not leave saves and
        // renames disabled.
        m_dbLoop = false;
      }
      m_customAttributes = null; // reload
      return true;
    }
  }

  /**
   * loads all references and sub elements.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each relation loader is called with recurse false, so a relation already marked loaded in
    // the cache is not queried again.
    dbLoadISignalIPdu(false);
    dbLoadContainedISignalIPduGroup(false);
    dbLoadARPackage(false);
    dbLoadNmPdu(false);
  }

  /**
   * saves all changed attributes to the database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity attached to a database and holding an id is saved here. On a transient
    // entity, a setter just changes the field.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * saves object and all subobjects into the database.
   * 
   * @param tresosDB
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with both the row and the associations, subject to the rules
    // of the three-argument form.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * saves object and all objects into the database.
   * 
   * @param tresosDB
   * @param refs which parts are saved
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Every save request is ignored while dbLoad applies values.
    if (m_dbLoop) {
      return;
    }
    // An entity already persistent in one TresosDB cannot be saved into another, while a transient
    // entity may move to any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
      if (m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }
    // refs is a bit mask and at least one of bits 1 and 2 must be set. refs == DB_SAVE_ASSOCIATIONS writes only the
    // reference rows of a persistent entity. With bit 1 set, a new entity is inserted, and its
    // references are also written if bit 2 is set. A persistent entity with bit 1 set only has its
    // own row updated.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database to an already persistent entity writes only its associations. Any other
    // refs value returns here, so dbSave(db) on a saved entity writes nothing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the entity's current database. Otherwise the argument becomes the
    // entity's database before anything is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent package must already belong to the same database, so a parent has to be saved
    // before its groups.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction the caller already opened is joined. Only when none exists does this method
    // begin one and later commit it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Association-only saves need an existing row, because each reference row stores this
      // entity's id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveContainedISignalIPduGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // Insert path. The parameters 1 to 5 follow the column array passed to createInsertRow,
        // and each invalid attribute is written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ISignalIPduGroup_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("ISignalIPduGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_ISignalIPduGroup", null, new String[] {"category", "uuid", "shortName", "communicationMode", "communicationDirection", }));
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
          if (isCommunicationModeValid()) {
            insertSingleAttributes.setString(4, getCommunicationMode());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isCommunicationDirectionValid()) {
            insertSingleAttributes.setString(5, getCommunicationDirection().toString());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // If the insert does not report exactly one row, an error is queued and the method
          // returns before the commit, so the finally block rolls back a transaction this call
          // opened.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is fetched right after the insert. It makes the entity persistent,
          // and the custom-attribute save, the cache entry and the reference writes below all
          // depend on it.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes(); 
        // Registering the entity in the cache once its id is known lets later loads of this id
        // reuse this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // Reference rows are written only when the association bit is set. For example, refs ==
        // DB_SAVE_BOTH inserts the row and then writes all four relations.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveISignalIPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveContainedISignalIPduGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveNmPdu(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update path for an entity that already has a row. The same five columns are written,
        // with m_dbId bound as the sixth parameter to select the row.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ISignalIPduGroup_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("ISignalIPduGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_ISignalIPduGroup", "ID", null, new String[] {"category", "uuid", "shortName", "communicationMode", "communicationDirection", }));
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
          if (isCommunicationModeValid()) {
            updateSingleAttributes.setString(4, getCommunicationMode());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isCommunicationDirectionValid()) {
            updateSingleAttributes.setString(5, getCommunicationDirection().toString());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(6, m_dbId);
          // An update that touches no row, or more than one, queues an error and skips the commit,
          // so the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ISignalIPduGroup"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Only a transaction this call began is committed. An outer caller's transaction is left for
      // that caller to finish.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Runs on every path. If this call opened the transaction and it is still open after an
      // early return or an exception, it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * delete object and remove from database.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      // already deleted or never saved
      return;
    }
    // References are removed first, so no REF2 rows keep this id. unsetAllARPackage comes last: it
    // calls setARPackage(null), and nonRecursiveSetARPackage then deletes this entity through
    // dbUnsetARPackage. The following check then usually finds the entity already gone.
    unsetAllISignalIPdu();
    unsetAllContainedISignalIPduGroup();
    unsetAllNmPdu();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are deleted before the entity's own row, while m_dbId still identifies it.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ISignalIPduGroup_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ISignalIPduGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_ISignalIPduGroup", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The delete runs inside the same transaction handling as dbSave: it begins a transaction
        // only if none exists and rolls it back in finally if it is left open.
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
    // The entity is removed from the cache even if the delete only queued an error. Afterwards
    // m_dbId is -1 and m_tresosDB is null, so a later dbSave(db) takes the insert path again.
    accessor.getPersistentEntityCache().removeEntity(this);
    // mark object as deleted
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory instance, which getCustomAttributeDefinitions uses to get the
    // model type.
    return TresosDBFactory.getInstance();
  }

  // ------------------------------------------ Attributes -------------------------------------------
    
  // ------------------------------------- Member variables -------------------------------------
  
  private LinkedHashSet<IISignalIPdu> m_iSignalIPdus = null; // lazy loading!

  /**
   * null means the relation has not been loaded yet or was cleared by an unsetAll method. The
   * dbLoad methods replace null with a set before add, remove and the getters use it.
   */
  private LinkedHashSet<IISignalIPduGroup> m_containedISignalIPduGroups = null; // lazy loading!

  /**
   * Unlike the sets, this field stays null after loading when no package row joins to this group.
   * Null also means the group has no parent.
   */
  private IARPackage m_aRPackage = null; // lazy loading!

  private LinkedHashSet<INmPdu> m_nmPdus = null; // lazy loading!

  @Override
  public synchronized void setCommunicationMode(String communicationMode) throws TresosDBException {
    // Setters write through. dbSave updates the row at once for a persistent entity, does nothing
    // for a transient one, and is ignored during dbLoad.
    m_communicationMode = communicationMode;
    dbSave();
  }

  @Override
  public synchronized String getCommunicationMode() {
    return m_communicationMode;
  }

  @Override
  public synchronized String getValidCommunicationMode() throws TresosDBException {
    // Throws instead of returning null, for callers that need the attribute to be set.
    if (!isCommunicationModeValid()) {
      throw newInvalidQueryException("CommunicationMode");
    } 
    return getCommunicationMode();
  }

  @Override
  public synchronized boolean isCommunicationModeValid() {
    // Only null counts as invalid; an empty string is valid.
    return (m_communicationMode != null);
  }

  @Override
  public synchronized boolean isCommunicationModeOptional() {
    // Reported as required, while the setter still accepts null and dbSave stores it as SQL NULL.
    return false;
  }

  @Override
  public synchronized void setCommunicationModeInvalid() throws TresosDBException {
    // Clearing also writes through, so the column becomes NULL for a persistent entity.
    m_communicationMode = null;
    dbSave();
  }

  @Override
  public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException {
    m_communicationDirection = communicationDirection;
    dbSave();
  }

  @Override
  public synchronized CommunicationDirectionType getCommunicationDirection() {
    return m_communicationDirection;
  }

  @Override
  public synchronized CommunicationDirectionType getValidCommunicationDirection() throws TresosDBException {
    // Like getValidCommunicationMode, this throws when the value is null.
    if (!isCommunicationDirectionValid()) {
      throw newInvalidQueryException("CommunicationDirection");
    } 
    return getCommunicationDirection();
  }

  @Override
  public synchronized boolean isCommunicationDirectionValid() {
    return (m_communicationDirection != null);
  }

  @Override
  public synchronized boolean isCommunicationDirectionOptional() {
    return false;
  }

  @Override
  public synchronized void setCommunicationDirectionInvalid() throws TresosDBException {
    m_communicationDirection = null;
    dbSave();
  }

  // --------------------------------------- Relations --------------------------------------
  protected void setISignalIPdus_(Set<IISignalIPdu> iSignalIPdus) {
    // getISignalIPdus returns an unmodifiable view of the live set, so it is copied before
    // removal. Removing members while iterating the view directly would throw
    // ConcurrentModificationException.
    Set<? extends IISignalIPdu> entities = getISignalIPdus();
    if (entities != null) {
      for (IISignalIPdu entity : new ArrayList<IISignalIPdu>(entities)) {
        removeISignalIPdu(entity);
      }
    }
    // Replaces the whole relation: each current member is removed, which deletes its reference
    // row, and then each new one is added. A null argument only clears the relation.
    if (iSignalIPdus != null) {
      for (IISignalIPdu entity : iSignalIPdus) {
        addISignalIPdu(entity);
      }
    }
  }

  protected LinkedHashSet<ISignalIPdu> getISignalIPdus_() {
    dbLoadISignalIPdu(false);
    checkISignalIPdu();
    // Returns the live internal set through an unchecked cast, so the caller's changes to it
    // bypass the reference-row bookkeeping.
    return (LinkedHashSet<ISignalIPdu>)(Object)m_iSignalIPdus;
  }

  @Override
  public void addISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    Assert.assertNotNull("iSignalIPdu", iSignalIPdu);
    // Loading first guarantees m_iSignalIPdus is non-null. Adding a member that is already present
    // changes nothing.
    dbLoadISignalIPdu(false);
    if (m_iSignalIPdus.contains(iSignalIPdu)) {
      return;
    }
    checkAddISignalIPdu(iSignalIPdu);
    // Memory is updated before the database row is written.
    m_iSignalIPdus.add(iSignalIPdu);
    dbSetISignalIPdu(iSignalIPdu);
  }

  private void checkAddISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    // Only the mixing of two different databases is rejected. A reference where either side has no
    // database yet is allowed.
    if (dbGetTresosDB() != null && iSignalIPdu.dbGetTresosDB() != null && dbGetTresosDB() != iSignalIPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    Assert.assertNotNull("iSignalIPdu", iSignalIPdu);
    dbLoadISignalIPdu(false);
    // Removing a member that is not present does nothing and issues no delete.
    if (!m_iSignalIPdus.contains(iSignalIPdu)) {
      return;
    }
    m_iSignalIPdus.remove(iSignalIPdu);
    dbUnsetISignalIPdu(iSignalIPdu);
  }

  protected void unsetAllISignalIPdu() throws TresosDBException {
    // The slot stays marked loaded in the cache, so after this the next dbLoadISignalIPdu gives an
    // empty set instead of reading the rows again.
    Set<? extends IISignalIPdu> iSignalIPdus = m_iSignalIPdus;
    m_iSignalIPdus = null; // avoid cascade calls.
    dbUnsetISignalIPdu(iSignalIPdus);
  }

  @Override
  public Set<? extends IISignalIPdu> getISignalIPdus() throws TresosDBException {
    dbLoadISignalIPdu(false);
    checkISignalIPdu();
    // Every read loads lazily and first drops members that are no longer persistent. The returned
    // view is read-only but reflects later changes to the set.
    return Collections.unmodifiableSet(m_iSignalIPdus);
  }

  private void checkISignalIPdu() throws TresosDBException {
    // Pruning runs only for persistent groups. A transient group keeps transient members, which is
    // expected before its first save.
    if (dbIsPersistent()) {
      // drop references to entities that are no longer persistent
      Set<IISignalIPdu> dangling = null;
      for (IISignalIPdu iSignalIPdu : m_iSignalIPdus) {
        if (!iSignalIPdu.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<IISignalIPdu>();
          dangling.add(iSignalIPdu);
        }        
      }
      if (dangling != null) {
        // In-memory removal comes first; then the matching rows and tracking entries are cleared.
        m_iSignalIPdus.removeAll(dangling);
        dbUnsetISignalIPdus_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isISignalIPduOptional() {
    return true;
  }

  /**
   * set reference in database.
   */

  private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu) throws TresosDBException {
    // Used by addISignalIPdu, and always passes DB_SAVE_BOTH.
    dbSetISignalIPdu(iSignalIPdu, DB_SAVE_BOTH);
  }

  /**
   * Keep track of set members for diff update.
   */
  private HashSet<IISignalIPdu> m_dbIsSetISignalIPdus = new HashSet<IISignalIPdu>(4);

  /**
   * set reference in database.
   */
  private void dbSetISignalIPdu(IISignalIPdu iSignalIPdu, int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      // A transient group keeps references in memory only. dbSaveISignalIPdu writes them once the
      // group has an id.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A persistent group may not reference a transient PDU, since the reference row needs the
        // PDU's id. This throws rather than queuing.
        if (!iSignalIPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalIPduGroup", "iSignalIPdu", getNearestIdentifiableAsPath(), "IISignalIPdu"));
        }
        // Rows already known to exist are not inserted again. For example, after a load, a dbSave
        // with associations issues no inserts for unchanged members.
        if (!m_dbIsSetISignalIPdus.contains(iSignalIPdu)) {
          long otherId = iSignalIPdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbSetISignalIPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ISignalIPduGroup_dbSetISignalIPdu", accessor.createInsertRow("REF2_ISignalIPduGroup_iSignalIPdu", null, new String[] {"ID", "ISignalIPduGroup_ISignalIPdu_ID", }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Recorded only after the insert succeeded, so a failed insert is tried again by the
            // next save.
            m_dbIsSetISignalIPdus.add(iSignalIPdu);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
  }


  private void dbUnsetISignalIPdu(IISignalIPdu iSignalIPdu) {
    // The row is deleted only when both sides are persistent and the row was recorded as written.
    // The tracking entry is removed in every case.
    if (dbIsPersistent() && iSignalIPdu.dbIsPersistent() && m_dbIsSetISignalIPdus.contains(iSignalIPdu)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetISignalIPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetISignalIPdu", accessor.deleteRowById2("REF2_ISignalIPduGroup_iSignalIPdu", "ID", "ISignalIPduGroup_ISignalIPdu_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, iSignalIPdu.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    m_dbIsSetISignalIPdus.remove(iSignalIPdu);
  }

  private void dbUnsetISignalIPdus_Dangling(Set<IISignalIPdu> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetISignalIPdus_Dangling");
        try {
          if (query == null) {
            // One statement, bound only to this group's id and built from the reference table and
            // SYS2_Pdu, covers all dangling members. The set passed in is used only to update the
            // tracking set.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetISignalIPdus_Dangling",
                accessor.deleteRowByExclusionSelect(
                    "REF2_ISignalIPduGroup_iSignalIPdu",
                    "ID",
                    "ISignalIPduGroup_ISignalIPdu_ID",
                    "SYS2_Pdu",
                    "ID"));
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
    m_dbIsSetISignalIPdus.removeAll(dangling);
  }

  private void dbUnsetISignalIPdu(Set<? extends IISignalIPdu> iSignalIPdus) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetAllISignalIPdu");
        try {
          if (query == null) {
            // Deletes every reference row whose ID column holds this group's id, whichever members
            // were in memory.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetAllISignalIPdu", accessor.deleteRowById("REF2_ISignalIPduGroup_iSignalIPdu", "ID"));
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
    // The old member set is null if the relation was never loaded. In that case the tracking
    // entries are left as they are.
    if (iSignalIPdus != null) {
      for (IISignalIPdu iSignalIPdu : iSignalIPdus) {
        m_dbIsSetISignalIPdus.remove(iSignalIPdu);
      }
    }
  }

  /**
   * Load referenced elements.
   */
  protected void dbLoadISignalIPdu(boolean recurse) {
    // Loading is done for all ISignalIPduGroups at once. Slot 0 of this type's loaded flags marks
    // the iSignalIPdu relation as read for every instance.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // When the slot is already loaded, a non-recursive call only ensures a non-null set. A
        // recursive call clears this group's set and reads all rows again, adding to the other
        // groups' existing sets.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_iSignalIPdus == null) {
              m_iSignalIPdus = new LinkedHashSet<IISignalIPdu>();
            }
            return; // already loaded
          } else {
            m_iSignalIPdus = null;
          }
        }
        // The attributes are read from the joined PDU rows, so ISignalIPdu instances can be built
        // from this result without a query per PDU.
        List<String> dbLoadAttributesISignalIPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "unusedBitPattern", });
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbLoadISignalIPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbLoadISignalIPdu",
                accessor.createSelectIdsFromJoin(
                    "SYS2_Pdu",
                    "ID",
                    "Pdu_Type",
                    "REF2_ISignalIPduGroup_iSignalIPdu",
                    "ID",
                    "ISignalIPduGroup_ISignalIPdu_ID",
                    dbLoadAttributesISignalIPdu.toArray(new String[dbLoadAttributesISignalIPdu.size()])));
          }
          // Each pair holds the referring group's id, taken from the last column, and the loaded
          // PDU.
          List<Pair<Long, IISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IISignalIPdu>>();
          ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesISignalIPdu, recurse, referencedIds);
          boolean isDbClassLoadISignalIPduGroup = false;
          for (Pair<Long, IISignalIPdu> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IISignalIPduGroup other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            // An id missing from the cache triggers one load of all groups; the flag limits this
            // to once per call. Ids still missing after that load are skipped.
            if (other == null && !isDbClassLoadISignalIPduGroup) {
              // make sure other class is known to us
              dbClassLoadISignalIPduGroup(m_tresosDB, false);
              isDbClassLoadISignalIPduGroup = true;
              other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Rows (group 7, PDU A), (7, B) and (9, A) give group 7 {A, B} and group 9 {A}, and
              // record each pair as already written. A group absent from the rows gets an empty
              // set below.
              if (((ISignalIPduGroup)other).m_iSignalIPdus == null) {
                ((ISignalIPduGroup)other).m_iSignalIPdus = new LinkedHashSet<IISignalIPdu>();
              }
              ((ISignalIPduGroup)other).m_iSignalIPdus.add(referencedId.getLast()); 
              ((ISignalIPduGroup)other).m_dbIsSetISignalIPdus.add(referencedId.getLast()); 
            }
          }
          // The slot is marked loaded only on success. After a queued TresosDBException, the next
          // call queries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    // Transient groups, and persistent ones with no reference rows, end with an empty set here.
    if (m_iSignalIPdus == null) {
      m_iSignalIPdus = new LinkedHashSet<IISignalIPdu>();
    }
  }
    
  /**
   * Save referenced elements.
   */
  protected void dbSaveISignalIPdu(int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      // Writes each in-memory member through dbSetISignalIPdu, which skips rows already written.
      // This is how references added while the group was transient reach the database after the
      // insert in dbSave.
      if (m_iSignalIPdus != null) {
        for (IISignalIPdu o : m_iSignalIPdus) {
          dbSetISignalIPdu(o, ref);
        }
      } else {
        m_iSignalIPdus = new LinkedHashSet<IISignalIPdu>();
      }
    }
  }

  protected void setContainedISignalIPduGroups_(Set<IISignalIPduGroup> containedISignalIPduGroups) {
    // Same replace-all pattern as setISignalIPdus_, applied to nested groups, with the view copied
    // before removal.
    Set<? extends IISignalIPduGroup> entities = getContainedISignalIPduGroups();
    if (entities != null) {
      for (IISignalIPduGroup entity : new ArrayList<IISignalIPduGroup>(entities)) {
        removeContainedISignalIPduGroup(entity);
      }
    }
    if (containedISignalIPduGroups != null) {
      for (IISignalIPduGroup entity : containedISignalIPduGroups) {
        addContainedISignalIPduGroup(entity);
      }
    }
  }

  protected LinkedHashSet<ISignalIPduGroup> getContainedISignalIPduGroups_() {
    dbLoadContainedISignalIPduGroup(false);
    checkContainedISignalIPduGroup();
    // Returns the live internal set through an unchecked cast, not a copy.
    return (LinkedHashSet<ISignalIPduGroup>)(Object)m_containedISignalIPduGroups;
  }

  @Override
  public void addContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup) throws TresosDBException {
    Assert.assertNotNull("containedISignalIPduGroup", containedISignalIPduGroup);
    dbLoadContainedISignalIPduGroup(false);
    // Duplicates are ignored. A group may also be added to its own contained set, since no check
    // prevents it.
    if (m_containedISignalIPduGroups.contains(containedISignalIPduGroup)) {
      return;
    }
    checkAddContainedISignalIPduGroup(containedISignalIPduGroup);
    m_containedISignalIPduGroups.add(containedISignalIPduGroup);
    dbSetContainedISignalIPduGroup(containedISignalIPduGroup);
  }

  private void checkAddContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup) throws TresosDBException {
    // As for PDUs, only two different databases conflict.
    if (dbGetTresosDB() != null && containedISignalIPduGroup.dbGetTresosDB() != null && dbGetTresosDB() != containedISignalIPduGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup) throws TresosDBException {
    Assert.assertNotNull("containedISignalIPduGroup", containedISignalIPduGroup);
    dbLoadContainedISignalIPduGroup(false);
    if (!m_containedISignalIPduGroups.contains(containedISignalIPduGroup)) {
      return;
    }
    m_containedISignalIPduGroups.remove(containedISignalIPduGroup);
    dbUnsetContainedISignalIPduGroup(containedISignalIPduGroup);
  }

  protected void unsetAllContainedISignalIPduGroup() throws TresosDBException {
    Set<? extends IISignalIPduGroup> containedISignalIPduGroups = m_containedISignalIPduGroups;
    // After clearing, slot 1 stays marked loaded, so a later read yields an empty set.
    m_containedISignalIPduGroups = null; // avoid cascade calls.
    dbUnsetContainedISignalIPduGroup(containedISignalIPduGroups);
  }

  @Override
  public Set<? extends IISignalIPduGroup> getContainedISignalIPduGroups() throws TresosDBException {
    dbLoadContainedISignalIPduGroup(false);
    checkContainedISignalIPduGroup();
    return Collections.unmodifiableSet(m_containedISignalIPduGroups);
  }

  private void checkContainedISignalIPduGroup() throws TresosDBException {
    // Pruning drops contained groups that were deleted or never saved, and removes their rows.
    if (dbIsPersistent()) {
      // drop references to entities that are no longer persistent
      Set<IISignalIPduGroup> dangling = null;
      for (IISignalIPduGroup containedISignalIPduGroup : m_containedISignalIPduGroups) {
        if (!containedISignalIPduGroup.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<IISignalIPduGroup>();
          dangling.add(containedISignalIPduGroup);
        }        
      }
      if (dangling != null) {
        m_containedISignalIPduGroups.removeAll(dangling);
        dbUnsetContainedISignalIPduGroups_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isContainedISignalIPduGroupOptional() {
    return true;
  }

  /**
   * set reference in database.
   */

  private void dbSetContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup) throws TresosDBException {
    dbSetContainedISignalIPduGroup(containedISignalIPduGroup, DB_SAVE_BOTH);
  }

  /**
   * Keep track of set members for diff update.
   */
  private HashSet<IISignalIPduGroup> m_dbIsSetContainedISignalIPduGroups = new HashSet<IISignalIPduGroup>(4);

  /**
   * set reference in database.
   */
  private void dbSetContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup, int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The nested group must already have its own id before a reference row can name it.
        if (!containedISignalIPduGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalIPduGroup", "containedISignalIPduGroup", getNearestIdentifiableAsPath(), "IISignalIPduGroup"));
        }
        // The tracking set prevents a second insert of the same row.
        if (!m_dbIsSetContainedISignalIPduGroups.contains(containedISignalIPduGroup)) {
          long otherId = containedISignalIPduGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbSetContainedISignalIPduGroup");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ISignalIPduGroup_dbSetContainedISignalIPduGroup", accessor.createInsertRow("REF2_ISignalIPduGroup_containedISignalIPduGroup", null, new String[] {"ID", "ISignalIPduGroup_ContainedISignalIPduGroup_ID", }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetContainedISignalIPduGroups.add(containedISignalIPduGroup);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
  }


  private void dbUnsetContainedISignalIPduGroup(IISignalIPduGroup containedISignalIPduGroup) {
    // The same three conditions as for PDUs guard the delete, and tracking is updated regardless.
    if (dbIsPersistent() && containedISignalIPduGroup.dbIsPersistent() && m_dbIsSetContainedISignalIPduGroups.contains(containedISignalIPduGroup)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetContainedISignalIPduGroup");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetContainedISignalIPduGroup", accessor.deleteRowById2("REF2_ISignalIPduGroup_containedISignalIPduGroup", "ID", "ISignalIPduGroup_ContainedISignalIPduGroup_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, containedISignalIPduGroup.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    m_dbIsSetContainedISignalIPduGroups.remove(containedISignalIPduGroup);
  }

  private void dbUnsetContainedISignalIPduGroups_Dangling(Set<IISignalIPduGroup> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetContainedISignalIPduGroups_Dangling");
        try {
          if (query == null) {
            // The dangling rows for this group are removed by one statement built against
            // SYS2_ISignalIPduGroup, the table of the referenced groups themselves.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetContainedISignalIPduGroups_Dangling",
                accessor.deleteRowByExclusionSelect(
                    "REF2_ISignalIPduGroup_containedISignalIPduGroup",
                    "ID",
                    "ISignalIPduGroup_ContainedISignalIPduGroup_ID",
                    "SYS2_ISignalIPduGroup",
                    "ID"));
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
    m_dbIsSetContainedISignalIPduGroups.removeAll(dangling);
  }

  private void dbUnsetContainedISignalIPduGroup(Set<? extends IISignalIPduGroup> containedISignalIPduGroups) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetAllContainedISignalIPduGroup");
        try {
          if (query == null) {
            // Deletes every contained-group row of this group by its id.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetAllContainedISignalIPduGroup", accessor.deleteRowById("REF2_ISignalIPduGroup_containedISignalIPduGroup", "ID"));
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
    if (containedISignalIPduGroups != null) {
      for (IISignalIPduGroup containedISignalIPduGroup : containedISignalIPduGroups) {
        m_dbIsSetContainedISignalIPduGroups.remove(containedISignalIPduGroup);
      }
    }
  }

  /**
   * Load referenced elements.
   */
  protected void dbLoadContainedISignalIPduGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 marks the contained-group relation as loaded for every ISignalIPduGroup.
        if (cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_containedISignalIPduGroups == null) {
              m_containedISignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
            }
            return; // already loaded
          } else {
            m_containedISignalIPduGroups = null;
          }
        }
        // The contained groups are built through this class's own loader from the joined row,
        // using the five columns dbLoad reads, so these names must match dbLoad's list.
        List<String> dbLoadAttributesContainedISignalIPduGroup = Arrays.asList(new String[] {"category", "uuid", "shortName", "communicationMode", "communicationDirection", });
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbLoadContainedISignalIPduGroup");
        try {
          if (query == null) {
            // The null third argument passes no type column, unlike the PDU joins.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbLoadContainedISignalIPduGroup",
                accessor.createSelectIdsFromJoin(
                    "SYS2_ISignalIPduGroup",
                    "ID",
                    null,
                    "REF2_ISignalIPduGroup_containedISignalIPduGroup",
                    "ID",
                    "ISignalIPduGroup_ContainedISignalIPduGroup_ID",
                    dbLoadAttributesContainedISignalIPduGroup.toArray(new String[dbLoadAttributesContainedISignalIPduGroup.size()])));
          }
          List<Pair<Long, IISignalIPduGroup>> referencedIds = new ArrayList<Pair<Long, IISignalIPduGroup>>();
          ISignalIPduGroup.dbClassLoadISignalIPduGroup(m_tresosDB, query, dbLoadAttributesContainedISignalIPduGroup, recurse, referencedIds);
          boolean isDbClassLoadISignalIPduGroup = false;
          for (Pair<Long, IISignalIPduGroup> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IISignalIPduGroup other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            // The fallback load covers containing groups not yet in the cache, at most once per
            // call.
            if (other == null && !isDbClassLoadISignalIPduGroup) {
              // make sure other class is known to us
              dbClassLoadISignalIPduGroup(m_tresosDB, false);
              isDbClassLoadISignalIPduGroup = true;
              other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Both sides here are groups: the pair's first value is the containing group's id
              // and the second is the contained group.
              if (((ISignalIPduGroup)other).m_containedISignalIPduGroups == null) {
                ((ISignalIPduGroup)other).m_containedISignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
              }
              ((ISignalIPduGroup)other).m_containedISignalIPduGroups.add(referencedId.getLast()); 
              ((ISignalIPduGroup)other).m_dbIsSetContainedISignalIPduGroups.add(referencedId.getLast()); 
            }
          }
          // Reached only when no TresosDBException occurred, as for slot 0.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    if (m_containedISignalIPduGroups == null) {
      m_containedISignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
    }
  }
    
  /**
   * Save referenced elements.
   */
  protected void dbSaveContainedISignalIPduGroup(int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      if (m_containedISignalIPduGroups != null) {
        // Writes any contained-group references collected while this group was transient.
        for (IISignalIPduGroup o : m_containedISignalIPduGroups) {
          dbSetContainedISignalIPduGroup(o, ref);
        }
      } else {
        m_containedISignalIPduGroups = new LinkedHashSet<IISignalIPduGroup>();
      }
    }
  }

  protected void setARPackage_(IARPackage aRPackage) {
    // Delegates to the public setter, so null here also detaches the entity and, if persistent,
    // deletes it.
    setARPackage(aRPackage);
  }

  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    // Returns the loaded package cast to the concrete ARPackage class.
    return (ARPackage)m_aRPackage;
  }

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    // Loading first makes a persistent group compare against its stored package. Setting the same
    // package again does nothing.
    if (m_aRPackage == aRPackage) {
      return;
    }
    // Checks run only in this public path; nonRecursiveSetARPackage itself performs none.
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }
    IARPackage old = m_aRPackage;
    // The group is removed from the old package's own list, and that package does not call back
    // into this setter.
    if (old instanceof ARPackage) {
      ((ARPackage)old).nonRecursiveRemoveISignalIPduGroup(this);
    }
    // For a persistent group, detaching from the package deletes it, because dbUnsetARPackage
    // calls dbDelete. The database link is then cleared with dbSetTresosDB(null).
    if (aRPackage == null) {
      m_aRPackage = aRPackage;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;
    // Attaching registers the group in the package and then passes the package's TresosDB to
    // dbSetTresosDB before the link is recorded.
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage) {
        ((ARPackage)m_aRPackage).nonRecursiveAddISignalIPduGroup(this);
      }
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      dbSetARPackage(m_aRPackage);
    }
  }

  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null) {
      return;
    }
    // A group that already lives in a database but has no package cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllARPackage() throws TresosDBException {
    // Goes through the public setter, so the rules of the null case apply.
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    // May query the database on first use, which fills the package field of every group.
    return m_aRPackage;
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    if (!isARPackageValid()) {
      throw newInvalidQueryException("ARPackage");
    } 
    return getARPackage();
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException {
    // Validity is checked by loading the package, so this call can query the database.
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional() {
    return true;
  }

  /**
   * set reference in database.
   */

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  /**
   * set reference in database.
   */
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }


  private void dbUnsetARPackage(IARPackage aRPackage) {
    // The argument is ignored: removing the parent link deletes this whole entity.
    dbDelete();
  }

  /**
   * Load referenced elements.
   */
  protected void dbLoadARPackage(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Unlike the set relations there is no cleared state to prepare, and a recursive call
        // always reloads.
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }
        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category", "uuid", "shortName", });
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbLoadARPackage");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbLoadARPackage",
                accessor.createSelectIdsFromJoin(
                    "CMN2_ARPackage",
                    "ID",
                    null,
                    "SYS2_ISignalIPduGroup",
                    "ID",
                    "ARPackage_ISignalIPduGroup_ID",
                    dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          }
          List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          // This group's package is reset before distribution, so it ends null when no row names
          // it. Other groups keep their value unless a row sets it.
          m_aRPackage = null;
          boolean isDbClassLoadISignalIPduGroup = false;
          for (Pair<Long, IARPackage> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IISignalIPduGroup other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadISignalIPduGroup) {
              // make sure other class is known to us
              dbClassLoadISignalIPduGroup(m_tresosDB, false);
              isDbClassLoadISignalIPduGroup = true;
              other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            }
            // An instanceof test also skips ids that are still missing, because null fails
            // instanceof.
            if (other instanceof ISignalIPduGroup) {
              ((ISignalIPduGroup)other).m_aRPackage = referencedId.getLast(); 
            }
          }
          cache.setLoaded(dbGetType(), 2);
          // Runs only after a successful load, once the package links of all groups are set.
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
  }
    
  /**
   * Save referenced elements.
   */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      // Only a non-null package is passed on.
      if (m_aRPackage != null) {
        dbSetARPackage(m_aRPackage, ref);
      }
    }
  }

  protected void setNmPdus_(Set<INmPdu> nmPdus) {
    // Same replace-all pattern for NmPdu members, with the view copied before it is emptied.
    Set<? extends INmPdu> entities = getNmPdus();
    if (entities != null) {
      for (INmPdu entity : new ArrayList<INmPdu>(entities)) {
        removeNmPdu(entity);
      }
    }
    if (nmPdus != null) {
      for (INmPdu entity : nmPdus) {
        addNmPdu(entity);
      }
    }
  }

  protected LinkedHashSet<NmPdu> getNmPdus_() {
    dbLoadNmPdu(false);
    checkNmPdu();
    // Returns the live internal set through an unchecked cast.
    return (LinkedHashSet<NmPdu>)(Object)m_nmPdus;
  }

  @Override
  public void addNmPdu(INmPdu nmPdu) throws TresosDBException {
    Assert.assertNotNull("nmPdu", nmPdu);
    dbLoadNmPdu(false);
    // Loading first makes m_nmPdus non-null, and repeated adds are ignored.
    if (m_nmPdus.contains(nmPdu)) {
      return;
    }
    checkAddNmPdu(nmPdu);
    m_nmPdus.add(nmPdu);
    dbSetNmPdu(nmPdu);
  }

  private void checkAddNmPdu(INmPdu nmPdu) throws TresosDBException {
    // Rejects only a reference between two different databases.
    if (dbGetTresosDB() != null && nmPdu.dbGetTresosDB() != null && dbGetTresosDB() != nmPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  @Override
  public void removeNmPdu(INmPdu nmPdu) throws TresosDBException {
    Assert.assertNotNull("nmPdu", nmPdu);
    dbLoadNmPdu(false);
    if (!m_nmPdus.contains(nmPdu)) {
      return;
    }
    m_nmPdus.remove(nmPdu);
    dbUnsetNmPdu(nmPdu);
  }

  protected void unsetAllNmPdu() throws TresosDBException {
    Set<? extends INmPdu> nmPdus = m_nmPdus;
    // Slot 3 stays marked loaded, so a later read yields an empty set rather than a reload.
    m_nmPdus = null; // avoid cascade calls.
    dbUnsetNmPdu(nmPdus);
  }

  @Override
  public Set<? extends INmPdu> getNmPdus() throws TresosDBException {
    dbLoadNmPdu(false);
    checkNmPdu();
    // Reads load lazily and prune NM PDUs that are no longer persistent.
    return Collections.unmodifiableSet(m_nmPdus);
  }

  private void checkNmPdu() throws TresosDBException {
    // Transient groups keep transient NM PDUs until they are saved.
    if (dbIsPersistent()) {
      // drop references to entities that are no longer persistent
      Set<INmPdu> dangling = null;
      for (INmPdu nmPdu : m_nmPdus) {
        if (!nmPdu.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<INmPdu>();
          dangling.add(nmPdu);
        }        
      }
      if (dangling != null) {
        m_nmPdus.removeAll(dangling);
        dbUnsetNmPdus_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isNmPduOptional() {
    return true;
  }

  /**
   * set reference in database.
   */

  private void dbSetNmPdu(INmPdu nmPdu) throws TresosDBException {
    // Used by addNmPdu with DB_SAVE_BOTH.
    dbSetNmPdu(nmPdu, DB_SAVE_BOTH);
  }

  /**
   * Keep track of set members for diff update.
   */
  private HashSet<INmPdu> m_dbIsSetNmPdus = new HashSet<INmPdu>(4);

  /**
   * set reference in database.
   */
  private void dbSetNmPdu(INmPdu nmPdu, int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The NM PDU must have an id before a reference row can be written, otherwise this throws.
        if (!nmPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignalIPduGroup", "nmPdu", getNearestIdentifiableAsPath(), "INmPdu"));
        }
        // Known rows are skipped, and an entry is recorded only after a successful insert.
        if (!m_dbIsSetNmPdus.contains(nmPdu)) {
          long otherId = nmPdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbSetNmPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ISignalIPduGroup_dbSetNmPdu", accessor.createInsertRow("REF2_ISignalIPduGroup_nmPdu", null, new String[] {"ID", "ISignalIPduGroup_NmPdu_ID", }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetNmPdus.add(nmPdu);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
          }
        }
      }
    }
  }


  private void dbUnsetNmPdu(INmPdu nmPdu) {
    // Delete only rows recorded as written; tracking is cleared either way.
    if (dbIsPersistent() && nmPdu.dbIsPersistent() && m_dbIsSetNmPdus.contains(nmPdu)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetNmPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetNmPdu", accessor.deleteRowById2("REF2_ISignalIPduGroup_nmPdu", "ID", "ISignalIPduGroup_NmPdu_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, nmPdu.dbGetId());
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    m_dbIsSetNmPdus.remove(nmPdu);
  }

  private void dbUnsetNmPdus_Dangling(Set<INmPdu> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetNmPdus_Dangling");
        try {
          if (query == null) {
            // Like the ISignalIPdu case, the dangling NM PDU rows are removed by one statement
            // built against SYS2_Pdu and bound to this group's id.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetNmPdus_Dangling",
                accessor.deleteRowByExclusionSelect(
                    "REF2_ISignalIPduGroup_nmPdu",
                    "ID",
                    "ISignalIPduGroup_NmPdu_ID",
                    "SYS2_Pdu",
                    "ID"));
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
    m_dbIsSetNmPdus.removeAll(dangling);
  }

  private void dbUnsetNmPdu(Set<? extends INmPdu> nmPdus) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbUnSetAllNmPdu");
        try {
          if (query == null) {
            // Removes every NM PDU reference row of this group.
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbUnSetAllNmPdu", accessor.deleteRowById("REF2_ISignalIPduGroup_nmPdu", "ID"));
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
    if (nmPdus != null) {
      for (INmPdu nmPdu : nmPdus) {
        m_dbIsSetNmPdus.remove(nmPdu);
      }
    }
  }

  /**
   * Load referenced elements.
   */
  protected void dbLoadNmPdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 marks the nmPdu relation as loaded for every ISignalIPduGroup.
        if (cache.isLoaded(dbGetType(), 3)) {
          if (!recurse) {
            if (m_nmPdus == null) {
              m_nmPdus = new LinkedHashSet<INmPdu>();
            }
            return; // already loaded
          } else {
            m_nmPdus = null;
          }
        }
        // This list adds nmVoteInformation and nmDataInformation to the PDU columns, so NmPdu
        // instances can be built from the joined rows.
        List<String> dbLoadAttributesNmPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "nmVoteInformation", "nmDataInformation", "unusedBitPattern", });
        PreparedStatement query = accessor.getPreparedStatement("ISignalIPduGroup_dbLoadNmPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ISignalIPduGroup_dbLoadNmPdu",
                accessor.createSelectIdsFromJoin(
                    "SYS2_Pdu",
                    "ID",
                    "Pdu_Type",
                    "REF2_ISignalIPduGroup_nmPdu",
                    "ID",
                    "ISignalIPduGroup_NmPdu_ID",
                    dbLoadAttributesNmPdu.toArray(new String[dbLoadAttributesNmPdu.size()])));
          }
          List<Pair<Long, INmPdu>> referencedIds = new ArrayList<Pair<Long, INmPdu>>();
          // Each pair holds the referring group's id and the NmPdu built from that row.
          NmPdu.dbClassLoadNmPdu(m_tresosDB, query, dbLoadAttributesNmPdu, recurse, referencedIds);
          boolean isDbClassLoadISignalIPduGroup = false;
          for (Pair<Long, INmPdu> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IISignalIPduGroup other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadISignalIPduGroup) {
              // make sure other class is known to us
              dbClassLoadISignalIPduGroup(m_tresosDB, false);
              isDbClassLoadISignalIPduGroup = true;
              other = (IISignalIPduGroup)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Members and tracking entries are added to each referring group. Sets already
              // present are extended, not replaced.
              if (((ISignalIPduGroup)other).m_nmPdus == null) {
                ((ISignalIPduGroup)other).m_nmPdus = new LinkedHashSet<INmPdu>();
              }
              ((ISignalIPduGroup)other).m_nmPdus.add(referencedId.getLast()); 
              ((ISignalIPduGroup)other).m_dbIsSetNmPdus.add(referencedId.getLast()); 
            }
          }
          // Set only on success, so a failed load is tried again on the next call.
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
        }
      }
    }
    // Gives transient or unreferenced groups an empty set.
    if (m_nmPdus == null) {
      m_nmPdus = new LinkedHashSet<INmPdu>();
    }
  }
    
  /**
   * Save referenced elements.
   */
  protected void dbSaveNmPdu(int ref) throws TresosDBException {
    // save reference only, if we are persistent
    if (dbIsPersistent()) {
      // Writes NM PDU references collected before the group had an id.
      if (m_nmPdus != null) {
        for (INmPdu o : m_nmPdus) {
          dbSetNmPdu(o, ref);
        }
      } else {
        m_nmPdus = new LinkedHashSet<INmPdu>();
      }
    }
  }

  // ------------------------------------------ IClassEntity interface -------------------------------------------
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // IARPackage and IAUTOSAR are both listed, while modelGetParent below returns only the
    // package.
    return Arrays.asList(new Class[]{
      IARPackage.class, IAUTOSAR.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    // Triggers the lazy package load and returns null for a group without a package.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    // Also loads the package lazily, so it may query the database.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a new blank instance with a random UUID and no database, for generic model creation.
    return new ISignalIPduGroup();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  public boolean modelAcceptsChilds() {
    // No children are accepted; the relations are all exposed as references instead.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() { return Collections.emptyList(); }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new empty list is returned on each call, so callers may modify it.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      // This entity takes no children, so every name, known or not, throws.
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
  
  /**
   * Built on first request and then shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // Lists the three collection references. The ARPackage link is not among them and is reached
      // through modelGetParent instead.
      List<String> modelReferenceNames = Arrays.asList(new String[] {"iSignalIPdu", "containedISignalIPduGroup", "nmPdu", });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
      
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Concatenates the three relations in a fixed order: PDUs, contained groups, then NM PDUs.
    // Each getter loads lazily and prunes non-persistent members.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getISignalIPdus());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContainedISignalIPduGroups());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getNmPdus());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      // Returns a fresh list holding the named relation's current members, or throws for any other
      // name.
      case "iSignalIPdu": results.addAll((Collection<? extends IClassEntity>)(Collection)getISignalIPdus()); break;
      case "containedISignalIPduGroup": results.addAll((Collection<? extends IClassEntity>)(Collection)getContainedISignalIPduGroups()); break;
      case "nmPdu": results.addAll((Collection<? extends IClassEntity>)(Collection)getNmPdus()); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      // None of the three references is splittable, ordered or single-valued, while all three
      // count as AUTOSAR-original in the method below.
      case "iSignalIPdu": return false;
      case "containedISignalIPduGroup": return false;
      case "nmPdu": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "iSignalIPdu": return true;
      case "containedISignalIPduGroup": return true;
      case "nmPdu": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "iSignalIPdu": return false;
      case "containedISignalIPduGroup": return false;
      case "nmPdu": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "iSignalIPdu": {
        // The type is checked before the cast; addISignalIPdu then ignores duplicates and writes
        // the row if persistent.
        if (!(ref instanceof IISignalIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
        addISignalIPdu((IISignalIPdu)ref);
        break;
      }
      case "containedISignalIPduGroup": {
        if (!(ref instanceof IISignalIPduGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        addContainedISignalIPduGroup((IISignalIPduGroup)ref);
        break;
      }
      case "nmPdu": {
        if (!(ref instanceof INmPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
        addNmPdu((INmPdu)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "iSignalIPdu": {
        // Removal goes through the typed remover, which ignores members that are not present.
        if (!(ref instanceof IISignalIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
        removeISignalIPdu((IISignalIPdu)ref);
        break;
      }
      case "containedISignalIPduGroup": {
        if (!(ref instanceof IISignalIPduGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
        removeContainedISignalIPduGroup((IISignalIPduGroup)ref);
        break;
      }
      case "nmPdu": {
        if (!(ref instanceof INmPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + INmPdu.class.getSimpleName());
        removeNmPdu((INmPdu)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      // Every reference here is a set, so each returns false.
      case "iSignalIPdu": return false;
      case "containedISignalIPduGroup": return false;
      case "nmPdu": return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      // The interface type is returned, not a concrete class.
      case "iSignalIPdu": return IISignalIPdu.class;
      case "containedISignalIPduGroup": return IISignalIPduGroup.class;
      case "nmPdu": return INmPdu.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same names and order as the columns dbLoad and dbSave use.
      List<String> modelAttributeNames = Arrays.asList(new String[] {"category", "uuid", "shortName", "communicationMode", "communicationDirection", });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
    
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      // A single-element list when the attribute is valid, an empty list when it is null.
      case "category": if (isCategoryValid()) { results.add(getCategory()); } break;
      case "uuid": if (isUuidValid()) { results.add(getUuid()); } break;
      case "shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
      case "communicationMode": if (isCommunicationModeValid()) { results.add(getCommunicationMode()); } break;
      case "communicationDirection": if (isCommunicationDirectionValid()) { results.add(getCommunicationDirection()); } break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    // Invalid attributes are left out, so positions shift; if category is invalid, the list has
    // four entries and uuid is first.
    if (isCategoryValid()) { results.add(getCategory()); }
    if (isUuidValid()) { results.add(getUuid()); }
    if (isShortNameValid()) { results.add(getShortName()); }
    if (isCommunicationModeValid()) { results.add(getCommunicationMode()); }
    if (isCommunicationDirectionValid()) { results.add(getCommunicationDirection()); }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      // Each value is cast to the attribute's type and goes through the write-through setter.
      // communicationDirection needs a CommunicationDirectionType instance, and a value of another
      // type throws ClassCastException.
      case "category": setCategory((String)value); break;
      case "uuid": setUuid((String)value); break;
      case "shortName": setShortName((String)value); break;
      case "communicationMode": setCommunicationMode((String)value); break;
      case "communicationDirection": setCommunicationDirection((CommunicationDirectionType)value); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      // The value is ignored, and the attribute is set invalid through its setter, which writes
      // NULL for a persistent entity.
      case "category": setCategoryInvalid(); break;
      case "uuid": setUuidInvalid(); break;
      case "shortName": setShortNameInvalid(); break;
      case "communicationMode": setCommunicationModeInvalid(); break;
      case "communicationDirection": setCommunicationDirectionInvalid(); break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      // All five attributes hold a single value.
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      case "communicationMode": return true;
      case "communicationDirection": return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      // Matches the casts in modelAddAttribute: four strings and the direction enum.
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      case "communicationMode": return String.class;
      case "communicationDirection": return CommunicationDirectionType.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses verify the entity: first the base class checks, then the
    // group-specific ones. A null or foreign verifier adds a status entry when a status object is
    // given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyISignalIPduGroup(this, status);
    } else if (verifier == null) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup"));
    } else {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup"));
    }
  }

  //-------------------------- Cusom Attribute interface -------------------------------

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // ISignalIPduGroup, so all instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ISignalIPduGroup");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignalIPduGroup", attributeName);
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Equal names, including both null, return early, so no rename reaches the package.
    if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }
    if (!m_dbLoop) {
      // Outside loading, a group with a package renames through the package first and then stores
      // the name. getARPackage may trigger the lazy package load.
      IEntity parent = getARPackage();
      if (parent != null) {
        // A package that is not the concrete ARPackage class cannot perform the rename, so this
        // throws.
        if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        // The package is locked, so its rename and this group's new name take effect together for
        // code that also locks the package.
        synchronized (parent) {
          ((ARPackage)parent).renameISignalIPduGroup(this, shortName);
          super.setShortName(shortName);
        } // synchronized (parent)
        return;
      } // if parent != null
    } // if m_dbLoop
    // Reached during dbLoad or when there is no package; only the base class stores the name.
    super.setShortName(shortName);
  }

  
}
