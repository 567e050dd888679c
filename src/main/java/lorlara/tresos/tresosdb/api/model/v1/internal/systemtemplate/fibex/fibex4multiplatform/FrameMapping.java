/*
 * Keeps an in-memory FrameMapping entity in step with its row in the SYS_FrameMapping table. The
 * entity holds two optional links to frame triggerings (target and source) and one link to its
 * owning Gateway. Static dbClassLoad methods run select statements, reuse instances from the
 * PersistentEntityCache or build and cache new ones, and can pair each result with the id of a
 * referring row. Every reference getter and setter first runs a lazy bulk load that fills the
 * fields of all cached FrameMappings at once and marks that link as loaded in the cache; setters
 * then update the field and, for the frame links, the foreign-key column. dbSave inserts the row
 * and then writes the frame links, and dbDelete clears the links first, which can already delete
 * the row through the Gateway link. The generic model interface exposes only the two frame
 * references and has no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

 /** 
**********************************************************************************************************************
 *  GENERAL DESCRIPTION ON THE BEHAVIOR OF THIS INTERFACE
 *
 *  DESCRIPTION: The FRAME-MAPPING element allows the definition of how
bit/frame-oriented communication (like FlexRay, LINbus, CAN)
is to be transformed to signal/PDU oriented communication and
vice versa.

The concept of Gateways is only to be used for inter-PDU transformation
(how are PDUs shared in frames or how are PDUs/frames routed between ECUs).

Addressing and segmentation issues are insofar to be handled
in PDU Router configurations (see PDU Router specification in AUTOSAR_SWS_PDURouter.pdf [84]),
should a PDU router in an ECU be responsible for this.

The mapping from the ISignal space with an ISignalToIPduMapping,
NmPdu, and ISignalIPdu into the PDU space to a SoAdIfTxPdu
or SoAdIfRxPdu should be regarded as “additional configuration”,
i.e. already described in the AUTOSAR COM module specification
to enable interpretation of the PDU data (AUTOSAR_SWS_COMGeneral.pdf [83]).

In case of the definition of a gateway, both mappings must be performed.
The PDU transformation (definition of FrameMapping and Gateway) does not
designate how PDUs are routed inside the ECU. This can be described by an PDU Router tool (module), assuming this tool is used.

This FrameMapping concept covers frame-based communication.
This means that a PDU must be sent or received trough an FRAME-TRIGGERING
on a communication controller.
SOAD-PDUs are not covered in this concept.
This class and its details are only necessary if it is required to transform between the ISignal stack
(ISignal, ISignalToIPduMapping, ISignalIPdu, NmPdu), other type of IPdus (e.g. TransferIPdu, TpConnectionIPdu)
and if considered frame-based (e.g. J1939TpNPdu) and the frame stack (e.g. Frame, FibexElement, NmPdu,...).
If only Non Frame-Based stacks are used the FrameMapping is not necessary, these plain mappings can be directly
established between I-PDUs in the chapter PDU of the module.

**********************************************************************************************************************
*/


public class
  FrameMapping
  extends
    AbstractARObject
  implements
    IPersistentEntity
  ,
    IFrameMapping
  ,
    IConstants
  ,
    IModelElementNames
{

  /**
   * Public default constructor.
   */
  public FrameMapping(){
    super();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
   */
  public Class<? extends IEntity> getClassType()
  {
    return IFrameMapping.class;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
   */
  public Class<?> dbGetType()
  {
    // The persistence layer keys cached entities and their per-link loaded flags by this
    // implementation class, not by the interface from getClassType, as in
    // cache.getEntity(dbGetType(), id).
    return FrameMapping.class;
  }
    
  /**
   * Binds the entity to an existing row id and loads it at once;
   * dbClassLoadCreateClassFrameMapping uses this form when the caller passed no attribute list.
   */
  @Deprecated
  public FrameMapping(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }    

  /**
   * Used when the caller selected a subset of attributes: the current query row and the selected
   * attribute names are handed on to dbLoad instead of a full reload.
   */
  @Deprecated
  public FrameMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad(result, attributes);
  }  
  
  /**
   * Skips the superclass work when the database is unchanged. nonRecursiveSetGateway calls this
   * with the new gateway's TresosDB and with null after a detach, when the nested dbDelete has
   * already cleared m_tresosDB, so that call returns here at once.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;
    
    super.dbSetTresosDB(tresosDB);
  }
  
  /**
   * Loads every FrameMapping row, following references only when recurse is true. The select-ids
   * statement is built once and kept in the accessor under its key, so later calls reuse it. The
   * bulk reference loaders call this with recurse false to fill the cache when a referring id has
   * no cached entity.
   */
  public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement query = accessor.getPreparedStatement("FrameMapping_selectIds");
    if (query == null)
    {
      // select all ids of FrameMapping
      query = accessor.createPreparedStatement("FrameMapping_selectIds", accessor.createSelectIds("SYS_FrameMapping", "ID", null, null));
    }
    
    return dbClassLoadFrameMapping(tresosDB, query, null, recurse);
  }
  
  /**
   * Loads one FrameMapping by row id. A failure to bind the id is queued as a select error and
   * gives null, and so does an id with no matching row; otherwise the first entity of the result
   * is returned.
   */
  public static IFrameMapping dbClassLoadFrameMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement query = accessor.createPreparedStatement("FrameMapping_selectClassById", accessor.createSelectRowById("SYS_FrameMapping", "ID", null, null));
    try
    {
      query.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    LinkedHashSet<IFrameMapping> objects = dbClassLoadFrameMapping(tresosDB, query, null, recurse);
    return objects != null && objects.size() > 0 ? objects.iterator().next() : null;
  }
  
  /**
   * Convenience form that does not collect referring ids.
   */
  public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFrameMapping(tresosDB, statement, attributes, recurse, null);
  }
    
  /**
   * Runs the given query and turns each row into an entity whose id is read from column 1. When
   * referingIds is given, the query must carry in its last column the id of the row that refers to
   * each result, and each entity is paired with that id so a caller can attach it to its referrer.
   * The LinkedHashSet keeps row order and holds a cached instance only once. Errors are queued on
   * the TresosDB rather than thrown, and whatever was read before them is returned.
   */
  public static LinkedHashSet<IFrameMapping> dbClassLoadFrameMapping(TresosDB tresosDB, PreparedStatement query, List<String> attributes, boolean recurse, List<Pair<Long, IFrameMapping>> referingIds)
  {
    LinkedHashSet<IFrameMapping> objects = new LinkedHashSet<IFrameMapping>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      IFrameMapping object;
      
      // All result reading and cache updates run under the accessor lock. This keeps them from
      // interleaving with other code that locks the same accessor, such as the reference loaders
      // below.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(query);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // A failed query gives an empty set, not an exception.
          return objects;
        }
        
        if (result == null)
        {
          return objects;
        }
        
        // The column count is the index of the last column, which holds the referring id. With no
        // referingIds list the index stays -1 and is never read.
        int refIdx = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next())
        {
          // Null means the row could not be read; it is skipped so the remaining rows still load.
          object = dbClassLoadCreateClassFrameMapping(tresosDB, result, attributes);
          if (object == null)
            continue;
          objects.add(object);
          
          if (referingIds != null)
          {
            // query refering ids
            referingIds.add(new Pair<Long, IFrameMapping>(result.getLong(refIdx), object));
          }
        }
  
        result.close();
      }
      
      
      // References are loaded after the lock block, one entity at a time. Each dbLoadReferenced
      // can issue further queries of its own.
      if (recurse)
      {
        for (IFrameMapping newFrameMapping : objects)
        {
          ((IPersistentEntity) newFrameMapping).dbLoadReferenced();
        }
      }
    }
    
    catch (SQLException e)
    {
      // A failure while reading rows is queued, and the entities already read are still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return objects;
  }

  /**
   * Returns the cached instance for the row's id if there is one, so each id maps to a single
   * object per accessor. Only otherwise is a new entity built and added to the cache. SQL errors
   * are queued and give null.
   */
  private static IFrameMapping dbClassLoadCreateClassFrameMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IFrameMapping object = (IFrameMapping) accessor.getPersistentEntityCache().getEntity(FrameMapping.class, id);

      if (object == null)
      {
        // if all attributes should be fetched create the element using the easy constructor. 
        // otherwise use the constructor using the ResultSet.
        if (attributes == null)
        {
          object = new FrameMapping(tresosDB, id);
        }
        else
        {
          object = new FrameMapping(tresosDB, id, result, attributes);
        }
        // Caching right after construction lets later lookups of the same id, including those of
        // the bulk reference loaders, find this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) object);
      }

      return object;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return null;
  }
  
  /**
   * Full reload with no pre-read row.
   */
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  /**
   * Requires an id and a TresosDB and throws CODE_INVALID_PARAMETER otherwise. FrameMapping has no
   * stored attributes of its own, so the body reads nothing from result and only drops the custom
   * attribute cache; references load lazily through their getters. Returns true whenever the
   * checks pass.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      // clear custom attribute cache
      m_customAttributes = null;      
    }
    return true;
  }
  
  /**
   * Loads all three links. With recurse false, each loader returns at once when its loaded flag is
   * already set in the cache.
   */
  public void dbLoadReferenced() throws TresosDBException
  {
    dbLoadTargetFrame(false);
    dbLoadSourceFrame(false);
    dbLoadGateway(false);
  }
  
  /**
   * Acts only on an entity that is bound to a TresosDB and has an id. It then passes null, so the
   * current database is kept, together with DB_SAVE_BOTH.
   */
  public void dbSave() throws TresosDBException
  {
    if (m_tresosDB != null && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
   * Saves into the given database, or into the current one when the argument is null, with
   * DB_SAVE_BOTH.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
    
  /**
   * refs selects what to write. DB_SAVE_ASSOCIATIONS rewrites only the frame links of a persistent
   * entity; otherwise a transient entity gets a new row and, if refs includes
   * DB_SAVE_ASSOCIATIONS, its links as well. When m_dbLoop is true the call returns at once.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop)
      return;
    
    // An entity that already has a row in one TresosDB cannot be saved into another.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    
    // refs must share at least one bit with DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      // object is already persistent and references should not be rewritten
      return;
    
    // A null argument keeps the current database. A non-null one binds the entity before the row
    // is written, so the error paths below can queue on m_tresosDB.
    if (tresosDB == null)
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }
    
    // The parent, which is the gateway, must already live in the target database. A FrameMapping
    // without a gateway passes this check.
    IEntity parent = (IEntity) modelGetParent();
    if (parent != null)
    {
      if (parent.dbGetTresosDB() != tresosDB)
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins an open outer transaction instead of nesting; only a transaction begun here is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // object is already persistent, update only references
        if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        
        dbSaveTargetFrame(DB_SAVE_ASSOCIATIONS);
        dbSaveSourceFrame(DB_SAVE_ASSOCIATIONS);
        dbSaveGateway(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {
        // object is not persistent, create new entry in DataHandle store
        PreparedStatement query = accessor.getPreparedStatement("FrameMapping_insertSingleAttributes");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("FrameMapping_insertSingleAttributes", accessor.createInsertRow("SYS_FrameMapping", null, null));
          }
          
          // Exactly one inserted row is expected. Any other count queues an error and returns, and
          // the finally block then rolls back a transaction begun by this call.
          if (accessor.executeUpdate(query) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
            return;
          }
          // The new row's id becomes this entity's id. The link updates below need it, because
          // they use m_dbId as the WHERE key of their UPDATE.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes are written once the new id exists.
        dbSaveCustomAttributes();
        
        // The entity is cached only after a successful insert, so lookups by the new id return
        // this instance.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // A link set while the entity was transient was kept only in its field, with its written
        // flag still false, so it is written now. A linked frame that has no row yet makes
        // dbSetTargetFrame throw; that exception leaves dbSave and rolls back a transaction begun
        // here.
        if (0 != (refs & DB_SAVE_ASSOCIATIONS))
        {
          dbSaveTargetFrame(DB_SAVE_ASSOCIATIONS); 
          dbSaveSourceFrame(DB_SAVE_ASSOCIATIONS); 
          dbSaveGateway(DB_SAVE_ASSOCIATIONS); 
        }
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    finally
    {
      // Runs after a commit as well. The rollback applies only when this call began a transaction
      // that is still open, as after an early return or an exception.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Removes the entity from the database and the cache and resets it to transient; a transient
   * entity is left as it is. Links are cleared first so their columns and the gateway's back link
   * go away.
   */
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    
    unsetAllTargetFrame();
    unsetAllSourceFrame();
    // Clearing the gateway runs nonRecursiveSetGateway(null), whose dbUnsetGateway calls dbDelete
    // again. That nested call finds no gateway, deletes the row, removes the entity from the cache
    // and resets m_tresosDB and m_dbId, so the check below then returns.
    unsetAllGateway();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are deleted before this method opens its own transaction.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();

      try
      {
        PreparedStatement query = accessor.getPreparedStatement("FrameMapping_removeSingleAttributes");
        if (query == null)
        {
          query = accessor.createPreparedStatement("FrameMapping_removeSingleAttributes", accessor.deleteRowById("SYS_FrameMapping", "ID"));
        }
        // Binds the row id; a failure to bind reaches the SQLException handler below.
        query.setLong(1, m_dbId);
        accessor.executeUpdate(query);
      }
      catch (TresosDBException e)
      {
        // A failed delete is queued, and the commit still runs.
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

    // remove object from cache
    accessor.getPersistentEntityCache().removeEntity(this);
    
    // clear all values
    m_tresosDB = null;
    // Cache removal and this reset run even when the delete failed, so the object is transient
    // afterwards; an id below zero is what dbLoad and dbSave treat as having no row.
    m_dbId = -1;
  }
  
  /**
   * Returns the shared factory instance; its model type selects the custom attribute definitions
   * at the end of this class.
   */
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }    
  /**
   * Holds the linked frame triggering. For a persistent entity the value is meaningful only after
   * dbLoadTargetFrame has run, which is why every accessor calls that loader first.
   */
  private IFrameTriggering m_targetFrame = null;
  /**
   * Holds the source link, under the same rule as m_targetFrame.
   */
  private IFrameTriggering m_sourceFrame = null;
  /**
   * Holds the owning gateway, which is also this entity's model parent; the gateway bulk loader
   * fills it.
   */
  private IGateway m_gateway = null;
  /**
   * Protected alias of setTargetFrame.
   */
  protected void setTargetFrame_(IFrameTriggering targetFrame)
  {
    setTargetFrame(targetFrame);
  }
  /**
   * Same as getTargetFrame but typed as AbstractFrameTriggering; the cast fails for any other
   * IFrameTriggering implementation.
   */
  protected AbstractFrameTriggering getTargetFrame_()
  {
    dbLoadTargetFrame(false);
    checkTargetFrame();
    return (AbstractFrameTriggering) m_targetFrame;
  }
  /**
   * Loads first so the comparison sees the stored value, which makes setting the current value
   * again a no-op that writes nothing. Otherwise the old column value is cleared before the new id
   * is written, so m_dbIsSetTargetFrame goes false and then true.
   */
  public void setTargetFrame(IFrameTriggering targetFrame) throws TresosDBException
  {
    dbLoadTargetFrame(false);

    if (m_targetFrame == targetFrame)
    {
      return;
    }

    // Checked before any change, so a failing check leaves both the field and the column
    // untouched.
    checkSetTargetFrame(targetFrame);
    if (m_targetFrame != null)
    {
      dbUnsetTargetFrame(m_targetFrame);
    }
    m_targetFrame = targetFrame;
    if (m_targetFrame != null)
    {
      dbSetTargetFrame(m_targetFrame);
    }
  }
  /**
   * Cross-database links are refused only when both ends are bound to a TresosDB; a null frame or
   * a transient end on either side passes.
   */
  private void checkSetTargetFrame(IFrameTriggering targetFrame) throws TresosDBException
  {
    if (targetFrame == null)
    {
      return; 
    }
    if (this.dbGetTresosDB() != null)
    {
      if (targetFrame.dbGetTresosDB() != null && this.dbGetTresosDB() != targetFrame.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  protected void unsetAllTargetFrame() throws TresosDBException
  {
    // Used by dbDelete to clear the link together with its column.
    setTargetFrame(null);
  }
  /**
   * Returns null when no frame is linked, and also when the linked frame is no longer persistent,
   * because checkTargetFrame then clears the link.
   */
  public IFrameTriggering getTargetFrame() throws TresosDBException
  {
    dbLoadTargetFrame(false);
    checkTargetFrame();
    return m_targetFrame;
  }
  /**
   * Loads and prunes the same way as getTargetFrame; the result is true only if a link remains
   * after pruning.
   */
  public boolean isTargetFrameValid() throws TresosDBException
  {
    dbLoadTargetFrame(false);
    checkTargetFrame();
    return m_targetFrame != null;
  }
  /**
   * Always true: a FrameMapping may have no target frame.
   */
  public boolean isTargetFrameOptional()
  {
    return true;
  }
  /**
   * Only a persistent entity prunes. A link to a frame that is no longer persistent is dropped
   * through setTargetFrame(null), which also clears the column.
   */
  private void checkTargetFrame() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_targetFrame != null && !m_targetFrame.dbIsPersistent())
      {
        setTargetFrame(null);
      }
    }
  }
  /**
   * Called by setTargetFrame; it writes with DB_SAVE_BOTH.
   */
  private void dbSetTargetFrame(IFrameTriggering targetFrame) throws TresosDBException
  {
    dbSetTargetFrame(targetFrame, DB_SAVE_BOTH);
  }
  /**
   * True while the target column is known to hold the current link. It prevents repeated writes
   * and lets dbUnsetTargetFrame skip the update when nothing was written.
   */
  private boolean m_dbIsSetTargetFrame = false;
  /**
   * Does nothing for a transient entity, so the link then lives only in the field until dbSave
   * writes it. For a persistent entity the frame must also be persistent, or a TresosDBException
   * is thrown before any SQL runs. The column is written only while the flag is false; SQL and
   * database errors are queued and leave the flag false.
   */
  private void dbSetTargetFrame(IFrameTriggering targetFrame, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!targetFrame.dbIsPersistent())
        {
          throw new TresosDBException(
                                      TresosDBException.CODE_STATE, 
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                                                        "FrameMapping", 
                                                                                        "targetFrame", 
                                                                                        this.getNearestIdentifiableAsPath(), 
                                                                                        "IFrameTriggering"));
        }
        if (!m_dbIsSetTargetFrame)
        {
          long otherId = targetFrame.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetTargetFrame");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                                                      "FrameMapping_dbSetTargetFrame", 
                                                      accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_TargetFrame_ID"}));
              
            }
            // Parameter 1 is the new column value, the frame's id, and parameter 2 is this row's
            // id in the WHERE clause. dbUnsetTargetFrame reuses the same statement with NULL in
            // parameter 1.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetTargetFrame = true;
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
   * Writes NULL only if this entity is persistent and a value was written before. The flag is
   * reset in every case, even when the update failed.
   */
  private void dbUnsetTargetFrame(IFrameTriggering targetFrame)
  {
    if (dbIsPersistent() && m_dbIsSetTargetFrame)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetTargetFrame");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
                                                    "FrameMapping_dbSetTargetFrame", 
                                                    accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_TargetFrame_ID"}));
            
          }
          // Types.INTEGER is given as the SQL type of the NULL foreign key.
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
    m_dbIsSetTargetFrame = false;
  }
  /**
   * Loads the target frames of all FrameMapping rows in one join and sets them on every cached
   * FrameMapping, not only on this one. Slot 0 of the cache's loaded flags for this type marks the
   * target link as done, so later calls return at once unless recurse is true. A transient entity
   * skips loading and keeps its field.
   */
  protected void dbLoadTargetFrame(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // Frame triggering attribute columns that are selected with the ids and passed on to the
          // frame triggering loader.
          List<String> dbLoadAttributesTargetFrame = Arrays.asList("category","shortName","uuid","identifier","canAddressingMode","payloadPreambleIndicator","identifier","checksumType");
          PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadTargetFrame");
          try
          {
            if (query == null)
            {
              // The join pairs each frame triggering with the FrameMapping row whose
              // FrameMapping_TargetFrame_ID points at it. The loader reads the id of that
              // referring FrameMapping from the last column.
              query = accessor.createPreparedStatement("FrameMapping_dbLoadTargetFrame", 
              accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_FrameMapping", "ID", "FrameMapping_TargetFrame_ID", dbLoadAttributesTargetFrame.toArray(new String[dbLoadAttributesTargetFrame.size()])));
              
            }
            
            List<Pair<Long, IFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFrameTriggering>>();
            AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesTargetFrame, recurse, referencedIds);
            // Cleared first so a mapping with no target row ends with null rather than a stale
            // link; the loop sets it again if this mapping has a row.
            m_targetFrame = null;
            boolean isDbClassLoadFrameMapping = false;
            for (Pair<Long, IFrameTriggering> referencedId : referencedIds)
              {
                long id = referencedId.getFirst();
                // A referring mapping that is missing from the cache triggers one load of all
                // FrameMapping rows, done at most once per call. An id still not found after that
                // load is skipped.
                IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadFrameMapping)
                {
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                }
                
                // The field is set directly and the flag is marked, which records that the column
                // already holds this id so nothing is written back.
                if (other instanceof FrameMapping)
                {
                  ((FrameMapping)other).m_targetFrame = referencedId.getLast();
                  ((FrameMapping)other).m_dbIsSetTargetFrame = true;
                }
              }
            // Marked loaded even when the join found no rows. The flag is not set when a
            // TresosDBException reaches the handler below.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Rewrites the stored link during dbSave. A null link is left alone, so a save never clears the
   * column.
   */
  protected void dbSaveTargetFrame(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_targetFrame != null)
    {
      dbSetTargetFrame(m_targetFrame, ref);
    }
  }
  /**
   * Protected alias of setSourceFrame.
   */
  protected void setSourceFrame_(IFrameTriggering sourceFrame)
  {
    setSourceFrame(sourceFrame);
  }
  /**
   * Source counterpart of getTargetFrame_, with the same cast rule.
   */
  protected AbstractFrameTriggering getSourceFrame_()
  {
    dbLoadSourceFrame(false);
    checkSourceFrame();
    return (AbstractFrameTriggering) m_sourceFrame;
  }
  /**
   * Same sequence as setTargetFrame, applied to the source link and its
   * FrameMapping_SourceFrame_ID column.
   */
  public void setSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException
  {
    dbLoadSourceFrame(false);

    if (m_sourceFrame == sourceFrame)
    {
      return;
    }

    checkSetSourceFrame(sourceFrame);
    if (m_sourceFrame != null)
    {
      dbUnsetSourceFrame(m_sourceFrame);
    }
    m_sourceFrame = sourceFrame;
    if (m_sourceFrame != null)
    {
      dbSetSourceFrame(m_sourceFrame);
    }
  }
  /**
   * Same cross-database rule as checkSetTargetFrame.
   */
  private void checkSetSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException
  {
    if (sourceFrame == null)
    {
      return; 
    }
    if (this.dbGetTresosDB() != null)
    {
      if (sourceFrame.dbGetTresosDB() != null && this.dbGetTresosDB() != sourceFrame.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  /**
   * Used by dbDelete to clear the source link and its column.
   */
  protected void unsetAllSourceFrame() throws TresosDBException
  {
    setSourceFrame(null);
  }
  /**
   * Returns null for no link or for a linked frame that is no longer persistent.
   */
  public IFrameTriggering getSourceFrame() throws TresosDBException
  {
    dbLoadSourceFrame(false);
    checkSourceFrame();
    return m_sourceFrame;
  }
  public boolean isSourceFrameValid() throws TresosDBException
  {
    dbLoadSourceFrame(false);
    checkSourceFrame();
    return m_sourceFrame != null;
  }
  /**
   * Always true: a FrameMapping may have no source frame.
   */
  public boolean isSourceFrameOptional()
  {
    return true;
  }
  /**
   * Prunes a link to a frame that is no longer persistent, but only for a persistent entity.
   */
  private void checkSourceFrame() throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_sourceFrame != null && !m_sourceFrame.dbIsPersistent())
      {
        setSourceFrame(null);
      }
    }
  }
  private void dbSetSourceFrame(IFrameTriggering sourceFrame) throws TresosDBException
  {
    dbSetSourceFrame(sourceFrame, DB_SAVE_BOTH);
  }
  /**
   * True while the source column is known to hold the current link.
   */
  private boolean m_dbIsSetSourceFrame = false;
  /**
   * Same rules as the target version: a transient entity writes nothing, a transient frame throws,
   * and a write happens only while the flag is false.
   */
  private void dbSetSourceFrame(IFrameTriggering sourceFrame, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!sourceFrame.dbIsPersistent())
        {
          throw new TresosDBException(
                                      TresosDBException.CODE_STATE, 
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                                                                        "FrameMapping", 
                                                                                        "sourceFrame", 
                                                                                        this.getNearestIdentifiableAsPath(), 
                                                                                        "IFrameTriggering"));
        }
        if (!m_dbIsSetSourceFrame)
        {
          long otherId = sourceFrame.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetSourceFrame");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement(
                                                      "FrameMapping_dbSetSourceFrame", 
                                                      accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_SourceFrame_ID"}));
              
            }
            // Parameter 1 is the frame's id and parameter 2 the WHERE id of this row.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetSourceFrame = true;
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
   * Writes NULL only when a value was written before, and always resets the flag.
   */
  private void dbUnsetSourceFrame(IFrameTriggering sourceFrame)
  {
    if (dbIsPersistent() && m_dbIsSetSourceFrame)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbSetSourceFrame");
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement(
                                                    "FrameMapping_dbSetSourceFrame", 
                                                    accessor.createUpdateRow("SYS_FrameMapping", "ID", null, new String[] {"FrameMapping_SourceFrame_ID"}));
            
          }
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
    m_dbIsSetSourceFrame = false;
  }
  /**
   * Bulk loader for the source link of all cached FrameMappings, using slot 1 of the loaded flags
   * and the FrameMapping_SourceFrame_ID join column.
   */
  protected void dbLoadSourceFrame(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
          List<String> dbLoadAttributesSourceFrame = Arrays.asList("category","shortName","uuid","identifier","canAddressingMode","payloadPreambleIndicator","identifier","checksumType");
          PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadSourceFrame");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("FrameMapping_dbLoadSourceFrame", 
              accessor.createSelectIdsFromJoin("SYS_FrameTriggering", "ID", "FrameTriggering_Type", "SYS_FrameMapping", "ID", "FrameMapping_SourceFrame_ID", dbLoadAttributesSourceFrame.toArray(new String[dbLoadAttributesSourceFrame.size()])));
              
            }
            
            List<Pair<Long, IFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFrameTriggering>>();
            AbstractFrameTriggering.dbClassLoadAbstractFrameTriggering(m_tresosDB, query, dbLoadAttributesSourceFrame, recurse, referencedIds);
            // Cleared so a mapping with no source row ends with null.
            m_sourceFrame = null;
            boolean isDbClassLoadFrameMapping = false;
            for (Pair<Long, IFrameTriggering> referencedId : referencedIds)
              {
                long id = referencedId.getFirst();
                // Loads all FrameMapping rows at most once per call when a referring id is not
                // cached.
                IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadFrameMapping)
                {
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                }
                
                if (other instanceof FrameMapping)
                {
                  ((FrameMapping)other).m_sourceFrame = referencedId.getLast();
                  ((FrameMapping)other).m_dbIsSetSourceFrame = true;
                }
              }
            // Slot 1 records that the source links are loaded.
            cache.setLoaded(dbGetType(), 1);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  /**
   * Rewrites a non-null source link during dbSave.
   */
  protected void dbSaveSourceFrame(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_sourceFrame != null)
    {
      dbSetSourceFrame(m_sourceFrame, ref);
    }
  }
  /**
   * Protected alias of setGateway.
   */
  protected void setGateway_(IGateway gateway)
  {
    setGateway(gateway);
  }
  /**
   * Loads the gateway but, unlike the frame getters, does no persistence pruning. The cast fails
   * for any IGateway implementation other than Gateway.
   */
  protected Gateway getGateway_()
  {
    dbLoadGateway(false);
    return (Gateway) m_gateway;
  }
  /**
   * Validates the new gateway, then hands over to nonRecursiveSetGateway. Loading first makes a
   * repeat of the current gateway a no-op.
   */
  public void setGateway(IGateway gateway) throws TresosDBException
  {
    dbLoadGateway(false);

    if (m_gateway == gateway)
    {
      return;
    }

    checkSetGateway(gateway);
    nonRecursiveSetGateway(gateway);
  }

  /**
   * Moves this mapping to another gateway and keeps both sides consistent. The mapping leaves the
   * old gateway's list through its non-recursive removal, which does not call back here, and joins
   * the new gateway through its non-recursive add. Passing null detaches the mapping and deletes
   * its row.
   */
  public void nonRecursiveSetGateway(IGateway gateway) throws TresosDBException
  {
    dbLoadGateway(false);

    if (m_gateway == gateway)
    {
      return;
    }

    // The back link is updated only when the gateway is the concrete Gateway class.
    IGateway tmpGateway = m_gateway;
    // remove reference in reverse direction
    if (tmpGateway instanceof Gateway)
    {
      ((Gateway)tmpGateway).nonRecursiveRemoveFrameMapping(this);
    }

    // Detaching means deletion. m_gateway is cleared first so that the nested dbDelete's
    // unsetAllGateway finds no gateway and stops; dbDelete then removes the row and resets the
    // entity.
    if (gateway == null)
    {
      // set parent tresosDB to null
      m_gateway = null;
      dbUnsetGateway(tmpGateway);
      dbSetTresosDB(null);
    }

    // Assigned after the detach branch, so a null gateway leaves m_gateway null.
    m_gateway = gateway;

    // A new gateway gets this mapping in its list, and the mapping adopts the gateway's database,
    // which is null when the gateway is transient.
    if (m_gateway != null)
    {
      // add reference in reverse direction
      if (m_gateway instanceof Gateway)
      {
        ((Gateway)m_gateway).nonRecursiveAddFrameMapping(this);
      }
      // set parent tresosDB to new value
      dbSetTresosDB(m_gateway.dbGetTresosDB());
      dbSetGateway(m_gateway);
    }
  }
  /**
   * A mapping bound to a TresosDB must already have a parent before it can take a new one, so a
   * persistent root mapping cannot be placed under a gateway. Cross-database gateways are refused
   * when both ends are bound.
   */
  private void checkSetGateway(IGateway gateway) throws TresosDBException
  {
    if (gateway == null)
    {
      return; 
    }
    if (this.dbGetTresosDB() != null)
    {
      if (!modelHasParent())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      if (gateway.dbGetTresosDB() != null && this.dbGetTresosDB() != gateway.dbGetTresosDB())
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  /**
   * Called by dbDelete; for an attached mapping this deletes the row through
   * nonRecursiveSetGateway.
   */
  protected void unsetAllGateway() throws TresosDBException
  {
    setGateway(null);
  }
  /**
   * Returns the loaded gateway without a persistence check.
   */
  public IGateway getGateway() throws TresosDBException
  {
    dbLoadGateway(false);
    return m_gateway;
  }
  /**
   * Triggers the gateway load and then reports whether a gateway is set.
   */
  public boolean isGatewayValid() throws TresosDBException
  {
    return getGateway() != null;
  }
  /**
   * Always true: a FrameMapping may have no gateway.
   */
  public boolean isGatewayOptional()
  {
    return true;
  }
  private void dbSetGateway(IGateway gateway) throws TresosDBException
  {
    dbSetGateway(gateway, DB_SAVE_BOTH);
  }
  private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException
  {
  }
  /**
   * Releasing the gateway deletes the whole mapping, both its row and its cache entry.
   */
  private void dbUnsetGateway(IGateway gateway) throws TresosDBException
  {
    dbDelete();
  }
  /**
   * Bulk loader for the gateway link, built like dbLoadTargetFrame but using slot 2 and the
   * FrameMapping_Gateway_ID column. It has no written flag to update, and no type column is passed
   * to the join.
   */
  protected void dbLoadGateway(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 2))
        {
          List<String> dbLoadAttributesGateway = Arrays.asList("category","shortName","uuid");
          PreparedStatement query = accessor.getPreparedStatement("FrameMapping_dbLoadGateway");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("FrameMapping_dbLoadGateway", 
              accessor.createSelectIdsFromJoin("SYS_Gateway", "ID", null, "SYS_FrameMapping", "ID", "FrameMapping_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
              
            }
            
            List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
            Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
            // Cleared so a mapping without a gateway row ends with null.
            m_gateway = null;
            boolean isDbClassLoadFrameMapping = false;
            for (Pair<Long, IGateway> referencedId : referencedIds)
              {
                long id = referencedId.getFirst();
                // Loads all FrameMapping rows at most once per call when a referring id is not
                // cached.
                IFrameMapping other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                if (other == null && !isDbClassLoadFrameMapping)
                {
                  dbClassLoadFrameMapping(m_tresosDB, false);
                  isDbClassLoadFrameMapping = true;
                  other = (IFrameMapping)cache.getEntity(dbGetType(), id);
                }
                
                if (other instanceof FrameMapping)
                {
                  ((FrameMapping)other).m_gateway = referencedId.getLast();
                }
              }
            // Slot 2 records that the gateway links are loaded.
            cache.setLoaded(dbGetType(), 2);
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
   * Hands the gateway to dbSetGateway during dbSave, but only when the entity is persistent and
   * has a gateway.
   */
  protected void dbSaveGateway(int ref) throws TresosDBException
  {
    if (dbIsPersistent() && m_gateway != null)
    {
      dbSetGateway(m_gateway, ref);
    }
  }
  
  
  /**
   * Lists the three accepted parent types in a fixed order.
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    return Arrays.asList(
      IARPackage.class
    ,
      IAUTOSAR.class
    ,
      IGateway.class
    );
  }
  
  /**
   * Only the gateway is consulted as the parent. Reading it runs the gateway load, so for a
   * persistent entity the result reflects the database.
   */
  public IClassEntity modelGetParent() {
    IClassEntity object;

    if ((object = (IClassEntity) getGateway()) != null)
      return object;
    
    return null;
  }
  
  /**
   * Used by checkSetGateway; it triggers the gateway load.
   */
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
   */
  public IClassEntity newInstance()
  {
    // Creates a new transient FrameMapping through the default constructor.
    return new FrameMapping();
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public String modelGetName(IClassEntity entity)
  {
    // Returns null for every entity: no name is derived here.
    return null;
  }

  /**
   * FrameMapping takes no children, so each child-name method below throws for every name.
   */
  public boolean modelAcceptsChilds()
  {
    return false;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
   */
  public List<String> modelGetChildNames()
  {
    // Returns the shared immutable empty list.
    return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
   */
  public  List<IClassEntity> modelGetChilds()
  {
    // Returns a new, mutable empty list on each call.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
   */
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity> ();

    // no child elements

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public  void modelAddChild(String name, IClassEntity child)
  {
    // Any child name is rejected with CODE_INVALID_TYPE, and a null name throws
    // NullPointerException from the string switch. TresosDBException is unchecked, since it is
    // thrown here without a throws clause.
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public  void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
   */
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
   */
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
   */
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /**
   * Sorting is refused for every name, as there are no child lists.
   */
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /**
   * Shared across all instances and built on the first call of modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
   */
  public List<String> modelGetReferenceNames()
  {
    // Built lazily and wrapped as unmodifiable, so callers cannot change the shared copy.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(
      "targetFrame"
      ,
      "sourceFrame"
      );

      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }

    return s_modelReferenceNames;
  }
  
  /**
   * Adds the target link and then the source link, each only when it is non-null. The getters
   * prune links to frames that are no longer persistent first, so an entity with no live links
   * gives an empty list.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity reference;
    
    if (null != (reference = (IClassEntity) getTargetFrame()))
      results.add(reference);
    if (null != (reference = (IClassEntity) getSourceFrame()))
      results.add(reference);
    return results;
  }
  
  /**
   * Gives a list of zero or one element for a known name and throws for any other name.
   */
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity reference;
    switch (name)
    {
      case "targetFrame":
        if (null != (reference = (IClassEntity) getTargetFrame()))
          results.add(reference);
        break;
      case "sourceFrame":
        if (null != (reference = (IClassEntity) getSourceFrame()))
          results.add(reference);
        break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(java.lang.String)
   */
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    // Neither frame link can be split.
    switch (name)
    {
      case "targetFrame":
        return false;
      case "sourceFrame":
        return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(java.lang.String)
   */
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    // Both frame links answer true.
    switch (name)
    {
      case "targetFrame":
        return true;
      case "sourceFrame":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(java.lang.String)
   */
  public boolean modelIsReferenceOrdered(String name)
  {
    // Neither frame link is ordered.
    switch (name)
    {
      case "targetFrame":
        return false;
      case "sourceFrame":
        return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  /**
   * Both links are single-valued, so sorting throws even for a known name, with a message that
   * differs from the one for an unknown name.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case "targetFrame":
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
      case "sourceFrame":
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Containment reference "+name+" is not ordered");
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    // Type-checks ref and then sets the single link, replacing any current one. A null ref fails
    // the instanceof test and throws, so clearing has to go through modelRemoveReference.
    switch (name)
    {
      case "targetFrame":
        if (!(ref instanceof IFrameTriggering)) 
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        setTargetFrame((IFrameTriggering) ref);
        break;
      case "sourceFrame":
        if (!(ref instanceof IFrameTriggering)) 
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        setSourceFrame((IFrameTriggering) ref);
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
   */
  public  void modelRemoveReference(String name, IClassEntity ref)
  {
    // ref is only type-checked: the current link is cleared whichever frame triggering is passed,
    // and a null ref throws.
    switch (name)
    {
      case "targetFrame":
        if (!(ref instanceof IFrameTriggering)) 
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        setTargetFrame(null);
        break;
      case "sourceFrame":
        if (!(ref instanceof IFrameTriggering)) 
        {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        setSourceFrame(null);
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(java.lang.String)
   */
  public boolean modelIsSingleValueReference(String name)
  {
    // Each frame link holds at most one frame triggering.
    switch (name)
    {
      case "targetFrame":
        return true;
      case "sourceFrame":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  /**
   * Both links take IFrameTriggering.
   */
  public Class<?> modelGetReferenceType(String name) 
  {
    switch (name)
    {
      case "targetFrame":
        return IFrameTriggering.class;
      case "sourceFrame":
        return IFrameTriggering.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
   */
  public List<String> modelGetAttributeNames()
  {
    // A FrameMapping has no attributes, so each attribute method below throws or returns an empty
    // result.
    return Collections.emptyList();
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
   */
  public  List<Object> modelGetAttribute(String name)
  {
    // Throws for every name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute");
  }

  public List<Object> modelGetAttributes()
  {
    // A new empty list on each call.
    List<Object> results = new LinkedList<Object>();

    return results;
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(java.lang.String, java.lang.Object)
   */
  public  void modelAddAttribute(String name, Object value)
  {
    // Rejects every attribute name.
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(java.lang.String, java.lang.Object)
   */
  public  void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(java.lang.String)
   */
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
    }
  }


    
  /**
   * Dispatches to verifyFrameMapping when the verifier is an AbstractVerifier. A null verifier or
   * any other kind only records a status, and only when status is non-null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    if (verifier instanceof AbstractVerifier)
    {
      ((AbstractVerifier) verifier).verifyFrameMapping(this, status);
    }
    else if (verifier == null)
    {
      if (status != null)
      {
        // Both statuses carry the fully qualified name of this implementation class.
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping"));
      }
    }
    else
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping"));  
      }
    }
  }



  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    
    // Definitions come from the registry, keyed by the factory's model type and the entity name
    // FrameMapping.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FrameMapping");
  }
  
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    
    // Looks up a single definition by attribute name under the same key.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FrameMapping", attributeName);
  }
  
  
  
}
