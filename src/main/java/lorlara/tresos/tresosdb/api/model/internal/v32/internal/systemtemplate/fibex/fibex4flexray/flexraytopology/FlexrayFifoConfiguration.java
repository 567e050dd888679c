/*
 * Persists one FlexRay FIFO configuration entity in a relational store. It has six scalar
 * attributes whose set or unset state is kept in a bitmask, a referenced set of physical channels,
 * a contained set of FIFO ranges and a parent communication controller. Static loaders run a
 * prepared query, reuse or create instances through the accessor's entity cache, and fill each
 * row's attributes through dbLoad. Each association has an instance loader that fills the
 * collections of every cached configuration from one query and then sets a per-class loaded flag
 * in the cache. Attribute setters write through dbSave, which inserts, updates or rewrites links
 * inside a transaction it opens only when none is active. The model* methods expose the same
 * attributes, children and references by name to generic model-walking code.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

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
 * Generated Entity Implementation of interface {@link IFlexrayFifoConfiguration}
 * with database persistence.
 *
 */
@SuppressWarnings("all")
public class FlexrayFifoConfiguration 
  extends AbstractARObject
  implements IPersistentEntity, IFlexrayFifoConfiguration, IConstants, IModelElementNames {

  /**
   * Bit per attribute: 0x01 admitWithoutMessageId, 0x02 baseCycle, 0x04 cycleRepetition, 0x08
   * fifoDepth, 0x10 msgIdMask, 0x20 msgIdMatch. A value field counts only while its bit is set; a
   * mask of 0x0A means that only baseCycle and fifoDepth are set. It starts at 0, so a new
   * instance saves NULL in all six columns.
   */
  private long m_validMask = 0;
  /**
   * The value fields keep their last value after invalidation, because only the bit is cleared.
   * Read them only after checking the matching is...Valid method.
   */
  protected boolean m_admitWithoutMessageId;
  protected long m_baseCycle;
  protected long m_cycleRepetition;
  protected long m_fifoDepth;
  protected long m_msgIdMask;
  protected long m_msgIdMatch;
  
  
  /**
  * Constructs a FlexrayFifoConfiguration instance.
  */
  public FlexrayFifoConfiguration() {
  }
  
  /**
   * The interface type is what model-level code compares. dbGetType below returns the
   * implementation class, and that class is the key for entity-cache lookups and for the
   * per-association loaded flags.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    return IFlexrayFifoConfiguration.class;
  }
  
  @Override
  public Class<?> dbGetType() {
    return FlexrayFifoConfiguration.class;
  }
  
  /**
  * Constructs a FlexrayFifoConfiguration instance.
  */
  @Deprecated 
  public FlexrayFifoConfiguration(TresosDB tresosDB, long id) {
    // Both fields must be set before dbLoad, which throws when the id is negative or the database
    // is null. The attribute setters that dbLoad calls do not write back, because dbLoad sets
    // m_dbLoop around them.
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    dbLoad();
  }
  
  /**
  * Constructs a FlexrayFifoConfiguration instance.
  */
  @Deprecated 
  public FlexrayFifoConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    // The caller's result set is already positioned on this entity's row. attributes names the
    // columns that follow the ID column, and dbLoad's "+2" index arithmetic relies on that layout.
    dbLoad(result, attributes);
  }
  
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The early return stops work when the database is unchanged. The new database is pushed only
    // to FIFO ranges that are already loaded, since a null m_fifoRanges means nothing is loaded
    // yet. Channels are references, so they keep their own database.
    if (m_tresosDB == tresosDB) {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
    
    if (m_fifoRanges != null) {
      for (IFlexrayFifoRange child : m_fifoRanges) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
  }
  
  /**
  * Loads all instances of {@link FlexrayFifoConfiguration} within a tresos DB.
  *
  * @param tresosDB database instance
  * @param recurse performs full load, otherwise the instances are just loaded without references and children
  * @return a set of all instances
  */
  public static LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(TresosDB tresosDB,
                                                                                                 boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under a string key and built on first use.
    // This one selects only IDs and passes null attributes, so each row is built by the id-only
    // constructor, which runs its own dbLoad query per row.
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayFifoConfiguration_selectIds"); 
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("FlexrayFifoConfiguration_selectIds", accessor.createSelectIds("SYS_FlexrayFifoConfiguration", "ID", null, null));
    }
    
    return dbClassLoadFlexrayFifoConfiguration(tresosDB, selectIds, null, recurse);
  }
  
  /**
  * Loads a single instance of {@link FlexrayFifoConfiguration} from a tresos DB by a given id.
  *
  * @param tresosDB database instance
  * @param id of the requested instance
  * @param recurse performs full load, otherwise the instances are just loaded without references and children
  * @return instance or null if no instance with a given id 
  */
  public static IFlexrayFifoConfiguration dbClassLoadFlexrayFifoConfiguration(TresosDB tresosDB, long id, boolean recurse)
                                                                                   throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is built on every call rather than looked up first. The id is bound as
    // parameter 1, and the first loaded instance is returned, or null when binding fails or no row
    // matches.
    PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayFifoConfiguration_selectClassById", accessor.createSelectRowById("SYS_FlexrayFifoConfiguration", "ID", null, null));
  
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IFlexrayFifoConfiguration> loadedClasses = dbClassLoadFlexrayFifoConfiguration(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0)
           ? loadedClasses.iterator().next() : null;
  }

  /**
   * Loads without collecting owner ids. Used when the query selects instances of this class
   * directly, not through an association.
   */
  static public LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(TresosDB tresosDB,
                                                                                                   PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadFlexrayFifoConfiguration(tresosDB, statement, attributes, recurse, null);
  }
  
  static public LinkedHashSet<IFlexrayFifoConfiguration> dbClassLoadFlexrayFifoConfiguration(TresosDB tresosDB,
                                                                                                   PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IFlexrayFifoConfiguration>> referingIds) {
    // The accessor is locked while the result set is walked, so no other query on the shared
    // accessor interleaves. Failures are queued on the database rather than thrown, and the
    // possibly partial set built so far is returned.
    LinkedHashSet<IFlexrayFifoConfiguration> classes = new LinkedHashSet<IFlexrayFifoConfiguration>();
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
        if (result == null) {
          return classes;
        }
        
        // For association queries the owner's id is expected in the last column, so the column
        // count doubles as its index. A join returning ID, four attributes and the owner id has 6
        // columns, so the owner id is read from column 6. It is -1 when no owner ids are wanted,
        // which skips the metadata call.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          IFlexrayFifoConfiguration o = dbClassLoadCreateClassFlexrayFifoConfiguration(tresosDB, result, attributes); 
          // A null here means the row's id could not be read. The error is already queued, so the
          // row is skipped.
          if (o == null) {
            continue;
          }
          
          classes.add(o);
          if (referingIds != null) {
            // Each pair links the owner id to the loaded instance. The association loaders use
            // these pairs to put the instance into the right owner's collection.
            referingIds.add(new Pair<Long, IFlexrayFifoConfiguration>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      
      // References are resolved after the synchronized block ends. dbLoadReferenced runs three
      // more queries that take the accessor lock themselves.
      if (recurse) {
        for (IFlexrayFifoConfiguration o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }

  private static IFlexrayFifoConfiguration dbClassLoadCreateClassFlexrayFifoConfiguration(TresosDB tresosDB,
                                                                                                              ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      // Column 1 always holds ID, matching the "+2" offset used in dbLoad. A cached instance is
      // returned as it is and is not refreshed from the row, so one id maps to one object.
      long id = result.getLong(1);
    
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IFlexrayFifoConfiguration o = (IFlexrayFifoConfiguration)accessor.getPersistentEntityCache().getEntity(FlexrayFifoConfiguration.class, id);
      if (o == null) {
        // With no attribute list the row carries no values, so the constructor queries them.
        // Otherwise it reads them from the current row.
        if (attributes == null) {
          o = new FlexrayFifoConfiguration(tresosDB, id);
        } else {
          o = new FlexrayFifoConfiguration(tresosDB, id, result, attributes);
        }
        
        // Only newly built instances are registered. Later loads of the same id then return this
        // object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
  * Reloads the instance.
  *
  * @return whether reload was successful
  */
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own single-row query by id.
    return dbLoad(null, null);
  }
  
  /**
  * Reloads the instance, optionally using an already fetched raw database result.
  *
  * @param result raw database result by which to load the instance attributes
  * @param attributes list of attribute names delivered by the raw database result
  *
  * @return whether reload was successful
  */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // Both preconditions throw instead of queueing, unlike the SQL failures below.
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Either argument being null triggers a fresh query for the six attribute columns in a fixed
      // order. It returns false when no row has this id.
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayFifoConfiguration_selectClassSingleAttributes");
  
        String[] attrs = { "admitWithoutMessageId", "baseCycle", "cycleRepetition", "fifoDepth", "msgIdMask", "msgIdMatch" };
        
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("FlexrayFifoConfiguration_selectClassSingleAttributes", accessor.createSelectRowById("SYS_FlexrayFifoConfiguration", "ID", null, attrs));
          }
          
          // Replaces any caller list, so the index lookups below match the statement just built.
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
  
      try {
        // While m_dbLoop is true, dbSave returns at once. This makes each setter below change
        // memory only, instead of writing the just-read value back. The finally block resets it
        // even when a read fails.
        m_dbLoop = true;
        
          // Column = position in attributes + 2, because JDBC columns are 1-based and column 1 is
          // ID. "baseCycle" at list index 1 reads column 3. A name absent from the list gives
          // indexOf -1 and so column 1.
          int idx = attributes.indexOf("admitWithoutMessageId") + 2;
    // The decision uses the column type from the result set metadata, not a wasNull check on the
    // value. A non-NULL type calls the setter and sets the bit; otherwise the invalid setter
    // clears it.
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setAdmitWithoutMessageId(result.getBoolean(idx));
    } else {
      setAdmitWithoutMessageIdInvalid();
    }
          idx = attributes.indexOf("baseCycle") + 2;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setBaseCycle(result.getLong(idx));
    } else {
      setBaseCycleInvalid();
    }
          idx = attributes.indexOf("cycleRepetition") + 2;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setCycleRepetition(result.getLong(idx));
    } else {
      setCycleRepetitionInvalid();
    }
          idx = attributes.indexOf("fifoDepth") + 2;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setFifoDepth(result.getLong(idx));
    } else {
      setFifoDepthInvalid();
    }
          idx = attributes.indexOf("msgIdMask") + 2;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setMsgIdMask(result.getLong(idx));
    } else {
      setMsgIdMaskInvalid();
    }
          idx = attributes.indexOf("msgIdMatch") + 2;
    if (result.getMetaData().getColumnType(idx) != Types.NULL) {
      setMsgIdMatch(result.getLong(idx));
    } else {
      setMsgIdMatchInvalid();
    }
    
        // Only a result set opened here is closed. A caller's result set stays open so the
        // caller's while(result.next()) loop can go on.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads all references of this instance, according to its reference values in the database.
   */
  public void dbLoadReferenced() throws TresosDBException {
    // Order: channels, then FIFO ranges, then the parent controller. Each call does nothing for an
    // entity that is not persistent, and each returns early once its association's loaded flag is
    // set in the cache.
    dbLoadChannel(false);
    dbLoadFifoRange(false);
    dbLoadFlexrayCommunicationController(false);
  }
  
  /**
  * Saves the instance to database.
  */
  public void dbSave() throws TresosDBException {
    // Only a stored entity is written. With a null database and refs both, dbSave(TresosDB, int)
    // skips its early return and reaches the attribute-update branch. An unsaved entity's setters
    // therefore change memory only.
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  /**
  * Saves the entity and its referenced entities to a given TresosDB.
  *
  * @param tresosDB TresosDB to save the entity to; may be null if part of an instantiated model
  */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves attributes and associations, subject to the already-stored rule in the three-argument
    // overload.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves the entity and its referenced entities, according to an optionally given storage type, to a given TresosDB.
   *
   * @param tresosDB TresosDB to save the entity to; may be null if part of an instantiated model
   * @param refs storage type for entity references
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Returns during dbLoad so that loaded values are not written back.
    if (m_dbLoop) {
      return;
    }
    
    // A stored entity cannot move to a second database. Saving into its own database, or with
    // null, is allowed.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // At least one of the DB_SAVE_BOTH bits must be present.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Saving an already stored entity into a given database does nothing unless only references
    // are asked for (refs == DB_SAVE_ASSOCIATIONS). Attribute changes of a stored entity are written through the
    // no-argument dbSave instead.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    
    // A null argument means the current database. A given database is adopted, so an unsaved
    // entity becomes attached here.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // modelGetParent may load the controller from the database. A parentless entity passes the
    // check; a parent in any other database, or in none, is rejected.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                  "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins an outer transaction when one is open. It commits only a transaction it began, and the
    // finally block rolls that one back on any early return or exception before the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS alone rewrites the links of a stored entity and touches no attribute column.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        /* Save references only on explicit call. */
        if (m_dbId < 0) {
          // Links are keyed by this entity's id, so there must be a stored row before they can be
          // rewritten.
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      "Entity is not persistent");
        }

        // Rewrites channel links, then the ranges' references, then the parent link. Each step
        // writes only links not yet tracked as set.
        dbSaveChannel(DB_SAVE_ASSOCIATIONS);
        
        dbSaveFifoRange(DB_SAVE_ASSOCIATIONS);
        
        dbSaveFlexrayCommunicationController(DB_SAVE_ASSOCIATIONS);

      } else if (m_dbId < 0) {
        /* Store entity and save its children and references. */
    
      
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayFifoConfiguration_insertSingleAttributes");
        try { 
          if (insertSingleAttributes == null) {
          
            // Parameters 1 to 6 follow the column order of the attribute array. An unset attribute
            // is stored as SQL NULL, which dbLoad later maps back to an unset bit. The long values
            // use Types.INTEGER for their NULLs.
            insertSingleAttributes =
              accessor.createPreparedStatement("FlexrayFifoConfiguration_insertSingleAttributes",
                accessor.createInsertRow("SYS_FlexrayFifoConfiguration", null,
                                         new String[]{"admitWithoutMessageId", "baseCycle", "cycleRepetition", "fifoDepth", "msgIdMask", "msgIdMatch"}));
          }
              if (isAdmitWithoutMessageIdValid()) {
        insertSingleAttributes.setBoolean(1, getAdmitWithoutMessageId());
      } else {
        insertSingleAttributes.setNull(1, Types.BOOLEAN);
      }
              if (isBaseCycleValid()) {
        insertSingleAttributes.setLong(2, getBaseCycle());
      } else {
        insertSingleAttributes.setNull(2, Types.INTEGER);
      }
              if (isCycleRepetitionValid()) {
        insertSingleAttributes.setLong(3, getCycleRepetition());
      } else {
        insertSingleAttributes.setNull(3, Types.INTEGER);
      }
              if (isFifoDepthValid()) {
        insertSingleAttributes.setLong(4, getFifoDepth());
      } else {
        insertSingleAttributes.setNull(4, Types.INTEGER);
      }
              if (isMsgIdMaskValid()) {
        insertSingleAttributes.setLong(5, getMsgIdMask());
      } else {
        insertSingleAttributes.setNull(5, Types.INTEGER);
      }
              if (isMsgIdMatchValid()) {
        insertSingleAttributes.setLong(6, getMsgIdMatch());
      } else {
        insertSingleAttributes.setNull(6, Types.INTEGER);
      }
          
          // Exactly one inserted row counts as success. Otherwise the error is queued and the
          // return leaves the open transaction to the finally rollback.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName()
                + " to database"));
            return;
          }
          // The id read back from the accessor becomes this entity's id. The child and link writes
          // below bind it as the owner key.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // Custom attributes are written only after the id exists, since they belong to this row.
        dbSaveCustomAttributes();
        
        /* Register before child entities; the cycle end must be there! */
        accessor.getPersistentEntityCache().addEntity(this);

        /* Need own id for non-identifying children. */
        dbSaveFifoRange(DB_SAVE_ENTITY);
        
        
        // References are saved only when bit 2 is set, and after dbSaveFifoRange(DB_SAVE_ENTITY), so every fifo
        // range already has its row. dbSetChannel throws if a referenced channel is not stored
        // yet.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveFifoRange(DB_SAVE_ASSOCIATIONS);
          dbSaveFlexrayCommunicationController(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        /* Update entity attributes. */
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("FlexrayFifoConfiguration_updateSingleAttributes");
        // Uses the same column order as the insert, with the row id bound as parameter 7 for the
        // WHERE clause. Associations are not touched on this path.
        try {
          if (updateSingleAttributes == null) {
            
            updateSingleAttributes =
              accessor.createPreparedStatement("FlexrayFifoConfiguration_updateSingleAttributes",
                accessor.createUpdateRow("SYS_FlexrayFifoConfiguration", "ID", null,
                                         new String[]{"admitWithoutMessageId", "baseCycle", "cycleRepetition", "fifoDepth", "msgIdMask", "msgIdMatch"}));
          }
                if (isAdmitWithoutMessageIdValid()) {
        updateSingleAttributes.setBoolean(1, getAdmitWithoutMessageId());
      } else {
        updateSingleAttributes.setNull(1, Types.BOOLEAN);
      }
                if (isBaseCycleValid()) {
        updateSingleAttributes.setLong(2, getBaseCycle());
      } else {
        updateSingleAttributes.setNull(2, Types.INTEGER);
      }
                if (isCycleRepetitionValid()) {
        updateSingleAttributes.setLong(3, getCycleRepetition());
      } else {
        updateSingleAttributes.setNull(3, Types.INTEGER);
      }
                if (isFifoDepthValid()) {
        updateSingleAttributes.setLong(4, getFifoDepth());
      } else {
        updateSingleAttributes.setNull(4, Types.INTEGER);
      }
                if (isMsgIdMaskValid()) {
        updateSingleAttributes.setLong(5, getMsgIdMask());
      } else {
        updateSingleAttributes.setNull(5, Types.INTEGER);
      }
                if (isMsgIdMatchValid()) {
        updateSingleAttributes.setLong(6, getMsgIdMatch());
      } else {
        updateSingleAttributes.setNull(6, Types.INTEGER);
      }
            
          updateSingleAttributes.setLong(7, m_dbId);
      
          // An update that changes anything other than exactly one row is queued as a failure. The
          // finally block then rolls back a transaction begun here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus
                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_FlexrayFifoConfiguration"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus
                  .FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
        
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /**
   * Deletes the instance from the database.
   */
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that is not stored does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    
    try {
      // Children go first: each range loses its parent and has its parent column set to NULL, then
      // every channel link row of this id is deleted.
      unsetAllFifoRange();
      
      unsetAllChannel();
      
      // For a non-null parent this runs nonRecursiveSetFlexrayCommunicationController(null), which
      // calls dbDelete again. That inner call runs to completion, so it removes the row, drops the
      // cache entry and resets the id and database. With no parent it does nothing.
      unsetAllFlexrayCommunicationController();
    } catch (TresosDBException e) {
      // TresosDBException from the unlink steps passes through unchanged, so the row is not
      // deleted when an unlink throws.
      throw e;
    }
    
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
    
      
      try {
    
        PreparedStatement removeSingleAttributes =
          accessor.getPreparedStatement("FlexrayFifoConfiguration_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayFifoConfiguration_removeSingleAttributes", 
            accessor.deleteRowById("SYS_FlexrayFifoConfiguration", "ID"));
        }
        // The single parameter is the row id for the delete-by-ID statement.
        removeSingleAttributes.setLong(1, m_dbId);
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus
                .FAILED_UPDATE(e.getMessage()));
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
    
    // SQL failures above are queued rather than thrown, so the cache entry is removed and the id
    // and database are cleared either way.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  /**
   * Null means not yet loaded for this instance. dbLoadChannel always leaves a non-null set, empty
   * when nothing is stored.
   */
  private LinkedHashSet<IFlexrayPhysicalChannel> m_channels = null;        
  /**
   * Contained children. Null means not loaded; the ranges' own rows carry this entity's id in
   * their parent column.
   */
  private LinkedHashSet<IFlexrayFifoRange> m_fifoRanges = null;        
  /**
   * The parent controller. Null means either not loaded yet or no parent; modelGetParent and
   * dbDelete depend on it.
   */
  private IFlexrayCommunicationController m_flexrayCommunicationController = null;        
  
  /**
  * Sets the attribute admitWithoutMessageId and marks it as valid.
  *
  * @param admitWithoutMessageId value to set admitWithoutMessageId to
  */
  synchronized public void setAdmitWithoutMessageId(boolean admitWithoutMessageId) throws TresosDBException {
    // Sets the value and bit 0x01, so a mask of 0 becomes 0x01. dbSave then rewrites all six
    // columns for a stored entity; during dbLoad nothing is written.
    m_admitWithoutMessageId = admitWithoutMessageId;
    m_validMask |= 0x01;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute admitWithoutMessageId.
  *
  * @return the value of the attribute admitWithoutMessageId
  */
  synchronized public boolean getAdmitWithoutMessageId() {
    return m_admitWithoutMessageId;
  }
  
  /**
  * Checks if attribute admitWithoutMessageId is set.
  *
  * @return whether the attribute admitWithoutMessageId is set
  */
  synchronized public boolean isAdmitWithoutMessageIdValid() {
    return (m_validMask & 0x01) == 0x01;
  }
  
  /**
  * Checks if attribute admitWithoutMessageId is optional for valid instances.
  *
  * @return whether the attribute admitWithoutMessageId is optional
  */
  synchronized public boolean isAdmitWithoutMessageIdOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute admitWithoutMessageId.
  */  
  synchronized public void setAdmitWithoutMessageIdInvalid() throws TresosDBException {
    // Clears only the bit: 0x3F & ~0x01 = 0x3E. The stored column becomes NULL on the next save,
    // while the field keeps its old value.
    m_validMask &= ~0x01;
    dbSave();
  }
  
  /**
  * Sets the attribute baseCycle and marks it as valid.
  *
  * @param baseCycle value to set baseCycle to
  */
  synchronized public void setBaseCycle(long baseCycle) throws TresosDBException {
    // Bit 0x02. Any long is accepted with no range check, and the whole row is saved immediately
    // when the entity is stored.
    m_baseCycle = baseCycle;
    m_validMask |= 0x02;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute baseCycle.
  *
  * @return the value of the attribute baseCycle
  */
  synchronized public long getBaseCycle() {
    return m_baseCycle;
  }
  
  /**
  * Checks if attribute baseCycle is set.
  *
  * @return whether the attribute baseCycle is set
  */
  synchronized public boolean isBaseCycleValid() {
    return (m_validMask & 0x02) == 0x02;
  }
  
  /**
  * Checks if attribute baseCycle is optional for valid instances.
  *
  * @return whether the attribute baseCycle is optional
  */
  synchronized public boolean isBaseCycleOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute baseCycle.
  */  
  synchronized public void setBaseCycleInvalid() throws TresosDBException {
    // Clears 0x02; for a stored entity the save writes NULL to the baseCycle column.
    m_validMask &= ~0x02;
    dbSave();
  }
  
  /**
  * Sets the attribute cycleRepetition and marks it as valid.
  *
  * @param cycleRepetition value to set cycleRepetition to
  */
  synchronized public void setCycleRepetition(long cycleRepetition) throws TresosDBException {
    // Bit 0x04. The value is stored as given, and the save rewrites all six columns.
    m_cycleRepetition = cycleRepetition;
    m_validMask |= 0x04;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute cycleRepetition.
  *
  * @return the value of the attribute cycleRepetition
  */
  synchronized public long getCycleRepetition() {
    return m_cycleRepetition;
  }
  
  /**
  * Checks if attribute cycleRepetition is set.
  *
  * @return whether the attribute cycleRepetition is set
  */
  synchronized public boolean isCycleRepetitionValid() {
    return (m_validMask & 0x04) == 0x04;
  }
  
  /**
  * Checks if attribute cycleRepetition is optional for valid instances.
  *
  * @return whether the attribute cycleRepetition is optional
  */
  synchronized public boolean isCycleRepetitionOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute cycleRepetition.
  */  
  synchronized public void setCycleRepetitionInvalid() throws TresosDBException {
    // Clears 0x04 and saves, so cycleRepetition reads back as unset after a reload.
    m_validMask &= ~0x04;
    dbSave();
  }
  
  /**
  * Sets the attribute fifoDepth and marks it as valid.
  *
  * @param fifoDepth value to set fifoDepth to
  */
  synchronized public void setFifoDepth(long fifoDepth) throws TresosDBException {
    // Bit 0x08. There is no check against the number of ranges or any other field.
    m_fifoDepth = fifoDepth;
    m_validMask |= 0x08;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute fifoDepth.
  *
  * @return the value of the attribute fifoDepth
  */
  synchronized public long getFifoDepth() {
    return m_fifoDepth;
  }
  
  /**
  * Checks if attribute fifoDepth is set.
  *
  * @return whether the attribute fifoDepth is set
  */
  synchronized public boolean isFifoDepthValid() {
    return (m_validMask & 0x08) == 0x08;
  }
  
  /**
  * Checks if attribute fifoDepth is optional for valid instances.
  *
  * @return whether the attribute fifoDepth is optional
  */
  synchronized public boolean isFifoDepthOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute fifoDepth.
  */  
  synchronized public void setFifoDepthInvalid() throws TresosDBException {
    // Clears 0x08 and saves.
    m_validMask &= ~0x08;
    dbSave();
  }
  
  /**
  * Sets the attribute msgIdMask and marks it as valid.
  *
  * @param msgIdMask value to set msgIdMask to
  */
  synchronized public void setMsgIdMask(long msgIdMask) throws TresosDBException {
    // Bit 0x10, stored as given. Its relation to msgIdMatch is not enforced here.
    m_msgIdMask = msgIdMask;
    m_validMask |= 0x10;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute msgIdMask.
  *
  * @return the value of the attribute msgIdMask
  */
  synchronized public long getMsgIdMask() {
    return m_msgIdMask;
  }
  
  /**
  * Checks if attribute msgIdMask is set.
  *
  * @return whether the attribute msgIdMask is set
  */
  synchronized public boolean isMsgIdMaskValid() {
    return (m_validMask & 0x10) == 0x10;
  }
  
  /**
  * Checks if attribute msgIdMask is optional for valid instances.
  *
  * @return whether the attribute msgIdMask is optional
  */
  synchronized public boolean isMsgIdMaskOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute msgIdMask.
  */  
  synchronized public void setMsgIdMaskInvalid() throws TresosDBException {
    // Clears 0x10 and saves.
    m_validMask &= ~0x10;
    dbSave();
  }
  
  /**
  * Sets the attribute msgIdMatch and marks it as valid.
  *
  * @param msgIdMatch value to set msgIdMatch to
  */
  synchronized public void setMsgIdMatch(long msgIdMatch) throws TresosDBException {
    // Bit 0x20; 0x3F means all six attributes are set.
    m_msgIdMatch = msgIdMatch;
    m_validMask |= 0x20;
    
    
    dbSave();
  }
    
  /**
  * Returns the value of the attribute msgIdMatch.
  *
  * @return the value of the attribute msgIdMatch
  */
  synchronized public long getMsgIdMatch() {
    return m_msgIdMatch;
  }
  
  /**
  * Checks if attribute msgIdMatch is set.
  *
  * @return whether the attribute msgIdMatch is set
  */
  synchronized public boolean isMsgIdMatchValid() {
    return (m_validMask & 0x20) == 0x20;
  }
  
  /**
  * Checks if attribute msgIdMatch is optional for valid instances.
  *
  * @return whether the attribute msgIdMatch is optional
  */
  synchronized public boolean isMsgIdMatchOptional() {
    return false;
  }
  
  /**
  * Invalidates attribute msgIdMatch.
  */  
  synchronized public void setMsgIdMatchInvalid() throws TresosDBException {
    // Clears 0x20 and saves.
    m_validMask &= ~0x20;
    dbSave();
  }
  
  /**
   * Sets all elements contained in <code>channels</code> to be referenced, so that
   * {@link #getChannels} will return all elements of <code>channels</code>.
   * 
   * Elements already referenced will be removed.
   * Elements of <code>channels</code> will be referenced.
   * 
   * @param channels contained elements to be referenced
   */
  protected void setChannels_(Set<IFlexrayPhysicalChannel> channels) {
    // Iterates a copy, because getChannels returns a view of m_channels, which removeChannel
    // changes. For a stored entity each removal and each addition runs its own link-table
    // statement.
    Set<? extends IFlexrayPhysicalChannel> entities = getChannels();
    if (entities != null) {
      for (IFlexrayPhysicalChannel entity : new ArrayList<IFlexrayPhysicalChannel>(entities)) {
        removeChannel(entity);
      }
    }
    if (channels != null) {
      for (IFlexrayPhysicalChannel entity : channels) {
        addChannel(entity);
      }
    }
  }
  
  /**
   * Returns the set of referenced channels for internal use. 
   * 
   * @return {@link #m_channels}
   */
  protected LinkedHashSet<FlexrayPhysicalChannel> getChannels_() {
    // Returns the internal set itself, cast to the implementation type, after dangling channels
    // are pruned. Changes made through it bypass the link table.
    dbLoadChannel(false);
    checkChannel();
    
    Object result = m_channels;
    return (LinkedHashSet<FlexrayPhysicalChannel>)result;
  }  
  
  /**
  * Adds the {@link IFlexrayPhysicalChannel} <code>channel</code> to the referenced channels.
  *
  * @param channel instance
  */
  public void addChannel(IFlexrayPhysicalChannel channel) throws TresosDBException {
    // A null channel fails the assertion. Loading first makes the duplicate check see stored
    // links, and a channel already present is a no-op. The link row is written only after the
    // in-memory add succeeds.
    Assert.assertNotNull("channel", channel);
    
    dbLoadChannel(false);
    if (m_channels.contains(channel)) {
      return;
    }
    
    checkAddChannel(channel);
    m_channels.add(channel);
    
    dbSetChannel(channel);
  }
  
  private void checkAddChannel(IFlexrayPhysicalChannel channel) throws TresosDBException {
    
    // Only a mismatch between two attached databases is rejected. If either side has no database,
    // the add passes.
    if (dbGetTresosDB() != null && ((IPersistentEntity)channel).dbGetTresosDB() != null &&
        dbGetTresosDB() != ((IPersistentEntity)channel).dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference " + "to entity in another TresosDB");
    }
  }
  
  /**
  * Removes the {@link IFlexrayPhysicalChannel} <code>channel</code> from the referenced channels.
  *
  * @param channel instance
  */
  public void removeChannel(IFlexrayPhysicalChannel channel) throws TresosDBException {
    // Loading first makes removal of a stored but not yet loaded link work. An absent channel is a
    // no-op.
    Assert.assertNotNull("channel", channel);
    
    dbLoadChannel(false);
    if (!m_channels.contains(channel)) {
      return;
    }
    
    m_channels.remove(channel);
    dbUnsetChannel(channel);
  }
  
  protected void unsetAllChannel() throws TresosDBException {
    // The set is dropped without loading, and one statement deletes every link row for this id.
    // Once the channel loaded flag is set, the next access finds a fresh empty set instead of
    // reloading.
    Set<? extends IFlexrayPhysicalChannel> channels = m_channels;
    m_channels = null;
 
    dbUnsetChannel(channels);    
  }
  
  /**
   * Returns the referenced channels.
   *
   * @return all referenced channels
   */
  public Set<? extends IFlexrayPhysicalChannel> getChannels() throws TresosDBException {
    // The returned set is read-only; changes go through addChannel and removeChannel.
    dbLoadChannel(false);
    checkChannel();
    return Collections.unmodifiableSet(m_channels);
  }
  
  /**
   * Runs only for a stored owner. Channels that are no longer persistent leave memory, and their
   * link rows are deleted in bulk. With links {A, B} and B deleted elsewhere, the set becomes {A}.
   */
  private void checkChannel() throws TresosDBException {
    if (dbIsPersistent()) {
      Set<IFlexrayPhysicalChannel> dangling = null;
      for (IFlexrayPhysicalChannel channel : m_channels) {
        if (!(((IPersistentEntity)channel).dbIsPersistent())) {
          if (dangling == null) {
            dangling = new HashSet<IFlexrayPhysicalChannel>();
          }
          dangling.add(channel);
        }
      }
      if (dangling != null) {
        m_channels.removeAll(dangling);
        dbUnsetChannels_Dangling(dangling);
      }
    }
  }
  /**
   * Checks specification of the channel reference.
   *
   * @return specification
   */
  public boolean isChannelOptional() {return true;}
  
  private void dbSetChannel(IFlexrayPhysicalChannel channel) throws TresosDBException {
    dbSetChannel(channel, DB_SAVE_BOTH);
  }
  
  /**
   * Channels whose link row is known to exist. It is filled on insert and on load, so repeated
   * saves insert no duplicate rows, and unset deletes only links it knows about.
   */
  private HashSet<IFlexrayPhysicalChannel> m_dbIsSetChannels =
      new HashSet<IFlexrayPhysicalChannel>(4);
  
  private void dbSetChannel(IFlexrayPhysicalChannel channel, int ref) throws TresosDBException {
    // An unsaved owner writes nothing. Its links are written later by dbSave's association step. A
    // stored owner may only link to a stored channel, otherwise this throws.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if (!(((IPersistentEntity)channel).dbIsPersistent())) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
                                      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayFifoConfiguration", "channel", getNearestIdentifiableAsPath(), "IFlexrayPhysicalChannel"));
        }
        
        if (!m_dbIsSetChannels.contains(channel)) {
          long otherId = ((IPersistentEntity)channel).dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoConfiguration_dbSetChannel");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayFifoConfiguration_dbSetChannel",
                                                       accessor.createInsertRow("REF_FlexrayFifoConfiguration_channel", null,
                                                       new String[]{"ID", "FlexrayFifoConfiguration_Channel_ID"}));
            }
  
      
            // The row pairs owner id and channel id. On failure the channel stays out of the
            // tracking set, so a later association save tries again.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            m_dbIsSetChannels.add(channel);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetChannel(IFlexrayPhysicalChannel channel) {
    if (dbIsPersistent()) {
      // The delete runs only when both sides are stored and the link is tracked. The tracking
      // entry is dropped in every case.
      if (((IPersistentEntity)channel).dbIsPersistent() && m_dbIsSetChannels.contains(channel)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          PreparedStatement query = accessor
            .getPreparedStatement("FlexrayFifoConfiguration_dbUnSetChannel");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement(
                "FlexrayFifoConfiguration_dbUnSetChannel",
                accessor.deleteRowById2("REF_FlexrayFifoConfiguration_channel", "ID",
                                        "FlexrayFifoConfiguration_Channel_ID"));
            }
      
            query.setLong(1, m_dbId);
            query.setLong(2, ((IPersistentEntity)channel).dbGetId());
            
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetChannels.remove(channel);
  }
  
  private void dbUnsetChannels_Dangling(Set<IFlexrayPhysicalChannel> dangling) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor
          .getPreparedStatement("FlexrayFifoConfiguration_dbUnSetChannels_Dangling");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "FlexrayFifoConfiguration_dbUnSetChannels_Dangling",
              accessor.deleteRowByExclusionSelect("REF_FlexrayFifoConfiguration_channel", "ID",
                                      "FlexrayFifoConfiguration_Channel_ID", "SYS_PhysicalChannel", "ID"));
          }
    
          // Only the owner id is bound. The statement is built by deleteRowByExclusionSelect from
          // the link table and SYS_PhysicalChannel.
          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    m_dbIsSetChannels.removeAll(dangling);
  }
  
  private void dbUnsetChannel(Set<? extends IFlexrayPhysicalChannel> channels) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor
          .getPreparedStatement("FlexrayFifoConfiguration_dbUnSetAllChannel");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement(
              "FlexrayFifoConfiguration_dbUnSetAllChannel",
              accessor.deleteRowById("REF_FlexrayFifoConfiguration_channel", "ID"));
          }
    
          // Deletes all link rows of this owner in one statement. Tracking entries are then
          // removed one by one, which is skipped when the set passed in is null.
          query.setLong(1, m_dbId);
          
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    if (channels != null) {
      for (IFlexrayPhysicalChannel channel : channels) {
        m_dbIsSetChannels.remove(channel);
      }
    }
  }
  
  protected void dbLoadChannel(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        // Loaded flag slot 0 belongs to channels and is shared by all instances of this class in
        // the cache. Once set, a non-recursive call only ensures a non-null set. A recursive call
        // clears this instance's set and queries again.
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_channels == null) { 
              m_channels = new LinkedHashSet<IFlexrayPhysicalChannel>();
            }
            return;
          }
          m_channels = null;
        }
        
        List<String> dbLoadAttributesChannel = Arrays.asList(new String[]{"shortName", "category", "uuid", "channelName"
        });
        
        PreparedStatement query = accessor
          .getPreparedStatement("FlexrayFifoConfiguration_dbLoadChannel");
        try {
          if (query == null) {
            // A join selects each channel row plus the owning configuration's id from the link
            // table. One query thus serves every configuration at once.
            query = accessor.createPreparedStatement(
            "FlexrayFifoConfiguration_dbLoadChannel",
                accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID",
                                                 "PhysicalChannel_Type", 
                                                 "REF_FlexrayFifoConfiguration_channel", "ID",
                                                 "FlexrayFifoConfiguration_Channel_ID",
                                      dbLoadAttributesChannel.toArray(new String[dbLoadAttributesChannel.size()])));
          }
    
          List<Pair<Long, IFlexrayPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IFlexrayPhysicalChannel>>();
          FlexrayPhysicalChannel.dbClassLoadFlexrayPhysicalChannel(m_tresosDB, query, dbLoadAttributesChannel, recurse, referencedIds);
          boolean isDbClassLoadFlexrayFifoConfiguration = false;
          
          for (Pair<Long, IFlexrayPhysicalChannel> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
    
            // An owner missing from the cache triggers one full load of all configurations; the
            // flag stops a second full load. Rows with owners 7 and 9 give configuration 7 its
            // channel and configuration 9 its own, even though only 7 asked.
            if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
              dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
              isDbClassLoadFlexrayFifoConfiguration = true;
              other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
            }
            
            if (other != null) {
              // Writes straight into the other instance's private fields and marks each link as
              // already stored.
              if (((FlexrayFifoConfiguration)other).m_channels == null) {
                ((FlexrayFifoConfiguration)other).m_channels = new LinkedHashSet<IFlexrayPhysicalChannel>();
              }
              ((FlexrayFifoConfiguration)other).m_channels.add(referencedId.getLast());
              ((FlexrayFifoConfiguration)other).m_dbIsSetChannels.add(referencedId.getLast());
            }
          }
      
          // The flag is set only when the query succeeds. After a queued failure the next call
          // queries again.
          cache.setLoaded(dbGetType(), 0);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Reached also for a non-persistent entity, so callers never see a null set.
    if (m_channels == null) { 
      m_channels = new LinkedHashSet<IFlexrayPhysicalChannel>();
    }
  }
  
  protected void dbSaveChannel(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // Writes a link row for each channel not yet tracked. A null set is replaced by an empty one
      // without querying.
      if (m_channels != null) {
        for (IFlexrayPhysicalChannel o : m_channels) {
          dbSetChannel(o, ref);
        }
      } else {
        m_channels = new LinkedHashSet<IFlexrayPhysicalChannel>();
      }
    }
  }
    
  /**
   * Sets all elements contained in <code>fifoRanges</code> to be contained, so that
   * {@link #getFifoRanges} will return all elements of <code>fifoRanges</code>.
   * 
   * Elements already contained will be removed.
   * Elements of <code>fifoRanges</code> will be added.
   * 
   * @param fifoRanges elements to be contained
   */
  protected void setFifoRanges_(Set<IFlexrayFifoRange> fifoRanges) {
    // Same replace-all pattern as setChannels_. Here removeFifoRange also clears each removed
    // range's parent.
    Set<? extends IFlexrayFifoRange> entities = getFifoRanges();
    if (entities != null) {
      for (IFlexrayFifoRange entity : new ArrayList<IFlexrayFifoRange>(entities)) {
        removeFifoRange(entity);
      }
    }
    if (fifoRanges != null) {
      for (IFlexrayFifoRange entity : fifoRanges) {
        addFifoRange(entity);
      }
    }
  }
  
  /**
   * Returns the set of contained fifo ranges for internal use. 
   * 
   * @return {@link #m_fifoRanges}
   */
  protected LinkedHashSet<FlexrayFifoRange> getFifoRanges_() {
    // Unlike getChannels_, there is no dangling check; the live internal set is returned.
    dbLoadFifoRange(false);
    
    Object result = m_fifoRanges;
    return (LinkedHashSet<FlexrayFifoRange>)result;
  }
  
  /**
  * Adds the IFlexrayFifoRange <code>fifoRange</code> to the contained fifo ranges.
  *
  * @param fifoRange instance
  */
  public void addFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException {
    Assert.assertNotNull("fifoRange", fifoRange);
    
    dbLoadFifoRange(false);
    if (m_fifoRanges.contains(fifoRange)) {
      return;
    }
    
    // This method does not change m_fifoRanges itself. Membership is recorded through the range's
    // nonRecursiveSetFlexrayFifoConfiguration(this).
    checkAddFifoRange(fifoRange);
    
    ((FlexrayFifoRange)fifoRange).nonRecursiveSetFlexrayFifoConfiguration(this);
  }
  
  /**
  * Adds the IFlexrayFifoRange <code>fifoRange</code> to the contained fifo ranges without updating its parent.
  *
  * @param fifoRange instance
  */
  public void nonRecursiveAddFifoRange(IFlexrayFifoRange fifoRange)
                                       throws TresosDBException {
    
    // There is no null or duplicate check. The set ignores a repeat, and dbSetFifoRange skips a
    // range already tracked as linked.
    dbLoadFifoRange(false);
    m_fifoRanges.add(fifoRange);
    dbSetFifoRange(fifoRange);
  }
  
  private void checkAddFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException {
    if (fifoRange == null) {
      return;
    }
    
    final IClassEntity parent = ((IClassEntity)fifoRange).modelGetParent();
    
    // A range attached to a database but without a parent is treated as a root entity and cannot
    // become a child.
    if (((IPersistentEntity)fifoRange).dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add root entity as child");
    }
    
    if (dbGetTresosDB() != null && ((IPersistentEntity)fifoRange).dbGetTresosDB() != null &&
        dbGetTresosDB() != ((IPersistentEntity)fifoRange).dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference to entity in another TresosDB");
    }
  }
    
  /**
  * Removes the IFlexrayFifoRange <code>fifoRange</code> from the contained fifo ranges.
  *
  * @param fifoRange instance
  */
  public void removeFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException {
    Assert.assertNotNull("fifoRange", fifoRange);
    
    dbLoadFifoRange(false);
    if (!m_fifoRanges.contains(fifoRange)) {
      return;
    }
    
    // Memory first, then the range's own parent, then its parent column is set to NULL. The range
    // row itself stays in its table.
    m_fifoRanges.remove(fifoRange);
    fifoRange.setFlexrayFifoConfiguration(null);
    dbUnsetFifoRange(fifoRange);
  }
  
  /**
  * Removes the IFlexrayFifoRange <code>fifoRange</code> from the contained fifo ranges without updating its parent.
  *
  * @param fifoRange instance
  */
  public void nonRecursiveRemoveFifoRange(IFlexrayFifoRange fifoRange)
                                          throws TresosDBException {
    // Same as removeFifoRange but leaves the range's parent unchanged, so the range's side can
    // call it without recursing.
    Assert.assertNotNull("fifoRange", fifoRange);
    
    dbLoadFifoRange(false);
    if (!m_fifoRanges.contains(fifoRange)) {
      return;
    }
    
    m_fifoRanges.remove(fifoRange);
    dbUnsetFifoRange(fifoRange);
  }
  
  protected void unsetAllFifoRange() throws TresosDBException {
    
    // Unlike unsetAllChannel this loads first, so stored but unloaded ranges are detached too. It
    // iterates a copy because the loop clears each range's parent, and the set is cleared
    // afterwards.
    dbLoadFifoRange(false);
    if (m_fifoRanges == null) {
      return;
    }
    for (IFlexrayFifoRange fifoRange : new ArrayList<IFlexrayFifoRange>(m_fifoRanges)) {
      fifoRange.setFlexrayFifoConfiguration(null);
      dbUnsetFifoRange(fifoRange);
    }
    m_fifoRanges.clear();
  }
    
  /**
   * Returns the contained fifo ranges.
   *
   * @return all contained fifo ranges
   */
  public Set<? extends IFlexrayFifoRange> getFifoRanges() throws TresosDBException {
    dbLoadFifoRange(false);
    
    // Read-only view; changes go through addFifoRange and removeFifoRange.
    return Collections.unmodifiableSet(m_fifoRanges);
  }
  /**
   * Checks specification of the fifoRange containment.
   *
   * @return specification
   */
  public boolean isFifoRangeOptional() {return false;}
  
  private void dbSetFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException {
    dbSetFifoRange(fifoRange, DB_SAVE_BOTH);
  }
  
  /**
   * Ranges whose row already holds this id in its parent column.
   */
  private HashSet<IFlexrayFifoRange> m_dbIsSetFifoRanges =
      new HashSet<IFlexrayFifoRange>(4);
  
  /**
   * A fifo range is contained, not referenced. A range not yet stored is first saved into this
   * database, and with ref == DB_SAVE_ASSOCIATIONS a stored one saves its references again. Then the range row's
   * parent column receives this id.
   */
  private void dbSetFifoRange(IFlexrayFifoRange fifoRange, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved range is first saved into this database. A stored range is saved again only
        // when associations alone are asked for.
        if (!(((IPersistentEntity)fifoRange).dbIsPersistent())) {
          ((IPersistentEntity)fifoRange).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)fifoRange).dbSave(m_tresosDB, ref);
        }
        
        if (!m_dbIsSetFifoRanges.contains(fifoRange)) {
          long otherId = ((IPersistentEntity)fifoRange).dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoConfiguration_dbSetFifoRange");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayFifoConfiguration_dbSetFifoRange",
                                                       accessor.createUpdateRow("SYS_FlexrayFifoRange", "ID", null,
                                                       new String[]{"FlexrayFifoRange_FlexrayFifoConfiguration_ID"}));
            }
  
      
            // createUpdateRow binds the new column value first and the row id last, as in dbSave's
            // update. Here parameter 1 is this id and parameter 2 the range's id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
            m_dbIsSetFifoRanges.add(fifoRange);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetFifoRange(IFlexrayFifoRange fifoRange) {
    if (dbIsPersistent()) {
      if (((IPersistentEntity)fifoRange).dbIsPersistent() && m_dbIsSetFifoRanges.contains(fifoRange)) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
          long otherId = ((IPersistentEntity)fifoRange).dbGetId();
          // Reuses the statement key and SQL of dbSetFifoRange, binding NULL as the new parent
          // value instead of this id.
          PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoConfiguration_dbSetFifoRange");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayFifoConfiguration_dbSetFifoRange",
                                                       accessor.createUpdateRow("SYS_FlexrayFifoRange", "ID", null,
                                                       new String[]{"FlexrayFifoRange_FlexrayFifoConfiguration_ID"}));
            }
  
      
            query.setNull(1, Types.INTEGER);
            query.setLong(2, otherId);
            
            dbExecuteUpdate(query);
          } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    m_dbIsSetFifoRanges.remove(fifoRange);
  }
  
  protected void dbLoadFifoRange(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      
      synchronized (accessor) {
        // Loaded flag slot 1 belongs to FIFO ranges and is shared across all configurations.
        if (cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_fifoRanges == null) { 
              m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
            }
            return;
          }
          m_fifoRanges = null;
        }
        
        List<String> dbLoadAttributesFifoRange = Arrays.asList(new String[]{"rangeMax", "rangeMin"
        });
        
        PreparedStatement query = accessor
          .getPreparedStatement("FlexrayFifoConfiguration_dbLoadFifoRange");
        try {
          if (query == null) {
            // Selects every range row with its two attribute columns and, last, the parent column
            // that the shared loader reads as the owner id.
            query = accessor.createPreparedStatement(
            "FlexrayFifoConfiguration_dbLoadFifoRange",
                accessor.createSelectRow("SYS_FlexrayFifoRange", "ID", null, 
                                                 "FlexrayFifoRange_FlexrayFifoConfiguration_ID",
                                      dbLoadAttributesFifoRange.toArray(new String[dbLoadAttributesFifoRange.size()])));
          }
    
          List<Pair<Long, IFlexrayFifoRange>> referencedIds = new ArrayList<Pair<Long, IFlexrayFifoRange>>();
          FlexrayFifoRange.dbClassLoadFlexrayFifoRange(m_tresosDB, query, dbLoadAttributesFifoRange, recurse, referencedIds);
          boolean isDbClassLoadFlexrayFifoConfiguration = false;
          
          for (Pair<Long, IFlexrayFifoRange> referencedId : referencedIds) {
            long id = referencedId.getFirst().longValue();
            IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
    
            if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
              dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
              isDbClassLoadFlexrayFifoConfiguration = true;
              other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
            }
            
            // The instanceof test also skips owners that are still not cached after the single
            // full load.
            if (other instanceof FlexrayFifoConfiguration) {
              if (((FlexrayFifoConfiguration)other).m_fifoRanges == null) {
                ((FlexrayFifoConfiguration)other).m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
              }
              ((FlexrayFifoConfiguration)other).m_fifoRanges.add(referencedId.getLast());
              ((FlexrayFifoConfiguration)other).m_dbIsSetFifoRanges.add(referencedId.getLast());
            }
          }
      
          cache.setLoaded(dbGetType(), 1);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Locks this instance, not the accessor, around the lazy creation of the empty set.
    synchronized(this) {
      if (m_fifoRanges == null) { 
        m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
      }
    }
  }
  
  protected void dbSaveFifoRange(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // From the insert path with DB_SAVE_ENTITY, each unsaved range is saved and linked. With
      // DB_SAVE_ASSOCIATIONS, each stored range re-saves its own references.
      if (m_fifoRanges != null) {
        for (IFlexrayFifoRange o : m_fifoRanges) {
          dbSetFifoRange(o, ref);
        }
      } else {
        m_fifoRanges = new LinkedHashSet<IFlexrayFifoRange>();
      }
    }
  }
  
  protected void setFlexrayCommunicationController_(IFlexrayCommunicationController flexrayCommunicationController) {
    // Same result as the public setter, including deletion of this entity when null is passed.
    setFlexrayCommunicationController(flexrayCommunicationController);
  }
  
  protected FlexrayCommunicationController getFlexrayCommunicationController_() {
    dbLoadFlexrayCommunicationController(false);
      
    return (FlexrayCommunicationController)m_flexrayCommunicationController;
  }
  
  public void setFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
    
    // Loading first compares against the stored parent. Setting the same parent again, including
    // null to null, does nothing.
    dbLoadFlexrayCommunicationController(false);
    if (m_flexrayCommunicationController == flexrayCommunicationController) {
      return;
    }
    
    checkSetFlexrayCommunicationController(flexrayCommunicationController);
    nonRecursiveSetFlexrayCommunicationController(flexrayCommunicationController);
  }
  
  public void nonRecursiveSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController)
                                     throws TresosDBException {
    // Steps: leave the old parent's list, handle the null case, store the new parent, join its
    // list and adopt its database. The old parent is updated before anything else changes.
    dbLoadFlexrayCommunicationController(false);
    if (m_flexrayCommunicationController == flexrayCommunicationController) {
      return;
    }
    
    IFlexrayCommunicationController old = m_flexrayCommunicationController;
    if (old instanceof FlexrayCommunicationController) {
      ((FlexrayCommunicationController)old).nonRecursiveRemoveFlexrayFifo(this);
    }
    
    if (flexrayCommunicationController == null) {
      // The field is cleared before dbUnsetFlexrayCommunicationController runs dbDelete. The
      // nested setFlexrayCommunicationController(null) then sees no change and returns, so it does
      // not recurse again.
      m_flexrayCommunicationController = null;
      
      dbUnsetFlexrayCommunicationController(old);
      // After the delete, this entity and its loaded ranges are detached from the database.
      dbSetTresosDB(null);
    }
    
    m_flexrayCommunicationController = flexrayCommunicationController;
    
    if (m_flexrayCommunicationController != null) {
      if (m_flexrayCommunicationController instanceof FlexrayCommunicationController) {
        ((FlexrayCommunicationController)m_flexrayCommunicationController).nonRecursiveAddFlexrayFifo(this);
      }
      
      // The entity and its loaded ranges move to the parent's database; a parent without a
      // database hands over null. The following set call writes nothing, so the parent link lives
      // on this entity's own row.
      dbSetTresosDB(m_flexrayCommunicationController.dbGetTresosDB());
      dbSetFlexrayCommunicationController(m_flexrayCommunicationController);
    }
  }
  
  private void checkSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController)
                               throws TresosDBException {
    // Null always passes, because clearing a parent is handled by the caller.
    if (flexrayCommunicationController == null) {
      return;
    }
    
    // An attached entity with no parent is a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot set parent of root entity");
    }
    
    if (dbGetTresosDB() != null && ((IPersistentEntity)flexrayCommunicationController).dbGetTresosDB() != null &&
        dbGetTresosDB() != ((IPersistentEntity)flexrayCommunicationController).dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                  "Cannot add reference " + "to entity in another TresosDB");
    }
  }

  protected void unsetAllFlexrayCommunicationController() throws TresosDBException {
    // Leads to deletion of this entity when it has a parent; with no parent, nothing happens.
    setFlexrayCommunicationController(null);
  }
  
  public IFlexrayCommunicationController getFlexrayCommunicationController() throws TresosDBException {
    dbLoadFlexrayCommunicationController(false);
    
    return m_flexrayCommunicationController;
  }
  
  public boolean isFlexrayCommunicationControllerValid() throws TresosDBException {
    // May run a database load, and it is true exactly when a parent exists after that load.
    return getFlexrayCommunicationController() != null;
  }
  
  public boolean isFlexrayCommunicationControllerOptional() {return false;}
  
  private void dbSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
    dbSetFlexrayCommunicationController(flexrayCommunicationController, DB_SAVE_BOTH);
  }
    
  private void dbSetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, int ref) throws TresosDBException {
    /* One-to-many association, no table required */
  }
  
  private void dbUnsetFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException {
    // Removing the parent deletes this entity from the database.
    dbDelete();
  }

  protected void dbLoadFlexrayCommunicationController(boolean recurse) {
    // Returns before touching the field, so an unsaved entity keeps whatever parent is in memory.
    if (!dbIsPersistent()) {
      return;
    }
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    
    synchronized (accessor) {
      // Loaded flag slot 2. A recursive call always queries again.
      if (!recurse && cache.isLoaded(dbGetType(), 2)) {
        return;
      }
      
      List<String> dbLoadAttributesFlexrayCommunicationController = Arrays.asList(new String[]{"wakeUpByControllerSupported", "shortName", "category", "uuid", "acceptedStartupRange", "allowHaltDueToClock", "allowPassiveToActive", "clusterDriftDamping", "decodingCorrection", "delayCompensationA", "delayCompensationB", "dynamicSegmentEnable", "externalSync", "externOffsetCorrection", "externRateCorrection", "fallBackInternal", "keySlotID", "keySlotOnlyEnabled", "keySlotUsedForStartUp", "keySlotUsedForSync", "latestTX", "listenTimeout", "macroInitialOffsetA", "macroInitialOffsetB", "maximumDynamicPayloadLength", "microInitialOffsetA", "microInitialOffsetB", "microPerCycle", "microPerMacroNom", "microtickDuration", "nmControlBitVectorEnabled", "nmNodeDetectionEnabled", "nmSourceNodeIdentifierEnabled", "nmUserDataEnabled", "nmVectorEarlyUpdate", "offsetCorrectionOut", "rateCorrectionOut", "samplesPerMicrotick", "secondKeySlotId", "startUpNode", "syncSlot", "twoKeySlotMode", "wakeUpPattern"});
      
      PreparedStatement query = accessor.getPreparedStatement("FlexrayFifoConfiguration_dbLoadFlexrayCommunicationController");
      try {
        if (query == null) {
          // Joins controllers with configurations on this table's foreign-key column. The
          // configuration's id comes last so the shared loader can pair each controller with its
          // owner.
          query =
            accessor.createPreparedStatement("FlexrayFifoConfiguration_dbLoadFlexrayCommunicationController",
            	accessor.createSelectIdsFromJoin("SYS_CommunicationController", "ID",
            	                                 "CommunicationController_Type",
            	                                 "SYS_FlexrayFifoConfiguration", "ID",
                                                  "FlexrayFifoConfiguration_FlexrayCommunicationController_ID", 
            	                                 dbLoadAttributesFlexrayCommunicationController.toArray(
            	                                 new String[dbLoadAttributesFlexrayCommunicationController.size()])));
        }
    
        List<Pair<Long, IFlexrayCommunicationController>> referencedIds = new ArrayList<Pair<Long, IFlexrayCommunicationController>>();
        FlexrayCommunicationController.dbClassLoadFlexrayCommunicationController(m_tresosDB, query,
                          dbLoadAttributesFlexrayCommunicationController, recurse, referencedIds);
      
        // Only this instance is reset before distributing, so a configuration with no joined
        // controller row keeps null.
        m_flexrayCommunicationController = null;
        boolean isDbClassLoadFlexrayFifoConfiguration = false;
        
        for (Pair<Long, IFlexrayCommunicationController> referencedId : referencedIds) {
          long id = referencedId.getFirst().longValue();
          IFlexrayFifoConfiguration other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
  
          if (other == null && !isDbClassLoadFlexrayFifoConfiguration) {
            dbClassLoadFlexrayFifoConfiguration(m_tresosDB, false);
            isDbClassLoadFlexrayFifoConfiguration = true;
            other = (IFlexrayFifoConfiguration)cache.getEntity(dbGetType(), id);
          }
          
          if (other instanceof FlexrayFifoConfiguration) {
            ((FlexrayFifoConfiguration)other).m_flexrayCommunicationController = referencedId.getLast();
          }
        }
    
        cache.setLoaded(dbGetType(), 2);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }
  
  protected void dbSaveFlexrayCommunicationController(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      // The set call writes nothing, so this step changes no rows.
      if (m_flexrayCommunicationController != null) {
        dbSetFlexrayCommunicationController(m_flexrayCommunicationController, ref);
      }
    }
  }
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Interface types of possible parents. modelGetParent looks only at the controller.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IEcuInstance.class, IFlexrayCommunicationController.class});
  }
  
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    // May load the controller from the database; the result is the controller or null.
    parent = (IClassEntity)getFlexrayCommunicationController();
    if (parent != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // A blank instance with no database, no id and all attribute bits clear.
    return new FlexrayFifoConfiguration();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // Only a range whose parent is this object gets a name; any other entity gives null.
    if (entity instanceof IFlexrayFifoRange && entity.modelGetParent() == this) {
      return "fifoRange";
    }
    
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    // Built on first call and then shared as an unmodifiable list.
    if (s_modelChildNames == null) {
      List<String> modelChildNames =
        Arrays.asList(
"fifoRange"

        );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // A fresh list, so callers may change it without affecting the internal set. Loading happens
    // through getFifoRanges_.
    results.addAll(getFifoRanges_());
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // A null name throws NullPointerException from the string switch before reaching default.
    switch (name) {
      case "fifoRange":
        results.addAll(getFifoRanges_());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown child type " + name);
    }
    
    return results;
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
      case "fifoRange":
        // Checking the type before the cast reports a wrong type as TresosDBException rather than
        // ClassCastException.
        if (!(child instanceof IFlexrayFifoRange)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IFlexrayFifoRange.class.getSimpleName());
        }
        addFifoRange((IFlexrayFifoRange)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
      case "fifoRange":
        if (!(child instanceof IFlexrayFifoRange)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                      "child is not derived from " + IFlexrayFifoRange.class.getSimpleName());
        }
        removeFifoRange((IFlexrayFifoRange)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) {
    // FIFO ranges form a multi-valued child list.
    switch (name) {
      case "fifoRange":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                  "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // Returns false for the only child name.
    switch (name) {
      case "fifoRange":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "fifoRange":
        // Unordered, which is why modelSortOrderedChilds below throws for it.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "fifoRange":
        // Every name throws: "fifoRange" because it is unordered, others because they are unknown.
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) {
    switch (name) {
      case "fifoRange":
        // Returns the interface, matching the type check in modelAddChild.
        return IFlexrayFifoRange.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
        "Unknown child type " + name);
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    // "channel" is the only reference name, built once and kept unmodifiable.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
      "channel"
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // The double cast only satisfies the compiler; no conversion happens per element.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getChannels());
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    switch (name) {
      case "channel":
        // getChannels may prune dangling links before the copy.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getChannels());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
    }
    
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
      case "channel":
        // Returns false for "channel".
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      case "channel":
        // Returns true for "channel".
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
      case "channel":
        // Unordered, so modelSortOrderedReferences throws for it.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
    }
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
    switch (name) {
      case "channel":
        // Every name throws, as in modelSortOrderedChilds.
        throw new TresosDBException(
          TresosDBException.CODE_INVALID_TYPE,
          "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown reference type " + name);
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
      case "channel":
        // Type check before the cast, then the same duplicate-ignoring and cross-database checks
        // as addChannel.
        if (!(ref instanceof IFlexrayPhysicalChannel)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + IFlexrayPhysicalChannel.class.getSimpleName());
        }
        addChannel((IFlexrayPhysicalChannel)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
      case "channel":
        if (!(ref instanceof IFlexrayPhysicalChannel)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
          "ref is not derived from " + IFlexrayPhysicalChannel.class.getSimpleName());
        }
        // Removing a channel that is not linked does nothing.
        removeChannel((IFlexrayPhysicalChannel)ref);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      case "channel":
        // Channels form a set, so the reference is multi-valued.
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
      case "channel":
        // Matches the instanceof checks in modelAddReference and modelRemoveReference.
        return IFlexrayPhysicalChannel.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // Same order as the columns used in dbLoad and dbSave and as the output of
      // modelGetAttributes.
      List<String> modelAttributeNames = Arrays.asList(
"admitWithoutMessageId",
"baseCycle",
"cycleRepetition",
"fifoDepth",
"msgIdMask",
"msgIdMatch"
      );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
  }
  
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    
    // Yields an empty list for an unset attribute and one boxed value otherwise: baseCycle set to
    // 16 gives [16].
    switch (name) {
      case "admitWithoutMessageId":
        if (isAdmitWithoutMessageIdValid()) {
          results.add(Boolean.valueOf(getAdmitWithoutMessageId()));
        }
      break;
      case "baseCycle":
        if (isBaseCycleValid()) {
          results.add(Long.valueOf(getBaseCycle()));
        }
      break;
      case "cycleRepetition":
        if (isCycleRepetitionValid()) {
          results.add(Long.valueOf(getCycleRepetition()));
        }
      break;
      case "fifoDepth":
        if (isFifoDepthValid()) {
          results.add(Long.valueOf(getFifoDepth()));
        }
      break;
      case "msgIdMask":
        if (isMsgIdMaskValid()) {
          results.add(Long.valueOf(getMsgIdMask()));
        }
      break;
      case "msgIdMatch":
        if (isMsgIdMatchValid()) {
          results.add(Long.valueOf(getMsgIdMatch()));
        }
      break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        "Unknown attribute " + name);
    }
    
    return results;
  }
  
  public List<Object> modelGetAttributes() {
    // Only set values are added, in fixed order and without names. With only fifoDepth 8 and
    // msgIdMatch 5 set, the result is [8, 5], so position alone does not identify an attribute.
    List<Object> results = new LinkedList<Object>();
    
    
    if (isAdmitWithoutMessageIdValid()) {
      results.add(Boolean.valueOf(getAdmitWithoutMessageId()));
    }
    
    if (isBaseCycleValid()) {
      results.add(Long.valueOf(getBaseCycle()));
    }
    
    if (isCycleRepetitionValid()) {
      results.add(Long.valueOf(getCycleRepetition()));
    }
    
    if (isFifoDepthValid()) {
      results.add(Long.valueOf(getFifoDepth()));
    }
    
    if (isMsgIdMaskValid()) {
      results.add(Long.valueOf(getMsgIdMask()));
    }
    
    if (isMsgIdMatchValid()) {
      results.add(Long.valueOf(getMsgIdMatch()));
    }
    
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Replaces rather than appends, since each attribute is single-valued. A null value fails on
    // unboxing, and a wrongly boxed value such as an Integer for baseCycle fails the cast.
    switch (name) {
      case "admitWithoutMessageId":
        setAdmitWithoutMessageId((Boolean)value);
        break;
      case "baseCycle":
        setBaseCycle((Long)value);
        break;
      case "cycleRepetition":
        setCycleRepetition((Long)value);
        break;
      case "fifoDepth":
        setFifoDepth((Long)value);
        break;
      case "msgIdMask":
        setMsgIdMask((Long)value);
        break;
      case "msgIdMatch":
        setMsgIdMatch((Long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                          "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is ignored; the attribute's bit is cleared and saved.
    switch (name) {
      case "admitWithoutMessageId":
        setAdmitWithoutMessageIdInvalid();
        break;
      case "baseCycle":
        setBaseCycleInvalid();
        break;
      case "cycleRepetition":
        setCycleRepetitionInvalid();
        break;
      case "fifoDepth":
        setFifoDepthInvalid();
        break;
      case "msgIdMask":
        setMsgIdMaskInvalid();
        break;
      case "msgIdMatch":
        setMsgIdMatchInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // Each of the six attributes returns true.
    switch (name) {
      case "admitWithoutMessageId":
        return true;
      case "baseCycle":
        return true;
      case "cycleRepetition":
        return true;
      case "fifoDepth":
        return true;
      case "msgIdMask":
        return true;
      case "msgIdMatch":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
      case "admitWithoutMessageId":
        // Primitive classes match the boxed types that modelAddAttribute expects.
        return boolean.class;
      case "baseCycle":
        return long.class;
      case "cycleRepetition":
        return long.class;
      case "fifoDepth":
        return long.class;
      case "msgIdMask":
        return long.class;
      case "msgIdMatch":
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, 
                     APIOperationStatus status) {
    // Performs no checks itself; it only adds the not-supported status when a status object is
    // given.
    if (status != null) {
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration"));
    }
  }
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Looked up by the factory's model type and the fixed entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayFifoConfiguration");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same key as above plus the attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayFifoConfiguration", attributeName);
  }
  
}
