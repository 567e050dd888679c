/*
 * Stores one transformation-properties entity as a row of SYS2_TransformationProps. The row
 * carries a type discriminator, category, uuid, short name and five optional long sizes. Static
 * loaders run a prepared query while holding the accessor's lock, turn each row into an entity
 * through a shared cache and reflective constructors, and can then load each entity's link to its
 * TransformationPropsSet. Each setter stores a field, sets a bit in m_validMask and calls dbSave,
 * which writes the whole row once the entity has a database and an id; m_dbLoop stops those writes
 * while dbLoad fills the fields. Generic model methods expose the eight attributes by name, report
 * no children or references, and pass verification to a verifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of ISOMEIPTransformationProps.
 */
public class SOMEIPTransformationProps extends AbstractTransformationProps
                             implements IPersistentEntity, IIdentifiableClassEntity, ISOMEIPTransformationProps, IConstants, IModelElementNames
{

  /* ===== Default Constructor ===== */

  /**
   * Default constructor.
   */
  protected SOMEIPTransformationProps()
  {
    // Used by newInstance. It gives the entity a fresh random UUID but sets no short name,
    // database or id, so the entity stays in memory until it is saved with an explicit database.
    super();
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor with ShortName.
   */
  public SOMEIPTransformationProps(String shortName)
  {
    super();
    // A null or empty short name is rejected before any field is set. The UUID is always newly
    // generated, so two entities built with the same short name still differ by UUID.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public interface type rather than this implementation class.
    return ISOMEIPTransformationProps.class;
  }

  /** Atributes flags */
  private long m_validMask = 0;

  /**
   * Computed once, when the class is initialized, from the factory singleton. dbSave binds it as
   * the first parameter of every insert and update, and dbLoad rejects any row whose second column
   * holds a different value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SOMEIPTransformationProps.class);

  /**
   * Constructor loading the object from the database.
   * @param tresosDB the database
   * @param id database id of the object
   */
  @Deprecated
  public SOMEIPTransformationProps(TresosDB tresosDB, long id)
  {
    // The database and id are assigned before dbLoad, because its first checks throw when either
    // is missing. A failed query leaves the fields at their defaults, returns false and queues an
    // error on tresosDB. TresosDBException needs no throws clause here because the exception is
    // unchecked.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructor loading the object from a result set.
   * @param tresosDB the database
   * @param id database id of the object
   */
  @Deprecated
  public SOMEIPTransformationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Used by the loaders when a column list is given. The fields come from the result set's
    // current row, which the caller has already moved to with next(), so no further query runs.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  /** ===== Database Handling ===== */

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // When the same database is passed again, the superclass handling is skipped, so reassigning
    // the current database does nothing.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all objects of this type from the data base.
   *
   * @param tresosDB
   * @param recurse
   * @return the loaded objects
   * @throws TresosDBException
   */
  public static LinkedHashSet<ISOMEIPTransformationProps> dbClassLoadSOMEIPTransformationProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // The id-and-type select is built on first use and cached on the accessor under its statement
    // name; later calls reuse it. Passing null attributes below means each entity not yet in the
    // cache runs its own per-id query through the two-argument constructor.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SOMEIPTransformationProps_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("SOMEIPTransformationProps_selectIds",
                                                   accessor.createSelectIds("SYS2_TransformationProps", "ID",
                                                                            "TransformationProps_Type", null));
    }
    // Rows whose discriminator maps to a type not assignable to ISOMEIPTransformationProps are
    // skipped, so the returned set holds only entities of this kind.
    return dbClassLoadSOMEIPTransformationProps(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load a single object from the data base.
   *
   * @param tresosDB
   * @param id
   * @param recurse
   * @return the loaded object or null
   * @throws TresosDBException
   */
  public static ISOMEIPTransformationProps dbClassLoadSOMEIPTransformationProps(TresosDB tresosDB, long id, boolean recurse)
                                                          throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The by-id statement is built with createPreparedStatement on every call, with no lookup of a
    // cached one first. The id is then bound as its only parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("SOMEIPTransformationProps_selectClassById",
                                                                         accessor.createSelectRowById("SYS2_TransformationProps", "ID",
                                                                                                      "TransformationProps_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A bind failure is queued on the database, not thrown. The caller gets null, the same
      // result as an id with no matching row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ISOMEIPTransformationProps> loadedClasses = dbClassLoadSOMEIPTransformationProps(tresosDB, selectClassById, null, recurse);
    // The lookup is by a single id, so at most one entity is kept. The first in iteration order is
    // returned, or null when nothing loaded or the row belonged to another type.
    return loadedClasses != null && loadedClasses.size() > 0 ?
           loadedClasses.iterator().next() : null;
  }

  /**
   * Load a set of objects from the data base.
   *
   * @param tresosDB
   * @param statement
   * @return the loaded objects
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ISOMEIPTransformationProps> dbClassLoadSOMEIPTransformationProps(TresosDB tresosDB, PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse)
  {
    // Passes no id collection, so the trailing column of each row is never read as a referring id.
    return dbClassLoadSOMEIPTransformationProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load a set of objects from the data base.
   *
   * @param tresosDB
   * @param statement
   * @return the loaded objects
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashSet<ISOMEIPTransformationProps> dbClassLoadSOMEIPTransformationProps(TresosDB tresosDB, PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse, List<Pair<Long,ISOMEIPTransformationProps>> referingIds)
  {
    // The set is created before the query, so every failure path still returns a usable, possibly
    // partial, collection. Failures are reported only through queueError, never thrown as
    // SQLException.
    LinkedHashSet<ISOMEIPTransformationProps> classes = new LinkedHashSet<ISOMEIPTransformationProps>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holding the accessor's monitor keeps other threads that lock the same accessor from
      // running statements while this result set is walked. The lock is released before referenced
      // objects are loaded below.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          // A failed query is queued and an empty set is returned.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
        {
          return classes;
        }
        // create classes
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // When referingIds is given, the last column of each row is read as a referring id. For
        // example, with a five-column result each pair holds result.getLong(5) and the new entity,
        // in row order. Rows whose type does not match are skipped and add no pair.
        while (result.next())
        {
          ISOMEIPTransformationProps o = dbClassLoadCreateClassSOMEIPTransformationProps(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Insertion order follows row order. If a repeated id returns the same cached instance,
          // it is kept only once.
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long,ISOMEIPTransformationProps>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // load referenced classes
      if (recurse)
      {
        // Runs after the result set is closed and the lock is released, so the association queries
        // issued by dbLoadReferenced do not mix with the rows read above.
        for (ISOMEIPTransformationProps o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // Any SQLException, from the metadata, the cursor or the close, is queued, and the entities
      // collected so far are returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Load a set of objects from the data base, keyed by short name.
   *
   * @param tresosDB
   * @param statement
   * @return the loaded objects
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String,ISOMEIPTransformationProps> dbClassLoadIdentifiableSOMEIPTransformationProps(TresosDB tresosDB, PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse)
  {
    // Same as the set loader, but returns a map keyed by each entity's short name. No referring
    // ids are collected.
    return dbClassLoadIdentifiableSOMEIPTransformationProps(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load a set of objects from the data base, keyed by short name.
   *
   * @param tresosDB
   * @param statement
   * @return the loaded objects
   */
  @SuppressWarnings("unchecked")
  public static LinkedHashMap<String,ISOMEIPTransformationProps> dbClassLoadIdentifiableSOMEIPTransformationProps(TresosDB tresosDB, PreparedStatement statement,
                                                                                       List<String> attributes,
                                                                                       boolean recurse,
                                                                                       List<Pair<Long,ISOMEIPTransformationProps>> referingIds)
  {
    // A later row with an equal short name replaces the earlier entity under that key, and the key
    // keeps its first position. Both rows still get a referingIds pair. Entities with a null short
    // name share the one null key.
    LinkedHashMap<String,ISOMEIPTransformationProps> classes = new LinkedHashMap<String,ISOMEIPTransformationProps>();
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
        // create classes
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ISOMEIPTransformationProps o = dbClassLoadCreateClassSOMEIPTransformationProps(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // The key is read after the entity has loaded its fields, so it is the short name from
          // the row or from the cached instance.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long,ISOMEIPTransformationProps>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // load referenced classes
      if (recurse)
      {
        // Only entities still in the map get their references loaded. An entity replaced under a
        // shared short name is skipped.
        for (ISOMEIPTransformationProps o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Create/Load an object from a result set.
   * @param result
   * @param attributes
   * @return the object, or null if the row is of another type
   * @throws TresosDBException
   */
  private static ISOMEIPTransformationProps dbClassLoadCreateClassSOMEIPTransformationProps(TresosDB tresosDB, ResultSet result,
                                                         List<String> attributes)
                                             throws TresosDBException
  {
    try
    {
      // In every query used here, column 1 holds the row id and column 2 holds the discriminator.
      // The factory maps the discriminator to a class. A null or unrelated class gives null, so
      // callers skip the row.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ISOMEIPTransformationProps.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is keyed by the AbstractTransformationProps base class and the id. A row already
      // loaded, even as a subtype, returns the existing instance with its in-memory state, and the
      // row's values are not reread.
      ISOMEIPTransformationProps o = (ISOMEIPTransformationProps)accessor.getPersistentEntityCache().getEntity(AbstractTransformationProps.class, id);
      if (o == null)
      {
        try
        {
          // With no column list, the (TresosDB, long) constructor of the concrete type is found by
          // reflection and runs its own query. With a list, the four-argument constructor reads
          // the current row. getConstructor finds only public constructors, so both must stay
          // public.
          if (attributes == null)
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISOMEIPTransformationProps)c.newInstance(tresosDB, id);
          }
          else
          {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISOMEIPTransformationProps)c.newInstance(tresosDB, id, result, attributes);
          }
          // The instance is registered only after construction succeeds, so later rows with the
          // same id reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e)
        {
          // Reflection failures, including exceptions thrown inside the constructor, are rethrown
          // unchecked with the type name and are not queued.
          throw new IllegalStateException("Cannot access class "+type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e)
    {
      // A column read failure is queued, and null makes the caller skip this row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Load values from database.
   * @return true on success
   * @throws TresosDBException
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own single-row query for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Load values from database.
   *
   * @return true on success
   * @throws TresosDBException
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
       throws TresosDBException
  {
    // These two checks throw, unlike the query failures below, which queue an error and return
    // false.
    if (m_dbId < 0)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    // get database accessor mutex
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;

      // If either argument is null, a fresh query is run. The attribute order then becomes the
      // fixed attrs array, and the result set is closed after reading.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        // The statement is cached under its name on first use. Its attribute columns follow ID and
        // the type column in the order of attrs.
        PreparedStatement stmnt = accessor.getPreparedStatement("SOMEIPTransformationProps_selectClassSingleAttributes");
        final String[] attrs = { 
          "category",  "uuid",  "shortName",  "sizeOfStructLengthField",
          "sizeOfUnionLengthField",  "alignment",  "sizeOfArrayLengthField",
          "sizeOfStringLengthField"         };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("SOMEIPTransformationProps_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("SYS2_TransformationProps", "ID", "TransformationProps_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // For its own query, next() moves to the single row. A missing row returns false without
          // queuing an error. A caller-supplied result set is assumed to be on its row already.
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

      // check type
      try
      {
        // The type check needs exactly this class's discriminator. A row written for another type
        // fails with INVALID_TYPE, and no field is touched.
        String discriminator = result.getString(2);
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
        // Set before the setters run. Each setter calls dbSave, which returns at once while this
        // flag is true, so loading never writes the values back. The finally block clears the flag
        // even when reading fails.
        m_dbLoop = true;

        int idx;
        // Columns 1 and 2 hold the id and the discriminator, so an attribute's list position plus
        // 3 gives its column. With the default order, category is column 3 and
        // sizeOfStringLengthField is column 10. A name missing from a caller's list gives indexOf
        // -1, so column 2 is read.
        idx = attributes.indexOf("category") + 3;
        // The column type reported by the metadata decides the branch. When it is Types.NULL the
        // attribute is marked invalid; otherwise the value is read and the attribute is marked
        // valid.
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
        idx = attributes.indexOf("sizeOfStructLengthField") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // Numeric attributes are read with getLong. A SQL NULL in a column whose type is not
          // Types.NULL would therefore be stored as 0 and marked valid.
          setSizeOfStructLengthField(result.getLong(idx));
        }
        else
        {
          setSizeOfStructLengthFieldInvalid();
        }
        idx = attributes.indexOf("sizeOfUnionLengthField") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSizeOfUnionLengthField(result.getLong(idx));
        }
        else
        {
          setSizeOfUnionLengthFieldInvalid();
        }
        idx = attributes.indexOf("alignment") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setAlignment(result.getLong(idx));
        }
        else
        {
          setAlignmentInvalid();
        }
        idx = attributes.indexOf("sizeOfArrayLengthField") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSizeOfArrayLengthField(result.getLong(idx));
        }
        else
        {
          setSizeOfArrayLengthFieldInvalid();
        }
        idx = attributes.indexOf("sizeOfStringLengthField") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setSizeOfStringLengthField(result.getLong(idx));
        }
        else
        {
          setSizeOfStringLengthFieldInvalid();
        }

        // Only a result set opened here is closed. One passed in by a loader stays open for that
        // loader's remaining rows.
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

      // Reached only after a successful load. It drops any custom attributes held in memory for
      // this entity.
      m_customAttributes = null;
      return true;
    }
  }


  /**
   * Load the list of referenced objects from the database.
   *
   * @throws TresosDBException
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the link to the containing TransformationPropsSet, the only association this type
    // saves or loads.
    dbLoadTransformationPropsSet(false);

  }


  /**
   * Shortcut to save changes.
   * 
   * Saves with dbSave(null, DB_SAVE_BOTH) if the object is already persistent.
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an entity without a database or without an id. Setters on a new entity
    // therefore change only memory; inserting needs dbSave(TresosDB) or the two-argument form.
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Shortcut to save all settings immediately.
   * 
   * @param tresosDB the tresos data base
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // On an entity already saved to the given database, this call writes nothing, because the
    // two-argument form returns early in that case. It inserts only when the entity has no id yet.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Saves all settings immediately.
   * 
   * @param tresosDB the tresos data base
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // dbLoad sets this flag while it fills fields through setters. Returning here stops those
    // setters from writing the row back.
    if (m_dbLoop)
    {
      return;
    }
    // An entity already persistent in one database cannot be saved into another. A non-persistent
    // entity may move to any database.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; otherwise the call throws.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database, an already persistent entity is left unchanged unless only
    // associations are requested. Attribute updates therefore go through calls with a null
    // database, such as dbSave().
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }
    // A null argument means the current database. A non-null one is adopted before the parent
    // check below.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // is the parent set?
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, which is the owning TransformationPropsSet when one is set, must belong to the
    // same database. An entity with no parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // get active transaction status
    boolean hasTransaction = accessor.hasTransaction();
    // hasTransaction records whether a caller already opened a transaction. If so, this method
    // joins it and neither commits nor rolls back, leaving both to the caller.
    try
    {
      // begin transaction
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // store refs only
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only associations needs an existing row, so a non-persistent entity throws
        // CODE_STATE here.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        }

        // store referenced objects
        dbSaveTransformationPropsSet(DB_SAVE_ASSOCIATIONS);
        
      }
      // no database id? insert new object
      else if (m_dbId < 0)
      {
        // Insert parameters are the discriminator at 1, then the eight attributes at 2 to 9 in the
        // order of the column array. An unset attribute is written as SQL NULL, typed VARCHAR for
        // the text values and INTEGER for the longs.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationProps_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationProps_insertSingleAttributes",
                                                                      accessor.createInsertRow("SYS2_TransformationProps",
                                                                                               "TransformationProps_Type", 
                                                                                               new String[] { 
                                                                                                 "category",
                                                                                                 "uuid",
                                                                                                 "shortName",
                                                                                                 "sizeOfStructLengthField",
                                                                                                 "sizeOfUnionLengthField",
                                                                                                 "alignment",
                                                                                                 "sizeOfArrayLengthField",
                                                                                                 "sizeOfStringLengthField" }));
          }
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
          if (isSizeOfStructLengthFieldValid())
          {
            insertSingleAttributes.setLong(5, getSizeOfStructLengthField());
          }
          else
          {
            insertSingleAttributes.setNull(5, Types.INTEGER);
          }
          if (isSizeOfUnionLengthFieldValid())
          {
            insertSingleAttributes.setLong(6, getSizeOfUnionLengthField());
          }
          else
          {
            insertSingleAttributes.setNull(6, Types.INTEGER);
          }
          if (isAlignmentValid())
          {
            insertSingleAttributes.setLong(7, getAlignment());
          }
          else
          {
            insertSingleAttributes.setNull(7, Types.INTEGER);
          }
          if (isSizeOfArrayLengthFieldValid())
          {
            insertSingleAttributes.setLong(8, getSizeOfArrayLengthField());
          }
          else
          {
            insertSingleAttributes.setNull(8, Types.INTEGER);
          }
          if (isSizeOfStringLengthFieldValid())
          {
            insertSingleAttributes.setLong(9, getSizeOfStringLengthField());
          }
          else
          {
            insertSingleAttributes.setNull(9, Types.INTEGER);
          }
          // Any count other than exactly one inserted row queues an error and returns. The finally
          // block then rolls back a transaction this call began, and the entity keeps its negative
          // id.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +
                                                                        " to database"));
            return;
          }
          // The id generated for the new row becomes m_dbId. From then on, each setter's dbSave()
          // call updates this row.
          m_dbId = accessor.queryId();
          
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // store custom-attributes
        dbSaveCustomAttributes();

        // register this class
        accessor.getPersistentEntityCache().addEntity(this);
        // store refs
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          // Runs only after the row, its new id, the custom attributes and the cache entry all
          // exist, and only when refs includes the associations bit.
          dbSaveTransformationPropsSet(DB_SAVE_ASSOCIATIONS);
        }
        
      }
      // update existing object
      else
      {
        // The update binds the same nine parameters as the insert, with m_dbId as parameter 10 to
        // pick the row. This path writes neither custom attributes nor associations.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationProps_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationProps_updateSingleAttributes",
                                                                      accessor.createUpdateRow("SYS2_TransformationProps", "ID",
                                                                                               "TransformationProps_Type",
                                                                                               new String[] {
                                                                                                 "category",
                                                                                                 "uuid",
                                                                                                 "shortName",
                                                                                                 "sizeOfStructLengthField",
                                                                                                 "sizeOfUnionLengthField",
                                                                                                 "alignment",
                                                                                                 "sizeOfArrayLengthField",
                                                                                                 "sizeOfStringLengthField" }));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
          if (isSizeOfStructLengthFieldValid())
          {
            updateSingleAttributes.setLong(5, getSizeOfStructLengthField());
          }
          else
          {
            updateSingleAttributes.setNull(5, Types.INTEGER);
          }
          if (isSizeOfUnionLengthFieldValid())
          {
            updateSingleAttributes.setLong(6, getSizeOfUnionLengthField());
          }
          else
          {
            updateSingleAttributes.setNull(6, Types.INTEGER);
          }
          if (isAlignmentValid())
          {
            updateSingleAttributes.setLong(7, getAlignment());
          }
          else
          {
            updateSingleAttributes.setNull(7, Types.INTEGER);
          }
          if (isSizeOfArrayLengthFieldValid())
          {
            updateSingleAttributes.setLong(8, getSizeOfArrayLengthField());
          }
          else
          {
            updateSingleAttributes.setNull(8, Types.INTEGER);
          }
          if (isSizeOfStringLengthFieldValid())
          {
            updateSingleAttributes.setLong(9, getSizeOfStringLengthField());
          }
          else
          {
            updateSingleAttributes.setNull(9, Types.INTEGER);
          }

          updateSingleAttributes.setLong(10, m_dbId);

          // A count other than one, for example zero when no row with m_dbId exists, queues an
          // error. The method then returns, so a transaction opened here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TransformationProps"));
            return;
          }
          
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // commit the changes 
      if (!hasTransaction)
      {
        // Commits only a transaction this call opened.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // Rolls back only a transaction this call opened that is still active. That happens after
      // the early returns and the caught SQLException above, which skip the commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }


  /**
   * Delete the object.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting a non-persistent entity does nothing.
    if (!dbIsPersistent())
    {
      return;
    }
    // Associations are cleared first, while the entity still has its database and id.
    unsetAllTransformationPropsSet();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();
    // get database accessor
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // get active transaction status
    boolean hasTransaction = accessor.hasTransaction();
    // Custom attributes have already been removed before this point, outside the transaction
    // opened here.
    try
    {
      // begin transaction
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SOMEIPTransformationProps_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("SOMEIPTransformationProps_removeSingleAttributes",
                                                                    accessor.deleteRowById("SYS2_TransformationProps", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked, so deleting an id that has no row raises no
        // error.
        accessor.executeUpdate(removeSingleAttributes);
        
      }
      catch (TresosDBException e)
      {
        // A statement failure is queued, not thrown, and the commit below still runs.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      // commit the changes 
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // unregister this class
    accessor.getPersistentEntityCache().removeEntity(this);
    // Runs whether or not the row delete succeeded. The entity leaves the cache and becomes
    // non-persistent with id -1, so a later dbSave(TresosDB) inserts it as a new row.
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the factory singleton, which also supplies the model type for custom attribute
    // lookups.
    return TresosDBFactory.getInstance();
  }



  /**
   * Set the SizeOfStructLengthField value.
   *
   * @param newSizeOfStructLengthField
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfStructLengthField(long newSizeOfStructLengthField) throws TresosDBException
  {
    // Every attribute setter follows the same pattern: store the value, set its bit in
    // m_validMask, then call dbSave(). The bits are 0x01 struct, 0x02 union, 0x04 alignment, 0x08
    // array and 0x10 string. On a persistent entity, each call rewrites the whole row at once.
    m_sizeOfStructLengthField = newSizeOfStructLengthField;
    m_validMask |= 0x0000000000000001L;
    dbSave();
  }

  /**
   * Get the SizeOfStructLengthField value.
   *
   * @return sizeOfStructLengthField
   */
  @Override
  public synchronized long getSizeOfStructLengthField()
  {
    // Returns the stored field whether or not its bit is set. That is 0 before any set, or the
    // previous value after the attribute was marked invalid.
    return m_sizeOfStructLengthField;
  }

   /** 
   * Get the SizeOfStructLengthField value.
   *
   * @return sizeOfStructLengthField
   * @throws TresosDBException If attribute is not set
   */
  @Override
  public synchronized long getValidSizeOfStructLengthField()
          throws TresosDBException
  {
    if (!isSizeOfStructLengthFieldValid())
    {
      // Unlike the plain getter, this throws when bit 0x01 is clear, so a stale or default value
      // is never returned.
      throw newInvalidQueryException("SizeOfStructLengthField");
    }
    return getSizeOfStructLengthField();
  }
  /**
   * Returns true if the SizeOfStructLengthField value is set.
   *
   * @return true if SizeOfStructLengthField is valid
   */
  @Override
  public synchronized boolean isSizeOfStructLengthFieldValid()
  {
    // Tests only bit 0x01. For example, a mask of 0x1E, with all other long attributes set, still
    // reports false here.
    return (m_validMask & 0x0000000000000001L) == 0x0000000000000001L;
  }
  /**
   * Returns true if the SizeOfStructLengthField attribute of this class is optional.
   *
   * @return true if SizeOfStructLengthField is optional
   */
  @Override
  public synchronized boolean isSizeOfStructLengthFieldOptional()
  {
    // Always true; the attribute may stay unset, and the database column then holds NULL.
    return true;
  }

  /**
   * Set the SizeOfStructLengthField slot invalid.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfStructLengthFieldInvalid()
                                         throws TresosDBException
  {
    // Clears bit 0x01 but keeps the stored number. On a persistent entity, the save then writes
    // NULL into this column.
    m_validMask &= ~0x0000000000000001L;
    dbSave();
  }

  /**
   * Set the SizeOfUnionLengthField value.
   *
   * @param newSizeOfUnionLengthField
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfUnionLengthField(long newSizeOfUnionLengthField) throws TresosDBException
  {
    m_sizeOfUnionLengthField = newSizeOfUnionLengthField;
    // Sets bit 0x02. For example, a mask of 0x01 becomes 0x03, so both struct and union sizes
    // report valid.
    m_validMask |= 0x0000000000000002L;
    dbSave();
  }

  /**
   * Get the SizeOfUnionLengthField value.
   *
   * @return sizeOfUnionLengthField
   */
  @Override
  public synchronized long getSizeOfUnionLengthField()
  {
    // Returns the stored value even when bit 0x02 is clear.
    return m_sizeOfUnionLengthField;
  }

   /** 
   * Get the SizeOfUnionLengthField value.
   *
   * @return sizeOfUnionLengthField
   * @throws TresosDBException If attribute is not set
   */
  @Override
  public synchronized long getValidSizeOfUnionLengthField()
          throws TresosDBException
  {
    if (!isSizeOfUnionLengthFieldValid())
    {
      // Throws when bit 0x02 is clear, so a default 0 is never mistaken for a stored size.
      throw newInvalidQueryException("SizeOfUnionLengthField");
    }
    return getSizeOfUnionLengthField();
  }
  /**
   * Returns true if the SizeOfUnionLengthField value is set.
   *
   * @return true if SizeOfUnionLengthField is valid
   */
  @Override
  public synchronized boolean isSizeOfUnionLengthFieldValid()
  {
    // Only bit 0x02 decides the result.
    return (m_validMask & 0x0000000000000002L) == 0x0000000000000002L;
  }
  /**
   * Returns true if the SizeOfUnionLengthField attribute of this class is optional.
   *
   * @return true if SizeOfUnionLengthField is optional
   */
  @Override
  public synchronized boolean isSizeOfUnionLengthFieldOptional()
  {
    return true;
  }

  /**
   * Set the SizeOfUnionLengthField slot invalid.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfUnionLengthFieldInvalid()
                                         throws TresosDBException
  {
    // Clears only bit 0x02. For example, a mask of 0x03 becomes 0x01.
    m_validMask &= ~0x0000000000000002L;
    dbSave();
  }

  /**
   * Set the Alignment value.
   *
   * @param newAlignment
   * @throws TresosDBException
   */
  @Override
  public synchronized void setAlignment(long newAlignment) throws TresosDBException
  {
    m_alignment = newAlignment;
    // Sets bit 0x04. For example, setAlignment(8) on a mask of 0x01 leaves 0x05 and stores 8.
    m_validMask |= 0x0000000000000004L;
    dbSave();
  }

  /**
   * Get the Alignment value.
   *
   * @return alignment
   */
  @Override
  public synchronized long getAlignment()
  {
    // Returns the stored value even when bit 0x04 is clear.
    return m_alignment;
  }

   /** 
   * Get the Alignment value.
   *
   * @return alignment
   * @throws TresosDBException If attribute is not set
   */
  @Override
  public synchronized long getValidAlignment()
          throws TresosDBException
  {
    if (!isAlignmentValid())
    {
      // Throws when bit 0x04 is clear, so a default 0 is never mistaken for a stored alignment.
      throw newInvalidQueryException("Alignment");
    }
    return getAlignment();
  }
  /**
   * Returns true if the Alignment value is set.
   *
   * @return true if Alignment is valid
   */
  @Override
  public synchronized boolean isAlignmentValid()
  {
    // Only bit 0x04 decides the result.
    return (m_validMask & 0x0000000000000004L) == 0x0000000000000004L;
  }
  /**
   * Returns true if the Alignment attribute of this class is optional.
   *
   * @return true if Alignment is optional
   */
  @Override
  public synchronized boolean isAlignmentOptional()
  {
    return true;
  }

  /**
   * Set the Alignment slot invalid.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setAlignmentInvalid()
                                         throws TresosDBException
  {
    // Clears only bit 0x04. For example, a mask of 0x05 becomes 0x01.
    m_validMask &= ~0x0000000000000004L;
    dbSave();
  }

  /**
   * Set the SizeOfArrayLengthField value.
   *
   * @param newSizeOfArrayLengthField
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfArrayLengthField(long newSizeOfArrayLengthField) throws TresosDBException
  {
    m_sizeOfArrayLengthField = newSizeOfArrayLengthField;
    // Sets bit 0x08; other bits are unchanged.
    m_validMask |= 0x0000000000000008L;
    dbSave();
  }

  /**
   * Get the SizeOfArrayLengthField value.
   *
   * @return sizeOfArrayLengthField
   */
  @Override
  public synchronized long getSizeOfArrayLengthField()
  {
    // Returns the stored value even when bit 0x08 is clear.
    return m_sizeOfArrayLengthField;
  }

   /** 
   * Get the SizeOfArrayLengthField value.
   *
   * @return sizeOfArrayLengthField
   * @throws TresosDBException If attribute is not set
   */
  @Override
  public synchronized long getValidSizeOfArrayLengthField()
          throws TresosDBException
  {
    if (!isSizeOfArrayLengthFieldValid())
    {
      // Throws when bit 0x08 is clear, so a default 0 is never mistaken for a stored size.
      throw newInvalidQueryException("SizeOfArrayLengthField");
    }
    return getSizeOfArrayLengthField();
  }
  /**
   * Returns true if the SizeOfArrayLengthField value is set.
   *
   * @return true if SizeOfArrayLengthField is valid
   */
  @Override
  public synchronized boolean isSizeOfArrayLengthFieldValid()
  {
    // Only bit 0x08 decides the result.
    return (m_validMask & 0x0000000000000008L) == 0x0000000000000008L;
  }
  /**
   * Returns true if the SizeOfArrayLengthField attribute of this class is optional.
   *
   * @return true if SizeOfArrayLengthField is optional
   */
  @Override
  public synchronized boolean isSizeOfArrayLengthFieldOptional()
  {
    return true;
  }

  /**
   * Set the SizeOfArrayLengthField slot invalid.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfArrayLengthFieldInvalid()
                                         throws TresosDBException
  {
    // Clears only bit 0x08. The stored number stays in the field.
    m_validMask &= ~0x0000000000000008L;
    dbSave();
  }

  /**
   * Set the SizeOfStringLengthField value.
   *
   * @param newSizeOfStringLengthField
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfStringLengthField(long newSizeOfStringLengthField) throws TresosDBException
  {
    m_sizeOfStringLengthField = newSizeOfStringLengthField;
    // Sets bit 0x10, the highest bit used. With all five long attributes set, the mask is 0x1F.
    m_validMask |= 0x0000000000000010L;
    dbSave();
  }

  /**
   * Get the SizeOfStringLengthField value.
   *
   * @return sizeOfStringLengthField
   */
  @Override
  public synchronized long getSizeOfStringLengthField()
  {
    // Returns the stored value even when bit 0x10 is clear.
    return m_sizeOfStringLengthField;
  }

   /** 
   * Get the SizeOfStringLengthField value.
   *
   * @return sizeOfStringLengthField
   * @throws TresosDBException If attribute is not set
   */
  @Override
  public synchronized long getValidSizeOfStringLengthField()
          throws TresosDBException
  {
    if (!isSizeOfStringLengthFieldValid())
    {
      // Throws when bit 0x10 is clear, so a default 0 is never mistaken for a stored size.
      throw newInvalidQueryException("SizeOfStringLengthField");
    }
    return getSizeOfStringLengthField();
  }
  /**
   * Returns true if the SizeOfStringLengthField value is set.
   *
   * @return true if SizeOfStringLengthField is valid
   */
  @Override
  public synchronized boolean isSizeOfStringLengthFieldValid()
  {
    // Only bit 0x10 decides the result.
    return (m_validMask & 0x0000000000000010L) == 0x0000000000000010L;
  }
  /**
   * Returns true if the SizeOfStringLengthField attribute of this class is optional.
   *
   * @return true if SizeOfStringLengthField is optional
   */
  @Override
  public synchronized boolean isSizeOfStringLengthFieldOptional()
  {
    return true;
  }

  /**
   * Set the SizeOfStringLengthField slot invalid.
   *
   * @throws TresosDBException
   */
  @Override
  public synchronized void setSizeOfStringLengthFieldInvalid()
                                         throws TresosDBException
  {
    // Clears only bit 0x10. For example, a mask of 0x1F becomes 0x0F.
    m_validMask &= ~0x0000000000000010L;
    dbSave();
  }

  /**
   * The five stored sizes start at 0. Each value counts only while its bit in m_validMask is set;
   * the mask, not the number, decides whether SQL NULL is written.
   */
  protected long m_sizeOfStructLengthField;
  protected long m_sizeOfUnionLengthField;
  protected long m_alignment;
  protected long m_sizeOfArrayLengthField;
  protected long m_sizeOfStringLengthField;

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the container types this entity may sit under. modelGetParent consults only the
    // TransformationPropsSet link.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ITransformationPropsSet.class);
  }

  /* ===== Interface Methods ===== */

  @Override
  public IClassEntity modelGetParent()
  {
    // The parent comes only from the TransformationPropsSet link, and is null when that link is
    // unset.
    IClassEntity parent = (IClassEntity)getTransformationPropsSet();
    if (parent != null)
    {
      return parent;
    }
    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    // True exactly when modelGetParent returns a set.
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    // Creates an entity through the protected constructor: random UUID, no database and id -1 by
    // default.
    return new SOMEIPTransformationProps();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any entity passed in.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This entity holds no children.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    // No child names exist, so an empty list is returned.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A fresh empty list is returned on each call, so caller edits affect nothing else.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // The name is not checked; any name gives an empty list.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // The switch has only a default case, so every name throws CODE_INVALID_TYPE. A null name
    // throws NullPointerException, as a String switch does on null.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Every name throws, so no child can be removed.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Every name throws, because no child kinds exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Every name throws, because no child kinds exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Every name throws, because no child kinds exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    // Every name throws, because no child kinds exist.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }



  @Override
  public List<String> modelGetReferenceNames()
  {
    // No reference names exist, so an empty list is returned.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // A fresh empty list is returned on each call.
    return new LinkedList<IClassEntity>();
  }

  @SuppressWarnings("unchecked")
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for any name, including names that modelGetReferenceNames could list, because that
    // list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Every reference name throws CODE_INVALID_TYPE.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Every reference name throws CODE_INVALID_TYPE.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Every reference name throws CODE_INVALID_TYPE.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // Every association name throws, so no reference can be added.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // Every association name throws, so no reference can be removed.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Every association name throws CODE_INVALID_TYPE.
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }


  /**
   * Built lazily and shared by all instances. The list is unmodifiable, so callers cannot change
   * the names.
   */
  private static List<String> s_modelAttributeNames = null;
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Not synchronized, so concurrent first calls may each build a list. Their contents are
    // identical, so any of them is a correct result.
    if (s_modelAttributeNames == null)
    {
    List<String> modelAttributeNames = Arrays.asList(
    "category",
    "uuid",
    "shortName",
    "sizeOfStructLengthField",
    "sizeOfUnionLengthField",
    "alignment",
    "sizeOfArrayLengthField",
    "sizeOfStringLengthField");
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns an empty list for an unset attribute and a one-element list otherwise. Long values
    // come back boxed as Long.
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
    case "category":
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;
    case "uuid":
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;
    case "shortName":
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;
    case "sizeOfStructLengthField":
      if (isSizeOfStructLengthFieldValid())
      {
        results.add(getSizeOfStructLengthField());
      }
      break;
    case "sizeOfUnionLengthField":
      if (isSizeOfUnionLengthFieldValid())
      {
        results.add(getSizeOfUnionLengthField());
      }
      break;
    case "alignment":
      if (isAlignmentValid())
      {
        results.add(getAlignment());
      }
      break;
    case "sizeOfArrayLengthField":
      if (isSizeOfArrayLengthFieldValid())
      {
        results.add(getSizeOfArrayLengthField());
      }
      break;
    case "sizeOfStringLengthField":
      if (isSizeOfStringLengthFieldValid())
      {
        results.add(getSizeOfStringLengthField());
      }
      break;
    default:
      // Any name outside the eight attribute names throws CODE_INVALID_TYPE.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Values follow the order of modelGetAttributeNames, but unset ones are skipped, so positions
    // shift. For example, with category unset the uuid is at index 0.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isSizeOfStructLengthFieldValid())
    {
      results.add(getSizeOfStructLengthField());
    }
    if (isSizeOfUnionLengthFieldValid())
    {
      results.add(getSizeOfUnionLengthField());
    }
    if (isAlignmentValid())
    {
      results.add(getAlignment());
    }
    if (isSizeOfArrayLengthFieldValid())
    {
      results.add(getSizeOfArrayLengthField());
    }
    if (isSizeOfStringLengthFieldValid())
    {
      results.add(getSizeOfStringLengthField());
    }
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
    case "category":
      // Values must have the attribute's Java type: a String for the text attributes and a Long
      // for the numbers. An Integer fails with ClassCastException and a null Long fails on
      // unboxing. Each case goes through the setter, so a persistent entity saves its row.
      setCategory((String)value);
      break;
    case "uuid":
      setUuid((String)value);
      break;
    case "shortName":
      setShortName((String)value);
      break;
    case "sizeOfStructLengthField":
      setSizeOfStructLengthField((Long)value);
      break;
    case "sizeOfUnionLengthField":
      setSizeOfUnionLengthField((Long)value);
      break;
    case "alignment":
      setAlignment((Long)value);
      break;
    case "sizeOfArrayLengthField":
      setSizeOfArrayLengthField((Long)value);
      break;
    case "sizeOfStringLengthField":
      setSizeOfStringLengthField((Long)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; removal just marks the named attribute invalid, and the
    // setter saves the row.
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
    case "sizeOfStructLengthField":
      setSizeOfStructLengthFieldInvalid();
      break;
    case "sizeOfUnionLengthField":
      setSizeOfUnionLengthFieldInvalid();
      break;
    case "alignment":
      setAlignmentInvalid();
      break;
    case "sizeOfArrayLengthField":
      setSizeOfArrayLengthFieldInvalid();
      break;
    case "sizeOfStringLengthField":
      setSizeOfStringLengthFieldInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every attribute holds at most one value; unknown names throw.
    switch (name)
    {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "sizeOfStructLengthField":
      return true;
    case "sizeOfUnionLengthField":
      return true;
    case "alignment":
      return true;
    case "sizeOfArrayLengthField":
      return true;
    case "sizeOfStringLengthField":
      return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    // Numeric attributes are reported as the primitive long.class, although modelGetAttribute
    // returns them boxed as Long.
    switch (name)
    {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "sizeOfStructLengthField":
      return long.class;
    case "sizeOfUnionLengthField":
      return long.class;
    case "alignment":
      return long.class;
    case "sizeOfArrayLengthField":
      return long.class;
    case "sizeOfStringLengthField":
      return long.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // A verifier of the expected base class first runs the superclass checks, then this type's own
    // check, both reporting into status.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySOMEIPTransformationProps(this, status);
    }
    else if (verifier == null)
    {
      // With no verifier, MISSING_VERIFIER is recorded only when a status object is given;
      // otherwise nothing happens.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationProps"));
      }
    }
    else if (status != null)
    {
      // Any other verifier class records INCOMPATIBLE_VERIFIER with its class name and runs no
      // checks.
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationProps"));
    }
  }

  /**
   * Returns the custom attribute definitions for this object.
   *
   * @return map of custom attribute definitions by name
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Looked up by the factory's model type and the fixed name SOMEIPTransformationProps, not the
    // runtime class name. A subclass that does not override this gets the same definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SOMEIPTransformationProps");
  }

  /**
   * Returns the custom attribute definition for an attribute of this object.
   *
   * @return attribute definition
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Uses the same model type and fixed entity name as the map lookup above, narrowed to one
    // attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SOMEIPTransformationProps", attributeName);
  }
}
