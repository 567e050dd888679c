/*
 * Stores a composition component type, which owns named component prototypes and connector
 * prototypes, as rows of the SWC_ComponentType table, and exposes it through a generic model
 * interface of named children, references and attributes. Static loaders turn query rows into
 * instances through reflection and the shared PersistentEntityCache. dbLoad reads the short name,
 * category and uuid columns; dbSave inserts or updates the row and then links children by writing
 * their owner id column; dbDelete detaches the children before removing the row. The child maps
 * are filled lazily by dbLoadComponent and dbLoadConnector, and the loaders and link helpers hold
 * the DatabaseAccessor's lock while they touch the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IConnectorPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Implements the composition type on top of AbstractComponentType, which supplies the port, port
 * group and ARPackage handling that this class only calls into. The component and connector maps
 * are keyed by short name, so two children of one kind can never share a short name.
 */
public class CompositionType extends AbstractComponentType implements IPersistentEntity, IIdentifiableClassEntity, ICompositionType, IConstants, IModelElementNames {

  /**
   * Creates an entity without a short name.
   */
  protected CompositionType() {
    // Used by newInstance. The entity gets a fresh random UUID but no short name, so it cannot be
    // added as a named child until a short name is set.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Creates an entity with the given short name.
   *
   * @param shortName The new {@code shortName}, must not be {@code null} or empty.
   */
  public CompositionType(String shortName) {
    // An empty or null short name fails the assertion before any state is set, so no half-built
    // entity is left behind.
    Assert.assertNotEmpty("shortName", shortName);  //$NON-NLS-1$

    setShortName(shortName);
		// The UUID is random per instance, so two compositions created with the same short name
		// still differ by uuid.
		setUuid(UUID.randomUUID().toString());		
  }

  /* (non-Javadoc)
   *
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#getClassType()
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return ICompositionType.class;
  }

  // ***************************************************************************

  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CompositionType.class);

  /**
   * Loads the entity with the given id from the database.
   */
  @Deprecated()
  public CompositionType(TresosDB tresosDB, long id) {
    // This is the two-argument signature that dbClassLoadCreateClassCompositionType looks up
    // through reflection when no column list is given. Both fields must be set before dbLoad,
    // which rejects a negative id and a null database.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Loads the entity with the given id from an already selected result row.
   */
  @Deprecated()
  public CompositionType(TresosDB tresosDB, long id, ResultSet result, List<String> columns) {
    // This four-argument signature is the one the reflective loader uses when the caller already
    // holds a row and its column list. dbLoad then reads from that row instead of running its own
    // query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, columns);
  }

  /* (non-Javadoc)
   *
   * @see lorlara.tresos.tresosdb.api.internal.model.AbstractARObject#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early for the same database stops the propagation from walking the children again
    // when it loops back to this entity.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    // The base class attaches this entity first; after that each child that is already loaded is
    // moved to the same database.
    super.dbSetTresosDB(tresosDB);
    // update associated elements
    if (m_components != null) {
      // Only maps that have already been loaded are walked; a null map is not loaded here, so
      // children that have never been read stay untouched.
      for (IComponentPrototype child : m_components.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

    // Connectors follow the same rule as components: only an already-loaded map is propagated.
    if (m_connectors != null) {
      for (IConnectorPrototype child : m_connectors.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

  }
  
  /**
   * Loads every composition type row in the database. The select is built from the
   * SWC_ComponentType table with its ID and discriminator column, so rows of other component types
   * come back as well and are dropped row by row in dbClassLoadCreateClassCompositionType.
   */
  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Prepared statements are cached in the accessor under a name; null means this name has not
    // been prepared yet, so the statement is built once and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("CompositionType_selectIds");  //$NON-NLS-1$
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("CompositionType_selectIds", accessor.createSelectIds("SWC_ComponentType", "ID", "ComponentType_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    // Passing null as the column list makes each new instance load its own attributes through its
    // two-argument constructor.
    return dbClassLoadCompositionType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads a single composition type by database id and returns it, or null when the row is
   * missing, belongs to another component type, or the id cannot be bound.
   */
  public static ICompositionType dbClassLoadCompositionType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This statement is created on every call rather than taken from the accessor's cache first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("CompositionType_selectClassById",  //$NON-NLS-1$
            accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", null));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    try {
      // A failure while binding the id is queued on the database and reported as a null result
      // instead of being thrown.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<ICompositionType> loadedClasses = dbClassLoadCompositionType(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so the first element is the row matched by the id; an empty set
    // gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that collects no owner ids.
   */
  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadCompositionType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core row loader. Each row becomes an instance through dbClassLoadCreateClassCompositionType;
   * rows of other types are skipped. When referingIds is given, the value of the last column of
   * each row is paired with the loaded instance, which lets callers whose select adds an owner id
   * column sort the results by owner.
   */
  public static LinkedHashSet<ICompositionType> dbClassLoadCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> columns, boolean recurse, List<Pair<Long, ICompositionType>> referingIds) {
    // The result is always a set, never null; query failures leave it empty or partly filled and
    // only queue an error.
    LinkedHashSet<ICompositionType> classes = new LinkedHashSet<ICompositionType>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the walk over its rows run under the accessor's lock, so no other thread can
      // use the shared statements and cache in between.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          // An executeQuery failure is queued and an empty set is returned, so callers cannot tell
          // it apart from a query with no rows except through the queued error.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }

        // The owner id is taken from the last column; with three selected columns after ID and
        // discriminator, for example, the column count is 6 and column 6 is read. The value -1 is
        // never used because the pair is only built when referingIds is set.
        int columns_ = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Returns null for rows whose discriminator is not a composition type, which the loop
          // then skips.
          ICompositionType o = dbClassLoadCreateClassCompositionType(tresosDB, result, columns);
          if (o == null) {
            continue;
          }
          // Entities come from the cache, so the same instance may be added again; the set keeps
          // only one copy of it.
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositionType>(Long.valueOf(result.getLong(columns_)), o));
          }
        }
        // The result set is closed only on the normal path; an SQLException from next or getLong
        // leaves the loop before it is reached.
        result.close();
      }
      
      // load referenced objects
      if (recurse) {
        // Referenced entities are loaded after the lock is released and after all rows are read,
        // so the result set is no longer in use while the references are queried.
        for(ICompositionType o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      // SQLExceptions from the row walk are queued rather than thrown, and whatever was collected
      // so far is still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String, ICompositionType> dbClassLoadIdentifiableCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableCompositionType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same loading as dbClassLoadCompositionType, but the results are keyed by short name in row
   * order. When two rows share a short name, the later instance replaces the earlier value while
   * the key keeps the position of its first appearance; the owner pairs still list both.
   */
  public static LinkedHashMap<String, ICompositionType> dbClassLoadIdentifiableCompositionType(TresosDB tresosDB, PreparedStatement statement, List<String> columns, boolean recurse, List<Pair<Long, ICompositionType>> referingIds) {
    LinkedHashMap<String, ICompositionType> classes = new LinkedHashMap<String, ICompositionType>();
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

        int columns_ = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          // Rows are turned into instances exactly as in the set-based loader, including the cache
          // lookup and the type filter.
          ICompositionType o = dbClassLoadCreateClassCompositionType(tresosDB, result, columns);
          if (o == null) {
            continue;
          }
          // getShortName is read after construction, so it reflects what dbLoad has just read from
          // the row.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICompositionType>(Long.valueOf(result.getLong(columns_)), o));
          }
        }
        result.close();
      }
      
      // load referenced objects
      if (recurse) {
        // Referenced entities are loaded for the values that remain in the map, which leaves out
        // any instance that was replaced by a duplicate short name.
        for(ICompositionType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Maps one row to an entity. Column 1 holds the id and column 2 the discriminator; the factory
   * turns the discriminator into a class, and rows whose class is not a composition type give
   * null. A cached instance is reused, so each id maps to one object per database; otherwise the
   * class's own constructor is found through reflection and the new instance is put into the
   * cache.
   */
  private static ICompositionType dbClassLoadCreateClassCompositionType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      // The discriminator is resolved through the database's factory, so subtypes registered there
      // are created as their own class rather than as CompositionType.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A null class covers unknown discriminators; both cases are skipped silently rather than
      // reported.
      if (type == null || !ICompositionType.class.isAssignableFrom(type)) {
        // can be called for derived classes therefore skip if not correct type
        return null;
      }
      
      // The cache is keyed by AbstractComponentType, the type that owns the table, so composition
      // types share one id space with the other component types.
      ICompositionType o = (ICompositionType)accessor.getPersistentEntityCache().getEntity(AbstractComponentType.class, id);
      if (o == null) {
        try {
          // Without a column list the instance runs its own select through the two-argument
          // constructor; with one it reads the current row through the four-argument constructor.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ICompositionType)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ICompositionType)c.newInstance(tresosDB, id, result, attributes);
          }
          // The entity is cached right after it is built, so later rows and later loads with the
          // same id get this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection failure, such as a missing constructor or an exception thrown inside
          // dbLoad, becomes an unchecked IllegalStateException that names the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);  //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  /**
   * Loading without a row makes dbLoad run its own single-row select.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Fills shortName, category and uuid from a row. When result or attributes is null it selects
   * the row by m_dbId itself. Returns false when the row is missing, has another discriminator, or
   * cannot be read, with the error queued on the database; returns true once the columns have been
   * applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity was never saved, or was deleted and reset, so there is no row
    // to read.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");  //$NON-NLS-1$
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");  //$NON-NLS-1$
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The whole load, including the column reads, happens under the accessor's lock because the
    // prepared statement is shared.
    synchronized (accessor) {
      // Marks that the result set was opened here, so only that one is closed; a row handed in by
      // a caller stays open for the caller's loop.
      boolean ownQuery = false;
      // If only one of the two arguments is given, both are replaced, so the fixed column list
      // always matches the query that is run.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CompositionType_selectClassSingleAttributes");  //$NON-NLS-1$
        // The order of this array fixes the column layout: ID at column 1, discriminator at column
        // 2, then shortName, category and uuid at columns 3 to 5.
        String[] attrs = { "shortName", "category", "uuid" };  //$NON-NLS-1$ //$NON-NLS-2$
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("CompositionType_selectClassSingleAttributes", accessor.createSelectRowById("SWC_ComponentType", "ID", "ComponentType_Type", attrs));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          // Replaces any list the caller passed, so the index lookups below match this query's
          // columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next moves to the single row; an id with no row gives false without queuing an error.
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
        // Column 2 holds the discriminator in both the own query and rows from the class loaders.
        String discriminator = result.getString(2);
        // Only rows written with exactly this class's discriminator are accepted; a row of another
        // component type queues INVALID_TYPE and leaves the attributes as they were.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // While m_dbLoop is true, dbSave returns at once, so any save reached through the setters
        // below writes nothing back while the row is being read.
        m_dbLoop = true;
        // The position in the column list is shifted by 3 because column numbers start at 1 and
        // two fixed columns come first: shortName at list index 0 is read from column 3, and uuid
        // at index 2 from column 5.
        int idx = attributes.indexOf("shortName") + 3;  //$NON-NLS-1$
        // The decision is made on the column type reported by the result metadata; a column
        // reported as Types.NULL marks the attribute invalid instead of setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("category") + 3;  //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;  //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }

        // A row passed in by a caller is left open so the caller can move on to its next row.
        if (ownQuery == true) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // The flag is cleared in finally, so a failed read does not leave dbSave blocked.
        m_dbLoop = false;
      }

      // Cleared after the columns are applied, so no custom attribute values held before the load
      // are kept on the loaded entity.
      m_customAttributes = null;
    }
    return true;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Loads each kind of owned or referenced entity without recursion; port groups and ports go
    // first, then the ARPackage, then components and connectors.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadComponent(false);
    dbLoadConnector(false);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity that has no database or no row yet; it only updates an existing
    // row and uses both save modes.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // An explicit database with both modes inserts a new entity; an entity that already has a row
    // returns early in the three-argument form.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Stops saves that are triggered while dbLoad is applying column values.
    if (m_dbLoop) {
      return;
    }

    // Moving an already saved entity to another database is rejected; an unsaved entity, or one
    // saved to the same database, passes.
    if (tresosDB != null) {
      if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");  //$NON-NLS-1$
      }
    }

    // refs must contain at least one of the two save bits; zero is rejected before anything is
    // written.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");  //$NON-NLS-1$
    }

    // An entity that is already persistent and gets an explicit database has nothing left to
    // insert. Only refs == DB_SAVE_ASSOCIATIONS goes on to write cross references.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // With no explicit database the entity uses its own; an explicit database is adopted, which is
    // how a new entity becomes attached before its row exists.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // The parent is the ARPackage returned by modelGetParent.
    IEntity parentEntity = (IEntity) modelGetParent();
    
    // A parent whose dbGetTresosDB differs from the target database, including one that returns
    // null while a database is set, makes the save throw before any transaction is begun.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)  {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");  //$NON-NLS-1$
    }

    // The transaction is begun only when none is open yet, so a save nested inside another save
    // joins the outer transaction and leaves commit or rollback to it.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS writes cross references only and requires an existing row. Used on an entity
      // that has never been saved, it throws error 8.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // An association-only save cannot link anything without a row id.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");  //$NON-NLS-1$
        }
        // cross references
        dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
        // Only the links are written here; the single attributes of this entity are not updated on
        // this path.
        dbSavePort(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveComponent(DB_SAVE_ASSOCIATIONS);
        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // single attributes
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CompositionType_insertSingleAttributes");  //$NON-NLS-1$
        // Insert path for a new entity: the row is written first because the children's owner
        // columns need its id.
        try {
          if (insertSingleAttributes == null) {
            // Insert parameters: 1 is the discriminator, and 2 to 4 are shortName, category and
            // uuid in the order of this array.
            insertSingleAttributes = accessor.createPreparedStatement("CompositionType_insertSingleAttributes", accessor.createInsertRow("SWC_ComponentType", "ComponentType_Type", new String[] {  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                                                                                    "shortName", "category", "uuid" }));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // The discriminator written here is what dbLoad and the class loaders later compare and
          // map back to this class.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // An invalid attribute is stored as SQL NULL rather than as its current Java value.
          if (isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          } else {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          } else {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // Exactly one inserted row is expected; any other count queues an error and returns, and
          // the still-open transaction is then rolled back in the finally block when it was begun
          // here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));  //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
          // The id produced by the insert becomes m_dbId, which is what makes the entity count as
          // persistent for the child link helpers called below.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are saved only once the row and its id exist.
        dbSaveCustomAttributes();

        // cache object
        accessor.getPersistentEntityCache().addEntity(this);

        // save self references
        dbSavePortGroup(DB_SAVE_ENTITY);
        // The children are saved with DB_SAVE_ENTITY first, so every child has a row and owner
        // link before any cross reference pass runs over them.
        dbSavePort(DB_SAVE_ENTITY);
        dbSaveComponent(DB_SAVE_ENTITY);
        dbSaveConnector(DB_SAVE_ENTITY);

        // save cross references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          // Cross references run as a second pass and only when the association bit is set,
          // because they can point at entities that were saved in the first pass.
          dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
          dbSavePort(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveComponent(DB_SAVE_ASSOCIATIONS);
          dbSaveConnector(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // single attributes
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CompositionType_updateSingleAttributes");  //$NON-NLS-1$
        // Update path for an existing entity: only the single attributes are rewritten, and
        // children are not saved again here.
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("CompositionType_updateSingleAttributes", accessor.createUpdateRow("SWC_ComponentType", "ID", "ComponentType_Type", new String[] {  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                                                                                    "shortName", "category", "uuid" }));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Parameters 1 to 4 match the insert; parameter 5 holds the row id used in the WHERE
          // clause.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
          } else {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          } else {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }

          // The id goes last, after the discriminator and the three attributes.
          updateSingleAttributes.setLong(5, m_dbId);
          // A count other than one, for instance when the row was deleted elsewhere, queues an
          // error and returns, which leaves any transaction begun here to be rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ComponentType"));  //$NON-NLS-1$ //$NON-NLS-2$
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // The commit is reached only when no early return was taken, so every failure path ends in
      // rollback when this call owns the transaction.
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      // A transaction begun here that is still open at this point was not committed, so it is
      // rolled back; an outer transaction is never touched.
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that has no row is a no-op.
    if (!dbIsPersistent()) { 
      return;
    }

    // remove associations
    unsetAllPortGroup();
    // All children and the parent link are removed before the row, so that no owner column still
    // points at the deleted id.
    unsetAllPort();
    unsetAllComponent();
    unsetAllConnector();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      // Unsetting the ARPackage can already have deleted this entity, in which case the rest of
      // the method is skipped.
      return;
    }
    // Custom attributes are removed before the row that they belong to.
    dbDeleteCustomAttributes();

    // Read after the unset calls, which can change the entity's state, and after the persistence
    // check above.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      // Same transaction rule as in dbSave: begin only when none is open, and commit or roll back
      // only in that case.
      if (hasTransaction == false) {
        accessor.beginTransaction();
      }

      // remove single attributes
      try {
        // The delete statement is prepared once and kept under this name.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CompositionType_removeSingleAttributes");  //$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("CompositionType_removeSingleAttributes", accessor.deleteRowById("SWC_ComponentType", "ID"));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting a row that is already gone raises no
        // error.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // A transaction begun here that was not committed, after an SQLException, is rolled back.
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // remove object from cache
    accessor.getPersistentEntityCache().removeEntity(this);

    // The cache entry is dropped and the fields reset even if the delete failed, so a later dbSave
    // takes the insert path and creates a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, independent of the database the entity is attached to.
    return TresosDBFactory.getInstance();
  }

  // ***************************************************************************

  private LinkedHashMap<String, IComponentPrototype> m_components = null;
  /**
   * Both child maps stay null until the first load or save; code that reads them directly must
   * call dbLoadComponent or dbLoadConnector first.
   */
  private LinkedHashMap<String, IConnectorPrototype> m_connectors = null;

  // ***************************************************************************
  /**
   * Replaces all components with the given ones. Do not use directly
   */
  protected void setComponents_(Map<String, IComponentPrototype> components) {
    // getComponents returns a read-only view over the live map, so the entries are copied before
    // removing, which shrinks that map.
    Map<String, ? extends IComponentPrototype> entities = getComponents();
    if (entities != null) {
      for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities.values())) {
        removeComponent(entity);
      }
    }
    // A null map only clears the components; each new entry then goes through addComponent and its
    // duplicate and database checks.
    if (components != null) {
      for (IComponentPrototype entity : components.values()) {
        addComponent(entity);
      }
    }
  }

  /**
   * Returns the modifiable component map. Do not use directly
   */
  protected LinkedHashMap<String, ComponentPrototype> getComponents_() {
    // Loading first ensures the map is not null before it is returned.
    dbLoadComponent(false);
    @SuppressWarnings({"rawtypes", "unchecked"})
    LinkedHashMap<String, ComponentPrototype> result = (LinkedHashMap) m_components;
  // The raw cast assumes every stored child is a ComponentPrototype; the map is returned live, not
  // copied.
  return result;
  }
  // ***************************************************************************

  /* (non-Javadoc)
 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#addComponent(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)
 */
@Override
  public void addComponent(IComponentPrototype component) throws TresosDBException {
    // A null component or one with an empty short name fails here, before any loading.
    Assert.assertNotNull("component", component);  //$NON-NLS-1$
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());  //$NON-NLS-1$

    // The map must be loaded before the duplicate check, or a child stored only in the database
    // would be missed.
    dbLoadComponent(false);

    if (m_components.containsKey(component.getShortName())) {
      // Adding the same instance again is a no-op; a different instance with the same short name
      // is a duplicate.
      if (m_components.get(component.getShortName()) == component) {
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  //$NON-NLS-1$
    }
    // The checks run before the component is linked, so a rejected child is left unchanged.
    checkAddComponent(component);

    ((ComponentPrototype)component).nonRecursiveSetCompositionType(this);
  }

  /**
   * Adds the component without updating its composition type.
   * @param component
   * @throws TresosDBException
   */
  public void nonRecursiveAddComponent(IComponentPrototype component) throws TresosDBException {
    // Lower-level add that writes the map entry and database link without calling back into the
    // component.
    dbLoadComponent(false);

    // An existing entry with the same short name is silently replaced here; duplicate checks only
    // happen in addComponent.
    m_components.put(component.getShortName(), component);
    // The link is written right away when this composition already has a row; otherwise
    // dbSetComponent does nothing and the link is written by the next dbSave.
    dbSetComponent(component);
    // Any cached lookup by short name becomes stale once the children change.
    clearShortNameCache();
  }

  /**
   * Checks whether the component may be added as a child.
   */
  private void checkAddComponent(IComponentPrototype component) throws TresosDBException {
    // A null component is accepted as nothing to check.
    if (component == null) {
      return;
    }

    IClassEntity parent = ((IClassEntity)component).modelGetParent();
    // A component that is attached to a database but has no parent counts as a root entity and
    // cannot become a child.
    if (component.dbGetTresosDB()!= null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");  //$NON-NLS-1$
    }

    // Both sides must be in the same database when both have one; if either side has none, this
    // check passes.
    if (dbGetTresosDB() != null && component.dbGetTresosDB() != null && dbGetTresosDB()  != component.dbGetTresosDB() ) {
      // different db
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }

    // Further short name checks are left to the base class for identifiable children.
    if (component instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)component);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#removeComponent(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype)
   */
  @Override
  public void removeComponent(IComponentPrototype component) throws TresosDBException {
    Assert.assertNotNull("component", component);  //$NON-NLS-1$
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());  //$NON-NLS-1$

    dbLoadComponent(false);
    // Removing a component that is not in the map is a no-op, with no error.
    if (m_components.containsKey(component.getShortName())) {
      // The entry is removed before setCompositionType(null), so a later
      // nonRecursiveRemoveComponent call for the same short name finds no entry and does nothing.
      m_components.remove(component.getShortName());
      // sets compositionType of the component to null
      component.setCompositionType(null);
      // The database link is cleared only if this composition had recorded it, as tracked in
      // m_dbIsSetComponents.
      dbUnsetComponent(component);
      clearShortNameCache();
    }
  }

  /**
   * Removes the component without updating its composition type.
   * @param component
   * @throws TresosDBException
   */
  public void nonRecursiveRemoveComponent(IComponentPrototype component) throws TresosDBException {
    // Lower-level remove that clears the map entry and database link without changing the
    // component's own composition type.
    Assert.assertNotNull("component", component);  //$NON-NLS-1$
    Assert.assertNotEmpty("component.getShortName()", component.getShortName());  //$NON-NLS-1$

    dbLoadComponent(false);
    // Lookup is by short name only, so a different instance with the same short name is removed as
    // well.
    if (m_components.containsKey(component.getShortName())) {
      m_components.remove(component.getShortName());
      dbUnsetComponent(component);
      clearShortNameCache();
    }
  }

  /**
   * For internal use only. Do not use.
   * @param component
   * @param newShortName
   * @throws TresosDBException
   */
  @Internal
  @Deprecated
  public void renameComponent(IComponentPrototype component, String newShortName) throws TresosDBException {
    // Renames a child's key in the map while keeping its position; the component's own short name
    // is not changed here.
    Assert.assertNotNull("component", component);  //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName);  //$NON-NLS-1$

    // The map must be loaded before the identity check below.
    dbLoadComponent(false);
    // The component must be the very instance stored under its current short name; an unknown or
    // different instance throws.
    if (m_components.get(component.getShortName()) != component) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");  //$NON-NLS-1$
    }
    // Renaming to a short name that is already used, including the child's own current name,
    // throws a duplicate error.
    if (m_components.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  //$NON-NLS-1$
    }

    // The map is rebuilt instead of removing and re-putting the key, which would move the child to
    // the end. For example, components A, B, C with B renamed to X stay in the order A, X, C.
    LinkedHashMap<String, IComponentPrototype> newComponents = new LinkedHashMap<String, IComponentPrototype>(m_components.size());
    for (IComponentPrototype child : m_components.values()) {
      String shortname = (child == component) ? newShortName : child.getShortName();
      newComponents.put(shortname, child);
    }
    // The new map replaces the old one; no database column is written, since the link uses ids,
    // not short names.
    m_components = newComponents;
    clearShortNameCache();
  }

  /**
   * Removes all components.
   */
  protected void unsetAllComponent() throws TresosDBException {
    // Loading first means that children stored only in the database are detached as well.
    dbLoadComponent(false);  
    
    // After dbLoadComponent the map is normally non-null; the check guards the loop below.
    if (m_components == null) {
      return;
    }

    // The loop runs over a copy so that the map can change while each child is being detached.
    for(IComponentPrototype component: new ArrayList<IComponentPrototype>(m_components.values())) {
      // sets compositionType of the component to null
      component.setCompositionType(null);
      // Each child's stored owner column is reset to NULL when the link was recorded.
      dbUnsetComponent(component);
    }
    // The map is cleared at the end in case setCompositionType left any entry behind.
    m_components.clear();
    clearShortNameCache();
  }
    
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#getComponents()
   */
  @Override
  public Map<String, ? extends IComponentPrototype> getComponents() throws TresosDBException {
    dbLoadComponent(false);
    // A read-only view of the live map: later adds and removes show through it, but callers cannot
    // change it.
    return Collections.unmodifiableMap(m_components);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#isComponentOptional()
   */
  @Override
  public boolean isComponentOptional() {
    // Components may be absent from a composition type.
    return true;
  }

  // helper

  private void dbSetComponent(IComponentPrototype component) throws TresosDBException {
    // Links with both save modes, which saves an unsaved child entirely before its owner column is
    // written.
    dbSetComponent(component, DB_SAVE_BOTH);
  }

  /**
   * Tracks which components already have their owner column set to this row, so the link update
   * runs once per child and unset only writes for children that were linked.
   */
  private HashSet<IComponentPrototype> m_dbIsSetComponents = new HashSet<IComponentPrototype>(4);

  /**
   * Writes the link from a component to this composition. Nothing happens while this composition
   * has no row. Otherwise an unsaved child is saved with the given mode so that it gets an id; a
   * saved child is saved again only for the association pass. Then the child's
   * CompositionType_Component_ID is set to this row's id unless it was already set.
   */
  private void dbSetComponent(IComponentPrototype component, int ref) throws TresosDBException {
    // Without a row there is no id to store in the child, so the link waits for dbSave, which
    // calls dbSaveComponent.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // Saving the child here is what gives it a database id; reading dbGetId before this would
        // give no valid row.
        if (!component.dbIsPersistent()) {
          ((IPersistentEntity)component).dbSave(m_tresosDB, ref);
        } else {
          // An already saved child is only saved again in the association pass, so the entity pass
          // does not rewrite it.
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)component).dbSave(m_tresosDB, ref);
          }
        }

        // A child that is already linked is skipped; saving twice issues no second update.
        if (!m_dbIsSetComponents.contains(component)) {
          long id_component = component.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetComponent");  //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CompositionType_dbSetComponent",  //$NON-NLS-1$
                      accessor.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                                 "CompositionType_Component_ID" }));  //$NON-NLS-1$
            }
            // The generated update takes the new owner id first and the child's row id second.
            query.setLong(1, m_dbId);
            query.setLong(2, id_component);
            dbExecuteUpdate(query);
            // The child is marked as linked only after a successful update; a failure is queued
            // and the next save tries again.
            m_dbIsSetComponents.add(component);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetComponent(IComponentPrototype component) {
    // Only a link that was recorded by this composition, with both sides persistent, is written
    // back to NULL.
    if (dbIsPersistent() && component.dbIsPersistent() && m_dbIsSetComponents.contains(component)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long id_component = component.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetComponent");  //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbSetComponent",  //$NON-NLS-1$
                    accessor.createUpdateRow("SWC_ComponentPrototype", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                               "CompositionType_Component_ID" }));  //$NON-NLS-1$
          }
          // Setting the owner column to NULL detaches the child's row from any composition.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, id_component);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The tracking entry is dropped in every case, so re-adding the child later writes the link
    // again.
    m_dbIsSetComponents.remove(component);
  }

  /**
   * Fills m_components from the database. The first call for this entity type selects the links of
   * all components to every composition in one query, hands each child to its owning instance, and
   * then marks flag 0 of the type as loaded in the cache. Later calls without recursion only
   * ensure the map exists; recurse forces a fresh load. Always ends with a non-null map.
   */
  protected void dbLoadComponent(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The loaded flag lives in the shared cache, per entity type and slot; slot 0 is used for
        // components and slot 1 for connectors.
        if (cache.isLoaded(dbGetType(), 0)) {
          // Already loaded: a null map means this composition has no stored components, so it gets
          // an empty map.
          if (!recurse) {
            if (m_components == null) {
              m_components = new LinkedHashMap<String, IComponentPrototype>();
            }
            return;
          }
          // A recursive reload throws away this entity's map; the maps of other composition types
          // are only added to.
          m_components = null;
        }

        // The select has no discriminator column, so the component loader reads these attributes
        // straight from the rows.
        List<String> dbLoadAttributesComponent = Arrays.asList(new String[] { "shortName", "category", "uuid" });  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        // The query selects by the owner column rather than by one owner id, so it returns the
        // components of all composition types at once.
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbLoadComponent");  //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbLoadComponent",  //$NON-NLS-1$
                    accessor.createSelectRow("SWC_ComponentPrototype", "ID", null, "CompositionType_Component_ID", dbLoadAttributesComponent.toArray(new String[dbLoadAttributesComponent.size()])));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          // Receives one pair per loaded component: the owner id from the last column and the
          // component.
          List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
          // The short-name map that this returns is not used; the children are assigned through
          // the pairs below.
          ComponentPrototype.dbClassLoadIdentifiableComponentPrototype(m_tresosDB, query, dbLoadAttributesComponent, recurse, referencedIds);
          // Makes sure all composition types are loaded at most once per call, even when many
          // owners are missing from the cache.
          boolean isDbClassLoadCompositionType = false;
          for(Pair<Long, IComponentPrototype> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Components owned by this row go straight into this map and are marked as already
            // linked, so saving again does not re-issue the update.
            if(id == m_dbId) {
              if (m_components == null) {
                m_components = new LinkedHashMap<String, IComponentPrototype>();
              }
              m_components.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetComponents.add(entry.getLast());
            } else {
              // Components of other compositions go to that composition's instance if it is
              // cached, so its later call finds the flag set and its map ready.
              ICompositionType other = (ICompositionType)cache.getEntity(dbGetType(), id);
              // On the first cache miss every composition type is loaded without recursion, and
              // the lookup is retried once; further misses are not loaded again.
              if (other == null && !isDbClassLoadCompositionType) {
                dbClassLoadCompositionType(m_tresosDB, false);
                isDbClassLoadCompositionType = true;
                other = (ICompositionType)cache.getEntity(dbGetType(), id);
              }
              // An owner that is still not found, or that is not a CompositionType, has its
              // component dropped from this pass.
              if (other instanceof CompositionType) {
                if (((CompositionType)other).m_components == null) {
                   ((CompositionType)other).m_components = new LinkedHashMap<String, IComponentPrototype>();
                }
                ((CompositionType)other).m_components.put(entry.getLast().getShortName(), entry.getLast());
                ((CompositionType)other).m_dbIsSetComponents.add(entry.getLast());
              }
            }
          }
          // The flag is set only after every pair has been handed out; if the load throws, the
          // flag stays unset and the next call tries again.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // fallback if nothing was loaded
    synchronized (this) {
      // The final fallback gives every entity, persistent or not, a non-null map, and the other
      // methods rely on that.
      if (m_components == null) {
        m_components = new LinkedHashMap<String, IComponentPrototype>();
      }
    }
  }

  /**
   * Links every component in the map with the given mode during dbSave. It does nothing when this
   * entity has no row.
   */
  protected void dbSaveComponent(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // The map is not loaded from the database here; for a loaded entity only the children
      // already in memory are saved.
      if (m_components != null) {
        for (IComponentPrototype o : m_components.values()) {
          dbSetComponent(o, ref);
        }
      } else {
        // fallback if the map was never initialized
        m_components = new LinkedHashMap<String, IComponentPrototype>();
      }
    }
  }

  // ***************************************************************************

  /**
   * Replaces all connectors with the given ones. Do not use directly
   */
  protected void setConnectors_(Map<String, IConnectorPrototype> connectors) {
    // Same replace-all logic as setComponents_: copy the live view first, remove each connector,
    // then add the new ones with full checks.
    Map<String, ? extends IConnectorPrototype> entities = getConnectors();
    if (entities != null) {
      for (IConnectorPrototype entity : new ArrayList<IConnectorPrototype>(entities.values())) {
        removeConnector(entity);
      }
    }
    if (connectors != null) {
      for (IConnectorPrototype entity : connectors.values()) {
        addConnector(entity);
      }
    }
  }

  /**
   * Returns the modifiable connector map. Do not use directly
   */
  protected LinkedHashMap<String, AbstractConnectorPrototype> getConnectors_() {
    // Loading first ensures the map is not null before it is returned.
    dbLoadConnector(false); 
    @SuppressWarnings({"rawtypes", "unchecked"})
    LinkedHashMap<String, AbstractConnectorPrototype> result = (LinkedHashMap) m_connectors;
  return result;
  }
  // ***************************************************************************

  /* (non-Javadoc)
 * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#addConnector(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IConnectorPrototype)
 */
@Override
  public void addConnector(IConnectorPrototype connector) throws TresosDBException {
    // Same rules as addComponent: a non-null connector with a non-empty short name.
    Assert.assertNotNull("connector", connector);  //$NON-NLS-1$
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());  //$NON-NLS-1$

    // The map must be loaded so that the duplicate check sees connectors stored only in the
    // database.
    dbLoadConnector(false);

    // The same instance under its short name is accepted silently; a different instance with that
    // name throws.
    if (m_connectors.containsKey(connector.getShortName())) {
      if (m_connectors.get(connector.getShortName()) == connector) {
        // connector is already set
        return;
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  //$NON-NLS-1$
    }
    // Root, cross-database and short name checks all pass before the connector is linked.
    checkAddConnector(connector);

    ((AbstractConnectorPrototype)connector).nonRecursiveSetCompositionType(this);
  }

  /**
   * Adds the connector without updating its composition type.
   * @param connector
   * @throws TresosDBException
   */
  public void nonRecursiveAddConnector(IConnectorPrototype connector) throws TresosDBException {
    // Lower-level add: writes the map entry and database link without calling back into the
    // connector.
    dbLoadConnector(false);
    // An existing entry with the same short name is replaced without a check.
    m_connectors.put(connector.getShortName(), connector);
    dbSetConnector(connector);
    clearShortNameCache();
  }

  /**
   * Checks whether the connector may be added as a child.
   */
  private void checkAddConnector(IConnectorPrototype connector) throws TresosDBException {
    // Mirrors checkAddComponent for connectors.
    if (connector == null) {
      return;
    }

    // A connector in a database but without a parent is a root entity and is rejected as a child.
    IClassEntity parent = ((IClassEntity)connector).modelGetParent();
    if (connector.dbGetTresosDB()!= null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");  //$NON-NLS-1$
    }

    if (dbGetTresosDB() != null && connector.dbGetTresosDB() != null && dbGetTresosDB()  != connector.dbGetTresosDB() ) {
      // different db
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }

    if (connector instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)connector);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#removeConnector(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IConnectorPrototype)
   */
  @Override
  public void removeConnector(IConnectorPrototype connector) throws TresosDBException {
    // A null connector or empty short name fails before the map is loaded.
    Assert.assertNotNull("connector", connector);  //$NON-NLS-1$
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());  //$NON-NLS-1$

    dbLoadConnector(false);
    // An unknown short name makes removal a no-op.
    if (m_connectors.containsKey(connector.getShortName())) {
      m_connectors.remove(connector.getShortName());
      // sets compositionType of the connector to null
      connector.setCompositionType(null);
      dbUnsetConnector(connector);
      clearShortNameCache();
    }
  }

  /**
   * Removes the connector without updating its composition type.
   * @param connector
   * @throws TresosDBException
   */
  public void nonRecursiveRemoveConnector(IConnectorPrototype connector) throws TresosDBException {
    // Lower-level remove that keeps the connector's own composition type unchanged.
    Assert.assertNotNull("connector", connector);  //$NON-NLS-1$
    Assert.assertNotEmpty("connector.getShortName()", connector.getShortName());  //$NON-NLS-1$

    dbLoadConnector(false);

    // Lookup is by short name, not by instance identity.
    if (m_connectors.containsKey(connector.getShortName())) {
      m_connectors.remove(connector.getShortName());
      dbUnsetConnector(connector);
      clearShortNameCache();
    }
  }

  /**
   * For internal use only. Do not use.
   * @param connector
   * @param newShortName
   * @throws TresosDBException
   */
  @Internal
  @Deprecated
  public void renameConnector(IConnectorPrototype connector, String newShortName) throws TresosDBException {
    // Renames a connector's key and keeps its position in the map, exactly as renameComponent
    // does.
    Assert.assertNotNull("connector", connector);  //$NON-NLS-1$
    Assert.assertNotEmpty("newShortName", newShortName);  //$NON-NLS-1$

    dbLoadConnector(false);
    // Only the instance stored under the connector's current short name can be renamed.
    if (m_connectors.get(connector.getShortName()) != connector) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");  //$NON-NLS-1$
    }
    if (m_connectors.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");  //$NON-NLS-1$
    }

    // Rebuilding keeps the order: connectors P, Q, R with Q renamed to S give P, S, R.
    LinkedHashMap<String, IConnectorPrototype> newConnectors = new LinkedHashMap<String, IConnectorPrototype>(m_connectors.size());
    for (IConnectorPrototype child : m_connectors.values()) {
      String shortname = (child == connector) ? newShortName : child.getShortName();
      newConnectors.put(shortname, child);
    }
    // No database write is needed, since links are stored by id.
    m_connectors = newConnectors;
    clearShortNameCache();
  }

  /**
   * Removes all connectors.
   */
  protected void unsetAllConnector() throws TresosDBException {
    // Loads first so that connectors stored only in the database are detached too.
    dbLoadConnector(false);  
    
    if (m_connectors == null) {
      return;
    }

    // The loop runs over a copy so the map may change while each connector is detached.
    for(IConnectorPrototype connector: new ArrayList<IConnectorPrototype>(m_connectors.values())) {
      // Each connector's composition type is cleared before its stored link is reset.
      connector.setCompositionType(null);
      dbUnsetConnector(connector);
    }
    m_connectors.clear();
    clearShortNameCache();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#getConnectors()
   */
  @Override
  public Map<String, ? extends IConnectorPrototype> getConnectors() throws TresosDBException {
    // The returned view is read-only but follows the live map.
    dbLoadConnector(false);
    return Collections.unmodifiableMap(m_connectors);
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType#isConnectorOptional()
   */
  @Override
  public boolean isConnectorOptional() {
    // Connectors may be absent from a composition type.
    return true;
  }

  // helper

  private void dbSetConnector(IConnectorPrototype connector) throws TresosDBException {
    // Links with both save modes, saving an unsaved connector entirely first.
    dbSetConnector(connector, DB_SAVE_BOTH);
  }

  /**
   * Tracks connectors whose CompositionType_Connector_ID already points at this row, so the link
   * is written once and unset only touches recorded links.
   */
  private HashSet<IConnectorPrototype> m_dbIsSetConnectors = new HashSet<IConnectorPrototype>(4);

  /**
   * Works like dbSetComponent on the SWC_ConnectorPrototype table: save the connector if needed so
   * that it has an id, then write this row's id into its owner column once.
   */
  private void dbSetConnector(IConnectorPrototype connector, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved connector is saved first so that dbGetId below returns its row.
        if (!connector.dbIsPersistent()) {
          ((IPersistentEntity)connector).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)connector).dbSave(m_tresosDB, ref);
          }
        }

        // An already linked connector is not updated again.
        if (!m_dbIsSetConnectors.contains(connector)) {
          long id_connector = connector.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetConnector");  //$NON-NLS-1$
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("CompositionType_dbSetConnector",  //$NON-NLS-1$
                      accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                                 "CompositionType_Connector_ID" }));  //$NON-NLS-1$
            }
            // Parameter 1 is the new owner id and parameter 2 the connector's row id.
            query.setLong(1, m_dbId);
            query.setLong(2, id_connector);
            dbExecuteUpdate(query);
            m_dbIsSetConnectors.add(connector);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetConnector(IConnectorPrototype connector) {
    // Only links recorded by this composition, with both sides persistent, are reset to NULL.
    if (dbIsPersistent() && connector.dbIsPersistent() && m_dbIsSetConnectors.contains(connector)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        long id_connector = connector.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbSetConnector");  //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("CompositionType_dbSetConnector",  //$NON-NLS-1$
                    accessor.createUpdateRow("SWC_ConnectorPrototype", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
                                                                                                                               "CompositionType_Connector_ID" }));  //$NON-NLS-1$
          }
          // NULL in the owner column detaches the connector's row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, id_connector);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The tracking entry is dropped in all cases, so a re-added connector is linked again on the
    // next write.
    m_dbIsSetConnectors.remove(connector);
  }

  /**
   * Same bulk loading as dbLoadComponent but for connectors, using cache slot 1. One query gathers
   * the connectors of all composition types and distributes them to their owners' maps.
   */
  protected void dbLoadConnector(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Slot 1 belongs to connectors, so components and connectors are marked loaded
        // independently.
        if (cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_connectors == null) {
              m_connectors = new LinkedHashMap<String, IConnectorPrototype>();
            }
            return;
          }
          m_connectors = null;
        }

        // Unlike the component query, the connector query also selects a discriminator column, so
        // the connector loader can create the matching connector subclass for each row.
        List<String> dbLoadAttributesConnector = Arrays.asList(new String[] { "shortName", "category", "uuid" });  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        PreparedStatement query = accessor.getPreparedStatement("CompositionType_dbLoadConnector");  //$NON-NLS-1$
        try {
          if (query == null) {
            // The owner column is added to the select so the loader can report each connector's
            // owner id.
            query = accessor.createPreparedStatement("CompositionType_dbLoadConnector",  //$NON-NLS-1$
                    accessor.createSelectRow("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "CompositionType_Connector_ID", dbLoadAttributesConnector.toArray(new String[dbLoadAttributesConnector.size()])));  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          List<Pair<Long, IConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IConnectorPrototype>>();
          // The returned short-name map is ignored; the pairs carry each connector's owner.
          AbstractConnectorPrototype.dbClassLoadIdentifiableAbstractConnectorPrototype(m_tresosDB, query, dbLoadAttributesConnector, recurse, referencedIds);
          boolean isDbClassLoadCompositionType = false;
          for(Pair<Long, IConnectorPrototype> entry : referencedIds) {
            long id = entry.getFirst().longValue();
            // Connectors owned by this row are stored here and marked as linked.
            if(id == m_dbId) {
              if (m_connectors == null) {
                m_connectors = new LinkedHashMap<String, IConnectorPrototype>();
              }
              m_connectors.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetConnectors.add(entry.getLast());
            } else {
              // Connectors of another composition go to its cached instance; on the first miss all
              // composition types are loaded once and the lookup is retried.
              ICompositionType other = (ICompositionType)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadCompositionType) {
                dbClassLoadCompositionType(m_tresosDB, false);
                isDbClassLoadCompositionType = true;
                other = (ICompositionType)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof CompositionType) {
                if (((CompositionType)other).m_connectors == null) {
                   ((CompositionType)other).m_connectors = new LinkedHashMap<String, IConnectorPrototype>();
                }
                ((CompositionType)other).m_connectors.put(entry.getLast().getShortName(), entry.getLast());
                ((CompositionType)other).m_dbIsSetConnectors.add(entry.getLast());
              }
            }
          }
          // Marked as loaded only when the distribution completes without a TresosDBException.
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // fallback if nothing was loaded
    synchronized (this) {
      if (m_connectors == null) {
        m_connectors = new LinkedHashMap<String, IConnectorPrototype>();
      }
    }
  }

  /**
   * Links every in-memory connector with the given mode during dbSave; does nothing without a row.
   */
  protected void dbSaveConnector(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_connectors != null) {
        for (IConnectorPrototype o : m_connectors.values()) {
          dbSetConnector(o, ref);
        }
      } else {
        // fallback if the map was never initialized
        m_connectors = new LinkedHashMap<String, IConnectorPrototype>();
      }
    }
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the two parent types; modelGetParent below only consults the ARPackage.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is the owning ARPackage; a composition without one has no parent.
    IClassEntity parent = (IClassEntity)getARPackage();
    if(parent != null) {
      return parent;
    }
    return null;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelHasParent() {
    // True exactly when an ARPackage is set.
    return modelGetParent() != null;
  }

  /** {@inheritDoc } */
  @Override
  public IClassEntity newInstance() {
    // Creates an empty instance with a random uuid and no database, for generic model copying.
    return new CompositionType();
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Gives the role name of a direct child; an entity of a matching type whose parent is some
    // other element gets null.
    if (entity instanceof IPortGroup && entity.modelGetParent() == this) {
      return "portGroup"; //$NON-NLS-1$
    } else if (entity instanceof IPortPrototype && entity.modelGetParent() == this) {
      return "port"; //$NON-NLS-1$
    } else if (entity instanceof IComponentPrototype && entity.modelGetParent() == this) {
      return "component"; //$NON-NLS-1$
    } else if (entity instanceof IConnectorPrototype && entity.modelGetParent() == this) {
      return "connector"; //$NON-NLS-1$
    }
    return null;
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  public boolean modelAcceptsChilds() {
    // Composition types always accept children.
    return true;
  }

  // ***************************************************************************

  private static List<String> s_modelChildNames = null;

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<String> modelGetChildNames() {
    // The name list is built lazily once and then shared by every instance.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
              "portGroup", //$NON-NLS-1$
              "port", //$NON-NLS-1$
              "component", //$NON-NLS-1$
              "connector" //$NON-NLS-1$
      });
      // The unmodifiable wrapper stops callers from changing the shared list.
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Children are listed in the fixed order port groups, ports, components, connectors; each
    // getter loads its kind first.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getPortGroups_().values());
    results.addAll(getPorts_().values());
    results.addAll(getComponents_().values());
    results.addAll(getConnectors_().values());
    return results;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The switch on a null name throws NullPointerException; an unknown name throws
    // CODE_INVALID_TYPE.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      results.addAll(getPortGroups_().values());
      break;
    case "port": //$NON-NLS-1$
      results.addAll(getPorts_().values());
      break;
    case "component": //$NON-NLS-1$
      results.addAll(getComponents_().values());
      break;
    case "connector": //$NON-NLS-1$
      results.addAll(getConnectors_().values());
      break;
    default:
      // An unknown role name is reported as an invalid type rather than as an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
    return results;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Each role checks the child's interface before the cast, so a wrong type throws
    // CODE_INVALID_TYPE instead of ClassCastException, and the add then runs with all its usual
    // checks.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      if (child instanceof IPortGroup == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName()); //$NON-NLS-1$
      }
      addPortGroup((IPortGroup)child);
      break;
    case "port": //$NON-NLS-1$
      if (child instanceof IPortPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      addPort((IPortPrototype)child);
      break;
    case "component": //$NON-NLS-1$
      if (child instanceof IComponentPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      addComponent((IComponentPrototype)child);
      break;
    case "connector": //$NON-NLS-1$
      if (child instanceof IConnectorPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConnectorPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      addConnector((IConnectorPrototype)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    // Removal is routed to the same per-role remove methods, which do nothing for a child that is
    // not present.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      if (child instanceof IPortGroup == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortGroup.class.getSimpleName()); //$NON-NLS-1$
      }
      removePortGroup((IPortGroup)child);
      break;
    case "port": //$NON-NLS-1$
      if (child instanceof IPortPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPortPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      removePort((IPortPrototype)child);
      break;
    case "component": //$NON-NLS-1$
      if (child instanceof IComponentPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      removeComponent((IComponentPrototype)child);
      break;
    case "connector": //$NON-NLS-1$
      if (child instanceof IConnectorPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IConnectorPrototype.class.getSimpleName()); //$NON-NLS-1$
      }
      removeConnector((IConnectorPrototype)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
    }
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Every child role holds many values, so all four names return false.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      return false;
    case "port": //$NON-NLS-1$
      return false;
    case "component": //$NON-NLS-1$
      return false;
    case "connector": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // None of the four child roles can be split across files.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      return false;
    case "port": //$NON-NLS-1$
      return false;
    case "component": //$NON-NLS-1$
      return false;
    case "connector": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    // None of the child roles keeps a meaningful order, which is why sorting them throws below.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      return false;
    case "port": //$NON-NLS-1$
      return false;
    case "component": //$NON-NLS-1$
      return false;
    case "connector": //$NON-NLS-1$
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    // Every known role throws because none is ordered; unknown names throw with a different
    // message.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    case "port": //$NON-NLS-1$
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    case "component": //$NON-NLS-1$
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    case "connector": //$NON-NLS-1$
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }
  
  /**
   * see {@link IClassEntity}
   */
  public Class<?> modelGetChildType(String name) {
    // Gives the interface a child must implement for each role; the same types are checked in
    // modelAddChild.
    switch (name) {
    case "portGroup": //$NON-NLS-1$
      return IPortGroup.class;
    case "port": //$NON-NLS-1$
      return IPortPrototype.class;
    case "component": //$NON-NLS-1$
      return IComponentPrototype.class;
    case "connector": //$NON-NLS-1$
      return IConnectorPrototype.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // This type has no association references, so every reference method below either returns
    // nothing or throws.
    return Collections.emptyList();
  }

  /**
   * see {@link IClassEntity}
   */
  public List<IClassEntity> modelGetReferences() {
    // A new empty list on each call, so callers may change it.
    return new LinkedList<IClassEntity>();
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // With no association references, every name is rejected.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");  //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // The empty switch matches no name, so every reference name ends in the exception.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }
  
  /**
   * see {@link IClassEntity}
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // There is no association to add to, so every call throws.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // No association exists, so no name is accepted.
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  public Class <?> modelGetReferenceType(String name) {
    switch (name) {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
  }

  // ***************************************************************************

  private static List<String> s_modelAttributeNames = null;

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built lazily once and shared; the order shortName, category, uuid matches the insert and
    // update parameters.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
              "shortName", //$NON-NLS-1$
              "category", //$NON-NLS-1$
              "uuid", //$NON-NLS-1$
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a single value for a valid one.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "shortName": //$NON-NLS-1$
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    case "category": //$NON-NLS-1$
      if (isCategoryValid()) {
        results.add(getCategory());
      }
      break;
    case "uuid": //$NON-NLS-1$
      if (isUuidValid()) {
        results.add(getUuid());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
    return results;
  }

  /**
   * Valid values are appended in the order shortName, category, uuid, and invalid ones are
   * skipped, so positions shift: with only category invalid, the list holds shortName then uuid.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    return results;
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Each value is cast to String, so a value of another type throws ClassCastException.
    switch (name) {
    case "shortName": //$NON-NLS-1$
      // Goes through the normal setter, which marks the attribute valid with the given value.
      setShortName((String)value);
      break;
    case "category": //$NON-NLS-1$
      setCategory((String)value);
      break;
    case "uuid": //$NON-NLS-1$
      setUuid((String)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the attribute is simply marked invalid.
    switch (name) {
    case "shortName": //$NON-NLS-1$
      setShortNameInvalid();
      break;
    case "category": //$NON-NLS-1$
      setCategoryInvalid();
      break;
    case "uuid": //$NON-NLS-1$
      setUuidInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
    }
  }

  /**
   * see {@link IClassEntity}
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes hold one value each.
    switch (name) {
    case "shortName": //$NON-NLS-1$
      return true;
    case "category": //$NON-NLS-1$
      return true;
    case "uuid": //$NON-NLS-1$
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
  }

  /**
   * see {@link IClassEntity}
   */
  public Class <?> modelGetAttributeType(String name) {
    // All three attributes are strings; other names throw.
    switch (name) {
    case "shortName": //$NON-NLS-1$
      return String.class;
    case "category": //$NON-NLS-1$
      return String.class;
    case "uuid": //$NON-NLS-1$
      return String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
  }

  // ***************************************************************************

  /**
   * see {@link IClassEntity}
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // No checks are run; a non-null status only records that verification is not supported, and
    // the verifier and recursive flag are ignored.
    if (status != null) { 
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.CompositionType")); //$NON-NLS-1$
    }
  }

  // ***************************************************************************
  // custom attributes

  /**
   * see {@link IIdentifiableClassEntity}
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type together with the
    // fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CompositionType"); //$NON-NLS-1$
  }

  /**
   * see {@link IIdentifiableClassEntity}
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // A single definition is looked up with the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CompositionType", attributeName); //$NON-NLS-1$
  }
}
