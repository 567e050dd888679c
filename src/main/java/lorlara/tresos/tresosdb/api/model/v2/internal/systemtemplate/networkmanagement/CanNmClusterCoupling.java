/*
 * Stores a CAN NM cluster coupling with two boolean attributes and a many-valued coupledCluster
 * reference in the SYS2_NmClusterCoupling table, where a discriminator column tags each row's
 * type, and in the REF2_CanNmClusterCoupling_coupledCluster link table. Static loaders run select
 * statements and turn each row into one cached instance through reflection, and that instance then
 * reads its attribute columns in dbLoad. Each attribute setter writes through dbSave, which
 * inserts the row on the first save and updates it afterwards; m_validMask records which
 * attributes hold a value, and unset ones are stored as NULL. Coupled-cluster links are read
 * lazily, for all couplings in one query, and m_dbIsSetCoupledClusters tracks which link rows
 * exist so each is inserted or deleted only once. The model* methods expose the same data through
 * a generic, name-keyed interface.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CanNmClusterCoupling extends AbstractNmClusterCoupling implements IPersistentEntity, ICanNmClusterCoupling, IConstants, IModelElementNames {
  // a bitmask indicating which attributes are set:
  private long m_validMask = 0;

  public CanNmClusterCoupling() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return ICanNmClusterCoupling.class;
  }

  /**
   * DB discriminator column value for this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanNmClusterCoupling.class);

  /**
   * Database value (backing) for {@link #m_nmBusloadReductionEnabled}.
   */
  protected boolean m_nmBusloadReductionEnabled;

  /**
   * Database value (backing) for {@link #m_nmImmediateRestartEnabled}.
   */
  protected boolean m_nmImmediateRestartEnabled;

  /**
   * Reached by reflection from dbClassLoadCreateClassCanNmClusterCoupling when no attribute list
   * is given; dbLoad then runs its own single-row query for this id.
   */
  @Deprecated
  public CanNmClusterCoupling(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reached by reflection when the caller already holds a result row; attributes gives the order
   * of the attribute columns, which start at column 3.
   */
  @Deprecated
  public CanNmClusterCoupling(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Rebinding to the same database is a no-op, so the superclass handling only runs on a real
    // change.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Selects the id and discriminator of every row in the table. No attribute list is passed on, so
   * each new instance loads its own attributes with a separate query. The statement is cached on
   * the accessor under its name and is built only on first use.
   */
  public static LinkedHashSet<ICanNmClusterCoupling> dbClassLoadCanNmClusterCoupling(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CanNmClusterCoupling_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CanNmClusterCoupling_selectIds", accessor.createSelectIds("SYS2_NmClusterCoupling","ID","NmClusterCoupling_Type",null));
    }
    return dbClassLoadCanNmClusterCoupling(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds a fresh statement on every call. Returns null when no row matches, when the row belongs
   * to another type, or when binding fails.
   */
  public static ICanNmClusterCoupling dbClassLoadCanNmClusterCoupling(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // predefined query since not cached:
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CanNmClusterCoupling_selectClassById",
      accessor.createSelectRowById("SYS2_NmClusterCoupling","ID","NmClusterCoupling_Type",null));
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<ICanNmClusterCoupling> loadedClasses = dbClassLoadCanNmClusterCoupling(tresosDB, selectClassById , null, recurse);
    // Only the first loaded entity is returned; a lookup by id yields at most one row.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument loader, without collecting the referring ids.
   */
  public static LinkedHashSet<ICanNmClusterCoupling> dbClassLoadCanNmClusterCoupling(final TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadCanNmClusterCoupling(tresosDB, statement, attributes, recurse, null);
  }

  // additional parameter referingIds: if not null, each loaded object is added to this list,
  // paired with the id read from the last column of its result row.
  public static LinkedHashSet<ICanNmClusterCoupling> dbClassLoadCanNmClusterCoupling(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, ICanNmClusterCoupling>> referingIds) {
    final LinkedHashSet<ICanNmClusterCoupling> classes = new LinkedHashSet<ICanNmClusterCoupling>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result  = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // The column count is needed only to find the last column, which holds the referring id
        // when pairs are collected; -1 marks that it is unused.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICanNmClusterCoupling o = dbClassLoadCreateClassCanNmClusterCoupling(tresosDB, result, attributes);
          // Rows whose discriminator maps to a type other than a coupling yield null and are
          // skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICanNmClusterCoupling>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        // The result is closed only on the normal path; an SQLException jumps straight to the
        // handler.
        result.close();
      }
      // Referenced entities are loaded after the lock is released, one entity at a time.
      if (recurse) {
        for (final ICanNmClusterCoupling o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  // helper method which creates the class (this is intended to work with interface and class types)
  private static ICanNmClusterCoupling dbClassLoadCreateClassCanNmClusterCoupling(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1); // column with index 1 always id
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2); // column with index 2 always discriminator
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator (null class) or a non-coupling type makes the row unusable here,
      // and the caller skips it.
      if (type == null || !ICanNmClusterCoupling.class.isAssignableFrom(type)) {
        return null;
      }
      // check if entity is already cached:
      ICanNmClusterCoupling o = (ICanNmClusterCoupling) accessor.getPersistentEntityCache().getEntity(AbstractNmClusterCoupling.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor issues its own query; with one,
          // the four-argument constructor reads the current row of this result.
          if (attributes == null) {
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ICanNmClusterCoupling) c.newInstance(tresosDB, id);
          } else {
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ICanNmClusterCoupling) c.newInstance(tresosDB, id, result, attributes);
          }
          // The instance is cached right after construction, so later rows or lookups with the
          // same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (final Exception e) {
          // Any reflection failure, such as a missing constructor, is turned into an unchecked
          // exception rather than being queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes the other overload run its own single-row query.
    return dbLoad(null, null);
  }

  /**
   * Fills both attributes from a row whose columns are id, discriminator, then the attributes in
   * list order. Returns false, with an error queued, when the query fails, no row exists or the
   * discriminator belongs to another class.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity was never saved or has been deleted.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // If either the row or the column list is missing, both are replaced by this entity's own
      // query, so a caller cannot pass one without the other.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CanNmClusterCoupling_selectClassSingleAttributes");
        // This order fixes the column positions: nmBusloadReductionEnabled is column 3 and
        // nmImmediateRestartEnabled is column 4.
        final String attrs[] = {
            "nmBusloadReductionEnabled",
            "nmImmediateRestartEnabled",
            };
        try {
          if (stmnt == null) {
            // Built once and cached on the accessor under its name.
            stmnt = accessor.createPreparedStatement("CanNmClusterCoupling_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_NmClusterCoupling","ID","NmClusterCoupling_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Moves onto the single row; an empty result counts as not found.
          if (result == null || !result.next()) return false;
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2); // column with index 2 always discriminator
        // Guards against an id that belongs to a row of a different subtype.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so the setters below do not write the
        // values they are loading back to the database.
        m_dbLoop = true;
        // nm_busload_reduction_enabled
        int idx = attributes.indexOf("nmBusloadReductionEnabled") + 3;
        // The value is read when the column's metadata type is not Types.NULL; otherwise the
        // attribute is marked unset, which clears its bit in m_validMask.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmBusloadReductionEnabled(result.getBoolean(idx));
        } else {
          setNmBusloadReductionEnabledInvalid();
        }
        // nm_immediate_restart_enabled
        idx = attributes.indexOf("nmImmediateRestartEnabled") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setNmImmediateRestartEnabled(result.getBoolean(idx));
        } else {
          setNmImmediateRestartEnabledInvalid();
        }
        // A result passed in by a caller belongs to that caller, which may still be iterating it,
        // so only a result opened here is closed.
        if (ownQuery) {
          result.close();
        }
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally so that an exception cannot leave later saves suppressed.
        m_dbLoop = false;
      }
      m_customAttributes = null; // force reload on next access
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the owning NmConfig and the coupled clusters without recursing into them.
    dbLoadNmConfig(false);
    dbLoadCoupledCluster(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Only an entity that already has a database and an id is saved; a new entity is first
    // inserted through dbSave(TresosDB).
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with both attributes and associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts the row when m_dbId is negative, otherwise updates it; with refs equal to
   * DB_SAVE_ASSOCIATIONS it writes only the link rows. It runs inside the caller's transaction if
   * one is open, and otherwise in its own.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // Prevents the setters called from dbLoad from writing back.
    if (m_dbLoop) return;
    // A persistent entity cannot be moved to a second database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits in DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // If the entity is already persistent and a database is passed, only a references-only save
    // (refs == DB_SAVE_ASSOCIATIONS) does any work.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // A null argument means the entity's current database; a non-null one becomes the entity's
    // database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the target database, so an entity cannot be saved under a
    // parent that is not stored there.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction is begun and committed here only when none is open; a caller's transaction
    // is left for the caller to finish.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Saving only associations requires an existing row, because the link rows carry this
      // entity's id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // insert single value attributes
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanNmClusterCoupling_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            final String attrs[] = {
              "nmBusloadReductionEnabled",
              "nmImmediateRestartEnabled",
            };
            insertSingleAttributes = accessor.createPreparedStatement("CanNmClusterCoupling_insertSingleAttributes", accessor.createInsertRow("SYS2_NmClusterCoupling",
              "NmClusterCoupling_Type", attrs));
          }
          int idx = 1;
          insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
          // An unset attribute is written as SQL NULL, which dbLoad later reads back as unset.
          if (isNmBusloadReductionEnabledValid()) {
            insertSingleAttributes.setBoolean(idx++, getNmBusloadReductionEnabled());
          } else {
            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
          }
          if (isNmImmediateRestartEnabledValid()) {
            insertSingleAttributes.setBoolean(idx++, getNmImmediateRestartEnabled());
          } else {
            insertSingleAttributes.setNull(idx++, Types.BOOLEAN);
          }
          // Exactly one inserted row is expected; anything else queues an error and returns, and
          // the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is fetched right after the insert; from here on the entity counts as
          // persistent.
          m_dbId = accessor.queryId();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // insert custom attributes
        dbSaveCustomAttributes();
        // add myself to cache:
        accessor.getPersistentEntityCache().addEntity(this);
        // Links can only be written once this row exists, so associations are saved last.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveNmConfig(DB_SAVE_ASSOCIATIONS);
          dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update single value attributes
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanNmClusterCoupling_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            final String attrs[] = {
              "nmBusloadReductionEnabled",
              "nmImmediateRestartEnabled",
            };
            updateSingleAttributes = accessor.createPreparedStatement("CanNmClusterCoupling_updateSingleAttributes", accessor.createUpdateRow("SYS2_NmClusterCoupling",
              "ID", "NmClusterCoupling_Type", attrs));
          }
          int idx = 1;
          updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);
          if (isNmBusloadReductionEnabledValid()) {
            updateSingleAttributes.setBoolean(idx++, getNmBusloadReductionEnabled());
          } else {
            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
          }
          if (isNmImmediateRestartEnabledValid()) {
            updateSingleAttributes.setBoolean(idx++, getNmImmediateRestartEnabled());
          } else {
            updateSingleAttributes.setNull(idx++, Types.BOOLEAN);
          }
          updateSingleAttributes.setLong(idx, m_dbId);
          // The update must hit exactly one row; otherwise an error is queued and a transaction
          // begun here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmClusterCoupling"));
            return;
          }
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Reached only when every step above succeeded.
      if (!hasTransaction) accessor.commitTransaction();
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this method began a transaction and it is still open, because of an early return or an
      // exception, it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /**
   * Removes the link rows, the custom attributes and the table row, then detaches the entity from
   * the cache and the database. Does nothing for an entity that is not persistent.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) return;
    // delete references first
    unsetAllCoupledCluster();
    unsetAllNmConfig();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    // delete my data
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanNmClusterCoupling_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CanNmClusterCoupling_removeSingleAttributes", accessor.deleteRowById("SYS2_NmClusterCoupling", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        // A failed delete is queued, not thrown, so the cache removal and reset below still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // remove me from cache:
    accessor.getPersistentEntityCache().removeEntity(this);
    // unset me
    m_tresosDB = null;
    // A negative id makes later saves treat the entity as new.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, regardless of the bound database.
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory targets of the coupledCluster reference. null means not yet initialised;
   * dbLoadCoupledCluster replaces null with a set, possibly an empty one, before it is used.
   */
  private LinkedHashSet<ICanNmCluster> m_coupledClusters = null;

  // nm_busload_reduction_enabled

  @Override
  public synchronized void setNmBusloadReductionEnabled(boolean nmBusloadReductionEnabled) throws TresosDBException {
    m_nmBusloadReductionEnabled = nmBusloadReductionEnabled;
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized boolean getNmBusloadReductionEnabled() {
    return m_nmBusloadReductionEnabled;
  }

  @Override
  public synchronized boolean getValidNmBusloadReductionEnabled() throws TresosDBException {
    if (!isNmBusloadReductionEnabledValid()) {
      throw newInvalidQueryException("NmBusloadReductionEnabled");
    }
    return getNmBusloadReductionEnabled();
  }

  @Override
  public synchronized boolean isNmBusloadReductionEnabledValid() {
    // Example: a mask of 2 gives 2 & 1 = 0, so the attribute counts as unset.
    return (m_validMask & 1L) == 1L;
  }

  @Override
  public synchronized boolean isNmBusloadReductionEnabledOptional() {
    // Always false: this attribute is required by the model.
    return false;
  }

  @Override
  public synchronized void setNmBusloadReductionEnabledInvalid() throws TresosDBException {
    // Clears only bit 1, leaving the stored field value as it was, and persists the change as
    // NULL.
    m_validMask &= ~1L;
    dbSave();
  }

  // nm_immediate_restart_enabled

  @Override
  public synchronized void setNmImmediateRestartEnabled(boolean nmImmediateRestartEnabled) throws TresosDBException {
    m_nmImmediateRestartEnabled = nmImmediateRestartEnabled;
    m_validMask |= 2L;
    dbSave();
  }

  @Override
  public synchronized boolean getNmImmediateRestartEnabled() {
    return m_nmImmediateRestartEnabled;
  }

  @Override
  public synchronized boolean getValidNmImmediateRestartEnabled() throws TresosDBException {
    if (!isNmImmediateRestartEnabledValid()) {
      throw newInvalidQueryException("NmImmediateRestartEnabled");
    }
    return getNmImmediateRestartEnabled();
  }

  @Override
  public synchronized boolean isNmImmediateRestartEnabledValid() {
    // Example: a mask of 3 gives 3 & 2 = 2, so the attribute counts as set.
    return (m_validMask & 2L) == 2L;
  }

  @Override
  public synchronized boolean isNmImmediateRestartEnabledOptional() {
    // Always false: this attribute is required by the model.
    return false;
  }

  @Override
  public synchronized void setNmImmediateRestartEnabledInvalid() throws TresosDBException {
    // Clears only bit 2 and persists NULL for this attribute.
    m_validMask &= ~2L;
    dbSave();
  }


  // Assoc Coupled Cluster (min 0, max *)

  protected void setCoupledClusters_(Set<ICanNmCluster> coupledClusters) {
    final Set<? extends ICanNmCluster> entities = getCoupledClusters();
    if (entities != null) {
      // Iterates over a copy, because getCoupledClusters returns a view of the same set that
      // removeCoupledCluster changes.
      for (final ICanNmCluster entity : new ArrayList<ICanNmCluster>(entities)) {
        removeCoupledCluster(entity);
      }
    }
    if (coupledClusters != null) {
      for (final ICanNmCluster entity : coupledClusters) {
        addCoupledCluster(entity);
      }
    }
  }

  /**
   * Returns the live set after loading it and dropping dangling entries, cast without a check to a
   * set of the concrete cluster class.
   */
  protected LinkedHashSet<CanNmCluster> getCoupledClusters_() {
    dbLoadCoupledCluster(false);
    checkCoupledCluster(); // may cause unset coupledCluster
    Object result = m_coupledClusters;
    return (LinkedHashSet<CanNmCluster>) result;
  }

  /**
   * Adds a target in memory and, if this entity is persistent, inserts its link row.
   */
  @Override
  public void addCoupledCluster(final ICanNmCluster coupledCluster) throws TresosDBException {
    Assert.assertNotNull("coupledCluster", coupledCluster);
    dbLoadCoupledCluster(false);
    // Adding a target that is already present does nothing, so no second link row is written.
    if (m_coupledClusters.contains(coupledCluster)) return;
    checkAddCoupledCluster(coupledCluster);
    // The memory set is updated before the database, and dbSetCoupledCluster reports database
    // failures by queuing them rather than throwing.
    m_coupledClusters.add(coupledCluster);
    dbSetCoupledCluster(coupledCluster);
  }

  /**
   * The check applies only when this entity is bound to a database; an unbound target is accepted
   * and must be saved before the link row can be written.
   */
  private void checkAddCoupledCluster(ICanNmCluster coupledCluster) throws TresosDBException {
    if (dbGetTresosDB() != null) {
      if (coupledCluster.dbGetTresosDB() != null && dbGetTresosDB() != coupledCluster.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Removing an absent target does nothing; otherwise the target is dropped from memory and its
   * link row is deleted.
   */
  @Override
  public void removeCoupledCluster(final ICanNmCluster coupledCluster) throws TresosDBException {
    Assert.assertNotNull("coupledCluster", coupledCluster);
    dbLoadCoupledCluster(false);
    if (!m_coupledClusters.contains(coupledCluster)) return;
    m_coupledClusters.remove(coupledCluster);
    dbUnsetCoupledCluster(coupledCluster);
  }

  /**
   * Deletes every link row of this entity in one statement. With m_coupledClusters null, the next
   * load rebuilds the set, and it comes back empty if the all-loaded flag is already set.
   */
  protected void unsetAllCoupledCluster() throws TresosDBException {
    Set<? extends ICanNmCluster> coupledClusters = m_coupledClusters;
    m_coupledClusters = null;
    dbUnsetCoupledCluster(coupledClusters);
  }

  /**
   * Returns a read-only view of the live set, so later changes to the reference show through it.
   */
  @Override
  public Set<? extends ICanNmCluster> getCoupledClusters() throws TresosDBException {
    dbLoadCoupledCluster(false);
    checkCoupledCluster(); // may cause unset coupledCluster
    return Collections.unmodifiableSet(m_coupledClusters);
  }

  /**
   * On a persistent entity, removes targets that are no longer persistent from memory and issues
   * the dangling delete for this entity's link rows. A non-persistent entity keeps its targets.
   */
  private void checkCoupledCluster() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<ICanNmCluster> dangling = null;
      for (ICanNmCluster coupledCluster : m_coupledClusters) {
        if (!coupledCluster.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<ICanNmCluster>();
          dangling.add(coupledCluster);
        }
      }
      if (dangling != null) {
        m_coupledClusters.removeAll(dangling);
        dbUnsetCoupledClusters_Dangling(dangling);
      }
    }
  }

  /**
   * The reference has a minimum of zero targets.
   */
  @Override
  public boolean isCoupledClusterOptional() {
    return true;
  }

  private void dbSetCoupledCluster(final ICanNmCluster coupledCluster) throws TresosDBException {
    dbSetCoupledCluster(coupledCluster, DB_SAVE_BOTH);
  }

  /**
   * Targets whose link row is known to exist; this keeps inserts from being repeated and limits
   * single deletes to rows written or loaded earlier.
   */
  private HashSet<ICanNmCluster> m_dbIsSetCoupledClusters = new HashSet<ICanNmCluster>(4);

  /**
   * Inserts the (this id, target id) link row once per target. It does nothing while this entity
   * is not persistent, and it throws if the target has not been saved yet.
   */
  private void dbSetCoupledCluster(final ICanNmCluster coupledCluster, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!coupledCluster.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanNmClusterCoupling", "coupledCluster", getNearestIdentifiableAsPath(), "ICanNmCluster"));
        }
        // A target already in the tracking set has its row, so it is skipped; this keeps repeated
        // association saves from duplicating rows.
        if (!m_dbIsSetCoupledClusters.contains(coupledCluster)) {
          final long otherId = coupledCluster.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CanNmClusterCoupling_dbSetCoupledCluster");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CanNmClusterCoupling_dbSetCoupledCluster", accessor.createInsertRow(
                "REF2_CanNmClusterCoupling_coupledCluster", null, new String[] {"ID", "CanNmClusterCoupling_CoupledCluster_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // Marked only after the insert ran without an exception, so a failed insert is tried
            // again on the next save.
            m_dbIsSetCoupledClusters.add(coupledCluster);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Deletes one link row only if both sides are persistent and the row is tracked; the tracking
   * entry is dropped in every case.
   */
  private void dbUnsetCoupledCluster(final ICanNmCluster coupledCluster) {
    if (dbIsPersistent() && coupledCluster.dbIsPersistent() && m_dbIsSetCoupledClusters.contains(coupledCluster)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CanNmClusterCoupling_dbUnSetCoupledCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CanNmClusterCoupling_dbUnSetCoupledCluster", accessor.deleteRowById2(
              "REF2_CanNmClusterCoupling_coupledCluster", "ID", "CanNmClusterCoupling_CoupledCluster_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, coupledCluster.dbGetId());
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCoupledClusters.remove(coupledCluster);
  }

  /**
   * Binds only this entity's id and removes the dangling targets from tracking, whether or not the
   * delete ran.
   */
  private void dbUnsetCoupledClusters_Dangling(final Set<ICanNmCluster> dangling) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CanNmClusterCoupling_dbUnSetCoupledClusters_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CanNmClusterCoupling_dbUnSetCoupledClusters_Dangling", accessor.deleteRowByExclusionSelect(
              "REF2_CanNmClusterCoupling_coupledCluster", "ID", "CanNmClusterCoupling_CoupledCluster_ID", "SYS2_NmCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetCoupledClusters.removeAll(dangling);
  }

  /**
   * Deletes all link rows of this entity by its id, then forgets the given targets from tracking.
   * A null set leaves tracking unchanged.
   */
  private void dbUnsetCoupledCluster(final Set<? extends ICanNmCluster> coupledClusters) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CanNmClusterCoupling_dbUnSetAllCoupledCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CanNmClusterCoupling_dbUnSetAllCoupledCluster", accessor.deleteRowById("REF2_CanNmClusterCoupling_coupledCluster", "ID"));
          }
          query.setLong(1, m_dbId);
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (coupledClusters != null) {
      for (final ICanNmCluster coupledCluster : coupledClusters) {
        m_dbIsSetCoupledClusters.remove(coupledCluster);
      }
    }
  }

  /**
   * The first call for this type runs a single join query over all link rows and fills the target
   * sets of every cached coupling, using the owning id read from each row's last column. After
   * that, the cache's loaded flag for this type makes later non-recursive calls only ensure that
   * the set is non-null.
   */
  protected void dbLoadCoupledCluster(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_coupledClusters == null) {
              m_coupledClusters = new LinkedHashSet<ICanNmCluster>();
            }
            return;
          }
          // On a recursive call after the flag is set, this entity's set is cleared and then
          // refilled from the query below.
          m_coupledClusters = null;
        }
        // This list fixes the column order of the joined cluster attributes, and the same list is
        // given to the query builder and to the cluster loader, so both must stay in step.
        final List<String> dbLoadAttributesCoupledCluster = Arrays.asList(new String[] {"nmSynchronizingNetwork",
          "nmChannelSleepMaster", "nmChannelId", "nmPncParticipation", "nmNodeIdEnabled",
          "nmRepeatMsgIndEnabled", "nmNodeDetectionEnabled", "pncClusterVectorLength", "category", "uuid",
          "shortName", "nmChannelActive", "nmNetworkTimeout", "nmWaitBusSleepTime", "nmMsgCycleTime",
          "nmMessageTimeoutTime", "nmRemoteSleepIndicationTime", "nmRepeatMessageTime",
          "nmBusloadReductionActive", "nmUserDataLength", "nmCbvPosition", "nmNidPosition",
          "nmImmediateNmTransmissions", "nmImmediateNmCycleTime", "nmCarWakeUpRxEnabled",
          "nmCarWakeUpBitPosition", "nmCarWakeUpFilterEnabled", "nmCarWakeUpFilterNodeId"});
        PreparedStatement query = accessor.getPreparedStatement("CanNmClusterCoupling_dbLoadCoupledCluster");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CanNmClusterCoupling_dbLoadCoupledCluster", accessor.createSelectIdsFromJoin(
              "SYS2_NmCluster", "ID", "NmCluster_Type",
              "REF2_CanNmClusterCoupling_coupledCluster", "ID", "CanNmClusterCoupling_CoupledCluster_ID",
              dbLoadAttributesCoupledCluster.toArray(new String[dbLoadAttributesCoupledCluster.size()])));
          }
          final List<Pair<Long, ICanNmCluster>> referencedIds = new ArrayList<Pair<Long, ICanNmCluster>>();
          // Loads the target clusters and collects (owning coupling id, cluster) pairs.
          CanNmCluster.dbClassLoadCanNmCluster(m_tresosDB, query, dbLoadAttributesCoupledCluster, recurse, referencedIds);
          boolean isDbClassLoadCanNmClusterCoupling = false;
          for (Pair<Long, ICanNmCluster> referencedId : referencedIds) {
            final long id = referencedId.getFirst().longValue();
            ICanNmClusterCoupling other = (ICanNmClusterCoupling) cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one load of all couplings for the whole
            // loop; the flag stops it from running again.
            if (other == null && !isDbClassLoadCanNmClusterCoupling) {
              dbClassLoadCanNmClusterCoupling(m_tresosDB, false);
              isDbClassLoadCanNmClusterCoupling = true;
              other = (ICanNmClusterCoupling) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              // Also filling the tracking set records that these link rows already exist in the
              // database.
              if (((CanNmClusterCoupling) other).m_coupledClusters == null) {
                ((CanNmClusterCoupling) other).m_coupledClusters = new LinkedHashSet<ICanNmCluster>();
              }
              ((CanNmClusterCoupling) other).m_coupledClusters.add(referencedId.getLast());
              ((CanNmClusterCoupling) other).m_dbIsSetCoupledClusters.add(referencedId.getLast());
            }
          }
          // Set only when the query succeeded, so a failed load is tried again on the next access.
          cache.setLoaded(dbGetType(), 0);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Ensures callers never see a null set, even for an entity that is not persistent.
    if (m_coupledClusters == null) {
      m_coupledClusters = new LinkedHashSet<ICanNmCluster>();
    }
  }

  /**
   * Writes a link row for each in-memory target that does not yet have one; it only replaces a
   * null set with an empty one when nothing is loaded.
   */
  protected void dbSaveCoupledCluster(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_coupledClusters != null) {
        for (final ICanNmCluster o : m_coupledClusters) {
          dbSetCoupledCluster(o, ref);
        }
      } else {
        m_coupledClusters = new LinkedHashSet<ICanNmCluster>();
      }
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists three allowed parent types, though modelGetParent looks only at the NmConfig.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, INmConfig.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    // The parent is the owning NmConfig, or null when there is none.
    IClassEntity parent = null;
    parent = (IClassEntity) getNmConfig();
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
    return new CanNmClusterCoupling();
  }

  @Override
  public String modelGetName(final IClassEntity entity) {
    return null;
  }

  /**
   * Nothing is stored beneath this entity; the child-related methods below reject any name.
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
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // Any child name throws, because this entity has no child roles.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily on the first modelGetReferenceNames call and shared by all instances as a
   * read-only list.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "coupledCluster");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    // Goes through getCoupledClusters, so the references are loaded first and dangling ones are
    // dropped.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast adapts the set of clusters to the IClassEntity list type; it relies on the
    // targets being IClassEntity instances.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "coupledCluster":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      case "coupledCluster":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      case "coupledCluster":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      case "coupledCluster":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "coupledCluster":
        if (!(ref instanceof ICanNmCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanNmCluster.class.getSimpleName());
        }
        addCoupledCluster((ICanNmCluster) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "coupledCluster":
        if (!(ref instanceof ICanNmCluster)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanNmCluster.class.getSimpleName());
        }
        removeCoupledCluster((ICanNmCluster) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      case "coupledCluster":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      case "coupledCluster":
        return ICanNmCluster.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "nmBusLoadReductionEnabled",
        "nmImmediateRestartEnabled");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "nmBusLoadReductionEnabled":
        if (isNmBusloadReductionEnabledValid()) {
          results.add(getNmBusloadReductionEnabled());
        }
        break;
      case "nmImmediateRestartEnabled":
        if (isNmImmediateRestartEnabledValid()) {
          results.add(getNmImmediateRestartEnabled());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values come out in a fixed order, busload first; an unset attribute is left out, so with only
   * one set the list has a single entry and no name attached.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (isNmBusloadReductionEnabledValid()) {
      results.add(getNmBusloadReductionEnabled());
    }
    if (isNmImmediateRestartEnabledValid()) {
      results.add(getNmImmediateRestartEnabled());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "nmBusLoadReductionEnabled":
        setNmBusloadReductionEnabled((Boolean) value);
        break;
      case "nmImmediateRestartEnabled":
        setNmImmediateRestartEnabled((Boolean) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "nmBusLoadReductionEnabled":
        setNmBusloadReductionEnabledInvalid();
        break;
      case "nmImmediateRestartEnabled":
        setNmImmediateRestartEnabledInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "nmBusLoadReductionEnabled":
        return true;
      case "nmImmediateRestartEnabled":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Reports the primitive boolean type, although modelAddAttribute expects a boxed Boolean value.
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "nmBusLoadReductionEnabled":
        return boolean.class;
      case "nmImmediateRestartEnabled":
        return boolean.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyCanNmClusterCoupling(this, status);
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmClusterCoupling"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmClusterCoupling"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this fixed entity name, not by the
    // runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanNmClusterCoupling");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanNmClusterCoupling", attributeName);
  }
}
