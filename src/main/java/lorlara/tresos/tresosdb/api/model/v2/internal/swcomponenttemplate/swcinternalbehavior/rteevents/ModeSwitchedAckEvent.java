/*
 * Stores one kind of RTE event as a row in a shared event table, which many event types use and
 * tell apart by a type column, and exposes it through a generic model interface of named children,
 * references and string attributes. Static loaders run a prepared query under the accessor's lock
 * and build or reuse one cached object per row by reflection, then can pull in referenced
 * entities. Instance methods load and save the own row, keep the eventSource column in step with
 * the in-memory field, and delete the row after clearing references. Save and delete begin their
 * own transaction only when no outer one is open, and roll it back if they leave without
 * committing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * default implementation of ModeSwitchedAckEvent
 */
public class ModeSwitchedAckEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchedAckEvent, IConstants, IModelElementNames {
  
  /**
   * Creates an event with no short name but with a fresh random UUID; newInstance uses it to make
   * blank instances.
   */
  protected ModeSwitchedAckEvent() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates a ModeSwitchedAckEvent with shortName argument.
   *
   * @param shortName The short name.
   */
  public ModeSwitchedAckEvent(String shortName) {
    // Rejects an empty short name before any field is set, then gives the event its own random
    // UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   *
   * @return IModeSwitchedAckEvent.class
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the API interface, not this implementation class, so type checks work against the
    // interface.
    return IModeSwitchedAckEvent.class;
  }

  /**
   * Type string the factory registers for this class; every row written here stores it in the
   * AbstractEvent_Type column, and dbLoad refuses rows holding another value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ModeSwitchedAckEvent.class);

  /**
   * Creates a new {@link ModeSwitchedAckEvent} belonging to a TresosDB
   * 
   * @param tresosDB the tresosDB
   * @param id the id
   */
  @Deprecated
  public ModeSwitchedAckEvent(TresosDB tresosDB, long id) {
    // Binds the object to an existing row id and reads its attributes with its own query; the
    // class loaders pick this constructor by reflection when no attribute list is given.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public ModeSwitchedAckEvent(TresosDB tresosDB, long id, ResultSet result,  List<String> attributes) {
    // Reads the attributes from the row the result set is already positioned on, so no second
    // query runs; the class loaders pick it by reflection when an attribute list is given.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database does not change, so the superclass handling runs only on a
    // real switch.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Selects ids and types from the shared event table; rows of other event types are dropped
    // later, when their type value does not map to this interface. The statement is built once
    // under a fixed name and then reused from the accessor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    }
    return dbClassLoadModeSwitchedAckEvent(tresosDB, selectIds, null, recurse);
  }

  public static IModeSwitchedAckEvent dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this one builds a new statement on every call instead of looking
    // up a stored one; parameter 1 is the row id.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeSwitchedAckEvent> loadedClasses = dbClassLoadModeSwitchedAckEvent(tresosDB, selectClassById, null, recurse);
    // Yields the single entity of the set, or null when the id has no row, the row belongs to
    // another event type, or the query failed.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Turns each row of the query into an entity, kept in query order; SQL failures are queued on
   * the database and the entities built so far are returned.
   */
  public static LinkedHashSet<IModeSwitchedAckEvent> dbClassLoadModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckEvent>> referingIds) {
    LinkedHashSet<IModeSwitchedAckEvent> classes = new LinkedHashSet<IModeSwitchedAckEvent>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor's lock is held while the result set is open, so other methods here that lock
      // the same accessor cannot run statements in between.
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
        // When referingIds is given, the last column of each row holds the id of the row that
        // points at the loaded entity; its index is read once. Example: a five-column result
        // stores result.getLong(5) next to each entity.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB, result, attributes);
          // Rows whose type maps to another event class give null and are skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IModeSwitchedAckEvent>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // Referenced entities are loaded only after the lock is released and the result set is
      // closed, one entity at a time.
      if (recurse) {
        for (IModeSwitchedAckEvent o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableModeSwitchedAckEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader, but keys the entities by short name.
   */
  public static LinkedHashMap<String, IModeSwitchedAckEvent> dbClassLoadIdentifiableModeSwitchedAckEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeSwitchedAckEvent>> referingIds) {
    LinkedHashMap<String, IModeSwitchedAckEvent> classes = new LinkedHashMap<String, IModeSwitchedAckEvent>();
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
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IModeSwitchedAckEvent o = dbClassLoadCreateClassModeSwitchedAckEvent(tresosDB, result, attributes);
          if (o == null) continue;
          // Two rows with equal short names leave only the later object in the map, at the
          // position where the first was inserted.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IModeSwitchedAckEvent>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IModeSwitchedAckEvent o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Column 1 holds the row id and column 2 the type value; the factory maps that value to a class,
   * and only classes assignable to IModeSwitchedAckEvent are built.
   */
  private static IModeSwitchedAckEvent dbClassLoadCreateClassModeSwitchedAckEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
          long id = result.getLong(1);
          DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          String discriminator = result.getString(2);
          Class<?> type = tresosDB.getFactory().getClass(discriminator);
          if (type == null || !IModeSwitchedAckEvent.class.isAssignableFrom(type)) {
              return null;
          }
          // The cache is keyed by AbstractEvent.class and id, so all event types sharing the table
          // resolve to at most one object per row, and a row seen twice yields the same object.
          IModeSwitchedAckEvent o = (IModeSwitchedAckEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
          if (o == null) {
              try {
                  // With no attribute list the two-argument constructor runs its own query;
                  // otherwise the four-argument one reads the current row, whose attribute columns
                  // start at column 3.
                  if (attributes == null) {
                      Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                      o = (IModeSwitchedAckEvent)c.newInstance(tresosDB, id);
                  } else {
                      Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                      o = (IModeSwitchedAckEvent)c.newInstance(tresosDB, id, result, attributes);
                  }
                  // The new object is cached at once, so later lookups of the same id reuse it.
                  accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
              } catch (Exception e) {
                  // Reflection failures, such as a class without these constructors, surface as an
                  // unchecked exception instead of a queued error.
                  throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
              }
          }
          return o;

      } catch (SQLException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Without a supplied row, the overload below runs its own query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the object has no row, so loading is refused with an exception rather
    // than a queued error.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
        boolean ownQuery = false;
        // A query of its own is needed unless the caller supplied both a positioned row and its
        // attribute list; the fixed list below then fixes the column order.
        if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes");
            String[] attrs = new String[] {
                "category",
                "uuid",
                "shortName"
            };
            try {
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("ModeSwitchedAckEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
                }
                attributes = Arrays.asList(attrs);

                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // When no row matches, the result is false and the in-memory values stay as they
                // were.
                if (result == null || !result.next()) {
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
            // A row carrying another event type's value is not read into this object.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }

        try {
            // m_dbLoop is true only while columns are copied into fields, so a dbSave reached from
            // a setter in this window returns without writing.
            m_dbLoop = true;
            // Attribute columns follow the id and type columns, and indexOf counts from zero,
            // hence the offset of 3. Example: with the list category, uuid, shortName, category
            // comes from column 3 and shortName from column 5; a caller list starting with
            // returnValueProvision moves category to column 4.
            int idx = attributes.indexOf("category") + 3;
            // A column whose metadata type is NULL marks the attribute invalid instead of setting
            // it to a null string.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setCategory(result.getString(idx));
            } else {
                setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setUuid(result.getString(idx));
            } else {
                setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setShortName(result.getString(idx));
            } else {
                setShortNameInvalid();
            }

            // close result
            if (ownQuery) {
                // A result set supplied by the caller stays open, because the caller is still
                // iterating its rows.
                result.close();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        } finally {
            // Reset in finally, so a failed read does not leave saves disabled.
            m_dbLoop = false;
        }
        // The in-memory custom attributes field is cleared only after a successful load.
        m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // dbLoadEventSource, when passed false, queries only while the cache has no loaded marker for
    // this type.
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartOnEvent(false);
    dbLoadSwcInternalBehavior(false);
    dbLoadDisabledMode(false);
    dbLoadEventSource(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Without a database or a row there is nothing to update, so the call returns quietly.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Writes both the own row and the references into the given database.
      dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask. Bit 1 writes the own row, bit 2 writes the references, and 3 does both. A
   * value with neither bit set is rejected. With refs == DB_SAVE_ASSOCIATIONS only the references are written, and
   * the entity must already be persistent. An entity that is already persistent gets only a row
   * update for refs 1 or 3. A new entity is inserted, and its references follow when bit 2 is set.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Saves started while dbLoad copies columns are ignored.
    if (m_dbLoop) return;
    // An entity that already has a row in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // When a database is passed and the entity already has a row, only an associations-only save
    // goes on; any other refs value returns without writing.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A passed database becomes the entity's database from here on; otherwise the bound one is
    // used.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent internal behavior must be in the target database; a parent elsewhere or in none
    // aborts the save before anything is written.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller opened; only when none exists does this method begin and
    // commit its own.
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }

        if (refs == DB_SAVE_ASSOCIATIONS) {
           // Association columns store ids, so the entity needs its own row first.
           if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
            dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
            dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
        } else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes");
            try {
                if (insertSingleAttributes == null) {
                    insertSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[]{
                        "category",
                        "uuid",
                        "shortName"
                    }));
                }

                // Parameter 1 is the type column, and parameters 2 to 4 follow the order of the
                // column list.
                insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                // attribute category
                if (isCategoryValid()) {
                    insertSingleAttributes.setString(2, getCategory());
                } else {
                    // Invalid attributes are written as SQL NULL, which dbLoad turns back into the
                    // invalid state.
                    insertSingleAttributes.setNull(2, 12);
                }

                // attribute uuid
                if (isUuidValid()) {
                    insertSingleAttributes.setString(3, getUuid());
                } else {
                    insertSingleAttributes.setNull(3, 12);
                }

                // attribute shortName
                if (isShortNameValid()) {
                    insertSingleAttributes.setString(4, getShortName());
                } else {
                    insertSingleAttributes.setNull(4, 12);
                }

                // Exactly one inserted row is expected; otherwise an error is queued and the
                // method returns, and the finally block rolls back a transaction this method
                // began.
                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                    return;
                }
                // The generated id of the new row becomes m_dbId, so it is no longer negative for
                // the steps below.
                m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }

            // These steps run only now that the entity has an id, which the cache uses as key.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // The disabled-mode children are stored as entities on every insert, before any
            // references are written, even when refs has only the entity bit.
            dbSaveDisabledMode(DB_SAVE_ENTITY);

            // References follow only when bit 2 is set, e.g. refs 3; refs 1 stores the row and
            // children alone.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
                dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
                dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
                dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
            }
        } else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes");
            try {
                if (updateSingleAttributes == null) {
                    updateSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[]{
                        "category",
                        "uuid",
                        "shortName"
                    }));
                }

                // Same parameter layout as the insert, plus the row id as parameter 5.
                updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                // attribute category
                if (isCategoryValid()) {
                    updateSingleAttributes.setString(2, getCategory());
                } else {
                    updateSingleAttributes.setNull(2, 12);
                }

                // attribute uuid
                if (isUuidValid()) {
                    updateSingleAttributes.setString(3, getUuid());
                } else {
                    updateSingleAttributes.setNull(3, 12);
                }

                // attribute shortName
                if (isShortNameValid()) {
                    updateSingleAttributes.setString(4, getShortName());
                } else {
                    updateSingleAttributes.setNull(4, 12);
                }

                updateSingleAttributes.setLong(5, m_dbId);
                // An update that touches anything other than one row, e.g. zero rows, is queued as
                // an error and rolled back.
                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
                    return;
                }
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }

        if (!hasTransaction) {
            // Commits only a transaction this method began; an outer caller commits its own.
            accessor.commitTransaction();
        }

    } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
    } finally {
        // A transaction that this method started and that is still open here means an early return
        // or an exception skipped the commit, so the work is undone.
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Entities without a row are ignored.
    if (!dbIsPersistent()) return;

    // delete references
    unsetAllDisabledMode();
    // References are cleared first, while the entity is still persistent, so each setter can write
    // NULL into its column of the row before the row goes.
    unsetAllActivationReasonRepresentation();
    unsetAllStartOnEvent();
    unsetAllEventSource();
    unsetAllSwcInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;

    // delete custom attributes
    dbDeleteCustomAttributes();
    // Transaction handling matches dbSave: a transaction is begun only when none is open, and
    // rolled back if the commit is not reached.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }

        try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes");
            if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("ModeSwitchedAckEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The update count is not checked, so a row that is already gone still leads to the
            // in-memory cleanup below.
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
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }

    // Cleanup runs even when the delete statement failed and an error was queued: the object
    // leaves the cache, loses its database and gets id -1, so a later dbSave() with no arguments
    // returns at once.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
      // Every instance reports the shared factory singleton.
      return TresosDBFactory.getInstance();
  }

// ====================================================================
// references

private IModeSwitchPoint m_eventSource = null;

/**
 * Protected access to the public setter, for code working with the implementation class.
 */
protected void setEventSource_(IModeSwitchPoint eventSource) {
  setEventSource(eventSource);
}

/**
 * Same as getEventSource, but cast to the implementation class.
 */
protected ModeSwitchPoint getEventSource_() {
  dbLoadEventSource(false);
  checkEventSource();
  return (ModeSwitchPoint)m_eventSource;
}

@Override
public void setEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
  // Loads first so the comparison and the unset below see the stored value rather than a stale
  // field.
  dbLoadEventSource(false);
  if (m_eventSource == eventSource) return;
  // The database check runs before any column is touched, so a refused value leaves the old
  // reference intact.
  checkSetEventSource(eventSource);

  // Clearing the old column also resets m_dbIsSetEventSource, so the write below is not skipped.
  if (m_eventSource != null) {
    dbUnsetEventSource(m_eventSource);
  }

  m_eventSource = eventSource;

  if (m_eventSource != null) {
    dbSetEventSource(m_eventSource);
  }
}

private void checkSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
  // Null is always accepted; a value is refused only when both sides are bound to different
  // databases, and an unbound side passes.
  if (eventSource == null) return;
  if (dbGetTresosDB() != null && eventSource.dbGetTresosDB() != null && dbGetTresosDB() != eventSource.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}

protected void unsetAllEventSource() throws TresosDBException {
    // Clears the reference and, for a persistent event, its column.
    setEventSource(null);
}

@Override
public IModeSwitchPoint getEventSource() throws TresosDBException {
  dbLoadEventSource(false);
  checkEventSource();
  return m_eventSource;
}

/**
 * Throws instead of returning null when no source is set.
 */
@Override
public IModeSwitchPoint getValidEventSource() throws TresosDBException {
  if (!isEventSourceValid()) throw newInvalidQueryException("EventSource");
  return getEventSource();
}

@Override
public boolean isEventSourceValid() throws TresosDBException {
    // Also loads and drops a dangling reference, so this query may write to the database.
    dbLoadEventSource(false);
    checkEventSource();
  return m_eventSource != null;
}

@Override
public boolean isEventSourceOptional() {
  // An event without an eventSource is allowed.
  return true;
}

/**
 * A reference to an entity that no longer has a row is cleared, which also writes NULL into the
 * column of this event.
 */
private void checkEventSource() throws TresosDBException {
  if (dbIsPersistent()  && m_eventSource != null) {
    if (!m_eventSource.dbIsPersistent()) {
      setEventSource(null);
    }
  }
}

private void dbSetEventSource(IModeSwitchPoint eventSource) throws TresosDBException {
    dbSetEventSource(eventSource, DB_SAVE_BOTH);
}

/**
 * True when the column of this event's row is known to hold the current source; set by a write or
 * by the bulk load, and cleared by dbUnsetEventSource.
 */
private boolean m_dbIsSetEventSource = false;

/**
 * Writes only for a persistent event; otherwise the reference stays in memory until
 * dbSaveEventSource runs during a save. The target must already have a row, since its id is
 * stored. The ref argument is not consulted.
 */
private void dbSetEventSource(IModeSwitchPoint eventSource, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!eventSource.dbIsPersistent())
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeSwitchedAckEvent", "eventSource", getNearestIdentifiableAsPath(), "IModeSwitchPoint"));
            // Skipped when the column already holds the value, so repeated saves do not rewrite
            // it.
            if (!m_dbIsSetEventSource) {
                long otherId = eventSource.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"ModeSwitchedAckEvent_EventSource_ID"}));
                    }
                    // Parameter 1 is the target's id and parameter 2 this event's row id.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                    // Set only after the update ran; on failure the error is queued and the flag
                    // stays false, so a later save tries again.
                    m_dbIsSetEventSource = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}

private void dbUnsetEventSource(IModeSwitchPoint eventSource) {
    // Writes only when this event has a row and its column is known to be set.
    if (dbIsPersistent() && m_dbIsSetEventSource) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbSetEventSource", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[]{"ModeSwitchedAckEvent_EventSource_ID"}));
                }
                // Reuses the same statement and writes SQL NULL into the column.
                query.setNull(1, 4);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
    // Reset even when nothing was written, so a later dbSetEventSource always writes.
    m_dbIsSetEventSource = false;
}

/**
 * Loads eventSource for all events of this type in one join query, not only for this object: each
 * joined row gives an event id and its access point, which are handed to the matching cached
 * event. The loaded marker for this type, slot 0, makes later calls return without querying unless
 * recurse is true.
 */
protected void dbLoadEventSource(boolean recurse) {
  if (dbIsPersistent()) {
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      if (recurse || !cache.isLoaded(dbGetType(), 0)) {
        // The access point loader reads these attribute columns after the id and type; the same
        // list builds the query and guides the reading.
        List<String> dbLoadAttributesEventSource = Arrays.asList(new String[]{"returnValueProvision", "category", "uuid", "shortName"});
        PreparedStatement query = accessor.getPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ModeSwitchedAckEvent_dbLoadEventSource",accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "CMN2_AbstractEvent", "ID", "ModeSwitchedAckEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
          }
          List<Pair<Long, IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long, IModeSwitchPoint>>();
          // Each pair collected holds the referring event id from the last column and the access
          // point built from the row.
          ModeSwitchPoint.dbClassLoadModeSwitchPoint(m_tresosDB , query, dbLoadAttributesEventSource, recurse, referencedIds);
          // Cleared first, so this event ends with no source when its id is absent from the join.
          m_eventSource = null;

          boolean isDbClassLoadModeSwitchedAckEvent = false;
          for (Pair<Long, IModeSwitchPoint> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IModeSwitchedAckEvent other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(), id);
            // An event id missing from the cache triggers one load of all events of this type, at
            // most once per call, after which the lookup is retried.
            if (other == null && !isDbClassLoadModeSwitchedAckEvent) {
                dbClassLoadModeSwitchedAckEvent(m_tresosDB, false);
                isDbClassLoadModeSwitchedAckEvent = true;
                other = (IModeSwitchedAckEvent)cache.getEntity(dbGetType(), id);
            }
            // Fields are set directly, bypassing setEventSource, so no column is written and the
            // flag records that the column already holds the value; other implementations of the
            // interface are left unchanged.
            if (other instanceof ModeSwitchedAckEvent) {
              ((ModeSwitchedAckEvent)other).m_eventSource = referencedId.getLast();
              ((ModeSwitchedAckEvent)other).m_dbIsSetEventSource = true;
            }
          }
          // Marked loaded even when some ids found no matching event.
          cache.setLoaded(dbGetType(), 0);

        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }
}

protected void dbSaveEventSource(int ref) throws TresosDBException {
    // Called from dbSave; writes only for a persistent event with a source set.
    if (dbIsPersistent() && m_eventSource != null) {
        dbSetEventSource(m_eventSource, ref);
    }
}

  public static List<Class<? extends IEntity>> getParentTypes() {
      // Static list of the types accepted as parents.
      return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
  }

  @Override
  public IClassEntity modelGetParent() {
      IClassEntity parent;
      // Only the internal behavior is returned as parent; without one the result is null, and
      // dbSave then skips its parent check.
      parent = (IClassEntity)getSwcInternalBehavior();
      if (parent != null) {
          return parent;
      }
      return null;
  }

  @Override
  public boolean modelHasParent() {
      return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
      return new ModeSwitchedAckEvent();
  }

  @Override
  public String modelGetName(final IClassEntity entity) {
      // Names a child only when it is a disabled mode whose parent is this event; any other entity
      // gets null.
      if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this) {
          return "disabledMode";
      }
      return null;
  }

  public boolean modelAcceptsChilds() {
      // Disabled modes can be added as children through modelAddChild.
      return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
      // Built on first call and shared by all instances as an unmodifiable list.
      if (s_modelChildNames == null) {
          final List<String> modelChildNames = Arrays.asList("disabledMode");
          s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Disabled modes are the only children this class reports.
      results.addAll(getDisabledModes_());
      return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Names outside the known list throw TresosDBException, which must be unchecked since these
      // methods throw it without declaring it.
      switch (name) {
          case "disabledMode":
              results.addAll(getDisabledModes_());
              return results;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
      switch (name) {
          case "disabledMode":
              // Checks the type before casting, so a wrong child raises TresosDBException instead
              // of ClassCastException.
              if (!(child instanceof IRModeInAtomicSwcInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
              addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
              return;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
      switch (name) {
          case "disabledMode":
              if (!(child instanceof IRModeInAtomicSwcInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
              removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
              return;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

      }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name) {
      switch (name) {
          case "disabledMode":
              // Disabled modes are multi-valued, unordered and splitable, per the three methods
              // here.
              return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
      switch (name) {
          case "disabledMode":
              return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public boolean modelIsChildOrdered(final String name) {
      switch (name) {
          case "disabledMode":
              return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  /**
   * Built lazily by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
      switch (name) {
          case "disabledMode":
              return IRModeInAtomicSwcInstanceRef.class;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames == null) {
          // Lists the reference names in the same order modelGetReferences fills its result.
          final List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation", "startOnEvent", "eventSource");
          s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Each getter is called twice; the eventSource getter may load from the database and clear a
      // dangling reference.
      if (getActivationReasonRepresentation() != null) {
          results.add((IClassEntity)getActivationReasonRepresentation());
      }      if (getStartOnEvent() != null) {
          results.add((IClassEntity)getStartOnEvent());
      }      if (getEventSource() != null) {
          results.add((IClassEntity)getEventSource());
      }
      return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
      final List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
          case "activationReasonRepresentation":
              if (getActivationReasonRepresentation() != null) {
                  results.add((IClassEntity)getActivationReasonRepresentation());
              }
              break;

          case "startOnEvent":
              if (getStartOnEvent() != null) {
                  results.add((IClassEntity)getStartOnEvent());
              }
              break;

          case "eventSource":
              if (getEventSource() != null) {
                  results.add((IClassEntity)getEventSource());
              }
              break;

          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
      return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
      switch (name) {
          case "activationReasonRepresentation":
              return false;
          case "startOnEvent":
              return false;
          case "eventSource":
              return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
      switch (name) {
          case "activationReasonRepresentation":
              return true;
          case "startOnEvent":
              return true;
          case "eventSource":
              return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name) {
      switch (name) {
          case "activationReasonRepresentation":
              return false;
          case "startOnEvent":
              return false;
          case "eventSource":
              return false;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
      // All three references are single-valued, so adding one replaces any earlier value.
      switch (name) {
          case "activationReasonRepresentation":
              if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
              setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);
              break;
          case "startOnEvent":
              if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
              setStartOnEvent((IRunnableEntity)ref);
              break;
          case "eventSource":
              if (!(ref instanceof IModeSwitchPoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeSwitchPoint.class.getSimpleName());
              setEventSource((IModeSwitchPoint)ref);
              break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
      // The passed ref is only type-checked; the reference is cleared whatever object it currently
      // holds.
      switch (name) {
          case "activationReasonRepresentation":
              if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
              setActivationReasonRepresentation(null);
              break;
          case "startOnEvent":
              if (!(ref instanceof IRunnableEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
              setStartOnEvent(null);
              break;
          case "eventSource":
              if (!(ref instanceof IModeSwitchPoint)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeSwitchPoint.class.getSimpleName());
              setEventSource(null);
              break;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name) {
      switch (name) {
          case "activationReasonRepresentation":
              return true;
          case "startOnEvent":
              return true;
          case "eventSource":
              return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  /**
   * Built lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
      switch (name) {
          case "activationReasonRepresentation":
              return IExecutableEntityActivationReason.class;
          case "startOnEvent":
              return IRunnableEntity.class;
          case "eventSource":
              return IModeSwitchPoint.class;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  @Override
  public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
          // Same order in which dbLoad and dbSave handle the columns.
          final List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
          s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(final String name) {
      // An invalid attribute gives an empty list, a valid one a single element.
      final List<Object> results = new LinkedList<Object>();
      switch (name) {
          case "category":
              if (isCategoryValid()) {
                  results.add(getCategory());
              }
              break;

          case "uuid":
              if (isUuidValid()) {
                  results.add(getUuid());
              }
              break;

          case "shortName":
              if (isShortNameValid()) {
                  results.add(getShortName());
              }
              break;

          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
  }

  public List<Object> modelGetAttributes() {
      // Invalid attributes are left out, so positions shift: with category invalid the result is
      // uuid then shortName, and callers cannot index by attribute.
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

      return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value) {
      // The value is cast to String, so any other type raises ClassCastException.
      switch (name) {
          case "category":
              setCategory((String)value);
              break;
          case "uuid":
              setUuid((String)value);
              break;
          case "shortName":
              setShortName((String)value);
              break;

          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
      // The value argument is ignored; the named attribute is simply marked invalid.
      switch (name) {
          case "category":
              setCategoryInvalid();
              break;

          case "uuid":
              setUuidInvalid();
              break;

          case "shortName":
              setShortNameInvalid();
              break;

          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
      switch (name) {
          case "category":
              return true;
          case "uuid":
              return true;
          case "shortName":
              return true;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  public Class<?> modelGetAttributeType(final String name) {
      switch (name) {
          case "category":
              return String.class;
          case "uuid":
              return String.class;
          case "shortName":
              return String.class;
          default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier runs the checks, first the inherited ones, then the type-specific
      // one; a null or other verifier only adds a status entry when a status object is given.
      if (verifier instanceof AbstractVerifier) {
          super.verify(verifier, recursive, status);
          ((AbstractVerifier)verifier).verifyModeSwitchedAckEvent(this, status);
      }
      else if (verifier == null) {
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeSwitchedAckEvent.class.getName()));
      } else {
          if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), ModeSwitchedAckEvent.class.getName()));
      }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition>  getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name, so all
    // instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchedAckEvent");
  }
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchedAckEvent", attributeName);
  }

}
