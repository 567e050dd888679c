package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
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

public class CanFrame extends AbstractFrame
  implements IPersistentEntity, IIdentifiableClassEntity, ICanFrame, IConstants, IModelElementNames
{
  /** Create a new identifiable object. Not part of the database, nor has a parent. */
  protected CanFrame()
  {
    super();
    // Every new instance, including those from newInstance(), gets a fresh random UUID.
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /** Create a new identifiable object with the given short name. Not part of the database, nor has a parent. */
  public CanFrame(String shortName)
  {
    super();
    // An empty or missing short name is rejected here.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /** Returns the model type of the entity. */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ICanFrame.class;
  }

  /** The discriminator value of this class to select the subclass from the database. */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanFrame.class);

  /** Create a new persistent attached instance. */
  @Deprecated
  public CanFrame(TresosDB tresosDB, long id)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Loads at once; dbLoad throws if the id is negative or tresosDB is null.
    this.dbLoad();
  }

  /** Create a new persistent attached instance with a prefetched result set and attribute list */
  @Deprecated
  public CanFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    this.dbLoad(result, attributes);
  }

  /** Sets the TresosDB, unless it is already the current one. */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  /** Loads the full class hierarchy from the database. */
  public static LinkedHashSet<ICanFrame> dbClassLoadCanFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt;
    stmnt = accessor.getPreparedStatement("CanFrame_selectIds");
    if (stmnt == null)
    {
      // The statement is built once and then reused from the accessor under its name.
      stmnt = accessor.createPreparedStatement("CanFrame_selectIds", accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
    }
    return CanFrame.dbClassLoadCanFrame(tresosDB, stmnt, null, recurse);
  }

  /** Loads a single instance from the database based on its database id. */
  public static ICanFrame dbClassLoadCanFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmnt = accessor.createPreparedStatement("CanFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
    try
    {
      stmnt.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<ICanFrame> loadedClasses = CanFrame.dbClassLoadCanFrame(tresosDB, stmnt, null, recurse);
    // Returns null when no row matched or the row was skipped.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /** Loads a list of unique childs from the database. */
  public static LinkedHashSet<ICanFrame> dbClassLoadCanFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return CanFrame.dbClassLoadCanFrame(tresosDB, statement, attributes, recurse, null);
  }

  /** Loads a list of unique childs from the database. */
  public static LinkedHashSet<ICanFrame> dbClassLoadCanFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrame>> referingIds)
  {
    LinkedHashSet<ICanFrame> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The shared accessor is locked while the query runs and its rows are read, so other users
      // of the accessor cannot interleave statements.
      synchronized (accessor)
      {
        java.sql.ResultSet result = null;
        // Execute the query.
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;

        // The last column carries the referring id and is read only when referingIds is given; -1
        // is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // Build the result values.
        while (result.next())
        {
          ICanFrame o = CanFrame.dbClassLoadCreateClassCanFrame(tresosDB, result, attributes);
          if (o == null) continue;
          // The set drops the same cached instance if it appears in two rows.
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Referenced elements are loaded after the result set is closed and the lock released,
      // because they issue their own queries on the same accessor.
      if (recurse)
      {
        for (ICanFrame o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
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

  /** Loads a list of ungrouped identifiable childs from the database. */
  public static LinkedHashMap<String, ICanFrame> dbClassLoadIdentifiableCanFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return CanFrame.dbClassLoadIdentifiableCanFrame(tresosDB, statement, attributes, recurse, null);
  }

  /** Loads a list of ungrouped identifiable childs from the database. */
  public static LinkedHashMap<String, ICanFrame> dbClassLoadIdentifiableCanFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrame>> referingIds)
  {
    LinkedHashMap<String, ICanFrame> classes = new LinkedHashMap<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        java.sql.ResultSet result = null;
        // Execute the query.
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) return classes;

        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

        // Build the result values.
        while (result.next())
        {
          ICanFrame o = CanFrame.dbClassLoadCreateClassCanFrame(tresosDB, result, attributes);
          if (o == null) continue;
          // Keyed by short name, so a later frame with a duplicate name replaces the earlier value
          // while keeping the first key's position. referingIds still records both frames.
          classes.put(o.getShortName(), o);
          if (referingIds != null) referingIds.add(new Pair(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      if (recurse)
      {
        for (ICanFrame o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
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

  private static ICanFrame dbClassLoadCreateClassCanFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The second column is always the discriminator.
      String discriminator = result.getString(2); // Discriminator
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown discriminator, or one that does not name an ICanFrame type, yields null, and
      // the callers skip that row.
      if (type == null || !ICanFrame.class.isAssignableFrom(type)) return null;

      // Get the object reference. 
      ICanFrame o = (ICanFrame) accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
      if (o == null)
      {
        try
        {
          // No object found, create and add it to the list.
          if (attributes == null)
          {
            // The concrete class must declare a public (TresosDB, long) constructor; it then runs
            // its own query through dbLoad.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);

            o = (ICanFrame) c.newInstance(tresosDB, id);
          }
          else
          {
            // With an attribute list, the constructor instead reads the current row of the
            // caller's result set, so the row order must match the attribute list.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ICanFrame) c.newInstance(tresosDB, id, result, attributes);
          }
          // Add the object the entity cache.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        // Catch invocation exceptions.
        catch (Exception e)
        {
          // Reflection failures, including exceptions thrown inside the constructor, are rethrown
          // unchecked rather than queued, and they abort the whole load.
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

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /** Load the data from the database. This method loads the raw values into the object. No special indexes are created or automatically updated. 
   * @throws TresosDBException */
  public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      // There is no TresosDB to load from.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // If a result set is passed, it is already positioned on the current row.
      // Otherwise, we have to query the data ourself.
      boolean ownQuery = false;
      // If either the row or the attribute list is missing, the passed row is ignored and the
      // attributes are reselected by id.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("CanFrame_selectClassSingleAttributes");
        // The order of these four names matters only as a list for indexOf below; the insert and
        // update statements bind them by position, so their arrays must keep the same order.
        String[] attrs = new String[] { "frameLength", "category", "uuid", "shortName" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("CanFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single row; an id with no row makes the load return false
          // without queuing an error.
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
        // Verify the discriminator.
        String discriminator = result.getString(2); // Discriminator
        // A row written by another frame subtype is refused here, so a CanFrame is never filled
        // from a foreign row.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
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
        // While m_dbLoop is set, dbSave returns at once, so a save triggered by the setters below
        // cannot write half-loaded values back.
        m_dbLoop = true;
        // Attribute columns follow the id and discriminator columns.
        int idx = 2 + attributes.indexOf("frameLength") + 1;
        if (result.getMetaData().getColumnType((idx)) != java.sql.Types.NULL)
        {
          this.setFrameLength(result.getLong(idx));
        }
        else
          this.setFrameLengthInvalid();
        idx = 2 + attributes.indexOf("category") + 1;
        if (result.getMetaData().getColumnType((idx)) != java.sql.Types.NULL)
        {
          this.setCategory(result.getString(idx));
        }
        else
          this.setCategoryInvalid();
        idx = 2 + attributes.indexOf("uuid") + 1;
        if (result.getMetaData().getColumnType((idx)) != java.sql.Types.NULL)
        {
          this.setUuid(result.getString(idx));
        }
        else
          this.setUuidInvalid();
        idx = 2 + attributes.indexOf("shortName") + 1;
        if (result.getMetaData().getColumnType((idx)) != java.sql.Types.NULL)
        {
          this.setShortName(result.getString(idx));
        }
        else
          this.setShortNameInvalid();
        // Only a self-opened result set is closed; a passed one belongs to the caller, whose loop
        // is still iterating it.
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
        // Reset in finally so that a failed load does not leave saving blocked for good.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  /** Loads the referenced elements from the database. 
   * @throws TresosDBException */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Lists.
    this.dbLoadPduToFrameMapping(false);
    // Associations.
    this.dbLoadARPackage(false);
  }

  /** Saves the object to the TresosDB it is attached to, if it is persistent. */
  @Override
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  /** Attach to the given TresosDB and save the object. */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /** Save the data to the database. This method saves the raw values into the database. No special indexes are created or automatically updated. 
   * @throws TresosDBException */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop) return;

    // Make sure an existing database id can only be stored to the database the object was loaded from.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs is a bit set: 1 saves the single attributes, 2 saves the lists and associations, 3 does
    // both. A value with neither low bit set, such as 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // Do not save single attributes, if we already have an id - we are already saved
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

    // Use the linked TresosDB if none is given, otherwise link to the given one.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent must be part of the same database.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed only when none was open, so a caller's surrounding
    // transaction stays in the caller's control.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Start a new transaction before saving.
      if (!hasTransaction) accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only references needs an existing row, since the references are stored against
        // m_dbId.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanFrame_insertSingleAttributes");
          // Insert the basic object attributes.
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("CanFrame_insertSingleAttributes", accessor.createInsertRow("SYS2_Frame", "Frame_Type", new String[] { "frameLength", "category", "uuid", "shortName" }));
            }
            // Parameter 1 is the discriminator and 2 to 5 follow the attribute array order; an
            // invalid attribute is stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (this.isFrameLengthValid())
              insertSingleAttributes.setLong(2, this.getFrameLength());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
            if (this.isCategoryValid())
              insertSingleAttributes.setString(3, this.getCategory());
            else
              insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (this.isUuidValid())
              insertSingleAttributes.setString(4, this.getUuid());
            else
              insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            if (this.isShortNameValid())
              insertSingleAttributes.setString(5, this.getShortName());
            else
              insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            // Exactly one inserted row is expected; otherwise the method returns early, and the
            // finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // From here m_dbId is non-negative, which sends later saves to the update branch and
            // enables the cache entry below.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          // Insert any custom attributes.
          dbSaveCustomAttributes();
          // Add the object to the entity cache. 
          accessor.getPersistentEntityCache().addEntity(this);
          // The lists can only be saved, once there is an id.
          dbSavePduToFrameMapping(DB_SAVE_ENTITY);
          // With refs 3 the lists and the association are saved straight after the insert in the
          // same transaction.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS); // Save our lists
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // This update branch writes only the single attributes; lists and associations of an
          // existing row are saved only with refs == 2.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanFrame_updateSingleAttributes");
          // Update the single database attributes.
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("CanFrame_updateSingleAttributes", accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type", new String[] { "frameLength", "category", "uuid", "shortName" }));
            }
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (this.isFrameLengthValid())
              updateSingleAttributes.setLong(2, this.getFrameLength());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
            if (this.isCategoryValid())
              updateSingleAttributes.setString(3, this.getCategory());
            else
              updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
            if (this.isUuidValid())
              updateSingleAttributes.setString(4, this.getUuid());
            else
              updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
            if (this.isShortNameValid())
              updateSingleAttributes.setString(5, this.getShortName());
            else
              updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
            // Parameter 6 is the id that selects the row to update.
            updateSingleAttributes.setLong(6, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              // Zero updated rows means the row is gone; the change is abandoned and rolled back
              // if this method opened the transaction.
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Frame"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      // Commit the outstanding changes, if we started the transaction.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Reached without a commit only after an early return or an exception; a transaction begun
      // by the caller is left alone.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  /** Deletes this object from the TresosDB. */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!this.dbIsPersistent()) return;

    // Remove all associations.
    this.unsetAllPduToFrameMapping();
    this.unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!this.dbIsPersistent()) return;

    // Delete the custom attributes of the object.
    this.dbDeleteCustomAttributes();

    // Remove the simple attributes:
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      // Start a new transaction before deleting.
      if (!hasTransaction) accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanFrame_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("CanFrame_removeSingleAttributes", accessor.deleteRowById("SYS2_Frame", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete is only queued; the commit and the detaching below still run.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // Commit the outstanding changes, if we started the transaction.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // Remove the object from the entity cache.
    accessor.getPersistentEntityCache().removeEntity(this);
    // Mark the object as not persistent.
    m_tresosDB = null;
    // With id -1, dbSave() becomes a no-op and dbLoad throws until the object is saved again.
    m_dbId = -1;
  }

  /** Returns the TresosDB factory instance belonging to this object. */
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /** Returns the list of the super types of the parent element the model element expects. */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class);
  }

  /** The parent object of the model. */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) this.getARPackage();
    if (parent != null) return parent;
    return null;
  }

  /** Tests if it has a parent or not. */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  /** Simply creates a new instance of the same model type. */
  @Override
  public IClassEntity newInstance()
  {
    return new CanFrame();
  }

  /** Finds the name of a model element (association, child model) within the model. Returns null, if the association is a temporary reference, or it is a different model element. */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Only mappings owned by this frame are named; a mapping with another parent gives null.
    if (entity instanceof IPduToFrameMapping && entity.modelGetParent() == this) return "pduToFrameMapping";
    return null;
  }

  // Child element handling
  /** Returns true, if the model type accept child model type. False otherwise. */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;

  /** Returns the names of the child model elements or an empty list, if it does not accept any child model. */
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList(new String[] { "pduToFrameMapping" });
      // Built once and shared by all frames, so it is unmodifiable to keep callers from changing
      // it.
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  /** Returns the child model elements of the model. If the model does not accept childs or has no child elements, an empty list is returned. */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A new list on each call; changing it does not change the frame.
    results.addAll(this.getPduToFrameMappings_().values());
    return results;
  }

  /** Returns the child model elements for the given child model type of the model. If the model does not accept childs or has no child elements, an empty list is returned. */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "pduToFrameMapping":
      {
        results.addAll(this.getPduToFrameMappings_().values());
        return results;
      }
      // These model methods throw TresosDBException without a throws clause, so it is unchecked
      // and reaches callers directly.
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Adds the child model element to the model. */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "pduToFrameMapping":
      {
        if (!(child instanceof IPduToFrameMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
        addPduToFrameMapping((IPduToFrameMapping) child);
        return;
      }
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Removes the child model element from the model. */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "pduToFrameMapping":
      {
        if (!(child instanceof IPduToFrameMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
        removePduToFrameMapping((IPduToFrameMapping) child);
        return;
      }
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Returns true, if the child model type is a single-value type and false if it is a list type. */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      case "pduToFrameMapping":
        return false;
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Returns true if the child is an atp:Splitable element. */
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      case "pduToFrameMapping":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Returns true if the child is an list of elements with a defined order. */
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      case "pduToFrameMapping":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /** Returns the type of a child model. */
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      case "pduToFrameMapping":
        return IPduToFrameMapping.class;
    }
    // If the name is not a name of a list attribute or association
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }

  // Reference handling

  /** Returns the names of the referenced elements. If the model does not contain any references, an empty list is returned. */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // The empty list is immutable, whereas modelGetReferences() returns a new mutable list.
    return Collections.emptyList();
  }

  /** Returns the referenced elements of the model. If the model does not contain references, an empty list is returned. */
  public List<IClassEntity> modelGetReferences()
  {
    return new LinkedList<IClassEntity>();
  }

  /** Returns the referenced elements for the given reference type of the model. This model has no association references. */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    // If the name is not a name of association reference
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  /** Returns true if the reference is an atp:Splitable element. */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // This model has no references, so every name is unknown.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** Returns true if the reference is an autosar orig element. */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** Returns true if the reference is a list of references with a defined order. */
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /** Adds a reference to the given association. */
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Removes a reference from the given association. */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /** Returns true, if the reference is a single-value type and false if it is a list type. */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        // If the name is not a name of a list attribute or association
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null;

  /** Returns the type of a reference. */
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      default:
    }
    // If the name is not a name of an association
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }

  // Attribute handling.
  /** Returns the names of the model attributes of the entity or an empty list, if there is no attribute. */
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "frameLength", "category", "uuid", "shortName" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /** Returns the model attribute for the given model name. If the attribute is not set an empty list is returned. */
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case "frameLength":
        if (this.isFrameLengthValid())
        {
          results.add(this.getFrameLength());
        }
        break;
      case "category":
        if (this.isCategoryValid())
        {
          results.add(this.getCategory());
        }
        break;
      case "uuid":
        if (this.isUuidValid())
        {
          results.add(this.getUuid());
        }
        break;
      case "shortName":
        if (this.isShortNameValid())
        {
          results.add(this.getShortName());
        }
        break;
      default:
        // If the name is not a name of a model attribute
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  /** Returns all the model attributes for all names. If the attribute is not set, it is omitted in the results. */
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are left out, so positions shift: with category invalid, the result is
    // frameLength, uuid, shortName.
    List<Object> results = new LinkedList<Object>();
    if (this.isFrameLengthValid())
    {
      results.add(this.getFrameLength());
    }
    if (this.isCategoryValid())
    {
      results.add(this.getCategory());
    }
    if (this.isUuidValid())
    {
      results.add(this.getUuid());
    }
    if (this.isShortNameValid())
    {
      results.add(this.getShortName());
    }
    return results;
  }

  /** Adds the value to the model attribute. The value must have the same type as the return value from the modelGetAttribute method. */
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case "frameLength":
        // The value must be a java.lang.Long, the boxed form returned by modelGetAttribute; an
        // Integer fails the cast.
        this.setFrameLength((java.lang.Long) value);
        break;
      case "category":
        this.setCategory((java.lang.String) value);
        break;
      case "uuid":
        this.setUuid((java.lang.String) value);
        break;
      case "shortName":
        this.setShortName((java.lang.String) value);
        break;
      default:
        // If the name is not a name of a model attribute
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Removes the model attribute for the given model name and the case of an list attribute the given value. */
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case "frameLength":
        // For these single-valued attributes the value argument is ignored.
        this.setFrameLengthInvalid();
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
        // If the name is not a name of a model attribute
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Returns true if the model attribute is a single-value type and false otherwise. */
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case "frameLength":
        return true;
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        // If the name is not a name of a model attribute
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /** Returns the type of a model attribute. */
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case "frameLength":
        // The primitive type is reported, although values pass through the model methods boxed as
        // Long.
        return long.class;
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
    }
    // If the name is not a name of a model attribute
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // The generic frame checks run before the CAN-specific ones. A null verifier or a verifier of
    // another kind checks nothing and only records a status, if a status is given.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyCanFrame(this, status);
    }
    else if (verifier == null)
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrame"));
    }
    else
    {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrame"));
    }
  }

  /** Returns the definitions of all custom attributes of this entity.
   * @return A map with the name of the custom attribute as key and its definition as value. */
  @Override
  public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // The literal "CanFrame" is the key under which this entity's custom attributes are
    // registered.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "CanFrame");
  }

  /** Returns the definition of the requested custom attribute. */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "CanFrame", attributeName);
  }
}
