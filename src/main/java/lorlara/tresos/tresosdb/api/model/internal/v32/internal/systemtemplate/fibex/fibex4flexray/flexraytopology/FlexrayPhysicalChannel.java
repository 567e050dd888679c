/*
 * Maps a FlexRay physical channel entity onto the SYS_PhysicalChannel table and keeps its
 * in-memory model tree in step with the database. Static class loaders run a query, turn each row
 * into one cached instance per ID by reflection, and can then load referenced data. Instance
 * methods load, insert, update and delete the row holding shortName, category, uuid and
 * channelName. Three child collections (ISO-TP ECUs, connection controls keyed by short name, PDU
 * pools keyed by short name) are loaded lazily by one bulk query per child kind, and each link is
 * stored as a foreign key on the child's own table. The remaining methods answer generic model
 * queries by role name: children, attributes, their types, and an empty set of association
 * references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpEcu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayIsoTpPduPool;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayChannelName;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpEcu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpPduPool;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpNode;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Database state comes from inherited fields used throughout: an ID below zero means the row has
 * not been inserted, a null database turns writes into no-ops, and the dbLoop flag marks a load in
 * progress.
 */
@SuppressWarnings("javadoc")
public class FlexrayPhysicalChannel extends PhysicalChannel implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayPhysicalChannel, IConstants, IModelElementNames {
   
   
  /**
   * Used by newInstance to make a blank entity; only a fresh random UUID is set, and no short name
   * is given.
   */
  protected FlexrayPhysicalChannel()
  {
    super();
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * A null or empty short name is rejected before it is stored, and each new instance gets its own
   * random UUID. Until dbSave is called with a database, setters only change memory.
   */
  public FlexrayPhysicalChannel(String shortName)
  {
    super();
    Assert.assertNotEmpty("shortName", shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * Reports the public interface type, not this implementation class.
   */
  @Override
  public Class<? extends IEntity> getClassType()
  {
    return IFlexrayPhysicalChannel.class;
  }
  
  /**
   * Type string the factory assigns to this class. It is written into the PhysicalChannel_Type
   * column on insert and update, and dbLoad rejects a row whose stored type differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayPhysicalChannel.class);
  
  /**
   * Channel name enum; null means unset, which isChannelNameValid reports and dbSave stores as SQL
   * NULL.
   */
  protected FlexrayChannelName m_channelName;
  
  /**
   * @deprecated This constructor is used for reflective instantiation by {@link #dbClassLoadCreateClassFlexrayPhysicalChannel(TresosDB, ResultSet, List)}.
   */
  @Deprecated
  public FlexrayPhysicalChannel(TresosDB tresosDB, long id)
  {
    // Database and ID must be set before dbLoad, which throws if either is missing; dbLoad then
    // runs its own single-row query for this ID.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @deprecated This constructor is used for reflective instantiation by {@link #dbClassLoadCreateClassFlexrayPhysicalChannel(TresosDB, ResultSet, List)}.
   */
  @Deprecated
  public FlexrayPhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
  {
    // Fills the attributes from the row the caller's result set is currently on, so no further
    // query is made; the position of each value in the row follows its position in the attribute
    // list.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }

  @Override
  public void dbSetTresosDB(TresosDB tresosDB)
  {
    // Same database means nothing to propagate and avoids walking the children again.
    if (m_tresosDB == tresosDB) {
      return;
    }

    // The superclass switches this entity first; then each child already held in the three FlexRay
    // collections is switched too. A collection that is still null, because it was never loaded,
    // is skipped rather than loaded.
    super.dbSetTresosDB(tresosDB);

    if (m_tpEcuss != null) {
      for (IFlexrayIsoTpEcu child : m_tpEcuss) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_tpConnectionControls != null) {
      for (IFlexrayIsoTpConnectionControl child : m_tpConnectionControls.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }
    if (m_pduPools != null) {
      for (IFlexrayIsoTpPduPool child : m_pduPools.values()) {
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
      }
    }

  }
  
  /**
   * Loads every channel row whose stored type maps to a FlexRay physical channel class. The
   * select-IDs statement is built on first use and cached in the accessor under a fixed name, so
   * later calls reuse it; rows whose type maps to any other class are dropped by the row factory.
   */
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(TresosDB tresosDB, boolean recurse)
    throws TresosDBException
  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
     PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayPhysicalChannel_selectIds");
    if (selectIds == null) {
      selectIds = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectIds", 
              accessor.createSelectIds(
              "SYS_PhysicalChannel", 
              "ID", 
              "PhysicalChannel_Type", null));
    }
    return dbClassLoadFlexrayPhysicalChannel(tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads one channel by row ID and returns null when the ID cannot be bound, the row is missing
   * or its type is not a FlexRay physical channel. Unlike the other loaders it builds a fresh
   * prepared statement on every call instead of fetching a cached one.
   */
  public static IFlexrayPhysicalChannel dbClassLoadFlexrayPhysicalChannel(TresosDB tresosDB, long id, boolean recurse)
    throws TresosDBException
  {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
     PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectClassById", 
            accessor.createSelectRowById(
            "SYS_PhysicalChannel", 
            "ID", 
            "PhysicalChannel_Type", 
            null));
    try {
      selectClassById.setLong(1, id);
    } catch (SQLException ex) {
      // A binding failure is queued as a select error and reported as null, not thrown.
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }

    LinkedHashSet<IFlexrayPhysicalChannel> loadedClasses = dbClassLoadFlexrayPhysicalChannel(tresosDB, selectClassById, null, recurse);
    // The set holds at most one element here, because the query selects a single ID.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadFlexrayPhysicalChannel(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement under the accessor's lock and turns each row into an entity. When
   * referingIds is given, the value in the last column of each row is paired with the entity, so
   * callers can see which owner each row points at. Rows that yield null are skipped. SQL errors
   * are queued on the database and whatever was collected so far is returned, so the result is
   * never null.
   */
  public static LinkedHashSet<IFlexrayPhysicalChannel> dbClassLoadFlexrayPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayPhysicalChannel>> referingIds)
  {
    LinkedHashSet<IFlexrayPhysicalChannel> classes = new LinkedHashSet<IFlexrayPhysicalChannel>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      // The lock serializes this query with all other loads and saves that synchronize on the same
      // accessor.
      synchronized (accessor) {
        
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        // The column count is fetched only when referring IDs are wanted; the -1 placeholder is
        // never used as a column index.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          IFlexrayPhysicalChannel o = dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.add(o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result.getLong(columns)), o));
          }
        }
        // The result set is closed inside the lock, before any referenced loading begins.
        result.close();
      }
      // Referenced loading runs only after the row loop has finished, the result set is closed and
      // the lock is released, once per loaded entity.
      if (recurse) {
        for (IFlexrayPhysicalChannel o : classes) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }
  
  public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
  {
    return dbClassLoadIdentifiableFlexrayPhysicalChannel(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set-returning loader but keyed by short name. If two rows share a short name, the
   * later entity replaces the earlier one while the LinkedHashMap keeps the key at its first
   * position; both entities are still added to referingIds.
   */
  public static LinkedHashMap<String, IFlexrayPhysicalChannel> dbClassLoadIdentifiableFlexrayPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayPhysicalChannel>> referingIds)
  {
    LinkedHashMap<String, IFlexrayPhysicalChannel> classes = new LinkedHashMap<String, IFlexrayPhysicalChannel>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException ex) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return classes;
        }
        if (result == null) {
          return classes;
        }
        
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        
        while (result.next()) {
          IFlexrayPhysicalChannel o = dbClassLoadCreateClassFlexrayPhysicalChannel(tresosDB, result, attributes);
          if (o == null) {
            continue;
          }
          classes.put(o.getShortName(), o);
          if (referingIds != null) {
            referingIds.add(new Pair<Long, IFlexrayPhysicalChannel>(new Long(result.getLong(columns)), o));
          }
        }
        result.close();
      }
      if (recurse) {
        for (IFlexrayPhysicalChannel o : classes.values()) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
    }
    return classes;
  }
  
  /**
   * Row factory shared by both loaders. Column 1 holds the ID and column 2 the stored type, which
   * the factory maps to a class. Null is returned for an unknown type or one that is not a FlexRay
   * physical channel. The cache is looked up under PhysicalChannel.class, so a row already loaded
   * as any physical channel comes back as that same instance, and a new one is built only on a
   * miss.
   */
  private static IFlexrayPhysicalChannel dbClassLoadCreateClassFlexrayPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    try {
      long id = result.getLong(1);
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
      String discriminator = result.getString (2);
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      if (type == null || !IFlexrayPhysicalChannel.class.isAssignableFrom(type)) {
        return null;
      }
      IFlexrayPhysicalChannel o = (IFlexrayPhysicalChannel)accessor.getPersistentEntityCache().getEntity(PhysicalChannel.class, id);
      if (o == null) {
    
        try {
          // Without an attribute list the (TresosDB, long) constructor is used, which queries its
          // own row; with one, the four-argument constructor reads the current row. getConstructor
          // finds only public constructors, so both must be public on the concrete class.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
            o = (IFlexrayPhysicalChannel)c.newInstance(tresosDB, id);
          } else {
            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IFlexrayPhysicalChannel)c.newInstance(tresosDB, id, result, attributes);
          }
          // Registering right after construction makes later lookups of the same ID return this
          // instance instead of building another.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception ex) {
          // Any reflective failure, including an exception thrown inside the constructor, becomes
          // an unchecked IllegalStateException rather than a queued error.
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
        }
      }
      return o;
    } catch (SQLException ex) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad()
    throws TresosDBException
  {
    return dbLoad(null, null);
  }
  
  /**
   * Throws only when the ID or the database is unset; a missing row, a wrong stored type or an SQL
   * error queues an error and returns false. If either result or attributes is null, both are
   * replaced by this method's own single-row query over the four attributes.
   */
  @Override
  public boolean dbLoad(ResultSet result, List<String> attributes)
    throws TresosDBException
  {
    if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
    // The whole load holds the accessor lock, so a cached statement is not rebound by another
    // thread between binding and execution.
    synchronized(accessor)
    {
      boolean ownQuery = false;
      if (result == null || attributes == null) {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayPhysicalChannel_selectClassSingleAttributes");
        
        String attrs[] = {
          "shortName", 
          "category", 
          "uuid", 
          "channelName"                  };
        
        try
        {
          if (stmnt == null) {
            stmnt = accessor.createPreparedStatement("FlexrayPhysicalChannel_selectClassSingleAttributes", 
              accessor.createSelectRowById(
              "SYS_PhysicalChannel", 
              "ID", 
              "PhysicalChannel_Type", 
              attrs));
          }
          // The attribute list now matches the columns of the own query, so the index arithmetic
          // below lines up with them.
          attributes = Arrays.asList(attrs);
          // The cached statement takes the row ID as its only parameter.
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);        
  
          // Moves to the only expected row; no row means the ID does not exist, and no field is
          // changed.
          if (result == null || !result.next())
            return false;
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return false;
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
          return false;
        }
      }
      
      try {
        String discriminator = result.getString (2);
        // Keeps a row of another physical-channel type from being loaded into this class; the
        // queued error names the class and the ID.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      }
      
      try
      {
        // The setters below call dbSave, which returns at once while this flag is set, so loading
        // does not write the row straight back. The finally block clears the flag even after an
        // SQL error.
        m_dbLoop = true;
                  
        // Columns 1 and 2 hold ID and stored type, so the attribute at list index i sits in column
        // i + 3. With the own query's order, shortName is column 3 and channelName, at index 3, is
        // column 6.
        int idx = attributes.indexOf("shortName") + 3;
        // The check reads the column's SQL type from the result metadata, not the row value; when
        // that type is Types.NULL the attribute is marked invalid instead of being set.
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setShortName(result.getString(idx));
        } 
        else
        {
          setShortNameInvalid();
        }      
                  
        idx = attributes.indexOf("category") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setCategory(result.getString(idx));
        } 
        else
        {
          setCategoryInvalid();
        }      
                  
        idx = attributes.indexOf("uuid") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          setUuid(result.getString(idx));
        } 
        else
        {
          setUuidInvalid();
        }      
                  
        idx = attributes.indexOf("channelName") + 3;
        if (result.getMetaData().getColumnType(idx) != Types.NULL)
        {
          // The stored text is turned back into the enum with valueOf; text that matches no
          // constant makes valueOf throw IllegalArgumentException, which propagates out of dbLoad.
          setChannelName(FlexrayChannelName.valueOf(result.getString(idx)));
        } 
        else
        {
          setChannelNameInvalid();
        }      
        
        // Only a result set opened by this method is closed; a caller's result set stays open for
        // the caller's own row loop.
        if (ownQuery) {
          result.close ();
        }
      } catch (SQLException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
        
      // Custom attributes are dropped only after a successful load; every failure path above
      // returns before this point.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Loads every child and referenced collection without recursion: the inherited collections, then
   * the communication cluster, then the three FlexRay collections. For the FlexRay ones a later
   * call costs no query once their kind is marked loaded in the cache.
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException
  {
    dbLoadTpNode(false);
    dbLoadIPduTriggering(false);
    dbLoadTpAddress(false);
    dbLoadISignalTriggering(false);
    dbLoadTpChannel(false);
    dbLoadFrameTriggerings(false);

    dbLoadCommunicationCluster(false);

    dbLoadTpEcus(false);
    dbLoadTpConnectionControl(false);
    dbLoadPduPool(false);
  }

  
  @Override
  public void dbSave()
    throws TresosDBException
  {
    // An entity without database or ID is left alone, so setters on an unsaved entity only change
    // memory; otherwise both the row and the child links are saved to the current database.
    if (m_tresosDB == null || m_dbId < 0)
    {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave(TresosDB tresosDB)
  throws TresosDBException
  {
    // Saves row and links into the given database; a null argument means the entity's current
    // database.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }
  
  
  /**
   * refs is a bit mask and must share at least one bit with DB_SAVE_BOTH. With a database
   * argument, an entity that is already saved returns at once unless refs is associations only.
   * With a null argument the current database is used and an existing row is updated. An entity
   * with an ID below zero is inserted, its children are saved, and its links are saved too when
   * refs has the associations bit.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException
  {
    // Set while dbLoad applies column values; returning here keeps those setter calls from writing
    // the row back.
    if (m_dbLoop) {
      return;
    }
    
    
    // An entity already saved in one database cannot be saved into another one.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }


    // A saved entity asked to save into a given database continues only for an associations-only
    // pass. A null argument falls back to the current database; otherwise the argument is adopted
    // as the entity's database.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    } else if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
        // A parent, which is only ever the communication cluster, must already belong to the
        // target database, or the save is refused.
        IEntity parentEntity = (IEntity)modelGetParent();
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();      
    // A transaction is opened only when none is running, so saves nested inside another save join
    // the outer one. The finally block rolls back only a transaction opened here that is still
    // open, which is the case after any early return or SQL error before the commit.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      // Associations-only pass: the row must already exist, and each child kind and the
      // communication cluster re-save their links.
      if (refs == DB_SAVE_ASSOCIATIONS) 
      {
        if (m_dbId < 0) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
        dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
        dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
        dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
        dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);

        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);


        dbSaveTpEcus(DB_SAVE_ASSOCIATIONS);
        dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
        dbSavePduPool(DB_SAVE_ASSOCIATIONS);

      } else if (m_dbId < 0) {

        // The insert statement is cached in the accessor. Parameter 1 is the stored type and
        // parameters 2 to 5 are the four attributes in order, each bound as VARCHAR NULL when
        // invalid. channelName is stored as the enum's toString text, which dbLoad turns back with
        // valueOf.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_insertSingleAttributes");
        try
        {
          if (insertSingleAttributes == null) 
          {
            insertSingleAttributes = 
               accessor.createPreparedStatement("FlexrayPhysicalChannel_insertSingleAttributes", 
                 accessor.createInsertRow(
                    "SYS_PhysicalChannel", 
                    "PhysicalChannel_Type", 
                    new String[] {"shortName", 
                    "category", 
                    "uuid", 
                    "channelName"}));
          }        
                
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if (isShortNameValid()) {
            insertSingleAttributes.setString(2, getShortName());
          } 
          else 
          {
            insertSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            insertSingleAttributes.setString(3, getCategory());
          } 
          else 
          {
            insertSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            insertSingleAttributes.setString(4, getUuid());
          } 
          else 
          {
            insertSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isChannelNameValid()) {
            insertSingleAttributes.setString(5, getChannelName().toString());
          } 
          else 
          {
            insertSingleAttributes.setNull(5, Types.VARCHAR);
          }
          // Anything other than exactly one inserted row queues an error and returns with the ID
          // still below zero; the finally block then rolls back a transaction opened here.
          if (accessor.executeUpdate(insertSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
            return;
          }
          // The generated key becomes the ID, so from here on later saves update this row instead
          // of inserting another.
          m_dbId = accessor.queryId();
          
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
        // Custom attributes are saved only once the new ID is known, and the entity is put into
        // the cache before any child is saved.
        dbSaveCustomAttributes();
          
        accessor.getPersistentEntityCache().addEntity(this);
        
        // Entity pass for the children: for the three FlexRay kinds each child is saved first when
        // new and its foreign key is written. The communication cluster is saved only in the
        // associations pass below.
        dbSaveTpNode(DB_SAVE_ENTITY);
        dbSaveIPduTriggering(DB_SAVE_ENTITY);
        dbSaveTpAddress(DB_SAVE_ENTITY);
        dbSaveISignalTriggering(DB_SAVE_ENTITY);
        dbSaveTpChannel(DB_SAVE_ENTITY);
        dbSaveFrameTriggerings(DB_SAVE_ENTITY);


        dbSaveTpEcus(DB_SAVE_ENTITY);
        dbSaveTpConnectionControl(DB_SAVE_ENTITY);
        dbSavePduPool(DB_SAVE_ENTITY);

        // Runs only when refs has the associations bit set; otherwise the links are left to a
        // later associations-only save.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) 
        {
          dbSaveTpNode(DB_SAVE_ASSOCIATIONS);
          dbSaveIPduTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveTpAddress(DB_SAVE_ASSOCIATIONS);
          dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
          dbSaveTpChannel(DB_SAVE_ASSOCIATIONS);
          dbSaveFrameTriggerings(DB_SAVE_ASSOCIATIONS);

          dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);



          dbSaveTpEcus(DB_SAVE_ASSOCIATIONS);
          dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
          dbSavePduPool(DB_SAVE_ASSOCIATIONS);

        }
                
      } else {
        // The update statement is cached like the insert: parameter 1 is the stored type, 2 to 5
        // the attributes in the insert's order, and 6 the row ID to match.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_updateSingleAttributes");
        try
        {
          if (updateSingleAttributes == null) 
          {
            updateSingleAttributes = 
               accessor.createPreparedStatement("FlexrayPhysicalChannel_updateSingleAttributes", 
                 accessor.createUpdateRow(
                    "SYS_PhysicalChannel", 
                    "ID", 
                    "PhysicalChannel_Type", 
                    new String[] {"shortName", 
                    "category", 
                    "uuid", 
                    "channelName"}));
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); 
                
          if (isShortNameValid()) {
            updateSingleAttributes.setString(2, getShortName());
          } 
          else 
          {
            updateSingleAttributes.setNull(2, Types.VARCHAR);
          }
          if (isCategoryValid()) {
            updateSingleAttributes.setString(3, getCategory());
          } 
          else 
          {
            updateSingleAttributes.setNull(3, Types.VARCHAR);
          }
          if (isUuidValid()) {
            updateSingleAttributes.setString(4, getUuid());
          } 
          else 
          {
            updateSingleAttributes.setNull(4, Types.VARCHAR);
          }
          if (isChannelNameValid()) {
            updateSingleAttributes.setString(5, getChannelName().toString());
          } 
          else 
          {
            updateSingleAttributes.setNull(5, Types.VARCHAR);
          }
          updateSingleAttributes.setLong(6, m_dbId);
          // A count other than one, for example zero when no row has this ID, queues an error and
          // returns before the commit, so a transaction opened here is rolled back.
          if (accessor.executeUpdate(updateSingleAttributes) != 1)
          {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_PhysicalChannel"));
            return;
          }
          
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          return;
        }
     }
     if (!hasTransaction) {
       accessor.commitTransaction();
     }
    } catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      return;
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete()
    throws TresosDBException
  {
    // Deleting an entity that was never saved does nothing.
    if (!dbIsPersistent()) {
      return;
    }
    // Children and the communication cluster are detached first, each kind in turn, so their
    // stored links are cleared before this row goes away.
    unsetAllTpNode();
    unsetAllIPduTriggering();
    unsetAllTpAddress();
    unsetAllISignalTriggering();
    unsetAllTpChannel();
    unsetAllFrameTriggerings();


    unsetAllTpEcus();
    unsetAllTpConnectionControl();
    unsetAllPduPool();
    unsetAllCommunicationCluster();
      
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
      return;
    }
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }
      
      try
      {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayPhysicalChannel_removeSingleAttributes");
          if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("FlexrayPhysicalChannel_removeSingleAttributes", accessor.deleteRowById(
                  "SYS_PhysicalChannel", "ID"));
         }
         removeSingleAttributes.setLong(1, m_dbId);
         // The affected-row count is ignored here, unlike in dbSave; a failure only queues an
         // error.
         accessor.executeUpdate(removeSingleAttributes);           
      } catch (TresosDBException ex) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
      }
      if (!hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException ex) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
    // These resets take effect even when the delete statement failed, so the entity behaves as
    // unsaved afterwards and a later dbSave would insert a new row.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
    
  }
  
  @Override
  public ITresosDBFactory dbGetFactory()
  {
    // The same singleton factory is returned whatever database the entity belongs to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Child collections stay null until first loaded, and every accessor goes through the matching
   * dbLoad method, which leaves a non-null collection behind. ECUs form an insertion-ordered set;
   * connection controls and PDU pools are keyed by short name, so two children of one kind with
   * the same short name cannot coexist.
   */
  private LinkedHashSet<IFlexrayIsoTpEcu> m_tpEcuss = null;
  private LinkedHashMap<String, IFlexrayIsoTpConnectionControl> m_tpConnectionControls = null;
  private LinkedHashMap<String, IFlexrayIsoTpPduPool> m_pduPools = null;

  /**
   * Writes through at once: on a saved entity the whole row is updated with the new value, and on
   * an unsaved one only the field changes.
   */
  @Override
  public synchronized void setChannelName(FlexrayChannelName channelName)
    throws TresosDBException
  {
    m_channelName = channelName;
    dbSave();
  }
  
  @Override
  @SuppressWarnings("cast")
  public synchronized FlexrayChannelName getChannelName()
  {
    return (FlexrayChannelName)m_channelName;
  }
  
  @Override
  public synchronized boolean isChannelNameValid()
  {
    return (m_channelName != null);
  }
  
  @Override
  public synchronized boolean isChannelNameOptional()
  {
    // The channel name is mandatory in the model, although setChannelNameInvalid still allows it
    // to be unset in memory.
    return false;
  }
      
  @Override
  public synchronized void setChannelNameInvalid()
    throws TresosDBException
  {
    // Clearing the field makes the next save store SQL NULL in the channelName column.
    m_channelName = null;
    dbSave();
  }
        
  /**
   * Replaces all ECU children: each current one is removed through removeTpEcus, then each given
   * one is added through addTpEcus. The current set is copied first because removal changes the
   * set the unmodifiable view wraps, which would break the iteration. A null argument only clears.
   */
  protected void setTpEcuss_(Set<IFlexrayIsoTpEcu> tpEcuss)
  {
    Set<? extends IFlexrayIsoTpEcu> entities = getTpEcuss();
    if (entities != null)
    {
      for (IFlexrayIsoTpEcu entity : new ArrayList<IFlexrayIsoTpEcu>(entities))
      {
        removeTpEcus(entity);
      }
    }
    if (tpEcuss != null)
    {
      for (IFlexrayIsoTpEcu entity : tpEcuss)
      {
        addTpEcus(entity);
      }
    }
  }
    
  /**
   * Returns the same set object cast to the concrete element type for model traversal; no copy is
   * made.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashSet<FlexrayIsoTpEcu> getTpEcuss_()
  {
    dbLoadTpEcus (false);
    Object result = m_tpEcuss;
    return (LinkedHashSet<FlexrayIsoTpEcu>)result;
  }

  @Override
  public void addTpEcus(IFlexrayIsoTpEcu tpEcus)
    throws TresosDBException
  {
    // Null is rejected, and an ECU already in the set makes the call a no-op.
    Assert.assertNotNull("tpEcus", tpEcus);
    dbLoadTpEcus(false);
    if (m_tpEcuss.contains(tpEcus)) {
      return;
    }
    // After the checks the attaching is left to the child's nonRecursiveSetFlexrayPhysicalChannel;
    // this method does not put the ECU into the set itself.
    checkAddTpEcus(tpEcus);
    ((FlexrayIsoTpEcu)tpEcus).nonRecursiveSetFlexrayPhysicalChannel(this);
  }

  /**
   * Adds the ECU and writes its link without calling back into the child. dbSetTpEcus saves the
   * ECU first if it is not yet stored, and a repeated add leaves both set and link unchanged.
   */
  public void nonRecursiveAddTpEcus(IFlexrayIsoTpEcu tpEcus)
    throws TresosDBException
  {
    dbLoadTpEcus(false);

    m_tpEcuss.add(tpEcus);
    dbSetTpEcus(tpEcus);
    clearShortNameCache();
  }

  /**
   * Refuses a child that has a database but no parent, meaning a root entity, and a child from
   * another database; a child without a database passes both tests. Short-name clashes are checked
   * only for identifiable children.
   */
  private void checkAddTpEcus(IFlexrayIsoTpEcu tpEcus) throws TresosDBException
  {
    if (tpEcus == null) {
      return;
    }

    IClassEntity parent = (IClassEntity)((IClassEntity)tpEcus).modelGetParent();
    if (tpEcus.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && tpEcus.dbGetTresosDB() != null && dbGetTresosDB() != tpEcus.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (tpEcus instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpEcus);
    }
  }
  
  @Override
  public void removeTpEcus(IFlexrayIsoTpEcu tpEcus)
    throws TresosDBException
  {
    Assert.assertNotNull("tpEcus", tpEcus);
    dbLoadTpEcus(false);

    // Removing an ECU that is not in the set does nothing. Otherwise the entry goes first, then
    // the child's back link is cleared through its own setter, then the stored foreign key.
    if (m_tpEcuss.contains(tpEcus)) {
      m_tpEcuss.remove(tpEcus);
      tpEcus.setFlexrayPhysicalChannel(null);
      dbUnsetTpEcus(tpEcus);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeTpEcus except that the child's setFlexrayPhysicalChannel is not called.
   */
  public void nonRecursiveRemoveTpEcus(IFlexrayIsoTpEcu tpEcus)
    throws TresosDBException
  {
    Assert.assertNotNull("tpEcus", tpEcus);
    dbLoadTpEcus(false);

    if (m_tpEcuss.contains(tpEcus)) {
      m_tpEcuss.remove(tpEcus);
      dbUnsetTpEcus(tpEcus);
      clearShortNameCache();
    }
  }

  /**
   * Works on a copy and clears the set at the end, so the set is empty afterwards whatever the
   * child setters do to it during the loop.
   */
  protected void unsetAllTpEcus()
    throws TresosDBException
  {
    dbLoadTpEcus(false);
    if (m_tpEcuss == null) {
      return;
    }
    for (IFlexrayIsoTpEcu tpEcus : new ArrayList<IFlexrayIsoTpEcu>(m_tpEcuss)) {
      tpEcus.setFlexrayPhysicalChannel(null);
      dbUnsetTpEcus(tpEcus);
    }
    m_tpEcuss.clear();
    clearShortNameCache();
  }
  
  /**
   * Unmodifiable view of the live set: it reflects later adds and removes, and changes through it
   * throw UnsupportedOperationException.
   */
  @Override
  public Set<? extends IFlexrayIsoTpEcu> getTpEcuss()
    throws TresosDBException
  {
    dbLoadTpEcus(false);
    return Collections.unmodifiableSet(m_tpEcuss);
  }
  
  @Override
  public boolean isTpEcusOptional()
  {
    return true;
  }
  
  private void dbSetTpEcus(IFlexrayIsoTpEcu tpEcus)
    throws TresosDBException
  {
    dbSetTpEcus(tpEcus, DB_SAVE_BOTH);
  }
  
  /**
   * ECUs whose link to this channel is known to be stored, either written here or found when
   * loading. It lets dbSetTpEcus skip repeated updates and lets dbUnsetTpEcus clear only links
   * that exist.
   */
  private HashSet<IFlexrayIsoTpEcu> m_dbIsSetTpEcuss = new HashSet<IFlexrayIsoTpEcu>(4);
  
  /**
   * Nothing happens while this channel is unsaved. An unsaved ECU is saved first with the same
   * ref, and a saved one is re-saved on an associations pass, so the ECU has an ID before the link
   * is written. The update sets the ECU's channel column to this ID (parameter 1) in the ECU's row
   * (parameter 2). On error the ECU stays untracked, so a later call tries again.
   */
  private void dbSetTpEcus(IFlexrayIsoTpEcu tpEcus, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          
      synchronized (accessor) {
        if (!tpEcus.dbIsPersistent()) {
          ((IPersistentEntity)tpEcus).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) { 
          ((IPersistentEntity)tpEcus).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetTpEcuss.contains(tpEcus)) {
          long otherId = tpEcus.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetTpEcus");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetTpEcus", accessor.createUpdateRow(
                  "SYS_FlexrayIsoTpEcu", "ID", null,
                  new String[] {"FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetTpEcuss.add(tpEcus);
          } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * NULL is written into the ECU's channel column only when both sides are saved and the link is
   * tracked; the tracking entry is dropped in every case.
   */
  private void dbUnsetTpEcus(IFlexrayIsoTpEcu tpEcus)
  {
    if (dbIsPersistent() && tpEcus.dbIsPersistent() && m_dbIsSetTpEcuss.contains(tpEcus)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) {
        long otherId = tpEcus.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetTpEcus");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetTpEcus", accessor.createUpdateRow(
                "SYS_FlexrayIsoTpEcu", "ID", null,
                new String[] {"FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    m_dbIsSetTpEcuss.remove(tpEcus);
  }
  
  /**
   * Lazy loader shared by all channels. Slot 0 of this type in the entity cache marks the ECU
   * links as loaded; when it is set and recurse is false, only a missing set is created. Otherwise
   * the query, which binds no parameter, reads the ECU rows of all channels at once, and each ECU
   * goes into the set of the channel its referring ID names, so later calls from other channels
   * skip the query.
   */
  protected void dbLoadTpEcus(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 0)) {
          if (!recurse) {
            if (m_tpEcuss == null) {
              m_tpEcuss = new LinkedHashSet<IFlexrayIsoTpEcu>();
            }
            return;
          }
          // With recurse, this channel's set is dropped before reloading; other channels' sets are
          // only added to.
          m_tpEcuss = null;
        }
        
        // Attribute columns read for each ECU row and handed to the ECU loader together with the
        // query.
        List<String> dbLoadAttributesTpEcus = Arrays.asList(new String[] {"cycleTimeMainFunction", "fullDuplexEnabled", "transmitCancellation"});
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbLoadTpEcus");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbLoadTpEcus", accessor.createSelectRow(
                "SYS_FlexrayIsoTpEcu", "ID", null,
                "FlexrayIsoTpEcu_FlexrayPhysicalChannel_ID", dbLoadAttributesTpEcus.toArray(new String[dbLoadAttributesTpEcus.size()])));
          }      
          List<Pair<Long, IFlexrayIsoTpEcu>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpEcu>>();

          FlexrayIsoTpEcu.dbClassLoadFlexrayIsoTpEcu(m_tresosDB, query, dbLoadAttributesTpEcus, recurse, referencedIds);
          boolean isDbClassLoadFlexrayPhysicalChannel = false;

          // Example: rows that point at channels 7, 7 and 9 put two ECUs into the set of channel 7
          // and one into the set of channel 9. A channel missing from the cache triggers at most
          // one load of all FlexRay channels per pass; if it is still missing, its ECU is attached
          // nowhere.
          for (Pair<Long, IFlexrayIsoTpEcu> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IFlexrayPhysicalChannel other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadFlexrayPhysicalChannel) {
              dbClassLoadFlexrayPhysicalChannel(m_tresosDB, false);
              isDbClassLoadFlexrayPhysicalChannel = true;
              other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);              
            }
            if (other instanceof FlexrayPhysicalChannel) {
              if (((FlexrayPhysicalChannel)other).m_tpEcuss == null) {
                ((FlexrayPhysicalChannel)other).m_tpEcuss = new LinkedHashSet<IFlexrayIsoTpEcu>();
              }
              ((FlexrayPhysicalChannel)other).m_tpEcuss.add(referencedId.getLast());
              ((FlexrayPhysicalChannel)other).m_dbIsSetTpEcuss.add(referencedId.getLast());
            }
          }
         
          // The slot is marked loaded even when some owning channels could not be found, so their
          // ECUs are not fetched again by calls without recurse.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
          
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Runs for unsaved channels too, so callers can always use the set; after a failed load it
    // holds whatever was already there, or nothing.
    synchronized (this) {
      if (m_tpEcuss == null) {
        m_tpEcuss = new LinkedHashSet<IFlexrayIsoTpEcu>();
      }
    }
  }
  
  
  /**
   * Re-links each held ECU with the given ref; a set that was never loaded is replaced by an empty
   * one without querying the database.
   */
  protected void dbSaveTpEcus(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_tpEcuss != null) {
        for (IFlexrayIsoTpEcu o : m_tpEcuss) {
          dbSetTpEcus(o, ref);
        }
      } else {
        m_tpEcuss = new LinkedHashSet<IFlexrayIsoTpEcu>();
      }

    }
  }
        
  /**
   * Replaces all connection controls as setTpEcuss_ does for ECUs. The new ones are added one by
   * one, so two of them sharing a short name raise a duplicate error part way through, after all
   * old ones have been removed.
   */
  protected void setTpConnectionControls_(Map<String, IFlexrayIsoTpConnectionControl> tpConnectionControls)
  {
    Map<String, ? extends IFlexrayIsoTpConnectionControl> entities = getTpConnectionControls();
    if (entities != null)
    {
      for (IFlexrayIsoTpConnectionControl entity : new ArrayList<IFlexrayIsoTpConnectionControl>(entities.values()))
      {
        removeTpConnectionControl(entity);
      }
    }
    if (tpConnectionControls != null)
    {
      for (IFlexrayIsoTpConnectionControl entity : tpConnectionControls.values())
      {
        addTpConnectionControl(entity);
      }
    }
  }
    
  /**
   * Returns the same map object cast to the concrete value type; no copy is made.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, FlexrayIsoTpConnectionControl> getTpConnectionControls_()
  {
    dbLoadTpConnectionControl (false);
    Object result = m_tpConnectionControls;
    return (LinkedHashMap<String, FlexrayIsoTpConnectionControl>)result;
  }

  @Override
  public void addTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
    throws TresosDBException
  {
    Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
    // The short name must be non-empty because it is the map key.
    Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());

    dbLoadTpConnectionControl(false);
    // The same object already under its short name is a no-op; a different object with that short
    // name throws CODE_DUPLICATE_ENTRY.
    if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName())) {
      if (m_tpConnectionControls.get(tpConnectionControl.getShortName()) == tpConnectionControl) {
        return; // done
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    
    // Attaching is left to the child's nonRecursiveSetFlexrayPhysicalChannel, as for ECUs.
    checkAddTpConnectionControl(tpConnectionControl);
    ((FlexrayIsoTpConnectionControl)tpConnectionControl).nonRecursiveSetFlexrayPhysicalChannel(this);
  }

  /**
   * Keyed by the child's current short name; an existing entry under that key has its value
   * replaced and keeps its position.
   */
  public void nonRecursiveAddTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
    throws TresosDBException
  {
    dbLoadTpConnectionControl(false);

    m_tpConnectionControls.put(tpConnectionControl.getShortName(), tpConnectionControl);
    dbSetTpConnectionControl(tpConnectionControl);
    clearShortNameCache();
  }

  /**
   * Same rules as checkAddTpEcus: no root entity with a database, no child from another database,
   * and a short-name check for identifiable children.
   */
  private void checkAddTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException
  {
    if (tpConnectionControl == null) {
      return;
    }

    IClassEntity parent = (IClassEntity)((IClassEntity)tpConnectionControl).modelGetParent();
    if (tpConnectionControl.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && tpConnectionControl.dbGetTresosDB() != null && dbGetTresosDB() != tpConnectionControl.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (tpConnectionControl instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)tpConnectionControl);
    }
  }
  
  @Override
  public void removeTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
    throws TresosDBException
  {
    Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
    Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());
    dbLoadTpConnectionControl(false);

    // Membership is judged by the short-name key; the entry goes first, then the child's back
    // link, then the stored link.
    if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName())) {
      m_tpConnectionControls.remove(tpConnectionControl.getShortName());
      tpConnectionControl.setFlexrayPhysicalChannel(null);
      dbUnsetTpConnectionControl(tpConnectionControl);
      clearShortNameCache();
    }
  }

  /**
   * Same as removeTpConnectionControl but does not call the child's setFlexrayPhysicalChannel.
   */
  public void nonRecursiveRemoveTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
    throws TresosDBException
  {
    Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
    Assert.assertNotEmpty("tpConnectionControl.getShortName()", tpConnectionControl.getShortName());
    dbLoadTpConnectionControl(false);

    if (m_tpConnectionControls.containsKey(tpConnectionControl.getShortName())) {
      m_tpConnectionControls.remove(tpConnectionControl.getShortName());
      dbUnsetTpConnectionControl(tpConnectionControl);
      clearShortNameCache();
    }
  }

  /**
   * Rebuilds the map so the renamed child keeps its position: with keys A, B and C, renaming B to
   * X gives A, X and C. Only the map key changes here; this method does not set the child's own
   * short name. The child must be registered under its current short name and the new name must be
   * free.
   */
  @Internal
  @Deprecated
  public void renameTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl, String newShortName)
    throws TresosDBException
  {
    Assert.assertNotNull("tpConnectionControl", tpConnectionControl);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadTpConnectionControl(false);

    if (m_tpConnectionControls.get(tpConnectionControl.getShortName()) != tpConnectionControl) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_tpConnectionControls.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String, IFlexrayIsoTpConnectionControl> newTpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>(m_tpConnectionControls.size());
    for (IFlexrayIsoTpConnectionControl child : m_tpConnectionControls.values()) {
      final String shortname = child == tpConnectionControl ? newShortName : child.getShortName(); 
      newTpConnectionControls.put(shortname, child);
    }
    m_tpConnectionControls = newTpConnectionControls;
    clearShortNameCache();
  }

  /**
   * Detaches every connection control on a copy of the values, then clears the map whatever the
   * child setters did to it.
   */
  protected void unsetAllTpConnectionControl()
    throws TresosDBException
  {
    dbLoadTpConnectionControl(false);
    if (m_tpConnectionControls == null) {
      return;
    }
    for (IFlexrayIsoTpConnectionControl tpConnectionControl : new ArrayList<IFlexrayIsoTpConnectionControl>(m_tpConnectionControls.values())) {
      tpConnectionControl.setFlexrayPhysicalChannel(null);
      dbUnsetTpConnectionControl(tpConnectionControl);
    }
    m_tpConnectionControls.clear();
    clearShortNameCache();
  }
  
  /**
   * Unmodifiable live view keyed by short name; changes through it throw
   * UnsupportedOperationException.
   */
  @Override
  public Map<String, ? extends IFlexrayIsoTpConnectionControl> getTpConnectionControls()
    throws TresosDBException
  {
    dbLoadTpConnectionControl(false);
    return Collections.unmodifiableMap(m_tpConnectionControls);
  }
  
  @Override
  public boolean isTpConnectionControlOptional()
  {
    return true;
  }
  
  private void dbSetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
    throws TresosDBException
  {
    dbSetTpConnectionControl(tpConnectionControl, DB_SAVE_BOTH);
  }
  
  /**
   * Connection controls whose link to this channel is known to be stored; used like the ECU
   * tracking set.
   */
  private HashSet<IFlexrayIsoTpConnectionControl> m_dbIsSetTpConnectionControls = new HashSet<IFlexrayIsoTpConnectionControl>(4);
  
  /**
   * Same pattern as dbSetTpEcus, writing this ID into the connection control table's channel
   * column for the child's row.
   */
  private void dbSetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          
      synchronized (accessor) {
        if (!tpConnectionControl.dbIsPersistent()) {
          ((IPersistentEntity)tpConnectionControl).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) { 
          ((IPersistentEntity)tpConnectionControl).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetTpConnectionControls.contains(tpConnectionControl)) {
          long otherId = tpConnectionControl.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetTpConnectionControl");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetTpConnectionControl", accessor.createUpdateRow(
                  "SYS_FlexrayIsoTpConnectionControl", "ID", null,
                  new String[] {"FlexrayPhysicalChannel_TpConnectionControl_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetTpConnectionControls.add(tpConnectionControl);
          } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the stored link only when both sides are saved and the link is tracked; the tracking
   * entry is dropped in every case.
   */
  private void dbUnsetTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl)
  {
    if (dbIsPersistent() && tpConnectionControl.dbIsPersistent() && m_dbIsSetTpConnectionControls.contains(tpConnectionControl)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) {
        long otherId = tpConnectionControl.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetTpConnectionControl");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetTpConnectionControl", accessor.createUpdateRow(
                "SYS_FlexrayIsoTpConnectionControl", "ID", null,
                new String[] {"FlexrayPhysicalChannel_TpConnectionControl_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    m_dbIsSetTpConnectionControls.remove(tpConnectionControl);
  }
  
  /**
   * Same bulk loading as for ECUs, using slot 1 and the connection control table. Rows whose
   * referring ID equals this channel's ID go straight into this channel's map without a cache
   * lookup; the others go to the channel their ID names.
   */
  protected void dbLoadTpConnectionControl(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 1)) {
          if (!recurse) {
            if (m_tpConnectionControls == null) {
              m_tpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
            }
            return;
          }
          m_tpConnectionControls = null;
        }
        
        // Nineteen attribute columns are selected; the identifiable loader keys the loaded
        // children by the shortName among them.
        List<String> dbLoadAttributesTpConnectionControl = Arrays.asList(new String[] {"shortName", "category", "uuid", "ackType", "maxAr", "maxAs", "maxBufferSize", "maxFcWait", "maxFrIf", "maxNumberOfNpduPerCycle", "maxRetries", "separationCycleExponent", "timeBr", "timeBuffer", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "timeoutCr"});
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbLoadTpConnectionControl");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbLoadTpConnectionControl", accessor.createSelectRow(
                "SYS_FlexrayIsoTpConnectionControl", "ID", null,
                "FlexrayPhysicalChannel_TpConnectionControl_ID", dbLoadAttributesTpConnectionControl.toArray(new String[dbLoadAttributesTpConnectionControl.size()])));
          }      
          List<Pair<Long, IFlexrayIsoTpConnectionControl>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpConnectionControl>>();

          FlexrayIsoTpConnectionControl.dbClassLoadIdentifiableFlexrayIsoTpConnectionControl(m_tresosDB, query, dbLoadAttributesTpConnectionControl, recurse, referencedIds);
          boolean isDbClassLoadFlexrayPhysicalChannel = false;

          for (Pair<Long, IFlexrayIsoTpConnectionControl> entry : referencedIds) {
            long id = entry.getFirst();
            // The map is created on demand here, since the recurse case may have set it to null
            // just before.
            if (id == m_dbId) {
              if (m_tpConnectionControls == null) {
                m_tpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
              }
              m_tpConnectionControls.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetTpConnectionControls.add(entry.getLast());
              
              continue;
            }
            
            IFlexrayPhysicalChannel other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadFlexrayPhysicalChannel) {
              dbClassLoadFlexrayPhysicalChannel(m_tresosDB, false);
              isDbClassLoadFlexrayPhysicalChannel = true;
              other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);              
            }
            if (other instanceof FlexrayPhysicalChannel) {
              if (((FlexrayPhysicalChannel)other).m_tpConnectionControls == null) {
                ((FlexrayPhysicalChannel)other).m_tpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
              }
              ((FlexrayPhysicalChannel)other).m_tpConnectionControls.put(entry.getLast().getShortName(), entry.getLast());
              ((FlexrayPhysicalChannel)other).m_dbIsSetTpConnectionControls.add(entry.getLast());
            }
          }
          // The slot is marked loaded even if some owning channels were not found, so calls
          // without recurse do not query again.
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
          
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Leaves a non-null map for unsaved channels and after a failed load.
    synchronized (this) {
      if (m_tpConnectionControls == null) {
        m_tpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
      }
    }
  }
  
  
  /**
   * Re-links each held connection control with the given ref; a map that was never loaded becomes
   * empty without a query.
   */
  protected void dbSaveTpConnectionControl(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_tpConnectionControls != null) {
        for (IFlexrayIsoTpConnectionControl o : m_tpConnectionControls.values()) {
          dbSetTpConnectionControl(o, ref);
        }
      } else {
        m_tpConnectionControls = new LinkedHashMap<String, IFlexrayIsoTpConnectionControl>();
      }

    }
  }
        
  /**
   * Replaces all PDU pools: every current one is removed through removePduPool on a copy, then
   * each given one is added; a null argument only clears, and a duplicate short name among the new
   * ones stops the adding part way.
   */
  protected void setPduPools_(Map<String, IFlexrayIsoTpPduPool> pduPools)
  {
    Map<String, ? extends IFlexrayIsoTpPduPool> entities = getPduPools();
    if (entities != null)
    {
      for (IFlexrayIsoTpPduPool entity : new ArrayList<IFlexrayIsoTpPduPool>(entities.values()))
      {
        removePduPool(entity);
      }
    }
    if (pduPools != null)
    {
      for (IFlexrayIsoTpPduPool entity : pduPools.values())
      {
        addPduPool(entity);
      }
    }
  }
    
  /**
   * Returns the same map object cast to the concrete value type; no copy is made.
   */
  @SuppressWarnings("unchecked")
  protected LinkedHashMap<String, FlexrayIsoTpPduPool> getPduPools_()
  {
    dbLoadPduPool (false);
    Object result = m_pduPools;
    return (LinkedHashMap<String, FlexrayIsoTpPduPool>)result;
  }

  @Override
  public void addPduPool(IFlexrayIsoTpPduPool pduPool)
    throws TresosDBException
  {
    Assert.assertNotNull("pduPool", pduPool);
    Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());

    dbLoadPduPool(false);
    // The same pool under its short name is a no-op; another pool with that short name throws
    // CODE_DUPLICATE_ENTRY, and attaching is left to the child's
    // nonRecursiveSetFlexrayPhysicalChannel.
    if (m_pduPools.containsKey(pduPool.getShortName())) {
      if (m_pduPools.get(pduPool.getShortName()) == pduPool) {
        return; // done
      }
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    
    checkAddPduPool(pduPool);
    ((FlexrayIsoTpPduPool)pduPool).nonRecursiveSetFlexrayPhysicalChannel(this);
  }

  /**
   * Puts the pool under its current short name and writes the link, saving the pool first when it
   * is new.
   */
  public void nonRecursiveAddPduPool(IFlexrayIsoTpPduPool pduPool)
    throws TresosDBException
  {
    dbLoadPduPool(false);

    m_pduPools.put(pduPool.getShortName(), pduPool);
    dbSetPduPool(pduPool);
    clearShortNameCache();
  }

  /**
   * Same rules as for the other child kinds: no root entity with a database, no pool from another
   * database, and a short-name check for identifiable pools.
   */
  private void checkAddPduPool(IFlexrayIsoTpPduPool pduPool) throws TresosDBException
  {
    if (pduPool == null) {
      return;
    }

    IClassEntity parent = (IClassEntity)((IClassEntity)pduPool).modelGetParent();
    if (pduPool.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if (dbGetTresosDB() != null && pduPool.dbGetTresosDB() != null && dbGetTresosDB() != pduPool.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    if (pduPool instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)pduPool);
    }
  }
  
  @Override
  public void removePduPool(IFlexrayIsoTpPduPool pduPool)
    throws TresosDBException
  {
    Assert.assertNotNull("pduPool", pduPool);
    Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
    dbLoadPduPool(false);

    // Membership is judged by the short-name key; the entry goes first, then the child's back
    // link, then the stored link.
    if (m_pduPools.containsKey(pduPool.getShortName())) {
      m_pduPools.remove(pduPool.getShortName());
      pduPool.setFlexrayPhysicalChannel(null);
      dbUnsetPduPool(pduPool);
      clearShortNameCache();
    }
  }

  /**
   * Same as removePduPool but does not call the child's setFlexrayPhysicalChannel.
   */
  public void nonRecursiveRemovePduPool(IFlexrayIsoTpPduPool pduPool)
    throws TresosDBException
  {
    Assert.assertNotNull("pduPool", pduPool);
    Assert.assertNotEmpty("pduPool.getShortName()", pduPool.getShortName());
    dbLoadPduPool(false);

    if (m_pduPools.containsKey(pduPool.getShortName())) {
      m_pduPools.remove(pduPool.getShortName());
      dbUnsetPduPool(pduPool);
      clearShortNameCache();
    }
  }

  /**
   * Renames the key of a registered pool while keeping its position, as renameTpConnectionControl
   * does: keys P, Q and R with Q renamed to S give P, S and R. The pool's own short name is not
   * set here.
   */
  @Internal
  @Deprecated
  public void renamePduPool(IFlexrayIsoTpPduPool pduPool, String newShortName)
    throws TresosDBException
  {
    Assert.assertNotNull("pduPool", pduPool);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadPduPool(false);

    if (m_pduPools.get(pduPool.getShortName()) != pduPool) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }
    if (m_pduPools.containsKey(newShortName)) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    LinkedHashMap<String, IFlexrayIsoTpPduPool> newPduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>(m_pduPools.size());
    for (IFlexrayIsoTpPduPool child : m_pduPools.values()) {
      final String shortname = child == pduPool ? newShortName : child.getShortName(); 
      newPduPools.put(shortname, child);
    }
    m_pduPools = newPduPools;
    clearShortNameCache();
  }

  /**
   * Detaches every pool on a copy of the values and clears the map at the end.
   */
  protected void unsetAllPduPool()
    throws TresosDBException
  {
    dbLoadPduPool(false);
    if (m_pduPools == null) {
      return;
    }
    for (IFlexrayIsoTpPduPool pduPool : new ArrayList<IFlexrayIsoTpPduPool>(m_pduPools.values())) {
      pduPool.setFlexrayPhysicalChannel(null);
      dbUnsetPduPool(pduPool);
    }
    m_pduPools.clear();
    clearShortNameCache();
  }
  
  /**
   * Unmodifiable live view of the pools keyed by short name.
   */
  @Override
  public Map<String, ? extends IFlexrayIsoTpPduPool> getPduPools()
    throws TresosDBException
  {
    dbLoadPduPool(false);
    return Collections.unmodifiableMap(m_pduPools);
  }
  
  @Override
  public boolean isPduPoolOptional()
  {
    return true;
  }
  
  private void dbSetPduPool(IFlexrayIsoTpPduPool pduPool)
    throws TresosDBException
  {
    dbSetPduPool(pduPool, DB_SAVE_BOTH);
  }
  
  /**
   * Pools whose link to this channel is known to be stored; used like the other tracking sets.
   */
  private HashSet<IFlexrayIsoTpPduPool> m_dbIsSetPduPools = new HashSet<IFlexrayIsoTpPduPool>(4);
  
  /**
   * Same pattern as dbSetTpEcus, writing this ID into the PDU pool table's channel column for the
   * pool's row; an error leaves the pool untracked for a later retry.
   */
  private void dbSetPduPool(IFlexrayIsoTpPduPool pduPool, int ref)
    throws TresosDBException
  {
    if (dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
          
      synchronized (accessor) {
        if (!pduPool.dbIsPersistent()) {
          ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
        } else if (ref == DB_SAVE_ASSOCIATIONS) { 
          ((IPersistentEntity)pduPool).dbSave(m_tresosDB, ref);
        }
        if (!m_dbIsSetPduPools.contains(pduPool)) {
          long otherId = pduPool.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetPduPool");
          try {
            if (query == null) {
              query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetPduPool", accessor.createUpdateRow(
                  "SYS_FlexrayIsoTpPduPool", "ID", null,
                  new String[] {"FlexrayPhysicalChannel_PduPool_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetPduPools.add(pduPool);
          } catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          } catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
          }
        }
      }
    }
  }

  /**
   * Clears the stored link only when both sides are saved and the link is tracked; the tracking
   * entry is dropped in every case.
   */
  private void dbUnsetPduPool(IFlexrayIsoTpPduPool pduPool)
  {
    if (dbIsPersistent() && pduPool.dbIsPersistent() && m_dbIsSetPduPools.contains(pduPool)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) {
        long otherId = pduPool.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbSetPduPool");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbSetPduPool", accessor.createUpdateRow(
                "SYS_FlexrayIsoTpPduPool", "ID", null,
                new String[] {"FlexrayPhysicalChannel_PduPool_ID"}));
          }
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    m_dbIsSetPduPools.remove(pduPool);
  }
  
  /**
   * Same bulk loading as for connection controls, using slot 2, the PDU pool table and three
   * attribute columns; rows owned by this channel go straight into its map.
   */
  protected void dbLoadPduPool(boolean recurse)
  {
    if (dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();  
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if (cache.isLoaded(dbGetType(), 2)) {
          if (!recurse) {
            if (m_pduPools == null) {
              m_pduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
            }
            return;
          }
          m_pduPools = null;
        }
        
        List<String> dbLoadAttributesPduPool = Arrays.asList(new String[] {"shortName", "category", "uuid"});
        PreparedStatement query = accessor.getPreparedStatement("FlexrayPhysicalChannel_dbLoadPduPool");
        try {
          if (query == null) {
            query = accessor.createPreparedStatement("FlexrayPhysicalChannel_dbLoadPduPool", accessor.createSelectRow(
                "SYS_FlexrayIsoTpPduPool", "ID", null,
                "FlexrayPhysicalChannel_PduPool_ID", dbLoadAttributesPduPool.toArray(new String[dbLoadAttributesPduPool.size()])));
          }      
          List<Pair<Long, IFlexrayIsoTpPduPool>> referencedIds = new ArrayList<Pair<Long, IFlexrayIsoTpPduPool>>();

          FlexrayIsoTpPduPool.dbClassLoadIdentifiableFlexrayIsoTpPduPool(m_tresosDB, query, dbLoadAttributesPduPool, recurse, referencedIds);
          boolean isDbClassLoadFlexrayPhysicalChannel = false;

          for (Pair<Long, IFlexrayIsoTpPduPool> entry : referencedIds) {
            long id = entry.getFirst();
            if (id == m_dbId) {
              if (m_pduPools == null) {
                m_pduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
              }
              m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetPduPools.add(entry.getLast());
              
              continue;
            }
            
            IFlexrayPhysicalChannel other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadFlexrayPhysicalChannel) {
              dbClassLoadFlexrayPhysicalChannel(m_tresosDB, false);
              isDbClassLoadFlexrayPhysicalChannel = true;
              other = (IFlexrayPhysicalChannel)cache.getEntity(dbGetType(), id);              
            }
            if (other instanceof FlexrayPhysicalChannel) {
              if (((FlexrayPhysicalChannel)other).m_pduPools == null) {
                ((FlexrayPhysicalChannel)other).m_pduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
              }
              ((FlexrayPhysicalChannel)other).m_pduPools.put(entry.getLast().getShortName(), entry.getLast());
              ((FlexrayPhysicalChannel)other).m_dbIsSetPduPools.add(entry.getLast());
            }
          }
          // Marked loaded after the pass even if some owning channels were not found.
          cache.setLoaded(dbGetType(), 2);
          clearShortNameCache();
          
        } catch (TresosDBException ex) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }
    // Leaves a non-null map for unsaved channels and after a failed load.
    synchronized (this) {
      if (m_pduPools == null) {
        m_pduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
      }
    }
  }
  
  
  /**
   * Re-links each held pool with the given ref; a map that was never loaded becomes empty without
   * a query.
   */
  protected void dbSavePduPool(int ref)
    throws TresosDBException
  {
    if (dbIsPersistent()) {
      if (m_pduPools != null) {
        for (IFlexrayIsoTpPduPool o : m_pduPools.values()) {
          dbSetPduPool(o, ref);
        }
      } else {
        m_pduPools = new LinkedHashMap<String, IFlexrayIsoTpPduPool>();
      }

    }
  }
        
  //IModelElement
  
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists the types a channel may be contained in; a new list is built on each call.
    return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class});
  }
  
  @Override
  public IClassEntity modelGetParent()
  {
    IClassEntity parent = null;
    
    // The communication cluster is the only parent looked up; without one the result is null.
    parent = (IClassEntity)getCommunicationCluster();
    if (parent != null) {
      return parent;
    }
    
    return parent;
  }
  
  @Override
  public boolean modelHasParent()
  {
    // True only when a communication cluster is set.
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance()
  {
    // Blank instance through the protected constructor, with its own fresh UUID and nothing copied
    // from this one.
    return new FlexrayPhysicalChannel();
  }
  
  @Override
  public String modelGetName(IClassEntity entity)
  {
    // Maps a child to its role name; the first matching interface wins, and an entity whose parent
    // is not this channel gets null.
    if (entity instanceof ITpNode && entity.modelGetParent() == this) {
      return "tpNode";
    } else if (entity instanceof IIPduTriggering && entity.modelGetParent() == this) {
      return "iPduTriggering";
    } else if (entity instanceof ITpAddress && entity.modelGetParent() == this) {
      return "tpAddress";
    } else if (entity instanceof IISignalTriggering && entity.modelGetParent() == this) {
      return "iSignalTriggering";
    } else if (entity instanceof ITpChannel && entity.modelGetParent() == this) {
      return "tpChannel";
    } else if (entity instanceof IFrameTriggering && entity.modelGetParent() == this) {
      return "frameTriggerings";
    } else if (entity instanceof IFlexrayIsoTpEcu && entity.modelGetParent() == this) {
      return "tpEcus";
    } else if (entity instanceof IFlexrayIsoTpConnectionControl && entity.modelGetParent() == this) {
      return "tpConnectionControl";
    } else if (entity instanceof IFlexrayIsoTpPduPool && entity.modelGetParent() == this) {
      return "pduPool";
    }

    return null;
  }
  
  @Override
  public boolean modelAcceptsChilds()
  {
    return true;
  }
  
  /**
   * Built on first call and shared by all instances; its order matches the order in which
   * modelGetChilds returns the roles.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames()
  {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(
        "tpNode", 
        "iPduTriggering", 
        "tpAddress", 
        "iSignalTriggering", 
        "tpChannel", 
        "frameTriggerings", 
        "tpEcus", 
        "tpConnectionControl", 
        "pduPool"        );
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Collects the children of every role in the fixed role order, lazily loading each FlexRay
    // collection on the way; the result is a new list, separate from the collections it was filled
    // from.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getTpNodes_().values());
    results.addAll(getIPduTriggerings_().values());
    results.addAll(getTpAddresss_().values());
    results.addAll(getISignalTriggerings_().values());
    results.addAll(getTpChannels_());
    results.addAll(getFrameTriggeringss_().values());
    results.addAll(getTpEcuss_());
    results.addAll(getTpConnectionControls_().values());
    results.addAll(getPduPools_().values());
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetChilds(String name)
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Unknown role names throw CODE_INVALID_TYPE instead of returning an empty list.
    switch (name)
    {
      case "tpNode":
        results.addAll(getTpNodes_().values());
        break; 
      case "iPduTriggering":
        results.addAll(getIPduTriggerings_().values());
        break; 
      case "tpAddress":
        results.addAll(getTpAddresss_().values());
        break; 
      case "iSignalTriggering":
        results.addAll(getISignalTriggerings_().values());
        break; 
      case "tpChannel":
        results.addAll(getTpChannels_());
        break; 
      case "frameTriggerings":
        results.addAll(getFrameTriggeringss_().values());
        break; 
      case "tpEcus":
        results.addAll(getTpEcuss_());
        break; 
      case "tpConnectionControl":
        results.addAll(getTpConnectionControls_().values());
        break; 
      case "pduPool":
        results.addAll(getPduPools_().values());
        break; 
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }
  
  @Override
  public void modelAddChild(String name, IClassEntity child)
  {
    // Checks the child's type for the role, then delegates to the typed add method, so its
    // duplicate-name and database checks still apply.
    switch (name)
    {
      case "tpNode":
        if (!(child instanceof ITpNode)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpNode.class.getSimpleName());
        }
        addTpNode((ITpNode)child);
        break;
      case "iPduTriggering":
        if (!(child instanceof IIPduTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTriggering.class.getSimpleName());
        }
        addIPduTriggering((IIPduTriggering)child);
        break;
      case "tpAddress":
        if (!(child instanceof ITpAddress)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
        }
        addTpAddress((ITpAddress)child);
        break;
      case "iSignalTriggering":
        if (!(child instanceof IISignalTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
        }
        addISignalTriggering((IISignalTriggering)child);
        break;
      case "tpChannel":
        if (!(child instanceof ITpChannel)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpChannel.class.getSimpleName());
        }
        addTpChannel((ITpChannel)child);
        break;
      case "frameTriggerings":
        if (!(child instanceof IFrameTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        addFrameTriggerings((IFrameTriggering)child);
        break;
      case "tpEcus":
        if (!(child instanceof IFlexrayIsoTpEcu)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpEcu.class.getSimpleName());
        }
        addTpEcus((IFlexrayIsoTpEcu)child);
        break;
      case "tpConnectionControl":
        if (!(child instanceof IFlexrayIsoTpConnectionControl)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpConnectionControl.class.getSimpleName());
        }
        addTpConnectionControl((IFlexrayIsoTpConnectionControl)child);
        break;
      case "pduPool":
        if (!(child instanceof IFlexrayIsoTpPduPool)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
        }
        addPduPool((IFlexrayIsoTpPduPool)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public void modelRemoveChild(String name, IClassEntity child)
  {
    // Checks the child's type for the role, then delegates to the typed remove method; a child not
    // registered under that role is left alone by it.
    switch (name)
    {
      case "tpNode":
        if (!(child instanceof ITpNode)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpNode.class.getSimpleName());
        }
        removeTpNode((ITpNode)child);
        break;
      case "iPduTriggering":
        if (!(child instanceof IIPduTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduTriggering.class.getSimpleName());
        }
        removeIPduTriggering((IIPduTriggering)child);
        break;
      case "tpAddress":
        if (!(child instanceof ITpAddress)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpAddress.class.getSimpleName());
        }
        removeTpAddress((ITpAddress)child);
        break;
      case "iSignalTriggering":
        if (!(child instanceof IISignalTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
        }
        removeISignalTriggering((IISignalTriggering)child);
        break;
      case "tpChannel":
        if (!(child instanceof ITpChannel)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITpChannel.class.getSimpleName());
        }
        removeTpChannel((ITpChannel)child);
        break;
      case "frameTriggerings":
        if (!(child instanceof IFrameTriggering)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        removeFrameTriggerings((IFrameTriggering)child);
        break;
      case "tpEcus":
        if (!(child instanceof IFlexrayIsoTpEcu)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpEcu.class.getSimpleName());
        }
        removeTpEcus((IFlexrayIsoTpEcu)child);
        break;
      case "tpConnectionControl":
        if (!(child instanceof IFlexrayIsoTpConnectionControl)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpConnectionControl.class.getSimpleName());
        }
        removeTpConnectionControl((IFlexrayIsoTpConnectionControl)child);
        break;
      case "pduPool":
        if (!(child instanceof IFlexrayIsoTpPduPool)) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFlexrayIsoTpPduPool.class.getSimpleName());
        }
        removePduPool((IFlexrayIsoTpPduPool)child);
        break;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild(String name)
  {
    // Every role is many-valued.
    switch (name)
    {
      case "tpNode":
        return false;
        
      case "iPduTriggering":
        return false;
        
      case "tpAddress":
        return false;
        
      case "iSignalTriggering":
        return false;
        
      case "tpChannel":
        return false;
        
      case "frameTriggerings":
        return false;
        
      case "tpEcus":
        return false;
        
      case "tpConnectionControl":
        return false;
        
      case "pduPool":
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable(String name)
  {
    // Only iPduTriggering, iSignalTriggering and frameTriggerings are splitable.
    switch (name)
    {
      case "tpNode":
        return false;
        
      case "iPduTriggering":
        return true;
        
      case "tpAddress":
        return false;
        
      case "iSignalTriggering":
        return true;
        
      case "tpChannel":
        return false;
        
      case "frameTriggerings":
        return true;
        
      case "tpEcus":
        return false;
        
      case "tpConnectionControl":
        return false;
        
      case "pduPool":
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name)
  {
    // No role is ordered, which is why modelSortOrderedChilds throws for every role.
    switch (name)
    {
      case "tpNode":
        return false;
        
      case "iPduTriggering":
        return false;
        
      case "tpAddress":
        return false;
        
      case "iSignalTriggering":
        return false;
        
      case "tpChannel":
        return false;
        
      case "frameTriggerings":
        return false;
        
      case "tpEcus":
        return false;
        
      case "tpConnectionControl":
        return false;
        
      case "pduPool":
        return false;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  @SuppressWarnings("unused")
  public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
  {
    // Always throws: for a known role because it is not ordered, for any other name because the
    // role is unknown.
    switch (name)
    {
      case "tpNode":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "iPduTriggering":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "tpAddress":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "iSignalTriggering":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "tpChannel":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "frameTriggerings":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "tpEcus":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "tpConnectionControl":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      case "pduPool":
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public Class<?> modelGetChildType(String name)
  {
    // Element interface expected for each role, the same types modelAddChild checks against.
    switch (name)
    {
      case "tpNode":
        return ITpNode.class;
        
      case "iPduTriggering":
        return IIPduTriggering.class;
        
      case "tpAddress":
        return ITpAddress.class;
        
      case "iSignalTriggering":
        return IISignalTriggering.class;
        
      case "tpChannel":
        return ITpChannel.class;
        
      case "frameTriggerings":
        return IFrameTriggering.class;
        
      case "tpEcus":
        return IFlexrayIsoTpEcu.class;
        
      case "tpConnectionControl":
        return IFlexrayIsoTpConnectionControl.class;
        
      case "pduPool":
        return IFlexrayIsoTpPduPool.class;
        
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  @Override
  public List<String> modelGetReferenceNames()
  {
    // There are no association references, so the name list is empty and every name-based
    // reference method below throws.
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetReferences()
  {
    // A new empty list on each call, unlike the shared empty name list.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  @SuppressWarnings("unused")
  public List<IClassEntity> modelGetReferences(String name)
  {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public boolean modelIsReferenceAtpSplitable(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public boolean modelIsReferenceAutosarOrig(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public boolean modelIsReferenceOrdered(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public void modelAddReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    }        
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public void modelRemoveReference(String name, IClassEntity ref)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    }        
  }
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public boolean modelIsSingleValueReference(String name)
  {
    switch (name)
    {
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    }        
  }
  
  /**
   * Built lazily like s_modelChildNames and used by modelGetAttributeNames below.
   */
  private static List<String> s_modelAttributeNames = null;
  
  @Override
  @SuppressWarnings({"unused", "null"})
  public Class<?> modelGetReferenceType(String name)
  {
    switch (name)
    {      
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
    }        
  }
  
  @Override
  public List<String> modelGetAttributeNames()
  {
    // The order matches modelGetAttributes and the column order used by dbLoad and dbSave.
    if (s_modelAttributeNames == null) {
      List<String> modelAttributeNames = Arrays.asList(
        "shortName", 
        "category", 
        "uuid", 
        "channelName"                );
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute(String name)
  {
    // Returns zero or one value: an unset attribute yields an empty list, not a null element.
    List<Object> results = new LinkedList<Object>();
    
    switch (name)
    {
        case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      } 
      break;      
    case "category":
      if (isCategoryValid()) {
        results.add(getCategory());
      } 
      break;      
    case "uuid":
      if (isUuidValid()) {
        results.add(getUuid());
      } 
      break;      
    case "channelName":
      if (isChannelNameValid()) {
        results.add(getChannelName());
      } 
    break;      
        default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
    }
    
      @Override
      public List<Object> modelGetAttributes()
      {
      // Values of the set attributes in name order; unset ones are left out, so a position in this
      // list does not identify an attribute.
      List<Object> results = new LinkedList<Object>();
      if (isShortNameValid()) {
          results.add(getShortName());
        }
        
      if (isCategoryValid()) {
          results.add(getCategory());
        }
        
      if (isUuidValid()) {
          results.add(getUuid());
        }
        
      if (isChannelNameValid()) {
          results.add(getChannelName());
        }
        
        return results;
      }
      
      
    @Override
    public void modelAddAttribute(String name, Object value)
    {
      // Casts the value to the attribute's type, so a value of the wrong type throws
      // ClassCastException; the channelName setter also saves the row at once on a saved entity.
      switch (name)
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
                  case "channelName":
            setChannelName((FlexrayChannelName)value);
            break;
              default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
      }
      
    @Override
    @SuppressWarnings("unused")
    public void modelRemoveAttribute(String name, Object value)
    {        
      // The value argument is ignored; the named attribute is marked unset whatever is passed.
      switch (name)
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
                  case "channelName":
            setChannelNameInvalid();
          break;
              default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
      
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
      // All four attributes are single-valued.
      switch (name)
      {
                  case "shortName":
            return true;
                  case "category":
            return true;
                  case "uuid":
            return true;
                  case "channelName":
          return true;
              default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
      
    @Override
    public Class<?> modelGetAttributeType(String name)
    {
      // channelName is the only attribute that is not a String.
      switch (name)
      {
                  case "shortName":
            return String.class;
                  case "category":
            return String.class;
                  case "uuid":
            return String.class;
                  case "channelName":
          return FlexrayChannelName.class;
              default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
    }
      
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
      // No checks are made: only the fact that verification is not supported is recorded, and only
      // when a status object is given; verifier and recursive are ignored.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel"));
      }
    }
      
    @Override
    @SuppressWarnings("unchecked")
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
      // Definitions are looked up in the registry by the factory's model type and this entity's
      // name.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayPhysicalChannel");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
      // Single definition looked up by model type, entity name and attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayPhysicalChannel", attributeName);
    }
  
}
