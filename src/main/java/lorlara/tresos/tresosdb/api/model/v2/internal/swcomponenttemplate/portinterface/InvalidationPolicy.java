package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** 
 * Class InvalidationPolicy.
 */
public class InvalidationPolicy extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject implements

  lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,
  lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy,
  IConstants,
  IModelElementNames

{

  /**
   * m_handleInvalid Define how to handle the invalid value on RTE.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum
    m_handleInvalid;

  /**
   * Constructor.
   */
  public InvalidationPolicy() {
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.model.ARObject#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // The model-facing type is the public interface. dbGetType below returns the implementation
    // class instead, and that class is the key used for cache lookups.
    return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy.class;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbGetType()
   */
  @Override
  public Class<?> dbGetType() {
    // This class is the key for PersistentEntityCache.getEntity/addEntity and for the
    // isLoaded/setLoaded slot flags used by the two reference loaders. Every instance of
    // InvalidationPolicy therefore shares one cache namespace and one pair of loaded flags.
    return InvalidationPolicy.class;
  }

  /**
   * Constructor.
   * Only used for loading entities from the database.
   * Warning: This constructor doesn't verify that the entity exists in the database. Use with care.
   *
   * @param tresosDB The TresosDB which handles this entity
   * @param id       The ID of the entity in the database
   */
  @Deprecated
  public InvalidationPolicy(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad runs, because dbLoad throws CODE_INVALID_PARAMETER
    // when m_dbId is negative or m_tresosDB is null. A negative id fails here at once. An id with
    // no row leaves handleInvalid unset, because dbLoad returns false without raising an error.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // load data
    dbLoad();
  }

  /**
   * Constructor.
   * Only used for loading entities from the database.
   * Warning: This constructor doesn't verify that the entity exists in the database. Use with care.
   *
   * @param tresosDB             The TresosDB which handles this entity
   * @param id                   The ID of the entity in the database
   * @param result               The result from the database
   * @param attributes A list of attribute names.
   */
  @Deprecated
  public InvalidationPolicy(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
    // The result must already be positioned on a row, with column 1 holding the ID. The attribute
    // columns start at column 2 and follow the order of the attributes list, because dbLoad
    // computes each column index from that list.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // load data
    dbLoad(result, attributes);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
    // Returns early when the database is already the current one, so the superclass is called only
    // for a real change.
    if(m_tresosDB == tresosDB) {
      return;
    }
    // call super
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all InvalidationPolicy from database.
   * @param tresosDB             The TresosDB to load InvalidationPolicy from
   * @param recurse              Set to true if referenced entities should be loaded.
   *
   * @return LinkedHashSet<IInvalidationPolicy> the loaded objects
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy> dbClassLoadInvalidationPolicy(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Only IDs are selected, so null is passed as the attribute list. Each row whose entity is not
    // yet cached is therefore built with the two-argument constructor, which runs its own one-row
    // select in dbLoad.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // get statement
    java.sql.PreparedStatement statement = accessor.getPreparedStatement("InvalidationPolicy_selectIds");

    // create statement if needed
    if(statement == null) {
      // The prepared statement is cached in the accessor under this name and created only on the
      // first call. Later calls reuse it.
      statement = accessor.createPreparedStatement("InvalidationPolicy_selectIds",
        accessor.createSelectIds("SWC2_InvalidationPolicy", "ID", null, null));
    }
    // load objects
    return dbClassLoadInvalidationPolicy(tresosDB, statement, null, recurse);
  }

  /**
   * Loads an InvalidationPolicy from database with corresponding ID.
   * @param tresosDB The TresosDB to load InvalidationPolicy from
   * @param id The ID
   * @param recurse Set to true if referenced entities should be loaded.
   *
   * @return IInvalidationPolicy the loaded object
   */
  public static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy dbClassLoadInvalidationPolicy(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Unlike the all-rows loader, this statement is created on every call rather than first looked
    // up by name. Parameter 1 of the select is the row ID.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // get statement
    java.sql.PreparedStatement statement = accessor.createPreparedStatement("InvalidationPolicy_selectClassById",
      accessor.createSelectRowById("SWC2_InvalidationPolicy", "ID", null, null));
    // set parameter
    try {
      statement.setLong(1, id);
    } catch (java.sql.SQLException e) {
      // A failure to bind the ID is reported through queueError, and the caller gets null, the
      // same result as when no row exists.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    // load object
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy> loadedClasses = dbClassLoadInvalidationPolicy(
      tresosDB, statement, null, recurse);
    // check class count
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads all InvalidationPolicy using the passed statement.
   * @param tresosDB The TresosDB to load InvalidationPolicy from
   * @param statement         The SQL statement
   * @param attributes        The attribute that are contained inside the SQL statement. If null all attributes are loaded.
   * @param recurse           Set to true if referenced entities should be loaded.
   *
   * @return LinkedHashSet<IInvalidationPolicy> the loaded objects
   */
  public static java.util.LinkedHashSet<IInvalidationPolicy> dbClassLoadInvalidationPolicy(TresosDB tresosDB, 
   PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    // Passes no referring-ID list, so the last-column read in the full overload is skipped.
    return dbClassLoadInvalidationPolicy(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads all InvalidationPolicy using the passed statement.
   * @param tresosDB The TresosDB to load InvalidationPolicy from
   * @param statement         The SQL statement
   * @param attributes        The attribute that are contained inside the SQL statement. If null all attributes are loaded.
   * @param recurse           Set to true if referenced entities should be loaded.
   * @param referingIds       Ids than refers to the objects.
   *
   * @return LinkedHashSet<IInvalidationPolicy> the loaded objects
   */
  public static java.util.LinkedHashSet<IInvalidationPolicy> dbClassLoadInvalidationPolicy(TresosDB tresosDB, 
   PreparedStatement statement, java.util.List<String> attributes, boolean recurse,
   java.util.List<lorlara.tresos.lib2.util.Pair<Long, IInvalidationPolicy>> referingIds) {
    // A LinkedHashSet keeps the row order and drops repeats. The cache hands back the same
    // instance for a repeated ID, so two rows with ID 5 yield one entry.
    java.util.LinkedHashSet<IInvalidationPolicy> classes = new java.util.LinkedHashSet<IInvalidationPolicy>();
    try {
      // get accessor for db
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Every loader in this class locks the accessor, so the query and the walk over its result
      // do not interleave with other work on the same connection.
      synchronized (accessor) {
        ResultSet result = null;
        // process query
        try {
          result = accessor.executeQuery(statement);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // On a failed query the error is queued and the empty set is returned. This method never
          // returns null, so callers only need to check for emptiness.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The value is -1 and unused when no referring IDs are wanted. Otherwise it is the index
        // of the last column, from which each row's referring ID is read. For example, a join
        // returning ID, category, uuid, shortName and one extra column has 5 columns, so
        // getLong(5) is read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // process result
        while (result.next()) {
          // create entity
          IInvalidationPolicy o = dbClassLoadCreateClassInvalidationPolicy(tresosDB, result, attributes);
          if (o == null) {
            // A null comes from the helper after it has queued an SQL error for that row. The row
            // is skipped and the rest are still processed.
            continue;
          }
          classes.add(o);
          if(referingIds != null) {
            // Each pair links the ID from the last column to the entity built from this row. The
            // reference loaders below use these pairs to assign the entity to the
            // InvalidationPolicy with that ID.
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IInvalidationPolicy>(new Long(result.getLong(columns)), o));
          }
        }
        // The result is closed inside the lock. The recursion below runs after the lock is
        // released, and each dbLoadReferenced call takes the lock again in its own loaders.
        result.close();
      }
      // recurse if requested
      if (recurse) {
        // With recurse set, every loaded entity also loads its data element and parent interface.
        // Each of those loaders returns at once when its class-wide slot is already marked loaded.
        for (IInvalidationPolicy o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (java.sql.SQLException e) {
      // An SQLException from the metadata, next() or getLong() is queued. The entities gathered
      // before the failure are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Internal helper to create a InvalidationPolicy from a result and tresos db instance.
   */
  private static IInvalidationPolicy dbClassLoadCreateClassInvalidationPolicy(
       TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // get id and try to get object from cache
    try {
      // Column 1 is always read as the ID. The cache is checked first, so an entity already in
      // memory is returned with its current in-memory state and is not rebuilt from this row.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IInvalidationPolicy o =
        (IInvalidationPolicy) accessor.getPersistentEntityCache().getEntity(InvalidationPolicy.class, id);
      // check object
      if (o == null) {
        // create new entity if not found
        if (attributes == null) {
          // With no attribute list, the new entity runs its own single-row select through
          // dbLoad(null, null).
          o = new InvalidationPolicy(tresosDB, id);
        } else {
          // With an attribute list, the new entity reads its attribute values from the current row
          // of this result.
          o = new InvalidationPolicy(tresosDB, id, result, attributes);
        }
        // add to cache
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (java.sql.SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // Returning null makes the caller skip this row rather than abort the whole load.
      return null;
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbLoad()
   */
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Passing two nulls makes dbLoad prepare and run its own select for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Load single and class attributes (not references).
   *
   * @param result     The database result
   * @param attributes The attribute items that shall be loaded. If null all attributes (single and class) shall be loaded
   * @return true on success, false on failure
   */
  @SuppressWarnings("resource")
  public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // check if id is set
    if (m_dbId < 0) {
      // Both checks come before any database access. Without an ID or a TresosDB there is no row
      // to read.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "id is not set");
    }
    // check if db is available
    if (m_tresosDB == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // The method runs its own query when either argument is missing. It then replaces attributes
      // with its own one-name list, so the index computed below matches the columns it selected.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("InvalidationPolicy_selectClassSingleAttributes");
        // This is the only single-valued attribute stored in the table. The same list shapes the
        // select and supplies the column positions.
        String[] attrs = new String[]{"handleInvalid"};
        try {
          if (stmnt == null) {
            // create new statement
            stmnt = accessor.createPreparedStatement("InvalidationPolicy_selectClassSingleAttributes",
              accessor.createSelectRowById(
              "SWC2_InvalidationPolicy", "ID", null, attrs));
          }
          attributes = java.util.Arrays.asList(attrs);
          // set parameter
          stmnt.setLong(1, m_dbId);
          // execute select statement and wrap result.
          result = accessor.executeQuery(stmnt);
          // When no row exists for m_dbId, the method returns false and leaves the fields
          // unchanged. The empty result is not closed on this path.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (java.sql.SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // m_dbLoop stays raised while the values are applied, so the dbSave call inside
      // setHandleInvalid and setHandleInvalidInvalid returns at its first check. Without it, every
      // load would write back the value it had just read.
      try {
        // make sure we don't visit this entity we started the dbLoad()
        m_dbLoop = true;
        // process result
        int idx = attributes.indexOf("handleInvalid") + 2;
        // The column index is the attribute's list position plus 2: JDBC columns start at 1, and
        // column 1 holds the ID. For ["handleInvalid"] this gives 0 + 2 = 2. The branch is chosen
        // by the column type reported in the metadata, not by reading the value.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          // The stored text is whatever dbSave wrote with toString(). Enum.valueOf matches
          // constant names and throws IllegalArgumentException for a text that matches none of
          // them.
          setHandleInvalid(HandleInvalidEnum.valueOf(result.getString(idx)));
        } else {
          setHandleInvalidInvalid();
        }
        if(ownQuery) {
          // Only a result this method opened itself is closed. A caller's result stays open, so
          // the caller can move on to more rows.
          result.close();
        }
      } catch (java.sql.SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared in the finally block, so an SQLException cannot leave the entity in
        // a state where every later dbSave is skipped.
        m_dbLoop = false;
      }
      // This is reached only after a successful read, because both error paths above return first.
      // It resets the inherited m_customAttributes field.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads all referenced entities.
   *
   * @throws TresosDBException if an error occured
   */
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Loads the data element first and then the parent interface. Both loaders fill the fields of
    // every cached InvalidationPolicy, not only this one.
    dbLoadDataElement(false);
    dbLoadSenderReceiverInterface(false);
  }

  /**
   * Save entity into db.
   */
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // store to db
    if (m_tresosDB == null || m_dbId < 0) {
      // An entity that was never saved is left unchanged. A setter called before the first
      // dbSave(tresosDB) only changes memory until that insert.
      return;
    }
    // Passing null means "use the entity's own database". Because of that, the persistent-entity
    // shortcut in the full overload does not apply, and the update branch is reached.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // This passes an explicit database. On an entity that is already persistent with refs set to
    // both bits, the full overload returns without writing anything.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @SuppressWarnings("resource")
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // do nothing if we already visited this entity we started the dbSave()
    if (m_dbLoop) {
      // This is true only while dbLoad is applying loaded values, so a save triggered by loading
      // is dropped.
      return;
    }
    // check if we are trying to store to different db when we are persistent
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      // A persistent entity stays bound to its database. Saving it into a second TresosDB is
      // refused before anything is written.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    // check if at least insert or referenced is set.
    if ((refs & DB_SAVE_BOTH) == 0) {
      // DB_SAVE_BOTH is used as a bit mask. A refs value that has none of its bits set is
      // rejected.
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "refs is not set");
    }
    // only save references if requested (for singles referenced means we can not insert and can not update)
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // For example, dbSave(db) on an entity that is already stored returns here. dbSave() passes
      // null, skips this check and runs the update. Passing DB_SAVE_ASSOCIATIONS gets past this
      // check and stores only the references.
      return;
    }
    // get TresosDB or set it
    if (tresosDB == null) {
      // With no database given, the entity's own is used. Otherwise the given one is adopted
      // before the parent check below compares against it.
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // check if parent db is the same as ours
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
      }
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The method opens and commits a transaction only when none is already running. If the caller
    // holds a transaction, all work joins it and the caller commits.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // begin transaction if needed
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // handle references only
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // throw if we are not persistent
        if (m_dbId < 0) {
          // Storing references alone needs an existing row, because the reference column is
          // updated by this entity's ID.
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
            "Entity is not persistent");
        }
        // store references
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) { // handle insert
        // insert into db
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
         "InvalidationPolicy_insertSingleAttributes");
        // After a one-row insert, accessor.queryId() supplies the new ID and makes the entity
        // persistent (m_dbId >= 0). Custom attributes, the cache entry and the references are
        // written only after that, because they all need the ID.
        try {
          if (insertSingleAttributes == null) {
            // create new statement
            insertSingleAttributes
              = accessor.createPreparedStatement("InvalidationPolicy_insertSingleAttributes",
                  accessor.createInsertRow("SWC2_InvalidationPolicy",
                  null, new String[] {"handleInvalid" }));
          }
          // SingleAttributes
          // handleInvalid
          if(isHandleInvalidValid()) {
            // The enum is stored as its toString() text, which dbLoad turns back into a constant
            // with valueOf. An unset value is stored as a SQL NULL.
            insertSingleAttributes.setString(1, getHandleInvalid().toString());
          } else {
            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          // update database
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            // The insert must affect exactly one row. Otherwise the error is queued and the method
            // returns, and the finally block rolls back the transaction this method opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to add "
              + this.getClass().getSimpleName()
              + " to database"));
            return;
          }
          // get auto increment value
          m_dbId = accessor.queryId();
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
          // On failure the ID stays negative, so the entity remains non-persistent, and a later
          // save tries the insert again.
          return;
        }
        // save custom attributes
        dbSaveCustomAttributes();
        // add to cache
        accessor.getPersistentEntityCache().addEntity(this);
        // store references if requested
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // References are stored only when the association bit was requested. dbSetDataElement
          // writes only if the target is persistent and the column is not already marked as
          // written.
          dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          dbSaveSenderReceiverInterface(DB_SAVE_ASSOCIATIONS);
        }
      } else { // handle update
        // update db
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
         "InvalidationPolicy_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            // create new statement
            updateSingleAttributes
              = accessor.createPreparedStatement("InvalidationPolicy_updateSingleAttributes",
                  accessor.createUpdateRow("SWC2_InvalidationPolicy",
                  "ID", null, new String[] {"handleInvalid" }));
          }
          // SingleAttributes
          // handleInvalid;
          if(isHandleInvalidValid()) {
            // Parameter 1 is the new value and parameter 2 is the row ID in the WHERE clause,
            // matching createUpdateRow with ID as the key column.
            updateSingleAttributes.setString(1, getHandleInvalid().toString());
          } else {
            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          updateSingleAttributes.setLong(2, m_dbId);
          // update database
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            // A count other than 1, for example 0 when the row was deleted elsewhere, is reported
            // as a failed update of that row.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              "Failed to update row "+m_dbId+" of SWC2_InvalidationPolicy"));
            return;
          }
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
          return;
        }
      }

      // commit
      if (!hasTransaction) {
        // The commit happens only when this call opened the transaction. Any early return above
        // skips it, and the finally block then rolls back.
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
        e.getMessage()));
      return;
    } finally {
      // The check for a still-open transaction separates the two outcomes. After a commit nothing
      // is undone, while after an early return or an SQLException the transaction opened by this
      // call is rolled back.
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbDelete()
   */
  @SuppressWarnings("resource")
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // nothing to do if we are not persistent
    if (!dbIsPersistent()) {
      // A non-persistent entity has no row and no database references to remove.
      return;
    }
    // delete references
    unsetAllDataElement();
    // When a parent is set, this goes through nonRecursiveSetSenderReceiverInterface into
    // dbUnsetSenderReceiverInterface, which calls dbDelete again. That nested call deletes the row
    // and clears m_dbId, so the check below then ends this outer call.
    unsetAllSenderReceiverInterface();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    // delete this from database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        // The same transaction rules apply as in dbSave: this call opens, commits or rolls back
        // only a transaction it started itself.
        accessor.beginTransaction();
      }
      // delete entries in one query
      try {
        PreparedStatement removeSingleAttributes
          = accessor.getPreparedStatement("InvalidationPolicy_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "InvalidationPolicy_removeSingleAttributes",
            accessor.deleteRowById("SWC2_InvalidationPolicy", "ID"));
        }
        // set parameter
        removeSingleAttributes.setLong(1, m_dbId);
        // remove class by id
        accessor.executeUpdate(removeSingleAttributes);
      } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
        // A failed delete is queued, but the transaction is still committed. The cache removal and
        // field reset after this block run in this case too.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
          e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (java.sql.SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
        e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          // This rolls back only when the commit above was not reached because of an SQLException.
          accessor.rollbackTransaction();
        }
      }
    }
    // remove from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // remove reference to DB and id
    m_tresosDB = null;
    // The accessor was captured earlier, because m_tresosDB is cleared here. An ID of -1 is the
    // "not persistent" marker that dbLoad, dbSave and dbIsPersistent-based checks rely on.
    m_dbId = -1;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#dbGetFactory()
   */
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
    // The factory's model type is also the key for the custom attribute definitions at the end of
    // this class.
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }
  /**
   * m_dataElement Specifies the reference a DataElement from the Sw-C Description.
   */
  private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype
    m_dataElement = null;
  

  /**
   * m_senderReceiverInterface The parent sender/receiver interface.
   */
  private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface
    m_senderReceiverInterface = null;


  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#setHandleInvalid(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum)
   */
  @Override
  public synchronized void setHandleInvalid(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum handleInvalid)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Write-through: on a persistent entity the new value is stored at once. An unsaved entity
    // keeps it only in memory, and inside dbLoad the save is suppressed by m_dbLoop.
    m_handleInvalid = handleInvalid;
    dbSave();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getHandleInvalid()
   */
  @Override
  public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum getHandleInvalid() {
    // null means the attribute is not set; isHandleInvalidValid reports exactly this.
    return m_handleInvalid;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getValidHandleInvalid()
   */
  @Override
  public synchronized lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleInvalidEnum getValidHandleInvalid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if(!isHandleInvalidValid()) {
      // This throws when no value is set, so callers that need a value never see null.
      throw newInvalidQueryException("HandleInvalid");
    }
    return getHandleInvalid();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isHandleInvalidValid()
   */
  @Override
  public synchronized boolean isHandleInvalidValid() {
    // The field being null is the only "invalid" state. No separate flag is kept.
    return m_handleInvalid != null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isHandleInvalidOptional()
   */
  @Override
  public synchronized boolean isHandleInvalidOptional() {
    // The attribute may always be left unset.
    return true;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#setHandleInvalidInvalid()
   */
  @Override
  public synchronized void setHandleInvalidInvalid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Clearing the field makes the next save write a SQL NULL into the column, and with
    // write-through that happens here at once.
    m_handleInvalid = null;
    dbSave();
  }

  /**
   * Set DataElement.
   * @param dataElement DataElement.
   */
  protected void setDataElement_(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement) {
    // Delegates to the public setter, so the same cross-database check and database writes apply.
    setDataElement(dataElement);
  }

  /**
   * Return DataElement.
   * @return Returns the DataElement.
   */
  protected VariableDataPrototype getDataElement_() {
    // load data element
    dbLoadDataElement(false);
    // handle invalid connections
    checkDataElement();
    // The cast assumes the reference is the VariableDataPrototype implementation used by this
    // package.
    return (VariableDataPrototype) m_dataElement;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#setDataElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype)
   */
  public void setDataElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // load data element
    dbLoadDataElement(false);
    // The loader runs first, so the comparison is against the stored reference and not a stale
    // field. Setting the same object again writes nothing.
    if(m_dataElement == dataElement) {
      return;
    }
    // The check runs before any change, so a rejected element leaves the old reference and its
    // column untouched.
    checkSetDataElement(dataElement);
    if(m_dataElement != null) {
      // The old column value is cleared before the new one is written, and this also resets the
      // m_dbIsSetDataElement flag so the new write is not skipped.
      dbUnsetDataElement(m_dataElement);
    }
    m_dataElement = dataElement;
    if(m_dataElement != null) {
      // When this entity is persistent, the new target must be persistent too, or dbSetDataElement
      // throws CODE_STATE.
      dbSetDataElement(m_dataElement);
    }
  }

  /**
   * Check if we can set dataElement.
   * @param dataElement dataElement Which we want to set
   * @throws TresosDBException In case check failed a exception is thrown
   */
  private void checkSetDataElement(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // null always passes. Entities that are not in any database also pass, because the check needs
    // both sides to have a TresosDB.
    if(dataElement == null) {
      return;
    }
    if(dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null
      && dbGetTresosDB() != dataElement.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  /**
   * Helper method to unset dependencies within this class.
   */
  protected void unsetAllDataElement()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // This clears the column too when the entity is persistent. dbDelete calls it before the row
    // is removed.
    setDataElement(null);
  }

  /**
   * Return DataElement.
   * @return Returns the DataElement.
   * @throws TresosDBException in case of an error. Some Connections disabled by clean up.
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype getDataElement()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // load data element
    dbLoadDataElement(false);
    // handle invalid connections
    checkDataElement();
    // The value may be null after checkDataElement has dropped a target that is no longer
    // persistent.
    return m_dataElement;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getValidDataElement().
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype getValidDataElement()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if(!isDataElementValid()) {
      // This throws when no data element is set, after the same loading and stale-target check
      // that getDataElement runs.
      throw newInvalidQueryException("DataElement");
    }
    return getDataElement();
  }
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isDataElementValid()
   */
  public boolean isDataElementValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadDataElement(false);
    checkDataElement();
    // A target that is no longer persistent is dropped by checkDataElement first, so it counts as
    // invalid here.
    return m_dataElement != null;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isDataElementOptional()
   */
  public boolean isDataElementOptional() {
    return true;
  }

  /**
   * Check if connection is valid.
   */
  private void checkDataElement()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // For an unsaved entity the in-memory reference is kept as it is, even if the target is not
    // persistent.
    if(!dbIsPersistent()) {
      return;
    }
    if(m_dataElement != null) {
      if(!m_dataElement.dbIsPersistent()) {
        // A persistent entity pointing at a target that has lost its row drops the reference. This
        // goes through setDataElement, so the column is set to NULL as well.
        setDataElement(null);
      }
    }
  }
  /**
   *  Persist connection, but don't persist referenced objects.
   */
  private void dbSetDataElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Delegates with both save bits.
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }

  /**
  * Flag to prevent double dbSet calls.
  */
  private boolean m_dbIsSetDataElement = false;
  /**
   * Persistent connection, but don't persist referenced objects.
   */
  private void dbSetDataElement(
     lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement, int ref)
      throws lorlara.tresos.tresosdb.api.log.TresosDBException  {
    // Nothing is written for an unsaved entity. The reference is written later by
    // dbSaveDataElement, after dbSave has inserted the row.
    if(dbIsPersistent()) {
      // get accessor for db
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // check if we are persistent
        if(!dataElement.dbIsPersistent()) {
          // A persistent entity cannot store a reference to an unsaved target, because the target
          // has no ID to put in the column.
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
              "InvalidationPolicy", "dataElement", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
        }
        // The flag is true when the column already holds this reference, set either by this method
        // or by dbLoadDataElement. In that case the update is skipped.
        if(!m_dbIsSetDataElement) {
          long otherId = dataElement.dbGetId();
          // insert statement
          PreparedStatement query = accessor.getPreparedStatement("InvalidationPolicy_dbSetDataElement");
          try {
            if(query == null) {
              query = accessor.createPreparedStatement(
                "InvalidationPolicy_dbSetDataElement",
                accessor.createUpdateRow("SWC2_InvalidationPolicy", "ID", null, 
                new String[] { "InvalidationPolicy_DataElement_ID" }));
            }
            // Parameter 1 is the target's ID for InvalidationPolicy_DataElement_ID, and parameter
            // 2 selects this row by ID.
            query.setLong(1, otherId);
            // set parameter
            query.setLong(2, m_dbId);
            // update database
            dbExecuteUpdate(query);
            // The flag is set only after the update went through. After a queued error it stays
            // false, so a later save tries again.
            m_dbIsSetDataElement = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              e.getMessage()));
          }
        }
      }
    }
  }

  /**
   *  Remove persistent connection, but don't persist referenced objects.
   */
  private void dbUnsetDataElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype dataElement) {
    // we are not persistent or removed it already
    if(dbIsPersistent() && m_dbIsSetDataElement) {
      // get accessor for db
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // delete statement
        PreparedStatement query = accessor.getPreparedStatement("InvalidationPolicy_dbSetDataElement");
        try {
          if(query == null) {
            query = accessor.createPreparedStatement(
              "InvalidationPolicy_dbSetDataElement",
              accessor.createUpdateRow("SWC2_InvalidationPolicy", "ID", 
               null, new String[] { "InvalidationPolicy_DataElement_ID" }));
          }
          // The same cached statement as dbSetDataElement is reused, because both are the same
          // UPDATE. Here the reference column is set to NULL.
          query.setNull(1, java.sql.Types.INTEGER);
          // set parameter
          query.setLong(2, m_dbId);
          // update database
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
        }
      }
    }
    // The flag is cleared in every case, so the next dbSetDataElement writes the column again.
    m_dbIsSetDataElement = false;
  }

  /**
   * Load referenced data element.
   */
  protected void dbLoadDataElement(boolean recurse) {
    if(dbIsPersistent()) {
      // get accessor for db
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 0 is class-wide: once any InvalidationPolicy in this cache has loaded its data
        // elements, later calls return here unless recurse is set. The single join below fills the
        // references of all policies at once.
        if(!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        // The same list shapes the join's selected columns and tells each VariableDataPrototype
        // which columns to read, so its order must match the select.
        java.util.List<String> dbLoadAttributesDataElement = java.util.Arrays.asList(
          new String[] {"category", "uuid", "shortName" });
        // get statement
        PreparedStatement query = accessor.getPreparedStatement("InvalidationPolicy_dbLoadDataElement");
        try {
          // create statement if needed
          if (query == null) {
            query = accessor.createPreparedStatement(
              "InvalidationPolicy_dbLoadDataElement",
              accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                "AutosarDataPrototype_Type", "SWC2_InvalidationPolicy",
                "ID", "InvalidationPolicy_DataElement_ID", 
                dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<Long, IVariableDataPrototype>> referencedIds = new java.util.ArrayList<>();
          // Each pair holds the referring InvalidationPolicy ID, taken from the last column, and
          // the data element loaded for it.
          lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype.dbClassLoadVariableDataPrototype(
            m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
          // The field is cleared before the loop. If this instance does not appear in the join, it
          // ends with no reference. If it does appear and is the cached instance for its ID, the
          // loop sets it again.
          m_dataElement = null;
          boolean isDbClassLoadInvalidationPolicy = false;
          for(lorlara.tresos.lib2.util.Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // add referenced entity
            IInvalidationPolicy other = (IInvalidationPolicy) cache.getEntity(dbGetType(), id);
            // Policies not yet in memory are loaded, by IDs only, at most once per pass. The
            // second lookup then finds them, so every referring row can receive its reference.
            if(other == null && !isDbClassLoadInvalidationPolicy) {
              dbClassLoadInvalidationPolicy(m_tresosDB, false);
              isDbClassLoadInvalidationPolicy = true;
              other = (IInvalidationPolicy) cache.getEntity(dbGetType(), id);
            }
            // The fields are set directly, without setDataElement, so nothing is written back.
            // Setting the flag records that the column already holds this value.
            if(other instanceof InvalidationPolicy) {
              ((InvalidationPolicy) other).m_dataElement = referencedId.getLast();;
              ((InvalidationPolicy) other).m_dbIsSetDataElement = true;
            }
          }
          // The slot is marked as loaded even when the join returned no rows, so an empty table is
          // not queried again.
          cache.setLoaded(dbGetType(), 0);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(
            e.getMessage()));
          // On error the slot stays unmarked, so the next call tries the join again.
          return;
        }
      }
    }
  }
  /**
   * Store referenced data element.
   */
  protected void dbSaveDataElement(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // we are persistent?
    if(dbIsPersistent()) {
      // connection must be persistent
      if(m_dataElement != null) {
        // The ref argument is passed on. The column is written only when both this entity and the
        // target are persistent.
        dbSetDataElement(m_dataElement, ref);
      }
    }
  }  

  /**
   * Set SenderReceiverInterface.
   */
  protected void setSenderReceiverInterface_(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface) {
    // Delegates to the public setter, including the parent loading and the checks there.
    setSenderReceiverInterface(senderReceiverInterface);
  }

  /**
   * Return SenderReceiverInterface.
   * @return Returns the m_senderReceiverInterface.
   */
  protected SenderReceiverInterface getSenderReceiverInterface_() {
    dbLoadSenderReceiverInterface(false);
    // The cast assumes the parent is the SenderReceiverInterface implementation from this package.
    return (SenderReceiverInterface) m_senderReceiverInterface;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#setSenderReceiverInterface(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface)
   */
  public void setSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // load optional connection.
    dbLoadSenderReceiverInterface(false);
    // The stored parent is loaded first. Setting the same parent again is a no-op.
    if (m_senderReceiverInterface == senderReceiverInterface) {
      return;
    }
    // check if other side can have this object
    checkSetSenderReceiverInterface(senderReceiverInterface);
    // The checks run only on this public path. nonRecursiveSetSenderReceiverInterface skips them.
    nonRecursiveSetSenderReceiverInterface(senderReceiverInterface);
  }
   public void nonRecursiveSetSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // load optional connection.
    dbLoadSenderReceiverInterface(false);
    if (m_senderReceiverInterface == senderReceiverInterface) {
      return;
    }
    // remove from old parent
    ISenderReceiverInterface old = m_senderReceiverInterface;
    // The nonRecursive variant removes this policy from the old parent's list without calling back
    // into this setter, which would otherwise call it again and loop.
    if(old instanceof SenderReceiverInterface) {
      ((SenderReceiverInterface) old).nonRecursiveRemoveInvalidationPolicy(this);
    }
    // set new parent
    if(senderReceiverInterface == null) {
      // Setting no parent means the policy no longer exists: dbUnsetSenderReceiverInterface
      // deletes the row, and the entity is then detached from its database.
      m_senderReceiverInterface = null;
      dbUnsetSenderReceiverInterface(old);
      dbSetTresosDB(null);    }
    // Reached for both null and non-null parents. For null it only repeats the clear above.
    m_senderReceiverInterface = senderReceiverInterface;
    if (m_senderReceiverInterface != null) {
      // This registers the policy in the new parent's list without calling back into this setter.
      if(m_senderReceiverInterface instanceof SenderReceiverInterface) {
        ((SenderReceiverInterface) m_senderReceiverInterface).nonRecursiveAddInvalidationPolicy(this);
      }
      // The child takes its parent's database, which may be null for an unsaved parent.
      dbSetTresosDB(m_senderReceiverInterface.dbGetTresosDB());
      dbSetSenderReceiverInterface(m_senderReceiverInterface);
    }
  }

  /**
   * Check if we can set senderReceiverInterface.
   * @param senderReceiverInterface senderReceiverInterface Which we want to set
   * @throws TresosDBException In case check failed a exception is thrown
   */
  private void checkSetSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Detaching is always allowed; dbDelete depends on this.
    if(senderReceiverInterface == null) {
      return;
    }
    // A stored entity without a parent is treated as a root and cannot be moved under a parent.
    // modelHasParent loads the parent to decide this.
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot set parent of root entity");
    }
    // The same cross-database rule as for the data element applies: it rejects only when both
    // sides have a TresosDB and the two differ.
    if(dbGetTresosDB() != null && senderReceiverInterface.dbGetTresosDB() != null
      && dbGetTresosDB() != senderReceiverInterface.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
        lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }
  /**
   * Helper method to unset dependencies within this class.
   */
  protected void unsetAllSenderReceiverInterface()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // On a persistent entity with a parent, this deletes the entity through
    // dbUnsetSenderReceiverInterface.
    setSenderReceiverInterface(null);
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getSenderReceiverInterface()
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface getSenderReceiverInterface()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // get or load senderReceiverInterface
    dbLoadSenderReceiverInterface(false);
    // Returns null when there is no parent or when the entity is not persistent and none was set
    // in memory.
    return m_senderReceiverInterface;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getValidSenderReceiverInterface().
   */
  public lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface getValidSenderReceiverInterface()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if(!isSenderReceiverInterfaceValid()) {
      throw newInvalidQueryException("SenderReceiverInterface");
    }
    return getSenderReceiverInterface();
  }
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isSenderReceiverInterfaceValid()
   */
  public boolean isSenderReceiverInterfaceValid()
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // This goes through the loader, so a parent that exists only in the database is found as well.
    return getSenderReceiverInterface() != null;
  }
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#isSenderReceiverInterfaceOptional()
   */
  public boolean isSenderReceiverInterfaceOptional() {
    // A policy may exist without a parent interface.
    return true;
  }
  /**
   * Persist connection (we are part of the senderReceiverInterface), but don't persist referenced objects.
   * @param senderReceiverInterface senderReceiverInterface we want to set as parent.
   */
  private void dbSetSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetSenderReceiverInterface(senderReceiverInterface, DB_SAVE_BOTH);
  }

  /**
   * Persist connection (we are part of the senderReceiverInterface), but don't persist referenced objects.
   * @param senderReceiverInterface senderReceiverInterface we want to set as parent.
   * @param ref references to store.
   */
  private void dbSetSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
  }

  /**
   * Remove persistent connection.
   * @param senderReceiverInterface senderReceiverInterface Which we want to remove
   */
  private void dbUnsetSenderReceiverInterface(
    lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface senderReceiverInterface)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // removing the parent deletes this entity
    dbDelete();
  }

  /**
   * Load referenced senderReceiverInterface.
   */
  protected void dbLoadSenderReceiverInterface(boolean recurse) {
    if(dbIsPersistent()) {
      // get accessor for db
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 is the class-wide flag for parent loading. As with slot 0, one join fills the
        // parent field of every cached policy.
        if(!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        java.util.List<String> dbLoadAttributesSenderReceiverInterface = java.util.Arrays.asList(
          new String[] {"isService", "serviceKind", "category", "uuid", "shortName" });
        // get statement
        PreparedStatement query = accessor.getPreparedStatement("InvalidationPolicy_dbLoadSenderReceiverInterface");
        try {
          // create statement if needed
          if (query == null) {
            query = accessor.createPreparedStatement(
              "InvalidationPolicy_dbLoadSenderReceiverInterface",
              accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID",
                "PortInterface_Type", "SWC2_InvalidationPolicy",
                "ID", "InvalidationPolicy_SenderReceiverInterface_ID", 
                dbLoadAttributesSenderReceiverInterface.toArray(new String[dbLoadAttributesSenderReceiverInterface.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<Long, 
          ISenderReceiverInterface>> referencedIds = new java.util.ArrayList<>();
          // Each pair holds the referring policy's ID and the interface that owns it.
          SenderReceiverInterface.dbClassLoadSenderReceiverInterface(
            m_tresosDB, query, dbLoadAttributesSenderReceiverInterface, recurse, referencedIds);
          // This clears this instance's parent before the loop, which sets it again when this
          // policy's ID appears in the join.
          m_senderReceiverInterface = null;
          boolean isDbClassLoadInvalidationPolicy = false;
          for(lorlara.tresos.lib2.util.Pair<Long, ISenderReceiverInterface> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // add referenced entity
            IInvalidationPolicy other = (IInvalidationPolicy) cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadInvalidationPolicy) {
              dbClassLoadInvalidationPolicy(m_tresosDB, false);
              isDbClassLoadInvalidationPolicy = true;
              other = (IInvalidationPolicy) cache.getEntity(dbGetType(), id);
            }
            // Only the field is set. No written flag is kept for the parent, because
            // dbSetSenderReceiverInterface writes nothing here.
            if(other instanceof InvalidationPolicy) {
              ((InvalidationPolicy) other).m_senderReceiverInterface = referencedId.getLast();;
            }
          }
          cache.setLoaded(dbGetType(), 1);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          // On error the slot stays unmarked, so the next call retries.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
            e.getMessage()));
          return;
        }
      }
    }
  }
  /**
   * Store referenced senderReceiverInterface.
   */
  protected void dbSaveSenderReceiverInterface(int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // we are persistent?
    if(dbIsPersistent()) {
      // connection must be persistent
      if(m_senderReceiverInterface != null) {
        // Passes the current parent on, only for a persistent entity with a parent set.
        dbSetSenderReceiverInterface(m_senderReceiverInterface, ref);
      }
    }
  }


  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy#getParentTypes()
   */
  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    // This lists three accepted parent types, but modelGetParent reports only a sender/receiver
    // interface.
    return java.util.Arrays.asList(
      lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
      lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
      lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface.class);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getParent()
   */
  @Override
  public IClassEntity modelGetParent() {
    // May trigger the parent loader. dbSave and checkSetSenderReceiverInterface depend on this
    // through modelHasParent.
    ISenderReceiverInterface senderReceiverInterface = getSenderReceiverInterface();
    if(senderReceiverInterface != null) {
      return (IClassEntity) senderReceiverInterface;
    }
    // No parent means modelHasParent is false. checkSetSenderReceiverInterface then treats a
    // stored entity as a root.
    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#hasParent()
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#newInstance()
   */
  @Override
  public IClassEntity newInstance() {
    // The new instance has no database and no ID, so it is not persistent until it is saved.
    return new InvalidationPolicy();
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getName(lorlara.tresos.metamodel.node.IMetaModelEntity)
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Not part of a ordered strukture
    return null;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#acceptsChilds()
   */
  public boolean modelAcceptsChilds() {
    // The policy has no child elements. Every child query below either returns an empty list or
    // throws.
    return false ;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getChildNames()
   */
  @Override
  public List<String> modelGetChildNames() {
    // A shared empty list is returned, whereas the child getters below return a new list on each
    // call.
    return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#addChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The switch has only a default branch, so every name throws CODE_INVALID_TYPE. A null name
    // throws NullPointerException from the switch on a String.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#removeChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // As with adding, no child name is accepted for removal.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isSingleValueChild(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // No child name is known, so every name is rejected.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isChildATPSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Every name throws here, just as in the other child queries.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isChildOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    // Every name is rejected, matching the empty list from modelGetChildNames.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

  /**
   * Cache that holds all reference names.
   */
  private static List<String> s_modelReferenceNames = null;

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getChildType(java.lang.String)
   */
  public Class<?> modelGetChildType(String name) {
    // No child type exists for any name.
    switch(name) {
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.model.ModelEntity#getReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames() {
      // The list is built on the first call and then shared by all instances. It is unmodifiable,
      // so callers cannot change it.
      if(s_modelReferenceNames == null) {
        java.util.List<String> modelReferenceNames = java.util.Arrays.asList(
          "dataElement"
        );
        // make unmodifiable
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        
      }
      return s_modelReferenceNames;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getReferences()
     */
    public List<IClassEntity> modelGetReferences() {
      // This yields zero or one entry. getDataElement may load the reference and drop a stale
      // target first.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      if(getDataElement() != null) {
        results.add((IClassEntity) getDataElement());
      }
      return results;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getReferences(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
      // dataElement is the only reference name. Any other name throws CODE_INVALID_TYPE.
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch(name) {
        case "dataElement":
        {
          if(getDataElement() != null) {
            results.add((IClassEntity) getDataElement());
          }
          return results;
        }
        default:
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
            "Unknown reference type " + name);
      }
     }


  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isReferenceATPSplitable(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // The reference is a single value and is never split.
    switch(name) {
      case "dataElement":
        return false;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isReferenceAutosarOrig(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "dataElement":
        // This is the only reference attribute here that reports true.
        return true;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isReferenceOrdered(java.lang.String)
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // The single-valued reference has no order.
    switch(name) {
      case "dataElement":
        return false;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#addReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "dataElement":
        // The type is checked before setDataElement, so a wrong type changes nothing.
        if (!(ref instanceof IVariableDataPrototype)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        }
        setDataElement((IVariableDataPrototype) ref);
        return;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#removeReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "dataElement":
        if (!(ref instanceof IVariableDataPrototype)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
            lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        }
        // Any IVariableDataPrototype clears the reference. The argument is not compared with the
        // current target.
        setDataElement(null);
        return;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isSingleValueReference(java.lang.String)
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
      // dataElement holds at most one target, which matches the single field m_dataElement.
      switch(name) {
        case "dataElement":
          return true;
        default:
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
              lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
              "Unknown association " + name);
      }
  }


  /**
   * Cache that holds all attribute names.
   */
  private static List<String> s_modelAttributeNames = null;
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getReferenceType(java.lang.String)
   */
  public Class<?> modelGetReferenceType(String name) {
    // This is the declared target type, and modelAddReference checks against it.
    switch(name) {
      case "dataElement":
        return IVariableDataPrototype.class; 
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getAttributeNames()
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on first use and shared, just like the reference name cache.
    if (s_modelAttributeNames == null) {
      java.util.List<String> modelAttributeNames = java.util.Arrays.asList(
                                                                           "handleInvalid" );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getAttribute(java.lang.String)
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "handleInvalid":
      {
          // An unset value gives an empty list rather than a list holding null.
          if(isHandleInvalidValid()) { 
            results.add((Object) getHandleInvalid());
          }
          return results;
      }

      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getAttributes()
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
          // Only handleInvalid exists, so the result has zero or one entry.
          if(isHandleInvalidValid()) { 
            results.add((Object) getHandleInvalid());
          }
    return results;
   }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#addAttribute(java.lang.String, java.lang.Object)
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      case "handleInvalid":
        // A value that is not a HandleInvalidEnum fails the cast with ClassCastException. Through
        // write-through the new value is saved at once.
        setHandleInvalid((HandleInvalidEnum) value);
        return;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }


	/* (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#removeAttribute(java.lang.String, java.lang.Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
	switch(name) {
      case "handleInvalid":
        // The passed value is ignored: the attribute is cleared and the column is set to NULL on
        // save.
        setHandleInvalidInvalid();
        return;
      default:
	    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
	}
  }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#isSingleValueAttribute(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
        case "handleInvalid":
          // handleInvalid holds one enum value.
          return true;
        default:
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
              lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
              "Unknown attribute " + name);
      }
    }

  /* (non-Javadoc)
  * @see lorlara.tresos.datamodel2.data.node.model.IModelEntity#getAttributeType(java.lang.String)
  */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "handleInvalid":
        // This is the type that modelAddAttribute casts to.
        return HandleInvalidEnum.class;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(
          lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }


  /**
   * Dispatches verification to the given verifier.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive,
   lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    // dispatch to verifier
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyInvalidationPolicy(this, status);
    } else if (verifier == null) {
      // A null verifier is reported as missing, but only when a status object was given to record
      // it.
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
          "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.InvalidationPolicy"));
      }
    } else if(status != null) {
      // Any verifier that is not an AbstractVerifier is reported as incompatible. Without a status
      // object, nothing is reported and nothing is verified.
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
        verifier.getClass().getName(),
        "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.InvalidationPolicy"));
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "InvalidationPolicy".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      dbGetFactory().getModelType(), "InvalidationPolicy");
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Uses the same registry key as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "InvalidationPolicy", attributeName);
  }
}
