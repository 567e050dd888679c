/*
 * Maps a CyclicTiming model element onto the SYS2_CyclicTiming table and keeps its in-memory links
 * in step with the database. The static dbClassLoadCyclicTiming methods turn query rows into
 * entities, returning the instance already held in the accessor's PersistentEntityCache for an id
 * before building a new one. The two children (timePeriod, timeOffset) and the owning
 * TransmissionModeTiming are loaded lazily: the first access runs one query for the whole class,
 * spreads the rows over every cached CyclicTiming and marks that relation as loaded in the cache.
 * dbSave inserts the row inside a transaction and then writes this entity's id into each child's
 * row, while dbDelete detaches the children and the owner before removing the row. The model*
 * methods describe the two children by name for generic tree-walking code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent implementation of the AUTOSAR class &quot;CyclicTiming&quot; with the
 * children &quot;timePeriod&quot; and &quot;timeOffset&quot;.
 */
public class CyclicTiming extends AbstractARObject
    implements IPersistentEntity, ICyclicTiming, IConstants, IModelElementNames {

  /**
   * DO NOT USE. For internal purposes only.
   */
  public CyclicTiming() {
  }

  /**
   * The public interface type, as opposed to dbGetType, which returns the implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICyclicTiming.class;
  }

  /**
   * The implementation class is the key used for PersistentEntityCache lookups and for the
   * per-relation loaded flags in dbLoadTimePeriod, dbLoadTimeOffset and
   * dbLoadTransmissionModeTiming.
   */
  @Override
  public Class<?> dbGetType() {
    return CyclicTiming.class;
  }

  /**
   * DO NOT USE. For internal purposes only.
   */
  @Deprecated
  public CyclicTiming(final TresosDB tresosDB, final long id) {
    // Both fields must be set before dbLoad, which throws CODE_INVALID_PARAMETER when the id is
    // negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * DO NOT USE. For internal purposes only.
   */
  @Deprecated
  public CyclicTiming(final TresosDB tresosDB, final long id, final ResultSet result,
      final List<String> attributes) {
    // Same order as the other constructor: id and database first, because dbLoad checks them
    // before doing anything else.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning on the same database stops repeated propagation when parent and children call each
    // other with the value they already hold.
    if (m_tresosDB == tresosDB) {
      return;
    }

    // The superclass update happens first; the new database is then pushed down to whichever of
    // the two child fields is currently set, so the whole composition ends up in one database.
    super.dbSetTresosDB(tresosDB);
    // Set TresosDB for children of composition
    if (m_timePeriod != null) {
      ((AbstractARObject) m_timePeriod).dbSetTresosDB(tresosDB);
    }
    if (m_timeOffset != null) {
      ((AbstractARObject) m_timeOffset).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row of SYS2_CyclicTiming. The id query is built once and kept in the accessor
   * under the name CyclicTiming_selectIds, so later calls reuse it. Null attributes make each new
   * entity use the constructor that calls dbLoad().
   */
  public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(final TresosDB tresosDB,
      final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CyclicTiming_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CyclicTiming_selectIds",
          accessor.createSelectIds("SYS2_CyclicTiming", "ID", null, null));
    }

    return dbClassLoadCyclicTiming(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single entity by its id, bound as parameter 1. Unlike the overload above, this one
   * creates the statement on every call instead of first asking the accessor for a stored one.
   */
  public static ICyclicTiming dbClassLoadCyclicTiming(final TresosDB tresosDB, final long id,
      final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor
        .createPreparedStatement("CyclicTiming_selectClassById",
            accessor.createSelectRowById("SYS2_CyclicTiming", "ID", null, null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<ICyclicTiming> loadedClasses = dbClassLoadCyclicTiming(tresosDB,
        selectClassById, null, recurse);
    // Returns the first entity in query order, or null when the query produced no row or failed
    // (failures are queued, not thrown).
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next()
        : null;
  }

  public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadCyclicTiming(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the overloads and by other classes. When referingIds is not null, the
   * statement must return the referring id as its last column; each entity is paired with that id
   * so the caller can attach it to its owner. The returned set keeps row order, and a repeated id
   * adds nothing because the cache hands back the same object.
   */
  public static LinkedHashSet<ICyclicTiming> dbClassLoadCyclicTiming(final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse,
      final List<Pair<Long, ICyclicTiming>> referingIds) {
    final LinkedHashSet<ICyclicTiming> classes = new LinkedHashSet<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's monitor is held for the whole result-set walk, the same lock every other
      // database step in this class takes, so other users of the accessor cannot interleave
      // statements meanwhile.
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

        // The column count is the 1-based index of the last column; for example, a three-column
        // row gives getLong(3). It is read only when pairs are wanted, otherwise -1 is a
        // placeholder that is never used.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICyclicTiming o = dbClassLoadCreateClassCyclicTiming(tresosDB, result, attributes);
          // A null comes back when the id column could not be read; that row is skipped and the
          // loop goes on.
          if (o == null) {
            continue;
          }

          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<>(result.getLong(columns), o));
          }

        }
        result.close();
      }

      // Referenced relations are loaded after the lock is released and only once all rows are
      // read, so each dbLoadReferenced call runs its own queries with the result set already
      // closed.
      if (recurse) {
        for (final ICyclicTiming o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // An SQLException from metadata, cursor movement or column reads is queued, and whatever
      // entities were built before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 of each row is the entity id. An entity already in the cache is returned as is, so
   * repeated loads never create a second object for one id; otherwise it is built (with dbLoad()
   * when attributes is null, else from the current row) and registered so later lookups find it.
   */
  private static ICyclicTiming dbClassLoadCreateClassCyclicTiming(final TresosDB tresosDB,
      final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ICyclicTiming o = (ICyclicTiming) accessor.getPersistentEntityCache()
          .getEntity(CyclicTiming.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new CyclicTiming(tresosDB, id);
        } else {
          o = new CyclicTiming(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Validates id and database and throws CODE_INVALID_PARAMETER on either. The only state touched
   * is m_customAttributes, cleared while holding the accessor lock; the return value is true
   * whenever no exception is thrown.
   */
  public boolean dbLoad(final ResultSet result, final List<String> attributes)
      throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each of these loads is a no-op once its relation is flagged as loaded in the cache, so
    // calling this for many entities costs at most one query per relation.
    dbLoadTimePeriod(false);
    dbLoadTimeOffset(false);
    dbLoadTransmissionModeTiming(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // This overload only re-saves an entity that already belongs to a database and has an id; a
    // new object is never inserted through it, so use dbSave(TresosDB) for a first save.
    if (m_tresosDB == null) {
      return;
    }

    if (m_dbId < 0) {
      return;
    }

    // Passing null makes the full overload fall back to m_tresosDB.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // While m_dbLoop is set the call returns without doing anything.
    if (m_dbLoop) {
      return;
    }

    // Once saved with an id, an entity cannot be saved into a different database; the same
    // database or a null argument is accepted.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs must carry at least one of the two low bits, for example the entity bit or the
    // association bit; zero is rejected.
    if ((refs & (1 | 2)) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When a target database is given and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS does any
    // work.
    if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
      // don't save if object is already persistent and refs is not 2
      return;
    }
    // A null argument means the entity's own database; a given database is adopted here, before
    // the parent check below uses it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent is the owning TransmissionModeTiming from modelGetParent, so an entity whose
    // owner lives in another database, or in none, cannot be saved here.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed only when the caller has none. The finally block rolls
    // back only a transaction opened here that is still open, which happens on an exception or on
    // the early returns after a failed insert, since those skip the commit.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS on its own never inserts a row. It only re-saves the relations, so the entity
      // must already have an id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveTimePeriod(DB_SAVE_ASSOCIATIONS);
        dbSaveTimeOffset(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmissionModeTiming(DB_SAVE_ASSOCIATIONS);
      } else {
        // An entity that already has an id falls through this branch with no work and just
        // commits.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("CyclicTiming_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                  "CyclicTiming_insertSingleAttributes",
                  accessor.createInsertRow("SYS2_CyclicTiming", null, new String[] {
                  }));
            }
           // Exactly one inserted row is expected; any other count is queued as an error and the
           // open transaction is rolled back in the finally block.
           if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                  + getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated key is taken from the accessor right after the insert, before any
            // child is saved, because the child rows must store this id.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are saved and the entity is cached only once the id exists, so
          // relation loads that run during the child saves can find it in the cache.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // Children are first saved in entity mode, which also writes this id into their rows;
          // the association pass below then saves them again and rewrites the same foreign key.
          dbSaveTimePeriod(DB_SAVE_ENTITY);
          dbSaveTimeOffset(DB_SAVE_ENTITY);

          // The association pass runs whenever refs includes the DB_SAVE_ASSOCIATIONS bit, for
          // example with DB_SAVE_BOTH from the shorter overloads.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveTimePeriod(DB_SAVE_ASSOCIATIONS);
            dbSaveTimeOffset(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmissionModeTiming(DB_SAVE_ASSOCIATIONS);
          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A non-persistent entity has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }

    // Children are unlinked first, then the owner; unlinking the owner routes through
    // dbUnsetTransmissionModeTiming, which calls dbDelete again on this entity.
    unsetAllTimePeriod();
    unsetAllTimeOffset();
    unsetAllTransmissionModeTiming();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself and outside the transaction opened
    // below.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("CyclicTiming_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          // The delete-by-id statement is built once and stored under
          // CyclicTiming_removeSingleAttributes.
          removeSingleAttributes = accessor.createPreparedStatement(
              "CyclicTiming_removeSingleAttributes",
              accessor.deleteRowById("SYS2_CyclicTiming", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed delete is only queued; the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      // Covers a failure to bind the id; the finally block then rolls back a transaction opened
      // here.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The entity leaves the cache and loses its database and id whatever the outcome above, so a
    // later dbSave() returns early instead of updating a removed row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * The first two fields hold the composed children and the third the owner. For a persistent
   * entity they are filled lazily by the matching dbLoad method, which may also be triggered by
   * another instance; for an unsaved entity only the setters change them.
   */
  private ITimeRangeType m_timePeriod = null;
  private ITimeRangeType m_timeOffset = null;
  private ITransmissionModeTiming m_transmissionModeTiming = null;

  protected void setTimePeriod_(final ITimeRangeType timePeriod) {
    setTimePeriod(timePeriod);
  }

  /**
   * Loads the relation first, then casts to the implementation type; the cast assumes every stored
   * child is a TimeRangeType.
   */
  protected TimeRangeType getTimePeriod_() {
    dbLoadTimePeriod(false);
    return (TimeRangeType) m_timePeriod;
  }

  @Override
  public void setTimePeriod(final ITimeRangeType timePeriod)
      throws TresosDBException {
    // Loading first makes the equality check compare against the database state, not a stale
    // field.
    dbLoadTimePeriod(false);
    if (m_timePeriod == timePeriod) {
      return;
    }

    checkSetTimePeriod(timePeriod);
    // The link is changed through the child's own method, not by assigning m_timePeriod here. In
    // the null case m_timePeriod cannot be null, since null equal to null already returned above.
    if (timePeriod == null) {
      ((TimeRangeType) m_timePeriod).nonRecursiveSetCyclicTimingOfTimePeriod(null);
    } else {
      ((TimeRangeType) timePeriod).nonRecursiveSetCyclicTimingOfTimePeriod(this);
    }
  }

  /**
   * Assigns the field and, for a non-null child, writes this id into the child's row; clearing to
   * null changes only the field here.
   */
  public void nonRecursiveSetTimePeriod(final ITimeRangeType timePeriod) throws TresosDBException {
    dbLoadTimePeriod(false);
    if (m_timePeriod == timePeriod) {
      return;
    }

    m_timePeriod = timePeriod;
    if (m_timePeriod != null) {
      dbSetTimePeriod(m_timePeriod);
    }
  }

  private void checkSetTimePeriod(final ITimeRangeType timePeriod)
      throws TresosDBException {
    // Clearing is always allowed. A child that is already in a database but has no parent counts
    // as a root and is rejected, as is a child from a different database than this entity.
    if (timePeriod == null) {
      return;
    }
    final IClassEntity parent = ((IClassEntity) timePeriod).modelGetParent();
    if (timePeriod.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Check if parent or child belongs to another TresosDB
    if (dbGetTresosDB() != null && timePeriod.dbGetTresosDB() != null
        && dbGetTresosDB() != timePeriod.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTimePeriod() throws TresosDBException {
    // Used by dbDelete to unlink the child before the row is removed.
    setTimePeriod(null);
  }

  @Override
  public ITimeRangeType getTimePeriod()
      throws TresosDBException {
    dbLoadTimePeriod(false);
    return m_timePeriod;
  }

  @Override
  public ITimeRangeType getValidTimePeriod()
      throws TresosDBException {
    // Throws the invalid-query exception when no child is set, instead of returning null like
    // getTimePeriod.
    if (!isTimePeriodValid()) {
      throw newInvalidQueryException("TimePeriod");
    }
    return getTimePeriod();
  }

  @Override
  public boolean isTimePeriodValid()
      throws TresosDBException {
    dbLoadTimePeriod(false);
    return m_timePeriod != null;
  }

  @Override
  public boolean isTimePeriodOptional() {
    // timePeriod is the mandatory child; timeOffset and the owner report optional.
    return false;
  }

  private void dbSetTimePeriod(final ITimeRangeType timePeriod) throws TresosDBException {
    dbSetTimePeriod(timePeriod, DB_SAVE_BOTH);
  }

  private void dbSetTimePeriod(final ITimeRangeType timePeriod, final int ref)
      throws TresosDBException {
    // Does nothing for an unsaved entity; the link is written later by dbSaveTimePeriod once this
    // entity has an id.
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so it has an id for the update below. An already saved
        // child is saved again only in the refs == DB_SAVE_ASSOCIATIONS pass.
        if (!timePeriod.dbIsPersistent()) {
          ((IPersistentEntity) timePeriod).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity) timePeriod).dbSave(m_tresosDB, ref);
          }
        }

        // The child's id is read after the save above, so a child saved just now already has its
        // generated id here.
        final long otherId = timePeriod.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetTimePeriod");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CyclicTiming_dbSetTimePeriod",
                accessor.createUpdateRow("SYS2_TimeRangeType", "ID", null,
                    new String[] {"TimeRangeType_CyclicTimingOfTimePeriod_ID"}));
          }
          // Parameter 1 is the new foreign-key value and parameter 2 the row key; for this id 7
          // and child id 12, row 12 of SYS2_TimeRangeType gets 7 in
          // TimeRangeType_CyclicTimingOfTimePeriod_ID.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          // Both failure kinds are queued, not thrown, so the caller's transaction continues.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Flag slot 0 of the class marks timePeriod as loaded for all CyclicTiming instances at once.
   * One query fetches every TimeRangeType row with an owner id in that column, paired with the
   * owner id, and each pair is written into the owning entity's field; for example, pairs (5, A)
   * and (9, B) give entity 5 child A and entity 9 child B. recurse forces a reload even when the
   * flag is set.
   */
  protected void dbLoadTimePeriod(final boolean recurse) {
    // For an unsaved entity nothing is read, and the field keeps what the setters put there.
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          final List<String> dbLoadAttributesTimePeriod = Arrays.asList(new String[] {"value"
          });
          PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadTimePeriod");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CyclicTiming_dbLoadTimePeriod",
                  accessor.createSelectRow("SYS2_TimeRangeType", "ID", null,
                      "TimeRangeType_CyclicTimingOfTimePeriod_ID",
                      dbLoadAttributesTimePeriod.toArray(new String[dbLoadAttributesTimePeriod.size()
                      ])));
            }

            final List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<>();
            TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesTimePeriod,
                recurse, referencedIds);

            // Only this entity's field is cleared, so it stays null when no row points to it;
            // other entities keep their value unless a row names them.
            m_timePeriod = null;
            boolean isDbClassLoadCyclicTiming = false;
            for (final Pair<Long, ITimeRangeType> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              // An owner missing from the cache triggers a single full load of the class per call,
              // tracked by the flag, after which a second miss leaves that pair unassigned.
              if ((other == null) && !isDbClassLoadCyclicTiming) {
                dbClassLoadCyclicTiming(m_tresosDB, false);
                isDbClassLoadCyclicTiming = true;
                other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CyclicTiming) {
                ((CyclicTiming) other).m_timePeriod = referencedId.getLast();
              }
            }

            // The flag is set only after success; a failed query leaves it unset, so the next
            // access tries again.
            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } else {
          return;
        }
      }
    }
  }

  protected void dbSaveTimePeriod(final int ref) throws TresosDBException {
    // No-op for an unsaved entity or when no child is set.
    if (dbIsPersistent() && m_timePeriod != null) {
      dbSetTimePeriod(m_timePeriod, ref);
    }
  }

  protected void setTimeOffset_(final ITimeRangeType timeOffset) {
    setTimeOffset(timeOffset);
  }

  protected TimeRangeType getTimeOffset_() {
    dbLoadTimeOffset(false);
    return (TimeRangeType) m_timeOffset;
  }

  @Override
  public void setTimeOffset(final ITimeRangeType timeOffset)
      throws TresosDBException {
    // Same pattern as setTimePeriod, applied to timeOffset.
    dbLoadTimeOffset(false);
    if (m_timeOffset == timeOffset) {
      return;
    }

    checkSetTimeOffset(timeOffset);
    // m_timeOffset is non-null in the null case, because a null argument equal to a null field
    // already returned above.
    if (timeOffset == null) {
      ((TimeRangeType) m_timeOffset).nonRecursiveSetCyclicTimingOfTimeOffset(null);
    } else {
      ((TimeRangeType) timeOffset).nonRecursiveSetCyclicTimingOfTimeOffset(this);
    }
  }

  /**
   * Assigns the field and writes the foreign key only for a non-null child, as with timePeriod.
   */
  public void nonRecursiveSetTimeOffset(final ITimeRangeType timeOffset) throws TresosDBException {
    dbLoadTimeOffset(false);
    if (m_timeOffset == timeOffset) {
      return;
    }

    m_timeOffset = timeOffset;
    if (m_timeOffset != null) {
      dbSetTimeOffset(m_timeOffset);
    }
  }

  private void checkSetTimeOffset(final ITimeRangeType timeOffset)
      throws TresosDBException {
    // Same rules as checkSetTimePeriod: root children and children from another database are
    // rejected.
    if (timeOffset == null) {
      return;
    }
    final IClassEntity parent = ((IClassEntity) timeOffset).modelGetParent();
    if (timeOffset.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // Check if parent or child belongs to another TresosDB
    if (dbGetTresosDB() != null && timeOffset.dbGetTresosDB() != null
        && dbGetTresosDB() != timeOffset.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTimeOffset() throws TresosDBException {
    setTimeOffset(null);
  }

  @Override
  public ITimeRangeType getTimeOffset()
      throws TresosDBException {
    dbLoadTimeOffset(false);
    return m_timeOffset;
  }

  @Override
  public ITimeRangeType getValidTimeOffset()
      throws TresosDBException {
    // Throws instead of returning null when no offset is set.
    if (!isTimeOffsetValid()) {
      throw newInvalidQueryException("TimeOffset");
    }
    return getTimeOffset();
  }

  @Override
  public boolean isTimeOffsetValid()
      throws TresosDBException {
    dbLoadTimeOffset(false);
    return m_timeOffset != null;
  }

  @Override
  public boolean isTimeOffsetOptional() {
    return true;
  }

  private void dbSetTimeOffset(final ITimeRangeType timeOffset) throws TresosDBException {
    dbSetTimeOffset(timeOffset, DB_SAVE_BOTH);
  }

  private void dbSetTimeOffset(final ITimeRangeType timeOffset, final int ref)
      throws TresosDBException {
    // Skipped until this entity has an id; dbSaveTimeOffset writes the link later.
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!timeOffset.dbIsPersistent()) {
          ((IPersistentEntity) timeOffset).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity) timeOffset).dbSave(m_tresosDB, ref);
          }
        }

        final long otherId = timeOffset.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbSetTimeOffset");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CyclicTiming_dbSetTimeOffset",
                accessor.createUpdateRow("SYS2_TimeRangeType", "ID", null,
                    new String[] {"TimeRangeType_CyclicTimingOfTimeOffset_ID"}));
          }
          // Sets TimeRangeType_CyclicTimingOfTimeOffset_ID of the child's row to this id, with the
          // row chosen by the child id in parameter 2.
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

  /**
   * Same class-wide load as dbLoadTimePeriod but with cache flag slot 1 and the offset foreign-key
   * column, so the two relations are tracked and refreshed independently.
   */
  protected void dbLoadTimeOffset(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          final List<String> dbLoadAttributesTimeOffset = Arrays.asList(new String[] {"value"
          });
          PreparedStatement query = accessor.getPreparedStatement("CyclicTiming_dbLoadTimeOffset");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CyclicTiming_dbLoadTimeOffset",
                  accessor.createSelectRow("SYS2_TimeRangeType", "ID", null,
                      "TimeRangeType_CyclicTimingOfTimeOffset_ID",
                      dbLoadAttributesTimeOffset.toArray(new String[dbLoadAttributesTimeOffset.size()
                      ])));
            }

            final List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<>();
            TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesTimeOffset,
                recurse, referencedIds);

            // Cleared before distribution, so an entity that no row references ends up with no
            // offset.
            m_timeOffset = null;
            boolean isDbClassLoadCyclicTiming = false;
            for (final Pair<Long, ITimeRangeType> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadCyclicTiming) {
                dbClassLoadCyclicTiming(m_tresosDB, false);
                isDbClassLoadCyclicTiming = true;
                other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CyclicTiming) {
                ((CyclicTiming) other).m_timeOffset = referencedId.getLast();
              }
            }

            // Set only on success; after a queued failure the next access queries again.
            cache.setLoaded(dbGetType(), 1);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } else {
          return;
        }
      }
    }
  }

  protected void dbSaveTimeOffset(final int ref) throws TresosDBException {
    // Does nothing while this entity is unsaved or has no offset.
    if (dbIsPersistent() && m_timeOffset != null) {
      dbSetTimeOffset(m_timeOffset, ref);
    }
  }

  protected void setTransmissionModeTiming_(final ITransmissionModeTiming transmissionModeTiming) {
    setTransmissionModeTiming(transmissionModeTiming);
  }

  protected TransmissionModeTiming getTransmissionModeTiming_() {
    dbLoadTransmissionModeTiming(false);
    return (TransmissionModeTiming) m_transmissionModeTiming;
  }

  @Override
  public void setTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming)
      throws TresosDBException {
    // Unlike the child setters, the owner is changed directly through
    // nonRecursiveSetTransmissionModeTiming after the checks.
    dbLoadTransmissionModeTiming(false);
    if (m_transmissionModeTiming == transmissionModeTiming) {
      return;
    }

    checkSetTransmissionModeTiming(transmissionModeTiming);
    nonRecursiveSetTransmissionModeTiming(transmissionModeTiming);
  }

  public void nonRecursiveSetTransmissionModeTiming(
      final ITransmissionModeTiming transmissionModeTiming) throws TresosDBException {
    // The owner side is changed in both directions: the old owner's back-link is cleared first.
    dbLoadTransmissionModeTiming(false);
    if (m_transmissionModeTiming == transmissionModeTiming) {
      return;
    }

    final ITransmissionModeTiming old = m_transmissionModeTiming;
    if (old instanceof TransmissionModeTiming) {
      ((TransmissionModeTiming) old).nonRecursiveSetCyclicTiming(null);
    }

    // Clearing the owner deletes this entity from its database through
    // dbUnsetTransmissionModeTiming and then detaches it from any database.
    if (transmissionModeTiming == null) {
      m_transmissionModeTiming = null;
      dbUnsetTransmissionModeTiming(old);
      dbSetTresosDB(null);
    }

    // For a null argument this only repeats the clearing above.
    m_transmissionModeTiming = transmissionModeTiming;
    if (m_transmissionModeTiming != null) {
      // A CyclicTiming that the new owner already holds is detached through this same method with
      // null, which deletes that other entity from its database.
      if (m_transmissionModeTiming.getCyclicTiming() instanceof CyclicTiming) {
        ((CyclicTiming) m_transmissionModeTiming.getCyclicTiming())
            .nonRecursiveSetTransmissionModeTiming(null);
      }

      if (m_transmissionModeTiming instanceof TransmissionModeTiming) {
        ((TransmissionModeTiming) m_transmissionModeTiming).nonRecursiveSetCyclicTiming(this);
      }
      // The entity adopts the owner's database, which dbSetTresosDB also passes on to both
      // children.
      dbSetTresosDB(m_transmissionModeTiming.dbGetTresosDB());
      dbSetTransmissionModeTiming(m_transmissionModeTiming);
    }
  }

  private void checkSetTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming)
      throws TresosDBException {
    // Clearing the owner is always allowed.
    if (transmissionModeTiming == null) {
      return;
    }

    // A persistent entity without parent is a root and cannot get a parent
    if ((dbGetTresosDB() != null) && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot set parent of root entity");
    }

    // Check if parent or child belongs to another TresosDB
    if (dbGetTresosDB() != null && transmissionModeTiming.dbGetTresosDB() != null
        && dbGetTresosDB() != transmissionModeTiming.dbGetTresosDB()) {
      // Owner and entity must not belong to two different databases; either side may still be
      // unsaved.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTransmissionModeTiming() throws TresosDBException {
    setTransmissionModeTiming(null);
  }

  @Override
  public ITransmissionModeTiming getTransmissionModeTiming()
      throws TresosDBException {
    dbLoadTransmissionModeTiming(false);
    return m_transmissionModeTiming;
  }

  @Override
  public ITransmissionModeTiming getValidTransmissionModeTiming()
      throws TresosDBException {
    if (!isTransmissionModeTimingValid()) {
      throw newInvalidQueryException("TransmissionModeTiming");
    }
    return getTransmissionModeTiming();
  }

  @Override
  public boolean isTransmissionModeTimingValid()
      throws TresosDBException {
    dbLoadTransmissionModeTiming(false);
    return m_transmissionModeTiming != null;
  }

  @Override
  public boolean isTransmissionModeTimingOptional() {
    return true;
  }

  private void dbSetTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming)
      throws TresosDBException {
    dbSetTransmissionModeTiming(transmissionModeTiming, DB_SAVE_BOTH);
  }

  private void dbSetTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming,
      final int ref) throws TresosDBException {
    // Bidirectional composition
  }

  /**
   * Detaching the owner therefore removes this entity's row and custom attributes as well.
   */
  private void dbUnsetTransmissionModeTiming(final ITransmissionModeTiming transmissionModeTiming) {
    // Parent element has been removed
    dbDelete();
  }

  /**
   * Flag slot 2 marks the owner relation as loaded. The query joins SYS2_TransmissionModeTiming
   * with SYS2_CyclicTiming through CyclicTiming_TransmissionModeTiming_ID and reads no attribute
   * columns, so owners not yet cached are built with their id-only constructor. Rows are then
   * spread over the cached CyclicTiming entities as in dbLoadTimePeriod.
   */
  protected void dbLoadTransmissionModeTiming(final boolean recurse)
      throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          final List<String> dbLoadAttributesTransmissionModeTiming = Arrays.asList(new String[] 
          {});
          PreparedStatement query = accessor
              .getPreparedStatement("CyclicTiming_dbLoadTransmissionModeTiming");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                  "CyclicTiming_dbLoadTransmissionModeTiming",
                  accessor.createSelectIdsFromJoin("SYS2_TransmissionModeTiming", "ID", null,
                      "SYS2_CyclicTiming", "ID", "CyclicTiming_TransmissionModeTiming_ID",
                      dbLoadAttributesTransmissionModeTiming.toArray(
                          new String[dbLoadAttributesTransmissionModeTiming.size()])));
            }
            final List<Pair<Long, ITransmissionModeTiming>> referencedIds = new ArrayList<>();
            TransmissionModeTiming.dbClassLoadTransmissionModeTiming(m_tresosDB, query,
                dbLoadAttributesTransmissionModeTiming, recurse, referencedIds);
            // Only this entity's owner is reset before distribution; it stays null when no joined
            // row names it.
            m_transmissionModeTiming = null;
            boolean isDbClassLoadCyclicTiming = false;
            for (final Pair<Long, ITransmissionModeTiming> referencedId : referencedIds) {
              final long id = referencedId.getFirst();
              ICyclicTiming other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              if ((other == null) && !isDbClassLoadCyclicTiming) {
                dbClassLoadCyclicTiming(m_tresosDB, false);
                isDbClassLoadCyclicTiming = true;
                other = (ICyclicTiming) cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CyclicTiming) {
                ((CyclicTiming) other).m_transmissionModeTiming = referencedId.getLast();
              }
            }

            // Set only after a successful load, so a failure leads to a retry on the next access.
            cache.setLoaded(dbGetType(), 2);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        } else {
          return;
        }
      }
    }
  }

  protected void dbSaveTransmissionModeTiming(final int ref) throws TresosDBException {
    // Runs only for a saved entity that has an owner.
    if (dbIsPersistent() && m_transmissionModeTiming != null) {
      dbSetTransmissionModeTiming(m_transmissionModeTiming, ref);
    }
  }

  /**
   * Builds a new fixed-size list of six interface types on every call.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {IARPackage.class,
      IAUTOSAR.class,
      IIPduTiming.class,
      IISignalIPdu.class,
      ITransmissionModeDeclaration.class,
      ITransmissionModeTiming.class});
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the TransmissionModeTiming link is consulted; reading it can trigger the lazy owner
    // load.
    parent = (IClassEntity) getTransmissionModeTiming();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  public boolean modelHasParent() {
    // Used by checkSetTransmissionModeTiming to recognise a root entity.
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance() {
    return new CyclicTiming();
  }

  @Override
  public String modelGetName(final IClassEntity entity) {
    // Matching is by identity, and both getters may load from the database; if one object were
    // both period and offset, timePeriod would be reported.
    if (entity instanceof ITimeRangeType && getTimePeriod() == entity) {
      return "timePeriod";
    }
    if (entity instanceof ITimeRangeType && getTimeOffset() == entity) {
      return "timeOffset";
    }
    // not a child of this entity
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and shared by all instances; the unmodifiable wrapper keeps callers from
   * changing it.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList(new String[] {"timePeriod",
        "timeOffset"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Result order is timePeriod then timeOffset, with absent children left out, so the list holds
    // zero to two entries.
    final List<IClassEntity> results = new LinkedList<>();

    final IClassEntity timePeriod = (IClassEntity) getTimePeriod();
    if (timePeriod != null) {
      results.add(timePeriod);
    }

    final IClassEntity timeOffset = (IClassEntity) getTimeOffset();
    if (timeOffset != null) {
      results.add(timeOffset);
    }

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<>();
    // A null name throws NullPointerException from the string switch; an unknown name throws
    // CODE_INVALID_TYPE.
    switch (name) {
      case "timePeriod":
        final IClassEntity timePeriod = (IClassEntity) getTimePeriod();
        if (timePeriod != null) {
          results.add(timePeriod);
        }
        break;
      case "timeOffset":
        final IClassEntity timeOffset = (IClassEntity) getTimeOffset();
        if (timeOffset != null) {
          results.add(timeOffset);
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

    return results;
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      case "timePeriod":
        // Only the type is checked; the setter then enforces the root and database rules and
        // replaces any current child.
        if (!(child instanceof ITimeRangeType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITimeRangeType.class.getSimpleName());
        } else {
          setTimePeriod((ITimeRangeType) child);
        }
        break;
      case "timeOffset":
        if (!(child instanceof ITimeRangeType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITimeRangeType.class.getSimpleName());
        } else {
          setTimeOffset((ITimeRangeType) child);
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      case "timePeriod":
        // The given child is only type-checked and not compared with the current one, so any
        // ITimeRangeType clears the slot.
        if (!(child instanceof ITimeRangeType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITimeRangeType.class.getSimpleName());
        } else {
          setTimePeriod(null);
        }
        break;
      case "timeOffset":
        if (!(child instanceof ITimeRangeType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "child is not derived from " + ITimeRangeType.class.getSimpleName());
        } else {
          setTimeOffset(null);
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    // Both children hold at most one element each.
    switch (name) {
      case "timePeriod":
        return true;
      case "timeOffset":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }

  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    // Neither child is ATP-splitable, and neither is ordered in the next method.
    switch (name) {
      case "timePeriod":
        return false;
      case "timeOffset":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      case "timePeriod":
        return false;
      case "timeOffset":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      case "timePeriod":
        return ITimeRangeType.class;
      case "timeOffset":
        return ITimeRangeType.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // This entity has no association references, so the reference methods below reject every name.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    // Always a new, empty, modifiable list.
    final List<IClassEntity> results = new LinkedList<>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }

  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // No plain attributes are modelled; custom attributes are handled through the definitions at
    // the end of the class.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<>();

    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }

  }

  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive,
      final APIOperationStatus status) {
    // Only an AbstractVerifier can check this entity. With recursive set, both children are
    // verified recursively after this entity.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyCyclicTiming(this, status);

      if (recursive) {
        if (getTimePeriod() != null) {
          getTimePeriod().verify(verifier, true, status);
        }
        if (getTimeOffset() != null) {
          getTimeOffset().verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      // verifier is null, provide useful information as error
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming"));
      }
    }
    // verifier is not compatible, provide useful information as error
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(),
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // CyclicTiming.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "CyclicTiming");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "CyclicTiming", attributeName);
  }
}
