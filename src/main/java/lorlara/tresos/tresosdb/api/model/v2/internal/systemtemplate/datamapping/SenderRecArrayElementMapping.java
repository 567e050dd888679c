package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity SenderRecArrayElementMapping.
 */
public class SenderRecArrayElementMapping extends AbstractARObject
                implements IPersistentEntity, ISenderRecArrayElementMapping, IConstants, IModelElementNames {

  public SenderRecArrayElementMapping() {
    // default constructor
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // getClassType reports the public interface, while dbGetType reports the implementation class.
    // The entity cache and its loaded flags are keyed by dbGetType, so every cache lookup in this
    // class must use the implementation class.
    return ISenderRecArrayElementMapping.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return SenderRecArrayElementMapping.class;
  }

  /**
   * Constructor for internal use only.
   * 
   * Creates a object of type SenderRecArrayElementMapping identified by <code>dbId</code>.
   * 
   * @param db
   *          The TresosDB, the object belongs to
   * @param dbId
   *          The database id, pointing to the record represented by this object
   * @throws TresosDBException
   */
  @Deprecated
  public SenderRecArrayElementMapping(TresosDB db, long dbId) {
    super();
    m_tresosDB = db;
    m_dbId = dbId;

    // Loads at once, so db must be non-null and dbId must not be negative, or dbLoad throws. This
    // class has no attribute columns of its own, so loading only resets per-instance state.
    dbLoad();
  }

  /**
   * Constructor for internal use only.
   * 
   * Creates a object of type SenderRecArrayElementMapping from a prepared <code>result</code> set.
   * 
   * @param db
   *          The TresosDB, the object belongs to
   * @param dbId
   *          The database id, pointing to the record represented by this object
   * @param result
   *          A JDBC result set containing all attributes of this database row
   * @param attributes
   *          All attributes, expected to be in result set as a String list
   * @throws TresosDBException
   */

  @Deprecated
  public SenderRecArrayElementMapping(TresosDB db, long dbId, ResultSet result, List<String> attributes) {
    super();
    m_tresosDB = db;
    m_dbId = dbId;

    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning when the database is unchanged stops the walk before it reaches the owned children
    // again. Without it, every call would push the database down the whole child tree even when
    // nothing changes.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    // Only the two owned children follow this element into a database. The parent and the system
    // signal reference are left as they are.
    if (m_indexedArrayElement != null)
      ((AbstractARObject) m_indexedArrayElement).dbSetTresosDB(tresosDB);

    if (m_complexTypeMapping != null)
      ((AbstractARObject) m_complexTypeMapping).dbSetTresosDB(tresosDB);
  }

  // <editor-fold defaultstate="collapsed" desc="dbclassload()s...">
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  // ---------------------- db load / class data load -----------------------
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------

  /**
   * Loads all elements of type SenderRecArrayElementMapping from a model.
   * 
   * @param tresosDB
   *          Instance of {@link TresosDB} where to search for elements
   * @param recurse
   *          If <code>true</code>, all referenced elements will also be loaded
   * @return A set of all found SenderRecArrayElementMapping elements
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
                  boolean recurse) throws TresosDBException {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

    // get prepared statement if available
    PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_selectIds");
    // Prepared statements are kept in the accessor under a name. The first call builds the
    // statement and later calls reuse it, so the name must stay unique to this query text.
    if (preparedStatement == null) {
      preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_selectIds",
                      dba.createSelectIds("SYS2_SenderRecArrayElementMapping", "ID", null, null));
    }

    // do database load
    return dbClassLoadSenderRecArrayElementMapping(tresosDB, preparedStatement, null, recurse);
  }

  /**
   * Loads one element of type SenderRecArrayElementMapping identified by <code>id</code>.
   * 
   * @param tresosDB
   *          Instance of {@link TresosDB} where to search for element
   * @param id
   *          The database key (table primary column must be name "ID") of searched element
   * @param recurse
   *          If <code>true</code>, all referenced elements will also be loaded
   * @return A loaded SenderRecArrayElementMapping element, if found; or <code>null</code>
   * @throws TresosDBException
   */
  public static ISenderRecArrayElementMapping dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB, long id,
                  boolean recurse) throws TresosDBException {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

    // This statement is created anew on every call instead of being looked up by name first.
    // Parameter 1 is the row ID.
    PreparedStatement preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_selectClassById",
                    dba.createSelectRowById("SYS2_SenderRecArrayElementMapping", "ID", null, null));

    try {
      preparedStatement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ISenderRecArrayElementMapping> loadedClasses = dbClassLoadSenderRecArrayElementMapping(tresosDB,
                    preparedStatement, null, recurse);

    // The lookup yields at most one row. An empty set, including one left empty after a queued
    // select error, gives null.
    return (loadedClasses == null || loadedClasses.size() < 1) ? null : loadedClasses.iterator().next();
  }

  /**
   * Loads elements of type SenderRecArrayElementMapping by using specified <code>statement</code>.
   * 
   * All attributes, passed in <code>attributes</code> must be in expected order in statement result.
   * 
   * @param tresosDB
   *          Instance of {@link TresosDB} where to create elements
   * @param statement
   *          A prepared statement returning results of SenderRecArrayElementMapping elements
   * @param attributes
   *          Result set attributes which might already be in result set
   * @param recurse
   *          If <code>true</code>, all referenced elements will also be loaded
   * @return Set of all elements loaded by <code>statement</code>
   */
  public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadSenderRecArrayElementMapping(tresosDB, statement, attributes, recurse, null);
  }

  @SuppressWarnings("null")
  public static LinkedHashSet<ISenderRecArrayElementMapping> dbClassLoadSenderRecArrayElementMapping(TresosDB tresosDB,
                  PreparedStatement statement, List<String> attributes, boolean recursive,
                  List<Pair<Long, ISenderRecArrayElementMapping>> referingIds) {
    LinkedHashSet<ISenderRecArrayElementMapping> classes = new LinkedHashSet<>();

    try {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      // Holding the accessor lock around execution and iteration keeps other loaders from reusing
      // the shared prepared statement while this result set is still open.
      synchronized (dba) {
        ResultSet result = null;
        try {
          result = dba.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query queues an error and returns the empty set. Callers see the same result
          // as a query that matched no rows.
          return classes;
        }
        if (result == null)
          return classes;

        // When referring ids are requested, the statement must put the referring element's id in
        // its last column. For example, with 3 result columns the id is read from column 3. The
        // value -1 is never read.
        int idColumn = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null here means the row's ID could not be read. The error is already queued, and the
          // remaining rows are still processed.
          ISenderRecArrayElementMapping o = dbClassLoadCreateClassSenderRecArrayElementMapping(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.add(o);

          // Each pair holds the id of the element that refers to the row and the entity built from
          // it. The association loaders use these pairs to set their back-links.
          if (referingIds != null)
            referingIds.add(new Pair<Long, ISenderRecArrayElementMapping>(new Long(result.getLong(idColumn)), o));
        }
        result.close();
      }

      // Referenced elements are loaded only after the result set is closed and the lock is
      // released, because each of those loads runs queries of its own.
      if (recursive)
        for (ISenderRecArrayElementMapping o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }

    return classes;
  }

  private static ISenderRecArrayElementMapping dbClassLoadCreateClassSenderRecArrayElementMapping(TresosDB tresosDB, ResultSet result,
                  List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every statement used here must be the row ID.
      long id = result.getLong(1);
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      // The cache is checked first so that each database row maps to one instance. A row that is
      // already cached is reused, and its result-set values are not applied again.
      ISenderRecArrayElementMapping o = (ISenderRecArrayElementMapping) dba.getPersistentEntityCache().getEntity(
                      SenderRecArrayElementMapping.class, id);
      if (o == null) {
        // Without an attribute list the constructor that loads on its own is used. Otherwise the
        // values come from the current row.
        if (attributes == null)
          o = new SenderRecArrayElementMapping(tresosDB, id);
        else
          o = new SenderRecArrayElementMapping(tresosDB, id, result, attributes);
        // Adding the new instance to the cache means later rows and association loads with the
        // same ID resolve to this object.
        dba.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="dbLoad()...">
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  // -------------------------------- db load -------------------------------
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the element has no row yet, so there is nothing to load.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();

    synchronized (dba) {
      // The table has no attribute columns besides ID, so result and attributes are not read. Only
      // the custom attribute values held by this instance are dropped.
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadIndexedArrayElement(false);
    dbLoadComplexTypeMapping(false);
    dbLoadSenderRecArrayTypeMapping(false);
    dbLoadSystemSignal(false);
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="dbSave() and dbDelete()...">
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------
  // -------------------------- db save and delete --------------------------
  // ------------------------------------------------------------------------
  // ------------------------------------------------------------------------

  @Override
  public void dbSave() throws TresosDBException {
    // This overload acts only on an element that already has a row, and it saves with refs 3 in
    // its own database.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop)
      return;

    // A persistent element may be saved again only into the database that already holds it.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs is a bit set. Bit value 1 inserts the row and links the owned children, and bit value 2
    // saves the references. The valid values are 1, 2 and 3. With 0 or 4 neither low bit is set,
    // so the call is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // already stored in the given database, only a reference save has something to do
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null db keeps the current database. Any other db is adopted before the parent check, so a
    // transient element becomes bound to it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // check if this class has a parent set
    IEntity parent = (IEntity) modelGetParent();
    // The parent has to be in the target database already, so a parent must be saved before its
    // children.
    if (parent != null) {
      // check if parent element is in database
      if (parent.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }

    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    // A transaction is opened, committed or rolled back here only if none was running. Inside an
    // outer transaction the caller keeps control of commit and rollback.
    boolean hasTransaction = dba.hasTransaction();
    try {
      if (!hasTransaction) {
        dba.beginTransaction();
      }

      // A refs value of exactly 2 needs an existing row and only re-saves the four associations.
      // An owned child that is already persistent is saved again with refs 2.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
        dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // The insert names no columns, so only the generated ID is created.
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_insertSingleAttributes");
        try {
          if (preparedStatement == null)
            preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_insertSingleAttributes",
                            dba.createInsertRow("SYS2_SenderRecArrayElementMapping", null, new String[] {}));

          // Exactly one row must be affected. Any other count queues an error and leaves m_dbId
          // negative.
          if (dba.executeUpdate(preparedStatement) != 1) {
            m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            // This return passes through the finally block, which rolls back a transaction opened
            // here.
            return;
          }

          // The generated ID must be taken before custom attributes, the cache entry and the child
          // links are written, because all of them are keyed by this ID.
          m_dbId = dba.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();
        // Adding the element to the cache lets the association loaders below find this instance by
        // its new ID.
        dba.getPersistentEntityCache().addEntity(this);

        // save cross reference targets
        dbSaveIndexedArrayElement(DB_SAVE_ENTITY);
        // With refs 1, transient children are inserted and the foreign key in the child table is
        // pointed at this new ID. The link lives in the child's row, so this has to come after the
        // ID is set.
        dbSaveComplexTypeMapping(DB_SAVE_ENTITY);

        // With refs 3 a second pass also saves each referenced element with refs 2. The system
        // signal column is written in this pass.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveIndexedArrayElement(DB_SAVE_ASSOCIATIONS);
          dbSaveComplexTypeMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSenderRecArrayTypeMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
        }

      }

      // Commit happens only on the normal path. Any exception or early return leaves the
      // transaction open for the finally block to roll back.
      if (!hasTransaction) {
        dba.commitTransaction();
      }
    } finally {
      // If the commit already ran, hasTransaction is false and no rollback happens.
      if (!hasTransaction && dba.hasTransaction()) {
        dba.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // An element without a row only gets the in-memory state change below. Here that is nothing,
    // so it returns.
    if (!dbIsPersistent())
      return;

    // unset all references
    unsetAllIndexedArrayElement();
    // The children keep their links in their own rows. Clearing them through the child side
    // removes those foreign keys before this row goes.
    unsetAllComplexTypeMapping();

    // This nulls the system signal column and resets the written flag.
    unsetAllSystemSignal();

    // If a parent is set, this step reaches dbDelete again through
    // nonRecursiveSetSenderRecArrayTypeMapping and dbUnsetSenderRecArrayTypeMapping.
    unsetAllSenderRecArrayTypeMapping();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed while m_dbId still identifies this row.
    dbDeleteCustomAttributes();

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dba.hasTransaction();
    try {
      if (!hasTransaction) {
        dba.beginTransaction();
      }

      // remove from database, delete single row
      try {
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_removeSingleAttributes");
        if (preparedStatement == null)
          preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_removeSingleAttributes",
                          dba.deleteRowById("SYS2_SenderRecArrayElementMapping", "ID"));

        preparedStatement.setLong(1, m_dbId);
        // The number of affected rows is not checked, so deleting a row that is already gone
        // queues no error.
        dba.executeUpdate(preparedStatement);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        dba.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && dba.hasTransaction()) {
        dba.rollbackTransaction();
      }
    }

    // remove from persistent cache
    dba.getPersistentEntityCache().removeEntity(this);

    // These are cleared after cache removal so the entity is left transient. Cache removal itself
    // happens even when the delete queued an error.
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="cross association references">
  // -------------------------------------------------------------------------
  // -------------------------------------------------------------------------
  // ------------------------------ attribute access -------------------------
  // -------------------------------------------------------------------------
  // -------------------------------------------------------------------------

  private IIndexedArrayElement    m_indexedArrayElement    = null;
  private ISenderRecCompositeTypeMapping m_complexTypeMapping     = null;
  private ISenderRecArrayTypeMapping     m_senderRecArrayTypeMapping = null;
  private ISystemSignal           m_systemSignal           = null;
 
  // <editor-fold defaultstate="collapsed" desc="indexedArrayElement">

  // ------------------------------------------------------------------------
  // ---------------------------- indexedArrayElement -------------------------
  // ------------------------------------------------------------------------

  protected void setIndexedArrayElement_(IIndexedArrayElement indexedArrayElement) {
    this.setIndexedArrayElement(indexedArrayElement);
  }

  protected IndexedArrayElement getIndexedArrayElement_() {
    dbLoadIndexedArrayElement(false);
    return (IndexedArrayElement) m_indexedArrayElement;
  }

  /**
   * Sets reference to IndexedArrayElement.<br>
   * Set attribute indexedArrayElement, "nil" otherwise.<br>
   * <b>Remarks:</b>
   * <ul>
   * <li>This feature is mapped to the reference role indexedArrayElement of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @param indexedArrayElement
   */
  @Override
  public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    // make sure other side is loaded
    dbLoadIndexedArrayElement(false);

    // References are compared by identity. The link is stored on the child's side, so the child's
    // own setter is called. When clearing, the current child is reached through the field. A null
    // argument with no current child returns early here.
    if (m_indexedArrayElement == indexedArrayElement)
      return;

    // local checks
    checkSetIndexedArrayElement(indexedArrayElement);

    // the link is set through the IndexedArrayElement side
    if (indexedArrayElement == null) {
      ((IndexedArrayElement) m_indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(null);
    } else {
      ((IndexedArrayElement) indexedArrayElement).nonRecursiveSetSenderRecArrayElementMapping(this);
    }
  }

  /**
   * Set reference to IndexedArrayElement without checking or changing back references.<br>
   * Set attribute indexedArrayElement, "nil" otherwise.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role indexedArrayElement of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @param indexedArrayElement
   * @throws TresosDBException
   */
  public void nonRecursiveSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    // The current link is loaded first so the identity comparison sees the stored state and not a
    // stale field.
    dbLoadIndexedArrayElement(false);

    if (m_indexedArrayElement == indexedArrayElement)
      return;

    // Setting null only clears the field. The foreign key in the child's table is not cleared
    // here.
    m_indexedArrayElement = indexedArrayElement;

    if (m_indexedArrayElement != null) {
      dbSetIndexedArrayElement(m_indexedArrayElement);
    }
  }

  private void checkSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    if (indexedArrayElement == null)
      return;

    IClassEntity parent = ((IClassEntity) indexedArrayElement).modelGetParent();
    // A child that is already persistent and has no parent is a root, and a root cannot be
    // attached under another element.
    if (indexedArrayElement.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    } else if (this.dbGetTresosDB() != null && indexedArrayElement.dbGetTresosDB() != null
                    && this.dbGetTresosDB() != indexedArrayElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllIndexedArrayElement() throws TresosDBException {
    setIndexedArrayElement(null);
  }

  /**
   * Gets reference to IndexedArrayElement.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role indexedArrayElement of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @return indexedArrayElement attribute of type IIndexedArrayElement
   * @throws TresosDBException
   */
  @Override
  public IIndexedArrayElement getIndexedArrayElement() throws TresosDBException {
    dbLoadIndexedArrayElement(false);
    
    return m_indexedArrayElement;
  }

  /**
   * Gets reference to IndexedArrayElement.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role indexedArrayElement of SenderRecArrayElementMapping</li>
   * <li>Will throw an exception if reference is not set</li>
   * <ul>
   * 
   * @return indexedArrayElement attribute of type IIndexedArrayElement
   * @throws TresosDBException
   */
  @Override
  public IIndexedArrayElement getValidIndexedArrayElement() throws TresosDBException {
    if (!isIndexedArrayElementValid())
      throw newInvalidQueryException("IndexedArrayElement");
    return getIndexedArrayElement();
  }

  /**
   * Checks if association reference indexedArrayElement is valid.<br>
   * 
   * @return <ul>
   *         <li><code>true</code> if a connection to IndexedArrayElement was found.</li>
   *         <li><code>false</code> otherwise.</li>
   *         </ul>
   * @throws TresosDBException
   */
  @Override
  public boolean isIndexedArrayElementValid() throws TresosDBException {
    dbLoadIndexedArrayElement(false);
    return m_indexedArrayElement != null;
  }

  /**
   * Returns the information if reference is optional (0..1).<br>
   * It is set to "true" (or is able to be "nil") if lower= 0 and to "false" if lower = 1.
   *
   * @return <ul>
   *         <li><code>true</code> if association is optional (i.e. if lower=0)</li>
   *         <li><code>false</code> if association is mandatory (i.e. if lower=1)</li>
   *         </ul>
   */
  @Override
  public boolean isIndexedArrayElementOptional() {
    // The indexed array element is reported as mandatory (lower bound 1). The other three
    // associations are optional.
    return false;
  }

  /**
   * Stores the link from IndexedArrayElement to this element.<br>
   * 
   * @param indexedArrayElement
   * @throws TresosDBException
   */
  private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException {
    dbSetIndexedArrayElement(indexedArrayElement, DB_SAVE_BOTH);
  }

  /**
   * Stores the link from IndexedArrayElement to this element, saving the IndexedArrayElement if needed.<br>
   * 
   * @param indexedArrayElement
   * @throws TresosDBException
   */
  private void dbSetIndexedArrayElement(IIndexedArrayElement indexedArrayElement, int ref) throws TresosDBException {
    // While this element is transient nothing is written. dbSave writes the link later through
    // dbSaveIndexedArrayElement.
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    synchronized (dba) {
      // add other element to database if necessary
      if (!indexedArrayElement.dbIsPersistent()) {
        ((IPersistentEntity) indexedArrayElement).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity) indexedArrayElement).dbSave(m_tresosDB, ref);
      }

      // The ID is read only after the save above, so a child inserted just now already has its
      // generated ID.
      long dbId = indexedArrayElement.dbGetId();

      // save link in IndexedArrayElement to this
      PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbSetIndexedArrayElement");
      try {
        if (preparedStatement == null)
          preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbSetIndexedArrayElement",
                          dba.createUpdateRow("SYS2_IndexedArrayElement", "ID", null, new String[] { "IndexedArrayElement_SenderRecArrayElementMapping_ID" }));

        // Parameter 1 is the value for the updated column, which is this element's ID. Parameter 2
        // is the ID in the WHERE clause, which is the child's row.
        preparedStatement.setLong(1, m_dbId);

        preparedStatement.setLong(2, dbId);

        dbExecuteUpdate(preparedStatement);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbLoadIndexedArrayElement(boolean recurse) {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba) {
      // Loaded flag slot 0 covers this association for the whole class. One select fills the field
      // of every cached instance, and later calls skip the query unless recurse is true.
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {
        // INDEX_ is selected with the child rows so each child can be built from the row without a
        // further query.
        List<String> attributes = Arrays.asList("INDEX_");

        // select referencing rows from database
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbLoadIndexedArrayElement");
        try {
          if (preparedStatement == null)
            preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbLoadIndexedArrayElement", dba.createSelectRow(
                            "SYS2_IndexedArrayElement", "ID", null, "IndexedArrayElement_SenderRecArrayElementMapping_ID", attributes.toArray(new String[attributes.size()])));

          // Each pair holds the id of the mapping that refers to the child and the child itself,
          // taken from the last column of the select.
          List<Pair<Long, IIndexedArrayElement>> referingIds = new ArrayList<Pair<Long, IIndexedArrayElement>>();
          IndexedArrayElement.dbClassLoadIndexedArrayElement(m_tresosDB, preparedStatement, attributes, recurse,
          referingIds);

          // first set loaded value to NULL
          m_indexedArrayElement = null;

          // The full class load runs at most once per pass, on the first id that is not yet
          // cached.
          boolean allLoaded = false;

          for (Pair<Long, IIndexedArrayElement> idAndReferedElement : referingIds) {
            long referedId = idAndReferedElement.getFirst();
            ISenderRecArrayElementMapping refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            // The first cache miss triggers a load of every SenderRecArrayElementMapping. A later
            // miss is not retried.
            if (refering == null && !allLoaded) {
              dbClassLoadSenderRecArrayElementMapping(this.m_tresosDB, false);
              allLoaded = true;

              refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            }

            // The instanceof test also skips ids that are still missing after the full load, so
            // their rows set no field.
            if (refering instanceof SenderRecArrayElementMapping)
              ((SenderRecArrayElementMapping) refering).m_indexedArrayElement = idAndReferedElement.getLast();
          }

          // The slot is marked loaded even when some ids did not resolve. Fields left at null stay
          // null until a forced load.
          cache.setLoaded(this.dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveIndexedArrayElement(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_indexedArrayElement != null) {
      dbSetIndexedArrayElement(m_indexedArrayElement, ref);
    }
  }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="complexTypeMapping">

  // ------------------------------------------------------------------------
  // ---------------------------- complexTypeMapping -------------------------
  // ------------------------------------------------------------------------

  protected void setComplexTypeMapping_(ISenderRecCompositeTypeMapping complexTypeMapping) {
    this.setComplexTypeMapping(complexTypeMapping);
  }

  protected AbstractSenderRecCompositeTypeMapping getComplexTypeMapping_() {
    dbLoadComplexTypeMapping(false);
    return (AbstractSenderRecCompositeTypeMapping) m_complexTypeMapping;
  }

  /**
   * Sets reference to SenderRecCompositeTypeMapping.<br>
   * Set attribute complexTypeMapping, "nil" otherwise.<br>
   * <b>Remarks:</b>
   * <ul>
   * <li>This feature is mapped to the reference role complexTypeMapping of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @param complexTypeMapping
   */
  @Override
  public void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    // make sure other side is loaded
    dbLoadComplexTypeMapping(false);

    if (m_complexTypeMapping == complexTypeMapping)
      return;

    // local checks
    checkSetComplexTypeMapping(complexTypeMapping);

    // the link is set through the SenderRecCompositeTypeMapping side
    if (complexTypeMapping == null) {
      ((AbstractSenderRecCompositeTypeMapping) m_complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(null);
    } else {
      ((AbstractSenderRecCompositeTypeMapping) complexTypeMapping).nonRecursiveSetSenderRecArrayElementMapping(this);
    }
  }

  /**
   * Set reference to SenderRecCompositeTypeMapping without checking or changing back references.<br>
   * Set attribute complexTypeMapping, "nil" otherwise.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role complexTypeMapping of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @param complexTypeMapping
   * @throws TresosDBException
   */
  public void nonRecursiveSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    dbLoadComplexTypeMapping(false);

    if (m_complexTypeMapping == complexTypeMapping)
      return;

    m_complexTypeMapping = complexTypeMapping;

    if (m_complexTypeMapping != null) {
      dbSetComplexTypeMapping(m_complexTypeMapping);
    }
  }

  private void checkSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    if (complexTypeMapping == null)
      return;

    IClassEntity parent = ((IClassEntity) complexTypeMapping).modelGetParent();
    if (complexTypeMapping.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    } else if (this.dbGetTresosDB() != null && complexTypeMapping.dbGetTresosDB() != null
                    && this.dbGetTresosDB() != complexTypeMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllComplexTypeMapping() throws TresosDBException {
    setComplexTypeMapping(null);
  }

  /**
   * Gets reference to SenderRecCompositeTypeMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role complexTypeMapping of SenderRecArrayElementMapping</li>
   * <ul>
   * 
   * @return complexTypeMapping attribute of type ISenderRecCompositeTypeMapping
   * @throws TresosDBException
   */
  @Override
  public ISenderRecCompositeTypeMapping getComplexTypeMapping() throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    
    return m_complexTypeMapping;
  }

  /**
   * Gets reference to SenderRecCompositeTypeMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role complexTypeMapping of SenderRecArrayElementMapping</li>
   * <li>Will throw an exception if reference is not set</li>
   * <ul>
   * 
   * @return complexTypeMapping attribute of type ISenderRecCompositeTypeMapping
   * @throws TresosDBException
   */
  @Override
  public ISenderRecCompositeTypeMapping getValidComplexTypeMapping() throws TresosDBException {
    if (!isComplexTypeMappingValid())
      throw newInvalidQueryException("ComplexTypeMapping");
    return getComplexTypeMapping();
  }

  /**
   * Checks if association reference complexTypeMapping is valid.<br>
   * 
   * @return <ul>
   *         <li><code>true</code> if a connection to SenderRecCompositeTypeMapping was found.</li>
   *         <li><code>false</code> if no association of type complexTypeMapping was found.</li>
   *         </ul>
   * @throws TresosDBException
   */
  @Override
  public boolean isComplexTypeMappingValid() throws TresosDBException {
    dbLoadComplexTypeMapping(false);
    return m_complexTypeMapping != null;
  }

  /**
   * Returns the information if reference is optional (0..1).<br>
   * It is set to "true" (or is able to be "nil") if lower= 0 and to "false" if lower = 1.
   *
   * @return <ul>
   *         <li><code>true</code> if association is optional (i.e. if lower=0)</li>
   *         <li><code>false</code> if association is mandatory (i.e. if lower=1)</li>
   *         </ul>
   */
  @Override
  public boolean isComplexTypeMappingOptional() {
    return true;
  }

  /**
   * Stores the link from SenderRecCompositeTypeMapping to this element.<br>
   * 
   * @param complexTypeMapping
   * @throws TresosDBException
   */
  private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping) throws TresosDBException {
    dbSetComplexTypeMapping(complexTypeMapping, DB_SAVE_BOTH);
  }

  /**
   * Stores the link from SenderRecCompositeTypeMapping to this element, saving the SenderRecCompositeTypeMapping if needed.<br>
   * 
   * @param complexTypeMapping
   * @throws TresosDBException
   */
  private void dbSetComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping, int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    synchronized (dba) {
      // add other element to database if necessary
      if (!complexTypeMapping.dbIsPersistent()) {
        ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
      } else if (ref == DB_SAVE_ASSOCIATIONS) {
        ((IPersistentEntity) complexTypeMapping).dbSave(m_tresosDB, ref);
      }

      long dbId = complexTypeMapping.dbGetId();

      // save link in SenderRecCompositeTypeMapping to this
      PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbSetComplexTypeMapping");
      try {
        if (preparedStatement == null)
          preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbSetComplexTypeMapping",
                          dba.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", null, new String[] { "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID" }));

        preparedStatement.setLong(1, m_dbId);

        preparedStatement.setLong(2, dbId);

        dbExecuteUpdate(preparedStatement);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbLoadComplexTypeMapping(boolean recurse) {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba) {
      // This uses slot 1. The same class-wide fill rules as slot 0 apply.
      if (recurse || !cache.isLoaded(dbGetType(), 1)) {
        List<String> attributes = Arrays.asList();

        // select referencing rows from database
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbLoadComplexTypeMapping");
        try {
          // The select also passes SenderRecCompositeTypeMapping_Type, and no extra attributes are
          // fetched.
          if (preparedStatement == null)
            preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbLoadComplexTypeMapping", dba.createSelectRow(
                            "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SenderRecCompositeTypeMapping_SenderRecArrayElementMapping_ID", attributes.toArray(new String[attributes.size()])));

          List<Pair<Long, ISenderRecCompositeTypeMapping>> referingIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(m_tresosDB, preparedStatement, attributes, recurse,
          referingIds);

          // first set loaded value to NULL
          m_complexTypeMapping = null;

          boolean allLoaded = false;

          for (Pair<Long, ISenderRecCompositeTypeMapping> idAndReferedElement : referingIds) {
            long referedId = idAndReferedElement.getFirst();
            ISenderRecArrayElementMapping refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            if (refering == null && !allLoaded) {
              dbClassLoadSenderRecArrayElementMapping(this.m_tresosDB, false);
              allLoaded = true;

              refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            }

            if (refering instanceof SenderRecArrayElementMapping)
              ((SenderRecArrayElementMapping) refering).m_complexTypeMapping = idAndReferedElement.getLast();
          }

          cache.setLoaded(this.dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveComplexTypeMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_complexTypeMapping != null) {
      dbSetComplexTypeMapping(m_complexTypeMapping, ref);
    }
  }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="senderRecArrayTypeMapping">

  // ------------------------------------------------------------------------
  // ---------------------------- senderRecArrayTypeMapping -------------------------
  // ------------------------------------------------------------------------

  protected void setSenderRecArrayTypeMapping_(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) {
    this.setSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
  }

  protected SenderRecArrayTypeMapping getSenderRecArrayTypeMapping_() {
    dbLoadSenderRecArrayTypeMapping(false);
    return (SenderRecArrayTypeMapping) m_senderRecArrayTypeMapping;
  }

  /**
   * Sets reference to parent SenderRecArrayTypeMapping.<br>
   * compositum senderRecArrayTypeMapping <br>
   * This association is valid from SenderRecArrayElementMapping by the role senderRecArrayTypeMapping to SenderRecArrayTypeMapping by the role
   * arrayElementMapping.<br>
   * <b>Remarks:</b>
   * <ul>
   * <li>This is a class aggregation, whose source is of type SenderRecArrayTypeMapping</li>
   * <li>This is the destination element (aggregated) </li>
   * <li>This is basiclly the same as setting the parent</li>
   * <ul>
   * 
   * @param senderRecArrayTypeMapping
   * @throws TresosDBException
   */
  @Override
  public void setSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
    // make sure other side is loaded
    dbLoadSenderRecArrayTypeMapping(false);

    if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping)
      return;

    // local checks
    checkSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);

    nonRecursiveSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping);
  }

  /**
   * Set reference to SenderRecArrayTypeMapping without checking references.<br>
   * Set attribute senderRecArrayTypeMapping <br>
   * "nil" otherwise. This association is valid only from SenderRecArrayElementMapping by the role senderRecArrayTypeMapping to SenderRecArrayTypeMapping by
   * the role arrayElementMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role senderRecArrayTypeMapping of SenderRecArrayElementMapping</li>
   * <li>This is the destination element (aggregated)</li>
   * <li>Unsetting the parent deletes this element from the database</li>
   * <ul>
   * 
   * @param senderRecArrayTypeMapping
   * @throws TresosDBException
   */
  public void nonRecursiveSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
    dbLoadSenderRecArrayTypeMapping(false);

    if (m_senderRecArrayTypeMapping == senderRecArrayTypeMapping)
      return;

    // as this is the target of the aggregation, check if we already have a current parent object
    ISenderRecArrayTypeMapping old = m_senderRecArrayTypeMapping;
    // The element is removed from the old parent's list first, so the old parent never keeps
    // listing an element that has moved or been deleted.
    if (old instanceof SenderRecArrayTypeMapping)
      ((SenderRecArrayTypeMapping) old).nonRecursiveRemoveArrayElementMapping(this);

    if (senderRecArrayTypeMapping == null) {
      // The field is set to null before dbDelete runs. The unsetAllSenderRecArrayTypeMapping call
      // inside dbDelete then sees no parent and returns at its identity check instead of
      // recursing.
      m_senderRecArrayTypeMapping = null;
      // Removing the parent deletes this element's row, because an aggregated element cannot exist
      // without its owner.
      dbUnsetSenderRecArrayTypeMapping(old);

      // After a completed delete the database is already null and this returns early. For a
      // transient element it detaches this element and its owned children from any database.
      this.dbSetTresosDB(null);
    }

    m_senderRecArrayTypeMapping = senderRecArrayTypeMapping;

    if (m_senderRecArrayTypeMapping != null) {
      // Only the concrete parent class gets this element added to its child list. Any other
      // implementation only gets the field set.
      if (m_senderRecArrayTypeMapping instanceof SenderRecArrayTypeMapping)
        ((SenderRecArrayTypeMapping) m_senderRecArrayTypeMapping).nonRecursiveAddArrayElementMapping(this);

      // The element and its owned children take the parent's database. A transient parent passes
      // null.
      this.dbSetTresosDB(m_senderRecArrayTypeMapping.dbGetTresosDB());

      // The called overload has an empty body, so no row is written at this point.
      dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping);
    }
  }

  private void checkSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
    if (senderRecArrayTypeMapping == null)
      return;

    // An element that already has a row but no parent is a root, and a root cannot be given a
    // parent.
    if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    } else if (this.dbGetTresosDB() != null && senderRecArrayTypeMapping.dbGetTresosDB() != null
                    && this.dbGetTresosDB() != senderRecArrayTypeMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSenderRecArrayTypeMapping() throws TresosDBException {
    setSenderRecArrayTypeMapping(null);
  }

  /**
   * Gets parent object of type SenderRecArrayTypeMapping.<br>
   * Get parent object of type SenderRecArrayTypeMapping. This association is valid from SenderRecArrayElementMapping by the role senderRecArrayTypeMapping to
   * SenderRecArrayTypeMapping by the role arrayElementMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role senderRecArrayTypeMapping of SenderRecArrayElementMapping</li>
   * <li>This is the destination element (aggregated)</li>
   * <ul>
   * 
   * @return senderRecArrayTypeMapping attribute of type ISenderRecArrayTypeMapping
   * @throws TresosDBException
   */

  @Override
  public ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping() throws TresosDBException {
    dbLoadSenderRecArrayTypeMapping(false);
    
    return m_senderRecArrayTypeMapping;
  }

  /**
   * Gets reference to SenderRecArrayTypeMapping.<br>
   * Get parent object of type SenderRecArrayTypeMapping. This association is valid from SenderRecArrayElementMapping by the role senderRecArrayTypeMapping to
   * SenderRecArrayTypeMapping by the role arrayElementMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role senderRecArrayTypeMapping of SenderRecArrayElementMapping</li>
   * <li>This is the destination element (aggregated)</li>
   * <li>Will throw an exception if reference is not set</li>
   * <ul>
   * 
   * @return senderRecArrayTypeMapping attribute of type ISenderRecArrayTypeMapping
   * @throws TresosDBException
   */
  @Override
  public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMapping() throws TresosDBException {
    if (!isSenderRecArrayTypeMappingValid())
      throw newInvalidQueryException("SenderRecArrayTypeMapping");
    return getSenderRecArrayTypeMapping();
  }

  /**
   * Checks if reference senderRecArrayTypeMapping is valid.<br>
   * Checks if parent object of type SenderRecArrayTypeMapping is valid. This association is valid from SenderRecArrayElementMapping by
   * the role senderRecArrayTypeMapping to SenderRecArrayTypeMapping by the role arrayElementMapping.<br>
   * <b>Remarks:</b> <br>
   * <ul>
   * <li>This feature is mapped to the reference role senderRecArrayTypeMapping of SenderRecArrayElementMapping</li>
   * <li>This is the destination element (aggregated)</li>
   * <ul>
   * 
   * @return <ul>
   *         <li><code>true</code> if a connection to SenderRecArrayTypeMapping was found.</li>
   *         <li><code>false</code> if no association of type senderRecArrayTypeMapping was found.</li>
   *         </ul>
   * @throws TresosDBException
   */
  @Override
  public boolean isSenderRecArrayTypeMappingValid() throws TresosDBException {
    // This goes through the getter, so the parent link is loaded before the test.
    return getSenderRecArrayTypeMapping() != null;
  }

  /**
   * Returns the information if reference is optional (0..1).<br>
   * It is set to "true" (or is able to be "nil") if lower= 0 and to "false" if lower = 1.
   *
   * @return <ul>
   *         <li><code>true</code> if association is optional (i.e. if lower=0)</li>
   *         <li><code>false</code> if association is mandatory (i.e. if lower=1)</li>
   *         </ul>
   */
  @Override
  public boolean isSenderRecArrayTypeMappingOptional() {
    return true;
  }

  /**
   * Stores the parent link senderRecArrayTypeMapping.<br>
   * 
   * @param senderRecArrayTypeMapping
   * @throws TresosDBException
   */
  private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
    dbSetSenderRecArrayTypeMapping(senderRecArrayTypeMapping, DB_SAVE_BOTH);
  }

  /**
   * Stores the parent link senderRecArrayTypeMapping; no database update is done here.<br>
   * 
   * @param senderRecArrayTypeMapping
   * @throws TresosDBException
   */
  private void dbSetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, int ref) throws TresosDBException {
  }

  private void dbUnsetSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException {
    dbDelete();
  }

  protected void dbLoadSenderRecArrayTypeMapping(boolean recurse) {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();
    synchronized (dba) {
      // Slot 2 holds this association. Parent rows come from SYS2_SenderRecCompositeTypeMapping
      // joined to this table on SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID.
      if (recurse || !cache.isLoaded(dbGetType(), 2)) {
        List<String> attributes = Arrays.asList();

        // select referenced rows from database
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping");
        try {
          if (preparedStatement == null)
            preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbLoadSenderRecArrayTypeMapping", dba.createSelectIdsFromJoin(
                            "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", "SYS2_SenderRecArrayElementMapping", "ID", "SenderRecArrayElementMapping_SenderRecArrayTypeMapping_ID", attributes.toArray(new String[attributes.size()])));

          List<Pair<Long, ISenderRecArrayTypeMapping>> referingIds = new ArrayList<Pair<Long, ISenderRecArrayTypeMapping>>();
          SenderRecArrayTypeMapping.dbClassLoadSenderRecArrayTypeMapping(m_tresosDB, preparedStatement, attributes, recurse,
          referingIds);

          // first set loaded value to NULL
          m_senderRecArrayTypeMapping = null;

          boolean allLoaded = false;

          for (Pair<Long, ISenderRecArrayTypeMapping> idAndReferedElement : referingIds) {
            long referedId = idAndReferedElement.getFirst();
            ISenderRecArrayElementMapping refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            if (refering == null && !allLoaded) {
              dbClassLoadSenderRecArrayElementMapping(this.m_tresosDB, false);
              allLoaded = true;

              refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
            }

            if (refering instanceof SenderRecArrayElementMapping)
              ((SenderRecArrayElementMapping) refering).m_senderRecArrayTypeMapping = idAndReferedElement.getLast();
          }

          cache.setLoaded(this.dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSaveSenderRecArrayTypeMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_senderRecArrayTypeMapping != null) {
      dbSetSenderRecArrayTypeMapping(m_senderRecArrayTypeMapping, ref);
    }
  }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc="systemSignal">

// ------------------------------------------------------------------------
// ---------------------------- systemSignal -------------------------
// ------------------------------------------------------------------------

protected void setSystemSignal_(ISystemSignal systemSignal) {
  this.setSystemSignal(systemSignal);
}

/**
 * checkSystemSignal may clear the reference before it is returned.
 */
protected SystemSignal getSystemSignal_() {
  dbLoadSystemSignal(false);
  checkSystemSignal();
  return (SystemSignal) m_systemSignal;
}

/**
 * Sets reference to SystemSignal.<br>
 * Set attribute systemSignal, "nil" otherwise.<br>
 * <b>Remarks:</b>
 * <ul>
 * <li>This feature is mapped to the reference role systemSignal of SenderRecArrayElementMapping</li>
 * <ul>
 * 
 * @param systemSignal
 * @throws TresosDBException
 */
@Override
public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
  dbLoadSystemSignal(false);

  // If nothing changes, no database update is issued.
  if (m_systemSignal == systemSignal)
    return;

  // local checks
  checkSetSystemSignal(systemSignal);

  // as this is the source of the reference, remove the current link first
  if (m_systemSignal != null) {
    // The old column value is cleared first, which also resets m_dbIsSetSystemSignal. Without the
    // reset, the flag would stay true and dbSetSystemSignal would skip writing the new ID.
    dbUnsetSystemSignal(m_systemSignal);
  }

  // do internal set
  m_systemSignal = systemSignal;

  // sync references to database
  if (m_systemSignal != null) {
    // For a transient element only the field is set. dbSave writes the column later through
    // dbSaveSystemSignal.
    dbSetSystemSignal(m_systemSignal);
  }
}

private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
  if (systemSignal == null)
    return;

  if (this.dbGetTresosDB() != null && systemSignal.dbGetTresosDB() != null && this.dbGetTresosDB() != systemSignal.dbGetTresosDB()) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
}

protected void unsetAllSystemSignal() throws TresosDBException {
  setSystemSignal(null);
}

/**
 * Gets reference to SystemSignal.<br>
 * <b>Remarks:</b> <br>
 * <ul>
 * <li>This feature is mapped to the reference role systemSignal of SenderRecArrayElementMapping</li>
 * <ul>
 * 
 * @return systemSignal attribute of type ISystemSignal
 * @throws TresosDBException
 */
@Override
public ISystemSignal getSystemSignal() throws TresosDBException {
  dbLoadSystemSignal(false);
  // A target that has lost its row since it was loaded is dropped here. That drop also nulls the
  // column through setSystemSignal.
  checkSystemSignal();
  return m_systemSignal;
}

/**
 * Gets reference to SystemSignal.<br>
 * <b>Remarks:</b> <br>
 * <ul>
 * <li>This feature is mapped to the reference role systemSignal of SenderRecArrayElementMapping</li>
 * <li>Will throw an exception if reference is not set</li>
 * <ul>
 * 
 * @return systemSignal attribute of type ISystemSignal
 * @throws TresosDBException
 */
@Override
public ISystemSignal getValidSystemSignal() throws TresosDBException {
  if (!isSystemSignalValid())
    throw newInvalidQueryException("SystemSignal");
  return getSystemSignal();
}

/**
 * Checks if association reference systemSignal is valid.<br>
 * This is the source of the association, the targets is a SystemSignal.
 * 
 * @return <ul>
 *         <li><code>true</code> if a connection to SystemSignal was found.</li>
 *         <li><code>false</code> if no association of type systemSignal was found.</li>
 *         </ul>
 * @throws TresosDBException
 */
@Override
public boolean isSystemSignalValid() throws TresosDBException {
  dbLoadSystemSignal(false);
  checkSystemSignal();
  return m_systemSignal != null;
}

/**
 * Returns the information if reference is optional (0..1).<br>
 * It is set to "true" (or is able to be "nil") if lower= 0 and to "false" if lower = 1.
 *
 * @return <ul>
 *         <li><code>true</code> if association is optional (i.e. if lower=0)</li>
 *         <li><code>false</code> if association is mandatory (i.e. if lower=1)</li>
 *         </ul>
 */
@Override
public boolean isSystemSignalOptional() {
  return true;
}

/**
 * Validates current value in object's systemSignal attribute. If this element is persistent and the referenced value is not,
 * the reference is automatically nulled.
 *
 */
private void checkSystemSignal() throws TresosDBException {
  // The check applies only when both sides should be in a database. A transient element may hold a
  // transient target.
  if (dbIsPersistent() && m_systemSignal != null) {
    if (!m_systemSignal.dbIsPersistent())
      setSystemSignal(null);
  }
}

/**
 * Stores the association systemSignal.<br>
 * This is the source of the association, the target is a SystemSignal.
 * 
 * @param systemSignal
 * @throws TresosDBException
 */
private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
  dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
}

/**
 * This is true when the column already holds the current target's ID, either after a write or
 * after a load. It prevents the same update from running on every save.
 */
private boolean m_dbIsSetSystemSignal = false;

/**
 * Stores the association systemSignal.<br>
 * This is the source of the association, the target is a SystemSignal.
 * 
 * @param systemSignal
 * @throws TresosDBException
 */
private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
  if (!dbIsPersistent())
    return;

  DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
  // Unlike the owned children, a referenced signal is never saved on demand. It must already have
  // a row, or code 8 is thrown.
  synchronized (dba) {
    // target must already be persistent
    if (!systemSignal.dbIsPersistent())
      throw new TresosDBException(TresosDBException.CODE_STATE,

                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(SenderRecArrayElementMapping.class.getSimpleName(), "systemSignal", this.getNearestIdentifiableAsPath(), ISystemSignal.class.getSimpleName()));

    // When the flag is already true the update is skipped, even if refs asks for a reference save.
    if (!m_dbIsSetSystemSignal) {
      long dbId = systemSignal.dbGetId();

      // save link in source element
      PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbSetSystemSignal");
      try {
        if (preparedStatement == null)
          preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbSetSystemSignal",
                          dba.createUpdateRow("SYS2_SenderRecArrayElementMapping", "ID", null, new String[] { "SenderRecArrayElementMapping_SystemSignal_ID" }));

        // Parameter 1 is the column value, which is the signal's ID. Parameter 2 is this element's
        // row ID.
        preparedStatement.setLong(1, dbId);

        preparedStatement.setLong(2, m_dbId);

        dbExecuteUpdate(preparedStatement);

        m_dbIsSetSystemSignal = true;
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
}

private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
  if (dbIsPersistent()) {
    if (m_dbIsSetSystemSignal) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba) {
        // clear link in source element
        PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbSetSystemSignal");
        try {
          if (preparedStatement == null)
            preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbSetSystemSignal",
                            dba.createUpdateRow("SYS2_SenderRecArrayElementMapping", "ID", null, new String[] { "SenderRecArrayElementMapping_SystemSignal_ID" }));

          // The column is cleared with an SQL NULL typed as INTEGER.
          preparedStatement.setNull(1, Types.INTEGER);

          preparedStatement.setLong(2, m_dbId);

          dbExecuteUpdate(preparedStatement);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  // The flag is reset even for a transient element, so the next dbSetSystemSignal after persisting
  // writes the column.
  m_dbIsSetSystemSignal = false;
}

protected void dbLoadSystemSignal(boolean recurse) {
  if (!dbIsPersistent())
    return;

  DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
  PersistentEntityCache cache = dba.getPersistentEntityCache();
  synchronized (dba) {
    // Slot 3 holds this association. The signal rows are built from the four selected columns
    // without a further query.
    if (recurse || !cache.isLoaded(dbGetType(), 3)) {
      List<String> attributes = Arrays.asList("category", "uuid", "shortName", "dynamicLength");

      // select referenced rows from database
      PreparedStatement preparedStatement = dba.getPreparedStatement("SenderRecArrayElementMapping_dbLoadSystemSignal");
      try {
        if (preparedStatement == null)
          preparedStatement = dba.createPreparedStatement("SenderRecArrayElementMapping_dbLoadSystemSignal", dba.createSelectIdsFromJoin(
                          "SYS2_SystemSignal", "ID", null, "SYS2_SenderRecArrayElementMapping", "ID", "SenderRecArrayElementMapping_SystemSignal_ID", attributes.toArray(new String[attributes.size()])));

        List<Pair<Long, ISystemSignal>> referingIds = new ArrayList<Pair<Long, ISystemSignal>>();
        SystemSignal.dbClassLoadSystemSignal(m_tresosDB, preparedStatement, attributes, recurse, referingIds);

        // first set loaded value to NULL
        m_systemSignal = null;

        boolean allLoaded = false;

        for (Pair<Long, ISystemSignal> idAndReferedElement : referingIds) {
          long referedId = idAndReferedElement.getFirst();
          ISenderRecArrayElementMapping refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
          if (refering == null && !allLoaded) {
            dbClassLoadSenderRecArrayElementMapping(this.m_tresosDB, false);
            allLoaded = true;

            refering = (ISenderRecArrayElementMapping) cache.getEntity(this.dbGetType(), referedId);
          }

          // Both the field and the written flag are set, because the column loaded here already
          // holds this ID.
          if (refering instanceof SenderRecArrayElementMapping) {
            ((SenderRecArrayElementMapping) refering).m_systemSignal = idAndReferedElement.getLast();
            ((SenderRecArrayElementMapping) refering).m_dbIsSetSystemSignal = true;
          }
        }

        // The slot is marked loaded for the whole class even if some ids did not resolve.
        cache.setLoaded(this.dbGetType(), 3);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
}

protected void dbSaveSystemSignal(int ref) throws TresosDBException {
  if (dbIsPersistent() && m_systemSignal != null) {
    dbSetSystemSignal(m_systemSignal, ref);
  }
}

// </editor-fold>

// </editor-fold>

// #region ##### IModel ##########
// -------------------------------------------------------------------------
// -------------------------------------------------------------------------
// ------------------------------------ IModel -----------------------------
// -------------------------------------------------------------------------
// -------------------------------------------------------------------------
public static List<Class<? extends IEntity>> getParentTypes() {
  // The parent types include this interface itself as well as ISenderRecArrayTypeMapping.
  return Arrays.asList((Class<? extends IEntity>) ISenderRecArrayElementMapping.class, (Class<? extends IEntity>) ISenderRecArrayTypeMapping.class);
}

@Override
public IClassEntity modelGetParent() {
  IClassEntity parent;
  // The only parent is the aggregating SenderRecArrayTypeMapping, and it is loaded on demand.
  parent = (IClassEntity) getSenderRecArrayTypeMapping();
  if (parent != null)
    return parent;
  return null;
}

public boolean modelHasParent() {
  return modelGetParent() != null;
}

@Override
public IClassEntity newInstance() {
  return new SenderRecArrayElementMapping();
}

@Override
public String modelGetName(IClassEntity entity) {
  // Children are matched by identity against the loaded links. An entity that is not a current
  // child gives null.
  if (entity instanceof IIndexedArrayElement && getIndexedArrayElement() == entity)
    return "indexedArrayElement";
  if (entity instanceof ISenderRecCompositeTypeMapping && getComplexTypeMapping() == entity)
    return "complexTypeMapping";
  return null;
}

public boolean modelAcceptsChilds() {
  return true;
}

private static List<String> s_modelChildNames = null;

@Override
public List<String> modelGetChildNames() {
  // The list is built on first use. Concurrent first calls each build an equal list, and either
  // one may be kept.
  if (s_modelChildNames == null) {
    List<String> modelChildNames = Arrays.asList("indexedArrayElement",
                    "complexTypeMapping");
    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
  }
  
  return s_modelChildNames;
}

@Override
public List<IClassEntity> modelGetChilds() {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
  if (indexedArrayElement != null)
    results.add(indexedArrayElement);
  IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
  if (complexTypeMapping != null)
    results.add(complexTypeMapping);
  return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  switch (name) {
    case "indexedArrayElement":
      IClassEntity indexedArrayElement = (IClassEntity) getIndexedArrayElement();
      if (indexedArrayElement != null)
        results.add(indexedArrayElement);
      return results;
    case "complexTypeMapping":
      IClassEntity complexTypeMapping = (IClassEntity) getComplexTypeMapping();
      if (complexTypeMapping != null)
        results.add(complexTypeMapping);
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public void modelAddChild(String name, IClassEntity child) {
  switch (name) {
    case "indexedArrayElement":
      if (!(child instanceof IIndexedArrayElement))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
      setIndexedArrayElement((IIndexedArrayElement) child);
      break;
    case "complexTypeMapping":
      if (!(child instanceof ISenderRecCompositeTypeMapping))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
      setComplexTypeMapping((ISenderRecCompositeTypeMapping) child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public void modelRemoveChild(String name, IClassEntity child) {
  switch (name) {
    case "indexedArrayElement":
      if (!(child instanceof IIndexedArrayElement))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IIndexedArrayElement.class.getSimpleName());
      // The child passed in is only type-checked. Whatever element is currently linked is cleared.
      setIndexedArrayElement(null);
      break;
    case "complexTypeMapping":
      if (!(child instanceof ISenderRecCompositeTypeMapping))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
      setComplexTypeMapping(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public boolean modelIsSingleValueChild(String name) {
  switch (name) {
    case "indexedArrayElement":
      return true;
    case "complexTypeMapping":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildAtpSplitable(String name) {
  switch (name) {
    case "indexedArrayElement":
      return false;
    case "complexTypeMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildOrdered(String name) {
  switch (name) {
    case "indexedArrayElement":
      return false;
    case "complexTypeMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

private static List<String> s_modelReferenceNames = null;

public Class<?> modelGetChildType(String name) {
  switch (name) {
    case "indexedArrayElement":
      return IIndexedArrayElement.class;
    case "complexTypeMapping":
      return ISenderRecCompositeTypeMapping.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown child type " + name);
  }
}

@Override
public List<String> modelGetReferenceNames() {
  if (s_modelReferenceNames == null) {
    List<String> modelReferenceNames = Arrays
                    .asList("systemSignal");
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  
  return s_modelReferenceNames;
}

public List<IClassEntity> modelGetReferences() {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  if (getSystemSignal() != null)
    results.add((IClassEntity) getSystemSignal());
  return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name) {
  List<IClassEntity> results = new LinkedList<IClassEntity>();
  switch (name) {
    case "systemSignal":
      if (getSystemSignal() != null)
        results.add((IClassEntity) getSystemSignal());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown reference type " + name);
  }
}

@Override
public boolean modelIsReferenceAtpSplitable(String name) {
  switch (name) {
    case "systemSignal":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown reference type " + name);
  }
}

@Override
public boolean modelIsReferenceAutosarOrig(String name) {
  switch (name) {
    case "systemSignal":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown reference type " + name);
  }
}

@Override
public boolean modelIsReferenceOrdered(String name) {
  switch (name) {
    case "systemSignal":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown reference type " + name);
  }
}

@Override
public void modelAddReference(String name, IClassEntity ref) {
  switch (name) {
    case "systemSignal":
      if (!(ref instanceof ISystemSignal))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISystemSignal.class.getSimpleName());
      setSystemSignal((ISystemSignal) ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown association " + name);
  }
}

@Override
public void modelRemoveReference(String name, IClassEntity ref) {
  switch (name) {
    case "systemSignal":
      if (!(ref instanceof ISystemSignal))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + ISystemSignal.class.getSimpleName());
      // The ref passed in is only type-checked. The current system signal is cleared whatever ref
      // was given.
      setSystemSignal(null);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown association " + name);
  }
}

@Override
public boolean modelIsSingleValueReference(String name) {
  switch (name) {
    case "systemSignal":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown association " + name);
  }
}

public Class<?> modelGetReferenceType(String name) {
  switch (name) {
    case "systemSignal":
      return ISystemSignal.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown association " + name);
  }
}

@Override
public List<String> modelGetAttributeNames() {
  return Collections.emptyList();
}

@Override
public List<Object> modelGetAttribute(String name) {
  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                  name + " is not an attribute");
}

public List<Object> modelGetAttributes() {
  return new LinkedList<Object>();
}

@Override
public void modelAddAttribute(String name, Object value) {
  switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown attribute " + name);
  }
}

@Override
public void modelRemoveAttribute(String name, Object value) {
  switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown attribute " + name);
  }
}

@Override
public boolean modelIsSingleValueAttribute(String name) {
  switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown attribute " + name);
  }
}

public Class<?> modelGetAttributeType(String name) {
  switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                      "Unknown attribute " + name);
  }
}

@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
  // Only AbstractVerifier subclasses can verify this type. A null or other verifier is reported in
  // status, and nothing happens if status is null.
  if (verifier instanceof AbstractVerifier) {
    // 1. Call single-value verification method with "this"
    ((AbstractVerifier) verifier).verifySenderRecArrayElementMapping(this, status);
    // 2. If recursive: Recursively call this method on all children
    if (recursive) {
      // Recursion covers only the owned children and never follows the system signal reference.
      if (getIndexedArrayElement() != null)
        getIndexedArrayElement().verify(verifier, true, status);
      if (getComplexTypeMapping() != null)
        getComplexTypeMapping().verify(verifier, true, status);
    }
  } else if (verifier == null) {
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                      "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayElementMapping"));
  } else {
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayElementMapping"));
  }
}
// #endregion

// #region ##### IEntity ##########

// -------------------------------------------------------------------------
// -------------------------------------------------------------------------
// ----------------------------- custom attributes -------------------------
// -------------------------------------------------------------------------
// -------------------------------------------------------------------------

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  // Definitions are looked up by the factory's model type and this class's simple name.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                  SenderRecArrayElementMapping.class.getSimpleName());
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                  SenderRecArrayElementMapping.class.getSimpleName(), attributeName);
}
// #endregion

}
