/*
 * Maps AUTOSAR data prototypes onto rows of the SWC2_AutosarDataPrototype table and keeps two
 * links in step with the database: a data type reference, stored as a column on the prototype's
 * own row, and an owned SwDataDefProps child, whose row stores the owner's ID. Static loaders run
 * a query under the accessor lock and turn each row into a cached instance of the class named by
 * its discriminator column. They can then load each instance's links. Link loaders fetch the
 * linked rows for all prototypes at once, give each one to the matching cached prototype, and set
 * a per-class loaded flag so later getters skip the query. Setters load first, then compare, check
 * and write the change, and deletion clears both links before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes;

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
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract base for the concrete prototype classes. All of them report this class from dbGetType,
 * so they share one cache key space and one set of loaded flags.
 */
public abstract class
AbstractAutosarDataPrototype
extends  lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable
implements   lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity
, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity
,  lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype
, lorlara.tresos.tresosdb.api.model.v2.internal.IConstants
, lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
  /**
   * Returns this abstract class for every subclass, so the entity-cache lookups and the
   * isLoaded/setLoaded flags below are keyed the same way for all concrete prototypes.
   */
  @Override
  public Class<?>
  dbGetType() {
    return AbstractAutosarDataPrototype.class;
  }

  @Override
  public void
  dbSetTresosDB( TresosDB tresosDB ) {
    // Returns early when already attached to this database, which also stops the change from being
    // passed on to the child again.
    if ( m_tresosDB == tresosDB ) return;

    super.
    dbSetTresosDB( tresosDB );
    // The owned SwDataDefProps follows its owner into the same database; the type reference is not
    // moved.
    if ( m_swDataDefProps != null )
    ( (AbstractARObject)m_swDataDefProps ).dbSetTresosDB( tresosDB );
  }

  /**
   * Loads every prototype row. The select statement is created once under its name and reused from
   * the accessor afterwards. Passing null attributes means each new instance is built from its ID
   * alone, through its (TresosDB, long) constructor.
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> dbClassLoadAbstractAutosarDataPrototype( TresosDB tresosDB, boolean recurse )
  throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "AbstractAutosarDataPrototype_selectIds" );

    if ( selectIds == null )
    selectIds = accessor.createPreparedStatement( "AbstractAutosarDataPrototype_selectIds", accessor.
    createSelectIds( "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", null ) );

    return dbClassLoadAbstractAutosarDataPrototype( tresosDB, selectIds, null, recurse );
  }

  public static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype dbClassLoadAbstractAutosarDataPrototype( TresosDB tresosDB, long id, boolean recurse )
  throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Unlike the all-rows loader, this statement is created again on each call under the same
    // name. Its single parameter is the row ID bound below.
    PreparedStatement selectClassById = accessor.
    createPreparedStatement(
    "AbstractAutosarDataPrototype_selectClassById",
    accessor.createSelectRowById( "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", null )
    );

    try {
      selectClassById.setLong( 1, id );
    }
    catch ( java.sql.SQLException e ) {
      // A failed bind is queued as a select error and reported as null, the same result as when no
      // row matches.
      tresosDB.queueError( TresosDBOperationStatus.
      FAILED_SELECT( e.getMessage() ) );

      return null;
    }

    final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>
    loadedClasses= dbClassLoadAbstractAutosarDataPrototype( tresosDB, selectClassById, null, recurse );
    // The first element of the set is the match, and an empty or null set yields null.
    return loadedClasses != null && loadedClasses.size() > 0
    ? loadedClasses.iterator().next() : null;
  }

  /**
   * Delegates with no referring-ID list, so only the entities are collected.
   */
  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> dbClassLoadAbstractAutosarDataPrototype( TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse ) {
    return dbClassLoadAbstractAutosarDataPrototype( tresosDB, statement, attributes, recurse, null );
  }

  public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> dbClassLoadAbstractAutosarDataPrototype( TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>> referingIds ) {
    // Insertion order follows the row order of the result set. A row that resolves to an already
    // cached instance already in the set is not added twice.
    java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>();

    try {
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The query and the row loop hold the accessor lock, which the link methods below also take.
      // dbLoadReferenced runs only after the lock is released.
      synchronized ( accessor ) {
        java.sql.ResultSet result= null;

        try { result = accessor.executeQuery(statement); }
        catch ( TresosDBException e ) {
          tresosDB.
          queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          // Query failures are queued on the database rather than thrown, and the caller gets an
          // empty set.
          return classes;
        }

        if ( result == null ) return classes;

        // When referring IDs are requested, the last column of each row is read as the referring
        // ID. For example, a three-column row gives result.getLong(3). Without a list the value is
        // -1 and is never read.
        final int columns= (referingIds != null ? result.getMetaData().getColumnCount(): -1);

        lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype
        o= null;

        while ( result.next() ) {
          o = dbClassLoadCreateClassAbstractAutosarDataPrototype( tresosDB, result, attributes );

          // Rows are skipped when their discriminator names no prototype class or an SQL error
          // occurs while the entity is being built.
          if ( o == null ) continue;

          classes.add( o );
          // Each pair records the row's last-column value with the entity, which the link loaders
          // use to match a linked row to its owning prototype.
          if ( referingIds != null )
          referingIds.add( new Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>(
          new Long( result.getLong( columns ) ),
          o ) );
        }

        result.close();
      }

      // With recurse set, every loaded prototype also fetches its data type and SwDataDefProps
      // links, each with recurse false.
      if ( recurse ) {
        for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype o : classes )
        ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o ).dbLoadReferenced();
      }
    }
    catch ( SQLException e ) {
      // An SQL error, including one from reading metadata or a column, is queued and whatever was
      // collected so far is returned.
      tresosDB.
      queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return classes;
    }

    return classes;
  }

  public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> dbClassLoadIdentifiableAbstractAutosarDataPrototype( TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse ) {
    return dbClassLoadIdentifiableAbstractAutosarDataPrototype( tresosDB, statement, attributes, recurse, null );
  }

  public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> dbClassLoadIdentifiableAbstractAutosarDataPrototype( TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>> referingIds ) {
    // Entries are keyed by short name in row order. If two rows share a short name, the later
    // entity replaces the earlier value, while the key keeps its first position in iteration
    // order.
    java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>();

    try {
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized ( accessor ) {
        java.sql.ResultSet result= null;

        try { result = accessor.executeQuery(statement); }
        catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
          tresosDB.
          queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          return classes;
        }

        if ( result == null ) return classes;

        final int columns= (referingIds != null ? result.getMetaData().getColumnCount(): -1);

        lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype
        o= null;

        while ( result.next() ) {
          o = dbClassLoadCreateClassAbstractAutosarDataPrototype( tresosDB, result, attributes );

          if ( o == null ) continue;

          // A duplicate short name overwrites here, but the pair below is still recorded for both
          // rows.
          classes.put( o.getShortName(), o );
          if ( referingIds != null )
          referingIds.add( new Pair<Long,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype>(
          new Long( result.getLong( columns ) ),
          o ) );
        }

        result.close();
      }

      if ( recurse ) {
        // Recursion walks the map values, so an entity displaced by a duplicate short name is not
        // loaded further.
        for (final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype o : classes.values() )
        ( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o ).dbLoadReferenced();
      }
    }
    catch ( java.sql.SQLException e ) {
      tresosDB.
      queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return classes;
    }

    return classes;
  }

  private static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype dbClassLoadCreateClassAbstractAutosarDataPrototype( TresosDB tresosDB, ResultSet result, java.util.List<String> attributes )
  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    try {
      // Column 1 holds the row ID and column 2 the discriminator that the factory maps to a
      // concrete class.
      final long id = result.getLong( 1 );
      final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor
      accessor= tresosDB.getDatabaseAccessor();

      final String discriminator = result.getString( 2 );
      final Class<?> type= tresosDB.
      getFactory().getClass( discriminator );

      // A null or unrelated class means the row is not a data prototype. Returning null makes the
      // loaders skip it.
      if ( type == null || !lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype.class.isAssignableFrom( type ) )
      return null;

      // The cache is keyed by this abstract class and the ID. A row already loaded returns the
      // existing instance, and that instance keeps its in-memory state instead of being rebuilt
      // from this row.
      lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype
      o= (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)
      accessor.getPersistentEntityCache().
      getEntity( AbstractAutosarDataPrototype.class, id );

      if ( o == null ) {
        try {
          // With no attribute list only the ID is known, so the two-argument constructor is used.
          // Otherwise the four-argument constructor receives the result set, positioned on the
          // current row, to read the listed columns.
          if ( attributes == null ) {
            final java.lang.reflect.Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
            o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)c.
            newInstance( tresosDB, id );
          }
          else {
            final java.lang.reflect.Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, java.util.List.class );
            o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype)c.
            newInstance( tresosDB, id, result, attributes );
          }

          // The new instance is cached at once, so later lookups for this ID, including those in
          // the link loaders, find it.
          accessor.getPersistentEntityCache().
          addEntity( (lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o );
        }
        catch ( Exception e ) {
          // Any reflective failure, such as a missing constructor or a constructor that throws, is
          // rethrown unchecked with the class name and the cause.
          throw new IllegalStateException(
          "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
        }
      }

      return o;
    }
    catch ( java.sql.SQLException e ) {
      // SQL errors are queued and null is returned, so the calling loop moves on to the next row.
      tresosDB.
      queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return null;
  }

  @Override
  public void dbLoadReferenced()
  throws lorlara.tresos.tresosdb.api.log.TresosDBException {
    // Both link loaders run without recurse, so each query runs only while its loaded flag for the
    // class is not yet set.
    dbLoadType( false );


    dbLoadSwDataDefProps( false );
  }

  @Override
  public void
  dbDelete() throws TresosDBException {
    // A prototype that was never saved has no row and nothing to delete.
    if ( !dbIsPersistent() ) return;

    // The links are cleared first, while this object is still persistent. setSwDataDefProps(null)
    // detaches the child through the child's side, and setType(null) writes NULL into the type
    // column.
    unsetAllSwDataDefProps();
    unsetAllType();
    dbDeleteCustomAttributes();

    final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor
    accessor= m_tresosDB.getDatabaseAccessor();

    // A transaction is opened only when the caller has none. A caller's transaction is joined and
    // left for the caller to commit.
    boolean hasTransaction= accessor.hasTransaction();
    try {
      if ( !hasTransaction ) accessor.beginTransaction();

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "AbstractAutosarDataPrototype_removeSingleAttributes" );
        if ( removeSingleAttributes == null ) removeSingleAttributes = accessor.
        createPreparedStatement( "AbstractAutosarDataPrototype_removeSingleAttributes", accessor.
        deleteRowById( "SWC2_AutosarDataPrototype", "ID" ) );

        // The single parameter is the row ID of the delete statement.
        removeSingleAttributes.setLong( 1, m_dbId );
        accessor.executeUpdate(removeSingleAttributes);
      }
      catch ( lorlara.tresos.tresosdb.api.log.TresosDBException e ) {
        // A failed delete is queued, and the commit below still runs.
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }

      if ( !hasTransaction ) accessor.commitTransaction();
    }
    catch ( java.sql.SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally {
      // The transaction is still open here only when this method began it and the commit was not
      // reached, for example after an SQLException; the work is then rolled back.
      if ( !hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
    }

    // After removal from the cache, the object is no longer found under its former ID, and its
    // database link and ID are reset.
    accessor.getPersistentEntityCache().
    removeEntity( this );

    m_tresosDB  = null;
    m_dbId      = -1L;
  }

  @Override
  public lorlara.tresos.tresosdb.api.model.ITresosDBFactory
  dbGetFactory() {
    // Every prototype returns the same shared v2 factory instance.
    return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
  }

  /**
   * Data type reference. dbLoadType replaces it for every cached prototype at once, not only for
   * this one.
   */
  private IAutosarDataType m_type;
  /**
   * Owned child. Its database row holds this prototype's ID, not the other way round.
   */
  private ISwDataDefProps m_swDataDefProps;

  protected void setType_(  IAutosarDataType value ) {
    setType( value );
  }

  /**
   * Loads and checks the reference before returning it. A type that is not an
   * AbstractAutosarDataType causes a ClassCastException.
   */
  protected  lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType getType_() {
    dbLoadType( false );
    checkType();
    return (  lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType )m_type;
  }

  // =========================================================================
  // Attribute: IAutosarDataType type

  /**
   * Specify the type. @see getType()
   */
  @Override
  public void setType(  IAutosarDataType value ) throws TresosDBException {
    // Loading first makes the comparison below see the stored reference rather than an unloaded
    // null.
    dbLoadType( false );

    // Setting the current value again writes nothing.
    if ( m_type == value ) return;

    checkSetType( value );

    // The old link is cleared before the new one is written. dbSetType writes only while
    // m_dbIsSetType is false, and dbUnsetType resets that flag.
    if ( m_type != null ) dbUnsetType( m_type );
    m_type = value;
    if ( m_type != null ) dbSetType( m_type );
  }

  private void checkSetType( IAutosarDataType value )
  throws TresosDBException {
    // Clearing is always allowed. A reference is refused only when both objects are attached to
    // different databases; a detached object on either side passes.
    if ( value == null ) return;

    if ( dbGetTresosDB() != null && value.dbGetTresosDB() != null &&
    dbGetTresosDB() != value.dbGetTresosDB() )
    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
    "Cannot add reference to entity in another TresosDB" );
  }

  /**
  * Removes the reference to the IAutosarDataType object.
  */
  protected void
  unsetAllType()
  throws TresosDBException {
    setType( null );
  }

  /**
  * Returns the IAutosarDataType object, or null if none is assigned.
  * @see isTypeValid()
  * @see getValidType()
  */
  @Override
  public IAutosarDataType
  getType() throws TresosDBException {
    dbLoadType( false );

    // checkType may call setType(null), so reading the type can write a NULL to the database.
    checkType();

    return m_type;
  }

  /**
  * Returns the IAutosarDataType object, if it is valid.
  * @exception TresosDBException
  * If this attribute is not valid. @see isTypeValid()
  */
  @Override
  public IAutosarDataType
  getValidType() throws TresosDBException {
    // The validity check loads and checks the reference, so an unset or dropped type raises the
    // invalid-query exception instead of returning null.
    if ( !isTypeValid() ) throw newInvalidQueryException( "Type" );
    return getType();
  }

  /**
  * Returns whether a IAutosarDataType has been assigned.
  * @see setType( IAutosarDataType )
  */
  @Override
  public boolean
  isTypeValid() throws TresosDBException {
    dbLoadType( false );
    checkType();
    return m_type != null;
  }

  /**
  * Is this attribute optional?
  */
  @Override
  public boolean
  isTypeOptional() {
    // Reported as required, while swDataDefProps is reported as optional.
    return false;
  }

  private void
  checkType() throws TresosDBException {
    // Drops the reference once the referenced entity is no longer persistent.
    if ( dbIsPersistent() && m_type != null && !m_type.dbIsPersistent() ) setType( null );
  }

  /**
   * Uses DB_SAVE_BOTH as the default save mode.
   */
  private void dbSetType( IAutosarDataType value )
  throws TresosDBException { dbSetType( value, DB_SAVE_BOTH ); }

  /**
   * True once the type column is known to hold the current reference, either after a successful
   * write or after dbLoadType found it. While it is true, dbSetType skips the write.
   */
  private boolean m_dbIsSetType= false;

  private void dbSetType( IAutosarDataType value, int ref )
  throws TresosDBException {
    // A detached prototype keeps the reference in memory only; dbSaveType can write it later.
    if ( !dbIsPersistent() ) return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized ( accessor ) {
      // The referenced type must already have a row, because its ID is written into this
      // prototype's row.
      if ( !value.dbIsPersistent() )
      throw new TresosDBException( TresosDBException.CODE_STATE,
      TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
      "AbstractAutosarDataPrototype", "type", getNearestIdentifiableAsPath(), "IAutosarDataType" ) );

      if ( !m_dbIsSetType ) {
        final long otherId= value.dbGetId();

        PreparedStatement query= accessor.
        getPreparedStatement( "AbstractAutosarDataPrototype_dbSetType" );

        try {
          if ( query == null )
          query = accessor.
          createPreparedStatement( "AbstractAutosarDataPrototype_dbSetType", accessor.
          createUpdateRow( "SWC2_AutosarDataPrototype", "ID", null, new String[] { "AutosarDataPrototype_Type_ID" } ) );

          // Parameter 1 is the new column value, and parameter 2 is the prototype's own ID, which
          // selects the row.
          query.setLong( 1, otherId );
          query.setLong( 2, m_dbId );

          // The flag is set only after the update succeeds, so a failed write is tried again on
          // the next call.
          dbExecuteUpdate( query ); m_dbIsSetType= true;
        }
        catch ( SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch ( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
  }

  private void dbUnsetType(  IAutosarDataType value ) {
    // NULL is written only when a stored link is known to exist.
    if ( dbIsPersistent() && m_dbIsSetType ) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized ( accessor ) {
        PreparedStatement query= accessor.
        getPreparedStatement( "AbstractAutosarDataPrototype_dbSetType" );

        try {
          if ( query == null )
          query = accessor.
          createPreparedStatement( "AbstractAutosarDataPrototype_dbSetType", accessor.
          createUpdateRow( "SWC2_AutosarDataPrototype", "ID", null, new String[] { "AutosarDataPrototype_Type_ID" } ) );

          query.setNull( 1, java.sql.Types.INTEGER );
          query.setLong( 2, m_dbId );

          dbExecuteUpdate( query );
        }
        catch ( SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch ( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }
    }
     // The flag is cleared even when nothing was written, so the next dbSetType always writes.
     m_dbIsSetType= false;
  }

  protected void
  dbLoadType( boolean recurse ) {
    if ( !dbIsPersistent() ) return;

    final DatabaseAccessor accessor         = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache= accessor.getPersistentEntityCache();

    synchronized ( accessor ) {
      // The flag with key 13 is per class, not per object. Once any prototype has loaded the type
      // links, later calls skip the query unless recurse is set.
      if ( !recurse && cache.isLoaded( dbGetType(), 13 ) )
      return;

      // Attribute columns read from the joined data-type rows and passed on to the data-type
      // constructors.
      final List<String> dbLoadAttributesType = java.util.Arrays.
      asList( new String[] {
      "category",
"uuid",
"shortName"
, "dynamicArraySizeProfile"

, "typeEmitter"
, "dynamicArraySizeProfile"
, "isStructWithOptionalElement"
      } );

      PreparedStatement query = accessor.
      getPreparedStatement( "AbstractAutosarDataPrototype_dbLoadType" );

      try {
        // The join selects data types together with the ID of each prototype whose
        // AutosarDataPrototype_Type_ID points to them. Each pair below holds that prototype ID
        // first and the loaded type second.
        if ( query == null ) query = accessor.
        createPreparedStatement(
        "AbstractAutosarDataPrototype_dbLoadType",
        accessor.createSelectIdsFromJoin(
        "SWC2_AutosarDataType", "ID", "AutosarDataType_Type",
        "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type_ID",
        dbLoadAttributesType.toArray( new String[dbLoadAttributesType.size()] ) ) );

        final List<Pair<Long,IAutosarDataType>> referencedIds = new java.util.ArrayList<Pair<Long,IAutosarDataType>>();

        AbstractAutosarDataType.dbClassLoadAbstractAutosarDataType( m_tresosDB, query, dbLoadAttributesType, recurse, referencedIds );

        // This object's own reference is reset, so it stays null unless one of the returned rows
        // belongs to it.
        m_type = null;

        boolean isDbClassLoadAbstractAutosarDataPrototype= false;

        for (final Pair<Long,IAutosarDataType> referencedId : referencedIds ) {
          final long id                                              = referencedId.getFirst();

          IAutosarDataPrototype other= (IAutosarDataPrototype)cache.getEntity( dbGetType(), id );

          // A prototype missing from the cache triggers one load of all prototypes, and the flag
          // limits this to one full load per call. If the prototype is still missing afterwards,
          // its pair is ignored.
          if ( other == null && !isDbClassLoadAbstractAutosarDataPrototype ) {
            dbClassLoadAbstractAutosarDataPrototype( m_tresosDB, false );


            isDbClassLoadAbstractAutosarDataPrototype= true;

            other= (IAutosarDataPrototype)cache.getEntity( dbGetType(), id );
          }

          // Each prototype found gets its type and a set flag. A later setType with the same value
          // is then a no-op, and dbUnsetType knows that a NULL must be written.
          if ( other instanceof AbstractAutosarDataPrototype ) {
            ( (AbstractAutosarDataPrototype)other).m_type = (IAutosarDataType)referencedId.getLast();
             ( (AbstractAutosarDataPrototype)other).m_dbIsSetType= true;
          }
        }

        // The class is marked loaded only after a successful pass. A queued failure leaves the
        // flag unset, so the next access retries.
        cache.setLoaded( dbGetType(), 13 );
      }
      catch ( TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      }
    }
  }

  protected void dbSaveType( int ref )
  throws TresosDBException {
    // Writes the stored reference for a persistent prototype. Because dbSetType checks
    // m_dbIsSetType, nothing is written when the link is already recorded.
    if ( dbIsPersistent() && m_type != null )
    dbSetType(  m_type, ref );
  }

  // =========================================================================
  // Attribute: ISwDataDefProps swDataDefProps

  protected void setSwDataDefProps_(  ISwDataDefProps value ) {
    setSwDataDefProps( value );
  }

  protected  SwDataDefProps getSwDataDefProps_() {
    dbLoadSwDataDefProps( false );
    // Loads the child first. A child that is not a SwDataDefProps causes a ClassCastException.
    return (  SwDataDefProps )m_swDataDefProps;
  }

  /**
   * Specify the swDataDefProps. @see getSwDataDefProps()
   */
  @Override
  public void setSwDataDefProps(  ISwDataDefProps value ) throws TresosDBException {
    // Loading first makes the comparison below see the stored child.
    dbLoadSwDataDefProps( false );

    if ( m_swDataDefProps == value ) return;

    checkSetSwDataDefProps( value );

    // The link is changed through the child: clearing calls the current child with null, and
    // setting calls the new child with this object. This method never assigns m_swDataDefProps;
    // only nonRecursiveSetSwDataDefProps does.
    if ( value == null )
    ( (SwDataDefProps)m_swDataDefProps ).nonRecursiveSetAutosarDataPrototype( null );
    else
    ( (SwDataDefProps)value ).nonRecursiveSetAutosarDataPrototype( this );
  }

  /**
   * Assigns the field without calling back into the child. When the value is null, only the field
   * changes; this method does not rewrite any database row.
   */
  public void nonRecursiveSetSwDataDefProps(  ISwDataDefProps value )
  throws TresosDBException {
    dbLoadSwDataDefProps( false );

    if ( m_swDataDefProps == value ) return;
    m_swDataDefProps = value;

    if ( m_swDataDefProps != null ) dbSetSwDataDefProps( m_swDataDefProps );

    clearShortNameCache();
  }

  private void checkSetSwDataDefProps( ISwDataDefProps value )
  throws TresosDBException {
    if ( value == null ) return;

    // The cast requires every non-null value to be an IClassEntity.
    final IClassEntity parent= ( (IClassEntity)value ).modelGetParent();

    // A value already in a database but without a parent counts as a root entity and is refused. A
    // detached value passes this check whatever its parent.
    if ( value.dbGetTresosDB() != null && parent == null )
    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
    "Cannot add root entity as child" );

    if ( dbGetTresosDB() != null && value.dbGetTresosDB() != null &&
    dbGetTresosDB() != value.dbGetTresosDB() )
    throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
    "Cannot add reference to entity in another TresosDB" );

    // Identifiable children are also checked against the existing short-name children of this
    // prototype.
    if ( value instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity )
    checkAddNewShortNameChild( (lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)value );
  }

  /**
  * Removes the reference to the ISwDataDefProps object.
  */
  protected void
  unsetAllSwDataDefProps()
  throws TresosDBException {
    setSwDataDefProps( null );
  }

  /**
  * Returns the ISwDataDefProps object, or null if none is assigned.
  * @see isSwDataDefPropsValid()
  * @see getValidSwDataDefProps()
  */
  @Override
  public ISwDataDefProps
  getSwDataDefProps() throws TresosDBException {
    dbLoadSwDataDefProps( false );

    return m_swDataDefProps;
  }

  /**
  * Returns the ISwDataDefProps object, if it is valid.
  * @exception TresosDBException
  * If this attribute is not valid. @see isSwDataDefPropsValid()
  */
  @Override
  public ISwDataDefProps
  getValidSwDataDefProps() throws TresosDBException {
    // Throws the invalid-query exception when no child is assigned, instead of returning null.
    if ( !isSwDataDefPropsValid() ) throw newInvalidQueryException( "SwDataDefProps" );
    return getSwDataDefProps();
  }

  /**
  * Returns whether a ISwDataDefProps has been assigned.
  * @see setSwDataDefProps( ISwDataDefProps )
  */
  @Override
  public boolean
  isSwDataDefPropsValid() throws TresosDBException {
    dbLoadSwDataDefProps( false );
    return m_swDataDefProps != null;
  }

  /**
  * Is this attribute optional?
  */
  @Override
  public boolean
  isSwDataDefPropsOptional() {
    return true;
  }

  private void dbSetSwDataDefProps( ISwDataDefProps value )
  throws TresosDBException { dbSetSwDataDefProps( value, DB_SAVE_BOTH ); }

  private void dbSetSwDataDefProps( ISwDataDefProps value, int ref )
  throws TresosDBException {
    if ( !dbIsPersistent() ) return;

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized ( accessor ) {
      // An unsaved child is saved first so that it has an ID to select by. An already saved child
      // is saved again only when ref is DB_SAVE_ASSOCIATIONS.
      if ( !value.dbIsPersistent() )
      ( (IPersistentEntity)value ).dbSave( m_tresosDB, ref );
      else
      if ( ref == DB_SAVE_ASSOCIATIONS ) ( (IPersistentEntity)value ).
      dbSave( m_tresosDB, ref );

      final long otherId= value.dbGetId();

      PreparedStatement query= accessor.
      getPreparedStatement( "AbstractAutosarDataPrototype_dbSetSwDataDefProps" );

      try {
        if ( query == null )
        query = accessor.
        createPreparedStatement( "AbstractAutosarDataPrototype_dbSetSwDataDefProps", accessor.
        createUpdateRow( "CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_AutosarDataPrototype_ID" } ) );

        // The owner link is stored on the child's row. Parameter 1 is this prototype's ID, written
        // into SwDataDefProps_AutosarDataPrototype_ID, and parameter 2 is the child's ID, which
        // selects the row.
        query.setLong( 1, m_dbId );
        query.setLong( 2, otherId );

        dbExecuteUpdate( query );
      }
      catch ( SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
      catch ( TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }

  protected void
  dbLoadSwDataDefProps( boolean recurse ) {
    if ( !dbIsPersistent() ) return;

    final DatabaseAccessor accessor         = m_tresosDB.getDatabaseAccessor();
    final PersistentEntityCache cache= accessor.getPersistentEntityCache();

    synchronized ( accessor ) {
      // Key 14 is a flag separate from the type link's flag, so each link is loaded once per class
      // on its own.
      if ( !recurse && cache.isLoaded( dbGetType(), 14 ) )
      return;

      // Attribute columns read from each SwDataDefProps row and passed to the child constructors.
      final List<String> dbLoadAttributesSwDataDefProps = java.util.Arrays.
      asList( new String[] {
      "additionalNativeTypeQualifier"
, "displayFormat"
, "stepSize"
, "swAlignment"
, "swCalibrationAccess"
, "swImplPolicy"
, "swIntendedResolution"
, "swIsVirtual"
, "swValueBlockSize"
, "displayPresentation"
, "mcFunction"
, "swInterpolationMethod"
      } );

      PreparedStatement query = accessor.
      getPreparedStatement( "AbstractAutosarDataPrototype_dbLoadSwDataDefProps" );

      try {
        // The select returns child rows together with their owner column. The pairs below carry
        // the owning prototype's ID first and the child second.
        if ( query == null ) query = accessor.
        createPreparedStatement(
        "AbstractAutosarDataPrototype_dbLoadSwDataDefProps",
        accessor.createSelectRow( "CMN2_SwDataDefProps", "ID", null,
        "SwDataDefProps_AutosarDataPrototype_ID",
        dbLoadAttributesSwDataDefProps.toArray( new String[dbLoadAttributesSwDataDefProps.size()] ) ) );

        final List<Pair<Long,ISwDataDefProps>> referencedIds = new java.util.ArrayList<Pair<Long,ISwDataDefProps>>();

        SwDataDefProps.dbClassLoadSwDataDefProps( m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds );

        // Reset so this object ends with no child unless a returned row names it as owner.
        m_swDataDefProps = null;

        boolean isDbClassLoadAbstractAutosarDataPrototype= false;

        for (final Pair<Long,ISwDataDefProps> referencedId : referencedIds ) {
          final long id                                              = referencedId.getFirst();

          IAutosarDataPrototype other= (IAutosarDataPrototype)cache.getEntity( dbGetType(), id );

          // Same fallback as in dbLoadType: at most one full prototype load per call, and owners
          // still missing are ignored.
          if ( other == null && !isDbClassLoadAbstractAutosarDataPrototype ) {
            dbClassLoadAbstractAutosarDataPrototype( m_tresosDB, false );


            isDbClassLoadAbstractAutosarDataPrototype= true;

            other= (IAutosarDataPrototype)cache.getEntity( dbGetType(), id );
          }

          // Unlike the type link, no set flag is kept here, because the child's row itself holds
          // the link.
          if ( other instanceof AbstractAutosarDataPrototype ) {
            ( (AbstractAutosarDataPrototype)other).m_swDataDefProps = (ISwDataDefProps)referencedId.getLast();

          }
        }

        // Marked loaded only after a successful pass, so a failure is retried on the next access.
        cache.setLoaded( dbGetType(), 14 );

        // The short-name cache is cleared after children were reassigned in bulk.
        clearShortNameCache();
      }
      catch ( TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }
    }
  }

  protected void dbSaveSwDataDefProps( int ref )
  throws TresosDBException {
    // Unlike dbSaveType, there is no guard flag, so each call rewrites the owner column and,
    // depending on ref, may save the child again.
    if ( dbIsPersistent() && m_swDataDefProps != null )
    dbSetSwDataDefProps(  m_swDataDefProps, ref );
  }


  // =========================================================================
  // Class AbstractAutosarDataPrototype

  public static List<Class<? extends IEntity>> getParentTypes() {
    // Returns the entity interfaces listed as parent types for a data prototype, as a new list on
    // each call.
    return Arrays.asList(new Class[] {
    lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType.class,
lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior.class,
lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation.class,
lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface.class,
lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface.class,
lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior.class, }
    );
  }

  @Override
  public IClassEntity
  modelGetParent() {
    // Always null at this level, so modelHasParent is false unless a subclass overrides
    // modelGetParent.
    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  // =========================================================================
  // Verify

  @Override
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
  {
    // Checks run only for AbstractVerifier subclasses: first the inherited checks, then the
    // prototype check, and, when recursive, the SwDataDefProps child with recursion kept on.
    if ( verifier instanceof AbstractVerifier )
    {
      super.verify( verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyAutosarDataPrototype( this, status );
      if ( recursive )
      {

        // The getter loads the child on demand, so verifying can trigger a database read.
        if ( getSwDataDefProps() != null )
        {
          getSwDataDefProps().verify( verifier, true, status );
        }
      }
    }
    else if ( verifier == null )
    {
      // With a null status, a missing or incompatible verifier goes unreported.
      if ( status != null )
      {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype" ) );
      }
    }
    else
    {
      if ( status != null )
      {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype" ) );
      }
    }
  }

}
