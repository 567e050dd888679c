/*
 * Loads, links and deletes primitive value specifications stored as rows of the
 * SWC_ValueSpecification table, on behalf of the concrete subclasses that the factory maps
 * discriminators to. The static loaders run a prepared query under the accessor lock and turn each
 * row into a cached instance through dbClassLoadCreateClassAbstractPrimitiveSpecification, then
 * can load referenced data afterwards. Two owner links are handled here: the SwDataDefProps whose
 * invalid value this is, and the PortAPIOption that lists it as a port argument value. Both are
 * loaded lazily for all instances of the type at once, guarded by per-type loaded flags in the
 * PersistentEntityCache. Setters validate the new owner and keep both ends of a link in step
 * through the nonRecursive methods, and clearing an owner deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Concrete subclasses must offer public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List), because the row loader creates them by reflection with exactly these
 * signatures.
 */
public abstract class AbstractPrimitiveSpecification extends AbstractValueSpecification implements
    IPersistentEntity, IIdentifiableClassEntity, IPrimitiveSpecification, IConstants,
    IModelElementNames {
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skipping the superclass call when the database is unchanged keeps repeated attach calls from
    // the setters from redoing the superclass work.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row whose discriminator resolves to a primitive specification type. Rows of other
   * value specification types are dropped by the row factory, so the returned set may be smaller
   * than the row count.
   */
  public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
      TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("AbstractPrimitiveSpecification_selectIds");
    // The select statement is registered under a fixed name the first time and fetched from the
    // accessor on later calls.
    if (selectIds == null) {
      selectIds =
          accessor.createPreparedStatement("AbstractPrimitiveSpecification_selectIds", accessor
              .createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
    }
    // A null attribute list makes each instance be built with the two-argument constructor, so no
    // column values beyond id and discriminator are handed over.
    return dbClassLoadAbstractPrimitiveSpecification(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the entity with the given id, or null when no row matches, the row is not a primitive
   * specification, or binding the id fails.
   */
  public static IPrimitiveSpecification dbClassLoadAbstractPrimitiveSpecification(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the loader above, this statement is created on every call rather than looked up
    // first.
    PreparedStatement selectClassById =
        accessor.createPreparedStatement("AbstractPrimitiveSpecification_selectClassById",
            accessor.createSelectRowById("SWC_ValueSpecification", "ID",
                "ValueSpecification_Type", null));
    try {
      // The id is bound to the single parameter of the by-id select; a failure is queued as a
      // select error and null is returned instead of throwing.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IPrimitiveSpecification> loadedClasses =
        dbClassLoadAbstractPrimitiveSpecification(tresosDB, selectClassById, null, recurse);
    // At most one row can match an id, so the first element of the ordered set is the result; an
    // empty set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next()
        : null;
  }

  /**
   * Convenience form that does not collect owner ids.
   */
  public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadAbstractPrimitiveSpecification(tresosDB, statement, attributes, recurse,
        null);
  }

  /**
   * Runs the statement and converts each row into a cached instance. When referingIds is given,
   * each instance is also paired with the value of the last column of its row; the link loaders
   * below read that value as the id of the owning entity.
   */
  public static LinkedHashSet<IPrimitiveSpecification> dbClassLoadAbstractPrimitiveSpecification(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IPrimitiveSpecification>> referingIds) {
    LinkedHashSet<IPrimitiveSpecification> classes = new LinkedHashSet<IPrimitiveSpecification>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row iteration hold the accessor lock, so concurrent loads cannot
      // interleave on the shared statements and result sets; the recursive loading at the end runs
      // after the lock is released.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // A failed query is queued on the TresosDB and yields an empty set rather than an
          // exception, and a null result is treated the same way.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // The column count is only read when owner ids are wanted; it is the 1-based index of the
        // last column. For example, with four selected columns the owner id comes from column 4.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IPrimitiveSpecification o =
              dbClassLoadCreateClassAbstractPrimitiveSpecification(tresosDB, result, attributes);
          // Rows whose discriminator is unknown or not a primitive specification come back as null
          // and are skipped without being counted or paired.
          if (o == null)
            continue;
          // Because entities come from the cache, the same row read twice yields the same
          // instance, and the set keeps it only once in first-seen order.
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IPrimitiveSpecification>(new Long(result
                .getLong(columns)), o));
        }
        result.close();
      }
      // Referenced data is loaded only after the whole result has been read, so each
      // dbLoadReferenced call can run its own queries without holding this result set open.
      if (recurse)
        for (IPrimitiveSpecification o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Convenience form of the name-keyed loader that does not collect owner ids.
   */
  public static LinkedHashMap<String, IPrimitiveSpecification> dbClassLoadIdentifiableAbstractPrimitiveSpecification(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableAbstractPrimitiveSpecification(tresosDB, statement, attributes,
        recurse, null);
  }

  /**
   * Same row processing as the set-based loader, but the result is keyed by short name.
   */
  public static LinkedHashMap<String, IPrimitiveSpecification> dbClassLoadIdentifiableAbstractPrimitiveSpecification(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IPrimitiveSpecification>> referingIds) {
    LinkedHashMap<String, IPrimitiveSpecification> classes = new LinkedHashMap<String, IPrimitiveSpecification>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IPrimitiveSpecification o =
              dbClassLoadCreateClassAbstractPrimitiveSpecification(tresosDB, result, attributes);
          if (o == null)
            continue;
          // Two rows with the same short name leave only the later entity in the map, while the
          // key keeps its first insertion position. For example, rows A named x and B named x give
          // one entry x mapped to B.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IPrimitiveSpecification>(new Long(result
                .getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
        for (IPrimitiveSpecification o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Builds or reuses the instance for the current row. Column 1 must hold the id and column 2 the
   * discriminator that the factory resolves to a class.
   */
  private static IPrimitiveSpecification dbClassLoadCreateClassAbstractPrimitiveSpecification(
      TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator or a class that is not a primitive specification produces null,
      // which callers skip.
      if (type == null || !IPrimitiveSpecification.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by the AbstractValueSpecification class and the id, so an entity
      // already loaded through any value specification loader is reused instead of being created
      // twice.
      IPrimitiveSpecification o =
          (IPrimitiveSpecification) accessor.getPersistentEntityCache().getEntity(
              AbstractValueSpecification.class, id);
      if (o == null) {
        try {
          // With an attribute list the row itself is passed to the constructor, so the instance
          // can read those columns; without one only the id is set.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
            o = (IPrimitiveSpecification) c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c =
                type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
            o = (IPrimitiveSpecification) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is registered in the cache right away, so later lookups for the same
          // id return this object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": "
              + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      // A JDBC error while reading id or discriminator is queued and the row is skipped by
      // returning null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Each loader is called with recurse false, so one whose per-type flag is already set returns at
   * once and repeated calls cost no queries.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    dbLoadType(false);
    dbLoadArraySpecification(false);
    dbLoadConstantSpecification(false);
    dbLoadRecordSpecification(false);
    dbLoadSwDataDefPropsOfInvalidValue(false);
    dbLoadPortAPIOption(false);
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that is not persistent does nothing.
    if (!dbIsPersistent())
      return;
    // delete references
    unsetAllSwDataDefProps();
    unsetAllType();
    unsetAllArraySpecification();
    unsetAllConstantSpecification();
    unsetAllRecordSpecification();
    unsetAllSwDataDefPropsOfInvalidValue();
    unsetAllPortAPIOption();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    // Deletion of the own row runs in a transaction: an enclosing one is reused when it exists,
    // otherwise one is opened here and committed.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // hasTransaction records whether the caller already opened a transaction, so this method
      // only commits or rolls back one it began itself.
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes =
            accessor
                .getPreparedStatement("AbstractPrimitiveSpecification_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes =
              accessor.createPreparedStatement(
                  "AbstractPrimitiveSpecification_removeSingleAttributes",
                  accessor.deleteRowById("SWC_ValueSpecification", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // A failure of the delete statement is queued but does not stop the commit, so the other
        // work of the transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If this method opened the transaction and it is still open here, the commit failed or was
      // not reached, so it is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // remove entity from cache after transaction commit
    accessor.getPersistentEntityCache().removeEntity(this);
    // After this the entity carries no database and the id -1, so it no longer refers to any row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * The factory is the shared singleton, independent of which TresosDB this entity belongs to.
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // from aggregations

  private ISwDataDefProps m_swDataDefPropsOfInvalidValue = null;

  /**
   * Owning PortAPIOption, or null. Like the invalid-value owner above it, it is filled by
   * dbLoadPortAPIOption for all cached entities of this type, not only for the one that triggered
   * the load.
   */
  private IPortAPIOption m_portAPIOption = null;

  /**
   * Routes through the public setter, so the owner checks and link updates still apply.
   */
  protected void setSwDataDefPropsOfInvalidValue_(ISwDataDefProps swDataDefPropsOfInvalidValue) {
    // no synchronization needed here
    setSwDataDefPropsOfInvalidValue(swDataDefPropsOfInvalidValue);
  }

  /**
   * The cast requires the stored owner to be a SwDataDefProps instance; any other ISwDataDefProps
   * implementation causes a ClassCastException.
   */
  protected SwDataDefProps getSwDataDefPropsOfInvalidValue_() {
    dbLoadSwDataDefPropsOfInvalidValue(false);
    return (SwDataDefProps) m_swDataDefPropsOfInvalidValue;
  }

  // Aggregation SwDataDefPropsOfInvalidValue

  @Override
  public void setSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue)
      throws TresosDBException {
    // should first load all attributes if needed to prevent from unwanted lazy loads
    dbLoadSwDataDefPropsOfInvalidValue(false);
    // Setting the current owner again is a no-op, which also stops the two link ends from calling
    // each other forever.
    if (m_swDataDefPropsOfInvalidValue == swDataDefPropsOfInvalidValue)
      return;
    // Validation runs before any state changes, so a rejected owner leaves the old link untouched.
    checkSetSwDataDefPropsOfInvalidValue(swDataDefPropsOfInvalidValue);
    nonRecursiveSetSwDataDefPropsOfInvalidValue(swDataDefPropsOfInvalidValue);
  }

  /**
   * Changes this end of the link and tells the other ends without running the checks; the other
   * end calls this directly to avoid a loop.
   */
  public void nonRecursiveSetSwDataDefPropsOfInvalidValue(
      ISwDataDefProps swDataDefPropsOfInvalidValue) throws TresosDBException {
    // should first load all attributes if needed to prevent from unwanted lazy loads
    dbLoadSwDataDefPropsOfInvalidValue(false);
    if (m_swDataDefPropsOfInvalidValue == swDataDefPropsOfInvalidValue)
      return;
    // The old owner is remembered so it can be told to forget this entity before the field is
    // overwritten.
    ISwDataDefProps old = m_swDataDefPropsOfInvalidValue;
    // detach from the old other end
    if (old instanceof SwDataDefProps)
      ((SwDataDefProps) old).nonRecursiveSetInvalidValue(null);
    // Clearing the owner deletes this entity from the database through
    // dbUnsetSwDataDefPropsOfInvalidValue and then detaches it from its TresosDB; the field is set
    // to null first so a nested unset sees the link as already gone.
    if (swDataDefPropsOfInvalidValue == null) {
      m_swDataDefPropsOfInvalidValue = null;
      dbUnsetSwDataDefPropsOfInvalidValue(old);
      dbSetTresosDB(null);
    }
    // For a null argument this assignment repeats the clear and the block below is skipped.
    m_swDataDefPropsOfInvalidValue = swDataDefPropsOfInvalidValue;
    if (m_swDataDefPropsOfInvalidValue != null) {
      // attach to the new other end
      if (m_swDataDefPropsOfInvalidValue.getInvalidValue() instanceof AbstractPrimitiveSpecification)
        ((AbstractPrimitiveSpecification) m_swDataDefPropsOfInvalidValue.getInvalidValue())
            .nonRecursiveSetSwDataDefPropsOfInvalidValue(null);
      // A SwDataDefProps holds one invalid value, so a specification already attached to the new
      // owner is detached first, then this one is registered as its invalid value.
      if (m_swDataDefPropsOfInvalidValue instanceof SwDataDefProps)
        ((SwDataDefProps) m_swDataDefPropsOfInvalidValue).nonRecursiveSetInvalidValue(this);
      // set tresos object
      dbSetTresosDB(m_swDataDefPropsOfInvalidValue.dbGetTresosDB());
      // The entity adopts the owner's TresosDB before the link is written, so a specification
      // created outside the database becomes part of the owner's database.
      dbSetSwDataDefPropsOfInvalidValue(m_swDataDefPropsOfInvalidValue);
    }
  }

  /**
   * Throws TresosDBException for an invalid owner. A null owner always passes.
   */
  private void checkSetSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue)
      throws TresosDBException {
    if (swDataDefPropsOfInvalidValue == null)
      return;
    // A database-attached entity with no current parent is treated as a root and may not be moved
    // under an owner.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // Both ends must belong to the same TresosDB when both have one; an entity without a database
    // can join either side.
    if (dbGetTresosDB() != null && swDataDefPropsOfInvalidValue.dbGetTresosDB() != null
        && dbGetTresosDB() != swDataDefPropsOfInvalidValue.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; when an owner is set this clears it, which in turn deletes this entity.
   */
  protected void unsetAllSwDataDefPropsOfInvalidValue() throws TresosDBException {
    setSwDataDefPropsOfInvalidValue(null);
  }

  /**
   * Reading the owner triggers the lazy load first, so the field reflects the database contents.
   */
  @Override
  public ISwDataDefProps getSwDataDefPropsOfInvalidValue() throws TresosDBException {
    dbLoadSwDataDefPropsOfInvalidValue(false);
    return m_swDataDefPropsOfInvalidValue;
  }

  /**
   * True only when an owner is set after the lazy load.
   */
  @Override
  public boolean isSwDataDefPropsOfInvalidValueValid() throws TresosDBException {
    // should first load all attributes if needed to prevent from unwanted lazy loads
    dbLoadSwDataDefPropsOfInvalidValue(false);
    return m_swDataDefPropsOfInvalidValue != null;
  }

  /**
   * The invalid-value owner is always optional.
   */
  @Override
  public boolean isSwDataDefPropsOfInvalidValueOptional() {
    return true;
  }

  /**
   * Forwards the owner with DB_SAVE_BOTH as the ref mode.
   */
  private void dbSetSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue)
      throws TresosDBException {
    dbSetSwDataDefPropsOfInvalidValue(swDataDefPropsOfInvalidValue, DB_SAVE_BOTH);
  }

  private void dbSetSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue,
      int ref) throws TresosDBException {
  }

  /**
   * Removing the invalid-value owner deletes this entity itself via dbDelete; the argument is not
   * consulted.
   */
  private void dbUnsetSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue) {
    dbDelete();
  }

  /**
   * Loads the invalid-value owner of every primitive specification of this type in one joined
   * query, then marks the type as loaded.
   */
  protected void dbLoadSwDataDefPropsOfInvalidValue(boolean recurse) throws TresosDBException {
    // Entities not stored in a database have nothing to load and keep their in-memory owner.
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Flag 6 is per type in the cache, so once any entity of this type has loaded, others skip
      // the query unless recurse forces a reload.
      if (!recurse && cache.isLoaded(dbGetType(), 6))
        return;
      // select aggregated end joined with this entity's table
      List<String> dbLoadAttributesSwDataDefPropsOfInvalidValue =
          Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "displayFormat" });
      // The join statement is built once under a fixed name and reused; it selects SwDataDefProps
      // rows together with the referring value specification id as last column.
      PreparedStatement query =
          accessor
              .getPreparedStatement("AbstractPrimitiveSpecification_dbLoadSwDataDefPropsOfInvalidValue");
      try {
        if (query == null) {
          query =
              accessor.createPreparedStatement(
                  "AbstractPrimitiveSpecification_dbLoadSwDataDefPropsOfInvalidValue",
                  accessor.createSelectIdsFromJoin("CMN_SwDataDefProps", "ID", null,
                      "SWC_ValueSpecification", "ID",
                      "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID",
                      dbLoadAttributesSwDataDefPropsOfInvalidValue
                          .toArray(new String[dbLoadAttributesSwDataDefPropsOfInvalidValue
                              .size()])));
        }
        // load aggregated entities
        List<Pair<Long, ISwDataDefProps>> referencedIds =
            new ArrayList<Pair<Long, ISwDataDefProps>>();
        // Loads the SwDataDefProps entities with the listed attributes and pairs each with the id
        // of the value specification that refers to it.
        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query,
            dbLoadAttributesSwDataDefPropsOfInvalidValue, recurse, referencedIds);
        // This entity's owner is reset first, so it ends up null when no row refers to it.
        m_swDataDefPropsOfInvalidValue = null;
        // synchronize entities
        boolean isDbClassLoadAbstractPrimitiveSpecification = false;
        // Each pair carries the owning entity id first and the loaded SwDataDefProps last; the
        // matching cached specification gets its field set directly, bypassing the setters and
        // their link updates.
        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IPrimitiveSpecification other =
              (IPrimitiveSpecification) cache.getEntity(dbGetType(), id);
          // lazy load
          if (other == null && !isDbClassLoadAbstractPrimitiveSpecification) {
            // When an owning id is not cached yet, all primitive specifications are loaded once
            // and the lookup is retried; the flag stops this from running again for later pairs.
            dbClassLoadAbstractPrimitiveSpecification(m_tresosDB, false);
            isDbClassLoadAbstractPrimitiveSpecification = true;
            other = (IPrimitiveSpecification) cache.getEntity(dbGetType(), id);
          }
          // An id that still cannot be found after the bulk load is skipped.
          if (other instanceof AbstractPrimitiveSpecification)
            ((AbstractPrimitiveSpecification) other).m_swDataDefPropsOfInvalidValue =
                referencedId.getLast();
        }
        // The flag is set only after a successful load; on a queued error it stays unset, so the
        // next access tries again.
        cache.setLoaded(dbGetType(), 6);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Forwards the current owner and the given ref mode to the writer, but only for a persistent
   * entity that has an owner.
   */
  protected void dbSaveSwDataDefPropsOfInvalidValue(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swDataDefPropsOfInvalidValue != null)
      dbSetSwDataDefPropsOfInvalidValue(m_swDataDefPropsOfInvalidValue, ref);
  }

  /**
   * Routes through the public setter, so the owner checks and link updates still apply.
   */
  protected void setPortAPIOption_(IPortAPIOption portAPIOption) {
    // no synchronization needed here
    setPortAPIOption(portAPIOption);
  }

  /**
   * The cast requires the stored owner to be a PortAPIOption instance.
   */
  protected PortAPIOption getPortAPIOption_() {
    dbLoadPortAPIOption(false);
    return (PortAPIOption) m_portAPIOption;
  }

  // Aggregation PortAPIOption

  @Override
  public void setPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    // should first load all attributes if needed to prevent from unwanted lazy loads
    dbLoadPortAPIOption(false);
    // Re-setting the same PortAPIOption is a no-op, which also ends the mutual calls between the
    // two ends.
    if (m_portAPIOption == portAPIOption)
      return;
    checkSetPortAPIOption(portAPIOption);
    nonRecursiveSetPortAPIOption(portAPIOption);
  }

  /**
   * A PortAPIOption keeps a collection of port argument values, so this end removes itself from
   * the old option and adds itself to the new one instead of displacing another value.
   */
  public void nonRecursiveSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    // should first load all attributes if needed to prevent from unwanted lazy loads
    dbLoadPortAPIOption(false);
    if (m_portAPIOption == portAPIOption)
      return;
    // The old option is kept so this entity can be removed from its list before the field changes.
    IPortAPIOption old = m_portAPIOption;
    // detach from the old other end
    if (old instanceof PortAPIOption)
      ((PortAPIOption) old).nonRecursiveRemovePortArgValue(this);
    // As with the invalid-value link, clearing the option deletes this entity and detaches it from
    // its TresosDB.
    if (portAPIOption == null) {
      m_portAPIOption = null;
      dbUnsetPortAPIOption(old);
      dbSetTresosDB(null);
    }
    // For a null argument this repeats the clear and the attach block is skipped.
    m_portAPIOption = portAPIOption;
    if (m_portAPIOption != null) {
      // attach to the new other end
      if (m_portAPIOption instanceof PortAPIOption)
        ((PortAPIOption) m_portAPIOption).nonRecursiveAddPortArgValue(this);
      // set tresos object
      dbSetTresosDB(m_portAPIOption.dbGetTresosDB());
      // The entity takes the option's TresosDB before the link is written, so it joins the
      // option's database.
      dbSetPortAPIOption(m_portAPIOption);
    }
  }

  /**
   * Same rules as the invalid-value check: a null option passes, a root entity cannot be moved,
   * and both ends must share a TresosDB when both have one.
   */
  private void checkSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    if (portAPIOption == null)
      return;
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && portAPIOption.dbGetTresosDB() != null
        && dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete; clearing a set option deletes this entity as well.
   */
  protected void unsetAllPortAPIOption() throws TresosDBException {
    setPortAPIOption(null);
  }

  @Override
  public IPortAPIOption getPortAPIOption() throws TresosDBException {
    dbLoadPortAPIOption(false);
    return m_portAPIOption;
  }

  /**
   * Goes through the getter, so the lazy load runs before the test.
   */
  @Override
  public boolean isPortAPIOptionValid() throws TresosDBException {
    return getPortAPIOption() != null;
  }

  @Override
  public boolean isPortAPIOptionOptional() {
    return true;
  }

  /**
   * Forwards the option with DB_SAVE_BOTH as the ref mode.
   */
  private void dbSetPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException {
    dbSetPortAPIOption(portAPIOption, DB_SAVE_BOTH);
  }

  private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref) throws TresosDBException {
  }

  /**
   * Detaching from the option deletes this entity itself; the argument is not consulted.
   */
  private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption) {
    dbDelete();
  }

  /**
   * Loads the owning PortAPIOption of every primitive specification of this type, using flag 7 in
   * the cache so it is tracked apart from the invalid-value load.
   */
  protected void dbLoadPortAPIOption(boolean recurse) {
    if (!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Without recurse, a type already marked loaded skips the query.
      if (!recurse && cache.isLoaded(dbGetType(), 7))
        return;
      // select aggregated end joined with this entity's table
      List<String> dbLoadAttributesPortAPIOption =
          Arrays.asList(new String[] { "enableTakeAddress", "indirectAPI" });
      PreparedStatement query =
          accessor.getPreparedStatement("AbstractPrimitiveSpecification_dbLoadPortAPIOption");
      try {
        if (query == null) {
          query =
              accessor.createPreparedStatement(
                  "AbstractPrimitiveSpecification_dbLoadPortAPIOption",
                  accessor.createSelectIdsFromJoin("SWC_PortAPIOption", "ID", null,
                      "SWC_ValueSpecification", "ID", "PortAPIOption_PortArgValue_ID",
                      dbLoadAttributesPortAPIOption
                          .toArray(new String[dbLoadAttributesPortAPIOption.size()])));
        }
        // load aggregated entities
        List<Pair<Long, IPortAPIOption>> referencedIds =
            new ArrayList<Pair<Long, IPortAPIOption>>();
        // Loads PortAPIOption rows with the two listed attributes and pairs each with the id of
        // the value specification listed as its port argument value.
        PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption,
            recurse, referencedIds);
        // Reset so this entity ends with null when no option refers to it.
        m_portAPIOption = null;
        // synchronize entities
        boolean isDbClassLoadAbstractPrimitiveSpecification = false;
        for (Pair<Long, IPortAPIOption> referencedId : referencedIds) {
          long id = referencedId.getFirst();
          IPrimitiveSpecification other =
              (IPrimitiveSpecification) cache.getEntity(dbGetType(), id);
          // lazy load
          if (other == null && !isDbClassLoadAbstractPrimitiveSpecification) {
            // Missing owners trigger one bulk load of all primitive specifications, guarded by the
            // flag, before the lookup is retried.
            dbClassLoadAbstractPrimitiveSpecification(m_tresosDB, false);
            isDbClassLoadAbstractPrimitiveSpecification = true;
            other = (IPrimitiveSpecification) cache.getEntity(dbGetType(), id);
          }
          // The field of the matching entity is set directly, without updating the option's own
          // list.
          if (other instanceof AbstractPrimitiveSpecification)
            ((AbstractPrimitiveSpecification) other).m_portAPIOption = referencedId.getLast();
        }
        // Marked loaded only when no error was raised, so a failed load is retried on the next
        // access.
        cache.setLoaded(dbGetType(), 7);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Forwards the current option and ref mode only when the entity is persistent and has an option.
   */
  protected void dbSavePortAPIOption(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_portAPIOption != null)
      dbSetPortAPIOption(m_portAPIOption, ref);
  }

  /**
   * Lists the entity types that can appear as a parent of a primitive specification; a new
   * fixed-size list is built on each call.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class,
        IArrayElement.class, IArraySpecification.class, IArrayType.class,
        ICalprmElementPrototype.class, ICalprmInterface.class, IClientServerInterface.class,
        IConstantSpecification.class, IDataElementPrototype.class, IInterRunnableVariable.class,
        IInternalBehavior.class, INvBlockDataPrototype.class, INvBlockDescriptor.class,
        INvBlockSwComponentType.class, INvDataInterface.class, IOperationPrototype.class,
        IPortAPIOption.class, IPrimitiveType.class, IRecordElement.class,
        IRecordSpecification.class, IRecordType.class, ISenderReceiverInterface.class,
        ISwDataDefProps.class, ISwPointer.class, ISwService.class, ISwServiceArg.class,
        IValueSpecification.class });
  }

  /**
   * Owners are checked in a fixed order and the first one set wins. For example, an entity with
   * both a ConstantSpecification and a PortAPIOption reports the ConstantSpecification. Each
   * getter may trigger its lazy load.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity) getArraySpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getConstantSpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getRecordSpecification();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getSwDataDefPropsOfInvalidValue();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getPortAPIOption();
    if (parent != null)
      return parent;
    return null;
  }

  /**
   * Used by the owner checks, so a root test may run the lazy loads of all five owner links.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Verification is not implemented here; it only adds a not-supported status naming this class
   * when a status object is given, and the recursive flag is ignored.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus
          .VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification"));
  }

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // The test covers equal names and two nulls, so setting an unchanged name does nothing and
    // never touches the parent.
    if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
      return;
    // outside a db load, rename through the parent so its name index stays consistent
    if (!m_dbLoop) {
      // Only a PortAPIOption owner is renamed through here; entities with other owners, or with
      // none, take the plain rename at the end.
      IEntity parent = getPortAPIOption();
      if (parent != null) {
        // A parent that is a different IPortAPIOption implementation is rejected with
        // CODE_INVALID_TYPE rather than renamed without its index.
        if (!(parent instanceof PortAPIOption))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
              + PortAPIOption.class.getSimpleName());
        // The parent is locked while its index is updated and the own name changes, so other
        // threads locking the parent never see the two out of step.
        synchronized (parent) {
          ((PortAPIOption) parent).renamePortArgValue(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    // During a database load, or without a PortAPIOption owner, the name is set directly without
    // informing any parent.
    super.setShortName(shortName);
  }
}
