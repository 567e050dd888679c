/*
 * Persists one signal-triggering model entity in a relational store and keeps its in-memory
 * references in step with database rows. The entity's own row holds category, uuid and shortName,
 * plus columns for its signal and its signal group, while its ports live in a link table with one
 * row per pair. Reads are lazy and batched. The first access to an association loads it for every
 * instance of the class in one joined query, hands each result to its owner through the persistent
 * entity cache, and then sets a per-type loaded flag. Once the entity has an id, setters write
 * their rows immediately, and dbSave creates or updates the row and then writes any associations
 * held only in memory.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
import java.util.Set;
import java.util.UUID;

/**
 * The physical channel is the entity's only resolved parent. Clearing that channel deletes the
 * entity from the database through dbUnsetPhysicalChannel, and a rename goes through the channel
 * before the name is stored.
 */
public class ISignalTriggering
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IISignalTriggering, IConstants, IModelElementNames {
  
  /**
   * protected constructor
   */
  protected ISignalTriggering() {
    super();
    // A random UUID gives a fresh entity its own identity before any save, and the short name is
    // left unset here.
    setUuid( UUID.randomUUID().toString() );
  }
  
  /**
   * public constructor
   * @param shortName - cannot be <code>null</code>
   */
  public ISignalTriggering( final String shortName ) {
    super();
    // The name check runs before any field of the entity is set.
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );
    setUuid( UUID.randomUUID().toString() );
  }

  @SuppressWarnings( "unchecked" )
  public Class<? extends IEntity> getClassType() {
    // The public interface is reported as the model type, while dbGetType below returns the
    // concrete class, which is the key the cache and the loaded flags use.
    return IISignalTriggering.class;
  }
  
  public Class<?> dbGetType() {
    return ISignalTriggering.class;
  }
  
  /**
   * @param tresosDB - cannot be <code>null</code>
   * @param id
   */
  @Deprecated
  public ISignalTriggering( final TresosDB tresosDB, final long id ) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The row is loaded at once, and dbLoad throws if the id is negative or the database is null.
    dbLoad();
  }
  
  @Deprecated
  public ISignalTriggering( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    // Attributes are read from the current row of a result set that the caller has already
    // positioned, with no new query, and column positions come from the attributes list as
    // described in dbLoad.
    dbLoad( result, attributes );
  }
  
  public void dbSetTresosDB( final TresosDB tresosDB ) {
    // An unchanged database returns early, so the inherited switch never runs for a no-op.
    if ( m_tresosDB == tresosDB ) {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }
  
  public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering( final TresosDB tresosDB, final boolean recurse ) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The statement is looked up under a fixed key and built only on a miss, so later calls reuse
    // the same prepared statement.
    PreparedStatement selectIds = accessor.getPreparedStatement( "ISignalTriggering_selectIds" );
    if ( selectIds == null ) {
      selectIds = accessor.createPreparedStatement( "ISignalTriggering_selectIds", accessor.createSelectIds( "SYS2_ISignalTriggering", "ID", null, null ) );
    }
    // Null attributes make each row resolve either from the cache or through a full per-id reload
    // in dbClassLoadCreateClassISignalTriggering.
    return dbClassLoadISignalTriggering( tresosDB, selectIds, null, recurse );
  }
  
  public static IISignalTriggering dbClassLoadISignalTriggering( final TresosDB tresosDB, final long id, final boolean recurse ) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement( "ISignalTriggering_selectClassById", accessor.createSelectRowById( "SYS2_ISignalTriggering", "ID", null, null ) );
    try {
      selectClassById.setLong( 1, id );
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    final LinkedHashSet<IISignalTriggering> loadedClasses = dbClassLoadISignalTriggering( tresosDB, selectClassById, null, recurse );
    // The first entity of the result is returned, or null when no row matches or when binding the
    // id failed and an error was queued.
    return ( ( loadedClasses != null ) && ( loadedClasses.size() > 0 ) ) ? loadedClasses.iterator().next() : null;
  }
  
  public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
    return dbClassLoadISignalTriggering( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * The statement runs under the accessor lock and each row becomes an entity, reusing cached
   * instances. When referingIds is given, the last column of each row is read as the id of the
   * entity that refers to it and is paired with the loaded entity, and the association loaders use
   * these pairs to route results to their owners. Failures are queued on tresosDB, and the
   * entities gathered so far are returned instead of an exception being thrown.
   */
  public static LinkedHashSet<IISignalTriggering> dbClassLoadISignalTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IISignalTriggering>> referingIds ) {
    final LinkedHashSet<IISignalTriggering> classes = new LinkedHashSet<IISignalTriggering>();
    IISignalTriggering o = null;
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
        if ( result == null ) {
          return classes;
        }
        // The column count is read only when pairs are wanted. For example, a four-column row
        // gives columns = 4, so getLong(4) reads the referring owner's id from the last column.
        final int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          o = ISignalTriggering.dbClassLoadCreateClassISignalTriggering( tresosDB, result, attributes );
          // A row that could not become an entity is skipped, because its failure is already
          // queued.
          if ( o == null ) {
            continue;
          }
          classes.add( o );
          if ( referingIds != null ) {
            referingIds.add( new Pair<Long, IISignalTriggering>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      // Referenced associations are loaded only after the result set is closed and the
      // synchronized block has ended.
      if ( recurse ) {
        for ( final Object o1 : classes ) {
          ( (IPersistentEntity)o1 ).dbLoadReferenced();
        }
      }
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
    return classes;
  }
  
  public static LinkedHashMap<String, IISignalTriggering> dbClassLoadIdentifiableISignalTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse ) {
    return dbClassLoadIdentifiableISignalTriggering( tresosDB, statement, attributes, recurse, null );
  }
  
  /**
   * Loading works as in the set variant, but the map is keyed by short name. If two rows share a
   * short name, only the later entity stays in the map, at the position where the key was first
   * inserted.
   */
  public static LinkedHashMap<String, IISignalTriggering> dbClassLoadIdentifiableISignalTriggering( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IISignalTriggering>> referingIds ) {
    final LinkedHashMap<String, IISignalTriggering> classes = new LinkedHashMap<String, IISignalTriggering>();
    IISignalTriggering o = null;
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
        if ( result == null ) {
          return classes;
        }
        final int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
        while ( result.next() ) {
          o = ISignalTriggering.dbClassLoadCreateClassISignalTriggering( tresosDB, result, attributes );
          if ( o == null ) {
            continue;
          }
          classes.put( o.getShortName(), o );
          if ( referingIds != null ) {
            referingIds.add( new Pair<Long, IISignalTriggering>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if ( recurse ) {
        for ( final Object o1 : classes.values() ) {
          ( (IPersistentEntity)o1 ).dbLoadReferenced();
        }
      }
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
    return classes;
  }
  
  /**
   * Each row id resolves to one shared instance. The cache is checked first, and only a miss
   * builds a new entity, which is cached straight away so that a repeated id reuses it. With null
   * attributes the new entity runs its own single-row query; otherwise it reads the caller's
   * current row.
   */
  private static IISignalTriggering dbClassLoadCreateClassISignalTriggering( final TresosDB tresosDB, final ResultSet result, final List<String> attributes ) throws TresosDBException {
    try {
      final long id = result.getLong( 1 );
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      IISignalTriggering o = (IISignalTriggering)accessor.getPersistentEntityCache().getEntity( ISignalTriggering.class, id );
      if ( o == null ) {
        if ( attributes == null ) {
          o = new ISignalTriggering( tresosDB, id );
        } else {
          o = new ISignalTriggering( tresosDB, id, result, attributes );
        }
        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
      }
      return o;
    } catch ( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
  }
  
  public boolean dbLoad() throws TresosDBException {
    return dbLoad( null, null );
  }
  
  /**
   * Fills category, uuid and shortName from one row. Without both a result and an attributes list,
   * it runs its own query by id and returns false when no row exists. A missing id or database
   * throws, while SQL failures are queued and the method returns false.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
    if ( m_dbId < 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    }
    if ( m_tresosDB == null ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
      boolean ownQuery = false;
      // The caller's row is reused only when both arguments are given, because the column index is
      // computed from the list.
      if ( ( result == null ) || ( attributes == null ) ) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "ISignalTriggering_selectClassSingleAttributes" );
        String[] attrs = {
          "category", 
          "uuid", 
          "shortName"
        };
        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement( "ISignalTriggering_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_ISignalTriggering", "ID", null, attrs ) );
          }
          // The list is replaced by the statement's own attribute order, so the index arithmetic
          // below matches this query's columns.
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // next() moves to the single row read below, and an empty result means no stored row,
          // which is reported as false.
          if ( ( result == null ) || !result.next() ) {
            return false;
          }
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      try {
        // While m_dbLoop is true, dbSave returns at once and setShortName skips the channel
        // rename, so applying loaded values neither writes them back nor renames through the
        // parent.
        m_dbLoop = true;
        int idx = 0;
        // Column 1 holds the ID, so the attribute at list index i is read from column i + 2. With
        // the default list, category is column 2, uuid is column 3 and shortName is column 4.
        idx = attributes.indexOf( "category" ) + 2;
        // When the column metadata reports Types.NULL, the attribute is marked invalid instead of
        // being assigned.
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setCategory( result.getString( idx ) );
        } else {
          setCategoryInvalid();
        }
        idx = attributes.indexOf( "uuid" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setUuid( result.getString( idx ) );
        } else {
          setUuidInvalid();
        }
        idx = attributes.indexOf( "shortName" ) + 2;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setShortName( result.getString( idx ) );
        } else {
          setShortNameInvalid();
        }
        // Only a result set this method opened is closed, so a caller's set stays open for its
        // remaining rows.
        if ( ownQuery ) {
          result.close();
        }
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      } finally {
        // The flag is cleared in finally, so saves and renames work again even after a failed
        // read.
        m_dbLoop = false;
      }
      // The cached custom attributes are cleared after each successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  /**
   * Each association loads without recursion. Each loader does nothing for a transient entity and
   * returns early once its loaded flag is set.
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadISignalPort( false );
    dbLoadPhysicalChannel( false );
    dbLoadISignal( false );
    dbLoadISignalGroup( false );
  }
  
  public void dbSave() throws TresosDBException {
    // The no-argument save does nothing for an entity that has never been saved, so the first save
    // must name a database.
    if ( ( m_tresosDB == null ) || ( m_dbId < 0 ) ) {
      return;
    }
    dbSave( null, DB_SAVE_BOTH );
  }
  
  public void dbSave( final TresosDB tresosDB ) throws TresosDBException {
    dbSave( tresosDB, DB_SAVE_BOTH );
  }
  
  /**
   * refs is a bit mask. DB_SAVE_ASSOCIATIONS alone writes only association data and needs an
   * existing id. Any other valid value inserts or updates the row, and a fresh insert also writes
   * associations when refs contains that bit. The method opens a transaction when none is active,
   * commits it on success, and in finally rolls back any transaction it opened that is still open.
   */
  public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException {
    if ( m_dbLoop ) {
      return;
    }
    // An entity that already has an id in one database cannot be saved into another, but an
    // unsaved entity may switch databases.
    if ( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }
    if ( ( refs & DB_SAVE_BOTH ) == 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    // Passing a database to an entity that is already persistent does nothing unless only
    // associations are requested. For example, dbSave(db) on a saved entity returns here, while
    // dbSave() passes a null database and goes on to update the row.
    if ( ( ( tresosDB != null ) && ( m_dbId >= 0 ) ) && ( refs != DB_SAVE_ASSOCIATIONS ) ) {
      return;
    }
    PreparedStatement insertSingleAttributes = null;
    PreparedStatement updateSingleAttributes = null;
    if ( tresosDB == null ) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // A parent, when set, must belong to the same database before any row is written.
    final IEntity parentEntity = ( IEntity )modelGetParent();
    if ( ( parentEntity != null ) && 
         ( parentEntity.dbGetTresosDB() != tresosDB ) ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The method records whether a caller's transaction is already active, so that it commits or
    // rolls back only a transaction it opened itself.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }
      if ( refs == DB_SAVE_ASSOCIATIONS ) {
        // refs == DB_SAVE_ASSOCIATIONS writes references only, so it needs an existing row.
        if ( m_dbId < 0 ) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }
        dbSaveISignalPort( DB_SAVE_ASSOCIATIONS );
        dbSavePhysicalChannel( DB_SAVE_ASSOCIATIONS );
        dbSaveISignal( DB_SAVE_ASSOCIATIONS );
        dbSaveISignalGroup( DB_SAVE_ASSOCIATIONS );
      } else {
        if ( m_dbId < 0 ) {
          insertSingleAttributes = accessor.getPreparedStatement( "ISignalTriggering_insertSingleAttributes" );
          try {
            if ( insertSingleAttributes == null ) {
              insertSingleAttributes = accessor.createPreparedStatement( "ISignalTriggering_insertSingleAttributes", accessor.createInsertRow( "SYS2_ISignalTriggering", null, new String[] {
              "category", 
              "uuid", 
              "shortName"
            } ) );
            }
            if ( isCategoryValid() ) {
              insertSingleAttributes.setString( 1, getCategory() );
            } else {
              insertSingleAttributes.setNull( 1, Types.VARCHAR );
            }
            if ( isUuidValid() ) {
              insertSingleAttributes.setString( 2, getUuid() );
            } else {
              insertSingleAttributes.setNull( 2, Types.VARCHAR );
            }
            if ( isShortNameValid() ) {
              insertSingleAttributes.setString( 3, getShortName() );
            } else {
              insertSingleAttributes.setNull( 3, Types.VARCHAR );
            }
            // The insert must touch exactly one row. Otherwise the error is queued and the early
            // return skips the commit, so finally rolls the insert back when this method opened
            // the transaction.
            if ( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
              return;
            }
            // The generated id is stored before associations are saved, because every association
            // writer binds m_dbId.
            m_dbId = accessor.queryId();
          } catch ( final TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
          // Custom attributes and the cache entry are added after the id exists, so batch loaders
          // can find this instance by id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity( this );
          // Association data is written only after the entity row exists, since it refers to that
          // row's id, and this is when links added before the first save get their rows.
          if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
            dbSaveISignalPort( DB_SAVE_ASSOCIATIONS );
            dbSavePhysicalChannel( DB_SAVE_ASSOCIATIONS );
            dbSaveISignal( DB_SAVE_ASSOCIATIONS );
            dbSaveISignalGroup( DB_SAVE_ASSOCIATIONS );
          }
        } else {
          updateSingleAttributes = accessor.getPreparedStatement( "ISignalTriggering_updateSingleAttributes" );
          try {
            if ( updateSingleAttributes == null ) {
              updateSingleAttributes = accessor.createPreparedStatement( "ISignalTriggering_updateSingleAttributes", accessor.createUpdateRow( "SYS2_ISignalTriggering", "ID", null, new String[] {
              "category", 
              "uuid", 
              "shortName"
            } ) );
            }
            if ( isCategoryValid() ) {
              updateSingleAttributes.setString( 1, getCategory() );
            } else {
              updateSingleAttributes.setNull( 1, Types.VARCHAR );
            }
            if ( isUuidValid() ) {
              updateSingleAttributes.setString( 2, getUuid() );
            } else {
              updateSingleAttributes.setNull( 2, Types.VARCHAR );
            }
            if ( isShortNameValid() ) {
              updateSingleAttributes.setString( 3, getShortName() );
            } else {
              updateSingleAttributes.setNull( 3, Types.VARCHAR );
            }
            // Parameter 4 is the ID for the WHERE clause, following the three attribute columns.
            updateSingleAttributes.setLong( 4, m_dbId );
            // An update count other than 1 is queued as an error and skips the commit, which
            // leaves the transaction to the rollback in finally.
            if ( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_ISignalTriggering" ) );
              return;
            }
          } catch ( final TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            return;
          }
        }
      }
      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } catch ( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    } finally {
      // A transaction that is still open here means the commit did not run, either because of an
      // early return or because of an SQLException.
      if ( !hasTransaction ) {
        if ( accessor.hasTransaction() ) {
          accessor.rollbackTransaction();
        }
      }
    }
  }
  
  /**
   * Removes a persistent entity from the database. It clears its port links, its signal and its
   * signal group, detaches it from its channel, deletes its custom attributes and its row, drops
   * it from the cache, and resets the id to -1 and the database to null. A transient entity is
   * left untouched.
   */
  public void dbDelete() throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    DatabaseAccessor accessor = null;
    PreparedStatement removeSingleAttributes = null;
    unsetAllISignalPort();
    unsetAllISignal();
    unsetAllISignalGroup();
    // Detaching from the channel runs dbUnsetPhysicalChannel, which calls dbDelete again. That
    // nested call finds the channel already null, deletes the row and resets the id, so the check
    // below ends this outer call.
    unsetAllPhysicalChannel();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) {
      return;
    }
    dbDeleteCustomAttributes();
    accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if ( !hasTransaction ) {
        accessor.beginTransaction();
      }
      try {
        removeSingleAttributes = accessor.getPreparedStatement( "ISignalTriggering_removeSingleAttributes" );
        if ( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement( "ISignalTriggering_removeSingleAttributes", accessor.deleteRowById( "SYS2_ISignalTriggering", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        // The delete count is not checked. A failed delete is only queued, and the entity is still
        // dropped from the cache and reset below.
        accessor.executeUpdate( removeSingleAttributes );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      if ( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } catch ( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    } finally {
      if ( !hasTransaction ) {
        if ( accessor.hasTransaction() ) {
          accessor.rollbackTransaction();
        }
      }
    }
    // The entity leaves the cache and loses its id and database after the transaction step, so
    // dbIsPersistent-based calls treat it as transient from here on.
    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }
  
  /**
   * Holds the ports this entity references, and null means not yet loaded. Every accessor first
   * calls dbLoadISignalPort, which always leaves a set in place.
   */
  private LinkedHashSet<IISignalPort> m_iSignalPorts = null;
  
  /**
   * Replaces the whole set. Removal walks a copy because getISignalPorts returns a view over
   * m_iSignalPorts, and removeISignalPort changes that set during the loop.
   */
  protected void setISignalPorts_( final Set<IISignalPort> iSignalPorts ) {
    final Set<? extends IISignalPort> entities = getISignalPorts();
    if ( entities != null ) {
      for ( final IISignalPort entity : new ArrayList<IISignalPort>(entities) ) {
        removeISignalPort( entity );
      }
    }
    if ( iSignalPorts != null ) {
      for ( final IISignalPort entity : iSignalPorts ) {
        addISignalPort( entity );
      }
    }
  }
  
  /**
   * Returns the live set rather than an unmodifiable view, after pruning ports that are no longer
   * persistent.
   */
  protected LinkedHashSet<ISignalPort> getISignalPorts_() {
    dbLoadISignalPort( false );
    checkISignalPort();
    final Object result = m_iSignalPorts;
    return (LinkedHashSet<ISignalPort>) result;
  }
  
  /**
   * Adding a port that is already present does nothing. Otherwise the port is checked, added in
   * memory and, for a persistent entity, a link row is inserted at once.
   */
  public void addISignalPort( final IISignalPort iSignalPort ) throws TresosDBException {
    Assert.assertNotNull( "iSignalPort", iSignalPort );
    dbLoadISignalPort( false );
    if ( m_iSignalPorts.contains( iSignalPort ) ) {
      return;
    }
    checkAddISignalPort( iSignalPort );
    m_iSignalPorts.add( iSignalPort );
    dbSetISignalPort( iSignalPort );
  }
  
  private void checkAddISignalPort( final IISignalPort iSignalPort ) throws TresosDBException {
    // A side without a database is allowed, and only two different non-null databases are
    // rejected.
    if ( dbGetTresosDB() != null && iSignalPort.dbGetTresosDB() != null && dbGetTresosDB() != iSignalPort.dbGetTresosDB() ){
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /**
   * Removing an absent port does nothing. A present port leaves the set, and its link row is
   * deleted when one was written.
   */
  public void removeISignalPort( final IISignalPort iSignalPort ) throws TresosDBException {
    Assert.assertNotNull( "iSignalPort", iSignalPort );
    dbLoadISignalPort( false );
    if ( !m_iSignalPorts.contains( iSignalPort ) ) {
      return;
    }
    m_iSignalPorts.remove( iSignalPort );
    dbUnsetISignalPort( iSignalPort );
  }

  /**
   * The field is nulled before the bulk delete, so the next access rebuilds the set through
   * dbLoadISignalPort.
   */
  protected void unsetAllISignalPort() throws TresosDBException {
    Set<? extends IISignalPort> iSignalPorts = m_iSignalPorts;
    m_iSignalPorts = null;
    dbUnsetISignalPort( iSignalPorts );
  }

  public Set<? extends IISignalPort> getISignalPorts() throws TresosDBException {
    dbLoadISignalPort( false );
    checkISignalPort();
    return Collections.unmodifiableSet( m_iSignalPorts );
  }
  
  /**
   * For a persistent entity, ports that are no longer persistent are dropped from the set, and
   * their stale link rows are removed with one statement. Nothing happens for a transient entity.
   */
  private void checkISignalPort() throws TresosDBException {
    if ( dbIsPersistent() ) {
      Set<IISignalPort> dangling = null;
      for ( final IISignalPort iSignalPort : m_iSignalPorts ) {
        if ( !iSignalPort.dbIsPersistent() ) {
          if ( dangling == null ) {
            dangling = new HashSet<IISignalPort>();
          }
          dangling.add( iSignalPort );
        }
      }
      if ( dangling != null ) {
        m_iSignalPorts.removeAll( dangling );
        dbUnsetISignalPorts_Dangling( dangling );
      }
    }
  }

  public boolean isISignalPortOptional() {
    return true;
  }
  
  private void dbSetISignalPort( final IISignalPort iSignalPort ) throws TresosDBException {
    dbSetISignalPort( iSignalPort, DB_SAVE_BOTH );
  }
  
  /**
   * Holds the ports whose link row exists in the database. It prevents a second insert for the
   * same pair and limits single deletes to rows known to exist.
   */
  private HashSet<IISignalPort> m_dbIsSetISignalPorts = new HashSet<IISignalPort>( 4 );
  
  /**
   * A transient owner keeps the port only in memory, and dbSaveISignalPort writes the row later. A
   * persistent owner requires a persistent port and throws otherwise. Parameter 1 is this id and
   * parameter 2 is the port id. On failure the error is queued and the port stays untracked, so
   * the next dbSaveISignalPort tries the insert again.
   */
  private void dbSetISignalPort( final IISignalPort iSignalPort, final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized ( accessor ) {
      if ( !iSignalPort.dbIsPersistent() ) {
        throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ISignalTriggering", "iSignalPort", getNearestIdentifiableAsPath(), "IISignalPort" ) );
      }
      if ( m_dbIsSetISignalPorts.contains( iSignalPort ) ) {
        return;
      }
      final long otherId = iSignalPort.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbSetISignalPort" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbSetISignalPort", accessor.createInsertRow( "REF2_ISignalTriggering_iSignalPort", null, new String[] {
              "ID", 
              "ISignalTriggering_ISignalPort_ID" } ) );
        }
        query.setLong( 1, m_dbId );
        query.setLong( 2, otherId );
        dbExecuteUpdate( query );
        m_dbIsSetISignalPorts.add( iSignalPort );
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }
  
  /**
   * The single link row is deleted only when both sides are persistent and the row is tracked, and
   * the tracking entry is removed in every case.
   */
  private void dbUnsetISignalPort( final IISignalPort iSignalPort ) {
    if ( dbIsPersistent() && iSignalPort.dbIsPersistent() && m_dbIsSetISignalPorts.contains( iSignalPort ) ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbUnSetISignalPort" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbUnSetISignalPort", accessor.deleteRowById2( "REF2_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID" ) );
          }
          query.setLong( 1, m_dbId );
          query.setLong( 2, iSignalPort.dbGetId() );
          dbExecuteUpdate( query );
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignalPorts.remove( iSignalPort );
  }
  
  /**
   * The statement is built from the link table and the ID column of SYS2_CommConnectorPort and is
   * bound only to this entity's id. Afterwards the dangling ports are removed from the tracking
   * set, whether or not the delete ran.
   */
  private void dbUnsetISignalPorts_Dangling( final Set<IISignalPort> dangling ) {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbUnSetISignalPorts_Dangling" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbUnSetISignalPorts_Dangling", accessor.deleteRowByExclusionSelect( "REF2_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID", "SYS2_CommConnectorPort", "ID" ) );
          }
          query.setLong( 1, m_dbId );
          dbExecuteUpdate( query );
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignalPorts.removeAll( dangling );
  }
  
  /**
   * Every link row of this entity is deleted with one statement keyed on its id, and then the
   * given ports are untracked. A null set, as after no load, only skips the untracking.
   */
  private void dbUnsetISignalPort( final Set<? extends IISignalPort> iSignalPorts ) {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbUnSetAllISignalPort" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbUnSetAllISignalPort", accessor.deleteRowById( "REF2_ISignalTriggering_iSignalPort", "ID" ) );
          }
          query.setLong( 1, m_dbId );
          dbExecuteUpdate( query );
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    if ( iSignalPorts != null ) {
      for ( final IISignalPort iSignalPort : iSignalPorts ) {
        m_dbIsSetISignalPorts.remove( iSignalPort );
      }
    }
  }
  
  /**
   * Loads the port links for all instances of this class in one query, not only for this entity.
   * Cache flag 0 marks them loaded for the type. Once the flag is set, a non-recursive call only
   * makes sure a set exists, while a recursive call discards this entity's set and queries again.
   * Each result pair carries an owner id and a port, and the owner found in the cache receives the
   * port in both its set and its tracking set.
   */
  protected void dbLoadISignalPort( final boolean recurse ) {
    if ( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized ( accessor ) {
        if ( cache.isLoaded( dbGetType(), 0 ) ) {
          if ( !recurse ) {
            if ( m_iSignalPorts == null ) {
              m_iSignalPorts = new LinkedHashSet<IISignalPort>();
            }
            return;
          } else {
            m_iSignalPorts = null;
          }
        }
        // The same list builds the query's columns and tells the port loader where each attribute
        // sits, which keeps the two aligned.
        final List<String> dbLoadAttributesISignalPort = Arrays.asList( "communicationDirection", "category", "uuid", "shortName", "timeout", "firstTimeout", "handleInvalid" );
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbLoadISignalPort" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbLoadISignalPort", accessor.createSelectIdsFromJoin( "SYS2_CommConnectorPort", "ID", "CommConnectorPort_Type", "REF2_ISignalTriggering_iSignalPort", "ID", "ISignalTriggering_ISignalPort_ID", dbLoadAttributesISignalPort.toArray( new String[dbLoadAttributesISignalPort.size()] ) ) );
          }
          final List<Pair<Long,IISignalPort>> referencedIds = new ArrayList<Pair<Long,IISignalPort>>();
          ISignalPort.dbClassLoadISignalPort( m_tresosDB, query, dbLoadAttributesISignalPort, recurse, referencedIds );
          IISignalTriggering other = null;
          boolean isDbClassLoadISignalTriggering = false;
          for ( final Pair<Long,IISignalPort> referencedId : referencedIds ) {
            final long id = referencedId.getFirst().longValue();
            other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
            // On the first owner missing from the cache, every entity of this class is loaded once
            // and the lookup is retried, and later misses do not repeat that load. An owner still
            // missing after the retry is skipped.
            if ( ( other == null ) && !isDbClassLoadISignalTriggering ) {
              dbClassLoadISignalTriggering( m_tresosDB, false );
              isDbClassLoadISignalTriggering = true;
              other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
            }
            if ( other != null ) {
              if ( ((ISignalTriggering)other).m_iSignalPorts == null ) {
                ((ISignalTriggering)other).m_iSignalPorts = new LinkedHashSet<IISignalPort>();
              }
              ((ISignalTriggering)other).m_iSignalPorts.add( referencedId.getLast() );
              ((ISignalTriggering)other).m_dbIsSetISignalPorts.add( referencedId.getLast() );
            }
          }
          // The flag is set only after every pair has been routed. On an exception it stays clear,
          // so the next access queries again.
          cache.setLoaded( dbGetType(), 0 );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    // A transient entity, a failed query or an owner with no links still ends with an empty set,
    // so callers never see null here.
    if ( m_iSignalPorts == null ) {
      m_iSignalPorts = new LinkedHashSet<IISignalPort>();
    }
  }
  
  /**
   * During dbSave, a link row is written for each port not yet tracked, and a null set is replaced
   * by an empty one.
   */
  protected void dbSaveISignalPort( final int ref ) throws TresosDBException {
    if ( dbIsPersistent() ) {
      if ( m_iSignalPorts != null ) {
        for ( final IISignalPort o : m_iSignalPorts ) {
          dbSetISignalPort( o, ref );
        }
      } else {
        m_iSignalPorts = new LinkedHashSet<IISignalPort>();
      }
    }
  }

  /**
   * Holds the owning channel, which also serves as the model parent.
   */
  private IPhysicalChannel m_physicalChannel = null;
  
  protected void setPhysicalChannel_( final IPhysicalChannel physicalChannel ) {
    setPhysicalChannel( physicalChannel );
  }
  
  protected AbstractPhysicalChannel getPhysicalChannel_() {
    dbLoadPhysicalChannel( false );
    return (AbstractPhysicalChannel)m_physicalChannel;
  }
  
  /**
   * Validation runs before any change, and setting the current channel again does nothing.
   */
  public void setPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException {
    dbLoadPhysicalChannel( false );
    if ( m_physicalChannel == physicalChannel ) {
      return;
    }
    checkSetPhysicalChannel( physicalChannel );
    nonRecursiveSetPhysicalChannel( physicalChannel );
  }
  
  /**
   * Detaches this entity from the old channel's list without calling back into it, then attaches
   * it to the new channel. Setting null deletes this entity from the database and clears its
   * database, while a non-null channel passes its own database to this entity.
   */
  public void nonRecursiveSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException {
    dbLoadPhysicalChannel( false );
    if ( m_physicalChannel == physicalChannel ) {
      return;
    }
    final IPhysicalChannel old = m_physicalChannel;
    if ( old instanceof AbstractPhysicalChannel ) {
      ((AbstractPhysicalChannel)old).nonRecursiveRemoveISignalTriggering( this );
    }
    // For example, setPhysicalChannel(null) with channel C set removes this entity from C, runs
    // dbDelete through dbUnsetPhysicalChannel, and then sets the database to null. The assignment
    // below then leaves m_physicalChannel null.
    if ( physicalChannel == null ) {
      m_physicalChannel = null;
      dbUnsetPhysicalChannel( old );
      dbSetTresosDB( null );
    }
    m_physicalChannel = physicalChannel;
    if ( m_physicalChannel != null ) {
      if ( m_physicalChannel instanceof AbstractPhysicalChannel ) {
        ((AbstractPhysicalChannel)m_physicalChannel).nonRecursiveAddISignalTriggering( this );
      }
      // The entity adopts the new channel's database before the link is recorded.
      dbSetTresosDB( m_physicalChannel.dbGetTresosDB() );
      dbSetPhysicalChannel( m_physicalChannel );
    }
  }
  
  private void checkSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException {
    if ( physicalChannel == null ) {
      return;
    }
    // An entity that is already in a database but has no parent cannot be given one through this
    // setter.
    if ( ( dbGetTresosDB() != null ) && !modelHasParent() ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
    }
    if ( dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB() ){
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  /**
   * For a persistent entity, clearing the channel deletes it, as traced in
   * nonRecursiveSetPhysicalChannel.
   */
  protected void unsetAllPhysicalChannel() throws TresosDBException {
    setPhysicalChannel( null );
  }

  public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
    dbLoadPhysicalChannel( false );
    return m_physicalChannel;
  }
  
  public IPhysicalChannel getValidPhysicalChannel() throws TresosDBException {
    if ( !isPhysicalChannelValid() ) {
      throw newInvalidQueryException( "PhysicalChannel" );
    }
    return getPhysicalChannel();
  }

  public boolean isPhysicalChannelValid() throws TresosDBException {
    // Valid means a channel is set after the lazy load.
    return getPhysicalChannel() != null;
  }

  public boolean isPhysicalChannelOptional() {
    return true;
  }
  
  private void dbSetPhysicalChannel( final IPhysicalChannel physicalChannel ) throws TresosDBException {
    dbSetPhysicalChannel( physicalChannel, DB_SAVE_BOTH );
  }
  
  private void dbSetPhysicalChannel( final IPhysicalChannel physicalChannel, final int ref ) throws TresosDBException {
  }
  
  private void dbUnsetPhysicalChannel( final IPhysicalChannel physicalChannel ) {
    dbDelete();
  }
  
  /**
   * Works like the port batch load, under loaded flag 1. One joined query finds the channel of
   * every entity of this class, each owner cached under its id receives its channel, and
   * short-name lookups are cleared afterwards. A recursive call ignores the flag and queries
   * again.
   */
  protected void dbLoadPhysicalChannel( final boolean recurse ) {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized ( accessor ) {
      if ( !recurse && cache.isLoaded( dbGetType(), 1 ) ) {
        return;
      }
      final List<String> dbLoadAttributesPhysicalChannel = Arrays.asList( "category", "uuid", "shortName", "channelName", "busIdleTimeoutPeriod" );
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbLoadPhysicalChannel" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin( "SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS2_ISignalTriggering", "ID", "PhysicalChannel_ISignalTriggering_ID", dbLoadAttributesPhysicalChannel.toArray( new String[dbLoadAttributesPhysicalChannel.size()] ) ) );
        }
        final List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long,IPhysicalChannel>>();
        AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel( m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds );
        // This entity's channel is reset before the results are routed, so it stays null when no
        // row names it.
        m_physicalChannel = null;
        IISignalTriggering other = null;
        boolean isDbClassLoadISignalTriggering = false;
        for ( final Pair<Long,IPhysicalChannel> referencedId : referencedIds ) {
          final long id = referencedId.getFirst().longValue();
          other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          if ( ( other == null ) && !isDbClassLoadISignalTriggering ) {
            dbClassLoadISignalTriggering( m_tresosDB, false );
            isDbClassLoadISignalTriggering = true;
            other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          }
          if ( other instanceof ISignalTriggering ) {
            ((ISignalTriggering)other).m_physicalChannel = referencedId.getLast();
          }
        }
        cache.setLoaded( dbGetType(), 1 );
        // Short-name caches are cleared after the channels of all loaded owners have been
        // assigned.
        clearShortNameCache();
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }
  
  protected void dbSavePhysicalChannel( final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    IPhysicalChannel o;
    if ( ( o = m_physicalChannel ) != null ) {
      dbSetPhysicalChannel( o, ref );
    }
  }

  /**
   * Holds the referenced signal, whose id is stored in a column of this entity's own row, and
   * m_dbIsSetISignal records whether that column has been written.
   */
  private IISignal m_iSignal = null;
  
  protected void setISignal_( final IISignal iSignal ) {
    setISignal( iSignal );
  }
  
  protected ISignal getISignal_() {
    dbLoadISignal( false );
    checkISignal();
    return (ISignal)m_iSignal;
  }
  
  /**
   * The old column value is cleared before the new one is set. dbSetISignal returns early while
   * m_dbIsSetISignal is true, so without the unset the new id would not be written. Passing null
   * only clears the column.
   */
  public void setISignal( final IISignal iSignal ) throws TresosDBException {
    dbLoadISignal( false );
    if ( m_iSignal == iSignal ) {
      return;
    }
    checkSetISignal( iSignal );
    final IISignal old = m_iSignal;
    if ( old != null ) {
      dbUnsetISignal( old );
    }
    m_iSignal = iSignal;
    if ( m_iSignal != null ) {
      dbSetISignal( m_iSignal );
    }
  }
  private void checkSetISignal( final IISignal iSignal ) throws TresosDBException {
    if ( iSignal == null ) {
      return;
    }
    if ( dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB() ){
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  protected void unsetAllISignal() throws TresosDBException {
    setISignal( null );
  }

  public IISignal getISignal() throws TresosDBException {
    dbLoadISignal( false );
    checkISignal();
    return m_iSignal;
  }
  
  /**
   * Throws the invalid-query exception instead of returning null when no signal is set or the set
   * signal is no longer persistent.
   */
  public IISignal getValidISignal() throws TresosDBException {
    if ( !isISignalValid() ) {
      throw newInvalidQueryException( "ISignal" );
    }
    return getISignal();
  }

  /**
   * Valid means a signal is set and, for a persistent owner, still persistent, because
   * checkISignal may clear it first.
   */
  public boolean isISignalValid() throws TresosDBException {
    dbLoadISignal( false );
    checkISignal();
    return m_iSignal != null;
  }

  public boolean isISignalOptional() {
    return true;
  }
  
  /**
   * A signal that is no longer persistent is dropped, which also clears the column through
   * setISignal.
   */
  private void checkISignal() throws TresosDBException {
    if ( dbIsPersistent() && ( m_iSignal != null ) && !m_iSignal.dbIsPersistent() ) {
      setISignal( null );
    }
  }
  
  private void dbSetISignal( final IISignal iSignal ) throws TresosDBException {
    dbSetISignal( iSignal, DB_SAVE_BOTH );
  }
  
  private boolean m_dbIsSetISignal = false;
  
  /**
   * Writes the signal id into this row: parameter 1 is the signal id and parameter 2 is this
   * entity's id for the WHERE clause. A transient owner writes nothing now, and dbSaveISignal
   * writes the id on save. A persistent owner requires a persistent signal and throws otherwise.
   */
  private void dbSetISignal( final IISignal iSignal, final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized ( accessor ) {
      if ( !iSignal.dbIsPersistent() ) {
        throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ISignalTriggering", "iSignal", getNearestIdentifiableAsPath(), "IISignal" ) );
      }
      if ( m_dbIsSetISignal ) {
        return;
      }
      final long otherId = iSignal.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbSetISignal" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbSetISignal", accessor.createUpdateRow( "SYS2_ISignalTriggering", "ID", null, new String[] {
              "ISignalTriggering_ISignal_ID" } ) );
        }
        query.setLong( 1, otherId );
        query.setLong( 2, m_dbId );
        dbExecuteUpdate( query );
        m_dbIsSetISignal = true;
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }
  
  /**
   * The column is set to SQL NULL through the same cached statement as dbSetISignal, and the flag
   * is cleared even when nothing was written.
   */
  private void dbUnsetISignal( final IISignal iSignal ) {
    if ( dbIsPersistent() && m_dbIsSetISignal ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbSetISignal" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbSetISignal", accessor.createUpdateRow( "SYS2_ISignalTriggering", "ID", null, new String[] {
              "ISignalTriggering_ISignal_ID" } ) );
          }
          query.setNull( 1, Types.INTEGER );
          query.setLong( 2, m_dbId );
          dbExecuteUpdate( query );
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignal = false;
  }
  
  /**
   * Uses the same batch pattern under flag 2, joining the signal table with this type's rows on
   * the ISignalTriggering_ISignal_ID column. Each owner receives its signal and is marked as
   * written, and this entity stays null when its column is empty.
   */
  protected void dbLoadISignal( final boolean recurse ) {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized ( accessor ) {
      if ( !recurse && cache.isLoaded( dbGetType(), 2 ) ) {
        return;
      }
      final List<String> dbLoadAttributesISignal = Arrays.asList( "category", "uuid", "shortName", "length", "dataTypePolicy", "ISignalType" );
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbLoadISignal" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbLoadISignal", accessor.createSelectIdsFromJoin( "SYS2_ISignal", "ID", null, "SYS2_ISignalTriggering", "ID", "ISignalTriggering_ISignal_ID", dbLoadAttributesISignal.toArray( new String[dbLoadAttributesISignal.size()] ) ) );
        }
        final List<Pair<Long,IISignal>> referencedIds = new ArrayList<Pair<Long,IISignal>>();
        ISignal.dbClassLoadISignal( m_tresosDB, query, dbLoadAttributesISignal, recurse, referencedIds );
        m_iSignal = null;
        IISignalTriggering other = null;
        boolean isDbClassLoadISignalTriggering = false;
        for ( final Pair<Long,IISignal> referencedId : referencedIds ) {
          final long id = referencedId.getFirst().longValue();
          other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          if ( ( other == null ) && !isDbClassLoadISignalTriggering ) {
            dbClassLoadISignalTriggering( m_tresosDB, false );
            isDbClassLoadISignalTriggering = true;
            other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          }
          if ( other instanceof ISignalTriggering ) {
            ((ISignalTriggering)other).m_iSignal = referencedId.getLast();
            ((ISignalTriggering)other).m_dbIsSetISignal = true;
          }
        }
        cache.setLoaded( dbGetType(), 2 );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
    }
  }
  
  /**
   * During dbSave, writes the current signal's id unless no signal is set or the column is already
   * marked written.
   */
  protected void dbSaveISignal( final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    IISignal o;
    if ( ( o = m_iSignal ) != null ) {
      dbSetISignal( o, ref );
    }
  }

  /**
   * Holds the referenced signal group, whose id is stored in the ISignalTriggering_ISignalGroup_ID
   * column of this entity's row.
   */
  private IISignalGroup m_iSignalGroup = null;
  
  protected void setISignalGroup_( final IISignalGroup iSignalGroup ) {
    setISignalGroup( iSignalGroup );
  }
  
  protected ISignalGroup getISignalGroup_() {
    dbLoadISignalGroup( false );
    checkISignalGroup();
    return (ISignalGroup)m_iSignalGroup;
  }
  
  /**
   * Uses the same unset-then-set order as setISignal, because dbSetISignalGroup returns early
   * while m_dbIsSetISignalGroup is true.
   */
  public void setISignalGroup( final IISignalGroup iSignalGroup ) throws TresosDBException {
    dbLoadISignalGroup( false );
    if ( m_iSignalGroup == iSignalGroup ) {
      return;
    }
    checkSetISignalGroup( iSignalGroup );
    final IISignalGroup old = m_iSignalGroup;
    if ( old != null ) {
      dbUnsetISignalGroup( old );
    }
    m_iSignalGroup = iSignalGroup;
    if ( m_iSignalGroup != null ) {
      dbSetISignalGroup( m_iSignalGroup );
    }
  }
  private void checkSetISignalGroup( final IISignalGroup iSignalGroup ) throws TresosDBException {
    if ( iSignalGroup == null ) {
      return;
    }
    if ( dbGetTresosDB() != null && iSignalGroup.dbGetTresosDB() != null && dbGetTresosDB() != iSignalGroup.dbGetTresosDB() ){
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }
  
  protected void unsetAllISignalGroup() throws TresosDBException {
    setISignalGroup( null );
  }

  public IISignalGroup getISignalGroup() throws TresosDBException {
    dbLoadISignalGroup( false );
    checkISignalGroup();
    return m_iSignalGroup;
  }
  
  public IISignalGroup getValidISignalGroup() throws TresosDBException {
    if ( !isISignalGroupValid() ) {
      throw newInvalidQueryException( "ISignalGroup" );
    }
    return getISignalGroup();
  }

  /**
   * Valid means a group is set and, for a persistent owner, still persistent after
   * checkISignalGroup has run.
   */
  public boolean isISignalGroupValid() throws TresosDBException {
    dbLoadISignalGroup( false );
    checkISignalGroup();
    return m_iSignalGroup != null;
  }

  public boolean isISignalGroupOptional() {
    return true;
  }
  
  /**
   * A group that is no longer persistent is dropped, which also clears its column.
   */
  private void checkISignalGroup() throws TresosDBException {
    if ( dbIsPersistent() && ( m_iSignalGroup != null ) && !m_iSignalGroup.dbIsPersistent() ) {
      setISignalGroup( null );
    }
  }
  
  private void dbSetISignalGroup( final IISignalGroup iSignalGroup ) throws TresosDBException {
    dbSetISignalGroup( iSignalGroup, DB_SAVE_BOTH );
  }
  
  /**
   * Records whether the group column of this row has been written, so a repeated set is skipped
   * and an unset runs only when needed.
   */
  private boolean m_dbIsSetISignalGroup = false;
  
  /**
   * Parameter 1 is the group id and parameter 2 is this entity's id. A transient owner defers the
   * write to dbSaveISignalGroup, and a persistent owner requires a persistent group.
   */
  private void dbSetISignalGroup( final IISignalGroup iSignalGroup, final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized ( accessor ) {
      if ( !iSignalGroup.dbIsPersistent() ) {
        throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ISignalTriggering", "iSignalGroup", getNearestIdentifiableAsPath(), "IISignalGroup" ) );
      }
      if ( m_dbIsSetISignalGroup ) {
        return;
      }
      final long otherId = iSignalGroup.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbSetISignalGroup" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbSetISignalGroup", accessor.createUpdateRow( "SYS2_ISignalTriggering", "ID", null, new String[] {
              "ISignalTriggering_ISignalGroup_ID" } ) );
        }
        query.setLong( 1, otherId );
        query.setLong( 2, m_dbId );
        dbExecuteUpdate( query );
        m_dbIsSetISignalGroup = true;
      } catch ( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }
  
  /**
   * Writes SQL NULL into the group column, using the statement cached under the same key as the
   * setter.
   */
  private void dbUnsetISignalGroup( final IISignalGroup iSignalGroup ) {
    if ( dbIsPersistent() && m_dbIsSetISignalGroup ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized ( accessor ) {
        PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbSetISignalGroup" );
        try {
          if ( query == null ) {
            query = accessor.createPreparedStatement( "ISignalTriggering_dbSetISignalGroup", accessor.createUpdateRow( "SYS2_ISignalTriggering", "ID", null, new String[] {
              "ISignalTriggering_ISignalGroup_ID" } ) );
          }
          query.setNull( 1, Types.INTEGER );
          query.setLong( 2, m_dbId );
          dbExecuteUpdate( query );
        } catch ( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } catch ( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
    m_dbIsSetISignalGroup = false;
  }
  
  /**
   * Uses the same batch pattern under flag 3, joining the group table with this type's rows on the
   * ISignalTriggering_ISignalGroup_ID column. This entity's group is reset first, so it stays null
   * when no row names it.
   */
  protected void dbLoadISignalGroup( final boolean recurse ) {
    if ( !dbIsPersistent() ) {
      return;
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache = accessor.getPersistentEntityCache();
    synchronized ( accessor ) {
      if ( !recurse && cache.isLoaded( dbGetType(), 3 ) ) {
        return;
      }
      final List<String> dbLoadAttributesISignalGroup = Arrays.asList( "category", "uuid", "shortName" );
      PreparedStatement query = accessor.getPreparedStatement( "ISignalTriggering_dbLoadISignalGroup" );
      try {
        if ( query == null ) {
          query = accessor.createPreparedStatement( "ISignalTriggering_dbLoadISignalGroup", accessor.createSelectIdsFromJoin( "SYS2_ISignalGroup", "ID", null, "SYS2_ISignalTriggering", "ID", "ISignalTriggering_ISignalGroup_ID", dbLoadAttributesISignalGroup.toArray( new String[dbLoadAttributesISignalGroup.size()] ) ) );
        }
        final List<Pair<Long,IISignalGroup>> referencedIds = new ArrayList<Pair<Long,IISignalGroup>>();
        ISignalGroup.dbClassLoadISignalGroup( m_tresosDB, query, dbLoadAttributesISignalGroup, recurse, referencedIds );
        m_iSignalGroup = null;
        IISignalTriggering other = null;
        boolean isDbClassLoadISignalTriggering = false;
        for ( final Pair<Long,IISignalGroup> referencedId : referencedIds ) {
          final long id = referencedId.getFirst().longValue();
          other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          if ( ( other == null ) && !isDbClassLoadISignalTriggering ) {
            dbClassLoadISignalTriggering( m_tresosDB, false );
            isDbClassLoadISignalTriggering = true;
            other = (IISignalTriggering)cache.getEntity( (Class<? extends IPersistentEntity>)dbGetType(), id );
          }
          if ( other instanceof ISignalTriggering ) {
            ((ISignalTriggering)other).m_iSignalGroup = referencedId.getLast();
            ((ISignalTriggering)other).m_dbIsSetISignalGroup = true;
          }
        }
        cache.setLoaded( dbGetType(), 3 );
      } catch ( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
    }
  }
  
  /**
   * During dbSave, writes the current group's id unless no group is set or the column is already
   * marked written.
   */
  protected void dbSaveISignalGroup( final int ref ) throws TresosDBException {
    if ( !dbIsPersistent() ) {
      return;
    }
    IISignalGroup o;
    if ( ( o = m_iSignalGroup ) != null ) {
      dbSetISignalGroup( o, ref );
    }
  }

  
  /**
   * Lists the parent model types declared for this class: packages, the top-level element,
   * clusters and physical channels.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList( IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class );
  }
  
  /**
   * The parent is resolved only through the physical channel, which may trigger its batch load,
   * and null is returned when no channel is set.
   */
  public IClassEntity modelGetParent() {
    IClassEntity parent;
    if ( ( parent = (IClassEntity)getPhysicalChannel() ) != null ) {
      return parent;
    }
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /**
   * Creates an entity through the protected constructor, with a random UUID and no short name.
   */
  public IClassEntity newInstance() {
    return new ISignalTriggering();
  }
  
  public String modelGetName( final IClassEntity entity ) {
    return null;
  }
  
  
  /**
   * This entity declares no child slots. Each named child operation below throws for any name, and
   * a null name throws NullPointerException from the string switch.
   */
  public boolean modelAcceptsChilds() {
    return false;
  }
  
  public List<String> modelGetChildNames() {
    return Collections.emptyList();
  }
  
  public List<IClassEntity> modelGetChilds() {
    return new LinkedList<IClassEntity>();
  }
  
  public List<IClassEntity> modelGetChilds( final String name ) {
    return new LinkedList<IClassEntity>();
  }
  
  public void modelAddChild( final String name, final IClassEntity child ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public void modelRemoveChild( final String name, final IClassEntity child ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public boolean modelIsSingleValueChild( final String name ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public boolean modelIsChildAtpSplitable( final String name ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public boolean modelIsChildOrdered( final String name ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  public Class<?> modelGetChildType( final String name ) {
    switch ( name ) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }
  
  private static List<String> s_modelReferenceNames = null;
  
  /**
   * The list is built on first use and then shared by all instances as an unmodifiable list. Ports
   * are the only multi-valued reference.
   */
  public List<String> modelGetReferenceNames() {
    if ( s_modelReferenceNames == null ) {
      final List<String> modelReferenceNames = Arrays.asList( new String[] { "iSignalPort", "iSignal", "iSignalGroup" } );
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }
    return s_modelReferenceNames;
  }
  
  /**
   * Results come in a fixed order: all ports, then the signal, then the group. Unset single
   * references are left out, and each getter may run its batch load.
   */
  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll( (Collection<? extends IClassEntity>)(Collection)getISignalPorts() );
    if ( getISignal() != null ) {
      results.add( (IClassEntity)getISignal() );
    }
    if ( getISignalGroup() != null ) {
      results.add( (IClassEntity)getISignalGroup() );
    }
    return results;
  }
  
  /**
   * An unknown name throws instead of returning an empty list, while an unset single reference
   * yields an empty list.
   */
  public List<IClassEntity> modelGetReferences( final String name ) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch ( name ) {
      case "iSignalPort": {
        results.addAll( (Collection<? extends IClassEntity>)(Collection)getISignalPorts() );
        break;
      }
      case "iSignal": {
        if ( getISignal() != null ) {
          results.add( (IClassEntity)getISignal() );
        }
        break;
      }
      case "iSignalGroup": {
        if ( getISignalGroup() != null ) {
          results.add( (IClassEntity)getISignalGroup() );
        }
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
    return results;
  }
  
  /**
   * The three reference names here must match those in modelGetReferenceNames, since any other
   * name throws.
   */
  public boolean modelIsReferenceAtpSplitable( final String name ) {
    switch ( name ) {
      case "iSignalPort": return false;
      case "iSignal": return false;
      case "iSignalGroup": return false;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  public boolean modelIsReferenceAutosarOrig( final String name ) {
    switch ( name ) {
      case "iSignalPort": return true;
      case "iSignal": return true;
      case "iSignalGroup": return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  public boolean modelIsReferenceOrdered( final String name ) {
    switch ( name ) {
      case "iSignalPort": return false;
      case "iSignal": return false;
      case "iSignalGroup": return false;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }
  
  /**
   * The ref's type is checked before delegating. For the signal and the group this replaces any
   * current target, and for ports it adds one more.
   */
  public void modelAddReference( final String name, final IClassEntity ref ) {
    switch ( name ) {
      case "iSignalPort": {
        if ( !( ref instanceof IISignalPort ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalPort.class.getSimpleName() );
        }
        addISignalPort( (IISignalPort)ref );
        break;
      }
      case "iSignal": {
        if ( !( ref instanceof IISignal ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName() );
        }
        setISignal( (IISignal)ref );
        break;
      }
      case "iSignalGroup": {
        if ( !( ref instanceof IISignalGroup ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName() );
        }
        setISignalGroup( (IISignalGroup)ref );
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * For the signal and the group, ref is only type-checked, and whatever target is currently set
   * is cleared. For ports, only the given port is removed.
   */
  public void modelRemoveReference( final String name, final IClassEntity ref ) {
    switch ( name ) {
      case "iSignalPort": {
        if ( !( ref instanceof IISignalPort ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalPort.class.getSimpleName() );
        }
        removeISignalPort( (IISignalPort)ref );
        break;
      }
      case "iSignal": {
        if ( !( ref instanceof IISignal ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignal.class.getSimpleName() );
        }
        setISignal( null );
        break;
      }
      case "iSignalGroup": {
        if ( !( ref instanceof IISignalGroup ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalGroup.class.getSimpleName() );
        }
        setISignalGroup( null );
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * Ports report false because they form a set, and the signal and the group each hold one value.
   */
  public boolean modelIsSingleValueReference( final String name ) {
    switch ( name ) {
      case "iSignalPort": return false;
      case "iSignal": return true;
      case "iSignalGroup": return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  
  /**
   * Caches modelGetAttributeNames, filled on its first call and shared by all instances.
   */
  private static List<String> s_modelAttributeNames = null;
  
  public Class<?> modelGetReferenceType( final String name ) {
    switch ( name ) {
      case "iSignalPort": return IISignalPort.class;
      case "iSignal": return IISignal.class;
      case "iSignalGroup": return IISignalGroup.class;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }
  public List<String> modelGetAttributeNames() {
    if ( s_modelAttributeNames == null ) {
      final List<String> modelAttributeNames = Arrays.asList( new String[] { "category", "uuid", "shortName" } );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }
  
  /**
   * An invalid attribute yields an empty list rather than a null entry.
   */
  public List<Object> modelGetAttribute( final String name ) {
    final List<Object> results = new LinkedList<Object>();
    switch ( name ) {
      case "category": {
        if ( isCategoryValid() ) {
          results.add( getCategory() );
        }
        break;
      }
      case "uuid": {
        if ( isUuidValid() ) {
          results.add( getUuid() );
        }
        break;
      }
      case "shortName": {
        if ( isShortNameValid() ) {
          results.add( getShortName() );
        }
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
    return results;
  }
  
  /**
   * Values come in category, uuid, shortName order, each only when valid, so positions shift when
   * one is missing. For example, with no category the list starts with the uuid.
   */
  public List<Object> modelGetAttributes() {
    final List<Object> results = new LinkedList<Object>();
    if ( isCategoryValid() ) {
      results.add( getCategory() );
    }
    if ( isUuidValid() ) {
      results.add( getUuid() );
    }
    if ( isShortNameValid() ) {
      results.add( getShortName() );
    }
    return results;
  }
  
  /**
   * The value is cast to String, so any other type throws ClassCastException. shortName goes
   * through the overridden setShortName, so a parent channel also takes part in the rename.
   */
  public void modelAddAttribute( final String name, final Object value ) {
    switch ( name ) {
      case "category": {
        setCategory( (String)value );
        break;
      }
      case "uuid": {
        setUuid( (String)value );
        break;
      }
      case "shortName": {
        setShortName( (String)value );
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  /**
   * The value argument is ignored, and the named attribute is marked invalid.
   */
  public void modelRemoveAttribute( final String name, final Object value ) {
    switch ( name ) {
      case "category": {
        setCategoryInvalid();
        break;
      }
      case "uuid": {
        setUuidInvalid();
        break;
      }
      case "shortName": {
        setShortNameInvalid();
        break;
      }
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  public boolean modelIsSingleValueAttribute( final String name ) {
    switch ( name ) {
      case "category": return true;
      case "uuid": return true;
      case "shortName": return true;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  public Class<?> modelGetAttributeType( final String name ) {
    switch ( name ) {
      case "category": return String.class;
      case "uuid": return String.class;
      case "shortName": return String.class;
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }
  
  /**
   * An AbstractVerifier gets the inherited checks first and then the checks for this type. A null
   * or other verifier only adds a status, and only when status is non-null.
   */
  public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
    if ( verifier instanceof AbstractVerifier ) {
      super.verify( verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyISignalTriggering( this, status );
    } else if ( verifier == null ) {
      if ( status != null ){
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering" ) );
      }
    } else {
      if ( status != null ){
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering" ) );
      }
    }
  }
  
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this entity's registry name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ISignalTriggering" );
  }
  
  public AbstractAttributeDefinition getCustomAttributeDefinition( final String attributeName ){
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ISignalTriggering", attributeName );
  }
  
  /**
   * An equal name returns early, and two nulls count as equal. Outside a load, a set channel must
   * be an AbstractPhysicalChannel. The channel renames this entry, and the name is then stored
   * while the channel's lock is held. During dbLoad, or when no channel is set, only the inherited
   * setter runs.
   */
  public void setShortName( final String shortName ) throws TresosDBException {
    if ( ( m_shortName == shortName ) || ( ( m_shortName != null ) && m_shortName.equals( shortName ) ) ) {
      return;
    }
    if ( !m_dbLoop ) {
      IEntity parent;
      if ( ( parent = getPhysicalChannel() ) != null ) {
        if ( !( parent instanceof  AbstractPhysicalChannel ) ) {
          throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractPhysicalChannel.class.getSimpleName() );
        }
        synchronized ( parent ) {
          ((AbstractPhysicalChannel)parent).renameISignalTriggering( this, shortName );
          super.setShortName( shortName );
        }
        return;
      }
    }
    super.setShortName( shortName );
  }
}
