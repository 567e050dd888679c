/*
 * Maps one ControlDTCSetting diagnostic service instance onto a row of the
 * DIA2_DiagnosticCommonElement table, told apart from sibling types by the value in its
 * DiagnosticCommonElement_Type column. Static loaders turn query rows into instances through the
 * accessor's shared entity cache. Instance methods read and write four single-valued attributes
 * and one foreign-key reference to a setting class. Setters write through via dbSave once the
 * entity has a row. The model* methods expose the same attributes and references by name, and
 * verify hands the entity to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Entity state lives partly in inherited fields: m_dbId is negative while no row exists, and
 * m_tresosDB names the database the entity was loaded from or saved to; dbSave and dbDelete switch
 * their behaviour on these two.
 */
@SuppressWarnings("deprecation")
public class DiagnosticControlDTCSetting extends AbstractDiagnosticServiceInstance
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticControlDTCSetting, IConstants, IModelElementNames
{
  /**
   * Validity bits for attributes held in primitives that cannot be null; bit value 1 tracks
   * dtcSettingParameter. Example: a new entity has mask 0, so isDtcSettingParameterValid is false
   * until setDtcSettingParameter ORs in 1.
   */
  private long m_validMask = 0L;

  /** Constructor used by the TresosDB in order to create a persistent entity */
  protected DiagnosticControlDTCSetting()
  {
    // A random UUID is assigned up front; when the instance is later filled by dbLoad, the stored
    // uuid column replaces it.
    setUuid(UUID.randomUUID().toString());
  }

  /** Allocates a new object synthesizing a UUID. */
  public DiagnosticControlDTCSetting(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    // No database is attached yet, so dbSave() calls from setters such as setDtcSettingParameter
    // do nothing until the entity is first saved with dbSave(TresosDB).
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticControlDTCSetting.class;
  }

  /** Discriminator for DB loading */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticControlDTCSetting.class);

  /**
   * Holds the last value given; it only counts as set while bit value 1 of m_validMask is on, and
   * it defaults to 0 for a new entity.
   */
  protected long m_dtcSettingParameter;

  @Deprecated
  public DiagnosticControlDTCSetting(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Both fields must be set before this call, because dbLoad throws a TresosDBException for a
    // negative id or a missing TresosDB; with no row supplied, dbLoad runs its own select by id.
    dbLoad();
  }

  @Deprecated
  public DiagnosticControlDTCSetting(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Reads from the caller's current row, with attributes giving the column order; the caller
    // keeps ownership of the ResultSet, and dbLoad leaves it open in this case.
    dbLoad(result, attributes);
  }

  /**
   * Does nothing if the entity already belongs to the given TresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Identity comparison; attaching to the TresosDB the entity already has skips the superclass
    // handling entirely.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all instances
   * 
   * @return the instances loaded
   */
  public static LinkedHashSet<IDiagnosticControlDTCSetting> dbClassLoadDiagnosticControlDTCSetting(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticControlDTCSetting_selectIds"); //$NON-NLS-1$
    // The statement is kept on the accessor under this name and built only on first use, so later
    // calls reuse the same prepared statement.
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticControlDTCSetting_selectIds", //$NON-NLS-1$
        accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    // Null attributes make each row become an instance through the (TresosDB, long) constructor,
    // which reloads its own row by id; rows whose type maps to another class are dropped.
    return DiagnosticControlDTCSetting.dbClassLoadDiagnosticControlDTCSetting(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load an instance given its id
   */
  public static IDiagnosticControlDTCSetting dbClassLoadDiagnosticControlDTCSetting(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-instances loader, this one builds its select-by-id statement on every call
    // instead of looking it up on the accessor first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticControlDTCSetting_selectClassById", //$NON-NLS-1$
      accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    try {
      // A failure while binding the id is queued on the TresosDB and turned into a null result
      // rather than thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticControlDTCSetting> loadedClasses = dbClassLoadDiagnosticControlDTCSetting(tresosDB, selectClassById, null,
      recurse);
    // Returns the first loaded instance, or null when no row has this id or the row's type is not
    // a DiagnosticControlDTCSetting.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Indexed statement for different select types (implemented for DiagnosticControlDTCSetting)
   * 
   * @param statement a prepared statement referencing an entity
   */
  public static LinkedHashSet<IDiagnosticControlDTCSetting> dbClassLoadDiagnosticControlDTCSetting(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticControlDTCSetting(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Indexed statement for different select types (implemented for DiagnosticControlDTCSetting)
   * 
   * @param statement a prepared statement referencing an entity
   */
  public static LinkedHashSet<IDiagnosticControlDTCSetting> dbClassLoadDiagnosticControlDTCSetting(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IDiagnosticControlDTCSetting>> referingIds)
  {
    // Insertion-ordered, so callers see instances in result-row order; since cached instances are
    // reused per id, a repeated id adds nothing new.
    LinkedHashSet<IDiagnosticControlDTCSetting> classes = new LinkedHashSet<IDiagnosticControlDTCSetting>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Running the query and walking every row happen under the accessor lock, so other users of
      // the same accessor cannot interleave with this ResultSet.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is queued as an error, and an empty set is returned instead of
          // throwing.
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // The paired id comes from the last column of each row, so the column count is fetched
        // only when pairs are wanted. Example: with 8 columns, getLong(8) is paired with that
        // row's instance.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticControlDTCSetting o = DiagnosticControlDTCSetting.dbClassLoadCreateClassDiagnosticControlDTCSetting(tresosDB,
            result, attributes);
          // Null means the row's type belongs to another class or the row could not be read; such
          // rows are skipped.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticControlDTCSetting>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      // References are loaded only after the lock is released and the ResultSet is closed, so each
      // instance's own queries run outside this row walk.
      if (recurse) {
        for (IDiagnosticControlDTCSetting o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      // An SQLException in mid-walk is queued, and the instances gathered so far are still
      // returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Indexed statement for different select types (implemented for DiagnosticControlDTCSetting)
   * 
   * @param statement a prepared statement referencing an entity
   */
  public static LinkedHashMap<String, IDiagnosticControlDTCSetting> dbClassLoadIdentifiableDiagnosticControlDTCSetting(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticControlDTCSetting(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Indexed statement for different select types (implemented for DiagnosticControlDTCSetting)
   * 
   * @param statement a prepared statement referencing an entity
   */
  public static LinkedHashMap<String, IDiagnosticControlDTCSetting> dbClassLoadIdentifiableDiagnosticControlDTCSetting(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IDiagnosticControlDTCSetting>> referingIds)
  {
    // Keyed by short name in row order; two rows with the same short name leave one entry holding
    // the later instance, while the key keeps its first position.
    LinkedHashMap<String, IDiagnosticControlDTCSetting> classes = new LinkedHashMap<String, IDiagnosticControlDTCSetting>();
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
        if (result == null) {
          return classes;
        }
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IDiagnosticControlDTCSetting o = DiagnosticControlDTCSetting.dbClassLoadCreateClassDiagnosticControlDTCSetting(tresosDB,
            result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IDiagnosticControlDTCSetting>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }

      if (recurse) {
        for (IDiagnosticControlDTCSetting o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  /**
   * Factory method creating a new instance (implemented for DiagnosticControlDTCSetting)
   */
  private static IDiagnosticControlDTCSetting dbClassLoadCreateClassDiagnosticControlDTCSetting(TresosDB tresosDB, ResultSet result,
      List<String> attributes) throws TresosDBException
  {
    try {
      // Column 1 is read as the entity ID and column 2 as the type discriminator; attribute
      // columns start at 3.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the stored discriminator to a Java class; no mapping, or a class outside
      // IDiagnosticControlDTCSetting, yields null so the caller skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IDiagnosticControlDTCSetting.class.isAssignableFrom(type)) {
        return null;
      }
      // The lookup uses the common base class, so an instance already built for this ID is
      // returned unchanged and is not refreshed from this row.
      IDiagnosticControlDTCSetting o = (IDiagnosticControlDTCSetting)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try {
          // Without an attribute list the two-argument constructor issues its own query; with one,
          // the four-argument constructor reads from the current row of this ResultSet.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IDiagnosticControlDTCSetting)c.newInstance(tresosDB, id);
          }
          else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IDiagnosticControlDTCSetting)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering here makes later loads of the same ID return this very object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          // Any reflective failure, such as the mapped class lacking the needed constructor,
          // becomes an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      return o;
    }
    catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }

  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Two nulls force dbLoad to run its own query by id.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // A negative id marks an entity that was never saved, so there is no row to read.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {
      /* query the single-valued attributes ourselves unless the caller supplied a result row */
      boolean ownQuery = false;
      // If either argument is missing, both are replaced by a fresh single-row query that uses the
      // fixed attribute list below.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticControlDTCSetting_selectClassSingleAttributes"); //$NON-NLS-1$
        final String[] attrs = { "category", "uuid", "shortName", "dtcSettingParameter" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticControlDTCSetting_selectClassSingleAttributes", //$NON-NLS-1$
              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // attributes is replaced to match attrs, so the indexOf lookups further down resolve
          // against the columns of this query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row for this id returns false without queuing an error.
          if (result == null || !result.next()) {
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
        String discriminator = result.getString(2);
        // The stored type must equal this class's discriminator exactly; otherwise an INVALID_TYPE
        // error is queued and false is returned.
        if (!(DB_DISCRIMINATOR_VALUE.equals(discriminator))) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try {
        // While m_dbLoop is true dbSave returns at once, so the setters below do not write loaded
        // values back; the finally block clears it even when reading fails.
        m_dbLoop = true;
        int idx;
        // ID and type occupy columns 1 and 2, so an attribute at list position p sits in column p
        // + 3. Example: category at position 0 reads column 3, dtcSettingParameter at position 3
        // reads column 6.
        idx = attributes.indexOf("category") + 3; //$NON-NLS-1$
        // A column whose metadata type is java.sql.Types.NULL marks the attribute invalid instead
        // of storing a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        }
        else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        }
        else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("dtcSettingParameter") + 3; //$NON-NLS-1$
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setDtcSettingParameter(result.getLong(idx));
        }
        else {
          setDtcSettingParameterInvalid();
        }
        // Only a ResultSet opened here is closed; one supplied by the caller stays open for its
        // remaining rows.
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

      /* invalidate the custom attribute cache */
      m_customAttributes = null;

      // True only after the discriminator matched and all four attributes were applied.
      return true;
    }
  }

  /**
   * Loads all entities which are referenced
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Each loader gets recurse false, so the referenced entities' own references are not followed
    // from here.
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadDtcSettingClass(false);
  }

  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Writes only entities that are attached and already have a row, which lets setters call it
    // unconditionally while detached or unsaved entities stay untouched.
    if (m_tresosDB != null && m_dbId >= 0L) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * @see #dbSave(TresosDB, int)
   */
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Set by dbLoad while it applies loaded values, so saves triggered by setters during loading
    // are ignored.
    if (m_dbLoop) {
      return;
    }
    // A persistent entity cannot be saved into a different TresosDB; dbDelete resets m_tresosDB
    // and m_dbId, after which this check passes.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
    }
    // refs must contain at least one bit of DB_SAVE_BOTH, or the call fails before anything is
    // written.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    /* if object already exists and refs does not imply saving of siblings return */
    if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument means the database the entity already belongs to; a non-null one is adopted.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent ARPackage must already belong to the same database, so a parent has to be saved
    // before its children.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); 
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An open transaction is joined; only a transaction begun by this call is committed or rolled
    // back here.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations-only mode rewrites the reference columns of an existing row and leaves the
      // attribute columns alone.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); 
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS); 
        dbSaveDtcSettingClass(DB_SAVE_ASSOCIATIONS); 
      }
      else if (m_dbId < 0L) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticControlDTCSetting_insertSingleAttributes"); //$NON-NLS-1$
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticControlDTCSetting_insertSingleAttributes", //$NON-NLS-1$
              accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "dtcSettingParameter" }));
          }
          // Parameter 1 is the type discriminator; parameters 2 to 5 follow category, uuid,
          // shortName, dtcSettingParameter, and invalid values are bound as nulls with a JDBC type
          // code.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          }
          else {
            insertSingleAttributes.setNull(2, 12);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          }
          else {
            insertSingleAttributes.setNull(3, 12);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          }
          else {
            insertSingleAttributes.setNull(4, 12);
          }
          if (isDtcSettingParameterValid()) {
            insertSingleAttributes.setLong(5, getDtcSettingParameter());
          }
          else {
            insertSingleAttributes.setNull(5, 4);
          }
          // Any count other than one inserted row is queued; returning skips the commit, so the
          // finally block rolls back a transaction this call began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); 
            return;
          }
          // From here m_dbId is non-negative, so the entity counts as persistent and
          // dbSetDtcSettingClass will actually write.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and the cache entry need the new ID, which is why they follow the
        // insert.
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // Reference columns are written only once the row exists, since dbSetDtcSettingClass
        // updates the row by m_dbId.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS); 
          dbSaveDtcSettingClass(DB_SAVE_ASSOCIATIONS); 
        }
      }
      else {    
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticControlDTCSetting_updateSingleAttributes"); //$NON-NLS-1$
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticControlDTCSetting_updateSingleAttributes", //$NON-NLS-1$
              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName", "dtcSettingParameter" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          }
          else {
            updateSingleAttributes.setNull(2, 12);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          }
          else {
            updateSingleAttributes.setNull(3, 12);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          }
          else {
            updateSingleAttributes.setNull(4, 12);
          }
          if (isDtcSettingParameterValid()) {
            updateSingleAttributes.setLong(5, getDtcSettingParameter());
          }
          else {
            updateSingleAttributes.setNull(5, 4);
          }
          // Parameter 6 binds the row ID for the update; parameters 1 to 5 use the same layout as
          // the insert.
          updateSingleAttributes.setLong(6, m_dbId);
          // A count other than 1, for instance 0 when the row is gone, is queued and rolls back a
          // transaction begun here.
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

      // An outer transaction is left for its owner to commit.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still being inside a self-started transaction here means the commit was never reached
      // because of an early return or an exception.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // An entity without a row has nothing to delete.
    if (!dbIsPersistent()) {
      return;
    }

    /* delete references */
    unsetAllAccessPermission();
    // References are cleared first so their foreign-key columns are nulled while this row still
    // exists.
    unsetAllDtcSettingClass();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticControlDTCSetting_removeSingleAttributes"); //$NON-NLS-1$
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticControlDTCSetting_removeSingleAttributes", //$NON-NLS-1$
            accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // A TresosDBException from the delete is queued, and the transaction below is still
        // committed.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }    
    }
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The entity is detached whether or not the delete succeeded: it leaves the cache and gets id
    // -1, so later calls treat it as never saved.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Holds the referenced target; null both when nothing is referenced and before
   * dbLoadDtcSettingClass has filled it.
   */
  private IDiagnosticControlDTCSettingClass m_dtcSettingClass = null;

  @Override
  public synchronized void setDtcSettingParameter(long dtcSettingParameter) throws TresosDBException
  {
    m_dtcSettingParameter = dtcSettingParameter;
    // Marks the value valid, then writes through if the entity is persistent; during dbLoad the
    // save is suppressed by m_dbLoop.
    m_validMask |= 1L;
    dbSave();
  }

  @Override
  public synchronized long getDtcSettingParameter()
  {
    return m_dtcSettingParameter;
  }

  @Override
  public synchronized long getValidDtcSettingParameter() throws TresosDBException
  {
    // Unlike getDtcSettingParameter, which returns the stored field regardless of the bit, this
    // throws when the value is not set.
    if (!isDtcSettingParameterValid()) {
      throw newInvalidQueryException("DtcSettingParameter"); 
    }
    return getDtcSettingParameter();
  }

  @Override
  public synchronized boolean isDtcSettingParameterValid()
  {
    // Only bit value 1 decides the result; other bits of the mask are ignored.
    return (m_validMask & 1L) == 1L;
  }
  
  @Override
  public synchronized boolean isDtcSettingParameterOptional()
  { 
    return true; 
  }

  @Override
  public synchronized void setDtcSettingParameterInvalid() throws TresosDBException
  {
    // Only the bit is cleared; the number stays in m_dtcSettingParameter but is written as SQL
    // null on the next save.
    m_validMask &= ~1L;
    dbSave();
  }

  protected void setDtcSettingClass_(IDiagnosticControlDTCSettingClass dtcSettingClass)
  {
    setDtcSettingClass(dtcSettingClass);
  }
  
  protected DiagnosticControlDTCSettingClass getDtcSettingClass_()
  {
    // Same loading and stale-target check as getDtcSettingClass; the cast fails with
    // ClassCastException if another IDiagnosticControlDTCSettingClass implementation is
    // referenced.
    dbLoadDtcSettingClass(false);
    checkDtcSettingClass();
    return (DiagnosticControlDTCSettingClass)m_dtcSettingClass;
  }

  @Override
  public void setDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass)
    throws TresosDBException
  {
    /* load current first */
    dbLoadDtcSettingClass(false);
    // Compared by identity after the current link is loaded, so setting the same target again
    // writes nothing.
    if (m_dtcSettingClass == dtcSettingClass) {
      return;
    }

    // Validation runs before the old link is dropped, so a rejected target leaves the current one
    // in place.
    checkSetDtcSettingClass(dtcSettingClass);

    if (m_dtcSettingClass != null) {
      // Nulling the column also clears m_dbIsSetDtcSettingClass, so the following
      // dbSetDtcSettingClass does not skip its write.
      dbUnsetDtcSettingClass(m_dtcSettingClass);
    }

    m_dtcSettingClass = dtcSettingClass;
    // Null just clears the reference; only a non-null target is written.
    if (m_dtcSettingClass != null) {
      dbSetDtcSettingClass(m_dtcSettingClass);
    }
  }

  private void checkSetDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass) 
    throws TresosDBException
  {
    if (dtcSettingClass == null) {
      return;
    }
    
    // Rejected only when both sides are attached to different databases; a detached target passes
    // here, though dbSetDtcSettingClass still refuses a non-persistent one once this entity is
    // persistent.
    if (dbGetTresosDB() != null 
      && dtcSettingClass.dbGetTresosDB() != null
      && dbGetTresosDB() != dtcSettingClass.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDtcSettingClass()
    throws TresosDBException
  {
    // Clearing goes through the normal setter, so the foreign-key column is nulled as well.
    setDtcSettingClass(null);
  }
 
  @Override
  public IDiagnosticControlDTCSettingClass getDtcSettingClass()
    throws TresosDBException
  {
    // Loads lazily, then drops a target that has since lost its row before returning it.
    dbLoadDtcSettingClass(false);
    checkDtcSettingClass();

    return m_dtcSettingClass;
  }

  @Override
  public IDiagnosticControlDTCSettingClass getValidDtcSettingClass()
    throws TresosDBException
  {
    if (!isDtcSettingClassValid()) {
      throw newInvalidQueryException("DtcSettingClass");
    }
    return getDtcSettingClass();
  }

  @Override
  public boolean isDtcSettingClassValid()
    throws TresosDBException
  {
    dbLoadDtcSettingClass(false);
    checkDtcSettingClass();
    // Valid simply means a target is referenced after loading and the stale check.
    return null != m_dtcSettingClass;
  }
  
  @Override
  public boolean isDtcSettingClassOptional()
  {
    return true;
  }

  private void checkDtcSettingClass()
    throws TresosDBException
  {
    // Only persistent entities are checked; an in-memory link may still point at an unsaved
    // target.
    if (!dbIsPersistent()) {
      return;
    }
    
    // A target that is no longer persistent, for example after its dbDelete, is cleared here,
    // which also nulls the column in the database.
    if (m_dtcSettingClass != null && !m_dtcSettingClass.dbIsPersistent()) {
      setDtcSettingClass(null);
    }
  }

  private void dbSetDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass)
    throws TresosDBException
  {
    dbSetDtcSettingClass(dtcSettingClass, DB_SAVE_BOTH);
  }

  /**
   * True when the foreign-key column is known to hold m_dtcSettingClass's ID; repeated saves skip
   * the update while it is set, and dbUnsetDtcSettingClass resets it.
   */
  private boolean m_dbIsSetDtcSettingClass = false;

  private void dbSetDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass, int ref)
    throws TresosDBException
  {
    // Detached or unsaved entities keep the link only in memory; dbSaveDtcSettingClass writes it
    // after the insert.
    if (!dbIsPersistent()) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!dtcSettingClass.dbIsPersistent()) {
        // The column stores the target's ID, so the target needs a row first; this case throws
        // instead of queuing.
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticControlDTCSetting", "dtcSettingClass", getNearestIdentifiableAsPath(), "IDiagnosticControlDTCSettingClass")); //$NON-NLS-1$ //$NON-NLS-2$
      }

      if (!m_dbIsSetDtcSettingClass) {
        final long otherId = dtcSettingClass.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlDTCSetting_dbSetDtcSettingClass"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticControlDTCSetting_dbSetDtcSettingClass", //$NON-NLS-1$
              accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticControlDTCSetting_DtcSettingClass_ID" }) //$NON-NLS-1$
              );
          }
          // Parameter 1 is the new value of DiagnosticControlDTCSetting_DtcSettingClass_ID and
          // parameter 2 the ID of this entity's row.
          query.setLong(1, otherId);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
          // Set only when the update did not throw; on failure the error is queued and the flag
          // stays false so a later save retries.
          m_dbIsSetDtcSettingClass = true;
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

  private void dbUnsetDtcSettingClass(IDiagnosticControlDTCSettingClass dtcSettingClass)
  {
    // NULL is written only when this object wrote the column; the flag is cleared in every case so
    // the next dbSetDtcSettingClass writes.
    if (dbIsPersistent() && m_dbIsSetDtcSettingClass) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlDTCSetting_dbSetDtcSettingClass"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor
              .createPreparedStatement(
                "DiagnosticControlDTCSetting_dbSetDtcSettingClass", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticControlDTCSetting_DtcSettingClass_ID" }) //$NON-NLS-1$
              );
          }
          // Binds a typed null to clear the column.
          query.setNull(1, 4);
          query.setLong(2, m_dbId);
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
    m_dbIsSetDtcSettingClass = false;
  }

  protected void dbLoadDtcSettingClass(boolean recurse)
  {
    if (dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        // A loaded marker in the shared cache, keyed by this type and 58, skips the query when
        // already set unless recurse is true.
        if (!recurse && cache.isLoaded(dbGetType(), 58)) {
          return;
        }
        // Attributes selected for each referenced setting class; their order fixes the column
        // positions the class loader reads.
        final List<String> dbLoadAttributesDtcSettingClass = Arrays.asList
                                                             (
                                                             new String[] { "accessPermissionValidity",
                "category", 
                "uuid", "shortName", "controlOptionRecordPresent" }); 
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticControlDTCSetting_dbLoadDtcSettingClass"); //$NON-NLS-1$
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticControlDTCSetting_dbLoadDtcSettingClass", //$NON-NLS-1$
                                                     accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
                                                                                      "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement",
                                                                                      "ID",
                                                                                      "DiagnosticControlDTCSetting_DtcSettingClass_ID", 
                                                                                      dbLoadAttributesDtcSettingClass.toArray(new String[dbLoadAttributesDtcSettingClass.size()])) //$NON-NLS-1$
            );
           }
          
           List<Pair<Long, IDiagnosticControlDTCSettingClass>> referencedIds = new ArrayList<Pair<Long,IDiagnosticControlDTCSettingClass>>();
           // Each returned row yields a setting class, and the id in its last column is paired
           // with it in referencedIds.
           DiagnosticControlDTCSettingClass.dbClassLoadDiagnosticControlDTCSettingClass
                                                                      (m_tresosDB,
                                                                       query, dbLoadAttributesDtcSettingClass, recurse, referencedIds);

        // This entity's link is reset first, so it stays null when no pair names this entity.
        m_dtcSettingClass = null;
        boolean isDbClassLoadDiagnosticControlDTCSetting = false;
        // One query serves every setting of this type: each pair assigns its class to the setting
        // with the paired ID, not only to this object.
        for (Pair<Long, IDiagnosticControlDTCSettingClass> referencedId : referencedIds) {
          final long id = referencedId.getFirst();
          
          IDiagnosticControlDTCSetting other = (IDiagnosticControlDTCSetting)cache.getEntity(dbGetType(), id);
          // A setting missing from the cache triggers one load of all settings, at most once per
          // call thanks to the flag, and the lookup is then retried.
          if (other == null && !isDbClassLoadDiagnosticControlDTCSetting) {
            DiagnosticControlDTCSetting.dbClassLoadDiagnosticControlDTCSetting(m_tresosDB, false);
            isDbClassLoadDiagnosticControlDTCSetting = true;
            other = (IDiagnosticControlDTCSetting)cache.getEntity(dbGetType(), id);
          }
  
          // IDs that still resolve to nothing are ignored; setting the flag records that the
          // column already holds this ID.
          if (other instanceof DiagnosticControlDTCSetting) {
            ((DiagnosticControlDTCSetting)other).m_dtcSettingClass = referencedId.getLast();
            ((DiagnosticControlDTCSetting)other).m_dbIsSetDtcSettingClass = true;
          }
        }
          
        // Marking the type as loaded lets later calls from any setting reuse the links filled in
        // above.
        cache.setLoaded(dbGetType(), 58);
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
     }
    }
  }

  protected void dbSaveDtcSettingClass(int ref)
    throws TresosDBException
  {
    // An unsaved entity or an empty reference has nothing to write; clearing goes through
    // dbUnsetDtcSettingClass instead.
    if (!dbIsPersistent() || m_dtcSettingClass == null) {
      return;
    }

    dbSetDtcSettingClass(m_dtcSettingClass, ref);
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Names two allowed parent types, while modelGetParent only consults the ARPackage.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // getARPackage may load from the database; null means no package owns this entity.
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    return new DiagnosticControlDTCSetting();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Always null for this type, whatever entity is passed.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This type declares no child names, so every child-by-name method below throws for any name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      // Every non-null name reaches default; a null name makes the string switch throw
      // NullPointerException first.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Filled by the first modelGetReferenceNames call and shared by all instances afterwards.
   */
  private static List<String>s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  @Override
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(new String[]
      {
        "accessPermission",
        "dtcSettingClass",
      });
      // Wrapped as unmodifiable, so callers cannot alter the shared list.
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Each getter may load from the database, and getDtcSettingClass also clears a link whose
    // target lost its row, so this call can write.
    if(getAccessPermission() != null) {        
      results.add((IClassEntity)getAccessPermission());
    }
    if(getDtcSettingClass() != null) {        
      results.add((IClassEntity)getDtcSettingClass());
    }

    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch (name) {
    case "accessPermission":
      if(getAccessPermission() != null) {        
        results.add((IClassEntity)getAccessPermission());
      }
      break;
    case "dtcSettingClass":
      if(getDtcSettingClass() != null) {        
        results.add((IClassEntity)getDtcSettingClass());
      }
      break;
    default:
      // An unknown name throws instead of returning an empty list.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name) 
    {
    case "accessPermission":
      return false;
    case "dtcSettingClass":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name) 
    {
    case "accessPermission":
      return true;
    case "dtcSettingClass":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name) 
    {
    case "accessPermission":
      return false;
    case "dtcSettingClass":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name) 
    {
    case "accessPermission":
      // The type is checked before any change, so a wrong ref leaves the current reference
      // untouched.
      if (!(ref instanceof IDiagnosticAccessPermission)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      }
      setAccessPermission((IDiagnosticAccessPermission)ref);
      break;
    case "dtcSettingClass":
      if (!(ref instanceof IDiagnosticControlDTCSettingClass)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticControlDTCSettingClass.class.getSimpleName());
      }
      setDtcSettingClass((IDiagnosticControlDTCSettingClass)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "accessPermission":
      if (!(ref instanceof IDiagnosticAccessPermission)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
      }
      // The given ref is only type-checked; whatever is currently referenced is cleared, whether
      // or not it equals ref.
      setAccessPermission(null);
      break;
    case "dtcSettingClass":
      if (!(ref instanceof IDiagnosticControlDTCSettingClass)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticControlDTCSettingClass.class.getSimpleName());
      }
      setDtcSettingClass(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name) {
    case "accessPermission":
      return true;
    case "dtcSettingClass":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "accessPermission":
      return IDiagnosticAccessPermission.class;
    case "dtcSettingClass":
      return IDiagnosticControlDTCSettingClass.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Filled by the first modelGetAttributeNames call and shared by all instances afterwards.
   */
  private static List<String>s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(new String[]
      {
        "category",
        "uuid",
        "shortName",
        "dtcSettingParameter",
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Yields an empty list for an invalid attribute and a single element otherwise;
    // dtcSettingParameter is boxed to Long.
    final List<Object> results = new LinkedList<Object>();

    switch (name)
    {
    case "category":
      if(isCategoryValid())
        results.add(getCategory());
      break;
    case "uuid":
      if(isUuidValid())
        results.add(getUuid());
      break;
    case "shortName":
      if(isShortNameValid())
        results.add(getShortName());
      break;
    case "dtcSettingParameter":
      if(isDtcSettingParameterValid())
        results.add(getDtcSettingParameter());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are left out, so positions do not identify attributes. Example: with only
    // uuid and dtcSettingParameter valid, the list holds two elements, uuid first.
    final List<Object> results = new LinkedList<>();

    if(isCategoryValid())
      results.add(getCategory());
    if(isUuidValid())
      results.add(getUuid());
    if(isShortNameValid())
      results.add(getShortName());
    if(isDtcSettingParameterValid())
      results.add(getDtcSettingParameter());

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "category":
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    case "shortName":
      setShortName((String)value);
      break;
    case "dtcSettingParameter":
      // value must be a Long: null fails on unboxing with NullPointerException, any other type
      // with ClassCastException.
      setDtcSettingParameter((Long)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the attribute is marked invalid rather than matched against
    // value.
    switch (name)
    {
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "dtcSettingParameter":
      setDtcSettingParameterInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "dtcSettingParameter":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "dtcSettingParameter":
      // Reports the primitive long class, matching the field type rather than the boxed Long
      // returned by modelGetAttribute.
      return Long.TYPE;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses run checks, first the inherited ones and then the
    // type-specific one; other verifiers only add a status.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticControlDTCSetting(this, status);
    }
    else if (verifier == null) {
      // Without a status object, a null verifier is ignored without any report.
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting.DiagnosticControlDTCSetting"));
      }
    }
    else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting.DiagnosticControlDTCSetting"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticControlDTCSetting");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticControlDTCSetting",
                                                              attributeName);
  }
}
