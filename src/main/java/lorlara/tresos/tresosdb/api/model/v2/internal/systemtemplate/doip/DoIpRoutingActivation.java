/*
 * Maps one DoIP routing activation between an in-memory object and the SYS2_DoIpRoutingActivation
 * table. The object holds three string attributes (category, uuid, shortName), a set of target
 * address props kept in the REF2_DoIpRoutingActivation_doIpTargetAddress link table, and one
 * parent DoIpInterface. Static loaders run a prepared statement, resolve each row's ID through the
 * accessor's PersistentEntityCache so that one id maps to one instance, and fill attributes with
 * dbLoad; dbSave inserts or updates the row and then writes link rows, and dbDelete drops
 * references before removing the row. Both reference kinds are loaded lazily and in bulk for every
 * instance of the class at once, guarded by cache flags 0 and 1 for the type. Database work holds
 * the accessor's monitor, most SQL failures are queued on the TresosDB instead of thrown, and the
 * model* methods expose the attributes and the one reference by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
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
 * Identifiable entity with no child elements and a single reference kind, "doIpTargetAddress"; its
 * parent in the model tree is the DoIpInterface returned by getDoIpInterface. The no-argument
 * dbSave acts only when m_tresosDB is set and m_dbId is not negative; m_dbId is assigned from the
 * generated key on insert and reset to -1 by dbDelete.
 */
@SuppressWarnings("all")
public class DoIpRoutingActivation extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames {
  /**
   * The empty super ctor should normally not be used except by derived classes.
   */
  protected DoIpRoutingActivation() {
    // Only a fresh random UUID is assigned; shortName stays unset, so an instance from this ctor
    // (newInstance uses it too) lacks its mandatory name until a caller sets one.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Ctor to create minimal valid instance.<br>
   * This ctor creates and initializes all mandatory fields.
   * @param shortname Shortname
   */
  public DoIpRoutingActivation(final String shortname) {
    // An empty name is rejected before any state changes; m_doIpInterface is still null here, so
    // setShortName takes its plain path without calling a parent.
    Assert.assertNotEmpty("shortName", shortname);
    setShortName(shortname);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Callers get the public interface type, while dbGetType returns the implementation class, which
   * is the key for the entity cache and its class-wide loaded flags.
   */
  @Override public java.lang.Class<? extends IEntity> getClassType() {
    return IDoIpRoutingActivation.class;
  }

  /**
   * Returns the main type of the instance<br>
   * @return main type
   */
  @Override public java.lang.Class<?> dbGetType() {
    return DoIpRoutingActivation.class;
  }

  /**
   * @deprecated This is an internal method and should not be used.
   */
  @Deprecated
  public DoIpRoutingActivation(final TresosDB tresosdb, final long id) {
    // The id and database must be set before dbLoad, which throws if either is missing and
    // otherwise runs its own single-row query for the three attributes.
    m_tresosDB = tresosdb;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @deprecated This is an internal method and should not be used.
   */
  @Deprecated
  public DoIpRoutingActivation(final TresosDB tresosdb, final long id, final ResultSet result, final java.util.List<String> attrs) {
    // Used by the bulk loaders when the current row already carries the attribute columns: dbLoad
    // reads them at the positions given by attrs and leaves the result set open, since the
    // caller's loop still owns it.
    m_tresosDB = tresosdb;
    m_dbId = id;
    dbLoad(result, attrs);
  }
  /**
   * This method sets the TresosDB for this object.
   */
  @Override public void dbSetTresosDB(final TresosDB tresosdb) {
    // Re-setting the same database is a no-op; nonRecursiveSetDoIpInterface calls this with the
    // parent's database on every parent change.
    if (m_tresosDB == tresosdb) {
      return;
    }
    super.dbSetTresosDB(tresosdb);
  }

  /**
   * Loads every row of the table. The id-select statement is cached under a fixed key and built
   * only on first use; attrs is passed as null, so each instance not yet in the cache runs its own
   * dbLoad query.
   */
  public static LinkedHashSet<IDoIpRoutingActivation> dbClassLoadDoIpRoutingActivation(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement stmt_getIds = accessor.getPreparedStatement("DoIpRoutingActivation_selectIds");
    if (stmt_getIds == null) {
      stmt_getIds = accessor.createPreparedStatement("DoIpRoutingActivation_selectIds", accessor.createSelectIds("SYS2_DoIpRoutingActivation", "ID", null, null));
    }

    return dbClassLoadDoIpRoutingActivation(tresosDB, stmt_getIds, null, recurse);
  }

  /**
   * Loads one instance by primary key and returns the first element of the result, or null when no
   * row matches or binding the id fails, which is queued as FAILED_SELECT.
   */
  public static IDoIpRoutingActivation dbClassLoadDoIpRoutingActivation(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement stmt_select = accessor.createPreparedStatement("DoIpRoutingActivation_selectClassById", accessor.createSelectRowById("SYS2_DoIpRoutingActivation", "ID", null, null));
    try {
      stmt_select.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDoIpRoutingActivation> result = dbClassLoadDoIpRoutingActivation(tresosDB, stmt_select, null, recurse);
    return ((result != null) && (result.size() > 0) ? result.iterator().next() : null);
  }

  /**
   * Same as the next overload without a referrer list.
   */
  public static LinkedHashSet<IDoIpRoutingActivation> dbClassLoadDoIpRoutingActivation(final TresosDB tresosdb, final PreparedStatement statement, final java.util.List<String> attrs, final boolean recursive) {
    return dbClassLoadDoIpRoutingActivation(tresosdb, statement, attrs, recursive, null);
  }

  /**
   * Core loader shared by the overloads: runs the statement, turns each row into a cached or new
   * instance and returns them in query order. When referingIds is non-null, the last result column
   * is read as the id of the referring row, so for a five-column result each pair is built from
   * column 5 and that row's object; a row repeated for several referrers adds one object to the
   * set but one pair per row.
   */
  public static LinkedHashSet<IDoIpRoutingActivation> dbClassLoadDoIpRoutingActivation(final TresosDB tresosdb, final PreparedStatement statement, final java.util.List<String> attrs, final boolean recursive, final java.util.List<Pair<Long, IDoIpRoutingActivation>> referingIds) {
    LinkedHashSet<IDoIpRoutingActivation> result = new LinkedHashSet<IDoIpRoutingActivation>();
    try {
      DatabaseAccessor accessor = tresosdb.getDatabaseAccessor();

      // The accessor's monitor is held for the query and the whole row walk, so other code locking
      // the same accessor cannot run statements that interleave with this cursor.
      synchronized(accessor) {
        ResultSet res = null;
        try {
          res = accessor.executeQuery(statement);
        } catch (final TresosDBException te) {
          tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(te.getMessage()));
          return result;
        }

        if (res == null) {
          return result;
        }

        // reference_id stays -1 when no referrer list is wanted and is then never read.
        int reference_id = -1;
        if (referingIds != null) {
          final ResultSetMetaData meta = res.getMetaData();
          reference_id = meta.getColumnCount();
        }

        // A null from the factory means the row's id could not be read; that row is skipped and
        // the rest still load.
        while(res.next()) {
          IDoIpRoutingActivation obj = dbClassLoadCreateClassDoIpRoutingActivation(tresosdb, res, attrs);
          if (obj == null) {
            continue;
          }

          result.add(obj);

          if (referingIds != null) {
            final Long refid = new Long(res.getLong(reference_id));
            referingIds.add(new Pair<Long, IDoIpRoutingActivation>(refid, obj));
          }
        }

        res.close();
      }

      // Referenced entities are loaded only after the result set is closed and the accessor's lock
      // released, since dbLoadReferenced runs further queries of its own.
      if (recursive) {
        for (final IDoIpRoutingActivation obj : result) {
          ((IPersistentEntity)obj).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return result;
  }

  public static LinkedHashMap<String,IDoIpRoutingActivation> dbClassLoadIdentifiableDoIpRoutingActivation(final TresosDB tresosdb, final PreparedStatement statement, final java.util.List<String> attrs, final boolean recursive) {
    return dbClassLoadIdentifiableDoIpRoutingActivation(tresosdb, statement, attrs, recursive, null);
  }

  /**
   * Same walk as the set-returning loader, but results are keyed by shortName. Two rows with the
   * same shortName leave only the later object in the map, at the position where the first was
   * inserted, because LinkedHashMap keeps the original order on a repeated put; both rows still
   * add pairs to referingIds.
   */
  public static LinkedHashMap<String,IDoIpRoutingActivation> dbClassLoadIdentifiableDoIpRoutingActivation(final TresosDB tresosdb, final PreparedStatement statement, final java.util.List<String> attrs, final boolean recursive, final java.util.List<Pair<Long, IDoIpRoutingActivation>> referingIds) {
    LinkedHashMap<String,IDoIpRoutingActivation> result = new LinkedHashMap<String,IDoIpRoutingActivation>();
    try {
      DatabaseAccessor accessor = tresosdb.getDatabaseAccessor();

      synchronized(accessor) {
        ResultSet res = null;
        try {
          res = accessor.executeQuery(statement);
        } catch (final TresosDBException te) {
          tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(te.getMessage()));
          return result;
        }

        if (res == null) {
          return result;
        }

        int reference_id = -1;
        if (referingIds != null) {
          final ResultSetMetaData meta = res.getMetaData();
          reference_id = meta.getColumnCount();
        }

        while(res.next()) {
          IDoIpRoutingActivation obj = dbClassLoadCreateClassDoIpRoutingActivation(tresosdb, res, attrs);
          if (obj == null) {
            continue;
          }


          result.put(obj.getShortName(), obj);

          if (referingIds != null) {
            final Long refid = new Long(res.getLong(reference_id));
            referingIds.add(new Pair<Long, IDoIpRoutingActivation>(refid, obj));
          }
        }

        res.close();
      }

      if (recursive) {
        for (final IDoIpRoutingActivation obj : result.values()) {
          ((IPersistentEntity)obj).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return result;
  }

  /**
   * Column 1 holds the id. The cache is asked first, so an id already in memory returns the same
   * instance with its unsaved changes; only a miss builds a new object, with its own query when
   * attrs is null or from the current row otherwise, and registers it.
   */
  private static IDoIpRoutingActivation dbClassLoadCreateClassDoIpRoutingActivation(final TresosDB tresosdb, final ResultSet result, final java.util.List<String> attrs) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      DatabaseAccessor accessor = tresosdb.getDatabaseAccessor();
      IDoIpRoutingActivation obj = (IDoIpRoutingActivation)accessor.getPersistentEntityCache().getEntity(DoIpRoutingActivation.class, id);
      if (obj == null) {
        if (attrs == null) {
          obj = new DoIpRoutingActivation(tresosdb, id);
        } else {
          obj = new DoIpRoutingActivation(tresosdb, id, result, attrs);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
      }
      return obj;
    } catch (SQLException e) {
      tresosdb.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills the three attributes from either the caller's row or a fresh query. Returns false when
   * no row exists for m_dbId or a SQL error was queued, and true once all three fields are set.
   */
  public boolean dbLoad(ResultSet result, java.util.List<String> attrs) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor) {
      boolean doFetch = false;
      // Either argument being null makes the method fetch by itself; attrs is then replaced by the
      // fixed list so the index arithmetic below matches the statement's columns.
      if ((result == null) || (attrs == null)) {
        doFetch = true;
        PreparedStatement stmt_getSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivation_selectClassSingleAttributes");
        final String atts[] = {"category","uuid","shortName"};
        try {
          if (stmt_getSingleAttributes == null) {
            stmt_getSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivation_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_DoIpRoutingActivation", "ID", null, atts));
          }


          attrs = java.util.Arrays.asList(atts);
          stmt_getSingleAttributes.setLong(1, m_dbId);
          result = accessor.executeQuery(stmt_getSingleAttributes);
          // No row for m_dbId leaves every field unchanged and returns false.
          if ((result == null) || !result.next()) {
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
        // m_dbLoop makes setShortName skip the parent rename and makes dbSave return at once, so
        // copying stored values into fields neither calls the parent nor writes back; the finally
        // block clears it even on failure.
        m_dbLoop = true;
        int index;
        // Column 1 is the ID, so an attribute at list position p is read from column p+2; with the
        // default list, category is column 2, uuid column 3 and shortName column 4.
        index = attrs.indexOf("category") + 2;
        // A column reported as Types.NULL marks the attribute invalid rather than storing null,
        // which matches the setNull that save uses for invalid attributes.
        if (result.getMetaData().getColumnType(index) != Types.NULL) {
          setCategory(result.getString(index));
        } else {
          setCategoryInvalid();
        }
        index = attrs.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(index) != Types.NULL) {
          setUuid(result.getString(index));
        } else {
          setUuidInvalid();
        }
        index = attrs.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(index) != Types.NULL) {
          setShortName(result.getString(index));
        } else {
          setShortNameInvalid();
        }

        // Only a result set opened here is closed; one handed in belongs to the bulk loader still
        // iterating it.
        if (doFetch) {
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
   * Loads both reference kinds without recursion; the first call loads the links for all instances
   * of the class, and later calls return early once the type's cache flags are set.
   */
  @Override public void dbLoadReferenced() throws TresosDBException {
    dbLoadDoIpTargetAddress(false);
    dbLoadDoIpInterface(false);
  }

  /**
   * Only an already persistent object is saved here; a new object needs the overload taking a
   * TresosDB, since this one has no database to insert into.
   */
  @Override public void dbSave() throws TresosDBException {
    if ((m_tresosDB == null) || m_dbId < 0) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * DB_SAVE_BOTH writes the row and then the link rows.
   */
  @Override public void dbSave(final TresosDB tresosdb) throws TresosDBException {
    dbSave(tresosdb, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when m_dbId is negative and updates it otherwise; refs selects attributes,
   * associations or both. Guards in order: re-entry during dbLoad returns, a different database
   * for a saved object throws, refs without any DB_SAVE_BOTH bit throws, and an explicit database
   * with a saved object and refs other than associations only returns without writing.
   */
  @Override public void dbSave(TresosDB tresosdb, final int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    if (tresosdb != null && m_tresosDB != null && tresosdb != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    if ((tresosdb != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // A null argument reuses the current database; a non-null one becomes the object's database
    // before anything is written, even if a later step fails.
    if (tresosdb == null) {
      tresosdb = m_tresosDB;
    } else {
      m_tresosDB = tresosdb;
    }

    IEntity parent = (IEntity)modelGetParent();
    // The parent interface must live in the same database, so a child cannot be stored before its
    // parent is attached there.
    if (parent != null && parent.dbGetTresosDB() != tresosdb) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, so a save nested in a caller's transaction
    // joins it and only the outermost call commits.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS) {
	// Writing only link rows needs an existing row id for them to reference.
	if (m_dbId < 0) {
	  throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	}
        dbSaveDoIpTargetAddress(DB_SAVE_ASSOCIATIONS);
        dbSaveDoIpInterface(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          PreparedStatement stmt_insertSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivation_insertSingleAttributes");
          try {
            if (stmt_insertSingleAttributes == null) {
              stmt_insertSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivation_insertSingleAttributes", accessor.createInsertRow("SYS2_DoIpRoutingActivation", null, new String[]{"category","uuid","shortName"}));
            }
            if (isCategoryValid()) {
              stmt_insertSingleAttributes.setString(1, getCategory());
            } else {
              stmt_insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            if (isUuidValid()) {
              stmt_insertSingleAttributes.setString(2, getUuid());
            } else {
              stmt_insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isShortNameValid()) {
              stmt_insertSingleAttributes.setString(3, getShortName());
            } else {
              stmt_insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }

            // Exactly one inserted row is expected; any other count queues FAILED_UPDATE and
            // returns before commit, so the finally block rolls back a transaction opened by this
            // call.
            if (accessor.executeUpdate(stmt_insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated key becomes the identity used by every later query, link row and cache
            // lookup.
            m_dbId = accessor.queryId();

          } catch (TresosDBException te) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // Registering once the id is known lets later loads by this id return this same object
          // instead of a fresh copy.
          accessor.getPersistentEntityCache().addEntity(this);

          // Link rows are written only after the row exists, because each one carries m_dbId.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveDoIpTargetAddress(DB_SAVE_ASSOCIATIONS);
            dbSaveDoIpInterface(DB_SAVE_ASSOCIATIONS);
          }

        } else {
          PreparedStatement stmt_updateSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivation_updateSingleAttributes");
          try {
            if (stmt_updateSingleAttributes == null) {
              stmt_updateSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivation_updateSingleAttributes", accessor.createUpdateRow("SYS2_DoIpRoutingActivation", "ID", null, new String[]{"category","uuid","shortName"}));
            }
            if (isCategoryValid()) {
              stmt_updateSingleAttributes.setString(1, getCategory());
            } else {
              stmt_updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
            }
            if (isUuidValid()) {
              stmt_updateSingleAttributes.setString(2, getUuid());
            } else {
              stmt_updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isShortNameValid()) {
              stmt_updateSingleAttributes.setString(3, getShortName());
            } else {
              stmt_updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            // Parameters 1 to 3 are the attributes in the same order as the insert; the id fills
            // parameter 4 as the row selector.
            stmt_updateSingleAttributes.setLong(4, m_dbId);

            // A count other than one, for example zero when the row was deleted elsewhere, queues
            // an error and leaves the transaction to the rollback below.
            if (accessor.executeUpdate(stmt_updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DoIpRoutingActivation"));
              return;
            }

          } catch (TresosDBException te) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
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
      // Runs on every exit: a transaction this call opened and did not commit, because of an early
      // return or exception, is rolled back, while a caller's transaction is left alone.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes the row and its links; a non-persistent object is left as is.
   */
  @Override public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // Links to target addresses go first. Unsetting the interface runs
    // nonRecursiveSetDoIpInterface, whose dbUnsetDoIpInterface calls dbDelete again; that inner
    // call finds the interface already null, deletes the row and resets the id, so the check below
    // ends the outer call. With no interface set, the outer call goes on and deletes the row
    // itself.
    unsetAllDoIpTargetAddress();
    unsetAllDoIpInterface();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before this method opens its transaction.
    dbDeleteCustomAttributes();  DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement stmt_removeSingleAttributes = accessor.getPreparedStatement("DoIpRoutingActivation_removeSingleAttributes");
        if (stmt_removeSingleAttributes == null) {
          stmt_removeSingleAttributes = accessor.createPreparedStatement("DoIpRoutingActivation_removeSingleAttributes", accessor.deleteRowById("SYS2_DoIpRoutingActivation", "ID"));
        }
        stmt_removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(stmt_removeSingleAttributes);

      } catch (TresosDBException te) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(te.getMessage()));
      }

      if(!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // After the row is gone the object leaves the cache and is detached; m_dbId of -1 makes a
    // later dbSave with a database insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * null means the targets have not been loaded or were just cleared by unsetAllDoIpTargetAddress;
   * dbLoadDoIpTargetAddress replaces null with a set before any read.
   */
  private LinkedHashSet<IDoIpLogicTargetAddressProps> m_doIpTargetAddresss = null;
  /**
   * The parent, also returned by modelGetParent; dbLoadDoIpInterface fills it for all instances of
   * the class at once.
   */
  private IDoIpInterface m_doIpInterface = null;

  /**
   * Replaces the whole target set. The current set is copied first because getDoIpTargetAddresss
   * returns a read-only view of the live set, and removing through removeDoIpTargetAddress while
   * iterating that view would throw ConcurrentModificationException. A null values argument leaves
   * the set empty.
   */
  @SuppressWarnings("unchecked")protected void setDoIpTargetAddresss_(final java.util.Set<IDoIpLogicTargetAddressProps> values) {
    final java.util.Set<? extends IDoIpLogicTargetAddressProps> entities = getDoIpTargetAddresss();
    if (entities != null) {
      for(IDoIpLogicTargetAddressProps entity: new ArrayList<IDoIpLogicTargetAddressProps>(entities)) {
        removeDoIpTargetAddress(entity);
      }
    }
    if (values != null) {
      for(IDoIpLogicTargetAddressProps entity: values) {
        addDoIpTargetAddress(entity);
      }
    }
  }

  /**
   * Unlike the public getter, returns the internal set itself after loading and pruning, cast
   * through Object to the concrete element type with no element check.
   */
  protected LinkedHashSet<DoIpLogicTargetAddressProps> getDoIpTargetAddresss_() {
    dbLoadDoIpTargetAddress(false);
    checkDoIpTargetAddress();
    Object ret = m_doIpTargetAddresss;
    return (LinkedHashSet<DoIpLogicTargetAddressProps>)ret;
  }

  /**
   * A target already in the set is ignored, so no second link row is written. The in-memory add
   * happens before the link insert, which writes only when this object is persistent and throws if
   * the target is not.
   */
  @Override public void addDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj) throws TresosDBException {
    Assert.assertNotNull("doIpTargetAddress", obj);
    dbLoadDoIpTargetAddress(false);
    if (m_doIpTargetAddresss.contains(obj)) {
      return;
    }
    checkAddDoIpTargetAddress(obj);
    m_doIpTargetAddresss.add(obj);
    dbSetDoIpTargetAddress(obj);
  }

  /**
   * Mixing databases is refused only when both sides already have one; when either side has none
   * the check passes.
   */
  private void checkAddDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj) throws TresosDBException {
    if (dbGetTresosDB() != null && obj.dbGetTresosDB() != null && dbGetTresosDB() != obj.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Removing a target not in the set does nothing; otherwise the memory entry goes first, then its
   * link row if one was written.
   */
  @Override public void removeDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj) throws TresosDBException {
    Assert.assertNotNull("doIpTargetAddress", obj);
    dbLoadDoIpTargetAddress(false);
    if (!m_doIpTargetAddresss.contains(obj)) {
      return;
    }
    m_doIpTargetAddresss.remove(obj);
    dbUnsetDoIpTargetAddress(obj);
  }

  /**
   * Sets the field to null rather than emptying it, deletes every link row of this id in one
   * statement and forgets the written-row marks of the old members; the next access reloads or
   * creates an empty set.
   */
  protected void unsetAllDoIpTargetAddress() throws TresosDBException {
    java.util.Set<? extends IDoIpLogicTargetAddressProps> obs = m_doIpTargetAddresss;
    m_doIpTargetAddresss = null;
    dbUnsetDoIpTargetAddress(obs);
  }

  /**
   * Returns a read-only view over the live set, so later adds and removes show through it.
   */
  @Override public java.util.Set<? extends IDoIpLogicTargetAddressProps> getDoIpTargetAddresss() throws TresosDBException {
    dbLoadDoIpTargetAddress(false);
    checkDoIpTargetAddress();
    return Collections.unmodifiableSet(m_doIpTargetAddresss);
  }

  /**
   * On a persistent object, drops targets that are no longer persistent, for example ones deleted
   * after being added. They are collected first and removed afterwards so the set is not changed
   * while iterated, and the database then gets a dangling-link cleanup bound to this id.
   */
  private void checkDoIpTargetAddress() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    Set<IDoIpLogicTargetAddressProps> delete_ids = null;
    for (IDoIpLogicTargetAddressProps obj : m_doIpTargetAddresss) {
      if (!obj.dbIsPersistent()) {
        if (delete_ids == null) {
          delete_ids = new HashSet<IDoIpLogicTargetAddressProps>();
        }
        delete_ids.add(obj);
      }
    }

    if (delete_ids != null) {
      m_doIpTargetAddresss.removeAll(delete_ids);
      dbUnsetDoIpTargetAddresss_Dangling(delete_ids);
    }
  }

  @Override public boolean isDoIpTargetAddressOptional() {
    return true;
  }

  private void dbSetDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj) throws TresosDBException {
    dbSetDoIpTargetAddress(obj, DB_SAVE_BOTH);
  }

  /**
   * Targets whose link row has been written; it keeps dbSetDoIpTargetAddress from inserting the
   * same pair twice and lets dbUnsetDoIpTargetAddress delete only pairs that exist.
   */
  private HashSet<IDoIpLogicTargetAddressProps> m_dbIsSetDoIpTargetAddresss = new HashSet<IDoIpLogicTargetAddressProps>(4);

  /**
   * Writes one (this id, target id) link row. Nothing is written while this object is not
   * persistent; dbSaveDoIpTargetAddress writes pending rows after insert. A non-persistent target
   * throws CODE_STATE. SQL failures are queued and the target stays unmarked, so a later save
   * tries again. ref is not used.
   */
  @SuppressWarnings("unused")
private void dbSetDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj, final int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized(accessor) {
      if(!obj.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DoIpRoutingActivation", "doIpTargetAddress", getNearestIdentifiableAsPath(), "IDoIpLogicTargetAddressProps"));
      }

      if (!m_dbIsSetDoIpTargetAddresss.contains(obj)) {
        long obj_id = obj.dbGetId();

        PreparedStatement stmt_update = accessor.getPreparedStatement("DoIpRoutingActivation_dbSetDoIpTargetAddress");
        try {
          if (stmt_update == null) {
            stmt_update = accessor.createPreparedStatement("DoIpRoutingActivation_dbSetDoIpTargetAddress", accessor.createInsertRow("REF2_DoIpRoutingActivation_doIpTargetAddress", null, new String[]{"ID","DoIpRoutingActivation_DoIpTargetAddress_ID"}));
          }
          stmt_update.setLong(1, m_dbId);
          stmt_update.setLong(2, obj_id);

          dbExecuteUpdate(stmt_update);
          m_dbIsSetDoIpTargetAddresss.add(obj);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }


    }
  }

  /**
   * Deletes the link row matching both ids. If either side is not persistent or no row was marked
   * as written, only the mark is dropped; the mark is dropped even when the delete fails.
   */
  private void dbUnsetDoIpTargetAddress(final IDoIpLogicTargetAddressProps obj) {
    if (!dbIsPersistent() || !obj.dbIsPersistent() || !m_dbIsSetDoIpTargetAddresss.contains(obj)) {
      m_dbIsSetDoIpTargetAddresss.remove(obj);
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      PreparedStatement stmt_update = accessor.getPreparedStatement("DoIpRoutingActivation_dbUnSetDoIpTargetAddress");
      try {
        if (stmt_update == null) {
          stmt_update = accessor.createPreparedStatement("DoIpRoutingActivation_dbUnSetDoIpTargetAddress", accessor.deleteRowById2("REF2_DoIpRoutingActivation_doIpTargetAddress", "ID", "DoIpRoutingActivation_DoIpTargetAddress_ID"));
        }
        stmt_update.setLong(1, m_dbId);
        stmt_update.setLong(2, obj.dbGetId());

        dbExecuteUpdate(stmt_update);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }

    m_dbIsSetDoIpTargetAddresss.remove(obj);
  }

  /**
   * Runs a delete built by deleteRowByExclusionSelect over the link table and
   * SYS2_AbstractDoIpLogicAddressProps, bound only to this entity's id, then unmarks the pruned
   * targets even when this object is not persistent.
   */
  private void dbUnsetDoIpTargetAddresss_Dangling(final Set<IDoIpLogicTargetAddressProps> ids) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor) {
        // remove dangling references
        PreparedStatement stmt_update = accessor.getPreparedStatement("DoIpRoutingActivation_dbUnSetDoIpTargetAddresss_Dangling");
        try {
          if (stmt_update == null) {
            stmt_update = accessor.createPreparedStatement("DoIpRoutingActivation_dbUnSetDoIpTargetAddresss_Dangling", accessor.deleteRowByExclusionSelect("REF2_DoIpRoutingActivation_doIpTargetAddress", "ID", "DoIpRoutingActivation_DoIpTargetAddress_ID", "SYS2_AbstractDoIpLogicAddressProps", "ID"));
          }
          stmt_update.setLong(1, m_dbId);

          dbExecuteUpdate(stmt_update);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetDoIpTargetAddresss.removeAll(ids);
  }

  /**
   * Deletes every link row of this id in one statement, whatever the given set holds, then unmarks
   * each member of the set; a null set unmarks nothing.
   */
  private void dbUnsetDoIpTargetAddress(final java.util.Set<? extends IDoIpLogicTargetAddressProps> obj) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement stmt_update = accessor.getPreparedStatement("DoIpRoutingActivation_dbUnSetAllDoIpTargetAddress");
        try {
          if (stmt_update == null) {
            stmt_update = accessor.createPreparedStatement("DoIpRoutingActivation_dbUnSetAllDoIpTargetAddress", accessor.deleteRowById("REF2_DoIpRoutingActivation_doIpTargetAddress", "ID"));
          }
          stmt_update.setLong(1, m_dbId);

          dbExecuteUpdate(stmt_update);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (obj != null) {
      for (IDoIpLogicTargetAddressProps ref : obj) {
        m_dbIsSetDoIpTargetAddresss.remove(ref);
      }
    }
  }

  /**
   * Loads target links for every instance of the class in one join, not just this one. Once flag 0
   * is set for the type, a non-recursive call only makes sure the set exists. recurse forces a
   * reload, but only this object's set is reset; other instances get entries added to their
   * existing sets, where duplicates are ignored. Example: link rows (7,a), (7,b) and (9,a) give
   * instance 7 the set {a, b} and instance 9 the set {a}.
   */
  @SuppressWarnings("unused")
protected void dbLoadDoIpTargetAddress(final boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_doIpTargetAddresss == null) {
              m_doIpTargetAddresss = new LinkedHashSet<IDoIpLogicTargetAddressProps>();
            }
            return;
          }
          m_doIpTargetAddresss = null;
        }


        // These names become the attribute columns read by the target loader; the referring
        // activation id comes from the last column of the joined result.
        java.util.List<String> attrs_doIpTargetAddress = java.util.Arrays.asList(new String[]{"category","uuid","shortName"});
        PreparedStatement stmt_get = accessor.getPreparedStatement("DoIpRoutingActivation_dbLoadDoIpTargetAddress");
        try {
          if (stmt_get == null) {
            stmt_get = accessor.createPreparedStatement("DoIpRoutingActivation_dbLoadDoIpTargetAddress", accessor.createSelectIdsFromJoin("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type", "REF2_DoIpRoutingActivation_doIpTargetAddress", "ID", "DoIpRoutingActivation_DoIpTargetAddress_ID", attrs_doIpTargetAddress.toArray(new String[attrs_doIpTargetAddress.size()])));
          }

          java.util.List<Pair<Long, IDoIpLogicTargetAddressProps>> referingIds = new java.util.ArrayList<Pair<Long, IDoIpLogicTargetAddressProps>>();
          DoIpLogicTargetAddressProps.dbClassLoadDoIpLogicTargetAddressProps(m_tresosDB, stmt_get, attrs_doIpTargetAddress, recurse, referingIds);

          boolean isLoadedDoIpRoutingActivation = false;
          for (Pair<Long, IDoIpLogicTargetAddressProps> referencedId : referingIds) {
            final long id = referencedId.getFirst();
            // A referrer missing from the cache triggers one full load of the class; the flag
            // stops a second full load when several referrers are missing. A referrer still
            // unknown afterwards is skipped.
            IDoIpRoutingActivation other = (IDoIpRoutingActivation)cache.getEntity(dbGetType(), id);
            if (other == null && !isLoadedDoIpRoutingActivation) {
              dbClassLoadDoIpRoutingActivation(m_tresosDB, false);
              isLoadedDoIpRoutingActivation = true;
              other = (IDoIpRoutingActivation)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Each pair came from an existing link row, so the target is both added and marked
              // as written, which stops a later save from inserting it again.
              if (((DoIpRoutingActivation)other).m_doIpTargetAddresss == null) {
                ((DoIpRoutingActivation)other).m_doIpTargetAddresss = new LinkedHashSet<IDoIpLogicTargetAddressProps>();
              }
              ((DoIpRoutingActivation)other).m_doIpTargetAddresss.add(referencedId.getLast());
              ((DoIpRoutingActivation)other).m_dbIsSetDoIpTargetAddresss.add(referencedId.getLast());
            }
          }


          // Set only after all pairs are distributed; a thrown error skips it, so the next call
          // loads again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Non-persistent objects, and failed loads, still end with a usable empty set.
    if (m_doIpTargetAddresss == null) {
      m_doIpTargetAddresss = new LinkedHashSet<IDoIpLogicTargetAddressProps>();
    }
  }

  /**
   * Writes a link row for each target in memory, skipping pairs already marked as written. A null
   * set means nothing was loaded or added, so an empty set is created and nothing is written.
   */
  @SuppressWarnings("unused")
protected void dbSaveDoIpTargetAddress(final int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_doIpTargetAddresss != null) {
      for (IDoIpLogicTargetAddressProps obj : m_doIpTargetAddresss) {
        dbSetDoIpTargetAddress(obj, ref);
      }
    } else {
      m_doIpTargetAddresss = new LinkedHashSet<IDoIpLogicTargetAddressProps>();
    }
  }

  /**
   * Same as setDoIpInterface, including its checks.
   */
  @SuppressWarnings("unchecked")protected void setDoIpInterface_(final IDoIpInterface value) {
    setDoIpInterface(value);
  }

  protected DoIpInterface getDoIpInterface_() {
    dbLoadDoIpInterface(false);
    return (DoIpInterface)m_doIpInterface;
  }

  /**
   * Checks run only on a real change; checkSetDoIpInterface rejects invalid moves before
   * nonRecursiveSetDoIpInterface updates both sides.
   */
  @Override public void setDoIpInterface(final IDoIpInterface doIpInterface) throws TresosDBException {
    dbLoadDoIpInterface(false);
    if (m_doIpInterface == doIpInterface) {
      return;
    }
    checkSetDoIpInterface(doIpInterface);
    nonRecursiveSetDoIpInterface(doIpInterface);
  }

  /**
   * Updates this side and the interfaces' collections through their nonRecursive methods, so
   * neither side calls back into the other. Passing null deletes this object from the database
   * through dbUnsetDoIpInterface and detaches it; a new parent hands its database to this object.
   */
  public void nonRecursiveSetDoIpInterface(final IDoIpInterface doIpInterface) throws TresosDBException {
    dbLoadDoIpInterface(false);
    if (m_doIpInterface == doIpInterface) {
      return;
    }
    final IDoIpInterface oldDoIpInterface = m_doIpInterface;
    // The old parent drops this activation first, so it does not keep listing it after the move.
    if (oldDoIpInterface instanceof DoIpInterface) {
      ((DoIpInterface)oldDoIpInterface).nonRecursiveRemoveDoIpRoutingActivation(this);
    }
    if (doIpInterface == null) {
      m_doIpInterface = null;
      dbUnsetDoIpInterface(oldDoIpInterface);
      dbSetTresosDB(null);
    }

    m_doIpInterface = doIpInterface;

    if (m_doIpInterface != null) {
      if (m_doIpInterface instanceof DoIpInterface) {
        ((DoIpInterface)m_doIpInterface).nonRecursiveAddDoIpRoutingActivation(this);
      }
      // The new parent's database becomes this object's, so an activation placed under a stored
      // interface shares its database.
      dbSetTresosDB(m_doIpInterface.dbGetTresosDB());
      // dbSetDoIpInterface has an empty body, so this class issues no SQL for the parent link.
      dbSetDoIpInterface(m_doIpInterface);
    }
  }

  /**
   * null is always accepted. An object with a database but no parent counts as a root and cannot
   * be given one, and an interface in a different database is refused when both have one.
   */
  private void checkSetDoIpInterface(final IDoIpInterface obj) throws TresosDBException {
    if (obj == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && obj.dbGetTresosDB() != null && dbGetTresosDB() != obj.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Goes through setDoIpInterface(null), which, for a persistent object with a parent, deletes it
   * from the database.
   */
  protected void unsetAllDoIpInterface() throws TresosDBException {
   setDoIpInterface(null);
  }

  @Override public IDoIpInterface getDoIpInterface() throws TresosDBException {
    dbLoadDoIpInterface(false);
    return m_doIpInterface;
  }

  /**
   * Throws the exception from newInvalidQueryException when no interface is set, where
   * getDoIpInterface returns null.
   */
  @Override public IDoIpInterface getValidDoIpInterface() throws TresosDBException {
    if (!isDoIpInterfaceValid()) {
      throw newInvalidQueryException("DoIpInterface");
    }
    return getDoIpInterface();
  }

  @Override public boolean isDoIpInterfaceValid() throws TresosDBException {
    return getDoIpInterface() != null;
  }

  @Override public boolean isDoIpInterfaceOptional() {
    return true;
  }

  private void dbSetDoIpInterface(final IDoIpInterface obj) throws TresosDBException {
    dbSetDoIpInterface(obj, DB_SAVE_BOTH);
  }

  @SuppressWarnings("unused")
private void dbSetDoIpInterface(final IDoIpInterface obj, final int ref) throws TresosDBException {
  }

  /**
   * The argument is ignored: losing the parent deletes this whole entity from the database.
   */
  @SuppressWarnings("unused")
private void dbUnsetDoIpInterface(final IDoIpInterface obj) {
    dbDelete();
  }

  /**
   * Loads the parent of every instance of the class with one join, reading thirteen interface
   * attributes per row; once flag 1 is set for the type, non-recursive calls return at once. This
   * object's parent is reset to null first, so without a row naming it, it ends with no parent;
   * other instances keep their value unless a row names them.
   */
  protected void dbLoadDoIpInterface(final boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (!recurse && cache.isLoaded(dbGetType(), 1)) {
        return;
      }
      java.util.List<String> attrs_doIpInterface = java.util.Arrays.asList(new String[]{"category","uuid","shortName","isActivationLineDependent","useMacAddressForIdentification","initialVehicleAnnouncementTime","maxTesterConnections","aliveCheckResponseTimeout","generalInactivityTime","initialInactivityTime","vehicleAnnouncementCount","vehicleAnnouncementInterval","useVehicleIdentificationSyncStatus"});
      PreparedStatement stmt_get = accessor.getPreparedStatement("DoIpRoutingActivation_dbLoadDoIpInterface");
      try {
        if (stmt_get == null) {
          stmt_get = accessor.createPreparedStatement("DoIpRoutingActivation_dbLoadDoIpInterface", accessor.createSelectIdsFromJoin("SYS2_DoIpInterface", "ID", null, "SYS2_DoIpRoutingActivation", "ID", "DoIpInterface_DoIpRoutingActivation_ID", attrs_doIpInterface.toArray(new String[attrs_doIpInterface.size()])));
        }

        java.util.List<Pair<Long, IDoIpInterface>> referingIds = new java.util.ArrayList<Pair<Long, IDoIpInterface>>();
        DoIpInterface.dbClassLoadDoIpInterface(m_tresosDB, stmt_get, attrs_doIpInterface, recurse, referingIds);

        m_doIpInterface = null;

        boolean isLoadedDoIpRoutingActivation = false;
        for (Pair<Long, IDoIpInterface> referencedId : referingIds) {
          long id = referencedId.getFirst();
          IDoIpRoutingActivation other = (IDoIpRoutingActivation)cache.getEntity(dbGetType(), id);
          if (other == null && !isLoadedDoIpRoutingActivation) {
            dbClassLoadDoIpRoutingActivation(m_tresosDB, false);
            isLoadedDoIpRoutingActivation = true;
            other = (IDoIpRoutingActivation)cache.getEntity(dbGetType(), id);
          }
          // instanceof also skips a referrer still null after the full class load.
          if (other instanceof DoIpRoutingActivation) {
            ((DoIpRoutingActivation) other).m_doIpInterface = referencedId.getLast();
          }
        }

        cache.setLoaded(dbGetType(), 1);

        clearShortNameCache();

      } catch(TresosDBException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
    }
  }

  /**
   * dbSetDoIpInterface does nothing, so this writes nothing for the parent link.
   */
  @SuppressWarnings("unused")
protected void dbSaveDoIpInterface(final int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_doIpInterface != null) {
      dbSetDoIpInterface(m_doIpInterface, ref);
    }
  }

  /**
   * Lists five possible container types, while modelGetParent in this class only ever returns the
   * DoIpInterface.
   */
  public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes() {
    return java.util.Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class,IDoIpConfig.class,IDoIpInterface.class,IEcuInstance.class});
  }

  /**
   * Reading the parent can trigger the class-wide parent load for a persistent object.
   */
  @Override public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getDoIpInterface();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  @Override public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Uses the protected ctor, so the new object has a random UUID and no shortName.
   */
  @Override public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    return new DoIpRoutingActivation();
  }

  /**
   * Returns null for every entity passed.
   */
  @Override public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    return null;
  }

  /**
   * No child elements: the child lists below are empty, and every per-type child query throws
   * CODE_INVALID_TYPE for any name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  @Override public java.util.List<java.lang.String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
   * A new mutable list per call, always empty.
   */
  @Override public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
    final List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> result = new LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    return result;
  }

  @Override public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final java.lang.String type) {
    final List<IClassEntity> result = new LinkedList<IClassEntity>();
    return result;
  }

  @Override public void modelAddChild(final java.lang.String type, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }

  @Override public void modelRemoveChild(final java.lang.String type, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }

  @Override public boolean modelIsSingleValueChild(final java.lang.String type) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }

  @Override public boolean modelIsChildAtpSplitable(final java.lang.String type) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }

  @Override public boolean modelIsChildOrdered(final java.lang.String type) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }

  /**
   * Built lazily without synchronization; concurrent first callers may each build it, but they
   * build equal read-only lists, so either result serves.
   */
  private static List<String> s_modelReferenceNames = null;


  public java.lang.Class<?> modelGetChildType(final java.lang.String type) {
    switch (type) {
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + type);
    }
  }
  /**
   * "doIpTargetAddress" is the only reference name the switches below accept.
   */
  @Override public java.util.List<java.lang.String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      final String[] modelReferenceNames = {"doIpTargetAddress"};

      s_modelReferenceNames = Collections.unmodifiableList(Arrays.asList(modelReferenceNames));
    }
    return s_modelReferenceNames;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
    final List<IClassEntity> result = new LinkedList<IClassEntity>();
        // The raw Collection cast is unchecked, so targets are copied into the list without
        // checking each is an IClassEntity; the list is independent of the live set.
        result.addAll((Collection<? extends IClassEntity>) (Collection) getDoIpTargetAddresss());
    return result;
  }

  @Override public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final java.lang.String type) {
    final List<IClassEntity> result = new LinkedList<IClassEntity>();
    switch (type) {
        // Any other name throws CODE_INVALID_TYPE, attribute names included.
        case "doIpTargetAddress":
          result.addAll((Collection<? extends IClassEntity>) (Collection) getDoIpTargetAddresss());
          break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + type);
    }
    return result;
  }

  /**
   * For "doIpTargetAddress" these switches answer: not ATP-splittable, modelIsReferenceAutosarOrig
   * true, unordered, multi-valued, with IDoIpLogicTargetAddressProps as its type.
   */
  @Override public boolean modelIsReferenceAtpSplitable(final java.lang.String type) {
    switch (type) {
        case "doIpTargetAddress":
          return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + type);
    }
  }

  @Override public boolean modelIsReferenceAutosarOrig(final java.lang.String type) {
    switch (type) {
        case "doIpTargetAddress":
          return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + type);
    }
  }

  @Override public boolean modelIsReferenceOrdered(final java.lang.String type) {
    switch (type) {
        case "doIpTargetAddress":
          return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + type);
    }
  }

  @Override public void modelAddReference(final java.lang.String type, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    switch (type) {
        case "doIpTargetAddress":
          // The type check keeps a wrong entity from reaching addDoIpTargetAddress; a matching one
          // then goes through the normal add with its duplicate, database and persistence checks.
          if(!(entity instanceof IDoIpLogicTargetAddressProps)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicTargetAddressProps.class.getSimpleName());
          }
          addDoIpTargetAddress((IDoIpLogicTargetAddressProps)entity);
          break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + type);
    }
  }

  @Override public void modelRemoveReference(final java.lang.String type, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    switch (type) {
        case "doIpTargetAddress":
          // A wrong type throws even when nothing of it is in the set.
          if(!(entity instanceof IDoIpLogicTargetAddressProps)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDoIpLogicTargetAddressProps.class.getSimpleName());
          }
          removeDoIpTargetAddress((IDoIpLogicTargetAddressProps)entity);
          break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + type);
    }
  }

  @Override public boolean modelIsSingleValueReference(final java.lang.String type) {
    switch (type) {
        case "doIpTargetAddress":
          return false;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + type);
    }
  }
  private static List<String> s_modelAttributeNames = null;


  public java.lang.Class<?> modelGetReferenceType(final java.lang.String type) {
    switch (type) {
        case "doIpTargetAddress":
          return IDoIpLogicTargetAddressProps.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + type);
    }
  }
  /**
   * Fixed order category, uuid, shortName, the same order as the insert and update parameters.
   */
  @Override public java.util.List<java.lang.String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final String[] modelAttributeNames = {"category","uuid","shortName"};
      s_modelAttributeNames = Collections.unmodifiableList(Arrays.asList(modelAttributeNames));
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns zero or one value; an invalid attribute gives an empty list, never null.
   */
  @Override public java.util.List<java.lang.Object> modelGetAttribute(final java.lang.String type) {
    final List<Object> result = new LinkedList<Object>();
    switch (type) {
      case "category":
        if(isCategoryValid()) {
          result.add(getCategory());
        }
        break;
      case "uuid":
        if(isUuidValid()) {
          result.add(getUuid());
        }
        break;
      case "shortName":
        if(isShortNameValid()) {
          result.add(getShortName());
        }
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + type);
    }
    return result;
  }

  /**
   * Values in the fixed attribute order with invalid ones skipped, so positions shift: with
   * category invalid the result is [uuid, shortName] with no marker for the gap.
   */
  public java.util.List<java.lang.Object> modelGetAttributes() {
    final List<Object> result = new LinkedList<Object>();
      if(isCategoryValid()) {
        result.add(getCategory());
      }
      if(isUuidValid()) {
        result.add(getUuid());
      }
      if(isShortNameValid()) {
        result.add(getShortName());
      }
    return result;
  }

  /**
   * attr is cast to String, so a value of another type throws ClassCastException; the shortName
   * case keeps setShortName's parent rename.
   */
  @Override public void modelAddAttribute(final java.lang.String type, final java.lang.Object attr) {
    switch (type) {
      case "category":
        setCategory((java.lang.String)attr);
        break;
      case "uuid":
        setUuid((java.lang.String)attr);
        break;
      case "shortName":
        setShortName((java.lang.String)attr);
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + type);
    }
  }

  /**
   * attr is ignored; the named attribute is marked invalid whatever value is passed.
   */
  @Override public void modelRemoveAttribute(final java.lang.String type, final java.lang.Object attr) {
    switch (type) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + type);
    }
  }

  /**
   * Every attribute is single-valued and String-typed.
   */
  @Override public boolean modelIsSingleValueAttribute(final java.lang.String type) {
    switch (type) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + type);
    }
  }

  public java.lang.Class<?> modelGetAttributeType(final java.lang.String type) {
    switch (type) {
      case "category":
        return java.lang.String.class;
      case "uuid":
        return java.lang.String.class;
      case "shortName":
        return java.lang.String.class;
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + type);
    }
  }


  /**
   * Perform verification of this entity and all its sub elements, if requested.
   * Add all detected ERROR, WARNING and INFO to the given APIOperationStatus.
   *
   * @param verifier
   *            Verifier to use.
   * @param recurse
   *            Verify also sub elements.
   * @param result
   *            APIOperationStatus to fill with results.
   */
  @Override public void verify(final IVerifier verifier, final boolean recurse, final APIOperationStatus result) {
    // Only an AbstractVerifier runs checks: inherited ones first, then this type's own. A null
    // verifier or another verifier type only adds a status naming this class, and adds nothing
    // when result is null.
    if(verifier instanceof AbstractVerifier) {
      super.verify(verifier, recurse, result);
      ((AbstractVerifier)verifier).verifyDoIpRoutingActivation(this, result);
    } else if(verifier == null) {
      if(result != null) {
        result.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpRoutingActivation"));
      }
    } else {
      if(result != null) {
        result.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpRoutingActivation"));
      }
    }
  }
  /**
   * Get custom attribute definitions of this entity.
   * @return Returns a Map of &lt;attribute name, attribute definition&gt;
   * of all custom attributes of this entity.
   */
  @Override public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Lookup key is the factory's model type plus the fixed entity name "DoIpRoutingActivation".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpRoutingActivation");
  }


  /**
   * Get attribute definition for given attribute name.
   *
   * @param attributeName
   *            Attribute name.
   * @return AbstractAttributeDefinition for attributeName
   */
  @Override public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpRoutingActivation", attributeName);
  }

  /**
   * Setter for SHORT-NAME (shortName)<br>
   * <br>
   * <b>Multiplicity:</b> Mandatory<br>
   * <b>Type:</b> Shortname<br>
   * <b>Stereotypes:</b> atpIdentity<br>
   * <br>
   * The identification of an UNTRANSLATABLE element. The aggregation shall ensure that the namespace of the contained elements is unique.
   * @param shortName Shortname
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException
   */
  @Override public void setShortName(final java.lang.String shortName) throws TresosDBException {
    // An equal name, by reference or equals, returns early, which also covers both being null.
    if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
      return;
    }

    // During dbLoad the parent is skipped, so stored names are copied in without calling the
    // parent or loading it.
    if (!m_dbLoop) {
      IEntity parent = (IEntity)getDoIpInterface();
      if (parent != null) {
        // A parent of another interface implementation is refused because the rename call exists
        // only on DoIpInterface.
        if(!(parent instanceof DoIpInterface)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + DoIpInterface.class.getSimpleName());
        }
        // Holding the parent's monitor makes the parent's rename and the field change one step for
        // other code locking that parent; the parent is called while this object still has its old
        // name.
        synchronized(parent) {
          ((DoIpInterface)parent).renameDoIpRoutingActivation(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }

    // Without a parent, or while loading, the name is set directly.
    super.setShortName(shortName);
  }
}
