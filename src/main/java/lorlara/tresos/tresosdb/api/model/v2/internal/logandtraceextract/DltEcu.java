/*
 * Models an ECU entry that is kept in a relational database and exposed through a generic
 * class-model interface. It holds four optional string attributes (category, uuid, shortName,
 * ecuId), a set of DltApplication children keyed by short name, and one ARPackage parent. Static
 * dbClassLoad methods turn query rows into instances through the PersistentEntityCache, so each
 * database id maps to one object. dbLoadApplication and dbLoadARPackage fill the links for every
 * cached DltEcu in one query, guarded by the cache's loaded flags. dbSave and dbDelete write rows
 * inside a transaction of their own unless one is already open. setEcuId and setEcuIdInvalid save
 * at once through dbSave. The model* methods give name-based access to the same data.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract;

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
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Ties each instance to one TresosDB and one row id once it is persistent. Children live in
 * m_applications and the parent lives in m_aRPackage; both are filled lazily from the database.
 * m_dbIsSetApplications records which child links are already written, so each link is updated
 * only once.
 */
@SuppressWarnings( { "javadoc", "deprecation" })
public class DltEcu extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IDltEcu, IConstants, IModelElementNames {

  /**
   * Constructor used to create a new "empty" instance
   * To use this instance, you will have to call the setters for all mandatory (non-Optional) attributes
   */
  protected DltEcu() {
    super();
    
    // Every new instance gets a random UUID, so it has an identity before its first save; dbSave
    // writes this value into the uuid column.
    setUuid(UUID.randomUUID().toString());
  }

  /**
   * Constructor used to create a new instance and asign a shortName
   */
  public DltEcu(String shortName) {
    super();

    // The short name is checked through Assert.assertNotEmpty before it is stored. setShortName
    // runs without a parent here, so no parent map is re-keyed.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);

    setUuid(UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IDltEcu.class;
  }

  //################################################################################################
  // IPersistentEntity related part - Start
  //################################################################################################

  @Override
  public Class<?> dbGetType() { return DltEcu.class; }

  // The database and id are assigned before dbLoad because dbLoad throws when the id is negative
  // or the TresosDB is null. With no row or attribute list, dbLoad runs its own single-row query.
  @Deprecated
  public DltEcu(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  // Reads attributes from a row the caller has already positioned; attributes gives the column
  // order, and dbLoad leaves the result set open for the caller.
  @Deprecated
  public DltEcu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  // The identity check returns early when nothing changes, which also ends recursion through a
  // parent and child tree. Only children already loaded into m_applications are updated; unloaded
  // children are not fetched here.
  @Override
  public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    if (m_applications != null) {
      for (IDltApplication child : m_applications.values())
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
    }
  }

  // Selects every DltEcu id with a statement cached under the key "DltEcu_selectIds" and created
  // on first use. The attribute list is null, so each instance not yet cached is built with the
  // id-only constructor, which runs its own attribute query.
  public static LinkedHashSet<IDltEcu> dbClassLoadDltEcu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = dba.getPreparedStatement("DltEcu_selectIds");
    if (statement == null) {
      //     cannot find any statement in cache for key "DltEcu_selectIds" so lets create a new one
      statement = dba.createPreparedStatement("DltEcu_selectIds", 
          dba.createSelectIds("DltEcu", "ID", null, null)); 
    }
    return dbClassLoadDltEcu(tresosDB, statement, null, recurse);
  }
  
  // A new statement is prepared on every call rather than taken from the cache. If binding the id
  // fails, the error is queued and null is returned instead of throwing.
  public static IDltEcu dbClassLoadDltEcu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    LinkedHashSet<IDltEcu> result;
    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    PreparedStatement statement = 
      dba.createPreparedStatement("DltEcu_selectClassById", 
        dba.createSelectRowById("DltEcu", "ID", null, null));  //$NON-NLS-1$ //$NON-NLS-2$
    try {
      statement.setLong(1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    result = dbClassLoadDltEcu(tresosDB, statement, null, recurse);
    // The result set holds zero or one entity: for example, id 42 with no row gives an empty set
    // and so null, while a matching row gives that single cached instance.
    return (result != null) && (result.size() > 0) ? result.iterator().next() : null;
  }

  public static LinkedHashSet<IDltEcu> dbClassLoadDltEcu(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadDltEcu(tresosDB, statement, attributes, recurse, null);
  }
  
  // Runs the query under the DatabaseAccessor lock, so shared prepared statements and result sets
  // are used by one thread at a time. Errors are queued on the TresosDB, and the entities
  // collected so far are returned, which may be an empty set. When recurse is set, referenced
  // links are loaded only after every row is read and the lock is released.
  public static LinkedHashSet<IDltEcu> dbClassLoadDltEcu(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDltEcu>> referingIds) {
    LinkedHashSet<IDltEcu> classes = new LinkedHashSet<IDltEcu>();
    try
    {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        ResultSet result = null;
        try
        {
          result = dba.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        // The referencing id is read from the last column of each row. For a five-column row,
        // getLong(5) gives the id paired with the entity in referingIds; -1 marks that no pairing
        // is wanted.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IDltEcu o = dbClassLoadCreateClassDltEcu(tresosDB, result, attributes);
          // dbClassLoadCreateClassDltEcu returns null after a queued SQL error, so a bad row is
          // skipped and the loop goes on with the next one.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,IDltEcu>(Long.valueOf(result.getLong(columns)),o));
        }
        result.close();
      }
      if (recurse) 
      {
        for (IDltEcu o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  public static LinkedHashMap<String,IDltEcu> dbClassLoadIdentifiableDltEcu(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableDltEcu(tresosDB, statement, attributes, recurse, null);
  }
  
  // Same row handling as the set-returning loader, but the result is keyed by short name. Two rows
  // with the same short name leave only the later one in the map, while referingIds still receives
  // both pairs.
  public static LinkedHashMap<String,IDltEcu> dbClassLoadIdentifiableDltEcu(TresosDB tresosDB,
      PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long,IDltEcu>> referingIds) {
    LinkedHashMap<String,IDltEcu> classes = new LinkedHashMap<String,IDltEcu>();
    try
    {
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        ResultSet result = null;
        try
        {
          result = dba.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null)
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while(result.next()) {
          IDltEcu o = dbClassLoadCreateClassDltEcu(tresosDB, result, attributes);
          if (o == null)
            continue;
          classes.put(o.getShortName(), o);
          if (referingIds != null)
            referingIds.add(new Pair<Long,IDltEcu>(Long.valueOf(result.getLong(columns)),o));
        }
        result.close();
      }
      if (recurse) 
      {
        for (IDltEcu o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  // The first column holds the id. A cached entity with that id is returned unchanged, so
  // attribute values in the row do not overwrite an object already in memory. Otherwise a new
  // instance is built and registered in the cache. It reads from the current row when attributes
  // is given, or through its own query when it is null.
  private static IDltEcu dbClassLoadCreateClassDltEcu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try
    {
      // first column is the id
      long id = result.getLong(1);
      // is this entity already present in database cache?
      DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
      IDltEcu o = (IDltEcu) dba.getPersistentEntityCache().getEntity(DltEcu.class, id);
      if (o == null) {
        if (attributes == null) {
          o = new DltEcu(tresosDB, id);
        } else {
          o = new DltEcu(tresosDB, id, result, attributes);
        }
        dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }

      return o;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }

  // Requires a non-negative id and a set TresosDB. With either argument null, it selects the four
  // attributes itself and reads the first row. It returns false, leaving fields unchanged, when
  // that query finds nothing or fails; errors are queued rather than thrown.
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException // attributes could be null -> load all
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    synchronized (dba)
    {
      boolean ownQuery = false;
      if ((result == null) || (attributes == null)) {
        // this is an internal reloading. so we need a query here.
        ownQuery = true;
        // The statement is cached under "DltEcu_selectClassSingleAttributes", and attributes is
        // replaced by the matching column list, so the index arithmetic below fits this query.
        PreparedStatement stmnt = dba.getPreparedStatement("DltEcu_selectClassSingleAttributes");
        String[] attrs = new String[]{ "category", "uuid", "shortName", "ecuId" };
        try {
          if (stmnt == null) {
            stmnt = dba.createPreparedStatement("DltEcu_selectClassSingleAttributes", 
                dba.createSelectRowById("DltEcu", "ID", null, attrs));
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = dba.executeQuery(stmnt);
          if ((result == null) || !result.next()) {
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
      // Select column from current position.
      try
      {
        // While m_dbLoop is true, setters do not write back: dbSave returns at once and
        // setShortName skips re-keying the parent. Values read from the database are therefore not
        // saved again or renamed in the parent. The finally block always clears the flag.
        m_dbLoop = true;
        // Column positions are the attribute's list index plus 2, because column 1 is the id and
        // JDBC counts from 1. With the list category, uuid, shortName, ecuId, category is column 2
        // and ecuId is column 5.
        int idx = attributes.indexOf("category") + 2;
        // A column whose metadata type is Types.NULL marks the attribute invalid through its
        // set...Invalid method instead of storing a value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf("shortName") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
        idx = attributes.indexOf("ecuId") + 2;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setEcuId(result.getString(idx));
        } else {
          setEcuIdInvalid();
        }
        // Only a result set opened by this method is closed. A caller-supplied set stays open,
        // because the caller keeps iterating it.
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

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Loads the child links and the parent link without forcing a reload; each call returns early
    // once its cache flag is set.
    dbLoadApplication(false);
    dbLoadARPackage(false);
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // Writes only entities that already have a row. A new object needs an explicit
    // dbSave(TresosDB) to get inserted, so setters on unsaved objects change memory only.
    if (m_tresosDB != null) {
      if (m_dbId >= 0) {
        dbSave(null, DB_SAVE_BOTH);
      } else {
        // generic objects (which are not yet part of the database) must be explicitly saved to a database
      }
    }
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  { 
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  // refs selects whether the row, the links, or both are written. Calls made during dbLoad are
  // ignored, and a persistent object cannot be saved into a different TresosDB. When an explicit
  // database is passed, a persistent object only gets its links written, while the dbSave()
  // overload with null updates the row. Failures after the transaction starts are queued, and the
  // transaction is rolled back.
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    if (m_dbLoop) {
      return;
    }
    // The cross-database check applies only to persistent objects; an unsaved object may be saved
    // into any TresosDB.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)) {
      if (m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }
    }
    // A refs value that shares no bit with DB_SAVE_BOTH would write nothing, so it is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    // An already persistent entity saved with an explicit database is left alone unless only links
    // are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null and so always updates the row.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
      return;
    }

    // A null argument means the database this object already belongs to. Otherwise the object
    // adopts the given database, so the queued errors below go to it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    // modelGetParent loads the ARPackage link, and a parent outside this database, including an
    // unsaved one, stops the save before any SQL runs.
    IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null) {
      if (parentEntity.dbGetTresosDB() != tresosDB) {
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }  

    DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
    // Records whether a caller already opened a transaction. Only a transaction opened here is
    // committed here, and the finally block rolls it back if commit was not reached.
    boolean hasTransaction = dba.hasTransaction();
    
    try 
    {
      if (!hasTransaction) {
        dba.beginTransaction();
      }

      // Writing only links requires an existing row id, since each child row is updated to point
      // at it.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveApplication(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else
      {
        // Insert path: binds the four attributes in column order, with SQL NULL for invalid ones,
        // and expects exactly one affected row before fetching the generated id.
        if (m_dbId < 0)
        {
          PreparedStatement insertSingleAttributes = dba.getPreparedStatement("DltEcu_insertSingleAttributes");
          try
          {
            if (insertSingleAttributes == null) {
              // cannot find any statement in cache for key "DltEcu_insertSingleAttributes" so lets create a new one
              insertSingleAttributes = dba.createPreparedStatement("DltEcu_insertSingleAttributes", 
                  dba.createInsertRow("DltEcu", null, new String[]{ "category", "uuid", "shortName", "ecuId" })); 
            }
            if (isCategoryValid()) { insertSingleAttributes.setString(1, getCategory()); } else { insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR); }
            if (isUuidValid()) { insertSingleAttributes.setString(2, getUuid()); } else { insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR); }
            if (isShortNameValid()) { insertSingleAttributes.setString(3, getShortName()); } else { insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR); }
            if (isEcuIdValid()) { insertSingleAttributes.setString(4, getEcuId()); } else { insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR); }
            int modifiedRows = dba.executeUpdate(insertSingleAttributes);
            if (modifiedRows != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add "+getClass().getSimpleName()+" to database"));
              // This early return leaves the transaction uncommitted, so the finally block rolls
              // back the insert when the transaction was opened here.
              return;
            }
            // The new row id is taken from the accessor right after the insert; later steps such
            // as saving custom attributes and linking children depend on it.
            m_dbId = dba.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();

          // Registering in the cache after the id is known makes later loads by this id return
          // this same object.
          dba.getPersistentEntityCache().addEntity(this);

          // Children are saved as entities first so each one has a row id; linking them follows
          // when refs asks for links.
          dbSaveApplication(DB_SAVE_ENTITY);
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            dbSaveApplication(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        } 
        else
        {
          // Update path: parameters 1 to 4 are the attributes in the same order as the insert, and
          // parameter 5 is the id matched against the ID column. Anything other than one changed
          // row is queued as a failure and the transaction is rolled back.
          PreparedStatement updateSingleAttributes = dba.getPreparedStatement("DltEcu_updateSingleAttributes");
          try
          {
            if (updateSingleAttributes == null)
            {
              // cannot find any statement in cache for key "DltEcu_updateSingleAttributes" so lets create a new one
              updateSingleAttributes = dba.createPreparedStatement("DltEcu_updateSingleAttributes", 
                  dba.createUpdateRow("DltEcu","ID",null, new String[]{ "category", "uuid", "shortName", "ecuId" })); 
            }
            if (isCategoryValid()) { updateSingleAttributes.setString(1, getCategory()); } else { updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR); }
            if (isUuidValid()) { updateSingleAttributes.setString(2, getUuid()); } else { updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR); }
            if (isShortNameValid()) { updateSingleAttributes.setString(3, getShortName()); } else { updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR); }
            if (isEcuIdValid()) { updateSingleAttributes.setString(4, getEcuId()); } else { updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR); }
            updateSingleAttributes.setLong(5, m_dbId);
            int modifiedRows = dba.executeUpdate(updateSingleAttributes);
            if (modifiedRows != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to update row "+m_dbId+" of DltEcu"));
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      if (!hasTransaction) {
        dba.commitTransaction();
      }
    } 
    catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ((!hasTransaction) && (dba.hasTransaction())) {
        dba.rollbackTransaction();
      }
    }
  }

  // Does nothing for objects not in a database. Child links are cleared and the parent link
  // removed before the row itself is deleted; a failed delete statement is queued, and the entity
  // is still dropped from the cache and detached from the database.
  @Override
  public void dbDelete() throws TresosDBException
  {
    //     is this instance part of this database
    if (!dbIsPersistent()) {
      return;
    }

    //     delete any relation to other class
    unsetAllApplication();
    // With a parent set, this reaches dbUnsetARPackage through nonRecursiveSetARPackage, which
    // calls dbDelete again. That nested call deletes the row and clears m_tresosDB, which is why
    // persistence is checked once more afterwards.
    unsetAllARPackage();

    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    //     delete the custom attribute values of this entity
    dbDeleteCustomAttributes();

    //     delete the row of this object
    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = dba.hasTransaction();
    
    try 
    {
      if (!hasTransaction) {
        dba.beginTransaction();
      }
      // delete that is not a association ...
      {
        try
        {
          PreparedStatement removeSingleAttributes = dba.getPreparedStatement("DltEcu_removeSingleAttributes");
          if (removeSingleAttributes == null)
          {
            // cannot find any statement in cache for key "DltEcu_removeSingleAttributes" so lets create a new one
            removeSingleAttributes = 
              dba.createPreparedStatement("DltEcu_removeSingleAttributes", 
                  dba.deleteRowById("DltEcu", "ID")); 
          }
          removeSingleAttributes.setLong(1, m_dbId);
          dba.executeUpdate(removeSingleAttributes);
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
      if (!hasTransaction)
      {
        dba.commitTransaction();
      }
    } 
    catch (SQLException e) 
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && dba.hasTransaction()) {
        dba.rollbackTransaction();
      }
    }

    // Removing the entity from the cache and resetting the database and id make the object unsaved
    // again; a later dbSave() then does nothing until an explicit save.
    dba.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  //################################################################################################
  // IPersistentEntity related part - End
  //################################################################################################

  // child-objects for the composite attribute "application"
  private LinkedHashMap<String, IDltApplication> m_applications = null;
  // Loaded lazily by dbLoadARPackage, which sets this field on every cached DltEcu, not only on
  // the caller.
  private IARPackage m_aRPackage = null;

  // The new value is saved immediately through dbSave, which rewrites the whole row of a
  // persistent object. During dbLoad that save is skipped.
  @Override
  public synchronized void setEcuId(String ecuId) throws TresosDBException {
    m_ecuId = ecuId;
    dbSave();
  }
  @Override
  public synchronized String getEcuId() {
    return m_ecuId;
  }
  @Override
  public synchronized String getValidEcuId() throws TresosDBException {
    if (!isEcuIdValid()) {
      throw newInvalidQueryException("EcuId");
    }
    return getEcuId();
  }
  @Override
  public synchronized boolean isEcuIdValid() {
    // A null value stands for an unset ecuId. dbSave writes it as SQL NULL, and modelGetAttribute
    // then returns an empty list.
    return m_ecuId != null;
  }
  @Override
  public synchronized boolean isEcuIdOptional() {
    return true;
  }
  @Override
  public synchronized void setEcuIdInvalid() throws TresosDBException {
    m_ecuId = null;
    dbSave();
  }
  protected String m_ecuId;

  // Removes every current child and then adds each given one, so the result matches the argument
  // exactly. The loop works on a copy of the values because removeApplication changes the map
  // behind the unmodifiable view. A null argument just clears the children.
  protected void setApplications_(Map<String, IDltApplication> applications) {
    Map<String, ? extends IDltApplication> entities = getApplications();
    if (entities != null) {
      for (IDltApplication entity : new ArrayList<IDltApplication>(entities.values()))
        removeApplication(entity);
    }
    if (applications != null) {
      for (IDltApplication entity : applications.values())
        addApplication(entity);
    }
  }

  // The cast is unchecked: entries are stored as IDltApplication and handed out as DltApplication,
  // so any other implementation fails only when an entry is read as DltApplication.
  protected LinkedHashMap<String, DltApplication> getApplications_() {
    dbLoadApplication(false);
    Object result = m_applications;
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, DltApplication> result2 = (LinkedHashMap<String, DltApplication>)result;
    return result2;
  }

  // Children are loaded first so the duplicate check also sees children stored in the database.
  // Adding the same object twice does nothing; a different object with a taken short name throws
  // CODE_DUPLICATE_ENTRY naming the existing child's path.
  @Override
  public void addApplication(IDltApplication application) throws TresosDBException {
    Assert.assertNotNull("application", application);
    Assert.assertNotEmpty("application.getShortName()", application.getShortName());
    dbLoadApplication(false);

    if (m_applications.containsKey(application.getShortName())) {
      // check, if this is a repeated call with the same parameter value
      if (m_applications.get(application.getShortName()) == application)
        return;

      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_applications.get(application.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
        "A child with the short name " 
        + application.getShortName() 
        + " already exists in " 
        + iIdentifiableClassEntity.modelGetAsPath());
    }

    // The child is cast to DltApplication for nonRecursiveSetDltEcu; this method does not put it
    // into m_applications itself, since that is done only by nonRecursiveAddApplication.
    checkAddApplication(application);

    ((DltApplication)application).nonRecursiveSetDltEcu(this);
  }

  // Puts the child under its short name without a duplicate check, so an existing entry with that
  // name is replaced. dbSetApplication saves a not yet persistent child and writes its foreign key
  // when this entity is persistent.
  public void nonRecursiveAddApplication(IDltApplication application) throws TresosDBException {
    dbLoadApplication(false);
    m_applications.put(application.getShortName(), application);
    // this is non-recursive, hence we cannot use dbSave(recursive) here. Use dbSetApplication instead
    dbSetApplication(application);
    clearShortNameCache();
  }

  // A child that already belongs to a database but has no parent counts as a root and is refused.
  // So is a child from another TresosDB; then the short name is checked against existing children.
  private void checkAddApplication(IDltApplication application) throws TresosDBException {
    if (application == null)
      return;

    // cannot add root object as child
    IClassEntity parent = ((IClassEntity)application).modelGetParent();
    if ((application.dbGetTresosDB() != null) && (parent == null))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

    // cannot add references to entities in other dbs
    if ((dbGetTresosDB() != null) && 
        (application.dbGetTresosDB() != null) && 
        (dbGetTresosDB() != application.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    if (application instanceof IIdentifiableClassEntity) {
      // prevent name conflicts
      checkAddNewShortNameChild((IIdentifiableClassEntity)application);
    }
  }

  // The lookup is by short name; when no child with that name is held, nothing happens. Otherwise
  // the entry is removed, the child side is told through setDltEcu(null), and the child's foreign
  // key is cleared.
  @Override
  public void removeApplication(IDltApplication application) throws TresosDBException {
    Assert.assertNotNull("application", application);
    Assert.assertNotEmpty("application.getShortName()", application.getShortName());
    dbLoadApplication(false);

    if (m_applications.containsKey(application.getShortName())) {
      m_applications.remove(application.getShortName());

      application.setDltEcu(null);
      dbUnsetApplication(application);
      clearShortNameCache();
    }
  }

  // Same removal as removeApplication without calling setDltEcu(null) on the child, so the child
  // side is not called back.
  public void nonRecursiveRemoveApplication(IDltApplication application) throws TresosDBException {
    Assert.assertNotNull("application", application);
    Assert.assertNotEmpty("application.getShortName()", application.getShortName());
    dbLoadApplication(false);

    if (m_applications.containsKey(application.getShortName())) {
      m_applications.remove(application.getShortName());

      dbUnsetApplication(application);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameApplication(IDltApplication application, String newShortName) throws TresosDBException {
    Assert.assertNotNull("application", application);
    Assert.assertNotEmpty("newShortName", newShortName);

    // load all children before a rename
    dbLoadApplication(false);
    if (m_applications.get(application.getShortName()) != application)
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    if (m_applications.containsKey(newShortName))
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

    // rebuild the map with the new short name, keeping the order
    LinkedHashMap<String, IDltApplication> newApplications = new LinkedHashMap<String, IDltApplication>(m_applications.size());

    for (IDltApplication child : m_applications.values()) {
      String shortname = child == application ? newShortName : child.getShortName();
      newApplications.put(shortname, child);
    }
    m_applications = newApplications;
    clearShortNameCache();
  }

  protected void unsetAllApplication() throws TresosDBException {
    dbLoadApplication(false);
    if (m_applications == null)
      return;
    // The loop runs over a copy so the map stays untouched while each child is detached and its
    // foreign key cleared. The map is emptied in one step afterwards.
    for (IDltApplication application : new ArrayList<IDltApplication>(m_applications.values())) {
      application.setDltEcu(null);
      dbUnsetApplication(application);
    }
    m_applications.clear();
    clearShortNameCache();
  }

  @Override
  public Map<String, ? extends IDltApplication> getApplications() throws TresosDBException {
    dbLoadApplication(false);
    // The returned view is read-only but reflects later changes to the children, including ones
    // made by a forced reload.
    return Collections.unmodifiableMap(m_applications);
  }

  @Override
  public boolean isApplicationOptional() {
    return true;
  }

  private void dbSetApplication(IDltApplication application) throws TresosDBException {
    dbSetApplication(application, DB_SAVE_BOTH);
  }

  // applications whose link to this instance is already stored in the database
  private HashSet<IDltApplication> m_dbIsSetApplications = new HashSet<IDltApplication>(4);

  /**
   * Create a link from the current instance to the given application. ref has the same meaning as for dbSave() command. 
   * A not yet persistent application is saved first.
   * @param application
   * @param ref
   * @throws TresosDBException
   */
  private void dbSetApplication(IDltApplication application, int ref) throws TresosDBException {
    // Does nothing until this entity has a row. A child without a row is saved first so it has an
    // id. A persistent child is saved again only for a links-only request. The UPDATE sets
    // DltEcu_Application_ID to this id on the child's row. A failed update is queued, and the
    // child is not added to m_dbIsSetApplications, so a later call tries again.
    if (dbIsPersistent())
    {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      synchronized (dba)
      {
        if (!application.dbIsPersistent()) {
          // save the application first so that it has an id to link to
          ((IPersistentEntity) application).dbSave(m_tresosDB, ref);
        } else {
          if (ref == DB_SAVE_ASSOCIATIONS)
          // if this application instance has changed, we should update it in the database
          ((IPersistentEntity)application).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetApplications.contains(application))
        {
          long otherId = application.dbGetId();
          PreparedStatement query = dba.getPreparedStatement("DltEcu_dbSetApplication");
          try
          {
            if (query == null) {
              query = dba.createPreparedStatement("DltEcu_dbSetApplication", 
                  dba.createUpdateRow("DltApplication", "ID", null, new String[]{"DltEcu_Application_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);

            m_dbIsSetApplications.add(application);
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

  // Clears the child's foreign key by binding SQL NULL to the same cached update statement. The
  // child leaves m_dbIsSetApplications even when no SQL runs, so a later link is written afresh.
  private void dbUnsetApplication(IDltApplication application) {
    if (dbIsPersistent())
    {
      if (application.dbIsPersistent() && m_dbIsSetApplications.contains(application)) 
      {
        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        synchronized (dba)
        {
          long otherId = application.dbGetId();
          PreparedStatement query = dba.getPreparedStatement("DltEcu_dbSetApplication");
          try
          {
            if (query == null) {
              query = dba.createPreparedStatement("DltEcu_dbSetApplication", 
                  dba.createUpdateRow("DltApplication", "ID", null, new String[]{"DltEcu_Application_ID"}));
            }
            query.setNull(1, java.sql.Types.INTEGER);
            query.setLong(2, otherId);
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
    }
    m_dbIsSetApplications.remove(application);
  }

  // One query reads every DltApplication row with its DltEcu_Application_ID value, so a single
  // call fills the children of all cached DltEcu instances. Cache slot 0 marks this as done for
  // the type, and later calls skip the query unless recurse forces a reload. When the query fails,
  // the error is queued and the flag stays unset, so the next call tries again.
  protected void dbLoadApplication(boolean recurse) {
    if (dbIsPersistent()) {
      DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dba.getPersistentEntityCache();

      synchronized (dba)
      {
        if (!cache.isLoaded(dbGetType(), 0) 
            || recurse) {
          if (cache.isLoaded(dbGetType(), 0)) {
            // A forced reload discards only this instance's map before rows are added back; maps
            // of other instances are added to without being cleared.
            m_applications = null;
          }
          List<String> dbLoadAttributesApplication =
            Arrays.asList("category","uuid","shortName",
                "applicationId",
                "applicationDescription");
          PreparedStatement query = dba.getPreparedStatement("DltEcu_dbLoadApplication");
          try
          {
            if (query == null) {
              query = dba.createPreparedStatement("DltEcu_dbLoadApplication",
                  dba.createSelectRow(
                      "DltApplication", "ID", null, "DltEcu_Application_ID", 
                      dbLoadAttributesApplication.toArray(new String[0])));
            }

            List<Pair<Long,IDltApplication>> referencedIds = new ArrayList<Pair<Long,IDltApplication> >();
            DltApplication.dbClassLoadIdentifiableDltApplication(m_tresosDB, query, dbLoadAttributesApplication, recurse, referencedIds);
            boolean isDbClassLoadDltEcu = false;
            // Each pair holds a parent id and a child. For example, with this id 7, a child whose
            // link is 7 joins this map, while a child whose link is 9 goes to DltEcu 9.
            for (Pair<Long,IDltApplication> entry : referencedIds) {
              long id = entry.getFirst().longValue();
              if (id == m_dbId) {
                if (m_applications == null) {
                  m_applications = new LinkedHashMap<String, IDltApplication>();
                }
                m_applications.put(entry.getLast().getShortName(), entry.getLast());
                m_dbIsSetApplications.add(entry.getLast());
              }
              else {
                IDltEcu other = (IDltEcu) cache.getEntity(dbGetType(), id);
                // An owner not yet cached triggers one full load of all DltEcu rows; the flag
                // makes sure that happens at most once per call, and later misses are left
                // unassigned.
                if ((other == null) && !isDbClassLoadDltEcu) {
                  dbClassLoadDltEcu(m_tresosDB, false);
                  isDbClassLoadDltEcu = true;
                  other = (IDltEcu) cache.getEntity(dbGetType(), id);
                }
                if (other instanceof DltEcu) {
                  if (((DltEcu)other).m_applications == null) {
                    ((DltEcu)other).m_applications = new LinkedHashMap<String, IDltApplication>();
                  }
                  ((DltEcu)other).m_applications.put(entry.getLast().getShortName(), entry.getLast());
                  ((DltEcu)other).m_dbIsSetApplications.add(entry.getLast());
                }
              }
            }
            cache.setLoaded(dbGetType(), 0);
            clearShortNameCache();
          } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
    // Whatever happened above, callers get a non-null map, even for an unsaved object or after a
    // failed query.
    synchronized (this) {
      if (m_applications == null) {
        m_applications = new LinkedHashMap<String, IDltApplication>();
      }
    }
  }

  // Writes the link of every held child. When no children were ever loaded, an empty map is
  // created instead, so nothing is written.
  protected void dbSaveApplication(int ref) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_applications != null) {
        for (IDltApplication o : m_applications.values()) {
          dbSetApplication(o, ref);
        }
      } else {
        m_applications = new LinkedHashMap<String, IDltApplication>();
      }
    }
  }

  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage)m_aRPackage;
  }

  // The current parent is loaded first so that setting the same parent again does nothing. A
  // change is checked by checkSetARPackage and then applied by nonRecursiveSetARPackage.
  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  // Moves this entity between packages. It removes itself from the old package, then registers
  // with the new one and adopts its TresosDB. Passing null deletes this entity's row through
  // dbUnsetARPackage and detaches it from the database. Only ARPackage parents are told about the
  // change; other IARPackage implementations are only stored.
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if (m_aRPackage == aRPackage) {
      return;
    }

    IARPackage old = m_aRPackage;
    // unset old
    if (m_aRPackage != null) {
      if (old instanceof ARPackage)
        ((ARPackage)old).nonRecursiveRemoveDltEcu(this);
    }
    if (aRPackage == null) {
      // The field is cleared before dbUnsetARPackage runs dbDelete. The setARPackage(null) inside
      // that dbDelete then finds no parent and returns, instead of entering this method again.
      m_aRPackage = null;
      dbUnsetARPackage(old);
      dbSetTresosDB(null);
    }

    m_aRPackage = aRPackage;
    // set new
    if (m_aRPackage != null) {
      if (m_aRPackage instanceof ARPackage)
        ((ARPackage)m_aRPackage).nonRecursiveAddDltEcu(this);
      // add TresosDB to object
      dbSetTresosDB(m_aRPackage.dbGetTresosDB());
      // this is non-recursive, hence we cannot use dbSave(recursive) here. Use dbSetARPackage instead
      dbSetARPackage(m_aRPackage);

    }
  }

  // An entity in a database without a parent counts as a root, and setting a parent on it is
  // refused, as is a package from another TresosDB. Null passes unchecked because it means
  // detaching.
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if (aRPackage == null)
      return;

    // cannot use set on root objects
    if ((dbGetTresosDB() != null) && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

    // cannot add references to entities in other dbs
    if ((dbGetTresosDB() != null) && 
        (aRPackage.dbGetTresosDB() != null) && 
        (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

  }
  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }
  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    // call getter
    if (!isARPackageValid()) {
      throw newInvalidQueryException("ARPackage");
    }
    return getARPackage();
  }
  @Override
  public boolean isARPackageValid() throws TresosDBException {
    // call getter
    return (getARPackage()!=null);
  }

  @Override
  public boolean isARPackageOptional() {
    return true;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }

  // Losing the parent means the entity no longer belongs to the stored tree, so its row is
  // deleted.
  private void dbUnsetARPackage(IARPackage aRPackage) {
    dbDelete();
  }

  // One join of CMN2_ARPackage with DltEcu through ARPackage_DltEcu_ID gives the parent of every
  // DltEcu. Each cached instance has its m_aRPackage set from the matching row, and cache slot 1
  // marks the load as done. Without recurse, a completed load is not repeated.
  protected void dbLoadARPackage(boolean recurse) {
    if (!dbIsPersistent())
      return;

    DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = dba.getPersistentEntityCache();

    synchronized (dba)
    {
      if (!recurse &&
          cache.isLoaded(dbGetType(), 1))
        return;
      List<String> dbLoadAttributesARPackage =
        Arrays.asList("category","uuid","shortName");

      PreparedStatement query = dba.getPreparedStatement("DltEcu_dbLoadARPackage");
      try
      {
        if (query == null) {
          query = dba.createPreparedStatement("DltEcu_dbLoadARPackage", 
              dba.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "DltEcu", "ID", "ARPackage_DltEcu_ID", dbLoadAttributesARPackage.toArray(new String[0])));
        }

        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
        ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
        // The own parent is cleared before the rows are applied, so an instance with no matching
        // row ends with no parent instead of a stale one.
        m_aRPackage = null;
        boolean isDbClassLoadDltEcu = false;
        for (Pair<Long, IARPackage> referencedId : referencedIds)
        {
          long id = referencedId.getFirst();
          IDltEcu other = (IDltEcu) cache.getEntity(dbGetType(), id);
          if ((other == null) && !isDbClassLoadDltEcu) {
            dbClassLoadDltEcu(m_tresosDB, false);
            isDbClassLoadDltEcu = true;
            other = (IDltEcu) cache.getEntity(dbGetType(), id);
          }
          if (other instanceof DltEcu) {
            ((DltEcu) other).m_aRPackage = referencedId.getLast();
          }
        }
        cache.setLoaded(dbGetType(), 1);
        clearShortNameCache();
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
  }

  protected void dbSaveARPackage(int ref) throws TresosDBException {
    if (dbIsPersistent()) {

      if (m_aRPackage != null) {
        dbSetARPackage(m_aRPackage, ref);
      }
    }
  }

  //################################################################################################
  // IClassEntity related part - Start
  //################################################################################################

  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class,IAUTOSAR.class);
  }

  // The parent in the model tree is the ARPackage link; reading it may run dbLoadARPackage. Null
  // means a root or unattached entity.
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity)getARPackage();
    if (null != parent) {
      return parent;
    }
    return null;
  }

  public boolean modelHasParent() {
    return (this.modelGetParent() != null) ? true : false;
  }

  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the instance has a random UUID but no short name until
    // one is set.
    return new DltEcu();
  }

  // Gives the role name of a child within this entity: "application" only for an IDltApplication
  // whose parent is this object, and null for anything else.
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof IDltApplication) {
      if (entity.modelGetParent() == this) {
        return "application";
      }
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  // Built on first use and then shared by all instances; the list is unmodifiable, so callers
  // cannot change it.
  private static List<String> s_modelChildNames = null;
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList("application" );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  // Returns a fresh list, so callers may change it without touching m_applications; building it
  // loads the children if needed.
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getApplications_().values());
    return results;
  }

  // "application" is the only child role; every other name throws CODE_INVALID_TYPE, as in the
  // other name-based child methods below.
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "application":
      {
        results.addAll(getApplications_().values());
        return results;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "application":
      {
        if (!(child instanceof IDltApplication)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDltApplication.class.getSimpleName());
        }
        // Goes through addApplication, so the duplicate and cross-database checks also apply to
        // generic model access.
        addApplication((IDltApplication)child);
        return;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "application":
      {
        if (!(child instanceof IDltApplication)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IDltApplication.class.getSimpleName());
        }
        removeApplication((IDltApplication)child);
        return;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  // The application role holds many children, may be split across files, and has no defined order.
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "application":
      {
        return false;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "application":
      {
        return true;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "application":
      {
        return false;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "application":
      {
        return IDltApplication.class;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
  }

  // This entity has no association references: the name lists are empty, and every reference query
  // or change throws CODE_INVALID_TYPE for any name.
  public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() { 
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetReferences(String name) { 
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
  }
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
  }

  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
  }

  // The attribute names come in the same order as the database columns used by dbLoad and dbSave.
  private static List<String> s_modelAttributeNames = null;
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName","ecuId" );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  // Returns an empty list for an invalid attribute and a one-element list otherwise, so an unset
  // value and a missing one look the same to callers.
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch (name) {
    case "category":
      {
        if (isCategoryValid()) {
          results.add(getCategory());
        }
        break;
      }
    case "uuid":
      {
        if (isUuidValid()) {
          results.add(getUuid());
        }
        break;
      }
    case "shortName":
      {
        if (isShortNameValid()) {
          results.add(getShortName());
        }
        break;
      }
    case "ecuId":
      {
        if (isEcuIdValid()) {
          results.add(getEcuId());
        }
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    return results;
  }

  // Invalid attributes are skipped, so positions are not fixed: with category unset, the uuid
  // becomes element 0.
  public List<Object> modelGetAttributes() { 
    List<Object> results = new LinkedList<Object>();
    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }
    if (isEcuIdValid()) {
      results.add(getEcuId());
    }
    return results;
  }
  // Each attribute is single-valued, so adding replaces the current value. The value is cast to
  // String, and other types fail with ClassCastException.
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
    case "category":
      {
        setCategory((String)value);
        break;
      }
    case "uuid":
      {
        setUuid((String)value);
        break;
      }
    case "shortName":
      {
        setShortName((String)value);
        break;
      }
    case "ecuId":
      {
        setEcuId((String)value);
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  // The value argument is ignored; removing always makes the named attribute invalid.
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    case "category":
      {
        setCategoryInvalid();
        break;
      }
    case "uuid":
      {
        setUuidInvalid();
        break;
      }
    case "shortName":
      {
        setShortNameInvalid();
        break;
      }
    case "ecuId":
      {
        setEcuIdInvalid();
        break;
      }
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    case "category":
      {
        return true;
      }
    case "uuid":
      {
        return true;
      }
    case "shortName":
      {
        return true;
      }
    case "ecuId":
      {
        return true;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    case "category":
      {
        return String.class;
      }
    case "uuid":
      {
        return String.class;
      }
    case "shortName":
      {
        return String.class;
      }
    case "ecuId":
      {
        return String.class;
      }
    default: 
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
  }

  //################################################################################################
  // IClassEntity related part - End
  //################################################################################################

  //################################################################################################
  // IVerifyable related part - Start
  //################################################################################################

  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier can check this type. It runs the inherited checks, then the DltEcu
    // checks, then each child when recursive, which loads the children if needed. Other verifiers
    // only add a status entry, and only when a status object was passed.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      
      ((AbstractVerifier) verifier).verifyDltEcu(this, status);

      if (recursive) {
        for (IDltApplication child : getApplications_().values()) {
          child.verify(verifier, true, status);
        }
      }
    } else if (verifier == null) {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu"));
    } else {
      if (status != null)
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
          verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu"));
    }
  }

  //################################################################################################
  // IVerifyable related part - End
  //################################################################################################

  //################################################################################################
  // IAttributeDefinition related part - Start
  //################################################################################################

  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name "DltEcu".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DltEcu");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DltEcu", attributeName); 
  }

  //################################################################################################
  // IAttributeDefinition related part - End
  //################################################################################################

  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // An unchanged name, compared in a null-safe way, does nothing. Outside loading, a parent
    // package re-keys its map through renameDltEcu before the new name is stored, both under the
    // package's lock, so the parent never holds the entity under a stale key. A parent that is not
    // an ARPackage makes the rename throw CODE_INVALID_TYPE.
    if (!((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))) {
      if (!m_dbLoop) {
        // getARPackage may run dbLoadARPackage first, so renaming a persistent entity can trigger
        // a database query.
        IEntity parent = getARPackage();
        if(parent != null) 
        {
          if(parent instanceof ARPackage)
          {
            synchronized (parent)
            {
              ((ARPackage)parent).renameDltEcu(this, shortName);
              super.setShortName(shortName);
            }
          }
          else
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
        }
        else
        {
          super.setShortName(shortName);
        }
      }
      else
        super.setShortName(shortName);
    }
  }

}
