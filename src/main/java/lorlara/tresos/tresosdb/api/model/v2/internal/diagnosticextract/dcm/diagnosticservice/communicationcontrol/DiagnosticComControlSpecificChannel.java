/*
 * Maps one row of table DIA2_DiagnosticComControlSpecificChannel to an object that holds an
 * optional subnetNumber, an optional reference to an ICommunicationCluster (specificChannel) and
 * an optional parent DiagnosticComControlClass. The static dbClassLoad methods run a query and
 * reuse or create instances through the accessor's PersistentEntityCache, so each row id maps to
 * one object. Setters write through at once: the attribute setters call dbSave, and the reference
 * setter updates a foreign-key column. Both references load lazily for the whole class: the first
 * access runs one join query that fills the field on every cached instance, then marks cache slot
 * 0 or 1 as loaded. The model* methods expose attributes and references by name, and losing the
 * parent deletes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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

public class DiagnosticComControlSpecificChannel extends AbstractARObject implements IPersistentEntity, IDiagnosticComControlSpecificChannel, IConstants, IModelElementNames
{
  /**
   * Bit 0 (value 1) records whether subnetNumber holds a value. When it is clear, getters report
   * the attribute as invalid and saves write SQL NULL.
   */
  private long m_validMask=0;
  /**
   * Raw value. It has meaning only while bit 0 of m_validMask is set, and it keeps its last value
   * after setSubnetNumberInvalid.
   */
  protected long m_subnetNumber;
  /**
   * Creates a detached instance with no TresosDB. newInstance uses this constructor.
   */
  public DiagnosticComControlSpecificChannel()
  {
  }
  /**
   * Returns the public interface type. dbGetType returns the implementation class, and that class
   * is the key used in the entity cache and its loaded flags.
   */
  public Class <? extends IEntity> getClassType()
  {
    return IDiagnosticComControlSpecificChannel.class;
  }
  public Class <?> dbGetType()
  {
    return DiagnosticComControlSpecificChannel.class;
  }
  @Deprecated
  public DiagnosticComControlSpecificChannel(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  @Deprecated
  public DiagnosticComControlSpecificChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  /**
   * Returns early when the database is unchanged, so the superclass logic runs only on a real
   * switch.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if(m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  /**
   * Loads every row of the table in query order. The SELECT is built once and then reused through
   * the accessor's named prepared-statement store.
   */
  public static LinkedHashSet<IDiagnosticComControlSpecificChannel> dbClassLoadDiagnosticComControlSpecificChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor
        .getPreparedStatement("DiagnosticComControlSpecificChannel_selectIds");
    if(selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_selectIds",
          accessor.createSelectIds("DIA2_DiagnosticComControlSpecificChannel", "ID", null, null));
    }
    return dbClassLoadDiagnosticComControlSpecificChannel(tresosDB, selectIds, null, recurse);
  }
  /**
   * Binds id as parameter 1 and passes attributes as null, so each new instance loads itself.
   * Returns the first loaded entity, or null when no row matched or the bind failed and an error
   * was queued.
   */
  public static IDiagnosticComControlSpecificChannel dbClassLoadDiagnosticComControlSpecificChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_selectClassById",
        accessor.createSelectRowById("DIA2_DiagnosticComControlSpecificChannel", "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IDiagnosticComControlSpecificChannel> loadedClasses = dbClassLoadDiagnosticComControlSpecificChannel(tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  /**
   * Same as the five-argument loader with no referring-id collection.
   */
  public static LinkedHashSet<IDiagnosticComControlSpecificChannel> dbClassLoadDiagnosticComControlSpecificChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadDiagnosticComControlSpecificChannel(tresosDB, statement, attributes, recurse, null);
  }
  /**
   * Central loader, run under the accessor's lock. For each row it fetches the cached instance or
   * creates one. When referingIds is given, each instance is paired with the id read from the
   * row's last column, which lets the reference loaders find which channel row points at it.
   * Failures are queued on tresosDB, not thrown, and the set gathered so far is returned.
   */
  public static LinkedHashSet<IDiagnosticComControlSpecificChannel> dbClassLoadDiagnosticComControlSpecificChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticComControlSpecificChannel>> referingIds)
  {
    LinkedHashSet<IDiagnosticComControlSpecificChannel> classes = new LinkedHashSet<IDiagnosticComControlSpecificChannel>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null)
          return classes;
        // The referring id is always read from the final column, so any query passed together with
        // referingIds must place that id last. -1 is only a placeholder when no ids are collected.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          IDiagnosticComControlSpecificChannel o = dbClassLoadCreateClassDiagnosticComControlSpecificChannel(tresosDB, result, attributes);
          // A null result means a SQLException was already queued for this row. The row is
          // skipped.
          if(o == null)
            continue;
          // When the same id appears on two rows, the cache hands back the same object, so the set
          // keeps one copy while referingIds still gets one pair per row.
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long, IDiagnosticComControlSpecificChannel>(new Long(result.getLong(columns)), o));
        }
        result.close();
      }
      // Runs after the result set is closed and the lock is released, so each dbLoadReferenced
      // call can issue its own queries.
      if(recurse)
      {
        for(IDiagnosticComControlSpecificChannel o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      }
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  /**
   * Looks up the cache first so an id already in memory is never duplicated. A new instance loads
   * through its own query when attributes is null, or from the current row otherwise, and is then
   * added to the cache.
   */
  private static IDiagnosticComControlSpecificChannel dbClassLoadCreateClassDiagnosticComControlSpecificChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IDiagnosticComControlSpecificChannel o = (IDiagnosticComControlSpecificChannel) accessor.getPersistentEntityCache().getEntity(DiagnosticComControlSpecificChannel.class, id);
      if(o == null)
      {
        if(attributes == null)
          o = new DiagnosticComControlSpecificChannel(tresosDB, id);
        else
          o = new DiagnosticComControlSpecificChannel(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch(SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  /**
   * Loads the single attributes. When either result or attributes is missing, both are ignored and
   * a SELECT for this id is run instead. Returns false when the row is absent or a SQL error was
   * queued, and true after the values are applied.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB==null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      if(result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_selectClassSingleAttributes");
        String [] attrs = new String[]{ "subnetNumber" };
        try
        {
          if(stmnt == null)
            stmnt = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_selectClassSingleAttributes",
                accessor.createSelectRowById("DIA2_DiagnosticComControlSpecificChannel", "ID", null, attrs));

          // Replaces attributes with the list matching this query, so the index lookup below
          // resolves to the right column.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves onto the single row. A missing id returns false and leaves the fields
          // unchanged.
          if(result == null || !result.next())
            return false;
        }
        catch(SQLException e)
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
        // While m_dbLoop is true, the setter's dbSave returns at once, so the values just read are
        // not written back to the database.
        m_dbLoop = true;
        int idx;
        // column 1 holds the ID and JDBC columns are 1-based
        idx = attributes.indexOf("subnetNumber")+2;
        // With attributes [subnetNumber], idx = 0 + 2 = 2. attributes must contain subnetNumber;
        // otherwise indexOf gives -1 and idx becomes 1, the ID column. A column whose reported
        // type is Types.NULL marks the attribute invalid.
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setSubnetNumber(result.getLong(idx));
        else
          setSubnetNumberInvalid();
        // Closes only a result set this method opened. A result passed in by the caller stays open
        // for the caller's row loop.
        if(ownQuery)
          result.close();
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally, so a SQL error cannot leave later setters unable to save.
        m_dbLoop = false;
      }
      // Runs only after a successful load. The early-return failure paths leave m_customAttributes
      // as it was.
      m_customAttributes = null;
      return true;
    }
  }
  /**
   * Each load returns at once if its class-wide loaded flag is already set, so repeated calls cost
   * no queries.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadSpecificChannel(false);
    dbLoadDiagnosticComControlClass(false);
  }
  /**
   * Does nothing for a detached or never-inserted entity. Setters on a new object therefore change
   * only memory until dbSave(tresosDB) inserts the row.
   */
  public void dbSave() throws TresosDBException
  {
    if(m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  /**
   * Order of checks: a save during dbLoad is ignored, and saving into a second TresosDB throws.
   * refs must share a bit with DB_SAVE_BOTH. An explicit save of an already persisted entity does
   * nothing unless refs is exactly DB_SAVE_ASSOCIATIONS. Otherwise the method rewrites only the
   * reference columns, inserts a new row, or updates the existing one.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if(m_dbLoop)
      return;
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "Object is already saved to another TresosDB");
    if((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "refs is not set");
    // An entity already persisted is not written again through an explicit dbSave(tresosDB),
    // except for the associations-only case handled below.
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent comes from modelGetParent and must already belong to the target database.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,  "Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // When an outer transaction is open, this save joins it and leaves commit and rollback to the
    // outer owner.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      if(refs == DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,  "Entity is not persistent");
        dbSaveSpecificChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveDiagnosticComControlClass(DB_SAVE_ASSOCIATIONS);
      }
      else if(m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_insertSingleAttributes");
        try
        {
          if(insertSingleAttributes == null)
            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_insertSingleAttributes",
                accessor.createInsertRow("DIA2_DiagnosticComControlSpecificChannel", null, new String [] { "subnetNumber" }));
          if(isSubnetNumberValid())
            insertSingleAttributes.setLong(1, getSubnetNumber());
          else
            insertSingleAttributes.setNull(1, Types.INTEGER);
          // Exactly one inserted row is expected. On any other count the error is queued and the
          // method returns, and the finally block rolls back the transaction this call began.
          if(accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id must be set before the cache entry and the association writes, because both
          // are keyed on m_dbId.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // The reference columns are written only when refs includes the DB_SAVE_ASSOCIATIONS bit.
        if((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveSpecificChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveDiagnosticComControlClass(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_updateSingleAttributes");
        try
        {
          if(updateSingleAttributes == null)
            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_updateSingleAttributes",
                accessor.createUpdateRow("DIA2_DiagnosticComControlSpecificChannel", "ID", null, new String [] { "subnetNumber" }));
          if(isSubnetNumberValid())
            updateSingleAttributes.setLong(1, getSubnetNumber());
          else
            updateSingleAttributes.setNull(1, Types.INTEGER);
          // Parameter 2 is the ID in the WHERE clause, and parameter 1 is the new subnetNumber
          // value.
          updateSingleAttributes.setLong(2, m_dbId);
          if(accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "DIA2_DiagnosticComControlSpecificChannel"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call opened.
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // A transaction this call opened that is still active here means an early return or
      // exception skipped the commit, so the work is undone.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  /**
   * Deletes the row and detaches the object. Calling it on an entity that was never saved has no
   * effect.
   */
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent())
      return;
    unsetAllSpecificChannel();
    // Trace with a parent set: setDiagnosticComControlClass(null) nulls the field and then calls
    // dbDelete again through dbUnsetDiagnosticComControlClass. That inner call finds the parent
    // already null, deletes the row and resets m_dbId. With no parent, the unset returns early and
    // this call carries on to delete the row itself.
    unsetAllDiagnosticComControlClass();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if(!hasTransaction)
        accessor.beginTransaction();
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_removeSingleAttributes");
        if(removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_removeSingleAttributes", 
              accessor.deleteRowById("DIA2_DiagnosticComControlSpecificChannel", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The affected-row count is not checked here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if(!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // m_dbId of -1 is the same state as a never-saved entity, so a later dbSave(tresosDB) would
    // insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  /**
   * Shared by every cached instance through dbLoadSpecificChannel, which assigns this field on
   * other objects directly.
   */
  private ICommunicationCluster m_specificChannel = null;
  /**
   * The owning element. modelGetParent returns it, and clearing it deletes this entity's row.
   */
  private IDiagnosticComControlClass m_diagnosticComControlClass = null;
  /**
   * Sets bit 0 and writes through. The write happens only for a persisted entity and never during
   * dbLoad.
   */
  public synchronized void setSubnetNumber(long subnetNumber) throws TresosDBException
  {
    m_subnetNumber = subnetNumber;
    m_validMask |= 1;
    dbSave();
  }
  public synchronized long getSubnetNumber()
  {
    return m_subnetNumber;
  }
  /**
   * Throws when the value is unset, instead of returning the stale raw value.
   */
  public synchronized long getValidSubnetNumber() throws TresosDBException
  {
    if(!isSubnetNumberValid())
      throw newInvalidQueryException("SubnetNumber");
    return getSubnetNumber();
  }
  public synchronized boolean isSubnetNumberValid()
  {
    return (m_validMask & 1) == 1;
  }
  public synchronized boolean isSubnetNumberOptional()
  {
    return true;
  }
  public synchronized void setSubnetNumberInvalid() throws TresosDBException
  {
    // Clears only bit 0, so a mask of 1 becomes 0. m_subnetNumber keeps its number, but it is
    // reported invalid and saved as NULL.
    m_validMask &= (~(long)1);
    dbSave();
  }
  protected void setSpecificChannel_(ICommunicationCluster specificChannel)
  {
    setSpecificChannel(specificChannel);
  }
  /**
   * The cast fails with ClassCastException if the stored cluster is not an
   * AbstractCommunicationCluster.
   */
  protected AbstractCommunicationCluster getSpecificChannel_()
  {
    dbLoadSpecificChannel(false);
    checkSpecificChannel();
    return (AbstractCommunicationCluster)m_specificChannel;
  }
  /**
   * Loads the current reference first, so the comparison reflects the database. Passing the same
   * object does nothing. Otherwise the old column value is cleared before the new id is written,
   * and passing null just clears the column.
   */
  public void setSpecificChannel(ICommunicationCluster specificChannel) throws TresosDBException
  {
    dbLoadSpecificChannel(false);
    if(m_specificChannel == specificChannel)
      return;
    checkSetSpecificChannel(specificChannel);
    if(m_specificChannel != null)
      dbUnsetSpecificChannel(m_specificChannel);
    m_specificChannel = specificChannel;
    if(m_specificChannel != null)
      dbSetSpecificChannel(m_specificChannel);
  }
  /**
   * A mismatch is rejected only when both entities are attached. A detached cluster is accepted,
   * and dbSetSpecificChannel then requires it to be persistent when this entity is.
   */
  private void checkSetSpecificChannel(ICommunicationCluster specificChannel) throws TresosDBException
  {
    if(specificChannel == null)
      return;
    if(dbGetTresosDB() != null && specificChannel.dbGetTresosDB() != null && dbGetTresosDB() != specificChannel.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "Cannot add reference to entity in another TresosDB");
  }
  protected void unsetAllSpecificChannel() throws TresosDBException
  {
    setSpecificChannel(null);
  }
  public ICommunicationCluster getSpecificChannel() throws TresosDBException
  {
    dbLoadSpecificChannel(false);
    checkSpecificChannel();
    return m_specificChannel;
  }
  public ICommunicationCluster getValidSpecificChannel() throws TresosDBException
  {
    if(!isSpecificChannelValid())
      throw newInvalidQueryException("SpecificChannel");
    return getSpecificChannel();
  }
  public boolean isSpecificChannelValid() throws TresosDBException
  {
    dbLoadSpecificChannel(false);
    checkSpecificChannel();
    return m_specificChannel != null;
  }
  public boolean isSpecificChannelOptional()
  {
    return true;
  }
  /**
   * If this entity is persisted but its cluster no longer is, the reference is cleared and NULL is
   * written. Getters therefore never return a detached cluster from a persisted channel.
   */
  private void checkSpecificChannel() throws TresosDBException
  {
    if(dbIsPersistent() && m_specificChannel != null && !m_specificChannel.dbIsPersistent())
      setSpecificChannel(null);
  }
  private void dbSetSpecificChannel(ICommunicationCluster specificChannel) throws TresosDBException
  {
    dbSetSpecificChannel(specificChannel, DB_SAVE_BOTH);
  }
  /**
   * True while the foreign-key column is known to hold the referenced id. It suppresses repeated
   * writes, the bulk load sets it, and dbUnsetSpecificChannel clears it.
   */
  private boolean m_dbIsSetSpecificChannel = false;
  /**
   * A detached entity writes nothing now; dbSave's association step writes the column once the row
   * exists. The target must be persistent or this throws. When m_dbIsSetSpecificChannel is already
   * true, the update is skipped.
   */
  private void dbSetSpecificChannel(ICommunicationCluster specificChannel, int ref) throws TresosDBException
  {
    if(!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      if(!specificChannel.dbIsPersistent())
        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticComControlSpecificChannel", "specificChannel", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
      if(m_dbIsSetSpecificChannel)
        return;
      long otherId = specificChannel.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_dbSetSpecificChannel");
      try
      {
        if(query == null)
          query = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_dbSetSpecificChannel",
              accessor.createUpdateRow("DIA2_DiagnosticComControlSpecificChannel", "ID", null, new String[] { "DiagnosticComControlSpecificChannel_SpecificChannel_ID" }));
        query.setLong(1, otherId);
        query.setLong(2, m_dbId);
        dbExecuteUpdate(query);
        m_dbIsSetSpecificChannel = true;
      }
      catch(SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  /**
   * NULL is written only when the column was set for a persisted row. The flag is cleared in every
   * case, so the next dbSetSpecificChannel writes again.
   */
  private void dbUnsetSpecificChannel(ICommunicationCluster specificChannel)
  {
    if(dbIsPersistent() && m_dbIsSetSpecificChannel)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
    	{
        PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_dbSetSpecificChannel");
        try
        {
          if(query == null)
            query = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_dbSetSpecificChannel",
                accessor.createUpdateRow("DIA2_DiagnosticComControlSpecificChannel", "ID", null, new String[] { "DiagnosticComControlSpecificChannel_SpecificChannel_ID" }));
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        }
        catch(SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetSpecificChannel = false;
  }
  /**
   * Cache slot 0 marks this reference as loaded for the whole class. One join query returns every
   * channel row with its cluster. The cluster loader creates or reuses the cluster objects and
   * pairs each with the referring channel id. Each matching channel object then gets its field and
   * write flag set, and recurse=true ignores the flag and reloads.
   */
  protected void dbLoadSpecificChannel(boolean recurse)
  {
    if(!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
  	{
      if(!recurse && cache.isLoaded(dbGetType(), 0))
        return;
      // The same list both builds the join's SELECT columns and tells the cluster loader where
      // each attribute sits, so its order defines the column indexes.
      List<String> dbLoadAttributesSpecificChannel = Arrays.asList(new String [] {
          "category",
          "uuid",
          "shortName",
          "protocolName",
          "protocolVersion",
          "speed",
          "baudrate",
          "canFdBaudrate",
          "canXlBaudrate",
          "networkId",
          "usesAddressArbitration",
          "request2Support",
          "cycle",
          "minislotActionPointOffset",
          "macrotickDuration",
          "sampleClockPeriod",
          "networkManagementVectorLength",
          "dynamicSlotIdlePhase",
          "staticSlotDuration",
          "symbolWindow",
          "maxWithoutClockCorrectionFatal",
          "transmissionStartSequenceDuration",
          "minislotDuration",
          "networkIdleTime",
          "listenNoise",
          "casRxLowMax",
          "macroPerCycle",
          "numberOfStaticSlots",
          "coldStartAttempts",
          "payloadLengthStatic",
          "numberOfMinislots",
          "maxWithoutClockCorrectionPassive",
          "actionPointOffset",
          "bit",
          "wakeupRxIdle",
          "ignoreAfterTx",
          "wakeupTxIdle",
          "detectNitError",
          "safetyMargin",
          "wakeupTxActive",
          "offsetCorrectionStart",
          "wakeupRxLow",
          "symbolWindowActionPointOffset",
          "cycleCountMax",
          "syncFrameIdCountMax",
          "wakeupRxWindow",
          "tranceiverStandbyDelay",
          "basicCycleLength",
          "ntu",
          "operationMode",
          "couplingPortSwitchoffDelay",
          "couplingPortStartupActiveTime"
      });
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_dbLoadSpecificChannel");
      try
      {
        if(query == null)
          query = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_dbLoadSpecificChannel", 
              accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", "DIA2_DiagnosticComControlSpecificChannel", "ID", "DiagnosticComControlSpecificChannel_SpecificChannel_ID", dbLoadAttributesSpecificChannel.toArray(new String[dbLoadAttributesSpecificChannel.size()])));
        List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
        AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesSpecificChannel, recurse, referencedIds);
        // Reset first, so this instance ends up with null when no row in the join points from it
        // to a cluster.
        m_specificChannel =  null;
        // Ensures the full-table load of channels runs at most once per call, however many ids
        // miss the cache.
        boolean isDbClassLoadDiagnosticComControlSpecificChannel = false;
        for(Pair<Long, ICommunicationCluster> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IDiagnosticComControlSpecificChannel other = (IDiagnosticComControlSpecificChannel) cache.getEntity(dbGetType(), id);
          if(other == null && !isDbClassLoadDiagnosticComControlSpecificChannel)
          {
            DiagnosticComControlSpecificChannel.dbClassLoadDiagnosticComControlSpecificChannel(m_tresosDB, false);
            isDbClassLoadDiagnosticComControlSpecificChannel = true;
            other = (IDiagnosticComControlSpecificChannel) cache.getEntity(dbGetType(), id);
          }
          // The instanceof test also skips ids that are still not found in the cache after the
          // full load.
          if(other instanceof DiagnosticComControlSpecificChannel)
          {
            ((DiagnosticComControlSpecificChannel) other).m_specificChannel =  referencedId.getLast();
            ((DiagnosticComControlSpecificChannel) other).m_dbIsSetSpecificChannel =  true;
          }
        }
        cache.setLoaded(dbGetType(), 0);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }
  /**
   * Called from dbSave's association step. It writes nothing when there is no reference, or when
   * the write flag shows the column already holds it.
   */
  protected void dbSaveSpecificChannel(int ref) throws TresosDBException
  {
    if(!dbIsPersistent())
      return;
    if(m_specificChannel != null)
      dbSetSpecificChannel(m_specificChannel, ref);
  }
  protected void setDiagnosticComControlClass_(IDiagnosticComControlClass diagnosticComControlClass)
  {
    setDiagnosticComControlClass(diagnosticComControlClass);
  }
  protected DiagnosticComControlClass getDiagnosticComControlClass_()
  {
    dbLoadDiagnosticComControlClass(false);
    return (DiagnosticComControlClass)m_diagnosticComControlClass;
  }
  /**
   * Validates the new parent, then applies the change through
   * nonRecursiveSetDiagnosticComControlClass.
   */
  public void setDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
  {
    dbLoadDiagnosticComControlClass(false);
    if(m_diagnosticComControlClass == diagnosticComControlClass)
      return;
    checkSetDiagnosticComControlClass(diagnosticComControlClass);
    nonRecursiveSetDiagnosticComControlClass(diagnosticComControlClass);
  }
  /**
   * Removes this from the old parent's list and sets the field. With a null parent, the row is
   * deleted and the TresosDB cleared. Otherwise this is added to the new parent and adopts its
   * TresosDB. Moving from parent A to B removes from A and adds to B without deleting, because the
   * null branch is skipped.
   */
  public void nonRecursiveSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
  {
    dbLoadDiagnosticComControlClass(false);
    if(m_diagnosticComControlClass == diagnosticComControlClass)
      return;
    IDiagnosticComControlClass old = m_diagnosticComControlClass;
    if(old instanceof DiagnosticComControlClass)
      ((DiagnosticComControlClass) old).nonRecursiveRemoveSpecificChannel(this);
    if(diagnosticComControlClass == null)
    {
      // removing the parent deletes this entity from the database
      m_diagnosticComControlClass = null;
      dbUnsetDiagnosticComControlClass(old);
      dbSetTresosDB(null);
    }
    m_diagnosticComControlClass = diagnosticComControlClass;
    if(m_diagnosticComControlClass != null)
    {
      if(m_diagnosticComControlClass instanceof DiagnosticComControlClass)
        ((DiagnosticComControlClass) m_diagnosticComControlClass).nonRecursiveAddSpecificChannel(this);
      dbSetTresosDB(m_diagnosticComControlClass.dbGetTresosDB());
      dbSetDiagnosticComControlClass(m_diagnosticComControlClass);
    }
  }
  /**
   * Once an entity is attached without a parent it is a root, and it cannot be given a parent
   * later. Passing null always passes the check.
   */
  private void checkSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
  {
    if(diagnosticComControlClass == null)
      return;
    if(dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "Cannot set parent of root entity");
    if(dbGetTresosDB() != null && diagnosticComControlClass.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticComControlClass.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "Cannot add reference to entity in another TresosDB");
  }
  protected void unsetAllDiagnosticComControlClass() throws TresosDBException
  {
    setDiagnosticComControlClass(null);
  }
  public IDiagnosticComControlClass getDiagnosticComControlClass() throws TresosDBException
  {
    dbLoadDiagnosticComControlClass(false);
    return m_diagnosticComControlClass;
  }
  public IDiagnosticComControlClass getValidDiagnosticComControlClass() throws TresosDBException
  {
    if(!isDiagnosticComControlClassValid())
      throw newInvalidQueryException("DiagnosticComControlClass");
    return getDiagnosticComControlClass();
  }
  public boolean isDiagnosticComControlClassValid() throws TresosDBException
  {
    return getDiagnosticComControlClass() != null;
  }
  public boolean isDiagnosticComControlClassOptional()
  {
    return true;
  }
  private void dbSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
  {
    dbSetDiagnosticComControlClass(diagnosticComControlClass, DB_SAVE_BOTH);
  }
  private void dbSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, int ref) throws TresosDBException
  {
  }
  /**
   * Losing the parent deletes this entity's row through dbDelete.
   */
  private void dbUnsetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
  {
    dbDelete();
  }
  /**
   * Uses the same class-wide pattern as dbLoadSpecificChannel, but with cache slot 1 and a join on
   * DIA2_DiagnosticCommonElement. Only the field is assigned, because the parent side keeps no
   * write flag.
   */
  protected void dbLoadDiagnosticComControlClass(boolean recurse)
  {
    if(!dbIsPersistent())
      return;
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor)
  	{
      if(!recurse && cache.isLoaded(dbGetType(), 1))
        return;
      List<String> dbLoadAttributesDiagnosticComControlClass = Arrays.asList(new String [] {
          "accessPermissionValidity",
          "category",
          "uuid",
          "shortName"
      });
      PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSpecificChannel_dbLoadDiagnosticComControlClass");
      try
      {
        if(query == null)
          query = accessor.createPreparedStatement("DiagnosticComControlSpecificChannel_dbLoadDiagnosticComControlClass", 
              accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticComControlSpecificChannel", "ID", "DiagnosticComControlSpecificChannel_DiagnosticComControlClass_ID", dbLoadAttributesDiagnosticComControlClass.toArray(new String[dbLoadAttributesDiagnosticComControlClass.size()])));
        List<Pair<Long, IDiagnosticComControlClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticComControlClass>>();
        DiagnosticComControlClass.dbClassLoadDiagnosticComControlClass(m_tresosDB, query, dbLoadAttributesDiagnosticComControlClass, recurse, referencedIds);
        m_diagnosticComControlClass =  null;
        boolean isDbClassLoadDiagnosticComControlSpecificChannel = false;
        for(Pair<Long, IDiagnosticComControlClass> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IDiagnosticComControlSpecificChannel other = (IDiagnosticComControlSpecificChannel) cache.getEntity(dbGetType(), id);
          if(other == null && !isDbClassLoadDiagnosticComControlSpecificChannel)
          {
            DiagnosticComControlSpecificChannel.dbClassLoadDiagnosticComControlSpecificChannel(m_tresosDB, false);
            isDbClassLoadDiagnosticComControlSpecificChannel = true;
            other = (IDiagnosticComControlSpecificChannel) cache.getEntity(dbGetType(), id);
          }
          if(other instanceof DiagnosticComControlSpecificChannel)
            ((DiagnosticComControlSpecificChannel) other).m_diagnosticComControlClass =  referencedId.getLast();
        }
        cache.setLoaded(dbGetType(), 1);
      }
      catch(TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  protected void dbSaveDiagnosticComControlClass(int ref) throws TresosDBException
  {
    if(!dbIsPersistent())
      return;
    if(m_diagnosticComControlClass != null)
      dbSetDiagnosticComControlClass(m_diagnosticComControlClass, ref);
  }
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // The element types the model accepts as parents of this entity.
    return Arrays.asList(new Class [] { IARPackage.class, IAUTOSAR.class, IDiagnosticComControlClass.class });
  }
  @SuppressWarnings("unchecked")
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    parent = (IClassEntity)getDiagnosticComControlClass();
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
    return new DiagnosticComControlSpecificChannel();
  }
  /**
   * Returns null for every entity passed in.
   */
  public String modelGetName(IClassEntity entity)
  {
    return null;
  }
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }
  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }
  /**
   * This entity has no child kinds. Every child-related lookup below reaches only the default case
   * and throws for any name.
   */
  @SuppressWarnings("unchecked")
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  /**
   * Built on first use and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
     default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
          "specificChannel"
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  /**
   * Returns an empty list or one cluster, since the reference holds a single value.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if(getSpecificChannel() != null)
      results.add((IClassEntity) getSpecificChannel());
    return results;
  }
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "specificChannel":
        if(getSpecificChannel() != null)
          results.add((IClassEntity) getSpecificChannel());
        return results;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "specificChannel":
        return false;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "specificChannel":
        return true;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "specificChannel":
        return false;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  /**
   * The reference holds a single value, so adding one replaces any existing cluster through
   * setSpecificChannel.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "specificChannel":
        if(!(ref instanceof ICommunicationCluster))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        setSpecificChannel((ICommunicationCluster)ref);
        return;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  /**
   * ref is only type-checked. Any ICommunicationCluster clears the single reference.
   */
  @SuppressWarnings("unchecked")
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "specificChannel":
        if(!(ref instanceof ICommunicationCluster))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
        setSpecificChannel(null);
        return;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "specificChannel":
        return true;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
      case "specificChannel":
        return ICommunicationCluster.class;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {
          "subnetNumber"
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  /**
   * Returns an empty list when subnetNumber is unset, and one Long otherwise.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "subnetNumber":
        if(isSubnetNumberValid())
          results.add(getSubnetNumber());
        return results;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    if(isSubnetNumberValid())
      results.add(getSubnetNumber());
    return results;
  }
  /**
   * value must be a Long. A null value fails on unboxing before any write.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "subnetNumber":
        setSubnetNumber((Long)value);
        return;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
   * value is ignored; the attribute is marked unset and saved as NULL.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "subnetNumber":
        setSubnetNumberInvalid();
        return;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "subnetNumber":
        return true;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  public Class<?> modelGetAttributeType(String name)
  {
    switch(name)
    {
      case "subnetNumber":
        // The primitive long class, matching the getter's return type.
        return long.class;
      default:throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  /**
   * Hands off to the verifier's method for this type. A null or incompatible verifier only adds a
   * status, and only when status is not null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if(verifier instanceof AbstractVerifier)
      ((AbstractVerifier) verifier).verifyDiagnosticComControlSpecificChannel(this, status);
    else
      if(verifier == null)
      {
        if(status != null)
          status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSpecificChannel"));
      }
      else
      {
        if(status != null)
          status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSpecificChannel"));
      }
  }
  /**
   * The definitions are looked up by the factory's model type and this entity's name.
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticComControlSpecificChannel");
  }
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticComControlSpecificChannel", attributeName);
  }
}
