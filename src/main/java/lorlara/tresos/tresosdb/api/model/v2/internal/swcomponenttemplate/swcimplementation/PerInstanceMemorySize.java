/*
 * Stores one record of two optional Long values, size and alignment, in the
 * SWC2_PerInstanceMemorySize table, with one reference to a PerInstanceMemory and one owning
 * SwcImplementation parent. Static dbClassLoad methods run queries and reuse or create instances
 * through the accessor's PersistentEntityCache, and can then load each instance's references. An
 * instance fills its fields in dbLoad and writes them in dbSave, which every attribute setter
 * calls. Both associations are loaded lazily for all instances at once through join queries,
 * guarded by per-association loaded flags in the cache. Clearing the parent deletes the row, and
 * the model* methods expose the attributes and the single reference by name for generic tree
 * access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
* Implementation for PerInstanceMemorySize
*/
public class PerInstanceMemorySize extends AbstractARObject
    implements IPersistentEntity, IPerInstanceMemorySize, IConstants, IModelElementNames
{
//----------------------------------------------------------------------------------------------------------------------
  //  protected/private attributes
  //----------------------------------------------------------------------------------------------------------------------

    protected Long m_size;
    /**
     * A null value in m_size or m_alignment marks the attribute invalid; dbSave writes it as SQL
     * NULL, and dbLoad sets it back to null when the column's reported type is NULL.
     */
    protected Long m_alignment;
  //----------------------------------------------------------------------------------------------------------------------
  //  constructors
  //----------------------------------------------------------------------------------------------------------------------


  public PerInstanceMemorySize()
  {
  }

  /**
   * Reports the API interface as the entity type, while dbGetType below returns the implementation
   * class that the entity cache and its loaded flags are keyed by.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IPerInstanceMemorySize.class;
  }

  @Override
  public Class<?> dbGetType()
  {
    return PerInstanceMemorySize.class;
  }


  /*
   * Internal contructor, should not be used from outside the API. Use the static methods instead.
   */
  @Deprecated
  public PerInstanceMemorySize(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads size and alignment for this id with its own query; if no row matches, dbLoad returns
    // false and both fields stay null.
    dbLoad();
  }

  /**
   * Internal constructor to create a new object without having another select query
   * Should only be used if the attributes have been loaded with the select-multiple-rows
   * type of JDBC select to load this class!
   * @param tresosDB
   * @param id
   * @param result
   * @param attributes
   * @ssi
   * type="internal"
   * @ssi
   */
  @Deprecated
  public PerInstanceMemorySize(TresosDB tresosDB, long id, ResultSet result,
                         List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the values from the current row of result instead of querying again; attributes gives
    // the column order, with column 1 holding the ID.
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns early when the TresosDB is already the same one, skipping the superclass call.
    if (m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);

  }

//----------------------------------------------------------------------------------------------------------------------
//  static methods
//----------------------------------------------------------------------------------------------------------------------

  /**
   * Loads all entries of this type from the database and
   * returns a set of all generated objects
   */
  public static LinkedHashSet<IPerInstanceMemorySize> dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, boolean recurse)
   throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are kept in the accessor by name, so this select is built only on the
    // first call and reused afterwards.
    PreparedStatement selectIds = accessor.getPreparedStatement("PerInstanceMemorySize_selectIds");
    if (selectIds == null)
      selectIds = accessor.createPreparedStatement("PerInstanceMemorySize_selectIds",
        accessor.createSelectIds("SWC2_PerInstanceMemorySize", "ID", null, null));

    // Passing null attributes makes each new instance run its own dbLoad query, since this result
    // holds only IDs.
    return dbClassLoadPerInstanceMemorySize(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads one entry with the specified id from the database
   */
  public static IPerInstanceMemorySize dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, long id, boolean recurse)
   throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("PerInstanceMemorySize_selectClassById",
      accessor.createSelectRowById("SWC2_PerInstanceMemorySize", "ID", null, null));

    try
    {
      // Parameter 1 of the by-ID select is the row id.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      // A failure to bind the id is queued as an error on tresosDB rather than thrown, and the
      // caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IPerInstanceMemorySize> loadedClasses = dbClassLoadPerInstanceMemorySize(tresosDB, selectClassById, null, recurse);
    // Returns the first loaded instance, or null when no row had the id or loading failed.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads entries of this type from the database using the given query
   * and returns a set of all generated objects
   * @ssi
   *   type="internal"
   * @ssi
   */
  public static LinkedHashSet<IPerInstanceMemorySize> dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                     boolean recurse)
  {
    // Delegates with no referingIds list, so no referencing ids are collected.
    return dbClassLoadPerInstanceMemorySize(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Loads entries of this type from the database using the given query
   * and returns a set of all generated objects
   * If the list referingIds is not null, it will be filled with a list
   * of pairs. The first element of the pair will be the id of the
   * referencing entity, the second value will be the new entity itself.
   * The referencing entity has to be provided by the calling function
   * as the last column of the query.
   * @ssi
   *   type="internal"
   * @ssi
   */
  public static LinkedHashSet<IPerInstanceMemorySize> dbClassLoadPerInstanceMemorySize(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                   boolean recurse, List<Pair<Long, IPerInstanceMemorySize>> referingIds)
  {
    // LinkedHashSet keeps the query's row order and holds a repeated ID only once, since the cache
    // returns the same instance for it.
    LinkedHashSet<IPerInstanceMemorySize> classes = new LinkedHashSet<IPerInstanceMemorySize>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked for the whole query and row walk, so other code synchronizing on
      // the same accessor cannot interleave with reading the result.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
         {
          result = accessor.executeQuery(statement);
         }
         catch (TresosDBException e)
         {
           // Query failures are queued on tresosDB and the empty set is returned; callers get no
           // exception for them.
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return classes;
         }
        if (result == null) return classes;
        // The column count is needed only to read the referencing id from the last column; -1
        // marks it unused. For a join returning the ID, six attribute columns and the referrer,
        // columns is 8 and result.getLong(8) is the referrer's ID.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IPerInstanceMemorySize o = dbClassLoadCreateClassPerInstanceMemorySize(tresosDB, result, attributes);
          // A row whose ID could not be read yields null and is skipped.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) referingIds.add(new Pair<Long, IPerInstanceMemorySize>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }

      // References are loaded only after the locked block has closed the result, for every
      // instance in the set, including ones that came from the cache.
      if (recurse) for (IPerInstanceMemorySize o : classes) ((IPersistentEntity) o).dbLoadReferenced();

      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IPerInstanceMemorySize dbClassLoadCreateClassPerInstanceMemorySize(TresosDB tresosDB,
    ResultSet result, List<String> attributes  ) throws TresosDBException
  {
    try
    {
        // Column 1 of every query used with this method holds the row ID.
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The cache lookup maps each database row to at most one instance per accessor; an
        // existing instance is returned as is, without rereading its columns from this row.
        IPerInstanceMemorySize o = (IPerInstanceMemorySize) accessor.getPersistentEntityCache().getEntity(PerInstanceMemorySize.class, id);
        if (o == null)
        {
          // Without an attribute list the row holds only the ID, so the constructor queries again;
          // otherwise it reads the current row.
          if (attributes == null) o = new PerInstanceMemorySize(tresosDB, id);
          else o = new PerInstanceMemorySize(tresosDB, id, result, attributes);
          // The new instance is registered so later rows or loads with the same ID reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        return o;
      }
      catch (SQLException e)
      {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
      }
  }

//----------------------------------------------------------------------------------------------------------------------
//  methods
//----------------------------------------------------------------------------------------------------------------------
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Passing no row makes dbLoad run its own select for m_dbId.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both checks throw rather than queue an error: loading needs a stored id and a database.
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // When no row is supplied, both columns are selected for m_dbId and attributes becomes
      // {"size", "alignment"}, so the index arithmetic below sees the same layout either way.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("PerInstanceMemorySize_selectClassSingleAttributes");
        String attrs[] = {"size", "alignment"};
        try
        {
          if (stmnt == null)  stmnt = accessor.createPreparedStatement(
                                       "PerInstanceMemorySize_selectClassSingleAttributes",
                                       accessor.createSelectRowById("SWC2_PerInstanceMemorySize", "ID", null, attrs));
          attributes = Arrays.asList(attrs);

          stmnt.setLong(1, m_dbId);

          result = accessor.executeQuery(stmnt);
          // No matching row returns false and leaves the fields unchanged.
          if (result == null || !result.next()) return false;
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
        // m_dbLoop makes dbSave return at once, because setSize, setAlignment and their
        // invalidating forms below each call dbSave and would otherwise write the loaded values
        // straight back.
        m_dbLoop = true;
        // Column index is the attribute's list position plus 2, since JDBC columns start at 1 and
        // column 1 is the ID: with {"size", "alignment"}, size is column 2 and alignment column 3.
        int idx = attributes.indexOf("size") + 2;
        // The value is stored as text and parsed with Long.valueOf, matching dbSave, which writes
        // getSize().toString().
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setSize(Long.valueOf(result.getString(idx)));
        else setSizeInvalid();
        idx = attributes.indexOf("alignment") + 2;
        if (result.getMetaData().getColumnType(idx) != Types.NULL) setAlignment(Long.valueOf(result.getString(idx)));
        else setAlignmentInvalid();
        // Only a result opened here is closed; a result passed in belongs to the caller, which is
        // still walking its rows.
        if (ownQuery) result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Cleared in finally so a failed read does not leave dbSave disabled for this instance.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Uses recurse false, so each association is queried at most once per cache, as its loaded
    // flag allows.
    dbLoadPerInstanceMemory(false);
    dbLoadSwcImplementation(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // A transient or detached entity is skipped silently, so setters on unsaved instances only
    // change fields; a persistent one reaches the update branch, because tresosDB is null and
    // m_dbId is set.
    if (m_tresosDB == null || m_dbId < 0) return;
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves both the row and the references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask: bit 1 writes the row itself and bit 2 writes the references, so 3 does
   * both. refs == DB_SAVE_ASSOCIATIONS only rewrites the references of an entity that already has a row.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Returns during dbLoad, so the setters used there do not write back.
    if (m_dbLoop) return;
    if (tresosDB != null && m_tresosDB != null)
    {
      // Moving a persistent entity to a different TresosDB is refused; an unsaved one may be saved
      // to any database.
      if (tresosDB != m_tresosDB && m_dbId >= 0)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
          "Object is already saved to another TresosDB");
    }

    // refs must contain at least one of the two bits; 0 throws.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // Saving an already persistent entity to an explicit TresosDB does nothing unless only the
    // references are to be rewritten; with tresosDB null the row is updated instead.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    // A null argument falls back to the current database; a given one is adopted for later saves.
    if (tresosDB == null) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;

    // Check if all parent relations are set and saved
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, if any, must already belong to the same database, so a child cannot be saved
    // before its SwcImplementation.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
         "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only if the caller has none open; inside an outer
    // transaction this save joins it and leaves commit or rollback to the caller.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();

      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // References store this row's ID, so they cannot be written before the row exists.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PerInstanceMemorySize_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement(
                    "PerInstanceMemorySize_insertSingleAttributes", accessor.createInsertRow("SWC2_PerInstanceMemorySize", null, new String[]{"size", "alignment"}));

          // Parameters 1 and 2 are size and alignment in the order given to createInsertRow;
          // values go in as strings, and an invalid attribute is bound as NULL.
          if (isSizeValid()) insertSingleAttributes.setString(1, getSize().toString());
          else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          if (isAlignmentValid()) insertSingleAttributes.setString(2, getAlignment().toString());
          else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);

          // Anything other than exactly one inserted row is queued as an error; the early return
          // leaves m_dbId unset, and the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The value from queryId becomes this entity's row id; the reference writes below bind
          // m_dbId and need it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // Custom attributes and the cache entry follow the insert, so a later load of this ID
        // returns this same instance.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // With DB_SAVE_BOTH the references are written right after the row; with the row bit alone
        // they are left for a later DB_SAVE_ASSOCIATIONS call.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSavePerInstanceMemory(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcImplementation(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PerInstanceMemorySize_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          updateSingleAttributes = accessor.createPreparedStatement(
                 "PerInstanceMemorySize_updateSingleAttributes", accessor.createUpdateRow("SWC2_PerInstanceMemorySize", "ID", null, new String[] {"size", "alignment"}));

          // Same binding as the insert, plus the row ID as parameter 3; for example size 16,
          // alignment invalid and id 42 bind "16", NULL and 42.
          if (isSizeValid()) updateSingleAttributes.setString(1, getSize().toString());
          else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
          if (isAlignmentValid()) updateSingleAttributes.setString(2, getAlignment().toString());
          else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          updateSingleAttributes.setLong(3, m_dbId);

          // An update touching zero rows or several rows is queued as an error, and the finally
          // block rolls back a transaction begun here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PerInstanceMemorySize"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }

      // Commits only a transaction this call began.
      if (!hasTransaction) accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Covers each early return and each SQLException: if this call began a transaction that is
      // still open, it is rolled back, so a failed save leaves no partial rows.
      if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent()) return;

    // Clearing the reference writes NULL to its column first.
    unsetAllPerInstanceMemory();
    // Clearing the parent reaches dbUnsetSwcImplementation, which calls dbDelete again; in that
    // nested call both associations are already null, so it deletes the row, drops the cache entry
    // and resets m_tresosDB and m_dbId, and the check after this returns.
    unsetAllSwcImplementation();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) return;
    // Custom attributes are deleted before the row, outside the transaction opened below.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction) accessor.beginTransaction();

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PerInstanceMemorySize_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
                  "PerInstanceMemorySize_removeSingleAttributes", accessor.deleteRowById("SWC2_PerInstanceMemorySize", "ID"));

        // Parameter 1 of the delete statement is this row's ID.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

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

    // The cache entry and the database link are dropped even when the delete statement failed and
    // only an error was queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance returns the shared factory instance.
    return TresosDBFactory.getInstance();
  }

  // Associations
private IPerInstanceMemory m_perInstanceMemory = null;
/**
 * m_perInstanceMemory holds the referenced PerInstanceMemory and m_swcImplementation the owning
 * parent; both are filled lazily by the dbLoad association methods, which overwrite them from the
 * database.
 */
private ISwcImplementation m_swcImplementation = null;
  //----------------------------------------------------------------------------------------------------
  // attribute: size
  //----------------------------------------------------------------------------------------------------
  @Override
  public synchronized void setSize(Long size)
    throws TresosDBException
  {
    // Each setter saves at once: on a persistent entity this rewrites both columns, otherwise
    // dbSave returns without effect.
    m_size = size;
    dbSave();
  }

  @Override
  public synchronized Long getSize()
  {
    return m_size;
  }


  @Override
  public synchronized Long getValidSize() throws TresosDBException
  {
    // Unlike getSize, which returns null for an invalid value, this throws the exception built by
    // newInvalidQueryException.
    if (!isSizeValid()) throw newInvalidQueryException("Size");
    return getSize();
  }


  @Override
  public synchronized boolean isSizeValid()
  {
    return m_size != null;
  }


  @Override
  public synchronized boolean isSizeOptional()
  {
    // Both attributes are optional, so an invalid (null) value is a legal state.
    return true;
  }

  @Override
  public synchronized void setSizeInvalid()
      throws TresosDBException
  {
    // Invalidating saves at once too, writing NULL to the column of a persistent entity.
    m_size = null;
    dbSave();
  }

  //----------------------------------------------------------------------------------------------------
  // attribute: alignment
  //----------------------------------------------------------------------------------------------------
  @Override
  public synchronized void setAlignment(Long alignment)
    throws TresosDBException
  {
    // Same save-on-set behavior as setSize; dbLoad calls it with m_dbLoop set, so no write happens
    // then.
    m_alignment = alignment;
    dbSave();
  }

  @Override
  public synchronized Long getAlignment()
  {
    return m_alignment;
  }


  @Override
  public synchronized Long getValidAlignment() throws TresosDBException
  {
    // Throws instead of returning null when alignment is invalid.
    if (!isAlignmentValid()) throw newInvalidQueryException("Alignment");
    return getAlignment();
  }


  @Override
  public synchronized boolean isAlignmentValid()
  {
    return m_alignment != null;
  }


  @Override
  public synchronized boolean isAlignmentOptional()
  {
    return true;
  }

  @Override
  public synchronized void setAlignmentInvalid()
      throws TresosDBException
  {
    m_alignment = null;
    dbSave();
  }

  //----------------------------------------------------------------------------------------------------
  // association: perInstanceMemory
  //----------------------------------------------------------------------------------------------------
  /**
   * Sets the value of the association perInstanceMemory.
   * Internal method.
   *
   * @ssi
   *   type="internal"
   * @ssi
   */
  protected void setPerInstanceMemory_(IPerInstanceMemory perInstanceMemory)
  {
    // Calls the public setter without a throws clause, which compiles because TresosDBException is
    // unchecked, as its undeclared use in modelAddChild shows.
    setPerInstanceMemory(perInstanceMemory);
  }

  /**
   * Returns the value of the association perInstanceMemory.
   * Internal method that will return the internal iplementation class instead of the API interface.
   *
   * @ssi
   *   type="internal"
   * @ssi
   */
  protected PerInstanceMemory getPerInstanceMemory_()
  {
    // Loads and checks like the public getter, then casts to the implementation class; a target of
    // another IPerInstanceMemory class would throw ClassCastException.
    dbLoadPerInstanceMemory(false);
    checkPerInstanceMemory();
    return (PerInstanceMemory) m_perInstanceMemory;
  }

  @Override
  public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
    throws TresosDBException
  {
    // Loading first makes m_perInstanceMemory reflect the database before the comparison; setting
    // the same target again does nothing.
    dbLoadPerInstanceMemory(false);
    if (m_perInstanceMemory == perInstanceMemory) return;
    checkSetPerInstanceMemory(perInstanceMemory);
    // The old column value is cleared before the new target is written, which resets
    // m_dbIsSetPerInstanceMemory so dbSetPerInstanceMemory does not skip the write.
    if (m_perInstanceMemory != null) dbUnsetPerInstanceMemory(m_perInstanceMemory);
    m_perInstanceMemory = perInstanceMemory;
    if (m_perInstanceMemory != null) dbSetPerInstanceMemory(m_perInstanceMemory);
  }

  private void checkSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
  {
    // Null clears the reference and needs no check; a target with no TresosDB, or any target while
    // this entity is detached, also passes, and only two different databases are rejected.
    if (perInstanceMemory == null) return;

    if (dbGetTresosDB() != null)
    {
      if (perInstanceMemory.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceMemory.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllPerInstanceMemory() throws TresosDBException
  {
    setPerInstanceMemory((IPerInstanceMemory)null);
  }

  @Override
  public IPerInstanceMemory getPerInstanceMemory() throws TresosDBException
  {
    dbLoadPerInstanceMemory(false);
    // checkPerInstanceMemory may clear a reference to a target that is no longer persistent, so
    // this can return null after the target was deleted.
    checkPerInstanceMemory();
    return m_perInstanceMemory;
  }

  @Override
  public IPerInstanceMemory getValidPerInstanceMemory() throws TresosDBException
  {
    // Validity is decided after the same lazy load and persistence check.
    if (!isPerInstanceMemoryValid()) throw newInvalidQueryException("PerInstanceMemory");

    return getPerInstanceMemory();
  }

  @Override
  public boolean isPerInstanceMemoryValid() throws TresosDBException
  {
    dbLoadPerInstanceMemory(false);
    checkPerInstanceMemory();
    return m_perInstanceMemory != null;
  }

  @Override
  public boolean isPerInstanceMemoryOptional()
  {
    return true;
  }

  /**
   * Drops the reference if this entity is persistent but the referenced entity is not.
   * @throws TresosDBException
   */
  private void checkPerInstanceMemory() throws TresosDBException
  {
    if (dbIsPersistent() && m_perInstanceMemory != null)
    {
      // Clearing goes through the setter, which also writes NULL to the reference column.
      if (!m_perInstanceMemory.dbIsPersistent()) setPerInstanceMemory((IPerInstanceMemory)null);
    }
  }

  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException
  {
    dbSetPerInstanceMemory(perInstanceMemory, DB_SAVE_BOTH);
  }

  /**
   * True while the database column is known to hold the current target; it lets
   * dbSetPerInstanceMemory skip a repeated update and tells dbUnsetPerInstanceMemory whether there
   * is anything to clear.
   */
  private boolean m_dbIsSetPerInstanceMemory = false;

  private void dbSetPerInstanceMemory(IPerInstanceMemory perInstanceMemory, int ref) throws TresosDBException
  {
    // A transient entity writes nothing here; dbSave's DB_SAVE_ASSOCIATIONS pass writes the
    // reference once the row exists.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // A persistent entity may only reference a persistent target, since the column stores the
        // target's row ID.
        if (!perInstanceMemory.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PerInstanceMemorySize", "perInstanceMemory",
                  getNearestIdentifiableAsPath(),
                      "IPerInstanceMemory"));

        if (!m_dbIsSetPerInstanceMemory)
        {
          long otherId = perInstanceMemory.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory");
          try
          {
            if (query == null)
            query = accessor.createPreparedStatement(
                    "PerInstanceMemorySize_dbSetPerInstanceMemory", accessor.createUpdateRow("SWC2_PerInstanceMemorySize", "ID", null, new String[] {"PerInstanceMemorySize_PerInstanceMemory_ID"}));

            // Parameter 1 is the target's ID written to
            // PerInstanceMemorySize_PerInstanceMemory_ID, parameter 2 the ID of this row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
            // Set only after a successful update; on failure it stays false and the error is
            // queued, so a later save tries again.
            m_dbIsSetPerInstanceMemory = true;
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

  private void dbUnsetPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
  {
    if (dbIsPersistent() && m_dbIsSetPerInstanceMemory)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemorySize_dbSetPerInstanceMemory");
        try
        {
          if (query == null)
            query = accessor.createPreparedStatement(
                    "PerInstanceMemorySize_dbSetPerInstanceMemory", accessor.createUpdateRow("SWC2_PerInstanceMemorySize", "ID", null, new String[] {"PerInstanceMemorySize_PerInstanceMemory_ID"}));

          // Binding SQL NULL into the same statement used for setting removes the link.
          query.setNull(1, Types.INTEGER);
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

    // Cleared even for a transient entity, so a later save writes the column anew.
    m_dbIsSetPerInstanceMemory = false;
  }

  protected void dbLoadPerInstanceMemory(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // Slot 0 of the cache's loaded flags covers this association for every instance of this
        // class; once set, no instance queries again unless recurse is true.
        if (!recurse && cache.isLoaded(dbGetType(), 0)) return;
          
        // These PerInstanceMemory columns come back with the join, so targets are built from its
        // rows without a query each.
        List<String> dbLoadAttributesPerInstanceMemory = Arrays.asList(new String[] {
      "category",
      "uuid",
      "shortName",
      "typeDefinition",
      "type",
      "initValue"
      });

        PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemorySize_dbLoadPerInstanceMemory");
        try
        {
          // The query's last column must be the referring PerInstanceMemorySize ID, which
          // dbClassLoadPerInstanceMemory pairs with each loaded target in referencedIds.
          if (query == null)
            query = 
              accessor.createPreparedStatement("PerInstanceMemorySize_dbLoadPerInstanceMemory", 
              accessor.createSelectIdsFromJoin("SWC2_PerInstanceMemory", "ID", 
                      null, "SWC2_PerInstanceMemorySize", "ID", 
                      "PerInstanceMemorySize_PerInstanceMemory_ID", 
                      dbLoadAttributesPerInstanceMemory.toArray(new String[dbLoadAttributesPerInstanceMemory.size()])));

          List<Pair<Long, IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long, IPerInstanceMemory>>();
          PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB, query, dbLoadAttributesPerInstanceMemory, recurse, referencedIds);

          // This instance is reset first, so if no pair names it, it ends up with no reference.
          m_perInstanceMemory = null;
          boolean isDbClassLoadPerInstanceMemorySize = false;
          for (Pair<Long, IPerInstanceMemory> referencedId : referencedIds)
          {
            long id = referencedId.getFirst().longValue();
            IPerInstanceMemorySize other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
            // An unknown referrer ID triggers one load of every PerInstanceMemorySize row into the
            // cache; the flag limits that to once per pass, and an ID still missing afterwards is
            // skipped.
            if (other == null && !isDbClassLoadPerInstanceMemorySize)
            {
              dbClassLoadPerInstanceMemorySize(m_tresosDB, false);
              isDbClassLoadPerInstanceMemorySize = true;
              other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
            }
            // Fields are set directly on each referrer, not through setters, so nothing is written
            // back; the set flag records that the column already holds this target.
            if (other instanceof PerInstanceMemorySize)
            {
              ((PerInstanceMemorySize) other).m_perInstanceMemory = referencedId.getLast();
              ((PerInstanceMemorySize) other).m_dbIsSetPerInstanceMemory = true;
            }
          }
          // Marked loaded even when no pairs came back, so an empty result is not queried again; a
          // queued TresosDBException skips this, so a failed load is retried on the next call.
          cache.setLoaded(dbGetType(), 0);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return;
      }
    }
  }

  protected void dbSavePerInstanceMemory(int ref) throws TresosDBException
  {
    // Called from dbSave; does nothing for a transient entity or an empty reference.
    if (!dbIsPersistent() || m_perInstanceMemory == null) return;
    dbSetPerInstanceMemory(m_perInstanceMemory, ref);
  }

  //----------------------------------------------------------------------------------------------------
  // association: swcImplementation
  //----------------------------------------------------------------------------------------------------
  /**
   * Sets the value of the association swcImplementation.
   * Internal method.
   *
   * @ssi
   *   type="internal"
   * @ssi
   */
  protected void setSwcImplementation_(ISwcImplementation swcImplementation)
  {
    setSwcImplementation(swcImplementation);
  }

  /**
   * Returns the value of the association swcImplementation.
   * Internal method that will return the internal iplementation class instead of the API interface.
   *
   * @ssi
   *   type="internal"
   * @ssi
   */
  protected SwcImplementation getSwcImplementation_()
  {
    // Unlike getPerInstanceMemory_, no persistence check runs on the parent before the cast.
    dbLoadSwcImplementation(false);
    return (SwcImplementation) m_swcImplementation;
  }

  @Override
  public void setSwcImplementation(ISwcImplementation swcImplementation)
    throws TresosDBException
  {
    // Loading first makes the comparison see the stored parent; the same parent again is a no-op.
    dbLoadSwcImplementation(false);
    if (m_swcImplementation == swcImplementation) return;
    checkSetSwcImplementation(swcImplementation);
    nonRecursiveSetSwcImplementation(swcImplementation);
  }

  /**
   * Internal method that calls the corresponding methods in all association targets, prevents recursive calls.
   * @throws TresosDBException
   *
   * @ssi
   *   type="internal"
   * @ssi
   */
  public void nonRecursiveSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException
  {
    // Keeps both sides in step: the old parent's list drops this entity and the new parent's list
    // gains it through SwcImplementation's nonRecursive methods.
    dbLoadSwcImplementation(false);
    if (m_swcImplementation == swcImplementation) return;

    ISwcImplementation old = m_swcImplementation;
    if (old instanceof SwcImplementation) ((SwcImplementation) old).nonRecursiveRemovePerInstanceMemorySize(this);
    // Removing the parent deletes this entity from the database, since dbUnsetSwcImplementation
    // calls dbDelete, and then detaches it; m_swcImplementation is nulled first so the nested
    // dbDelete finds no parent left to clear.
    if (swcImplementation == null)
    {
      m_swcImplementation = null;
      dbUnsetSwcImplementation(old);
      dbSetTresosDB(null);
    }

    m_swcImplementation = swcImplementation;
    if (m_swcImplementation != null)
    {
      if (m_swcImplementation instanceof SwcImplementation) ((SwcImplementation) m_swcImplementation).nonRecursiveAddPerInstanceMemorySize(this);

      dbSetTresosDB(m_swcImplementation.dbGetTresosDB()); // If we were saved and the parent was not, this will set the TresosDB
      // Writes nothing itself, because the method it reaches has an empty body.
      dbSetSwcImplementation(m_swcImplementation);
    }
  }

  private void checkSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException
  {
    if (swcImplementation == null) return;

    // An entity attached to a database but without a parent counts as a root and may not be given
    // one.
    if ((dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    if (dbGetTresosDB() != null)
    {
      if (swcImplementation.dbGetTresosDB() != null && dbGetTresosDB() != swcImplementation.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                          "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwcImplementation() throws TresosDBException
  {
    setSwcImplementation((ISwcImplementation)null);
  }

  @Override
  public ISwcImplementation getSwcImplementation() throws TresosDBException
  {
    dbLoadSwcImplementation(false);
    return m_swcImplementation;
  }

  @Override
  public ISwcImplementation getValidSwcImplementation() throws TresosDBException
  {
    if (!isSwcImplementationValid()) throw newInvalidQueryException("SwcImplementation");

    return getSwcImplementation();
  }

  @Override
  public boolean isSwcImplementationValid() throws TresosDBException
  {
    // Goes through getSwcImplementation, so it also triggers the lazy load.
    return getSwcImplementation() != null;
  }

  @Override
  public boolean isSwcImplementationOptional()
  {
    return true;
  }

  private void dbSetSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException
  {
    dbSetSwcImplementation(swcImplementation, DB_SAVE_BOTH);
  }

  /**
   * The body is empty, so neither setting the parent nor dbSaveSwcImplementation issues an update
   * for this association.
   */
  private void dbSetSwcImplementation(ISwcImplementation swcImplementation, int ref) throws TresosDBException
  {
  }

  private void dbUnsetSwcImplementation(ISwcImplementation swcImplementation)
      throws TresosDBException
  {
    // Unsetting the parent deletes this entity
    dbDelete();
  }

  protected void dbLoadSwcImplementation(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor)
      {
        // Slot 1 is this association's loaded flag, separate from slot 0 used for
        // perInstanceMemory.
        if (!recurse && cache.isLoaded(dbGetType(), 1)) return;
          
        // SwcImplementation columns read along with the join, so parents are built from the same
        // rows.
        List<String> dbLoadAttributesSwcImplementation = Arrays.asList(new String[] {
      "programmingLanguage",
      "vendorId",
      "usedCodeGenerator",
      "swVersion",
      "category",
      "uuid",
      "shortName",
      "requiredRTEVendor"
      });

        PreparedStatement query = accessor.getPreparedStatement("PerInstanceMemorySize_dbLoadSwcImplementation");
        try
        {
          if (query == null)
            query = 
              accessor.createPreparedStatement("PerInstanceMemorySize_dbLoadSwcImplementation", 
              accessor.createSelectIdsFromJoin("CMN2_Implementation", "ID", 
                      "Implementation_Type", "SWC2_PerInstanceMemorySize", "ID", 
                      "PerInstanceMemorySize_SwcImplementation_ID", 
                      dbLoadAttributesSwcImplementation.toArray(new String[dbLoadAttributesSwcImplementation.size()])));

          List<Pair<Long, ISwcImplementation>> referencedIds = new ArrayList<Pair<Long, ISwcImplementation>>();
          SwcImplementation.dbClassLoadSwcImplementation(m_tresosDB, query, dbLoadAttributesSwcImplementation, recurse, referencedIds);

          // Same distribution as in dbLoadPerInstanceMemory, but only the field is set, since this
          // association keeps no written flag.
          m_swcImplementation = null;
          boolean isDbClassLoadPerInstanceMemorySize = false;
          for (Pair<Long, ISwcImplementation> referencedId : referencedIds)
          {
            long id = referencedId.getFirst().longValue();
            IPerInstanceMemorySize other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadPerInstanceMemorySize)
            {
              dbClassLoadPerInstanceMemorySize(m_tresosDB, false);
              isDbClassLoadPerInstanceMemorySize = true;
              other = (IPerInstanceMemorySize) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof PerInstanceMemorySize)
            {
              ((PerInstanceMemorySize) other).m_swcImplementation = referencedId.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        return;
      }
    }
  }

  protected void dbSaveSwcImplementation(int ref) throws TresosDBException
  {
    // Nothing happens for a transient entity or a missing parent.
    if (!dbIsPersistent() || m_swcImplementation == null) return;
    dbSetSwcImplementation(m_swcImplementation, ref);
  }


  //----------------------------------------------------------------------------------------------------
  // Tree manipulation implementation
  //----------------------------------------------------------------------------------------------------

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types that may contain this entity; modelGetParent reads the parent only from the
    // swcImplementation association.
    return Arrays.asList(
      IARPackage.class,
      IAUTOSAR.class,
      ISwcImplementation.class
      );
  }

  @Override
  public IClassEntity modelGetParent()
  {
   IClassEntity parent;
   // Reads through getSwcImplementation, so asking for the parent can trigger the lazy association
   // load.
   parent = (IClassEntity) getSwcImplementation();
   if (parent != null) return parent;
   return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    return new PerInstanceMemorySize();
  }

  @Override
  public String modelGetName(IClassEntity entity)
  	{
  		// Returns null for any argument.
  		return null;
  	}

//----------------------------------------------------------------------------------------------------
// Implementation of Containment
//----------------------------------------------------------------------------------------------------

  public boolean modelAcceptsChilds()
  {
    // No child types exist, so the child lists are empty and every name-based child method below
    // throws for any name.
    return false;
  }

  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
	}

  @Override
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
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

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

//----------------------------------------------------------------------------------------------------
// Implementation of References
//----------------------------------------------------------------------------------------------------
  private static List<String> s_modelReferenceNames = null;

  @Override
  public List<String> modelGetReferenceNames()
  {
  	// Built lazily once and shared by all instances; only perInstanceMemory is listed, since
  	// swcImplementation is reported as the parent by modelGetParent.
  	if (s_modelReferenceNames == null)
  	{
      List<String> modelReferenceNames = Arrays.asList(new String[]
      {
        "perInstanceMemory"
      });
  		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  	}
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences()
 {
  	List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The getter runs twice; after the first call the loaded flag stops further queries.
    if (getPerInstanceMemory() != null) results.add((IClassEntity) getPerInstanceMemory());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name)
    {
      case "perInstanceMemory":
        if (getPerInstanceMemory() != null) results.add((IClassEntity) getPerInstanceMemory());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case "perInstanceMemory":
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
      case "perInstanceMemory":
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
      case "perInstanceMemory":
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
      case "perInstanceMemory":
        if (!(ref instanceof IPerInstanceMemory))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
        // The type is checked before the cast, so a wrong argument throws TresosDBException rather
        // than ClassCastException.
        setPerInstanceMemory((IPerInstanceMemory) ref);
        return;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "perInstanceMemory":
        if (!(ref instanceof IPerInstanceMemory))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPerInstanceMemory.class.getSimpleName());
        // The argument is only type-checked; whatever target is set is cleared, even if ref is a
        // different entity.
        setPerInstanceMemory((IPerInstanceMemory) null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case "perInstanceMemory":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "perInstanceMemory":
        return IPerInstanceMemory.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

//----------------------------------------------------------------------------------------------------
// Implementation of Attributes
//----------------------------------------------------------------------------------------------------
  private static List<String> s_modelAttributeNames = null;

  @Override
  public List<String> modelGetAttributeNames()
  {
  	// Built lazily once and shared by all instances, in the same order as the columns dbLoad
  	// reads.
  	if (s_modelAttributeNames == null)
  	{
      List<String> modelAttributeNames = Arrays.asList(new String[]
      {
        "size",
        "alignment"
      });
  		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  	}
    return s_modelAttributeNames;
  }

  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    { 
      case "size":
        // An invalid attribute yields an empty list rather than a null element.
        if (isSizeValid()) results.add(getSize());
        break;
      case "alignment":
        if (isAlignmentValid()) results.add(getAlignment());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if (isSizeValid()) results.add(getSize());
    if (isAlignmentValid()) results.add(getAlignment());
    
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    { 
      case "size":
        // value must be a Long or null; null makes the attribute invalid and another type throws
        // ClassCastException. Each call saves at once through the setter.
        setSize((Long) value);
        break;
      case "alignment":
        setAlignment((Long) value);
        break;
      default:
      	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    { 
      case "size":
        // The value argument is ignored; the attribute is invalidated whatever was passed.
        setSizeInvalid();
        break;
      case "alignment":
        setAlignmentInvalid();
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
      case "size":
        return true;
      case "alignment":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    { 
      case "size":
        return Long.class;
      case "alignment":
        return Long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //----------------------------------------------------------------------------------------------------
  // Verification
  //----------------------------------------------------------------------------------------------------
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can check this entity; a null or other verifier only adds a
    // status entry, and nothing is recorded when status is null.
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier)verifier).verifyPerInstanceMemorySize(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize"));
      }
    }
    else
    {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the entity name, so all instances
    // of this class share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PerInstanceMemorySize");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PerInstanceMemorySize", attributeName);
  }
}
