/*
 * A persistent model element that owns a set of service-instance children, keyed by short name,
 * and has at most one parent package, with category, uuid and shortName stored as single-valued
 * columns. The static dbClassLoad methods run a prepared query, reuse any entity already in the
 * accessor's persistent entity cache, and otherwise build one that reads its attributes through
 * dbLoad. The child and parent links are loaded lazily. Each getter calls dbLoadServiceInstance or
 * dbLoadARPackage, which fill the links of every cached instance of this type in one pass and then
 * mark the type as loaded under slot 0 or 1. Changes keep both sides in step through the
 * nonRecursive methods of the other side, and they write the child's foreign-key column once this
 * entity is persistent. Detaching from the parent deletes this entity's row. The model methods
 * expose the single child role "serviceInstance" and the three attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Uses the inherited state m_tresosDB, m_dbId, m_dbLoop and m_customAttributes. A negative m_dbId
 * means the entity has no row yet, and the m_dbId < 0 checks throughout the class rely on that.
 */
public class ServiceInstanceCollectionSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServiceInstanceCollectionSet, IConstants, IModelElementNames {
  
  /*******************************************************************************************
   * Constructors
   *******************************************************************************************/
  
  /**
   * Standard constructor.
   * Used by {@link #newInstance()}.
   */
  protected ServiceInstanceCollectionSet() {
    // default constructor
     
    setUuid(UUID.randomUUID().toString());

  }

  /**
   * Constructor to create a new object with the given short name.
   * 
   * @param shortName short name of new object
   */
  public ServiceInstanceCollectionSet(final String shortName) {
    // The name is validated before any field of the new object is assigned.
    Assert.assertNotEmpty( "shortName", shortName);
     
    // This goes through the override of setShortName at the end of the class. A new object has no
    // parent package yet, so the call falls through to the plain super.setShortName.
    setShortName( shortName);

    // Each object built here gets a fresh random UUID. Loading from the database later replaces it
    // through dbLoad.
    setUuid(UUID.randomUUID().toString());

  }

  /**
   * Returns interface type registered as factory model type 
   * 
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Returns the interface type. dbGetType below returns the concrete class, and that concrete
    // class is the key used for the persistent entity cache and its loaded flags.
    return IServiceInstanceCollectionSet.class;
  }

  /*******************************************************************************************
   * Database Access
   *******************************************************************************************/
  
  /**
   * Interface methods
   */
  
  @Override
  public Class<?> dbGetType() {
    return ServiceInstanceCollectionSet.class;
  }

  /**
   * Constructor to load object from TresosDB.
   * 
   * @param tresosDB the TresosDB instance
   * @param id the id of the persistent object
   */
  @Deprecated
  public ServiceInstanceCollectionSet( final TresosDB tresosDB, final long id) {
    // Binds the database and id first, because dbLoad throws when either one is unset.
    m_tresosDB = tresosDB;
    m_dbId = id;
    // The boolean result is discarded. If the id has no row, the attributes keep their defaults
    // and no UUID is generated here.
    dbLoad();
  }
  
  /**
   * Constructor to create object from TresosDB select result.
   * 
   * @param tresosDB the TresosDB instance
   * @param id the id of the persistent object
   * @param result the TresosDB select result
   * @param attributes the list of selected attributes
   */
  @Deprecated
  // called by dbClassLoadCreateClassServiceInstanceCollectionSet()
  public ServiceInstanceCollectionSet( final TresosDB tresosDB, final long id
                              , final ResultSet result, final List<String> attributes) {
    // Reads from the row the caller's result set is positioned on. The attributes list decides
    // which column holds which value.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes);
  }

  
  /**
   * Pushes the database binding down to the children that are already loaded. If
   * m_serviceInstances is still null, no children have been loaded and none are touched.
   */
  @Override
  public void dbSetTresosDB( TresosDB tresosDB) {
    if( m_tresosDB == tresosDB) return; // important: this method gets called recursive from references and childs
    super.dbSetTresosDB( tresosDB);
    if( m_serviceInstances != null) for( IAbstractServiceInstance child:m_serviceInstances.values()) { // important: this method gets called recursive from references and childs
      ((AbstractARObject)child).dbSetTresosDB( tresosDB);
    }
  }


  /**
   * Loads every row of the table. The select statement is fetched from the accessor by name and is
   * created only on the first call.
   */
  public static LinkedHashSet<IServiceInstanceCollectionSet> dbClassLoadServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                                       boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_selectIds");
    if( selectIds == null) {
      selectIds = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_selectIds", accessor.createSelectIds( "SYS2_ServiceInstanceCollectionSet", "ID", null, null));
    }
    // Null attributes make each newly created entity run its own single-row query through dbLoad.
    return dbClassLoadServiceInstanceCollectionSet( tresosDB, selectIds, null, recurse);
  }
  
  /**
   * Loads the entity with the given id, reusing the cached object when one exists. Unlike the
   * method above, it creates the named statement each time instead of looking it up first.
   */
  public static IServiceInstanceCollectionSet dbClassLoadServiceInstanceCollectionSet( TresosDB tresosDB, long id,
                                                                                       boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_selectClassById",
        accessor.createSelectRowById( "SYS2_ServiceInstanceCollectionSet", "ID", null, null));
    try {
      // The id binds the statement's only parameter. A failure here queues an error and yields
      // null instead of throwing.
      selectClassById.setLong( 1, id);
    } catch( SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
    LinkedHashSet<IServiceInstanceCollectionSet> loadedClasses = dbClassLoadServiceInstanceCollectionSet( tresosDB, selectClassById, null, recurse);
    // Returns null when no row matched or the load failed. Otherwise it returns the single loaded
    // entity.
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
  }


  /**
   * Same as the full overload, without collecting referring ids.
   */
  public static LinkedHashSet<IServiceInstanceCollectionSet> dbClassLoadServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                           final PreparedStatement statement,
                                                                           final List<String> attributes,
                                                                           final boolean recurse) {
    return dbClassLoadServiceInstanceCollectionSet( tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Shared loader that walks a result set and turns rows into entities. When referingIds is given,
   * it also pairs each entity with the value in the last column of its row.
   */
  public static LinkedHashSet<IServiceInstanceCollectionSet> dbClassLoadServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                         final PreparedStatement statement,
                                                                         final List<String> attributes,
                                                                         final boolean recurse,
                                                                         final List<Pair<Long, IServiceInstanceCollectionSet>> referingIds) {
    final LinkedHashSet<IServiceInstanceCollectionSet> classes = new LinkedHashSet<IServiceInstanceCollectionSet>();
    ResultSet result;
    int columns;
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Takes the same accessor lock as the other database methods here, so statement execution
      // and result iteration do not interleave with them.
      synchronized( accessor) {
        result = null;
        try {
          result = accessor.executeQuery( statement);
        } catch( TresosDBException e) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          // A failed query queues the error and returns an empty set. Callers therefore see the
          // same result as for a query with no rows.
          return classes;
        }
        if( result == null) return classes;
        // The referring id is read from the last column. For example, with 5 columns in the
        // result, each pair gets result.getLong(5).
        columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next()) {
          final IServiceInstanceCollectionSet o = dbClassLoadCreateClassServiceInstanceCollectionSet( tresosDB, result, attributes);;
          // A null entity means creating it from this row raised an SQL error, which has already
          // been queued, so the row is skipped.
          if( o == null) continue;
          // The LinkedHashSet keeps row order. Because cached objects are reused, an id that
          // appears twice yields one element.
          classes.add( o);
          if( referingIds != null) {
            referingIds.add( new Pair<Long, IServiceInstanceCollectionSet>( new Long( result.getLong( columns)), o));
          }
        }
        result.close();
      }
      // Referenced links are loaded only after the result set is closed and the lock is released.
      // Each dbLoadReferenced call runs further queries of its own.
      if( recurse) for( IServiceInstanceCollectionSet o:classes) (((IPersistentEntity)o)).dbLoadReferenced();
      return classes;
    } catch( SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return classes;
    }
  }

  /**
   * Same as dbClassLoadServiceInstanceCollectionSet, but the result is keyed by short name.
   */
  public static LinkedHashMap<String, IServiceInstanceCollectionSet> dbClassLoadIdentifiableServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                           final PreparedStatement statement,
                                                                           final List<String> attributes,
                                                                           final boolean recurse) {
    return dbClassLoadIdentifiableServiceInstanceCollectionSet( tresosDB, statement, attributes, recurse, null);
  }
  
  public static LinkedHashMap<String, IServiceInstanceCollectionSet> dbClassLoadIdentifiableServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                         final PreparedStatement statement,
                                                                         final List<String> attributes,
                                                                         final boolean recurse,
                                                                         final List<Pair<Long, IServiceInstanceCollectionSet>> referingIds) {
    final LinkedHashMap<String, IServiceInstanceCollectionSet> classes = new LinkedHashMap<String, IServiceInstanceCollectionSet>();
    ResultSet result;
    int columns;
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor) {
        result = null;
        try {
          result = accessor.executeQuery( statement);
        } catch( TresosDBException e) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return classes;
        }
        if( result == null) return classes;
        columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next()) {
          final IServiceInstanceCollectionSet o = dbClassLoadCreateClassServiceInstanceCollectionSet( tresosDB, result, attributes);;
          if( o == null) continue;
          // If two rows share a short name, the later entity replaces the earlier one and keeps
          // the earlier key's position. For example, rows A("x"), B("y"), C("x") give {x=C, y=B}.
          classes.put( o.getShortName(), o);
          if( referingIds != null) {
            referingIds.add( new Pair<Long, IServiceInstanceCollectionSet>( new Long( result.getLong( columns)), o));
          }
        }
        result.close();
      }
      if( recurse) for( IServiceInstanceCollectionSet o:classes.values()) ((IPersistentEntity)o).dbLoadReferenced();
      return classes;
    } catch( SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return classes;
    }
  }

  /**
   * Turns the current row into an entity, preferring the cached instance for its id.
   */
  private static IServiceInstanceCollectionSet dbClassLoadCreateClassServiceInstanceCollectionSet( TresosDB tresosDB,
                                                                                        final ResultSet result,
                                                                                        final List<String> attributes) throws TresosDBException {
    try {
      // Column 1 always holds the row's ID, which is why attribute columns start at 2 in dbLoad.
      final long id = result.getLong( 1);
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // When the entity is already cached, it is returned as is. The values in this row are then
      // not applied to it.
      IServiceInstanceCollectionSet o = (IServiceInstanceCollectionSet) accessor.getPersistentEntityCache().getEntity( ServiceInstanceCollectionSet.class, id);
      if( o == null) {
        // Without an attribute list, the id-only constructor runs its own select. With one, the
        // values come from the current row.
        if( attributes == null) {
          o = new ServiceInstanceCollectionSet( tresosDB, id);
        } else {
          o = new ServiceInstanceCollectionSet( tresosDB, id, result, attributes);
        }
        // The new entity is cached so later loads of the same id return this same object.
        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o);
      }
      return o;
    } catch( SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
      return null;
    }
  }
  
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own three-column select by id.
    return dbLoad( null, null);
  }
  
  /**
   * Fills category, uuid and shortName either from the given row or from a new query. It returns
   * false when no row exists or an SQL error was queued. It throws when the id or the database is
   * unset.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException {
    if( m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if( m_tresosDB == null) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor) {
      boolean ownQuery = false;
      // A result without an attribute list, or the reverse, cannot be used, so both are replaced
      // by this method's own query.
      if( result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_selectClassSingleAttributes");
        String[] attrs = new String[] { "category", "uuid", "shortName"};
        try {
          if( stmnt == null) {
            stmnt = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_selectClassSingleAttributes",
               accessor.createSelectRowById( "SYS2_ServiceInstanceCollectionSet", "ID", null, attrs));
          }
          // The local attribute list is replaced so the column positions computed below match the
          // columns of this statement.
          attributes = Arrays.asList( attrs);
          stmnt.setLong( 1, m_dbId);
          result = accessor.executeQuery( stmnt);
          // A missing row returns false while the lock is still held and no attribute has been
          // changed.
          if( result == null || !result.next()) return false;
        } catch( SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return false;
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
          return false;
        }
      }
      try {
        // While this flag is set, setShortName skips the parent rename and dbSave returns at once.
        // Storing loaded values therefore causes no writes. The finally block always clears it.
        m_dbLoop = true;
        // The column is the attribute's list position plus 2, since JDBC counts from 1 and column
        // 1 is the ID. For example, "category" at position 0 is column 2 and "shortName" at
        // position 2 is column 4. An attribute missing from the list gives -1 + 2 = 1, the ID
        // column.
        int idx = attributes.indexOf( "category") + 2;
        // The choice is made from the column's declared type in the metadata, not from the row's
        // value. A column typed NULL marks the attribute invalid.
        if( result.getMetaData().getColumnType( idx) != Types.NULL) {
          setCategory( result.getString( idx));
        } else {
          this.setCategoryInvalid();
        }
        idx = attributes.indexOf( "uuid") + 2;
        if( result.getMetaData().getColumnType( idx) != Types.NULL) {
          setUuid( result.getString( idx));
        } else {
          this.setUuidInvalid();
        }
        idx = attributes.indexOf( "shortName") + 2;
        if( result.getMetaData().getColumnType( idx) != Types.NULL) {
          setShortName( result.getString( idx));
        } else {
          this.setShortNameInvalid();
        }
        // Only a result set opened here is closed. A caller's result set stays open for the
        // caller's row loop.
        if( ownQuery) result.close();
      } catch( SQLException e) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }
      // Custom attributes are set to null after every successful load.
      m_customAttributes = null;
      return true;
    }
  }
  
  /*******************************************************************************************
   * Database Access for Referenced Child References
   *******************************************************************************************/
  
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Prepares both relations in non-recursive mode, so each relation is queried at most once per
    // type until a recursive load is requested.
    dbLoadServiceInstance(false);
    dbLoadARPackage(false);
  }
  
  /*******************************************************************************************
   * Database Access by TresosDB object only
   *******************************************************************************************/
  
  @Override
  public void dbSave() throws TresosDBException {
    // Returns without effect for an entity that has no database binding or no row. Passing null
    // makes the save use the database it is already bound to.
    if( m_tresosDB == null || m_dbId < 0) return;
    dbSave(null,DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave( TresosDB tresosDB) throws TresosDBException {
    // Requests both the entity row and its associations. For an entity that already has a row, the
    // check in the next method makes this return without writing.
    dbSave(tresosDB,DB_SAVE_BOTH);
  }
  
  @Override
  public void dbSave( TresosDB tresosDB, int refs) throws TresosDBException {
    // Re-entry during dbLoad is ignored so that loading never triggers writes.
    if( m_dbLoop) return;
    // An entity with a row in one database cannot be saved into another one.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    // refs must include at least one of the DB_SAVE_BOTH bits.
    if( (refs & DB_SAVE_BOTH) == 0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // With an explicit database and an existing row, only an associations-only request goes on.
    // For example, dbSave(db, DB_SAVE_BOTH) returns here, while dbSave() passes null and reaches
    // the update branch.
    if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
    if( tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    // modelGetParent may lazily load the parent package. A parent bound to a different database,
    // or to none, rejects the save, so a package has to be saved before its children.
    final IEntity parentEntity = (IEntity) modelGetParent();
    if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE , "Parent element is not part of the database");
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened only when none is active. If one is active, this save joins it, and
    // the caller's transaction is neither committed nor rolled back here.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction) accessor.beginTransaction();
      // The associations-only mode rewrites the child links and the parent link, and it needs an
      // existing row.
      if( refs == DB_SAVE_ASSOCIATIONS) {
        if( m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
        dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
      } else if( m_dbId < 0) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_insertSingleAttributes");
        try {
          if( insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_insertSingleAttributes",
              accessor.createInsertRow( "SYS2_ServiceInstanceCollectionSet", null, new String[] { "category", "uuid", "shortName"}));
          }
          // The parameter order 1 to 3 matches the column array {category, uuid, shortName}. An
          // invalid attribute is written as SQL NULL.
          if( isCategoryValid()) {
            insertSingleAttributes.setString( 1, getCategory());
          } else {
            insertSingleAttributes.setNull( 1, Types.VARCHAR);
          }
          if( isUuidValid()) {
            insertSingleAttributes.setString( 2, getUuid());
          } else {
            insertSingleAttributes.setNull( 2, Types.VARCHAR);
          }
          if( isShortNameValid()) {
            insertSingleAttributes.setString( 3, getShortName());
          } else {
            insertSingleAttributes.setNull( 3, Types.VARCHAR);
          }
          // Anything other than exactly one inserted row queues an error. The return skips the
          // commit, so the finally block rolls back a transaction opened here.
          if( accessor.executeUpdate( insertSingleAttributes) != 1) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          }
          // The new row's id is read back from the accessor. It must be set before custom
          // attributes, the cache and the child links use it.
          m_dbId = accessor.queryId();
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
          return;
        }
        // Custom attributes are saved only once the row exists.
        dbSaveCustomAttributes();
        // The entity is cached after the insert so that loads of its id return this same object.
        accessor.getPersistentEntityCache().addEntity( this);
        // First pass over the children: unsaved children are inserted and the foreign key of each
        // child row is pointed at this id. The association pass follows only when refs asks for
        // it.
        dbSaveServiceInstance(DB_SAVE_ENTITY);
        if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
          dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
          dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        }
      } else {
        // Update branch. It writes only the three attributes and does not touch the child links.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_updateSingleAttributes");
        try {
          if( updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_updateSingleAttributes",
              accessor.createUpdateRow( "SYS2_ServiceInstanceCollectionSet", "ID", null, new String[] { "category", "uuid", "shortName"}));
          }
          if( isCategoryValid()) {
            updateSingleAttributes.setString( 1, getCategory());
          } else {
            updateSingleAttributes.setNull( 1, Types.VARCHAR);
          }
          if( isUuidValid()) {
            updateSingleAttributes.setString( 2, getUuid());
          } else {
            updateSingleAttributes.setNull( 2, Types.VARCHAR);
          }
          if( isShortNameValid()) {
            updateSingleAttributes.setString( 3, getShortName());
          } else {
            updateSingleAttributes.setNull( 3, Types.VARCHAR);
          }
          // Parameter 4 is the row id that selects the row to update.
          updateSingleAttributes.setLong( 4, m_dbId);
          if( accessor.executeUpdate( updateSingleAttributes) != 1) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_ServiceInstanceCollectionSet"));
            return;
          }
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
          return;
        }
      }
      // Commits only a transaction this call began.
      if( !hasTransaction) accessor.commitTransaction();
    } catch( SQLException e) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
    } finally {
      // Rolls back when this call opened a transaction that is still open, which happens after an
      // early return or an SQLException.
      if( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting an entity that has no row does nothing.
    if( !dbIsPersistent()) return;
    // The children are detached first, and each child's foreign key is set to NULL while this
    // entity still has its id.
    unsetAllServiceInstance();
    // With a parent set, setARPackage(null) reaches dbUnsetARPackage, which calls dbDelete again.
    // That nested call finds the parent already null, deletes the row and clears the id. Without a
    // parent, setARPackage returns early and the deletion continues below.
    unsetAllARPackage();
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent()) return;
    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction) accessor.beginTransaction();
      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_removeSingleAttributes");
        if( removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_removeSingleAttributes",
              accessor.deleteRowById("SYS2_ServiceInstanceCollectionSet", "ID"));
        }
        removeSingleAttributes.setLong( 1, m_dbId);
        // Deletes the row by id inside the transaction.
        accessor.executeUpdate( removeSingleAttributes);
      } catch( TresosDBException e) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
      }
      if( !hasTransaction) accessor.commitTransaction();
    } catch( SQLException e) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
    } finally {
      if( !hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
    }
    // The entity leaves the cache and is unbound. An id of -1 restores the no-row state that the
    // m_dbId < 0 checks test for.
    accessor.getPersistentEntityCache().removeEntity( this);
    m_tresosDB = null;
    m_dbId = -1;
  }
  
  @Override
  public ITresosDBFactory dbGetFactory() {
    // All entities of this class share the one factory instance.
    return TresosDBFactory.getInstance();
  }
  
  /*******************************************************************************************
   * Implementation of Interface ServiceInstanceCollectionSet
   *******************************************************************************************/
  
  // class variables
  private LinkedHashMap<String, IAbstractServiceInstance> m_serviceInstances = null;
  /**
   * Null here means no parent, or a parent not yet loaded; dbLoadARPackage fills this field for
   * every cached instance. For m_serviceInstances above, null means the children have not been
   * loaded yet.
   */
  private IARPackage m_aRPackage = null;
    
  /*******************************************************************************************
   * Implementation of Interface ServiceInstanceCollectionSet.ServiceInstance
   *******************************************************************************************/
  
  protected void setServiceInstances_(Map<String, IAbstractServiceInstance> serviceInstances) {
    // unset former
    Map<String, ? extends IAbstractServiceInstance> entities = getServiceInstances();
    // Removes every current child before adding the new ones, so the result holds exactly the
    // given map's values.
    if( entities != null) {
      // The values are copied first. removeServiceInstance changes the map behind this read-only
      // view, and iterating the view directly would fail.
      for( IAbstractServiceInstance entity:new ArrayList<IAbstractServiceInstance>(entities.values())) {
        removeServiceInstance(entity);
      }
    }
    // set new
    if( serviceInstances == null) return;
    // Each child goes through addServiceInstance, so a child whose short name is already taken by
    // a different object throws.
    for( IAbstractServiceInstance entity:serviceInstances.values()) {
      addServiceInstance(entity);
    }
  }

  /**
   * Returns the live internal map rather than a read-only view. The raw cast only relabels the
   * value type.
   */
  protected LinkedHashMap<String, AbstractServiceInstance> getServiceInstances_() {
    dbLoadServiceInstance(false);
    @SuppressWarnings({ "unchecked", "rawtypes" }) final
    Object result = m_serviceInstances;
    return (LinkedHashMap<String, AbstractServiceInstance>) result;
  }

  /**
  * Adds a child
  */
  @Override
  public void addServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException {
    // The child must be non-null and have a non-empty short name, because its name is the map key.
    Assert.assertNotNull("serviceInstance", serviceInstance);
    Assert.assertNotEmpty("serviceInstance.getShortName()", serviceInstance.getShortName());
    dbLoadServiceInstance(false);
    // Adding the same object twice is a no-op. A different object with an existing name throws,
    // and the message includes the model path of the existing child.
    if( m_serviceInstances.containsKey( serviceInstance.getShortName())) {
      // check if child is already member (multiple insertions are ignored)
      if( m_serviceInstances.get( serviceInstance.getShortName()) == serviceInstance){
        return;
      }
      IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_serviceInstances.get( serviceInstance.getShortName());
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + serviceInstance.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
    }
    // This method writes no map entry itself. After the checks pass, the last step is the call on
    // the child.
    checkAddServiceInstance( serviceInstance);
    ((AbstractServiceInstance)serviceInstance).nonRecursiveSetServiceInstanceCollectionSet( this);
  }

  /**
   * Records the child without any checks and overwrites any entry that has the same short name.
   * When this entity is persistent, it also writes the child's foreign key.
   */
  public void nonRecursiveAddServiceInstance(IAbstractServiceInstance serviceInstance)
      throws TresosDBException {
    dbLoadServiceInstance(false);
    m_serviceInstances.put( serviceInstance.getShortName(), serviceInstance);
    dbSetServiceInstance(serviceInstance);
    clearShortNameCache();
  }

  /**
   * Validates a child before linking. A null child passes.
   */
  private void checkAddServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException {
    if( serviceInstance == null) return;
    final IClassEntity parent = ((IClassEntity) serviceInstance).modelGetParent();
    // A child that is bound to a database but has no parent counts as a root and cannot be added.
    if( serviceInstance.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot add root entity as child");
    }
    // Linking across two different databases is rejected. If either side is unbound, the check
    // passes.
    if( dbGetTresosDB() != null && serviceInstance.dbGetTresosDB() != null && dbGetTresosDB() != serviceInstance.dbGetTresosDB()) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
    }
    if( serviceInstance instanceof IIdentifiableClassEntity) {
      checkAddNewShortNameChild( (IIdentifiableClassEntity) serviceInstance);
    }
  }

  /**
   * Removes a child
   */
  @Override
  public void removeServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException {
    // Removing a child that is not a member does nothing.
    Assert.assertNotNull("serviceInstance", serviceInstance);
    Assert.assertNotEmpty("serviceInstance.getShortName()", serviceInstance.getShortName());
    dbLoadServiceInstance(false);
    // The lookup uses the short name alone, so the entry removed is whichever child currently
    // holds that name.
    if( m_serviceInstances.containsKey( serviceInstance.getShortName())) {
      m_serviceInstances.remove( serviceInstance.getShortName());
      // The child is told to drop its parent, and then its foreign key is set to NULL if that link
      // was written.
      serviceInstance.setServiceInstanceCollectionSet( null);
      dbUnsetServiceInstance( serviceInstance);
      clearShortNameCache();
    }
  }

  /**
   * Differs from removeServiceInstance only in that it does not call
   * setServiceInstanceCollectionSet(null) on the child.
   */
  public void nonRecursiveRemoveServiceInstance(IAbstractServiceInstance serviceInstance)
      throws TresosDBException {
    Assert.assertNotNull("serviceInstance", serviceInstance);
    Assert.assertNotEmpty("serviceInstance.getShortName()", serviceInstance.getShortName());
    dbLoadServiceInstance(false);
    if( m_serviceInstances.containsKey( serviceInstance.getShortName())) {
      m_serviceInstances.remove( serviceInstance.getShortName());
      dbUnsetServiceInstance( serviceInstance);
      clearShortNameCache();
    }
  }

  @Deprecated
  @Internal
  public void renameServiceInstance(IAbstractServiceInstance serviceInstance, String newShortName) throws TresosDBException {
    Assert.assertNotNull("serviceInstance", serviceInstance);
    Assert.assertNotEmpty("newShortName", newShortName);
    dbLoadServiceInstance(false);
    // The child must be the exact object stored under its current name, or an exception is thrown.
    if( m_serviceInstances.get( serviceInstance.getShortName()) != serviceInstance) {
      throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
    }
    // A target name that is already used throws. This includes renaming a child to its own current
    // name.
    if( m_serviceInstances.containsKey(newShortName)) {
      throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
    }
    // Rebuilds the map in the same order and changes only the renamed child's key. For example,
    // keys [a, b, c] with b renamed to x give [a, x, c]. The child's own short name is not changed
    // here.
    final LinkedHashMap<String, IAbstractServiceInstance> newServiceInstances = new LinkedHashMap<String, IAbstractServiceInstance>( m_serviceInstances.size());
    for( IAbstractServiceInstance child:m_serviceInstances.values()) {
      final String shortname = child==serviceInstance ? newShortName:child.getShortName();
      newServiceInstances.put( shortname, child);
    }
    m_serviceInstances = newServiceInstances;
    clearShortNameCache();
  }

  /**
   * Detaches every child, sets each written foreign key to NULL, and then empties the map.
   */
  protected void unsetAllServiceInstance() throws TresosDBException {
    dbLoadServiceInstance(false);
    if( m_serviceInstances == null) return;
    // The values are copied because the calls on each child may change the map.
    for( IAbstractServiceInstance serviceInstance: new ArrayList<IAbstractServiceInstance>(m_serviceInstances.values())) {
      serviceInstance.setServiceInstanceCollectionSet( null);
      dbUnsetServiceInstance( serviceInstance);
    }
    m_serviceInstances.clear();
    clearShortNameCache();
  }

  /**
   * Returns a read-only view backed by the live map, so later changes show through it.
   */
  @Override
  public Map<String, ? extends IAbstractServiceInstance> getServiceInstances() throws TresosDBException {
    dbLoadServiceInstance(false);
    return Collections.unmodifiableMap( m_serviceInstances);
  }

  @Override
  public boolean isServiceInstanceOptional() {
    // An empty set of service instances is allowed.
    return true;
  }

// one-to-many reference: IAbstractServiceInstances ServiceInstances
// inverse reference defined in IAbstractServiceInstances
      
// database management methods for IAbstractServiceInstances reference ServiceInstances
  private void dbSetServiceInstance(IAbstractServiceInstance serviceInstance) throws TresosDBException {
    // By default a link write saves an unsaved child both as an entity and with its associations.
    dbSetServiceInstance(serviceInstance,DB_SAVE_BOTH);
  }

  /**
   * Holds the children whose foreign-key column already points at this entity, so repeated calls
   * do not write it again. Membership uses the children's equals and hashCode.
   */
  private HashSet<IAbstractServiceInstance> m_dbIsSetServiceInstances = new HashSet<IAbstractServiceInstance>( 4);
  
  private void dbSetServiceInstance(IAbstractServiceInstance serviceInstance, int ref) throws TresosDBException {
    // Nothing is written while this entity has no row. The links are written later, when the
    // insert branch of dbSave calls dbSaveServiceInstance.
    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor) {
        // An unsaved child is saved first so it has an id for the update. A child that already has
        // a row is saved again only in the associations-only mode.
        if( !serviceInstance.dbIsPersistent()) {
          ((IPersistentEntity)serviceInstance).dbSave(m_tresosDB,ref);
        } else if(ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity)serviceInstance).dbSave(m_tresosDB,ref);
        }
        // The foreign key is written only if the link is not recorded yet.
        if( !m_dbIsSetServiceInstances.contains( serviceInstance)) {
          final long otherId = serviceInstance.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ServiceInstanceCollectionSet_dbSetServiceInstance");
          try {
            if( query == null) {
              query = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_dbSetServiceInstance",
                  accessor.createUpdateRow( "SYS2_AbstractServiceInstance",
                      "ID", null, new String[] {"ServiceInstanceCollectionSet_ServiceInstance_ID"}));
            }
            // Parameter 1 is the foreign-key value, which is this entity's id. Parameter 2 selects
            // the child's row by its id.
            query.setLong( 1, m_dbId);
            query.setLong( 2, otherId);
            dbExecuteUpdate( query);
            // The link is recorded only after the update succeeds. A failed update queues an error
            // and stays unrecorded, so a later call writes it again.
            m_dbIsSetServiceInstances.add( serviceInstance);
          } catch( SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
          } catch( TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
          }
        }
      }
    }
  }
  
  private void dbUnsetServiceInstance(IAbstractServiceInstance serviceInstance) {
    // The column is cleared only when both sides have rows and the link was recorded as written.
    if( dbIsPersistent() && serviceInstance.dbIsPersistent() && m_dbIsSetServiceInstances.contains( serviceInstance)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor) {
        final long otherId = serviceInstance.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ServiceInstanceCollectionSet_dbSetServiceInstance");
        try {
          if( query == null) {
            query = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_dbSetServiceInstance",
                accessor.createUpdateRow( "SYS2_AbstractServiceInstance",
                    "ID", null, new String[] {"ServiceInstanceCollectionSet_ServiceInstance_ID"}));
          }
          // Sets the foreign key to SQL NULL through the same named statement used for setting it.
          query.setNull( 1, Types.INTEGER);
          query.setLong( 2, otherId);
          dbExecuteUpdate( query);
        } catch( SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
      }
    }
    // The link record is dropped in every case, even when nothing was written.
    m_dbIsSetServiceInstances.remove( serviceInstance);
  }
  
  /**
  * @param recurse - if true: Load all referenced objects from database
  *                  if false: Prepare referenced objects for later demand loading
  */
  protected void dbLoadServiceInstance(boolean recurse) {
    // Loads the child links for all cached instances of this type in one query. A non-persistent
    // entity just gets an empty map.
    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor) {
        // The loaded flag covers the whole type under slot 0, not this single instance. Once any
        // instance has loaded its children, every cached instance has its children filled.
        if( cache.isLoaded( dbGetType(), 0)) {
          if( !recurse) {
            // In non-recursive mode, after the first load, this only makes sure the map exists.
            if( m_serviceInstances == null) m_serviceInstances = new LinkedHashMap<String, IAbstractServiceInstance>();
            return;
          } else {
            m_serviceInstances = null; // invalidate to prevent prematurely return
          }
        }
        // The attribute list is passed both to the statement and to the child loader, so their
        // column positions match.
        final List<String> dbLoadAttributesServiceInstance = Arrays.asList( "category", "uuid", "shortName", "majorVersion", "instanceIdentifier_AnyServiceInstanceId", "versionDrivenFindBehavior", "minorVersion_AnyVersionString", "serviceIdentifier", "autoRequire", "instanceIdentifier_Integer", "priority", "loadBalancingPriority", "loadBalancingWeight", "serviceIdentifier", "autoAvailable", "minorVersion_Integer");
        PreparedStatement query = accessor.getPreparedStatement("ServiceInstanceCollectionSet_dbLoadServiceInstance");
        try {
          // No parameter is bound before the query runs.
          if( query == null) query = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_dbLoadServiceInstance",
              accessor.createSelectRow(
                  "SYS2_AbstractServiceInstance",
                  "ID",
                  "AbstractServiceInstance_Type",
                  "ServiceInstanceCollectionSet_ServiceInstance_ID",
                  dbLoadAttributesServiceInstance.toArray( new String[ dbLoadAttributesServiceInstance.size()])));
          final List<Pair<Long, IAbstractServiceInstance>> referencedIds = new ArrayList<Pair<Long, IAbstractServiceInstance>>();
          // Each resulting pair holds an id, which is compared with parent ids below, together
          // with the loaded child.
          AbstractServiceInstance.dbClassLoadIdentifiableAbstractServiceInstance( m_tresosDB, query, dbLoadAttributesServiceInstance, recurse, referencedIds);
          boolean isDbClassLoadServiceInstanceCollectionSet = false;
          for( Pair<Long, IAbstractServiceInstance> entry:referencedIds) {
            final long id = entry.getFirst();
            // Rows that point at this entity fill its own map and are recorded as links already
            // written.
            if( id == m_dbId) {
              if( m_serviceInstances == null) m_serviceInstances = new LinkedHashMap<String, IAbstractServiceInstance>();
              m_serviceInstances.put( entry.getLast().getShortName(), entry.getLast());
              m_dbIsSetServiceInstances.add( entry.getLast());
            } else {
              // Rows that point at another parent go into that cached instance. If it is not
              // cached, the whole table is loaded once and looked up again. For example, two rows
              // pointing at uncached ids 7 and 9 cause only one full load.
              IServiceInstanceCollectionSet other = (IServiceInstanceCollectionSet) cache.getEntity( dbGetType(), id);
              if( other == null && !isDbClassLoadServiceInstanceCollectionSet) {
                dbClassLoadServiceInstanceCollectionSet( m_tresosDB, false);
                isDbClassLoadServiceInstanceCollectionSet = true;
                other = (IServiceInstanceCollectionSet) cache.getEntity( dbGetType(), id);
              }
              // An id still not found after the full load gives null, fails instanceof, and is
              // skipped.
              if( other instanceof ServiceInstanceCollectionSet) {
                if( ((ServiceInstanceCollectionSet)other).m_serviceInstances == null) ((ServiceInstanceCollectionSet)other).m_serviceInstances = new LinkedHashMap<String, IAbstractServiceInstance>();
                ((ServiceInstanceCollectionSet)other).m_serviceInstances.put( entry.getLast().getShortName(), entry.getLast());
                ((ServiceInstanceCollectionSet)other).m_dbIsSetServiceInstances.add( entry.getLast());
              }
            }
          }
          // Setting the flag makes later non-recursive calls on any instance of this type return
          // early.
          cache.setLoaded( dbGetType(), 0);
          clearShortNameCache();
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
      }
    }
    // This guarantees a non-null map for an entity without a row and after a failed query. It
    // locks this object, not the accessor.
    synchronized( this) {
      if( m_serviceInstances == null) m_serviceInstances = new LinkedHashMap<String, IAbstractServiceInstance>();
    }
  } // dbLoadServiceInstance()

  /**
   * Writes the link for every loaded child. If the children were never loaded, only an empty map
   * is created and nothing is written.
   */
  protected void dbSaveServiceInstance(int ref) throws TresosDBException {
    if( dbIsPersistent() ) {
      if( m_serviceInstances != null) {
        for( IAbstractServiceInstance o : m_serviceInstances.values()) {
          dbSetServiceInstance( o,ref);
        }          
      } else {
        m_serviceInstances = new LinkedHashMap<String, IAbstractServiceInstance>();
      }
    }
  } // dbSaveServiceInstance()
      
      
// parent reference: IARPackage ARPackage

// database management methods for IARPackage reference ARPackage
  protected void setARPackage_(IARPackage aRPackage) {
    setARPackage(aRPackage);
  }

  /**
   * Returns the parent cast to the concrete package class.
   */
  protected ARPackage getARPackage_() {
    dbLoadARPackage(false);
    return (ARPackage) m_aRPackage;
  }

  @Override
  public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    // Setting the same parent again does nothing, and the checks are skipped.
    if( m_aRPackage == aRPackage) return;
    checkSetARPackage( aRPackage);
    nonRecursiveSetARPackage( aRPackage);
  }

  /**
   * Switches the parent on both sides without running the checks in checkSetARPackage.
   */
  public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbLoadARPackage(false);
    if( m_aRPackage == aRPackage) return;
    IARPackage old = m_aRPackage;
    // The old parent drops this entity before the new link is made.
    if( old instanceof ARPackage) {
      ((ARPackage)old).nonRecursiveRemoveServiceInstanceCollectionSet( this);
    }
    // Clearing the parent deletes this entity's row through dbUnsetARPackage and then unbinds the
    // database. Moving to another package does not delete the row.
    if( aRPackage == null) {
      m_aRPackage = null;
      dbUnsetARPackage( old);
      dbSetTresosDB( null);
    }
    m_aRPackage = aRPackage;
    if( m_aRPackage != null) {
      if( m_aRPackage instanceof ARPackage) {
        ((ARPackage)m_aRPackage).nonRecursiveAddServiceInstanceCollectionSet( this);
      }
      // The entity takes its database binding from the new parent, and dbSetTresosDB passes that
      // binding on to the loaded children.
      dbSetTresosDB( m_aRPackage.dbGetTresosDB());
      dbSetARPackage( m_aRPackage);
    }
  }

  /**
   * Validates a new parent. Null always passes.
   */
  private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
    if( aRPackage == null) return;
    // An entity that is bound to a database but has no parent counts as a root and cannot be given
    // one.
    if( dbGetTresosDB() != null && !modelHasParent()) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot set parent of root entity");
    }
    if( dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER , "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllARPackage() throws TresosDBException {
    // This goes through the parent-clearing path, which deletes the row when a parent was set.
    setARPackage(null);
  }

  @Override
  public IARPackage getARPackage() throws TresosDBException {
    dbLoadARPackage(false);
    return m_aRPackage;
  }

  @Override
  public IARPackage getValidARPackage() throws TresosDBException {
    // Throws the inherited invalid-query exception when there is no parent.
    if( !isARPackageValid()) throw newInvalidQueryException("ARPackage");
    return getARPackage();
  }

  @Override
  public boolean isARPackageValid() throws TresosDBException {
    // The parent counts as valid whenever the lazily loaded value is non-null.
    return getARPackage() != null;
  }

  @Override
  public boolean isARPackageOptional() {
    // An entity may have no parent package.
    return true;
  }

// database management methods for inverse reference ARPackage
  private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
    dbSetARPackage(aRPackage,DB_SAVE_BOTH);
  }

  private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
  }

  private void dbUnsetARPackage(IARPackage aRPackage) {
    dbDelete(); // an instance without parent is removed from the database
  }
  
  /**
  * @param recurse - if true: Load all referenced objects from database
  *                  if false: Prepare referenced objects for later demand loading
  */
  protected void dbLoadARPackage(boolean recurse) {
    // Loads the parent links for all cached instances of this type with one join query, flagged
    // under slot 1.
    if( dbIsPersistent() ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor) {
        // A recursive call always queries again. A non-recursive call returns once the type is
        // flagged.
        if( !recurse && cache.isLoaded( dbGetType(), 1)) return;
        final List<String> dbLoadAttributesARPackage = Arrays.asList( "category", "uuid", "shortName");
        PreparedStatement query = accessor.getPreparedStatement( "ServiceInstanceCollectionSet_dbLoadARPackage");
        try {
          // Joins the package table to this table through the foreign key
          // ARPackage_ServiceInstanceCollectionSet_ID.
          if( query == null) query = accessor.createPreparedStatement( "ServiceInstanceCollectionSet_dbLoadARPackage",
              accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID",
                  null, "SYS2_ServiceInstanceCollectionSet", "ID", "ARPackage_ServiceInstanceCollectionSet_ID",
                  dbLoadAttributesARPackage.toArray( new String[ dbLoadAttributesARPackage.size()])));
          final List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
          ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
          // This entity's parent is cleared before the results are applied, so it ends up null if
          // no row names it. Other instances are only ever assigned.
          m_aRPackage = null;
          boolean isDbClassLoadServiceInstanceCollectionSet = false;
          for( Pair<Long, IARPackage> referencedId:referencedIds) {
            final long id = referencedId.getFirst();
            IServiceInstanceCollectionSet other = (IServiceInstanceCollectionSet) cache.getEntity( dbGetType(), id);
            // The same single full-table load is used as a fallback for ids that are not cached.
            if( other == null && !isDbClassLoadServiceInstanceCollectionSet) {
              dbClassLoadServiceInstanceCollectionSet( m_tresosDB, false);
              isDbClassLoadServiceInstanceCollectionSet = true;
              other = (IServiceInstanceCollectionSet) cache.getEntity( dbGetType(), id);
            }
            if( other instanceof ServiceInstanceCollectionSet) {
              ((ServiceInstanceCollectionSet)other).m_aRPackage = referencedId.getLast();
            }
          }
          // Marks the parent links of this type as loaded.
          cache.setLoaded( dbGetType(), 1);
          clearShortNameCache();
        } catch( TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
        }
      }
    }
  } // dbLoadARPackage()

  protected void dbSaveARPackage(int ref) throws TresosDBException {
    // Acts only when this entity has a row and a parent.
    if( dbIsPersistent() && m_aRPackage != null) {
      dbSetARPackage(m_aRPackage,ref);
    }
  } // dbSaveARPackage()
      
  /*******************************************************************************************
   * Internal AUTOSAR Model Access Interface
   *******************************************************************************************/

  /**
   * Get names of allowed parent model element types.
   * The first element is preferred parent for editing element.
   * 
   * @return List of {@link IARPackage} and {@link IAUTOSAR}
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Both package and top-level types are listed as allowed parents, but modelGetParent returns
    // only the package.
    return Arrays.asList( IARPackage.class, IAUTOSAR.class);
  }
  
  /**
   * Get model parent.
   * 
   * @return {@link IARPackage} or null if not attached
   * @throws TresosDBException
   */
  @Override
  public IClassEntity modelGetParent() {
    // The parent is resolved through getARPackage, so asking for the parent can trigger a database
    // load.
    final IClassEntity parent = (IClassEntity)getARPackage();
    if( parent != null) return parent;
    return null;
  }
  
  /**
   * Check if this element has a model parent.
   * 
   * @return true if a parent is set
   * @throws TresosDBException
   */  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }
  
  /**
   * Returns a new instance of this type
   * 
   * @return new instance
   */
  @Override
  public IClassEntity newInstance() {
    // The new instance gets a random UUID and no short name, parent or database.
    return new ServiceInstanceCollectionSet();
  }
  
  /**
   * Get name of submitted child object if it is a child of this instance.
   * 
   * @param entity defined {@link IEntity} object
   * @return String or null if not a child
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    // Returns the role name only for a service instance whose parent is this very object. Any
    // other entity gives null.
    if( (entity instanceof IAbstractServiceInstance) && entity.modelGetParent() == this) return "serviceInstance";
    return null;
  }
  
  /**
   * Get if element accepts childs.
   * 
   * @return true or false
   */
  public boolean modelAcceptsChilds() {
    return true;
  }	
  
  /**
   * Lazily built cache of the child role names, shared by all instances.
   */
  private static List<String> s_modelChildNames = null;
  
  /**
   * Get child role names.
   * 
   * @return unmodifiable list of child role names
   */
  @Override
  public List<String> modelGetChildNames() {
    // Concurrent first calls may each build a list, and every list built has the same single
    // entry.
    if( s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList( "serviceInstance");
      s_modelChildNames = Collections.unmodifiableList( modelChildNames);
    }
    return s_modelChildNames;
  }
  
  /**
   * Get all childs of this object. Never returns null.
   * 
   * @return List&lt;IClassEntity&gt;
   */
  @Override
  public List<IClassEntity> modelGetChilds() { 
    // Each call returns a new list holding the children in map order. Calling it may trigger the
    // lazy load.
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll( getServiceInstances_().values());
    return results;
  }
  
  /**
   * Get childs for specified role. Never returns null.
   * 
   * @param name model role name
   * @return List&lt;IClassEntity&gt;
   * 
   * @throws TresosDBException for unknown roles
   */
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A switch on a null string throws NullPointerException before any case is tested.
    switch( name) {
    case "serviceInstance": {
      results.addAll( getServiceInstances_().values());
    } break;
    // TresosDBException is thrown here from a method that declares no exceptions, so it is
    // unchecked.
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
    return results;
  }
  
  /**
   * Add a child to the specified role.
   * 
   * @param name model role name
   * @param child the instance to add
   * 
   * @throws TresosDBException for unknown roles or type mismatch
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch( name) {
    case "serviceInstance": {
      // The type is checked before delegating, so a wrong type throws here instead of a
      // ClassCastException.
      if( !(child instanceof IAbstractServiceInstance)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractServiceInstance.class.getSimpleName());
      }
      // Duplicate handling and validation are those of addServiceInstance.
      addServiceInstance( (IAbstractServiceInstance) child);
    } break;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
  }
  
  /**
   * Remove a child from the specified role.
   * 
   * @param name model role name
   * @param child the instance to remove
   * 
   * @throws TresosDBException for unknown roles or type mismatch
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch( name) {
    case "serviceInstance": {
      if( !(child instanceof IAbstractServiceInstance)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAbstractServiceInstance.class.getSimpleName());
      }
      // Removal is by the child's short name, as in removeServiceInstance.
      removeServiceInstance( (IAbstractServiceInstance) child);
    } break;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
  }
  
  /**
   * Check if name specifies a single value child role.
   * @param name model role name
   * @return true for single value roles
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch( name) {
    case "serviceInstance": 
      // The child role holds any number of children.
      return false;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
  }
  
  /**
   * Check if specified role is ATP_SPLITABLE.
   * 
   * @param name model role name
   * @return true if splitable
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch( name) {
    case "serviceInstance": 
      return false;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
  }

  /**
   * Check if order matters for this name specified role.
   * @param name model role name
   * @return true if ordered
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch( name) {
    case "serviceInstance":
      // The role is reported as unordered, although the backing map keeps insertion order.
      return false;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns the interface type of the specified role.
   * 
   * @param name model role name
   * 
   * @throws TresosDBException for unknown roles or type mismatch
   */
  public Class<?> modelGetChildType(String name) {
    switch( name) {
    case "serviceInstance": 
      // Any subtype of this interface is accepted for the role.
      return IAbstractServiceInstance.class;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown child type " + name);
    }
  }
  
  /**
   * Get association reference role names
   */
  @Override
  public List<String> modelGetReferenceNames() {
    // This type has no association references. The reference methods below either return an empty
    // result or throw for every name.
    return Collections.emptyList();
  }

  /**
   * Get all defined associations to any other model element. Never returns null.
   * 
   * @return List&lt;IClassEntity&gt;
   */
  public List<IClassEntity> modelGetReferences() { 
    return new LinkedList<IClassEntity>();
  }
  
  /**
   * Get list of referenced entities for the specified role name
   * @param name role name of reference
   * @return List of referenced entities
   */
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    // Throws for every name. A null name only appears in the message text as "null".
    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , name + " is not an association reference");
  }

  /**
   * Check if specified association reference is ATP_SPLITABLE.
   * @param name role name of reference
   * @return true if splitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    // A switch that has only a default branch throws for every non-null name. A null name causes a
    // NullPointerException.
    switch( name) {
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
    }
  }

  /**
   * Check if specified association reference is AUTOSAR_ORIG.
   * @param name role name of reference
   * @return true if AUTOSAR_ORIG
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch( name) {
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown reference type " + name);
    }
  }

  /**
   * Check if order matters for this name specified association.
   * @param name role name of reference
   * @return true if ordered
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch( name) {
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Set association reference of specified name to specified entry.
   * @param name role name of reference
   * @param ref referenced entity
   * @throws TresosDBException if name does not denote a valid association role
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
      switch(name) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  /**
   * Removes association reference to specified entry.
   * @param name role name of reference
   * @param ref referenced entity
   * @throws TresosDBException if name does not denote a valid association role
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
      switch(name) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }
  
  /**
   * Check if specified role name is a single entry reference.
   * 
   * @param name role name of reference
   * @return true for single entry references
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
      switch(name) {
      default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
  }

  /**
   * Attribute names
   */
  private static List<String> s_modelAttributeNames = null;
  
  /**
   * Returns the interface type of the specified association reference role.
   * 
   * @param name model role name
   * 
   * @throws TresosDBException for unknown roles or type mismatch
   */
  public Class<?> modelGetReferenceType(String name) {
    // Like the other reference queries, this throws for every name.
    switch(name) {
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  /**
   * Get attributes names
   */
  @Override
  public List<String> modelGetAttributeNames() {
    // Lazily built list in the same order as the database columns used in dbLoad and dbSave.
    if( s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList( "category", "uuid", "shortName");
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames);
    }
    return s_modelAttributeNames;
  }
  
  /**
   * Get current value(s)
   * 
   * @param name attribute name
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    // Returns an empty list for an invalid attribute and a one-element list otherwise.
    final List<Object> results = new LinkedList<Object>();
    switch( name) {
    case "category": {
      if( isCategoryValid()) results.add( getCategory());
    } break;
    case "uuid": {
      if( isUuidValid()) results.add( getUuid());
    } break;
    case "shortName": {
      if( isShortNameValid()) results.add( getShortName());
    } break;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
    return results;
  }
  
  /**
   * Get all attributes
   * 
   * @return values of all valid attributes
   */
  public List<Object> modelGetAttributes() {
    // Positions shift when an attribute is invalid. With category invalid, the list is [uuid,
    // shortName], so index 0 is no longer category.
    final List<Object> results = new LinkedList<Object>();
    if( isCategoryValid()) results.add( getCategory());
    if( isUuidValid()) results.add( getUuid());
    if( isShortNameValid()) results.add( getShortName());
    return results;
  }
  
  /**
   * Set attribute value
   * 
   * @param name attribute name
   * @param value to add
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch( name) {
    case "category": {
      // A value that is not a String throws ClassCastException. A null value is passed on to the
      // setter.
      setCategory( (String) value);
    } break;
    case "uuid": {
      setUuid( (String) value);
    } break;
    case "shortName": {
      // This goes through the override below, so a name change while a parent is set also re-keys
      // the entity in the parent.
      setShortName( (String) value);
    } break;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }
  
  /**
   * Remove attribute value
   * 
   * @param name attribute name
   * @param value to remove
   */
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // The value argument is not consulted. The named attribute is marked invalid whatever value is
    // given.
    switch( name) {
    case "category": {
      setCategoryInvalid();
    } break;
    case "uuid": {
      setUuidInvalid();
    } break;
    case "shortName": {
      setShortNameInvalid();
    } break;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }
  
  /**
   * Get if specified attribute name is single valued.
   * 
   * @param name attribute name
   * @return true for single valued attributes
   */
  @Override
  public boolean modelIsSingleValueAttribute( String name) {
    switch( name) {
    case "category": return true;
    case "uuid": return true;
    case "shortName": return true;
    // All three attributes are single-valued, which matches the one-element lists from
    // modelGetAttribute.
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }
  
  /**
   * Get Java type of attribute from registered factory model type
   * @param name attribute name
   * @return Java class type
   */
  public Class<?> modelGetAttributeType( String name) {
    switch( name) {
    case "category": return String.class;
    case "uuid": return String.class;
    // All three attributes are strings, matching the VARCHAR columns written in dbSave.
    case "shortName": return String.class;
    default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
    }
  }

  /*******************************************************************************************
   * Verifier
   *******************************************************************************************/
  
  /**
   * Verify this object with specified verifier.
   * Problems are added to the given status.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // An AbstractVerifier runs the inherited checks first and then the checks specific to this
    // type.
    if( verifier instanceof AbstractVerifier) {
      super.verify( verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyServiceInstanceCollectionSet( this, status);
      if( recursive) {
        // With recursive set, each child is verified with recursive true. Reading the children may
        // trigger the lazy load.
        for( IAbstractServiceInstance child : getServiceInstances_().values())
          child.verify( verifier, true, status);
      }
    } else if( verifier == null) {
      // A null verifier only reports that the verifier is missing, and only when a status object
      // was given.
      if( status != null) {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( ServiceInstanceCollectionSet.class.getName()));
      }
    } else {
      if( status != null) {
        // A verifier of another kind is reported as incompatible, naming both classes.
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), ServiceInstanceCollectionSet.class.getName()));
      }
    }
  }

  /*******************************************************************************************
   * Custom Attributes
   *******************************************************************************************/
  
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and the fixed entity name
    // "ServiceInstanceCollectionSet".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "ServiceInstanceCollectionSet");
  }
  
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "ServiceInstanceCollectionSet", attributeName);
  }
  
  /*******************************************************************************************
   * IIdentifiableClassEntity supporting method implementations
   *******************************************************************************************/
  
  /**
   * Set short name of entity.
   * 
   * @param shortName
   * @throws TresosDBException if shortName is not unique within parent
   */
  @Override
  public void setShortName(String shortName) throws TresosDBException {
    // check for change
    if( m_shortName != shortName && (m_shortName == null || !m_shortName.equals( shortName))) {
      // Reached only for a real change. The same reference or an equal string skips everything,
      // and null to null counts as unchanged. During dbLoad the parent is not consulted.
      if( !m_dbLoop) {
        // Reading the parent may trigger its lazy load.
        final IEntity parent = getARPackage();
        if( parent != null) {
          // A parent that is not the concrete package class is rejected before anything changes.
          if( !(parent instanceof ARPackage)) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
          }
          // Under the parent's lock, the parent re-keys its entry first. An exception from that
          // call leaves this object's name unchanged.
          synchronized( parent) {
            ((ARPackage)parent).renameServiceInstanceCollectionSet( this, shortName);
            super.setShortName( shortName);
          } // synchronized( parent)
          // Returns so the name is not set a second time by the call below.
          return;
        }
      }
      // Used when there is no parent or while loading, where the name is stored without notifying
      // any parent.
      super.setShortName( shortName);
    }
  }
  
}
