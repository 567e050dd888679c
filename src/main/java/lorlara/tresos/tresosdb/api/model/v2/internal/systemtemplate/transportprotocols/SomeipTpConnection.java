/*
 * Persists one connection entity in the table SYS2_SomeipTpConnection, with one optional double
 * attribute, separationTime, and four single-valued links: two PduTriggering references, a
 * SomeipTpChannel reference and the owning SomeipTpConfig. The static dbClassLoad methods run a
 * query and reuse entities already in the shared PersistentEntityCache. Missing entities are built
 * through the deprecated constructors, which read their own row with dbLoad. References are loaded
 * lazily, one join query per reference kind, and each query fills that field on every cached
 * connection at once. Setters write through immediately: attribute changes call dbSave, reference
 * changes rewrite a foreign-key column, and clearing the parent config deletes the row. The model*
 * methods expose the same attributes and references generically by name, and all database work
 * synchronizes on the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * SomeipTpConnection class definition.
 *
 */
public class SomeipTpConnection extends AbstractARObject
     implements IPersistentEntity, ISomeipTpConnection, IConstants, IModelElementNames
{

  /**
   * Validity bits for the optional attributes; only bit 0 is used, and it is set while
   * separationTime holds a value. An unset bit makes the value read and written as SQL NULL.
   */
  private long m_validMask = 0;

  /**
   * Raw separationTime value; it is only meaningful while bit 0 of m_validMask is set, since an
   * invalid attribute keeps its old number here.
   */
  protected double m_separationTime;

  /**
   * default constructor
   *
   */
  public SomeipTpConnection() {
  }

  /**
   * Public API type of this entity, as opposed to dbGetType, which returns the implementation
   * class.
   */
  public Class<? extends IEntity> getClassType() {
    return ISomeipTpConnection.class;
  }

  /**
   * Concrete class used as the key for PersistentEntityCache lookups and for the per-class
   * "loaded" slots in the dbLoad* reference methods.
   */
  public Class<?> dbGetType() {
    return SomeipTpConnection.class;
  }

  /**
   * Load the specified object from database.
   * 
   * @deprecated Loading of persistent entities should not be done explicitly,
   *             the load is done implicitly by the cache.
   *
   * @param tresosDB database model which manages this entity
   *
   * @param id id of the entity
   *
   */
  @Deprecated
  public SomeipTpConnection(
    TresosDB tresosDB,
    long id
  ) { 
    // Fields must be set before dbLoad, because dbLoad throws when either the id is negative or
    // the TresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // With no result set, dbLoad runs its own single-row query by m_dbId.
    dbLoad();
  }

  /**
   * Creates SomeipTpConnection object with loaded attributes.
   * 
   * @deprecated Loading of persistent entities should not be done explicitly,
   *             the load is done implicitly by the cache.
   *
   * @param tresosDB database model which manages this entity
   *
   * @param id id of the entity
   * 
   * @param result load attributes from SQL query
   * 
   * @param attributes names of attributes at result
   * 
   */
  @Deprecated
  public SomeipTpConnection(
    TresosDB tresosDB,
    long id,
    ResultSet result,
    List<String> attributes
  ) { 
    // Same as the id-only constructor, but the attribute values come from a row the caller has
    // already positioned.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Reads columns from the caller's current row; the caller keeps ownership of the result set,
    // which is not closed here.
    dbLoad(result, attributes);
  }

  /**
   * Sets tresosDB model which manages this entity
   *
   * @param tresosDB the tresosDB model
   *
   */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass call when the database is unchanged, so repeated attaches to the same
    // TresosDB cost nothing.
    if ( m_tresosDB == tresosDB ) return;
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Load SomeipTpConnection from database.
   *
   * @param tresosDB database model which manages the entity
   * 
   * @param recurse If true all not already loaded referenced objects are loaded, too.
   * 
   * @return loaded instances
   *
   * @throws TresosDBException on any error while loading entity
   *
   */
  public static LinkedHashSet<ISomeipTpConnection> dbClassLoadSomeipTpConnection(
    TresosDB tresosDB,
    boolean recurse
  ) throws TresosDBException {

    // Loads every row of the table; attributes are passed as null, so each entity not yet cached
    // runs its own dbLoad query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name and created only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("SomeipTpConnection_selectIds");
    if ( selectIds == null ) {
      selectIds = accessor.createPreparedStatement(
          "SomeipTpConnection_selectIds",
          accessor.createSelectIds("SYS2_SomeipTpConnection", "ID", null, null));
    }
    // Returns an empty set rather than null when the query fails, because the delegate queues the
    // error and returns what it has.
    return dbClassLoadSomeipTpConnection(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load SomeipTpConnection with specific id from database.
   *
   * @param tresosDB database model which manages the entity
   *
   * @param recurse If true all referenced objects are loaded, too.
   * 
   * @return loaded instance of the entity
   *
   * @throws TresosDBException on any error while loading entity
   *
   */
  public static ISomeipTpConnection dbClassLoadSomeipTpConnection(
    TresosDB tresosDB,
    long id,
    boolean recurse
  ) throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This overload builds its statement through createPreparedStatement on every call instead of
    // looking it up first.
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "SomeipTpConnection_selectClassById",
        accessor.createSelectRowById("SYS2_SomeipTpConnection", "ID", null, null));
    try {
      // Parameter 1 is the ID in the WHERE clause; on failure the error is queued and null is
      // returned instead of thrown.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISomeipTpConnection> loadedClasses =
        dbClassLoadSomeipTpConnection(tresosDB, selectClassById, null, recurse);
    // A missing id gives an empty set and therefore null; otherwise the single matching entity is
    // returned.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load a list of SomeipTpConnection from database.
   * 
   * @param tresosDB database model which manages the entities
   *
   * @param statement select statement
   * 
   * @param attributes list of attributes which were requested
   * 
   * @param recurse If true all referenced objects are loaded, too.
   * 
   * @return list of loaded instances
   *
   */
  public static LinkedHashSet<ISomeipTpConnection> dbClassLoadSomeipTpConnection(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse
  ) {
    return dbClassLoadSomeipTpConnection(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load a list of SomeipTpConnection from database.
   * 
   * @param tresosDB database model which manages the entities
   *
   * @param statement select statement
   * 
   * @param attributes list of attributes which were requested
   * 
   * @param recurse If true all referenced objects are loaded, too
   * 
   * @param referingIds all loaded entities plus their referencing ids are added to this list
   * 
   * @return list of loaded instances
   *
   */
  public static LinkedHashSet<ISomeipTpConnection> dbClassLoadSomeipTpConnection(
    TresosDB tresosDB,
    PreparedStatement statement,
    List<String> attributes,
    boolean recurse,
    List<Pair<Long, ISomeipTpConnection>> referingIds
  ) {
    // LinkedHashSet keeps query row order and drops an entity that appears twice in the result,
    // for example through a join.
    LinkedHashSet<ISomeipTpConnection> classes = new LinkedHashSet<ISomeipTpConnection>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor monitor keeps this statement's execution and cache updates apart from
      // other threads; Java monitors are reentrant, so the nested dbLoad calls lock it again
      // without blocking.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result means the accessor could not run the query; an empty set is returned.
        if ( result == null ) return classes;

        // With referingIds, the referencing id is read from the last column, so the column count
        // is its index; -1 is never used as an index, because it is only set when no pairs are
        // collected.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Column 1 is the entity ID; a null return means a SQLException was already queued, so
          // the row is skipped.
          ISomeipTpConnection o = dbClassLoadCreateClassSomeipTpConnection(tresosDB, result, attributes);
          if (o == null ) continue;
          classes.add(o);
          if (referingIds != null ) {
            // Records which row referenced this entity; for example, a join row whose last column
            // holds 17 yields the pair (17, o).
            referingIds.add(new Pair<Long, ISomeipTpConnection>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Reference loading runs after the result set is closed and the monitor is released, one
      // entity at a time.
      if (recurse) {
        for (ISomeipTpConnection o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      // Any SQLException while iterating keeps the entities collected so far and returns them
      // after queuing the error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Creates instance of SomeipTpConnection
   *
   * @param tresosDB database model which manages the entity
   *
   * @param result load attributes from SQL query
   * 
   * @param attributes names of attributes at result
   * 
   * @return created instance
   *
   * @throws TresosDBException on any error while creating instance
   *
   */
  private static ISomeipTpConnection dbClassLoadCreateClassSomeipTpConnection(
    TresosDB tresosDB,
    ResultSet result,
    List<String> attributes
  ) throws TresosDBException {
    try {
      // The ID is read from the first column of every statement passed to the loader.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A cache hit returns the existing instance, so each ID maps to one object and its in-memory
      // reference fields are kept.
      ISomeipTpConnection o = (ISomeipTpConnection)accessor.getPersistentEntityCache().getEntity(SomeipTpConnection.class, id);
      if (o == null) {
        // Without an attribute list the entity queries its own row; otherwise it reads
        // separationTime from the current row of this result.
        if (attributes == null) {
          o = new SomeipTpConnection(tresosDB, id);
        } else {
          o = new SomeipTpConnection(tresosDB, id, result, attributes);
        }
        // New instances are registered at once, so later rows and the reference loaders find them
        // by ID.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load this entity from database.
   *
   * @return true if successfull
   *
   * @throws TresosDBException on any error while loading entity
   *
   */
  public boolean dbLoad(
  ) throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load this entity from database.
   *
   * @param result load attributes from SQL query
   * 
   * @param attributes names of attributes at result
   *
   * @return true if successfull
   *
   * @throws TresosDBException on any error while loading entity
   *
   */
  public boolean dbLoad(
    ResultSet result,
    List<String> attributes
  ) throws TresosDBException {
    // A negative id marks an entity that was never inserted or has been deleted, and such an
    // entity cannot be loaded.
    if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if ( m_tresosDB == null ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The accessor monitor guards the shared prepared statement and result set used below.
    synchronized (accessor) {

      boolean ownQuery = false;
      // A full set of caller data is needed to skip the query; if either the row or the attribute
      // list is missing, this entity fetches its own row.
      if ( result == null || attributes == null ) {

        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("SomeipTpConnection_selectClassSingleAttributes");

        // The attribute list doubles as the column list of the select and as the lookup for column
        // positions below.
        String[] attrs = {"separationTime"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SomeipTpConnection_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SomeipTpConnection", "ID", null, attrs));
          }
          // Rebinding attributes makes the index computation below work the same way for the own
          // query and for caller rows.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if ( result == null ) return false;
          // No row means no record with this ID, so false is returned without touching the fields.
          if ( !result.next() ) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {

        // Suppresses write-back: the setters below call dbSave, which returns at once while
        // m_dbLoop is true, so loading never issues an UPDATE.
        m_dbLoop = true;
        // Column 1 is ID and list indexes start at 0, hence the offset of 2; for
        // ["separationTime"] the index is 0 and the column is 2.
        int idx = attributes.indexOf("separationTime") + 2;
        // The setter marks the attribute valid; the other branch clears bit 0, so a NULL column
        // ends as an invalid attribute, not as 0.0.
        if ( result.getMetaData().getColumnType(idx) != Types.NULL)
          setSeparationTime(result.getDouble(idx));
        else
          setSeparationTimeInvalid();

        // Only a result set opened here is closed; a caller's result set stays open for its
        // remaining rows.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Reset in finally, so a SQLException cannot leave the entity stuck in a state where every
        // dbSave is ignored.
        m_dbLoop = false;
      }
      // Drops cached custom attributes so they are fetched again after the reload.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Load referenced entities from database.
   *
   */
  public void dbLoadReferenced(
  ) throws TresosDBException {

    // Passing false lets each loader return early once its reference kind has been loaded for the
    // whole class.
    dbLoadTransportPdu(false);
    dbLoadTpSdu(false);
    dbLoadSomeipTpConfig(false);
    dbLoadTpChannel(false);
  }

  /**
   * Saves this object to database.
   *
   * @throws TresosDBException on any error while saving the object
   *
   */
  public void dbSave(
  ) throws TresosDBException {
    // Only an entity already attached and inserted is written; otherwise the call does nothing,
    // which lets setters run on detached objects.
    if ( m_tresosDB != null && m_dbId >= 0 ) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Saving of ISomeipTpConnection to database.
   *
   * @param tresosDB database model to save to
   *
   * @throws TresosDBException on any error while saving the object
   *
   */
  public void dbSave(
    TresosDB tresosDB
  ) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saving of ISomeipTpConnection to database.
   *
   * @param refs bit mask which references should be saved
   *
   * @throws TresosDBException on any error while saving the object
   * 
   */
  public void dbSave(
    TresosDB tresosDB,
    int refs
  ) throws TresosDBException {
    // A save triggered from inside dbLoad is ignored.
    if ( m_dbLoop ) return;
    // An inserted entity cannot move to a second database; a detached entity, or one not yet
    // inserted, can take the given one.
    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must include at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ( (refs & DB_SAVE_BOTH) == 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // When an explicit database is given and the row already exists, only a pure association save
    // continues; any other mask counts as already saved.
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means "use the current database"; a non-null one attaches this entity to it
    // before anything is written.
    if ( tresosDB == null ) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // Requires the parent config, when set, to live in the same database, so the row is never
    // written into a database its parent is not part of.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
        "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction is joined rather than nested; this call begins and commits only when
    // none is open.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // Association-only saves write the reference columns and require the row to exist already.
      if ( refs == DB_SAVE_ASSOCIATIONS ) {
        if ( m_dbId < 0 ) {
            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveTransportPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveSomeipTpConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
      } else {
        if ( m_dbId < 0 ) {
          // A negative id means no row yet, so an INSERT is run and the generated ID becomes the
          // identity.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SomeipTpConnection_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SomeipTpConnection_insertSingleAttributes", accessor.createInsertRow("SYS2_SomeipTpConnection", null, new String[] {"separationTime"}));
            }
            // An invalid attribute is stored as SQL NULL, which dbLoad turns back into an invalid
            // attribute.
            if ( isSeparationTimeValid() )
              insertSingleAttributes.setDouble(1, getSeparationTime());
            else
              insertSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
            // Any count other than one inserted row aborts; the early return skips the commit, so
            // the finally block rolls back a transaction begun here.
            if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            } else {
              // The new row's generated key becomes m_dbId; the steps that follow need this value.
              m_dbId = accessor.queryId();
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes and the cache entry both need the ID assigned above.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // Reference columns can only be written after the row exists, which is why they follow
          // the insert.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveTransportPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
            dbSaveSomeipTpConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SomeipTpConnection_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              // The existing row is updated in place; reference columns are left alone here, since
              // the reference setters write them directly.
              updateSingleAttributes = accessor.createPreparedStatement("SomeipTpConnection_updateSingleAttributes", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"separationTime"}));
            }
            if ( isSeparationTimeValid() )
              updateSingleAttributes.setDouble(1, getSeparationTime());
            else
              updateSingleAttributes.setNull(1, java.sql.Types.DOUBLE);
            // Parameter 2 is the ID in the WHERE clause, after the single SET value.
            updateSingleAttributes.setLong(2, m_dbId);
            if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SomeipTpConnection"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // A commit happens only for a transaction begun by this call.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Reached after a commit too, but then no transaction is open; it rolls back only when an
      // error or early return skipped the commit.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Deletes specified instance from database.
   *
   * @throws TresosDBException on any error while deleting the object
   *
   */
  public void dbDelete(
  ) throws TresosDBException {
    // Entities that were never inserted, or were already deleted, need no database work.
    if (!dbIsPersistent()) return; // nothing to do

    // delete all single valued references
    unsetAllTransportPdu();
    // The links are cleared first, so each foreign-key column is set to NULL before the row goes
    // away.
    unsetAllTpSdu();
    unsetAllTpChannel();

    // delete all relations
    unsetAllSomeipTpConfig();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;

    // Custom attributes are removed before the main row; once the row is gone the entity is no
    // longer addressable.
    dbDeleteCustomAttributes();

    // delete attributes of specified row from table "SomeipTpConnection"
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction pattern as dbSave: join an open transaction or own a new one.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SomeipTpConnection_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SomeipTpConnection_removeSingleAttributes", accessor.deleteRowById("SYS2_SomeipTpConnection", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting a row that is already gone still
        // completes normally.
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

    // Removal from the cache and the reset below happen even when the DELETE failed and an error
    // was queued.
    accessor.getPersistentEntityCache().removeEntity(this);

    // A null database and id -1 put the entity back into the "not inserted" state, which dbSave
    // and dbLoad check for.
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // fields 
  private IPduTriggering m_transportPdu = null;
  /**
   * Lazily loaded references, filled by the dbLoad* methods for all cached connections at once;
   * direct reads should go through the getters so the load runs first.
   */
  private IPduTriggering m_tpSdu = null;
  private ISomeipTpConfig m_someipTpConfig = null;
  private ISomeipTpChannel m_tpChannel = null;
  /**
   * {@inheritDoc}
   * 
   */
  public synchronized void setSeparationTime(double separationTime) throws TresosDBException {
    // Both the value and the validity bit change before the save, so the persisted column reflects
    // the new value.
    m_separationTime = separationTime;
    // Sets bit 0; for example, a mask of 0 becomes 1 and isSeparationTimeValid then returns true.
    m_validMask |= 1l;
    // Writes through at once when the entity is attached and inserted; otherwise the value stays
    // in memory until the entity is first saved.
    dbSave();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public synchronized double getSeparationTime() {
    return m_separationTime;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public synchronized double getValidSeparationTime() throws TresosDBException {
    // Unlike getSeparationTime, this refuses to return a value that is not set.
    if ( !this.isSeparationTimeValid() ) {
      throw this.newInvalidQueryException("SeparationTime");
    }
    return getSeparationTime();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public synchronized boolean isSeparationTimeValid() {
    // Tests only bit 0, so other mask bits cannot affect the result.
    return (m_validMask & 1l) == 1l;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public synchronized boolean isSeparationTimeOptional() {
    return true;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public synchronized void setSeparationTimeInvalid() throws TresosDBException {
    // Clears bit 0 but keeps the old number in m_separationTime; the save then writes NULL for the
    // column.
    m_validMask &= ~1l;
    dbSave();
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void setTransportPdu_(IPduTriggering transportPdu) {
    // Protected alias that delegates to the public setter, so both paths share the same checks and
    // database updates.
    setTransportPdu(transportPdu);
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected PduTriggering getTransportPdu_() {
    // Loads and validates before the cast, so a reference whose entity was deleted comes back as
    // null.
    dbLoadTransportPdu(false);
    checkTransportPdu();
    return (PduTriggering)m_transportPdu;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public void setTransportPdu(IPduTriggering transportPdu) throws TresosDBException {
    // Loading first makes the identity check below compare against the stored reference, not a
    // stale null.
    dbLoadTransportPdu(false);
    // Setting the current reference again does no database work.
    if (m_transportPdu == transportPdu) {
      return;
    }
    // The check runs before any change, so a rejected reference leaves both field and database
    // untouched.
    checkSetTransportPdu(transportPdu);
    // The old column value is cleared first; that also resets m_dbIsSetTransportPdu, so the new
    // value is actually written below.
    if ( m_transportPdu != null ) {
      dbUnsetTransportPdu(m_transportPdu);
    }
    m_transportPdu = transportPdu;
    // A null argument ends here with the column already set to NULL.
    if ( m_transportPdu != null ) {
      dbSetTransportPdu(m_transportPdu);
    }
  }

  /**
   * Checks every precondition for adding reference transportPdu.
   *
   * @param transportPdu reference to check
   *
   */
  private void checkSetTransportPdu(IPduTriggering transportPdu) throws TresosDBException {
    // Null is always allowed, because it means clearing the reference.
    if (transportPdu == null) {
      return;
    }
    // Rejects only when both sides are attached to different databases; a detached side passes.
    if (dbGetTresosDB() != null
       && transportPdu.dbGetTresosDB() != null
       && dbGetTresosDB() != transportPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void unsetAllTransportPdu() throws TresosDBException {
    // Clears the link through the normal setter, so the column is also reset in the database.
    setTransportPdu(null);
  }

  /**
   * {@inheritDoc}
   * 
   */
  public IPduTriggering getTransportPdu() throws TresosDBException {
    dbLoadTransportPdu(false);
    checkTransportPdu();
    return m_transportPdu;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public IPduTriggering getValidTransportPdu() throws TresosDBException {
    // Uses the validity check, which also drops a reference to a deleted entity before deciding.
    if ( !this.isTransportPduValid() ) {
      throw this.newInvalidQueryException("TransportPdu");
    }
    return getTransportPdu();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public boolean isTransportPduValid() throws TresosDBException {
    // The reference counts as valid only if it is loaded, still persistent and non-null.
    dbLoadTransportPdu(false);
    checkTransportPdu();
    return m_transportPdu != null;
  }


  /**
   * The reference may be absent without violating the model.
   */
  public boolean isTransportPduOptional() {
      return true;
  }

  /**
   * Checks if entity is not deleted in database.
   *
   */
  private void checkTransportPdu() throws TresosDBException {
    // Drops a reference whose target has been deleted, and clears the stored column through the
    // setter.
    if ( dbIsPersistent() && m_transportPdu != null && !m_transportPdu.dbIsPersistent() ) {
      setTransportPdu(null);
    }
  }
  /**
   * Adds reference transportPdu to database.
   *
   * @param transportPdu entity to add
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTransportPdu(IPduTriggering transportPdu) throws TresosDBException {
    // DB_SAVE_BOTH is passed as the mode; the overload below does not branch on it.
    dbSetTransportPdu(transportPdu, DB_SAVE_BOTH);
  }

  /**
   * True while the foreign-key column is known to hold the current reference; it lets repeated
   * saves skip a redundant UPDATE.
   */
  private boolean m_dbIsSetTransportPdu = false;

  /**
   * Adds reference transportPdu to database.
   *
   * @param transportPdu entity to add
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTransportPdu(
    IPduTriggering transportPdu,
    int ref
  ) throws TresosDBException {
    // On a detached or not-yet-inserted entity only the field changes; dbSave writes the column
    // after the insert.
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The target must already have a database ID, since its ID is what gets stored.
        if (!transportPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SomeipTpConnection", "transportPdu", this.getNearestIdentifiableAsPath(), "IPduTriggering"));
        }
  
        // Skips the UPDATE when the column is already set, for example after dbLoadTransportPdu
        // has filled the field from the database.
        if ( !m_dbIsSetTransportPdu ) {
          long otherId = transportPdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTransportPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTransportPdu", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TransportPdu_ID"}));
            }
            // Parameter 1 is the foreign-key value and parameter 2 the row ID of this connection.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after the update succeeded; on failure the error is queued and the next
            // save tries again.
            m_dbIsSetTransportPdu = true;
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
   * Remove reference transportPdu from database.
   *
   * @param transportPdu entity to remove
   *
   */
  private void dbUnsetTransportPdu(IPduTriggering transportPdu) {
    // Without a written column there is nothing to clear, but the flag is still reset below.
    if ( dbIsPersistent() && m_dbIsSetTransportPdu ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Reuses the set statement, since clearing is the same UPDATE with a NULL value.
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTransportPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTransportPdu", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TransportPdu_ID"}));
          }
          // NULL marks the absence of a reference in the foreign-key column.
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
    // Reset in every case, so the next dbSetTransportPdu writes the column again.
    m_dbIsSetTransportPdu = false;
  }

  /**
   * Load referenced entities by attribute transportPdu from database.
   *
   * @param recurse If true all referenced objects are loaded, too.
   *
   */
  protected void dbLoadTransportPdu(boolean recurse) {
    // Detached or not-yet-inserted entities keep their in-memory reference untouched.
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 0 of the per-class load flags; once any connection has loaded this reference kind,
        // all others skip the query unless recurse is true.
        if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
          return;
        }
        // These columns are fetched for the referenced triggerings and give their positions to the
        // loader.
        List<String> dbLoadAttributesTransportPdu = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbLoadTransportPdu");
        try {
          if (query == null) {
            // Joins the triggering table to this table through the foreign-key column, so one
            // query returns every connection's target.
            query = accessor.createPreparedStatement("SomeipTpConnection_dbLoadTransportPdu", accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_SomeipTpConnection", "ID", "SomeipTpConnection_TransportPdu_ID", dbLoadAttributesTransportPdu.toArray(new String[dbLoadAttributesTransportPdu.size()])));
          }
          List<Pair<Long, IPduTriggering>> referencedIds = new java.util.ArrayList<Pair<Long, IPduTriggering>>();
          // Fills referencedIds with (connection ID, triggering) pairs; the first value comes from
          // the last column of each joined row.
          PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesTransportPdu, recurse, referencedIds);
          // Cleared first, so this connection ends with null when no joined row belongs to it.
          m_transportPdu = null;
          boolean isDbClassLoadSomeipTpConnection = false;
          // Each pair assigns a triggering to the connection whose ID it carries, which may be a
          // different instance than this one.
          for ( Pair<Long, IPduTriggering> referencedId : referencedIds ) {
            long id = referencedId.getFirst();
            ISomeipTpConnection other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            // If a connection ID is not cached, the whole class is loaded once per call, and the
            // flag stops repeated full loads.
            if ( other == null && !isDbClassLoadSomeipTpConnection ) {  // should be loaded, too (cache has changed in the meantime)
              dbClassLoadSomeipTpConnection(m_tresosDB, false);
              isDbClassLoadSomeipTpConnection = true;
              other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            }
            // A connection still missing after the class load is skipped; found ones also get the
            // flag, because their column is known to be set.
            if ( other instanceof SomeipTpConnection ) {
              ((SomeipTpConnection)other).m_transportPdu = referencedId.getLast();
              ((SomeipTpConnection)other).m_dbIsSetTransportPdu = true;
            }
          }
          // Marked only after a successful pass; an exception leaves the slot unset, so the next
          // access queries again.
          cache.setLoaded(this.dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  /**
   * Saves referenced entity transportPdu by attribute transportPdu to database.
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while saving the references
   *
   * @see SomeipTpConnection::dbLoadTransportPdu
   *
   */
  protected void dbSaveTransportPdu(int ref) throws TresosDBException {
    // Used by dbSave after insert or for association saves; a null reference leaves the column as
    // it is.
    if ( dbIsPersistent() && m_transportPdu != null ) {
      dbSetTransportPdu(m_transportPdu, ref);
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void setTpSdu_(IPduTriggering tpSdu) {
    setTpSdu(tpSdu);
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected PduTriggering getTpSdu_() {
    dbLoadTpSdu(false);
    checkTpSdu();
    return (PduTriggering)m_tpSdu;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public void setTpSdu(IPduTriggering tpSdu) throws TresosDBException {
    // Follows the same load-compare-check-unset-set order as setTransportPdu, on the column
    // SomeipTpConnection_TpSdu_ID.
    dbLoadTpSdu(false);
    if (m_tpSdu == tpSdu) {
      return;
    }
    checkSetTpSdu(tpSdu);
    if ( m_tpSdu != null ) {
      dbUnsetTpSdu(m_tpSdu);
    }
    m_tpSdu = tpSdu;
    if ( m_tpSdu != null ) {
      dbSetTpSdu(m_tpSdu);
    }
  }

  /**
   * Checks every precondition for adding reference tpSdu.
   *
   * @param tpSdu reference to check
   *
   */
  private void checkSetTpSdu(IPduTriggering tpSdu) throws TresosDBException {
    if (tpSdu == null) {
      return;
    }
    if (dbGetTresosDB() != null
       && tpSdu.dbGetTresosDB() != null
       && dbGetTresosDB() != tpSdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void unsetAllTpSdu() throws TresosDBException {
    setTpSdu(null);
  }

  /**
   * {@inheritDoc}
   * 
   */
  public IPduTriggering getTpSdu() throws TresosDBException {
    dbLoadTpSdu(false);
    checkTpSdu();
    return m_tpSdu;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public IPduTriggering getValidTpSdu() throws TresosDBException {
    if ( !this.isTpSduValid() ) {
      throw this.newInvalidQueryException("TpSdu");
    }
    return getTpSdu();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public boolean isTpSduValid() throws TresosDBException {
    dbLoadTpSdu(false);
    checkTpSdu();
    return m_tpSdu != null;
  }


  public boolean isTpSduOptional() {
      return true;
  }

  /**
   * Checks if entity is not deleted in database.
   *
   */
  private void checkTpSdu() throws TresosDBException {
    if ( dbIsPersistent() && m_tpSdu != null && !m_tpSdu.dbIsPersistent() ) {
      setTpSdu(null);
    }
  }
  /**
   * Adds reference tpSdu to database.
   *
   * @param tpSdu entity to add
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTpSdu(IPduTriggering tpSdu) throws TresosDBException {
    dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
  }

  /**
   * Written-column flag for tpSdu, with the same meaning as m_dbIsSetTransportPdu.
   */
  private boolean m_dbIsSetTpSdu = false;

  /**
   * Adds reference tpSdu to database.
   *
   * @param tpSdu entity to add
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTpSdu(
    IPduTriggering tpSdu,
    int ref
  ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!tpSdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SomeipTpConnection", "tpSdu", this.getNearestIdentifiableAsPath(), "IPduTriggering"));
        }
  
        if ( !m_dbIsSetTpSdu ) {
          long otherId = tpSdu.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTpSdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTpSdu", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TpSdu_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTpSdu = true;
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
   * Remove reference tpSdu from database.
   *
   * @param tpSdu entity to remove
   *
   */
  private void dbUnsetTpSdu(IPduTriggering tpSdu) {
    if ( dbIsPersistent() && m_dbIsSetTpSdu ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTpSdu", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TpSdu_ID"}));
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
    m_dbIsSetTpSdu = false;
  }

  /**
   * Load referenced entities by attribute tpSdu from database.
   *
   * @param recurse If true all referenced objects are loaded, too.
   *
   */
  protected void dbLoadTpSdu(boolean recurse) {
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses slot 1 of the per-class load flags, separate from transportPdu, so each reference
        // kind is queried once.
        if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
          return;
        }
        List<String> dbLoadAttributesTpSdu = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbLoadTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SomeipTpConnection_dbLoadTpSdu", accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_SomeipTpConnection", "ID", "SomeipTpConnection_TpSdu_ID", dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
          }
          List<Pair<Long, IPduTriggering>> referencedIds = new java.util.ArrayList<Pair<Long, IPduTriggering>>();
          PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesTpSdu, recurse, referencedIds);
          m_tpSdu = null;
          boolean isDbClassLoadSomeipTpConnection = false;
          for ( Pair<Long, IPduTriggering> referencedId : referencedIds ) {
            long id = referencedId.getFirst();
            ISomeipTpConnection other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            if ( other == null && !isDbClassLoadSomeipTpConnection ) {  // should be loaded, too (cache has changed in the meantime)
              dbClassLoadSomeipTpConnection(m_tresosDB, false);
              isDbClassLoadSomeipTpConnection = true;
              other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            }
            if ( other instanceof SomeipTpConnection ) {
              ((SomeipTpConnection)other).m_tpSdu = referencedId.getLast();
              ((SomeipTpConnection)other).m_dbIsSetTpSdu = true;
            }
          }
          // Slot 1 is marked only after every pair has been assigned without an exception.
          cache.setLoaded(this.dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  /**
   * Saves referenced entity tpSdu by attribute tpSdu to database.
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while saving the references
   *
   * @see SomeipTpConnection::dbLoadTpSdu
   *
   */
  protected void dbSaveTpSdu(int ref) throws TresosDBException {
    if ( dbIsPersistent() && m_tpSdu != null ) {
      dbSetTpSdu(m_tpSdu, ref);
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void setSomeipTpConfig_(ISomeipTpConfig someipTpConfig) {
    setSomeipTpConfig(someipTpConfig);
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected SomeipTpConfig getSomeipTpConfig_() {
    // Unlike the other reference getters, no persistence check runs for the parent config.
    dbLoadSomeipTpConfig(false);
    return (SomeipTpConfig)m_someipTpConfig;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public void setSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException {
    // Loads the stored parent before comparing, so reassigning the same config does nothing.
    dbLoadSomeipTpConfig(false);
    if (m_someipTpConfig == someipTpConfig) {
      return;
    }
    // Checks run before any change; the actual change goes through nonRecursiveSetSomeipTpConfig.
    checkSetSomeipTpConfig(someipTpConfig);
    nonRecursiveSetSomeipTpConfig(someipTpConfig);
  }

  /**
   * Changes the parent link and keeps both sides in step: it removes this connection from the old
   * config's children and adds it to the new config's, using the config's nonRecursive methods.
   * Setting null deletes this entity from the database.
   */
  public void nonRecursiveSetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException {
    dbLoadSomeipTpConfig(false);
    if (m_someipTpConfig == someipTpConfig) {
      return;
    }
    // The old parent is kept for detaching and for the delete call after the field has been
    // cleared.
    ISomeipTpConfig old = m_someipTpConfig;

    // Remove element from old parents childs 
    if (old instanceof SomeipTpConfig) {
      ((SomeipTpConfig)old).nonRecursiveRemoveTpConnection(this);
    }

    // Remove parent - deletes element
    if (someipTpConfig == null) {
      // The field is cleared first because the next call deletes this entity, and dbDelete unsets
      // the parent again through setSomeipTpConfig, which compares against this field.
      m_someipTpConfig = null;
      // Removing the parent deletes this entity's row and links, so a connection never stays
      // stored without its config.
      dbUnsetSomeipTpConfig(old);
      // Detaches from the database; when dbDelete already nulled m_tresosDB this returns at once
      // through the equality check in dbSetTresosDB.
      dbSetTresosDB(null);
    }

    // In the removal case this assigns null again, so the parent branch below is skipped.
    m_someipTpConfig = someipTpConfig;

    // Set parent
    if (m_someipTpConfig != null) {
      // Add this to childs of new parent
      if (m_someipTpConfig instanceof SomeipTpConfig) {
        ((SomeipTpConfig)m_someipTpConfig).nonRecursiveAddTpConnection(this);
      }

      // The entity adopts the parent's database before the link is saved, which keeps the parent
      // and the child in the same database.
      dbSetTresosDB(m_someipTpConfig.dbGetTresosDB());
      dbSetSomeipTpConfig(m_someipTpConfig);
    }
  }

  /**
   * Checks every precondition for adding reference someipTpConfig.
   *
   * @param someipTpConfig reference to check
   *
   */
  private void checkSetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException {
    if (someipTpConfig == null) {
      return;
    }
    // An attached entity without a parent is treated as a root and may not be given one.
    if ( dbGetTresosDB() != null && !modelHasParent() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null
       && someipTpConfig.dbGetTresosDB() != null
       && dbGetTresosDB() != someipTpConfig.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void unsetAllSomeipTpConfig() throws TresosDBException {
    setSomeipTpConfig(null);
  }

  /**
   * {@inheritDoc}
   * 
   */
  public ISomeipTpConfig getSomeipTpConfig() throws TresosDBException {
    dbLoadSomeipTpConfig(false);
    return m_someipTpConfig;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public ISomeipTpConfig getValidSomeipTpConfig() throws TresosDBException {
    if ( !this.isSomeipTpConfigValid() ) {
      throw this.newInvalidQueryException("SomeipTpConfig");
    }
    return getSomeipTpConfig();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public boolean isSomeipTpConfigValid() throws TresosDBException {
    // Goes through the loading getter, so a parent stored only in the database still counts as
    // valid.
    return getSomeipTpConfig() != null;
  }

  public boolean isSomeipTpConfigOptional() {
      return true;
  }

  /**
   * Adds reference someipTpConfig to database.
   *
   * @param someipTpConfig entity to add
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException {
    dbSetSomeipTpConfig(someipTpConfig, DB_SAVE_BOTH);
  }

  /**
   * Adds reference someipTpConfig to database.
   *
   * @param someipTpConfig entity to add
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetSomeipTpConfig(
    ISomeipTpConfig someipTpConfig,
    int ref
  ) throws TresosDBException {
    
  }
  /**
   * Remove reference someipTpConfig from database.
   *
   * @param someipTpConfig entity to remove
   *
   * @throws TresosDBException on any error while deleting the reference
   *
   */
  private void dbUnsetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException {
    // treat as relation
    this.dbDelete();
  }

  /**
   * Load referenced entities by attribute someipTpConfig from database.
   *
   * @param recurse If true all referenced objects are loaded, too.
   *
   */
  protected void dbLoadSomeipTpConfig(boolean recurse) {
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 2 of the per-class flags covers the parent link; it is loaded once for all
        // connections.
        if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
          return;
        }
        List<String> dbLoadAttributesSomeipTpConfig = Arrays.asList(new String[] {"category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbLoadSomeipTpConfig");
        try {
          if (query == null) {
            // Joins through the TpConfig table with TpConfig_Type as an extra column, so rows of
            // the general config table resolve to SomeipTpConfig entities.
            query = accessor.createPreparedStatement("SomeipTpConnection_dbLoadSomeipTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID", "TpConfig_Type", "SYS2_SomeipTpConnection", "ID", "SomeipTpConnection_SomeipTpConfig_ID", dbLoadAttributesSomeipTpConfig.toArray(new String[dbLoadAttributesSomeipTpConfig.size()])));
          }
          List<Pair<Long, ISomeipTpConfig>> referencedIds = new java.util.ArrayList<Pair<Long, ISomeipTpConfig>>();
          SomeipTpConfig.dbClassLoadSomeipTpConfig(m_tresosDB, query, dbLoadAttributesSomeipTpConfig, recurse, referencedIds);
          m_someipTpConfig = null;
          boolean isDbClassLoadSomeipTpConnection = false;
          for ( Pair<Long, ISomeipTpConfig> referencedId : referencedIds ) {
            long id = referencedId.getFirst();
            ISomeipTpConnection other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            if ( other == null && !isDbClassLoadSomeipTpConnection ) {  // should be loaded, too (cache has changed in the meantime)
              dbClassLoadSomeipTpConnection(m_tresosDB, false);
              isDbClassLoadSomeipTpConnection = true;
              other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            }
            // No written-column flag exists for the parent, so only the field is assigned.
            if ( other instanceof SomeipTpConnection ) {
              ((SomeipTpConnection)other).m_someipTpConfig = referencedId.getLast();
            }
          }
          cache.setLoaded(this.dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  /**
   * Saves referenced entity someipTpConfig by attribute someipTpConfig to database.
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while saving the references
   *
   * @see SomeipTpConnection::dbLoadSomeipTpConfig
   *
   */
  protected void dbSaveSomeipTpConfig(int ref) throws TresosDBException {
    if ( dbIsPersistent() && m_someipTpConfig != null ) {
      dbSetSomeipTpConfig(m_someipTpConfig, ref);
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void setTpChannel_(ISomeipTpChannel tpChannel) {
    setTpChannel(tpChannel);
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected SomeipTpChannel getTpChannel_() {
    dbLoadTpChannel(false);
    checkTpChannel();
    return (SomeipTpChannel)m_tpChannel;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public void setTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException {
    // Same order as the other reference setters, writing the column
    // SomeipTpConnection_TpChannel_ID.
    dbLoadTpChannel(false);
    if (m_tpChannel == tpChannel) {
      return;
    }
    checkSetTpChannel(tpChannel);
    if ( m_tpChannel != null ) {
      dbUnsetTpChannel(m_tpChannel);
    }
    m_tpChannel = tpChannel;
    if ( m_tpChannel != null ) {
      dbSetTpChannel(m_tpChannel);
    }
  }

  /**
   * Checks every precondition for adding reference tpChannel.
   *
   * @param tpChannel reference to check
   *
   */
  private void checkSetTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException {
    if (tpChannel == null) {
      return;
    }
    if (dbGetTresosDB() != null
       && tpChannel.dbGetTresosDB() != null
       && dbGetTresosDB() != tpChannel.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  protected void unsetAllTpChannel() throws TresosDBException {
    setTpChannel(null);
  }

  /**
   * {@inheritDoc}
   * 
   */
  public ISomeipTpChannel getTpChannel() throws TresosDBException {
    dbLoadTpChannel(false);
    checkTpChannel();
    return m_tpChannel;
  }

  /**
   * {@inheritDoc}
   * 
   */
  public ISomeipTpChannel getValidTpChannel() throws TresosDBException {
    if ( !this.isTpChannelValid() ) {
      throw this.newInvalidQueryException("TpChannel");
    }
    return getTpChannel();
  }

  /**
   * {@inheritDoc}
   * 
   */
  public boolean isTpChannelValid() throws TresosDBException {
    dbLoadTpChannel(false);
    checkTpChannel();
    return m_tpChannel != null;
  }


  public boolean isTpChannelOptional() {
      return true;
  }

  /**
   * Checks if entity is not deleted in database.
   *
   */
  private void checkTpChannel() throws TresosDBException {
    if ( dbIsPersistent() && m_tpChannel != null && !m_tpChannel.dbIsPersistent() ) {
      setTpChannel(null);
    }
  }
  /**
   * Adds reference tpChannel to database.
   *
   * @param tpChannel entity to add
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException {
    dbSetTpChannel(tpChannel, DB_SAVE_BOTH);
  }

  /**
   * Written-column flag for tpChannel, with the same meaning as the flags for the two triggering
   * links.
   */
  private boolean m_dbIsSetTpChannel = false;

  /**
   * Adds reference tpChannel to database.
   *
   * @param tpChannel entity to add
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while adding the reference
   *
   */
  private void dbSetTpChannel(
    ISomeipTpChannel tpChannel,
    int ref
  ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!tpChannel.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SomeipTpConnection", "tpChannel", this.getNearestIdentifiableAsPath(), "ISomeipTpChannel"));
        }
  
        if ( !m_dbIsSetTpChannel ) {
          long otherId = tpChannel.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTpChannel");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTpChannel", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TpChannel_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetTpChannel = true;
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
   * Remove reference tpChannel from database.
   *
   * @param tpChannel entity to remove
   *
   */
  private void dbUnsetTpChannel(ISomeipTpChannel tpChannel) {
    if ( dbIsPersistent() && m_dbIsSetTpChannel ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbSetTpChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SomeipTpConnection_dbSetTpChannel", accessor.createUpdateRow("SYS2_SomeipTpConnection", "ID", null, new String[] {"SomeipTpConnection_TpChannel_ID"}));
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
    m_dbIsSetTpChannel = false;
  }

  /**
   * Load referenced entities by attribute tpChannel from database.
   *
   * @param recurse If true all referenced objects are loaded, too.
   *
   */
  protected void dbLoadTpChannel(boolean recurse) {
    if ( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 of the per-class load flags, used for the channel link.
        if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
          return;
        }
        // The channel's own attributes are fetched with the join, so the loaded channels need no
        // separate row query.
        List<String> dbLoadAttributesTpChannel = Arrays.asList(new String[] {"category", "uuid", "shortName",
            "separationTime", "rxTimeoutTime", "burstSize"});
        PreparedStatement query = accessor.getPreparedStatement("SomeipTpConnection_dbLoadTpChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SomeipTpConnection_dbLoadTpChannel", accessor.createSelectIdsFromJoin("SYS2_SomeipTpChannel", "ID", null, "SYS2_SomeipTpConnection", "ID", "SomeipTpConnection_TpChannel_ID", dbLoadAttributesTpChannel.toArray(new String[dbLoadAttributesTpChannel.size()])));
          }
          List<Pair<Long, ISomeipTpChannel>> referencedIds = new java.util.ArrayList<Pair<Long, ISomeipTpChannel>>();
          SomeipTpChannel.dbClassLoadSomeipTpChannel(m_tresosDB, query, dbLoadAttributesTpChannel, recurse, referencedIds);
          m_tpChannel = null;
          boolean isDbClassLoadSomeipTpConnection = false;
          for ( Pair<Long, ISomeipTpChannel> referencedId : referencedIds ) {
            long id = referencedId.getFirst();
            ISomeipTpConnection other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            if ( other == null && !isDbClassLoadSomeipTpConnection ) {  // should be loaded, too (cache has changed in the meantime)
              dbClassLoadSomeipTpConnection(m_tresosDB, false);
              isDbClassLoadSomeipTpConnection = true;
              other = (ISomeipTpConnection)cache.getEntity(this.dbGetType(), id);
            }
            if ( other instanceof SomeipTpConnection ) {
              ((SomeipTpConnection)other).m_tpChannel = referencedId.getLast();
              ((SomeipTpConnection)other).m_dbIsSetTpChannel = true;
            }
          }
          // Marks slot 3 only after all pairs were applied, so a failed load is retried on the
          // next access.
          cache.setLoaded(this.dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  /**
   * Saves referenced entity tpChannel by attribute tpChannel to database.
   *
   * @param ref references mode
   *
   * @throws TresosDBException on any error while saving the references
   *
   * @see SomeipTpConnection::dbLoadTpChannel
   *
   */
  protected void dbSaveTpChannel(int ref) throws TresosDBException {
    if ( dbIsPersistent() && m_tpChannel != null ) {
      dbSetTpChannel(m_tpChannel, ref);
    }
  }


  /**
   * Lists the types that may contain this entity; modelGetParent below resolves only the
   * SomeipTpConfig link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISomeipTpConfig.class);
  }

  /**
   * The parent is always the config link, loaded on demand; null means no parent.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getSomeipTpConfig();
    return parent != null ? parent : null;
  }

  /**
   * Runs modelGetParent, so the check may trigger the config load query.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Creates a blank, detached instance with no database and id unset, for generic model code.
   */
  public IClassEntity newInstance() {
    return new SomeipTpConnection();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns null for any entity passed in.
    return null;
  }

  /**
   * This entity has no child containment; the child methods below reject every name.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
   * Always an empty, modifiable list, since no child kinds exist.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
     
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /**
   * The switch has only a default branch, so every name throws; TresosDBException is unchecked
   * here, since it is thrown without a throws clause.
   */
  public void modelAddChild(String name, IClassEntity child) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }

  public boolean modelIsSingleValueChild(String name) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }

  public boolean modelIsChildOrdered(String name) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }
  /**
   * Lazily built, unmodifiable list of reference names returned by modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {

    switch (name) {

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
    }
  }

  /**
   * Built on the first call and reused after; the order matches modelGetReferences.
   */
  public List<String> modelGetReferenceNames() {

    if ( s_modelReferenceNames == null ) {
      List<String> modelReferenceNames = Arrays.asList("transportPdu", "tpSdu", "tpChannel");
      s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Each getter is called twice; after the first load, later calls return from the cache-flag
   * check.
   */
  public List<IClassEntity> modelGetReferences() {

    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if ( getTransportPdu() != null ) results.add((IClassEntity)getTransportPdu());
    if ( getTpSdu() != null ) results.add((IClassEntity)getTpSdu());
    if ( getTpChannel() != null ) results.add((IClassEntity)getTpChannel());
    return results;
  }

  /**
   * Unknown names throw; a known but empty reference gives an empty list, not null.
   */
  public List<IClassEntity> modelGetReferences(String name) {

    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {

      case "transportPdu": {
        if ( getTransportPdu() != null ) results.add((IClassEntity)getTransportPdu());
        break;
      }

      case "tpSdu": {
        if ( getTpSdu() != null ) results.add((IClassEntity)getTpSdu());
        break;
      }

      case "tpChannel": {
        if ( getTpChannel() != null ) results.add((IClassEntity)getTpChannel());
        break;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
    }
    return results;
  }

  /**
   * None of the three references can be split.
   */
  public boolean modelIsReferenceAtpSplitable(String name) {

    switch (name) {

      case "transportPdu": {
        return false;
      }

      case "tpSdu": {
        return false;
      }

      case "tpChannel": {
        return false;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
    }
  }

  /**
   * Returns true for each of the three references and throws for other names.
   */
  public boolean modelIsReferenceAutosarOrig(String name) {

    switch (name) {

      case "transportPdu": {
        return true;
      }

      case "tpSdu": {
        return true;
      }

      case "tpChannel": {
        return true;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
    }
  }

  public boolean modelIsReferenceOrdered(String name) {

    switch (name) {

      case "transportPdu": {
        return false;
      }

      case "tpSdu": {
        return false;
      }

      case "tpChannel": {
        return false;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
    }
  }

  /**
   * Checks the runtime type before the cast, so a wrong entity type gives TresosDBException
   * instead of ClassCastException.
   */
  public void modelAddReference(String name, IClassEntity ref) {

    switch (name) {

      case "transportPdu": {
        if( !(ref instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        this.setTransportPdu((IPduTriggering)ref);
        break;
      }

      case "tpSdu": {
        if( !(ref instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        this.setTpSdu((IPduTriggering)ref);
        break;
      }

      case "tpChannel": {
        if( !(ref instanceof ISomeipTpChannel) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISomeipTpChannel.class.getSimpleName());
        }
        this.setTpChannel((ISomeipTpChannel)ref);
        break;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
    }
  }

  /**
   * The type of ref is checked, but the reference is cleared whatever entity ref is.
   */
  public void modelRemoveReference(String name, IClassEntity ref) {

    switch (name) {

      case "transportPdu": {
        if( !(ref instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        // Clearing goes through the setter, so the foreign-key column is set to NULL as well.
        this.setTransportPdu(null);
        break;
      }

      case "tpSdu": {
        if( !(ref instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
        }
        this.setTpSdu(null);
        break;
      }

      case "tpChannel": {
        if( !(ref instanceof ISomeipTpChannel) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISomeipTpChannel.class.getSimpleName());
        }
        this.setTpChannel(null);
        break;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
    }
  }

  /**
   * Each reference holds at most one entity.
   */
  public boolean modelIsSingleValueReference(String name) {

    switch (name) {

      case "transportPdu": {
        return true;
      }

      case "tpSdu": {
        return true;
      }

      case "tpChannel": {
        return true;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
    }
  }
  /**
   * Lazily built, unmodifiable list of attribute names, shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * Declared types match the checks in modelAddReference: two triggering links and one channel
   * link.
   */
  public Class<?> modelGetReferenceType(String name) {

    switch (name) {

      case "transportPdu": {
        return IPduTriggering.class;
      }

      case "tpSdu": {
        return IPduTriggering.class;
      }

      case "tpChannel": {
        return ISomeipTpChannel.class;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
    }
  }

  /**
   * {@inheritDoc}
   * 
   */
  public List<String> modelGetAttributeNames() {

    // Built once on first use, in the same way as the reference name list.
    if ( s_modelAttributeNames == null ) {
      List<String> modelAttributeNames = Arrays.asList("separationTime");
      s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * An invalid attribute gives an empty list rather than a stored default such as 0.0.
   */
  public List<Object> modelGetAttribute(String name) {

    List<Object> results = new LinkedList<Object>();
    switch (name) {

      case "separationTime": {
        if ( isSeparationTimeValid() ) results.add(getSeparationTime());
        break;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }
    return results;
  }

  /**
   * Holds at most one value, because separationTime is the only attribute.
   */
  public List<Object> modelGetAttributes() {

    List<Object> results = new LinkedList<Object>();
    if ( isSeparationTimeValid() ) results.add(getSeparationTime());
    return results;
  }

  /**
   * Adding a value to the single-valued attribute replaces the old one and marks it valid.
   */
  public void modelAddAttribute(String name, Object value) {

    switch (name) {

      case "separationTime": {
        // value must be a Double; a null would fail on unboxing before the setter runs.
        this.setSeparationTime((Double)value);
        return;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }
  }

  /**
   * The value argument is ignored; removal only marks the attribute invalid.
   */
  public void modelRemoveAttribute(String name, Object value) {

    switch (name) {

      case "separationTime": {
        this.setSeparationTimeInvalid();
        return;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }
  }

  /**
   * separationTime holds one value at most; other names throw.
   */
  public boolean modelIsSingleValueAttribute(String name) {

    switch (name) {

      case "separationTime": {
        return true;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }
  }

  /**
   * Reports the primitive double type, not the Double wrapper that modelAddAttribute expects.
   */
  public Class<?> modelGetAttributeType(String name) {

    switch (name) {

      case "separationTime": {
        return Double.TYPE;
      }

      default: {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
    }
  }

  /**
   * Passes this entity to an AbstractVerifier; the recursive flag is not used here, as this entity
   * has no children.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

    // Only verifiers derived from AbstractVerifier know how to check this entity.
    if( verifier instanceof AbstractVerifier ) {
      ((AbstractVerifier)verifier).verifySomeipTpConnection(this, status);
    }
    else if( verifier == null ) {
      // A missing verifier is reported as a status, not thrown; with a null status nothing is
      // recorded.
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConnection"));
      }
    }
    else {
      // Any other verifier type is reported as incompatible, naming both classes.
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConnection"));
      }
    }
  }

  /**
   * Looks up custom attribute definitions by the factory's model type and the entity name
   * "SomeipTpConnection".
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SomeipTpConnection");
  }

  /**
   * Same registry lookup as above, narrowed to one attribute name.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SomeipTpConnection", attributeName);
  }
}
