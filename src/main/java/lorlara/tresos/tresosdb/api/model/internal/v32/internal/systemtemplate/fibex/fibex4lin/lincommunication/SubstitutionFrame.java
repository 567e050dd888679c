/*
 * Persists frame entities of one discriminator value in the shared SYS_Frame table and keeps their
 * many-valued substituted-frame reference as rows of REF_SubstitutionFrame_substitutedFrame.
 * Static loaders run a prepared select and map each row to an instance through the
 * PersistentEntityCache, reusing cached objects or building new ones by reflection. dbLoad reads
 * the five column attributes, and dbSave inserts or updates the row, opening a transaction only
 * when none is active. The reference set is loaded lazily for all instances in one query and
 * mirrored by a set recording which reference rows exist. The model methods give name-keyed
 * generic access to children, references and attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Instance state joins the inherited database fields (m_tresosDB, m_dbId, the other attribute
 * values) with m_substitutionType and the two substituted-frame sets below. An m_dbId below zero
 * is what dbLoad, dbSave and dbDelete treat as an entity without a database row.
 */
@SuppressWarnings("all")
public class SubstitutionFrame extends Frame implements IPersistentEntity, IIdentifiableClassEntity, ISubstitutionFrame, IConstants, IModelElementNames {
  /**
   * Create a new SubstitutionFrame entity but does not add this new entity
   * to the database.
   */
  protected SubstitutionFrame() {
    // newInstance uses this constructor, so such an entity gets a random UUID string but no short
    // name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Create a new SubstitutionFrame entity but does not add this new entity
   * to the database.
   * @param shortName
   * name of the entity
   */
  public SubstitutionFrame(String shortName) {
    // The name is asserted before any field is set, so a rejected call leaves no partly
    // initialised entity behind; the UUID is random per instance.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class, so callers comparing
    // types see ISubstitutionFrame.
    return ISubstitutionFrame.class;
  }

  /**
   * Type tag written to Frame_Type on every insert and update and compared against column 2 in
   * dbLoad; it is taken from the factory singleton when the class initialises and never changes
   * afterwards.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SubstitutionFrame.class);

  /**
   * Null means the attribute is invalid (unset); dbSave then stores SQL NULL for it and dbLoad
   * maps a NULL column back to null.
   */
  protected SubstitutionType m_substitutionType;

  /**
   * @param  tresosDB
   * reference of database
   * @param  id
   * reference of this entity
   */
  @Deprecated
  public SubstitutionFrame(TresosDB tresosDB, long id) {
    // Reflection target used by the row mapper when no attribute list is given. Database and id
    // are set first because dbLoad throws when either is missing; dbLoad then runs its own
    // single-row select, and its boolean result is not kept.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @param  tresosDB
   * reference of database
   * @param  id
   * reference of this entity
   * @param  result
   * result sets containing objects of entity
   * @param  attributes
   * attributes of entity
   */
  @Deprecated
  public SubstitutionFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reflection target used when an attribute list is given: the values come from the current row
    // of result, which the caller has already positioned and still owns.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass call when the database is unchanged.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} from database.
   * Contained objects are loaded dependent on the specified <var>recurse</var>
   * parameter.
   * @param tresosDB
   * reference of database
   * @param recurse
   * parameter specifying if contained objects are loaded too
   * @throws TresosDBException
   * error on database accesss
   */
  public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Statements are cached in the accessor by name, so the select is built only on the first
    // call. The null attribute list selects just ID and Frame_Type, which sends every row down the
    // no-attribute constructor path, where each new instance runs its own dbLoad.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SubstitutionFrame_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SubstitutionFrame_selectIds", accessor.createSelectIds("SYS_Frame", "ID", "Frame_Type", null));
    }
    return dbClassLoadSubstitutionFrame(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a specific {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} object from database <var>id</var> .
   * Contained objects are loaded dependent on the specified <var>recurse</var> parameter.
   * @throws TresosDBException
   */
  public static ISubstitutionFrame dbClassLoadSubstitutionFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SubstitutionFrame_selectClassById", accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", null));
    try {
      // A binding failure is queued on the database and yields null instead of an exception.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISubstitutionFrame> loadedClasses = dbClassLoadSubstitutionFrame(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id; an empty result, or a row whose discriminator maps to a type
    // outside ISubstitutionFrame, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} objects from the result set. Contained objects are
   * loaded dependent on the specified <var>recurse</var> parameter. Only the
   * specified attributes are loaded.
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form without collecting referring ids.
    return dbClassLoadSubstitutionFrame(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} objects from the result set. Contained objects are
   * loaded dependent on the specified <var>recurse</var> parameter. Only the
   * specified attributes are loaded.
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISubstitutionFrame> dbClassLoadSubstitutionFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISubstitutionFrame>> referingIds) {
    // Insertion order follows the result rows; a row that maps to an already cached entity adds
    // that same object, which the set keeps only once.
    LinkedHashSet<ISubstitutionFrame> classes = new LinkedHashSet<ISubstitutionFrame>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Other database methods in this class lock the same accessor, so no other thread can run
      // one of them on this accessor while these rows are read.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result from the accessor is handled like an empty one.
        if (result == null) return classes;
        // The referring id is read from the last column of each row, so metadata is fetched only
        // when ids are collected. Example: a join result with 8 columns gives columns = 8 and
        // reads getLong(8) per row.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISubstitutionFrame o = dbClassLoadCreateClassSubstitutionFrame(tresosDB, result, attributes);
          // Rows whose discriminator does not name an ISubstitutionFrame type, or whose columns
          // could not be read, come back null and are skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            // The pair is recorded even when the entity was already cached, so the caller can
            // attach every target to its owner.
            referingIds.add(new Pair<Long, ISubstitutionFrame>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // References are loaded only after the lock block ends and every row is mapped, so
      // dbLoadReferenced never runs while this result set is being read.
      if (recurse) {
        for (ISubstitutionFrame o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      // Failures are queued on the database rather than thrown, so the caller receives whichever
      // rows were mapped before the error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Load {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} objects from the result set. Contained objects are
   * loaded dependent on the specified <var>recurse</var> parameter. Only the
   * specified attributes are loaded.
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, ISubstitutionFrame> dbClassLoadIdentifiableSubstitutionFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableSubstitutionFrame(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} objects from the result set. Contained objects are
   * loaded dependent on the specified <var>recurse</var> parameter. Only the
   * specified attributes are loaded.
   * @throws TresosDBException
   */
  public static LinkedHashMap<String, ISubstitutionFrame> dbClassLoadIdentifiableSubstitutionFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISubstitutionFrame>> referingIds) {
    // Keyed by short name: a later row whose name is already present replaces the earlier entity's
    // value while the key keeps its first position, yet both entities still go into referingIds.
    LinkedHashMap<String, ISubstitutionFrame> classes = new LinkedHashMap<String, ISubstitutionFrame>();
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
        if (result == null) return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISubstitutionFrame o = dbClassLoadCreateClassSubstitutionFrame(tresosDB, result, attributes);
          if (o == null) continue;
          // getShortName is read after construction, so a row whose shortName column was NULL is
          // keyed by whatever the invalid name returns.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISubstitutionFrame>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (ISubstitutionFrame o : classes.values()) {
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
   * Create an object of the correct class based on the discriminator value.
   * @throws TresosDBException
   */
  private static ISubstitutionFrame dbClassLoadCreateClassSubstitutionFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id and column 2 the discriminator; dbLoad relies on the same layout
      // and starts attribute columns at 3.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator back to a class; an unknown tag or a class
      // outside ISubstitutionFrame yields null, and the caller skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null) return null;
      if (!ISubstitutionFrame.class.isAssignableFrom(type)) return null;
      // search for entity with this oid
      ISubstitutionFrame o = (ISubstitutionFrame)accessor.getPersistentEntityCache().getEntity(Frame.class, id);
      if (o == null) {
        try {
          // Without an attribute list the row holds only id and type, so the two-argument
          // constructor issues its own select; with one, the four-argument constructor reads the
          // attributes straight from this row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISubstitutionFrame)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISubstitutionFrame)c.newInstance(tresosDB, id, result, attributes);
          }
          // ok - add it to list of objects
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including a missing public constructor or an exception thrown
          // inside the constructor, becomes an unchecked IllegalStateException carrying the cause.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    } catch (SQLException e) {
      // A failed column read is queued and the row is treated as unusable.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments force the own-query path of the two-argument form.
    return dbLoad(null, null);
  }

  /**
   * Load the attributes from the database for this entity only. Relations to
   * other objects will not be loaded or modified by this. If the result
   * set can be accessed directly then no own select is performed.
   * Else the result set is filled from the database and it's being moved
   * to the right data row.
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions throw instead of queueing: a negative id means there is no row to read,
    // and without a database there is nothing to query or to queue errors on.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // perform own select if result set is null
      boolean ownQuery = false;
      // Either argument missing forces a reload of the fixed attribute list, because a result set
      // is useless without knowing its column order.
      if (result == null
          || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SubstitutionFrame_selectClassSingleAttributes");
        // This order fixes the column positions of the own query: with the offset of 3 below,
        // frameLength is column 3 and substitutionType column 7.
        String[] attrs = new String[] {
          "frameLength",
          "shortName",
          "category",
          "uuid",
          "substitutionType",
        };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SubstitutionFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS_Frame", "ID", "Frame_Type", attrs));
          }
          // attributes is replaced so that the index lookups below match the statement just built,
          // not whatever list the caller passed.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null) return false;
          // next() moves onto the single row; no row means the id no longer exists, and false is
          // returned before any field changes.
          if (!result.next()) return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // check discriminator
      try {
        String discriminator = result.getString(2);
        // Rejects a row whose discriminator differs, for example an id in SYS_Frame belonging to
        // another frame type, before any field is overwritten.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      // load critical attributes
      try {
        // m_dbLoop makes dbSave(TresosDB, int), which setSubstitutionType reaches through
        // dbSave(), return at once, so loaded values are not written straight back; the finally
        // block clears the flag even when reading fails.
        m_dbLoop = true;
        int idx;
        // The position in the attribute list plus 3 skips the id and discriminator columns.
        // Example: in the list [shortName, category, uuid, frameLength, substitutionType] used by
        // dbLoadSubstitutedFrame, frameLength sits at index 3 and is read from column 6.
        idx = attributes.indexOf("frameLength") + 3;
        // A column whose reported type is Types.NULL makes the attribute invalid instead of
        // assigning a default value.
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setFrameLength(result.getLong(idx));
        } else {
          setFrameLengthInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("substitutionType") + 3;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
          // dbSave writes the enum value's toString() and this reads it back with valueOf, so the
          // two must agree for a round trip.
          setSubstitutionType(SubstitutionType.valueOf(result.getString(idx)));
        } else {
          setSubstitutionTypeInvalid();
        }
        // Only a result set opened here is closed; a caller-supplied one stays open because the
        // caller keeps iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Load all referenced and contained objects.
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each association is loaded with recurse false, so loading references from here does not
    // cascade into the referenced objects' attributes.
    dbLoadPduToFrameMapping(false);
    dbLoadARPackage(false);
    dbLoadSubstitutedFrame(false);
  }

  /**
   * Save {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} this to the database. Does nothing if
   * this entity is not stored inside the database yet.
   * @throws TresosDBException
   */
  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity is left alone. A persistent one reaches the update branch, because the
    // null database argument with an existing id passes the early return below.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * Save {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} this to the database. If the entity is already stored inside
   * the database then nothing is done. If the entity is not already
   * inside the database then the new entity is inserted into the database.
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // With a database given, an already persistent entity returns early in the three-argument
    // form, so this call in effect only inserts new entities.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Save {@link lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame} to the database. If the entity is already stored inside
   * the database then only the attributes of this are updated. If the entity is not already
   * inside the database then the new entity is inserted into the database. If this nodes are
   * inserted then references to this or contained objects are set dependent on the
   * <var>refs</var> parameter.
   * @param tresosDB
   * database where the entity is stored to
   * @param refs
   * flag to switch if references among objects are stored too
   * @throws TresosDBException
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // prevent endless recursion
    if (m_dbLoop) return;
    // An entity already persisted in one database cannot be saved into another; a transient entity
    // may be saved into any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
        && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one of the bits in DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // already persistent: nothing to do unless the references are forced
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
    // use tresosdb reference (handle inserts into tresosdb as special case)
    if (tresosDB == null) {
      // A null argument means the database the entity already belongs to; a non-null one is
      // adopted here for the insert.
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // A parent that belongs to a different database stops the save before any transaction starts;
    // an entity without a parent is accepted.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An open transaction of the caller is joined; only a transaction begun here is committed or
    // rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // opt. store associated references if they are already persistent objects
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // The associations-only mode needs an existing row, because every reference row carries
        // this entity's id; only reference rows are written, not this entity's own row.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveSubstitutedFrame(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // did not find node - therefore do an insert
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_insertSingleAttributes", accessor.createInsertRow("SYS_Frame", "Frame_Type", new String[] {
              "frameLength",
              "shortName",
              "category",
              "uuid",
              "substitutionType",
            }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 6 follow the column list above;
          // each invalid attribute is bound as SQL NULL of the matching type.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isFrameLengthValid()) {
            insertSingleAttributes.setLong(2, getFrameLength());
          } else {
            insertSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(3, getShortName());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(4, getCategory());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(5, getUuid());
          } else {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isSubstitutionTypeValid()) {
            insertSingleAttributes.setString(6, getSubstitutionType().toString());
          } else {
            insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
          // Anything other than exactly one inserted row queues an error and returns; the finally
          // block then rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // From here on the entity has a non-negative id, so the cache entry and the reference
          // saves below see it as persistent.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // opt. insert custom properties if there are any
        dbSaveCustomAttributes();
        // put into identity map
        accessor.getPersistentEntityCache().addEntity(this);
        // store this as value of references which are containment relations
        dbSavePduToFrameMapping(DB_SAVE_ENTITY);
        // opt. do same as above for associated objects
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // The outgoing associations are written only when refs includes the associations bit;
          // the containment save just above always runs.
          dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveSubstitutedFrame(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update database entry
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_updateSingleAttributes", accessor.createUpdateRow("SYS_Frame", "ID", "Frame_Type", new String[] {
              "frameLength",
              "shortName",
              "category",
              "uuid",
              "substitutionType",
            }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isFrameLengthValid()) {
            updateSingleAttributes.setLong(2, getFrameLength());
          } else {
            updateSingleAttributes.setNull(2, Types.INTEGER);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(3, getShortName());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(4, getCategory());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(5, getUuid());
          } else {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          if (isSubstitutionTypeValid()) {
            updateSingleAttributes.setString(6, getSubstitutionType().toString());
          } else {
            updateSingleAttributes.setNull(6, Types.VARCHAR);
          }
          // The row id is bound after the six values, as parameter 7.
          updateSingleAttributes.setLong(7, m_dbId);
          // An update that affects no row or several rows queues an error, and a transaction begun
          // here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Frame"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // The finally block rolls back only when a transaction begun here is still open, which
      // covers each early return and exception before this commit.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // A transient entity has nothing to delete.
    if (!dbIsPersistent()) return;
    // References and the parent link are removed while the id is still valid, because the
    // reference-row deletes are keyed by it.
    unsetAllPduToFrameMapping();
    unsetAllSubstitutedFrame();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SubstitutionFrame_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SubstitutionFrame_removeSingleAttributes", accessor.deleteRowById("SYS_Frame", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A failure of this delete is queued rather than thrown, and the commit below still runs.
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
      if (!hasTransaction) {
        if (accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }
    }
    // The entity leaves the identity cache and gets id -1, the value dbLoad and dbSave treat as
    // having no row, so a later dbSave with a database inserts it as new.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the singleton factory, whichever database the entity belongs to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Lazily created target set; null means not yet loaded, and dbLoadSubstitutedFrame replaces it
   * with a set before any read or write uses it.
   */
  private LinkedHashSet<IFrame> m_substitutedFrames = null;

  /**
   * Sets the substitution type.
   * @param substitutionType
   */
  @Override
  public synchronized void setSubstitutionType(SubstitutionType substitutionType) throws TresosDBException {
    // The value is written to the row at once through dbSave, which does nothing for a transient
    // entity and returns immediately while dbLoad is running.
    m_substitutionType = substitutionType;
    dbSave();
  }

  /**
   * @return
   * the substitution type
   */
  @Override
  public synchronized SubstitutionType getSubstitutionType() {
    return m_substitutionType;
  }

  @Override
  public synchronized boolean isSubstitutionTypeValid() {
    return (m_substitutionType != null);
  }

  @Override
  public synchronized boolean isSubstitutionTypeOptional() {
    // The attribute is mandatory in the model, yet an invalid (null) value can still be set and is
    // saved as NULL.
    return false;
  }

  @Override
  public synchronized void setSubstitutionTypeInvalid() throws TresosDBException {
    // Null marks the attribute invalid and is saved as SQL NULL when the entity is persistent.
    m_substitutionType = null;
    dbSave();
  }

  /**
   * Replaces all references of association 'substitutedFrame' by
   * <var>substitutedFrames</var>.
   * @param substitutedFrames
   * the new reference targets
   */
  protected void setSubstitutedFrames_(Set<IFrame> substitutedFrames) {
    // Each old target is removed one at a time so its reference row is deleted, then each new
    // target is added and inserted; a null argument just clears the set.
    Set<? extends IFrame> entities = getSubstitutedFrames();
    if (entities != null) {
      // iterate over a copy, removing changes the underlying set
      for (IFrame entity : new ArrayList<IFrame>(entities)) {
        removeSubstitutedFrame(entity);
      }
    }
    if (substitutedFrames != null) {
      for (IFrame entity : substitutedFrames) {
        addSubstitutedFrame(entity);
      }
    }
  }

  /**
   * Returns the reference targets of association 'substitutedFrame'
   * as a modifiable set.
   * @return
   * the substitutedFrames
   */
  protected LinkedHashSet<Frame> getSubstitutedFrames_() {
    // Returns the live set rather than a view, so modelSortOrderedReferences can reorder it; the
    // cast through Object only changes the static element type.
    dbLoadSubstitutedFrame(false);
    checkSubstitutedFrame();
    @SuppressWarnings("unchecked")
    LinkedHashSet<Frame> result = (LinkedHashSet<Frame>)(Object)m_substitutedFrames;
    return result;
  }

  /**
   * Adds reference to <var>substitutedFrame</var>.
   * @param substitutedFrame
   * the substitutedFrames
   * @see #getSubstitutedFrames()
   * @throws TresosDBException 
   */
  @Override
  public void addSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
    Assert.assertNotNull("substitutedFrame", substitutedFrame);
    // Loading first lets the duplicate test see stored references; the in-memory add happens
    // before dbSetSubstitutedFrame, which throws when a persistent owner is given a transient
    // target.
    dbLoadSubstitutedFrame(false);
    if (m_substitutedFrames.contains(substitutedFrame)) return;
    checkAddSubstitutedFrame(substitutedFrame);
    m_substitutedFrames.add(substitutedFrame);
    dbSetSubstitutedFrame(substitutedFrame);
  }

  /**
   * Check if <var>substitutedFrame</var> which should be referenced is in the same
   * database.
   * @param substitutedFrame
   * the substitutedFrames
   * @see #getSubstitutedFrames()
   * @throws TresosDBException 
   */
  private void checkAddSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
    // Only checked when both sides belong to a database; a transient entity on either end passes.
    if (dbGetTresosDB() != null && substitutedFrame.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != substitutedFrame.dbGetTresosDB()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  /**
   * Remove reference to <var>substitutedFrame</var>.
   * @param substitutedFrame
   * the substitutedFrames
   * @see #getSubstitutedFrames()
   */
  @Override
  public void removeSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
    Assert.assertNotNull("substitutedFrame", substitutedFrame);
    dbLoadSubstitutedFrame(false);
    // Absent targets are ignored; present ones leave the set and have their reference row deleted.
    if (!m_substitutedFrames.contains(substitutedFrame)) return;
    m_substitutedFrames.remove(substitutedFrame);
    dbUnsetSubstitutedFrame(substitutedFrame);
  }

  /**
   * Remove all references from this to {@link #getSubstitutedFrames()}.
   * @see #removeSubstitutedFrame(IFrame)
   * @throws TresosDBException 
   */
  protected void unsetAllSubstitutedFrame() throws TresosDBException {
    // The field is nulled before the rows are deleted, so the next read rebuilds the set through
    // dbLoadSubstitutedFrame; the old set is still passed on so its bookkeeping entries are
    // cleared.
    Set<? extends IFrame> substitutedFrames = m_substitutedFrames;
    m_substitutedFrames = null;
    dbUnsetSubstitutedFrame(substitutedFrames);
  }

  /**
   * Returns the substituted frames.
   * @return
   * returns an unmodifiable set containing references to reachable objects
   * @throws TresosDBException 
   */
  @Override
  @SuppressWarnings("unchecked")
  public Set<? extends IFrame> getSubstitutedFrames() throws TresosDBException {
    // The returned view reflects later changes to the set but cannot itself be modified; callers
    // change it through add and remove.
    dbLoadSubstitutedFrame(false);
    checkSubstitutedFrame();
    return Collections.<IFrame>unmodifiableSet(m_substitutedFrames);
  }

  /**
   * Check all values of association 'substitutedFrame' if they are
   * persistent objects, yet.
   * @throws TresosDBException 
   **/
  private void checkSubstitutedFrame() throws TresosDBException {
    // Only a persistent owner prunes: targets that are no longer persistent, for example a
    // SubstitutionFrame after dbDelete, leave the set and their reference rows are removed.
    if (dbIsPersistent()) {
      Set<IFrame> dangling = null;
      for (IFrame substitutedFrame : m_substitutedFrames) {
        if (!substitutedFrame.dbIsPersistent()) {
          if (dangling == null) dangling = new HashSet<IFrame>();
          dangling.add(substitutedFrame);
        }
      }
      if (dangling != null) {
        m_substitutedFrames.removeAll(dangling);
        dbUnsetSubstitutedFrames_Dangling(dangling);
      }
    }
  }

  @Override
  public boolean isSubstitutedFrameOptional() {
    return false;
  }

  /**
   * Adds reference to <var>substitutedFrame</var> in database.
   * @param substitutedFrame
   * object to set it's 'substitutedFrames' to
   * @throws TresosDBException 
   */
  private void dbSetSubstitutedFrame(IFrame substitutedFrame) throws TresosDBException {
    dbSetSubstitutedFrame(substitutedFrame, DB_SAVE_BOTH);
  }

  /**
   * Targets whose reference row is known to exist: it stops dbSetSubstitutedFrame from inserting
   * the same row twice and lets the unset methods skip deletes for rows never written.
   */
  private HashSet<IFrame> m_dbIsSetSubstitutedFrames = new HashSet<IFrame>(4);

  /**
   * Adds reference to <var>substitutedFrame</var> in database.
   * @param substitutedFrame
   * object to set it's 'substitutedFrames' to
   * @param ref
   * ref parameter
   * @throws TresosDBException
   * database exception
   */
  private void dbSetSubstitutedFrame(IFrame substitutedFrame, int ref) throws TresosDBException {
    // Nothing is written while this owner is transient; dbSaveSubstitutedFrame writes the rows
    // once an insert has given it an id.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // test if reference is persistent from database table
        if (!substitutedFrame.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SubstitutionFrame", "substitutedFrame", getNearestIdentifiableAsPath(), "IFrame")
          );
        }
        // Targets already recorded are skipped, so repeated saves do not insert duplicate rows.
        if (!m_dbIsSetSubstitutedFrames.contains(substitutedFrame))
        {
          // evaluate id of referenced entity
          long otherId = substitutedFrame.dbGetId();
          // create statement which updates the database table
          PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbSetSubstitutedFrame");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SubstitutionFrame_dbSetSubstitutedFrame",
                  accessor.createInsertRow("REF_SubstitutionFrame_substitutedFrame", null, new String[] {"ID", "SubstitutionFrame_SubstitutedFrame_ID"})
              );
            }
            // Row layout: the owner id goes into ID, the target id into
            // SubstitutionFrame_SubstitutedFrame_ID.
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            // ok
            m_dbIsSetSubstitutedFrames.add(substitutedFrame);
          } catch (SQLException e) {
            // Insert failures are queued and the target stays unrecorded, so a later save tries
            // the insert again.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Unset reference to <var>substitutedFrame</var> in database.
   * @param substitutedFrame
   * object to unset 'substitutedFrames' reference to
   */
  private void dbUnsetSubstitutedFrame(IFrame substitutedFrame) {
    // check if both are persistent
    if (dbIsPersistent() && substitutedFrame.dbIsPersistent()) {
      // is the reference stored in the database?
      if (m_dbIsSetSubstitutedFrames.contains(substitutedFrame))
      {
        // A delete runs only for a row recorded as written and only while both ends still have
        // ids; the recorded entry is dropped in every case.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrame");
          // create prepared statement for removing this reference
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrame",
                  accessor.deleteRowById2("REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID")
              );
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, substitutedFrame.dbGetId());
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // all references are removed
    m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
  }

  /**
   * Unset references to any objects in <var>dangling</var> in database.
   * @param dangling
   * dangling objects
   */
  private void dbUnsetSubstitutedFrames_Dangling(Set<IFrame> dangling) {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // The statement is bound only to this owner's id and built against SYS_Frame, so it works
        // from the table contents; the dangling set just updates the bookkeeping afterwards.
        PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrames_Dangling");
        // create prepared statement for removing the dangling references
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetSubstitutedFrames_Dangling",
                accessor.deleteRowByExclusionSelect("REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID", "SYS_Frame", "ID")
            );
          }
          query.setLong(1, this.m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // all references are removed
    m_dbIsSetSubstitutedFrames.removeAll(dangling);
  }

  /** 
   * Unset all references of association 'substitutedFrame' in database.
   * @param substitutedFrames
   * objects to unset 'substitutedFrames' reference to
   */
  private void dbUnsetSubstitutedFrame(Set<? extends IFrame> substitutedFrames) {
    if (dbIsPersistent())
    {
      // One statement deletes every reference row of this owner, whatever the passed set holds;
      // the set, which may be null, only limits which bookkeeping entries are cleared.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbUnSetAllSubstitutedFrame");
        // create prepared statement for removing all references
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("SubstitutionFrame_dbUnSetAllSubstitutedFrame", accessor.deleteRowById("REF_SubstitutionFrame_substitutedFrame", "ID"));
          }
          query.setLong(1, this.m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // all references are removed
    if (substitutedFrames != null) {
      for (IFrame substitutedFrame : substitutedFrames) {
        m_dbIsSetSubstitutedFrames.remove(substitutedFrame);
      }
    }
  }

  /**
   * Loads all objects referenced by association 'substitutedFrame' from the
   * database. This is an aggregation - meaning that only references
   * are modified if you use addSubstitutedFrame or removeSubstitutedFrame.
   * Setting <var>recurse</var> to true would load the attributes of the associated
   * objects too.
   * @param recurse if <code>true</code>, the attributes of the referenced
   *                objects are loaded too
   **/
  @SuppressWarnings("unchecked")
  protected void dbLoadSubstitutedFrame(boolean recurse) {
    // check if persistent
    if (dbIsPersistent()) {
      // The association is loaded for all instances of this type in one join query; the cache's
      // loaded flag, keyed by the type and 0, marks that this has happened.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // similar to dbLoad.. but this requires more things to be done...
        if (cache.isLoaded(dbGetType(), 0)) {
          // Without recurse a loaded association only needs the set to exist; empty is correct
          // here, since the bulk load already gave every owner with rows its targets.
          if (!recurse) {
            // opt. init list
            if (m_substitutedFrames == null) {
              m_substitutedFrames = new LinkedHashSet<IFrame>();
            }
            return;
          }
          // With recurse the set is discarded and the bulk query runs again so the targets are
          // loaded together with their references.
          m_substitutedFrames = null;
        }
        // evaluate attributes needed for this entity
        List<String> dbLoadAttributesSubstitutedFrame = Arrays.asList(new String[] {
          "shortName", "category", "uuid", "frameLength", "substitutionType",
        });
        // The attribute list, in this order, is passed both to the join select and to
        // Frame.dbClassLoadFrame, so both see the same column offsets.
        PreparedStatement query = accessor.getPreparedStatement("SubstitutionFrame_dbLoadSubstitutedFrame");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "SubstitutionFrame_dbLoadSubstitutedFrame",
                accessor.createSelectIdsFromJoin("SYS_Frame", "ID", "Frame_Type", "REF_SubstitutionFrame_substitutedFrame", "ID", "SubstitutionFrame_SubstitutedFrame_ID", dbLoadAttributesSubstitutedFrame.toArray(new String[dbLoadAttributesSubstitutedFrame.size()]))
            );
          }
          // The loop below reads each pair as owner id first and loaded target frame last.
          List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long,IFrame>>();
          // need to query - create local set
          Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesSubstitutedFrame, recurse, (List)referencedIds);
          // find the associated entities
          boolean isDbClassLoadSubstitutionFrame = false;
          for (Pair<Long, IFrame> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // Owners are found in the cache by type and id; only the first miss loads every
            // SubstitutionFrame, so at most one bulk load runs per call. Example: misses for owner
            // ids 12 and 15 trigger one load on 12, and 15 is then found or skipped.
            ISubstitutionFrame other = (ISubstitutionFrame)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadSubstitutionFrame) {
              // try to load the remaining set of objects to have references available
              dbClassLoadSubstitutionFrame(m_tresosDB, false);
              // check for 2nd time..
              isDbClassLoadSubstitutionFrame = true;
              other = (ISubstitutionFrame)cache.getEntity(dbGetType(), id);
            }
            // Owners still missing are skipped; a found owner gets the target in both its set and
            // its written-row record, because the target came from an existing row.
            if (other != null) {
              if (((SubstitutionFrame)other).m_substitutedFrames == null) {
                ((SubstitutionFrame)other).m_substitutedFrames = new LinkedHashSet<IFrame>();
              }
              ((SubstitutionFrame)other).m_substitutedFrames.add((IFrame)referencedId.getLast());
              ((SubstitutionFrame)other).m_dbIsSetSubstitutedFrames.add((IFrame)referencedId.getLast());
            }
          }
          // set flag in cache - now all are loaded
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          // A query failure is queued and the loaded flag stays unset, so the next access runs the
          // query again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null set on every path, including a transient owner, which simply starts
    // empty.
    if (m_substitutedFrames == null) {
      m_substitutedFrames = new LinkedHashSet<IFrame>();
    }
  }

  /**
   * Saves all objects referenced by association 'substitutedFrame' to database. This is an aggregation - meaning that only references
   * are modified if you use addSubstitutedFrame or removeSubstitutedFrame.
   * @param ref are ref 'substitutedFrames' being saved too
   * @throws TresosDBException 
   **/
  protected void dbSaveSubstitutedFrame(int ref) throws TresosDBException {
    // check if persistent
    if (dbIsPersistent()) {
      // Each target goes through dbSetSubstitutedFrame, which inserts only rows not yet recorded;
      // a never-loaded set is initialised empty instead.
      if (m_substitutedFrames != null) {
        // store all references
        for (IFrame o : m_substitutedFrames) {
          dbSetSubstitutedFrame(o, ref);
        }
      } else {
        m_substitutedFrames = new LinkedHashSet<IFrame>();
      }
    }
  }

  /**
   * Lists the types that may contain this entity; modelGetParent below resolves only the ARPackage
   * link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // The ARPackage is the only parent checked; without one the entity counts as parentless, which
    // dbSave accepts.
    parent = (IClassEntity)getARPackage();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Returns a fresh entity with a random UUID and no database, built by the protected
    // constructor.
    return new SubstitutionFrame();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Names the role only for a mapping whose parent is this entity; any other entity, or a
    // mapping owned elsewhere, gives null.
    if (entity instanceof IPduToFrameMapping) {
      if (entity.modelGetParent() == this) return "pduToFrameMapping";
    }
    return null;
  }

  @Override
  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // Built once and shared by all instances as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String [] {
        "pduToFrameMapping",
      });
      s_modelChildNames = Collections.<String>unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Children come from the values of the mapping map, in that map's iteration order.
    results.addAll(getPduToFrameMappings_().values());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "pduToFrameMapping": {
      results.addAll(getPduToFrameMappings_().values());
      break;
    }
    // Each name-switched method here throws TresosDBException with CODE_INVALID_TYPE for a name it
    // does not know; these methods declare no throws clause, so that exception is unchecked.
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "pduToFrameMapping": {
      // The type is checked first so a wrong child fails with a descriptive TresosDBException
      // instead of a ClassCastException.
      if (!(child instanceof IPduToFrameMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
      }
      addPduToFrameMapping((IPduToFrameMapping)child);
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "pduToFrameMapping": {
      if (!(child instanceof IPduToFrameMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
      }
      removePduToFrameMapping((IPduToFrameMapping)child);
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "pduToFrameMapping": {
      return false;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    boolean result;
    switch (name) {
    case "pduToFrameMapping": {
      result = false;
      break;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return result;
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "pduToFrameMapping": {
      return false;
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    case "pduToFrameMapping": {
      // pduToFrameMapping is unordered, so sorting it is refused just like an unknown name.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  @Override
  public Class<?> modelGetChildType(String name) {
    Class<?> result = null;
    switch (name) {
      case "pduToFrameMapping": {
        result = IPduToFrameMapping.class;
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return result;
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "substitutedFrame",
      });
      s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @Override
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast only widens the element type; the list is a copy of the set's content at
    // call time, after dangling targets were pruned.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getSubstitutedFrames());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "substitutedFrame": {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getSubstitutedFrames());
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    boolean result;
    switch (name) {
      case "substitutedFrame": {
        result = false;
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    boolean result;
    switch (name) {
      case "substitutedFrame": {
        result = true;
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    boolean result;
    switch (name) {
      case "substitutedFrame": {
        // Marked ordered; modelSortOrderedReferences accepts this name, and the backing
        // LinkedHashSet keeps insertion order.
        result = true;
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return result;
  }

  @Override
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "substitutedFrame": {
        // Passes the live set from getSubstitutedFrames_, not the unmodifiable view, so the sort
        // can act on the set itself.
        EntityUtils.sortClassEntitySet(getSubstitutedFrames_(), comparator);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "substitutedFrame": {
        // Same type guard as for children; the add itself skips duplicates and checks that both
        // ends share a database.
        if (!(ref instanceof IFrame)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        addSubstitutedFrame((IFrame)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "substitutedFrame": {
        if (!(ref instanceof IFrame)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        removeSubstitutedFrame((IFrame)ref);
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "substitutedFrame": {
        return false;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  @Override
  public Class<?> modelGetReferenceType(String name) {
    Class<?> result = null;
    switch (name) {
    case "substitutedFrame":
      result = IFrame.class;
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    return result;
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String [] {
        "frameLength",
        "shortName",
        "category",
        "uuid",
        "substitutionType",
      });
      s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns zero or one value: an invalid attribute gives an empty list rather than a null
    // element.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "frameLength": {
        if (isFrameLengthValid()) {
          results.add(getFrameLength());
        }
        break;
      }
      case "shortName": {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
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
      case "substitutionType": {
        if (isSubstitutionTypeValid()) {
          results.add(getSubstitutionType());
        }
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  @Override
  public List<Object> modelGetAttributes() {
    // Values follow the attribute-name order but invalid ones are skipped, so a position no longer
    // identifies the attribute when any is invalid. Example: with category invalid, uuid lands at
    // index 2.
    List<Object> results = new LinkedList<Object>();
    if (isFrameLengthValid()) {
      results.add(getFrameLength());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isSubstitutionTypeValid()) {
      results.add(getSubstitutionType());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "frameLength": {
        // Values are cast to the attribute's type, so a wrong type fails with ClassCastException;
        // each setter may save the row immediately.
        setFrameLength(((Long)value));
        break;
      }
      case "shortName": {
        setShortName(((String)value));
        break;
      }
      case "category": {
        setCategory(((String)value));
        break;
      }
      case "uuid": {
        setUuid(((String)value));
        break;
      }
      case "substitutionType": {
        setSubstitutionType(((SubstitutionType)value));
        break;
      }
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The passed value is ignored: removing a single-valued attribute just marks it invalid.
    switch (name) {
      case "frameLength": {
        setFrameLengthInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "substitutionType": {
        setSubstitutionTypeInvalid();
        break;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "frameLength": {
        return true;
      }
      case "shortName": {
        return true;
      }
      case "category": {
        return true;
      }
      case "uuid": {
        return true;
      }
      case "substitutionType": {
        return true;
      }
      default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public Class<?> modelGetAttributeType(String name) {
    Class<?> result = null;
    switch (name) {
    case "frameLength":
      // frameLength reports the primitive long, matching the setLong and getLong column access in
      // dbSave and dbLoad.
      result = long.class;
      break;
    case "shortName":
      result = String.class;
      break;
    case "category":
      result = String.class;
      break;
    case "uuid":
      result = String.class;
      break;
    case "substitutionType":
      result = SubstitutionType.class;
      break;
    default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return result;
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification is not implemented for this type; the call only reports that, and only when a
    // status object is given.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so all
    // instances share the same set.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SubstitutionFrame");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SubstitutionFrame", attributeName);
  }
}
