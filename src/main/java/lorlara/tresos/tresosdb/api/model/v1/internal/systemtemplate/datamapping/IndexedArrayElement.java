/*
 * Stores one indexed array element of the system template data mappings in the
 * SYS_IndexedArrayElement table. Its data is an optional long index, a reference to an array
 * element, and links to the client-server and sender-receiver array element mappings that act as
 * its parent. Static loaders run prepared statements on the shared DatabaseAccessor, reuse
 * instances from its PersistentEntityCache, and fill fields either with a per-entity query or from
 * a row already fetched. Setters write through to the row once the entity has an id, and
 * associations are loaded lazily by join queries, guarded by per-type loaded flags in the cache.
 * Removing the parent mapping deletes the row, and the model* methods expose one attribute
 * (index), one reference (arrayElement) and no children.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Combines the persistence hooks of IPersistentEntity with the generic model interface; besides
 * the inherited database id and TresosDB reference, its state is the index with its validity bit
 * and the three association fields with their load and write flags.
 */
public class IndexedArrayElement extends AbstractARObject implements IPersistentEntity, IIndexedArrayElement, IConstants, IModelElementNames
{
  //####################
  // Members
  //--------------------
  private long m_validMask = 0;
  /**
   * Meaningful only while bit 0 of m_validMask is set; setIndexInvalid clears that bit but leaves
   * this value in place, so readers must check isIndexValid first.
   */
  protected long m_index;
  
  //####################
  // Constructors
  //--------------------
  public IndexedArrayElement()
  {
    super();
  }
  
  //############################
  // Methods for persistence layer
  //----------------------------
  
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Returns the public model interface, while dbGetType returns the implementation class, which
    // serves as the cache key and owns the per-association loaded flags.
    return IIndexedArrayElement.class;
  }
  
  @Override
  public Class<?> dbGetType()
  {
    return IndexedArrayElement.class;
  }
  
  /**
   * @deprecated Not for user access, exposed for technical reasons.
   * Constructor for loading. Not for user access.
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public IndexedArrayElement(TresosDB tresosDB, long id)
  {
    // Both fields must be set before dbLoad, which throws when the id is negative or the database
    // is missing.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * @deprecated Not for user access, exposed for technical reasons.
   * Constructor for loading. Not for user access.
   * @param tresosDB
   * @param id
   */
  @Deprecated
  public IndexedArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Fills the fields from the caller's current row instead of issuing a query; the cursor is not
    // moved here.
    dbLoad(result, attributes);
  }
  
  
  /**
   * Set the TresosDB Database reference. Not for external use.
   * @param tresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Skips the superclass call when the same database instance is set again.
    if (m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }
  
  
  /**
   * Loads the rows picked by an id-only select on SYS_IndexedArrayElement with no filter. The
   * statement is built once and kept in the accessor under its name for later calls; null
   * attributes make each new instance run its own attribute query in dbLoad.
   */
  public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("IndexedArrayElement_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("IndexedArrayElement_selectIds", accessor.createSelectIds(
        "SYS_IndexedArrayElement",
        "ID", null, null));
    }
    // recurse also loads the three associations of each returned entity.
    return dbClassLoadIndexedArrayElement(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the entity with the given id, or returns null when binding the id fails or no row comes
   * back; an instance already in the cache is returned as it is. Unlike the other loaders, this
   * one creates its statement on each call instead of looking it up by name first.
   */
  public static IIndexedArrayElement dbClassLoadIndexedArrayElement(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("IndexedArrayElement_selectClassById", accessor.createSelectRowById(
      "SYS_IndexedArrayElement",
      "ID", null, null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    // execute
    LinkedHashSet<IIndexedArrayElement> loadedClasses = dbClassLoadIndexedArrayElement(tresosDB, selectClassById, null, recurse);
    // Takes the first entity of the set; a null or empty set yields null.
    return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
  }
  
  
  
  /**
   * Same loader without collecting ids of referring rows.
   */
  public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIndexedArrayElement(tresosDB, statement, attributes, recurse, null);
  }
  
  
  
  /**
   * Runs the statement under the accessor lock and turns each row into an entity, reusing cached
   * instances; the LinkedHashSet keeps row order and holds each instance once. When referingIds is
   * given, each entity is paired with the long in the result's last column, which association
   * loaders treat as the id of the referring row. Failures are queued on the TresosDB, not thrown,
   * and the entities gathered so far are returned.
   */
  public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIndexedArrayElement>> referingIds)
  {
    LinkedHashSet<IIndexedArrayElement> classes = new LinkedHashSet<IIndexedArrayElement>();
    
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor lock keeps the shared prepared statement and its result from being used by
      // another thread while rows are read.
      synchronized (accessor)
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery(statement);
        }
        catch (TresosDBException e)
        {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        // A null result means nothing was selected, so the empty set is returned.
        if (result == null)
          return classes;
  
        // The column count is read only when pairs are wanted; getLong(columns) then reads the
        // last column of each row.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while (result.next())
        {
          IIndexedArrayElement o = dbClassLoadCreateClassIndexedArrayElement(tresosDB, result, attributes);
          // A row whose id could not be read yields null and is skipped, so the other rows still
          // load.
          if (o == null)
            continue;
          classes.add(o);
          if (referingIds != null)
            referingIds.add(new Pair<Long, IIndexedArrayElement>(new Long(result.getLong(columns)), o));
        }
        result.close();
      } // synchronized
      
      // Referenced entities are loaded after the lock block, for each entity in the set, including
      // ones that came from the cache.
      if (recurse)
        for (IIndexedArrayElement o : classes)
          ((IPersistentEntity) o).dbLoadReferenced();
      
      return classes;
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }
  
  
  
  /**
   * Looks up the id from column 1 in the persistent entity cache first, so one row maps to one
   * Java object. Only a miss builds a new instance, loaded by its own query when attributes is
   * null or from the current row otherwise.
   */
  private static IIndexedArrayElement dbClassLoadCreateClassIndexedArrayElement(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // id
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IIndexedArrayElement o = (IIndexedArrayElement) accessor.getPersistentEntityCache().getEntity(IndexedArrayElement.class, id);
      if (o == null)
      {
        if (attributes == null)
          o = new IndexedArrayElement(tresosDB, id);
        else
          o = new IndexedArrayElement(tresosDB, id, result, attributes);
        // Caching right after construction means later rows and join queries with the same id
        // receive this instance.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
    // Null arguments make dbLoad issue its own single-row query.
    return dbLoad(null, null);
  }
  
  
  /**
   * Reads the index column for m_dbId, either through a fresh query or from the given row. Returns
   * false when a query fails or finds no row, leaving the fields unchanged; only a negative id or
   * missing database throws.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor)
    {
      boolean ownQuery = false;
      // If either argument is missing the caller's row cannot be used, so both are replaced by
      // this query's result and column list.
      if ((result == null) || (attributes == null))
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("IndexedArrayElement_selectClassSingleAttributes");
        // INDEX_ is the column of the index attribute; insert and update below use the same name.
        String[] attrs = new String[] {"INDEX_"};
        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("IndexedArrayElement_selectClassSingleAttributes", accessor.createSelectRowById("SYS_IndexedArrayElement",
                "ID", null, attrs));
          }
  
          // attributes now names the columns the statement selects after the id, which the column
          // arithmetic below depends on.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // next() moves the cursor onto the row; a result passed in by a caller must already be
          // on the right row.
          if ((result == null) || !result.next())
            return false; // no results
        }
        catch (SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      
      // load
      try
      {
        // While m_dbLoop is set, dbSave returns at once, so setIndex and setIndexInvalid below
        // change only fields and do not write the value just read back. The finally block resets
        // it even after an SQLException.
        m_dbLoop = true;
        // Column 1 holds the id and JDBC columns start at 1, so attribute position i maps to
        // column i + 2. With attributes [INDEX_], indexOf gives 0 and the index is read from
        // column 2.
        int idx = attributes.indexOf("INDEX_") + 2;
        // A column reported as Types.NULL marks the index invalid instead of reading a value.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
          setIndex(result.getLong(idx));
        else
          setIndexInvalid();
        
        // close result set from own query
        if (ownQuery)
          result.close();
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        m_dbLoop = false;
      }
      
      // clean cache
      m_customAttributes = null;
      
      return true;
    } // synchronized
  }
  
  
  /**
   * Loads all three associations without recursion; each loader skips its query once the type's
   * loaded flag for that association is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // IArrayElement
    dbLoadArrayElement(false);
    
    // IClientServerArrayElementMapping
    dbLoadClientServerArrayElementMapping(false);
    
    // ISenderRecArrayElementMapping
    dbLoadSenderRecArrayElementMapping(false);
  }
  

  @Override
  public void dbSave() throws TresosDBException
  {
    // Writes only an entity that already has a database and an id; setters call this form, so a
    // detached entity keeps new values in memory until it is saved explicitly.
    if ((m_tresosDB != null) && (m_dbId >= 0))
      dbSave(null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves attributes and associations to the given database, inserting the row when the entity
    // has no id yet.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Inserts a new row or updates the existing one and, depending on refs, writes the reference
   * columns. A transaction is opened only when none is active. The finally block rolls back a
   * transaction this call opened and did not commit, so an early return after a failed insert or
   * update leaves no partial write; inside an outer transaction the caller decides.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
    // Ignores saves triggered by setters while dbLoad fills the fields.
    if (m_dbLoop)
      return;
    // An entity with an id belongs to one database, and saving it to a different one is refused.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must carry at least one of the bits of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // An entity already saved to the given database needs no further work unless only its
    // references (refs == DB_SAVE_ASSOCIATIONS) are being saved.
    if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
      return;           // nothing to do
    // After this, tresosDB is the database whose accessor is used below and on which errors are
    // queued.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // if this entity has a parent, the parent has to be part of the same database
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent comes from modelGetParent, so only a client-server or sender-receiver mapping is
    // checked; an element without a parent passes.
    if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether the caller already opened a transaction, so this call neither commits nor
    // rolls back the caller's work.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      // save references ?
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        // Association columns are updated by row id, so the row must already exist.
        if (m_dbId < 0)
          // only already saved objects can be referenced by id
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        else
        {
          // save referenced objects
          dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
          dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
          dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        if (m_dbId < 0)
        {
          // new instance - save
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IndexedArrayElement_insertSingleAttributes");
  
          try
          {
            if (insertSingleAttributes == null)
            {
              insertSingleAttributes = accessor.createPreparedStatement("IndexedArrayElement_insertSingleAttributes", accessor.createInsertRow(
                  "SYS_IndexedArrayElement",
                  null, new String[] {"INDEX_"}));
            }
            // Bit 0 of the validity mask chooses between the stored value and SQL NULL.
            if (isIndexValid())
              insertSingleAttributes.setLong(1, getIndex());
            else
              insertSingleAttributes.setNull(1, Types.INTEGER);
            // Anything other than exactly one inserted row counts as failure; returning skips the
            // commit, and the finally block rolls back a transaction opened here.
            if (accessor.executeUpdate(insertSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((Object) this).getClass().getSimpleName() + " to database"));
              return;
            }
            // The generated key becomes the entity id; later saves that test m_dbId treat the
            // entity as stored and take the update branch.
            m_dbId = accessor.queryId();
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          
          // save custom atributes
          dbSaveCustomAttributes();
          
          // add to cache
          accessor.getPersistentEntityCache().addEntity(this);
  
          // save referenced objects
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
          {
            // Writes the arrayElement column if a reference is set; a reference set before the row
            // existed was held only in memory until now.
            dbSaveArrayElement(DB_SAVE_ASSOCIATIONS);
            dbSaveClientServerArrayElementMapping(DB_SAVE_ASSOCIATIONS);
            dbSaveSenderRecArrayElementMapping(DB_SAVE_ASSOCIATIONS);
          }
        }
        else
        {
          // existing instance - update
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IndexedArrayElement_updateSingleAttributes");
  
          try
          {
            if (updateSingleAttributes == null)
            {
              updateSingleAttributes = accessor.createPreparedStatement("IndexedArrayElement_updateSingleAttributes", accessor.createUpdateRow(
                  "SYS_IndexedArrayElement",
                  "ID", null, new String[] {"INDEX_"}));
            }
            if (isIndexValid())
              updateSingleAttributes.setLong(1, getIndex());
            else
              updateSingleAttributes.setNull(1, Types.INTEGER);
            // Parameter 2 binds the id column that selects the row to update.
            updateSingleAttributes.setLong(2, m_dbId);
            if (accessor.executeUpdate(updateSingleAttributes) != 1)
            {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_IndexedArrayElement"));
              return;
            }
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }
      
      // commit
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // A transaction is still open here only when this call opened it and never reached the
      // commit, for example after an early return or an SQLException.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * Clears the three references, then deletes the custom attributes and the row, and finally drops
   * the entity from the cache and detaches it (no database, id -1). Calling it on an entity that
   * is not persistent does nothing.
   */
  @Override
  public void dbDelete() throws TresosDBException
  {
    if (!dbIsPersistent())
      return;
    
    // remove references
    unsetAllArrayElement();
    // When a client-server or sender-receiver parent is set, clearing it makes the mapping setter
    // call dbDelete again; that nested call does the full delete, and the check below then stops
    // this outer call.
    unsetAllClientServerArrayElementMapping();
    unsetAllSenderRecArrayElementMapping();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // delete custom attributes
    dbDeleteCustomAttributes();
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
      
      // single attributes
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IndexedArrayElement_removeSingleAttributes");
        if (removeSingleAttributes == null)
          removeSingleAttributes = accessor.createPreparedStatement("IndexedArrayElement_removeSingleAttributes", accessor.deleteRowById("SYS_IndexedArrayElement", "ID"));
        removeSingleAttributes.setLong(1, m_dbId);
        // The update count is not checked, so a row that is already gone raises no error here.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      // commit
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
    
    // Runs even when the delete only queued an error, so the in-memory entity is detached in any
    // case.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }
  
  //####################
  // Member variables for association persistence
  //--------------------
  private IArrayElement m_arrayElement = null;
  /**
   * Owning client-server mapping, the first parent checked by modelGetParent; changed only through
   * nonRecursiveSetClientServerArrayElementMapping so both sides stay linked.
   */
  private IClientServerArrayElementMapping m_clientServerArrayElementMapping = null;
  /**
   * Owning sender-receiver mapping, checked by modelGetParent after the client-server one.
   */
  private ISenderRecArrayElementMapping m_senderRecArrayElementMapping = null;
  
  //####################
  // Methods
  //--------------------
  
  //####################
  // long Index
  //--------------------
  @Override
  public synchronized void setIndex(long index) throws TresosDBException
  {
    // The value and validity bit 0 are set before saving, so dbSave binds the new value instead of
    // NULL.
    m_index = index;
    m_validMask |= 1L;
    dbSave();
  }
  
  @Override
  public synchronized long getIndex()
  {
    return m_index;
  }
  
  @Override
  public synchronized boolean isIndexValid()
  {
    // Only bit 0 of the mask is used: after setIndex the mask is 1 and this returns true, after
    // setIndexInvalid it is 0 and this returns false.
    return ((m_validMask & 1) == 1);
  }
  
  @Override
  public synchronized boolean isIndexOptional()
  {
    return true;
  }
  
  @Override
  public synchronized void setIndexInvalid() throws TresosDBException
  {
    // Clears bit 0 only; m_index keeps its old value, and the save writes NULL to the column.
    m_validMask &= ~1L;
    dbSave();
  }
  
  //####################
  // IArrayElement ArrayElement
  //--------------------
  /*
   * set method for internal use in persistence layer.
   */
  protected void setArrayElement_(IArrayElement arrayElement)
  {
    // TresosDBException is unchecked, as the model methods below throw it undeclared, so this
    // wrapper needs no throws clause.
    setArrayElement(arrayElement);
  }
  
  protected ArrayElement getArrayElement_()
  {
    // Loads the reference and drops it if its target has been deleted; the cast to ArrayElement
    // throws ClassCastException for any other IArrayElement implementation.
    dbLoadArrayElement(false);
    checkArrayElement();
    return (ArrayElement) m_arrayElement;
  }
  
  @Override
  public void setArrayElement(IArrayElement arrayElement) throws TresosDBException
  {
    // Loading first makes the identity test compare with the stored reference, not an unloaded
    // null.
    dbLoadArrayElement(false);
    
    if (m_arrayElement == arrayElement)
      return;
    
    // do some checks
    checkSetArrayElement(arrayElement);
    
    // remove old element
    if (m_arrayElement != null)
      dbUnsetArrayElement(m_arrayElement);
    
    // set new element
    m_arrayElement = arrayElement;
    
    // dbSetArrayElement writes only while this entity is persistent; otherwise the reference waits
    // for dbSave.
    if (m_arrayElement != null)
      dbSetArrayElement(m_arrayElement);
  }
  
  /**
   * Null always passes, since clearing is allowed; the databases are compared only when both
   * entities are attached, so a detached target is accepted.
   */
  private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException
  {
    if (arrayElement == null)
      return;
    // both entities have to be in the same TresosDB
    if ((dbGetTresosDB() != null) && (arrayElement.dbGetTresosDB() != null))
      if (dbGetTresosDB() != arrayElement.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    
    // legal
    return;
  }
  
  protected void unsetAllArrayElement() throws TresosDBException
  {
    // Clearing through the setter also writes NULL into the reference column.
    setArrayElement(null);
  }
  
  @Override
  public IArrayElement getArrayElement() throws TresosDBException
  {
    dbLoadArrayElement(false);
    // A reference to an array element that is no longer persistent is dropped first, so callers
    // get null instead of a detached entity.
    checkArrayElement();
    return m_arrayElement;
  }
  
  @Override
  public boolean isArrayElementValid() throws TresosDBException
  {
    dbLoadArrayElement(false);
    checkArrayElement();
    return (m_arrayElement != null);
  }
  
  @Override
  public boolean isArrayElementOptional()
  {
    return true;
  }
  
  /**
   * Only a persistent element cleans up: if the referenced array element has left the database,
   * the reference is cleared through setArrayElement, which also writes NULL to the column.
   */
  private void checkArrayElement() throws TresosDBException
  {
    if (dbIsPersistent() && (m_arrayElement != null))
    {
      if (!m_arrayElement.dbIsPersistent())
      {
        // drop reference to an entity that is no longer persistent
        setArrayElement(null);
      }
    }
  }
  
  
  private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException
  {
    dbSetArrayElement(arrayElement, DB_SAVE_BOTH);
  }
  
  /**
   * True when the column already holds the id of m_arrayElement, either written by
   * dbSetArrayElement or read by dbLoadArrayElement; it lets repeated saves skip the update.
   */
  private boolean m_dbIsSetArrayElement = false;
  
  /**
   * Writes the referenced id into IndexedArrayElement_ArrayElement_ID of this row. Does nothing
   * while this entity is unsaved, and throws CODE_STATE when the target is unsaved, because it has
   * no id to store.
   */
  private void dbSetArrayElement(IArrayElement arrayElement, int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        if (!arrayElement.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE,
            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IndexedArrayElement", "arrayElement", getNearestIdentifiableAsPath(), "IArrayElement"));
        if (!m_dbIsSetArrayElement)
        {
          long otherId = arrayElement.dbGetId();
          
          PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbSetArrayElement");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IndexedArrayElement_dbSetArrayElement", accessor.createUpdateRow("SYS_IndexedArrayElement",
                  "ID",
                  null, new String[] {"IndexedArrayElement_ArrayElement_ID"}));
            }
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            
            dbExecuteUpdate(query);
  
            // Set only after a successful update, so a failed write is tried again on the next
            // save.
            m_dbIsSetArrayElement = true;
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
      } // accessor
    }
  }
  
  
  /**
   * Writes NULL into the column if it was written before; the flag is cleared in every case so the
   * next dbSetArrayElement writes again.
   */
  private void dbUnsetArrayElement(IArrayElement arrayElement)
  {
    if (dbIsPersistent())
    {
      if (m_dbIsSetArrayElement)
      {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
          PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbSetArrayElement");
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IndexedArrayElement_dbSetArrayElement", accessor.createUpdateRow("SYS_IndexedArrayElement",
                  "ID",
                  null, new String[] {"IndexedArrayElement_ArrayElement_ID"}));
            }
            query.setNull(1, Types.INTEGER);
            query.setLong(2, m_dbId);
            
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
        } // accessor
      }
    }
    // Reset outside the persistence check, so an unsaved entity also starts with no written
    // column.
    m_dbIsSetArrayElement = false;
  }
  
  
  /**
   * Loads the arrayElement reference for all rows the join returns, not just this one. The join of
   * SWC_ArrayElement with SYS_IndexedArrayElement yields ArrayElement entities paired with the id
   * of the referring row, and each pair is stored on that row's cached instance. Flag slot 0 of
   * this type makes later calls skip the query unless recurse is true.
   */
  protected void dbLoadArrayElement(boolean recurse)
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 0))
        {
          // ArrayElement columns read from the joined rows, so the referenced entities are built
          // without queries of their own.
          List<String> dbLoadAttributesArrayElement = Arrays.asList(new String[] {
            "category",
            "shortName",
            "uuid",
            "maxNumberOfElements"
          });
          PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadArrayElement");
          
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadArrayElement", accessor.createSelectIdsFromJoin(
                "SWC_ArrayElement",
                "ID", null,
                "SYS_IndexedArrayElement",
                "ID",
                "IndexedArrayElement_ArrayElement_ID",
                dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
            }
            
            List<Pair<Long, IArrayElement>> referencedIds = new ArrayList<Pair<Long, IArrayElement>>();
            
            ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);
            
            // disconnect elements
            m_arrayElement = null;
            // connect elements
            boolean isDbClassLoadIndexedArrayElement = false;
            // This instance's field was just cleared, so an element with no joined row ends up
            // with no reference. On the first id missing from the cache, all rows of this type are
            // loaded once; the local flag keeps that bulk load from repeating for later misses.
            for (Pair<Long, IArrayElement> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              IIndexedArrayElement other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              if ((other == null) && !isDbClassLoadIndexedArrayElement)
              {
                dbClassLoadIndexedArrayElement(m_tresosDB, false);
                isDbClassLoadIndexedArrayElement = true;
                other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              }
              // The written flag is set as well, because the column already holds this value.
              if ((other != null) && (other instanceof IndexedArrayElement))
              {
                ((IndexedArrayElement) other).m_arrayElement = referencedId.getLast();
                ((IndexedArrayElement) other).m_dbIsSetArrayElement = true;
              }
            }
            
            // Marks the association loaded for the whole type; a later call with recurse false
            // finds the flag and runs no query.
            cache.setLoaded(this.dbGetType(), 0);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }
  
  
  /**
   * Rewrites the reference of a persistent entity; while the written flag is still set,
   * dbSetArrayElement skips the update.
   */
  protected void dbSaveArrayElement(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_arrayElement != null)
        dbSetArrayElement(m_arrayElement, ref);
    }
  }
  
  //####################
  // IClientServerArrayElementMapping ClientServerArrayElementMapping
  //--------------------
  /*
   * set method for internal use in persistence layer. Sideeffect is the fix of the
   * inverse side for reverse references.
   */
  protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping)
  {
    setClientServerArrayElementMapping(clientServerArrayElementMapping);
  }
  
  protected ClientServerArrayElementMapping getClientServerArrayElementMapping_()
  {
    dbLoadClientServerArrayElementMapping(false);
    return (ClientServerArrayElementMapping) m_clientServerArrayElementMapping;
  }
  
  
  @Override
  public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
    throws TresosDBException
  {
    // Loading first makes the identity test compare with the stored parent.
    dbLoadClientServerArrayElementMapping(false);
    
    if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
      return;
    
    // do some checks
    checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
    
    // parent and TresosDB are set in method nonRecursiveSetClientServerArrayElementMapping
    nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
  }
  
  
  /**
   * This method sets the parent reference to the new parent and removes
   * the entity from the old parent.
   * The method checkSetClientServerArrayElementMapping() is not called.
   * @param clientServerArrayElementMapping
   */
  public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
    throws TresosDBException
  {
    // Loads the stored parent so that old below is the real former parent and not an unloaded
    // null.
    dbLoadClientServerArrayElementMapping(false);
  
    if (m_clientServerArrayElementMapping == clientServerArrayElementMapping)
      return;

    // old is kept because the field changes before dbUnsetClientServerArrayElementMapping runs and
    // the old mapping must drop its back reference.
    IClientServerArrayElementMapping old = m_clientServerArrayElementMapping;
  
    // remove old reference
    if (old instanceof ClientServerArrayElementMapping)
      ((ClientServerArrayElementMapping) old).nonRecursiveSetIndexedArrayElement(null);
    
    // Clearing the parent deletes this element: dbUnsetClientServerArrayElementMapping calls
    // dbDelete, then the database reference is cleared. The field is nulled first, so the nested
    // dbDelete, through unsetAllClientServerArrayElementMapping, finds nothing to clear and
    // returns at once.
    if (clientServerArrayElementMapping == null)
    {
      m_clientServerArrayElementMapping = null;
      dbUnsetClientServerArrayElementMapping(old);
      dbSetTresosDB(null);
    }
    
    // For a null argument the field stays null; for a new mapping, this links the element before
    // the mapping gets its back reference.
    m_clientServerArrayElementMapping = clientServerArrayElementMapping;
  
    // A mapping holds one indexed array element. The element it holds now is detached first, which
    // deletes that element's row if it is saved; then the mapping is pointed at this element, and
    // this element joins the mapping's database.
    if (m_clientServerArrayElementMapping != null)
    {
      // detach the element currently held by the new parent
      if (m_clientServerArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement)
        ((IndexedArrayElement) m_clientServerArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetClientServerArrayElementMapping(null);
      
      // add reference
      if (m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping)
        ((ClientServerArrayElementMapping) m_clientServerArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
      
      // set TresosDB
      dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
      dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
    }
  }
  
  
  /**
   * Null passes. An attached element without a parent is refused, so an element saved as a root
   * cannot be moved under a mapping; a mapping attached to a different database is refused as
   * well.
   */
  private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
    throws TresosDBException
  {
    if (clientServerArrayElementMapping == null)
      return;
    if (dbGetTresosDB() != null)
    {
      if (!this.modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (clientServerArrayElementMapping.dbGetTresosDB() != null))
      if (dbGetTresosDB() != clientServerArrayElementMapping.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    
    // legal
    return;
  }
  
  protected void unsetAllClientServerArrayElementMapping() throws TresosDBException
  {
    // Clearing the parent goes through the setter and therefore deletes this element.
    setClientServerArrayElementMapping(null);
  }
  
  @Override
  public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException
  {
    dbLoadClientServerArrayElementMapping(false);
    return m_clientServerArrayElementMapping;
  }
  
  @Override
  public boolean isClientServerArrayElementMappingValid() throws TresosDBException
  {
    dbLoadClientServerArrayElementMapping(false);
    return (m_clientServerArrayElementMapping != null);
  }
  
  @Override
  public boolean isClientServerArrayElementMappingOptional()
  {
    return true;
  }
  
  
  private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
    throws TresosDBException
  {
    dbSetClientServerArrayElementMapping(clientServerArrayElementMapping, DB_SAVE_BOTH);
  }
  
  
  private void dbSetClientServerArrayElementMapping(
    IClientServerArrayElementMapping clientServerArrayElementMapping, int ref) throws TresosDBException
  {
  }
  
  
  /**
   * The argument is not read: losing the parent mapping deletes this element outright, row and
   * cache entry included.
   */
  private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
  {
    // without its parent mapping this element is deleted
    dbDelete();
  }
  
  
  /**
   * Same bulk scheme as dbLoadArrayElement, with flag slot 1: the join with
   * SYS_ClientServerArrayElementMapping pairs each mapping with the id of its referring element,
   * and the field of each cached element is set. No written flag is kept for this association.
   */
  protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 1))
        {
          // No mapping columns are selected besides the ids.
          List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList(new String[] {});
          PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping");
          
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping", accessor.createSelectIdsFromJoin(
                "SYS_ClientServerArrayElementMapping",
                "ID", null,
                "SYS_IndexedArrayElement",
                "ID",
                "IndexedArrayElement_ClientServerArrayElementMapping_ID",
                dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
            }
            
            List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
            
            //  ClientServerArrayElementMapping
            ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayElementMapping, recurse, referencedIds);
            
            // disconnect elements
            m_clientServerArrayElementMapping = null;
            // connect elements
            boolean isDbClassLoadIndexedArrayElement = false;
            for (Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              IIndexedArrayElement other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              if ((other == null) && !isDbClassLoadIndexedArrayElement)
              {
                dbClassLoadIndexedArrayElement(m_tresosDB, false);
                isDbClassLoadIndexedArrayElement = true;
                other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              }
              if ((other != null) && (other instanceof IndexedArrayElement))
              {
                ((IndexedArrayElement) other).m_clientServerArrayElementMapping = referencedId.getLast();
              }
            }
            
            cache.setLoaded(this.dbGetType(), 1);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  
  protected void dbSaveClientServerArrayElementMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_clientServerArrayElementMapping != null)
        dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping, ref);
    }
  }
  
  //####################
  // ISenderRecArrayElementMapping SenderRecArrayElementMapping
  //--------------------
  /*
   * set method for internal use in persistence layer. Sideeffect is the fix of the
   * inverse side for reverse references.
   */
  protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping)
  {
    setSenderRecArrayElementMapping(senderRecArrayElementMapping);
  }
  
  protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_()
  {
    dbLoadSenderRecArrayElementMapping(false);
    return (SenderRecArrayElementMapping) m_senderRecArrayElementMapping;
  }
  
  
  @Override
  public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    throws TresosDBException
  {
    // Loading first makes the identity test compare with the stored parent.
    dbLoadSenderRecArrayElementMapping(false);
    
    if (m_senderRecArrayElementMapping == senderRecArrayElementMapping)
      return;
    
    // do some checks
    checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
    
    // parent and TresosDB are set in method nonRecursiveSetSenderRecArrayElementMapping
    nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
  }
  
  
  /**
   * This method sets the parent reference to the new parent and removes
   * the entity from the old parent.
   * The method checkSetSenderRecArrayElementMapping() is not called.
   * @param senderRecArrayElementMapping
   */
  public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    throws TresosDBException
  {
    dbLoadSenderRecArrayElementMapping(false);
  
    if (m_senderRecArrayElementMapping == senderRecArrayElementMapping)
      return;

    ISenderRecArrayElementMapping old = m_senderRecArrayElementMapping;
  
    // remove old reference
    if (old instanceof SenderRecArrayElementMapping)
      ((SenderRecArrayElementMapping) old).nonRecursiveSetIndexedArrayElement(null);
    
    // Mirrors the client-server case: dropping the sender-receiver parent deletes this element
    // through dbDelete and detaches it from its database.
    if (senderRecArrayElementMapping == null)
    {
      m_senderRecArrayElementMapping = null;
      dbUnsetSenderRecArrayElementMapping(old);
      dbSetTresosDB(null);
    }
    
    m_senderRecArrayElementMapping = senderRecArrayElementMapping;
  
    // The new mapping's current element is detached, and deleted if it is saved, before this
    // element becomes its element and takes its database.
    if (m_senderRecArrayElementMapping != null)
    {
      // detach the element currently held by the new parent
      if (m_senderRecArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement)
        ((IndexedArrayElement) m_senderRecArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetSenderRecArrayElementMapping(null);
      
      // add reference
      if (m_senderRecArrayElementMapping instanceof SenderRecArrayElementMapping)
        ((SenderRecArrayElementMapping) m_senderRecArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
      
      // set TresosDB
      dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
      dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
    }
  }
  
  
  /**
   * Same rules as the client-server check: null passes, an attached root element is refused, and
   * so is a mapping in another database.
   */
  private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    throws TresosDBException
  {
    if (senderRecArrayElementMapping == null)
      return;
    if (dbGetTresosDB() != null)
    {
      if (!this.modelHasParent())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    }
    if ((dbGetTresosDB() != null) && (senderRecArrayElementMapping.dbGetTresosDB() != null))
      if (dbGetTresosDB() != senderRecArrayElementMapping.dbGetTresosDB())
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    
    // legal
    return;
  }
  
  protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException
  {
    setSenderRecArrayElementMapping(null);
  }
  
  @Override
  public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException
  {
    dbLoadSenderRecArrayElementMapping(false);
    return m_senderRecArrayElementMapping;
  }
  
  @Override
  public boolean isSenderRecArrayElementMappingValid() throws TresosDBException
  {
    dbLoadSenderRecArrayElementMapping(false);
    return (m_senderRecArrayElementMapping != null);
  }
  
  @Override
  public boolean isSenderRecArrayElementMappingOptional()
  {
    return true;
  }
  
  
  private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
    throws TresosDBException
  {
    dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
  }
  
  
  private void dbSetSenderRecArrayElementMapping(
    ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException
  {
  }
  
  
  /**
   * The argument is not read: losing the sender-receiver parent deletes this element.
   */
  private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
  {
    // without its parent mapping this element is deleted
    dbDelete();
  }
  
  
  /**
   * Bulk loader for the sender-receiver parent using flag slot 2, with the same steps as the
   * client-server loader.
   */
  protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        if (recurse || !cache.isLoaded(this.dbGetType(), 2))
        {
          List<String> dbLoadAttributesSenderRecArrayElementMapping = Arrays.asList(new String[] {});
          PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping");
          
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping", accessor.createSelectIdsFromJoin(
                "SYS_SenderRecArrayElementMapping",
                "ID", null,
                "SYS_IndexedArrayElement",
                "ID",
                "IndexedArrayElement_SenderRecArrayElementMapping_ID",
                dbLoadAttributesSenderRecArrayElementMapping.toArray(new String[dbLoadAttributesSenderRecArrayElementMapping.size()])));
            }
            
            List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
            
            //  SenderRecArrayElementMapping
            SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayElementMapping, recurse, referencedIds);
            
            // disconnect elements
            m_senderRecArrayElementMapping = null;
            // connect elements
            boolean isDbClassLoadIndexedArrayElement = false;
            for (Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds)
            {
              long id = referencedId.getFirst();
              IIndexedArrayElement other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              if ((other == null) && !isDbClassLoadIndexedArrayElement)
              {
                dbClassLoadIndexedArrayElement(m_tresosDB, false);
                isDbClassLoadIndexedArrayElement = true;
                other = (IIndexedArrayElement) cache.getEntity(this.dbGetType(), id);
              }
              if ((other != null) && (other instanceof IndexedArrayElement))
              {
                ((IndexedArrayElement) other).m_senderRecArrayElementMapping = referencedId.getLast();
              }
            }
            
            cache.setLoaded(this.dbGetType(), 2);
          }
          catch (TresosDBException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  
  protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException
  {
    if (dbIsPersistent())
    {
      if (m_senderRecArrayElementMapping != null)
        dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
    }
  }
  
  
  //#######################
  // IModel Interface Methods
  //-----------------------
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Fourteen types that may contain this element in the model; modelGetParent resolves the
    // parent from the two array element mappings.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, 
                         IClientServerArrayElementMapping.class, IClientServerArrayTypeMapping.class, 
                         IClientServerRecordElementMapping.class, IClientServerRecordTypeMapping.class, 
                         IClientServerToSignalGroupMapping.class, ISenderRecArrayElementMapping.class, 
                         ISenderRecArrayTypeMapping.class, ISenderRecRecordElementMapping.class, 
                         ISenderRecRecordTypeMapping.class, ISenderReceiverToSignalGroupMapping.class, 
                         ISystem.class, ISystemMapping.class);
  }
  
  /**
   * The client-server mapping is checked first, so if both links were set it is the one returned;
   * null means there is no parent. Both getters may load associations and so run queries.
   */
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = (IClassEntity) getClientServerArrayElementMapping();
    if (parent != null)
      return parent;
    parent = (IClassEntity) getSenderRecArrayElementMapping();
    if (parent != null)
      return parent;
    return null;
  }
  
  
  public boolean modelHasParent()
  {
    // Goes through modelGetParent, so it may run the association load queries as well.
    return (modelGetParent() != null);
  }
  
  
  @Override
  public IClassEntity newInstance()
  {
    // Returns a detached, empty instance: the mask is 0, so the index is invalid, and no reference
    // is set.
    return new IndexedArrayElement();
  }
  
  
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // No name is derived for any entity.
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames()
  {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns a fresh empty list, since there are no child roles.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    // Returns an empty list for any name without checking it, unlike the switch-based child
    // methods.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // No child role exists, so this and the name-based child methods below up to modelGetChildType
    // throw CODE_INVALID_TYPE for every name; switching on a null name throws NullPointerException
    // instead.
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  /**
   * Built on first use of modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;
  
  
  public Class<?> modelGetChildType(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown child type " + name);
    } 
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // Lazily built and wrapped as unmodifiable, so callers cannot change the shared list.
    if (s_modelReferenceNames == null)
    {
      List<String> modelReferenceNames = Arrays.asList(new String[] {"arrayElement"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  public List<IClassEntity> modelGetReferences()
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Each getArrayElement call loads the association if needed and drops a reference to a deleted
    // element, so the list holds at most one live entity.
    if(getArrayElement() != null)
      results.add((IClassEntity) getArrayElement());
    return results;
  }
  
  
  @Override
  public List<IClassEntity> modelGetReferences(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // arrayElement is the only reference name; each reference switch in this class accepts exactly
    // that string.
    switch (name)
    {
      case ("arrayElement"):
        if(getArrayElement() != null)
          results.add((IClassEntity) getArrayElement());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown reference type " + name);
    } 
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      case ("arrayElement"):
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown reference type " + name);
    } 
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      // arrayElement is reported as a reference of the original model.
      case ("arrayElement"):
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown reference type " + name);
    } 
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      case ("arrayElement"):
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown reference type " + name);
    } 
  }
  
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      case ("arrayElement"):
        // arrayElement is single-valued and unordered, so sorting it is refused as well.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Containment reference " + name + " is not ordered");
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                   "Unknown reference type " + name);
    } 
  }
  
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case ("arrayElement"):
        // The type is checked before delegating, so a wrong entity gives CODE_INVALID_TYPE rather
        // than a ClassCastException.
        if(!(ref instanceof IArrayElement))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArrayElement.class.getSimpleName());
        setArrayElement((IArrayElement) ref);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      case ("arrayElement"):
        if(!(ref instanceof IArrayElement))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArrayElement.class.getSimpleName());
        // ref is only type-checked: the single reference is cleared whatever array element is
        // passed.
        setArrayElement(null);
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      case ("arrayElement"):
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
  /**
   * Built on first use of modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {
      case ("arrayElement"):
        return IArrayElement.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    } 
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      List<String> modelAttributeNames = Arrays.asList(new String[] {"index"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();
    switch (name)
    {
      case ("index"):
        // An invalid index yields an empty list instead of the value left in m_index.
        if(isIndexValid())
          results.add(getIndex());
        return results;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();
    
    // Same rule as modelGetAttribute: an invalid index yields an empty list.
    if(isIndexValid())
      results.add(getIndex());
    return results;
  }
  
  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    switch (name)
    {
      case ("index"):
        // value must be a Long: another type raises ClassCastException and null a
        // NullPointerException; the setter writes through to the database.
        setIndex(((Long) value).longValue());
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }
  
  @Override
  public void modelRemoveAttribute(String name, Object value)
  {
    switch (name)
    {
      case ("index"):
        // value is ignored; the index is marked invalid.
        setIndexInvalid();
        return;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    switch (name)
    {
      case ("index"):
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    } 
  }
  
  
  public Class<?> modelGetAttributeType(String name)
  {
    switch (name)
    {
      case ("index"):
        // The primitive long class, matching the type returned by getIndex.
        return long.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)   {
    // Only AbstractVerifier subclasses can check this element; a null or different verifier adds a
    // status entry when status is given and reports nothing otherwise. recursive is not used here.
    if (verifier instanceof AbstractVerifier) {
      ((AbstractVerifier) verifier).verifyIndexedArrayElement(this, status);
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.IndexedArrayElement"));
      }
    } else {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
          "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.IndexedArrayElement"));
      }
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // IndexedArrayElement.
    return AttributeDefinitionRegistry.
      getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IndexedArrayElement");
  }
  
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.
      getAttributeDefinition(dbGetFactory().getModelType(), "IndexedArrayElement", attributeName);
  }
}
