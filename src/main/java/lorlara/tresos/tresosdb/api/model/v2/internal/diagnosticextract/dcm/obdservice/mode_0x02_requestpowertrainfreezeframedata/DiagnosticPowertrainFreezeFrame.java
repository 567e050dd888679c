/*
 * Maps a diagnostic powertrain freeze frame onto a row of DIA2_DiagnosticCommonElement and its set
 * of parameter-identifier references onto link rows of REF2_DiagnosticPowertrainFreezeFrame_pid.
 * The row holds a type discriminator and the category, uuid and shortName attributes. Static
 * class-load methods run a query, then reuse cached instances or build new ones by reflection, and
 * can follow up by loading references. Instance methods load, insert or update, and delete the
 * row, opening a transaction only when none is already open. The pid set is loaded lazily for
 * every cached freeze frame at once and kept in step with link rows tracked in m_dbIsSetPids.
 * Generic model methods expose the three attributes and the one "pid" reference by name and reject
 * every child name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdentifier;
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
 * Leaf model element with no children, whose parent is taken only from its ARPackage and whose one
 * reference kind is a set of parameter identifiers.
 */
public class DiagnosticPowertrainFreezeFrame
  extends AbstractDiagnosticCommonElement
  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticPowertrainFreezeFrame, IConstants, IModelElementNames
{
  /**
   * Builds an unsaved, nameless instance with a fresh random UUID; newInstance uses this
   * constructor.
   */
  protected DiagnosticPowertrainFreezeFrame()
  {
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Rejects a null or empty shortName through Assert, then gives the new unsaved instance that
   * name and a fresh random UUID.
   */
  public DiagnosticPowertrainFreezeFrame(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface, not this implementation class, as the entity's type.
   */
  public Class<? extends IEntity> getClassType()
  {
    return IDiagnosticPowertrainFreezeFrame.class;
  }
  
  /**
   * Discriminator string written to the type column on insert and update and compared on load; it
   * is fetched from the factory singleton once, at class initialisation.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
    .getType(DiagnosticPowertrainFreezeFrame.class);
  
  /**
   * Reflective entry point used when rows are loaded without an attribute list; it binds the
   * database and id and then runs its own select through dbLoad(), which throws if the id is
   * negative or the database is null.
   */
  @Deprecated
  public DiagnosticPowertrainFreezeFrame(TresosDB tresosDB, long id)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reflective entry point used when the caller already has the row positioned in result;
   * attributes name the value columns, which start at column 3 of that row.
   */
  @Deprecated
  public DiagnosticPowertrainFreezeFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    this.m_tresosDB = tresosDB;
    this.m_dbId = id;
    dbLoad(result, attributes);
  }
  
  /**
   * Does nothing when this database is already set, and otherwise lets the superclass switch it.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (this.m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads all rows the shared select-ids statement returns and keeps only those whose
   * discriminator maps to this interface. The statement is cached in the accessor under a fixed
   * name and built only on the first call.
   */
  public static LinkedHashSet<IDiagnosticPowertrainFreezeFrame> dbClassLoadDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_selectIds");
    if (selectIds == null) {
      // The null attribute list yields a select without value columns, so each instance built from
      // it goes on to run its own query in dbLoad.
      selectIds = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_selectIds", accessor
        .createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadDiagnosticPowertrainFreezeFrame(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one instance by database id, or returns null when the id cannot be bound, the row is
   * missing or its discriminator does not map to this interface. Unlike the other loaders, it
   * builds a fresh prepared statement on every call.
   */
  public static IDiagnosticPowertrainFreezeFrame dbClassLoadDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_selectClassById", accessor
      .createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try
    {
      // A binding failure is queued as an error rather than thrown, and the caller just gets null.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticPowertrainFreezeFrame> loadedClasses = dbClassLoadDiagnosticPowertrainFreezeFrame(tresosDB, selectClassById, null, recurse);
    
    // An empty result gives null; otherwise the first loaded instance is returned.
    return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Same as the five-argument form, with no list to collect referring ids.
   */
  public static LinkedHashSet<IDiagnosticPowertrainFreezeFrame> dbClassLoadDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticPowertrainFreezeFrame(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs statement while holding the accessor lock and turns each row into an instance, reusing
   * cached ones. Query errors are queued and give an empty or partial set instead of an exception.
   * When referingIds is given, the last column of each row is paired with the instance built from
   * it. With recurse, dbLoadReferenced runs on each instance after the lock is released.
   */
  public static LinkedHashSet<IDiagnosticPowertrainFreezeFrame> dbClassLoadDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticPowertrainFreezeFrame>> referingIds)
  {
    LinkedHashSet<IDiagnosticPowertrainFreezeFrame> classes = new LinkedHashSet();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock serialises use of the shared connection and its cached statements while
      // the result set is read.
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
        // Index of the last column, read only when referring ids are wanted. For example, a
        // five-column row pairs getLong(5) with the instance.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IDiagnosticPowertrainFreezeFrame o = dbClassLoadCreateClassDiagnosticPowertrainFreezeFrame(tresosDB, result, attributes);
          // Null comes back for rows of another type or rows that failed to read; these are
          // skipped and never paired.
          if (o != null)
          {
            classes.add(o);
            if (referingIds != null) {
              referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      // Referenced entities are loaded outside the synchronized block, so the result set is
      // already closed when those nested queries run.
      if (recurse) {
        for (IDiagnosticPowertrainFreezeFrame o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      // An SQL failure while reading rows ends the loop; instances collected up to that point are
      // still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Same as the five-argument identifiable loader, with no list to collect referring ids.
   */
  public static LinkedHashMap<String, IDiagnosticPowertrainFreezeFrame> dbClassLoadIdentifiableDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableDiagnosticPowertrainFreezeFrame(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Works like the set-returning loader but keys each instance by its short name. A later row with
   * the same short name replaces the earlier value, and the key keeps its first insertion
   * position.
   */
  public static LinkedHashMap<String, IDiagnosticPowertrainFreezeFrame> dbClassLoadIdentifiableDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticPowertrainFreezeFrame>> referingIds)
  {
    LinkedHashMap<String, IDiagnosticPowertrainFreezeFrame> classes = new LinkedHashMap();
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
          IDiagnosticPowertrainFreezeFrame o = dbClassLoadCreateClassDiagnosticPowertrainFreezeFrame(tresosDB, result, attributes);
          if (o != null)
          {
            // The short name is read after loading, so an instance whose short name is invalid is
            // stored under whatever getShortName returns.
            classes.put(o.getShortName(), o);
            if (referingIds != null) {
              referingIds.add(new Pair(new Long(result.getLong(columns)), o));
            }
          }
        }
        result.close();
      }
      if (recurse) {
        for (IDiagnosticPowertrainFreezeFrame o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  /**
   * Turns the current row into an instance. Column 1 holds the id and column 2 the discriminator,
   * which the factory maps to a class. A class that is unknown or not assignable to the interface
   * gives null. A cached entity with the same id is returned as it is, without re-reading its
   * attributes.
   */
  private static IDiagnosticPowertrainFreezeFrame dbClassLoadCreateClassDiagnosticPowertrainFreezeFrame(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // isAssignableFrom also accepts subclasses, so a row of a derived type is built with that
      // type's own constructors.
      if ((type == null) || (!IDiagnosticPowertrainFreezeFrame.class.isAssignableFrom(type))) {
        return null;
      }
      // The cache is keyed by the common base class and the id, so a cached entity of another type
      // under the same id fails this cast with a ClassCastException.
      IDiagnosticPowertrainFreezeFrame o = (IDiagnosticPowertrainFreezeFrame)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
      if (o == null) {
        try
        {
          // A null attribute list means the row carries no value columns, so the two-argument
          // constructor runs its own query; otherwise the four-argument constructor reads the
          // current row.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
            o = (IDiagnosticPowertrainFreezeFrame)c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
          }
          else
          {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
            o = (IDiagnosticPowertrainFreezeFrame)c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
          }
          // The new instance is cached straight away, so a later row or nested load with the same
          // id reuses it instead of building a duplicate.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Any reflection failure, including an exception thrown inside the constructor, is
          // rethrown unchecked, with the class name in the message.
          throw new IllegalStateException(new StringBuilder().append("Cannot access class ").append(type.getName()).append(": ").append(e.getMessage()).toString(), e);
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
  
  /**
   * Passing nulls forces dbLoad to run its own single-row select.
   */
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Refreshes category, uuid and shortName from the row with m_dbId and returns false after
   * queuing an error when the row is missing, has another discriminator or cannot be read. A
   * negative id or an unset database throws instead. Column layout is id, discriminator, then the
   * attributes in list order.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (this.m_dbId < 0L) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (this.m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, a supplied result is ignored and a fresh three-attribute
      // select is run by id.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_selectClassSingleAttributes");
        String[] attrs = { "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_selectClassSingleAttributes", accessor
              .createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
          }
          // The attribute list is rebuilt to match the select just created, so the index
          // arithmetic below lines up with its columns.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, this.m_dbId);
          result = accessor.executeQuery(stmnt);
          // result.next() positions the row; no row means the id no longer exists, and nothing is
          // changed.
          if ((result == null) || (!result.next())) {
            return false;
          }
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // Exact equality is required here, so a row written by a subclass is rejected, unlike the
        // class loader, which accepts assignable types.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(this.m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      try
      {
        // While this flag is set, any dbSave reached from the setters below returns at once, so
        // values being loaded are not written back.
        this.m_dbLoop = true;
        // Value columns start at 3 after id and discriminator. With the list [category, uuid,
        // shortName], category is read from column 3, uuid from 4 and shortName from 5.
        int idx = attributes.indexOf("category") + 3;
        // The check looks at the column's type in the result metadata; a NULL-typed column marks
        // the attribute invalid instead of setting a value.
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
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        // A caller-supplied result is left open, so the caller can keep moving through its rows.
        if (ownQuery) {
          result.close();
        }
      }
      catch (SQLException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally, so a failed read does not leave saves disabled.
        this.m_dbLoop = false;
      }
      // Custom attribute state is dropped after each successful read.
      this.m_customAttributes = null;
    }
    return true;
  }
  
  /**
   * Loads the ARPackage parent link and the pid set without recursion; the class loaders call this
   * when asked to recurse.
   */
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadARPackage(false);
    
    dbLoadPid(false);
  }
  
  /**
   * Does nothing for an object that is not yet saved or not attached. Only dbSave(TresosDB) can
   * insert a new row.
   */
  public void dbSave()
    throws TresosDBException
  {
    if ((this.m_tresosDB == null) || (this.m_dbId < 0L)) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves the row and its references into the given database; for an object already saved there,
   * this returns without writing.
   */
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Inserts or updates the row, and with the associations flag also writes pid link rows. It runs
   * in the caller's transaction if one is open, and otherwise in its own, which is rolled back on
   * any early return or exception. Database errors are mostly queued, while misuse throws.
   */
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Skips saving while dbLoad is copying values into this object.
    if (this.m_dbLoop) {
      return;
    }
    // An object that already has an id in one database cannot be saved into a different one.
    if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0L)) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one of the bits of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database for an already-saved object is a no-op unless only associations are
    // requested.
    if ((tresosDB != null) && (this.m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = this.m_tresosDB;
    } else {
      // The database is bound before the insert runs, so a failed insert leaves it bound with no
      // id.
      this.m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent from modelGetParent must live in the same database as this object.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open, so only a transaction opened here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Associations-only mode writes link rows and never touches the attribute row; it requires
      // an existing id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (this.m_dbId < 0L) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
        dbSavePid(DB_SAVE_ASSOCIATIONS);
      }
      else if (this.m_dbId < 0L)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_insertSingleAttributes", accessor
              .createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          // Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid and
          // shortName in that order; invalid attributes are written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            insertSingleAttributes.setString(2, getCategory());
          } else {
            insertSingleAttributes.setNull(2, 12);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(3, getUuid());
          } else {
            insertSingleAttributes.setNull(3, 12);
          }
          if (isShortNameValid()) {
            insertSingleAttributes.setString(4, getShortName());
          } else {
            insertSingleAttributes.setNull(4, 12);
          }
          // Exactly one inserted row counts as success; anything else queues an error, and the
          // finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              new StringBuilder().append("Failed to add ").append(getClass().getSimpleName()).append(" to database").toString()));
            return;
          }
          // The new row's id is taken from the accessor right after the insert and marks this
          // object as persistent.
          this.m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes and the cache entry are handled only after an id exists to attach them
        // to.
        dbSaveCustomAttributes();
        
        accessor.getPersistentEntityCache().addEntity(this);
        // With the plain row flag alone, a new object gets its row but no link rows.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          
          dbSavePid(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_updateSingleAttributes", accessor
              .createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" }));
          }
          // Same parameter order as the insert, plus the id at position 5 to select the row; link
          // rows are not written on this update path.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid()) {
            updateSingleAttributes.setString(2, getCategory());
          } else {
            updateSingleAttributes.setNull(2, 12);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(3, getUuid());
          } else {
            updateSingleAttributes.setNull(3, 12);
          }
          if (isShortNameValid()) {
            updateSingleAttributes.setString(4, getShortName());
          } else {
            updateSingleAttributes.setNull(4, 12);
          }
          updateSingleAttributes.setLong(5, this.m_dbId);
          // Zero updated rows, for example when the row was deleted elsewhere, queues an error and
          // leaves the transaction to be rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
              new StringBuilder().append("Failed to update row ").append(this.m_dbId).append(" of DIA2_DiagnosticCommonElement").toString()));
            return;
          }
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Runs on every exit. If this method opened the transaction and it is still open because
      // commit was not reached, it is rolled back.
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Deletes link rows, the parent relationship, custom attributes and then the row, and finally
   * detaches this object from the database and the cache. A delete error is queued, and the object
   * is detached regardless.
   */
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent()) {
      return;
    }
    // Link rows go first, while this object still has its id to match them by.
    unsetAllPid();
    
    unsetAllARPackage();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try
      {
        // The prepared statement deletes by id alone and is cached under a fixed name after first
        // use.
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_removeSingleAttributes", accessor
            .deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, this.m_dbId);
        // The number of deleted rows is not checked, so a row that is already gone is not
        // reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if ((!hasTransaction) && (accessor.hasTransaction())) {
        accessor.rollbackTransaction();
      }
    }
    // Detaching happens even when the delete failed. Afterwards the id is -1 and the database is
    // null, so later dbSave() calls do nothing.
    accessor.getPersistentEntityCache().removeEntity(this);
    this.m_tresosDB = null;
    this.m_dbId = -1L;
  }
  
  /**
   * Always the shared factory singleton, whichever database this object belongs to.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * In-memory pid references: null means not loaded yet, and dbLoadPid or dbSavePid replaces null
   * with an empty set. Insertion order is kept.
   */
  private LinkedHashSet<IDiagnosticParameterIdentifier> m_pids = null;
  
  /**
   * Replaces the whole pid set by removing each current entry and then adding each new one, so
   * every change also updates link rows. A null argument just clears the set.
   */
  protected void setPids_(Set<IDiagnosticParameterIdentifier> pids)
  {
    Set<? extends IDiagnosticParameterIdentifier> entities = getPids();
    if (entities != null) {
      // A copy is iterated because removePid mutates m_pids, which getPids only wraps.
      for (IDiagnosticParameterIdentifier entity : new ArrayList<IDiagnosticParameterIdentifier>(entities)) {
        removePid(entity);
      }
    }
    if (pids != null) {
      for (IDiagnosticParameterIdentifier entity : pids) {
        addPid(entity);
      }
    }
  }
  
  /**
   * Returns the internal set itself, not a view, after loading it and dropping references to
   * deleted entities.
   */
  protected LinkedHashSet<DiagnosticParameterIdentifier> getPids_()
  {
    dbLoadPid(false);
    checkPid();
    Object result = this.m_pids;
    return (LinkedHashSet)result;
  }
  
  /**
   * Adds one reference in memory and, when both ends are saved, as a link row. A null pid fails
   * the assertion and a pid already present is ignored. A saved owner with an unsaved pid throws
   * from dbSetPid after the in-memory add.
   */
  public void addPid(IDiagnosticParameterIdentifier pid)
    throws TresosDBException
  {
    Assert.assertNotNull("pid", pid);
    dbLoadPid(false);
    if (this.m_pids.contains(pid)) {
      return;
    }
    checkAddPid(pid);
    this.m_pids.add(pid);
    dbSetPid(pid);
  }
  
  private void checkAddPid(IDiagnosticParameterIdentifier pid)
    throws TresosDBException
  {
    // Rejects the add only when both sides are attached to different databases; it passes if
    // either side is unattached.
    if ((dbGetTresosDB() != null) && (pid.dbGetTresosDB() != null) && (dbGetTresosDB() != pid.dbGetTresosDB())) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Removes one reference from memory and its link row; a null pid fails the assertion, and an
   * absent one is ignored.
   */
  public void removePid(IDiagnosticParameterIdentifier pid)
    throws TresosDBException
  {
    Assert.assertNotNull("pid", pid);
    dbLoadPid(false);
    if (!this.m_pids.contains(pid)) {
      return;
    }
    this.m_pids.remove(pid);
    dbUnsetPid(pid);
  }
  
  /**
   * Drops every reference at once. The set is left null, so the next access re-initialises it
   * through dbLoadPid.
   */
  protected void unsetAllPid()
    throws TresosDBException
  {
    Set<? extends IDiagnosticParameterIdentifier> pids = this.m_pids;
    this.m_pids = null;
    dbUnsetPid(pids);
  }
  
  /**
   * Returns a read-only view of the live set after loading and pruning, so later addPid and
   * removePid calls show through it.
   */
  public Set<? extends IDiagnosticParameterIdentifier> getPids()
    throws TresosDBException
  {
    dbLoadPid(false);
    checkPid();
    return Collections.unmodifiableSet(this.m_pids);
  }
  
  /**
   * For a saved owner, removes from memory every referenced pid that is no longer persistent, then
   * deletes link rows whose target row is gone. For example, with {A, B} where B was deleted, the
   * set becomes {A}.
   */
  private void checkPid()
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      Set<IDiagnosticParameterIdentifier> dangling = null;
      for (IDiagnosticParameterIdentifier pid : this.m_pids) {
        if (!pid.dbIsPersistent())
        {
          if (dangling == null) {
            dangling = new HashSet();
          }
          dangling.add(pid);
        }
      }
      if (dangling != null)
      {
        this.m_pids.removeAll(dangling);
        // A single statement per call handles all dangling links of this owner, not one delete per
        // pid.
        dbUnsetPids_Dangling(dangling);
      }
    }
  }
  
  /**
   * A freeze frame may have an empty pid set.
   */
  public boolean isPidOptional()
  {
    return true;
  }
  
  /**
   * Writes the link row for one pid, with both save flags set.
   */
  private void dbSetPid(IDiagnosticParameterIdentifier pid)
    throws TresosDBException
  {
    dbSetPid(pid, DB_SAVE_BOTH);
  }
  
  /**
   * Pids whose link row is known to exist, so the row is never inserted twice and deletes are
   * skipped for rows never written.
   */
  private HashSet<IDiagnosticParameterIdentifier> m_dbIsSetPids = new HashSet(4);
  
  /**
   * For a saved owner, inserts the (owner id, pid id) link row unless it is already tracked. The
   * pid must be saved first or this throws a state error; insert failures are queued and leave the
   * pid untracked.
   */
  private void dbSetPid(IDiagnosticParameterIdentifier pid, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!pid.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticPowertrainFreezeFrame", "pid", 
            getNearestIdentifiableAsPath(), "IDiagnosticParameterIdentifier"));
        }
        if (!this.m_dbIsSetPids.contains(pid))
        {
          long otherId = pid.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_dbSetPid");
          try
          {
            if (query == null) {
              query = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_dbSetPid", accessor
                .createInsertRow("REF2_DiagnosticPowertrainFreezeFrame_pid", null, new String[] { "ID", "DiagnosticPowertrainFreezeFrame_Pid_ID" }));
            }
            query.setLong(1, this.m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            // Tracking is recorded only after the insert succeeded, so a failed insert is tried
            // again on the next save.
            this.m_dbIsSetPids.add(pid);
          }
          catch (SQLException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Deletes one link row only when both ends are saved and the link is tracked. The pid always
   * leaves the tracking set, even when nothing was deleted.
   */
  private void dbUnsetPid(IDiagnosticParameterIdentifier pid)
  {
    if ((dbIsPersistent()) && (pid.dbIsPersistent()) && (this.m_dbIsSetPids.contains(pid)))
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetPid");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetPid", accessor
              .deleteRowById2("REF2_DiagnosticPowertrainFreezeFrame_pid", "ID", "DiagnosticPowertrainFreezeFrame_Pid_ID"));
          }
          query.setLong(1, this.m_dbId);
          query.setLong(2, pid.dbGetId());
          
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetPids.remove(pid);
  }
  
  /**
   * Deletes every link row of this owner whose target no longer exists, then untracks the given
   * dangling pids.
   */
  private void dbUnsetPids_Dangling(Set<IDiagnosticParameterIdentifier> dangling)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetPids_Dangling");
        try
        {
          if (query == null) {
            // The delete keeps rows whose target id still appears among the IDs of
            // DIA2_DiagnosticCommonElement.
            query = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetPids_Dangling", accessor
              .deleteRowByExclusionSelect("REF2_DiagnosticPowertrainFreezeFrame_pid", "ID", "DiagnosticPowertrainFreezeFrame_Pid_ID", "DIA2_DiagnosticCommonElement", "ID"));
          }
          query.setLong(1, this.m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    this.m_dbIsSetPids.removeAll(dangling);
  }
  
  /**
   * Deletes all link rows of this owner with one statement, whatever pids contains. It then
   * untracks each given pid; a null set, as when never loaded, skips that step.
   */
  private void dbUnsetPid(Set<? extends IDiagnosticParameterIdentifier> pids)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetAllPid");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_dbUnSetAllPid", accessor
              .deleteRowById("REF2_DiagnosticPowertrainFreezeFrame_pid", "ID"));
          }
          query.setLong(1, this.m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    if (pids != null) {
      for (IDiagnosticParameterIdentifier pid : pids) {
        this.m_dbIsSetPids.remove(pid);
      }
    }
  }
  
  /**
   * Fills pid sets for every cached freeze frame with one join query, unless the cache marks the
   * type as already loaded. The rows come back as parameter identifiers, each paired with the id
   * of the freeze frame that refers to it. For example, links 10→A, 10→B and 11→A give frame 10
   * {A, B} and frame 11 {A}. m_pids is never null on return.
   */
  protected void dbLoadPid(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (cache.isLoaded(dbGetType(), 97))
        {
          // Without recurse, an already-loaded type only needs a non-null set here; with recurse,
          // this object's set is dropped and rebuilt from the query.
          if (!recurse)
          {
            if (this.m_pids == null) {
              this.m_pids = new LinkedHashSet();
            }
            return;
          }
          this.m_pids = null;
        }
        // These are the value columns read for each parameter identifier; the referring
        // freeze-frame id follows them as the last column.
        List<String> dbLoadAttributesPid = Arrays.asList(new String[] { "category", "uuid", "shortName", "id_", "pidSize" });
        
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticPowertrainFreezeFrame_dbLoadPid");
        try
        {
          if (query == null) {
            query = accessor.createPreparedStatement("DiagnosticPowertrainFreezeFrame_dbLoadPid", accessor
              .createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticPowertrainFreezeFrame_pid", "ID", "DiagnosticPowertrainFreezeFrame_Pid_ID", dbLoadAttributesPid
              
                .toArray(new String[dbLoadAttributesPid.size()])));
          }
          List<Pair<Long, IDiagnosticParameterIdentifier>> referencedIds = new ArrayList();
          DiagnosticParameterIdentifier.dbClassLoadDiagnosticParameterIdentifier(this.m_tresosDB, query, dbLoadAttributesPid, recurse, referencedIds);
          // The class-wide load of all freeze frames runs at most once per call, however many
          // owners are missing from the cache.
          boolean isDbClassLoadDiagnosticPowertrainFreezeFrame = false;
          for (Pair<Long, IDiagnosticParameterIdentifier> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            // Owners are looked up by this type and the referring id, so each row updates the
            // matching cached freeze frame, not necessarily this one.
            IDiagnosticPowertrainFreezeFrame other = (IDiagnosticPowertrainFreezeFrame)cache.getEntity(dbGetType(), id);
            if (other == null) {
              if (!isDbClassLoadDiagnosticPowertrainFreezeFrame)
              {
                dbClassLoadDiagnosticPowertrainFreezeFrame(this.m_tresosDB, false);
                isDbClassLoadDiagnosticPowertrainFreezeFrame = true;
                other = (IDiagnosticPowertrainFreezeFrame)cache.getEntity(dbGetType(), id);
              }
            }
            if (other != null)
            {
              // Loaded links go into both the reference set and the tracking set, so later saves
              // do not insert them again.
              if (((DiagnosticPowertrainFreezeFrame)other).m_pids == null) {
                ((DiagnosticPowertrainFreezeFrame)other).m_pids = new LinkedHashSet();
              }
              ((DiagnosticPowertrainFreezeFrame)other).m_pids.add((IDiagnosticParameterIdentifier)referencedId.getLast());
              ((DiagnosticPowertrainFreezeFrame)other).m_dbIsSetPids.add((IDiagnosticParameterIdentifier)referencedId.getLast());
            }
          }
          // The type is marked loaded only after every row is handled; after an error the flag
          // stays unset, and the next call queries again.
          cache.setLoaded(dbGetType(), 97);
        }
        catch (TresosDBException e)
        {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Unsaved objects and failed loads still end up with an empty, usable set.
    if (this.m_pids == null) {
      this.m_pids = new LinkedHashSet();
    }
  }
  
  /**
   * For a saved owner, writes a link row for each in-memory pid not yet tracked. A set never
   * loaded is replaced by an empty one without touching the database.
   */
  protected void dbSavePid(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (this.m_pids != null) {
        for (IDiagnosticParameterIdentifier o : this.m_pids) {
          dbSetPid(o, ref);
        }
      } else {
        this.m_pids = new LinkedHashSet();
      }
    }
  }
  
  /**
   * Lists the types a freeze frame may be placed under.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
  }
  
  /**
   * The parent comes from getARPackage alone; null means this element is not placed in a package.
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
   * Creates a blank unsaved instance through the protected constructor, with a new UUID.
   */
  public IClassEntity newInstance()
  {
    return new DiagnosticPowertrainFreezeFrame();
  }
  
  /**
   * No name is reported for any given entity.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  
  /**
   * This element never accepts children, which matches the child methods below that reject every
   * name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  /**
   * Always returns a new, empty, mutable list.
   */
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
   * The switch has only a default branch, so every name throws; a null name fails earlier in
   * hashCode.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  /**
   * Like modelAddChild, every child name is rejected.
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  public boolean modelIsSingleValueChild(String name)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  public boolean modelIsChildOrdered(String name)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  /**
   * Reference names are built once on first use and then shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name)
  {
    String str = name;
    int i = -1;switch (str.hashCode())
    {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown child type ").append(name).toString());
    }
  }
  
  /**
   * The only reference name is "pid".
   */
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] { "pid" });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Copies the current pids into a new list; going through getPids loads the set and prunes
   * dangling entries first.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList();
    results.addAll((Collection<? extends IClassEntity>)(Collection)getPids());
    return results;
  }
  
  /**
   * Only "pid" is accepted; any other name throws, and a null name fails in the string switch.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList();
    switch (name)
    {
    case "pid": 
      results.addAll((Collection<? extends IClassEntity>)(Collection)getPids());
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown reference type ").append(name).toString());
    }
    return results;
  }
  
  /**
   * A pid reference is reported as not splitable.
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
    case "pid": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown reference type ").append(name).toString());
  }
  
  /**
   * A pid reference is reported as AUTOSAR-original.
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
    case "pid": 
      return true;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown reference type ").append(name).toString());
  }
  
  /**
   * Pid references are unordered, which matches the set they are stored in.
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
    case "pid": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown reference type ").append(name).toString());
  }
  
  /**
   * Checks the reference type before delegating, so a wrong type fails with a clear message
   * instead of a ClassCastException.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "pid": 
      if (!(ref instanceof IDiagnosticParameterIdentifier)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("ref is not derived from ").append(IDiagnosticParameterIdentifier.class.getSimpleName()).toString());
      }
      addPid((IDiagnosticParameterIdentifier)ref);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown association ").append(name).toString());
    }
  }
  
  /**
   * Same type check, then delegates to removePid, which ignores references not present.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    case "pid": 
      if (!(ref instanceof IDiagnosticParameterIdentifier)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("ref is not derived from ").append(IDiagnosticParameterIdentifier.class.getSimpleName()).toString());
      }
      removePid((IDiagnosticParameterIdentifier)ref);
      break;
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown association ").append(name).toString());
    }
  }
  
  /**
   * A freeze frame may hold several pid references.
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
    case "pid": 
      return false;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown association ").append(name).toString());
  }
  
  /**
   * Attribute names are built once on first use and then shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Every pid reference is an IDiagnosticParameterIdentifier.
   */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    case "pid": 
      return IDiagnosticParameterIdentifier.class;
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown association ").append(name).toString());
  }
  
  /**
   * The names are listed in the same order as the value columns used by load and save.
   */
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns a one-element list when the attribute is valid and an empty list when it is invalid;
   * unknown names throw.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList();
    switch (name)
    {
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
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown attribute ").append(name).toString());
    }
    return results;
  }
  
  /**
   * Values come in the fixed order category, uuid, shortName, with invalid ones left out, so
   * positions can shift. For example, an invalid category gives [uuid, shortName].
   */
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList();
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
   * Every attribute is a string, so a value of another type fails the cast with a
   * ClassCastException.
   */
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
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown attribute ").append(name).toString());
    }
  }
  
  /**
   * The value argument is ignored; naming the attribute is enough to mark it invalid.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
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
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown attribute ").append(name).toString());
    }
  }
  
  /**
   * Each of the three attributes holds one value.
   */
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
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown attribute ").append(name).toString());
  }
  
  /**
   * Each of the three attributes is typed as String.
   */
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
    }
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, new StringBuilder().append("Unknown attribute ").append(name).toString());
  }
  
  /**
   * An AbstractVerifier runs the inherited checks and then the freeze-frame check. A null verifier
   * or one of another kind only records a status entry naming this class, and nothing is recorded
   * when status is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if ((verifier instanceof AbstractVerifier))
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyDiagnosticPowertrainFreezeFrame(this, status);
    }
    else if (null == verifier)
    {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticPowertrainFreezeFrame"));
      }
    }
    else if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticPowertrainFreezeFrame"));
    }
  }
  
  /**
   * Definitions are looked up by the factory's model type and the fixed entity name.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticPowertrainFreezeFrame");
  }
  
  /**
   * Looks up a single definition by attribute name under the same model type and entity name.
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticPowertrainFreezeFrame", attributeName);
  }
}
