/*
 * Maps an application array element to one row of the
 * SWC2_ApplicationCompositeElementDataPrototype table, identified by its discriminator value, and
 * keeps the in-memory object and that row in step. The static dbClassLoad methods run a query and
 * turn each row into an instance through the shared PersistentEntityCache, optionally loading its
 * references. dbLoad copies columns into fields, and every attribute setter calls dbSave, which
 * inserts the row the first time and updates it afterwards. Two references are resolved lazily for
 * all elements of the type at once: the owning array data type, whose removal deletes this
 * element, and the index data type, held in a column of this row. The m_dbLoop flag suppresses
 * saves while dbLoad runs the setters, and the model* methods expose the attributes, the
 * swDataDefProps child and the two references by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.ArraySizeHandlingEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * An instance is either transient, with no TresosDB and a negative m_dbId, or tied to one row
 * through m_tresosDB and m_dbId. dbSave treats the object as already saved when m_tresosDB is set
 * and m_dbId is zero or more, and most reference methods consult dbIsPersistent before touching
 * the database.
 */
public class ApplicationArrayElement extends lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype implements IPersistentEntity, IIdentifiableClassEntity, IApplicationArrayElement, IConstants, IModelElementNames
{
  /*
   * Constructors
   */
  protected ApplicationArrayElement()
  {
    // The short name stays unset until it is assigned. The random UUID gives each new element its
    // own uuid value; newInstance creates elements through this constructor.
    setUuid(UUID.randomUUID().toString());
  }

  public ApplicationArrayElement(String shortName)
  {
    // shortName is checked with Assert.assertNotEmpty before any field is set, so a rejected name
    // leaves no half-built state behind.
    Assert.assertNotEmpty("shortName", shortName);

    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public interface rather than the implementation class, so callers see the same
    // type whichever subclass the discriminator created.
    return IApplicationArrayElement.class;
  }

  /**
   * Resolved once from the factory when the class is initialized. It is written into the type
   * column on every insert and update, and dbLoad compares it with column 2 so that a row carrying
   * another discriminator value is refused.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ApplicationArrayElement.class);

  /**
   * Null means unset: isArraySizeSemanticsValid tests for null, and dbSave writes a null field as
   * SQL NULL.
   */
  protected ArraySizeSemanticsEnum m_arraySizeSemantics;

  /**
   * Kept as a Long in memory but stored in the database as text, written with toString and parsed
   * back with Long.valueOf in dbLoad.
   */
  protected Long m_maxNumberOfElements;

  /**
   * Null means unset, exactly as for the other two attributes of this class.
   */
  protected ArraySizeHandlingEnum m_arraySizeHandling;

  @Deprecated
  public ApplicationArrayElement(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad runs, because dbLoad throws when either of them is
    // missing.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Runs the object's own single-row query. If no row matches or the discriminator differs,
    // dbLoad returns false and the object keeps its default fields instead of failing.
    // dbClassLoadCreateClassApplicationArrayElement calls this constructor by reflection when it
    // has no column list.
    dbLoad();
  }

  @Deprecated
  public ApplicationArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Reads the fields from the caller's current row, which must already be positioned. dbLoad
    // neither advances nor closes that result set, because the bulk loader keeps iterating it
    // afterwards.
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the inherited handling when the database is unchanged. After a nested dbDelete has
    // already cleared m_tresosDB, the later dbSetTresosDB(null) in
    // nonRecursiveSetApplicationArrayDataType returns here at once.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  public static LinkedHashSet<IApplicationArrayElement> dbClassLoadApplicationArrayElement(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is cached in the accessor under a fixed key and built only on first use. Rows
    // whose discriminator resolves to another class are dropped later, in
    // dbClassLoadCreateClassApplicationArrayElement.
    PreparedStatement selectIds = accessor.getPreparedStatement("ApplicationArrayElement_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("ApplicationArrayElement_selectIds", accessor.createSelectIds("SWC2_ApplicationCompositeElementDataPrototype",
          "ID", "ApplicationCompositeElementDataPrototype_Type", null));
    }

    // Passes no column list, so each new instance runs its own dbLoad query rather than reading
    // from this result.
    return dbClassLoadApplicationArrayElement(tresosDB, selectIds, null, recurse);
  }

  public static IApplicationArrayElement dbClassLoadApplicationArrayElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created again on every call under the same key rather than taken from the
    // accessor first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ApplicationArrayElement_selectClassById", accessor.createSelectRowById(
        "SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", null));
    try
    {
      // Parameter 1 of the row-by-id query is the id. A binding failure is queued on the TresosDB
      // and gives null instead of an exception.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }
    LinkedHashSet<IApplicationArrayElement> loadedClasses = dbClassLoadApplicationArrayElement(tresosDB, selectClassById, null, recurse);

    // The LinkedHashSet keeps query order, so the first row's object is returned. An empty set,
    // which also results from a failed query, gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IApplicationArrayElement> dbClassLoadApplicationArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with a null referingIds list, so no last-column values are collected.
    return dbClassLoadApplicationArrayElement(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IApplicationArrayElement> dbClassLoadApplicationArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IApplicationArrayElement>> referingIds)
  {
    // Rows are collected in query order, and the set collapses repeated ids, because the cache
    // returns one object per id.
    LinkedHashSet<IApplicationArrayElement> classes = new LinkedHashSet<IApplicationArrayElement>();

    try
    {      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps other code that synchronizes on the same accessor
      // from running statements while this result set is read.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query yields an empty set after the error is queued. Callers can only tell a
          // failure from an empty result through the TresosDB error queue.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
  
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
  
        // The column count is needed only for referingIds. The -1 is never used as an index,
        // because both reads of it sit behind the same null check.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next())
        {
          // Null marks a row of another type, which is skipped. An id already in the cache returns
          // the cached object unchanged, so the row's values do not overwrite it.
          IApplicationArrayElement o = dbClassLoadCreateClassApplicationArrayElement(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
  
          classes.add(o);
  
          if (referingIds != null)
          {
            // The value of the last column is paired with each object. Callers that join from a
            // referencing table use the first of each pair as the referencing row's id.
            referingIds.add(new Pair<Long, IApplicationArrayElement>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        
        // Reached only on the normal path. An SQLException while reading goes straight to the
        // outer catch.
        result.close();
      }
      
      // dbLoadReferenced runs outside the synchronized block, after every row has been turned into
      // an object. The nested loads it triggers therefore issue their queries only after this
      // result set is finished.
      if (recurse)
      {
        for (IApplicationArrayElement o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
  }

  public static LinkedHashMap<String, IApplicationArrayElement> dbClassLoadIdentifiableApplicationArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse)
  {
    // Delegates with a null referingIds list.
    return dbClassLoadIdentifiableApplicationArrayElement(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IApplicationArrayElement> dbClassLoadIdentifiableApplicationArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
      boolean recurse, List<Pair<Long, IApplicationArrayElement>> referingIds)
  {
    // Keyed by short name. LinkedHashMap.put replaces an earlier element that has the same short
    // name, so the map keeps only the last one per name.
    LinkedHashMap<String, IApplicationArrayElement> classes = new LinkedHashMap<String, IApplicationArrayElement>();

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
        if (result == null)
        {
          return classes;
        }
  
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
  
        while (result.next())
        {
          IApplicationArrayElement o = dbClassLoadCreateClassApplicationArrayElement(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
  
          // Elements whose short name is unset share the null key. Each such element replaces the
          // previous one under that key.
          classes.put(o.getShortName(), o);
  
          if (referingIds != null)
          {
            // referingIds still receives a pair for every row, including elements whose map entry
            // was later replaced.
            referingIds.add(new Pair<Long, IApplicationArrayElement>(Long.valueOf(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }

      if (recurse)
      {
        // As in the set variant, references are loaded only after the result set has been closed.
        for (IApplicationArrayElement o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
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
   * Turns the current row into an instance. Column 1 is the id and column 2 the discriminator,
   * which the factory resolves to a class.
   */
  private static IApplicationArrayElement dbClassLoadCreateClassApplicationArrayElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // check that discriminator value is valid
      String discriminator = result.getString(2);
      // A discriminator that maps to no class, or to a class that is not an
      // IApplicationArrayElement, returns null so that the caller skips the row.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IApplicationArrayElement.class.isAssignableFrom(type))
      {
        return null;
      }

      // The cache is keyed by the common base class
      // AbstractApplicationCompositeElementDataPrototype. An id already loaded through any loader
      // of that hierarchy is reused instead of building a second object.
      IApplicationArrayElement o = (IApplicationArrayElement) accessor.getPersistentEntityCache().getEntity(AbstractApplicationCompositeElementDataPrototype.class, Long.valueOf(id));
      if (o == null)
      {
        // create class instance
        try
        {
          // Without a column list, the (TresosDB, long) constructor runs the object's own query;
          // with one, the four-argument constructor reads this row. Either way the class named by
          // the discriminator is instantiated, and it may be a subclass.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IApplicationArrayElement) c.newInstance(tresosDB, Long.valueOf(id));
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IApplicationArrayElement) c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
          }

          // Registered right after construction, so later rows or references with the same id find
          // this instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection failure is rethrown unchecked with the class name, rather than queued
          // like SQL errors. This covers a missing constructor and an exception raised inside
          // dbLoad, which arrives wrapped.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException
  {
    // Null arguments make dbLoad run its own query for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Copies one row into the fields and returns true on success. It returns false without an error
   * when no row matches. It returns false with a queued error when the discriminator differs or a
   * read fails.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }

    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // query database
      boolean ownQuery = false;
      // If only one of result and attributes is given, both are replaced by the own query, because
      // column positions are computed from the attribute list.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("ApplicationArrayElement_selectClassSingleAttributes");
        // This order fixes the column layout. After the id (1) and the discriminator (2), category
        // is column 3, uuid 4, shortName 5, arraySizeSemantics 6, maxNumberOfElements 7 and
        // arraySizeHandling 8.
        String[] attrs = new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("ApplicationArrayElement_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_ApplicationCompositeElementDataPrototype", "ID",
                "ApplicationCompositeElementDataPrototype_Type", attrs));
          }

          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);

          // next() moves to the single expected row. An empty result returns false without queuing
          // anything.
          if (result == null || !result.next())
          {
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
        // check that database row has matching type
        String discriminator = result.getString(2);
        // The id alone does not show which type owns a row, because the table holds a type column.
        // A row with another value is reported as INVALID_TYPE with this class's simple name and
        // the id.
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

      // copy data from ResultSet to object
      try
      {
        // block intermediate notifications
        m_dbLoop = true;

        // m_dbLoop was set just above. Every setter below calls dbSave, which returns at once
        // while the flag is true, so loading does not write each value straight back. The finally
        // block resets the flag on every exit.
        int idx;

        // The column index is the attribute's list position plus 3, which skips the id and
        // discriminator columns. For example, category at position 0 reads column 3 and
        // arraySizeHandling at position 5 reads column 8. A name missing from the list gives
        // indexOf -1 and therefore column 2.
        idx = attributes.indexOf("category") + 3;
        // The test uses the column's reported SQL type, not wasNull. An attribute is marked
        // invalid only when that type is Types.NULL.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        idx = attributes.indexOf("arraySizeSemantics") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The stored text must name an enum constant. valueOf throws IllegalArgumentException
          // otherwise, and that exception propagates to the caller after the finally block has
          // reset m_dbLoop.
          setArraySizeSemantics(ArraySizeSemanticsEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setArraySizeSemanticsInvalid();
        }

        idx = attributes.indexOf("maxNumberOfElements") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The text is parsed with Long.valueOf, so a value saved as 16 reads back as 16L.
          // Non-numeric text throws NumberFormatException, which propagates to the caller in the
          // same way.
          setMaxNumberOfElements(Long.valueOf(result.getString(idx)));
        }
        else
        {
          setMaxNumberOfElementsInvalid();
        }

        idx = attributes.indexOf("arraySizeHandling") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Same name-based round trip as arraySizeSemantics: dbSave writes toString and this line
          // reads the value back with valueOf.
          setArraySizeHandling(ArraySizeHandlingEnum.valueOf(result.getString(idx)));
        }
        else
        {
          setArraySizeHandlingInvalid();
        }
        // A result set handed in by a bulk loader is still being iterated by that loader. Only the
        // one opened by this method is closed.
        if (ownQuery)
        {
          result.close();
        }
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

        return false;
      }
      finally
      {
        // unblock intermediate notifications
        m_dbLoop = false;
      }

      // reset custom attributes - so that they get reloaded
      m_customAttributes = null;

      // True only after the discriminator matched and every listed column was copied.
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each of the two loaders defined in this class queries nothing once the cache marks its slot
    // as loaded for the type.
    dbLoadType(false);
    dbLoadSwDataDefProps(false);
    dbLoadApplicationArrayDataType(false);
    dbLoadIndexDataType(false);
  }

  /*
   * dbSave()
   */
  public void dbSave() throws TresosDBException
  {
    // Only a persistent element is written, and it takes the update branch. This is the path every
    // attribute setter takes, so a change to a saved element rewrites its row immediately, while a
    // transient element is left untouched.
    if ((m_tresosDB != null) && (m_dbId >= 0))
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Stores a transient element into tresosDB, inserting its row and then its references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit set checked against DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone writes only the
   * references of an element that already has a row; any other non-zero value inserts a new
   * element or updates an existing one.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop is true while called within dbLoad()
    // => do not execute dbSave() in this case
    if (m_dbLoop)
    {
      return;
    }

    // An element tied to one TresosDB cannot be saved into another. Passing that same TresosDB, or
    // null, is allowed.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // nothing to do if already saved, unless only down refs are to be saved
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
    {
      // An explicit TresosDB does not save a persistent element a second time. dbSave() passes
      // null, so updates coming from setters still reach the update branch below.
      return;
    }

    // A null argument means the element's own TresosDB. Otherwise the element adopts the given one
    // before the parent check compares against it.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // check parent
    IEntity parentEntity = (IEntity) modelGetParent();
    // modelGetParent returns the owning array data type. An owned element can therefore only be
    // stored once its owner belongs to the same TresosDB.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When the caller already holds a transaction, this save joins it and neither commits nor
    // rolls back. Otherwise it opens and ends its own.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // insert or update entity depending on its persistent state
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Writing only the references needs an existing row whose id the reference columns can
        // point to.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }

        // save down-refs
        dbSaveType(DB_SAVE_ASSOCIATIONS);
        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        dbSaveApplicationArrayDataType(DB_SAVE_ASSOCIATIONS);
        dbSaveIndexDataType(DB_SAVE_ASSOCIATIONS);
      }
      else 
      {
        if (m_dbId < 0)
        {
          // Insert parameters follow a fixed order. Parameter 1 is the discriminator and
          // parameters 2 to 7 are the attributes in the order of the column array; each unset
          // attribute is bound as VARCHAR NULL.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ApplicationArrayElement_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("ApplicationArrayElement_insertSingleAttributes", accessor.createInsertRow(
                  "SWC2_ApplicationCompositeElementDataPrototype", "ApplicationCompositeElementDataPrototype_Type", new String[]
                  { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling" }));
            }

            // The discriminator comes from the factory and is identical for every instance of this
            // class.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            // set single attributes
            if (isCategoryValid())
            {
              insertSingleAttributes.setString(2, getCategory());
            }
            else
            {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
            }

            if (isUuidValid())
            {
              insertSingleAttributes.setString(3, getUuid());
            }
            else
            {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
            }

            if (isShortNameValid())
            {
              insertSingleAttributes.setString(4, getShortName());
            }
            else
            {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
            }

            if (isArraySizeSemanticsValid())
            {
              insertSingleAttributes.setString(5, getArraySizeSemantics().toString());
            }
            else
            {
              insertSingleAttributes.setNull(5, Types.VARCHAR);
            }

            if (isMaxNumberOfElementsValid())
            {
              insertSingleAttributes.setString(6, getMaxNumberOfElements().toString());
            }
            else
            {
              insertSingleAttributes.setNull(6, Types.VARCHAR);
            }

            if (isArraySizeHandlingValid())
            {
              insertSingleAttributes.setString(7, getArraySizeHandling().toString());
            }
            else
            {
              insertSingleAttributes.setNull(7, Types.VARCHAR);
            }

            // Anything other than exactly one inserted row counts as a failure. The early return
            // skips the commit, so an own transaction is rolled back in finally. On success,
            // queryId supplies the new row's id as m_dbId, which the cache entry and reference
            // writes below need.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

              return;
            }

            // expecting db id
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

            return;
          }

          // add custom attributes
          dbSaveCustomAttributes();

          // add entity to persistent entity cache
          accessor.getPersistentEntityCache().addEntity(this);

          // swDataDefProps, the only child, is saved as an entity on every insert. The reference
          // writes that follow run only when the associations bit is set.
          dbSaveSwDataDefProps(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveType(DB_SAVE_ASSOCIATIONS);
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            dbSaveApplicationArrayDataType(DB_SAVE_ASSOCIATIONS);
            dbSaveIndexDataType(DB_SAVE_ASSOCIATIONS);
          }

        }
        else
        {
          // The update uses the same parameter order as the insert, with the row id as parameter
          // 8. Custom attributes and reference columns are left as they are.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ApplicationArrayElement_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("ApplicationArrayElement_updateSingleAttributes", accessor.createUpdateRow(
                  "SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", new String[]
                  { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling" }));
            }

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            // set single attributes
            if (isCategoryValid())
            {
              updateSingleAttributes.setString(2, getCategory());
            }
            else
            {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
            }

            if (isUuidValid())
            {
              updateSingleAttributes.setString(3, getUuid());
            }
            else
            {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
            }

            if (isShortNameValid())
            {
              updateSingleAttributes.setString(4, getShortName());
            }
            else
            {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
            }

            if (isArraySizeSemanticsValid())
            {
              updateSingleAttributes.setString(5, getArraySizeSemantics().toString());
            }
            else
            {
              updateSingleAttributes.setNull(5, Types.VARCHAR);
            }

            if (isMaxNumberOfElementsValid())
            {
              updateSingleAttributes.setString(6, getMaxNumberOfElements().toString());
            }
            else
            {
              updateSingleAttributes.setNull(6, Types.VARCHAR);
            }

            if (isArraySizeHandlingValid())
            {
              updateSingleAttributes.setString(7, getArraySizeHandling().toString());
            }
            else
            {
              updateSingleAttributes.setNull(7, Types.VARCHAR);
            }

            updateSingleAttributes.setLong(8, m_dbId);

            // A count other than one, such as 0 when no row has this id, is queued as a failure.
            // The return skips the commit, so an own transaction is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_ApplicationCompositeElementDataPrototype"));

              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

            return;
          }

          // NOTE: custom attributes are not updated by default!!!

        }

      }

      // Reached only on the normal path. Early returns and SQL errors skip it, which leaves the
      // rollback in finally to undo an own transaction.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }
  }

  /*
   * dbDelete()
   */
  public void dbDelete() throws TresosDBException
  {
    // don't do anything if this instance does not exist in database
    if (!dbIsPersistent())
    {
      return;
    }

    // References are cleared before the row is removed, and the owner is detached last. For an
    // owned element, clearing the owner leads through dbUnsetApplicationArrayDataType back into
    // dbDelete. That nested call removes the row and resets m_tresosDB and m_dbId, and the check
    // that follows detects this.
    unsetAllSwDataDefProps();
    unsetAllType();
    unsetAllIndexDataType();
    unsetAllApplicationArrayDataType();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // delete custom attributes
    dbDeleteCustomAttributes();

    // Follows the same transaction rule as dbSave: join an open transaction, otherwise begin,
    // commit, and roll back on failure.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // delete single attributes
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ApplicationArrayElement_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("ApplicationArrayElement_removeSingleAttributes", accessor.deleteRowById(
              "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is not checked, so deleting an id that has no row reports
        // nothing.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch(SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction)
      {
        if (accessor.hasTransaction())
        {
          accessor.rollbackTransaction();
        }
      }
    }

    // Removing the cache entry and clearing the id and TresosDB returns the object to the
    // transient state. From there it can be stored again with dbSave(TresosDB).
    accessor.getPersistentEntityCache().removeEntity(this);

    // reset object attributes
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory()
  {
    // Every instance uses the same factory singleton, whatever TresosDB it belongs to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Owning array data type, which is also what modelGetParent returns. It is filled lazily, for
   * all elements of the type at once, by dbLoadApplicationArrayDataType.
   */
  private IApplicationArrayDataType m_applicationArrayDataType = null;
  /**
   * Referenced index type, filled lazily by dbLoadIndexDataType. Whether its id is already stored
   * in this element's column is tracked by m_dbIsSetIndexDataType.
   */
  private IApplicationPrimitiveDataType m_indexDataType = null;

  /*
   * public set-/get-/unset-methods for "arraySizeSemantics"
   */
  /**
   * Sets the array size semantics.
   *
   * @param arraySizeSemantics the new value
   * @throws TresosDBException on database error
   */
  public synchronized void setArraySizeSemantics(ArraySizeSemanticsEnum arraySizeSemantics) throws TresosDBException
  {
    // For a persistent element, the assignment plus dbSave rewrites the whole row, not only this
    // column. During dbLoad, m_dbLoop turns that save into a no-op.
    m_arraySizeSemantics = arraySizeSemantics;
    dbSave();
  }

  /**
   * Gets the array size semantics.
   *
   * @return the array size semantics, null if not set
   */
  public synchronized ArraySizeSemanticsEnum getArraySizeSemantics()
  {
    return m_arraySizeSemantics;
  }

  /**
   * Gets the array size semantics.
   *
   * @return the array size semantics
   * @throws TresosDBException if array size semantics is invalid
   */
  public synchronized ArraySizeSemanticsEnum getValidArraySizeSemantics() throws TresosDBException
  {
    if (!isArraySizeSemanticsValid())
    {
      // Unlike getArraySizeSemantics, which returns null when unset, this throws the exception
      // built by newInvalidQueryException, named after the attribute.
      throw newInvalidQueryException("ArraySizeSemantics");
    }
    return getArraySizeSemantics();
  }

  /**
   * Queries whether array size semantics is set.
   *
   * @return true, if array size semantics is set, otherwise false
   */
  public synchronized boolean isArraySizeSemanticsValid()
  {
    return m_arraySizeSemantics != null;
  }

  /**
   * Queries whether array size semantics is optional.
   *
   * @return true, if array size semantics is optional
   */
  public synchronized boolean isArraySizeSemanticsOptional()
  {
    // Always true: no code in this class requires the attribute to be set.
    return true;
  }

  /**
   * Unsets array size semantics.
   *
   * @throws TresosDBException on database error
   */
  public synchronized void setArraySizeSemanticsInvalid() throws TresosDBException
  {
    // The null value is written to the row as SQL NULL by the save that follows.
    m_arraySizeSemantics = null;
    dbSave();
  }

  /*
   * public set-/get-/unset-methods for "maxNumberOfElements"
   */
  /**
   * Sets the max number of elements.
   *
   * @param maxNumberOfElements the new value
   * @throws TresosDBException on database error
   */
  public synchronized void setMaxNumberOfElements(Long maxNumberOfElements) throws TresosDBException
  {
    // Any Long is accepted without a range check, including zero and negative values. Passing null
    // has the same effect as setMaxNumberOfElementsInvalid.
    m_maxNumberOfElements = maxNumberOfElements;
    dbSave();
  }

  /**
   * Gets the max number of elements.
   *
   * @return the max number of elements, null if not set
   */
  public synchronized Long getMaxNumberOfElements()
  {
    return m_maxNumberOfElements;
  }

  /**
   * Gets the max number of elements.
   *
   * @return the max number of elements
   * @throws TresosDBException if max number of elements is invalid
   */
  public synchronized Long getValidMaxNumberOfElements() throws TresosDBException
  {
    if (!isMaxNumberOfElementsValid())
    {
      // Thrown only for null. Zero counts as set.
      throw newInvalidQueryException("MaxNumberOfElements");
    }
    return getMaxNumberOfElements();
  }

  /**
   * Queries whether max number of elements is set.
   *
   * @return true, if max number of elements is set, otherwise false
   */
  public synchronized boolean isMaxNumberOfElementsValid()
  {
    return m_maxNumberOfElements != null;
  }

  /**
   * Queries whether max number of elements is optional.
   *
   * @return true, if max number of elements is optional
   */
  public synchronized boolean isMaxNumberOfElementsOptional()
  {
    return true;
  }

  /**
   * Unsets max number of elements.
   *
   * @throws TresosDBException on database error
   */
  public synchronized void setMaxNumberOfElementsInvalid() throws TresosDBException
  {
    // The save writes SQL NULL into the maxNumberOfElements column.
    m_maxNumberOfElements = null;
    dbSave();
  }

  /*
   * public set-/get-/unset-methods for "arraySizeHandling"
   */
  /**
   * Sets the array size handling.
   *
   * @param arraySizeHandling the new value
   * @throws TresosDBException on database error
   */
  public synchronized void setArraySizeHandling(ArraySizeHandlingEnum arraySizeHandling) throws TresosDBException
  {
    // The value is saved through its toString text, which dbLoad reads back with valueOf.
    m_arraySizeHandling = arraySizeHandling;
    dbSave();
  }

  /**
   * Gets the array size handling.
   *
   * @return the array size handling, null if not set
   */
  public synchronized ArraySizeHandlingEnum getArraySizeHandling()
  {
    return m_arraySizeHandling;
  }

  /**
   * Gets the array size handling.
   *
   * @return the array size handling
   * @throws TresosDBException if array size handling is invalid
   */
  public synchronized ArraySizeHandlingEnum getValidArraySizeHandling() throws TresosDBException
  {
    if (!isArraySizeHandlingValid())
    {
      // Thrown when the field is null, whether it was never set or was cleared by
      // setArraySizeHandlingInvalid.
      throw newInvalidQueryException("ArraySizeHandling");
    }
    return getArraySizeHandling();
  }

  /**
   * Queries whether array size handling is set.
   *
   * @return true, if array size handling is set, otherwise false
   */
  public synchronized boolean isArraySizeHandlingValid()
  {
    return m_arraySizeHandling != null;
  }

  /**
   * Queries whether array size handling is optional.
   *
   * @return true, if array size handling is optional
   */
  public synchronized boolean isArraySizeHandlingOptional()
  {
    return true;
  }

  /**
   * Unsets array size handling.
   *
   * @throws TresosDBException on database error
   */
  public synchronized void setArraySizeHandlingInvalid() throws TresosDBException
  {
    m_arraySizeHandling = null;
    dbSave();
  }

  /*
   * public set-/get-/unset-methods for "applicationArrayDataType"
   */
  protected void setApplicationArrayDataType_(IApplicationArrayDataType applicationArrayDataType)
  {
    // Delegates to setApplicationArrayDataType, so the same ownership checks and side effects
    // apply.
    setApplicationArrayDataType(applicationArrayDataType);
  }

  protected ApplicationArrayDataType getApplicationArrayDataType_()
  {
    // The cast that follows expects the ApplicationArrayDataType implementation. Any other
    // IApplicationArrayDataType throws ClassCastException.
    dbLoadApplicationArrayDataType(false);

    return (ApplicationArrayDataType) m_applicationArrayDataType;
  }

  /**
   * Sets the application array data type.
   *
   * @param applicationArrayDataType the new value
   * @throws TresosDBException on database error
   */
  public void setApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType) throws TresosDBException
  {
    // The reference is loaded before the comparison, so a persistent element that has not been
    // resolved yet does not look unowned. Assigning the current owner again does nothing.
    dbLoadApplicationArrayDataType(false);

    if (m_applicationArrayDataType == applicationArrayDataType)  // null is allowed
    {
      return;
    }

    // Only a non-null new owner is validated; removing the owner is always allowed.
    checkSetApplicationArrayDataType(applicationArrayDataType);

    // set inverse attribute
    nonRecursiveSetApplicationArrayDataType(applicationArrayDataType);
  }

  /**
   * {@inheritDoc}
   */
  public void nonRecursiveSetApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType) throws TresosDBException
  {
    // Keeps both ends of the one-to-one link in step through non-recursive calls, so neither side
    // re-enters the other's full setter. The old owner's element is cleared, the new owner's
    // previous element is detached, and the new owner is pointed at this element.
    dbLoadApplicationArrayDataType(false);

    if (m_applicationArrayDataType == applicationArrayDataType)
    {
      return;
    }

    // notify removing application data type
    IApplicationArrayDataType old = m_applicationArrayDataType;
    if (old instanceof ApplicationArrayDataType)
    {
      ((ApplicationArrayDataType) old).nonRecursiveSetElement(null);
    }

    // Removing the owner deletes this element, because dbUnsetApplicationArrayDataType calls
    // dbDelete, and then drops its TresosDB. This element is therefore not kept in the database
    // without an owner.
    if (applicationArrayDataType == null)
    {
      m_applicationArrayDataType = null;

      // unset old value
      dbUnsetApplicationArrayDataType(old);
      dbSetTresosDB(null);
    }

    // Runs in both cases; for null it only repeats the assignment made above.
    m_applicationArrayDataType = applicationArrayDataType;
    // When the new owner already holds another ApplicationArrayElement, that element is detached
    // with null. By the path above, this deletes it from the database before this element takes
    // its place.
    if (m_applicationArrayDataType != null)
    {
      // notify adding application data type
      if (m_applicationArrayDataType.getElement() instanceof ApplicationArrayElement)
      {
        ((ApplicationArrayElement) m_applicationArrayDataType.getElement()).nonRecursiveSetApplicationArrayDataType(null);        
      }
      if (m_applicationArrayDataType instanceof ApplicationArrayDataType)
      {
        ((ApplicationArrayDataType) m_applicationArrayDataType).nonRecursiveSetElement(this);  
      }

      // save inverse attribute
      dbSetTresosDB(m_applicationArrayDataType.dbGetTresosDB());
      // The element has just joined the owner's TresosDB, which is null for a transient owner.
      // This call writes nothing, because its target method has an empty body.
      dbSetApplicationArrayDataType(m_applicationArrayDataType);
    }
  }

  private void checkSetApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType) throws TresosDBException
  {
    if (applicationArrayDataType == null)
    {
      return;
    }

    // A transient element accepts any owner. An element already in a TresosDB must already have an
    // owner, so it can only be moved from one owner to another, and the two TresosDB instances
    // must agree unless one is unset.
    if (dbGetTresosDB() != null)
    {
      // non-root element must be part of a tree
      if (!modelHasParent())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      if ((dbGetTresosDB() != null) && (applicationArrayDataType.dbGetTresosDB() != null) && (dbGetTresosDB() != applicationArrayDataType.dbGetTresosDB()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }

  protected void unsetAllApplicationArrayDataType() throws TresosDBException
  {
    // Used by dbDelete. For an owned element this ends in a nested dbDelete of the same element.
    setApplicationArrayDataType(null);
  }

  /**
   * {@inheritDoc}
   */
  public IApplicationArrayDataType getApplicationArrayDataType() throws TresosDBException
  {
    dbLoadApplicationArrayDataType(false);

    return m_applicationArrayDataType;
  }

  /**
   * {@inheritDoc}
   */
  public IApplicationArrayDataType getValidApplicationArrayDataType() throws TresosDBException
  {
    // isApplicationArrayDataTypeValid loads the reference first, so a persistent owner is found
    // even if it was never read before.
    if (!isApplicationArrayDataTypeValid())
    {
      throw newInvalidQueryException("ApplicationArrayDataType");
    }

    return getApplicationArrayDataType();
  }

  /**
   * {@inheritDoc}
   */
  public boolean isApplicationArrayDataTypeValid() throws TresosDBException
  {
    dbLoadApplicationArrayDataType(false);

    return m_applicationArrayDataType != null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isApplicationArrayDataTypeOptional()
  {
    // Always true, although an owned element cannot drop its owner without being deleted.
    return true;
  }

  private void dbSetApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType) throws TresosDBException
  {
    // Passes DB_SAVE_BOTH, which the two-argument form ignores.
    dbSetApplicationArrayDataType(applicationArrayDataType, DB_SAVE_BOTH);
  }

  /**
   * Neither argument is used, so calling this has no effect on the database.
   */
  private void dbSetApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, int ref) throws TresosDBException
  {
    // this inverse association is always embedded within its opposite object
  }

  /**
   * The argument is unused: losing the owner means deleting this whole element.
   */
  private void dbUnsetApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType)
  {
    // this inverse association is always embedded within its opposite object
    dbDelete();
  }

  /**
   * Resolves the owner of every element of this type with one join query, not only this element's
   * owner. Each returned owner is paired with the id of the element row that references it.
   * Afterwards slot 2 of the cache's loaded flags is set, so later calls return at once unless
   * recurse is true.
   */
  protected void dbLoadApplicationArrayDataType(boolean recurse) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 2))
        {
          // The owner rows are read with these four columns, passed on to
          // ApplicationArrayDataType's loader as its attribute list.
          List<String> dbLoadAttributesApplicationArrayDataType = Arrays.asList(new String[]
          { "category", "uuid", "shortName", "dynamicArraySizeProfile" });
          PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayElement_dbLoadApplicationArrayDataType");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ApplicationArrayElement_dbLoadApplicationArrayDataType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID",
                  "AutosarDataType_Type", "SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationArrayElement_ApplicationArrayDataType_ID",
                  dbLoadAttributesApplicationArrayDataType.toArray(new String[dbLoadAttributesApplicationArrayDataType.size()])));
            }

            List<Pair<Long, IApplicationArrayDataType>> referencedIds = new ArrayList<Pair<Long, IApplicationArrayDataType>>();
    
            ApplicationArrayDataType.dbClassLoadApplicationArrayDataType(m_tresosDB, query, dbLoadAttributesApplicationArrayDataType, recurse, referencedIds);
            // Only this element's field is cleared first, so it ends up null when no row names it
            // as an element. Other elements keep their value unless a returned pair overwrites it.
            m_applicationArrayDataType = null;
            boolean isDbClassLoadApplicationArrayElement = false;
            for (Pair<Long, IApplicationArrayDataType> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();
              // First of each pair is the referencing element's id, read from the last column by
              // the bulk loader.
              IApplicationArrayElement other = (IApplicationArrayElement) cache.getEntity(dbGetType(), Long.valueOf(id));
              if (other == null && !isDbClassLoadApplicationArrayElement)
              {
                // An id missing from the cache triggers a bulk load of all elements. The flag
                // limits this to once per call, however many ids are missing.
                dbClassLoadApplicationArrayElement(m_tresosDB, false);
                isDbClassLoadApplicationArrayElement = true;
                other = (IApplicationArrayElement) cache.getEntity(dbGetType(), Long.valueOf(id));
              }
              
              // The field is assigned directly, bypassing nonRecursiveSetApplicationArrayDataType,
              // which would notify the owner and possibly delete elements during loading.
              if (other instanceof ApplicationArrayElement)
              {
                ((ApplicationArrayElement) other).m_applicationArrayDataType = referencedId.getLast();
              }
            }
    
            // Set even when no rows came back, so an element without an owner does not query again
            // on each access. If loading threw, this line is skipped and the next access retries.
            cache.setLoaded(dbGetType(), 2);
    
            // reset short name cache
            clearShortNameCache(); 
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          return;
        }
      }
    }
  }

  protected void dbSaveApplicationArrayDataType(int ref) throws TresosDBException
  {
    // Acts only for a persistent, owned element, and even then writes nothing, because
    // dbSetApplicationArrayDataType has an empty body.
    if (dbIsPersistent() && (m_applicationArrayDataType != null))
    {
      dbSetApplicationArrayDataType(m_applicationArrayDataType, ref);
    }
  }

  /*
   * public set-/get-/unset-methods for 0..1 relation "indexDataType"
   */
  protected void setIndexDataType_(IApplicationPrimitiveDataType indexDataType)
  {
    // Delegates to setIndexDataType, so the TresosDB check and the column write apply.
    setIndexDataType(indexDataType);
  }

  protected ApplicationPrimitiveDataType getIndexDataType_()
  {
    dbLoadIndexDataType(false);
    // Before returning, a reference to an index type that is no longer persistent is dropped. The
    // cast expects the ApplicationPrimitiveDataType implementation.
    checkIndexDataType();
    return (ApplicationPrimitiveDataType) m_indexDataType;
  }

  /**
   * {@inheritDoc}
   */
  public void setIndexDataType(IApplicationPrimitiveDataType indexDataType) throws TresosDBException
  {
    // A new reference takes three steps: clear the old column value, assign the field, then write
    // the new id. For a transient element both database steps do nothing, and the id is written
    // later by dbSaveIndexDataType after the insert.
    dbLoadIndexDataType(false);

    if (m_indexDataType == indexDataType)  // null is allowed
    {
      return;
    }

    checkSetIndexDataType(indexDataType);

    // unset old reference
    if (m_indexDataType != null)
    {
      // This also resets m_dbIsSetIndexDataType, which the following write needs, because
      // dbSetIndexDataType skips the update while that flag is still true.
      dbUnsetIndexDataType(m_indexDataType);
    }

    // assign new reference
    m_indexDataType = indexDataType;

    // save new reference
    if (m_indexDataType != null)
    {
      dbSetIndexDataType(m_indexDataType);
    }
  }

  private void checkSetIndexDataType(IApplicationPrimitiveDataType indexDataType) throws TresosDBException
  {
    // Only the TresosDB instances are compared, and only when both are set. Unlike the owner
    // check, no parent is required here.
    if (indexDataType == null)
    {
      return;
    }

    // indexDataType and this entity must be within same TresosDB
    if ((dbGetTresosDB() != null) && (indexDataType.dbGetTresosDB() != null) && (dbGetTresosDB() != indexDataType.dbGetTresosDB()))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllIndexDataType() throws TresosDBException
  {
    // Used by dbDelete; for a persistent element this writes NULL into the index type column
    // before the row is deleted.
    setIndexDataType(null);
  }

  /**
   * {@inheritDoc}
   */
  public IApplicationPrimitiveDataType getIndexDataType() throws TresosDBException
  {
    dbLoadIndexDataType(false);
    checkIndexDataType();
    // May be null after checkIndexDataType has cleared a reference to a deleted index type.
    return m_indexDataType;
  }

  /**
   * {@inheritDoc}
   */
  public IApplicationPrimitiveDataType getValidIndexDataType() throws TresosDBException
  {
    if (!isIndexDataTypeValid())
    {
      throw newInvalidQueryException("IndexDataType");
    }

    return getIndexDataType();
  }

  /**
   * {@inheritDoc}
   */
  public boolean isIndexDataTypeValid() throws TresosDBException
  {
    dbLoadIndexDataType(false);
    checkIndexDataType();
    // Has the same side effect as getIndexDataType: a stale reference is cleared, and its column
    // is written, before the test.
    return m_indexDataType != null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean isIndexDataTypeOptional()
  {
    return true;
  }

  private void checkIndexDataType() throws TresosDBException
  {
    // An index type deleted in the meantime is no longer persistent. The reference is then cleared
    // through setIndexDataType, which writes NULL into this element's column.
    if (dbIsPersistent() && (m_indexDataType != null) && !m_indexDataType.dbIsPersistent())
    {
      setIndexDataType(null);
    }
  }

  private void dbSetIndexDataType(IApplicationPrimitiveDataType indexDataType) throws TresosDBException
  {
    // Passes DB_SAVE_BOTH, which the two-argument form accepts but does not use.
    dbSetIndexDataType(indexDataType, DB_SAVE_BOTH);
  }

  /**
   * True once this element's ApplicationArrayElement_IndexDataType_ID column holds the current
   * reference, either written here or found by dbLoadIndexDataType. Repeated saves use it to skip
   * the update.
   */
  private boolean m_dbIsSetIndexDataType = false;

  private void dbSetIndexDataType(IApplicationPrimitiveDataType indexDataType, int ref) throws TresosDBException
  {
    // save reference if this entity is already in database
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The referenced type must have a row before its id can be stored. A transient index type
        // throws, with a message naming this element's nearest identifiable path.
        if (!indexDataType.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ApplicationArrayElement", "indexDataType", getNearestIdentifiableAsPath(), "IApplicationPrimitiveDataType"));
        }

        if (!m_dbIsSetIndexDataType)
        {
          long otherId = indexDataType.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayElement_dbSetIndexDataType");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ApplicationArrayElement_dbSetIndexDataType", accessor.createUpdateRow("SWC2_ApplicationCompositeElementDataPrototype", "ID", null, new String[]
               { "ApplicationArrayElement_IndexDataType_ID" }));
            }
    
            // Parameter 1 is the new column value and parameter 2 the id of the row to update, as
            // laid out by createUpdateRow with a single column and no type column.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
    
            // Set only after the update ran without an exception. After an error the flag stays
            // false, so a later save tries again.
            m_dbIsSetIndexDataType = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetIndexDataType(IApplicationPrimitiveDataType indexDataType)
  {
    // only if reference is already created within database
    if (dbIsPersistent() && m_dbIsSetIndexDataType)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // Shares the prepared statement and its key with dbSetIndexDataType, binding NULL instead
        // of an id.
        PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayElement_dbSetIndexDataType");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ApplicationArrayElement_dbSetIndexDataType", accessor.createUpdateRow("SWC2_ApplicationCompositeElementDataPrototype", "ID", null, new String[]
             { "ApplicationArrayElement_IndexDataType_ID" }));
          }
  
          // Binds SQL NULL as the column value, which removes the stored reference for this row.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }

    // always unset flag
    m_dbIsSetIndexDataType = false;
  }

  /**
   * Uses the same bulk scheme as dbLoadApplicationArrayDataType, with cache slot 3, and declares
   * no exception: failures are queued as failed selects. For each matched element it also sets the
   * flag, since the column is known to hold that id.
   */
  protected void dbLoadIndexDataType(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // recurse forces the join query even when slot 3 is already marked as loaded.
        if (recurse || !cache.isLoaded(dbGetType(), 3))
        {
          List<String> dbLoadAttributesIndexDataType = Arrays.asList(new String[]
          { "category", "uuid", "shortName" });
          PreparedStatement query = accessor.getPreparedStatement("ApplicationArrayElement_dbLoadIndexDataType");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ApplicationArrayElement_dbLoadIndexDataType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID",
                  "AutosarDataType_Type", "SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationArrayElement_IndexDataType_ID",
                  dbLoadAttributesIndexDataType.toArray(new String[dbLoadAttributesIndexDataType.size()])));
            }

            List<Pair<Long, IApplicationPrimitiveDataType>> referencedIds = new ArrayList<Pair<Long, IApplicationPrimitiveDataType>>();
    
            ApplicationPrimitiveDataType.dbClassLoadApplicationPrimitiveDataType(m_tresosDB, query, dbLoadAttributesIndexDataType, recurse, referencedIds);
            // Only this element's field is cleared before matching; other elements keep their
            // value unless a returned pair overwrites it.
            m_indexDataType = null;
            boolean isDbClassLoadApplicationArrayElement = false;
            for (Pair<Long, IApplicationPrimitiveDataType> referencedId : referencedIds)
            {
              long id = referencedId.getFirst().longValue();

              IApplicationArrayElement other = (IApplicationArrayElement) cache.getEntity(dbGetType(), Long.valueOf(id));
              if (other == null && !isDbClassLoadApplicationArrayElement)
              {
                dbClassLoadApplicationArrayElement(m_tresosDB, false);
                isDbClassLoadApplicationArrayElement = true;
                other = (IApplicationArrayElement) cache.getEntity(dbGetType(), Long.valueOf(id));
              }

              if (other instanceof ApplicationArrayElement)
              {
                ((ApplicationArrayElement) other).m_indexDataType = referencedId.getLast();
                ((ApplicationArrayElement) other).m_dbIsSetIndexDataType = true;
              }
            }
    
            // Set only after a load without an exception, so a failed load is retried on the next
            // access.
            cache.setLoaded(dbGetType(), 3);
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
          return;
        }
      }
    }
  }

  protected void dbSaveIndexDataType(int ref) throws TresosDBException
  {
    // After an insert, this writes the id of a reference that was assigned while the element was
    // transient. Nothing is written when m_dbIsSetIndexDataType is already true.
    if (dbIsPersistent() && (m_indexDataType != null))
    {
      dbSetIndexDataType(m_indexDataType, ref);
    }
  }

  /*
   * IClassEntity implementation
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Three possible parent types are listed, while modelGetParent only ever returns the owning
    // array data type.
    return Arrays.asList(new Class[]
    { IARPackage.class, IAUTOSAR.class, IApplicationArrayDataType.class });
  }

  /**
   * {@inheritDoc}
   */
  public IClassEntity modelGetParent()
  {
    // getApplicationArrayDataType may run the bulk owner query on first use, so resolving the
    // parent can touch the database.
    IClassEntity parent = (IClassEntity) getApplicationArrayDataType();
    if (parent != null)
    {
      return parent;
    }

    return null;
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    // The new instance is transient, with a random UUID and no short name.
    return new ApplicationArrayElement();
  }

  /**
   * {@inheritDoc}
   */
  public String modelGetName(IClassEntity entity)
  {
    // A child name is returned only for this element's current swDataDefProps object, compared by
    // identity. Any other entity, including the owner, gives null.
    if((entity instanceof ISwDataDefProps) && (getSwDataDefProps() == entity))
    {
      return "swDataDefProps";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /**
   * {@inheritDoc}
   */
  public List<String> modelGetChildNames()
  {
    // Built on the first call and then shared by all instances as an unmodifiable list.
    if(s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(new String[] { "swDataDefProps" });
      s_modelChildNames = Collections.<String> unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetChilds()
  {
    // At most one entry, since swDataDefProps is the only child and holds a single value.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    {
      IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
      if(swDataDefProps != null)
      {
        results.add(swDataDefProps);
      }
    }
    return results;
  }

  /**
   * {@inheritDoc}
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Names are matched exactly. An unknown name throws TresosDBException, which is unchecked here
    // because the method declares no exceptions.
    switch (name)
    {
      case "swDataDefProps":
      {
        IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
        if(swDataDefProps != null)
        {
          results.add(swDataDefProps);
        }
        return results;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        // The type is checked before the current child is replaced.
        if(!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        setSwDataDefProps((ISwDataDefProps) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "swDataDefProps":
      {
        if(!(child instanceof ISwDataDefProps))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
        }
        // The child argument is only type-checked. Whatever child is currently set is removed.
        setSwDataDefProps(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static List<String> s_modelReferenceNames = null;

  /**
   * Returns the interface type that modelAddChild checks for the same name.
   */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "swDataDefProps":
        return ISwDataDefProps.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public List<String> modelGetReferenceNames()
  {
    // Built on first call and shared as an unmodifiable list. "type" is handled by inherited
    // methods and "indexDataType" by this class.
    if(s_modelReferenceNames == null)
    {
      final List<String> modelReferenceNames = Arrays.asList(new String[] { "type", "indexDataType" });
      s_modelReferenceNames = Collections.<String> unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences()
  {
    // Calling getIndexDataType here may load the reference and clear a stale one as a side effect.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    {
      if(getType() != null)
      {
        results.add((IClassEntity) getType());
      }
    }
    {
      if(getIndexDataType() != null)
      {
        results.add((IClassEntity) getIndexDataType());
      }
    }
    return results;
  }

  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Each name yields an empty list or a one-element list, because both references hold a single
    // value.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "type":
      {
        if(getType() != null)
        {
          results.add((IClassEntity) getType());
        }
        break;
      }
      case "indexDataType":
      {
        if(getIndexDataType() != null)
        {
          results.add((IClassEntity) getIndexDataType());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "type":
        return false;
      case "indexDataType":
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
      case "type":
        // Both references report true; no other case returns a value.
        return true;
      case "indexDataType":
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
      case "type":
        return false;
      case "indexDataType":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    // The instanceof checks route each name to its typed setter. setType is inherited and applies
    // its own rules.
    switch (name)
    {
      case "type":
      {
        if(!(ref instanceof IApplicationDataType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
        }
        setType((IApplicationDataType) ref);
        break;
      }
      case "indexDataType":
      {
        if(!(ref instanceof IApplicationPrimitiveDataType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
        }
        setIndexDataType((IApplicationPrimitiveDataType) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "type":
      {
        if(!(ref instanceof IApplicationDataType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
        }
        // The reference passed in is only type-checked. The current reference is cleared whatever
        // it is.
        setType(null);
        break;
      }
      case "indexDataType":
      {
        if(!(ref instanceof IApplicationPrimitiveDataType))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
        }
        setIndexDataType(null);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "type":
        return true;
      case "indexDataType":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "type":
        return IApplicationDataType.class;
      case "indexDataType":
        // Returns the same interface type that modelAddReference checks for.
        return IApplicationPrimitiveDataType.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      // The names are in the same order as the columns that dbLoad and dbSave use.
      final List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling" });
      s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * {@inheritDoc}
   */
  public List<Object> modelGetAttribute(String name)
  {
    // An unset attribute gives an empty list and a set one gives a single-element list.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "category":
      {
        if(isCategoryValid())
        {
          results.add(getCategory());
        }
        break;
      }
      case "uuid":
      {
        if(isUuidValid())
        {
          results.add(getUuid());
        }
        break;
      }
      case "shortName":
      {
        if(isShortNameValid())
        {
          results.add(getShortName());
        }
        break;
      }
      case "arraySizeSemantics":
      {
        if(isArraySizeSemanticsValid())
        {
          results.add(getArraySizeSemantics());
        }
        break;
      }
      case "maxNumberOfElements":
      {
        if(isMaxNumberOfElementsValid())
        {
          results.add(getMaxNumberOfElements());
        }
        break;
      }
      case "arraySizeHandling":
      {
        if(isArraySizeHandlingValid())
        {
          results.add(getArraySizeHandling());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values follow the order of modelGetAttributeNames, but unset ones are left out, so list
    // positions do not map to names.
    List<Object> results = new LinkedList<Object>();
    if(isCategoryValid())
    {
      results.add(getCategory());
    }
    if(isUuidValid())
    {
      results.add(getUuid());
    }
    if(isShortNameValid())
    {
      results.add(getShortName());
    }
    if(isArraySizeSemanticsValid())
    {
      results.add(getArraySizeSemantics());
    }
    if(isMaxNumberOfElementsValid())
    {
      results.add(getMaxNumberOfElements());
    }
    if(isArraySizeHandlingValid())
    {
      results.add(getArraySizeHandling());
    }
    return results;
  }

  /**
   * {@inheritDoc}
   */
  public void modelAddAttribute(String name, Object value)
  {
    // value is cast to the type given by modelGetAttributeType, and a mismatched value throws
    // ClassCastException. For the three attributes of this class, null unsets the value through
    // its setter.
    switch (name)
    {
      case "category":
        setCategory((String) value);
        break;
      case "uuid":
        setUuid((String) value);
        break;
      case "shortName":
        setShortName((String) value);
        break;
      case "arraySizeSemantics":
        setArraySizeSemantics((ArraySizeSemanticsEnum) value);
        break;
      case "maxNumberOfElements":
        setMaxNumberOfElements((Long) value);
        break;
      case "arraySizeHandling":
        setArraySizeHandling((ArraySizeHandlingEnum) value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    // value is ignored; each name maps to its own setXInvalid method.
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
      case "arraySizeSemantics":
        setArraySizeSemanticsInvalid();
        break;
      case "maxNumberOfElements":
        setMaxNumberOfElementsInvalid();
        break;
      case "arraySizeHandling":
        setArraySizeHandlingInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every known attribute holds a single value; an unknown name throws instead of returning
    // false.
    switch (name)
    {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      case "arraySizeSemantics":
        return true;
      case "maxNumberOfElements":
        return true;
      case "arraySizeHandling":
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
      case "arraySizeSemantics":
        return ArraySizeSemanticsEnum.class;
      case "maxNumberOfElements":
        // Reported as Long even though the column stores the value as text.
        return Long.class;
      case "arraySizeHandling":
        return ArraySizeHandlingEnum.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * {@inheritDoc}
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // double-dispatch to verifier
    if (verifier instanceof AbstractVerifier)
    {
      // The inherited checks run first, then the verifier's own method for this type. Other
      // verifiers only add a status entry, and a null status discards it.
      super.verify(verifier, recursive, status);

      ((AbstractVerifier) verifier).verifyApplicationArrayElement(this, status);
    }
    else
    {
      if (verifier == null)
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement"));
        }
      }
      else
      {
        if (status != null)
        {
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement"));
        }
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name, so every instance
    // shares the same set.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ApplicationArrayElement");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same key as getCustomAttributeDefinitions, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ApplicationArrayElement", attributeName);
  }
}
