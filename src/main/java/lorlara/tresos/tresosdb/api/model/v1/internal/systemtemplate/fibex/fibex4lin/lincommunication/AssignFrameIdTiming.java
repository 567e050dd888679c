/*
 * Persists and exposes one kind of timing entity stored in the shared table
 * SYS_RelativelyScheduledTiming. Rows are told apart by a type discriminator column, and each row
 * carries two scalar attributes, delay and positionInTable, plus a foreign-key column that points
 * to one LIN frame triggering. Static loaders run a select, check each row's discriminator through
 * the factory, and reuse cached instances or build new ones by reflection; they can then load the
 * references too. Instance methods load attributes by id, insert or update the row, and delete it,
 * opening and committing a transaction only when none is active. Generic model methods map string
 * names onto these attributes and references and reject every other name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked","unused"})
public class AssignFrameIdTiming
  extends AbstractAssignmentTimingType
  implements  IPersistentEntity, IAssignFrameIdTiming, IConstants, IModelElementNames
{
  // Creates an instance with no database or id assigned here. newInstance uses this constructor,
  // and the entity is only written when dbSave is given a database.
  public AssignFrameIdTiming()
  {
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IAssignFrameIdTiming .class;
  }

  // The factory's type string for this class. Insert and update write it into the type column, and
  // dbLoad compares it against that column to reject rows that belong to another subtype of the
  // shared table.
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AssignFrameIdTiming.class);

  // Loads the row at once through its own query. This throws TresosDBException when the id is
  // negative or the database is null, and it returns quietly (with an error queued, or none when
  // the row is missing) on other failures.
  @Deprecated
  public AssignFrameIdTiming(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // Reads attributes from the caller's result set, which must already be positioned on the row.
  // Column 1 holds the id, column 2 the type, and the attributes follow in list order. No further
  // query is run.
  @Deprecated
  public AssignFrameIdTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // Skips the superclass work when the database is unchanged.
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  // Loads every row of the shared table whose class is assignable to this interface. The select
  // statement is cached in the accessor under a class-derived name and is built only on first use.
  // A null attribute list makes each new instance run its own attribute query.
  public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement(AssignFrameIdTiming.class.getSimpleName() + "_" + "selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(AssignFrameIdTiming.class.getSimpleName() + "_" + "selectIds",  
        accessor.createSelectIds("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
    }
    return dbClassLoadAssignFrameIdTiming(tresosDB, selectIds, null, recurse);
  }

  // Returns the first entity the query produces, or null in three cases: no row matches, the row's
  // type is not assignable, or binding the id fails (an error is queued in that case).
  public static IAssignFrameIdTiming dbClassLoadAssignFrameIdTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(AssignFrameIdTiming.class.getSimpleName() + "_" + "selectClassById",  
      accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", null));
    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IAssignFrameIdTiming> loadedClasses = dbClassLoadAssignFrameIdTiming(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  // Delegates without collecting referring ids.
  public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadAssignFrameIdTiming(tresosDB, statement, attributes, recurse, (List<Pair<Long, IAssignFrameIdTiming>>)null);
  }

  // Core loader that the other overloads and the reference loader funnel into. Rows are read while
  // holding the accessor lock. The LinkedHashSet keeps row order and collapses repeats of the same
  // cached instance. On a query or SQL failure, an error is queued and whatever was collected so
  // far is returned, so callers never get null.
  public static LinkedHashSet<IAssignFrameIdTiming> dbClassLoadAssignFrameIdTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAssignFrameIdTiming>> referingIds)
  {
    LinkedHashSet<IAssignFrameIdTiming> classes = new LinkedHashSet<IAssignFrameIdTiming>();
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
        if (result == null) {
          return classes;
        }
        // When referring ids are wanted, the last column of each row holds the id of the entity
        // that references the loaded one. For example, with 8 columns, column 8 is read and paired
        // with the new entity.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        IAssignFrameIdTiming o;
        while (result.next()) {
          o = dbClassLoadCreateClassAssignFrameIdTiming(tresosDB, result, attributes);
          // Rows whose discriminator maps to no assignable class come back as null and are
          // skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long, IAssignFrameIdTiming>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // References are loaded only after the result set is closed and the lock is released, so
      // nested loads start from a fresh query.
      if (recurse) {
        for (IAssignFrameIdTiming o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  // Column 1 is the id and column 2 the discriminator. The cache is keyed by
  // RelativelyScheduledTiming.class for every subtype of the table, so a hit returns the existing
  // instance without rereading its attributes.
  private static IAssignFrameIdTiming dbClassLoadCreateClassAssignFrameIdTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IAssignFrameIdTiming o;

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!(IAssignFrameIdTiming.class.isAssignableFrom(type))))
        return null;
      o = (IAssignFrameIdTiming)accessor.getPersistentEntityCache().getEntity(RelativelyScheduledTiming.class, id);
      if (o == null) {
        // On a cache miss, the constructor is picked by the attribute list. A null list selects
        // the (TresosDB, long) form, which queries its own row. Otherwise the four-argument form
        // reads the current row. Any reflection failure, including an exception thrown inside the
        // constructor, becomes an IllegalStateException.
        try {
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, Long.TYPE });
            o = (IAssignFrameIdTiming)c.newInstance(new Object[]{ tresosDB, id });
          }
          else {
            Constructor<?> c = type.getConstructor(new Class<?>[]{ TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IAssignFrameIdTiming)c.newInstance(new Object[]{ tresosDB, id, result, attributes });
          }
          // The new instance is cached so that later rows and lookups with the same id reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls forces dbLoad to issue its own single-row query.
    return dbLoad(null, null);
  }

  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // Records whether this method opened the result set. Only a set it opened itself is closed,
      // so a caller's set stays usable for the caller's next() loop.
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("AssignFrameIdTiming_selectClassSingleAttributes");
        String[] attrs = { "delay", "positionInTable" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("AssignFrameIdTiming_selectClassSingleAttributes",  
              accessor.createSelectRowById("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", attrs));
          }
          // The attribute list is replaced by the fixed column list, matching the select just
          // built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
          if ((result == null) || (!result.next()))
            return false;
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

      try {
        String discriminator = result.getString(2);
        // Rejects a row whose type column names another class sharing the table, even when the id
        // matches.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // dbSave returns at once while this flag is set, so any save triggered by the setters
        // below does not write back values that are still being loaded.
        m_dbLoop = true; 
        int idx;
        // attribute columns follow the id and type columns
        idx = attributes.indexOf("delay") + 3;
        // A NULL column type marks the attribute invalid instead of assigning a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setDelay(result.getDouble(idx));
        }
        else {
          setDelayInvalid();
        }
        idx = attributes.indexOf("positionInTable") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setPositionInTable(result.getLong(idx));
        }
        else {
          setPositionInTableInvalid();
        }
        if (ownQuery)
          result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false; 
      }
      // Clears the held custom attributes after a successful load.
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Passing false lets each loader skip its query when the reference is already marked as loaded
    // for this type.
    dbLoadScheduleTable(false);
    dbLoadLinFrameTriggering(false);
    dbLoadAssignedController(false);
    dbLoadAssignedFrameTriggering(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // A transient entity is left alone. Otherwise the null database argument routes into the
    // update branch below.
    if ((m_tresosDB == null) || (m_dbId < 0L)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // Decision table for refs. It must share a bit with DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone
  // rewrites only the foreign keys, which requires a persistent row. Any other value either
  // inserts the row (when the id is negative) or updates it. For example, dbSave(db) on an already
  // persistent entity returns without writing, while dbSave() updates the row.
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop)
      return;
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    // A null argument keeps the current database. A non-null one is adopted, and the check above
    // has already refused a different database for a persistent entity.
    if (tresosDB == null)
      tresosDB = m_tresosDB; else {
      m_tresosDB = tresosDB;
    }
    // The parent is the frame triggering returned by modelGetParent. It must live in the target
    // database, so saving a child under a transient parent throws.
    IEntity parentEntity = (IEntity)modelGetParent();
    if ((parentEntity != null) && 
      (parentEntity.dbGetTresosDB() != tresosDB))
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Nested use: this method only begins and commits when no outer transaction exists. The
    // finally block rolls back a transaction it began but did not commit, which also covers the
    // early returns after a failed statement.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
        dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AssignFrameIdTiming_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("AssignFrameIdTiming_insertSingleAttributes",  
              accessor.createInsertRow("SYS_RelativelyScheduledTiming", "RelativelyScheduledTiming_Type", new String[] { "delay", "positionInTable" }));
          }
          // Parameters are 1 type, 2 delay, 3 positionInTable. The null SQL types 8 and 4 are the
          // java.sql.Types codes for DOUBLE and INTEGER.
          insertSingleAttributes.setString(1, AssignFrameIdTiming.DB_DISCRIMINATOR_VALUE);
          if (isDelayValid())
            insertSingleAttributes.setDouble(2, getDelay());
          else
            insertSingleAttributes.setNull(2, 8);
          if (isPositionInTableValid())
            insertSingleAttributes.setLong(3, getPositionInTable());
          else {
            insertSingleAttributes.setNull(3, 4);
          }
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated id is read right after the insert on the same accessor, so no other
          // insert may run in between.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // The entity is cached only once it has an id, because cache lookups are keyed by id.
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
          dbSaveLinFrameTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
          dbSaveAssignedFrameTriggering(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AssignFrameIdTiming_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("AssignFrameIdTiming_updateSingleAttributes",  
              accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", "RelativelyScheduledTiming_Type", new String[] { "delay", "positionInTable" }));
          }
          // Same parameter layout as the insert, with the row id bound as parameter 4 for the
          // WHERE clause.
          updateSingleAttributes.setString(1, AssignFrameIdTiming.DB_DISCRIMINATOR_VALUE);
          if (isDelayValid())
            updateSingleAttributes.setDouble(2, getDelay());
          else
            updateSingleAttributes.setNull(2, 8);
          if (isPositionInTableValid())
            updateSingleAttributes.setLong(3, getPositionInTable());
          else {
            updateSingleAttributes.setNull(3, 4);
          }
          updateSingleAttributes.setLong(4, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RelativelyScheduledTiming"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (accessor.hasTransaction()))
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has no row to remove.
    if (!dbIsPersistent()) {
      return;
    }
    // Clearing each reference also writes NULL into the foreign keys while the row still exists.
    unsetAllScheduleTable();
    unsetAllAssignedController();
    unsetAllAssignedFrameTriggering();
    unsetAllLinFrameTriggering();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // delete existing values
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();    
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AssignFrameIdTiming_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("AssignFrameIdTiming_removeSingleAttributes",  
            accessor.deleteRowById("SYS_RelativelyScheduledTiming", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked. Only exceptions queue an error.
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
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // The entity is detached whatever the delete produced: it leaves the cache, and with a null
    // database and an id of -1 it counts as transient again.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  // In-memory target of the assigned-frame-triggering reference, where null means unset. Accessors
  // first call dbLoadAssignedFrameTriggering so the field reflects the database for persistent
  // entities.
  private ILinFrameTriggering m_assignedFrameTriggering = null;

  protected void setAssignedFrameTriggering_(ILinFrameTriggering assignedFrameTriggering)
  {
    setAssignedFrameTriggering(assignedFrameTriggering);
  }

  // The result is cast to the concrete LinFrameTriggering class, so the stored reference must be
  // of that class.
  protected LinFrameTriggering getAssignedFrameTriggering_()
  {
    dbLoadAssignedFrameTriggering(false);
    checkAssignedFrameTriggering();
    return (LinFrameTriggering)m_assignedFrameTriggering;
  }

  // The current value is loaded first so that the identity comparison and the unset act on the
  // stored state. Setting the same value does nothing. Otherwise the old foreign key is cleared
  // before the new one is written, and null only clears it.
  @Override
  public void setAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) throws TresosDBException
  {
    dbLoadAssignedFrameTriggering(false);
    if (m_assignedFrameTriggering == assignedFrameTriggering)
      return;
    checkSetAssignedFrameTriggering(assignedFrameTriggering);
    if (m_assignedFrameTriggering != null) {
      dbUnsetAssignedFrameTriggering(m_assignedFrameTriggering);
    }
    m_assignedFrameTriggering = assignedFrameTriggering;
    if (m_assignedFrameTriggering != null) {
      dbSetAssignedFrameTriggering(m_assignedFrameTriggering);
    }
  }

  // Null is always accepted. The call is refused only when both sides belong to databases and
  // those differ. A transient target passes here, but dbSetAssignedFrameTriggering then throws
  // when this entity is persistent.
  private void checkSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) throws TresosDBException
  {
    if (assignedFrameTriggering == null)
      return;
    else if ((dbGetTresosDB() != null) && (assignedFrameTriggering.dbGetTresosDB() != null) && (dbGetTresosDB() != assignedFrameTriggering.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllAssignedFrameTriggering() throws TresosDBException
  {
    setAssignedFrameTriggering(null);
  }

  @Override
  public ILinFrameTriggering getAssignedFrameTriggering() throws TresosDBException
  {
    dbLoadAssignedFrameTriggering(false);
    checkAssignedFrameTriggering();
    return m_assignedFrameTriggering;
  }

  @Override
  public boolean isAssignedFrameTriggeringValid() throws TresosDBException
  {
    dbLoadAssignedFrameTriggering(false);
    checkAssignedFrameTriggering();
    return m_assignedFrameTriggering != null;
  }

  @Override
  public boolean isAssignedFrameTriggeringOptional()
  {
    return true;
  }

  // Drops a reference whose target is no longer persistent, for example after the target was
  // deleted, and writes NULL through the setter. This happens only while this entity is
  // persistent.
  private void checkAssignedFrameTriggering() throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_assignedFrameTriggering != null) && (!(m_assignedFrameTriggering.dbIsPersistent())))
      setAssignedFrameTriggering(null);
  }

  private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) throws TresosDBException
  {
    dbSetAssignedFrameTriggering(assignedFrameTriggering, DB_SAVE_BOTH);
  }

  // True once the foreign-key column is known to hold the current reference. It is set by load and
  // set, cleared by unset, and prevents a second update for the same value.
  private boolean m_dbIsSetAssignedFrameTriggering = false;

  // Writes the foreign key only for a persistent entity. A transient one keeps the reference in
  // memory until dbSave's insert calls dbSaveAssignedFrameTriggering. The target must already be
  // persistent, since its id is stored.
  private void dbSetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering, int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!(assignedFrameTriggering.dbIsPersistent())) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(AssignFrameIdTiming.class.getSimpleName(), "assignedFrameTriggering", this.getNearestIdentifiableAsPath(), ILinFrameTriggering.class.getSimpleName()));
        }
        if (!m_dbIsSetAssignedFrameTriggering) {
          long otherId = assignedFrameTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering",  
                accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, new String[] { "AssignFrameIdTiming_AssignedFrameTriggering_ID" }));
            }
            // Parameter 1 is the foreign-key value and parameter 2 the row id. The unset method
            // reuses the same cached statement.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetAssignedFrameTriggering = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  // Binds NULL into the same update. The flag is cleared in every case, even when nothing was
  // written or the update failed.
  private void dbUnsetAssignedFrameTriggering(ILinFrameTriggering assignedFrameTriggering) {
    if ((dbIsPersistent()) && (m_dbIsSetAssignedFrameTriggering)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("AssignFrameIdTiming_dbSetAssignedFrameTriggering",  
              accessor.createUpdateRow("SYS_RelativelyScheduledTiming", "ID", null, new String[] { "AssignFrameIdTiming_AssignedFrameTriggering_ID" }));
          }
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetAssignedFrameTriggering = false;
  }

  // One join query loads this reference for every instance of the type, not just this one.
  // Afterwards slot 0 of the cache is marked as loaded, so later calls return at once unless
  // recurse is true. Example: rows (A→5) and (B→7) give timing 5 the target A and timing 7 the
  // target B, and both are flagged as written.
  protected void dbLoadAssignedFrameTriggering(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
          List<String> dbLoadAttributesAssignedFrameTriggering = Arrays.asList(new String[] { "category", 
        																					  "shortName", 
        																					  "uuid",
        																					  "identifier",
        																					  "checksumType"});
          PreparedStatement query = accessor.getPreparedStatement("AssignFrameIdTiming_dbLoadAssignedFrameTriggering");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("AssignFrameIdTiming_dbLoadAssignedFrameTriggering",  
                accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_RelativelyScheduledTiming", "ID", "AssignFrameIdTiming_AssignedFrameTriggering_ID", dbLoadAttributesAssignedFrameTriggering.toArray(new String [dbLoadAttributesAssignedFrameTriggering.size()])));
            }
            List<Pair<Long, ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long, ILinFrameTriggering>>();
            LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesAssignedFrameTriggering, recurse, referencedIds);
            // Reset first so that this entity ends up with null when no row references it. Other
            // instances keep their values unless a row names them.
            m_assignedFrameTriggering = null;
            boolean isDbClassLoadAssignFrameIdTiming = false;
            for (Pair<Long, ILinFrameTriggering> referencedId : referencedIds) {              
              long id = referencedId.getFirst();
              IAssignFrameIdTiming other = (IAssignFrameIdTiming)cache.getEntity(dbGetType(), id);
              // On the first id missing from the cache, all instances of the type are loaded once
              // and the lookup is retried. Ids that are still missing are skipped.
              if((other == null) && (isDbClassLoadAssignFrameIdTiming == false)) {
                dbClassLoadAssignFrameIdTiming(m_tresosDB, false);
                isDbClassLoadAssignFrameIdTiming = true;
                other = (IAssignFrameIdTiming)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof AssignFrameIdTiming) {
                ((AssignFrameIdTiming)other).m_assignedFrameTriggering = (ILinFrameTriggering)referencedId.getLast();
                ((AssignFrameIdTiming)other).m_dbIsSetAssignedFrameTriggering = true;
              }
            }
            cache.setLoaded(this.dbGetType(), 0);
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  // Used by dbSave. It writes only for a persistent entity with a reference, and the update is
  // skipped if the flag is already set.
  protected void dbSaveAssignedFrameTriggering(int ref)
    throws TresosDBException
  {
    if ((dbIsPersistent()) && (m_assignedFrameTriggering != null)) {
      dbSetAssignedFrameTriggering(m_assignedFrameTriggering, ref);
    }
  }

  // Returns a new fixed-size list on each call. modelGetParent itself consults only the lin frame
  // triggering.
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR .class, ICommunicationCluster.class, ILinFrameTriggering .class, IPhysicalChannel .class });
  }

  public IClassEntity modelGetParent()
  {
    // The lin frame triggering serves as parent. dbSave requires it to share this entity's
    // database.
    IClassEntity parent = (IClassEntity)getLinFrameTriggering();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  // Returns a transient instance built by the no-argument constructor.
  public IClassEntity newInstance()
  {
    return new AssignFrameIdTiming();
  }

  public String modelGetName(IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    // This entity has no children. Each child operation below has only a default case, so it
    // throws for every name.
    return Collections.emptyList(); 
  }

  // Returns a new empty mutable list on each call.
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // Lazily built name list, shared by all instances.
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null)
    {
      // modelGetReferences reports values in this same order.
      List<String> modelReferenceNames = Arrays.asList(new String[] { "scheduleTable", "assignedController", "assignedFrameTriggering" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  // Each getter runs its lazy load and stale-target check. Unset references are left out, so the
  // list holds zero to three entries.
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getScheduleTable() != null) {
      results.add((IClassEntity)getScheduleTable());
    }
    if (getAssignedController() != null) {
      results.add((IClassEntity)getAssignedController());
    }
    if (getAssignedFrameTriggering() != null) {
      results.add((IClassEntity)getAssignedFrameTriggering());
    }
    return results;
  }

  // An empty list means the named reference is unset. Unknown names throw.
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "scheduleTable":
      if (getScheduleTable() != null) {
        results.add((IClassEntity)getScheduleTable());
      }
      break;
    case "assignedController":
      if (getAssignedController() != null) {
        results.add((IClassEntity)getAssignedController());
      }
      break;
    case "assignedFrameTriggering":
      if (getAssignedFrameTriggering() != null) {
        results.add((IClassEntity)getAssignedFrameTriggering());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "scheduleTable":
      return false;
    case "assignedController":
      return false;
    case "assignedFrameTriggering":
      return false;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "scheduleTable":
      return true;
    case "assignedController":
      return true;
    case "assignedFrameTriggering":
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "scheduleTable":
      return false;
    case "assignedController":
      return false;
    case "assignedFrameTriggering":
      return false;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // None of these references is ordered, so every name throws, whether or not it is known.
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "scheduleTable":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "assignedController":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "assignedFrameTriggering":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // Every reference is single-valued, so adding replaces the current target after a type check on
  // ref.
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "scheduleTable":
      if (!(ref instanceof ILinScheduleTable))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());	
      setScheduleTable((ILinScheduleTable) ref);
      break;
    case "assignedController":
      if (!(ref instanceof ILinCommunicationController))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());	
      setAssignedController((ILinCommunicationController) ref);
      break;
    case "assignedFrameTriggering":
      if (!(ref instanceof ILinFrameTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());	
      setAssignedFrameTriggering((ILinFrameTriggering) ref);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // Apart from the type check, ref is not compared with the current target. The named reference is
  // simply cleared.
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "scheduleTable":
      if (!(ref instanceof ILinScheduleTable))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinScheduleTable.class.getSimpleName());	
      setScheduleTable(null);
      break;
    case "assignedController":
      if (!(ref instanceof ILinCommunicationController))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinCommunicationController.class.getSimpleName());	
      setAssignedController(null);
      break;
    case "assignedFrameTriggering":
      if (!(ref instanceof ILinFrameTriggering))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName());	
      setAssignedFrameTriggering(null);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "scheduleTable":
      return true;
    case "assignedController":
      return true;
    case "assignedFrameTriggering":
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "scheduleTable":
      return ILinScheduleTable.class;
    case "assignedController":
      return ILinCommunicationController.class;
    case "assignedFrameTriggering":
      return ILinFrameTriggering.class;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "delay", "positionInTable" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // An invalid attribute yields an empty list rather than null.
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "delay":
      if (isDelayValid()) {
        results.add(getDelay());
      }
      break;
    case "positionInTable":
      if (isPositionInTableValid()) {
        results.add(getPositionInTable());
      }
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  } 

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isDelayValid()) {
      results.add(getDelay());
    }
    if (isPositionInTableValid()) {
      results.add(getPositionInTable());
    }
    return results;
  } 

  // The value must be boxed as a Double or a Long. An Integer passed for positionInTable fails the
  // cast with a ClassCastException.
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "delay":
      setDelay((Double)value);
      break;
    case "positionInTable":
      setPositionInTable((Long)value);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // The value argument is ignored, and the attribute is marked invalid.
  public void modelRemoveAttribute(String name, Object value) {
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

  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "delay":
      return true;
    case "positionInTable":
      return true;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "delay":
      return double.class;
    case "positionInTable":
      return long.class;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // Only an AbstractVerifier runs the inherited checks followed by this type's own check. A null
  // verifier or any other verifier type adds a status entry naming this class, and only when
  // status is non-null.
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyAssignFrameIdTiming(this, status);
    }
    else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming"));
    }
    else if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming"));
  }
  
  // Definitions are looked up by the factory's model type and this entity's name.
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssignFrameIdTiming");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"AssignFrameIdTiming", attributeName);
  }
}
