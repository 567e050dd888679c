/*
 * Maps one model element, with a single optional long attribute swFillCharacter, to rows of the
 * CMN_SwTextProps table, and links it to an optional IVf child and a required ISwDataDefProps
 * parent. Static dbClassLoad methods run queries, reuse instances from the accessor's persistent
 * entity cache and fill fields through dbLoad; dbSave inserts or updates the row and then writes
 * links, inside its own transaction when none is open. Both associations load lazily and
 * class-wide: one query fills the field of every cached instance, and a per-class flag in the
 * cache stops it from running again. Setters write through once the entity is persistent, and
 * clearing the parent deletes the entity. The generic model* methods expose the child, the
 * attribute and the empty reference set by name.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;

/**
 * Implementation of data model interface SwTextProps.
 * <p />
 * 
 * internal
 */
@SuppressWarnings("deprecation")
public class SwTextProps extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject 
  implements lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps, 
  lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants, lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames {
  
  /**
   * Default constructor.
   */
  public SwTextProps() {
    // Used by newInstance to build a blank entity; nothing is read from the database here.
    super();
  }
  
  /**
   * Returns the public model interface, while dbGetType returns this implementation class; the
   * implementation class is the key used for the persistent entity cache and for its per-class
   * loaded flags.
   */
  public Class< ? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() { return ISwTextProps.class; }
  
  public Class< ? > dbGetType() { return SwTextProps.class; }
  
  /**
   * Bit 0 (value 1) records whether swFillCharacter holds a value: setSwFillCharacter sets it,
   * setSwFillCharacterInvalid clears it, and dbSave writes SQL NULL while it is clear. For
   * example, a mask of 0 means the attribute is unset even if m_swFillCharacter still holds 42.
   */
  private long m_validMask = 0;
  
    
  
  /**
   * Constructor for creating a databased based proxy for a loaded entity.
   * 
   * @param id internal
   * @param tresosDB internal
   * 
   * @deprecated internal
   */
  @Deprecated
  public SwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
      super();
      // The database and id must be set before dbLoad, which throws when m_dbId is negative or
      // m_tresosDB is null; with no arguments dbLoad runs its own single-row query for this id.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
  }
    
  /**
   * Constructor for creating a databased based proxy for a loaded entity.
   * <p />
   * The call to <code>SwTextProps(tresosDB, id)</code> is equivalent to
   * <code>SwTextProps(tresosDB, id, null, null)</code>.\\
   * <p />
   * {@link #dbLoad(java.sql.ResultSet, java.util.List) dbLoad(result, attributes)} internal 
   * loads the attributes from the given result set.
   * The "id" attribute *must* be always part of the result set!\\
   * 
   * @param id internal
   * @param tresosDB internal
   * @param result internal
   * @param attributes internal
   * 
   * @deprecated internal
   */
  @Deprecated
  public SwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
    long id, 
    java.sql.ResultSet result,
    java.util.List<String> attributes) {
    super();
            
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the columns named in attributes from the current row of result; the caller keeps
    // ownership of the result set, which dbLoad does not close. A null result or list makes dbLoad
    // fall back to its own query.
    dbLoad(result, attributes);
  }

  
  /**
   * See interface {@link lorlara.tresos.tresosdb.api.model.ARObject#dbSetTresosDB(TresosDB)}.
   */
  public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
    // Returns at once for the same database, so the propagation to the child is not repeated; only
    // this entity and its contained child move, the parent is left as it is.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB(tresosDB);
    
      // The child field is read directly, without the lazy load that getSwMaxTextSize performs,
      // and is cast to AbstractARObject to reach its dbSetTresosDB.
      if (m_swMaxTextSize != null) ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)m_swMaxTextSize).dbSetTresosDB(tresosDB);
    
  }
  
  /**
   * Load all non recursive instances of this class from the database.
   * 
   * @param tresosDB internal
   * @param recurse internal
   * @return internal
   * @throws TresosDBException internal
   * 
   * internal
   */
  public static java.util.LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor by name, so the SELECT is built only on the
    // first call and reused afterwards.
    java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SwTextProps_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("SwTextProps_selectIds",
                                                   accessor.createSelectIds("CMN_SwTextProps",
                                                                            "ID",
                                                                            null, null));
    }
    // Selects only ids from CMN_SwTextProps; with a null attribute list each new instance runs its
    // own dbLoad query, while instances already in the cache are reused unchanged.
    return dbClassLoadSwTextProps(tresosDB, selectIds, null, recurse);  
  }
  
  /**
   * Loads a single entity by its id.
   * 
   * @param tresosDB internal
   * @param id internal
   * @param recurse internal
   * @return internal
   * @throws TresosDBException internal
   * 
   * internal
   */
  public static ISwTextProps dbClassLoadSwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is created and registered under SwTextProps_selectClassById on each call,
    // selecting the row whose ID equals the bound parameter.
    java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SwTextProps_selectClassById",
                                                                                                accessor.createSelectRowById("CMN_SwTextProps",
                                                                                                                         "ID",
                                                                                                                         null,
                                                                                                                         null));
    try {
      // Binds the id to the first parameter; an SQLException here is queued as a FAILED_SELECT
      // error and null is returned instead of throwing.
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e) {
       tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return null;
    }
    java.util.LinkedHashSet<ISwTextProps> loadedClasses = dbClassLoadSwTextProps(tresosDB, selectClassById, null, recurse);
    // An empty set, such as for an id with no row, yields null; otherwise the first element in
    // insertion order is returned.
    return (loadedClasses != null && loadedClasses.size() > 0)
             ? loadedClasses.iterator().next() : null;
  }

  /**************************************************************************
   * Create multiple instances based on the classes conditions.
   * 
   * @param tresosDB internal
   * @param statement internal
   * @param attributes internal
   * @param recurse internal
   * @return internal
   * 
   * \brief Create multiple instances based on the classes conditions.
   *************************************************************************/
  public static java.util.LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
          java.sql.PreparedStatement statement,
          java.util.List<String> attributes, 
          boolean recurse) {
    // Passes null for referingIds, so the last column is never read as a referencing id.
    return dbClassLoadSwTextProps(tresosDB, statement, attributes, recurse, null);
  }
  
  /**************************************************************************
   * Create multiple instances based on the classes conditions.
   * 
   * @param tresosDB internal
   * @param statement internal
   * @param attributes internal
   * @param recurse internal
   * @param referingIds internal
   * @return internal
   *************************************************************************/
  public static java.util.LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,
          java.sql.PreparedStatement statement,
          java.util.List<String> attributes, 
          boolean recurse,
          java.util.List<lorlara.tresos.lib2.util.Pair<Long,lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps>> referingIds) {
    // A LinkedHashSet keeps row order and drops repeats; since instances come from the entity
    // cache, two rows with the same id add a single object.
    java.util.LinkedHashSet<ISwTextProps> classes = new java.util.LinkedHashSet<ISwTextProps>();
    try {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      java.sql.ResultSet result;
      // Locking the accessor serialises query execution and result reading with the other methods
      // here that lock the same object.
      synchronized (accessor) {
        try {
          result = accessor.executeQuery(statement);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          // A failed query is queued as an error and yields the empty set, so an empty result
          // alone does not tell a failure from a query with no rows.
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        // References ID is in the last column
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next()) {
          ISwTextProps o = dbClassLoadCreateClassSwTextProps(tresosDB, result, attributes);
          // A null entity means reading the id failed and the error is already queued; the row is
          // skipped and the loop goes on.
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            // Each pair holds the referencing id of this row and its entity, so the caller can
            // attach the entity to the owner with that id.
            referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is opened by this method, so it is closed here before the lock is
        // released.
        result.close();
      }
      // the recursive artefacts
      if (recurse) {
        // Referenced associations are loaded only when recurse is set, after the lock is released,
        // through dbLoadReferenced of each instance.
        for (ISwTextProps o : classes) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch (java.sql.SQLException e) {
      // SQL errors, for example from next() or the metadata, are queued and the entities gathered
      // so far are returned.
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  
  /**************************************************************************
   * Create a single instance based on the classes context.
   * <p />
   * <b>Places where the context changes</b>\\
   * <p />
   * None.\\
   * <p />
   * 
   * @param tresosDB internal
   * @param result internal
   * @param attributes internal
   * @return internal
   * @throws TresosDBException internal
   * 
   * \brief Create a single instance based on the classes context.
   *************************************************************************/
  private static ISwTextProps dbClassLoadCreateClassSwTextProps(
    lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, 
    java.sql.ResultSet result,
    java.util.List<String> attributes) throws TresosDBException {
    try {
      // Every statement handed to the loaders must put ID first; dbLoad finds the other columns by
      // their position relative to it.
      long id = result.getLong(1); // 1st column, always!
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache is keyed by implementation class and id; a hit returns the existing instance as
      // it is in memory, and the row's other columns are not applied to it.
      ISwTextProps o = (ISwTextProps)accessor.getPersistentEntityCache().getEntity(SwTextProps.class, id);
      if (o == null) {
        // Without an attribute list the new proxy runs its own query in dbLoad; with one it reads
        // the named columns from the current row of result.
        if (attributes == null) {
          o = new SwTextProps(tresosDB, id);
        }
        else {
          o = new SwTextProps(tresosDB, id, result, attributes);
        }
        // Registering the new instance makes later loads of the same id return this same object.
        accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
      }
      return o;
    }
    catch (java.sql.SQLException e) {
      tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  // @see interface IEntity
  public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Null arguments make the two-argument dbLoad run its own query for swFillCharacter.
    return dbLoad(null, null); 
  }
  
  // @see interface IEntity
  public boolean dbLoad(java.sql.ResultSet result, 
    java.util.List<String> attributes) 
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Both checks throw before any database access; a negative id marks an entity that has not
    // been saved.
    if (m_dbId < 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Either argument being null makes the method ignore both and run its own query; ownQuery
      // records that the result set is opened here and must be closed here.
      if (result == null || attributes == null) {
        ownQuery = true;
        java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("SwTextProps_selectClassSingleAttributes");
        // attributes is replaced by this list, so the column lookup below works the same way on
        // both paths.
        String[] attrs = { "swFillCharacter" };
        try {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("SwTextProps_selectClassSingleAttributes",
                                                     accessor.createSelectRowById("CMN_SwTextProps",
                                                                                  "ID",
                                                                                  null, attrs));
          }
          attributes = java.util.Arrays.asList(attrs);
          // The row id is the only parameter of the statement.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for the id returns false without changing any field.
          if (result == null || !result.next()) {
            return false;
          }
        }
        catch (java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try {
        // While m_dbLoop is set, dbSave returns at once, so the setters below only change the
        // fields and do not write the value just read back to the database.
        m_dbLoop = true;
        int idx;
        
        // Table: CMN_SwTextProps as subclass SwTextProps 
        
        idx = attributes.indexOf("swFillCharacter") + 2;
        // The column's declared SQL type in the result metadata picks the branch: a column of type
        // NULL clears bit 0, any other type stores the long and sets bit 0.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
          setSwFillCharacter(result.getLong(idx));
        } 
        else {
          setSwFillCharacterInvalid();
        }
         
          
        // Only a result set opened by this method is closed; a caller-supplied one stays open for
        // the caller's next row.
        if (ownQuery) {
          result.close();
        }
      }
      catch (java.sql.SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally {
        // Reset in finally so that a failed load does not leave dbSave disabled for this entity.
        m_dbLoop = false;
      }
      m_customAttributes = null; // invalidate custom attributes
      return true;
    }
  }

  /**
   * Loads both associations with recurse false, so each returns at once when its per-class flag is
   * already set; the class loaders call this when their recurse argument is true.
   */
  public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    
    
      dbLoadSwMaxTextSize(false);
      
          
    
      dbLoadSwDataDefProps(false);
      
          
    
  }

  
  
  // internal: standard interface, config 'all'
  public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // An entity with no database or no id is not written here, so setters on a new entity change
    // only memory until dbSave with a TresosDB inserts it.
    if (m_tresosDB == null || m_dbId < 0) {
      return;
    }
    // Passing null as the database skips the early return that dbSave applies to persistent
    // entities given an explicit database, and uses m_tresosDB.
    dbSave(null, DB_SAVE_BOTH);
  }
  
  
  // internal: config 'all'
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  // internal: same as above, with the given reference mode
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) 
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Set while dbLoad runs, so setter calls made during loading end here instead of writing back.
    if (m_dbLoop) {
      return;
    }
    // A persistent entity stays tied to its database; a request to save it into a different
    // TresosDB throws.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must share at least one bit with DB_SAVE_BOTH, otherwise there is nothing to save.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    
    // An explicit TresosDB with an already persistent entity means the row is current, so only
    // refs == DB_SAVE_ASSOCIATIONS (associations) does any work here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      // in this case we do not need to do anything, 
      // but return because the database is already up-to-date.
      return;
    }
    // A null argument means the entity's own database; a non-null one is adopted, which attaches a
    // new entity to it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
     }
    
    // A parent in another database, or in none, blocks the save with CODE_DATABASE, so a child is
    // not written into a database its parent is not part of.
    lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun only when none is open, and committed or rolled back only by the call
    // that began it, so saves made inside an open transaction join it.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
    
      
      // In associations-only mode the row itself is not touched and the entity must already have
      // an id; only the links are written.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        if (m_dbId < 0) {
          throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
        }
            
            dbSaveSwMaxTextSize(DB_SAVE_ASSOCIATIONS);
            
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        
      }
      else if (m_dbId < 0) {
        // --->> persistent: add/update single value attributes
        // Table: CMN_SwTextProps
        java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwTextProps_insertSingleAttributes");
        try {
          if (insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement("SwTextProps_insertSingleAttributes",
                                                                      accessor.createInsertRow("CMN_SwTextProps",
                                                                                                           null,
                                                                                                           new String[] { "swFillCharacter" }));
          }
          // Column: ID is part of the prepared statement automatically
           
          if (isSwFillCharacterValid()) {
            // Parameter 1 is the swFillCharacter column; when bit 0 is clear SQL NULL is written
            // in place of the field value.
            insertSingleAttributes.setLong(1, 
              getSwFillCharacter());
          }
          else {
            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }
          // Exactly one inserted row counts as success; the new id comes from accessor.queryId(),
          // and m_dbId is no longer negative, so later saves take the update branch.
          if (accessor.executeUpdate(insertSingleAttributes) == 1) {
            m_dbId = accessor.queryId(); // returned by the prepared statement
          }
          else {
            // On failure the error is queued and the method returns; the finally block then rolls
            // back a transaction this call began.
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        // Custom attributes are saved only once the new id is known.
        dbSaveCustomAttributes();
      
        // register the new object in the cache (IMPORTANT)
        accessor.getPersistentEntityCache().addEntity(this);
          
           // Saving the child here persists it if needed and points its link column at the new id;
           // when refs asks for associations, both links are written again in a second pass.
           dbSaveSwMaxTextSize(DB_SAVE_ENTITY);
          
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveSwMaxTextSize(DB_SAVE_ASSOCIATIONS);
            
            dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
        }
        
      }
      else {
        // --->> already persistent: update single value attributes
        // Table: CMN_SwTextProps
        java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwTextProps_updateSingleAttributes");
        try {
          if (updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement("SwTextProps_updateSingleAttributes",
                                                                      accessor.createUpdateRow("CMN_SwTextProps",
                                                                                                                      "ID",
                                                                                                                      null,
                                                                                                                      new String[] { "swFillCharacter" }));
          }
           
          // Same null handling as the insert: parameter 1 is the value and parameter 2 the row id.
          if (isSwFillCharacterValid()) {
            updateSingleAttributes.setLong(1, getSwFillCharacter());
          }
          else {
            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
          }
          // Column: ID is part of the prepared statement automatically
          updateSingleAttributes.setLong(2, m_dbId);
          // Anything but one updated row, such as 0 when no row has this id, is queued as
          // FAILED_UPDATE, and the finally block rolls back a transaction begun here.
          if (accessor.executeUpdate(updateSingleAttributes) != 1) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " 
                                                                                                                          + m_dbId + " of " + "CMN_SwTextProps"));
            return;
          }
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call began; an outer transaction is left to its owner.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        return;
    }
    finally {
      // A transaction still open here means the commit was skipped by an early return or an
      // exception, so the work of this call is undone.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    return;
  }  

  // @see interface IEntity
  public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // An entity that was never saved, or is already deleted, has nothing to remove.
    if (!dbIsPersistent()) { 
      return;  
    }
    
    // unset all associations first
      
    unsetAllSwMaxTextSize();
    
    // Clearing the required parent runs nonRecursiveSetSwDataDefProps(null), which calls
    // dbUnsetSwDataDefProps and therefore dbDelete again; that nested call can complete the whole
    // deletion.
    unsetAllSwDataDefProps();
    // After such a nested delete the entity is no longer persistent, and returning here keeps the
    // row from being removed a second time.
    if (!dbIsPersistent()) {
      return;
    }
    
    // dbRemove custom attributes
    dbDeleteCustomAttributes();
    // dbRemove single value attributes
    lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Same transaction ownership as dbSave: begin, commit and roll back only when no outer
    // transaction was open.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      try {
        // Table: CMN_SwTextProps
        java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwTextProps_removeSingleAttributes");
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement("SwTextProps_removeSingleAttributes",
                                                                    accessor.deleteRowById("CMN_SwTextProps",
                                                                                                      "ID"));
        }
        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a TresosDBException from the delete is queued
        // and the commit still runs.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    }
    catch (java.sql.SQLException e) {
      m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // These steps run after the transaction block in every case; with m_tresosDB null and m_dbId
    // at -1, dbSave() does nothing until the entity is saved into a database again.
    accessor.getPersistentEntityCache().removeEntity(this);
    
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  // @see interface IEntity
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
    // Returns the factory singleton cast to its interface; the custom attribute lookups use its
    // model type as a key.
    return (lorlara.tresos.tresosdb.api.model.ITresosDBFactory)lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory.getInstance();
  }
    

  // Model: Attributes
         
  protected long m_swFillCharacter;
  
  
    // Model: Associations
  
  private lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf m_swMaxTextSize = null;
    
  
  /**
   * Both association fields start null and are filled lazily by their dbLoad methods; this one
   * holds the parent, which isSwDataDefPropsOptional reports as required.
   */
  private lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps m_swDataDefProps = null;
    
  

  /**
   * Stores the value, sets bit 0 and writes through when the entity is persistent; synchronized on
   * this entity so value and mask change together.
   */
  public synchronized void setSwFillCharacter(long swFillCharacter) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    m_swFillCharacter = swFillCharacter;
    m_validMask |= 1L;
    dbSave();
  }

  public synchronized long getSwFillCharacter() {
    return m_swFillCharacter;
  }
  
  /**
   * True only when bit 0 is set; getSwFillCharacter returns the stored number regardless, which is
   * 0 for an entity that never had a value.
   */
  public synchronized boolean isSwFillCharacterValid() {
    return (m_validMask & 1L) == 1L;
  }

  public synchronized boolean isSwFillCharacterOptional() {
    return true;
  }

  public synchronized void setSwFillCharacterInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Keeps m_swFillCharacter as it is and clears only bit 0; the next save writes SQL NULL for
    // the column.
    m_validMask = m_validMask & (~1L);
    dbSave();
  }
      
  
    // Next Gen API Methods
  
     
  protected void setSwMaxTextSize_(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize) {
    setSwMaxTextSize(swMaxTextSize);
  }
  
  /**
   * The underscore accessors forward to the public ones; this getter casts to the concrete Vf, so
   * an IVf of another class throws ClassCastException.
   */
  protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf getSwMaxTextSize_() {
          dbLoadSwMaxTextSize(false);
          return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf)m_swMaxTextSize;
  }

     
  public void setSwMaxTextSize(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        
      
        // loads only if persistent
        dbLoadSwMaxTextSize(false);
        
        // Identity comparison after the lazy load: setting the current child again, or null when
        // there is none, changes nothing.
        if (m_swMaxTextSize == swMaxTextSize) {
          return;
        }
    
    // Validation runs before any change, so a rejected child leaves both sides untouched.
    checkSetSwMaxTextSize(swMaxTextSize);
    // The field is not assigned here; instead the Vf side's nonRecursiveSetSwTextProps is called
    // with null for the old child or with this for the new one. In the null branch the field can't
    // be null, because the identity check above already returned in that case.
    if (swMaxTextSize == null) {
        // detach the former child from us
          ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf)m_swMaxTextSize).nonRecursiveSetSwTextProps(null);
      }
      else {
        
          ((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf)swMaxTextSize).nonRecursiveSetSwTextProps(this);
        }
  }
  
  public void nonRecursiveSetSwMaxTextSize(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
  
      // loads only if persistent
        dbLoadSwMaxTextSize(false);
        
      
        if (m_swMaxTextSize == swMaxTextSize) {
          return;
        }
      
    
    // Model: Set the association.
            
    
    m_swMaxTextSize = swMaxTextSize;
        // set reference in association      
        if (m_swMaxTextSize != null) {
            // Only a non-null child is written to the database; setting null clears the field in
            // memory and issues no update.
            dbSetSwMaxTextSize(m_swMaxTextSize);
        }
        
    
  }
    
  private void checkSetSwMaxTextSize(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A null child is always allowed, so removing the child is never rejected here.
    if (swMaxTextSize == null) {
      return;
    }
    // a persistent root entity cannot become a child
    IClassEntity parent = ((IClassEntity)swMaxTextSize).modelGetParent();
    // Only a child that has a database but no parent fails this check; a child without a database
    // passes.
    if (swMaxTextSize.dbGetTresosDB() != null && parent == null) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    // both entities must belong to the same TresosDB
    if (dbGetTresosDB() != null && swMaxTextSize.dbGetTresosDB() != null && dbGetTresosDB() != swMaxTextSize.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }
  
  protected void unsetAllSwMaxTextSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Called by dbDelete to detach the contained child before the row is removed.
      setSwMaxTextSize(null);
  }
  
  public lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf getSwMaxTextSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException {

    
      dbLoadSwMaxTextSize(false);
    
    

    // Returns the lazily loaded child, or null when there is none.
    return m_swMaxTextSize;
  }
  
  public boolean isSwMaxTextSizeValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadSwMaxTextSize(false);
    // Valid means a child is present, checked after loading the field.
    return m_swMaxTextSize != null; 
  }
  
  public boolean isSwMaxTextSizeOptional() {
    return true;
  }
  

  private void dbSetSwMaxTextSize(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A child assigned through nonRecursiveSetSwMaxTextSize is linked with DB_SAVE_BOTH.
    dbSetSwMaxTextSize(swMaxTextSize, DB_SAVE_BOTH);
  }
      
  private void dbSetSwMaxTextSize(lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf swMaxTextSize, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Does nothing for an unsaved parent; dbSave's insert branch writes the link later through
    // dbSaveSwMaxTextSize.
    if ( dbIsPersistent() ) {
    
    
      // Model: Set the association.

      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {

        // A saved child is saved again only in associations mode, passing the mode on so its own
        // links are written too.
        if (!swMaxTextSize.dbIsPersistent()) {
          // the child must be saved before its row can be linked
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)swMaxTextSize).dbSave(m_tresosDB, ref);
        }
        else if (ref == DB_SAVE_ASSOCIATIONS) {
          ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)swMaxTextSize).dbSave(m_tresosDB, ref);
        }
        
      
        long otherId = swMaxTextSize.dbGetId();
        java.sql.PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbSetSwMaxTextSize");
        try {
          if (query == null) {
            // Association between CMN_SwTextProps and SWC_Vf saved as column of SWC_Vf.
            query = accessor.createPreparedStatement("SwTextProps_dbSetSwMaxTextSize",
                                                     accessor.createUpdateRow("SWC_Vf", "ID", null, new String[] {  "Vf_SwTextProps_ID" }));
          }
          
          // Parameter 1 is the new Vf_SwTextProps_ID value and parameter 2 the child's ID, as in
          // dbSave's update; for this entity 12 and child 30, row 30 of SWC_Vf gets the value 12.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
  
          dbExecuteUpdate(query);

        }
        catch (java.sql.SQLException e) {
          // Errors are queued, not thrown, so the calling save goes on even when the link was not
          // written.
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
    
    
    
      
  protected void dbLoadSwMaxTextSize(boolean recurse) {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The flag in slot 0 is keyed by class, not instance: once any SwTextProps has loaded this
        // association, later calls on every instance return here unless recurse is true.
        if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
          return;
        }
  
        // Model: Load the association.
            
      
        // Association between CMN_SwTextProps and SWC_Vf saved as column of SWC_Vf.
        java.util.List<String> dbLoadAttributesSwMaxTextSize = java.util.Arrays.asList(new String[] { "value" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbLoadSwMaxTextSize");
        try {
          if (query == null) {
            // The statement is run without binding any parameter; each row's linking id arrives in
            // the last column and is paired with its Vf by the class loader.
            query = accessor.createPreparedStatement("SwTextProps_dbLoadSwMaxTextSize",
                                                     accessor.createSelectRow("SWC_Vf",
                                                                              "ID",
                                                                              null, "Vf_SwTextProps_ID",
                                                                              dbLoadAttributesSwMaxTextSize.toArray(new String[dbLoadAttributesSwMaxTextSize.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf>> referencedIds = 
            new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf.dbClassLoadVf(m_tresosDB, query, dbLoadAttributesSwMaxTextSize, recurse, referencedIds);
          // This entity's field is cleared first, so it stays null when no row links to it.
          m_swMaxTextSize = null;
          boolean isDbClassLoadSwTextProps = false;
          for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps)cache.getEntity(dbGetType(), id);
            // An owner missing from the cache triggers one load of every SwTextProps id, at most
            // once per call, and the lookup is retried; an owner still missing is skipped. For
            // rows (Vf 7, owner 3) and (Vf 9, owner 5), entity 3 gets Vf 7 and entity 5 gets Vf 9,
            // whichever instance made the call.
            if (other == null && !isDbClassLoadSwTextProps) {
              dbClassLoadSwTextProps(m_tresosDB, false);
              isDbClassLoadSwTextProps = true;
              other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwTextProps) {
              ((SwTextProps)other).m_swMaxTextSize = (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf)referencedId.getLast();
            }
          }
          // Marked loaded only after the whole pass succeeded; a TresosDBException jumps past
          // this, so a later call tries again.
          cache.setLoaded(this.dbGetType(), 0);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      
    
      }
    }
  }
        
  protected void dbSaveSwMaxTextSize(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Nothing is written for an unsaved entity or an empty child slot.
    if (dbIsPersistent() && (m_swMaxTextSize != null)) {
      dbSetSwMaxTextSize(m_swMaxTextSize, ref);
    }
  }
     
         

     
  protected void setSwDataDefProps_(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) {
    setSwDataDefProps(swDataDefProps);
  }
  
  /**
   * Casts the lazily loaded parent to the concrete SwDataDefProps, so a parent of another class
   * throws ClassCastException.
   */
  protected lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps getSwDataDefProps_() {
          dbLoadSwDataDefProps(false);
          return (lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps)m_swDataDefProps;
  }

     
  public void setSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        
      
        // loads only if persistent
        dbLoadSwDataDefProps(false);
        
        // Same identity check as for the child: assigning the current parent again changes
        // nothing.
        if (m_swDataDefProps == swDataDefProps) {
          return;
        }
    
    checkSetSwDataDefProps(swDataDefProps);
    // Unlike setSwMaxTextSize, the change is made on this side; nonRecursiveSetSwDataDefProps
    // updates both ends.
    nonRecursiveSetSwDataDefProps(swDataDefProps);
  }   
  
  public void nonRecursiveSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    
      // loads only if persistent
        dbLoadSwDataDefProps(false);
        
      
        if (m_swDataDefProps == swDataDefProps) {
          return;
        }
      
    
    // first detach the old parent
    {
          lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps old = m_swDataDefProps;
    
    // The former parent forgets this child first; only a parent of the concrete SwDataDefProps
    // class can be told.
    if (old instanceof SwDataDefProps) {
          ((SwDataDefProps)old).nonRecursiveSetSwTextProps(null);
    }
    // Order matters: the field is cleared before dbUnsetSwDataDefProps calls dbDelete, so the
    // nested unsetAllSwDataDefProps finds no parent (once the association is marked loaded) and
    // returns, and dbSetTresosDB(null) then finds m_tresosDB already null.
    if (swDataDefProps == null) {
     
      m_swDataDefProps = null;
        
      // without a parent the entity is removed from the database
      dbUnsetSwDataDefProps(old);
      dbSetTresosDB(null);
      return;
    }
   
      }
    // The new parent's current SwTextProps, if it is a SwTextProps, then gets a null parent, which
    // through the branch above deletes it from the database; the parent is pointed at this entity,
    // and this entity adopts the parent's TresosDB, moving its child along.
    m_swDataDefProps = swDataDefProps;
    
    // the new parent drops its former child
    if (m_swDataDefProps.getSwTextProps() instanceof SwTextProps) {
      ((SwTextProps)m_swDataDefProps.getSwTextProps()).nonRecursiveSetSwDataDefProps(null);
    }
    // Model: Set the back reference.
    if (m_swDataDefProps instanceof SwDataDefProps) {
      ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwTextProps(this);
    }
    
    // aquire TresosDB from the newly assigned parent entity
    dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());

    // Model: Set the association.
    dbSetSwDataDefProps(m_swDataDefProps);
  }

  private void checkSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // A null parent always passes, so clearing the parent is never blocked here; the checks below
    // only concern assigning one.
    if (swDataDefProps == null) {
      return;
    }
    // a persistent entity without a parent is a root entity and cannot get one
    if (dbGetTresosDB() != null && !this.modelHasParent())
    {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    // both entities must belong to the same TresosDB
    if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }  
  
  protected void unsetAllSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Called by dbDelete; when a parent is set, this deletes the entity as a side effect.
    setSwDataDefProps(null);
  }
  
  public lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps getSwDataDefProps() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps;
  }
  
  public boolean isSwDataDefPropsValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbLoadSwDataDefProps(false);
    return m_swDataDefProps != null; 
  }
  
  public boolean isSwDataDefPropsOptional() {
    // The parent is required, while the child and the attribute are optional.
    return false;
  }
  
  /**
   * Stores the reference to MM class SwDataDefProps.
   * <p />
   * 
   * @param swDataDefProps internal
   * @throws TresosDBException internal
   * 
   * \brief Stores the reference to MM class SwDataDefProps.
   */

  private void dbSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
  }
      
  /**
   * Writes nothing: the parent link is only read, through the join in dbLoadSwDataDefProps, and
   * dbSave's association pass reaches this method without effect.
   */
  private void dbSetSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps, int ref)
    throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    // NOP
  }
  
  private void dbUnsetSwDataDefProps(lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps swDataDefProps)
  {
    // The argument is ignored and this entity is deleted; TresosDBException must be unchecked,
    // since dbDelete declares it and this method does not.
    dbDelete();
  }
      
    
    
    
      
  protected void dbLoadSwDataDefProps(boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    if (dbIsPersistent()) {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Uses cache slot 1, separate from slot 0 of the child association, with the same
        // class-wide meaning.
        if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
          return;
        }
  
        // Model: Load the association.
            
      
        // Association between CMN_SwTextProps and CMN_SwDataDefProps, loaded by a join.
        java.util.List<String> dbLoadAttributesSwDataDefProps = java.util.Arrays.asList(new String[] { "swCalibrationAccess" , "swImplPolicy" , "displayFormat" });
        java.sql.PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbLoadSwDataDefProps");
        try {
          if (query == null) {
            // The three attribute names tell dbClassLoadSwDataDefProps which columns to read into
            // newly created parents; the id of the SwTextProps that refers to each parent comes as
            // the last column.
            query = accessor.createPreparedStatement("SwTextProps_dbLoadSwDataDefProps",
                                                     accessor.createSelectIdsFromJoin("CMN_SwDataDefProps",
                                                                                      "ID",
                                                                                      null, "CMN_SwTextProps", "ID", "SwTextProps_SwDataDefProps_ID",
                                                                                      dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
          }
          java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long,lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps>> referencedIds = 
            new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
          // Cleared first as with the child, so an entity with no matching row ends with no
          // parent.
          m_swDataDefProps = null;
          boolean isDbClassLoadSwTextProps = false;
          for (lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps)cache.getEntity(dbGetType(), id);
            // Same one-time bulk load of every SwTextProps as in dbLoadSwMaxTextSize when an owner
            // is not in the cache.
            if (other == null && !isDbClassLoadSwTextProps) {
              dbClassLoadSwTextProps(m_tresosDB, false);
              isDbClassLoadSwTextProps = true;
              other = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps)cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwTextProps) {
              ((SwTextProps)other).m_swDataDefProps = (lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps)referencedId.getLast();
            }
          }
          // Set only after the pass completed, so a failure leaves slot 1 unmarked for a retry.
          cache.setLoaded(this.dbGetType(), 1);
        }
        catch (lorlara.tresos.tresosdb.api.log.TresosDBException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      
    
      }
    }
  }
        
  protected void dbSaveSwDataDefProps(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Both conditions must hold, and the call then ends in the no-op dbSetSwDataDefProps.
    if (dbIsPersistent() && (m_swDataDefProps != null)) {
      dbSetSwDataDefProps(m_swDataDefProps, ref);
    }
  }
     
        
   


  
  // Next Gen API Methods
  
  /**
   * Internal method
   *
   * @return List with classes - parent types of this class.
   */
  public static java.util.List<Class< ? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
    // Builds a new fixed-size list on each call; because of Arrays.asList callers can replace
    // entries but not add or remove them.
    return java.util.Arrays.asList(new Class[] {
          lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg.class   
          ,
          lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification.class   
          });
  }
  
  
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    // Only the ISwDataDefProps association counts as parent here, read through getSwDataDefProps
    // so it is loaded on demand; the cast requires the parent to implement IClassEntity.
    if ((parent = (IClassEntity)getSwDataDefProps()) != null) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    // checkSetSwDataDefProps calls this, so the check can trigger the lazy parent load.
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() { 
    // Returns a blank, unattached entity built with the default constructor.
    return new SwTextProps();
  } 
  
  public String modelGetName(IClassEntity entity) {
    // Compares by identity with the current child; any other entity, even one with equal content,
    // gets null.
    if ((entity instanceof lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf) &&
      getSwMaxTextSize() == (lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf)entity) {
      return "swMaxTextSize";
    }
    
    return null;
  }

  // ----------------------------------------------------------------------------
  //   child handling
  // ----------------------------------------------------------------------------
  
  public boolean modelAcceptsChilds() {
    return true;
  }
  
  private static java.util.List<String> s_modelChildNames = null;
  
  public java.util.List<String> modelGetChildNames() {
    // The list is built on first use and shared by all instances; without synchronisation two
    // threads may each build it, with equal contents.
    if (s_modelChildNames == null) {
    
      java.util.List<String> modelChildNames = java.util.Arrays.asList(new String[]{"swMaxTextSize"});
     
      s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  public java.util.List<IClassEntity> modelGetChilds() {
    // Holds zero or one child; a new list is returned on each call, so callers can change it
    // without affecting the entity.
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
  
     
    IClassEntity swMaxTextSize = ((IClassEntity)getSwMaxTextSize());
    if (swMaxTextSize != null) {
      results.add(swMaxTextSize);
    }
     
    return results;
  }
  
  public java.util.List<IClassEntity> modelGetChilds(
     String name) {
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
    
    // A switch on a null String throws NullPointerException before any case; an unknown name
    // throws TresosDBException with CODE_INVALID_TYPE.
    switch (name) {
      case "swMaxTextSize": {
          IClassEntity swMaxTextSize = ((IClassEntity)getSwMaxTextSize());
          if (swMaxTextSize != null) {
            results.add(swMaxTextSize);
          }
          
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    
     
    return results;
  }
  
  public void modelAddChild(String name,
    IClassEntity child) {
    switch (name) {
      case "swMaxTextSize": {
          // The type check gives a TresosDBException instead of a ClassCastException; a null child
          // fails it too, since instanceof is false for null, so this method can't be used to
          // clear the child.
          if (!(child instanceof IVf)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVf.class.getSimpleName());
          }
          // Replaces any current child through setSwMaxTextSize, with its validation and
          // write-through.
          setSwMaxTextSize((lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf)child);
          
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    
     
  }
  
  public void modelRemoveChild(String name,
    IClassEntity child) {
    switch (name) {
      case "swMaxTextSize": {
          if (!(child instanceof IVf)) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVf.class.getSimpleName());
          }
          // The given child is only type-checked; whatever child is currently set is removed, even
          // if it is a different object.
          setSwMaxTextSize((lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf)null);
          
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
    
     
  }
  

  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
      case "swMaxTextSize":
        // The child slot holds at most one entity.
        return true;
        
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
      case "swMaxTextSize":
        return false;
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch (name) {
      case "swMaxTextSize":
        return false;
      
    
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  public void modelSortOrderedChilds(
    String name,
    java.util.Comparator<IClassEntity> comparator) {
    switch (name) {
      // A single child slot has no order to sort, so this throws for the known name as well.
      case "swMaxTextSize":
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,
                                                                     "Containment reference " + name + " is not ordered");
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class< ? > modelGetChildType(String name) {
    switch (name) {
      case "swMaxTextSize":
        return IVf.class;
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  // ----------------------------------------------------------------------------
  //   association handling
  // ----------------------------------------------------------------------------
  
  public java.util.List<String> modelGetReferenceNames() {
    // There are no association references: the name list is empty and immutable, and each by-name
    // reference method throws.
    return java.util.Collections.emptyList();
  }
  
  public java.util.List<IClassEntity> modelGetReferences() {
    // A new, empty and modifiable list on each call.
    java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
  
    return results;
  }
  
  @Override
  public java.util.List<IClassEntity> modelGetReferences(
    String name) {
    // Throws for any name, stating that it is not an association reference.
    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
  }
  
  public boolean modelIsReferenceAtpSplitable(String name) {
    // The switch has only a default branch, so every name, including a valid child name, is
    // rejected.
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
   
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
   
  public void modelSortOrderedReferences(
    String name,
    java.util.Comparator<IClassEntity> comparator) {
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  public void modelAddReference(String name,
    IClassEntity ref) {
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public void modelRemoveReference(String name,
    IClassEntity ref) {
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
 

  // ----------------------------------------------------------------------------
  //   attribute handling
  // ----------------------------------------------------------------------------

  private static java.util.List<String> s_modelAttributeNames = null;


  public Class< ? > modelGetReferenceType(String name) {
    switch (name) {
    
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public java.util.List<String> modelGetAttributeNames() {
    // Same lazy, shared and unmodifiable list pattern as modelGetChildNames.
    if (s_modelAttributeNames == null) {
    
      java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[]{"swFillCharacter"});
     
      s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  @SuppressWarnings("fallthrough")
  public java.util.List<Object> modelGetAttribute(String name) {
    java.util.List<Object> results = new java.util.LinkedList<Object>();
    
    switch (name) {
      case "swFillCharacter": {
          // An unset attribute yields an empty list rather than a null element; a set value is
          // boxed to Long.
          if (isSwFillCharacterValid()) {
            results.add(getSwFillCharacter());
          }
          
        break;
      }
      default:
      
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    
     
    return results;
  }
  
    
  public java.util.List<Object> modelGetAttributes() { // internal use only
    java.util.List<Object> results = new java.util.LinkedList<Object>();
     // order of operation sames the db store order 
     if (isSwFillCharacterValid()) {
       results.add(getSwFillCharacter());
     }
    return results;
  }
  
  public void modelAddAttribute(String name, Object value) {
    switch (name) {
      case "swFillCharacter": {
          // value must be a Long: another type throws ClassCastException and null throws
          // NullPointerException on unboxing. The setter writes through to the database when the
          // entity is persistent.
          setSwFillCharacter(((Long)value).longValue());
          
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    
     
  }
  
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
      case "swFillCharacter": {
          // The value argument is ignored; the attribute is marked invalid whatever was passed.
          setSwFillCharacterInvalid();
          
        break;
      }
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    
     
  }
  
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
      case "swFillCharacter":
        return true;
        
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class< ? > modelGetAttributeType(String name) {
    switch (name) {
      case "swFillCharacter":
        // Reports the primitive type long.class, while modelGetAttribute hands out boxed Long
        // values.
        return long.class;
      
      default:
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (status != null) {
      // No checks are run; a non-null status only receives a VERIFICATION_NOT_SUPPORTED entry
      // naming this class.
      status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwTextProps"));
    }
  }
  
  /**
   * Gets the attribute definitions of all custom attributes that are handled by this model element.<br/>
   * <br/>
   * Custom attributes are attributes that are not defined in the tresosDB model 
   * but are defined in attribute definition entities.
   * 
   * @return internal
   */
  
  public java.util.Map<java.lang.String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> 
                                  getCustomAttributeDefinitions()
  {
    // Looks the definitions up by the factory's model type and the fixed key SwTextProps.
    return 
      lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.
        getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwTextProps");
  }
  
  /**
   * Gets only the attribute definition of a specific custom attributes that is defined by the given attribute name.<br/>
   * <br/>
   * Custom attributes are attributes that are not defined in the tresosDB model 
   * but are defined in attribute definition entities.
   * 
   * @param attributeName internal
   * @return internal
   */
  
  public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition
                                  getCustomAttributeDefinition(java.lang.String attributeName)
  {
    // Same lookup keys as getCustomAttributeDefinitions, narrowed by the attribute name.
    return 
      lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.
        getAttributeDefinition(this.dbGetFactory().getModelType(), "SwTextProps", attributeName);
  }
    
}
