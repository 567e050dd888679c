/*
 * Maps one NV block software component type to a row of SWC_ComponentType, holding three string
 * attributes (shortName, category, uuid) beside an ID and a discriminator column, and owns a keyed
 * set of NV block descriptor children whose rows in SWC_NvBlockDescriptor point back through a
 * foreign-key column. Static dbClassLoad methods run a query, turn each row into a cached instance
 * via reflection and optionally load its related entities; dbLoad reads the attributes from a row,
 * dbSave inserts or updates that row and its links inside a transaction it opens only when none is
 * active, and dbDelete detaches every relation before removing the row. The descriptor map starts
 * as null and is filled lazily by dbLoadNvBlockDescriptor, which each descriptor accessor calls
 * first and which loads every owner's descriptors in one query. The model* methods expose
 * children, references and attributes by string name, so generic code can walk and edit the tree
 * without knowing this type.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistence state lives in inherited fields: m_tresosDB is the database the entity belongs to,
 * and a negative m_dbId marks an entity that has no row yet (dbSave inserts in that case and
 * dbDelete resets it to -1 afterwards).
 */
@SuppressWarnings("all")
public class NvBlockSwComponentType extends AbstractAtomicSoftwareComponentType implements IPersistentEntity, IIdentifiableClassEntity, INvBlockSwComponentType, IConstants, IModelElementNames {
  /**
   * Protected constructor. Use factory method to create an instance.
   */
  protected NvBlockSwComponentType() {
    // Instances made here are detached: no database and no row id, so they stay in memory until
    // saved with dbSave(TresosDB).
    super();
    // Each new in-memory instance gets a random uuid at once, so the uuid attribute is valid
    // before the first save writes it to the row.
    setUuid(UUID.randomUUID().toString());
  }
  
  public NvBlockSwComponentType(final String shortName) {
    super();
    // The short name is required here because it is the entity's identity in the model; an empty
    // value is rejected before anything is stored.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // The public interface is reported rather than this concrete class, so callers comparing types
    // see the API type.
    return INvBlockSwComponentType.class;
  }
  
  // static
  
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvBlockSwComponentType.class);
  
  // constructor
  
  @Deprecated
  public NvBlockSwComponentType(final TresosDB tresosDB, final long id) {
    // This constructor is looked up reflectively with the exact parameters (TresosDB, long) in
    // dbClassLoadCreateClassNvBlockSwComponentType, so its signature must not change.
    super();
    // Database and id are assigned before dbLoad, which throws when either is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
  
    dbLoad();
  }
  
  @Deprecated
  public NvBlockSwComponentType(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Reflective counterpart used when the caller already holds a result set positioned on this
    // entity's row; attributes gives the order of the attribute columns in that row.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
  
    dbLoad(result, attributes);
  }
  
  // database
  
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning on the same database stops repeated propagation when parent and child call into
    // each other.
    if (m_tresosDB == tresosDB)
      return;
  
    
    // The inherited part updates its own fields and relations before the descriptor children are
    // moved along.
    super.dbSetTresosDB(tresosDB);
    
    
    // A null map means descriptors were never loaded, so there are no in-memory children to move
    // to the new database.
    if (m_nvBlockDescriptors != null) {
      for (final INvBlockDescriptor child : m_nvBlockDescriptors.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  public static LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    // The prepared statement is cached by name on the accessor and built only on its first use, so
    // later calls reuse it.
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockSwComponentType_selectIds");
    if (selectIds == null) {
      // The statement selects rows of SWC_ComponentType without filtering by discriminator here;
      // rows whose discriminator maps to an unrelated class are dropped later, one by one, in
      // dbClassLoadCreateClassNvBlockSwComponentType.
      selectIds = accessor.createPreparedStatement("NvBlockSwComponentType_selectIds",
        accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null));
    }
    // A null attribute list makes each new instance run its own attribute query through the
    // (TresosDB, long) constructor.
    return dbClassLoadNvBlockSwComponentType(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads a single entity by row id and returns null when the row is missing, belongs to another
   * type, or binding the id fails.
   */
  public static INvBlockSwComponentType dbClassLoadNvBlockSwComponentType(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockSwComponentType_selectClassById",
      accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));
    try {
      // The row id is bound to the statement's only parameter.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      // Errors are queued on the database object rather than thrown, so the caller sees only the
      // null result.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    final LinkedHashSet<INvBlockSwComponentType> loadedClasses = dbClassLoadNvBlockSwComponentType(tresosDB, selectClassById, null, recurse);
    // At most one row matches an id, so the first element of the set is the answer; an empty or
    // null set yields null.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    // Same as the five-argument loader but without collecting the referring ids.
    return dbClassLoadNvBlockSwComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<INvBlockSwComponentType> dbClassLoadNvBlockSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,INvBlockSwComponentType>> referingIds) {
    // A LinkedHashSet keeps the rows in query order, and because instances come from the entity
    // cache, a row that resolves to an already-seen instance adds nothing.
    final LinkedHashSet<INvBlockSwComponentType> classes = new LinkedHashSet<>();
    ResultSet result;
    
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps the query and the walk over its results from
      // interleaving with other users of the same accessor; monitors are reentrant, so nested
      // loads from this thread still proceed.
      synchronized (accessor) {
        result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query returns the empty set after queuing an error; callers cannot tell this
          // from a query with no rows.
          return classes;
        }
        
        if (result == null) {
          return classes;
        }
        // When the caller asks for referring ids, the last column of each row holds the id of the
        // entity that refers to it; for a row of five columns, column 5 is read. Otherwise the
        // count is not needed and -1 is kept.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final INvBlockSwComponentType o = dbClassLoadCreateClassNvBlockSwComponentType(tresosDB, result, attributes);
          // Null means the row's discriminator does not name this type or a subtype, so the row is
          // skipped.
          if (o == null) continue;
          classes.add(o);
          // Each pair couples the referring id with the loaded entity so the caller can place the
          // entity under the right owner.
          if (referingIds != null) referingIds.add(new Pair<>((Long)result.getLong(columns), o));
        }
        result.close();
      }
      
      // Related entities are loaded only after the result set is closed, so their own queries
      // never run while this result is still open.
      if (recurse) {
        for (final INvBlockSwComponentType o : classes) {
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
   * Same as the five-argument keyed loader but without collecting the referring ids.
   */
  public static LinkedHashMap<String, INvBlockSwComponentType> dbClassLoadIdentifiableNvBlockSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableNvBlockSwComponentType(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, INvBlockSwComponentType> dbClassLoadIdentifiableNvBlockSwComponentType(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,INvBlockSwComponentType>> referingIds) {
    // Keyed by short name: two rows with the same short name leave only the later one in the map,
    // although both still add a pair to referingIds.
    final LinkedHashMap<String, INvBlockSwComponentType> classes = new LinkedHashMap<>();
    ResultSet result;
    
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        
        if (result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          final INvBlockSwComponentType o = dbClassLoadCreateClassNvBlockSwComponentType(tresosDB, result, attributes);
          if (o == null) continue;
          // The key is read after construction, so each entity's short name is already loaded from
          // its row.
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair<>((Long)result.getLong(columns), o));
        }
        result.close();
      }
      
      if (recurse) {
        for (final INvBlockSwComponentType o : classes.values()) {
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
   * Expects column 1 to hold the row id and column 2 the discriminator; the factory maps the
   * discriminator to a Java class.
   */
  private static INvBlockSwComponentType dbClassLoadCreateClassNvBlockSwComponentType(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator or a class outside this type's hierarchy gives null, which the
      // callers treat as "skip this row".
      if (type == null || !INvBlockSwComponentType.class.isAssignableFrom(type))
        return null;
      
      // The cache is keyed by AbstractComponentType and id, so all component type subclasses share
      // one id space; a cached instance is returned as it is and its attributes are not re-read
      // from this row.
      INvBlockSwComponentType o = (INvBlockSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      if (o == null) {
        try {
          // Without an attribute list the entity runs its own query; with one it reads its
          // attributes from the current row, which avoids a second round trip per row.
          if (attributes == null) {
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (INvBlockSwComponentType)c.newInstance(tresosDB, id);
          } else {
            final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (INvBlockSwComponentType)c.newInstance(tresosDB, id, result, attributes);
          }
          // Adding to the cache makes every later load of this id return the same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, including a missing public constructor in a subclass, surfaces
          // as an unchecked IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    } catch (SQLException e) {
      // A failed column read is queued and the row is treated as skipped.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both the row id and the database must be set; the loading constructors assign them before
    // calling this.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery;
      
      // A caller-supplied row is used only when both the result set and the attribute list are
      // given; if either is missing, the method queries for itself and ignores the other.
      if (result != null && attributes != null) {
        ownQuery = false;
      } else {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockSwComponentType_selectClassSingleAttributes");
        // The order of this array fixes the order of the attribute columns in the select, and it
        // is also the list used below to find each column.
        final String[] attrs =  { "shortName", "category", "uuid" };
        
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("NvBlockSwComponentType_selectClassSingleAttributes",
              accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));
          }
          
          // The attribute list is replaced so the column lookup below matches the statement just
          // built.
          attributes = Arrays.<String>asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id gives false; the entity keeps its current attribute values.
          if (result == null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // The discriminator must equal this class's own value exactly; any other type stored under
        // this id is reported as INVALID_TYPE and nothing is loaded.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // While the setters run, the flag makes dbSave return at once, so loading values from the
        // row never writes them straight back; the finally block clears it even on failure.
        m_dbLoop = true;
  
        int idx;
        
        // column type 0 is java.sql.Types.NULL
        idx = attributes.indexOf("shortName") + 3;
        // A column whose metadata type is NULL marks the attribute as invalid; otherwise its value
        // is read as a string.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;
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
  
        // Only a result set opened here is closed; a caller-supplied one stays open so the caller
        // can move to its next row.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      // Cached custom attribute values are dropped after the core attributes are reloaded.
      m_customAttributes = null;
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each relation is loaded without recursion, so loading stops one level below this entity.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadInternalBehavior(false);
    dbLoadSymbolProps(false);
    dbLoadNvBlockDescriptor(false);
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // The no-argument save only updates an entity that already has a row; a new entity must first
    // be saved with dbSave(TresosDB) to get one.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Saves both the entity's own row and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Set while dbLoad runs its setters; saving in that window would write back values that were
    // only just read.
    if (m_dbLoop)
      return;
    
    // A persisted entity cannot be saved into a different database than the one holding its row.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is a bit mask and must include at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      
    // With an explicit database, an entity that already has a row is skipped unless only
    // associations are asked for. So dbSave() on a persisted entity reaches the update branch
    // (tresosDB is null there), while dbSave(db) on the same entity returns here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // A null argument means "use the current database"; a non-null one adopts the given database
    // for this entity.
    if (tresosDB == null)
       tresosDB = m_tresosDB;
    else
       m_tresosDB = tresosDB;
    
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already live in the same database, so parents are saved before their
    // children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The method opens and commits a transaction only if none is active; inside a caller's
    // transaction it joins without committing.
    final boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      // The association-only path rewrites links and needs the row id those links point to.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        // Special case where object is already persistent and needs only references to saved.
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        
        // Insert path, taken when the entity has no row yet.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_insertSingleAttributes",
              accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type",
                new String[] {
                  "shortName",
                  "category",
                  "uuid",
                }
              ));
          }
          
          // Parameter 1 is the discriminator and parameters 2 to 4 follow the attribute order
          // given to createInsertRow; each invalid attribute is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          // SQL type 12 is java.sql.Types.VARCHAR
          if (isShortNameValid())
            insertSingleAttributes.setString(2, getShortName());
          else
            insertSingleAttributes.setNull(2, 12);
          if (isCategoryValid())
            insertSingleAttributes.setString(3, getCategory());
          else
            insertSingleAttributes.setNull(3, 12);
          if (isUuidValid())
            insertSingleAttributes.setString(4, getUuid());
          else
            insertSingleAttributes.setNull(4, 12);
          
          // Anything other than exactly one inserted row is queued as an error; the early return
          // skips the commit, so the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row's id is read back from the accessor right after the insert, and from here
          // on the entity counts as persistent.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
  
        
        // Custom attributes are saved only once the new row id is known.
        dbSaveCustomAttributes();
        // Caching the new entity means later loads of this id return this very object instead of
        // building a copy.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Contained children are saved as entities first so that each has a row id; associations,
        // which store those ids, are written in the second pass below.
        dbSavePortGroup(DB_SAVE_ENTITY);
        dbSavePort(DB_SAVE_ENTITY);
        dbSaveSymbolProps(DB_SAVE_ENTITY);
        dbSaveNvBlockDescriptor(DB_SAVE_ENTITY);
        
        // With refs equal to DB_SAVE_ENTITY alone, links are left for a later DB_SAVE_ASSOCIATIONS
        // call.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Save also all references
          dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
          dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
        }
        
      } else { // if (m_dbId < 0)
        
        
        // Update path for an entity that already has a row; only this row is rewritten, and
        // children and links are not saved here.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_updateSingleAttributes",
              accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type",
                new String[] {
                  "shortName",
                  "category",
                  "uuid",
                }
              ));
          }
          
          // Same parameter layout as the insert, with the row id bound as parameter 5 for the
          // WHERE clause.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (isShortNameValid())
            updateSingleAttributes.setString(2, getShortName());
          else
            updateSingleAttributes.setNull(2, 12);
          if (isCategoryValid())
            updateSingleAttributes.setString(3, getCategory());
          else
            updateSingleAttributes.setNull(3, 12);
          if (isUuidValid())
            updateSingleAttributes.setString(4, getUuid());
          else
            updateSingleAttributes.setNull(4, 12);
          updateSingleAttributes.setLong(5, m_dbId);
          
          // A row count other than 1 means the id no longer matches exactly one row; the error is
          // queued and the transaction opened here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      } // if (m_dbId < 0)
      
      // Committed only if this call started the transaction; an outer caller keeps control of its
      // own.
      if (!hasTransaction)
         accessor.commitTransaction();
      
    } catch (SQLException e) {
      // SQL errors are queued instead of thrown; a TresosDBException from a child save still
      // propagates, after the finally block has rolled back.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // The transaction is still open here only if this call opened it and left before committing,
      // through an early return or an exception, so the rollback undoes the partial work.
      if (!hasTransaction && accessor.hasTransaction())
         accessor.rollbackTransaction();
    }
	
  }
  
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity without a row has nothing to delete.
    if (!dbIsPersistent())
      return;
    
    // Every relation is detached before the row is removed, so each child drops its back link
    // while this entity's id is still valid.
    unsetAllPortGroup();
    unsetAllPort();
    unsetAllSymbolProps();
    unsetAllNvBlockDescriptor();
    unsetAllInternalBehavior();
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockSwComponentType_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("NvBlockSwComponentType_removeSingleAttributes",
           accessor.deleteRowById("SWC_ComponentType", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked; a failure shows up only as a queued error.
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
    
    // Removing the entity from the cache and resetting the database and id turn it back into a
    // detached in-memory object.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
  	return TresosDBFactory.getInstance();
  }
  
  /**
   * Descriptor children keyed by their short name, in insertion order; null means not loaded yet.
   */
  private LinkedHashMap<String, INvBlockDescriptor> m_nvBlockDescriptors = null;
  
  protected void setNvBlockDescriptors_(final Map<String, INvBlockDescriptor> nvBlockDescriptors) {
    // getNvBlockDescriptors returns a view of the live map, so its values are copied before the
    // loop removes entries from that same map.
    Map<String, ? extends INvBlockDescriptor> entities = getNvBlockDescriptors();
    if (entities != null) {
      for (INvBlockDescriptor entity : new ArrayList<INvBlockDescriptor>(entities.values())) {
        removeNvBlockDescriptor(entity);
      }
    }
    
    // A null argument just leaves the collection empty.
    if (nvBlockDescriptors != null) {
      for (INvBlockDescriptor entity : nvBlockDescriptors.values()) {
        addNvBlockDescriptor(entity);
      }
    }
  }
  
  protected LinkedHashMap<String, NvBlockDescriptor> getNvBlockDescriptors_() {
    // The descriptors are loaded before the field is read, so the caller never gets the unloaded
    // null.
    dbLoadNvBlockDescriptor(false);
    Object result = m_nvBlockDescriptors;
    return (LinkedHashMap<String, NvBlockDescriptor>)result;
  }
  
  @Override
  public void addNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // The short name is the map key, so a descriptor without one cannot be added.
    Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    dbLoadNvBlockDescriptor(false);
    // Adding the same instance again does nothing; a different instance under an existing name is
    // rejected as a duplicate.
    if (m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName())) {
      if (m_nvBlockDescriptors.get(nvBlockDescriptor.getShortName()) == nvBlockDescriptor)
        return;
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    
    // The checks run before any state changes; the map entry is not written here, and the
    // descriptor is handed this owner through its own non-recursive setter.
    checkAddNvBlockDescriptor(nvBlockDescriptor);
    ((NvBlockDescriptor)nvBlockDescriptor).nonRecursiveSetNvBlockSwComponentType(this);
  }
  
  /**
   * Unlike addNvBlockDescriptor, no checks are made and an existing entry with the same name is
   * overwritten.
   */
  public void nonRecursiveAddNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    dbLoadNvBlockDescriptor(false);
    m_nvBlockDescriptors.put(nvBlockDescriptor.getShortName(), nvBlockDescriptor);
    // The foreign key is written at once when this entity is persistent; otherwise the link waits
    // for dbSaveNvBlockDescriptor during the insert.
    dbSetNvBlockDescriptor(nvBlockDescriptor);
    // The map changed, so any cached lookup by short name is dropped.
    clearShortNameCache();
  }
  
  private void checkAddNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    if (nvBlockDescriptor == null)
      return;
    
    // A descriptor that is stored in a database but has no parent is a root entity and cannot be
    // adopted as a child.
    IClassEntity parent = ((IClassEntity)nvBlockDescriptor).modelGetParent();
    if (nvBlockDescriptor.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      
    // Both sides must share the same database when both belong to one.
    if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
    if (nvBlockDescriptor instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)nvBlockDescriptor);
    }
  }
  
  @Override
  public void removeNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName())) {
      m_nvBlockDescriptors.remove(nvBlockDescriptor.getShortName());
      nvBlockDescriptor.setNvBlockSwComponentType(null);
      dbUnsetNvBlockDescriptor(nvBlockDescriptor);
      clearShortNameCache();
    }
  }
  
  /**
   * Differs from removeNvBlockDescriptor only in leaving the descriptor's own back link untouched.
   */
  public void nonRecursiveRemoveNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    Assert.assertNotEmpty("nvBlockDescriptor.getShortName()", nvBlockDescriptor.getShortName());
    
    dbLoadNvBlockDescriptor(false);
    if (m_nvBlockDescriptors.containsKey(nvBlockDescriptor.getShortName())) {
      m_nvBlockDescriptors.remove(nvBlockDescriptor.getShortName());
      dbUnsetNvBlockDescriptor(nvBlockDescriptor);
      clearShortNameCache();
    }
  }
  
  @Internal @Deprecated
  public void renameNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final String newShortName) throws TresosDBException {
    Assert.assertNotNull("nvBlockDescriptor", nvBlockDescriptor);
    Assert.assertNotEmpty("newShortName", newShortName);
    
    dbLoadNvBlockDescriptor(false);
    // The descriptor must be the very instance stored under its current name.
    if (m_nvBlockDescriptors.get(nvBlockDescriptor.getShortName()) != nvBlockDescriptor)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_nvBlockDescriptors.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    
    final LinkedHashMap<String, INvBlockDescriptor> newNvBlockDescriptors = new LinkedHashMap<>(m_nvBlockDescriptors.size());
    for (INvBlockDescriptor child : m_nvBlockDescriptors.values()) {
      String shortname = (child == nvBlockDescriptor) ? newShortName : child.getShortName();
      newNvBlockDescriptors.put(shortname, child);
    }
    m_nvBlockDescriptors = newNvBlockDescriptors;
    
    clearShortNameCache();
  }
  
  /**
   * Detaches every descriptor; the values are copied first because the loop calls into code that
   * may touch the map.
   */
  protected void unsetAllNvBlockDescriptor() throws TresosDBException {
    dbLoadNvBlockDescriptor(false);
    
    if (m_nvBlockDescriptors == null)
      return;
    
    for (INvBlockDescriptor nvBlockDescriptor : new ArrayList<INvBlockDescriptor>(m_nvBlockDescriptors.values())) {
      // Each descriptor's back link is cleared, then its foreign key is set to NULL in the
      // database.
      nvBlockDescriptor.setNvBlockSwComponentType(null);
      dbUnsetNvBlockDescriptor(nvBlockDescriptor);
    }
    
    m_nvBlockDescriptors.clear();
    clearShortNameCache();
  }
  
  @Override
  public Map<String, ? extends INvBlockDescriptor> getNvBlockDescriptors() throws TresosDBException {
    dbLoadNvBlockDescriptor(false);
    return Collections.unmodifiableMap(m_nvBlockDescriptors);
  }
  
  @Override
  public boolean isNvBlockDescriptorOptional() {
    return true;
  }
  
  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
  }
  
  /**
   * Descriptors whose foreign key already points at this row, so the link update is written only
   * once per descriptor.
   */
  private HashSet<INvBlockDescriptor> m_dbIsSetNvBlockDescriptors = new HashSet<>(4);
  
  /**
   * Does nothing until this entity is persistent; the link is then written by
   * dbSaveNvBlockDescriptor after the insert.
   */
  private void dbSetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // A new descriptor is saved first so it has an id to link; an existing one is re-saved
        // only when associations are asked for.
        if (!nvBlockDescriptor.dbIsPersistent()) {
          // Persist nvBlockDescriptor if not persistent yet.
          ((IPersistentEntity)nvBlockDescriptor).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)nvBlockDescriptor).dbSave(m_tresosDB, ref);
          }
        }
        
        if (!m_dbIsSetNvBlockDescriptors.contains(nvBlockDescriptor)) {
          final long otherId = nvBlockDescriptor.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor");
          try {
            if (query == null) {
              // The statement sets the owner column of the descriptor row: parameter 1 is this
              // entity's id and parameter 2 the descriptor's row id.
              query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor",
                accessor.createUpdateRow("SWC_NvBlockDescriptor",
                  "ID", null,
                  new String[] {
                    "NvBlockSwComponentType_NvBlockDescriptor_ID" }));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            
            // A descriptor is marked as linked only after the update succeeds, so a failed write
            // is retried on the next call.
            m_dbIsSetNvBlockDescriptors.add(nvBlockDescriptor);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) {
    // The NULL write happens only when both sides have rows and a link was written before.
    if (dbIsPersistent() && nvBlockDescriptor.dbIsPersistent() && m_dbIsSetNvBlockDescriptors.contains(nvBlockDescriptor)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        final long otherId = nvBlockDescriptor.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("NvBlockSwComponentType_dbSetNvBlockDescriptor",
              accessor.createUpdateRow("SWC_NvBlockDescriptor",
                "ID", null,
                new String[] {
                  "NvBlockSwComponentType_NvBlockDescriptor_ID" }));
          }
          // SQL type 4 is java.sql.Types.INTEGER
          query.setNull(1, 4);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The marker is always dropped, even when nothing was written, so a later re-add writes the
    // link again.
    m_dbIsSetNvBlockDescriptors.remove(nvBlockDescriptor);
  }
  
  protected void dbLoadNvBlockDescriptor(final boolean recurse) {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag is kept per type under key 10 and set at the end of this method; once
        // set, a plain call just ensures the map exists, while a recursive call discards the map
        // and queries again.
        if (cache.isLoaded(dbGetType(), 10)) {
          if (!recurse) {
            if (m_nvBlockDescriptors == null)
              m_nvBlockDescriptors = new LinkedHashMap<>();
            return;
          }
          
          m_nvBlockDescriptors = null;
        }
        
        // Attribute order used both for the select columns and for reading them inside the
        // descriptor loader.
        List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList(
          "shortName",
          "category",
          "uuid");
        
        PreparedStatement query = accessor.getPreparedStatement("NvBlockSwComponentType_dbLoadNvBlockDescriptor");
        try {
          if (query == null) {
            // No id is bound, so the query returns descriptor rows for every owner at once, with
            // the owner column last; one query fills the maps of all loaded owners.
            query = accessor.createPreparedStatement("NvBlockSwComponentType_dbLoadNvBlockDescriptor",
              accessor.createSelectRow("SWC_NvBlockDescriptor", "ID", null,
                  "NvBlockSwComponentType_NvBlockDescriptor_ID",
                dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()]
                )));
          }
          
          List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<>();
          // The loader also fills referencedIds with (owner id, descriptor) pairs, taken from the
          // last column of each row.
          NvBlockDescriptor.dbClassLoadIdentifiableNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
          boolean nvBlockSwComponentTypeLoaded = false;
          
          for (Pair<Long, INvBlockDescriptor> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // A row owned by this entity goes into this entity's map and is marked as already
            // linked.
            if (id == m_dbId) { 
              // Initialize from own table
              if (m_nvBlockDescriptors == null)
                m_nvBlockDescriptors = new LinkedHashMap<>();
              
              m_nvBlockDescriptors.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetNvBlockDescriptors.add(entry.getLast());
            } else { // Initialize from child table
              // A row owned by another component is placed into that owner's map; if the owner is
              // not cached yet, all component types of this kind are loaded once and the lookup is
              // repeated.
              INvBlockSwComponentType other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              if (other == null && !nvBlockSwComponentTypeLoaded) {
                dbClassLoadNvBlockSwComponentType(m_tresosDB, false);
                nvBlockSwComponentTypeLoaded = true;
                other = (INvBlockSwComponentType)cache.getEntity(dbGetType(), id);
              }
              
              // Cache entries of another class under the same id are skipped.
              if (other instanceof NvBlockSwComponentType) {
                if (((NvBlockSwComponentType)other).m_nvBlockDescriptors == null)
				  ((NvBlockSwComponentType)other).m_nvBlockDescriptors = new LinkedHashMap<>();
                ((NvBlockSwComponentType)other).m_nvBlockDescriptors.put(entry.getLast().getShortName(), entry.getLast());
                ((NvBlockSwComponentType)other).m_dbIsSetNvBlockDescriptors.add(entry.getLast());
              }
            }
          }
          
          // From here on, every instance of this type skips the query and only ensures that its
          // map exists.
          cache.setLoaded(dbGetType(), 10);
          clearShortNameCache();
          
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    } // dbIsPersistent()
    // Persistent or not, the entity leaves this method with a non-null map, empty if nothing was
    // found.
    synchronized (this) {
      if (m_nvBlockDescriptors == null)
        m_nvBlockDescriptors = new LinkedHashMap<>();
    }
  }
  
  protected void dbSaveNvBlockDescriptor(final int ref) throws TresosDBException {
    // Writes the owner link for each loaded descriptor; with the map never loaded there is nothing
    // in memory to link, and an empty map is left behind.
    if (dbIsPersistent()) {
      if (m_nvBlockDescriptors != null) {
        for (INvBlockDescriptor o : m_nvBlockDescriptors.values()) {
          dbSetNvBlockDescriptor(o, ref);
        }
      } else {
        m_nvBlockDescriptors = new LinkedHashMap<>();
      }
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // A component type may sit either in a package or directly under the root element.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // Only the package reference is checked; an entity placed directly under the root reports no
    // parent here.
    IClassEntity parent = (IClassEntity)getARPackage();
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
    // Yields a detached instance with a fresh uuid and no short name.
    return new NvBlockSwComponentType();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // The child's role name is found by checking that this entity is its parent; symbol props are
    // matched by identity with the current value instead. Null means the entity is not a child of
    // this one.
    if (entity instanceof IPortGroup && entity.modelGetParent() == this)
      return "portGroup";
    
    if (entity instanceof IPortPrototype && entity.modelGetParent() == this)
      return "port";
    
    if (entity instanceof ISymbolProps && getSymbolProps() == (ISymbolProps)entity)
      return "symbolProps";
    
    if (entity instanceof INvBlockDescriptor && entity.modelGetParent() == this)
      return "nvBlockDescriptor";
    
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built once and shared by all instances; the list is unmodifiable, so callers cannot change
    // it.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("portGroup", "port", "symbolProps", "nvBlockDescriptor");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children are returned grouped in the same order as modelGetChildNames: port groups, ports,
    // symbol props, then descriptors.
    final List<IClassEntity> results = new LinkedList<>();
    
    for (IPortGroup o : getPortGroups_().values())
      results.add((IClassEntity)o);
    for (IPortPrototype o : getPorts_().values())
      results.add((IClassEntity)o);
    IClassEntity symbolProps = (IClassEntity)getSymbolProps();
    if (symbolProps != null)
      results.add(symbolProps);
    for (INvBlockDescriptor o : getNvBlockDescriptors_().values())
      results.add((IClassEntity)o);
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name) {
    final List<IClassEntity> results = new LinkedList<>();
    
    // A switch on a null string throws NullPointerException, so name must not be null.
    switch (name) {
    case "portGroup": {
      for (IPortGroup o : getPortGroups_().values())
        results.add((IClassEntity)o);
      break; }
    case "port": {
      for (IPortPrototype o : getPorts_().values())
        results.add((IClassEntity)o);
      break; }
    case "symbolProps": {
      IClassEntity symbolProps = (IClassEntity)getSymbolProps();
      if (symbolProps != null)
        results.add(symbolProps);
      break; }
    case "nvBlockDescriptor": {
      for (INvBlockDescriptor o : getNvBlockDescriptors_().values())
        results.add((IClassEntity)o);
      break; }
    default:
      // TresosDBException is thrown without being declared, which requires it to be unchecked.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
    return results;
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child) {
    switch (name) {
    case "portGroup": {
      if (!(child instanceof IPortGroup))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
      addPortGroup((IPortGroup)child);
      break; }
    case "port": {
      if (!(child instanceof IPortPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
      addPort((IPortPrototype)child);
      break; }
    case "symbolProps": {
      if (!(child instanceof ISymbolProps))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
      setSymbolProps((ISymbolProps)child);
      break; }
    case "nvBlockDescriptor": {
      if (!(child instanceof INvBlockDescriptor))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDescriptor.class.getSimpleName());
      addNvBlockDescriptor((INvBlockDescriptor)child);
      break; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child) {
    switch (name) {
    case "portGroup": {
      if (!(child instanceof IPortGroup))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName());
      removePortGroup((IPortGroup)child);
      break; }
    case "port": {
      if (!(child instanceof IPortPrototype))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName());
      removePort((IPortPrototype)child);
      break; }
    case "symbolProps": {
      if (!(child instanceof ISymbolProps))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISymbolProps.class.getSimpleName());
      // The single symbolProps value is cleared whatever child is passed.
      setSymbolProps(null);
      break; }
    case "nvBlockDescriptor": {
      if (!(child instanceof INvBlockDescriptor))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDescriptor.class.getSimpleName());
      removeNvBlockDescriptor((INvBlockDescriptor)child);
      break; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(final String name) {
    // These metadata switches must list the same four names as modelGetChildNames; any other name
    // throws.
    switch (name) {
    case "portGroup": {
      return false; }
    case "port": {
      return false; }
    case "symbolProps": {
      return true; }
    case "nvBlockDescriptor": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name) {
    switch (name) {
    case "portGroup": {
      return false; }
    case "port": {
      return false; }
    case "symbolProps": {
      return false; }
    case "nvBlockDescriptor": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name) {
    switch (name) {
    case "portGroup": {
      return false; }
    case "port": {
      return false; }
    case "symbolProps": {
      return false; }
    case "nvBlockDescriptor": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * None of the four child roles is ordered, so every known name throws as well.
   */
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
    case "portGroup":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "port":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "symbolProps":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "nvBlockDescriptor":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public Class<?> modelGetChildType(final String name) {
    switch (name) {
    case "portGroup": {
      return IPortGroup.class; }
    case "port": {
      return IPortPrototype.class; }
    case "symbolProps": {
      return ISymbolProps.class; }
    case "nvBlockDescriptor": {
      return INvBlockDescriptor.class; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // internalBehavior is the only non-containment reference exposed through the generic model
      // API.
      List<String> modelReferenceNames = Arrays.asList("internalBehavior");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<>();
    
    for (IInternalBehavior o : getInternalBehaviors())
      results.add((IClassEntity)o);
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(final String name) {
    final List<IClassEntity> results = new LinkedList<>();
    
    switch (name) {
    case "internalBehavior": {
      for (IInternalBehavior o : getInternalBehaviors())
        results.add((IClassEntity)o);
      break; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "internalBehavior": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "internalBehavior": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(final String name) {
    switch (name) {
    case "internalBehavior": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * The one reference is unordered, so sorting always throws.
   */
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
    switch (name) {
    case "internalBehavior":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "internalBehavior": {
      if (!(ref instanceof IInternalBehavior))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
      // The reference is type-checked before delegating to the inherited adder.
      addInternalBehavior((IInternalBehavior)ref);
    break; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch (name) {
    case "internalBehavior": {
      if (!(ref instanceof IInternalBehavior))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IInternalBehavior.class.getSimpleName());
      removeInternalBehavior((IInternalBehavior)ref);
    break; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(final String name) {
    switch (name) {
    case "internalBehavior": {
      return false; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Lazily built list of attribute names, shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(final String name) {
    switch (name) {
    case "internalBehavior": {
      return IInternalBehavior.class; }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same three names, in the same order, that dbLoad and dbSave use for the row columns.
      List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(final String name) {
    // An invalid attribute gives an empty list, a valid one a list with a single value.
    final List<Object> results = new LinkedList<>();
    
    switch (name) {
    case "shortName":
      if (isShortNameValid())
        results.add(getShortName());
      break;
    case "category":
      if (isCategoryValid())
        results.add(getCategory());
      break;
    case "uuid":
      if (isUuidValid())
        results.add(getUuid());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Values carry no names and invalid ones are skipped, so positions shift: with category invalid
   * the result is [shortName, uuid].
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<>();
    
    if (isShortNameValid())
      results.add(getShortName());
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    return results;
  }
  
  @Override
  public void modelAddAttribute(final String name, final Object value) {
    switch (name) {
    case "shortName":
      // A value that is not a String fails the cast with ClassCastException; null passes the cast
      // and goes to the setter.
      setShortName((String)value);
      break;
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void modelRemoveAttribute(final String name, final Object value) {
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
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(final String name) {
    switch (name) {
    case "shortName":
      return true;
    case "category":
      return true;
    case "uuid":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
/**
 * All three attributes are strings.
 */
public Class<?> modelGetAttributeType(final String name) {
    switch (name) {
    case "shortName":
      return String.class;
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Verification is not implemented for this type; a status object, when given, only records
		// that fact.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.NvBlockSwComponentType"));
	}
  
  /**
   * Returns a map of the custom attribute definitions of an entity.
   * The attribute name is used as map key.
   * @return custom attribute definitions
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "NvBlockSwComponentType");
  }
  
  /**
   * Returns the definition of a custom attribute.
   * @param attributeName - name of the attribute definition
   * @return custom attribute definition
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Lookup of one definition by name, with the same model type and entity name as above.
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "NvBlockSwComponentType", attributeName);
  }
  
}
