package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements IPersistentEntity so that the loaders and the cache below can call dbLoadReferenced,
 * addEntity and removeEntity on it through that interface.
 */
public class UnassignFrameId extends AbstractLinConfigurationEntry implements IPersistentEntity, IUnassignFrameId, IConstants, IModelElementNames {

  /**
   * Validity bits for this class's own attributes: bit 0 (mask value 1) marks messageId as set. A
   * new instance starts at 0, so isMessageIdValid is false until a value is stored or loaded.
   */
  private long m_validMask = 0; // @ee_pattern@

  /**
   * Builds an in-memory entity with no TresosDB attached. Until it is saved, dbSave() returns
   * without writing, so setters only change fields.
   */
  public UnassignFrameId() {}
  
  /**
   * Returns the interface type rather than the concrete class.
   */
  public Class<? extends IEntity> getClassType(){return IUnassignFrameId.class;} // @ee_pattern@

  /**
   * Worked out once, when the class is initialised. The insert and update statements write this
   * value into the type column, and dbLoad compares it against the row it reads.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnassignFrameId.class); // @ee_pattern@
  /**
   * Raw value. It has meaning only while bit 0 of m_validMask is set.
   */
  protected long m_messageId;
  
  /** Loads the entity with the given id from the database.
   * @deprecated use {@link ITresosDBFactory} instead.
   */
  @Deprecated
  public UnassignFrameId(TresosDB tresosDB, long id) { // @ee_pattern@
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Runs its own query at once. It throws if the id is negative or the database is null. If no
    // row matches, it returns false and leaves every attribute invalid.
    dbLoad();
  }    

  /** Loads the entity with the given id from the given result set.
   * @deprecated use {@link ITresosDBFactory} instead.
   */
  @Deprecated
  public UnassignFrameId(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) { // @ee_pattern@
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Reads the row the result set is already positioned on, so the caller's loop supplies the
    // data and no second query is issued.
    dbLoad(result,attributes);
  }    

  @Override
  public void dbSetTresosDB(TresosDB tresosDB) // @ee_pattern@
  {
    // A reference-equality check: attaching the same database again skips the superclass work
    // entirely.
    if(m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
  }    
  
  /** loads instances of {@link IUnassignFrameId} from a {@link DatabaseAccessor}. */
  public static LinkedHashSet<IUnassignFrameId> dbClassLoadUnassignFrameId(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is looked up by name first and created only on the first call, so later calls
    // reuse the same PreparedStatement.
    PreparedStatement selectIds = accessor.getPreparedStatement("UnassignFrameId_selectIds"); // @ee_pattern@
    // The select lists no extra attributes, so each row carries only ID and discriminator. The
    // null attribute list passed on below makes each new entity run its own dbLoad query.
    if(selectIds==null)
      selectIds = accessor.createPreparedStatement("UnassignFrameId_selectIds", accessor.createSelectIds("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
   null)); // @ee_pattern@
    // Rows whose discriminator belongs to another entry type are dropped by
    // dbClassLoadCreateClassUnassignFrameId, so the set holds only this type and its subtypes.
    return dbClassLoadUnassignFrameId(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns null when binding fails, when no row has this id, or when the row's discriminator is
   * not this type or a subtype.
   */
  public static IUnassignFrameId dbClassLoadUnassignFrameId(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    // load with id from a {@link DatabaseAccessor}.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the set loader above, this builds the statement on every call instead of first asking
    // the accessor for a cached one.
    PreparedStatement selectClassById = accessor.createPreparedStatement("UnassignFrameId_selectClassById", accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
      null)); // @ee_pattern@
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (java.sql.SQLException e)
    {
      // A bind failure is queued on the database rather than thrown, and the caller gets null.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    LinkedHashSet<IUnassignFrameId> loadedClasses = dbClassLoadUnassignFrameId(tresosDB, selectClassById, null, recurse);
    // The set keeps row order, so the first element is the first matching row. An id is the key,
    // so at most one row is expected.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Overload for callers that do not need the referring ids collected.
   */
  public static LinkedHashSet<IUnassignFrameId> dbClassLoadUnassignFrameId(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadUnassignFrameId(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * When referingIds is non-null, the last column of each row is read as a Long and paired with
   * the entity built from that row. Join queries use this to report which referring row pointed at
   * each loaded object.
   */
  public static LinkedHashSet<IUnassignFrameId> dbClassLoadUnassignFrameId(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IUnassignFrameId>> referingIds) // @ee_pattern@
  {
    // load with resultset from a {@link DatabaseAccessor}.
    LinkedHashSet<IUnassignFrameId> classes = new LinkedHashSet<>();
    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock for the whole query and iteration, so no other thread can run a
      // statement on the same accessor while this result set is open.
      synchronized(accessor)
      {
        ResultSet result = null;
        try
        {          
         result = accessor.executeQuery(statement);          
        }
        catch(TresosDBException e)
        {
          // Query errors are queued and an empty set is returned; callers cannot tell this apart
          // from zero rows except through the queued error.
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if(result==null)
          return classes;
        // The column count is only needed to locate the last column, so the metadata is not
        // queried when no ids are collected.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while(result.next())
        {
          // Returns null for a row of a foreign type, and the row is skipped. It returns the
          // cached object when the id is already loaded.
          IUnassignFrameId o = dbClassLoadCreateClassUnassignFrameId(tresosDB, result, attributes);
          if(o == null)
            continue;
          // LinkedHashSet keeps query order and ignores a second row that resolves to the same
          // cached object.
          classes.add(o);
          if(referingIds != null)
            referingIds.add(new Pair<Long,IUnassignFrameId>(new Long(result.getLong(columns)), o));
        }
        // The result set is closed only on the normal path; an SQLException during next() skips
        // this line and lands in the catch below.
        result.close();
      }
      // Reference loading runs after the accessor lock is released. Each entity's dbLoadReferenced
      // may issue further queries that take the lock themselves.
      if(recurse)
      {
        for(IUnassignFrameId o: classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
    }
    catch(java.sql.SQLException e)
    {
      // Whatever was collected before the SQL failure is still returned.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    return classes;
  }

  /**
   * Column 1 must hold the ID and column 2 the discriminator, the layout produced by the
   * createSelect* helpers used in this class.
   */
  private static IUnassignFrameId dbClassLoadCreateClassUnassignFrameId(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException // @ee_pattern@
  {
    try
    {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      String discriminator = result.getString(2);
      // The factory maps the discriminator to a class. A subclass of IUnassignFrameId is accepted,
      // and anything else yields null.
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if(type==null || !IUnassignFrameId.class.isAssignableFrom(type))
        return null;
      // The cache is keyed by AbstractScheduleTableEntry, so all schedule-table entry kinds share
      // one id space. A cached object is returned as it is, without being refreshed from this row.
      IUnassignFrameId o = (IUnassignFrameId) accessor.getPersistentEntityCache().getEntity(AbstractScheduleTableEntry.class, id);
      if(o==null)
      {
        try
        {
          // Without an attribute list, the (TresosDB, long) constructor queries by itself. With
          // one, the four-argument constructor reads the current row. The concrete type must
          // declare the matching public constructor, or getConstructor throws.
          if(attributes==null)
          {
          Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE); // @ee_pattern@
          o = (IUnassignFrameId) c.newInstance(tresosDB, id); // @ee_pattern@
          }else
          {
          Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class); // @ee_pattern@
          o = (IUnassignFrameId) c.newInstance(tresosDB, id, result, attributes); // @ee_pattern@
          }
          // Registered right after construction, so any later lookup of this id, including lookups
          // during recursive loading, gets this same instance.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o); // @ee_pattern@
        }
        catch(Exception e)
        {
          // Any reflection failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException instead of a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    catch(java.sql.SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }
    // Reached only after an SQLException has been queued.
    return null;
  }
  /**
   * Passing nulls forces dbLoad to run its own single-row query.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {return dbLoad(null, null);} // @ee_pattern@

  /**
   * Fills delay, positionInTable and messageId from one row. It returns false on a missing row, a
   * wrong discriminator or an SQL error, and throws when the id or the database is unset.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException // @ee_pattern@
  {
    if(m_dbId < 0L)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if(m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;

      // If either argument is null the method queries by itself, and any result set that was
      // passed in is ignored.
      if(result == null || attributes == null) // @ee_pattern@
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("UnassignFrameId_selectClassSingleAttributes"); // @ee_pattern@
        // This order fixes the column layout: the select returns ID, then discriminator, then
        // these three in this order.
        String[] attrs = { "delay", "positionInTable", "messageId" }; // @ee_pattern@
        try
        {
          if(stmnt == null)
          stmnt = accessor.createPreparedStatement("UnassignFrameId_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
            attrs)); // @ee_pattern@
          // The local attribute list is replaced, so the indexOf lookups below match the columns
          // of this query.
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt); // @ee_pattern@
          // No row with this id means nothing is changed and false is returned. A freshly created
          // statement is not closed here.
          if(result == null || !result.next())
            return false;
        }
        catch(java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
        catch(TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
      try
      {
        String discriminator = result.getString(2);
        // Rejects a row stored under any other discriminator, so an id that belongs to another
        // entry kind cannot be loaded into this object.
        if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) // @ee_pattern@
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch(java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      try
      {
        int idx = 0; // @ee_pattern@
        // While this flag is set, dbSave(TresosDB,int) returns at once. So the setters below,
        // which call dbSave (as setMessageId does), do not write back the values just read.
        m_dbLoop = true;

        // set delay
        idx = attributes.indexOf("delay"); // @ee_pattern@
        // JDBC columns are 1-based, and columns 1 and 2 are ID and discriminator, so attribute
        // index i sits in column i+3. For example, delay at index 0 is column 3 and messageId at
        // index 2 is column 5.
        idx+=3; // @ee_pattern@
        // SQL NULL is detected from the column's metadata type, and in that case the attribute is
        // marked invalid instead of being set to 0.
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setDelay(result.getDouble(idx));
        else
          setDelayInvalid();        

        // set positionInTable
        idx = attributes.indexOf("positionInTable"); // @ee_pattern@
        idx+=3; // @ee_pattern@
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setPositionInTable(result.getLong(idx));
        else
          setPositionInTableInvalid();        

        // set messageId
        idx = attributes.indexOf("messageId"); // @ee_pattern@
        idx+=3; // @ee_pattern@
        if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
          setMessageId(result.getLong(idx));
        else
          setMessageIdInvalid();        
        
        // Only a result set this method opened is closed. One passed in by a loader stays open for
        // that loader's while(result.next()) loop.
        if(ownQuery)
          result.close();
      }
      catch(java.sql.SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Cleared in finally, so an SQL error during loading does not leave every later save
        // suppressed.
        m_dbLoop = false;
      }      
            
      // After a successful load, the inherited custom-attribute field is reset to null.
      m_customAttributes = null;
      
      return true;
    }
  }

  @Override   
  public void dbLoadReferenced() throws TresosDBException // @ee_pattern@
  { 
    // Each reference loader runs with recurse false, so it loads only when its cache slot is not
    // yet marked loaded, and does not recurse into the loaded partners.
    dbLoadLinScheduleTable(false); 
    dbLoadAssignedController(false); 
    dbLoadAssignedLinSlaveConfig(false); 
    dbLoadUnassignedFrameTriggering(false); 
  } 

  @Override
  public void dbSave() throws TresosDBException // @ee_pattern@
  {
    // Does nothing for an entity that is not attached or never inserted, so changes to such an
    // entity stay in memory until it is saved with an explicit database.
    if(m_tresosDB == null || m_dbId < 0) // @ee_pattern@
      return;
    // A null database means use the one already attached, which the check above guarantees is
    // non-null.
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException // @ee_pattern@
  {
    // Saves the entity row and then its reference columns in one call.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException // @ee_pattern@
  { 
    // Set only while dbLoad is applying values, so that the setters do not trigger writes.
    if(m_dbLoop)
      return;
    // A persisted entity cannot be moved into a different database; the row would otherwise be
    // orphaned in the old one.
    if(tresosDB!=null
    && m_tresosDB!=null
    && tresosDB!=m_tresosDB
    && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH, or the call is rejected before any
    // database work is done.
    if((refs & DB_SAVE_BOTH) == 0) // @ee_pattern@
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); // @ee_pattern@
    // Saving an already persistent entity into a given TresosDB only does something for refs == DB_SAVE_ASSOCIATIONS;
    // otherwise the row is taken as written and nothing happens.
    if(tresosDB != null // @ee_pattern@
    && m_dbId >= 0 // @ee_pattern@
    && refs!=DB_SAVE_ASSOCIATIONS)
      return;
    // An explicit database is adopted as the entity's own; a null one falls back to the attached
    // database.
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    // The parent schedule table has to live in the same database; otherwise the save fails before
    // any transaction is opened.
    IEntity parentEntity = (IEntity)modelGetParent();
    if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) // @ee_pattern@
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a caller already holds a transaction. Only a transaction opened here is
    // committed or rolled back here, so this save can nest inside a larger unit of work.
    boolean hasTransaction = accessor.hasTransaction(); // @ee_pattern@        
    try
    {
      // Begins a transaction only when the caller did not already have one open.
      if(!hasTransaction) {accessor.beginTransaction();}

      // refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and requires an existing row, throwing with
      // code 8 otherwise.
      if(refs==DB_SAVE_ASSOCIATIONS)
      {
        if(m_dbId<0)
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); // @ee_pattern@
        
        // Each reference loader and saver writes its own foreign-key column in
        // SYS2_ScheduleTableEntry through a separate update.
        dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
        
        dbSaveAssignedController(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
        
        dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
        
        dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
        
      }
      else
      {
      // No row yet, so the entity is inserted and gets its id from the database.
      if(m_dbId < 0)
      {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnassignFrameId_insertSingleAttributes"); // @ee_pattern@
        try
        {

        // Placeholders are filled from 1 in order: 1 discriminator, 2 delay, 3 positionInTable, 4
        // messageId. Invalid attributes are bound as SQL NULL, so that dbLoad later reads them
        // back as invalid.
        if(insertSingleAttributes == null)
        insertSingleAttributes = accessor.createPreparedStatement("UnassignFrameId_insertSingleAttributes", accessor.createInsertRow("SYS2_ScheduleTableEntry", "ScheduleTableEntry_Type",
        new String[] { "delay", "positionInTable", "messageId" })); // @ee_pattern@
        int idx = 1; // @ee_pattern@
        insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE); // @ee_pattern@
        // Set attribute 'delay' of type double
        if(isDelayValid()) // @ee_pattern@
          insertSingleAttributes.setDouble(idx++, getDelay()); // @ee_pattern@
        else
          insertSingleAttributes.setNull(idx++, java.sql.Types.DOUBLE); // @ee_pattern@
        // Set attribute 'positionInTable' of type long
        if(isPositionInTableValid()) // @ee_pattern@
          insertSingleAttributes.setLong(idx++, getPositionInTable()); // @ee_pattern@
        else
          insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER); // @ee_pattern@
        // Set attribute 'messageId' of type long
        if(isMessageIdValid()) // @ee_pattern@
          insertSingleAttributes.setLong(idx++, getMessageId()); // @ee_pattern@
        else
          insertSingleAttributes.setNull(idx++, java.sql.Types.INTEGER); // @ee_pattern@
        
        // Exactly one inserted row is expected. Otherwise an error is queued and the method
        // returns before the commit, so the finally block rolls back a transaction opened here.
        if( accessor.executeUpdate(insertSingleAttributes) != 1) // @ee_pattern@
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); // @ee_pattern@
          return;
        }
        // From this point the entity counts as persistent, and dbSave no longer takes this insert
        // branch.
        m_dbId = accessor.queryId(); // @ee_pattern@
        }
        catch(TresosDBException e) // @ee_pattern@
        {
          // Queued, not rethrown; returning here skips the commit, and the finally block rolls
          // back.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        
        // Custom attributes are saved only after the insert, because they need the new m_dbId.
        dbSaveCustomAttributes(); // @ee_pattern@
        
        
        // Cached only after the id is known, so that lookups by id find this instance.
        accessor.getPersistentEntityCache().addEntity(this); // @ee_pattern@
        // Reference columns are written only when bit 2 is set; with refs == DB_SAVE_ENTITY only the row itself
        // is inserted.
        if((refs&DB_SAVE_ASSOCIATIONS) != 0) // @ee_pattern@
        {        
          // Writes the reference columns now that the row exists. Each saver is a no-op when its
          // partner is null.
          dbSaveLinScheduleTable(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
          
          dbSaveAssignedController(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
          
          dbSaveAssignedLinSlaveConfig(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
          
          dbSaveUnassignedFrameTriggering(DB_SAVE_ASSOCIATIONS); // @ee_pattern@
          
        }
      }
      else
      {
        
        // The row exists, so all three attributes are rewritten even if only one changed.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnassignFrameId_updateSingleAttributes"); // @ee_pattern@
        try
        {

        // Placeholders: 1 discriminator, 2 delay, 3 positionInTable, 4 messageId, then 5 the row
        // id in the WHERE clause, bound at the end.
        if(updateSingleAttributes == null)
        updateSingleAttributes = accessor.createPreparedStatement("UnassignFrameId_updateSingleAttributes", accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", "ScheduleTableEntry_Type",
        new String[] { "delay", "positionInTable", "messageId" })); // @ee_pattern@
        int idx = 1; // @ee_pattern@
        updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE); // @ee_pattern@
        // Set attribute 'delay' of type double
        if(isDelayValid()) // @ee_pattern@
          updateSingleAttributes.setDouble(idx++, getDelay()); // @ee_pattern@
        else
          updateSingleAttributes.setNull(idx++, java.sql.Types.DOUBLE); // @ee_pattern@
        // Set attribute 'positionInTable' of type long
        if(isPositionInTableValid()) // @ee_pattern@
          updateSingleAttributes.setLong(idx++, getPositionInTable()); // @ee_pattern@
        else
          updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER); // @ee_pattern@
        // Set attribute 'messageId' of type long
        if(isMessageIdValid()) // @ee_pattern@
          updateSingleAttributes.setLong(idx++, getMessageId()); // @ee_pattern@
        else
          updateSingleAttributes.setNull(idx++, java.sql.Types.INTEGER); // @ee_pattern@
        
        updateSingleAttributes.setLong(idx++, m_dbId); // @ee_pattern@
        // Any count other than 1, for example 0 when the row with this id is gone, is queued as a
        // failed update, and the transaction is rolled back in finally.
        if( accessor.executeUpdate(updateSingleAttributes) != 1) // @ee_pattern@
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ScheduleTableEntry")); // @ee_pattern@
          return;
        }
        }
        catch(TresosDBException e) // @ee_pattern@
        {
          // Queued, not rethrown; skipping the commit lets the finally block roll back a
          // transaction opened here.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
      }
      } // else refs != DB_SAVE_ASSOCIATIONS

      // Commits only a transaction this call began; an outer transaction is left for its owner.
      if(!hasTransaction) {accessor.commitTransaction();}

    }
    catch(java.sql.SQLException e)
    {
      // SQL errors are queued, not rethrown, so callers must check the error queue.
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    }
    finally
    {
      // A transaction that this call opened and that is still active means the commit was not
      // reached, so it is rolled back.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();  // @ee_pattern@
    }
  } 

  @Override
  public void dbDelete() throws TresosDBException // @ee_pattern@
  {  
    // An entity that was never saved has no row to remove.
    if(!dbIsPersistent())
      return;

    // unset all references of this object
    unsetAllAssignedController();
    // Each unset clears a foreign-key column of this row through its setter.
    // unsetAllUnassignedFrameTriggering does this with setUnassignedFrameTriggering(null).
    unsetAllAssignedLinSlaveConfig();
    unsetAllUnassignedFrameTriggering();
    unsetAllLinScheduleTable();
    // Unsetting the parent may already have deleted this entity.
    if(!dbIsPersistent())
      return;

    // delete all custom attributes of this object
    dbDeleteCustomAttributes();

    // remove the row of this object
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction(); // @ee_pattern@        
    try
    {
      if(!hasTransaction) {accessor.beginTransaction();}

      // A failure to delete the row is queued, but the code still goes on to commit and to detach
      // the entity below.
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnassignFrameId_removeSingleAttributes"); // @ee_pattern@
        if(removeSingleAttributes == null)
        removeSingleAttributes = accessor.createPreparedStatement("UnassignFrameId_removeSingleAttributes", accessor.deleteRowById("SYS2_ScheduleTableEntry", "ID")); // @ee_pattern@
        removeSingleAttributes.setLong(1, m_dbId); // @ee_pattern@
        accessor.executeUpdate(removeSingleAttributes); // @ee_pattern@
      }
      catch(TresosDBException e) // @ee_pattern@
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      // Commits only when this call opened the transaction.
      if(!hasTransaction) {accessor.commitTransaction();}
    }
    catch(java.sql.SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back a transaction begun here if the commit was not reached.
      if(!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction(); // @ee_pattern@        
    }

      
    // The entity is detached even if the delete failed. With m_dbId at -1, a later dbSave with a
    // database inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity(this); // @ee_pattern@
    m_tresosDB = null;
    m_dbId = -1L; // @ee_pattern@
  }

  @Override
  public ITresosDBFactory dbGetFactory(){return TresosDBFactory.getInstance();} // @ee_pattern@

  /**
   * In-memory partner of the single reference. For a persistent entity it is trusted only after
   * dbLoadUnassignedFrameTriggering has filled it for the type.
   */
  private ILinFrameTriggering m_unassignedFrameTriggering = null;

  @Override
  public synchronized void setMessageId(long messageId) throws TresosDBException {m_messageId=messageId;m_validMask|=(1<<0);dbSave();} // @ee_pattern@
  @Override
  public synchronized long getMessageId() {return m_messageId;}
  @Override
  public synchronized long getValidMessageId() throws TresosDBException {if (!isMessageIdValid())throw newInvalidQueryException("MessageId"); return getMessageId();}
  @Override
  public synchronized boolean isMessageIdValid(){return (m_validMask & (long)(1<<0)) == (1<<0);}
  @Override
  public synchronized boolean isMessageIdOptional(){return true;}
  @Override
  public synchronized void setMessageIdInvalid() throws TresosDBException {m_validMask &= ~(long)(1<<0);dbSave();} // @ee_pattern@

  // setter/getter
  protected void setUnassignedFrameTriggering_(ILinFrameTriggering unassignedFrameTriggering) {setUnassignedFrameTriggering(unassignedFrameTriggering);}
  /**
   * Same lazy load and pruning as the public getter, with a cast to LinFrameTriggering that throws
   * ClassCastException for any other ILinFrameTriggering implementation.
   */
  protected LinFrameTriggering getUnassignedFrameTriggering_() {dbLoadUnassignedFrameTriggering(false); checkUnassignedFrameTriggering(); return (LinFrameTriggering) m_unassignedFrameTriggering;}

  public void setUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException
  {
    // Loads first, so that the identity comparison below is made against the stored partner and
    // not a stale null.
    dbLoadUnassignedFrameTriggering(false);
    // Setting the current partner again does nothing, so no update is issued.
    if(m_unassignedFrameTriggering==unassignedFrameTriggering)
      return;
    // Throws before any state changes when the partner belongs to another database.
    checkSetUnassignedFrameTriggering(unassignedFrameTriggering);
    // Clears the old foreign-key column first, which also resets the column flag, so the set that
    // follows always writes the new id.
    if(m_unassignedFrameTriggering != null)
      dbUnsetUnassignedFrameTriggering(m_unassignedFrameTriggering);
    m_unassignedFrameTriggering = unassignedFrameTriggering;
    if(m_unassignedFrameTriggering != null)
      dbSetUnassignedFrameTriggering(m_unassignedFrameTriggering);
  }
  
  /**
   * Null is allowed and means clear the reference. Only a partner attached to a different database
   * is rejected; a partner with no database passes here.
   */
  private void checkSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {
    if(unassignedFrameTriggering==null)
      return;
    if(dbGetTresosDB() != null
    && unassignedFrameTriggering.dbGetTresosDB() != null
    && dbGetTresosDB() != unassignedFrameTriggering.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

    
  }
  
  /**
   * Used by dbDelete to clear this reference before the row is removed.
   */
  protected void unsetAllUnassignedFrameTriggering() throws TresosDBException {setUnassignedFrameTriggering(null);}   

  @Override
  public ILinFrameTriggering getUnassignedFrameTriggering() throws TresosDBException {dbLoadUnassignedFrameTriggering(false); checkUnassignedFrameTriggering(); return m_unassignedFrameTriggering;}
  @Override
  public ILinFrameTriggering getValidUnassignedFrameTriggering() throws TresosDBException {if (!isUnassignedFrameTriggeringValid())throw newInvalidQueryException("UnassignedFrameTriggering"); return getUnassignedFrameTriggering();}
  @Override
  public boolean isUnassignedFrameTriggeringValid() throws TresosDBException {dbLoadUnassignedFrameTriggering(false); checkUnassignedFrameTriggering(); return m_unassignedFrameTriggering!=null;}
  @Override
  public boolean isUnassignedFrameTriggeringOptional(){return false;}  
  

  /**
   * If this entity is persistent but its partner no longer is, for example after the partner was
   * deleted, the reference is dropped and the foreign-key column is set to NULL.
   */
  private void checkUnassignedFrameTriggering() throws TresosDBException {
    if(dbIsPersistent()
    && m_unassignedFrameTriggering != null
    && !m_unassignedFrameTriggering.dbIsPersistent())
    {
      setUnassignedFrameTriggering(null);
    }
  }
  
  /**
   * Convenience overload that passes DB_SAVE_BOTH as ref.
   */
  private void dbSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) throws TresosDBException {dbSetUnassignedFrameTriggering(unassignedFrameTriggering, DB_SAVE_BOTH);} // @ee_pattern@
  
  /**
   * True while the foreign-key column is known to hold the current partner's id. It skips
   * redundant updates, and it gates dbUnsetUnassignedFrameTriggering.
   */
  private boolean m_dbIsSetUnassignedFrameTriggering = false;
  
  private void dbSetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering, int ref) throws TresosDBException {
    // A transient entity only keeps the partner in memory; the column is written later by the
    // association pass of dbSave.
    if(dbIsPersistent()) // @ee_pattern@
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        // A persistent entity cannot reference an unsaved partner, because there would be no id to
        // store in the column.
        if(!unassignedFrameTriggering.dbIsPersistent())

          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
            .ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnassignFrameId", "unassignedFrameTriggering", getNearestIdentifiableAsPath(), "ILinFrameTriggering"));
        // If the column is already written, no update is issued. setUnassignedFrameTriggering
        // clears this flag before assigning a new partner.
        if(!m_dbIsSetUnassignedFrameTriggering)
        {
          long otherId = unassignedFrameTriggering.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("UnassignFrameId_dbSetUnassignedFrameTriggering"); // @ee_pattern@
          try
          {

          if(query == null)
          query = accessor.createPreparedStatement("UnassignFrameId_dbSetUnassignedFrameTriggering", accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID",  // @ee_pattern@
          null, new String[] { "UnassignFrameId_UnassignedFrameTriggering_ID" }));
          // Parameter 1 is the new column value (the partner's id), and parameter 2 is this row's
          // id in the WHERE clause.
          query.setLong(1, otherId); query.setLong(2, m_dbId); 
          dbExecuteUpdate(query);
          
          // Set only after the update succeeded. On failure the error is queued and the flag stays
          // false, so a later dbSave retries the write.
          m_dbIsSetUnassignedFrameTriggering = true;
          }
          catch(java.sql.SQLException e)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); // @ee_pattern@
          }
          catch(TresosDBException e) // @ee_pattern@
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Binds NULL into the same statement the set path uses. The statement is shared under one name
   * because only the bound value differs.
   */
  private void dbUnsetUnassignedFrameTriggering(ILinFrameTriggering unassignedFrameTriggering) {
    // Only a column known to be written is cleared; otherwise nothing is sent to the database.
    if(dbIsPersistent() && m_dbIsSetUnassignedFrameTriggering)
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
      {
        PreparedStatement query = accessor.getPreparedStatement("UnassignFrameId_dbSetUnassignedFrameTriggering"); // @ee_pattern@
        try
        {

        if(query == null)
        query = accessor.createPreparedStatement("UnassignFrameId_dbSetUnassignedFrameTriggering", accessor.createUpdateRow("SYS2_ScheduleTableEntry", "ID", // @ee_pattern@
        null, new String[] { "UnassignFrameId_UnassignedFrameTriggering_ID" }));
        query.setNull(1, java.sql.Types.INTEGER); query.setLong(2, m_dbId); 
        dbExecuteUpdate(query);
        
        }
        catch(java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); // @ee_pattern@
        }
        catch(TresosDBException e) // @ee_pattern@
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    // Reset in every case, including for a transient entity, so the next set on a persistent
    // entity writes the column.
    m_dbIsSetUnassignedFrameTriggering = false; //@ee_pattern@
  }

  /**
   * Loads this reference for every entry of the type in one query and distributes the results to
   * the cached entries. The cache flag for key 6 makes this happen once per type unless recurse is
   * true.
   */
  protected void dbLoadUnassignedFrameTriggering(boolean recurse) {
    if(dbIsPersistent()) // @ee_pattern@
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor)
      {
        if(recurse
        || !cache.isLoaded(dbGetType(), 6)) // @ee_pattern@
        {
          // These attribute names are handed to the frame-triggering loader, so that it builds its
          // entities from the joined row without extra queries.
          List<String> dbLoadAttributesUnassignedFrameTriggering=Arrays.asList("category", "uuid", "shortName", "identifier", "linChecksum");
          PreparedStatement query = accessor.getPreparedStatement("UnassignFrameId_dbLoadUnassignedFrameTriggering"); // @ee_pattern@
          try
          {
          // The join selects each frame triggering whose ID appears in an entry's
          // UnassignFrameId_UnassignedFrameTriggering_ID column, together with the requested
          // attributes.
          if(query == null)
          query = accessor.createPreparedStatement(
            "UnassignFrameId_dbLoadUnassignedFrameTriggering",
            accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_ScheduleTableEntry", "ID", "UnassignFrameId_UnassignedFrameTriggering_ID",
            dbLoadAttributesUnassignedFrameTriggering.toArray(new String[dbLoadAttributesUnassignedFrameTriggering.size()]))
          );
          List<Pair<Long,ILinFrameTriggering>> referencedIds = new ArrayList<Pair<Long,ILinFrameTriggering>>();
          // Fills referencedIds with pairs that the loop below uses as the entry id (first) and
          // the loaded frame triggering (last).
          LinFrameTriggering.dbClassLoadLinFrameTriggering(m_tresosDB, query, dbLoadAttributesUnassignedFrameTriggering, recurse, referencedIds);
          // Cleared first, so an entry that no joined row points at ends up with no partner.
          m_unassignedFrameTriggering = null;
          boolean isDbClassLoadUnassignFrameId = false;
          for(Pair<Long,ILinFrameTriggering> referencedId: referencedIds)
          {
            long id = referencedId.getFirst();
            // The entry is looked up under this type. On the first miss, every entry of this class
            // is loaded once (guarded by the boolean), and the lookup is retried.
            IUnassignFrameId other = (IUnassignFrameId)cache.getEntity(dbGetType(), id);
            if(other==null
            && !isDbClassLoadUnassignFrameId)
            {
              dbClassLoadUnassignFrameId(m_tresosDB, false);
              isDbClassLoadUnassignFrameId = true;
              other = (IUnassignFrameId)cache.getEntity(dbGetType(), id);
            }
            // Skips ids that still resolve to nothing or to another entry kind. For matches, it
            // sets the partner and marks the column as written, without issuing any update.
            if(other instanceof UnassignFrameId)
            {
              ((UnassignFrameId)other).m_unassignedFrameTriggering = referencedId.getLast();
              ((UnassignFrameId)other).m_dbIsSetUnassignedFrameTriggering = true;
            }
          }
          // Marked loaded only when no exception occurred, so a failed load is retried on the next
          // access.
          cache.setLoaded(dbGetType(), 6); // @ee_pattern@
          }
          catch(TresosDBException e) // @ee_pattern@
          {      
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          }
        }
      }
    }
  }

  protected void dbSaveUnassignedFrameTriggering(int ref) throws TresosDBException {
    // The association pass only writes a non-null partner; a cleared reference was already set to
    // NULL by setUnassignedFrameTriggering.
    if(dbIsPersistent() && m_unassignedFrameTriggering!=null) {dbSetUnassignedFrameTriggering(m_unassignedFrameTriggering,ref);}
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() // @ee_pattern@
  {
    // The container types an entry can sit under, ordered from the package down to the schedule
    // table.
    return Arrays.asList(
        IARPackage.class,
        IAUTOSAR.class,
        ICommunicationCluster.class,
        ILinPhysicalChannel.class,
        ILinScheduleTable.class
    );
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    // The schedule table is the only parent; entries not placed in a table return null.
    IClassEntity parent = (IClassEntity) getLinScheduleTable(); // @ee_pattern@
    if(parent!= null) // @ee_pattern@
      return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent(){return modelGetParent()!=null;} // @ee_pattern@

  @Override
  public IClassEntity newInstance(){return new UnassignFrameId();}
  

  
  
  @Override
  public String modelGetName(IClassEntity entity){ return null;}
  
  public boolean modelAcceptsChilds() { // @ee_pattern@
    // Entries hold no children; all child lookups below return empty lists or throw.
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() { // @ee_pattern@
    return Collections.emptyList();
  }
  
  @Override
  @SuppressWarnings("unchecked") // @ee_pattern@
  public List<IClassEntity> modelGetChilds() { // @ee_pattern@
    // A new, mutable, empty list is returned on each call.
    List<IClassEntity> results = new LinkedList();
    return (List)results; // @ee_pattern@
  }
  
  @Override
  @SuppressWarnings("unchecked") // @ee_pattern@
  public List<IClassEntity> modelGetChilds(String name) { // @ee_pattern@
    // Empty for every name, unlike the other child methods, which throw.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(String name,IClassEntity child) { // @ee_pattern@
    // With no child names defined, every name ends in the default branch and throws
    // CODE_INVALID_TYPE.
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public void modelRemoveChild(String name,IClassEntity child) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  /**
   * Filled lazily by modelGetReferenceNames and then shared by all instances as an unmodifiable
   * list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    // Built on the first call; later calls return the same unmodifiable list.
    if(s_modelReferenceNames == null){ // @ee_pattern@
      List<String> modelReferenceNames = Arrays.asList("assignedController","assignedLinSlaveConfig","unassignedFrameTriggering"); // @ee_pattern@
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  @SuppressWarnings("unchecked") // @ee_pattern@
  public List<IClassEntity> modelGetReferences() {
      // The order is fixed: controller, slave config, frame triggering. Each getter runs twice per
      // reference and may trigger a lazy load, and null references are left out.
      List<IClassEntity> results = new LinkedList(); // @ee_pattern@
          if(getAssignedController()!=null) // @ee_pattern@
        results.add((IClassEntity) getAssignedController()); // @ee_pattern@
          if(getAssignedLinSlaveConfig()!=null) // @ee_pattern@
        results.add((IClassEntity) getAssignedLinSlaveConfig()); // @ee_pattern@
          if(getUnassignedFrameTriggering()!=null) // @ee_pattern@
        results.add((IClassEntity) getUnassignedFrameTriggering()); // @ee_pattern@
      return (List)results; // @ee_pattern@
  }
  
  @Override
  @SuppressWarnings("unchecked") // @ee_pattern@
  public List<IClassEntity> modelGetReferences(String name) {
    // Returns an empty list when the named reference is unset, and at most one element, since all
    // three references are single-valued.
    List<IClassEntity> results = new LinkedList(); // @ee_pattern@
    switch(name) { // @ee_pattern@
      case "assignedController":
      if(getAssignedController()!=null) // @ee_pattern@
        results.add((IClassEntity) getAssignedController()); // @ee_pattern@
      break; // @ee_pattern@
      case "assignedLinSlaveConfig":
      if(getAssignedLinSlaveConfig()!=null) // @ee_pattern@
        results.add((IClassEntity) getAssignedLinSlaveConfig()); // @ee_pattern@
      break; // @ee_pattern@
      case "unassignedFrameTriggering":
      if(getUnassignedFrameTriggering()!=null) // @ee_pattern@
        results.add((IClassEntity) getUnassignedFrameTriggering()); // @ee_pattern@
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); // @ee_pattern@
    }
    return (List)results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // None of the three references can be split.
      case "assignedController": return false; // @ee_pattern@
      case "assignedLinSlaveConfig": return false; // @ee_pattern@
      case "unassignedFrameTriggering": return false; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // All three references are marked true.
      case "assignedController": return true; // @ee_pattern@
      case "assignedLinSlaveConfig": return true; // @ee_pattern@
      case "unassignedFrameTriggering": return true; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // Single references, so the order does not apply.
      case "assignedController": return false; // @ee_pattern@
      case "assignedLinSlaveConfig": return false; // @ee_pattern@
      case "unassignedFrameTriggering": return false; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); // @ee_pattern@
    }
  }
  
  @Override
  public void modelAddReference(String name,IClassEntity ref) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      case "assignedController":
        // A ref of the wrong type is rejected before the setter runs, so no state changes.
        if(!(ref instanceof ILinSlave))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName()); // @ee_pattern@
        setAssignedController((ILinSlave)ref) ; // @ee_pattern@
      break; // @ee_pattern@
      case "assignedLinSlaveConfig":
        if(!(ref instanceof ILinSlaveConfigIdent))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName()); // @ee_pattern@
        setAssignedLinSlaveConfig((ILinSlaveConfigIdent)ref) ; // @ee_pattern@
      break; // @ee_pattern@
      case "unassignedFrameTriggering":
        if(!(ref instanceof ILinFrameTriggering))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName()); // @ee_pattern@
        // Delegates to the setter, which enforces the same-database check and writes the
        // foreign-key column.
        setUnassignedFrameTriggering((ILinFrameTriggering)ref) ; // @ee_pattern@
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); // @ee_pattern@
    }
  }
  
  @Override
  public void modelRemoveReference(String name,IClassEntity ref) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      case "assignedController":
        // The type is checked, but the stored reference is cleared whether or not ref is the
        // object currently referenced.
        if(!(ref instanceof ILinSlave))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlave.class.getSimpleName()); // @ee_pattern@
        setAssignedController(null); // @ee_pattern@
      break; // @ee_pattern@
      case "assignedLinSlaveConfig":
        if(!(ref instanceof ILinSlaveConfigIdent))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinSlaveConfigIdent.class.getSimpleName()); // @ee_pattern@
        setAssignedLinSlaveConfig(null); // @ee_pattern@
      break; // @ee_pattern@
      case "unassignedFrameTriggering":
        if(!(ref instanceof ILinFrameTriggering))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ILinFrameTriggering.class.getSimpleName()); // @ee_pattern@
        setUnassignedFrameTriggering(null); // @ee_pattern@
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // Each reference holds at most one target.
      case "assignedController":return true; // @ee_pattern@
      case "assignedLinSlaveConfig":return true; // @ee_pattern@
      case "unassignedFrameTriggering":return true; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); // @ee_pattern@
    }
  }
  
  /**
   * Filled lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // The declared target type for each reference name, matching the instanceof checks in
      // modelAddReference.
      case "assignedController": return ILinSlave.class; // @ee_pattern@
      case "assignedLinSlaveConfig": return ILinSlaveConfigIdent.class; // @ee_pattern@
      case "unassignedFrameTriggering": return ILinFrameTriggering.class; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); // @ee_pattern@
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {  // @ee_pattern@
    // Built on the first call; the same order, delay, positionInTable, messageId, is used in
    // modelGetAttributes.
    if(s_modelAttributeNames == null){ // @ee_pattern@
      List<String> modelAttributeNames = Arrays.asList("delay","positionInTable","messageId"); // @ee_pattern@
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) { // @ee_pattern@
    // Empty when the attribute is invalid; otherwise it holds one boxed value.
    List<Object> results = new LinkedList();
    switch(name) { // @ee_pattern@
      case "delay":
      if(isDelayValid()) // @ee_pattern@
        results.add(getDelay());
      break; // @ee_pattern@
      case "positionInTable":
      if(isPositionInTableValid()) // @ee_pattern@
        results.add(getPositionInTable());
      break; // @ee_pattern@
      case "messageId":
      if(isMessageIdValid()) // @ee_pattern@
        results.add(getMessageId());
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // @ee_pattern@
    }
    return results;
  }

  public List<Object> modelGetAttributes() { // @ee_pattern@
    // The list carries no names, so an invalid attribute shifts the later ones. For example, with
    // delay invalid the list is [positionInTable, messageId].
    List<Object> results = new LinkedList();
          if(isDelayValid()) // @ee_pattern@
        results.add(getDelay());
          if(isPositionInTableValid()) // @ee_pattern@
        results.add(getPositionInTable());
          if(isMessageIdValid()) // @ee_pattern@
        results.add(getMessageId());
    return results;
  }

  @Override
  public void modelAddAttribute(String name,Object value) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      case "delay":
        setDelay((Double)value); // @ee_pattern@
      break; // @ee_pattern@
      case "positionInTable":
        setPositionInTable((Long)value); // @ee_pattern@
      break; // @ee_pattern@
      case "messageId":
        // value must be a Long: an Integer throws ClassCastException, and null throws
        // NullPointerException when it is unboxed for setMessageId.
        setMessageId((Long)value); // @ee_pattern@
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // @ee_pattern@
    }
  }
  
  @Override
  public void modelRemoveAttribute(String name,Object value) { // @ee_pattern@
    // The value argument is ignored; the named attribute is just marked invalid.
    switch(name) { // @ee_pattern@
      case "delay":
        setDelayInvalid(); // @ee_pattern@
      break; // @ee_pattern@
      case "positionInTable":
        setPositionInTableInvalid(); // @ee_pattern@
      break; // @ee_pattern@
      case "messageId":
        setMessageIdInvalid(); // @ee_pattern@
      break; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // @ee_pattern@
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // Each attribute holds a single value.
      case "delay":return true; // @ee_pattern@
      case "positionInTable":return true; // @ee_pattern@
      case "messageId":return true; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // @ee_pattern@
    }
  }
  
  public Class<?> modelGetAttributeType(String name) { // @ee_pattern@
    switch(name) { // @ee_pattern@
      // Primitive types are reported, while modelGetAttribute returns them boxed.
      case "delay": return Double.TYPE; // @ee_pattern@
      case "positionInTable": return Long.TYPE; // @ee_pattern@
      case "messageId": return Long.TYPE; // @ee_pattern@
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); // @ee_pattern@
    }
  }
  
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) { // @ee_pattern@
    // Only an AbstractVerifier runs the inherited checks and then the entry-specific check. A null
    // verifier or any other verifier type is only reported on status, and nothing is recorded when
    // status is null.
    if(verifier instanceof AbstractVerifier)
    {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyUnassignFrameId(this, status); // @ee_pattern@
    }
    else if(verifier == null)
    {      
      if(status !=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(UnassignFrameId.class.getName()));
    }
    else
    {
      if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), UnassignFrameId.class.getName()));
    }    
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() // @ee_pattern@
  {
    // Definitions are looked up by the factory's model type and this entity's fixed name, so all
    // instances share them.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnassignFrameId"); // @ee_pattern@
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) // @ee_pattern@
  {
    // Same registry lookup, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnassignFrameId", attributeName); // @ee_pattern@
  }
  
}
