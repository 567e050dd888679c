/*
 * Maps rows of table SWC2_ModeDeclarationMappingSet to in-memory entities. Each entity owns child
 * mode declaration mappings keyed by short name and points to one parent package. The static
 * loaders run prepared statements that the DatabaseAccessor caches by name, reuse any entity
 * already held in the PersistentEntityCache, and build new entities from the row otherwise.
 * Children and parent are loaded lazily: the first access runs one query for the whole type, fills
 * every cached set and marks that part as loaded in the cache. Saving inserts or updates the three
 * string columns inside a transaction, opening one only if none is active. Child links are written
 * as a foreign key on the child table, while the parent link needs no write here.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Object representation of database table SWC2_ModeDeclarationMappingSet. 
 */
public class ModeDeclarationMappingSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IModeDeclarationMappingSet, IConstants, IModelElementNames {

//-----------------------------------------------------------------------------

  protected ModeDeclarationMappingSet() {
    // Used by newInstance: the entity gets a fresh random UUID but no short name, database or id,
    // so it is not persistent until dbSave gives it a database.
    setUuid(UUID.randomUUID().toString());
  }

//-----------------------------------------------------------------------------

  public ModeDeclarationMappingSet(String shortName) {
    // The short name must be non-empty because a parent keys its children by it. No database is
    // attached here; persistence starts with dbSave.
    Assert.assertNotEmpty("shortName",shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

//-----------------------------------------------------------------------------

  @Override
  public Class<? extends IEntity> getClassType() {
    // The public interface is returned here, while dbGetType returns the implementation class.
    // Cache lookups and the type-wide loaded flags are keyed by that implementation class.
    return IModeDeclarationMappingSet.class;
  }

//-----------------------------------------------------------------------------
  
  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public Class<?> dbGetType() {
    // This is the key passed to PersistentEntityCache.getEntity, isLoaded and setLoaded in the
    // lazy loaders below.
    return ModeDeclarationMappingSet.class;
  }

//-----------------------------------------------------------------------------

  /**
   * Deprecated!
   * INTERNAL USE ONLY
   * @exclude
   */
  @Deprecated
  public ModeDeclarationMappingSet(TresosDB tresosDB, long id) {
    // Loads category, uuid and shortName at once through dbLoad's own query. dbLoad throws if the
    // id is negative, and returns false without setting anything if no row has this id.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

//-----------------------------------------------------------------------------

  /**
   * Deprecated!
   * INTERNAL USE ONLY
   * @exclude
   */
  @Deprecated
  public ModeDeclarationMappingSet(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
    // Reads the attributes from the row on which result is already positioned. attributes gives
    // the column order, with the ID in column 1 ahead of them.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result,attributes);
  }

//-----------------------------------------------------------------------------

  /*
   * Overwritten to set the TresosDB on the child objects.
   */
  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    // Returning early when the database is unchanged stops the walk over children from repeating
    // on an entity that is already up to date.
    if (m_tresosDB==tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // A null children map means the children were never loaded or added, so there is no child to
    // pass the database to.
    if (m_modeDeclarationMappings!=null)
      for (IModeDeclarationMapping child:m_modeDeclarationMappings.values())
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  }

//-----------------------------------------------------------------------------

  public static LinkedHashSet<IModeDeclarationMappingSet> dbClassLoadModeDeclarationMappingSet(TresosDB tresosDB,boolean recurse) throws TresosDBException {
    // Selects every ID of the table. The statement is created once and then looked up by its name
    // on later calls.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmntSelectIds = accessor.getPreparedStatement("ModeDeclarationMappingSet_selectIds");
    if (stmntSelectIds==null)
      stmntSelectIds = accessor.createPreparedStatement("ModeDeclarationMappingSet_selectIds",accessor.createSelectIds("SWC2_ModeDeclarationMappingSet","ID",null,null));
    // Passing null attributes makes each new entity run its own single-row select in its
    // constructor instead of reading this result.
    return dbClassLoadModeDeclarationMappingSet(tresosDB,stmntSelectIds,null,recurse);
  }

//-----------------------------------------------------------------------------

  /**
   * Loads a ModeDeclarationMappingSet from the database. If the object is already cached, the cached object is returned.
   * @param tresosDB the TresosDB to load the object from.
   * @param id id of the object to load.
   * @param recurse if true the object will be loaded recursively.
   * @return the loaded object or null.
   * @throws TresosDBException if the statement cannot be created.
   */
  public static IModeDeclarationMappingSet dbClassLoadModeDeclarationMappingSet(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
    // Unlike the other loaders, this method calls createPreparedStatement on every call without
    // first looking the name up.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement stmntSelectClassById = accessor.createPreparedStatement("ModeDeclarationMappingSet_selectClassById",accessor.createSelectRowById("SWC2_ModeDeclarationMappingSet","ID",null,null));
    try {
      // Parameter 1 is the ID. If binding fails, the error is queued on the database and null is
      // returned instead of throwing.
      stmntSelectClassById.setLong(1,id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IModeDeclarationMappingSet> loadedClasses = dbClassLoadModeDeclarationMappingSet(tresosDB,stmntSelectClassById,null,recurse);
    // At most one row matches an ID, so the first element is the result. An empty set gives null.
    return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  public static LinkedHashSet<IModeDeclarationMappingSet> dbClassLoadModeDeclarationMappingSet(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse) {
    // Delegates without collecting the referring ids.
    return dbClassLoadModeDeclarationMappingSet(tresosDB,statement,attributes,recurse,null);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  public static LinkedHashSet<IModeDeclarationMappingSet> dbClassLoadModeDeclarationMappingSet(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IModeDeclarationMappingSet>> referingIds) {
    // LinkedHashSet keeps row order. A row whose ID maps to an instance already in the set adds
    // nothing, because the cache returns the same object.
    LinkedHashSet<IModeDeclarationMappingSet> classes = new LinkedHashSet<IModeDeclarationMappingSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Locking the accessor keeps other threads from reusing the shared prepared statement and
      // its result while rows are being read.
      synchronized(accessor) {
        ResultSet result = null;
        try {
          // A failing query is reported through queueError, not thrown, and the caller gets an
          // empty set.
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null)
          return classes;
        // When referring ids are wanted, the referring key is read from the last column of each
        // row. For a select of ID, three attributes and the key, columns is 5 and each pair gets
        // getLong(5).
        int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IModeDeclarationMappingSet o = dbClassLoadCreateClassModeDeclarationMappingSet(tresosDB,result,attributes);
          // A null entity means reading the row failed and the error was already queued, so the
          // row is skipped.
          if (o==null)
            continue;
          classes.add(o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long,IModeDeclarationMappingSet>(new Long(result.getLong(columns)),o));
        }
        // The result is closed only on the normal path. An SQLException while reading skips this
        // close and jumps to the catch below.
        result.close();
      }
      // Referenced parts are loaded only after the result is closed, so their own queries do not
      // interleave with reading this one.
      if (recurse)
        for (IModeDeclarationMappingSet o:classes)
          ((IPersistentEntity)o).dbLoadReferenced();
    } catch (SQLException e) {
      // An SQLException while iterating keeps the entities collected so far and returns them after
      // queueing the error.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  public static LinkedHashMap<String,IModeDeclarationMappingSet> dbClassLoadIdentifiableModeDeclarationMappingSet(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse) {
    // Delegates without collecting the referring ids.
    return dbClassLoadIdentifiableModeDeclarationMappingSet(tresosDB,statement,attributes,recurse,null);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  public static LinkedHashMap<String,IModeDeclarationMappingSet> dbClassLoadIdentifiableModeDeclarationMappingSet(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,IModeDeclarationMappingSet>> referingIds) {
    // Keyed by short name in row order. Two rows with the same short name leave only the later
    // entity in the map.
    LinkedHashMap<String,IModeDeclarationMappingSet> classes = new LinkedHashMap<String,IModeDeclarationMappingSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result==null)
          return classes;
        int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          IModeDeclarationMappingSet o = dbClassLoadCreateClassModeDeclarationMappingSet(tresosDB,result,attributes);
          if (o==null)
            continue;
          // For example, rows named A, B, A put the second A entity under key A, and the map holds
          // two entries.
          classes.put(o.getShortName(),o);
          if (referingIds!=null)
            referingIds.add(new Pair<Long,IModeDeclarationMappingSet>(new Long(result.getLong(columns)),o));
        }
        result.close();
      }
      if (recurse)
        for (IModeDeclarationMappingSet o:classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

//-----------------------------------------------------------------------------

  /*
   * Checks the current row of statement for an entry in the PersistentEntityCache and if found
   * returns it, otherwise creates a new entity.
   */
  private static IModeDeclarationMappingSet dbClassLoadCreateClassModeDeclarationMappingSet(TresosDB tresosDB,ResultSet result,List<String> attributes)
    throws TresosDBException {
    try {
      // Column 1 of every statement used here is the ID, and attributes, when given, follow from
      // column 2.
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one instance per ID. A cached instance is returned as it is, and its
      // attributes are not read again from this row.
      IModeDeclarationMappingSet o = (IModeDeclarationMappingSet)accessor.getPersistentEntityCache().getEntity(ModeDeclarationMappingSet.class,id);
      if (o==null) {
        // With no attribute list, the constructor runs its own select. Otherwise it reads the
        // current row of result.
        if (attributes==null)
          o = new ModeDeclarationMappingSet(tresosDB,id);
        else
          o = new ModeDeclarationMappingSet(tresosDB,id,result,attributes);
        // Registering right away makes later rows or loaders with the same ID get this instance
        // back.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQLException has been queued.
    return null;
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own query for the three attribute columns.
    return dbLoad(null,null);
  }
 
//-----------------------------------------------------------------------------

  public boolean dbLoad(ResultSet result,List<String>attributes) throws TresosDBException {
    // Both an id of at least 0 and a database are required. Either missing is a thrown error,
    // unlike query failures, which are queued.
    if (m_dbId<0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
    if (m_tresosDB==null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      boolean ownQuery = false;
      // If either argument is null, a fresh single-row query replaces both, and next() positions
      // it on the entity's row.
      if (result==null || attributes==null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("ModeDeclarationMappingSet_selectClassSingleAttributes");
        // The order of this array fixes the column positions read below.
        String attrs[] = new String[] {"category","uuid","shortName"};
        try {
          if (stmnt==null)
            stmnt = accessor.createPreparedStatement("ModeDeclarationMappingSet_selectClassSingleAttributes",accessor.createSelectRowById("SWC2_ModeDeclarationMappingSet","ID",null,attrs));
          // Replacing attributes keeps the index calculation below valid for this query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1,m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without touching any attribute.
          if (result==null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // m_dbLoop stays true while the setters run. setShortName then skips the parent rename,
        // and dbSave returns at once, so loading does not write back.
        m_dbLoop = true;
        // The column is the attribute's list position plus 2, because the ID takes column 1 and
        // JDBC counts from 1. With [category, uuid, shortName], category is column 2, uuid 3 and
        // shortName 4.
        int idx = attributes.indexOf("category")+2;
        // A column whose reported SQL type is NULL marks the attribute invalid instead of setting
        // a value.
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setCategory(result.getString(idx));
        else
          setCategoryInvalid();
        idx = attributes.indexOf("uuid")+2;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setUuid(result.getString(idx));
        else
          setUuidInvalid();
        idx = attributes.indexOf("shortName")+2;
        if (result.getMetaData().getColumnType(idx)!=Types.NULL)
          setShortName(result.getString(idx));
        else
          setShortNameInvalid();
        // Only a result opened by this method is closed. A result passed in belongs to the
        // caller's loop, which still needs it for further rows.
        if (ownQuery)
          result.close();
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        // Resetting in finally keeps a failed read from leaving saves and renames disabled.
        m_dbLoop = false;
      }
      // Cleared after every successful load, so no custom attribute values from before the load
      // remain on the entity.
      m_customAttributes = null;
      return true;
    }
  }
  
//-----------------------------------------------------------------------------

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Children are loaded first, then the parent, both without recursion. Each call returns at
    // once after the first load for this type, using cache slot 0 for children and slot 1 for the
    // parent.
    dbLoadModeDeclarationMapping(false);
    dbLoadARPackage(false);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an entity that has no database or was never saved. Otherwise the null
    // argument leads to the row update path below.
    if (m_tresosDB==null || m_dbId<0)
      return;
    dbSave(null,DB_SAVE_BOTH);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves both the row and its associations into the given database.
    dbSave(tresosDB,DB_SAVE_BOTH);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
    // Saves triggered by setters while dbLoad is filling the entity are ignored.
    if (m_dbLoop)
      return;
    // An entity already stored in one database cannot be saved into a different one.
    if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
    // refs must contain at least one bit of DB_SAVE_BOTH, otherwise nothing would be saved.
    if ((refs&DB_SAVE_BOTH)==0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
    // When a TresosDB is passed for an entity that is already persistent, only refs==DB_SAVE_ASSOCIATIONS does any
    // work. A row update happens only through the overloads that pass null.
    if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
      return;
    // A null argument means the current database. Otherwise the entity adopts the given database
    // before anything is written.
    if (tresosDB==null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // A parent, if there is one, must already belong to the same database. An entity with no
    // parent passes this check.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open. Only a transaction this call opened is
    // committed or rolled back here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      // Begins a transaction only if none is open, so a save nested in a larger transaction joins
      // it.
      if (!hasTransaction)
        accessor.beginTransaction();
      // refs==DB_SAVE_ASSOCIATIONS only re-saves children and the parent link, so the row must already exist.
      if (refs==DB_SAVE_ASSOCIATIONS) {
        if (m_dbId<0)
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        // Only save referenced objects
        dbSaveModeDeclarationMapping(DB_SAVE_ASSOCIATIONS);
        // Save parent
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else if (m_dbId<0) {
        // new object: insert the row, then link the children
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationMappingSet_insertSingleAttributes");
        try {
          if (insertSingleAttributes==null)
            insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationMappingSet_insertSingleAttributes",accessor.createInsertRow("SWC2_ModeDeclarationMappingSet",null,new String[]{"category","uuid","shortName"}));
          // Parameters follow the column array: 1 category, 2 uuid, 3 shortName. An invalid
          // attribute is stored as SQL NULL, which dbLoad turns back into invalid.
          if(isCategoryValid())
            insertSingleAttributes.setString(1,getCategory());
          else
            insertSingleAttributes.setNull(1,Types.VARCHAR);
          if(isUuidValid())
            insertSingleAttributes.setString(2,getUuid());
          else
            insertSingleAttributes.setNull(2,Types.VARCHAR);
          if(isShortNameValid())
            insertSingleAttributes.setString(3,getShortName());
          else
            insertSingleAttributes.setNull(3,Types.VARCHAR);
          // Exactly one inserted row is expected. On any other count the error is queued and the
          // method returns, and the finally block rolls back a transaction this call opened.
          if (accessor.executeUpdate(insertSingleAttributes)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
            return;
          }
          // queryId supplies the ID of the inserted row. From here m_dbId is non-negative, which
          // the checks above treat as an already saved entity.
          m_dbId = accessor.queryId();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        // Custom attributes are saved only now, because they need the row's ID.
        dbSaveCustomAttributes();
        // Registered in the cache so that loaders return this instance for the new ID.
        accessor.getPersistentEntityCache().addEntity(this);
        // Children are first saved and linked with DB_SAVE_ENTITY, so every child row exists
        // before the associations pass below.
        dbSaveModeDeclarationMapping(DB_SAVE_ENTITY);
        // The associations pass runs only when refs contains the DB_SAVE_ASSOCIATIONS bit, for
        // example with DB_SAVE_BOTH.
        if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
          // Save referenced objects for new entity
          dbSaveModeDeclarationMapping(DB_SAVE_ASSOCIATIONS);
          // Save parent for new entity
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS); // update is no operation
        }
      } else {
        // An existing row is updated in place. Children and the parent link are not touched on
        // this path.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeDeclarationMappingSet_updateSingleAttributes");
        try {
          if (updateSingleAttributes==null)
            updateSingleAttributes = accessor.createPreparedStatement("ModeDeclarationMappingSet_updateSingleAttributes",accessor.createUpdateRow("SWC2_ModeDeclarationMappingSet","ID",null,new String[]{"category","uuid","shortName"}));
          // Parameter layout matches the insert. Invalid attributes are written as SQL NULL.
          if(isCategoryValid())
            updateSingleAttributes.setString(1,getCategory());
          else
            updateSingleAttributes.setNull(1,Types.VARCHAR);
          if(isUuidValid())
            updateSingleAttributes.setString(2,getUuid());
          else
            updateSingleAttributes.setNull(2,Types.VARCHAR);
          if(isShortNameValid())
            updateSingleAttributes.setString(3,getShortName());
          else
            updateSingleAttributes.setNull(3,Types.VARCHAR);
          // Parameter 4 is the ID that selects the row to update.
          updateSingleAttributes.setLong(4,m_dbId);
          // Anything other than one updated row, for example a row deleted elsewhere, is queued as
          // an error and ends the save.
          if (accessor.executeUpdate(updateSingleAttributes)!=1) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_ModeDeclarationMappingSet"));
            return;
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call began. An outer transaction is left for its owner.
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // Still open at this point means an early return or an exception happened before the commit,
      // so this call's own transaction is rolled back.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }

  //-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Override
  public void dbDelete() throws TresosDBException {
    // An entity without a database or ID has nothing to delete.
    if (!dbIsPersistent())
      return;
    // Children are unlinked first, each losing its back-reference and foreign key. Then the parent
    // is unset.
    unsetAllModeDeclarationMapping();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();
    // Uses the same transaction rule as dbSave: begin, commit or roll back only if no transaction
    // was open before.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction)
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationMappingSet_removeSingleAttributes");
        if (removeSingleAttributes==null)
          removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationMappingSet_removeSingleAttributes",accessor.deleteRowById("SWC2_ModeDeclarationMappingSet","ID"));
        removeSingleAttributes.setLong(1,m_dbId);
        // The number of deleted rows is not checked.
        accessor.executeUpdate(removeSingleAttributes);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction)
        accessor.commitTransaction();
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    // The entity is removed from the cache and detached. A later dbSave with a database then takes
    // the insert path and gives it a new ID.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

//-----------------------------------------------------------------------------

  @Override
  public ITresosDBFactory dbGetFactory() {
    // All entities share the factory singleton. Its model type selects the custom attribute
    // definitions.
    return TresosDBFactory.getInstance();
  }

//-----------------------------------------------------------------------------

  private LinkedHashMap<String,IModeDeclarationMapping> m_modeDeclarationMappings = null;
  /**
   * Cached parent package. It is null both for an entity with no parent and, for a persistent
   * entity, before dbLoadARPackage has run. Children live in m_modeDeclarationMappings, keyed by
   * short name in insertion order.
   */
  private IARPackage m_aRPackage = null;

//-----------------------------------------------------------------------------

  protected void setModeDeclarationMappings_(Map<String,IModeDeclarationMapping> modeDeclarationMappings) {
    // Replaces the whole child set. Every current child is removed through the public remove
    // method, then every new child is added with all its checks.
    Map<String,? extends IModeDeclarationMapping> entities = getModeDeclarationMappings();
    if (entities!=null) {
      // Iterates over a copy because each removal changes the map being read.
      for (IModeDeclarationMapping entity : new ArrayList<IModeDeclarationMapping>(entities.values()))
        removeModeDeclarationMapping(entity);
    }
    // Null only clears the children.
    if (modeDeclarationMappings!=null) {
      for (IModeDeclarationMapping entity : modeDeclarationMappings.values())
        addModeDeclarationMapping(entity);
    }
  }

//-----------------------------------------------------------------------------

  protected LinkedHashMap<String,ModeDeclarationMapping> getModeDeclarationMappings_() {
    // The unchecked cast assumes every child is the ModeDeclarationMapping implementation. The
    // loaded map is returned directly, not as a read-only view.
    dbLoadModeDeclarationMapping(false);
    @SuppressWarnings({ "rawtypes", "unchecked" })
    Object result = m_modeDeclarationMappings;
    return (LinkedHashMap<String,ModeDeclarationMapping>) result;
  }

//-----------------------------------------------------------------------------

  @Override
  public void addModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // The short name is the map key, so it must be non-empty.
    Assert.assertNotNull("modeDeclarationMapping",modeDeclarationMapping);
    Assert.assertNotEmpty("modeDeclarationMapping.getShortName()",modeDeclarationMapping.getShortName());
    dbLoadModeDeclarationMapping(false);
    // The same instance already stored under its name is a no-op. A different instance under that
    // name throws CODE_DUPLICATE_ENTRY and names the existing child's path.
    if (m_modeDeclarationMappings.containsKey(modeDeclarationMapping.getShortName())) {
      if (m_modeDeclarationMappings.get(modeDeclarationMapping.getShortName())==modeDeclarationMapping)
        return;
      @SuppressWarnings("cast")
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)(IIdentifiableClassEntity)m_modeDeclarationMappings.get(modeDeclarationMapping.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with the short name "+modeDeclarationMapping.getShortName()+" already exists in "+iIdentifiableClassEntity.modelGetAsPath());
    }
    // After the checks, this method hands over to the child's side and does not put the child into
    // the map itself. nonRecursiveAddModeDeclarationMapping below is the method that fills the
    // map.
    checkAddModeDeclarationMapping(modeDeclarationMapping);
    ((ModeDeclarationMapping)modeDeclarationMapping).nonRecursiveSetModeDeclarationMappingSet(this);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * Use addModeDeclarationMapping(IModeDeclarationMapping) instead.
   * @exclude
   */
  public void nonRecursiveAddModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // Performs no checks: an entry with the same short name is replaced. The database link is
    // written only if this entity is persistent.
    dbLoadModeDeclarationMapping(false);
    m_modeDeclarationMappings.put(modeDeclarationMapping.getShortName(),modeDeclarationMapping);
    dbSetModeDeclarationMapping(modeDeclarationMapping);
    clearShortNameCache();
  }

//-----------------------------------------------------------------------------

  /*
   * Checks if modeDeclarationMapping can be added as child.
   * modeDeclarationMapping must not be null.
   */
  @SuppressWarnings("cast")
  private void checkAddModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // Null passes silently here. The public callers reject null before they reach this method.
    if (modeDeclarationMapping==null)
      return;
    IClassEntity parent = ((IClassEntity)modeDeclarationMapping).modelGetParent();
    // A child that is in a database but has no parent is a root and cannot be adopted.
    if (modeDeclarationMapping.dbGetTresosDB()!=null && parent==null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
    // When both entities have a database, it must be the same one.
    if (dbGetTresosDB()!=null && modeDeclarationMapping.dbGetTresosDB()!=null && dbGetTresosDB()!=modeDeclarationMapping.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
    // Short-name uniqueness against the other children is checked by the inherited
    // checkAddNewShortNameChild.
    if (modeDeclarationMapping instanceof IIdentifiableClassEntity)
      checkAddNewShortNameChild((IIdentifiableClassEntity)(IIdentifiableClassEntity)modeDeclarationMapping);
  }

//-----------------------------------------------------------------------------

  @Override
  public void removeModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // The entry is found by short name alone. If the name is missing, nothing happens and no error
    // is raised.
    Assert.assertNotNull("modeDeclarationMapping",modeDeclarationMapping);
    Assert.assertNotEmpty("modeDeclarationMapping.getShortName()",modeDeclarationMapping.getShortName());
    dbLoadModeDeclarationMapping(false);
    if (m_modeDeclarationMappings.containsKey(modeDeclarationMapping.getShortName())) {
      m_modeDeclarationMappings.remove(modeDeclarationMapping.getShortName());
      // The child's back-reference is cleared first, then its foreign key is set to NULL, then the
      // short-name cache is dropped.
      modeDeclarationMapping.setModeDeclarationMappingSet(null);
      dbUnsetModeDeclarationMapping(modeDeclarationMapping);
      clearShortNameCache();
    }
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * Use removeModeDeclarationMapping(IModeDeclarationMapping) instead.
   * @exclude
   */
  public void nonRecursiveRemoveModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // Unlike removeModeDeclarationMapping, this leaves the child's back-reference unchanged.
    Assert.assertNotNull("modeDeclarationMapping",modeDeclarationMapping);
    Assert.assertNotEmpty("modeDeclarationMapping.getShortName()",modeDeclarationMapping.getShortName());
    dbLoadModeDeclarationMapping(false);
    if (m_modeDeclarationMappings.containsKey(modeDeclarationMapping.getShortName())) {
      m_modeDeclarationMappings.remove(modeDeclarationMapping.getShortName());
      dbUnsetModeDeclarationMapping(modeDeclarationMapping);
      clearShortNameCache();
    }
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * @exclude
   */
  @Deprecated
  @Internal
  public void renameModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping,String newShortName) throws TresosDBException {
    // Only this map's key changes. The child's own short name is not set here, so the caller must
    // also update it.
    Assert.assertNotNull("modeDeclarationMapping",modeDeclarationMapping);
    Assert.assertNotEmpty("newShortName",newShortName);
    dbLoadModeDeclarationMapping(false);
    // The child must be the very instance stored under its current name.
    if (m_modeDeclarationMappings.get(modeDeclarationMapping.getShortName())!=modeDeclarationMapping)
      throw new TresosDBException(TresosDBException.CODE_MODEL,"unknown child");
    if (m_modeDeclarationMappings.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
    // The map is rebuilt to keep the insertion order under the new key. For children A, B, C,
    // renaming B to X gives A, X, C.
    LinkedHashMap<String,IModeDeclarationMapping> newModeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>(m_modeDeclarationMappings.size());
    for (IModeDeclarationMapping child:m_modeDeclarationMappings.values()) {
      String shortname = (child==modeDeclarationMapping) ? newShortName : child.getShortName();
      newModeDeclarationMappings.put(shortname,child);
    }
    m_modeDeclarationMappings = newModeDeclarationMappings;
    clearShortNameCache();
  }

//-----------------------------------------------------------------------------

  protected void unsetAllModeDeclarationMapping() throws TresosDBException {
    // Loads first so that children stored in the database are also unlinked.
    dbLoadModeDeclarationMapping(false);
    if (m_modeDeclarationMappings==null)
      return;
    // Iterates over a copy, so changes to the map during the loop do not break iteration.
    for (IModeDeclarationMapping modeDeclarationMapping:new ArrayList<IModeDeclarationMapping>(m_modeDeclarationMappings.values())) {
      modeDeclarationMapping.setModeDeclarationMappingSet(null);
      dbUnsetModeDeclarationMapping(modeDeclarationMapping);
    }
    // Any entries still present after the loop are dropped as well.
    m_modeDeclarationMappings.clear();
    clearShortNameCache();
  }

//-----------------------------------------------------------------------------

  @Override
  public Map<String,? extends IModeDeclarationMapping> getModeDeclarationMappings() throws TresosDBException {
    // Returns a read-only view of the live map. The map is never null after
    // dbLoadModeDeclarationMapping.
    dbLoadModeDeclarationMapping(false);
    return Collections.unmodifiableMap(m_modeDeclarationMappings);
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean isModeDeclarationMappingOptional() {
    // The set may have zero children.
    return true;
  }

//-----------------------------------------------------------------------------

  /*
   * Links the child to this entity in the database
   */
  private void dbSetModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException {
    // A single link writes the child and its associations.
    dbSetModeDeclarationMapping(modeDeclarationMapping,DB_SAVE_BOTH);
  }

//-----------------------------------------------------------------------------

  private HashSet<IModeDeclarationMapping> m_dbIsSetModeDeclarationMappings = new HashSet<IModeDeclarationMapping>(4);

  /*
   * Links the child to this entity in the database
   */
  private void dbSetModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping,int ref) throws TresosDBException {
    // Nothing is written while this entity is not persistent. dbSave links all children through
    // dbSaveModeDeclarationMapping right after the insert.
    if (!dbIsPersistent())
      return;
    // m_dbIsSetModeDeclarationMappings holds the children whose foreign key is known to point at
    // this entity. It prevents repeated updates of the same link.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor) {
      // The child is saved first so that it has an id to link. With ref==DB_SAVE_ASSOCIATIONS a child that is already
      // persistent is saved again so that its own references are written.
      if (!modeDeclarationMapping.dbIsPersistent())
        ((IPersistentEntity)modeDeclarationMapping).dbSave(m_tresosDB,ref);
      else if (ref==DB_SAVE_ASSOCIATIONS)
        ((IPersistentEntity)modeDeclarationMapping).dbSave(m_tresosDB,ref);
      // An existing link is not written again. The child save above still ran, so its own data is
      // written in any case.
      if (m_dbIsSetModeDeclarationMappings.contains(modeDeclarationMapping))
        return;
      // The child's ID is read only after the save above, so a new child already has one.
      long otherId = modeDeclarationMapping.dbGetId();
      // dbUnsetModeDeclarationMapping reuses this statement under the same name. It sets the
      // foreign key column of the child row.
      PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationMappingSet_dbSetModeDeclarationMapping");
      try {
        if (query==null)
          query = accessor.createPreparedStatement("ModeDeclarationMappingSet_dbSetModeDeclarationMapping",accessor.createUpdateRow("SWC2_ModeDeclarationMapping","ID",null,new String[] {"ModeDeclarationMappingSet_ModeDeclarationMapping_ID"}));
        // Parameter 1 is the new foreign key value, this entity's ID. Parameter 2 is the ID of the
        // child row to change.
        query.setLong(1,m_dbId);
        query.setLong(2,otherId);
        dbExecuteUpdate(query);
        // The link is recorded only after the update succeeded, so a failed update is retried on
        // the next save.
        m_dbIsSetModeDeclarationMappings.add(modeDeclarationMapping);
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

//-----------------------------------------------------------------------------

  /*
   * Clears the link of the child to this entity in the database
   */
  private void dbUnsetModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) {
    // The column is cleared only if both entities are persistent and the link was recorded. The
    // entry leaves the tracking set in every case.
    if (dbIsPersistent() && modeDeclarationMapping.dbIsPersistent() && m_dbIsSetModeDeclarationMappings.contains(modeDeclarationMapping)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
        long otherId = modeDeclarationMapping.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationMappingSet_dbSetModeDeclarationMapping");
        try {
          if (query==null)
            query = accessor.createPreparedStatement("ModeDeclarationMappingSet_dbSetModeDeclarationMapping",accessor.createUpdateRow("SWC2_ModeDeclarationMapping","ID",null,new String[] {"ModeDeclarationMappingSet_ModeDeclarationMapping_ID"}));
          // A NULL foreign key leaves the child row without a set.
          query.setNull(1,Types.INTEGER);
          query.setLong(2,otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Removed even when no database write happened, so a later dbSetModeDeclarationMapping writes
    // the link again.
    m_dbIsSetModeDeclarationMappings.remove(modeDeclarationMapping);
  }

//-----------------------------------------------------------------------------

  protected void dbLoadModeDeclarationMapping(boolean recurse) {
    // A non-persistent entity skips the database and only gets an empty map at the end.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 0 of the type-wide flag marks the children of every set as loaded. A non-recursive
        // call then only makes sure a map exists, while recurse discards this map and loads again.
        if (cache.isLoaded(dbGetType(),0)) {
          if (!recurse) {
            if (m_modeDeclarationMappings==null)
              m_modeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>();
            return;
          } else
            m_modeDeclarationMappings = null;
        }
        // The attribute order gives the columns that the child loader reads from 2 on. The
        // referring key follows as the last column.
        List<String> dbLoadAttributesModeDeclarationMapping = Arrays.asList(new String[] {"category","uuid","shortName"});
        PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationMappingSet_dbLoadModeDeclarationMapping");
        try {
          if (query==null)
            query = accessor.createPreparedStatement("ModeDeclarationMappingSet_dbLoadModeDeclarationMapping",accessor.createSelectRow("SWC2_ModeDeclarationMapping","ID",null,"ModeDeclarationMappingSet_ModeDeclarationMapping_ID",dbLoadAttributesModeDeclarationMapping.toArray(new String[dbLoadAttributesModeDeclarationMapping.size()])));
          List<Pair<Long,IModeDeclarationMapping>> referencedIds = new ArrayList<Pair<Long,IModeDeclarationMapping>>();
          // Loads every child row of the child table, not just this set's children. referencedIds
          // receives a pair of foreign key and child for each row.
          ModeDeclarationMapping.dbClassLoadIdentifiableModeDeclarationMapping(m_tresosDB,query,dbLoadAttributesModeDeclarationMapping,recurse,referencedIds);
          boolean isDbClassLoadModeDeclarationMappingSet = false;
          for (Pair<Long,IModeDeclarationMapping> entry:referencedIds) {
            long id = entry.getFirst();
            // Children pointing at this entity go into its own map and are recorded as already
            // linked.
            if (id==m_dbId) {
              if (m_modeDeclarationMappings==null)
                m_modeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>();
              m_modeDeclarationMappings.put(((IModeDeclarationMapping)entry.getLast()).getShortName(),entry.getLast());
              m_dbIsSetModeDeclarationMappings.add(entry.getLast());
              continue;
            }
            // A child of another set is attached to that set's cached instance. If the set is
            // missing, all sets are loaded once, and the flag keeps this to one full load, before
            // the lookup is tried again.
            IModeDeclarationMappingSet other = (IModeDeclarationMappingSet) cache.getEntity(dbGetType(),id);
            if (other==null && !isDbClassLoadModeDeclarationMappingSet) {
              dbClassLoadModeDeclarationMappingSet(m_tresosDB,false);
              isDbClassLoadModeDeclarationMappingSet = true;
              other = (IModeDeclarationMappingSet) cache.getEntity(dbGetType(),id);
            }
            // A set still absent after the full load does not receive the child.
            if (other instanceof ModeDeclarationMappingSet) {
              if (((ModeDeclarationMappingSet)other).m_modeDeclarationMappings==null)
                ((ModeDeclarationMappingSet)other).m_modeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>();
              ((ModeDeclarationMappingSet)other).m_modeDeclarationMappings.put(((IModeDeclarationMapping)entry.getLast()).getShortName(),entry.getLast());
              ((ModeDeclarationMappingSet)other).m_dbIsSetModeDeclarationMappings.add(entry.getLast());
            }
          }
          // Set after all children are distributed, so any other set's next call returns early.
          cache.setLoaded(dbGetType(),0);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Guarantees a non-null map whether the entity is not persistent, the flag was already set, or
    // the load failed.
    synchronized(this) {
      if (m_modeDeclarationMappings==null)
        m_modeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>();
    }
  }

//-----------------------------------------------------------------------------

  /*
   * Saves the links of all children to this entity
   */
  protected void dbSaveModeDeclarationMapping(int ref) throws TresosDBException {
    // For a persistent entity, each current child is saved and linked with the given ref. For a
    // non-persistent entity nothing is done and the map is left as it is.
    if (dbIsPersistent()) {
      if (m_modeDeclarationMappings!=null) {
        for (IModeDeclarationMapping o:m_modeDeclarationMappings.values()) {
          dbSetModeDeclarationMapping(o,ref);
        }
      } else
        m_modeDeclarationMappings = new LinkedHashMap<String,IModeDeclarationMapping>();
    }
  }

//-----------------------------------------------------------------------------

  protected void setARPackage_(IARPackage aRPackage) {
    // Goes through the public setter, so all checks apply.
    setARPackage(aRPackage);
  }

//-----------------------------------------------------------------------------

  protected ARPackage getARPackage_() {
    // Casts to the implementation class. An IARPackage of another class would throw
    // ClassCastException.
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

//-----------------------------------------------------------------------------

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    // Loads first so that the comparison uses the stored parent. The same parent is a no-op.
    dbLoadARPackage(false);
    if (m_aRPackage==aRPackage)
      return;
    // All checks run before any state changes.
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

//-----------------------------------------------------------------------------

  /**
   * INTERNAL USE ONLY
   * Use setARPackage(IARPackage) instead.
   * @exclude
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    // This method does no checks. setARPackage calls it after checkSetARPackage.
    dbLoadARPackage(false);
    if (m_aRPackage==aRPackage)
      return;
    // The old package drops this entity from its own side before the field changes.
    IARPackage old = m_aRPackage;
    if (old instanceof ARPackage)
      ((ARPackage)old).nonRecursiveRemoveModeDeclarationMappingSet(this);
    // Removing the parent deletes this entity from the database through dbUnsetARPackage. The
    // database is then cleared on this entity and its children.
    if (aRPackage==null) {
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }
    m_aRPackage = aRPackage;
    if (m_aRPackage!=null) {
      if (m_aRPackage instanceof ARPackage)
        ((ARPackage)m_aRPackage).nonRecursiveAddModeDeclarationMappingSet(this);
      // The entity and its children take the parent's database, which is null when the parent is
      // not stored in one.
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      // Does nothing: the parent link is stored on the parent side.
      dbSetARPackage(m_aRPackage);
    }
  }

//-----------------------------------------------------------------------------

  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    // Null is always allowed and means detach.
    if (aRPackage==null)
      return;
    // An entity in a database that has no parent is a root, and its parent cannot be set.
    if (dbGetTresosDB()!=null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
    // When both entities have a database, it must be the same one.
    if (dbGetTresosDB()!=null && aRPackage.dbGetTresosDB()!=null && dbGetTresosDB()!=aRPackage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
  }

//-----------------------------------------------------------------------------

  protected void unsetAllARPackage() throws TresosDBException {
    // Detaching through the public setter also deletes the row of a persistent entity.
    setARPackage(null);
  }

//-----------------------------------------------------------------------------

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    // Loads the parent lazily on first access.
    dbLoadARPackage(false);
    return m_aRPackage;
  }

//-----------------------------------------------------------------------------
  
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    // Throws the inherited invalid-query exception when there is no parent, instead of returning
    // null.
    if (!isARPackageValid())
      throw newInvalidQueryException("ARPackage");
    return getARPackage();
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean isARPackageValid() throws TresosDBException {
    // Valid simply means a parent package exists.
    return getARPackage()!=null;
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean isARPackageOptional() {
    // The parent may be absent.
    return true;
  }

//-----------------------------------------------------------------------------

  /*
   * The parent link is stored on the parent side.
   */
  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    // Does nothing, because the overload it calls has an empty body.
    dbSetARPackage(aRPackage,DB_SAVE_BOTH);
  }

//-----------------------------------------------------------------------------

  /*
   * No operation, the parent link is stored on the parent side.
   */
  private void dbSetARPackage(IARPackage aRPackage,int ref) throws TresosDBException {
  }

//-----------------------------------------------------------------------------

  private void dbUnsetARPackage(IARPackage aRPackage) {
    // The argument is not used: losing the parent package deletes this entity and its row from the
    // database.
    dbDelete();
  }

//-----------------------------------------------------------------------------

  protected void dbLoadARPackage(boolean recurse) {
    // A non-persistent entity keeps whatever parent was set in memory.
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
        // Slot 1 of the type-wide flag covers the parents of every set. recurse forces the query
        // to run again.
        if (!recurse && cache.isLoaded(dbGetType(),1))
          return;
        List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category","uuid","shortName"});
        PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationMappingSet_dbLoadARPackage");
        try {
          if (query==null)
            query = accessor.createPreparedStatement("ModeDeclarationMappingSet_dbLoadARPackage",accessor.createSelectIdsFromJoin("CMN2_ARPackage","ID",null,"SWC2_ModeDeclarationMappingSet","ID","ARPackage_ModeDeclarationMappingSet_ID",dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
          List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
          // Loads all referring packages through the package loader, which also puts them into the
          // cache.
          ARPackage.dbClassLoadARPackage(m_tresosDB,query,dbLoadAttributesARPackage,recurse,referencedIds);
          // Cleared first, so this entity ends with no parent if no row refers to it.
          m_aRPackage = null;
          boolean isDbClassLoadModeDeclarationMappingSet = false;
          // Assigns the package to every cached set named in a pair, so one query fills the
          // parents of all sets. Missing sets are loaded once, as with the children.
          for (Pair<Long,IARPackage> referencedId:referencedIds) {
            long id = referencedId.getFirst();
            IModeDeclarationMappingSet other = (IModeDeclarationMappingSet) cache.getEntity(dbGetType(),id);
            if (other==null && !isDbClassLoadModeDeclarationMappingSet) {
              dbClassLoadModeDeclarationMappingSet(m_tresosDB,false);
              isDbClassLoadModeDeclarationMappingSet = true;
              other = (IModeDeclarationMappingSet) cache.getEntity(dbGetType(),id);
            }
            if (other instanceof ModeDeclarationMappingSet)
              ((ModeDeclarationMappingSet)other).m_aRPackage = referencedId.getLast();
          }
          // Set after all parents are assigned, so other sets skip this query.
          cache.setLoaded(dbGetType(),1);
          clearShortNameCache();
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }

//-----------------------------------------------------------------------------

  /*
   * Saves the parent link
   */
  protected void dbSaveARPackage(int ref) throws TresosDBException {
    // Ends in the empty dbSetARPackage overload, so nothing is written.
    if (dbIsPersistent() && m_aRPackage!=null)
      dbSetARPackage(m_aRPackage,ref);
  }

//-----------------------------------------------------------------------------

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists two parent types, but modelGetParent below consults only the package.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class,IAUTOSAR.class);
  }

//-----------------------------------------------------------------------------

  @Override
  public IClassEntity modelGetParent() {
    // The parent comes from the lazily loaded package. Without one, the result is null.
    IClassEntity parent = (IClassEntity) getARPackage();
    if (parent!=null)
      return parent;
    return null;
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean modelHasParent() {
    // The parent is looked up, which may load it from the database.
    return modelGetParent()!=null;
  }

//-----------------------------------------------------------------------------

  /**
   * @return a new instance of a ModelObject of class ModeDeclarationMappingSet
   *
   */
  @Override
  public IClassEntity newInstance() {
    // The new instance is empty, with only a random UUID.
    return new ModeDeclarationMappingSet();
  }

//-----------------------------------------------------------------------------

  /**
   * Returns the name of the containment that refers to the entity.
   *
   * @param entity the entity to get the containment name for
   * @return the name of the containment or null
   */
  @SuppressWarnings("cast")
  @Override
  public String modelGetName(IClassEntity entity) {
    // Names the containment only for a mapping whose parent is this very instance. Any other
    // entity gives null.
    if (entity instanceof IModeDeclarationMapping)
      if (entity.modelGetParent()==(IClassEntity)this)
        return "modeDeclarationMapping"; 
    return null;
  }

//-----------------------------------------------------------------------------

  public boolean modelAcceptsChilds() {
    // Children may be added through modelAddChild.
    return true;
  }

//-----------------------------------------------------------------------------

  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    // The list is built on the first call and then the same read-only list is returned.
    if (s_modelChildNames==null) {
      List<String> modelChildNames = Arrays.asList("modeDeclarationMapping" );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

//-----------------------------------------------------------------------------

  @SuppressWarnings("cast")
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Each call returns a new mutable list holding the loaded children.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getModeDeclarationMappings_().values());
    return results;
  }

//-----------------------------------------------------------------------------

  @SuppressWarnings("cast")
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A switch on a null name throws NullPointerException before any case is tested.
    switch(name) {
    case "modeDeclarationMapping":
      results.addAll(getModeDeclarationMappings_().values());
      break;
    default:
      // Any name other than modeDeclarationMapping is rejected.
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
    return results;
  }

//-----------------------------------------------------------------------------

  @SuppressWarnings("cast")
  @Override
  public void modelAddChild(String name,IClassEntity child) {
    // Names the generic tree uses for adding children.
    switch(name) {
    case "modeDeclarationMapping":
      // The type is checked before addModeDeclarationMapping runs its duplicate and database
      // checks.
      if (!(child instanceof IModeDeclarationMapping))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IModeDeclarationMapping.class.getSimpleName());
      addModeDeclarationMapping((IModeDeclarationMapping)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

//-----------------------------------------------------------------------------

  @SuppressWarnings("cast")
  @Override
  public void modelRemoveChild(String name,IClassEntity child) {
    switch(name) {
    case "modeDeclarationMapping":
      if (!(child instanceof IModeDeclarationMapping))
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IModeDeclarationMapping.class.getSimpleName());
      // Removal by short name, as in removeModeDeclarationMapping.
      removeModeDeclarationMapping((IModeDeclarationMapping)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // The containment holds many children.
    switch(name) {
    case "modeDeclarationMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // The containment is not ATP splitable.
    switch(name) {
    case "modeDeclarationMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

//-----------------------------------------------------------------------------

  @Override
  public boolean modelIsChildOrdered(String name) {
    // The children have no defined order.
    switch(name) {
    case "modeDeclarationMapping":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  //-----------------------------------------------------------------------------

  public Class<?> modelGetChildType(String name) {
    // Children are typed by the public interface.
    switch(name) {
    case "modeDeclarationMapping":
      return IModeDeclarationMapping.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
    }
  }

  //-----------------------------------------------------------------------------

  
  /**
   * Returns the list of all references names. The available values are references names.
   * @return the complete list of references names
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // This entity has no association references.
    return Collections.emptyList();
  }
  
  //-----------------------------------------------------------------------------

  public List<IClassEntity> modelGetReferences() {
    // Returns a new empty list on each call.
    return new LinkedList<IClassEntity>();
  }

  //-----------------------------------------------------------------------------

  /**
   * Returns the list of all associations for the given association name. The available values are references names.
   * In case of an unknown reference a TresosDBException will be thrown.
   *
   * @param name the association name
   *
   * @return the list of associations with the given association name
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Every name throws, because no references exist.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name+" is not an association reference");
  }

  //-----------------------------------------------------------------------------

  /**
   * returns true if the reference is ATP splitable.
   *
   * @param name the name of the reference
   *
   * @return true if the reference is ATP splitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // Only the default branch exists, so any name throws.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  //-----------------------------------------------------------------------------

  /**
   * returns true if the reference is an autosar.orig.
   *
   * @param name the name of the reference
   *
   * @return true if the reference is an autosar.orig
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // Any name throws for the same reason.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  //-----------------------------------------------------------------------------

  /**
   * returns true if the reference value is ordered.
   *
   * @param name the name of the reference
   *
   * @return true if the reference value is ordered
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // Any name throws for the same reason.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
    }
  }

  //-----------------------------------------------------------------------------

  /**
   * Adds the given reference to the model
   *
   * @param name the name of the association
   * @param ref the entity to being referenced
   */
  @SuppressWarnings({ "cast", "unused" })
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Adding a reference always fails, because none are defined.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  //-----------------------------------------------------------------------------

  /**
   * Removes the given reference from the model
   * 
   * @param name the name of the association
   * @param ref the entity being referenced
   */
  @SuppressWarnings({ "cast", "unused" })
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // Removing a reference always fails as well.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  
  //-----------------------------------------------------------------------------

  /**
   * returns true if the reference value is a single value.
   *
   * @param name the name of the reference
   *
   * @return true if the reference value is a single value
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Any name throws.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }

  //---------------------------------------------------------------------------

  private static List<String> s_modelAttributeNames = null;

  /**
   * Returns the standard Java class of the elements in the list of associated IClassEntities for the given reference. 
   * @param name  name of the reference
   * @return the standard Java class of the elements of the reference
   */
  public Class<?> modelGetReferenceType(String name) {
    // Any name throws, so no reference type exists.
    switch(name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
    }
  }
  /**
   * returns a list of attributes names.
   *
   * @return the list of attribute names
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Built on the first call, in the same order as the database columns.
    if (s_modelAttributeNames==null) {
      List<String> modelAttributeNames = Arrays.asList("category" ,"uuid" ,"shortName" );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  //-----------------------------------------------------------------------------

  /**
   * Returns a list of objects of the given attribute name. The list is empty, if the value is null
   * and otherwise contains all non null values. It never contains
   * null! In case of an unknown attribute a TresosDBException is thrown.
   *
   * @param name the name of the attribute
   *
   * @return the list of attributes
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An invalid attribute gives an empty list. For example, category never set returns no
    // elements instead of a null value.
    List<Object> results = new LinkedList<Object>();
    switch(name) {
      case "category":
        if (isCategoryValid())
          results.add(getCategory()); 
        break;
      case "uuid":
        if (isUuidValid())
          results.add(getUuid()); 
        break;
      case "shortName":
        if (isShortNameValid())
          results.add(getShortName()); 
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
    return results;
  }

  //---------------------------------------------------------------------------

  /**
   * Returns all non-null attributes of the object.
   *
   * @return list of not null attribute values
   */
  public List<Object> modelGetAttributes() {
    // Values follow the order category, uuid, shortName, and invalid ones are left out.
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid())
      results.add(getCategory());
    if (isUuidValid())
      results.add(getUuid());
    if (isShortNameValid())
      results.add(getShortName());
    return results;
  }
  
  //---------------------------------------------------------------------------

  /**
   * adds a value to an attribute.
   *
   * @param name the name of the attribute
   * @param value the value of the attribute
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    // value is cast to String, so a value of another type throws ClassCastException. shortName
    // goes through the override below, which renames the entry in the parent.
    switch(name) {
      case "category":
        setCategory((String)value);
        break;
      case "uuid":
        setUuid((String)value);
        break;
      case "shortName":
        setShortName((String)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  //---------------------------------------------------------------------------

  /**
   * removes a value from an attribute.
   *
   * @param name the name of the attribute
   * @param value the value of the attribute to remove
   */
  @Override
  @SuppressWarnings("unused")
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored, and the named attribute is marked invalid.
    switch(name) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  //---------------------------------------------------------------------------

  /**
   * returns true if the model attribute is a single value.
   *
   * @param name the name of the attribute
   *
   * @return true if the model attribute is a single value
   */
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes hold one value.
    switch(name) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

  //---------------------------------------------------------------------------

  /**
   * Returns the standard Java class for the given attribute name.
   *
   * @param name the name of the attribute
   *
   * @return the get the standard Java class 
   */
  public Class<?> modelGetAttributeType(String name) {
    // All three attributes are strings.
    switch(name) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
    }
  }

//---------------------------------------------------------------------------

  /**
   * Verifies the object using the given verifier. The verification results are added to status.
   *
   * @param verifier the verifier to be used for the verification (receiving the generated log entries and being able to affect the verification process)
   * @param recursive flag if also child objects are verified
   * @param status the status receiving the verification results, may be null
   */
  @SuppressWarnings("cast")
  @Override
  public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status) {
    // Checks run in this order: inherited checks, this type's verifier method, then each child
    // when recursive.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier,recursive,status);
      ((AbstractVerifier)verifier).verifyModeDeclarationMappingSet((IModeDeclarationMappingSet)this,status);
      if (recursive)
        for (IModeDeclarationMapping child:getModeDeclarationMappings_().values())
          child.verify(verifier,true,status);
    } else if (verifier==null) {
      // Without a verifier, the missing verifier is reported only if a status is given.
      if (status!=null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ModeDeclarationMappingSet.class.getName()));
    } else if (status!=null)
      status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ModeDeclarationMappingSet.class.getName()));
  }

  //---------------------------------------------------------------------------

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ModeDeclarationMappingSet");
  }

//---------------------------------------------------------------------------

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same registry lookup for a single attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ModeDeclarationMappingSet",attributeName);
  }
  
//---------------------------------------------------------------------------

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // An unchanged name returns early, whether it is the same reference, an equal string or null
    // to null.
    if (m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName)))
      return;
    // While dbLoad is filling the entity, the parent rename is skipped and the loaded value is set
    // directly.
    if (!m_dbLoop) {
      IEntity parent = (IEntity) getARPackage();
      if (parent!=null) {
        // The rename needs the ARPackage implementation. Any other parent type throws
        // CODE_INVALID_TYPE.
        if (!(parent instanceof ARPackage))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"parent is not derived from "+ARPackage.class.getSimpleName());
        // Locking the parent makes the rename in its map and the change of this name happen
        // together. If the parent rejects the new name, this name stays unchanged.
        synchronized(parent) {
          ((ARPackage)parent).renameModeDeclarationMappingSet(this,shortName);
          super.setShortName(shortName);
        }
        return;
      }
    }
    // Reached with no parent or during loading, where only the local name changes.
    super.setShortName(shortName);
  }
  
}
