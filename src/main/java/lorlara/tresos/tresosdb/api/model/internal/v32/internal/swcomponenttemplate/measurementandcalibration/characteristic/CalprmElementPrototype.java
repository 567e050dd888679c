package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * model element for table SWC_CalprmElementPrototype
 */
@SuppressWarnings("all")
public class CalprmElementPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICalprmElementPrototype, IConstants, IModelElementNames {
  /**
   * Used by newInstance. Every instance starts with a fresh random UUID and no short name.
   */
  protected CalprmElementPrototype() {
    super();
    this.setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor that expects all required attributes
   */
  public CalprmElementPrototype(final String shortName) {
    // shortName must pass the non-empty assertion before anything is set.
    Assert.assertNotEmpty("shortName", /* NON NLS 1*/shortName);
    this.setShortName(shortName);
    this.setUuid(UUID.randomUUID().toString());
  }

  /**
   * {@inheritDoc}
   * 
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICalprmElementPrototype.class;
  }

  /**
   * Returns the table equivalent entity class type
   * 
   * @return the class type
   */
  public Class<?> dbGetType() {
    return CalprmElementPrototype.class;
  }

  /**
   * Constructor. Sets the TresosDB and the id.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param id
   *          the id
   */
  @Deprecated
  public CalprmElementPrototype(final TresosDB tresosDB, final long id) {
    // The deprecated constructors load the single attributes at once. dbLoad throws if the ID is
    // negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Constructor. Sets the TresosDB and the id. Set the attributes from the result set.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param id
   *          the id
   * @param result
   *          the result set
   * @param attributes
   *          the list of attribute names
   */
  @Deprecated
  public CalprmElementPrototype(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Reads the values from the caller's current row, without moving or closing it.
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning when the database is the same one stops the propagation from running again.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
    // Only the contained swDataDefProps follows to the new database. The type reference and the
    // parents are not moved.
    if (m_swDataDefProps != null)
      ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
  }

  /**
   * Static method that load all entities of this class. All primitive attributes, 1-n and m-n references are
   * loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   * @throws TresosDBException
   */
  public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built once and stored under its name, and later calls fetch it from the
    // accessor.
    PreparedStatement selectIds = accessor.getPreparedStatement("CalprmElementPrototype_selectIds"); /* NON NLS 1*/
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CalprmElementPrototype_selectIds", /* NON NLS 1*/accessor.createSelectIds("SWC_CalprmElementPrototype", "ID", null, null));
    }
    return dbClassLoadCalprmElementPrototype(tresosDB, selectIds, null, recurse);
  }

  /**
   * Static method that load an entity of this class by a given id. All primitive attributes, 1-n and m-n
   * references are loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param id
   *          the id
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   */
  public static ICalprmElementPrototype dbClassLoadCalprmElementPrototype(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("CalprmElementPrototype_selectClassById", /* NON NLS 1*/accessor.createSelectRowById("SWC_CalprmElementPrototype", "ID", null, /*NON NLS 1*/
        null));
    try {
      selectClassById.setLong(1, id);
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // Returns the first loaded entity, or null when the row does not exist or the query failed.
    final LinkedHashSet<ICalprmElementPrototype> loadedClasses = dbClassLoadCalprmElementPrototype(tresosDB, selectClassById, null, recurse);
    // this statement ensures that no exception can be thrown to the next line
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Static method that load all entities referenced by a prepared select statement. All primitive attributes,
   * 1-n and m-n references are loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param statement
   *          the select statement
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   */
  public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadCalprmElementPrototype(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Static method that load all entities referenced by a prepared select statement. All primitive attributes,
   * 1-n and m-n references are loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param statement
   *          the select statement
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   */
  public static LinkedHashSet<ICalprmElementPrototype> dbClassLoadCalprmElementPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse,
      final List<Pair<Long, ICalprmElementPrototype>> referingIds) {
    final LinkedHashSet<ICalprmElementPrototype> classes = new LinkedHashSet<ICalprmElementPrototype>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The result set is read under the accessor's lock. dbLoad and the relation loaders of this
      // class take the same lock.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failing query is queued as an error and yields an empty set. Callers never see the
          // exception.
          return classes;
        }
        if (result == null)
          return classes;

        // When the caller wants owner IDs, the referring ID is read from the last column. For
        // example, ID plus three attributes plus the referring ID gives 5 columns, so getLong(5)
        // is read. The -1 is never read.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICalprmElementPrototype o = dbClassLoadCreateClassCalprmElementPrototype(tresosDB, result, attributes);
          // A row that cannot be turned into an entity is skipped, and the remaining rows still
          // load.
          if (o == null)
            continue;

          // The set keeps query order. Because the cache yields one instance per ID, a repeated ID
          // adds that instance once, while referingIds still gets a pair for every row.
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, ICalprmElementPrototype>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      // Referenced entities are loaded only after the result set is closed and the lock released,
      // each through its own queries.
      if (recurse)
        for (final ICalprmElementPrototype o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();

      return classes;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Special variant for IdentifiableShortName. Static method that load all entities of this class. All primitive
   * attributes, 1-n and m-n references are loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param statement
   *          the select statement
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   */
  public static LinkedHashMap<String, ICalprmElementPrototype> dbClassLoadIdentifiableCalprmElementPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse) {
    return dbClassLoadIdentifiableCalprmElementPrototype(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Special variant for IdentifiableShortName. Static method that load all entities of this class. All primitive
   * attributes, 1-n and m-n references are loaded.
   * 
   * @param tresosDB
   *          the TresosDB
   * @param statement
   *          the select statement
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   * @return the list of loaded entities.
   */
  public static LinkedHashMap<String, ICalprmElementPrototype> dbClassLoadIdentifiableCalprmElementPrototype(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
      final boolean recurse, final List<Pair<Long, ICalprmElementPrototype>> referingIds) {
    final LinkedHashMap<String, ICalprmElementPrototype> classes = new LinkedHashMap<String, ICalprmElementPrototype>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (final TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final ICalprmElementPrototype o = dbClassLoadCreateClassCalprmElementPrototype(tresosDB, result, attributes);
          if (o == null)
            continue;

          // Entries are keyed by short name. Two rows with the same short name leave only the
          // later instance in the map, at the position of the first, while referingIds still
          // receives both pairs.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, ICalprmElementPrototype>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }

      if (recurse)
        for (final ICalprmElementPrototype o : classes.values())
          ((IPersistentEntity) o).dbLoadReferenced();

      return classes;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  private static ICalprmElementPrototype dbClassLoadCreateClassCalprmElementPrototype(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 of every row is the entity ID.
      final long id = result.getLong(1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is consulted first. A row that is already materialised returns the existing
      // instance with its in-memory state, and the row's attribute columns are ignored.
      ICalprmElementPrototype o = (ICalprmElementPrototype) accessor.getPersistentEntityCache().getEntity(CalprmElementPrototype.class, id);
      if (o == null) {
        // Without an attribute list, the deprecated constructor runs its own single-row query.
        // With a list, the values are taken from the current row.
        if (attributes == null)
          o = new CalprmElementPrototype(tresosDB, id);
        else
          o = new CalprmElementPrototype(tresosDB, id, result, attributes);

        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }

      return o;
    } catch (final SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean dbLoad() throws TresosDBException {
    return this.dbLoad(null, null);
  }

  /**
   * Loads the single attributes from the given result set, or queries them itself if no result set or attribute
   * list is given.
   * 
   * @param result
   *          the result set
   * @param attributes
   *          the list of attribute names
   * @return true if loaded, otherwise false
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both checks throw before any lock is taken, so the ID must be non-negative and the database
    // set.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); /* NON NLS 1*/

    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); /* NON NLS 1*/

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // With either argument missing, the row is fetched here by m_dbId. ownQuery records that
      // this method opened the result set, so only then is it closed below. A result set passed in
      // belongs to the caller's loop and is left open.
      if ((result == null) || (attributes == null)) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CalprmElementPrototype_selectClassSingleAttributes"); /* NON NLS 1*/
        final String[] attrs = new String[] { "shortName", "category", "uuid" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CalprmElementPrototype_selectClassSingleAttributes", /* NON NLS 1*/accessor.createSelectRowById("SWC_CalprmElementPrototype", "ID", null,
                attrs));
          }
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // When there is no row for m_dbId, the method returns false without touching any
          // attribute.
          if ((result == null) || !result.next())
            return false;
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        // m_dbLoop stays raised while values come from the database. While it is raised,
        // setShortName skips the parent rename and any dbSave reached meanwhile returns at once.
        // The finally block lowers it again even when reading a column throws.
        m_dbLoop = true;

        // Column 1 of the row holds the ID and indexOf is zero-based, so an attribute at list
        // position i is read from column i + 2. With the default list {shortName, category, uuid},
        // shortName is column 2, category column 3 and uuid column 4. All three names must be in
        // the list, because a name that is not there gives indexOf -1 and therefore column 1.
        int idx = attributes.indexOf("shortName") + 2;
        // A column whose metadata type is Types.NULL marks the attribute invalid instead of
        // storing a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        idx = attributes.indexOf("category") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();

        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();

        if (ownQuery)
          result.close();
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Reached only after all three attributes were read. An early return of false leaves
      // m_customAttributes as it was.
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadSwDataDefProps(false);
    dbLoadType(false);
    dbLoadCalprmInterface(false);
    dbLoadInternalBehaviorOfPerInstanceCalprm(false);
    dbLoadInternalBehaviorOfSharedCalprm(false);
    dbLoadNvBlockDescriptor(false);
  }

  /**
   * {@inheritDoc}
   */
  public void dbSave() throws TresosDBException {
    if ((m_tresosDB == null) || (m_dbId < 0)) // not loaded, no save necessary
      return;

    // Only an entity already bound to a database and holding an ID is saved here. A transient
    // entity needs dbSave(tresosDB).
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   */
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   */
  public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
    // A save triggered while dbLoad fills the attributes is ignored.
    if (m_dbLoop)
      return;

    // An entity that already has a row belongs to that database. Saving it into a different
    // database is refused.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); /* NON NLS 1*/
    // refs is a bit mask. Value 1 writes the row's single attributes, value 2 writes the
    // references, and 3 does both. A value with neither bit set, such as 0 or 4, is rejected
    // before anything is touched.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); /* NON NLS 1*/
    // When a target database is passed and the entity already has a row, only a references-only
    // save (refs exactly 2) continues. An attribute save into a database the entity already lives
    // in is skipped.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;

    // Without an argument the current database is used. With one, the entity is bound to it before
    // anything is written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // A child must be saved into the very same database object as its parent. Finding the parent
    // may load parent relations from the database.
    final IEntity parentEntity = (IEntity) this.modelGetParent();
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); /* NON NLS 1*/

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here. When the caller already
    // holds one, every write joins it and the caller decides its outcome.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // A references-only save needs an existing row to point at.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); /* NON NLS 1*/

        // save references ...
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveType(DB_SAVE_ASSOCIATIONS);
        dbSaveCalprmInterface(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehaviorOfPerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehaviorOfSharedCalprm(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
      }

      else {
        // With no row yet, the single attributes are inserted. Parameters 1 to 3 must follow the
        // column array shortName, category, uuid.
        if (m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CalprmElementPrototype_insertSingleAttributes"); /* NON NLS 1*/
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("CalprmElementPrototype_insertSingleAttributes", /* NON NLS 1*/accessor.createInsertRow("SWC_CalprmElementPrototype", null, /*NON NLS 1*/
                  new String[] { "shortName", "category", "uuid" }));
            }

            if (isShortNameValid())
              insertSingleAttributes.setString(1, getShortName());
            else
              insertSingleAttributes.setNull(1, Types.VARCHAR);

            if (isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);

            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);

            // Any count other than exactly one inserted row is reported and ends the save. The
            // commit is then skipped, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(/* NON NLS 1*/"Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // m_dbId changes only after the insert reported one row. A failed insert leaves it
            // negative, so a later save tries the insert again.
            m_dbId = accessor.queryId();
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // The entity goes into the cache right after it gets its ID, before its child and
          // references are saved. The contained swDataDefProps is then saved with value 1, which
          // also writes its link column back to this row.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          // References are written only when value 2 is requested. With ref 2, dbSetSwDataDefProps
          // saves the child again even when it is already persistent, so the child's own
          // references follow.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveType(DB_SAVE_ASSOCIATIONS);
            dbSaveCalprmInterface(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehaviorOfPerInstanceCalprm(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehaviorOfSharedCalprm(DB_SAVE_ASSOCIATIONS);
            dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
          }
        }

        else {
          // update single attributes ...
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CalprmElementPrototype_updateSingleAttributes"); /* NON NLS 1*/
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("CalprmElementPrototype_updateSingleAttributes", /* NON NLS 1*/accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null,
                  new String[] { "shortName", "category", "uuid" }));
            }

            if (isShortNameValid())
              updateSingleAttributes.setString(1, getShortName());
            else
              updateSingleAttributes.setNull(1, Types.VARCHAR);

            if (isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);

            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);

            // Parameter 4 is the ID for the WHERE clause. Parameters 1 to 3 follow the column
            // array.
            updateSingleAttributes.setLong(4, m_dbId);
            // Any count other than exactly one updated row is reported, and the transaction opened
            // here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(/* NON NLS 1*/"Failed to update row " + m_dbId + " of SWC_CalprmElementPrototype"));
              return;
            }
          } catch (final TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      // Reached only when nothing above returned early. Every early return skips this commit and
      // leaves the rollback to the finally block.
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (final SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction opened here that is still open at this point means the commit was not
      // reached.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * {@inheritDoc}
   */
  public void dbDelete() throws TresosDBException {
    // A non-persistent entity has no row to remove.
    if (!dbIsPersistent())
      return;

    // set references to null ...
    unsetAllSwDataDefProps();
    unsetAllType();
    unsetAllCalprmInterface();
    unsetAllInternalBehaviorOfPerInstanceCalprm();
    unsetAllInternalBehaviorOfSharedCalprm();
    unsetAllNvBlockDescriptor();

    // Losing a parent above already deleted the row and detached this entity.
    if (!dbIsPersistent())
      return;

    // Relations and custom attributes are cleared while m_tresosDB and m_dbId are still set,
    // because the unset methods write through them.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();

      // delete single attributes ...
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CalprmElementPrototype_removeSingleAttributes"); /* NON NLS 1*/
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CalprmElementPrototype_removeSingleAttributes", /* NON NLS 1*/accessor.deleteRowById("SWC_CalprmElementPrototype", "ID")); /* NON NLS 1*/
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
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // The cache entry is removed and the entity detached even when the delete statement only
    // queued an error. Afterwards the entity has neither database nor ID.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * {@inheritDoc}
   */
  public ITresosDBFactory dbGetFactory() {
    return (ITresosDBFactory) (TresosDBFactory.getInstance());
  }

  private ISwDataDefProps m_swDataDefProps = null;

  /**
   * Proxy method to call setSwDataDefProps. (see {@link #setSwDataDefProps})
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   */
  protected void setSwDataDefProps_(final ISwDataDefProps swDataDefProps) {
    setSwDataDefProps(swDataDefProps);
  }

  /**
   * Gets the swDataDefProps. Loads the associated swDataDefProps if not already done. This is a 1-1 relationship.
   * 
   * @return the swDataDefProps
   */
  protected SwDataDefProps getSwDataDefProps_() {
    this.dbLoadSwDataDefProps(false);
    return (SwDataDefProps) m_swDataDefProps;
  }

  /**
   * Sets the swDataDefProps. This is a 1-1 relationship.
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   * @throws TresosDBException
   *           if the new swDataDefProps is not valid.
   */
  public void setSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
    // ensure load
    this.dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps)
      return;
    // check if set possible ...
    checkSetSwDataDefProps(swDataDefProps);

    // This side never assigns m_swDataDefProps itself. Both attaching the new child and detaching
    // the old one go through the child's nonRecursiveSetCalprmElementPrototype.
    if (swDataDefProps == null) {
      // call ref entity to remove ...
      ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetCalprmElementPrototype(null);
    }

    // call ref entity to set ...
    else
      ((SwDataDefProps) swDataDefProps).nonRecursiveSetCalprmElementPrototype(this);
  }

  /**
   * Only set the internal java reference to the given value. This does not call back the resp. setX method of the
   * other class.
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   */
  public void nonRecursiveSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
    // ensure load
    this.dbLoadSwDataDefProps(false);
    if (m_swDataDefProps == swDataDefProps)
      return;

    // Only a non-null child is written to the database. Clearing the field writes nothing here.
    m_swDataDefProps = swDataDefProps;
    if (m_swDataDefProps != null)
      dbSetSwDataDefProps(m_swDataDefProps);

    this.clearShortNameCache();
  }

  /**
   * Check if set is possible
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   */
  private void checkSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
    if (swDataDefProps == null)
      return;

    final IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
    // A persistent child without a parent is a root entity and cannot be added.
    if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); /* NON NLS 1*/

    if ((this.dbGetTresosDB() != null) && (swDataDefProps.dbGetTresosDB() != null) && (this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/

    // Identifiable children must pass the short-name check against the existing children.
    if (swDataDefProps instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
  }

  /**
   * Removes the currently associated swDataDefProps. This is a 1-1 relationship.
   */
  protected void unsetAllSwDataDefProps() throws TresosDBException {
    setSwDataDefProps(null);
  }

  /**
   * Gets the swDataDefProps. Loads the associated swDataDefProps if not already done. This is a 1-1 relationship.
   * 
   * @return the swDataDefProps
   */
  public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
    // ensure load
    this.dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }

  /**
   * Check if the associated swDataDefProps is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isSwDataDefPropsValid() throws TresosDBException {
    // ensure load
    this.dbLoadSwDataDefProps(false);
    return m_swDataDefProps != null;
  }

  /**
   * Check if the associated swDataDefProps is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isSwDataDefPropsOptional() {
    return true;
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given swDataDefProps instance in
   * the database.
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given swDataDefProps instance in
   * the database.
   * 
   * @param swDataDefProps
   *          the new swDataDefProps
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps, final int ref) throws TresosDBException {
    // A transient prototype writes nothing here. The link is written by dbSaveSwDataDefProps once
    // the row exists.
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // The link column lives in the CMN_SwDataDefProps row, so the child needs a row first. A
      // transient child is saved with the same ref. A persistent child is saved again only for ref
      // 2, so that its references are passed on.
      if (!((IPersistentEntity) swDataDefProps).dbIsPersistent())
        ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
      else if (ref == DB_SAVE_ASSOCIATIONS)
        ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);

      long otherId = swDataDefProps.dbGetId();

      PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetSwDataDefProps"); /* NON NLS 1*/
      try {
        if (query == null) {
          query = accessor.createPreparedStatement("CalprmElementPrototype_dbSetSwDataDefProps", /* NON NLS 1*/accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, /*NON NLS 1*/
              new String[] { "SwDataDefProps_CalprmElementPrototype_ID" }));
        }

        // Parameter 1 is this prototype's ID, written into the child's link column. Parameter 2 is
        // the child's ID for the WHERE clause.
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
      } catch (final SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (final TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  /**
   * Loads the associated swDataDefProps. This is a 1-1 relationship. This operation will fail if called on a
   * entity that is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadSwDataDefProps(final boolean recurse) {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // The loaded flag is kept per class and relation slot, not per instance. One query loads
      // this relation for every CalprmElementPrototype at once. The slots are 0 swDataDefProps, 1
      // type, 2 calprmInterface, 3 per-instance behavior, 4 shared behavior and 5
      // nvBlockDescriptor, and no two relations may share a slot. recurse forces a reload.
      if (recurse || !cache.isLoaded(dbGetType(), 0 /* m_swDataDefProps */)) {
        final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] { "swCalibrationAccess", "swImplPolicy", "displayFormat" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadSwDataDefProps"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadSwDataDefProps", /* NON NLS 1*/accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, /*NON NLS 1*/
                "SwDataDefProps_CalprmElementPrototype_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
          }

          // Each pair holds the ID of the owning prototype, read from the last column, and the
          // swDataDefProps loaded for it.
          final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
          SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_swDataDefProps = null;
          // The field of this instance was cleared just above, so it stays null unless the query
          // returns a row for it. An owner ID that is not cached triggers one full load of all
          // prototypes. The flag limits that load to once per call, and owners still missing
          // afterwards are skipped.
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof CalprmElementPrototype)
              ((CalprmElementPrototype) other).m_swDataDefProps = referencedId.getLast();
          }

          // The slot is marked loaded only after the values are handed out. An exception before
          // this point leaves it unmarked, so the next access queries again.
          cache.setLoaded(dbGetType(), 0 /* m_swDataDefProps */);

          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated swDataDefProps. This is a 1-1 relationship.
   */
  protected void dbSaveSwDataDefProps(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    // Without a child there is nothing to write, and an earlier link in the database is not
    // cleared here.
    if (m_swDataDefProps != null)
      dbSetSwDataDefProps(m_swDataDefProps, ref);
  }

  private IDatatype m_type = null;

  /**
   * Proxy method to call setType. (see {@link #setType})
   * 
   * @param type
   *          the new type
   */
  protected void setType_(final IDatatype type) {
    setType(type);
  }

  /**
   * Gets the type. Loads the associated type if not already done. This is a n-1 relationship.
   * 
   * @return the type
   */
  protected AbstractDatatype getType_() {
    this.dbLoadType(false);
    this.checkType();
    return (AbstractDatatype) m_type;
  }

  /**
   * Sets the type. This is a n-1 relationship.
   * 
   * @param type
   *          the new type
   * @throws TresosDBException
   *           if the new type is not valid.
   */
  public void setType(final IDatatype type) throws TresosDBException {
    // ensure load
    this.dbLoadType(false);
    if (m_type == type)
      return;
    // check if set possible ...
    checkSetType(type);

    // The old column value is cleared before the field changes. That resets m_dbIsSetType and lets
    // dbSetType write the new ID.
    if (m_type != null)
      dbUnsetType(m_type);

    m_type = type;
    if (m_type != null)
      dbSetType(m_type);
  }

  /**
   * Check if set is possible
   * 
   * @param type
   *          the new type
   */
  private void checkSetType(final IDatatype type) throws TresosDBException {
    if (type == null)
      return;

    if ((this.dbGetTresosDB() != null) && (type.dbGetTresosDB() != null) && (this.dbGetTresosDB() != type.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/
  }

  /**
   * Removes the currently associated type. This is a n-1 relationship.
   */
  protected void unsetAllType() throws TresosDBException {
    setType(null);
  }

  /**
   * Gets the type. Loads the associated type if not already done. This is a n-1 relationship.
   * 
   * @return the type
   */
  public IDatatype getType() throws TresosDBException {
    // ensure load
    this.dbLoadType(false);
    this.checkType();
    return m_type;
  }

  /**
   * Check if the associated type is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isTypeValid() throws TresosDBException {
    // ensure load
    this.dbLoadType(false);
    this.checkType();
    return m_type != null;
  }

  /**
   * Check if the associated type is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isTypeOptional() {
    return false;
  }

  /**
   * Checks if the associated type is valid and not deleted. In this case the association is removed.
   */
  private void checkType() throws TresosDBException {
    // On a persistent prototype, a type that has been deleted is dropped and NULL is written into
    // the column. getType and isTypeValid therefore never return such a type there.
    if (dbIsPersistent() && (m_type != null) && !((IPersistentEntity) m_type).dbIsPersistent())
      setType(null);
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given type instance in the
   * database.
   * 
   * @param type
   *          the new type
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetType(final IDatatype type) throws TresosDBException {
    dbSetType(type, DB_SAVE_BOTH);
  }

  /**
   * True while the type column in the database already holds the ID of m_type.
   */
  private boolean m_dbIsSetType = false;

  /**
   * Updates the association between this calprmElementPrototype instance and the given type instance in the
   * database.
   * 
   * @param type
   *          the new type
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetType(final IDatatype type, final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // The type is referenced, not owned. Unlike the contained swDataDefProps it is never saved
      // from here, and a transient type is reported as an error.
      if (!((IPersistentEntity) type).dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(/* NON NLS 1*/"CalprmElementPrototype", /*NON NLS 1*/"type",
            /* NON NLS 1*/getNearestIdentifiableAsPath(), /* NON NLS 1*/"IDatatype"));

      // m_dbIsSetType records that the column already holds the current type. setType clears it
      // through dbUnsetType before assigning, so a change of type reaches the database.
      if (!m_dbIsSetType) {
        long otherId = type.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetType"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbSetType", /* NON NLS 1*/accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, /*NON NLS 1*/
                new String[] { "CalprmElementPrototype_Type_ID" }));
          }

          // Parameter 1 is the type's ID for column CalprmElementPrototype_Type_ID. Parameter 2 is
          // this prototype's ID for the WHERE clause.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // The flag is set only after the update went through. On failure it stays false, and the
          // next save writes again.
          m_dbIsSetType = true;

        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Removes the association between this calprmElementPrototype instance and the given type instance in the
   * database.
   * 
   * @param type
   *          the old type
   */
  private void dbUnsetType(final IDatatype type) {
    if (dbIsPersistent() && m_dbIsSetType) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbSetType"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbSetType", /* NON NLS 1*/accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, /*NON NLS 1*/
                new String[] { "CalprmElementPrototype_Type_ID" }));
          }

          // This is the same statement as dbSetType, with NULL written into the type column.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch (final SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared even when nothing was written, so the next dbSetType on a persistent
    // prototype writes the column.
    m_dbIsSetType = false;
  }

  /**
   * Loads the associated type. This is a n-1 relationship. This operation will fail if called on a entity that
   * is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadType(final boolean recurse) {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Same scheme as dbLoadSwDataDefProps, using slot 1.
      if (recurse || !cache.isLoaded(dbGetType(), 1 /* m_type */)) {
        final List<String> dbLoadAttributesType = Arrays.asList(new String[] { "shortName", "category", "uuid", "numberOfBits",
            "encoding_String", "maxNumberOfChars", "allowNaN", "encoding_Enum", "encoding_String" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadType"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadType", /* NON NLS 1*/accessor.createSelectIdsFromJoin("SWC_Datatype", "ID", "Datatype_Type", /*NON NLS 1*/
                "SWC_CalprmElementPrototype", "ID", "CalprmElementPrototype_Type_ID", dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
          }

          final List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
          AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_type = null;
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, IDatatype> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            // Loaded types are also marked as already written, so a later dbSetType or save does
            // not rewrite a column that already holds this value.
            if (other instanceof CalprmElementPrototype) {
              ((CalprmElementPrototype) other).m_type = referencedId.getLast();
              ((CalprmElementPrototype) other).m_dbIsSetType = true;
            }
          }

          cache.setLoaded(dbGetType(), 1 /* m_type */);
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated type. This is a n-1 relationship.
   */
  protected void dbSaveType(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    // The column is written only while m_dbIsSetType is false.
    if (m_type != null)
      dbSetType(m_type, ref);
  }

  private ICalprmInterface m_calprmInterface = null;

  /**
   * Proxy method to call setCalprmInterface. (see {@link #setCalprmInterface})
   * 
   * @param calprmInterface
   *          the new calprmInterface
   */
  protected void setCalprmInterface_(final ICalprmInterface calprmInterface) {
    setCalprmInterface(calprmInterface);
  }

  /**
   * Gets the calprmInterface. Loads the associated calprmInterface if not already done. This is a 1-n
   * relationship.
   * 
   * @return the calprmInterface
   */
  protected CalprmInterface getCalprmInterface_() {
    this.dbLoadCalprmInterface(false);
    return (CalprmInterface) m_calprmInterface;
  }

  /**
   * Sets the calprmInterface. This is a 1-n relationship.
   * 
   * @param calprmInterface
   *          the new calprmInterface
   * @throws TresosDBException
   *           if the new calprmInterface is not valid.
   */
  public void setCalprmInterface(final ICalprmInterface calprmInterface) throws TresosDBException {
    // ensure load
    this.dbLoadCalprmInterface(false);
    if (m_calprmInterface == calprmInterface)
      return;
    // check if set possible ...
    checkSetCalprmInterface(calprmInterface);

    nonRecursiveSetCalprmInterface(calprmInterface);
  }

  /**
   * Only set the internal java reference to the given value. This does not call back the resp. setX method of the
   * other class. This does the necessary updates of an associated subclass.
   * 
   * @param calprmInterface
   *          the new calprmInterface
   */
  public void nonRecursiveSetCalprmInterface(final ICalprmInterface calprmInterface) throws TresosDBException {
    // ensure load
    this.dbLoadCalprmInterface(false);
    if (m_calprmInterface == calprmInterface)
      return;

    // The old parent drops this element on its side first. For a null parent, the field is cleared
    // before dbUnsetCalprmInterface deletes the row, so the unset inside dbDelete finds the field
    // already null. The database is detached only after the delete, because the delete still needs
    // m_tresosDB.
    final ICalprmInterface old = m_calprmInterface;
    if (old instanceof CalprmInterface)
      ((CalprmInterface) old).nonRecursiveRemoveCalprmElement(this);

    if (calprmInterface == null) {
      m_calprmInterface = null;
      dbUnsetCalprmInterface(old);
      dbSetTresosDB(null);
    }

    // Moving to another parent only removes this element from the old one and keeps the row. Only
    // a null parent deletes it from the database.
    m_calprmInterface = calprmInterface;

    // A new parent first adds this element on its side, then this entity adopts the parent's
    // database, which also moves the contained swDataDefProps. The link column is kept on the
    // parent side, so dbSetCalprmInterface writes nothing.
    if (m_calprmInterface != null) {
      if (m_calprmInterface instanceof CalprmInterface)
        ((CalprmInterface) m_calprmInterface).nonRecursiveAddCalprmElement(this);

      dbSetTresosDB(m_calprmInterface.dbGetTresosDB());
      dbSetCalprmInterface(m_calprmInterface);
    }
  }

  /**
   * Check if set is possible
   * 
   * @param calprmInterface
   *          the new calprmInterface
   */
  private void checkSetCalprmInterface(final ICalprmInterface calprmInterface) throws TresosDBException {
    if (calprmInterface == null)
      return;

    // A persistent prototype without any parent is a root and cannot be placed under one.
    if ((this.dbGetTresosDB() != null) && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); /* NON NLS 1*/

    // Entities from two different databases cannot be linked. If either side has no database yet,
    // this check passes.
    if ((this.dbGetTresosDB() != null) && (calprmInterface.dbGetTresosDB() != null) && (this.dbGetTresosDB() != calprmInterface.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/
  }

  /**
   * Removes the currently associated calprmInterface. This is a 1-n relationship.
   */
  protected void unsetAllCalprmInterface() throws TresosDBException {
    setCalprmInterface(null);
  }

  /**
   * Gets the calprmInterface. Loads the associated calprmInterface if not already done. This is a 1-n
   * relationship.
   * 
   * @return the calprmInterface
   */
  public ICalprmInterface getCalprmInterface() throws TresosDBException {
    // ensure load
    this.dbLoadCalprmInterface(false);
    return m_calprmInterface;
  }

  /**
   * Check if the associated calprmInterface is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isCalprmInterfaceValid() throws TresosDBException {
    return getCalprmInterface() != null;
  }

  /**
   * Check if the associated calprmInterface is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isCalprmInterfaceOptional() {
    return true;
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given calprmInterface instance
   * in the database.
   * 
   * @param calprmInterface
   *          the new calprmInterface
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetCalprmInterface(final ICalprmInterface calprmInterface) throws TresosDBException {
    dbSetCalprmInterface(calprmInterface, DB_SAVE_BOTH);
  }

  /**
   * The association is stored on the calprmInterface side, so nothing is written here.
   * 
   * @param calprmInterface
   *          the new calprmInterface
   */
  private void dbSetCalprmInterface(final ICalprmInterface calprmInterface, final int ref) throws TresosDBException {
  }

  /**
   * Deletes this calprmElementPrototype from the database once it loses its calprmInterface.
   * 
   * @param calprmInterface
   *          the old calprmInterface
   */
  private void dbUnsetCalprmInterface(final ICalprmInterface calprmInterface) {
    this.dbDelete();
  }

  /**
   * Loads the associated calprmInterface. This is a 1-n relationship. This operation will fail if called on a
   * entity that is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadCalprmInterface(final boolean recurse) {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Same scheme as dbLoadSwDataDefProps, using slot 2.
      if (recurse || !cache.isLoaded(dbGetType(), 2 /* m_calprmInterface */)) {
        final List<String> dbLoadAttributesCalprmInterface = Arrays.asList(new String[] { "isService", "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadCalprmInterface"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadCalprmInterface", /* NON NLS 1*/accessor.createSelectIdsFromJoin("SWC_PortInterface", "ID", "PortInterface_Type", /*NON NLS 1*/
                "SWC_CalprmElementPrototype", "ID", "CalprmInterface_CalprmElement_ID", /*NON NLS 1*/
                dbLoadAttributesCalprmInterface.toArray(new String[dbLoadAttributesCalprmInterface.size()])));
          }

          final List<Pair<Long, ICalprmInterface>> referencedIds = new ArrayList<Pair<Long, ICalprmInterface>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface.dbClassLoadCalprmInterface(m_tresosDB, query,
              dbLoadAttributesCalprmInterface, recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_calprmInterface = null;
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, ICalprmInterface> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof CalprmElementPrototype)
              ((CalprmElementPrototype) other).m_calprmInterface = referencedId.getLast();
          }

          cache.setLoaded(dbGetType(), 2 /* m_calprmInterface */);

          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated calprmInterface. This is a 1-n relationship.
   */
  protected void dbSaveCalprmInterface(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_calprmInterface != null)
      dbSetCalprmInterface(m_calprmInterface, ref);
  }

  private IInternalBehavior m_internalBehaviorOfPerInstanceCalprm = null;

  /**
   * Proxy method to call setInternalBehaviorOfPerInstanceCalprm. (see
   * {@link #setInternalBehaviorOfPerInstanceCalprm})
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   */
  protected void setInternalBehaviorOfPerInstanceCalprm_(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) {
    setInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);
  }

  /**
   * Gets the internalBehaviorOfPerInstanceCalprm. Loads the associated internalBehaviorOfPerInstanceCalprm if not
   * already done. This is a 1-n relationship.
   * 
   * @return the internalBehaviorOfPerInstanceCalprm
   */
  protected InternalBehavior getInternalBehaviorOfPerInstanceCalprm_() {
    this.dbLoadInternalBehaviorOfPerInstanceCalprm(false);
    return (InternalBehavior) m_internalBehaviorOfPerInstanceCalprm;
  }

  /**
   * Sets the internalBehaviorOfPerInstanceCalprm. This is a 1-n relationship.
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   * @throws TresosDBException
   *           if the new internalBehaviorOfPerInstanceCalprm is not valid.
   */
  public void setInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfPerInstanceCalprm(false);
    if (m_internalBehaviorOfPerInstanceCalprm == internalBehaviorOfPerInstanceCalprm)
      return;
    // check if set possible ...
    checkSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);

    nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm);
  }

  /**
   * Only set the internal java reference to the given value. This does not call back the resp. setX method of the
   * other class. This does the necessary updates of an associated subclass.
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   */
  public void nonRecursiveSetInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfPerInstanceCalprm(false);
    if (m_internalBehaviorOfPerInstanceCalprm == internalBehaviorOfPerInstanceCalprm)
      return;

    // Same order as nonRecursiveSetCalprmInterface: the old behavior drops this element, and only
    // a null value deletes the row, done before the database is detached.
    final IInternalBehavior old = m_internalBehaviorOfPerInstanceCalprm;
    if (old instanceof InternalBehavior)
      ((InternalBehavior) old).nonRecursiveRemovePerInstanceCalprm(this);

    if (internalBehaviorOfPerInstanceCalprm == null) {
      m_internalBehaviorOfPerInstanceCalprm = null;
      dbUnsetInternalBehaviorOfPerInstanceCalprm(old);
      dbSetTresosDB(null);
    }

    m_internalBehaviorOfPerInstanceCalprm = internalBehaviorOfPerInstanceCalprm;

    if (m_internalBehaviorOfPerInstanceCalprm != null) {
      if (m_internalBehaviorOfPerInstanceCalprm instanceof InternalBehavior)
        ((InternalBehavior) m_internalBehaviorOfPerInstanceCalprm).nonRecursiveAddPerInstanceCalprm(this);

      dbSetTresosDB(m_internalBehaviorOfPerInstanceCalprm.dbGetTresosDB());
      dbSetInternalBehaviorOfPerInstanceCalprm(m_internalBehaviorOfPerInstanceCalprm);
    }
  }

  /**
   * Check if set is possible
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   */
  private void checkSetInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
    if (internalBehaviorOfPerInstanceCalprm == null)
      return;

    if ((this.dbGetTresosDB() != null) && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); /* NON NLS 1*/

    if ((this.dbGetTresosDB() != null) && (internalBehaviorOfPerInstanceCalprm.dbGetTresosDB() != null) && (this.dbGetTresosDB() != internalBehaviorOfPerInstanceCalprm.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/
  }

  /**
   * Removes the currently associated internalBehaviorOfPerInstanceCalprm. This is a 1-n relationship.
   */
  protected void unsetAllInternalBehaviorOfPerInstanceCalprm() throws TresosDBException {
    setInternalBehaviorOfPerInstanceCalprm(null);
  }

  /**
   * Gets the internalBehaviorOfPerInstanceCalprm. Loads the associated internalBehaviorOfPerInstanceCalprm if not
   * already done. This is a 1-n relationship.
   * 
   * @return the internalBehaviorOfPerInstanceCalprm
   */
  public IInternalBehavior getInternalBehaviorOfPerInstanceCalprm() throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfPerInstanceCalprm(false);
    return m_internalBehaviorOfPerInstanceCalprm;
  }

  /**
   * Check if the associated internalBehaviorOfPerInstanceCalprm is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isInternalBehaviorOfPerInstanceCalprmValid() throws TresosDBException {
    return getInternalBehaviorOfPerInstanceCalprm() != null;
  }

  /**
   * Check if the associated internalBehaviorOfPerInstanceCalprm is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isInternalBehaviorOfPerInstanceCalprmOptional() {
    return true;
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given
   * internalBehaviorOfPerInstanceCalprm instance in the database.
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) throws TresosDBException {
    dbSetInternalBehaviorOfPerInstanceCalprm(internalBehaviorOfPerInstanceCalprm, DB_SAVE_BOTH);
  }

  /**
   * The association is stored on the internalBehaviorOfPerInstanceCalprm side, so nothing is written here.
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the new internalBehaviorOfPerInstanceCalprm
   */
  private void dbSetInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm, final int ref) throws TresosDBException {
  }

  /**
   * Deletes this calprmElementPrototype from the database once it loses its internalBehaviorOfPerInstanceCalprm.
   * 
   * @param internalBehaviorOfPerInstanceCalprm
   *          the old internalBehaviorOfPerInstanceCalprm
   */
  private void dbUnsetInternalBehaviorOfPerInstanceCalprm(final IInternalBehavior internalBehaviorOfPerInstanceCalprm) {
    this.dbDelete();
  }

  /**
   * Loads the associated internalBehaviorOfPerInstanceCalprm. This is a 1-n relationship. This operation will fail if
   * called on a entity that is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadInternalBehaviorOfPerInstanceCalprm(final boolean recurse) {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Same scheme as dbLoadSwDataDefProps, using slot 3.
      if (recurse || !cache.isLoaded(dbGetType(), 3 /* m_internalBehaviorOfPerInstanceCalprm */)) {
        final List<String> dbLoadAttributesInternalBehaviorOfPerInstanceCalprm = Arrays.asList(new String[] { "shortName", "category", "uuid",
            "supportsMultipleInstantiation" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfPerInstanceCalprm"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfPerInstanceCalprm", /* NON NLS 1*/accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, /*NON NLS 1*/
                "SWC_CalprmElementPrototype", "ID", "InternalBehavior_PerInstanceCalprm_ID", /*NON NLS 1*/
                dbLoadAttributesInternalBehaviorOfPerInstanceCalprm.toArray(new String[dbLoadAttributesInternalBehaviorOfPerInstanceCalprm.size()])));
          }

          final List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query,
              dbLoadAttributesInternalBehaviorOfPerInstanceCalprm, recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_internalBehaviorOfPerInstanceCalprm = null;
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, IInternalBehavior> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof CalprmElementPrototype)
              ((CalprmElementPrototype) other).m_internalBehaviorOfPerInstanceCalprm = referencedId.getLast();
          }

          cache.setLoaded(dbGetType(), 3 /* m_internalBehaviorOfPerInstanceCalprm */);

          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated internalBehaviorOfPerInstanceCalprm. This is a 1-n relationship.
   */
  protected void dbSaveInternalBehaviorOfPerInstanceCalprm(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_internalBehaviorOfPerInstanceCalprm != null)
      dbSetInternalBehaviorOfPerInstanceCalprm(m_internalBehaviorOfPerInstanceCalprm, ref);
  }

  private IInternalBehavior m_internalBehaviorOfSharedCalprm = null;

  /**
   * Proxy method to call setInternalBehaviorOfSharedCalprm. (see {@link #setInternalBehaviorOfSharedCalprm})
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   */
  protected void setInternalBehaviorOfSharedCalprm_(final IInternalBehavior internalBehaviorOfSharedCalprm) {
    setInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);
  }

  /**
   * Gets the internalBehaviorOfSharedCalprm. Loads the associated internalBehaviorOfSharedCalprm if not already
   * done. This is a 1-n relationship.
   * 
   * @return the internalBehaviorOfSharedCalprm
   */
  protected InternalBehavior getInternalBehaviorOfSharedCalprm_() {
    this.dbLoadInternalBehaviorOfSharedCalprm(false);
    return (InternalBehavior) m_internalBehaviorOfSharedCalprm;
  }

  /**
   * Sets the internalBehaviorOfSharedCalprm. This is a 1-n relationship.
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   * @throws TresosDBException
   *           if the new internalBehaviorOfSharedCalprm is not valid.
   */
  public void setInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfSharedCalprm(false);
    if (m_internalBehaviorOfSharedCalprm == internalBehaviorOfSharedCalprm)
      return;
    // check if set possible ...
    checkSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);

    nonRecursiveSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm);
  }

  /**
   * Only set the internal java reference to the given value. This does not call back the resp. setX method of the
   * other class. This does the necessary updates of an associated subclass.
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   */
  public void nonRecursiveSetInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfSharedCalprm(false);
    if (m_internalBehaviorOfSharedCalprm == internalBehaviorOfSharedCalprm)
      return;

    // Same order as nonRecursiveSetCalprmInterface: the old behavior drops this element, and only
    // a null value deletes the row, done before the database is detached.
    final IInternalBehavior old = m_internalBehaviorOfSharedCalprm;
    if (old instanceof InternalBehavior)
      ((InternalBehavior) old).nonRecursiveRemoveSharedCalprm(this);

    if (internalBehaviorOfSharedCalprm == null) {
      m_internalBehaviorOfSharedCalprm = null;
      dbUnsetInternalBehaviorOfSharedCalprm(old);
      dbSetTresosDB(null);
    }

    m_internalBehaviorOfSharedCalprm = internalBehaviorOfSharedCalprm;

    if (m_internalBehaviorOfSharedCalprm != null) {
      if (m_internalBehaviorOfSharedCalprm instanceof InternalBehavior)
        ((InternalBehavior) m_internalBehaviorOfSharedCalprm).nonRecursiveAddSharedCalprm(this);

      dbSetTresosDB(m_internalBehaviorOfSharedCalprm.dbGetTresosDB());
      dbSetInternalBehaviorOfSharedCalprm(m_internalBehaviorOfSharedCalprm);
    }
  }

  /**
   * Check if set is possible
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   */
  private void checkSetInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
    if (internalBehaviorOfSharedCalprm == null)
      return;

    if ((this.dbGetTresosDB() != null) && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); /* NON NLS 1*/

    if ((this.dbGetTresosDB() != null) && (internalBehaviorOfSharedCalprm.dbGetTresosDB() != null) && (this.dbGetTresosDB() != internalBehaviorOfSharedCalprm.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/
  }

  /**
   * Removes the currently associated internalBehaviorOfSharedCalprm. This is a 1-n relationship.
   */
  protected void unsetAllInternalBehaviorOfSharedCalprm() throws TresosDBException {
    setInternalBehaviorOfSharedCalprm(null);
  }

  /**
   * Gets the internalBehaviorOfSharedCalprm. Loads the associated internalBehaviorOfSharedCalprm if not already
   * done. This is a 1-n relationship.
   * 
   * @return the internalBehaviorOfSharedCalprm
   */
  public IInternalBehavior getInternalBehaviorOfSharedCalprm() throws TresosDBException {
    // ensure load
    this.dbLoadInternalBehaviorOfSharedCalprm(false);
    return m_internalBehaviorOfSharedCalprm;
  }

  /**
   * Check if the associated internalBehaviorOfSharedCalprm is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isInternalBehaviorOfSharedCalprmValid() throws TresosDBException {
    return getInternalBehaviorOfSharedCalprm() != null;
  }

  /**
   * Check if the associated internalBehaviorOfSharedCalprm is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isInternalBehaviorOfSharedCalprmOptional() {
    return true;
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given
   * internalBehaviorOfSharedCalprm instance in the database.
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm) throws TresosDBException {
    dbSetInternalBehaviorOfSharedCalprm(internalBehaviorOfSharedCalprm, DB_SAVE_BOTH);
  }

  /**
   * The association is stored on the internalBehaviorOfSharedCalprm side, so nothing is written here.
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the new internalBehaviorOfSharedCalprm
   */
  private void dbSetInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm, final int ref) throws TresosDBException {
  }

  /**
   * Deletes this calprmElementPrototype from the database once it loses its internalBehaviorOfSharedCalprm.
   * 
   * @param internalBehaviorOfSharedCalprm
   *          the old internalBehaviorOfSharedCalprm
   */
  private void dbUnsetInternalBehaviorOfSharedCalprm(final IInternalBehavior internalBehaviorOfSharedCalprm) {
    this.dbDelete();
  }

  /**
   * Loads the associated internalBehaviorOfSharedCalprm. This is a 1-n relationship. This operation will fail if
   * called on a entity that is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadInternalBehaviorOfSharedCalprm(final boolean recurse) {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Same scheme as dbLoadSwDataDefProps, using slot 4.
      if (recurse || !cache.isLoaded(dbGetType(), 4 /* m_internalBehaviorOfSharedCalprm */)) {
        final List<String> dbLoadAttributesInternalBehaviorOfSharedCalprm = Arrays.asList(new String[] { "shortName", "category", "uuid",
            "supportsMultipleInstantiation" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfSharedCalprm"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadInternalBehaviorOfSharedCalprm", /* NON NLS 1*/accessor.createSelectIdsFromJoin("SWC_InternalBehavior", "ID", null, /*NON NLS 1*/
                "SWC_CalprmElementPrototype", "ID", "InternalBehavior_SharedCalprm_ID", dbLoadAttributesInternalBehaviorOfSharedCalprm.toArray(new String[dbLoadAttributesInternalBehaviorOfSharedCalprm
                .size()])));
          }

          final List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query,
              dbLoadAttributesInternalBehaviorOfSharedCalprm, recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_internalBehaviorOfSharedCalprm = null;
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, IInternalBehavior> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof CalprmElementPrototype)
              ((CalprmElementPrototype) other).m_internalBehaviorOfSharedCalprm = referencedId.getLast();
          }

          cache.setLoaded(dbGetType(), 4 /* m_internalBehaviorOfSharedCalprm */);

          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated internalBehaviorOfSharedCalprm. This is a 1-n relationship.
   */
  protected void dbSaveInternalBehaviorOfSharedCalprm(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_internalBehaviorOfSharedCalprm != null)
      dbSetInternalBehaviorOfSharedCalprm(m_internalBehaviorOfSharedCalprm, ref);
  }

  private INvBlockDescriptor m_nvBlockDescriptor = null;

  /**
   * Proxy method to call setNvBlockDescriptor. (see {@link #setNvBlockDescriptor})
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   */
  protected void setNvBlockDescriptor_(final INvBlockDescriptor nvBlockDescriptor) {
    setNvBlockDescriptor(nvBlockDescriptor);
  }

  /**
   * Gets the nvBlockDescriptor. Loads the associated nvBlockDescriptor if not already done. This is a 1-n
   * relationship.
   * 
   * @return the nvBlockDescriptor
   */
  protected NvBlockDescriptor getNvBlockDescriptor_() {
    this.dbLoadNvBlockDescriptor(false);
    return (NvBlockDescriptor) m_nvBlockDescriptor;
  }

  /**
   * Sets the nvBlockDescriptor. This is a 1-n relationship.
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   * @throws TresosDBException
   *           if the new nvBlockDescriptor is not valid.
   */
  public void setNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // ensure load
    this.dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptor == nvBlockDescriptor)
      return;
    // check if set possible ...
    checkSetNvBlockDescriptor(nvBlockDescriptor);

    nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
  }

  /**
   * Only set the internal java reference to the given value. This does not call back the resp. setX method of the
   * other class. This does the necessary updates of an associated subclass.
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   */
  public void nonRecursiveSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // ensure load
    this.dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptor == nvBlockDescriptor)
      return;

    // The rom-block link is exclusive, so the old descriptor is told to drop this prototype before
    // the field changes.
    final INvBlockDescriptor old = m_nvBlockDescriptor;
    if (old instanceof NvBlockDescriptor)
      ((NvBlockDescriptor) old).nonRecursiveSetRomBlock(null);

    if (nvBlockDescriptor == null) {
      m_nvBlockDescriptor = null;
      dbUnsetNvBlockDescriptor(old);
      dbSetTresosDB(null);
    }

    m_nvBlockDescriptor = nvBlockDescriptor;

    if (m_nvBlockDescriptor != null) {
      // A prototype that is currently the new descriptor's rom block is unlinked first. Losing its
      // descriptor makes that prototype delete its own row from the database.
      if (m_nvBlockDescriptor.getRomBlock() instanceof CalprmElementPrototype)
        ((CalprmElementPrototype) m_nvBlockDescriptor.getRomBlock()).nonRecursiveSetNvBlockDescriptor(null);

      if (m_nvBlockDescriptor instanceof NvBlockDescriptor)
        ((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveSetRomBlock(this);

      dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
      dbSetNvBlockDescriptor(m_nvBlockDescriptor);
    }
  }

  /**
   * Check if set is possible
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   */
  private void checkSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    if (nvBlockDescriptor == null)
      return;

    if ((this.dbGetTresosDB() != null) && !this.modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); /* NON NLS 1*/

    if ((this.dbGetTresosDB() != null) && (nvBlockDescriptor.dbGetTresosDB() != null) && (this.dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); /* NON NLS 1*/
  }

  /**
   * Removes the currently associated nvBlockDescriptor. This is a 1-n relationship.
   */
  protected void unsetAllNvBlockDescriptor() throws TresosDBException {
    setNvBlockDescriptor(null);
  }

  /**
   * Gets the nvBlockDescriptor. Loads the associated nvBlockDescriptor if not already done. This is a 1-n
   * relationship.
   * 
   * @return the nvBlockDescriptor
   */
  public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
    // ensure load
    this.dbLoadNvBlockDescriptor(false);
    return m_nvBlockDescriptor;
  }

  /**
   * Check if the associated nvBlockDescriptor is valid.
   * 
   * @return true if valid, otherwise false
   */
  public boolean isNvBlockDescriptorValid() throws TresosDBException {
    // ensure load
    this.dbLoadNvBlockDescriptor(false);
    return m_nvBlockDescriptor != null;
  }

  /**
   * Check if the associated nvBlockDescriptor is optional.
   * 
   * @return true if optional, otherwise false
   */
  public boolean isNvBlockDescriptorOptional() {
    return true;
  }

  /**
   * Updates the association between this calprmElementPrototype instance and the given nvBlockDescriptor instance
   * in the database.
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   * @throws TresosDBException
   *           if the operation failed
   */
  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
  }

  /**
   * The association is stored on the nvBlockDescriptor side, so nothing is written here.
   * 
   * @param nvBlockDescriptor
   *          the new nvBlockDescriptor
   */
  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final int ref) throws TresosDBException {
  }

  /**
   * Deletes this calprmElementPrototype from the database once it loses its nvBlockDescriptor.
   * 
   * @param nvBlockDescriptor
   *          the old nvBlockDescriptor
   */
  private void dbUnsetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) {
    this.dbDelete();
  }

  /**
   * Loads the associated nvBlockDescriptor. This is a 1-n relationship. This operation will fail if called on a
   * entity that is not persistent.
   * 
   * @param recurse
   *          if true indirect referenced entities are loaded too.
   */
  protected void dbLoadNvBlockDescriptor(final boolean recurse) throws TresosDBException {
    if (!dbIsPersistent())
      return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized (accessor) {
      // Same scheme as dbLoadSwDataDefProps, using slot 5.
      if (recurse || !cache.isLoaded(dbGetType(), 5 /* m_nvBlockDescriptor */)) {
        final List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(new String[] { "shortName", "category", "uuid" });
        PreparedStatement query = accessor.getPreparedStatement("CalprmElementPrototype_dbLoadNvBlockDescriptor"); /* NON NLS 1*/
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CalprmElementPrototype_dbLoadNvBlockDescriptor", /* NON NLS 1*/accessor.createSelectIdsFromJoin("SWC_NvBlockDescriptor", "ID", null, /*NON NLS 1*/
                "SWC_CalprmElementPrototype", "ID", "CalprmElementPrototype_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
          }

          final List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor,
              recurse, referencedIds);
          // all entities of the source class have been loaded -> mark this with the loaded flag ...
          m_nvBlockDescriptor = null;
          boolean isDbClassLoadCalprmElementPrototype = false;
          for (final Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            ICalprmElementPrototype other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            if ((other == null) && !isDbClassLoadCalprmElementPrototype) {
              dbClassLoadCalprmElementPrototype(m_tresosDB, false);
              isDbClassLoadCalprmElementPrototype = true;
              other = (ICalprmElementPrototype) cache.getEntity(dbGetType(), id);
            }

            if (other instanceof CalprmElementPrototype)
              ((CalprmElementPrototype) other).m_nvBlockDescriptor = referencedId.getLast();
          }

          cache.setLoaded(dbGetType(), 5 /* m_nvBlockDescriptor */);

          this.clearShortNameCache();
        } catch (final TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

  /**
   * Save the associated nvBlockDescriptor. This is a 1-n relationship.
   */
  protected void dbSaveNvBlockDescriptor(final int ref) throws TresosDBException {
    if (!dbIsPersistent())
      return;
    if (m_nvBlockDescriptor != null)
      dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
  }

  /**
   * Return a list of all possible parentypes of this type. Empty list if this type is a root type
   * 
   * @return a list of all possible parenttypes.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICalprmInterface.class, IInternalBehavior.class, INvBlockDescriptor.class, INvBlockSwComponentType.class);
  }

  public IClassEntity modelGetParent() {
    // Parents are tried in a fixed order: calprm interface, per-instance behavior, shared
    // behavior, then nv block descriptor. The first non-null one wins, and each getter may load
    // its relation from the database.
    IClassEntity parent = (IClassEntity) this.getCalprmInterface();
    if (parent != null)
      return parent;

    parent = (IClassEntity) this.getInternalBehaviorOfPerInstanceCalprm();
    if (parent != null)
      return parent;

    parent = (IClassEntity) this.getInternalBehaviorOfSharedCalprm();
    if (parent != null)
      return parent;

    parent = (IClassEntity) this.getNvBlockDescriptor();
    if (parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent() {
    return this.modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    return new CalprmElementPrototype();
  }

  public String modelGetName(final IClassEntity entity) {
    // Only the current swDataDefProps child has a name. Any other entity gives null.
    if ((entity instanceof ISwDataDefProps) && (this.getSwDataDefProps() == entity))
      return "swDataDefProps";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    final IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
    if (swDataDefProps != null)
      results.add(swDataDefProps);

    return results;
  }

  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "swDataDefProps": {
        final IClassEntity swDataDefProps = (IClassEntity) this.getSwDataDefProps();
        if (swDataDefProps != null)
          results.add(swDataDefProps);

        return results;
      }

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"child is not derived from " + ISwDataDefProps.class.getSimpleName());

        // Goes through setSwDataDefProps, so the same load, checks and child-side linking apply.
        this.setSwDataDefProps((ISwDataDefProps) child);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
      case "swDataDefProps":
        if (!(child instanceof ISwDataDefProps))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"child is not derived from " + ISwDataDefProps.class.getSimpleName());

        // Any ISwDataDefProps argument clears the current child. The argument only has to have the
        // right type.
        this.setSwDataDefProps(null);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(final String name) {
    switch (name) {
      case "swDataDefProps":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
      case "swDataDefProps":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
      case "swDataDefProps":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
      case "swDataDefProps":
        // Only ordered containments can be sorted, so this always throws for swDataDefProps.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Containment reference " + name + " is not ordered"); /*NON NLS 1*/

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }

  }

  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name) {
    switch (name) {
      case "swDataDefProps":
        return ISwDataDefProps.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(new String[] { "type" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // getType may first drop a deleted type, in which case the list is empty.
    if (this.getType() != null)
      results.add((IClassEntity) this.getType());

    return results;
  }

  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "type":
        if (this.getType() != null)
          results.add((IClassEntity) this.getType());

        return results;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
      case "type":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
      case "type":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
      case "type":
        return false;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
      case "type":
        // type is not ordered, so sorting it always throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Containment reference " + name + " is not ordered"); /*NON NLS 1*/

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown reference type " + name);
    }

  }

  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "type":
        if (!(ref instanceof IDatatype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"ref is not derived from " + IDatatype.class.getSimpleName());

        this.setType((IDatatype) ref);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown association " + name);
    }
  }

  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
      case "type":
        if (!(ref instanceof IDatatype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"ref is not derived from " + IDatatype.class.getSimpleName());

        // Any IDatatype argument clears the reference. The argument only has to have the right
        // type.
        this.setType(null);
        return;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
      case "type":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
      case "type":
        return IDatatype.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "category", "uuid" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(final String name) {
    final List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "shortName":
        // An invalid attribute yields an empty list, not a null element.
        if (this.isShortNameValid())
          results.add(this.getShortName());

        break;

      case "category":
        if (this.isCategoryValid())
          results.add(this.getCategory());

        break;

      case "uuid":
        if (this.isUuidValid())
          results.add(this.getUuid());

        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();

    // Only valid values are listed, in the order shortName, category, uuid. When category is
    // invalid, uuid moves to position 1.
    if (this.isShortNameValid())
      results.add(this.getShortName());

    if (this.isCategoryValid())
      results.add(this.getCategory());

    if (this.isUuidValid())
      results.add(this.getUuid());

    return results;
  }

  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
      case "shortName":
        // The value must be a String, and other types fail the cast. A short name set here goes
        // through the parent rename.
        this.setShortName((String) value);
        break;

      case "category":
        this.setCategory((String) value);
        break;

      case "uuid":
        this.setUuid((String) value);
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(final String name, final Object value) {
    switch (name) {
      case "shortName":
        // The value is ignored, and the attribute is marked invalid whatever is passed.
        this.setShortNameInvalid();
        break;

      case "category":
        this.setCategoryInvalid();
        break;

      case "uuid":
        this.setUuidInvalid();
        break;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
      case "shortName":
        return true;

      case "category":
        return true;

      case "uuid":
        return true;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
      case "shortName":
        return String.class;

      case "category":
        return String.class;

      case "uuid":
        return String.class;

      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"Unknown attribute " + name);
    }
  }

  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // Verification is not available for this type. With a null status, nothing is reported.
    if (status != null)
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype")); /* NON NLS 1*/
  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The lookup key is the factory's model type plus the literal entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CalprmElementPrototype"); /* NON NLS 1*/
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CalprmElementPrototype", /* NON NLS 1*/attributeName);
  }

  /**
   * set the short name
   * 
   * @param shortName
   *          the new short name
   * @throws TresosDBException
   *           if validation fails
   */
  public void setShortName(final String shortName) throws TresosDBException {
    // The identity test covers two nulls and the same instance, and equals then covers equal
    // strings. A null current name with a new value falls through to the rename.
    if (m_shortName == shortName)
      return;
    if ((m_shortName != null) && m_shortName.equals(shortName))
      return;

    // Outside loading, the rename goes through the first parent found, in this order: interface,
    // per-instance behavior, shared behavior. The parent's rename runs before the own name
    // changes, both under the parent's monitor. If the parent's rename throws, the name stays
    // unchanged. A prototype with only an NvBlockDescriptor parent, or with no parent, is renamed
    // directly.
    if (!m_dbLoop) {
      IEntity parent = this.getCalprmInterface();
      if (parent != null) {
        // A parent of another implementation of the interface cannot be told about the rename, so
        // it is rejected.
        if (!(parent instanceof CalprmInterface))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"parent is not derived from " + CalprmInterface.class.getSimpleName());

        synchronized (parent) {
          ((CalprmInterface) parent).renameCalprmElement(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }

      parent = this.getInternalBehaviorOfPerInstanceCalprm();
      if (parent != null) {
        if (!(parent instanceof InternalBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"parent is not derived from " + InternalBehavior.class.getSimpleName());

        synchronized (parent) {
          ((InternalBehavior) parent).renamePerInstanceCalprm(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }

      parent = this.getInternalBehaviorOfSharedCalprm();
      if (parent != null) {
        if (!(parent instanceof InternalBehavior))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, /* NON NLS 1*/"parent is not derived from " + InternalBehavior.class.getSimpleName());

        synchronized (parent) {
          ((InternalBehavior) parent).renameSharedCalprm(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }

    }

    super.setShortName(shortName);
  }

}
