package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.CSTransformerErrorReactionEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This is the default implementation of interface {@link IUserDefinedTransformationISignalProps}.
 *
 */
public class UserDefinedTransformationISignalProps extends AbstractTransformationISignalProps implements IPersistentEntity, IUserDefinedTransformationISignalProps,
                                                                                                         IConstants, IModelElementNames {

  public UserDefinedTransformationISignalProps() {
    super();
  }

  @Override
  public java.lang.Class< ? extends lorlara.tresos.tresosdb.api.model.IEntity > getClassType() {
    return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps.class;
  }

  /**
   * This is the discriminator value to be used for this class.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationISignalProps.class);


  /**
   * @deprecated Do not use this constructor. It is not part of the API and might be changed or removed in a future version.
   * @param tresosDB the parent {@link TresosDB} object
   * @param id the database id of the UserDefinedTransformationISignalProps
   */
  @Deprecated
  public UserDefinedTransformationISignalProps( final TresosDB tresosDB, final long id ) {
    // The object loads its attributes immediately. dbLoad throws if id is negative or tresosDB is
    // null.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @deprecated Do not use this constructor. It is not part of the API and might be changed or removed in a future version.
   * @param tresosDB the parent {@link TresosDB} object
   * @param id the database id
   * @param result the ResultSet to load the attributes from
   * @param attributes the list of names of attributes which are already loaded in the ResultSet
   */
  @Deprecated
  public UserDefinedTransformationISignalProps( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes ) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // Re-binding to the same TresosDB is a no-op.
    if( m_tresosDB == tresosDB ) {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }

  /**
   * Internal helper method to load all persistent objects of this class from the database.
   * @param tresosDB The {@link TresosDB} object linked with the database
   * @param recurse if set to true, all references will be loaded as well
   * @return a set of all loaded objects
   * @throws TresosDBException thrown in case of an error.
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps> dbClassLoadUserDefinedTransformationISignalProps(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // The prepared statement is kept in the accessor under this name and built only on first use.
    // With no attribute columns, each object loads itself through the (TresosDB, long)
    // constructor.
    PreparedStatement selectIds = accessor.getPreparedStatement( "UserDefinedTransformationISignalProps_selectIds" );
    if( selectIds == null ) {
      selectIds = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_selectIds", accessor.createSelectIds( "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null ) );
    }
    return dbClassLoadUserDefinedTransformationISignalProps( tresosDB, selectIds, null, recurse );
  }

  /**
   * Internal helper method to load one persistent object of this class from the database.
   * @param tresosDB The {@link TresosDB} object linked with the database
   * @param id the database id of the UserDefinedTransformationISignalProps
   * @param recurse if set to true, all references will be loaded as well
   * @return the loaded UserDefinedTransformationISignalProps or null if none was found
   * @throws TresosDBException thrown in case of an error.
   */
  public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps dbClassLoadUserDefinedTransformationISignalProps(final TresosDB tresosDB, final long id, final boolean recurse)
    throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_selectClassById", accessor.createSelectRowById( "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", null ) );
    try {
      // If the id cannot be bound, an error is queued and null is returned instead of an exception
      // being thrown.
      selectClassById.setLong( 1, id );
    } catch( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
    final LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps> loadedClasses = dbClassLoadUserDefinedTransformationISignalProps( tresosDB, selectClassById, null, recurse );
    // Only the first object is returned. An empty or null set gives null.
    return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses.iterator().next() : null;
  }

  /**
   * Internal helper method to load all persistent objects of this class from the database.
   * @param tresosDB The {@link TresosDB} object linked with the database
   * @param statement the statement to use for querying
   * @param attributes list of attribute names to load directly
   * @param recurse if set to true, all references will be loaded as well
   * @return a set of all loaded objects
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps> dbClassLoadUserDefinedTransformationISignalProps(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
    return dbClassLoadUserDefinedTransformationISignalProps( tresosDB, statement, attributes, recurse, null );
  }

  /**
   * Internal helper method to load all persistent objects of this class from the database.
   * @param tresosDB The {@link TresosDB} object linked with the database
   * @param statement the statement to use for querying
   * @param attributes list of attribute names to load directly
   * @param recurse if set to true, all references will be loaded as well
   * @param referingIds must not be null if the query is for any child or reference objects. The linked ids are points to the parent/referece entities
   * @return a set of all loaded objects
   */
  public static LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps> dbClassLoadUserDefinedTransformationISignalProps(final TresosDB tresosDB, final PreparedStatement statement, final java.util.List<String> attributes, final boolean recurse, final java.util.List<Pair<Long,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps>> referingIds) {
    final LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps> classes = new LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The ResultSet is read entirely while holding the accessor lock. Loading references (line
      // 187) happens after the lock is released.
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery( statement );
        } catch( final TresosDBException e ) {
          tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return classes;
        }

        // A null ResultSet yields an empty set, not an error.
        if (result == null) {
          return classes;
        }
        // When referingIds is given, the query has an extra last column holding the referring id,
        // and this index points at it. The value -1 is never read, because line 182 runs only when
        // referingIds is non-null.
        int columns = ( referingIds != null ) ? result.getMetaData().getColumnCount() : -1;
        boolean loadSimpleAttributes = ( attributes != null );
        while( result.next() ) {
          final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps o = dbClassLoadCreateClassUserDefinedTransformationISignalProps( tresosDB, result, loadSimpleAttributes ? attributes : null );
          if( o == null ) {
            continue;
          }
          classes.add( o );
          if( referingIds != null ) {
            // Each loaded object is paired with the referring id from the last column, in row
            // order.
            referingIds.add( new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps>( new Long( result.getLong( columns ) ), o ) );
          }
        }
        result.close();
      }
      if( recurse ) {
        for( final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps o : classes ) {
          final IPersistentEntity ipe = (IPersistentEntity) o;
          ipe.dbLoadReferenced();
        }
      }
      return classes;
    } catch( final SQLException e ) {
      // An SQLException partway through returns the objects loaded so far, and the error is
      // queued.
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return classes;
    }
  }

  /**
   * Private helper method for internal use.
   * @param tresosDB the parent {@link TresosDB} object
   * @param result the {@link ResultSet} which contains at least the type field and the id field of the current row
   * @param attributes the list of attributes which are available to be loaded from the result
   * @return the UserDefinedTransformationISignalProps object created from the current row
   * @throws TresosDBException thrown in case of an error. For detailed information see {@link TresosDBOperationStatus}.
   */
  private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps dbClassLoadCreateClassUserDefinedTransformationISignalProps(final TresosDB tresosDB, final ResultSet result, final java.util.List<String> attributes)
    throws TresosDBException {
    try {
      final long id = result.getLong( 1 );
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString(2);
      final Class<?> type = tresosDB.getFactory().getClass(discriminator);
      // The table is shared by several TransformationISignalProps types. Rows whose discriminator
      // maps to no class, or to a class that is not IUserDefinedTransformationISignalProps, yield
      // null, and the caller skips them.
      if( (type == null) || ( ! IUserDefinedTransformationISignalProps.class.isAssignableFrom( type )) ) {
        return null;
      }
      // The cache is keyed by the base class AbstractTransformationISignalProps, so each id is
      // built at most once across this whole type family. A cached instance is returned as is and
      // is not reloaded from this row.
      lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps)accessor.getPersistentEntityCache().getEntity(
          AbstractTransformationISignalProps.class, id);
      if (o == null) {
          try {
            if( attributes == null ) {
              // The constructor is looked up on the class named by the row's discriminator, which
              // may be a subclass. That class must declare the public (TresosDB, long) and
              // (TresosDB, long, ResultSet, List) constructors. Any reflection failure becomes an
              // IllegalStateException.
              final Constructor< ? > c = type.getConstructor ( TresosDB.class, long.class );
              o = (IUserDefinedTransformationISignalProps) c.newInstance( tresosDB, id );
            } else {
              final Constructor< ? > c = type.getConstructor ( TresosDB.class, long.class, ResultSet.class, java.util.List.class );
              o = (IUserDefinedTransformationISignalProps) c.newInstance( tresosDB, id, result, attributes );
            }
            // The new instance is cached so later loads of the same id reuse it.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
          } catch( final Exception e ) {
            throw new IllegalStateException( "Cannot access class " + type.getName() + ": "
                                             + e.getMessage(), e );
          }
      }
      return o;
    } catch( final SQLException e ) {
      tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
      return null;
    }
  }

  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls makes dbLoad run its own query for all attributes.
    return dbLoad( null, null );
  }

  /**
   * Loads all attributes not already loaded.
   * @param result the ResultSet with the attributes for this object
   * @param attributes the list of names of attributes which are already loaded in the ResultSet
   * @return true if the load was successfull, otherwise false
   * @throws TresosDBException thrown in case of an error
   */
  public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
    if( m_dbId < 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    }
    if( m_tresosDB == null ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      boolean ownQuery = false;
      // Without both a ResultSet and an attribute list, this method runs its own single-row query.
      // It then owns that result and closes it.
      if( ( result == null ) || ( attributes == null ) ) {
        ownQuery = true;
        PreparedStatement stmnt = accessor.getPreparedStatement( "UserDefinedTransformationISignalProps_selectClassSingleAttributes" );
        final String attrs[] = { "csErrorReaction"  };
        try {
          if( stmnt == null ) {
            stmnt = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", attrs ) );
          }
          attributes = Arrays.asList( attrs );
          stmnt.setLong( 1, m_dbId );
          result = accessor.executeQuery( stmnt );
          // No matching row means nothing is loaded and false is returned. No error is queued.
          if (result == null || !result.next() ) {
            return false;
          }
        } catch( final SQLException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        } catch( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
          return false;
        }
      }
      try {
        final String discriminator = result.getString(2);
        // The discriminator must equal this exact class's value. A row of any other type,
        // including a subclass, is rejected with INVALID_TYPE and the load returns false.
        if( ! DB_DISCRIMINATOR_VALUE.equals(discriminator) ) {
          m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( getClass().getSimpleName(), Long.toString( m_dbId ) ) );
          return false;
        }
      } catch( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      }
      try {
        // While m_dbLoop is set, any dbSave reached during the setter calls below returns at once
        // (see dbSave). Values being loaded are therefore not written straight back. The finally
        // block always clears the flag.
        m_dbLoop = true;
        // Attribute columns follow the id and type columns.
        int idx=3+attributes.indexOf("csErrorReaction");
        // A NULL-typed column leaves the attribute invalid. Otherwise the stored text goes through
        // valueOf, so it must be what toString() wrote in dbSave.
        if( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL ) {
          setCsErrorReaction( CSTransformerErrorReactionEnum.valueOf( result.getString( idx ) ) );
        } else {
          setCsErrorReactionInvalid();
        }
        // A caller-supplied ResultSet is not closed here, because the caller is still iterating
        // it.
        if( ownQuery ) {
          result.close();
        }
      } catch( final SQLException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        return false;
      } finally {
        m_dbLoop = false;
      }
      m_customAttributes = null;
      return true;
    }
  }

  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadTransformer( false );
    dbLoadISignal( false );
    dbLoadISignalGroup( false );
    dbLoadDataPrototypeTransformationProps( false );
  }

  @Override
  public void dbSave() throws TresosDBException {
    if( ( m_tresosDB != null ) && ( m_dbId >= 0 ) ) {
      // The no-argument save acts only on objects that already have a row. Refs 3 requests both
      // the row and the references.
      dbSave( null, DB_SAVE_BOTH );
    }
  }

  @Override
  public void dbSave(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
  // Refs 3 requests the own row and all references.
  this.dbSave( tresosDB, DB_SAVE_BOTH );
  }

  @Override
  public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, final int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
  {
    if( m_dbLoop ) {
      return;
    }
    // An object that already has a row in one TresosDB cannot be saved into a different one.
    if( ( tresosDB != null ) && ( m_tresosDB != null ) && ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
    }
    // Bit 1 (own row) and bit 2 (references) are read from refs. At least one must be set.
    // Example: refs = 4 gives 4 & 3 = 0 and is rejected.
    if( ( refs & DB_SAVE_BOTH ) == 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    // With an explicit TresosDB and an already persistent object, only refs == DB_SAVE_ASSOCIATIONS goes on. Refs 1
    // or 3 return here without writing. So the update branch below is reached only through
    // dbSave() or dbSave(null, ...).
    if( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != DB_SAVE_ASSOCIATIONS ) ) {
      return;
    }
    if( tresosDB == null ) {
      tresosDB = m_tresosDB;
    } else {
      m_tresosDB = tresosDB;
    }
    IEntity parentEntity = (IEntity)modelGetParent();
    // A parent, if present, must belong to the same TresosDB this object is saved to.
    if( parentEntity != null ) {
      if( parentEntity.dbGetTresosDB() != tresosDB  ) {
        throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
      }
    }
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is begun and committed here only if none is open yet, so a nested save joins
    // the caller's transaction. If this call opened one and did not commit it, the finally block
    // rolls it back. That covers exceptions and the early returns after a failed insert or update.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }
      if( refs == DB_SAVE_ASSOCIATIONS ) {
        // A references-only save needs an existing row to refer from.
        if( m_dbId < 0 ) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
        }
        dbSaveTransformer( DB_SAVE_ASSOCIATIONS );
        dbSaveISignal( DB_SAVE_ASSOCIATIONS );
        dbSaveISignalGroup( DB_SAVE_ASSOCIATIONS );
        dbSaveDataPrototypeTransformationProps( DB_SAVE_ASSOCIATIONS );
      } else if( m_dbId < 0 ) {
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "UserDefinedTransformationISignalProps_insertSingleAttributes" );
        try {
          if( insertSingleAttributes == null ) {
            insertSingleAttributes = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_insertSingleAttributes", accessor.createInsertRow( "SYS2_TransformationISignalProps", "TransformationISignalProps_Type", new String[] { "csErrorReaction"  } ) );
          }
          // Parameter 1 is the discriminator and parameter 2 is csErrorReaction. An invalid value
          // is stored as SQL NULL, which dbLoad reads back as invalid.
          insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if( isCsErrorReactionValid() ) {
            insertSingleAttributes.setString( 2, getCsErrorReaction().toString() );
          } else {
            insertSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
          }
          // The insert must affect exactly one row. Otherwise an error is queued and the
          // uncommitted transaction is rolled back in the finally block.
          if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + getClass().getSimpleName() + " to database" ) );
            return;
          }
          // The new id must be known before the cache entry and the child rows. Both depend on
          // m_dbId.
          m_dbId = accessor.queryId();
        } catch( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);
        // Child rows are written first (pass 1), then, if bit 2 is set, all references (pass 2).
        // That way every referenced child already has a row.
        dbSaveDataPrototypeTransformationProps( DB_SAVE_ENTITY );
        if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
          dbSaveTransformer( DB_SAVE_ASSOCIATIONS );
          dbSaveISignal( DB_SAVE_ASSOCIATIONS );
          dbSaveISignalGroup( DB_SAVE_ASSOCIATIONS );
          dbSaveDataPrototypeTransformationProps( DB_SAVE_ASSOCIATIONS );
        }
      } else {
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "UserDefinedTransformationISignalProps_updateSingleAttributes" );
        try {
          if( updateSingleAttributes == null ) {
            updateSingleAttributes = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_updateSingleAttributes", accessor.createUpdateRow( "SYS2_TransformationISignalProps", "ID", "TransformationISignalProps_Type", new String[] { "csErrorReaction"  } ) );
          }
          updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
          if( isCsErrorReactionValid() ) {
            updateSingleAttributes.setString( 2, getCsErrorReaction().toString() );
          } else {
            updateSingleAttributes.setNull( 2, java.sql.Types.VARCHAR );
          }
          // Parameter 3 is the id in the WHERE clause. Exactly one row must be updated.
          updateSingleAttributes.setLong( 3, m_dbId );
          if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of "
                                         + "SYS2_TransformationISignalProps" ) );
            return;
          }
        } catch( final TresosDBException e ) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
          return;
        }
      }
      if( !hasTransaction ) {
        accessor.commitTransaction();
      }
    } catch( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      return;
    } finally {
      if( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
  }


  @Override
  public void dbDelete() throws TresosDBException {
    if( !dbIsPersistent() ) {
      return;
    }
    // Relations and custom attributes are released before the row itself is deleted.
    unsetAllDataPrototypeTransformationProps();
    unsetAllTransformer();
    unsetAllISignal();
    unsetAllISignalGroup();
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent() ) {
      return;
    }
    dbDeleteCustomAttributes();
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction ) {
        accessor.beginTransaction();
      }

      try {
        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "UserDefinedTransformationISignalProps_removeSingleAttributes" );
        if( removeSingleAttributes == null ) {
          removeSingleAttributes = accessor.createPreparedStatement( "UserDefinedTransformationISignalProps_removeSingleAttributes", accessor.deleteRowById( "SYS2_TransformationISignalProps", "ID" ) );
        }
        removeSingleAttributes.setLong( 1, m_dbId );
        accessor.executeUpdate( removeSingleAttributes );
      } catch( final TresosDBException e ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
      }

      if( !hasTransaction ) {
        accessor.commitTransaction();
      }

    } catch( final SQLException e ) {
      m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
    } finally {
      if( !hasTransaction && accessor.hasTransaction() ) {
        accessor.rollbackTransaction();
      }
    }
    // Cache removal and the reset run even if the delete failed and only queued an error.
    // Afterwards dbSave() does nothing, because it needs a TresosDB and an id of 0 or more.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
  }

  @Override
  public ITresosDBFactory dbGetFactory() {
    return TresosDBFactory.getInstance();
  }

  /**
  * Returns all classes which may be parents of a "UserDefinedTransformationISignalProps" object.
  * @return a list containing all classes which may be parents
  */
  public static List<Class< ? extends IEntity>> getParentTypes() {
    return Arrays.asList( IARPackage.class, IAUTOSAR.class, IISignal.class, IISignalGroup.class );
  }

  /**
  * Returns the IClassEntity representing the parental relationship
  * @return the parent entity, or null if this entity has no parent
  */
  @Override
  public IClassEntity modelGetParent()
  {
  // ISignal is checked first, so if both ISignal and ISignalGroup are set, ISignal is the parent.
  IClassEntity parent = (IClassEntity)getISignal();
  if ( parent != null )
    {
    return parent;
    }
  parent = (IClassEntity)getISignalGroup();
  if ( parent != null )
    {
    return parent;
    }
  return null;
  }

  /**
  * Returns if this entity is part of the parent
  * @return if this entity is part of the parent, true is returned, otherwise false
  */
  @Override
  public boolean modelHasParent()
  {
  return (modelGetParent() != null);
  }

  /**
  * Creates a new instance of this class and returns it.
  * @return new instance
  */
  @Override
  public IClassEntity newInstance()
  {
  return new UserDefinedTransformationISignalProps();
  }

/**
* Returns the name of the roletype for the given entity.
* @param entity The {@link IEntity} which is searched
* @return name of the roletype
*/
@Override
public String modelGetName(IClassEntity entity)
  {
  // A name is returned only for an IDataPrototypeTransformationProps whose parent is this object.
  // Otherwise the result is null.
  if ( ( entity instanceof IDataPrototypeTransformationProps ) && (entity.modelGetParent()==this ) )
    {
    return "dataPrototypeTransformationProps";
    }
  return null;
  }

/**
* Returns if this entity accepts ownership of other entities
* @return if this entity accepts ownership of other entities, true is returned, otherwise false
*/
public boolean modelAcceptsChilds()
  {
  return true;
  }

private static List<String> s_modelChildNames = null;

  /**
   * Returns a list of the names of all children
   * @return list of the names of all children
   */
  @Override
  public List< String > modelGetChildNames() {
    // The lazy initialisation is unsynchronised. Concurrent first calls may each build an equal
    // unmodifiable list, and the last write wins.
    if (s_modelChildNames==null) {
    List<String> modelChildNames = Arrays.asList( "dataPrototypeTransformationProps" );
    s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }


  /**
   * Returns a list with named elements of all childs.
   * @return list of all childs
   */
  @Override
  public List< IClassEntity > modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The result is a new list, so changing it does not change this entity's children.
    results.addAll(getDataPrototypeTransformationPropss_());
    return results;
  }

  /**
   * Returns a list with named elements of all childs with the given name.
   * @param name the model name of the childs to be returned
   * @return list of all childs
   */
  @Override
  public List< IClassEntity > modelGetChilds( final String name ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "dataPrototypeTransformationProps":
      results.addAll(getDataPrototypeTransformationPropss_());
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    return results;
  }

  /**
   * Adds the given child to the given role.
   * @param name the model-name of the role
   * @param child the child to be added
   */
  @Override
  public void modelAddChild( final String name, final IClassEntity child ) {
    switch(name) {
    case "dataPrototypeTransformationProps":
      if ( !(child instanceof IDataPrototypeTransformationProps)  ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName() );
      }
      addDataPrototypeTransformationProps((IDataPrototypeTransformationProps)child);
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Removes the given child from the given role.
   * @param name the model-name of the role
   * @param child the child to be removed
   */
  @Override
  public void modelRemoveChild( final String name, final IClassEntity child ) {
    switch(name) {
    case "dataPrototypeTransformationProps":
      if ( !(child instanceof IDataPrototypeTransformationProps)  ) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeTransformationProps.class.getSimpleName() );
      }
      removeDataPrototypeTransformationProps((IDataPrototypeTransformationProps)child);
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns the type of the rolle with the given name
   * @param name the model-name of the role
   * @return true if single value, false if unlimited values are possible
   */
  @Override
  public boolean modelIsSingleValueChild( final String name ) {
    switch(name) {
    case "dataPrototypeTransformationProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns if the role with the given name is ATP splitable.
   * @param name the model-name of the role
   * @return true if the role is ATP splitable, otherwise false is returned
   */
  @Override
  public boolean modelIsChildAtpSplitable( final String name ) {
    switch(name) {
    case "dataPrototypeTransformationProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Returns if the children with the given role are ordered.
   * @param name the model-name of the role
   * @return if the children with the given role are ordered, true is returned, otherwise false is returned
   */
  @Override
  public boolean modelIsChildOrdered( final String name ) {
    switch(name) {
    case "dataPrototypeTransformationProps":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

private static List<String> s_modelReferenceNames = null;

/**
 * Returns the type of the role with the given name
 * @param name the name of the role
 * @return the Class object of the role
 */
public Class<?> modelGetChildType( final String name ) {
  switch(name) {
  case "dataPrototypeTransformationProps":
    return IDataPrototypeTransformationProps.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
  }
}

  /**
   * Returns a list of the names of all references
   * @return list of all reference names
   */
  @Override
  public List< String > modelGetReferenceNames() {
    if (s_modelReferenceNames==null) {
    List<String> modelReferenceNames = Arrays.asList( "transformer" );
    s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  /**
   * Returns a list with named elements of all references.
   * @return list of all references
   */
  public List< IClassEntity > modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();

  if ( getTransformer() != null )
    {
  results.add((IClassEntity)getTransformer());
  }
    return results;
  }

  /**
   * Returns a list with named elements of all references with the given name.
   * @param name the model-name of the references to be returned
   * @return list of all references
   */
  @Override
  public List< IClassEntity > modelGetReferences( final String name ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch(name) {
    case "transformer":
      if ( getTransformer() != null )
        {
      results.add((IClassEntity)getTransformer());
      }
    break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    return results;
  }

  /**
   * Returns if the role with the given name is ATP splitable.
   * @param name the model-name of the role
   * @return true if the role is ATP splitable, otherwise false is returned
   */
  @Override
  public boolean modelIsReferenceAtpSplitable( final String name ) {
    switch(name) {
    case "transformer":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Returns if the role has at least one autosar origin.
   * @param name the model-name of the role
   * @return true if the reference has an autosar origin, otherwise false is returned
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(final String name)
    {
    switch(name) {
    case "transformer":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
    }

  /**
   * Returns if the children with the given role are ordered.
   * @param name the model-name of the role
   * @return if the children with the given role are ordered, true is returned, otherwise false is returned
   */
  @Override
  public boolean modelIsReferenceOrdered( final String name ) {
    switch(name) {
    case "transformer":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public void modelAddReference(final String name, final IClassEntity ref) {
    switch(name) {
    case "transformer":
      if( !(  ref    instanceof ITransformationTechnology   )  ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName() );
      }
      setTransformer( (ITransformationTechnology)ref );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  @Override
  public void modelRemoveReference(final String name, final IClassEntity ref) {
    switch(name) {
    case "transformer":
      if( !(  ref    instanceof ITransformationTechnology   )  ) {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ITransformationTechnology.class.getSimpleName() );
      }
      // The reference is single-valued, so any ITransformationTechnology passed here clears it.
      setTransformer( null );
      break;
    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
    }
  }

  /**
   * Returns the type of the rolle with the given name
   * @param name the model-name of the role
   * @return true if single value, false if unlimited values are possible
   */
  @Override
  public boolean modelIsSingleValueReference( final String name ) {
    switch(name) {
    case "transformer":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

private static List<String> s_modelAttributeNames = null;

/**
 * Returns the type of the role with the given name
 * @param name the name of the role
 * @return the Class object of the role
 */
public Class<?> modelGetReferenceType( final String name ) {
  switch(name) {
  case "transformer":
    return ITransformationTechnology.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
  }
}

  /**
   * Returns a list of the names of all attributes
   * @return list of the names of all attributes
   */
  @Override
  public List< String > modelGetAttributeNames() {
    if (s_modelAttributeNames==null) {
    List<String> modelAttributeNames = Arrays.asList( "csErrorReaction" );
    s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }


  /**
   * Returns a List with values of the attribute with the given name. May contain more than one value.
   * @param name the name of the attribute
   * @return values
   */
  @Override
  public List< Object > modelGetAttribute( final String name ) {
    List<Object> results = new LinkedList<Object>();
    switch(name){
    case "csErrorReaction":
      if( isCsErrorReactionValid() ) {
      results.add( getCsErrorReaction());
      }
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    return results;
  }

/**
* Returns a List with the values of all valid attributes.
* @return values
*/
public List<Object> modelGetAttributes() {
  List<Object> results = new LinkedList<Object>();
  if(isCsErrorReactionValid()  ) {
  results.add( getCsErrorReaction());
  }
  return results;
}

  /**
   * Sets the value of the attribute with the given name
   * @param name the name of the attribute
   * @param value the new value
   */
  @Override
  public void modelAddAttribute( final String name, final Object value ) {
    switch(name) {
    case "csErrorReaction":
      // A value that is not a CSTransformerErrorReactionEnum fails with ClassCastException.
      setCsErrorReaction((CSTransformerErrorReactionEnum)value);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Sets the value of the list-attribute with the given name or modifies the given value
   * @param name the name of the attribute
   * @param value the value to be removed
   */
  @Override
  public void modelRemoveAttribute( final String name, final Object value ) {
    switch(name) {
    case "csErrorReaction":
      // The value is ignored; the single attribute is made invalid.
      setCsErrorReactionInvalid();
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Returns the type of the attribute with the given name
   * @param name the model-name of the attribute
   * @return true if single value, false if unlimited values are possible
   */
  @Override
  public boolean modelIsSingleValueAttribute( final String name ) {
    switch(name) {
    case "csErrorReaction":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }


  /**
   * Returns the type of the attribute with the given name
   * @param name the name of the attribute
   * @return the Class object of the attribute
   */
  public Class<?> modelGetAttributeType( final String name ) {
    switch(name) {
    case "csErrorReaction":
      return CSTransformerErrorReactionEnum.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Verifies this object with the given {@link IVerifier}
   * @param verifier The verifier to be used or null
   * @param recursive if true, all elements referenced in this object will also be verified
   * @param status the new status which will be generated
   */
  @Override
  public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
    // Only an AbstractVerifier runs the inherited checks and then this class's checks. A null or
    // other verifier only records a status, and only when status is non-null.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyUserDefinedTransformationISignalProps(this, status);
    } else if (verifier == null) {
      if ( status != null ) {
        status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(UserDefinedTransformationISignalProps.class.getName()));
      }
    } else {
      if ( status != null ) {
        status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),UserDefinedTransformationISignalProps.class.getName()));
      }
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // The definitions are looked up by the factory's model type and this literal entity name.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedTransformationISignalProps");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedTransformationISignalProps", attributeName);
  }
}
