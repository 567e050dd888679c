/*
 * Stores one sender-receiver-to-signal-group data mapping as a row of SYS2_DataMapping, with a
 * communicationDirection attribute, two owned children (a composite type mapping and a data
 * element instance ref) and one signal-group reference. Static dbClassLoad methods run a query,
 * turn each matching row into a cached instance through reflection, and can pair each instance
 * with the referring id in the row's last column; dbLoad then reads the attribute. Each
 * association defined here is read lazily by a dbLoadX method that fetches the related rows of all
 * owners in one query, hands them to every cached owner and marks that slot loaded in the shared
 * PersistentEntityCache. dbSave inserts or updates the row inside a transaction it opens only when
 * none is active, then writes the foreign keys of children and references, while dbDelete unlinks
 * every association before removing the row. The model* methods expose the children, references
 * and attribute by role name for generic model code.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances are either transient (m_dbId below zero, no TresosDB) or persistent; most accessors
 * call the matching dbLoadX first, so that a persistent instance reflects database state before
 * its fields are read or changed.
 */
public class SenderReceiverToSignalGroupMapping extends AbstractDataMapping
    implements IPersistentEntity, ISenderReceiverToSignalGroupMapping, IConstants, IModelElementNames {
  /**
   * Creates a transient instance with no database and no id; newInstance uses it, and a later
   * dbSave(tresosDB) inserts it as a new row.
   */
  public SenderReceiverToSignalGroupMapping() {
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return ISenderReceiverToSignalGroupMapping.class;
  }

  /**
   * Type key the factory assigns to this class; it is written into the DataMapping_Type column on
   * insert and update, and dbLoad rejects any row whose column 2 holds a different value.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverToSignalGroupMapping.class);


  
  /**
   * Builds an instance for an existing row and reads its attribute at once through dbLoad(), which
   * runs its own query by id; the static loaders reach this constructor through reflection when
   * they have no attribute columns.
   */
  @Deprecated
  public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  
  /**
   * Builds an instance from a row a caller's query has already positioned, so no extra query runs;
   * attributes names the columns that follow the ID and discriminator columns in that row.
   */
  @Deprecated
  public SenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  
  /**
   * The identity check ends propagation when this database is already set, which also stops a loop
   * if children lead back here. Only the two owned children follow the new database; the signal
   * group is a reference and keeps its own.
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
      
      if (m_typeMapping != null)
        ((AbstractARObject)m_typeMapping).dbSetTresosDB(tresosDB);
      
      if (m_dataElement != null)
        ((AbstractARObject)m_dataElement).dbSetTresosDB(tresosDB);
      
    
  }
  
  /**
   * Loads every SYS2_DataMapping row whose discriminator resolves to this type or a subtype,
   * caching the statement under a fixed name so later calls reuse it. The select names no
   * attribute columns, so each newly created instance runs its own dbLoad query.
   */
  public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, boolean recurse)
      throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_selectIds", 
          accessor.createSelectIds("SYS2_DataMapping", "ID", "DataMapping_Type", null));
    }
    return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectIds, null, recurse);
  }

  /**
   * Loads the mapping with the given id, or returns null when no row matches, the row is of
   * another type, or binding the id fails (that error is queued, not thrown). The statement is
   * built anew on each call rather than looked up by name first.
   */
  public static ISenderReceiverToSignalGroupMapping dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB, long id,
      boolean recurse)
          throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_selectClassById", 
        accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException e1) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
      return null;
    }
    LinkedHashSet<ISenderReceiverToSignalGroupMapping> loadedClasses =
        dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, selectClassById, null, recurse);
    
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadSenderReceiverToSignalGroupMapping(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader: runs the statement, creates or reuses one instance per matching row and keeps row
   * order in a LinkedHashSet. When referingIds is given, each instance is paired with the id in
   * the row's last column, which the association loaders use to find the owning entity. Query and
   * SQL failures are queued on the TresosDB and the set built so far is returned, empty if the
   * query itself failed.
   */
  public static LinkedHashSet<ISenderReceiverToSignalGroupMapping> dbClassLoadSenderReceiverToSignalGroupMapping(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, ISenderReceiverToSignalGroupMapping>> referingIds) {
    LinkedHashSet<ISenderReceiverToSignalGroupMapping> classes = new LinkedHashSet<ISenderReceiverToSignalGroupMapping>();
    try {
      ResultSet result;
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // All reads from the result set happen inside the accessor lock, and the set is closed
      // before the lock is released.
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // the referring id is taken from the last column of the row
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISenderReceiverToSignalGroupMapping o =
              dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(tresosDB, result, attributes);
          // Rows whose discriminator maps to an unrelated type come back as null and are skipped,
          // so they add neither an entity nor a referring-id pair.
          if (o == null)
            continue;
          classes.add(o);
          
          if (referingIds != null) {
            referingIds.add(new Pair<Long, ISenderReceiverToSignalGroupMapping>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the lock released,
      // so these nested loads run their own queries with no result set of this loader still open.
      if (recurse) {
        for (ISenderReceiverToSignalGroupMapping o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Turns the current row into an entity, with column 1 as the ID and column 2 as the
   * discriminator. An instance already cached under AbstractDataMapping and this id is reused as
   * it is, so the row's values are not applied to it again; otherwise the class named by the
   * discriminator is created reflectively and cached.
   */
  private static ISenderReceiverToSignalGroupMapping dbClassLoadCreateClassSenderReceiverToSignalGroupMapping(TresosDB tresosDB, ResultSet result,
      List<String> attributes)
          throws TresosDBException {
    ISenderReceiverToSignalGroupMapping o;
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      
      // A discriminator the factory cannot resolve, or one naming a sibling data mapping type,
      // gives null so the caller skips the row.
      String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !ISenderReceiverToSignalGroupMapping.class.isAssignableFrom(type))
        return null;

      o = (ISenderReceiverToSignalGroupMapping)accessor.getPersistentEntityCache().getEntity(
        AbstractDataMapping.class, id);
      if (o == null) {
        try {
          // With no attribute list the two-argument constructor loads its own row; with one, the
          // four-argument constructor reads the current row, so the cursor must stay on that row
          // until it returns.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (ISenderReceiverToSignalGroupMapping)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (ISenderReceiverToSignalGroupMapping)c.newInstance(tresosDB, id, result, attributes);
          }
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflective failure, including an exception thrown by dbLoad inside the
          // constructor, becomes an unchecked IllegalStateException carrying the class name.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
    } catch (SQLException e1) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
      return null;
    }
    return o;
  }

  /**
   * Reloads the attribute by running a dedicated query for this id.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Reads communicationDirection from a row supplied by the caller or, when result or attributes
   * is null, from its own query by m_dbId. Returns false without throwing when the row is missing,
   * has another type or a SQL error occurs; every case except the missing row also queues an
   * error. Throws when the id or the database is not set.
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
      // ownQuery records that the result set was opened here and so is closed here; a result set
      // supplied by a caller is left open for that caller.
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_selectClassSingleAttributes");
        String[] attrs = new String[] { "communicationDirection" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_selectClassSingleAttributes", 
              accessor.createSelectRowById("SYS2_DataMapping", "ID", "DataMapping_Type", attrs));
          }
          // The attribute list is replaced by the query's own column list, so the index lookup
          // below matches the statement just built.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves the cursor onto the row; an empty result means no row with this id
          // exists.
          if (result == null || !result.next()) {
            return false;
          }
        } catch (SQLException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return false;
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
          return false;
        }
      }
      try {
        // A row of a different data mapping type is rejected with INVALID_TYPE instead of being
        // read into this object.
        String discriminator = result.getString(2);
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try {
        // While m_dbLoop is true, every dbSave on this object returns at once, so applying the
        // loaded value through its setter does not write it back; the finally block clears the
        // flag on every path.
        m_dbLoop = true;
        
          // attribute columns follow the ID and discriminator columns
          int idx = attributes.indexOf("communicationDirection") + 3;
          // Example: with attributes [communicationDirection], indexOf gives 0 and column 3 is
          // read. A column whose reported SQL type is NULL leaves the attribute invalid; otherwise
          // the stored text is turned back into the enum constant by its name.
          if (result.getMetaData().getColumnType(idx) != Types.NULL) {
            
              setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
              
          } else {
            setCommunicationDirectionInvalid();
          }
        
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
    }
    // Reached only after a successful read; m_customAttributes is reset here and not on any
    // failure path.
    m_customAttributes = null;
    return true;
  }

  /**
   * Loads each association once, without recursion. For the three associations defined in this
   * class, a call issues no query once its slot is marked loaded in the cache.
   */
  public void dbLoadReferenced() throws TresosDBException {
    
    
      dbLoadSystemMapping(false);
    
      dbLoadEventGroup(false);
    
      dbLoadServiceInstance(false);
    
      dbLoadEventHandler(false);
    
      dbLoadTypeMapping(false);
    
      dbLoadSignalGroup(false);
    
      dbLoadDataElement(false);
    
  }

  /**
   * Saves in place only for an entity that already has a database and an id; a transient entity
   * has to go through dbSave(tresosDB) instead.
   */
  public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  /**
   * Passing an explicit database writes the row, children and links when the entity is new; for an
   * entity already saved there, the check in dbSave(tresosDB, refs) returns before anything is
   * written.
   */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs selects what is written: exactly DB_SAVE_ASSOCIATIONS rewrites only the links of a
   * persisted entity; any other value sharing a bit with DB_SAVE_BOTH writes the row, and for a
   * new row also the links when the DB_SAVE_ASSOCIATIONS bit is set.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // An entity persisted in one database cannot be saved into another; after dbDelete clears its
    // database and id it can be saved again anywhere.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An explicit database plus an already persistent entity means nothing to do unless only links
    // are requested. Example: dbSave(db) on a saved entity passes DB_SAVE_BOTH and returns here,
    // while dbSave() passes null and reaches the update below.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      
      return;
    }
    // From here tresosDB is the database to use; an explicit one also becomes this entity's own.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // The parent, found through the system mapping, must already be in the same database; a
    // transient parent has no database and therefore fails this check too.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // hasTransaction records whether a caller already opened a transaction; only a transaction
    // begun here is committed or rolled back here, so nested saves join the outer one.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // Links-only pass: it needs the row id and rewrites every association without touching the
      // SYS2_DataMapping attribute columns.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
        dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
        dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
        
      } else {
        // New entity: the row is inserted first because every link written below needs m_dbId.
        if (m_dbId < 0) {
          
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_insertSingleAttributes");
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_insertSingleAttributes", 
                  accessor.createInsertRow("SYS2_DataMapping", "DataMapping_Type", 
                      new String[] { "communicationDirection" }));
            }
            // Parameter 1 is the discriminator and parameter 2 the attribute; an invalid direction
            // is stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
              if (isCommunicationDirectionValid()) {
                insertSingleAttributes.setString(2, getCommunicationDirection().toString());
              } else {
                insertSingleAttributes.setNull(2,  Types.VARCHAR);
              }
            // Any count other than one inserted row is queued as an error; returning here skips
            // the commit, so the finally block rolls back a transaction begun by this call.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to add " + this.getClass().getSimpleName() + " to database"));
              return;
            }
            // The id assigned to the new row is taken from the accessor immediately after the
            // insert, before any other statement runs.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            return;
          }

          // Custom attributes are saved once the row has its id.
          dbSaveCustomAttributes();

          // Caching the entity here, before its children are saved, means any cache lookup by this
          // id during those saves returns this instance.
          accessor.getPersistentEntityCache().addEntity(this);
          
          // Owned children are written with DB_SAVE_ENTITY: each child row is inserted if still
          // transient and its foreign key column is set to this new id.
          dbSaveTypeMapping(DB_SAVE_ENTITY);
        
          dbSaveDataElement(DB_SAVE_ENTITY);
        
          // With the association bit set, links are written in a second pass after all rows exist;
          // typeMapping and dataElement appear again so that their own associations are saved too.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveEventGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveEventHandler(DB_SAVE_ASSOCIATIONS);
            dbSaveTypeMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSignalGroup(DB_SAVE_ASSOCIATIONS);
            dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
          }
          
        } else {
          
          // Existing entity: only the attribute columns are rewritten; children and links keep
          // their database state.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_updateSingleAttributes");
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_updateSingleAttributes", 
                  accessor.createUpdateRow("SYS2_DataMapping", "ID", "DataMapping_Type", 
                      new String[] { "communicationDirection" }));
            }
            // Parameter 1 is the discriminator, parameter 2 the attribute (SQL NULL when invalid)
            // and parameter 3 the WHERE id.
            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
            
              if (isCommunicationDirectionValid()) {
                updateSingleAttributes.setString(2, getCommunicationDirection().toString());
              } else {
                updateSingleAttributes.setNull(2,  Types.VARCHAR);
              }
            updateSingleAttributes.setLong(3, m_dbId);
            
            // A count other than 1, for example 0 when no row has this id, is queued as an error
            // and a transaction begun here is rolled back.
            if (accessor.executeUpdate(updateSingleAttributes)!= 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                  "Failed to update row " + m_dbId + " of SYS2_DataMapping"));
              return;
            }
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            return;
          }

        }
      }
      // Commit only a transaction this call began; otherwise the caller's commit covers this work.
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still open here only when the commit above was skipped, by an early return or an
      // exception, so the partial work is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  /**
   * Deleting a transient entity does nothing. Otherwise every association is cleared through its
   * setter before the row itself is removed.
   */
  public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
      return;
    }
    
    unsetAllTypeMapping();
    
    unsetAllDataElement();
    
    unsetAllEventGroup();
    
    unsetAllServiceInstance();
    
    unsetAllEventHandler();
    
    unsetAllSignalGroup();
    
    unsetAllSystemMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }

    // Custom attribute data is deleted before this method begins any transaction of its own.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_removeSingleAttributes", 
            accessor.deleteRowById("SYS2_DataMapping", "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked; a failure to build or run the statement is queued and
        // the method still goes on to drop the entity from the cache.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e1) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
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

    // After removal from the cache and the reset of database and id, the object is transient again
    // and a later dbSave inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  
  /**
   * Owned child whose row in SYS2_SenderRecCompositeTypeMapping holds this entity's id as foreign
   * key; read lazily by dbLoadTypeMapping.
   */
  private ISenderRecCompositeTypeMapping m_typeMapping = null;
  
  
  protected void setTypeMapping_(ISenderRecCompositeTypeMapping typeMapping) {
    setTypeMapping(typeMapping);
  }

  /**
   * Returns the child cast to its abstract implementation class, after the lazy load.
   */
  protected AbstractSenderRecCompositeTypeMapping getTypeMapping_() {
    dbLoadTypeMapping(false);

    return (AbstractSenderRecCompositeTypeMapping)m_typeMapping;
  }
  
  /**
   * Composition is kept on both sides: this method does not assign m_typeMapping itself but hands
   * the change to the type mapping's nonRecursiveSetSenderReceiverToSignalGroupMapping. The lazy
   * load runs first, so the equality check compares against the stored child.
   */
  public void setTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
    dbLoadTypeMapping(false);
    if (m_typeMapping == typeMapping) { 
      return; 
    }
    checkSetTypeMapping(typeMapping);

    
    // When clearing, m_typeMapping cannot be null here, because a null argument equal to a null
    // field would have returned above; the old child is told to drop this owner.
    if (typeMapping == null) {
      ((AbstractSenderRecCompositeTypeMapping)m_typeMapping)
          .nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
    } else {
      ((AbstractSenderRecCompositeTypeMapping)typeMapping)
        .nonRecursiveSetSenderReceiverToSignalGroupMapping(this); 
    }
  }

  /**
   * Sets only this side of the link, for calls coming from the child's side. A new child is
   * written to the database at once through dbSetTypeMapping; setting null changes only the field
   * and issues no statement here.
   */
  public void nonRecursiveSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping)
      throws TresosDBException {
    
    dbLoadTypeMapping(false);
    if (m_typeMapping == typeMapping) { 
      return; 
    }
    
    m_typeMapping = typeMapping;
    if (m_typeMapping != null) {
      dbSetTypeMapping(m_typeMapping);
    }
  }

  /**
   * Rejects a child that is a persistent root (in a database but without a parent) and any child
   * stored in a different database; null and transient children pass.
   */
  private void checkSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
    if (typeMapping == null) { return; }
    IClassEntity parent = ((IClassEntity)typeMapping).modelGetParent();
    if (typeMapping.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && typeMapping.dbGetTresosDB() != null && dbGetTresosDB() != typeMapping.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  /**
   * Used by dbDelete to detach the child before the row is removed.
   */
  protected void unsetAllTypeMapping() throws TresosDBException {
    setTypeMapping(null);
  }
  
  public ISenderRecCompositeTypeMapping getTypeMapping() throws TresosDBException {
    dbLoadTypeMapping(false);

    return m_typeMapping;
  }
  
  /**
   * Throws the exception from newInvalidQueryException instead of returning null when no child is
   * set.
   */
  public ISenderRecCompositeTypeMapping getValidTypeMapping() throws TresosDBException {
    if (!isTypeMappingValid()) {
      throw newInvalidQueryException("TypeMapping");
    }
    return getTypeMapping();
  }
  
  /**
   * Triggers the lazy load, so for a persistent entity the answer reflects the database.
   */
  public boolean isTypeMappingValid() throws TresosDBException {
    dbLoadTypeMapping(false);
    return m_typeMapping != null;
  }
  
  /**
   * The type mapping is a required child, as are the data element and the signal group reference
   * below.
   */
  public boolean isTypeMappingOptional() {
    return false;
  }
  
  private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException {
    dbSetTypeMapping(typeMapping, DB_SAVE_BOTH);
  }
      /**
       * Makes sure the child row exists, then writes this entity's id into the child's foreign key
       * column. A transient child is saved with the same ref; a persistent one is saved again only
       * for an associations pass. Errors from the update are queued, not thrown.
       */
      private void dbSetTypeMapping(ISenderRecCompositeTypeMapping typeMapping, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
          
          if (!typeMapping.dbIsPersistent()) {
            ((IPersistentEntity)typeMapping).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)typeMapping).dbSave(m_tresosDB, ref);
          }
          
          // dbGetId is read after the save, so a child inserted just above yields its new id.
          long otherId = typeMapping.dbGetId();
    	    
    	    
    	    PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetTypeMapping");
    	    try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetTypeMapping", 
                  accessor.createUpdateRow("SYS2_SenderRecCompositeTypeMapping", "ID", null, 
                    new String[] { "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID" }));
            }
            // Parameter 1 is the new column value (this id) and parameter 2 selects the child row
            // by its own id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (SQLException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          }
      }
      
    }
  }
  
  /**
   * Loads the type mapping of every SenderReceiverToSignalGroupMapping found as an owner in one
   * query, not just this one's. Slot 9 of the cache's loaded flags for this type records that this
   * was done, so later calls skip the query unless recurse is true.
   */
  protected void dbLoadTypeMapping(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 9)) {
	        PreparedStatement query;
	        
	        // Empty list: the select returns only ID, type and the owning mapping's id as its last
	        // column.
	        List<String> dbLoadAttributesTypeMapping = Arrays.asList(new String [] { });
	
	        
	        query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadTypeMapping");
	        try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadTypeMapping", 
                  accessor.createSelectRow(
                      "SYS2_SenderRecCompositeTypeMapping", "ID", "SenderRecCompositeTypeMapping_Type", 
                      "SenderRecCompositeTypeMapping_SenderReceiverToSignalGroupMapping_ID", 
                      dbLoadAttributesTypeMapping.toArray(new String[dbLoadAttributesTypeMapping.size()])));
            }
            // Collects pairs of owning mapping id and loaded child, filled by the child loader
            // from the last column of each row.
            List<Pair<Long, ISenderRecCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecCompositeTypeMapping>>();
	          AbstractSenderRecCompositeTypeMapping.dbClassLoadAbstractSenderRecCompositeTypeMapping(
	              m_tresosDB, query, dbLoadAttributesTypeMapping, recurse, referencedIds);
            
            // assign the loaded type mappings to all owning mappings at once
            m_typeMapping = null;
            // The full load of all mappings runs at most once per call, the first time an owner id
            // is missing from the cache; later misses only look in the cache again.
            boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
            for (Pair<Long, ISenderRecCompositeTypeMapping> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              // Example: rows for owners 5 and 8 with only 5 cached: 5 is assigned directly, 8
              // triggers one load of all mappings and is then found in the cache.
              if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
                
                dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalGroupMapping = true;
                
                other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              }
              // Owners still not found, or cached as another class, are skipped and keep their
              // current child.
              if (other instanceof SenderReceiverToSignalGroupMapping) {
                ((SenderReceiverToSignalGroupMapping)other).m_typeMapping = referencedId.getLast();
              }
            }

	
	          // Set only after a successful pass; after an exception the slot stays unmarked and
	          // the next access queries again.
	          cache.setLoaded(dbGetType(), 9);
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
        
        return;
      }
        }
    }
  }

  /**
   * Re-links the current child during dbSave; a transient entity or an empty child writes nothing.
   */
  protected void dbSaveTypeMapping(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_typeMapping != null) {
        dbSetTypeMapping(m_typeMapping, ref);
      }
    }
  }

  
  
  /**
   * Reference to a signal group stored in a foreign key column of this entity's own
   * SYS2_DataMapping row, unlike the two children, whose rows point here.
   */
  private ISystemSignalGroup m_signalGroup = null;
  
  
  protected void setSignalGroup_(ISystemSignalGroup signalGroup) {
    setSignalGroup(signalGroup);
  }

  protected SystemSignalGroup getSignalGroup_() {
    dbLoadSignalGroup(false);

    checkSignalGroup();
    return (SystemSignalGroup)m_signalGroup;
  }
  
  /**
   * Unlike the children, the reference is set directly: the old column value is cleared first,
   * then the field changes and the new id is written. checkSetSignalGroup runs before all of this,
   * so a rejected target leaves field and column untouched.
   */
  public void setSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
    dbLoadSignalGroup(false);
    if (m_signalGroup == signalGroup) { return; }
    checkSetSignalGroup(signalGroup);

    if (m_signalGroup != null) {
      dbUnsetSignalGroup(m_signalGroup);
    }

    m_signalGroup = signalGroup;
    if (m_signalGroup != null) {
      dbSetSignalGroup(m_signalGroup);
    }
  }

  /**
   * Only a cross-database reference is refused; a root or transient signal group passes here,
   * though dbSetSignalGroup later throws for a transient one when this entity is persistent.
   */
  private void checkSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
    if (signalGroup == null) { return; }
    if (dbGetTresosDB() != null && signalGroup.dbGetTresosDB() != null && dbGetTresosDB() != signalGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSignalGroup() throws TresosDBException {
    setSignalGroup(null);
  }
  
  /**
   * checkSignalGroup may clear a dangling reference before it is returned, so a deleted signal
   * group reads as null.
   */
  public ISystemSignalGroup getSignalGroup() throws TresosDBException {
    dbLoadSignalGroup(false);

    checkSignalGroup();
    return m_signalGroup;
  }
  
  public ISystemSignalGroup getValidSignalGroup() throws TresosDBException {
    if (!isSignalGroupValid()) {
      throw newInvalidQueryException("SignalGroup");
    }
    return getSignalGroup();
  }
  
  public boolean isSignalGroupValid() throws TresosDBException {
    dbLoadSignalGroup(false);
    checkSignalGroup();
    return m_signalGroup != null;
  }
  
  public boolean isSignalGroupOptional() {
    return false;
  }
  
  // drops the reference once the referenced signal group is no longer persistent
  private void checkSignalGroup() throws TresosDBException {
    // Example: the signal group was deleted after being linked while this mapping stays
    // persistent; its dbIsPersistent is false, so setSignalGroup(null) clears the field and writes
    // NULL into the column.
    if (dbIsPersistent() && m_signalGroup != null) {
      if (!m_signalGroup.dbIsPersistent()) {
        setSignalGroup(null);
        return;
      }
    }
  }
  
  private void dbSetSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException {
    dbSetSignalGroup(signalGroup, DB_SAVE_BOTH);
  }
      /**
       * True while this row's SignalGroup_ID column holds the current reference, so a repeated
       * save skips the update and dbUnsetSignalGroup knows whether NULL must be written.
       */
      private boolean m_dbIsSetSignalGroup = false;
      /**
       * A reference target is never saved from here: a transient signal group makes a persistent
       * mapping throw, since it has no id to store.
       */
      private void dbSetSignalGroup(ISystemSignalGroup signalGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
          
          if (!signalGroup.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SenderReceiverToSignalGroupMapping", "signalGroup", getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
          }

          // Skips the update while the column is already written; dbUnsetSignalGroup resets the
          // flag, so the next set writes again.
          if (!m_dbIsSetSignalGroup) {
            long otherId = signalGroup.dbGetId();
    	      
      	    
      	    PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
      	    try {
              if (query == null) {
                query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup", 
                    accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
                      new String[] { "SenderReceiverToSignalGroupMapping_SignalGroup_ID" }));
              }
              // Here parameter 1 is the value (the signal group id) and parameter 2 the WHERE id
              // of this row, the reverse of the child updates.
              query.setLong(1, otherId);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
              // Set only after the update succeeded; after a queued error the flag stays false and
              // a later save tries again.
              m_dbIsSetSignalGroup = true;
            } catch (SQLException e1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            } catch (TresosDBException e1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
          }
      }
      
    }
  }

  /**
   * Writes NULL into the column if it was written, reusing the set statement with a typed NULL.
   * The flag is cleared on every path, including for a transient entity.
   */
  private void dbUnsetSignalGroup(ISystemSignalGroup signalGroup) {
    if (dbIsPersistent()) {
      if (m_dbIsSetSignalGroup) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
      	    
      	    PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup");
      	    try {
              if (query == null) {
                query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetSignalGroup", 
                    accessor.createUpdateRow("SYS2_DataMapping", "ID", null, 
                      new String[] { "SenderReceiverToSignalGroupMapping_SignalGroup_ID" }));
              }
              query.setNull(1, Types.INTEGER);
              query.setLong(2, m_dbId);
              dbExecuteUpdate(query);
            } catch (SQLException e1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            } catch (TresosDBException e1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
            }
        }
        
      }
    }
    m_dbIsSetSignalGroup = false;
  }
  
  /**
   * Same batch pattern as dbLoadTypeMapping with slot 10: one join of SYS2_SystemSignalGroup with
   * SYS2_DataMapping yields every referenced signal group together with the id of the mapping that
   * references it.
   */
  protected void dbLoadSignalGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 10)) {
	        PreparedStatement query;
	        
	        // These signal group columns are selected in the same join and passed to the signal
	        // group loader.
	        List<String> dbLoadAttributesSignalGroup = Arrays.asList(new String [] { "category", "uuid", "shortName" });
	
	        
	        query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSignalGroup");
	        try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadSignalGroup", 
                  accessor.createSelectIdsFromJoin(
                      "SYS2_SystemSignalGroup", "ID", null, "SYS2_DataMapping", "ID", "SenderReceiverToSignalGroupMapping_SignalGroup_ID", 
                      dbLoadAttributesSignalGroup.toArray(new String[dbLoadAttributesSignalGroup.size()])));
            }
            List<Pair<Long, ISystemSignalGroup>> referencedIds = new ArrayList<Pair<Long, ISystemSignalGroup>>();
	          SystemSignalGroup.dbClassLoadSystemSignalGroup(
	              m_tresosDB, query, dbLoadAttributesSignalGroup, recurse, referencedIds);
            
            m_signalGroup = null;
            boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
            for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
                
                dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalGroupMapping = true;
                
                other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              }
              // The column is known to hold this value, so the written flag is set as well and a
              // later save skips the redundant update.
              if (other instanceof SenderReceiverToSignalGroupMapping) {
                ((SenderReceiverToSignalGroupMapping)other).m_signalGroup = referencedId.getLast();
                ((SenderReceiverToSignalGroupMapping)other).m_dbIsSetSignalGroup = true;
              }
            }

	
	          // Marked only when the pass completed; a failure leaves slot 10 unmarked so the next
	          // access retries.
	          cache.setLoaded(dbGetType(), 10);
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
        }
        
        return;
      }
        }
    }
  }

  /**
   * Rewrites the column on save; with the written flag already set, no statement is sent.
   */
  protected void dbSaveSignalGroup(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_signalGroup != null) {
        dbSetSignalGroup(m_signalGroup, ref);
      }
    }
  }

  
  
  /**
   * Owned child whose row in SYS2_VariableDataPrototypeInSystemInstanceRef holds this entity's id;
   * handled like the type mapping, with cache slot 11.
   */
  private IVariableDataPrototypeInSystemInstanceRef m_dataElement = null;
  
  
  protected void setDataElement_(IVariableDataPrototypeInSystemInstanceRef dataElement) {
    setDataElement(dataElement);
  }

  protected VariableDataPrototypeInSystemInstanceRef getDataElement_() {
    dbLoadDataElement(false);

    return (VariableDataPrototypeInSystemInstanceRef)m_dataElement;
  }
  
  /**
   * Goes through the instance ref's nonRecursiveSetSenderReceiverToSignalGroupMapping, as
   * setTypeMapping does; when clearing, the old element is non-null because the equality check
   * above passed.
   */
  public void setDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
    dbLoadDataElement(false);
    if (m_dataElement == dataElement) { 
      return; 
    }
    checkSetDataElement(dataElement);

    
    if (dataElement == null) {
      ((VariableDataPrototypeInSystemInstanceRef)m_dataElement)
          .nonRecursiveSetSenderReceiverToSignalGroupMapping(null);
    } else {
      ((VariableDataPrototypeInSystemInstanceRef)dataElement)
        .nonRecursiveSetSenderReceiverToSignalGroupMapping(this); 
    }
  }

  /**
   * Changes only this side and, for a non-null element, writes the foreign key into its row; null
   * issues no statement.
   */
  public void nonRecursiveSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement)
      throws TresosDBException {
    
    dbLoadDataElement(false);
    if (m_dataElement == dataElement) { 
      return; 
    }
    
    m_dataElement = dataElement;
    if (m_dataElement != null) {
      dbSetDataElement(m_dataElement);
    }
  }

  /**
   * Same rules as checkSetTypeMapping: persistent roots and elements stored in another database
   * are refused.
   */
  private void checkSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
    if (dataElement == null) { return; }
    IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
    if (dataElement.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllDataElement() throws TresosDBException {
    setDataElement(null);
  }
  
  public IVariableDataPrototypeInSystemInstanceRef getDataElement() throws TresosDBException {
    dbLoadDataElement(false);

    return m_dataElement;
  }
  
  public IVariableDataPrototypeInSystemInstanceRef getValidDataElement() throws TresosDBException {
    if (!isDataElementValid()) {
      throw newInvalidQueryException("DataElement");
    }
    return getDataElement();
  }
  
  public boolean isDataElementValid() throws TresosDBException {
    dbLoadDataElement(false);
    return m_dataElement != null;
  }
  
  public boolean isDataElementOptional() {
    return false;
  }
  
  private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement) throws TresosDBException {
    dbSetDataElement(dataElement, DB_SAVE_BOTH);
  }
      /**
       * Saves a transient element with the given ref before its id is read, then points the
       * element's row at this entity; errors are queued.
       */
      private void dbSetDataElement(IVariableDataPrototypeInSystemInstanceRef dataElement, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
          
          if (!dataElement.dbIsPersistent()) {
            ((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
          } else if (ref == DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
          }
          
          long otherId = dataElement.dbGetId();
    	    
    	    
    	    PreparedStatement query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement");
    	    try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbSetDataElement", 
                  accessor.createUpdateRow("SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
                    new String[] { "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID" }));
            }
            // Parameter 1 sets the owning id, parameter 2 selects the element row.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
          } catch (SQLException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          } catch (TresosDBException e1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
          }
      }
      
    }
  }
  
  /**
   * Batch-loads the data element of every owning mapping and marks slot 11 loaded; an error leaves
   * the slot unmarked so the next access retries.
   */
  protected void dbLoadDataElement(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 11)) {
	        PreparedStatement query;
	        
	        List<String> dbLoadAttributesDataElement = Arrays.asList(new String [] { });
	
	        
	        query = accessor.getPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadDataElement");
	        try {
            if (query == null) {
              query = accessor.createPreparedStatement("SenderReceiverToSignalGroupMapping_dbLoadDataElement", 
                  accessor.createSelectRow(
                      "SYS2_VariableDataPrototypeInSystemInstanceRef", "ID", null, 
                      "VariableDataPrototypeInSystemInstanceRef_SenderReceiverToSignalGroupMapping_ID", 
                      dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
            }
            List<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototypeInSystemInstanceRef>>();
	          VariableDataPrototypeInSystemInstanceRef.dbClassLoadVariableDataPrototypeInSystemInstanceRef(
	              m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
            
            // Cleared first so that, when no row names this entity as owner, the field reads null
            // afterwards.
            m_dataElement = null;
            boolean isDbClassLoadSenderReceiverToSignalGroupMapping = false;
            for (Pair<Long, IVariableDataPrototypeInSystemInstanceRef> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              ISenderReceiverToSignalGroupMapping other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              if (other == null && !isDbClassLoadSenderReceiverToSignalGroupMapping) {
                
                dbClassLoadSenderReceiverToSignalGroupMapping(m_tresosDB, false);
                isDbClassLoadSenderReceiverToSignalGroupMapping = true;
                
                other = (ISenderReceiverToSignalGroupMapping)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof SenderReceiverToSignalGroupMapping) {
                ((SenderReceiverToSignalGroupMapping)other).m_dataElement = referencedId.getLast();
              }
            }

	
	          cache.setLoaded(dbGetType(), 11);
        } catch (TresosDBException e1) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
        }
        
        return;
      }
        }
    }
  }

  /**
   * Re-links the current data element during dbSave; nothing is written for a transient entity or
   * an empty element.
   */
  protected void dbSaveDataElement(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_dataElement != null) {
        dbSetDataElement(m_dataElement, ref);
      }
    }
  }

  

  /**
   * Lists the element types this entity can be placed under; modelGetParent below resolves a
   * parent only through the system mapping.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(
      new Class[] {
        IARPackage.class,
        IAUTOSAR.class,
        ISystem.class,
        ISystemMapping.class
      }
    );
  }

  /**
   * Returns the system mapping as parent, or null when none is set; dbSave uses this to require
   * the parent in the same database.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    parent = (IClassEntity)getSystemMapping();
    if (parent != null) { 
      return parent; 
    }
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Returns a fresh transient mapping with no children, references or valid attribute.
   */
  public IClassEntity newInstance() {
    return new SenderReceiverToSignalGroupMapping();
  }

  /**
   * Gives the role under which entity is held, by identity against the current children; any other
   * object, including a referenced one, gives null.
   */
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ISenderRecCompositeTypeMapping
        && getTypeMapping() == entity) {
      return "typeMapping";
    }
    if (entity instanceof IVariableDataPrototypeInSystemInstanceRef
        && getDataElement() == entity) {
      return "dataElement";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use and then shared by all instances as an unmodifiable list, so callers cannot
   * change it.
   */
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] { "typeMapping", "dataElement" });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  
  /**
   * Children come in a fixed order, type mapping before data element; unset children are left out,
   * so the list has zero to two entries.
   */
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity typeMapping = (IClassEntity)getTypeMapping();
    if (typeMapping != null) {
      results.add(typeMapping);
    }
    IClassEntity dataElement = (IClassEntity)getDataElement();
    if (dataElement != null) {
      results.add(dataElement);
    }
    return results;
  }

  /**
   * Any name other than the two child roles throws TresosDBException with CODE_INVALID_TYPE; a
   * known role with no child gives an empty list.
   */
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "typeMapping": {
      IClassEntity typeMapping = (IClassEntity)getTypeMapping();
      if (typeMapping != null) {
        results.add(typeMapping);
      }
      break;
    }
    case "dataElement": {
      IClassEntity dataElement = (IClassEntity)getDataElement();
      if (dataElement != null) {
        results.add(dataElement);
      }
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Checks the child's type for the role, then replaces any current child through the regular
   * setter, which keeps both sides linked.
   */
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
    case "typeMapping": {
      if (!(child instanceof ISenderRecCompositeTypeMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
      }
      setTypeMapping((ISenderRecCompositeTypeMapping)child);
      break;
    }
    case "dataElement": {
      if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
      }
      setDataElement((IVariableDataPrototypeInSystemInstanceRef)child);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
    case "typeMapping": {
      if (!(child instanceof ISenderRecCompositeTypeMapping)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISenderRecCompositeTypeMapping.class.getSimpleName());
      }
      // The given child is only type-checked; whatever child currently fills the role is removed,
      // even if it is a different object.
      setTypeMapping(null);
      break;
    }
    case "dataElement": {
      if (!(child instanceof IVariableDataPrototypeInSystemInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototypeInSystemInstanceRef.class.getSimpleName());
      }
      setDataElement(null);
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Both child roles hold at most one child.
   */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    case "typeMapping": {
      return true;
    }
    case "dataElement": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Neither child role is splittable; the same holds for ordering below.
   */
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
    case "typeMapping": {
      return false;
    }
    case "dataElement": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch(name) {
    case "typeMapping": {
      return false;
    }
    case "dataElement": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Cache for modelGetReferenceNames, filled on first call.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch(name) {
    case "typeMapping": {
      return ISenderRecCompositeTypeMapping.class;
    }
    case "dataElement": {
      return IVariableDataPrototypeInSystemInstanceRef.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  /**
   * Four reference roles: three collections read through getEventGroups, getServiceInstances and
   * getEventHandlers, plus the single signal group.
   */
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] { 
          "eventGroup",
                 "serviceInstance",
                 "eventHandler",
                 "signalGroup"
           });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  
  /**
   * Collects all referenced entities in role order; each collection is cast to IClassEntity
   * elements unchecked, hence the warning suppression.
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
      results.addAll((Collection<? extends IClassEntity>)getEventGroups());

      results.addAll((Collection<? extends IClassEntity>)getServiceInstances());

      results.addAll((Collection<? extends IClassEntity>)getEventHandlers());

    ISystemSignalGroup signalGroup = getSignalGroup();
    if (signalGroup != null) {
      results.add((IClassEntity)signalGroup);
    }
    return results;
  }

  /**
   * Returns the referenced entities of one role; the signal group role yields zero or one entry,
   * and an unknown role throws.
   */
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "eventGroup": {
    	
      results.addAll((Collection<? extends IClassEntity>)getEventGroups());
    	
      
      break;
    }
    case "serviceInstance": {
    	
      results.addAll((Collection<? extends IClassEntity>)getServiceInstances());
    	
      
      break;
    }
    case "eventHandler": {
    	
      results.addAll((Collection<? extends IClassEntity>)getEventHandlers());
    	
      
      break;
    }
    case "signalGroup": {
      ISystemSignalGroup signalGroup = getSignalGroup();
      if (signalGroup != null) {
        results.add((IClassEntity)signalGroup);
      }
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * No reference role is splittable or ordered, as the next switch also shows.
   */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
    case "eventGroup": {
      
      return false;
      
    }
    case "serviceInstance": {
      
      return false;
      
    }
    case "eventHandler": {
      
      return false;
      
    }
    case "signalGroup": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Every reference role reports true here.
   */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
    case "eventGroup": {
      
      return true;
      
    }
    case "serviceInstance": {
      
      return true;
      
    }
    case "eventHandler": {
      
      return true;
      
    }
    case "signalGroup": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
    case "eventGroup": {
      
      return false;
      
    }
    case "serviceInstance": {
      
      return false;
      
    }
    case "eventHandler": {
      
      return false;
      
    }
    case "signalGroup": {
      return false;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  /**
   * Collection roles add to their list, while the single signal group role replaces the current
   * target through setSignalGroup.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
    case "eventGroup": {
    
      if (!(ref instanceof IConsumedEventGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
      }
      addEventGroup((IConsumedEventGroup)ref); 
    
      break;
    }
    case "serviceInstance": {
    
      if (!(ref instanceof IAbstractServiceInstance)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
      }
      addServiceInstance((IAbstractServiceInstance)ref); 
    
      break;
    }
    case "eventHandler": {
    
      if (!(ref instanceof IEventHandler)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
      }
      addEventHandler((IEventHandler)ref); 
    
      break;
    }
    case "signalGroup": {
      if (!(ref instanceof ISystemSignalGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
      }
      setSignalGroup((ISystemSignalGroup)ref);
      
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
    case "eventGroup": {
    
      if (!(ref instanceof IConsumedEventGroup)) {
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedEventGroup.class.getSimpleName());
      }
      removeEventGroup((IConsumedEventGroup)ref);
      
      break;
    }
    case "serviceInstance": {
    
      if (!(ref instanceof IAbstractServiceInstance)) {
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractServiceInstance.class.getSimpleName());
      }
      removeServiceInstance((IAbstractServiceInstance)ref);
      
      break;
    }
    case "eventHandler": {
    
      if (!(ref instanceof IEventHandler)) {
    	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEventHandler.class.getSimpleName());
      }
      removeEventHandler((IEventHandler)ref);
      
      break;
    }
    case "signalGroup": {
      if (!(ref instanceof ISystemSignalGroup)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName());
      }
      // Like modelRemoveChild, this clears the current signal group whatever ref was passed, once
      // ref has the right type.
      setSignalGroup(null);
      
      break;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Only signalGroup holds a single target; the other three roles are collections.
   */
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
    case "eventGroup": {
      
      return false;
      
    }
    case "serviceInstance": {
      
      return false;
      
    }
    case "eventHandler": {
      
      return false;
      
    }
    case "signalGroup": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Cache for modelGetAttributeNames, filled on first call.
   */
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
    case "eventGroup": {
      
      return IConsumedEventGroup.class;
      
    }
    case "serviceInstance": {
      
      return IAbstractServiceInstance.class;
      
    }
    case "eventHandler": {
      
      return IEventHandler.class;
      
    }
    case "signalGroup": {
      return ISystemSignalGroup.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(new String[] { "communicationDirection" });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
    
  
  /**
   * The attribute is optional: an invalid direction gives an empty list rather than a null entry.
   */
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch(name) {
    case "communicationDirection": {
      
        if (isCommunicationDirectionValid()) {
          results.add(getCommunicationDirection());
        }
      
      return results;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
      if (isCommunicationDirectionValid()) {
        results.add(getCommunicationDirection());
      }
    
    return results;
  }
    
  
  /**
   * The value is cast without a type check, so a non-null value of another type fails with
   * ClassCastException.
   */
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
    case "communicationDirection": {
    
      setCommunicationDirection((CommunicationDirectionType)value);
    
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  /**
   * value is ignored; the attribute is marked invalid, which dbSave stores as SQL NULL.
   */
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
    case "communicationDirection": {
    
      setCommunicationDirectionInvalid();
      
      return;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
    case "communicationDirection": {
      return true;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    case "communicationDirection": {
      return CommunicationDirectionType.class;
    }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  /**
   * Runs the inherited checks and this type's own check only with an AbstractVerifier, then
   * descends into the two children when recursive; references are not verified. A null or other
   * verifier only adds a status entry, and nothing at all when status is null.
   */
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifySenderReceiverToSignalGroupMapping(this, status);
      if (recursive) {
        
        if (getTypeMapping() != null) { getTypeMapping().verify(verifier, true, status); }
        if (getDataElement() != null) { getDataElement().verify(verifier, true, status); }
        
      }
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
            "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
            verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping"));
      }
    }
  }

  /**
   * Definitions are looked up by the factory's model type and this entity's name, so all instances
   * share one set.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SenderReceiverToSignalGroupMapping");
  }
  
  /**
   * Single definition lookup under the same model type and entity name as above.
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),
        "SenderReceiverToSignalGroupMapping", attributeName);
  }
}
