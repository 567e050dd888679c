package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
 * Persistent model entity stored in table CMN2_RoleBasedDataAssignment. The role attribute lives
 * in its own row, and usedPim is a column of that row. The two owned children, usedDataElement and
 * usedParameterElement, point back at this row from their own tables. The four owning associations
 * are found through join queries. Each association has a "loaded" slot in the
 * PersistentEntityCache, numbered 0 to 6 in declaration order and shared by all instances of the
 * class.
 */
@SuppressWarnings("all")
public class RoleBasedDataAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedDataAssignment, IConstants, IModelElementNames {
  
  /************************************************************************
   * attributes for entity RoleBasedDataAssignment
   ************************************************************************/
  
  /** Class type of the entity */
  public Class<? extends IEntity> getClassType() {return IRoleBasedDataAssignment.class;}
  
  /** Returns the class type of the entity */
  public Class<?> dbGetType() {return RoleBasedDataAssignment.class;}
  
  /**
   * Null means the optional role is unset. isRoleValid tests exactly this, and both SQL writers
   * store SQL NULL for it.
   */
  protected String m_role;
  
  /************************************************************************
   * constructors
   ************************************************************************/
  
  /** Creates an empty RoleBasedDataAssignment. */
  public RoleBasedDataAssignment() {}
  
  /**
   * Creates a RoleBasedDataAssignment from the database.
   * @param tresosDB The corresponding Database.
   * @param id ID in the database.
   */
  @Deprecated
  public RoleBasedDataAssignment(final TresosDB tresosDB, final long id) {
    // Loads at once. With an ID below zero or no database, dbLoad throws TresosDBException, which
    // escapes this constructor unchecked.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Creates RoleBasedDataAssignment from an already queried database row.
   * @param tresosDB The corresponding Database.
   */
  @Deprecated
  public RoleBasedDataAssignment(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
    // Reads role from the caller's current row without a query. The caller keeps the ResultSet,
    // which dbLoad leaves open.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }
  
  /************************************************************************
   * internal database methods
   ************************************************************************/
  
  /** Sets the TresosDB */
  public void dbSetTresosDB(TresosDB tresosDB) {
    // The identity check ends propagation when the database is already set, so repeated calls stop
    // here.
    if(m_tresosDB == tresosDB) return;
    
    super.dbSetTresosDB(tresosDB);
    
    // Propagate the TresosDB to the children
    if(m_usedDataElement != null) {
      ((AbstractARObject)m_usedDataElement).dbSetTresosDB(tresosDB);
    }
    // Only the two owned children follow. usedPim and the owning parents keep their own database.
    if(m_usedParameterElement != null) {
      ((AbstractARObject)m_usedParameterElement).dbSetTresosDB(tresosDB);
    }
  }
  
  /**
   * Load all instances of RoleBasedDataAssignment from the database, including sub-classes of RoleBasedDataAssignment.
   * @param tresosDB The corresponding Database.
   */
  public static LinkedHashSet<IRoleBasedDataAssignment> dbClassLoadRoleBasedDataAssignment(final TresosDB tresosDB,final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // The statement is prepared once and reused under a fixed name, so later calls skip building
    // the SQL. It selects every row, with no filter.
    PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedDataAssignment_selectIds");
    if(selectIds == null) {
      selectIds = accessor.createPreparedStatement(
        "RoleBasedDataAssignment_selectIds",
        accessor.createSelectIds("CMN2_RoleBasedDataAssignment","ID",null,null));
    }
    return dbClassLoadRoleBasedDataAssignment(tresosDB,selectIds,null,recurse);
  }
  
  /**
   * Loads an instance of RoleBasedDataAssignment from the database, including sub-classes of RoleBasedDataAssignment.
   * @param tresosDB The corresponding Database.
   */
  public static IRoleBasedDataAssignment dbClassLoadRoleBasedDataAssignment(final TresosDB tresosDB,final long id,final boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    PreparedStatement selectClassById = accessor.createPreparedStatement(
      "RoleBasedDataAssignment_selectClassById",
      accessor.createSelectRowById("CMN2_RoleBasedDataAssignment","ID",null,null));
    
    try {
      // Parameter 1 is the row ID. A binding failure is queued and the caller gets null.
      selectClassById.setLong(1,id);
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IRoleBasedDataAssignment> loadedClasses = dbClassLoadRoleBasedDataAssignment(tresosDB,selectClassById,null,recurse);
    // At most one row can match an ID. An empty or missing set yields null, not an exception.
    return (loadedClasses != null  && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Loads RoleBasedDataAssignment from the database, including sub-classes of RoleBasedDataAssignment.
   * @param tresosDB The corresponding Database.
   */
  public static LinkedHashSet<IRoleBasedDataAssignment> dbClassLoadRoleBasedDataAssignment(final TresosDB tresosDB, final PreparedStatement statement,final List<String> attributes,final boolean recurse) {
    // A null list means no owner IDs are collected.
    return dbClassLoadRoleBasedDataAssignment(tresosDB,statement,attributes,recurse,null);
  }
  
  /**
   * Loads RoleBasedDataAssignment from the database, including sub-classes of RoleBasedDataAssignment.
   * @param tresosDB The corresponding Database.
   */
  public static LinkedHashSet<IRoleBasedDataAssignment> dbClassLoadRoleBasedDataAssignment(final TresosDB tresosDB, final PreparedStatement statement,final List<String> attributes,final boolean recurse, final List<Pair<Long,IRoleBasedDataAssignment>> referingIds) {
    // The LinkedHashSet keeps the query's row order and holds an entity only once, even if the
    // cache returns it twice.
    LinkedHashSet<IRoleBasedDataAssignment> classes = new LinkedHashSet<IRoleBasedDataAssignment>();
    
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      ResultSet result = null;
      
      // The accessor lock is held for the whole iteration, so no other statement runs on this
      // accessor while the ResultSet is open.
      synchronized(accessor) {
        try {     
          result = accessor.executeQuery(statement);
        } catch(TresosDBException e) {     
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          // Failures are queued on the TresosDB, not thrown. Callers get the entities read so far,
          // which here is none.
          return classes;
        }
        if (result == null) return classes;
        
        // The referring owner's ID travels in the last column of each row. The column count is
        // read only when the caller asked for those pairs. With five columns, for example, the
        // referring ID is read from column 5.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }
        while(result.next()) {
          IRoleBasedDataAssignment o = RoleBasedDataAssignment.dbClassLoadCreateClassRoleBasedDataAssignment(tresosDB,result,attributes);
          // A row whose entity could not be created is skipped, so the set can be shorter than the
          // result.
          if (o == null) continue;
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IRoleBasedDataAssignment>(result.getLong(columns),o));
          }
        }
        result.close();
      }
      
      // Referenced entities load after the lock is released, and only when recurse is set. Each
      // call re-queries every association of that entity.
      if(recurse) {
        for(IRoleBasedDataAssignment o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    
    return classes;
  }
  
  /** Creates a RoleBasedDataAssignment or subclass from the database. */
  private static IRoleBasedDataAssignment dbClassLoadCreateClassRoleBasedDataAssignment(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException  {
    try {
      // Column 1 is always the row ID.
      long id = result.getLong(1);
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache holds one object per class and ID. An entity already in memory is reused and
      // keeps its in-memory state instead of being rebuilt from the row.
      IRoleBasedDataAssignment o = (IRoleBasedDataAssignment) accessor.getPersistentEntityCache().getEntity(RoleBasedDataAssignment.class,id);
      
      if(o == null) {
        // Without an attribute list, the constructor runs its own single-row query. With a list,
        // it decodes the current row.
        if(attributes == null) {
          o = new RoleBasedDataAssignment(tresosDB,id);
        } else {
          o =  new RoleBasedDataAssignment(tresosDB,id,result,attributes);
        }
        // Registering the object makes the next lookup of this ID return it.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch(SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /** Loads the instance. */
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make dbLoad run its own query.
    return dbLoad(null,null);
  }
  
  /** Loads the instance. */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    // A negative ID marks an entity that was never saved or has been deleted.
    if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    synchronized(accessor) {
      
      boolean ownQuery = false;
      
      // A caller-supplied row is used only together with its attribute list, because columns are
      // located through that list.
      if(result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedDataAssignment_selectClassSingleAttributes");
        // The same array gives both the statement's column list and the attribute list used below,
        // so their order always agrees.
        String[] attrs = {"role"};
        try {
          if(stmnt == null) {
            stmnt = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_selectClassSingleAttributes",
              accessor.createSelectRowById("CMN2_RoleBasedDataAssignment","ID",null,attrs));
          }
          attributes = Arrays.asList(attrs);
          
          stmnt.setLong(1,m_dbId);
          result = accessor.executeQuery(stmnt);
          // When no row exists for the ID, this returns false and leaves the fields untouched.
          if(result == null || !result.next()) return false;
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      try {
        // setRole and setRoleInvalid both call dbSave. This flag makes that save return at once,
        // so loading a value never writes it back to the database. The finally clause clears it on
        // every path, including an SQLException.
        m_dbLoop = true;
        
        int idx;
        // Column 1 of the row is the ID and attributes start at column 2, so list index i maps to
        // column i+2. With role at index 0 in the list, its value is read from column 2.
        idx = attributes.indexOf("role")+2;
        // A column typed NULL maps to an unset role.
        if(result.getMetaData().getColumnType(idx) != Types.NULL) {
          setRole(result.getString(idx));
        } else {
          setRoleInvalid();
        }
        
        // Only a ResultSet opened here is closed. A caller's row stays open for the caller's own
        // iteration.
        if(ownQuery) result.close();
      } catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
    }
    
    // Contained Name-Value-Map also a lazy load member
    m_customAttributes = null;
    
    return true;
  }
  
  /** Loads all referenced child entities. */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadUsedDataElement(false);
    dbLoadUsedParameterElement(false);
    dbLoadUsedPim(false);
    dbLoadSwcServiceDependency(false);
    dbLoadBswServiceDependency(false);
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    dbLoadNvBlockDescriptorOfWritingStrategy(false);
  }
  
  /** Saves the instance to the database and references TresosDB if already set. */
  public void dbSave() throws TresosDBException {
    // This saves only an entity that already has both a database and an ID. A fresh object changed
    // through its setters stays in memory until dbSave is called with a database.
    if(m_tresosDB != null && m_dbId >= 0) dbSave(null,DB_SAVE_BOTH);
  }
  
  /** Saves the instance to the database. */
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // refs 3 sets both bits tested below. The row and owned children are written, then every
    // association.
    dbSave(tresosDB,DB_SAVE_BOTH);
  }
  
  /** Saves the instance to the database. */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Do nothing when coming back up from a referenced recursive load
    if(m_dbLoop) return;
    
    // A stored entity cannot move to another database. After dbDelete, which resets the database
    // and the ID, it can be saved anew.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    }
    // At least one of the two low bits must be set. refs 0 or 4 is rejected.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    }
    // An entity that is already stored and is saved with an explicit database only re-saves its
    // associations, and only with refs 2. Any other refs value returns without touching the row.
    // Calls from the setters pass a null database and reach the update branch instead.
    if(tresosDB != null && m_dbId >= 0) {
      // Update referenced entities
      if(refs != DB_SAVE_ASSOCIATIONS) return;
    }
    
    // Set the TresosDB
    if(tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    // The parent must already live in the same database, so parents are saved before their
    // children. modelGetParent may trigger lazy loads of the owning associations.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    // Only a transaction opened here is committed or rolled back here. Inside an outer transaction
    // the caller decides.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) accessor.beginTransaction();
      
      // refs 2 alone means the row already exists and only its associations are written again.
      if(refs == DB_SAVE_ASSOCIATIONS) {
        if(m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        }
        
        dbSaveUsedDataElement(DB_SAVE_ASSOCIATIONS);
        dbSaveUsedParameterElement(DB_SAVE_ASSOCIATIONS);
        dbSaveUsedPim(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptorOfWritingStrategyRole(DB_SAVE_ASSOCIATIONS);
        dbSaveNvBlockDescriptorOfWritingStrategy(DB_SAVE_ASSOCIATIONS);
      } else {
        if(m_dbId < 0) {
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedDataAssignment_insertSingleAttributes");
          
          try {
            if(insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement(
                "RoleBasedDataAssignment_insertSingleAttributes",
                accessor.createInsertRow("CMN2_RoleBasedDataAssignment",null,new String[]{
                  "role"
                }));
            }
            
            // Set Role
            if(isRoleValid()) {
              // Parameter 1 is the role column.
              insertSingleAttributes.setString(1,getRole());
            } else {
              insertSingleAttributes.setNull(1,Types.VARCHAR);
            }
            
            // Anything but exactly one inserted row queues an error and returns before commit. The
            // finally block then rolls the own transaction back.
            if(accessor.executeUpdate(insertSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
              return;
            }
            
            // The generated ID must be read right after the insert. Custom attributes, the cache
            // entry and every child link below depend on it.
            m_dbId = accessor.queryId();
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          dbSaveCustomAttributes();
          
          // The entity is cached only once its ID is known.
          accessor.getPersistentEntityCache().addEntity(this);
          
          // Owned children are always linked with ref 1. That inserts a child not yet stored but
          // leaves an already stored child untouched.
          dbSaveUsedDataElement(DB_SAVE_ENTITY);
          dbSaveUsedParameterElement(DB_SAVE_ENTITY);
          // When bit 2 is set, a second pass with ref 2 writes every association, including
          // usedPim. This pass runs only after this row and its owned children exist.
          if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveUsedDataElement(DB_SAVE_ASSOCIATIONS);
            dbSaveUsedParameterElement(DB_SAVE_ASSOCIATIONS);
            dbSaveUsedPim(DB_SAVE_ASSOCIATIONS);
            dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            dbSaveNvBlockDescriptorOfWritingStrategyRole(DB_SAVE_ASSOCIATIONS);
            dbSaveNvBlockDescriptorOfWritingStrategy(DB_SAVE_ASSOCIATIONS);
          }
        } else {
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedDataAssignment_updateSingleAttributes");
          
          try {
            if(updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement(
                "RoleBasedDataAssignment_updateSingleAttributes",
                accessor.createUpdateRow("CMN2_RoleBasedDataAssignment","ID",null,new String[]{
                  "role"
                }));
            }
            
            // Set Role
            if(isRoleValid()) {
              updateSingleAttributes.setString(1,getRole());
            } else {
              updateSingleAttributes.setNull(1,Types.VARCHAR);
            }
            // Parameter 2 is the ID in the WHERE clause.
            updateSingleAttributes.setLong(2,m_dbId);
            
            // Zero updated rows means the stored row is gone. The error is queued and the own
            // transaction rolled back.
            if(accessor.executeUpdate(updateSingleAttributes) != 1) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_RoleBasedDataAssignment"));
              return;
            }
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
        }
      }
      
      // Commit happens only when the full path succeeds. Every early return leaves the transaction
      // open for the finally block to roll back.
      if(!hasTransaction) accessor.commitTransaction();
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // The rollback runs only when this call began the transaction and it is still open, which
      // means commit was not reached.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  /** Deletes the instance from the database. */
  public void dbDelete() throws TresosDBException {
    
    // Deleting an unsaved entity does nothing.
    if(!dbIsPersistent()) return;
    
    // All associations are released while the row and its ID still exist, before the row itself is
    // removed.
    unsetAllUsedDataElement();
    unsetAllUsedParameterElement();
    unsetAllUsedPim();
    unsetAllSwcServiceDependency();
    unsetAllBswServiceDependency();
    unsetAllNvBlockDescriptorOfWritingStrategyRole();
    unsetAllNvBlockDescriptorOfWritingStrategy();
    
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) return;
    // Delete custom attributes
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if(!hasTransaction) accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedDataAssignment_removeSingleAttributes");
        
        if(removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "RoleBasedDataAssignment_removeSingleAttributes",
            accessor.deleteRowById("CMN2_RoleBasedDataAssignment","ID"));
        }
        
        removeSingleAttributes.setLong(1,m_dbId);
        // The affected row count is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      } catch(TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if(!hasTransaction) accessor.commitTransaction();
    } catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    
    // Afterwards the object counts as unsaved: ID -1 and no database, which is what the checks in
    // dbSave and dbLoad test.
    accessor.getPersistentEntityCache().removeEntity(this); 
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  /** Returns a model entity factory */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /************************************************************************
   * member variables
   ************************************************************************/
  
  // Member variables for associations
  /** Non queried *Ref class that is associated to the references element of type IAutosarVariableRef.*/
  private IAutosarVariableRef m_usedDataElement = null;
  /** Non queried *Ref class that is associated to the references element of type IAutosarParameterRef.*/
  private IAutosarParameterRef m_usedParameterElement = null;
  // Member variables for references
  /** Property for which the instances of this class will be related to instances of IPerInstanceMemory.*/
  private IPerInstanceMemory m_usedPim = null;
  /**
   * modelGetParent returns the first non-null of these four owners, in the order they are declared
   * here.
   */
  private ISwcServiceDependency m_swcServiceDependency = null;
  private IBswServiceDependency m_bswServiceDependency = null;
  /**
   * On the descriptor side the role association holds one assignment, while the plain writing
   * strategy association below holds many.
   */
  private INvBlockDescriptor m_nvBlockDescriptorOfWritingStrategyRole = null;
  private INvBlockDescriptor m_nvBlockDescriptorOfWritingStrategy = null;
  
  /************************************************************************
   * setter/getter
   ************************************************************************/
  
  /** Setter method for attribute Role */
  public synchronized void setRole(String role) throws TresosDBException {
    // The value is stored, then saved at once if the entity is attached. During dbLoad the save is
    // suppressed by m_dbLoop.
    m_role = role;
    dbSave();
  }
  
  /** Getter method for attribute Role */
  public synchronized String getRole() {
    return m_role;
  }
  
  /** Getter method for valid attribute Role */
  public synchronized String getValidRole() throws TresosDBException {
    // Throws instead of returning null when the role is unset.
    if(!isRoleValid()) throw newInvalidQueryException("Role");
    return getRole();
  }
  
  /** Returns true if attribute Role is set */
  public synchronized boolean isRoleValid() {
    return m_role != null;
  }
  
  /** Getter method for optional  attribute Role */
  public synchronized boolean isRoleOptional() {
    return true;
  }
  
  /** Invalidates attribute Role */
  public synchronized void setRoleInvalid() throws TresosDBException {
    // Null is the unset marker and is written as SQL NULL.
    m_role = null;
    dbSave();
  }
  
  // Setter and getter for association RoleBasedDataAssignment.UsedDataElement <-> AutosarVariableRef.RoleBasedDataAssignment
  /** Setter method for attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  protected void setUsedDataElement_(IAutosarVariableRef usedDataElement) {
    setUsedDataElement(usedDataElement);
  }
  
  /** Getter method for attribute UsedDataElement. */
  protected AutosarVariableRef getUsedDataElement_() {
    // The cast fails with ClassCastException if a different IAutosarVariableRef implementation is
    // set.
    dbLoadUsedDataElement(false);
    return (AutosarVariableRef)m_usedDataElement;
  }
  
  /** Setter method for attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  public void setUsedDataElement(IAutosarVariableRef usedDataElement) throws TresosDBException {
    // The current link is loaded first, so the comparison sees the stored state, not a field never
    // filled.
    dbLoadUsedDataElement(false);
    // When it is the same object or both are null, nothing is done and nothing is written.
    if(m_usedDataElement == usedDataElement) return;
    checkSetUsedDataElement(usedDataElement);
    // This method never writes m_usedDataElement itself; it hands the change to the
    // AutosarVariableRef side. Null can reach this point only while an element is set, because
    // null==null returned above. The cast therefore targets the old element.
    if(usedDataElement == null) {
      ((AutosarVariableRef)m_usedDataElement).nonRecursiveSetRoleBasedDataAssignment(null);
    } else {
      ((AutosarVariableRef)usedDataElement).nonRecursiveSetRoleBasedDataAssignment(this);
    }
  }
  
  /** Setter method for attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  public void nonRecursiveSetUsedDataElement(IAutosarVariableRef usedDataElement) throws TresosDBException {
    // This does not call back into AutosarVariableRef, which keeps the two sides of the
    // association from recursing into each other.
    dbLoadUsedDataElement(false);
    if(m_usedDataElement == usedDataElement) return;
    
    m_usedDataElement = usedDataElement;
    // Clearing changes only the field. The database link is written only for a new element.
    if(m_usedDataElement != null) dbSetUsedDataElement(m_usedDataElement);
  }
  
  private void checkSetUsedDataElement(IAutosarVariableRef usedDataElement) throws TresosDBException {
    // Null is always accepted.
    if(usedDataElement == null) return;
    IClassEntity parent = ((IClassEntity)usedDataElement).modelGetParent();
    // A stored element with no parent is a root and cannot become a child.
    if(usedDataElement.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    }
    // Two sides stored in different databases are rejected. A side that is not stored yet is
    // accepted.
    if(dbGetTresosDB() != null && usedDataElement.dbGetTresosDB() != null && dbGetTresosDB() != usedDataElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllUsedDataElement() throws TresosDBException {
    // Clearing goes through the full setter, so the child's back link is cleared too.
    setUsedDataElement(null);
  }
  
  /** Getter method for attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  public IAutosarVariableRef getUsedDataElement() throws TresosDBException {
    dbLoadUsedDataElement(false);
    return m_usedDataElement;
  }
  
  /** Getter method for valid attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  public IAutosarVariableRef getValidUsedDataElement() throws TresosDBException {
    if(!isUsedDataElementValid()) throw newInvalidQueryException("UsedDataElement");
    return getUsedDataElement();
  }
  
  /** Returns true if attribute UsedDataElement is set. */
  public boolean isUsedDataElementValid() throws TresosDBException {
    dbLoadUsedDataElement(false);
    return m_usedDataElement != null;
  }
  
  /** Getter method for optional attribute UsedDataElement, which is an ATP-association that must be set to an instance of IAutosarVariableRef. */
  public boolean isUsedDataElementOptional() {
    return true;
  }
  
  /**
   * With the default ref 3, a child not yet stored is saved, and a stored child is not re-saved.
   */
  private void dbSetUsedDataElement(IAutosarVariableRef usedDataElement) throws TresosDBException {
    dbSetUsedDataElement(usedDataElement,DB_SAVE_BOTH);
  }
  
  private void dbSetUsedDataElement(IAutosarVariableRef usedDataElement, int ref) throws TresosDBException {
    // Nothing is written while this entity is unsaved. dbSave links the children after inserting
    // the row.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor) {
        // The child needs its own ID before its foreign key can be set, so it is saved first into
        // this database.
        if(!usedDataElement.dbIsPersistent()) {
          ((IPersistentEntity)usedDataElement).dbSave(m_tresosDB,ref);
        } else {
          // ref 2 re-saves an already stored child so that its associations are written as well.
          if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)usedDataElement).dbSave(m_tresosDB,ref);
        }
        long otherId = usedDataElement.dbGetId();
        // The link lives in the child's table: its RoleBasedDataAssignment_ID column receives this
        // row's ID.
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbSetUsedDataElement");
        try {
          if(query == null) query = accessor.createPreparedStatement(
            "RoleBasedDataAssignment_dbSetUsedDataElement",
            accessor.createUpdateRow(
              "SWC2_AutosarVariableRef","ID",null,
              new String[]{"AutosarVariableRef_RoleBasedDataAssignment_ID"}));
          // Parameter 1 is the new column value, which is this ID. Parameter 2 selects the child
          // row.
          query.setLong(1,m_dbId);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * This loads the association for every RoleBasedDataAssignment in one query, not just for this
   * one. It then marks cache slot 0 as loaded for the whole class, so later calls skip the query
   * until recurse forces it again.
   */
  protected void dbLoadUsedDataElement(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),0)) {
          // An empty list means child rows are selected by ID only.
          List<String> dbLoadAttributesUsedDataElement = Arrays.asList(new String[]{});
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadUsedDataElement");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadUsedDataElement",
              accessor.createSelectRow("SWC2_AutosarVariableRef","ID",null,
              "AutosarVariableRef_RoleBasedDataAssignment_ID", dbLoadAttributesUsedDataElement.toArray(new String[dbLoadAttributesUsedDataElement.size()])));
            List<Pair<Long,IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long,IAutosarVariableRef>>();
            // Each pair holds the owner's ID and the child, in query order.
            AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB,query,dbLoadAttributesUsedDataElement,recurse,referencedIds);
            // The field is reset before the results are handed out, so this instance ends with
            // null when no child row points at it.
            m_usedDataElement = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,IAutosarVariableRef> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              // An owner not yet in the cache triggers one bulk load of all
              // RoleBasedDataAssignment rows. The flag limits that to one bulk load per call.
              // Owners still missing afterwards are skipped.
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              // Fields of other instances are filled directly, not through setters. No save,
              // back-link update or lazy load is triggered this way.
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_usedDataElement = referencedId.getLast();
              }
            }
            // The slot is marked even when no pair was found, so an empty association is not
            // queried again. On the error path below the slot stays unmarked, and the next call
            // retries.
            cache.setLoaded(dbGetType(),0);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Only an existing link is written. With no element, the database is left unchanged.
   */
  protected void dbSaveUsedDataElement(int ref) throws TresosDBException {
    // If the class is persistent and the aggregate to add is already set, then we add the child tag in the database
    if(dbIsPersistent()) {
      if(m_usedDataElement != null) {
        dbSetUsedDataElement(m_usedDataElement,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.UsedParameterElement <-> AutosarParameterRef.RoleBasedDataAssignment
  /** Setter method for attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  protected void setUsedParameterElement_(IAutosarParameterRef usedParameterElement) {
    setUsedParameterElement(usedParameterElement);
  }
  
  /** Getter method for attribute UsedParameterElement. */
  protected AutosarParameterRef getUsedParameterElement_() {
    dbLoadUsedParameterElement(false);
    return (AutosarParameterRef)m_usedParameterElement;
  }
  
  /** Setter method for attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  public void setUsedParameterElement(IAutosarParameterRef usedParameterElement) throws TresosDBException {
    // This follows the same rules as setUsedDataElement, on the AutosarParameterRef side.
    dbLoadUsedParameterElement(false);
    if(m_usedParameterElement == usedParameterElement) return;
    checkSetUsedParameterElement(usedParameterElement);
    if(usedParameterElement == null) {
      ((AutosarParameterRef)m_usedParameterElement).nonRecursiveSetRoleBasedDataAssignment(null);
    } else {
      ((AutosarParameterRef)usedParameterElement).nonRecursiveSetRoleBasedDataAssignment(this);
    }
  }
  
  /** Setter method for attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  public void nonRecursiveSetUsedParameterElement(IAutosarParameterRef usedParameterElement) throws TresosDBException {
    dbLoadUsedParameterElement(false);
    if(m_usedParameterElement == usedParameterElement) return;
    
    m_usedParameterElement = usedParameterElement;
    if(m_usedParameterElement != null) dbSetUsedParameterElement(m_usedParameterElement);
  }
  
  private void checkSetUsedParameterElement(IAutosarParameterRef usedParameterElement) throws TresosDBException {
    if(usedParameterElement == null) return;
    IClassEntity parent = ((IClassEntity)usedParameterElement).modelGetParent();
    if(usedParameterElement.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    }
    if(dbGetTresosDB() != null && usedParameterElement.dbGetTresosDB() != null && dbGetTresosDB() != usedParameterElement.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllUsedParameterElement() throws TresosDBException {
    setUsedParameterElement(null);
  }
  
  /** Getter method for attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  public IAutosarParameterRef getUsedParameterElement() throws TresosDBException {
    dbLoadUsedParameterElement(false);
    return m_usedParameterElement;
  }
  
  /** Getter method for valid attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  public IAutosarParameterRef getValidUsedParameterElement() throws TresosDBException {
    if(!isUsedParameterElementValid()) throw newInvalidQueryException("UsedParameterElement");
    return getUsedParameterElement();
  }
  
  /** Returns true if attribute UsedParameterElement is set. */
  public boolean isUsedParameterElementValid() throws TresosDBException {
    dbLoadUsedParameterElement(false);
    return m_usedParameterElement != null;
  }
  
  /** Getter method for optional attribute UsedParameterElement, which is an ATP-association that must be set to an instance of IAutosarParameterRef. */
  public boolean isUsedParameterElementOptional() {
    return true;
  }
  
  private void dbSetUsedParameterElement(IAutosarParameterRef usedParameterElement) throws TresosDBException {
    dbSetUsedParameterElement(usedParameterElement,DB_SAVE_BOTH);
  }
  
  private void dbSetUsedParameterElement(IAutosarParameterRef usedParameterElement, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      
      synchronized(accessor) {
        if(!usedParameterElement.dbIsPersistent()) {
          ((IPersistentEntity)usedParameterElement).dbSave(m_tresosDB,ref);
        } else {
          if(ref == DB_SAVE_ASSOCIATIONS) ((IPersistentEntity)usedParameterElement).dbSave(m_tresosDB,ref);
        }
        long otherId = usedParameterElement.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbSetUsedParameterElement");
        try {
          if(query == null) query = accessor.createPreparedStatement(
            "RoleBasedDataAssignment_dbSetUsedParameterElement",
            accessor.createUpdateRow(
              "SWC2_AutosarParameterRef","ID",null,
              new String[]{"AutosarParameterRef_RoleBasedDataAssignment_ID"}));
          // Parameter 1 is this ID and parameter 2 selects the AutosarParameterRef row.
          query.setLong(1,m_dbId);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Same pattern as dbLoadUsedDataElement, using cache slot 1.
   */
  protected void dbLoadUsedParameterElement(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),1)) {
          List<String> dbLoadAttributesUsedParameterElement = Arrays.asList(new String[]{});
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadUsedParameterElement");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadUsedParameterElement",
              accessor.createSelectRow("SWC2_AutosarParameterRef","ID",null,
              "AutosarParameterRef_RoleBasedDataAssignment_ID", dbLoadAttributesUsedParameterElement.toArray(new String[dbLoadAttributesUsedParameterElement.size()])));
            List<Pair<Long,IAutosarParameterRef>> referencedIds = new ArrayList<Pair<Long,IAutosarParameterRef>>();
            AutosarParameterRef.dbClassLoadAutosarParameterRef(m_tresosDB,query,dbLoadAttributesUsedParameterElement,recurse,referencedIds);
            m_usedParameterElement = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,IAutosarParameterRef> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_usedParameterElement = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),1);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveUsedParameterElement(int ref) throws TresosDBException {
    // If the class is persistent and the aggregate to add is already set, then we add the child tag in the database
    if(dbIsPersistent()) {
      if(m_usedParameterElement != null) {
        dbSetUsedParameterElement(m_usedParameterElement,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.UsedPim -> PerInstanceMemory
  /** Setter method for attribute UsedPim, which is a ARREF-association that must be set to an instance of PerInstanceMemory. */
  protected void setUsedPim_(IPerInstanceMemory usedPim) {
    setUsedPim(usedPim);
  }
  
  /** Getter method for attribute UsedPim. */
  protected PerInstanceMemory getUsedPim_() {
    dbLoadUsedPim(false);
    checkUsedPim();
    return (PerInstanceMemory)m_usedPim;
  }
  
  /** Setter method for attribute UsedPim, which is a ARREF-association that must be set to an instance of PerInstanceMemory. */
  public void setUsedPim(IPerInstanceMemory usedPim) throws TresosDBException {
    // Unlike the child associations, this reference is held in this entity's row. The old column
    // value is cleared before the new one is written, and no back link is set on the
    // PerInstanceMemory side.
    dbLoadUsedPim(false);
    if(m_usedPim == usedPim) return;
    checkSetUsedPim(usedPim);
    // Clearing first resets m_dbIsSetUsedPim. Without that, dbSetUsedPim would skip writing the
    // new ID.
    if(m_usedPim != null) dbUnsetUsedPim(m_usedPim);
    m_usedPim = usedPim;
    if(m_usedPim != null) dbSetUsedPim(m_usedPim);
  }
  
  private void checkSetUsedPim(IPerInstanceMemory usedPim) throws TresosDBException {
    // There is no root check here: a reference may point at any entity in the same database.
    if(usedPim == null) return;
    if(dbGetTresosDB() != null && usedPim.dbGetTresosDB() != null && dbGetTresosDB() != usedPim.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllUsedPim() throws TresosDBException {
    setUsedPim(null);
  }
  
  /** Getter method for attribute UsedPim, which is a ARREF-association that must be set to an instance of PerInstanceMemory. */
  public IPerInstanceMemory getUsedPim() throws TresosDBException {
    dbLoadUsedPim(false);
    // A target that is no longer stored is dropped here, and the drop is saved.
    checkUsedPim();
    return m_usedPim;
  }
  
  /** Getter method for valid attribute UsedPim, which is a ARREF-association that must be set to an instance of PerInstanceMemory. */
  public IPerInstanceMemory getValidUsedPim() throws TresosDBException {
    if(!isUsedPimValid()) throw newInvalidQueryException("UsedPim");
    return getUsedPim();
  }
  
  /** Returns true if attribute UsedPim is set. */
  public boolean isUsedPimValid() throws TresosDBException {
    dbLoadUsedPim(false);
    checkUsedPim();
    return m_usedPim != null;
  }
  
  /** Getter method for optional attribute UsedPim, which is a ARREF-association that must be set to an instance of PerInstanceMemory. */
  public boolean isUsedPimOptional() {
    return true;
  }
  
  /** Checks if the referenced entity is persistent and if not, set it to null again. */
  private void checkUsedPim() throws TresosDBException {
    // This applies only while this entity is stored. An unsaved entity keeps any target.
    if(dbIsPersistent()) {
      if(m_usedPim != null) {
        if(!m_usedPim.dbIsPersistent()) setUsedPim(null);
      }
    }
  }
  
  private void dbSetUsedPim(IPerInstanceMemory usedPim) throws TresosDBException {
    dbSetUsedPim(usedPim,DB_SAVE_BOTH);
  }
  
  /**
   * True while the UsedPim column is known to hold the current target's ID. dbLoadUsedPim sets it
   * for every owner it fills, and dbUnsetUsedPim clears it.
   */
  private boolean m_dbIsSetUsedPim = false;
  private void dbSetUsedPim(IPerInstanceMemory usedPim, int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // A reference column needs the target's ID, so the target must already be stored. Unlike
        // child links, the target is not saved on the fly.
        if(!usedPim.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE,
          TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedDataAssignment","usedPim",getNearestIdentifiableAsPath(),"IPerInstanceMemory"));
        }
        // The update is skipped when the column already holds the value, for example when dbSave
        // runs after a load.
        if(!m_dbIsSetUsedPim) {
          long otherId = usedPim.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbSetUsedPim");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbSetUsedPim",
              accessor.createUpdateRow(
                "CMN2_RoleBasedDataAssignment","ID",null,
                new String[]{"RoleBasedDataAssignment_UsedPim_ID"}));
            // Parameter 1 is the target ID and parameter 2 is this row. This is the reverse of the
            // child links, because the reference column lives in this table.
            query.setLong(1,otherId);
            query.setLong(2,m_dbId);
            dbExecuteUpdate(query);
            // The flag is set only after a successful update. A failed update is queued, and the
            // next call writes again.
            m_dbIsSetUsedPim = true;
          } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetUsedPim(IPerInstanceMemory usedPim) {
    // The column is cleared only when a value was written before. An unsaved entity just clears
    // the flag.
    if(dbIsPersistent() && m_dbIsSetUsedPim) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // The set statement is reused, and binding NULL clears the column.
        PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbSetUsedPim");
        try {
          if(query == null) query = accessor.createPreparedStatement(
            "RoleBasedDataAssignment_dbSetUsedPim",
            accessor.createUpdateRow(
              "CMN2_RoleBasedDataAssignment","ID",null,
              new String[]{"RoleBasedDataAssignment_UsedPim_ID"}));
          query.setNull(1,Types.INTEGER);
          query.setLong(2,m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch(TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // The flag is cleared on every path, so the next dbSetUsedPim writes the column.
    m_dbIsSetUsedPim = false;
  }
  
  protected void dbLoadUsedPim(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Cache slot 2.
        if(recurse || !cache.isLoaded(dbGetType(),2)) {
          // The same list defines the selected columns and tells the loader where to find them, so
          // adding a name here changes both together.
          List<String> dbLoadAttributesUsedPim = Arrays.asList(new String[]{ "category", "uuid", "shortName", "typeDefinition", "type", "initValue" });
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadUsedPim");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadUsedPim",
              accessor.createSelectIdsFromJoin("SWC2_PerInstanceMemory","ID",null,
                                               "CMN2_RoleBasedDataAssignment","ID","RoleBasedDataAssignment_UsedPim_ID",dbLoadAttributesUsedPim.toArray(new String[dbLoadAttributesUsedPim.size()])));
            List<Pair<Long,IPerInstanceMemory>> referencedIds = new ArrayList<Pair<Long,IPerInstanceMemory>>();
            PerInstanceMemory.dbClassLoadPerInstanceMemory(m_tresosDB,query,dbLoadAttributesUsedPim,recurse,referencedIds);
            m_usedPim = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,IPerInstanceMemory> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              // The loaded link is already in the column, so the flag is set to avoid writing it
              // again.
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_usedPim = referencedId.getLast();
                ((RoleBasedDataAssignment)other).m_dbIsSetUsedPim = true;
              }
            }
            cache.setLoaded(dbGetType(),2);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * This runs only with a target set. A missing target is not written as NULL here.
   */
  protected void dbSaveUsedPim(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_usedPim != null) {
        dbSetUsedPim(m_usedPim,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.SwcServiceDependency -> SwcServiceDependency
  /** Setter method for attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  protected void setSwcServiceDependency_(ISwcServiceDependency swcServiceDependency) {
    setSwcServiceDependency(swcServiceDependency);
  }
  
  /** Getter method for attribute SwcServiceDependency. */
  protected SwcServiceDependency getSwcServiceDependency_() {
    dbLoadSwcServiceDependency(false);
    return (SwcServiceDependency)m_swcServiceDependency;
  }
  
  /** Setter method for attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  public void setSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    dbLoadSwcServiceDependency(false);
    if(m_swcServiceDependency == swcServiceDependency) return;
    checkSetSwcServiceDependency(swcServiceDependency);
    // Only validation is added here. The move itself happens in the non-recursive setter.
    nonRecursiveSetSwcServiceDependency(swcServiceDependency);
  }
  
  /** Setter method for attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    // The parent side is updated only through its non-recursive methods, so the two sides never
    // call each other in a loop.
    dbLoadSwcServiceDependency(false);
    if(m_swcServiceDependency == swcServiceDependency) return;
    // If old parent is not the same as the new one, we have
    // to remove it from the old one
    ISwcServiceDependency old = m_swcServiceDependency;
    // The old parent's list loses this entity before anything else changes.
    if(old instanceof SwcServiceDependency) {
      ((SwcServiceDependency)old).nonRecursiveRemoveAssignedData(this);
    }
    // Clear the parent when the new parent is null
    // and set the TresosDB to null
    if(swcServiceDependency == null) {
      // Detaching from the only owner deletes this entity's row and drops its database, since the
      // entity cannot exist without a parent. A move between two non-null parents does not enter
      // this branch and keeps the row.
      m_swcServiceDependency = null;
      dbUnsetSwcServiceDependency(old);
      dbSetTresosDB(null);
    }
    // Add the new child
    m_swcServiceDependency = swcServiceDependency;
    if(m_swcServiceDependency != null) {
      if(m_swcServiceDependency instanceof SwcServiceDependency) {
        ((SwcServiceDependency)m_swcServiceDependency).nonRecursiveAddAssignedData(this);
      }
      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_swcServiceDependency.dbGetTresosDB());
      // The entity takes the new parent's database, which is null when the parent is unsaved. No
      // row update is needed for the link itself.
      dbSetSwcServiceDependency(m_swcServiceDependency);
    }
  }
  
  private void checkSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    if(swcServiceDependency == null) return;
    
    // An attached entity without any of the four owners is a root, and giving a root a parent is
    // refused.
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllSwcServiceDependency() throws TresosDBException {
    setSwcServiceDependency(null);
  }
  
  /** Getter method for attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  public ISwcServiceDependency getSwcServiceDependency() throws TresosDBException {
    dbLoadSwcServiceDependency(false);
    return m_swcServiceDependency;
  }
  
  /** Getter method for valid attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  public ISwcServiceDependency getValidSwcServiceDependency() throws TresosDBException {
    if(!isSwcServiceDependencyValid()) throw newInvalidQueryException("SwcServiceDependency");
    return getSwcServiceDependency();
  }
  
  /** Returns true if attribute SwcServiceDependency is set. */
  public boolean isSwcServiceDependencyValid() throws TresosDBException {
    // This goes through the getter, so the lazy load runs.
    return getSwcServiceDependency() != null;
  }
  
  /** Getter method for optional attribute SwcServiceDependency, which is a ATPPARENT-association that must be set to an instance of SwcServiceDependency. */
  public boolean isSwcServiceDependencyOptional() {
    return true;
  }
  
  private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    dbSetSwcServiceDependency(swcServiceDependency,DB_SAVE_BOTH);
  }
  
  private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency, int ref) throws TresosDBException {
    // The database representation is done by the parent-tag. We don't need a reference to the this instance.
  }
  
  private void dbUnsetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
    // This instance has a parent tag, thus cannot exist without parent entity.
    dbDelete();
  }
  
  /**
   * The owner is found through this table's RoleBasedDataAssignment_SwcServiceDependency_ID
   * column, using cache slot 3.
   */
  protected void dbLoadSwcServiceDependency(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),3)) {
          List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList(new String[]{ "category", "uuid", "shortName", "diagnosticRelevance" });
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadSwcServiceDependency");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadSwcServiceDependency",
              accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency","ID",null,
                                               "CMN2_RoleBasedDataAssignment","ID","RoleBasedDataAssignment_SwcServiceDependency_ID",dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
            List<Pair<Long,ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long,ISwcServiceDependency>>();
            SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB,query,dbLoadAttributesSwcServiceDependency,recurse,referencedIds);
            m_swcServiceDependency = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,ISwcServiceDependency> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_swcServiceDependency = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),3);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_swcServiceDependency != null) {
        dbSetSwcServiceDependency(m_swcServiceDependency,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.BswServiceDependency -> BswServiceDependency
  /** Setter method for attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  protected void setBswServiceDependency_(IBswServiceDependency bswServiceDependency) {
    setBswServiceDependency(bswServiceDependency);
  }
  
  /** Getter method for attribute BswServiceDependency. */
  protected BswServiceDependency getBswServiceDependency_() {
    dbLoadBswServiceDependency(false);
    return (BswServiceDependency)m_bswServiceDependency;
  }
  
  /** Setter method for attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  public void setBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
    dbLoadBswServiceDependency(false);
    if(m_bswServiceDependency == bswServiceDependency) return;
    checkSetBswServiceDependency(bswServiceDependency);
    // Same rules as the SwcServiceDependency association.
    nonRecursiveSetBswServiceDependency(bswServiceDependency);
  }
  
  /** Setter method for attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  public void nonRecursiveSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
    dbLoadBswServiceDependency(false);
    if(m_bswServiceDependency == bswServiceDependency) return;
    // If old parent is not the same as the new one, we have
    // to remove it from the old one
    IBswServiceDependency old = m_bswServiceDependency;
    if(old instanceof BswServiceDependency) {
      ((BswServiceDependency)old).nonRecursiveRemoveAssignedData(this);
    }
    // Clear the parent when the new parent is null
    // and set the TresosDB to null
    if(bswServiceDependency == null) {
      m_bswServiceDependency = null;
      dbUnsetBswServiceDependency(old);
      dbSetTresosDB(null);
    }
    // Add the new child
    m_bswServiceDependency = bswServiceDependency;
    if(m_bswServiceDependency != null) {
      if(m_bswServiceDependency instanceof BswServiceDependency) {
        ((BswServiceDependency)m_bswServiceDependency).nonRecursiveAddAssignedData(this);
      }
      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_bswServiceDependency.dbGetTresosDB());
      dbSetBswServiceDependency(m_bswServiceDependency);
    }
  }
  
  private void checkSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
    if(bswServiceDependency == null) return;
    
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && bswServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != bswServiceDependency.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllBswServiceDependency() throws TresosDBException {
    setBswServiceDependency(null);
  }
  
  /** Getter method for attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  public IBswServiceDependency getBswServiceDependency() throws TresosDBException {
    dbLoadBswServiceDependency(false);
    return m_bswServiceDependency;
  }
  
  /** Getter method for valid attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  public IBswServiceDependency getValidBswServiceDependency() throws TresosDBException {
    if(!isBswServiceDependencyValid()) throw newInvalidQueryException("BswServiceDependency");
    return getBswServiceDependency();
  }
  
  /** Returns true if attribute BswServiceDependency is set. */
  public boolean isBswServiceDependencyValid() throws TresosDBException {
    return getBswServiceDependency() != null;
  }
  
  /** Getter method for optional attribute BswServiceDependency, which is a ATPPARENT-association that must be set to an instance of BswServiceDependency. */
  public boolean isBswServiceDependencyOptional() {
    return true;
  }
  
  private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
    dbSetBswServiceDependency(bswServiceDependency,DB_SAVE_BOTH);
  }
  
  private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency, int ref) throws TresosDBException {
    // The database representation is done by the parent-tag. We don't need a reference to the this instance.
  }
  
  private void dbUnsetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
    // This instance has a parent tag, thus cannot exist without parent entity.
    dbDelete();
  }
  
  /**
   * The owner is found through this table's RoleBasedDataAssignment_BswServiceDependency_ID column
   * in a join with BSW2_BswServiceDependency, using cache slot 4.
   */
  protected void dbLoadBswServiceDependency(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),4)) {
          List<String> dbLoadAttributesBswServiceDependency = Arrays.asList(new String[]{ "diagnosticRelevance" });
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadBswServiceDependency");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadBswServiceDependency",
              accessor.createSelectIdsFromJoin("BSW2_BswServiceDependency","ID",null,
                                               "CMN2_RoleBasedDataAssignment","ID","RoleBasedDataAssignment_BswServiceDependency_ID",dbLoadAttributesBswServiceDependency.toArray(new String[dbLoadAttributesBswServiceDependency.size()])));
            List<Pair<Long,IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long,IBswServiceDependency>>();
            BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB,query,dbLoadAttributesBswServiceDependency,recurse,referencedIds);
            m_bswServiceDependency = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,IBswServiceDependency> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_bswServiceDependency = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),4);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveBswServiceDependency(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_bswServiceDependency != null) {
        dbSetBswServiceDependency(m_bswServiceDependency,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.NvBlockDescriptorOfWritingStrategyRole -> NvBlockDescriptor.WritingStrategyRole
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  protected void setNvBlockDescriptorOfWritingStrategyRole_(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) {
    setNvBlockDescriptorOfWritingStrategyRole(nvBlockDescriptorOfWritingStrategyRole);
  }
  
  /** Getter method for attribute NvBlockDescriptorOfWritingStrategyRole. */
  protected NvBlockDescriptor getNvBlockDescriptorOfWritingStrategyRole_() {
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    return (NvBlockDescriptor)m_nvBlockDescriptorOfWritingStrategyRole;
  }
  
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public void setNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    if(m_nvBlockDescriptorOfWritingStrategyRole == nvBlockDescriptorOfWritingStrategyRole) return;
    checkSetNvBlockDescriptorOfWritingStrategyRole(nvBlockDescriptorOfWritingStrategyRole);
    nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(nvBlockDescriptorOfWritingStrategyRole);
  }
  
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public void nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    if(m_nvBlockDescriptorOfWritingStrategyRole == nvBlockDescriptorOfWritingStrategyRole) return;
    // If old parent is not the same as the new one, we have
    // to remove it from the old one
    INvBlockDescriptor old = m_nvBlockDescriptorOfWritingStrategyRole;
    // The old descriptor loses its single role holder.
    if(old instanceof NvBlockDescriptor) {
      ((NvBlockDescriptor)old).nonRecursiveSetWritingStrategyRole(null);
    }
    // Clear the parent when the new parent is null
    // and set the TresosDB to null
    if(nvBlockDescriptorOfWritingStrategyRole == null) {
      m_nvBlockDescriptorOfWritingStrategyRole = null;
      dbUnsetNvBlockDescriptorOfWritingStrategyRole(old);
      dbSetTresosDB(null);
    }
    // Add the new child
    m_nvBlockDescriptorOfWritingStrategyRole = nvBlockDescriptorOfWritingStrategyRole;
    if(m_nvBlockDescriptorOfWritingStrategyRole != null) {
      // The descriptor holds at most one role assignment. Its current holder is detached first,
      // and like any detach to null this deletes that holder's row.
      if(m_nvBlockDescriptorOfWritingStrategyRole.getWritingStrategyRole() instanceof RoleBasedDataAssignment) {
        ((RoleBasedDataAssignment)m_nvBlockDescriptorOfWritingStrategyRole.getWritingStrategyRole()).nonRecursiveSetNvBlockDescriptorOfWritingStrategyRole(null);
      }
      // Only after that does this entity become the descriptor's role holder.
      if(m_nvBlockDescriptorOfWritingStrategyRole instanceof NvBlockDescriptor) {
        ((NvBlockDescriptor)m_nvBlockDescriptorOfWritingStrategyRole).nonRecursiveSetWritingStrategyRole(this);
      }
      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_nvBlockDescriptorOfWritingStrategyRole.dbGetTresosDB());
      dbSetNvBlockDescriptorOfWritingStrategyRole(m_nvBlockDescriptorOfWritingStrategyRole);
    }
  }
  
  private void checkSetNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) throws TresosDBException {
    if(nvBlockDescriptorOfWritingStrategyRole == null) return;
    
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && nvBlockDescriptorOfWritingStrategyRole.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptorOfWritingStrategyRole.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllNvBlockDescriptorOfWritingStrategyRole() throws TresosDBException {
    setNvBlockDescriptorOfWritingStrategyRole(null);
  }
  
  /** Getter method for attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public INvBlockDescriptor getNvBlockDescriptorOfWritingStrategyRole() throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    return m_nvBlockDescriptorOfWritingStrategyRole;
  }
  
  /** Getter method for valid attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public INvBlockDescriptor getValidNvBlockDescriptorOfWritingStrategyRole() throws TresosDBException {
    if(!isNvBlockDescriptorOfWritingStrategyRoleValid()) throw newInvalidQueryException("NvBlockDescriptorOfWritingStrategyRole");
    return getNvBlockDescriptorOfWritingStrategyRole();
  }
  
  /** Returns true if attribute NvBlockDescriptorOfWritingStrategyRole is set. */
  public boolean isNvBlockDescriptorOfWritingStrategyRoleValid() throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategyRole(false);
    return m_nvBlockDescriptorOfWritingStrategyRole != null;
  }
  
  /** Getter method for optional attribute NvBlockDescriptorOfWritingStrategyRole, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public boolean isNvBlockDescriptorOfWritingStrategyRoleOptional() {
    return true;
  }
  
  private void dbSetNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) throws TresosDBException {
    dbSetNvBlockDescriptorOfWritingStrategyRole(nvBlockDescriptorOfWritingStrategyRole,DB_SAVE_BOTH);
  }
  
  private void dbSetNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole, int ref) throws TresosDBException {
    // The database representation is done by the parent-tag. We don't need a reference to the this instance.
  }
  
  private void dbUnsetNvBlockDescriptorOfWritingStrategyRole(INvBlockDescriptor nvBlockDescriptorOfWritingStrategyRole) {
    // This instance has a parent tag, thus cannot exist without parent entity.
    dbDelete();
  }
  
  /**
   * Cache slot 5, joined on the RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID
   * column.
   */
  protected void dbLoadNvBlockDescriptorOfWritingStrategyRole(boolean recurse) throws TresosDBException {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),5)) {
          List<String> dbLoadAttributesNvBlockDescriptorOfWritingStrategyRole = Arrays.asList(new String[]{ "category", "uuid", "shortName", "supportDirtyFlag" });
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadNvBlockDescriptorOfWritingStrategyRole");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadNvBlockDescriptorOfWritingStrategyRole",
              accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor","ID",null,
                                               "CMN2_RoleBasedDataAssignment","ID","RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategyRole_ID",dbLoadAttributesNvBlockDescriptorOfWritingStrategyRole.toArray(new String[dbLoadAttributesNvBlockDescriptorOfWritingStrategyRole.size()])));
            List<Pair<Long,INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long,INvBlockDescriptor>>();
            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB,query,dbLoadAttributesNvBlockDescriptorOfWritingStrategyRole,recurse,referencedIds);
            m_nvBlockDescriptorOfWritingStrategyRole = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,INvBlockDescriptor> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_nvBlockDescriptorOfWritingStrategyRole = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),5);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveNvBlockDescriptorOfWritingStrategyRole(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_nvBlockDescriptorOfWritingStrategyRole != null) {
        dbSetNvBlockDescriptorOfWritingStrategyRole(m_nvBlockDescriptorOfWritingStrategyRole,ref);
      }
    }
  }
  // Setter and getter for association RoleBasedDataAssignment.NvBlockDescriptorOfWritingStrategy -> NvBlockDescriptor.WritingStrategy
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  protected void setNvBlockDescriptorOfWritingStrategy_(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) {
    setNvBlockDescriptorOfWritingStrategy(nvBlockDescriptorOfWritingStrategy);
  }
  
  /** Getter method for attribute NvBlockDescriptorOfWritingStrategy. */
  protected NvBlockDescriptor getNvBlockDescriptorOfWritingStrategy_() {
    dbLoadNvBlockDescriptorOfWritingStrategy(false);
    return (NvBlockDescriptor)m_nvBlockDescriptorOfWritingStrategy;
  }
  
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public void setNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategy(false);
    if(m_nvBlockDescriptorOfWritingStrategy == nvBlockDescriptorOfWritingStrategy) return;
    checkSetNvBlockDescriptorOfWritingStrategy(nvBlockDescriptorOfWritingStrategy);
    nonRecursiveSetNvBlockDescriptorOfWritingStrategy(nvBlockDescriptorOfWritingStrategy);
  }
  
  /** Setter method for attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public void nonRecursiveSetNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategy(false);
    if(m_nvBlockDescriptorOfWritingStrategy == nvBlockDescriptorOfWritingStrategy) return;
    // If old parent is not the same as the new one, we have
    // to remove it from the old one
    INvBlockDescriptor old = m_nvBlockDescriptorOfWritingStrategy;
    // The descriptor keeps many writing strategies, and only this entry is removed.
    if(old instanceof NvBlockDescriptor) {
      ((NvBlockDescriptor)old).nonRecursiveRemoveWritingStrategy(this);
    }
    // Clear the parent when the new parent is null
    // and set the TresosDB to null
    if(nvBlockDescriptorOfWritingStrategy == null) {
      m_nvBlockDescriptorOfWritingStrategy = null;
      dbUnsetNvBlockDescriptorOfWritingStrategy(old);
      dbSetTresosDB(null);
    }
    // Add the new child
    m_nvBlockDescriptorOfWritingStrategy = nvBlockDescriptorOfWritingStrategy;
    if(m_nvBlockDescriptorOfWritingStrategy != null) {
      // This entity is appended to the new descriptor's list.
      if(m_nvBlockDescriptorOfWritingStrategy instanceof NvBlockDescriptor) {
        ((NvBlockDescriptor)m_nvBlockDescriptorOfWritingStrategy).nonRecursiveAddWritingStrategy(this);
      }
      // Take over the TresosDB of the new parent
      dbSetTresosDB(m_nvBlockDescriptorOfWritingStrategy.dbGetTresosDB());
      dbSetNvBlockDescriptorOfWritingStrategy(m_nvBlockDescriptorOfWritingStrategy);
    }
  }
  
  private void checkSetNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) throws TresosDBException {
    if(nvBlockDescriptorOfWritingStrategy == null) return;
    
    if(dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    }
    if(dbGetTresosDB() != null && nvBlockDescriptorOfWritingStrategy.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptorOfWritingStrategy.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllNvBlockDescriptorOfWritingStrategy() throws TresosDBException {
    setNvBlockDescriptorOfWritingStrategy(null);
  }
  
  /** Getter method for attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public INvBlockDescriptor getNvBlockDescriptorOfWritingStrategy() throws TresosDBException {
    dbLoadNvBlockDescriptorOfWritingStrategy(false);
    return m_nvBlockDescriptorOfWritingStrategy;
  }
  
  /** Getter method for valid attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public INvBlockDescriptor getValidNvBlockDescriptorOfWritingStrategy() throws TresosDBException {
    if(!isNvBlockDescriptorOfWritingStrategyValid()) throw newInvalidQueryException("NvBlockDescriptorOfWritingStrategy");
    return getNvBlockDescriptorOfWritingStrategy();
  }
  
  /** Returns true if attribute NvBlockDescriptorOfWritingStrategy is set. */
  public boolean isNvBlockDescriptorOfWritingStrategyValid() throws TresosDBException {
    return getNvBlockDescriptorOfWritingStrategy() != null;
  }
  
  /** Getter method for optional attribute NvBlockDescriptorOfWritingStrategy, which is an ATP-association that must be set to an instance of INvBlockDescriptor. */
  public boolean isNvBlockDescriptorOfWritingStrategyOptional() {
    return true;
  }
  
  private void dbSetNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) throws TresosDBException {
    dbSetNvBlockDescriptorOfWritingStrategy(nvBlockDescriptorOfWritingStrategy,DB_SAVE_BOTH);
  }
  
  private void dbSetNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy, int ref) throws TresosDBException {
    // The database representation is done by the parent-tag. We don't need a reference to the this instance.
  }
  
  private void dbUnsetNvBlockDescriptorOfWritingStrategy(INvBlockDescriptor nvBlockDescriptorOfWritingStrategy) throws TresosDBException {
    // This instance has a parent tag, thus cannot exist without parent entity.
    dbDelete();
  }
  
  /**
   * Cache slot 6. This uses the same descriptor table as the role association, but joins on the
   * RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID column.
   */
  protected void dbLoadNvBlockDescriptorOfWritingStrategy(boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if(recurse || !cache.isLoaded(dbGetType(),6)) {
          List<String> dbLoadAttributesNvBlockDescriptorOfWritingStrategy = Arrays.asList(new String[]{ "category", "uuid", "shortName", "supportDirtyFlag" });
          PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataAssignment_dbLoadNvBlockDescriptorOfWritingStrategy");
          try {
            if(query == null) query = accessor.createPreparedStatement(
              "RoleBasedDataAssignment_dbLoadNvBlockDescriptorOfWritingStrategy",
              accessor.createSelectIdsFromJoin("SWC2_NvBlockDescriptor","ID",null,
                                               "CMN2_RoleBasedDataAssignment","ID","RoleBasedDataAssignment_NvBlockDescriptorOfWritingStrategy_ID",dbLoadAttributesNvBlockDescriptorOfWritingStrategy.toArray(new String[dbLoadAttributesNvBlockDescriptorOfWritingStrategy.size()])));
            List<Pair<Long,INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long,INvBlockDescriptor>>();
            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB,query,dbLoadAttributesNvBlockDescriptorOfWritingStrategy,recurse,referencedIds);
            m_nvBlockDescriptorOfWritingStrategy = null;
            boolean isDbClassLoadRoleBasedDataAssignment = false;
            for (Pair<Long,INvBlockDescriptor> referencedId : referencedIds) {
              long id = referencedId.getFirst();
              IRoleBasedDataAssignment other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              if (other == null && !isDbClassLoadRoleBasedDataAssignment) {
                RoleBasedDataAssignment.dbClassLoadRoleBasedDataAssignment(m_tresosDB,false);
                isDbClassLoadRoleBasedDataAssignment = true;
                other = (IRoleBasedDataAssignment) cache.getEntity(dbGetType(),id);
              }
              if (other instanceof RoleBasedDataAssignment) {
                ((RoleBasedDataAssignment)other).m_nvBlockDescriptorOfWritingStrategy = referencedId.getLast();
              }
            }
            cache.setLoaded(dbGetType(),6);
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveNvBlockDescriptorOfWritingStrategy(int ref) throws TresosDBException {
    if(dbIsPersistent()) {
      if(m_nvBlockDescriptorOfWritingStrategy != null) {
        dbSetNvBlockDescriptorOfWritingStrategy(m_nvBlockDescriptorOfWritingStrategy,ref);
      }
    }
  }
  
  
  /************************************************************************
   * model instance management methods
   ************************************************************************/
  
  /** Returns the model parents parent types */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList((Class<? extends IEntity>[])new Class<?>[]{ IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswServiceDependency.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, ISwcInternalBehavior.class, ISwcServiceDependency.class });
  }
  
  /** Returns the model parent of this entity. */
  public IClassEntity modelGetParent() {
    // The first non-null owner wins, in the order Swc, Bsw, WritingStrategyRole, WritingStrategy.
    // Null means a root or a detached entity. Each getter may trigger a lazy load.
    IClassEntity parent = null;
    parent = (IClassEntity)getSwcServiceDependency();
    if(parent != null) return parent;
    parent = (IClassEntity)getBswServiceDependency();
    if(parent != null) return parent;
    parent = (IClassEntity)getNvBlockDescriptorOfWritingStrategyRole();
    if(parent != null) return parent;
    parent = (IClassEntity)getNvBlockDescriptorOfWritingStrategy();
    if(parent != null) return parent;
    return null;
  }
  
  /** Returns true if the supermodel parent is set. */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /** Returns new model entity. */
  public IClassEntity newInstance() {
    // Returns a fresh, unsaved entity. No attributes or links are copied.
    return new RoleBasedDataAssignment();
  }
  
  /** Returns the model name of the entity */
  public String modelGetName(IClassEntity entity) {
    // The comparison is by identity: only the exact child object gets a name. Any other object,
    // even an equal copy, yields null.
    if(entity instanceof IAutosarVariableRef) {
      if(getUsedDataElement() == entity) return "usedDataElement";
    }
    if(entity instanceof IAutosarParameterRef) {
      if(getUsedParameterElement() == entity) return "usedParameterElement";
    }
    return null;
  }
  
  /************************************************************************
   * Childs
   ************************************************************************/
  
  /** Returns true if the model instance supports children */
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static List<String> s_modelChildNames = null;
  
  /** Returns the model child names of the entity */
  public List<String> modelGetChildNames() {
    // The list is built once, shared by all instances and read-only.
    if(s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "usedDataElement",
        "usedParameterElement");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /** Returns all model childs, single valued and multi valued optional, of the entity */
  public List<IClassEntity> modelGetChilds() {
    
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The order matches modelGetChildNames.
    IClassEntity usedDataElement = (IClassEntity)getUsedDataElement();
    if(usedDataElement != null) results.add(usedDataElement);
    IClassEntity usedParameterElement = (IClassEntity)getUsedParameterElement();
    if(usedParameterElement != null) results.add(usedParameterElement);
    return results;
  }
  
  /** Returns all model childs of the entity for a given name */
  public List<IClassEntity> modelGetChilds(String name) {
    
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "usedDataElement":
        IClassEntity usedDataElement = (IClassEntity)getUsedDataElement();
        if(usedDataElement != null) results.add(usedDataElement);
        break;
      case "usedParameterElement":
        IClassEntity usedParameterElement = (IClassEntity)getUsedParameterElement();
        if(usedParameterElement != null) results.add(usedParameterElement);
        break;
      default:
        // Unknown names throw instead of returning an empty list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    return results;
  }
  
  /** Adds a child of the entity */
  public void modelAddChild(String name, IClassEntity child) {
    switch(name) {
      case "usedDataElement":
        // The type is checked before the setter runs, so a wrong child fails with a clear message
        // and changes nothing.
        if(!(child instanceof IAutosarVariableRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAutosarVariableRef.class.getSimpleName());
        }
        setUsedDataElement((IAutosarVariableRef)child);
        break;
      case "usedParameterElement":
        if(!(child instanceof IAutosarParameterRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAutosarParameterRef.class.getSimpleName());
        }
        setUsedParameterElement((IAutosarParameterRef)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  /** Removes a child of the entity */
  public void modelRemoveChild(String name, IClassEntity child) {
    switch(name) {
      case "usedDataElement":
        if(!(child instanceof IAutosarVariableRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAutosarVariableRef.class.getSimpleName());
        }
        // The given child is only type-checked. The slot is cleared whatever element it holds.
        setUsedDataElement(null);
        break;
      case "usedParameterElement":
        if(!(child instanceof IAutosarParameterRef)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IAutosarParameterRef.class.getSimpleName());
        }
        setUsedParameterElement(null);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  /** Returns if the model child is single or multi valued */
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
      case "usedDataElement": return true;
      case "usedParameterElement": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  /** Returns true if the child is atp-splitable */
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
      case "usedDataElement": return false;
      case "usedParameterElement": return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  /** Returns true if the model child is ordered */
  public boolean modelIsChildOrdered(String name) {
    switch(name) {
      case "usedDataElement": return false;
      case "usedParameterElement": return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  /** Returns the child class type */
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      case "usedDataElement": return IAutosarVariableRef.class;
      case "usedParameterElement": return IAutosarParameterRef.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }
  
  /************************************************************************
   * References
   ************************************************************************/
  
  /** Returns the model reference names of the entity */
  public List<String> modelGetReferenceNames() {
    if(s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        "usedPim");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /** Returns all referenced model entities */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // getUsedPim runs checkUsedPim, which may clear a target that is no longer stored. Such a
    // target is then left out.
    if(getUsedPim() != null) {
      results.add((IClassEntity)getUsedPim());
    }
    return results;
  }
  
  /** Returns the referenced model entities of type name */
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "usedPim":
        if(getUsedPim() != null) results.add((IClassEntity)getUsedPim());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }
  
  /** Returns true if the reference is atp-splitable */
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch(name) {
      case "usedPim":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }
  
  /** Returns true if the reference is autosarorig */
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch(name) {
      case "usedPim":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }
  
  /** Returns true if the reference is ordered */
  public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "usedPim":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }
  
  /** Adds a referenced model entity */
  public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "usedPim":
        if(!(ref instanceof IPerInstanceMemory)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPerInstanceMemory.class.getSimpleName());
        }
        setUsedPim((IPerInstanceMemory)ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  /** Removes a referenced model entity */
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "usedPim":
        if(!(ref instanceof IPerInstanceMemory)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IPerInstanceMemory.class.getSimpleName());
        }
        // The given entity is only type-checked. The reference is cleared whatever it points at.
        setUsedPim(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  /** Returns if the model reference is single or multi valued */
  public boolean modelIsSingleValueReference(String name) {
    switch(name) {
      case "usedPim": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  /** Returns the reference class type */
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "usedPim": return IPerInstanceMemory.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  /************************************************************************
   * Attributes
   ************************************************************************/
  
  /** Returns the model attribute names of the entity */
  public List<String> modelGetAttributeNames() {
    if(s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "role");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /** Returns the model attribute value of the entity */
  public List<Object> modelGetAttribute(String name) {
    
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "role":
        // Returns an empty list when the role is unset and one element otherwise.
        if(isRoleValid()) results.add(getRole());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  /**
   * Same result as modelGetAttribute("role"), since role is the only attribute.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if(isRoleValid()) results.add(getRole());
    return results;
  }
  
  /** Adds a model attribute value of the entity */
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
      // The value must be a String; anything else throws ClassCastException. Null clears the role,
      // like setRoleInvalid.
      case "role": setRole((String)value);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  /** Removes a model attribute value of the entity */
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
      // The value is ignored and the role is cleared.
      case "role": setRoleInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  /** Returns if the model attribute is single or multi valued */
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
      case "role": return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  /** Returns the attribute class type */
  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
      case "role": return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }
  
  /************************************************************************
   * model verifier methods
   ************************************************************************/
  
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this entity type. Other verifiers only produce a status
    // entry.
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyRoleBasedDataAssignment(this,status);
      // The recursion covers only the two owned children, not usedPim or the owners.
      if(recursive){
        
        // Verify child usedDataElement
        if(getUsedDataElement() != null) {
          getUsedDataElement().verify(verifier,true,status);
        }
        
        // Verify child usedParameterElement
        if(getUsedParameterElement() != null) {
          getUsedParameterElement().verify(verifier,true,status);
        }
      }
    } else if(verifier == null) {
      // With no status object, a missing or foreign verifier is ignored.
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment"));
      }
    } else {
      if(status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment"));
      }
    }
  }
  
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"RoleBasedDataAssignment");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"RoleBasedDataAssignment", attributeName);
  }
  
  /************************************************************************
   * further model instance management methods
   ************************************************************************/
  
  
  public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
    // NvBlockDescriptor is an alias for the WritingStrategyRole association, not for
    // WritingStrategy.
    setNvBlockDescriptorOfWritingStrategyRole(nvBlockDescriptor);
  }
  
  public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
    return getNvBlockDescriptorOfWritingStrategyRole();
  }
  
  public boolean isNvBlockDescriptorValid() throws TresosDBException {
    return isNvBlockDescriptorOfWritingStrategyRoleValid();
  }
  
  public boolean isNvBlockDescriptorOptional() {
    return isNvBlockDescriptorOfWritingStrategyRoleOptional();
  }
}
