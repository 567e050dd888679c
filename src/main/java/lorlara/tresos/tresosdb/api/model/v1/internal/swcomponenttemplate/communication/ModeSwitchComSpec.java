/*
 * Maps one mode-switch communication spec onto a row of SWC_PPortComSpec, told apart from other
 * rows by the PPortComSpec_Type discriminator. The row holds the queueLength attribute and the
 * foreign key of the single modeGroup reference, while the single contained modeSwitchedAck child
 * holds its link as a foreign key on its own row in SWC_ModeSwitchedAckRequest. Static dbClassLoad
 * methods run a select and turn each row into an instance, reused from the PersistentEntityCache
 * by id when one exists. Instance methods then read the row (dbLoad), insert or update it inside a
 * transaction opened only when none is active (dbSave), and unlink relations before removing it
 * (dbDelete). Relation loaders fill the fields of every matching cached instance from one query
 * and mark the type as loaded in the cache (slot 0 for modeGroup, slot 1 for modeSwitchedAck), so
 * later getters skip the query; the model* methods expose the same child, reference and attribute
 * by string name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * ModeSwitchComSpec
 *
 */
public class ModeSwitchComSpec extends AbstractPPortComSpec implements IPersistentEntity, IModeSwitchComSpec, IConstants, IModelElementNames
{


  /*!
    \brief Constructor
   */
  public ModeSwitchComSpec() {
  }


  /**
   * Reports the public interface rather than this implementation class as the entity type.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IModeSwitchComSpec.class;
  }


  /*************
   * Attributes
   *************/


  /*
   *   queueLength
   */


  private long m_validMask = 0L;
  /**
   * Written into PPortComSpec_Type on every insert and update, and compared for exact equality in
   * dbLoad; the factory computes it once, when the class is initialized.
   */
  static final public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchComSpec.class);


  /*************************
   * load/save/update/query
   *************************/


  /*!
    \brief Creates a new instance of this entity and sets the initial values.

    \param tresosDB the TresosDB to get the database id from.
    \param id the database id to load.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public ModeSwitchComSpec(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad runs, because it throws when the id is negative or the
    // database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result is ignored here, so when no row is found the object keeps its defaults,
    // with queueLength marked invalid because m_validMask starts at 0.
    dbLoad();
  }


  /*!
    \brief Creates a new instance of this entity and sets the initial values.

    \param tresosDB the TresosDB to get the database id from.
    \param id the database id to load.
    \param result the ResultSet to read the columns from.
    \param attributes the list of attributes, which are in the ResultSet.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public ModeSwitchComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads queueLength from the row the caller's result set is already positioned on, instead of
    // issuing a query of its own.
    dbLoad(result, attributes);
  }


  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged stops the propagation below from running
    // again for the same database.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only the contained child follows this object into the new database; the modeGroup reference
    // points at an entity this object does not own, so it is left alone.
    if (m_modeSwitchedAck != null) {
      ((AbstractARObject)m_modeSwitchedAck).dbSetTresosDB(tresosDB);
    }
  }


  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor under a name, so the select is built only on
    // the first call.
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchComSpec_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ModeSwitchComSpec_selectIds", accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)); //$NON-NLS-1$//$NON-NLS-2$
    }
    // Passing null attributes makes each newly created entity run its own queueLength query
    // through the two-argument constructor.
    return ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(tresosDB, selectIds, null, recurse);
  }


  public static IModeSwitchComSpec dbClassLoadModeSwitchComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This overload creates its select statement on every call instead of looking it up by name
    // first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchComSpec_selectClassById", accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)); //$NON-NLS-1$//$NON-NLS-2$
    try {
      // A failure to bind the id queues a FAILED_SELECT error and yields null instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeSwitchComSpec> loadedClasses = ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(tresosDB, selectClassById, null, recurse);
    // Yields the first loaded entity, or null when the row is missing, its discriminator maps to
    // no matching type, or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }


  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Delegates with no list for referring ids.
    return dbClassLoadModeSwitchComSpec(tresosDB, statement, attributes, recurse, null);
  }


  /**
   * Shared loader behind all the other overloads: it runs the statement, turns each row into an
   * entity, and can also report, for each row, the id held in its last column.
   */
  public static LinkedHashSet<IModeSwitchComSpec> dbClassLoadModeSwitchComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchComSpec>> referingIds) {
    LinkedHashSet<IModeSwitchComSpec> classes = new LinkedHashSet<IModeSwitchComSpec>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // lock database during selection and referencing
      synchronized (accessor) {

        ResultSet result = null;
        try {
          // A failed query queues an error and returns the still-empty set, so callers always get
          // a non-null set.
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }

        if (result == null) {
          return classes;
        }

        // The last column is read only when the caller supplies referingIds. For example, a
        // five-column join result gives the referring entity's id from column 5; -1 is a
        // placeholder that is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Rows whose discriminator is unknown or maps to another type come back as null and are
          // skipped.
          IModeSwitchComSpec entity = dbClassLoadCreateClassModeSwitchComSpec(tresosDB, result, attributes);

          if (entity == null) {
            continue;
          }

          // The LinkedHashSet keeps row order and holds a cached instance only once, even if two
          // rows resolve to it.
          classes.add(entity);

          if (referingIds != null) {
            // Pairs the referring id with the entity, so relation loaders can attach the entity to
            // the instance that refers to it.
            referingIds.add(new Pair<Long, IModeSwitchComSpec>(new Long(result.getLong(columns)), entity));
          }
        }

        // The result set is closed while the accessor lock is still held.
        result.close();
      }

      // Referenced entities are loaded after the lock is released and after all rows have been
      // read, so nested queries do not run while this result set is open.
      if (recurse) {
        for (IModeSwitchComSpec entity : classes) {
          ((IPersistentEntity)entity).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e) {
      // A SQLException from metadata, next or close ends the loop, and the entities gathered up to
      // that point are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }


  /**
   * Turns the current row into an entity: column 1 is the row id and column 2 is the
   * discriminator.
   */
  private static IModeSwitchComSpec dbClassLoadCreateClassModeSwitchComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      @SuppressWarnings("unchecked")
      Class<? extends IModeSwitchComSpec> type = (Class<? extends IModeSwitchComSpec>)tresosDB.getFactory().getClass(discriminator);
      // Unknown discriminators and classes that do not implement IModeSwitchComSpec yield null,
      // and the caller skips them.
      if (type == null || !IModeSwitchComSpec.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by the base class AbstractPPortComSpec and the row id; an instance
      // found there is returned as is, without re-reading its attributes from this row.
      IModeSwitchComSpec entity = (IModeSwitchComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
      if (entity == null) {
        try {
          // With no attribute list, the two-argument constructor runs its own query; otherwise the
          // four-argument constructor reads the values from the current row.
          if (attributes == null) {
            Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class);
            entity = (IModeSwitchComSpec)ctor.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            entity = (IModeSwitchComSpec)ctor.newInstance(tresosDB, id, result, attributes);

          }
          // Registering the new instance lets later lookups for the same id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
        }
        catch (Exception e) {
          // Any reflection failure, including an exception thrown by the constructor, is rethrown
          // as an unchecked IllegalStateException.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }

      return entity;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }


  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to issue its own single-row query.
    return dbLoad(null, null);
  }


  /**
   * Loads queueLength either from a caller-supplied row or from a query of its own, and returns
   * false on any failure after queuing an error.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // These checks throw rather than queue errors, since no query can be formed without an id and
    // a database.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // lock database during selection and referencing
    synchronized (accessor) {
      boolean ownQuery = false;

      // If either argument is null, both supplied values are discarded and a fresh query is used.
      if (result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchComSpec_selectClassSingleAttributes"); //$NON-NLS-1$
        // The only attribute this class reads from its own row.
        String[] attrs = new String[]{"queueLength"}; //$NON-NLS-1$

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ModeSwitchComSpec_selectClassSingleAttributes", accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", attrs)); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
          }

          // Building the attribute list here lets the column-index lookup below work the same way
          // on both paths.
          attributes = Arrays.asList(attrs); // inefficient

          // The single statement parameter is the row id.
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // A missing row returns false and leaves all fields untouched.
          if (result == null || !result.next()) {
            return false;
          }
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      // discriminator is always present!
      {
        try {
          // Column 2 always holds the discriminator, whichever path produced the row.
          String discriminator = result.getString(2);

          // A row whose discriminator differs from this class's value is reported as INVALID_TYPE
          // and is not loaded.
          if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
            m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
            return false;
          }
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // While this flag is set, the dbSave triggered by setQueueLength and setQueueLengthInvalid
        // returns at once, so loading never writes the value back.
        m_dbLoop = true;

        /*
         *   queueLength
         */
        {
          // Attribute columns follow the id and the discriminator, and JDBC indexes are 1-based.
          // For example, queueLength at list index 0 is read from column 3.
          int idx = attributes.indexOf("queueLength") + 3; //$NON-NLS-1$
          // When the column's reported SQL type is Types.NULL the attribute is marked invalid;
          // otherwise its long value is stored and marked valid.
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            setQueueLength(result.getLong(idx));
          }
          else {
            setQueueLengthInvalid();
          }
        }

        // Only a result set opened here is closed; a caller's result set stays open so it can move
        // on to its next row.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // The loop guard is cleared even when reading fails, so later saves are not blocked.
        m_dbLoop = false;
      }

      // Cached custom attributes are dropped only here, and every failure path above returns
      // before reaching it.
      m_customAttributes = null; // only if load succeeds
      return true;
    }
  }


  /**
   * Loads the parent association, the modeGroup reference and the modeSwitchedAck child; because
   * recurse is false, each loader skips its query once the cache marks its slot as loaded.
   */
  public void dbLoadReferenced() throws TresosDBException {
    /* dbLoadReferenced */

    // accociations: single valued
    dbLoadPPortPrototype(false);

    // references: single valued
    dbLoadModeGroup(false);

    // containments: single valued
    dbLoadModeSwitchedAck(false);
  }


  /**
   * Re-saves only objects that are persistent and bound to a database; a transient object is left
   * alone. Passing a null database makes dbSave skip the already-persistent early return and take
   * the update path.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0L) {
      // call dbSave only on persistent objects with TresosDB set
      // set REF_ALL
      dbSave(null, DB_SAVE_BOTH);
    }
  }


  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // On a new object this inserts the row. On an object already saved to the same database it
    // returns without writing.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }


  /**
   * Inserts the row when the object is not yet persistent, updates it when the database argument
   * is null, and with DB_SAVE_ASSOCIATIONS only re-links relations.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // prevent recursive save
    if (m_dbLoop) {
      // Re-entrant calls during dbLoad, which sets m_dbLoop, do nothing.
      return;
    }

    if (tresosDB != null && m_tresosDB != null) {
      // A persistent object cannot move to a second database; saving to the same one again is
      // allowed.
      if (tresosDB != m_tresosDB && m_dbId >= 0L) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
      }
    }

    if ((refs & DB_SAVE_BOTH) == 0) {
      // refs must contain at least one bit of DB_SAVE_BOTH.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }

    // An object that is already persistent and is handed a TresosDB again is only touched for refs
    // == 2. For example, dbSave(db, DB_SAVE_BOTH) on a saved object does nothing.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means use the current database; otherwise the given one is adopted, which is
    // how a new object gets its database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent comes from the PPortPrototype association and must already belong to the same
    // database; an object without a parent passes this check.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here; inside a caller's
    // transaction all writes join that transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // this is just an update by the composite
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // The association-only pass needs a row id, so it is refused for transient objects.
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }

        /* dbSave */

        // accociations
        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);

        // references
        dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);

        // containments
        dbSaveModeSwitchedAck(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L) {
        {
          // Insert path: the row is created first so that m_dbId exists before any relation is
          // written.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_insertSingleAttributes"); //$NON-NLS-1$

          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchComSpec_insertSingleAttributes", accessor.createInsertRow("SWC_PPortComSpec", "PPortComSpec_Type", new String[]{ "queueLength" })); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
            }

            // Parameter 1 is the discriminator and parameter 2 is queueLength, written as SQL NULL
            // when the attribute is invalid.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            /*
             *   queueLength
             */
            if (isQueueLengthValid()) {
              insertSingleAttributes.setLong(2, getQueueLength());
            }
            else {
              insertSingleAttributes.setNull(2, Types.INTEGER);
            }

            // Anything other than one inserted row queues an error and returns without committing,
            // so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
              return;
            }

            // the id is db specific...
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }

        // Custom attributes can only be stored once the row id is known.
        dbSaveCustomAttributes();
        // Once cached, this instance is returned by the relation loaders and class loaders instead
        // of a duplicate.
        accessor.getPersistentEntityCache().addEntity(this);

        // containments
        dbSaveModeSwitchedAck(DB_SAVE_ENTITY); // single valued
        // references
        // accociations

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          /* dbSave */

          // accociations
          dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);

          // references
          dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);

          // containments
          dbSaveModeSwitchedAck(DB_SAVE_ASSOCIATIONS);

        }

      }
      else {
        // Update path: only the discriminator and queueLength are rewritten; relations are not
        // touched here.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_updateSingleAttributes"); //$NON-NLS-1$

        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchComSpec_updateSingleAttributes", accessor.createUpdateRow("SWC_PPortComSpec", "ID", "PPortComSpec_Type", new String[]{ "queueLength" })); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }

          // Parameters are the discriminator (1), queueLength (2) and the row id used to select
          // the row (3).
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          /*
           *   queueLength
           */

          if (isQueueLengthValid()) {
            updateSingleAttributes.setLong(2, getQueueLength());
          }
          else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          }

          updateSingleAttributes.setLong(3, m_dbId);

          // The update must affect exactly one row; otherwise an error is queued and nothing is
          // committed.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PPortComSpec")); //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // containments
        // references
        // accociations
      }

      if (!hasTransaction) {
        // Reached only when every step above succeeded.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // If a transaction opened here is still open, because of an early return or an exception, it
      // is rolled back. For example, an insert that reports 0 rows returns early, and its work is
      // undone here.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }


  /**
   * Unlinks the child, the reference and the association before removing the row, then detaches
   * this object from the database.
   */
  public void dbDelete() throws TresosDBException {
    // Transient objects have no row, so there is nothing to delete.
    if (!dbIsPersistent()) {
      // not persistent
      return;
    }

    // containments
    unsetAllModeSwitchedAck(); // single valued

    // references
    unsetAllModeGroup(); // single valued

    // accociations
    unsetAllPPortPrototype(); // single valued

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    /* delete custom attributes */
    dbDeleteCustomAttributes();

    // Uses the same transaction pattern as dbSave: an existing transaction is joined, and a
    // transaction opened here is committed or rolled back here.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      {
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchComSpec_removeSingleAttributes"); //$NON-NLS-1$
          if (removeSingleAttributes == null) {
            // Deletes the row of SWC_PPortComSpec selected by ID.
            removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchComSpec_removeSingleAttributes", accessor.deleteRowById("SWC_PPortComSpec", "ID")); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
          }

          // The single parameter is this object's row id.
          removeSingleAttributes.setLong(1, m_dbId);

          accessor.executeUpdate(removeSingleAttributes);
        }
        catch (TresosDBException e) {
          // A failed delete queues an error, but the cache removal and the reset below still run.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // reset this object
    m_tresosDB = null;
    // With the id reset to -1, a later dbSave with a database takes the insert path and creates a
    // new row.
    m_dbId     = -1L;
  }


  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance uses the shared factory singleton.
    return TresosDBFactory.getInstance();
  }


  /**
   * Target of the modeGroup reference, filled lazily by dbLoadModeGroup and changed only through
   * setModeGroup.
   */
  private IModeDeclarationGroupPrototype m_modeGroup;
  /**
   * The contained child; its database link is stored on the child's own row.
   */
  private IModeSwitchedAckRequest m_modeSwitchedAck;


  /*************************
   * Attributes
   *************************/


  /**
   * Sets the attribute value of the queueLength attribute.
   *
   */
  public synchronized void setQueueLength(long queueLength) throws TresosDBException {
    // Bit 0 of m_validMask records that queueLength holds a value, and dbSave writes the change
    // right away when the object is persistent.
    m_queueLength = queueLength;
    m_validMask |= 1;
    dbSave();

  }


  /**
   * Returns the attribute value of the queueLength attribute.
   *
   * @see #isQueueLengthValid()
   */
  public synchronized long getQueueLength() {
    // Returns the stored value even when isQueueLengthValid is false, so callers must check
    // validity first.
    return m_queueLength;
  }
  protected long m_queueLength;


  /**
   * Returns whether the queueLength attribute is valid.
   *
   * @see #setQueueLengthInvalid()
   * @see #getQueueLength()
   */
  public synchronized boolean isQueueLengthValid() {
    // Tests bit 0 of m_validMask, which setQueueLength sets and setQueueLengthInvalid clears.
    return (m_validMask & 1) == 1;
  }


  /**
   * Returns whether the queueLength attribute is optional.
   *
   */
  public synchronized boolean isQueueLengthOptional() {
    // queueLength is not optional for this type.
    return ModeSwitchComSpec.s_queueLengthOptional;
  }
  static private final boolean s_queueLengthOptional = false;


  /**
   * Sets the queueLength attribute to invalid.
   *
   * @see #isQueueLengthValid()
   */
  public synchronized void setQueueLengthInvalid() throws TresosDBException {
    // Clears only the valid bit and keeps the old number, but the save writes SQL NULL for it.
    m_validMask &= ~1;
    dbSave();

  }


  /*************************
   * References
   *************************/


  /**
   * Sets the reference modeGroup.
   *
   */
  protected void setModeGroup_(IModeDeclarationGroupPrototype modeGroup) {
    // Protected alias that forwards to setModeGroup.
    setModeGroup(modeGroup);
  }


  /**
   * Returns the reference modeGroup.
   *
   */
  protected ModeDeclarationGroupPrototype getModeGroup_() {
    // Same as getModeGroup, but the result is cast to the implementation class.
    dbLoadModeGroup(false);
    checkModeGroup();
    return (ModeDeclarationGroupPrototype)m_modeGroup;
  }


  /**
   * Sets the reference to modeGroup.
   *
   * @see #getModeGroup()
   */
  public void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
    // Loading first ensures the comparison below sees the stored reference, not a stale null.
    dbLoadModeGroup(false);

    // Setting the same target again causes no database writes.
    if (m_modeGroup == modeGroup) {
      return;
    }

    // The check runs before any state changes, so a rejected target leaves the old reference in
    // place.
    checkSetModeGroup(modeGroup);

    if (m_modeGroup != null) {
      // The old foreign key is cleared before the new one is written.
      dbUnsetModeGroup(m_modeGroup);
    }
    m_modeGroup = modeGroup;
    if (m_modeGroup != null) {
      dbSetModeGroup(m_modeGroup);
    }
  }


  /**
   * Null is always allowed, and so is a target or source that has no database yet; only entities
   * in two different databases are rejected.
   */
  private void checkSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
    if (modeGroup == null) {
      return;
    }
    if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }


  protected void unsetAllModeGroup() throws TresosDBException {
    // Clearing the reference through setModeGroup also writes NULL to the foreign key when
    // persistent.
    setModeGroup(null);
  }


  /**
   * Returns the reference to modeGroup.
   *
   */
  public IModeDeclarationGroupPrototype getModeGroup() throws TresosDBException {
    dbLoadModeGroup(false);
    // If the target is no longer persistent, the reference is dropped before it is returned.
    checkModeGroup();
    return m_modeGroup;
  }


  /**
   * Returns whether valid.
   *
   * @return TRUE if modeGroup is valid
   * @see #isModeGroupOptional()
   * @see #getModeGroup()
   */
  public boolean isModeGroupValid() throws TresosDBException {
    dbLoadModeGroup(false);
    checkModeGroup();
    // Valid means a target is set after loading and pruning.
    return m_modeGroup != null;
  }


  /**
   * Returns the optionality.
   *
   * @see #isModeGroupValid()
   */
  public boolean isModeGroupOptional() {
    // modeGroup is not optional for this type.
    return ModeSwitchComSpec.s_modeGroupOptional;
  }
  static private final boolean s_modeGroupOptional = false;


  /**
   * A persistent comspec whose target has lost its row clears the reference, which also writes
   * NULL to the foreign key.
   */
  private void checkModeGroup() throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_modeGroup != null && !m_modeGroup.dbIsPersistent()) {
        setModeGroup(null);
      }
    }
  }


  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException {
    // Uses DB_SAVE_BOTH when called from setModeGroup.
    dbSetModeGroup(modeGroup, DB_SAVE_BOTH);
  }


  /**
   * Records whether the foreign key column already holds the current target, so repeated saves
   * skip the update; only dbUnsetModeGroup clears it, and a load sets it.
   */
  private boolean m_dbIsSetModeGroup = false;
  /**
   * Does nothing for a transient comspec; a transient target is an error, because it has no id to
   * store.
   */
  private void dbSetModeGroup(IModeDeclarationGroupPrototype modeGroup, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {
      if (!modeGroup.dbIsPersistent()) {
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchComSpec", "modeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype")); //$NON-NLS-1$
      }

      if (!m_dbIsSetModeGroup) {
        long otherId = modeGroup.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeGroup"); //$NON-NLS-1$

        try {
          if (query == null) {
            // Updates ModeSwitchComSpec_ModeGroup_ID of this comspec's SWC_PPortComSpec row:
            // parameter 1 is the target id and parameter 2 is this row id.
            query = accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeGroup", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[]{ "ModeSwitchComSpec_ModeGroup_ID" })); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
          }

          query.setLong(1, otherId);
          query.setLong(2, m_dbId);

          dbExecuteUpdate(query);

          // The flag is set only after the update succeeds; on failure the error is queued and the
          // next save tries again.
          m_dbIsSetModeGroup = true;
        }
        catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }


  /**
   * Writes NULL to the foreign key only when this object is persistent and the key was written;
   * the flag ends up false in every case.
   */
  private void dbUnsetModeGroup(IModeDeclarationGroupPrototype modeGroup) {
    if (dbIsPersistent()) {
      if (m_dbIsSetModeGroup) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
          // Reuses the statement from dbSetModeGroup, binding NULL instead of a target id.
          PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeGroup"); //$NON-NLS-1$

          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeGroup", accessor.createUpdateRow("SWC_PPortComSpec", "ID", null, new String[]{ "ModeSwitchComSpec_ModeGroup_ID" })); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
            }

            // optional
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
          }
          catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetModeGroup = false;
  }


  /**
   * Loads the modeGroup targets of every comspec row in one query and spreads them over the cached
   * instances.
   */
  protected void dbLoadModeGroup(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // Slot 0 of the cache's loaded flags for this type covers modeGroup; once it is set,
      // non-recursive calls trust the in-memory fields.
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {
        // Target attributes read directly from the joined rows.
        List<String> dbLoadAttributesModeGroup = Arrays.asList(new String[]{"category", "shortName", "uuid"}); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$

        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbLoadModeGroup"); //$NON-NLS-1$

        try {
          if (query == null) {
            // Joins the target table to SWC_PPortComSpec through the foreign key, so each row
            // yields a target and, in its last column, the id of the comspec that refers to it.
            query = accessor.createPreparedStatement("ModeSwitchComSpec_dbLoadModeGroup", accessor.createSelectIdsFromJoin("SWC_ModeDeclarationGroupPrototype", "ID", null, "SWC_PPortComSpec", "ID", "ModeSwitchComSpec_ModeGroup_ID", dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()]))); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }

          List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
          // The targets come back paired with referring comspec ids in referencedIds.
          ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);

          // clear the cache
          m_modeGroup = null;

          // set referencedIds
          boolean isDbClassLoadModeSwitchComSpec = false;
          // For each pair the referring comspec is looked up in the cache; if one is missing, all
          // comspecs are loaded once and the lookup is retried. For example, three pairs whose
          // comspecs are not yet cached cause a single bulk load, not three.
          for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IModeSwitchComSpec other = (IModeSwitchComSpec)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadModeSwitchComSpec) {
              ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(m_tresosDB, false);
              isDbClassLoadModeSwitchComSpec = true;
              other = (IModeSwitchComSpec)cache.getEntity(dbGetType(), id);
            }
            // The instanceof check skips ids that still have no instance; the flag is set because
            // the foreign key is already in the database.
            if (other instanceof ModeSwitchComSpec) {
              ((ModeSwitchComSpec)other).m_modeGroup = referencedId.getLast();
              ((ModeSwitchComSpec)other).m_dbIsSetModeGroup = true;
            }
          }

          // Marked only after a successful pass; on an error below the slot stays unset, so the
          // next call queries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }


  /**
   * Rewrites the foreign key for the current target, if there is one, during dbSave.
   */
  protected void dbSaveModeGroup(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    if (m_modeGroup != null) {
      dbSetModeGroup(m_modeGroup, ref);
    }
  }


  /*************************
   * Associations
   *************************/


  /**
   * Sets the role modeSwitchedAck.
   *
   */
  protected void setModeSwitchedAck_(IModeSwitchedAckRequest modeSwitchedAck) {
    // Protected alias that forwards to setModeSwitchedAck.
    setModeSwitchedAck(modeSwitchedAck);
  }


  /**
   * Returns the role modeSwitchedAck.
   *
   */
  protected ModeSwitchedAckRequest getModeSwitchedAck_() {
    // Same as getModeSwitchedAck, but the result is cast to the implementation class.
    dbLoadModeSwitchedAck(false);

    return (ModeSwitchedAckRequest)m_modeSwitchedAck;
  }


  /**
   * Sets the role relation with the modeSwitchedAck.
   *
   * @see #getModeSwitchedAck()
   */
  public void setModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException {
    // Loads the stored child first so the identity check compares against the database state.
    dbLoadModeSwitchedAck(false);

    // Because of this check, the null branch below is reached only when a current child exists.
    if (m_modeSwitchedAck == modeSwitchedAck) {
      return;
    }

    // Rejects root entities and entities in another database before anything changes.
    checkSetModeSwitchedAck(modeSwitchedAck);

    // The field is not assigned here; the change goes through the new or old child's
    // nonRecursiveSetModeSwitchComSpec.
    if (modeSwitchedAck == null) {
      ((ModeSwitchedAckRequest)m_modeSwitchedAck).nonRecursiveSetModeSwitchComSpec(null);
    }
    else {
      ((ModeSwitchedAckRequest)modeSwitchedAck).nonRecursiveSetModeSwitchComSpec(this);
    }
  }


  /**
   * Assigns the field directly and writes the child link when the new value is non-null; clearing
   * it writes nothing to the database.
   */
  public void nonRecursiveSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException {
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
   * Null passes. A persistent child with no parent counts as a root and is rejected, as is a child
   * in a different database.
   */
  private void checkSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException {
    if (modeSwitchedAck == null) {
      return;
    }
    else {
      // The parent is read through the generic model interface.
      IClassEntity parent = ((IClassEntity)modeSwitchedAck).modelGetParent();
      if (modeSwitchedAck.dbGetTresosDB() != null && parent == null) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
      }
    }
    if (dbGetTresosDB() != null && modeSwitchedAck.dbGetTresosDB() != null && dbGetTresosDB() != modeSwitchedAck.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }


  /**
   * Removes the roleRelation to modeSwitchedAck.
   *
   * @see #setModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck)
   */
  protected void unsetAllModeSwitchedAck() throws TresosDBException {
    // Detaches the current child through setModeSwitchedAck.
    setModeSwitchedAck(null);
  }


  /**
   * Returns the role to modeSwitchedAck.
   *
   */
  public IModeSwitchedAckRequest getModeSwitchedAck() throws TresosDBException {
    dbLoadModeSwitchedAck(false);
    // May be null, since this child is optional.
    return m_modeSwitchedAck;
  }


  /**
   * Returns whether roleRelation is valid.
   *
   * @see #isModeSwitchedAckOptional()
   * @see #getModeSwitchedAck()
   */
  public boolean isModeSwitchedAckValid() throws TresosDBException {
    dbLoadModeSwitchedAck(false);
    // Valid means a child is present after loading.
    return m_modeSwitchedAck != null;
  }


  /**
   * Returns whether roleRelation is optional.
   *
   * @see #isModeSwitchedAckValid()
   */
  public boolean isModeSwitchedAckOptional() {
    // The child is optional for this type.
    return ModeSwitchComSpec.s_modeSwitchedAckOptional;
  }
  static private final boolean s_modeSwitchedAckOptional = true;


  private void dbSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck) throws TresosDBException {
    // Uses DB_SAVE_BOTH when called from nonRecursiveSetModeSwitchedAck.
    dbSetModeSwitchedAck(modeSwitchedAck, DB_SAVE_BOTH);
  }


  /**
   * Saves the child into this database if it is transient, or re-runs its association pass when
   * ref asks for it, then writes this comspec's id into the child's row.
   */
  private void dbSetModeSwitchedAck(IModeSwitchedAckRequest modeSwitchedAck, int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A transient child must be inserted first so it has an id to update below.
      if (!modeSwitchedAck.dbIsPersistent()) {
        ((IPersistentEntity)modeSwitchedAck).dbSave(m_tresosDB, ref);
      }
      else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity)modeSwitchedAck).dbSave(m_tresosDB, ref);
      }

      long otherId = modeSwitchedAck.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbSetModeSwitchedAck"); //$NON-NLS-1$

      try {
        if (query == null) {
          // Updates ModeSwitchedAckRequest_ModeSwitchComSpec_ID on the child's
          // SWC_ModeSwitchedAckRequest row: parameter 1 is this comspec's id and parameter 2 is
          // the child's row id.
          query = accessor.createPreparedStatement("ModeSwitchComSpec_dbSetModeSwitchedAck", accessor.createUpdateRow("SWC_ModeSwitchedAckRequest", "ID", null, new String[]{ "ModeSwitchedAckRequest_ModeSwitchComSpec_ID" })); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
        }

        query.setLong(1, m_dbId);
        query.setLong(2, otherId);

        dbExecuteUpdate(query);
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }


  /**
   * Loads every child row that refers to a comspec and attaches each child to its owning cached
   * instance.
   */
  protected void dbLoadModeSwitchedAck(boolean recurse) {
    if (!dbIsPersistent()) {
      return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // Slot 1 of the cache's loaded flags for this type covers modeSwitchedAck.
      if (recurse || !cache.isLoaded(dbGetType(), 1)) {
        List<String> dbLoadAttributesModeSwitchedAck = Arrays.asList(new String[]{"timeout"}); //$NON-NLS-1$

        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchComSpec_dbLoadModeSwitchedAck"); //$NON-NLS-1$
        try {
          if (query == null) {
            // Selects child rows by their foreign key column; the referring comspec id comes back
            // as the last column.
            query = accessor.createPreparedStatement("ModeSwitchComSpec_dbLoadModeSwitchedAck", accessor.createSelectRow("SWC_ModeSwitchedAckRequest", "ID", null, "ModeSwitchedAckRequest_ModeSwitchComSpec_ID", dbLoadAttributesModeSwitchedAck.toArray(new String[dbLoadAttributesModeSwitchedAck.size()]))); //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }

          List<Pair<Long, IModeSwitchedAckRequest>> referencedIds = new ArrayList<Pair<Long, IModeSwitchedAckRequest>>();
          ModeSwitchedAckRequest.dbClassLoadModeSwitchedAckRequest(m_tresosDB, query, dbLoadAttributesModeSwitchedAck, recurse, referencedIds);

          // clear the cache
          m_modeSwitchedAck = null;

          // set referencedIds
          boolean isDbClassLoadModeSwitchComSpec = false;
          // Uses the same lookup as for modeGroup: one bulk comspec load at most, then a retry.
          for (Pair<Long, IModeSwitchedAckRequest> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IModeSwitchComSpec other = (IModeSwitchComSpec)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadModeSwitchComSpec) {
              ModeSwitchComSpec.dbClassLoadModeSwitchComSpec(m_tresosDB, false);
              isDbClassLoadModeSwitchComSpec = true;
              other = (IModeSwitchComSpec)cache.getEntity(dbGetType(), id);
            }
            // Only the field is set; containments keep no written flag.
            if (other instanceof ModeSwitchComSpec) {
              ((ModeSwitchComSpec)other).m_modeSwitchedAck = referencedId.getLast();
            }
          }

          // Marked only when the pass succeeds.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }


  /**
   * Used by dbSave to insert the child and, with DB_SAVE_ASSOCIATIONS, to re-link it.
   */
  protected void dbSaveModeSwitchedAck(int ref) throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    if (m_modeSwitchedAck != null) {
      dbSetModeSwitchedAck(m_modeSwitchedAck, ref);
    }
  }


  /*************************
   * Reflection
   *************************/


  /*
   * Parents
   */


  public static List<Class<? extends IEntity>> getParentTypes() {
    // The model parent types reported for this class, four in all.
    return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class });
  }


  /**
   * The parent is the PPortPrototype association alone; without it the comspec counts as
   * parentless.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getPPortPrototype();
    if (parent != null) {
      return parent;
    }
    return null;
  }


  public boolean modelHasParent() {
    // True exactly when modelGetParent finds a PPortPrototype.
    return modelGetParent() != null;
  }


  /*
   * Self
   */


  public IClassEntity newInstance() {
    // Returns a fresh transient instance with no database and no loaded values.
    return new ModeSwitchComSpec();
  }


  /**
   * Matches the child by identity against the loaded child; any other entity gets null.
   */
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof IModeSwitchedAckRequest && getModeSwitchedAck() == entity) {
      return "modeSwitchedAck"; //$NON-NLS-1$
    }
    return null;
  }


  /*
   * Children
   */


  public boolean modelAcceptsChilds() {
    // Accepts children, though only the modeSwitchedAck role exists.
    return true;
  }


  /**
   * Built lazily on first use and shared by all instances as an unmodifiable list.
   */
  static private List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames() {
    if (ModeSwitchComSpec.s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[]{"modeSwitchedAck", }); //$NON-NLS-1$
      ModeSwitchComSpec.s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return ModeSwitchComSpec.s_modelChildNames;
  }


  /**
   * Holds at most one element, since the only child role is single-valued.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity modeSwitchedAck = (IClassEntity)getModeSwitchedAck();
    if (modeSwitchedAck != null) {
      results.add(modeSwitchedAck);
    }
    return results;
  }


  /**
   * Any name other than modeSwitchedAck throws a TresosDBException, which is unchecked because
   * these methods declare no throws clause.
   */
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        {
          IClassEntity modeSwitchedAck = (IClassEntity)getModeSwitchedAck();
          if (modeSwitchedAck != null) {
            results.add(modeSwitchedAck);
          }
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  /**
   * Because the role is single-valued, adding a child replaces the current one.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        {
          if (!(child instanceof IModeSwitchedAckRequest)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName()); //$NON-NLS-1$
          }
          setModeSwitchedAck((IModeSwitchedAckRequest)child);
        }
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  /**
   * The passed child is only type-checked; the current child is removed whichever instance is
   * passed.
   */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        {
          if (!(child instanceof IModeSwitchedAckRequest)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeSwitchedAckRequest.class.getSimpleName()); //$NON-NLS-1$
          }
          setModeSwitchedAck(null);
        }
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        // The child role holds at most one child.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        // The child role cannot be split.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        // The child role is not ordered.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  @SuppressWarnings("unchecked")
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        // Sorting is refused even for the known role, because it holds at most one unordered
        // child.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  /**
   * Cache for modelGetReferenceNames, built on first use.
   */
  static private List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "modeSwitchedAck": //$NON-NLS-1$
        // The type that modelAddChild accepts for this role.
        return IModeSwitchedAckRequest.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }


  /*
   * Internal References
   */


  public List<String> modelGetReferenceNames() {
    // Built once and then shared as an unmodifiable list.
    if (ModeSwitchComSpec.s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[]{"modeGroup", }); //$NON-NLS-1$
      ModeSwitchComSpec.s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return ModeSwitchComSpec.s_modelReferenceNames;
  }


  /**
   * Calls getModeGroup twice, and each call loads and may prune the reference.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getModeGroup() != null) {
      results.add((IClassEntity)getModeGroup());
    }
    return results;
  }


  /**
   * Empty when no target is set; unknown names throw.
   */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        if (getModeGroup() != null) {
          results.add((IClassEntity)getModeGroup());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // The reference cannot be split.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // Returns true for the modeGroup reference.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // The reference is not ordered.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }


  @SuppressWarnings("unchecked")
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // A single-valued reference cannot be sorted.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
    }
  }


  /**
   * Routes through setModeGroup, so the database-match check and the foreign key writes apply.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        {
          if (!(ref instanceof IModeDeclarationGroupPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName()); //$NON-NLS-1$
          }
          setModeGroup((IModeDeclarationGroupPrototype)ref);
        }
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }


  /**
   * Clears the reference whichever target is passed, once its type checks out.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        {
          if (!(ref instanceof IModeDeclarationGroupPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName()); //$NON-NLS-1$
          }
          setModeGroup(null);
        }
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // Holds at most one target.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }


  /**
   * Cache for modelGetAttributeNames, built on first use.
   */
  static private List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "modeGroup": //$NON-NLS-1$
        // The type that modelAddReference accepts for modeGroup.
        return IModeDeclarationGroupPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
    }
  }


  /*
   * Attributes
   */


  public List<String> modelGetAttributeNames() {
    // Built once; queueLength is the only attribute.
    if (ModeSwitchComSpec.s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[]{"queueLength", }); //$NON-NLS-1$
      ModeSwitchComSpec.s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return ModeSwitchComSpec.s_modelAttributeNames;
  }


  /**
   * Returns a one-element list when queueLength is valid and an empty list otherwise.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "queueLength": //$NON-NLS-1$
        if (isQueueLengthValid()) {
          results.add(Long.valueOf(getQueueLength()));
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }


  /**
   * Returns the same result as modelGetAttribute("queueLength").
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isQueueLengthValid()) {
      results.add(Long.valueOf(getQueueLength()));
    }
    return results;
  }


  /**
   * The value must be a Long: null fails when unboxed, and any other type fails the cast.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "queueLength": //$NON-NLS-1$
        setQueueLength((Long)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }


  /**
   * The value argument is ignored; removing simply marks queueLength invalid.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "queueLength": //$NON-NLS-1$
        setQueueLengthInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }


  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "queueLength": //$NON-NLS-1$
        // Holds at most one value.
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }


  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "queueLength": //$NON-NLS-1$
        // Reported as primitive long, while modelAddAttribute expects a boxed Long.
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }


  /*
   * Method binding
   */

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the inherited checks, then this type's checks, then the child when
    // recursive. A null verifier only adds MISSING_VERIFIER when a status is given, and any other
    // verifier type is reported as incompatible.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyModeSwitchComSpec(this, status);
      if (recursive) {
        if (getModeSwitchedAck() != null) {
          getModeSwitchedAck().verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null ) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchComSpec")); //$NON-NLS-1$
      }
    }
    else if (status != null ){
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchComSpec")); //$NON-NLS-1$
    }
  }


  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the entity name string.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchComSpec"); //$NON-NLS-1$
  }


  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Looks up a single definition by model type, entity name and attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchComSpec", attributeName); //$NON-NLS-1$
  }


}
