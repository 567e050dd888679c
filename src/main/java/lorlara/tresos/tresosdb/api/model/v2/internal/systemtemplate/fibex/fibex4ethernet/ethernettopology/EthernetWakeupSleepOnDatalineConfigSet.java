/*
 * Stores, loads and navigates a container entity that groups Ethernet wake-up/sleep-on-dataline
 * configurations under an ARPackage, backed by the SYS2_EthernetWakeupSleepOnDatalineConfigSet
 * table. Static class loaders turn query rows into entities and reuse objects from the accessor's
 * PersistentEntityCache, so one row maps to one object. dbSave writes the entity inside the
 * caller's transaction or its own, and dbDelete removes it. Children sit in a short-name-keyed
 * LinkedHashMap whose database link is a foreign-key column on each child row, and the parent
 * package is found through a join. Both links are loaded lazily for the whole table at once and
 * flagged in the cache under slot 0 (children) and slot 1 (parent). The model* methods expose the
 * same children and three string attributes through a generic name-based interface.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Implements both the persistence contract and the generic model contract; they share the
 * inherited m_tresosDB, m_dbId and m_dbLoop fields plus the two link fields declared further down.
 */
public class EthernetWakeupSleepOnDatalineConfigSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEthernetWakeupSleepOnDatalineConfigSet, IConstants, IModelElementNames {

  // ----- EthernetWakeupSleepOnDatalineConfigSet members

  protected EthernetWakeupSleepOnDatalineConfigSet() {
    setUuid( UUID.randomUUID().toString() );
  }

  public EthernetWakeupSleepOnDatalineConfigSet( String shortName ) {
    // A null or empty short name is rejected up front because short names serve as map keys, as in
    // the child map kept below.
    Assert.assertNotEmpty("shortName", shortName);
    setShortName( shortName );
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * Returns the public interface type, while dbGetType returns the implementation class that
   * serves as the key for cache lookups and loaded flags.
   */
  public Class<? extends IEntity> getClassType() {
    return IEthernetWakeupSleepOnDatalineConfigSet.class;
  }

  @Override
  public Class<?> dbGetType() {
    return EthernetWakeupSleepOnDatalineConfigSet.class;
  }

  // ----- IPersistentEntity members
  @Deprecated
  public EthernetWakeupSleepOnDatalineConfigSet( TresosDB tresosDB, long id) {
    // Binds the object to an existing row and reads its attributes at once through dbLoad(), which
    // runs its own query; dbClassLoadCreate... uses this form when no attribute list is given.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  @Deprecated
  public EthernetWakeupSleepOnDatalineConfigSet( TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    // Reads the attributes from the caller's current ResultSet row, whose columns must be the ID
    // first and then the attributes in list order, as dbLoad expects.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes);
  }

  @Override
  public void dbSetTresosDB( TresosDB tresosDB ) {
    // Returning early when the database is unchanged keeps the propagation from running again
    // through the same subtree.
    if( m_tresosDB == tresosDB )
      return;
    super.dbSetTresosDB( tresosDB );
    // Children always share the set's database, so every loaded child is moved along; a child map
    // that was never loaded (null) is skipped.
    if( m_ethernetWakeupSleepOnDatalineConfigs != null ) {
      for( Iterator<IEthernetWakeupSleepOnDatalineConfig> itr = m_ethernetWakeupSleepOnDatalineConfigs.values().iterator(); itr.hasNext(); ) {
        IEthernetWakeupSleepOnDatalineConfig o = itr.next();
        ( (AbstractARObject)o ).dbSetTresosDB( tresosDB );
      }
    }
  }

  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    // Loads every row of the table: the "selectIds" statement is fetched from the accessor by name
    // and built only on first use, and passing null attributes makes each new object load itself
    // through dbLoad().
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_selectIds" );
    if( selectIds == null ) {
      selectIds = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_selectIds", accessor.createSelectIds("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, null) );
    }
    return EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(tresosDB, selectIds, null, recurse );
  }

  public static IEthernetWakeupSleepOnDatalineConfigSet dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A new prepared statement is built on every call instead of looking up a cached one first;
    // its single parameter is the row ID.
    PreparedStatement selectClassById = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_selectClassById", accessor.createSelectRowById("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, null) );
    try {
      selectClassById.setLong( 1, id );
    }
    catch( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
      return null;
    }
    LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> loadedClasses = EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet( tresosDB, selectClassById, null, recurse );
    // Returns the first loaded entity, or null when no row has that ID or the query failed;
    // failures are queued on tresosDB, not thrown.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    // Same as the five-argument form without collecting referring IDs.
    return EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Runs the statement under the accessor lock and turns each row into an entity. When referingIds
   * is given, the last column of every row is read as the ID of the entity referring to that row
   * and paired with it. On failure the error is queued and the entities loaded so far are
   * returned.
   */
  public static LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEthernetWakeupSleepOnDatalineConfigSet>> referingIds) {
    LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> classes = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e ) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
          return classes;
        }
        if( result == null )
          return classes;
        // The column count is read only when referring IDs are wanted; for example a row with the
        // ID plus four more columns gives columns = 5, so getLong(5) reads the last column.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next() ) {
          IEthernetWakeupSleepOnDatalineConfigSet o = EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfigSet( tresosDB, result, attributes );
          // A null entity means the row could not be read and the error was already queued, so the
          // row is skipped.
          if( o == null )
            continue;
          classes.add( o );
          if( referingIds != null ) {
            referingIds.add( new Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      // Referenced entities are loaded only after the result set is closed and the synchronized
      // block has ended, so each nested load runs its own query.
      if( recurse ) {
        for( Iterator<IEthernetWakeupSleepOnDatalineConfigSet> itr = classes.iterator(); itr.hasNext(); ) {
          IEthernetWakeupSleepOnDatalineConfigSet o = itr.next();
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
      return classes;
    }
  }

  public static LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet> dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfigSet(tresosDB, statement, attributes, recurse, null);
  }

  /**
   * Same as the set-returning loader but keyed by short name; a later row with the same short name
   * replaces the earlier value, which keeps its place in the LinkedHashMap.
   */
  public static LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet> dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEthernetWakeupSleepOnDatalineConfigSet>> referingIds) {
    LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet> classes = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfigSet>();
    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e ) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
          return classes;
        }
        if( result == null )
          return classes;
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next() ) {
          IEthernetWakeupSleepOnDatalineConfigSet o = EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfigSet( tresosDB, result, attributes );
          if( o == null )
            continue;
          classes.put( o.getShortName(), o );
          if( referingIds != null ) {
            referingIds.add( new Pair<Long, IEthernetWakeupSleepOnDatalineConfigSet>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if( recurse ) {
        for( Iterator<IEthernetWakeupSleepOnDatalineConfigSet> itr = classes.values().iterator(); itr.hasNext(); ) {
          IEthernetWakeupSleepOnDatalineConfigSet o = itr.next();
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
      return classes;
    }
    catch( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
      return classes;
    }
  }

  /**
   * Maps one row to an entity: the ID in column 1 is looked up in the cache first, so an already
   * loaded object is returned as is, and a newly built one is added to the cache right away so
   * later rows with the same ID reuse it.
   */
  private static IEthernetWakeupSleepOnDatalineConfigSet dbClassLoadCreateClassEthernetWakeupSleepOnDatalineConfigSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
      long id = result.getLong( 1 );
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IEthernetWakeupSleepOnDatalineConfigSet o = (IEthernetWakeupSleepOnDatalineConfigSet)accessor.getPersistentEntityCache().getEntity( EthernetWakeupSleepOnDatalineConfigSet.class, id );
      if( o == null ) {
        // Without an attribute list the new object runs its own query; with one it reads the row
        // the cursor is on.
        if( attributes == null ) {
          o = new EthernetWakeupSleepOnDatalineConfigSet( tresosDB, id);
        }
        else {
          o = new EthernetWakeupSleepOnDatalineConfigSet( tresosDB, id, result, attributes);
        }
        accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
      }
      return o;
    }
    catch( SQLException e ) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
    }
    return null;
  }

  /**
   * Always reloads through a fresh single-row query.
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad( null, null);
  }

  /**
   * Fills category, uuid and shortName from a row. If either argument is null it runs its own
   * query by m_dbId and returns false when no row matches; otherwise result must already sit on
   * the row. Throws when no ID or database is set; SQL errors are queued and give false.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException {
    if( m_dbId < 0 )
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if( m_tresosDB == null )
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
      boolean ownQuery = false;
      if( result == null || attributes == null ) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_selectClassSingleAttributes" );
        final String[] attrs = new String[]{"category", "uuid", "shortName"};
        try {
          if( stmnt == null ) {
            stmnt = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, attrs) );
          }
          // The attribute list must describe the query's columns so that the index arithmetic
          // below finds each value.
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // next() moves the cursor onto the single row; an empty result means no row has this ID.
          if( result == null || !result.next() )
            return false;
        }
        catch( SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      try {
        // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent rename,
        // so the setters below only change fields; the finally block always resets it.
        m_dbLoop = true;
        // Column 1 holds the ID, so an attribute at list position p is read from column p + 2:
        // with the list {category, uuid, shortName}, category is column 2, uuid column 3 and
        // shortName column 4.
        int idx = attributes.indexOf( "category" ) + 2;
        // The choice between setting a value and marking it invalid is made from the column type
        // in the result metadata, not from the value itself.
        if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
          setCategory( result.getString( idx ) );
        }
        else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf( "uuid" ) + 2;
        if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
          setUuid( result.getString( idx ) );
        }
        else {
          setUuidInvalid();
        }
        idx = attributes.indexOf( "shortName" ) + 2;
        if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
          setShortName( result.getString( idx ) );
        }
        else {
          setShortNameInvalid();
        }
        // Only a result set opened by this method is closed; a caller's result stays open for its
        // own row loop.
        if(ownQuery)
          result.close();
      }
      catch( SQLException e ) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
        return false;
      }
      finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
    }
    return true;
  }

  /**
   * Loads the child link and the parent link without recursion; the class loaders call this for
   * each entity when recurse is true.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    dbLoadARPackage( false );
  }

  /**
   * Only saves an entity that is already stored and attached to a database, writing its row and
   * its links; a transient entity has to use dbSave(tresosDB).
   */
  public void dbSave() throws TresosDBException {
    if( m_tresosDB != null && m_dbId >= 0 ) {
      dbSave(null, DB_SAVE_BOTH);
    }
  }

  public void dbSave(TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with DB_SAVE_BOTH, which is how a new entity is stored the
    // first time.
    dbSave(tresosDB, DB_SAVE_BOTH);
  }

  /**
   * Inserts a row when m_dbId < 0, updates it otherwise, or only rewrites links when refs equals
   * DB_SAVE_ASSOCIATIONS. Runs in the caller's open transaction or in its own; failures are queued
   * on m_tresosDB, and an own transaction that did not commit is rolled back.
   */
  public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    // Skipped while dbLoad is filling fields, so setters used during loading never write back.
    if( m_dbLoop )
      return;
    // An entity stored in one database cannot be saved into another.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one of the bits in DB_SAVE_BOTH; anything else is rejected.
    if((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    // An entity that is already persistent and is given an explicit TresosDB only goes on for a
    // references-only save (refs == DB_SAVE_ASSOCIATIONS). Saving it that way with 1 or 3 does nothing.
    if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
      return;
    // From here on tresosDB and m_tresosDB name the same database.
    if(tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;
    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the same database, so a package has to be saved before the
    // sets under it.
    if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
      throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Remembers whether a transaction was already open, so this method commits or rolls back only
    // a transaction it began itself.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction )
        accessor.beginTransaction();
      if( refs == DB_SAVE_ASSOCIATIONS ) {
        // A links-only pass needs a row ID to write into the children's foreign keys.
        if( m_dbId < 0 ) {
          throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
        }
        dbSaveEthernetWakeupSleepOnDatalineConfig(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      }
      else {
        if(m_dbId < 0) {
          // The insert statement is cached on the accessor by name and built once; its three
          // parameters follow the column order category, uuid, shortName.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfigSet_insertSingleAttributes");
          try {
            if( insertSingleAttributes == null ) {
            insertSingleAttributes = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_insertSingleAttributes", accessor.createInsertRow("SYS2_EthernetWakeupSleepOnDatalineConfigSet", null, new String[]{"category", "uuid", "shortName"}) );
            }
            // An invalid attribute is written as SQL NULL of type VARCHAR instead of a value.
            if( isCategoryValid() ) {
              insertSingleAttributes.setString( 1, getCategory() );
            }
            else {
              insertSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
            }
            if( isUuidValid() ) {
              insertSingleAttributes.setString( 2, getUuid() );
            }
            else {
              insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
            }
            if( isShortNameValid() ) {
              insertSingleAttributes.setString( 3, getShortName() );
            }
            else {
              insertSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
            }
            // Exactly one row must be inserted; on any other count the error is queued and the
            // early return leaves an own transaction to be rolled back in the finally block.
            if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database") );
              return;
            }
            // The generated row ID becomes m_dbId, which the steps below need as this entity's
            // key.
            m_dbId = accessor.queryId();
          }
          catch(TresosDBException e) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
              return;
          }
          // Custom attributes, the cache entry and the children's foreign keys all depend on the
          // new m_dbId, so they come only after the insert.
          dbSaveCustomAttributes();
        	accessor.getPersistentEntityCache().addEntity(this);
          // With DB_SAVE_ENTITY a transient child is saved first and then linked, while an already
          // stored child is only linked.
          dbSaveEthernetWakeupSleepOnDatalineConfig(DB_SAVE_ENTITY);
          // When refs also asks for associations, a second links-only pass runs over every child
          // and the parent link.
          if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
            dbSaveEthernetWakeupSleepOnDatalineConfig(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
          }
        }
        else {
          // The update takes the three attributes as parameters 1 to 3 in the same order as the
          // insert, and the row ID as parameter 4 to pick the row.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfigSet_updateSingleAttributes");
          try {
            if( updateSingleAttributes == null ) {
            updateSingleAttributes = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_updateSingleAttributes", accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", null, new String[]{"category", "uuid", "shortName"}) );
            }
            if( isCategoryValid() ) {
              updateSingleAttributes.setString( 1, getCategory() );
            }
            else {
              updateSingleAttributes.setNull( 1, java.sql.Types.VARCHAR );
            }
            if( isUuidValid() ) {
              updateSingleAttributes.setString( 2, getUuid() );
            }
            else {
              updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
            }
            if( isShortNameValid() ) {
              updateSingleAttributes.setString( 3, getShortName() );
            }
            else {
              updateSingleAttributes.setNull( 3, java.sql.Types.VARCHAR );
            }
            updateSingleAttributes.setLong( 4, m_dbId );
            // Any update count other than 1, for example 0 when no row has this ID, is queued as a
            // failure and ends the save.
            if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_EthernetWakeupSleepOnDatalineConfigSet") );
              return;
            }
          }
          catch(TresosDBException e) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
              return;
          }
        }
      }
      // Commits only a transaction begun here; an outer transaction is left to its owner.
      if( !hasTransaction )
        accessor.commitTransaction();
    }
    catch( SQLException e ) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      // A transaction is still open here only if this method began it and did not reach the commit
      // because of an early return or an exception, so it is rolled back.
      if( !hasTransaction && accessor.hasTransaction() )
        accessor.rollbackTransaction();
    }
  }

  /**
   * Unlinks children and parent, deletes custom attributes and the row, then drops the entity from
   * the cache and marks it as not stored. An entity that is not stored is left alone.
   */
  public void dbDelete() throws TresosDBException {
    if(dbIsPersistent() == false)
      return;
    // Children are unlinked first, so their foreign keys are cleared while this set's row ID is
    // still known.
    unsetAllEthernetWakeupSleepOnDatalineConfig();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if(dbIsPersistent() == false)
      return;
    dbDeleteCustomAttributes();
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction )
        accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetWakeupSleepOnDatalineConfigSet_removeSingleAttributes");
        if( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_removeSingleAttributes", accessor.deleteRowById("SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID") );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        // The affected row count is not checked; only exceptions are queued.
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch( TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
      }
      if( !hasTransaction )
        accessor.commitTransaction();
    }
    catch( SQLException e ) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    }
    finally {
      if( !hasTransaction && accessor.hasTransaction() )
        accessor.rollbackTransaction();
    }
    // The cache entry and the database fields are cleared even when the row delete failed and was
    // only queued.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    // An ID of -1 makes the m_dbId < 0 checks in dbLoad and dbSave treat the entity as not stored.
    m_dbId = -1;
  }

  /**
   * Returns the shared factory; the custom attribute lookups below use its model type.
   */
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * Child configurations keyed by short name in insertion order; null until the first load or
   * access creates it.
   */
  private LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig> m_ethernetWakeupSleepOnDatalineConfigs = null;
  /**
   * Parent package, filled for every set at once by dbLoadARPackage and changed through
   * nonRecursiveSetARPackage.
   */
  private IARPackage m_aRPackage = null;

  /**
   * Replaces all children: the current ones are removed through a copy of the map's values, then
   * each new one is added with the usual duplicate and database checks. A null map only removes.
   */
  protected void setEthernetWakeupSleepOnDatalineConfigs_( Map<String,IEthernetWakeupSleepOnDatalineConfig> ethernetWakeupSleepOnDatalineConfigs ) {
    Map<String, ? extends IEthernetWakeupSleepOnDatalineConfig> entities = getEthernetWakeupSleepOnDatalineConfigs();
    if( entities != null ) {
      for( IEthernetWakeupSleepOnDatalineConfig entity : new ArrayList<IEthernetWakeupSleepOnDatalineConfig>(entities.values()) ) {
        removeEthernetWakeupSleepOnDatalineConfig( entity );
      }
    }
    if( ethernetWakeupSleepOnDatalineConfigs != null ) {
      for( IEthernetWakeupSleepOnDatalineConfig entity : ethernetWakeupSleepOnDatalineConfigs.values() ) {
        addEthernetWakeupSleepOnDatalineConfig( entity );
      }
    }
  }

  protected LinkedHashMap<String,EthernetWakeupSleepOnDatalineConfig> getEthernetWakeupSleepOnDatalineConfigs_() {
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    // Returns the live map cast through Object to the implementation type, so callers can change
    // it directly; the cast is unchecked.
    LinkedHashMap<String,EthernetWakeupSleepOnDatalineConfig> result = (LinkedHashMap<String,EthernetWakeupSleepOnDatalineConfig>)(Object)m_ethernetWakeupSleepOnDatalineConfigs;
    return result;
  }

  /**
   * Adding the same object again does nothing, while a different child under the same short name
   * is rejected with the path of the one already held.
   */
  public void addEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfig", ethernetWakeupSleepOnDatalineConfig);
    Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfig.getShortName()", ethernetWakeupSleepOnDatalineConfig.getShortName());
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    if( m_ethernetWakeupSleepOnDatalineConfigs.containsKey(ethernetWakeupSleepOnDatalineConfig.getShortName()) ) {
      if( m_ethernetWakeupSleepOnDatalineConfigs.get(ethernetWakeupSleepOnDatalineConfig.getShortName()) == ethernetWakeupSleepOnDatalineConfig )
        return;
      IIdentifiableClassEntity existing = (IIdentifiableClassEntity)m_ethernetWakeupSleepOnDatalineConfigs.get(ethernetWakeupSleepOnDatalineConfig.getShortName());
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + ethernetWakeupSleepOnDatalineConfig.getShortName() + " already exists in " + existing.modelGetAsPath());
    }
    // All checks run before any link changes; the link itself is then made from the child side
    // through its non-recursive setter.
    checkAddEthernetWakeupSleepOnDatalineConfig( ethernetWakeupSleepOnDatalineConfig);
    ((EthernetWakeupSleepOnDatalineConfig)ethernetWakeupSleepOnDatalineConfig).nonRecursiveSetEthernetWakeupSleepOnDatalineConfigSet( this);
  }

  /**
   * Puts the child under its short name with no checks, so an entry with the same key is replaced,
   * then writes the child's foreign key and clears the short-name cache.
   */
  public void nonRecursiveAddEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    m_ethernetWakeupSleepOnDatalineConfigs.put(ethernetWakeupSleepOnDatalineConfig.getShortName(), ethernetWakeupSleepOnDatalineConfig);
    dbSetEthernetWakeupSleepOnDatalineConfig( ethernetWakeupSleepOnDatalineConfig);
    clearShortNameCache();
  }

  /**
   * A null child passes silently.
   */
  private void checkAddEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    if( ethernetWakeupSleepOnDatalineConfig == null )
      return;
    IClassEntity parent = ((IClassEntity)ethernetWakeupSleepOnDatalineConfig).modelGetParent();
    // A child that is stored but has no parent is a root and cannot be moved under this set.
    if(ethernetWakeupSleepOnDatalineConfig.dbGetTresosDB() != null && parent == null )
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    if(dbGetTresosDB() != null && ethernetWakeupSleepOnDatalineConfig.dbGetTresosDB() != null && dbGetTresosDB() != ethernetWakeupSleepOnDatalineConfig.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    if( ethernetWakeupSleepOnDatalineConfig instanceof IIdentifiableClassEntity ) {
      checkAddNewShortNameChild( ( IIdentifiableClassEntity ) ethernetWakeupSleepOnDatalineConfig );
    }
  }

  /**
   * Acts only when the child's short name is a key here; it then removes the entry, clears the
   * child's parent, sets its foreign key to NULL and clears the short-name cache.
   */
  public void removeEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfig", ethernetWakeupSleepOnDatalineConfig);
    Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfig.getShortName()", ethernetWakeupSleepOnDatalineConfig.getShortName());
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    if( m_ethernetWakeupSleepOnDatalineConfigs.containsKey(ethernetWakeupSleepOnDatalineConfig.getShortName()) ) {
      m_ethernetWakeupSleepOnDatalineConfigs.remove(ethernetWakeupSleepOnDatalineConfig.getShortName());
      ethernetWakeupSleepOnDatalineConfig.setEthernetWakeupSleepOnDatalineConfigSet( (IEthernetWakeupSleepOnDatalineConfigSet)null );
      dbUnsetEthernetWakeupSleepOnDatalineConfig(ethernetWakeupSleepOnDatalineConfig );
      clearShortNameCache();
    }
  }

  /**
   * Same as removeEthernetWakeupSleepOnDatalineConfig but leaves the child's own parent field
   * untouched.
   */
  public void nonRecursiveRemoveEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfig", ethernetWakeupSleepOnDatalineConfig);
    Assert.assertNotEmpty("ethernetWakeupSleepOnDatalineConfig.getShortName()", ethernetWakeupSleepOnDatalineConfig.getShortName());
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    if( m_ethernetWakeupSleepOnDatalineConfigs.containsKey(ethernetWakeupSleepOnDatalineConfig.getShortName()) ) {
      m_ethernetWakeupSleepOnDatalineConfigs.remove(ethernetWakeupSleepOnDatalineConfig.getShortName());
      dbUnsetEthernetWakeupSleepOnDatalineConfig(ethernetWakeupSleepOnDatalineConfig );
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, String newShortName ) throws TresosDBException {
    // Rekeys a child before its name changes: the child must be the object found under its current
    // short name, and newShortName must not be taken.
    Assert.assertNotNull("ethernetWakeupSleepOnDatalineConfig", ethernetWakeupSleepOnDatalineConfig);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    if( m_ethernetWakeupSleepOnDatalineConfigs.get(ethernetWakeupSleepOnDatalineConfig.getShortName()) != ethernetWakeupSleepOnDatalineConfig )
      throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child" );
    if( m_ethernetWakeupSleepOnDatalineConfigs.containsKey(newShortName) )
      throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    // Copies into a new LinkedHashMap so the renamed child keeps its position; for keys a, b, c
    // with b renamed to x the result is a, x, c.
    LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig> newEthernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>( m_ethernetWakeupSleepOnDatalineConfigs.size() );
    for( IEthernetWakeupSleepOnDatalineConfig child : m_ethernetWakeupSleepOnDatalineConfigs.values() ) {
      String shortname = child == ethernetWakeupSleepOnDatalineConfig ? newShortName : child.getShortName();
      newEthernetWakeupSleepOnDatalineConfigs.put( shortname, child );
    }
    m_ethernetWakeupSleepOnDatalineConfigs = newEthernetWakeupSleepOnDatalineConfigs;
    clearShortNameCache();
  }

  /**
   * Clears every child's parent and foreign key, then empties the map. The loop runs over a copy
   * of the values, so any change the child's setter makes to this map cannot disturb it.
   */
  protected void unsetAllEthernetWakeupSleepOnDatalineConfig() throws TresosDBException {
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    if( m_ethernetWakeupSleepOnDatalineConfigs == null )
      return;
    for( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig : new ArrayList<IEthernetWakeupSleepOnDatalineConfig>( m_ethernetWakeupSleepOnDatalineConfigs.values() ) ) {
      ethernetWakeupSleepOnDatalineConfig.setEthernetWakeupSleepOnDatalineConfigSet( (IEthernetWakeupSleepOnDatalineConfigSet)null );
      dbUnsetEthernetWakeupSleepOnDatalineConfig(ethernetWakeupSleepOnDatalineConfig );
    }
    m_ethernetWakeupSleepOnDatalineConfigs.clear();
    clearShortNameCache();
  }

  /**
   * Read-only view of the loaded children; changes have to go through the add and remove methods.
   */
  public Map<String, ? extends IEthernetWakeupSleepOnDatalineConfig> getEthernetWakeupSleepOnDatalineConfigs() throws TresosDBException {
    dbLoadEthernetWakeupSleepOnDatalineConfig( false );
    return Collections.unmodifiableMap(m_ethernetWakeupSleepOnDatalineConfigs);
  }

  public boolean isEthernetWakeupSleepOnDatalineConfigOptional() {
    // Having no children is valid.
    return true;
  }

  private void dbSetEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException {
    // Uses DB_SAVE_BOTH, so an already stored child is linked but not saved again.
    dbSetEthernetWakeupSleepOnDatalineConfig( ethernetWakeupSleepOnDatalineConfig, DB_SAVE_BOTH);
  }

  /**
   * Children whose foreign key is known to point at this set in the database; it prevents repeated
   * UPDATEs and lets unset skip children never written.
   */
  private HashSet<IEthernetWakeupSleepOnDatalineConfig> m_dbIsSetEthernetWakeupSleepOnDatalineConfigs = new HashSet<IEthernetWakeupSleepOnDatalineConfig>( 4 );

  private void dbSetEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, int ref) throws TresosDBException {

    // Does nothing while this set is not stored.
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        // A transient child is saved first so that dbGetId below returns a real row ID. A
        // persistent child is saved again only on a references pass (ref == DB_SAVE_ASSOCIATIONS).
        if( ethernetWakeupSleepOnDatalineConfig.dbIsPersistent() == false )
          ((IPersistentEntity)ethernetWakeupSleepOnDatalineConfig).dbSave(m_tresosDB, ref );
        else if( ref == DB_SAVE_ASSOCIATIONS )
          ((IPersistentEntity)ethernetWakeupSleepOnDatalineConfig).dbSave(m_tresosDB, ref );
        // Each child link is written once: the UPDATE sets the child row's foreign key column to
        // m_dbId (parameter 1) for the child's row ID (parameter 2).
        if (!m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.contains(ethernetWakeupSleepOnDatalineConfig)) {
          long otherId = ethernetWakeupSleepOnDatalineConfig.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbSetEthernetWakeupSleepOnDatalineConfig" );
          try {
            if( query == null ) {
              query = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbSetEthernetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, new String[]{"EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID"}) );
            }
            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );
            dbExecuteUpdate(query);
            // The child is recorded only after a successful update, so a failed write is tried
            // again on the next call.
            m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.add( ethernetWakeupSleepOnDatalineConfig );
          }
          catch( SQLException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }

  private void dbUnsetEthernetWakeupSleepOnDatalineConfig( IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) {
    // The foreign key is set to NULL only when both ends are stored and the link was written; the
    // child leaves the tracking set in every case.
    if(dbIsPersistent() && ethernetWakeupSleepOnDatalineConfig.dbIsPersistent() && m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.contains(ethernetWakeupSleepOnDatalineConfig)) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        long otherId = ethernetWakeupSleepOnDatalineConfig.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbSetEthernetWakeupSleepOnDatalineConfig" );
          try {
              if( query == null ) {
                query = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbSetEthernetWakeupSleepOnDatalineConfig", accessor.createUpdateRow("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, new String[]{"EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID"}) );
              }
              query.setNull( 1, java.sql.Types.INTEGER );
              query.setLong( 2, otherId );
              dbExecuteUpdate(query);
          }
          catch( SQLException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
          catch( TresosDBException e ) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      }
    }
    m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.remove(ethernetWakeupSleepOnDatalineConfig);
  }

  /**
   * Loads the child link for all sets at once: the query binds no parameter and returns every
   * child row with its foreign key as the last column. Children pointing at this set go into this
   * map, those pointing at other sets into theirs. Cache slot 0 records that this table-wide load
   * is done.
   */
  protected void dbLoadEthernetWakeupSleepOnDatalineConfig( boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor ) {
        // Once loaded, a non-recursive call only makes sure the map exists, while a recursive call
        // drops the map and reloads.
        if(cache.isLoaded(dbGetType(), 0)) {
          if( !recurse ) {
            if( m_ethernetWakeupSleepOnDatalineConfigs == null ) {
              m_ethernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
            }
            return;
          }
          m_ethernetWakeupSleepOnDatalineConfigs = null;
        }
        List<String> dbLoadAttributesEthernetWakeupSleepOnDatalineConfig = Arrays.asList( new String[]{ "category", "uuid", "shortName",
                "wakeupForwardLocalEnabled", "wakeupForwardRemoteEnabled", "wakeupLocalEnabled", "wakeupRemoteEnabled",
                "wakeupRepetitionDelayOfWakeupRequest", "wakeupRepetitionsOfWakeupRequest", "wakeupLocalDurationTime",
                "wakeupLocalDetectionTime", "sleepRepetitionsOfSleepRequest", "sleepRepetitionDelayOfSleepRequest",
                "sleepModeExecutionDelay" } );
        PreparedStatement query = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbLoadEthernetWakeupSleepOnDatalineConfig" );
        try {
          if( query == null ) {
            query = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbLoadEthernetWakeupSleepOnDatalineConfig", accessor.createSelectRow("SYS2_EthernetWakeupSleepOnDatalineConfig", "ID", null, "EthernetWakeupSleepOnDatalineConfigSet_EthernetWakeupSleepOnDatalineConfig_ID", dbLoadAttributesEthernetWakeupSleepOnDatalineConfig.toArray(new String[dbLoadAttributesEthernetWakeupSleepOnDatalineConfig.size()]) ) );
          }
          List<Pair<Long,IEthernetWakeupSleepOnDatalineConfig>> referencedIds = new ArrayList<Pair<Long,IEthernetWakeupSleepOnDatalineConfig>>();
          boolean isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet = false;
          EthernetWakeupSleepOnDatalineConfig.dbClassLoadIdentifiableEthernetWakeupSleepOnDatalineConfig(m_tresosDB, query, dbLoadAttributesEthernetWakeupSleepOnDatalineConfig, recurse, referencedIds );
          for( Iterator<Pair<Long,IEthernetWakeupSleepOnDatalineConfig>> itr = referencedIds.iterator(); itr.hasNext(); ) {
            Pair<Long,IEthernetWakeupSleepOnDatalineConfig> entry = itr.next();
            long id = entry.getFirst();
            // For example, with this set stored as ID 7, a child row whose foreign key is 7 lands
            // in this map and one with 9 goes to the cached set with ID 9.
            if( id == m_dbId ) {
              if( m_ethernetWakeupSleepOnDatalineConfigs == null )
                m_ethernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
              m_ethernetWakeupSleepOnDatalineConfigs.put( entry.getLast().getShortName(), entry.getLast() );
              m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.add( entry.getLast() );
              continue;
            }
            IEthernetWakeupSleepOnDatalineConfigSet other = (IEthernetWakeupSleepOnDatalineConfigSet)cache.getEntity( dbGetType(), id);
            // The whole set table is loaded at most once per call, and only when a referenced set
            // is missing from the cache.
            if(other == null && !isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet) {
              EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, false );
              isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet = true;
              other = (IEthernetWakeupSleepOnDatalineConfigSet)cache.getEntity( dbGetType(), id);
            }
            if(other instanceof EthernetWakeupSleepOnDatalineConfigSet) {
              if(((EthernetWakeupSleepOnDatalineConfigSet)other).m_ethernetWakeupSleepOnDatalineConfigs == null)
                ((EthernetWakeupSleepOnDatalineConfigSet)other).m_ethernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
              ((EthernetWakeupSleepOnDatalineConfigSet)other).m_ethernetWakeupSleepOnDatalineConfigs.put( entry.getLast().getShortName(), entry.getLast() );
              ((EthernetWakeupSleepOnDatalineConfigSet)other).m_dbIsSetEthernetWakeupSleepOnDatalineConfigs.add( entry.getLast() );
            }
          }
          // The flag is set even if no row refers to this set; the block below then gives it an
          // empty map.
          cache.setLoaded(dbGetType(), 0);
          clearShortNameCache();
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
      }
    }
    synchronized(this) {
      // Guarantees a non-null map for transient sets and after a failed load, which add, remove
      // and the getters rely on.
      if( m_ethernetWakeupSleepOnDatalineConfigs == null ) {
        m_ethernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
      }
    }
  }

  protected void dbSaveEthernetWakeupSleepOnDatalineConfig( int ref) throws TresosDBException {
    // Writes the link of every child in the map; if the children were never loaded, the map is set
    // to empty and nothing is written.
    if(dbIsPersistent()) {
      if( m_ethernetWakeupSleepOnDatalineConfigs != null ) {
        for( Iterator<IEthernetWakeupSleepOnDatalineConfig> itr = m_ethernetWakeupSleepOnDatalineConfigs.values().iterator(); itr.hasNext(); ) {
          IEthernetWakeupSleepOnDatalineConfig o = itr.next();
          dbSetEthernetWakeupSleepOnDatalineConfig( o, ref);
        }
      }
      else {
        m_ethernetWakeupSleepOnDatalineConfigs = new LinkedHashMap<String, IEthernetWakeupSleepOnDatalineConfig>();
      }
    }
  }

  protected void setARPackage_( IARPackage aRPackage) {
    // Goes through the public setter, so the checks and the relinking apply.
    setARPackage( aRPackage);
  }

  protected ARPackage getARPackage_() {
    // Returns the loaded parent cast to the implementation class.
    dbLoadARPackage( false );
    return (ARPackage)m_aRPackage;
  }

  public void setARPackage( IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage( false );
    // Setting the same package again does nothing; otherwise the checks run before the link
    // changes.
    if( m_aRPackage == aRPackage )
      return;
    checkSetARPackage(aRPackage);
    nonRecursiveSetARPackage(aRPackage);
  }

  /**
   * Moves this set between packages: it leaves the old package's child list first. With null, the
   * entity is deleted from the database and detached from it; with a package, it joins that
   * package's children and takes on its database.
   */
  public void nonRecursiveSetARPackage( IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage( false );
    if( m_aRPackage == aRPackage )
      return;
    IARPackage old = m_aRPackage;
    if(old instanceof ARPackage ) {
      ((ARPackage)old).nonRecursiveRemoveEthernetWakeupSleepOnDatalineConfigSet(this);
    }
    if( aRPackage == null ) {
      // The link is cleared before dbUnsetARPackage runs dbDelete, so the setARPackage(null) that
      // dbDelete reaches through unsetAllARPackage meets an equal value and returns.
      m_aRPackage = null;
      dbUnsetARPackage(old);
      // Leaving the package also detaches this set and its children from the database.
      dbSetTresosDB( null);
    }
    m_aRPackage = aRPackage;
    if( m_aRPackage != null) {
      if( m_aRPackage instanceof ARPackage) {
        ((ARPackage)m_aRPackage).nonRecursiveAddEthernetWakeupSleepOnDatalineConfigSet( this );
      }
      // Joining a package moves this set and its children into the package's database.
      dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
      dbSetARPackage(m_aRPackage );
    }
  }

  private void checkSetARPackage( IARPackage aRPackage) throws TresosDBException {
    // Detaching with null always passes; a stored root cannot be given a parent, and the package
    // must not belong to another database.
    if( aRPackage == null )
      return;
    if(dbGetTresosDB() != null && modelHasParent() == false )
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
    if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
  }

  protected void unsetAllARPackage() throws TresosDBException {
    setARPackage( (IARPackage)null );
  }

  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage( false );
    return m_aRPackage;
  }

  public IARPackage getValidARPackage() throws TresosDBException {
    // Throws an invalid-query exception instead of returning null when no package is set.
    if( isARPackageValid() == false )
      throw newInvalidQueryException( "ARPackage" );
    return getARPackage();
  }

  public boolean isARPackageValid() throws TresosDBException {
    return getARPackage() != null;
  }

  public boolean isARPackageOptional() {
    return true;
  }

  private void dbSetARPackage( IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage, DB_SAVE_BOTH);
  }

  private void dbSetARPackage( IARPackage aRPackage, int ref) throws TresosDBException {}

  private void dbUnsetARPackage( IARPackage aRPackage) {
    dbDelete();
  }

  /**
   * Loads the parent link of all sets through a join and gives each package to the set that
   * references it. Cache slot 1 marks this load, and a non-recursive call returns once it is set.
   */
  protected void dbLoadARPackage( boolean recurse) {
    if(dbIsPersistent()) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor ) {
        if( !recurse && cache.isLoaded(dbGetType(), 1) )
          return;
        List<String> dbLoadAttributesARPackage = Arrays.asList( new String[]{ "category", "uuid", "shortName" } );
        PreparedStatement query = accessor.getPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbLoadARPackage" );
        try {
          if( query == null ) {
            query = accessor.createPreparedStatement( "EthernetWakeupSleepOnDatalineConfigSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_EthernetWakeupSleepOnDatalineConfigSet", "ID", "ARPackage_EthernetWakeupSleepOnDatalineConfigSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]) ) );
          }
          List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
          ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );
          // Cleared before the loop so that a set with no matching row ends with no package
          // instead of a stale one.
          m_aRPackage = null;
          boolean isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet = false;
          for( Iterator<Pair<Long,IARPackage>> itr = referencedIds.iterator(); itr.hasNext(); ) {
            Pair<Long,IARPackage> entry = itr.next();
            long id = entry.getFirst();
            IEthernetWakeupSleepOnDatalineConfigSet other = (IEthernetWakeupSleepOnDatalineConfigSet)cache.getEntity( dbGetType(), id );
            if(other == null && !isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet) {
              EthernetWakeupSleepOnDatalineConfigSet.dbClassLoadEthernetWakeupSleepOnDatalineConfigSet(m_tresosDB, false );
              isDbClassLoadEthernetWakeupSleepOnDatalineConfigSet = true;
              other = (IEthernetWakeupSleepOnDatalineConfigSet)cache.getEntity( dbGetType(), id );
            }
            if(other instanceof EthernetWakeupSleepOnDatalineConfigSet) {
              ((EthernetWakeupSleepOnDatalineConfigSet)other).m_aRPackage = entry.getLast();
            }
          }
          cache.setLoaded(dbGetType(), 1);
          clearShortNameCache();
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
      }
    }
  }

  protected void dbSaveARPackage( int ref) throws TresosDBException {
    if(dbIsPersistent() && m_aRPackage != null) {
      dbSetARPackage(m_aRPackage, ref);
    }
  }

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the package and the top-level type as allowed parent types, while modelGetParent
    // consults only the package link.
    return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
  }

// ----- IClassEntity members

  public IClassEntity modelGetParent() {
    // Without a package this returns null, which makes modelHasParent false and marks the entity
    // as a root for the checks above.
    IClassEntity parent = (IClassEntity)getARPackage();
    if( parent != null ) 
      return parent;
    return null;
  }

  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  public IClassEntity newInstance() {
    // Creates an empty set with a random UUID, attached to no database.
    return new EthernetWakeupSleepOnDatalineConfigSet();
  }

  public String modelGetName(IClassEntity entity) {
    // Gives the role name only for a config whose parent is this set; any other entity yields
    // null.
    if( entity instanceof IEthernetWakeupSleepOnDatalineConfig && entity.modelGetParent() == this)
      return "ethernetWakeupSleepOnDatalineConfig";
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  private static List<String> s_modelChildNames = null; 

  public List<String> modelGetChildNames() {
    // Built lazily on first call and shared by all instances as an unmodifiable list.
    if( s_modelChildNames == null ) {
      List<String> modelChildNames = Arrays.asList( new String[]{ "ethernetWakeupSleepOnDatalineConfig" } );
      s_modelChildNames = Collections.unmodifiableList( modelChildNames );
    }
    return s_modelChildNames;
  }

  public List<IClassEntity> modelGetChilds() {
    // Copies the loaded children into a new list, so changes to the result do not reach the set.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getEthernetWakeupSleepOnDatalineConfigs_().values());
    return results;
  }

  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // As in every name switch in this class, an unknown name throws TresosDBException and a null
    // name throws NullPointerException from the String switch.
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      results.addAll(getEthernetWakeupSleepOnDatalineConfigs_().values());
      break;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  public void modelAddChild(String name, IClassEntity child) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      // Routes through addEthernetWakeupSleepOnDatalineConfig so the duplicate and database checks
      // apply; a child of another type is rejected.
      if( child instanceof IEthernetWakeupSleepOnDatalineConfig )
        addEthernetWakeupSleepOnDatalineConfig((IEthernetWakeupSleepOnDatalineConfig)child);
      else
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName() );
      break;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public void modelRemoveChild(String name, IClassEntity child) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      // Routes through removeEthernetWakeupSleepOnDatalineConfig, which ignores a child whose
      // short name is not held here.
      if( child instanceof IEthernetWakeupSleepOnDatalineConfig )
        removeEthernetWakeupSleepOnDatalineConfig( (IEthernetWakeupSleepOnDatalineConfig) child );
      else
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEthernetWakeupSleepOnDatalineConfig.class.getSimpleName() );
      break;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsSingleValueChild(String name) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      // The child role holds many values.
      return false;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildAtpSplitable(String name) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      return false;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public boolean modelIsChildOrdered(String name) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      // Reported as unordered even though the backing map keeps insertion order.
      return false;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public Class<?> modelGetChildType(String name) {
    switch( name ) 
    {
    case "ethernetWakeupSleepOnDatalineConfig":
    {
      // The single child role takes the configuration interface type.
      return IEthernetWakeupSleepOnDatalineConfig.class;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  public List<String> modelGetReferenceNames() {
    // This type has no association references: the lists are empty and every name-based reference
    // method below throws.
    return Collections.emptyList();
  }

  public List<IClassEntity> modelGetReferences() {
    return new LinkedList<IClassEntity>();
  }

  public List<IClassEntity> modelGetReferences(String name) {
    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
  }

  public boolean modelIsReferenceAtpSplitable(String name) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceAutosarOrig(String name) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  public boolean modelIsReferenceOrdered(String name) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Any name is rejected, since no association exists to add to.
   */
  public void modelAddReference(String name, IClassEntity ref) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public void modelRemoveReference(String name, IClassEntity ref) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public boolean modelIsSingleValueReference(String name) {
    switch( name ) 
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  private static List<String> s_modelAttributeNames = null; 

  public Class<?> modelGetReferenceType(String name) {
    switch( name )
    {
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  public List<String> modelGetAttributeNames() {
    if( s_modelAttributeNames == null ) {
      // The same three names that dbLoad reads and dbSave writes as columns.
      List<String> modelAttributeNames = Arrays.asList( new String[]{ "category", "uuid", "shortName" } );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }

  public List<Object> modelGetAttribute(String name) {
    // Gives an empty list for an invalid attribute and a one-element list for a valid one.
    List<Object> results = new LinkedList<Object>();
    switch( name ) 
    {
    case "category":
    {
      if( isCategoryValid() ) {
        results.add( getCategory() );
      }
      break;
    }
    case "uuid":
    {
      if( isUuidValid() ) {
        results.add( getUuid() );
      }
      break;
    }
    case "shortName":
    {
      if( isShortNameValid() ) {
        results.add( getShortName() );
      }
      break;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

  public List<Object> modelGetAttributes() {
    // Collects only valid attributes, so the result holds zero to three values and positions
    // shift: with category invalid, index 0 holds the uuid.
    List<Object> results = new LinkedList<Object>();
    if( isCategoryValid() ) {
      results.add( getCategory() );
    }
    if( isUuidValid() ) {
      results.add( getUuid() );
    }
    if( isShortNameValid() ) {
      results.add( getShortName() );
    }
    return results;
  }

  public void modelAddAttribute(String name, Object value) {
    switch( name ) 
    {
    case "category":
    {
      // Values are cast to String, so a value of another type throws ClassCastException; shortName
      // goes through the overriding setShortName with its parent rename.
      String _value = (String)value;
      setCategory( _value );
      break;
    }
    case "uuid":
    {
      String _value = (String)value;
      setUuid( _value );
      break;
    }
    case "shortName":
    {
      String _value = (String)value;
      setShortName( _value );
      break;
    }
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void modelRemoveAttribute(String name, Object value) {
    switch( name ) 
    {
    case "category":
    {
      // The value argument is ignored; the attribute is only marked invalid.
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
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public boolean modelIsSingleValueAttribute(String name) {
    switch( name ) 
    {
    case "category":
    {
      // All three attributes are single-valued strings.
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
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch( name ) 
    {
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
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Only an AbstractVerifier is used: it runs the inherited checks, this type's check, and with
    // recursive set, every child with recursive true. Any other verifier, including null, only
    // adds a status entry, and only when status is not null.
    if( verifier instanceof AbstractVerifier ) {
      super.verify( verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyEthernetWakeupSleepOnDatalineConfigSet(this, status);
      if( recursive ) {
        for( IEthernetWakeupSleepOnDatalineConfig child : getEthernetWakeupSleepOnDatalineConfigs_().values() ) {
          child.verify(verifier, true, status);
        }
      }
    }
    else {
      if( verifier == null ) {
        if( status != null )
          status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet") );
      }
      else {
        if( status != null )
          status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet") );
      }
    }
  }

  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's type name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthernetWakeupSleepOnDatalineConfigSet");
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthernetWakeupSleepOnDatalineConfigSet", attributeName);
  }

  public void setShortName( String shortName) throws TresosDBException {
    // Equal names (same reference or equals) do nothing. Outside a load, a set with a package asks
    // the package to rekey it while holding the package's lock, and only then changes its own
    // name, so the package still finds it under the old name; if the package's rename throws, the
    // name stays unchanged.
    if( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) )
      return;
    if( m_dbLoop == false ) {
      IEntity parent = getARPackage();
      if( parent != null) {
        // A package of another implementation is rejected because the rename must go through the
        // ARPackage method.
        if( !(parent instanceof ARPackage) )
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        synchronized( parent ) {
          ((ARPackage)parent).renameEthernetWakeupSleepOnDatalineConfigSet(this, shortName );
          super.setShortName( shortName);
        }
        return;
      }
    }
    // Reached during dbLoad or when no package is set, where no parent map needs rekeying.
    super.setShortName( shortName);
  }
}
