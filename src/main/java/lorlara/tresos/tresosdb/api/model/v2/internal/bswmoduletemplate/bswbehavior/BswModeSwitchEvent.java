/*
 * Maps a BswModeSwitchEvent between rows of the shared CMN2_AbstractEvent table and in-memory
 * objects, and exposes it through the generic class-entity model API. The static loaders run a
 * select and turn each row's discriminator (column 2) into a class through the factory. They reuse
 * cached instances by id or build new ones reflectively, and can load each entity's associations
 * afterwards. Instance state is four single-valued attributes plus an owned set of mode instance
 * refs; dbSave writes it as one row inside a transaction it opens only when none is active, and
 * the m_dbLoop flag stops saves while dbLoad fills fields. Mode children are loaded lazily by one
 * query that hands each mode row to its owning event through the shared PersistentEntityCache, and
 * m_dbIsSetModes records which foreign keys are already written. The model* methods describe
 * children, references and attributes by fixed string names and reject unknown names with
 * TresosDBException.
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.ModeActivationKind;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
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
import java.util.Set;
import java.util.UUID;

/**
 * Implementation of BswModeSwitchEvent interface
 */
public class BswModeSwitchEvent 
  extends AbstractBswScheduleEvent
  implements IPersistentEntity, IIdentifiableClassEntity, 
  IBswModeSwitchEvent, IConstants, IModelElementNames {

  /**
   * default constructor
   */
  protected BswModeSwitchEvent() {
    // Gives an instance built without a name a fresh random UUID; newInstance uses this
    // constructor. No database is attached yet, so the entity exists only in memory.
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * the base constructor
   *
   * @param shortName BswModeSwitchEvent short name
   */
  public BswModeSwitchEvent( String shortName ) {
    // Rejects a null or empty short name before anything is set. No database is attached yet, so
    // the entity stays in memory until a dbSave variant is called with a TresosDB.
    Assert.assertNotEmpty( "shortName", shortName );
    setShortName( shortName );
    setUuid( UUID.randomUUID().toString() );
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType
   */
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface, not this implementation class, so model code keyed on
    // getClassType sees IBswModeSwitchEvent.
    return IBswModeSwitchEvent.class;
  }

  /**
   * Type tag for the AbstractEvent_Type column: dbSave binds it as parameter 1 of both insert and
   * update, and dbLoad refuses any row whose column 2 differs from it.
   */
  public static final String DB_DISCRIMINATOR_VALUE;

  static {
    // Resolved once at class initialisation from the factory's type mapping for this class, so the
    // factory singleton must be usable when the class is first loaded.
    DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( BswModeSwitchEvent.class );
  }

  /**
   * Attribute activation
   */
  protected ModeActivationKind m_activation;

  /**
   * Construction from database.
   * 
   * Should not be called directly. Use {@link #dbClassLoadBswModeSwitchEvent} or
   * {@link #dbClassLoadIdentifiableBswModeSwitchEvent} instead.
   *
   * @param tresosDB The TresosDB
   * @param id The database id
   */
  @Deprecated
  public BswModeSwitchEvent( TresosDB tresosDB, long id ) {
    // Reflective entry point used by dbClassLoadCreateClassBswModeSwitchEvent when no attribute
    // list is given. dbLoad() runs its own select for this id and throws TresosDBException if the
    // id is negative or the database is null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Construction from database.
   * 
   * Should not be called directly. Use {@link #dbClassLoadBswModeSwitchEvent} or
   * {@link #dbClassLoadIdentifiableBswModeSwitchEvent} instead.
   *
   * @param tresosDB The TresosDB
   * @param id The database id
   */
  @Deprecated
  public BswModeSwitchEvent( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
    // Four-argument variant chosen reflectively when an attribute list is supplied. dbLoad reads
    // this entity's columns from the row the caller's result set is positioned on and issues no
    // new query.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB
   */
  @Override
  public void dbSetTresosDB( TresosDB tresosDB ) {
    // Reattaching to the database already set does nothing.
    if( m_tresosDB == tresosDB ) {
      return;
    }
    super.dbSetTresosDB( tresosDB );

    // Only mode children already in memory move to the new database; a never-loaded m_modes (null)
    // is not loaded here.
    if( m_modes != null ) {
      for( IModeInBswModuleDescriptionInstanceRef child : m_modes ) {
        ((AbstractARObject)child).dbSetTresosDB( tresosDB );
      }
    }
  }

  /**
   * Load all BswModeSwitchEvent.
   *
   * @param tresosDB The TresosDB
   * @param recurse If true, also load all sub values
   * @return The objects loaded (may be empty)
   * @throws TresosDBException On errors
   */
  public static LinkedHashSet<IBswModeSwitchEvent> dbClassLoadBswModeSwitchEvent( TresosDB tresosDB, boolean recurse )
    throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds;
    // The select-ids statement is created on first use and then cached by name in the accessor, so
    // later calls reuse it. Rows whose discriminator maps to a class that is not an
    // IBswModeSwitchEvent are skipped later, while each row is turned into an entity.
    selectIds = accessor.getPreparedStatement( "BswModeSwitchEvent_selectIds" );
    if( null == selectIds ) {
      selectIds = accessor.createPreparedStatement( "BswModeSwitchEvent_selectIds",
        accessor.createSelectIds( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", (String)null ) );
    }

    // A null attribute list makes each entity not yet cached be built through the two-argument
    // constructor, which loads its own attributes.
    return dbClassLoadBswModeSwitchEvent( tresosDB, selectIds, (List<String>)null, recurse );
  }

  /**
   * Load one BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param id The database id
   * @param recurse If true, also load all sub values
   * @return The loaded object or null
   * @throws TresosDBException On errors
   */
  public static IBswModeSwitchEvent dbClassLoadBswModeSwitchEvent( TresosDB tresosDB, long id, boolean recurse )
    throws TresosDBException {

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectClassById = accessor.createPreparedStatement(
        "BswModeSwitchEvent_selectClassById",
        accessor.createSelectRowById( "CMN2_AbstractEvent", "ID", "AbstractEvent_Type", (String[])null ) );

    try {
      // Parameter 1 of the by-id select is the database id. A failure binding it is queued as
      // FAILED_SELECT and the method returns null instead of throwing.
      selectClassById.setLong( 1, id );
    }
    catch( SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return null;
    }

    LinkedHashSet<IBswModeSwitchEvent> loadedClasses = dbClassLoadBswModeSwitchEvent( tresosDB,
      selectClassById, (List<String>)null, recurse );

    // Only the first entry of the ordered set is returned; an empty set (no row, another event
    // type, or a queued error) gives null.
    return (loadedClasses != null) && (loadedClasses.size() > 0)
      ? loadedClasses.iterator().next() : null;


  }

  /**
   * Load all BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param statement The select statement
   * @param attributes The optional attributes to load
   * @param recurse If true, also load all sub values
   * @return The objects loaded (may be empty)
   */
  public static LinkedHashSet<IBswModeSwitchEvent> dbClassLoadBswModeSwitchEvent(
    TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
    boolean recurse ) {

    // Delegates without collecting id pairs.
    return dbClassLoadBswModeSwitchEvent( tresosDB, statement, attributes, recurse, (List<Pair<Long, IBswModeSwitchEvent>>)null );
  }

  /**
   * Load all BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param statement The select statement
   * @param attributes The optional attributes to load
   * @param recurse If true, also load all sub values
   * @param referingIds If non-null, fill with pairs of the referenced ids compare to the
   *  loaded ids
   * @return The objects loaded (may be empty)
   */
  public static LinkedHashSet<IBswModeSwitchEvent> dbClassLoadBswModeSwitchEvent(
    TresosDB tresosDB,
    PreparedStatement statement, List<String> attributes,
    boolean recurse, List<Pair<Long, IBswModeSwitchEvent>> referingIds ) {

    // Insertion-ordered set in result row order. Cached instances are reused by id, so two rows
    // with the same id give one entry.
    LinkedHashSet<IBswModeSwitchEvent> classes =
      new LinkedHashSet<IBswModeSwitchEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The query and the whole row walk hold the accessor lock, so other threads using the same
      // accessor cannot run statements on it while this result set is open.
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e ) {
          // Query failures are reported through the database error queue, not thrown; callers get
          // an empty set and must check the queue.
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          return classes;
        }

        if( null == result ) {
          return classes;
        }

        // When id pairs are requested, the last column of each row is read as the referring id.
        // For example, with four columns, result.getLong(4) is paired with the entity built from
        // that row; -1 is only a placeholder when no pairs are wanted.
        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while( result.next() ) {
          IBswModeSwitchEvent o = dbClassLoadCreateClassBswModeSwitchEvent( 
            tresosDB, result, attributes );
          // Null means the row is of another event type or could not be read; it is skipped
          // without error.
          if( null == o ) {
            continue;
          }

          classes.add( o );
          
          if( referingIds != null ) {
            referingIds.add( new Pair<Long, IBswModeSwitchEvent>(
              new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }

      // Associations are loaded only after the result set is closed and the lock released; each
      // entity's dbLoadReferenced issues queries of its own.
      if( recurse ) {
        for( IBswModeSwitchEvent o : classes ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch( SQLException e ) {
      // A SQL error part way through still returns the entities built so far, with the error
      // queued.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return classes;
    }
  }

  /**
   * Load all BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param statement The select statement
   * @param attributes The optional attributes to load
   * @param recurse If true, also load all sub values
   * @return The objects loaded (may be empty)
   */
  public static LinkedHashMap<String, IBswModeSwitchEvent> dbClassLoadIdentifiableBswModeSwitchEvent(
    TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse ) {

    // Same as the set variant, but keyed by short name and without id pairs.
    return dbClassLoadIdentifiableBswModeSwitchEvent( tresosDB, statement, attributes, recurse, 
      (List<Pair<Long, IBswModeSwitchEvent>>)null );
  }

  /**
   * Load all BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param statement The select statement
   * @param attributes The optional attributes to load
   * @param recurse If true, also load all sub values
   * @param referingIds If non-null, fill with pairs of the referenced ids compare to the
   *  loaded ids
   * @return The objects loaded (may be empty)
   */
  public static LinkedHashMap<String, IBswModeSwitchEvent> dbClassLoadIdentifiableBswModeSwitchEvent(
    TresosDB tresosDB, PreparedStatement statement,
    List<String> attributes, boolean recurse, List<Pair<Long, IBswModeSwitchEvent>> referingIds ) {

    // Keyed by short name in first-insertion order. If two rows share a short name, put replaces
    // the earlier entity but keeps the original key position, so the map can hold fewer entries
    // than there were rows.
    LinkedHashMap<String, IBswModeSwitchEvent> classes =
      new LinkedHashMap<String, IBswModeSwitchEvent>();

    try {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e ) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

          return classes;
        }

        if( null == result ) {
          return classes;
        }

        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
        while( result.next() ) {
          IBswModeSwitchEvent o = dbClassLoadCreateClassBswModeSwitchEvent( 
            tresosDB, result, attributes );
          if( null == o ) {
            continue;
          }

          classes.put( o.getShortName(), o );
          
          // Pairs are collected per row, so an entity later displaced in the map by a duplicate
          // short name still appears in referingIds.
          if( referingIds != null ) {
            referingIds.add( new Pair<Long, IBswModeSwitchEvent>(
              new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }

      // Only the entities still in the map are recursed into.
      if( recurse ) {
        for( IBswModeSwitchEvent o : classes.values() ) {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }

      return classes;
    }
    catch( SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return classes;
    }
  }

  /**
   * Load the next BswModeSwitchEvent
   *
   * @param tresosDB The TresosDB
   * @param result The result
   * @param attributes The optional attributes to load
   * @return The class read from result
   */
  private static IBswModeSwitchEvent
    dbClassLoadCreateClassBswModeSwitchEvent( TresosDB tresosDB,
    ResultSet result, List<String> attributes )
    throws TresosDBException {

    try {
      // Column 1 is the database id and column 2 the discriminator; every select passed to these
      // loaders must return them in that order.
      long id = result.getLong( 1 );

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString( 2 );
      // The factory turns the stored discriminator into an implementation class. A null class, or
      // one not implementing IBswModeSwitchEvent, makes the row be skipped, which lets a query
      // over the shared table return other event types.
      Class<?> type = (Class<?>)tresosDB.getFactory().getClass( discriminator );
      if( ( type == null ) || !IBswModeSwitchEvent.class.isAssignableFrom( type ) ) {
        return null;
      }

      // The cache is keyed by AbstractEvent.class and id, so an event already in memory is
      // returned as it is and its fields are not refreshed from this row.
      IBswModeSwitchEvent o = (IBswModeSwitchEvent)accessor.getPersistentEntityCache().getEntity(
        AbstractEvent.class, id );
      if( o == null ) {
        try {
          if( attributes == null ) {
            // Without an attribute list the (TresosDB, long) constructor runs its own load; with
            // one, the four-argument constructor reads the current row of result.
            Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
            o = (IBswModeSwitchEvent)c.newInstance( tresosDB, id );
          }
          else {
            Constructor<?> c = type.getConstructor( TresosDB.class,
              long.class, ResultSet.class, List.class );
            o = (IBswModeSwitchEvent)c.newInstance( tresosDB, id, result, attributes );
          }
          // Registering the new entity makes later lookups of the same id, including those in
          // dbLoadMode, find this instance.
          accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
        }
        catch( Exception e ) {
          // Reflection failures, including exceptions thrown inside the constructor, are rethrown
          // unchecked as IllegalStateException rather than queued.
          throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
        }
      }

      return o;
    }
    catch( SQLException e ) {
      // SQL errors while reading the id or discriminator are queued and the row is skipped with
      // null.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

      return null;
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbLoad
   */
  @Override
  public boolean dbLoad()
    throws TresosDBException {

    // Without a result set the load always runs its own single-row query.
    return dbLoad( (ResultSet)null, (List<String>)null );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbLoad
   */
  public boolean dbLoad( ResultSet result, List<String> attributes )
    throws TresosDBException {

    // Both id and database must be set. These two failures are thrown, unlike the query errors
    // below, which are queued and return false.
    if( m_dbId < 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    }

    if( null == m_tresosDB ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
      // ownQuery records that this method opened the result set, and only then is it closed at the
      // end; a caller's result set is left open for its own row walk.
      boolean ownQuery = false;

      // If either argument is missing, both are replaced: the attribute list becomes the four
      // fixed names and result is positioned on the row for m_dbId.
      if( (null == result) || (attributes == null) ) {
        ownQuery = true;
        PreparedStatement stmnt =
          accessor.getPreparedStatement( "BswModeSwitchEvent_selectClassSingleAttributes" );
        String[] attrs = {
          "category", "uuid", "shortName", "activation" }
        ;
        try {
          if( null == stmnt ) {
            stmnt = accessor.createPreparedStatement(
              "BswModeSwitchEvent_selectClassSingleAttributes",
              accessor.createSelectRowById( "CMN2_AbstractEvent",
              "ID", "AbstractEvent_Type", attrs ) );
          }

          // This list must match the attrs order used to build the statement, because the column
          // positions below are derived from it.
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // No row for this id returns false without queuing an error.
          if( (null == result) || !result.next() ) {
            return false;
          }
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
        String discriminator = result.getString( 2 );
        // A row stored for a different entity type is refused with INVALID_TYPE, leaving the
        // fields unchanged.
        if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
          m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(
            this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );

          return false;
        }
      }
      catch( SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

        return false;
      }

      try {
        // While m_dbLoop is true, dbSave(TresosDB, int) returns at once, so setters called below
        // (setActivation calls dbSave) do not write the values being loaded back to the database.
        // The finally block clears the flag even after an exception.
        m_dbLoop = true;
        int idx;
        // attribute category
        idx = attributes.indexOf( "category" ) + 3;
        // The test uses the column's metadata type: a column typed Types.NULL marks the attribute
        // invalid instead of setting it.
        if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setCategory( result.getString( idx ) );
        }
        else {
          setCategoryInvalid();
        }

        // attribute uuid
        idx = attributes.indexOf( "uuid" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setUuid( result.getString( idx ) );
        }
        else {
          setUuidInvalid();
        }

        // attribute shortName
        idx = attributes.indexOf( "shortName" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          setShortName( result.getString( idx ) );
        }
        else {
          setShortNameInvalid();
        }

        // attribute activation
        idx = attributes.indexOf( "activation" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
          // The stored text must be the exact name of a ModeActivationKind constant (dbSave writes
          // getActivation().toString()); Enum.valueOf throws IllegalArgumentException for any
          // other text.
          setActivation( ModeActivationKind.valueOf( result.getString( idx ) ) );
        }
        else {
          setActivationInvalid();
        }

        if( ownQuery ) {
          result.close();
        }
      }
      catch( SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );

        return false;
      }
      finally {
        m_dbLoop = false;
      }

      // After a successful load, the custom attribute values held in memory are dropped.
      m_customAttributes = null;

      return true;
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbLoadReferenced
   */
  @Override
  public void dbLoadReferenced()
    throws TresosDBException {

    // Loads each association and child collection without recursion, in this order;
    // dbLoadMode(false) does no query once the type-wide loaded flag is set.
    dbLoadActivationReasonRepresentation( false );

    dbLoadStartsOnEvent( false );

    dbLoadBswInternalBehavior( false );
    
    dbLoadDisabledInMode( false );

    dbLoadContextLimitation( false );

    dbLoadMode( false );

  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave
   */
  @Override
  public void dbSave()
    throws TresosDBException {

    // A transient or detached entity is not saved by the no-argument form, so setters that call it
    // store nothing before the entity has a row.
    if( m_tresosDB == null || m_dbId < 0 ) {
      return;
    }

    // A null database keeps the current one. With DB_SAVE_BOTH on a persistent entity, this call
    // skips the early return in the three-argument form and reaches the attribute update branch.
    dbSave( (TresosDB)null, DB_SAVE_BOTH );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave
   */
  @Override
  public void dbSave( TresosDB tresosDB )
    throws TresosDBException {

    // With an explicit database and an entity that already has a row, the three-argument form
    // returns without writing, so only a first save stores anything here.
    dbSave( tresosDB, DB_SAVE_BOTH );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSave
   */
  @Override
  public void dbSave( TresosDB tresosDB, int refs )
    throws TresosDBException {

    // Suppresses saves while dbLoad is filling fields.
    if( m_dbLoop ) {
      return;
    }

    // A persistent entity cannot be stored in a second TresosDB; dbDelete resets m_tresosDB and
    // m_dbId, after which it can be saved again.
    if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) &&
      (m_dbId >= 0) ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }

    // refs must contain at least one of the DB_SAVE_BOTH bits; zero is rejected.
    if( (refs & DB_SAVE_BOTH) == 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }

    // With an explicit database and an existing row, only an associations-only request goes on;
    // any other refs returns without writing. Attribute updates come through dbSave(), which
    // passes a null database.
    if( (tresosDB != null) && (m_dbId >= 0) &&
      (refs != DB_SAVE_ASSOCIATIONS) ) {
      return;
    }

    // From here on, tresosDB and m_tresosDB refer to the same database; a null argument reuses the
    // attached one.
    if( tresosDB == null ) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }

    // The parent (the BswInternalBehavior link) must already live in this database, so a parent
    // has to be saved before its events.
    IEntity parentEntity = (IEntity)modelGetParent();
    if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // If the caller already opened a transaction, this method neither begins, commits nor rolls
    // back one.
    boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }

      // The associations-only mode rewrites the six links of an existing row and never inserts.
      if( refs == DB_SAVE_ASSOCIATIONS ) {
        if( m_dbId < 0 ) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }

        dbSaveActivationReasonRepresentation( DB_SAVE_ASSOCIATIONS );

        dbSaveStartsOnEvent( DB_SAVE_ASSOCIATIONS );

        dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
        
        dbSaveDisabledInMode( DB_SAVE_ASSOCIATIONS );

        dbSaveContextLimitation( DB_SAVE_ASSOCIATIONS );

        dbSaveMode( DB_SAVE_ASSOCIATIONS );

      }
      else {
        // No row yet: insert the attributes, then store the owned children and, if requested, the
        // associations.
        if( m_dbId < 0 ) {
          // add new entity
          PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
            "BswModeSwitchEvent_insertSingleAttributes" );
          try {
            if( null == insertSingleAttributes ) {
              insertSingleAttributes = accessor.createPreparedStatement(
                "BswModeSwitchEvent_insertSingleAttributes",
                accessor.createInsertRow( "CMN2_AbstractEvent",
                "AbstractEvent_Type", new String[] {
                  "category", "uuid", "shortName", "activation" } ) );
            }
            // Parameter 1 is the type tag. Parameters 2 to 5 follow the attribute order category,
            // uuid, shortName, activation, and each invalid attribute is written as SQL NULL.
            insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
            if( isCategoryValid() ) {
              insertSingleAttributes.setString( 2, getCategory() );
            }
            else {
              insertSingleAttributes.setNull( 2, Types.VARCHAR );
            }
            if( isUuidValid() ) {
              insertSingleAttributes.setString( 3, getUuid() );
            }
            else {
              insertSingleAttributes.setNull( 3, Types.VARCHAR );
            }
            if( isShortNameValid() ) {
              insertSingleAttributes.setString( 4, getShortName() );
            }
            else {
              insertSingleAttributes.setNull( 4, Types.VARCHAR );
            }
            if( isActivationValid() ) {
              insertSingleAttributes.setString( 5, getActivation().toString() );
            }
            else {
              insertSingleAttributes.setNull( 5, Types.VARCHAR );
            }

            // Anything but exactly one inserted row is queued as FAILED_UPDATE and returns before
            // the commit, so the finally block rolls back a transaction opened by this call.
            if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(
                "Failed to add " + this.getClass().getSimpleName() +
                " to database" ) );

              return;
            }

            // The id of the new row from queryId becomes m_dbId; the custom attributes, the cache
            // entry and the child links below are stored after it is known.
            m_dbId = accessor.queryId();
          }
          catch( TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

            return;
          }

          dbSaveCustomAttributes();

          accessor.getPersistentEntityCache().addEntity( this );

          // The owned children (the disabledInMode and mode collections of modelGetChildNames) are
          // saved with DB_SAVE_ENTITY first, so their rows exist before the association pass
          // below.
          dbSaveDisabledInMode( DB_SAVE_ENTITY );

          dbSaveMode( DB_SAVE_ENTITY );

          // With DB_SAVE_BOTH the association pass runs at once; DB_SAVE_ENTITY alone leaves the
          // links for a later associations-only call.
          if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
            dbSaveActivationReasonRepresentation( DB_SAVE_ASSOCIATIONS );

            dbSaveStartsOnEvent( DB_SAVE_ASSOCIATIONS );

            dbSaveBswInternalBehavior( DB_SAVE_ASSOCIATIONS );
            
            dbSaveDisabledInMode( DB_SAVE_ASSOCIATIONS );

            dbSaveContextLimitation( DB_SAVE_ASSOCIATIONS );

            dbSaveMode( DB_SAVE_ASSOCIATIONS );

          }
        }
        else {
          // Existing row: rewrite all four attributes; associations are not touched on this path.
          PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
            "BswModeSwitchEvent_updateSingleAttributes" );
          try {
            if( null == updateSingleAttributes ) {
              updateSingleAttributes = accessor.createPreparedStatement(
                "BswModeSwitchEvent_updateSingleAttributes",
                accessor.createUpdateRow( "CMN2_AbstractEvent",
                "ID", "AbstractEvent_Type",
                new String[] { "category", "uuid", "shortName", "activation" } ) );
            }
            updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
            if( isCategoryValid() ) {
              updateSingleAttributes.setString( 2, getCategory() );
            }
            else {
              updateSingleAttributes.setNull( 2, Types.VARCHAR );
            }
            if( isUuidValid() ) {
              updateSingleAttributes.setString( 3, getUuid() );
            }
            else {
              updateSingleAttributes.setNull( 3, Types.VARCHAR );
            }
            if( isShortNameValid() ) {
              updateSingleAttributes.setString( 4, getShortName() );
            }
            else {
              updateSingleAttributes.setNull( 4, Types.VARCHAR );
            }
            if( isActivationValid() ) {
              updateSingleAttributes.setString( 5, getActivation().toString() );
            }
            else {
              updateSingleAttributes.setNull( 5, Types.VARCHAR );
            }
            // Parameter 6 is the row id that selects the row. An update count other than 1 (for
            // example 0 when no row has id m_dbId) is queued and leads to a rollback.
            updateSingleAttributes.setLong( 6, m_dbId );
            if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
              m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " +
                m_dbId + " of CMN2_AbstractEvent" ) );

              return;
            }
          }
          catch( TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

            return;
          }

        }

      }

      // Commits only a transaction this call opened.
      if( !hasTransaction ) {
        accessor.commitTransaction();
      }
    }
    catch( SQLException e ) {
      // SQL errors are queued rather than thrown; the finally block then rolls back.
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

      return;
    }
    finally {
      // A transaction opened here is still open only if the commit was not reached (early return
      // or exception), and it is then rolled back.
      if( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbDelete
   */
  @Override
  public void dbDelete()
    throws TresosDBException {

    // Deleting an entity that has no row does nothing.
    if( !dbIsPersistent() ) {
      return;
    }
    
    // All links are cleared first, so mode rows, referenced entities and the parent no longer
    // point at this row before it is removed.
    unsetAllDisabledInMode();

    unsetAllMode();

    unsetAllActivationReasonRepresentation();

    unsetAllStartsOnEvent();

    unsetAllContextLimitation();

    unsetAllBswInternalBehavior();
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent() ) {
      return;
    }

    // Custom attributes are removed before the row itself.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
          "BswModeSwitchEvent_removeSingleAttributes" );
        // The delete-by-id statement is created once and then reused by name.
        if( null == removeSingleAttributes ) {
          removeSingleAttributes = accessor.createPreparedStatement(
            "BswModeSwitchEvent_removeSingleAttributes",
            accessor.deleteRowById( "CMN2_AbstractEvent", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        // The number of deleted rows is not checked; failures are queued, not thrown.
        accessor.executeUpdate( removeSingleAttributes );

      }
      catch( TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

      }

      if( !hasTransaction ) {
        accessor.commitTransaction();
      }
    }
    catch( SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

    }
    finally {
      if( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }

    // Runs whether or not the delete succeeded: the entity leaves the cache and becomes transient
    // (no database, id -1), so a later dbSave with a database inserts it as a new row.
    accessor.getPersistentEntityCache().removeEntity( this );

    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory
   */
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Returns the global factory instance, whatever database this entity is attached to.
    return TresosDBFactory.getInstance();
  }

  /**
   * Mode children
   */
  private LinkedHashSet<IModeInBswModuleDescriptionInstanceRef> m_modes = null;
  
  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#setActivation
   */
  @Override
  public synchronized void setActivation( ModeActivationKind activation )
    throws TresosDBException {
    // Stored at once when the entity is attached and persistent; otherwise dbSave() returns and
    // only the field changes. Null is accepted and makes the activation invalid, as
    // setActivationInvalid does.
    m_activation = activation;

    dbSave();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#getActivation
   */
  @Override
  public synchronized ModeActivationKind getActivation() {
    return m_activation;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#getValidActivation
   */
  @Override
  public synchronized ModeActivationKind getValidActivation()
    throws TresosDBException {

    // Unlike getActivation, which may return null, this throws the exception built by
    // newInvalidQueryException when no activation is set.
    if( !isActivationValid() ) {
      throw newInvalidQueryException( "Activation" );
    }

    return getActivation();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#isActivationValid
   */
  @Override
  public synchronized boolean isActivationValid() {
    // Valid means non-null.
    return m_activation != null;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#isActivationOptional
   */
  @Override
  public synchronized boolean isActivationOptional() {
    // Activation may be left unset.
    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#setActivationInvalid
   */
  @Override
  public synchronized void setActivationInvalid()
    throws TresosDBException {
    // Clears the value and saves; dbSave then writes NULL into the activation column.
    m_activation = null;

    dbSave();
  }

  
  /**
   * Replace all modes by the given ones.
   */
  protected void setModes_( Set<IModeInBswModuleDescriptionInstanceRef> modes ) {
    // Current modes are removed through a copy because removeMode changes the set being iterated;
    // each removal also clears that mode's back reference.
    Set<? extends IModeInBswModuleDescriptionInstanceRef> entities = getModes();
    if( entities != null ) {
      for( IModeInBswModuleDescriptionInstanceRef entity : new ArrayList<IModeInBswModuleDescriptionInstanceRef>(entities) ) {
        removeMode( entity );
      }
    }
    // A null argument only clears the set; duplicates in the argument are ignored by addMode.
    if( modes != null ) {
      for( IModeInBswModuleDescriptionInstanceRef entity : modes ) {
        addMode( entity );
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#getModes
   */
  protected LinkedHashSet<ModeInBswModuleDescriptionInstanceRef> getModes_() {
    // Returns the internal mutable set, not a copy, cast through Object to the implementation
    // element type; modelGetChilds and verify iterate it.
    dbLoadMode( false );

    Object result = m_modes;

    return (LinkedHashSet<ModeInBswModuleDescriptionInstanceRef>)result;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#addMode
   */
  @Override
  public void addMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {
    // Null is rejected by assertion, and a mode already in the set is ignored.
    Assert.assertNotNull( "mode", mode );

    dbLoadMode( false );

    if( m_modes.contains( mode ) ) {
      return;
    }

    // Validation runs before any change. addMode does not put the mode into m_modes itself: it
    // only sets this event on the mode's side through the mode's non-recursive setter, which needs
    // the mode to be a ModeInBswModuleDescriptionInstanceRef.
    checkAddMode( mode );

    ((ModeInBswModuleDescriptionInstanceRef)mode).nonRecursiveSetBswModeSwitchEventOfMode( this );
  }

  /**
   * Add mode without updating the back reference of mode.
   */
  public void nonRecursiveAddMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {
    // Adds without touching the mode's back reference. dbSetMode then saves the mode if needed and
    // writes its foreign key to this event, and the short-name cache is reset because the child
    // set changed.
    dbLoadMode( false );

    m_modes.add( mode );
    dbSetMode( mode );
    clearShortNameCache();
  }

  /**
   * Check whether to add mode to the model
   *
   * @throws TresosDBException if not allowed to add to model
   */
  private void checkAddMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {

    // Null passes without error here; the public callers assert non-null first.
    if( mode == null ) {
      return;
    }

    // check for root entries
    IClassEntity parent = ((IClassEntity)mode).modelGetParent();
    // A mode stored in a database but without a parent counts as a root element and cannot become
    // a child.
    if( ((mode.dbGetTresosDB() != null) && (parent == null)) ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
    }

    // check for multiple TresosDB objects
    if( (dbGetTresosDB() != null) && (mode.dbGetTresosDB() != null) &&
      (dbGetTresosDB() != mode.dbGetTresosDB()) ) {
      // Entities in two different databases cannot be linked; a mode or event with no database
      // passes this check.
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
    }

    if( mode instanceof IIdentifiableClassEntity ) {
      // Identifiable modes also pass through the short-name check for new children.
      checkAddNewShortNameChild( (IIdentifiableClassEntity)mode );
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#removeMode
   */
  @Override
  public void removeMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {
    Assert.assertNotNull( "mode", mode );

    dbLoadMode( false );

    // Only a present mode is removed: its set entry goes, its back reference is set to null, its
    // stored foreign key is nulled and the short-name cache is reset. An absent mode changes
    // nothing.
    if( m_modes.contains( mode ) ) {
      m_modes.remove( mode );
      mode.setBswModeSwitchEventOfMode( (IBswModeSwitchEvent)null );

      dbUnsetMode( mode );

      clearShortNameCache();
    }
  }

  /**
   * Remove mode without updating the back reference of mode.
   */
  public void nonRecursiveRemoveMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {
    // Same as removeMode, except that the mode's back reference is left as it is.
    Assert.assertNotNull( "mode", mode );

    dbLoadMode( false );

    if( m_modes.contains( mode ) ) {
      m_modes.remove( mode );

      dbUnsetMode( mode );

      clearShortNameCache();
    }
  }

  /**
   * Remove all modes.
   */
  protected void unsetAllMode()
    throws TresosDBException {
    // Loads first, so modes stored only in the database are detached as well.
    dbLoadMode( false );

    if( null == m_modes ) {
      return;
    }

    // Iterates a copy, so changes to m_modes made while clearing back references cannot break the
    // loop; the set is cleared once afterwards.
    for( IModeInBswModuleDescriptionInstanceRef mode : new ArrayList<IModeInBswModuleDescriptionInstanceRef>( m_modes ) ) {
      mode.setBswModeSwitchEventOfMode( (IBswModeSwitchEvent)null );

      dbUnsetMode( mode );
    }
    m_modes.clear();

    clearShortNameCache();
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#getModes
   */
  @Override
  public Set<? extends IModeInBswModuleDescriptionInstanceRef> getModes()
    throws TresosDBException {

    dbLoadMode( false );

    // Read-only view over the live set: later adds and removes show through it.
    return Collections.unmodifiableSet( m_modes );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent#isModeOptional
   */
  @Override
  public boolean isModeOptional() {
    // An event with no modes is valid.
    return true;
  }

  /**
   * Set database mode
   */
  private void dbSetMode( IModeInBswModuleDescriptionInstanceRef mode )
    throws TresosDBException {

    // Links a newly added mode with both entity and association saving.
    dbSetMode( mode, DB_SAVE_BOTH );
  }

  /**
   * Modes whose reference to this entity is already stored in the database
   */
  private HashSet<IModeInBswModuleDescriptionInstanceRef> m_dbIsSetModes =
    new HashSet<IModeInBswModuleDescriptionInstanceRef>( 4 );

  /**
   * Set database mode.
   * 
   * This method is used to set the database field mode to all required saved objects.
   * If mode is new then define mode according to ref, otherwise only set ID if
   * it has the same TresosDB.
   * 
   * @throws TresosDBException On database errors
   */
  private void dbSetMode( IModeInBswModuleDescriptionInstanceRef mode,
    int ref )
    throws TresosDBException {

    // Nothing is written while this event has no row; dbSaveMode writes the links later, when the
    // event is saved.
    if( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        // A transient mode is saved first so that it has an id to update; a persistent mode is
        // saved again only for an associations pass.
        if( !mode.dbIsPersistent() ) {
          // save mode itself
          ((IPersistentEntity)mode).dbSave( m_tresosDB, ref );
        }
        else if( ref == DB_SAVE_ASSOCIATIONS ) {
          // mode is already persistent, save its references
          ((IPersistentEntity)mode).dbSave( m_tresosDB, ref );
        }

        // m_dbIsSetModes holds the modes whose foreign key already points here, so the UPDATE runs
        // once per mode. Example: adding mode X to a persistent event and then saving its
        // associations calls dbSetMode twice but issues one UPDATE.
        if( !m_dbIsSetModes.contains( mode ) ) {
          long otherId = mode.dbGetId();

          PreparedStatement query = accessor.getPreparedStatement( "BswModeSwitchEvent_dbSetMode" );
          try {
            if( null == query ) {
              query = accessor.createPreparedStatement( "BswModeSwitchEvent_dbSetMode",
                accessor.createUpdateRow( "BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", (String)null,
                new String[] { "ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID" } ) );
            }

            // Parameter 1 sets the event-id column of the mode row; parameter 2 selects that row
            // by the mode's id.
            query.setLong( 1, m_dbId );
            query.setLong( 2, otherId );

            dbExecuteUpdate( query );

            // The mode is recorded only after the update succeeds; a failed update is queued and
            // runs again on the next call.
            m_dbIsSetModes.add( mode );
          }
          catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
          catch( TresosDBException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          }
        }
      }
    }
  }

  /**
   * Unset database mode.
   */
  private void dbUnsetMode( IModeInBswModuleDescriptionInstanceRef mode ) {
    // Only a link known to be stored is nulled, using the same cached statement as dbSetMode with
    // NULL as the event id.
    if( dbIsPersistent() && mode.dbIsPersistent() && m_dbIsSetModes.contains( mode ) ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized( accessor ) {
        long otherId = mode.dbGetId();

        PreparedStatement query = accessor.getPreparedStatement( "BswModeSwitchEvent_dbSetMode" );
        try {
          if( null == query ) {
            query = accessor.createPreparedStatement( "BswModeSwitchEvent_dbSetMode",
              accessor.createUpdateRow( "BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", (String)null,
              new String[] { "ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID" } ) );
          }

          query.setNull( 1, Types.INTEGER );
          query.setLong( 2, otherId );
          dbExecuteUpdate( query );
        }
        catch( SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        catch( TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
      }

    }

    // The record is dropped in every case, so a later dbSetMode writes the link again.
    m_dbIsSetModes.remove( mode );

  }

  /**
   * Load modes from database.
   * 
   * @param recurse if true, reload even if already loaded and also load sub values
   */
  protected void dbLoadMode( boolean recurse ) {
    // For a transient event nothing is read, and m_modes just becomes an empty set at the end.
    if( dbIsPersistent() ) {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized( accessor ) {
        // check if already loaded
        if( cache.isLoaded( dbGetType(), 25 ) ) {
          if( !recurse ) {
            if( m_modes == null ) {
              m_modes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
            }
            return;
          }
          m_modes = null;
        }
        
        // No extra attribute columns are requested, so mode rows are built by their own
        // constructors; the owning event id comes from the last column.
        List<String> dbLoadAttributesMode = Arrays.asList( new String[ 0 ] );

        PreparedStatement query = accessor.getPreparedStatement( "BswModeSwitchEvent_dbLoadMode" );
        try {
          if( null == query ) {
            query = accessor.createPreparedStatement( "BswModeSwitchEvent_dbLoadMode",
              accessor.createSelectRow( "BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", (String)null,
                "ModeInBswModuleDescriptionInstanceRef_BswModeSwitchEventOfMode_ID",
              dbLoadAttributesMode.toArray( new String[ dbLoadAttributesMode.size() ] ) ) );
          }

          // Each pair holds the referring event id and a loaded mode.
          List<Pair<Long, IModeInBswModuleDescriptionInstanceRef>> referencedIds =
            new ArrayList<Pair<Long, IModeInBswModuleDescriptionInstanceRef>>();
          ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef( m_tresosDB,
            query, dbLoadAttributesMode, recurse, referencedIds );
          // Makes the bulk load of all events run at most once per call, however many owners are
          // missing from the cache.
          boolean isDbClassLoadBswModeSwitchEvent = false;
          for( Pair<Long, IModeInBswModuleDescriptionInstanceRef> referencedId : referencedIds ) {
            long id = ((Long)referencedId.getFirst()).longValue();

            // Owners are looked up under dbGetType(); an owner not in the cache triggers one load
            // of all events of this type, and then the lookup is repeated.
            IBswModeSwitchEvent other = (IBswModeSwitchEvent)cache.getEntity(
                  this.dbGetType(), id );
            if( other == null && !isDbClassLoadBswModeSwitchEvent ) {
              dbClassLoadBswModeSwitchEvent( m_tresosDB, false );
              isDbClassLoadBswModeSwitchEvent = true;

              other = (IBswModeSwitchEvent)cache.getEntity(
                      this.dbGetType(), id );
            }

            // A mode whose owner is still not found, or is not this implementation, is attached
            // nowhere. Attached modes are also put into m_dbIsSetModes, since their foreign key
            // already points at the owner.
            if( other instanceof BswModeSwitchEvent ) {
              // add to mode list
              if( ((BswModeSwitchEvent)other).m_modes == null ) {
                ((BswModeSwitchEvent)other).m_modes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
              }
              ((BswModeSwitchEvent)other).m_modes.add( referencedId.getLast() );

              // cache mode database id
              ((BswModeSwitchEvent)other).m_dbIsSetModes.add( referencedId.getLast() );
            }
          }

          // set as loaded
          cache.setLoaded( dbGetType(), 25 );

          // The loaded flag was just set under the same key the check at the top reads; the
          // short-name cache is cleared because the child sets changed.
          clearShortNameCache();

        }
        catch( TresosDBException e ) {
          // Load failures are queued; m_modes is still made non-null below, so callers see an
          // empty or partial set rather than null.
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );

        }
      }
    }

    // Locks this instance, not the accessor, to create the set, leaving m_modes non-null.
    synchronized( this ) {
      if( m_modes == null ) {
        m_modes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
      }
    }
  }

  /**
   * Save modes to database if loaded.
   */
  protected void dbSaveMode( int ref )
    throws TresosDBException {
    // Only modes already in memory are linked; a collection never loaded is replaced by an empty
    // set and is not read from the database.
    if( dbIsPersistent() ) {
      if( m_modes != null ) {
        for( IModeInBswModuleDescriptionInstanceRef o : m_modes ) {
          dbSetMode( o, ref );
        }
      }
      else {
        m_modes = new LinkedHashSet<IModeInBswModuleDescriptionInstanceRef>();
      }
    }
  }

  
  /**
   * Returns the possible parent types.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists four container types; at runtime modelGetParent resolves the parent only through
    // getBswInternalBehavior.
    return Arrays.asList( (Class<? extends IEntity>)IARPackage.class,
      (Class<? extends IEntity>)IAUTOSAR.class, (Class<? extends IEntity>)IBswInternalBehavior.class, (Class<? extends IEntity>)IBswModuleDescription.class );
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent;

    // Null means no parent, and dbSave then skips its parent database check.
    parent = (IClassEntity)getBswInternalBehavior();
    if( parent != null ) {
      return parent;
    }


    return null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance
   */
  @Override
  public IClassEntity newInstance() {
    // Uses the protected constructor, so the new instance gets a fresh random UUID and no name.
    return new BswModeSwitchEvent();
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName
   */
  @Override
  public String modelGetName( IClassEntity entity ) {
    // The disabled collection is checked first, so an entity held in both collections is named
    // disabledInMode; anything else gives null. Both lookups may load their collection from the
    // database.
    if( (entity instanceof IModeInBswModuleDescriptionInstanceRef) && getDisabledInModes().contains( entity ) ) {
      return "disabledInMode";
    }
    if( (entity instanceof IModeInBswModuleDescriptionInstanceRef) && getModes().contains( entity ) ) {
      return "mode";
    }

    return null;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Built on first use, shared by all instances and unmodifiable; it also gives the child order
   * used by modelGetChilds.
   */
  private static List<String> s_modelChildNames = null;

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames
   */
  @Override
  public List<String> modelGetChildNames() {
    if( s_modelChildNames == null ) {
      List<String> modelChildNames = Arrays.asList(
        "disabledInMode", "mode" );
      s_modelChildNames = Collections.unmodifiableList( modelChildNames );
    }

    return s_modelChildNames;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    // Disabled modes come first, then modes, matching modelGetChildNames; the list is a fresh copy
    // the caller may change.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    results.addAll( getDisabledInModes_() );
    results.addAll( getModes_() );

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds
   */
  @Override
  public List<IClassEntity> modelGetChilds( String name ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // Unknown names throw TresosDBException with CODE_INVALID_TYPE, as in every name switch below.
    switch( name ) {
    case "disabledInMode":
      results.addAll( getDisabledInModes_() );
      break;
    case "mode":
      results.addAll( getModes_() );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild
   */
  @Override
  public void modelAddChild( String name, IClassEntity child ) {
    switch( name ) {
    case "disabledInMode":
      // The child's type is checked before adding; a wrong type throws instead of being ignored.
      if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
          IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
      }
      addDisabledInMode( (IModeInBswModuleDescriptionInstanceRef)child );
      break;
    case "mode":
      if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
          IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
      }
      // Goes through addMode, so duplicates are ignored and the root and database checks apply.
      addMode( (IModeInBswModuleDescriptionInstanceRef)child );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild
   */
  @Override
  public void modelRemoveChild( String name, IClassEntity child ) {
    switch( name ) {
    case "disabledInMode":
      if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
          IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
      }
      removeDisabledInMode( (IModeInBswModuleDescriptionInstanceRef)child );
      break;
    case "mode":
      if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " +
          IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
      }
      // removeMode also clears the mode's back reference and its stored link.
      removeMode( (IModeInBswModuleDescriptionInstanceRef)child );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild
   */
  @Override
  public boolean modelIsSingleValueChild( String name ) {
    // Both child collections hold many values.
    switch( name ) {
    case "disabledInMode":
      return false;
    case "mode":
      return false;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable
   */
  @Override
  public boolean modelIsChildAtpSplitable( String name ) {
    // Only disabledInMode is splittable.
    switch( name ) {
    case "disabledInMode":
      return true;
    case "mode":
      return false;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered
   */
  @Override
  public boolean modelIsChildOrdered( String name ) {
    // Only mode is ordered; m_modes is a LinkedHashSet, which keeps insertion order.
    switch( name ) {
    case "disabledInMode":
      return false;
    case "mode":
      return true;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * Reference names, built on first use like s_modelChildNames.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType
   */
  public Class<?> modelGetChildType( String name ) {
    // Both child names map to the same element type.
    switch( name ) {
    case "disabledInMode":
      return IModeInBswModuleDescriptionInstanceRef.class;
    case "mode":
      return IModeInBswModuleDescriptionInstanceRef.class;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames
   */
  @Override
  public List<String> modelGetReferenceNames() {
    if( s_modelReferenceNames == null ) {
      List<String> modelReferenceNames = Arrays.asList(
        "activationReasonRepresentation", "startsOnEvent", "contextLimitation" );
      s_modelReferenceNames = Collections.unmodifiableList( modelReferenceNames );
    }

    return s_modelReferenceNames;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
   */
  public List<IClassEntity> modelGetReferences() {
    // Single references are added only when set, and all context limitations are appended through
    // a raw Collection cast to fit the list type. The order is activation reason, starts-on event,
    // then partitions.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    if( getActivationReasonRepresentation() != null ) {
      results.add( (IClassEntity)getActivationReasonRepresentation() );
    }
    if( getStartsOnEvent() != null ) {
      results.add( (IClassEntity)getStartsOnEvent() );
    }
    results.addAll( (Collection<? extends IClassEntity>)(Collection)getContextLimitations() );

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences
   */
  @Override
  public List<IClassEntity> modelGetReferences( String name ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    // A single reference that is unset gives an empty list.
    switch( name ) {
    case "activationReasonRepresentation":
      if( getActivationReasonRepresentation() != null ) {
        results.add( (IClassEntity)getActivationReasonRepresentation() );
      }
      break;
    case "startsOnEvent":
      if( getStartsOnEvent() != null ) {
        results.add( (IClassEntity)getStartsOnEvent() );
      }
      break;
    case "contextLimitation":
      results.addAll( (Collection<? extends IClassEntity>)(Collection)getContextLimitations() );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable
   */
  @Override
  public boolean modelIsReferenceAtpSplitable( String name ) {
    // No reference is splittable or ordered, and all three report true for
    // modelIsReferenceAutosarOrig.
    switch( name ) {
    case "activationReasonRepresentation":
      return false;
    case "startsOnEvent":
      return false;
    case "contextLimitation":
      return false;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig
   */
  @Override
  public boolean modelIsReferenceAutosarOrig( String name ) {
    switch( name ) {
    case "activationReasonRepresentation":
      return true;
    case "startsOnEvent":
      return true;
    case "contextLimitation":
      return true;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered
   */
  @Override
  public boolean modelIsReferenceOrdered( String name ) {
    switch( name ) {
    case "activationReasonRepresentation":
      return false;
    case "startsOnEvent":
      return false;
    case "contextLimitation":
      return false;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference
   */
  @Override
  public void modelAddReference( String name, IClassEntity ref ) {
    switch( name ) {
    case "activationReasonRepresentation":
      // The two single references are replaced through their setters; contextLimitation is added
      // to a collection.
      if( !(ref instanceof IExecutableEntityActivationReason) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IExecutableEntityActivationReason.class.getSimpleName() );
      }
      setActivationReasonRepresentation( (IExecutableEntityActivationReason)ref );
      break;
    case "startsOnEvent":
      if( !(ref instanceof IBswModuleEntity) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IBswModuleEntity.class.getSimpleName() );
      }
      setStartsOnEvent( (IBswModuleEntity)ref );
      break;
    case "contextLimitation":
      if( !(ref instanceof IBswDistinguishedPartition) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IBswDistinguishedPartition.class.getSimpleName() );
      }
      addContextLimitation( (IBswDistinguishedPartition)ref );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference
   */
  @Override
  public void modelRemoveReference( String name, IClassEntity ref ) {
    switch( name ) {
    case "activationReasonRepresentation":
      if( !(ref instanceof IExecutableEntityActivationReason) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IExecutableEntityActivationReason.class.getSimpleName() );
      }
      // The passed ref is only type-checked: the single reference is cleared whatever entity was
      // given.
      setActivationReasonRepresentation( (IExecutableEntityActivationReason)null );
      break;
    case "startsOnEvent":
      if( !(ref instanceof IBswModuleEntity) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IBswModuleEntity.class.getSimpleName() );
      }
      setStartsOnEvent( (IBswModuleEntity)null );
      break;
    case "contextLimitation":
      if( !(ref instanceof IBswDistinguishedPartition) ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " +
          IBswDistinguishedPartition.class.getSimpleName() );
      }
      removeContextLimitation( (IBswDistinguishedPartition)ref );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference
   */
  @Override
  public boolean modelIsSingleValueReference( String name ) {
    // Two single-valued references and one collection.
    switch( name ) {
    case "activationReasonRepresentation":
      return true;
    case "startsOnEvent":
      return true;
    case "contextLimitation":
      return false;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * Attribute names, built on first use; the same four names in the same order as the database
   * columns.
   */
  private static List<String> s_modelAttributeNames = null;

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType
   */
  public Class<?> modelGetReferenceType( String name ) {
    switch( name ) {
    case "activationReasonRepresentation":
      return IExecutableEntityActivationReason.class;
    case "startsOnEvent":
      return IBswModuleEntity.class;
    case "contextLimitation":
      return IBswDistinguishedPartition.class;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames
   */
  @Override
  public List<String> modelGetAttributeNames() {
    if( s_modelAttributeNames == null ) {
      List<String> modelAttributeNames = Arrays.asList(
        "category", "uuid", "shortName", "activation" );
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }

    return s_modelAttributeNames;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute
   */
  @Override
  public List<Object> modelGetAttribute( String name ) {
    // One element for a valid attribute, none for an invalid one.
    List<Object> results = new LinkedList<Object>();

    switch( name ) {
    case "category":
      if( isCategoryValid() ) {
        results.add( getCategory() );
      }
      break;
    case "uuid":
      if( isUuidValid() ) {
        results.add( getUuid() );
      }
      break;
    case "shortName":
      if( isShortNameValid() ) {
        results.add( getShortName() );
      }
      break;
    case "activation":
      if( isActivationValid() ) {
        results.add( getActivation() );
      }
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes
   */
  public List<Object> modelGetAttributes() {
    // Fixed order category, uuid, shortName, activation, with invalid ones left out, so positions
    // shift: with category invalid the list is [uuid, shortName, activation].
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
    if( isActivationValid() ) {
      results.add( getActivation() );
    }

    return results;
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute
   */
  @Override
  public void modelAddAttribute( String name, Object value ) {
    switch( name ) {
    case "category":
      // value is cast to the attribute's type, and a wrong type throws ClassCastException; for
      // activation, null makes it invalid.
      setCategory( (String)value );
      break;
    case "uuid":
      setUuid( (String)value );
      break;
    case "shortName":
      setShortName( (String)value );
      break;
    case "activation":
      setActivation( (ModeActivationKind)value );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute
   */
  @Override
  public void modelRemoveAttribute( String name, Object value ) {
    // value is ignored; the named attribute is made invalid.
    switch( name ) {
    case "category":
      setCategoryInvalid();
      break;
    case "uuid":
      setUuidInvalid();
      break;
    case "shortName":
      setShortNameInvalid();
      break;
    case "activation":
      setActivationInvalid();
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute
   */
  @Override
  public boolean modelIsSingleValueAttribute( String name ) {
    // All four attributes are single-valued.
    switch( name ) {
    case "category":
      return true;
    case "uuid":
      return true;
    case "shortName":
      return true;
    case "activation":
      return true;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /**
   * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType
   */
  public Class<?> modelGetAttributeType( String name ) {
    // Activation is the only attribute that is not a String.
    switch( name ) {
    case "category":
      return String.class;
    case "uuid":
      return String.class;
    case "shortName":
      return String.class;
    case "activation":
      return ModeActivationKind.class;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#verify
   */
  @Override
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
    if( verifier instanceof AbstractVerifier ) {
      // Inherited checks run first, then the verifier's check for this event; with recursive true,
      // each mode child is verified as well.
      super.verify( verifier, recursive, status );

      ((AbstractVerifier)verifier).verifyBswModeSwitchEvent( this, status );

      if( recursive ) {
        for( IModeInBswModuleDescriptionInstanceRef child : getModes_() ) {
          child.verify( verifier, true, status );
        }
      }
    }
    else if( verifier == null ) {
      // A missing or incompatible verifier is reported only when a status object is given;
      // otherwise the call does nothing.
      if( status != null ) {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent" ) );
      }
    }
    else {
      if( status != null ) {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent" ) );
      }
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions come from the registry under the factory's model type and the entity name
    // BswModeSwitchEvent.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
      this.dbGetFactory().getModelType(), "BswModeSwitchEvent" );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
    // Looks up one definition by attribute name in the same registry scope.
    return AttributeDefinitionRegistry.getAttributeDefinition(
      this.dbGetFactory().getModelType(), "BswModeSwitchEvent", attributeName );
  }
}
