/*
 * Maps a dynamic part of a multiplexed I-PDU onto rows of the shared SYS2_MultiplexedPart table
 * and exposes it through a generic model API of named children, references and attributes. The
 * static dbClassLoad methods run a query, build one object per row by reflection from the row's
 * type column, and register it in the accessor's PersistentEntityCache, so later lookups of the
 * same id return that object. The parent IPdu link and the set of child alternatives load lazily.
 * The first access runs one query for the links of every DynamicPart and marks that link as loaded
 * for the type, so later accesses read the fields directly. Saves, deletes and link changes keep
 * the in-memory links and the database foreign keys in step, open their own transaction only when
 * none is open, and report database failures by queueing errors on the TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent entity with one optional parent, an IMultiplexedIPdu, and two child roles, segment
 * positions and dynamic part alternatives. It has no column attributes or references of its own,
 * so its row is written with only the type discriminator.
 */
@SuppressWarnings("restriction")
public class DynamicPart extends AbstractMultiplexedPart implements IPersistentEntity, IDynamicPart, IConstants, IModelElementNames {

  /**
   * Create a DynamicPart object
   */
  public DynamicPart() {
    // nothing to do
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface, not this implementation class, as the entity type.
    return IDynamicPart.class;
  }

  /** The value of the DB_DISCRIMINATOR column */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DynamicPart.class);


  /**
   * @deprecated Constructor for internal use only
   */
  @Deprecated
  public DynamicPart(TresosDB tresosDB, long id) {
    // dbClassLoadCreateClassDynamicPart finds this constructor by reflection with exactly the
    // (TresosDB, long) signature. The id must be set before dbLoad runs, because dbLoad rejects a
    // negative id.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * @deprecated Constructor for internal use only
   */
  @Deprecated
  public DynamicPart(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reflective counterpart for rows that already carry attribute columns; it is matched by the
    // (TresosDB, long, ResultSet, List) lookup in dbClassLoadCreateClassDynamicPart.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  /**
   * Returning early when the database is unchanged ends the propagation at an object that already
   * holds it. Otherwise the new database, or null, goes to the superclass state and then to every
   * alternative held in memory.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);

    // A null set means no alternatives are loaded, and this call does not trigger loading them.
    if (m_dynamicPartAlternatives != null)
      for (IDynamicPartAlternative child : m_dynamicPartAlternatives)
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all DynamicPart elements (including derived classes) recursive from the database.
   *
   * @param tresosDB the TresosDB object
   * @param recurse true or false
   * @throws TresosDBException thrown if query fails
   * @return The collection of loaded DynamicPart elements
   */
  public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The select statement is built once and cached in the accessor under its name, and later
    // calls reuse it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DynamicPart_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("DynamicPart_selectIds", accessor.createSelectIds("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", null));

    // The attribute list is null, so each row's object is built with the (TresosDB, long)
    // constructor, which loads itself by id.
    return dbClassLoadDynamicPart(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the DynamicPart element with the given id from the database.
   *
   * @param tresosDB the TresosDB object
   * @param id the id of the element
   * @param recurse true or false
   * @throws TresosDBException thrown if query fails
   * @return The new DynamicPart
   */
  public static IDynamicPart dbClassLoadDynamicPart(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds a statement that selects one row by ID and binds the id as its first parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DynamicPart_selectClassById", accessor.createSelectRowById("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDynamicPart> loadedClasses = dbClassLoadDynamicPart(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded element, or null when the row is missing, its type is not a
    // DynamicPart, or the query failed.
    return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
  }

  public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDynamicPart(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Turns every result row into a DynamicPart, reusing cached instances. When referingIds is
   * given, the last column of each row is read as a referring id and paired with the object; the
   * owner-side loaders use these pairs to attach the object to its owner. For example, with five
   * result columns, column 5 is read for every row.
   */
  public static LinkedHashSet<IDynamicPart> dbClassLoadDynamicPart(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDynamicPart>> referingIds) {
    LinkedHashSet<IDynamicPart> classes = new LinkedHashSet<IDynamicPart>();

    try {
      ResultSet result = null;

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock for the query and for the whole walk over its ResultSet; the other
      // methods here lock the same accessor around their statements.
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error and yields an empty set instead of an exception.
          return classes;
        }
        if (result == null)
          return classes;

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDynamicPart dynamicPart = dbClassLoadCreateClassDynamicPart(tresosDB, result, attributes);
          // Rows whose type maps to no class, or to a class that is not a DynamicPart, come back
          // as null and are left out.
          if (dynamicPart == null)
            continue;

          classes.add(dynamicPart);

          if (referingIds != null)
            referingIds.add(new Pair<Long, IDynamicPart>(new Long(result.getLong(columns)), dynamicPart));
        }

        result.close();
      }

      // Referenced data is loaded after leaving the synchronized block, once for each loaded
      // element.
      if (recurse) {
        for (IDynamicPart dynamicPart : classes)
          ((IPersistentEntity) dynamicPart).dbLoadReferenced();
      }
    } catch (SQLException e) {
      // An SQL failure while reading rows still returns the elements collected before it.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Column 1 is the row id and column 2 the type discriminator. The factory maps the discriminator
   * to a concrete class, so a row may become a subclass of DynamicPart.
   */
  @SuppressWarnings("unchecked")
  private static IDynamicPart dbClassLoadCreateClassDynamicPart(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String type = result.getString(2);

      Class<?> c = tresosDB.getFactory().getClass(type);
      if (c == null)
        return null;
      if (!IDynamicPart.class.isAssignableFrom(c))
        return null;

      // The cache is keyed by AbstractMultiplexedPart, so the id is looked up across every part
      // kind in the shared table. An object already cached is returned as it is, and the current
      // row's data is ignored.
      IDynamicPart dynamicPart = (IDynamicPart) accessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id);
      if (dynamicPart != null) {
        return dynamicPart;
      }

      try {
        // Without an attribute list the object loads itself by id; with one, it reads its values
        // from the current row of result.
        if (attributes == null) {
          Constructor<? extends IDynamicPart> constructor = (Constructor<? extends IDynamicPart>) c.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
          dynamicPart = constructor.newInstance(new Object[] { tresosDB, new Long(id) });
        } else {
          Constructor<? extends IDynamicPart> constructor = (Constructor<? extends IDynamicPart>) c.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
          dynamicPart = constructor.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
        }

        // Registering right after construction makes later rows or lookups with the same id reuse
        // this object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) dynamicPart);

        return dynamicPart;
      } catch (Exception e) {
        // Any reflection or constructor failure is rethrown unchecked with the class name, which
        // ends the whole load.
        throw new IllegalStateException("Cannot access class " + c.getName() + ": " + e.getMessage(), e);
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * {@inheritDoc}
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the id and the database must be set. DynamicPart has no columns of its own, so the only
    // work is dropping cached custom attributes under the accessor lock; result and attributes go
    // unused.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads the three links in turn (segment positions, parent IPdu, alternatives), each without
    // recursion.
    dbLoadSegmentPosition(false);
    dbLoadMultiplexedIPdu(false);
    dbLoadDynamicPartAlternative(false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A transient or detached object is left alone. Otherwise the existing database is the target
    // and both the row and its links are saved.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns without any work while m_dbLoop is true.
    if (m_dbLoop)
      return;

    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must contain at least one bit of DB_SAVE_BOTH, meaning the entity row, the
    // associations, or both.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // An explicit target database and a row that already exists leave nothing to do, except for a
    // links-only pass (refs == DB_SAVE_ASSOCIATIONS).
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;

    // A null target means the current database; a non-null target attaches this object to it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity) modelGetParent();
    // A parent that lives in a different database, or in none, is refused before anything is
    // written.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none. An open transaction belongs to the
    // caller, which commits or rolls it back.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // Links-only pass: the row must already exist, because the link updates need its id.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
        dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveDynamicPartAlternative(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // New row: the insert lists no columns besides the discriminator, so parameter 1 is the
        // type value.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DynamicPart_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            String[] insertColumns = {};
            insertSingleAttributes = accessor.createPreparedStatement("DynamicPart_insertSingleAttributes", accessor.createInsertRow("SYS2_MultiplexedPart", "MultiplexedPart_Type", insertColumns));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // Exactly one inserted row is expected. Any other count queues an error and returns, and
          // the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated id has to be read before the children are saved, because
          // dbSetDynamicPartAlternative writes m_dbId into each child's foreign key.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        // Registered in the cache as soon as it has an id, so later loads of the same row reuse
        // this object.
        accessor.getPersistentEntityCache().addEntity(this);

        // Entity pass: both child kinds are saved with DB_SAVE_ENTITY, and the parent IPdu link is
        // not part of it. The associations pass below runs only when refs has the
        // DB_SAVE_ASSOCIATIONS bit.
        dbSaveSegmentPosition(DB_SAVE_ENTITY);
        dbSaveDynamicPartAlternative(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
          dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveDynamicPartAlternative(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Existing row: only the discriminator is rewritten, as parameter 1, with the id bound as
        // parameter 2. Children and links are not touched on this path.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DynamicPart_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            String[] updateColumns = {};
            updateSingleAttributes = accessor.createPreparedStatement("DynamicPart_updateSingleAttributes", accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", updateColumns));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          updateSingleAttributes.setLong(2, m_dbId);

          // A count other than one, for example 0 when no row has this id, queues an error and
          // skips the commit.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MultiplexedPart"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Also reached after a successful commit. The rollback runs only while the transaction
      // opened here is still open, that is, after an early return or an exception.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // A transient object has no row to delete.
    if (!dbIsPersistent())
      return;

    // Children are detached before the parent link. Unsetting the parent runs
    // setMultiplexedIPdu(null), whose path calls dbDelete again.
    unsetAllSegmentPosition();
    unsetAllDynamicPartAlternative();
    unsetAllMultiplexedIPdu();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DynamicPart_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DynamicPart_removeSingleAttributes", accessor.deleteRowById("SYS2_MultiplexedPart", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is not checked, so a row that is already gone raises no error
        // here.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // all is done, detach from database:
    accessor.getPersistentEntityCache().removeEntity(this);
    // Cache removal and detaching run even when the delete failed and an error was queued. The id
    // becomes -1, a value dbLoad rejects.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Parent IPdu, filled lazily by dbLoadMultiplexedIPdu; every reader here calls that method
   * first.
   */
  private IMultiplexedIPdu m_multiplexedIPdu = null;

  protected void setMultiplexedIPdu_(IMultiplexedIPdu multiplexedIPdu) {
    setMultiplexedIPdu(multiplexedIPdu);
  }

  protected MultiplexedIPdu getMultiplexedIPdu_() {
    dbLoadMultiplexedIPdu(false);
    return (MultiplexedIPdu) m_multiplexedIPdu;
  }

  /**
   * Loading first makes the equality check compare against the stored parent. Setting the same
   * parent again does nothing; otherwise the argument is validated and the two-sided update is
   * delegated.
   */
  @Override
  public void setMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
    dbLoadMultiplexedIPdu(false);

    if (m_multiplexedIPdu == multiplexedIPdu)
      return;

    checkSetMultiplexedIPdu(multiplexedIPdu);

    nonRecursiveSetMultiplexedIPdu(multiplexedIPdu);
  }

  /**
   * Updates both sides of the one-to-one link without validation. The old parent forgets this
   * part. A null argument also deletes this part's row and detaches it from the database. A new
   * parent first drops the part it holds now, then points at this one, and this part adopts the
   * parent's database.
   */
  public void nonRecursiveSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
    dbLoadMultiplexedIPdu(false);

    if (m_multiplexedIPdu == multiplexedIPdu)
      return;

    IMultiplexedIPdu old = m_multiplexedIPdu;
    // Only MultiplexedIPdu implementations have their back-link cleared; any other
    // IMultiplexedIPdu is not told.
    if (old instanceof MultiplexedIPdu)
      ((MultiplexedIPdu) old).nonRecursiveSetDynamicPart(null);

    if (multiplexedIPdu == null) {
      // The field is cleared before dbUnsetMultiplexedIPdu runs dbDelete. dbDelete calls
      // setMultiplexedIPdu(null), which then finds the link already null once links are loaded,
      // and returns.
      m_multiplexedIPdu = null;
      dbUnsetMultiplexedIPdu(old);
      dbSetTresosDB(null);
    }

    m_multiplexedIPdu = multiplexedIPdu;

    if (m_multiplexedIPdu != null) {
      // A parent holds one dynamic part. For example, moving part B onto an IPdu that holds part A
      // first sets A's parent to null, and that path deletes A's row.
      if (m_multiplexedIPdu.getDynamicPart() instanceof DynamicPart)
        ((DynamicPart) m_multiplexedIPdu.getDynamicPart()).nonRecursiveSetMultiplexedIPdu(null);

      if (m_multiplexedIPdu instanceof MultiplexedIPdu)
        ((MultiplexedIPdu) m_multiplexedIPdu).nonRecursiveSetDynamicPart(this);

      // Joining the parent's database also pushes it to the loaded alternatives through
      // dbSetTresosDB.
      dbSetTresosDB(m_multiplexedIPdu.dbGetTresosDB());
      dbSetMultiplexedIPdu(m_multiplexedIPdu);
    }
  }

  /**
   * Null always passes. A part that is already in a database but has no parent counts as a root
   * and cannot be given one. Parent and part may not sit in two different databases, though either
   * side may have none.
   */
  private void checkSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
    if (multiplexedIPdu == null)
      return;

    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if ((dbGetTresosDB() != null) && (multiplexedIPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != multiplexedIPdu.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllMultiplexedIPdu() throws TresosDBException {
    setMultiplexedIPdu(null);
  }

  @Override
  public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException {
    dbLoadMultiplexedIPdu(false);
    return m_multiplexedIPdu;
  }

  @Override
  public IMultiplexedIPdu getValidMultiplexedIPdu() throws TresosDBException {
    // Throws when no parent is set, instead of returning null.
    if (!isMultiplexedIPduValid())
      throw newInvalidQueryException("MultiplexedIPdu");

    return getMultiplexedIPdu();
  }

  @Override
  public boolean isMultiplexedIPduValid() throws TresosDBException {
    dbLoadMultiplexedIPdu(false);
    return (m_multiplexedIPdu != null) ? true : false;
  }

  @Override
  public boolean isMultiplexedIPduOptional() {
    return true;
  }

  private void dbSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
    dbSetMultiplexedIPdu(multiplexedIPdu, DB_SAVE_BOTH);
  }

  private void dbSetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, int ref) throws TresosDBException {
  }

  @SuppressWarnings("unused")
  private void dbUnsetMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu) {
    dbDelete();
  }

  /**
   * Loads the parent link of every DynamicPart with one join query and marks slot 0 of this type
   * as loaded in the cache. Later calls without recurse return at once, so the field can then be
   * read directly.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadMultiplexedIPdu(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      // Slot 0 of the type's loaded flags tracks the IPdu link and slot 1 the alternatives;
      // recurse skips the check and reloads.
      if (!recurse && cache.isLoaded(dbGetType(), 0))
        return;

      // The same list feeds both the statement builder and the IPdu loader, so both see the same
      // attribute columns of SYS2_Pdu.
      List<String> dbLoadAttributesMultiplexedIPdu = Arrays.asList("length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode");

      PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu");
      try {
        if (query == null)
          query = accessor.createPreparedStatement("DynamicPart_dbLoadMultiplexedIPdu", accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", "SYS2_MultiplexedPart", "ID", "DynamicPart_MultiplexedIPdu_ID", dbLoadAttributesMultiplexedIPdu.toArray(new String[dbLoadAttributesMultiplexedIPdu.size()])));

        List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
        // Each pair holds the id read from the last column, which is looked up below as a
        // DynamicPart id, and the loaded IPdu.
        MultiplexedIPdu.dbClassLoadMultiplexedIPdu(m_tresosDB, query, dbLoadAttributesMultiplexedIPdu, recurse, referencedIds);

        // This part's link is reset first, so it stays null when no row names it.
        m_multiplexedIPdu = null;

        boolean isDbClassLoadDynamicPart = false;
        for (Pair<Long, IMultiplexedIPdu> referencedId : referencedIds) {
          @SuppressWarnings("boxing")
          long id = referencedId.getFirst();

          IDynamicPart other = (IDynamicPart) cache.getEntity(dbGetType(), id);
          // An owner that is not in the cache triggers one load of all DynamicParts. The flag
          // limits this to once per pass: three uncached owners cause a single class load, and any
          // owner still missing afterwards is skipped.
          if (other == null && !isDbClassLoadDynamicPart) {
            dbClassLoadDynamicPart(m_tresosDB, false);

            isDbClassLoadDynamicPart = true;

            other = (IDynamicPart) cache.getEntity(dbGetType(), id);
          }

          // Sets the owner's field directly, bypassing setMultiplexedIPdu, so no save or back-link
          // update happens during a load.
          if (other instanceof DynamicPart)
            ((DynamicPart) other).m_multiplexedIPdu = referencedId.getLast();
        }

        // Marked as loaded even when some owners were not found, so they are not retried until a
        // recursive load.
        cache.setLoaded(dbGetType(), 0);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Passes on only a non-null parent link, with the caller's ref mode.
   */
  protected void dbSaveMultiplexedIPdu(int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    if (m_multiplexedIPdu != null)
      dbSetMultiplexedIPdu(m_multiplexedIPdu, ref);
  }

  /**
   * Child alternatives in insertion order. The field is null until the first
   * dbLoadDynamicPartAlternative, and that call always leaves it non-null.
   */
  private LinkedHashSet<IDynamicPartAlternative> m_dynamicPartAlternatives = null;

  /**
   * Replaces the whole set. Every current child is removed through removeDynamicPartAlternative,
   * iterating over a copy because removal changes the set, then each given child is added. A null
   * argument just clears the set.
   */
  protected void setDynamicPartAlternatives_(Set<IDynamicPartAlternative> dynamicPartAlternatives) {
    Set<? extends IDynamicPartAlternative> entities = getDynamicPartAlternatives();
    if (entities != null) {
      for (IDynamicPartAlternative entity : new ArrayList<IDynamicPartAlternative>(entities)) {
        removeDynamicPartAlternative(entity);
      }
    }

    if (dynamicPartAlternatives != null) {
      for (IDynamicPartAlternative entity : dynamicPartAlternatives) {
        addDynamicPartAlternative(entity);
      }
    }
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  protected LinkedHashSet<DynamicPartAlternative> getDynamicPartAlternatives_() {
    dbLoadDynamicPartAlternative(false);
    // Returns the live set, not a copy, cast to the implementation element type.
    return (LinkedHashSet) m_dynamicPartAlternatives;
  }

  @Override
  public void addDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    // A null argument fails the assertion, and a child already in the set is left as it is.
    Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);

    dbLoadDynamicPartAlternative(false);

    if (m_dynamicPartAlternatives.contains(dynamicPartAlternative))
      return;

    // After validation the child is told that its parent is this part. This method does not put
    // the child into m_dynamicPartAlternatives itself; nonRecursiveAddDynamicPartAlternative does
    // that.
    checkAddDynamicPartAlternative(dynamicPartAlternative);

    ((DynamicPartAlternative) dynamicPartAlternative).nonRecursiveSetDynamicPart(this);
  }

  /**
   * Adds without validation, then writes the child's foreign key at once when this part is
   * persistent.
   */
  public void nonRecursiveAddDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    dbLoadDynamicPartAlternative(false);

    m_dynamicPartAlternatives.add(dynamicPartAlternative);

    dbSetDynamicPartAlternative(dynamicPartAlternative);
  }

  /**
   * Null passes. A child that is already in a database without a parent is a root and is refused,
   * and the two sides may not be in different databases.
   */
  @SuppressWarnings("boxing")
  private void checkAddDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    if (dynamicPartAlternative == null)
      return;

    IClassEntity parent = ((IClassEntity) dynamicPartAlternative).modelGetParent();

    if ((dynamicPartAlternative.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    if ((dbGetTresosDB() != null) && (dynamicPartAlternative.dbGetTresosDB() != null) && (dbGetTresosDB() != dynamicPartAlternative.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  /**
   * Removes the child from the set first, then clears the child's parent and its foreign key. A
   * child that is not in the set is ignored.
   */
  @Override
  public void removeDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);

    dbLoadDynamicPartAlternative(false);

    if (m_dynamicPartAlternatives.contains(dynamicPartAlternative)) {
      m_dynamicPartAlternatives.remove(dynamicPartAlternative);

      dynamicPartAlternative.setDynamicPart(null);

      dbUnsetDynamicPartAlternative(dynamicPartAlternative);
    }
  }

  /**
   * Same as removeDynamicPartAlternative, except that the child's own parent setting is left
   * alone.
   */
  public void nonRecursiveRemoveDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    Assert.assertNotNull("dynamicPartAlternative", dynamicPartAlternative);

    dbLoadDynamicPartAlternative(false);

    if (m_dynamicPartAlternatives.contains(dynamicPartAlternative)) {
      m_dynamicPartAlternatives.remove(dynamicPartAlternative);

      dbUnsetDynamicPartAlternative(dynamicPartAlternative);
    }
  }

  /**
   * Called from dbDelete. Each child gets a null parent and a null foreign key while iterating
   * over a copy, and the set is cleared at the end.
   */
  protected void unsetAllDynamicPartAlternative() throws TresosDBException {
    dbLoadDynamicPartAlternative(false);
    if (m_dynamicPartAlternatives == null)
      return;

    for (IDynamicPartAlternative dynamicPartAlternative : new ArrayList<IDynamicPartAlternative>(m_dynamicPartAlternatives)) {
      dynamicPartAlternative.setDynamicPart(null);

      dbUnsetDynamicPartAlternative(dynamicPartAlternative);
    }

    m_dynamicPartAlternatives.clear();
  }

  @Override
  public Set<? extends IDynamicPartAlternative> getDynamicPartAlternatives() throws TresosDBException {
    dbLoadDynamicPartAlternative(false);
    // Unmodifiable view of the live set, so later changes show through it.
    return Collections.unmodifiableSet(m_dynamicPartAlternatives);
  }

  @Override
  public boolean isDynamicPartAlternativeOptional() {
    return false;
  }

  private void dbSetDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) throws TresosDBException {
    dbSetDynamicPartAlternative(dynamicPartAlternative, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key already points at this part in the database. It lets repeated saves
   * skip the update, and it tells dbUnsetDynamicPartAlternative which rows need the key cleared.
   * Both saves and loads fill it.
   */
  private HashSet<IDynamicPartAlternative> m_dbIsSetDynamicPartAlternatives = new HashSet<IDynamicPartAlternative>(4);

  /**
   * Saves the child first when it has no row, since its id is needed for the update, or when a
   * links-only pass is requested. Then, once per child, it sets
   * DynamicPartAlternative_DynamicPart_ID to this part's id, with parameter 1 as the new key and
   * parameter 2 as the child's ID.
   */
  private void dbSetDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, @SuppressWarnings("hiding") int refs) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!dynamicPartAlternative.dbIsPersistent())
        ((IPersistentEntity) dynamicPartAlternative).dbSave(m_tresosDB, refs);
      else if (refs == DB_SAVE_ASSOCIATIONS)
        ((IPersistentEntity) dynamicPartAlternative).dbSave(m_tresosDB, refs);

      if (!m_dbIsSetDynamicPartAlternatives.contains(dynamicPartAlternative)) {
        long otherId = dynamicPartAlternative.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbSetDynamicPartAlternative");
        try {
          if (query == null)
            query = accessor.createPreparedStatement("DynamicPart_dbSetDynamicPartAlternative", accessor.createUpdateRow("SYS2_DynamicPartAlternative", "ID", null, new String[] { "DynamicPartAlternative_DynamicPart_ID" }));

          query.setLong(1, m_dbId);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);

          // Recorded only after a successful update, so a failed update is tried again on the next
          // save.
          m_dbIsSetDynamicPartAlternatives.add(dynamicPartAlternative);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Clears the key only when both sides are persistent and the key was written, setting parameter
   * 1 to SQL NULL. The tracking entry is dropped in every case.
   */
  private void dbUnsetDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative) {
    if (dbIsPersistent() && dynamicPartAlternative.dbIsPersistent() && m_dbIsSetDynamicPartAlternatives.contains(dynamicPartAlternative)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = dynamicPartAlternative.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbSetDynamicPartAlternative");
        try {
          if (query == null)
            query = accessor.createPreparedStatement("DynamicPart_dbSetDynamicPartAlternative", accessor.createUpdateRow("SYS2_DynamicPartAlternative", "ID", null, new String[] { "DynamicPartAlternative_DynamicPart_ID" }));

          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);

          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    m_dbIsSetDynamicPartAlternatives.remove(dynamicPartAlternative);
  }

  /**
   * Loads the alternatives of all DynamicParts at once and caches that under slot 1. Once loaded,
   * a plain call only makes sure the set exists, while recurse drops this part's set and reloads.
   * A transient part just gets an empty set.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadDynamicPartAlternative(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // With recurse only this part's set is dropped. Other parts keep theirs, and adding their
        // children again has no effect because sets ignore duplicates.
        if (cache.isLoaded(dbGetType(), 1)) {
          if (recurse)
            m_dynamicPartAlternatives = null;
          else {
            if (m_dynamicPartAlternatives == null)
              m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();

            return;
          }
        }

        // Columns of SYS2_DynamicPartAlternative selected for each child and passed to its row
        // constructor.
        List<String> dbLoadAttributesDynamicPartAlternative = Arrays.asList("selectorFieldCode", "initialDynamicPart");

        PreparedStatement query = accessor.getPreparedStatement("DynamicPart_dbLoadDynamicPartAlternative");
        try {
          if (query == null)
            query = accessor.createPreparedStatement("DynamicPart_dbLoadDynamicPartAlternative", accessor.createSelectRow("SYS2_DynamicPartAlternative", "ID", null, "DynamicPartAlternative_DynamicPart_ID", dbLoadAttributesDynamicPartAlternative.toArray(new String[dbLoadAttributesDynamicPartAlternative.size()])));

          List<Pair<Long, IDynamicPartAlternative>> referencedIds = new ArrayList<Pair<Long, IDynamicPartAlternative>>();
          // Each pair holds the owner id from the last column and the loaded alternative.
          DynamicPartAlternative.dbClassLoadDynamicPartAlternative(m_tresosDB, query, dbLoadAttributesDynamicPartAlternative, recurse, referencedIds);

          boolean isDbClassLoadDynamicPart = false;
          for (Pair<Long, IDynamicPartAlternative> referencedId : referencedIds) {
            @SuppressWarnings("boxing")
            long id = referencedId.getFirst();

            IDynamicPart other = (IDynamicPart) cache.getEntity(dbGetType(), id);
            // As in dbLoadMultiplexedIPdu, at most one full DynamicPart load runs per pass for
            // owners not yet cached.
            if (other == null && !isDbClassLoadDynamicPart) {
              dbClassLoadDynamicPart(m_tresosDB, false);

              isDbClassLoadDynamicPart = true;

              other = (IDynamicPart) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof DynamicPart) {
              // Fills the owner's set and marks the child's key as already stored, so a later save
              // does not write it again.
              if (((DynamicPart) other).m_dynamicPartAlternatives == null)
                ((DynamicPart) other).m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
              ((DynamicPart) other).m_dynamicPartAlternatives.add(referencedId.getLast());

              ((DynamicPart) other).m_dbIsSetDynamicPartAlternatives.add(referencedId.getLast());
            }
          }

          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Also runs for transient parts and after a failed query, so callers can rely on a non-null
    // set.
    synchronized (this) {
      if (m_dynamicPartAlternatives == null)
        m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
    }
  }

  /**
   * Writes each child with the caller's ref mode. A set that was never loaded is replaced by an
   * empty one, and nothing is written.
   */
  protected void dbSaveDynamicPartAlternative(int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    if (m_dynamicPartAlternatives != null) {
      for (IDynamicPartAlternative dynamicPartAlternative : m_dynamicPartAlternatives) {
        dbSetDynamicPartAlternative(dynamicPartAlternative, ref);
      }
    } else {
      m_dynamicPartAlternatives = new LinkedHashSet<IDynamicPartAlternative>();
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;

    // Only the IPdu link can yield a parent, and reading it may first load the links from the
    // database.
    if ((parent = (IClassEntity) getMultiplexedIPdu()) != null)
      return parent;

    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean modelHasParent() {
    return (modelGetParent() != null);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IClassEntity newInstance() {
    return new DynamicPart();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Role names are given only to direct children; any other entity gets null.
    if ((entity instanceof ISegmentPosition) && (entity.modelGetParent() == this))
      return "segmentPosition";
    if ((entity instanceof IDynamicPartAlternative) && (entity.modelGetParent() == this))
      return "dynamicPartAlternative";

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetChildNames() {
    // Built once and shared by all instances; the names match the cases handled by the other child
    // methods.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("segmentPosition", "dynamicPartAlternative");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }

    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Segment positions come before alternatives in the result.
    results.addAll(getSegmentPositions_());
    results.addAll(getDynamicPartAlternatives_());

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // A null name makes the String switch throw NullPointerException, and an unknown name throws
    // TresosDBException.
    switch (name) {
      case "segmentPosition":
        results.addAll(getSegmentPositions_());
        break;
      case "dynamicPartAlternative":
        results.addAll(getDynamicPartAlternatives_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The type is checked before delegating, so a wrong child class fails with CODE_INVALID_TYPE
    // instead of a cast error.
    switch (name) {
      case "segmentPosition":
        if (!(child instanceof ISegmentPosition))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
        addSegmentPosition((ISegmentPosition) child);
        break;
      case "dynamicPartAlternative":
        if (!(child instanceof IDynamicPartAlternative))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPartAlternative.class.getSimpleName());
        addDynamicPartAlternative((IDynamicPartAlternative) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Uses the same name and type checks as modelAddChild before delegating to the remove methods.
    switch (name) {
      case "segmentPosition":
        if (!(child instanceof ISegmentPosition))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
        removeSegmentPosition((ISegmentPosition) child);
        break;
      case "dynamicPartAlternative":
        if (!(child instanceof IDynamicPartAlternative))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPartAlternative.class.getSimpleName());
        removeDynamicPartAlternative((IDynamicPartAlternative) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Both roles are multi-valued, and the next two methods report both as unsplittable and
    // unordered.
    switch (name) {
      case "segmentPosition":
        return false;
      case "dynamicPartAlternative":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "segmentPosition":
        return false;
      case "dynamicPartAlternative":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "segmentPosition":
        return false;
      case "dynamicPartAlternative":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "segmentPosition":
        return ISegmentPosition.class;
      case "dynamicPartAlternative":
        return IDynamicPartAlternative.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // DynamicPart has no association references, so every reference method below rejects every
    // name.
    return Collections.emptyList();
  }

  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // There are no attributes of its own either: the attribute methods below throw for any name,
    // and the list getter returns an empty list.
    return Collections.emptyList();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type. It runs the inherited checks, then the
    // DynamicPart check, and with recursive it descends into the alternatives. A null or other
    // verifier is only reported, and only when status is given.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifyDynamicPart(this, status);

      if (recursive) {
        for (IDynamicPartAlternative child : getDynamicPartAlternatives_())
          child.verify(verifier, true, status);
      }
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the fixed key
    // DynamicPart.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DynamicPart");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DynamicPart", attributeName);
  }
}
