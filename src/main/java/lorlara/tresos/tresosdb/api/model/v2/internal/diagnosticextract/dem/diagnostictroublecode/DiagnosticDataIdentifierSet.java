/*
 * Maps a diagnostic data identifier set onto database rows. The set is a named model element with
 * category, uuid and short name, plus a many-valued reference to diagnostic data identifiers. The
 * element lives in DIA2_DiagnosticCommonElement and its links in
 * REF2_DiagnosticDataIdentifierSet_dataIdentifier. Static loaders run a query, turn each row into
 * a cached instance by reflection and can then load references; instance methods load, insert,
 * update and delete the own row inside a transaction. The reference set is loaded lazily for all
 * sets in one query, and m_dbIsSetDataIdentifiers records which links already have a row, so saves
 * and removals touch only those. Model reflection methods expose the three attributes and the one
 * reference by name, and reject every child name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Persistent entity stored as one row of the shared DIA2_DiagnosticCommonElement table, told apart
 * from other types by DB_DISCRIMINATOR_VALUE. The inherited m_dbId is negative while no row
 * exists, and m_tresosDB names the owning database; most methods below branch on these two fields.
 */
@SuppressWarnings({"deprecation"})
public  class DiagnosticDataIdentifierSet extends AbstractDiagnosticCommonElement implements IPersistentEntity,IIdentifiableClassEntity, IDiagnosticDataIdentifierSet, IConstants, IModelElementNames {
  // Creates a detached entity with a fresh random UUID and no short name; newInstance relies on
  // this constructor.
  protected DiagnosticDataIdentifierSet() {
    super();
     setUuid(UUID.randomUUID().toString());    }

  // Rejects an empty short name through Assert before anything is stored. The UUID is assigned
  // after the name, so each new instance gets its own random identifier whatever name it has.
  public DiagnosticDataIdentifierSet(String shortName) {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());  }
    // Reports the public interface rather than this class, so type lookups by callers see
    // IDiagnosticDataIdentifierSet.
    @Override
    public Class<? extends IEntity> getClassType() {
    return IDiagnosticDataIdentifierSet.class;
  }
  /**
   * The class type used in the database for this class
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticDataIdentifierSet.class);
  /**
   * Created and initializes a new instance
   * @param tresosDB the TresosDB
   * @param id the database Id
   */
  @Deprecated
	public DiagnosticDataIdentifierSet(TresosDB tresosDB, long id) {
    // Constructor used reflectively by the row loader when no attribute list is given. Both fields
    // must be set before dbLoad, which checks them and runs its own single-row query; a
    // TresosDBException from dbLoad leaves the constructor.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }
  /**
   * Creates and initializes a new instance
   * @param tresosDB the TresosDB
   * @param id the database Id
   * @param result the ResultSet
   * @param attributes the attributes loaded
   */
  @SuppressWarnings("unused")
@Deprecated
	public DiagnosticDataIdentifierSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reflective constructor for the case with an attribute list. The current row of result is
    // read in place, so the cursor must already stand on this entity's row and attributes must
    // list the columns that follow the id and discriminator.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }
    /**
   * Assigns the TresosDB to this entity; will also assign to all entities in children.
   * @param tresosDB the TresosDB
   */
	@Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Skips the superclass work when the database is unchanged, so assigning the same TresosDB
    // again does nothing.
    if (m_tresosDB == tresosDB) return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all entities of class DiagnosticDataIdentifierSet and any derived from the database.
 * @param recurse set to {@code true} if associated entities should be loaded
 * @return set of entities
 * @throws TresosDBException 
   */
  public static LinkedHashSet<IDiagnosticDataIdentifierSet> dbClassLoadDiagnosticDataIdentifierSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // The id query is stored on the accessor under a fixed name, so only the first call builds it
    // and later calls reuse the prepared statement.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_selectIds",
                                                   accessor.createSelectIds("DIA2_DiagnosticCommonElement",
                                                                            "ID",
                                                                            "DiagnosticCommonElement_Type",
                                                                            null));
    }

    // Null attributes makes each newly built entity run its own dbLoad query instead of reading
    // the shared row.
    return dbClassLoadDiagnosticDataIdentifierSet(tresosDB, selectIds, null, recurse);
  }

    /**
   * Load the entity DiagnosticDataIdentifierSet from the database by its id.
 * @param id the database id
 * @param tresosDB the TresosDB
 * @param recurse set to {@code true} if associated entities should be loaded
 * @return the entity, or {@code null} if failed
 * @throws TresosDBException 
   */
  public static IDiagnosticDataIdentifierSet dbClassLoadDiagnosticDataIdentifierSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Builds the by-id statement on each call; the id is bound below as its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_selectClassById",
                                                                       accessor.createSelectRowById("DIA2_DiagnosticCommonElement",
                                                                                                    "ID",
                                                                                                    "DiagnosticCommonElement_Type",
                                                                                                     null));

    try {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      // A failure to bind the id is queued on the TresosDB and reported as null, the same result
      // as an id with no row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IDiagnosticDataIdentifierSet> loadedClasses = dbClassLoadDiagnosticDataIdentifierSet(tresosDB, selectClassById, null, recurse);
    // Returns the first entity, or null when the row is missing or its discriminator maps to a
    // type that is not a data identifier set.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load all entities of class DiagnosticDataIdentifierSet and any derived from the database.
 * @param recurse set to {@code true} if associated entities should be loaded
 * @param attributes the attributes to load, or {@code null} to load all attributes
 * @return set of entities
   */
  public static LinkedHashSet<IDiagnosticDataIdentifierSet> dbClassLoadDiagnosticDataIdentifierSet(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes,
                                                                                                   boolean recurse) {
    // Delegates with referingIds null, so no column count is read and no id pairs are collected.
    return dbClassLoadDiagnosticDataIdentifierSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all entities of class DiagnosticDataIdentifierSet and any derived from the database.
 * @param recurse set to {@code true} if associated entities should be loaded
 * @param attributes the attributes to load, or {@code null} to load all attributes
 * @param referingIds list that will be filled with the referring ids and the loaded entity, {@code null} to ignore
 * @return set of entities
   */
  public static LinkedHashSet<IDiagnosticDataIdentifierSet> dbClassLoadDiagnosticDataIdentifierSet(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes,
                                                                                                   boolean recurse,
                                                                                                   List<Pair<Long, IDiagnosticDataIdentifierSet>> referingIds) {
    // Keeps the order of the result rows; the same cached instance returned for two rows is added
    // once.
    LinkedHashSet<IDiagnosticDataIdentifierSet> classes = new LinkedHashSet<IDiagnosticDataIdentifierSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor lock is held while the result set is iterated, so no other thread using this
      // accessor runs a statement in between. The lock is released before referenced entities are
      // loaded.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Query failures are queued and an empty set is returned instead of throwing.
          return classes;
        }
        if (result == null) return classes;

        // The last column is taken as the referring id. For example, with seven columns each row
        // pairs result.getLong(7) with the entity built from it. When referingIds is null the
        // value -1 is never read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticDataIdentifierSet o = dbClassLoadCreateClassDiagnosticDataIdentifierSet(tresosDB, result, attributes);

          // Rows whose discriminator is unknown or belongs to another type yield null and are
          // skipped rather than ending the loop.
          if (o == null) continue;

          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticDataIdentifierSet>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // referenced entities are loaded in a second pass, after the result set is closed
      if (recurse) {
        // Runs after the result set is closed and the accessor lock released, so the loads
        // triggered here can issue their own queries.
        for (IDiagnosticDataIdentifierSet o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

    }
    catch (SQLException e) {
      // An SQLException anywhere, including in metadata access or next, is queued, and whatever
      // was collected so far is returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }
  
    // Same as the set loader but keyed by short name; delegates with referingIds null.
    public static LinkedHashMap<String, IDiagnosticDataIdentifierSet> dbClassLoadIdentifiableDiagnosticDataIdentifierSet(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes,
                                                                                                   boolean recurse) {
    return dbClassLoadIdentifiableDiagnosticDataIdentifierSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load all entities of class DiagnosticDataIdentifierSet and any derived from the database.
 * @param recurse set to {@code true} if associated entities should be loaded
 * @param attributes the attributes to load, or {@code null} to load all attributes
 * @param referingIds list that will be filled with the referring ids and the loaded entity, {@code null} to ignore
 * @return set of entities
   */
  public static LinkedHashMap<String,IDiagnosticDataIdentifierSet> dbClassLoadIdentifiableDiagnosticDataIdentifierSet(TresosDB tresosDB,
                                                                                                   PreparedStatement statement,
                                                                                                   List<String> attributes,
                                                                                                   boolean recurse,
                                                                                                   List<Pair<Long, IDiagnosticDataIdentifierSet>> referingIds) {
    // Apart from the map keyed by short name and the recursion over its values, the steps match
    // the set-returning loader above.
    LinkedHashMap<String,IDiagnosticDataIdentifierSet> classes = new LinkedHashMap<String,IDiagnosticDataIdentifierSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticDataIdentifierSet o = dbClassLoadCreateClassDiagnosticDataIdentifierSet(tresosDB, result, attributes);

          if (o == null) continue;

          // Keys are short names. If two rows share a short name, the later entity replaces the
          // earlier one while the key keeps its first position, so only one of them is returned.
          classes.put(o.getShortName(),o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticDataIdentifierSet>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // referenced entities are loaded in a second pass, after the result set is closed
      if (recurse) {
        // values() holds only the entities that survived short-name collisions, so only those get
        // their references loaded.
        for (IDiagnosticDataIdentifierSet o : classes.values()) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  // Converts one row. Column 1 holds the id and column 2 the discriminator, which the factory maps
  // to a class.
  private static IDiagnosticDataIdentifierSet dbClassLoadCreateClassDiagnosticDataIdentifierSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Rows of other types in the shared table are filtered out here, returning null for the
      // caller to skip.
      if (type == null || !IDiagnosticDataIdentifierSet.class.isAssignableFrom(type)) return null;

      // The cache is keyed by the common base class and the id. An instance already loaded through
      // any loader of this table is reused, and its fields are not re-read from this row.
      IDiagnosticDataIdentifierSet o = (IDiagnosticDataIdentifierSet) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // With no attribute list the two-argument constructor is chosen, and it loads its own
          // row; otherwise the four-argument one reads the current row. The found type must
          // declare the matching public constructor.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
            o = (IDiagnosticDataIdentifierSet) c.newInstance(new Object[] { tresosDB, id });
          }
          else {
            Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
            o = (IDiagnosticDataIdentifierSet) c.newInstance(new Object[] { tresosDB, id, result, attributes });
          }
          // Only newly built entities are added to the cache, so later lookups by this id return
          // this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          // Any reflective failure, including an exception thrown by dbLoad inside the constructor
          // and wrapped by newInstance, is rethrown unchecked with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e) {
      // A column read failure is queued and yields null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }



  /**
   * Loads the entity from the database
   * @return {@code true}, if the entity could be loaded, {@code false} otherwise
 * @throws TresosDBException 
   */
  @Override
  public boolean dbLoad() throws TresosDBException{
    // Passing null for both arguments makes dbLoad fetch the row itself.
    return dbLoad(null, null);
  }

  /**
   * Loads the entity from the database.
   * @param result the result set that has just been fetched, or {@code null} to fetch the row
   * @param attributes the attributes
   * @return {@code true}, if the entity could be loaded, {@code false} otherwise
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException{
    // Both fields must be set; a negative id means the entity has no row to load.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // The method runs its own query when either argument is null, so a result passed without
      // attributes is ignored.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_selectClassSingleAttributes");

        // The order here fixes the column positions read below: category, uuid and shortName
        // become columns 3, 4 and 5.
        String attrs[] = new String[] { "category", "uuid", "shortName" };

        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          // attributes is replaced so that the index arithmetic below matches the statement just
          // built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);

          // A missing row returns false and leaves all fields untouched.
          if (result == null || !result.next())
          {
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

      /*
      * The object type did not cast -> invalid record
      */
      try {
        // Column 2 holds the discriminator both in the own query and in rows supplied by the class
        // loaders.
        String discriminator = result.getString(2);
        // The comparison is exact: a row carrying any other discriminator is reported as
        // INVALID_TYPE and not loaded.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try {
        // m_dbLoop is true while the setters run, so dbSave returns at once during the load; the
        // finally block clears it on every exit.
        m_dbLoop = true;
        
        int idx;

          // Attribute columns follow the id and discriminator, so the list index is shifted by
          // three: category at index 0 is read from column 3. If a name is missing from the list,
          // indexOf gives -1 and the index becomes 2, the discriminator column.
          idx = attributes.indexOf("category") + 3;
          // The test reads the column's declared SQL type from the metadata, not this row's value.
          // A column of type NULL marks the attribute invalid instead of setting it.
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

          // shortName at list index 2 is read from column 5.
          idx = attributes.indexOf("shortName") + 3;
          if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setShortName(result.getString(idx));
          } else {
            setShortNameInvalid();
          }

        
        // Only a result set opened here is closed; a caller's result stays open for its own loop.
        if (ownQuery) result.close();
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        m_dbLoop = false;
      }

      // Reached only after a successful load; every failure path returns before this step.
      m_customAttributes = null;

      return true;
    }
  }



  /**
   * {@inheritDoc}
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
          // Loads the parent package link and the data identifier links without recursing into
          // their own references; the class loaders call this in their second pass.
          dbLoadARPackage(false);
              dbLoadDataIdentifier(false);
      }


  /**
   * Saves the entity to the database.
   * @throws TresosDBException 
   */
  @Override
  public void dbSave() throws TresosDBException {

    // Does nothing for an entity that was never saved. Otherwise the call passes a null database
    // with both modes, which takes the update branch below.
    if (m_tresosDB == null || m_dbId < 0) return;

    dbSave(null, DB_SAVE_BOTH);
  }
  
   /**
   * Saves the entity to the database.
   * @param tresosDB the target database
   * 
   * If {@link #dbGetTresosDB()} is set, then tresosDB must be identical to {@link #dbGetTresosDB()}.
   * @throws TresosDBException 
   */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException{
    // With a database given and an existing row, dbSave(tresosDB, DB_SAVE_BOTH) returns without
    // writing, so this call only inserts new entities.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

    /**
   * Saves the entity to the database.
   * @param tresosDB the target database
   * @param refs how to save the references
   * 
   * If {@link #dbGetTresosDB()} is set, then tresosDB must either be {@code null} (the saved target)
   * or identical to {@link #dbGetTresosDB()}.
   * @throws TresosDBException 
  */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns without saving while dbLoad is applying values.
    if (m_dbLoop) {
      return;
    }

    // An entity that already has a row in one database cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; zero is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // an already persistent entity is only saved again when only its references are to be saved (mode 2)
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the current database; a non-null one becomes the entity's database.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) this.modelGetParent();
    // The parent, here only an ARPackage, must belong to the same database. A parent whose
    // dbGetTresosDB is null is rejected too, unless the target database is also null.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is running, and only the call that opened it commits
    // or rolls it back, so nested saves share the outer transaction.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) accessor.beginTransaction();

    // in mode 2, we only save references (the base element with all single attributes must already exist in the database)
    if (refs == DB_SAVE_ASSOCIATIONS) {
  
      // The association-only mode needs an existing row, because every link row carries m_dbId.
      if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }

      dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
    }

    /*
    * No row for this entity exists in the database yet: insert one.
    */
    else if (m_dbId < 0) {
      // Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid and shortName in
      // the order of names; invalid attributes are stored as SQL NULL.
      PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_insertSingleAttributes");
      try {
        if (insertSingleAttributes == null) {
          String[] names = {
            "category",
            "uuid",
            "shortName"
          };
          insertSingleAttributes = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_insertSingleAttributes",
                                                                    accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", names));
        }
        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        
            if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          }
          else {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
            if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          }
          else {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
            if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          }
          else {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          // Anything but exactly one inserted row is queued as a failure and the method returns;
          // the finally block then rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
          return;
        }
        // The generated id is read right after the insert and makes the entity persistent for the
        // steps below.
        m_dbId = accessor.queryId();
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

      dbSaveCustomAttributes();

      // The entity is cached before the links are written, so lookups by this id find this
      // instance.
      accessor.getPersistentEntityCache().addEntity(this);

      // Links are written only when refs includes the association bit, which DB_SAVE_BOTH does.
      if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveDataIdentifier(DB_SAVE_ASSOCIATIONS);
      }
    }

    /*
     * Update the row with the current data
     */
    else {
      // Same parameter layout as the insert, with the row id bound as parameter 5.
      PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_updateSingleAttributes");
      try {
        if (updateSingleAttributes == null) {
          String[] names = {
            "category",
            "uuid",
            "shortName"
          };
          updateSingleAttributes = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_updateSingleAttributes",
                                                                    accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", names));
        }
        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        
            if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          }
          else {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
            if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          }
          else {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
            if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          }
          else {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
        updateSingleAttributes.setLong(5, m_dbId);
        // Unless exactly one row changed, for example when no row matches the id, the failure is
        // queued and the transaction opened here is rolled back.
        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
          return;
        }
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }
    }

    // Reached only when no branch returned early.
    if (!hasTransaction) accessor.commitTransaction();
  }
  catch (SQLException e) {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally {
    // The transaction opened here is still open at this point only after an early return or an
    // exception, so those paths undo their partial writes.
    if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); 
  }
}


  /**
   * Removes the element from the db.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity without a row has nothing to delete.
    if (!dbIsPersistent()) return;

        // References are cleared before the own row, first the data identifier links and then the
        // package link.
        unsetAllDataIdentifier();
        unsetAllARPackage();
    
  // Unsetting the parent may already have deleted this entity.
  if (!dbIsPersistent()) return;
  // Custom attributes are removed before the row itself.
  dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_removeSingleAttributes",
                                                                    accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The row count is not checked; a failure is queued and the commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();     
    }

    // The cache entry and both fields are reset even when the delete failed. Afterwards the
    // instance counts as not persistent, and dbSave with a database would insert it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }


        /**
   * Gets the TresosDB factory
   * 
   * @return ITresosDBFactory instance
   */

    
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }
    



      


  // In-memory reference set. Null means not loaded yet; dbLoadDataIdentifier replaces null with a
  // set before any member reads it.
  private LinkedHashSet<IDiagnosticDataIdentifier> m_dataIdentifiers = null;

  // Replaces the whole reference set. It iterates over a copy because removeDataIdentifier changes
  // the set behind the view that getDataIdentifiers returns; a null argument only clears.
  protected void setDataIdentifiers_(Set<IDiagnosticDataIdentifier> dataIdentifiers) {
    Set<? extends IDiagnosticDataIdentifier> entities = getDataIdentifiers();
    if (entities != null) {
      for (IDiagnosticDataIdentifier entity : new ArrayList<IDiagnosticDataIdentifier>(entities)) {
        this.removeDataIdentifier(entity);
      }
    }
    if (dataIdentifiers != null) {
      for (IDiagnosticDataIdentifier entity : dataIdentifiers) {
        this.addDataIdentifier(entity); 
      }
    }
  }

  // Returns the live internal set through an unchecked cast, not a copy, after loading and pruning
  // links to identifiers that are no longer persistent.
  protected LinkedHashSet<DiagnosticDataIdentifier> getDataIdentifiers_() {
    this.dbLoadDataIdentifier(false);
    this.checkDataIdentifier();
    Set<? extends IDiagnosticDataIdentifier> result = m_dataIdentifiers;
    return (LinkedHashSet<DiagnosticDataIdentifier>) result;
  }

  

  @Override
  public void addDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException{
    // Loads first, so the duplicate check also sees links stored in the database.
    Assert.assertNotNull("dataIdentifier", dataIdentifier);
    dbLoadDataIdentifier(false);

    // Adding an element that is already present changes nothing and writes no row.
    if (m_dataIdentifiers.contains(dataIdentifier)) {
      return;
    }

    
		checkAddDataIdentifier(dataIdentifier);
		m_dataIdentifiers.add(dataIdentifier);

        

    // Writes the link row at once only when this set is persistent; otherwise the link stays in
    // memory until dbSaveDataIdentifier runs during a save.
    dbSetDataIdentifier(dataIdentifier);
  }

  


  // Only the case where both sides belong to different databases is rejected; a side without a
  // database passes.
  private void checkAddDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException{
    if (this.dbGetTresosDB() != null
          && dataIdentifier.dbGetTresosDB() != null
          && this.dbGetTresosDB() != dataIdentifier.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }


  

  @Override
  public void removeDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException {
    Assert.assertNotNull("dataIdentifier", dataIdentifier);
    dbLoadDataIdentifier(false);

    // Removing an absent element does nothing.
    if (!m_dataIdentifiers.contains(dataIdentifier)) {
      return;
    }

    

    m_dataIdentifiers.remove(dataIdentifier);

    

    // The database row is deleted only if it is known to exist, as checked in
    // dbUnsetDataIdentifier.
    dbUnsetDataIdentifier(dataIdentifier);
  }

  

  

  

  

  // Drops the in-memory set before deleting all link rows of this set. A later load recreates the
  // set, and it is empty when the link cache is already marked loaded.
  protected void unsetAllDataIdentifier() throws TresosDBException{
    Set<? extends IDiagnosticDataIdentifier> dataIdentifiers = m_dataIdentifiers;
    m_dataIdentifiers = null;

    dbUnsetDataIdentifier(dataIdentifiers);
  }

  

  

  @Override
  public Set<? extends IDiagnosticDataIdentifier> getDataIdentifiers() throws TresosDBException{
    dbLoadDataIdentifier(false);
    checkDataIdentifier();

    // Read-only view over the internal set, so later adds and removes show through it.
    return Collections.unmodifiableSet(m_dataIdentifiers);
  }

      



  // Runs only for a persistent set. Members whose dbIsPersistent is false are removed from memory,
  // and their link rows are cleaned up in one statement.
  private void checkDataIdentifier() throws TresosDBException  {
    if (dbIsPersistent()) {
      Set<IDiagnosticDataIdentifier> dangling = null;
      for (IDiagnosticDataIdentifier dataIdentifier : m_dataIdentifiers) {
        if (!dataIdentifier.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<IDiagnosticDataIdentifier>();
          }

          dangling.add(dataIdentifier);
        }
      }

      if (dangling != null) {
        m_dataIdentifiers.removeAll(dangling);
        dbUnsetDataIdentifiers_Dangling(dangling);
      }
    }
  }


  
  /**
   * @return true;
   */
  @Override
  public boolean isDataIdentifierOptional() {
    // The reference may be empty.
    return true;
  }

  
    

  private void dbSetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException {
        dbSetDataIdentifier(dataIdentifier, DB_SAVE_BOTH);
  }
  
  
  // Links known to have a row in the link table. It is checked before inserting, so each link is
  // written once, and bulk loading fills it for every set it touches.
  private HashSet<IDiagnosticDataIdentifier> m_dbIsSetDataIdentifiers = new HashSet<IDiagnosticDataIdentifier>(4);

  /**
   * Set the database entry for IDiagnosticDataIdentifierSet's relation dataIdentifier.
   * @param dataIdentifier the referenced entity
   * @param ref mode how to save references
   */
  private void dbSetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier, int ref) throws TresosDBException {
    // Writes nothing for a detached set; the link is written when the set is saved.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        // A persistent set may only link to persistent identifiers, since the link row needs the
        // other side's id.
        if (!dataIdentifier.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticDataIdentifierSet", "dataIdentifier", getNearestIdentifiableAsPath(), "IDiagnosticDataIdentifier"));
        }

        if (!m_dbIsSetDataIdentifiers.contains(dataIdentifier)) {
          long otherId = dataIdentifier.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_dbSetDataIdentifier");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_dbSetDataIdentifier", accessor.createInsertRow("REF2_DiagnosticDataIdentifierSet_dataIdentifier", null, new String[] { "ID", "DiagnosticDataIdentifierSet_DataIdentifier_ID" }));
            }
            // Parameter 1 is this set's id and parameter 2 the identifier's id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);

            dbExecuteUpdate(query);
            // Recorded only after the insert succeeded; on failure the error is queued and a later
            // save tries again.
            m_dbIsSetDataIdentifiers.add(dataIdentifier);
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

  private void dbUnsetDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) {
    // The row is deleted only when both sides are persistent and the row is known; the tracking
    // entry is dropped in every case.
    if (dbIsPersistent() && dataIdentifier.dbIsPersistent() && m_dbIsSetDataIdentifiers.contains(dataIdentifier)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetDataIdentifier");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetDataIdentifier", accessor.deleteRowById2("REF2_DiagnosticDataIdentifierSet_dataIdentifier", "ID", "DiagnosticDataIdentifierSet_DataIdentifier_ID"));
          }
          // The delete matches on both ids, so it removes only this one link.
          query.setLong(1, m_dbId);
          query.setLong(2, dataIdentifier.dbGetId());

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

    m_dbIsSetDataIdentifiers.remove(dataIdentifier);
  }

  // Deletes this set's link rows with a statement built from the link table and the ids of
  // DIA2_DiagnosticCommonElement, then forgets the dangling entries; errors are queued, not
  // thrown.
  private void dbUnsetDataIdentifiers_Dangling(Set<IDiagnosticDataIdentifier> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetDataIdentifiers_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetDataIdentifiers_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticDataIdentifierSet_dataIdentifier", "ID", "DiagnosticDataIdentifierSet_DataIdentifier_ID", "DIA2_DiagnosticCommonElement", "ID"));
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

    m_dbIsSetDataIdentifiers.removeAll(dangling);
  }

  // Deletes every link row carrying this set's id, then forgets each given identifier; with null
  // only the database delete happens.
  private void dbUnsetDataIdentifier(Set<? extends IDiagnosticDataIdentifier> dataIdentifiers) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetAllDataIdentifier");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_dbUnSetAllDataIdentifier", accessor.deleteRowById("REF2_DiagnosticDataIdentifierSet_dataIdentifier", "ID"));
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

    if (dataIdentifiers != null) {
      for (IDiagnosticDataIdentifier dataIdentifier : dataIdentifiers) {
        m_dbIsSetDataIdentifiers.remove(dataIdentifier);
      }
    }
  }

  
  // Loads the links of all sets in one query, guarded by a cache flag for this type. Without
  // recurse, a set whose type is already flagged only gets an empty set if it had none.
  protected void dbLoadDataIdentifier(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 7)) {
          // already loaded: only reload when recursing
          if (!recurse) {
            if (m_dataIdentifiers == null) {
              m_dataIdentifiers = new LinkedHashSet<IDiagnosticDataIdentifier>();
            }

            return;
          }

          // reset the children to force a reload
          m_dataIdentifiers = null;
        }

        // The attribute list is passed through to the identifier loader, which reads its own
        // columns from it.
        List<String> dbLoadAttributesDataIdentifier = Arrays.asList("id_",
                                        "category",
                                        "uuid",
                                        "shortName",
                                        "representsVin",
                                        "didSize"
                                    );

        PreparedStatement query = accessor.getPreparedStatement("DiagnosticDataIdentifierSet_dbLoadDataIdentifier");
        try {
          if (query == null) {
        query = accessor.createPreparedStatement("DiagnosticDataIdentifierSet_dbLoadDataIdentifier", 
                        accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticDataIdentifierSet_dataIdentifier", "ID", "DiagnosticDataIdentifierSet_DataIdentifier_ID", dbLoadAttributesDataIdentifier.toArray(new String[dbLoadAttributesDataIdentifier.size()])));
      
          }

          
          // Each pair holds the referring set's id, taken from the last column, and the identifier
          // built from that row.
          List<Pair<Long, IDiagnosticDataIdentifier>> referencedIds = new ArrayList<Pair<Long, IDiagnosticDataIdentifier>>();
          DiagnosticDataIdentifier.dbClassLoadDiagnosticDataIdentifier(m_tresosDB, query, dbLoadAttributesDataIdentifier, recurse, referencedIds);

          boolean isDbClassLoadDiagnosticDataIdentifierSet = false;
          for (Pair<Long, IDiagnosticDataIdentifier> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            // The referring set is looked up in the cache and may be any set, not only this one.
            DiagnosticDataIdentifierSet other = (DiagnosticDataIdentifierSet) cache.getEntity(dbGetType(), id);

            // On the first miss, all sets are loaded once without recursion so that the cache
            // holds them. The flag stops further full loads in this call, and a set that is still
            // missing is skipped.
            if (other == null && !isDbClassLoadDiagnosticDataIdentifierSet) {
              DiagnosticDataIdentifierSet.dbClassLoadDiagnosticDataIdentifierSet(m_tresosDB, false);
              isDbClassLoadDiagnosticDataIdentifierSet  = true;
              other = (DiagnosticDataIdentifierSet) cache.getEntity(dbGetType(), id);
            }
            if (other != null) {
              if (other.m_dataIdentifiers == null) {
                other.m_dataIdentifiers = new LinkedHashSet<IDiagnosticDataIdentifier>();
              }
              // Links go into both the in-memory set and the tracking set, since their rows
              // already exist.
              other.m_dataIdentifiers.add(referencedId.getLast());
              other.m_dbIsSetDataIdentifiers.add(referencedId.getLast());
            }
          }

          // Marked loaded even when no rows came back, so the next call without recurse does not
          // query again.
          cache.setLoaded(dbGetType(), 7);
        }
        catch (TresosDBException e) {
          // On a failure the flag stays unset, so a later call tries again.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // Guarantees a non-null set on every path, including for a detached entity.
    if (m_dataIdentifiers == null) m_dataIdentifiers = new LinkedHashSet<IDiagnosticDataIdentifier>();
  }

  // Writes each in-memory link that is not yet tracked. A persistent set whose references were
  // never loaded gets an empty set and writes nothing.
  protected void dbSaveDataIdentifier(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_dataIdentifiers != null) {

        
        for (IDiagnosticDataIdentifier o : m_dataIdentifiers) {
          dbSetDataIdentifier(o, ref);
        }


      }
      else {
        // ensure the empty collection
        m_dataIdentifiers = new LinkedHashSet<IDiagnosticDataIdentifier>();
      }
    }
  }


	// Types that may own this element; modelGetParent below only asks for the package.
	public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(new Class[] {
      IARPackage.class,
      IAUTOSAR.class
    });
  }

  @Override
  public IClassEntity modelGetParent() {

    {
    // The owning package is the parent; without one the result is null.
    IClassEntity parent = (IClassEntity) this.getARPackage();
    if (parent != null) return parent;
    }


    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    // Fresh detached instance with a new UUID and no short name.
    return new DiagnosticDataIdentifierSet();
  }


  // --------------------------------------------------------------------------
  // NAME
  // --------------------------------------------------------------------------
  
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }

  // --------------------------------------------------------------------------
  // Childs
  // --------------------------------------------------------------------------

  public boolean modelAcceptsChilds() {
    // This element has no children: child lists are always empty, and every child name is rejected
    // below.
    return false;
  }

  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A new list on each call, so callers may change it freely.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    
    return new LinkedList<IClassEntity>();
  }
  

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    // There is only the default branch, so every name throws; TresosDBException is unchecked here,
    // since no throws clause is declared.
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // Built on the first call to modelGetReferenceNames and shared by all instances.
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch (name) {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  



  
  // --------------------------------------------------------------------------
  // References
  // --------------------------------------------------------------------------

  @Override
  public List<String> modelGetReferenceNames() {
    if(s_modelReferenceNames == null) {
        List<String> modelReferenceNames = Arrays.asList("dataIdentifier");
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Goes through getDataIdentifiers, so links are loaded and dangling ones pruned before
    // copying.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getDataIdentifiers());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The only reference name is dataIdentifier; any other name throws.
    switch (name) {
          case "dataIdentifier":
        results.addAll((Collection<? extends IClassEntity>) (Collection) this.getDataIdentifiers());
        return results;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
          case "dataIdentifier":
        return false;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
          case "dataIdentifier":
        return true;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
          case "dataIdentifier":
        // Reported as ordered; the backing LinkedHashSet keeps insertion order.
        return true;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
          case "dataIdentifier":
        // Rejects refs of another type before adding; the add itself follows addDataIdentifier, so
        // duplicates are ignored.
        if(!(ref instanceof IDiagnosticDataIdentifier)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName());
        }
        addDataIdentifier((IDiagnosticDataIdentifier)ref);
        return;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
          case "dataIdentifier":
        if(!(ref instanceof IDiagnosticDataIdentifier)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticDataIdentifier.class.getSimpleName());
        }
        // Removal follows removeDataIdentifier, so an absent element does nothing.
        removeDataIdentifier((IDiagnosticDataIdentifier)ref);
        return;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
          case "dataIdentifier":
        return false;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // Built on the first call to modelGetAttributeNames and shared by all instances.
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
          case "dataIdentifier":
        return IDiagnosticDataIdentifier.class;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // --------------------------------------------------------------------------
  // Attributes
  // --------------------------------------------------------------------------

  @Override
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
        // Names in the same order as the columns used by dbLoad and the save statements.
        List<String> modelAttributeNames = Arrays.asList("category",
                       "uuid",
                       "shortName"
                       );
        s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Each attribute yields zero or one value: an invalid attribute gives an empty list.
    List<Object> results = new LinkedList<Object>();
    switch (name) {
          case "category":
        
        if(isCategoryValid()) {
          results.add(getCategory());
        }
                break;
                case "uuid":
        
        if(isUuidValid()) {
          results.add(getUuid());
        }
                break;
                case "shortName":
        
        if(isShortNameValid()) {
          results.add(getShortName());
        }
                break;
            default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  
  // Returns only valid values, in the order category, uuid, shortName, so positions shift when one
  // is invalid: with category invalid, uuid becomes element 0.
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
        if(isCategoryValid()) {
          results.add(getCategory());
        }
        if(isUuidValid()) {
          results.add(getUuid());
        }
        if(isShortNameValid()) {
          results.add(getShortName());
        }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
          case "category":
        // Values are cast to String, so a value of another type throws ClassCastException.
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
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
          case "category":
        // The value argument is ignored; the named attribute is made invalid whatever value was
        // passed.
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


  // Verifies...

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only AbstractVerifier subclasses run checks, first the inherited ones and then the
    // class-specific one. Other verifiers only add a status entry, and nothing is reported when
    // status is null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticDataIdentifierSet(this, status);
    } else {
      if (verifier == null) {
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticDataIdentifierSet"));
      } else {
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticDataIdentifierSet"));
      }
    }
  }


  /**
   * Gets a map of all {@link AbstractAttributeDefinition} applicable to this {@link DiagnosticDataIdentifierSet}
   * <p>
   * The Map contains an {@link AbstractAttributeDefinition} for every applicable custom attribute.
   * <p>
   * @return a map with all {@link AbstractAttributeDefinition}'s applicable with {@link DiagnosticDataIdentifierSet}'s 
   * or an empty map if no custom attributes apply
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name, so
    // subclasses get the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDataIdentifierSet");
  }
  

  /**
   * Gets the {@link AbstractAttributeDefinition} for the specified custom attributeName
   * <p>
   * @return an AbstractAttributeDefinition or null if no such custom attribute exists.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDataIdentifierSet", attributeName);
  }
  

}
