/*
 * Stores data-by-identifier diagnostic service instances as rows of the shared
 * DIA2_DiagnosticCommonElement table and manages their optional reference to a data identifier.
 * The static loaders run a select and turn each row into an entity. The type column picks the
 * concrete class through the factory, and a row reuses the cached instance for its id or builds
 * one by reflection and caches it. On the instance side, the getters load the reference lazily
 * through a join query that fills every cached instance at once, the setter writes or clears the
 * foreign-key column, and dbDelete releases references before removing the row. Database work runs
 * while holding the accessor's lock.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.util.List;

public abstract class AbstractDiagnosticDataByIdentifier extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity,
    IDiagnosticDataByIdentifier, IConstants, IModelElementNames
{

  /**
   * Returns early when already attached to the same database, so re-attaching never reruns the
   * superclass logic.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of the shared table whose type column maps to a class implementing
   * IDiagnosticDataByIdentifier; rows of other element types are dropped by the row factory, not
   * by the query.
   */
  public static java.util.LinkedHashSet<IDiagnosticDataByIdentifier> dbClassLoadAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectIds = accessor
        .getPreparedStatement("AbstractDiagnosticDataByIdentifier_selectIds");
    // The statement is built and registered under its name on the first call; later calls reuse it
    // from the accessor.
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("AbstractDiagnosticDataByIdentifier_selectIds", accessor.createSelectIds(
          "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    }
    return dbClassLoadAbstractDiagnosticDataByIdentifier(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the entity for one id, or null when there is no such row, its type does not match, or
   * the id cannot be bound (the error is then queued).
   */
  public static IDiagnosticDataByIdentifier dbClassLoadAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor
        .createPreparedStatement("AbstractDiagnosticDataByIdentifier_selectClassById", accessor.createSelectRowById(
            "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
    try
    {
      // Parameter 1 is the ID placeholder of the select-by-id statement.
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<IDiagnosticDataByIdentifier> loadedClasses = dbClassLoadAbstractDiagnosticDataByIdentifier(tresosDB,
        selectClassById, null, recurse);
    // The set keeps row order, so this is the entity from the first matching row.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Same as the full loader, without collecting referring ids.
   */
  public static java.util.LinkedHashSet<IDiagnosticDataByIdentifier> dbClassLoadAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadAbstractDiagnosticDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Never returns null: on a query or SQL failure the error is queued on the database and the
   * entities gathered so far are returned. The result set is read while holding the accessor's
   * lock, and referenced entities are loaded only after that block ends.
   */
  public static java.util.LinkedHashSet<IDiagnosticDataByIdentifier> dbClassLoadAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes,
      boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticDataByIdentifier>> referingIds)
  {
    java.util.LinkedHashSet<IDiagnosticDataByIdentifier> classes = new java.util.LinkedHashSet<IDiagnosticDataByIdentifier>();
    try
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        java.sql.ResultSet result = null;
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
        // When referring ids are wanted, the query must put the referring row's id in its last
        // column; for example a 9-column result makes getLong(9) read it. The -1 is never read,
        // because the column is read only when referingIds is non-null.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          // Rows whose type is unknown or incompatible, or whose columns fail to read, yield null
          // and are skipped.
          IDiagnosticDataByIdentifier o = dbClassLoadCreateClassAbstractDiagnosticDataByIdentifier(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // A LinkedHashSet keeps row order and holds one copy of an instance that several rows
          // resolve to through the cache.
          classes.add(o);
          if (referingIds != null)
          {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IDiagnosticDataByIdentifier>(new Long(result
                .getLong(columns)), o));
          }
        }
        result.close();
      }
      // With recurse, each loaded entity then loads its own parent and references.
      if (recurse)
      {
        for (IDiagnosticDataByIdentifier o : classes)
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Variant keyed by short name, for loaders that need lookup by name.
   */
  public static java.util.LinkedHashMap<String, IDiagnosticDataByIdentifier> dbClassLoadIdentifiableAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes,
      boolean recurse)
  {
    return dbClassLoadIdentifiableAbstractDiagnosticDataByIdentifier(tresosDB, statement, attributes, recurse, null);
  }

  public static java.util.LinkedHashMap<String, IDiagnosticDataByIdentifier> dbClassLoadIdentifiableAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes,
      boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticDataByIdentifier>> referingIds)
  {
    java.util.LinkedHashMap<String, IDiagnosticDataByIdentifier> classes = new java.util.LinkedHashMap<String, IDiagnosticDataByIdentifier>();
    try
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        java.sql.ResultSet result = null;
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
          IDiagnosticDataByIdentifier o = dbClassLoadCreateClassAbstractDiagnosticDataByIdentifier(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // If two rows share a short name, the later row replaces the earlier in the map, though
          // both are cached and both are added to referingIds.
          classes.put(o.getShortName(), o);
          if (referingIds != null)
          {
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IDiagnosticDataByIdentifier>(new Long(result
                .getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse)
      {
        for (IDiagnosticDataByIdentifier o : classes.values())
        {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  /**
   * Expects column 1 to hold the row ID and column 2 the type discriminator. Reflection failures
   * are rethrown as IllegalStateException, which the calling loaders do not catch.
   */
  private static IDiagnosticDataByIdentifier dbClassLoadCreateClassAbstractDiagnosticDataByIdentifier(
      lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes)
    throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The factory maps the discriminator to a class; an unmapped or unrelated type yields null
      // so the caller skips the row.
      if (type == null || !IDiagnosticDataByIdentifier.class.isAssignableFrom(type))
      {
        return null;
      }
      // The cache is keyed by the common base class, so all element types in the shared table
      // share one id space. A cached instance is returned as it is, without re-reading attributes
      // from this row.
      IDiagnosticDataByIdentifier o = (IDiagnosticDataByIdentifier) accessor.getPersistentEntityCache().getEntity(
          lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement.class, id);
      if (o == null)
      {
        try
        {
          // Without an attribute list the (database, id) constructor is used; otherwise the
          // constructor that reads the named attributes from the current row.
          if (attributes == null)
          {
            java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[]
            { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class });
            o = (IDiagnosticDataByIdentifier) c.newInstance(new Object[]
            { tresosDB, id });
          }
          else
          {
            java.lang.reflect.Constructor<?> c = type.getConstructor(new Class[]
            { lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class });
            o = (IDiagnosticDataByIdentifier) c.newInstance(new Object[]
            { tresosDB, id, result, attributes });
          }
          // Registering the new instance makes later rows and loaders with the same id get this
          // same object.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  /**
   * Loads the parent package, the access permission and the data identifier reference, each
   * without recursion.
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadARPackage(false);
    dbLoadAccessPermission(false);
    dbLoadDataIdentifier(false);
  }

  /**
   * Does nothing for an entity that is not persistent. References are released first, then custom
   * attributes, then the row itself.
   */
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    if (!dbIsPersistent())
    {
      return;
    }
    unsetAllAccessPermission();
    unsetAllDataIdentifier();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    dbDeleteCustomAttributes();
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already opened; it begins and commits its own only when none
    // is open.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        java.sql.PreparedStatement removeSingleAttributes = accessor
            .getPreparedStatement("AbstractDiagnosticDataByIdentifier_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("AbstractDiagnosticDataByIdentifier_removeSingleAttributes", accessor
              .deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued as an error, and the transaction is still committed.
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Only a transaction this method opened is rolled back, which happens when an SQLException
      // skipped the commit.
      if (!hasTransaction && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    // The entity is detached even when the delete failed: it leaves the cache and its id becomes
    // -1.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1L;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }

  /**
   * In-memory reference, which for a persistent entity is filled by dbLoadDataIdentifier before it
   * is read.
   */
  private IDiagnosticAbstractDataIdentifier m_dataIdentifier = null;

  protected void setDataIdentifier_(IDiagnosticAbstractDataIdentifier dataIdentifier)
  {
    setDataIdentifier(dataIdentifier);
  }

  /**
   * Requires the reference to be an AbstractDiagnosticAbstractDataIdentifier; another
   * implementation makes the cast throw ClassCastException.
   */
  protected lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticAbstractDataIdentifier getDataIdentifier_()
  {
    dbLoadDataIdentifier(false);
    checkDataIdentifier();
    return (lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticAbstractDataIdentifier) m_dataIdentifier;
  }

  /**
   * Loads first so the comparison is against the stored value; setting the same object is a no-op.
   * The old column value is cleared before the new one is written, and null just clears it.
   */
  @Override
  public void setDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
    throws TresosDBException
  {
    dbLoadDataIdentifier(false);
    if (m_dataIdentifier == dataIdentifier)
    {
      return;
    }
    checkSetDataIdentifier(dataIdentifier);
    if (m_dataIdentifier != null)
    {
      dbUnsetDataIdentifier(m_dataIdentifier);
    }
    m_dataIdentifier = dataIdentifier;
    if (m_dataIdentifier != null)
    {
      dbSetDataIdentifier(m_dataIdentifier);
    }
  }

  private void checkSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
    throws TresosDBException
  {
    if (dataIdentifier == null)
    {
      return;
    }
    // A reference is refused only when both entities are attached to different databases; a
    // detached entity on either side is accepted.
    if (dbGetTresosDB() != null && dataIdentifier.dbGetTresosDB() != null && dbGetTresosDB() != dataIdentifier.dbGetTresosDB())
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDataIdentifier()
    throws TresosDBException
  {
    setDataIdentifier(null);
  }

  @Override
  public IDiagnosticAbstractDataIdentifier getDataIdentifier()
    throws TresosDBException
  {
    dbLoadDataIdentifier(false);
    checkDataIdentifier();
    return m_dataIdentifier;
  }

  @Override
  public IDiagnosticAbstractDataIdentifier getValidDataIdentifier()
    throws TresosDBException
  {
    if (!isDataIdentifierValid())
    {
      throw newInvalidQueryException("DataIdentifier");
    }
    return getDataIdentifier();
  }

  @Override
  public boolean isDataIdentifierValid()
    throws TresosDBException
  {
    dbLoadDataIdentifier(false);
    checkDataIdentifier();
    return m_dataIdentifier != null;
  }

  @Override
  public boolean isDataIdentifierOptional()
  {
    return true;
  }

  /**
   * If this entity is persistent but the referenced one no longer is, the reference is dropped
   * through setDataIdentifier(null), which also clears the column.
   */
  private void checkDataIdentifier()
    throws TresosDBException
  {
    if (dbIsPersistent() && m_dataIdentifier != null && !m_dataIdentifier.dbIsPersistent())
    {
      setDataIdentifier(null);
    }
  }

  private void dbSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
    throws TresosDBException
  {
    dbSetDataIdentifier(dataIdentifier, DB_SAVE_BOTH);
  }

  /**
   * True once the foreign-key column is known to hold the reference; it stops repeated writes and
   * gates the clear in dbUnsetDataIdentifier.
   */
  private boolean m_dbIsSetDataIdentifier = false;

  private void dbSetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // The referenced entity must already be persistent, because its id is what gets written.
        if (!dataIdentifier.dbIsPersistent())
        {
          throw new TresosDBException(TresosDBException.CODE_STATE,
              lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                  "AbstractDiagnosticDataByIdentifier", "dataIdentifier", getNearestIdentifiableAsPath(),
                  "IDiagnosticAbstractDataIdentifier"));
        }
        // Writes only when the column is not known to be set; setDataIdentifier clears this flag
        // through dbUnsetDataIdentifier before writing a new value.
        if (!m_dbIsSetDataIdentifier)
        {
          long otherId = dataIdentifier.dbGetId();
          java.sql.PreparedStatement query = accessor
              .getPreparedStatement("AbstractDiagnosticDataByIdentifier_dbSetDataIdentifier");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("AbstractDiagnosticDataByIdentifier_dbSetDataIdentifier", accessor.createUpdateRow(
                  "DIA2_DiagnosticCommonElement", "ID", null, new String[]
                  { "DiagnosticDataByIdentifier_DataIdentifier_ID" }));
            }
            // Parameter 1 is the new column value and parameter 2 the ID of this row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only on success; after a queued failure a later save tries again.
            m_dbIsSetDataIdentifier = true;
          }
          catch (java.sql.SQLException e)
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

  private void dbUnsetDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier)
  {
    if (dbIsPersistent() && m_dbIsSetDataIdentifier)
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        java.sql.PreparedStatement query = accessor.getPreparedStatement("AbstractDiagnosticDataByIdentifier_dbSetDataIdentifier");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AbstractDiagnosticDataByIdentifier_dbSetDataIdentifier", accessor.createUpdateRow(
                "DIA2_DiagnosticCommonElement", "ID", null, new String[]
                { "DiagnosticDataByIdentifier_DataIdentifier_ID" }));
          }
          // Reuses the set statement, binding null to clear the column for this row.
          query.setNull(1, java.sql.Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset even when nothing was written, so a later set always writes the column.
    m_dbIsSetDataIdentifier = false;
  }

  /**
   * One join query fetches the data identifiers referenced by all rows of this type and hands each
   * one to its cached referring entity. Afterwards the cache marks key 59 as loaded for this type,
   * so later calls on any instance return at once unless recurse is true.
   */
  @SuppressWarnings("unchecked")
  protected void dbLoadDataIdentifier(boolean recurse)
  {
    if (dbIsPersistent())
    {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (!recurse && cache.isLoaded(dbGetType(), 59))
        {
          return;
        }
        // Attributes read from each joined row into the data identifier's constructor.
        List<String> dbLoadAttributesDataIdentifier = java.util.Arrays.asList(new String[]
        { "category", "uuid", "shortName", "id_", "representsVin", "didSize" });
        java.sql.PreparedStatement query = accessor
            .getPreparedStatement("AbstractDiagnosticDataByIdentifier_dbLoadDataIdentifier");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("AbstractDiagnosticDataByIdentifier_dbLoadDataIdentifier", accessor
                .createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                    "DIA2_DiagnosticCommonElement", "ID", "DiagnosticDataByIdentifier_DataIdentifier_ID", dbLoadAttributesDataIdentifier
                        .toArray(new String[dbLoadAttributesDataIdentifier.size()])));
          }
          List<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticAbstractDataIdentifier>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IDiagnosticAbstractDataIdentifier>>();
          AbstractDiagnosticAbstractDataIdentifier.dbClassLoadAbstractDiagnosticAbstractDataIdentifier(m_tresosDB, query,
              dbLoadAttributesDataIdentifier, recurse, referencedIds);
          // This entity's reference is cleared first; it is set again in the loop only if its id
          // is among the referring ids, so null means the column holds no reference.
          m_dataIdentifier = null;
          boolean classesLoaded = false;
          for (lorlara.tresos.lib2.util.Pair<Long, IDiagnosticAbstractDataIdentifier> referencedId : referencedIds)
          {
            long id = (Long) referencedId.getFirst();
            IDiagnosticDataByIdentifier other = (IDiagnosticDataByIdentifier) cache.getEntity(dbGetType(), id);
            // A referring entity missing from the cache triggers one full load of all
            // data-by-identifier entities, at most once per call thanks to classesLoaded.
            if (other == null && !classesLoaded)
            {
              dbClassLoadAbstractDiagnosticDataByIdentifier(m_tresosDB, false);
              classesLoaded = true;
              other = (IDiagnosticDataByIdentifier) cache.getEntity(dbGetType(), id);
            }
            // The instanceof test also skips ids that are still unresolved after that load.
            if (other instanceof AbstractDiagnosticDataByIdentifier)
            {
              ((AbstractDiagnosticDataByIdentifier) other).m_dataIdentifier = (IDiagnosticAbstractDataIdentifier) referencedId
                  .getLast();
              ((AbstractDiagnosticDataByIdentifier) other).m_dbIsSetDataIdentifier = true;
            }
          }
          cache.setLoaded(dbGetType(), 59);
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
  }

  /**
   * Rewrites a non-null reference for a persistent entity; a null reference writes nothing and
   * leaves the column as it is.
   */
  protected void dbSaveDataIdentifier(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_dataIdentifier != null)
      {
        dbSetDataIdentifier(m_dataIdentifier, ref);
      }
    }
  }

  /**
   * Lists the package and the top-level root as possible parent types, though modelGetParent
   * checks only the package.
   */
  public static java.util.List<Class<? extends IEntity>> getParentTypes()
  {
    return java.util.Arrays.asList(new Class[]
    { lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
        lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class });
  }

  /**
   * The parent is the containing package, or null when there is none.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getARPackage();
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

  /**
   * A verifier that is an AbstractVerifier runs the superclass checks and then the type-specific
   * ones. A null or different verifier runs no checks and only adds a status entry, and only when
   * status is non-null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyDiagnosticDataByIdentifier(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.AbstractDiagnosticDataByIdentifier"));
      }
    }
    else
    {
      if (status != null)
      {
        status
            .addStatus(TresosDBAPIOperationStatus
                .INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.AbstractDiagnosticDataByIdentifier"));
      }
    }
  }

}
