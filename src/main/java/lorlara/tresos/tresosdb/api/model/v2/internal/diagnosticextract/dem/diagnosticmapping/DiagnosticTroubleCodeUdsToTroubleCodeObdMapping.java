package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The persistence state in m_tresosDB and m_dbId is inherited; an m_dbId below zero means the
 * entity has no row yet, and the save and delete paths check this before touching the database.
 */
public class DiagnosticTroubleCodeUdsToTroubleCodeObdMapping extends AbstractDiagnosticMapping implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping, IConstants, IModelElementNames {
  /**
   * Used by newInstance: the entity starts unsaved with only a random UUID, so its short name
   * stays unset until a setter or dbLoad supplies one.
   */
  protected DiagnosticTroubleCodeUdsToTroubleCodeObdMapping() {
    setUuid( UUID.randomUUID().toString() );
  }
  
  /**
   * <p>Creates a DiagnosticTroubleCodeUdsToTroubleCodeObdMapping with the given
   * non-empty short name and a random UUID.</p>
   */
  public DiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final String shortName ) {
    // The short name is passed to Assert.assertNotEmpty before it is stored; the UUID is generated
    // afterwards, so two mappings built from the same name still differ in UUID.
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );
    setUuid( UUID.randomUUID().toString() );
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    return IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping.class;
  }
  
  /**
   * Evaluated once, when the class is initialized, through the factory singleton. The same string
   * is bound as parameter 1 of every insert and update and compared with column 2 in dbLoad, so a
   * row whose type column holds any other value is refused as INVALID_TYPE.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticTroubleCodeUdsToTroubleCodeObdMapping.class );
  
  /**
   * Loads the row with this id through dbLoad(), which runs its own select. dbClassLoadCreateClass
   * finds this constructor reflectively when it has no attribute list; an exception thrown by
   * dbLoad leaves the constructor and is wrapped by that caller in an IllegalStateException.
   */
  @Deprecated
  public DiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB, final long id ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }
  
  /**
   * Reads from a result that the caller's result.next() has already positioned on the row, so no
   * second query runs; attributes gives the column order used for indexing.
   */
  @Deprecated
  public DiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }
  
  /**
   * Skips the superclass call when the same database is set again, so re-attaching an entity to
   * its current database has no effect here.
   */
  @Override
  public void dbSetTresosDB( final TresosDB tresosDB ) {
    if ( m_tresosDB == tresosDB ) return;
    super.dbSetTresosDB( tresosDB );
  }
  
  /**
   * Loads every mapping row at once. The id-select statement is built on the first call, kept in
   * the accessor under its name and reused later; the null attribute list makes each new entity
   * run its own dbLoad query. The reference loaders below call this when a referring id is missing
   * from the cache.
   */
  public static LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB, final boolean recurse ) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_selectIds" );
    if ( selectIds == null ) selectIds = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_selectIds",
        accessor.createSelectIds( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
    return dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, selectIds, null, recurse );
  }
  
  /**
   * Loads one mapping by database id, bound as parameter 1, and returns the first entity produced.
   * It returns null when the row is absent, has another type or the query failed. Unlike the
   * overload above, it creates the statement anew on each call instead of looking it up by name.
   */
  public static IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB, final long id, final boolean recurse )
      throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_selectClassById",
        accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
    try {
      selectClassById.setLong( 1, id );
    } catch ( final SQLException e ) {
      // A binding failure is queued on the database and not thrown, so the caller sees only null.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    final LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> loadedClasses = dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, selectClassById, null, recurse );
    return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
  }
  
  /**
   * Forwards with no referring-id list, so the last-column lookup in the core loader is skipped.
   */
  public static LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
    return dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Core loader: runs the statement while holding the accessor lock, turns each row into a cached
   * entity and returns them in row order. On a query or SQL error it queues FAILED_SELECT and
   * returns whatever it has collected so far. When referingIds is given, each entity is paired
   * with the long value of the result's last column; getColumnCount yields that column's index.
   */
  public static LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>> referingIds ) {
    final LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> classes = new LinkedHashSet<IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        } catch ( final TresosDBException e ) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        // No result means no query could run, so an empty set comes back.
        if ( result == null ) return classes;
        // Column number of refering element id
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping o = dbClassLoadCreateClassDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, result, attributes );
          // Rows of another type, and rows that failed to convert, yield null and are skipped, so
          // the set can be smaller than the row count.
          if ( o == null ) continue;
          classes.add( o );
          if ( referingIds != null ) referingIds.add( new Pair<Long, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>( new Long( result.getLong( columns ) ), o ) );
        }
        result.close();
      }
      // Referenced entities load only after the lock block has ended, one entity at a time; each
      // dbLoadReferenced call can run further queries that take the lock again.
      if ( recurse ) for ( final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping o : classes )
        ( (IPersistentEntity) o ).dbLoadReferenced();
      return classes;
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
  }
  
  public static LinkedHashMap<String, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> dbClassLoadIdentifiableDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
    return dbClassLoadIdentifiableDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Same as the set loader but keyed by short name. If two rows share a short name, put replaces
   * the first entity with the second while the key keeps its original position, and both entities
   * are still added to referingIds.
   */
  public static LinkedHashMap<String, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> dbClassLoadIdentifiableDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB,
      final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>> referingIds ) {
    final LinkedHashMap<String, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping> classes = new LinkedHashMap<String, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        } catch ( final TresosDBException e ) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }
        if ( result == null ) return classes;
        // Column number of refering element id
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping o = dbClassLoadCreateClassDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( tresosDB, result, attributes );
          if ( o == null ) continue;
          classes.put( o.getShortName(), o );
          if ( referingIds != null ) referingIds.add( new Pair<Long, IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping>( new Long( result.getLong( columns ) ), o ) );
        }
        result.close();
      }
      if ( recurse ) for ( final IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping o : classes.values() )
        ( (IPersistentEntity) o ).dbLoadReferenced();
      return classes;
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
  }
  
  /**
   * Turns the current row into an entity. Column 1 is the id and column 2 the discriminator, which
   * the factory maps to a class; a class that is unknown or not a mapping subtype gives null. The
   * cache is consulted first under AbstractDiagnosticCommonElement.class, so an entity loaded
   * earlier is returned as it is and is not refreshed from this row.
   */
  private static IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping dbClassLoadCreateClassDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( final TresosDB tresosDB, final ResultSet result,
      final List<String> attributes ) throws TresosDBException {
    try {
      final long id = result.getLong( 1 );
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString( 2 );
      final Class<?> type = tresosDB.getFactory().getClass( discriminator );
      if ( type == null || !IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping.class.isAssignableFrom( type ) ) return null;
      IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping o = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
      if ( o == null ) {
        try {
          if ( attributes == null ) {
            // Without attributes the (TresosDB, long) constructor is used and the entity loads
            // itself with its own query; otherwise the four-argument constructor reads the row
            // that is already positioned.
            final Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class } );
            o = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) c.newInstance( new Object[] { tresosDB, id } );
          } else {
            final Constructor<?> c = type.getConstructor( new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
            o = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) c.newInstance( new Object[] { tresosDB, id, result, attributes } );
          }
          // Registering the new entity in the cache makes later loads of the same id return this
          // same instance.
          accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
        } catch ( final Exception e ) {
          // Any reflective failure, including an exception thrown by the constructor's dbLoad,
          // becomes an unchecked IllegalStateException that names the class.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
        }
      }
      return o;
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Null arguments make dbLoad run its own select by m_dbId.
    return dbLoad( null, null );
  }
  
  /**
   * Fills category, uuid and shortName either from the given row or from a fresh select by m_dbId.
   * It throws only when no id or no database is set; for the other failures it returns false,
   * queueing an error for SQL failures and type mismatches.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
    if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    
    if ( m_tresosDB == null ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized ( accessor ) {
      boolean ownQuery = false;
      // If either argument is null the method runs its own query, and the other argument is
      // discarded so that the column list always matches the statement.
      if ( result == null || attributes == null ) {
        ownQuery = true;
        
        PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_selectClassSingleAttributes" );
        // This array fixes the column order: after the id and the discriminator, category is
        // column 3, uuid column 4 and shortName column 5.
        final String attrs[] = { "category", "uuid", "shortName" };
        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_selectClassSingleAttributes",
                accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
          }
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // A missing row returns false without queueing an error.
          if ( result == null ) return false;
          // next() moves onto the single row. A caller-supplied result must already be positioned
          // there, as the loop in dbClassLoad does.
          if ( !result.next() ) return false;
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      
      // check type
      try {
        final String discriminator = result.getString( 2 );
        // Refuses a row of another type even though it lives in the same table; for example, an id
        // that belongs to a trouble-code row fails here with INVALID_TYPE.
        if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
          m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
          return false;
        }
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      }
      
      try {
        // The flag is set while the setters run, so any dbSave reached during loading returns at
        // once and does not write the values back.
        m_dbLoop = true;
        int idx;
        // load atomic attributes
        
        idx = attributes.indexOf( "category" ) + 3;
        // A column whose metadata type is NULL marks the attribute invalid instead of storing a
        // value.
        if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) setCategory( result.getString( idx ) );
        else setCategoryInvalid();
        idx = attributes.indexOf( "uuid" ) + 3;
        if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) setUuid( result.getString( idx ) );
        else setUuidInvalid();
        idx = attributes.indexOf( "shortName" ) + 3;
        if ( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) setShortName( result.getString( idx ) );
        else setShortNameInvalid();
        
        // Only a result opened by this method is closed; a caller's result stays open for the
        // caller's own loop.
        if ( ownQuery ) result.close();
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      } finally {
        // Cleared in finally, so an SQL failure cannot leave saving switched off.
        m_dbLoop = false;
      }
      
      // Resets m_customAttributes only after a successful load; the early returns above leave it
      // as it was.
      m_customAttributes = null;
      
      return true;
    }
  }
  
  /**
   * Loads the containing package first and then the four references, each with recurse false. The
   * two trouble-code loaders in this class then return without querying once their cache flag for
   * this type is set.
   */
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Load containing Identifiable
    dbLoadARPackage( false );
    
    // Load referenced entities if not already loaded
    dbLoadProviderSoftwareCluster( false );
    dbLoadRequesterSoftwareCluster( false );
    dbLoadTroubleCodeUds( false );
    dbLoadTroubleCodeObd( false );
  }
  
  @Override
  public void dbSave() throws TresosDBException {
    // The no-argument save writes only an entity that is attached to a database and already has a
    // row. It passes null, so the "already saved" shortcut in dbSave(TresosDB, int) does not apply
    // and the update branch runs.
    if ( m_tresosDB == null || m_dbId < 0 ) return;
    dbSave( null, DB_SAVE_BOTH );
  }
  
  @Override
  public void dbSave( final TresosDB tresosDB ) throws TresosDBException {
    // Passing a database attaches and inserts an unsaved entity, but an entity that already has an
    // id returns without writing, because of the shortcut in the method below.
    dbSave( tresosDB, DB_SAVE_BOTH );
  }
  
  /**
   * Takes one of three paths: references only when refs equals DB_SAVE_ASSOCIATIONS, an insert
   * when m_dbId < 0, otherwise an update. For example, a new entity saved with (db, DB_SAVE_BOTH)
   * passes the checks, is attached to db and inserted, gets its id from queryId, enters the cache
   * and then writes its references because the associations bit is set.
   */
  @Override
  public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException {
    // Returns at once while dbLoad is copying column values into this entity.
    if ( m_dbLoop ) return;
    
    // An entity that has a row in one database cannot be saved into another one.
    if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    
    // At least one reference flag must be set
    if ( ( refs & DB_SAVE_BOTH ) == 0 ) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    
    // Already saved elements are skipped unless only references are saved
    if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) return;
    
    // A null argument falls back to the current database; a non-null argument attaches the entity
    // to that database.
    if ( tresosDB == null ) tresosDB = m_tresosDB;
    else m_tresosDB = tresosDB;
    
    // Check parent
    final IEntity parentEntity = (IEntity) modelGetParent();
    // The parent package must already belong to the same database, so a parent has to be saved
    // before its children.
    if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Records whether a transaction was already open, so that only a transaction started here is
    // committed or rolled back here; a save nested inside an outer transaction joins it.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) accessor.beginTransaction();
      
      if ( refs == DB_SAVE_ASSOCIATIONS ) {
        // References are stored as columns of this entity's own row, so they can only be written
        // after that row exists.
        if ( m_dbId < 0 ) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
        dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );
        dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );
        dbSaveTroubleCodeUds( DB_SAVE_ASSOCIATIONS );
        dbSaveTroubleCodeObd( DB_SAVE_ASSOCIATIONS );
      } else if ( m_dbId < 0 ) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_insertSingleAttributes" );
        try {
          if ( insertSingleAttributes == null ) insertSingleAttributes = accessor
              .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_insertSingleAttributes",
                  accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" } ) );
          
          // Parameter 1 is the discriminator and the three attributes follow as parameters 2, 3
          // and 4; SQL NULL is written for an attribute that is not valid.
          insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
          
          int idx = 2;
          if ( isCategoryValid() ) insertSingleAttributes.setString( idx++, getCategory() );
          else insertSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          
          if ( isUuidValid() ) insertSingleAttributes.setString( idx++, getUuid() );
          else insertSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          
          if ( isShortNameValid() ) insertSingleAttributes.setString( idx++, getShortName() );
          else insertSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          
          // Exactly one inserted row is expected. Otherwise the error is queued and the method
          // returns before the commit, and the finally block handles the open transaction.
          if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
            return;
          }
          // The generated id is read back right after the insert and stored in m_dbId; the custom
          // attributes, the cache entry and the reference columns written next all rely on it.
          m_dbId = accessor.queryId();
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
        dbSaveCustomAttributes();
        // Once cached, this instance is what the reference loaders find when they look up its id.
        accessor.getPersistentEntityCache().addEntity( this );
        
        // Save references
        if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
          dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
          dbSaveProviderSoftwareCluster( DB_SAVE_ASSOCIATIONS );
          dbSaveRequesterSoftwareCluster( DB_SAVE_ASSOCIATIONS );
          dbSaveTroubleCodeUds( DB_SAVE_ASSOCIATIONS );
          dbSaveTroubleCodeObd( DB_SAVE_ASSOCIATIONS );
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_updateSingleAttributes" );
        try {
          if ( updateSingleAttributes == null ) updateSingleAttributes = accessor
              .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_updateSingleAttributes", accessor
                  .createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "category", "uuid", "shortName" } ) );
          
          // Update parameters: 1 is the discriminator, 2 category, 3 uuid, 4 shortName and 5 the
          // row id; idx reaches 5 after the three increments from 2, which matches the fixed index
          // used for the id.
          updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
          
          int idx = 2;
          if ( isCategoryValid() ) updateSingleAttributes.setString( idx++, getCategory() );
          else updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          if ( isUuidValid() ) updateSingleAttributes.setString( idx++, getUuid() );
          else updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          if ( isShortNameValid() ) updateSingleAttributes.setString( idx++, getShortName() );
          else updateSingleAttributes.setNull( idx++, java.sql.Types.VARCHAR );
          
          updateSingleAttributes.setLong( 5, m_dbId );
          
          // Any count other than one updated row, for example zero when no row has this id, queues
          // FAILED_UPDATE and returns without committing.
          if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
            return;
          }
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
      }
      
      // Commits only a transaction that began in this call.
      if ( !hasTransaction ) accessor.commitTransaction();
    } catch ( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    } finally {
      // If this call began the transaction and it is still open on exit, as after the early
      // returns that skip the commit or after a thrown exception, it is rolled back.
      if ( !hasTransaction ) {
        if ( accessor.hasTransaction() ) accessor.rollbackTransaction();
      }
    }
  }
  
  @Override
  public void dbDelete() throws TresosDBException {
    // Calling delete on an entity that is not persistent does nothing.
    if ( !dbIsPersistent() ) return;
    
    // References are cleared while the row still exists, because each unset writes NULL into a
    // column of that row.
    unsetAllProviderSoftwareCluster();
    unsetAllRequesterSoftwareCluster();
    unsetAllTroubleCodeUds();
    unsetAllTroubleCodeObd();
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) return;
    // Custom attributes are removed before the row itself and outside the transaction below.
    dbDeleteCustomAttributes();
    
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) accessor.beginTransaction();
      
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_removeSingleAttributes" );
        if ( removeSingleAttributes == null ) removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_removeSingleAttributes",
            accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
        
        // The single parameter selects the row by its id.
        removeSingleAttributes.setLong( 1, m_dbId );
        
        accessor.executeUpdate( removeSingleAttributes );
        
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      
      if ( !hasTransaction ) accessor.commitTransaction();
    } catch ( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    } finally {
      if ( !hasTransaction ) {
        if ( accessor.hasTransaction() ) accessor.rollbackTransaction();
      }
    }
    
    // These steps run whatever the outcome of the delete above, so the object always ends
    // detached, with no database and an id of -1.
    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Always the shared factory singleton, whichever database the entity belongs to.
    return TresosDBFactory.getInstance();
  }
  
  /**
   * In-memory target of the troubleCodeUds reference; dbLoadTroubleCodeUds fills it lazily, and it
   * mirrors the row's DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID column.
   */
  private IDiagnosticTroubleCodeUds m_troubleCodeUds = null; // 0..1 - Multiplicity
  
  /**
   * Protected forwarder to the public setter, with the same load, check and write steps.
   */
  protected void setTroubleCodeUds_( final IDiagnosticTroubleCodeUds troubleCodeUds ) {
    setTroubleCodeUds( troubleCodeUds );
  }
  
  /**
   * Like getTroubleCodeUds but cast to the concrete class, so a reference held by another
   * IDiagnosticTroubleCodeUds implementation would fail the cast.
   */
  protected DiagnosticTroubleCodeUds getTroubleCodeUds_() {
    dbLoadTroubleCodeUds( false );
    checkTroubleCodeUds();
    return (DiagnosticTroubleCodeUds) m_troubleCodeUds;
  }
  
  @Override
  public void setTroubleCodeUds( final IDiagnosticTroubleCodeUds troubleCodeUds ) throws TresosDBException {
    // Loads the stored reference first, so that the comparison and the unset act on the database
    // value. For example, when a persistent mapping holding A is set to B, the column is nulled
    // for A, the field becomes B and B's id is written; passing the same object writes nothing. If
    // B is not persistent, dbSetTroubleCodeUds throws after the field already holds B and the
    // column has been nulled.
    dbLoadTroubleCodeUds( false );
    if ( m_troubleCodeUds == troubleCodeUds ) return;
    checkSetTroubleCodeUds( troubleCodeUds );
    if ( m_troubleCodeUds != null ) dbUnsetTroubleCodeUds( m_troubleCodeUds );
    m_troubleCodeUds = troubleCodeUds;
    if ( m_troubleCodeUds != null ) dbSetTroubleCodeUds( m_troubleCodeUds );
  }
  
  private void checkSetTroubleCodeUds( final IDiagnosticTroubleCodeUds troubleCodeUds ) throws TresosDBException {
    if ( troubleCodeUds == null ) return;
    // Refuses only when both sides are attached to different databases; a side with no database
    // passes.
    if ( dbGetTresosDB() != null && troubleCodeUds.dbGetTresosDB() != null && dbGetTresosDB() != troubleCodeUds.dbGetTresosDB() )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
  }
  
  protected void unsetAllTroubleCodeUds() throws TresosDBException {
    // Used by dbDelete to clear the reference and its column before the row is removed.
    setTroubleCodeUds( null );
  }
  
  @Override
  public IDiagnosticTroubleCodeUds getTroubleCodeUds() throws TresosDBException {
    dbLoadTroubleCodeUds( false );
    checkTroubleCodeUds();
    return m_troubleCodeUds;
  }
  
  @Override
  public IDiagnosticTroubleCodeUds getValidTroubleCodeUds() throws TresosDBException {
    // Unlike getTroubleCodeUds, an unset reference throws newInvalidQueryException instead of
    // returning null.
    if ( !isTroubleCodeUdsValid() ) throw newInvalidQueryException( "TroubleCodeUds" );
    return getTroubleCodeUds();
  }
  
  @Override
  public boolean isTroubleCodeUdsValid() throws TresosDBException {
    dbLoadTroubleCodeUds( false );
    checkTroubleCodeUds();
    // Valid means set, judged after loading and after a reference to a target that no longer has a
    // row has been dropped.
    return m_troubleCodeUds != null;
  }
  
  @Override
  public boolean isTroubleCodeUdsOptional() {
    // The reference may be absent; it holds zero or one trouble code.
    return true;
  }
  
  private void checkTroubleCodeUds() throws TresosDBException {
    // Drops a reference whose target has lost its row, for example after the trouble code was
    // deleted; it goes through the setter so the column is nulled as well.
    if ( dbIsPersistent() && m_troubleCodeUds != null && !( m_troubleCodeUds.dbIsPersistent() ) ) setTroubleCodeUds( null );
  }
  
  private void dbSetTroubleCodeUds( final IDiagnosticTroubleCodeUds troubleCodeUds ) throws TresosDBException {
    dbSetTroubleCodeUds( troubleCodeUds, DB_SAVE_BOTH );
  }
  
  /**
   * True when the row's foreign-key column is known to hold the current reference. It lets dbSet
   * skip a repeat update and dbUnset skip clearing a column that was never written; dbSet and the
   * bulk loader set it.
   */
  private boolean m_dbIsSetTroubleCodeUds = false;
  
  /**
   * Writes the reference into this row while holding the accessor lock. It does nothing for an
   * unsaved mapping, whose reference is written later when dbSave calls dbSaveTroubleCodeUds. The
   * target must already be persistent, or CODE_STATE is thrown with a message that names the
   * nearest identifiable path; ref is not read.
   */
  private void dbSetTroubleCodeUds( final IDiagnosticTroubleCodeUds troubleCodeUds, final int ref ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        if ( !( troubleCodeUds.dbIsPersistent() ) )
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping", "troubleCodeUds", getNearestIdentifiableAsPath(), "IDiagnosticTroubleCodeUds" ) );
        
        // A column that has already been written is not written again.
        if ( m_dbIsSetTroubleCodeUds ) return;
        final long otherId = troubleCodeUds.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeUds" );
        try {
          if ( query == null ) query = accessor
              .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeUds",
                  accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID" } ) );
          
          // Parameter 1 is the new column value, the target's id, and parameter 2 selects this
          // row.
          query.setLong( 1, otherId );
          query.setLong( 2, m_dbId );
          
          dbExecuteUpdate( query );
          
          // Set only after the update succeeds; on failure the error is queued and the flag stays
          // false, so a later save tries again.
          m_dbIsSetTroubleCodeUds = true;
          
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
  }
  
  /**
   * Clears the foreign-key column by writing SQL NULL, reusing the named statement of
   * dbSetTroubleCodeUds; the parameter is not read. The flag is reset in every case, including for
   * unsaved mappings.
   */
  private void dbUnsetTroubleCodeUds( final IDiagnosticTroubleCodeUds troubleCodeUds ) {
    if ( dbIsPersistent() ) {
      if ( m_dbIsSetTroubleCodeUds ) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor ) {
          PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeUds" );
          try {
            if ( query == null ) query = accessor
                .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeUds",
                    accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID" } ) );
            
            query.setNull( 1, java.sql.Types.INTEGER );
            query.setLong( 2, m_dbId );
            
            dbExecuteUpdate( query );
            
          } catch ( final SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          } catch ( final TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
    m_dbIsSetTroubleCodeUds = false;
  }
  
  /**
   * Loads this reference for all mappings in one query rather than row by row. The join returns
   * every referenced trouble code paired with the id of the mapping that points to it, and each
   * matching mapping gets its field and flag set. The cache flag for this type and 152 then makes
   * later calls with recurse false return at once, while recurse true forces a reload.
   */
  protected void dbLoadTroubleCodeUds( final boolean recurse ) {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor ) {
        if ( !recurse && cache.isLoaded( dbGetType(), 152 ) ) return;
        
        // These are the columns requested for each trouble-code entity, and the trouble-code
        // loader indexes into them in this order.
        final List<String> dbLoadAttributesTroubleCodeUds = Arrays.asList( new String[] { "category", "uuid", "shortName", "functionalUnit", "severity",
            "udsDtcValue", "considerPtoStatus", "eventObdReadinessGroup", "wwhObdDtcClass" } );
        
        PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbLoadTroubleCodeUds" );
        try {
          if ( query == null ) query = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbLoadTroubleCodeUds",
              accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
                  "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeUds_ID", dbLoadAttributesTroubleCodeUds.toArray( new String[dbLoadAttributesTroubleCodeUds.size()] ) ) );
          
          final List<Pair<Long, IDiagnosticTroubleCodeUds>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeUds>>();
          DiagnosticTroubleCodeUds.dbClassLoadDiagnosticTroubleCodeUds( m_tresosDB, query, dbLoadAttributesTroubleCodeUds, recurse, referencedIds );
          // Cleared before the loop, so a mapping that no row refers to ends with a null
          // reference.
          m_troubleCodeUds = null;
          
          boolean isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping = false;
          for ( final Pair<Long, IDiagnosticTroubleCodeUds> referencedId : referencedIds ) {
            final long id = referencedId.getFirst();
            IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping other = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) cache.getEntity( dbGetType(), id );
            // A referring mapping that is missing from the cache triggers one full load of all
            // mappings; the boolean limits this to once per call, and ids still missing after it
            // are skipped.
            if ( other == null && !isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping ) {
              dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( m_tresosDB, false );
              isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping = true;
              other = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) cache.getEntity( dbGetType(), id );
            }
            // The instanceof check also skips null and any other class. The fields are written
            // directly, so no database update is issued.
            if ( other instanceof DiagnosticTroubleCodeUdsToTroubleCodeObdMapping ) {
              ( (DiagnosticTroubleCodeUdsToTroubleCodeObdMapping) other ).m_troubleCodeUds = referencedId.getLast();
              ( (DiagnosticTroubleCodeUdsToTroubleCodeObdMapping) other ).m_dbIsSetTroubleCodeUds = true;
            }
          }
          
          // Marked as loaded only when no exception occurred, so after a queued failure the next
          // call queries again.
          cache.setLoaded( dbGetType(), 152 );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
      }
    }
  }
  
  /**
   * Called from dbSave to write the column from the in-memory reference; a null reference writes
   * nothing, and ref is passed on unread.
   */
  protected void dbSaveTroubleCodeUds( final int ref ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      if ( m_troubleCodeUds != null ) dbSetTroubleCodeUds( m_troubleCodeUds, ref );
    }
  }
  
  /**
   * Same scheme as troubleCodeUds, but stored in the
   * DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID column, with its own flag
   * and with 153 as the cache key.
   */
  private IDiagnosticTroubleCodeObd m_troubleCodeObd = null; // 0..1 - Multiplicity
  
  protected void setTroubleCodeObd_( final IDiagnosticTroubleCodeObd troubleCodeObd ) {
    setTroubleCodeObd( troubleCodeObd );
  }
  
  /**
   * The cast to the concrete DiagnosticTroubleCodeObd fails for any other implementation of the
   * interface.
   */
  protected DiagnosticTroubleCodeObd getTroubleCodeObd_() {
    dbLoadTroubleCodeObd( false );
    checkTroubleCodeObd();
    return (DiagnosticTroubleCodeObd) m_troubleCodeObd;
  }
  
  @Override
  public void setTroubleCodeObd( final IDiagnosticTroubleCodeObd troubleCodeObd ) throws TresosDBException {
    // As with the Uds setter: load, return on the same object, check the database, null the old
    // column, assign, then write the new id, which throws for a target without a row.
    dbLoadTroubleCodeObd( false );
    if ( m_troubleCodeObd == troubleCodeObd ) return;
    checkSetTroubleCodeObd( troubleCodeObd );
    if ( m_troubleCodeObd != null ) dbUnsetTroubleCodeObd( m_troubleCodeObd );
    m_troubleCodeObd = troubleCodeObd;
    if ( m_troubleCodeObd != null ) dbSetTroubleCodeObd( m_troubleCodeObd );
  }
  
  private void checkSetTroubleCodeObd( final IDiagnosticTroubleCodeObd troubleCodeObd ) throws TresosDBException {
    if ( troubleCodeObd == null ) return;
    // Refuses a target attached to a different database; a target with no database passes.
    if ( dbGetTresosDB() != null && troubleCodeObd.dbGetTresosDB() != null && dbGetTresosDB() != troubleCodeObd.dbGetTresosDB() )
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
  }
  
  protected void unsetAllTroubleCodeObd() throws TresosDBException {
    setTroubleCodeObd( null );
  }
  
  @Override
  public IDiagnosticTroubleCodeObd getTroubleCodeObd() throws TresosDBException {
    dbLoadTroubleCodeObd( false );
    checkTroubleCodeObd();
    return m_troubleCodeObd;
  }
  
  @Override
  public IDiagnosticTroubleCodeObd getValidTroubleCodeObd() throws TresosDBException {
    // An unset reference throws newInvalidQueryException instead of returning null.
    if ( !isTroubleCodeObdValid() ) throw newInvalidQueryException( "TroubleCodeObd" );
    return getTroubleCodeObd();
  }
  
  @Override
  public boolean isTroubleCodeObdValid() throws TresosDBException {
    dbLoadTroubleCodeObd( false );
    checkTroubleCodeObd();
    return m_troubleCodeObd != null;
  }
  
  @Override
  public boolean isTroubleCodeObdOptional() {
    return true;
  }
  
  private void checkTroubleCodeObd() throws TresosDBException {
    // Replaces a reference to a target that no longer has a row with null through the setter,
    // which also clears the column.
    if ( dbIsPersistent() && m_troubleCodeObd != null && !( m_troubleCodeObd.dbIsPersistent() ) ) setTroubleCodeObd( null );
  }
  
  private void dbSetTroubleCodeObd( final IDiagnosticTroubleCodeObd troubleCodeObd ) throws TresosDBException {
    dbSetTroubleCodeObd( troubleCodeObd, DB_SAVE_BOTH );
  }
  
  /**
   * Tracks whether the TroubleCodeObd column holds the current reference, so repeat writes and
   * needless clears are skipped.
   */
  private boolean m_dbIsSetTroubleCodeObd = false;
  
  /**
   * Writes the target's id into this row's column only when the mapping has a row; an unsaved
   * target raises CODE_STATE, and SQL or database errors are queued instead of thrown.
   */
  private void dbSetTroubleCodeObd( final IDiagnosticTroubleCodeObd troubleCodeObd, final int ref ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        if ( !( troubleCodeObd.dbIsPersistent() ) )
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping", "troubleCodeObd", getNearestIdentifiableAsPath(),
              "IDiagnosticTroubleCodeObd" ) );
        
        if ( m_dbIsSetTroubleCodeObd ) return;
        final long otherId = troubleCodeObd.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeObd" );
        try {
          if ( query == null ) query = accessor
              .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeObd",
                  accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID" } ) );
          
          query.setLong( 1, otherId );
          query.setLong( 2, m_dbId );
          
          dbExecuteUpdate( query );
          
          m_dbIsSetTroubleCodeObd = true;
          
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
  }
  
  /**
   * Writes SQL NULL into the column only if it was set, then always resets the flag.
   */
  private void dbUnsetTroubleCodeObd( final IDiagnosticTroubleCodeObd troubleCodeObd ) {
    if ( dbIsPersistent() ) {
      if ( m_dbIsSetTroubleCodeObd ) {
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor ) {
          PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeObd" );
          try {
            if ( query == null ) query = accessor
                .createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbSetTroubleCodeObd",
                    accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", null, new String[] { "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID" } ) );
            
            query.setNull( 1, java.sql.Types.INTEGER );
            query.setLong( 2, m_dbId );
            
            dbExecuteUpdate( query );
            
          } catch ( final SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          } catch ( final TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
    m_dbIsSetTroubleCodeObd = false;
  }
  
  /**
   * Bulk loader for the Obd reference: one join query returns every referenced Obd code with its
   * referring mapping id, each cached mapping is updated directly, and the flag for this type and
   * 153 suppresses further queries unless recurse is true.
   */
  protected void dbLoadTroubleCodeObd( final boolean recurse ) {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor ) {
        if ( !recurse && cache.isLoaded( dbGetType(), 153 ) ) return;
        
        // Column list handed to the Obd trouble-code loader, which reads the values in this order.
        final List<String> dbLoadAttributesTroubleCodeObd = Arrays.asList( new String[] { "category", "uuid", "shortName", "considerPtoStatus",
            "eventObdReadinessGroup", "obdDTCValue", "obdDTCValue3Byte" } );
        
        PreparedStatement query = accessor.getPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbLoadTroubleCodeObd" );
        try {
          if ( query == null ) query = accessor.createPreparedStatement( "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_dbLoadTroubleCodeObd",
              accessor.createSelectIdsFromJoin( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
                  "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping_TroubleCodeObd_ID", dbLoadAttributesTroubleCodeObd.toArray( new String[dbLoadAttributesTroubleCodeObd.size()] ) ) );
          
          final List<Pair<Long, IDiagnosticTroubleCodeObd>> referencedIds = new ArrayList<Pair<Long, IDiagnosticTroubleCodeObd>>();
          DiagnosticTroubleCodeObd.dbClassLoadDiagnosticTroubleCodeObd( m_tresosDB, query, dbLoadAttributesTroubleCodeObd, recurse, referencedIds );
          // Cleared first so a mapping that no row refers to ends up with no Obd reference.
          m_troubleCodeObd = null;
          
          boolean isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping = false;
          for ( final Pair<Long, IDiagnosticTroubleCodeObd> referencedId : referencedIds ) {
            final long id = referencedId.getFirst();
            IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping other = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) cache.getEntity( dbGetType(), id );
            // All mappings are loaded at most once per call, to find referring ids missing from
            // the cache.
            if ( other == null && !isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping ) {
              dbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( m_tresosDB, false );
              isDbClassLoadDiagnosticTroubleCodeUdsToTroubleCodeObdMapping = true;
              other = (IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping) cache.getEntity( dbGetType(), id );
            }
            if ( other instanceof DiagnosticTroubleCodeUdsToTroubleCodeObdMapping ) {
              ( (DiagnosticTroubleCodeUdsToTroubleCodeObdMapping) other ).m_troubleCodeObd = referencedId.getLast();
              ( (DiagnosticTroubleCodeUdsToTroubleCodeObdMapping) other ).m_dbIsSetTroubleCodeObd = true;
            }
          }
          
          // Skipped when the query failed, so the next call tries again.
          cache.setLoaded( dbGetType(), 153 );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
      }
    }
  }
  
  /**
   * Rewrites the Obd column during dbSave when a reference is held; the flag check in
   * dbSetTroubleCodeObd keeps an already written column from being updated again.
   */
  protected void dbSaveTroubleCodeObd( final int ref ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      if ( m_troubleCodeObd != null ) dbSetTroubleCodeObd( m_troubleCodeObd, ref );
    }
  }
  
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists two container types, although modelGetParent below resolves only the package.
    return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class } );
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // The containing package is the only parent considered. Without one there is no parent, and
    // dbSave then skips its parent check.
    final IClassEntity parent = (IClassEntity) getARPackage();
    if ( parent != null ) return parent;
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  @Override
  public IClassEntity newInstance() {
    // Creates a blank, unsaved instance with a fresh UUID through the protected constructor.
    return new DiagnosticTroubleCodeUdsToTroubleCodeObdMapping();
  }
  
  @Override
  public String modelGetName( final IClassEntity entity ) {
    // No name is derived for any entity; the result is always null.
    return null;
  }
  
  public boolean modelAcceptsChilds() {
    // The mapping has no children: every child-name switch below has only a default branch, so
    // each one throws CODE_INVALID_TYPE for any name.
    return false;
  }
  
  @Override
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Returns a new empty mutable list on each call.
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public List<IClassEntity> modelGetChilds( final String name ) {
    return new LinkedList<IClassEntity>();
  }
  
  @Override
  public void modelAddChild( final String name, final IClassEntity child ) {
    // With only the default branch, every name is rejected; a null name throws
    // NullPointerException from the string switch.
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public void modelRemoveChild( final String name, final IClassEntity child ) {
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueChild( final String name ) {
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildAtpSplitable( final String name ) {
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public boolean modelIsChildOrdered( final String name ) {
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  /**
   * Built lazily by modelGetReferenceNames and shared by all instances as an unmodifiable list.
   */
  private static List<String> s_modelReferenceNames = null;
  
  public Class<?> modelGetChildType( final String name ) {
    switch ( name ) {
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  @Override
  public List<String> modelGetReferenceNames() {
    if ( s_modelReferenceNames == null ) {
      // This order matches the order in which modelGetReferences returns its entries.
      final List<String> modelReferenceNames = Arrays.asList( new String[] { "providerSoftwareCluster", "requesterSoftwareCluster", "troubleCodeUds", "troubleCodeObd" } );
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Each getter is called twice, and the trouble-code getters may load from the database on first
   * use. Unset references are left out, so the list holds zero to four entries.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    if ( getProviderSoftwareCluster() != null ) results.add( (IClassEntity) getProviderSoftwareCluster() );
    if ( getRequesterSoftwareCluster() != null ) results.add( (IClassEntity) getRequesterSoftwareCluster() );
    if ( getTroubleCodeUds() != null ) results.add( (IClassEntity) getTroubleCodeUds() );
    if ( getTroubleCodeObd() != null ) results.add( (IClassEntity) getTroubleCodeObd() );
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences( final String name ) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Returns at most one element, because every reference is single-valued.
    switch ( name ) {
      case "providerSoftwareCluster":
        if ( getProviderSoftwareCluster() != null ) results.add( (IClassEntity) getProviderSoftwareCluster() );
        break;
      case "requesterSoftwareCluster":
        if ( getRequesterSoftwareCluster() != null ) results.add( (IClassEntity) getRequesterSoftwareCluster() );
        break;
      case "troubleCodeUds":
        if ( getTroubleCodeUds() != null ) results.add( (IClassEntity) getTroubleCodeUds() );
        break;
      case "troubleCodeObd":
        if ( getTroubleCodeObd() != null ) results.add( (IClassEntity) getTroubleCodeObd() );
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
    return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable( final String name ) {
    // None of the four references is splittable; unknown names throw CODE_INVALID_TYPE.
    switch ( name ) {
      case "providerSoftwareCluster":
        return false;
      case "requesterSoftwareCluster":
        return false;
      case "troubleCodeUds":
        return false;
      case "troubleCodeObd":
        return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig( final String name ) {
    // All four references answer true; any other name throws.
    switch ( name ) {
      case "providerSoftwareCluster":
        return true;
      case "requesterSoftwareCluster":
        return true;
      case "troubleCodeUds":
        return true;
      case "troubleCodeObd":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered( final String name ) {
    switch ( name ) {
      case "providerSoftwareCluster":
        return false;
      case "requesterSoftwareCluster":
        return false;
      case "troubleCodeUds":
        return false;
      case "troubleCodeObd":
        return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  @Override
  public void modelAddReference( final String name, final IClassEntity ref ) {
    // Checks the runtime type before calling the matching setter, so a wrong type fails with
    // CODE_INVALID_TYPE instead of a ClassCastException. Because each reference is single-valued,
    // adding replaces the previous target.
    switch ( name ) {
      case "providerSoftwareCluster":
        if ( !( ref instanceof ICpSoftwareCluster ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
        setProviderSoftwareCluster( (ICpSoftwareCluster) ref );
        break;
      case "requesterSoftwareCluster":
        if ( !( ref instanceof ICpSoftwareCluster ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
        setRequesterSoftwareCluster( (ICpSoftwareCluster) ref );
        break;
      case "troubleCodeUds":
        if ( !( ref instanceof IDiagnosticTroubleCodeUds ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeUds.class.getSimpleName() );
        setTroubleCodeUds( (IDiagnosticTroubleCodeUds) ref );
        break;
      case "troubleCodeObd":
        if ( !( ref instanceof IDiagnosticTroubleCodeObd ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeObd.class.getSimpleName() );
        setTroubleCodeObd( (IDiagnosticTroubleCodeObd) ref );
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public void modelRemoveReference( final String name, final IClassEntity ref ) {
    // ref is only type-checked and not compared with the current target, so any object of the
    // right type clears the reference.
    switch ( name ) {
      case "providerSoftwareCluster":
        if ( !( ref instanceof ICpSoftwareCluster ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
        setProviderSoftwareCluster( null );
        break;
      case "requesterSoftwareCluster":
        if ( !( ref instanceof ICpSoftwareCluster ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName() );
        setRequesterSoftwareCluster( null );
        break;
      case "troubleCodeUds":
        if ( !( ref instanceof IDiagnosticTroubleCodeUds ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeUds.class.getSimpleName() );
        setTroubleCodeUds( null );
        break;
      case "troubleCodeObd":
        if ( !( ref instanceof IDiagnosticTroubleCodeObd ) ) throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticTroubleCodeObd.class.getSimpleName() );
        setTroubleCodeObd( null );
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference( final String name ) {
    // Every reference holds at most one target.
    switch ( name ) {
      case "providerSoftwareCluster":
        return true;
      case "requesterSoftwareCluster":
        return true;
      case "troubleCodeUds":
        return true;
      case "troubleCodeObd":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * Built lazily by modelGetAttributeNames and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType( final String name ) {
    // Maps each reference name to the interface that modelAddReference demands for it.
    switch ( name ) {
      case "providerSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "requesterSoftwareCluster":
        return ICpSoftwareCluster.class;
      case "troubleCodeUds":
        return IDiagnosticTroubleCodeUds.class;
      case "troubleCodeObd":
        return IDiagnosticTroubleCodeObd.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if ( s_modelAttributeNames == null ) {
      final List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }
  
  @Override
  public List<Object> modelGetAttribute( final String name ) {
    final List<Object> results = new LinkedList<Object>();
    // The list has one element when the attribute is valid and none otherwise.
    switch ( name ) {
      case "category":
        if ( isCategoryValid() ) results.add( getCategory() );
        break;
      case "uuid":
        if ( isUuidValid() ) results.add( getUuid() );
        break;
      case "shortName":
        if ( isShortNameValid() ) results.add( getShortName() );
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    return results;
  }
  
  /**
   * Valid values only, in the order category, uuid, shortName, so a position in the list does not
   * identify an attribute when one is invalid.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if ( isCategoryValid() ) results.add( getCategory() );
    if ( isUuidValid() ) results.add( getUuid() );
    if ( isShortNameValid() ) results.add( getShortName() );
    return results;
  }
  
  @Override
  public void modelAddAttribute( final String name, final Object value ) {
    // value is cast to String, so a value of another type throws ClassCastException, while null
    // passes the cast.
    switch ( name ) {
      case "category":
        setCategory( (String) value );
        break;
      case "uuid":
        setUuid( (String) value );
        break;
      case "shortName":
        setShortName( (String) value );
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public void modelRemoveAttribute( final String name, final Object value ) {
    // value is ignored; the attribute is marked invalid whatever value is given.
    switch ( name ) {
      case "category":
        setCategoryInvalid();
        break;
      case "uuid":
        setUuidInvalid();
        break;
      case "shortName":
        setShortNameInvalid();
        break;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute( final String name ) {
    switch ( name ) {
      case "category":
        return true;
      case "uuid":
        return true;
      case "shortName":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  public Class<?> modelGetAttributeType( final String name ) {
    // All three attributes are strings.
    switch ( name ) {
      case "category":
        return String.class;
      case "uuid":
        return String.class;
      case "shortName":
        return String.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  @Override
  public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
    if ( verifier instanceof AbstractVerifier ) {
      super.verify( verifier, recursive, status );
      ( (AbstractVerifier) verifier ).verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping( this, status );
    } else if ( verifier == null ) {
      if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticTroubleCodeUdsToTroubleCodeObdMapping" ) );
    } else if ( status != null ) status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(),
        "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticTroubleCodeUdsToTroubleCodeObdMapping" ) );
  }
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this fixed entity name, so every
    // instance of the class shares the same set.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping" );
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ) {
    // Single lookup against the same registry key; the result for an unknown attribute name comes
    // from the registry.
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping", attributeName );
  }
  
}
