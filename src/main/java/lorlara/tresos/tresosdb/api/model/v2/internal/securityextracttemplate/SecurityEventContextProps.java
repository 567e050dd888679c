/*
 * Maps a security event context props model element to one database row and to three associations:
 * an owned context data child, a reference to a security event definition, and a parent context
 * mapping. Static loaders run a prepared statement and turn each row into an instance held in the
 * persistent entity cache, optionally loading its associations afterwards. dbLoad fills seven
 * scalar attributes from a result set, and m_dbLoop stops the setters from writing those values
 * back during the load. dbSave(TresosDB, int) inserts the row when no id is set and updates it
 * otherwise; the scalar setters here call dbSave(), which only reaches it for an entity that is
 * already stored. Association fields are loaded lazily, once per type for all cached instances,
 * and generic model accessors expose the child, the reference and the attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.SecurityEventReportingModeEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * This class provides the persistency of a model class.
 */
public class SecurityEventContextProps extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventContextProps, IConstants, IModelElementNames {

  /**
   * Validity bits for the primitive attributes, which cannot hold null: 0x1 is severity, 0x2
   * persistentStorage and 0x4 sensorInstanceId. For example, after setSeverity and
   * setSensorInstanceId the mask is 0x5, so isPersistentStorageValid computes 0x5 & 0x2 = 0 and
   * returns false.
   */
  private long m_validMask = 0L;

  /**
   * Only meaningful while bit 0x1 of m_validMask is set; invalidating clears the bit but leaves
   * this value in place, so getSeverity still returns it while getValidSeverity throws.
   */
  protected long m_severity;

  /**
   * Validity of this attribute is tracked by null rather than by a mask bit, so setting it to null
   * has the same effect as setDefaultReportingModeInvalid.
   */
  protected SecurityEventReportingModeEnum m_defaultReportingMode;

  /**
   * Only meaningful while bit 0x2 of m_validMask is set.
   */
  protected boolean m_persistentStorage;

  /**
   * Only meaningful while bit 0x4 of m_validMask is set.
   */
  protected long m_sensorInstanceId;

  /**
   * Constructor used to create persistable object.
   */
  protected
  SecurityEventContextProps() {
    // Each new object gets a fresh random UUID; a later dbLoad overwrites it with the stored
    // value.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor used to create temporary (non-persistent) objects only.
   * The short name is the identifier which makes this class an identifiable class.
   * @param shortName The initial short name of the identifiable.
   */
  public
  SecurityEventContextProps(final String shortName) {
    // Rejects an empty short name before it is used as the identifier.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface type, while dbGetType reports the implementation class; the
   * latter is the key used for entity cache lookups and the association loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ISecurityEventContextProps.class;
  }

  @Override
  public Class<?> dbGetType() {
    return SecurityEventContextProps.class;
  }
/**
   * Creates the entity for the given database id and loads its attributes.
   * @deprecated Do not use constructor of persistent classes.
   */
  @Deprecated
  public SecurityEventContextProps(final TresosDB tresosDB, final long id) {
    // The fields are assigned before dbLoad because dbLoad throws when the id is negative or the
    // database is unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Creates the entity for the given database id and loads its attributes from the given result set.
   * @deprecated Do not use constructor of persistent classes.
   */
  @Deprecated
  public SecurityEventContextProps(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Reads attributes from a result set already positioned on a row, with no query of its own;
    // the result set stays open for the caller.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Moves this entity and its owned context data child to another database; the identity check
   * ends the call when nothing changes, which also ends recursion when the child points back here.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    } else {
      super.dbSetTresosDB(tresosDB);
      if (m_contextData != null) {
        ((AbstractARObject) m_contextData).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Loads every row of the table; the select statement is looked up by name and created only if
   * the accessor has none cached. Attributes is null, so each new instance runs its own attribute
   * query through dbLoad.
   */
  public static LinkedHashSet<ISecurityEventContextProps> dbClassLoadSecurityEventContextProps(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SecurityEventContextProps_selectIds");
    if (selectIds == null) {
      final String selectAttr = null;
      selectIds = accessor.createPreparedStatement("SecurityEventContextProps_selectIds",
          accessor.createSelectIds("SecurityEventContextProps", "ID", null, selectAttr));
    }
    return dbClassLoadSecurityEventContextProps(tresosDB, selectIds,null, recurse);
  }

  /**
   * Loads one row by database id, returning the first instance found or null when no row matches
   * or binding the id fails; failures are queued on the database rather than thrown.
   */
  public static ISecurityEventContextProps dbClassLoadSecurityEventContextProps(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created afresh on every call instead of being looked up by name first.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("SecurityEventContextProps_selectClassById",
        accessor.createSelectRowById("SecurityEventContextProps", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ISecurityEventContextProps> loadedClasses = dbClassLoadSecurityEventContextProps(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Creates instances of SecurityEventContextProps Entities from a prepared statement.
  */
  public static LinkedHashSet<ISecurityEventContextProps> dbClassLoadSecurityEventContextProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    // Variant without collection of referencing ids.
    return dbClassLoadSecurityEventContextProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates instances of SecurityEventContextProps Entities from a prepared statement.
   * Additionally collects all referencing Ids.
  */
  public static LinkedHashSet<ISecurityEventContextProps> dbClassLoadSecurityEventContextProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISecurityEventContextProps>> referingIds) {
    // The query and the iteration over the result run while holding the accessor lock, so they do
    // not interleave with other users of the same accessor; dbLoadReferenced runs only after the
    // lock is released.
    final LinkedHashSet<ISecurityEventContextProps> classes = new LinkedHashSet<ISecurityEventContextProps>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error and yields an empty set rather than an exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // When referencing ids are wanted, the owner id of each row is read from the last column,
        // so the column count is fetched once here; the -1 is never used because the read is
        // guarded by the same null check.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Rows that fail to convert come back as null and are skipped, so the set may be shorter
          // than the result.
          final ISecurityEventContextProps o = dbClassLoadCreateClassSecurityEventContextProps(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Pairs the value of the last column with the loaded instance, which the association
            // loaders use to find the owning entity.
            referingIds.add(new Pair (new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // With recurse set, every loaded instance also loads its three associations.
      if (recurse) {
        // all elements in the result set should implement IPersistentEntity
        Iterator<ISecurityEventContextProps> itr = classes.iterator();
        while (itr.hasNext()) {
          ((IPersistentEntity) itr.next()).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Creates instances of SecurityEventContextProps Entities from a prepared statement.
  */
  public static LinkedHashMap<String, ISecurityEventContextProps> dbClassLoadIdentifiableSecurityEventContextProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    // Variant without collection of referencing ids.
    return dbClassLoadIdentifiableSecurityEventContextProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Creates instances of SecurityEventContextProps Entities from a prepared statement.
   * Additionally collects all referencing Ids.
  */
  public static LinkedHashMap<String, ISecurityEventContextProps> dbClassLoadIdentifiableSecurityEventContextProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, ISecurityEventContextProps>> referingIds) {
    // Same flow as dbClassLoadSecurityEventContextProps, but the result is keyed by short name; if
    // two rows share a short name, the later one replaces the earlier value and keeps the first
    // key's position in the map.
    final LinkedHashMap<String, ISecurityEventContextProps> classes = new LinkedHashMap<String, ISecurityEventContextProps>();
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
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ISecurityEventContextProps o = dbClassLoadCreateClassSecurityEventContextProps(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair (new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        // all elements in the result set should implement IPersistentEntity
        Iterator<ISecurityEventContextProps> itr = classes.values().iterator();
        while (itr.hasNext()) {
          ((IPersistentEntity) itr.next()).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Reads the id from column 1 and reuses any cached instance for it, so an entity already in
   * memory is returned without its attributes being refreshed. Otherwise it builds a new instance,
   * which queries its own attributes when attributes is null and reads them from the current row
   * when it is not, and then registers it in the cache.
   */
  private static ISecurityEventContextProps dbClassLoadCreateClassSecurityEventContextProps(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ISecurityEventContextProps o = (ISecurityEventContextProps) accessor.getPersistentEntityCache().getEntity(SecurityEventContextProps.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new SecurityEventContextProps(tresosDB, id);
        } else {
          o = new SecurityEventContextProps(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Reloads all scalar attributes with a dedicated query.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills the seven scalar attributes from result_ when both result_ and attributes_ are given,
   * and otherwise from its own single-row query by id. It returns false when no row exists or a
   * query or read fails; the error is queued, not thrown.
   */
  public boolean dbLoad(final ResultSet result_, final List<String> attributes_) throws TresosDBException {
    // A negative id means the entity has never been stored or has been deleted.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      ResultSet result = result_;
      List<String> attributes = attributes_;
      // if either result set, or attributes list are null create a new prepared statement and query and load attributes for self
      if (result == null || attributes == null) {
        ownQuery = true;
        // The attribute order in attrs also fixes the column order of the own query, and the index
        // arithmetic below depends on that order.
        PreparedStatement stmnt = accessor.getPreparedStatement("SecurityEventContextProps_selectClassSingleAttributes");
        final String[] attrs = new String[] {
            "category",
            "uuid",
            "shortName",
            "severity",
            "defaultReportingMode",
            "persistentStorage",
            "sensorInstanceId"
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SecurityEventContextProps_selectClassSingleAttributes",
                accessor.createSelectRowById("SecurityEventContextProps", "ID", null, attrs));
          }
          // From here on attributes describes the own query, so the index lookups below resolve
          // against attrs.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The own query must be advanced to its first row here; a caller's result set is
          // expected to be on a row already.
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
      // interpret the result set
      try {
        // While m_dbLoop is set, the setters' dbSave calls return at once and setShortName skips
        // the parent rename, so loading never writes back to the database.
        m_dbLoop = true;
        // Column 1 holds the id and attributes start at column 2, so the column is the list index
        // plus 2; for example "severity" at index 3 is read from column 5.
        int idx = attributes.indexOf("category") + 2;
        // When the result metadata reports the column type as Types.NULL, the attribute is marked
        // invalid instead of read.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx) );
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx) );
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx) );
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("severity") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSeverity(result.getLong(idx) );
        } else {
          setSeverityInvalid();
        }
        idx = attributes.indexOf("defaultReportingMode") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          // The stored text must match an enum constant name; otherwise valueOf throws
          // IllegalArgumentException, which is not caught here, and the finally block still resets
          // m_dbLoop.
          setDefaultReportingMode(SecurityEventReportingModeEnum.valueOf(result.getString(idx)) );
        } else {
          setDefaultReportingModeInvalid();
        }
        idx = attributes.indexOf("persistentStorage") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setPersistentStorage(result.getBoolean(idx));
        } else {
          setPersistentStorageInvalid();
        }
        idx = attributes.indexOf("sensorInstanceId") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setSensorInstanceId(result.getLong(idx) );
        } else {
          setSensorInstanceIdInvalid();
        }
        // Only a result set opened by this method is closed; one passed in stays open for the
        // caller's loop.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Fills the three association fields; each loader uses its own cache flag, so a call after the
   * first load costs no query.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadContextData(false);
    dbLoadSecurityEvent(false);
    dbLoadSecurityEventContextMapping(false);
  }

  /**
   * Saves only an entity that is already stored, so setters on a temporary object change memory
   * only.
   */
  @Override
  public void dbSave() throws TresosDBException {
    // only save if the persistent entity is already part of a database
    if (m_tresosDB != null && m_dbId >= 0) {
      // With a null database the call skips the early return for stored entities and falls through
      // to the update branch.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // For an entity already stored in the given database this returns without writing, because of
    // the check on refs and id further down; in practice this performs the first insert.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Either saves only the associations of a stored entity, inserts the row and then its child and
   * associations, or updates the scalar columns of an existing row. The refs flags choose among
   * these branches. It opens and commits its own transaction only when none is active, and on any
   * early return or exception that transaction is rolled back.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

    // ignore while a database load is in progress
    if (m_dbLoop) {
      return;
    }

    // A stored entity cannot be saved into a second database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // refs must share at least one bit with DB_SAVE_BOTH; otherwise there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // object is already part of a database, ignore unless only references are saved
      return;
    }

    // if tresosdb is null assume the one its already connected to...
    if (tresosDB == null) {
      // From here on tresosDB is the target database, either the one already attached or the new
      // one adopted.
      tresosDB = m_tresosDB;
    } else {
      // add object to the new tresosdb
      m_tresosDB = tresosDB;
    }

    // The parent is the context mapping; if it is in a different database, the save is refused
    // before anything is written.
    final IEntity parentEntity = (IEntity)this.modelGetParent();
    if ( parentEntity != null
      && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a caller already opened a transaction, so this method neither commits nor
    // rolls back the caller's work.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Saving only associations needs an existing row id, because each association write uses it.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveContextData(DB_SAVE_ASSOCIATIONS);
        dbSaveSecurityEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSecurityEventContextMapping(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // this is an insert
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecurityEventContextProps_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SecurityEventContextProps_insertSingleAttributes",
                accessor.createInsertRow("SecurityEventContextProps", null,
                    new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "severity",
                        "defaultReportingMode",
                        "persistentStorage",
                        "sensorInstanceId"
                }));
          }
          // Parameter positions 1 to 7 follow the column order of the insert statement; an invalid
          // attribute is written as SQL NULL, so a later load marks it invalid again.
          if (isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory() );
          } else {
            insertSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(2, getUuid() );
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName() );
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isSeverityValid()) {
            insertSingleAttributes.setLong(4, getSeverity() );
          } else {
            insertSingleAttributes.setNull(4, Types.INTEGER);
          }
          if (isDefaultReportingModeValid()) {
            insertSingleAttributes.setString(5, getDefaultReportingMode().toString());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isPersistentStorageValid()) {
            insertSingleAttributes.setBoolean(6, getPersistentStorage());
          } else {
            insertSingleAttributes.setNull(6, Types.BOOLEAN);
          }
          if (isSensorInstanceIdValid()) {
            insertSingleAttributes.setLong(7, getSensorInstanceId() );
          } else {
            insertSingleAttributes.setNull(7, Types.INTEGER);
          }
          // The insert must affect exactly one row; otherwise the error is queued and the return
          // leaves the transaction open for the finally block to roll back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          } else {
            // The generated id is taken right after the insert, inside the same transaction.
            m_dbId = accessor.queryId();
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry come after the insert because both need the new
        // id.
        dbSaveCustomAttributes();

        // add this object to the persistent entity cache
        accessor.getPersistentEntityCache().addEntity(this);

        // The child row is stored first so that it has an id before the associations link it to
        // this row.
        dbSaveContextData(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        dbSaveContextData(DB_SAVE_ASSOCIATIONS);
        dbSaveSecurityEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSecurityEventContextMapping(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // this is an update
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecurityEventContextProps_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("SecurityEventContextProps_updateSingleAttributes",
                accessor.createUpdateRow("SecurityEventContextProps", "ID", null,
                    new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "severity",
                        "defaultReportingMode",
                        "persistentStorage",
                        "sensorInstanceId"
                }));
          }
          // Same column order as the insert, with the row id bound last as parameter 8 to select
          // the row to update.
          if (isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory() );
          } else {
            updateSingleAttributes.setNull(1, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(2, getUuid() );
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName() );
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isSeverityValid()) {
            updateSingleAttributes.setLong(4, getSeverity() );
          } else {
            updateSingleAttributes.setNull(4, Types.INTEGER);
          }
          if (isDefaultReportingModeValid()) {
            updateSingleAttributes.setString(5, getDefaultReportingMode().toString() );
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isPersistentStorageValid()) {
            updateSingleAttributes.setBoolean(6, getPersistentStorage() );
          } else {
            updateSingleAttributes.setNull(6, Types.BOOLEAN);
          }
          if (isSensorInstanceIdValid()) {
            updateSingleAttributes.setLong(7, getSensorInstanceId() );
          } else {
            updateSingleAttributes.setNull(7, Types.INTEGER);
          }
          updateSingleAttributes.setLong(8, m_dbId);
          // An update count other than 1, including 0 for a vanished row, is queued as a failure
          // and rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SecurityEventContextProps"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Rolls back only a transaction this method opened and did not commit, which covers the
      // early returns and exceptions above.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Detaches all three associations, removes custom attributes and the row, drops the entity from
   * the cache and marks it as not stored. A failed row delete is queued as an error, and the
   * entity is still detached afterwards.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // entity is not in db, nothing to do here
    if (!dbIsPersistent()) {
      return;
    }
    // Clearing the parent mapping goes through dbUnsetSecurityEventContextMapping, which calls
    // dbDelete again; that inner call deletes the row and resets the id, so the check below ends
    // the outer call.
    unsetAllContextData();
    unsetAllSecurityEvent();
    unsetAllSecurityEventContextMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row, while the id is still set.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        // delete row by id
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecurityEventContextProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SecurityEventContextProps_removeSingleAttributes", accessor.deleteRowById("SecurityEventContextProps", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of affected rows is not checked; a missing row is not reported.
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
    // After this the entity keeps its in-memory values but behaves as a temporary object: dbSave()
    // ignores it and the association loaders skip it.
    accessor.getPersistentEntityCache().removeEntity(this);
    // release TresosDB object
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
/**
 * Owned child; its link is stored in a column of the context data table, so this row is not
 * changed when it is set.
 */
private ISecurityEventContextData m_contextData  = null;

/**
 * Plain reference; its id is stored in this row's SecurityEventContextProps_SecurityEvent_ID
 * column.
 */
private ISecurityEventDefinition m_securityEvent  = null;

/**
 * Parent element; setting it to null deletes this entity from the database.
 */
private ISecurityEventContextMapping m_securityEventContextMapping  = null;

/**
 * Sets the value and marks it valid before saving, so the save writes the value rather than NULL.
 */
@Override
public synchronized void setSeverity(final long severity) throws TresosDBException {
m_severity = severity;
m_validMask |= 0x1L;
dbSave();
}
@Override
public synchronized long getSeverity() {
return m_severity;
}
@Override
public synchronized long getValidSeverity() throws TresosDBException {
if (!isSeverityValid()) {
throw newInvalidQueryException("Severity");
}
return getSeverity();
}
@Override
public synchronized boolean isSeverityValid() {
return (m_validMask & 0x1L) == 0x1L;
}
@Override
public synchronized boolean isSeverityOptional() {
return true;
}
@Override
public synchronized void setSeverityInvalid() throws TresosDBException {
// Clears only the validity bit; the stored column becomes NULL on the next update.
m_validMask &= ~(0x1L);
dbSave();
}
@Override
public synchronized void setDefaultReportingMode(final SecurityEventReportingModeEnum defaultReportingMode) throws TresosDBException {
// No mask bit is touched: a non-null value is valid and null is invalid.
m_defaultReportingMode = defaultReportingMode;
dbSave();
}
@Override
public synchronized SecurityEventReportingModeEnum getDefaultReportingMode() {
return m_defaultReportingMode;
}
@Override
public synchronized SecurityEventReportingModeEnum getValidDefaultReportingMode() throws TresosDBException {
if (!isDefaultReportingModeValid()) {
throw newInvalidQueryException("DefaultReportingMode");
}
return getDefaultReportingMode();
}
@Override
public synchronized boolean isDefaultReportingModeValid() {
return m_defaultReportingMode != null;
}
@Override
public synchronized boolean isDefaultReportingModeOptional() {
return true;
}
@Override
public synchronized void setDefaultReportingModeInvalid() throws TresosDBException {
// Equivalent to setting null, which isValid reads as invalid and the save writes as SQL NULL.
m_defaultReportingMode = null;
dbSave();
}
@Override
public synchronized void setPersistentStorage(final boolean persistentStorage) throws TresosDBException {
m_persistentStorage = persistentStorage;
// Marks bit 0x2 valid so that false can be stored as a real value, distinct from unset.
m_validMask |= 0x2L;
dbSave();
}
@Override
public synchronized boolean getPersistentStorage() {
return m_persistentStorage;
}
@Override
public synchronized boolean getValidPersistentStorage() throws TresosDBException {
if (!isPersistentStorageValid()) {
throw newInvalidQueryException("PersistentStorage");
}
return getPersistentStorage();
}
@Override
public synchronized boolean isPersistentStorageValid() {
return (m_validMask & 0x2L) == 0x2L;
}
@Override
public synchronized boolean isPersistentStorageOptional() {
return true;
}
@Override
public synchronized void setPersistentStorageInvalid() throws TresosDBException {
// Clears bit 0x2; getPersistentStorage still returns the last value.
m_validMask &= ~(0x2L);
dbSave();
}
@Override
public synchronized void setSensorInstanceId(final long sensorInstanceId) throws TresosDBException {
m_sensorInstanceId = sensorInstanceId;
// Sets bit 0x4 before saving.
m_validMask |= 0x4L;
dbSave();
}
@Override
public synchronized long getSensorInstanceId() {
return m_sensorInstanceId;
}
@Override
public synchronized long getValidSensorInstanceId() throws TresosDBException {
if (!isSensorInstanceIdValid()) {
throw newInvalidQueryException("SensorInstanceId");
}
return getSensorInstanceId();
}
@Override
public synchronized boolean isSensorInstanceIdValid() {
return (m_validMask & 0x4L) == 0x4L;
}
@Override
public synchronized boolean isSensorInstanceIdOptional() {
return true;
}
@Override
public synchronized void setSensorInstanceIdInvalid() throws TresosDBException {
// Clears bit 0x4; the next update writes NULL into the column.
m_validMask &= ~(0x4L);
dbSave();
}

/**
 * This method is used for set callbacks only.
 * @param contextData The contextData entity to set.
 */
protected void setContextData_(final ISecurityEventContextData contextData) {
  setContextData(contextData);
}

/**
 * This method is used for get callbacks only.
 * @return The contextData entity.
 */
protected SecurityEventContextData getContextData_() {
  // Loads the association before reading the field, so the callback sees stored data.
  dbLoadContextData(false);
  return (SecurityEventContextData) m_contextData;
}

/**
 * Sets the contextData element to this class.
 * @param contextData The contextData element to set.
 */
@Override
public void setContextData(final ISecurityEventContextData contextData) throws TresosDBException {
  // Loads the current child first so the identity check compares against the stored value; equal
  // values, including both null, end the call. The actual link is set through the child's
  // nonRecursiveSetSecurityEventContextProps, not by assigning the field here.
  dbLoadContextData(false);
  if (m_contextData == contextData) {
    // do not update recursively
    return;
  }

  checkSetContextData(contextData);

  // Reaching this with a null argument means the current child is non-null, since two nulls
  // returned above; the old child is told to drop this parent.
  if (contextData == null) {
    ((SecurityEventContextData)m_contextData).nonRecursiveSetSecurityEventContextProps(null);
  } else {
    ((SecurityEventContextData)contextData).nonRecursiveSetSecurityEventContextProps(this);
  }    
}

/**
 * Sets the contextData element to this class. Does not update the parent recursively.
 * @param contextData The contextData element to set.
 */
public void nonRecursiveSetContextData(final ISecurityEventContextData contextData) throws TresosDBException {
  // Assigns the field directly and persists the link for a non-null child; clearing to null
  // changes no database row here.
  dbLoadContextData(false);
  if (m_contextData == contextData) {
    // do not update recursively
    return;
  }
  m_contextData = contextData;
  if (m_contextData != null) {
    dbSetContextData(m_contextData);
  }
  // The child set may have changed, so any cached short-name lookup is dropped.
  clearShortNameCache();
}

/**
 * Rejects a child that is stored but has no parent, since that would be a root element, and a
 * child stored in another database; identifiable children also go through the short-name conflict
 * check.
 */
@SuppressWarnings("deprecation")
private void checkSetContextData(final ISecurityEventContextData contextData) throws TresosDBException {

  if (contextData == null) {
    return;
  }

  // get parent entity and check if current entity has a tresosdb
  final IClassEntity parent = ((IClassEntity) contextData).modelGetParent();

  if (contextData.dbGetTresosDB() != null && parent == null) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
  }

  if (dbGetTresosDB() != null && contextData.dbGetTresosDB() != null
      && dbGetTresosDB() != contextData.dbGetTresosDB()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  if (contextData instanceof IIdentifiableClassEntity) {
    checkAddNewShortNameChild((IIdentifiableClassEntity) contextData);
  }
}

/**
 * Used by dbDelete to release the owned child before the row is removed.
 */
protected void unsetAllContextData() throws TresosDBException {
  setContextData(null);
}

/**
 * Gets the contextData element from this class.
 * @return The contextData element (may be null).
 */
@Override
public ISecurityEventContextData getContextData() throws TresosDBException {
  dbLoadContextData(false);
  return m_contextData;
}

/**
 * Gets the contextData attribute from this class. Throws a {@link TresosDBException} if the attribute is invalid.
 * @return The contextData attribute.
 */
@Override
public ISecurityEventContextData getValidContextData() throws TresosDBException {
  // Validity here simply means a child is present after loading.
  if (!isContextDataValid()) {
    throw newInvalidQueryException("ContextData");
  }
  return getContextData();
}

/**
 * Returns true if the contextData element is valid and could be fetched using
 * {@link #getContextData()}.
 * @return true if the contextData element is valid.
 */
@Override
public boolean isContextDataValid() throws TresosDBException {
  dbLoadContextData(false);
  return m_contextData != null;
}

@Override
public boolean isContextDataOptional() {
  return true;
}
private void dbSetContextData(final ISecurityEventContextData contextData) throws TresosDBException {
  dbSetContextData(contextData, DB_SAVE_BOTH);
}

/**
 * Stores the child first if it has no id, or saves its associations again when ref asks for that,
 * and then writes this entity's id into the child's foreign key column. Failures are queued, not
 * thrown. Nothing happens while this entity is not stored.
 */
private void dbSetContextData(final ISecurityEventContextData contextData, int ref)
    throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!contextData.dbIsPersistent()) {
        ((IPersistentEntity) contextData).dbSave(m_tresosDB, ref);
      } else {
        if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) contextData).dbSave(m_tresosDB, ref);
        }
      }
      long otherId = contextData.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbSetContextData");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("SecurityEventContextProps_dbSetContextData", accessor.createUpdateRow(
              "SecurityEventContextData", "ID", null, new String[] { "SecurityEventContextData_SecurityEventContextProps_ID"}));
        }
        // Parameter 1 is the new column value (this id) and parameter 2 selects the child row,
        // matching the update statement's column-then-id layout.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

// load
protected void dbLoadContextData(final boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // do not load already loaded associations unless a recursive load is requested
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {
        final List<String> dbLoadAttributesContextData = Arrays.asList(new String[] { });
        PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbLoadContextData");
        try {
          if (query == null) {
            // Association is 1:1 so the loose association id is part of the other side of the relation.
            query = accessor.createPreparedStatement( "SecurityEventContextProps_dbLoadContextData",
                accessor.createSelectRow("SecurityEventContextData", "ID", null, "SecurityEventContextData_SecurityEventContextProps_ID", dbLoadAttributesContextData.toArray(new String[dbLoadAttributesContextData.size()])));
          }
          final List<Pair<Long, ISecurityEventContextData>> referencedIds = new ArrayList<Pair<Long, ISecurityEventContextData>>();
          SecurityEventContextData.dbClassLoadSecurityEventContextData(m_tresosDB, query, dbLoadAttributesContextData, recurse, referencedIds);
          // This instance is reset first, so it ends up null when no row refers to it.
          m_contextData = null;
          boolean isDbClassLoadSecurityEventContextProps = false;
          for (Pair<Long, ISecurityEventContextData> referencedId : referencedIds) {
            // The first value of each pair is the owning props id, read from the last column of
            // the child query.
            long id = referencedId.getFirst().longValue();
            ISecurityEventContextProps other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one full load of all props rows; the flag
            // ensures this happens at most once per pass.
            if (other == null && !isDbClassLoadSecurityEventContextProps) {
              SecurityEventContextProps.dbClassLoadSecurityEventContextProps(m_tresosDB, false);
              isDbClassLoadSecurityEventContextProps = true;
              other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SecurityEventContextProps) {
              ((SecurityEventContextProps) other).m_contextData = referencedId.getLast();
            }
          }
          // Slot 0 is the context data association; slots 1 and 2 are used by the security event
          // and mapping loaders.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
}

// save
protected void dbSaveContextData(int ref) throws TresosDBException {
  // Only an existing child of a stored entity is written; a null child leaves the database
  // unchanged.
  if (dbIsPersistent()) {
    if (m_contextData != null) {
      dbSetContextData(m_contextData, ref);
    }
  }
}

/**
 * This method is used for set callbacks only.
 * @param securityEvent The securityEvent entity to set.
 */
protected void setSecurityEvent_(final ISecurityEventDefinition securityEvent) {
  setSecurityEvent(securityEvent);
}

/**
 * This method is used for get callbacks only.
 * @return The securityEvent entity.
 */
protected SecurityEventDefinition getSecurityEvent_() {
  // Loads the reference and drops it if its target has been deleted, before it is returned.
  dbLoadSecurityEvent(false);
  checkSecurityEvent();
  return (SecurityEventDefinition) m_securityEvent;
}

/**
 * Sets the securityEvent element to this class.
 * @param securityEvent The securityEvent element to set.
 */
@Override
public void setSecurityEvent(final ISecurityEventDefinition securityEvent) throws TresosDBException {
  // Loads first so the comparison and the unset below act on the stored value.
  dbLoadSecurityEvent(false);
  if (m_securityEvent == securityEvent) {
    // do not update recursively
    return;
  }

  checkSetSecurityEvent(securityEvent);

  // The old reference column is cleared before the new id is written.
  if (m_securityEvent != null) {
    dbUnsetSecurityEvent(m_securityEvent);
  }
  m_securityEvent = securityEvent;
  if (m_securityEvent != null) {
    dbSetSecurityEvent(m_securityEvent);
  }

}

/**
 * Only a database mismatch is rejected; unlike the child check, a reference target needs no
 * parent.
 */
private void checkSetSecurityEvent(final ISecurityEventDefinition securityEvent) throws TresosDBException {

  if (securityEvent == null) {
    return;
  }

  if (dbGetTresosDB() != null && securityEvent.dbGetTresosDB() != null
      && dbGetTresosDB() != securityEvent.dbGetTresosDB()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

}

protected void unsetAllSecurityEvent() throws TresosDBException {
  setSecurityEvent(null);
}

/**
 * Gets the securityEvent element from this class.
 * @return The securityEvent element (may be null).
 */
@Override
public ISecurityEventDefinition getSecurityEvent() throws TresosDBException {
  dbLoadSecurityEvent(false);
  // Checked on every read, so a target deleted elsewhere is reported as null and cleared from this
  // row.
  checkSecurityEvent();
  return m_securityEvent;
}

/**
 * Gets the securityEvent attribute from this class. Throws a {@link TresosDBException} if the attribute is invalid.
 * @return The securityEvent attribute.
 */
@Override
public ISecurityEventDefinition getValidSecurityEvent() throws TresosDBException {
  if (!isSecurityEventValid()) {
    throw newInvalidQueryException("SecurityEvent");
  }
  return getSecurityEvent();
}

/**
 * Returns true if the securityEvent element is valid and could be fetched using
 * {@link #getSecurityEvent()}.
 * @return true if the securityEvent element is valid.
 */
@Override
public boolean isSecurityEventValid() throws TresosDBException {
  dbLoadSecurityEvent(false);
  checkSecurityEvent();
  return m_securityEvent != null;
}

@Override
public boolean isSecurityEventOptional() {
  return true;
}

/**
 * Clears the reference when this entity is stored but its target is no longer, which also nulls
 * the column through setSecurityEvent.
 */
private void checkSecurityEvent() throws TresosDBException {
  if (dbIsPersistent()) {
    // check the reference to object instance
    if (m_securityEvent != null) {
      if (!m_securityEvent.dbIsPersistent()) {
        // object has been removed, delete reference
        setSecurityEvent(null);
      }
    }
  }
}
private void dbSetSecurityEvent(final ISecurityEventDefinition securityEvent) throws TresosDBException {
  dbSetSecurityEvent(securityEvent, DB_SAVE_BOTH);
}

/**
 * True when this row's reference column already holds the current target id; it avoids repeated
 * updates and tells dbUnsetSecurityEvent whether there is anything to clear.
 */
private boolean m_dbIsSetSecurityEvent = false;

/**
 * Unlike the owned child, a reference target is never saved from here: an unstored target raises a
 * state error. The column is written only once per set; later calls with the flag set do nothing.
 */
private void dbSetSecurityEvent(final ISecurityEventDefinition securityEvent, int ref)
    throws TresosDBException {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!securityEvent.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SecurityEventContextProps",
                "securityEvent", getNearestIdentifiableAsPath(),
                "ISecurityEventDefinition"));
      }
      if (!m_dbIsSetSecurityEvent) {
        long otherId = securityEvent.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbSetSecurityEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SecurityEventContextProps_dbSetSecurityEvent", accessor.createUpdateRow("SecurityEventContextProps", "ID", null, new String[] {"SecurityEventContextProps_SecurityEvent_ID"}));
          }
          // Parameter 1 is the target id for the column and parameter 2 is this row's id.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          m_dbIsSetSecurityEvent = true;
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
 * Writes NULL into the reference column only if an id was written; the flag is reset in all cases,
 * including for an unstored entity.
 */
private void dbUnsetSecurityEvent(final ISecurityEventDefinition securityEvent) {
  if (dbIsPersistent() && m_dbIsSetSecurityEvent) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbSetSecurityEvent");
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("SecurityEventContextProps_dbSetSecurityEvent", accessor.createUpdateRow("SecurityEventContextProps", "ID", null, new String[] {"SecurityEventContextProps_SecurityEvent_ID"}));
        }
        query.setNull(1, Types.INTEGER);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  m_dbIsSetSecurityEvent = false;
}

// load
protected void dbLoadSecurityEvent(final boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // do not load already loaded associations unless a recursive load is requested
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 1)) {
        // These columns are the attributes read for each referenced definition, in the order the
        // join returns them.
        final List<String> dbLoadAttributesSecurityEvent = Arrays.asList(new String[] {"category", "uuid", "shortName", "id_", });
        PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbLoadSecurityEvent");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SecurityEventContextProps_dbLoadSecurityEvent",
                accessor.createSelectIdsFromJoin(
                    "IdsCommonElement",
                    "ID",
                    "IdsCommonElement_Type",
                    "SecurityEventContextProps",
                    "ID",
                    "SecurityEventContextProps_SecurityEvent_ID"
                    , dbLoadAttributesSecurityEvent.toArray(new String[dbLoadAttributesSecurityEvent.size()])));
          }
          final List<Pair<Long, ISecurityEventDefinition>> referencedIds = new ArrayList<Pair<Long, ISecurityEventDefinition>>();
          SecurityEventDefinition.dbClassLoadSecurityEventDefinition(m_tresosDB, query, dbLoadAttributesSecurityEvent, recurse, referencedIds);
          m_securityEvent = null;
          boolean isDbClassLoadSecurityEventContextProps = false;
          for (final Pair<Long, ISecurityEventDefinition> referencedId : referencedIds) {
            final long id = referencedId.getFirst().longValue();
            ISecurityEventContextProps other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSecurityEventContextProps) {
              SecurityEventContextProps.dbClassLoadSecurityEventContextProps(m_tresosDB, false);
              isDbClassLoadSecurityEventContextProps = true;
              other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SecurityEventContextProps) {
              ((SecurityEventContextProps) other).m_securityEvent = referencedId.getLast();
              ((SecurityEventContextProps) other).m_dbIsSetSecurityEvent = true;
            }
          }
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
}

// save
protected void dbSaveSecurityEvent(int ref) throws TresosDBException {
  // Writes the reference after an insert, when the row id first exists; the flag is still false
  // then, so the update runs.
  if (dbIsPersistent()) {
    if (m_securityEvent != null) {
      dbSetSecurityEvent(m_securityEvent, ref);
    }
  }
}

/**
 * This method is used for set callbacks only.
 * @param securityEventContextMapping The securityEventContextMapping entity to set.
 */
protected void setSecurityEventContextMapping_(final ISecurityEventContextMapping securityEventContextMapping) {
  setSecurityEventContextMapping(securityEventContextMapping);
}

/**
 * This method is used for get callbacks only.
 * @return The securityEventContextMapping entity.
 */
protected AbstractSecurityEventContextMapping getSecurityEventContextMapping_() {
  dbLoadSecurityEventContextMapping(false);
  // Loads the association before the cast; a mapping of another implementation type would fail the
  // cast.
  return (AbstractSecurityEventContextMapping) m_securityEventContextMapping;
}

/**
 * Sets the securityEventContextMapping element to this class.
 * @param securityEventContextMapping The securityEventContextMapping element to set.
 */
@Override
public void setSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping) throws TresosDBException {
  // Equal values, including both null, return without change; otherwise the checks run and the
  // non-recursive setter does the work.
  dbLoadSecurityEventContextMapping(false);
  if (m_securityEventContextMapping == securityEventContextMapping) {
    // do not update recursively
    return;
  }

  checkSetSecurityEventContextMapping(securityEventContextMapping);

  nonRecursiveSetSecurityEventContextMapping(securityEventContextMapping);    
}

/**
 * Sets the securityEventContextMapping element to this class. Does not update the parent recursively.
 * @param securityEventContextMapping The securityEventContextMapping element to set.
 */
public void nonRecursiveSetSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping) throws TresosDBException {
  dbLoadSecurityEventContextMapping(false);
  if (m_securityEventContextMapping == securityEventContextMapping) {
    // do not update recursively
    return;
  }

  final ISecurityEventContextMapping old = m_securityEventContextMapping;
  // step old aside and clean up
  if (old instanceof AbstractSecurityEventContextMapping) {
    ((AbstractSecurityEventContextMapping) old).nonRecursiveRemoveMappedSecurityEvent(this);
  }
  if (securityEventContextMapping == null) {
    // The field is cleared before the delete so that the nested dbDelete finds no parent and does
    // not recurse into this method again.
    m_securityEventContextMapping = null;
    dbUnsetSecurityEventContextMapping(old);
    // Detaches any database still attached after the delete.
    dbSetTresosDB(null);
  }
  // set new value
  m_securityEventContextMapping = securityEventContextMapping;

  if (m_securityEventContextMapping != null) {
    // register at the new parent and take over its database
    if (m_securityEventContextMapping instanceof AbstractSecurityEventContextMapping) {
      ((AbstractSecurityEventContextMapping) m_securityEventContextMapping).nonRecursiveAddMappedSecurityEvent(this);
    }
    // The entity moves into the parent's database, which also moves its owned child.
    dbSetTresosDB(m_securityEventContextMapping.dbGetTresosDB());
    dbSetSecurityEventContextMapping(m_securityEventContextMapping);
  }
}

private void checkSetSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping) throws TresosDBException {

  if (securityEventContextMapping == null) {
    return;
  }

  // An entity already stored without a parent is a root and cannot be moved under a mapping.
  if (dbGetTresosDB() != null && !modelHasParent()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
  }

  if (dbGetTresosDB() != null && securityEventContextMapping.dbGetTresosDB() != null
      && dbGetTresosDB() != securityEventContextMapping.dbGetTresosDB()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

}

/**
 * Called by dbDelete; if a mapping is set this deletes the entity by itself.
 */
protected void unsetAllSecurityEventContextMapping() throws TresosDBException {
  setSecurityEventContextMapping(null);
}

/**
 * Gets the securityEventContextMapping element from this class.
 * @return The securityEventContextMapping element (may be null).
 */
@Override
public ISecurityEventContextMapping getSecurityEventContextMapping() throws TresosDBException {
  dbLoadSecurityEventContextMapping(false);
  return m_securityEventContextMapping;
}

/**
 * Gets the securityEventContextMapping attribute from this class. Throws a {@link TresosDBException} if the attribute is invalid.
 * @return The securityEventContextMapping attribute.
 */
@Override
public ISecurityEventContextMapping getValidSecurityEventContextMapping() throws TresosDBException {
  if (!isSecurityEventContextMappingValid()) {
    throw newInvalidQueryException("SecurityEventContextMapping");
  }
  return getSecurityEventContextMapping();
}

/**
 * Returns true if the securityEventContextMapping element is valid and could be fetched using
 * {@link #getSecurityEventContextMapping()}.
 * @return true if the securityEventContextMapping element is valid.
 */
@Override
public boolean isSecurityEventContextMappingValid() throws TresosDBException {
  // Goes through the getter, so the association is loaded before the null check.
  return getSecurityEventContextMapping() != null;
}

@Override
public boolean isSecurityEventContextMappingOptional() {
  return true;
}
private void dbSetSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping) throws TresosDBException {
  dbSetSecurityEventContextMapping(securityEventContextMapping, DB_SAVE_BOTH);
}

private void dbSetSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping, int ref)
    throws TresosDBException {
}

private void dbUnsetSecurityEventContextMapping(final ISecurityEventContextMapping securityEventContextMapping) {
  dbDelete();
}

// load
protected void dbLoadSecurityEventContextMapping(final boolean recurse) {
  if (dbIsPersistent()) {
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // do not load already loaded associations unless a recursive load is requested
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 2)) {
        // Attribute columns requested for each mapping row, passed to the abstract mapping loader.
        final List<String> dbLoadAttributesSecurityEventContextMapping = Arrays.asList(new String[] {"category", "uuid", "shortName", "affectedApplication", "affectedBswModule", "affectedFunctionalCluster", });
        PreparedStatement query = accessor.getPreparedStatement("SecurityEventContextProps_dbLoadSecurityEventContextMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SecurityEventContextProps_dbLoadSecurityEventContextMapping",
                accessor.createSelectIdsFromJoin(
                    "IdsCommonElement",
                    "ID",
                    "IdsCommonElement_Type",
                    "SecurityEventContextProps",
                    "ID",
                    "SecurityEventContextMapping_MappedSecurityEvent_ID"
                    , dbLoadAttributesSecurityEventContextMapping.toArray(new String[dbLoadAttributesSecurityEventContextMapping.size()])));
          }
          final List<Pair<Long, ISecurityEventContextMapping>> referencedIds = new ArrayList<Pair<Long, ISecurityEventContextMapping>>();
          AbstractSecurityEventContextMapping.dbClassLoadAbstractSecurityEventContextMapping(m_tresosDB, query, dbLoadAttributesSecurityEventContextMapping, recurse, referencedIds);
          m_securityEventContextMapping = null;
          boolean isDbClassLoadSecurityEventContextProps = false;
          for (final Pair<Long, ISecurityEventContextMapping> referencedId : referencedIds) {
            final long id = referencedId.getFirst().longValue();
            ISecurityEventContextProps other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSecurityEventContextProps) {
              SecurityEventContextProps.dbClassLoadSecurityEventContextProps(m_tresosDB, false);
              isDbClassLoadSecurityEventContextProps = true;
              other = (ISecurityEventContextProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SecurityEventContextProps) {
              ((SecurityEventContextProps) other).m_securityEventContextMapping = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 2);
          // Parent changes affect short-name lookups, so the cache of those is cleared.
          clearShortNameCache();
          } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      }
    }
  }
}

// save
protected void dbSaveSecurityEventContextMapping(int ref) throws TresosDBException {
  if (dbIsPersistent()) {
    if (m_securityEventContextMapping != null) {
      dbSetSecurityEventContextMapping(m_securityEventContextMapping, ref);
    }
  }
}

// parent types

/**
 * Returns a {@link List} of all parent classes that may contain an instance of {@link SecurityEventContextProps}.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
  // Returns a new fixed-size list on each call.
  return Arrays.asList(
      new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
        ISecurityEventContextMapping.class,
      });
}

/**
 * The mapping is the only parent this method checks; an entity without one reports no parent.
 */
@Override
public IClassEntity modelGetParent() {
  IClassEntity parent = null;
  parent = (IClassEntity) getSecurityEventContextMapping();
  if (parent != null) {
    return parent;
  }
  return null;
}

@Override
public boolean modelHasParent() {
  // checkSetSecurityEventContextMapping uses this to detect root entities.
  return modelGetParent() != null;
}

@Override
public IClassEntity newInstance() {
  return new SecurityEventContextProps();
}

/**
 * Names an entity only when it is the current context data child; anything else, including an
 * older child, gives null.
 */
@Override
public String modelGetName(final IClassEntity entity) {
  if (entity instanceof ISecurityEventContextData) {
    if (getContextData() == entity) {
      return "contextData";
    }
  }
  return null;
}

public boolean modelAcceptsChilds() {
  return true;
}

/**
 * Built lazily on the first call and then reused as an unmodifiable list.
 */
private static List<String> s_modelChildNames = null;

@Override
public List<String> modelGetChildNames() {
  if (s_modelChildNames == null) {
    final List<String> modelChildNames = Arrays.asList(new String[] {
        "contextData",
    });
    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
  }
  return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds() {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();
  // Loads the child on demand, so the list has zero or one element.
  IClassEntity contextData = (IClassEntity) getContextData();
  if (contextData != null) {
    results.add(contextData);
  }
  return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();
  // An unknown name throws TresosDBException; since this method declares no checked exception,
  // that type is unchecked.
  switch(name) {
  case "contextData":
    IClassEntity contextData = (IClassEntity) getContextData();
    if (contextData != null) {
      results.add(contextData);
    }
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  return results;
}

@Override
public void modelAddChild(String name, IClassEntity child) {
  switch(name) {
  case "contextData":
    // The type is checked before the cast so a wrong child fails with a clear message instead of a
    // ClassCastException.
    if (!(child instanceof ISecurityEventContextData)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextData.class.getSimpleName());
    }
    setContextData((ISecurityEventContextData) child);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public void modelRemoveChild(String name, IClassEntity child) {
  switch(name) {
  case "contextData":
    if (!(child instanceof ISecurityEventContextData)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISecurityEventContextData.class.getSimpleName());
    }
    // Clears the current child whatever child is passed, once its type matches.
    setContextData(null);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsSingleValueChild(String name) {
  switch(name) {
  case "contextData":
    return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildAtpSplitable(String name) {
  switch(name) {
  case "contextData":
    return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildOrdered(String name) {
  switch(name) {
  case "contextData":
    return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

/**
 * Built lazily on the first call to modelGetReferenceNames and reused afterwards.
 */
private static List<String> s_modelReferenceNames = null;

public Class<?> modelGetChildType(String name) {
  switch(name) {
  case "contextData":
    return ISecurityEventContextData.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public List<String> modelGetReferenceNames() {
  if (s_modelReferenceNames == null) {
    final List<String> modelReferenceNames = Arrays.asList(new String[] {
        "securityEvent",
    });
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  return s_modelReferenceNames;
}

public List<IClassEntity> modelGetReferences() {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();
  // Each getSecurityEvent call loads the reference and may clear a target that has been deleted.
  if (getSecurityEvent() != null) {
    results.add((IClassEntity) getSecurityEvent());
  }
  return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name) {
  final List<IClassEntity> results = new LinkedList<IClassEntity>();
  switch(name) {
  case "securityEvent":
    if (getSecurityEvent() != null) {
      results.add((IClassEntity) getSecurityEvent());
    }
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  return results;
}

@Override
public boolean modelIsReferenceAtpSplitable(String name){
  switch(name) {
  case "securityEvent":
    return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

@Override
public boolean modelIsReferenceAutosarOrig(String name){
  switch(name) {
  case "securityEvent":
    return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

@Override
public boolean modelIsReferenceOrdered(String name){
  switch(name) {
  case "securityEvent":
    return false;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
}

@Override
public void modelAddReference(String name, IClassEntity ref) {
  switch(name) {
  case "securityEvent":
    if (!(ref instanceof ISecurityEventDefinition)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventDefinition.class.getSimpleName());
    }
    // Replaces any previous reference; the association holds at most one target.
    setSecurityEvent((ISecurityEventDefinition) ref);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

@Override
public void modelRemoveReference(String name, IClassEntity ref) {
  switch(name) {
  case "securityEvent":
    if (!(ref instanceof ISecurityEventDefinition)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISecurityEventDefinition.class.getSimpleName());
    }
    // Clears the current reference whatever ref is passed, once its type matches.
    setSecurityEvent(null);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

@Override
public boolean modelIsSingleValueReference(String name) {
  switch(name) {
  case "securityEvent":
    return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

/**
 * Built lazily on the first call to modelGetAttributeNames and reused afterwards.
 */
private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name) {
  switch(name) {
  case "securityEvent":
    return ISecurityEventDefinition.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

@Override
public List<String> modelGetAttributeNames() {
  if (s_modelAttributeNames == null) {
    final List<String> modelAttributeNames = Arrays.asList(new String[] {
      "category",
      "uuid",
      "shortName",
      "severity",
      "defaultReportingMode",
      "persistentStorage",
      "sensorInstanceId",
    });
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  }
  return s_modelAttributeNames;
}

@Override
public List<Object> modelGetAttribute(final String name) {
  // Returns an empty list for an invalid attribute and one element for a valid one; primitive
  // values are boxed.
  final List<Object> results = new LinkedList<Object>();
  switch (name) {
case "category":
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
case "severity":
    if (isSeverityValid()) {
      results.add(Long.valueOf(getSeverity()));
    }
    break;
case "defaultReportingMode":
    if (isDefaultReportingModeValid()) {
      results.add(getDefaultReportingMode());
    }
    break;
case "persistentStorage":
    if (isPersistentStorageValid()) {
      results.add(Boolean.valueOf(getPersistentStorage()));
    }
    break;
case "sensorInstanceId":
    if (isSensorInstanceIdValid()) {
      results.add(Long.valueOf(getSensorInstanceId()));
    }
    break;
  default: 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  return results;
}

public List<Object> modelGetAttributes() {
  // Only valid attributes are added, so positions in this list do not line up with
  // modelGetAttributeNames.
  final List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }

    if (isUuidValid()) {
      results.add(getUuid());
    }

    if (isShortNameValid()) {
      results.add(getShortName());
    }

    if (isSeverityValid()) {
      results.add(Long.valueOf(getSeverity()));
    }

    if (isDefaultReportingModeValid()) {
      results.add(getDefaultReportingMode());
    }

    if (isPersistentStorageValid()) {
      results.add(Boolean.valueOf(getPersistentStorage()));
    }

    if (isSensorInstanceIdValid()) {
      results.add(Long.valueOf(getSensorInstanceId()));
    }

  return results;
}

@Override
public void modelAddAttribute(String name, Object value) {
  switch (name) {
case "category":
  // value must have the attribute's boxed type: another type fails the cast, and a null Long or
  // Boolean fails on unboxing.
  setCategory((java.lang.String) value);
  break;
case "uuid":
  setUuid((java.lang.String) value);
  break;
case "shortName":
  setShortName((java.lang.String) value);
  break;
case "severity":
  setSeverity((java.lang.Long) value);
  break;
case "defaultReportingMode":
  setDefaultReportingMode((SecurityEventReportingModeEnum) value);
  break;
case "persistentStorage":
  setPersistentStorage((java.lang.Boolean) value);
  break;
case "sensorInstanceId":
  setSensorInstanceId((java.lang.Long) value);
  break;
  default: 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

@Override
public void modelRemoveAttribute(String name, Object value) {
  // value is ignored; the named attribute is simply marked invalid.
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
case "severity":
      setSeverityInvalid();
      break;
case "defaultReportingMode":
      setDefaultReportingModeInvalid();
      break;
case "persistentStorage":
      setPersistentStorageInvalid();
      break;
case "sensorInstanceId":
      setSensorInstanceIdInvalid();
      break;
  default: 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

@Override
public boolean modelIsSingleValueAttribute(String name) {
  switch(name) {
case "category":
  return true;
case "uuid":
  return true;
case "shortName":
  return true;
case "severity":
  return true;
case "defaultReportingMode":
  return true;
case "persistentStorage":
  return true;
case "sensorInstanceId":
  return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

/**
 * Primitive attributes report the primitive class, while modelGetAttribute returns boxed values.
 */
public Class<?> modelGetAttributeType(final String name){
  switch(name) {
case "category":
  return String.class;
case "uuid":
  return String.class;
case "shortName":
  return String.class;
case "severity":
  return long.class;
case "defaultReportingMode":
  return SecurityEventReportingModeEnum.class;
case "persistentStorage":
  return boolean.class;
case "sensorInstanceId":
  return long.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

/**
 * A compatible verifier checks the superclass part and then this entity, and with recursive set it
 * also verifies the context data child. A null or foreign verifier only adds a status entry, and
 * only when status is not null.
 */
@Override
public void verify(IVerifier verifier, final boolean recursive, APIOperationStatus status) {
  if (verifier instanceof AbstractVerifier) {
    super.verify(verifier, recursive, status);
    ((AbstractVerifier) verifier).verifySecurityEventContextProps(this, status);
    if (recursive) {
      if (getContextData() != null) {
        getContextData().verify(verifier, true, status);
      }
    }
  } else if (verifier == null) {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SecurityEventContextProps.class.getName()));
    }
  } else {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SecurityEventContextProps.class.getName()));
    }
  }
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  // Definitions are looked up by the factory's model type and this class's simple name.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SecurityEventContextProps.class.getSimpleName());
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SecurityEventContextProps.class.getSimpleName(), attributeName);
}

/**
 * An unchanged name, by identity or by equals, returns without action. Outside a load, a parent
 * mapping is told about the rename under its lock before the name changes, and a parent of another
 * type raises an error. During a load, or without a parent, only the superclass setter runs.
 */
@Override
public void setShortName(String shortName) throws TresosDBException {
  if (m_shortName == shortName) {
    return;
  } else if (m_shortName != null && m_shortName.equals(shortName)) {
    return;
  } else {
    if (!m_dbLoop) {    
      IEntity parent = getSecurityEventContextMapping();
      if (parent != null) {
        if (!(parent instanceof AbstractSecurityEventContextMapping)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractSecurityEventContextMapping.class.getSimpleName());
        }
        // Locking the parent keeps its rename bookkeeping and this name change together for other
        // threads that synchronize on the same parent.
        synchronized (parent) {
          ((AbstractSecurityEventContextMapping) parent).renameMappedSecurityEvent(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    super.setShortName(shortName);
  }
}


}
