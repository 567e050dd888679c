/*
 * Maps a mode switch com spec onto rows of the SWC_PPortComSpec table, told apart by the
 * PPortComSpec_Type discriminator column, and keeps an in-memory copy that writes through on
 * change. It holds one scalar attribute, queueLength, whose presence is tracked by a bit mask. It
 * also holds an owned child, modeSwitchedAck, whose row in SWC_ModeSwitchedAckRequest points back
 * at this row, and a reference, modeGroup, stored as a column of this row. Static loaders run
 * prepared statements, build instances by reflection and share them through the accessor's
 * PersistentEntityCache. Association loaders fill every cached owner in one query and set a
 * per-type loaded flag, while the model* methods expose the same data by string name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Raw types are needed for the untyped Pair built from each result row and for the reflective
 * Constructor lookups in the loaders.
 */
@SuppressWarnings("rawtypes")
public class ModeSwitchComSpec extends AbstractPPortComSpec implements IPersistentEntity, IModeSwitchComSpec,
                                                                       IConstants, IModelElementNames
{
  // bit 0: queueLength is set
  private long m_validMask = 0L;

  /**
   * Builds a detached instance with no database; newInstance returns one of these, and setters on
   * it only change memory until it is saved with an explicit TresosDB.
   */
  public ModeSwitchComSpec()
  {
  }

  /**
   * Reports the interface, not this concrete class, as the entity's type.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IModeSwitchComSpec.class;
  }

  /**
   * Written into the discriminator column on every insert and update, and compared with column 2
   * on load; it is computed from the factory when the class initialises, so the factory singleton
   * must already be usable then.
   */
  public static final String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(ModeSwitchComSpec.class);
  /**
   * Meaningful only while bit 0 of m_validMask is set; setQueueLengthInvalid clears the bit but
   * leaves the old number here.
   */
  protected long m_queueLength;

  /**
   * Called reflectively by dbClassLoadCreateClassModeSwitchComSpec when no attribute list is
   * given; dbLoad then runs its own query for this id. It throws if tresosDB is null or id is
   * negative.
   */
  @Deprecated
  public ModeSwitchComSpec(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // The boolean result is not checked, so a missing row or a wrong discriminator shows only as a
    // queued error and default field values.
    dbLoad();
  }

  /**
   * The caller's ResultSet must already be positioned on this entity's row, with columns laid out
   * as id, discriminator, then the columns named in attributes, in that order.
   */
  @Deprecated
  public ModeSwitchComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  /**
   * The early return stops repeated propagation when the DB is already set. Only the owned child
   * follows the new DB; the modeGroup reference does not, and a child that has not been loaded
   * into the field is not touched.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    if (m_modeSwitchedAck != null) {
      ((AbstractARObject) m_modeSwitchedAck).dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads every row of SWC_PPortComSpec and keeps those whose discriminator maps to a class
   * assignable to IModeSwitchComSpec, so subclass rows are included. With a null attribute list,
   * each row carries only the id and discriminator, and each new instance reads its own
   * attributes.
   */
  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB,
                                                                               boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchComSpec_selectIds");
    // The statement is created once per accessor under a fixed name and reused afterwards, so
    // later calls skip building the SQL.
    if (selectIds == null) {
      selectIds =
        accessor.createPreparedStatement("ModeSwitchComSpec_selectIds",
                                         accessor.createSelectIds("SWC_PPortComSpec", "ID",
                                                                  "PPortComSpec_Type", null));
    }

    return dbClassLoadModeSwitchComSpec(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single row by id. A failure to bind the id queues FAILED_SELECT and returns null
   * without running the query.
   */
  public static IModeSwitchComSpec dbClassLoadModeSwitchComSpec(TresosDB tresosDB, long id,
                                                                boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById =
      accessor.createPreparedStatement("ModeSwitchComSpec_selectClassById",
                                       accessor.createSelectRowById("SWC_PPortComSpec", "ID",
                                                                    "PPortComSpec_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IModeSwitchComSpec> loadedClasses =
      dbClassLoadModeSwitchComSpec(tresosDB, selectClassById, null, recurse);

    // Null covers both no matching row and a row whose discriminator does not map to this type,
    // since such rows are dropped by the create step.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the five-argument form with no referring-id collection.
   */
  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB,
                                                                               PreparedStatement statement,
                                                                               List<String> attributes,
                                                                               boolean recurse)
  {
    return dbClassLoadModeSwitchComSpec(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the given statement and turns each row into an entity, reusing cached instances. When
   * referingIds is non-null, the value in the last column of each row is paired with the entity;
   * the association loaders use this column for the id of the element that refers to the loaded
   * row. Errors are queued, not thrown, and the entities collected so far are returned.
   */
  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB,
                                                                               PreparedStatement statement,
                                                                               List<String> attributes,
                                                                               boolean recurse,
                                                                               List<Pair<Long, IModeSwitchComSpec>> referingIds)
  {
    LinkedHashSet<IModeSwitchComSpec> classes =
      new LinkedHashSet<IModeSwitchComSpec>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock keeps the query, the row walk and the cache lookups from
      // interleaving with other code that also locks the accessor.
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

        // The last column's index is only needed for referingIds, so the metadata call is skipped
        // otherwise; for example, with four columns each pair gets the value of column 4.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IModeSwitchComSpec o = dbClassLoadCreateClassModeSwitchComSpec(tresosDB, result, attributes);
          // Rows of other entity types come back as null and are skipped, so they are neither
          // returned nor paired.
          if (o == null) {
            continue;
          }

          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Recursion runs after the lock is released; each entity then loads its PPortPrototype,
      // modeSwitchedAck and modeGroup.
      if (recurse) {
        for (IModeSwitchComSpec o : classes) {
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
   * Column 1 holds the id and column 2 the discriminator. The cache is keyed by
   * AbstractPPortComSpec, so all com spec kinds in this table share one id space, and a cached
   * instance is returned as is without rereading this row. For example, row (42, d) with no cached
   * entity 42 builds a new instance, which reloads row 42 itself when attributes is null, and then
   * caches it.
   */
  @SuppressWarnings("unchecked")
  private static IModeSwitchComSpec dbClassLoadCreateClassModeSwitchComSpec(TresosDB tresosDB,
                                                                            ResultSet result,
                                                                            List<String> attributes)
    throws TresosDBException
  {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);

      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // An unknown discriminator or a class outside the IModeSwitchComSpec hierarchy means the row
      // belongs to another com spec kind.
      if (type == null || !(IModeSwitchComSpec.class.isAssignableFrom(type))) {
        return null;
      }

      IModeSwitchComSpec o =
              (IModeSwitchComSpec) accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);

      if (o == null) {
        try {
          if (attributes == null) {
            // The chosen constructor follows attributes: without a list the instance queries its
            // own row; with one it reads from the current row of this result.
            Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IModeSwitchComSpec) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
            Constructor c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IModeSwitchComSpec) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          // Reflection failures become an unchecked IllegalStateException, which the callers'
          // SQLException handlers do not catch.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Passing nulls forces dbLoad to run its own single-row query.
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Fills queueLength either from the caller's current row or from its own query by m_dbId. The id
   * must be non-negative and the DB set, or it throws. It returns false, with most failures queued
   * as errors, when no row exists, the discriminator differs from this class's value, or an SQL
   * error occurs.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {

      boolean ownQuery = false;

      // Both arguments are needed to use the caller's row; if either is null, both are replaced by
      // the own query and its attribute list.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchComSpec_selectClassSingleAttributes");

        // The order of attrs fixes the column positions: queueLength is entry 0, so it is read
        // from column 3.
        String[] attrs = {
        "queueLength", };

        try {
          if (stmnt == null) {
            stmnt =
              accessor.createPreparedStatement("ModeSwitchComSpec_selectClassSingleAttributes",
                                               accessor.createSelectRowById("SWC_PPortComSpec", "ID",
                                                                            "PPortComSpec_Type", attrs));
          }

          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);

          // A missing row returns false without queuing an error.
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

        // A row of another com spec kind is refused, and the fields keep their current values.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                                                                     Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // m_dbLoop makes the dbSave calls inside the setters return at once, so values just read
        // are not written back to the row.
        m_dbLoop = true;

        // attribute columns follow the id and discriminator columns
        int idx = attributes.indexOf("queueLength") + 3;
        // The check reads the column type from the result metadata, not this row's value; when
        // that type is not NULL the number is read with getLong and marked valid, otherwise the
        // bit is cleared.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setQueueLength(result.getLong(idx));
        } else {
          setQueueLengthInvalid();
        }

        // Only a result this method opened is closed; a caller's result must stay open because the
        // caller keeps stepping through it with next().
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared in finally, so an exception cannot leave later setters unable to
        // save.
        m_dbLoop = false;
      }

      // Reached only after a successful load; every failure above returns before the custom
      // attributes are cleared.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * Each loader uses recurse false, so a type whose loaded flag is already set in the cache costs
   * no query.
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadPPortPrototype(false);
    dbLoadModeSwitchedAck(false);
    dbLoadModeGroup(false);
  }

  /**
   * Acts only on an entity that is already persistent and passes a null DB, which leads to the
   * update path. This is the write-through the setters use, so on a detached instance they only
   * change memory.
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Used for first persistence into a given DB, writing both the row and its associations.
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts or updates this row, or with DB_SAVE_ASSOCIATIONS only rewrites its links, inside the
   * caller's transaction if one is open and otherwise its own. Most database errors are queued and
   * end the save early, while state errors are thrown.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Saves requested while dbLoad is filling fields are ignored.
    if (m_dbLoop) {
      return;
    }

    // An entity persisted in one DB cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    }

    // refs must carry at least one of the bits in DB_SAVE_BOTH; zero is refused.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An explicit DB with an already persistent entity is a no-op unless only associations are
    // requested, so calling dbSave(db) twice inserts once; the update path is reached only through
    // a null DB.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null DB means the current one; otherwise the given DB is adopted before anything is
    // written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent, the PPortPrototype, must already be in the same DB, so parents have to be saved
    // before children; a parentless entity passes.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Transactions nest by ownership: this method begins, commits or rolls back only when no
    // transaction was open on entry.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Writing links needs this row's id, so an associations-only save of a transient entity is
      // an error.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        }

        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveModeSwitchedAck(DB_SAVE_ASSOCIATIONS);
        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // Insert parameters are the discriminator first and queueLength second, which is bound
          // as SQL NULL when its valid bit is clear.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_insertSingleAttributes");

          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes =
                accessor.createPreparedStatement("ModeSwitchComSpec_insertSingleAttributes",
                                                 accessor.createInsertRow("SWC_PPortComSpec",
                                                                          "PPortComSpec_Type",
                                                                          new String[] { "queueLength" }));
            }

            insertSingleAttributes.setString(1, ModeSwitchComSpec.DB_DISCRIMINATOR_VALUE);

            if (isQueueLengthValid()) {
              insertSingleAttributes.setLong(2, getQueueLength());
            } else {
              insertSingleAttributes.setNull(2, Types.INTEGER);
            }

            // Anything other than exactly one inserted row queues an error and returns; the
            // finally block then rolls back an own transaction.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // From here m_dbId is the new row's id, which the following steps pass as the foreign
            // key value.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are written only after the id exists.
          dbSaveCustomAttributes();

          // Caching the entity now lets loaders reuse this instance instead of building a
          // duplicate for the same id.
          accessor.getPersistentEntityCache().addEntity(this);

          // The child is saved first as an entity, which also writes its back-pointer, so its row
          // exists before the association pass. The modeGroup target is not saved here and must
          // already be persistent, or dbSetModeGroup throws.
          dbSaveModeSwitchedAck(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveModeSwitchedAck(DB_SAVE_ASSOCIATIONS);
            dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // Update parameters are the discriminator, then queueLength or SQL NULL, then the row id
          // for the WHERE clause.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_updateSingleAttributes");

          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes =
                accessor.createPreparedStatement("ModeSwitchComSpec_updateSingleAttributes",
                                                 accessor.createUpdateRow("SWC_PPortComSpec", "ID",
                                                                          "PPortComSpec_Type",
                                                                          new String[] { "queueLength" }));
            }

            updateSingleAttributes.setString(1, ModeSwitchComSpec.DB_DISCRIMINATOR_VALUE);

            if (isQueueLengthValid()) {
              updateSingleAttributes.setLong(2, getQueueLength());
            } else {
              updateSingleAttributes.setNull(2, Types.INTEGER);
            }

            updateSingleAttributes.setLong(3, m_dbId);

            // Anything other than exactly one updated row, for example a row deleted behind this
            // object's back, queues an error and returns without committing.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                                                            + m_dbId
                                                                            + " of SWC_PPortComSpec"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If an own transaction is still open here, as after an early return or an exception, it is
      // rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Detaches the child, the reference and the parent before deleting the row, then removes the
   * entity from the cache and makes it transient. Its in-memory values stay as they were.
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }

    // Clearing the child goes through the child's side; with no child the setter returns at once.
    unsetAllModeSwitchedAck();
    unsetAllModeGroup();

    unsetAllPPortPrototype();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_removeSingleAttributes");

        if (removeSingleAttributes == null) {
          removeSingleAttributes =
            accessor.createPreparedStatement("ModeSwitchComSpec_removeSingleAttributes",
                                             accessor.deleteRowById("SWC_PPortComSpec", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);

        // The number of deleted rows is not checked, so deleting a row that no longer exists goes
        // unreported.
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

    // The entity leaves the cache and its DB link even when the delete queued an error, and an id
    // of -1 makes it transient.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * All instances share the single factory.
   */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Owned child and reference, held in memory and filled on demand by dbLoadModeSwitchedAck and
   * dbLoadModeGroup, so read them through the getters rather than directly.
   */
  private IModeSwitchedAckRequest m_modeSwitchedAck = null;
  private IModeDeclarationGroupPrototype m_modeGroup = null;

  /**
   * Synchronized on this instance; sets bit 0, for example a mask of 0 becomes 1, then writes
   * through with dbSave, which does nothing while the entity is not persistent.
   */
  @Override
  public synchronized void setQueueLength(long queueLength)
    throws TresosDBException
  {
    m_queueLength = queueLength;
    m_validMask |= 0x1;
    dbSave();
  }

  @Override
  public synchronized long getQueueLength()
  {
    return m_queueLength;
  }

  /**
   * True only when bit 0 is set; a stored value of 0 with a clear bit counts as unset.
   */
  @Override
  public synchronized boolean isQueueLengthValid()
  {
    return (m_validMask & 0x1) == 0x1;
  }

  /**
   * The attribute is required by the model even though it can be in the unset state.
   */
  @Override
  public synchronized boolean isQueueLengthOptional()
  {
    return false;
  }

  /**
   * Masking with ~0x1 clears only bit 0, for example 1 becomes 0, and the next save writes SQL
   * NULL while m_queueLength keeps its number.
   */
  @Override
  public synchronized void setQueueLengthInvalid()
    throws TresosDBException
  {
    m_validMask &= ~0x1;
    dbSave();
  }

  protected void setModeSwitchedAck_(@SuppressWarnings("HiddenField") IModeSwitchedAckRequest modeSwitchedAck)
  {
    setModeSwitchedAck(modeSwitchedAck);
  }

  /**
   * The cast to the concrete class throws ClassCastException if the child is another
   * IModeSwitchedAckRequest implementation.
   */
  protected ModeSwitchedAckRequest getModeSwitchedAck_()
  {
    dbLoadModeSwitchedAck(false);
    return (ModeSwitchedAckRequest) m_modeSwitchedAck;
  }

  /**
   * The field is not assigned here; the change is handed to the ModeSwitchedAckRequest side
   * through nonRecursiveSetModeSwitchComSpec.
   */
  @Override
  public void setModeSwitchedAck(@SuppressWarnings("HiddenField") IModeSwitchedAckRequest modeSwitchedAck)
    throws TresosDBException
  {
    dbLoadModeSwitchedAck(false);
    if (m_modeSwitchedAck == modeSwitchedAck) {
      return;
    }

    checkSetModeSwitchedAck(modeSwitchedAck);

    // The equality check above means a null argument only gets here when a child is currently set,
    // so the old child is not null when it is told to drop its owner.
    if (modeSwitchedAck == null) {
      ((ModeSwitchedAckRequest) m_modeSwitchedAck).nonRecursiveSetModeSwitchComSpec(null);
    } else {
      ((ModeSwitchedAckRequest) modeSwitchedAck).nonRecursiveSetModeSwitchComSpec(this);
    }
  }

  /**
   * Assigns the field and, for a non-null child, writes the child's back-pointer, without calling
   * back into the child; it is the counterpart called from the other side of the link. A null
   * argument only clears the field, with no database update here.
   */
  public void nonRecursiveSetModeSwitchedAck(@SuppressWarnings("HiddenField") IModeSwitchedAckRequest modeSwitchedAck)
    throws TresosDBException
  {
    dbLoadModeSwitchedAck(false);
    if (m_modeSwitchedAck == modeSwitchedAck) {
      return;
    }

    m_modeSwitchedAck = modeSwitchedAck;

    if (m_modeSwitchedAck != null) {
      dbSetModeSwitchedAck(m_modeSwitchedAck);
    }
  }

  /**
   * A null child always passes. A child that lives in a DB but has no parent is a root and cannot
   * be adopted, and a child from a different DB is refused.
   */
  private void checkSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck)
    throws TresosDBException
  {
    if (modeSwitchedAck == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity) modeSwitchedAck).modelGetParent();
    if (modeSwitchedAck.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");
    }

    if (this.dbGetTresosDB() != null && modeSwitchedAck.dbGetTresosDB() != null
      && this.dbGetTresosDB() != modeSwitchedAck.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to drop the owned child before the row goes.
   */
  protected void unsetAllModeSwitchedAck()
    throws TresosDBException
  {
    setModeSwitchedAck(null);
  }

  /**
   * Both getters first run the lazy loader, so the first call on a persistent entity may query the
   * whole child table.
   */
  @Override
  public IModeSwitchedAckRequest getModeSwitchedAck()
    throws TresosDBException
  {
    dbLoadModeSwitchedAck(false);
    return m_modeSwitchedAck;
  }

  @Override
  public boolean isModeSwitchedAckValid()
    throws TresosDBException
  {
    dbLoadModeSwitchedAck(false);
    return m_modeSwitchedAck != null;
  }

  @Override
  public boolean isModeSwitchedAckOptional()
  {
    // The child may be absent, unlike the modeGroup reference, which is required.
    return true;
  }

  private void dbSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck)
    throws TresosDBException
  {
    dbSetModeSwitchedAck(modeSwitchedAck, DB_SAVE_BOTH);
  }

  /**
   * Does nothing while this entity is transient. A transient child is first saved into this DB,
   * and an associations-only request also re-saves a persisted child. Then the child's row is
   * pointed at this one: with this id 7 and child id 12, row 12's
   * ModeSwitchedAckRequest_ModeSwitchComSpec_ID becomes 7. Errors are queued, not thrown.
   */
  private void dbSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!modeSwitchedAck.dbIsPersistent()) {
          ((IPersistentEntity) modeSwitchedAck).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) modeSwitchedAck).dbSave(m_tresosDB, ref);
        }

        long otherId = modeSwitchedAck.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeSwitchedAck");

        try {
          if (query == null) {
            query =
              accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeSwitchedAck",
                                               accessor.createUpdateRow("SWC_ModeSwitchedAckRequest",
                                                                        "ID", null,
                                                                        new String[] { "ModeSwitchedAckRequest_ModeSwitchComSpec_ID" }));
          }

          // Parameter 1 is the new foreign key value, this id, and parameter 2 selects the child
          // row; dbSetModeGroup uses the opposite order because that key lives in this table.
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
   * One query loads the child of every owner, the flag in cache slot 0 for this type is then set,
   * and later calls on any instance skip the query unless recurse is true. Each returned pair
   * holds the owner id and the child, and the child is stored straight into the owner's field, so
   * nothing is written back. Only this instance is cleared first; other owners keep their field
   * unless a row assigns them.
   */
  protected void dbLoadModeSwitchedAck(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          List<String> dbLoadAttributesModeSwitchedAck =
            Arrays.asList(new String[] {"timeout", });

          PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbLoadModeSwitchedAck");

          try {
            if (query == null) {
              query =
                accessor.createPreparedStatement("ModeSwitchComSpec_dbLoadModeSwitchedAck",
                                                 accessor.createSelectRow("SWC_ModeSwitchedAckRequest",
                                                                          "ID", null,
                                                                          "ModeSwitchedAckRequest_ModeSwitchComSpec_ID",
                                                                          dbLoadAttributesModeSwitchedAck.toArray(new String[dbLoadAttributesModeSwitchedAck.size()])));
            }

            List<Pair<Long, IModeSwitchedAckRequest>> referencedIds =
              new ArrayList<Pair<Long, IModeSwitchedAckRequest>>();
            ModeSwitchedAckRequest.dbClassLoadModeSwitchedAckRequest(m_tresosDB, query,
                                                                     dbLoadAttributesModeSwitchedAck,
                                                                     recurse, referencedIds);

            m_modeSwitchedAck = null;

            boolean isDbClassLoadModeSwitchComSpec = false;

            for (Pair<Long, IModeSwitchedAckRequest> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IModeSwitchComSpec other =
                      (IModeSwitchComSpec) cache.getEntity(dbGetType(), id);

              // Owners that are not yet cached are created by loading all com specs, at most once
              // per call; for example, rows for owners 7 and 9 with only 7 cached trigger one
              // class load, after which 9 is found. A pair whose owner is still missing is
              // dropped.
              if (other == null && !isDbClassLoadModeSwitchComSpec) {
                ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(m_tresosDB, false);
                isDbClassLoadModeSwitchComSpec = true;

                other = (IModeSwitchComSpec) cache.getEntity(dbGetType(), id);
              }

              if (other instanceof ModeSwitchComSpec) {
                ((ModeSwitchComSpec) other).m_modeSwitchedAck = referencedId.getLast();
              }
            }

            cache.setLoaded(dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Does nothing for a transient entity or when no child is set.
   */
  protected void dbSaveModeSwitchedAck(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && m_modeSwitchedAck != null) {
      dbSetModeSwitchedAck(m_modeSwitchedAck, ref);
    }
  }

  protected void setModeGroup_(@SuppressWarnings("HiddenField") IModeDeclarationGroupPrototype modeGroup)
  {
    setModeGroup(modeGroup);
  }

  /**
   * Goes through the same load and staleness check as getModeGroup.
   */
  protected ModeDeclarationGroupPrototype getModeGroup_()
  {
    dbLoadModeGroup(false);
    checkModeGroup();
    return (ModeDeclarationGroupPrototype) m_modeGroup;
  }

  /**
   * Unlike the child, this reference is one-way and the field is assigned here. The old link is
   * cleared in the DB before the new one is written, and dbSetModeGroup throws if the new target
   * is not persistent.
   */
  @Override
  public void setModeGroup(@SuppressWarnings("HiddenField") IModeDeclarationGroupPrototype modeGroup)
    throws TresosDBException
  {
    dbLoadModeGroup(false);
    if (m_modeGroup == modeGroup) {
      return;
    }

    checkSetModeGroup(modeGroup);

    if (m_modeGroup != null) {
      dbUnsetModeGroup(m_modeGroup);
    }

    m_modeGroup = modeGroup;

    if (m_modeGroup != null) {
      dbSetModeGroup(m_modeGroup);
    }
  }

  /**
   * Only the DB match is checked; unlike the child, any persisted element may be referenced, and
   * null passes.
   */
  private void checkSetModeGroup(IModeDeclarationGroupPrototype modeGroup)
    throws TresosDBException
  {
    if (modeGroup == null) {
      return;
    }

    if (this.dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null
      && this.dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to clear the link column before the row is removed.
   */
  protected void unsetAllModeGroup()
    throws TresosDBException
  {
    setModeGroup(null);
  }

  @Override
  public IModeDeclarationGroupPrototype getModeGroup()
    throws TresosDBException
  {
    dbLoadModeGroup(false);
    checkModeGroup();
    return m_modeGroup;
  }

  @Override
  public boolean isModeGroupValid()
    throws TresosDBException
  {
    dbLoadModeGroup(false);
    checkModeGroup();
    return m_modeGroup != null;
  }

  @Override
  public boolean isModeGroupOptional()
  {
    // The reference is required by the model, though the field may be null until it is set.
    return false;
  }

  /**
   * A persistent entity drops a reference whose target is not persistent; going through
   * setModeGroup also clears the link column.
   */
  private void checkModeGroup()
    throws TresosDBException
  {
    if (dbIsPersistent() && m_modeGroup != null && !m_modeGroup.dbIsPersistent()) {
      setModeGroup(null);
    }
  }

  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup)
    throws TresosDBException
  {
    dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
  }

  /**
   * True while the link column is known to hold the current target's id. It is set after a
   * successful write or a load, cleared by dbUnsetModeGroup, and a set write is skipped while it
   * is true.
   */
  private boolean m_dbIsSetModeGroup = false;

  /**
   * Writes the link into this row: with this id 7 and group id 30, row 7's
   * ModeSwitchComSpec_ModeGroup_ID becomes 30. It requires a persisted target, and writes only
   * when m_dbIsSetModeGroup is false, so a repeated association save after a load issues no
   * update.
   */
  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!modeGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchComSpec",
                                                                                        "modeGroup",
                                                                                        getNearestIdentifiableAsPath(),
                                                                                        "IModeDeclarationGroupPrototype"));
        }

        if (!m_dbIsSetModeGroup) {
          long otherId = modeGroup.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeGroup");

          try {
            if (query == null) {
              query =
                accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeGroup",
                                                 accessor.createUpdateRow("SWC_PPortComSpec",
                                                                          "ID", null,
                                                                          new String[] { "ModeSwitchComSpec_ModeGroup_ID" }));
            }

            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);

            // Reached only when the update did not throw, so after a failure the flag stays false
            // and a later save tries again.
            m_dbIsSetModeGroup = true;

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
   * Reuses the set statement under the same name, binding NULL as the link; whichever of the two
   * methods runs first creates the statement.
   */
  private void dbUnsetModeGroup(IModeDeclarationGroupPrototype modeGroup)
  {
    if (dbIsPersistent() && m_dbIsSetModeGroup) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeGroup");

        try {
          if (query == null) {
            query =
              accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeGroup",
                                               accessor.createUpdateRow("SWC_PPortComSpec",
                                                                        "ID", null,
                                                                        new String[] { "ModeSwitchComSpec_ModeGroup_ID" }));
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

    // The flag is reset even for a transient entity, so the next set on that entity writes the
    // link once it is persistent.
    m_dbIsSetModeGroup = false;
  }

  /**
   * Mirrors dbLoadModeSwitchedAck with cache slot 1: a join from the group table to
   * SWC_PPortComSpec over ModeSwitchComSpec_ModeGroup_ID returns (owner id, group) pairs for all
   * owners in one query.
   */
  protected void dbLoadModeGroup(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesModeGroup =
            Arrays.asList(new String[] {"shortName", "category", "uuid", });

          PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbLoadModeGroup");

          try {
            if (query == null) {
              query =
                accessor.createPreparedStatement("ModeSwitchComSpec_dbLoadModeGroup",
                                                 accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype",
                                                                                  "ID", null,
                                                                                  "SWC_PPortComSpec",
                                                                                  "ID",
                                                                                  "ModeSwitchComSpec_ModeGroup_ID",
                                                                                  dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
            }

            List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds =
              new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
            ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query,
                                                                                   dbLoadAttributesModeGroup,
                                                                                   recurse, referencedIds);

            m_modeGroup = null;

            boolean isDbClassLoadModeSwitchComSpec = false;

            for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IModeSwitchComSpec other =
                      (IModeSwitchComSpec) cache.getEntity(dbGetType(), id);

              if (other == null && !isDbClassLoadModeSwitchComSpec) {
                ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(m_tresosDB, false);
                isDbClassLoadModeSwitchComSpec = true;

                other = (IModeSwitchComSpec) cache.getEntity(dbGetType(), id);
              }

              // The loaded value is by definition what the column holds, so the flag is set to
              // stop the next save from rewriting it.
              if (other instanceof ModeSwitchComSpec) {
                ((ModeSwitchComSpec) other).m_modeGroup = referencedId.getLast();
                ((ModeSwitchComSpec) other).m_dbIsSetModeGroup = true;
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

  /**
   * Does nothing for a transient entity or when no group is set.
   */
  protected void dbSaveModeGroup(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() && m_modeGroup != null) {
      dbSetModeGroup(m_modeGroup, ref);
    }
  }

  /**
   * Lists four possible parent types, while modelGetParent below looks only at the PPortPrototype.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class, });
  }

  /**
   * Returns the PPortPrototype, or null when none is set.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getPPortPrototype();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /**
   * The new instance is detached and has no DB.
   */
  @Override
  public IClassEntity newInstance()
  {
    return new ModeSwitchComSpec();
  }

  /**
   * Names a child by identity against the current modeSwitchedAck; any other entity, the modeGroup
   * target included, gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    if (entity instanceof IModeSwitchedAckRequest) {
      if (getModeSwitchedAck() == entity) {
        return "modeSwitchedAck";
      }
    }
    return null;
  }

  /**
   * The single child slot is modeSwitchedAck.
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames()
  {
    // Built on first use and then shared by all instances as an unmodifiable list; the same
    // pattern serves the reference and attribute name lists.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "modeSwitchedAck" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * Holds at most one element, and none when no child is set.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity modeSwitchedAck = (IClassEntity) getModeSwitchedAck();
    if (modeSwitchedAck != null) {
      results.add(modeSwitchedAck);
    }
    return results;
  }

  /**
   * An unknown name throws TresosDBException even though no throws clause is declared, so that
   * exception type is unchecked; the same holds for the other name switches below.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "modeSwitchedAck": {
      IClassEntity modeSwitchedAck = (IClassEntity) getModeSwitchedAck();
      if (modeSwitchedAck != null) {
        results.add(modeSwitchedAck);
      }
      return results;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * The slot holds one child, so adding replaces any current child; a child of the wrong type is
   * refused before any change.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
    case "modeSwitchedAck": {
      if (!(child instanceof IModeSwitchedAckRequest)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName());
      }
      setModeSwitchedAck((IModeSwitchedAckRequest) child);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * After the type check the given child is not compared with the current one; whatever child is
   * set is cleared.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    case "modeSwitchedAck": {

      if (!(child instanceof IModeSwitchedAckRequest)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName());
      }
      setModeSwitchedAck(null);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Single-valued, not split, unordered: the three property switches give the same answers for
    // this one child slot.
    switch (name) {
    case "modeSwitchedAck": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    case "modeSwitchedAck": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    case "modeSwitchedAck":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  /**
   * Sorting is refused for every name, since the only child slot is unordered.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name) {
    case "modeSwitchedAck":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Reports the interface type that modelAddChild accepts.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    case "modeSwitchedAck": {
      return IModeSwitchedAckRequest.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "modeGroup" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * getModeGroup runs twice here, and each call repeats the lazy load and the staleness check.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getModeGroup() != null) {
      results.add((IClassEntity) getModeGroup());
    }
    return results;
  }

  /**
   * Returns an empty list when no group is set.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "modeGroup": {
      if (getModeGroup() != null) {
        results.add((IClassEntity) getModeGroup());
      }
      return results;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) {
    case "modeGroup": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) {
    case "modeGroup": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "modeGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * Sorting is refused for every name, since the only reference is unordered.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name) {
    case "modeGroup":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown reference type " + name);
    }
  }

  /**
   * Replaces any current reference; a wrong type is refused before any change.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "modeGroup": {
      if (!(ref instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      setModeGroup((IModeDeclarationGroupPrototype) ref);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  /**
   * After the type check the given ref is not compared with the current one; whatever is set is
   * cleared.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name) {
    case "modeGroup": {

      if (!(ref instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      setModeGroup(null);
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "modeGroup": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /**
   * Reports the interface type that modelAddReference accepts.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    case "modeGroup": {
      return IModeDeclarationGroupPrototype.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "queueLength" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list while the valid bit is clear, otherwise one boxed Long.
   */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "queueLength": {
      if (isQueueLengthValid()) {
        results.add(getQueueLength());
      }
      return results;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * Holds queueLength only when valid, so the list is empty for an unset value.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isQueueLengthValid()) {
      results.add(Long.valueOf(getQueueLength()));
    }
    return results;
  }

  /**
   * value must be a Long; another type throws ClassCastException and null throws
   * NullPointerException before anything is stored.
   */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name) {
    case "queueLength":
      setQueueLength(((Long) value).longValue());
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; the attribute is simply marked unset.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name) {
    case "queueLength":
      setQueueLengthInvalid();
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name) {
    case "queueLength": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * Reports the primitive long type, while the getters above return boxed Long values.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name) {
    case "queueLength": {
      return Long.TYPE;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown attribute " + name);
    }
  }

  /**
   * No checks are run, and verifier and recursive are ignored; a non-null status only receives a
   * verification-not-supported entry.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ModeSwitchComSpec.class.getName()));
    }
  }

  /**
   * Definitions are looked up in the registry by the factory's model type and this class's simple
   * name.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                       ModeSwitchComSpec.class.getSimpleName());
  }

  /**
   * Same lookup as above, narrowed to one attribute name.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                              ModeSwitchComSpec.class.getSimpleName(),
                                                              attributeName);
  }
}
