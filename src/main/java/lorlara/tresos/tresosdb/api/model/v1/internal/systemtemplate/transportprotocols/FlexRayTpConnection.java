/*
 * Maps a connection entity to one row of SYS_FlexRayTpConnection and keeps its associations in
 * step with the database. Five single-valued references (target, source, directTpSdu,
 * reversedTpSdu, flowControlPdu) are stored as ID columns in that row. The transmit PDUs are
 * stored as rows of the link table REF_FlexRayTpConnection_transmitPdu, and the owning
 * FlexRayTpChannel is the parent. Each association is loaded lazily by a single join query that
 * fills every cached connection at once, and a per-type slot in the PersistentEntityCache then
 * marks it loaded. Setters change the in-memory field first and then write the column or link row,
 * guided by is-set flags that record what the database already holds, while the model* methods
 * expose the same associations by name to generic code.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The entity has no stored attributes of its own, only associations. The load, set and unset
 * helpers below synchronize on the DatabaseAccessor. They report SQL and database failures by
 * queuing an error on m_tresosDB instead of throwing. Precondition violations, such as referencing
 * a transient entity or crossing databases, are thrown as TresosDBException.
 */
public class FlexRayTpConnection extends AbstractARObject
    implements IPersistentEntity, IFlexRayTpConnection, IConstants, IModelElementNames {
  /**
   * Creates an instance that is not yet bound to a database row. newInstance relies on it, and
   * dbSave later inserts the row and assigns the id.
   */
  public FlexRayTpConnection() {
    super();
  }

  
  /**
   * Reports the public interface type. dbGetType below returns the concrete class, and that
   * concrete class is the key the entity cache and the loaded-slot flags use.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IFlexRayTpConnection.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return FlexRayTpConnection.class;
  }
  
  /**
   * Binds the instance to an existing row and runs dbLoad, which throws TresosDBException for a
   * negative id or a null database. dbClassLoadCreateClassFlexRayTpConnection uses this form when
   * it has no attribute list.
   */
  @Deprecated
  public FlexRayTpConnection(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Receives the current result row and attribute list, but dbLoad does not read either because
   * this entity has no stored columns of its own. The cursor is therefore left exactly where the
   * caller put it.
   */
  @Deprecated
  public FlexRayTpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  
  
  /**
   * Returns early when the database is unchanged. This makes the repeated calls from
   * nonRecursiveSetFlexRayTpChannel cheap, whether they pass the channel's database or pass null
   * after dbDelete has already cleared m_tresosDB.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
    
  }
  
  
  /**
   * Loads every connection row of the database. The ID-select statement is built once and
   * afterwards reused from the accessor under the name FlexRayTpConnection_selectIds. The dbLoad*
   * methods fall back to this when a referring id is missing from the cache, so that afterwards
   * every stored connection has a cached instance.
   */
  public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.getPreparedStatement("FlexRayTpConnection_selectIds");
    if (statement == null) {
      statement = accessor.createPreparedStatement("FlexRayTpConnection_selectIds",
          accessor.createSelectIds("SYS_FlexRayTpConnection", "ID", null, null));
    }
    
    return dbClassLoadFlexRayTpConnection(tresosDB, statement, null, recurse);
  }
  
  /**
   * Loads a single connection by id and returns null if no row matches or binding the id fails.
   * Unlike the all-ids variant, this creates a new statement on every call instead of looking one
   * up first. With a single-row result the LinkedHashSet holds one instance, and that instance is
   * returned.
   */
  public static IFlexRayTpConnection dbClassLoadFlexRayTpConnection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = accessor.createPreparedStatement("FlexRayTpConnection_selectClassById",
        accessor.createSelectRowById("SYS_FlexRayTpConnection", "ID", null, null));
    try {
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IFlexRayTpConnection> l = dbClassLoadFlexRayTpConnection(tresosDB, statement, null, recurse);
    return (l != null && l.size() > 0) ? l.iterator().next() : null;
  }
  
  /**
   * Convenience overload for callers that do not need the referring-id pairs; it passes null for
   * them.
   */
  public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadFlexRayTpConnection(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Central loader shared by every entry point. While holding the accessor lock it runs the
   * statement and turns each row into a cached instance. When referingIds is given, it pairs each
   * instance with the value in the last column of its row. Referenced entities are loaded only
   * after the lock block, once all rows are read. Errors are queued rather than thrown, and
   * everything collected before an SQLException is still returned.
   */
  public static LinkedHashSet<IFlexRayTpConnection> dbClassLoadFlexRayTpConnection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexRayTpConnection>> referingIds) {
    LinkedHashSet<IFlexRayTpConnection> classes = new LinkedHashSet<IFlexRayTpConnection>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);  
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result == null) {
          return classes;
        }
        
        // The pair value is read from the last column, so the column count is only fetched when
        // pairs are wanted. The value -1 is never used as an index because both uses sit behind
        // the same null check.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }
        // If two rows carry the same id, the set keeps one shared instance, while referingIds
        // still receives one pair per row.
        while (result.next()) {
          IFlexRayTpConnection o = dbClassLoadCreateClassFlexRayTpConnection(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexRayTpConnection>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      
      // With recurse, each loaded connection pulls in all seven associations through
      // dbLoadReferenced. Without it, associations stay unloaded until first accessed.
      if (recurse) {
        for (IFlexRayTpConnection o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**
   * Reads the id from column 1 and returns the cached instance for it when one exists, so repeated
   * loads share one object per id and never overwrite fields already set. Otherwise it constructs
   * a new instance and caches it, and whether attributes is null decides which constructor runs. A
   * failing column read is queued and yields null, which the caller skips.
   */
  private static IFlexRayTpConnection dbClassLoadCreateClassFlexRayTpConnection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      
      IFlexRayTpConnection o = (IFlexRayTpConnection)accessor.getPersistentEntityCache().getEntity(FlexRayTpConnection.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new FlexRayTpConnection(tresosDB, id);
        } else {
          o = new FlexRayTpConnection(tresosDB, id, result, attributes);
        }
        
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  
  /**
   * Reloading without a result row is the same as dbLoad(null, null).
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }
  
  /**
   * Checks that the instance has an id and a database, then only clears m_customAttributes under
   * the accessor lock; there are no columns of its own to read. Associations are not touched here;
   * they load through their own dbLoad* methods.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {      
      m_customAttributes = null;
      
    }
    
    return true;
  }
  
  /**
   * Loads the seven associations in a fixed order, each with recurse false. A slot already marked
   * loaded in the cache returns at once, so after the first connection has done this the call
   * costs little.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    
    dbLoadTarget(false);
    dbLoadDirectTpSdu(false);
    dbLoadSource(false);
    dbLoadReversedTpSdu(false);
    dbLoadFlowControlPdu(false);
    dbLoadTransmitPdu(false);
    dbLoadFlexRayTpChannel(false);
  }
  
  /**
   * Does nothing for an instance that is unbound or has a negative id, so this overload never
   * inserts a new entity. New entities go through dbSave(TresosDB).
   */
  @Override
  public void dbSave() throws TresosDBException {
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    
    dbSave(null, DB_SAVE_BOTH);
  }
  
  /**
   * Saves into the given database with DB_SAVE_BOTH. Passing null means the database already bound
   * to this instance.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Preconditions are checked in order. A set m_dbLoop returns at once. A persistent entity may
   * not move to another database. refs must share at least one bit with DB_SAVE_BOTH. An entity
   * already persistent in the given database is left alone unless refs is exactly
   * DB_SAVE_ASSOCIATIONS.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // Example: a second dbSave(db) on an entity that got its id from the first call returns here,
    // without opening a transaction.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return; // already saved
    }
    
    // Null keeps the current binding, while a non-null argument binds the instance before anything
    // is written. The parent check below then compares against the database being saved into.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // A connection whose parent channel belongs to another database, or to none, cannot be saved;
    // the channel has to be persistent in the same database first. A connection without a parent
    // passes this check.
    IEntity parentElem = (IEntity)modelGetParent();
    if (parentElem != null) {
      TresosDB parentTresosDB = parentElem.dbGetTresosDB();
      if (parentTresosDB != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a caller already opened a transaction. Only a transaction opened here is
    // committed or rolled back here, so nested saves join the outer one.
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      
      // Associations-only mode. The row must already exist, and each dbSave* writes only the
      // columns or link rows whose is-set flag is still false.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
        dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveSource(DB_SAVE_ASSOCIATIONS);
        dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
        dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveFlexRayTpChannel(DB_SAVE_ASSOCIATIONS);
      } else {
        // New entity: inserts a row using an insert with an empty column list, then reads the
        // generated id back with queryId. The insert statement is cached under its name after
        // first use.
        if (m_dbId < 0) {
          PreparedStatement statement = accessor.getPreparedStatement("FlexRayTpConnection_insertSingleAttributes");
          try {
            if (statement == null) {
              statement = accessor.createPreparedStatement("FlexRayTpConnection_insertSingleAttributes",
                  accessor.createInsertRow("SYS_FlexRayTpConnection", null, new String[0]));
            }
            
            // An affected-row count other than 1 is treated as failure. The error is queued and
            // the method returns before commit, so the finally block rolls back a transaction
            // opened here and m_dbId stays negative.
            if (accessor.executeUpdate(statement) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }
            
            m_dbId = accessor.queryId();
            
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          // Custom attributes need the new id, so they are written after queryId. The instance is
          // then registered in the cache so that later loads by id return this same object.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity(this);
          
          
          // Writes the references that were set while the entity was transient. Their is-set flags
          // are still false because the setters only touch the database for a persistent entity,
          // and each dbSave* acts only for a non-null reference.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveTarget(DB_SAVE_ASSOCIATIONS);
            dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
            dbSaveSource(DB_SAVE_ASSOCIATIONS);
            dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
            dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveTransmitPdu(DB_SAVE_ASSOCIATIONS);
            dbSaveFlexRayTpChannel(DB_SAVE_ASSOCIATIONS);
          }
          
        } // singleAttributes
      }// refs
      
      // If an exception or an early return prevents this commit, the finally block rolls back the
      // transaction this call opened. A transaction owned by the caller is never touched.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Deletion first clears every reference and the parent link through the normal setters, which
   * write NULL columns and remove link rows. It then removes custom attributes and the row itself,
   * drops the instance from the cache and unbinds it (m_tresosDB null, m_dbId -1). A
   * non-persistent instance is ignored.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
      // Trace with a parent channel: unsetAllFlexRayTpChannel reaches dbUnsetFlexRayTpChannel,
      // which calls dbDelete again. That inner call finds every reference already null, deletes
      // the row and unbinds the instance, so the check below returns. Without a parent, the
      // channel setter returns early and this call performs the deletion itself.
      unsetAllTarget();
      unsetAllDirectTpSdu();
      unsetAllSource();
      unsetAllReversedTpSdu();
      unsetAllFlowControlPdu();
      unsetAllTransmitPdu();
      unsetAllFlexRayTpChannel();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    dbDeleteCustomAttributes();
    
    

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // self
      
      try {
        // The delete binds this instance's id. A TresosDBException from building or running the
        // statement is queued and the transaction is still committed. An SQLException from setLong
        // skips the commit, is queued by the outer handler, and ends in a rollback.
        PreparedStatement statement = accessor.getPreparedStatement("FlexRayTpConnection_removeSingleAttributes");
        if (statement == null) {
          statement = accessor.createPreparedStatement("FlexRayTpConnection_removeSingleAttributes",
              accessor.deleteRowById("SYS_FlexRayTpConnection", "ID"));
        }
        statement.setLong(1, m_dbId);
        
        accessor.executeUpdate(statement);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // The cache entry and the binding are dropped even when the delete was only queued as an
    // error, so from here on the instance behaves as transient.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
    
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
	
		/**
		 * Single-valued references kept in memory. Each stays null until its dbLoad* method or a
		 * setter fills it. For a persistent entity, the matching SYS_FlexRayTpConnection column
		 * holds the referenced entity's id, and an m_dbIsSet* flag records whether that column was
		 * written or loaded.
		 */
		private ICommunicationConnector m_target = null;
	
		private IIPdu m_directTpSdu = null;
	
		private ICommunicationConnector m_source = null;
	
		private IIPdu m_reversedTpSdu = null;
	
		private INPdu m_flowControlPdu = null;
	
    /**
     * Null until the first dbLoadTransmitPdu, which leaves a non-null set in place even for a
     * transient instance; unsetAllTransmitPdu sets it back to null. Insertion order is kept, so
     * PDUs come back in the order they were loaded or added.
     */
    private LinkedHashSet<INPdu> m_transmitPdus = null;
	
		/**
		 * Parent channel. Unlike the other references it has no is-set flag, and clearing it
		 * deletes this entity.
		 */
		private IFlexRayTpChannel m_flexRayTpChannel = null;
	
	
	/**
	 * Protected hook for generic code. TresosDBException is unchecked, since methods here throw it
	 * without declaring it, so failures from setTarget pass through without a throws clause.
	 */
	protected void setTarget_(ICommunicationConnector target) {
    setTarget(target);
  }
	
	/**
	 * Runs the same load-and-clean steps as getTarget, then casts to the concrete
	 * CommunicationConnector class. A target of any other ICommunicationConnector implementation
	 * would raise ClassCastException here.
	 */
	protected CommunicationConnector getTarget_() {
    dbLoadTarget(false);
    checkTarget();
  	return (CommunicationConnector)m_target;
	}
	
	/**
	 * The steps run in order: load so the comparison sees the stored value, reject a connector
	 * from another database, NULL the old column, assign, then write the new id. Example:
	 * replacing connector 12 with connector 15 on a persistent entity writes NULL, clears
	 * m_dbIsSetTarget, then writes 15 and sets the flag. The field is assigned before dbSetTarget
	 * runs, so if that throws because the new connector is transient, m_target already holds it.
	 */
	@Override
  public void setTarget(ICommunicationConnector target) throws TresosDBException {
    dbLoadTarget(false);
    if (m_target == target) {
      return;
    }
    
    checkSetTarget(target);
    
    if (m_target != null) {
      dbUnsetTarget(m_target);
    }
    
    m_target = target;
    
    if (m_target != null) {
      dbSetTarget(m_target);
    }
  }
  
  /**
   * Null passes because it clears the reference. A connector is rejected only when both sides are
   * bound to databases and those differ; if either side is unbound, the check passes and
   * persistence is checked later in dbSetTarget.
   */
  private void checkSetTarget(ICommunicationConnector target) throws TresosDBException {
    if (target == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && target.dbGetTresosDB() != null && dbGetTresosDB() != target.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	/**
	 * dbDelete uses this to clear the reference and its column through the normal setter.
	 */
	protected void unsetAllTarget() throws TresosDBException {
	  setTarget(null);
	}
	
	
	/**
	 * Each read first loads lazily, then drops a reference whose connector is no longer
	 * persistent. While this entity is persistent, callers therefore never receive a deleted
	 * connector.
	 */
	@Override
  public ICommunicationConnector getTarget() throws TresosDBException {
    dbLoadTarget(false);
    checkTarget();
		return m_target;
	}
	
	/**
	 * Uses the same load-and-clean steps as getTarget, so a deleted connector both makes this
	 * false and writes NULL to the column.
	 */
	@Override
  public boolean isTargetValid() throws TresosDBException {
    dbLoadTarget(false);
    checkTarget();
    return m_target != null;
  }
	
	@Override
  public boolean isTargetOptional() {
    return true;
  }
	
	
	/**
	 * Clean-up step: if this entity is persistent but the referenced connector is not (for example
	 * because it was deleted), setTarget(null) NULLs the column and clears the flag. A transient
	 * entity keeps its reference untouched.
	 */
	private void checkTarget() throws TresosDBException {
	  if (dbIsPersistent() && m_target != null && !m_target.dbIsPersistent()) {
      setTarget(null);
    }
  }
  
  /**
   * The setter path passes DB_SAVE_BOTH; the ref value is not read inside dbSetTarget.
   */
  private void dbSetTarget(ICommunicationConnector target) throws TresosDBException {
    dbSetTarget(target, DB_SAVE_BOTH);
  }
  
  /**
   * True while FlexRayTpConnection_Target_ID is known to hold m_target's id. It is set after a
   * successful update or when dbLoadTarget fills the field, and cleared by dbUnsetTarget. It lets
   * dbSaveTarget skip a redundant UPDATE.
   */
  private boolean m_dbIsSetTarget = false;
  
  /**
   * Writes only for a persistent entity, and a persistent entity may not point to a transient
   * connector, so that case throws. If the flag is already set, nothing is written. Parameter 1 is
   * the referenced id and parameter 2 is this row's id. On failure the error is queued and the
   * flag stays false, so a later save tries again.
   */
  private void dbSetTarget(ICommunicationConnector target, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!target.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "target", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
        }
        
        if (!m_dbIsSetTarget) {
          long otherId = target.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetTarget");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetTarget", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_Target_ID"}));
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetTarget = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }
      
    }
  }
  
  /**
   * Writes SQL NULL into the target column through the same cached statement that dbSetTarget
   * uses, but only when a value was written or loaded before. The flag is cleared in every case,
   * including for a transient entity, so the next dbSetTarget does write. The argument itself is
   * not read.
   */
  private void dbUnsetTarget(ICommunicationConnector target) {
    if (dbIsPersistent() && m_dbIsSetTarget) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetTarget");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetTarget", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_Target_ID"}));
          }
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetTarget = false;
  }

  /**
   * Loads the target references of all connections in one join query instead of one query per
   * instance. Slot 0 in the cache marks this association loaded for the whole type, so later calls
   * without recurse return at once, while recurse forces a reload. The same attribute names go to
   * CommunicationConnector's loader.
   */
  protected void dbLoadTarget(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
          return;
        }
        
        // Rebuilt on every call, but used for the statement's column list only when the statement
        // is first created; afterwards it is only passed to the connector loader.
        List<String> dbLoadAttributesTarget = Arrays.asList(
          // includes category names
"category",          // 0
"shortName",          // 1
"uuid",          // 2
"nmAddress",          // 3
"tpAddress",          // 4
"wakeUpChannel"          // 5
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadTarget");
        try {
          if (query == null) {
            // The join starts from SYS_CommunicationConnector with CommunicationConnector_Type as
            // the type column and links through FlexRayTpConnection_Target_ID in the connection
            // table. The statement is cached by name for later reloads.
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadTarget",
                accessor.createSelectIdsFromJoin("SYS_CommunicationConnector",
                    "ID", "CommunicationConnector_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_Target_ID",
                    dbLoadAttributesTarget
                        .toArray(new String[dbLoadAttributesTarget.size()])));
          }
          
          // Each pair holds the id of a referring connection as its first element and the
          // connector it references as its last, as read back below.
          List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
          CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
          
          // Cleared before distribution so that this instance ends up null when no row refers from
          // it. Other instances keep their value unless a pair overwrites it.
          m_target = null;
            // The fallback full load runs at most once per call. Example: pairs (7, A) and (9, B)
            // with connection 9 not cached. The lookup for 9 loads every connection, finds 9, and
            // assigns B. Any later missing id is not reloaded, and its pair is skipped.
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, ICommunicationConnector> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            // Setting the flag together with the field records that the column already holds this
            // id, so a later dbSaveTarget writes nothing.
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_target = (ICommunicationConnector)referencedId.getLast();
					    ((FlexRayTpConnection)other).m_dbIsSetTarget = true;
            }
          }

          // Marked loaded only after every pair has been applied. If the query fails, the error is
          // queued and slot 0 stays unset, so the next access tries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    
  }
  
  /**
   * dbSave calls this with DB_SAVE_ASSOCIATIONS. It writes only when the entity is persistent, a
   * target is set and m_dbIsSetTarget is false.
   */
  protected void dbSaveTarget(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_target != null) {
      dbSetTarget(m_target, ref);
    }
  }

	protected void setDirectTpSdu_(IIPdu directTpSdu) {
    setDirectTpSdu(directTpSdu);
  }
	
	/**
	 * Returns the direct SDU cast to AbstractIPdu after the same load-and-clean steps as
	 * getDirectTpSdu; any other IIPdu implementation would fail the cast.
	 */
	protected AbstractIPdu getDirectTpSdu_() {
    dbLoadDirectTpSdu(false);
    checkDirectTpSdu();
  	return (AbstractIPdu)m_directTpSdu;
	}
	
	/**
	 * Same step order as setTarget, applied to the FlexRayTpConnection_DirectTpSdu_ID column.
	 * Passing the SDU already held returns after the load without writing anything.
	 */
	@Override
  public void setDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
    dbLoadDirectTpSdu(false);
    if (m_directTpSdu == directTpSdu) {
      return;
    }
    
    checkSetDirectTpSdu(directTpSdu);
    
    if (m_directTpSdu != null) {
      dbUnsetDirectTpSdu(m_directTpSdu);
    }
    
    m_directTpSdu = directTpSdu;
    
    if (m_directTpSdu != null) {
      dbSetDirectTpSdu(m_directTpSdu);
    }
  }
  
  /**
   * Same rule as the target check: null passes, and only two different bound databases are
   * rejected.
   */
  private void checkSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
    if (directTpSdu == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && directTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != directTpSdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	protected void unsetAllDirectTpSdu() throws TresosDBException {
	  setDirectTpSdu(null);
	}
	
	
	@Override
  public IIPdu getDirectTpSdu() throws TresosDBException {
    dbLoadDirectTpSdu(false);
    checkDirectTpSdu();
		return m_directTpSdu;
	}
	
	@Override
  public boolean isDirectTpSduValid() throws TresosDBException {
    dbLoadDirectTpSdu(false);
    checkDirectTpSdu();
    return m_directTpSdu != null;
  }
	
	@Override
  public boolean isDirectTpSduOptional() {
    return true;
  }
	
	
	/**
	 * A direct SDU that is no longer persistent is dropped, which writes NULL to its column
	 * through setDirectTpSdu(null).
	 */
	private void checkDirectTpSdu() throws TresosDBException {
	  if (dbIsPersistent() && m_directTpSdu != null && !m_directTpSdu.dbIsPersistent()) {
      setDirectTpSdu(null);
    }
  }
  
  private void dbSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
    dbSetDirectTpSdu(directTpSdu, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether FlexRayTpConnection_DirectTpSdu_ID holds m_directTpSdu's id. It is set on a
   * successful write or on load and cleared by dbUnsetDirectTpSdu.
   */
  private boolean m_dbIsSetDirectTpSdu = false;
  
  /**
   * Throws when this entity is persistent and the SDU is not. Otherwise it writes the SDU id once,
   * sets the flag on success, and queues any failure, leaving the flag false.
   */
  private void dbSetDirectTpSdu(IIPdu directTpSdu, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!directTpSdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "directTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
        }
        
        if (!m_dbIsSetDirectTpSdu) {
          long otherId = directTpSdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_DirectTpSdu_ID"}));
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetDirectTpSdu = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }
      
    }
  }
  
  /**
   * NULLs the DirectTpSdu column only if it was written or loaded, then always clears the flag.
   */
  private void dbUnsetDirectTpSdu(IIPdu directTpSdu) {
    if (dbIsPersistent() && m_dbIsSetDirectTpSdu) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetDirectTpSdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_DirectTpSdu_ID"}));
          }
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetDirectTpSdu = false;
  }

  /**
   * Slot 1 marks direct SDUs loaded for all connections. The join reads SYS_Pdu with Pdu_Type as
   * the type column and builds the referenced PDUs through AbstractIPdu's loader.
   */
  protected void dbLoadDirectTpSdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 1)) {
          return;
        }
        
        List<String> dbLoadAttributesDirectTpSdu = Arrays.asList(
          // includes category names
"category",          // 0
"shortName",          // 1
"uuid",          // 2
"length",          // 3
"unusedBitPattern",          // 4
"selectorFieldByteOrder",          // 5
"selectorFieldStartPosition",          // 6
"selectorFieldLength",          // 7
"triggerMode"          // 8
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadDirectTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadDirectTpSdu",
                accessor.createSelectIdsFromJoin("SYS_Pdu",
                    "ID", "Pdu_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_DirectTpSdu_ID",
                    dbLoadAttributesDirectTpSdu
                        .toArray(new String[dbLoadAttributesDirectTpSdu.size()])));
          }
          
          List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
          AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesDirectTpSdu, recurse, referencedIds);
          
          // Clearing first means this connection ends up null when its DirectTpSdu column is NULL
          // in the database.
          m_directTpSdu = null;
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, IIPdu> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_directTpSdu = (IIPdu)referencedId.getLast();
					    ((FlexRayTpConnection)other).m_dbIsSetDirectTpSdu = true;
            }
          }

          // Set only after all pairs are applied. A failed query queues FAILED_SELECT and leaves
          // slot 1 unset for a retry.
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    
  }
  
  /**
   * Writes only for a persistent entity with a direct SDU whose flag is still false.
   */
  protected void dbSaveDirectTpSdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_directTpSdu != null) {
      dbSetDirectTpSdu(m_directTpSdu, ref);
    }
  }

	protected void setSource_(ICommunicationConnector source) {
    setSource(source);
  }
	
	/**
	 * Returns the source cast to CommunicationConnector after loading and dropping a deleted
	 * connector.
	 */
	protected CommunicationConnector getSource_() {
    dbLoadSource(false);
    checkSource();
  	return (CommunicationConnector)m_source;
	}
	
	/**
	 * Mirrors setTarget for the FlexRayTpConnection_Source_ID column. Setting the connector
	 * already held returns after the load without any database write.
	 */
	@Override
  public void setSource(ICommunicationConnector source) throws TresosDBException {
    dbLoadSource(false);
    if (m_source == source) {
      return;
    }
    
    checkSetSource(source);
    
    if (m_source != null) {
      dbUnsetSource(m_source);
    }
    
    m_source = source;
    
    if (m_source != null) {
      dbSetSource(m_source);
    }
  }
  
  /**
   * Null passes; a connector bound to a different database than this entity is rejected.
   */
  private void checkSetSource(ICommunicationConnector source) throws TresosDBException {
    if (source == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && source.dbGetTresosDB() != null && dbGetTresosDB() != source.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	protected void unsetAllSource() throws TresosDBException {
	  setSource(null);
	}
	
	
	@Override
  public ICommunicationConnector getSource() throws TresosDBException {
    dbLoadSource(false);
    checkSource();
		return m_source;
	}
	
	@Override
  public boolean isSourceValid() throws TresosDBException {
    dbLoadSource(false);
    checkSource();
    return m_source != null;
  }
	
	@Override
  public boolean isSourceOptional() {
    return true;
  }
	
	
	/**
	 * Drops a source connector that has been deleted while this entity is persistent, NULLing its
	 * column.
	 */
	private void checkSource() throws TresosDBException {
	  if (dbIsPersistent() && m_source != null && !m_source.dbIsPersistent()) {
      setSource(null);
    }
  }
  
  private void dbSetSource(ICommunicationConnector source) throws TresosDBException {
    dbSetSource(source, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether FlexRayTpConnection_Source_ID currently holds m_source's id.
   */
  private boolean m_dbIsSetSource = false;
  
  /**
   * Throws for a transient source while this entity is persistent. Otherwise it writes the source
   * id once and sets the flag only after the update succeeded.
   */
  private void dbSetSource(ICommunicationConnector source, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!source.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "source", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
        }
        
        if (!m_dbIsSetSource) {
          long otherId = source.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetSource");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetSource", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_Source_ID"}));
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetSource = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }
      
    }
  }
  
  /**
   * NULLs the Source column if it was written or loaded; the flag is cleared even when the entity
   * is transient.
   */
  private void dbUnsetSource(ICommunicationConnector source) {
    if (dbIsPersistent() && m_dbIsSetSource) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetSource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetSource", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_Source_ID"}));
          }
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetSource = false;
  }

  /**
   * Slot 2 marks source connectors loaded. It uses the same connector attribute list and join
   * shape as dbLoadTarget, differing only in the FlexRayTpConnection_Source_ID join column and the
   * statement name, so the two loads never share a cached statement.
   */
  protected void dbLoadSource(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 2)) {
          return;
        }
        
        List<String> dbLoadAttributesSource = Arrays.asList(
          // includes category names
"category",          // 0
"shortName",          // 1
"uuid",          // 2
"nmAddress",          // 3
"tpAddress",          // 4
"wakeUpChannel"          // 5
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadSource");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadSource",
                accessor.createSelectIdsFromJoin("SYS_CommunicationConnector",
                    "ID", "CommunicationConnector_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_Source_ID",
                    dbLoadAttributesSource
                        .toArray(new String[dbLoadAttributesSource.size()])));
          }
          
          List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
          CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesSource, recurse, referencedIds);
          
          // Reset so that a connection without a source row reads null after the load.
          m_source = null;
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, ICommunicationConnector> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_source = (ICommunicationConnector)referencedId.getLast();
					    ((FlexRayTpConnection)other).m_dbIsSetSource = true;
            }
          }

          // Set only after distribution succeeded; a failed query leaves slot 2 open for a retry.
          cache.setLoaded(dbGetType(), 2);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    
  }
  
  protected void dbSaveSource(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_source != null) {
      dbSetSource(m_source, ref);
    }
  }

	protected void setReversedTpSdu_(IIPdu reversedTpSdu) {
    setReversedTpSdu(reversedTpSdu);
  }
	
	/**
	 * Returns the reversed SDU cast to AbstractIPdu after the load-and-clean steps.
	 */
	protected AbstractIPdu getReversedTpSdu_() {
    dbLoadReversedTpSdu(false);
    checkReversedTpSdu();
  	return (AbstractIPdu)m_reversedTpSdu;
	}
	
	/**
	 * Same step order as the other single-valued setters, applied to
	 * FlexRayTpConnection_ReversedTpSdu_ID. The field changes before the database write, which
	 * throws if the new SDU is transient while this entity is persistent.
	 */
	@Override
  public void setReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
    dbLoadReversedTpSdu(false);
    if (m_reversedTpSdu == reversedTpSdu) {
      return;
    }
    
    checkSetReversedTpSdu(reversedTpSdu);
    
    if (m_reversedTpSdu != null) {
      dbUnsetReversedTpSdu(m_reversedTpSdu);
    }
    
    m_reversedTpSdu = reversedTpSdu;
    
    if (m_reversedTpSdu != null) {
      dbSetReversedTpSdu(m_reversedTpSdu);
    }
  }
  
  private void checkSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
    if (reversedTpSdu == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && reversedTpSdu.dbGetTresosDB() != null && dbGetTresosDB() != reversedTpSdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	protected void unsetAllReversedTpSdu() throws TresosDBException {
	  setReversedTpSdu(null);
	}
	
	
	@Override
  public IIPdu getReversedTpSdu() throws TresosDBException {
    dbLoadReversedTpSdu(false);
    checkReversedTpSdu();
		return m_reversedTpSdu;
	}
	
	@Override
  public boolean isReversedTpSduValid() throws TresosDBException {
    dbLoadReversedTpSdu(false);
    checkReversedTpSdu();
    return m_reversedTpSdu != null;
  }
	
	@Override
  public boolean isReversedTpSduOptional() {
    return true;
  }
	
	
	/**
	 * Drops a reversed SDU that is no longer persistent, writing NULL to its column.
	 */
	private void checkReversedTpSdu() throws TresosDBException {
	  if (dbIsPersistent() && m_reversedTpSdu != null && !m_reversedTpSdu.dbIsPersistent()) {
      setReversedTpSdu(null);
    }
  }
  
  private void dbSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
    dbSetReversedTpSdu(reversedTpSdu, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether FlexRayTpConnection_ReversedTpSdu_ID holds m_reversedTpSdu's id.
   */
  private boolean m_dbIsSetReversedTpSdu = false;
  
  /**
   * Writes the reversed SDU id into this row once per flag cycle. A failure is queued and leaves
   * the flag false, so dbSaveReversedTpSdu can try again.
   */
  private void dbSetReversedTpSdu(IIPdu reversedTpSdu, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!reversedTpSdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "reversedTpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
        }
        
        if (!m_dbIsSetReversedTpSdu) {
          long otherId = reversedTpSdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_ReversedTpSdu_ID"}));
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetReversedTpSdu = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }
      
    }
  }
  
  /**
   * Shares the cached update statement with dbSetReversedTpSdu, binding SQL NULL instead of an id.
   */
  private void dbUnsetReversedTpSdu(IIPdu reversedTpSdu) {
    if (dbIsPersistent() && m_dbIsSetReversedTpSdu) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetReversedTpSdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_ReversedTpSdu_ID"}));
          }
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetReversedTpSdu = false;
  }

  /**
   * Slot 3 marks reversed SDUs loaded. It uses the same nine PDU attribute names and SYS_Pdu join
   * as the direct SDU load, but links through FlexRayTpConnection_ReversedTpSdu_ID.
   */
  protected void dbLoadReversedTpSdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 3)) {
          return;
        }
        
        List<String> dbLoadAttributesReversedTpSdu = Arrays.asList(
          // includes category names
"category",          // 0
"shortName",          // 1
"uuid",          // 2
"length",          // 3
"unusedBitPattern",          // 4
"selectorFieldByteOrder",          // 5
"selectorFieldStartPosition",          // 6
"selectorFieldLength",          // 7
"triggerMode"          // 8
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadReversedTpSdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadReversedTpSdu",
                accessor.createSelectIdsFromJoin("SYS_Pdu",
                    "ID", "Pdu_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_ReversedTpSdu_ID",
                    dbLoadAttributesReversedTpSdu
                        .toArray(new String[dbLoadAttributesReversedTpSdu.size()])));
          }
          
          List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
          AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesReversedTpSdu, recurse, referencedIds);
          
          // Reset so that a connection with a NULL ReversedTpSdu column reads null after the load.
          m_reversedTpSdu = null;
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, IIPdu> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_reversedTpSdu = (IIPdu)referencedId.getLast();
					    ((FlexRayTpConnection)other).m_dbIsSetReversedTpSdu = true;
            }
          }

          // Marked loaded only after every pair has been applied.
          cache.setLoaded(dbGetType(), 3);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    
  }
  
  protected void dbSaveReversedTpSdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_reversedTpSdu != null) {
      dbSetReversedTpSdu(m_reversedTpSdu, ref);
    }
  }

	protected void setFlowControlPdu_(INPdu flowControlPdu) {
    setFlowControlPdu(flowControlPdu);
  }
	
	/**
	 * Returns the flow control PDU cast to NPdu after loading and dropping a deleted PDU.
	 */
	protected NPdu getFlowControlPdu_() {
    dbLoadFlowControlPdu(false);
    checkFlowControlPdu();
  	return (NPdu)m_flowControlPdu;
	}
	
	/**
	 * Same step order as the other single-valued setters, applied to
	 * FlexRayTpConnection_FlowControlPdu_ID and typed as INPdu.
	 */
	@Override
  public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
    dbLoadFlowControlPdu(false);
    if (m_flowControlPdu == flowControlPdu) {
      return;
    }
    
    checkSetFlowControlPdu(flowControlPdu);
    
    if (m_flowControlPdu != null) {
      dbUnsetFlowControlPdu(m_flowControlPdu);
    }
    
    m_flowControlPdu = flowControlPdu;
    
    if (m_flowControlPdu != null) {
      dbSetFlowControlPdu(m_flowControlPdu);
    }
  }
  
  private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
    if (flowControlPdu == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && flowControlPdu.dbGetTresosDB() != null && dbGetTresosDB() != flowControlPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	protected void unsetAllFlowControlPdu() throws TresosDBException {
	  setFlowControlPdu(null);
	}
	
	
	@Override
  public INPdu getFlowControlPdu() throws TresosDBException {
    dbLoadFlowControlPdu(false);
    checkFlowControlPdu();
		return m_flowControlPdu;
	}
	
	@Override
  public boolean isFlowControlPduValid() throws TresosDBException {
    dbLoadFlowControlPdu(false);
    checkFlowControlPdu();
    return m_flowControlPdu != null;
  }
	
	@Override
  public boolean isFlowControlPduOptional() {
    return true;
  }
	
	
	/**
	 * Drops a flow control PDU that is no longer persistent while this entity is, NULLing its
	 * column.
	 */
	private void checkFlowControlPdu() throws TresosDBException {
	  if (dbIsPersistent() && m_flowControlPdu != null && !m_flowControlPdu.dbIsPersistent()) {
      setFlowControlPdu(null);
    }
  }
  
  private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
    dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
  }
  
  /**
   * Tracks whether FlexRayTpConnection_FlowControlPdu_ID holds m_flowControlPdu's id.
   */
  private boolean m_dbIsSetFlowControlPdu = false;
  
  /**
   * Throws for a transient PDU while this entity is persistent. Otherwise it writes the PDU id
   * once and sets the flag only on success.
   */
  private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!flowControlPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));
        }
        
        if (!m_dbIsSetFlowControlPdu) {
          long otherId = flowControlPdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_FlowControlPdu_ID"}));
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetFlowControlPdu = true;
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }
      
    }
  }
  
  /**
   * NULLs the FlowControlPdu column if it was written or loaded, then clears the flag
   * unconditionally.
   */
  private void dbUnsetFlowControlPdu(INPdu flowControlPdu) {
    if (dbIsPersistent() && m_dbIsSetFlowControlPdu) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_FlexRayTpConnection", "ID", null, new String[] {"FlexRayTpConnection_FlowControlPdu_ID"}));
          }
          
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetFlowControlPdu = false;
  }

  /**
   * Slot 4 marks flow control PDUs loaded. It builds instances through NPdu's loader with a
   * five-name attribute list, which is ordered differently from the nine-name IPdu lists.
   */
  protected void dbLoadFlowControlPdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 4)) {
          return;
        }
        
        List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(
          // includes category names
"length",          // 0
"unusedBitPattern",          // 1
"category",          // 2
"shortName",          // 3
"uuid"          // 4
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadFlowControlPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadFlowControlPdu",
                accessor.createSelectIdsFromJoin("SYS_Pdu",
                    "ID", "Pdu_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_FlowControlPdu_ID",
                    dbLoadAttributesFlowControlPdu
                        .toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
          }
          
          List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
          NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
          
          // Reset so that a connection without a flow control row reads null after the load.
          m_flowControlPdu = null;
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, INPdu> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_flowControlPdu = (INPdu)referencedId.getLast();
					    ((FlexRayTpConnection)other).m_dbIsSetFlowControlPdu = true;
            }
          }

          // Set only after all pairs are applied; a failed query leaves slot 4 open.
          cache.setLoaded(dbGetType(), 4);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
      }
    }
    
  }
  
  protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flowControlPdu != null) {
      dbSetFlowControlPdu(m_flowControlPdu, ref);
    }
  }

	/**
	 * Replaces the whole transmit set through the public add and remove methods, so every change
	 * also updates the link table. A null argument just clears the set.
	 */
	protected void setTransmitPdus_(Set<INPdu> transmitPdus) {
    Set<? extends INPdu> entries = getTransmitPdus();
    if (entries != null) {
      // Copies the current elements first. getTransmitPdus returns a view over m_transmitPdus, and
      // removeTransmitPdu changes that set, so iterating the view directly while removing would
      // throw ConcurrentModificationException.
      for (INPdu e: new ArrayList<INPdu>(entries)) {
        removeTransmitPdu(e);
      }
    }
    if (transmitPdus != null) {
      for (INPdu e: transmitPdus) {
        addTransmitPdu(e);
      }
    }
  }
	
	/**
	 * Returns the live field after an unchecked cast through a wildcard, not a copy, so callers
	 * see later changes and can change the set without touching the database.
	 */
	protected LinkedHashSet<NPdu> getTransmitPdus_() {
    dbLoadTransmitPdu(false);
    checkTransmitPdu();
  	LinkedHashSet<?> l = m_transmitPdus;
  	return (LinkedHashSet<NPdu>)l;
	}
	
	/**
	 * Null is rejected by the assertion, and an element already present returns without a write.
	 * The PDU enters the in-memory set before dbSetTransmitPdu runs, and that call throws when
	 * this connection is persistent and the PDU is not.
	 */
	@Override
  public void addTransmitPdu(INPdu transmitPdu) throws TresosDBException {
    Assert.assertNotNull("transmitPdu", transmitPdu);
    dbLoadTransmitPdu(false);
    if (m_transmitPdus.contains(transmitPdu)) {
      return;
    }
    
    checkAddTransmitPdu(transmitPdu);
    
    m_transmitPdus.add(transmitPdu);
    dbSetTransmitPdu(transmitPdu);
  }
  
  /**
   * There is no null branch here because addTransmitPdu asserts non-null before calling. Only two
   * different bound databases are rejected.
   */
  private void checkAddTransmitPdu(INPdu transmitPdu) throws TresosDBException {
    if (dbGetTresosDB() != null && transmitPdu.dbGetTresosDB() != null && dbGetTresosDB() != transmitPdu.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
	
	/**
	 * Null is rejected, and an element not present returns quietly. Otherwise it is removed from
	 * memory and its link row is deleted if one was written or loaded.
	 */
	@Override
  public void removeTransmitPdu(INPdu transmitPdu) throws TresosDBException {
    Assert.assertNotNull("transmitPdu", transmitPdu);
    dbLoadTransmitPdu(false);
    
    if (!m_transmitPdus.contains(transmitPdu)) {
      return;
    }
    
    m_transmitPdus.remove(transmitPdu);
    dbUnsetTransmitPdu(transmitPdu);
    
  }
	
	/**
	 * Swaps the field to null before deleting every link row of this id, so the next
	 * dbLoadTransmitPdu starts from a fresh empty set. The old elements lose their is-set flags.
	 */
	protected void unsetAllTransmitPdu() throws TresosDBException {
	  Set<? extends INPdu> transmitPdus = m_transmitPdus;
	  m_transmitPdus = null;
    dbUnsetTransmitPdu(transmitPdus);
	}
	
	
	/**
	 * Loads, drops deleted PDUs, then returns an unmodifiable view; the view reflects later adds
	 * and removes on this connection.
	 */
	@Override
  public Set<? extends INPdu> getTransmitPdus() throws TresosDBException {
    dbLoadTransmitPdu(false);
    checkTransmitPdu();
  	return (Set<? extends INPdu>)Collections.unmodifiableSet(m_transmitPdus);
	}
  
  /**
   * Collects every PDU that is no longer persistent, removes them from memory and then deletes
   * their link rows in one statement. Nothing runs for a transient connection.
   */
  private void checkTransmitPdu() throws TresosDBException {
	  if (dbIsPersistent()) {
      Set<INPdu> dangling = null;
      for (INPdu e: m_transmitPdus) {
        if (!e.dbIsPersistent()) {
          if (dangling == null) {
            dangling = new HashSet<INPdu>();
          }
          dangling.add(e);
        }
      }
      
      // The dangling set is created only when at least one element is found, so the common case
      // allocates nothing.
      if (dangling != null) {
        m_transmitPdus.removeAll(dangling);
        dbUnsetTransmitPdus_Dangling(dangling);
      }
    }
  }
  
  @Override
  public boolean isTransmitPduOptional() {
    return true;
  }
  
  /**
   * The add path passes DB_SAVE_BOTH; the ref value is not read inside dbSetTransmitPdu.
   */
  private void dbSetTransmitPdu(INPdu transmitPdu) throws TresosDBException {
    dbSetTransmitPdu(transmitPdu, DB_SAVE_BOTH);
  }
  
  /**
   * PDUs whose link row is known to exist for this connection. It is filled on insert or load and
   * emptied by the unset methods, so a save does not insert the same pair twice.
   */
  private HashSet<INPdu> m_dbIsSetTransmitPdus = new HashSet<INPdu>(4);
  
  /**
   * Inserts the pair (this id, PDU id) into REF_FlexRayTpConnection_transmitPdu. The parameter
   * order is the reverse of the single-valued updates, where the referenced id comes first. A
   * transient PDU throws while this entity is persistent, and a failed insert is queued without
   * marking the PDU.
   */
  private void dbSetTransmitPdu(INPdu transmitPdu, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!transmitPdu.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexRayTpConnection", "transmitPdu", getNearestIdentifiableAsPath(), "INPdu"));
        }
        
        if (!m_dbIsSetTransmitPdus.contains(transmitPdu)) {
          long otherId = transmitPdu.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbSetTransmitPdu");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexRayTpConnection_dbSetTransmitPdu", accessor.createInsertRow("REF_FlexRayTpConnection_transmitPdu", null, new String[] {"ID", "FlexRayTpConnection_TransmitPdu_ID"}));
            }
            
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            
            m_dbIsSetTransmitPdus.add(transmitPdu);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
      
    }
  }
  
  /**
   * Deletes the one link row matching both ids, but only when both sides are persistent and the
   * row is known to exist; the flag entry is removed either way.
   */
  private void dbUnsetTransmitPdu(INPdu transmitPdu) {
    if (dbIsPersistent() && transmitPdu.dbIsPersistent() && m_dbIsSetTransmitPdus.contains(transmitPdu)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdu", accessor.deleteRowById2("REF_FlexRayTpConnection_transmitPdu", "ID", "FlexRayTpConnection_TransmitPdu_ID"));
          }
          
          query.setLong(1, m_dbId);
          query.setLong(2, transmitPdu.dbGetId());
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetTransmitPdus.remove(transmitPdu);
  }
  
  /**
   * Builds a delete on the link table keyed by this connection's ID column and filtered against
   * SYS_Pdu's ID column, then forgets the dangling PDUs' flags. Only parameter 1 is bound, so a
   * single statement covers any number of dangling rows.
   */
  private void dbUnsetTransmitPdus_Dangling(Set<INPdu> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdus_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetTransmitPdus_Dangling", accessor.deleteRowByExclusionSelect("REF_FlexRayTpConnection_transmitPdu", "ID", "FlexRayTpConnection_TransmitPdu_ID", "SYS_Pdu", "ID"));
          }

          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    m_dbIsSetTransmitPdus.removeAll(dangling);
  }

  /**
   * Deletes every link row of this connection in one statement. The flag entries of the passed set
   * are then removed, and a null set leaves the flags untouched.
   */
  private void dbUnsetTransmitPdu(Set<? extends INPdu> transmitPdus) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("FlexRayTpConnection_dbUnSetAllTransmitPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexRayTpConnection_dbUnSetAllTransmitPdu", accessor.deleteRowById("REF_FlexRayTpConnection_transmitPdu", "ID"));
          }
          
          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        
      }
    }
    if (transmitPdus != null) {
      for (INPdu transmitPdu: transmitPdus ) {
        m_dbIsSetTransmitPdus.remove(transmitPdu);
      }
    }
  }
  
  /**
   * Slot 5 marks transmit PDUs loaded for all connections. With the slot set and no recurse, it
   * only makes sure m_transmitPdus exists. With recurse, this instance's set is discarded and
   * rebuilt from the join over REF_FlexRayTpConnection_transmitPdu.
   */
  protected void dbLoadTransmitPdu(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 5)) {
          if (!recurse) {
            if (m_transmitPdus == null) {
              m_transmitPdus = new LinkedHashSet<INPdu>();
            }
            return;
          }
          // Only this instance's set is discarded; other connections receive the reloaded PDUs
          // added into their existing sets, where duplicates are ignored.
          m_transmitPdus = null;
        }
        
        List<String> dbLoadAttributesTransmitPdu = Arrays.asList(
          // includes category names
"length",          // 0
"unusedBitPattern",          // 1
"category",          // 2
"shortName",          // 3
"uuid"          // 4
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadTransmitPdu");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadTransmitPdu",
                accessor.createSelectIdsFromJoin("SYS_Pdu",
                    "ID", "Pdu_Type", "REF_FlexRayTpConnection_transmitPdu", "ID", "FlexRayTpConnection_TransmitPdu_ID",
                    dbLoadAttributesTransmitPdu
                        .toArray(new String[dbLoadAttributesTransmitPdu.size()])));
          }
          
          List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
          NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesTransmitPdu, recurse, referencedIds);
          
          // The same once-per-call fallback as the other loads: a missing connection id triggers
          // one full load of all connections, and a later miss skips its pair.
          boolean isDbClassLoadFlexRayTpConnection = false;
            for (Pair<Long, INPdu> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            // Each referring connection gets a set on demand and collects one PDU per pair.
            // Example: pairs (7, P1), (7, P2), (9, P1) give connection 7 the set {P1, P2} and
            // connection 9 the set {P1}, with the is-set entries filled to match.
            if (other != null) {
              if (((FlexRayTpConnection)other).m_transmitPdus == null) {
                ((FlexRayTpConnection)other).m_transmitPdus = new LinkedHashSet<INPdu>();
              }
              ((FlexRayTpConnection)other).m_transmitPdus.add((INPdu)referencedId.getLast());
              ((FlexRayTpConnection)other).m_dbIsSetTransmitPdus.add((INPdu)referencedId.getLast());
            }
          }

          // Set only after all pairs have been added. A failed query leaves slot 5 unset, and the
          // error is queued.
          cache.setLoaded(dbGetType(), 5);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Runs whether or not the entity is persistent, so add and remove work on transient instances
    // as well.
    if (m_transmitPdus == null) {
      m_transmitPdus = new LinkedHashSet<INPdu>();
    }
  }
  
  /**
   * Inserts a link row for every PDU not yet flagged. When the field is still null, it only
   * creates an empty set.
   */
  protected void dbSaveTransmitPdu(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
      if (m_transmitPdus != null) {
        for (INPdu o: m_transmitPdus) {
          dbSetTransmitPdu(o, ref);
        }
      } else {
        m_transmitPdus = new LinkedHashSet<INPdu>();
      }
    }
  }

	protected void setFlexRayTpChannel_(IFlexRayTpChannel flexRayTpChannel) {
    setFlexRayTpChannel(flexRayTpChannel);
  }
	
	/**
	 * Unlike the reference getters, no dangling check runs here.
	 */
	protected FlexRayTpChannel getFlexRayTpChannel_() {
    dbLoadFlexRayTpChannel(false);
  	return (FlexRayTpChannel)m_flexRayTpChannel;
	}
	
	/**
	 * The public entry validates first, then delegates. nonRecursiveSetFlexRayTpChannel does the
	 * actual re-linking and skips these checks.
	 */
	@Override
  public void setFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel) throws TresosDBException {
    dbLoadFlexRayTpChannel(false);
    if (m_flexRayTpChannel == flexRayTpChannel) {
      return;
    }
    
    checkSetFlexRayTpChannel(flexRayTpChannel);
    
    nonRecursiveSetFlexRayTpChannel(flexRayTpChannel);
  }
  
  /**
   * Moves this connection between channels and keeps the channel side in step via the
   * nonRecursive* channel calls, so the two objects do not call each other back. A null argument
   * detaches the connection, which deletes it from the database and unbinds its database. A
   * non-null channel lends this entity its database.
   */
  public void nonRecursiveSetFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel) throws TresosDBException {
    dbLoadFlexRayTpChannel(false);
    if (m_flexRayTpChannel == flexRayTpChannel) {
      return;
    }
    
    // The old channel is told to drop this connection before anything else changes, so it no
    // longer lists the connection if the deletion below fails.
    IFlexRayTpChannel old = m_flexRayTpChannel;
    
    if (old instanceof FlexRayTpChannel) {
      ((FlexRayTpChannel)old).nonRecursiveRemoveTpConnection(this);
    }
    
    // parent elem
    if (flexRayTpChannel == null) {
      // Cleared before dbUnsetFlexRayTpChannel so that the nested dbDelete sees no parent and its
      // own setFlexRayTpChannel(null) returns early instead of recursing again.
      m_flexRayTpChannel = null;
      
      dbUnsetFlexRayTpChannel(old);
      dbSetTresosDB(null);
    }
    
    m_flexRayTpChannel = flexRayTpChannel;
    
    if (m_flexRayTpChannel != null) {
      if (m_flexRayTpChannel instanceof FlexRayTpChannel) {
        ((FlexRayTpChannel)m_flexRayTpChannel).nonRecursiveAddTpConnection(this);
      }
      
      // The connection adopts the channel's database, which may be null for a transient channel;
      // dbSetTresosDB returns early when the value does not change.
      dbSetTresosDB(m_flexRayTpChannel.dbGetTresosDB());
      dbSetFlexRayTpChannel(m_flexRayTpChannel);
    }
  }
  
  /**
   * Null passes. A connection bound to a database but lacking a parent is rejected as a root
   * entity, and a channel bound to a different database is rejected. An unbound connection can
   * receive any channel.
   */
  private void checkSetFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel) throws TresosDBException {
    if (flexRayTpChannel == null) {
      return;
    }
    
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    
    if (dbGetTresosDB() != null && flexRayTpChannel.dbGetTresosDB() != null && dbGetTresosDB() != flexRayTpChannel.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    
  }
	
	/**
	 * dbDelete uses this to detach from the parent, which in turn re-enters dbDelete when a
	 * channel was set.
	 */
	protected void unsetAllFlexRayTpChannel() throws TresosDBException {
	  setFlexRayTpChannel(null);
	}
	
	
	/**
	 * Loads lazily and returns the parent channel without a dangling check.
	 */
	@Override
  public IFlexRayTpChannel getFlexRayTpChannel() throws TresosDBException {
    dbLoadFlexRayTpChannel(false);
		return m_flexRayTpChannel;
	}
	
	/**
	 * Reads through getFlexRayTpChannel, so it loads the parent when needed.
	 */
	@Override
  public boolean isFlexRayTpChannelValid() throws TresosDBException {
    return getFlexRayTpChannel() != null;
  }
	
	@Override
  public boolean isFlexRayTpChannelOptional() {
    return true;
  }
	
	
	  
  private void dbSetFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel) throws TresosDBException {
    dbSetFlexRayTpChannel(flexRayTpChannel, DB_SAVE_BOTH);
  }
  
  private void dbSetFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel, int ref) throws TresosDBException {
  }
  
  // removing the parent channel deletes this entity from the database
  private void dbUnsetFlexRayTpChannel(IFlexRayTpChannel flexRayTpChannel) throws TresosDBException {
    dbDelete();
  }
  
	/**
	 * Slot 6 marks parent channels loaded for all connections. The join reads SYS_TpChannel with
	 * TpChannel_Type as the type column and links through FlexRayTpConnection_FlexRayTpChannel_ID.
	 * No is-set flag is touched here.
	 */
	protected void dbLoadFlexRayTpChannel(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (!recurse && cache.isLoaded(dbGetType(), 6)) {
          return;
        }
        
        List<String> dbLoadAttributesFlexRayTpChannel = Arrays.asList(
"extendedAddressing",          // 0
"transmitCancellation",          // 1
"timeCs",          // 2
"maximumMessageLength",          // 3
"minimumSeparationTime",          // 4
"multicastSegmentation",          // 5
"ackType"          // 6
        );
        
        PreparedStatement query = accessor
            .getPreparedStatement("FlexRayTpConnection_dbLoadFlexRayTpChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
                "FlexRayTpConnection_dbLoadFlexRayTpChannel",
                accessor.createSelectIdsFromJoin("SYS_TpChannel",
                    "ID", "TpChannel_Type", "SYS_FlexRayTpConnection", "ID", "FlexRayTpConnection_FlexRayTpChannel_ID",
                    dbLoadAttributesFlexRayTpChannel
                        .toArray(new String[dbLoadAttributesFlexRayTpChannel.size()])));
          }
          
          List<Pair<Long, IFlexRayTpChannel>> referencedIds = new ArrayList<Pair<Long, IFlexRayTpChannel>>();
          FlexRayTpChannel.dbClassLoadFlexRayTpChannel(m_tresosDB, query, dbLoadAttributesFlexRayTpChannel, recurse, referencedIds);
          
          // Reset so that a connection without a channel row reads null after the load.
          m_flexRayTpChannel = null;
            boolean isDbClassLoadFlexRayTpConnection = false;
          for (Pair<Long, IFlexRayTpChannel> referencedId: referencedIds) {

            long id = referencedId.getFirst();
            IFlexRayTpConnection other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            if(other == null && !isDbClassLoadFlexRayTpConnection) {
              FlexRayTpConnection.dbClassLoadFlexRayTpConnection(m_tresosDB, false);
              isDbClassLoadFlexRayTpConnection = true;
              other = (IFlexRayTpConnection)cache.getEntity(dbGetType(), id);
            }
            
            // Only the field is assigned; the channel's own list of connections is not updated
            // here.
            if (other instanceof FlexRayTpConnection) {
				  	  ((FlexRayTpConnection)other).m_flexRayTpChannel = (IFlexRayTpChannel)referencedId.getLast();
            }
          }

          // Set after all pairs are applied; a failure leaves slot 6 open and is queued.
          cache.setLoaded(dbGetType(), 6);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
  }
  
  protected void dbSaveFlexRayTpChannel(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flexRayTpChannel != null) {
      dbSetFlexRayTpChannel(m_flexRayTpChannel, ref);
    }
  }
  
  
  /**
   * Static list of the five interface types named as parent types for this entity.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IFlexRayTpChannel.class, IPhysicalChannel.class);
  }
  
  /**
   * The parent is the channel loaded through getFlexRayTpChannel, or null when none is set.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity)getFlexRayTpChannel();
    if (parent != null) {
      return parent;
    }
    
    return null;
    
  }
  
  /**
   * Depends on the channel load, so it may query the database the first time.
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    return new FlexRayTpConnection();
  }
  
  /**
   * Always returns null, whatever entity is passed.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    return null;
  }
  
  
  /**
   * This entity has no children. The child-name list and child lists come back empty, and each new
   * call returns a fresh list.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
   
	@Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
	}
	
	
	@Override
  public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
	
	/**
	 * With no children, every child operation falls through to the default branch and throws
	 * TresosDBException with CODE_INVALID_TYPE for any name.
	 */
	@Override
  public void modelAddChild(String name, IClassEntity child) {
    
    switch (name) {
    
    default: 
       
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            
    }
    
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
       
    switch (name) {
    
    default:
       
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
    
  }
  
  
  /**
   * Lazily built list shared by all instances; the indexes match the cache slots 0 to 5 used by
   * the dbLoad* methods.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      
    }
  }
  
  
  /**
   * Builds the unmodifiable name list on the first call and returns the same list afterwards. The
   * parent channel is not part of this list.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList( // 
          "target",          // 0
          "directTpSdu",          // 1
          "source",          // 2
          "reversedTpSdu",          // 3
          "flowControlPdu",          // 4
          "transmitPdu");          // 5
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Collects the set references in the order target, directTpSdu, source, reversedTpSdu,
   * flowControlPdu, then all transmit PDUs. Each single getter runs twice, for the null test and
   * for the add, and after the first call its dbLoad returns from the loaded slot.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getTarget() != null) {
      results.add((IClassEntity)getTarget());
    }
    if (getDirectTpSdu() != null) {
      results.add((IClassEntity)getDirectTpSdu());
    }
    if (getSource() != null) {
      results.add((IClassEntity)getSource());
    }
    if (getReversedTpSdu() != null) {
      results.add((IClassEntity)getReversedTpSdu());
    }
    if (getFlowControlPdu() != null) {
      results.add((IClassEntity)getFlowControlPdu());
    }
    
    // The raw Collection cast widens the INPdu view to IClassEntity elements; the elements are the
    // same objects and are not copied.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getTransmitPdus());
      
    return results;
  }
  
  /**
   * Returns one reference, or none, for a single-valued name and all transmit PDUs for
   * transmitPdu. An unknown name throws TresosDBException with CODE_INVALID_TYPE.
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch (name) {
      
      
    case "target":
      
      if (getTarget() != null) {
        results.add((IClassEntity)getTarget());
      }
        
      break;
      
    case "directTpSdu":
      
      if (getDirectTpSdu() != null) {
        results.add((IClassEntity)getDirectTpSdu());
      }
        
      break;
      
    case "source":
      
      if (getSource() != null) {
        results.add((IClassEntity)getSource());
      }
        
      break;
      
    case "reversedTpSdu":
      
      if (getReversedTpSdu() != null) {
        results.add((IClassEntity)getReversedTpSdu());
      }
        
      break;
      
    case "flowControlPdu":
      
      if (getFlowControlPdu() != null) {
        results.add((IClassEntity)getFlowControlPdu());
      }
        
      break;
      
    case "transmitPdu":
      
      results.addAll((Collection<? extends IClassEntity>)(Collection)getTransmitPdus());
      

      break;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    
    
    return results;
  }
  
  /**
   * None of the six references is splitable; unknown names throw.
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    
    switch (name) {
    
    case "target":
      
      return false;
    
    case "directTpSdu":
      
      return false;
    
    case "source":
      
      return false;
    
    case "reversedTpSdu":
      
      return false;
    
    case "flowControlPdu":
      
      return false;
    
    case "transmitPdu":
      
      return false;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    
  }
  
  /**
   * All six references report true; unknown names throw.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    
    switch (name) {
    
    case "target":
      
      return true;
    
    case "directTpSdu":
      
      return true;
    
    case "source":
      
      return true;
    
    case "reversedTpSdu":
      
      return true;
    
    case "flowControlPdu":
      
      return true;
    
    case "transmitPdu":
      
      return true;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    
  }
  
  /**
   * None of the six references is ordered, which is why modelSortOrderedReferences below rejects
   * every name.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    
    switch (name) {
    
    case "target":
      
      return false;
    
    case "directTpSdu":
      
      return false;
    
    case "source":
      
      return false;
    
    case "reversedTpSdu":
      
      return false;
    
    case "flowControlPdu":
      
      return false;
    
    case "transmitPdu":
      
      return false;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    
  }
  
  /**
   * Throws for every name: known reference names get a 'not ordered' message and unknown names get
   * 'Unknown reference type'.
   */
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    
    
    switch (name) {
    
    case "target":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    
    case "directTpSdu":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    
    case "source":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    
    case "reversedTpSdu":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    
    case "flowControlPdu":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    
    case "transmitPdu":
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    
    }
    
  }
  
  /**
   * Checks the runtime type, then goes through the typed setter or adder, so cross-database checks
   * and database writes apply exactly as they do for direct calls. For single-valued names the new
   * reference replaces the old one.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    
    switch (name) {
      
    case "target":
      
      // instanceof is false for null, so a null ref throws here instead of clearing the reference.
      if (!(ref instanceof ICommunicationConnector)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + ICommunicationConnector.class.getSimpleName());
      }
        
      setTarget((ICommunicationConnector)ref);
      break;
      
    case "directTpSdu":
      
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + IIPdu.class.getSimpleName());
      }
        
      setDirectTpSdu((IIPdu)ref);
      break;
      
    case "source":
      
      if (!(ref instanceof ICommunicationConnector)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + ICommunicationConnector.class.getSimpleName());
      }
        
      setSource((ICommunicationConnector)ref);
      break;
      
    case "reversedTpSdu":
      
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + IIPdu.class.getSimpleName());
      }
        
      setReversedTpSdu((IIPdu)ref);
      break;
      
    case "flowControlPdu":
      
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + INPdu.class.getSimpleName());
      }
        
      setFlowControlPdu((INPdu)ref);
      break;
      
    case "transmitPdu":
      
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + INPdu.class.getSimpleName());
      }
        
      addTransmitPdu((INPdu)ref);
      break;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      
    }
  
  }
  
  /**
   * For single-valued names, the passed ref only has to have the right type; the current reference
   * is cleared even if ref is a different object. For transmitPdu, only that PDU is removed.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    
    switch (name) {
      
    case "target":
      
      if (!(ref instanceof ICommunicationConnector)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + ICommunicationConnector.class.getSimpleName());
      }
        
      setTarget(null);
      break;
      
    case "directTpSdu":
      
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + IIPdu.class.getSimpleName());
      }
        
      setDirectTpSdu(null);
      break;
      
    case "source":
      
      if (!(ref instanceof ICommunicationConnector)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + ICommunicationConnector.class.getSimpleName());
      }
        
      setSource(null);
      break;
      
    case "reversedTpSdu":
      
      if (!(ref instanceof IIPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + IIPdu.class.getSimpleName());
      }
        
      setReversedTpSdu(null);
      break;
      
    case "flowControlPdu":
      
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + INPdu.class.getSimpleName());
      }
        
      setFlowControlPdu(null);
      break;
      
    case "transmitPdu":
      
      if (!(ref instanceof INPdu)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
              + INPdu.class.getSimpleName());
      }
        
      removeTransmitPdu((INPdu)ref);
      break;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      
    }
  
  }
  
  /**
   * Only transmitPdu is multi-valued; the other five names return true, and unknown names throw.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    
    switch (name) {
    
    case "target":
      
      return true;
    
    case "directTpSdu":
      
      return true;
    
    case "source":
      
      return true;
    
    case "reversedTpSdu":
      
      return true;
    
    case "flowControlPdu":
      
      return true;
    
    case "transmitPdu":
      
      return false;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    
    }
    
  }
  
  /**
   * Returns the interface type a reference must implement, which is the same type
   * modelAddReference tests with instanceof.
   */
  public Class<?> modelGetReferenceType(String name) {
    
    switch (name) {
    
    case "target":
      
      return ICommunicationConnector.class;
    
    case "directTpSdu":
      
      return IIPdu.class;
    
    case "source":
      
      return ICommunicationConnector.class;
    
    case "reversedTpSdu":
      
      return IIPdu.class;
    
    case "flowControlPdu":
      
      return INPdu.class;
    
    case "transmitPdu":
      
      return INPdu.class;
      
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    
    }
    
  }
  
  
  /**
   * The entity has no attributes. The name list is empty, and reading any attribute throws
   * TresosDBException with CODE_INVALID_TYPE.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  
  /**
   * Returns a new empty list on each call.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
    return results;
  }  
  
  /**
   * Every attribute operation hits the default branch and throws for any name.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      
    }
    
  } 
  
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      
    }
    
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    
    }
    
  }
  
  public Class<?> modelGetAttributeType(String name) {
    
    
    switch (name) {
    
    default:
      
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    
    }
    
  }
  
  /**
   * Only an AbstractVerifier can check this entity. A null verifier or a verifier of any other
   * class adds a status entry instead, and a null status suppresses even that.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyFlexRayTpConnection(this, status);      
    } else if (verifier == null) {
      if (status != null) { 
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpConnection"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpConnection"));
      }
    }
  }
  
  /**
   * Looks up custom attribute definitions by the factory's model type and the fixed entity name
   * FlexRayTpConnection.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexRayTpConnection");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexRayTpConnection", attributeName);
  }
  
}
