package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractPPortComSpec extends AbstractARObject implements IPersistentEntity, IPPortComSpec, IConstants, IModelElementNames {
  public Class<?> dbGetType() {
    return AbstractPPortComSpec.class;
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning early avoids repeating the base-class work when the DB is unchanged. The detach
    // path relies on this, because it may set null twice.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load method for classes of the same / sub types.
   * @param tresosDB The TresosDB where to load the data from.
   * @param recurse If <code>true</code> this referenced classes are loaded, too.
   * @return A <code>List</code> of the loaded classes. Never <code>null</code>,
   *         possibly empty.
   * @throws TresosDBException Thrown when an error occurs during loading of the class.
   */
  public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The prepared statement is created once under this name and reused on later calls.
    PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPPortComSpec_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("AbstractPPortComSpec_selectIds",
        accessor.createSelectIds("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null)
      );
    }
    return dbClassLoadAbstractPPortComSpec(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load method for classes of the same / sub types.
   * @param tresosDB The TresosDB where to load the data from.
   * @param id The internal, persistant ID of the one AbstractPPortComSpec object to load.
   * @param recurse If <code>true</code> this referenced classes are loaded, too.
   * @return The loaded object, or <code>null</code> if none was found.
   * @throws TresosDBException Thrown when an error occurs during loading of the class.
   */
  public static IPPortComSpec dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this statement is created on every call rather than reused from
    // the accessor.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPPortComSpec_selectClassById",
      accessor.createSelectRowById("SWC_PPortComSpec", "ID", "PPortComSpec_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IPPortComSpec> loadedClasses = dbClassLoadAbstractPPortComSpec(tresosDB, selectClassById, null, recurse);
    // An ID selects at most one row, so the first element is the result. An empty set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load method for classes.
   * @param tresosDB The TresosDB where to load the data from.
   * @param statement The statement to execute for the loading of the classes.
   * @param attributes A <code>List</code> of the attributes to load.
   *                   If <code>null</code> all attributes are loaded.
   * @param recurse If <code>true</code> this referenced classes are loaded, too.
   * @return A <code>List</code> of the loaded classes. Never <code>null</code>,
   *         possibly empty.
   */
  public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB,
                                                                    final PreparedStatement statement,
                                                                    final List<String> attributes,
                                                                    final boolean recurse) {
    return dbClassLoadAbstractPPortComSpec(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load method for classes.
   * @param tresosDB The TresosDB where to load the data from.
   * @param statement The statement to execute for the loading of the classes.
   * @param attributes A <code>List</code> of the attributes to load.
   *                   If <code>null</code> all attributes are loaded.
   * @param recurse If <code>true</code> this referenced classes are loaded, too.
   * @param referingIds A List to fill with pairs (IDs, IAbstractPPortComSpec).
   * @return A <code>List</code> of the loaded classes. Never <code>null</code>,
   *         possibly empty.
   */
  public static LinkedHashSet<IPPortComSpec> dbClassLoadAbstractPPortComSpec(final TresosDB tresosDB,
                                                                    final PreparedStatement statement,
                                                                    final List<String> attributes,
                                                                    final boolean recurse,
                                                                    final List<Pair<Long, IPPortComSpec>> referingIds) {
    final LinkedHashSet<IPPortComSpec> classes = new LinkedHashSet<IPPortComSpec>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query runs and its rows are read under the accessor lock. Referenced objects are
      // loaded only after the lock is released.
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

        // The referring ID is expected in the last column of the query. When referingIds is null
        // the count is never read, so -1 is only a placeholder.
        int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
        while (result.next()) {
          IPPortComSpec o = dbClassLoadCreateClassAbstractPPortComSpec(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair links the referring row's ID (the last column) to the object built from
            // that row. The caller uses these pairs to wire references back.
            referingIds.add(new Pair<Long, IPPortComSpec>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IPPortComSpec o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Creates an new AbstractPPortComSpec object from the result tuple at the current position.
   * @param tresosDB The TresosDB where to load the data from.
   * @param result The ResultSet with the database entries for this AbstractPPortComSpec class.
   * @param attributes A <code>List</code> of the attributes to load.
   *                   If <code>null</code> all attributes are loaded.
   * @return The loaded object, <code>null</code> when there is a wrong discriminator in the set (wrong DB schema).
   */
  private static IPPortComSpec dbClassLoadCreateClassAbstractPPortComSpec(final TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);  // first column is always the ID
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Rows whose discriminator maps to no class, or to a class that is not an IPPortComSpec, are
      // skipped, not reported.
      String discriminator = result.getString(2); // second column is always the discriminator
      // Get the factory associated with the current TresosDB.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IPPortComSpec.class.isAssignableFrom(type)) {
        return null;  // Unknown or wrong type in table set (wrong DB schema !)
      }

      // The cache is checked first so that each ID maps to exactly one instance. A cached object
      // is returned as is and is not refreshed from this row.
      IPPortComSpec o = (IPPortComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);
      if (o == null) {
        try {
          // With no attribute list only the ID is stored. Otherwise the four-argument constructor
          // reads the listed attributes from the current row. The concrete class must have the
          // matching public constructor.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE});
            o = (IPPortComSpec)c.newInstance(new Object[]{tresosDB, id});
          } else {
            Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class,  Long.TYPE, ResultSet.class, List.class});
            o = (IPPortComSpec)c.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including a missing constructor, is turned into an unchecked
          // exception instead of being queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /**
   * Loads all references of this object from the database.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadPPortPrototype(false);
  }

  /**
   * Removes this object from the database permanently.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }

    // The link to the owning port is removed before the row is deleted, so the port no longer
    // lists this comspec.
    unsetAllPPortPrototype();
    if (!dbIsPersistent()) {
      return;  // Unsetting the PPortPrototype already deleted this object
    }
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // A transaction is started only if the caller has none open. Otherwise this delete joins the
      // caller's transaction and leaves commit and rollback to it.
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // first remove the content of this object
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractPPortComSpec_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractPPortComSpec_removeSingleAttributes",
            accessor.deleteRowById("SWC_PPortComSpec", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        // A failed row delete is queued, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Reached with a transaction still open only if this method began it and did not commit, so
      // it is rolled back. A caller's transaction is never touched.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // remove the object from the cache and finally from the TresosDB object
    accessor.getPersistentEntityCache().removeEntity(this);
    // Clearing the DB and setting the ID to -1 marks the object as no longer persistent. Later
    // load calls then return without querying.
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  private IPPortPrototype m_pPortPrototype = null;

  protected void setPPortPrototype_(final IPPortPrototype pPortPrototype) {
    setPPortPrototype(pPortPrototype);
  }


  /**
    * Get the PPortPrototype.
    * Note: There is always only one entry set of this class.
    * @return The PPortPrototype.
    */
  protected PPortPrototype getPPortPrototype_() {
    dbLoadPPortPrototype(false);  // Load on demand
    return (PPortPrototype)m_pPortPrototype;
  }

  /**
   * Sets the PPortPrototype.
   * Note: There is always only one entry set of this class.
   * @param pPortPrototype The new PPortPrototype to set.
   * @throws TresosDBException Thrown if a database error occurs.
   */
  public void setPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
    dbLoadPPortPrototype(false);  // Load on demand
    // Setting the current prototype again is a no-op and skips the checks.
    if (m_pPortPrototype == pPortPrototype) {
      return;  // Sanity check
    }

    // The checks run before any state is changed, so a rejected call leaves both ends untouched.
    checkSetPPortPrototype(pPortPrototype);
    nonRecursiveSetPPortPrototype(pPortPrototype);
  }

  /** Sets the PPortPrototype without the checks done by setPPortPrototype. */
  public void nonRecursiveSetPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
    dbLoadPPortPrototype(false);  // Load on demand
    if (m_pPortPrototype == pPortPrototype) {
      return;  // Sanity check
    }

    // The old prototype drops this comspec before the new one adds it, so the comspec is never
    // listed under both.
    final IPPortPrototype old = m_pPortPrototype;
    if (old instanceof PPortPrototype) {
      ((PPortPrototype)old).nonRecursiveRemoveProvidedComSpec(this);
    }
    if (pPortPrototype == null) {
      m_pPortPrototype = null;
      dbUnsetPPortPrototype(old);
      dbSetTresosDB(null);
    }

    m_pPortPrototype = pPortPrototype;
    if (m_pPortPrototype != null) {
      if(m_pPortPrototype instanceof PPortPrototype) {
        ((PPortPrototype)m_pPortPrototype).nonRecursiveAddProvidedComSpec(this);
      }
      // This comspec takes on the DB of its new parent.
      dbSetTresosDB(m_pPortPrototype.dbGetTresosDB());
      dbSetPPortPrototype(m_pPortPrototype);
    }
  }

  private void checkSetPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
    if (pPortPrototype == null) {
      return; // Always allow removal
    }

    // check if own DB is set and it is not part of a moved and not yet
    // persistent tree
    if (dbGetTresosDB() != null && !modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // both entities must belong to the same TresosDB
    if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null
      && dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllPPortPrototype() throws TresosDBException {
    setPPortPrototype(null);
  }

  /**
   * Gets the PPortPrototype.
   * Note: There is always only one entry set of this class.
   * @return The PPortPrototype.
   */
  public IPPortPrototype getPPortPrototype() throws TresosDBException {
    dbLoadPPortPrototype(false);  // Load on demand
    return m_pPortPrototype;
  }

  public boolean isPPortPrototypeValid() throws TresosDBException {
    return getPPortPrototype() != null;
  }

  /**
   * A PPortPrototype is required, so the reference is not optional.
   */
  public boolean isPPortPrototypeOptional() {
    return false;
  }

  private void dbSetPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException
  {
    dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
  }
  private void dbSetPPortPrototype(final IPPortPrototype pPortPrototype, final int ref) throws TresosDBException {
  }

  /**
   * Unlinking the PPortPrototype deletes this comspec from the database.
   */
  private void dbUnsetPPortPrototype(final IPPortPrototype pPortPrototype) throws TresosDBException {
    dbDelete();
  }

  /**
   * Loads the PPortPrototype from the database.
   * @param recurse If <code>true</code> this referenced objects are loaded, too.
   */
  protected void dbLoadPPortPrototype(boolean recurse) {
    if (!dbIsPersistent()) {
      return;  // Can't load references for non-persistent objects
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The PPortPrototype of every comspec is loaded by one join query, after which flag 8 is set
      // in the cache for this type. Later calls skip the query unless recurse is true, which
      // always reloads.
      if (recurse || !cache.isLoaded(dbGetType(), 8)) {
        List<String> dbLoadAttributesPPortPrototype = Arrays.asList("shortName", "category", "uuid");
        PreparedStatement query = accessor.getPreparedStatement("AbstractPPortComSpec_dbLoadPPortPrototype");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AbstractPPortComSpec_dbLoadPPortPrototype", accessor.createSelectIdsFromJoin(
                "SWC_PortPrototype", "ID", "PortPrototype_Type",
                "SWC_PPortComSpec", "ID", "PPortComSpec_PPortPrototype_ID",
                dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
          }
  
          List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
          PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);

          // Cleared before the loop so that a comspec with no matching row ends up with no
          // PPortPrototype instead of a stale one.
          m_pPortPrototype = null;
          boolean isDbClassLoadAbstractPPortComSpec = false;
          for (Pair<Long, IPPortPrototype> referencedId : referencedIds) {
            long id = ((Long)referencedId.getFirst()).longValue();
  
            IPPortComSpec other = (IPPortComSpec)cache.getEntity(dbGetType(), id);
            // A referring comspec missing from the cache triggers one full load of all comspecs.
            // The flag keeps this to at most one load per call, however many IDs are missing.
            if (other == null && !isDbClassLoadAbstractPPortComSpec) {
              dbClassLoadAbstractPPortComSpec(m_tresosDB, false);
              isDbClassLoadAbstractPPortComSpec = true;
              other = (IPPortComSpec)cache.getEntity(dbGetType(), id);
            }
            // Each result row sets the prototype on whichever comspec it belongs to, so one query
            // fills every cached instance, not just this one.
            if (other instanceof AbstractPPortComSpec) {
              ((AbstractPPortComSpec)other).m_pPortPrototype = referencedId.getLast();
            }
          }
  
          cache.setLoaded(dbGetType(), 8);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  protected void dbSavePPortPrototype(final int ref) throws TresosDBException {
    // A comspec that is not persistent has no row, so nothing is saved. A null prototype is not
    // written either.
    if (!dbIsPersistent()) {  // Can't save references for non-persistent objects
      return;
    }

    if (m_pPortPrototype != null) {
      dbSetPPortPrototype(m_pPortPrototype, ref);
    }
  }
  public static List<Class< ? extends IEntity>> getParentTypes() {
   return Arrays.<Class< ? extends IEntity>>asList(
    IARPackage.class, IAUTOSAR.class, IComponentType.class, IPPortPrototype.class
   );
  }

  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    // The PPortPrototype is the only parent, so no parent means this comspec is a root, as
    // checkSetPPortPrototype expects.
    parent = (IClassEntity)getPPortPrototype();
    if (parent != null) return parent;
    return null;
  }

  public boolean modelHasParent() {
  	return modelGetParent() != null;
  }

  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // Verification is not supported for this type. The caller is told through status, and a null
    // status means nothing is reported.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(AbstractPPortComSpec.class.getName()));
    }
  }
}
