/*
 * Keeps one optional long value, queueLength, as a row of the shared table
 * SYS2_CpSoftwareClusterCommunicationResourceProps, with a type discriminator column that tells
 * row types apart. The static loaders run a select, map each row's discriminator to a class, then
 * return the cached instance or build one by reflection, and can load each entity's parent link
 * afterwards. dbLoad copies a row into the fields, and the setters write through at once via
 * dbSave, which inserts or updates the row. During dbLoad the m_dbLoop flag keeps those setters
 * from writing back. The model methods report queueLength as the sole attribute, with no children
 * and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ClientServerOperationComProps extends AbstractCpSoftwareClusterCommunicationResourceProps implements IPersistentEntity, IClientServerOperationComProps, IConstants, IModelElementNames
{
  /**
   * Bit 0 records whether queueLength holds a value. setQueueLength sets it and
   * setQueueLengthInvalid clears it, and while it is clear, save writes SQL NULL and
   * modelGetAttribute returns an empty list.
   */
  private long m_validMask = 0x00L;

  public ClientServerOperationComProps()
  {
  }
  
  public Class<? extends IEntity> getClassType()
  {
    return IClientServerOperationComProps.class;
  }

  /**
   * Saving writes this type string into the discriminator column, and dbLoad compares it against
   * column 2 of the row, rejecting any row whose value differs.
   */
  public final static String DB_DISCRIMINATOR_VALUE =
    TresosDBFactory.getInstance().getType(ClientServerOperationComProps.class);


  /**
   * Only meaningful while bit 0 of m_validMask is set; clearing the bit leaves the last value
   * here.
   */
  protected long m_queueLength;

  /**
   * Constructs an object of the class ClientServerOperationComProps and loads it from the database.
  */
  @Deprecated
  public ClientServerOperationComProps(TresosDB tresosDB, long id)
{
    // The reflective loader in dbClassLoadCreateClassClientServerOperationComProps looks up this
    // (TresosDB, long) signature by exact types, so changing it breaks loading by class. dbLoad
    // throws if id is negative or tresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Constructs an object of the class ClientServerOperationComProps from an already queried result.
  */
  @Deprecated
  public ClientServerOperationComProps(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes)
  {
    // Used by the reflective loader when an attribute list is given, so the entity reads its
    // values from the row the loader is currently positioned on instead of querying again.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Passing the database already set returns early, so the superclass runs only on an actual
    // change.
    if(m_tresosDB == tresosDB) return;
    super.dbSetTresosDB(tresosDB);
  }

  public static java.util.LinkedHashSet<IClientServerOperationComProps> dbClassLoadClientServerOperationComProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
    // The select statement is cached in the accessor under its name and built only on the first
    // call. Later calls reuse it, and every matching row is loaded.
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerOperationComProps_selectIds");
    if(selectIds == null)
      selectIds = accessor.createPreparedStatement(
        "ClientServerOperationComProps_selectIds",
        accessor.createSelectIds("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));
    return dbClassLoadClientServerOperationComProps(tresosDB, selectIds, null, recurse);
  }

  public static IClientServerOperationComProps dbClassLoadClientServerOperationComProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
    // This statement is created on each call rather than looked up in the cache first. The id goes
    // into its only parameter.
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement(
      "ClientServerOperationComProps_selectClassById",
      accessor.createSelectRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(java.sql.SQLException e)
    {
      // A parameter failure is queued on the database rather than thrown, and the caller gets
      // null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    java.util.LinkedHashSet<IClientServerOperationComProps> loadedClasses = 
      dbClassLoadClientServerOperationComProps(tresosDB, selectClassById, null, recurse);
    // Null means no row matched, or the row's discriminator did not map to a subtype of this
    // interface, or the query failed with only a queued error.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static java.util.LinkedHashSet<IClientServerOperationComProps> dbClassLoadClientServerOperationComProps(
    TresosDB tresosDB, 
    java.sql.PreparedStatement statement, 
    java.util.List<String> attributes, 
    boolean recurse)
  {
    // Delegates with no list for referring ids, so no extra column is read from the result.
    return dbClassLoadClientServerOperationComProps(tresosDB, statement, attributes, recurse, null);
  }

  public static java.util.LinkedHashSet<IClientServerOperationComProps> dbClassLoadClientServerOperationComProps(
    TresosDB tresosDB, 
    java.sql.PreparedStatement statement, 
    java.util.List<String> attributes, 
    boolean recurse,
    java.util.List<lorlara.tresos.lib2.util.Pair<Long, IClientServerOperationComProps>> referingIds)
  {
    // LinkedHashSet keeps rows in query order and drops repeats. Because the cache hands back the
    // same instance for the same id, two rows with id 7 give one set entry but two pairs in
    // referingIds.
    java.util.LinkedHashSet<IClientServerOperationComProps> classes = new java.util.LinkedHashSet<IClientServerOperationComProps>();
    try
    {
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Query execution and row reading hold the accessor's lock, so other loads on the same
      // accessor cannot interleave with this result set.
      synchronized(accessor)
      {
        java.sql.ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query is reported through the queued error, and the caller still gets a
          // non-null, empty set.
          return classes;  
        }
        if(result == null)
          return classes;
        // the refering id is expected in the last column
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          final IClientServerOperationComProps o =
              dbClassLoadCreateClassClientServerOperationComProps(tresosDB, result, attributes);
          // Rows whose discriminator maps to no class, or to one that does not implement this
          // interface, are skipped rather than failing the whole load.
          if(o == null)
          	continue;

          classes.add(o);

          if(referingIds != null)
          {
            // The referring id is read from the column count computed above, which is the last
            // column, and pairs that id with the entity.
            referingIds.add(
                new lorlara.tresos.lib2.util.Pair<Long, IClientServerOperationComProps>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced parents are loaded only after the result set is closed and the lock is
      // released, so each nested dbLoadReferenced can run its own queries.
      if(recurse)
      {
        for(IClientServerOperationComProps o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch(java.sql.SQLException e)
    {
      // An SQL failure part way through returns the entities gathered so far, together with a
      // queued error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    return classes;
  }

  /**
   * Expects column 1 to be the id and column 2 the discriminator, and resolves the discriminator
   * to a class through the database factory.
   */
  private static IClientServerOperationComProps dbClassLoadCreateClassClientServerOperationComProps(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException
  {
    try
    {
      final long id = result.getLong(1);
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type == null || !(IClientServerOperationComProps.class.isAssignableFrom(type)))
        return null;
  
      // The cache is keyed by the abstract base class and the id, so an instance of any subclass
      // already cached for this id is returned unchanged.
      IClientServerOperationComProps entity = (IClientServerOperationComProps)accessor.getPersistentEntityCache().getEntity(
        AbstractCpSoftwareClusterCommunicationResourceProps.class, id);
  
      if(entity == null)
      {
        try
        {
          java.lang.reflect.Constructor<?> constructor;
          // With no attribute list, the (TresosDB, long) constructor runs its own query. Otherwise
          // the current row and the attribute names are handed over and read in place.
          if(attributes == null)
          {
            constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
            entity = (IClientServerOperationComProps)constructor.newInstance(new Object[]{ tresosDB, Long.valueOf(id) });
          }
          else
          {
            constructor = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class});
            entity = (IClientServerOperationComProps)constructor.newInstance(
              new Object[]{ tresosDB, Long.valueOf(id), result, attributes});
          }
          // Adding to the cache makes later loads of the same id return this same object instead
          // of building a second copy.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
        }
        catch(Exception e)
        {
          // Any reflective failure, such as a missing constructor or an exception inside it, is
          // rethrown as an unchecked IllegalStateException that names the class.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return entity;
    }
    catch(java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad run its own single-row query.
    return dbLoad(null, null);
  }

  public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException
{
    // Both the id and the database must be set before loading, or a TresosDBException with an
    // invalid-parameter code is thrown.
    if(m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either the row or the attribute names are missing, both are replaced: the statement is
      // fetched or created, and attributes becomes ["queueLength"].
      if(result == null || attributes == null)
      {
        ownQuery = true;
        java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerOperationComProps_selectClassSingleAttributes");
        final String[] attrs = {"queueLength"};
        try
        {
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement(
              "ClientServerOperationComProps_selectClassSingleAttributes",
              accessor.createSelectRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", attrs));
          attributes = java.util.Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // When no row has this id, it returns false with no queued error, and the fields are
          // left untouched.
          if(result == null || !result.next())
            return false;
        }
        catch(java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try
      {
        final String discriminator = result.getString(2);
        // A row saved with another type string is refused with an INVALID_TYPE error rather than
        // read into this object.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }

      try
      {
        // Setting m_dbLoop makes the dbSave triggered by each setter below return at once, so
        // loading never writes the row back. The finally block resets it on every path.
        m_dbLoop = true;

        int idx;

        // queueLength
        idx = attributes.indexOf("queueLength") + 3;
        // When the column's metadata type is not NULL the value is set, otherwise the attribute is
        // marked unset.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setQueueLength(result.getLong(idx));
        else
          setQueueLengthInvalid();

        // Only a result opened here is closed. A result passed in belongs to the class loader,
        // which keeps calling next() on it after this constructor returns.
        if(ownQuery)
          result.close();
      }
      catch(java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }

      // m_customAttributes is reset to null after each successful load.
      m_customAttributes = null;
    }
    return true;
  }

  public void dbLoadReferenced() throws TresosDBException
  {

    // The argument false is passed when loading the parent communication resource link.
    dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

  }

  public void dbSave() throws TresosDBException
  {
    // Fresh or detached objects skip saving, so calling a setter on them only changes the field
    // until dbSave(TresosDB) attaches them.
    if(m_tresosDB != null && m_dbId >= 0)
    dbSave(null, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
{

    // Returns while dbLoad is filling fields, which is what keeps setter calls during loading from
    // reaching the database.
    if(m_dbLoop)
      return;
    // an object can only be part of one tresosDB
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    // refs must contain at least one bit of DB_SAVE_BOTH, otherwise it is rejected.
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

    // an already persistent object is only saved again for its references
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument reuses the bound database, and a non-null one binds this object to it.
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    final IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already belong to the same database, so a parent has to be saved before its
    // child.
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, 
        "Parent element is not part of the database");

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // An outer transaction, when one is open, is joined. Begin, commit and rollback run here only
    // when this call opened the transaction itself.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        // Saving only associations needs a stored row, since the link is written against this
        // entity's id.
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

        dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);

      }
      else
      {
        if(m_dbId < 0)
        {  // This object has not been persisted yet
          java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerOperationComProps_insertSingleAttributes");
          try
          {
            if(insertSingleAttributes == null)
              insertSingleAttributes = accessor.createPreparedStatement(
                "ClientServerOperationComProps_insertSingleAttributes",
                accessor.createInsertRow("SYS2_CpSoftwareClusterCommunicationResourceProps", "CpSoftwareClusterCommunicationResourceProps_Type", new String[]{"queueLength"}));

            // Parameter 1 is the discriminator and 2 is queueLength, where INTEGER NULL stands for
            // an unset value.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isQueueLengthValid())
              insertSingleAttributes.setLong(2, getQueueLength());
            else
              insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
            
            // Affecting anything other than one row queues an error and returns without commit, so
            // the finally block rolls back a transaction this call opened.
            if(accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }

            // The id generated for the new row is taken from the accessor before custom attributes
            // are saved and before the entity is cached under that id.
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          // The parent link is written only when refs contains the associations bit, which
          // DB_SAVE_BOTH does.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) // Does the caller want us to do that ?
          {
            dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerOperationComProps_updateSingleAttributes");
          try
          {
            if(updateSingleAttributes == null)
              updateSingleAttributes = accessor.createPreparedStatement(
                "ClientServerOperationComProps_updateSingleAttributes",
                accessor.createUpdateRow("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", new String[]{"queueLength"}));

            // Same parameter order as the insert, with the row id added as parameter 3.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            if(isQueueLengthValid())
              updateSingleAttributes.setLong(2, getQueueLength());
            else
              updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
  
            updateSingleAttributes.setLong(3, m_dbId);
            if(accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterCommunicationResourceProps"));
              return;
            }
          }
          catch(TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Runs when this call opened a transaction that is still open, for example after an early
      // return or an SQL error, so no half-finished write is left pending.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

  }

  public void dbDelete() throws TresosDBException
  {
    // Deleting an object that was never stored, or was already deleted, does nothing.
    if(!dbIsPersistent())
      return;

    unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();

    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    // Custom attributes are removed before the row itself is deleted.
    dbDeleteCustomAttributes();
    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      try
      {
        java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerOperationComProps_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement(
            "ClientServerOperationComProps_removeSingleAttributes",
            accessor.deleteRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID"));

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch(java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }

    // Removal from the cache and detaching run whether or not the delete queued an error.
    accessor.getPersistentEntityCache().removeEntity(this);

    // After this, dbSave() does nothing, because the id is -1. A later dbSave(db) takes the insert
    // path and creates a new row with a new id.
    m_tresosDB = null;
    m_dbId = -1;

  }

  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Sets the value and bit 0, then writes through at once when the object is stored. This runs
   * under the object's monitor, like the other accessors here.
   */
  public synchronized void setQueueLength(long queueLength) throws TresosDBException
  {
    m_queueLength = queueLength;
    m_validMask |= 1;
    dbSave();
  }

  public synchronized long getQueueLength()
  {
    // Returns the stored field even when the value is unset. Use getValidQueueLength or
    // isQueueLengthValid to tell.
    return m_queueLength;
  }

  public synchronized long getValidQueueLength() throws TresosDBException
  {
    // Throws the exception built by newInvalidQueryException instead of returning a meaningless
    // value when bit 0 is clear.
    if(!isQueueLengthValid())
        throw newInvalidQueryException("QueueLength");

    return getQueueLength();
  }

  public synchronized boolean isQueueLengthValid()
  {
    return (m_validMask & 1) == 1;
  }

  public synchronized boolean isQueueLengthOptional()
  {
    // queueLength may always be left unset.
    return true;
  }

  public synchronized void setQueueLengthInvalid() throws TresosDBException
  {
    // Only the validity bit is cleared, and the old number stays in m_queueLength. The
    // write-through then stores NULL.
    m_validMask &= ~1;
    dbSave();
  }

  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Four parent types are listed, but modelGetParent consults only the communication resource
    // link.
    return
        Arrays.<Class<? extends IEntity>>asList(
        IARPackage.class,
        IAUTOSAR.class,
        ICpSoftwareClusterCommunicationResource.class,
        ICpSoftwareClusterResourcePool.class);
  }

  public IClassEntity modelGetParent()
  {
    // The parent is the communication resource this object is linked to, or null when no link is
    // set.
    IClassEntity parent = 
      (IClassEntity)getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
    if(parent != null)
      return parent;

    return null;
  }

  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance()
  {
    // The new instance has no database attached.
    return new ClientServerOperationComProps();
  }

  public String modelGetName(IClassEntity entity)
  {
    // Returns null for any argument.
    return null;
  }

  public boolean modelAcceptsChilds()
  {
    return false;
  }

  public List<String> modelGetChildNames()
  {
    // This entity reports no child names, and the child queries below return empty, new lists.
    return java.util.Collections.emptyList();
  }

  public List<IClassEntity> modelGetChilds()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  public void modelAddChild(String name, IClassEntity child)
  {
    // this class has no children, so every name is unknown
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames()
  {
    return java.util.Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    // Every name is rejected, since this type has no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // this class has no references, so every name is unknown
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // Attributes
  private static java.util.List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The unmodifiable list is built lazily without locking. Threads that race may each build an
   * equal list, and the last assignment wins.
   */
  public List<String> modelGetAttributeNames()
  {
    // queueLength
    if(s_modelAttributeNames == null)
    {
      java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[]{ "queueLength" });
      
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name)
  {
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    switch(name)
    {
    case "queueLength":
      // Returns an empty list when the value is unset, otherwise a single boxed Long.
      if(isQueueLengthValid())
        results.add(Long.valueOf(getQueueLength()));
      return results;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public List<Object> modelGetAttributes()
  {
    final java.util.List<Object> results = new java.util.LinkedList<Object>();
    if(isQueueLengthValid())
      results.add(Long.valueOf(getQueueLength()));
    return results;
  }

  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
    case "queueLength":
      // The value must be a Long: any other type raises ClassCastException and null raises
      // NullPointerException. The setter also saves immediately.
      setQueueLength(((Long)value).longValue());
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
    case "queueLength":
      // The value argument is ignored, and removing only marks queueLength unset.
      setQueueLengthInvalid();
      return;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
    case "queueLength":
      return true;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
    case "queueLength":
      // Reports the primitive long type, while modelGetAttribute returns boxed Long values.
      return long.class;

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    
    // Only an AbstractVerifier runs the superclass checks followed by this type's own check. A
    // null verifier, or one of another class, only adds a status entry, and only when status is
    // not null.
    if(verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyClientServerOperationComProps(this, status); 
    }
    else if(verifier == null)
    {
      if(status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ClientServerOperationComProps.class.getName()));
    }
    else
    {
      if(status != null)
        status.addStatus(
          TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(), ClientServerOperationComProps.class.getName()));
    }

  }

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up by the factory's model type and this class's
    // simple name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        dbGetFactory().getModelType(), ClientServerOperationComProps.class.getSimpleName());
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Looks up a single definition under the same model type and class name keys as the method
    // above.
    return AttributeDefinitionRegistry.getAttributeDefinition(
        dbGetFactory().getModelType(), ClientServerOperationComProps.class.getSimpleName(), attributeName);
  }  
  
}
