/*
 * Stores a parameter software component type as one row of SWC2_SwComponentType, told apart from
 * other component types by a discriminator column, and exposes it to generic model code. Static
 * dbClassLoad methods run a query and build or reuse cached instances by reflection, and can then
 * load each object's relations. dbLoad, dbSave and dbDelete read, write and remove the row inside
 * a transaction that they start only when none is open. Two reference relations live in REF2 join
 * tables and one child relation in a foreign-key column, each loaded lazily for the whole type at
 * once. The model* methods answer by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Instances come from the public constructor for new objects, from newInstance for callers working
 * through IClassEntity, or from the deprecated database constructors, which read their row at
 * once. The handle, row ID, load flag and custom attributes used below are inherited fields. This
 * class adds three relation sets, each with a companion tracker of links already written to the
 * database.
 */
public class ParameterSwComponentType extends AbstractSwComponentType implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType, IConstants, IModelElementNames
{
  /**
   ** protected Constructor, used by newInstance.
   */
  protected ParameterSwComponentType()
  {
    // Each object starts with a fresh random UUID string. dbLoad later replaces it with the stored
    // value, or marks it invalid when the column comes back as NULL.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   ** public Constructor.
   **
   ** @param  shortName             required.
   */
  public ParameterSwComponentType(final String shortName)
  {
    /* argument checks */
    Assert.assertNotEmpty("shortName"   , shortName);

    /* initialize object */
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // The public interface is reported as the entity type, not this implementation class, so type
    // comparisons elsewhere work against IParameterSwComponentType.
    return IParameterSwComponentType.class;
  }

  /** DB discriminator value. */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ParameterSwComponentType.class);

  @Deprecated
  public ParameterSwComponentType(final TresosDB tresosDB, final long id)
  {
    // Both deprecated constructors bind the handle and the row ID before loading, because dbLoad
    // rejects an object whose ID is negative or whose handle is null. This one issues its own
    // single-row query for the three attributes.
    m_tresosDB                       = tresosDB;
    m_dbId                           = id;
    dbLoad();
  }

  @Deprecated
  public ParameterSwComponentType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
  {
    m_tresosDB                       = tresosDB;
    m_dbId                           = id;
    // Reads the fields from the caller's current row without moving or closing it. attributes
    // gives the order of the attribute columns that follow the ID and discriminator columns.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) { // Avoids recursion
      return;
    }
    // After the superclass call, only the instantiationDataDefProps children are rebound to the
    // new handle. Reference targets keep whatever handle they already have.
    super.dbSetTresosDB(tresosDB);
    // The child set is null until its first load, and an unloaded relation has no in-memory
    // children that would need rebinding.
    if (m_instantiationDataDefPropss != null) {
      for (final IInstantiationDataDefProps child : m_instantiationDataDefPropss) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }

  /**
   * Reads the rows of SWC2_SwComponentType through an ID-select statement. The statement is
   * prepared on the first call and cached in the accessor under a fixed name, so later calls reuse
   * it. Rows whose discriminator does not resolve to this type or a subtype are dropped during
   * object creation.
   */
  public static LinkedHashSet<IParameterSwComponentType> dbClassLoadParameterSwComponentType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("ParameterSwComponentType_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ParameterSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    }
    return dbClassLoadParameterSwComponentType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Unlike the set loader, this builds a new prepared statement on each call. It returns the first
   * loaded object, or null when the row is missing, the row belongs to another component type, or
   * the ID cannot be bound. SQL errors are queued on the handle rather than thrown.
   */
  public static IParameterSwComponentType dbClassLoadParameterSwComponentType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
  {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("ParameterSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<IParameterSwComponentType> loadedClasses = dbClassLoadParameterSwComponentType(tresosDB, selectClassById, null, recurse);
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IParameterSwComponentType> dbClassLoadParameterSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
  {
    return dbClassLoadParameterSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Rows are turned into objects while the accessor lock is held, and dbLoadReferenced runs only
   * after that block has ended. When referingIds is given, the last column of each row is read as
   * an owner ID and paired with the loaded object; the relation loaders of other classes use these
   * pairs to find each row's owner. On a failure, FAILED_SELECT is queued and the partial set
   * built so far is returned.
   */
  public static LinkedHashSet<IParameterSwComponentType> dbClassLoadParameterSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IParameterSwComponentType>> referingIds)
  {
    final LinkedHashSet<IParameterSwComponentType> classes = new LinkedHashSet<IParameterSwComponentType>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The column count is read once. For example, with 5 columns every row's owner ID is taken
        // by getLong(5). The value -1 is never used, because the pairs are built only when
        // referingIds is non-null.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IParameterSwComponentType o = dbClassLoadCreateClassParameterSwComponentType(tresosDB, result, attributes);
          // A null result means the row's discriminator is not a parameter component type, or the
          // row could not be read. Such rows are skipped, and the loop does not stop.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IParameterSwComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
     }
      if (recurse) {
        // Every object in the result, whether newly built or taken from the cache, is asked to
        // load its relations.
        for (IParameterSwComponentType o : classes) {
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

  public static LinkedHashMap<String, IParameterSwComponentType> dbClassLoadIdentifiableParameterSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
  {
    return dbClassLoadIdentifiableParameterSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set loader but keys the result by short name. If two rows share a short name,
   * the map ends up holding the later object, at the position where that key was first inserted.
   */
  public static LinkedHashMap<String, IParameterSwComponentType> dbClassLoadIdentifiableParameterSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IParameterSwComponentType>> referingIds)
  {
    final LinkedHashMap<String, IParameterSwComponentType> classes = new LinkedHashMap<String, IParameterSwComponentType>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final IParameterSwComponentType o = dbClassLoadCreateClassParameterSwComponentType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IParameterSwComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
     }
      if (recurse) {
        for (IParameterSwComponentType o : classes.values()) {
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

  /**
   * Column 1 holds the row ID and column 2 the discriminator. The discriminator is resolved to a
   * class through the factory. The cache is consulted under AbstractSwComponentType, so a single
   * cache key space covers all component types. On a cache miss, either the (handle, id)
   * constructor runs and queries the row itself, or the four-argument constructor reads the
   * current row. The new object is cached before it is returned, so later loads of the same ID
   * reuse it.
   */
  private static IParameterSwComponentType dbClassLoadCreateClassParameterSwComponentType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
  {
    try {
      final long id                      = result.getLong(1);
      final DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
      final String discriminator         = result.getString(2);
      final Class< ? > type              = tresosDB.getFactory().getClass(discriminator);
      // Null is also returned when the factory knows no class for the discriminator at all.
      if ((type == null) || !IParameterSwComponentType.class.isAssignableFrom(type)) {
        return null;
      }
      IParameterSwComponentType o        = (IParameterSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
      if (o == null) {
        try {
          if (attributes == null) {
            final Constructor< ? > c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IParameterSwComponentType)c.newInstance(tresosDB, id);
          }
          else {
            final Constructor< ? > c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IParameterSwComponentType)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures, such as a missing constructor or a constructor that throws, are
          // rethrown unchecked with the class name instead of being queued.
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

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Uses the caller's row and attribute list when both are given. Otherwise it runs its own
   * single-row query for category, uuid and shortName and closes that result afterwards. It
   * returns false and leaves the fields unchanged when the row is missing, belongs to another
   * discriminator, or a query fails. A missing row is the one case that queues no error.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative ID marks an object that has no row. dbDelete sets the ID to -1 when it detaches
    // an object.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ParameterSwComponentType_selectClassSingleAttributes");
        final String attrs[] = new String[] { "category", "uuid", "shortName" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ParameterSwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
          }
          // A null argument is replaced by the local list, so the column lookups below use the
          // same attribute order as the SELECT just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if ((result == null) || !result.next()) {
            return false;
          }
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
        // The discriminator check runs both for the object's own query and for a caller's row. A
        // row of another component type is therefore never copied into this object.
        final String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is set, dbSave returns immediately, so any save reached through the
        // setters below writes nothing. The finally block clears the flag on both the normal path
        // and the failure path.
        m_dbLoop = true;
        // Attribute columns follow the ID and discriminator columns, so each column number is the
        // list position plus 3. For example, category at position 0 is read from column 3, uuid
        // from column 4 and shortName from column 5.
        int idx = attributes.indexOf("category") + 3;
        // When the column's reported type is NULL, the attribute is marked invalid instead of
        // being set to null. dbSave later writes an invalid attribute back as a VARCHAR NULL.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }
        // Only a result opened by this method is closed here. A caller's result set is still being
        // iterated by the class loader.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      // m_customAttributes is reset only after every field has been read successfully; the earlier
      // return paths leave it untouched.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads all nine relations without recursion. The constantMapping, instantiationDataDefProps
    // and dataTypeMapping loaders in this class return early once the type is flagged as loaded,
    // so repeated calls do not repeat their queries.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadConsistencyNeeds(false);
    dbLoadUnitGroup(false);
    dbLoadSwcMappingConstraint(false);
    dbLoadConstantMapping(false);
    dbLoadInstantiationDataDefProps(false);
    dbLoadDataTypeMapping(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // This overload saves only an object that already has a handle and a row. It saves both the
    // entity and its associations against the bound handle.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs selects what to save: the entity row, its associations, or both. For a new object the row
   * is inserted, and its composed children are saved as entities before any association pass. For
   * an existing object only the three attribute columns are updated, unless refs is
   * DB_SAVE_ASSOCIATIONS, which writes links only. Failures after the transaction starts are
   * queued and end in a rollback rather than an exception.
   */
  @Override
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // Binding to a second handle is refused only for an object that already has a row. An unsaved
    // object can still be moved to another handle.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one of the DB_SAVE_BOTH bits; a value of zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // A call that names a handle for an object that already has a row does nothing unless it asks
    // for associations only. An existing row is therefore updated only through a call with a null
    // handle, such as dbSave().
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    // The parent must already be bound to the same handle, so an object under an unsaved parent or
    // a parent in another database cannot be saved.
    final IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A save nested inside another transaction joins it. Only a call that found no transaction
    // open begins one, commits it and, in the finally block, rolls it back if needed.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // An associations-only save requires an existing row, because every link row it writes
      // carries m_dbId.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
        dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
        dbSaveConstantMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if (m_dbId < 0) {
          // dbInsert row
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ParameterSwComponentType_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ParameterSwComponentType_insertSingleAttributes", accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[] { "category", "uuid", "shortName" }));
            }
            // Insert parameters: 1 is the discriminator, then category, uuid and shortName at
            // positions 2 to 4. An invalid attribute is bound as a VARCHAR NULL instead of a
            // string.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              insertSingleAttributes.setString(2, getCategory());
            }
            else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isUuidValid()) {
              insertSingleAttributes.setString(3, getUuid());
            }
            else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              insertSingleAttributes.setString(4, getShortName());
            }
            else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }
            // An insert that affects anything other than exactly one row is queued as a failure.
            // The early return skips the commit, so the finally block rolls the transaction back.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated key becomes the object's ID before anything else is saved, because
            // every child row and link row written afterwards refers to it.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // The new object is cached here so that later loads of the same ID return this instance
          // instead of building a second one.
          accessor.getPersistentEntityCache().addEntity(this);
          // Composed children are written as entities first, so their rows exist when links are
          // created afterwards. The reference-only relations and the ARPackage link are written
          // only in the association pass.
          dbSavePortGroup(DB_SAVE_ENTITY);
          dbSavePort(DB_SAVE_ENTITY);
          dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
          dbSaveInstantiationDataDefProps(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
            dbSaveConstantMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveInstantiationDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveDataTypeMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // dbUpdate row
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ParameterSwComponentType_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("ParameterSwComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", new String[] { "category", "uuid", "shortName" }));
            }
            // Update parameters match the insert, plus the row ID at position 5. For example, with
            // an invalid category and ID 42, NULL is bound at 2 and 42 at 5.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) {
              updateSingleAttributes.setString(2, getCategory());
            }
            else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }
            if (isUuidValid()) {
              updateSingleAttributes.setString(3, getUuid());
            }
            else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }
            if (isShortNameValid()) {
              updateSingleAttributes.setString(4, getShortName());
            }
            else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }
            updateSingleAttributes.setLong(5, m_dbId);
            // If no row is updated, for example when no row has this ID, a failure is queued and
            // the early return leads to a rollback.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType"));
              return;
            }
          }
          catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction still open at this point means the commit was not reached, through an early
      // return or an exception, so this call's own transaction is undone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Unlinks every relation, both in memory and in the database, before deleting the row. It then
    // detaches the object: the object is removed from the cache, the handle is set to null and the
    // ID to -1, which is the state dbSave treats as a new object.
    if (!dbIsPersistent()) {
      return;
    }
    // Composed children are unlinked first, then the reference relations, and the ARPackage link
    // last, just before the persistence check that follows it.
    unsetAllPortGroup();
    unsetAllPort();
    unsetAllConsistencyNeeds();
    unsetAllInstantiationDataDefProps();
    unsetAllUnitGroup();
    unsetAllSwcMappingConstraint();
    unsetAllConstantMapping();
    unsetAllDataTypeMapping();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attribute rows are removed before the row-delete transaction is started, so they are
    // not part of it.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ParameterSwComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("ParameterSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        // A failure of the delete statement is queued, and the transaction is still committed
        // afterwards.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // Detaching runs after the transaction block whether the delete succeeded or was queued as a
    // failure, so the in-memory object ends up unbound either way.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory instance rather than one obtained through the handle.
    return TresosDBFactory.getInstance();
  }

  //
  // For ConstantMapping
  //

  private LinkedHashSet<IConstantSpecificationMappingSet> m_constantMappings = null;

  /**
   * Replaces the whole relation. Current members are removed one by one from a copy, because the
   * returned view changes as members are removed. Each new member is then added, so link rows are
   * deleted and inserted through the normal paths. A null argument simply empties the relation.
   */
  protected void setConstantMappings_(final Set<IConstantSpecificationMappingSet> constantMappings)
  {
    final Set<? extends IConstantSpecificationMappingSet> entities = getConstantMappings();
    if (entities != null) {
      for (IConstantSpecificationMappingSet entity : new ArrayList<IConstantSpecificationMappingSet>(entities)) {
        removeConstantMapping(entity);
      }
    }
    if (constantMappings != null) {
      for (IConstantSpecificationMappingSet entity : constantMappings) {
        addConstantMapping(entity);
      }
    }
  }

  /**
   * Returns the internal set itself, cast to the implementation type, after loading it and
   * dropping dangling links. Unlike getConstantMappings, the result is not wrapped as read-only,
   * so changes to it bypass the link writing.
   */
  protected LinkedHashSet<ConstantSpecificationMappingSet> getConstantMappings_()
  {
    dbLoadConstantMapping(false);
    checkConstantMapping();
    @SuppressWarnings("unchecked")
    Object result = m_constantMappings;
    return (LinkedHashSet<ConstantSpecificationMappingSet>)result;
  }


  /**
   * A target that is already present is ignored. The cross-handle check runs before the set
   * changes. The link row is written only when this object has a row; otherwise
   * dbSaveConstantMapping writes it during a later save.
   */
  @Override
  public void addConstantMapping(final IConstantSpecificationMappingSet constantMapping) throws TresosDBException
  {
    Assert.assertNotNull("constantMapping", constantMapping);
    dbLoadConstantMapping(false);
    if (m_constantMappings.contains(constantMapping)) {
      return;
    }
    checkAddConstantMapping(constantMapping);
    m_constantMappings.add(constantMapping);
    dbSetConstantMapping(constantMapping);
  }


  /**
   * Passes when either side has no handle yet. Only two different non-null handles are rejected.
   */
  private void checkAddConstantMapping(final IConstantSpecificationMappingSet constantMapping) throws TresosDBException
  {
    if ((dbGetTresosDB() != null) &&
        (constantMapping.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != constantMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }


  /**
   * Removing a target that is not present does nothing. Otherwise the in-memory link is removed
   * first, and the join row is then deleted if it had been written.
   */
  @Override
  public void removeConstantMapping(final IConstantSpecificationMappingSet constantMapping) throws TresosDBException
  {
    Assert.assertNotNull("constantMapping", constantMapping);
    dbLoadConstantMapping(false);
    if (!m_constantMappings.contains(constantMapping)) {
      return;
    }
    m_constantMappings.remove(constantMapping);
    dbUnsetConstantMapping(constantMapping);
  }


  /**
   * Drops the in-memory set without loading it, then deletes all join rows of this owner. The next
   * access recreates the set, and it stays empty when the relation is already flagged as loaded
   * for the type.
   */
  protected void unsetAllConstantMapping() throws TresosDBException
  {
    final Set<? extends IConstantSpecificationMappingSet> constantMappings = m_constantMappings;
    m_constantMappings = null;
    dbUnsetConstantMapping(constantMappings);
  }


  /**
   * Loads the set lazily, removes links to targets that are no longer persistent, and returns a
   * read-only view that still reflects later changes to the set.
   */
  @Override
  public Set<? extends IConstantSpecificationMappingSet> getConstantMappings() throws TresosDBException
  {
    dbLoadConstantMapping(false);
    checkConstantMapping();
    return Collections.unmodifiableSet(m_constantMappings);
  }


  /**
   * Runs only for a persistent owner. Targets that are no longer persistent are collected first
   * and removed after the loop, because removing them inside the loop would break the iteration.
   */
  private void checkConstantMapping() throws TresosDBException
  {
    if (dbIsPersistent()) {
      Set<IConstantSpecificationMappingSet> dangling = null;
      // Detach all dangling associations to elements out of any TresosDB.  
      for (IConstantSpecificationMappingSet constantMapping : m_constantMappings) {
        if (!constantMapping.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IConstantSpecificationMappingSet>();
          }
          dangling.add(constantMapping);
        }
      }
      if (dangling != null) {
        m_constantMappings.removeAll(dangling);
        // The join rows are cleared by one statement that involves
        // CMN2_ConstantSpecificationMappingSet and is bound only to this owner's ID, rather than
        // by one delete per dangling target.
        dbUnsetConstantMappings_Dangling(dangling);
      }
    }
  }


  /**
   * The relation may be empty, so this always reports it as optional.
   */
  public boolean isConstantMappingOptional()
  {
    return true;
  }
  

  private void dbSetConstantMapping(final IConstantSpecificationMappingSet constantMapping) throws TresosDBException
  {
    dbSetConstantMapping(constantMapping, DB_SAVE_BOTH);
  }


  /**
   * Holds the targets whose join row is known to exist, so a second add or a later save pass does
   * not insert the same link again. The loader fills it, and the unset methods clear it.
   */
  private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantMappings = new HashSet<IConstantSpecificationMappingSet>(4);


  /**
   * A link is written only for a persistent owner. In that case a target without a row is an
   * error, because the join row needs the target's ID.
   */
  private void dbSetConstantMapping(final IConstantSpecificationMappingSet constantMapping, final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!constantMapping.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterSwComponentType", "constantMapping",//$NON-NLS-1$
                                                                                        getNearestIdentifiableAsPath(), "IConstantSpecificationMappingSet")); //$NON-NLS-1$
        }
        if (!m_dbIsSetConstantMappings.contains(constantMapping)) {
          final long otherId = constantMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbSetConstantMapping");
          try {
            if (query == null) {
              // Parameter 1 is this owner's ID and parameter 2 the target's ID. The target is
              // recorded as written only after the insert has run, so an insert that failed is
              // attempted again on the next save.
              query = accessor.createPreparedStatement("ParameterSwComponentType_dbSetConstantMapping", accessor.createInsertRow("REF2_ParameterSwComponentType_constantMapping", null, new String[] { "ID", "ParameterSwComponentType_ConstantMapping_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetConstantMappings.add(constantMapping);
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
   * Deletes the single join row only when both sides have rows and the link is recorded as
   * written. The tracker entry is removed afterwards in either case.
   */
  private void dbUnsetConstantMapping(final IConstantSpecificationMappingSet constantMapping)
  {
    if (dbIsPersistent() && constantMapping.dbIsPersistent() && m_dbIsSetConstantMappings.contains(constantMapping)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetConstantMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetConstantMapping", accessor.deleteRowById2("REF2_ParameterSwComponentType_constantMapping", "ID", "ParameterSwComponentType_ConstantMapping_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, constantMapping.dbGetId());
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
    m_dbIsSetConstantMappings.remove(constantMapping);
  }


  /**
   * The dangling targets are removed from the tracker even when the owner is not persistent.
   */
  private void dbUnsetConstantMappings_Dangling(final Set<IConstantSpecificationMappingSet> dangling)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetConstantMappings_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetConstantMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_ParameterSwComponentType_constantMapping", "ID", "ParameterSwComponentType_ConstantMapping_ID", "CMN2_ConstantSpecificationMappingSet", "ID"));
          }
          query.setLong(1, m_dbId);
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
    m_dbIsSetConstantMappings.removeAll(dangling);
  }


  /**
   * Deletes all join rows bound to this owner's ID, whatever set is passed in. The set only says
   * which tracker entries to clear; a null set clears none of them.
   */
  private void dbUnsetConstantMapping(final Set<? extends IConstantSpecificationMappingSet> constantMappings)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetAllConstantMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetAllConstantMapping", accessor.deleteRowById("REF2_ParameterSwComponentType_constantMapping", "ID"));
          }
          query.setLong(1, m_dbId);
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
    if (constantMappings != null) {
      for (final IConstantSpecificationMappingSet constantMapping : constantMappings) {
        m_dbIsSetConstantMappings.remove(constantMapping);
      }
    }
  }


  /**
   * Loads this relation for every owner of the type in one query, not just for this object. The
   * join select yields pairs of owner ID and target. Each owner is looked up in the cache; if one
   * is missing, all parameter component types are loaded and the lookup is repeated. Owners that
   * are still missing are skipped. Afterwards the type is flagged as loaded under key 10, so later
   * calls on any instance only make sure the set is not null.
   */
  protected void dbLoadConstantMapping(final boolean recurse)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_constantMappings == null) {
              m_constantMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
            }
            return;
          }
          // With recurse set, the flag is ignored and the set is reset to null, so the reload
          // below builds this owner's set afresh instead of adding to the old one.
          m_constantMappings = null;
        }
        final List<String> dbLoadAttributesConstantMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbLoadConstantMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbLoadConstantMapping", accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "REF2_ParameterSwComponentType_constantMapping", "ID", "ParameterSwComponentType_ConstantMapping_ID", dbLoadAttributesConstantMapping.toArray(new String[dbLoadAttributesConstantMapping.size()])));
          }
          final List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<Pair<Long, IConstantSpecificationMappingSet>>();
          ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, query, dbLoadAttributesConstantMapping, recurse, referencedIds);
          boolean isDbClassLoadParameterSwComponentType = false;
          for (final Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IParameterSwComponentType other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            // The flag limits the full type load to one attempt per pass, however many owners are
            // missing from the cache.
            if ((other == null) && !isDbClassLoadParameterSwComponentType) {
              dbClassLoadParameterSwComponentType(m_tresosDB, false);
              isDbClassLoadParameterSwComponentType = true;
              other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((ParameterSwComponentType)other).m_constantMappings == null) {
                ((ParameterSwComponentType)other).m_constantMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
              }
              ((ParameterSwComponentType)other).m_constantMappings.add(referencedId.getLast());
              ((ParameterSwComponentType)other).m_dbIsSetConstantMappings.add(referencedId.getLast());
            }
          }
          // The flag is set only when the loop completes. If an exception occurs, the flag stays
          // unset and the whole load runs again on the next call.
          cache.setLoaded(dbGetType(), 10);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // An owner with no links, or one that is not persistent, ends with an empty set. Callers can
    // therefore dereference m_constantMappings after this call.
    if (m_constantMappings == null) {
      m_constantMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
    }
  }


  /**
   * Writes every in-memory link that the tracker does not yet hold. A relation that was never
   * loaded becomes an empty set instead of being queried.
   */
  protected void dbSaveConstantMapping(final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_constantMappings != null) {
        for (IConstantSpecificationMappingSet o : m_constantMappings) {
          dbSetConstantMapping(o, ref);
        }
      }
      else {
        m_constantMappings = new LinkedHashSet<IConstantSpecificationMappingSet>();
      }
    }
  }


  //
  // For InstantiationDataDefProps
  //

  private LinkedHashSet<IInstantiationDataDefProps> m_instantiationDataDefPropss = null;

  /**
   * Uses the same replace-everything pattern as setConstantMappings_, here detaching and attaching
   * child objects through removeInstantiationDataDefProps and addInstantiationDataDefProps.
   */
  protected void setInstantiationDataDefPropss_(final Set<IInstantiationDataDefProps> instantiationDataDefPropss)
  {
    final Set<? extends IInstantiationDataDefProps> entities = getInstantiationDataDefPropss();
    if (entities != null) {
      for (IInstantiationDataDefProps entity : new ArrayList<IInstantiationDataDefProps>(entities)) {
        removeInstantiationDataDefProps(entity);
      }
    }
    if (instantiationDataDefPropss != null) {
      for (IInstantiationDataDefProps entity : instantiationDataDefPropss) {
        addInstantiationDataDefProps(entity);
      }
    }
  }

  /**
   * Returns the internal child set after a lazy load. This relation has no check for dangling
   * children.
   */
  protected LinkedHashSet<InstantiationDataDefProps> getInstantiationDataDefPropss_()
  {
    dbLoadInstantiationDataDefProps(false);
    @SuppressWarnings("unchecked")
    Object result = m_instantiationDataDefPropss;
    return (LinkedHashSet<InstantiationDataDefProps>)result;
  }


  /**
   * Validates the child, then hands it to the child's nonRecursiveSetParameterSwComponentType.
   * This method does not put the child into m_instantiationDataDefPropss itself;
   * nonRecursiveAddInstantiationDataDefProps is the method here that does.
   */
  @Override
  public void addInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
    dbLoadInstantiationDataDefProps(false);
    if (m_instantiationDataDefPropss.contains(instantiationDataDefProps)) {
      return;
    }
    checkAddInstantiationDataDefProps(instantiationDataDefProps);
    ((InstantiationDataDefProps)instantiationDataDefProps).nonRecursiveSetParameterSwComponentType(this);
  }


  /**
   * Adds the child to the set and writes its foreign key, skipping the duplicate and parent checks
   * of addInstantiationDataDefProps. It then clears the short-name cache, since the set of
   * children under this object has changed.
   */
  public void nonRecursiveAddInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    dbLoadInstantiationDataDefProps(false);
    m_instantiationDataDefPropss.add(instantiationDataDefProps);
    dbSetInstantiationDataDefProps(instantiationDataDefProps);
    clearShortNameCache();
  }


  /**
   * A child that is already bound to a database must have a parent; one without a parent is
   * refused as a root entity. A child that is an IIdentifiableClassEntity is also checked for
   * short-name collisions with the existing children.
   */
  private void checkAddInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    if (instantiationDataDefProps == null) {
      return;
    }
    final IClassEntity parent = ((IClassEntity)instantiationDataDefProps).modelGetParent();
    if ((instantiationDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");
    }
    if ((dbGetTresosDB() != null) &&
        (instantiationDataDefProps.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != instantiationDataDefProps.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
    if (instantiationDataDefProps instanceof IIdentifiableClassEntity) {
      // check for changed short-name collisions.
      checkAddNewShortNameChild((IIdentifiableClassEntity)instantiationDataDefProps);
    }
  }


  /**
   * A child that is not present is ignored. Otherwise the child's back-pointer is cleared through
   * its setter, its foreign key is set to NULL, and the short-name cache is dropped.
   */
  @Override
  public void removeInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
    dbLoadInstantiationDataDefProps(false);
    if (m_instantiationDataDefPropss.contains(instantiationDataDefProps)) {
      m_instantiationDataDefPropss.remove(instantiationDataDefProps);
      instantiationDataDefProps.setParameterSwComponentType((ParameterSwComponentType)null);
      dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
      clearShortNameCache();
    }
  }


  /**
   * Does the same as removeInstantiationDataDefProps, but without calling the child's
   * setParameterSwComponentType, so the child's own pointer is left as it is.
   */
  public void nonRecursiveRemoveInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    Assert.assertNotNull("instantiationDataDefProps", instantiationDataDefProps);
    dbLoadInstantiationDataDefProps(false);
    if (m_instantiationDataDefPropss.contains(instantiationDataDefProps)) {
      m_instantiationDataDefPropss.remove(instantiationDataDefProps);
      dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
      clearShortNameCache();
    }
  }


  /**
   * Clears each child's pointer and foreign key while iterating a copy of the set, then empties
   * the set. Unlike the reference relations, this one is loaded first and kept as an empty set
   * rather than set to null.
   */
  protected void unsetAllInstantiationDataDefProps() throws TresosDBException
  {
    dbLoadInstantiationDataDefProps(false);
    if (m_instantiationDataDefPropss == null) {
      return;
    }
    for (IInstantiationDataDefProps instantiationDataDefProps : new ArrayList<IInstantiationDataDefProps>(m_instantiationDataDefPropss)) {
      instantiationDataDefProps.setParameterSwComponentType((ParameterSwComponentType)null);
      dbUnsetInstantiationDataDefProps(instantiationDataDefProps);
    }
    m_instantiationDataDefPropss.clear();
    clearShortNameCache();
  }


  @Override
  public Set<? extends IInstantiationDataDefProps> getInstantiationDataDefPropss() throws TresosDBException
  {
    dbLoadInstantiationDataDefProps(false);
    return Collections.unmodifiableSet(m_instantiationDataDefPropss);
  }


  public boolean isInstantiationDataDefPropsOptional()
  {
    return true;
  }
  

  private void dbSetInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps) throws TresosDBException
  {
    dbSetInstantiationDataDefProps(instantiationDataDefProps, DB_SAVE_BOTH);
  }


  /**
   * Holds the children whose foreign-key column is known to contain this owner's ID.
   */
  private HashSet<IInstantiationDataDefProps> m_dbIsSetInstantiationDataDefPropss = new HashSet<IInstantiationDataDefProps>(4);


  /**
   * An unsaved child is first saved with the same ref, so it has an ID before its key is updated.
   * A child that is already saved is saved again only in an associations pass, which writes its
   * own links. The foreign key is written once per child: parameter 1 is this owner's ID and
   * parameter 2 the child's row ID.
   */
  private void dbSetInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps, final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!instantiationDataDefProps.dbIsPersistent()) {
          ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)instantiationDataDefProps).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)) {
          final long otherId = instantiationDataDefProps.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbSetInstantiationDataDefProps");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ParameterSwComponentType_dbSetInstantiationDataDefProps", accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_ParameterSwComponentType_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetInstantiationDataDefPropss.add(instantiationDataDefProps);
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
   * Reuses the statement prepared for setting the key, with parameter 1 bound to NULL. The child's
   * row stays in place and only loses its owner.
   */
  private void dbUnsetInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps)
  {
    if (dbIsPersistent() && instantiationDataDefProps.dbIsPersistent() && m_dbIsSetInstantiationDataDefPropss.contains(instantiationDataDefProps)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        final long otherId = instantiationDataDefProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbSetInstantiationDataDefProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbSetInstantiationDataDefProps", accessor.createUpdateRow("SWC2_InstantiationDataDefProps", "ID", null, new String[] { "InstantiationDataDefProps_ParameterSwComponentType_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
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
    m_dbIsSetInstantiationDataDefPropss.remove(instantiationDataDefProps);
  }


  /**
   * Performs the same whole-type load as the constant mappings, flagged under key 11, but reads
   * the children's table directly by its owner-key column. Only owners that are
   * ParameterSwComponentType instances receive children. The short-name cache of this object is
   * cleared once the children have been assigned.
   */
  protected void dbLoadInstantiationDataDefProps(final boolean recurse)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 11)) {
          if (!recurse) {
            if (m_instantiationDataDefPropss == null) {
              m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
            }
            return;
          }
          m_instantiationDataDefPropss = null;
        }
        // No attribute columns are requested for the children in this query.
        final List<String> dbLoadAttributesInstantiationDataDefProps = Arrays.asList(new String[] {});
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbLoadInstantiationDataDefProps");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbLoadInstantiationDataDefProps", accessor.createSelectRow("SWC2_InstantiationDataDefProps", "ID", null, "InstantiationDataDefProps_ParameterSwComponentType_ID", dbLoadAttributesInstantiationDataDefProps.toArray(new String[dbLoadAttributesInstantiationDataDefProps.size()])));
          }
          final List<Pair<Long, IInstantiationDataDefProps>> referencedIds = new ArrayList<Pair<Long, IInstantiationDataDefProps>>();
          InstantiationDataDefProps.dbClassLoadInstantiationDataDefProps(m_tresosDB, query, dbLoadAttributesInstantiationDataDefProps, recurse, referencedIds);
          boolean isDbClassLoadParameterSwComponentType = false;
          for (final Pair<Long, IInstantiationDataDefProps> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IParameterSwComponentType other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadParameterSwComponentType) {
              dbClassLoadParameterSwComponentType(m_tresosDB, false);
              isDbClassLoadParameterSwComponentType = true;
              other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ParameterSwComponentType) {
              if (((ParameterSwComponentType)other).m_instantiationDataDefPropss == null) {
                ((ParameterSwComponentType)other).m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
              }
              ((ParameterSwComponentType)other).m_instantiationDataDefPropss.add(referencedId.getLast());
              ((ParameterSwComponentType)other).m_dbIsSetInstantiationDataDefPropss.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 11);
          clearShortNameCache();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The fallback to an empty set is made while holding this object's own monitor, not only the
    // accessor lock.
    synchronized (this) {
      if (m_instantiationDataDefPropss == null) {
        m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
      }
    }
  }


  /**
   * Saves or links every child in the set with the given ref. A relation that was never loaded
   * becomes an empty set instead of being queried.
   */
  protected void dbSaveInstantiationDataDefProps(final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_instantiationDataDefPropss != null) {
        for (IInstantiationDataDefProps o : m_instantiationDataDefPropss) {
          dbSetInstantiationDataDefProps(o, ref);
        }
      }
      else {
        m_instantiationDataDefPropss = new LinkedHashSet<IInstantiationDataDefProps>();
      }
    }
  }


  //
  // For DataTypeMapping
  //

  private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;

  /**
   * Uses the same replace-everything pattern as the other setters, working on the data type
   * mapping references.
   */
  protected void setDataTypeMappings_(final Set<IDataTypeMappingSet> dataTypeMappings)
  {
    final Set<? extends IDataTypeMappingSet> entities = getDataTypeMappings();
    if (entities != null) {
      for (IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities)) {
        removeDataTypeMapping(entity);
      }
    }
    if (dataTypeMappings != null) {
      for (IDataTypeMappingSet entity : dataTypeMappings) {
        addDataTypeMapping(entity);
      }
    }
  }

  /**
   * Returns the internal set after loading and removing dangling links, cast to the implementation
   * type and not wrapped as read-only.
   */
  protected LinkedHashSet<DataTypeMappingSet> getDataTypeMappings_()
  {
    dbLoadDataTypeMapping(false);
    checkDataTypeMapping();
    @SuppressWarnings("unchecked")
    Object result = m_dataTypeMappings;
    return (LinkedHashSet<DataTypeMappingSet>)result;
  }


  /**
   * Follows the same steps as addConstantMapping: duplicates are ignored, the cross-handle check
   * runs, and the join row in REF2_ParameterSwComponentType_dataTypeMapping is written only when
   * this owner has a row.
   */
  @Override
  public void addDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException
  {
    Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
    dbLoadDataTypeMapping(false);
    if (m_dataTypeMappings.contains(dataTypeMapping)) {
      return;
    }
    checkAddDataTypeMapping(dataTypeMapping);
    m_dataTypeMappings.add(dataTypeMapping);
    dbSetDataTypeMapping(dataTypeMapping);
  }


  /**
   * Rejects only two different non-null handles; an unbound side passes.
   */
  private void checkAddDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException
  {
    if ((dbGetTresosDB() != null) &&
        (dataTypeMapping.dbGetTresosDB() != null) &&
        (dbGetTresosDB() != dataTypeMapping.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }


  /**
   * Ignores a target that is not present. Otherwise it removes the link in memory and then deletes
   * its join row if that row was written.
   */
  @Override
  public void removeDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException
  {
    Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
    dbLoadDataTypeMapping(false);
    if (!m_dataTypeMappings.contains(dataTypeMapping)) {
      return;
    }
    m_dataTypeMappings.remove(dataTypeMapping);
    dbUnsetDataTypeMapping(dataTypeMapping);
  }


  /**
   * Drops the set without loading it and deletes all of this owner's join rows. The next access
   * recreates the set, empty when the relation is already flagged as loaded.
   */
  protected void unsetAllDataTypeMapping() throws TresosDBException
  {
    final Set<? extends IDataTypeMappingSet> dataTypeMappings = m_dataTypeMappings;
    m_dataTypeMappings = null;
    dbUnsetDataTypeMapping(dataTypeMappings);
  }


  /**
   * Returns a read-only live view after the lazy load and the removal of dangling links.
   */
  @Override
  public Set<? extends IDataTypeMappingSet> getDataTypeMappings() throws TresosDBException
  {
    dbLoadDataTypeMapping(false);
    checkDataTypeMapping();
    return Collections.unmodifiableSet(m_dataTypeMappings);
  }


  /**
   * Collects the targets that are no longer persistent, then removes them after the loop, so the
   * set being iterated is not modified during iteration.
   */
  private void checkDataTypeMapping() throws TresosDBException
  {
    if (dbIsPersistent()) {
      Set<IDataTypeMappingSet> dangling = null;
      // Detach all dangling associations to elements out of any TresosDB.  
      for (IDataTypeMappingSet dataTypeMapping : m_dataTypeMappings) {
        if (!dataTypeMapping.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IDataTypeMappingSet>();
          }
          dangling.add(dataTypeMapping);
        }
      }
      if (dangling != null) {
        m_dataTypeMappings.removeAll(dangling);
        // Dangling join rows are cleared through one statement that involves
        // SWC2_DataTypeMappingSet and is bound to this owner's ID.
        dbUnsetDataTypeMappings_Dangling(dangling);
      }
    }
  }


  public boolean isDataTypeMappingOptional()
  {
    return true;
  }
  

  private void dbSetDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException
  {
    dbSetDataTypeMapping(dataTypeMapping, DB_SAVE_BOTH);
  }


  /**
   * Holds the data type mapping targets whose join row already exists, which prevents duplicate
   * inserts.
   */
  private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappings = new HashSet<IDataTypeMappingSet>(4);


  /**
   * A link is written only for a persistent owner, and the target must then have a row. Parameter
   * 1 is the owner's ID and parameter 2 the target's ID. The target is recorded as written only
   * after the insert has run.
   */
  private void dbSetDataTypeMapping(final IDataTypeMappingSet dataTypeMapping, final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!dataTypeMapping.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, 
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ParameterSwComponentType", "dataTypeMapping",//$NON-NLS-1$
                                                                                        getNearestIdentifiableAsPath(), "IDataTypeMappingSet")); //$NON-NLS-1$
        }
        if (!m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
          final long otherId = dataTypeMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbSetDataTypeMapping");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("ParameterSwComponentType_dbSetDataTypeMapping", accessor.createInsertRow("REF2_ParameterSwComponentType_dataTypeMapping", null, new String[] { "ID", "ParameterSwComponentType_DataTypeMapping_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetDataTypeMappings.add(dataTypeMapping);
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
   * Deletes the one join row only when both sides are persistent and the link is recorded as
   * written. The tracker entry is dropped afterwards in either case.
   */
  private void dbUnsetDataTypeMapping(final IDataTypeMappingSet dataTypeMapping)
  {
    if (dbIsPersistent() && dataTypeMapping.dbIsPersistent() && m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetDataTypeMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetDataTypeMapping", accessor.deleteRowById2("REF2_ParameterSwComponentType_dataTypeMapping", "ID", "ParameterSwComponentType_DataTypeMapping_ID"));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, dataTypeMapping.dbGetId());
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
    m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
  }


  private void dbUnsetDataTypeMappings_Dangling(final Set<IDataTypeMappingSet> dangling)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetDataTypeMappings_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetDataTypeMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_ParameterSwComponentType_dataTypeMapping", "ID", "ParameterSwComponentType_DataTypeMapping_ID", "SWC2_DataTypeMappingSet", "ID"));
          }
          query.setLong(1, m_dbId);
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
    m_dbIsSetDataTypeMappings.removeAll(dangling);
  }


  /**
   * Deletes all join rows of this owner. The passed set only decides which tracker entries are
   * cleared, and null clears none.
   */
  private void dbUnsetDataTypeMapping(final Set<? extends IDataTypeMappingSet> dataTypeMappings)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbUnSetAllDataTypeMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbUnSetAllDataTypeMapping", accessor.deleteRowById("REF2_ParameterSwComponentType_dataTypeMapping", "ID"));
          }
          query.setLong(1, m_dbId);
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
    if (dataTypeMappings != null) {
      for (final IDataTypeMappingSet dataTypeMapping : dataTypeMappings) {
        m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
      }
    }
  }


  /**
   * Loads data type mapping links for every owner of the type in one query and sets the flag under
   * key 12 when done. Owners missing from the cache trigger at most one full load of the type per
   * pass. An exception is queued and leaves the flag unset, so the load is tried again on the next
   * call.
   */
  protected void dbLoadDataTypeMapping(final boolean recurse)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 12)) {
          if (!recurse) {
            if (m_dataTypeMappings == null) {
              m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
            }
            return;
          }
          // With recurse set, this owner's set is rebuilt from the query instead of being
          // extended.
          m_dataTypeMappings = null;
        }
        final List<String> dbLoadAttributesDataTypeMapping = Arrays.asList(new String[] { "category", "uuid", "shortName" });
        PreparedStatement query = accessor.getPreparedStatement("ParameterSwComponentType_dbLoadDataTypeMapping");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("ParameterSwComponentType_dbLoadDataTypeMapping", accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "REF2_ParameterSwComponentType_dataTypeMapping", "ID", "ParameterSwComponentType_DataTypeMapping_ID", dbLoadAttributesDataTypeMapping.toArray(new String[dbLoadAttributesDataTypeMapping.size()])));
          }
          final List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<Pair<Long, IDataTypeMappingSet>>();
          DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMapping, recurse, referencedIds);
          boolean isDbClassLoadParameterSwComponentType = false;
          for (final Pair<Long, IDataTypeMappingSet> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IParameterSwComponentType other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadParameterSwComponentType) {
              dbClassLoadParameterSwComponentType(m_tresosDB, false);
              isDbClassLoadParameterSwComponentType = true;
              other = (IParameterSwComponentType)cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (((ParameterSwComponentType)other).m_dataTypeMappings == null) {
                ((ParameterSwComponentType)other).m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
              }
              ((ParameterSwComponentType)other).m_dataTypeMappings.add(referencedId.getLast());
              ((ParameterSwComponentType)other).m_dbIsSetDataTypeMappings.add(referencedId.getLast());
            }
          }
          cache.setLoaded(dbGetType(), 12);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (m_dataTypeMappings == null) {
      m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
    }
  }


  /**
   * Writes any tracked-missing links for a persistent owner. A relation that was never loaded
   * becomes an empty set.
   */
  protected void dbSaveDataTypeMapping(final int ref) throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_dataTypeMappings != null) {
        for (IDataTypeMappingSet o : m_dataTypeMappings) {
          dbSetDataTypeMapping(o, ref);
        }
      }
      else {
        m_dataTypeMappings = new LinkedHashSet<IDataTypeMappingSet>();
      }
    }
  }

  //
  // Model structure
  //

  private static   List<String>         s_modelChildNames      = null;
  /**
   * The role-name lists are built on the first request and then shared by all instances as
   * unmodifiable lists.
   */
  private static   List<String>         s_modelReferenceNames  = null;
  private static   List<String>         s_modelAttributeNames  = null;

  /**
   * Lists both allowed parent interfaces. modelGetParent looks up the parent through getARPackage.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.<Class<? extends IEntity>>asList(new Class[]{ IARPackage.class, IAUTOSAR.class });
  }

  /**
   ** Returns the parent container (if present).
   **
   ** @return                     the parent container.
   **                             otherwise <code>null</code>
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // phase #1: Check composition
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  /**
   ** Returns the flag indicating is the entity has a parent container.
   **
   ** @return                     the state flag indicating a parent container.
   */
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  @Override
  public IClassEntity newInstance()
  {
    // Creates an empty object with a random UUID and no short name, handle or row.
    return new ParameterSwComponentType();
  }

  /**
   ** Returns the role name of a child entity.
   **
   ** @param  entity              Object belonging to the <code>ParameterSwComponentType</code> as a name.
   **
   ** @return                     the role name of the identified
   **                             <code>IClassEntity</code> or <code>null</code>
   **                             if the passed entity is not related to the
   **                             <code>ParameterSwComponentType</code>.
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // A role name is returned only for a child whose parent is this object. For example, a port
    // owned by another component yields null.
    if ((entity instanceof IPortGroup) && (entity.modelGetParent() == this)) {
      return "portGroup";
    }
    if ((entity instanceof IPortPrototype) && (entity.modelGetParent() == this)) {
      return "port";
    }
    if ((entity instanceof IConsistencyNeeds) && (entity.modelGetParent() == this)) {
      return "consistencyNeeds";
    }
    if ((entity instanceof IInstantiationDataDefProps) && (entity.modelGetParent() == this)) {
      return "instantiationDataDefProps";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // Child role names are listed in the same order in which modelGetChilds concatenates the
    // children.
    if (s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList(new String[]{
        "portGroup"
        ,
        "port"
        ,
        "consistencyNeeds"
        ,
        "instantiationDataDefProps"
        
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // Concatenates the children of all four roles. getInstantiationDataDefPropss_ loads its
    // relation lazily, so the first call may query the database.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getPortGroups_().values());
    results.addAll(getPorts_().values());
    results.addAll(getConsistencyNeedss_().values());
    results.addAll(getInstantiationDataDefPropss_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the string switch. Any unknown name throws
    // TresosDBException with CODE_INVALID_TYPE, and the other name-keyed methods below behave the
    // same way.
    switch (name) {
    case "portGroup":
      results.addAll(getPortGroups_().values());
      break;
    case "port":
      results.addAll(getPorts_().values());
      break;
    case "consistencyNeeds":
      results.addAll(getConsistencyNeedss_().values());
      break;
    case "instantiationDataDefProps":
      results.addAll(getInstantiationDataDefPropss_());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // The type check comes before the add, so a child of the wrong type is rejected with a typed
    // TresosDBException instead of a ClassCastException.
    switch (name) {
    case "portGroup":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup.class.getSimpleName());
      }
      addPortGroup((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup)child);
      break;
    case "port":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype.class.getSimpleName());
      }
      addPort((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)child);
      break;
    case "consistencyNeeds":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds.class.getSimpleName());
      }
      addConsistencyNeeds((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds)child);
      break;
    case "instantiationDataDefProps":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps.class.getSimpleName());
      }
      addInstantiationDataDefProps((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Removals go through the normal remove methods, so children lose their back-pointer and
    // foreign key, and absent entries are ignored.
    switch (name) {
    case "portGroup":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup.class.getSimpleName());
      }
      removePortGroup((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup)child);
      break;
    case "port":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype.class.getSimpleName());
      }
      removePort((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype)child);
      break;
    case "consistencyNeeds":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds.class.getSimpleName());
      }
      removeConsistencyNeeds((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds)child);
      break;
    case "instantiationDataDefProps":
      if (! (child instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps.class.getSimpleName());
      }
      removeInstantiationDataDefProps((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "portGroup":
      return false;
    case "port":
      return false;
    case "consistencyNeeds":
      return false;
    case "instantiationDataDefProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Of the four child roles, only port and consistencyNeeds report true.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "portGroup":
      return false;
    case "port":
      return true;
    case "consistencyNeeds":
      return true;
    case "instantiationDataDefProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    case "portGroup":
      return false;
    case "port":
      return false;
    case "consistencyNeeds":
      return false;
    case "instantiationDataDefProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * Returns the interface a child must implement for each role; modelAddChild tests against the
   * same interfaces.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    case "portGroup":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup.class;
    case "port":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype.class;
    case "consistencyNeeds":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds.class;
    case "instantiationDataDefProps":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames()
  {
    // Reference role names are listed in the order used by modelGetReferences.
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(new String[]{
        "unitGroup"
        ,
        "swcMappingConstraint"
        ,
        "constantMapping"
        ,
        "dataTypeMapping"
        
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences() {
    // The double cast through the raw Collection type lets the interface-typed sets be added to a
    // list of IClassEntity. getConstantMappings and getDataTypeMappings also load their relations
    // and drop dangling links.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantMappings());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
    return results;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "unitGroup":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
      break;
    case "swcMappingConstraint":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
      break;
    case "constantMapping":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantMappings());
      break;
    case "dataTypeMapping":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * constantMapping and dataTypeMapping report true, while unitGroup and swcMappingConstraint
   * report false.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "unitGroup":
      return false;
    case "swcMappingConstraint":
      return false;
    case "constantMapping":
      return true;
    case "dataTypeMapping":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * All four reference roles report true.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "unitGroup":
      return true;
    case "swcMappingConstraint":
      return true;
    case "constantMapping":
      return true;
    case "dataTypeMapping":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) {
    case "unitGroup":
      return false;
    case "swcMappingConstraint":
      return false;
    case "constantMapping":
      return false;
    case "dataTypeMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Additions go through the normal add methods, so the cross-handle check applies and link rows
    // are written for a persistent owner.
    switch (name) {
    case "unitGroup":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup.class.getSimpleName());
      }
      addUnitGroup((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup)ref);
      break;
    case "swcMappingConstraint":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints.class.getSimpleName());
      }
      addSwcMappingConstraint((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints)ref);
      break;
    case "constantMapping":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet.class.getSimpleName());
      }
      addConstantMapping((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet)ref);
      break;
    case "dataTypeMapping":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet.class.getSimpleName());
      }
      addDataTypeMapping((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // Removals go through the normal remove methods; a reference that is not present is ignored
    // for constantMapping and dataTypeMapping.
    switch (name) {
    case "unitGroup":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup.class.getSimpleName());
      }
      removeUnitGroup((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup)ref);
      break;
    case "swcMappingConstraint":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints.class.getSimpleName());
      }
      removeSwcMappingConstraint((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints)ref);
      break;
    case "constantMapping":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet.class.getSimpleName());
      }
      removeConstantMapping((lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet)ref);
      break;
    case "dataTypeMapping":
      if (! (ref instanceof lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet.class.getSimpleName());
      }
      removeDataTypeMapping((lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "unitGroup":
      return false;
    case "swcMappingConstraint":
      return false;
    case "constantMapping":
      return false;
    case "dataTypeMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "unitGroup":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup.class;
    case "swcMappingConstraint":
      return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints.class;
    case "constantMapping":
      return lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet.class;
    case "dataTypeMapping":
      return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }



  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(new String[]{
        "category"
        ,
        "uuid"
        ,
        "shortName"
        
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute yields an empty list rather than a list holding null.
    List<Object> results = new LinkedList<Object>();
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Only valid attributes appear, in the order category, uuid, shortName. The list length alone,
   * anywhere from 0 to 3, does not tell which attribute is missing.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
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
  public void modelAddAttribute(String name, Object value) {
    // Values are cast to String, so a value of any other type fails with ClassCastException before
    // the setter runs.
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored. The attribute is marked invalid, and the next save writes
    // NULL for it.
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   ** Implementation to support custom verifications.
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this type. It runs the superclass checks, then the
    // type-specific ones, and with recursive set it also verifies the instantiationDataDefProps
    // children, which may load them. A null verifier or a verifier of another type only adds a
    // status entry, and adds nothing when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyParameterSwComponentType(this, status);
      if (recursive) {
        for (final IInstantiationDataDefProps child : getInstantiationDataDefPropss_()) {
          child.verify(verifier, true, status);
        }
      }
    }
    else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ParameterSwComponentType"));
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ParameterSwComponentType"));
      }
    }
  }


  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ParameterSwComponentType");
  }


  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ParameterSwComponentType", attributeName);
  }
}
