/*
 * Maps a CAN frame triggering entity to rows of the SYS_FrameTriggering table and exposes it
 * through a generic model interface keyed by attribute and reference names. In that table column 1
 * is the row ID and column 2 is a type discriminator. Static loaders run a query and turn each row
 * into an instance through the factory and a per-accessor entity cache, then optionally pull in
 * referenced entities; the database constructors call dbLoad, which copies the attribute columns
 * into fields. The setters shown here store a value and then call dbSave, which inserts a row when
 * the entity has no ID yet and updates that row otherwise. dbDelete clears the references, deletes
 * the row and detaches the object, and m_dbLoop, m_tresosDB and m_dbId decide whether a setter
 * writes through.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cancommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.CanAdressingModeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CanFrameTriggering extends AbstractFrameTriggering implements IPersistentEntity, IIdentifiableClassEntity, ICanFrameTriggering, IConstants, IModelElementNames
{
  /**
   * Validity flags for attributes that cannot be null: bit 0 marks m_identifier as set, because a
   * primitive long has no empty value. The addressing mode uses null for this instead, so it needs
   * no bit.
   */
  private long m_validMask = 0L;

  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the public interface rather than this implementation class, so callers comparing
    // types see ICanFrameTriggering.
    return ICanFrameTriggering.class;
  }

  /**
   * Value stored in the FrameTriggering_Type column for rows of this class; dbSave writes it as
   * parameter 1 and dbLoad rejects any row that carries a different value.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanFrameTriggering.class);



  /**
   * Holds a meaningful value only while bit 0 of m_validMask is set; it is read from and written
   * to the "identifier" column.
   */
  protected long m_identifier;

  /**
   * Null means the addressing mode is unset, and dbSave then writes SQL NULL for it.
   */
  protected CanAdressingModeType m_canAddressingMode;

  /**
   * Used by newInstance; it gives the object a fresh random UUID but no short name and no
   * database, so setters do not write anything until it is saved.
   */
  protected CanFrameTriggering()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }

  public CanFrameTriggering(String shortName)
  {
    super();
    // An empty or missing short name is rejected here, before any field is changed.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Defined for internal use. Use the {@link lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory} to create new
   * instance of this class.
   *
   * @param tresosDB
   *            the {@link TresosDB} instance this class shall be created from.
   * @param id
   *            the unique {@link TresosDB} ID of this class.
   * @deprecated defined for internal use.
   */
  @Deprecated
  public CanFrameTriggering(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad, which throws if either one is missing or negative.
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Runs its own SELECT for this ID; when no row exists the object is left with default values,
    // because the boolean result is not checked.
    dbLoad();
  }

  /**
   * Defined for internal use. Use the {@link lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory} to create new
   * instance of this class.
   *
   * @param tresosDB
   *            the {@link TresosDB} instance this class shall be created from.
   * @param id
   *            the unique {@link TresosDB} ID of this class.
   * @param result
   *            the {@link ResultSet} containing the attributes if available.
   * @param attributes
   *            the list containing the attribute names.
   * @deprecated defined for internal use.
   */
  @Deprecated
  public CanFrameTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;

    // Reads the attributes from the current row of a result set owned by the caller; the cursor
    // must already be on the row for this ID.
    dbLoad(result, attributes);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the database is unchanged, so reassigning the same database skips the
    // superclass work.
    if (m_tresosDB == tresosDB)
    {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all {@link ICanFrameTriggering} instances from the specific {@link TresosDB} instance.
   *
   * @param tresosDB
   *            the {@link TresosDB} instance the classes shall be loaded from.
   * @param recurse
   *            <tt>true</tt> if all referenced instances shall be loaded as well.
   * @return A {@link LinkedHashSet} of the loaded classes or an empty {@link LinkedHashSet} if no matching rows could be found.
   *         Never returns <tt>null</tt>.
   * @throws TresosDBException
   *             if an error occurred.
   */
  public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The statement is cached in the accessor under this name, so only the first call builds the
    // SQL text.
    PreparedStatement selectIds = accessor.getPreparedStatement("CanFrameTriggering_selectIds");
    if (selectIds == null)
    {
      // Selects every row of SYS_FrameTriggering together with its type column; rows of other
      // frame triggering types are filtered out later by the discriminator check in
      // dbClassLoadCreateClassCanFrameTriggering.
      selectIds = accessor.createPreparedStatement("CanFrameTriggering_selectIds", accessor.createSelectIds("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
    }

    // Passing null attributes makes each new instance run its own attribute query through the
    // two-argument database constructor.
    return dbClassLoadCanFrameTriggering(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the {@link ICanFrameTriggering} instances from the specific {@link TresosDB} instance with the given ID.
   *
   * @param tresosDB
   *            the {@link TresosDB} instance the class shall be loaded from.
   * @param id
   *            the ID of the class to be loaded.
   * @param recurse
   *            <tt>true</tt> if all referenced instances shall be loaded as well.
   * @return The loaded class or <tt>null</tt> if the class could not be found.
   * @throws TresosDBException
   *             if an error occurred.
   */
  static public ICanFrameTriggering dbClassLoadCanFrameTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Unlike the all-rows loader, this builds the statement on each call under its fixed name
    // instead of asking the accessor for a cached one first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("CanFrameTriggering_selectClassById", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", null));
    try
    {
      // The ID is bound to parameter 1, the only placeholder of the row-by-ID query.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // A binding failure is queued as an error instead of thrown, so the caller sees the same
      // null as for a missing row.
      return null;
    }

    LinkedHashSet<ICanFrameTriggering> loadedClasses = dbClassLoadCanFrameTriggering(tresosDB, selectClassById, null, recurse);

    // Only the first loaded entity is returned; an empty set, for example when the row has an
    // unrelated type, yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the other overloads. When referingIds is given, the value of the last
   * column of each row is paired with the entity built from it, so the statement's final column
   * has to hold the referring ID.
   */
  public static LinkedHashSet<ICanFrameTriggering> dbClassLoadCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrameTriggering>> referingIds)
  {
    LinkedHashSet<ICanFrameTriggering> classes = new LinkedHashSet<ICanFrameTriggering>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Reading the result set happens while holding the accessor's lock, so other users of the
      // same accessor cannot run statements in between.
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
          // A failed query is reported through the error queue and returns the empty set; nothing
          // is thrown to the caller.
          return classes;
        }
        if (result == null)
        {
          return classes;
        }

        // The column count is looked up only when referring IDs are wanted; otherwise it stays -1
        // and is never used.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
          if (o == null)
          {
            // Rows whose type is not a CAN frame triggering give null and are skipped, so the set
            // may hold fewer entries than the query returned.
            continue;
          }

          // The LinkedHashSet keeps the row order of the query, and since cached instances are
          // shared, a second row for the same ID does not add a second entry.
          classes.add(o);

          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICanFrameTriggering>(new Long(result.getLong(columns)), o));
          }
        }

        result.close();
      }

      // Referenced entities are loaded after the lock is released, so each dbLoadReferenced call
      // can take the accessor lock again on its own.
      if (recurse)
      {
        for (ICanFrameTriggering o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      // An SQLException part way through still returns the rows read so far, along with a queued
      // error.
      return classes;
    }
  }

  public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableCanFrameTriggering(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same flow as the set loader, but the result is keyed by short name. If two rows share a short
   * name, the later entity replaces the earlier one in the map while keeping the first key's
   * position, yet both are still added to referingIds.
   */
  public static LinkedHashMap<String, ICanFrameTriggering> dbClassLoadIdentifiableCanFrameTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanFrameTriggering>> referingIds)
  {
    LinkedHashMap<String, ICanFrameTriggering> classes = new LinkedHashMap<String, ICanFrameTriggering>();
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
          ICanFrameTriggering o = dbClassLoadCreateClassCanFrameTriggering(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }

          // A missing short name is stored under a null key, which LinkedHashMap allows once.
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ICanFrameTriggering>(new Long(result.getLong(columns)), o));
        }
        }

        result.close();
      }

      if (recurse)
      {
        for (ICanFrameTriggering o : classes.values())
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
   * Turns one result row into an entity: column 1 is the ID and column 2 is the discriminator,
   * which the factory maps to a class.
   */
  private static ICanFrameTriggering dbClassLoadCreateClassCanFrameTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);


      ICanFrameTriggering o = null;

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);

        Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // Any class the factory can assign to ICanFrameTriggering is accepted, subclasses included;
      // an unknown discriminator or an unrelated type returns null so the loaders skip the row.
      if (type == null || !ICanFrameTriggering.class.isAssignableFrom(type)) {
        return null;
      }

      // The cache is keyed by the common base class AbstractFrameTriggering and the ID, so every
      // frame triggering subtype with that ID maps to one shared instance and an already loaded
      // object is reused instead of read again.
      o = (ICanFrameTriggering) accessor.getPersistentEntityCache().getEntity(AbstractFrameTriggering.class, id);
      if (o == null) {
      try
      {
        // Without an attribute list the (TresosDB, long) constructor is used and issues its own
        // query; with one, the four-argument constructor reads from the row the cursor is on now.
        if (attributes == null)
        {
          @SuppressWarnings("unchecked")
          Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
          o = (ICanFrameTriggering) c.newInstance(tresosDB, id);
        }
        else
        {
          @SuppressWarnings("unchecked")
          Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
          o = (ICanFrameTriggering) c.newInstance(tresosDB, id, result, attributes);
        }

        // The new instance is cached right away, so later loads of the same ID return this object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
      }
      catch (Exception e)
      {
        // Reflection failures become an unchecked IllegalStateException, which the SQLException
        // handlers of the loaders do not catch.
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

    /**
   * {@inheritDoc}
   */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Null for both arguments makes the overload below run its own query for m_dbId.
    return dbLoad(null, null);
  }

  /**
   * Copies the attribute columns of one row into the fields. It returns false with a queued error
   * when the row is missing, has another discriminator, or cannot be read, and throws only when
   * the ID or the database is not set.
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
      boolean ownQuery = false;
      // Without both a result set and an attribute list, a query for this entity's own row is run,
      // and the fixed attribute list that fixes its column order is used.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("CanFrameTriggering_selectClassSingleAttributes");

        String[] attrs = {
            "category",
            "shortName",
            "uuid",
            "identifier",
            "canAddressingMode"
        };

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("CanFrameTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FrameTriggering", "ID", "FrameTriggering_Type", attrs));
          }

          attributes = Arrays.<String> asList(attrs);
          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // next() moves the cursor onto the single row; false means no row has this ID.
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
        String discriminator = result.getString(2);
        // Requires an exact match with this class's discriminator, which is stricter than the row
        // creation step, where subclasses are accepted.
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
        // While this flag is set, the dbSave call that each setter makes returns at once, so
        // loading does not write the values straight back to the row.
        m_dbLoop = true;

        // Columns 1 and 2 hold the ID and the type, so the attribute at list index i is in column
        // i + 3; for example "identifier" at index 3 of the default list is read from column 6.
        int idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is Types.NULL marks the attribute as invalid instead of
        // setting it.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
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

        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        idx = attributes.indexOf("identifier") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setIdentifier(result.getLong(idx));
        }
        else
        {
          setIdentifierInvalid();
        }
        idx = attributes.indexOf("canAddressingMode") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The stored text has to match an enum constant name for valueOf; any other text raises
          // IllegalArgumentException, which is not caught here. dbSave writes the value with
          // toString(), so the two must agree.
          setCanAddressingMode(CanAdressingModeType.valueOf(result.getString(idx)));
        }
        else
        {
          setCanAddressingModeInvalid();
        }

        // A result set passed in by the caller stays open, because the caller still iterates it.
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
        // Cleared in finally, so a failed load does not leave the entity unable to save.
        m_dbLoop = false;
      }

      // The custom attribute field is reset only after a successful load.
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
    // Loads the four references in turn, passing false to each.
    dbLoadFrame(false);
    dbLoadFramePort(false);
    dbLoadPhysicalChannel(false);
    dbLoadIPduTriggering(false);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave() throws TresosDBException
  {
    // A detached or never saved entity is not written, which lets setters run on new objects with
    // no database.
    if (m_tresosDB == null || m_dbId < 0)
    {
      return;
    }

    // A null database means the one already held in m_tresosDB is used.
    dbSave(null, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saving with an explicit database is how a new entity gets its first row; an entity that
    // already has an ID returns early at the guard below.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Set during dbLoad, so saves triggered by setters inside a load are ignored.
    if (m_dbLoop)
    {
      return;
    }

    // An entity that already has a row in one database cannot be saved into a second one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }

    // At least one of the DB_SAVE_BOTH bits has to be set in refs.
    if ((refs & DB_SAVE_BOTH) == 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // If a database is passed for an entity that already has a row, only refs == DB_SAVE_ASSOCIATIONS goes on. With 1
    // or 3 nothing is written.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    {
      return;
    }

    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      // Binding the database here makes later setter calls write through to it.
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity;
    // The parent, found through the physical channel, has to belong to the same database; an
    // unattached entity passes this check.
    if ((parentEntity = (IEntity) modelGetParent()) != null && parentEntity.dbGetTresosDB() != tresosDB)
    {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is started and committed only when none is open yet, so a save inside a
    // caller's transaction joins it.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS saves only the references and requires an existing row.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Associations need this entity's own row, because the reference rows point to its ID.
        if (m_dbId < 0)
        {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
      }

        dbSaveFrame(DB_SAVE_ASSOCIATIONS);
        dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
    }
    else
    {
      // No ID yet means a new row is inserted; otherwise the existing row is updated.
      if (m_dbId < 0)
      {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
              insertSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_insertSingleAttributes", accessor.createInsertRow("SYS_FrameTriggering", "FrameTriggering_Type", new String[]
                {
                    "category",
                    "shortName",
                    "uuid",
                    "identifier",
                    "canAddressingMode"
                }));
          }

            // Parameter 1 is the discriminator, and parameters 2 to 6 follow the attribute array
            // order: category, shortName, uuid, identifier, canAddressingMode.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

          // Each invalid attribute is written as SQL NULL, which dbLoad reads back as invalid.
          if (isCategoryValid())
          {
                insertSingleAttributes.setString(2, getCategory());
          }
          else
          {
                insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if (isShortNameValid())
          {
                insertSingleAttributes.setString(3, getShortName());
          }
          else
          {
                insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if (isUuidValid())
          {
                insertSingleAttributes.setString(4, getUuid());
          }
          else
          {
                insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

          if (isIdentifierValid())
          {
                insertSingleAttributes.setLong(5, getIdentifier());
          }
          else
          {
                // The identifier is bound with setLong when valid but given the INTEGER type when
                // null.
                insertSingleAttributes.setNull(5, Types.INTEGER);
          }

          if (isCanAddressingModeValid())
          {
                insertSingleAttributes.setString(6, getCanAddressingMode().toString());
          }
          else
          {
                insertSingleAttributes.setNull(6, Types.VARCHAR);
          }
            // Anything other than exactly one inserted row counts as failure; the early return
            // skips the commit, and the finally block rolls back a transaction this call began.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

            return;
          }

            // The generated key is fetched right after the insert, inside the same transaction and
            // lock scope of the accessor.
            m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

          // Custom attributes and the cache entry are added only once the row and its ID exist.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);

          // Associations are saved only when refs includes the association bit, so a save with
          // only the attribute bit leaves references unwritten.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveFrame(DB_SAVE_ASSOCIATIONS);
            dbSaveFramePort(DB_SAVE_ASSOCIATIONS);
            dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
            dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
                    }
                  }
                  else
                  {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_updateSingleAttributes");
            try
            {
              if (updateSingleAttributes == null)
              {
                updateSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS_FrameTriggering", "ID", "FrameTriggering_Type", new String[]
                    {
                        "category",
                        "shortName",
                        "uuid",
                        "identifier",
                        "canAddressingMode"
                    }));
                        }

              // The update binds the same parameters 1 to 6 as the insert, with the row ID as
              // parameter 7 for the WHERE clause; this path saves no associations.
              updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

              if (isCategoryValid())
                      {
                updateSingleAttributes.setString(2, getCategory());
                      }
              else
                      {
                updateSingleAttributes.setNull(2, Types.VARCHAR);
                      }

              if (isShortNameValid())
                        {
                updateSingleAttributes.setString(3, getShortName());
                    }
                          else
                          {
                updateSingleAttributes.setNull(3, Types.VARCHAR);
                          }

              if (isUuidValid())
                          {
                updateSingleAttributes.setString(4, getUuid());
                                  }
                          else
              {
                updateSingleAttributes.setNull(4, Types.VARCHAR);
                }
                
              if (isIdentifierValid())
                {
                updateSingleAttributes.setLong(5, getIdentifier());
                }
                            else
                {
                updateSingleAttributes.setNull(5, Types.INTEGER);
                }
                
              if (isCanAddressingModeValid())
                {
                updateSingleAttributes.setString(6, getCanAddressingMode().toString());
                          }
                  else
                  {
                updateSingleAttributes.setNull(6, Types.VARCHAR);
                        }
                
              updateSingleAttributes.setLong(7, m_dbId);

              // An update that changes any count of rows other than one is reported and left
              // uncommitted.
              if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FrameTriggering"));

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

      if (!hasTransaction)
            {
        // Committed only here, so every early return above leaves the transaction open for the
        // rollback below.
        accessor.commitTransaction();
                }
              }
              catch (SQLException e)
              {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
      // Rolls back only a transaction that this call began and did not commit; a caller's
      // transaction is left alone.
      if (!hasTransaction && accessor.hasTransaction())
          {
        accessor.rollbackTransaction();
      }
    }
          }

  /**
   * {@inheritDoc}
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting an entity that was never saved, or was already deleted, does nothing.
    if (!dbIsPersistent())
    {
      return;
    }

    // References are cleared before the row is deleted so that no reference rows still point to
    // its ID.
    unsetAllFrame();
    unsetAllFramePort();
    unsetAllIPduTriggering();
    unsetAllPhysicalChannel();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Custom attributes are removed before the main row, outside the transaction started below.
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
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanFrameTriggering_removeSingleAttributes");
      if (removeSingleAttributes == null)
      {
          removeSingleAttributes = accessor.createPreparedStatement("CanFrameTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_FrameTriggering", "ID"));
      }

          removeSingleAttributes.setLong(1, m_dbId);

          // The number of deleted rows is not checked, so a missing row is not reported.
          accessor.executeUpdate(removeSingleAttributes);
    }
      catch (TresosDBException e)
    {
      // A failed delete is only queued; the code still commits and then detaches the entity below.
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
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }

        // Always runs after the delete attempt: the entity leaves the cache and m_dbId becomes -1,
        // which dbIsPersistent and dbSave treat as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  @Override
  public synchronized void setIdentifier(long identifier) throws TresosDBException
  {
    m_identifier = identifier;
    // Setting bit 0 makes isIdentifierValid true; any value, 0 included, counts as set.
    m_validMask |= 1L;

    // Writes through at once when the entity is persistent; otherwise dbSave returns without
    // effect.
    dbSave();
  }

  @Override
  public synchronized long getIdentifier()
  {
    return m_identifier;
  }

  @Override
  public synchronized boolean isIdentifierValid()
  {
    // Masks bit 0 only, so other bits of m_validMask do not affect the result.
    return (m_validMask & 1L) == 1;
  }

  @Override
  public synchronized boolean isIdentifierOptional()
  {
    return true;
  }

  @Override
  public synchronized void setIdentifierInvalid() throws TresosDBException
  {
    // Only bit 0 is cleared, and the old number stays in m_identifier but is written as NULL from
    // now on.
    m_validMask &= ~1L;

    dbSave();
  }

  @Override
  public synchronized void setCanAddressingMode(CanAdressingModeType canAddressingMode) throws TresosDBException
  {
    // Passing null here has the same effect as setCanAddressingModeInvalid.
    m_canAddressingMode = canAddressingMode;

      dbSave();
  }

  @Override
  public synchronized CanAdressingModeType getCanAddressingMode()
    {
    return m_canAddressingMode;
  }

  @Override
  public synchronized boolean isCanAddressingModeValid()
    {
    // Validity is decided by null alone, with no bit in m_validMask.
    return m_canAddressingMode != null;
  }

  @Override
  public synchronized boolean isCanAddressingModeOptional()
  {
    return true;
  }

  @Override
  public synchronized void setCanAddressingModeInvalid() throws TresosDBException
  {
    m_canAddressingMode = null;

      dbSave();
    }

  public static List<Class<? extends IEntity>> getParentTypes()
    {
    // Lists the types allowed to contain this entity, though modelGetParent below looks only at
    // the physical channel.
    return Arrays.<Class<? extends IEntity>> asList(
          IARPackage.class,
      IAUTOSAR.class,
          ICommunicationCluster.class,
        IPhysicalChannel.class
      );
    }

    @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;

    // Only the physical channel is consulted, so an entity without one reports no parent and
    // passes the parent check in dbSave.
    parent = (IClassEntity) getPhysicalChannel();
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
    // The new object has a random UUID, no short name and no database.
    return new CanFrameTriggering();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  {
    // No name is derived for any entity passed in; null is returned for all of them.
    return null;
  }

    public boolean modelAcceptsChilds()
    {
      // This entity has no child roles, so every child method below rejects each name.
      return false;
    }

    @Override
  public List<String> modelGetChildNames()
  {
    return Collections.<String> emptyList();
  }

  @Override
    public List<IClassEntity> modelGetChilds()
  {
    // A fresh empty list is returned on each call, so adding to it has no effect on the entity.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

    @Override
  public void modelAddChild(String name, IClassEntity child)
    {
    // No child names exist, so every name reaches the default branch and throws.
    switch (name)
    {
      default:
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

  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
  {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

    public Class<?> modelGetChildType(String name)
  {
    switch (name)
  {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
  }
}

  /**
   * Built once on first use and then shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // The physical channel is not listed here; it is reached as the parent through
      // modelGetParent instead.
      List<String> modelReferenceNames = Arrays.<String> asList(
          "frame",
          "framePort",
          "iPduTriggering"
        );

      // Wrapped as unmodifiable because the shared list is handed to every caller.
      s_modelReferenceNames = Collections.<String> unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences()
  {
    // The order is the frame first, if any, then the frame ports and then the PDU triggerings.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (getFrame() != null)
    {
      results.add((IClassEntity) getFrame());
    }

    // The raw Collection cast only lets the typed collection be added as IClassEntity; each
    // element is assumed to implement IClassEntity.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());

    return results;
  }

  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Each name gives only its own targets; an empty list means the reference is unset, while an
    // unknown name throws.
    switch (name)
    {
    case "frame":
        if (getFrame() != null)
        {
          results.add((IClassEntity) getFrame());
        }
    break;
    case "framePort":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getFramePorts());
    break;
    case "iPduTriggering":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getIPduTriggerings());
    break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
  }

    return results;
    }
    
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // None of the three references can be split.
    switch (name)
    {
    case "frame":
          return false;
    case "framePort":
          return false;
    case "iPduTriggering":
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
        case "frame":
          return true;
        case "framePort":
          return true;
        case "iPduTriggering":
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
    case "frame":
          return false;
    case "framePort":
          return false;
    case "iPduTriggering":
          return false;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    // None of the references is ordered, so sorting fails for every name, known or not, with a
    // distinct message for unknown names.
    switch (name)
    {
    case "frame":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "framePort":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "iPduTriggering":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
    // Each case checks the runtime type first and throws before anything changes.
    case "frame":
        if (!(ref instanceof IFrame))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        // frame is single-valued, so setFrame replaces any previous frame instead of adding one.
        setFrame((IFrame) ref);
    break;
    case "framePort":
        if (!(ref instanceof IFramePort))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
        }
        addFramePort((IFramePort) ref);
    break;
    case "iPduTriggering":
        if (!(ref instanceof IIPduTriggering))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
        }
        addIPduTriggering((IIPduTriggering) ref);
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
    case "frame":
        if (!(ref instanceof IFrame))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrame.class.getSimpleName());
        }
        // The given frame is only type-checked; the single frame reference is cleared whatever
        // frame is currently set.
        setFrame(null);
    break;
    case "framePort":
        if (!(ref instanceof IFramePort))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFramePort.class.getSimpleName());
        }
        removeFramePort((IFramePort) ref);
    break;
    case "iPduTriggering":
        if (!(ref instanceof IIPduTriggering))
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduTriggering.class.getSimpleName());
        }
        removeIPduTriggering((IIPduTriggering) ref);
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
    // Only frame holds a single target; framePort and iPduTriggering hold collections, which
    // matches the add and remove branches above.
    case "frame":
        return true;
    case "framePort":
        return false;
    case "iPduTriggering":
        return false;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

    public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
  {
    case "frame":
          return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame.class;
    case "framePort":
          return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort.class;
    case "iPduTriggering":
          return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering.class;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown association " + name);
  }
}

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames()
    {
      if (s_modelAttributeNames == null)
      {
        // The order follows the insert and update column order in dbSave and the attribute list in
        // dbLoad.
        List<String> modelAttributeNames = Arrays.<String> asList(
            "category",
          "shortName",
            "uuid",
            "identifier",
            "canAddressingMode"
        );

        s_modelAttributeNames = Collections.<String> unmodifiableList(modelAttributeNames);
      }

      return s_modelAttributeNames;
    }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // A list with at most one element: empty when the attribute is invalid, so an unset value can
    // be told apart from an unknown name, which throws.
    List<Object> results = new LinkedList<Object>();

    switch (name)
    {
    case "category":
        if (isCategoryValid())
        {
          results.add(getCategory());
        }
    break;
    case "shortName":
        if (isShortNameValid())
        {
          results.add(getShortName());
        }
    break;
    case "uuid":
        if (isUuidValid())
        {
          results.add(getUuid());
        }
    break;
    case "identifier":
        if (isIdentifierValid())
        {
          // The identifier is autoboxed to a Long in the list.
          results.add(getIdentifier());
        }
    break;
    case "canAddressingMode":
        if (isCanAddressingModeValid())
        {
          results.add(getCanAddressingMode());
        }
    break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    // Invalid attributes are left out, so positions in this list do not line up with
    // modelGetAttributeNames; with category and identifier unset, for example, index 2 holds the
    // addressing mode.
    List<Object> results = new LinkedList<Object>();

    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    
    if (isIdentifierValid())
    {
      results.add(getIdentifier());
    }
    
    if (isCanAddressingModeValid())
    {
      results.add(getCanAddressingMode());
    }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to the attribute's type, so a wrong type raises ClassCastException.
    switch (name)
    {
    case "category":
        setCategory((String) value);
    break;
    case "shortName":
        setShortName((String) value);
    break;
    case "uuid":
        setUuid((String) value);
    break;
    case "identifier":
        // The value has to be a boxed Long; an Integer raises ClassCastException and a null raises
        // NullPointerException while unboxing.
        setIdentifier((Long) value);
    break;
    case "canAddressingMode":
        setCanAddressingMode((CanAdressingModeType) value);
    break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value is ignored; the named attribute is marked invalid whatever value is passed.
    switch (name)
    {
    case "category":
        setCategoryInvalid();
    break;
    case "shortName":
        setShortNameInvalid();
    break;
    case "uuid":
        setUuidInvalid();
    break;
    case "identifier":
        setIdentifierInvalid();
    break;
    case "canAddressingMode":
        setCanAddressingModeInvalid();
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
    case "shortName":
        return true;
    case "uuid":
        return true;
    case "identifier":
        return true;
    case "canAddressingMode":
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
    case "shortName":
          return String.class;
    case "uuid":
          return String.class;
    case "identifier":
          // Reports the primitive type, while modelAddAttribute expects a boxed Long object for
          // this name.
          return long.class;
    case "canAddressingMode":
          return lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.CanAdressingModeType.class;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
  }
}

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier runs checks: first the superclass checks, then the CAN frame
    // triggering specific ones.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyCanFrameTriggering(this, status);
    }
    else if (verifier == null && status != null)
    {
      // With a null verifier the problem is recorded in the status instead of thrown.
      status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering"));
    }
    else if (status != null)
    {
      // A verifier of any other type is reported as incompatible; when status is null nothing is
      // recorded and no check runs.
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and this class's entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanFrameTriggering");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Returns the single named definition from the same registry entry as
    // getCustomAttributeDefinitions.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanFrameTriggering", attributeName);
    }
  }
