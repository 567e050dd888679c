/*
 * Stores one transport-protocol node entity as a row of the SYS_TpNode table, with a type
 * discriminator and three string attributes (shortName, category, uuid), and exposes the same
 * entity through generic model accessors. The static dbClassLoad methods run a prepared query
 * while holding the DatabaseAccessor lock. Each row becomes an instance, either taken from the
 * persistent entity cache or built reflectively through a deprecated constructor that fills the
 * attributes through dbLoad; with recurse set, dbLoadReferenced then loads the associations.
 * dbSave inserts or updates the row and dbDelete removes it, each opening its own transaction only
 * when none is active. The fields m_tresosDB and m_dbId tie an instance to one row, m_dbLoop
 * suppresses saves while a load writes attributes, and the model methods report no children, two
 * references and the three attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implementation of the interface IFlexrayIsoTpNode.
 */
public class FlexrayIsoTpNode
    extends AbstractTpNode
    implements IPersistentEntity,
               IIdentifiableClassEntity,
               IFlexrayIsoTpNode,
               IConstants,
               IModelElementNames
{
  
  /**
   * Builds an unsaved entity for newInstance; only the uuid attribute is set here, to a fresh
   * random UUID, and no TresosDB is assigned until a save binds one.
   */
  protected FlexrayIsoTpNode()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * The short name must be non-empty, which Assert.assertNotEmpty enforces before any field is
   * set; a random UUID is drawn as in the no-argument constructor, so two entities built with the
   * same short name still carry different uuid values.
   */
  public FlexrayIsoTpNode(final String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);    
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Returns the interface type for this class.
   * @return the interface type
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    // Reports the interface rather than this class, so IFlexrayIsoTpNode is treated as the entity
    // type.
    return IFlexrayIsoTpNode.class;
  }
  
  //-----------------------------------------------------------------
  // Database support (loading, saving, deleting)
  //-----------------------------------------------------------------
  
  /**
   * The database discriminator value for this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayIsoTpNode.class);
  
  /**
   * Reflective target of dbClassLoadCreateClassFlexrayIsoTpNode when no attribute list is given.
   * The database and row id are bound first because dbLoad throws when either is unset, and dbLoad
   * then runs its own single-row query.
   */
  @Deprecated
  public FlexrayIsoTpNode(final TresosDB tresosDB,
                          final long     id)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    // Load attributes
    dbLoad();
  }
  
  /**
   * Reflective target when the caller already holds a result set positioned on this entity's row;
   * dbLoad reads the attribute columns from that row instead of querying again and leaves the
   * result set open, so the caller's row loop can continue.
   */
  @Deprecated
  public FlexrayIsoTpNode(final TresosDB       tresosDB,
                          final long           id,
                          final ResultSet      result,
                          final List<String>   attributes)
  {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    
    // Load attributes
    dbLoad(result,
           attributes);
  }
  
  /**
   * Special method used to manually set the TresosDB of the loaded entity.
   * Does nothing if the given TresosDB is already set.
   */
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB)
  {
    // Passing the TresosDB that is already assigned returns at once, by reference comparison; any
    // other value, null included, is handed to the superclass.
    if (m_tresosDB == tresosDB)
    {
      return;
    }
    
    super.dbSetTresosDB(tresosDB);
  }
  
  public static LinkedHashSet<IFlexrayIsoTpNode> dbClassLoadFlexrayIsoTpNode(final TresosDB tresosDB,
                                                                 final boolean recurse)
    throws TresosDBException
  {
    // Prepare statement to retrieve all object ids
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The select-all statement is cached in the accessor under a fixed name, so it is built on the
    // first call and reused afterwards. The null attribute list passed below means each entity is
    // built through the two-argument constructor, which loads its attributes with a query of its
    // own.
    PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayIsoTpNode_selectIds");
    if (selectIds == null)
    {
      selectIds = accessor.createPreparedStatement("FlexrayIsoTpNode_selectIds", accessor.createSelectIds("SYS_TpNode", "ID", "TpNode_Type", null));
    }
   
    // Load objects
    return dbClassLoadFlexrayIsoTpNode(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Returns the entity stored under the given row id, or null when no matching row exists, when
   * the row's type does not implement IFlexrayIsoTpNode, or when binding the id fails. SQL errors
   * are queued on the TresosDB rather than thrown.
   */
  public static IFlexrayIsoTpNode  dbClassLoadFlexrayIsoTpNode(final TresosDB tresosDB,
                                               final long id,
                                               final boolean recurse)
    throws TresosDBException
  {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The row-by-id select takes the id as its first parameter.
    final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayIsoTpNode_selectClassById", accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", null));
    try
    {
      selectClassById.setLong(1, id);
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    // Load objects
    final LinkedHashSet<IFlexrayIsoTpNode> loadedClasses = dbClassLoadFlexrayIsoTpNode(tresosDB, selectClassById, null, recurse);
    if (loadedClasses != null
        && loadedClasses.size() > 0)
    {
      // The first entity in load order is returned; the set is empty when the row was missing or
      // skipped.
      return loadedClasses.iterator().next();
    }
    else
    {
      return null;
    }
  }
  
  public static LinkedHashSet<IFlexrayIsoTpNode> dbClassLoadFlexrayIsoTpNode(final TresosDB tresosDB,
                                                                  final PreparedStatement statement,
                                                                  final List<String> attributes,
                                                                  final boolean recurse)
  {
    // Convenience overload that collects no referring ids.
    return dbClassLoadFlexrayIsoTpNode(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashSet<IFlexrayIsoTpNode> dbClassLoadFlexrayIsoTpNode(final TresosDB tresosDB,
                                                                  final PreparedStatement statement,
                                                                  final List<String> attributes,
                                                                  final boolean recurse,
                                                                  final List<Pair<Long,IFlexrayIsoTpNode>> referingIds)
  {
    // A LinkedHashSet keeps the entities in row order and lists an instance once, even if the
    // entity cache hands back the same object for two rows. On a query or SQL failure the error is
    // queued and whatever was loaded so far is returned, so callers see the failure only through
    // the queued status.
    final LinkedHashSet<IFlexrayIsoTpNode> classes = new LinkedHashSet<IFlexrayIsoTpNode>();
    
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // All row reading happens while holding the accessor's monitor; the lock is reentrant, so
      // the dbLoad calls made from the reflective constructors inside this block take the same
      // lock without blocking.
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
        if (result == null)
        {
          // A null result from executeQuery yields the empty set.
          return classes;
        }
        
        // The referring id is taken from the last column of each row; the column count is read
        // only when a list was passed, and the -1 placeholder is never used otherwise.
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // Iterate all result rows
        while (result.next())
        {
          final IFlexrayIsoTpNode o = dbClassLoadCreateClassFlexrayIsoTpNode(tresosDB, result, attributes);
          if (o == null)
          {
            // Rows whose discriminator maps to an unrelated class, or whose id and type columns
            // could not be read, come back as null and are skipped.
            continue;
          }
          
          classes.add(o);
          
          if (referingIds != null)
          {
            // Each pair holds the last column's value and the entity built from that row, for
            // example (42, node) when that column holds 42; pairs follow row order, and a cached
            // entity can appear in more than one pair.
            referingIds.add(new Pair<Long,IFlexrayIsoTpNode>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      

      // References are loaded after the result set is closed and the lock is released, one entity
      // at a time in the set's order; each dbLoadReferenced call may issue queries of its own.
      if (recurse)
      {
        for (final IFlexrayIsoTpNode o : classes)
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    
    return classes;
  }
  
  /**
   * Same row handling as dbClassLoadFlexrayIsoTpNode, but the entities are returned keyed by short
   * name.
   */
  public static LinkedHashMap<String, IFlexrayIsoTpNode> dbClassLoadIdentifiableFlexrayIsoTpNode(final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse)
  {
    return dbClassLoadIdentifiableFlexrayIsoTpNode(tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IFlexrayIsoTpNode> dbClassLoadIdentifiableFlexrayIsoTpNode(final TresosDB tresosDB,
      final PreparedStatement statement,
      final List<String> attributes,
      final boolean recurse,
      final List<Pair<Long,IFlexrayIsoTpNode>> referingIds)
  {
    final LinkedHashMap<String, IFlexrayIsoTpNode> classes = new LinkedHashMap<String, IFlexrayIsoTpNode>();
    
    try
    {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
        if (result == null)
        {
          return classes;
        }
        
        final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

        // Iterate all result rows
        while (result.next())
        {
          final IFlexrayIsoTpNode o = dbClassLoadCreateClassFlexrayIsoTpNode(tresosDB, result, attributes);
          if (o == null)
          {
            continue;
          }
          // Keys come from getShortName after the row was loaded. If two rows share a short name,
          // put replaces the earlier entity while the key keeps its first position in the
          // LinkedHashMap, so only the later entity is returned, although the referring-id list
          // below still records both.
          final String key = o.getShortName();
          classes.put(key, o);
          
          if (referingIds != null)
          {
            referingIds.add(new Pair<Long,IFlexrayIsoTpNode>(new Long(result.getLong(columns)), o));
          }
        }
        
        result.close();
      }
      

      if (recurse)
      {
        for (final IFlexrayIsoTpNode o : classes.values())
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch (SQLException e)
    {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
    
    return classes;
  }
  
  /**
   * Turns the current row into an entity without advancing the cursor. Column 1 is the row id and
   * column 2 the discriminator, the layout that all select statements in this class share.
   */
  private static IFlexrayIsoTpNode dbClassLoadCreateClassFlexrayIsoTpNode(final TresosDB tresosDB,
                                                              final ResultSet result,
                                                              final List<String> attributes)
    throws TresosDBException
  {
    try
    {
      // Evaluate entry id
      final long id = result.getLong(1);
      
      // Determine concrete type
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The factory maps the discriminator to a concrete class. A null class, or one that does not
      // implement IFlexrayIsoTpNode, makes this row return null, so a result set mixing node types
      // yields only the matching ones.
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null
          || !IFlexrayIsoTpNode.class.isAssignableFrom(type))
      {
        return null;
      }
      
      // Get or create corresponding instance
      IFlexrayIsoTpNode o = (IFlexrayIsoTpNode) accessor.getPersistentEntityCache().getEntity(AbstractTpNode.class, id);
      // The cache is keyed by the base class AbstractTpNode and the id, so loading the same row
      // twice returns the instance already in memory, and its fields are not reloaded from this
      // row.
      if (o == null)
      {
        try
        {
          // The constructor is chosen by signature. With no attribute list, the (TresosDB, long)
          // constructor queries the row again; otherwise the four-argument one reads the current
          // row of this result set. The concrete class must declare the matching public
          // constructor, or the reflection failure becomes an IllegalStateException.
          if (attributes == null) {
              Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
              o = (IFlexrayIsoTpNode) c.newInstance(new Object[] { tresosDB, new Long(id) });
          } else {
              Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
              o = (IFlexrayIsoTpNode) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
          }
          // The new instance enters the cache only after its constructor, and so dbLoad, has
          // finished.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e)
        {
          // should not happen
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      
      return o;
    }
    catch (SQLException e)
    {
      // Any SQLException while reading the id or discriminator is queued, and the row is treated
      // as missing.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  
  /**
   * Loads the attributes from the database.
   * This method does not load referenced elements.
   * Should only be called if object is assigned to a TresosDB and has a valid id.
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    // Loading without a result set makes dbLoad run its own query for this row.
    return dbLoad(null, null);
  }
  
  /**
   * Loads the attributes from the database.
   * This method does not load referenced elements.
   * Should only be called if object is assigned to a TresosDB and has a valid id.
   * 
   * Note that all attributes must be present in the result set.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    // Check preconditions
    if (m_dbId < 0)
    {
      // Both precondition checks throw, unlike the read failures below, which only queue an error
      // and return false.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // The lock is reentrant, so this also works when called from a loader that already holds it.
    synchronized (accessor)
    {

      // Select class entry
      boolean ownQuery = false;
      // When either argument is null, both are replaced: the method selects the row itself and
      // uses the fixed attribute list below.
      if (result == null || attributes == null)
      {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayIsoTpNode_selectClassSingleAttributes");

        // This order fixes the column order of the select: shortName is column 3, category column
        // 4 and uuid column 5.
        final String attrs[] = { "shortName", "category", "uuid" }; 

        try
        {
          if (stmnt == null)
          {
            stmnt = accessor.createPreparedStatement("FlexrayIsoTpNode_selectClassSingleAttributes",
                accessor.createSelectRowById("SYS_TpNode", "ID", "TpNode_Type", attrs));            
          }
          attributes = Arrays.asList(attrs);
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing row returns false without queuing an error, and the entity's fields stay as
          // they were.
          if (result == null || !result.next())
          {
            // Id not found
            return false;
          }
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
      
      try
      {
        // The concrete type cannot be changed, check it anyway
        final String discriminator = result.getString(2);
        // Column 2 must equal this class's own discriminator exactly, so a row of any other node
        // type is rejected with INVALID_TYPE, even if that type implements IFlexrayIsoTpNode.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
        {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      // Update values
      try
      {
        // While m_dbLoop is true dbSave returns at once, so any save reached through the setters
        // below does not write the values back while they are being read.
        m_dbLoop = true;
         
        // Evaluate own attributes
        int idx;
        // Adding 3 skips the id and discriminator columns. With the list [shortName, category,
        // uuid], shortName at index 0 reads column 3 and uuid at index 2 reads column 5; each of
        // the three names must appear in the list.
        idx = attributes.indexOf("shortName") + 3;
        // The column's SQL type from the metadata is compared with Types.NULL. In that case the
        // attribute is marked invalid instead of set, and dbSave later writes NULL for it.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setShortName(result.getString(idx));
        }
        else
        {
          setShortNameInvalid();
        }
        
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setCategory(result.getString(idx));
        }
        else
        {
          setCategoryInvalid();
        }
        
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
        {
          setUuid(result.getString(idx));
        }
        else
        {
          setUuidInvalid();
        }
        
        // A result set passed in by the caller stays open because the caller's loop still reads
        // from it; only a result set from the query run here is closed.
        if (ownQuery)
        {
          result.close();
        }       

      }
      catch (SQLException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      finally
      {
        // Reset in finally, so a failed read cannot leave saves disabled for this entity.
        m_dbLoop = false;
      }
       
      // Reset custom attributes
      m_customAttributes = null;
      
      return true;
    }
  }
  
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    // Loads all three associations with the flag false, including the physical channel that
    // modelGetParent returns.
    dbLoadConnector(false);
    dbLoadTpAddress(false);
    dbLoadPhysicalChannel(false);
  }
  
  /**
   * Saves the attributes and/or child objects to the database.
   */
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // Does nothing for an entity that is not attached to a database or has no row id. An attached,
    // persistent entity is saved to its own TresosDB with both attributes and references
    // requested.
    if (m_tresosDB != null
        && m_dbId >= 0)
    {
      dbSave(null, DB_SAVE_BOTH);
    }
  }
  
  @Override
  public void dbSave(TresosDB tresosDB)
    throws TresosDBException
  {
    // Delegates with both parts requested. For an entity that already has a row id, the checks in
    // dbSave(TresosDB, int) make this call write nothing, unless it throws for a different
    // TresosDB.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  /**
   * Saves the attributes and/or child objects to the database.
   * 
   * @param tresosDB  the target TresosDB, can be null. If null, the object
   *                  is saved to the currently assigned TresosDB.
   * @param refs      indicates whether child objects and/or attributes has
   *                  to be saved.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // The checks run in order: a save during loading is skipped, saving a persistent entity into a
    // second TresosDB is refused, an empty refs mask is refused, and an explicit TresosDB with a
    // persistent entity proceeds only for references.
    if (m_dbLoop)
    {
      return;
    }
    else if (tresosDB != null
             && m_tresosDB != null
             && tresosDB != m_tresosDB
             && m_dbId >= 0)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    else if ((refs & DB_SAVE_BOTH) == 0)
    {
      // refs is a bit mask: bit value 1 saves the attributes and bit value 2 saves the references.
      // 3 saves both, and 0 is rejected. When a TresosDB is passed for an entity that is already
      // persistent, only refs == DB_SAVE_ASSOCIATIONS goes on past the next check.
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    else if (tresosDB != null
             && m_dbId >= 0
             && refs != DB_SAVE_ASSOCIATIONS)
    {
      // Save is only possible for references
      return;
    }
    
    // Determine TresosDB
    if (tresosDB == null)
    {
      // A null argument keeps the current TresosDB. Otherwise the entity is bound to the given one
      // before the parent check, so a save that then fails that check still leaves m_tresosDB
      // changed.
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // Prevent saving if parent element is not part of the same database
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent is the physical channel. It must belong to exactly the same TresosDB instance, so
    // a parent with no database also blocks the save.
    if (parentEntity != null)
    {
      TresosDB parentTresosDB = parentEntity.dbGetTresosDB();
      if (parentTresosDB != tresosDB)
      {
        // parent is located in another TresosDB
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
    }    
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembering whether a transaction was already open lets this method join an outer
    // transaction, and begin, commit or roll back only a transaction it started itself.
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }

      // Saving references alone requires a row id, so this branch throws for a new entity.
      if (refs == DB_SAVE_ASSOCIATIONS)
      {
        if (m_dbId < 0)
        {        
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }    
        dbSaveConnector(DB_SAVE_ASSOCIATIONS);
        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
        dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
      }
      else if (m_dbId < 0)
      {    
        // For a new entity the row is inserted and the generated id fetched, and then custom
        // attributes, the cache entry and references follow, in that order.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpNode_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null)
          {
            insertSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpNode_insertSingleAttributes",
                accessor.createInsertRow("SYS_TpNode", "TpNode_Type", new String[] {
                    "shortName", "category", "uuid"
                }));
          }
          
          // Parameter 1 is the discriminator, and parameters 2 to 4 are shortName, category and
          // uuid, matching the column list above; an invalid attribute is written as SQL NULL.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (isShortNameValid())
          {
            insertSingleAttributes.setString(2, getShortName());
          }
          else
          {
            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            insertSingleAttributes.setString(3, getCategory());
          }
          else
          {
            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            insertSingleAttributes.setString(4, getUuid());
          }
          else
          {
            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
        
          // Anything other than exactly one inserted row queues an error and returns before
          // commit, so the finally block rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + FlexrayIsoTpNode.this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new id comes from the accessor right after the insert, and the entity cache and
          // later updates use it.
          m_dbId = accessor.queryId();
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }
        
        
        // Insert custom attributes
        dbSaveCustomAttributes();
        
        // Add entity to entity cache
        accessor.getPersistentEntityCache().addEntity(this);
        
        // When refs includes references, they are saved in the same transaction right after the
        // insert.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
        {
          dbSaveConnector(DB_SAVE_ASSOCIATIONS);
          dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
          dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
        }
      }
      else
      {
        // For an existing row only the attribute columns are rewritten here; its references are
        // saved only through a call with refs == DB_SAVE_ASSOCIATIONS.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpNode_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null)
          {
            updateSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpNode_updateSingleAttributes",
                accessor.createUpdateRow("SYS_TpNode", "ID", "TpNode_Type", new String[] {
                        "shortName", "category", "uuid"
                }));
          }
          
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          
          if (isShortNameValid())
          {
            updateSingleAttributes.setString(2, getShortName());
          }
          else
          {
            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
          }
          if (isCategoryValid())
          {
            updateSingleAttributes.setString(3, getCategory());
          }
          else
          {
            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
          }
          if (isUuidValid())
          {
            updateSingleAttributes.setString(4, getUuid());
          }
          else
          {
            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
          }
          // The id fills parameter 5, after the discriminator and the three attributes.
          updateSingleAttributes.setLong(5, m_dbId);
          
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_TpNode"));
            return;
          }
        }
        catch (TresosDBException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }        
        
      }
      
      // Only a transaction begun by this call is committed; an outer one is left to its owner.
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      // Rolls back only a transaction begun here that is still open, which happens after the early
      // returns above or an exception; an outer transaction is never touched.
      if (!hasTransaction
          && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // A non-persistent entity is left alone.
    if (!dbIsPersistent())
    {
      return;
    }
    
    // Unset all references
    unsetAllConnector();
    unsetAllTpAddress();
    unsetAllPhysicalChannel();
    
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent())
    {
      return;
    }
    // Delete custom attributes
    dbDeleteCustomAttributes();

    // Custom attributes are removed before the row, and the row delete runs in its own transaction
    // unless one is already open.
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if (!hasTransaction)
      {
        accessor.beginTransaction();
      }
      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayIsoTpNode_removeSingleAttributes");
        if (removeSingleAttributes == null)
        {
          removeSingleAttributes = accessor.createPreparedStatement("FlexrayIsoTpNode_removeSingleAttributes",
              accessor.deleteRowById("SYS_TpNode", "ID"));
        }
        
        removeSingleAttributes.setLong(1, m_dbId);
        
        // A failed delete is queued, not thrown; the transaction is still committed and the entity
        // still detached below.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch (TresosDBException e)
      {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      
      if (!hasTransaction)
      {
        accessor.commitTransaction();
      }
    }
    catch (SQLException e)
    {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally
    {
      if (!hasTransaction
          && accessor.hasTransaction())
      {
        accessor.rollbackTransaction();
      }
    }
    
    // Detaching sets m_dbId to -1, which dbSave treats as a new entity, so saving it again inserts
    // a new row with a new id.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // Returns the shared factory singleton, which getCustomAttributeDefinitions uses for the model
    // type.
    return TresosDBFactory.getInstance(); 
  }
  
  //-----------------------------------------------------------------
  // Associated parents
  //-----------------------------------------------------------------
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists four possible parent types, while modelGetParent below looks only at the physical
    // channel.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
  }  
  
  //-----------------------------------------------------------------
  // Implementation of IClassEntity
  //-----------------------------------------------------------------
  
  @Override
  public IClassEntity modelGetParent()
  {
    // The physical channel is the only parent consulted. With none set the entity has no parent,
    // and dbSave then skips its parent check.
    IClassEntity parent = null;
    
    parent = (IClassEntity) getPhysicalChannel();
    if (parent != null)
    {
      return parent;
    }
    
    return null;
  }
  
  @Override
  public boolean modelHasParent()
  {
    return (modelGetParent() != null) ? true : false;
  }
  
  @Override
  public IClassEntity newInstance()
  {
    // Creates an unsaved instance through the protected constructor, with a fresh random uuid.
    return new FlexrayIsoTpNode();
  }
  
  //-----------------------------------------------------------------
  // Implementation of IClassEntityContainer
  //-----------------------------------------------------------------

  @Override
  public String modelGetName(IClassEntity entity) {
	// The entity contains no children, so there is no child name to give.
	return null;
  }
  
  public boolean modelAcceptsChilds()
  {
    // No children are accepted: the child lists below are always empty, and adding or removing a
    // child throws INVALID_TYPE for any name.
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
    // A new empty list is returned on each call, so callers may add to it without affecting this
    // entity.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(final String name)
  {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild(final String name, final IClassEntity child)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public void modelRemoveChild(final String name, final IClassEntity child)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  //-----------------------------------------------------------------
  // Implementation of IClassMetaData
  //-----------------------------------------------------------------
  
  @Override
  public boolean modelIsSingleValueChild(final String name)
  {
    // With no child kinds, this and the other child metadata queries below throw INVALID_TYPE for
    // any name.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public boolean modelIsChildOrdered(final String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  /**
   * Built lazily on first use and then shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    if (s_modelReferenceNames == null)
    {
      // physicalChannel is not among the reference names, even though dbLoadReferenced loads it;
      // it is reached through modelGetParent instead.
      final List<String> modelReferenceNames = Arrays.asList("connector", "tpAddress");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }
  
  public List<IClassEntity> modelGetReferences()
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The double cast through the raw Collection type lets the connector collection be added as
    // IClassEntity values; connectors come first, then the tpAddress if one is set.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
    if (getTpAddress() != null)
    {
      results.add((IClassEntity) getTpAddress());
    }	
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(final String name)
  {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns a new list with the values of one reference: all connectors, or zero or one
    // tpAddress; any other name throws INVALID_TYPE.
    switch (name)
    {
    case "connector":
    {
      results.addAll((Collection<? extends IClassEntity>) (Collection) getConnectors());
    	break;
    }
	case "tpAddress":
	{
	  if (getTpAddress() != null)
      {
		results.add((IClassEntity) getTpAddress());
      }
	  break;
	}
    
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(final String name)
  {
    // Neither reference can be split, and other names throw.
    switch (name)
    {
    case "connector":
    {
      return false;
    }
	case "tpAddress":
	{
	  return false;
	}
    
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
  {
    // Both references report true here.
    switch (name)
    {
    case "connector":
    {
      return true;
    }
	case "tpAddress":
	{
	  return true;
	}
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(final String name)
  {
    // Neither reference is ordered, which is why modelSortOrderedReferences refuses both.
    switch (name)
    {
    case "connector":
    {
      return false;
    }
	case "tpAddress":
	{
	  return false;
	}
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    }
  }
  
  public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator)
  {
    // Always throws: the two known references are unordered, and any other name is unknown.
    switch (name)
    {
      case "connector":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      case "tpAddress":
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
      }
      default:
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
    }
  }
  
  @Override
  public void modelAddReference(String name, IClassEntity ref)
  {
    final String association = name;
    switch (association)
    {
    case "connector":
    {
      // connector is multi-valued, so the reference is added to the set. The type is checked
      // before the cast, so a wrong type throws INVALID_TYPE instead of ClassCastException.
      if (!(ref instanceof ICommunicationConnector))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      }
      addConnector((ICommunicationConnector)ref);
    	break;
    }
	case "tpAddress":
	{
	  if (!(ref instanceof ITpAddress))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
      }
	  // tpAddress is single-valued, so adding replaces any address already set.
	  setTpAddress((ITpAddress)ref);
	  break;
	}
    
    
    // containment references have to be handled by the contained class itself
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + association);
    }
    }
  }
  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    final String association = name;
    switch (association)
    {
    case "connector":
    {
      if (!(ref instanceof ICommunicationConnector))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
      }
      removeConnector((ICommunicationConnector)ref);
    	break;
    }
	case "tpAddress":
	{
	  if (!(ref instanceof ITpAddress))
      {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITpAddress.class.getSimpleName());
      }
	  // Removing tpAddress clears the link after the type check; ref is not compared with the
	  // current address.
	  setTpAddress(null);
	  break;
	}
    
    
    // containment references have to be handled by the contained class itself
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + association);
    }
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name)
  {
    final String association = name;
    // connector holds many values and tpAddress at most one, matching the add and remove cases
    // above.
    switch (association)
    {
    case "connector":
    {
      return false;
    }
	case "tpAddress":
	{
	  return true;
	}
    
    
    // containment references have to be handled by the contained class itself
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + association);
    }
    }
  }
  
  /**
   * Built lazily like s_modelReferenceNames; its three names must stay in step with the attribute
   * columns used by dbLoad, the insert and the update.
   */
  private static List<String> s_modelAttributeNames = null;
  public Class<?> modelGetReferenceType(final String name)
  {
    final String ref = name;
    // Returns the interface that a ref must implement for modelAddReference to accept it.
    switch (ref)
    {
    case "connector":
    {
      return ICommunicationConnector.class;
    }
	case "tpAddress":
	{
	  return ITpAddress.class;
	}
    
    
    // containment references have to be handled by the contained class itself
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + ref);
    }
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    if (s_modelAttributeNames == null)
    {
      // Same three names, in the same order, as the database columns.
      final List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(final String name)
  {
    final List<Object> results = new LinkedList<Object>();
    // Returns a list holding the attribute's value, or an empty list when the attribute is
    // invalid.
    switch (name)
    {
    case "shortName":
    {
      if (isShortNameValid())
      {
        results.add(getShortName());
      }
      break;
    }
    case "category":
    {
      if (isCategoryValid())
      {
        results.add(getCategory());
      }
      break;
    }
    case "uuid":
    {
      if (isUuidValid())
      {
        results.add(getUuid());
      }
      break;
    }
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    }
    return results;
  }
  
  
  public List<Object> modelGetAttributes()
  {
    final List<Object> results = new LinkedList<Object>();
    // Values come in a fixed order with invalid ones left out, so positions do not identify
    // attributes: if category is invalid, the list is [shortName, uuid].
    if (isShortNameValid())
    {
      results.add(getShortName());
    }
    if (isCategoryValid())
    {
      results.add(getCategory());
    }
    if (isUuidValid())
    {
      results.add(getUuid());
    }
    return results;
  }
  
  @Override
  public void modelAddAttribute(final String name, final Object value)
  {
    final String attribute = name;
    switch (attribute)
    {
    case "shortName":
    {
      // Attributes are single-valued, so add overwrites the value; a non-String value fails the
      // cast with ClassCastException.
      setShortName((java.lang.String)value);
    	break;
    }
    case "category":
    {
      setCategory((java.lang.String)value);
    	break;
    }
    case "uuid":
    {
      setUuid((java.lang.String)value);
    	break;
    }
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + attribute);
    }
    }
  }
  
  @Override
  public void modelRemoveAttribute(final String name, final Object value)
  {
    final String attribute = name;
    switch (attribute)
    {
    case "shortName":
    {
      // The given value is not compared; removal marks the attribute invalid, which dbSave writes
      // as NULL.
      setShortNameInvalid();
      break;
    }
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
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + attribute);
    }
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(final String name)
  {
    final String attribute = name;
    switch (attribute)
    {
    // All three attributes are single-valued.
    case "shortName":
    {
      return true;
    }
    case "category":
    {
      return true;
    }
    case "uuid":
    {
      return true;
    }
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + attribute);
    }
    }
  }
  
  public Class<?> modelGetAttributeType(final String name)
  {
    final String ref = name;
    switch (ref)
    {
    case "shortName":
    {
      // All three attributes are strings.
      return String.class;
    }
    case "category":
    {
      return String.class;
    }
    case "uuid":
    {
      return String.class;
    }
    
    default:
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + ref);
    }
    }
  }
  
  @Override
  public void verify(final IVerifier verifier,
                     final boolean recursive,
                     final APIOperationStatus status)
  {
    // Verification is not implemented: this only records a not-supported status naming this class,
    // and with a null status nothing is reported.
    if (status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.
        VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32." +
                                   "internal.systemtemplate.transportprotocols.FlexrayIsoTpNode"));
    }
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Custom attribute definitions are looked up in the registry by the factory's model type and
    // this entity's fixed name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayIsoTpNode");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
  {
    // Returns the definition of a single custom attribute under the same model type and entity
    // name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayIsoTpNode", attributeName);
  }

}
