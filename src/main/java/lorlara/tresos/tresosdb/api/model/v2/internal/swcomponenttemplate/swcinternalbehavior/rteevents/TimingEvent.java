/*
 * Persists and exposes one timing-event model entity stored as a row of the CMN2_AbstractEvent
 * table, carrying optional double period and offset values beside category, uuid and shortName.
 * The static dbClassLoad methods run a select, turn each row into a cached or reflectively
 * constructed instance and can then load its referenced entities. dbLoad copies one row into the
 * setters while m_dbLoop stops the saves those setters trigger. dbSave inserts or updates the row
 * inside a transaction it opens only when none is active, and dbDelete unsets associations before
 * removing the row. The model methods give a name-keyed generic view of the child, reference and
 * attribute roles.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Validity of period and offset is tracked in m_validMask, bit 1 for period and bit 2 for offset,
 * so a stored 0.0 can be told apart from an unset value; category, uuid, shortName and the
 * associations use accessors not defined in this class.
 */
public class TimingEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, ITimingEvent, IConstants, IModelElementNames {
  /**
   * Registry for valid attributes
   * This is a bitmask that stores that valid attributes for single value attributes
   * 1 = period
   * 2 = offset
   */

  private long m_validMask = 0L;
  /**
   * Constructor that is used by the factory
   */

  protected TimingEvent() {
    // A random UUID is assigned so a new instance starts with a valid uuid while shortName stays
    // unset; newInstance creates objects through this constructor.
    setUuid(java.util.UUID.randomUUID().toString());
  }
  /**
   * Constructor that is used by the api user.
   * This constructor should not be used when a object already exists in the database.
   * @param shortName Shortname of the object
   */

  public TimingEvent(String shortName) {
    // shortName must be non-empty, and the check runs before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }
  /**
   * {@inheritDoc}
   */

  public java.lang.Class<? extends IEntity> getClassType() {
    return ITimingEvent.class;
  }
  /**
   * Database discriminator value for this class.
   * This value is stored in the db when the object is persisted.
   * This allows to get a unique mapping in the database between data an its class.
   */

  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TimingEvent.class);
  /**
   * Attribute {@link #getPeriod() period} of {@link ITimingEvent}
   */

  protected double m_period;
  /**
   * Attribute {@link #getOffset() offset} of {@link ITimingEvent}
   */

  protected double m_offset;
  /**
   * Loads a {@link TimingEvent}
   * @param tresosDB The {@link TresosDB} to load the class from
   * @param id ID of the class to load
   */

  @Deprecated
  public TimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
    // The database and id must be set before dbLoad, which throws if the id is negative or the
    // database is null; its boolean result is discarded, so a missing row leaves default values,
    // and a row of another type does the same after queuing an error.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  /**
   * Loads a {@link TimingEvent}.
   * The result set must contain all columns specified in the 'attributes' list.
   * @param tresosDB The {@link TresosDB} to load the class from
   * @param id ID of the class to load
   * @param result Result set that is used to load the attribute values
   * @param attributes Name of the attributes contained in the result set.
   */

  @Deprecated
  public TimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
    // Used when a caller already holds a result set positioned on this entity's row; attributes
    // names its columns in order starting at column 3, and dbLoad leaves that result set open for
    // the caller.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
    // Reattaching to the same database instance returns at once and skips the superclass handling.
    if (m_tresosDB == tresosDB) {
      return ;
    }
    super.dbSetTresosDB(tresosDB);
  }

  public static java.util.LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select statement is built once under the key TimingEvent_selectIds and fetched from the
    // accessor's statement store on later calls.
    PreparedStatement selectIds = accessor.getPreparedStatement("TimingEvent_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("TimingEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    }
    // Null attributes make each row load through the two-argument constructor, which runs a
    // separate query per row for the attribute columns.
    return dbClassLoadTimingEvent(tresosDB, selectIds, null, recurse);
  }

  public static ITimingEvent dbClassLoadTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created on every call under the same key instead of being fetched first;
    // its single parameter is the id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("TimingEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // A parameter binding failure is queued on the database rather than thrown, and null is
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final java.util.LinkedHashSet<ITimingEvent> loadedClasses = dbClassLoadTimingEvent(tresosDB, selectClassById, null, recurse);
    // Only the first element is returned; an empty set, from a missing row, a row of another type
    // or a failed query, yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static java.util.LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    // Delegates without collecting referring ids.
    return dbClassLoadTimingEvent(tresosDB, statement, attributes, recurse, null);
  }

  public static java.util.LinkedHashSet<ITimingEvent> dbClassLoadTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, ITimingEvent>> referingIds) {
    // The LinkedHashSet keeps row order; query failures return this set empty or partly filled
    // instead of throwing.
    LinkedHashSet<ITimingEvent> classes = new LinkedHashSet<ITimingEvent>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query, row walk and result-set close run while holding the accessor's monitor, so another
      // thread that also locks the accessor cannot use it while this result set is read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns the empty set; the error goes through queueError rather than
          // being thrown.
          return classes;
        }
        // A null result from the accessor is treated like a result with no rows.
        if (result == null) {
          return classes;
        }
        // The extra value per row is read from the last column; for example with a five-column
        // result it is column 5. The metadata is only consulted when referingIds is given.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // A null return means the row's discriminator names no timing-event class or reading the
          // row failed; such rows are skipped.
          final ITimingEvent o = dbClassLoadCreateClassTimingEvent(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair links that last-column value to the loaded entity, so the caller can match
            // entities back to the value in their row.
            referingIds.add(new Pair<Long, ITimingEvent>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed only when the loop completes; an SQLException inside the loop
        // skips this and is queued by the outer catch.
        result.close();
      }
      // Referenced entities are loaded after the monitor is released and after all rows are read,
      // so the nested loads do not run while this result set is open.
      if (recurse) {
        for (ITimingEvent o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      // SQL failures while reading rows are queued, and the entities read up to that point are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static java.util.LinkedHashMap<String, ITimingEvent> dbClassLoadIdentifiableTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableTimingEvent(tresosDB, statement, attributes, recurse, null);
  }

  public static java.util.LinkedHashMap<String, ITimingEvent> dbClassLoadIdentifiableTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long, ITimingEvent>> referingIds) {
    // Same flow as the set loader, but keyed by shortName; two rows with the same shortName leave
    // only the later entity in the map, at the position of the first, and only entities kept in
    // the map get their references loaded.
    LinkedHashMap<String, ITimingEvent> classes = new LinkedHashMap<String, ITimingEvent>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ITimingEvent o = dbClassLoadCreateClassTimingEvent(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            // A pair is added for every row, including rows whose entity was displaced from the
            // map by a duplicate shortName.
            referingIds.add(new Pair<Long, ITimingEvent>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ITimingEvent o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  private static ITimingEvent dbClassLoadCreateClassTimingEvent(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    try {
      // Column 1 holds the row id and column 2 the discriminator, the same layout dbLoad expects,
      // with attribute columns from 3 on.
      long id = result.getLong(1);
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      // The factory maps the stored discriminator back to an implementation class, so a row
      // written for a subtype yields that subtype as long as it implements ITimingEvent.
      final java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other event types can come back from the same table, so only discriminators
      // mapping to an ITimingEvent type produce an entity.
      if (type == null || !ITimingEvent.class.isAssignableFrom(type)) {
        return null;
      }
      // The cache is keyed by AbstractEvent and id; a cached instance is returned as is and the
      // row's attribute columns are not read into it again.
      ITimingEvent o = (ITimingEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
      if (o == null) {
        try {
          // With no attribute list the two-argument constructor runs its own query per row;
          // otherwise the four-argument constructor reads the values from the current row of this
          // result set.
          if (attributes == null) {
            final Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
            o = (ITimingEvent)c.newInstance(tresosDB, id);
          } else {
            final Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, ResultSet.class, java.util.List.class);
            o = (ITimingEvent)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is cached so later loads of the same id reuse it instead of
          // constructing another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, such as a missing constructor with the expected signature, is
          // rethrown unchecked with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Null arguments make dbLoad issue its own single-row query by id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A negative id means the entity was never saved or has been deleted, so there is no row to
    // read.
    if (m_dbId < 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The whole read holds the accessor's monitor, as the class loaders do.
    synchronized (accessor) {
      // is this query only used for this query, or was there a result set passed?
      boolean ownQuery = false;
      // If either argument is null the own query is used and any caller-supplied result set is
      // ignored.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("TimingEvent_selectClassSingleAttributes");
        // Column order for the own query; the insert and update statements use the same five names
        // in the same order.
        final String[] attrs = { "category", "uuid", "shortName", "period", "offset" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("TimingEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
          }
          // The local list replaces the caller's argument so the column lookup below follows this
          // query's order.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id returns false without queuing an error.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check type
      try {
        final String discriminator = result.getString(2);
        // The row must carry exactly this class's discriminator, which DB_DISCRIMINATOR_VALUE
        // takes from the factory at class initialisation; any other value is rejected with
        // INVALID_TYPE.
        if (!TimingEvent.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {

        // While m_dbLoop is set, dbSave returns at once, so the setters below only change fields
        // and do not write the row back.
        m_dbLoop = true;
        {
          // Attribute columns start at 3 after id and discriminator, so list index 0 for category
          // maps to column 3; a column whose type is reported as NULL marks the attribute invalid
          // instead.
          int idx = attributes.indexOf("category") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setCategory(result.getString(idx));
          } else {
            // With a NULL column type the value is not read and the attribute's validity is
            // cleared through its Invalid setter.
            setCategoryInvalid();
          }
        }
        {
          int idx = attributes.indexOf("uuid") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setUuid(result.getString(idx));
          } else {
            setUuidInvalid();
          }
        }
        {
          int idx = attributes.indexOf("shortName") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setShortName(result.getString(idx));
          } else {
            setShortNameInvalid();
          }
        }
        {
          // With the default list, period is index 3 and is read from column 6 as a double.
          int idx = attributes.indexOf("period") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setPeriod(result.getDouble(idx));
          } else {
            setPeriodInvalid();
          }
        }
        {
          // With the default list, offset is index 4 and is read from column 7.
          int idx = attributes.indexOf("offset") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setOffset(result.getDouble(idx));
          } else {
            setOffsetInvalid();
          }
        }
        // Only a result set opened here is closed; a passed one stays open for the caller's row
        // loop.
        if (ownQuery) {
          result.close();
        } 

      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared in finally so a failed load does not leave later saves disabled.
        m_dbLoop = false;
      }
      // Reached only after every column was read without an SQLException.
      m_customAttributes = null;
      return true;
    }
  }

  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Called by the class loaders for each entity when recurse is true, after all rows have been
    // read.
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartOnEvent(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadDisabledMode(false);
  }

  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // The no-argument save only writes an object that is already attached and persistent, so
    // setters on a detached object change only their fields.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Saves triggered by setters during dbLoad stop here.
    if (m_dbLoop) {
      return ;
    }
    // An entity persisted in one database cannot be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the bits of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an already persistent entity with an explicit database does nothing unless only
    // associations are requested.
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      return ;
    }
    // A null argument falls back to the attached database; a non-null one becomes the attached
    // database from here on, even if a later step throws.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    {
      // The parent must belong to the same database, so a child cannot be saved into a database
      // that does not hold its parent.
      final IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when the caller has none, and only such a transaction is
    // committed or rolled back here; inside an outer transaction the caller decides.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS writes only the references and needs the row to exist already.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
      } else {
        // A negative id means no row exists yet, so the insert branch runs; otherwise the existing
        // row is updated in place.
        if (m_dbId < 0L) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimingEvent_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              // The insert statement is built once and then fetched by key; its table,
              // discriminator column and attribute names mirror the select used by dbLoad.
              insertSingleAttributes = accessor.createPreparedStatement("TimingEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName", "period", "offset" }));
            }
            // Parameter 1 is the discriminator and parameters 2 to 6 follow the attribute array
            // order; an invalid attribute is written as SQL NULL of the column's type.
            insertSingleAttributes.setString(1, TimingEvent.DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2, getCategory());
            } else {
              insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(3, getUuid());
            } else {
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(4, getShortName());
            } else {
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            // period goes to parameter 5 as a double, or as NULL when bit 1 of m_validMask is
            // clear.
            if (isPeriodValid()) {
              insertSingleAttributes.setDouble(5, getPeriod());
            } else {
              insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
            }
            if (isOffsetValid()) {
              insertSingleAttributes.setDouble(6, getOffset());
            } else {
              insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
            }
            // Any count other than exactly one inserted row queues an error and returns; the
            // finally block then rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return ;
            }
            // The generated key becomes the entity id, so from here on the no-argument dbSave
            // writes through.
            m_dbId = accessor.queryId();
          } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return ;
          }
          // Custom attributes, the cache entry and the disabled-mode entities are written only
          // after the id is known.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // The disabled-mode children are written as entities whatever refs holds; their
          // associations follow only when the associations bit is set.
          dbSaveDisabledMode(DB_SAVE_ENTITY);
          // The associations bit of refs decides whether the four association writers also run for
          // a newly inserted row.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // The update branch writes only the row's columns; associations of an already persistent
          // entity are written only through the associations-only mode above.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimingEvent_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("TimingEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName", "period", "offset" }));
            }
            updateSingleAttributes.setString(1, TimingEvent.DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2, getCategory());
            } else {
              updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(3, getUuid());
            } else {
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(4, getShortName());
            } else {
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            }
            if (isPeriodValid()) {
              updateSingleAttributes.setDouble(5, getPeriod());
            } else {
              updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
            }
            if (isOffsetValid()) {
              updateSingleAttributes.setDouble(6, getOffset());
            } else {
              updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
            }
            // The id is bound last, after the discriminator and the five attributes.
            updateSingleAttributes.setLong(7, m_dbId);
            // An update that touches no row, such as one whose row is already gone, queues an
            // error and returns, and the finally block rolls back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
              return ;
            }
          } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return ;
          }
        }
      }

      // The commit is reached only on the normal path; every early return skips it.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return ;
    } finally {
      // If this call opened the transaction and it is still active, the save did not finish, so it
      // is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Deleting a detached or never-saved entity does nothing.
    if (!dbIsPersistent()) {
      // not saved (anymore)
      return ;
    }
    // delete references
    unsetAllDisabledMode();
    // All four associations are cleared before the row delete, with the internal-behavior link
    // last.
    unsetAllActivationReasonRepresentation();
    unsetAllStartOnEvent();
    unsetAllSwcInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    // Delete statement
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction rule as dbSave: only a transaction opened here is committed or rolled back.
    final boolean hasTransaction = accessor.hasTransaction();
    try {

      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimingEvent_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("TimingEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked, and a failure is queued rather than thrown.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // The entity is detached from the cache and the database whatever the delete outcome, leaving
    // id -1 so a later save with a database inserts a fresh row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    // The shared factory instance is returned regardless of which database the entity belongs to.
    return TresosDBFactory.getInstance();
  }

  public synchronized void setPeriod(double period) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Setting a value also sets bit 1 of m_validMask, and the no-argument dbSave writes the row
    // through when the entity is attached; during dbLoad m_dbLoop turns that save into a no-op.
    m_period = period;
    m_validMask |= 1L;
    dbSave();
  }

  public synchronized double getPeriod() {
    return m_period;
  }

  public synchronized double getValidPeriod() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // getPeriod returns the raw field even when unset, 0.0 on a new object; this variant throws
    // instead.
    if (!isPeriodValid()) {
      throw newInvalidQueryException("Period");
    }
    return getPeriod();
  }

  public synchronized boolean isPeriodValid() {
    // Example: a mask of 3 has both bits set, and 3 & 1 equals 1, so period is valid.
    return (m_validMask & 1L) == 1L;
  }

  public synchronized boolean isPeriodOptional() {
    // Period may always be absent.
    return true;
  }

  public synchronized void setPeriodInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Clears only bit 1 and keeps the stored number; for a mask of 3 the result is 3 & ~1 = 2,
    // leaving offset valid.
    m_validMask &= ~1L;
    dbSave();
  }

  public synchronized void setOffset(double offset) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    m_offset = offset;
    // Bit 2 marks offset valid; the two bits are independent, so setting offset leaves period's
    // state unchanged.
    m_validMask |= 2L;
    dbSave();
  }

  public synchronized double getOffset() {
    return m_offset;
  }

  public synchronized double getValidOffset() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (!isOffsetValid()) {
      throw newInvalidQueryException("Offset");
    }
    return getOffset();
  }

  public synchronized boolean isOffsetValid() {
    // Masking with 2 tests only the offset bit; a mask of 1 gives 0 and thus false.
    return (m_validMask & 2L) == 2L;
  }

  public synchronized boolean isOffsetOptional() {
    return true;
  }

  public synchronized void setOffsetInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Only the bit is cleared; on the next save it makes the offset column NULL even though the
    // field keeps its number.
    m_validMask &= ~2L;
    dbSave();
  }

  public static java.util.List<Class<? extends IEntity>> getParentTypes() {
    // Lists the container types accepted as parent, while modelGetParent below follows only the
    // internal-behavior link.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      IAtomicSwComponentType.class,
      ISwcInternalBehavior.class
    );
  }
  /**
   * {@inheritDoc}
   */

  public IClassEntity modelGetParent() {
    // The parent comes from the internal-behavior association alone, so an event not linked to one
    // has no parent and dbSave skips its parent check.
    final IClassEntity parent = (IClassEntity)getSwcInternalBehavior();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  /**
   * {@inheritDoc}
   */

  public IClassEntity newInstance() {
    // Creates an unattached instance with a fresh UUID and no shortName, through the protected
    // constructor.
    return new TimingEvent();
  }
  /**
   * {@inheritDoc}
   */

  public String modelGetName(IClassEntity entity) {
    // Names the role of a child: a mode instance reference whose parent is this event is in
    // disabledMode; any other entity, or one with another parent, gets null.
    if (entity instanceof IRModeInAtomicSwcInstanceRef) {
      if (entity.modelGetParent() == this) {
        return "disabledMode";
      } 
    }
    return null;
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static java.util.List<String> s_modelChildNames = null;

  public java.util.List<String> modelGetChildNames() {
    // Built on first use and shared by all instances as an unmodifiable list, so callers cannot
    // change the role names.
    if (s_modelChildNames == null) {
      final java.util.List<String> modelChildNames = Arrays.asList(
        "disabledMode"
      );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // disabledMode is the only child role, so all children come from getDisabledModes_.
    results.addAll(getDisabledModes_());
    return results;
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<IClassEntity> modelGetChilds(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Any name other than disabledMode throws CODE_INVALID_TYPE; the same switch shape guards the
    // other role queries below.
    switch (name) {
    case "disabledMode": {
        results.addAll(getDisabledModes_());
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
    return results;
  }
  /**
   * {@inheritDoc}
   */

  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "disabledMode": {
        // The type check before the cast reports a wrong child as a TresosDBException instead of a
        // ClassCastException.
        if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        }
        addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "disabledMode": {
        if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        }
        removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "disabledMode": {
        // disabledMode holds several entries, which modelIsChildOrdered reports as unordered and
        // modelIsChildAtpSplitable as splitable.
        return false;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "disabledMode": {
        return true;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "disabledMode": {
        return false;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }

  /**
   * Filled on first use by modelGetReferenceNames and shared across instances.
   */
  private static java.util.List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "disabledMode": {
        return IRModeInAtomicSwcInstanceRef.class;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<String> modelGetReferenceNames() {
    // Both reference roles are reported below as single-valued, unordered, not splitable and
    // AUTOSAR-original.
    if (s_modelReferenceNames == null) {
      final java.util.List<String> modelReferenceNames = Arrays.asList(
        "activationReasonRepresentation",
        "startOnEvent"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  /** {@inheritDoc} **/

  public java.util.List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only set references are returned, so the list has zero to two entries, the activation reason
    // first.
    if (getActivationReasonRepresentation() != null) {
      results.add((IClassEntity)getActivationReasonRepresentation());
    }
    if (getStartOnEvent() != null) {
      results.add((IClassEntity)getStartOnEvent());
    }
    return results;
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<IClassEntity> modelGetReferences(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns at most one entry for the named single-valued reference; an unknown name throws.
    switch (name) {
    case "activationReasonRepresentation": {
        if (getActivationReasonRepresentation() != null) {
          results.add((IClassEntity)getActivationReasonRepresentation());
        }
        break;
      }
    case "startOnEvent": {
        if (getStartOnEvent() != null) {
          results.add((IClassEntity)getStartOnEvent());
        }
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
    return results;
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "activationReasonRepresentation": {
        return false;
      }
    case "startOnEvent": {
        return false;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "activationReasonRepresentation": {
        return true;
      }
    case "startOnEvent": {
        return true;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "activationReasonRepresentation": {
        return false;
      }
    case "startOnEvent": {
        return false;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    case "activationReasonRepresentation": {
        // The reference must match the type modelGetReferenceType gives for this role before it is
        // passed to the single-valued setter.
        if (!(ref instanceof IExecutableEntityActivationReason)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        }
        setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
        break;
      }
    case "startOnEvent": {
        if (!(ref instanceof IRunnableEntity)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        }
        setStartOnEvent((IRunnableEntity)ref);
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    case "activationReasonRepresentation": {
        if (!(ref instanceof IExecutableEntityActivationReason)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        }
        // Removal clears the role: the passed ref is only type-checked and not compared with the
        // current value, so any ref of the right type clears it.
        setActivationReasonRepresentation(null);
        break;
      }
    case "startOnEvent": {
        if (!(ref instanceof IRunnableEntity)) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
        }
        setStartOnEvent(null);
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "activationReasonRepresentation": {
        return true;
      }
    case "startOnEvent": {
        return true;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }

  /**
   * Filled on first use by modelGetAttributeNames and shared across instances.
   */
  private static java.util.List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "activationReasonRepresentation": {
        return IExecutableEntityActivationReason.class;
      }
    case "startOnEvent": {
        return IRunnableEntity.class;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final java.util.List<String> modelAttributeNames = Arrays.asList(
        "category",
        "uuid",
        "shortName",
        "period",
        "offset"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  /**
   * {@inheritDoc}
   */

  public java.util.List<Object> modelGetAttribute(String name) {
    // Yields an empty list for an unset attribute and a one-element list otherwise; for example
    // period with bit 1 clear gives an empty list even though the field holds a number.
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "category": {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
    case "uuid": {
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
    case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
    case "period": {
        if (isPeriodValid()) {
          results.add(getPeriod());
        }
        break;
      }
    case "offset": {
        if (isOffsetValid()) {
          results.add(getOffset());
        }
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
    return results;
  }

  public java.util.List<Object> modelGetAttributes() {
    // Values are collected in the order of modelGetAttributeNames, skipping unset ones, so
    // positions shift: with category unset, uuid comes first.
    final List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isPeriodValid()) {
      results.add(getPeriod());
    }
    if (isOffsetValid()) {
      results.add(getOffset());
    }
    return results;
  }
  /**
   * {@inheritDoc}
   */

  public void modelAddAttribute(String name, Object value) {
    // Values are cast to the attribute's type; a non-String for a string attribute or a non-Double
    // for period and offset fails with ClassCastException, and a null Double fails when unboxed.
    switch (name) {
    case "category": {
        setCategory((String)value);
        break;
      }
    case "uuid": {
        setUuid((String)value);
        break;
      }
    case "shortName": {
        setShortName((String)value);
        break;
      }
    case "period": {
        setPeriod((Double)value);
        break;
      }
    case "offset": {
        setOffset((Double)value);
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; each branch only marks the attribute unset.
    switch (name) {
    case "category": {
        setCategoryInvalid();
        break;
      }
    case "uuid": {
        setUuidInvalid();
        break;
      }
    case "shortName": {
        setShortNameInvalid();
        break;
      }
    case "period": {
        setPeriodInvalid();
        break;
      }
    case "offset": {
        setOffsetInvalid();
        break;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category": {
        return true;
      }
    case "uuid": {
        return true;
      }
    case "shortName": {
        return true;
      }
    case "period": {
        return true;
      }
    case "offset": {
        return true;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }
  /**
   * {@inheritDoc}
   */

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category": {
        return String.class;
      }
    case "uuid": {
        return String.class;
      }
    case "shortName": {
        return String.class;
      }
    case "period": {
        // The primitive double type is reported here, while modelAddAttribute expects a boxed
        // Double value.
        return double.class;
      }
    case "offset": {
        return double.class;
      }
    default: {
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
  }

  public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    // Only AbstractVerifier implementations can check this entity: the inherited checks run first,
    // then the timing-event check; any other verifier only records a status.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyTimingEvent(this, status);
    } else if (verifier == null) {
      // Nothing is recorded when status is null.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent"));
      }
    }
  }
  /** {@inheritDoc} */

  public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name TimingEvent,
    // not by the runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimingEvent");
  }
  /** {@inheritDoc} */

  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimingEvent", attributeName);
  }
}
