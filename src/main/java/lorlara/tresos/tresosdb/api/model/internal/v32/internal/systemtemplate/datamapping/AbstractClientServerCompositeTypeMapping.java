/*
 * Persists a client-server composite type mapping in the SYS_ClientServerCompositeTypeMapping
 * table and keeps its four links in step between memory and database: an argument reference plus
 * three possible parents (array element, record element and to-signal-group mapping). Static
 * loaders run a query and turn each row into a cached entity of the concrete subclass named by the
 * discriminator column, optionally pairing each entity with a referring id. Each getter and setter
 * first calls the matching dbLoad method, which fills that link for every mapping of this type at
 * once and then marks it loaded in the shared cache. Setters validate, unlink the old target and
 * then link the new one. Clearing a parent link deletes this mapping's row.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base for the concrete composite mappings. Subclasses are built reflectively from the
 * discriminator, so they need the (TresosDB, long) and (TresosDB, long, ResultSet, List)
 * constructors that the row loader looks up.
 */
public abstract class AbstractClientServerCompositeTypeMapping extends AbstractARObject implements IPersistentEntity, IClientServerCompositeTypeMapping, IConstants, IModelElementNames {
  
  /**
   * Returns the abstract base rather than getClass(), so every subclass shares one key in the
   * entity cache and one set of loaded flags. The bulk link loaders rely on this when they look up
   * any referring mapping by id.
   */
  public Class< ? > dbGetType() {
    return AbstractClientServerCompositeTypeMapping.class;
  }
  
  public void dbSetTresosDB(TresosDB tresosDB) {
      // Skips the base work when the handle is unchanged. The parent setters call this with the
      // parent's database on each link and with null after a delete, so repeated calls are common.
      if (m_tresosDB == tresosDB)
      {
        return;
      }
      super.dbSetTresosDB(tresosDB);
      
    }
  
  /**
   * Loads every row of the table, using ClientServerCompositeTypeMapping_Type as the
   * discriminator. The statement is built once and stored in the accessor under its name, so later
   * calls reuse it. With recurse true, each loaded mapping also loads its four links.
   */
  public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectIds", accessor.createSelectIds("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
    }
    return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the single row with the given id, binding it to parameter 1. Returns null instead of
   * throwing when the row is missing, when its discriminator does not resolve to a mapping class,
   * or when binding fails (the SQL error is queued on the TresosDB).
   */
  public static IClientServerCompositeTypeMapping dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_selectClassById", accessor.createSelectRowById("SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IClientServerCompositeTypeMapping> loadedClasses = dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Passes a typed null for referingIds, which selects the five-argument overload. No column
    // count is read and no id pairs are collected.
    return dbClassLoadAbstractClientServerCompositeTypeMapping(tresosDB, statement, attributes, recurse, (List<Pair<Long, IClientServerCompositeTypeMapping>>)null);
  }
  
  /**
   * Core loader. It reads rows while holding the accessor lock, so only one thread at a time reads
   * through the shared accessor, and it releases the lock before any recursive loading. Failures
   * are queued on the TresosDB rather than thrown, and the set built so far is returned, possibly
   * empty. The LinkedHashSet keeps query order and holds a cached instance only once.
   */
  public static LinkedHashSet<IClientServerCompositeTypeMapping> dbClassLoadAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerCompositeTypeMapping>> referingIds) {
    LinkedHashSet<IClientServerCompositeTypeMapping> classes = new LinkedHashSet<IClientServerCompositeTypeMapping>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed execution yields an empty set, not an exception.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // When id pairs are wanted, the referring id is read from the final column. With a
        // five-column result, for example, that is getLong(5). Otherwise the metadata call is
        // skipped.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IClientServerCompositeTypeMapping o = dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(tresosDB, result, attributes);
          // Skips rows whose discriminator does not name a composite mapping class, and rows that
          // hit an SQL error while being read.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // A pair is added for every row, even when the entity is already in the set, so
            // referingIds can hold more entries than the returned set.
            referingIds.add(new Pair<Long, IClientServerCompositeTypeMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Links load outside the lock and only after all rows have been read and cached.
      if (recurse) {
        for (IClientServerCompositeTypeMapping o: classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  private static IClientServerCompositeTypeMapping dbClassLoadCreateClassAbstractClientServerCompositeTypeMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    // Column 1 must hold the row id and column 2 the discriminator text.
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. A null or non-mapping class makes this
      // method return null, and the caller then skips the row.
      Class< ? > type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !(IClientServerCompositeTypeMapping.class).isAssignableFrom(type)) {
        return null;
      }
      // Reusing the cached instance keeps one object per id, so links set on that object elsewhere
      // stay visible.
      IClientServerCompositeTypeMapping o = (IClientServerCompositeTypeMapping)accessor.getPersistentEntityCache().getEntity(AbstractClientServerCompositeTypeMapping.class, id);
      if (o == null) {
        try {
          Constructor<?> c;
          // Without an attribute list, only the id reaches the constructor. With a list, the
          // constructor also gets the current row and the attribute names, so it can read those
          // columns before the cursor moves on.
          if (attributes == null) {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (IClientServerCompositeTypeMapping)c.newInstance(tresosDB, id);
          }
          else {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IClientServerCompositeTypeMapping)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity is cached immediately, so later lookups for the same id, including
          // those in the link loaders, return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures, such as a missing constructor or one that throws, are rethrown
          // unchecked, unlike SQL errors, which are queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads each link without recursion. Each call returns at once if its loaded flag is already set
   * in the cache.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadArgument(false);
    dbLoadClientServerArrayElementMapping(false);
    dbLoadClientServerRecordElementMapping(false);
    dbLoadClientServerToSignalGroupMapping(false);
  }
  
  /**
   * Deleting a mapping that is not stored does nothing. Every link is cleared first, so the
   * parents' back-pointers and the argument column are reset before the row goes.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
    {
      return;
    }
    unsetAllArgument();
    unsetAllClientServerArrayElementMapping();
    unsetAllClientServerRecordElementMapping();
    unsetAllClientServerToSignalGroupMapping();
    // Clearing a parent link above may already have deleted this mapping.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, and only a transaction opened here is
    // committed here. Inside a caller's transaction, the delete joins that transaction.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
      { 
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_removeSingleAttributes", accessor.deleteRowById("SYS_ClientServerCompositeTypeMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failed delete statement is queued, and the transaction opened here is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // If the commit was not reached, for example because binding the id threw an SQL error, the
      // transaction opened here is rolled back. A transaction owned by the caller is left alone.
      if (!hasTransaction && accessor.hasTransaction())
      { 
        accessor.rollbackTransaction();
      }
    }
    // Removes the instance from the cache, then clears the database handle and id so the object no
    // longer refers to a row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
    // Returns the shared factory singleton, whatever the subclass.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Plain reference, stored in the ClientServerCompositeTypeMapping_Argument_ID column. The
   * argument keeps no back-pointer to this mapping.
   */
  private IArgumentPrototype m_argument = null;
  /**
   * Parent links. Each is mirrored on the parent side: the element mappings hold a complex type
   * mapping, and the to-signal-group mapping holds a collection.
   */
  private IClientServerArrayElementMapping m_clientServerArrayElementMapping = null;
  private IClientServerRecordElementMapping m_clientServerRecordElementMapping = null;
  private IClientServerToSignalGroupMapping m_clientServerToSignalGroupMapping = null;

  protected void setArgument_(IArgumentPrototype argument) {
    // Protected entry point for subclasses, with the same checks and persistence as the public
    // setter.
    setArgument(argument);
  }
  
  /**
   * Same as getArgument but cast to the concrete ArgumentPrototype. Any other implementation of
   * the interface causes a ClassCastException.
   */
  protected ArgumentPrototype getArgument_() {
    dbLoadArgument(false);
    checkArgument();
    return (ArgumentPrototype)m_argument;
  }
  
  public void setArgument(IArgumentPrototype argument) throws TresosDBException {
    // Loads first so the comparison sees the stored value, not a stale null. Setting the current
    // argument again does nothing.
    dbLoadArgument(false);
    if (m_argument == argument)
    {
      return;
    }
    checkSetArgument(argument);
    // The order matters. The old column value is cleared first, which also resets
    // m_dbIsSetArgument, so the following write is not skipped. Changing from argument 7 to
    // argument 9 writes NULL, then 9.
    if (m_argument != null)
    {
      dbUnsetArgument(m_argument);
    }
    m_argument = argument;
    // Setting null just leaves the column cleared.
    if (m_argument != null)
    {
      dbSetArgument(m_argument);
    }
  }
  
  /**
   * Null is always allowed. Otherwise, when both sides are attached they must share one TresosDB;
   * a detached side passes.
   */
  private void checkSetArgument(IArgumentPrototype argument) throws TresosDBException {
    if (argument == null) {
      return;
    }
    if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != argument.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Called by dbDelete to null the argument column before the row is removed.
   */
  protected void unsetAllArgument() throws TresosDBException {
    setArgument(null);
  }
  
  /**
   * Reading also repairs the link: checkArgument drops a reference to an argument that is no
   * longer persistent.
   */
  public IArgumentPrototype getArgument() throws TresosDBException {
    dbLoadArgument(false);
    checkArgument();
    return m_argument;
  }
  
  public boolean isArgumentValid() throws TresosDBException {
    dbLoadArgument(false);
    checkArgument();
    return m_argument != null;
  }
  
  /**
   * The argument link may be absent, so null from getArgument is a valid state.
   */
  public boolean isArgumentOptional() {
    return true;
  }
  
  /**
   * Only a stored mapping is repaired. When its argument is no longer persistent,
   * setArgument(null) writes NULL to the column, so the dangling id does not remain.
   */
  private void checkArgument() throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_argument != null) {
        if (!m_argument.dbIsPersistent())
        {
          setArgument(null);
        }
      }
    }
  }
  
  private void dbSetArgument(IArgumentPrototype argument) throws TresosDBException {
    dbSetArgument(argument, DB_SAVE_BOTH);
  }
  
  /**
   * True while the argument column is known to hold the current argument's id, whether written
   * here or set by the bulk loader. It lets dbSetArgument skip a repeated update and lets
   * dbUnsetArgument skip a needless NULL write.
   */
  private boolean m_dbIsSetArgument = false;
  
  private void dbSetArgument(IArgumentPrototype argument, int ref) throws TresosDBException {
  
    // On a mapping that is not yet stored, the reference stays in memory only. dbSaveArgument
    // writes it once the mapping is persistent.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A stored mapping cannot point at an unstored argument, because there is no id to write.
        // This case throws instead of queuing an error.
        if (!argument.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractClientServerCompositeTypeMapping", "argument", this.getNearestIdentifiableAsPath(), "IArgumentPrototype"));
        }
        if (!m_dbIsSetArgument) {
          long otherId = argument.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");
          try {
            if (query == null) {
            query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, new String[] {"ClientServerCompositeTypeMapping_Argument_ID"}));
            }
            // Parameter 1 is the new column value; parameter 2 is this mapping's row id.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // Set only after a successful update, so a queued failure leaves the flag false and
            // the next set tries the write again.
            m_dbIsSetArgument = true;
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
  }
  
  /**
   * Reuses the update statement of dbSetArgument, binding SQL NULL as the column value.
   */
  private void dbUnsetArgument(IArgumentPrototype argument) {
    if (dbIsPersistent() && m_dbIsSetArgument) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument");
        try {
          if (query == null) {
          query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbSetArgument", accessor.createUpdateRow("SYS_ClientServerCompositeTypeMapping", "ID", null, new String[] {"ClientServerCompositeTypeMapping_Argument_ID"}));
          }
          query.setNull(1, Types.INTEGER);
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
    // Reset even when nothing was written, so the next dbSetArgument always issues its update.
    m_dbIsSetArgument = false;
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  protected void dbLoadArgument(boolean recurse) {
    // Uses link index 0 of this type's loaded flags. After the first complete load, a
    // non-recursive call returns at once.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0))
        {
          return;
        }
        // The join also reads these argument columns, so each ArgumentPrototype can be built from
        // its row without another query.
        List<String> dbLoadAttributesArgument = Arrays.asList(new String[] {"shortName", "category", "uuid", "direction"});
        PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadArgument", accessor.createSelectIdsFromJoin("SWC_ArgumentPrototype", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_Argument_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
          }
          List<Pair<Long, IArgumentPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentPrototype>>();
          // Loads every argument that any mapping row references, pairing each with the referring
          // mapping's id taken from the last result column.
          ArgumentPrototype.dbClassLoadArgumentPrototype(m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
          // Cleared first, so this mapping ends up with null if no row refers to it. If its id
          // appears in the loop, the field is set again.
          m_argument = null;
          boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
          for (Pair<Long, IArgumentPrototype> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            // At most one bulk load of all mappings happens per call, triggered by the first
            // referring mapping not yet cached. Ids still missing after that load are skipped.
            if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
              AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
              isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
              other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // Fills the field on every referring mapping, not only on this one, and marks the
            // column as written so setArgument does not rewrite the same value.
            if (other instanceof AbstractClientServerCompositeTypeMapping) {
              ((AbstractClientServerCompositeTypeMapping)other).m_argument = referencedId.getLast();
              ((AbstractClientServerCompositeTypeMapping)other).m_dbIsSetArgument = true;
            }
          }
          // The flag is set only on success, so after a queued error the next access tries again.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Writes the held argument once the mapping is stored. Does nothing when no argument is held.
   */
  protected void dbSaveArgument(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_argument != null)
    {
      dbSetArgument(m_argument, ref);
    }
  }
  
  protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping) {
    // Protected entry point for subclasses. Runs the same checks and back-pointer updates as the
    // public setter.
    setClientServerArrayElementMapping(clientServerArrayElementMapping);
  }
  
  /**
   * Cast to the concrete ClientServerArrayElementMapping. Any other implementation causes a
   * ClassCastException.
   */
  protected ClientServerArrayElementMapping getClientServerArrayElementMapping_() {
    dbLoadClientServerArrayElementMapping(false);
    return (ClientServerArrayElementMapping)m_clientServerArrayElementMapping;
  }
  
  public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
    // Loads first so the same-instance test sees the stored parent. Unlike the nonRecursive
    // variant, this setter validates through checkSetClientServerArrayElementMapping before
    // linking.
    dbLoadClientServerArrayElementMapping(false);
    if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
    {
      return;
    }
    checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
    nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
  }
  
  /**
   * Keeps the one-to-one link consistent on both sides. It runs no validation and only calls the
   * parent's own nonRecursive setter, so the two sides do not call each other back and forth.
   */
  public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
    dbLoadClientServerArrayElementMapping(false);
    if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
    {
      return;
    }
    IClientServerArrayElementMapping old = m_clientServerArrayElementMapping;
    // The previous parent first loses its back-pointer to this mapping.
    if (old instanceof ClientServerArrayElementMapping)
    {
      ((ClientServerArrayElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
    }
    // Detaching from the parent deletes this mapping. The field is nulled before dbDelete runs, so
    // dbDelete's own call to setClientServerArrayElementMapping(null) sees no change and returns
    // instead of recursing.
    if (clientServerArrayElementMapping == null) {
      m_clientServerArrayElementMapping = null;
      dbUnsetClientServerArrayElementMapping(old);
      dbSetTresosDB(null);
    }
    m_clientServerArrayElementMapping = clientServerArrayElementMapping;
    // When gaining a parent, any other composite mapping that parent already holds is detached
    // first, which deletes that mapping if it is stored. The parent then points at this mapping,
    // and this mapping joins the parent's TresosDB. For example, with A under P1 and B under P2,
    // A.set(P2) clears P1's pointer, deletes B and links P2 to A.
    if (m_clientServerArrayElementMapping != null) {
      if (m_clientServerArrayElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping)
      {
        ((AbstractClientServerCompositeTypeMapping)m_clientServerArrayElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerArrayElementMapping(null);
      }
      if (m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping)
      {
        ((ClientServerArrayElementMapping)m_clientServerArrayElementMapping).nonRecursiveSetComplexTypeMapping(this);
      }
      dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
      dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
    }
  }
  
  /**
   * Null, meaning detach, is always allowed. A mapping attached to a TresosDB but without a parent
   * counts as a root and cannot be given one. When both sides are attached, they must share one
   * TresosDB.
   */
  private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
    if (clientServerArrayElementMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && clientServerArrayElementMapping.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != clientServerArrayElementMapping.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Called first by dbDelete. Clearing this link runs the delete path described in
   * nonRecursiveSetClientServerArrayElementMapping.
   */
  protected void unsetAllClientServerArrayElementMapping() throws TresosDBException {
    setClientServerArrayElementMapping(null);
  }
  
  /**
   * Loads, then returns the link. Unlike getArgument, it does not check whether the target is
   * still persistent.
   */
  public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException {
    dbLoadClientServerArrayElementMapping(false);
    return m_clientServerArrayElementMapping;
  }
  
  public boolean isClientServerArrayElementMappingValid() throws TresosDBException {
    dbLoadClientServerArrayElementMapping(false);
    return m_clientServerArrayElementMapping != null;
  }
  
  /**
   * The parent link may be absent, so null from the getter is a valid state.
   */
  public boolean isClientServerArrayElementMappingOptional() {
    return true;
  }
  
  private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException {
    dbSetClientServerArrayElementMapping(clientServerArrayElementMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) {
  
    
    dbDelete();
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses link index 1. No extra columns are read, so each element mapping is built from its
        // id alone.
        if (!recurse && cache.isLoaded(dbGetType(), 1))
        {
          return;
        }
        List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList(new String[] {});
        PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerArrayElementMapping", accessor.createSelectIdsFromJoin("SYS_ClientServerArrayElementMapping", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerArrayElementMapping_ID", dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
          }
          List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
          // Pairs each element mapping with the id of the composite mapping row that points at it.
          ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayElementMapping, recurse, referencedIds);
          // Cleared first, so this mapping ends up with no parent if no row refers to it.
          m_clientServerArrayElementMapping = null;
          boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
          for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
              AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
              isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
              other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // Sets the field on every referring mapping found. There is no written-flag here,
            // unlike the argument link.
            if (other instanceof AbstractClientServerCompositeTypeMapping) {
              ((AbstractClientServerCompositeTypeMapping)other).m_clientServerArrayElementMapping = referencedId.getLast();
            }
          }
          // Marked loaded only when the query succeeded. Otherwise the error is queued and the
          // next access reloads.
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveClientServerArrayElementMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_clientServerArrayElementMapping != null)
    {
      dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping, ref);
    }
  }
  
  protected void setClientServerRecordElementMapping_(IClientServerRecordElementMapping clientServerRecordElementMapping) {
    // Protected entry point for subclasses. Runs the same checks and back-pointer updates as the
    // public setter.
    setClientServerRecordElementMapping(clientServerRecordElementMapping);
  }
  
  /**
   * Cast to the concrete ClientServerRecordElementMapping. Any other implementation causes a
   * ClassCastException.
   */
  protected ClientServerRecordElementMapping getClientServerRecordElementMapping_() {
    dbLoadClientServerRecordElementMapping(false);
    return (ClientServerRecordElementMapping)m_clientServerRecordElementMapping;
  }
  
  public void setClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
    // Loads first so the same-instance test sees the stored parent, then validates before linking.
    dbLoadClientServerRecordElementMapping(false);
    if (m_clientServerRecordElementMapping == clientServerRecordElementMapping)
    {
      return;
    }
    checkSetClientServerRecordElementMapping(clientServerRecordElementMapping);
    nonRecursiveSetClientServerRecordElementMapping(clientServerRecordElementMapping);
  }
  
  /**
   * One-to-one link kept consistent on both sides, built the same way as the array element variant
   * and without validation.
   */
  public void nonRecursiveSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
    dbLoadClientServerRecordElementMapping(false);
    if (m_clientServerRecordElementMapping == clientServerRecordElementMapping)
    {
      return;
    }
    IClientServerRecordElementMapping old = m_clientServerRecordElementMapping;
    // The previous parent loses its back-pointer first.
    if (old instanceof ClientServerRecordElementMapping)
    {
      ((ClientServerRecordElementMapping)old).nonRecursiveSetComplexTypeMapping(null);
    }
    // Detaching deletes this mapping. Nulling the field before dbDelete stops dbDelete's own unset
    // call from recursing.
    if (clientServerRecordElementMapping == null) {
      m_clientServerRecordElementMapping = null;
      dbUnsetClientServerRecordElementMapping(old);
      dbSetTresosDB(null);
    }
    m_clientServerRecordElementMapping = clientServerRecordElementMapping;
    // Any other composite mapping the new record parent holds is detached, and deleted if stored,
    // before this mapping takes its place and adopts the parent's TresosDB.
    if (m_clientServerRecordElementMapping != null) {
      if (m_clientServerRecordElementMapping.getComplexTypeMapping() instanceof AbstractClientServerCompositeTypeMapping)
      {
        ((AbstractClientServerCompositeTypeMapping)m_clientServerRecordElementMapping.getComplexTypeMapping()).nonRecursiveSetClientServerRecordElementMapping(null);
      }
      if (m_clientServerRecordElementMapping instanceof ClientServerRecordElementMapping)
      {
        ((ClientServerRecordElementMapping)m_clientServerRecordElementMapping).nonRecursiveSetComplexTypeMapping(this);
      }
      dbSetTresosDB(m_clientServerRecordElementMapping.dbGetTresosDB());
      dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping);
    }
  }
  
  /**
   * Same rules as for the array parent: detach is always allowed, a stored root cannot gain a
   * parent, and both sides must share one TresosDB.
   */
  private void checkSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
    if (clientServerRecordElementMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && clientServerRecordElementMapping.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != clientServerRecordElementMapping.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  protected void unsetAllClientServerRecordElementMapping() throws TresosDBException {
    // Called by dbDelete. Clearing this link triggers the delete path above.
    setClientServerRecordElementMapping(null);
  }
  
  public IClientServerRecordElementMapping getClientServerRecordElementMapping() throws TresosDBException {
    dbLoadClientServerRecordElementMapping(false);
    return m_clientServerRecordElementMapping;
  }
  
  public boolean isClientServerRecordElementMappingValid() throws TresosDBException {
    dbLoadClientServerRecordElementMapping(false);
    return m_clientServerRecordElementMapping != null;
  }
  
  public boolean isClientServerRecordElementMappingOptional() {
    return true;
  }
  
  private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) throws TresosDBException {
    dbSetClientServerRecordElementMapping(clientServerRecordElementMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping) {
  
    
    dbDelete();
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  protected void dbLoadClientServerRecordElementMapping(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses link index 2. Element mappings are built from their ids alone.
        if (!recurse && cache.isLoaded(dbGetType(), 2))
        {
          return;
        }
        List<String> dbLoadAttributesClientServerRecordElementMapping = Arrays.asList(new String[] {});
        PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerRecordElementMapping", accessor.createSelectIdsFromJoin("SYS_ClientServerRecordElementMapping", "ID", null, "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerRecordElementMapping_ID", dbLoadAttributesClientServerRecordElementMapping.toArray(new String[dbLoadAttributesClientServerRecordElementMapping.size()])));
          }
          List<Pair<Long, IClientServerRecordElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerRecordElementMapping>>();
          ClientServerRecordElementMapping.dbClassLoadClientServerRecordElementMapping(m_tresosDB, query, dbLoadAttributesClientServerRecordElementMapping, recurse, referencedIds);
          // Cleared first, so this mapping stays without a record parent unless a row names it.
          m_clientServerRecordElementMapping = null;
          boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
          for (Pair<Long, IClientServerRecordElementMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
              AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
              isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
              other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // Every referring mapping found gets its record parent set directly.
            if (other instanceof AbstractClientServerCompositeTypeMapping) {
              ((AbstractClientServerCompositeTypeMapping)other).m_clientServerRecordElementMapping = referencedId.getLast();
            }
          }
          // Set only after a successful query, so a queued error leads to a reload next time.
          cache.setLoaded(dbGetType(), 2);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveClientServerRecordElementMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_clientServerRecordElementMapping != null)
    {
      dbSetClientServerRecordElementMapping(m_clientServerRecordElementMapping, ref);
    }
  }
  
  protected void setClientServerToSignalGroupMapping_(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) {
    // Protected entry point for subclasses. Runs the same checks and back-pointer updates as the
    // public setter.
    setClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  }
  
  /**
   * Cast to the concrete ClientServerToSignalGroupMapping. Any other implementation causes a
   * ClassCastException.
   */
  protected ClientServerToSignalGroupMapping getClientServerToSignalGroupMapping_() {
    dbLoadClientServerToSignalGroupMapping(false);
    return (ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping;
  }
  
  public void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    // Loads first, then skips if unchanged, then validates before linking.
    dbLoadClientServerToSignalGroupMapping(false);
    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
    {
      return;
    }
    checkSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
    nonRecursiveSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping);
  }
  
  /**
   * Unlike the element parents, this parent holds many composite mappings. This mapping is removed
   * from the old parent's collection and added to the new one's, and no sibling is evicted.
   */
  public void nonRecursiveSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);
    if (m_clientServerToSignalGroupMapping == clientServerToSignalGroupMapping)
    {
      return;
    }
    IClientServerToSignalGroupMapping old = m_clientServerToSignalGroupMapping;
    if (old instanceof ClientServerToSignalGroupMapping)
    {
      ((ClientServerToSignalGroupMapping)old).nonRecursiveRemoveCompositeTypeMapping(this);
    }
    // Detaching deletes this mapping. The field is nulled first for the same reason as in the
    // element setters.
    if (clientServerToSignalGroupMapping == null) {
      m_clientServerToSignalGroupMapping = null;
      dbUnsetClientServerToSignalGroupMapping(old);
      dbSetTresosDB(null);
    }
    m_clientServerToSignalGroupMapping = clientServerToSignalGroupMapping;
    if (m_clientServerToSignalGroupMapping != null) {
      if (m_clientServerToSignalGroupMapping instanceof ClientServerToSignalGroupMapping)
      {
        ((ClientServerToSignalGroupMapping)m_clientServerToSignalGroupMapping).nonRecursiveAddCompositeTypeMapping(this);
      }
      // Joins the parent's TresosDB before the link is written.
      dbSetTresosDB(m_clientServerToSignalGroupMapping.dbGetTresosDB());
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping);
    }
  }
  
  /**
   * Null is always allowed. A stored root cannot gain a parent, and both sides must share one
   * TresosDB.
   */
  private void checkSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    if (clientServerToSignalGroupMapping == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB() != null && clientServerToSignalGroupMapping.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != clientServerToSignalGroupMapping.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  protected void unsetAllClientServerToSignalGroupMapping() throws TresosDBException {
    // Called by dbDelete. Clearing this link deletes the mapping.
    setClientServerToSignalGroupMapping(null);
  }
  
  public IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping() throws TresosDBException {
    dbLoadClientServerToSignalGroupMapping(false);
    return m_clientServerToSignalGroupMapping;
  }
  
  public boolean isClientServerToSignalGroupMappingValid() throws TresosDBException {
    // Goes through the getter, so the link is loaded first.
    return getClientServerToSignalGroupMapping() != null;
  }
  
  public boolean isClientServerToSignalGroupMappingOptional() {
    return true;
  }
  
  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    dbSetClientServerToSignalGroupMapping(clientServerToSignalGroupMapping, DB_SAVE_BOTH);
  }
  
  private void dbSetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, int ref) throws TresosDBException {
  }
  
  private void dbUnsetClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException {
    // do not unset -> just delete it
    
  
    
    dbDelete();
  }
  
  // Do not print warning (use of raw type) in the following lines.
  @SuppressWarnings("unchecked")
  protected void dbLoadClientServerToSignalGroupMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses link index 3. Targets come from SYS_DataMapping, whose DataMapping_Type column
        // chooses the concrete class of each row.
        if (!recurse && cache.isLoaded(dbGetType(), 3))
        {
          return;
        }
        List<String> dbLoadAttributesClientServerToSignalGroupMapping = Arrays.asList(new String[] {});
        PreparedStatement query = accessor.getPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractClientServerCompositeTypeMapping_dbLoadClientServerToSignalGroupMapping", accessor.createSelectIdsFromJoin("SYS_DataMapping", "ID", "DataMapping_Type", "SYS_ClientServerCompositeTypeMapping", "ID", "ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientServerToSignalGroupMapping.toArray(new String[dbLoadAttributesClientServerToSignalGroupMapping.size()])));
          }
          List<Pair<Long, IClientServerToSignalGroupMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerToSignalGroupMapping>>();
          ClientServerToSignalGroupMapping.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, query, dbLoadAttributesClientServerToSignalGroupMapping, recurse, referencedIds);
          // Cleared first, so this mapping keeps no stale parent if no row names it.
          m_clientServerToSignalGroupMapping = null;
          boolean isDbClassLoadAbstractClientServerCompositeTypeMapping = false;
          for (Pair<Long, IClientServerToSignalGroupMapping> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IClientServerCompositeTypeMapping other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadAbstractClientServerCompositeTypeMapping) {
              AbstractClientServerCompositeTypeMapping.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, false);
              isDbClassLoadAbstractClientServerCompositeTypeMapping = true;
              other = (IClientServerCompositeTypeMapping)cache.getEntity(dbGetType(), id);
            }
            // Every referring mapping found receives its signal-group parent directly.
            if (other instanceof AbstractClientServerCompositeTypeMapping) {
              ((AbstractClientServerCompositeTypeMapping)other).m_clientServerToSignalGroupMapping = referencedId.getLast();
            }
          }
          // The flag is set only when the query succeeded.
          cache.setLoaded(dbGetType(), 3);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveClientServerToSignalGroupMapping(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_clientServerToSignalGroupMapping != null)
    {
      dbSetClientServerToSignalGroupMapping(m_clientServerToSignalGroupMapping, ref);
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A fixed list of nine interface types declared as parent types of this mapping.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, IClientServerToSignalGroupMapping.class, ISystem.class, ISystemMapping.class);
  }
  
  /**
   * Checks the three parent links in order, and the first non-null one wins. Null means the
   * mapping has no parent. Each getter loads its link from the database when needed.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getClientServerArrayElementMapping();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getClientServerRecordElementMapping();
    if (parent != null) {
      return parent;
    }
    parent = (IClassEntity)getClientServerToSignalGroupMapping();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    // Used by the setter checks to refuse a parent for a stored root.
    return modelGetParent() != null;
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Performs no checks. It adds a verification-not-supported status naming this class, or does
    // nothing when status is null. The verifier and recursive arguments are not read.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping"));    
    }
  }
  
}
