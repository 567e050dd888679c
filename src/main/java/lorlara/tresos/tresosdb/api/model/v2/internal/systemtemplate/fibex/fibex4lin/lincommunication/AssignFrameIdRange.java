/*
 * Stores and models one LIN schedule-table entry as a row of SYS2_ScheduleTableEntry, marked by a
 * type string, with three scalar attributes (delay, positionInTable, startIndex) and a set of
 * FramePid children linked through a foreign-key column in SYS2_FramePid. The static dbClassLoad
 * methods run queries and build instances through reflection, reusing any instance already in the
 * persistent entity cache; instance dbLoad fills the attributes from a row. dbSave inserts or
 * updates the row, and dbDelete detaches children and references before deleting it; both open a
 * transaction only when the caller has none. Children load lazily on first access, and one query
 * files them under every owner at once. The model* methods expose the attributes, the framePid
 * child role and two references by name for generic tooling, and verify hands the entity and its
 * children to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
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
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps startIndex and the FramePid children itself; delay, positionInTable, the schedule-table
 * parent and the two references come from its superclass chain through the inherited setters and
 * dbLoad/dbSave helpers called below.
 */
public class AssignFrameIdRange extends AbstractLinConfigurationEntry
  implements IPersistentEntity, IAssignFrameIdRange, IConstants, IModelElementNames
{
  
  /**
   * Validity bits for attributes declared in this class; only bit 0x1 is used, marking startIndex
   * as set, so a new instance starts with startIndex invalid and saves NULL for it.
   */
  private long m_validMask = 0;
  
  /**
   * Creates an instance with no database attached; newInstance uses it, and it gets a row only
   * through dbSave(TresosDB).
   */
  public AssignFrameIdRange()
  {
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IAssignFrameIdRange.class;
  }
  
  /**
   * Type string the factory assigns to this class; it is written into ScheduleTableEntry_Type on
   * every insert and update and compared with that column in dbLoad, so rows of other entry types
   * sharing the table are refused.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory
      .getInstance().getType(AssignFrameIdRange.class);
  
  /**
   * Raw startIndex value, meaningful only while bit 0x1 of m_validMask is set;
   * setStartIndexInvalid clears the bit but leaves this value as it was.
   */
  protected long m_startIndex;
  
  /**
   * Constructor.
   * 
   * @param tresosDB
   *          TresosDB instance
   * @param id
   *          Object id
   */
  
  @Deprecated
  public AssignFrameIdRange(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Loads the row immediately, so dbLoad throws TresosDBException here when id is negative or
    // tresosDB is null.
    dbLoad();
  }
  
  /**
   * Constructor.
   * 
   * @param tresosDB
   *          TresosDB instance
   * @param id
   *          Object id
   * @param result
   *          Database result
   * @param attributes
   *          Loaded attribute
   */
  
  @Deprecated
  public AssignFrameIdRange(TresosDB tresosDB, long id, ResultSet result,
      List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the attributes from the current row of result instead of querying; the caller must
    // leave the cursor on this id's row, with columns laid out as dbLoad expects.
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The identity check returns early, so repeated calls with the same database do not walk the
    // children again.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    // Only children already loaded are moved; when m_framePids is still null nothing is loaded
    // here.
    if (m_framePids != null) {
      for (IFramePid child : m_framePids) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  /**
   * Loads every AssignFrameIdRange row of SYS2_ScheduleTableEntry. The select is built once and
   * afterwards fetched from the accessor by name, and the null attribute list makes each new
   * entity query its own row through the two-argument constructor.
   */
  public static LinkedHashSet<IAssignFrameIdRange> dbClassLoadAssignFrameIdRange(
      TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor
        .getPreparedStatement("AssignFrameIdRange_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement(
          "AssignFrameIdRange_selectIds", accessor.createSelectIds(
              "SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
    }
    return dbClassLoadAssignFrameIdRange(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one entity by id and returns the first entity built from the result. It returns null
   * when the id has no row, when the row is of another type, or when binding the id fails, in
   * which case the error is queued.
   */
  public static IAssignFrameIdRange dbClassLoadAssignFrameIdRange(
      TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "AssignFrameIdRange_selectClassById", accessor.createSelectRowById(
            "SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IAssignFrameIdRange> loadedClasses = dbClassLoadAssignFrameIdRange(
        tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
        .iterator().next() : null;
  }
  
  public static LinkedHashSet<IAssignFrameIdRange> dbClassLoadAssignFrameIdRange(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadAssignFrameIdRange(tresosDB, statement, attributes,
        recurse, null);
  }
  
  /**
   * Runs statement and turns each row into an entity, skipping rows whose type is not this class.
   * When referingIds is given, the last column of each row is read as the id of a referring entity
   * and paired with the entity built from that row. SQL failures are queued, and the entities
   * collected so far are returned instead of an exception.
   */
  public static LinkedHashSet<IAssignFrameIdRange> dbClassLoadAssignFrameIdRange(
      TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IAssignFrameIdRange>> referingIds)
  {
    LinkedHashSet<IAssignFrameIdRange> classes = new LinkedHashSet<IAssignFrameIdRange>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other accessor work in this class also synchronizes on the accessor, so reading this
      // result set does not interleave with those statements.
      synchronized (accessor) {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
              .getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is fetched only when referring ids are wanted; e.g. a five-column
        // result puts the referring id in column 5.
        int columns = referingIds != null ? result.getMetaData()
            .getColumnCount() : -1;
        while (result.next()) {
          IAssignFrameIdRange o = dbClassLoadCreateClassAssignFrameIdRange(
              tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IAssignFrameIdRange>(new Long(
                result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed, because
      // dbLoadReferenced issues further queries on the same accessor.
      if (recurse) {
        for (IAssignFrameIdRange o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Builds or reuses the entity for the current row, where column 1 is the id and column 2 the
   * type string. A type that maps to no class, or to one not implementing IAssignFrameIdRange,
   * yields null and the caller skips the row. The cache is keyed by AbstractScheduleTableEntry, so
   * an instance already loaded for this id is returned without reading the row again.
   */
  private static IAssignFrameIdRange dbClassLoadCreateClassAssignFrameIdRange(
      TresosDB tresosDB, ResultSet result, List<String> attributes)
      throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !(IAssignFrameIdRange.class.isAssignableFrom(type))) {
        return null;
      }
      IAssignFrameIdRange o = (IAssignFrameIdRange) accessor
          .getPersistentEntityCache().getEntity(
              AbstractScheduleTableEntry.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the new entity queries its own row through dbLoad; with one
          // it reads from result, so the cursor must stay on this row until the constructor
          // returns.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IAssignFrameIdRange) c.newInstance(tresosDB, id);
          } else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class,
                ResultSet.class, List.class);
            o = (IAssignFrameIdRange) c.newInstance(tresosDB, id, result,
                attributes);
          }
          // Registering the instance lets later lookups for the same id, such as the owner search
          // in dbLoadFramePid, reuse it instead of building a second copy.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e)
        {
          // InvocationTargetException
          // NoSuchMethodException
          // InstantiationException
          // IllegalAccessException
          throw new IllegalStateException("Cannot access class "
              + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Re-reads this entity's own row by its id, using the query dbLoad builds itself.
    return dbLoad(null, null);
  }
  
  // CHECKSTYLE: resume CyclomaticComplexity check
  public boolean dbLoad(ResultSet result, List<String> attributes)
      throws TresosDBException
      // CHECKSTYLE: suspend CyclomaticComplexity check
  {
    // Fills delay, positionInTable and startIndex from a row. It throws only when the id or
    // database is missing; a missing row, a wrong type or an SQL error makes it return false, with
    // an error queued except when no row is found.
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // A result set without an attribute list cannot be mapped to columns, so both are replaced
      // by a query of this method's own, and that result set is closed here.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor
            .getPreparedStatement("AssignFrameIdRange_selectClassSingleAttributes");
        String[] attrs = new String[] { "delay", "positionInTable",
            "startIndex" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement(
                "AssignFrameIdRange_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID",
                    "ScheduleTableEntry_Type", attrs));
          }
          // The list must match the column order passed to createSelectRowById, so that the index
          // arithmetic below lands on the right columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // The cursor must be advanced before any column can be read; no row for this id returns
          // false without queuing an error.
          if (result == null || !result.next())
          {
            return false;
          }
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
              .getMessage()));
          return false;
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
              .getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // A row of another schedule-entry type with the same id is refused, so this class never
        // takes over its values.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this
              .getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
            .getMessage()));
        return false;
      }
      try
      {
        // While m_dbLoop is set, the setters' dbSave calls return at once, so loading does not
        // write back what it has just read; the finally block clears the flag on every path.
        m_dbLoop = true;
        // delay
        int idx = attributes.indexOf("delay") + 3;
        // Columns 1 and 2 hold the id and type, so the attribute at list index i is read from
        // column i + 3: delay at index 0 from column 3, startIndex at index 2 from column 5. A
        // column reported as Types.NULL sets the invalid state instead of a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setDelay(result.getDouble(idx));
        } else
        {
          setDelayInvalid();
        }
        // positionInTable
        idx = attributes.indexOf("positionInTable") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setPositionInTable(result.getLong(idx));
        } else
        {
          setPositionInTableInvalid();
        }
        // startIndex
        idx = attributes.indexOf("startIndex") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setStartIndex(result.getLong(idx));
        } else
        {
          setStartIndexInvalid();
        }
        // Only a result set opened by this method is closed; one passed in by
        // dbClassLoadAssignFrameIdRange stays open for that method's row loop.
        if (ownQuery)
        {
          result.close();
        }
      } catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
            .getMessage()));
        return false;
      } finally
      {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the parent schedule table, both references and the FramePid children without
    // recursion; dbClassLoadAssignFrameIdRange calls this for each entity when recurse is true.
    dbLoadLinScheduleTable(false);
    dbLoadAssignedController(false);
    dbLoadAssignedLinSlaveConfig(false);
    dbLoadFramePid(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity without a database or row returns without effect, which lets the setters call
    // dbSave unconditionally on transient objects.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Attaches this entity to tresosDB and writes its row, children and references in one pass.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  // CHECKSTYLE: resume CyclomaticComplexity check
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  // CHECKSTYLE: suspend CyclomaticComplexity check
  {
    // Saves triggered by setters while dbLoad fills the fields are ignored.
    if (m_dbLoop) {
      return;
    }
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
        && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }
    // refs is a bit set and must contain at least one of the bits of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "refs is not set");
    }
    // Saving into an explicitly given database is a no-op for an entity that already has a row,
    // unless this is the references-only pass (refs == DB_SAVE_ASSOCIATIONS).
    if (tresosDB != null && m_dbId >= 0
        && (refs != DB_SAVE_ASSOCIATIONS))
    {
      return;
    }
    // A null tresosDB means the database already attached; a given one is attached before the
    // parent check, so the comparison uses it.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    } else
    {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent returned by modelGetParent must already be in the same database, so a schedule
    // table must be saved before its entries.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
          "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none and is committed here only in that
    // case; otherwise the caller's transaction decides.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // The associations-only pass needs an existing row; it rewrites the parent link, both
        // references and the FramePid links and leaves the scalar columns alone.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              "Entity is not persistent");
        }
        // write references (see "references - one to many")
        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
        dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveFramePid(DB_SAVE_ASSOCIATIONS);
      } else
      {
        // A negative id means there is no row yet, so insert; otherwise update the scalar columns
        // in place.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor
              .getPreparedStatement("AssignFrameIdRange_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement(
                  "AssignFrameIdRange_insertSingleAttributes", accessor
                      .createInsertRow("SYS2_ScheduleTableEntry",
                          "ScheduleTableEntry_Type",
                          new String[] { "delay", "positionInTable",
                            "startIndex" }));
            }
            // Parameter 1 is the type string and parameters 2 to 4 follow the attribute order
            // given to createInsertRow; invalid attributes are stored as SQL NULL, which dbLoad
            // turns back into the invalid state.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // attribute delay
            if (isDelayValid())
            {
              insertSingleAttributes.setDouble(2, getDelay());
            } else
            {
              insertSingleAttributes.setNull(2, Types.DOUBLE);
            }
            // attribute positionInTable
            if (isPositionInTableValid())
            {
              insertSingleAttributes.setLong(3, getPositionInTable());
            } else
            {
              insertSingleAttributes.setNull(3, Types.INTEGER);
            }
            // attribute startIndex
            if (isStartIndexValid())
            {
              insertSingleAttributes.setLong(4, getStartIndex());
            } else
            {
              insertSingleAttributes.setNull(4, Types.INTEGER);
            }
            // Any update count other than one is queued as a failure; the early return skips the
            // commit, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + this.getClass().getSimpleName()
                      + " to database"));
              return;
            }
            // we need to read the last inserted id
            m_dbId = accessor.queryId();
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
            return;
          }
          // With the new id known, custom attributes are written and the entity is cached, so
          // lookups by id find this instance.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // writes single attributes and references - many to one
          dbSaveFramePid(DB_SAVE_ENTITY);
          // see (references - one to many)
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // References are written only when refs includes the associations bit; with
            // DB_SAVE_ENTITY alone they are left for a later DB_SAVE_ASSOCIATIONS pass.
            dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
            dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveFramePid(DB_SAVE_ASSOCIATIONS);
          }
        } else
        {
          PreparedStatement updateSingleAttributes = accessor
              .getPreparedStatement("AssignFrameIdRange_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement(
                  "AssignFrameIdRange_updateSingleAttributes", accessor
                      .createUpdateRow("SYS2_ScheduleTableEntry", "ID",
                          "ScheduleTableEntry_Type", new String[] { "delay",
                            "positionInTable", "startIndex" }));
            }
            // Same layout as the insert, plus the row id as parameter 5 to select the row; e.g. an
            // entity with id 42 whose startIndex is invalid binds NULL to parameter 4 and 42 to
            // parameter 5.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            // attribute delay
            if (isDelayValid())
            {
              updateSingleAttributes.setDouble(2, getDelay());
            } else
            {
              updateSingleAttributes.setNull(2, Types.DOUBLE);
            }
            // attribute positionInTable
            if (isPositionInTableValid())
            {
              updateSingleAttributes.setLong(3, getPositionInTable());
            } else
            {
              updateSingleAttributes.setNull(3, Types.INTEGER);
            }
            // attribute startIndex
            if (isStartIndexValid())
            {
              updateSingleAttributes.setLong(4, getStartIndex());
            } else
            {
              updateSingleAttributes.setNull(4, Types.INTEGER);
            }
            updateSingleAttributes.setLong(5, m_dbId);
            // A count other than one, such as zero when no row has this id, is queued as a
            // failure, and a transaction opened here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to update row " + m_dbId + " of "
                      + "SYS2_ScheduleTableEntry"));
              return;
            }
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                .getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      // SQL errors are queued rather than thrown; the finally block then rolls back a transaction
      // opened here.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
          .getMessage()));
      return;
    } finally
    {
      // A transaction opened here and still open at this point was not committed because of an
      // early return or an exception, so it is rolled back; a transaction opened by the caller is
      // left alone.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }
    // Children and references are detached first, so no FramePid row still points at this row
    // after it is deleted.
    unsetAllFramePid();
    unsetAllAssignedController();
    unsetAllAssignedLinSlaveConfig();
    unsetAllLinScheduleTable();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row. A failed row delete is queued, not thrown, and
    // the entity is still dropped from the cache and detached below.
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("AssignFrameIdRange_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement(
              "AssignFrameIdRange_removeSingleAttributes",
              accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
            .getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    } catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
          .getMessage()));
    } finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // With id -1 and no database, dbSave() returns without effect until the entity is saved into a
    // database again.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the one factory instance, whichever database this entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  /* region framePid */
  
  private LinkedHashSet<IFramePid> m_framePids = null;
  
   /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#setStartIndex(long)
   */
  @Override
  public synchronized void setStartIndex(long startIndex)
      throws TresosDBException
  {
    // Sets the value and marks it valid, then writes the whole row at once if the entity is
    // persistent; on a transient entity the value waits for the first insert.
    m_startIndex = startIndex;
    m_validMask |= 0x1;
    dbSave();
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#getStartIndex()
   */
  @Override
  public synchronized long getStartIndex()
  {
    return m_startIndex;
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#getValidStartIndex()
   */
  @Override
  public synchronized long getValidStartIndex() throws TresosDBException
  {
    // Unlike getStartIndex, which returns m_startIndex even when it is unset, this throws in that
    // case.
    if (!isStartIndexValid())
    {
      throw newInvalidQueryException("StartIndex");
    }
    return getStartIndex();
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#isStartIndexValid()
   */
  @Override
  public synchronized boolean isStartIndexValid()
  {
    // True only while bit 0x1 is set: a new instance reports false until setStartIndex runs or a
    // non-NULL column is loaded.
    return (m_validMask & 0x1) == 0x1;
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#isStartIndexOptional()
   */
  @Override
  public synchronized boolean isStartIndexOptional()
  {
    // startIndex is mandatory, unlike the framePid children.
    return false;
  }
  
  /*
   * (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.
   * IAssignFrameIdRange#setStartIndexInvalid()
   */
  @Override
  public synchronized void setStartIndexInvalid() throws TresosDBException
  {
    // Clears only the validity bit, so the next save writes NULL while the old value stays in
    // m_startIndex.
    m_validMask &= ~0x1;
    dbSave();
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  protected void setFramePids_(Set<IFramePid> framePids)
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Replaces all children. The current set is copied before removing, because removeFramePid
    // changes m_framePids, which getFramePids only wraps, and iterating that view while it changes
    // could throw ConcurrentModificationException. A null argument just removes every child.
    Set<? extends IFramePid> entities = getFramePids();
    if (entities != null) {
      for (IFramePid entity : new ArrayList<IFramePid>(entities)) {
        removeFramePid(entity);
      }
    }
    if (framePids != null) {
      for (IFramePid entity : framePids) {
        addFramePid(entity);
      }
    }
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  protected LinkedHashSet<FramePid> getFramePids_()
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Returns the set itself rather than a copy, cast to the concrete FramePid type for
    // modelGetChilds and verify; the cast is unchecked at runtime.
    dbLoadFramePid(false);
    Object result = m_framePids;
    return (LinkedHashSet<FramePid>) result;
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public void addFramePid(IFramePid framePid) throws TresosDBException
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Adding a child already in the set does nothing. After the checks, the link is set through
    // the child's nonRecursiveSetAssignFrameIdRange; this method does not add to m_framePids
    // itself.
    Assert.assertNotNull("framePid", framePid);
    dbLoadFramePid(false);
    if (m_framePids.contains(framePid)) {
      return;
    }
    checkAddFramePid(framePid);
    ((FramePid) framePid).nonRecursiveSetAssignFrameIdRange(this);
  }
  
  /**
   * Adds the child to the set and writes its foreign key without calling the child; duplicates are
   * absorbed by the set and by m_dbIsSetFramePids.
   */
  public void nonRecursiveAddFramePid(IFramePid framePid)
      throws TresosDBException
  {
    dbLoadFramePid(false);
    m_framePids.add(framePid);
    dbSetFramePid(framePid);
  }
  
  private void checkAddFramePid(IFramePid framePid) throws TresosDBException
  {
    // A null child passes silently. A stored FramePid without a parent is refused as a root
    // entity, and so is one stored in another database; transient FramePids pass both checks.
    if (framePid == null) {
      return;
    }
    IClassEntity parent = ((IClassEntity) framePid).modelGetParent();
    if (framePid.dbGetTresosDB() != null && parent == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && framePid.dbGetTresosDB() != null
        && dbGetTresosDB() != framePid.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Cannot add reference to entity in another TresosDB");
    }
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public void removeFramePid(IFramePid framePid) throws TresosDBException
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Drops the child here, clears the child's back reference, then sets its foreign-key column to
    // NULL; a child not in the set is ignored.
    Assert.assertNotNull("framePid", framePid);
    dbLoadFramePid(false);
    if (m_framePids.contains(framePid))
    {
      m_framePids.remove(framePid);
      framePid.setAssignFrameIdRange(null);
      dbUnsetFramePid(framePid);
    }
  }
  
  public void nonRecursiveRemoveFramePid(IFramePid framePid)
      throws TresosDBException
  {
    // Like removeFramePid, but the child itself is not called, so its back reference is left as it
    // is.
    Assert.assertNotNull("framePid", framePid);
    dbLoadFramePid(false);
    if (m_framePids.contains(framePid))
    {
      m_framePids.remove(framePid);
      dbUnsetFramePid(framePid);
    }
  }
  
  protected void unsetAllFramePid() throws TresosDBException
  {
    // Detaches every child from this entity and from the database before dbDelete removes the row.
    // It loops over a copy, so changes to m_framePids made through the child's setter do not
    // disturb the loop, and it clears the set at the end.
    dbLoadFramePid(false);
    if (m_framePids == null) {
      return;
    }
    for (IFramePid framePid : new ArrayList<IFramePid>(m_framePids))
    {
      framePid.setAssignFrameIdRange(null);
      dbUnsetFramePid(framePid);
    }
    m_framePids.clear();
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public Set<? extends IFramePid> getFramePids() throws TresosDBException
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Loads the children on first use and returns a read-only view that reflects later additions
    // and removals.
    dbLoadFramePid(false);
    return Collections.unmodifiableSet(m_framePids);
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public boolean isFramePidOptional()
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    return true;
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  private void dbSetFramePid(IFramePid framePid) throws TresosDBException
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Single-child link used by nonRecursiveAddFramePid; a transient child is fully saved before
    // it is linked.
    dbSetFramePid(framePid, DB_SAVE_BOTH);
  }
  
  /**
   * FramePids whose foreign key in SYS2_FramePid is known to point at this row. dbSetFramePid and
   * dbLoadFramePid fill it and dbUnsetFramePid removes entries, so the UPDATE runs once per child
   * rather than on every save.
   */
  private HashSet<IFramePid> m_dbIsSetFramePids = new HashSet<IFramePid>(4);
  
  private void dbSetFramePid(IFramePid framePid, int ref)
      throws TresosDBException
  {
    // Writes the child's FramePid_AssignFrameIdRange_ID column; on a transient owner it does
    // nothing, and dbSaveFramePid writes the link after the insert.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A transient FramePid is saved first so it has an id to update. In the references pass
        // (ref == DB_SAVE_ASSOCIATIONS) it is saved again so its own references get written.
        if (!framePid.dbIsPersistent())
        {
          ((IPersistentEntity) framePid).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS)
        {
          ((IPersistentEntity) framePid).dbSave(m_tresosDB, ref);
        }
        // Parameter 1 is the new column value and parameter 2 the FramePid row id; e.g. owner 7
        // and child 12 set the column of row 12 to 7. The child is recorded only after the update
        // succeeds, so a failed link is tried again on the next save.
        if (!m_dbIsSetFramePids.contains(framePid))
        {
          long otherId = framePid.dbGetId();
          PreparedStatement query = accessor
              .getPreparedStatement("AssignFrameIdRange_dbSetFramePid");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                  "AssignFrameIdRange_dbSetFramePid", accessor.createUpdateRow(
                      "SYS2_FramePid", "ID", null,
                      new String[] { "FramePid_AssignFrameIdRange_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetFramePids.add(framePid);
          } catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetFramePid(IFramePid framePid)
  {
    // Sets the child's foreign key back to NULL with the same cached statement as dbSetFramePid,
    // but only when both sides are stored and the link was recorded; the record is dropped in
    // every case.
    if (dbIsPersistent()
        && framePid.dbIsPersistent()
        && m_dbIsSetFramePids.contains(framePid))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = framePid.dbGetId();
        PreparedStatement query = accessor
            .getPreparedStatement("AssignFrameIdRange_dbSetFramePid");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
                "AssignFrameIdRange_dbSetFramePid", accessor.createUpdateRow(
                    "SYS2_FramePid", "ID", null,
                    new String[] { "FramePid_AssignFrameIdRange_ID" }));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
        }
      }
    }
    m_dbIsSetFramePids.remove(framePid);
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  protected void dbLoadFramePid(boolean recurse)
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // When the cache marks the FramePid links of this type as loaded, under the key this
        // method later passes to setLoaded, a plain call only makes sure a set exists.
        if (cache.isLoaded(dbGetType(), 5))
        {
          if (!recurse)
          {
            if (m_framePids == null)
            {
              m_framePids = new LinkedHashSet<IFramePid>();
            }
            return;
          }
          // With recurse, this entity's set is discarded and rebuilt; the sets of other owners are
          // added to, not cleared.
          m_framePids = null;
        }
        // No owner id is bound to this select, so it fetches the FramePid rows of all owners, and
        // each pair's first value is used as the owning entity's id.
        List<String> dbLoadAttributesFramePid = Arrays
            .asList(new String[] { "INDEX_", "pid" });
        PreparedStatement query = accessor
            .getPreparedStatement("AssignFrameIdRange_dbLoadFramePid");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
                "AssignFrameIdRange_dbLoadFramePid", accessor.createSelectRow(
                    "SYS2_FramePid", "ID", null,
                    "FramePid_AssignFrameIdRange_ID",
                    dbLoadAttributesFramePid
                        .toArray(new String[dbLoadAttributesFramePid.size()])));
          }
          List<Pair<Long, IFramePid>> referencedIds = new ArrayList<Pair<Long, IFramePid>>();
          FramePid.dbClassLoadFramePid(m_tresosDB, query,
              dbLoadAttributesFramePid, recurse, referencedIds);
          // Guards the fallback bulk load so that it runs at most once per call, however many
          // owners are missing from the cache.
          boolean isDbClassLoadAssignFrameIdRange = false;
          // Each FramePid is filed under its owner, so one query fills the sets of all cached
          // AssignFrameIdRange objects, not only this one. On the first owner missing from the
          // cache, all AssignFrameIdRange rows are loaded and the lookup is retried; owners still
          // missing are skipped.
          for (Pair<Long, IFramePid> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IAssignFrameIdRange other = (IAssignFrameIdRange) cache.getEntity(
                dbGetType(), id);
            if (other == null && !isDbClassLoadAssignFrameIdRange)
            {
              dbClassLoadAssignFrameIdRange(m_tresosDB, false);
              isDbClassLoadAssignFrameIdRange = true;
              other = (IAssignFrameIdRange) cache.getEntity(dbGetType(), id);
            }
            // Owners of another IAssignFrameIdRange implementation are skipped, because the fields
            // set here are private to this class.
            if (other instanceof AssignFrameIdRange)
            {
              if (((AssignFrameIdRange) other).m_framePids == null)
              {
                ((AssignFrameIdRange) other).m_framePids = new LinkedHashSet<IFramePid>();
              }
              ((AssignFrameIdRange) other).m_framePids.add(referencedId
                  .getLast());
              ((AssignFrameIdRange) other).m_dbIsSetFramePids
                  .add(referencedId.getLast());
            }
          }
          // Marking the type as loaded lets later calls on any instance skip the query.
          cache.setLoaded(dbGetType(), 5);
        } catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
              .getMessage()));
        }
      }
    }
    // Transient entities and failed loads still end with an empty set, so the callers above can
    // use m_framePids without null checks.
    synchronized (this) {
      if (m_framePids == null)
      {
        m_framePids = new LinkedHashSet<IFramePid>();
      }
    }
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  protected void dbSaveFramePid(int ref) throws TresosDBException
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Links every child to this row, saving transient children first. A set never loaded is
    // replaced by an empty one; a transient owner does nothing.
    if (dbIsPersistent())
    {
      if (m_framePids != null)
      {
        for (IFramePid o : m_framePids)
        {
          dbSetFramePid(o, ref);
        }
      } else
      {
        m_framePids = new LinkedHashSet<IFramePid>();
      }
    }
  }
  
  /* endregion */
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Entity types under which this class may be placed in the model, while modelGetParent
    // resolves only the schedule table.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class,
        ICommunicationCluster.class, ILinPhysicalChannel.class,
        ILinScheduleTable.class });
    
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // Only the schedule table counts as parent, so an entry without one has no parent; dbSave
    // checks that this parent is in the same database.
    IClassEntity parent = null;
    parent = (IClassEntity) getLinScheduleTable();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    // True exactly when a schedule table is set.
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    return new AssignFrameIdRange();
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public String modelGetName(IClassEntity entity)
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Names a child by its role: a FramePid whose parent is this entity gets "framePid", and
    // anything else gets null.
    if (entity instanceof IFramePid)
    {
      if (entity.modelGetParent() == this)
      {
        return "framePid";
      }
    }
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList("framePid");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Goes through getFramePids_, so asking for children triggers the lazy load.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getFramePids_());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each name-based child accessor knows only "framePid" and throws TresosDBException with
    // CODE_INVALID_TYPE for any other name.
    switch (name)
    {
    case "framePid":
      results.addAll(getFramePids_());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "framePid":
      if (!(child instanceof IFramePid))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IFramePid.class.getSimpleName());
      }
      // Delegates to addFramePid, so the same checks and duplicate handling apply as for direct
      // calls.
      addFramePid((IFramePid) child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    case "framePid":
      if (!(child instanceof IFramePid))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "child is not derived from " + IFramePid.class.getSimpleName());
      }
      removeFramePid((IFramePid) child);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // framePid is many-valued, and the next two methods answer that it is neither splittable nor
    // ordered.
    switch (name)
    {
    case "framePid":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    case "framePid":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    case "framePid":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * Returns the interface a framePid child must implement, matching the instanceof check in
   * modelAddChild.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    case "framePid":
      return IFramePid.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // Built on the first call; the order matches modelGetReferences.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(
          "assignedController",
          "assignedLinSlaveConfig");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  public List<IClassEntity> modelGetReferences()
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Lists the set references in fixed order, controller before slave config, leaving out unset
    // ones, so the result is empty when neither is set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getAssignedController() != null)
    {
      results.add((IClassEntity) getAssignedController());
    }
    if (getAssignedLinSlaveConfig() != null)
    {
      results.add((IClassEntity) getAssignedLinSlaveConfig());
    }
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
    case "assignedController":
      if (getAssignedController() != null)
      {
        results.add((IClassEntity) getAssignedController());
      }
      break;
    case "assignedLinSlaveConfig":
      if (getAssignedLinSlaveConfig() != null)
      {
        results.add((IClassEntity) getAssignedLinSlaveConfig());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "assignedController":
      return false;
    case "assignedLinSlaveConfig":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Both references answer true here.
    switch (name)
    {
    case "assignedController":
      return true;
    case "assignedLinSlaveConfig":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "assignedController":
      return false;
    case "assignedLinSlaveConfig":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // ref is checked against the interface reported by modelGetReferenceType before it is set; a
    // wrong type throws without changing the current reference.
    switch (name)
    {
    case "assignedController":
      if (!(ref instanceof ILinSlave))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ILinSlave.class.getSimpleName());
      }
      setAssignedController((ILinSlave) ref);
      break;
    case "assignedLinSlaveConfig":
      if (!(ref instanceof ILinSlaveConfigIdent))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from "
                + ILinSlaveConfigIdent.class.getSimpleName());
      }
      setAssignedLinSlaveConfig((ILinSlaveConfigIdent) ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // Clears the named reference whatever entity it currently holds; ref is only type-checked, not
    // compared with the current target.
    switch (name)
    {
    case "assignedController":
      if (!(ref instanceof ILinSlave))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from " + ILinSlave.class.getSimpleName());
      }
      setAssignedController(null);
      break;
    case "assignedLinSlaveConfig":
      if (!(ref instanceof ILinSlaveConfigIdent))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
            "ref is not derived from "
                + ILinSlaveConfigIdent.class.getSimpleName());
      }
      setAssignedLinSlaveConfig(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Each reference holds at most one entity.
    switch (name)
    {
    case "assignedController":
      return true;
    case "assignedLinSlaveConfig":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "assignedController":
      return ILinSlave.class;
    case "assignedLinSlaveConfig":
      return ILinSlaveConfigIdent.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Built on the first call, in the same order that modelGetAttributes uses.
      List<String> modelAttributeNames = Arrays.asList(
          "delay",
          "positionInTable",
          "startIndex");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  @Override
  public List<Object> modelGetAttribute(String name)
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Returns an empty list for an unset attribute and otherwise a one-element list with the boxed
    // value, e.g. [5] for startIndex 5.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "delay":
      if (isDelayValid())
      {
        results.add(getDelay());
      }
      break;
    case "positionInTable":
      if (isPositionInTableValid())
      {
        results.add(getPositionInTable());
      }
      break;
    case "startIndex":
      if (isStartIndexValid())
      {
        results.add(getStartIndex());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
    return results;
  }
  
  // CHECKSTYLE: resume DeclarationOrder check
  public List<Object> modelGetAttributes()
  // CHECKSTYLE: suspend DeclarationOrder check
  {
    // Values come in the order delay, positionInTable, startIndex with unset ones left out, so a
    // position in the list does not identify the attribute; e.g. with only startIndex 5 set the
    // result is [5].
    List<Object> results = new LinkedList<Object>();
    if (isDelayValid())
    {
      results.add(getDelay());
    }
    if (isPositionInTableValid())
    {
      results.add(getPositionInTable());
    }
    if (isStartIndexValid())
    {
      results.add(getStartIndex());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to the boxed type and unboxed, so null throws NullPointerException and
    // another type, such as an Integer for startIndex, throws ClassCastException. Each setter
    // marks the attribute valid and saves.
    switch (name)
    {
    case "delay":
      setDelay((Double) value);
      break;
    case "positionInTable":
      setPositionInTable((Long) value);
      break;
    case "startIndex":
      setStartIndex((Long) value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // value is ignored; the named attribute is marked invalid and the next save writes NULL for
    // it.
    switch (name)
    {
    case "delay":
      setDelayInvalid();
      break;
    case "positionInTable":
      setPositionInTableInvalid();
      break;
    case "startIndex":
      setStartIndexInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "delay":
      return true;
    case "positionInTable":
      return true;
    case "startIndex":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    // Reports primitive types, while modelAddAttribute expects the boxed Double or Long.
    switch (name)
    {
    case "delay":
      return Double.TYPE;
    case "positionInTable":
      return Long.TYPE;
    case "startIndex":
      return Long.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown attribute " + name);
    }
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public void verify(IVerifier verifier, boolean recursive,
      APIOperationStatus status)
  {
    // Only an AbstractVerifier checks the entity: first the inherited checks, then those for this
    // type, then each FramePid child when recursive is true. A null or other verifier adds a
    // status naming this class instead, and adds nothing when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyAssignFrameIdRange(this, status);
      if (recursive) {
        for (IFramePid child : getFramePids_()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null)
    {
      if (status != null)
      {
        String packageName = 
          "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdRange";
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(packageName));
      }
    } else
    {
      if (status != null)
      {
        String packageName = verifier.getClass().getName();
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(packageName, 
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdRange"));
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name;
    // getCustomAttributeDefinition below does the same for a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AssignFrameIdRange");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AssignFrameIdRange", attributeName);
  }
  
}
