/*
 * Persists and exposes one kind of behavior event as a row of the shared table CMN2_AbstractEvent,
 * where the type column is set to this class's factory discriminator. The static loaders run a
 * prepared statement, turn each row into an instance through the factory's discriminator-to-class
 * lookup and reflective constructors, and reuse instances already held in the accessor's
 * PersistentEntityCache. dbLoad reads the single-valued attributes, dbSave inserts or updates the
 * row inside a transaction that it opens itself when none is active, and dbDelete clears
 * associations before removing the row. The "entry" reference is a foreign key column on the same
 * row; one query loads it for all events at once, and a per-type loaded flag records that this was
 * done. The model methods give generic, name-based access to children, references and attributes,
 * and throw TresosDBException for any name they do not know.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BswOperationInvokedEvent
  extends AbstractBswEvent
  implements IPersistentEntity,
  IIdentifiableClassEntity,
  IBswOperationInvokedEvent,
  IConstants,
  IModelElementNames
{

  /**
   * Used by newInstance. It gives the entity a fresh random UUID, leaves the short name unset and
   * does not attach it to any database.
   */
  protected BswOperationInvokedEvent()
  {
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Rejects an empty short name before anything is stored. Like the no-argument constructor, it
   * creates a new random UUID, so two entities built with the same short name still differ by
   * UUID.
   */
  public BswOperationInvokedEvent(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IBswOperationInvokedEvent.class;
  }

  /**
   * Written into the type column as parameter 1 on insert and on update. dbLoad compares the
   * stored type with it and refuses rows of any other type.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswOperationInvokedEvent.class);

  /**
   * The loader looks this signature (TresosDB, long) up by reflection when it is given no
   * attribute list. The constructor runs its own query at once through dbLoad().
   */
  @Deprecated
  public BswOperationInvokedEvent(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * The loader looks this signature up by reflection when it is given an attribute list. The
   * constructor reads the row the caller's result set is on and runs no query of its own.
   */
  @Deprecated
  public BswOperationInvokedEvent(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database does not change, so the superclass is only called when the
    // entity moves to a different TresosDB.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every event row that the id statement returns.
   * dbClassLoadCreateClassBswOperationInvokedEvent drops rows whose discriminator maps to a class
   * that is not this event type, so the set holds only these events and their subtypes. The
   * statement is created once under its name and reused from the accessor after that.
   */
  public static LinkedHashSet<IBswOperationInvokedEvent> dbClassLoadBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                             boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("BswOperationInvokedEvent_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("BswOperationInvokedEvent_selectIds",
        accessor.createSelectIds("CMN2_AbstractEvent",
          "ID",
          "AbstractEvent_Type",
          null));
    }
    return dbClassLoadBswOperationInvokedEvent(tresosDB, selectIds, null, recurse);
  }

  public static IBswOperationInvokedEvent dbClassLoadBswOperationInvokedEvent(TresosDB tresosDB,
                                                                              long id,
                                                                              boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The id goes into the single parameter of the by-id select. If binding fails, the error is
    // queued and null is returned; nothing is thrown.
    PreparedStatement selectClassById = accessor.createPreparedStatement("BswOperationInvokedEvent_selectClassById",
      accessor.createSelectRowById("CMN2_AbstractEvent",
        "ID",
        "AbstractEvent_Type",
        null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<IBswOperationInvokedEvent> loadedClasses = dbClassLoadBswOperationInvokedEvent(tresosDB, selectClassById,
      null,
      recurse);
    // Gives null when no row has this id, or when the row's discriminator belongs to a different
    // class.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IBswOperationInvokedEvent> dbClassLoadBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                             PreparedStatement statement,
                                                                                             java.util.List<String> attributes,
                                                                                             boolean recurse)
  {
    // Delegates with no referring-id list, so the extra last column is never read.
    return dbClassLoadBswOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader. The accessor lock is held while the result set is walked, and each row is turned
   * into a cached or new instance. When referingIds is given, the last column of every row must
   * hold the id of the entity that refers to the loaded event, and each hit is paired with it. For
   * example, in a six-column result, getLong(6) is paired with the event built from that row.
   * TresosDBException is thrown without a throws clause in this class, so it is unchecked, and
   * errors raised in the constructors pass through this method.
   */
  public static LinkedHashSet<IBswOperationInvokedEvent> dbClassLoadBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                             PreparedStatement statement,
                                                                                             java.util.List<String> attributes,
                                                                                             boolean recurse,
                                                                                             java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswOperationInvokedEvent>> referingIds)
  {
    LinkedHashSet<IBswOperationInvokedEvent> classes = new LinkedHashSet<IBswOperationInvokedEvent>();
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
        // The column count is read only when pairs are wanted. The value -1 is never used as an
        // index because the pairing is skipped in that case.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IBswOperationInvokedEvent o = dbClassLoadCreateClassBswOperationInvokedEvent(tresosDB, result, attributes);
          if (o == null)
          {
            // A null instance means the row's type is not this event type, or reading the row
            // failed. Such a row is skipped and adds no pair.
            continue;
          }
          // The cache returns the same object for the same id. A row that repeats an event
          // therefore adds nothing to the set, but it still adds its own pair below.
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswOperationInvokedEvent>(new Long(result.getLong(columns)),
              o));
          }
        }
        result.close();
      }

      // References are loaded only after the lock is released, one instance after another, through
      // each instance's dbLoadReferenced.
      if (recurse)
      {
        for (IBswOperationInvokedEvent o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      // A failure partway through the rows returns the instances collected up to that point, and
      // the error is queued.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  public static LinkedHashMap<String, IBswOperationInvokedEvent> dbClassLoadIdentifiableBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                                                 PreparedStatement statement,
                                                                                                                 java.util.List<String> attributes,
                                                                                                                 boolean recurse)
  {
    return dbClassLoadIdentifiableBswOperationInvokedEvent(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Works like the set-based loader but keys the instances by short name. If two rows share a
   * short name, the later instance replaces the earlier one under that key and keeps the key's
   * first position. For example, rows A("x") and then B("x") give a map holding only B, while
   * referingIds receives pairs for both A and B.
   */
  public static LinkedHashMap<String, IBswOperationInvokedEvent> dbClassLoadIdentifiableBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                                                 PreparedStatement statement,
                                                                                                                 java.util.List<String> attributes,
                                                                                                                 boolean recurse,
                                                                                                                 java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswOperationInvokedEvent>> referingIds)
  {
    LinkedHashMap<String, IBswOperationInvokedEvent> classes = new LinkedHashMap<String, IBswOperationInvokedEvent>();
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
          IBswOperationInvokedEvent o = dbClassLoadCreateClassBswOperationInvokedEvent(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswOperationInvokedEvent>(new Long(result.getLong(columns)),
              o));
          }
        }
        result.close();
      }

      if (recurse)
      {
        for (IBswOperationInvokedEvent o : classes.values())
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

  /**
   * Column 1 is the row id and column 2 is the discriminator. Cache lookups use
   * AbstractEvent.class, so every event subtype stored in this table shares one id space. A cached
   * instance is returned as it is, and its fields are not reread from the row.
   */
  private static IBswOperationInvokedEvent dbClassLoadCreateClassBswOperationInvokedEvent(TresosDB tresosDB,
                                                                                          ResultSet result,
                                                                                          java.util.List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IBswOperationInvokedEvent.class.isAssignableFrom(type))
      {
        return null;
      }
      IBswOperationInvokedEvent o = (IBswOperationInvokedEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
      if (o == null)
      {
        try
        {
          if (attributes == null)
          {
            // Without an attribute list, the two-argument constructor reloads the row through its
            // own query.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IBswOperationInvokedEvent) c.newInstance(tresosDB, id);
          }
          else
          {
            // With an attribute list, the four-argument constructor reads the caller's current
            // row. The list must give the attribute order starting at column 3.
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, java.util.List.class);
            o = (IBswOperationInvokedEvent) c.newInstance(tresosDB, id, result, attributes);
          }
          // The new instance is registered so that later loads and reference resolution return
          // this same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (java.lang.Exception e)
        {
          // Reflection problems, and any exception thrown by the constructor, including a failed
          // dbLoad, come back as an unchecked IllegalStateException that names the class.
          throw new java.lang.IllegalStateException("Cannot access class " +
            type.getName() +
            ": " +
            e.getMessage(),
            e);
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

  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }

  /**
   * The row layout is ID, then the type column, then the attributes from column 3 in list order.
   * The index of a name in attributes plus 3 gives its column. For the own query,
   * {"category","uuid","shortName"} puts category at 3, uuid at 4 and shortName at 5. The entity
   * must already have an id and a database; otherwise the method throws before any query.
   */
  public boolean dbLoad(ResultSet result, java.util.List<String> attributes)
    throws TresosDBException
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
      boolean ownQuery = false;
      // The method uses the caller's row only when both the result set and the attribute list are
      // given; if either is missing, it queries the row itself.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("BswOperationInvokedEvent_selectClassSingleAttributes");
        String[] attrs = {
          "category",
          "uuid",
          "shortName"
        };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("BswOperationInvokedEvent_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN2_AbstractEvent",
                "ID",
                "AbstractEvent_Type",
                attrs));
          }

          // The list is replaced with the statement's own column order so that the index
          // arithmetic below matches the select.
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // When no row has this id, the method returns false and leaves every field as it was.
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
      // for discriminator
      try
      {
        String discriminator = result.getString(2);
        // The stored type must match exactly. A row written by another event class is rejected
        // with an INVALID_TYPE error, and the method returns false.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), java.lang.Long.toString(m_dbId)));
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
        // dbSave returns at once while this flag is set. A save reached from the setters below
        // therefore does not write the values just read back to the row. The finally block clears
        // the flag even when reading fails.
        m_dbLoop = true;
        int idx = attributes.indexOf("category") + 3;
        // When the metadata reports NULL as the column's type, the attribute is marked invalid
        // instead of being set.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }

        // Only a result set this method opened is closed. A caller's result set stays open so the
        // caller's row loop can go on.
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

      // Drops the custom attribute values held in memory once the row has been read.
      m_customAttributes = null;

      return true;
    }
  }

  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Each association load is given false, so an association whose loaded flag is already set for
    // this type runs no query.
    dbLoadActivationReasonRepresentation(false);
    dbLoadStartsOnEvent(false);
    dbLoadBswInternalBehavior(false);
    dbLoadDisabledInMode(false);
    dbLoadContextLimitation(false);
    dbLoadEntry(false);
  }

  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Does nothing for an entity that is not yet attached or saved. A new entity must first be
    // stored with dbSave(tresosDB).
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask: DB_SAVE_ASSOCIATIONS writes the references, and DB_SAVE_BOTH also writes
   * the row. Returns at once while dbLoad is filling the fields.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    if (m_dbLoop)
    {
      return;
    }
    // An entity that is already persistent in one database cannot be saved into another. An
    // unsaved entity may be attached to any database.
    if (tresosDB != null &&
      m_tresosDB != null &&
      tresosDB != m_tresosDB &&
      m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Object is already saved to another TresosDB");
    }
    // At least one bit of DB_SAVE_BOTH must be set. A mask of 0 throws.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // With an explicit database and an already saved entity, only refs == DB_SAVE_ASSOCIATIONS goes on. For example,
    // dbSave(db) with the default refs of 3 does nothing; use dbSave() to update the stored
    // attributes.
    if (tresosDB != null &&
      m_dbId >= 0 &&
      refs != DB_SAVE_ASSOCIATIONS)
    {
      // if already persistent and do not want to store references -> do nothing
      return;
    }
    // With no database given, the entity's current database is used. Otherwise the entity is
    // attached to the given one before the parent check.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // A parent, when there is one, must already belong to the same database. The internal behavior
    // therefore has to be saved before its events. An event with no parent passes this check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null)
    {
      if (parentEntity.dbGetTresosDB() != tresosDB)
      {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active, and is committed only by the call that
    // opened it. If this call opened it and it is still open in the finally block, for example
    // after an update count other than 1 queued an error and returned, it is rolled back. An
    // enclosing transaction is left for its owner.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // Writes only the links of an entity that already exists. The entity must have an id.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
        dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
        dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
        dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
        dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
        dbSaveEntry(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // Insert parameters: 1 is the type, then 2 to 4 are category, uuid and shortName. An
        // invalid attribute is written as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BswOperationInvokedEvent_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("BswOperationInvokedEvent_insertSingleAttributes",
              accessor.createInsertRow("CMN2_AbstractEvent",
                "AbstractEvent_Type",
                new String[] {
                  "category",
                  "uuid",
                  "shortName"
                }));
          }

          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(3, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(4, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }

          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }

          // The id is taken from the insert just run. It must be set before the cache and
          // association calls below, because those check dbIsPersistent.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity(this);

        // The contained disabledInMode children are written on every insert. The other references
        // are written only when the associations bit is set. With refs equal to DB_SAVE_ENTITY, a
        // caller can therefore insert entities first and link them in a second call with
        // DB_SAVE_ASSOCIATIONS.
        dbSaveDisabledInMode(DB_SAVE_ENTITY);

        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
          dbSaveStartsOnEvent(DB_SAVE_ASSOCIATIONS);
          dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
          dbSaveDisabledInMode(DB_SAVE_ASSOCIATIONS);
          dbSaveContextLimitation(DB_SAVE_ASSOCIATIONS);
          dbSaveEntry(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update parameters follow the insert layout, and the row id goes into parameter 5.
        // References are not written here; they are written when they are set.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BswOperationInvokedEvent_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("BswOperationInvokedEvent_updateSingleAttributes",
              accessor.createUpdateRow("CMN2_AbstractEvent",
                "ID",
                "AbstractEvent_Type",
                new String[] {
                  "category",
                  "uuid",
                  "shortName"
                }));
          }

          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(2, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(3, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(4, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          updateSingleAttributes.setLong(5, m_dbId);

          // Any update count other than exactly one queues an error and returns. The finally block
          // then rolls back a transaction this call opened.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
              m_dbId +
              " of CMN2_AbstractEvent"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      if (!hasTransaction)
      {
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
      if (!hasTransaction &&
        accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * An entity that is not persistent is left untouched. Otherwise the children, the references and
   * then the parent link are cleared before the row is removed.
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    unsetAllDisabledInMode();
    unsetAllActivationReasonRepresentation();
    unsetAllStartsOnEvent();
    unsetAllContextLimitation();
    unsetAllEntry();
    unsetAllBswInternalBehavior();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BswOperationInvokedEvent_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("BswOperationInvokedEvent_removeSingleAttributes",
            accessor.deleteRowById("CMN2_AbstractEvent",
              "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);

        // The update count is not checked. A failure of the delete statement is queued, and the
        // commit still runs.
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
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction &&
        accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

    // The entity leaves the cache and is detached with id -1 whether or not errors were queued.
    // After this, dbIsPersistent reports false.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * In-memory value of the "entry" reference. It is filled lazily from the column
   * BswOperationInvokedEvent_Entry_ID by dbLoadEntry.
   */
  private IBswModuleClientServerEntry m_entry = null;

  /**
   * Internal model method for the association "entry".
   */
  protected void setEntry_(IBswModuleClientServerEntry entry)
  {
    setEntry(entry);
  }

  /**
   * Loads and checks the reference like getEntry. The result is cast to the internal
   * BswModuleClientServerEntry class, so the referenced entry must be of that class.
   */
  protected BswModuleClientServerEntry getEntry_()
  {
    dbLoadEntry(false);
    checkEntry();
    return (BswModuleClientServerEntry) m_entry;
  }

  /**
   * The reference is loaded first so that the comparison sees the stored value. Setting the value
   * already held is a no-op. Otherwise the old column value is cleared and the new one written,
   * and each step touches the database only if this entity is persistent.
   */
  @Override
  public void setEntry(IBswModuleClientServerEntry entry)
    throws TresosDBException
  {
    dbLoadEntry(false);
    if (m_entry == entry)
    {
      return;
    }
    checkSetEntry(entry);
    if (m_entry != null)
    {
      dbUnsetEntry(m_entry);
    }
    m_entry = entry;
    if (m_entry != null)
    {
      dbSetEntry(m_entry);
    }
  }

  /**
   * A null entry and entities not yet attached are accepted. Two entities that are in different
   * databases cannot be linked.
   */
  private void checkSetEntry(IBswModuleClientServerEntry entry)
    throws TresosDBException
  {
    if (entry == null)
    {
      return;
    }
    if (dbGetTresosDB() != null &&
      entry.dbGetTresosDB() != null &&
      dbGetTresosDB() != entry.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Clears the entry reference through setEntry, so a persistent entity also gets NULL in the
   * column.
   */
  protected void unsetAllEntry()
    throws TresosDBException
  {
    setEntry(null);
  }

  /**
   * May run the shared load query on first use. It also clears a reference to an entry that has
   * since been deleted.
   */
  @Override
  public IBswModuleClientServerEntry getEntry()
    throws TresosDBException
  {
    dbLoadEntry(false);
    checkEntry();
    return m_entry;
  }

  /**
   * Unlike getEntry, this throws instead of returning null when no entry is set.
   */
  @Override
  public IBswModuleClientServerEntry getValidEntry()
    throws TresosDBException
  {
    if (!isEntryValid())
    {
      throw newInvalidQueryException("Entry");
    }
    return getEntry();
  }

  @Override
  public boolean isEntryValid()
    throws TresosDBException
  {
    dbLoadEntry(false);
    checkEntry();
    return m_entry != null;
  }

  @Override
  public boolean isEntryOptional()
  {
    return true;
  }

  /**
   * When this entity is persistent but the entry it refers to no longer is, the reference is
   * cleared. This also writes NULL to the column.
   */
  private void checkEntry()
    throws TresosDBException
  {
    if (dbIsPersistent() &&
      m_entry != null &&
      !m_entry.dbIsPersistent())
    {
      // clear invalid state
      setEntry(null);
    }
  }

  private void dbSetEntry(IBswModuleClientServerEntry entry)
    throws TresosDBException
  {
    dbSetEntry(entry, DB_SAVE_BOTH);
  }

  /**
   * True while the column holds the id of m_entry. It stops dbSetEntry from writing the same value
   * again. dbSetEntry and dbLoadEntry set it, and dbUnsetEntry clears it.
   */
  private boolean m_dbIsSetEntry = false;

  /**
   * Does nothing when this entity is not persistent. The value stays in m_entry, and dbSaveEntry
   * writes it during a save with associations. The referenced entry must already be persistent,
   * otherwise an exception is thrown.
   */
  private void dbSetEntry(IBswModuleClientServerEntry entry, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!entry.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BswOperationInvokedEvent",
              "entry",
              getNearestIdentifiableAsPath(),
              "IBswModuleClientServerEntry"));
        }
        if (!m_dbIsSetEntry)
        {
          long otherId = entry.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("BswOperationInvokedEvent_dbSetEntry");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("BswOperationInvokedEvent_dbSetEntry",
                accessor.createUpdateRow("CMN2_AbstractEvent",
                  "ID",
                  null,
                  new String[] {
                    "BswOperationInvokedEvent_Entry_ID"
                  }));
            }
            // Parameter 1 is the new foreign key and parameter 2 selects this entity's row. The
            // flag is set only after the update succeeds.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetEntry = true;
          }
          catch (SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Writes NULL into the foreign key only if a value is known to be stored. The flag is cleared in
   * every case, so a later dbSetEntry writes again.
   */
  private void dbUnsetEntry(IBswModuleClientServerEntry entry)
  {
    if (dbIsPersistent() &&
      m_dbIsSetEntry)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("BswOperationInvokedEvent_dbSetEntry");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("BswOperationInvokedEvent_dbSetEntry",
              accessor.createUpdateRow("CMN2_AbstractEvent",
                "ID",
                null,
                new String[] {
                  "BswOperationInvokedEvent_Entry_ID"
                }));
          }
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetEntry = false;
  }

  /**
   * The loaded flag is kept per type, under key 29, and not per instance. One query reads the
   * entry of every event in the database and sets the fields of each cached instance. After that,
   * calls return at once unless recurse is true. If a select fails, the flag stays unset and the
   * next call tries again.
   */
  protected void dbLoadEntry(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (!recurse &&
          cache.isLoaded(dbGetType(), 29))
        {
          return;
        }
        java.util.List<String> dbLoadAttributesEntry = Arrays.asList("shortName",
          "isReentrant",
          "isSynchronous");
        PreparedStatement query = accessor.getPreparedStatement("BswOperationInvokedEvent_dbLoadEntry");
        try
        {
          if (query == null)
          {
            // Selects the entries joined to events through the foreign key column. The event's id
            // comes as the last column, and the loader pairs that id with the entry.
            query = accessor.createPreparedStatement("BswOperationInvokedEvent_dbLoadEntry",
              accessor.createSelectIdsFromJoin("BSW2_BswModuleClientServerEntry",
                "ID",
                null,
                "CMN2_AbstractEvent",
                "ID",
                "BswOperationInvokedEvent_Entry_ID",
                dbLoadAttributesEntry.
                  toArray(new String[dbLoadAttributesEntry.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswModuleClientServerEntry>> referencedIds = new ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswModuleClientServerEntry>>();
          BswModuleClientServerEntry.dbClassLoadBswModuleClientServerEntry(m_tresosDB,
            query, dbLoadAttributesEntry, recurse,
            referencedIds);
          // Cleared before the pairs are applied, so this instance ends with null when no stored
          // row links it to an entry.
          m_entry = null;
          boolean classesLoaded = false;
          for (lorlara.tresos.lib2.util.Pair<java.lang.Long, IBswModuleClientServerEntry> referencedId : referencedIds)
          {
            long id = referencedId.getFirst();
            IBswOperationInvokedEvent other = (IBswOperationInvokedEvent) cache.getEntity(dbGetType(), id);
            // A referring event that is not yet cached causes one full load of all events.
            // classesLoaded stops further misses from repeating it. For example, three pairs with
            // two misses run that load only once.
            if (other == null &&
              !classesLoaded)
            {
              // load of other side with all elements
              BswOperationInvokedEvent.dbClassLoadBswOperationInvokedEvent(m_tresosDB, false);
              classesLoaded = true;
              other = (IBswOperationInvokedEvent) cache.getEntity(dbGetType(), id);
            }
            // The fields are set directly, without any update statement. The flag records that the
            // column already holds this value.
            if (other instanceof BswOperationInvokedEvent)
            {
              // set the fields directly without calling the dbSet and dbUnset operations again
              ((BswOperationInvokedEvent) other).m_entry = referencedId.getLast();
              ((BswOperationInvokedEvent) other).m_dbIsSetEntry = true;
            }
          }
          cache.setLoaded(dbGetType(), 29);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return;
        }
      }
    }
  }

  /**
   * Writes the reference only when one is set. dbSetEntry skips the write if the flag shows it is
   * already stored.
   */
  protected void dbSaveEntry(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent() &&
      m_entry != null)
    {
      dbSetEntry(m_entry, ref);
    }
  }

  /*****************************************************************************
   *                         Model Access Methods
   *****************************************************************************/
  public static java.util.List<java.lang.Class<? extends IEntity>> getParentTypes()
  {
    // Lists four possible parent types, although modelGetParent only ever returns the internal
    // behavior.
    return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class);
  }

  @Override
  public IClassEntity modelGetParent()
  {
    // Returns the internal behavior, which may load it from the database. Without one, the event
    // has no parent.
    IClassEntity parent = (IClassEntity) getBswInternalBehavior();
    if (parent != null)
    {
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
    // The copy has a new UUID and no short name, and is not attached to any database.
    return new BswOperationInvokedEvent();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Only a disabledInMode instance reference whose parent is this event gets a role name. Any
    // other entity gives null.
    if (entity instanceof IModeInBswModuleDescriptionInstanceRef &&
      entity.modelGetParent() == this)
    {
      return "disabledInMode";
    }
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static java.util.List<String> s_modelChildNames = null;

  @Override
  public java.util.List<String> modelGetChildNames()
  {
    // Built on the first call and shared after that. The list cannot be modified, so callers
    // cannot change the child names.
    if (s_modelChildNames == null)
    {
      List<String> modelChildNames = Arrays.asList("disabledInMode");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds()
  {
    // Returns a new list on each call, so changing it does not change the disabledInMode children.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getDisabledInModes_());
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // "disabledInMode" is the only child role. Any other name throws.
    switch(name)
    {
      case "disabledInMode":
        results.addAll(getDisabledInModes_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // A child of the wrong type throws instead of being ignored. A valid one is added to the
    // disabledInMode collection.
    switch(name)
    {
      case "disabledInMode":
        if (child instanceof IModeInBswModuleDescriptionInstanceRef)
        {
          addDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Removal uses the same role and type checks as modelAddChild.
    switch(name)
    {
      case "disabledInMode":
        if (child instanceof IModeInBswModuleDescriptionInstanceRef)
        {
          removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef) child);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // disabledInMode is multi-valued, ATP-splitable and unordered, as the next three switches also
    // report.
    switch(name)
    {
      case "disabledInMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      case "disabledInMode":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
      case "disabledInMode":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  private static java.util.List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    // Gives the interface a disabledInMode child must implement. Any other name throws.
    switch(name)
    {
      case "disabledInMode":
        return IModeInBswModuleDescriptionInstanceRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetReferenceNames()
  {
    // Built once and then shared without the option to modify it. It lists the four reference
    // roles in the order modelGetReferences uses.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation",
        "startsOnEvent",
        "contextLimitation",
        "entry");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Results come in a fixed order: activation reason, starts-on event, all context limitations,
   * then entry. Single-valued references appear only when set. Each getter is called twice, and
   * either call may trigger a database load.
   */
  public java.util.List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getActivationReasonRepresentation() != null)
    {
      results.add((IClassEntity) getActivationReasonRepresentation());
    }
    if (getStartsOnEvent() != null)
    {
      results.add((IClassEntity) getStartsOnEvent());
    }
    // The raw Collection cast lets the partition list be added as class entities without copying
    // it.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
    if (getEntry() != null)
    {
      results.add((IClassEntity) getEntry());
    }
    return results;
  }

  @Override
  public java.util.List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Gives an empty list for a known reference that is not set, and throws for an unknown name.
    switch(name)
    {
      case "activationReasonRepresentation":
        if (getActivationReasonRepresentation() != null)
        {
          results.add((IClassEntity) getActivationReasonRepresentation());
        }
        break;
      case "startsOnEvent":
        if (getStartsOnEvent() != null)
        {
          results.add((IClassEntity) getStartsOnEvent());
        }
        break;
      case "contextLimitation":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextLimitations());
        break;
      case "entry":
        if (getEntry() != null)
        {
          results.add((IClassEntity) getEntry());
        }
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // None of the four references is ATP-splitable.
    switch(name)
    {
      case "activationReasonRepresentation":
        return false;
      case "startsOnEvent":
        return false;
      case "contextLimitation":
        return false;
      case "entry":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // All four references report true.
    switch(name)
    {
      case "activationReasonRepresentation":
        return true;
      case "startsOnEvent":
        return true;
      case "contextLimitation":
        return true;
      case "entry":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    // All four references report unordered.
    switch(name)
    {
      case "activationReasonRepresentation":
        return false;
      case "startsOnEvent":
        return false;
      case "contextLimitation":
        return false;
      case "entry":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    // A single-valued reference is replaced through its setter. contextLimitation is added to its
    // collection. A value of the wrong type throws.
    switch(name)
    {
      case "activationReasonRepresentation":
        if (ref instanceof IExecutableEntityActivationReason)
        {
          setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
      case "startsOnEvent":
        if (ref instanceof IBswModuleEntity)
        {
          setStartsOnEvent((IBswModuleEntity) ref);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
      case "contextLimitation":
        if (ref instanceof IBswDistinguishedPartition)
        {
          addContextLimitation((IBswDistinguishedPartition) ref);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
      case "entry":
        if (ref instanceof IBswModuleClientServerEntry)
        {
          setEntry((IBswModuleClientServerEntry) ref);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    // For the single-valued references, ref is only type-checked and the reference is cleared
    // whatever its current value. For example, removing entry X while entry Y is set still clears
    // Y. contextLimitation removes only the given partition.
    switch(name)
    {
      case "activationReasonRepresentation":
        if (ref instanceof IExecutableEntityActivationReason)
        {
          setActivationReasonRepresentation(null);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());
      case "startsOnEvent":
        if (ref instanceof IBswModuleEntity)
        {
          setStartsOnEvent(null);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName());
      case "contextLimitation":
        if (ref instanceof IBswDistinguishedPartition)
        {
          removeContextLimitation((IBswDistinguishedPartition) ref);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName());
      case "entry":
        if (ref instanceof IBswModuleClientServerEntry)
        {
          setEntry(null);
          return;
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleClientServerEntry.class.getSimpleName());
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // contextLimitation is the only multi-valued reference.
    switch(name)
    {
      case "activationReasonRepresentation":
        return true;
      case "startsOnEvent":
        return true;
      case "contextLimitation":
        return false;
      case "entry":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static java.util.List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    // Gives the interface each reference target must implement. Any other name throws.
    switch(name)
    {
      case "activationReasonRepresentation":
        return IExecutableEntityActivationReason.class;
      case "startsOnEvent":
        return IBswModuleEntity.class;
      case "contextLimitation":
        return IBswDistinguishedPartition.class;
      case "entry":
        return IBswModuleClientServerEntry.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetAttributeNames()
  {
    // Built once and then shared without the option to modify it. These are the same three
    // attributes that dbLoad and dbSave store.
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList("category",
        "uuid",
        "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public java.util.List<Object> modelGetAttribute(String name)
  {
    // Gives an empty list for an invalid attribute and a single value otherwise.
    List<Object> results = new LinkedList<Object>();
    switch(name)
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
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public java.util.List<Object> modelGetAttributes()
  {
    // Invalid attributes are left out, so positions shift. For example, with the category invalid,
    // the result is [uuid, shortName].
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
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to String, so any other type causes a ClassCastException. The call
    // replaces the current value.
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

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value argument is ignored; the named attribute is simply marked invalid.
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

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // All three attributes are single-valued strings, as modelGetAttributeType also reports.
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
    // Only an AbstractVerifier runs checks: the inherited ones first, then those for this class. A
    // null verifier or any other verifier only adds a status, and only when a status object is
    // given.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyBswOperationInvokedEvent(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOperationInvokedEvent"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOperationInvokedEvent"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this entity's name, so every
    // instance of this class shares them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswOperationInvokedEvent");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswOperationInvokedEvent",
      attributeName);
  }

}
