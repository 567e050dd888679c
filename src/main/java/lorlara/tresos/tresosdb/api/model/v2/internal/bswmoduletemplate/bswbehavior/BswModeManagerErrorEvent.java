/*
 * Maps one event entity type onto rows of the shared table CMN2_AbstractEvent, telling its rows
 * apart by a discriminator column, and exposes the entity through a name-based model interface of
 * children, references and attributes. Static loaders run a query, reuse or reflectively build one
 * cached instance per row, and can then load references. dbLoad reads the three string attributes,
 * dbSave inserts or updates the row inside a transaction, and dbDelete unsets references before
 * removing the row. The modeGroup reference lives in a foreign-key column of the same row and is
 * loaded lazily, in bulk, for every cached instance at once. Shared state is m_tresosDB, m_dbId,
 * the accessor's persistent entity cache, and m_dbLoop, which makes dbSave return at once while a
 * load is running.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Row data goes through the prepared statements below, which are cached in the DatabaseAccessor
 * under names prefixed with the class name. Each statement is created on first use, except the
 * select-by-id statement, which is created on every call.
 */
public class BswModeManagerErrorEvent extends AbstractBswScheduleEvent implements
    IPersistentEntity, IIdentifiableClassEntity, IBswModeManagerErrorEvent, IConstants, IModelElementNames {

  /**
   * Used by newInstance. The instance gets a fresh random UUID but no short name, and stays
   * unsaved until dbSave assigns an id.
   */
  protected BswModeManagerErrorEvent() {
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * The shortName is checked with Assert.assertNotEmpty before it is stored. A random UUID is
   * assigned just as in the no-argument constructor.
   */
  public BswModeManagerErrorEvent( String shortName ) {
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );
    setUuid( UUID.randomUUID().toString() );
  }

  @Override
  public Class<? extends IEntity> getClassType() {
    return IBswModeManagerErrorEvent.class;
  }

  /**
   * Computed once, when the class is initialised. dbSave writes it as parameter 1 of the insert
   * and update statements, and dbLoad demands an exact match with column 2 of the row.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( BswModeManagerErrorEvent.class );

  /**
   * This constructor must not be used, if the entity is managed by some cache
   */
  @Deprecated
  public BswModeManagerErrorEvent( TresosDB tresosDB, long id ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * This constructor must not be used, if the entity is managed by some cache
   */
  @Deprecated
  public BswModeManagerErrorEvent( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  @Override
  public void dbSetTresosDB( TresosDB tresosDB ) {
    // Returns early when the same database is passed again, so the superclass handling runs only
    // when the database actually changes.
    if (m_tresosDB == tresosDB) {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }

  /**
   *  This static method can be used to access all persistent instances of BswModeManagerErrorEvent
   *
   *  @param tresosDB the dedicated database
   */
  public static LinkedHashSet<IBswModeManagerErrorEvent> dbClassLoadBswModeManagerErrorEvent( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
    // Selects the rows of CMN2_AbstractEvent through a statement that is cached after the first
    // call. Because attributes is passed as null, each instance not yet cached runs its own dbLoad
    // query, and rows of unrelated types are dropped by the discriminator check in
    // dbClassLoadCreateClassBswModeManagerErrorEvent.
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement( "BswModeManagerErrorEvent_selectIds" );
    if ( selectIds == null ) {
      selectIds = accessor.createPreparedStatement( "BswModeManagerErrorEvent_selectIds", accessor.createSelectIds( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null ) );
    }

    return dbClassLoadBswModeManagerErrorEvent( tresosDB, selectIds, null, recurse );
  }


  /**
   *  This static method can be used to access a persistent instance of BswModeManagerErrorEvent
   *  by its identifier.
   *
   *  @param tresosDB the dedicated database
   *  @param id       the identifier
   */
  public static IBswModeManagerErrorEvent dbClassLoadBswModeManagerErrorEvent( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Binds the id to parameter 1. If binding fails, the error is queued and null is returned
    // rather than thrown.
    PreparedStatement selectClassById = accessor.createPreparedStatement( "BswModeManagerErrorEvent_selectClassById", accessor.createSelectRowById( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null ) );

    try {
      selectClassById.setLong( 1, id );
    } catch (SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
      return null;
    }

    LinkedHashSet<IBswModeManagerErrorEvent> loadedClasses = dbClassLoadBswModeManagerErrorEvent( tresosDB, selectClassById, null, recurse );

    // Returns the first loaded instance. It returns null when no row matched or when the row's
    // discriminator did not resolve to this type.
    return ( loadedClasses != null && loadedClasses.size() > 0 ) ?  loadedClasses.iterator().next() : null;
  }

  /**
   * @param tresosDB   the dedicated database
   * @param statement  a prepared statement used to access BswModeManagerErrorEvent
   */
  public static LinkedHashSet<IBswModeManagerErrorEvent> dbClassLoadBswModeManagerErrorEvent( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
    // Same as the five-argument overload, but without collecting referring ids.
    return dbClassLoadBswModeManagerErrorEvent( tresosDB, statement, attributes, recurse, null );
  }

  /**
   * @param tresosDB   the dedicated database
   * @param statement  a prepared statement used to access BswModeManagerErrorEvent
   */
  public static LinkedHashSet<IBswModeManagerErrorEvent> dbClassLoadBswModeManagerErrorEvent( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModeManagerErrorEvent>> referingIds ) {
    // Failures in the query or in reading the result are queued on tresosDB, and the set gathered
    // so far is returned, so an empty set can mean either no rows or an error. Exceptions from
    // reflection or from dbLoadReferenced still propagate.
    LinkedHashSet<IBswModeManagerErrorEvent> classes = new LinkedHashSet<IBswModeManagerErrorEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor's monitor is held while the query runs and its result is read, so no other
      // code synchronized on the same accessor can interleave.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        } catch (TresosDBException e) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
          return classes;
        }

        if (result == null) {
          return classes;
        }


        // When referingIds is wanted, the last column of each row holds the referring id. For
        // example, a 7-column result gives getLong(7) for each row. The column count is read once,
        // before the loop.
        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while ( result.next() ) {

          IBswModeManagerErrorEvent o = dbClassLoadCreateClassBswModeManagerErrorEvent( tresosDB, result, attributes );
          // A null means the row's discriminator is not this type or a subtype. Such rows are
          // skipped.
          if (o == null) {
            continue;
          }
          // The LinkedHashSet keeps the query's row order. A cached instance returned for two rows
          // appears only once, while referingIds still records both rows.
          classes.add( o );

          if (referingIds != null) {
            referingIds.add( new Pair<Long, IBswModeManagerErrorEvent>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }

      // References load only after the accessor's monitor is released. Each call runs with recurse
      // false inside dbLoadReferenced.
      if (recurse) {
        for (IBswModeManagerErrorEvent o :  classes ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    } catch (SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
    }

    return classes;
  }


  /**
   *  Loads the instances of BswModeManagerErrorEvent selected by the given statement, keyed by short name.
   *
   *  @param tresosDB the dedicated database
   */
  public static LinkedHashMap<String, IBswModeManagerErrorEvent> dbClassLoadIdentifiableBswModeManagerErrorEvent( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
    return dbClassLoadIdentifiableBswModeManagerErrorEvent( tresosDB, statement, attributes, recurse, null );
  }


  /**
   *  Loads the instances of BswModeManagerErrorEvent selected by the given statement, keyed by short name.
   *
   *  @param tresosDB the dedicated database
   */
  public static LinkedHashMap<String, IBswModeManagerErrorEvent> dbClassLoadIdentifiableBswModeManagerErrorEvent( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBswModeManagerErrorEvent>> referingIds ) {

    // The map is keyed by short name. If two rows share a short name, the later instance replaces
    // the earlier one in the map, but the key keeps its first position. Both rows are still
    // recorded in referingIds.
    LinkedHashMap<String, IBswModeManagerErrorEvent> classes = new LinkedHashMap<String, IBswModeManagerErrorEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        } catch (TresosDBException e) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
          return classes;
        }

        if (result == null) {
          return classes;
        }

        int columns = -1;
        if (referingIds != null) {
          columns = result.getMetaData().getColumnCount();
        }

        while ( result.next() ) {

          IBswModeManagerErrorEvent o = dbClassLoadCreateClassBswModeManagerErrorEvent( tresosDB, result, attributes );
          if (o == null) {
            continue;
          }
          classes.put( o.getShortName(), o );

          if (referingIds != null) {
            referingIds.add( new Pair<Long, IBswModeManagerErrorEvent>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }

      if (recurse) {
        for (IBswModeManagerErrorEvent o :  classes.values() ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

    } catch (SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
    }

    return classes;
  }

  /**
   *
   *  This method is intended for internal use only.
   *  Column 1 of the result holds the id, column 2 the discriminator;
   *  if attributes is not null, the attribute columns follow.
   *
   *  @param tresosDB   the dedicated database
   *  @param result     the result containing the data
   *  @param attributes the optional attribute list
   */
  @SuppressWarnings("unchecked")
  private static IBswModeManagerErrorEvent dbClassLoadCreateClassBswModeManagerErrorEvent( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {

    try {
      // The query must return the id in column 1 and the discriminator in column 2. Any attribute
      // columns begin at column 3.
      long id = result.getLong( 1 );

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString( 2 );
      // The factory maps the discriminator string to a class. An unknown discriminator, or a class
      // outside this type's hierarchy, yields null, and the callers skip that row.
      Class<?> type = tresosDB.getFactory().getClass( discriminator );

      if ( type == null || !( IBswModeManagerErrorEvent.class.isAssignableFrom( type ) ) ) {
        return null;
      }

      IBswModeManagerErrorEvent o;

      /*
       * Check for existing object
       */
      o = (IBswModeManagerErrorEvent)accessor.getPersistentEntityCache().getEntity( AbstractEvent.class, id );
      if ( o == null ) {
        try {
          // Each concrete type reached here must declare the matching public constructor. Without
          // attributes, the (TresosDB, long) constructor runs its own query. Otherwise the
          // row-based constructor reads the current row.
          if (attributes == null) {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class } );
            o = (IBswModeManagerErrorEvent)c.newInstance( tresosDB, id );
          } else {
            Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class } );
            o = (IBswModeManagerErrorEvent)c.newInstance( tresosDB, id, result, attributes );
          }
          // The new instance is registered before returning, so later rows and lookups with the
          // same id reuse it.
          accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        } catch (Exception e) {
          // Any reflection or constructor failure becomes an unchecked IllegalStateException. It
          // escapes every loader above, unlike SQL errors, which are only queued.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
        }
      }

      return o;

    } catch (SQLException e) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
     // Passing nulls makes dbLoad run its own single-row query.
     return dbLoad( null, null );
  }


  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {

    // Both checks throw instead of queuing, so a detached or unsaved instance cannot be loaded.
    if (m_dbId < 0) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    }

    if (m_tresosDB == null) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized (accessor) {

      boolean ownQuery = false;
      // If either argument is null, both are replaced by a fresh query and the fixed attribute
      // list. This keeps the column positions computed below in step with the statement.
      if ( result == null || attributes == null) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "BswModeManagerErrorEvent_selectClassSingleAttributes" );

        final String [] attrs = { "category", "uuid", "shortName" };


        try {
          if ( stmnt == null ) {
            stmnt = accessor.createPreparedStatement( "BswModeManagerErrorEvent_selectClassSingleAttributes", accessor.createSelectRowById( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs ) );
          }
          // With this list, category is read from column 3, uuid from column 4 and shortName from
          // column 5, because each column is the list position plus 3.
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // A missing row returns false without queuing an error. A failed query returns false
          // after queuing one.
          if ( result == null || !( result.next() ) ) {
            return false;
          }
        } catch (SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
          return false;
        }
      }

      try {
        String discriminator = result.getString( 2 );
        // An exact string comparison, so a row written with a subtype's discriminator fails here
        // with INVALID_TYPE queued.
        if (! DB_DISCRIMINATOR_VALUE.equals( discriminator )) {
          m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)) );
          return false;
        }
      } catch (SQLException e) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
        return false;
      }

      int idx;

      try
      {
        // dbSave returns immediately while this flag is true, so any save triggered by the setters
        // below writes nothing back to the row being read.
        m_dbLoop = true;

        // The + 3 skips the id and discriminator columns. Example: "category" at index 0 of the
        // list maps to column 3.
        idx = attributes.indexOf( "category" ) + 3;
        // If the metadata reports the column type as Types.NULL, the attribute is marked invalid
        // instead of being set.
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setCategory( result.getString( idx ) );
        } else {
          setCategoryInvalid();
        }

        idx = attributes.indexOf( "uuid" ) + 3;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setUuid( result.getString( idx ) );
        } else {
          setUuidInvalid();
        }

        idx = attributes.indexOf( "shortName" ) + 3;
        if ( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setShortName( result.getString( idx ) );
        } else {
          setShortNameInvalid();
        }

        // Only a result opened by this method is closed. A caller-supplied result stays open,
        // because the caller is still iterating it.
        if (ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
        return false;
      } finally {
        // The flag is reset in finally, so a failed read cannot leave later saves disabled.
        m_dbLoop = false;
      }

      m_customAttributes = null;

      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    // Each reference is loaded without recursion. References already marked as loaded in the cache
    // are not queried again.
    dbLoadActivationReasonRepresentation( false );
    dbLoadStartsOnEvent( false );
    dbLoadBswInternalBehavior( false );
    dbLoadDisabledInMode( false );
    dbLoadContextLimitation( false );
    dbLoadModeGroup( false );
  }

  @Override
  public void dbSave() throws TresosDBException {
    // Does nothing for an instance that has no database or no id yet. Otherwise it passes null, so
    // the current database is reused.
    if ((m_tresosDB != null) && (m_dbId >= 0)) {
      dbSave( null, DB_SAVE_BOTH );
    }
  }

  @Override
  public void dbSave( TresosDB tresosDB ) throws TresosDBException {
    // DB_SAVE_BOTH asks for the row and its associations.
    dbSave( tresosDB, DB_SAVE_BOTH );
  }


  @Override
  public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {

    // Returns during dbLoad, so setters called while loading do not write the values back.
    if (m_dbLoop) {
      return;
    }

    // An instance that already has an id in one database cannot be saved into another.
    if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }

    // refs must contain at least one bit of DB_SAVE_BOTH. A zero value is rejected.
    if ((refs & DB_SAVE_BOTH) == 0) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }

    // When a database is passed and the instance is already saved, nothing is written unless refs
    // is exactly DB_SAVE_ASSOCIATIONS. For example, dbSave(db) on a saved instance returns here.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
      return;
    }

    // A null argument falls back to the current database. A non-null one attaches the instance to
    // it.
    if (tresosDB == null) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent is the BswInternalBehavior reference. It must belong to the same database, and an
    // instance without a parent passes this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // Joins an outer transaction when one is open. Otherwise this call begins its own transaction,
    // and it alone commits or rolls it back.
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      // refs == DB_SAVE_ASSOCIATIONS rewrites only the reference columns and requires the row to exist already.
      if (refs == DB_SAVE_ASSOCIATIONS) {
        // This branch writes only the reference columns, so the row must already exist.
        if (m_dbId < 0) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }

        dbSaveActivationReasonRepresentation( DB_SAVE_ASSOCIATIONS );
        dbSaveStartsOnEvent( DB_SAVE_ASSOCIATIONS );
        dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
        dbSaveDisabledInMode( DB_SAVE_ASSOCIATIONS );
        dbSaveContextLimitation( DB_SAVE_ASSOCIATIONS );
        dbSaveModeGroup( DB_SAVE_ASSOCIATIONS );
      } else {
        if (m_dbId < 0) {
          // Insert path for an instance that is not yet saved.
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "BswModeManagerErrorEvent_insertSingleAttributes" );
          try {
            if (insertSingleAttributes == null) {
              insertSingleAttributes = accessor.createPreparedStatement( "BswModeManagerErrorEvent_insertSingleAttributes", accessor.createInsertRow( "CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" } ) );
            }

            // Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid and
            // shortName, in that order. An invalid attribute is stored as SQL NULL.
            insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

            if ( isCategoryValid() ) {
              insertSingleAttributes.setString( 2, getCategory() );
            } else {
              insertSingleAttributes.setNull( 2, Types.VARCHAR );
            }

            if ( isUuidValid() ) {
              insertSingleAttributes.setString( 3, getUuid() );
            } else {
              insertSingleAttributes.setNull( 3, Types.VARCHAR );
            }

            if ( isShortNameValid() ) {
              insertSingleAttributes.setString( 4, getShortName() );
            } else {
              insertSingleAttributes.setNull( 4, Types.VARCHAR );
            }

            // Exactly one inserted row is expected. On any other count the error is queued and the
            // method returns before commit, so the finally block rolls back a transaction this
            // call began.
            if (accessor.executeUpdate( insertSingleAttributes ) != 1) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database") );
              return;
            }
            // The generated id makes the instance persistent. Custom attributes, cache
            // registration and reference saves all rely on it, so they follow this step.
            m_dbId = accessor.queryId();
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            return;
          }
          
          // Registering in the cache lets the loaders above return this instance for its id.
          dbSaveCustomAttributes();
          accessor.getPersistentEntityCache().addEntity( this );

          // Saves the disabledInMode children as entities before the association pass below writes
          // reference columns.
          dbSaveDisabledInMode( DB_SAVE_ENTITY );

          // Association columns are written only when refs includes DB_SAVE_ASSOCIATIONS.
          if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveActivationReasonRepresentation( DB_SAVE_ASSOCIATIONS );
            dbSaveStartsOnEvent( DB_SAVE_ASSOCIATIONS );
            dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
            dbSaveDisabledInMode( DB_SAVE_ASSOCIATIONS );
            dbSaveContextLimitation( DB_SAVE_ASSOCIATIONS );
            dbSaveModeGroup( DB_SAVE_ASSOCIATIONS );
          }

        } else {
          // Update path for an instance that is already saved. Parameter 5 binds the row id of the
          // WHERE clause.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "BswModeManagerErrorEvent_updateSingleAttributes" );
          try {
            if (updateSingleAttributes == null) {
              updateSingleAttributes = accessor.createPreparedStatement( "BswModeManagerErrorEvent_updateSingleAttributes", accessor.createUpdateRow( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" } ) );
            }

            updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

            if ( isCategoryValid() ) {
              updateSingleAttributes.setString( 2, getCategory() );
            } else {
              updateSingleAttributes.setNull( 2, Types.VARCHAR );
            }

            if ( isUuidValid() ) {
              updateSingleAttributes.setString( 3, getUuid() );
            } else {
              updateSingleAttributes.setNull( 3, Types.VARCHAR );
            }

            if ( isShortNameValid() ) {
              updateSingleAttributes.setString( 4, getShortName() );
            } else {
              updateSingleAttributes.setNull( 4, Types.VARCHAR );
            }

            updateSingleAttributes.setLong( 5, m_dbId );
            // Any count other than 1, such as 0 for a row that no longer exists, queues an error.
            // The method returns without committing.
            if (accessor.executeUpdate( updateSingleAttributes ) != 1) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "CMN2_AbstractEvent") );
              return;
            }
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
            return;
          }

        }
      }

      // Commits only a transaction this call began. An outer transaction is left to its owner.
      if (!hasTransaction) {
        accessor.commitTransaction();

      }

    } catch (SQLException e) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
    } finally {
      // If this call began a transaction that is still open here, after an early return or an SQL
      // error, it is rolled back.
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  }

  @Override
  public void dbDelete() throws TresosDBException {

    // Deleting an instance that was never saved, or was already deleted, does nothing.
    if ( !dbIsPersistent() ) {
      return;
    }

    // References and children are released before the row goes away. Clearing the
    // BswInternalBehavior parent is done last, followed by the persistence check below.
    unsetAllDisabledInMode();
    unsetAllActivationReasonRepresentation();
    unsetAllStartsOnEvent();
    unsetAllContextLimitation();
    unsetAllModeGroup();
    unsetAllBswInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if ( !dbIsPersistent() ) {
      return;
    }
    // Custom attributes are removed before the main row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();

    try {
      if (!hasTransaction) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "BswModeManagerErrorEvent_removeSingleAttributes" );
        if (removeSingleAttributes == null) {
          removeSingleAttributes = accessor.createPreparedStatement( "BswModeManagerErrorEvent_removeSingleAttributes", accessor.deleteRowById( "CMN2_AbstractEvent", "ID" ) );
        }
        // Deletes by id. The affected-row count is not checked, and a TresosDBException is queued
        // without stopping the commit.
        removeSingleAttributes.setLong( 1, m_dbId );
        accessor.executeUpdate( removeSingleAttributes );
      } catch (TresosDBException e) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
      }

      // Commits only a transaction this call began.
      if (!hasTransaction) {
        accessor.commitTransaction();
      }

    } catch (SQLException e) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
    } finally {
      if (!hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // The instance leaves the cache and is detached. With m_dbId set to -1, a later dbSave would
    // insert a new row.
    accessor.getPersistentEntityCache().removeEntity( this );

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
   * The in-memory target of the modeGroup reference. It is filled lazily by dbLoadModeGroup, so
   * read it only after that call.
   */
  private IModeDeclarationGroupPrototype m_modeGroup = null;

  /**
   * Protected wrapper that goes through setModeGroup's checks and column updates.
   */
  protected void setModeGroup_( IModeDeclarationGroupPrototype modeGroup ) {
    setModeGroup( modeGroup );
  }

  /**
   * Returns the same value as getModeGroup, cast to the concrete ModeDeclarationGroupPrototype.
   */
  protected ModeDeclarationGroupPrototype getModeGroup_() {
    dbLoadModeGroup( false );
    checkModeGroup();

    return (ModeDeclarationGroupPrototype)m_modeGroup;
  }

  @Override
  public void setModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
    // Loads first, so the identity comparison uses the stored value. Setting the current value
    // again writes nothing.
    dbLoadModeGroup( false );
    if (m_modeGroup == modeGroup) {
      return;
    }

    // Cross-database validation runs before any state changes, so a rejected target leaves the old
    // reference in place.
    checkSetModeGroup( modeGroup );

    // Clears the foreign-key column for the old target, then writes the new one. Setting null only
    // clears it.
    if ( m_modeGroup != null ) {
      dbUnsetModeGroup( m_modeGroup );
    }
    m_modeGroup = modeGroup;
    if ( m_modeGroup != null ) {
      dbSetModeGroup( m_modeGroup );
    }

  }

  /**
   * A null target, or an unsaved one on either side, passes. Only two different non-null databases
   * are rejected.
   */
  private void checkSetModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
    if (modeGroup == null) {
      return;
    }

    if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null && dbGetTresosDB() != modeGroup.dbGetTresosDB()) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }
  }

  /**
   * Clears the reference through setModeGroup, so the column is cleared as well. dbDelete calls
   * this before removing the row.
   */
  protected void unsetAllModeGroup() throws TresosDBException {
    setModeGroup( null );
  }

  @Override
  public IModeDeclarationGroupPrototype getModeGroup() throws TresosDBException {
    dbLoadModeGroup( false );
    checkModeGroup();

    return m_modeGroup;
  }

  @Override
  public IModeDeclarationGroupPrototype getValidModeGroup() throws TresosDBException {
    // Throws the query exception when no target is set, instead of returning null like
    // getModeGroup.
    if (!isModeGroupValid()) {
      throw newInvalidQueryException("ModeGroup");
    }
    return getModeGroup();
  }

  @Override
  public boolean isModeGroupValid() throws TresosDBException {
    dbLoadModeGroup( false );
    checkModeGroup();

    return m_modeGroup != null;
  }

  @Override
  public boolean isModeGroupOptional() { return true; }

  /**
   * If this instance is saved but its target no longer is, for example after the target was
   * deleted, the reference is dropped through setModeGroup(null).
   */
  private void checkModeGroup() throws TresosDBException {
    if ( dbIsPersistent() && m_modeGroup != null && ! m_modeGroup.dbIsPersistent() ) {
      setModeGroup( null );
    }
  }

  private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup ) throws TresosDBException {
    dbSetModeGroup( modeGroup, DB_SAVE_BOTH );
  }

  /**
   * Records whether the foreign-key column currently holds a value written or loaded for this
   * instance. It keeps dbSetModeGroup from issuing the same update twice.
   */
  private boolean m_dbIsSetModeGroup = false;

  @SuppressWarnings("unused")
  private void dbSetModeGroup( IModeDeclarationGroupPrototype modeGroup, int ref ) throws TresosDBException {

    // Nothing is written for an unsaved instance. dbSave later writes the column through
    // dbSaveModeGroup once an id exists.
    if ( dbIsPersistent() ) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

      synchronized (accessor) {

        // The column needs the target's id, so an unsaved target is rejected with an exception
        // rather than a queued error.
        if ( ! modeGroup.dbIsPersistent() ) {
          throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "BswModeManagerErrorEvent", "modeGroup", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype" ) );
        }

        // Skipped when the column is already set. setModeGroup resets the flag through
        // dbUnsetModeGroup before assigning a new target.
        if (! m_dbIsSetModeGroup ) {
          long otherId = modeGroup.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "BswModeManagerErrorEvent_dbSetModeGroup" );
          try {
            if (query == null) {
              query = accessor.createPreparedStatement( "BswModeManagerErrorEvent_dbSetModeGroup", accessor.createUpdateRow( "CMN2_AbstractEvent", "ID", null, new String[] { "BswModeManagerErrorEvent_ModeGroup_ID" } ) );
            }

            // Parameter 1 is the target's id stored in the column, and parameter 2 is this row's
            // id.
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );

            // The flag is set only after the update succeeds. On failure the error is queued and
            // the flag stays false, so a later save retries.
            m_dbIsSetModeGroup = true;
          } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
          }
        }
      }
    }
  }

  private void dbUnsetModeGroup( IModeDeclarationGroupPrototype modeGroup ) {
    // Clears the column only when this instance is saved and a value is known to be written there.
    if ( dbIsPersistent() && m_dbIsSetModeGroup ) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement( "BswModeManagerErrorEvent_dbSetModeGroup" );
        try {
          if (query == null) {
            query = accessor.createPreparedStatement( "BswModeManagerErrorEvent_dbSetModeGroup", accessor.createUpdateRow( "CMN2_AbstractEvent", "ID", null, new String[] { "BswModeManagerErrorEvent_ModeGroup_ID" } ) );
          }

          // Writes SQL NULL into the foreign-key column of this row.
          query.setNull( 1, Types.INTEGER );
          query.setLong( 2, m_dbId );
          dbExecuteUpdate( query );

        } catch (SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
        }
      }
    }

    // Reset even when nothing was written, so the next dbSetModeGroup always writes.
    m_dbIsSetModeGroup = false;
  }

  /**
   * A single join query fetches every referenced target together with the id of the event that
   * refers to it, and fills m_modeGroup on each cached referring instance. The cache flag keyed by
   * dbGetType() and 28 lets this run once per type, unless recurse forces a reload.
   */
  protected void dbLoadModeGroup( boolean recurse ) {

    if (dbIsPersistent()) {

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();

      synchronized (accessor) {
        if ( recurse || !cache.isLoaded( dbGetType(), 28 ) ) {
          // The target attributes selected by the join, so that target instances not yet cached
          // are built straight from the row.
          final List<String> dbLoadAttributesModeGroup = Arrays.asList( new String[] { "category", "uuid", "shortName", "swCalibrationAccess" } );

          PreparedStatement query = accessor.getPreparedStatement( "BswModeManagerErrorEvent_dbLoadModeGroup" );
          try {
            if (query == null) {
              query = accessor.createPreparedStatement( "BswModeManagerErrorEvent_dbLoadModeGroup", accessor.createSelectIdsFromJoin( "CMN2_ModeDeclarationGroupPrototype", "ID", null, "CMN2_AbstractEvent", "ID", "BswModeManagerErrorEvent_ModeGroup_ID", dbLoadAttributesModeGroup.toArray( new String[dbLoadAttributesModeGroup.size()] ) ) );
            }

            final List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<Pair<Long, IModeDeclarationGroupPrototype>>();
            // Fills referencedIds with pairs of referring event id, taken from the last result
            // column, and loaded target.
            ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype( m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds );

            // Reset before the loop, so this instance ends with null when no row names it as the
            // referring event.
            m_modeGroup = null;

            boolean isDbClassLoadBswModeManagerErrorEvent = false;

            for(Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
              long id = referencedId.getFirst().longValue();

              IBswModeManagerErrorEvent other = (IBswModeManagerErrorEvent)cache.getEntity( dbGetType(), id );

              // If a referring event is not cached, every instance of this type is loaded at most
              // once per call, and the lookup is then retried.
              if ((other == null) && (!isDbClassLoadBswModeManagerErrorEvent)) {
                /*
                 * Referring entity is not cached yet: load all instances once, then look it up again
                 */
                BswModeManagerErrorEvent.dbClassLoadBswModeManagerErrorEvent( m_tresosDB, false );
                isDbClassLoadBswModeManagerErrorEvent = true;

                other = (IBswModeManagerErrorEvent)cache.getEntity( dbGetType(), id );
              }

              // Ids that do not resolve to this class are skipped. The fields are set directly,
              // not through setModeGroup, so loading writes nothing to the database.
              if (other instanceof BswModeManagerErrorEvent) {
                ((BswModeManagerErrorEvent)other).m_modeGroup = referencedId.getLast();
                ((BswModeManagerErrorEvent)other).m_dbIsSetModeGroup = true;
              }

            }
            // The type is marked as loaded only when no exception occurred. After a queued
            // failure, the next call tries again.
            cache.setLoaded(dbGetType(), 28);
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
          }
        }
      }
    }
  }

  /**
   * Writes the column only for a saved instance with a non-null target. An absent reference leaves
   * the column as it is.
   */
  protected void dbSaveModeGroup( int ref ) throws TresosDBException {
    if (dbIsPersistent()) {
      if (m_modeGroup != null) {
        dbSetModeGroup( m_modeGroup, ref );
      }
    }
  }



  /**
   * Returns a fixed list of four parent types. modelGetParent below resolves only the
   * BswInternalBehavior reference.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList( IARPackage.class, IAUTOSAR.class, IBswInternalBehavior.class, IBswModuleDescription.class );
  }

  @Override
  public IClassEntity modelGetParent() {

    // The only parent looked up is the BswInternalBehavior reference. The method returns null when
    // it is unset.
    IClassEntity parent = (IClassEntity)getBswInternalBehavior();
    if (parent != null) {
      return parent;
    }

    return null;
  }

  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }


  /**
   * Returns a fresh unsaved instance with a random UUID and no short name.
   */
  @Override
  public IClassEntity newInstance() {
    return new BswModeManagerErrorEvent();
  }

  @Override
  public String modelGetName(IClassEntity entity) {
    // Names only a disabledInMode instance reference whose parent is this event. Any other entity
    // gets null.
    if (entity instanceof IModeInBswModuleDescriptionInstanceRef
        && entity.modelGetParent() == this) {
      return "disabledInMode";
    }
    return null;
  }

  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first call and then shared by all instances. The list is unmodifiable, so callers
   * cannot change it.
   */
  private static List<String> s_modelChildNames = null;
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String [] {"disabledInMode"});
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }

  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // The only child kind is disabledInMode, so every child comes from that collection.
    results.addAll(getDisabledInModes_());


    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Only "disabledInMode" is known. Other names throw TresosDBException, and a null name throws
    // NullPointerException from the string switch.
    switch (name) {
    case "disabledInMode":
      results.addAll(getDisabledInModes_());
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    return results;
  }

  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    case "disabledInMode":
      // The type is checked before the cast, so a wrong child raises TresosDBException and not
      // ClassCastException.
      if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
      }
      addDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    case "disabledInMode":
      // The same type check as modelAddChild, here before removal.
      if (!(child instanceof IModeInBswModuleDescriptionInstanceRef)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName());
      }
      removeDisabledInMode((IModeInBswModuleDescriptionInstanceRef)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueChild(String name) {
    // disabledInMode is a collection, so it is not single-valued.
    switch (name) {
    case "disabledInMode":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    // disabledInMode is reported as splittable.
    switch (name) {
    case "disabledInMode":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public boolean modelIsChildOrdered(String name) {
    // disabledInMode is reported as unordered.
    switch (name) {
    case "disabledInMode":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Lazily built cache used by modelGetReferenceNames.
   */
  private static List<String> s_modelReferenceNames = null;
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "disabledInMode":
      return IModeInBswModuleDescriptionInstanceRef.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) {
      // Four names are listed. bswInternalBehavior and disabledInMode are not among them, although
      // dbLoadReferenced loads both.
      List<String> modelReferenceNames = Arrays.asList(new String [] {"activationReasonRepresentation", "startsOnEvent", "contextLimitation", "modeGroup"});
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if (getActivationReasonRepresentation() != null) {
      results.add((IClassEntity)getActivationReasonRepresentation());
    }
    if (getStartsOnEvent() != null) {
      results.add((IClassEntity)getStartsOnEvent());
    }
    results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
    if (getModeGroup() != null) {
      results.add((IClassEntity)getModeGroup());
    }

    return results;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Unknown names throw TresosDBException. A single-valued reference yields an empty list when
    // unset.
    switch (name) {
    case "activationReasonRepresentation":
      if (getActivationReasonRepresentation() != null) {
        results.add((IClassEntity)getActivationReasonRepresentation());
      }
      break;
    case "startsOnEvent":
      if (getStartsOnEvent() != null) {
        results.add((IClassEntity)getStartsOnEvent());
      }
      break;
    case "contextLimitation":
      results.addAll((Collection<? extends IClassEntity>)(Collection)getContextLimitations());
      break;
    case "modeGroup":
      if (getModeGroup() != null) {
        results.add((IClassEntity)getModeGroup());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
      // All four references are reported as not splittable.
      switch (name) {
      case "activationReasonRepresentation":
        return false;
      case "startsOnEvent":
        return false;
      case "contextLimitation":
        return false;
      case "modeGroup":
        return false;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
  }

  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    // All four references return true here.
    switch (name) {
    case "activationReasonRepresentation":
      return true;
    case "startsOnEvent":
      return true;
    case "contextLimitation":
      return true;
    case "modeGroup":
      return true;
      default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceOrdered(String name) {
    // All four references are reported as unordered.
    switch (name) {
    case "activationReasonRepresentation":
      return false;
    case "startsOnEvent":
      return false;
    case "contextLimitation":
      return false;
    case "modeGroup":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    // Single-valued references are replaced by the new value. contextLimitation is added to the
    // existing collection.
    switch (name) {
    case "activationReasonRepresentation":
      if (! (ref instanceof IExecutableEntityActivationReason)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() );
      }
      setActivationReasonRepresentation( (IExecutableEntityActivationReason)ref );
      break;
    case "startsOnEvent":
      if (! (ref instanceof IBswModuleEntity)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName() );
      }
      setStartsOnEvent( (IBswModuleEntity)ref );
      break;
    case "contextLimitation":
      if (! (ref instanceof IBswDistinguishedPartition)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName() );
      }
      addContextLimitation( (IBswDistinguishedPartition)ref );
      break;
    case "modeGroup":
      if (! (ref instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
      }
      setModeGroup( (IModeDeclarationGroupPrototype)ref );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    // For a single-valued reference, ref is only type-checked, and the current value is cleared
    // whether or not it equals ref. contextLimitation removes just the given element.
    switch (name) {
    case "activationReasonRepresentation":
      if (! (ref instanceof IExecutableEntityActivationReason)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() );
      }
      setActivationReasonRepresentation( null );
      break;
    case "startsOnEvent":
      if (! (ref instanceof IBswModuleEntity)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntity.class.getSimpleName() );
      }
      setStartsOnEvent( null );
      break;
    case "contextLimitation":
      if (! (ref instanceof IBswDistinguishedPartition)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswDistinguishedPartition.class.getSimpleName() );
      }
      removeContextLimitation( (IBswDistinguishedPartition)ref );
      break;
    case "modeGroup":
      if (! (ref instanceof IModeDeclarationGroupPrototype)) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName() );
      }
      setModeGroup( null );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  @Override
  public boolean modelIsSingleValueReference(String name) {
    // Only contextLimitation is multi-valued.
    switch (name) {
    case "activationReasonRepresentation":
      return true;
    case "startsOnEvent":
      return true;
    case "contextLimitation":
      return false;
    case "modeGroup":
      return true;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * Lazily built cache used by modelGetAttributeNames.
   */
  private static List<String> s_modelAttributeNames = null;
  /**
   * Each reference name maps to the interface a value must implement, matching the checks in
   * modelAddReference.
   */
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "activationReasonRepresentation":
      return IExecutableEntityActivationReason.class;
    case "startsOnEvent":
      return IBswModuleEntity.class;
    case "contextLimitation":
      return IBswDistinguishedPartition.class;
    case "modeGroup":
      return IModeDeclarationGroupPrototype.class;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  @Override
  public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
      // The same three attributes that dbLoad reads and dbSave writes.
      List<String> modelAttributeNames = Arrays.asList(new String [] {"category", "uuid", "shortName"});
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }

  /**
   * Returns an empty list for an invalid attribute and a one-element list otherwise.
   */
  @Override
  public List<Object> modelGetAttribute(String name) {
    List<Object> results = new LinkedList<Object>();

    switch (name) {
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
    case "shortName":
      if (isShortNameValid()) {
        results.add(getShortName());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    return results;
  }

  /**
   * Values come in the order category, uuid, shortName, with invalid ones left out, so a position
   * does not identify an attribute. With only uuid valid, the list holds one element.
   */
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();

    if (isCategoryValid()) {
      results.add(getCategory());
    }
    if (isUuidValid()) {
      results.add(getUuid());
    }
    if (isShortNameValid()) {
      results.add(getShortName());
    }

    return results;
  }

  @Override
  public void modelAddAttribute(String name, Object value) {
    // value is cast to String, so a value of any other type throws ClassCastException.
    switch (name) {
    case "category":
      setCategory( (String)value );
      break;
    case "uuid":
      setUuid( (String)value );
      break;
    case "shortName":
      setShortName( (String)value );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    // value is ignored. The attribute is simply marked invalid.
    switch (name) {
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
  public boolean modelIsSingleValueAttribute(String name) {
    // All three attributes are single-valued.
    switch (name) {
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

  public Class<?> modelGetAttributeType(String name) {
    // All three attributes are strings.
    switch (name) {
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
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
    // Only an AbstractVerifier runs checks, first the superclass checks and then the type-specific
    // one. A null or foreign verifier only adds a status entry, and only when status is non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify( verifier, recursive, status );
      ((AbstractVerifier)verifier).verifyBswModeManagerErrorEvent( this, status );
    } else if (verifier == null) {
      if (status != null) {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeManagerErrorEvent") );
      }
    } else {
      if (status != null) {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeManagerErrorEvent") );
      }
    }
  }
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type and this class's simple name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), BswModeManagerErrorEvent.class.getSimpleName());
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    // Same lookup as above, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), BswModeManagerErrorEvent.class.getSimpleName(), attributeName);
  }
}
