/*
 * Persists and exposes one kind of mode-group instance reference stored in table
 * SWC2_ModeGroupInAtomicSwcInstanceRef, whose own columns are the ID, a type discriminator and two
 * foreign keys: one to a required port prototype and one to a mode declaration group prototype.
 * Static dbClassLoad methods run select statements, turn each row into an entity through the
 * factory and reflection, and register it in the accessor's PersistentEntityCache so later lookups
 * by id reuse the same object. Instance methods insert, update or delete the row, opening a
 * transaction only when none is active. Each reference is loaded for all cached instances by one
 * join query and marked as loaded in the cache, so later getters skip the query. The model methods
 * report no attributes and no children, two single-valued references by name, and the mode access
 * point as the only parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Entity class for one row of SWC2_ModeGroupInAtomicSwcInstanceRef; the mode access point comes
 * from the superclass, while the context port and target mode group references are held and
 * persisted here.
 */
public class RModeGroupInAtomicSWCInstanceRef extends AbstractModeGroupInAtomicSwcInstanceRef
  implements IPersistentEntity,IRModeGroupInAtomicSWCInstanceRef,IConstants,IModelElementNames{

  /**
   * Leaves m_tresosDB unset and m_dbId at whatever the superclass gives it, so the entity is
   * transient until dbSave inserts it; newInstance uses this constructor.
   */
  public RModeGroupInAtomicSWCInstanceRef() {
  }

/* (non-Javadoc)
 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
 */
@Override
public Class<? extends IEntity> getClassType()
{
    // Reports the public interface rather than this implementation class, so callers that compare
    // class types see the API type.
    return IRModeGroupInAtomicSWCInstanceRef.class;
}

  /**
   * Discriminator value for this and all derived classes
   */
  public final static String DB_DISCRIMINATOR_VALUE = 
      TresosDBFactory.getInstance().getType(RModeGroupInAtomicSWCInstanceRef.class);

  /**
   * Binds the entity to an existing row id and calls dbLoad(), which checks that id and database
   * are set and resets the custom attributes; the class has no own attribute columns to read.
   * dbClassLoadCreateClass picks this constructor when no attribute list is given.
   */
  @Deprecated
  public RModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Variant chosen by reflection when the caller passes a column list; result stays positioned on
   * the current row and is handed to dbLoad unread, since this class has no attribute columns of
   * its own.
   */
  @Deprecated
  public RModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns early when the database is already the same, so the superclass logic only runs on a
    // real change.
    if (m_tresosDB == tresosDB) {
      return;
    }

    super.dbSetTresosDB(tresosDB);
  }

/**
 * Loads every row of the table whose discriminator belongs to this type or a subtype. The select
 * statement is looked up by name in the accessor and built once on first use; later calls reuse
 * it. No attribute list is passed, so each new entity is built with the (TresosDB, long)
 * constructor.
 */
@SuppressWarnings("unchecked")
public static LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef> dbClassLoadRModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException{
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds =
        accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_selectIds");
    if (selectIds == null)
    {
        selectIds = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_selectIds", 
        accessor.createSelectIds("SWC2_ModeGroupInAtomicSwcInstanceRef","ID","ModeGroupInAtomicSwcInstanceRef_Type", null));
    }
    return dbClassLoadRModeGroupInAtomicSWCInstanceRef(tresosDB, selectIds, null, recurse);
  }

/**
 * Loads a single entity by id. The statement is built on every call and its first parameter is
 * bound to id; a bind failure queues a FAILED_SELECT error and returns null.
 */
public static IRModeGroupInAtomicSWCInstanceRef dbClassLoadRModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = 
    	accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_selectClassById", 
    	  accessor.createSelectRowById("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "ModeGroupInAtomicSwcInstanceRef_Type", null));
      try
      {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e)
      {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef> loadedClasses =  dbClassLoadRModeGroupInAtomicSWCInstanceRef(tresosDB, selectClassById, null, recurse);
      // The query yields at most the one row with this id; an empty or null result, or a row whose
      // discriminator maps to no compatible class, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  /**
   * Convenience overload that passes no referringIds list, so the column count is not read and no
   * id pairs are collected.
   */
  public static LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef> dbClassLoadRModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadRModeGroupInAtomicSWCInstanceRef(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Core loader shared by the other overloads and by joins from other entities. It runs statement
   * under the accessor lock, turns each row into an entity (reusing cached instances) and keeps
   * insertion order in a LinkedHashSet. When referingIds is given, each entity is paired with the
   * value of the row's last column, the id of the row that refers to it. Errors are queued on
   * tresosDB rather than thrown, and the partial set collected so far is returned.
   */
  public static LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef> dbClassLoadRModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IRModeGroupInAtomicSWCInstanceRef>> referingIds) {
    LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef> classes = new LinkedHashSet<IRModeGroupInAtomicSWCInstanceRef>();
    try
    {
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       synchronized(accessor){
       	ResultSet result = null;
       	try {
       		// A failed query queues FAILED_SELECT and returns the still empty set instead of
       		// throwing.
       		result = accessor.executeQuery(statement);
       	} catch (TresosDBException e) {
       		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       		return classes;
       	}
       	if (result == null)
       	{
      		return classes;
       	}
       	// Only needed for the pair list: the join statements place the referring row's id in the
       	// final column, so for a four-column result the id is read from column 4; -1 marks that no
       	// pairs are wanted.
       	int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
       	while (result.next())
       	{
       		IRModeGroupInAtomicSWCInstanceRef o = dbClassLoadCreateClassRModeGroupInAtomicSWCInstanceRef(tresosDB, result, attributes);
       		// A null entity means the discriminator names a class outside this type hierarchy (or
       		// a SQL error was queued), so the row is skipped rather than stopping the loop.
       		if (o == null) { continue; }
       		classes.add(o);
       		if (referingIds != null) {
       			referingIds.add(new Pair(new Long(result.getLong(columns)), o));
       		}
       	}
          
       	result.close();
       }
       // Referenced entities are loaded after the result set is closed and outside the lock, so
       // the nested queries of dbLoadReferenced do not run while this cursor is open.
       if (recurse)
       {
       	for(IRModeGroupInAtomicSWCInstanceRef o: classes) {
       		((IPersistentEntity)o).dbLoadReferenced();
       	}
       }
    }
      catch (SQLException e)
    {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
}

  /**
   * Builds or reuses the entity for the current row: column 1 is the id and column 2 the
   * discriminator. Returns null when the factory maps the discriminator to no class or to one that
   * does not implement this interface. A reflection failure is wrapped in an
   * IllegalStateException, while a SQL failure is queued as FAILED_SELECT and gives null.
   */
  private static IRModeGroupInAtomicSWCInstanceRef dbClassLoadCreateClassRModeGroupInAtomicSWCInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
    IRModeGroupInAtomicSWCInstanceRef o;
    try
    {
       long id = result.getLong(1);
       
       DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       
       String discriminator = result.getString(2);
       Class<?> type = tresosDB.getFactory().getClass(discriminator);
       if (type == null || !IRModeGroupInAtomicSWCInstanceRef.class.isAssignableFrom(type)) { return null; } 
       // The cache key is the abstract base class, so an instance already created for the same id
       // through any type in that hierarchy is returned instead of a second copy.
       o = (IRModeGroupInAtomicSWCInstanceRef)accessor.getPersistentEntityCache().getEntity(AbstractModeGroupInAtomicSwcInstanceRef.class, id);
       if (o == null) {
          /* If only id is set it should normally find the class that belongs to this
		   * discriminator in the current object model. However, if dbLoadAttributes is set
		   * only the actual attributes of this class are loaded. If a derived class is present
		   * in this model with the same discriminator value, then the c.newInstance call below
		   * would throw an exception as not all arguments can be filled. Therefore, here the 
		   * correct class is retreived using the factory.
		   */
    	   try
           {
        	// With no column list the row is loaded by id alone; otherwise the four-argument
        	// constructor reads the listed columns from the result set positioned on this row.
        	if (attributes == null) {
            	Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
            	o = (IRModeGroupInAtomicSWCInstanceRef)c.newInstance(new Object[] { tresosDB, id });
        	} else {
            	Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
            	o = (IRModeGroupInAtomicSWCInstanceRef)c.newInstance(new Object[] { tresosDB, id, result, attributes });
        	}
            // Registering right after construction is what lets later loads of the same id hit the
            // cache at the lookup above.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
           }
             catch (Exception e)
           {
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
           }
       }
    }
      catch (SQLException e)
    {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
    return o;
}

  @Override
  public boolean dbLoad()  throws TresosDBException {
    // Runs the validation-only load with no result set and no column list.
    return dbLoad(null, null);
  }

  /**
   * Throws when id or database is missing; otherwise it only clears m_customAttributes under the
   * accessor lock and reports success, because this class stores no attribute columns of its own.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException {
    if (m_dbId < 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      m_customAttributes = null;
    }
    return true;
  }

  @Override
  public void dbLoadReferenced()  throws TresosDBException
  {
    // references
    dbLoadModeAccessPoint(false);
    dbLoadContextRPort(false);
    dbLoadTargetModeGroup(false);
  }

  @Override
  public void dbSave() throws TresosDBException {
    // A transient entity, or one without a database, is left alone here; use dbSave(TresosDB) to
    // insert it.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into tresosDB, or into the current database when it is null, writing both the row and
    // its references.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Writes this entity according to the refs bit mask. DB_SAVE_ASSOCIATIONS alone rewrites only
   * the reference columns of an existing row. Any other non-zero value inserts the row when m_dbId
   * is negative, or updates the discriminator otherwise. The references are written after an
   * insert only when the associations bit is also set. A reentrant call while m_dbLoop is true
   * does nothing.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
      return;
    }
    // A persistent entity belongs to exactly one database; moving it to another must go through
    // delete and a new save.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // Passing a database to an already persistent entity is treated as already saved, unless only
    // the associations are being rewritten.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent must already live in the same database, otherwise the reference from child to
    // parent would point outside it.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction opened by a caller is left for that caller to commit; only a transaction begun
    // here is committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      if (refs == DB_SAVE_ASSOCIATIONS){
        // Reference columns need an existing row to update, so an association-only pass on a
        // transient entity is rejected.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        // references
        dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
        dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetModeGroup(DB_SAVE_ASSOCIATIONS);
      }
      else {
      if (m_dbId < 0) {
        // The insert names only the discriminator column, so the table's other columns start unset
        // and the references are written by separate updates afterwards.
        PreparedStatement insertSingleAttributes = 
          accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = 
              accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_insertSingleAttributes", 
                
                accessor.createInsertRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ModeGroupInAtomicSwcInstanceRef_Type", new String[0])
              );
          }
	  
          // The discriminator is what dbClassLoadCreateClass later maps back to this class through
          // the factory, so rows inserted here reload as this type.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          // Anything but exactly one inserted row queues an error and returns; the finally block
          // then rolls back a transaction begun here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id must be read right after the insert so that the custom attributes and
          // reference columns written next address this row.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // INSERT customattributes
        dbSaveCustomAttributes();
        
        // Caching after the id is known makes loads of this id return this same object.
        accessor.getPersistentEntityCache().addEntity(this);
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0){
          // references
          dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
          dbSaveContextRPort(DB_SAVE_ASSOCIATIONS);
          dbSaveTargetModeGroup(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // Update path for a persistent row: rewrites the discriminator (parameter 1) for the row
        // with m_dbId (parameter 2); references are not touched here.
        PreparedStatement updateSingleAttributes =
          accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
           updateSingleAttributes = 
             accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_updateSingleAttributes",    
               accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "ModeGroupInAtomicSwcInstanceRef_Type", new String[0])
             );
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          updateSingleAttributes.setLong(2, m_dbId);
          // A count other than one means the row is gone or duplicated; the error is queued and
          // the transaction begun here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_ModeGroupInAtomicSwcInstanceRef"));
            return;
          }
        }
        catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      }
      // commit
      if (hasTransaction == false) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // Reaching here with a still open transaction of our own means commit was skipped by an
      // early return or an exception, so all partial writes are undone.
      if (hasTransaction == false && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * Removes this entity's row. It first clears both references and the mode access point, then the
   * custom attributes, then deletes the row by ID, and finally drops the entity from the cache and
   * resets it to the transient state.
   */
  @Override
  public void dbDelete()  throws TresosDBException {
    if (dbIsPersistent() == false) { return; }
    
    // Clearing the references first sets their foreign-key columns to NULL through the regular
    // setters and resets the m_dbIsSet flags.
    unsetAllContextRPort();
    unsetAllTargetModeGroup();
    unsetAllModeAccessPoint();

    // Unsetting the parent may already have deleted this entity.
    if (dbIsPersistent() == false) { return; }
    // Delete custom attributes
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (hasTransaction == false) {
            accessor.beginTransaction();
        }
      	try {
           PreparedStatement removeSingleAttributes = 
               accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_removeSingleAttributes");
           if (removeSingleAttributes == null) {
          	   removeSingleAttributes = 
                 accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_removeSingleAttributes", 
                   accessor.deleteRowById("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID")
                 );
           }
           removeSingleAttributes.setLong(1, m_dbId);
           // The number of deleted rows is not checked; a missing row still lets the entity be
           // uncached and reset below.
           accessor.executeUpdate(removeSingleAttributes);
        }
        catch (TresosDBException e) {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        if (hasTransaction == false) {
            accessor.commitTransaction();
        }
    }
    catch (SQLException e)
    {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
    	if (hasTransaction == false && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
    
    // The cache entry is removed before m_tresosDB is cleared, since the accessor is reached
    // through it.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // A negative id is what dbSave tests to decide to insert, so a deleted entity can be saved
    // again as a new row.
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  // REFERENCES
  // ==========

  // Reference contextRPort
  private IAbstractRequiredPortPrototype m_contextRPort = null;
  
  /**
   * m_contextRPort holds the in-memory context port reference; it is only trustworthy after
   * dbLoadContextRPort has run for a persistent entity. This protected form forwards to the public
   * setter.
   */
  protected void setContextRPort_(IAbstractRequiredPortPrototype contextRPort){
    setContextRPort(contextRPort);
  }
  
  /**
   * Same load and check as getContextRPort, but cast to the implementation class for use inside
   * the model package.
   */
  protected AbstractRequiredPortPrototype getContextRPort_(){
    dbLoadContextRPort(false);
    checkContextRPort();
    return (AbstractRequiredPortPrototype)m_contextRPort;
  }

  /**
   * Loads the current value first so that the identity check compares against what the database
   * holds. On a change it validates the new target, sets the old foreign key to NULL, assigns the
   * field and writes the new id. Passing null only clears.
   */
  public void setContextRPort(IAbstractRequiredPortPrototype contextRPort)  throws TresosDBException {

    // load
    dbLoadContextRPort(false);
    
    // modification?
    if(m_contextRPort == contextRPort) {
      return;
    }

    // verify
    checkSetContextRPort(contextRPort);
    
    // unset
    if (m_contextRPort != null) {
      dbUnsetContextRPort(m_contextRPort);
    }
     
    // set member
    m_contextRPort =  contextRPort; 
    
    // add to database
    if (m_contextRPort != null) {
      dbSetContextRPort(m_contextRPort);
    }
  }
  
  /**
   * Null is always accepted. A target is refused only when both sides are bound to different
   * databases; a transient side on either end passes.
   */
  private void checkSetContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
    if (contextRPort == null) {
      return; // ok
    }
    
    if (dbGetTresosDB() != null && contextRPort.dbGetTresosDB() != null && dbGetTresosDB() != contextRPort.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Called from dbDelete to null the foreign-key column before the row goes away.
   */
  protected void unsetAllContextRPort() throws TresosDBException {
    setContextRPort(null);
  }

  /**
   * Goes through load and check on every call, so a reference whose target was deleted reads as
   * null and its column is cleared as a side effect.
   */
  public IAbstractRequiredPortPrototype getContextRPort()  throws TresosDBException {
    dbLoadContextRPort(false);
    checkContextRPort();
    return m_contextRPort;
  }

  /**
   * Strict variant for a reference that must be present: throws the invalid-query exception
   * instead of returning null.
   */
  public IAbstractRequiredPortPrototype getValidContextRPort()  throws TresosDBException {
    if (isContextRPortValid() == false) {
      throw newInvalidQueryException( "ContextRPort");
    }
    return getContextRPort();
  }

  /**
   * True only when a loaded, still persistent port is referenced; it triggers the same load and
   * cleanup as the getter.
   */
  public boolean isContextRPortValid()  throws TresosDBException {
    dbLoadContextRPort(false);
    checkContextRPort();
    return m_contextRPort != null;
  }

  public boolean isContextRPortOptional() {
    return true;
  }

  /**
   * Drops a stale reference: when this entity is persistent but its target no longer is, the
   * setter clears the field and the column.
   */
  private void checkContextRPort() throws TresosDBException {
    if (dbIsPersistent() && m_contextRPort != null && !m_contextRPort.dbIsPersistent()) {
      // remove reference not persistent entity
      setContextRPort(null);
    }
  }

  /**
   * Writes with both save bits; ref is passed through but not read by the overload below.
   */
  private void dbSetContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException {
    dbSetContextRPort(contextRPort, DB_SAVE_BOTH);
  }

  /**
   * True when the ContextRPort_ID column is known to hold the current m_contextRPort id; dbSet
   * skips the update while it is true and dbUnset resets it, so setContextRPort's unset-then-set
   * order is what forces the rewrite.
   */
  private boolean m_dbIsSetContextRPort = false;
    
  /**
   * Writes the target's id into this row's ContextRPort_ID column; it does nothing for a transient
   * entity, whose references are written later by dbSave. The target must already be persistent,
   * otherwise a CODE_STATE exception names the offending path.
   */
  private void dbSetContextRPort(IAbstractRequiredPortPrototype contextRPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // referencing
        if (contextRPort.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RModeGroupInAtomicSWCInstanceRef", "contextRPort", getNearestIdentifiableAsPath(),"IAbstractRequiredPortPrototype"));
        }
        if (m_dbIsSetContextRPort == false) {
          long otherId = contextRPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetContextRPort");
          try {
            if (query == null) {
              	query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetContextRPort", 
                    accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null, new String[]{"RModeGroupInAtomicSWCInstanceRef_ContextRPort_ID"}));
            }
           query.setLong(1, otherId);
           query.setLong(2, m_dbId);
           // The flag is set only after a successful update; a failed update is queued and leaves
           // the flag false so the next save retries.
           dbExecuteUpdate(query);
		   m_dbIsSetContextRPort = true;
          } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Sets ContextRPort_ID to SQL NULL for this row, but only when the flag says a value was
   * written. The flag is reset in every case, even for transient entities, so a later set always
   * writes.
   */
  private void dbUnsetContextRPort(IAbstractRequiredPortPrototype contextRPort) {
    if (dbIsPersistent() && m_dbIsSetContextRPort) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = 
          accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetContextRPort");
        try {
          if (query == null) {
              // Reuses the same named statement as dbSetContextRPort, which has the same shape and
              // differs only in binding NULL as parameter 1.
              query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetContextRPort", 
                    accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null, 
                    new String [] {"RModeGroupInAtomicSWCInstanceRef_ContextRPort_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    m_dbIsSetContextRPort = false;
  }

  /**
   * Fills m_contextRPort for every cached instance of this type from one join of the port
   * prototype table with this table on ContextRPort_ID. Cache key 5 marks this reference as loaded
   * for the type, so without recurse the query runs once and later calls return at once. Failures
   * are queued as FAILED_SELECT.
   */
  protected void dbLoadContextRPort(boolean recurse){
  
    if (dbIsPersistent() == false) {
      return; 
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (recurse == false && cache.isLoaded(dbGetType(),5)) { return;
      }
      
      // attributes for select	
      List<String> dbLoadAttributesContextRPort = Arrays.asList(new String[] {
		"category",		"uuid",		"shortName",		"mayBeUnconnected",      });
      
      // load
      PreparedStatement query = 
        accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbLoadContextRPort");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbLoadContextRPort", 
            accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
              "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "RModeGroupInAtomicSWCInstanceRef_ContextRPort_ID", dbLoadAttributesContextRPort.toArray(new String[dbLoadAttributesContextRPort.size()])));
        }
        List<Pair<Long, IAbstractRequiredPortPrototype>> referencedIds = new ArrayList<Pair<Long, IAbstractRequiredPortPrototype>>();
        // Each pair holds the id of the referring instance-ref row (the join's last column) and
        // the port loaded for it.
        AbstractRequiredPortPrototype.dbClassLoadAbstractRequiredPortPrototype(m_tresosDB, query, dbLoadAttributesContextRPort, recurse, referencedIds);
        // Cleared before the loop so this instance ends with null when the join yields no row for
        // it.
        m_contextRPort = null;
        boolean isDbClassLoadRModeGroupInAtomicSWCInstanceRef = false;
        for (Pair<Long, IAbstractRequiredPortPrototype> referencedId : referencedIds) {
          // set reference and flag
          long id = referencedId.getFirst();
          IRModeGroupInAtomicSWCInstanceRef other = (IRModeGroupInAtomicSWCInstanceRef)cache.getEntity(dbGetType(), id);
          // A referring id not yet in the cache triggers a load of all instances of this type, at
          // most once per call; ids still missing after that are skipped.
          if (other == null && isDbClassLoadRModeGroupInAtomicSWCInstanceRef == false) {
            // try to load all entities of this type once
			dbClassLoadRModeGroupInAtomicSWCInstanceRef(m_tresosDB, false);
            isDbClassLoadRModeGroupInAtomicSWCInstanceRef = true;
            other = (IRModeGroupInAtomicSWCInstanceRef)cache.getEntity(dbGetType(), id);
          }
          // Fields are written directly on each matching instance, not through the setter, so
          // nothing is written back to the database and the flag records that the column already
          // holds this value.
          if (other instanceof RModeGroupInAtomicSWCInstanceRef) {
            ((RModeGroupInAtomicSWCInstanceRef)other).m_contextRPort = referencedId.getLast(); 
            ((RModeGroupInAtomicSWCInstanceRef)other).m_dbIsSetContextRPort = true;
          }
        }
        // Marking comes after the loop; an exception in between leaves the marker unset so the
        // next access retries the query.
        cache.setLoaded(dbGetType(), 5);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Rewrites the column for a persistent entity with a non-null reference; since dbSetContextRPort
   * skips when the flag is already true, only references not yet written reach the database.
   */
  protected void dbSaveContextRPort(int ref)  throws TresosDBException {
    if (dbIsPersistent() == false) {
      // nothing to save
      return;
    }
    if (m_contextRPort != null) {      
      dbSetContextRPort(m_contextRPort, ref);
    }
        
  }
  
  // Reference targetModeGroup
  private IModeDeclarationGroupPrototype m_targetModeGroup = null;
  
  /**
   * m_targetModeGroup holds the in-memory target mode group reference, valid after
   * dbLoadTargetModeGroup for persistent entities. This protected form forwards to the public
   * setter.
   */
  protected void setTargetModeGroup_(IModeDeclarationGroupPrototype targetModeGroup){
    setTargetModeGroup(targetModeGroup);
  }
  
  /**
   * Loads and checks like getTargetModeGroup but casts to the implementation class.
   */
  protected ModeDeclarationGroupPrototype getTargetModeGroup_(){
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return (ModeDeclarationGroupPrototype)m_targetModeGroup;
  }

  /**
   * Same sequence as setContextRPort: load, return when unchanged, check the database match, NULL
   * the old TargetModeGroup_ID column, assign, then write the new id.
   */
  public void setTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup)  throws TresosDBException {

    // load
    dbLoadTargetModeGroup(false);
    
    // modification?
    if(m_targetModeGroup == targetModeGroup) {
      return;
    }

    // verify
    checkSetTargetModeGroup(targetModeGroup);
    
    // unset
    if (m_targetModeGroup != null) {
      dbUnsetTargetModeGroup(m_targetModeGroup);
    }
     
    // set member
    m_targetModeGroup =  targetModeGroup; 
    
    // add to database
    if (m_targetModeGroup != null) {
      dbSetTargetModeGroup(m_targetModeGroup);
    }
  }
  
  /**
   * Accepts null; rejects only a target bound to a different database than this entity when both
   * are bound.
   */
  private void checkSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException {
    if (targetModeGroup == null) {
      return; // ok
    }
    
    if (dbGetTresosDB() != null && targetModeGroup.dbGetTresosDB() != null && dbGetTresosDB() != targetModeGroup.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  /**
   * Used by dbDelete to null the TargetModeGroup_ID column before the row is removed.
   */
  protected void unsetAllTargetModeGroup() throws TresosDBException {
    setTargetModeGroup(null);
  }

  /**
   * Each call runs the load and the stale check, so a deleted target reads as null and its column
   * is cleared.
   */
  public IModeDeclarationGroupPrototype getTargetModeGroup()  throws TresosDBException {
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return m_targetModeGroup;
  }

  /**
   * Throws the invalid-query exception when no target mode group is set.
   */
  public IModeDeclarationGroupPrototype getValidTargetModeGroup()  throws TresosDBException {
    if (isTargetModeGroupValid() == false) {
      throw newInvalidQueryException( "TargetModeGroup");
    }
    return getTargetModeGroup();
  }

  /**
   * True only when a loaded, still persistent mode group is referenced.
   */
  public boolean isTargetModeGroupValid()  throws TresosDBException {
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return m_targetModeGroup != null;
  }

  public boolean isTargetModeGroupOptional() {
    return true;
  }

  /**
   * Clears the reference through the setter when this entity is persistent but the referenced mode
   * group is not.
   */
  private void checkTargetModeGroup() throws TresosDBException {
    if (dbIsPersistent() && m_targetModeGroup != null && !m_targetModeGroup.dbIsPersistent()) {
      // remove reference not persistent entity
      setTargetModeGroup(null);
    }
  }

  /**
   * Writes with both save bits; the ref argument is not read by the overload below.
   */
  private void dbSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException {
    dbSetTargetModeGroup(targetModeGroup, DB_SAVE_BOTH);
  }

  /**
   * True when TargetModeGroup_ID already holds the current reference; it plays the same role as
   * m_dbIsSetContextRPort for this column.
   */
  private boolean m_dbIsSetTargetModeGroup = false;
    
  /**
   * Stores the mode group's id in this row's TargetModeGroup_ID column when this entity is
   * persistent and the flag is clear; a transient target raises CODE_STATE.
   */
  private void dbSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        // referencing
        if (targetModeGroup.dbIsPersistent() == false) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RModeGroupInAtomicSWCInstanceRef", "targetModeGroup", getNearestIdentifiableAsPath(),"IModeDeclarationGroupPrototype"));
        }
        if (m_dbIsSetTargetModeGroup == false) {
          long otherId = targetModeGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetTargetModeGroup");
          try {
            if (query == null) {
              	query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetTargetModeGroup", 
                    accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null, new String[]{"RModeGroupInAtomicSWCInstanceRef_TargetModeGroup_ID"}));
            }
           query.setLong(1, otherId);
           query.setLong(2, m_dbId);
           dbExecuteUpdate(query);
		   // Set only after a successful update, so a queued failure leaves the column to be
		   // written again on the next save.
		   m_dbIsSetTargetModeGroup = true;
          } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Sets TargetModeGroup_ID to SQL NULL when a value was written, then always resets the flag so
   * the next set writes.
   */
  private void dbUnsetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) {
    if (dbIsPersistent() && m_dbIsSetTargetModeGroup) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        PreparedStatement query = 
          accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetTargetModeGroup");
        try {
          if (query == null) {
              // Shares the named statement with dbSetTargetModeGroup and binds NULL instead of an
              // id.
              query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbSetTargetModeGroup", 
                    accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", null, 
                    new String [] {"RModeGroupInAtomicSWCInstanceRef_TargetModeGroup_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, m_dbId);
          dbExecuteUpdate(query);
        } catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    m_dbIsSetTargetModeGroup = false;
  }

  /**
   * Loads the target mode group of every cached instance from one join on TargetModeGroup_ID;
   * cache key 6 marks this reference as loaded for the type and is separate from key 5 used for
   * the context port. Unlike the port join, no type column is passed for the mode group table.
   */
  protected void dbLoadTargetModeGroup(boolean recurse){
  
    if (dbIsPersistent() == false) {
      return; 
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized(accessor) {
      if (recurse == false && cache.isLoaded(dbGetType(),6)) { return;
      }
      
      // attributes for select	
      List<String> dbLoadAttributesTargetModeGroup = Arrays.asList(new String[] {
		"category",		"uuid",		"shortName",		"swCalibrationAccess",      });
      
      // load
      PreparedStatement query = 
        accessor.getPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbLoadTargetModeGroup");
      try
      {
        if (query == null) {
          query = accessor.createPreparedStatement("RModeGroupInAtomicSWCInstanceRef_dbLoadTargetModeGroup", 
            accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null,
              "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "RModeGroupInAtomicSWCInstanceRef_TargetModeGroup_ID", dbLoadAttributesTargetModeGroup.toArray(new String[dbLoadAttributesTargetModeGroup.size()])));
        }
        List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
        ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesTargetModeGroup, recurse, referencedIds);
        // Reset first so an instance without a joined row ends with no target.
        m_targetModeGroup = null;
        boolean isDbClassLoadRModeGroupInAtomicSWCInstanceRef = false;
        for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
          // set reference and flag
          long id = referencedId.getFirst();
          IRModeGroupInAtomicSWCInstanceRef other = (IRModeGroupInAtomicSWCInstanceRef)cache.getEntity(dbGetType(), id);
          // Missing referring instances trigger one full load of this type per call; ids still
          // absent afterwards are ignored.
          if (other == null && isDbClassLoadRModeGroupInAtomicSWCInstanceRef == false) {
            // try to load all entities of this type once
			dbClassLoadRModeGroupInAtomicSWCInstanceRef(m_tresosDB, false);
            isDbClassLoadRModeGroupInAtomicSWCInstanceRef = true;
            other = (IRModeGroupInAtomicSWCInstanceRef)cache.getEntity(dbGetType(), id);
          }
          // Direct field writes on each matching instance; the flag is set so a later save does
          // not rewrite the same value.
          if (other instanceof RModeGroupInAtomicSWCInstanceRef) {
            ((RModeGroupInAtomicSWCInstanceRef)other).m_targetModeGroup = referencedId.getLast(); 
            ((RModeGroupInAtomicSWCInstanceRef)other).m_dbIsSetTargetModeGroup = true;
          }
        }
        // Reached only without an exception, so a failed load is retried on the next access.
        cache.setLoaded(dbGetType(), 6);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
    }
  }

  /**
   * Writes the reference column for a persistent entity with a target set, only if the flag shows
   * it is not written yet.
   */
  protected void dbSaveTargetModeGroup(int ref)  throws TresosDBException {
    if (dbIsPersistent() == false) {
      // nothing to save
      return;
    }
    if (m_targetModeGroup != null) {      
      dbSetTargetModeGroup(m_targetModeGroup, ref);
    }
        
  }
  
  
  // MODEL
  // =========================================
  
  /**
   * List of possible parent types
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Static list of the six element types that may contain this entity; it does not decide the
    // actual parent, which modelGetParent takes only from the mode access point.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IModeAccessPoint.class, IRunnableEntity.class, ISwcInternalBehavior.class, });
  }
  
  /**
   * The mode access point is the only parent looked up; with none set this returns null, and
   * dbSave then skips its same-database check.
   */
  @Override
  public IClassEntity modelGetParent() {
    { 
    IClassEntity parent = (IClassEntity)getModeAccessPoint();
    if (parent != null) {  
      return parent;
    }
    }
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    // Derived from modelGetParent, so it is true only when a mode access point is set.
    return modelGetParent() != null;
  }
  
  @Override
  public  IClassEntity newInstance() {
    // Returns a new transient instance with no database or references, for callers that copy or
    // create entities through the class model.
    return new RModeGroupInAtomicSWCInstanceRef();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) {
    // This entity has no name to report for any entity.
    return null;
  }

  public boolean modelAcceptsChilds() {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    // No child features exist, so every name-based child method below throws CODE_INVALID_TYPE for
    // any name.
    return Collections.emptyList();
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    // A fresh empty list is returned on every call, so callers may add to it without affecting the
    // entity.
    return new LinkedList<IClassEntity>();
  }

  @Override
  public  List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public  void modelAddChild(String name, IClassEntity child) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public  void modelRemoveChild(String name, IClassEntity child){
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name){
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  /**
   * Cached list of reference names, built by modelGetReferenceNames on first call and shared by
   * all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?> modelGetChildType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // Built lazily and wrapped as unmodifiable so callers cannot change the shared list.
    if (s_modelReferenceNames == null) {
        List<String> modelReferenceNames = Arrays.asList(new String[] {
          "contextRPort", 
          "targetModeGroup"
        });
        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Each present reference is added in the order port then mode group; each getter runs the load
   * and stale check again, and after the first load the cache marker makes that cheap.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getContextRPort() != null) {
      results.add((IClassEntity)getContextRPort());
    }
    if (getTargetModeGroup() != null) {
      results.add((IClassEntity)getTargetModeGroup());
    }
    return results;
  }
  
  @Override
  public  List<IClassEntity> modelGetReferences(String name) {
    // Returns a list of zero or one entities for a known reference name; any other name throws
    // CODE_INVALID_TYPE.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "contextRPort":
      if (getContextRPort() != null) {
        results.add((IClassEntity)getContextRPort());
      }
      break;
    case "targetModeGroup":
      if (getTargetModeGroup() != null) {
        results.add((IClassEntity)getTargetModeGroup());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // Both references are reported as not splittable; unknown names throw.
    switch(name) {
    case "contextRPort":
      return false;
    case "targetModeGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Both references report true; unknown names throw.
    switch(name) {
    case "contextRPort":
      return true;
    case "targetModeGroup":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // Single-valued references have no order, so both report false.
    switch(name) {
    case "contextRPort":
      return false;
    case "targetModeGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public  void modelAddReference(String name, IClassEntity ref) {
    // Type-checks ref against the reference's declared interface before calling the setter, so a
    // wrong type throws CODE_INVALID_TYPE instead of a ClassCastException. Setting replaces any
    // previous value, since both references are single-valued.
    switch(name) {
    case "contextRPort":
      if (ref instanceof IAbstractRequiredPortPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractRequiredPortPrototype.class.getSimpleName());
      }
      setContextRPort((IAbstractRequiredPortPrototype)ref);
      break;
    case "targetModeGroup":
      if (ref instanceof IModeDeclarationGroupPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      setTargetModeGroup((IModeDeclarationGroupPrototype)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref){
    // Only the type of ref is checked; the reference is cleared whether or not ref is the entity
    // currently referenced.
    switch(name) {
    case "contextRPort":
      if (ref instanceof IAbstractRequiredPortPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractRequiredPortPrototype.class.getSimpleName());
      }
      setContextRPort(null);
      break;
    case "targetModeGroup":
      if (ref instanceof IModeDeclarationGroupPrototype == false) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IModeDeclarationGroupPrototype.class.getSimpleName());
      }
      setTargetModeGroup(null);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
    
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Both references hold at most one target; unknown names throw.
    switch(name) {
    case "contextRPort":
      return true;
    case "targetModeGroup":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    // Maps each reference name to the interface that modelAddReference checks against.
    switch(name) {
    case "contextRPort":
      return IAbstractRequiredPortPrototype.class;
    case "targetModeGroup":
      return IModeDeclarationGroupPrototype.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    // This entity has no attributes, so the attribute accessors below return empty lists or throw
    // for every name.
    return Collections.emptyList();
  }

  @Override
  public List<Object> modelGetAttribute(String name) {
    // Every name is rejected, since the attribute name list is empty.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  public List<Object> modelGetAttributes() {
    // Always empty; a new list is returned per call.
    List<Object> results = new LinkedList<Object>();
    
    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#verify(lorlara.tresos.tresosdb.api.model.IVerifier, boolean, lorlara.tresos.lib2.api.log.APIOperationStatus)
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // Only an AbstractVerifier can check this entity: it runs the superclass checks first and
      // then the type-specific check. A null verifier queues MISSING_VERIFIER and any other
      // verifier type queues INCOMPATIBLE_VERIFIER, each only when status is non-null.
      if (verifier instanceof AbstractVerifier) {
          super.verify(verifier, recursive, status);
          ((AbstractVerifier)verifier).verifyRModeGroupInAtomicSWCInstanceRef(this, status);
      } else if (verifier == null) {
          if (status != null) {
              status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeGroupInAtomicSWCInstanceRef"));
          }
      } else {
          if (status != null) {
              status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeGroupInAtomicSWCInstanceRef"));
          }
      }
  }
  
 /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions(){
      // Definitions are looked up under the factory's model type and the fixed entity name, so all
      // instances share one set.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RModeGroupInAtomicSWCInstanceRef");
      
  }
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
      // Same registry key as the map lookup above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RModeGroupInAtomicSWCInstanceRef", attributeName);
  }
  
}
