/*
 * Maps one sporadic BSW event between an in-memory model object and a row of the shared
 * BSW_BswEvent table, where the BswEvent_Type column separates subtypes. Static loaders run a
 * query, turn each row into an instance through the entity cache or a reflective constructor, and
 * may then load the instance's references. Instance methods load the four single-valued
 * attributes, insert or update the row inside a transaction, and delete it along with its links.
 * Setters write through to the database at once, unless the object is not yet persistent or is
 * being loaded. The remaining model methods expose the attributes and the single startsOnEvent
 * reference by name to generic callers.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BswSporadicEvent extends AbstractBswEvent implements IPersistentEntity, IIdentifiableClassEntity, IBswSporadicEvent, IConstants, IModelElementNames
{
  /**
   * Validity bits for attributes held in this class; only bit 0 is used, and it marks delayTime as
   * set.
   */
  private long m_validMask = 0;

  /**
   * Builds an entity with no database and a fresh random UUID; newInstance and reflective creation
   * rely on it.
   */
  protected BswSporadicEvent() {
    setUuid(UUID.randomUUID().toString());  }
  public BswSporadicEvent(String shortName) {
    // Rejects a null or empty short name before any state is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }


  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IBswSporadicEvent.class;
  }
  /**
   * Type tag taken from the factory when the class is initialised; dbSave writes it into
   * BswEvent_Type, and dbLoad refuses any row whose tag differs.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswSporadicEvent.class);
  /**
   * Read and written only through the synchronized accessors; whether it counts as set is kept in
   * bit 0 of m_validMask.
   */
  protected double m_delayTime;


  /**
   * Binds to an existing row id and loads its attributes at once; reflective creation uses this
   * signature when no attribute list is given.
   */
  @Deprecated
  public BswSporadicEvent(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Builds the entity from the current row of a result set the caller is already iterating, so no
   * extra query runs for this id.
   */
  @Deprecated
  public BswSporadicEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributeNames)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributeNames);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Does nothing when the same database is passed again, so the superclass work runs only on a
    // real change.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }


  /**
   * Loads every row of the event table through a prepared statement that the accessor caches under
   * a fixed key, creating it on first use; rows of other subtypes are dropped later in
   * dbClassLoadCreateClassBswSporadicEvent.
   */
  public static LinkedHashSet<IBswSporadicEvent> dbClassLoadBswSporadicEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BswSporadicEvent_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("BswSporadicEvent_selectIds",accessor.createSelectIds("BSW_BswEvent", "ID", "BswEvent_Type", null));
    }
    return dbClassLoadBswSporadicEvent(tresosDB,selectIds,null,recurse);
  }

  public static IBswSporadicEvent dbClassLoadBswSporadicEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds the by-id statement on each call and binds the id as its only parameter; a bind
    // failure is queued as an error and yields null.
    PreparedStatement selectClassById = accessor.createPreparedStatement("BswSporadicEvent_selectClassById", accessor.createSelectRowById("BSW_BswEvent", "ID", "BswEvent_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IBswSporadicEvent> loadedClasses = dbClassLoadBswSporadicEvent(tresosDB,selectClassById,null,recurse);
    // The query selects by primary key, so at most one entity is expected; the first element is
    // returned, or null if nothing matched or loading failed.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IBswSporadicEvent> dbClassLoadBswSporadicEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadBswSporadicEvent(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * Shared loader: runs the statement, turns each row into an entity, and gathers them in row
   * order with no duplicates. When referingIds is given, each entity is paired with the value in
   * the last column of its row. Errors are queued on the database and not thrown, so the caller
   * gets whatever was collected before the failure.
   */
  public static LinkedHashSet<IBswSporadicEvent> dbClassLoadBswSporadicEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributeNames, boolean recurse, List<Pair<Long, IBswSporadicEvent>> referingIds)
  {
    LinkedHashSet<IBswSporadicEvent> classes = new LinkedHashSet<IBswSporadicEvent>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock while the result set is open so other users of the same connection
      // cannot interleave statements.
      synchronized (accessor)
      {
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
        // The last column index is needed only for referingIds; -1 marks that it is unused.
        int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next())
        {
          IBswSporadicEvent o = dbClassLoadCreateClassBswSporadicEvent(tresosDB, result, attributeNames);
          if (o == null) {
            // A null means the row's tag named another subtype or could not be read, so the row is
            // skipped.
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded after the lock is released and the result set is closed, because
      // dbLoadReferenced runs its own queries.
      if (recurse) {
        for (IBswSporadicEvent o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }return classes;
  }

  public static LinkedHashMap<String, IBswSporadicEvent> dbClassLoadIdentifiableBswSporadicEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableBswSporadicEvent(tresosDB,statement,attributes,recurse,null);
  }

  /**
   * Same as the set-based loader, but keyed by short name. A later row with an equal short name
   * replaces the earlier value while the key keeps its first position in iteration order.
   */
  public static LinkedHashMap<String, IBswSporadicEvent> dbClassLoadIdentifiableBswSporadicEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributeNames, boolean recurse, List<Pair<Long, IBswSporadicEvent>> referingIds)
  {
    LinkedHashMap<String, IBswSporadicEvent> classes = new LinkedHashMap<String, IBswSporadicEvent>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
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
        int columns = referingIds == null ? -1 : result.getMetaData().getColumnCount();
        while (result.next())
        {
          IBswSporadicEvent o = dbClassLoadCreateClassBswSporadicEvent(tresosDB, result, attributeNames);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IBswSporadicEvent o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }return classes;
  }

  /**
   * Turns the current row into an entity: column 1 is the id and column 2 the type tag, which the
   * factory resolves to a class. Rows whose class is unknown or not an IBswSporadicEvent return
   * null. An entity already cached under that id is reused, so each id maps to a single instance.
   */
  private static IBswSporadicEvent dbClassLoadCreateClassBswSporadicEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IBswSporadicEvent.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed by the common base class, so any event subtype with this id would be
      // found here.
      IBswSporadicEvent o = (IBswSporadicEvent)accessor.getPersistentEntityCache().getEntity(AbstractBswEvent.class, id);
      if (o == null) {
        try {
          // With no attribute list the (TresosDB, long) constructor runs its own query; otherwise
          // the four-argument constructor reads the caller's current row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IBswSporadicEvent)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          } else {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IBswSporadicEvent)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // The new entity is cached before any reference loading, so a later lookup of the same
          // id returns this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Reflection failures, such as a subtype lacking the expected constructor, are turned
          // into an unchecked exception instead of being queued.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }return null;
  }

  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  /**
   * Fills the attributes from a row and returns false on any read failure or type mismatch. It
   * needs a set id and database, and fails with an exception otherwise. When either argument is
   * null, it runs its own single-row query and closes that result itself. A result supplied by the
   * caller is left open for further iteration.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BswSporadicEvent_selectClassSingleAttributes");
        String[] attrs = { "shortName", "category", "uuid", "delayTime" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("BswSporadicEvent_selectClassSingleAttributes", accessor.createSelectRowById("BSW_BswEvent", "ID", "BswEvent_Type", attrs));
          }
          // The attribute list must follow the order of the selected columns, because each value
          // is found by its position in this list.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id counts as a failed load, not an error, so nothing is queued.
          if ((result == null) || (!result.next())) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        String discriminator = result.getString(2);
        // Stops a row that belongs to another event subtype from being loaded into this class.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(this.m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While this flag is set, dbSave returns at once, so the setters below update only memory
        // and do not write back the values just read.
        m_dbLoop = true;
        // columns 1 and 2 hold the id and the discriminator, attributes follow
        int idx = attributes.indexOf("shortName") + 3;
        ResultSetMetaData metaData = result.getMetaData();
        // A column whose reported type is NULL marks the attribute invalid instead of storing a
        // value.
        if (metaData.getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        metaData = result.getMetaData();
        if (metaData.getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        metaData = result.getMetaData();
        if (metaData.getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        // The column is the list position plus 3: with the default list, delayTime sits at index 3
        // and so is read from column 6.
        idx = attributes.indexOf("delayTime") + 3;
        metaData = result.getMetaData();
        if (metaData.getColumnType(idx) != java.sql.Types.NULL) {
          setDelayTime(result.getDouble(idx));
        } else {
          setDelayTimeInvalid();
        }
        // Only a result set this method opened is closed; one supplied by a loader is still being
        // iterated there.
        if (ownQuery) {
          result.close();

        }

      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Cleared in finally so that a failed load does not leave later saves switched off.
        m_dbLoop = false;
      }

      // Set to null only after a successful load; every failure path above returns before reaching
      // this line.
      m_customAttributes = null;
      return true;
    }
  }

  /**
   * Loads both associations of this event, the starts-on-event target and the owning behavior.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadStartsOnEvent(false);
    dbLoadBswBehavior(false);
  }

  /**
   * Does nothing for an entity that has no database or no row yet, so setters on a new object
   * change only memory until it is first saved explicitly.
   */
  public void dbSave()
    throws TresosDBException
  {
    if (m_tresosDB == null) {
      return;
    }
    if (m_dbId < 0L) {
      return;
    }

    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes this entity to tresosDB, or to its current database when null. refs selects
   * associations only, or the attribute row along with the associations. A new entity gets a row
   * inserted and its generated id stored. An existing one has its row updated, unless a database
   * was passed in, in which case only an associations-only save does any work. Errors are queued
   * on the database, and only the argument checks throw.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // An entity that is already persistent cannot be moved to another database by saving it there.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // Passing a database for an entity that already has a row is treated as saved already; only an
    // associations-only request goes on.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else {
      m_tresosDB = tresosDB;
    }

    // The parent must already be in the same database, so the row is never written under a parent
    // held elsewhere.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Opens a transaction only when none is running; inside a caller's transaction, commit and
    // rollback are left to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Associations need the row id, so an associations-only save of an entity that was never
        // inserted throws.
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswSporadicEvent_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("BswSporadicEvent_insertSingleAttributes", accessor.createInsertRow("BSW_BswEvent", "BswEvent_Type", new String[] {"shortName", "category", "uuid", "delayTime"
            }));
          }

          // Parameter 1 is the type tag and parameters 2 to 5 follow the attribute order passed to
          // createInsertRow; invalid values are bound as SQL NULL, VARCHAR (12) for strings and
          // DOUBLE (8) for delayTime.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid())
            insertSingleAttributes.setString(2, getShortName());
          else {
            insertSingleAttributes.setNull(2, 12);
          }
          if (isCategoryValid())
            insertSingleAttributes.setString(3, getCategory());
          else {
            insertSingleAttributes.setNull(3, 12);
          }
          if (isUuidValid())
            insertSingleAttributes.setString(4, getUuid());
          else {
            insertSingleAttributes.setNull(4, 12);
          }
          if (isDelayTimeValid())
            insertSingleAttributes.setDouble(5, getDelayTime());
          else {
            insertSingleAttributes.setNull(5, 8);
          }

          // Exactly one inserted row is expected; otherwise the error is queued and the early
          // return lets the finally block roll back the transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The generated key becomes the entity's id, and from now on dbSave() writes instead of
          // returning early.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();

        // Cached only after it has an id, so loaders find this instance rather than building a
        // second one for the same row.
        accessor.getPersistentEntityCache().addEntity(this);

        // For the insert path refs is either DB_SAVE_BOTH or the attributes-only flag;
        // associations are written only when the associations bit is set.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
          dbSaveBswBehavior(DB_SAVE_ASSOCIATIONS);
        }
      } else { PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswSporadicEvent_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("BswSporadicEvent_updateSingleAttributes", accessor.createUpdateRow("BSW_BswEvent", "ID", "BswEvent_Type", new String[] {"shortName", "category", "uuid", "delayTime"
            }));
          }

          // Same parameter layout as the insert, with the row id bound last as parameter 6 for the
          // WHERE clause.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid())
            updateSingleAttributes.setString(2, getShortName());
          else {
            updateSingleAttributes.setNull(2, 12);
          }
          if (isCategoryValid())
            updateSingleAttributes.setString(3, getCategory());
          else {
            updateSingleAttributes.setNull(3, 12);
          }
          if (isUuidValid())
            updateSingleAttributes.setString(4, getUuid());
          else {
            updateSingleAttributes.setNull(4, 12);
          }
          if (isDelayTimeValid())
            updateSingleAttributes.setDouble(5, getDelayTime());
          else {
            updateSingleAttributes.setNull(5, 8);
          }

          updateSingleAttributes.setLong(6, m_dbId);
          // A count other than one means the row for m_dbId was missing or matched more than once;
          // the early return leaves the finally block to roll back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW_BswEvent"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); return; } finally {
      // After a commit no transaction remains, so the rollback only runs when an error or early
      // return left this method's own transaction open.
      if (!hasTransaction) {
        if (accessor.hasTransaction())
          accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this entity's row and detaches it. References are cleared first and custom attributes
   * deleted next, then the row is removed in its own transaction when none is running. Afterwards
   * the entity is out of the cache, has no database and has id -1, even when the delete queued an
   * error.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    // Clearing the links first keeps other rows from pointing at the id that is about to be
    // removed.
    unsetAllStartsOnEvent();
    unsetAllBswBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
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
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswSporadicEvent_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("BswSporadicEvent_removeSingleAttributes", accessor.deleteRowById("BSW_BswEvent", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting a row that is already gone is not
        // reported.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1L;
  }

  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Marks delayTime as set and writes it through at once; during dbLoad the save is skipped
   * because m_dbLoop is true.
   */
  public synchronized void setDelayTime(double delayTime)
    throws TresosDBException
  {
    this.m_delayTime = delayTime;
    m_validMask |= 1L;
    dbSave();
  }

  public synchronized double getDelayTime() {
    return this.m_delayTime;
  }

  public synchronized boolean isDelayTimeValid() {
    // Tests bit 0 alone, so other bits of the mask do not affect the result.
    return (m_validMask & 1) == 1;
  }

  public synchronized boolean isDelayTimeOptional()
  {
    return false;
  }

  public synchronized void setDelayTimeInvalid()
    throws TresosDBException
  {
    // -2 has every bit set except bit 0, so this clears only the delayTime bit; the stored number
    // remains but is reported invalid and saved as NULL.
    m_validMask &= -2;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the element types allowed as owners, though modelGetParent only ever returns the
    // owning behavior.
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBswBehavior.class });
  }

  public IClassEntity modelGetParent()
  {
    // Only the owning behavior counts as parent; dbSave uses it to check that the parent is in the
    // same database.
    IClassEntity parent = (IClassEntity)getBswBehavior();
    if (parent != null)
    {
      return parent;

    }

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    // Gives generic model code a blank instance with a fresh UUID and no database binding.
    return new BswSporadicEvent();
  }

  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This element has no containment children, so every child query below returns an empty list
    // or throws for any name.
    return false;
  }

  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    List results = new LinkedList();

    return results;
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has only a default branch, so each name, known or not, ends in the exception.
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lazily built, read-only list of reference names, shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    String childName = name; int i = -1; switch (childName.hashCode()) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    // Built on first call; an unmodifiable view is stored so callers cannot change the shared
    // list.
    if (s_modelReferenceNames == null)
    {
      List modelReferenceNames = Arrays.asList(new String[] { "startsOnEvent" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Holds at most one element, the startsOnEvent target, and is empty when that reference is
   * unset.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List results = new LinkedList();

    if (getStartsOnEvent() != null)
    {
      results.add(getStartsOnEvent());

    }

    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List results = new LinkedList();

    switch (name) {
    case "startsOnEvent":
      if (getStartsOnEvent() != null)
      {
        results.add(getStartsOnEvent());

      }

      break;
    default:
      // Only startsOnEvent is accepted; any other name throws instead of returning an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "startsOnEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "startsOnEvent":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "startsOnEvent":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "startsOnEvent":
      // The single reference is not ordered, so sorting it throws even for the known name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "startsOnEvent":
      // The type check runs before the setter, so a wrong type throws and leaves the current
      // reference unchanged.
      if (!(ref instanceof IBswSchedulableEntity)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulableEntity.class.getSimpleName());
      }
      setStartsOnEvent((IBswSchedulableEntity)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "startsOnEvent":
      if (!(ref instanceof IBswSchedulableEntity)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswSchedulableEntity.class.getSimpleName());
      }
      // After the type check the reference is cleared whatever ref is given; it is not compared
      // with the current target.
      setStartsOnEvent(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "startsOnEvent":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * Lazily built, read-only list of attribute names in the same order as the columns used by
   * dbLoad and dbSave.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
    case "startsOnEvent":
      return IBswSchedulableEntity.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid", "delayTime" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns a list of zero or one value: empty when the attribute is marked invalid, otherwise its
   * value, with delayTime boxed as a Double.
   */
  public List<Object> modelGetAttribute(String name) {
    List results = new LinkedList();

    switch (name) {
    case "shortName":
      if (isShortNameValid())
      {
        results.add(getShortName());

      }

      break;
    case "category":
      if (isCategoryValid())
      {
        results.add(getCategory());

      }

      break;
    case "uuid":
      if (isUuidValid())
      {
        results.add(getUuid());

      }

      break;
    case "delayTime":
      if (isDelayTimeValid())
      {
        results.add(Double.valueOf(getDelayTime()));

      }

      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Collects the valid values in the fixed order shortName, category, uuid, delayTime and skips
   * invalid ones, so positions in the result do not identify attributes.
   */
  public List<Object> modelGetAttributes()
  {
    List results = new LinkedList();
    if (isShortNameValid())
    {
      results.add(getShortName());

    }
    if (isCategoryValid())
    {
      results.add(getCategory());

    }
    if (isUuidValid())
    {
      results.add(getUuid());

    }
    if (isDelayTimeValid())
    {
      results.add(Double.valueOf(getDelayTime()));

    }

    return results;
  }

  /**
   * The value is cast to the attribute's type, so a wrong type throws ClassCastException, and a
   * null delayTime fails when unboxed.
   */
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      setShortName((String)value);
      break;
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    case "delayTime":
      setDelayTime(((Double)value).doubleValue());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * The value argument is ignored; the named attribute is marked invalid, and through its setter
   * that is saved when the entity is persistent.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "shortName":
      setShortNameInvalid();
      break;
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "delayTime":
      setDelayTimeInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Each of the four attributes holds one value; unknown names throw.
   */
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "shortName":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    case "delayTime":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "delayTime":
      // delayTime is reported as primitive double, matching its getter and setter signatures.
      return Double.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // With no status object the call does nothing at all; otherwise it reports that verification
    // is not supported for this type.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswSporadicEvent"));
    }
  }

public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
// Looks up the definitions registered for this entity name under the factory's model type.
return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswSporadicEvent");
}

public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
// Single-attribute form of the same registry lookup.
return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswSporadicEvent", attributeName);
}
}
