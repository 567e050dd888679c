/*
 * Maps one diagnostic IO-control class element between its in-memory form and rows of the shared
 * DIA2_DiagnosticCommonElement table, where a type discriminator in the second column tells this
 * kind of element apart from others stored in the same table. The static loaders run a prepared
 * query while holding the DatabaseAccessor monitor. They turn each matching row into an entity,
 * either from the persistent entity cache or through a reflective constructor, and can then load
 * each element's references. An instance reads its four single-value attributes with dbLoad and
 * writes them with dbSave, inside a transaction it opens only when none is already running. The
 * remaining methods expose those four attributes and the single accessPermission reference through
 * a generic name-keyed model API, report that no children exist, and pass verification to an
 * AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Besides its own attribute row, the element has an ARPackage parent and an accessPermission
 * reference. Helpers named after them (dbLoadARPackage, dbSaveAccessPermission and so on) load and
 * save them, and none of these helpers is declared in this class.
 */
public class DiagnosticIoControlClass
    extends lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass
    implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass, IConstants, IModelElementNames
{
/**
 * Constructor creates element without a Tresos DB.
 */
protected DiagnosticIoControlClass()
{
  // Used by newInstance. Unlike the public constructor it sets no short name, but it still gives
  // the element a fresh random UUID, so the element has one before any save.
  super();
  this.setUuid(java.util.UUID.randomUUID().toString());
}

/**
 * Constructor which sets mandatory attributes.
 */
public DiagnosticIoControlClass(String shortName)
{
  super();
  // The short name is checked with Assert.assertNotEmpty before it is stored, so a failing check
  // leaves nothing set.
  Assert.assertNotEmpty("shortName", shortName);
  this.setShortName(shortName);
  // The UUID is random for each instance. dbLoad overwrites it with the stored value when the
  // element is read back from the database.
  this.setUuid(java.util.UUID.randomUUID().toString());
}

public java.lang.Class<? extends IEntity> getClassType()
{
  // Reports the public interface rather than this implementation class, so callers that compare
  // types see the interface.
  return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass.class;
}

/**
 * Discriminator string that every insert and update binds as parameter 1, and that dbLoad compares
 * with column 2 of the loaded row. It is fixed once, at class initialisation, from the factory's
 * type for this class.
 */
public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIoControlClass.class);

/**
 * Constructor creates element with TresosDB and ID.
 */
@Deprecated
public DiagnosticIoControlClass(TresosDB tresosDB, long id)
{
  super();
  // Both fields must be set before dbLoad, which throws when the id is negative or the database is
  // null. The constructor declares no checked exception, so a TresosDBException raised by dbLoad
  // propagates from here unchecked.
  m_tresosDB = tresosDB;
  m_dbId = id;
  dbLoad();
}

/**
 * Constructor creates element with TresosDB and ID.
 */
@Deprecated
public DiagnosticIoControlClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
{
  super();
  m_tresosDB = tresosDB;
  m_dbId = id;
  // The reflective loader chooses this constructor when an attribute list is given. The attributes
  // then come from the current row of result with no second query, so the cursor must already be
  // on that row.
  dbLoad(result, attributes);
}

@Override
public void dbSetTresosDB(TresosDB tresosDB)
{
  // Returns early when the element is already bound to this same database, so the superclass logic
  // runs only for a real change.
  if (m_tresosDB == tresosDB) return;
  super.dbSetTresosDB(tresosDB);
}

/**
 * Loads elements of this class from database.
 * 
 * @param tresosDB
 *          TresosDB where the elements are loaded
 * @param recurse
 *          Enables loading of referenced elements
 * 
 * @return Set of all elements of this class - empty set in case there isn't such a element
 *  
 * @throws TresosDBException 
 *          when database operation failed
 */
public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> dbClassLoadDiagnosticIoControlClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
  DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
  PreparedStatement statement;
  
  // The id query is built once and cached in the accessor under this name; later calls reuse it.
  statement = databaseAccessor.getPreparedStatement("DiagnosticIoControlClass_selectIds");
  if (statement == null)
  {
    statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_selectIds", databaseAccessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
  }
  
  // No attribute list is passed, so each newly created element goes through the two-argument
  // constructor and runs its own attribute query in dbLoad.
  return dbClassLoadDiagnosticIoControlClass(tresosDB, statement, null, recurse);
}

/**
 * Loads a single element from database and updates its references if recurse is true.
 * 
 * @param tresosDB
 *          TresosDB where the element is loaded
 * @param id
 *          ID of the element - must be a valid value
 * @param recurse
 *          Enables loading of referenced elements
 * 
 * @return loaded element - null in case an error occurred 
 *  
 * @throws TresosDBException 
 *          when database operation failed
 */
public static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass dbClassLoadDiagnosticIoControlClass(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
  PreparedStatement statement;
  DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
  
  // This statement is built with createPreparedStatement on every call, with no
  // getPreparedStatement lookup first. Its first parameter receives the id.
  statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_selectClassById", databaseAccessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
  try
  {
    statement.setLong(1, id);
  }
  catch (SQLException e)
  {
    // A failure while binding the id is queued on the database's error list. The caller only sees
    // it as a null result.
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    return null;
  }

  LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> classElements = dbClassLoadDiagnosticIoControlClass(tresosDB, statement, null, recurse);

  // The first loaded element is returned. Null comes back when no row exists for the id or when
  // the row's discriminator maps to a type that is not an IO-control class, since such rows are
  // skipped.
  return (classElements != null && classElements.size() > 0) ? classElements.iterator().next() : null;
}

/**
 * Loads elements of this class from database.
 * 
 * @param tresosDB
 *          TresosDB where elements are loaded
 * @param statement
 *          SQL statement which is used
 * @param attributes
 *          List of Attribute names in statement order
 * @param recurse
 *          Enables loading of referenced elements
 *  
 * @return Set of elements of this class - empty set in case there isn't a single element
 */
public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> dbClassLoadDiagnosticIoControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
  // Delegates to the five-argument form with no list for parent ids.
  return dbClassLoadDiagnosticIoControlClass(tresosDB, statement, attributes, recurse, null);
}

/**
 * Loads elements of this class from database.
 * 
 * @param tresosDB
 *          TresosDB where elements are loaded
 * @param statement
 *          SQL statement which is used
 * @param attributes
 *          List of Attribute names in statement order - may be null, then every
 *          element loads its attributes itself
 * @param recurse
 *          Enables loading of referenced elements
 * @param referingIds
 *          Storage for id of parent element if not null. Specified SQL statement
 *          must select this id in the last column
 *  
 * @return Set of elements of this class - empty set in case there isn't a single element
 */
@SuppressWarnings("resource")
public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> dbClassLoadDiagnosticIoControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass>> referingIds)
{
  ResultSet result;
  // Elements keep the row order of the result. An object the cache returns twice for the same id
  // is held only once.
  LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> classElements = new LinkedHashSet<>();
  lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass o;
  
  try
  {
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

    // The query and the whole row loop run while the accessor's monitor is held, so other threads
    // that synchronize on the same accessor wait until the result has been read and closed.
    synchronized (databaseAccessor)
    {
      // perform query
  
      result = null;
      try
      {
        result = databaseAccessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        // Query errors are queued rather than thrown, so the caller receives an empty set.
        return classElements;
      }

      if (result == null) return classElements;

      // in case of specified referingIds the id of the
      // parent element must be selected in the last column of the SQL statement
  
      int columns = -1;
  
      if (referingIds != null)
      {
        // Example: a statement that selects ID, type and a parent id has three columns, so every
        // parent id is read from column 3.
        columns = result.getMetaData().getColumnCount();
      }
  
      // create elements from every row
  
      while (result.next())
      {
        // Returns null for rows whose discriminator is not an IO-control type. Such rows are
        // skipped and add nothing to referingIds.
        o = dbClassLoadCreateClassDiagnosticIoControlClass(tresosDB, result, attributes);
        if (o == null) continue;

        classElements.add(o);
  
        if (referingIds != null)
        {
          // Each pair couples the parent id from the last column with the element, in row order.
          // The list is only appended to and never cleared, so pairs from earlier calls stay in
          // it.
          referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass>(Long.valueOf(result.getLong(columns)), o));
        }
      }
  
      // An SQLException anywhere in the loop ends it. The handler below queues the error, and the
      // elements collected up to that point are still returned.
      result.close();

    }

    // References are loaded only after the synchronized block has ended, one element at a time, in
    // the set's order.
    if (recurse)
    {
      for (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass o2 : classElements)
      {
        ((IPersistentEntity) o2).dbLoadReferenced();
      }
    }
  }
  catch (SQLException e)
  {
    // Metadata, cursor and reference-loading failures of type SQLException are queued and do not
    // propagate to the caller.
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }
  
  return classElements;
}

/**
 * Loads elements of this class from database.
 * 
 * @param tresosDB
 *          TresosDB where the elements are loaded
 * @param statement
 *          SQL statement which is used
 * @param attributes
 *          List of Attribute names in statement order
 * @param recurse
 *          Enables loading of referenced elements
 *  
 * @return Map of all elements of this class - empty map in case there isn't a single element
 */
public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> dbClassLoadIdentifiableDiagnosticIoControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
  // Delegates to the five-argument form with no list for parent ids.
  return dbClassLoadIdentifiableDiagnosticIoControlClass(tresosDB, statement, attributes, recurse, null);
}

/**
 * Loads elements of this class from database.
 * 
 * @param tresosDB
 *          TresosDB where the elements are loaded
 * @param statement
 *          SQL statement which is used
 * @param attributes
 *          List of Attribute names in statement order
 * @param recurse
 *          Enables loading of referenced elements
 * @param referingIds
 *          Storage for id of parent element if not null. Specified SQL statement
 *          must select this id in the last column
 *  
 * @return Map of all elements of this class - empty map in case there isn't a single element
 */
@SuppressWarnings("resource")
public static LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> dbClassLoadIdentifiableDiagnosticIoControlClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass>> referingIds)
{
  ResultSet result;
  // Elements are keyed by short name, in row order.
  LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass> classElements = new LinkedHashMap<>();
  lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass o;

  try
  {
    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();

    // Holds the accessor's monitor for the same span as the set-based loader: from the query until
    // the result has been closed.
    synchronized (databaseAccessor)
    {
      // perform query
  
      result = null;
      try
      {
        result = databaseAccessor.executeQuery(statement);
      }
      catch (TresosDBException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classElements;
      }

      if (result == null) return classElements;

      // in case of specified referingIds the id of the
      // parent element must be selected in the last column of the SQL statement
  
      int columns = -1;
  
      if (referingIds != null)
      {
        // The parent id is taken from the last column, as in the set-based loader.
        columns = result.getMetaData().getColumnCount();
      }
  
      // create elements from every row
  
      while (result.next())
      {
        o = dbClassLoadCreateClassDiagnosticIoControlClass(tresosDB, result, attributes);
        if (o == null) continue;

        // A later row with the same short name replaces the earlier entry in the map, but
        // referingIds still receives a pair for both rows.
        classElements.put(((IIdentifiableClassEntity) o).getShortName(), o);
  
        if (referingIds != null)
        {
          referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass>(Long.valueOf(result.getLong(columns)), o));
        }
      }
  
      result.close();
    }

    if (recurse)
    {
      for (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass o2 : classElements.values())
      {
        ((IPersistentEntity) o2).dbLoadReferenced();
      }
    }
  }
  catch (SQLException e)
  {
    // Errors are queued, and the map built so far is returned.
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }

  return classElements;
}

private static lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass dbClassLoadCreateClassDiagnosticIoControlClass(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
{
  // handle polymorphic classes

  try
  {
    // Column 1 holds the id and column 2 the discriminator. Every statement passed to the loaders
    // must start with these two columns.
    long id = result.getLong(1);

    DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
    String discriminator = result.getString(2);
    Class<?> type = tresosDB.getFactory().getClass(discriminator);
    // A discriminator the factory does not know, or one that maps to a type outside
    // IDiagnosticIoControlClass, yields null so the row is skipped. Subtypes pass the check, so
    // one query can return several concrete classes.
    if (type == null || IDiagnosticIoControlClass.class.isAssignableFrom(type) == false) return null;

    // The cache is searched under the shared base type AbstractDiagnosticCommonElement. An element
    // already in memory for this id is reused, and its fields are not reloaded from this row.
    lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass o = (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass) databaseAccessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
    if (o == null)
    {
      try
      {
        Constructor<?> c;
  
        // The constructor depends on whether the statement came with attributes. Without them the
        // new entity queries its own attributes. With them it reads them from the current row. The
        // created entity is then put into the cache.
        if (attributes == null)
        {
          c = type.getConstructor(TresosDB.class, Long.TYPE);
          o = (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass) c.newInstance(tresosDB, id);
        }
        else
        {
          c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
          o = (lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass) c.newInstance(tresosDB, id, result, attributes);
        }

        // cache the created entity
  
        databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (Exception e)
      {
        // Any reflective failure is rethrown as IllegalStateException and ends the whole load
        // instead of being queued. This covers a missing constructor and an exception thrown while
        // the entity loads itself.
        throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
      }
    }

    return o;
  }
  catch (SQLException e)
  {
    // An unreadable id or discriminator column is queued as a select failure, and the row is
    // skipped.
    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  }

  return null;
}

/**
 * Loads the element of this class from database. It expects that the id and
 * the TresosDB are set.
 * 
 * @return true when operation was successful
 *  
 * @throws TresosDBException 
 *          when database operation failed
 */
public boolean dbLoad() throws TresosDBException
{
  // Passing no result makes dbLoad run its own single-row query.
  return dbLoad(null, null);
}

/**
 * Loads the element of this class from database or from the given result row.
 * It expects that the id and the TresosDB are set.
 * 
 * @return true when operation was successful
 * 
 * @throws TresosDBException 
 *          when database operation failed
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
{
  // An id below zero means the element was never saved, or has been unbound by dbDelete, which
  // resets the id to -1.
  if (m_dbId < 0L)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
  }

  if (m_tresosDB == null)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
  }

  PreparedStatement statement;
  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

  synchronized (databaseAccessor)
  {
    boolean ownQuery = false;
  
    // If either argument is missing, both are ignored and the row is queried here. ownQuery
    // records that this method must close the result itself.
    if (result == null || attributes == null)
    {
      ownQuery = true;
  
      statement = databaseAccessor.getPreparedStatement("DiagnosticIoControlClass_selectClassSingleAttributes");
      // The order of this array fixes the column order of the query, and with it the index
      // arithmetic below.
      String[] attrs = new String[]{"accessPermissionValidity", "category", "uuid", "shortName"};
      try
      {
        if (statement == null) statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_selectClassSingleAttributes", databaseAccessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
        attributes = java.util.Arrays.asList(attrs);
        statement.setLong(1, m_dbId);
        result = databaseAccessor.executeQuery(statement);
        // A missing row returns false without queueing any error.
        if (result == null) return false;
        if (result.next() == false) return false;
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
  
      // A row written by a different element type carries another discriminator. It is rejected
      // with INVALID_TYPE before any field is changed.
      if (DB_DISCRIMINATOR_VALUE.equals(discriminator) == false)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
      // m_dbLoop stays true while the setters below run, which makes dbSave return at once. The
      // finally block clears it on every path.
      m_dbLoop = true;
      int idx;
      // Attribute columns come after the id and the discriminator, so the column number is the
      // list index plus 3. With the list built above, accessPermissionValidity at index 0 reads
      // column 3 and shortName at index 3 reads column 6.
      idx = attributes.indexOf("accessPermissionValidity") + 3;
      // If the column's reported SQL type is NULL, the attribute is marked invalid instead of
      // being given a value.
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      {
        // valueOf requires the stored text to match an enum constant name exactly. Any other text
        // throws IllegalArgumentException, which the SQLException handler does not catch.
        this.setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
      }
      else
      {
        this.setAccessPermissionValidityInvalid();
      }
      idx = attributes.indexOf("category") + 3;
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      {
        this.setCategory(result.getString(idx));
      }
      else
      {
        this.setCategoryInvalid();
      }
      idx = attributes.indexOf("uuid") + 3;
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      {
        this.setUuid(result.getString(idx));
      }
      else
      {
        this.setUuidInvalid();
      }
      idx = attributes.indexOf("shortName") + 3;
      if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
      {
        this.setShortName(result.getString(idx));
      }
      else
      {
        this.setShortNameInvalid();
      }
      // A result supplied by the caller is left open, because the caller still owns its cursor.
      if (ownQuery)
      {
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
  
    // This line is reached only after all four attributes were read. Every earlier failure returns
    // false with m_customAttributes unchanged.
    m_customAttributes = null;
    
    return true;
  }
}

/**
 * Loads the referenced ARPackage and access permission.
 * 
 * @throws TresosDBException 
 *          when database operation failed
 */
public void dbLoadReferenced() throws TresosDBException
{
  // The loaders call this when recurse is true, after the element's own row has been read.
  this.dbLoadARPackage(false);
  this.dbLoadAccessPermission(false);
}

public void dbSave() throws TresosDBException
{
  // in case the object has not been saved then do nothing

  if (m_tresosDB != null && m_dbId >= 0L)
  {
    // A null database makes dbSave reuse m_tresosDB. Because the id is set, that call updates the
    // existing row.
    this.dbSave(null, DB_SAVE_BOTH);
  }
}

public void dbSave(TresosDB tresosDB) throws TresosDBException
{
  // Saves with DB_SAVE_BOTH. Whether an element that is already persistent writes anything is
  // decided by the checks in the three-argument form.
  this.dbSave(tresosDB, DB_SAVE_BOTH);
}

public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
{
  // Any call made while dbLoad is applying values returns here without writing anything.
  if (m_dbLoop) return;

  // An element bound to one database cannot be saved through another. An element that was never
  // saved may be bound to a new database.
  if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
  }

  // refs must share at least one bit with DB_SAVE_BOTH.
  if ((refs & DB_SAVE_BOTH) == 0)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
  }

  // already persistent: nothing to do unless only the referenced elements are saved

  if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
  {
    // An element that is already persistent is not saved again through an explicit TresosDB. Only
    // refs == DB_SAVE_ASSOCIATIONS continues, to store the references. Updating the own row goes through dbSave() or
    // a null tresosDB.
    return;
  }

  // A null argument reuses the bound database. Otherwise the element is bound to the argument
  // before anything is written.
  if (tresosDB == null)
  {
    tresosDB = m_tresosDB;
  }
  else
  {
    m_tresosDB = tresosDB;
  }

  IClassEntity parent = this.modelGetParent();
  // When a parent exists it must already belong to the same database, so no row is written under a
  // parent stored elsewhere.
  if (parent != null && ((IEntity) parent).dbGetTresosDB() != tresosDB)
  {
    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  }

  boolean hasTransaction;

  DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
  // An outer transaction is joined, not nested. This method begins and commits a transaction only
  // when none was open.
  hasTransaction = databaseAccessor.hasTransaction();

  try
  {
    if (hasTransaction == false)
    {
      databaseAccessor.beginTransaction();
    }

    if (refs == DB_SAVE_ASSOCIATIONS)
    {
      // Storing references needs the row id, so this mode requires an element that has already
      // been saved.
      if (m_dbId < 0L)
      {
        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }

      this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
    }
    else if (m_dbId < 0L)
    {
      PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticIoControlClass_insertSingleAttributes");
      try
      {
        // The insert binds the discriminator as parameter 1 and the four attributes as parameters
        // 2 to 5, in the order of this array. An invalid attribute is written as SQL NULL.
        if (statement == null) statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_insertSingleAttributes", databaseAccessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));

        statement.setString(1, DB_DISCRIMINATOR_VALUE);
        if (this.isAccessPermissionValidityValid())
        {
          statement.setString(2, this.getAccessPermissionValidity().toString());
        }
        else
        {
          statement.setNull(2, Types.VARCHAR);
        }

        if (this.isCategoryValid())
        {
          statement.setString(3, this.getCategory());
        }
        else
        {
          statement.setNull(3, Types.VARCHAR);
        }

        if (this.isUuidValid())
        {
          statement.setString(4, this.getUuid());
        }
        else
        {
          statement.setNull(4, Types.VARCHAR);
        }

        if (this.isShortNameValid())
        {
          statement.setString(5, this.getShortName());
        }
        else
        {
          statement.setNull(5, Types.VARCHAR);
        }

        // Any row count other than one queues an error and returns before the commit. The finally
        // block then rolls back a transaction that was opened here.
        if (databaseAccessor.executeUpdate(statement) != 1)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
          return;
        }

        // The generated id is read back right after the insert, while the same accessor and
        // transaction are still in use.
        m_dbId = databaseAccessor.queryId();
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
      }

      // Custom attributes are saved only once the id exists. The element then enters the cache, so
      // later loads of this id return this same object.
      this.dbSaveCustomAttributes();
      databaseAccessor.getPersistentEntityCache().addEntity(this);

      // References are stored only when refs contains the association bits. Otherwise only the row
      // and the custom attributes are written.
      if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
      {
        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        this.dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
      }
    }
    else
    {
      PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticIoControlClass_updateSingleAttributes");
      try
      {
        // The update binds the same five parameters as the insert and the id as parameter 6.
        // Unlike the insert path, this path saves no custom attributes and no references.
        if (statement == null) statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_updateSingleAttributes", databaseAccessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));

        statement.setString(1, DB_DISCRIMINATOR_VALUE);
        if (this.isAccessPermissionValidityValid())
        {
          statement.setString(2, this.getAccessPermissionValidity().toString());
        }
        else
        {
          statement.setNull(2, Types.VARCHAR);
        }

        if (this.isCategoryValid())
        {
          statement.setString(3, this.getCategory());
        }
        else
        {
          statement.setNull(3, Types.VARCHAR);
        }

        if (this.isUuidValid())
        {
          statement.setString(4, this.getUuid());
        }
        else
        {
          statement.setNull(4, Types.VARCHAR);
        }

        if (this.isShortNameValid())
        {
          statement.setString(5, this.getShortName());
        }
        else
        {
          statement.setNull(5, Types.VARCHAR);
        }

        statement.setLong(6, m_dbId);

        // A count other than one, for example zero when the row no longer exists, queues an error
        // and leaves the rollback to the finally block.
        if (databaseAccessor.executeUpdate(statement) != 1)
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

    if (hasTransaction == false)
    {
      // The commit happens only on the path that ran to the end without an early return.
      databaseAccessor.commitTransaction();
    }
  }
  catch (SQLException e)
  {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally
  {
    // Rolls back only a transaction that this call opened and left open. That happens on every
    // early return and on an SQLException. A transaction opened by an outer caller is left to that
    // caller.
    if (hasTransaction == false && databaseAccessor.hasTransaction())
    {
      databaseAccessor.rollbackTransaction();
    }
  }
}

public void dbDelete() throws TresosDBException
{
  // Deleting an element that is not persistent does nothing.
  if ( ! this.dbIsPersistent()) return;

  // remove references

  this.unsetAllAccessPermission();
  // References and custom attributes are removed before the row is deleted, and outside the
  // transaction that is begun below.
  this.unsetAllARPackage();

  // delete this object

  this.dbDeleteCustomAttributes();

  DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

  boolean hasTransaction;
  hasTransaction = databaseAccessor.hasTransaction();

  try
  {
    if (hasTransaction == false)
    {
      databaseAccessor.beginTransaction();
    }

    try
    {
      PreparedStatement statement = databaseAccessor.getPreparedStatement("DiagnosticIoControlClass_removeSingleAttributes");
      if (statement == null) statement = databaseAccessor.createPreparedStatement("DiagnosticIoControlClass_removeSingleAttributes", databaseAccessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));

      statement.setLong(1, m_dbId);

      // The affected row count is not checked, so deleting a row that is already gone queues no
      // error.
      databaseAccessor.executeUpdate(statement);
    }
    catch (TresosDBException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }

    if (hasTransaction == false)
    {
      // The commit runs even after a delete failure that was queued above, because that failure is
      // handled inside this block.
      databaseAccessor.commitTransaction();
    }
  }
  catch (SQLException e)
  {
    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  }
  finally
  {
    if (hasTransaction == false && databaseAccessor.hasTransaction())
    {
      databaseAccessor.rollbackTransaction();
    }
  }

  // The element is removed from the cache and unbound even when the delete queued an error.
  // Because the id is reset to -1, a later dbSave with a database inserts it as a new row.
  databaseAccessor.getPersistentEntityCache().removeEntity(this);
  m_tresosDB = null;
  m_dbId = -1L;
}

public ITresosDBFactory dbGetFactory()
{
  // The factory is the shared singleton and is not the one held by the bound database.
  return TresosDBFactory.getInstance();
}

public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes()
{
  // Declares the two types that are accepted as parents.
  return java.util.Arrays.asList(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class, lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class);
}

public IClassEntity modelGetParent()
{
  IClassEntity parent;

  // The ARPackage is the only source of a parent. Without one the element reports no parent, and
  // dbSave skips its parent database check.
  parent = (IClassEntity) this.getARPackage();
  if (parent != null) return parent;

  return null;
}

public boolean modelHasParent()
{
  return this.modelGetParent() != null;
}

public IClassEntity newInstance()
{
  // The new instance has a fresh random UUID and no short name, and it is not bound to any
  // database.
  return new DiagnosticIoControlClass();
}

public String modelGetName(IClassEntity entity)
{
  // Always returns null, whatever entity is passed.
  return null;
}

public boolean modelAcceptsChilds()
{
  // This element has no kind of child, so each child method below that takes a name throws for
  // every name.
  return false;
}

@Override
public java.util.List<java.lang.String> modelGetChildNames()
{
  return java.util.Collections.emptyList();
}

@Override
public java.util.List<IClassEntity> modelGetChilds()
{
  java.util.List<IClassEntity> results;

  results = new java.util.LinkedList<>();

  return results;
}

@Override
public java.util.List<IClassEntity> modelGetChilds(String name)
{
  return new java.util.LinkedList<IClassEntity>();
}

@Override
public void modelAddChild(String name, IClassEntity child)
{
  switch (name)
  {
  default:
    // The switch has no cases, so every name reaches default and throws. A null name throws
    // NullPointerException from the switch itself.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public void modelRemoveChild(String name, IClassEntity child)
{
  switch (name)
  {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsSingleValueChild(String name)
{
  switch (name)
  {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildAtpSplitable(String name)
{
  switch (name)
  {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

@Override
public boolean modelIsChildOrdered(String name)
{
  switch (name)
  {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

public java.lang.Class<?> modelGetChildType(String name)
{
  switch (name)
  {
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

private static java.util.List<java.lang.String> s_modelReferenceNames = null;

@Override
public java.util.List<String> modelGetReferenceNames()
{
  if (s_modelReferenceNames == null)
  {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    // accessPermission is the only reference name.
    java.util.List<String> modelReferenceNames = java.util.Arrays.asList("accessPermission");
    s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
  }

  return s_modelReferenceNames;
}

public java.util.List<IClassEntity> modelGetReferences()
{
  java.util.List<IClassEntity> results;

  results = new java.util.LinkedList<>();

  // Holds at most one element, because accessPermission is a single-value reference.
  if (this.getAccessPermission() != null)
  {
    results.add((IClassEntity) this.getAccessPermission());
  }

  return results;
}

@Override
public java.util.List<IClassEntity> modelGetReferences(String name)
{
  java.util.List<IClassEntity> results;

  results = new java.util.LinkedList<>();

  switch (name)
  {
  case "accessPermission":
    // An unset reference yields an empty list, never null.
    if (this.getAccessPermission() != null) results.add((IClassEntity) this.getAccessPermission());
    break;
  default:
    // Unknown names throw, and so do null names, through the string switch.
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
    // accessPermission is the one reference for which this returns true.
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
    // The type is checked before the setter is called, so a reference of the wrong kind leaves the
    // current reference unchanged.
    if (ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class.getSimpleName());
    this.setAccessPermission((lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission) ref);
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
    if (ref instanceof lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission == false) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class.getSimpleName());
    // The reference is cleared whatever ref is, as long as it has the right type. It is not
    // compared with the current value.
    this.setAccessPermission(null);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

@Override
public boolean modelIsSingleValueReference(String name)
{
  switch (name)
  {
  case "accessPermission":
    // Matches modelGetReferences, which never returns more than one accessPermission.
    return true;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

public java.lang.Class<?> modelGetReferenceType(String name)
{
  switch (name)
  {
  case "accessPermission":
    return lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission.class;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

private static java.util.List<java.lang.String> s_modelAttributeNames = null;

@Override
public java.util.List<String> modelGetAttributeNames()
{
  if (s_modelAttributeNames == null)
  {
    // The same names in the same order as the column list used by dbLoad and dbSave.
    java.util.List<String> modelAttributeNames = java.util.Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
    s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
  }

  return s_modelAttributeNames;
}

@Override
public java.util.List<Object> modelGetAttribute(String name)
{
  java.util.List<Object> results;

  results = new java.util.LinkedList<>();

  switch (name)
  {
  case "accessPermissionValidity":
    // An invalid attribute yields an empty list rather than null.
    if (this.isAccessPermissionValidityValid()) results.add(this.getAccessPermissionValidity());
    break;
  case "category":
    if (this.isCategoryValid()) results.add(this.getCategory());
    break;
  case "uuid":
    if (this.isUuidValid()) results.add(this.getUuid());
    break;
  case "shortName":
    if (this.isShortNameValid()) results.add(this.getShortName());
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  return results;
}

public java.util.List<Object> modelGetAttributes()
{
  java.util.List<Object> results;

  results = new java.util.LinkedList<>();

  // Invalid values are left out, so positions are not fixed. For example, when category is
  // invalid, the uuid comes second.
  if (this.isAccessPermissionValidityValid()) results.add(this.getAccessPermissionValidity());
  if (this.isCategoryValid()) results.add(this.getCategory());
  if (this.isUuidValid()) results.add(this.getUuid());
  if (this.isShortNameValid()) results.add(this.getShortName());

  return results;
}

@Override
public void modelAddAttribute(String name, Object value)
{
  switch (name)
  {
  case "accessPermissionValidity":
    // value must have the type that modelGetAttributeType reports, or the cast throws
    // ClassCastException. A null value passes the cast and goes straight to the setter.
    this.setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
    break;
  case "category":
    this.setCategory((String) value);
    break;
  case "uuid":
    this.setUuid((String) value);
    break;
  case "shortName":
    this.setShortName((String) value);
    break;
  default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

@Override
public void modelRemoveAttribute(String name, Object value)
{
  // The value argument is ignored. Removing an attribute marks it invalid.
  switch (name)
  {
  case "accessPermissionValidity":
    this.setAccessPermissionValidityInvalid();
    break;
  case "category":
    this.setCategoryInvalid();
    break;
  case "uuid":
    this.setUuidInvalid();
    break;
  case "shortName":
    this.setShortNameInvalid();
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
  case "accessPermissionValidity":
    // Each of the four attributes holds one value, which matches the list of at most one element
    // from modelGetAttribute.
    return true;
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

public java.lang.Class<?> modelGetAttributeType(String name)
{
  switch (name)
  {
  case "accessPermissionValidity":
    return DiagnosticAccessPermissionValidityEnum.class;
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

public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
  // Only an AbstractVerifier performs checks. A null verifier or one of another type just records
  // a status, and only when status is not null.
  if (verifier instanceof AbstractVerifier)
  {
    // The superclass checks run before the check specific to IO-control classes, and both report
    // into status.
    super.verify(verifier, recursive, status);
    ((AbstractVerifier) verifier).verifyDiagnosticIoControlClass(this, status);
  }
  else if (verifier == null)
  {
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIoControlClass"));
  }    
  else
  {
    if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIoControlClass"));
  }
}

public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
  // Looked up by the factory's model type and a fixed entity name, not by this object's runtime
  // class.
  return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticIoControlClass");
}

public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
  // Returns a single definition from the same registry entry that getCustomAttributeDefinitions
  // uses.
  return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticIoControlClass", attributeName);
}

}
