/*
 * Stores IPduGroup model entities in a TresosDB relational store and exposes them through the
 * generic model interfaces. The single attributes live in one SYS_IPduGroup row. The iPdu and
 * containedIPduGroups references live in REF_IPduGroup_iPdu and REF_IPduGroup_containedIPduGroups,
 * and the owning ARPackage is read through a join on ARPackage_IPduGroup_ID. Static dbClassLoad
 * methods turn query rows into instances shared through the accessor's PersistentEntityCache.
 * Reference sets fill lazily: each dbLoad* method loads one reference kind for every cached group
 * at once, guarded by a per-class loaded flag. Setters write through dbSave, which acts only once
 * the entity has a database and an id.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class IPduGroup
  extends AbstractIdentifiable
  implements IPersistentEntity, IIdentifiableClassEntity, IIPduGroup, IConstants, IModelElementNames
{
  /**
   * Null means communicationDirection is unset: it is written as SQL NULL and
   * isCommunicationDirectionValid reports false.
   */
  protected CommunicationDirectionType m_communicationDirection;
  /**
   * Null means communicationMode is unset, with the same NULL mapping as communicationDirection.
   */
  protected String m_communicationMode;

  /**
   * Used by newInstance to build a blank entity. It gets a fresh random UUID but no short name,
   * and nothing is written to a database until the entity is saved.
   */
  protected IPduGroup()
  {
    setUuid(java.util.UUID.randomUUID().toString());
  }

  /**
   * Assert rejects a null or empty short name before anything is stored. A random UUID is then
   * assigned, so two groups built with the same name still differ in uuid.
   */
  public IPduGroup(String shortName)
  {
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(java.util.UUID.randomUUID().toString());
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IIPduGroup.class;
  }

  /**
   * The implementation class, not the API interface, is the key for PersistentEntityCache lookups
   * and for the loaded flags used by the dbLoad* methods in this class.
   */
  @Override
  public Class<?> dbGetType()
  {
    return IPduGroup.class;
  }

  /**
   * don't construct IPduGroup classes this way
   * this is not part of the API
   */
  @Deprecated
  public IPduGroup(TresosDB tresosDB, long id)
  {
    // Database and id must be assigned before dbLoad runs, because dbLoad throws when the id is
    // negative or the TresosDB is null.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }

  /**
   * don't construct IPduGroup classes this way
   * this is not part of the API
   */
  @Deprecated
  public IPduGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Same as the id-only constructor, but the attributes are read from the row the caller's
    // ResultSet is positioned on, so no second query runs.
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(result, attributes);
  }

  /**
   * update tresosDB
   */
  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Returns before the superclass is reached when the handle is unchanged.
    // nonRecursiveSetARPackage calls this every time a parent is set, often with the same
    // database.
    if (m_tresosDB == tresosDB)
      return;

    super.dbSetTresosDB(tresosDB);
  }

  /**
   * shorthand for dbClassLoadIPduGroup(tresosDB, pstmnt, null, recurse)
   * 
   * @param tresosDB
   * @param recurse
   * if true, all referenced entities are loaded too
   * if false, no referenced entities are loaded. references may load
   * entities lazily.
   * @return list containing loaded entities
   * @throws TresosDBException
   */
  public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under a name. The first call builds the
    // select-all-ids statement, and later calls reuse it.
    PreparedStatement pstmnt = accessor.getPreparedStatement("IPduGroup_selectIds");
    if (pstmnt == null)
    {
      // create a select all ids fom SYS_IPduGroup statement
      pstmnt = accessor.createPreparedStatement("IPduGroup_selectIds", 
              accessor.createSelectIds("SYS_IPduGroup", "ID", null, null));
    }
    // No attribute list is passed, so each instance not already cached runs its own dbLoad query
    // by id.
    return dbClassLoadIPduGroup(tresosDB, pstmnt, null, recurse);
  }
  
  /**
   * shorthand for to load instance of IIPduGroup with given id
   * 
   * @param tresosDB
   * @param id
   * @param recurse
   * if true, all referenced entities are loaded too
   * if false, no referenced entities are loaded. references may load
   * entities lazily.
   * @return null if no such entity could be loaded
   */
  public static IIPduGroup dbClassLoadIPduGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement pstmnt = accessor.createPreparedStatement("IPduGroup_selectClassById", 
      accessor.createSelectRowById("SYS_IPduGroup", "ID", null, null));
    try
    {
      // Parameter 1 of the row-by-id select is the ID. A failure here is queued as an error and
      // the method answers null, as when no row exists.
      pstmnt.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
    
    LinkedHashSet<IIPduGroup> loadedClasses = dbClassLoadIPduGroup(tresosDB, pstmnt, null, recurse);
    
    // Returns the first loaded entity in query order. It also returns null when the select failed,
    // because failures are only queued on tresosDB and never thrown.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * shorthand for to load instances of IIPduGroup
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * If true all referenced entities are loaded too.
   * Else no referenced entities are loaded. references load
   * entities lazily.
   * @return set containing loaded entities
   */
  public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse)
  {
    return dbClassLoadIPduGroup(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashSet<IIPduGroup> dbClassLoadIPduGroup(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes,
    boolean recurse, List<Pair<Long, IIPduGroup>> referingIds)
  {
    // No SQL error leaves this method: failures are queued on tresosDB and the entities collected
    // so far are returned. An empty set can therefore mean either no rows or a failed query.
    LinkedHashSet<IIPduGroup> classes = new LinkedHashSet<IIPduGroup>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Holds the accessor lock for the whole read. The dbLoad calls made while creating instances
      // lock the same accessor again, which Java monitors allow on the same thread.
      synchronized(accessor)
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
  
        if (result == null)
          return classes;
  
        // get referenced IDs column number
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // iterate result set
        while (result.next())
        {
          // Null comes back only after an SQL error, which was already queued, so the row is
          // skipped.
          IIPduGroup o = dbClassLoadCreateClassIPduGroup(tresosDB, result, attributes);
          if (o == null)
            continue;
  
          // The cache returns the same instance for a repeated id, so the set keeps each entity
          // once. referingIds still gets one pair per row: a PDU referenced by groups 4 and 9
          // appears once here but twice in referingIds.
          classes.add(o);
          
          if (referingIds != null)
            referingIds.add(new Pair<Long, IIPduGroup>(result.getLong(columns), o));
        }
  
        result.close();
      }
        
      // load all referenced too?
      if (recurse)
      {
        for (IIPduGroup o : classes)
          ((IPersistentEntity)o).dbLoadReferenced();
      }
  
      return classes;
    }
    catch (SQLException e)
    {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	return classes;
    }
  }
  
  /**
   * shorthand for to load instances of IIPduGroup prepared as map
   * keys are the short names
   * 
   * @param tresosDB
   * @param statement
   * @param attributes
   * @param recurse
   * If true all referenced entities are loaded too.
   * Else no referenced entities are loaded. references load
   * entities lazily.
   * @return map containing loaded entities
   */
  public static LinkedHashMap<String, IIPduGroup> dbClassLoadIdentifiableIPduGroup(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    // Delegates with no referingIds list, so no pairs are collected.
    return dbClassLoadIdentifiableIPduGroup(tresosDB, statement, attributes, recurse, null);
  }

  public static LinkedHashMap<String, IIPduGroup> dbClassLoadIdentifiableIPduGroup(TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes,
    boolean recurse, List<Pair<Long, IIPduGroup>> referingIds)
  {
  	// Keyed by short name. A later row with an equal short name replaces the earlier value, and
  	// LinkedHashMap keeps the key in the position where it was first inserted.
  	LinkedHashMap<String, IIPduGroup> classes = new LinkedHashMap<String, IIPduGroup>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized(accessor)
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
  
        if (result == null)
          return classes;
  
        // get referenced IDs column number
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        // iterate result set
        while (result.next())
        {
          IIPduGroup o = dbClassLoadCreateClassIPduGroup(tresosDB, result, attributes);
          if (o == null)
            continue;
  
          // Instances with the same short name overwrite each other here, but each one is still
          // recorded in referingIds.
          classes.put(o.getShortName(), o);
          
          if (referingIds != null)
            referingIds.add(new Pair<Long, IIPduGroup>(result.getLong(columns), o));
        }
  
        result.close();
      }
        
      // load all referenced too?
      if (recurse)
      {
        // Only the map's surviving values get their references loaded, so an instance replaced by
        // a duplicate short name is skipped.
        for (IIPduGroup o : classes.values())
          ((IPersistentEntity)o).dbLoadReferenced();
      }
  
      return classes;
    }
    catch (SQLException e)
    {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	return classes;
    }
  }
  
  /**
   * returns the cached instance of IPduGroup or creates a new one
   * 
   * @param tresosDB
   * @param result
   * @param attributes
   * @return
   * @throws TresosDBException
   */
  private static IIPduGroup dbClassLoadCreateClassIPduGroup(TresosDB tresosDB, ResultSet result,
    List<String> attributes) throws TresosDBException
  {
    try
    {
      // try to get id from first column ...
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The cache keeps one in-memory instance per class and id. When an instance is found, the
      // row's attribute values are not applied to it again.
      IIPduGroup o = (IIPduGroup)accessor.getPersistentEntityCache().getEntity(IPduGroup.class, id); 
      if(o == null)
      {
        // Without an attribute list, the constructor runs its own single-row query. With a list,
        // it reads from the row the ResultSet is currently on.
        if (attributes == null) 
          // just load entity from DB
          o = new IPduGroup(tresosDB, id);
        else
          // speed up loading by using preloaded result set
          o = new IPduGroup(tresosDB, id, result, attributes);
        // add new instance to persistency cache
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
  
      return o;
    }
    catch (SQLException e)
    {
    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	return null;
    }
  }
  
  /**
   * load single attributes from DB
   */
  public boolean dbLoad() throws TresosDBException
  {
    // Passing nulls makes dbLoad query all five single attributes by id.
    return dbLoad(null, null);
  }
  
  /**
   * load single attributes from DB
   * 
   * @param result
   *    preloaded result set positioned on the row of this entity.
   *    If null, the row is queried by id.
   * @param attributes
   *    list of names of attributes. Each name in the list must match a class
   *    attribute.
   *    Attribute id is implied always and must not be contained in attributes.
   *    If null, all single attributes are queried by id.
   *   	All attributes must have the same order as their
   *   	corresponding columns in table.
   * @return true on success
   * @throws TresosDBException
   *             on error
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
  {
    // Both the id and the database must be set, because the select below is keyed by m_dbId on
    // m_tresosDB's accessor.
    if (m_dbId < 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null)
      throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized(accessor)
    {
      boolean ownQuery = false;
      // If either the row or the column list is missing, both are ignored and the five attributes
      // are queried by id. attributes is then replaced with the fixed list so the index arithmetic
      // below matches this statement's columns.
      if (result == null || attributes == null)
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement("IPduGroup_selectClassSingleAttributes");
        // prepare query
        String[] attrs = {
            "shortName",
            "category",
            "uuid",
            "communicationDirection",
            "communicationMode" };

        try
        {
          if (stmnt == null)
          {
            // create select attributes by id statement
            stmnt = accessor.createPreparedStatement("IPduGroup_selectClassSingleAttributes", 
            	accessor.createSelectRowById("SYS_IPduGroup", "ID", null, attrs));
          }
    
          // The list order must equal the select's column order, since each attribute's column is
          // found by its position in this list.
          attributes = Arrays.asList(attrs);

          // set up statement
          stmnt.setLong(1, m_dbId);
    
          // execute query
          result = accessor.executeQuery(stmnt);
    
          // get first line
          if (result == null || !result.next())
            return false;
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
  
      // load attributes ...
    	try
    	{
    		// avoid answering change events to DB
    		m_dbLoop = true;
    		int idx;
    		// Column index equals list position plus 2: JDBC columns count from 1, and column 1
    		// holds the ID. For example, "communicationDirection" at position 3 is read from
    		// column 5.
    		idx = attributes.indexOf("shortName") + 2;
  			// The branch tests the column type reported by the metadata. Any other type applies
  			// the value through the normal setter, whose dbSave call returns at once because
  			// m_dbLoop is set.
  			if (result.getMetaData().getColumnType(idx) != Types.NULL)
  				setShortName(result.getString(idx));
  			else
  				setShortNameInvalid(); 
    		idx = attributes.indexOf("category") + 2;
  			if (result.getMetaData().getColumnType(idx) != Types.NULL)
  				setCategory(result.getString(idx));
  			else
  				setCategoryInvalid(); 
    		idx = attributes.indexOf("uuid") + 2;
  			if (result.getMetaData().getColumnType(idx) != Types.NULL)
  				setUuid(result.getString(idx));
  			else
  				setUuidInvalid(); 
    		idx = attributes.indexOf("communicationDirection") + 2;
  			// Stored text becomes an enum again through valueOf. Text that names no constant
  			// throws IllegalArgumentException, which is not caught here, but the finally block
  			// below still resets m_dbLoop.
  			if (result.getMetaData().getColumnType(idx) != Types.NULL)
  				setCommunicationDirection(CommunicationDirectionType.valueOf(result.getString(idx)));
  			else
  				setCommunicationDirectionInvalid(); 
    		idx = attributes.indexOf("communicationMode") + 2;
  			if (result.getMetaData().getColumnType(idx) != Types.NULL)
  				setCommunicationMode(result.getString(idx));
  			else
  				setCommunicationModeInvalid(); 
  
      	// Only a ResultSet opened by this method is closed. A caller's result stays open so the
      	// loader loop can move on to its next row.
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
      	// The flag is reset even after an error, so later setter calls save normally again.
      	m_dbLoop = false;
      }
      // clear is dirty after load
      m_customAttributes = null;
      	
      return true;
    }
  }
  
  /**
   * load reference entities from DB
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // None of the three loads forces a reload, so each returns early once its per-class loaded
    // flag is set.
    dbLoadIPdu(false);
    dbLoadContainedIPduGroups(false);
    dbLoadARPackage(false);
  }
  
  public void dbSave() throws TresosDBException
  {
    // Writes attribute changes of an already persistent entity back to its own database. A new
    // entity is ignored until dbSave(TresosDB) gives it a database.
    if (m_tresosDB == null || m_dbId < 0)
      return;
    dbSave(null, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB) throws TresosDBException
  {
    // Saves both attributes and associations.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
  {
  	// Setter calls made by dbLoad while it fills fields must not write the values they just read.
  	if (m_dbLoop)
  		// avoid recursion
  		return;
  	
    // An entity that already has an id in one TresosDB may not be saved into a different one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      
    // refs must include at least one bit of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    
    // any change to this object is queued in DB ?
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			// no, we are fine ...
    	return;
    
    // A null argument means the current database. Otherwise the given database is adopted before
    // anything is written.
    if (tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    
    // object is composite ?
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent from another database, or one not yet saved, is rejected, so the ARPackage has to
    // be saved first. An entity without a parent passes.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
      throw new TresosDBException(TresosDBException.CODE_DATABASE, 
				"Parent element is not part of the database");
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Joins a transaction the caller already opened. Otherwise it begins and commits its own, and
    // the finally block rolls that back when an early return or an SQLException skipped the
    // commit.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
        accessor.beginTransaction();
  
      // composition references first
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
      	// REF rows are keyed by this entity's id, so an associations-only save needs an existing
      	// row.
      	if (m_dbId < 0)
          throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
        
        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
        dbSaveContainedIPduGroups(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      // are new ?
      else if (m_dbId < 0)
      {
        // Insert parameters 1 to 5 follow the column array order: shortName, category, uuid,
        // communicationDirection, communicationMode. Invalid values are bound as NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduGroup_insertSingleAttributes");
        try
      	{
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("IPduGroup_insertSingleAttributes", 
            	accessor.createInsertRow("SYS_IPduGroup", null, 
                new String[] {
                    "shortName",
                    "category",
                    "uuid",
                    "communicationDirection",
                    "communicationMode" }));
          }
    
          // write values to result set
          if (isShortNameValid())
          	insertSingleAttributes.setString(1, getShortName());
    			else
    				insertSingleAttributes.setNull(1, Types.VARCHAR);
          if (isCategoryValid())
          	insertSingleAttributes.setString(2, getCategory());
    			else
    				insertSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
          	insertSingleAttributes.setString(3, getUuid());
    			else
    				insertSingleAttributes.setNull(3, Types.VARCHAR);
          // The enum is stored as its toString text, and dbLoad reads it back with valueOf, so the
          // two have to produce and accept the same text.
          if (isCommunicationDirectionValid())
          	insertSingleAttributes.setString(4, getCommunicationDirection().toString());
    			else
    				insertSingleAttributes.setNull(4, Types.VARCHAR);
          if (isCommunicationModeValid())
          	insertSingleAttributes.setString(5, getCommunicationMode());
    			else
    				insertSingleAttributes.setNull(5, Types.VARCHAR);
    
          // Any count other than one inserted row queues an error and returns. The finally block
          // then rolls back a transaction this call began.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
          	return;
          	
          }
          // The new row's ID comes from the accessor after the insert. The custom attributes, the
          // cache entry and the REF rows written below all rely on it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	return;
        }

        dbSaveCustomAttributes();
        
        // Once cached, later loads of this id return this instance instead of creating another.
        accessor.getPersistentEntityCache().addEntity(this);
        
        // References added while the entity had no row are only in memory. This writes their REF
        // rows now that an id exists.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
          dbSaveContainedIPduGroups(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // The update binds the same five parameters as the insert, plus the ID as parameter 6 for
        // the WHERE clause.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduGroup_updateSingleAttributes");
        try
        {
          // update existing
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("IPduGroup_updateSingleAttributes", 
            	accessor.createUpdateRow("SYS_IPduGroup", "ID", null, 
              	new String[] {
                  "shortName",
                  "category",
                  "uuid",
                  "communicationDirection",
                  "communicationMode" }));
          }
    
          // write values to result set
          if (isShortNameValid())
          	updateSingleAttributes.setString(1, getShortName());
    			else
    				updateSingleAttributes.setNull(1, Types.VARCHAR);
          if (isCategoryValid())
          	updateSingleAttributes.setString(2, getCategory());
    			else
    				updateSingleAttributes.setNull(2, Types.VARCHAR);
          if (isUuidValid())
          	updateSingleAttributes.setString(3, getUuid());
    			else
    				updateSingleAttributes.setNull(3, Types.VARCHAR);
          if (isCommunicationDirectionValid())
          	updateSingleAttributes.setString(4, getCommunicationDirection().toString());
    			else
    				updateSingleAttributes.setNull(4, Types.VARCHAR);
          if (isCommunicationModeValid())
          	updateSingleAttributes.setString(5, getCommunicationMode());
    			else
    				updateSingleAttributes.setNull(5, Types.VARCHAR);
    
          updateSingleAttributes.setLong(6, m_dbId);
          // Anything other than one updated row, for example a row deleted elsewhere, is queued as
          // an error and the transaction is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
          	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + 
            		m_dbId + " of SYS_IPduGroup"));
            return;
          }
        }
        catch (TresosDBException e)
        {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	return;
        }
      }
  
      if (!hasTransaction)
        accessor.commitTransaction();
    }
    catch (SQLException e)
    {
    	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back only a transaction this call began and did not commit. A caller's transaction
      // is left for the caller to finish.
      if (!hasTransaction && accessor.hasTransaction())
        accessor.rollbackTransaction();
    }
  }
  
  /**
   * delete entity from TresosDB
   * cannot be undone
   */
  public void dbDelete() throws TresosDBException
  {
    // A transient entity has no rows, so deleting it does nothing.
    if (!dbIsPersistent())
      return;

    // REF rows and the parent link are cleared first. Unsetting the ARPackage goes through
    // nonRecursiveSetARPackage(null), whose dbUnsetARPackage calls dbDelete again, so the nested
    // call may finish the deletion before this one continues.
    unsetAllIPdu();
    unsetAllContainedIPduGroups();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
      return;
    // Custom attributes are removed before the row they belong to.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
	    if (!hasTransaction)
	      accessor.beginTransaction();
	
	    try
    	{
	    	PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduGroup_removeSingleAttributes");
	    	if (removeSingleAttributes == null)
	    	{
	        // create remove by id statement
	        removeSingleAttributes = accessor.createPreparedStatement("IPduGroup_removeSingleAttributes", 
	        	accessor.deleteRowById("SYS_IPduGroup", "ID"));
	    	}
        // remove row
      	removeSingleAttributes.setLong(1, m_dbId);
    		// The affected row count is not checked. A TresosDBException is queued and the commit
    		// below still runs.
    		accessor.executeUpdate(removeSingleAttributes);
    	}
    	catch (TresosDBException e)
      {
      	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
	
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
    
    // After the transaction the entity leaves the cache and loses its database and id. Methods
    // guarded by dbIsPersistent then skip the database.
    accessor.getPersistentEntityCache().removeEntity(this);

    // delete entity locally ...
    m_tresosDB = null;
    m_dbId = -1;
  }

  public ITresosDBFactory dbGetFactory()
  {
      // The factory's model type selects the custom attribute definitions below.
      return TresosDBFactory.getInstance();
  }


  /**
   * Null until dbLoadIPdu runs. Every getter, add and remove calls dbLoadIPdu first, which always
   * leaves a non-null set.
   */
  private LinkedHashSet<ISignalIPdu> m_iPdus = null;
  /**
   * Same lazy rule as m_iPdus, filled by dbLoadContainedIPduGroups.
   */
  private LinkedHashSet<IIPduGroup> m_containedIPduGroupss = null;
  /**
   * Owning package, filled by dbLoadARPackage for every cached group at once and changed through
   * nonRecursiveSetARPackage.
   */
  private IARPackage m_aRPackage = null;
  
  public synchronized void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException
  {
    // The value is stored first, then dbSave() updates the row. For a transient entity, or inside
    // dbLoad, that write returns without effect.
    m_communicationDirection = communicationDirection;
    
    dbSave();
  }
  
  public synchronized CommunicationDirectionType getCommunicationDirection()
  {
    return m_communicationDirection;
  }

  public synchronized boolean isCommunicationDirectionValid()
  {
    return m_communicationDirection != null;
  }
  
  public synchronized boolean isCommunicationDirectionOptional()
  {
  	// Reported as required to model consumers, although the setters still accept null to mark the
  	// value unset.
  	return false;
  }

  /**
   * marks communicationDirection as unset
   */
  public synchronized void setCommunicationDirectionInvalid() throws TresosDBException
  {
    // Null is written as SQL NULL on the next row update.
    m_communicationDirection = null;
    dbSave();
  }

  public synchronized void setCommunicationMode(String communicationMode) throws TresosDBException
  {
    // Same write-through rule as setCommunicationDirection.
    m_communicationMode = communicationMode;
    
    dbSave();
  }
  
  public synchronized String getCommunicationMode()
  {
    return m_communicationMode;
  }

  public synchronized boolean isCommunicationModeValid()
  {
    return m_communicationMode != null;
  }
  
  public synchronized boolean isCommunicationModeOptional()
  {
  	// Reported as required, like communicationDirection.
  	return false;
  }

  /**
   * marks communicationMode as unset
   */
  public synchronized void setCommunicationModeInvalid() throws TresosDBException
  {
    m_communicationMode = null;
    dbSave();
  }

  protected void setIPdus_(Set<ISignalIPdu> iPdus)
  {
    // The current members are copied before removal, because removeIPdu changes the set this
    // unmodifiable view wraps, and iterating the view directly would throw
    // ConcurrentModificationException. TresosDBException must be unchecked, since this method
    // throws it without declaring it.
    Set<? extends ISignalIPdu> entities = getIPdus();
    if (entities != null)
    {
      for (ISignalIPdu entity : new ArrayList<ISignalIPdu>(entities))
      {
        removeIPdu(entity);
      }
    }
    if (iPdus != null)
    {
      for (ISignalIPdu entity : iPdus)
      {
        // addIPdu skips members already present, so duplicates in the argument are harmless.
        addIPdu(entity);
      }
    }
  }
  
  protected LinkedHashSet<SignalIPdu> getIPdus_()
  {
  	// Returns the internal set itself rather than the unmodifiable view getIPdus gives. Changes
  	// made through it are not written to REF rows.
  	dbLoadIPdu(false);
  	checkIPdu();
    @SuppressWarnings("unchecked")
    LinkedHashSet<SignalIPdu> result = (LinkedHashSet)m_iPdus; 
    return result;
  }
  
	public void addIPdu(ISignalIPdu iPdu) throws TresosDBException
  {
    Assert.assertNotNull("iPdu", iPdu);

    // Loading first guarantees m_iPdus is non-null and holds the stored references before
    // membership is tested.
    dbLoadIPdu(false);
    
    if (m_iPdus.contains(iPdu))
      // Already in set. May be already persistent ?
      return;

    // check both entities belong to the same TresosDB
    checkAddIPdu(iPdu);

    // Memory is updated before the database. While this group is transient only the set changes,
    // and dbSaveIPdu writes the REF rows after the insert.
    m_iPdus.add(iPdu);

    dbSetIPdu(iPdu); 
  }
  
  private void checkAddIPdu(ISignalIPdu iPdu) throws TresosDBException
  {
    if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null && dbGetTresosDB() != iPdu.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  

  }
  
  public void removeIPdu(ISignalIPdu iPdu) throws TresosDBException
  {
    // Unknown members are ignored. Otherwise the member leaves the set and its REF row is deleted
    // if one is recorded.
    Assert.assertNotNull("iPdu", iPdu);
     
    dbLoadIPdu(false);
    
    if (!m_iPdus.contains(iPdu))
      // is not in set
      return;

    m_iPdus.remove(iPdu);

    dbUnsetIPdu(iPdu);
  }
  
  protected void unsetAllIPdu() throws TresosDBException
  {  
  	// After the field is nulled, a later dbLoadIPdu finds the loaded flag set and creates an empty
  	// set, so the group reads as having no PDUs. All REF rows of this id are deleted.
  	Set<? extends ISignalIPdu> iPdus = m_iPdus;
    m_iPdus = null;
    dbUnsetIPdu(iPdus);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<? extends ISignalIPdu> getIPdus() throws TresosDBException
  {
  	dbLoadIPdu(false);
  	checkIPdu();
    // The view is live: it reflects later changes to m_iPdus but rejects changes made through it.
    return Collections.unmodifiableSet((Set)m_iPdus);
  }
  
  /**
   * check references loaded from DB
   */
  private void checkIPdu() throws TresosDBException
  {
    // Only persistent groups are checked. A target whose own row is gone, so that dbIsPersistent
    // is false, is dropped from the set and its REF rows are purged.
    if (dbIsPersistent())
    {
      // remove dangling references
      Set<ISignalIPdu> dangling = null;
      for (ISignalIPdu iPdu : m_iPdus)
      {
        if (!iPdu.dbIsPersistent())
        {
          if (dangling == null)
            dangling = new HashSet<ISignalIPdu>();
          dangling.add(iPdu);
        }
      }
      if (dangling != null)
      {
        m_iPdus.removeAll(dangling);
        dbUnsetIPdus_Dangling(dangling);
      }
    }
  }
  
  public boolean isIPduOptional()
  {
  	// The reference may be empty.
  	return true;
  }
  
  private void dbSetIPdu(ISignalIPdu iPdu) throws TresosDBException
  {
    dbSetIPdu(iPdu, DB_SAVE_BOTH);
  }
  
  /**
   * Records the targets whose REF row this instance knows exists, written by dbSetIPdu or found by
   * dbLoadIPdu. dbSetIPdu never inserts a second row for them, and dbUnsetIPdu deletes only rows
   * recorded here.
   */
  private HashSet<ISignalIPdu> m_dbIsSetIPdus = 
  	new HashSet<ISignalIPdu>(4);
  
  /**
   * The ref argument is not read. A persistent group may only reference a persistent PDU, because
   * the REF row needs the target's id.
   */
  private void dbSetIPdu(ISignalIPdu iPdu, int ref) throws TresosDBException
  {
    // save to DB?
    if (dbIsPersistent())    
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized(accessor)
    	{
		    if (!iPdu.dbIsPersistent())
		    {
        	throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.
        			ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduGroup", "iPdu", getNearestIdentifiableAsPath(), "ISignalIPdu"));
		    }
		          
		    if (!m_dbIsSetIPdus.contains(iPdu))
		    {
		    	long otherId = iPdu.dbGetId();
		      PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbSetIPdu");
		      try
		    	{
			      if (query == null)
			      {
			        // create insert reference statement
			        query = accessor.createPreparedStatement("IPduGroup_dbSetIPdu", 
				        	accessor.createInsertRow("REF_IPduGroup_iPdu", 
							  		null, 
							  		new String[] { "ID", "IPduGroup_IPdu_ID" }));
			      }
			    	query.setLong(1, m_dbId);
			    	query.setLong(2, otherId);
			      // The target is recorded only after the insert returns. A failed insert is
			      // queued and left unrecorded, so a later dbSaveIPdu tries again.
			      dbExecuteUpdate(query);
		    		m_dbIsSetIPdus.add(iPdu);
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
  
  private void dbUnsetIPdu(ISignalIPdu iPdu)
  {
	  // The delete runs only when both sides have ids and a row is recorded. The record is dropped
	  // in every case.
	  if (dbIsPersistent() && iPdu.dbIsPersistent() &&
	  		m_dbIsSetIPdus.contains(iPdu))
	  {
	  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetIPdu");
		    try
	    	{
		      if (query == null)
		      {
		        // create remove by id statement
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetIPdu", 
		        	accessor.deleteRowById2("REF_IPduGroup_iPdu", "ID", "IPduGroup_IPdu_ID"));
		      }
		    	// The two parameters are this group's ID and the PDU's ID, so only that single
		    	// pairing is removed.
		    	query.setLong(1, m_dbId);
		    	query.setLong(2, iPdu.dbGetId());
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
	  	  
		m_dbIsSetIPdus.remove(iPdu);
  }
  
  private void dbUnsetIPdus_Dangling(Set<ISignalIPdu> dangling)
  {
    // The delete statement is built from REF_IPduGroup_iPdu, its two ID columns, and SYS_Pdu with
    // its ID column, and is bound to this group's ID only. The given PDUs are then dropped from
    // the record.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
    	{
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetIPdus_Dangling");
		    try
	    	{
		      if (query == null)
		      {
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetIPdus_Dangling", 
		        	accessor.
		        	deleteRowByExclusionSelect("REF_IPduGroup_iPdu", "ID", 
		        		"IPduGroup_IPdu_ID", "SYS_Pdu", "ID"));
		      }
		    	query.setLong(1, m_dbId);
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
    m_dbIsSetIPdus.removeAll(dangling);
  }
  
  private void dbUnsetIPdu(Set<? extends ISignalIPdu> iPdus)
  {
    // One statement deletes every REF row of this group by ID, whatever the given set holds. The
    // given members are then dropped from the record, and a null set skips that step.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
    	{
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetAllIPdu");
		    try 
	    	{
		      if (query == null)
		      {
		        // create remove by id statement
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetAllIPdu", 
		        	accessor.deleteRowById("REF_IPduGroup_iPdu", "ID"));
		      }
		    	query.setLong(1, m_dbId);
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

    if (iPdus != null)
    {
	    for (ISignalIPdu iPdu : iPdus)
	    {
				m_dbIsSetIPdus.remove(iPdu);
	    }
    }
  }
  
  /**
   * Loaded flag slot 0 is kept per class, not per instance. The first call reads every
   * group-to-PDU pairing from the join and hands each to its cached group, so later calls on any
   * group only ensure a non-null set. recurse=true clears this instance's set and reloads all
   * pairings.
   */
  protected void dbLoadIPdu(boolean recurse) 
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	synchronized(accessor)
    	{
		    if (cache.isLoaded(dbGetType(), 0))
		    {
		     	if (!recurse)
		     	{
		     		if (m_iPdus == null)
		     			m_iPdus = new LinkedHashSet<ISignalIPdu>();
		     		return;
		     	}
		    	// force reload
		      m_iPdus = null;
		    }
			  
		    // ... then read referenced
		    PreparedStatement query = null;
		    // These columns are selected with each PDU so SignalIPdu instances are built from the
		    // joined rows. The order must match the statement's columns.
		    List<String> dbLoadAttributesIPdu = 
          Arrays.asList(new String[]
            { 
              "length",
              "unusedBitPattern",
              "shortName",
              "category",
              "uuid",
            });
		        
				query = accessor.getPreparedStatement("IPduGroup_dbLoadIPdu");
		    try
	    	{
		      if (query == null)
		      {
		        // prepare statement
		      	query = accessor.
		      		createPreparedStatement("IPduGroup_dbLoadIPdu", 
		        	accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", 
		              "Pdu_Type",
		        			"REF_IPduGroup_iPdu", "ID", "IPduGroup_IPdu_ID", 
		                dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()])));
		      }
		          
		      List<Pair<Long, ISignalIPdu>> referencedIds =
		      	new ArrayList<Pair<Long, ISignalIPdu>>();
		          
		      SignalIPdu.dbClassLoadSignalIPdu(m_tresosDB, 
		        query, 
		        dbLoadAttributesIPdu, recurse, referencedIds);
		
		      // A referring group missing from the cache causes one load of all IPduGroups per
		      // call. For example, with pairings for groups 4 and 9 where only 4 is cached,
		      // reaching 9 loads all groups once and then resolves it. Ids still missing are
		      // skipped.
		      boolean isDbClassLoadIPduGroup = false;
		      for (Pair<Long, ISignalIPdu> referencedId : referencedIds)
		      {
		        long id = referencedId.getFirst();
		            
		        IIPduGroup other = 
		        	(IIPduGroup)cache.getEntity(dbGetType(), id);
		        if (other == null && !isDbClassLoadIPduGroup)
		        {
		          dbClassLoadIPduGroup(m_tresosDB, false);
		          isDbClassLoadIPduGroup = true;
		          
		          other = 
		        	  (IIPduGroup)cache.getEntity(dbGetType(), id);
		        }
		        if (other != null)
		        {
		          // The owning group's set is created if needed. Each loaded target is also
		          // recorded as having a stored row, so saving it again inserts nothing.
		          if (((IPduGroup)other).m_iPdus == null)
		            ((IPduGroup)other).m_iPdus = new LinkedHashSet<ISignalIPdu>();
		
		          ((IPduGroup)other).m_iPdus.add(referencedId.getLast());
		          ((IPduGroup)other).m_dbIsSetIPdus.add(referencedId.getLast());
		        }
		      }
		  
		      // The flag is set only after success. An error is queued, the flag stays unset, and
		      // the next call retries.
		      cache.setLoaded(dbGetType(), 0);
		    }
		    catch (TresosDBException e) 
		    {
		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    	}
    	}
    }

    // Every path leaves m_iPdus non-null, including transient groups, which get an empty set.
    if (m_iPdus == null)
      m_iPdus = new LinkedHashSet<ISignalIPdu>();
  }
  
  protected void dbSaveIPdu(int ref) throws TresosDBException
  {
    // Writes a REF row for each member not yet recorded, flushing references added before this
    // group had an id. The ref value is passed through unchanged.
    if (dbIsPersistent())
    {
      {
        if (m_iPdus != null)
        {
          for (ISignalIPdu o : m_iPdus) 
          {
            dbSetIPdu(o, ref);
          }
        }
        else
          m_iPdus = new LinkedHashSet<ISignalIPdu>();  
      }
    }
  }
  
  protected void setContainedIPduGroupss_(Set<IIPduGroup> containedIPduGroupss)
  {
    // Mirrors setIPdus_: the current members are copied before removal, then each new group is
    // added once.
    Set<? extends IIPduGroup> entities = getContainedIPduGroupss();
    if (entities != null)
    {
      for (IIPduGroup entity : new ArrayList<IIPduGroup>(entities))
      {
        removeContainedIPduGroups(entity);
      }
    }
    if (containedIPduGroupss != null)
    {
      for (IIPduGroup entity : containedIPduGroupss)
      {
        addContainedIPduGroups(entity);
      }
    }
  }
  
  protected LinkedHashSet<IPduGroup> getContainedIPduGroupss_()
  {
  	// Returns the internal set, not a view. Changes made through it are not written to REF rows.
  	dbLoadContainedIPduGroups(false);
  	checkContainedIPduGroups();
    @SuppressWarnings("unchecked")
    LinkedHashSet<IPduGroup> result = (LinkedHashSet)m_containedIPduGroupss; 
    return result;
  }
  
	public void addContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
  {
    Assert.assertNotNull("containedIPduGroups", containedIPduGroups);

    // Same sequence as addIPdu: load, skip a duplicate, check the database, update memory, then
    // write the REF row.
    dbLoadContainedIPduGroups(false);
    
    if (m_containedIPduGroupss.contains(containedIPduGroups))
      // Already in set. May be already persistent ?
      return;

    // check both entities belong to the same TresosDB
    checkAddContainedIPduGroups(containedIPduGroups);

    m_containedIPduGroupss.add(containedIPduGroups);

    dbSetContainedIPduGroups(containedIPduGroups); 
  }
  
  private void checkAddContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
  {
    if (dbGetTresosDB() != null && containedIPduGroups.dbGetTresosDB() != null && dbGetTresosDB() != containedIPduGroups.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  

  }
  
  public void removeContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
  {
    // Unknown members are ignored. Otherwise the REF row is removed when one is recorded.
    Assert.assertNotNull("containedIPduGroups", containedIPduGroups);
     
    dbLoadContainedIPduGroups(false);
    
    if (!m_containedIPduGroupss.contains(containedIPduGroups))
      // is not in set
      return;

    m_containedIPduGroupss.remove(containedIPduGroups);

    dbUnsetContainedIPduGroups(containedIPduGroups);
  }
  
  protected void unsetAllContainedIPduGroups() throws TresosDBException
  {  
  	// After the field is nulled, a later load creates an empty set, and all containment REF rows
  	// of this id are deleted.
  	Set<? extends IIPduGroup> containedIPduGroupss = m_containedIPduGroupss;
    m_containedIPduGroupss = null;
    dbUnsetContainedIPduGroups(containedIPduGroupss);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
	public Set<? extends IIPduGroup> getContainedIPduGroupss() throws TresosDBException
  {
  	dbLoadContainedIPduGroups(false);
  	checkContainedIPduGroups();
    // Live unmodifiable view over the contained groups, after the dangling check.
    return Collections.unmodifiableSet((Set)m_containedIPduGroupss);
  }
  
  /**
   * check references loaded from DB
   */
  private void checkContainedIPduGroups() throws TresosDBException
  {
    // Contained groups that lost their row are removed from memory and from
    // REF_IPduGroup_containedIPduGroups.
    if (dbIsPersistent())
    {
      // remove dangling references
      Set<IIPduGroup> dangling = null;
      for (IIPduGroup containedIPduGroups : m_containedIPduGroupss)
      {
        if (!containedIPduGroups.dbIsPersistent())
        {
          if (dangling == null)
            dangling = new HashSet<IIPduGroup>();
          dangling.add(containedIPduGroups);
        }
      }
      if (dangling != null)
      {
        m_containedIPduGroupss.removeAll(dangling);
        dbUnsetContainedIPduGroupss_Dangling(dangling);
      }
    }
  }
  
  public boolean isContainedIPduGroupsOptional()
  {
  	return true;
  }
  
  private void dbSetContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException
  {
    dbSetContainedIPduGroups(containedIPduGroups, DB_SAVE_BOTH);
  }
  
  /**
   * Contained groups whose REF row this instance knows exists. It guards against duplicate inserts
   * and against deletes of absent rows.
   */
  private HashSet<IIPduGroup> m_dbIsSetContainedIPduGroupss = 
  	new HashSet<IIPduGroup>(4);
  
  private void dbSetContainedIPduGroups(IIPduGroup containedIPduGroups, int ref) throws TresosDBException
  {
    // save to DB?
    if (dbIsPersistent())    
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	synchronized(accessor)
    	{
		    // A persistent group may only contain persistent groups, because the REF row needs
		    // both ids.
		    if (!containedIPduGroups.dbIsPersistent())
		    {
        	throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.
        			ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IPduGroup", "containedIPduGroups", getNearestIdentifiableAsPath(), "IIPduGroup"));
		    }
		          
		    if (!m_dbIsSetContainedIPduGroupss.contains(containedIPduGroups))
		    {
		    	long otherId = containedIPduGroups.dbGetId();
		      PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbSetContainedIPduGroups");
		      try
		    	{
			      if (query == null)
			      {
			        // create insert reference statement
			        query = accessor.createPreparedStatement("IPduGroup_dbSetContainedIPduGroups", 
				        	accessor.createInsertRow("REF_IPduGroup_containedIPduGroups", 
							  		null, 
							  		new String[] { "ID", "IPduGroup_ContainedIPduGroups_ID" }));
			      }
			    	query.setLong(1, m_dbId);
			    	query.setLong(2, otherId);
			      // Recorded only after a successful insert, so a failed write is retried by
			      // dbSaveContainedIPduGroups.
			      dbExecuteUpdate(query);
		    		m_dbIsSetContainedIPduGroupss.add(containedIPduGroups);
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
  
  private void dbUnsetContainedIPduGroups(IIPduGroup containedIPduGroups)
  {
	  // The row is deleted only when both groups have ids and the row is recorded. The record is
	  // cleared in every case.
	  if (dbIsPersistent() && containedIPduGroups.dbIsPersistent() &&
	  		m_dbIsSetContainedIPduGroupss.contains(containedIPduGroups))
	  {
	  	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized(accessor)
	    {
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetContainedIPduGroups");
		    try
	    	{
		      if (query == null)
		      {
		        // create remove by id statement
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetContainedIPduGroups", 
		        	accessor.deleteRowById2("REF_IPduGroup_containedIPduGroups", "ID", "IPduGroup_ContainedIPduGroups_ID"));
		      }
		    	query.setLong(1, m_dbId);
		    	query.setLong(2, containedIPduGroups.dbGetId());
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
	  	  
		m_dbIsSetContainedIPduGroupss.remove(containedIPduGroups);
  }
  
  private void dbUnsetContainedIPduGroupss_Dangling(Set<IIPduGroup> dangling)
  {
    // The delete statement pairs REF_IPduGroup_containedIPduGroups with SYS_IPduGroup, because the
    // contained targets are groups themselves. It is bound to this group's ID.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
    	{
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetContainedIPduGroupss_Dangling");
		    try
	    	{
		      if (query == null)
		      {
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetContainedIPduGroupss_Dangling", 
		        	accessor.
		        	deleteRowByExclusionSelect("REF_IPduGroup_containedIPduGroups", "ID", 
		        		"IPduGroup_ContainedIPduGroups_ID", "SYS_IPduGroup", "ID"));
		      }
		    	query.setLong(1, m_dbId);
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
    m_dbIsSetContainedIPduGroupss.removeAll(dangling);
  }
  
  private void dbUnsetContainedIPduGroups(Set<? extends IIPduGroup> containedIPduGroupss)
  {
    // Deletes all containment rows of this group in one statement, then drops the given members
    // from the record.
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor)
    	{
		    PreparedStatement query = accessor.getPreparedStatement("IPduGroup_dbUnSetAllContainedIPduGroups");
		    try 
	    	{
		      if (query == null)
		      {
		        // create remove by id statement
		        query = accessor.createPreparedStatement("IPduGroup_dbUnSetAllContainedIPduGroups", 
		        	accessor.deleteRowById("REF_IPduGroup_containedIPduGroups", "ID"));
		      }
		    	query.setLong(1, m_dbId);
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

    if (containedIPduGroupss != null)
    {
	    for (IIPduGroup containedIPduGroups : containedIPduGroupss)
	    {
				m_dbIsSetContainedIPduGroupss.remove(containedIPduGroups);
	    }
    }
  }
  
  /**
   * Uses loaded flag slot 1 and the same load-all-then-distribute scheme as dbLoadIPdu. Here both
   * sides of each pairing are IPduGroup instances from the same cache.
   */
  protected void dbLoadContainedIPduGroups(boolean recurse) 
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	synchronized(accessor)
    	{
		    if (cache.isLoaded(dbGetType(), 1))
		    {
		     	if (!recurse)
		     	{
		     		if (m_containedIPduGroupss == null)
		     			m_containedIPduGroupss = new LinkedHashSet<IIPduGroup>();
		     		return;
		     	}
		    	// force reload
		      m_containedIPduGroupss = null;
		    }
			  
		    // ... then read referenced
		    PreparedStatement query = null;
		    List<String> dbLoadAttributesContainedIPduGroups = 
          Arrays.asList(new String[]
            { 
              "shortName",
              "category",
              "uuid",
              "communicationDirection",
              "communicationMode",
            });
		        
				query = accessor.getPreparedStatement("IPduGroup_dbLoadContainedIPduGroups");
		    try
	    	{
		      if (query == null)
		      {
		        // prepare statement
		      	query = accessor.
		      		createPreparedStatement("IPduGroup_dbLoadContainedIPduGroups", 
		        	accessor.createSelectIdsFromJoin("SYS_IPduGroup", "ID", 
		              null,
		        			"REF_IPduGroup_containedIPduGroups", "ID", "IPduGroup_ContainedIPduGroups_ID", 
		                dbLoadAttributesContainedIPduGroups.toArray(new String[dbLoadAttributesContainedIPduGroups.size()])));
		      }
		          
		      List<Pair<Long, IIPduGroup>> referencedIds =
		      	new ArrayList<Pair<Long, IIPduGroup>>();
		          
		      // The contained groups are built from the joined rows through the same loader that
		      // builds ordinary groups. With recurse false their own references stay unloaded.
		      dbClassLoadIPduGroup(m_tresosDB, 
		        query, 
		        dbLoadAttributesContainedIPduGroups, recurse, referencedIds);
		
		      boolean isDbClassLoadIPduGroup = false;
		      for (Pair<Long, IIPduGroup> referencedId : referencedIds)
		      {
		        long id = referencedId.getFirst();
		            
		        IIPduGroup other = 
		        	(IIPduGroup)cache.getEntity(dbGetType(), id);
		        if (other == null && !isDbClassLoadIPduGroup)
		        {
		          dbClassLoadIPduGroup(m_tresosDB, false);
		          isDbClassLoadIPduGroup = true;
		          
		          other = 
		        	  (IIPduGroup)cache.getEntity(dbGetType(), id);
		        }
		        if (other != null)
		        {
		          // Fills the owning group's set and records each pairing as stored.
		          if (((IPduGroup)other).m_containedIPduGroupss == null)
		            ((IPduGroup)other).m_containedIPduGroupss = new LinkedHashSet<IIPduGroup>();
		
		          ((IPduGroup)other).m_containedIPduGroupss.add(referencedId.getLast());
		          ((IPduGroup)other).m_dbIsSetContainedIPduGroupss.add(referencedId.getLast());
		        }
		      }
		  
		      // Set only after success, so a failed load is retried on the next call.
		      cache.setLoaded(dbGetType(), 1);
		    }
		    catch (TresosDBException e) 
		    {
		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    	}
    	}
    }

    if (m_containedIPduGroupss == null)
      m_containedIPduGroupss = new LinkedHashSet<IIPduGroup>();
  }
  
  protected void dbSaveContainedIPduGroups(int ref) throws TresosDBException
  {
    // Writes REF rows for contained groups not yet recorded, then ensures the set exists.
    if (dbIsPersistent())
    {
      {
        if (m_containedIPduGroupss != null)
        {
          for (IIPduGroup o : m_containedIPduGroupss) 
          {
            dbSetContainedIPduGroups(o, ref);
          }
        }
        else
          m_containedIPduGroupss = new LinkedHashSet<IIPduGroup>();  
      }
    }
  }

  protected void setARPackage_(IARPackage aRPackage)
  {
    // setARPackage applies the same validation as the public setter.
    setARPackage(aRPackage);
  }
  
  @SuppressWarnings("unchecked")
	protected ARPackage getARPackage_()
  {
  	dbLoadARPackage(false);
    // Triggers the lazy parent load before returning the field cast to the implementation class.
    return (ARPackage)m_aRPackage; 
  }
  
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
  {
  	// The parent is loaded before comparing, so an unchanged parent returns without validation.
  	// The setter validates first, then delegates to nonRecursiveSetARPackage.
  	dbLoadARPackage(false);
  	
  	// is unchanged ?
  	if (m_aRPackage == aRPackage)
  		return;
  	
    // validate 
    checkSetARPackage(aRPackage);
    
    // set reference
    nonRecursiveSetARPackage(aRPackage);
  }
  
  /**
   * Detaches from the old package through its nonRecursiveRemoveIPduGroup, so the package updates
   * its own list without calling back into this method. A null package deletes this entity through
   * dbUnsetARPackage and dbDelete. A new package registers this group and passes its database
   * handle to it.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
  	dbLoadARPackage(false);
  	
  	// is unchanged ?
  	if (m_aRPackage == aRPackage)
  		return;

  	IARPackage old = m_aRPackage;
  	if (old instanceof ARPackage)
  		((ARPackage)old).
  			nonRecursiveRemoveIPduGroup(this);
  	
  	if (aRPackage == null)
  	{
  		m_aRPackage = null;
  		dbUnsetARPackage(old);
  		dbSetTresosDB(null);
  	}
  	
 		m_aRPackage = aRPackage;

  	if (m_aRPackage != null)
  	{
  		if (m_aRPackage instanceof ARPackage)
  			((ARPackage)m_aRPackage).
  				nonRecursiveAddIPduGroup(this);
  		
    	// update database handle ...
    	dbSetTresosDB(m_aRPackage.dbGetTresosDB());
    	dbSetARPackage(m_aRPackage);
  	}
  }
  
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    // Clearing the parent is always allowed here. The deletion it causes happens in
    // nonRecursiveSetARPackage.
    if (aRPackage == null)
      // is unset !
      return;
    // A group already in a database without a parent counts as a root and cannot be given one.
    if (dbGetTresosDB() != null && !modelHasParent())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");  

    if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  
  }
  
  protected void unsetAllARPackage() throws TresosDBException
  {
    // Leads to deletion of this entity, because clearing the parent calls dbDelete.
    setARPackage(null);
  }
  
  public IARPackage getARPackage() throws TresosDBException
  {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  public boolean isARPackageValid() throws TresosDBException
  {
  	// Triggers the lazy parent load.
  	return getARPackage() != null;
  }
  
  public boolean isARPackageOptional()
  {
  	return false;
  }

  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
  {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }
  
  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
  {
  }
  
  private void dbUnsetARPackage(IARPackage aRPackage)
  {
		// Losing the parent deletes this group, since the group cannot exist without its package.
		dbDelete();
  }
  
	/**
	 * Uses loaded flag slot 2. Unlike the set loaders, recurse=true bypasses the flag without
	 * clearing anything first. The join reads pairs of group id and package, and each is assigned
	 * to its cached group.
	 */
	protected void dbLoadARPackage(boolean recurse)
  {
    if (dbIsPersistent())
    {
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    	PersistentEntityCache cache = accessor.getPersistentEntityCache();
    	synchronized(accessor)
    	{
		    if (!recurse && cache.isLoaded(dbGetType(), 2))
		    {
		      // already loaded
		      return;
		    }
		
		    PreparedStatement query = null;
		    List<String> dbLoadAttributesARPackage = 
          Arrays.asList(new String[]
          { 
            "shortName",
            "category",
            "uuid",
            });
		        
				query = accessor.getPreparedStatement("IPduGroup_dbLoadARPackage");
		    try
	    	{
		      if (query == null)
		      {
		        // prepare statement
		      	query = accessor.
		      		createPreparedStatement("IPduGroup_dbLoadARPackage", 
			        	accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", 
		              null,
				        	"SYS_IPduGroup", "ID", "ARPackage_IPduGroup_ID",
				          dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
		      }
			          
		      List<Pair<Long, IARPackage>> referencedIds =
		        new ArrayList<Pair<Long, IARPackage>>();
		          
		      ARPackage.dbClassLoadARPackage(m_tresosDB, 
				      query, 
				      dbLoadAttributesARPackage, recurse, referencedIds);
		
		      // This instance's parent is reset first, so a group with no joined row ends without
		      // a parent. Other groups change only when the result names them.
		      m_aRPackage = null;
		      boolean isDbClassLoadIPduGroup = false;
		      for (Pair<Long, IARPackage> referencedId : referencedIds)
		      {
		        long id = referencedId.getFirst();
		            
		        IIPduGroup other = (IIPduGroup)cache.getEntity(dbGetType(), id);
		        if (other == null && !isDbClassLoadIPduGroup)
		        {
		          dbClassLoadIPduGroup(m_tresosDB, false);
		          isDbClassLoadIPduGroup = true;
		          
		          other = (IIPduGroup)cache.getEntity(dbGetType(), id);
		        }
		        if (other instanceof IPduGroup)
		        {
		          ((IPduGroup)other).m_aRPackage = referencedId.getLast();
		        }
		      }
		      cache.setLoaded(dbGetType(), 2);
		      // The superclass short-name cache is cleared after the parents are reassigned.
		      clearShortNameCache();
		    }
		    catch (TresosDBException e) 
		    {
		      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    		// On error the flag stays unset and the in-memory parent is left as the reset
	    		// above made it.
	    		return;
	    	}
    	}
    }
  }
  
  protected void dbSaveARPackage(int ref) throws TresosDBException
  {
    // Only a persistent group with a parent passes its package to dbSetARPackage.
    if (dbIsPersistent() && m_aRPackage != null)
      dbSetARPackage(m_aRPackage, ref);
  };
  
	public static List<Class<? extends IEntity>> getParentTypes() 
	{
		// Static list of the two parent type interfaces, IARPackage and IAUTOSAR.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}
	
  @Override
  public IClassEntity modelGetParent() 
  {
    // The parent is the lazily loaded ARPackage, or null when there is none.
    IClassEntity parent = 
    	 (IClassEntity)getARPackage();
    if (parent != null)
      return parent;
    
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
  	return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() 
  {
    // A blank group with a random UUID, built by the protected constructor.
    return new IPduGroup();
  }
  
  @Override
  public String modelGetName(IClassEntity entity) 
  {
    // Returns null for any entity passed in.
    return null;
  }
  
  public boolean modelAcceptsChilds()
  {
  	// This entity has no child kinds, so child names are empty and child lists are new empty lists
  	// on each call.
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
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    return results;
  }
  
  @SuppressWarnings("unused")
  @Override
  public void modelAddChild(String name, IClassEntity child) 
  {
    // The only branch is the default, so every child name is rejected with CODE_INVALID_TYPE. The
    // other named-child queries below follow the same rule.
    switch(name)
    {
  	default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unused")
  @Override
  public void modelRemoveChild(String name, IClassEntity child) 
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsSingleValueChild(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsChildOrdered(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @SuppressWarnings("unused")
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) 
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Built on first use and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  @SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name)
  {
    switch(name)
    {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() 
  {
  	if (s_modelReferenceNames == null)
  	{
	    // These names match the case labels in the reference methods below.
	    List<String> modelReferenceNames = Arrays.asList(
			    new String[] {      
						"iPdu",
						"containedIPduGroups"
			    });
	    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
  	}
  	
    return s_modelReferenceNames;
  }
  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences() 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    // PDUs come before contained groups. Each getter runs the lazy load and the dangling check
    // first.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getIPdus());
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContainedIPduGroupss());

    return results;
  }
  
  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(String name) 
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name)
    {
    // Unknown names throw instead of returning an empty list.
    case "iPdu":
      
      results.addAll((Collection<? extends IClassEntity>)(Collection)getIPdus());
      
      break;
    case "containedIPduGroups":
      
      results.addAll((Collection<? extends IClassEntity>)(Collection)getContainedIPduGroupss());
      
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    
    return results;
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch(name)
    {
    case "iPdu":
      return false;
    case "containedIPduGroups":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch(name)
    {
    case "iPdu":
      return true;
    case "containedIPduGroups":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsReferenceOrdered(String name)
  {
    switch(name)
    {
    case "iPdu":
      return false;
    case "containedIPduGroups":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @SuppressWarnings("unused")
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) 
  {
    switch(name)
    {
    // Neither reference is ordered, so sorting always throws, either for an unordered name or for
    // an unknown one.
    case "iPdu":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    case "containedIPduGroups":
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) 
  {
    switch(name)
    {
    case "iPdu":
      // After the type check the call goes through addIPdu, so model-level edits get the same
      // database checks and REF writes.
      if (!(ref instanceof ISignalIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
      addIPdu((ISignalIPdu)ref);
      break;
    case "containedIPduGroups":
      if (!(ref instanceof IIPduGroup))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
      addContainedIPduGroups((IIPduGroup)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) 
  {
    switch(name)
    {
    case "iPdu":
      // Removal goes through the same path as removeIPdu.
      if (!(ref instanceof ISignalIPdu))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISignalIPdu.class.getSimpleName());
      removeIPdu((ISignalIPdu)ref);
      break;
    case "containedIPduGroups":
      if (!(ref instanceof IIPduGroup))
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIPduGroup.class.getSimpleName());
      removeContainedIPduGroups((IIPduGroup)ref);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsSingleValueReference(String name)
  {
    switch(name)
    {
    // Both references are multi-valued.
    case "iPdu":
      return false;
    case "containedIPduGroups":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Built on first use and shared, like s_modelReferenceNames.
   */
  private static List<String> s_modelAttributeNames = null;

  @SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name)
  {
    switch(name)
    {
    case "iPdu":
      return ISignalIPdu.class;
    case "containedIPduGroups":
      return IIPduGroup.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override
  public List<String> modelGetAttributeNames() 
  {
  	if (s_modelAttributeNames == null)
  	{
      // Same order as the columns dbLoad selects and dbSave binds.
      List<String> modelAttributeNames = Arrays.asList(
			    new String[] {      
						"shortName",
						"category",
						"uuid",
						"communicationDirection",
						"communicationMode"
			    });
	    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
  	}
  	
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    List<Object> results = new LinkedList<Object>();

    // Returns an empty list for an unset attribute and a single element otherwise.
    switch(name)
    {
    case "shortName":
      
      if (isShortNameValid()) 
      	results.add(getShortName());
      
      break;
    case "category":
      
      if (isCategoryValid()) 
      	results.add(getCategory());
      
      break;
    case "uuid":
      
      if (isUuidValid()) 
      	results.add(getUuid());
      
      break;
    case "communicationDirection":
      
      if (isCommunicationDirectionValid()) 
      	results.add(getCommunicationDirection());
      
      break;
    case "communicationMode":
      
      if (isCommunicationModeValid()) 
      	results.add(getCommunicationMode());
      
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
  }
  
  public List<Object> modelGetAttributes()
  {
    List<Object> results = new LinkedList<Object>();

					// Valid values are concatenated in fixed order, so positions shift when a
					// value is unset. For example, with category unset the result is shortName,
					// uuid, communicationDirection, communicationMode: four elements.
					if (isShortNameValid()) 
						results.add(getShortName());
					if (isCategoryValid()) 
						results.add(getCategory());
					if (isUuidValid()) 
						results.add(getUuid());
					if (isCommunicationDirectionValid()) 
						results.add(getCommunicationDirection());
					if (isCommunicationModeValid()) 
						results.add(getCommunicationMode());
    return results;
  }
  
  @Override
  public void modelAddAttribute(String name, Object value)
  {
    // The value is cast to the attribute type, and a wrong type throws ClassCastException. A null
    // value for communicationDirection or communicationMode acts like invalidation.
    switch(name)
    {
    case "shortName":
      
      setShortName((String)value);
      
      break;
    case "category":
      
      setCategory((String)value);
      
      break;
    case "uuid":
      
      setUuid((String)value);
      
      break;
    case "communicationDirection":
      
      setCommunicationDirection((CommunicationDirectionType)value);
      
      break;
    case "communicationMode":
      
      setCommunicationMode((String)value);
      
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public void modelRemoveAttribute(String name, Object value)
  {
    // The value is not read: the whole single value is marked unset and saved.
    switch(name)
    {
    case "shortName":
      
      setShortNameInvalid();
      
      break;
    case "category":
      
      setCategoryInvalid();
      
      break;
    case "uuid":
      
      setUuidInvalid();
      
      break;
    case "communicationDirection":
      
      setCommunicationDirectionInvalid();
      
      break;
    case "communicationMode":
      
      setCommunicationModeInvalid();
      
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @SuppressWarnings("unused")
	@Override
  public boolean modelIsSingleValueAttribute(String name)
  {
    // Every attribute of this entity holds a single value.
    switch(name)
    {
    case "shortName":
      return true; 
    case "category":
      return true; 
    case "uuid":
      return true; 
    case "communicationDirection":
      return true; 
    case "communicationMode":
      return true; 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  public Class<?> modelGetAttributeType(String name)
  {
    // communicationDirection is the only attribute that is not a String.
    switch(name)
    {
    case "shortName":
      return String.class; 
    case "category":
      return String.class; 
    case "uuid":
      return String.class; 
    case "communicationDirection":
      return CommunicationDirectionType.class; 
    case "communicationMode":
      return String.class; 
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * reports that verification is not supported for this entity
	 * @param verifier
   *
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
  {
  	// Nothing is reported when status is null.
  	if (status != null)
  		status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup"));
  }
  
  // -- Custom attributes ------------------------------------------------------------------------- 

  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
  	// Definitions are looked up by the factory's model type and the fixed entity name "IPduGroup".
  	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduGroup");
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
  {
  	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduGroup", attributeName);
  }
  
  @Override
  public void setShortName(String shortName) throws TresosDBException 
  {
  	// Equal names, including two nulls, return without any work.
  	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
  		return;
  	
  	// Outside dbLoad, a group with a parent is renamed through the package's renameIPduGroup while
  	// holding the package's lock, and only then is the field updated. A parent that is not an
  	// ARPackage throws. Reading the parent may trigger its lazy load.
  	if (!m_dbLoop)
  	{
	  	IEntity parent = getARPackage();
	  	if (parent != null)
	  	{
	  		if (!(parent instanceof ARPackage))
	  			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); 
	  		synchronized(parent)
	  		{
	  			((ARPackage)parent).renameIPduGroup(this, shortName);
	  			super.setShortName(shortName);
	  		}
	  		return;
	  	}
  	}
  	
  	// Reached during dbLoad or when there is no parent: the name is stored without involving a
  	// package.
  	super.setShortName(shortName);
  }
 
}
