/*
 * Maps one kind of service-needs model element onto rows of the CMN2_ServiceNeeds table, with
 * three string attributes (category, uuid, shortName) and no child elements. Static loaders run a
 * prepared query and turn each row into an instance through the factory's discriminator-to-class
 * lookup and a shared entity cache, optionally loading each instance's references afterwards.
 * Instance methods read a row into the fields, insert or update it, or delete it, each inside a
 * transaction they open only when the caller has none. The generic model-access methods route the
 * three attribute names to getters and setters and reject any child or reference name. Database
 * failures are mostly queued on the TresosDB as error statuses rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * Combines the persistence contract with the generic class-entity model view; the category, uuid
 * and shortName accessors used throughout are not defined in this class.
 */
public class FurtherActionByteNeeds extends AbstractDoIpServiceNeeds
  implements IPersistentEntity, IIdentifiableClassEntity, IFurtherActionByteNeeds, IConstants, IModelElementNames
{
  /**
   * Used by newInstance; gives every fresh object its own random UUID so it has an identity before
   * it is saved.
   */
  protected FurtherActionByteNeeds()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name through Assert before any field is set; the UUID is random, as in
   * the no-argument constructor.
   */
  public FurtherActionByteNeeds(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Reports the public interface rather than this implementation class, so callers comparing types
   * see IFurtherActionByteNeeds.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IFurtherActionByteNeeds.class;
  }

  /**
   * Type string the factory assigns to this class; it is written into the ServiceNeeds_Type column
   * on insert and update, and dbLoad refuses any row whose discriminator differs.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FurtherActionByteNeeds.class);

  /**
   * Binds the object to an existing row id and loads its attributes at once with a query of its
   * own; the row loader reaches this constructor through reflection when no attribute list is
   * given.
   */
  @Deprecated
  public FurtherActionByteNeeds(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Loads attributes from the caller's current row instead of querying; the row loader reaches
   * this through reflection when an attribute list is given, and the result set stays open for the
   * caller.
   */
  @Deprecated
  public FurtherActionByteNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Rebinding to the same TresosDB returns early, so the superclass does no work.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads all rows of CMN2_ServiceNeeds through a select-ids statement created once and then
   * reused from the accessor by name; rows of other types come back null from the row factory and
   * are dropped, so the set holds only matching instances.
   */
  public static LinkedHashSet<IFurtherActionByteNeeds> dbClassLoadFurtherActionByteNeeds(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("FurtherActionByteNeeds_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("FurtherActionByteNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds",
        "ID", "ServiceNeeds_Type", null));
    return dbClassLoadFurtherActionByteNeeds(tresosDB, selectIds, null, recurse);
  }

  /**
   * Builds the by-id statement on each call, binds the id as parameter 1, and returns the first
   * loaded instance, or null when the row is missing, of another type, or the bind fails (that
   * error is queued).
   */
  public static IFurtherActionByteNeeds dbClassLoadFurtherActionByteNeeds(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("FurtherActionByteNeeds_selectClassById", accessor.createSelectRowById(
      "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IFurtherActionByteNeeds> loadedClasses = dbClassLoadFurtherActionByteNeeds(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience form that does not collect referring ids.
   */
  public static LinkedHashSet<IFurtherActionByteNeeds> dbClassLoadFurtherActionByteNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFurtherActionByteNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement while holding the accessor's lock, so no other thread uses it mid-read;
   * each row becomes an instance through the shared factory method. When referingIds is given,
   * every loaded object is paired with the long in the result's last column, e.g. with six columns
   * the value of column 6. Referenced elements are loaded only after the result is closed and the
   * lock released.
   */
  public static LinkedHashSet<IFurtherActionByteNeeds> dbClassLoadFurtherActionByteNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
    boolean recurse, List<Pair<Long, IFurtherActionByteNeeds>> referingIds)
  {
    LinkedHashSet<IFurtherActionByteNeeds> classes = new LinkedHashSet<IFurtherActionByteNeeds>();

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
          // Query failures are queued and yield the empty set rather than an exception.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;

        // -1 marks the case where no referring column is read.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IFurtherActionByteNeeds o = dbClassLoadCreateClassFurtherActionByteNeeds(tresosDB, result, attributes);
          // Rows whose discriminator maps to another type come back null and are skipped.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IFurtherActionByteNeeds>(new Long(result.getLong(columns)), o));
        }

        result.close();
      }
      // With recurse set, each instance then loads its three references, outside the synchronized
      // block.
      if (recurse)
      {
        for (IFurtherActionByteNeeds o : classes)
        {
          IPersistentEntity entity = (IPersistentEntity) o;
          entity.dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e)
    {
      // A failure mid-iteration keeps the instances already added and returns them.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String,IFurtherActionByteNeeds> dbClassLoadIdentifiableFurtherActionByteNeeds(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableFurtherActionByteNeeds(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set loader but keyed by short name in row order; two rows with one short name keep
   * only the later instance under that key, though both are recorded in referingIds. Recursion
   * then visits only the kept instances.
   */
  public static LinkedHashMap<String,IFurtherActionByteNeeds> dbClassLoadIdentifiableFurtherActionByteNeeds(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse, List<Pair<Long, IFurtherActionByteNeeds>> referingIds)
  {
    LinkedHashMap<String, IFurtherActionByteNeeds> classes = new LinkedHashMap<String, IFurtherActionByteNeeds>();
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
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IFurtherActionByteNeeds o = dbClassLoadCreateClassFurtherActionByteNeeds(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IFurtherActionByteNeeds>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (IFurtherActionByteNeeds o : classes.values())
        {
          IPersistentEntity entity = (IPersistentEntity) o;
          entity.dbLoadReferenced();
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
   * Reads the id from column 1 and the discriminator from column 2, so every statement fed to the
   * loaders must return those two columns first. An instance already cached under
   * AbstractServiceNeeds and that id is reused, so one row maps to one object; otherwise the
   * concrete class is built through its database constructor and added to the cache.
   */
  private static IFurtherActionByteNeeds dbClassLoadCreateClassFurtherActionByteNeeds(TresosDB tresosDB, ResultSet result,
    List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString(2);

      Class<?> type = tresosDB.getFactory().getClass(discriminator);

      // A discriminator unknown to the factory, or one naming a type not assignable to this
      // interface, gives null rather than an error.
      if (type == null || !IFurtherActionByteNeeds.class.isAssignableFrom(type))
        return null;

      IFurtherActionByteNeeds o = (IFurtherActionByteNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
      if (o == null)
      {
        try
        {
          Constructor<?> c;
          // Without an attribute list the (TresosDB, long) constructor runs its own query; with
          // one, the four-argument constructor reads the current row.
          if (attributes == null)
          {
            c = type.getConstructor(TresosDB.class, long.class);
            o = (IFurtherActionByteNeeds) c.newInstance(tresosDB, id);
          } else
          {
            c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IFurtherActionByteNeeds) c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // Any reflection or constructor failure, including one thrown while the constructor
          // loads, surfaces as an unchecked IllegalStateException.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (SQLException e)
    {
      // The SQLException is queued and the null result makes the caller skip this row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes the other overload run its own query on m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Requires m_dbId and m_tresosDB to be set, else throws. When result or attributes is missing it
   * runs its own single-row query for the three attributes, so callers that pass a result must
   * pass its matching attribute list with the cursor on the row. Returns false for a missing row,
   * an SQL failure or a wrong discriminator, queuing an error for the last two.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FurtherActionByteNeeds_selectClassSingleAttributes");
        // This order fixes the column order of the query and so of the index lookups below.
        String[] attrs = { "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
            stmnt = accessor.createPreparedStatement("FurtherActionByteNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds",
              "ID", "ServiceNeeds_Type", attrs));
          // Replaces any caller list so the index lookups below match this statement's columns.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // Positions the cursor on the single row; no row means the id does not exist and the
          // load reports false.
          if (result == null || !result.next())
            return false;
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
        // Rejects an id that belongs to a different service-needs type stored in the same table.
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
        // While this flag is set, dbSave returns at once, so the setters below cannot start a
        // write of a half-loaded object; finally clears it even after an exception.
        m_dbLoop = true;

        // Columns 1 and 2 hold the id and discriminator, so list index i sits in column i + 3:
        // category at index 0 reads column 3, uuid column 4, shortName column 5.
        int idx = attributes.indexOf("category") + 3;
        // A column whose reported SQL type is NULL marks the attribute invalid instead of setting
        // it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();

        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();

        // Only a result opened here is closed; a caller's result set stays open for its own loop.
        if (ownQuery)
          result.close();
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
      // Reached only after a complete load; resets the custom attributes held on the object to
      // null.
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the three possible parent references without recursing further.
    dbLoadSwcServiceDependency(false);
    dbLoadBswModuleDependency(false);
    dbLoadBswServiceDependency(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Does nothing for an unsaved or detached object; otherwise updates its row and associations
    // in its current database.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves attributes and associations into the given database, or the current one when null.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set during dbLoad, so saves triggered by the loader's own setters are ignored.
    if (m_dbLoop)
      return;

    // An object persistent in one database cannot be saved into a second one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && !(m_dbId < 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // A refs value with neither bit of DB_SAVE_BOTH set is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // When a database is passed and the object already has a row, only an associations-only
    // request proceeds; any other request returns without writing.
    if (tresosDB != null && !(m_dbId < 0) && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // Adopts a passed database, so later calls without an argument reuse it.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent found by modelGetParent must already belong to the target database, so parents
    // are saved before children.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Opens a transaction only when none is active; a caller's outer transaction is joined and
    // left for the caller to commit.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Associations can only be written for an entity that already has a row.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
      } else
      {
        // insert or update single attributes
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FurtherActionByteNeeds_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement("FurtherActionByteNeeds_insertSingleAttributes", accessor.createInsertRow(
                "CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName" }));

            // Insert parameters: 1 is the discriminator, 2 to 4 are category, uuid and shortName
            // in that order; an invalid attribute is stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isCategoryValid())
              insertSingleAttributes.setString(2, getCategory());
            else
              insertSingleAttributes.setNull(2, Types.VARCHAR);

            if (isUuidValid())
              insertSingleAttributes.setString(3, getUuid());
            else
              insertSingleAttributes.setNull(3, Types.VARCHAR);

            if (isShortNameValid())
              insertSingleAttributes.setString(4, getShortName());
            else
              insertSingleAttributes.setNull(4, Types.VARCHAR);

            // Any count other than one inserted row is queued as a failure; the early return skips
            // the commit, so the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            // Takes the generated id from the accessor, so the custom-attribute and association
            // saves below have a row id to refer to.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();
          // Caching after the insert lets later row loads with this id return this same object.
          accessor.getPersistentEntityCache().addEntity(this);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
          }
        } else
        {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FurtherActionByteNeeds_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement("FurtherActionByteNeeds_updateSingleAttributes", accessor.createUpdateRow(
                "CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "category", "uuid", "shortName" }));

            // Update parameters follow the insert layout, with the row id bound last as parameter
            // 5.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

            if (isCategoryValid())
              updateSingleAttributes.setString(2, getCategory());
            else
              updateSingleAttributes.setNull(2, Types.VARCHAR);

            if (isUuidValid())
              updateSingleAttributes.setString(3, getUuid());
            else
              updateSingleAttributes.setNull(3, Types.VARCHAR);

            if (isShortNameValid())
              updateSingleAttributes.setString(4, getShortName());
            else
              updateSingleAttributes.setNull(4, Types.VARCHAR);

            updateSingleAttributes.setLong(5, m_dbId);
            // A missing or duplicate row match is queued as a failure and ends the save early,
            // skipping the commit.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          // nothing to do for class custom attributes

        }

      }
      // Commits only a transaction begun here, and only after every step returned normally.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction still open here means an early return or exception skipped the commit, so
      // the work of this call is undone.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    // Clears references first, then custom attributes, then the row; afterwards the object leaves
    // the cache and loses its database and id, so a later dbSave with a database inserts it as a
    // new row.
    if (!dbIsPersistent())
      return;

    unsetAllSwcServiceDependency();
    unsetAllBswModuleDependency();
    unsetAllBswServiceDependency();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FurtherActionByteNeeds_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("FurtherActionByteNeeds_removeSingleAttributes", accessor.deleteRowById(
            "CMN2_ServiceNeeds", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // Runs even when a delete error was queued above, so the object is detached from the cache and
    // database regardless.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the element types this class may be placed under in the model.
    return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class,
      IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
  }

  // IClassEntity.modelGetParent

  @Override
  public IClassEntity modelGetParent()
  {
    // Checks the three parent references in a fixed order and returns the first one set; with none
    // set the element has no parent.
    IClassEntity parent = (IClassEntity) getSwcServiceDependency();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getBswModuleDependency();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getBswServiceDependency();
    if (parent != null)
      return parent;

    return null;
  }

  // IClassEntity.modelHasParent

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  // IClassEntity.newInstance

  @Override
  public IClassEntity newInstance()
  {
    // Returns a new, unsaved, empty instance with its own random UUID; nothing is copied from this
    // one.
    return new FurtherActionByteNeeds();
  }

  // IClassEntity.modelGetName

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Returns null whatever entity is passed.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This element has no children, matching the empty child lists below.
    return false;
  }

  // IClassEntity.modelGetChildNames

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }

  // IClassEntity.modelGetChilds

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // A new mutable list each call, so callers may add to it without touching shared state.
    return new LinkedList<IClassEntity>();
  }

  // IClassEntity.modelGetChilds

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  // IClassEntity.modelAddChild

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // Every name falls to the default branch, so any child name is rejected with
    // TresosDBException; a null name throws NullPointerException at hashCode first.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // IClassEntity.modelRemoveChild

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // As in modelAddChild, every name is rejected since this element has no children.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // IClassEntity.modelIsSingleValueChild

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // No name is a known child, so this never returns a value.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // IClassEntity.modelIsChildAtpSplitable

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Rejects every name like the other child queries.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // IClassEntity.modelIsChildOrdered

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Rejects every name like the other child queries.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    // No child type exists to report, so every name throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // IClassEntity.modelGetReferenceNames

  @Override
  public List<String> modelGetReferenceNames()
  {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    // Returns a fresh empty list since the element has no association references.
    return new LinkedList<IClassEntity>();
  }

  // IClassEntity.modelGetReferences

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // Throws for every name, since none is an association reference here.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  // IClassEntity.modelIsReferenceAtpSplitable

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Every reference name is unknown and throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // IClassEntity.modelIsReferenceAutosarOrig

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Every reference name is unknown and throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // IClassEntity.modelIsReferenceOrdered

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // Every reference name is unknown and throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  // IClassEntity.modelAddReference

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // No association can be added; every name throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // IClassEntity.modelRemoveReference

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // No association can be removed; every name throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // IClassEntity.modelIsSingleValueReference

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // Every association name is unknown and throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Shared by all instances; filled on the first modelGetAttributeNames call.
   */
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    // No association type exists to report, so every name throws.
    String s = name;
    int i = -1;
    s.hashCode();

    switch(i)
    {
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // IClassEntity.modelGetAttributeNames

  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built lazily once and wrapped unmodifiable, so callers cannot change the shared name list.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // IClassEntity.modelGetAttribute

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Gives a list of zero or one value: an invalid attribute yields an empty list, e.g. after
    // modelRemoveAttribute("uuid") the call for "uuid" returns an empty list. Unknown names throw.
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "category":
        if (isCategoryValid())
          results.add(getCategory());
        break;

      case "uuid":
        if (isUuidValid())
          results.add(getUuid());
        break;

      case "shortName":
        if (isShortNameValid())
          results.add(getShortName());
        break;

      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    // Valid values in the fixed order category, uuid, shortName with invalid ones left out, so
    // positions do not identify attributes; with only uuid valid the list holds just the uuid.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }

  // IClassEntity.modelAddAttribute

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so any other type fails with ClassCastException; only the three
    // names from modelGetAttributeNames are accepted.
    switch(name)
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

      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // IClassEntity.modelRemoveAttribute

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value is ignored; the named attribute is marked invalid, so the next save writes it as
    // NULL.
    switch(name)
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
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  // IClassEntity.modelIsSingleValueAttribute

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All three attributes are single-valued.
    switch(name)
    {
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

  public Class<?> modelGetAttributeType(String name)
  {
    // All three attributes are strings.
    switch(name)
    {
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

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this element: it runs the superclass checks, then the
    // type-specific one. A missing or foreign verifier is recorded on status, when one is given,
    // instead of throwing.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyFurtherActionByteNeeds(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FurtherActionByteNeeds"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FurtherActionByteNeeds"));
    }
  }

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this element's type name, so all
    // instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FurtherActionByteNeeds");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Single-name form of the lookup above; what an unknown name returns depends on the registry.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FurtherActionByteNeeds", attributeName);
  }
}
