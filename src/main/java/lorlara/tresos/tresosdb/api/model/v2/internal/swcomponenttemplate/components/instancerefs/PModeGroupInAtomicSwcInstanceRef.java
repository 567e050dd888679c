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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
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
 * Persistent entity with no single-valued attributes of its own. Its row carries only the ID, the
 * type discriminator and foreign-key columns for its associations. The mode access point link used
 * by dbDelete and modelGetParent comes from inherited members.
 */
public class PModeGroupInAtomicSwcInstanceRef extends AbstractModeGroupInAtomicSwcInstanceRef implements IPersistentEntity, IPModeGroupInAtomicSwcInstanceRef, IConstants, IModelElementNames {

  /**
   * Leaves the entity detached from any database. newInstance uses it, and dbSave(TresosDB) later
   * inserts the row and assigns the id.
   */
  public PModeGroupInAtomicSwcInstanceRef(){
    super();
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface rather than this implementation class as the entity type.
    return IPModeGroupInAtomicSwcInstanceRef.class;
  }

  /**
   * Discriminator the factory assigns to this class. dbSave writes it to the
   * ModeGroupInAtomicSwcInstanceRef_Type column on both insert and update, and on load the factory
   * maps it back to a class. It is computed once at class initialisation, so the factory must
   * already be usable when this class is first touched.
   */
  @SuppressWarnings("hiding")
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PModeGroupInAtomicSwcInstanceRef.class);

  /**
   * Constructor.
   * Not part of API.
   * 
   */
  @Deprecated
  public PModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, long id){
	  // Binds to an existing row and loads it at once.
	  // dbClassLoadCreateClassPModeGroupInAtomicSwcInstanceRef looks this constructor up
	  // reflectively by its (TresosDB, long) signature when no attribute list is given, so
	  // changing the signature breaks loading without a compile error.
	  m_tresosDB = tresosDB;
	  m_dbId = id;
	  dbLoad();
  }

  /**
   * Constructor.
   * Not part of API.
   * 
   */
  @Deprecated
  public PModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Variant found reflectively by its (TresosDB, long, ResultSet, List) signature. It is used
    // when the loader already has a result set positioned on the row and an attribute list, both
    // of which are handed to dbLoad.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

   /**
 	* Assigns a persistent entity (PersistentEntity) to a Database
	* not part of API
	*/
  @Override
public void dbSetTresosDB(TresosDB tresosDB) {
    // Returns at once when the database is unchanged. The owning-link setters pass their owner's
    // database on every change, so repeated calls with the same value skip the superclass call.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }

  /**
   * Loads every row of this type. The statement selecting ID and type column is built on first use
   * and afterwards fetched by name from the accessor. The association loaders below call this to
   * fill the cache when a referring id is not cached yet.
   */
  public static LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef> dbClassLoadPModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_selectIds");
    if (selectIds==null) {
      selectIds = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_selectIds",
        accessor.createSelectIds("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "ModeGroupInAtomicSwcInstanceRef_Type", null));
    }
    return dbClassLoadPModeGroupInAtomicSwcInstanceRef(tresosDB, selectIds, null, recurse);
  }

  public static IPModeGroupInAtomicSwcInstanceRef dbClassLoadPModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the other loaders, this builds a new statement on every call instead of looking one
    // up by name first.
    PreparedStatement selectClassById = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_selectClassById",
      accessor.createSelectRowById("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "ModeGroupInAtomicSwcInstanceRef_Type", null));
    try {
      // The single parameter is the row id. A failure binding it is queued and reported as null,
      // not thrown.
      selectClassById.setLong(1, id);
    }
    catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
    }
  	LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef> loadedClasses = dbClassLoadPModeGroupInAtomicSwcInstanceRef(tresosDB, selectClassById, null, recurse);
    // A missing row, a row whose type is not assignable to this interface, or a failed query all
    // yield null. Otherwise the single loaded instance is returned.
    return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef> dbClassLoadPModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form, without collecting referring ids.
    return dbClassLoadPModeGroupInAtomicSwcInstanceRef(tresosDB, statement, attributes, recurse, null);
  }
  
  
  /**
   * Runs statement and builds one instance per row, in row order, in an insertion-ordered set.
   * When referingIds is given, the statement's last column must hold the id of the row that points
   * at each result, and each instance is paired with that id. The association loaders rely on this
   * pairing to hand a loaded target to the right referring entity. Query errors are queued, and an
   * empty or partial set is returned.
   */
  public static LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef> dbClassLoadPModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IPModeGroupInAtomicSwcInstanceRef>> referingIds) {
    LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef> classes = new LinkedHashSet<IPModeGroupInAtomicSwcInstanceRef>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is the lock shared by all loads and writes in this file, so reading this
      // result set cannot interleave with other statements on the same accessor.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e) {
    	  	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	      	return classes;
        }
        if (result==null) {
          return classes;
        }
        // -1 marks that the column count is not needed. When referingIds is set, the last column
        // index is read per row: for example, with six columns, column 6 gives the referring id.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IPModeGroupInAtomicSwcInstanceRef o = dbClassLoadCreateClassPModeGroupInAtomicSwcInstanceRef(tresosDB, result, attributes);
          // Rows whose discriminator does not map to this interface come back as null and are
          // skipped, not counted as errors.
          if (o==null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long,IPModeGroupInAtomicSwcInstanceRef>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the lock block has ended and the result set is
      // closed, one instance at a time, and only when recurse is set.
      if (recurse) {
        for(IPModeGroupInAtomicSwcInstanceRef o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (SQLException e) {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }    
  }

  /**
   * Reads column 1 as the id and column 2 as the discriminator, then resolves the class through
   * the factory. If the cache already holds an instance for that id, that instance is returned, so
   * each row maps to one object. Otherwise a new instance is built reflectively and added to the
   * cache: the (TresosDB, long) constructor is used when attributes is null, and the one taking
   * the result set otherwise. A reflection failure becomes an IllegalStateException; an SQL
   * failure is queued and yields null.
   */
  private static IPModeGroupInAtomicSwcInstanceRef dbClassLoadCreateClassPModeGroupInAtomicSwcInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
       String discriminator = result.getString(2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // An unknown type, or one outside this interface, gives null so the caller skips the row.
      if (type == null || !IPModeGroupInAtomicSwcInstanceRef.class.isAssignableFrom(type)) {
        return null;
      }
      // Looked up under the abstract base class key, not under the concrete class resolved above.
      IPModeGroupInAtomicSwcInstanceRef o = (IPModeGroupInAtomicSwcInstanceRef)accessor.getPersistentEntityCache().getEntity(AbstractModeGroupInAtomicSwcInstanceRef.class, id);
      if (o==null) {
        try {
          if (attributes==null) {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE});
            o = (IPModeGroupInAtomicSwcInstanceRef)c.newInstance(new Object[] {tresosDB, new Long(id)});          
          }
          else {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class});
            o = (IPModeGroupInAtomicSwcInstanceRef)c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
          }
          // Registered right after construction, so a later load of the same id returns this
          // object instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch (SQLException e) {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }    
  }

  @Override
public boolean dbLoad() throws TresosDBException {
    // Loads without a result set, as the two-argument constructor does.
    return dbLoad(null, null);
  }
  
  /**
   * Requires a persistent id and a database, and throws otherwise. The type has no single-valued
   * attributes, so loading only clears the in-memory custom attributes under the accessor lock;
   * result and attributes are not read. Returns true whenever it does not throw.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId<0) {
      // not persistent
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      
      // reset custom attributes
      m_customAttributes = null;
    }
    return true;
  }

  @Override
public void dbLoadReferenced() throws TresosDBException {
    // Loads all five association ends. Each one runs its join at most once per type, since recurse
    // is false here.
    dbLoadModeAccessPoint(false);
    dbLoadContextPPort(false);
    dbLoadTargetModeGroup(false);
    dbLoadModeSwitchPoint(false);
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    dbLoadSwcModeManagerErrorEvent(false);
  }

  @Override
public void dbSave() throws TresosDBException {
    // Saving a detached entity through this overload does nothing; dbSave(TresosDB) is needed to
    // insert it first.
    if (m_tresosDB==null || m_dbId<0) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  @Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Inserts or updates the row, and writes the links, in the given database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone writes only the links of an already persistent
   * entity. Other values insert a new row (plus its links when the association bit is also set) or
   * update the type column of an existing row. The target database must be the entity's own if it
   * has one, and the parent must already be in it, so parents have to be saved before their
   * children.
   */
  @Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skips the save entirely while m_dbLoop is set.
    if (m_dbLoop) {
      return;
    }
    // An entity already persisted in one TresosDB cannot be saved into a different one.
    if (tresosDB!=null && m_tresosDB!=null && tresosDB != m_tresosDB && m_dbId>=0) {
    	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // An already persistent entity is not inserted again when a database is named explicitly; only
    // an associations-only save continues past this point.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }
    // With no database given the current one is used. Otherwise the entity adopts the given one
    // before the parent check.
    if (tresosDB==null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB=tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, found through the owning links, must be in the same database. A detached parent,
    // or one in another database, makes the save throw.
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins an outer transaction if one is open, and begins, commits or rolls back only a
    // transaction it opened itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // save references
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // An associations-only save needs the row to exist, because each link is written as an
        // update keyed by this row's id.
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
        dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
        dbSaveTargetModeGroup(DB_SAVE_ASSOCIATIONS);
        dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcBswSynchronizedModeGroupPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveSwcModeManagerErrorEvent(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId < 0) {
        // create entity
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_insertSingleAttributes");
        try {
          if (insertSingleAttributes==null) {
        	  insertSingleAttributes = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_insertSingleAttributes", 
              accessor.createInsertRow("SWC2_ModeGroupInAtomicSwcInstanceRef", 
          		"ModeGroupInAtomicSwcInstanceRef_Type", 
            	new String[0]));
          }
          // Parameter 1 is the type column. It is the only column set on insert, since the
          // attribute list passed to createInsertRow is empty.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          // Exactly one inserted row is expected. Any other count queues an error, and the return
          // leaves the open transaction to the finally block.
          if (accessor.executeUpdate(insertSingleAttributes) != 1) {
    		  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
      		  return;
          }
          // The id of the row just inserted becomes this entity's id, which makes it persistent
          // for the steps that follow.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e) {
    	  	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      		return;
        }

		// set custom attributes        
        dbSaveCustomAttributes();
        // Cached only once the id is known, since cache lookups are by id.
        accessor.getPersistentEntityCache().addEntity(this);

        // save references
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
      		// With the association bit set, the links are written now that the row exists. For the
      		// two plain references, each write is skipped if its m_dbIsSet flag already records
      		// it.
      		dbSaveModeAccessPoint(DB_SAVE_ASSOCIATIONS);
          dbSaveContextPPort(DB_SAVE_ASSOCIATIONS);
          dbSaveTargetModeGroup(DB_SAVE_ASSOCIATIONS);
          dbSaveModeSwitchPoint(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcBswSynchronizedModeGroupPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveSwcModeManagerErrorEvent(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // update entity
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_updateSingleAttributes");
        try {
          if (updateSingleAttributes==null) {
	      	  updateSingleAttributes = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_updateSingleAttributes", 
              accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID",
          		"ModeGroupInAtomicSwcInstanceRef_Type", 
          		new String[0]));
          }           
          // The update rewrites only the type column. Parameter 2 is this row's id.
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          updateSingleAttributes.setLong(2, m_dbId);
          // A count other than one, for example 0 when the row has been removed in the meantime,
          // is queued as a failed update.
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
      if (!hasTransaction) {
        // Commits only a transaction opened here; an outer caller commits its own.
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
    } finally {
      // Runs after any early return or exception. If this call began a transaction that is still
      // open, it is rolled back. Example: the insert reports 0 rows, the error is queued, the
      // method returns, and the uncommitted work is undone here.
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }                
  }

  /**
   * Clears every association before removing the row, so owners and referenced entities drop their
   * links. Clearing an owning link itself calls dbDelete through the dbUnset methods, so the
   * entity may already be gone when the unsets return. After that, the custom attributes and the
   * row are deleted in a transaction, and the entity leaves the cache and becomes detached with id
   * -1.
   */
  @Override
public void dbDelete() throws TresosDBException {
    // Deleting a detached entity does nothing.
    if(!dbIsPersistent()) {
    	return;
    	}
    // unset references
    unsetAllContextPPort();
    unsetAllTargetModeGroup();
    unsetAllModeAccessPoint();
    // Example: with a mode switch point set, this call reaches
    // nonRecursiveSetModeSwitchPoint(null), which calls dbUnsetModeSwitchPoint and so a nested
    // dbDelete. The nested call finds the link already empty, deletes the row and resets the id,
    // so the check below returns.
    unsetAllModeSwitchPoint();
    unsetAllSwcBswSynchronizedModeGroupPrototype();
    unsetAllSwcModeManagerErrorEvent();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()) {
    	return;
    	}
    // delete custom attributes
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      // delete single attributes
      try {
    	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_removeSingleAttributes");
    	if (removeSingleAttributes==null) {
    		removeSingleAttributes = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_removeSingleAttributes",
            accessor.deleteRowById("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID"));
    	}
      	removeSingleAttributes.setLong(1, m_dbId);
        // The affected row count is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e) {
    	  // A failed delete is queued, and the entity is still removed from the cache and detached
    	  // below.
    	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e) {
    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if(!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, whatever the entity's database.
    return (ITresosDBFactory)TresosDBFactory.getInstance();
  }
  
  // ------------------------------------------------------------------------
  
  private IAbstractProvidedPortPrototype m_contextPPort = null;
  /**
   * Together with m_contextPPort above, these are the in-memory ends of the five associations
   * handled in this class. Every public getter first fills its field through the matching dbLoad
   * method, so a field read directly may be stale until that load has run.
   */
  private IModeDeclarationGroupPrototype m_targetModeGroup = null;
  private IModeSwitchPoint m_modeSwitchPoint = null;
  private ISwcBswSynchronizedModeGroupPrototype m_swcBswSynchronizedModeGroupPrototype = null;
  private ISwcModeManagerErrorEvent m_swcModeManagerErrorEvent = null;
  
  protected void setContextPPort_(IAbstractProvidedPortPrototype contextPPort) {
    // TresosDBException is unchecked, as the switch methods below show by throwing it without a
    // throws clause, so this wrapper needs none.
    setContextPPort(contextPPort);
  }

  protected AbstractProvidedPortPrototype getContextPPort_() {
    // Typed access for subclasses. It loads the link, drops it if the port has left the database,
    // and then casts, which assumes the stored port is an AbstractProvidedPortPrototype.
    dbLoadContextPPort(false);
    checkContextPPort();
    return (AbstractProvidedPortPrototype)m_contextPPort;
  }

  /**
   * The order matters. First the stored value is loaded, so the equality test compares against
   * database state. Then the argument is validated, NULL is written for the old link, and only
   * after that is the field replaced and the new id written. Passing null just clears the column.
   */
  @Override
public void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
    dbLoadContextPPort(false);
    if (m_contextPPort == contextPPort) {
      // nothing to do
      return;
    }
    checkSetContextPPort(contextPPort);
    // unset old
    if (m_contextPPort != null) {
      dbUnsetContextPPort(m_contextPPort);
    }
    // set new
    m_contextPPort = contextPPort;    
    if (m_contextPPort != null) {
      dbSetContextPPort(m_contextPPort);
    }
  }

  /**
   * null is always accepted. Otherwise the two entities must not be in different databases, though
   * either may still be detached.
   */
  private void checkSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
    if (contextPPort == null) {
      return;
    }
    if (dbGetTresosDB()!=null && contextPPort.dbGetTresosDB()!=null && dbGetTresosDB()!=contextPPort.dbGetTresosDB()) {
	  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllContextPPort() throws TresosDBException {
    // Used by dbDelete so the column is cleared before the row goes.
    setContextPPort(null);
  }

  @Override
public IAbstractProvidedPortPrototype getContextPPort() throws TresosDBException {
    dbLoadContextPPort(false);
    checkContextPPort();
    return m_contextPPort;
  }
  
  @Override
public IAbstractProvidedPortPrototype getValidContextPPort() throws TresosDBException {
	  // Throws the inherited invalid-query exception when the reference is unset, instead of
	  // returning null as getContextPPort does.
	  if(!isContextPPortValid()) {
		  throw newInvalidQueryException("ContextPPort");
	  }
	  return getContextPPort();
  }

  @Override
public boolean isContextPPortValid() throws TresosDBException {
    dbLoadContextPPort(false);
    checkContextPPort();
    return m_contextPPort != null;
  }
  
  @Override
public boolean isContextPPortOptional() {
    // The link may be absent, so a null context port is valid model state.
    return true;
  }
  
  /**
   * Clean-up on read: if this entity is persistent but the referenced port is no longer
   * persistent, the link is cleared through setContextPPort(null), which also writes NULL to the
   * column.
   */
  private void checkContextPPort() throws TresosDBException {
    if(dbIsPersistent() && m_contextPPort!=null && !m_contextPPort.dbIsPersistent())
    	setContextPPort(null);
  }

  private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
   dbSetContextPPort(contextPPort, DB_SAVE_BOTH); 
  }
  
  /**
   * True while the ContextPPort_ID column is known to hold the current reference. It is set by a
   * successful write or by the bulk load and cleared by dbUnsetContextPPort, and it stops
   * dbSaveContextPPort from repeating an update that already happened.
   */
  private boolean m_dbIsSetContextPPort = false;

  /**
   * Writes the referenced id into this row's ContextPPort_ID column. A detached entity writes
   * nothing here; a later dbSave with the association bit does it. A persistent entity may only
   * point at a persistent port, otherwise CODE_STATE is thrown. The ref argument is not read.
   */
  private void dbSetContextPPort(IAbstractProvidedPortPrototype contextPPort, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!contextPPort.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeGroupInAtomicSwcInstanceRef", "contextPPort", getNearestIdentifiableAsPath(), "IAbstractProvidedPortPrototype"));
        }
        if (!m_dbIsSetContextPPort) {
          long otherId = contextPPort.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetContextPPort");
          try {
            if (query==null) {
        	  query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetContextPPort", 
                accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", 
            	  null, new String[] { "PModeGroupInAtomicSwcInstanceRef_ContextPPort_ID" }));
            }
            // Parameter 1 is the new column value and parameter 2 this row's id. The flag is set
            // only after the update ran, so a write that failed and was queued is attempted again
            // on the next save.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query); 
            m_dbIsSetContextPPort = true;
          }
          catch (SQLException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	  }
        }
      }
    }
  }

  /**
   * Writes NULL only if a value was written before. The flag is cleared even for a detached
   * entity, so the next set or save writes the new link.
   */
  private void dbUnsetContextPPort(IAbstractProvidedPortPrototype contextPPort) {
    if (dbIsPersistent()) {
      if (m_dbIsSetContextPPort) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          // Reuses the named statement of dbSetContextPPort, since both update the same column and
          // differ only in the bound value.
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetContextPPort");
          try {
            if (query==null) {
          	query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetContextPPort", 
                accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef",  "ID", 
                  null, new String[] { "PModeGroupInAtomicSwcInstanceRef_ContextPPort_ID" }));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query); 
          }
          catch (SQLException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	  }
        }
      }
    }
    m_dbIsSetContextPPort = false;
  }

  /**
   * Bulk loader for the context port of every instance of this type. One join selects each
   * referenced port together with the id of the referring row. AbstractProvidedPortPrototype's
   * loader builds or reuses the ports, and each pair is written into the cached referring
   * instance. Cache slot 0 of this type records that the join ran, so later calls return at once
   * unless recurse forces a reload.
   */
  protected void dbLoadContextPPort(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 0)) {
          // Port attributes passed to the port loader together with the join, so it can construct
          // ports from the joined rows through the result-set constructor path.
          List<String> dbLoadAttributesContextPPort = Arrays.asList(new String[] {
            "category", 
            "uuid", 
            "shortName", 
          });
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadContextPPort");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadContextPPort", 
                accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type",
                  "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "PModeGroupInAtomicSwcInstanceRef_ContextPPort_ID", dbLoadAttributesContextPPort.toArray(new String[dbLoadAttributesContextPPort.size()])));
            }
            List<Pair<Long, IAbstractProvidedPortPrototype>> referencedIds = new ArrayList<Pair<Long,IAbstractProvidedPortPrototype>>();
            AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, query, dbLoadAttributesContextPPort, recurse, referencedIds);
            // Cleared first, so this entity reads as unlinked when no joined row refers to it.
            m_contextPPort = null;
            // Ensures the full load of this type runs at most once per pass, however many
            // referring ids are missing from the cache.
            boolean isDbClassLoadPModeGroupInAtomicSwcInstanceRef = false;
            for (Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              // Example: the join returns (42, port A) but instance 42 is not cached. The first
              // miss loads every instance of this type, after which 42 is found and gets port A
              // with its flag set. A second miss in the same pass does not reload and is skipped.
              IPModeGroupInAtomicSwcInstanceRef other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadPModeGroupInAtomicSwcInstanceRef)
              {
                dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, false);
                isDbClassLoadPModeGroupInAtomicSwcInstanceRef = true;
                other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof PModeGroupInAtomicSwcInstanceRef) {
                ((PModeGroupInAtomicSwcInstanceRef)other).m_contextPPort = referencedId.getLast();
                ((PModeGroupInAtomicSwcInstanceRef)other).m_dbIsSetContextPPort = true;
              }
            }
            // Marked only when no exception was caught, so a failed join runs again on the next
            // access.
            cache.setLoaded(dbGetType(), 0);
          }
          catch (TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
      	}
      }
    }
  }

  protected void dbSaveContextPPort(int ref) throws TresosDBException {
    // Rewrites the stored link during an associations save. Nothing is written while
    // m_dbIsSetContextPPort is already true.
    if (dbIsPersistent() && m_contextPPort!=null) {
      dbSetContextPPort(m_contextPPort, ref);
    }
  }
  
  protected void setTargetModeGroup_(IModeDeclarationGroupPrototype targetModeGroup) {
    setTargetModeGroup(targetModeGroup);
  }

  protected ModeDeclarationGroupPrototype getTargetModeGroup_() {
    // Typed access for subclasses. The cast assumes the stored group is the internal
    // ModeDeclarationGroupPrototype class.
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return (ModeDeclarationGroupPrototype)m_targetModeGroup;
  }

  /**
   * Mirrors setContextPPort for the TargetModeGroup_ID column: load, compare, check databases,
   * write NULL for the old value, then store and write the new id.
   */
  @Override
public void setTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException {
    dbLoadTargetModeGroup(false);
    if (m_targetModeGroup == targetModeGroup) {
      // nothing to do
      return;
    }
    checkSetTargetModeGroup(targetModeGroup);
    // unset old
    if (m_targetModeGroup != null) {
      dbUnsetTargetModeGroup(m_targetModeGroup);
    }
    // set new
    m_targetModeGroup = targetModeGroup;    
    if (m_targetModeGroup != null) {
      dbSetTargetModeGroup(m_targetModeGroup);
    }
  }

  /**
   * Same rule as for ports: null passes, and only two different non-null databases are rejected.
   */
  private void checkSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException {
    if (targetModeGroup == null) {
      return;
    }
    if (dbGetTresosDB()!=null && targetModeGroup.dbGetTresosDB()!=null && dbGetTresosDB()!=targetModeGroup.dbGetTresosDB()) {
	  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllTargetModeGroup() throws TresosDBException {
    // Used by dbDelete to clear the column before the row is removed.
    setTargetModeGroup(null);
  }

  @Override
public IModeDeclarationGroupPrototype getTargetModeGroup() throws TresosDBException {
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return m_targetModeGroup;
  }
  
  @Override
public IModeDeclarationGroupPrototype getValidTargetModeGroup() throws TresosDBException {
	  // Throws instead of returning null when no target group is set.
	  if(!isTargetModeGroupValid()) {
		  throw newInvalidQueryException("TargetModeGroup");
	  }
	  return getTargetModeGroup();
  }

  @Override
public boolean isTargetModeGroupValid() throws TresosDBException {
    dbLoadTargetModeGroup(false);
    checkTargetModeGroup();
    return m_targetModeGroup != null;
  }
  
  @Override
public boolean isTargetModeGroupOptional() {
    return true;
  }
  
  /**
   * Drops a target group that is no longer persistent, writing NULL through setTargetModeGroup.
   */
  private void checkTargetModeGroup() throws TresosDBException {
    if(dbIsPersistent() && m_targetModeGroup!=null && !m_targetModeGroup.dbIsPersistent())
    	setTargetModeGroup(null);
  }

  private void dbSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) throws TresosDBException {
   dbSetTargetModeGroup(targetModeGroup, DB_SAVE_BOTH); 
  }
  
  /**
   * Same role as m_dbIsSetContextPPort, for the TargetModeGroup_ID column.
   */
  private boolean m_dbIsSetTargetModeGroup = false;

  /**
   * Throws CODE_STATE when this persistent entity would point at a detached group; writes once,
   * until dbUnsetTargetModeGroup clears the flag.
   */
  private void dbSetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup, int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        if (!targetModeGroup.dbIsPersistent()) {
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PModeGroupInAtomicSwcInstanceRef", "targetModeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
        }
        if (!m_dbIsSetTargetModeGroup) {
          long otherId = targetModeGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetTargetModeGroup");
          try {
            if (query==null) {
          	query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetTargetModeGroup", 
                accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", 
                  null, new String[] { "PModeGroupInAtomicSwcInstanceRef_TargetModeGroup_ID" }));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query); 
            m_dbIsSetTargetModeGroup = true;
          }
          catch (SQLException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	  }
        }
      }
    }
  }

  /**
   * Writes NULL only if a value was written before, and always clears the flag.
   */
  private void dbUnsetTargetModeGroup(IModeDeclarationGroupPrototype targetModeGroup) {
    if (dbIsPersistent()) {
      if (m_dbIsSetTargetModeGroup) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetTargetModeGroup");
          try {
            if (query==null) {
          	query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbSetTargetModeGroup", 
                accessor.createUpdateRow("SWC2_ModeGroupInAtomicSwcInstanceRef",  "ID", 
                  null, new String[] { "PModeGroupInAtomicSwcInstanceRef_TargetModeGroup_ID" }));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query); 
          }
          catch (SQLException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch (TresosDBException e) {
			  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	  }
        }
      }
    }
    m_dbIsSetTargetModeGroup = false;
  }

  /**
   * Same bulk pattern as dbLoadContextPPort, using cache slot 1. The join reads
   * CMN2_ModeDeclarationGroupPrototype with no type column, and its attribute list also carries
   * swCalibrationAccess.
   */
  protected void dbLoadTargetModeGroup(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 1)) {
          List<String> dbLoadAttributesTargetModeGroup = Arrays.asList(new String[] {
            "category", 
            "uuid", 
            "shortName", 
            "swCalibrationAccess", 
          });
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadTargetModeGroup");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadTargetModeGroup", 
                accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null,
                  "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "PModeGroupInAtomicSwcInstanceRef_TargetModeGroup_ID", dbLoadAttributesTargetModeGroup.toArray(new String[dbLoadAttributesTargetModeGroup.size()])));
            }
            List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long,IModeDeclarationGroupPrototype>>();
            ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesTargetModeGroup, recurse, referencedIds);
            // Cleared so this entity reads as unlinked when no joined row names it.
            m_targetModeGroup = null;
            boolean isDbClassLoadPModeGroupInAtomicSwcInstanceRef = false;
            for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IPModeGroupInAtomicSwcInstanceRef other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadPModeGroupInAtomicSwcInstanceRef)
              {
                dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, false);
                isDbClassLoadPModeGroupInAtomicSwcInstanceRef = true;
                other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof PModeGroupInAtomicSwcInstanceRef) {
                ((PModeGroupInAtomicSwcInstanceRef)other).m_targetModeGroup = referencedId.getLast();
                ((PModeGroupInAtomicSwcInstanceRef)other).m_dbIsSetTargetModeGroup = true;
              }
            }
            // Set only after the join and distribution finish without a caught exception.
            cache.setLoaded(dbGetType(), 1);
          }
          catch (TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
      	}
      }
    }
  }

  protected void dbSaveTargetModeGroup(int ref) throws TresosDBException {
    // Writes the target group link during an associations save, unless the flag shows it is
    // already stored.
    if (dbIsPersistent() && m_targetModeGroup!=null) {
      dbSetTargetModeGroup(m_targetModeGroup, ref);
    }
  }

  protected void setModeSwitchPoint_(IModeSwitchPoint modeSwitchPoint) {
    setModeSwitchPoint(modeSwitchPoint);
  }

  protected ModeSwitchPoint getModeSwitchPoint_() {
    // Unlike the plain references there is no persistence clean-up here; it only loads and casts.
    dbLoadModeSwitchPoint(false);
    return (ModeSwitchPoint)m_modeSwitchPoint;
  }

  /**
   * Public entry point: validates first, then delegates. nonRecursiveSetModeSwitchPoint is public
   * as well and does no validation, so direct callers skip these checks.
   */
  @Override
public void setModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
    dbLoadModeSwitchPoint(false);
    if (m_modeSwitchPoint == modeSwitchPoint) {
      // nothing to do
      return;
    }
    checkSetModeSwitchPoint(modeSwitchPoint);
    nonRecursiveSetModeSwitchPoint(modeSwitchPoint);
  }


  /**
   * Keeps both ends of the owning link consistent without going through the other end's full
   * setter. The old owner's back link is cleared first. A null argument deletes this entity
   * through dbUnsetModeSwitchPoint and detaches it. For a new owner, any other instance that owner
   * points at is detached from it, which deletes that instance; then the owner's back link is set
   * to this, and this entity adopts the owner's database.
   */
  public void nonRecursiveSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
    dbLoadModeSwitchPoint(false);
    if (m_modeSwitchPoint == modeSwitchPoint) {
      // nothing to do
      return;
    }
    // unset old
    IModeSwitchPoint old = m_modeSwitchPoint;
    // Only the internal ModeSwitchPoint class offers the non-recursive setter, so an owner of
    // another implementation keeps its back link.
    if (old instanceof ModeSwitchPoint) {
      ((ModeSwitchPoint)old).nonRecursiveSetModeGroup((PModeGroupInAtomicSwcInstanceRef)null);
    }
    // The field is nulled before dbUnsetModeSwitchPoint, so the nested dbDelete finds no owner
    // left to unset and goes straight to deleting the row.
    if (modeSwitchPoint==null) {
      m_modeSwitchPoint = null;
      dbUnsetModeSwitchPoint(old);
      dbSetTresosDB(null);
    }    
    // set new
    m_modeSwitchPoint = modeSwitchPoint;
    if (m_modeSwitchPoint!=null) {
      // Example: owner S points at instance X. Setting S on Y calls
      // X.nonRecursiveSetModeSwitchPoint(null), which clears S's back link and deletes X, before S
      // is pointed at Y.
      if (m_modeSwitchPoint.getModeGroup() instanceof PModeGroupInAtomicSwcInstanceRef) {
        ((PModeGroupInAtomicSwcInstanceRef)m_modeSwitchPoint.getModeGroup()).nonRecursiveSetModeSwitchPoint((ModeSwitchPoint)null);
      }
      if (m_modeSwitchPoint instanceof ModeSwitchPoint) {
        ((ModeSwitchPoint)m_modeSwitchPoint).nonRecursiveSetModeGroup(this);
      }
      // Adopts whatever database the owner reports, then runs the link writer.
      dbSetTresosDB(m_modeSwitchPoint.dbGetTresosDB());
      dbSetModeSwitchPoint(m_modeSwitchPoint);
    }
  }
    
  /**
   * modelHasParent checks all four owner kinds, so a persistent instance that has none is treated
   * as a root and cannot be attached to an owner. After that comes the usual cross-database check.
   */
  private void checkSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
    if (modeSwitchPoint == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && modeSwitchPoint.dbGetTresosDB()!=null && dbGetTresosDB()!=modeSwitchPoint.dbGetTresosDB()) {
	  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllModeSwitchPoint() throws TresosDBException {
    // Used by dbDelete; with an owner set, this path deletes the entity itself.
    setModeSwitchPoint(null);
  }

  @Override
public IModeSwitchPoint getModeSwitchPoint() throws TresosDBException {
    dbLoadModeSwitchPoint(false);
    return m_modeSwitchPoint;
  }
  
  @Override
public IModeSwitchPoint getValidModeSwitchPoint() throws TresosDBException {
	  // Throws instead of returning null when no owner of this kind is set.
	  if(!isModeSwitchPointValid()) {
		  throw newInvalidQueryException("ModeSwitchPoint");
	  }
	  return getModeSwitchPoint();
  }

  @Override
public boolean isModeSwitchPointValid() throws TresosDBException {
    dbLoadModeSwitchPoint(false);
    return m_modeSwitchPoint != null;
  }
  
  @Override
public boolean isModeSwitchPointOptional() {
    return true;
  }
  
  private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) throws TresosDBException {
   dbSetModeSwitchPoint(modeSwitchPoint, DB_SAVE_BOTH); 
  }
  
  private void dbSetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, int ref) throws TresosDBException {
  }

  /**
   * Clearing this owning link deletes the entity from the database, with all its other links.
   */
  private void dbUnsetModeSwitchPoint(IModeSwitchPoint modeSwitchPoint) {
    dbDelete();
  }

  /**
   * Same bulk pattern as the plain-reference loaders, using cache slot 2 and a join over
   * SWC2_AbstractAccessPoint. Unlike those loaders, no m_dbIsSet flag is updated.
   */
  protected void dbLoadModeSwitchPoint(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 2)) {
          List<String> dbLoadAttributesModeSwitchPoint = Arrays.asList(new String[] {
            "returnValueProvision", 
            "category", 
            "uuid", 
            "shortName", 
          });
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadModeSwitchPoint");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadModeSwitchPoint", 
                accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type",
                  "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "PModeGroupInAtomicSwcInstanceRef_ModeSwitchPoint_ID", dbLoadAttributesModeSwitchPoint.toArray(new String[dbLoadAttributesModeSwitchPoint.size()])));
            }
            List<Pair<Long, IModeSwitchPoint>> referencedIds = new ArrayList<Pair<Long,IModeSwitchPoint>>();
            ModeSwitchPoint.dbClassLoadModeSwitchPoint(m_tresosDB, query, dbLoadAttributesModeSwitchPoint, recurse, referencedIds);
            // Cleared so this entity reads as having no mode switch point when no joined row names
            // it.
            m_modeSwitchPoint = null;
            boolean isDbClassLoadPModeGroupInAtomicSwcInstanceRef = false;
            for (Pair<Long, IModeSwitchPoint> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IPModeGroupInAtomicSwcInstanceRef other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadPModeGroupInAtomicSwcInstanceRef)
              {
                dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, false);
                isDbClassLoadPModeGroupInAtomicSwcInstanceRef = true;
                other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof PModeGroupInAtomicSwcInstanceRef) {
                ((PModeGroupInAtomicSwcInstanceRef)other).m_modeSwitchPoint = referencedId.getLast();
              }
            }
            // Set only when the join and distribution complete without a caught exception.
            cache.setLoaded(dbGetType(), 2);
          }
          catch (TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      	}
      }
    }
  }

  protected void dbSaveModeSwitchPoint(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_modeSwitchPoint!=null) {
      dbSetModeSwitchPoint(m_modeSwitchPoint, ref);
    }
  }
  
  protected void setSwcBswSynchronizedModeGroupPrototype_(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) {
    setSwcBswSynchronizedModeGroupPrototype(swcBswSynchronizedModeGroupPrototype);
  }

  protected SwcBswSynchronizedModeGroupPrototype getSwcBswSynchronizedModeGroupPrototype_() {
    // Typed access for subclasses. The cast assumes the internal
    // SwcBswSynchronizedModeGroupPrototype class.
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    return (SwcBswSynchronizedModeGroupPrototype)m_swcBswSynchronizedModeGroupPrototype;
  }

  /**
   * Validates, then delegates to the public non-recursive setter, which keeps the owner's
   * swcModeGroup back link in step.
   */
  @Override
public void setSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) throws TresosDBException {
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    if (m_swcBswSynchronizedModeGroupPrototype == swcBswSynchronizedModeGroupPrototype) {
      // nothing to do
      return;
    }
    checkSetSwcBswSynchronizedModeGroupPrototype(swcBswSynchronizedModeGroupPrototype);
    nonRecursiveSetSwcBswSynchronizedModeGroupPrototype(swcBswSynchronizedModeGroupPrototype);
  }


  /**
   * Same owning-link protocol as nonRecursiveSetModeSwitchPoint, with the owner's swcModeGroup as
   * the back link: clear the old owner's side, delete this entity on null, or detach the owner's
   * current instance and link both sides to the new owner.
   */
  public void nonRecursiveSetSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) throws TresosDBException {
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    if (m_swcBswSynchronizedModeGroupPrototype == swcBswSynchronizedModeGroupPrototype) {
      // nothing to do
      return;
    }
    // unset old
    ISwcBswSynchronizedModeGroupPrototype old = m_swcBswSynchronizedModeGroupPrototype;
    if (old instanceof SwcBswSynchronizedModeGroupPrototype) {
      ((SwcBswSynchronizedModeGroupPrototype)old).nonRecursiveSetSwcModeGroup((PModeGroupInAtomicSwcInstanceRef)null);
    }
    // Nulled before the unset so the nested dbDelete finds this link already empty.
    if (swcBswSynchronizedModeGroupPrototype==null) {
      m_swcBswSynchronizedModeGroupPrototype = null;
      dbUnsetSwcBswSynchronizedModeGroupPrototype(old);
      dbSetTresosDB(null);
    }    
    // set new
    m_swcBswSynchronizedModeGroupPrototype = swcBswSynchronizedModeGroupPrototype;
    if (m_swcBswSynchronizedModeGroupPrototype!=null) {
      // An instance the new owner already points at is detached from it, which deletes that
      // instance before this one takes its place.
      if (m_swcBswSynchronizedModeGroupPrototype.getSwcModeGroup() instanceof PModeGroupInAtomicSwcInstanceRef) {
        ((PModeGroupInAtomicSwcInstanceRef)m_swcBswSynchronizedModeGroupPrototype.getSwcModeGroup()).nonRecursiveSetSwcBswSynchronizedModeGroupPrototype((SwcBswSynchronizedModeGroupPrototype)null);
      }
      if (m_swcBswSynchronizedModeGroupPrototype instanceof SwcBswSynchronizedModeGroupPrototype) {
        ((SwcBswSynchronizedModeGroupPrototype)m_swcBswSynchronizedModeGroupPrototype).nonRecursiveSetSwcModeGroup(this);
      }
      // Adopts the owner's database before the link writer runs.
      dbSetTresosDB(m_swcBswSynchronizedModeGroupPrototype.dbGetTresosDB());
      dbSetSwcBswSynchronizedModeGroupPrototype(m_swcBswSynchronizedModeGroupPrototype);
    }
  }
    
  /**
   * Rejects attaching a persistent root and mixing two different databases; null passes unchecked.
   */
  private void checkSetSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) throws TresosDBException {
    if (swcBswSynchronizedModeGroupPrototype == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && swcBswSynchronizedModeGroupPrototype.dbGetTresosDB()!=null && dbGetTresosDB()!=swcBswSynchronizedModeGroupPrototype.dbGetTresosDB()) {
	  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwcBswSynchronizedModeGroupPrototype() throws TresosDBException {
    setSwcBswSynchronizedModeGroupPrototype(null);
  }

  @Override
public ISwcBswSynchronizedModeGroupPrototype getSwcBswSynchronizedModeGroupPrototype() throws TresosDBException {
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    return m_swcBswSynchronizedModeGroupPrototype;
  }
  
  @Override
public ISwcBswSynchronizedModeGroupPrototype getValidSwcBswSynchronizedModeGroupPrototype() throws TresosDBException {
	  if(!isSwcBswSynchronizedModeGroupPrototypeValid()) {
		  throw newInvalidQueryException("SwcBswSynchronizedModeGroupPrototype");
	  }
	  return getSwcBswSynchronizedModeGroupPrototype();
  }

  @Override
public boolean isSwcBswSynchronizedModeGroupPrototypeValid() throws TresosDBException {
    dbLoadSwcBswSynchronizedModeGroupPrototype(false);
    return m_swcBswSynchronizedModeGroupPrototype != null;
  }
  
  @Override
public boolean isSwcBswSynchronizedModeGroupPrototypeOptional() {
    return true;
  }
  
  private void dbSetSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) throws TresosDBException {
   dbSetSwcBswSynchronizedModeGroupPrototype(swcBswSynchronizedModeGroupPrototype, DB_SAVE_BOTH); 
  }
  
  private void dbSetSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, int ref) throws TresosDBException {
  }

  /**
   * Clearing this owning link deletes the entity.
   */
  private void dbUnsetSwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype) {
    dbDelete();
  }

  /**
   * Bulk loader on cache slot 3, joining CMN2_SwcBswSynchronizedModeGroupPrototype. No extra
   * attributes are fetched with the join.
   */
  protected void dbLoadSwcBswSynchronizedModeGroupPrototype(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 3)) {
          List<String> dbLoadAttributesSwcBswSynchronizedModeGroupPrototype = Arrays.asList(new String[] {
          });
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadSwcBswSynchronizedModeGroupPrototype");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadSwcBswSynchronizedModeGroupPrototype", 
                accessor.createSelectIdsFromJoin("CMN2_SwcBswSynchronizedModeGroupPrototype", "ID", null,
                  "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "PModeGroupInAtomicSwcInstanceRef_SwcBswSynchronizedModeGroupPrototype_ID", dbLoadAttributesSwcBswSynchronizedModeGroupPrototype.toArray(new String[dbLoadAttributesSwcBswSynchronizedModeGroupPrototype.size()])));
            }
            List<Pair<Long, ISwcBswSynchronizedModeGroupPrototype>> referencedIds = new ArrayList<Pair<Long,ISwcBswSynchronizedModeGroupPrototype>>();
            SwcBswSynchronizedModeGroupPrototype.dbClassLoadSwcBswSynchronizedModeGroupPrototype(m_tresosDB, query, dbLoadAttributesSwcBswSynchronizedModeGroupPrototype, recurse, referencedIds);
            // Cleared so this entity reads as unowned when no joined row names it.
            m_swcBswSynchronizedModeGroupPrototype = null;
            boolean isDbClassLoadPModeGroupInAtomicSwcInstanceRef = false;
            for (Pair<Long, ISwcBswSynchronizedModeGroupPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IPModeGroupInAtomicSwcInstanceRef other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadPModeGroupInAtomicSwcInstanceRef)
              {
                dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, false);
                isDbClassLoadPModeGroupInAtomicSwcInstanceRef = true;
                other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof PModeGroupInAtomicSwcInstanceRef) {
                ((PModeGroupInAtomicSwcInstanceRef)other).m_swcBswSynchronizedModeGroupPrototype = referencedId.getLast();
              }
            }
            // Marked only after a run without a caught exception.
            cache.setLoaded(dbGetType(), 3);
          }
          catch (TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      	}
      }
    }
  }

  protected void dbSaveSwcBswSynchronizedModeGroupPrototype(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcBswSynchronizedModeGroupPrototype!=null) {
      dbSetSwcBswSynchronizedModeGroupPrototype(m_swcBswSynchronizedModeGroupPrototype, ref);
    }
  }
  
  protected void setSwcModeManagerErrorEvent_(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) {
    setSwcModeManagerErrorEvent(swcModeManagerErrorEvent);
  }

  protected SwcModeManagerErrorEvent getSwcModeManagerErrorEvent_() {
    // Typed access for subclasses. The cast assumes the internal SwcModeManagerErrorEvent class.
    dbLoadSwcModeManagerErrorEvent(false);
    return (SwcModeManagerErrorEvent)m_swcModeManagerErrorEvent;
  }

  /**
   * Validates, then delegates to the public non-recursive setter that links both ends.
   */
  @Override
public void setSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) throws TresosDBException {
    dbLoadSwcModeManagerErrorEvent(false);
    if (m_swcModeManagerErrorEvent == swcModeManagerErrorEvent) {
      // nothing to do
      return;
    }
    checkSetSwcModeManagerErrorEvent(swcModeManagerErrorEvent);
    nonRecursiveSetSwcModeManagerErrorEvent(swcModeManagerErrorEvent);
  }


  /**
   * Same owning-link protocol as the other two owners, with the event's modeGroup as the back
   * link. Passing null deletes this entity. A new event first loses any other instance it pointed
   * at, and that instance is deleted.
   */
  public void nonRecursiveSetSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) throws TresosDBException {
    dbLoadSwcModeManagerErrorEvent(false);
    if (m_swcModeManagerErrorEvent == swcModeManagerErrorEvent) {
      // nothing to do
      return;
    }
    // unset old
    ISwcModeManagerErrorEvent old = m_swcModeManagerErrorEvent;
    if (old instanceof SwcModeManagerErrorEvent) {
      ((SwcModeManagerErrorEvent)old).nonRecursiveSetModeGroup((PModeGroupInAtomicSwcInstanceRef)null);
    }
    // Nulled before the unset so the nested dbDelete finds this link already empty.
    if (swcModeManagerErrorEvent==null) {
      m_swcModeManagerErrorEvent = null;
      dbUnsetSwcModeManagerErrorEvent(old);
      dbSetTresosDB(null);
    }    
    // set new
    m_swcModeManagerErrorEvent = swcModeManagerErrorEvent;
    if (m_swcModeManagerErrorEvent!=null) {
      // Detaching the event's current instance deletes it before this one is linked.
      if (m_swcModeManagerErrorEvent.getModeGroup() instanceof PModeGroupInAtomicSwcInstanceRef) {
        ((PModeGroupInAtomicSwcInstanceRef)m_swcModeManagerErrorEvent.getModeGroup()).nonRecursiveSetSwcModeManagerErrorEvent((SwcModeManagerErrorEvent)null);
      }
      if (m_swcModeManagerErrorEvent instanceof SwcModeManagerErrorEvent) {
        ((SwcModeManagerErrorEvent)m_swcModeManagerErrorEvent).nonRecursiveSetModeGroup(this);
      }
      // Adopts the event's database before the link writer runs.
      dbSetTresosDB(m_swcModeManagerErrorEvent.dbGetTresosDB());
      dbSetSwcModeManagerErrorEvent(m_swcModeManagerErrorEvent);
    }
  }
    
  /**
   * Same checks as for the other owners: no owner for a persistent root, and no two different
   * databases.
   */
  private void checkSetSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) throws TresosDBException {
    if (swcModeManagerErrorEvent == null) {
      return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if (dbGetTresosDB()!=null && swcModeManagerErrorEvent.dbGetTresosDB()!=null && dbGetTresosDB()!=swcModeManagerErrorEvent.dbGetTresosDB()) {
	  throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllSwcModeManagerErrorEvent() throws TresosDBException {
    setSwcModeManagerErrorEvent(null);
  }

  @Override
public ISwcModeManagerErrorEvent getSwcModeManagerErrorEvent() throws TresosDBException {
    dbLoadSwcModeManagerErrorEvent(false);
    return m_swcModeManagerErrorEvent;
  }
  
  @Override
public ISwcModeManagerErrorEvent getValidSwcModeManagerErrorEvent() throws TresosDBException {
	  if(!isSwcModeManagerErrorEventValid()) {
		  throw newInvalidQueryException("SwcModeManagerErrorEvent");
	  }
	  return getSwcModeManagerErrorEvent();
  }

  @Override
public boolean isSwcModeManagerErrorEventValid() throws TresosDBException {
    dbLoadSwcModeManagerErrorEvent(false);
    return m_swcModeManagerErrorEvent != null;
  }
  
  @Override
public boolean isSwcModeManagerErrorEventOptional() {
    return true;
  }
  
  private void dbSetSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) throws TresosDBException {
   dbSetSwcModeManagerErrorEvent(swcModeManagerErrorEvent, DB_SAVE_BOTH); 
  }
  
  private void dbSetSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, int ref) throws TresosDBException {
  }

  /**
   * Clearing this owning link deletes the entity.
   */
  private void dbUnsetSwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent) {
    dbDelete();
  }

  /**
   * Bulk loader on cache slot 4, joining CMN2_AbstractEvent with its type column and fetching
   * category, uuid and shortName with each row.
   */
  protected void dbLoadSwcModeManagerErrorEvent(boolean recurse) throws TresosDBException {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        if (recurse || !cache.isLoaded(dbGetType(), 4)) {
          List<String> dbLoadAttributesSwcModeManagerErrorEvent = Arrays.asList(new String[] {
            "category", 
            "uuid", 
            "shortName", 
          });
          PreparedStatement query = accessor.getPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadSwcModeManagerErrorEvent");
          try {
            if (query==null) {
              query = accessor.createPreparedStatement("PModeGroupInAtomicSwcInstanceRef_dbLoadSwcModeManagerErrorEvent", 
                accessor.createSelectIdsFromJoin("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
                  "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID", "PModeGroupInAtomicSwcInstanceRef_SwcModeManagerErrorEvent_ID", dbLoadAttributesSwcModeManagerErrorEvent.toArray(new String[dbLoadAttributesSwcModeManagerErrorEvent.size()])));
            }
            List<Pair<Long, ISwcModeManagerErrorEvent>> referencedIds = new ArrayList<Pair<Long,ISwcModeManagerErrorEvent>>();
            SwcModeManagerErrorEvent.dbClassLoadSwcModeManagerErrorEvent(m_tresosDB, query, dbLoadAttributesSwcModeManagerErrorEvent, recurse, referencedIds);
            // Cleared so this entity reads as having no error event when no joined row names it.
            m_swcModeManagerErrorEvent = null;
            boolean isDbClassLoadPModeGroupInAtomicSwcInstanceRef = false;
            for (Pair<Long, ISwcModeManagerErrorEvent> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();
              IPModeGroupInAtomicSwcInstanceRef other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              if (other==null && !isDbClassLoadPModeGroupInAtomicSwcInstanceRef)
              {
                dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, false);
                isDbClassLoadPModeGroupInAtomicSwcInstanceRef = true;
                other = (IPModeGroupInAtomicSwcInstanceRef)cache.getEntity(dbGetType(), id);
              }
              if (other instanceof PModeGroupInAtomicSwcInstanceRef) {
                ((PModeGroupInAtomicSwcInstanceRef)other).m_swcModeManagerErrorEvent = referencedId.getLast();
              }
            }
            // Marked only after a run without a caught exception.
            cache.setLoaded(dbGetType(), 4);
          }
          catch (TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      	}
      }
    }
  }

  protected void dbSaveSwcModeManagerErrorEvent(int ref) throws TresosDBException {
    if (dbIsPersistent() && m_swcModeManagerErrorEvent!=null) {
      dbSetSwcModeManagerErrorEvent(m_swcModeManagerErrorEvent, ref);
    }
  }

  // ------------------------------------------------------------------------

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Static list of entity types that may appear above this one in the model. It names more types
    // than the four owners modelGetParent checks.
    return Arrays.<Class<? extends IEntity>>asList(     
      IARPackage.class, 
      IAUTOSAR.class, 
      IAtomicSwComponentType.class, 
      IModeAccessPoint.class, 
      IModeSwitchPoint.class, 
      IRunnableEntity.class, 
      ISwcBswMapping.class, 
      ISwcBswSynchronizedModeGroupPrototype.class, 
      ISwcInternalBehavior.class, 
      ISwcModeManagerErrorEvent.class
    );
  }

  /**
   * The owner is the first non-null of mode access point, mode switch point, synchronized
   * prototype and error event, in that order. Each getter may trigger its bulk load, and null
   * means this entity is a root.
   */
  @Override
public IClassEntity modelGetParent() {
    IClassEntity parent;
    // check if this:modeAccessPoint is set
    parent = (IClassEntity)getModeAccessPoint();
    if (parent!=null) {
      return parent;
    }
    // check if this:modeSwitchPoint is set
    parent = (IClassEntity)getModeSwitchPoint();
    if (parent!=null) {
      return parent;
    }
    // check if this:swcBswSynchronizedModeGroupPrototype is set
    parent = (IClassEntity)getSwcBswSynchronizedModeGroupPrototype();
    if (parent!=null) {
      return parent;
    }
    // check if this:swcModeManagerErrorEvent is set
    parent = (IClassEntity)getSwcModeManagerErrorEvent();
    if (parent!=null) {
      return parent;
    }
    return null;
  }

  @Override
public boolean modelHasParent() {
    // Runs the full parent lookup on every call, so it can trigger the same loads.
    return modelGetParent() != null;
  }

  @Override
public IClassEntity newInstance() {
	  // A fresh detached instance, as the no-argument constructor makes.
	  return new PModeGroupInAtomicSwcInstanceRef();
  }  

  @Override
  public String modelGetName(IClassEntity entity) {
    // This entity carries no name, so null is returned for any argument.
    return null;  
  }
  
  /**
   * The type has no children: the list methods below return empty lists, and every name-based
   * child method throws CODE_INVALID_TYPE.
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
    // A new mutable empty list on each call, not a shared constant.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
public List<IClassEntity> modelGetChilds(String name) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
public void modelAddChild(String name, IClassEntity child) {
    // The switch has only a default branch, so every name throws; a null name throws a
    // NullPointerException from the switch itself.
    switch(name) {
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
public void modelRemoveChild(String name, IClassEntity child) {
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
public boolean modelIsChildOrdered(String name) {
    switch(name) {
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first use by modelGetReferenceNames and then shared, unmodifiable, by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch(name) {
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Only contextPPort and targetModeGroup are exposed as references; the owning links are reached
   * through modelGetParent instead.
   */
  @Override
public List<String> modelGetReferenceNames() {
  if (s_modelReferenceNames==null) {
	  List<String> modelReferenceNames = Arrays.asList(new String[] {
      "contextPPort", 
      "targetModeGroup", 
    });
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  }
  return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    // Each getter is called twice. After the first call has marked its cache slot, the second call
    // does not run the join again.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // reference contextPPort
if (getContextPPort() != null) {
  results.add((IClassEntity)getContextPPort());
}
// reference targetModeGroup
if (getTargetModeGroup() != null) {
  results.add((IClassEntity)getTargetModeGroup());
}
    return results;
  }

  @Override
public List<IClassEntity> modelGetReferences(String name) {
    // Gives an empty list when the named reference is unset; unknown names throw.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
      case "contextPPort":
        // reference contextPPort
if (getContextPPort() != null) {
  results.add((IClassEntity)getContextPPort());
}
        break;
      case "targetModeGroup":
        // reference targetModeGroup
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
    // Neither reference can be split.
    switch(name) {
      case "contextPPort":
        return false;
      case "targetModeGroup":
        return false;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
public boolean modelIsReferenceAutosarOrig(String name) {
    // Both references report true here, while the splitable and ordered flags are false for both.
    switch(name) {
      case "contextPPort":
        return true;
      case "targetModeGroup":
        return true;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
public boolean modelIsReferenceOrdered(String name) {
    switch(name) {
      case "contextPPort":
        return false;
      case "targetModeGroup":
        return false;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Routes a generic add to the typed setter after a type check. Because both references are
   * single-valued, adding replaces the current target instead of appending.
   */
  @Override
public void modelAddReference(String name, IClassEntity ref) {
    switch(name) {
      case "contextPPort":
        if (!(ref instanceof IAbstractProvidedPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
        }
        setContextPPort((IAbstractProvidedPortPrototype)ref);
        break;
      case "targetModeGroup":
        if (!(ref instanceof IModeDeclarationGroupPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        setTargetModeGroup((IModeDeclarationGroupPrototype)ref);
        break;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Only the type of ref is checked. The reference is cleared no matter which entity ref is.
   */
  @Override
public void modelRemoveReference(String name, IClassEntity ref) {
    switch(name) {
      case "contextPPort":
        if (!(ref instanceof IAbstractProvidedPortPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAbstractProvidedPortPrototype.class.getSimpleName());
        }
        setContextPPort(null);
        break;
      case "targetModeGroup":
        if (!(ref instanceof IModeDeclarationGroupPrototype)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        setTargetModeGroup(null);
        break;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
public boolean modelIsSingleValueReference(String name) {
    // Each reference holds at most one target.
    switch(name) {
      case "contextPPort":
        return true;
      case "targetModeGroup":
        return true;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Used by generic code to type-check targets before calling modelAddReference.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch(name) {
      case "contextPPort":
        return IAbstractProvidedPortPrototype.class;
      case "targetModeGroup":
        return IModeDeclarationGroupPrototype.class;
      default:
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    // The type has no model attributes: the name list is empty, modelGetAttribute throws for every
    // name, and modelGetAttributes returns an empty list.
    return Collections.emptyList();
  }
  
  @Override
public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }
  
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }
  
  @Override
public void modelAddAttribute(String name, Object value) {
    // As with children, every name reaches the default branch and throws, including names of
    // custom attributes.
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

  /**
   * Only an AbstractVerifier can check this type: it runs the inherited checks and then its own
   * method for this class. A null verifier, or any other kind, only records a status, and only
   * when status is not null; nothing is verified in those cases.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      // verify this:pModeGroupInAtomicSwcInstanceRef
      ((AbstractVerifier)verifier).verifyPModeGroupInAtomicSwcInstanceRef(this, status);
    } else if (verifier==null) {
      if (status!=null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef"));
  	  }
    } else {
      if (status!=null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef"));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The lookup uses the model type and the fixed entity name PModeGroupInAtomicSwcInstanceRef,
    // not the class object, so renaming the class does not change the key.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PModeGroupInAtomicSwcInstanceRef");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Fetches a single custom attribute definition by name under the same model type and entity
    // name key.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PModeGroupInAtomicSwcInstanceRef", attributeName);
  }
  
}
