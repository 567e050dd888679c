/*
 * Maps one communication specification entity onto a row of the SWC2_PPortComSpec table, together
 * with one reference to a variable data prototype and two owned value-specification children, the
 * ROM and RAM block init values. The variable link is stored as a column of this entity's own row,
 * while each init value points back to this entity from its own CMN2_ValueSpecification row.
 * Associations are loaded lazily: the first getter or setter call runs one query for all such
 * links, hands each result to the matching instance found in the shared PersistentEntityCache, and
 * marks that association loaded under a numeric key. Saving inserts or updates the row inside a
 * transaction that is opened only when none is already active, then writes the links; deletion
 * clears the links before it removes the row. The rest of the class answers the generic model API
 * by child, reference and attribute name, and throws TresosDBException for any name it does not
 * know.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * {@link INvProvideComSpec}
 */
public class NvProvideComSpec extends AbstractPPortComSpec implements IPersistentEntity, INvProvideComSpec, IConstants, IModelElementNames
{

  //************************************************************************************************

  /** Empty constructor */
  public NvProvideComSpec()
  {
  }
  
  //************************************************************************************************

  /**
   * Returns a {@link Class} object that identifies this {@link IEntity} instance.
   *
   * @return corresponding {@link Class} object
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the interface rather than NvProvideComSpec itself, so type comparisons made through
    // IEntity see INvProvideComSpec.
    return INvProvideComSpec.class;
  }

  //************************************************************************************************

  /** Discriminator value if NvProvideComSpec is saved to the TresosDB */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvProvideComSpec.class);

  //************************************************************************************************

  /**
   * Constructor.
   *
   * @deprecated
   * @param tresosDB {@link TresosDB} in which this {@link NvProvideComSpec} is contained
   * @param dbId id of this {@link NvProvideComSpec} in the database from which it has been loaded
   */
  @Deprecated
  public NvProvideComSpec(TresosDB tresosDB, long dbId)
  {
    // The database and id must be assigned before dbLoad runs, because dbLoad throws
    // CODE_INVALID_PARAMETER when the id is negative or the database is null.
    // dbClassLoadCreateClassNvProvideComSpec finds this constructor by reflection when no
    // attribute list was prefetched.
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad();
  }

  /**
   * Constructor.
   *
   * @deprecated
   * @param tresosDB {@link TresosDB} in which this {@link NvProvideComSpec} is contained
   * @param dbId id of this {@link NvProvideComSpec} in the database from which it has been loaded
   * @param result {@link ResultSet} from which this entity is created
   * @param attributes names of the attributes that have been already prefetched from the {@link ResultSet}
   */
  @Deprecated
  public NvProvideComSpec(TresosDB tresosDB, long dbId, ResultSet result, List<String> attributes)
  {
    // Reached by reflection when a row was selected together with prefetched attributes. In this
    // class dbLoad reads neither the result nor the attribute names; it only checks the id and
    // database and drops the in-memory custom attributes.
    m_tresosDB = tresosDB;
    m_dbId = dbId;
    dbLoad(result, attributes);
  }

  //************************************************************************************************

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // The identity check returns early when the database is unchanged, so repeated calls do not
    // walk the children again.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);

    // Only the two owned init values follow this entity into the new database; the variable is a
    // reference and is left as it is.
    if (m_romBlockInitValue != null)
      ((AbstractARObject)m_romBlockInitValue).dbSetTresosDB(tresosDB);
    if (m_ramBlockInitValue != null)
      ((AbstractARObject)m_ramBlockInitValue).dbSetTresosDB(tresosDB);
  }

  //************************************************************************************************

  /**
   * Loads all {@link NvProvideComSpec}s recursively.
   *
   * @param tresosDB is {@link TresosDB} in which the {@link NvProvideComSpec}s are contained
   * @param recurse if true, load also linked objects recursively referenced from these objects
   *
   * @return an {@link LinkedHashSet} of loaded {@link NvProvideComSpec}s
   *
   * @throws TresosDBException is attached if an error occurs durring the db operation
   */
  public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    // Selects the id and discriminator of the rows in SWC2_PPortComSpec, with no prefetched
    // attribute columns, and builds one entity for each row whose discriminator maps to an
    // INvProvideComSpec class.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement ps = accessor.getPreparedStatement("NvProvideComSpec_selectIds");

    // The statement is built only once and kept on the accessor under its name, so later calls
    // reuse the stored PreparedStatement.
    if (ps == null)
    {
      PreparedStatement sql = accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null);
      ps = accessor.createPreparedStatement("NvProvideComSpec_selectIds", sql);
    }
    
    // No referring-id list is passed, so the last result column is not read as an owner id.
    return dbClassLoadNvProvideComSpec(tresosDB, ps, null, recurse);
  }
  /**
   * Loads a {@link NvProvideComSpec} from the given {@link TresosDB}.
   *
   * @param tresosDB is {@link TresosDB} in which the {@link NvProvideComSpec}s are contained
   * @param id is the db id of the {@link NvProvideComSpec} to load
   * @param recurse if true, load also linked objects recursively referenced from these objects
   *
   * @throws TresosDBException is attached if an error occurs durring the db operation
   */
  public static INvProvideComSpec dbClassLoadNvProvideComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Builds a single-row select by ID under a fixed statement name on every call, then binds the
    // requested id as parameter 1 before running the shared loader.
    PreparedStatement ps = accessor.createPreparedStatement("NvProvideComSpec_selectClassById", accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
    try
    {
      ps.setLong(1,id);
    }
    catch (SQLException se)
    {
      // A failure to bind the id is queued on the database as FAILED_SELECT and reported to the
      // caller only as a null result.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
      return null;
    }
    LinkedHashSet<INvProvideComSpec> loadedClasses = dbClassLoadNvProvideComSpec(tresosDB, ps, null, recurse);

    // The set is empty when no row has that id or when the row's discriminator is not an
    // INvProvideComSpec type, and in both cases null is returned.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that runs the shared loader without collecting owner ids.
   */
  public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadNvProvideComSpec(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Shared loader: it runs the statement under the accessor lock, turns each row into a cached or
   * newly built entity, and, when referingIds is given, pairs each entity with the owner id taken
   * from the last column. Errors are queued on the database rather than thrown, so callers always
   * receive a set, which may be partial or empty.
   */
  public static LinkedHashSet<INvProvideComSpec> dbClassLoadNvProvideComSpec(TresosDB tresosDB, PreparedStatement ps, List<String> attributes, boolean recurse, List<Pair<Long, INvProvideComSpec>> referingIds)
  {
    LinkedHashSet<INvProvideComSpec> classes = new LinkedHashSet<INvProvideComSpec>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // All reads and writes in this class lock on the accessor, so the query and the cache
      // lookups for its rows are not interleaved with other users of the same accessor.
      synchronized(accessor)
      {
        ResultSet result = null;
        
        try
        {
          result = accessor.executeQuery(ps);
        }
        catch (TresosDBException tdbe)
        {
          // A failed query is queued as FAILED_SELECT and an empty set is returned.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        
        // When owner ids are wanted, the owner id is expected in the final column: with a
        // five-column result, column 5 is read for every row. getColumnCount is 1-based, so it is
        // directly usable as a column index.
        int refColIndex = -1;
        if (referingIds != null)
          refColIndex = result.getMetaData().getColumnCount();
  
        while(result.next())
        {
          INvProvideComSpec e = dbClassLoadCreateClassNvProvideComSpec(tresosDB, result, attributes);

          // A null entity means the row's discriminator did not resolve to an INvProvideComSpec
          // class, or an SQL error was queued for that row; either way the row is skipped and is
          // not paired with an owner id.
          if (e == null)
            continue;

          // LinkedHashSet keeps the row order, and a row that resolves to an already cached
          // instance does not add a second element; referingIds, being a list, still receives one
          // pair per row.
          classes.add(e);
          if (referingIds != null)
            referingIds.add(new Pair<Long, INvProvideComSpec>(new Long(result.getLong(refColIndex)), e));
        }
        result.close();
      }  // synchronized

      // recursively load child objects
      if (recurse)
      {
        // Referenced objects are loaded only after the lock block has ended and the result set is
        // closed, one entity at a time through dbLoadReferenced.
        for (INvProvideComSpec e : classes)
          ((IPersistentEntity)e).dbLoadReferenced();
      }

      return classes;
    }
    catch (SQLException se)
    {
      // An SQL failure while reading rows is queued, and the entities collected before the failure
      // are returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity: column 1 is the id, and column 2 is the discriminator
   * that the factory maps to a concrete class. An instance already in the cache is reused;
   * otherwise one of the two deprecated constructors is invoked by reflection and the new instance
   * is registered in the cache.
   */
  private static INvProvideComSpec dbClassLoadCreateClassNvProvideComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      String discriminator = result.getString(2);
      // The factory's getClass reverses DB_DISCRIMINATOR_VALUE, so a row written by this class
      // resolves back to NvProvideComSpec or a subclass registered under that type string.
      Class<?> clazz = tresosDB.getFactory().getClass(discriminator);

      // Rows of other communication-specification kinds share this table; their classes fail the
      // isAssignableFrom test and are dropped here.
      if (clazz == null || ! INvProvideComSpec.class.isAssignableFrom(clazz))
        return null;

      // The cache is looked up under AbstractPPortComSpec.class, so an entity with the same id
      // that was loaded through the base type is returned here as well.
      INvProvideComSpec e = (INvProvideComSpec)accessor.getPersistentEntityCache().getEntity(AbstractPPortComSpec.class, id);

      if (e == null)
      {
        try
        {
          // With no attribute list the two-argument constructor is used; otherwise the
          // four-argument one receives the live result set so that it can read the prefetched
          // columns of the current row.
          if (attributes == null)
          {
            Constructor<?> constructor = clazz.getConstructor(new Class[]{TresosDB.class, Long.TYPE });
            e = (INvProvideComSpec)constructor.newInstance(new Object[]{tresosDB, id});
          }
          else
          {
            Constructor<?> constructor = clazz.getConstructor(new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            e = (INvProvideComSpec)constructor.newInstance(new Object[]{tresosDB, id, result, attributes});
          }
          
          // Registering the instance makes later loads of the same id return this object instead
          // of building a second one.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)e);
        }
        catch(Exception ex)
        {
          // Any reflection failure, including an exception thrown inside the constructor's dbLoad,
          // reaches the caller as an IllegalStateException that wraps the cause.
          throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + ex.getMessage(), ex);
        }
      }

      return e;
    }
    catch(SQLException se)
    {
      // A column read that fails is queued as FAILED_SELECT, and null makes the caller skip the
      // row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(se.getMessage()));
      return null;
    }
  }
  //************************************************************************************************

  /** {@inheritDoc} */
  @Override
  public boolean dbLoad() throws TresosDBException
  {
    // Runs the same checks as a reflective load, without any prefetched row.
    return dbLoad(null, null);
  }

  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // A negative id marks an entity that has no row yet; one that was never saved or was deleted
    // cannot be loaded.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    // The only state reset here is the in-memory custom attributes; associations are fetched
    // separately by the dbLoad* association methods when first needed.
    synchronized (accessor)
    {
      // self
      m_customAttributes = null;
    }

    // Returns true whenever both preconditions hold; failures are only reported through the
    // exceptions above.
    return true;
  }

  //************************************************************************************************

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each association is loaded without recursion; a call whose cache key is already marked
    // loaded returns without querying again.
    dbLoadAbstractProvidedPortPrototype(false);
    dbLoadVariable(false);
    dbLoadRomBlockInitValue(false);
    dbLoadRamBlockInitValue(false);
  }

  //************************************************************************************************

  @Override
  public void dbSave() throws TresosDBException
  {
    // An entity with no database or no id has nothing to update, so the no-argument save is a
    // no-op for it and never inserts a row.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saving into an explicit database with DB_SAVE_BOTH inserts the row and its links when the
    // entity has no id; for an entity that is already stored, the guards below make the call
    // return without writing anything.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  //************************************************************************************************

  /** {@inheritDoc} */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // m_dbLoop cuts off re-entrant saves by returning at once while it is set.
    if (m_dbLoop)
      return;
    
    // An entity that already has a row in one database cannot be saved into another; the call
    // throws rather than copying the entity.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs is used as a bit set: value 2 saves only the children of a stored entity,
    // value 1 saves the row, and 3 saves the row and, on insert, the children too. A value with
    // neither of the two low bits set, such as 0 or 4, is rejected.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // With an explicit database and an existing row, only an association-only save goes on. For
    // example, dbSave(db) on a stored entity returns here, while dbSave() passes a null database
    // and falls through to the row update.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // From this point tresosDB is never null: it is either the entity's own database or the one
    // passed in, which is also adopted as the entity's own.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    IEntity parent = (IEntity)modelGetParent();
    // A parent that lives in a different database (or in none) is rejected, so the row is never
    // written apart from its parent.
    if (parent != null && parent.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The transaction belongs to this call only when none was active, and only then is it begun,
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      // save children
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // An association-only save needs an existing row, because every link write uses m_dbId.
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveVariable(DB_SAVE_ASSOCIATIONS);
        dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
        dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
      }

      // save object
      else
      {
        if (m_dbId < 0)
        {
          // The insert writes only the discriminator column; the id is assigned by the database
          // and read back with queryId.
          PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_insertSingleAttributes");

          try
          {
            if (update == null)
            {
              PreparedStatement sql = accessor.createInsertRow("SWC2_PPortComSpec", "PPortComSpec_Type", new String[0]);
              update = accessor.createPreparedStatement("NvProvideComSpec_insertSingleAttributes", sql);
            }
            update.setString(1, DB_DISCRIMINATOR_VALUE);
            // Anything other than exactly one inserted row is queued as FAILED_UPDATE, and the
            // return leaves m_dbId negative, so the entity stays unsaved.
            int changed = accessor.executeUpdate(update);
            if (changed != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // From here on m_dbId is non-negative, which the following link writes rely on to
            // address this row.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }

          // Custom attributes are written only after the id is known, since they belong to this
          // row.
          dbSaveCustomAttributes();
          
          // The entity is cached before its children are saved, so lookups by this id during those
          // saves find this instance.
          accessor.getPersistentEntityCache().addEntity(this);

          // The init values are stored with a new row for every refs. The port prototype
          // and variable follow only when bit 2 is set.
          dbSaveRomBlockInitValue(DB_SAVE_ENTITY);
          dbSaveRamBlockInitValue(DB_SAVE_ENTITY);

          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // Trace with DB_SAVE_BOTH and a new ROM init value: the row gets an id, say 42; the
            // ROM value is saved with DB_SAVE_ENTITY and its owner column set to 42; here the
            // variable link is written, and the ROM value, now stored, is saved again with
            // DB_SAVE_ASSOCIATIONS and relinked to 42.
            dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveVariable(DB_SAVE_ASSOCIATIONS);
            dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
            dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_updateSingleAttributes");
          try
          {
            if (update == null)
            {
              // An update rewrites only the discriminator (parameter 1) in the row with this id
              // (parameter 2). References and init values are not written on this path, whatever
              // refs is.
              PreparedStatement sql = accessor.createUpdateRow("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", new String[0]);
              update = accessor.createPreparedStatement("NvProvideComSpec_updateSingleAttributes", sql);
            }
            update.setString(1, DB_DISCRIMINATOR_VALUE);
            // Parameter order follows createUpdateRow: the new column values come first and the ID
            // used in the WHERE clause comes last.
            update.setLong(2, m_dbId);
            int changed = accessor.executeUpdate(update);
            // An update that touches zero rows or more than one is queued as FAILED_UPDATE; the
            // early return skips the commit, and the finally block rolls back a transaction this
            // call opened.
            if (changed != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PPortComSpec"));
              return;
            }
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
            return;
          }
        }
      }

      // A transaction opened by a caller is left open, so this save becomes part of the caller's
      // unit of work.
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException se)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
    }
    finally
    {
      // After a commit no transaction remains, so this only fires on an early return or exception,
      // such as the failed insert above, and only when this call opened the transaction.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  //************************************************************************************************

  @Override
  public void dbDelete() throws TresosDBException
  {
    // An entity without a row has nothing to delete, and its links are left untouched.
    if (! dbIsPersistent())
      return;

    // remove references
    unsetAllRomBlockInitValue();
    // The init values are cleared first, then the variable and then the parent port prototype, so
    // the other rows no longer point at this row when it is removed.
    unsetAllRamBlockInitValue();
    unsetAllVariable();
    unsetAllAbstractProvidedPortPrototype();

    // Unsetting the parent may already have deleted this entity.
    if (! dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();

    // start transaction
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // As in dbSave, only a transaction opened here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();

    try
    {
      if (! hasTransaction)
        accessor.beginTransaction();

      // delete object
      try
      {
        // The delete statement is built once and cached by name; its single parameter is the row
        // id.
        PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_removeSingleAttributes");
        if (update == null)
        {
          PreparedStatement sql = accessor.deleteRowById("SWC2_PPortComSpec", "ID");
          update = accessor.createPreparedStatement("NvProvideComSpec_removeSingleAttributes", sql);
        }
        update.setLong(1, m_dbId);
        accessor.executeUpdate(update);
      }
      catch(TresosDBException tdbe)
      {
        // A failed delete is queued as FAILED_UPDATE, but the transaction is still committed, and
        // the entity is still detached below.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
      }

      if (! hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException se)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
    }
    finally
    {
      if (! hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // The entity leaves the cache and loses its database and id whether or not the delete
    // succeeded; with m_dbId at -1, a later dbSave(db) inserts a fresh row and the no-argument
    // dbSave does nothing.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  //************************************************************************************************

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Every instance shares the one factory singleton, which also supplies the model type used for
    // the custom attribute lookups at the end of the class.
    return TresosDBFactory.getInstance();
  }

  //************************************************************************************************

  /** The {@link IVariableDataPrototype} associated by this {@link NvProvideComSpec} */
  private IVariableDataPrototype m_variable = null;

  /** romBlockInitValue associated by this {@link NvProvideComSpec} */
  private IValueSpecification m_romBlockInitValue = null;

  /** ramBlockInitValue associated by this {@link NvProvideComSpec} */
  private IValueSpecification m_ramBlockInitValue = null;

  //************************************************************************************************

  protected void setVariable_(IVariableDataPrototype variable)
  {
    // Protected alias that simply forwards to the public setter.
    setVariable(variable);
  }
  
  protected VariableDataPrototype getVariable_()
  {
    // The cast requires the stored prototype to be a VariableDataPrototype; any other
    // IVariableDataPrototype implementation makes this getter throw ClassCastException.
    dbLoadVariable(false);
    checkVariable();
    return (VariableDataPrototype)m_variable;
  }

  //------------------------------------------------------------------------------------------------
  @Override
  public void setVariable(IVariableDataPrototype variable) throws TresosDBException
  {
    // The stored link is loaded before the comparison, so the identity check runs against what the
    // database holds and not against a field that was never read.
    dbLoadVariable(false);
    if (m_variable == variable)
      return;
    checkSetVariable(variable);
    
    // The old link is cleared in the database before the new one is written; the set call writes
    // nothing while this entity has no row, and dbSave writes it later through dbSaveVariable.
    if (m_variable != null)
      dbUnsetVariable(m_variable);
    m_variable = variable;
    if (m_variable != null)
      dbSetVariable(m_variable);
  }
  /** Checks properties of variable. */
  private void checkSetVariable(IVariableDataPrototype variable) throws TresosDBException
  {
    // Null always passes the checks, because clearing a reference needs no database match.
    if (variable == null)
      return;

    // Mixing databases is rejected only when both sides already belong to one; an entity that is
    // in no database yet can be linked either way.
    if (dbGetTresosDB() != null && variable.dbGetTresosDB() != null && dbGetTresosDB() != variable.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }
  //------------------------------------------------------------------------------------------------
  /** Unsets all varibales from this {@link NvProvideComSpec}.*/
  protected void unsetAllVariable() throws TresosDBException
  {
    // Clearing through the setter also writes NULL into the link column when this entity has a
    // row.
    setVariable(null);
  }

  @Override
  public IVariableDataPrototype getVariable() throws TresosDBException
  {
    // After loading, checkVariable may clear a reference whose target has been deleted, so this
    // getter can return null even though a link was stored.
    dbLoadVariable(false);
    checkVariable();
    return m_variable;
  }

  //------------------------------------------------------------------------------------------------
  @Override
  public IVariableDataPrototype getValidVariable() throws TresosDBException
  {
    // newInvalidQueryException is thrown when no variable is set, so callers of this getter never
    // receive null.
    if(!isVariableValid())
      throw newInvalidQueryException("Variable");

    return getVariable();
  }

  //------------------------------------------------------------------------------------------------
  @Override
  public boolean isVariableValid() throws TresosDBException
  {
    dbLoadVariable(false);
    checkVariable();
    return m_variable != null;
  }
  //------------------------------------------------------------------------------------------------
  @Override
  public boolean isVariableOptional()
  {
    // The variable is optional, so an unset reference is a valid state for this entity.
    return true;
  }

  //------------------------------------------------------------------------------------------------
  /** Validates whether the variable is valid or set to null.*/
  private void checkVariable() throws TresosDBException
  {
    // For example, if the referenced prototype was deleted while this entity still holds it in the
    // field, the next read finds it non-persistent and clears both the field and the column
    // through setVariable(null).
    if(dbIsPersistent() && m_variable != null && ! m_variable.dbIsPersistent())
    { 
      //variable has been removed from the database
      setVariable(null);
    }
  }

  //------------------------------------------------------------------------------------------------
  /** Inserts {@link NvProvideComSpec} variable associated to this {@link IVariableDataPrototype}.*/ 
  private void dbSetVariable(IVariableDataPrototype variable) throws TresosDBException
  {
    // Single-argument form used by the setter; it always passes DB_SAVE_BOTH.
    dbSetVariable(variable, DB_SAVE_BOTH);
  }

  /**
   * True once the variable column of this row has been written, or was found filled during a load;
   * it keeps the same link from being written again and tells dbUnsetVariable whether a NULL write
   * is needed.
   */
  private boolean m_dbIsSetVariable = false;

  /** Inserts {@link NvProvideComSpec} variable associated to this {@link IVariableDataPrototype}.*/
  private void dbSetVariable(IVariableDataPrototype variable, int ref) throws TresosDBException
  {
    // Nothing is written while this entity has no row; the field alone carries the link until
    // dbSaveVariable runs.
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        // the referenced variable must already be persistent
        if (!variable.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvProvideComSpec", "variable", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));

        // The target must already have a row before its id can be stored, so a transient prototype
        // is rejected with CODE_STATE instead of being saved here.
        if(!m_dbIsSetVariable)
        {
          long dbId = variable.dbGetId();
          PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_dbSetVariable");
          try
          {
            if (update == null)
            {
              // Parameter 1 is the NvProvideComSpec_Variable_ID value and parameter 2 is this
              // row's ID, following the column-first order of createUpdateRow.
              PreparedStatement sql = accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] {"NvProvideComSpec_Variable_ID"});
              update = accessor.createPreparedStatement("NvProvideComSpec_dbSetVariable", sql);
            }
            update.setLong(1, dbId);
            update.setLong(2, m_dbId);
            dbExecuteUpdate(update);
            // The flag is set only after the write has returned without an exception; a failed
            // write is queued and leaves the flag false so that a later save tries again.
            m_dbIsSetVariable = true;
          }
          catch (SQLException se)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
          }
        }
      }
    }
  }

  //------------------------------------------------------------------------------------------------  
  /** Removes the {@link NvProvideComSpec} variable associated to this {@link IVariableDataPrototype}.*/
  private void dbUnsetVariable(IVariableDataPrototype variable)
  {
    // A NULL is written only when this row is persistent and its link was marked written.
    if(dbIsPersistent() && m_dbIsSetVariable)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_dbSetVariable");
        try
        {
          if (update == null)
          {
            PreparedStatement sql = accessor.createUpdateRow("SWC2_PPortComSpec", "ID", null, new String[] {"NvProvideComSpec_Variable_ID"});
            update = accessor.createPreparedStatement("NvProvideComSpec_dbSetVariable", sql);
          }
          // The link column is cleared with an SQL NULL of type INTEGER, reusing the same cached
          // statement as the set operation.
          update.setNull(1, java.sql.Types.INTEGER);
          update.setLong(2, m_dbId);
          dbExecuteUpdate(update);
        }
        catch (SQLException se)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        catch (TresosDBException tdbe)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
        }
      }
    }
    // The flag is cleared even when nothing was written, so the next dbSetVariable call always
    // writes its value.
    m_dbIsSetVariable = false;
  }

  //------------------------------------------------------------------------------------------------  
  /** Loads the {@link NvProvideComSpec} variable associated to this {@link IVariableDataPrototype}.*/
  protected void dbLoadVariable(boolean recurse)
  {
    // Loads the variable links of every stored NvProvideComSpec in a single join and assigns each
    // one to its cached owner, so one call serves all instances.
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        // The cache keeps, for this entity type and the key 14, whether this join has already run;
        // with recurse false a second call returns at once.
        if(recurse || !cache.isLoaded(dbGetType(), 14))
        {
          // These three columns are read together with each prototype, so the prototypes can be
          // built from the joined rows.
          final List<String> dbLoadAttributesVariable = Arrays.asList(new String[] {"category", "uuid", "shortName"});
          PreparedStatement ps = accessor.getPreparedStatement("NvProvideComSpec_dbLoadVariable");

          try
          {
            if (ps == null)
            {
              // The join links SWC2_AutosarDataPrototype rows to SWC2_PPortComSpec rows through
              // the NvProvideComSpec_Variable_ID column, and the comspec row's ID becomes the
              // owner id of each result.
              PreparedStatement sql = accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_PPortComSpec", "ID", "NvProvideComSpec_Variable_ID", dbLoadAttributesVariable.toArray(new String[dbLoadAttributesVariable.size()]));
              ps = accessor.createPreparedStatement("NvProvideComSpec_dbLoadVariable", sql);
            }

            List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>(); 
            // Each pair in referencedIds holds an owner comspec id and the prototype it
            // references.
            VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, ps, dbLoadAttributesVariable, recurse, referencedIds);

            // This instance's own field is reset before the results are handed out, so when no row
            // references this comspec its variable stays null.
            m_variable = null;
            
            boolean abstractProvidedPortPrototypeLoaded = false;
            // Example: pairs (42, A) and (57, B) give the cached comspec 42 the variable A and
            // comspec 57 the variable B, each marked as written, while other comspecs are not
            // changed.
            for (Pair<Long, IVariableDataPrototype> ref : referencedIds)
            {
              long dbId = ref.getFirst();
              
              INvProvideComSpec values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              // not available then load from the database
              if (values == null && !abstractProvidedPortPrototypeLoaded)
              {
                // A comspec missing from the cache makes the loader pull all comspecs once, and
                // the flag keeps a second missing id from repeating that full load.
                dbClassLoadNvProvideComSpec(m_tresosDB, false);
                abstractProvidedPortPrototypeLoaded = true;
                values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              }

              // The instanceof test also drops a null lookup, so owner ids that cannot be found in
              // the cache are ignored.
              if (values instanceof NvProvideComSpec)
              {
                ((NvProvideComSpec)values).m_variable = ref.getLast();
                ((NvProvideComSpec)values).m_dbIsSetVariable = true;
              }
            }
            
            // The association is marked loaded only after a load that has not failed; a
            // TresosDBException skips the mark and is queued as FAILED_SELECT, so the next access
            // queries again.
            cache.setLoaded(dbGetType(), 14);
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(tdbe.getMessage()));
          }
        }
      }
    }
  }

  /** save the variable */
  protected void dbSaveVariable(int ref) throws TresosDBException
  {
    // Called by dbSave once the row exists; nothing happens when the variable is unset.
    if(dbIsPersistent() && m_variable != null)
    {
      dbSetVariable(m_variable, ref);
    }
  }

  //************************************************************************************************
  //**  END OF ASSOCIATION METHODS FOR m_variable  *********************************************

  //************************************************************************************************
  //**  ATTRIBUTE METHODS FOR m_romBlockInitValue  ********************************************

  protected void setRomBlockInitValue_(IValueSpecification romBlockInitValue)
  {
    // Protected alias that forwards to the public setter.
    setRomBlockInitValue(romBlockInitValue);
  }

  protected AbstractValueSpecification getRomBlockInitValue_()
  {
    // The cast requires an AbstractValueSpecification; any other IValueSpecification
    // implementation makes this getter throw ClassCastException.
    dbLoadRomBlockInitValue(false);
    return (AbstractValueSpecification)m_romBlockInitValue;
  }
  @Override
  public void setRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
  {
    dbLoadRomBlockInitValue(false);
    // The current value is loaded before the identity check, so assigning the value already stored
    // returns without any write.
    if (m_romBlockInitValue == romBlockInitValue)
      return;
    checkSetRomBlockInitValue(romBlockInitValue);
    // The field is not assigned here: clearing calls the old value's own owner setter with null,
    // and setting calls the new value's owner setter with this entity, so the child side is
    // changed first.
    if (romBlockInitValue == null)
      ((AbstractValueSpecification)m_romBlockInitValue).nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(null);
    else
      ((AbstractValueSpecification)romBlockInitValue).nonRecursiveSetNvProvideComSpecOfRomBlockInitValue(this);
  }
  /**
   * This method will not set the romBlockInitValue child of the <code>NvProvideComSpec</code>.
   */
  public void nonRecursiveSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
  {
    dbLoadRomBlockInitValue(false);
    if (m_romBlockInitValue == romBlockInitValue)
      return;
    // Assigns the field directly, without calling back into the child; the link is written only
    // for a non-null value, so clearing to null writes nothing here.
    m_romBlockInitValue = romBlockInitValue;

    if (m_romBlockInitValue != null)
      dbSetRomBlockInitValue(m_romBlockInitValue);
  }

  /** Checks properties of romBlockInitValue. */
  private void checkSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
  {
    if (romBlockInitValue == null)
      return;
    // A value specification that is in a database but has no parent counts as a root entity and
    // cannot be attached as a child.
    IClassEntity parent = ((IClassEntity)romBlockInitValue).modelGetParent();

    if (romBlockInitValue.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    // As for the variable, differing databases are rejected only when both sides already have one.
    if (dbGetTresosDB() != null && romBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != romBlockInitValue.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllRomBlockInitValue() throws TresosDBException
  {
    // Clearing goes through the normal setter, so the child's owner setter receives null.
    setRomBlockInitValue(null);
  }

  @Override
  public IValueSpecification getRomBlockInitValue() throws TresosDBException
  {
    // The value is taken from the lazily loaded field, which after the first load comes from the
    // bulk query and not from a per-instance select.
    dbLoadRomBlockInitValue(false);
    return m_romBlockInitValue;
  }

  @Override
  public IValueSpecification getValidRomBlockInitValue() throws TresosDBException
  {
    // Throws newInvalidQueryException when no ROM init value is set, so the result is never null.
    if (!isRomBlockInitValueValid())
      throw newInvalidQueryException("RomBlockInitValue");

    return getRomBlockInitValue();
  }

  @Override
  public boolean isRomBlockInitValueValid() throws TresosDBException
  {
    dbLoadRomBlockInitValue(false);
    // Loads first, so validity reflects the stored link and not an unread field.
    return m_romBlockInitValue != null;
  }
  @Override
  public boolean isRomBlockInitValueOptional()
  {
    // The ROM init value is optional.
    return true;
  }

  private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException
  {
    // Single-argument form used by the non-recursive setter; it always passes DB_SAVE_BOTH.
    dbSetRomBlockInitValue(romBlockInitValue, DB_SAVE_BOTH);
  }

  /** Saves the nvProvideComSpecOfRomBlockInitValue reference. */
  private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue, int ref) throws TresosDBException
  {
    // Nothing is written until this entity has a row; dbSaveRomBlockInitValue writes the link
    // later during dbSave.
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // A child without a row is saved into this database with the given mode first, so it has
        // an id to update; an already stored child is saved again only for an association-only
        // save, which stores its own children.
        if (! romBlockInitValue.dbIsPersistent())
          ((IPersistentEntity)romBlockInitValue).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)romBlockInitValue).dbSave(m_tresosDB, ref);

        long dbId = romBlockInitValue.dbGetId();
        PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue");
        try
        {
          if (update == null)
          {
            // The link lives on the child's row: parameter 1 puts this entity's id into its owner
            // column and parameter 2 selects the child by its ID.
            final PreparedStatement sql = accessor.createUpdateRow("CMN2_ValueSpecification", "ID",  null, new String[] {"ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID"});
            update = accessor.createPreparedStatement("NvProvideComSpec_dbSetRomBlockInitValue", sql);
          }
          update.setLong(1, m_dbId);
          update.setLong(2, dbId);
          dbExecuteUpdate(update);
        }
        catch (SQLException se)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        catch (TresosDBException tdbe)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
        }
      }
    }
  }

  /**
   * Loads, in one query, every ROM init value that names an owner, and sets the field of each
   * cached owner, as dbLoadVariable does for the variable.
   */
  protected void dbLoadRomBlockInitValue(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        // Key 15 marks this association as loaded for the entity type; recurse forces the query to
        // run again.
        if(recurse || !cache.isLoaded(dbGetType(), 15))
        {
          // The columns prefetched with each value specification row, passed on so the loader can
          // build the values from the same rows.
          final List<String> dbLoadAttributesRomBlockInitValue = Arrays.asList(new String[] {"shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern"});
          PreparedStatement ps = accessor.getPreparedStatement("NvProvideComSpec_dbLoadRomBlockInitValue");

          try
          {
            if (ps == null)
            {
              // Selects value specification rows by the owner column, so the owner id arrives with
              // each row and becomes the first element of each pair.
              PreparedStatement sql = accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_NvProvideComSpecOfRomBlockInitValue_ID", dbLoadAttributesRomBlockInitValue.toArray(new String[dbLoadAttributesRomBlockInitValue.size()]));
              ps = accessor.createPreparedStatement("NvProvideComSpec_dbLoadRomBlockInitValue", sql);
            }

            List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>(); 
            AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, ps, dbLoadAttributesRomBlockInitValue, recurse, referencedIds);

            // Reset before distribution, so an owner with no ROM init value row ends up with null.
            m_romBlockInitValue = null;

            boolean abstractProvidedPortPrototypeLoaded = false;
            // A missing owner triggers one full load of all comspecs; later missing ids are looked
            // up only in the cache.
            for (Pair<Long, IValueSpecification> ref : referencedIds)
            {
              long dbId = ref.getFirst();
              
              INvProvideComSpec values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              // not available then load from the database
              if (values == null && !abstractProvidedPortPrototypeLoaded)
              {
                dbClassLoadNvProvideComSpec(m_tresosDB, false);
                abstractProvidedPortPrototypeLoaded = true;
                values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              }

              // Only the field is assigned; unlike the variable, no written flag is kept, because
              // the link lives on the child's row.
              if (values instanceof NvProvideComSpec)
                ((NvProvideComSpec)values).m_romBlockInitValue = ref.getLast();

            }
            
            // Failures skip this mark, are queued as FAILED_UPDATE, and cause the next access to
            // query again.
            cache.setLoaded(dbGetType(), 15);
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
          }
        }
      }
    }
  }

  /** save the romBlockInitValue */
  protected void dbSaveRomBlockInitValue(int ref) throws TresosDBException
  {
    // Used by dbSave both with DB_SAVE_ENTITY right after the insert and with
    // DB_SAVE_ASSOCIATIONS; an unset value writes nothing.
    if(dbIsPersistent() && m_romBlockInitValue != null)
    {
      dbSetRomBlockInitValue(m_romBlockInitValue, ref);
    }
  }

  //************************************************************************************************
  //**  END OF ATTRIBUTE METHODS FOR m_romBlockInitValue  
  //************************************************************************************************
  //**  ATTRIBUTE METHODS FOR m_ramBlockInitValue  ********************************************

  protected void setRamBlockInitValue_(IValueSpecification ramBlockInitValue)
  {
    // Protected alias that forwards to the public setter.
    setRamBlockInitValue(ramBlockInitValue);
  }

  protected AbstractValueSpecification getRamBlockInitValue_()
  {
    // Same cast requirement as the ROM getter: the stored value must be an
    // AbstractValueSpecification.
    dbLoadRamBlockInitValue(false);
    return (AbstractValueSpecification)m_ramBlockInitValue;
  }
  @Override
  public void setRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
  {
    // Same flow as the ROM setter, using the RAM owner setter on the child side.
    dbLoadRamBlockInitValue(false);
    if (m_ramBlockInitValue == ramBlockInitValue)
      return;
    checkSetRamBlockInitValue(ramBlockInitValue);
    // Clearing calls the old value's RAM owner setter with null; setting calls the new value's
    // setter with this entity.
    if (ramBlockInitValue == null)
      ((AbstractValueSpecification)m_ramBlockInitValue).nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(null);
    else
      ((AbstractValueSpecification)ramBlockInitValue).nonRecursiveSetNvProvideComSpecOfRamBlockInitValue(this);
  }
  /**
   * This method will not set the ramBlockInitValue child of the <code>NvProvideComSpec</code>.
   */
  public void nonRecursiveSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
  {
    dbLoadRamBlockInitValue(false);
    if (m_ramBlockInitValue == ramBlockInitValue)
      return;
    // Direct assignment without a call back into the child; only a non-null value is written to
    // the database.
    m_ramBlockInitValue = ramBlockInitValue;

    if (m_ramBlockInitValue != null)
      dbSetRamBlockInitValue(m_ramBlockInitValue);
  }

  /** Checks properties of ramBlockInitValue. */
  private void checkSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
  {
    if (ramBlockInitValue == null)
      return;
    // Same root-entity and database checks as for the ROM init value.
    IClassEntity parent = ((IClassEntity)ramBlockInitValue).modelGetParent();

    if (ramBlockInitValue.dbGetTresosDB() != null && parent == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if (dbGetTresosDB() != null && ramBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != ramBlockInitValue.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllRamBlockInitValue() throws TresosDBException
  {
    // Clearing goes through the public setter, like the ROM case.
    setRamBlockInitValue(null);
  }

  @Override
  public IValueSpecification getRamBlockInitValue() throws TresosDBException
  {
    dbLoadRamBlockInitValue(false);
    return m_ramBlockInitValue;
  }

  @Override
  public IValueSpecification getValidRamBlockInitValue() throws TresosDBException
  {
    // Throws when no RAM init value is set, so the returned value is never null.
    if (!isRamBlockInitValueValid())
      throw newInvalidQueryException("RamBlockInitValue");

    return getRamBlockInitValue();
  }

  @Override
  public boolean isRamBlockInitValueValid() throws TresosDBException
  {
    dbLoadRamBlockInitValue(false);
    // Loads first so that the check uses the stored link.
    return m_ramBlockInitValue != null;
  }
  @Override
  public boolean isRamBlockInitValueOptional()
  {
    return true;
  }

  private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException
  {
    // Always passes DB_SAVE_BOTH, like the ROM counterpart.
    dbSetRamBlockInitValue(ramBlockInitValue, DB_SAVE_BOTH);
  }

  /** Saves the nvProvideComSpecOfRamBlockInitValue reference. */
  private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue, int ref) throws TresosDBException
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // A child without a row is saved first; a stored child is saved again only for
        // association-only saves.
        if (! ramBlockInitValue.dbIsPersistent())
          ((IPersistentEntity)ramBlockInitValue).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)ramBlockInitValue).dbSave(m_tresosDB, ref);

        long dbId = ramBlockInitValue.dbGetId();
        PreparedStatement update = accessor.getPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue");
        try
        {
          if (update == null)
          {
            // Writes this entity's id into the RAM owner column of the child's row, which is
            // selected by the child's ID in parameter 2.
            final PreparedStatement sql = accessor.createUpdateRow("CMN2_ValueSpecification", "ID",  null, new String[] {"ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID"});
            update = accessor.createPreparedStatement("NvProvideComSpec_dbSetRamBlockInitValue", sql);
          }
          update.setLong(1, m_dbId);
          update.setLong(2, dbId);
          dbExecuteUpdate(update);
        }
        catch (SQLException se)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(se.getMessage()));
        }
        catch (TresosDBException tdbe)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
        }
      }
    }
  }

  protected void dbLoadRamBlockInitValue(boolean recurse)
  {
    if(dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized(accessor)
      {
        // Key 16 marks the RAM association as loaded, separately from the keys used for the ROM
        // value and the variable.
        if(recurse || !cache.isLoaded(dbGetType(), 16))
        {
          final List<String> dbLoadAttributesRamBlockInitValue = Arrays.asList(new String[] {"shortLabel", "category", "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString", "category", "maxSizeToFill", "rule", "defaultPattern"});
          PreparedStatement ps = accessor.getPreparedStatement("NvProvideComSpec_dbLoadRamBlockInitValue");

          try
          {
            if (ps == null)
            {
              PreparedStatement sql = accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_NvProvideComSpecOfRamBlockInitValue_ID", dbLoadAttributesRamBlockInitValue.toArray(new String[dbLoadAttributesRamBlockInitValue.size()]));
              ps = accessor.createPreparedStatement("NvProvideComSpec_dbLoadRamBlockInitValue", sql);
            }

            List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<Pair<Long, IValueSpecification>>(); 
            AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, ps, dbLoadAttributesRamBlockInitValue, recurse, referencedIds);

            // As for the ROM value, this instance is reset before results are distributed to the
            // owners found in the cache.
            m_ramBlockInitValue = null;

            boolean abstractProvidedPortPrototypeLoaded = false;
            for (Pair<Long, IValueSpecification> ref : referencedIds)
            {
              long dbId = ref.getFirst();
              
              INvProvideComSpec values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              // not available then load from the database
              if (values == null && !abstractProvidedPortPrototypeLoaded)
              {
                // A missing owner triggers at most one full class load per pass.
                dbClassLoadNvProvideComSpec(m_tresosDB, false);
                abstractProvidedPortPrototypeLoaded = true;
                values = (INvProvideComSpec)cache.getEntity(dbGetType(), dbId);
              }

              if (values instanceof NvProvideComSpec)
                ((NvProvideComSpec)values).m_ramBlockInitValue = ref.getLast();

            }
            
            // The mark is skipped when the load throws, so the query runs again on the next
            // access.
            cache.setLoaded(dbGetType(), 16);
          }
          catch (TresosDBException tdbe)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(tdbe.getMessage()));
          }
        }
      }
    }
  }

  /** save the ramBlockInitValue */
  protected void dbSaveRamBlockInitValue(int ref) throws TresosDBException
  {
    // An unset RAM init value writes nothing during dbSave.
    if(dbIsPersistent() && m_ramBlockInitValue != null)
    {
      dbSetRamBlockInitValue(m_ramBlockInitValue, ref);
    }
  }

  //************************************************************************************************
  //**  END OF ATTRIBUTE METHODS FOR m_ramBlockInitValue  
  
  //************************************************************************************************
  //** BEGIN OF HIERARCHY
  
  /**
   * Return list of parent types
   *
   * @return a list of parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Static list of the four entity types named as possible parents; modelGetParent only returns
    // the provided port prototype.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, ISwComponentType.class});
  }

  /**
   * Returns the parent of this {@link NvProvideComSpec}
   *
   * @return parent of this {@link NvProvideComSpec}
   */
  @Override
  public IClassEntity modelGetParent()
  {
    // The only parent ever returned is the provided port prototype; when it is unset the entity
    // has no parent, and dbSave then skips its parent-database check.
    IClassEntity parent = (IClassEntity)getAbstractProvidedPortPrototype();
    if (parent != null)
      return parent;

    return null;
  }

  /**
   * Checks if this {@link NvProvideComSpec} has a parent
   *
   * @return true if this {@link NvProvideComSpec} has a parent, false otherwise
   */
  @Override
  public boolean modelHasParent()
  {
    // Evaluates modelGetParent, which loads the port prototype link when needed.
    return modelGetParent() != null;
  }

  /**
   * Creates a new instance of {@link NvProvideComSpec}.
   *
   * @return a new instance of {@link NvProvideComSpec}
   */
  @Override
  public IClassEntity newInstance()
  {
    // The new instance has no database and id, so it is transient until it is saved.
    return new NvProvideComSpec();
  }

  /**
   * Get the name of the given child or null. *
   *
   * @param entity child entity or null
   *
   * @return name of the given child
   */
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Children are matched by identity against the loaded values; any other entity, including an
    // equal but different instance, gets null.
    if (entity instanceof IValueSpecification && getRomBlockInitValue() == entity)
      return "romBlockInitValue";

    if (entity instanceof IValueSpecification && getRamBlockInitValue() == entity)
      return "ramBlockInitValue";

    return null;
  }

  /**
   * Indicates whether this {@link NvProvideComSpec} accepts children.
   *
   * @return true if this {@link NvProvideComSpec} accepts children, false otherwise
   */
  public boolean modelAcceptsChilds()
  {
    // Always true, since the two init values are children.
    return true;
  }

  private static List<String> s_modelChildNames = null;
  
  /**
   * Get the child names from this entity.
   * 
   * @return names of all children
   * 
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // Built on the first call and then shared by all instances as an unmodifiable list; it names
    // the child slots whether or not they are filled.
    if (s_modelChildNames == null)
    {
      final List<String> modelChildNames = Arrays.asList(new String[] {"romBlockInitValue", "ramBlockInitValue"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;   
  }
  
  /**
   * Get the entities of the children from this entity.
   *
   * @return entities of all children
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // The ROM value comes before the RAM value and unset ones are left out, so with only a RAM
    // value set the list holds one element.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    IClassEntity romBlockInitValue = (IClassEntity) getRomBlockInitValue();
    if (romBlockInitValue != null)
      results.add(romBlockInitValue);

    IClassEntity ramBlockInitValue = (IClassEntity) getRamBlockInitValue();
    if (ramBlockInitValue != null)
      results.add(ramBlockInitValue);

    return results;
  }

  /**
   * Get the entities of the named children from this entity.
   *
   * @param name the name of the entities to return
   *
   * @return entities of all children with the given name
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(String)
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // An unknown name throws CODE_INVALID_TYPE instead of returning an empty list.
    switch (name)
    {
      case "romBlockInitValue":
      {
        IClassEntity romBlockInitValue = (IClassEntity) getRomBlockInitValue();
        if (romBlockInitValue != null)
          results.add(romBlockInitValue);

        break;
      }
      case "ramBlockInitValue":
      {
        IClassEntity ramBlockInitValue = (IClassEntity) getRamBlockInitValue();
        if (ramBlockInitValue != null)
          results.add(ramBlockInitValue);

        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  /**
   * Adds the given entity to the named childs of this entity
   *
   * @param name the name of the entity to add
   * @param child the entity to add
   *
   * @throws TresosDBException if childs can not be added
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String, IClassEntity)
   */
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "romBlockInitValue":
        if (!(child instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        // Setting a child replaces any current ROM init value through the public setter, with all
        // its checks.
        setRomBlockInitValue((IValueSpecification)child);
        break;
      case "ramBlockInitValue":
        if (!(child instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        setRamBlockInitValue((IValueSpecification)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes the given child from this entity.
   *
   * @param name the name of the child to remove
   * @param child the entity to remove
   *
   * @throws TresosDBException if child can not be removed
   *
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String, IClassEntity)
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      case "romBlockInitValue":
        if (!(child instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        // The given child is only type-checked; whichever ROM value is set is cleared, even if it
        // is a different instance.
        setRomBlockInitValue(null);
        break;
      case "ramBlockInitValue":
        if (!(child instanceof IValueSpecification))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
        setRamBlockInitValue(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns whether the children with the given name can contain just one element.
   *
   * @param name the name of the childs to query
   *
   * @return whether the childs can contain just one element
   */
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Both child slots hold at most one value; any other name throws.
    switch (name)
    {
      case "romBlockInitValue":
        return true;
      case "ramBlockInitValue":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Neither child slot is splittable; unknown names throw.
    switch (name)
    {
      case "romBlockInitValue":
        return false;
      case "ramBlockInitValue":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // Neither child slot is ordered; unknown names throw.
    switch (name)
    {
      case "romBlockInitValue":
        return false;
      case "ramBlockInitValue":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

   public Class<?> modelGetChildType(String name)
  {
    // Both child slots are typed IValueSpecification, which matches the check in modelAddChild.
    switch (name)
    {
      case "romBlockInitValue":
        return IValueSpecification.class;
      case "ramBlockInitValue":
        return IValueSpecification.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * END OF HIERARCHY}
   **************************************************************************************************
   */
  
  //************************************************************************************************
  //************************************************************************************************

  private static List<String> s_modelReferenceNames = null;

  /**
   * Get the reference names from this entity.
   *
   * @return names of all references
   */
  @Override
  public List<String> modelGetReferenceNames()
  {
    // Lazily built, shared and unmodifiable; the single reference name is "variable".
    if(s_modelReferenceNames == null)
    {
      final List<String> modelReferenceNames = Arrays.asList(new String[] {"variable"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  /**
   * Retrieves all referenced {@link IClassEntity} of this entity.
   *
   * @return list of all referenced {@link IClassEntity} of this entity.
   *
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // getVariable runs twice; each call goes through dbLoadVariable and checkVariable, and once
    // the cache marks the load done the second call does not query again.
    if(getVariable() != null)
      results.add((IClassEntity) getVariable());

    return results;
  }

  /**
   * Get the entities of the named references from this entity.
   *
   * @param name the name of the entities to return
   *
   * @return entities of all references with the given name
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Only "variable" is accepted; any other name throws CODE_INVALID_TYPE.
    switch (name)
    {
      case "variable":
        if(getVariable() != null)
          results.add((IClassEntity) getVariable());
        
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
      case "variable":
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
      case "variable":
        // Unlike the splittable and ordered queries, this one answers true for the variable
        // reference.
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
      case "variable":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Adds the referenced {@link IClassEntity} to the named references.
   *
   * @param name the name of the reference to add the {@link IClassEntity} to
   * @param ref the entity to add
   *
   * @throws TresosDBException if given entity can not be added to this entity
   */   
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "variable":
        if (!(ref instanceof IVariableDataPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        // Adding replaces the current variable through setVariable, so the old link is cleared in
        // the database first.
        setVariable((IVariableDataPrototype)ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Removes the given {@link IClassEntity} from the named references to this entity.
   *
   * @param name the name of the reference to remove the entity from
   * @param ref the entity to remove
   *
   * @throws TresosDBException if given entity can not be removed from this entity
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case "variable":
        if (!(ref instanceof IVariableDataPrototype))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
        // The argument is only type-checked; the current variable is cleared whichever prototype
        // was passed.
        setVariable(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Returns whether the reference with the given name can contain just one element.
   *
   * @param name the name of the reference to query
   *
   * @return whether the reference can contain just one element
   */
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    // The variable reference holds at most one prototype.
    switch (name)
    {
      case "variable":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case "variable":
        // The reference type matches the instanceof check in modelAddReference.
        return IVariableDataPrototype.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * END OF REFERENCES**************************************************************************************************
   */

  //************************************************************************************************
  //************************************************************************************************
  //************************************************************************************************
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    // This entity has no attributes of its own, so no attribute name is ever valid.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name)
    {
        // Every name throws, since no attribute exists.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

  //************************************************************************************************

  /**
   * Returns all attribute values.
   *
   * @return list of attribute values
   */
  public List<Object> modelGetAttributes()
  {
    // Always a new, empty list.
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // With only a default branch, every attribute name is rejected.
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //************************************************************************************************

  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //************************************************************************************************

  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //************************************************************************************************

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  //************************************************************************************************
  //************************************************************************************************
  //************************************************************************************************

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only an AbstractVerifier can check this entity: the inherited checks run first, then this
    // entity's own, and with recursive set each init value is verified in turn, also recursively.
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);

      ((AbstractVerifier)verifier).verifyNvProvideComSpec(this, status);

      if (recursive)
      {
        if (getRomBlockInitValue() != null)
          getRomBlockInitValue().verify(verifier, true, status);
        if (getRamBlockInitValue() != null)
          getRamBlockInitValue().verify(verifier, true, status);
      }
    }
    else if (verifier == null)
    {
      // A missing verifier is reported as a status entry and not as an exception; with a null
      // status it is silently ignored.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(NvProvideComSpec.class.getName()));
    }
    else
    {
      // Any verifier that is not an AbstractVerifier is reported as incompatible, naming both
      // classes.
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), NvProvideComSpec.class.getName()));
    }
  }
  
  //************************************************************************************************
  //************************************************************************************************
  //************************************************************************************************
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and the fixed entity
    // name, so subclasses share these definitions unless they override this method.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvProvideComSpec");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Single lookup by attribute name in the same registry, under the same model type and entity
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvProvideComSpec", attributeName);
  }
}
