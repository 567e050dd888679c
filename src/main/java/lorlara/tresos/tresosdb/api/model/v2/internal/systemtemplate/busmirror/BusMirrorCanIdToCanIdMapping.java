/*
 * Stores one CAN-identifier remapping entry in the SYS2_BusMirrorCanIdToCanIdMapping table and
 * exposes it through the generic model interface. The entry is a single long remappedCanId, a
 * reference to a CAN frame triggering and a parent channel mapping. Static loaders run a query,
 * reuse or create entities through the PersistentEntityCache, and can optionally pull in
 * references. dbLoad reads the scalar column, while dbSave inserts a row, updates it or writes
 * only the reference columns, inside a transaction it opens when none is active. References are
 * loaded lazily for all instances at once, and a per-type flag in the cache makes each join run
 * once. Every setter calls dbSave, so a change is written at once when the entity has an id;
 * m_dbLoop suppresses this while loading.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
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
 * Tracks whether remappedCanId is set in bit 0 of m_validMask; an unset value is written as SQL
 * NULL, and the two references are kept in fields that are filled lazily from join queries.
 */
public class BusMirrorCanIdToCanIdMapping extends AbstractARObject
    implements IPersistentEntity, IBusMirrorCanIdToCanIdMapping, IConstants, IModelElementNames
{
  /**
   * Starts with every attribute flag cleared, so isRemappedCanIdValid is false until a setter or
   * dbLoad runs.
   */
  public BusMirrorCanIdToCanIdMapping()
  {
    super();
    m_validMask = 0;
  }

  /**
   * The public interface type is what the model API reports, while dbGetType below gives the
   * concrete class used as the cache key.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IBusMirrorCanIdToCanIdMapping.class;
  }

  /**
   * Used as the key for PersistentEntityCache lookups and for the per-type loaded flags 0 and 1
   * used by the reference loaders.
   */
  @Override
  public Class<?> dbGetType()
  {
    return BusMirrorCanIdToCanIdMapping.class;
  }

  /**
   * Binds to the given database and id, then reads the row at once; if the row is missing, dbLoad
   * returns false and remappedCanId stays invalid.
   */
  @Deprecated
	public BusMirrorCanIdToCanIdMapping(TresosDB tresosDB, long id)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Fills the entity from a ResultSet that the caller has already positioned on the row;
   * attributes names the columns in order after the ID column.
   */
  @Deprecated
	public BusMirrorCanIdToCanIdMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
  {
	m_tresosDB = tresosDB;
	m_dbId = id;
	dbLoad(result, attributes);
  }

  /**
   * Returns early when the database is unchanged, so the superclass only handles real switches.
   */
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }


	// ###[static]############################################

  public static LinkedHashSet<IBusMirrorCanIdToCanIdMapping> dbClassLoadBusMirrorCanIdToCanIdMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
    // Loads every row of the table. The id-only select is built once and kept under its key, then
    // handed to the statement-based loader with no attribute list, so each new entity fills itself
    // through its own dbLoad query.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_selectIds");
    if (query == null) {
      PreparedStatement stmnt = accessor.createSelectIds(
        "SYS2_BusMirrorCanIdToCanIdMapping",
        "ID",
        null,
        null
      );
      // create statement
      query = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_selectIds", stmnt);
    }
    
      return dbClassLoadBusMirrorCanIdToCanIdMapping(tresosDB, query, null, recurse);
  }
  
  /**
   * Loads the row with the given id and returns its entity. It returns null when the row is
   * missing, the id cannot be bound or the query fails; because attributes is null, a new entity
   * loads itself through dbLoad.
   */
  public static IBusMirrorCanIdToCanIdMapping dbClassLoadBusMirrorCanIdToCanIdMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    
    
      // create statement
    PreparedStatement stmnt = accessor.createSelectRowById(
      "SYS2_BusMirrorCanIdToCanIdMapping",
      "ID",
      null,
      null
    );
    
    PreparedStatement query = accessor.createPreparedStatement(
      "BusMirrorCanIdToCanIdMapping_selectClassById",
      stmnt
     );
      // id
    try
    {
      query.setLong(1, id);
    }
    catch (SQLException e) {
      // A binding failure is queued and reported as null, the same result as a missing row.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
      
      // execute and build list of classes
      LinkedHashSet<IBusMirrorCanIdToCanIdMapping> loadedClasses = dbClassLoadBusMirrorCanIdToCanIdMapping(tresosDB, query, null, recurse);
      
        // The set holds at most one entity for a single id, so its first element is the answer.
        return (loadedClasses==null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next());
  }
  
  public static LinkedHashSet<IBusMirrorCanIdToCanIdMapping> dbClassLoadBusMirrorCanIdToCanIdMapping(
    TresosDB tresosDB,
	PreparedStatement statement,
	List<String> attributes,
	boolean recurse )
  {
    return dbClassLoadBusMirrorCanIdToCanIdMapping( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Runs the statement under the accessor lock and collects the entities in row order; the set
   * drops duplicates. When referingIds is given, the last column of each row is read as the id of
   * the referring entity and paired with the loaded entity; this is how the reference loaders
   * learn which mapping points at which target. Failures are queued on tresosDB, and the entities
   * gathered so far are returned, never null.
   */
  public static LinkedHashSet<IBusMirrorCanIdToCanIdMapping> dbClassLoadBusMirrorCanIdToCanIdMapping(
    TresosDB tresosDB,
    PreparedStatement statement,
	  List<String> attributes,
	  boolean recurse,
    List <Pair<Long,IBusMirrorCanIdToCanIdMapping>> referingIds )
  {
    LinkedHashSet<IBusMirrorCanIdToCanIdMapping> classes = new LinkedHashSet<IBusMirrorCanIdToCanIdMapping>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        // execute
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch(TresosDBException e)
        {
        	  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        	  return classes;
        }
  
        if(result == null)
        	  return classes;
          
          // Is -1 when no pairs are wanted, so the metadata is read only when needed; with four
          // columns, getLong(4) gives the referring id.
          int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
  
        // build classes
        while(result.next()){
          IBusMirrorCanIdToCanIdMapping o;
          
          o = dbClassLoadCreateClassBusMirrorCanIdToCanIdMapping(tresosDB, result, attributes);
          if(o != null)
          {
            classes.add(o);
            if (referingIds != null)
             referingIds.add(new Pair<Long, IBusMirrorCanIdToCanIdMapping>(new Long(result.getLong(columns)), o ));
          }
        }
        // The result is closed before references are loaded, because dbLoadReferenced runs further
        // queries on the same accessor.
        result.close();
      }
      
      // Loading references happens after the lock is released, with one dbLoadReferenced call per
      // collected entity.
      if (recurse)
      {
        for(IBusMirrorCanIdToCanIdMapping o : classes )
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    }
    catch (SQLException e) {
    	  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  /**
   * Column 1 holds the ID. A cached entity is returned as it is, so rows already in memory are not
   * read again; otherwise a new one is built, loading itself when attributes is null or reading
   * the current row otherwise, and then registered in the cache.
   */
  private static IBusMirrorCanIdToCanIdMapping dbClassLoadCreateClassBusMirrorCanIdToCanIdMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
  {
    try
    {
      long id = result.getLong(1);

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IBusMirrorCanIdToCanIdMapping o = (IBusMirrorCanIdToCanIdMapping)accessor.getPersistentEntityCache().getEntity(BusMirrorCanIdToCanIdMapping.class, id);
      if( o == null )
      {
          if(attributes == null)
            o = new BusMirrorCanIdToCanIdMapping(tresosDB, id);
          else
            o = new BusMirrorCanIdToCanIdMapping(tresosDB, id, result, attributes);
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    } catch (SQLException e) {
    	  tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return null;
  }
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  
  /**
   * Fills remappedCanId from a row. Without a result and attribute list, it runs its own
   * single-row select for m_dbId and closes that result afterwards; a result supplied by the
   * caller must already be on the row and is left open. Returns false for a missing row or an SQL
   * error, true otherwise, and throws when the id or the database is not set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if(m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
 
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {

      boolean ownQuery = false;
      // If either argument is null the caller's row cannot be used, so both are replaced by this
      // query's result and its fixed attribute list.
      if(result == null || attributes == null )
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_selectClassSingleAttributes");

        String[] attrs = {"remappedCanId"};
        try
        {
          if (stmnt == null)
          {
            // creating query
            PreparedStatement sql = accessor.createSelectRowById(
                "SYS2_BusMirrorCanIdToCanIdMapping",
                "ID",
                null,
                attrs
            );

            // store statement
            stmnt = accessor.createPreparedStatement(
                "BusMirrorCanIdToCanIdMapping_selectClassSingleAttributes",
                sql);
          }

          // build list of attributes
          attributes = Arrays.asList( attrs );

          // execute and build list of classes
          stmnt.setLong(1, m_dbId);
        
          result = accessor.executeQuery( stmnt );
          
          // result.next() moves to the row read below; if there is no row, the id does not exist
          // in the table.
          if (result == null || !result.next())
          {
           // not found
            return false;
          }
        }
        catch(SQLException e){
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
        catch(TresosDBException e){
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
        }
      }
      
      try{
        // Set while reading, so that setRemappedCanId and setRemappedCanIdInvalid, which both call
        // dbSave, do not write back the value just loaded; the finally clears it even when reading
        // fails.
        m_dbLoop = true;

        // Column 1 is the ID, so the attribute at list index i is in column i + 2: for the list
        // [remappedCanId], index 0 gives column 2. If the column's metadata type is Types.NULL,
        // the attribute is marked invalid instead of being read.
        int idx = attributes.indexOf("remappedCanId" ) + 2; 
        if(result.getMetaData().getColumnType(idx) != Types.NULL)
          setRemappedCanId(result.getLong(idx));
        else
          setRemappedCanIdInvalid();
        
        // close result set if we own it
        if(ownQuery)
          result.close();
      }
      catch(SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally{
        m_dbLoop = false;
      }

      // refreshed from db so no custom attributes exist
      m_customAttributes = null;
      
      return true;
    }
  }
  
  /**
   * Resolves both reference fields; with recurse false, each join runs at most once per database
   * for all instances of this class.
   */
  public void dbLoadReferenced() throws TresosDBException {

    dbLoadSouceCanId(false);
    dbLoadBusMirrorChannelMappingCan(false);
  }

  /**
   * Saves only when the entity already has a database and an id; a new entity must first be saved
   * through dbSave(TresosDB).
   */
  public void dbSave() throws TresosDBException{
    if(m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Writes this entity to tresosDB, or to its current database when tresosDB is null. refs must
   * contain at least one DB_SAVE_BOTH bit; DB_SAVE_ASSOCIATIONS alone rewrites only the reference
   * columns and needs an existing id. A new entity is inserted, gets its id and is cached; a
   * persistent one has its row updated. SQL failures are queued rather than thrown, while argument
   * and state checks throw.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Skips saves that setters trigger while dbLoad is copying values from the database.
    if(m_dbLoop)
      return;

    // An entity that already has an id in one database may not be saved to a different one.
    if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { 
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    
    if( (refs & DB_SAVE_BOTH) == 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
    }

    // an entity that is already persistent is only saved again for its references
    if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;
    
    // From here on, tresosDB is the target and m_tresosDB equals it.
    if( tresosDB == null )
    {
      // use old Tresos
        tresosDB = m_tresosDB;
    }
    else
    {
      // change TresosDB
        m_tresosDB = tresosDB;
    }
    
    // A parent whose database differs from the target would leave the row without its owner, so
    // the save is refused.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null ) { 
  	    if (parentEntity.dbGetTresosDB() != tresosDB) {
  	        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
  	    }
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Only a transaction opened here is committed or rolled back here; an outer transaction is
    // left to its owner. Every early return inside the try skips the commit, so the finally rolls
    // back the work done so far.
    boolean hasTransaction = accessor.hasTransaction();
    try{
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }
      
      if( refs == DB_SAVE_ASSOCIATIONS )
      {
        if( m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveSouceCanId(DB_SAVE_ASSOCIATIONS );
        dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS );
      }
      else if( m_dbId < 0 )
      {
        // new object
        PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_insertSingleAttributes");

        try
        {
          if (stmnt == null)
          {
            // create insert statement
            PreparedStatement sql = accessor.createInsertRow(
                "SYS2_BusMirrorCanIdToCanIdMapping",
                null,
                new String[]{"remappedCanId"} );

            // save statement
            stmnt = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_insertSingleAttributes",sql);
          }

          // An invalid remappedCanId is stored as SQL NULL instead of the value still held in the
          // field.
          if(isRemappedCanIdValid())
            stmnt.setLong(1, getRemappedCanId());
          else
            stmnt.setNull(1, Types.INTEGER);

          // Exactly one row must be inserted; otherwise no id is taken and the entity stays
          // without one.
          if( accessor.executeUpdate(stmnt) != 1 )
          {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
          	return;
          }

          // Takes the generated id from the accessor right after the insert; from here on the
          // entity counts as persistent.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
      	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      	  return;
        }

        // insert custom attributes
        dbSaveCustomAttributes();
        
        // Cached only once the id is known, because the cache finds entities by type and id.
        accessor.getPersistentEntityCache().addEntity(this);
        // save references
        if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
        {
          dbSaveSouceCanId(DB_SAVE_ASSOCIATIONS );
          dbSaveBusMirrorChannelMappingCan(DB_SAVE_ASSOCIATIONS );
        }
      }
      else
      {
        // object already exists
        PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_updateSingleAttributes");
        try
        {
          if (stmnt == null)
          {
            // creating sql statement for update statement
            PreparedStatement sql = accessor.createUpdateRow(
                "SYS2_BusMirrorCanIdToCanIdMapping",
                "ID",
                null,
                new String[]{"remappedCanId"} );
            // store statement
            stmnt = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_updateSingleAttributes",sql);
          }

          if (isRemappedCanIdValid()) {
            stmnt.setLong(1,  getRemappedCanId());
          } else {
            stmnt.setNull(1, Types.INTEGER);
          }
          // Parameter 1 is the new value and parameter 2 is the ID matched by the update.
          stmnt.setLong(2, m_dbId);

          // execute
          if( accessor.executeUpdate(stmnt) != 1 ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_BusMirrorCanIdToCanIdMapping"));
            return;
          }
        }
        catch (TresosDBException e)
        {
      	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      	  return;
        }
      }

      if( !hasTransaction )
        accessor.commitTransaction();
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally{
      if( !hasTransaction && accessor.hasTransaction() )
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Removes the row, drops the entity from the cache and then clears its database and id, leaving
   * a detached object. References are cleared first: clearing a set parent runs
   * dbUnsetBusMirrorChannelMappingCan, which itself calls dbDelete, so the row may already be gone
   * when control returns here.
   */
  public void dbDelete() throws TresosDBException
  {
    if(!dbIsPersistent()){
      // not persistent so just skip it
      return;
    }

    unsetAllSouceCanId();
    unsetAllBusMirrorChannelMappingCan();
    
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent()){
      return;
    }
    // remove custom attributes
    dbDeleteCustomAttributes();
    
    // remove element
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // Uses the same transaction rule as dbSave: commit and rollback happen only when the
    // transaction was begun here.
    boolean hasTransaction = accessor.hasTransaction();
    try{
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement stmnt = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_removeSingleAttributes");
        if (stmnt == null)
        {
          // create delete statement
          PreparedStatement sql = accessor.deleteRowById(
              "SYS2_BusMirrorCanIdToCanIdMapping",
              "ID"
          );

          // store statement
          stmnt = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_removeSingleAttributes",sql);
        }

        stmnt.setLong(1, m_dbId);
        
        accessor.executeUpdate(stmnt);
      } catch (TresosDBException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }

      if( !hasTransaction )
        accessor.commitTransaction();
    }
    catch(SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally{
      if( !hasTransaction && accessor.hasTransaction() )
        accessor.rollbackTransaction();
    }
    // Runs even when the delete failed, so the in-memory entity is always detached afterwards.
    accessor.getPersistentEntityCache().removeEntity(this); 

    // reset values
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  /**
   * Filled by dbLoadSouceCanId or setSouceCanId; null both when there is no reference and before
   * the first load.
   */
  private ICanFrameTriggering m_souceCanId = null;
  /**
   * The owning channel mapping, filled by dbLoadBusMirrorChannelMappingCan or by the setters.
   */
  private IBusMirrorChannelMappingCan m_busMirrorChannelMappingCan = null;

  // ###[attributes]############################################

  public synchronized void setRemappedCanId(long remappedCanId) throws TresosDBException
  {
    // Marks bit 0 valid and saves at once; dbSave() does nothing while the entity has no database
    // or id.
    m_remappedCanId = remappedCanId;
    m_validMask |= 1L;
    dbSave(); 
  }
  
  public synchronized long getRemappedCanId()
  {
    return m_remappedCanId;
  }
  
  /**
   * Unlike getRemappedCanId, this refuses to return the field when bit 0 is clear, because the
   * field keeps its last value after being invalidated.
   */
  public synchronized long getValidRemappedCanId() throws TresosDBException {
    if( isRemappedCanIdValid() ) {
      return getRemappedCanId();
    }
    throw newInvalidQueryException("RemappedCanId");
  }
  
  public synchronized boolean isRemappedCanIdValid()
  {
    return ((m_validMask & 1L ) == 1L );
  }
  
  public synchronized boolean isRemappedCanIdOptional()
  {
    return false;
  }
  
  public synchronized void setRemappedCanIdInvalid() throws TresosDBException
  {
    // Clears bit 0 without touching m_remappedCanId, so the save that follows writes NULL to the
    // column.
    m_validMask &= ~1L;
    dbSave();
  }
    
  protected void setSouceCanId_(ICanFrameTriggering souceCanId)
  {
    setSouceCanId(souceCanId);
  }
  
  /**
   * The cast to the concrete class throws ClassCastException if the reference is some other
   * ICanFrameTriggering implementation.
   */
  protected CanFrameTriggering getSouceCanId_()
  {
    dbLoadSouceCanId(false);
    checkSouceCanId();
    return (CanFrameTriggering)m_souceCanId;
  }
  
  /**
   * Loads the current reference first, so the comparison and the column update see the stored
   * value. Validates the target, then writes NULL for the old reference before writing the new id;
   * passing null only clears the reference.
   */
  public void setSouceCanId(ICanFrameTriggering souceCanId) throws TresosDBException
  {
    dbLoadSouceCanId(false);

    if (m_souceCanId == souceCanId) {
      return;
    }
    
    checkSetSouceCanId(souceCanId);

    // change reference
    if( m_souceCanId != null ) { 
      // remove reference
      dbUnsetSouceCanId(m_souceCanId);
    }
    m_souceCanId = souceCanId;
    if( m_souceCanId != null ) {
      // set reference
      dbSetSouceCanId(m_souceCanId);
    }
  }
  
  /**
   * Rejects a target stored in a different database; null, and entities that have no database,
   * pass.
   */
  private void checkSetSouceCanId(ICanFrameTriggering souceCanId) throws TresosDBException
  {
  	  // validating souceCanId
  	  if ( souceCanId == null )
  	    return;
  	  
  	    if ((dbGetTresosDB() != null) &&
  	    (souceCanId.dbGetTresosDB() != null) &&
  	    (dbGetTresosDB() != souceCanId.dbGetTresosDB()))
  	    {
  	      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  	    }
  }
  
  protected void unsetAllSouceCanId() throws TresosDBException
  {
    setSouceCanId( null );
  }

  /**
   * Each read first loads (once per database) and then drops a reference whose target is no longer
   * persistent, so callers are not handed a triggering that has left the database.
   */
  public ICanFrameTriggering getSouceCanId() throws TresosDBException
  {
    dbLoadSouceCanId(false);
    checkSouceCanId();
    
    return m_souceCanId;
  }
  
  public ICanFrameTriggering getValidSouceCanId() throws TresosDBException {
    if( isSouceCanIdValid() ) {
      return getSouceCanId();
    }
	throw newInvalidQueryException("SouceCanId");
  }

  public boolean isSouceCanIdValid() throws TresosDBException
  {
    dbLoadSouceCanId(false);
    checkSouceCanId();
    
    return m_souceCanId != null;
  }
  
  public boolean isSouceCanIdOptional()
  {
    return true;
  }
  
  /**
   * Acts only when this entity is persistent; for an in-memory entity the reference is kept as it
   * is. Clearing goes through setSouceCanId, which also writes NULL to the column.
   */
  private void checkSouceCanId() throws TresosDBException
  {
    if ((dbIsPersistent() == true) && (m_souceCanId != null) && (m_souceCanId.dbIsPersistent()==false))
    {
      // the referenced entity is not persistent, so the reference is dropped
      setSouceCanId(null);
    }
  }

  private void dbSetSouceCanId(ICanFrameTriggering souceCanId) throws TresosDBException
  {
    dbSetSouceCanId(souceCanId, DB_SAVE_BOTH);
  }
  
  /**
   * True once the foreign-key column holds the current reference, either written by
   * dbSetSouceCanId or seen by dbLoadSouceCanId; it stops repeated writes and tells
   * dbUnsetSouceCanId whether a NULL must be written.
   */
  private boolean m_dbIsSetSouceCanId = false;

  /**
   * Writes the target's id into BusMirrorCanIdToCanIdMapping_SouceCanId_ID of this row. Does
   * nothing for a non-persistent entity, whose column is written later by dbSaveSouceCanId during
   * dbSave; throws when the target itself has no id yet.
   */
  private void dbSetSouceCanId(ICanFrameTriggering souceCanId, int ref) throws TresosDBException
  {
    if( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized(accessor)
      {
        if( !souceCanId.dbIsPersistent() )
           throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("BusMirrorCanIdToCanIdMapping", "souceCanId",  getNearestIdentifiableAsPath(), "ICanFrameTriggering"));

        // Skips the write when the column already holds a reference; setSouceCanId clears this
        // flag through dbUnsetSouceCanId before setting a new target.
        if( !m_dbIsSetSouceCanId )
        {
          long otherId = souceCanId.dbGetId();
          
          // single reference
          PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_dbSetSouceCanId");
          try
          {
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow(
                "SYS2_BusMirrorCanIdToCanIdMapping",
                "ID",
                null,
                new String[]{"BusMirrorCanIdToCanIdMapping_SouceCanId_ID"}
              );
              // create statement
              query = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_dbSetSouceCanId", sql);
            }
            
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
            m_dbIsSetSouceCanId = true;
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          
        }
      }

    }
  }

  /**
   * Writes NULL into the reference column when a reference was written, reusing the update
   * statement of dbSetSouceCanId with NULL as parameter 1. The flag is cleared in every case, so
   * the next dbSetSouceCanId writes again.
   */
  private void dbUnsetSouceCanId(ICanFrameTriggering souceCanId)
  {
    // remove reference
    if( dbIsPersistent() )
    {
      if( m_dbIsSetSouceCanId )
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized(accessor)
        {
          // object remove
          PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_dbSetSouceCanId");
          try
          {
            if (query == null)
            {
              PreparedStatement sql = accessor.createUpdateRow(
                "SYS2_BusMirrorCanIdToCanIdMapping",
                "ID",
                null,
                new String[]{"BusMirrorCanIdToCanIdMapping_SouceCanId_ID"}
              );
              // create statement
              query = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_dbSetSouceCanId", sql);
            }
              
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);

            dbExecuteUpdate(query);
          }
          catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch(TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }

        }
      }
    }
    m_dbIsSetSouceCanId = false;
  }

  /**
   * Resolves souceCanId for every mapping in this database with one join, guarded by the cache's
   * loaded flag 0 for this type. The join returns each referenced frame triggering, with the id of
   * the mapping that points at it in the last column; each pair is applied to the cached mapping
   * with that id, not only to this one.
   */
  protected void dbLoadSouceCanId(boolean recurse)
  {
    if( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 0))
        {
          // These attribute columns come back with the join, so CanFrameTriggering entities can be
          // built from the row without running their own dbLoad.
          List<String> dbLoadAttributesSouceCanId = Arrays.asList("category", "uuid", "shortName", "identifier", "canAddressingMode", "rxMask", "txMask", "canFdFrameSupport", "canFrameRxBehavior", "canFrameTxBehavior", "j1939requestable");
          // load of souceCanId
          PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_dbLoadSouceCanId");
          try
          {
            if (query == null)
            {
              PreparedStatement sql=accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_BusMirrorCanIdToCanIdMapping", "ID", "BusMirrorCanIdToCanIdMapping_SouceCanId_ID", dbLoadAttributesSouceCanId.toArray(new String[dbLoadAttributesSouceCanId.size()]));
              
              query = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_dbLoadSouceCanId",sql);
            }
            List<Pair<Long, ICanFrameTriggering>> referencedIds = new ArrayList<Pair<Long,ICanFrameTriggering>>();
            CanFrameTriggering.dbClassLoadCanFrameTriggering(m_tresosDB, query, dbLoadAttributesSouceCanId, recurse, referencedIds);

            // Cleared first, so this entity ends with null when no row refers to it.
            m_souceCanId = null;
            {
            	// Loads all mappings at most once per pass. For pairs (7, A) and (9, B) where
            	// mapping 7 is cached and 9 is not, one full class load runs for 9 and the lookup
            	// is repeated; ids that are still missing are skipped.
            	boolean isDbClassLoadBusMirrorCanIdToCanIdMapping = false;
            	for (Pair<Long, ICanFrameTriggering> referencedId : referencedIds)
            	{
            		long id = referencedId.getFirst();
          		IBusMirrorCanIdToCanIdMapping other = (IBusMirrorCanIdToCanIdMapping) cache.getEntity(dbGetType(), id);
          		if (other == null && !isDbClassLoadBusMirrorCanIdToCanIdMapping)
          		{
          			dbClassLoadBusMirrorCanIdToCanIdMapping(m_tresosDB, false);
          			isDbClassLoadBusMirrorCanIdToCanIdMapping = true;
          			other = (IBusMirrorCanIdToCanIdMapping) cache.getEntity(dbGetType(), id);
          		}
          		if( other instanceof BusMirrorCanIdToCanIdMapping )
          		{
          		  ((BusMirrorCanIdToCanIdMapping) other).m_souceCanId = referencedId.getLast();
          		  ((BusMirrorCanIdToCanIdMapping) other).m_dbIsSetSouceCanId = true;
          		}
          	}
          	// Set after the loop, so later calls from any mapping skip the join; passing recurse
          	// true forces a reload.
          	cache.setLoaded(dbGetType(), 0);
          }
          } catch(TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Called from dbSave after an insert or for association-only saves; has no effect while the
   * reference is null.
   */
  protected void dbSaveSouceCanId(int ref) throws TresosDBException
  {
    if( dbIsPersistent() && m_souceCanId != null )
      dbSetSouceCanId(m_souceCanId, ref);
  }
  protected void setBusMirrorChannelMappingCan_(IBusMirrorChannelMappingCan busMirrorChannelMappingCan)
  {
    setBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
  }
  
  protected BusMirrorChannelMappingCan getBusMirrorChannelMappingCan_()
  {
    dbLoadBusMirrorChannelMappingCan(false);
    return (BusMirrorChannelMappingCan)m_busMirrorChannelMappingCan;
  }
  
  /**
   * Loads the current parent, ignores an unchanged value and validates the new one before
   * rewiring.
   */
  public void setBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
  {
    dbLoadBusMirrorChannelMappingCan(false);

    if( m_busMirrorChannelMappingCan == busMirrorChannelMappingCan )
      return;
    
    checkSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
  
    nonRecursiveSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan);
  }
  
  /**
   * Rewires both sides without calling back into this method: the old parent removes this child
   * through its non-recursive remove, and the new one adds it through its non-recursive add.
   * Clearing the parent deletes this entity's row (composition) and detaches it from its database;
   * setting one makes the entity take on the parent's database.
   */
  public void nonRecursiveSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
  {
    dbLoadBusMirrorChannelMappingCan(false);

    if( m_busMirrorChannelMappingCan == busMirrorChannelMappingCan )
      return;

    IBusMirrorChannelMappingCan old = m_busMirrorChannelMappingCan;
    if( old instanceof BusMirrorChannelMappingCan )
    	((BusMirrorChannelMappingCan)old).nonRecursiveRemoveCanIdToCanIdMapping(this);
          
    // The field is nulled before dbUnsetBusMirrorChannelMappingCan, so the nested dbDelete sees no
    // parent left to clear and goes straight to removing the row.
    if (busMirrorChannelMappingCan == null )
    {
        m_busMirrorChannelMappingCan = null;
        // unset old parent
        dbUnsetBusMirrorChannelMappingCan(old);
        dbSetTresosDB(null);
    }
    
    m_busMirrorChannelMappingCan = busMirrorChannelMappingCan;
    if( m_busMirrorChannelMappingCan != null )
    {
    	// Taking the parent's database before writing the link lets later dbSave calls reach the
    	// same database as the parent.
    	if(m_busMirrorChannelMappingCan instanceof BusMirrorChannelMappingCan )
    		((BusMirrorChannelMappingCan)m_busMirrorChannelMappingCan).nonRecursiveAddCanIdToCanIdMapping(this);
        // set parent
        dbSetTresosDB(m_busMirrorChannelMappingCan.dbGetTresosDB());
        dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan);
    }
  }
  
  /**
   * An entity that is already in a database but has no parent is treated as a root and may not be
   * attached; parents in another database are refused too.
   */
  private void checkSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
  {
  	  // validating busMirrorChannelMappingCan
  	  if ( busMirrorChannelMappingCan == null )
  	  return;
  	        
      if ((dbGetTresosDB() != null) && modelHasParent() == false)
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
              
      if ((dbGetTresosDB() != null) &&
      (busMirrorChannelMappingCan.dbGetTresosDB() != null) &&
      (dbGetTresosDB() != busMirrorChannelMappingCan.dbGetTresosDB()))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
  } 
  protected void unsetAllBusMirrorChannelMappingCan() throws TresosDBException
  {
    setBusMirrorChannelMappingCan( null );
  }

  public IBusMirrorChannelMappingCan getBusMirrorChannelMappingCan() throws TresosDBException
  {
    dbLoadBusMirrorChannelMappingCan(false);
    return m_busMirrorChannelMappingCan;
  }
  
  public IBusMirrorChannelMappingCan getValidBusMirrorChannelMappingCan() throws TresosDBException {
    if( isBusMirrorChannelMappingCanValid() ) {
      return getBusMirrorChannelMappingCan();
    }
	throw newInvalidQueryException("BusMirrorChannelMappingCan");
  }

  /**
   * Goes through the getter, so it can trigger the parent join.
   */
  public boolean isBusMirrorChannelMappingCanValid() throws TresosDBException
  {
    return getBusMirrorChannelMappingCan() != null;
  }
  
  public boolean isBusMirrorChannelMappingCanOptional()
  {
    return true;
  }
  
  private void dbSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
  {
    dbSetBusMirrorChannelMappingCan(busMirrorChannelMappingCan, DB_SAVE_BOTH);
  }
  private void dbSetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan, int ref) throws TresosDBException
  {
  }

  /**
   * The parent owns this entity, so losing the parent deletes the row.
   */
  private void dbUnsetBusMirrorChannelMappingCan(IBusMirrorChannelMappingCan busMirrorChannelMappingCan) throws TresosDBException
  {
    // remove element (composition)
    dbDelete();
  }

  /**
   * Follows the same pattern as dbLoadSouceCanId, using cache flag 1: one join over the
   * channel-mapping table sets the parent field of every cached mapping named in the result.
   * Failures are queued as update failures.
   */
  protected void dbLoadBusMirrorChannelMappingCan(boolean recurse)
  {
    if( dbIsPersistent() )
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if (recurse || !cache.isLoaded(dbGetType(), 1))
        {
          List<String> dbLoadAttributesBusMirrorChannelMappingCan = Arrays.asList("category", "uuid", "shortName", "mirrorSourceLinToCanRangeBaseId", "mirrorStatusCanId");
          // load of busMirrorChannelMappingCan
          PreparedStatement query = accessor.getPreparedStatement("BusMirrorCanIdToCanIdMapping_dbLoadBusMirrorChannelMappingCan");
          try
          {
            if (query == null)
            {
              PreparedStatement sql=accessor.createSelectIdsFromJoin("SYS2_BusMirrorChannelMapping", "ID", "BusMirrorChannelMapping_Type", "SYS2_BusMirrorCanIdToCanIdMapping", "ID", "BusMirrorCanIdToCanIdMapping_BusMirrorChannelMappingCan_ID", dbLoadAttributesBusMirrorChannelMappingCan.toArray(new String[dbLoadAttributesBusMirrorChannelMappingCan.size()]));
              
              query = accessor.createPreparedStatement("BusMirrorCanIdToCanIdMapping_dbLoadBusMirrorChannelMappingCan",sql);
            }
            List<Pair<Long, IBusMirrorChannelMappingCan>> referencedIds = new ArrayList<Pair<Long,IBusMirrorChannelMappingCan>>();
            BusMirrorChannelMappingCan.dbClassLoadBusMirrorChannelMappingCan(m_tresosDB, query, dbLoadAttributesBusMirrorChannelMappingCan, recurse, referencedIds);

            // Cleared first, so an entity with no parent row ends with null.
            m_busMirrorChannelMappingCan = null;
            {
            	boolean isDbClassLoadBusMirrorCanIdToCanIdMapping = false;
            	for (Pair<Long, IBusMirrorChannelMappingCan> referencedId : referencedIds)
            	{
            		long id = referencedId.getFirst();
          		IBusMirrorCanIdToCanIdMapping other = (IBusMirrorCanIdToCanIdMapping) cache.getEntity(dbGetType(), id);
          		if (other == null && !isDbClassLoadBusMirrorCanIdToCanIdMapping)
          		{
          			dbClassLoadBusMirrorCanIdToCanIdMapping(m_tresosDB, false);
          			isDbClassLoadBusMirrorCanIdToCanIdMapping = true;
          			other = (IBusMirrorCanIdToCanIdMapping) cache.getEntity(dbGetType(), id);
          		}
          		if( other instanceof BusMirrorCanIdToCanIdMapping )
          		{
          		  ((BusMirrorCanIdToCanIdMapping) other).m_busMirrorChannelMappingCan = referencedId.getLast();
          		}
          	}
          	cache.setLoaded(dbGetType(), 1);
          }
          } catch(TresosDBException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  protected void dbSaveBusMirrorChannelMappingCan(int ref) throws TresosDBException
  {
    if( dbIsPersistent() && m_busMirrorChannelMappingCan != null )
      dbSetBusMirrorChannelMappingCan(m_busMirrorChannelMappingCan, ref);
  }
  
  // ###[model]########################################
	
	// parent

  static public java.util.List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types a parent may have in the model; modelGetParent itself only ever returns the
    // channel mapping.
    return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IBusMirrorChannelMappingCan.class);
  }

	/**
	 * Reading the parent can run the parent join; returns null when no channel mapping is set.
	 */
	@Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent;
    parent = (IClassEntity)getBusMirrorChannelMappingCan();
    if( parent != null )
      return parent;
    return null;
  }

  public boolean modelHasParent()
  {
    return (modelGetParent() != null);
  }

  // new instance

  public IClassEntity newInstance()
  {
    return new BusMirrorCanIdToCanIdMapping();
  }

  // name

  public String modelGetName( IClassEntity entity )
  {
    return null;
  }

	/**
	 * This entity has no child roles: the child lists are empty, and every child operation taking
	 * a name throws for any name.
	 */
	public boolean modelAcceptsChilds()
	{
    return false;
	}
  
  public List<String> modelGetChildNames()
  {
    List<String> childTypes = new LinkedList<String>();
    return Collections.unmodifiableList(childTypes);
  }

  public List<IClassEntity> modelGetChilds()
  {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetChilds(String name)
  {
    return new LinkedList<IClassEntity>();
  }

  /**
   * No case matches, so every name is rejected with CODE_INVALID_TYPE.
   */
  public void modelAddChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	@Override()
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

	@Override()
	public boolean modelIsChildOrdered(String name)
	{
    switch(name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
	}
  
  /**
   * Built on the first call of modelGetReferenceNames and then shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {
    switch (name) {
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  // reference

  public List<String> modelGetReferenceNames()
  {
    if(s_modelReferenceNames == null)
    {
      List<String> referenceTypes = Arrays.asList("souceCanId");
      s_modelReferenceNames = Collections.unmodifiableList(referenceTypes);
    }
    return s_modelReferenceNames;
  }

  /**
   * Holds at most one element, the current souceCanId, in a new list on each call.
   */
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getSouceCanId() != null) {
      results.add((IClassEntity)getSouceCanId());
    }
    return results;
  }

  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name)
    {
      case "souceCanId":
        if (getSouceCanId() != null) {
          results.add((IClassEntity)getSouceCanId());
        }
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
      case "souceCanId":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
      case "souceCanId":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
      case "souceCanId":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Checks the type of ref before handing it to setSouceCanId, which also saves the column.
   */
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "souceCanId":
        if(ref instanceof ICanFrameTriggering)
          setSouceCanId((ICanFrameTriggering)ref);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanFrameTriggering.class.getSimpleName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Clears the reference whenever ref is any ICanFrameTriggering, without comparing it to the
   * current target.
   */
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch(name)
    {
      case "souceCanId":
        if(ref instanceof ICanFrameTriggering)
          setSouceCanId(null);
        else
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICanFrameTriggering.class.getSimpleName());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
      case "souceCanId":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Built on the first call of modelGetAttributeNames and then shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name) {
        case "souceCanId":
            return ICanFrameTriggering.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  // attribute

  public List<String> modelGetAttributeNames()
  {
    if(s_modelAttributeNames == null){
      List<String> attributeTypes = Arrays.asList( "remappedCanId" );
      s_modelAttributeNames = Collections.unmodifiableList(attributeTypes);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Returns an empty list for an invalid remappedCanId and a one-element list otherwise.
   */
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch(name)
    {
      case "remappedCanId":
        if(isRemappedCanIdValid())
          results.add(getRemappedCanId());
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
      if(isRemappedCanIdValid())
        results.add(getRemappedCanId());
    return results;
  }

  /**
   * value must be a Long, because the cast unboxes it: an Integer fails with ClassCastException
   * and null with NullPointerException.
   */
  public void modelAddAttribute(String name, Object value)
  {
    switch(name)
    {
      case "remappedCanId":
        setRemappedCanId((long)value);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * value is ignored; the attribute is simply invalidated and saved.
   */
  public void modelRemoveAttribute(String name, Object value)
  {
    switch(name)
    {
      case "remappedCanId":
        setRemappedCanIdInvalid();
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name)
  {
    switch(name)
    {
      case "remappedCanId":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  /**
   * Reports the primitive long type, matching getRemappedCanId.
   */
  public Class<?> modelGetAttributeType(String name ) {
        switch(name)
        {
        case "remappedCanId":
            return Long.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
  }

  // ###[functions]############################################
  
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
    // Only AbstractVerifier subclasses can check this type; a null or other verifier only adds a
    // status entry, and with a null status nothing is recorded.
    if(verifier instanceof AbstractVerifier) {
      ((AbstractVerifier)verifier).verifyBusMirrorCanIdToCanIdMapping(this,status );
    } else if( verifier == null ) {
    	if( status != null ) {
    		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdToCanIdMapping"));
    	}
    } else {
    	if( status != null ) {
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdToCanIdMapping"));
    	}
    }
  }
  /**
   * Custom attribute definitions are looked up by the factory's model type and this class's
   * element name.
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"BusMirrorCanIdToCanIdMapping");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"BusMirrorCanIdToCanIdMapping", attributeName);
  }

  /**
   * Only bit 0, the validity of remappedCanId, is read or written in this class.
   */
  private long m_validMask = 0;
  /**
   * Keeps its last value when invalidated; read it through getValidRemappedCanId to respect the
   * flag.
   */
  protected long m_remappedCanId;


}
