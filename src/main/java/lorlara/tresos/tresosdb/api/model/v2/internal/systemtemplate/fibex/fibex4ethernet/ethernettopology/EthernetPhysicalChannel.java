/*
 * Persists an Ethernet physical channel as a row of SYS2_PhysicalChannel, told apart from other
 * channel kinds by a type column, and exposes it through a generic name-based model interface.
 * Static loaders run a query, map each row's type value to a class, reuse a cached instance or
 * build one by reflection, and can load the referenced objects afterwards. Instances insert or
 * update their own row inside a transaction they open only when none is active, and delete it
 * after detaching every child and reference. The class owns at most one SoAdConfig, at most one
 * VlanConfig and a short-name keyed map of network endpoints, whose link to this channel is a
 * foreign key column in the child's table. Those links are filled lazily from the database, one
 * query per child kind for all channels at once, guarded by type-level "loaded" flags in the
 * shared entity cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Besides the three child kinds declared here, this class also drives triggerings, connectors,
 * managed channels and the communication cluster through inherited dbLoadX, dbSaveX and unsetAllX
 * methods, so those appear in the load, save and delete sequences below.
 */
public class EthernetPhysicalChannel extends AbstractPhysicalChannel implements IPersistentEntity, IIdentifiableClassEntity, IEthernetPhysicalChannel, IConstants, IModelElementNames {

  /**
   * Leaves the short name unset and gives the instance a fresh random UUID; newInstance uses this
   * to make blank copies.
   */
  protected EthernetPhysicalChannel(){
    setUuid(UUID.randomUUID().toString());
  }
  
  /**
   * A new channel has no database and no id yet, so it stays transient until dbSave(TresosDB) is
   * called with a target database.
   */
  public EthernetPhysicalChannel(String shortName){
    Assert.assertNotEmpty("shortName",shortName);
    setShortName(shortName);
    setUuid(UUID.randomUUID().toString());
  }

	/**
	 * Returns the public interface rather than this class, so type-based lookups match on the
	 * interface.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {

		return IEthernetPhysicalChannel.class;
	}
  
  
  /**
   * Worked out once when the class is initialised. It is written into PhysicalChannel_Type on
   * insert and update, and dbLoad refuses any row whose type column differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthernetPhysicalChannel.class);
  

  /**
   * Chosen by the reflective factory when no attribute list is given; it issues its own select
   * through dbLoad straight away, so any exception from that load leaves the constructor.
   */
  @Deprecated
  public EthernetPhysicalChannel( final TresosDB tresosDB, final long id ) {
  	super();
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad();
  }


  /**
   * Chosen by the reflective factory when an attribute list is given; rs must already sit on this
   * entity's row, because dbLoad reads the columns from that row without running a query of its
   * own.
   */
  @Deprecated
  public EthernetPhysicalChannel( final TresosDB tresosDB, final long id , final ResultSet rs, final List<String> attrs)  {
  	super();
    m_tresosDB = tresosDB;
    m_dbId = id;

    dbLoad(rs, attrs);
  }


  /**
   * The identity check ends the walk early and keeps repeated calls cheap. Only children already
   * held in the fields are moved to the new database; a null field (not yet loaded) is skipped and
   * no load is triggered.
   */
  @Override
  public void dbSetTresosDB( final TresosDB tresosDB ) {
    if ( m_tresosDB == tresosDB ) {
      return;
    }

    super.dbSetTresosDB(tresosDB);

    if ( m_soAdConfig != null ) {
      ((AbstractARObject) m_soAdConfig).dbSetTresosDB(tresosDB);
    }
    
    if ( m_vlan != null ) {
      ((AbstractARObject) m_vlan).dbSetTresosDB(tresosDB);
    }
    
    if ( m_networkEndpoints != null ) {
      for ( INetworkEndpoint child : m_networkEndpoints.values() ) {
        ((AbstractARObject) child).dbSetTresosDB(tresosDB);
      }
    }
    
  }

  
  /**
   * Selects the id and type columns of every SYS2_PhysicalChannel row. Rows of other channel kinds
   * are dropped later, when their type value does not map to a class assignable to
   * IEthernetPhysicalChannel.
   */
  public static LinkedHashSet<IEthernetPhysicalChannel> dbClassLoadEthernetPhysicalChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("EthernetPhysicalChannel_selectIds");
    // The statement is built once and registered under its name, so later calls on the same
    // accessor reuse it.
    if ( selectIds == null ) {
       // SYS2_PhysicalChannel
      selectIds = accessor.createPreparedStatement("EthernetPhysicalChannel_selectIds", accessor.createSelectIds("SYS2_PhysicalChannel","ID","PhysicalChannel_Type", null));
    }
  
    return dbClassLoadEthernetPhysicalChannel(tresosDB,selectIds,null,recurse);
  }
      
  
  /**
   * Returns the channel with the given row id, or null when the row is missing, has another type,
   * or the id cannot be bound. A binding SQLException is queued as FAILED_SELECT rather than
   * thrown.
   */
  public static IEthernetPhysicalChannel dbClassLoadEthernetPhysicalChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
              final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
  
              PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetPhysicalChannel_selectClassById", accessor.createSelectRowById("SYS2_PhysicalChannel","ID", "PhysicalChannel_Type", null));
              try {
                selectClassById.setLong(1, id);
              } catch (SQLException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return null;
              }
  
              final LinkedHashSet<IEthernetPhysicalChannel> loadedClass = dbClassLoadEthernetPhysicalChannel(tresosDB,selectClassById,null,recurse);
              // Only one row can match a single id, so the first element of the set, if any, is
              // the answer.
              return loadedClass != null && loadedClass.size() > 0 ? loadedClass.iterator().next() : null;
           }
           
  
  /**
   * Same as the five-argument loader with no list of referring ids.
   */
  public static LinkedHashSet<IEthernetPhysicalChannel> dbClassLoadEthernetPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadEthernetPhysicalChannel(tresosDB,statement,attributes,recurse,null);
  }
  
  
  /**
   * Errors are queued on tresosDB and the set built so far is returned, so a failure part way
   * gives a partial result rather than an exception. The LinkedHashSet keeps the row order, and a
   * row that resolves to an instance already in the set is added once.
   */
  public static LinkedHashSet<IEthernetPhysicalChannel> dbClassLoadEthernetPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attrs, boolean recurse, List<Pair<Long,IEthernetPhysicalChannel>> referingIds) {
  
   final LinkedHashSet<IEthernetPhysicalChannel> classes = new LinkedHashSet<IEthernetPhysicalChannel>();
  
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The accessor is locked for as long as the result set is open, so no other thread runs a
      // query on the shared connection and cached statements at the same time.
      synchronized (accessor) {
        
        ResultSet rs = null;
        try {
          rs = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ( rs == null ) {
          return classes;
        }
  
        IEthernetPhysicalChannel o;
        // When referring ids are wanted, the last column of each row holds the value paired with
        // the entity; its index equals the column count, for example 6 for a six-column result.
        final int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;

        while ( rs.next() ) {
          
          o = dbClassLoadCreateClassEthernetPhysicalChannel(tresosDB, rs, attrs);
  
          // Rows of an unrelated type, or rows whose columns could not be read, come back as null
          // and are left out.
          if ( o == null ) {
            continue;
          }
          classes.add(o);
          
          if ( referingIds != null ) {
            referingIds.add(new Pair<Long, IEthernetPhysicalChannel>(new Long(rs.getLong(columns)), o));
          }		
        }
        rs.close();
      }
  
      // The referenced objects are loaded only after the result set is closed and the lock is
      // released, so their nested queries never interleave with this result set.
      if ( recurse ) {
        
        for (IEthernetPhysicalChannel o2: classes) {((IPersistentEntity)o2).dbLoadReferenced();}
        
      }
      return classes;
    } catch ( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    } 
  }

        
  public static LinkedHashMap<String,IEthernetPhysicalChannel> dbClassLoadIdentifiableEthernetPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadIdentifiableEthernetPhysicalChannel(tresosDB,statement,attributes,recurse,null);
  }
  

  /**
   * Works like the set-returning loader but keys the result by short name. If two rows share a
   * short name, the later row replaces the earlier one in the map, while both stay in referingIds.
   */
  public static LinkedHashMap<String,IEthernetPhysicalChannel> dbClassLoadIdentifiableEthernetPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attrs, boolean recurse, List<Pair<Long,IEthernetPhysicalChannel>> referingIds) {
  
   final LinkedHashMap<String,IEthernetPhysicalChannel> classes =    new LinkedHashMap<String,IEthernetPhysicalChannel>();
  
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        
        ResultSet rs = null;
        try {
          rs = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if ( rs == null ) {
          return classes;
        }
  
        IEthernetPhysicalChannel o;
        final int columns = referingIds != null ? rs.getMetaData().getColumnCount() : -1;

        while ( rs.next() ) {
          
          o = dbClassLoadCreateClassEthernetPhysicalChannel(tresosDB, rs, attrs);
  
          if ( o == null ) {
            continue;
          }
          classes.put(o.getShortName(), o);
          
          if ( referingIds != null ) {
            referingIds.add(new Pair<Long, IEthernetPhysicalChannel>(new Long(rs.getLong(columns)), o));
          }		
        }
        rs.close();
      }
  
      if ( recurse ) {
        
        for (IEthernetPhysicalChannel o2: classes.values()) {((IPersistentEntity)o2).dbLoadReferenced();}
        
      }
      return classes;
    } catch ( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    } 
  }
      
        
  /**
   * Column 1 holds the row id and column 2 the type value. The cache is searched under
   * AbstractPhysicalChannel.class, so one row maps to one instance whichever subtype loads it. A
   * reflection failure is thrown as IllegalStateException instead of being queued like the SQL
   * errors.
   */
  private static IEthernetPhysicalChannel dbClassLoadCreateClassEthernetPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    
    // load id and create entity using the reflection framework
    try {
      final long id = result.getLong(1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      /* check type */ { 
      final String discriminator = result.getString(2);
      
      Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // A type value the factory does not know, or one of another entity kind, gives null, and the
      // calling loop skips that row.
      if ( type == null || !IEthernetPhysicalChannel.class.isAssignableFrom(type) ) {
        return null;
      }
      // check if we have the entity
      IEthernetPhysicalChannel o = (IEthernetPhysicalChannel)accessor.getPersistentEntityCache().getEntity(AbstractPhysicalChannel.class, id);
      if ( o == null ) {
        try {
        // The constructor is picked by the attribute list: with none, the instance runs its own
        // select; with one, it reads the columns of the current row.
        if ( attributes == null ) {
          final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
          o = (IEthernetPhysicalChannel) c.newInstance(tresosDB,id);
        }
        else {
          final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
          o = (IEthernetPhysicalChannel) c.newInstance(tresosDB,id,result,attributes);
        }
        // The new instance goes into the cache only after its constructor has loaded it, so later
        // lookups of the same id return this object.
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }
        catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;
    }
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }

  
  /**
   * Reloads the single attributes with a select of its own.
   */
  @Override
  public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
  }

  /**
   * Needs both an id of at least 0 and a database, and throws otherwise. Other failures are queued
   * and reported as false. If the caller supplies no row or no attribute names, the method selects
   * the three single attributes itself and replaces the attribute list with those names.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
    if ( m_dbId < 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if ( m_tresosDB == null ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      PreparedStatement stmnt;
      boolean ownQuery = false;
      if ( result == null || attributes == null ) {
      
        ownQuery = true;

        // load single attribute columns (SYS2_PhysicalChannel)
        stmnt = accessor.getPreparedStatement("EthernetPhysicalChannel_selectClassSingleAttributes");
        final String[] attributeNames = { "category", "uuid", "shortName" };
        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement("EthernetPhysicalChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", attributeNames));
          }
          attributes = Arrays.asList(attributeNames);
  
          stmnt.setLong(1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // A missing result or an empty one means no row has this id, and the method gives false
          // without touching the fields.
          if ( result == null || !result.next() ) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch ( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }
  
      // check type
      try {
        final String type = result.getString(2);
        // The type must equal this class's value exactly, although the class loaders accept any
        // assignable subtype.
        if ( !DB_DISCRIMINATOR_VALUE.equals(type) ) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      }
      
      // read single attributes
      try {
        // While this flag is set, dbSave returns at once, so setting the fields read from the
        // database never writes them back.
        m_dbLoop = true;
        int idx;
        // Columns 1 and 2 are the id and type, so attribute columns start at 3. With the list
        // category, uuid, shortName: category is column 0+3=3, uuid 4 and shortName 5.
        idx = attributes.indexOf("category") + 3;
        // A column whose metadata type is Types.NULL marks the attribute invalid rather than
        // storing a null string.
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setCategory(result.getString(idx));
        } else {
          setCategoryInvalid();
        }
 
        idx = attributes.indexOf("uuid") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setUuid(result.getString(idx));
        } else {
          setUuidInvalid();
        }
 
        idx = attributes.indexOf("shortName") + 3;
        if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
          setShortName(result.getString(idx));
        } else {
          setShortNameInvalid();
        }
 
      // Only a result set opened by this method is closed; a caller's result set stays open so its
      // loop can move to the next row.
      if ( ownQuery ) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;

    }

    return true;
  }

  
  /**
   * Each association is loaded with recurse false, so a loader whose loaded flag is already set
   * returns without a query.
   */
  @Override
  public void dbLoadReferenced () throws TresosDBException {
    

      dbLoadISignalTriggering(false);

    
      dbLoadCommunicationCluster(false);

    
      dbLoadCommConnector(false);

    
      dbLoadFrameTriggering(false);

    
      dbLoadPduTriggering(false);

    
      dbLoadManagedPhysicalChannel(false);

    
      dbLoadSoAdConfig(false);

    
      dbLoadVlan(false);

    
      dbLoadNetworkEndpoint(false);

  }
      

  
  /**
   * A transient entity (no database or no id) is skipped rather than saved; otherwise both the row
   * and the associations are written to its current database.
   */
  @Override
  public void dbSave() throws TresosDBException {
    if ( m_tresosDB == null || m_dbId < 0 ) {
      return;
    }
    dbSave(null, DB_SAVE_BOTH);
  }

  
  /**
   * Uses the given database for a first save; see the three-argument form for what happens if the
   * entity is already persistent.
   */
  @Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  
  /**
   * refs must include at least one of the save bits. Passing another database for an already
   * persistent entity throws, and passing the same one is a no-op unless only associations are
   * requested. A null database means the entity's own.
   */
  @Override
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) return;

    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    if ( (refs & DB_SAVE_BOTH) == 0 ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }

    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
      return;
    }

    if ( tresosDB == null ) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent, the communication cluster, must already belong to the same database, or the row
    // would point into another store.
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only if none is active and committed only if opened here. Any early
    // return or exception skips the commit, so the finally block rolls back this method's work.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }

      if ( refs == DB_SAVE_ASSOCIATIONS ) {
        // Associations are written by row id, so they need an entity that already has one.
        if ( m_dbId < 0 ) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        
        dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);

        
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);

        
        dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);

        
        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);

        
        dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

        
        dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);

        
        dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);

        
        dbSaveVlan(DB_SAVE_ASSOCIATIONS);

        
        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);

      }
      else {

        // A first save inserts the row; an entity that already has an id goes to the update
        // branch, which rewrites only its own columns and does not save children or references.
        if ( m_dbId < 0 ) {
          // add row (SYS2_PhysicalChannel)
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetPhysicalChannel_insertSingleAttributes");
          try {
          if ( insertSingleAttributes == null ) {
            insertSingleAttributes = accessor.createPreparedStatement("EthernetPhysicalChannel_insertSingleAttributes", accessor.createInsertRow("SYS2_PhysicalChannel", "PhysicalChannel_Type", new String[]{ "category", "uuid", "shortName"}));
          }

            // Parameter 1 is the type column; parameters 2 to 4 follow the attribute order, and an
            // invalid attribute is stored as SQL NULL.
            insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isCategoryValid() ) {
              insertSingleAttributes.setString(2, getCategory());
          } else {
              insertSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if ( isUuidValid() ) {
              insertSingleAttributes.setString(3, getUuid());
          } else {
              insertSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if ( isShortNameValid() ) {
              insertSingleAttributes.setString(4, getShortName());
          } else {
              insertSingleAttributes.setNull(4, Types.VARCHAR);
          }

            
            // Any result other than exactly one inserted row is queued as an error, and the early
            // return then lets the finally block roll back.
            if ( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
              return;
            }

            // The generated id must be set before the children are saved, because each child's
            // foreign key is written with this value.
            m_dbId = accessor.queryId();
          } catch ( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
          dbSaveCustomAttributes();
          // The entity is cached before its children are saved, so loads started while saving find
          // this instance instead of building a second one.
          accessor.getPersistentEntityCache().addEntity(this);          

          
        dbSaveISignalTriggering(DB_SAVE_ENTITY);
      
        
        dbSaveFrameTriggering(DB_SAVE_ENTITY);
      
        
        dbSavePduTriggering(DB_SAVE_ENTITY);
      
        
        dbSaveSoAdConfig(DB_SAVE_ENTITY);
      
        
        dbSaveVlan(DB_SAVE_ENTITY);
      
        
        dbSaveNetworkEndpoint(DB_SAVE_ENTITY);
      

          // Associations are written only after every child has a row, since a reference may point
          // at one of them.
          if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {

            
        dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
      
        
        dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveSoAdConfig(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveVlan(DB_SAVE_ASSOCIATIONS);
      
        
        dbSaveNetworkEndpoint(DB_SAVE_ASSOCIATIONS);
      
      }


        }
        else {

          // update row (SYS2_PhysicalChannel)
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetPhysicalChannel_updateSingleAttributes");
          try {
          if ( updateSingleAttributes == null ) {
            updateSingleAttributes = accessor.createPreparedStatement("EthernetPhysicalChannel_updateSingleAttributes", accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", new String[]{ "category", "uuid", "shortName"}));
          }

            updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if ( isCategoryValid() ) {
              updateSingleAttributes.setString(2, getCategory());
          } else {
              updateSingleAttributes.setNull(2, Types.VARCHAR);
          }

          if ( isUuidValid() ) {
              updateSingleAttributes.setString(3, getUuid());
          } else {
              updateSingleAttributes.setNull(3, Types.VARCHAR);
          }

          if ( isShortNameValid() ) {
              updateSingleAttributes.setString(4, getShortName());
          } else {
              updateSingleAttributes.setNull(4, Types.VARCHAR);
          }

            // Parameter 5 is the id in the WHERE clause; exactly one row must change, otherwise
            // the error is queued and the update is rolled back.
            updateSingleAttributes.setLong(5, m_dbId);
            if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " +
                m_dbId + " of SYS2_PhysicalChannel"));
              return;
            }
          } catch ( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
          }
        }
      }

      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
      
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      return;
    } finally {
      if ( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }
  

  
  /**
   * Detaches every child and reference first, which clears their foreign keys, then deletes the
   * custom attributes and this row. Errors are queued, not thrown. The entity leaves the cache and
   * loses its database and id even if the delete failed.
   */
  @Override
  public void dbDelete() throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }

    unsetAllISignalTriggering();
    unsetAllFrameTriggering();
    unsetAllPduTriggering();
    unsetAllSoAdConfig();
    unsetAllVlan();
    unsetAllNetworkEndpoint();
    unsetAllCommConnector();
    unsetAllManagedPhysicalChannel();
    unsetAllCommunicationCluster();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) {
      return;
    }
    dbDeleteCustomAttributes();
    

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }

      
      try {
        // delete single attribute columns (SYS2_PhysicalChannel)
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetPhysicalChannel_removeSingleAttributes");
        if ( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement("EthernetPhysicalChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_PhysicalChannel", "ID"));
        }

        removeSingleAttributes.setLong(1, m_dbId);
        // The number of deleted rows is not checked; a missing row is not reported.
        accessor.executeUpdate(removeSingleAttributes);       
       
     } catch ( TresosDBException e ) {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }

      

  
  
      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if ( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  
  /**
   * Always the shared factory instance, whatever database the entity belongs to.
   */
  @Override
  public ITresosDBFactory dbGetFactory(){
    return TresosDBFactory.getInstance();
  }

  
  /**
   * At most one SoAdConfig. Whether the field is current is tracked by the cache's loaded flag,
   * not by the field; null means either none or not loaded yet.
   */
  private ISoAdConfig m_soAdConfig = null;
  
  private IVlanConfig m_vlan = null;
  
  /**
   * Null until the first dbLoadNetworkEndpoint; keyed by each endpoint's short name and kept in
   * insertion order.
   */
  private LinkedHashMap<String,INetworkEndpoint> m_networkEndpoints = null;


  protected void setSoAdConfig_(ISoAdConfig soAdConfig) {
    setSoAdConfig(soAdConfig);
  }

  /**
   * Loads the child first, then returns it as the concrete class for model-level code.
   */
  protected SoAdConfig getSoAdConfig_() {
    dbLoadSoAdConfig(false);
    return (SoAdConfig) m_soAdConfig;
  }
  
  /**
   * The current child is loaded first so the identity check compares against the stored state.
   * This method never assigns m_soAdConfig itself: a new child is told to point at this channel,
   * and null tells the current child to detach.
   */
  @Override
  public void setSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException {
    dbLoadSoAdConfig(false);

  	if ( m_soAdConfig == soAdConfig ) return;

    checkSetSoAdConfig(soAdConfig);
    if ( soAdConfig == null ) {
      ((SoAdConfig) m_soAdConfig).nonRecursiveSetEthernetPhysicalChannel(null);
    } else {
      ((SoAdConfig) soAdConfig).nonRecursiveSetEthernetPhysicalChannel(this);
    }
  }      

  
  /**
   * Assigns the field and writes the child's foreign key when the child is not null. Assigning
   * null does not clear any foreign key here.
   */
  public void nonRecursiveSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException {
    dbLoadSoAdConfig(false);
  	if ( m_soAdConfig == soAdConfig ) return;

    m_soAdConfig = soAdConfig;
    if ( m_soAdConfig != null ) {
      dbSetSoAdConfig(m_soAdConfig);
    }
    clearShortNameCache();
  }      
  
  
  /**
   * Null passes. A child that is in a database but has no parent is a root entity and is refused,
   * as is a child from another database. Identifiable children must also pass the short-name clash
   * check.
   */
  private void checkSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException {
    if ( soAdConfig == null ) {
      return;
    }
    
    // check that soAdConfig is not a root-element
    final IClassEntity parent = ((IClassEntity) soAdConfig).modelGetParent();
    if ( soAdConfig.dbGetTresosDB() != null && parent == null ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // check that soAdConfig is from the same TresosDB
    if ( dbGetTresosDB() != null && soAdConfig.dbGetTresosDB() != null && dbGetTresosDB() != soAdConfig.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if ( soAdConfig instanceof IIdentifiableClassEntity ) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)soAdConfig);
    }
    
  }

  
  protected void unsetAllSoAdConfig() throws TresosDBException {
    setSoAdConfig(null);
  }
  
  



  @Override
  public ISoAdConfig getSoAdConfig() throws TresosDBException {
    dbLoadSoAdConfig(false);
    return m_soAdConfig;
  }


  @Override
  public ISoAdConfig getValidSoAdConfig() throws TresosDBException {
    // An absent child makes this throw, whereas getSoAdConfig simply returns null.
    if ( !isSoAdConfigValid() ) throw newInvalidQueryException("SoAdConfig");    
    return getSoAdConfig();
  }

  
  @Override
  public boolean isSoAdConfigValid() throws TresosDBException {
    dbLoadSoAdConfig(false);
    
    return m_soAdConfig != null;
  }
  
  
  @Override
  public boolean isSoAdConfigOptional() {
    return true;
  }
  
  
  /**
   * Saves with both bits, as a new link needs the child's row and its associations.
   */
  private void dbSetSoAdConfig(ISoAdConfig soAdConfig) throws TresosDBException {
    dbSetSoAdConfig(soAdConfig,DB_SAVE_BOTH);
  }

  /**
   * Does nothing while this channel is transient. A transient child is saved first so it has an
   * id; in associations mode a stored child is saved again. The UPDATE then sets
   * SoAdConfig_EthernetPhysicalChannel_ID to this id (parameter 1) in the row with the child's id
   * (parameter 2).
   */
  private void dbSetSoAdConfig(ISoAdConfig soAdConfig,int ref) throws TresosDBException {
    if ( dbIsPersistent() ) {
    
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ( !soAdConfig.dbIsPersistent() ) {
          ((IPersistentEntity) soAdConfig).dbSave(m_tresosDB, ref);
        } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
          ((IPersistentEntity) soAdConfig).dbSave(m_tresosDB, ref);
        }
        
        final long otherId = soAdConfig.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbSetSoAdConfig");
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbSetSoAdConfig", accessor.createUpdateRow("SYS2_SoAdConfig", "ID", null, new String[]{"SoAdConfig_EthernetPhysicalChannel_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
      }
    }
  }


  /**
   * One query reads the SoAdConfig rows of all channels and hands each child to the channel its
   * referring id names, so a single call fills every cached channel. The loaded flag is keyed by
   * type, not instance, and recurse true ignores it and reloads.
   */
  protected void dbLoadSoAdConfig(boolean recurse) {
    if ( !dbIsPersistent() ) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      if ( !recurse && cache.isLoaded(dbGetType(), 7) ) {
        return;
      }
                    

      // attributes to load for the connected objects
      final List<String> dbLoadAttributesSoAdConfig = Arrays.asList();

      PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbLoadSoAdConfig");
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbLoadSoAdConfig", accessor.createSelectRow("SYS2_SoAdConfig", "ID", null, "SoAdConfig_EthernetPhysicalChannel_ID", dbLoadAttributesSoAdConfig.toArray(new String[dbLoadAttributesSoAdConfig.size()])));
        }

        final List<Pair<Long, ISoAdConfig>> referencedIds = new ArrayList<Pair<Long, ISoAdConfig>>();
        SoAdConfig.dbClassLoadSoAdConfig(m_tresosDB, query, dbLoadAttributesSoAdConfig, recurse, referencedIds);

        // Cleared before the results are handed out, so this channel ends with null when no row
        // points to it.
        m_soAdConfig = null;
        boolean isDbClassLoadEthernetPhysicalChannel = false;

        for ( Pair<Long, ISoAdConfig> referencedId : referencedIds ) {
          final long id = referencedId.getFirst();
          IEthernetPhysicalChannel other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
          // An owner missing from the cache makes all channels load once per call; the boolean
          // stops a second full load for further missing owners.
          if ( other == null && !isDbClassLoadEthernetPhysicalChannel ) {
            dbClassLoadEthernetPhysicalChannel(m_tresosDB,false);
            isDbClassLoadEthernetPhysicalChannel = true;

            other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
          }
          if ( other instanceof EthernetPhysicalChannel ) {
            ((EthernetPhysicalChannel) other).m_soAdConfig = referencedId
              .getLast();
          }
        }
        cache.setLoaded(dbGetType(), 7);
        clearShortNameCache();
      } catch ( TresosDBException e ) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
  }

  /**
   * Writes the link only when a child is present; nothing is cleared when it is absent.
   */
  protected void dbSaveSoAdConfig(int ref) throws TresosDBException {
    if ( dbIsPersistent() && m_soAdConfig != null ) {
      dbSetSoAdConfig(m_soAdConfig,ref); 
    }
  }

  
  protected void setVlan_(IVlanConfig vlan) {
    setVlan(vlan);
  }

  /**
   * Loads the child first, then returns it as the concrete class for model-level code.
   */
  protected VlanConfig getVlan_() {
    dbLoadVlan(false);
    return (VlanConfig) m_vlan;
  }
  
  /**
   * Follows the same scheme as setSoAdConfig: the child is told to point at this channel or, for
   * null, the current child is told to detach; m_vlan is assigned in nonRecursiveSetVlan.
   */
  @Override
  public void setVlan(IVlanConfig vlan) throws TresosDBException {
    dbLoadVlan(false);

  	if ( m_vlan == vlan ) return;

    checkSetVlan(vlan);
    if ( vlan == null ) {
      ((VlanConfig) m_vlan).nonRecursiveSetEthernetPhysicalChannel(null);
    } else {
      ((VlanConfig) vlan).nonRecursiveSetEthernetPhysicalChannel(this);
    }
  }      

  
  /**
   * Assigns the field and writes the child's foreign key when the child is not null; null leaves
   * the stored key as it is.
   */
  public void nonRecursiveSetVlan(IVlanConfig vlan) throws TresosDBException {
    dbLoadVlan(false);
  	if ( m_vlan == vlan ) return;

    m_vlan = vlan;
    if ( m_vlan != null ) {
      dbSetVlan(m_vlan);
    }
    clearShortNameCache();
  }      
  
  
  /**
   * The same three checks as for SoAdConfig: no root entities, no entities from another database,
   * no short-name clash.
   */
  private void checkSetVlan(IVlanConfig vlan) throws TresosDBException {
    if ( vlan == null ) {
      return;
    }
    
    // check that vlan is not a root-element
    final IClassEntity parent = ((IClassEntity) vlan).modelGetParent();
    if ( vlan.dbGetTresosDB() != null && parent == null ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // check that vlan is from the same TresosDB
    if ( dbGetTresosDB() != null && vlan.dbGetTresosDB() != null && dbGetTresosDB() != vlan.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if ( vlan instanceof IIdentifiableClassEntity ) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)vlan);
    }
    
  }

  
  protected void unsetAllVlan() throws TresosDBException {
    setVlan(null);
  }
  
  



  @Override
  public IVlanConfig getVlan() throws TresosDBException {
    dbLoadVlan(false);
    return m_vlan;
  }


  @Override
  public IVlanConfig getValidVlan() throws TresosDBException {
    if ( !isVlanValid() ) throw newInvalidQueryException("Vlan");    
    return getVlan();
  }

  
  @Override
  public boolean isVlanValid() throws TresosDBException {
    dbLoadVlan(false);
    
    return m_vlan != null;
  }
  
  
  @Override
  public boolean isVlanOptional() {
    return true;
  }
  
  
  private void dbSetVlan(IVlanConfig vlan) throws TresosDBException {
    dbSetVlan(vlan,DB_SAVE_BOTH);
  }

  /**
   * The UPDATE sets VlanConfig_EthernetPhysicalChannel_ID to this id (parameter 1) in the
   * VlanConfig row with the child's id (parameter 2), after saving a transient child first.
   */
  private void dbSetVlan(IVlanConfig vlan,int ref) throws TresosDBException {
    if ( dbIsPersistent() ) {
    
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ( !vlan.dbIsPersistent() ) {
          ((IPersistentEntity) vlan).dbSave(m_tresosDB, ref);
        } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
          ((IPersistentEntity) vlan).dbSave(m_tresosDB, ref);
        }
        
        final long otherId = vlan.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbSetVlan");
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbSetVlan", accessor.createUpdateRow("SYS2_VlanConfig", "ID", null, new String[]{"VlanConfig_EthernetPhysicalChannel_ID"}));
          }
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
      }
    }
  }


  /**
   * Built like dbLoadSoAdConfig, but the select also returns four attribute columns of the
   * VlanConfig rows, so their fields come from this one query. It uses its own loaded flag.
   */
  protected void dbLoadVlan(boolean recurse) {
    if ( !dbIsPersistent() ) {
      return;
    }

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized (accessor) {
      if ( !recurse && cache.isLoaded(dbGetType(), 8) ) {
        return;
      }
                    
      // attributes to load for the connected objects
      final List<String> dbLoadAttributesVlan = Arrays.asList("category","uuid","shortName","vlanIdentifier");

      PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbLoadVlan");
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbLoadVlan", accessor.createSelectRow("SYS2_VlanConfig", "ID", null, "VlanConfig_EthernetPhysicalChannel_ID", dbLoadAttributesVlan.toArray(new String[dbLoadAttributesVlan.size()])));
        }

        final List<Pair<Long, IVlanConfig>> referencedIds = new ArrayList<Pair<Long, IVlanConfig>>();
        VlanConfig.dbClassLoadVlanConfig(m_tresosDB, query, dbLoadAttributesVlan, recurse, referencedIds);

        m_vlan = null;
        boolean isDbClassLoadEthernetPhysicalChannel = false;

        for ( Pair<Long, IVlanConfig> referencedId : referencedIds ) {
          final long id = referencedId.getFirst();
          IEthernetPhysicalChannel other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
          if ( other == null && !isDbClassLoadEthernetPhysicalChannel ) {
            dbClassLoadEthernetPhysicalChannel(m_tresosDB,false);
            isDbClassLoadEthernetPhysicalChannel = true;

            other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
          }
          if ( other instanceof EthernetPhysicalChannel ) {
            ((EthernetPhysicalChannel) other).m_vlan = referencedId
              .getLast();
          }
        }
        cache.setLoaded(dbGetType(), 8);
        clearShortNameCache();
      } catch ( TresosDBException e ){
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
    }
    
  }

  protected void dbSaveVlan(int ref) throws TresosDBException {
    if ( dbIsPersistent() && m_vlan != null ) {
      dbSetVlan(m_vlan,ref); 
    }
  }

  
  /**
   * Replaces every endpoint with the given ones. The current ones are removed from a copy because
   * each removal changes the live map; null just empties it.
   */
  protected void setNetworkEndpoints_(Map<String,INetworkEndpoint> networkEndpoints) {
    final Map<String,? extends INetworkEndpoint> entities = getNetworkEndpoints();
    if ( entities != null ) {
      for ( INetworkEndpoint entity : new ArrayList<INetworkEndpoint>(entities.values()) ) {
        removeNetworkEndpoint(entity);
      }
    }
    if ( networkEndpoints != null ) {
      for ( INetworkEndpoint entity : networkEndpoints.values() ) {
        addNetworkEndpoint(entity);
      }
    }
  }

  /**
   * Returns the internal map itself, not a copy, so changes made through it affect this channel
   * directly.
   */
  protected LinkedHashMap<String,NetworkEndpoint> getNetworkEndpoints_() {
    dbLoadNetworkEndpoint(false);
    @SuppressWarnings("unchecked")
    final LinkedHashMap<String,NetworkEndpoint> result = (LinkedHashMap<String,NetworkEndpoint>) (Object) m_networkEndpoints;
    return result;
  }

  
  /**
   * The same instance under its short name is a no-op; another endpoint with that name throws
   * CODE_DUPLICATE_ENTRY and names the existing one's path. The map is not changed here; the
   * endpoint is told to point at this channel.
   */
  @Override
  public void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    Assert.assertNotNull("networkEndpoint",networkEndpoint);
    Assert.assertNotEmpty("networkEndpoint.getShortName()",networkEndpoint.getShortName());
    dbLoadNetworkEndpoint(false);

    if ( m_networkEndpoints.containsKey(networkEndpoint.getShortName()) ) {
    	if ( m_networkEndpoints.get(networkEndpoint.getShortName()) == networkEndpoint ) return;
      final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_networkEndpoints.get(networkEndpoint.getShortName());      
        throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + networkEndpoint.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
   
    checkAddNetworkEndpoint(networkEndpoint);	
    ((NetworkEndpoint) networkEndpoint).nonRecursiveSetEthernetPhysicalChannel(this);
  }      

  
  /**
   * Puts the endpoint under its short name without checks, replacing any entry with that name, and
   * writes its foreign key.
   */
  public void nonRecursiveAddNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    dbLoadNetworkEndpoint(false);
    m_networkEndpoints.put(networkEndpoint.getShortName(),networkEndpoint);
    dbSetNetworkEndpoint(networkEndpoint);
    clearShortNameCache();
  }      

  
  private void checkAddNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    if ( networkEndpoint == null ) {
      return;
    }
    
    // check that networkEndpoint is not a root-element
    final IClassEntity parent = ((IClassEntity) networkEndpoint).modelGetParent();
    if ( networkEndpoint.dbGetTresosDB() != null && parent == null ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    
    // check that networkEndpoint is from the same TresosDB
    if ( dbGetTresosDB() != null && networkEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != networkEndpoint.dbGetTresosDB() ) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    if ( networkEndpoint instanceof IIdentifiableClassEntity ) {
      checkAddNewShortNameChild((IIdentifiableClassEntity)networkEndpoint);
    }
    
  }

  /**
   * Looks the endpoint up by short name; an unknown name is a no-op. Otherwise the endpoint's back
   * link is cleared, then its foreign key is set to NULL.
   */
  @Override
  public void removeNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    Assert.assertNotNull("networkEndpoint",networkEndpoint);
    Assert.assertNotEmpty("networkEndpoint.getShortName()",networkEndpoint.getShortName());
    dbLoadNetworkEndpoint(false);

    if ( m_networkEndpoints.containsKey(networkEndpoint.getShortName()) ) {
      m_networkEndpoints.remove(networkEndpoint.getShortName());

      networkEndpoint.setEthernetPhysicalChannel(null);
      dbUnsetNetworkEndpoint(networkEndpoint);
      clearShortNameCache();
    }
  }

  
  /**
   * Like removeNetworkEndpoint but leaves the endpoint's own back link as it is.
   */
  public void nonRecursiveRemoveNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    Assert.assertNotNull("networkEndpoint",networkEndpoint);
    Assert.assertNotEmpty("networkEndpoint.getShortName()",networkEndpoint.getShortName());
    dbLoadNetworkEndpoint(false);

    if ( m_networkEndpoints.containsKey(networkEndpoint.getShortName()) ) {
      m_networkEndpoints.remove(networkEndpoint.getShortName());
      dbUnsetNetworkEndpoint(networkEndpoint);
      clearShortNameCache();
    }
  }

  
  /**
   * Only the map key changes; the endpoint's own short name and the database are not touched. The
   * map is rebuilt to keep order: {a to A, b to B} with B renamed to c becomes {a to A, c to B}.
   */
  @Internal
  @Deprecated
  public void renameNetworkEndpoint(INetworkEndpoint networkEndpoint, String newShortName) throws TresosDBException {
    Assert.assertNotNull("networkEndpoint",networkEndpoint);
    Assert.assertNotEmpty("newShortName",newShortName);
    dbLoadNetworkEndpoint(false);

    if ( m_networkEndpoints.get(networkEndpoint.getShortName()) != networkEndpoint ) {
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
    }

    if ( m_networkEndpoints.containsKey(newShortName) ) {
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }

    final LinkedHashMap<String,INetworkEndpoint> newNetworkEndpoints = new LinkedHashMap<String,INetworkEndpoint>(m_networkEndpoints.size());	
    for ( INetworkEndpoint child : m_networkEndpoints.values() ) {
      final String shortname = child == networkEndpoint ? newShortName : child.getShortName();
      newNetworkEndpoints.put(shortname, child);
    }
    // Views from getNetworkEndpoints taken before this line still wrap the old map and do not show
    // the rename.
    m_networkEndpoints = newNetworkEndpoints;

    clearShortNameCache();
  }

  
  /**
   * Works on a copy of the values because each endpoint is detached while the map is read; the map
   * is emptied afterwards.
   */
  protected void unsetAllNetworkEndpoint() throws TresosDBException {
    dbLoadNetworkEndpoint(false);
    if ( m_networkEndpoints == null ) return;
    for ( INetworkEndpoint networkEndpoint : new ArrayList<INetworkEndpoint>(m_networkEndpoints.values()) ) {
      networkEndpoint.setEthernetPhysicalChannel(null);
      dbUnsetNetworkEndpoint(networkEndpoint);
    }
    m_networkEndpoints.clear();
    clearShortNameCache();
  }
  
  



  /**
   * The unmodifiable view still follows later adds and removes on the same map.
   */
  @Override
  public Map<String,? extends INetworkEndpoint> getNetworkEndpoints() throws TresosDBException {
    dbLoadNetworkEndpoint(false);
    // return unmodifiable data structures
    return Collections.unmodifiableMap(m_networkEndpoints);
  }


  
  @Override
  public boolean isNetworkEndpointOptional() {
    return true;
  }
  
  
  private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException {
    dbSetNetworkEndpoint(networkEndpoint,DB_SAVE_BOTH);
  }

  /**
   * Endpoints whose foreign key already points at this channel, filled by successful updates and
   * by loading. It lets repeated saves skip the UPDATE.
   */
  private HashSet<INetworkEndpoint> m_dbIsSetNetworkEndpoints = new HashSet<INetworkEndpoint>(4);
  
  /**
   * Saves a transient endpoint first, like the single children. The UPDATE runs only for endpoints
   * not yet recorded, and recording happens after it succeeds, so a failed update is tried again
   * on the next save.
   */
  private void dbSetNetworkEndpoint(INetworkEndpoint networkEndpoint,int ref) throws TresosDBException {
    if ( dbIsPersistent() ) {
    
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if ( !networkEndpoint.dbIsPersistent() ) {
          ((IPersistentEntity) networkEndpoint).dbSave(m_tresosDB, ref);
        } else if ( ref == DB_SAVE_ASSOCIATIONS ) {
          ((IPersistentEntity) networkEndpoint).dbSave(m_tresosDB, ref);
        }
        
        if ( !m_dbIsSetNetworkEndpoints.contains(networkEndpoint) ) {
          final long otherId = networkEndpoint.dbGetId();
        
          PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbSetNetworkEndpoint");
          try {
            if ( query == null ) {
              query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbSetNetworkEndpoint", accessor.createUpdateRow("SYS2_NetworkEndpoint", "ID", null, new String[]{"EthernetPhysicalChannel_NetworkEndpoint_ID"}));
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
                  
            m_dbIsSetNetworkEndpoints.add(networkEndpoint);

          } catch (SQLException e) {
        	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
        }
      }
    }
  }

  /**
   * Sets the foreign key to SQL NULL only if both sides are persistent and the link was recorded;
   * the record is dropped either way.
   */
  private void dbUnsetNetworkEndpoint(INetworkEndpoint networkEndpoint) {
    if ( dbIsPersistent() && networkEndpoint.dbIsPersistent() && m_dbIsSetNetworkEndpoints.contains(networkEndpoint) ) {
    
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        final long otherId = networkEndpoint.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbSetNetworkEndpoint");
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbSetNetworkEndpoint", accessor.createUpdateRow("SYS2_NetworkEndpoint", "ID", null, new String[]{"EthernetPhysicalChannel_NetworkEndpoint_ID"}));
          }
          // Uses the same cached UPDATE as dbSetNetworkEndpoint but binds NULL as the foreign key
          // value.
          query.setNull(1, Types.INTEGER);
          query.setLong(2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} catch (TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
      }
    }
    m_dbIsSetNetworkEndpoints.remove(networkEndpoint);

  }
    

  /**
   * A transient channel skips straight to the final step, which guarantees a non-null map. When
   * the loaded flag is set, recurse false returns at once and recurse true discards the map and
   * reloads. The query reads the endpoints of all channels; rows with this id fill this map and
   * the others go to their cached owners.
   */
  protected void dbLoadNetworkEndpoint(boolean recurse) {
    if ( !dbIsPersistent() ) {
    } else {
    
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if ( cache.isLoaded(dbGetType(), 9) ) {
          if ( recurse ) {
            m_networkEndpoints = null;
          } else {
            if ( m_networkEndpoints == null ) {
              m_networkEndpoints = new LinkedHashMap<String,INetworkEndpoint>();
            }
            return;
          }
        }
                  
        // attributes to load for the connected objects
        final List<String> dbLoadAttributesNetworkEndpoint = Arrays.asList("category","uuid","shortName","fullyQualifiedDomainName","priority");

        PreparedStatement query = accessor.getPreparedStatement("EthernetPhysicalChannel_dbLoadNetworkEndpoint");
                
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement("EthernetPhysicalChannel_dbLoadNetworkEndpoint", accessor.createSelectRow("SYS2_NetworkEndpoint", "ID", null, "EthernetPhysicalChannel_NetworkEndpoint_ID", dbLoadAttributesNetworkEndpoint.toArray(new String[dbLoadAttributesNetworkEndpoint.size()])));
          }

        final List<Pair<Long, INetworkEndpoint>> referencedIds = new ArrayList<Pair<Long, INetworkEndpoint>>();
        NetworkEndpoint.dbClassLoadIdentifiableNetworkEndpoint(m_tresosDB, query, dbLoadAttributesNetworkEndpoint, recurse, referencedIds);
          
        boolean isDbClassLoadEthernetPhysicalChannel = false;
          
        for (Pair<Long, INetworkEndpoint> entry : referencedIds) {
          final long id = entry.getFirst();
          // Endpoints found here are also recorded as linked, so a later save does not write the
          // same foreign key again.
          if ( id == m_dbId ) {
            if ( m_networkEndpoints == null ) {
              m_networkEndpoints = new LinkedHashMap<String,INetworkEndpoint>();
            }
            // Keyed by short name, so two rows with the same name leave only the later one in the
            // map.
            m_networkEndpoints.put(entry.getLast().getShortName(),entry.getLast());
            m_dbIsSetNetworkEndpoints.add(entry.getLast());
          } else {
            IEthernetPhysicalChannel other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
            if ( other == null && !isDbClassLoadEthernetPhysicalChannel ) {
              dbClassLoadEthernetPhysicalChannel(m_tresosDB,false);
              isDbClassLoadEthernetPhysicalChannel = true;

              other = (IEthernetPhysicalChannel) cache.getEntity(dbGetType(), id);
            }
            if ( other instanceof EthernetPhysicalChannel ) {
              if ( ((EthernetPhysicalChannel)other).m_networkEndpoints == null ) {
                ((EthernetPhysicalChannel)other).m_networkEndpoints = new LinkedHashMap<String,INetworkEndpoint>();
              }
              ((EthernetPhysicalChannel)other).m_networkEndpoints.put(entry.getLast().getShortName(),entry.getLast());
              ((EthernetPhysicalChannel)other).m_dbIsSetNetworkEndpoints.add(entry.getLast());
            }
          }
        }
            
        cache.setLoaded(dbGetType(), 9);
        clearShortNameCache();
            
        } catch ( TresosDBException e ) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
     
    // Runs on every path, including a failed query, so callers may use m_networkEndpoints without
    // a null check.
    synchronized(this) {
      if ( m_networkEndpoints == null ) {
        m_networkEndpoints = new LinkedHashMap<String,INetworkEndpoint>();
      }
    }
    return;
  }

  /**
   * Writes the foreign key of each endpoint in the map. If the map was never loaded, it becomes an
   * empty map and nothing is written.
   */
  protected void dbSaveNetworkEndpoint(int ref) throws TresosDBException {
    if ( dbIsPersistent() ) {
      if ( m_networkEndpoints != null ) {
        for ( INetworkEndpoint o : m_networkEndpoints.values() ) {
          dbSetNetworkEndpoint(o,ref);
        }
      } else {
        m_networkEndpoints =   new LinkedHashMap<String,INetworkEndpoint>();
      }
    }
  }
      

  
  /**
   * The three entity types that may contain a channel of this kind.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class,
      ICommunicationCluster.class);
  }
  

  
  /**
   * Only the communication cluster counts as parent here; without one the channel has none.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = (IClassEntity) getCommunicationCluster();
    if ( parent != null ) return parent;

    return null;
  }
  

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  


  /**
   * The copy has a fresh random UUID and no short name, database or id.
   */
  @Override
  public IClassEntity newInstance() {
    return new EthernetPhysicalChannel();
  }


  /**
   * Triggerings and endpoints are matched by their parent being this channel; SoAdConfig and
   * VlanConfig by identity with the stored child, which loads it first. Anything else gives null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if ( entity instanceof IISignalTriggering && entity.modelGetParent() == this ) {
      return "iSignalTriggering";
    }
    if ( entity instanceof IFrameTriggering && entity.modelGetParent() == this ) {
      return "frameTriggering";
    }
    if ( entity instanceof IPduTriggering && entity.modelGetParent() == this ) {
      return "pduTriggering";
    }
    if ( entity instanceof ISoAdConfig && getSoAdConfig() == entity ) {
      return "soAdConfig";
    }
    if ( entity instanceof IVlanConfig && getVlan() == entity ) {
      return "vlan";
    }
    if ( entity instanceof INetworkEndpoint && entity.modelGetParent() == this ) {
      return "networkEndpoint";
    }
    return null;
  }


  
  public boolean modelAcceptsChilds() {
    return true;
  }


  /**
   * Built on first use. Threads that race may each build it, but they produce equal lists.
   */
  private static List<String> s_modelChildNames = null;

  @Override
  public List<String> modelGetChildNames() {
    if ( s_modelChildNames == null ) {
      final List<String> modelChildNames = Arrays.asList("iSignalTriggering", "frameTriggering", "pduTriggering", "soAdConfig", "vlan", "networkEndpoint");
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }
  


  /**
   * Children are listed in the same order as modelGetChildNames; empty single-valued children are
   * left out.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getISignalTriggerings_().values());
    results.addAll(getFrameTriggerings_().values());
    results.addAll(getPduTriggerings_().values());

    final IClassEntity soAdConfig = (IClassEntity) getSoAdConfig();
    if ( soAdConfig != null ) {
      results.add(soAdConfig);
    }    

    final IClassEntity vlan = (IClassEntity) getVlan();
    if ( vlan != null ) {
      results.add(vlan);
    }    
    results.addAll(getNetworkEndpoints_().values());
    return results;
  }


  /**
   * An unknown role name throws CODE_INVALID_TYPE rather than returning an empty list.
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch ( name ) {
      case "iSignalTriggering": 
        results.addAll(getISignalTriggerings_().values());
        break;
      case "frameTriggering": 
        results.addAll(getFrameTriggerings_().values());
        break;
      case "pduTriggering": 
        results.addAll(getPduTriggerings_().values());
        break;
      case "soAdConfig": {
        final IClassEntity soAdConfig = (IClassEntity) getSoAdConfig();
        if ( soAdConfig != null ) {
          results.add(soAdConfig);
        }
        break;
      }
      case "vlan": {
        final IClassEntity vlan = (IClassEntity) getVlan();
        if ( vlan != null ) {
          results.add(vlan);
        }
        break;
      }
      case "networkEndpoint": 
        results.addAll(getNetworkEndpoints_().values());
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  
  /**
   * The child's type is checked against the role and the call goes to the typed method; for
   * soAdConfig and vlan this replaces the current child.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch ( name ) {
      case "iSignalTriggering": {
        if ( !(child instanceof IISignalTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
        }
        this.addISignalTriggering((IISignalTriggering) child);
        break;
      }
      case "frameTriggering": {
        if ( !(child instanceof IFrameTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        this.addFrameTriggering((IFrameTriggering) child);
        break;
      }
      case "pduTriggering": {
        if ( !(child instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
        }
        this.addPduTriggering((IPduTriggering) child);
        break;
      }
      case "soAdConfig": {
        if ( !(child instanceof ISoAdConfig) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoAdConfig.class.getSimpleName());
        }
        this.setSoAdConfig((ISoAdConfig) child);
        break;
      }
      case "vlan": {
        if ( !(child instanceof IVlanConfig) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVlanConfig.class.getSimpleName());
        }
        this.setVlan((IVlanConfig) child);
        break;
      }
      case "networkEndpoint": {
        if ( !(child instanceof INetworkEndpoint) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INetworkEndpoint.class.getSimpleName());
        }
        this.addNetworkEndpoint((INetworkEndpoint) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  /**
   * For soAdConfig and vlan the given child is only type-checked: whatever child is stored is
   * cleared, even if it is another instance.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch ( name ) {
      case "iSignalTriggering": {
        if ( !(child instanceof IISignalTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
        }
        this.removeISignalTriggering((IISignalTriggering) child);
        break;
      }
      case "frameTriggering": {
        if ( !(child instanceof IFrameTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
        }
        this.removeFrameTriggering((IFrameTriggering) child);
        break;
      }
      case "pduTriggering": {
        if ( !(child instanceof IPduTriggering) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
        }
        this.removePduTriggering((IPduTriggering) child);
        break;
      }
      case "soAdConfig": {
        if ( !(child instanceof ISoAdConfig) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISoAdConfig.class.getSimpleName());
        }
        this.setSoAdConfig(null);
        break;
      }
      case "vlan": {
        if ( !(child instanceof IVlanConfig) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVlanConfig.class.getSimpleName());
        }
        this.setVlan(null);
        break;
      }
      case "networkEndpoint": {
        if ( !(child instanceof INetworkEndpoint) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INetworkEndpoint.class.getSimpleName());
        }
        this.removeNetworkEndpoint((INetworkEndpoint) child);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  /**
   * True only for soAdConfig and vlan, the roles that hold a single field.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch ( name ) {
      case "iSignalTriggering": {
        return false;
      }
      case "frameTriggering": {
        return false;
      }
      case "pduTriggering": {
        return false;
      }
      case "soAdConfig": {
        return true;
      }
      case "vlan": {
        return true;
      }
      case "networkEndpoint": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch ( name ) {
      case "iSignalTriggering": {
        return true;
      }
      case "frameTriggering": {
        return true;
      }
      case "pduTriggering": {
        return true;
      }
      case "soAdConfig": {
        return false;
      }
      case "vlan": {
        return false;
      }
      case "networkEndpoint": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  
  /**
   * No child role is ordered; an unknown name still throws.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch ( name ) {
      case "iSignalTriggering": {
        return false;
      }
      case "frameTriggering": {
        return false;
      }
      case "pduTriggering": {
        return false;
      }
      case "soAdConfig": {
        return false;
      }
      case "vlan": {
        return false;
      }
      case "networkEndpoint": {
        return false;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }





  
  private static List<String> s_modelReferenceNames = null;

  /**
   * Gives the interface a child in the named role must implement, as checked by modelAddChild.
   */
  public Class<?> modelGetChildType(String name) {
    switch ( name ) {
      case "iSignalTriggering": {
        return IISignalTriggering.class;
      }
      case "frameTriggering": {
        return IFrameTriggering.class;
      }
      case "pduTriggering": {
        return IPduTriggering.class;
      }
      case "soAdConfig": {
        return ISoAdConfig.class;
      }
      case "vlan": {
        return IVlanConfig.class;
      }
      case "networkEndpoint": {
        return INetworkEndpoint.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  
  /**
   * Names of the non-owning links, built on first use like the child names.
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if ( s_modelReferenceNames == null ) {
      final List<String> modelReferenceNames = Arrays.asList("commConnector", "managedPhysicalChannel");
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  
  /**
   * The double cast through a raw Collection lets the typed connector and channel collections be
   * added to a list of IClassEntity.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
    results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
    return results;
  }


  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch ( name ) {
      case "commConnector": 
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
        break;
      case "managedPhysicalChannel": 
        results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
        break;
      default :
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch ( name ) {
      case "commConnector":
        return false;
      case "managedPhysicalChannel":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch ( name ) {
      case "commConnector":
        return true;
      case "managedPhysicalChannel":
        return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch ( name ) {
      case "commConnector":
        return false;
      case "managedPhysicalChannel":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  
  /**
   * The reference's type is checked against the name before the typed add; unknown names throw
   * CODE_INVALID_TYPE.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch ( name ) {
      case "commConnector": {
        if ( !(ref instanceof ICommunicationConnector) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
        }
        this.addCommConnector((ICommunicationConnector) ref);
        break;
      }
      case "managedPhysicalChannel": {
        if ( !(ref instanceof IPhysicalChannel) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
        }
        this.addManagedPhysicalChannel((IPhysicalChannel) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch ( name ) {
      case "commConnector": {
        if ( !(ref instanceof ICommunicationConnector) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
        }
        this.removeCommConnector((ICommunicationConnector) ref);
        break;
      }
      case "managedPhysicalChannel": {
        if ( !(ref instanceof IPhysicalChannel) ) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
        }
        this.removeManagedPhysicalChannel((IPhysicalChannel) ref);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  /**
   * Both reference kinds hold many values.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch ( name ) {
      case "commConnector":
        return false;
      case "managedPhysicalChannel":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  
  private static List<String> s_modelAttributeNames = null;

  public Class<?> modelGetReferenceType(String name) {
    switch ( name ) {
      case "commConnector":
        return ICommunicationConnector.class;
      case "managedPhysicalChannel":
        return IPhysicalChannel.class;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
    
    
  /**
   * The three single attributes, in the same order as the database columns used by dbLoad and
   * dbSave.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if ( s_modelAttributeNames == null ) {
      final List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  	
  /**
   * An invalid attribute gives an empty list rather than a list holding null.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();
    switch ( name ) {
      case "category": {
        if ( isCategoryValid() ) {
          results.add(getCategory());
        }
        break;
      }
      case "uuid": {
        if ( isUuidValid() ) {
          results.add(getUuid());
        }
        break;
      }
      case "shortName": {
        if ( isShortNameValid() ) {
          results.add(getShortName());
        }
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }
  

  
  /**
   * Invalid attributes are skipped, so the list holds 0 to 3 values and a position does not say
   * which attribute it is.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    if ( isCategoryValid() ) {
      results.add(getCategory());
    }
    if ( isUuidValid() ) {
      results.add(getUuid());
    }
    if ( isShortNameValid() ) {
      results.add(getShortName());
    }
    return results;
  }

  
  /**
   * Each attribute is single-valued, so adding sets the value; a value that is not a String throws
   * ClassCastException.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch ( name ) {
      case "category": {
        this.setCategory((String) value);
        break;
      }
      case "uuid": {
        this.setUuid((String) value);
        break;
      }
      case "shortName": {
        this.setShortName((String) value);
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  
  /**
   * The value argument is ignored; the named attribute is marked invalid.
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch ( name ) {
      case "category": {
        this.setCategoryInvalid();
        break;
      }
      case "uuid": {
        this.setUuidInvalid();
        break;
      }
      case "shortName": {
        this.setShortNameInvalid();
        break;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch ( name ) {
      case "category": {
        return true;
      }
      case "uuid": {
        return true;
      }
      case "shortName": {
        return true;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  

  
  public Class<?> modelGetAttributeType(String name) {
    switch ( name ) {
      case "category": {
        return String.class;
      }
      case "uuid": {
        return String.class;
      }
      case "shortName": {
        return String.class;
      }
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Only an AbstractVerifier checks the entity: first the inherited rules, then this class's,
   * then, if recursive, the SoAdConfig, VlanConfig and endpoints. A null or unsupported verifier
   * adds a status instead, and nothing is reported when status is null.
   */
  @Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyEthernetPhysicalChannel(this, status);

			if ( recursive ) {
				
				if ( getSoAdConfig() != null ) {
					getSoAdConfig().verify(verifier, true, status);
				}
				
				if ( getVlan() != null ) {
					getVlan().verify(verifier, true, status);
				}
				
				// The endpoint map is loaded on demand, so recursive checks see the stored
				// children.
				for ( INetworkEndpoint child : getNetworkEndpoints_().values() ) {
					child.verify(verifier, true, status);
				}
				
			}

		}
		else if( verifier == null ){
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel"));
			}
		}
		else if ( status != null ) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// every instance shares them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthernetPhysicalChannel");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthernetPhysicalChannel", attributeName);
	}
}
