package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Final implementation of RecordElement
 */
public class RecordElement extends AbstractIdentifiable
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IRecordElement,
               IConstants,
               IModelElementNames {
  // ---------------------------------------------------------------------------
  /**
   * Constructor for persistent instances
   * This constructor does not accept any attribute as parameter and should therefore
   * only be used to create persistent instances of this class. Use the constructor
   * taking the mandatory attributes as arguments otherwise.
   */
  protected RecordElement() {
    // A fresh UUID is only a placeholder for persistent instances. dbLoad overwrites it with the
    // stored value.
    setUuid(UUID.randomUUID().toString());
  }

  // ---------------------------------------------------------------------------
  /**
   * Constructor for non-persistent instances
   * @param shortName Value for mandatory attribute shortName
   */
  public RecordElement(final String shortName) {
    // shortName is mandatory for instances created by user code. Null or empty input is rejected
    // before any field is set.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  // ---------------------------------------------------------------------------
  @Override
  public Class<? extends IEntity> getClassType() {
    return IRecordElement.class;
  }

  // ---------------------------------------------------------------------------
  /**
   * @see IPersistentEntity#dbGetType()
   */
  @Override
  public Class<?> dbGetType() {
    return RecordElement.class;
  }

  // ---------------------------------------------------------------------------
  @Deprecated
  public RecordElement(final TresosDB tresosDB,
          final long id) {
    // These constructors load the row immediately. A row that does not exist leaves the instance
    // with its default values.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // ---------------------------------------------------------------------------
  @Deprecated
  public RecordElement(final TresosDB tresosDB,
          final long id,
          final ResultSet result,
          final List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // ---------------------------------------------------------------------------
  /**
   * @see IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Returning early on the same TresosDB also stops the propagation to the aggregated child
    // below.
    if (m_tresosDB == tresosDB) {
      return; // Was already set to the given TresosDB
    }

    super.dbSetTresosDB(tresosDB);

    // Set TresosDB also for all referenced/aggregated instances
    // NOTE: When 'tresosDB' is 'null', then we have to try to set 'null' where possible.
    //       Otherwise, there may remain an old instance of a TresosDB somewhere.
    if (m_swDataDefProps != null) {                                   // 0, 1
      ((AbstractARObject) m_swDataDefProps).dbSetTresosDB(tresosDB);
    }
  } // method dbSetTresosDB(...)

  // ---------------------------------------------------------------------------
  /**
   * Loads all persistent instances of this class which are part of the given {@link TresosDB}
   * unless there are already instances of this class with the same {@link ID} held
   * by the internal cache of the {@link TresosDB}. Otherwise, these instances will be
   * taken from the cache and only the missing ones will be loaded from the {@link TresosDB}.
   * If {@code recurse} is set to {@code true}, then all components will be loaded
   * recursively (aggregations will be loaded, referenced instances will include at least
   * their {@code uuid}; call {@link IRecordElement#dbLoadReferenced()}
   * to load their components, too, recursively), else only the single attributes of this
   * class will be loaded and components will not be loaded.
   * NOTE: If {@code recurse} is set to {@code true}, then only the
   * subcomponents which are aggregated by this instance will be loaded,
   * but no references, so it is not guaranteed that there is a connection to
   * the root {@code AUTOSAR} object!
   *
   * @param tresosDB A {@link TresosDB}
   * @param recurse Also load all components of this instance, recursively
   *          (default: {@code false})
   * @return a list
   */
  public static LinkedHashSet<IRecordElement> dbClassLoadRecordElement(final TresosDB tresosDB,
          final boolean recurse)
          throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("RecordElement_selectIds");
    if (selectIds == null) {
      // Prepared statements are cached on the accessor under a name, so the SQL is built only on
      // first use.
      selectIds = accessor.createPreparedStatement("RecordElement_selectIds",
              accessor.createSelectIds("SWC_RecordElement", "ID", null, null));
    }
    return dbClassLoadRecordElement(tresosDB, selectIds, null, recurse);
  }

  // ---------------------------------------------------------------------------
  /**
   * Loads the instance of this class with the given {@link ID}, or, if there is already an
   * instance of this class with the same {@link ID} held by the internal cache of the
   * {@link TresosDB}, this instance will be returned, else {@code null}.
   * If {@code recurse} is set to {@code true}, then all components will be loaded
   * recursively (aggregations will be loaded, referenced instances will include at least
   * their {@code uuid}; call {@link IRecordElement#dbLoadReferenced()}
   * to load their components, too, recursively), else only the single attributes of this
   * class will be loaded and components will not be loaded.
   * NOTE: If {@code recurse} is set to {@code true}, then only the
   * subcomponents which are aggregated by this instance will be loaded,
   * but no references, so it is not guaranteed that there is a connection to
   * the root {@code AUTOSAR} object!
   *
   * @param tresosDB A {@link TresosDB}
   * @param id An {@link ID}
   * @param recurse Also load all components of this instance, recursively
   *          (default: {@code false})
   * @return an object or {@code null}
   */
  public static IRecordElement dbClassLoadRecordElement(final TresosDB tresosDB,
          final long id,
          final boolean recurse)
          throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement("RecordElement_selectClassById",
            accessor.createSelectRowById("SWC_RecordElement", "ID", null, null));
    try {
      // Parameter 1 is the ID in the WHERE clause of the row-by-ID select.
      selectClassById.setLong(1, id);
    } catch (SQLException ex) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return null;
    }

    final LinkedHashSet<IRecordElement> loadedClasses = dbClassLoadRecordElement(tresosDB, selectClassById, null, recurse);
    // A select by ID yields at most one instance. The first element is returned, or null if
    // nothing was found or the query failed.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  // ---------------------------------------------------------------------------
  /**
   * Loads instances of the class {@link RecordElement} which matches the
   * given {@link PreparedStatement}. Call <br>
   * {@code PreparedStatement statement = tresosDB.createPreparedStatement(dbLoadXXSelectIds(...));} <br>
   * to create the {@link PreparedStatement}.
   * If there are already instances of this class with the same {@link ID} held
   * by the internal cache of the {@link TresosDB}, these instances will be
   * taken from the cache and only the missing ones will be loaded from the {@link TresosDB}.
   *
   * @param tresosDB A {@link TresosDB}
   * @param statement A {@link PreparedStatement}
   * @param attributes A {@link List} of attributes (= set of
   *          {@code String}s of column names) to preload (if {@code null}, then the
   *          query will be sent to the database for each single instance to be loaded)
   * @return A {@link LinkedHashSet}, can be empty, but not {@code null}.
   */
  public static LinkedHashSet<IRecordElement> dbClassLoadRecordElement(final TresosDB tresosDB,
          final PreparedStatement statement,
          final List<String> attributes,
          final boolean recurse) {
    return dbClassLoadRecordElement(tresosDB, statement, attributes, recurse, null);
  }

  // ---------------------------------------------------------------------------
  /**
   * Loads instances of the class {@link RecordElement} which matches the
   * given {@link PreparedStatement}. Call <br>
   * {@code PreparedStatement statement = tresosDB.createPreparedStatement(dbLoadXXSelectIds(...));} <br>
   * to create the {@link PreparedStatement}. The joined IDs are returned in the given {@link List}.
   * If there are already instances of this class with the same {@link ID} held
   * by the internal cache of the {@link TresosDB}, these instances will be
   * taken from the cache and only the missing ones will be loaded from the {@link TresosDB}.
   *
   * @param tresosDB A {@link TresosDB}
   * @param statement A {@link PreparedStatement}
   * @param attributes A {@link List} of attributes (= set of
   *          {@code String}s of column names) to preload (if {@code null}, then the
   *          query will be sent to the database for each single instance to be loaded)
   * @param referingIds A {@link List} which will contain all joined IDs
   * @return A {@link LinkedHashSet}, can be empty, but not {@code null}.
   */
  public static LinkedHashSet<IRecordElement> dbClassLoadRecordElement(final TresosDB tresosDB,
          final PreparedStatement statement,
          final List<String> attributes,
          final boolean recurse,
          final List<Pair<Long, IRecordElement>> referingIds) {
    final LinkedHashSet<IRecordElement> classes = new LinkedHashSet<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Statement execution, cursor iteration and cache updates share the accessor, so they run
      // under its monitor as one unit.
      synchronized (accessor) {
      ResultSet result = null;
      try {
        result = accessor.executeQuery(statement);
      } catch (TresosDBException ex) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return classes;
      }
      if (result == null) {
        return classes;
      }

      // With referingIds requested, the last column of each row holds the joined ID, for example
      // column 5 of a five-column row. -1 is never used because the list is null in that case.
      final int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
      while (result.next()) {
        // A row whose instance cannot be built has already queued an error and is skipped. The
        // other rows are still returned.
        final IRecordElement o = dbClassLoadCreateClassRecordElement(tresosDB, result, attributes);
        if (o == null) {
          continue;
        }
        // Instances come from the entity cache, so one database ID always maps to one object, and
        // a repeated row adds nothing to the set.
        classes.add(o);
        if (referingIds != null) {
          // Each pair links the joined owner ID to the loaded instance. The dbLoadXxx methods use
          // these pairs to assign the instance to its referring object.
          referingIds.add(new Pair(result.getLong(columns), o));
        }
      }
      result.close();
      } // synchronized (accessor) {

      // Recursive loading runs after the cursor is closed and outside the lock. Loading the
      // components can therefore issue further queries of its own.
      if (recurse) {
        for (final IRecordElement o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      // The result is never null. A failed or empty query gives an empty set, and the error goes
      // to the queue of the TresosDB.
      return classes;
    } catch (SQLException ex) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    return classes;
  }
  }

  // ---------------------------------------------------------------------------
  /**
   * Loads instances of the class {@link RecordElement} which matches the
   * given {@link PreparedStatement}. Call <br>
   * {@code PreparedStatement statement = tresosDB.createPreparedStatement(dbLoadXXSelectIds(...));} <br>
   * to create the {@link PreparedStatement}.
   * If there are already instances of this class with the same {@link ID} held
   * by the internal cache of the {@link TresosDB}, these instances will be
   * taken from the cache and only the missing ones will be loaded from the {@link TresosDB}.
   *
   * @param tresosDB A {@link TresosDB}
   * @param statement A {@link PreparedStatement}
   * @param attributes A {@link List} of attributes (= set of
   *          {@code String}s of column names) to preload (if {@code null}, then the
   *          query will be sent to the database for each single instance to be loaded)
   * @return A {@link LinkedHashMap}, can be empty, but not {@code null}.
   */
  public static LinkedHashMap<String, IRecordElement> dbClassLoadIdentifiableRecordElement(final TresosDB tresosDB,
          final PreparedStatement statement,
          final List<String> attributes,
          final boolean recurse) {
    return dbClassLoadIdentifiableRecordElement(tresosDB, statement, attributes, recurse, null);
  }

  // ---------------------------------------------------------------------------
  /**
   * Loads instances of the class {@link RecordElement} which matches the
   * given {@link PreparedStatement}. Call <br>
   * {@code PreparedStatement statement = tresosDB.createPreparedStatement(dbLoadXXSelectIds(...));} <br>
   * to create the {@link PreparedStatement}. The joined IDs are returned in the given {@link List}.
   * If there are already instances of this class with the same {@link ID} held
   * by the internal cache of the {@link TresosDB}, these instances will be
   * taken from the cache and only the missing ones will be loaded from the {@link TresosDB}.
   *
   * @param tresosDB A {@link TresosDB}
   * @param statement A {@link PreparedStatement}
   * @param attributes A {@link List} of attributes (= set of
   *          {@code String}s of column names) to preload (if {@code null}, then the
   *          query will be sent to the database for each single instance to be loaded)
   * @param referingIds A {@link List} which will contain all joined IDs
   * @return A {@link LinkedHashMap}, can be empty, but not {@code null}.
   */
  public static LinkedHashMap<String, IRecordElement> dbClassLoadIdentifiableRecordElement(final TresosDB tresosDB,
          final PreparedStatement statement,
          final List<String> attributes,
          final boolean recurse,
          final List<Pair<Long, IRecordElement>> referingIds) {
    final LinkedHashMap<String, IRecordElement> classes = new LinkedHashMap<>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
      ResultSet result = null;
      try {
        result = accessor.executeQuery(statement);
      } catch (TresosDBException ex) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return classes;
      }
      if (result == null) {
        return classes;
      }

      // The last column carries the joined ID, as in the set-returning variant.
      final int columns = (referingIds == null) ? -1 : result.getMetaData().getColumnCount();
      while (result.next()) {
        final IRecordElement o = dbClassLoadCreateClassRecordElement(tresosDB, result, attributes);
        if (o == null) {
          continue;
        }
        // Rows are keyed by shortName. If two rows share a name, the later instance replaces the
        // earlier value but keeps the first key's position in the iteration order.
        classes.put(o.getShortName(), o);
        if (referingIds != null) {
          referingIds.add(new Pair(result.getLong(columns), o));
        }
      }
      result.close();
      } // synchronized (accessor) {

      if (recurse) {
        for (final IRecordElement o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    } catch (SQLException ex) {
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    return classes;
  }
  }

  // ---------------------------------------------------------------------------
  private static IRecordElement dbClassLoadCreateClassRecordElement(final TresosDB tresosDB,
          final ResultSet result,
          final List<String> attributes)
          throws TresosDBException {
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is asked first so that an already loaded instance, including any unsaved
      // in-memory changes, is reused instead of being rebuilt from the row.
      IRecordElement o = (IRecordElement) accessor.getPersistentEntityCache().getEntity(RecordElement.class, id);
      if (o == null) {
        // Without preloaded attributes the constructor issues its own query per instance. With
        // them, the values are read from the current row of 'result'.
        if (attributes == null) {
          o = new RecordElement(tresosDB, id);
        } else {
          // Take the preloaded attributes from the given result set
          o = new RecordElement(tresosDB, id, result, attributes);
        }
        // The new instance is cached at once, so later rows and reference resolution with the same
        // ID get this same object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      return o;
    } catch (SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbLoad()}
   *
   * @return {@code true}, if a database entry was actually loaded, else {@code false}
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbLoad()}
   * @param result      A {@link ResultSet}containing attributes loaded by 'dbLoadXXSelectIds'-methods
   * @param attributes  A {@link List} of attributes contained in 'result'
   *
   * @return {@code true}, if a database entry was actually loaded, else {@code false}
   */
  public boolean dbLoad(ResultSet result,
          List<String> attributes)
          throws TresosDBException {
    // A negative ID marks a transient instance; dbDelete sets it back to -1.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
     throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

    boolean ownQuery = false;
    // A missing result set or attribute list means nothing was preloaded. In that case this method
    // runs its own single-row query by m_dbId and owns the result set it creates.
    if ((result == null) || (attributes == null)) {
      ownQuery = true;
      PreparedStatement stmnt = accessor.getPreparedStatement("RecordElement_selectClassSingleAttributes");
      // The attribute order must match the column order of the SELECT built from it, because the
      // index arithmetic below relies on the list position.
      String[] attrs = new String[] {
      	 "category",
      	 "shortName",
      	 "uuid"};
      try {
        if (stmnt == null) {
          stmnt = accessor.createPreparedStatement("RecordElement_selectClassSingleAttributes", 
                accessor.createSelectRowById("SWC_RecordElement", 
                                            "ID", 
                                            null, 
                                            attrs));
        }

        // This replaces the caller's list with the one matching the query just built, so the
        // column lookups below stay aligned.
        attributes = Arrays.asList(attrs);
        stmnt.setLong(1, m_dbId);
        result = accessor.executeQuery(stmnt);
        // No row for this ID means the instance points at a deleted or never-written row. The
        // method reports false instead of throwing.
        if ((result == null) || !result.next()) { // We point to a non-existent instance
          return false;
        }
      } catch (SQLException sqlEx) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(sqlEx.getMessage()));
        return false;
      } catch (TresosDBException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
    }

    try {
      // While m_dbLoop is set, the setters called below are part of loading and not user edits.
      // setShortName then skips the parent rename, and dbSave returns at once. The finally block
      // clears the flag on every exit path.
      m_dbLoop = true;
      
			// Column 1 of every row is the ID, so the attributes start at column 2. For example,
			// "category" at list index 0 is read from column 2 and "uuid" at index 2 from column
			// 4. Every name looked up here must be in 'attributes', because a missing name gives
			// -1 + 2 = 1, the ID column.
			int idx = attributes.indexOf("category") + 2;
			// A column reported as SQL type NULL marks the attribute invalid instead of storing a
			// value. This is what lets an absent value round-trip with the setNull calls in
			// dbSave.
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}
			idx = attributes.indexOf("shortName") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setShortName(result.getString(idx));
			} else {
				setShortNameInvalid();
			}
			idx = attributes.indexOf("uuid") + 2;
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setUuid(result.getString(idx));
			} else {
				setUuidInvalid();
			}

      // Only a result set opened here is closed. A caller's result set is still being iterated by
      // the class loader loop.
      if (ownQuery) {
        result.close();
      }
    } catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return false;
    } finally {
      m_dbLoop = false;
    }
    m_customAttributes = null;

    return true;
    } // synchronized (accessor) {
  } // method dbLoad(...)

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbLoadReferenced()}
   */
  @Override
  public void dbLoadReferenced()
          throws TresosDBException {
    // First, delegate persistent referenced objects
    dbLoadSwDataDefProps(false); // 0, 1
    dbLoadType(false); // 0, 1
    dbLoadRecordType(false); // 0, 1
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbSave()}
   */
  @Override
  public void dbSave()
          throws TresosDBException {
    if ((m_tresosDB == null) || (m_dbId < 0)) {
     return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbSave(TresosDB)}
   */
  @Override
  public void dbSave(final TresosDB tresosDB)
          throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbSave(TresosDB)}
   * @param refs    Specifiy what is to be done with referenced and aggregated entities.
   *                By default, all references and aggregations are saved.
   */
  @Override
  public void dbSave(TresosDB tresosDB,
          final int refs)
          throws TresosDBException {
    // During a load, a save triggered by a setter must not write back the values being read.
    if (m_dbLoop) {
      return;
    }
    // A persistent instance belongs to exactly one TresosDB and cannot be saved into a second one.
    if ((tresosDB != null) &&
            (m_tresosDB != null) &&
            (tresosDB != m_tresosDB) &&
            (m_dbId >= 0)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // Bit 1 stands for this row and its aggregation, and bit 2 for the references. The default 3
    // means both, and a value with neither bit set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An instance that is already persistent is only written again for refs == DB_SAVE_ASSOCIATIONS, which refreshes
    // the reference links. Any other request to save into a TresosDB is a no-op.
    if ((tresosDB != null) &&
            (m_dbId >= 0) &&
            (refs != DB_SAVE_ASSOCIATIONS)) {
      return; // Already saved
    }
    // A null argument means the current TresosDB. Otherwise the instance adopts the given one
    // before anything is written.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // A parent in a different TresosDB, or one not in any, would leave this row without a
    // reachable owner, so the save is refused.
    final IEntity parentEntity = (IEntity) modelGetParent();
    if ((parentEntity != null) &&
            (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is only started, committed or rolled back here if the caller has none open. A
    // call inside a caller's transaction joins it.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // refs == DB_SAVE_ASSOCIATIONS writes only the links to aggregated and referenced entities, which needs an
      // existing row ID.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveType(DB_SAVE_ASSOCIATIONS);
        dbSaveRecordType(DB_SAVE_ASSOCIATIONS);
      } else {
        // Save this instance to the database and update the local instance accordingly
        if (m_dbId < 0) {
        // A negative ID means no row exists yet, so the attributes are inserted and the generated
        // ID is taken over.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RecordElement_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
          insertSingleAttributes = accessor.createPreparedStatement("RecordElement_insertSingleAttributes", 
                  accessor.createInsertRow("SWC_RecordElement", null, 
                          new String[]{
            		        "category",
            		        "shortName",
            		        "uuid"}));
          }
          // Parameter positions 1 to 3 follow the column list category, shortName, uuid. An
          // invalid attribute is written as SQL NULL so that dbLoad reads it back as invalid.
          if (isCategoryValid()) {
            insertSingleAttributes.setString(1, getCategory());
          } else {
            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          } else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          // Exactly one inserted row is expected. Any other count returns before commit, and the
          // finally block then rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the ID. From here on dbIsPersistent-based code treats the
          // instance as stored.
          m_dbId = accessor.queryId();
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
        // Custom attributes are written only after the ID exists, because they belong to this row.
        dbSaveCustomAttributes();

        // Put it into the cache
        accessor.getPersistentEntityCache().addEntity(this);

        // The aggregated SwDataDefProps is saved and linked in every case. References are added
        // only when bit 2 of refs is set.
        dbSaveSwDataDefProps(DB_SAVE_ENTITY);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
          dbSaveType(DB_SAVE_ASSOCIATIONS);
          dbSaveRecordType(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RecordElement_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
          updateSingleAttributes = accessor.createPreparedStatement("RecordElement_updateSingleAttributes", 
                  accessor.createUpdateRow("SWC_RecordElement", "ID", null,
                          new String[] {
                  	   "category",
                  	   "shortName",
                  	   "uuid"}));
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(1, getCategory());
          } else {
            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
          } else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          // Parameter 4 is the ID in the WHERE clause, after the three SET columns.
          updateSingleAttributes.setLong(4, m_dbId);
          // Exactly one updated row is expected. Zero means the row is gone, and the early return
          // leaves the transaction to the rollback in finally.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RecordElement"));
            return;
          }
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }

      }
    } // if (refs == DB_SAVE_ASSOCIATIONS) {

      if (!hasTransaction) {
       accessor.commitTransaction();
      }
    } catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    } finally {
      // Reached without commit when an exception or early return left a transaction opened here,
      // so that transaction is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  } // method dbSave(...)

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#dbDelete()}
   */
  @Override
  public void dbDelete() throws TresosDBException {
	  // A transient instance has no row, cache entry or links to remove.
	  if (!dbIsPersistent()) {
		  return;
	  }

	  // Delegate deletion to aggregated elements
      unsetAllSwDataDefProps(); // 0, 1
      unsetAllType(); // 0, 1
      unsetAllRecordType(); // 0, 1

  	  // Unsetting the parent may already have deleted this entity.
  	  if (!dbIsPersistent()) {
		  return;
  	  }
  	  // Delete custom attributes
      dbDeleteCustomAttributes();

      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      final boolean hasTransaction = accessor.hasTransaction();
      try {
        if (!hasTransaction) {
          accessor.beginTransaction();
        }

        // Delete template attributes
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RecordElement_removeSingleAttributes");
          if (removeSingleAttributes == null) {
              removeSingleAttributes = accessor.createPreparedStatement("RecordElement_removeSingleAttributes", 
                      accessor.deleteRowById("SWC_RecordElement", "ID"));
          }
          removeSingleAttributes.setLong(1, m_dbId);
          // An error here is queued instead of thrown, and the transaction is still committed.
          accessor.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }

        if (!hasTransaction) {
          accessor.commitTransaction();
        }
      } catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      } finally {
        if (!hasTransaction && accessor.hasTransaction()) {
          accessor.rollbackTransaction();
        }
      }

      // Remove from database cache
      accessor.getPersistentEntityCache().removeEntity(this);
      // After deletion the instance counts as transient again and can be saved anew, possibly into
      // another TresosDB.
      m_tresosDB = null;
      m_dbId = -1;
    } // method dbDelete()

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#dbGetFactory()}
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// +++++++++++++++++++++++ AGGREGATION accessors & iterators  ++++++++++++++++++++++++++

	// SwDataDefProps_RecordElement  (Optional, 0..1)
	private ISwDataDefProps m_swDataDefProps = null;

	// Referenced datatype of this element
	private IDatatype m_type = null;

	// ---------------------------------------------------------------------------
	/**
	 * Internal setter delegating to {@link #setSwDataDefProps(ISwDataDefProps)}
	 */
	protected void setSwDataDefProps_(final ISwDataDefProps swDataDefProps) {
		setSwDataDefProps(swDataDefProps);
	}

	// ---------------------------------------------------------------------------
	/**
	 * Internal getter returning the implementation type
	 */
	protected SwDataDefProps getSwDataDefProps_() {
		dbLoadSwDataDefProps(false); // 0, 1
		return (SwDataDefProps) m_swDataDefProps;
	}

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#setSwDataDefProps(ISwDataDefProps)}
	 * @param swDataDefProps An {@link Object} of type {@link ISwDataDefProps} or {@code null}
	 * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
	 *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
	 *  create such graphs.
	 */
	@Override
	public void setSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {

	  dbLoadSwDataDefProps(false); // 0, 1
	  // At this point a null argument means the current value is non-null, so the cast below has a
	  // target.
	  if (m_swDataDefProps == swDataDefProps) {
	    return; // nothing to do
	  }

	  // Check if it is possible to set the value
	  checkSetSwDataDefProps(swDataDefProps);

	  // Update the instance variables
	  if (swDataDefProps == null) {
	    ((SwDataDefProps) m_swDataDefProps).nonRecursiveSetRecordElement(null);
	  } else {
	    ((SwDataDefProps) swDataDefProps).nonRecursiveSetRecordElement(this);
	  }
	} // method setSwDataDefProps(ISwDataDefProps)

	// ---------------------------------------------------------------------------
	public void nonRecursiveSetSwDataDefProps(final ISwDataDefProps swDataDefProps)
			throws TresosDBException {
		dbLoadSwDataDefProps(false);
		if (m_swDataDefProps == swDataDefProps) {
			return; // nothing to do
		}
		// Only a new non-null child is linked in the database. Detaching leaves the update to the
		// child's side.
		m_swDataDefProps = swDataDefProps;
		if (m_swDataDefProps != null) {
		  // Store the link to the new aggregated element in the database
			dbSetSwDataDefProps(m_swDataDefProps);
		}
		// A changed aggregated child can change the cached short names of this subtree.
		clearShortNameCache();
	}

	// ---------------------------------------------------------------------------
	private void checkSetSwDataDefProps(final ISwDataDefProps swDataDefProps)
	    throws TresosDBException {
	  // Terminate immediately if 'swDataDefProps' is 'null'
	  if (swDataDefProps == null) {
	    return;
	  }

	  // Verify that we are not adding a child which is not member of a root element
	  final IClassEntity parent = ((IClassEntity) swDataDefProps).modelGetParent();
	  // A persistent entity without a parent is a root and cannot be adopted as a child.
	  if ((swDataDefProps.dbGetTresosDB() != null) && (parent == null)) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
	  }

	  // Verify that we are not adding references to objects from other TresosDB instances
	  if ((dbGetTresosDB() != null) &&
	    (swDataDefProps.dbGetTresosDB() != null) &&
	    (dbGetTresosDB() != swDataDefProps.dbGetTresosDB())) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	  }

	  // Verify that we do not have duplicate shortNames
	  if (swDataDefProps instanceof IIdentifiableClassEntity) {
	    checkAddNewShortNameChild((IIdentifiableClassEntity) swDataDefProps);
	  }
	} // method checkSetSwDataDefProps(ISwDataDefProps)

	// ---------------------------------------------------------------------------
	/**
	 * Removes the aggregated {@link ISwDataDefProps}.
	 * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
	 *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
	 *  create such graphs.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException {
		setSwDataDefProps(null); // << make setSwDataDefProps check
	}

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#getSwDataDefProps()}
	 */
	@Override
	public ISwDataDefProps getSwDataDefProps()
			throws TresosDBException {
	  dbLoadSwDataDefProps(false); // 0, 1
	  return m_swDataDefProps;
	}

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isSwDataDefPropsValid()}
   * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
   *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
   *  create such graphs.
   */
  @Override
  public boolean isSwDataDefPropsValid()
          throws TresosDBException {
	  dbLoadSwDataDefProps(false); // 0, 1
    return m_swDataDefProps != null;
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isSwDataDefPropsOptional()}
   */
  @Override
  public boolean isSwDataDefPropsOptional() {
    return true;
  }

  // ---------------------------------------------------------------------------
	private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps) throws TresosDBException {
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	// ---------------------------------------------------------------------------
	private void dbSetSwDataDefProps(final ISwDataDefProps swDataDefProps, final int ref) throws TresosDBException {
		// Transient owners only keep the link in memory; dbSave writes it once this element has an
		// ID.
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Store the given object in the database
				if (!swDataDefProps.dbIsPersistent()) {
					((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				} else {
				  if (ref == DB_SAVE_ASSOCIATIONS) {
			      ((IPersistentEntity) swDataDefProps).dbSave(m_tresosDB, ref);
				  }
				}
				final long otherId = swDataDefProps.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetSwDataDefProps");
				try {
          if (query == null) {
          query = accessor.createPreparedStatement("RecordElement_dbSetSwDataDefProps", 
                  accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null, 
                          new String[]{"SwDataDefProps_RecordElement_ID"}));
          }
          // The link is stored on the child row. Parameter 1 sets SwDataDefProps_RecordElement_ID
          // to this element's ID, and parameter 2 picks the child row by its ID.
          query.setLong(1, m_dbId);
	        query.setLong(2, otherId);
	        dbExecuteUpdate(query);
			  } catch (SQLException ex) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			  } catch (TresosDBException ex) {
			    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			  }
			} // synchronized (accessor) {
		}
	}

	// ---------------------------------------------------------------------------
	protected void dbLoadSwDataDefProps(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	        // Slot 0 of the per-class cache flag covers this aggregation. One query loads the
	        // SwDataDefProps of all RecordElements at once and assigns them to their owners, so
	        // later calls skip it unless recurse is set.
	        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	        	// Select the attributes of this element,
            	// need this for creating the class instance
				final List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[]{
				    "swCalibrationAccess",
				    "swImplPolicy",
				    "swVariableAccessImplPolicy"});
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadSwDataDefProps");
				try {
          if (query == null) {
          query = accessor.createPreparedStatement("RecordElement_dbLoadSwDataDefProps", 
                  accessor.createSelectRow("CMN_SwDataDefProps", "ID", null, 
                          "SwDataDefProps_RecordElement_ID", 
                          dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
          }
          final List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
	        SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);

	        // Assign the newly loaded elements to this instance
	        m_swDataDefProps = null;
	        
	        boolean isDbClassLoadRecordElement = false;
	        for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
	          final long id = referencedId.getFirst();
	          // Each loaded child is assigned to the owner named by its joined ID, which need not
	          // be this instance.
	          IRecordElement other = (IRecordElement) cache.getEntity(dbGetType(), id);
            // Load all instances of this class once if the referring one is not cached yet
            if (other == null) {
              // An owner that is not cached yet triggers one load of all RecordElements. The flag
              // stops this from repeating for every unknown ID.
              if (!isDbClassLoadRecordElement) {
  	            dbClassLoadRecordElement(m_tresosDB, false);
  	            isDbClassLoadRecordElement = true;
  	            other = (IRecordElement) cache.getEntity(dbGetType(), id);
              }
            }
            // An owner ID that still does not resolve leaves the loaded child unassigned.
            if (other instanceof RecordElement) {
              ((RecordElement) other).m_swDataDefProps = referencedId.getLast();
            }
	        }
          // Update Java cache
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
				} catch (TresosDBException ex) {
				  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
	        } // if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	        } // synchronized (accessor) {
    } // if (dbIsPersistent()) {
  } // method dbLoadSwDataDefProps(...)

	// ---------------------------------------------------------------------------
	protected void dbSaveSwDataDefProps(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_swDataDefProps != null) { // 0, 1
			    dbSetSwDataDefProps(m_swDataDefProps, ref);
			} // if (m_swDataDefProps != null) { // 0, 1
		} // if (dbIsPersistent()) {
	}

	// ---------------------------------------------------------------------------
	/**
	 * Internal setter delegating to {@link #setType(IDatatype)}
	 */
	protected void setType_(final IDatatype type) {
		setType(type);
	}

	// ---------------------------------------------------------------------------
	/**
	 * Internal getter returning the implementation type
	 */
	protected AbstractDatatype getType_() {
		dbLoadType(false); // 1, 1
		checkType();
		return (AbstractDatatype) m_type;
	}

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#setType(IDatatype)}
	 * @param type An {@link Object} of type {@link IDatatype} or {@code null}
	 * @throws TresosDBException If the given value belongs to another TresosDB.
	 */
	@Override
	public void setType(final IDatatype type) throws TresosDBException {
		dbLoadType(false); // 1, 1
		// type is a plain reference and not an aggregation, so only this row's link column changes
		// and no back-link is kept.
		if (m_type == type) {
			return; // nothing to do
		}

		// Only the TresosDB of the target is checked; a reference does not need a common parent.
		checkSetType(type);

		// Update the instance variables
		if (m_type != null) { // Better safe than sorry...
  		// The old link column is cleared before the new value is written.
  		dbUnsetType(m_type);
  	}
	    m_type = type;
	    if (m_type != null) {
	    	dbSetType(m_type);
	    }
	}

	// ---------------------------------------------------------------------------
	private void checkSetType(final IDatatype type) throws TresosDBException {
	  // Terminate immediately if 'type' is 'null'
	  if (type == null) {
	    return;
	  }

	  // Verify that we are not adding references to objects from other TresosDB instances
	  if ((dbGetTresosDB() != null) &&
	    (type.dbGetTresosDB() != null) &&
	    (dbGetTresosDB() != type.dbGetTresosDB())) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	  }
	} // method checkSetType(IDatatype)

	// ---------------------------------------------------------------------------
	/**
	 * Removes the referenced {@link IDatatype}.
	 */
	protected void unsetAllType() throws TresosDBException {
		setType(null); // << make setType check
	}

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#getType()}
	 */
	@Override
	public IDatatype getType()
			throws TresosDBException {
		dbLoadType(false); // 1, 1
	    checkType();
		return m_type;
	}

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isTypeValid()}
   * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
   *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
   *  create such graphs.
   */
  @Override
  public boolean isTypeValid()
          throws TresosDBException {
    dbLoadType(false); // 1, 1
    checkType();
    return m_type != null;
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isTypeOptional()}
   */
  @Override
  public boolean isTypeOptional() {
    // type is the only mandatory member of this class.
    return false;
  }

	// ---------------------------------------------------------------------------
	private void checkType() throws TresosDBException {
		// A persistent element never keeps a reference to a transient datatype. Such a value is
		// dropped on access instead of being returned.
		if (dbIsPersistent() &&
			(m_type != null) &&
	    	!m_type.dbIsPersistent()) {
			// m_type is a non-persistent object --> Remove the reference
			setType(null);
		}
	}

  // ---------------------------------------------------------------------------
	private void dbSetType(final IDatatype type) throws TresosDBException {
		dbSetType(type, DB_SAVE_BOTH);
	}

	// ---------------------------------------------------------------------------
	private boolean m_dbIsSetType = false;

	// ---------------------------------------------------------------------------
	private void dbSetType(final IDatatype type, final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

          synchronized (accessor) {
            // A reference is stored by row ID, so the target must already be persistent. Otherwise
            // an error naming this element's path is thrown.
            if (!type.dbIsPersistent()) {
              throw new TresosDBException(TresosDBException.CODE_STATE,
                  TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RecordElement",
                      "type",
                      getNearestIdentifiableAsPath(),
                      "IDatatype"));
            }
            // m_dbIsSetType records that the link column already holds the current value. This
            // skips repeated writes until dbUnsetType clears the flag.
            if (!m_dbIsSetType) {
              final long otherId = type.dbGetId(); // no check if other is persistent, because we are already there.

              PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetType");
              try {
                if (query == null) {
                query = accessor.createPreparedStatement("RecordElement_dbSetType", 
                        accessor.createUpdateRow("SWC_RecordElement", "ID", null, 
                                new String[]{"RecordElement_Type_ID"}));
                }

                // Parameter 1 is the referenced datatype ID written to RecordElement_Type_ID, and
                // parameter 2 selects this row.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                m_dbIsSetType = true;
              } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
              } catch (TresosDBException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
              }
            }
          }// synchronized (accessor) {
        } // if (dbIsPersistent()) {
  } // method dbSetType(IDatatype, int)

	// ---------------------------------------------------------------------------
	private void dbUnsetType(final IDatatype type) {
		if (dbIsPersistent() && m_dbIsSetType) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

          synchronized (accessor) {
            // The statement is the one used by dbSetType. Here parameter 1 is NULL, which clears
            // the link.
            PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbSetType");
            try {
              if (query == null) {
              query = accessor.createPreparedStatement("RecordElement_dbSetType", 
                      accessor.createUpdateRow("SWC_RecordElement", "ID", null, 
                              new String[]{"RecordElement_Type_ID"}));
              }

              query.setNull(1, java.sql.Types.INTEGER);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
            } catch (SQLException ex) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
          }// synchronized (accessor) {
        }
        // The flag is cleared even for transient elements, so a later persistent save writes the
        // link again.
        m_dbIsSetType = false;
  } // method dbUnsetType(IDatatype)

  // ---------------------------------------------------------------------------
	protected void dbLoadType(final boolean recurse) {
		if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
          // Slot 1 of the cache flag covers the type reference, with the same load-all-once scheme
          // as slot 0.
          if (recurse || !cache.isLoaded(dbGetType(), 1)) {
            // Select the attributes of this element,
            // need this for creating the class instance
        final List<String> dbLoadAttributesType = Arrays.asList(new String[]{
            "category",
            "shortName",
            "uuid",
            "numberOfBits",
            "encoding",
            "maxNumberOfChars",
            "allowNaN",
            "encoding",
            "encoding"});
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadType");
				try {
          if (query == null) {
          query = accessor.createPreparedStatement("RecordElement_dbLoadType", 
                  accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
                          "Datatype_Type",
                          "SWC_RecordElement", "ID", "RecordElement_Type_ID", 
                          dbLoadAttributesType.toArray(new String[dbLoadAttributesType.size()])));
          }
          final List<Pair<Long, IDatatype>> referencedIds = new ArrayList<Pair<Long, IDatatype>>();
	        AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds);

          // Assign the newly loaded elements to this instance
          m_type = null;

          // Each datatype is assigned to the RecordElement named by the joined ID, and that
          // owner's link is marked as already written.
          boolean isDbClassLoadRecordElement = false;
          for (Pair<Long, IDatatype> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IRecordElement other = (IRecordElement) cache.getEntity(dbGetType(), id);
            // Load all instances of this class once if the referring one is not cached yet
            if (other == null) {
              if (!isDbClassLoadRecordElement) {
                dbClassLoadRecordElement(m_tresosDB, false);
                isDbClassLoadRecordElement = true;
                other = (IRecordElement) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof RecordElement) {
              ((RecordElement) other).m_type = (IDatatype) referencedId.getLast();
              ((RecordElement) other).m_dbIsSetType = true;
            }
          }
              // Update Java cache
              cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException ex) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
	        } // if (recurse || !cache.isLoaded(dbGetType(), 1)) {
	        } // synchronized (accessor) {
    } // if (dbIsPersistent()) {
  } // method dbLoadType(...)

  // ---------------------------------------------------------------------------
	protected void dbSaveType(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_type != null) { // 0, 1
			    dbSetType(m_type, ref);
			} // if (m_type != null) { // 0, 1
		} // if (dbIsPersistent()) {
	}

	// ---------------------------------------------------------------------------
	/**
	 * Internal setter delegating to {@link #setRecordType(IRecordType)}
	 */
	protected void setRecordType_(final IRecordType recordType) {
		setRecordType(recordType);
	}

  // ---------------------------------------------------------------------------
	/**
	 * Internal getter returning the implementation type
	 */
	protected RecordType getRecordType_() {
		dbLoadRecordType(false); // 0, 1
		return (RecordType) m_recordType;
	}

	// RecordType_Element  (Optional, 0..1)
	private IRecordType m_recordType = null;

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#setRecordType(IRecordType)}
	 * @param recordType An {@link Object} of type {@link IRecordType} or {@code null}
	 * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
	 *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
	 *  create such graphs. 
	 */
	@Override
	public void setRecordType(final IRecordType recordType) throws TresosDBException {

	  dbLoadRecordType(false); // 0, 1
	  if (m_recordType == recordType) {
	    return; // nothing to do
	  }

	  // Check if it is possible to set the value
	  checkSetRecordType(recordType);

	  // Update bidirectional references
	  nonRecursiveSetRecordType(recordType);
	}

	// ---------------------------------------------------------------------------
	public void nonRecursiveSetRecordType(final IRecordType recordType) throws TresosDBException {
		dbLoadRecordType(false);
		if (m_recordType == recordType) {
			return; // nothing to do
		}
		// The old parent is detached first, so it no longer lists this element as one of its
		// members.
		final IRecordType old = m_recordType;
		if (old instanceof RecordType) {
			((RecordType) old).nonRecursiveRemoveElement(this);
		}
		// Detaching from the parent deletes this element's row through dbUnsetRecordType. It then
		// detaches the element and its child from the TresosDB.
		if (recordType == null) {
			m_recordType = null;
			dbUnsetRecordType(old);
			dbSetTresosDB(null);
		}
		m_recordType = recordType;
		if (m_recordType != null) {
			// The new parent lists this element, and the element joins the parent's TresosDB
			// before the link is stored.
			if (m_recordType instanceof RecordType) {
				((RecordType) m_recordType).nonRecursiveAddElement(this);
			}
			dbSetTresosDB(m_recordType.dbGetTresosDB());
			dbSetRecordType(m_recordType);
		}
	}

	// ---------------------------------------------------------------------------
	private void checkSetRecordType(final IRecordType recordType)
	    throws TresosDBException {
	  // Terminate immediately if 'recordType' is 'null'
	  if (recordType == null) {
	    return;
	  }

	  // Verify that we are not setting the parent of a persistent root entity
	  if ((dbGetTresosDB() != null) && !modelHasParent()) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	  }

	  // Verify that we are not adding references to objects from other TresosDB instances
	  if ((dbGetTresosDB() != null) &&
	    (recordType.dbGetTresosDB() != null) &&
	    (dbGetTresosDB() != recordType.dbGetTresosDB())) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	  }
	} // method checkSetRecordType(IRecordType)

	// ---------------------------------------------------------------------------
	/**
	 * Removes the parent {@link IRecordType}.
	 * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR
	 *  root element.
	 *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
	 *  create such graphs. 
	 */
	protected void unsetAllRecordType() throws TresosDBException {
		setRecordType(null);
	}

	// ---------------------------------------------------------------------------
	/**
	 * See {@link IRecordElement#getRecordType()}
	 */
	@Override
	public IRecordType getRecordType()
			throws TresosDBException {
		dbLoadRecordType(false); // 0, 1
		return m_recordType;
	}

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isRecordTypeValid()}
   * @throws TresosDBException If the parent-child-instances are not part of one AUTOSAR root element.
   *  Use a {@link FilterOption} argument of the {@code tresosDB.getTree(...)...} methods to
   *  create such graphs. 
   */
  @Override
  public boolean isRecordTypeValid()
          throws TresosDBException {
    return getRecordType() != null;
  }

  // ---------------------------------------------------------------------------
  /**
   * See {@link IRecordElement#isRecordTypeOptional()}
   */
  @Override
  public boolean isRecordTypeOptional() {
    return true;
  }

	// ---------------------------------------------------------------------------
	private void dbSetRecordType(final IRecordType recordType) throws TresosDBException {
		dbSetRecordType(recordType, DB_SAVE_BOTH);
	}

	// ---------------------------------------------------------------------------
	private void dbSetRecordType(final IRecordType recordType, final int ref) throws TresosDBException {
	}

	// ---------------------------------------------------------------------------
	private void dbUnsetRecordType(final IRecordType recordType) {
		dbDelete();
	}

  // ---------------------------------------------------------------------------
	protected void dbLoadRecordType(final boolean recurse) {
		if (dbIsPersistent()) {
          final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          final PersistentEntityCache cache = accessor.getPersistentEntityCache();
          synchronized (accessor) {
          // Slot 2 of the cache flag covers the parent reference, again loaded for all
          // RecordElements at once.
          if (recurse || !cache.isLoaded(dbGetType(), 2)) {
            // Select the attributes of this element,
            // need this for creating the class instance
        final List<String> dbLoadAttributesRecordType = Arrays.asList(new String[]{
            "category",
            "shortName",
            "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("RecordElement_dbLoadRecordType");
				try {
          if (query == null) {
          query = accessor.createPreparedStatement("RecordElement_dbLoadRecordType", 
                  accessor.createSelectIdsFromJoin("SWC_Datatype", "ID",
                          "Datatype_Type",
                          "SWC_RecordElement", "ID", "RecordType_Element_ID", 
                          dbLoadAttributesRecordType.toArray(new String[dbLoadAttributesRecordType.size()])));
          }
          final List<Pair<Long, IRecordType>> referencedIds = new ArrayList<Pair<Long, IRecordType>>();
	        RecordType.dbClassLoadRecordType(m_tresosDB, query, dbLoadAttributesRecordType, recurse, referencedIds);

          // Assign the newly loaded elements to this instance
          m_recordType = null;

          boolean isDbClassLoadRecordElement = false;
          for (Pair<Long, IRecordType> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IRecordElement other = (IRecordElement) cache.getEntity(dbGetType(), id);
            // Load all instances of this class once if the referring one is not cached yet
            if (other == null) {
              if (!isDbClassLoadRecordElement) {
                dbClassLoadRecordElement(m_tresosDB, false);
                isDbClassLoadRecordElement = true;
                other = (IRecordElement) cache.getEntity(dbGetType(), id);
              }
            }
            if (other instanceof RecordElement) {
              ((RecordElement) other).m_recordType = referencedId.getLast();
            }
          }
              // Update Java cache
              cache.setLoaded(dbGetType(), 2);
              clearShortNameCache();
				} catch (TresosDBException ex) {
		          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
	        } // if (recurse || !cache.isLoaded(dbGetType(), 2)) {
	        } // synchronized (accessor) {
    } // if (dbIsPersistent()) {
  } // method dbLoadRecordType(...)

  // ---------------------------------------------------------------------------
	protected void dbSaveRecordType(final int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_recordType != null) { // 0, 1
			    dbSetRecordType(m_recordType, ref);
			} // if (m_recordType != null) { // 0, 1
		} // if (dbIsPersistent()) {
	}

	// +++++++++++++++++++++++ MODELACCESSOR methods ++++++++++++++++++++++++

	/**
	 * Returns a {@link List} of parent entity's {@link Class}.
	 * @return a list
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IRecordType.class);
	}

	// ---------------------------------------------------------------------------
	/**
	 * Returns the parent {@link IClassEntity} of this instance.
	 * @return IClassEntity
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The only parent this class resolves is its RecordType; it is loaded on demand.
		final IClassEntity parent = (IClassEntity) getRecordType();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	// ---------------------------------------------------------------------------
	/**
	 * Return true if this {@link IClassEntity} has a parent, else false.
	 * @return boolean
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	// ---------------------------------------------------------------------------
	@Override
	public IClassEntity newInstance() {
		return new RecordElement();
	}

	// ---------------------------------------------------------------------------
	@Override
	public String modelGetName(final IClassEntity entity) {
		// Check the aggregations
		if (entity instanceof ISwDataDefProps) {
			// The name is returned only for the very instance aggregated here; an equal but
			// different object gets null.
			if (getSwDataDefProps() == entity) {
				return "swDataDefProps";
			}
		}
		return null;
	}

	// ---------------------------------------------------------------------------
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	// ---------------------------------------------------------------------------
	@Override
	public List<String> modelGetChildNames() {
		// The list is built lazily. Concurrent first calls may each build one, but they are equal
		// and unmodifiable.
		if (s_modelChildNames == null) {
		  final List<String> modelChildNames = Arrays.asList(new String[]{
		      "swDataDefProps"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	// ---------------------------------------------------------------------------
	@Override
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
			results.add(swDataDefProps);
		}

		return results;
	}

	// ---------------------------------------------------------------------------
	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		final IClassEntity swDataDefProps;
		switch (name) {
		case "swDataDefProps":
			swDataDefProps = (IClassEntity) getSwDataDefProps();
			if (swDataDefProps != null) {
				results.add(swDataDefProps);
			}
			break;
		default:
			// Only "swDataDefProps" is a valid child name; any other name throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	// ---------------------------------------------------------------------------
	@Override
	public void modelAddChild(final String name,
			final IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}
				// Going through setSwDataDefProps applies the same root, database and shortName
				// checks as a direct call.
				setSwDataDefProps((ISwDataDefProps) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public void modelRemoveChild(final String name,
			final IClassEntity child) {
		switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
			// The type of the given child is checked, but whichever SwDataDefProps is currently
			// set is removed.
			setSwDataDefProps(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public boolean modelIsChildOrdered(final String name) {		
		switch (name) {
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// ---------------------------------------------------------------------------
	public void modelSortOrderedChilds(final String name, 
	                                   final Comparator<IClassEntity> comparator) {
    switch (name) {
    case "swDataDefProps":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);
    }
  }

	// ---------------------------------------------------------------------------

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(final String name) {
	  switch (name) {
    case "swDataDefProps":
      return ISwDataDefProps.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown child type " + name);	    
	  }
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily in the same way as the child names; the only reference name is "type".
		if (s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList(new String[] {
			    "type"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	// ---------------------------------------------------------------------------
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getType() != null) {
			results.add((IClassEntity) getType());
		}

		return results;
	}

	// ---------------------------------------------------------------------------
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		case "type":
				if (getType() != null) {
					results.add((IClassEntity) getType());
				}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}

		return results;
	}
	
	// ---------------------------------------------------------------------------
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name) {
    switch (name) {
    case "type":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
	// ---------------------------------------------------------------------------
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name) {
    switch (name) {
    case "type":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
	
	// ---------------------------------------------------------------------------
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "type":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }
  
	// ---------------------------------------------------------------------------
  public void modelSortOrderedReferences(String name, 
                                         Comparator<IClassEntity> comparator) {
    switch (name) {
    case "type":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
          "Unknown reference type " + name);
    }
  }

	// ---------------------------------------------------------------------------
	@Override
	public void modelAddReference(final String name,
			final IClassEntity ref) {
		switch (name) {
		case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDatatype.class.getSimpleName());
				}
				setType((IDatatype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public void modelRemoveReference(final String name,
			final IClassEntity ref) {
		switch (name) {
		case "type":
				if (!(ref instanceof IDatatype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IDatatype.class.getSimpleName());
				}
				// The type of the given datatype is checked, but the current reference is cleared
				// whichever datatype is passed.
				setType(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "type":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name) {
	  switch (name) {
    case "type":
      return IDatatype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	  }
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The order category, shortName, uuid matches the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[] {
				 "category",
				 "shortName",
				 "uuid"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	// ---------------------------------------------------------------------------
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "category":
			// Invalid attributes give an empty list rather than a null element.
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}

		return results;
	}

	// ---------------------------------------------------------------------------
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}

		return results;
	}

	// ---------------------------------------------------------------------------
	@Override
	public void modelAddAttribute(final String name,
			final Object value) {
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public void modelRemoveAttribute(final String name,
			final Object value) {
		switch (name) {
		case "category":
			// The value argument is ignored; the attribute is simply marked invalid.
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	public Class<?> modelGetAttributeType(final String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	// ---------------------------------------------------------------------------
	@Override
	public void verify(final IVerifier verifier,
					           final boolean recursive,
					           final APIOperationStatus status) {
		// Only AbstractVerifier can check this class. A null or foreign verifier adds a status
		// entry instead of throwing, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyRecordElement(this, status);

			// Only the aggregated SwDataDefProps is descended into; the references are not
			// verified here.
			if (recursive) {
				// Descend to child elements
					if (getSwDataDefProps() != null) {
						getSwDataDefProps().verify(verifier, true, status);
					}
			} // if (recursive) {
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
				    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement"));
			}
		}
	}

  // ---------------------------------------------------------------------------
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name "RecordElement".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        this.dbGetFactory().getModelType(),
        "RecordElement");
  }

  // ---------------------------------------------------------------------------
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(
        this.dbGetFactory().getModelType(),
        "RecordElement",
        attributeName);
  }

  // ---------------------------------------------------------------------------
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // Do not do anything if the new and the old values are [both null] or [equal]
    if ((m_shortName == shortName) ||
        ((m_shortName != null) && m_shortName.equals(shortName))) {
      return;
    }

    // Outside loading, a rename goes through the parent, so the parent learns of the change under
    // its own monitor before the field is set.
    if (!m_dbLoop) {
      final IEntity parent = getRecordType();
      if (parent != null) {
        // Only the RecordType implementation can take part in a rename; any other parent type is
        // rejected before anything changes.
        if (!(parent instanceof RecordType)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
              "parent is not derived from " + RecordType.class.getSimpleName());
        }
        synchronized(parent) {
          ((RecordType) parent).renameElement(this, shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }

    // Names set while loading, or on elements without a parent, are stored directly.
    super.setShortName(shortName);
  }
  
} // class RecordElement
