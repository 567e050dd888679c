/*
 * Maps a diagnostic storage condition with four scalar attributes (initValue, category, uuid,
 * shortName) to and from rows of the DIA2_DiagnosticCommonElement table, where column 2 holds a
 * type string that tells entity types apart. The static dbClassLoad methods run a query while
 * holding the DatabaseAccessor's lock and turn each matching row into an entity, either through
 * the persistent entity cache or by reflection. dbLoad fills fields from a row, dbSave inserts or
 * updates the row inside a transaction, and dbDelete removes it. The model* methods expose the
 * same four attributes by name and report that there are no children or references. The parent is
 * the owning ARPackage.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticStorageCondition extends AbstractDiagnosticCondition
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticStorageCondition, IConstants, IModelElementNames
{
  /**
   * Used by newInstance; gives the entity a fresh random UUID but leaves the short name unset.
   */
  protected DiagnosticStorageCondition()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Rejects an empty short name through Assert before anything is set, then assigns a fresh random
   * UUID, so every entity built here starts with both identifiers valid.
   */
  public DiagnosticStorageCondition(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition.class;
  }
  
  /**
   * Type string computed once at class initialisation from the factory; dbSave writes it into
   * column 2 and dbLoad rejects any row whose column 2 differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticStorageCondition.class);
  
  /**
   * Loads all fields at once by running its own query for the id; this is the two-argument form
   * that dbClassLoadCreateClassDiagnosticStorageCondition finds by reflection when no attribute
   * list is given.
   */
  @Deprecated
  public DiagnosticStorageCondition(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /**
   * Fills fields from the row the caller's ResultSet already points at, without a second query;
   * found by reflection when an attribute list is given.
   */
  @Deprecated
  public DiagnosticStorageCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database is unchanged, so the superclass logic only runs on a real
    // switch.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every row of the shared table, then relies on the discriminator check in
   * dbClassLoadCreateClassDiagnosticStorageCondition to keep only rows whose type is assignable to
   * IDiagnosticStorageCondition. The select statement is cached on the accessor under a fixed key
   * and built on first use.
   */
  public static LinkedHashSet<IDiagnosticStorageCondition> dbClassLoadDiagnosticStorageCondition(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticStorageCondition_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("DiagnosticStorageCondition_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticStorageCondition(tresosDB, selectIds, null, recurse);
  }
  
  public static IDiagnosticStorageCondition dbClassLoadDiagnosticStorageCondition(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // This statement is created anew on each call, not looked up under its key first as the other
    // statements in this class are.
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticStorageCondition_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // On a binding failure the error is queued on the database and null is returned, the same
      // result as when no row matches.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticStorageCondition> loadedClasses = dbClassLoadDiagnosticStorageCondition(tresosDB, selectClassById, null, recurse);
    // At most one row should match an id; the first loaded entity is returned, or null when the
    // set is empty.
    return (loadedClasses == null) || (loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
  }
  
  public static LinkedHashSet<IDiagnosticStorageCondition> dbClassLoadDiagnosticStorageCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticStorageCondition(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Each row becomes an entity; a null result (unknown or unrelated type) is skipped. When
   * referingIds is given, the value of the last column of each row is read as a long and paired
   * with the entity, so the caller's query must put that referring id last. Errors are queued on
   * the database, not thrown, and the set built so far is returned.
   */
  public static LinkedHashSet<IDiagnosticStorageCondition> dbClassLoadDiagnosticStorageCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageCondition>> referingIds)
  {
    LinkedHashSet<IDiagnosticStorageCondition> classes = new LinkedHashSet();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's lock keeps the query, the row iteration and the close together, so
      // other users of the same accessor cannot interleave statements.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // Metadata is read only when referring ids are wanted; -1 marks that the column is never
        // read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticStorageCondition o = dbClassLoadCreateClassDiagnosticStorageCondition(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result is closed and the lock released, so
      // the nested queries made by dbLoadReferenced do not share this ResultSet.
      if (recurse) {
        for (IDiagnosticStorageCondition o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String, IDiagnosticStorageCondition> dbClassLoadIdentifiableDiagnosticStorageCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticStorageCondition(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Same flow as the set variant, but keyed by short name. If two rows share a short name, the
   * later entity replaces the earlier one while the key keeps its first position, since
   * LinkedHashMap keeps insertion order on re-put; both still get a referringIds entry.
   */
  public static LinkedHashMap<String, IDiagnosticStorageCondition> dbClassLoadIdentifiableDiagnosticStorageCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageCondition>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticStorageCondition> classes = new LinkedHashMap();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticStorageCondition o = dbClassLoadCreateClassDiagnosticStorageCondition(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticStorageCondition o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Turns the current row into an entity. Column 1 is the id and column 2 the type string, which
   * the factory maps to a class; a null or unrelated class yields null. The cache is keyed by
   * AbstractDiagnosticCommonElement.class and the id, so every type in this shared table uses one
   * id space and an already loaded object is returned instead of a duplicate.
   */
  private static IDiagnosticStorageCondition dbClassLoadCreateClassDiagnosticStorageCondition(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if ((type == null) || (!IDiagnosticStorageCondition.class.isAssignableFrom(type))) {
        return null;
      }
      IDiagnosticStorageCondition o = (IDiagnosticStorageCondition)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try
        {
          Constructor<?> c;
          // Without an attribute list the two-argument constructor runs its own query; with one,
          // the four-argument constructor reads from the current row. The class found must declare
          // the matching public constructor.
          if (attributes == null)
          {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IDiagnosticStorageCondition)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          }
          else
          {
            c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticStorageCondition)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // Registering the new object means later loads of the same id return this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including a missing constructor or an exception thrown inside
          // it, is rethrown unchecked together with the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // An entity that was never saved (id below zero) or has no database cannot be loaded, and
    // these two cases throw instead of queueing an error.
    if (m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either the row or the attribute list is missing, this method runs its own single-row
      // query and advances the cursor itself; a caller-supplied ResultSet must already be on the
      // row to read.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticStorageCondition_selectClassSingleAttributes");
        // The order of these names sets the column order of the query and, through indexOf below,
        // where each value is read.
        String[] attrs = new String[1 + 1 + 1 + 1];
        attrs[0] = "initValue";
        attrs[1] = "category";
        attrs[2] = "uuid";
        attrs[3] = "shortName";
        try
        {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticStorageCondition_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No matching row yields false without queueing an error.
          if ((result == null) || (!result.next())) {
            return false;
          }
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // A row that belongs to another type in the shared table is refused with INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // Set while the setters below run so that dbSave returns at once; the finally block clears
        // it even when reading fails.
        m_dbLoop = true;
        // columns 1 and 2 hold the id and the discriminator
        int idx = attributes.indexOf("initValue") + 2 + 1;
        // A column whose reported type is NULL marks the attribute invalid rather than storing a
        // default, so dbSave later writes NULL back for it. Example: "category" is at index 1 of
        // the list, so it is read from column 1 + 2 + 1 = 4.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setInitValue(result.getBoolean(idx));
        } else {
          setInitValueInvalid();
        }
        idx = attributes.indexOf("category") + 2 + 1;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2 + 1;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2 + 1;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // Only a ResultSet this method opened is closed; one the caller passed in belongs to the
        // caller's loop.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      // Clears the cached custom attributes after a load.
      m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads the only reference this class keeps, its owning ARPackage; the false argument is passed
   * on unchanged.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadARPackage(false);
  }
  
  public void dbSave()
    throws TresosDBException
  {
    // A transient entity or one without a database is silently left unsaved here, whereas the
    // overloads below can make it persistent.
    if ((m_tresosDB == null) || (m_dbId < 0L)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * refs selects what is written: DB_SAVE_ASSOCIATIONS alone saves only the ARPackage link and
   * needs a persistent entity. Any other value that shares a bit with DB_SAVE_BOTH writes the row,
   * inserting it when there is no id yet and updating it otherwise. A new entity is also linked to
   * its package when the association bit is set. Errors from the database are queued and end the
   * save, and an open transaction that this call began is then rolled back.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // An entity that already has an id in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an entity that is already persistent writes nothing unless only
    // associations are requested.
    if ((tresosDB != null) && (m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already live in the same database, so parents have to be saved before their
    // children.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun, committed and rolled back here only when none was open; inside a
    // caller's transaction that caller keeps control.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0L)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageCondition_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageCondition_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "initValue", "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the type string and parameters 2 to 5 follow the attribute order of the
          // statement; invalid attributes are bound as SQL NULL with java.sql.Types.BOOLEAN (16)
          // or VARCHAR (12).
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isInitValueValid()) {
            insertSingleAttributes.setBoolean(2, getInitValue());
          } else {
            insertSingleAttributes.setNull(2, 16);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          } else {
            insertSingleAttributes.setNull(3, 12);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } else {
            insertSingleAttributes.setNull(4, 12);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(5, getShortName());
          } else {
            insertSingleAttributes.setNull(5, 12);
          }
          // Anything other than exactly one inserted row counts as a failure; the early return
          // skips the commit, so the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the entity's id, which makes it persistent and turns later
          // saves into updates.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are saved only after the id exists, and the entity is then cached so
        // that loads by id return this same object.
        dbSaveCustomAttributes();
        
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageCondition_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageCondition_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "initValue", "category", "uuid", "shortName" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isInitValueValid()) {
            updateSingleAttributes.setBoolean(2, getInitValue());
          } else {
            updateSingleAttributes.setNull(2, 16);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          } else {
            updateSingleAttributes.setNull(3, 12);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } else {
            updateSingleAttributes.setNull(4, 12);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(5, getShortName());
          } else {
            updateSingleAttributes.setNull(5, 12);
          }
          // Parameter 6 is the id in the WHERE clause, after the discriminator and the four
          // attribute values.
          updateSingleAttributes.setLong(6, m_dbId);
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Still holding a transaction that this call began means commit was never reached, through
      // an early return or an exception, so the work is rolled back.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Does nothing for an entity that is not persistent. Otherwise it first detaches the entity from
   * its ARPackage, then deletes custom attributes and the row, and finally drops it from the cache
   * and clears its database and id so that it becomes transient again.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageCondition_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageCondition_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        
        // The number of deleted rows is not checked; a failure inside this block is queued and the
        // transaction is still committed.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Cache removal and the reset below happen even when the delete was only queued as an error.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1L;
  }
  
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Lists both IARPackage and IAUTOSAR as allowed parent types, while modelGetParent below looks
   * only at the ARPackage.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
  /**
   * The parent is the ARPackage, or null when the entity is not in a package.
   */
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /**
   * Builds a blank entity with a fresh UUID through the protected constructor.
   */
  public IClassEntity newInstance()
  {
    return new DiagnosticStorageCondition();
  }
  
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  public List<String> modelGetChildNames()
  {
    return (List)Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList();
  }
  
  /**
   * The class declares no child roles, so any name is refused with CODE_INVALID_TYPE.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * With no cases, every name falls through to the exception; the same holds for the child and
   * reference queries that follow.
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public List<String> modelGetReferenceNames()
  {
    return (List)Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList();
    
    return results;
  }
  
  /**
   * Every name is refused because the class has no association references.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }
  
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
  
  /**
   * Built on first use and shared by all instances; its order matches the attribute order used by
   * dbLoad and dbSave.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "initValue", "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid attribute and one element for a valid one; initValue
   * comes back boxed as a Boolean.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name)
    {
    case "initValue": 
      if (isInitValueValid()) {
        results.add(Boolean.valueOf(getInitValue()));
      }
      break;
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
   * Only valid attributes are added, so the size of the list (0 to 4) shows how many are set, and
   * a position does not map to a fixed attribute.
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList();
    if (isInitValueValid()) {
      results.add(Boolean.valueOf(getInitValue()));
    }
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
  
  /**
   * Values are cast without checking; initValue needs a non-null Boolean, because unboxing null
   * throws NullPointerException and a wrong type throws ClassCastException.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "initValue": 
      setInitValue(((Boolean)value).booleanValue());
      break;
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
  
  /**
   * The value argument is ignored; the named attribute is marked invalid whatever is passed.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
    case "initValue": 
      setInitValueInvalid();
      break;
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
  
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
    case "initValue": 
      return true;
    case "category": 
      return true;
    case "uuid": 
      return true;
    case "shortName": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /**
   * initValue reports the primitive boolean type, matching how it is stored; the other three
   * attributes are strings.
   */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
    case "initValue": 
      return Boolean.TYPE;
    case "category": 
      return String.class;
    case "uuid": 
      return String.class;
    case "shortName": 
      return String.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
  
  /**
   * An AbstractVerifier runs the superclass checks and then this class's own check. A null
   * verifier or one of any other type only adds a status entry, and nothing is recorded when
   * status is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if ((verifier instanceof AbstractVerifier))
    {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier)verifier).verifyDiagnosticStorageCondition(this, status);
    }
    else if (verifier == null)
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition"));
      }
    }
    else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition"));
    }
  }
  
  /**
   * Definitions are looked up by the factory's model type together with the fixed entity name, so
   * every instance shares one registry entry.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticStorageCondition");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticStorageCondition", attributeName);
  }
}
