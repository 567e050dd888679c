package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Persistent entry stored as a row of the shared SYS2_ScheduleTableEntry table.
 * ScheduleTableEntry_Type tells the entry types apart, and ApplicationEntry_FrameTriggering_ID
 * holds the one reference. Attributes are delay and positionInTable.
 */
@SuppressWarnings("all")
public class ApplicationEntry extends AbstractScheduleTableEntry implements IPersistentEntity, IApplicationEntry, IConstants, IModelElementNames {
  public ApplicationEntry() {
  }
  
  public Class<? extends IEntity> getClassType() {
    return IApplicationEntry.class;
  }
  
  /**
   * Resolved once, when the class initializes. dbLoad accepts only rows carrying exactly this
   * value, and inserts and updates write it into the type column.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationEntry.class);
  
  /** @see #dbClassLoadCreateClassApplicationEntry(TresosDB, ResultSet, List) */
  @Deprecated
  public ApplicationEntry(final TresosDB tresosDB, final long id) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }
  
  /** @see #dbClassLoadCreateClassApplicationEntry(TresosDB, ResultSet, List) */
  @Deprecated
  public ApplicationEntry(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Passing the database the entity already belongs to is a no-op and skips the superclass
    // handling.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every ApplicationEntry object from database.
   * @param tresosDB DataSource
   * @param recurse <code>true</code> in order to load members recursively, <code>false</code> to load no members.
   */
  public static LinkedHashSet<IApplicationEntry> dbClassLoadApplicationEntry(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationEntry_selectIds");
    if (selectIds == null) {
    	final PreparedStatement query = accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null);
      selectIds = accessor.createPreparedStatement("ApplicationEntry_selectIds", query);
    }
    return dbClassLoadApplicationEntry(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads ApplicationEntry object from database.
   * @param tresosDB DataSource
   * @param id Long
   * @param recurse <code>true</code> in order to load members recursively, <code>false</code> to load no members.
   */
  public static IApplicationEntry dbClassLoadApplicationEntry(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    final PreparedStatement query = accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null);
    final PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationEntry_selectClassById", query);
    
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IApplicationEntry> loadedClasses = dbClassLoadApplicationEntry(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity. Returns null when the row is missing, is of another type or
    // could not be read, and no exception is thrown in those cases.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads ApplicationEntry objects from database using the given statement.
   * @param tresosDB model context
   * @param statement PreparedStatement
   * @param attributes the attributes that have been loaded by the statement, <code>null</code> if all attributes have been loaded
   * @param recurse <code>true</code> in order to load members recursively, <code>false</code> to load no members.
   */
  public static LinkedHashSet<IApplicationEntry> dbClassLoadApplicationEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadApplicationEntry(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<IApplicationEntry> dbClassLoadApplicationEntry(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IApplicationEntry>> referingIds) {
    final LinkedHashSet<IApplicationEntry> classes = new LinkedHashSet<IApplicationEntry>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepared statements are shared through the accessor under fixed names. Holding its lock
      // keeps binding, executing and reading one statement from interleaving with another thread
      // doing the same.
      synchronized (accessor) {
        // execute query
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // return empty class set
          return classes;
        }
        if (result == null) {
          // return empty class set
          return classes;
        }
        // get type column id
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // Columns 1 and 2 are always the id and the type discriminator. With referingIds given,
        // the last column carries the id of the referring row.
        while (result.next()) {
          final IApplicationEntry o = dbClassLoadCreateClassApplicationEntry(tresosDB, result, attributes);
          if (o == null)
            continue;
          // add new object to result set
          classes.add(o);
          if (referingIds != null) {
            // The pair is (id from the last column, loaded entity). dbLoadFrameTriggering uses the
            // first value to find the ApplicationEntry that points at this entity.
            referingIds.add(new Pair<Long, IApplicationEntry>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      } // synchronized
      // load members recursively?
      if (recurse) {
        // Recursive loading runs after the lock is released and the result set is closed. Each
        // dbLoadReferenced call may issue its own queries.
        for (final IApplicationEntry o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Returns an existing or creates a new ApplicationEntry object using the attribute definitions of the
   * given result set.
   * @param tresosDB model context
   * @param result ResultSet
   * @param attributes List<String>
   */
  @SuppressWarnings({"unchecked"})
  private static IApplicationEntry dbClassLoadCreateClassApplicationEntry(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // get id
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // get type
      final String discriminator = result.getString(2);
      // The table holds rows of every schedule-table entry type. A discriminator with no known
      // class, or one whose class is not an IApplicationEntry, yields null, and the caller skips
      // that row.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IApplicationEntry.class.isAssignableFrom(type)))
        return null;
      // caching enabled and already loaded?
      IApplicationEntry o = (IApplicationEntry) accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
      // The cache is keyed by the base class AbstractScheduleTableEntry. Every id of the shared
      // table therefore maps to one instance, whatever its concrete type.
      if (o == null) {
        // create new class
        try {
          // The (TresosDB, long) constructor runs dbLoad, which issues one more select per row.
          // The four-argument constructor reads its values from the current row instead.
          // Subclasses found through the factory must declare both constructors.
          if (attributes == null) {
            // create proxy
            final Constructor c = type.getConstructor(TresosDB.class, long.class);
            o = (IApplicationEntry) c.newInstance(tresosDB, id);
          } else {
            // create entity and load only attributes without type
            final Constructor c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IApplicationEntry) c.newInstance(tresosDB, id, result, attributes);
          }
          // add to cache
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures are thrown unchecked rather than queued, so they abort the whole
          // load loop.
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
   * Loads the element from the database.
   * @throws TresosDBException
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Loads ApplicationEntry object from database.
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id marks a non-persistent entity; dbDelete sets it back to -1.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
    // check state
    if (this.m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Without both a row and its column list, a fresh row is selected. attributes is then
      // replaced by the list matching that query, so the offsets below fit it.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        // prepare 'ApplicationEntry' query
        PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationEntry_selectClassSingleAttributes");
        final String[] attrs = { "delay", "positionInTable" };
        try {
          if (stmnt == null) {
            final PreparedStatement query = accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", attrs);
            stmnt = accessor.createPreparedStatement("ApplicationEntry_selectClassSingleAttributes", query);
          }
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if ((result == null) || (!result.next()))
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check type
      try {
        final String discriminator = result.getString(2);
        // The discriminator must match exactly. A row written for a subclass of ApplicationEntry
        // is rejected here.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      // m_dbLoop is set while the row is applied, so dbSave returns at once and the values just
      // read are not written back. The finally block clears it on every path.
      try {
        // set no db change
        this.m_dbLoop = true;
  
        int idx;
        // --- delay ---
        idx = attributes.indexOf("delay") + 3;
        // Attribute columns start after id and type. For ["delay", "positionInTable"], delay is
        // column 0 + 3 = 3 and positionInTable is 1 + 3 = 4. A name absent from the list gives -1
        // + 3 = 2, the type column. A column reported as Types.NULL leaves the attribute invalid
        // rather than set to a default.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) 
          setDelay(result.getDouble(idx));
        else
          setDelayInvalid();
        // --- positionInTable ---
        idx = attributes.indexOf("positionInTable") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) 
          setPositionInTable(result.getLong(idx));
        else
          setPositionInTableInvalid();
        // Only a result set opened here is closed. A caller's result set stays open because the
        // caller keeps calling next() on it. m_customAttributes is cleared only when the load
        // succeeds.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // reset no model change
        this.m_dbLoop = false;
      }
      // reset custom attributes
      m_customAttributes = null;
      return true;
    } // synchronized
  }
  
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadLinScheduleTable(false);
    dbLoadFrameTriggering(false);
  }
  
  /**
   * Saves the element to the current database.
   * @throws TresosDBException
   */
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity that has never been saved; that needs dbSave(TresosDB).
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves or moves the element to another database.
   * @throws TresosDBException
   */
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves or moves the element to another database.
   * @param tresosDB database context
   * @param refs save depth
   * @throws TresosDBException
   */
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // set no model change
    if (this.m_dbLoop) {
      // Reached when a setter fires while dbLoad is applying database values.
      return;
    }
  
    // check state
    if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is a bit mask: 3 saves attributes and references, 2 only references, and 1 inserts
    // without references. 0 is rejected. An entity already saved to a different database cannot be
    // moved.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An already persistent entity handed a database returns here unless refs is 2. Its attributes
    // are only rewritten through the database-less dbSave().
    if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) 
        return;
    
    // null means "use the current database". Otherwise the given database is adopted before any
    // write.
    if (tresosDB == null)
      tresosDB = this.m_tresosDB;
    else
      this.m_tresosDB = tresosDB;
    // The parent, if any, must live in the same database. An entity without a parent can be saved
    // on its own.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null) {
      final TresosDB parentModel = parentEntity.dbGetTresosDB();
      if (parentModel != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction is joined. Commit and rollback happen only for a transaction started
    // here.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // update references only
      if (refs == DB_SAVE_ASSOCIATIONS) {          
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
      // add new object
      } else if (m_dbId < 0) {
        // add attributes of 'ApplicationEntry' to database
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationEntry_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
        	final PreparedStatement query = accessor.createInsertRow("SYS2_ScheduleTableEntry", "ScheduleTableEntry_Type", new String[] { "delay", "positionInTable" });
            insertSingleAttributes = accessor.createPreparedStatement("ApplicationEntry_insertSingleAttributes", query);
          }
          // Parameter order follows createInsertRow: discriminator, then delay, then
          // positionInTable. Invalid values are stored as SQL NULL, which dbLoad reads back as
          // invalid.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDelayValid())
            insertSingleAttributes.setDouble(2, getDelay());
          else
            insertSingleAttributes.setNull(2, Types.DOUBLE);
          if (isPositionInTableValid())
            insertSingleAttributes.setLong(3, getPositionInTable());
          else
            insertSingleAttributes.setNull(3, Types.INTEGER);

          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id must be taken before the custom attributes, cache registration and
          // reference writes below, because each of them keys on m_dbId.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // set custom attributes
        dbSaveCustomAttributes();
        
        // add this object to the cache
        accessor.getPersistentEntityCache().addEntity(this);
        // References are written only after the row exists, since the reference update targets
        // this row's id.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
          dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
        }
        // existing object
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationEntry_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
        	final PreparedStatement query = accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", new String[] { "delay", "positionInTable" });
            updateSingleAttributes = accessor.createPreparedStatement("ApplicationEntry_updateSingleAttributes", query);
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isDelayValid())
            updateSingleAttributes.setDouble(2, getDelay());
          else
            updateSingleAttributes.setNull(2, Types.DOUBLE);
          if (isPositionInTableValid())
            updateSingleAttributes.setLong(3, getPositionInTable());
          else
            updateSingleAttributes.setNull(3, Types.INTEGER);
          
          // Parameter 4 binds the row id in the WHERE clause; parameters 1 to 3 mirror the insert.
          updateSingleAttributes.setLong(4, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ScheduleTableEntry"));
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
      return;
    } finally {
      // Reached with a transaction still open only when this call began it and the commit was
      // skipped, whether by an early return or an exception. That work is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Deletes the element from the database, if it is persistent. After deletion, it will be non-persistent.
   * @throws TresosDBException
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent())
      return;
    
    // unset attributes of type object
    unsetAllFrameTriggering();
  
    // References are released while the entity is still persistent, so the reference column is
    // nulled in the database before the row goes.
    unsetAllLinScheduleTable();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();
  
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      // remove object itself
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationEntry_removeSingleAttributes");
        if (removeSingleAttributes == null) {
        	final PreparedStatement query = accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID");
          removeSingleAttributes = accessor.createPreparedStatement("ApplicationEntry_removeSingleAttributes", query);
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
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
    // remove from entity cache
    accessor.getPersistentEntityCache().removeEntity(this);
    // reset id and tresosDB
    m_tresosDB = null;
    // Cache removal and this reset run even when the delete statement failed. Afterwards the
    // entity counts as non-persistent.
    m_dbId = -1;
  }
  
  /**
   * Returns the factory that the element belongs to.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  private ILinFrameTriggering m_frameTriggering = null;
  
  protected void setFrameTriggering_(final ILinFrameTriggering frameTriggering) {
    setFrameTriggering(frameTriggering);
  }
  
  protected LinFrameTriggering getFrameTriggering_() {
    dbLoadFrameTriggering(false);
    checkFrameTriggering();
    return (LinFrameTriggering) m_frameTriggering;
  }
  
  public void setFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
    // The stored reference is loaded first, so the old value is known and can be cleared in the
    // database before it is replaced.
    dbLoadFrameTriggering(false);
    // same reference?
    if (m_frameTriggering == frameTriggering)
      return;
    // Validation runs before any state changes. A rejected value leaves the old reference intact.
    checkSetFrameTriggering(frameTriggering);
    
    // unset old entity
    if (m_frameTriggering != null) {
      // unset frame triggering
      dbUnsetFrameTriggering(m_frameTriggering);
    }
    
    // set new frame triggering
    this.m_frameTriggering = frameTriggering;
    
    // save association
    if (m_frameTriggering != null) {
      // Nothing is written while this entry is not persistent; dbSave writes the reference after
      // the insert.
      dbSetFrameTriggering(m_frameTriggering);
    }
  }
  
  private void checkSetFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
    // element has no value
    if (frameTriggering == null)
      return;
    // check for different TresosDB contexts
    if ((dbGetTresosDB() != null) && (frameTriggering.dbGetTresosDB() != null) && (dbGetTresosDB() != frameTriggering.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  
  /** Release reference. */
  protected void unsetAllFrameTriggering() throws TresosDBException {
    setFrameTriggering(null);
  }
  
  public ILinFrameTriggering getFrameTriggering() throws TresosDBException {
    dbLoadFrameTriggering(false);
    // entity is persistent but object is from other model/project?
    checkFrameTriggering();
    return m_frameTriggering;
  }
  
  public ILinFrameTriggering getValidFrameTriggering() throws TresosDBException {
    if (!isFrameTriggeringValid())
      throw newInvalidQueryException("FrameTriggering");
    return getFrameTriggering();
  }
  
  public boolean isFrameTriggeringValid() throws TresosDBException {
    dbLoadFrameTriggering(false);
    // entity is persistent but object is from other model/project?
    checkFrameTriggering();
    return m_frameTriggering != null;
  }
  
  public boolean isFrameTriggeringOptional() {
    return false;
  }
  
  /**
   * Checks if the entity that is referenced by the attribute is persistent. If not, then the
   * reference is reset to <code>null</code>.
   */
  private void checkFrameTriggering() throws TresosDBException {
    // application entry is persistent but reference is not?
    if (dbIsPersistent() && (m_frameTriggering != null) && (!m_frameTriggering.dbIsPersistent())) {
      // reset reference
      setFrameTriggering(null);
    }
  }
  
  /**
   * Passes 3 as ref; the ref argument is not read by the overload.
   */
  private void dbSetFrameTriggering(final ILinFrameTriggering frameTriggering) throws TresosDBException {
    dbSetFrameTriggering(frameTriggering, DB_SAVE_BOTH);
  }
  
  /** Indicates if frame triggering of current application entry is set to database. */
  private boolean m_dbIsSetFrameTriggering = false;
  
  private void dbSetFrameTriggering(final ILinFrameTriggering frameTriggering, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A persistent entry may not point at a non-persistent frame triggering. The exception
        // propagates after m_frameTriggering has already been assigned.
        if (!frameTriggering.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationEntry", "frameTriggering", this.getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
        }
        // m_dbIsSetFrameTriggering records that the reference column already holds the current
        // value, so repeated saves issue no further update.
        if (!m_dbIsSetFrameTriggering) {
          long otherId = frameTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ApplicationEntry_dbSetFrameTriggering");
          try {
            if (query == null) {
              final PreparedStatement updateQuery = accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[] { "ApplicationEntry_FrameTriggering_ID" });
              query = accessor.createPreparedStatement("ApplicationEntry_dbSetFrameTriggering", updateQuery);
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            this.dbExecuteUpdate(query);
            // The flag is set only after the update succeeded. After an error it stays false, so
            // the next save retries the write.
            m_dbIsSetFrameTriggering = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetFrameTriggering(final ILinFrameTriggering frameTriggering) {
    // Shares the update statement with dbSetFrameTriggering, binding NULL instead of an id.
    if (dbIsPersistent() && m_dbIsSetFrameTriggering) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ApplicationEntry_dbSetFrameTriggering");
        try {
          if (query == null) {
            final PreparedStatement updateQuery = accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", null, new String[] { "ApplicationEntry_FrameTriggering_ID" });
            query = accessor.createPreparedStatement("ApplicationEntry_dbSetFrameTriggering", updateQuery);
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          this.dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Cleared even when no update ran. The next set then always writes the column.
    m_dbIsSetFrameTriggering = false;
  }
  
  protected void dbLoadFrameTriggering(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // One join query fills the reference for every ApplicationEntry in the cache at once.
        // After that, the cache flag under key 0 makes later non-recursive calls return
        // immediately.
        if (!recurse && cache.isLoaded(dbGetType(), 0))
          return;
        // load all FrameTriggering objects with their attributes and add them to the cache
        final List<String> dbLoadAttributesFrameTriggering = Arrays.asList(
          new String[] { "category", 
                  "uuid", 
                  "shortName", 
                  "identifier", 
                  "linChecksum", 
                  });
        PreparedStatement query = accessor.getPreparedStatement("ApplicationEntry_dbLoadFrameTriggering");
        try {
          if (query == null) {
        	final PreparedStatement selectQuery = accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_ScheduleTableEntry", "ID", "ApplicationEntry_FrameTriggering_ID", dbLoadAttributesFrameTriggering.toArray(new String[dbLoadAttributesFrameTriggering.size()]));
            query = accessor.createPreparedStatement("ApplicationEntry_dbLoadFrameTriggering", selectQuery);
          }
          
          // m_frameTriggering is cleared before the join result is applied. An entry with no
          // referenced frame triggering in the result ends up null.
          final List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
          LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesFrameTriggering, recurse, referencedIds);
          // set reference of this object to the loaded frame triggering objects
          this.m_frameTriggering = null;
          boolean applicationEntriesLoaded = false;
          for (final Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IApplicationEntry other = (IApplicationEntry) cache.getEntity(dbGetType(), id);
            // A referring id missing from the cache triggers one full load of all application
            // entries, at most once per call. Later misses are not retried.
            if ((other == null) && !applicationEntriesLoaded) {
              // load all object of this class
              dbClassLoadApplicationEntry(m_tresosDB, false);
              applicationEntriesLoaded = true;
              other = (IApplicationEntry) cache.getEntity(dbGetType(), id);
            }
            // Skips ids still unresolved after that load, and entries implemented by another
            // class.
            if (other instanceof ApplicationEntry) {
              ((ApplicationEntry)other).m_frameTriggering = referencedId.getLast();
              ((ApplicationEntry)other).m_dbIsSetFrameTriggering = true;
            }
          }
          // set all objects as cached
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
  
  protected void dbSaveFrameTriggering(final int ref) throws TresosDBException {
    if (dbIsPersistent() && (m_frameTriggering != null)) {
      dbSetFrameTriggering(m_frameTriggering, ref);
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      ICommunicationCluster.class,
      ILinPhysicalChannel.class,
      ILinScheduleTable.class);
  }
  
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    parent = (IClassEntity)getLinScheduleTable();
    if (parent != null)
      return parent;
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /** Returns a new instance of this meta model class. */
  public IClassEntity newInstance() {
    return new ApplicationEntry();
  }
  
  /** Returns the name of a child object to be used in persistent XML representation. */
  public String modelGetName(final IClassEntity entity) {
    return null;
  }
  
  /** Child model. */
  
  public boolean modelAcceptsChilds() {
    return false;  
  }
  
  /** Returns the names of the supported child types. */
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  /**
   * Returns all childs.
   * @see IEntity#modelGetChilds()
   */
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Returns the childs with the given name.
   * @see IEntity#modelGetChilds(String)
   */
  public List<IClassEntity> modelGetChilds(final String name) {
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Adds the child to the association 'childName'.
   * @throws TresosDBException thrown if child is invalid
   * @see IEntity#modelAddChild(String, IClassEntity)
   */
  public void modelAddChild(final  String name, final IClassEntity child) {
    final String childName = name;
    // There are no child associations, so every name throws. A null name throws
    // NullPointerException from hashCode.
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Removes the child from the child association 'name'.
   * @throws TresosDBException thrown if child is invalid
   * @see IEntity#modelRemoveChild(String, IClassEntity)
   */
  public void modelRemoveChild(final  String name, final IClassEntity child) {
    final String childName = name;
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Returns if the given child name is an association with single values
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsSingleValueChild(final String name) {
    final String childName = name;
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } // switch
  }
  
  /**
   * Returns if the given child name is created in splitables.
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsChildAtpSplitable(final String name) {
    final String childName = name;
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } // switch
  }
  
  /**
   * Returns if the given child name is ordered.
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsChildOrdered(final String name) {
    final String childName = name;
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /** Reference model. */
  
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Returns the class for the given child name.
   * @throws TresosDBException thrown if name is incorrect
   */
  public Class<?> modelGetChildType(final String name) {
    final String childName = name;
    switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    } // switch
  }
  
  /** Returns the names of the supported reference types.  */
  public List<String> modelGetReferenceNames() {
    // Lazily built without synchronization. Concurrent first calls may each build the list, with
    // equal contents.
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(
        new String[] {
          "frameTriggering",
        });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Returns all references.
   * @see IEntity#modelGetReferences()
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getFrameTriggering() != null)
      results.add((IClassEntity) getFrameTriggering());
    return results;
  }
  
  /**
   * Returns the reference with the given name.
   * @throws TresosDBException thrown if name is incorrect
   * @see IEntity#modelGetReferences(String)
   */
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "frameTriggering":
      if (getFrameTriggering() != null)
        results.add((IClassEntity) getFrameTriggering());
      break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  /**
   * Returns if the given reference id is referencing to an element in a splitable.
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "frameTriggering":
      return false;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Returns if the given reference name corresponds to a file-based / outgoing reference relationship in Autosar 4.x.
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "frameTriggering":
      return true;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Returns if the given reference name is ordered.
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "frameTriggering":
      return false;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Adds the reference to the association 'name'.
   * @throws TresosDBException thrown if reference is invalid
   * @see IEntity#modelAddReference(String, IClassEntity)
   */
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "frameTriggering":
      if (!(ref instanceof ILinFrameTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
      setFrameTriggering((ILinFrameTriggering)ref);
      break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Removes the reference from the reference association 'name'.
   * @throws TresosDBException thrown if reference or name is invalid
   * @see IEntity#modelRemoveReference(String, IClassEntity)
   */
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "frameTriggering":
      if (!(ref instanceof ILinFrameTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());
      setFrameTriggering(null);
      break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Returns if the given reference name is an association with single values
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
    case "frameTriggering":
      return true;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /** Attribute model. */
  
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Returns the class for the given association name.
   * @throws TresosDBException thrown if name is incorrect
   */
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "frameTriggering":
      return ILinFrameTriggering.class;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /** Returns the names of the supported attributes. */
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(
        new String[] {
          "delay",
          "positionInTable",
        });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns the attribute with the given name.
   * @throws TresosDBException thrown if name is incorrect
   * @see IEntity#modelGetAttribute(String)
   */
  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "delay":
      if (isDelayValid())
        results.add(getDelay());
      break;
      
    case "positionInTable":
      if (isPositionInTableValid())
        results.add(getPositionInTable());
      break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Returns all attributes.
   * @see IEntity#modelGetAttributes()
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if (isDelayValid())
      results.add(getDelay());
    if (isPositionInTableValid())
      results.add(getPositionInTable());
    return results;
  }
  
  /**
   * Adds the attribute to the given association.
   * @throws TresosDBException thrown is value is invalid
   * @see IEntity#modelAddAttribute(String, Object)
   */
  public void modelAddAttribute(final  String name, final Object value) {
    switch (name) {
    case "delay":
      // The value must be a Double here and a Long below. An Integer or another Number causes a
      // ClassCastException.
      setDelay((Double) value);
      break;
    case "positionInTable":
      setPositionInTable((Long) value);
      break;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Removes the attribute from the given association.
   * @throws TresosDBException thrown if name or value is invalid
   * @see IEntity#modelRemoveAttribute(String, Object)
   */
  public void modelRemoveAttribute(final  String name, final Object value) {
    // The value is ignored; removing makes the attribute invalid.
    switch (name) {
      case "delay":
        setDelayInvalid();
        break;
      case "positionInTable":
        setPositionInTableInvalid();
        break;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Returns if the given attribute name is an association with single values
   * @throws TresosDBException thrown if name is incorrect
   */
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
    case "delay":
      return true;
    case "positionInTable":
      return true;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Returns the class for the given attribute.
   * @throws TresosDBException thrown if name is incorrect
   */
  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    case "delay":
      // Primitive types are reported here, while modelAddAttribute expects the boxed Double and
      // Long.
      return double.class;
    case "positionInTable":
      return long.class;
      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Verifies the object using the given verifier.
   * @see IEntity#verify(IVerifier, boolean, APIOperationStatus)
   */
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyApplicationEntry(this, status);
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ApplicationEntry"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ApplicationEntry"));
    }
  }
  
  /**
   * Returns the map of all custom attribute definitions
   * @see IEntity#getCustomAttributeDefinitions()
   */
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationEntry");
  }
  
  /**
   * Returns the custom attribute definition defined in the model.
   * @see IEntity#getCustomAttributeDefinition(String)
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationEntry", attributeName);
  }
}
