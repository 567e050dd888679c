/*
 * Maps one kind of software component type to rows of the shared table SWC2_SwComponentType,
 * telling its rows apart by a value in the type column. It also exposes its children, references
 * and string attributes through a generic by-name model interface. Static loaders run a prepared
 * select and turn each row into an entity through a shared cache and reflective constructors; they
 * can then load the referenced objects. Instance methods load, insert, update and delete the row
 * inside a transaction, which they open only when none is active. Attribute columns follow the id
 * and type columns, and while attributes load a flag makes dbSave return at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Model class for ApplicationSwComponentType entity. */
public class ApplicationSwComponentType
  extends AbstractAtomicSwComponentType
  implements  IPersistentEntity, IIdentifiableClassEntity, IApplicationSwComponentType, IConstants, IModelElementNames {

  /**
   * Internal constructor to create a new ApplicationSwComponentType without initialization. Only intended for internal
   * use, customer code should only use the public constructors.
   */
  protected ApplicationSwComponentType() {
    // Entities made through this constructor, as by newInstance, get a fresh random UUID but no
    // short name.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor to create a new ApplicationSwComponentType.
   *
   * @param shortName shortName attribute. Must not be empty.
   */
  public ApplicationSwComponentType(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // Each instance gets its own random UUID, which is later written to the uuid column when the
    // row is inserted.
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this concrete class, so type comparisons are made
    // on the interface.
    return IApplicationSwComponentType.class;
  }

  /** Value inserted in type column of database for this class */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationSwComponentType.class);

  /**
   * Constructor of persistent ApplicationSwComponentType. Only intended for internal use.
   *
   * @deprecated Only intended for internal use.
   */
  @Deprecated
  public ApplicationSwComponentType(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad runs, since it throws when the id is negative or the
    // database is null. This constructor makes dbLoad run its own single-row query.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * Constructor of persistent ApplicationSwComponentType. Only intended for internal use.
   *
   * @deprecated Only intended for internal use.
   */
  @Deprecated
  public ApplicationSwComponentType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads attributes from the row the caller's result set is already positioned on, so no extra
    // query runs. The caller keeps ownership of the result set, which dbLoad does not close in
    // this case.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is unchanged, so the superclass logic runs only on an actual
    // switch.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Create ApplicationSwComponentType objects for all matching rows.
   *
   * @param tresosDB database that contains the tables.
   * @param recurse switch for recursive creation of associated objects.
   *
   * @return List of loaded ApplicationSwComponentType objects.
   */
  public static LinkedHashSet<IApplicationSwComponentType> dbClassLoadApplicationSwComponentType(TresosDB tresosDB, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // load classes
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationSwComponentType_selectIds");
    // The select statement is built once and kept under its key on the accessor, and later calls
    // reuse it. Rows of other component types in the shared table are filtered out per row by
    // their type value.
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("ApplicationSwComponentType_selectIds",
        accessor.createSelectIds("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));
    }
    // Passing null attributes makes each new entity be built with the two-argument constructor.
    // That constructor runs its own attribute query for each row instead of reading from this
    // result set.
    return dbClassLoadApplicationSwComponentType(tresosDB, selectIds, null, recurse);
  }

  /**
   * Create the ApplicationSwComponentType object of the given row.
   *
   * @param tresosDB     database that contains the table
   * @param id           id of row in database.
   * @param recurse switch for recursive creation of associated objects.
   *
   * @return loaded ApplicationSwComponentType object or null.
   */
  public static IApplicationSwComponentType dbClassLoadApplicationSwComponentType(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationSwComponentType_selectClassById",
      accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", null));

    try {
      // The row id is bound to the statement's first parameter. A bind failure is queued as a
      // select error and yields null rather than an exception.
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IApplicationSwComponentType> loadedClasses = dbClassLoadApplicationSwComponentType(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded entity, or null when the row is missing, when its type is not
    // assignable to IApplicationSwComponentType, or when the query failed.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

/**
   * Create ApplicationSwComponentType objects for all matching rows.
   *
   * @param tresosDB database that contains the tables.
   * @param statement prepared select statement.
   * @param attributes result columns of statement.
   * @param recurse switch for recursive creation of associated objects.
   *
   * @return List of loaded ApplicationSwComponentType objects.
   */
  public static LinkedHashSet<IApplicationSwComponentType> dbClassLoadApplicationSwComponentType(TresosDB tresosDB,
                                                                                                 PreparedStatement statement, 
                                                                                                 List<String> attributes, 
                                                                                                 boolean recurse) {
    // Delegates with no referring-id list, so the last-column lookup is skipped.
    return dbClassLoadApplicationSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Create ApplicationSwComponentType objects for all matching rows.
   *
   * @param tresosDB database that contains the tables.
   * @param statement prepared select statement.
   * @param attributes result columns of statement.
   * @param recurse switch for recursive creation of associated objects.
   * @param referingIds list of id's and loaded ApplicationSwComponentType objects.
   *
   * @return List of loaded ApplicationSwComponentType objects.
   */
  public static LinkedHashSet<IApplicationSwComponentType> dbClassLoadApplicationSwComponentType(TresosDB tresosDB,
                                                                                                 PreparedStatement statement, 
                                                                                                 List<String> attributes, 
                                                                                                 boolean recurse, 
                                                                                                 List<Pair<Long, IApplicationSwComponentType>> referingIds) {
    // The set is returned even on failure and holds whatever rows were loaded before the error.
    // The error itself is queued on the database rather than thrown.
    LinkedHashSet<IApplicationSwComponentType> classes = new LinkedHashSet<IApplicationSwComponentType>();

    try {
      // load classes
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps other threads that lock the same accessor from running
      // statements while this result set is read. dbLoadReferenced runs only after the lock is
      // released.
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

        // The last column of the statement is taken as the referring id. For example, a
        // four-column result pairs each entity with the long in column 4. Without a referring list
        // the value stays -1 and is never used.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // Rows whose type is not an application component type, or whose read failed, come back as
        // null and are skipped.
        while (result.next()) {
          IApplicationSwComponentType o = dbClassLoadCreateClassApplicationSwComponentType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);

          if (referingIds != null) {
            // A pair is added only for rows that produced an entity, so skipped rows leave no
            // entry in the referring list.
            referingIds.add(new Pair<Long, IApplicationSwComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse) {
        // Referenced objects are loaded only after every row has been read, so nested loads never
        // run while this result set is open.
        for (IApplicationSwComponentType o : classes) {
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
   * Create ApplicationSwComponentType objects for all matching rows.
   *
   * @param tresosDB database that contains the tables.
   * @param statement prepared select statement.
   * @param attributes result columns of statement.
   * @param recurse switch for recursive creation of associated objects.
   *
   * @return Map of loaded ApplicationSwComponentType objects by short name.
   */
  public static LinkedHashMap<String,IApplicationSwComponentType> dbClassLoadIdentifiableApplicationSwComponentType(TresosDB tresosDB,
                                                                                                                    PreparedStatement statement, 
                                                                                                                    List<String> attributes, 
                                                                                                                    boolean recurse) {
    // Same as the set loader but keyed by short name, and it passes no referring-id list.
    return dbClassLoadIdentifiableApplicationSwComponentType(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Create ApplicationSwComponentType objects for all matching rows.
   *
   * @param tresosDB database that contains the tables.
   * @param statement prepared select statement.
   * @param attributes result columns of statement.
   * @param recurse switch for recursive creation of associated objects.
   * @param referingIds list of id's and loaded ApplicationSwComponentType objects.
   *
   * @return Map of loaded ApplicationSwComponentType objects by short name.
   */
  public static LinkedHashMap<String,IApplicationSwComponentType> dbClassLoadIdentifiableApplicationSwComponentType(TresosDB tresosDB,
                                                                                                                    PreparedStatement statement, 
                                                                                                                    List<String> attributes, 
                                                                                                                    boolean recurse, 
                                                                                                                    List<Pair<Long, IApplicationSwComponentType>> referingIds) {
    LinkedHashMap<String,IApplicationSwComponentType> classes = new LinkedHashMap<String,IApplicationSwComponentType>();

    try {
      // load classes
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

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        while (result.next()) {
          IApplicationSwComponentType o = dbClassLoadCreateClassApplicationSwComponentType(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          // When two rows share a short name, the later entity replaces the earlier value but
          // keeps the key's first position in the map. referingIds still receives a pair for both
          // rows.
          classes.put(o.getShortName(), o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, IApplicationSwComponentType>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // load referenced objects
      if (recurse) {
        // Only the entities left in the map get their references loaded. An entity replaced by a
        // later row with the same short name is therefore skipped here.
        for (IApplicationSwComponentType o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IApplicationSwComponentType dbClassLoadCreateClassApplicationSwComponentType(TresosDB tresosDB,
                                                                                             ResultSet result, 
                                                                                             List<String> attributes) throws TresosDBException {
    try {
      // Column 1 holds the row id and column 2 the type value, so every select used with these
      // loaders has to keep that layout.
      long id = result.getLong(1);

      // to cover all inheriting classes/interfaces, check if the matching java class is instantiable.
      // if not, skip this entry in the result set.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored type value to a class. A value it does not know, or a class
      // outside IApplicationSwComponentType, makes this row be skipped, so a query over the shared
      // table hands back only matching types.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IApplicationSwComponentType.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by AbstractSwComponentType and the id. A row already loaded through any
      // other class of this table therefore resolves to the same instance instead of a second
      // copy.
      IApplicationSwComponentType o = (IApplicationSwComponentType)accessor.getPersistentEntityCache().getEntity(AbstractSwComponentType.class, id);
      if (o == null) {
        try {
          // The concrete class named by the type column is instantiated, which need not be this
          // class. Each such class must offer public constructors with exactly these parameter
          // lists.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IApplicationSwComponentType)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IApplicationSwComponentType)c.newInstance(tresosDB, id, result, attributes);
          }
          // The new entity is cached only after its constructor has loaded it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, including an exception thrown by the constructor's own load,
          // ends the whole load with an unchecked exception rather than a queued error.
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
    // Passing nulls makes dbLoad query the row itself.
    return dbLoad(null, null);
  }

  /**
   * Load attributes of persistent ApplicationSwComponentType.
   *
   * @param result result set possibly containing a row of the database table.
   * @param attributes result columns of prepared statement.
   *
   * @return operation result
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative id means the entity has no row, so there is nothing to load.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // When either argument is missing, both are replaced by this method's own query and fixed
      // attribute list. A result set given without attributes is therefore ignored.
      if (result == null || attributes == null) {
        ownQuery = true;

        // load single attributes
        PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationSwComponentType_selectClassSingleAttributes");
        String attrs[] = {"category", "uuid", "shortName"};

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("ApplicationSwComponentType_selectClassSingleAttributes",
              accessor.createSelectRowById("SWC2_SwComponentType", "ID", "SwComponentType_Type", attrs));
          }
          // The attribute list is set to the same order as the selected columns, so the index
          // arithmetic below finds each one.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error.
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

      // check type
      try {
        String discriminator = result.getString(2);
        // The stored type must equal this class's value exactly. A row of a subtype or of another
        // component type is refused with an INVALID_TYPE error, even though the static loaders
        // accept such rows through their own constructors.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      // load attributes
      try {
        // While this flag is set, dbSave returns at once, so no save reached from the setters
        // below writes back the values being loaded. The finally block clears the flag even on
        // failure.
        m_dbLoop = true;

        // Attribute columns start at column 3, after id and type. With the list category, uuid,
        // shortName, index 0 maps to column 3, uuid maps to column 4 and shortName maps to column
        // 5.
        int idx = attributes.indexOf("category") + 3;
        // The check reads the column type from the result metadata. When that type is Types.NULL
        // the attribute is marked invalid instead of set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx));
        else setCategoryInvalid();

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx));
        else setUuidInvalid();

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx));
        else setShortNameInvalid();

        // Only a result set opened here is closed. A caller's result set is still being iterated
        // by its loader loop and must stay open.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Custom attribute state is dropped after every successful load.
      m_customAttributes = null;

      return true;
    }
  }

  /** Load all references of persistent ApplicationSwComponentType. */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Runs the loaders of all eight associations: the five owned children, the ARPackage parent,
    // and the unitGroup and swcMappingConstraint references.
    dbLoadPortGroup(false);
    dbLoadPort(false);
    dbLoadARPackage(false);
    dbLoadConsistencyNeeds(false);
    dbLoadUnitGroup(false);
    dbLoadSwcMappingConstraint(false);
    dbLoadInternalBehavior(false);
    dbLoadSymbolProps(false);
  }

  /** Save persistent entity to database. */
  @Override
  public void dbSave() throws TresosDBException {
    // This overload only writes back an entity that already has a row. The overloads that take a
    // database argument can also make a new entity persistent.
    if (m_tresosDB == null || m_dbId < 0) {
      // entity is not persistent, nothing to save.
      return;              
    }
    // A null database makes the full save reuse m_tresosDB, which also routes an existing row to
    // the update branch.
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the entity row and its associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Any save reached while dbLoad is filling attributes is ignored.
    if (m_dbLoop) return;

    // An entity that has a row cannot be saved into another database. One without a row may be
    // moved to the new database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
      if (m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }

    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An entity that already has a row and is given a database explicitly is not saved again,
    // unless only associations were asked for. The update branch below is therefore reached only
    // when the database argument is null, as from dbSave().
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // From here tresosDB and m_tresosDB refer to the same database, so the error reporting below
    // can use either one.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the target database, so a package has to be saved before
    // the components in it.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    // check whether a transaction exists.
    // if this instance opens the transaction, it has to commit / rollback.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here. An outer transaction is
    // left to its owner.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Saves associations only: the row must already exist, and all eight associations are saved
      // without any attribute write.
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
        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
      } else {
        if (m_dbId < 0) {
          // save all attributes of class
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationSwComponentType_insertSingleAttributes");

          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("ApplicationSwComponentType_insertSingleAttributes",
                accessor.createInsertRow("SWC2_SwComponentType", "SwComponentType_Type", new String[] {"category", "uuid", "shortName"}));
            }

            // Parameter 1 is the type value, and parameters 2 to 4 are category, uuid and
            // shortName in that order. An invalid attribute is written as a VARCHAR NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) insertSingleAttributes.setString(2, getCategory());
            else insertSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid()) insertSingleAttributes.setString(3, getUuid());
            else insertSingleAttributes.setNull(3, Types.VARCHAR);
            if (isShortNameValid()) insertSingleAttributes.setString(4, getShortName());
            else insertSingleAttributes.setNull(4, Types.VARCHAR);

            // Any count other than one row queues an error and returns. The finally block then
            // rolls back a transaction opened by this call.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // The id the accessor reports for the insert becomes this entity's row id, so from
            // here on the entity counts as persistent.
            m_dbId = accessor.queryId();

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // Custom attributes are written only after the row id exists.
          dbSaveCustomAttributes();

          // add object to cache, so that all eventual recursive invocations of dbSave()
          // load the object and not a second instance of this entity.
          accessor.getPersistentEntityCache().addEntity(this);

          // add or update all associated objects with one to n association.
          dbSavePortGroup(DB_SAVE_ENTITY);
          // Together with the port group save above, the five owned children (portGroup, port,
          // consistencyNeeds, internalBehavior, symbolProps) are saved as entities first. The
          // ARPackage, unitGroup and swcMappingConstraint ends are not saved as entities; only
          // their associations are saved below.
          dbSavePort(DB_SAVE_ENTITY);
          dbSaveConsistencyNeeds(DB_SAVE_ENTITY);
          dbSaveInternalBehavior(DB_SAVE_ENTITY);
          dbSaveSymbolProps(DB_SAVE_ENTITY);

          // Associations are saved in a second pass, after every owned child has been saved.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSavePortGroup(DB_SAVE_ASSOCIATIONS);
            dbSavePort(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveConsistencyNeeds(DB_SAVE_ASSOCIATIONS);
            dbSaveUnitGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcMappingConstraint(DB_SAVE_ASSOCIATIONS);
            dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
            dbSaveSymbolProps(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          // update core class attributes
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationSwComponentType_updateSingleAttributes");

          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("ApplicationSwComponentType_updateSingleAttributes",
                accessor.createUpdateRow("SWC2_SwComponentType", "ID", "SwComponentType_Type", 
                                         new String[] {"category", "uuid", "shortName"}));
            }

            // Uses the same parameter layout as the insert, with the row id bound last as
            // parameter 5. Only these columns change; children and associations are not saved in
            // this branch.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isCategoryValid()) updateSingleAttributes.setString(2, getCategory());
            else updateSingleAttributes.setNull(2, Types.VARCHAR);
            if (isUuidValid()) updateSingleAttributes.setString(3, getUuid());
            else updateSingleAttributes.setNull(3, Types.VARCHAR);
            if (isShortNameValid()) updateSingleAttributes.setString(4, getShortName());
            else updateSingleAttributes.setNull(4, Types.VARCHAR);
            updateSingleAttributes.setLong(5, m_dbId);
            // An update count other than one, such as zero when no row has this id, queues an
            // error and returns before the commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_SwComponentType"));
              return;
            }

          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if (!hasTransaction) {
        // Commits only a transaction this call opened.
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      // SQL errors are queued rather than thrown. A TresosDBException thrown inside the outer try,
      // as from the persistence check, is not caught here and propagates after the finally block.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still being in a transaction here means the commit was not reached, for example after an
      // early return. A transaction this call opened is then rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /** Delete persistent ApplicationSwComponentType from database. */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity without a row has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }

    // remove associations
    unsetAllPortGroup();
    // All associations are cleared before the row is removed, and the ARPackage parent is cleared
    // last.
    unsetAllPort();
    unsetAllConsistencyNeeds();
    unsetAllInternalBehavior();
    unsetAllSymbolProps();
    unsetAllUnitGroup();
    unsetAllSwcMappingConstraint();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    // remove from database
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
      // remove from SWC2_SwComponentType
      PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationSwComponentType_removeSingleAttributes");
      if (removeSingleAttributes == null) {
        removeSingleAttributes = accessor.createPreparedStatement("ApplicationSwComponentType_removeSingleAttributes",
          accessor.deleteRowById("SWC2_SwComponentType", "ID"));
      }
      removeSingleAttributes.setLong(1, m_dbId);
      // A failed delete is queued as an error. The method still commits and goes on to detach the
      // entity.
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

    // The entity leaves the cache and is detached even when the delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    // An id of -1 makes the id checks in dbLoad and dbSave treat the entity as having no row.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance uses the shared factory singleton. The same factory also supplies the model
    // type for custom attribute lookups.
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the types that can own this component.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the ARPackage is consulted, so an entity outside a package reports no parent. dbSave
    // then skips its parent check.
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
    // Uses the protected constructor, so the new entity has a fresh random UUID, no short name and
    // no row.
    return new ApplicationSwComponentType();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Multi-valued children are matched by the child's own parent link. The two single-valued
    // children are matched by identity with this entity's current value, and any other entity
    // yields null.
    if (entity instanceof IPortGroup && entity.modelGetParent() == this) return "portGroup";
    if (entity instanceof IPortPrototype && entity.modelGetParent() == this) return "port";
    if (entity instanceof IConsistencyNeeds && entity.modelGetParent() == this) return "consistencyNeeds";
    if (entity instanceof ISwcInternalBehavior && getInternalBehavior() == entity) return "internalBehavior";
    if (entity instanceof ISymbolProps && getSymbolProps() == entity) return "symbolProps";
    return null;
  }
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and then shared by every instance as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = new LinkedList<String>();
      modelChildNames.add("portGroup");
      modelChildNames.add("port");
      modelChildNames.add("consistencyNeeds");
      modelChildNames.add("internalBehavior");
      modelChildNames.add("symbolProps");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The order is port groups, ports and consistency needs, then the internal behavior and symbol
    // props when they are set. Only the map values are taken, so the keys are dropped.
    results.addAll(getPortGroups_().values());
    results.addAll(getPorts_().values());
    results.addAll(getConsistencyNeedss_().values());
    IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
    if (internalBehavior != null) results.add(internalBehavior);
    IClassEntity symbolProps = (IClassEntity)getSymbolProps();
    if (symbolProps != null) results.add(symbolProps);
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown name throws instead of returning an empty list.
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
      case "internalBehavior": {
        IClassEntity internalBehavior = (IClassEntity)getInternalBehavior();
        if (internalBehavior != null) results.add(internalBehavior);
        break;
      }
      case "symbolProps": {
        IClassEntity symbolProps = (IClassEntity)getSymbolProps();
        if (symbolProps != null) results.add(symbolProps);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // Each name is checked against the child's interface before delegating. The single-valued
    // names replace the current child through the setter.
    switch (name) {
      case "portGroup":
        if (!(child instanceof IPortGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IPortGroup.class.getSimpleName());
        addPortGroup((IPortGroup)child);
        break;
      case "port":
        if (!(child instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IPortPrototype.class.getSimpleName());
        addPort((IPortPrototype)child);
        break;
      case "consistencyNeeds":
        if (!(child instanceof IConsistencyNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
        addConsistencyNeeds((IConsistencyNeeds)child);
        break;
      case "internalBehavior":
        if (!(child instanceof ISwcInternalBehavior)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
        setInternalBehavior((ISwcInternalBehavior)child);
        break;
      case "symbolProps":
        if (!(child instanceof ISymbolProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + ISymbolProps.class.getSimpleName());
        setSymbolProps((ISymbolProps)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "portGroup":
        if (!(child instanceof IPortGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IPortGroup.class.getSimpleName());
        removePortGroup((IPortGroup)child);
        break;
      case "port":
        if (!(child instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IPortPrototype.class.getSimpleName());
        removePort((IPortPrototype)child);
        break;
      case "consistencyNeeds":
        if (!(child instanceof IConsistencyNeeds)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + IConsistencyNeeds.class.getSimpleName());
        removeConsistencyNeeds((IConsistencyNeeds)child);
        break;
      case "internalBehavior":
        if (!(child instanceof ISwcInternalBehavior)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + ISwcInternalBehavior.class.getSimpleName());
        // Clears the slot whatever instance is passed, after only the type check.
        setInternalBehavior(null);
        break;
      case "symbolProps":
        if (!(child instanceof ISymbolProps)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "child is not derived from " + ISymbolProps.class.getSimpleName());
        setSymbolProps(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // Only internalBehavior and symbolProps hold a single child.
    switch (name) {
      case "portGroup":
        return false;
      case "port":
        return false;
      case "consistencyNeeds":
        return false;
      case "internalBehavior":
        return true;
      case "symbolProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // portGroup is the only child name that is not splitable.
    switch (name) {
      case "portGroup":
        return false;
      case "port":
        return true;
      case "consistencyNeeds":
        return true;
      case "internalBehavior":
        return true;
      case "symbolProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    // No child list is ordered.
    switch (name) {
      case "portGroup":
        return false;
      case "port":
        return false;
      case "consistencyNeeds":
        return false;
      case "internalBehavior":
        return false;
      case "symbolProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Gives the interface that a child under each name must implement, matching the checks in
   * modelAddChild.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "portGroup":
        return IPortGroup.class;
      case "port":
        return IPortPrototype.class;
      case "consistencyNeeds":
        return IConsistencyNeeds.class;
      case "internalBehavior":
        return ISwcInternalBehavior.class;
      case "symbolProps":
        return ISymbolProps.class;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily, unmodifiable and shared like the child names.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = new LinkedList<String>();
      modelReferenceNames.add("unitGroup");
      modelReferenceNames.add("swcMappingConstraint");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  @SuppressWarnings({"unchecked", "rawtypes"})
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through the raw Collection lets interface-typed collections be added to an
    // IClassEntity list. The unchecked cast is not verified at run time, so the elements are added
    // as they are.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getUnitGroups());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getSwcMappingConstraints());
    return results;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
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
      default:
        // An unknown reference name throws instead of returning an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "unitGroup":
        return false;
      case "swcMappingConstraint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Both references report true here, while neither is splitable or ordered and both are
    // multi-valued.
    switch (name) {
      case "unitGroup":
        return true;
      case "swcMappingConstraint":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "unitGroup":
        return false;
      case "swcMappingConstraint":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }

  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // The reference is type-checked against its interface before the add method runs;
    // modelRemoveReference applies the same check before removing.
    switch (name) {
      case "unitGroup":
        if (!(ref instanceof IUnitGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + IUnitGroup.class.getSimpleName());
        addUnitGroup((IUnitGroup)ref);
        break;
      case "swcMappingConstraint":
        if (!(ref instanceof ISwComponentMappingConstraints)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
        addSwcMappingConstraint((ISwComponentMappingConstraints)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "unitGroup":
        if (!(ref instanceof IUnitGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + IUnitGroup.class.getSimpleName());
        removeUnitGroup((IUnitGroup)ref);
        break;
      case "swcMappingConstraint":
        if (!(ref instanceof ISwComponentMappingConstraints)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + ISwComponentMappingConstraints.class.getSimpleName());
        removeSwcMappingConstraint((ISwComponentMappingConstraints)ref);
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "unitGroup":
        return IUnitGroup.class;
      case "swcMappingConstraint":
        return ISwComponentMappingConstraints.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = new LinkedList<String>();
      modelAttributeNames.add("category");
      modelAttributeNames.add("uuid");
      modelAttributeNames.add("shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an attribute that is invalid and a one-element list otherwise, for
    // example ["abc"] for a short name of abc.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category": if (isCategoryValid()) results.add(getCategory()); break;
      case "uuid": if (isUuidValid()) results.add(getUuid()); break;
      case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Invalid attributes are left out, so positions in the result do not identify attributes: with
   * no category set, the uuid comes first.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      // value must be a String, and any other type fails the cast with a ClassCastException.
      case "category": setCategory((String)value); break;
      case "uuid": setUuid((String)value); break;
      case "shortName": setShortName((String)value); break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      // The value argument is ignored. Removing marks the attribute invalid, and an invalid
      // attribute is saved as a NULL column.
      case "category": setCategoryInvalid(); break;
      case "uuid": setUuidInvalid(); break;
      case "shortName": setShortNameInvalid(); break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      // All three attributes hold a single String.
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier is run, the superclass checks first and then this type's own
    // verifier method. A null or other verifier adds a status entry naming this class instead of
    // verifying, and nothing is reported when status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyApplicationSwComponentType(this, status);
    } else if (verifier == null) {
       if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ApplicationSwComponentType"));
    } else {
       if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ApplicationSwComponentType"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), 
        "ApplicationSwComponentType");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Does the same lookup, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "ApplicationSwComponentType", attributeName);
  }  
}
