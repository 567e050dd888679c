/*
 * Maps a CAN controller configuration model element, holding four long timing values
 * (syncJumpWidth, timeSeg1, timeSeg2, propSeg), onto rows of the
 * SYS2_AbstractCanCommunicationControllerAttributes table, whose type column carries
 * DB_DISCRIMINATOR_VALUE. Static loaders run a select, turn each row into an object through the
 * entity cache and reflective constructors, and may then load referenced elements. Each setter
 * updates a field plus a bit in m_validMask and at once calls dbSave, which inserts, updates or
 * saves associations inside a transaction it opens only when none is active. The model* methods
 * give a generic name-based view of the four single-valued child slots and the four attributes;
 * this element declares no association references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanControllerConfiguration extends AbstractCanCommunicationControllerAttributes implements IPersistentEntity, ICanControllerConfiguration, IConstants, IModelElementNames
{
  /**
   * Validity bits for the four attributes: 0x1 syncJumpWidth, 0x2 timeSeg1, 0x4 timeSeg2, 0x8
   * propSeg. For example, a mask of 5 (0x1 | 0x4) means only syncJumpWidth and timeSeg2 count as
   * set; a cleared bit makes save write SQL NULL and makes the model getters skip that value.
   */
  private long m_validMask = 0;

  public CanControllerConfiguration()
  {
    ;
  }

  @Override
  public Class<? extends IEntity> getClassType()
  {
    return ICanControllerConfiguration.class;
  }



  /**
   * Resolved once from the factory when the class is initialised; it is written to the type column
   * on insert and update, and dbLoad rejects any row whose type column differs from it.
   */
  public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanControllerConfiguration.class);

  protected long m_syncJumpWidth;

  protected long m_timeSeg1;

  protected long m_timeSeg2;

  protected long m_propSeg;

  /**
   * Loads all four attributes from the row with this id right away; a TresosDBException from
   * dbLoad propagates out of the constructor. The row loaders reach this constructor through
   * reflection when no attribute list is passed.
   */
  @Deprecated
  public CanControllerConfiguration( TresosDB tresosDB, long id )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the attributes from the row the caller's result set already points at, without running a
   * query of its own; the row loaders reach this constructor through reflection when an attribute
   * list is given.
   */
  @Deprecated
  public CanControllerConfiguration( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
  {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  @Override
  public void dbSetTresosDB( TresosDB tresosDB )
  {
    // Attaching to the database the entity already uses returns early, so the parent-class
    // handling runs only on a real change.
    if( m_tresosDB == tresosDB )
    {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }

  /**
   * Loads every row of this type: the id select is prepared once and kept under a fixed name in
   * the accessor, then passed on with a null attribute list, so each object loads its own
   * attributes through the two-argument constructor.
   */
  public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration( TresosDB tresosDB, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    PreparedStatement selectIds = accessor.getPreparedStatement( "CanControllerConfiguration_selectIds" );
    if( selectIds == null )
    {
      selectIds =
        accessor.createPreparedStatement( "CanControllerConfiguration_selectIds", accessor.createSelectIds( "SYS2_AbstractCanCommunicationControllerAttributes", "ID",
          "AbstractCanCommunicationControllerAttributes_Type", null ) );
    }
    return dbClassLoadCanControllerConfiguration( tresosDB, selectIds, null, recurse );
  }

  public static ICanControllerConfiguration dbClassLoadCanControllerConfiguration( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
  {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // The by-id select is built anew on every call rather than taken from the accessor's named
    // statements.
    PreparedStatement selectClassById =
      accessor.createPreparedStatement( "CanControllerConfiguration_selectClassById", accessor.createSelectRowById( "SYS2_AbstractCanCommunicationControllerAttributes",
        "ID", "AbstractCanCommunicationControllerAttributes_Type", null ) );
    try
    {
      selectClassById.setLong( 1, id );
    }
    catch( SQLException e )
    {
      // A failure to bind the id is queued as an error on the database and reported to the caller
      // only as a null result.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    LinkedHashSet<ICanControllerConfiguration> loadedClasses = dbClassLoadCanControllerConfiguration( tresosDB, selectClassById, null, recurse );
    // The id select yields at most the one matching row, so the first element of the set is the
    // result; an empty or null set gives null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
  {
    return dbClassLoadCanControllerConfiguration( tresosDB, statement, attributes, recurse, null );
  }

  /**
   * Runs the statement and collects one object per row in query order, with duplicates removed by
   * the set. When referingIds is given, the last column of each row is paired with the object
   * built from it. SQL and query failures are queued on the database, and whatever was collected
   * so far is returned, so callers always get a set, never null.
   */
  public static LinkedHashSet<ICanControllerConfiguration> dbClassLoadCanControllerConfiguration( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
    List<Pair<Long, ICanControllerConfiguration>> referingIds )
  {
    LinkedHashSet<ICanControllerConfiguration> classes = new LinkedHashSet<ICanControllerConfiguration>();

    try
    {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // The accessor lock is held while the rows are read; a Java monitor is reentrant, so a
      // constructor that runs its own dbLoad query on the same accessor can take the lock again.
      synchronized( accessor )
      {
        ResultSet result = null;
        try
        {
          result = accessor.executeQuery( statement );
        }
        catch( TresosDBException e )
        {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }

        if( result == null )
        {
          return classes;
        }
        // The column count is fetched only when referring ids are wanted, because the referring id
        // is read from the last column; -1 is never used as an index.
        int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next() )
        {
          ICanControllerConfiguration o = CanControllerConfiguration.dbClassLoadCreateClassCanControllerConfiguration( tresosDB, result, attributes );
          if( o == null )
          {
            // Rows whose type is unknown or not a CAN controller configuration give null and are
            // left out of the result.
            continue;
          }
          classes.add( o );
          if( referingIds != null )
          {
            referingIds.add( new Pair<Long, ICanControllerConfiguration>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        // The result set is closed only after the loop completes normally; on an SQLException the
        // catch below returns without closing it.
        result.close();
      }
      // Referenced elements are loaded after the lock block has ended and the result set is
      // closed, one object at a time.
      if( recurse )
      {
        for( ICanControllerConfiguration o : classes )
        {
          ((IPersistentEntity)o).dbLoadReferenced();
        }
      }
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
    return classes;
  }

  /**
   * Builds or reuses the object for the current row: column 1 is the id and column 2 the type
   * discriminator. The cache is consulted before any construction, so a row loaded twice yields
   * the same instance. A reflection failure is raised as IllegalStateException, while an SQL
   * failure is queued and gives null.
   */
  private static ICanControllerConfiguration dbClassLoadCreateClassCanControllerConfiguration( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
  {
    try
    {
      // check cache if class is already loaded

      long id = result.getLong( 1 );

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      String discriminator = result.getString( 2 );
      // The factory maps the discriminator to a concrete class, which may be a subtype, so the row
      // is built as its most specific type.
      Class<?> type = tresosDB.getFactory().getClass( discriminator );
      if( type == null || !ICanControllerConfiguration.class.isAssignableFrom( type ) )
      {
        // loading an unknown class
        return null;
      }

      // The cache is keyed on the shared base class plus id, so any subtype stored under that base
      // type and id is found here.
      ICanControllerConfiguration o = (ICanControllerConfiguration)accessor.getPersistentEntityCache().getEntity( AbstractCanCommunicationControllerAttributes.class, id );

      if( o != null )
      {
        // class has been loaded already
        return o;
      }
      try
      {
        // Without an attribute list the two-argument constructor loads the row by its own query;
        // with one, the four-argument constructor reads the current row of this result set.
        if( attributes == null )
        {
          Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, long.class } );
          o = (ICanControllerConfiguration)c.newInstance( new Object[] { tresosDB, id } );
        }
        else
        {
          Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
          o = (ICanControllerConfiguration)c.newInstance( new Object[] { tresosDB, id, result, attributes } );
        }
        // The new object goes into the cache only after its constructor has finished loading it.
        accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );

      }
      catch( Exception e )
      {
        throw new java.lang.IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
      }
      return o;
    }
    catch( SQLException e )
    {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
    }
    return null;
  }

  @Override
  public boolean dbLoad() throws TresosDBException
  {
    return dbLoad( null, null );
  }

  /**
   * Fills the four attributes from a row. When the caller passes no result set or no attribute
   * list, it selects the row by m_dbId itself and closes that result when done; a result supplied
   * by the caller must already point at the row and stays open. It returns false when the row is
   * missing, the type does not match or SQL fails, queuing an error for every case except a
   * missing row, and throws when the id or database is not set.
   */
  public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
  {
    if( m_dbId < 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    }
    if( m_tresosDB == null )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    synchronized( accessor )
    {
      boolean ownQuery = false;
      // Both the result set and the attribute list are needed to read a caller's row, because the
      // list gives the column positions; if either is missing, the method runs its own query.
      if( result == null || attributes == null )
      {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement( "CanControllerConfiguration_selectClassSingleAttributes" );

        String[] attrs = new String[] { "syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg" };

        try
        {
          if( stmnt == null )
          {
            stmnt = accessor.createPreparedStatement( "CanControllerConfiguration_selectClassSingleAttributes",
              accessor.createSelectRowById( "SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type", attrs ) );
          }

          // The attribute order of the own query fixes the column positions used below.
          attributes = Arrays.asList( attrs );

          stmnt.setLong( 1, m_dbId );

          result = accessor.executeQuery( stmnt );

          // Calling next moves to the single selected row; no row means no entity with this id,
          // and false is returned without queuing an error.
          if( result == null || !result.next() )
          {
            return false;
          }
        }
        catch( SQLException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      try
      {
        String discriminator = result.getString( 2 );
        // Only an exact match is accepted, so a row stored under a subtype's discriminator cannot
        // be loaded into this class.
        if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
          return false;
        }
      }
      catch( SQLException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      }

      try
      {
        // While m_dbLoop is set, the dbSave run by each setter returns at once, so loading values
        // does not write them straight back.
        m_dbLoop = true;

        // Columns 1 and 2 are the id and the discriminator, so the attribute at list index i is in
        // column i + 3; with the own query's order, syncJumpWidth is at index 0, so column 3, and
        // timeSeg1 is at index 1, so column 4.
        int idx = attributes.indexOf( "syncJumpWidth" ) + 3;
        // The type the result set's metadata gives for the column decides the case: a NULL type
        // marks the attribute invalid, clearing its bit in m_validMask; any other type stores the
        // value and sets the bit.
        if( result.getMetaData().getColumnType( idx ) != Types.NULL )
        {
          setSyncJumpWidth( result.getLong( idx ) );
        }
        else
        {
          setSyncJumpWidthInvalid();
        }
        idx = attributes.indexOf( "timeSeg1" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL )
        {
          setTimeSeg1( result.getLong( idx ) );
        }
        else
        {
          setTimeSeg1Invalid();
        }
        idx = attributes.indexOf( "timeSeg2" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL )
        {
          setTimeSeg2( result.getLong( idx ) );
        }
        else
        {
          setTimeSeg2Invalid();
        }
        idx = attributes.indexOf( "propSeg" ) + 3;
        if( result.getMetaData().getColumnType( idx ) != Types.NULL )
        {
          setPropSeg( result.getLong( idx ) );
        }
        else
        {
          setPropSegInvalid();
        }

        if( ownQuery )
        {
          result.close();
        }
      }
      catch( SQLException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      }
      finally
      {
        // Cleared in finally so that later setters save again even after a failed read.
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException
  {
    // Each referenced slot is loaded with false, so the referenced elements are not asked to
    // recurse further here.
    dbLoadAbstractCanCommunicationController( false );
    dbLoadCanControllerFdAttributes( false );
    dbLoadCanControllerFdRequirements( false );
    dbLoadCanControllerXlRequirements( false );
    dbLoadCanControllerXlAttributes( false );
  }

  @Override
  public void dbSave() throws TresosDBException
  {
    // A detached or never-saved entity is not written, so setters called before the first save
    // change only memory.
    if( m_tresosDB == null || m_dbId < 0 )
    {
      return;
    }
    dbSave( null, DB_SAVE_BOTH );
  }

  @Override
  public void dbSave( TresosDB tresosDB ) throws TresosDBException
  {
    dbSave( tresosDB, DB_SAVE_BOTH );
  }

  @Override
  public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
  {
    // Set only while dbLoad is filling fields; this stops the setter-driven saves during a load.
    if( m_dbLoop )
    {
      return;
    }

    // An entity that already has a row in one database cannot be saved into a different one.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }

    // refs must contain at least one bit of DB_SAVE_BOTH; with neither the entity nor the
    // association bit set, there is nothing to save.
    if( (refs & DB_SAVE_BOTH) == 0 )
    {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }

    // Passing a database for an already persistent object is a no-op, unless only references are
    // requested (refs == DB_SAVE_ASSOCIATIONS). The no-argument dbSave passes null and so reaches the update branch.
    if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
    {
      return;
    }

    // A null argument means the database the entity already uses; a non-null one attaches the
    // entity to it before anything is written.
    if( tresosDB == null )
    {
      tresosDB = m_tresosDB;
    }
    else
    {
      m_tresosDB = tresosDB;
    }

    // verify parent object
    IEntity parentEntity = (IEntity)modelGetParent();
    // The parent, taken from modelGetParent, must live in the same database; a parent that is not
    // stored anywhere also fails this check.
    if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
    {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // A transaction is opened here only when none is active; an outer caller's transaction is left
    // for that caller to commit or roll back.
    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if( !hasTransaction )
      {
        accessor.beginTransaction();
      }

      // Saving only associations needs an existing row; the referenced controller and the four
      // child slots are then saved with DB_SAVE_ASSOCIATIONS.
      if( (refs == DB_SAVE_ASSOCIATIONS) )
      {
        if( m_dbId < 0 )
        {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }

        dbSaveAbstractCanCommunicationController( DB_SAVE_ASSOCIATIONS );
        dbSaveCanControllerFdAttributes( DB_SAVE_ASSOCIATIONS );
        dbSaveCanControllerFdRequirements( DB_SAVE_ASSOCIATIONS );
        dbSaveCanControllerXlRequirements( DB_SAVE_ASSOCIATIONS );
        dbSaveCanControllerXlAttributes( DB_SAVE_ASSOCIATIONS );
      }
      else if( m_dbId < 0 )
      {
        // Insert path for an entity with no row yet. Parameter 1 is the discriminator and
        // parameters 2 to 5 carry the four attributes in the order of the column array; each
        // invalid attribute is bound as SQL NULL.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "CanControllerConfiguration_insertSingleAttributes" );
        try
        {
          if( insertSingleAttributes == null )
          {
            insertSingleAttributes =
              accessor.createPreparedStatement( "CanControllerConfiguration_insertSingleAttributes", accessor.createInsertRow( "SYS2_AbstractCanCommunicationControllerAttributes",
                "AbstractCanCommunicationControllerAttributes_Type", new String[] { "syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg" } ) );
          }
          insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
          if( isSyncJumpWidthValid() )
            insertSingleAttributes.setLong( 2, getSyncJumpWidth() );
          else
            insertSingleAttributes.setNull( 2, Types.INTEGER );

          if( isTimeSeg1Valid() )
            insertSingleAttributes.setLong( 3, getTimeSeg1() );
          else
            insertSingleAttributes.setNull( 3, Types.INTEGER );

          if( isTimeSeg2Valid() )
            insertSingleAttributes.setLong( 4, getTimeSeg2() );
          else
            insertSingleAttributes.setNull( 4, Types.INTEGER );

          if( isPropSegValid() )
            insertSingleAttributes.setLong( 5, getPropSeg() );
          else
            insertSingleAttributes.setNull( 5, Types.INTEGER );

          // Exactly one inserted row is expected; anything else queues an error and returns, and
          // the finally block then rolls back the transaction opened here.
          if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
            return;
          }

          // The generated id is taken right after the insert; custom attributes, the cache entry
          // and the child saves below all come after this step, so they see the new id.
          m_dbId = accessor.queryId();
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
        dbSaveCustomAttributes();

        accessor.getPersistentEntityCache().addEntity( this );

        // The four child slots are first saved as entities; the associations, including the parent
        // controller, follow only when refs asks for them.
        dbSaveCanControllerFdAttributes( DB_SAVE_ENTITY );
        dbSaveCanControllerFdRequirements( DB_SAVE_ENTITY );
        dbSaveCanControllerXlRequirements( DB_SAVE_ENTITY );
        dbSaveCanControllerXlAttributes( DB_SAVE_ENTITY );

        if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
        {
          dbSaveAbstractCanCommunicationController( DB_SAVE_ASSOCIATIONS );
          dbSaveCanControllerFdAttributes( DB_SAVE_ASSOCIATIONS );
          dbSaveCanControllerFdRequirements( DB_SAVE_ASSOCIATIONS );
          dbSaveCanControllerXlRequirements( DB_SAVE_ASSOCIATIONS );
          dbSaveCanControllerXlAttributes( DB_SAVE_ASSOCIATIONS );
        }
      }
      else
      {
        // Update path for an existing row: parameters 1 to 5 match the insert, and parameter 6 is
        // the id used in the row filter.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "CanControllerConfiguration_updateSingleAttributes" );
        try
        {
          if( updateSingleAttributes == null )
          {
            updateSingleAttributes =
              accessor.createPreparedStatement( "CanControllerConfiguration_updateSingleAttributes", accessor.createUpdateRow( "SYS2_AbstractCanCommunicationControllerAttributes",
                "ID", "AbstractCanCommunicationControllerAttributes_Type", new String[] { "syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg" } ) );
          }
          updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
          if( isSyncJumpWidthValid() )
            updateSingleAttributes.setLong( 2, getSyncJumpWidth() );
          else
            updateSingleAttributes.setNull( 2, Types.INTEGER );

          if( isTimeSeg1Valid() )
            updateSingleAttributes.setLong( 3, getTimeSeg1() );
          else
            updateSingleAttributes.setNull( 3, Types.INTEGER );

          if( isTimeSeg2Valid() )
            updateSingleAttributes.setLong( 4, getTimeSeg2() );
          else
            updateSingleAttributes.setNull( 4, Types.INTEGER );

          if( isPropSegValid() )
            updateSingleAttributes.setLong( 5, getPropSeg() );
          else
            updateSingleAttributes.setNull( 5, Types.INTEGER );

          updateSingleAttributes.setLong( 6, m_dbId );

          // An update count other than one, for example zero when the row no longer exists, queues
          // an error and returns, which leads to a rollback in the finally block.
          if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
          {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_AbstractCanCommunicationControllerAttributes" ) );
            return;
          }
        }
        catch( TresosDBException e )
        {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
      }

      if( !hasTransaction )
      {
        accessor.commitTransaction();
      }
    }
    catch( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      return;
    }
    finally
    {
      // If this call opened the transaction and it is still active here, the commit was never
      // reached because of an early return or an exception, so the work is rolled back.
      if( !hasTransaction && accessor.hasTransaction() )
      {
        accessor.rollbackTransaction();
      }
    }
  }


  @Override
  public void dbDelete() throws TresosDBException
  {
    // Deleting a non-persistent entity does nothing.
    if( !dbIsPersistent() )
    {
      return;
    }

    // The four child slots and the parent link are cleared before the row itself is removed.
    unsetAllCanControllerFdAttributes();

    unsetAllCanControllerFdRequirements();

    unsetAllCanControllerXlRequirements();

    unsetAllCanControllerXlAttributes();

    unsetAllAbstractCanCommunicationController();
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent() )
    {
      return;
    }

    // Custom attributes are deleted before this entity's own row.
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();


    boolean hasTransaction = accessor.hasTransaction();
    try
    {
      if( !hasTransaction )
      {
        accessor.beginTransaction();
      }

      try
      {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "CanControllerConfiguration_removeSingleAttributes" );

        if( removeSingleAttributes == null )
        {
          removeSingleAttributes =
          accessor.createPreparedStatement( "CanControllerConfiguration_removeSingleAttributes", accessor.deleteRowById( "SYS2_AbstractCanCommunicationControllerAttributes", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );

        // The update count is not checked, and a TresosDBException is only queued, so the
        // transaction is still committed.
        accessor.executeUpdate( removeSingleAttributes );
      }
      catch( TresosDBException e )
      {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }

      if( !hasTransaction )
      {
        accessor.commitTransaction();
      }
    }
    catch( SQLException e )
    {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    }
    finally
    {
      if( !hasTransaction && accessor.hasTransaction() )
      {
        accessor.rollbackTransaction();
      }
    }

    // Whether or not the delete succeeded, the entity is then taken out of the cache and detached:
    // with m_tresosDB null and m_dbId -1, later setters no longer write anything.
    accessor.getPersistentEntityCache().removeEntity( this );

    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory()
  {
    return TresosDBFactory.getInstance();
  }

  @Override
  public synchronized void setSyncJumpWidth( long syncJumpWidth ) throws TresosDBException
  {
    m_syncJumpWidth = syncJumpWidth;
    m_validMask |= 0x1;
    dbSave();
  }

  @Override
  public synchronized long getSyncJumpWidth()
  {
    return m_syncJumpWidth;
  }

  @Override
  public synchronized long getValidSyncJumpWidth() throws TresosDBException
  {
    if( !isSyncJumpWidthValid() )
    {
      throw newInvalidQueryException( "SyncJumpWidth" );
    }
    return getSyncJumpWidth();
  }

  @Override
  public synchronized boolean isSyncJumpWidthValid()
  {
    return (m_validMask & 0x1) == 0x1;
  }

  @Override
  public synchronized boolean isSyncJumpWidthOptional()
  {
    return false;
  }

  @Override
  public synchronized void setSyncJumpWidthInvalid() throws TresosDBException
  {
    m_validMask &= ~(0x1);
    dbSave();
  }

  @Override
  public synchronized void setTimeSeg1( long timeSeg1 ) throws TresosDBException
  {
    m_timeSeg1 = timeSeg1;
    m_validMask |= 0x2;
    dbSave();
  }

  @Override
  public synchronized long getTimeSeg1()
  {
    return m_timeSeg1;
  }

  @Override
  public synchronized long getValidTimeSeg1() throws TresosDBException
  {
    if( !isTimeSeg1Valid() )
    {
      throw newInvalidQueryException( "TimeSeg1" );
    }
    return getTimeSeg1();
  }

  @Override
  public synchronized boolean isTimeSeg1Valid()
  {
    return (m_validMask & 0x2) == 0x2;
  }

  @Override
  public synchronized boolean isTimeSeg1Optional()
  {
    return false;
  }

  @Override
  public synchronized void setTimeSeg1Invalid() throws TresosDBException
  {
    m_validMask &= ~(0x2);
    dbSave();
  }

  @Override
  public synchronized void setTimeSeg2( long timeSeg2 ) throws TresosDBException
  {
    m_timeSeg2 = timeSeg2;
    m_validMask |= 0x4;
    dbSave();
  }

  @Override
  public synchronized long getTimeSeg2()
  {
    return m_timeSeg2;
  }

  @Override
  public synchronized long getValidTimeSeg2() throws TresosDBException
  {
    if( !isTimeSeg2Valid() )
    {
      throw newInvalidQueryException( "TimeSeg2" );
    }
    return getTimeSeg2();
  }

  @Override
  public synchronized boolean isTimeSeg2Valid()
  {
    return (m_validMask & 0x4) == 0x4;
  }

  @Override
  public synchronized boolean isTimeSeg2Optional()
  {
    return false;
  }

  @Override
  public synchronized void setTimeSeg2Invalid() throws TresosDBException
  {
    m_validMask &= ~(0x4);
    dbSave();
  }

  @Override
  public synchronized void setPropSeg( long propSeg ) throws TresosDBException
  {
    m_propSeg = propSeg;
    m_validMask |= 0x8;
    dbSave();
  }

  @Override
  public synchronized long getPropSeg()
  {
    return m_propSeg;
  }

  @Override
  public synchronized long getValidPropSeg() throws TresosDBException
  {
    if( !isPropSegValid() )
    {
      throw newInvalidQueryException( "PropSeg" );
    }
    return getPropSeg();
  }

  @Override
  public synchronized boolean isPropSegValid()
  {
    return (m_validMask & 0x8) == 0x8;
  }

  @Override
  public synchronized boolean isPropSegOptional()
  {
    // propSeg is the one attribute of the four reported as optional; the other three return false.
    return true;
  }

  @Override
  public synchronized void setPropSegInvalid() throws TresosDBException
  {
    m_validMask &= ~(0x8);
    dbSave();
  }





  /**
   * Returns all possible parent classes.
   * @return list of parent classes
   */
  public static List<Class<? extends IEntity>> getParentTypes()
  {
    // Lists four accepted parent types, while modelGetParent below looks only at the abstract
    // controller link.
    return Arrays.asList( new Class[] { IARPackage.class, IAUTOSAR.class, IAbstractCanCommunicationController.class, IEcuInstance.class } );
  }

  /**
   * Get the parent element of this element.
   * 
   * @return The parent element or null if there is no parent element.
   */
  @Override
  public IClassEntity modelGetParent()
  {
		IClassEntity parent;
		// The parent is the referenced abstract CAN communication controller, or null when that
		// link is not set.
		parent = (IClassEntity)getAbstractCanCommunicationController();
		if (parent != null)
			return parent;
		return null;
  }

  /**
   * Check if this element has a parent element.
   * @return true if it has a parent element
   */
  @Override
  public boolean modelHasParent()
  {
    return modelGetParent() != null;
  }

	@Override
	public IClassEntity newInstance() {

		return new CanControllerConfiguration();

		}
	
  /**
   * Get the name under which the given child element is held by this element.
   * @param entity child element
   * @return Name of the child element or null if it is not a child of this element
   */
    @Override
    public String modelGetName( IClassEntity entity )
	{
  		// Matching is by identity against each slot's current value, so an equal but distinct
  		// object gives null.
  		if( entity instanceof ICanControllerFdConfiguration && getCanControllerFdAttributes() == entity )
		{
			return "canControllerFdAttributes";
		}
		else if( entity instanceof ICanControllerFdConfigurationRequirements && getCanControllerFdRequirements() == entity )
		{
			return "canControllerFdRequirements";
		}
		else if( entity instanceof ICanControllerXlConfigurationRequirements && getCanControllerXlRequirements() == entity )
		{
			return "canControllerXlRequirements";
		}
		else if( entity instanceof ICanControllerXlConfiguration && getCanControllerXlAttributes() == entity )
		{
			return "canControllerXlAttributes";
		}
		return null;
	}

  /**
   * Check if the element supports childs.
   * @return true if the element supports childs 
   */
  public boolean modelAcceptsChilds()
  {
    return true;
  }

  private static List<String> s_modelChildNames = null;
  /**
   * Get the names of possible childs.
   * @return List of possible child names 
   */
  @Override
  public List<String> modelGetChildNames()
  {
    // The name list is built on first use and then shared by all instances as an unmodifiable
    // list.
    if( s_modelChildNames == null )
    {
      List<String> modelChildNames =
			Arrays.asList("canControllerFdAttributes", "canControllerFdRequirements", "canControllerXlRequirements", "canControllerXlAttributes");
      s_modelChildNames = Collections.unmodifiableList( modelChildNames );
    }
    return s_modelChildNames;
  }
		
  /**
   * Get the childs of the element. The result contains all childs regardless of their type.
   * @return List of childs.
   */
  @Override
  public List<IClassEntity> modelGetChilds()
  {
    // Returns the set slots in a fixed order (FD attributes, FD requirements, XL requirements, XL
    // attributes); unset slots are skipped, so an element with no children gives an empty list.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity canControllerFdAttributes = (IClassEntity)getCanControllerFdAttributes();
		if( canControllerFdAttributes != null )
		{
			results.add( canControllerFdAttributes );
		}
		IClassEntity canControllerFdRequirements = (IClassEntity)getCanControllerFdRequirements();
		if( canControllerFdRequirements != null )
		{
			results.add( canControllerFdRequirements );
		}
		IClassEntity canControllerXlRequirements = (IClassEntity)getCanControllerXlRequirements();
		if( canControllerXlRequirements != null )
		{
			results.add( canControllerXlRequirements );
		}
		IClassEntity canControllerXlAttributes = (IClassEntity)getCanControllerXlAttributes();
		if( canControllerXlAttributes != null )
		{
			results.add( canControllerXlAttributes );
		}
		return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds( String name )
  {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A known name gives a list of zero or one element, depending on whether that slot is set; an
    // unknown name throws TresosDBException.
    switch( name )
    {
    			case "canControllerFdAttributes":
			{
				IClassEntity canControllerFdAttributes = (IClassEntity)getCanControllerFdAttributes();
				if( canControllerFdAttributes != null )
				{
					results.add( canControllerFdAttributes );
				}
				break; 
			}
		    			case "canControllerFdRequirements":
			{
				IClassEntity canControllerFdRequirements = (IClassEntity)getCanControllerFdRequirements();
				if( canControllerFdRequirements != null )
				{
					results.add( canControllerFdRequirements );
				}
				break; 
			}
		    			case "canControllerXlRequirements":
			{
				IClassEntity canControllerXlRequirements = (IClassEntity)getCanControllerXlRequirements();
				if( canControllerXlRequirements != null )
				{
					results.add( canControllerXlRequirements );
				}
				break; 
			}
		    			case "canControllerXlAttributes":
			{
				IClassEntity canControllerXlAttributes = (IClassEntity)getCanControllerXlAttributes();
				if( canControllerXlAttributes != null )
				{
					results.add( canControllerXlAttributes );
				}
				break; 
			}
		    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
    return results;
  }

  @Override
  public void modelAddChild( String name, IClassEntity child )
  {
    // Each slot holds one child, so adding to an occupied slot replaces its content through the
    // setter after the type check passes.
    switch( name )
    {
    			case "canControllerFdAttributes":
			if( !(child instanceof ICanControllerFdConfiguration) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerFdConfiguration.class.getSimpleName() );
			}
			setCanControllerFdAttributes( (ICanControllerFdConfiguration)child );
			break;
		    			case "canControllerFdRequirements":
			if( !(child instanceof ICanControllerFdConfigurationRequirements) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerFdConfigurationRequirements.class.getSimpleName() );
			}
			setCanControllerFdRequirements( (ICanControllerFdConfigurationRequirements)child );
			break;
		    			case "canControllerXlRequirements":
			if( !(child instanceof ICanControllerXlConfigurationRequirements) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerXlConfigurationRequirements.class.getSimpleName() );
			}
			setCanControllerXlRequirements( (ICanControllerXlConfigurationRequirements)child );
			break;
		    			case "canControllerXlAttributes":
			if( !(child instanceof ICanControllerXlConfiguration) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerXlConfiguration.class.getSimpleName() );
			}
			setCanControllerXlAttributes( (ICanControllerXlConfiguration)child );
			break;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  @Override
  public void modelRemoveChild( String name, IClassEntity child )
  {
    // After the type check the slot is set to null whether or not the given child is the one
    // stored there.
    switch( name )
    {
    			case "canControllerFdAttributes":
			if( !(child instanceof ICanControllerFdConfiguration) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerFdConfiguration.class.getSimpleName() );
			}
			setCanControllerFdAttributes( null );
			break;
		    			case "canControllerFdRequirements":
			if( !(child instanceof ICanControllerFdConfigurationRequirements) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerFdConfigurationRequirements.class.getSimpleName() );
			}
			setCanControllerFdRequirements( null );
			break;
		    			case "canControllerXlRequirements":
			if( !(child instanceof ICanControllerXlConfigurationRequirements) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerXlConfigurationRequirements.class.getSimpleName() );
			}
			setCanControllerXlRequirements( null );
			break;
		    			case "canControllerXlAttributes":
			if( !(child instanceof ICanControllerXlConfiguration) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from "  + ICanControllerXlConfiguration.class.getSimpleName() );
			}
			setCanControllerXlAttributes( null );
			break;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  @Override
  public boolean modelIsSingleValueChild( String name )
  {    
    // All four child slots hold a single value; unknown names throw instead of returning false.
    switch( name )
    {
    			case "canControllerFdAttributes":
			return true;
		    			case "canControllerFdRequirements":
			return true;
		    			case "canControllerXlRequirements":
			return true;
		    			case "canControllerXlAttributes":
			return true;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  @Override
  public boolean modelIsChildAtpSplitable( String name )
  {    
    // No child slot is splittable; unknown names throw.
    switch( name )
    {
    			case "canControllerFdAttributes":
			return false;
		    			case "canControllerFdRequirements":
			return false;
		    			case "canControllerXlRequirements":
			return false;
		    			case "canControllerXlAttributes":
			return false;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  @Override
  public boolean modelIsChildOrdered( String name )
  {    
    // No child slot is ordered; unknown names throw.
    switch( name )
    {
    			case "canControllerFdAttributes":
			return false;
		    			case "canControllerFdRequirements":
			return false;
		    			case "canControllerXlRequirements":
			return false;
		    			case "canControllerXlAttributes":
			return false;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }

  public Class<?> modelGetChildType( String name )
  {
    // Gives the interface type a child must implement for each slot, the same types checked by
    // modelAddChild and modelRemoveChild.
    switch( name )
    {
    			case "canControllerFdAttributes":
			return ICanControllerFdConfiguration.class;
		    			case "canControllerFdRequirements":
			return ICanControllerFdConfigurationRequirements.class;
		    			case "canControllerXlRequirements":
			return ICanControllerXlConfigurationRequirements.class;
		    			case "canControllerXlAttributes":
			return ICanControllerXlConfiguration.class;
		    	default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
    }
  }





	@Override
	public List<String> modelGetReferenceNames()
	{
	    // This element declares no association references, so the name list is empty and every
	    // name-based reference query below throws.
	    return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
	    // A new empty list is returned on each call, so callers may change it without effect on
	    // the entity.
	    return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// No reference names exist, so every name reaches the default branch and throws.
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch( name )
	    {
    	default:
        	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}

  private static List<String> s_modelAttributeNames = null;
  /**
   * Get the names of all attributes.
   * @return List of attribute names
   */
  @Override
  public List<String> modelGetAttributeNames()
  {
    // Built once and shared, like the child names; the order matches the attribute columns used in
    // load and save.
    if( s_modelAttributeNames == null )
    {
      List<String> modelAttributeNames =
		Arrays.asList("syncJumpWidth", "timeSeg1", "timeSeg2", "propSeg");
      s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
    }

    return s_modelAttributeNames;
  }

	@Override
	public List<Object> modelGetAttribute( String name )
	{
	    List<Object> results = new LinkedList<Object>();
	    // Gives an empty list for an unset attribute and one boxed Long for a set one; unknown
	    // names throw.
	    switch( name )
	    {
	    	    	      		case "syncJumpWidth":
			{
				if( isSyncJumpWidthValid() )
				{
					results.add( Long.valueOf(getSyncJumpWidth()) );
				}
				break;
			}
        	      		case "timeSeg1":
			{
				if( isTimeSeg1Valid() )
				{
					results.add( Long.valueOf(getTimeSeg1()) );
				}
				break;
			}
        	      		case "timeSeg2":
			{
				if( isTimeSeg2Valid() )
				{
					results.add( Long.valueOf(getTimeSeg2()) );
				}
				break;
			}
        	      		case "propSeg":
			{
				if( isPropSegValid() )
				{
					results.add( Long.valueOf(getPropSeg()) );
				}
				break;
			}
        		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    return results;
	}

	public List<Object> modelGetAttributes()
	{
	    // Values come in the fixed order syncJumpWidth, timeSeg1, timeSeg2, propSeg with unset
	    // ones left out, so positions shift: with only timeSeg2 and propSeg set, the list is
	    // [timeSeg2, propSeg].
	    List<Object> results = new LinkedList<Object>();
		    		if( isSyncJumpWidthValid() )
		{
			results.add( Long.valueOf(getSyncJumpWidth()) );
		}
		if( isTimeSeg1Valid() )
		{
			results.add( Long.valueOf(getTimeSeg1()) );
		}
		if( isTimeSeg2Valid() )
		{
			results.add( Long.valueOf(getTimeSeg2()) );
		}
		if( isPropSegValid() )
		{
			results.add( Long.valueOf(getPropSeg()) );
		}

	    return results;
	}

	@Override
	public void modelAddAttribute( String name, Object value )
	{
	    // The value is cast to Long and unboxed, so a null value throws NullPointerException and
	    // any other type throws ClassCastException; each setter saves at once.
	    switch( name )
	    {
	    	    	      		case "syncJumpWidth":
			setSyncJumpWidth((Long)value);
			break;
        	      		case "timeSeg1":
			setTimeSeg1((Long)value);
			break;
        	      		case "timeSeg2":
			setTimeSeg2((Long)value);
			break;
        	      		case "propSeg":
			setPropSeg((Long)value);
			break;
        		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
	    // The value argument is ignored; the named attribute is marked invalid and the change
	    // saved.
	    switch( name )
	    {
	    	    	      		case "syncJumpWidth":
			setSyncJumpWidthInvalid();
			break;
        	      		case "timeSeg1":
			setTimeSeg1Invalid();
			break;
        	      		case "timeSeg2":
			setTimeSeg2Invalid();
			break;
        	      		case "propSeg":
			setPropSegInvalid();
			break;
        		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
	    // All four attributes are single-valued; unknown names throw.
	    switch( name )
	    {
	    	    	      		case "syncJumpWidth":
			return true;
        	      		case "timeSeg1":
			return true;
        	      		case "timeSeg2":
			return true;
        	      		case "propSeg":
			return true;
        		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	public Class<?> modelGetAttributeType( String name )
	{
	    // Long.TYPE is the primitive long, matching the field types rather than the boxed values
	    // returned by modelGetAttribute.
	    switch( name )
	    {
	    	    	      		case "syncJumpWidth":
			return Long.TYPE;
        	      		case "timeSeg1":
			return Long.TYPE;
        	      		case "timeSeg2":
			return Long.TYPE;
        	      		case "propSeg":
			return Long.TYPE;
        		default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
	    // Only an AbstractVerifier can check this element: the inherited checks run first, then
	    // the checks for this type. A null or other verifier is only reported in status, if a
	    // status is given.
	    if( verifier instanceof AbstractVerifier )
	    {
	        super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanControllerConfiguration(this, status);
	    }
	    else if ( verifier == null )
	    {
	        if( status != null )
	        {
	            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(CanControllerConfiguration.class.getName()));
	        }
	    }
	    else
	    {
	        if( status != null )
	        {
	            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), CanControllerConfiguration.class.getName()));
	        }
	    }
	}




  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
   */
  @Override
  public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
  {
    // Definitions are looked up by the factory's model type plus this class's simple name, so a
    // subclass using this method still reads this class's definitions.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), CanControllerConfiguration.class.getSimpleName() );
  }

  /* (non-Javadoc)
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
   */
  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName )
  {
    // Same key as the full map, narrowed to one attribute name.
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), CanControllerConfiguration.class.getSimpleName(), attributeName );
  }



}
