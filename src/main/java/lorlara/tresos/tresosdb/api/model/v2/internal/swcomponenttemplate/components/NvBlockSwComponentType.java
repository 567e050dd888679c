/*
 * Maps an NV block software component type to rows of the shared SWC2_SwComponentType table and
 * keeps its two keyed child collections, NV block descriptors and bulk NV data descriptors, in
 * step with their own tables. Instances are built either in memory or from a row by the static
 * dbClassLoad methods, which read the id and discriminator columns, reuse entities from the
 * persistent entity cache and construct new ones by reflection. Child maps load lazily on first
 * access; each loader fills the maps of every component of this type in one query and then sets a
 * per-type loaded marker in the cache. dbSave inserts or updates the row inside a transaction it
 * opens only when none is running, and on insert writes children as entities before associations;
 * dbDelete detaches children and references before removing the row. The model* methods expose
 * children, references and the three string attributes by name for generic walking of the model
 * tree.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.ArrayList;

/**
 * Implementation of class INvBlockSwComponentType
 */
public class NvBlockSwComponentType extends AbstractAtomicSwComponentType
  implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity,lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity,INvBlockSwComponentType,IConstants,IModelElementNames {
  /**
   * Constructor for a new instance object
   */
  protected NvBlockSwComponentType() {
    // Leaves the short name unset and gives the object a new random UUID string. This is the form
    // newInstance uses, so instances built that way need a short name before they can be stored
    // under one.
    super();
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Constructor for a new instance object
   */
  public NvBlockSwComponentType(String shortName) {
    super();
    // The name is checked before anything is stored. The UUID is assigned afterwards, so each new
    // instance carries its own random UUID.
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Returns type as an interface type
   *
   * @return class type as an interface type
   */
  public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
    // Returns the public interface rather than this implementation class, so code that compares
    // types through getClassType sees the model type.
    return INvBlockSwComponentType.class;
  }

  /**
   * Class discriminator
   * Will be used to store the type into the tresosDB data base when saving the element.
   */
  public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(NvBlockSwComponentType.class);

  /**
   * Constructor for an instance of this class that is connected to a tresosDB data base.
   * The instance represents a data base entity with the given unique id.
   *
   * @param tresosDB the database this element is connected to
   * @param id unique identifier for this object, must be unique within all instances of this type in this data base
   */
  @Deprecated
  public NvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
    super();
    // Both fields must be set before dbLoad, whose first two checks throw when the id is negative
    // or the database is null. The boolean that dbLoad returns is dropped here, so a missing row
    // or a row with another discriminator still yields an object; the failure only shows up as a
    // queued error.
    super.m_tresosDB = tresosDB;
    super.m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor for an instance of this class that is connected to a tresosDB data base.
   * The instance represents a data base entity with the given unique id.
   *
   * @param tresosDB the database this element is connected to
   * @param id unique identifier for this object, must be unique within all instances of this type in this data base
   * @param result result set with the appropriate values in the columns set
   * @param attributes array of attributes that shall be loaded on object instantiation
   */
  @Deprecated
  public NvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
    super();
    super.m_tresosDB = tresosDB;
    super.m_dbId = id;
    // The reflective loader uses this form when it has an attribute list. Values are read from the
    // row the result set currently points at instead of by a new query, and the caller keeps
    // ownership of the result set, which dbLoad leaves open in this case.
    dbLoad(result, attributes);
  }

  /**
   * Attaches the element and its children into the data base.<br>
   *
   * @param tresosDB the database to attach to, must be a valid data base
   */
  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
    // Returning when the database is already this one stops the walk from repeating over children
    // that were attached earlier. Only maps that have been loaded or filled are walked; a map that
    // is still null has no children in memory to attach.
    if (super.m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
    {
      // The field is read directly, not through the lazy loader, so attaching never triggers a
      // database query.
      java.util.LinkedHashMap<String,INvBlockDescriptor> children = m_nvBlockDescriptors;
      if (children != null) {
        for (INvBlockDescriptor child : children.values()) {
          {
            ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
          }
        }
      }
    }
    {
      java.util.LinkedHashMap<String,IBulkNvDataDescriptor> children = m_bulkNvDataDescriptors;
      if (children != null) {
        for (IBulkNvDataDescriptor child : children.values()) {
          {
            ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)child).dbSetTresosDB(tresosDB);
          }
        }
      }
    }
  }

  /**
   * Load all instances from the data base.
   *
   * The static method can also be called using ClassName.method()
   */
  public static java.util.LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // The select statement is cached by the accessor under a fixed name and built only on the
    // first call; later calls reuse it.
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockSwComponentType_selectIds");
    if (selectIds == null) {
      // Selects the id and discriminator of every row in the shared component table. Rows of other
      // component types are dropped later by the discriminator check in
      // dbClassLoadCreateClassNvBlockSwComponentType.
      selectIds = accessor.createPreparedStatement("NvBlockSwComponentType_selectIds", accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    }
    // No attribute list is passed, so each new instance is built with the two-argument constructor
    // and reads its own attributes with a separate query.
    return dbClassLoadNvBlockSwComponentType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load an instance from the data base.
   * The static method can also be called using ClassName.method()
   */
  public static INvBlockSwComponentType dbClassLoadNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockSwComponentType_selectClassById", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    try {
      // The id fills the single parameter of the by-id select. A failure to bind is queued as a
      // select error and the method returns null instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<INvBlockSwComponentType> loadedClasses = dbClassLoadNvBlockSwComponentType(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element of the set is the answer. Null covers
    // both no matching row and a row whose discriminator is not an NV block component type.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load instances from the data base.
   * The static method can also be called using ClassName.method()
   */
  public static java.util.LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    // Delegates without a referring-id list, so the last-column read in the five-argument form is
    // skipped.
    return dbClassLoadNvBlockSwComponentType(tresosDB, statement, attributes, recurse, null);
  }
  //----------


  /**
   * Load instances from the data base. Parameters as above.
   */
  public static java.util.LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, INvBlockSwComponentType>> referingIds) {
    // Errors are queued on the database rather than thrown, so the caller gets a set in every
    // handled case, possibly empty or partial. The LinkedHashSet keeps query order and holds each
    // instance once even if two rows resolve to the same cached entity.
    java.util.LinkedHashSet<INvBlockSwComponentType> classes = new java.util.LinkedHashSet<INvBlockSwComponentType>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock is held while the statement runs and its rows are read; the other
      // database methods in this class lock the same object, so they cannot reuse the shared
      // prepared statements in between.
      synchronized (accessor) {
        java.sql.ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result set from the accessor is treated as no rows.
        if (result == null) return classes;
        // Column 1 must be the id
        // Column 2 must be the discriminator attribute
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          INvBlockSwComponentType o = dbClassLoadCreateClassNvBlockSwComponentType(tresosDB, result, attributes);
          // Rows whose discriminator maps to another type give null and are skipped without being
          // reported.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,INvBlockSwComponentType>(result.getLong(columns), o));
        }
        result.close();
      }
      // Referenced elements are loaded only after every row has been read and the result set
      // closed, so each dbLoadReferenced call can run its own queries.
      if (recurse) {
        for (INvBlockSwComponentType o : classes) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (java.sql.SQLException e) {
      // An SQLException while reading rows or metadata ends the loop; instances collected so far
      // are still returned.
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  //----------


  /**
   * Load instances from the data base.
   * The static method can also be called using ClassName.method()
   */
  public static java.util.LinkedHashMap<String,INvBlockSwComponentType> dbClassLoadIdentifiableNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableNvBlockSwComponentType(tresosDB, statement, attributes, recurse, null);
  }
  //----------


  /**
   * Load instances from the data base. Parameters as above.
   */
  public static java.util.LinkedHashMap<String,INvBlockSwComponentType> dbClassLoadIdentifiableNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, INvBlockSwComponentType>> referingIds) {
    // Same flow as the set variant, but keyed by short name. If two rows carry the same short
    // name, the later one replaces the earlier in the map while both remain in referingIds.
    java.util.LinkedHashMap<String,INvBlockSwComponentType> classes = new java.util.LinkedHashMap<String,INvBlockSwComponentType>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        java.sql.ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;
        // Column 1 must be the id
        // Column 2 must be the discriminator attribute
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          INvBlockSwComponentType o = dbClassLoadCreateClassNvBlockSwComponentType(tresosDB, result, attributes);
          if (o == null) continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new lorlara.tresos.lib2.util.Pair<Long,INvBlockSwComponentType>(result.getLong(columns), o));
        }
        result.close();
      }
      if (recurse) {
        for (INvBlockSwComponentType o : classes.values()) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  //----------


  private static INvBlockSwComponentType dbClassLoadCreateClassNvBlockSwComponentType(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    try {
      // Column 1 is the row id and column 2 the discriminator; every select passed to this method
      // must put them first.
      long id = result.getLong(1);
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to a class. A null or non-matching class makes
      // the row count as not of this type, which is how rows of sibling component types in the
      // same table are dropped.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !INvBlockSwComponentType.class.isAssignableFrom(type)) return null;
      // The cache is keyed by AbstractSwComponentType rather than this class, so an entity already
      // loaded through any component type query with this id is reused and object identity is kept
      // across loaders.
      INvBlockSwComponentType o = (INvBlockSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor runs its own per-row query;
          // with one, the four-argument constructor reads straight from the current row.
          // Constructors are looked up on the resolved class, so a subclass registered for the
          // discriminator is built rather than this class.
          if (attributes == null) {
            java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE);
            o = (INvBlockSwComponentType)c.newInstance(tresosDB, id);
          }
          else {
            java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE, java.sql.ResultSet.class, java.util.List.class);
            o = (INvBlockSwComponentType)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity is registered at once, so later rows or loaders that meet the same id
          // get this very instance.
          accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
        }
        catch (Exception e) {
          // Reflection failures become an unchecked IllegalStateException and are not queued like
          // SQL errors, so they propagate out through every dbClassLoad caller.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  //----------


  /**
   * Load all attributes from the data base.
   *@return True on success, false otherwise
   */
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Passing nulls makes the two-argument form run its own single-row query for all three
    // attributes.
    return dbLoad(null, null);
  }
  //----------


  /**
   * Load the single attributes of the object from the TresosDB. If no result set or no attribute list
   * is given, the row of the object is queried by its id.
   * The id of the object must be set before loading can be
   * taken place. The object must be associated with a TresosDB.
   *
   * @return True on success, false otherwise
   */
  public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (super.m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (super.m_tresosDB == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Either missing argument triggers the own query; a result set passed without an attribute
      // list is ignored and a new one is fetched.
      if (result == null || attributes == null) {
        ownQuery = true;
        // query single row to receive values
        java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockSwComponentType_selectClassSingleAttributes");
        // The order of this array fixes the column positions read below: category, uuid and
        // shortName come back as columns 3, 4 and 5.
        final String[] attrs = {"category", "uuid", "shortName"};
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("NvBlockSwComponentType_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
                  }
          // The own attribute list replaces any given one, so the indexOf lookups below match the
          // columns of this query.
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, super.m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error. The cursor is moved to the first
          // row here, whereas a result set supplied by the caller must already stand on its row.
          if (result == null || !result.next()) return false;
        }
        catch (java.sql.SQLException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      // Now check discriminator value
      try {
        // Only the exact discriminator of this class is accepted, so a row written for a subclass
        // or a sibling type is rejected with INVALID_TYPE and no attribute is set.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(super.m_dbId)));
          return false;
        }
      }
      catch (java.sql.SQLException e) {
        super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      // now load all requested attributes
      try {
        // While the flag is set, any dbSave on this object returns at its first check, so setter
        // calls below cannot write the values just read back to the database. The finally block
        // clears the flag on every path.
        super.m_dbLoop = true;
        int idx = 0;
        // The column index is the attribute's position in the list plus 3, skipping the id and
        // discriminator columns. Example: in the list category, uuid, shortName, uuid has index 1
        // and is read from column 4. Each of the three names must be in the list; a missing one
        // gives -1 + 3 = 2, the discriminator column.
        idx = attributes.indexOf("category") + 3;
        // The test looks at the SQL type that the metadata reports for the column; when it is NULL
        // the attribute is marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setCategory(result.getString(idx));
        else setCategoryInvalid();
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setUuid(result.getString(idx));
        else setUuidInvalid();
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setShortName(result.getString(idx));
        else setShortNameInvalid();
        // Only a result set this method opened is closed; a caller's result set stays open for
        // further columns or rows.
        if (ownQuery) result.close();
      }
      catch (java.sql.SQLException e) {
        super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        super.m_dbLoop = false;
      }
    }
    // Custom attributes held in memory are dropped only after a successful load; every failure
    // path returns false before this line and keeps them.
    super.m_customAttributes = null;
    return true;
  }
  //----------


  /**
   * Load all referenced elements from the data base.
   *
   */
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Each relation is loaded non-recursively, so only this level is read. The two descriptor
    // loaders at the end read all rows of their tables and so also fill the maps of other
    // components of this type.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadConsistencyNeeds(false);
    dbLoadUnitGroup(false);
    dbLoadSwcMappingConstraint(false);
    dbLoadInternalBehavior(false);
    dbLoadSymbolProps(false);
    dbLoadNvBlockDescriptor(false);
    dbLoadBulkNvDataDescriptor(false);
  }
  //----------


  /**
   * Saves this entity back into its TresosDB, if it is already persistent there.
   *
   */
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Without a database or a row there is nothing to write back; dbSave(TresosDB) is the entry
    // point for a first save.
    if (super.m_tresosDB == null || super.m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }
  //----------


  /**
   * Saves this entity into the given TresosDB.
   *
   */
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Saving both the entity and its associations is the default when a database is given.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  //----------


  /**
   * Saves this entity into the TresosDB.
   * A new entity is inserted with its primitive type attributes and gets a data base id;
   * an existing entity is updated. The children and references are saved as selected by refs.
   *
   */
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Saves requested while dbLoad is setting attributes are dropped here.
    if (super.m_dbLoop) return;
    // An object that already has a row in one database cannot be saved into another; dbDelete
    // resets the id to -1, after which it can be.
    if (tresosDB != null && super.m_tresosDB != null && tresosDB != super.m_tresosDB && super.m_dbId >= 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,  "Object is already saved to another TresosDB");
    // refs must carry at least one of the entity or association bits; 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,  "refs is not set");
    // Trace: saving an already persistent object with a database given and DB_SAVE_BOTH returns
    // here without writing. Only DB_SAVE_ASSOCIATIONS passes with a database given, and only a
    // null database, as from the no-argument dbSave, reaches the update branch.
    if (tresosDB != null && super.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A null argument falls back to the current database; a given one replaces it before the
    // insert.
    if (tresosDB == null) tresosDB = super.m_tresosDB;
    else super.m_tresosDB = tresosDB;
    {
      // The parent package must already live in the same database, so a component cannot be saved
      // ahead of its parent; a component without a parent passes this check.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,  "Parent element is not part of the database");
    }
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction is joined rather than nested: this method begins and commits only when
    // none was open, and the finally block rolls back only a transaction it began itself and left
    // open, as happens after the early returns below.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // With refs == DB_SAVE_ASSOCIATIONS only the references are saved. This requires a row from an earlier save,
      // and throws code 8 otherwise.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (super.m_dbId < 0) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        // The association pass covers all ten relations, including the package, unit groups and
        // mapping constraints that the entity pass of the insert branch leaves out.
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
        dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
        dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
      }
      else if (super.m_dbId < 0) {
        // Insert parameters: 1 is the discriminator and 2 to 4 are category, uuid and shortName.
        // Invalid values are stored as SQL NULL, which dbLoad turns back into invalid attributes.
        java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_insertSingleAttributes", accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[] {"category", "uuid", "shortName"}));
                    }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
          else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid()) insertSingleAttributes.setString(3, getUuid());
          else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
          else insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          // Anything other than exactly one inserted row counts as failure; the return leaves this
          // method's transaction open, so the finally block rolls it back.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id is read right after the insert and before any child is saved, since each
          // child link writes this id into the child's owner column.
          super.m_dbId = accessor.queryId();
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        // The entity enters the cache as soon as it has an id, so loaders that meet this id while
        // children are being saved find this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        // The first pass writes child rows only; references follow in the second pass, so each
        // target already has an id when it is linked. Package, unit group and mapping constraint
        // are not children and appear only in the association pass.
        dbSavePortGroup(DB_SAVE_ENTITY);
        dbSavePort(DB_SAVE_ENTITY);
        dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
        dbSaveInternalBehavior(DB_SAVE_ENTITY);
        dbSaveSymbolProps(DB_SAVE_ENTITY);
        dbSaveNvBlockDescriptor(DB_SAVE_ENTITY);
        dbSaveBulkNvDataDescriptor(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
          dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
          dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
          dbSaveBulkNvDataDescriptor(DB_SAVE_ASSOCIATIONS);
        }
      }
      else {
        // The update writes only the row's own attributes; children and associations are not
        // visited on this path.
        java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_updateSingleAttributes", accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", new String[] {"category", "uuid", "shortName"}));
                    }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
          else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          if (isUuidValid()) updateSingleAttributes.setString(3, getUuid());
          else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
          else updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          // Parameter 5 is the row id the update matches; parameters 1 to 4 are bound as in the
          // insert.
          updateSingleAttributes.setLong(5, super.m_dbId);
          // An update that affects no row, or more than one, counts as failure and is rolled back
          // in the finally block.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + super.m_dbId + " of SWC2_SwComponentType"));
            return;
          }
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (java.sql.SQLException e) {
      super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }
  //----------


  /**
   * Delete entity's content from the TresosDB.
   *
   */
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // An object without a row is left untouched, including its in-memory children.
    if (!dbIsPersistent()) return;
    // Children and references are detached first, so their owner columns are cleared while this
    // row still exists; the package link is cut last.
    unsetAllPortGroup();
    unsetAllPort();
    unsetAllConsistencyNeeds();
    unsetAllInternalBehavior();
    unsetAllSymbolProps();
    unsetAllNvBlockDescriptor();
    unsetAllBulkNvDataDescriptor();
    unsetAllUnitGroup();
    unsetAllSwcMappingConstraint();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are removed before the transaction below is opened.
    dbDeleteCustomAttributes();
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) accessor.beginTransaction();
      // delete the row of this entity
      try {
        java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_removeSingleAttributes", accessor.deleteRowById("SWC2_SwComponentType", "ID"));
                }
        removeSingleAttributes.setLong(1, super.m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
        super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (java.sql.SQLException e) {
      super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Once the transaction block has finished, whether or not the delete itself succeeded, the
    // object leaves the cache and becomes non-persistent with id -1, ready to be saved again as a
    // new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    super.m_tresosDB = null;
    super.m_dbId = -1;
  }
  //----------


  /**
   * Get factory for persist object handling
   *
   */
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
    // The factory is a shared singleton, the same one used for the discriminator value and the
    // custom attribute lookups.
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }
  //----------


  private java.util.LinkedHashMap<String,INvBlockDescriptor> m_nvBlockDescriptors = null;

  /**
   * Bulk operation for setting children
   */
  protected void setNvBlockDescriptors_(java.util.Map<String,INvBlockDescriptor> nvBlockDescriptors) {
    // Replaces all children: each current descriptor is removed through removeNvBlockDescriptor,
    // iterating a copy because removal changes the map, and then each given one is added. A null
    // argument only clears. If an add throws, for example on a duplicate short name, the
    // descriptors added before it stay.
    java.util.Map<String,? extends INvBlockDescriptor> entities = getNvBlockDescriptors();
    if(entities != null) {
      for( INvBlockDescriptor entity : new ArrayList<INvBlockDescriptor>(entities.values()) ) {
        removeNvBlockDescriptor(entity);
      }
    }
    if(nvBlockDescriptors != null) {
      for( INvBlockDescriptor entity : nvBlockDescriptors.values() ) {
        addNvBlockDescriptor(entity);
      }
    }
  }
  ////-----

  protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor> getNvBlockDescriptors_() {
    // Loads lazily and then hands back the live map itself with its values typed as the
    // implementation class. The generic cast is unchecked, so a descriptor of another
    // implementation only fails when a value is used.
    dbLoadNvBlockDescriptor(false);
    Object result = this.m_nvBlockDescriptors;
    return (java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor>)result; //<-- internal; cast required
  }
  ////-----

  /**
   * Adds the given object to the current class as part of the nvBlockDescriptors. This is a child value.
   * <br/> &nbsp; &nbsp; Optional & atp splitable
   * <br/> &nbsp; &nbsp; The property for indexing is the shortName.
   *
   * @param nvBlockDescriptor the object to add
   *
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException An exception will be thrown by the tresosDB system in these cases:
   *          <ul>
   *              <li>another child with the short name of nvBlockDescriptor already exists.</li>
   *              <li>method was called with a nvBlockDescriptor which is connected to a TresosDB but has no parent</li>
   *              <li>method was called with a nvBlockDescriptor which is connected to another TresosDB than the current element</li>
   *          </ul>
   */
  public void addNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Both assertions run before the lazy load, so a bad argument never causes a query.
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    dbLoadNvBlockDescriptor(false);
    // check if element is already in list
    if (this.m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName())) {
      if (this.m_nvBlockDescriptors.get(nvBlockDescriptor.getShortName())== nvBlockDescriptor) return;
      lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity iIdentifiableClassEntity;
      iIdentifiableClassEntity = (lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)this.m_nvBlockDescriptors.get(nvBlockDescriptor.getShortName());
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + nvBlockDescriptor.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath() );
    }
    // Checks run only after the duplicate test. The map entry is not written in this method;
    // within this class, nonRecursiveAddNvBlockDescriptor is what puts it in the map and writes
    // its owner column.
    checkAddNvBlockDescriptor(nvBlockDescriptor);
    ((NvBlockDescriptor)nvBlockDescriptor).nonRecursiveSetNvBlockSwComponentType(this);
  }
  ////-----

  /**
   * Adds the given object to the current class as part of the nvBlockDescriptors. This is a non-recursive operation.
   *
   */
  public void nonRecursiveAddNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Puts without any duplicate or ownership check, so an existing entry under the same short
    // name is replaced. The descriptor is then linked in the database, which first saves it when
    // it has no row yet.
    dbLoadNvBlockDescriptor(false);
    this.m_nvBlockDescriptors.put(nvBlockDescriptor.getShortName(), nvBlockDescriptor);
    dbSetNvBlockDescriptor(nvBlockDescriptor);
    clearShortNameCache();
  }
  ////-----

  private void checkAddNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A null argument passes silently; the public add method has asserted non-null before calling
    // this.
    if (nvBlockDescriptor == null) return;
    final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)nvBlockDescriptor).modelGetParent();
    // A descriptor that is in a database but has no parent is treated as a root entity and
    // refused.
    if (nvBlockDescriptor.dbGetTresosDB() != null && parent == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // The database comparison applies only when both sides are attached; an unattached side is
    // accepted.
    if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    // Identifiable descriptors also go through the inherited short-name check before they are
    // linked.
    if (nvBlockDescriptor instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)nvBlockDescriptor);
  }
  ////-----

  /**
   * Removes the given object from the associated list nvBlockDescriptors. This is a child value.
   * The property for indexing is the shortName.
   *
   * @param nvBlockDescriptor the object to remove
   */
  public void removeNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    dbLoadNvBlockDescriptor(false);
    // is element in list ?
    if (this.m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName()) == false) return;
    this.m_nvBlockDescriptors.remove(nvBlockDescriptor.getShortName());
    // Unlike the non-recursive form, the descriptor's own link to this component is cleared as
    // well.
    nvBlockDescriptor.setNvBlockSwComponentType(null);
    dbUnsetNvBlockDescriptor(nvBlockDescriptor);
    clearShortNameCache();
  }
  ////-----

  /**
   * Remove the given object from the associated list nvBlockDescriptors. This is a non-recursive operation.
   */
  public void nonRecursiveRemoveNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    dbLoadNvBlockDescriptor(false);
    // is element in list ?
    if (this.m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName()) == false) return;
    // The descriptor's back-reference is left as it is; only the map entry and the owner column in
    // the database are cleared.
    this.m_nvBlockDescriptors.remove(nvBlockDescriptor.getShortName());
    dbUnsetNvBlockDescriptor(nvBlockDescriptor);
    clearShortNameCache();
  }
  ////-----

  /**
   * Changes the key of a child in the associated list nvBlockDescriptors to the given new short name.
   * Only for internal use.
   *
   * @param nvBlockDescriptor the child whose key shall be changed
   * @param newShortName the new short name of the object
   */
  @Deprecated
  @lorlara.tresos.lib2.api.internal.Internal
  public void renameNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadNvBlockDescriptor(false);
    // check if old element is in list
    if (this.m_nvBlockDescriptors.get(nvBlockDescriptor.getShortName()) != nvBlockDescriptor)
    {
      // modify is only allowed if element is already in list
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
    }
    // check if new name corresponds to one of the elements
    if (this.m_nvBlockDescriptors.containsKey(newShortName))
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // rebuild map with new key
    final java.util.LinkedHashMap<String,INvBlockDescriptor> newNvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>(this.m_nvBlockDescriptors.size());
    for (INvBlockDescriptor child : this.m_nvBlockDescriptors.values()) {
      final String shortname = child == nvBlockDescriptor ? newShortName : child.getShortName();
      newNvBlockDescriptors.put(shortname, child);
    }
    this.m_nvBlockDescriptors = newNvBlockDescriptors;
    clearShortNameCache();
  }
  ////-----

  /**
   * Removes all objects from the associated list nvBlockDescriptors. This is a child value.
   *
   */
  protected void unsetAllNvBlockDescriptor() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadNvBlockDescriptor(false);
    if (this.m_nvBlockDescriptors == null) return;
    // Iterates a copy, since clearing each back-reference may lead back into this map. Owner
    // columns are cleared one by one before the map is emptied.
    for (INvBlockDescriptor nvBlockDescriptor : new java.util.ArrayList<INvBlockDescriptor>(this.m_nvBlockDescriptors.values())) {
      nvBlockDescriptor.setNvBlockSwComponentType(null);
      dbUnsetNvBlockDescriptor(nvBlockDescriptor);
    }
    this.m_nvBlockDescriptors.clear();
    clearShortNameCache();
  }
  ////-----

  /**
   * Returns a read-only map of all objects contained in the associated list nvBlockDescriptors. This is a child value.
   * The property for indexing is the shortName.
   *
   * @return a read-only map of all objects from the associated list
   */
  public java.util.Map<String,? extends INvBlockDescriptor> getNvBlockDescriptors() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadNvBlockDescriptor(false);
    // The unmodifiable view follows later adds and removes on the same map, but a rename swaps in
    // a new map, after which a view taken earlier no longer tracks the children.
    return java.util.Collections.unmodifiableMap(this.m_nvBlockDescriptors);
  }
  ////-----

  /**
   * Checks if list of nvBlockDescriptors  is optional or mandatory.
   */
  public boolean isNvBlockDescriptorOptional() {
    // Zero NV block descriptors is a valid state for this component.
    return true;
  }
  ////-----

  private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Links with both the entity and association bits, as for a fresh add.
    dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
  }

  /**
   * Holds the descriptors whose owner column already carries this row's id, so linking again skips
   * the UPDATE and unlinking only clears columns that were set. The loader adds every descriptor
   * it reads for this component.
   */
  private java.util.HashSet<INvBlockDescriptor> m_dbIsSetNvBlockDescriptors = new java.util.HashSet<INvBlockDescriptor>(4);

  private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Nothing is written while this component has no row; dbSaveNvBlockDescriptor links the
    // children once the insert has produced an id.
    if (!this.dbIsPersistent()) return;
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A descriptor without a row is saved with the same refs. With ref == DB_SAVE_ASSOCIATIONS an already
      // persistent descriptor is saved again so that its references are written.
      if (!nvBlockDescriptor.dbIsPersistent()) ((IPersistentEntity)nvBlockDescriptor).dbSave(super.m_tresosDB, ref);
      else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)nvBlockDescriptor).dbSave(super.m_tresosDB, ref);
      // Writes the descriptor row's owner column, with this id as parameter 1 and the descriptor
      // id as parameter 2. The descriptor joins the tracking set only after the update runs, so a
      // failed update is tried again on the next call.
      if (!m_dbIsSetNvBlockDescriptors.contains(nvBlockDescriptor)) {
        long otherId = nvBlockDescriptor.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor");
        try {
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor", accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[] {"NvBlockSwComponentType_NvBlockDescriptor_ID"}));
          query.setLong(1, super.m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetNvBlockDescriptors.add(nvBlockDescriptor);
        }
        catch (java.sql.SQLException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  ////-----

  private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) {
    // All three conditions must hold; with no row on either side, or no earlier link, there is no
    // column to clear. The tracking entry is removed in every case.
    if (dbIsPersistent() && nvBlockDescriptor.dbIsPersistent() && m_dbIsSetNvBlockDescriptors.contains(nvBlockDescriptor)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = nvBlockDescriptor.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor");
        try {
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor", accessor.createUpdateRow("SWC2_NvBlockDescriptor", "ID", null, new String[] {"NvBlockSwComponentType_NvBlockDescriptor_ID"}));
          // Binding NULL as INTEGER clears the owner column through the same cached statement used
          // for linking.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetNvBlockDescriptors.remove(nvBlockDescriptor);
  }
  ////-----

  protected void dbLoadNvBlockDescriptor(final boolean recurse) {
    // Without a row only the final block runs, and an empty map is created on first use.
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The marker is keyed by this type and the number 8, not by instance: once any component
        // of this type has loaded its descriptors, every component of the type skips the query.
        if (cache.isLoaded(dbGetType(), 8)) {
          // A plain load then only ensures a map exists; a recursive load discards this instance's
          // map and queries again, while its tracking set is kept.
          if (!recurse) {
            if (m_nvBlockDescriptors == null) m_nvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>();
            return;
          }
          // recursive load requested: clear and reload
          m_nvBlockDescriptors = null;
        }
        // supportDirtyFlag is read in addition to the three identifiable attributes; the list also
        // fixes the column order the descriptor loader reads.
        java.util.List<String> dbLoadAttributesNvBlockDescriptor = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName", "supportDirtyFlag" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbLoadNvBlockDescriptor");
        try {
          // No parameter is bound here, and the loop below handles owners other than this
          // component, so rows of several components are read in one pass, each paired with its
          // owner id in referencedIds.
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbLoadNvBlockDescriptor", accessor.createSelectRow("SWC2_NvBlockDescriptor", "ID", null, "NvBlockSwComponentType_NvBlockDescriptor_ID", dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
          java.util.List<lorlara.tresos.lib2.util.Pair<Long, INvBlockDescriptor>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, INvBlockDescriptor>>();
          NvBlockDescriptor.dbClassLoadIdentifiableNvBlockDescriptor(super.m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
          // set the reference for each referenced element its corresponding value
          boolean isDbClassLoadNvBlockSwComponentType = false;
          for (lorlara.tresos.lib2.util.Pair<Long, INvBlockDescriptor> entry : referencedIds) {
            long id = entry.getFirst();
            // Rows owned by this component go into its map and its tracking set.
            if (id == super.m_dbId) {
              if (m_nvBlockDescriptors == null) m_nvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>();
              m_nvBlockDescriptors.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetNvBlockDescriptors.add(entry.getLast());
            }
            else {
              // the child belongs to another NvBlockSwComponentType
              INvBlockSwComponentType other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              // When another owner is not cached, all components of this type are loaded once
              // without recursion and the cache is asked again; the flag limits that to one class
              // load per call. Example: component 5 reads rows for owners 5 and 7 with 7 not
              // cached, so one class load runs and component 7 then receives its descriptor.
              if (other == null && ! isDbClassLoadNvBlockSwComponentType) {
                dbClassLoadNvBlockSwComponentType(super.m_tresosDB, false);
                isDbClassLoadNvBlockSwComponentType = true;
                other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              }
              // The instanceof test also handles null, so rows whose owner still cannot be found,
              // or is of another class, are left out for this pass.
              if (other instanceof NvBlockSwComponentType) {
                if (((NvBlockSwComponentType)other).m_nvBlockDescriptors == null) ((NvBlockSwComponentType)other).m_nvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>();
                ((NvBlockSwComponentType)other).m_nvBlockDescriptors.put(entry.getLast().getShortName(), entry.getLast());
                ((NvBlockSwComponentType)other).m_dbIsSetNvBlockDescriptors.add(entry.getLast());
              }
            }
          }
          // The marker is set only on success; a TresosDBException skips it and is queued, so the
          // next access queries again.
          cache.setLoaded(dbGetType(), 8);
          clearShortNameCache();
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) { super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Whatever happened above, the map is non-null afterwards, so callers use it without a null
    // check.
    synchronized (this) {
      if (m_nvBlockDescriptors == null) m_nvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>();
    }
  }
  ////-----

  protected void dbSaveNvBlockDescriptor(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A map that was never loaded is replaced by an empty one without a query, so children that
    // exist only in the database are not visited here.
    if (!dbIsPersistent()) return;
    if (m_nvBlockDescriptors != null) {
      for (INvBlockDescriptor o : m_nvBlockDescriptors.values()) {
        dbSetNvBlockDescriptor(o, ref);
       }
        }
     else m_nvBlockDescriptors = new java.util.LinkedHashMap<String,INvBlockDescriptor>();
    }
  ////-----

  private java.util.LinkedHashMap<String,IBulkNvDataDescriptor> m_bulkNvDataDescriptors = null;

  /**
   * Bulk operation for setting children
   */
  protected void setBulkNvDataDescriptors_(java.util.Map<String,IBulkNvDataDescriptor> bulkNvDataDescriptors) {
    // Same replace-all sequence as setNvBlockDescriptors_, applied to bulk NV data descriptors:
    // remove each current one over a copy, then add each given one.
    java.util.Map<String,? extends IBulkNvDataDescriptor> entities = getBulkNvDataDescriptors();
    if(entities != null) {
      for( IBulkNvDataDescriptor entity : new ArrayList<IBulkNvDataDescriptor>(entities.values()) ) {
        removeBulkNvDataDescriptor(entity);
      }
    }
    if(bulkNvDataDescriptors != null) {
      for( IBulkNvDataDescriptor entity : bulkNvDataDescriptors.values() ) {
        addBulkNvDataDescriptor(entity);
      }
    }
  }
  ////-----

  protected java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor> getBulkNvDataDescriptors_() {
    // Loads lazily and returns the live map with an unchecked cast to implementation value types.
    dbLoadBulkNvDataDescriptor(false);
    Object result = this.m_bulkNvDataDescriptors;
    return (java.util.LinkedHashMap<String,lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor>)result; //<-- internal; cast required
  }
  ////-----

  /**
   * Adds the given object to the current class as part of the bulkNvDataDescriptors. This is a child value.
   * <br/> &nbsp; &nbsp; Optional & atp splitable
   * <br/> &nbsp; &nbsp; The property for indexing is the shortName.
   *
   * @param bulkNvDataDescriptor the object to add
   *
   * @throws lorlara.tresos.tresosdb.api.log.TresosDBException An exception will be thrown by the tresosDB system in these cases:
   *          <ul>
   *              <li>another child with the short name of bulkNvDataDescriptor already exists.</li>
   *              <li>method was called with a bulkNvDataDescriptor which is connected to a TresosDB but has no parent</li>
   *              <li>method was called with a bulkNvDataDescriptor which is connected to another TresosDB than the current element</li>
   *          </ul>
   */
  public void addBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Assertions, lazy load, duplicate test and checks follow the same order as
    // addNvBlockDescriptor; the map entry is written by nonRecursiveAddBulkNvDataDescriptor, not
    // here.
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("bulkNvDataDescriptor", bulkNvDataDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("bulkNvDataDescriptor.getShortName()", bulkNvDataDescriptor.getShortName());
    dbLoadBulkNvDataDescriptor(false);
    // check if element is already in list
    if (this.m_bulkNvDataDescriptors.containsKey(bulkNvDataDescriptor.getShortName())) {
      // Re-adding the same instance returns; another instance with the same short name throws
      // CODE_DUPLICATE_ENTRY naming the existing child's path.
      if (this.m_bulkNvDataDescriptors.get(bulkNvDataDescriptor.getShortName())== bulkNvDataDescriptor) return;
      lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity iIdentifiableClassEntity;
      iIdentifiableClassEntity = (lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)this.m_bulkNvDataDescriptors.get(bulkNvDataDescriptor.getShortName());
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + bulkNvDataDescriptor.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath() );
    }
    checkAddBulkNvDataDescriptor(bulkNvDataDescriptor);
    ((BulkNvDataDescriptor)bulkNvDataDescriptor).nonRecursiveSetNvBlockSwComponentType(this);
  }
  ////-----

  /**
   * Adds the given object to the current class as part of the bulkNvDataDescriptors. This is a non-recursive operation.
   *
   */
  public void nonRecursiveAddBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Replaces any entry with the same short name without checks, then links the descriptor in the
    // database, saving it first when it has no row.
    dbLoadBulkNvDataDescriptor(false);
    this.m_bulkNvDataDescriptors.put(bulkNvDataDescriptor.getShortName(), bulkNvDataDescriptor);
    dbSetBulkNvDataDescriptor(bulkNvDataDescriptor);
    clearShortNameCache();
  }
  ////-----

  private void checkAddBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (bulkNvDataDescriptor == null) return;
    final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)bulkNvDataDescriptor).modelGetParent();
    // Attached descriptors without a parent, and descriptors attached to another database, are
    // refused before the inherited short-name check.
    if (bulkNvDataDescriptor.dbGetTresosDB() != null && parent == null) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && bulkNvDataDescriptor.dbGetTresosDB() != null) {
      if (dbGetTresosDB() != bulkNvDataDescriptor.dbGetTresosDB()) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (bulkNvDataDescriptor instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)bulkNvDataDescriptor);
  }
  ////-----

  /**
   * Removes the given object from the associated list bulkNvDataDescriptors. This is a child value.
   * The property for indexing is the shortName.
   *
   * @param bulkNvDataDescriptor the object to remove
   */
  public void removeBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("bulkNvDataDescriptor", bulkNvDataDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("bulkNvDataDescriptor.getShortName()", bulkNvDataDescriptor.getShortName());
    dbLoadBulkNvDataDescriptor(false);
    // is element in list ?
    if (this.m_bulkNvDataDescriptors.containsKey(bulkNvDataDescriptor.getShortName()) == false) return;
    this.m_bulkNvDataDescriptors.remove(bulkNvDataDescriptor.getShortName());
    bulkNvDataDescriptor.setNvBlockSwComponentType(null);
    dbUnsetBulkNvDataDescriptor(bulkNvDataDescriptor);
    clearShortNameCache();
  }
  ////-----

  /**
   * Remove the given object from the associated list bulkNvDataDescriptors. This is a non-recursive operation.
   */
  public void nonRecursiveRemoveBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("bulkNvDataDescriptor", bulkNvDataDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("bulkNvDataDescriptor.getShortName()", bulkNvDataDescriptor.getShortName());
    dbLoadBulkNvDataDescriptor(false);
    // is element in list ?
    if (this.m_bulkNvDataDescriptors.containsKey(bulkNvDataDescriptor.getShortName()) == false) return;
    this.m_bulkNvDataDescriptors.remove(bulkNvDataDescriptor.getShortName());
    // The descriptor's back-reference is kept; only the map entry and owner column go.
    dbUnsetBulkNvDataDescriptor(bulkNvDataDescriptor);
    clearShortNameCache();
  }
  ////-----

  /**
   * Changes the key of a child in the associated list bulkNvDataDescriptors to the given new short name.
   * Only for internal use.
   *
   * @param bulkNvDataDescriptor the child whose key shall be changed
   * @param newShortName the new short name of the object
   */
  @Deprecated
  @lorlara.tresos.lib2.api.internal.Internal
  public void renameBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, String newShortName) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    lorlara.tresos.lib2.api.internal.Assert.assertNotNull("bulkNvDataDescriptor", bulkNvDataDescriptor);
    lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadBulkNvDataDescriptor(false);
    // check if old element is in list
    if (this.m_bulkNvDataDescriptors.get(bulkNvDataDescriptor.getShortName()) != bulkNvDataDescriptor)
    {
      // modify is only allowed if element is already in list
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_MODEL, "unknown child");
    }
    // check if new name corresponds to one of the elements
    if (this.m_bulkNvDataDescriptors.containsKey(newShortName))
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // rebuild map with new key
    final java.util.LinkedHashMap<String,IBulkNvDataDescriptor> newBulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>(this.m_bulkNvDataDescriptors.size());
    for (IBulkNvDataDescriptor child : this.m_bulkNvDataDescriptors.values()) {
      final String shortname = child == bulkNvDataDescriptor ? newShortName : child.getShortName();
      newBulkNvDataDescriptors.put(shortname, child);
    }
    this.m_bulkNvDataDescriptors = newBulkNvDataDescriptors;
    clearShortNameCache();
  }
  ////-----

  /**
   * Removes all objects from the associated list bulkNvDataDescriptors. This is a child value.
   *
   */
  protected void unsetAllBulkNvDataDescriptor() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadBulkNvDataDescriptor(false);
    if (this.m_bulkNvDataDescriptors == null) return;
    // Iterates a copy because clearing back-references may change the map; owner columns are
    // cleared before the map is emptied.
    for (IBulkNvDataDescriptor bulkNvDataDescriptor : new java.util.ArrayList<IBulkNvDataDescriptor>(this.m_bulkNvDataDescriptors.values())) {
      bulkNvDataDescriptor.setNvBlockSwComponentType(null);
      dbUnsetBulkNvDataDescriptor(bulkNvDataDescriptor);
    }
    this.m_bulkNvDataDescriptors.clear();
    clearShortNameCache();
  }
  ////-----

  /**
   * Returns a read-only map of all objects contained in the associated list bulkNvDataDescriptors. This is a child value.
   * The property for indexing is the shortName.
   *
   * @return a read-only map of all objects from the associated list
   */
  public java.util.Map<String,? extends IBulkNvDataDescriptor> getBulkNvDataDescriptors() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadBulkNvDataDescriptor(false);
    // A read-only view of the map instance current at this call.
    return java.util.Collections.unmodifiableMap(this.m_bulkNvDataDescriptors);
  }
  ////-----

  /**
   * Checks if list of bulkNvDataDescriptors  is optional or mandatory.
   */
  public boolean isBulkNvDataDescriptorOptional() {
    return true;
  }
  ////-----

  private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetBulkNvDataDescriptor(bulkNvDataDescriptor, DB_SAVE_BOTH);
  }

  /**
   * Holds the bulk descriptors whose owner column already points at this row; filled by linking
   * and by loading.
   */
  private java.util.HashSet<IBulkNvDataDescriptor> m_dbIsSetBulkNvDataDescriptors = new java.util.HashSet<IBulkNvDataDescriptor>(4);

  private void dbSetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (!this.dbIsPersistent()) return;
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      // A descriptor without a row is saved with the same ref; a persistent one is saved again
      // only for the association pass.
      if (!bulkNvDataDescriptor.dbIsPersistent()) ((IPersistentEntity)bulkNvDataDescriptor).dbSave(super.m_tresosDB, ref);
      else if (ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)bulkNvDataDescriptor).dbSave(super.m_tresosDB, ref);
      // Writes the owner column with this id as parameter 1 and the descriptor id as parameter 2,
      // and records the link only after the update runs.
      if (!m_dbIsSetBulkNvDataDescriptors.contains(bulkNvDataDescriptor)) {
        long otherId = bulkNvDataDescriptor.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetBulkNvDataDescriptor");
        try {
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetBulkNvDataDescriptor", accessor.createUpdateRow("SWC2_BulkNvDataDescriptor", "ID", null, new String[] {"NvBlockSwComponentType_BulkNvDataDescriptor_ID"}));
          query.setLong(1, super.m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
          m_dbIsSetBulkNvDataDescriptors.add(bulkNvDataDescriptor);
        }
        catch (java.sql.SQLException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  ////-----

  private void dbUnsetBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) {
    // Clears the owner column only for a linked, persistent pair; the tracking entry is dropped in
    // every case.
    if (dbIsPersistent() && bulkNvDataDescriptor.dbIsPersistent() && m_dbIsSetBulkNvDataDescriptors.contains(bulkNvDataDescriptor)) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long otherId = bulkNvDataDescriptor.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetBulkNvDataDescriptor");
        try {
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetBulkNvDataDescriptor", accessor.createUpdateRow("SWC2_BulkNvDataDescriptor", "ID", null, new String[] {"NvBlockSwComponentType_BulkNvDataDescriptor_ID"}));
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetBulkNvDataDescriptors.remove(bulkNvDataDescriptor);
  }
  ////-----

  protected void dbLoadBulkNvDataDescriptor(final boolean recurse) {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = super.m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Same per-type marker scheme as the NV block loader, under the number 9.
        if (cache.isLoaded(dbGetType(), 9)) {
          if (!recurse) {
            if (m_bulkNvDataDescriptors == null) m_bulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>();
            return;
          }
          // recursive load requested: clear and reload
          m_bulkNvDataDescriptors = null;
        }
        // Only the three identifiable attributes are read for bulk descriptors, one fewer than for
        // NV block descriptors.
        java.util.List<String> dbLoadAttributesBulkNvDataDescriptor = java.util.Arrays.asList(new String[] { "category", "uuid", "shortName" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbLoadBulkNvDataDescriptor");
        try {
          if (query == null) query = accessor.createPreparedStatement("NvBlockSwComponentType_dbLoadBulkNvDataDescriptor", accessor.createSelectRow("SWC2_BulkNvDataDescriptor", "ID", null, "NvBlockSwComponentType_BulkNvDataDescriptor_ID", dbLoadAttributesBulkNvDataDescriptor.toArray(new String[dbLoadAttributesBulkNvDataDescriptor.size()])));
          java.util.List<lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>>();
          // Rows of several owners arrive together, each paired with its owner id.
          BulkNvDataDescriptor.dbClassLoadIdentifiableBulkNvDataDescriptor(super.m_tresosDB, query, dbLoadAttributesBulkNvDataDescriptor, recurse, referencedIds);
          // set the reference for each referenced element its corresponding value
          boolean isDbClassLoadNvBlockSwComponentType = false;
          for (lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor> entry : referencedIds) {
            long id = entry.getFirst();
            // Own rows fill this map and tracking set; other rows go to their owning component,
            // looked up in the cache and, when missing, after at most one class load per call.
            if (id == super.m_dbId) {
              if (m_bulkNvDataDescriptors == null) m_bulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>();
              m_bulkNvDataDescriptors.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetBulkNvDataDescriptors.add(entry.getLast());
            }
            else {
              // the child belongs to another NvBlockSwComponentType
              INvBlockSwComponentType other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              if (other == null && ! isDbClassLoadNvBlockSwComponentType) {
                dbClassLoadNvBlockSwComponentType(super.m_tresosDB, false);
                isDbClassLoadNvBlockSwComponentType = true;
                other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof NvBlockSwComponentType) {
                if (((NvBlockSwComponentType)other).m_bulkNvDataDescriptors == null) ((NvBlockSwComponentType)other).m_bulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>();
                ((NvBlockSwComponentType)other).m_bulkNvDataDescriptors.put(entry.getLast().getShortName(), entry.getLast());
                ((NvBlockSwComponentType)other).m_dbIsSetBulkNvDataDescriptors.add(entry.getLast());
              }
            }
          }
          // Marked loaded only after every row has been assigned; a queued exception leaves the
          // marker unset.
          cache.setLoaded(dbGetType(), 9);
          clearShortNameCache();
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) { super.m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); }
      }
    }
    // Guarantees a non-null map for every caller, persistent or not.
    synchronized (this) {
      if (m_bulkNvDataDescriptors == null) m_bulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>();
    }
  }
  ////-----

  protected void dbSaveBulkNvDataDescriptor(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Links each loaded child with the given ref; a map never loaded becomes empty without a
    // query.
    if (!dbIsPersistent()) return;
    if (m_bulkNvDataDescriptors != null) {
      for (IBulkNvDataDescriptor o : m_bulkNvDataDescriptors.values()) {
        dbSetBulkNvDataDescriptor(o, ref);
       }
        }
     else m_bulkNvDataDescriptors = new java.util.LinkedHashMap<String,IBulkNvDataDescriptor>();
    }
  ////-----


  public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
    // Lists the two element types a component can sit under.
    return java.util.Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }

  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
    // Only the package is consulted; a component without one reports no parent, which also lets
    // dbSave skip its parent database check.
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
    // Builds a blank instance through the protected constructor: random UUID, no short name, no
    // database.
    return new NvBlockSwComponentType();
  }

  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
    // Multi-valued kinds are recognised by the child's parent being this object; the two
    // single-valued kinds by identity with the current value. Anything else, references included,
    // gives null.
    if (entity instanceof IPortGroup && entity.modelGetParent() == this) {
      return "portGroup";
    }
    if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
      return "port";
    }
    if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this) {
      return "consistencyNeeds";
    }
    if (entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity) {
      return "internalBehavior";
    }
    if (entity instanceof ISymbolProps && getSymbolProps() == entity) {
      return "symbolProps";
    }
    if (entity instanceof INvBlockDescriptor && entity.modelGetParent() == this) {
      return "nvBlockDescriptor";
    }
    if (entity instanceof IBulkNvDataDescriptor && entity.modelGetParent() == this) {
      return "bulkNvDataDescriptor";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static java.util.List<String> s_modelChildNames = null;

  @Override
  public java.util.List<String> modelGetChildNames() {
    // Built lazily once and shared by all instances; concurrent first calls may each build a list,
    // all with the same content.
    if (s_modelChildNames == null) {
      final String[] childNames = {"portGroup", "port", "consistencyNeeds", "internalBehavior", "symbolProps", "nvBlockDescriptor", "bulkNvDataDescriptor"};
      final java.util.List<String> modelChildNames = java.util.Arrays.asList(childNames);
      s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // Children come in the order of modelGetChildNames. The underscore getters load lazily, so
    // this may query the database; empty single-valued slots are left out.
    results.addAll(getPortGroups_().values());
    results.addAll(getPorts_().values());
    results.addAll(getConsistencyNeedss_().values());
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalBehavior = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior();
    if (internalBehavior != null) results.add(internalBehavior);
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSymbolProps();
    if (symbolProps != null) results.add(symbolProps);
    results.addAll(getNvBlockDescriptors_().values());
    results.addAll(getBulkNvDataDescriptors_().values());
    return results;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // A null name throws NullPointerException from the string switch. An unknown name throws
    // TresosDBException, which needs no throws clause here and so is unchecked.
    switch (name) {
      case "portGroup": {
        results.addAll(getPortGroups_().values());
        break;
      }
      case "port": {
        results.addAll(getPorts_().values());
        break;
      }
      case "consistencyNeeds": {
        results.addAll(getConsistencyNeedss_().values());
        break;
      }
      case "internalBehavior": {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity internalBehavior = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getInternalBehavior();
        if (internalBehavior != null) results.add(internalBehavior);
        break;
      }
      case "symbolProps": {
        lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity symbolProps = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getSymbolProps();
        if (symbolProps != null) results.add(symbolProps);
        break;
      }
      case "nvBlockDescriptor": {
        results.addAll(getNvBlockDescriptors_().values());
        break;
      }
      case "bulkNvDataDescriptor": {
        results.addAll(getBulkNvDataDescriptors_().values());
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
      case "portGroup": {
        // Each case checks the type before delegating, so a mismatched child is refused without
        // changing the model; multi-valued kinds go through the add methods with their duplicate
        // checks.
        if (!(child instanceof IPortGroup)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
        addPortGroup((IPortGroup)child);
        break;
      }
      case "port": {
        if (!(child instanceof IPortPrototype)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        addPort((IPortPrototype)child);
        break;
      }
      case "consistencyNeeds": {
        if (!(child instanceof IConsistencyNeeds)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
        addConsistencyNeeds((IConsistencyNeeds)child);
        break;
      }
      case "internalBehavior": {
        if (!(child instanceof ISwcInternalBehavior)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
        // A single-valued child replaces whatever was set before.
        setInternalBehavior((ISwcInternalBehavior)child);
        break;
      }
      case "symbolProps": {
        if (!(child instanceof ISymbolProps)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
        setSymbolProps((ISymbolProps)child);
        break;
      }
      case "nvBlockDescriptor": {
        if (!(child instanceof INvBlockDescriptor)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDescriptor.class.getSimpleName());
        addNvBlockDescriptor((INvBlockDescriptor)child);
        break;
      }
      case "bulkNvDataDescriptor": {
        if (!(child instanceof IBulkNvDataDescriptor)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBulkNvDataDescriptor.class.getSimpleName());
        addBulkNvDataDescriptor((IBulkNvDataDescriptor)child);
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
    switch (name) {
      case "portGroup": {
        if (!(child instanceof IPortGroup)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
        removePortGroup((IPortGroup)child);
        break;
      }
      case "port": {
        if (!(child instanceof IPortPrototype)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
        removePort((IPortPrototype)child);
        break;
      }
      case "consistencyNeeds": {
        if (!(child instanceof IConsistencyNeeds)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
        removeConsistencyNeeds((IConsistencyNeeds)child);
        break;
      }
      case "internalBehavior": {
        if (!(child instanceof ISwcInternalBehavior)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
        // The given child is not compared with the current value; the slot is cleared whichever
        // instance is passed.
        setInternalBehavior(null);
        break;
      }
      case "symbolProps": {
        if (!(child instanceof ISymbolProps)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
        setSymbolProps(null);
        break;
      }
      case "nvBlockDescriptor": {
        if (!(child instanceof INvBlockDescriptor)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDescriptor.class.getSimpleName());
        removeNvBlockDescriptor((INvBlockDescriptor)child);
        break;
      }
      case "bulkNvDataDescriptor": {
        if (!(child instanceof IBulkNvDataDescriptor)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBulkNvDataDescriptor.class.getSimpleName());
        removeBulkNvDataDescriptor((IBulkNvDataDescriptor)child);
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "portGroup": {
        // Only internalBehavior and symbolProps hold at most one child each.
        return false;
      }
      case "port": {
        return false;
      }
      case "consistencyNeeds": {
        return false;
      }
      case "internalBehavior": {
        return true;
      }
      case "symbolProps": {
        return true;
      }
      case "nvBlockDescriptor": {
        return false;
      }
      case "bulkNvDataDescriptor": {
        return false;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "portGroup": {
        // portGroup is the only child kind reported as not splitable.
        return false;
      }
      case "port": {
        return true;
      }
      case "consistencyNeeds": {
        return true;
      }
      case "internalBehavior": {
        return true;
      }
      case "symbolProps": {
        return true;
      }
      case "nvBlockDescriptor": {
        return true;
      }
      case "bulkNvDataDescriptor": {
        return true;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "portGroup": {
        // None of the seven child kinds is ordered.
        return false;
      }
      case "port": {
        return false;
      }
      case "consistencyNeeds": {
        return false;
      }
      case "internalBehavior": {
        return false;
      }
      case "symbolProps": {
        return false;
      }
      case "nvBlockDescriptor": {
        return false;
      }
      case "bulkNvDataDescriptor": {
        return false;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
  // No default case: unknown names fall out of the switch to the throw below.
  switch (name) {
    case "portGroup": {
      return IPortGroup.class;
    }
    case "port": {
      return IPortPrototype.class;
    }
    case "consistencyNeeds": {
      return IConsistencyNeeds.class;
    }
    case "internalBehavior": {
      return ISwcInternalBehavior.class;
    }
    case "symbolProps": {
      return ISymbolProps.class;
    }
    case "nvBlockDescriptor": {
      return INvBlockDescriptor.class;
    }
    case "bulkNvDataDescriptor": {
      return IBulkNvDataDescriptor.class;
    }
  }
  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  private static java.util.List<String> s_modelReferenceNames = null;

  @Override
  public java.util.List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // The two reference kinds; in dbSave they are written only in the association pass.
      final String[] referenceNames = {"unitGroup", "swcMappingConstraint"};
      final java.util.List<String> modelReferenceNames = java.util.Arrays.asList(referenceNames);
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // The raw Collection cast lets the typed reference collections be added as class entities; the
    // elements themselves are not checked.
    results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getUnitGroups());
    results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getSwcMappingConstraints());
    return results;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    switch (name) {
      case "unitGroup": {
        results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getUnitGroups());
        break;
      }
      case "swcMappingConstraint": {
        results.addAll((java.util.Collection<? extends lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>)(java.util.Collection)getSwcMappingConstraints());
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    // Neither reference kind is splitable; both also report true for autosar origin and false for
    // ordered and single-valued.
    switch (name) {
      case "unitGroup": {
        return false;
      }
      case "swcMappingConstraint": {
        return false;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "unitGroup": {
        return true;
      }
      case "swcMappingConstraint": {
        return true;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "unitGroup": {
        return false;
      }
      case "swcMappingConstraint": {
        return false;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
      case "unitGroup": {
        // The type is checked before the reference is added; unknown names here report "Unknown
        // association", not the "Unknown reference type" of the getters.
        if (!(ref instanceof IUnitGroup)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
        addUnitGroup((IUnitGroup)ref);
        break;
      }
      case "swcMappingConstraint": {
        if (!(ref instanceof ISwComponentMappingConstraints)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
        addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
    switch (name) {
      case "unitGroup": {
        if (!(ref instanceof IUnitGroup)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnitGroup.class.getSimpleName());
        removeUnitGroup((IUnitGroup)ref);
        break;
      }
      case "swcMappingConstraint": {
        if (!(ref instanceof ISwComponentMappingConstraints)) throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
        removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "unitGroup": {
        return false;
      }
      case "swcMappingConstraint": {
        return false;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
  switch (name) {
    case "unitGroup": {
      return IUnitGroup.class;
    }
    case "swcMappingConstraint": {
      return ISwComponentMappingConstraints.class;
    }
  }
  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  private static java.util.List<String> s_modelAttributeNames = null;

  /**
   * Returns the names of the attributes of this class.
   *
   */
  public java.util.List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same three attributes, in the same order, that dbLoad reads and dbSave binds.
      final String[] attributeNames = {"category", "uuid", "shortName"};
      final java.util.List<String> modelAttributeNames = java.util.Arrays.asList(attributeNames);
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public java.util.List<Object> modelGetAttribute(String name) {
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    switch (name) {
      case "category": {
        // An invalid attribute gives an empty list rather than a null element.
        if (isCategoryValid()) results.add(getCategory());
        break;
      }
      case "uuid": {
        if (isUuidValid()) results.add(getUuid());
        break;
      }
      case "shortName": {
        if (isShortNameValid()) results.add(getShortName());
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public java.util.List<Object> modelGetAttributes() {
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value is cast to String, so a value of another type fails with ClassCastException.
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
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "category": {
        // The value argument is ignored; the attribute is marked invalid, which a later save
        // stores as NULL.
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
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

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
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
  // All three attributes are strings; unknown names reach the throw after the switch.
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
  }
  throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  @Override
  public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
    // Only an AbstractVerifier runs checks: first the inherited ones, then the class-specific one,
    // then, when recursive, each NV block and bulk descriptor. A null or other verifier only adds
    // a status, and nothing at all when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyNvBlockSwComponentType(this, status);
      if (recursive) {
        for (INvBlockDescriptor child : getNvBlockDescriptors_().values()) {
          child.verify(verifier, true, status);
        }
        for (IBulkNvDataDescriptor child : getBulkNvDataDescriptors_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType"));
    } else {
      if (status != null) status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType"));
    }
  }

  /**
   * Returns a map of all custom attribute definitions of the current class.
   * Every attribute is represented by its definition (AbstractAttributeDefinition)
   * 
   * @return a map of all attribute definitions of this entity
   */
  @Override
  public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so all
    // instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockSwComponentType");
  }
  /**
   * Get the definition of a specific custom attribute for the current class.
   * 
   * @param attributeName the name (shortname) of the requested custom attribute
   * @return the attribute definition of the requested attribute name
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
    // Single lookup by attribute name within the same entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockSwComponentType", attributeName);
  }

}
