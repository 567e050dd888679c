/*
 * Stores ConditionalChangeNad entries as rows of the shared SYS2_ScheduleTableEntry table and
 * exposes them to a generic, name-based model layer. The static dbClassLoad methods run a prepared
 * query while holding the accessor lock, map each row's discriminator to a class through the
 * factory, and reuse a cached instance or build one by reflection. They can then load each
 * entity's references. An instance fills its fields in dbLoad while m_dbLoop keeps the setters
 * from writing back. Each setter records validity in m_validMask (or as a null m_id) and calls
 * dbSave, which inserts or updates the row inside a transaction it opens when none is active. The
 * model* methods reach the same fields and two single-valued references by string name, and
 * dbDelete drops the references, deletes the row and evicts the entity from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

import java.util.List;

/**
 * The row lives in the same table as other schedule-table entry types and is told apart by the
 * value in ScheduleTableEntry_Type. delay and positionInTable are read and written here through
 * inherited accessors; the other five attributes are fields of this class.
 */
public class ConditionalChangeNad extends lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinConfigurationEntry implements lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad, lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
  /**
   * Creates a detached entity with no TresosDB. Its setters still change the fields, but dbSave()
   * writes nothing until the entity has a database and a non-negative id, for example after
   * dbSave(tresosDB) inserts it.
   */
  public ConditionalChangeNad()
  {
  }

  /**
   * Reports the public interface rather than this implementation class, so callers that compare
   * types see IConditionalChangeNad.
   */
  @Override
  public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
  {
    return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad.class;
  }

  /** The value in the discriminator field in the database for instances of this class. */
  public final static String DB_DISCRIMINATOR_VALUE;

  /**
   * Validity bits for the four primitive attributes of this class: 1 for _byte, 2 for mask, 4 for
   * invert and 8 for newNad. Example: after setByte and setInvert the mask is 1 | 4 = 5, so
   * isMaskValid sees 5 & 2 = 0 and reports false. A primitive field keeps its last value after its
   * bit is cleared, so callers check isXValid or use getValidX.
   */
  private long m_validMask = 0;

  /* attributes */
  protected long m__byte;
  protected long m_mask;
  protected long m_invert;
  /**
   * Kept as a boxed Long because it has no bit in m_validMask; null means invalid. In the database
   * it is stored as text, so 42 is written as "42" and read back with Long.valueOf.
   */
  protected java.lang.Long m_id;
  protected long m_newNad;

  /* end of attributes */

  /**
   * @param tresosDB the TresosDB to load this entity from
   * @param id the database id of this entity
   * @deprecated
   */
  @Deprecated
  public ConditionalChangeNad(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
    // The fields are set before dbLoad because dbLoad throws when m_dbId is negative or m_tresosDB
    // is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The row is fetched at once with this class's own query, so the constructor returns a fully
    // loaded entity. A missing row or a wrong discriminator makes dbLoad return false and queue an
    // error; the object is still constructed.
    dbLoad();
  }

  /**
   * @param tresosDB the TresosDB to load this entity from
   * @param id the database id of this entity
   * @param result the result set containing the attributes of this entity
   * @param attributes the name of the attributes
   * @deprecated
   */
  @Deprecated
  public ConditionalChangeNad(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) 
  {
    // Used by the reflective loader when it already holds a result set positioned on this entity's
    // row, which avoids a second query per row.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the attributes straight from the caller's current row. The caller keeps ownership of
    // result and closes it.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) 
  {
    // Reassigning the same database is a no-op, so the base class step runs only when the database
    // really changes.
    if (m_tresosDB == tresosDB)
      return; // nothing to do

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Load all classes of this type into memory.
   * @param tresosDB the TresosDB to load the classes from
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad> dbClassLoadConditionalChangeNad(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Loads every row of the shared table whose discriminator the factory maps to an
    // IConditionalChangeNad; rows of other entry types are skipped in
    // dbClassLoadCreateClassConditionalChangeNad.
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The statement is cached in the accessor under a fixed name. It is built once on first use
    // and then reused by later calls.
    java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("ConditionalChangeNad_selectIds");
    if (selectIds == null)
    {

      selectIds = accessor.createPreparedStatement("ConditionalChangeNad_selectIds", accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
    }

    // attributes is null here, so each new entity is built with the two-argument constructor and
    // runs its own dbLoad query.
    return dbClassLoadConditionalChangeNad(tresosDB, selectIds, null, recurse);
  }

  /**
   * Load the class with the given id into memory.
   * @param tresosDB the TresosDB to load the class from
   */
  public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad dbClassLoadConditionalChangeNad(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final long id, final boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This overload creates its select-by-id statement on each call instead of looking it up by
    // name, then binds the id as parameter 1.
    java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("ConditionalChangeNad_selectClassById", accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (final java.sql.SQLException e)
    {
      // A failure while binding the id is queued as a FAILED_SELECT status and reported to the
      // caller as null rather than thrown.
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad> loadedClasses = dbClassLoadConditionalChangeNad(tresosDB, selectClassById, null, recurse);
    // An id with no matching row, or a row of another entry type, gives an empty set and therefore
    // null. Otherwise the first element in insertion order is returned.
    return (loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Load classes from the database.
   * @param tresosDB the TresosDB owning the database access
   * @param statement the statement to load ids or classes
   * @param attributes if <code>null</code> the ids of the entities are loaded
   * otherwise all attributes specified within this parameter list are loaded as well
   * @param recurse whether to load the references of the loaded classes too
   * @return the loaded classes
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad> dbClassLoadConditionalChangeNad(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse)
  {
    // Delegates with no referingIds list, so no extra column is read per row.
    return dbClassLoadConditionalChangeNad(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Load classes from the database.
   * @param tresosDB the TresosDB owning the database access
   * @param statement the statement to load ids or classes
   * @param attributes if <code>null</code> the ids of the entities are loaded
   * otherwise all attributes specified within this parameter list are loaded as well
   * @param recurse whether to load the references of the loaded classes too
   * @param referingIds if specified, the value of the last result column is added together with each loaded entity
   * @return the loaded classes
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad> dbClassLoadConditionalChangeNad(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad>> referingIds)
  {
    // Insertion order follows the order of the result rows. Because this is a set, the same cached
    // instance returned for two rows is kept once.
    final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad>();
    try
    {
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The lock on the accessor covers the query and the whole walk over the result. dbLoad
      // synchronizes on the same accessor, so its query cannot interleave with this loop on the
      // same connection.
      synchronized (accessor)
      {

        java.sql.ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

          // On a failed query the empty set is returned and the error is left in the TresosDB
          // status queue; callers cannot tell it apart from "no rows" by the return value alone.
          return classes;
        }

        if (result == null)
          return classes;

        // The referring id is taken from the last column. Example: a result with 4 columns gives
        // columns = 4, and getLong(4) is paired with each loaded entity. -1 is a placeholder used
        // when no pairs are collected.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad o = dbClassLoadCreateClassConditionalChangeNad(tresosDB, result, attributes);
          // A row whose discriminator does not resolve to an IConditionalChangeNad gives null and
          // is skipped without an error.
          if (o == null)
            continue;

          classes.add(o);

          if (referingIds != null)
          {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad>(new java.lang.Long(result.getLong(columns)), o));
          }
        }

        // Closed only after a successful loop. An SQLException thrown inside the loop jumps to the
        // outer catch with the result still open.
        result.close();
      }

      /* load references of the loaded objects */
      if (recurse)
      {
        // References are loaded after the lock is released. Each dbLoadReferenced call may query
        // the database again through the same accessor.
        for (final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad o : classes)
        {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      // Whatever was collected before the SQLException is returned, so a caller may receive a
      // partial set together with a queued FAILED_SELECT.
      return classes;
    }
  }

  private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad dbClassLoadCreateClassConditionalChangeNad(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final java.sql.ResultSet result, final java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    try
    {
      // Column 1 is the row id and column 2 the discriminator. The attribute columns start at
      // column 3, which is the offset dbLoad relies on.
      final long id = result.getLong(1);

      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString(2);
      // The factory turns the discriminator string into a class. A null or non-matching class
      // marks a row of a different schedule-table entry type.
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || ! lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad.class.isAssignableFrom(type))
        return null;

      // The cache is looked up under AbstractScheduleTableEntry.class rather than this class, so
      // entries of different subtypes stored in the one table share a single id space. An entity
      // already in the cache is returned as is and is not reloaded from this row.
      lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractScheduleTableEntry.class, id);
      if (o == null)
      {
        try
        {
          // With attributes null the two-argument constructor runs a separate query per entity.
          // Otherwise the four-argument constructor reads the current row of result, which must
          // still be positioned on it.
          if (attributes == null)
          {
            final java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE);
            o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad) c.newInstance(tresosDB, id);
          }
          else
          {
            final java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, Long.TYPE, java.sql.ResultSet.class, java.util.List.class);
            o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad) c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering the new instance means the next load of the same id returns this object
          // instead of constructing another.
          accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
        }
        catch (final Exception e)
        {
          // Any reflective failure, whether a missing constructor, access denied or an exception
          // raised inside the constructor, is rethrown unchecked with the class name. It is not
          // queued like SQL errors.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }

      return o;
    }
    catch (final java.sql.SQLException e)
    {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

      return null;
    }
  }

  @Override
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Passing nulls forces dbLoad to run its own single-row query for m_dbId.
    return dbLoad(null, null);
  }

  public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (m_dbId < 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

    if (m_tresosDB == null)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is null, a new query is run and the caller's arguments are replaced; a
      // result set without an attribute list is not used.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("ConditionalChangeNad_selectClassSingleAttributes");
        // The order of attrs fixes both the column order of the query and the indexOf positions
        // used below. It must stay in step with the insert and update column lists in dbSave.
        final String[] attrs = { "delay", "positionInTable", "byte", "mask", "invert", "id_", "newNad" };
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("ConditionalChangeNad_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", attrs));
          }

          // attributes now lists the query's columns in order. Example: "byte" is at index 2, so
          // its value is read from column 2 + 3 = 5.
          attributes = java.util.Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() positions the cursor on the row. false means no row has this id, and the method
          // reports failure without queueing an error.
          if (result == null || ! result.next())
          {
            return false;
          }
        }
        catch (final java.sql.SQLException e)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }

      }

      try
      {
        final String discriminator = result.getString(2);
        // Guards against loading a row that belongs to a different entry type into this class. The
        // mismatch is queued as INVALID_TYPE with this class's simple name and the id.
        if (! DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (final java.sql.SQLException e)
      {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

        return false;
      }

      try
      {
        /* keep the setters from saving while the attributes are loaded */
        m_dbLoop = true;

        // JDBC columns are 1-based, and the first two columns hold id and discriminator, hence the
        // +3. Each name looked up here must be present in attributes, because indexOf returns -1
        // for a missing name and the index would then fall on column 2.
        int idx = attributes.indexOf("delay") + 3;
        // The decision is made on the column type reported by the result metadata. Types.NULL
        // leads to the Invalid setter, which clears the attribute's validity; any other type
        // stores the value and marks it valid.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setDelay(result.getDouble(idx));
        else
          setDelayInvalid();

        idx = attributes.indexOf("positionInTable") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setPositionInTable(result.getLong(idx));
        else
          setPositionInTableInvalid();

        idx = attributes.indexOf("byte") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setByte(result.getLong(idx));
        else
          setByteInvalid();

        idx = attributes.indexOf("mask") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setMask(result.getLong(idx));
        else
          setMaskInvalid();

        idx = attributes.indexOf("invert") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setInvert(result.getLong(idx));
        else
          setInvertInvalid();

        idx = attributes.indexOf("id_") + 3;
        // id_ is a text column, so the string is parsed back into a Long. A non-numeric string
        // would throw NumberFormatException, which is not an SQLException and leaves this method.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setId(Long.valueOf(result.getString(idx)));
        else
          setIdInvalid();

        idx = attributes.indexOf("newNad") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setNewNad(result.getLong(idx));
        else
          setNewNadInvalid();

        // Only a result set opened by this method is closed here; a result passed in by the caller
        // is left open for it to continue.
        if (ownQuery)
          result.close();
      }
      catch (final java.sql.SQLException e)
      {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Cleared in finally so that a failed load does not leave later setter calls unable to
        // save.
        m_dbLoop = false;
      }

      // Reached only after every attribute was read; the failure paths above return before this
      // line.
      m_customAttributes = null;

      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Loads the parent schedule table and the two single-valued references, in the same three
    // associations that dbSave writes and dbDelete unsets.
    dbLoadLinScheduleTable(false);
dbLoadAssignedController(false);
dbLoadAssignedLinSlaveConfig(false);

  }

  @Override
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Setters call this overload. A detached entity (no database or negative id) is only changed
    // in memory, so setters on a new object do not insert it.
    if (m_tresosDB != null && m_dbId >= 0)
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Passing an explicit database with DB_SAVE_BOTH inserts a new entity. The guard in the
    // three-argument overload makes this call a no-op for an entity that is already persistent.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    /* stop recursion */
    if (m_dbLoop)
      return;

    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,
           "Object is already saved to another TresosDB");

    // Bit 1 writes the row and bit 2 writes the references. With refs == DB_SAVE_BOTH a new row is inserted
    // and its references saved. With refs == DB_SAVE_ENTITY only the row is written. With refs == DB_SAVE_ASSOCIATIONS only the
    // references are written, which requires an existing row. A value with neither bit set is
    // rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // When an explicit database is given and the entity is already persistent, only a reference
    // save (refs == DB_SAVE_ASSOCIATIONS) goes on. A plain attribute update is reached only through dbSave(), which
    // passes null and so reuses m_tresosDB.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // From here on tresosDB and m_tresosDB refer to the same database. A new entity is thereby
    // bound to the database it is about to be inserted into.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // The parent is the schedule table from modelGetParent. A parent held in a different database,
    // or not yet saved to one, stops the save before any transaction starts.
    final lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Records whether a caller already opened a transaction. In that case this method neither
    // commits nor rolls back and leaves both to the caller.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (! hasTransaction)
        accessor.beginTransaction();

      // A reference-only save writes no attribute columns; it needs m_dbId already assigned
      // because the associations are stored against it.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,
                "Entity is not persistent");

        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);

      }
      else
      {
        if (m_dbId < 0)
        {
          // Insert path: the row gets the discriminator in parameter 1 and the seven attributes in
          // parameters 2 to 8. Invalid values are written as SQL NULL with a type that matches the
          // column.
          java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConditionalChangeNad_insertSingleAttributes");
          
          try
          {
            if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("ConditionalChangeNad_insertSingleAttributes", accessor.createInsertRow("SYS2_ScheduleTableEntry", "ScheduleTableEntry_Type", new String[] {"delay", "positionInTable", "byte", "mask", "invert", "id_", "newNad"}));

            // Written first so that later loads can map the row back to this class through the
            // factory.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isDelayValid())
              insertSingleAttributes.setDouble(2, getDelay());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.DOUBLE);

            if (isPositionInTableValid())
              insertSingleAttributes.setLong(3, getPositionInTable());
            else
              insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);

            if (isByteValid())
              insertSingleAttributes.setLong(4, getByte());
            else
              insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);

            if (isMaskValid())
              insertSingleAttributes.setLong(5, getMask());
            else
              insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);

            if (isInvertValid())
              insertSingleAttributes.setLong(6, getInvert());
            else
              insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);

            // id is stored as text: Long 42 is written as "42", matching the
            // Long.valueOf(getString) read in dbLoad.
            if (isIdValid())
              insertSingleAttributes.setString(7, getId().toString());
            else
              insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

            if (isNewNadValid())
              insertSingleAttributes.setLong(8, getNewNad());
            else
              insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);

            // Exactly one inserted row is expected. The early return skips the commit below, and
            // the finally block then rolls back a transaction that this call opened.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(
                    "Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated id is assigned before custom attributes are saved and before the
            // entity goes into the cache, which looks entities up by id.
            m_dbId = accessor.queryId();
          }
          catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

          dbSaveCustomAttributes();

          // add instance to the entity cache
          accessor.getPersistentEntityCache().addEntity(this);

          // With DB_SAVE_BOTH the associations are written right after the insert, inside the same
          // transaction.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS);
dbSaveAssignedController(DB_SAVE_ASSOCIATIONS);
dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS);

          }
        }
        else // m_dbId >= 0
        {
          // Update path for an entity that already has a row. Parameters 1 to 8 match the insert,
          // and parameter 9 is the id that selects the row.
          java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConditionalChangeNad_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null) updateSingleAttributes =  accessor.createPreparedStatement("ConditionalChangeNad_updateSingleAttributes", accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type", new String[] {"delay", "positionInTable", "byte", "mask", "invert", "id_", "newNad"}));

            // The discriminator is rewritten on each update as well, so the row keeps this class's
            // type value.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if (isDelayValid())
              updateSingleAttributes.setDouble(2, getDelay());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.DOUBLE);

            if (isPositionInTableValid())
              updateSingleAttributes.setLong(3, getPositionInTable());
            else
              updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);

            if (isByteValid())
              updateSingleAttributes.setLong(4, getByte());
            else
              updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);

            if (isMaskValid())
              updateSingleAttributes.setLong(5, getMask());
            else
              updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);

            if (isInvertValid())
              updateSingleAttributes.setLong(6, getInvert());
            else
              updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);

            if (isIdValid())
              updateSingleAttributes.setString(7, getId().toString());
            else
              updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);

            if (isNewNadValid())
              updateSingleAttributes.setLong(8, getNewNad());
            else
              updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);

            updateSingleAttributes.setLong(9, m_dbId);
            // A count other than one, such as 0 when the row was deleted elsewhere, is queued as
            // FAILED_UPDATE and the transaction opened here is rolled back by the finally block.
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                           m_dbId + " of SYS2_ScheduleTableEntry"));
              return;
            }
          }
          catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
          {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }

        }

      }

      // Commits only a transaction that this method began; a caller's enclosing transaction stays
      // open.
      if (! hasTransaction)
        accessor.commitTransaction();
    }
    catch (final java.sql.SQLException e)
    {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Reached after a commit too. By then hasTransaction() is expected to be false, so the
      // rollback runs only when an early return or an exception left this call's transaction open.
      if (! hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Deleting a detached or already deleted entity does nothing.
    if (! dbIsPersistent())
      return;

    /* drop the references to other entities */
    unsetAllAssignedController();
unsetAllAssignedLinSlaveConfig();
unsetAllLinScheduleTable();

    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
      return;
    // Custom attribute rows are removed before the transaction below is opened, so they are not
    // part of it.
    dbDeleteCustomAttributes();

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (! hasTransaction)
        accessor.beginTransaction();

      try
      {
        java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConditionalChangeNad_removeSingleAttributes");
        if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("ConditionalChangeNad_removeSingleAttributes", accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID"));

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not examined; a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (final lorlara.tresos.tresosdb.api.log.TresosDBException e)
      {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if (! hasTransaction)
        accessor.commitTransaction();
    }
    catch (final java.sql.SQLException e)
    {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (! hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Eviction happens even when the delete failed and an error was queued, so a later load builds
    // a fresh instance from the database.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    // -1 is the detached marker: dbSave() and dbLoad test m_dbId < 0 and treat the entity as not
    // persistent.
    m_dbId = -1;

  }

  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
  {
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }

  @Override
  public synchronized void setByte(final long _byte) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    m__byte = _byte;
    // Sets bit 1 before saving so that dbSave writes the value instead of NULL. Other bits are
    // left unchanged.
    m_validMask |= 1L;
    dbSave();
  }

   @Override
  public synchronized long getByte()
  {
    return m__byte;
  }

  @Override
  public synchronized long getValidByte() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Unlike getByte, which returns the stale field value, this throws when the attribute is
    // invalid.
    if (!isByteValid())
      throw newInvalidQueryException("Byte");

    return getByte();
  }

  @Override
  public synchronized boolean isByteValid()
  {
    return (m_validMask & 1L) == 1L;
  }

  @Override
  public synchronized boolean isByteOptional()
  {
    // Reports the attribute as required. Validity is still tracked separately and may be false.
    return false;
  }

  @Override
  public synchronized void setByteInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Clears only bit 1; the stored m__byte value stays but is written as NULL and hidden by the
    // model accessors.
    m_validMask &= ~1L;
    dbSave();
  }

  @Override
  public synchronized void setMask(final long mask) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    m_mask = mask;
    // Bit 2 marks mask as valid; the rest of the mask is kept.
    m_validMask |= 2L;
    dbSave();
  }

   @Override
  public synchronized long getMask()
  {
    return m_mask;
  }

  @Override
  public synchronized long getValidMask() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isMaskValid())
      throw newInvalidQueryException("Mask");

    return getMask();
  }

  @Override
  public synchronized boolean isMaskValid()
  {
    return (m_validMask & 2L) == 2L;
  }

  @Override
  public synchronized boolean isMaskOptional()
  {
    return false;
  }

  @Override
  public synchronized void setMaskInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Clears bit 2 only, so the other three attributes keep their validity.
    m_validMask &= ~2L;
    dbSave();
  }

  @Override
  public synchronized void setInvert(final long invert) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    m_invert = invert;
    // Bit 4 marks invert as valid.
    m_validMask |= 4L;
    dbSave();
  }

   @Override
  public synchronized long getInvert()
  {
    return m_invert;
  }

  @Override
  public synchronized long getValidInvert() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isInvertValid())
      throw newInvalidQueryException("Invert");

    return getInvert();
  }

  @Override
  public synchronized boolean isInvertValid()
  {
    return (m_validMask & 4L) == 4L;
  }

  @Override
  public synchronized boolean isInvertOptional()
  {
    return false;
  }

  @Override
  public synchronized void setInvertInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Clears bit 4; the next save writes NULL into the invert column.
    m_validMask &= ~4L;
    dbSave();
  }

  @Override
  public synchronized void setId(final java.lang.Long id) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // A null argument is allowed here and makes id invalid, which is the same as setIdInvalid.
    m_id = id;
    dbSave();
  }

   @Override
  public synchronized java.lang.Long getId()
  {
    return m_id;
  }

  @Override
  public synchronized java.lang.Long getValidId() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isIdValid())
      throw newInvalidQueryException("Id");

    return getId();
  }

  @Override
  public synchronized boolean isIdValid()
  {
    // id is the one attribute of this class whose validity is decided by null rather than by a
    // mask bit.
    return m_id != null;
  }

  @Override
  public synchronized boolean isIdOptional()
  {
    return false;
  }

  @Override
  public synchronized void setIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    m_id = null;
    dbSave();
  }

  @Override
  public synchronized void setNewNad(final long newNad) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    m_newNad = newNad;
    // Bit 8 marks newNad as valid, the highest bit in use in m_validMask.
    m_validMask |= 8L;
    dbSave();
  }

   @Override
  public synchronized long getNewNad()
  {
    return m_newNad;
  }

  @Override
  public synchronized long getValidNewNad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if (!isNewNadValid())
      throw newInvalidQueryException("NewNad");

    return getNewNad();
  }

  @Override
  public synchronized boolean isNewNadValid()
  {
    return (m_validMask & 8L) == 8L;
  }

  @Override
  public synchronized boolean isNewNadOptional()
  {
    return false;
  }

  @Override
  public synchronized void setNewNadInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // Clears bit 8; newNad is then written as NULL on the next save.
    m_validMask &= ~8L;
    dbSave();
  }

  /* model adapter requirements */
  public static java.util.List<Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes()
  {
    // Lists five possible parent types, while modelGetParent returns only the schedule table.
    final java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> types[] = new java.lang.Class[5];
    types[0] = lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class;
    types[1] = lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class;
    types[2] = lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class;
    types[3] = lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel.class;
    types[4] = lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable.class;
    return java.util.Arrays.asList(types);

  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent()
  {
    lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent;
      // The schedule table is the sole parent candidate. An entry not attached to a table has no
      // parent, and dbSave then skips the parent database check.
      parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getLinScheduleTable();
      if (parent != null)
        return parent;

    return null;
  }

  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance()
  {
    // Returns a new detached instance with no database and no field values copied from this one.
    return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad();
  }

  @Override
  public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity)
  {
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    // This entity has no children; the child methods below throw for any name, because their
    // switches contain only a default branch.
    return false;
  }

  @Override
  public java.util.List<String> modelGetChildNames()
  {
    return java.util.Collections.emptyList();
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds()
  {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    return results;
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final String name)
  {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    return results;
  }

  @Override
  public void modelAddChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Built lazily on the first call to modelGetReferenceNames and then shared by all instances.
   */
  private static java.util.List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(final String name)
  {
    switch (name)
    {
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // linScheduleTable is not listed because it is handled as the parent, not as a reference.
      final List<String> modelReferenceNames = java.util.Arrays.asList(new String[] {
        "assignedController",
        "assignedLinSlaveConfig"
      });
      s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences()
  {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    // Each non-null reference adds one element, so the list holds 0, 1 or 2 entries in the order
    // controller then slave config.
    if (getAssignedController() != null)
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAssignedController());
if (getAssignedLinSlaveConfig() != null)
      results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAssignedLinSlaveConfig());
return results;
  }

  @Override
  public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final String name)
  {
    final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
    switch (name)
    {
      case "assignedController" :
          if (getAssignedController() != null)
              results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAssignedController());

        break;
      case "assignedLinSlaveConfig" :
          if (getAssignedLinSlaveConfig() != null)
              results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getAssignedLinSlaveConfig());

        break;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    switch (name)
    {
      case "assignedController" :
        return false;
      case "assignedLinSlaveConfig" :
        return false;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    switch (name)
    {
      case "assignedController" :
        // Both references are marked true here, in contrast to the false answers for splitting and
        // ordering.
        return true;
      case "assignedLinSlaveConfig" :
        return true;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    switch (name)
    {
      case "assignedController" :
        return false;
      case "assignedLinSlaveConfig" :
        return false;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
  {
    switch (name)
    {
      case "assignedController" :
          if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave))
          {
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave.class.getSimpleName());
          }

          // Both references are single-valued, so adding one replaces the previous target instead
          // of adding to a list.
          setAssignedController((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave)ref);

        break;
      case "assignedLinSlaveConfig" :
          if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent))
          {
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent.class.getSimpleName());
          }

          setAssignedLinSlaveConfig((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent)ref);

        break;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref)
  {
    switch (name)
    {
      case "assignedController" :
          if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave))
          {
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave.class.getSimpleName());
          }

          // Clears the reference whatever its current target; ref is checked only for its type and
          // is not compared with the stored value.
          setAssignedController(null);

        break;
      case "assignedLinSlaveConfig" :
          if (!(ref instanceof lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent))
          {
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent.class.getSimpleName());
          }

          setAssignedLinSlaveConfig(null);

        break;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(final String name)
  {
    switch (name)
    {
      case "assignedController" :
        return true;
      case "assignedLinSlaveConfig" :
        return true;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built lazily by modelGetAttributeNames and then shared by all instances.
   */
  private static java.util.List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(final String name)
  {
    switch (name)
    {
      case "assignedController" :
        return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave.class;
      case "assignedLinSlaveConfig" :
        return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent.class;
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public java.util.List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // These model names differ from the column names in dbLoad and dbSave: the model uses
      // "_byte" and "id" where the table uses "byte" and "id_".
      final List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
        "delay",
        "positionInTable",
        "_byte",
        "mask",
        "invert",
        "id",
        "newNad"
      });
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @Override
  public java.util.List<Object> modelGetAttribute(final String name)
  {
    // An invalid attribute yields an empty list and a valid one a single value, so callers can
    // tell "unset" apart from a value such as 0.
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    switch (name)
    {
      case "delay" :
          if (isDelayValid())
            results.add(getDelay());

        break;
      case "positionInTable" :
          if (isPositionInTableValid())
            results.add(getPositionInTable());

        break;
      case "_byte" :
          if (isByteValid())
            results.add(getByte());

        break;
      case "mask" :
          if (isMaskValid())
            results.add(getMask());

        break;
      case "invert" :
          if (isInvertValid())
            results.add(getInvert());

        break;
      case "id" :
          if (isIdValid())
            results.add(getId());

        break;
      case "newNad" :
          if (isNewNadValid())
            results.add(getNewNad());

        break;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public java.util.List<Object> modelGetAttributes()
  {
    // Values of valid attributes are appended in declaration order without names. Because invalid
    // ones are skipped, list positions do not map to fixed attributes.
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    if (isDelayValid())
      results.add(getDelay());
    if (isPositionInTableValid())
      results.add(getPositionInTable());
    if (isByteValid())
      results.add(getByte());
    if (isMaskValid())
      results.add(getMask());
    if (isInvertValid())
      results.add(getInvert());
    if (isIdValid())
      results.add(getId());
    if (isNewNadValid())
      results.add(getNewNad());
    return results;
  }

  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    switch (name)
    {
      case "delay" :
        // value must be a Double or a Long as the case requires, otherwise a ClassCastException is
        // thrown. For the primitive setters a null value fails on unboxing, while setId accepts
        // null and makes id invalid.
        setDelay((java.lang.Double)value);

        break;
      case "positionInTable" :
        setPositionInTable((java.lang.Long)value);

        break;
      case "_byte" :
        setByte((java.lang.Long)value);

        break;
      case "mask" :
        setMask((java.lang.Long)value);

        break;
      case "invert" :
        setInvert((java.lang.Long)value);

        break;
      case "id" :
        setId((java.lang.Long)value);

        break;
      case "newNad" :
        setNewNad((java.lang.Long)value);

        break;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; removing any single-valued attribute just marks it invalid and saves.
   */
  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    switch (name)
    {
      case "delay" :
        setDelayInvalid();
        break;
      case "positionInTable" :
        setPositionInTableInvalid();
        break;
      case "_byte" :
        setByteInvalid();
        break;
      case "mask" :
        setMaskInvalid();
        break;
      case "invert" :
        setInvertInvalid();
        break;
      case "id" :
        setIdInvalid();
        break;
      case "newNad" :
        setNewNadInvalid();
        break;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    switch (name)
    {
      case "delay" :
        return true;
      case "positionInTable" :
        return true;
      case "_byte" :
        return true;
      case "mask" :
        return true;
      case "invert" :
        return true;
      case "id" :
        return true;
      case "newNad" :
        return true;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  

  /**
   * Reports primitive classes for attributes stored as primitives, and Long.class for id because
   * it can be null.
   */
  public Class<?> modelGetAttributeType(final String name)
  {
    switch (name)
    {
      case "delay" :
        return double.class;
      case "positionInTable" :
        return long.class;
      case "_byte" :
        return long.class;
      case "mask" :
        return long.class;
      case "invert" :
        return long.class;
      case "id" :
        return java.lang.Long.class;
      case "newNad" :
        return long.class;
      default :
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, final boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status)
  {
   
    // A compatible verifier first runs the inherited checks and then the checks for this type,
    // passing the same status object to both.
    if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyConditionalChangeNad(this, status);
    }
    else if (verifier == null)
    {
      // A missing or incompatible verifier is recorded in status, when one is given, instead of
      // throwing; nothing is verified.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad"));
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER((verifier.getClass().getName()),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad"));
    }

  }

  @Override
  public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type together with the fixed entity name
    // "ConditionalChangeNad".
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConditionalChangeNad");
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConditionalChangeNad", attributeName);
  }

  static
  {
    // The discriminator is taken from the factory once, when the class is initialized. dbSave
    // writes it as parameter 1 and dbLoad compares it with column 2, so both use the same string.
    DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad.class);
  }
}
