/*
 * Stores a BswOsTaskExecutionEvent as one row of the shared CMN2_AbstractEvent table and exposes
 * its child, references and attributes through model accessors keyed by name. Each row holds the
 * id and a type discriminator, followed by category, uuid and shortName. The static loaders run a
 * query while holding the accessor's monitor. For each row they return a cached entity or build a
 * new one by reflection, and they can then load its associations. Saving inserts or updates the
 * row inside a transaction that is opened only when none is active. Deleting unsets the
 * associations and the parent before removing the row and the cache entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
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

/**
 * The fields m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are inherited. A negative m_dbId
 * marks an entity that has no row yet, and both dbSave and dbLoad branch on that test.
 */
public class BswOsTaskExecutionEvent extends AbstractBswScheduleEvent implements IPersistentEntity, IIdentifiableClassEntity, IBswOsTaskExecutionEvent, IConstants, IModelElementNames {

  /**
   * newInstance uses this constructor. Even an empty instance gets a fresh random UUID before any
   * attribute is set.
   */
  protected BswOsTaskExecutionEvent() {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Assert rejects an empty short name before it is stored. A random UUID is also generated here,
   * and dbLoad overwrites it when a row supplies one.
   */
  public BswOsTaskExecutionEvent(String shortName) {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Returns the public interface rather than this class, so type checks made through getClassType
   * match IBswOsTaskExecutionEvent.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswOsTaskExecutionEvent.class;
  }

  /**
   * The type string the factory registers for this class. It is written as parameter 1 on insert
   * and update, and dbLoad rejects any row whose type column differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswOsTaskExecutionEvent.class);

  /**
   * dbClassLoadCreateClassBswOsTaskExecutionEvent looks up this (TresosDB, long) signature by
   * reflection when no attribute list is given. It loads at once through dbLoad(), which runs its
   * own single-row query.
   */
  @Deprecated
  public BswOsTaskExecutionEvent(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reflective constructor for a result set already positioned on this entity's row. dbLoad reads
   * the named attribute columns and leaves the result set open for the caller's loop.
   */
  @Deprecated
  public BswOsTaskExecutionEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /**
   * Delegates only when the database actually changes, so passing the same database again does
   * nothing.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB != tresosDB) {
      super.dbSetTresosDB(tresosDB);
    }
  }

  /**
   * Loads the rows returned by a select-ids statement over CMN2_AbstractEvent with its ID and
   * AbstractEvent_Type columns. The statement is cached in the accessor under a fixed key and
   * built only on first use. The row factory drops rows whose type does not resolve to this
   * interface.
   */
  public static LinkedHashSet<IBswOsTaskExecutionEvent> dbClassLoadBswOsTaskExecutionEvent (final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    PreparedStatement selectIds = accessor.getPreparedStatement("BswOsTaskExecutionEvent_selectIds"); 
    if (selectIds == null) { 
      selectIds = accessor.createPreparedStatement("BswOsTaskExecutionEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null)); 
    } 

    // Null attributes make each new instance fetch its own attribute row through the two-argument
    // constructor.
    return dbClassLoadBswOsTaskExecutionEvent (
        tresosDB, 
        selectIds, 
        null,
        recurse);
  }

  /**
   * Loads one event by id and returns null when the id has no row, when the row belongs to another
   * event type, or when binding the id fails. A binding failure also queues a FAILED_SELECT error.
   */
  public static IBswOsTaskExecutionEvent dbClassLoadBswOsTaskExecutionEvent (final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
    PreparedStatement selectClassById = accessor.createPreparedStatement("BswOsTaskExecutionEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null)); 
 
    try { 
      selectClassById.setLong(1, id); 
    } catch (SQLException e) { 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    } 
    LinkedHashSet<IBswOsTaskExecutionEvent> loadedClasses = dbClassLoadBswOsTaskExecutionEvent ( 
        tresosDB, 
        selectClassById, 
        null,
        recurse); 
    // A single-id query yields at most one entry, and its first element is the result.
    return (((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null); 
  }

  /**
   * Overload without the pairing of referring ids.
   */
  public static LinkedHashSet<IBswOsTaskExecutionEvent> dbClassLoadBswOsTaskExecutionEvent (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadBswOsTaskExecutionEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Shared row loop. The query and the whole iteration run while holding the accessor's monitor,
   * so other code synchronizing on it cannot reuse the statement in the meantime. SQL and query
   * failures are queued on tresosDB, and whatever was collected up to that point is returned.
   */
  @SuppressWarnings("AssignmentToMethodParameter")
  public static LinkedHashSet<IBswOsTaskExecutionEvent> dbClassLoadBswOsTaskExecutionEvent (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswOsTaskExecutionEvent>> referingIds) {
    // The insertion-ordered set keeps the row order. The row factory returns the cached instance
    // for a known id, so a repeated id adds nothing.
    LinkedHashSet<IBswOsTaskExecutionEvent> classes = new LinkedHashSet<IBswOsTaskExecutionEvent>(); 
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
        // Computed only when pairs are wanted, because the last column is read as the referring
        // id. For example, a five-column statement pairs each entity with the long in column 5.
        int columns = referingIds != null? result.getMetaData().getColumnCount(): -1; 
 
        while (result.next()) { 
          IBswOsTaskExecutionEvent o = dbClassLoadCreateClassBswOsTaskExecutionEvent(tresosDB, result, attributes); 
          if (o == null) { 
            continue; 
          } 
          classes.add(o); 
          if (referingIds != null) { 
            // Each pair links the referring-id value of the current row to the entity just loaded
            // or reused.
            referingIds.add(new Pair<Long, IBswOsTaskExecutionEvent>(new Long(result.getLong(columns)), o)); 
          } 
        } 
        // The result set is closed before the monitor is released, so the association loading
        // below runs outside the lock.
        result.close(); 
      } 
 
      // Associations are loaded for every entity in the set, including entities taken from the
      // cache.
      if (recurse) { 
        for (IBswOsTaskExecutionEvent o: classes) { 
          ((IPersistentEntity) o).dbLoadReferenced(); 
        } 
      } 
 
      return classes; 
    } catch (SQLException e) { 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes; 
    } 
  }

  /**
   * Same loader, but the results are keyed by short name instead of collected in a set.
   */
  public static LinkedHashMap<String, IBswOsTaskExecutionEvent> dbClassLoadIdentifiableBswOsTaskExecutionEvent (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadIdentifiableBswOsTaskExecutionEvent(tresosDB, statement, attributes, recurse, null);
  }

  @SuppressWarnings("AssignmentToMethodParameter")
  public static LinkedHashMap<String, IBswOsTaskExecutionEvent> dbClassLoadIdentifiableBswOsTaskExecutionEvent (final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IBswOsTaskExecutionEvent>> referingIds) {
    // When two rows share a short name, the later entity replaces the earlier value and the key
    // keeps its first position. An entity with a null short name goes under the null key.
    LinkedHashMap<String, IBswOsTaskExecutionEvent> classes = new LinkedHashMap<String, IBswOsTaskExecutionEvent>(); 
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
        int columns = referingIds != null? result.getMetaData().getColumnCount(): -1; 
 
        while (result.next()) { 
          IBswOsTaskExecutionEvent o = dbClassLoadCreateClassBswOsTaskExecutionEvent(tresosDB, result, attributes); 
          if (o == null) { 
            continue; 
          } 
          classes.put(o.getShortName(), o); 
          if (referingIds != null) { 
            referingIds.add(new Pair<Long, IBswOsTaskExecutionEvent>(new Long(result.getLong(columns)), o)); 
          } 
        } 
        result.close(); 
      } 
 
      if (recurse) { 
        for (IBswOsTaskExecutionEvent o: classes.values()) { 
          ((IPersistentEntity) o).dbLoadReferenced(); 
        } 
      } 
 
      return classes; 
    } catch (SQLException e) { 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes; 
    } 
  }

  /**
   * Builds or reuses the entity for the current row. Column 1 is the id and column 2 the type
   * string, which the factory maps to a class. Rows whose class is unknown or is not an
   * IBswOsTaskExecutionEvent yield null, and callers skip them.
   */
  private static IBswOsTaskExecutionEvent dbClassLoadCreateClassBswOsTaskExecutionEvent (final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
    try { 
      long id = result.getLong(1); 
 
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
 
      String discriminator = result.getString(2); 
      //select the matching class for the given discriminator value 
      Class<?> type = tresosDB.getFactory().getClass(discriminator); 
 
      if ((type == null) || !IBswOsTaskExecutionEvent.class.isAssignableFrom(type)) { 
        return null; 
      } 
 
      // The cache is searched under AbstractEvent.class with the row id. An entity already held
      // there is returned as the same object, and its fields are not reread from this row.
      IBswOsTaskExecutionEvent o = (IBswOsTaskExecutionEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id); 
      if (o == null) { 
        try { 
          Constructor<?> c; 
          // Without an attribute list the entity runs its own query. Otherwise it reads the
          // attribute columns from the current row of result through the four-argument constructor
          // of the resolved class.
          if (attributes == null) { 
            c = type.getConstructor(TresosDB.class, long.class); 
            o = (IBswOsTaskExecutionEvent) c.newInstance(tresosDB, id); 
          } else { 
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IBswOsTaskExecutionEvent) c.newInstance(tresosDB, id, result, attributes); 
          } 
          // The entity is registered after its constructor has finished loading it, so later rows
          // with the same id hit the cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o); 
        } catch(Exception e) {
          // Any reflection or constructor failure is rethrown unchecked with the class name,
          // including a resolved class that lacks the needed constructor.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); 
        } 
      } 
 
      return o; 
    } catch (SQLException e) { 
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null; 
    } 
  }

  /**
   * Reloads by running this entity's own single-row query.
   */
  @Override
  public boolean dbLoad () throws TresosDBException { 
    return dbLoad(null, null); 
  }

  /**
   * Fills category, uuid and shortName from a row. If either result or attributes is null, it
   * queries the row by m_dbId itself and owns that result set. Otherwise it reads the caller's
   * current row. It returns false when no row exists, the type differs or SQL fails, and it throws
   * when the id or database is unset.
   */
  @SuppressWarnings("AssignmentToMethodParameter")
  public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException{ 
 
    if (m_dbId < 0) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); 
    } 
 
    if (m_tresosDB == null) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); 
    } 
 
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
 
    // The accessor monitor guards the shared prepared statement and the result set while the row
    // is read.
    synchronized (accessor) { 
 
      boolean ownQuery = false; 
      //run the class query if no data was given 
 
      if ((result == null) || (attributes == null)) { 
        ownQuery = true; 
        PreparedStatement stmnt = accessor.getPreparedStatement("BswOsTaskExecutionEvent_selectClassSingleAttributes"); 
 
        // Fixed attribute order. It must match the attrs used to build the statement, because the
        // columns below are read by position.
        String[] attrs = {"category", "uuid", "shortName"}; 
 
        try { 
          if (stmnt == null) { 
            stmnt = accessor.createPreparedStatement("BswOsTaskExecutionEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs)); 
          } 

          // Replaces any list the caller passed, so the indexes below match the statement just
          // run.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId); 
 
          result = accessor.executeQuery(stmnt); 
 
          // A missing row for this id returns false without queueing an error.
          if ((result == null) || !result.next()) { 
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
        // Trying to load wrong class - unlikely we use a PreparedStatement prepared for the right class 
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) { 
          // A type mismatch is queued as INVALID_TYPE with the class name and id, and no attribute
          // is read.
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        } 
      } catch (SQLException e) { 
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } 
 
      try { 
        // While m_dbLoop is set, dbSave returns at once, so setter calls made during loading that
        // reach dbSave write nothing back. The finally block clears the flag on every path.
        m_dbLoop = true; 
 
        // Column number is list position + 3, because columns 1 and 2 hold the id and the type.
        // With the default list, category is column 3, uuid column 4 and shortName column 5.
        int idx = attributes.indexOf("category") + 3; 
        // A NULL column type in the metadata marks the attribute invalid instead of assigning a
        // value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
          setCategory(result.getString(idx)); 
        } else { 
          setCategoryInvalid(); 
        } 
 
        idx = attributes.indexOf("uuid") + 3; 
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
          setUuid(result.getString(idx)); 
        } else { 
          setUuidInvalid(); 
        } 
 
        idx = attributes.indexOf("shortName") + 3; 
        if (result.getMetaData().getColumnType(idx) != Types.NULL) { 
          setShortName(result.getString(idx)); 
        } else { 
          setShortNameInvalid(); 
        } 
 
        // A result set passed in by a caller stays open, because the caller is still iterating it.
        if (ownQuery) { 
          result.close(); 
        } 
 
      } catch (SQLException e) { 
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally { 
        m_dbLoop = false; 
      } 
      // Drops the custom attribute values held in memory once the row has been read.
      m_customAttributes = null; 
 
    } 

    return true; 
  }

  /**
   * The class loaders call this when recurse is true, and it loads the five associations one after
   * another.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException{ 
 
    dbLoadActivationReasonRepresentation(false);
 
    dbLoadStartsOnEvent(false);
 
    dbLoadBswInternalBehavior(false);
 
    dbLoadDisabledInMode(false);
 
    dbLoadContextLimitation(false);
 
  }

  /**
   * Does nothing for an entity with no database or no row. Otherwise it passes a null database
   * with both flags, which skips the early return in the three-argument form and rewrites the
   * existing row through the update path.
   */
  @Override
  public void dbSave() throws TresosDBException { 
    if ((m_tresosDB == null) || (m_dbId < 0L)) { 
      return; 
    } 

    dbSave(null, DB_SAVE_BOTH); 
  }

  /**
   * For an entity that already has a row, a non-null database here ends at the early return in the
   * three-argument form, because DB_SAVE_BOTH differs from DB_SAVE_ASSOCIATIONS.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException { 
    dbSave(tresosDB, DB_SAVE_BOTH); 
  }

  /**
   * There are three routes: associations only (refs equals DB_SAVE_ASSOCIATIONS and the row must
   * exist), an insert for an entity without a row, or an update of the existing row. refs is a bit
   * set and must contain at least one bit of DB_SAVE_BOTH.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException { 
 
    // dbLoad sets this flag while it applies column values, so saves triggered during loading are
    // ignored.
    if(m_dbLoop) { 
      return; 
    } 
 
    // An entity that already has a row in one database cannot be saved into a different one.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
    } 
 
    if ((refs & DB_SAVE_BOTH) == 0) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
    } 
 
    // The save operation on already saved objects is only valid in case we want to save 
    // all associations with objects. 
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) { 
      // if the tresosDB to store the object is the same as the tresosDB the object hierarchy belongs 
      // to not all objects in the hierarchy must be stored 
      return; 
    } 
 
    // A null argument means the entity's own database. Otherwise the argument becomes the entity's
    // database before the parent check.
    if (tresosDB == null) { 
      tresosDB = m_tresosDB; 
    } else { 
      m_tresosDB = tresosDB; 
    } 

    // Prevent saving parent objects not already saved 
    IEntity parentEntity = (IEntity) modelGetParent(); 
 
    // The parent must already belong to the same database, so this event can be saved only after
    // its BswInternalBehavior.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) { 
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
    } 
 
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
 
    // A transaction is opened here only if none is active, and only that transaction is committed
    // or rolled back here. A caller's transaction is left for the caller to finish.
    boolean hasTransaction = accessor.hasTransaction(); 
    try { 
      if (!hasTransaction) { 
        accessor.beginTransaction(); 
      } 
 
      if (refs == DB_SAVE_ASSOCIATIONS) { 

        // Saving associations alone needs an existing row id.
        if (m_dbId < 0L) { 
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); 
        } 
 
        // Each association is saved in turn inside the same transaction.
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
 
        dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
 
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
 
        dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
 
        dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
 
      } else { 

        if (m_dbId < 0L) { 
          // Insert path. The statement is built once with the type column and the three
          // attributes, then cached by name.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswOsTaskExecutionEvent_insertSingleAttributes"); 
          try { 
 
            if (insertSingleAttributes == null) { 
              insertSingleAttributes = accessor.createPreparedStatement("BswOsTaskExecutionEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String [] {"category", "uuid", "shortName"})); 
            } 

            // Parameter 1 is the type discriminator, and parameters 2 to 4 follow the order
            // category, uuid, shortName. Invalid attributes are bound as SQL NULL of type VARCHAR.
            insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE); 
 
            if (isCategoryValid()) { 
              insertSingleAttributes.setString( 2, getCategory()); 
            } else { 
              insertSingleAttributes.setNull( 2, Types.VARCHAR); 
            } 
 
            if (isUuidValid()) { 
              insertSingleAttributes.setString( 3, getUuid()); 
            } else { 
              insertSingleAttributes.setNull( 3, Types.VARCHAR); 
            } 
 
            if (isShortNameValid()) { 
              insertSingleAttributes.setString( 4, getShortName()); 
            } else { 
              insertSingleAttributes.setNull( 4, Types.VARCHAR); 
            } 
 
            // Any count other than exactly one inserted row queues FAILED_UPDATE and returns
            // before the commit, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) { 
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            } 
 
            // The generated id is fetched right after the insert and makes the entity persistent.
            // The cache registration below then lets lookups by this id find the object.
            m_dbId = accessor.queryId(); 
 
          } catch(TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          } 
          dbSaveCustomAttributes(); 
          accessor.getPersistentEntityCache().addEntity(this); 
 
          // Contained disabledInMode children are saved as entities once the row exists. Their
          // associations follow, together with the others, only when refs includes the
          // DB_SAVE_ASSOCIATIONS bit.
          dbSaveDisabledInMode(DB_SAVE_ENTITY); 
 
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { 
            dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
 
            dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
 
            dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
 
            dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
 
            dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
 
          } 
        } else { 
          // Update path. The parameter layout is the same as for the insert, plus the row id as
          // parameter 5, matched against the ID column.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswOsTaskExecutionEvent_updateSingleAttributes"); 
          try { 
 
            if (updateSingleAttributes == null) { 
              updateSingleAttributes = accessor.createPreparedStatement("BswOsTaskExecutionEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String [] {"category", "uuid", "shortName"})); 
            } 

            updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE); 
 
            if (isCategoryValid()) { 
              updateSingleAttributes.setString( 2, getCategory()); 
            } else { 
              updateSingleAttributes.setNull( 2, Types.VARCHAR); 
            } 
 
            if (isUuidValid()) { 
              updateSingleAttributes.setString( 3, getUuid()); 
            } else { 
              updateSingleAttributes.setNull( 3, Types.VARCHAR); 
            } 
 
            if (isShortNameValid()) { 
              updateSingleAttributes.setString( 4, getShortName()); 
            } else { 
              updateSingleAttributes.setNull( 4, Types.VARCHAR); 
            } 
 
            updateSingleAttributes.setLong( 5, m_dbId); 

            // Updating no row or several rows counts as a failure, and a transaction opened here
            // is then rolled back by the finally block.
            if (accessor.executeUpdate(updateSingleAttributes) != 1) { 
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
              return;
            } 
          } catch (TresosDBException e) { 
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          } 
        } 
      } 
 
      if (!hasTransaction) { 
        accessor.commitTransaction(); 
      } 
 
    } catch (SQLException e) { 
      // SQL failures are queued rather than thrown, and the finally block then rolls back a
      // transaction this call opened.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally { 
      // If a transaction opened here is still active at this point, the commit was not reached, so
      // it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) { 
        accessor.rollbackTransaction(); 
      } 
    } 
  }

  /**
   * Unsets the associations and the parent link first, then deletes the custom attributes and the
   * row. Finally it removes the cache entry and resets the database to null and the id to -1.
   */
  @Override
  public void dbDelete() throws TresosDBException { 
 
    if (!dbIsPersistent()) { 
      return; 
    } 
 
    unsetAllDisabledInMode();
 
    unsetAllActivationReasonRepresentation();
 
    unsetAllStartsOnEvent();
 
    unsetAllContextLimitation();
 
    unsetAllBswInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) { 
      return; 
    }
 
    dbDeleteCustomAttributes(); 
 
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
 
    boolean hasTransaction = accessor.hasTransaction(); 
 
    try { 
      if (!hasTransaction) { 
        accessor.beginTransaction(); 
      } 

      try { 
 
        // The delete-by-id statement is built once and cached under its name.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswOsTaskExecutionEvent_removeSingleAttributes"); 
 
        if (removeSingleAttributes == null) { 
          removeSingleAttributes = accessor.createPreparedStatement("BswOsTaskExecutionEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID")); 
        } 

        removeSingleAttributes.setLong(1, m_dbId); 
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
 
    // Cache removal and the reset also run when the delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this); 
 
    // With the database null and the id -1, the no-argument dbSave returns without writing.
    m_tresosDB = null; 
    m_dbId = -1L; 
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Lists four container types, in a fixed order.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class });
  }

  @Override
  public IClassEntity modelGetParent() {
    // Only the owning BswInternalBehavior counts as parent, and the result is null when none is
    // set.
    IClassEntity parent = (IClassEntity) getBswInternalBehavior();
    if (parent != null) return parent;
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new BswOsTaskExecutionEvent();
  }

  /**
   * Gives the role a child plays in this entity: "disabledInMode" for a mode instance ref whose
   * parent is this event, and null for anything else.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof IModeInBswModuleDescriptionInstanceRef) {
      if (entity.modelGetParent() == this) return "disabledInMode";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built lazily on first call and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "disabledInMode" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * A new list is built on each call, so callers may change it without affecting the entity.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll(getDisabledInModes_());

    return results;
  }

  /**
   * "disabledInMode" is the only known child role. Any other name throws TresosDBException with
   * CODE_INVALID_TYPE, and a null name throws NullPointerException from the string switch.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {
      case "disabledInMode":
        results.addAll(getDisabledInModes_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * The child's type is checked before it is added to the disabledInMode collection. Removal below
   * applies the same check.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "disabledInMode":
        if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
        addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "disabledInMode":
        if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
        removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * This query and the two after it report disabledInMode as many-valued, splitable and unordered.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "disabledInMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "disabledInMode":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "disabledInMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Filled lazily by modelGetReferenceNames, in the same way as the child and attribute name
   * lists.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Element type that modelAddChild expects for the same name.
   */
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "disabledInMode":
        return IModeInBswModuleDescriptionInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "activationReasonRepresentation", "startsOnEvent", "contextLimitation" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Order is activationReasonRepresentation, startsOnEvent, then every context limitation, with
   * unset single references skipped. For example, one of each plus two partitions gives four
   * entries.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getActivationReasonRepresentation() != null) results.add((IClassEntity) getActivationReasonRepresentation());
    if (getStartsOnEvent() != null) results.add((IClassEntity) getStartsOnEvent());
    // The double cast through the raw Collection type lets the partitions be added as IClassEntity
    // elements, and their element types are not checked at this point.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
      case "activationReasonRepresentation":
        if (getActivationReasonRepresentation() != null) results.add((IClassEntity) getActivationReasonRepresentation());
        break;
      case "startsOnEvent":
        if (getStartsOnEvent() != null) results.add((IClassEntity) getStartsOnEvent());
        break;
      case "contextLimitation":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "activationReasonRepresentation":
        return false;
      case "startsOnEvent":
        return false;
      case "contextLimitation":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "activationReasonRepresentation":
        return true;
      case "startsOnEvent":
        return true;
      case "contextLimitation":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "activationReasonRepresentation":
        return false;
      case "startsOnEvent":
        return false;
      case "contextLimitation":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * The ref's type is checked first. Single-valued references are then replaced through their
   * setters, while contextLimitation is added to its collection.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "activationReasonRepresentation":
        if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
        break;
      case "startsOnEvent":
        if (!(ref instanceof IBswModuleEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
        setStartsOnEvent((IBswModuleEntity) ref);
        break;
      case "contextLimitation":
        if (!(ref instanceof IBswDistinguishedPartition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
        addContextLimitation((IBswDistinguishedPartition) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * For the two single-valued references the argument is only type-checked, and the current value
   * is cleared whichever object it is. contextLimitation removes the given partition.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "activationReasonRepresentation":
        if (!(ref instanceof IExecutableEntityActivationReason)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
        setActivationReasonRepresentation(null);
        break;
      case "startsOnEvent":
        if (!(ref instanceof IBswModuleEntity)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
        setStartsOnEvent(null);
        break;
      case "contextLimitation":
        if (!(ref instanceof IBswDistinguishedPartition)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
        removeContextLimitation((IBswDistinguishedPartition) ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only contextLimitation holds many values.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "activationReasonRepresentation":
        return true;
      case "startsOnEvent":
        return true;
      case "contextLimitation":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Filled lazily by modelGetAttributeNames with the same three names that dbLoad reads.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "activationReasonRepresentation":
        return IExecutableEntityActivationReason.class;
      case "startsOnEvent":
        return IBswModuleEntity.class;
      case "contextLimitation":
        return IBswDistinguishedPartition.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
      case "category":
        if (isCategoryValid()) results.add(getCategory());
        break;
      case "uuid":
        if (isUuidValid()) results.add(getUuid());
        break;
      case "shortName":
        if (isShortNameValid()) results.add(getShortName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /**
   * Values come in the order category, uuid, shortName, with invalid ones left out, so positions
   * shift. With category invalid, for example, the list is [uuid, shortName].
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) results.add(getCategory());
    if (isUuidValid()) results.add(getUuid());
    if (isShortNameValid()) results.add(getShortName());
    return results;
  }

  /**
   * value is cast to String, so a value of any other type throws ClassCastException.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored and the named attribute is marked invalid, which dbSave later writes as NULL.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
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
   * An AbstractVerifier runs the inherited checks and then this class's own check. A null verifier
   * or one of another kind only records MISSING_VERIFIER or INCOMPATIBLE_VERIFIER, and nothing is
   * recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyBswOsTaskExecutionEvent(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswOsTaskExecutionEvent.class.getName()));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), BswOsTaskExecutionEvent.class.getName()));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and the fixed entity name
   * "BswOsTaskExecutionEvent".
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswOsTaskExecutionEvent");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswOsTaskExecutionEvent", attributeName);
  }

}
