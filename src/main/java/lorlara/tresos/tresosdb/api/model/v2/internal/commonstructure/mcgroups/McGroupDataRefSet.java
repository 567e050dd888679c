package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

/**
 * Implementation of the M2 class (McGroupDataRefSet)
 * 
 */
public class McGroupDataRefSet extends AbstractARObject
    implements IPersistentEntity,
               IMcGroupDataRefSet, IConstants, IModelElementNames {

  /**
   * Constructor
   */
  public McGroupDataRefSet() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IMcGroupDataRefSet.class;
  }

  @Override
  public Class<?> dbGetType() {
    return McGroupDataRefSet.class;
  }


  /**
   * Constructor to load the object from the database (id is already set)
   */

  @Deprecated
  public McGroupDataRefSet(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(); // Load attributes
  }

  /**
   * Constructor to load the object from the database with single result set (id is already set)
   */

  @Deprecated
  public McGroupDataRefSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Re-assigning the current database returns early, so the super call only runs on a change.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all instances of this class from the database.
   * 
   * @param tresosDB
   *          database to load the instances from
   * @param recurse
   *          set to true to load references to other objects recursively
   * @return a set of loaded instances, empty if an error occurred
   */
  public static LinkedHashSet<IMcGroupDataRefSet> dbClassLoadMcGroupDataRefSet(final TresosDB tresosDB, final boolean recurse)
      throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Statements are cached in the accessor under this name and built only on first use.
    PreparedStatement selectIds = accessor.getPreparedStatement("McGroupDataRefSet_selectIds"); //$NON-NLS-1$
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("McGroupDataRefSet_selectIds", //$NON-NLS-1$
          accessor.createSelectIds("CMN2_McGroupDataRefSet", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    }

    return dbClassLoadMcGroupDataRefSet(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load one instance of this class from the database.
   * 
   * @param tresosDB
   *          database to load the instances from
   * @param id
   *          database id of the object to load
   * @return loaded instance or null
   */
  public static IMcGroupDataRefSet dbClassLoadMcGroupDataRefSet(final TresosDB tresosDB, final long id, final boolean recurse)
      throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("McGroupDataRefSet_selectClassById", //$NON-NLS-1$
        accessor.createSelectRowById("CMN2_McGroupDataRefSet", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    try {
      // The id is bound to the single parameter of the select-by-id statement.
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IMcGroupDataRefSet> loadedClasses = dbClassLoadMcGroupDataRefSet(tresosDB, selectClassById, null, recurse);
    // Only the first loaded object is returned. An empty result gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load instances of this class from the resultset of the statement passed.
   * 
   * @param tresosDB
   *          database to load the instances from
   * @param statement
   *          the prepared statement to use
   * @param attributes
   *          list of attribute names to load or null to load all attributes
   * @return a set of loaded instances, empty if an error occurred
   */
  public static LinkedHashSet<IMcGroupDataRefSet> dbClassLoadMcGroupDataRefSet(final TresosDB tresosDB, final PreparedStatement statement,
      final List<String> attributes, final boolean recurse) {
    return dbClassLoadMcGroupDataRefSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load instances of this class from the resultset of the statement passed.
   * 
   * @param tresosDB
   *          database to load the instances from
   * @param statement
   *          the prepared statement to use
   * @param attributes
   *          list of attribute names to load or null to load all attributes
   * @return a set of loaded instances, empty if an error occurred
   */
  public static LinkedHashSet<IMcGroupDataRefSet> dbClassLoadMcGroupDataRefSet(final TresosDB tresosDB, final PreparedStatement statement,
      final List<String> attributes, final boolean recurse, final List<Pair<Long, IMcGroupDataRefSet>> referingIds) {
    final LinkedHashSet<IMcGroupDataRefSet> classes = new LinkedHashSet<IMcGroupDataRefSet>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and cache filling happen under the accessor lock. Referenced objects are
      // loaded after the lock is released.
      synchronized (accessor) {

        // Execute the statement
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // Query the id field
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // Create objects and add them to the list
        while (result.next()) {
          final IMcGroupDataRefSet o = dbClassLoadCreateClassMcGroupDataRefSet(tresosDB, result, attributes);
          // Rows that could not be turned into an object are skipped and add nothing to the
          // referring-id list.
          if (o == null) {
            continue;
          }
          classes.add(o);

          if (referingIds != null)
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      // Load referenced objects
      if (recurse) {
        for (final IMcGroupDataRefSet o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    } catch (final SQLException e) {
      // An SQL failure is queued, not thrown. The objects collected before it are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Create an object of this class from the resultset passed.
   * 
   * @param tresosDB
   *          database to load the instances from
   * @param result
   *          the result set to use
   * @param attributes
   *          list of attribute names to load or null to load all attributes
   * @return the loaded instance or null if an error occurred
   */
  private static IMcGroupDataRefSet dbClassLoadCreateClassMcGroupDataRefSet(final TresosDB tresosDB, final ResultSet result,
      final List<String> attributes) throws TresosDBException {
    IMcGroupDataRefSet o = null;

    try {
      // Read the database id
      final long id = result.getLong(1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An object already in the cache is returned as it is and is not reloaded from this row.
      // Only unseen ids are constructed and registered.
      o = (IMcGroupDataRefSet) accessor.getPersistentEntityCache().getEntity(McGroupDataRefSet.class, id);
      if (o == null) {
        // A null attribute list means a full load through dbLoad. Otherwise the object is built
        // from the current row.
        if (attributes == null) {
          o = new McGroupDataRefSet(tresosDB, id);
        } else {
          o = new McGroupDataRefSet(tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    return o;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Load this object from the database. The custom attributes of the object are voided.
   * 
   * @param result
   *          the result set to use
   * @param attributes
   *          list of attribute names to load or null to load all attributes
   * @return true
   */
  public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException {
    // Loading needs both an id and a database. A negative id means the object was never saved.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // No columns are read here. Loading only voids the custom attributes, under the accessor
      // lock. When no exception is thrown the result is true.
      m_customAttributes = null;
    }

    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadFlatMapEntry(false);
    dbLoadMcDataInstance(false);

    // for composition/containment relationships
    dbLoadMcGroupOfRefMeasurementSet(false);
    dbLoadMcGroupOfRefCalprmSet(false);
  }

  /**
   * Save this entity to the database of this entity.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      // With no database argument and an id already set, refs 3 skips both the early return and
      // the insert branch, so no rows are written here.
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Save this entity to the database supplied.
   */
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves this entity to a database together with the objects referenced by this object.
   * 
   * @param refs
   *          Value of the references to be saved; at least one of the bits 1 and 2 must be set.
   * @throws TresosDBException
   *           database is already used for another object or reference is invalid
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }

    // Forbid saving an object to a second TresosDB
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
        && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }

    // Check code to detect invalid refs values according to specification of this method
    if ((refs & DB_SAVE_BOTH) == 0) {
      // neither single nor many references were set
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }

    // An object that already has an id and is saved with refs 1 or 3 is left as it is. Only refs 2
    // goes on to rewrite the link rows of a persistent object.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // This object was already saved to the database
      return;
    }

    // Set TresosDB object if we do not have one (saving to other databases is not allowed)
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      // Binds this object to the given database. The check above rules out a second database once
      // an id exists.
      m_tresosDB = tresosDB;
    }

    // Check if the parent was added to the same TresosDB (parent can be null for the root object)
    final IEntity parentEntity = (IEntity) this.modelGetParent();
    // The parent must already belong to the target database. A root object with no parent passes.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      // Parent was not added to the TresosDB yet
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database"); //$NON-NLS-1$
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      // A transaction is opened only when none is running, so this save can join a caller's
      // transaction.
      if (!hasTransaction)
        accessor.beginTransaction();

      // This object was already saved. Update the references to the meta data objects
      // in order to avoid inconsistencies.
      if (refs == DB_SAVE_ASSOCIATIONS) {

        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
        }

        dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
        dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);

        // for composition/containment relationships
        dbSaveMcGroupOfRefMeasurementSet(DB_SAVE_ASSOCIATIONS);
        dbSaveMcGroupOfRefCalprmSet(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("McGroupDataRefSet_insertSingleAttributes"); //$NON-NLS-1$
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("McGroupDataRefSet_insertSingleAttributes", //$NON-NLS-1$
                  accessor.createInsertRow("CMN2_McGroupDataRefSet", null, new String[0])); //$NON-NLS-1$
            }
            // The insert carries no column values, so the new row only holds its generated id.
            // Exactly one affected row is required before the id is read back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
              // Returning here leaves the transaction uncommitted, so the finally block rolls back
              // what this call began.
              return;
            }
            m_dbId = accessor.queryId();
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Custom attributes are saved only after the row exists, since they need the id.
          dbSaveCustomAttributes();

          // Add to the PersistentEntityCache immediately after being created
          accessor.getPersistentEntityCache().addEntity(this);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveFlatMapEntry(DB_SAVE_ASSOCIATIONS);
            dbSaveMcDataInstance(DB_SAVE_ASSOCIATIONS);

            // for composition/containment relationships
            dbSaveMcGroupOfRefMeasurementSet(DB_SAVE_ASSOCIATIONS);
            dbSaveMcGroupOfRefCalprmSet(DB_SAVE_ASSOCIATIONS);
          }
        }
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    } finally {
      // Rolls back only a transaction this call opened and did not commit. An enclosing
      // transaction is left to its owner.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction(); // if somthing bad happend and commit was not called
      }
    }
  }

  /**
   * Delete the data of this entity from the database.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (dbIsPersistent() == false) {
      // This object was not saved to the database yet
      return;
    }

    // the meta data references are removed before the custom attributes
    unsetAllFlatMapEntry();
    unsetAllMcDataInstance();

    // for composition/containment relationships
    unsetAllMcGroupOfRefMeasurementSet();
    unsetAllMcGroupOfRefCalprmSet();

    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) {
      return;
    }
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {

      if (!hasTransaction)
        accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("McGroupDataRefSet_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("McGroupDataRefSet_removeSingleAttributes", //$NON-NLS-1$
              accessor.deleteRowById("CMN2_McGroupDataRefSet", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();

    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction(); // if somthing bad happend and commit was not called
      }
    }

    // Important: remove from the PersistentEntityCache the entity is being deleted
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    // An id of -1 marks the object as not saved. A later save inserts a new row.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /* Instance variables */
  // multi association
  private LinkedHashSet<IFlatInstanceDescriptor> m_flatMapEntrys = null;

  // multi association
  private LinkedHashSet<IMcDataInstance> m_mcDataInstances = null;

  // parent association
  private IMcGroup m_mcGroupOfRefMeasurementSet = null;

  // parent association
  private IMcGroup m_mcGroupOfRefCalprmSet = null;

  /**
   * multi attribute: Setting all elements of the multi association
   */
  protected void setFlatMapEntrys_(Set<IFlatInstanceDescriptor> flatMapEntrys) {
    // Every current element is removed and then each new one added. Elements in both sets have
    // their link rows deleted and written again.
    Set<? extends IFlatInstanceDescriptor> entities = this.getFlatMapEntrys();
    if (entities != null) {
      for (IFlatInstanceDescriptor entity : new ArrayList<IFlatInstanceDescriptor>(entities)) {
        removeFlatMapEntry(entity);
      }
    }
    if (flatMapEntrys != null) {
      for (IFlatInstanceDescriptor entity : flatMapEntrys) {
        addFlatMapEntry(entity);
      }
    }
  }

  /**
   * multi attribute: Gets all elements of the multi association.
   * Note: Method is called getFlatMapEntrys_ since getFlatMapEntrys is already defined in interface.
   * 
   * @return set with all references; elements are instances of IFlatInstanceDescriptor.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<FlatInstanceDescriptor> getFlatMapEntrys_() {
    dbLoadFlatMapEntry(false);
    checkFlatMapEntry();
    // The cast is unchecked. Callers that read elements get a ClassCastException if an element is
    // another IFlatInstanceDescriptor implementation.
    final Object result = this.m_flatMapEntrys;
    return (LinkedHashSet<FlatInstanceDescriptor>) result;
  }

  @Override
  public void addFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry)
      throws TresosDBException {
    Assert.assertNotNull("flatMapEntry", flatMapEntry); //$NON-NLS-1$
    // Loading first lets the duplicate check see links stored in the database as well as those
    // added in memory.
    dbLoadFlatMapEntry(false);
    // Avoid adding duplicates
    if (m_flatMapEntrys.contains(flatMapEntry)) {
      return;
    }
    // A target from a different database is rejected. Either side without a database passes.
    checkAddFlatMapEntry(flatMapEntry);

    // Add the object into the instance variable
    m_flatMapEntrys.add(flatMapEntry);

    // Update the databasis
    dbSetFlatMapEntry(flatMapEntry);
  }

  private void checkAddFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry)
      throws TresosDBException {
    if ((dbGetTresosDB() != null) && (flatMapEntry.dbGetTresosDB() != null)
        && (dbGetTresosDB() != flatMapEntry.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  @Override
  public void removeFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry)
      throws TresosDBException {
    Assert.assertNotNull("flatMapEntry", flatMapEntry); //$NON-NLS-1$
    // Loaded first so a link that exists only in the database is found and its row deleted.
    dbLoadFlatMapEntry(false);
    // Only remove if object is already member
    if (!m_flatMapEntrys.contains(flatMapEntry)) {
      return;
    }

    // Remove object from instance variable
    m_flatMapEntrys.remove(flatMapEntry);

    dbUnsetFlatMapEntry(flatMapEntry); // Update the databasis
  }

  /**
   * Removes all references to flatMapEntrys in the commonstructure.flatmap package.
   */
  protected void unsetAllFlatMapEntry() throws TresosDBException {
    final Set<? extends IFlatInstanceDescriptor> flatMapEntrys = m_flatMapEntrys;
    // The field is set to null before the rows are deleted. A later access finds no stale
    // in-memory links.
    m_flatMapEntrys = null;
    dbUnsetFlatMapEntry(flatMapEntrys);
  }

  @Override
  public Set<? extends IFlatInstanceDescriptor> getFlatMapEntrys() throws TresosDBException {
    dbLoadFlatMapEntry(false);
    checkFlatMapEntry();
    // Dangling targets are pruned before the view is returned. The view is read-only but follows
    // later changes to the set.
    return Collections.unmodifiableSet(m_flatMapEntrys);
  }

  private void checkFlatMapEntry() throws TresosDBException {
    if (this.dbIsPersistent()) {
      Set<IFlatInstanceDescriptor> dangling = null;
      // Entries whose target is no longer persistent are dropped from memory. Link rows whose
      // target id has no row left in CMN2_FlatInstanceDescriptor are deleted. This runs only when
      // this object is persistent.
      for (final IFlatInstanceDescriptor flatMapEntry : m_flatMapEntrys) {
        if (!flatMapEntry.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IFlatInstanceDescriptor>();
          }
          dangling.add(flatMapEntry);
        }
      }
      if (dangling != null) {
        m_flatMapEntrys.removeAll(dangling);
        dbUnsetFlatMapEntrys_Dangling(dangling);
      }
    }
  }

  /**
   * multi attribute: Checking if the referenced attribute is optional.
   * 
   * @return true if the reference is optional and false otherwise.
   */
  @Override
  public boolean isFlatMapEntryOptional() {
    return true;
  }

  private void dbSetFlatMapEntry(IFlatInstanceDescriptor flatMapEntry)
      throws TresosDBException {
    dbSetFlatMapEntry(flatMapEntry, DB_SAVE_BOTH);
  }

  // Avoid double saving references
  private HashSet<IFlatInstanceDescriptor> m_dbIsSetFlatMapEntrys = new HashSet<IFlatInstanceDescriptor>(
      4);

  /**
   * Add an entry to the flatMapEntry table.It should not be called directly
   * 
   */
  private void dbSetFlatMapEntry(IFlatInstanceDescriptor flatMapEntry, int ref)
      throws TresosDBException {
    // A new object writes no link rows here. Its links are written later by dbSave with bit 2 set.
    if (dbIsPersistent() == false) {
      // There is nothing to do if this object is not saved to the database yet
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Links are written only between persistent objects. A target without an id is rejected with
      // code 8.
      if (!flatMapEntry.dbIsPersistent()) {
         throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McGroupDataRefSet", //$NON-NLS-1$
                "flatMapEntry", getNearestIdentifiableAsPath(), //$NON-NLS-1$
                "IFlatInstanceDescriptor")); //$NON-NLS-1$
      }
      
      //Check for already saved m_flatMapEntry(s)
      if (!m_dbIsSetFlatMapEntrys.contains(flatMapEntry)) {

        final long otherId = flatMapEntry.dbGetId();

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbSetFlatMapEntry"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbSetFlatMapEntry", //$NON-NLS-1$
                accessor.createInsertRow("REF2_McGroupDataRefSet_flatMapEntry", //$NON-NLS-1$
                    null, new String[] { "ID", "McGroupDataRefSet_FlatMapEntry_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, m_dbId); // id field for this
          query.setLong(2, otherId); // id field for flatMapEntry
          dbExecuteUpdate(query);
          // Avoid double saving this record
          m_dbIsSetFlatMapEntrys.add(flatMapEntry);

        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetFlatMapEntry(final IFlatInstanceDescriptor flatMapEntry) {
    if (this.dbIsPersistent() && flatMapEntry.dbIsPersistent()) {
      // There is nothing to do if the old object was not saved to the database yet
      // Remove the table entry
      if (m_dbIsSetFlatMapEntrys.contains(flatMapEntry)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

          PreparedStatement query = accessor
              .getPreparedStatement("McGroupDataRefSet_dbUnSetFlatMapEntry"); //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetFlatMapEntry", //$NON-NLS-1$
                  accessor
                      .deleteRowById2("REF2_McGroupDataRefSet_flatMapEntry", "ID", "McGroupDataRefSet_FlatMapEntry_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            query.setLong(1, m_dbId); // id for this object
            query.setLong(2, flatMapEntry.dbGetId()); // id for flatMapEntry
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Tracking is cleared even when nothing was deleted, for example when either side is not
    // persistent.
    m_dbIsSetFlatMapEntrys.remove(flatMapEntry);
  }

  private void dbUnsetFlatMapEntrys_Dangling(
      final Set<IFlatInstanceDescriptor> dangling) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbUnSetFlatMapEntrys_Dangling"); //$NON-NLS-1$
        try {
          if (query == null) {
            // Deletes every link row of this object whose target no longer exists in the target
            // table, whatever is in the dangling set.
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetFlatMapEntrys_Dangling", //$NON-NLS-1$
                accessor.deleteRowByExclusionSelect(
                    "REF2_McGroupDataRefSet_flatMapEntry", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                    "McGroupDataRefSet_FlatMapEntry_ID", //$NON-NLS-1$
                    "CMN2_FlatInstanceDescriptor", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, m_dbId); // id for this object
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs even when this object is not persistent, so the tracking set never keeps entries that
    // were pruned from memory.
    m_dbIsSetFlatMapEntrys.removeAll(dangling);
  }

  private void dbUnsetFlatMapEntry(
      final Set<? extends IFlatInstanceDescriptor> flatMapEntrys) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbUnSetAllFlatMapEntry"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetAllFlatMapEntry", //$NON-NLS-1$
                accessor.deleteRowById("REF2_McGroupDataRefSet_flatMapEntry", //$NON-NLS-1$
                    "ID")); //$NON-NLS-1$
          }
          // Deletes every link row of this object in one statement. The set argument only decides
          // which tracked entries are cleared, and may be null when nothing was loaded.
          query.setLong(1, m_dbId); // id for this object
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (flatMapEntrys != null) {
      for (final IFlatInstanceDescriptor flatMapEntry : flatMapEntrys) {
        m_dbIsSetFlatMapEntrys.remove(flatMapEntry);
      }
    }
  }

  /**
   * multi attribute: Loading one instance of the multi association from the database.
   * 
   * @param recurse
   *          flag, if "true", [IFlatInstanceDescriptor].{@link #dbLoadReferenced()} will be called
   *          for each entered object (run recursively)
   */
  protected void dbLoadFlatMapEntry(final boolean recurse) {
    // do nothing if not saved to database
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The slots given to isLoaded/setLoaded are per class: 0 flatMapEntry, 1 mcDataInstance, 2
        // measurement parent, 3 calprm parent. Once loaded, a non-recursive call only makes sure
        // the set exists. A recursive call drops this instance's set and queries again.
        if (cache.isLoaded(dbGetType(), 0)) {
          // Check if we are going to recurse into an already loaded table
          if (!recurse) {
            // if not loading into through recurse: create an empty object list
            // to avoid trying to check
            // again the same table next. result is an empty list
            if (m_flatMapEntrys == null)
              m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
            return;
          }
          // delete old table
          m_flatMapEntrys = null;
        }

        // load the attributes of the base type or the interface
        final List<String> dbLoadAttributesFlatMapEntry = Arrays.asList("category", //$NON-NLS-1$
            "uuid", "shortName", "role"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbLoadFlatMapEntry"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbLoadFlatMapEntry", //$NON-NLS-1$
                accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                    null, "REF2_McGroupDataRefSet_flatMapEntry", //$NON-NLS-1$
                    "ID", "McGroupDataRefSet_FlatMapEntry_ID", //$NON-NLS-1$ //$NON-NLS-2$
                    dbLoadAttributesFlatMapEntry
                        .toArray(new String[dbLoadAttributesFlatMapEntry.size()])));
          }

          final List<Pair<Long, IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long, IFlatInstanceDescriptor>>();
          // The referring ids are filled from the last column of each joined row and then given to
          // the owning instances below.
          FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB, query,
              dbLoadAttributesFlatMapEntry, recurse, referencedIds);

          // Add the references. Try to avoid loading the object. Included referenced objects
          // from all sub classes.
          boolean isDbClassLoadMcGroupDataRefSet = false;
          // One query fills the association for every cached instance of this class, not just this
          // one. Each row pairs an owner id with a descriptor. For example rows (5, A) and (7, B)
          // put A into instance 5 and B into instance 7. Slot 0 is then marked loaded, so neither
          // instance queries again.
          for (final Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IMcGroupDataRefSet other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            // An owner id that is not cached triggers one load of all instances of this class,
            // without recursion. The flag keeps that load to once per call. Ids still missing
            // afterwards are skipped.
            if ((other == null) && !isDbClassLoadMcGroupDataRefSet) {
              dbClassLoadMcGroupDataRefSet(m_tresosDB, false);
              isDbClassLoadMcGroupDataRefSet = true; // only load all instances of one class once
              other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((McGroupDataRefSet) other).m_flatMapEntrys == null) {
                ((McGroupDataRefSet) other).m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
              }
              ((McGroupDataRefSet) other).m_flatMapEntrys.add(referencedId.getLast());
              // Avoid double saving
              ((McGroupDataRefSet) other).m_dbIsSetFlatMapEntrys
                  .add(referencedId.getLast());
            }
          }
          // Mark the classes as loaded
          cache.setLoaded(dbGetType(), 0);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // After any load path the set is never null, so callers can iterate without a null check.
    if (m_flatMapEntrys == null) {
      // if not set: create an empty collection
      m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
    }
  }

  /**
   * multi attribute: Storing all instances of the multi association into the database (run
   * recursively).
   * 
   * @param ref
   *          Value of the references to be saved
   */
  protected void dbSaveFlatMapEntry(int ref) throws TresosDBException {
    // do nothing if not saved to database
    if (dbIsPersistent()) {
      if (m_flatMapEntrys != null) {
        for (final IFlatInstanceDescriptor o : m_flatMapEntrys) {
          dbSetFlatMapEntry(o, ref);
        }
      }
      else {
        // no reference loaded: use an empty collection
        m_flatMapEntrys = new LinkedHashSet<IFlatInstanceDescriptor>();
      }
    }
  }

  /**
   * multi attribute: Setting all elements of the multi association
   */
  protected void setMcDataInstances_(Set<IMcDataInstance> mcDataInstances) {
    Set<? extends IMcDataInstance> entities = this.getMcDataInstances();
    if (entities != null) {
      for (IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities)) {
        removeMcDataInstance(entity);
      }
    }
    if (mcDataInstances != null) {
      for (IMcDataInstance entity : mcDataInstances) {
        addMcDataInstance(entity);
      }
    }
  }

  /**
   * multi attribute: Gets all elements of the multi association.
   * Note: Method is called getMcDataInstances_ since getMcDataInstances is already defined in
   * interface.
   * 
   * @return set with all references; elements are instances of IMcDataInstance.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<McDataInstance> getMcDataInstances_() {
    dbLoadMcDataInstance(false);
    checkMcDataInstance();
    final Object result = this.m_mcDataInstances;
    return (LinkedHashSet<McDataInstance>) result;
  }

  @Override
  public void addMcDataInstance(IMcDataInstance mcDataInstance)
      throws TresosDBException {
    Assert.assertNotNull("mcDataInstance", mcDataInstance); //$NON-NLS-1$
    // Loaded first so the duplicate check covers stored links.
    dbLoadMcDataInstance(false);
    // Avoid adding duplicates
    if (m_mcDataInstances.contains(mcDataInstance)) {
      return;
    }
    checkAddMcDataInstance(mcDataInstance);

    // Add the object into the instance variable
    m_mcDataInstances.add(mcDataInstance);

    // Set the reference in the database
    dbSetMcDataInstance(mcDataInstance);
  }

  private void checkAddMcDataInstance(final IMcDataInstance mcDataInstance)
      throws TresosDBException {
    if ((dbGetTresosDB() != null) && (mcDataInstance.dbGetTresosDB() != null)
        && (dbGetTresosDB() != mcDataInstance.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  @Override
  public void removeMcDataInstance(final IMcDataInstance mcDataInstance)
      throws TresosDBException {
    Assert.assertNotNull("mcDataInstance", mcDataInstance); //$NON-NLS-1$
    // Loaded first so a link known only to the database is still removed.
    dbLoadMcDataInstance(false);
    // Only remove if object is already member
    if (!m_mcDataInstances.contains(mcDataInstance)) {
      return;
    }

    // Remove object from instance variable
    m_mcDataInstances.remove(mcDataInstance);

    dbUnsetMcDataInstance(mcDataInstance); // Update the databasis
  }

  /**
   * Removes all references to mcDataInstances in the measurementcalibrationsupport package.
   */
  protected void unsetAllMcDataInstance() throws TresosDBException {
    final Set<? extends IMcDataInstance> mcDataInstances = m_mcDataInstances;
    // Nulled before the delete, so no stale links stay in memory.
    m_mcDataInstances = null;
    dbUnsetMcDataInstance(mcDataInstances);
  }

  @Override
  public Set<? extends IMcDataInstance> getMcDataInstances() throws TresosDBException {
    dbLoadMcDataInstance(false);
    checkMcDataInstance();
    return Collections.unmodifiableSet(m_mcDataInstances);
  }

  /**
   * Same pruning as for flatMapEntry: non-persistent targets leave memory, and link rows without a
   * row in CMN2_McDataInstance are deleted.
   */
  private void checkMcDataInstance() throws TresosDBException {
    if (this.dbIsPersistent()) {
      Set<IMcDataInstance> dangling = null;
      for (final IMcDataInstance mcDataInstance : m_mcDataInstances) {
        if (!mcDataInstance.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IMcDataInstance>();
          }
          dangling.add(mcDataInstance);
        }
      }
      if (dangling != null) {
        m_mcDataInstances.removeAll(dangling);
        dbUnsetMcDataInstances_Dangling(dangling);
      }
    }
  }

  /**
   * multi attribute: Checking if the referenced attribute is optional.
   * 
   * @return true if the reference is optional and false otherwise.
   */
  @Override
  public boolean isMcDataInstanceOptional() {
    return true;
  }

  private void dbSetMcDataInstance(IMcDataInstance mcDataInstance)
      throws TresosDBException {
    dbSetMcDataInstance(mcDataInstance, DB_SAVE_BOTH);
  }

  // Avoid double saving references
  private HashSet<IMcDataInstance> m_dbIsSetMcDataInstances = new HashSet<IMcDataInstance>(
      4);

  /**
   * Add an entry to the mcDataInstance table.It should not be called directly
   * 
   */
  private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref)
      throws TresosDBException {
    if (dbIsPersistent() == false) {
      // There is nothing to do if this object is not saved to the database yet
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A target without an id is rejected with code 8 before any row is written.
      if (!mcDataInstance.dbIsPersistent()) {
         throw new TresosDBException(
            TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McGroupDataRefSet", //$NON-NLS-1$
                "mcDataInstance", getNearestIdentifiableAsPath(), //$NON-NLS-1$
                "IMcDataInstance")); //$NON-NLS-1$
      }
      
      //Check for already saved m_mcDataInstance(s)
      if (!m_dbIsSetMcDataInstances.contains(mcDataInstance)) {

        final long otherId = mcDataInstance.dbGetId();

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbSetMcDataInstance"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbSetMcDataInstance", //$NON-NLS-1$
                accessor.createInsertRow("REF2_McGroupDataRefSet_mcDataInstance", //$NON-NLS-1$
                    null, new String[] { "ID", "McGroupDataRefSet_McDataInstance_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, m_dbId); // id field for this
          query.setLong(2, otherId); // id field for mcDataInstance
          dbExecuteUpdate(query);
          // Avoid double saving this record
          m_dbIsSetMcDataInstances.add(mcDataInstance);

        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  private void dbUnsetMcDataInstance(final IMcDataInstance mcDataInstance) {
    if (this.dbIsPersistent() && mcDataInstance.dbIsPersistent()) {
      // There is nothing to do if the old object was not saved to the database yet
      // Remove the table entry
      if (m_dbIsSetMcDataInstances.contains(mcDataInstance)) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

          PreparedStatement query = accessor
              .getPreparedStatement("McGroupDataRefSet_dbUnSetMcDataInstance"); //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetMcDataInstance", //$NON-NLS-1$
                  accessor.deleteRowById2("REF2_McGroupDataRefSet_mcDataInstance", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                      "McGroupDataRefSet_McDataInstance_ID")); //$NON-NLS-1$
            }
            query.setLong(1, m_dbId); // id for this object
            query.setLong(2, mcDataInstance.dbGetId()); // id for mcDataInstance
            dbExecuteUpdate(query);
          } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Cleared even when no row was deleted.
    m_dbIsSetMcDataInstances.remove(mcDataInstance);
  }

  private void dbUnsetMcDataInstances_Dangling(final Set<IMcDataInstance> dangling) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbUnSetMcDataInstances_Dangling"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetMcDataInstances_Dangling", //$NON-NLS-1$
                accessor.deleteRowByExclusionSelect(
                    "REF2_McGroupDataRefSet_mcDataInstance", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                    "McGroupDataRefSet_McDataInstance_ID", //$NON-NLS-1$
                    "CMN2_McDataInstance", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
          }
          query.setLong(1, m_dbId); // id for this object
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetMcDataInstances.removeAll(dangling);
  }

  private void dbUnsetMcDataInstance(final Set<? extends IMcDataInstance> mcDataInstances) {
    if (this.dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbUnSetAllMcDataInstance"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbUnSetAllMcDataInstance", //$NON-NLS-1$
                accessor.deleteRowById("REF2_McGroupDataRefSet_mcDataInstance", //$NON-NLS-1$
                    "ID")); //$NON-NLS-1$
          }
          query.setLong(1, m_dbId); // id for this object
          // Deletes all link rows of this object. The set only controls which tracked entries are
          // dropped.
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (mcDataInstances != null) {
      for (final IMcDataInstance mcDataInstance : mcDataInstances) {
        m_dbIsSetMcDataInstances.remove(mcDataInstance);
      }
    }
  }

  /**
   * multi attribute: Loading one instance of the multi association from the database.
   * 
   * @param recurse
   *          flag, if "true", [IMcDataInstance].{@link #dbLoadReferenced()} will be called for
   *          each entered object (run recursively)
   */
  protected void dbLoadMcDataInstance(final boolean recurse) {
    // do nothing if not saved to database
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 marks the mcDataInstance links of the whole class as loaded.
        if (cache.isLoaded(dbGetType(), 1)) {
          // Check if we are going to recurse into an already loaded table
          if (!recurse) {
            // if not loading into through recurse: create an empty object list
            // to avoid trying to check
            // again the same table next. result is an empty list
            if (m_mcDataInstances == null)
              m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
            return;
          }
          // delete old table
          m_mcDataInstances = null;
        }

        // load the attributes of the base type or the interface
        final List<String> dbLoadAttributesMcDataInstance = Arrays.asList("category", //$NON-NLS-1$
            "uuid", "shortName", "symbol", "arraySize", "role", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            "displayIdentifier"); //$NON-NLS-1$
        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbLoadMcDataInstance"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("McGroupDataRefSet_dbLoadMcDataInstance", //$NON-NLS-1$
                accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                    null, "REF2_McGroupDataRefSet_mcDataInstance", //$NON-NLS-1$
                    "ID", "McGroupDataRefSet_McDataInstance_ID", //$NON-NLS-1$ //$NON-NLS-2$
                    dbLoadAttributesMcDataInstance
                        .toArray(new String[dbLoadAttributesMcDataInstance.size()])));
          }

          final List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
          McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query,
              dbLoadAttributesMcDataInstance, recurse, referencedIds);

          // Add the references. Try to avoid loading the object. Included referenced objects
          // from all sub classes.
          boolean isDbClassLoadMcGroupDataRefSet = false;
          for (final Pair<Long, IMcDataInstance> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            // An owner that is not cached triggers at most one load of all instances of this
            // class.
            IMcGroupDataRefSet other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadMcGroupDataRefSet) {
              dbClassLoadMcGroupDataRefSet(m_tresosDB, false);
              isDbClassLoadMcGroupDataRefSet = true; // only load all instances of one class once
              other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((McGroupDataRefSet) other).m_mcDataInstances == null) {
                ((McGroupDataRefSet) other).m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
              }
              ((McGroupDataRefSet) other).m_mcDataInstances.add(referencedId.getLast());
              // Avoid double saving
              ((McGroupDataRefSet) other).m_dbIsSetMcDataInstances
                  .add(referencedId.getLast());
            }
          }
          // Mark the classes as loaded
          cache.setLoaded(dbGetType(), 1);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_mcDataInstances == null) {
      // if not set: create an empty collection
      m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
    }
  }

  /**
   * multi attribute: Storing all instances of the multi association into the database (run
   * recursively).
   * 
   * @param ref
   *          Value of the references to be saved
   */
  protected void dbSaveMcDataInstance(int ref) throws TresosDBException {
    // do nothing if not saved to database
    if (dbIsPersistent()) {
      if (m_mcDataInstances != null) {
        for (final IMcDataInstance o : m_mcDataInstances) {
          dbSetMcDataInstance(o, ref);
        }
      }
      else {
        // no reference loaded: use an empty collection
        m_mcDataInstances = new LinkedHashSet<IMcDataInstance>();
      }
    }
  }

  /**
   * pure attribute: Setting the single attribute.
   */
  protected void setMcGroupOfRefMeasurementSet_(
      IMcGroup mcGroupOfRefMeasurementSet) {
    setMcGroupOfRefMeasurementSet(mcGroupOfRefMeasurementSet);
  }

  /**
   * pure attribute: Gets the attribute of the single attribute.
   * Note: Method is called getMcGroupOfRefMeasurementSet_ since getMcGroupOfRefMeasurementSet is already defined in interface;
   * 
   * @return attribute of type McGroup
   */
  protected McGroup getMcGroupOfRefMeasurementSet_() {
    dbLoadMcGroupOfRefMeasurementSet(false);
    // Throws a ClassCastException if the parent is an IMcGroup that is not a McGroup.
    return (McGroup) m_mcGroupOfRefMeasurementSet;
  }

  @Override
  public void setMcGroupOfRefMeasurementSet(IMcGroup mcGroupOfRefMeasurementSet)
      throws TresosDBException {
    dbLoadMcGroupOfRefMeasurementSet(false);
    // Identity comparison. Passing the current parent again changes nothing.
    if (m_mcGroupOfRefMeasurementSet == mcGroupOfRefMeasurementSet) {
      return;
    }
    checkSetMcGroupOfRefMeasurementSet(mcGroupOfRefMeasurementSet);
    nonRecursiveSetMcGroupOfRefMeasurementSet(mcGroupOfRefMeasurementSet);
  }

  /**
   * Skips the checks of setMcGroupOfRefMeasurementSet. Both sides are updated through McGroup's
   * non-recursive setter, not the checked one.
   */
  public void nonRecursiveSetMcGroupOfRefMeasurementSet(IMcGroup mcGroupOfRefMeasurementSet)
      throws TresosDBException {
    dbLoadMcGroupOfRefMeasurementSet(false);
    if (m_mcGroupOfRefMeasurementSet == mcGroupOfRefMeasurementSet) {
      return;
    }
    // Steps run in order. Detach from the old parent. On clearing, delete this object and drop its
    // database. Then detach whatever set the new parent holds, point the new parent at this
    // object, and adopt the parent's database.
    final IMcGroup old = m_mcGroupOfRefMeasurementSet;

    // detach this object from the old parent
    if (old instanceof McGroup)
      ((McGroup) old)
          .nonRecursiveSetRefMeasurementSet( (IMcGroupDataRefSet)null);

    if (mcGroupOfRefMeasurementSet == null) {
      m_mcGroupOfRefMeasurementSet = null; // Simply void object
      dbUnsetMcGroupOfRefMeasurementSet(old);
      dbSetTresosDB(null);
    }

    m_mcGroupOfRefMeasurementSet = mcGroupOfRefMeasurementSet;
    if (m_mcGroupOfRefMeasurementSet != null) {

      // detach the data ref set currently held by the new parent
      if (m_mcGroupOfRefMeasurementSet.getRefMeasurementSet() instanceof McGroupDataRefSet)
          ((McGroupDataRefSet) m_mcGroupOfRefMeasurementSet.getRefMeasurementSet()).
               nonRecursiveSetMcGroupOfRefMeasurementSet( (IMcGroup)null);

      // set the back reference in the new parent
      if (m_mcGroupOfRefMeasurementSet instanceof McGroup)
          ((McGroup) m_mcGroupOfRefMeasurementSet)
              .nonRecursiveSetRefMeasurementSet( (IMcGroupDataRefSet)this);

      // if persistent, store backward reference
      dbSetTresosDB(m_mcGroupOfRefMeasurementSet.dbGetTresosDB());
      dbSetMcGroupOfRefMeasurementSet(m_mcGroupOfRefMeasurementSet);

    }

  }

  private void checkSetMcGroupOfRefMeasurementSet(
      final IMcGroup mcGroupOfRefMeasurementSet) throws TresosDBException {
    if (mcGroupOfRefMeasurementSet == null) {
      // Return immideately. Setting an attribute to void is always allowed.
      return;
    }
    // Once an object is in a database with no parent, it is treated as a root and cannot be given
    // one.
    if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    }
    // A parent from another database is rejected. Either side without a database passes.
    if ((dbGetTresosDB() != null)
        && (mcGroupOfRefMeasurementSet.dbGetTresosDB() != null)
        && (dbGetTresosDB() != mcGroupOfRefMeasurementSet.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  /**
   * pure attribute: Removes all composition/containment references to RefMeasurementSet.
   */
  protected void unsetAllMcGroupOfRefMeasurementSet() throws TresosDBException {
    // Clearing the parent deletes this object from the database.
    setMcGroupOfRefMeasurementSet(null);
  }

  @Override
  public IMcGroup getMcGroupOfRefMeasurementSet() throws TresosDBException {
    dbLoadMcGroupOfRefMeasurementSet(false);
    return m_mcGroupOfRefMeasurementSet;
  }

  @Override
  public IMcGroup getValidMcGroupOfRefMeasurementSet() throws TresosDBException {
    if (!isMcGroupOfRefMeasurementSetValid()) {
      // Throws instead of returning null when no parent is set.
      throw newInvalidQueryException("McGroupOfRefMeasurementSet"); //$NON-NLS-1$
    }
    return getMcGroupOfRefMeasurementSet();
  }

  @Override
  public boolean isMcGroupOfRefMeasurementSetValid() throws TresosDBException {
    dbLoadMcGroupOfRefMeasurementSet(false);
    return m_mcGroupOfRefMeasurementSet != null;
  }

  /**
   * pure attribute: Checking if the referenced attribute is optional.
   * @return true if the reference is optional and false otherwise.
   */
  @Override
  public boolean isMcGroupOfRefMeasurementSetOptional() {
    return true;
  }

  private void dbSetMcGroupOfRefMeasurementSet(
      IMcGroup mcGroupOfRefMeasurementSet) throws TresosDBException {
    dbSetMcGroupOfRefMeasurementSet(mcGroupOfRefMeasurementSet, DB_SAVE_BOTH);
  }

  private void dbSetMcGroupOfRefMeasurementSet(
      IMcGroup mcGroupOfRefMeasurementSet, int ref) throws TresosDBException {
  }

  private void dbUnsetMcGroupOfRefMeasurementSet(
      IMcGroup mcGroupOfRefMeasurementSet) {
    // Clearing the parent deletes this object's own row and link rows. A data ref set is not kept
    // in the database without its McGroup.
    dbDelete();
  }

  /**
   * pure attribute: Loading one instance of the single association from the database.
   * 
   * @param recurse flag, if "true", [IMcGroup].{@link #dbLoadReferenced()} will be called for the entered object (run recursively)
   */
  protected void dbLoadMcGroupOfRefMeasurementSet(final boolean recurse)
      throws TresosDBException {
    // do nothing if not saved to database
    if (dbIsPersistent() == true) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // A non-recursive load returns once slot 2 is set for the class. A recursive load always
        // queries again.
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          // abort if already loaded
          return;
        }
        // The parent is found by joining McGroup rows with this class's table over
        // McGroupDataRefSet_McGroupOfRefMeasurementSet_ID.
        final List<String> dbLoadAttributesMcGroupOfRefMeasurementSet = Arrays.asList("category", //$NON-NLS-1$
            "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbLoadMcGroupOfRefMeasurementSet"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor
                .createPreparedStatement(
                    "McGroupDataRefSet_dbLoadMcGroupOfRefMeasurementSet", //$NON-NLS-1$
                    accessor
                        .createSelectIdsFromJoin(
                            "CMN2_McGroup", "ID", null, "CMN2_McGroupDataRefSet", //$NON-NLS-1$ //$NON-NLS-2$
                            "ID", //$NON-NLS-1$
                            "McGroupDataRefSet_McGroupOfRefMeasurementSet_ID", //$NON-NLS-1$
                            dbLoadAttributesMcGroupOfRefMeasurementSet
                                .toArray(new String[dbLoadAttributesMcGroupOfRefMeasurementSet.size()])));
          }

          final List<Pair<Long /* Id */, IMcGroup>> referencedIds = new ArrayList<Pair<Long, IMcGroup>>();
          McGroup.dbClassLoadMcGroup(m_tresosDB, query, dbLoadAttributesMcGroupOfRefMeasurementSet, recurse,
              referencedIds);

          // Add the references. Try to avoid loading the object. Included referenced objects from
          // all sub classes.
          m_mcGroupOfRefMeasurementSet = null; // Remove object if already loaded (recurse)
          boolean isDbClassLoadMcGroupDataRefSet = false;
          for (final Pair<Long, IMcGroup> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IMcGroupDataRefSet other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadMcGroupDataRefSet) {
              dbClassLoadMcGroupDataRefSet(m_tresosDB, false);
              isDbClassLoadMcGroupDataRefSet = true; // only load all instances of one class once
              other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips ids that could not be found after the class load.
            if (other instanceof McGroupDataRefSet) {
              ((McGroupDataRefSet) other).m_mcGroupOfRefMeasurementSet = referencedId.getLast();
            }
          }
          // Mark the classes as loaded
          cache.setLoaded(dbGetType(), 2);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * pure attribute: Storing the instance of the single association into the database (run recursively)
   * 
   * @param ref Value of the references to be saved
   */
  protected void dbSaveMcGroupOfRefMeasurementSet(int ref)
      throws TresosDBException {
    if (dbIsPersistent() && m_mcGroupOfRefMeasurementSet != null) {
      dbSetMcGroupOfRefMeasurementSet(m_mcGroupOfRefMeasurementSet, ref);
    }
  }

  /**
   * composition + parent attribute: Setting the single attribute.
   */
  protected void setMcGroupOfRefCalprmSet_(IMcGroup mcGroupOfRefCalprmSet) {
    setMcGroupOfRefCalprmSet(mcGroupOfRefCalprmSet);
  }

  /**
   * composition + parent attribute: Gets the attribute of the single attribute.
   * 
   * @return attribute of type McGroup
   */
  protected McGroup getMcGroupOfRefCalprmSet_() {
    dbLoadMcGroupOfRefCalprmSet(false);
    return (McGroup) m_mcGroupOfRefCalprmSet;
  }

  @Override
  public void setMcGroupOfRefCalprmSet(IMcGroup mcGroupOfRefCalprmSet)
      throws TresosDBException {
    dbLoadMcGroupOfRefCalprmSet(false);
    // Identity comparison. The same parent again is a no-op.
    if (m_mcGroupOfRefCalprmSet == mcGroupOfRefCalprmSet) {
      return;
    }
    checkSetMcGroupOfRefCalprmSet(mcGroupOfRefCalprmSet);
    nonRecursiveSetMcGroupOfRefCalprmSet(mcGroupOfRefCalprmSet);
  }

  public void nonRecursiveSetMcGroupOfRefCalprmSet(IMcGroup mcGroupOfRefCalprmSet)
      throws TresosDBException {
    dbLoadMcGroupOfRefCalprmSet(false);
    if (m_mcGroupOfRefCalprmSet == mcGroupOfRefCalprmSet) {
      return;
    }
    // Same order as for the measurement parent: old parent first, then clearing or adopting the
    // new one.
    final IMcGroup old = m_mcGroupOfRefCalprmSet;

    // detach this object from the old parent
    if (old instanceof McGroup)
      ((McGroup) old)
          .nonRecursiveSetRefCalprmSet( (IMcGroupDataRefSet)null);

    if (mcGroupOfRefCalprmSet == null) {
      m_mcGroupOfRefCalprmSet = null; // Simply void object
      dbUnsetMcGroupOfRefCalprmSet(old);
      dbSetTresosDB(null);
    }

    m_mcGroupOfRefCalprmSet = mcGroupOfRefCalprmSet;
    if (m_mcGroupOfRefCalprmSet != null) {

      // detach the data ref set currently held by the new parent
      if (m_mcGroupOfRefCalprmSet.getRefCalprmSet() instanceof McGroupDataRefSet)
          ((McGroupDataRefSet) m_mcGroupOfRefCalprmSet.getRefCalprmSet()).
               nonRecursiveSetMcGroupOfRefCalprmSet( (IMcGroup)null);

      // set the back reference in the new parent
      if (m_mcGroupOfRefCalprmSet instanceof McGroup)
          ((McGroup) m_mcGroupOfRefCalprmSet)
              .nonRecursiveSetRefCalprmSet( (IMcGroupDataRefSet)this);

      // if persistent, store backward reference
      dbSetTresosDB(m_mcGroupOfRefCalprmSet.dbGetTresosDB());
      dbSetMcGroupOfRefCalprmSet(m_mcGroupOfRefCalprmSet);

    }

  }

  private void checkSetMcGroupOfRefCalprmSet(
      final IMcGroup mcGroupOfRefCalprmSet) throws TresosDBException {
    if (mcGroupOfRefCalprmSet == null) {
      // Return immideately. Setting an attribute to void is always allowed.
      return;
    }
    // A persistent object without a parent counts as a root and cannot be given one.
    if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
      throw new TresosDBException(
          TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    }
    if ((dbGetTresosDB() != null)
        && (mcGroupOfRefCalprmSet.dbGetTresosDB() != null)
        && (dbGetTresosDB() != mcGroupOfRefCalprmSet.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
  }

  /**
   * composition + parent attribute: Removes all composition/containment references to RefCalprmSet.
   */
  protected void unsetAllMcGroupOfRefCalprmSet() throws TresosDBException {
    // Clearing the parent deletes this object's row.
    setMcGroupOfRefCalprmSet(null);
  }

  @Override
  public IMcGroup getMcGroupOfRefCalprmSet() throws TresosDBException {
    dbLoadMcGroupOfRefCalprmSet(false);
    return m_mcGroupOfRefCalprmSet;
  }

  @Override
  public IMcGroup getValidMcGroupOfRefCalprmSet() throws TresosDBException {
    if (!isMcGroupOfRefCalprmSetValid()) {
      throw newInvalidQueryException("McGroupOfRefCalprmSet"); //$NON-NLS-1$
    }
    return getMcGroupOfRefCalprmSet();
  }

  @Override
  public boolean isMcGroupOfRefCalprmSetValid() throws TresosDBException {
    dbLoadMcGroupOfRefCalprmSet(false);
    return m_mcGroupOfRefCalprmSet != null;
  }

  /**
   * composition + parent attribute: Checking if the referenced attribute is optional.
   * @return true if the reference is optional and false otherwise.
   */
  @Override
  public boolean isMcGroupOfRefCalprmSetOptional() {
    return true;
  }

  private void dbSetMcGroupOfRefCalprmSet(
      IMcGroup mcGroupOfRefCalprmSet) throws TresosDBException {
    dbSetMcGroupOfRefCalprmSet(mcGroupOfRefCalprmSet, DB_SAVE_BOTH);
  }

  private void dbSetMcGroupOfRefCalprmSet(
      IMcGroup mcGroupOfRefCalprmSet, int ref) throws TresosDBException {
  }

  private void dbUnsetMcGroupOfRefCalprmSet(
      IMcGroup mcGroupOfRefCalprmSet) {
    // A data ref set detached from its calprm parent is deleted from the database.
    dbDelete();
  }

  /**
   * composition + parent attribute: Loading one instance of the single association from the database.
   * 
   * @param recurse flag, if "true", [IMcGroup].{@link #dbLoadReferenced()} will be called for the entered object (run recursively)
   */
  protected void dbLoadMcGroupOfRefCalprmSet(final boolean recurse)
      throws TresosDBException {
    // do nothing if not saved to database
    if (dbIsPersistent() == true) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 3 marks the calprm parent as loaded for the class. A recursive load re-queries.
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          // abort if already loaded
          return;
        }
        final List<String> dbLoadAttributesMcGroupOfRefCalprmSet = Arrays.asList("category", //$NON-NLS-1$
            "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor
            .getPreparedStatement("McGroupDataRefSet_dbLoadMcGroupOfRefCalprmSet"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor
                .createPreparedStatement(
                    "McGroupDataRefSet_dbLoadMcGroupOfRefCalprmSet", //$NON-NLS-1$
                    accessor
                        .createSelectIdsFromJoin(
                            "CMN2_McGroup", "ID", null, "CMN2_McGroupDataRefSet", //$NON-NLS-1$ //$NON-NLS-2$
                            "ID", //$NON-NLS-1$
                            "McGroupDataRefSet_McGroupOfRefCalprmSet_ID", //$NON-NLS-1$
                            dbLoadAttributesMcGroupOfRefCalprmSet
                                .toArray(new String[dbLoadAttributesMcGroupOfRefCalprmSet.size()])));
          }

          final List<Pair<Long /* Id */, IMcGroup>> referencedIds = new ArrayList<Pair<Long, IMcGroup>>();
          McGroup.dbClassLoadMcGroup(m_tresosDB, query, dbLoadAttributesMcGroupOfRefCalprmSet, recurse,
              referencedIds);

          // Add the references. Try to avoid loading the object. Included referenced objects from
          // all sub classes.
          m_mcGroupOfRefCalprmSet = null; // Remove object if already loaded (recurse)
          boolean isDbClassLoadMcGroupDataRefSet = false;
          for (final Pair<Long, IMcGroup> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IMcGroupDataRefSet other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadMcGroupDataRefSet) {
              dbClassLoadMcGroupDataRefSet(m_tresosDB, false);
              isDbClassLoadMcGroupDataRefSet = true; // only load all instances of one class once
              other = (IMcGroupDataRefSet) cache.getEntity(dbGetType(), id);
            }
            // Ids not found in the cache after the class load are skipped.
            if (other instanceof McGroupDataRefSet) {
              ((McGroupDataRefSet) other).m_mcGroupOfRefCalprmSet = referencedId.getLast();
            }
          }
          // Mark the classes as loaded
          cache.setLoaded(dbGetType(), 3);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * composition + parent attribute: Storing the instance of the single association into the database (run recursively)
   * 
   * @param ref Value of the references to be saved
   */
  protected void dbSaveMcGroupOfRefCalprmSet(int ref)
      throws TresosDBException {
    if (dbIsPersistent() && m_mcGroupOfRefCalprmSet != null) {
      dbSetMcGroupOfRefCalprmSet(m_mcGroupOfRefCalprmSet, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IMcGroup.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    {
      // The measurement parent wins when both are set. Each lookup may load from the database
      // first.
      final IClassEntity parent = (IClassEntity) getMcGroupOfRefMeasurementSet();
      if (parent != null) {
        return parent;
      }
    }
    {
      final IClassEntity parent = (IClassEntity) getMcGroupOfRefCalprmSet();
      if (parent != null) {
        return parent;
      }
    }
    return null;
  }

  public boolean modelHasParent() {
    // Loads both parent links when they are not yet loaded.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new McGroupDataRefSet();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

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
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    // This class has no children. Every name throws with code 2.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built on first use and shared by all instances. The order matches modelGetReferences.
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(new String[] { "flatMapEntry", "mcDataInstance" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences() {
    // flatMapEntry targets come first, then mcDataInstance targets. Each getter prunes dangling
    // targets first.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getFlatMapEntrys());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
    return results;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "flatMapEntry":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getFlatMapEntrys());
      break;
    case "mcDataInstance":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstances());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name); //$NON-NLS-1$
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "flatMapEntry":
      return true;
    case "mcDataInstance":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "flatMapEntry":
      return true;
    case "mcDataInstance":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "flatMapEntry":
      return false;
    case "mcDataInstance":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "flatMapEntry":
      // A ref of the wrong type is rejected with code 2 before anything changes. Duplicates are
      // ignored by addFlatMapEntry.
      if (!(ref instanceof IFlatInstanceDescriptor)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName()); //$NON-NLS-1$
      }
      addFlatMapEntry((IFlatInstanceDescriptor) ref);
      break;
    case "mcDataInstance":
      if (!(ref instanceof IMcDataInstance)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IMcDataInstance.class.getSimpleName()); //$NON-NLS-1$
      }
      addMcDataInstance((IMcDataInstance) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "flatMapEntry":
      // A ref of the wrong type is rejected with code 2. A target that is not linked is ignored.
      if (!(ref instanceof IFlatInstanceDescriptor)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IFlatInstanceDescriptor.class.getSimpleName()); //$NON-NLS-1$
      }
      removeFlatMapEntry((IFlatInstanceDescriptor) ref);
      break;
    case "mcDataInstance":
      if (!(ref instanceof IMcDataInstance)) {
        throw new TresosDBException(
            TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + IMcDataInstance.class.getSimpleName()); //$NON-NLS-1$
      }
      removeMcDataInstance((IMcDataInstance) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
    case "flatMapEntry":
      return false;
    case "mcDataInstance":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name); //$NON-NLS-1$
    }
  }
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "flatMapEntry":
      return IFlatInstanceDescriptor.class;
    case "mcDataInstance":
      return IMcDataInstance.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name); //$NON-NLS-1$
    }
  }

  @Override
  public java.util.List<String> modelGetAttributeNames() {
    // This class has no model attributes, so every attribute accessor below rejects any name.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
    // Any name is rejected, since there are no attributes.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        name + " is not an attribute"); //$NON-NLS-1$
  }

  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name); //$NON-NLS-1$
    }
  }
  
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name); //$NON-NLS-1$
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this class. A null or other verifier is reported only
    // when a status is given.
    if ( verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyMcGroupDataRefSet( this, status);
    }
    else if ( verifier == null) {
      if ( status != null)
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroupDataRefSet")); //$NON-NLS-1$
    }
    else {
      if ( status != null)
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroupDataRefSet")); //$NON-NLS-1$
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by model type and the entity name
    // "McGroupDataRefSet".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "McGroupDataRefSet"); //$NON-NLS-1$
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "McGroupDataRefSet", attributeName); //$NON-NLS-1$
  }
}
