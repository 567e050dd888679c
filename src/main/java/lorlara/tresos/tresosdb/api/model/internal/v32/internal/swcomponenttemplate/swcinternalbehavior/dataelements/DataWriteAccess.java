package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DataWriteAccess
    extends  AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IDataWriteAccess, IConstants, IModelElementNames
{

  /**
   * @generated
   */
  protected DataWriteAccess() {
      super( );
      setUuid( UUID.randomUUID().toString() );
  }

  /**
   * @generated
   */
  public DataWriteAccess( final String shortName ) {
      super( );
      Assert.assertNotEmpty( "shortName", shortName );
      setShortName( shortName );
      setUuid( UUID.randomUUID().toString() );
  }

  /**
   * @generated
   */
  public Class< ? extends IEntity > getClassType() {
      return IDataWriteAccess.class;
  }

  /**
   * {@inheritDoc}
   * @generated
   */
  public Class< ? > dbGetType() {
    return DataWriteAccess.class;
  }

  /**
   * @generated
   */
  @Deprecated
  public DataWriteAccess( final TresosDB tresosDB, final long id ) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * @generated
   */
  @Deprecated
  public DataWriteAccess( final TresosDB tresosDB, final long id, final ResultSet result,
                   final List< String > attributes ) {
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad( result, attributes );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#
   *      dbSetTresosDB( TresosDB tresosDB )
   * @generated
   */
  public void dbSetTresosDB( final TresosDB tresosDB ) {
    if( m_tresosDB == tresosDB ) {
      return;
    }
    super.dbSetTresosDB( tresosDB );
  }

  /**
   * @generated
   */
  public static LinkedHashSet< IDataWriteAccess > dbClassLoadDataWriteAccess( final TresosDB tresosDB,
                                            final boolean recurse ) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement(
                                                    "DataWriteAccess_selectIds" );
    if( selectIds == null ) {
      selectIds = accessor.createPreparedStatement( "DataWriteAccess_selectIds",
                                    accessor.createSelectIds( "SWC_DataWriteAccess", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
                                                              null ) );
    }
    return dbClassLoadDataWriteAccess( tresosDB, selectIds, null, recurse );
  }

  /**
   * @generated
   */
  public static IDataWriteAccess dbClassLoadDataWriteAccess( final TresosDB tresosDB, final long id,
                                      final boolean recurse ) throws TresosDBException {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final PreparedStatement selectClassById = accessor.createPreparedStatement(
                                                     "DataWriteAccess_selectClassById", //$NON-NLS-1$
                                                     accessor.createSelectRowById( "SWC_DataWriteAccess", "ID", //$NON-NLS-1$ //$NON-NLS-2$
                                                                                   null, null ) );
      try {
          selectClassById.setLong( 1, id );
      }
      catch( final SQLException e ) {
          tresosDB
              .queueError( TresosDBOperationStatus.FAILED_SELECT( e
                                                                    .getMessage()
                               ) );
          return null;
      }

      final LinkedHashSet< IDataWriteAccess > loadedClasses = dbClassLoadDataWriteAccess( tresosDB, selectClassById, null, recurse );
      return ( loadedClasses != null && loadedClasses.size() > 0 ) ? loadedClasses
                           .iterator().next() : null;
  }

  /**
   * @generated
   */
  public static LinkedHashSet< IDataWriteAccess > dbClassLoadDataWriteAccess( final TresosDB tresosDB,
                                            final PreparedStatement statement,
                                            final List< String > attributes,
                                            final boolean recurse ) {
    return dbClassLoadDataWriteAccess( tresosDB, statement, attributes, recurse,
                null );
  }

  /**
   * @generated
   */
  public static LinkedHashSet< IDataWriteAccess > dbClassLoadDataWriteAccess( final TresosDB tresosDB,
                                            final PreparedStatement statement,
                                            final List< String > attributes,
                                            final boolean recurse,
                                            final List< Pair< Long, IDataWriteAccess > > referingIds ) {
    final LinkedHashSet< IDataWriteAccess > classes = new LinkedHashSet< IDataWriteAccess >();
    try {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
      ResultSet result = null;
      try {
          result = accessor.executeQuery( statement );
      }
      catch( final TresosDBException e ) {
          tresosDB
        .queueError( TresosDBOperationStatus.FAILED_SELECT( e
                                .getMessage() ) );
          return classes;
      }
      if( result == null ) {
          return classes;
      }
      final int columns = ( referingIds != null ) ? result
                                .getMetaData()
                                .getColumnCount()
                          : -1;
      while( result.next() ) {
          final IDataWriteAccess o = dbClassLoadCreateClassDataWriteAccess( tresosDB,
                                    result,
                                    attributes );
          if( o == null ) {
        continue;
          }
          classes.add( o );
          if( referingIds != null ) {
        referingIds.add( new Pair< Long, IDataWriteAccess >( new Long( result
                                    .getLong( columns ) ), o ) );
          }
      }
      result.close();
        }
    }
    catch( final SQLException e ) {
        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e
                              .getMessage() ) );
        return classes;
    }
    // now, also load all elements related to them
    if( recurse ) {
        for( final IDataWriteAccess o : classes ) {
      ( ( IPersistentEntity ) o ).dbLoadReferenced();
        }
    }
    return classes;
  }

  /**
   * @generated
   */
  public static LinkedHashMap< String, IDataWriteAccess > dbClassLoadIdentifiableDataWriteAccess( final TresosDB tresosDB,
                                                            final PreparedStatement statement,
                                                            final List< String > attributes,
                                                            final boolean recurse ) {
    return dbClassLoadIdentifiableDataWriteAccess( tresosDB, statement, attributes,
                                recurse, null );
  }

  /**
   * @generated
   */
  public static LinkedHashMap< String, IDataWriteAccess > dbClassLoadIdentifiableDataWriteAccess( final TresosDB tresosDB,
                                                            final PreparedStatement statement,
                                                            final List< String > attributes,
                                                            final boolean recurse,
                                                            final List< Pair< Long, IDataWriteAccess > > referingIds ) {
    final LinkedHashMap< String, IDataWriteAccess > classes = new LinkedHashMap< String, IDataWriteAccess >();
    try {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
      ResultSet result = null;
      try {
          result = accessor.executeQuery( statement );
      }
      catch( final TresosDBException e ) {
          tresosDB
        .queueError( TresosDBOperationStatus.FAILED_SELECT( e
                                .getMessage() ) );
          return classes;
      }
      if( result == null ) {
          return classes;
      }
      final int columns = ( referingIds != null ) ? result
                                .getMetaData()
                                .getColumnCount()
                          : -1;
      while( result.next() ) {
          final IDataWriteAccess o = dbClassLoadCreateClassDataWriteAccess( tresosDB,
                                    result,
                                    attributes );
          if( o == null ) {
        continue;
          }
          classes.put( o.getShortName(), o );
          if( referingIds != null ) {
        referingIds.add( new Pair< Long, IDataWriteAccess >( new Long( result
                                    .getLong( columns ) ), o ) );
          }
      }
      result.close();
        }
    }
    catch( final SQLException e ) {
        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e
                              .getMessage() ) );
        return classes;
    }
    // now, also load all elements related to them
    if( recurse ) {
        for( final IDataWriteAccess o : classes.values() ) {
      ( ( IPersistentEntity ) o ).dbLoadReferenced();
        }
    }
    return classes;
  }

  /**
   * @generated
   */
  private static IDataWriteAccess dbClassLoadCreateClassDataWriteAccess( final TresosDB tresosDB,
                                                   final ResultSet result,
                                                   final List< String > attributes ) throws TresosDBException {
    IDataWriteAccess o;
     
    try {
        final long id = result.getLong( 1 );
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        o = ( IDataWriteAccess ) accessor
                  .getPersistentEntityCache()
                  .getEntity( DataWriteAccess.class, id );
        if( o == null ) {
      if( attributes == null ) {
          o = new DataWriteAccess( tresosDB, id );
      }
      else {
          o = new DataWriteAccess( tresosDB, id, result, attributes );
      }
      accessor.getPersistentEntityCache().addEntity( ( IPersistentEntity ) o );
        }
    }
    catch( final SQLException e ) {
        tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e
                              .getMessage() ) );
        return null;
    }
    return o;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   * @generated
   */
  public boolean dbLoad() throws TresosDBException {
    return dbLoad( null, null );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
   * @generated
   */
  public boolean dbLoad( ResultSet result, List< String > attributes ) throws TresosDBException {
    if( m_dbId < 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,"id is not set" );
    }
    if( m_tresosDB == null ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
    }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
        boolean ownQuery = false;
        if(    result == null
            || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement( "DataWriteAccess_selectClassSingleAttributes" );
            
            String[] attrs =  new String []{"shortName","category","uuid" }; //$NON-NLS-1$ //$NON-NLS-2$
            try {
                if(stmnt == null) {
          
                    stmnt =  accessor.createPreparedStatement ( "DataWriteAccess_selectClassSingleAttributes" , //$NON-NLS-1$
                                                                accessor.createSelectRowById ( "SWC_DataWriteAccess", //$NON-NLS-1$
                                                                                              "ID", //$NON-NLS-1$
                                                                                              null, //$NON-NLS-1$
                                                                                              attrs ) );
          
                }
                attributes = Arrays.asList( attrs );
                stmnt.setLong(1,m_dbId );
                result = accessor.executeQuery ( stmnt );
                if( result == null ||
                    ! result.next() ) {
                    return false;
                }
            }
            catch ( SQLException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() )  ) ;
                return false;
            }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() )  ) ;
                return false;
            }
        }        
        try {
            m_dbLoop = true;
            int idx = attributes.indexOf( "shortName" ) + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
        setShortName( result.getString( idx ) );
            }
            else {
        setShortNameInvalid();
            }
            idx = attributes.indexOf( "category" ) + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
        setCategory( result.getString( idx ) );
            }
            else {
        setCategoryInvalid();
            }
            idx = attributes.indexOf( "uuid" ) + 2; //$NON-NLS-1$
            if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
        setUuid( result.getString( idx ) );
            }
            else {
        setUuidInvalid();
            }
            
            if( ownQuery ) {
                result.close();
            }
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() )  ) ;
            return false;
        }
        finally {
          
            m_dbLoop = false;
        }
    }

    m_customAttributes = null;

    return true;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
   * @generated
   */
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadRunnableEntity( false );

    dbLoadDataElementPrototype( false );

    dbLoadPPortPrototype( false );

  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
   * @generated
   */
  public void dbSave() throws TresosDBException {
    if (    m_tresosDB != null
         && m_dbId >= 0 ) {
      dbSave( null, DB_SAVE_BOTH );
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave( TresosDB tresosDB )
   * @generated
   */
  public void dbSave( final TresosDB tresosDB ) throws TresosDBException {
    dbSave( tresosDB, DB_SAVE_BOTH );
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave( TresosDB tresosDB, int refs )
   * @generated
   */
  public void dbSave( TresosDB tresosDB, final int refs ) throws TresosDBException {
    if( m_dbLoop ) return;
    if (     tresosDB != null
          && m_tresosDB != null
          && tresosDB != m_tresosDB
          && m_dbId >= 0 ) {
          
      throw new TresosDBException(  TresosDBException.CODE_INVALID_PARAMETER,
                   "Object is already saved to another TresosDB" );
    }
    if( ( refs & DB_SAVE_BOTH ) == 0 ) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
    }
    if((tresosDB != null &&
         m_dbId >= 0) &&
         refs != DB_SAVE_ASSOCIATIONS ) {
      return;
    }
    if( tresosDB == null ) {
      tresosDB = m_tresosDB;
    }
    else {
      m_tresosDB = tresosDB;
    }
    final IEntity parentEntity = ( IEntity )  modelGetParent( );
    if( parentEntity != null ) {
      if( parentEntity.dbGetTresosDB() != tresosDB ) {
        throw new TresosDBException( TresosDBException.CODE_DATABASE,
                     "Parent element is not part of the database" );
      }
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
        if( !hasTransaction ) {
      accessor.beginTransaction();
        }
 
        if( refs == DB_SAVE_ASSOCIATIONS ) {
      if( m_dbId < 0 ) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
      }
      dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
      dbSaveDataElementPrototype( DB_SAVE_ASSOCIATIONS );
      dbSavePPortPrototype( DB_SAVE_ASSOCIATIONS );
        }
        else if( m_dbId < 0 ) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                                                            "DataWriteAccess_insertSingleAttributes" );
      try {
          if( insertSingleAttributes == null ) {
        insertSingleAttributes = accessor.createPreparedStatement(
          "DataWriteAccess_insertSingleAttributes", //$NON-NLS-1$
          accessor.createInsertRow( "SWC_DataWriteAccess", //$NON-NLS-1$
                        null, //$NON-NLS-1$
                        new String[]{"shortName","category","uuid" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
          }
          if( isShortNameValid() ) {
        insertSingleAttributes.setString(1,getShortName() );
          }
          else {
        // An invalid attribute is stored as a null value
        insertSingleAttributes.setNull(1,Types.VARCHAR );
          }
          if( isCategoryValid() ) {
        insertSingleAttributes.setString(2,getCategory() );
          }
          else {
        // An invalid attribute is stored as a null value
        insertSingleAttributes.setNull(2,Types.VARCHAR );
          }
          if( isUuidValid() ) {
        insertSingleAttributes.setString(3,getUuid() );
          }
          else {
        // An invalid attribute is stored as a null value
        insertSingleAttributes.setNull(3,Types.VARCHAR );
          }
          if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add "
        + getClass().getSimpleName() + " to database" ) ); //$NON-NLS-1$
        return;
          }
          m_dbId = accessor.queryId();
      }
      catch ( TresosDBException e ) {
          m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
          return;
      }
      dbSaveCustomAttributes();


      accessor.getPersistentEntityCache().addEntity( this );
      if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
 
                  dbSaveRunnableEntity( DB_SAVE_ASSOCIATIONS );
                  dbSaveDataElementPrototype( DB_SAVE_ASSOCIATIONS );
                  dbSavePPortPrototype( DB_SAVE_ASSOCIATIONS );
      }
        }
        else {
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(
                                                            "DataWriteAccess_updateSingleAttributes" ); //$NON-NLS-1$
            try {
                if( updateSingleAttributes == null ) {
        updateSingleAttributes = accessor.createPreparedStatement(
          "DataWriteAccess_updateSingleAttributes", //$NON-NLS-1$
          accessor.createUpdateRow( "SWC_DataWriteAccess", //$NON-NLS-1$
                        "ID", //$NON-NLS-1$
                        null, //$NON-NLS-1$
                        new String[]{"shortName","category","uuid" } ) ); //$NON-NLS-1$ //$NON-NLS-2$
                }
                if( isShortNameValid() ) {
        updateSingleAttributes.setString(1,getShortName() );
                }
                else {
        // An invalid attribute is stored as a null value
        updateSingleAttributes.setNull(1,Types.VARCHAR );
                }
                if( isCategoryValid() ) {
        updateSingleAttributes.setString(2,getCategory() );
                }
                else {
        // An invalid attribute is stored as a null value
        updateSingleAttributes.setNull(2,Types.VARCHAR );
                }
                if( isUuidValid() ) {
        updateSingleAttributes.setString(3,getUuid() );
                }
                else {
        // An invalid attribute is stored as a null value
        updateSingleAttributes.setNull(3,Types.VARCHAR );
                }
                
                updateSingleAttributes.setLong( 4, m_dbId );
                if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SWC_DataWriteAccess" ) ); //$NON-NLS-1$ //$NON-NLS-2$
        return;
                }
            }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
                return;
            }
        }
        if( !hasTransaction ) {
      accessor.commitTransaction();
        }
    }
    catch ( SQLException e ) {
        m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
    }
    finally {
        if( !hasTransaction
                && accessor.hasTransaction() )
            accessor.rollbackTransaction();
    }
  }

  /**
   * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
   * @generated
   */
  public void dbDelete() throws TresosDBException {
    if( !dbIsPersistent() ) {
      return;
    }

    unsetAllDataElementPrototype( );

    unsetAllPPortPrototype( );

    unsetAllRunnableEntity( );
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
        // def of single values

        try {
            PreparedStatement removeSingleAttributes = accessor
                  .getPreparedStatement( "DataWriteAccess_removeSingleAttributes" ); //$NON-NLS-1$
            if( removeSingleAttributes == null ) {
                removeSingleAttributes = accessor.createPreparedStatement( "DataWriteAccess_removeSingleAttributes", //$NON-NLS-1$
                                                  accessor.deleteRowById( "SWC_DataWriteAccess", //$NON-NLS-1$
                                                                          "ID" ) ); //$NON-NLS-1$
            }
            removeSingleAttributes.setLong( 1, m_dbId );
            accessor.executeUpdate( removeSingleAttributes );
        }
        catch ( TresosDBException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
        }

        if( !hasTransaction ) {
      accessor.commitTransaction();
        }
    }
    catch ( SQLException e ) {
        m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
    }
    finally {
        if( !hasTransaction
                && accessor.hasTransaction() )
            accessor.rollbackTransaction();
    }

    accessor.getPersistentEntityCache().removeEntity( this );
    m_tresosDB = null;
    m_dbId = -1;
  }

  /**
   * @see lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory()
   * @generated
   */
  public ITresosDBFactory dbGetFactory( ) {
    return TresosDBFactory.getInstance();
  }

  /**
   * @generated
   */
  private IRunnableEntity m_runnableEntity = null;

  /**
   * @generated
   */
  protected void setRunnableEntity_( final IRunnableEntity runnableEntity ) {
    setRunnableEntity( runnableEntity );
  }

  /**
   * @generated
   */
  protected RunnableEntity getRunnableEntity_( ) {
    dbLoadRunnableEntity( false );
    return ( RunnableEntity ) m_runnableEntity;
  }

  /**
   * @generated
   */
  public void setRunnableEntity( final IRunnableEntity runnableEntity )
      throws TresosDBException {
    dbLoadRunnableEntity( false );
    if( m_runnableEntity == runnableEntity ) {
      return;
    }

    checkSetRunnableEntity( runnableEntity );

    nonRecursiveSetRunnableEntity( runnableEntity );
  }

  /**
   * @generated
   */
  public void nonRecursiveSetRunnableEntity( final IRunnableEntity runnableEntity )
      throws TresosDBException {

    dbLoadRunnableEntity( false );
    if( m_runnableEntity == runnableEntity ) {
       return;
    }
    final IRunnableEntity old = m_runnableEntity;
    if(old instanceof RunnableEntity) {
      ((RunnableEntity) old).nonRecursiveRemoveDataWriteAccess( this );
    }
 
    if( runnableEntity == null ) {
            m_runnableEntity = null;
            dbUnsetRunnableEntity( old );
            dbSetTresosDB( null );
        }

    m_runnableEntity = runnableEntity;

    if( m_runnableEntity != null ) {
      // handle inverse relation for
      // (*----1)
      if( m_runnableEntity instanceof RunnableEntity) {
        ((RunnableEntity) m_runnableEntity).nonRecursiveAddDataWriteAccess( this );
      }
      dbSetTresosDB( m_runnableEntity.dbGetTresosDB() );

      dbSetRunnableEntity( m_runnableEntity );
    }
  }

  /**
   * @generated
   */
  private void checkSetRunnableEntity( final IRunnableEntity runnableEntity )
      throws TresosDBException {

    if( runnableEntity == null ) {
        return;
    }

    // Verify if we are allowed to add this element
    if(     ( dbGetTresosDB() != null )
         && ( ! modelHasParent() ) ) {
      throw new TresosDBException( 
    	  TresosDBException.CODE_INVALID_PARAMETER, 
    	  "Cannot set parent of root entity" );
    }

    if( ( dbGetTresosDB() != null )
           && ( runnableEntity.dbGetTresosDB() != null )
           && ( dbGetTresosDB() != runnableEntity.dbGetTresosDB() ) ) {
      throw new TresosDBException( 
    	  TresosDBException.CODE_INVALID_PARAMETER,
    	  "Cannot add reference to entity in another TresosDB" );
    }
  }

  /**
   * @generated
   */
  protected void unsetAllRunnableEntity( ) throws TresosDBException {

    setRunnableEntity( null );
  }

  /**
   * @generated
   */
  public IRunnableEntity getRunnableEntity()
      throws TresosDBException {

    dbLoadRunnableEntity( false );
    return m_runnableEntity;
  }

  /**
   * @generated
   */
  public boolean isRunnableEntityValid()
      throws TresosDBException {

    return getRunnableEntity() != null;
  }

  /**
   * @generated
   */
  public boolean isRunnableEntityOptional() {
    return false;
  }

  /*
  ***************************************************************************
  ** START OF SECTION FOR MANAGING DATABASE ACCESS                         **
  ***************************************************************************
  */

  /**
   * @generated
   */
  private void dbSetRunnableEntity( final IRunnableEntity runnableEntity )
      throws TresosDBException {

    dbSetRunnableEntity( runnableEntity, DB_SAVE_BOTH );
  }

  /**
   * @generated
   */
  private void dbSetRunnableEntity( final IRunnableEntity runnableEntity, final int ref )
      throws TresosDBException {

  }

  /**
   * @generated
   */
  private void dbUnsetRunnableEntity( final IRunnableEntity runnableEntity ) {
    dbDelete();
  }

  /**
   * @generated
   */
  protected void dbLoadRunnableEntity( final boolean recurse ) {
    if( !dbIsPersistent() ) {
            return;
        }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if( !recurse && cache.isLoaded( dbGetType(), 0 ) ) {
              return;
        }

      final List< String > dbLoadAttributesRunnableEntity = Arrays
      .asList(
          new String[]{
             "shortName",
             "category",
             "uuid",
             "canBeInvokedConcurrently",
             "minimumStartInterval",
             "symbol"} );
      PreparedStatement query = accessor.getPreparedStatement( "DataWriteAccess_dbLoadRunnableEntity" );
      try {
          if( query == null ) {
                query = accessor.createPreparedStatement(
          "DataWriteAccess_dbLoadRunnableEntity",
          accessor.createSelectIdsFromJoin(
                "CMN_ExecutableEntity",
                "ID",
                "ExecutableEntity_Type",
                "SWC_DataWriteAccess",
                "ID",
                "RunnableEntity_DataWriteAccess_ID",
                dbLoadAttributesRunnableEntity.toArray(new String[ dbLoadAttributesRunnableEntity.size() ]) ) );
          }
          final List< Pair< Long, IRunnableEntity > > referencedIds = new ArrayList< Pair< Long, IRunnableEntity > >();
          RunnableEntity.dbClassLoadRunnableEntity( m_tresosDB,
                                query,
                                dbLoadAttributesRunnableEntity,
                                recurse,
                                referencedIds );
          m_runnableEntity = null;
          boolean isDbClassLoadDataWriteAccess = false;
          for( final Pair< Long, IRunnableEntity > referencedId : referencedIds ) {
              long id = referencedId.getFirst().longValue();
              IDataWriteAccess other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
             if( other == null && ! isDbClassLoadDataWriteAccess ) {
              dbClassLoadDataWriteAccess( m_tresosDB, false );
              isDbClassLoadDataWriteAccess = true;
              other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
            }
            if( other instanceof DataWriteAccess ) {
              ( ( DataWriteAccess ) other )
              .m_runnableEntity = (IRunnableEntity) referencedId.getLast();
            }
          }
                cache.setLoaded( dbGetType(), 0 );
          clearShortNameCache();
            }
            catch ( TresosDBException e ) {
          m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
            }
    }
  }

  /**
   * @generated
   */
  protected void dbSaveRunnableEntity( final int ref ) throws TresosDBException {
    if( !dbIsPersistent()
          || m_runnableEntity == null ) {
           return;
        }
    dbSetRunnableEntity( m_runnableEntity, ref );
  }

  /*
  ***************************************************************************
  ** END OF SECTION FOR MANAGING DATABASE ACCESS                           **
  ***************************************************************************
  */
  /**
   * @generated
   */
  private IDataElementPrototype m_dataElementPrototype = null;

  /**
   * @generated
   */
  protected void setDataElementPrototype_( final IDataElementPrototype dataElementPrototype ) {
    setDataElementPrototype( dataElementPrototype );
  }

  /**
   * @generated
   */
  protected DataElementPrototype getDataElementPrototype_( ) {
    dbLoadDataElementPrototype( false );
    checkDataElementPrototype();
    return ( DataElementPrototype ) m_dataElementPrototype;
  }

  /**
   * @generated
   */
  public void setDataElementPrototype( final IDataElementPrototype dataElementPrototype )
      throws TresosDBException {
    dbLoadDataElementPrototype( false );
    if( m_dataElementPrototype == dataElementPrototype ) {
      return;
    }

    checkSetDataElementPrototype( dataElementPrototype );

    if( m_dataElementPrototype != null ) {
        dbUnsetDataElementPrototype( m_dataElementPrototype );
    }

    m_dataElementPrototype = dataElementPrototype;

    if( m_dataElementPrototype != null ) {
        dbSetDataElementPrototype( m_dataElementPrototype );
    }

  }

  /**
   * @generated
   */
  private void checkSetDataElementPrototype( final IDataElementPrototype dataElementPrototype )
      throws TresosDBException {

    if( dataElementPrototype == null ) {
        return;
    }

    if( ( dbGetTresosDB() != null )
           && ( dataElementPrototype.dbGetTresosDB() != null )
           && ( dbGetTresosDB() != dataElementPrototype.dbGetTresosDB() ) ) {
         throw new TresosDBException( 
        TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }

  /**
   * @generated
   */
  protected void unsetAllDataElementPrototype( ) throws TresosDBException {
    setDataElementPrototype( null );
  }

  /**
   * @generated
   */
  public IDataElementPrototype getDataElementPrototype()
      throws TresosDBException {
    dbLoadDataElementPrototype( false );
    checkDataElementPrototype();
    return m_dataElementPrototype;
  }

  /**
   * @generated
   */
  public boolean isDataElementPrototypeValid()
      throws TresosDBException {
    dbLoadDataElementPrototype( false );
    checkDataElementPrototype();
    return m_dataElementPrototype != null;
  }

  /**
   * @generated
   */
  public boolean isDataElementPrototypeOptional() {
    return false;
  }

  /*
  ***************************************************************************
  ** START OF SECTION FOR MANAGING DATABASE ACCESS                         **
  ***************************************************************************
  */
  /**
   * @generated
   */
  private void checkDataElementPrototype( ) throws TresosDBException {
    if(     dbIsPersistent()
         && m_dataElementPrototype != null
         && ! m_dataElementPrototype.dbIsPersistent() ) {

      setDataElementPrototype( null );
    }
  }

  /**
   * @generated
   */
  private void dbSetDataElementPrototype( final IDataElementPrototype dataElementPrototype )
      throws TresosDBException {
    dbSetDataElementPrototype( dataElementPrototype, DB_SAVE_BOTH );
  }

  /**
   * @generated
   */
  private boolean m_dbIsSetDataElementPrototype = false;

  /**
   * @generated
   */
  private void dbSetDataElementPrototype( final IDataElementPrototype dataElementPrototype,
                          final int ref ) throws TresosDBException {
    if( !dbIsPersistent() ) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
          if( !dataElementPrototype.dbIsPersistent() ) {
              throw new TresosDBException( 
                                            TresosDBException.CODE_STATE,
                                            TresosDBNLS
                                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DataWriteAccess",
                                                                                             "dataElementPrototype",
                                                                                             getNearestIdentifiableAsPath(),
                                                                                             "IDataElementPrototype" ) );
       }
      if( !m_dbIsSetDataElementPrototype ) {
        final long otherId = dataElementPrototype.dbGetId();
        PreparedStatement query = accessor
              .getPreparedStatement( "DataWriteAccess_dbSetDataElementPrototype" );
        try {
            if( query == null ) {
                query = accessor
                            .createPreparedStatement( "DataWriteAccess_dbSetDataElementPrototype",
                                                      accessor
                            .createUpdateRow(  "SWC_DataWriteAccess",
                                                 "ID",
                                                 null,
                                                 new String[]{"DataWriteAccess_DataElementPrototype_ID"}));
            }
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
            m_dbIsSetDataElementPrototype = true;
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
        }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
            }
      }
    }
  }

  /**
   * @generated
   */
  private void dbUnsetDataElementPrototype( final IDataElementPrototype dataElementPrototype ) {
    if( dbIsPersistent() ) {
        if( m_dbIsSetDataElementPrototype ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
        PreparedStatement query = accessor
          .getPreparedStatement( "DataWriteAccess_dbSetDataElementPrototype" );
        try {
            if( query == null ) {
            query = accessor
              .createPreparedStatement( "DataWriteAccess_dbSetDataElementPrototype",
                            accessor
              .createUpdateRow(  "SWC_DataWriteAccess",
                         "ID",
                         null,
                         new String[]{"DataWriteAccess_DataElementPrototype_ID"}));
            }
            query.setNull( 1, java.sql.Types.INTEGER);
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
        }
                    catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
                    }
      }
        }
    }
        m_dbIsSetDataElementPrototype = false;
  }

  /**
   * @generated
   */
  protected void dbLoadDataElementPrototype( final boolean recurse ) {
    if( !dbIsPersistent() ) {
            return;
        }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if( !recurse && cache.isLoaded( dbGetType(), 1 ) ) {
              return;
        }

      final List< String > dbLoadAttributesDataElementPrototype = Arrays
      .asList(
          new String[]{
             "shortName",
             "category",
             "uuid",
             "isQueued"} );
      PreparedStatement query = accessor.getPreparedStatement( "DataWriteAccess_dbLoadDataElementPrototype" );
      try {
          if( query == null ) {
                query = accessor.createPreparedStatement(
          "DataWriteAccess_dbLoadDataElementPrototype",
          accessor.createSelectIdsFromJoin(
                "SWC_DataElementPrototype",
                "ID",
                null,
                "SWC_DataWriteAccess",
                "ID",
                "DataWriteAccess_DataElementPrototype_ID",
                dbLoadAttributesDataElementPrototype.toArray(new String[ dbLoadAttributesDataElementPrototype.size() ]) ) );
          }
          final List< Pair< Long, IDataElementPrototype > > referencedIds = new ArrayList< Pair< Long, IDataElementPrototype > >();
          DataElementPrototype.dbClassLoadDataElementPrototype( m_tresosDB,
                                query,
                                dbLoadAttributesDataElementPrototype,
                                recurse,
                                referencedIds );
          m_dataElementPrototype = null;
          boolean isDbClassLoadDataWriteAccess = false;
          for( final Pair< Long, IDataElementPrototype > referencedId : referencedIds ) {
              long id = referencedId.getFirst().longValue();
              IDataWriteAccess other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
             if( other == null && ! isDbClassLoadDataWriteAccess ) {
              dbClassLoadDataWriteAccess( m_tresosDB, false );
              isDbClassLoadDataWriteAccess = true;
              other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
            }
            if( other instanceof DataWriteAccess ) {
              ( ( DataWriteAccess ) other )
              .m_dataElementPrototype = (IDataElementPrototype) referencedId.getLast();
              ( ( DataWriteAccess ) other )
              .m_dbIsSetDataElementPrototype = true;
            }
          }
                cache.setLoaded( dbGetType(), 1 );
            }
            catch ( TresosDBException e ) {
          m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() )  ) ;
            }
    }
  }

  /**
   * @generated
   */
  protected void dbSaveDataElementPrototype( final int ref )
      throws TresosDBException {
    if(     !dbIsPersistent()
         || m_dataElementPrototype == null ) {
           return;
        }
    dbSetDataElementPrototype( m_dataElementPrototype, ref );
  }

  /*
  ***************************************************************************
  ** END OF SECTION FOR MANAGING DATABASE ACCESS                           **
  ***************************************************************************
  */
  /**
   * @generated
   */
  private IPPortPrototype m_pPortPrototype = null;

  /**
   * @generated
   */
  protected void setPPortPrototype_( final IPPortPrototype pPortPrototype ) {
    setPPortPrototype( pPortPrototype );
  }

  /**
   * @generated
   */
  protected PPortPrototype getPPortPrototype_( ) {
    dbLoadPPortPrototype( false );
    checkPPortPrototype();
    return ( PPortPrototype ) m_pPortPrototype;
  }

  /**
   * @generated
   */
  public void setPPortPrototype( final IPPortPrototype pPortPrototype )
      throws TresosDBException {
    dbLoadPPortPrototype( false );
    if( m_pPortPrototype == pPortPrototype ) {
      return;
    }

    checkSetPPortPrototype( pPortPrototype );

    if( m_pPortPrototype != null ) {
        dbUnsetPPortPrototype( m_pPortPrototype );
    }

    m_pPortPrototype = pPortPrototype;

    if( m_pPortPrototype != null ) {
        dbSetPPortPrototype( m_pPortPrototype );
    }

  }

  /**
   * @generated
   */
  private void checkSetPPortPrototype( final IPPortPrototype pPortPrototype )
      throws TresosDBException {

    if( pPortPrototype == null ) {
        return;
    }

    if( ( dbGetTresosDB() != null )
           && ( pPortPrototype.dbGetTresosDB() != null )
           && ( dbGetTresosDB() != pPortPrototype.dbGetTresosDB() ) ) {
         throw new TresosDBException( 
        TresosDBException.CODE_INVALID_PARAMETER,
        "Cannot add reference to entity in another TresosDB" );
    }
  }

  /**
   * @generated
   */
  protected void unsetAllPPortPrototype( ) throws TresosDBException {
    setPPortPrototype( null );
  }

  /**
   * @generated
   */
  public IPPortPrototype getPPortPrototype()
      throws TresosDBException {
    dbLoadPPortPrototype( false );
    checkPPortPrototype();
    return m_pPortPrototype;
  }

  /**
   * @generated
   */
  public boolean isPPortPrototypeValid()
      throws TresosDBException {
    dbLoadPPortPrototype( false );
    checkPPortPrototype();
    return m_pPortPrototype != null;
  }

  /**
   * @generated
   */
  public boolean isPPortPrototypeOptional() {
    return false;
  }

  /*
  ***************************************************************************
  ** START OF SECTION FOR MANAGING DATABASE ACCESS                         **
  ***************************************************************************
  */
  /**
   * @generated
   */
  private void checkPPortPrototype( ) throws TresosDBException {
    if(     dbIsPersistent()
         && m_pPortPrototype != null
         && ! m_pPortPrototype.dbIsPersistent() ) {

      setPPortPrototype( null );
    }
  }

  /**
   * @generated
   */
  private void dbSetPPortPrototype( final IPPortPrototype pPortPrototype )
      throws TresosDBException {
    dbSetPPortPrototype( pPortPrototype, DB_SAVE_BOTH );
  }

  /**
   * @generated
   */
  private boolean m_dbIsSetPPortPrototype = false;

  /**
   * @generated
   */
  private void dbSetPPortPrototype( final IPPortPrototype pPortPrototype,
                          final int ref ) throws TresosDBException {
    if( !dbIsPersistent() ) return;
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized( accessor ) {
          if( !pPortPrototype.dbIsPersistent() ) {
              throw new TresosDBException( 
                                            TresosDBException.CODE_STATE,
                                            TresosDBNLS
                                                    .ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "DataWriteAccess",
                                                                                             "pPortPrototype",
                                                                                             getNearestIdentifiableAsPath(),
                                                                                             "IPPortPrototype" ) );
       }
      if( !m_dbIsSetPPortPrototype ) {
        final long otherId = pPortPrototype.dbGetId();
        PreparedStatement query = accessor
              .getPreparedStatement( "DataWriteAccess_dbSetPPortPrototype" );
        try {
            if( query == null ) {
                query = accessor
                            .createPreparedStatement( "DataWriteAccess_dbSetPPortPrototype",
                                                      accessor
                            .createUpdateRow(  "SWC_DataWriteAccess",
                                                 "ID",
                                                 null,
                                                 new String[]{"DataWriteAccess_PPortPrototype_ID"}));
            }
            query.setLong( 1, otherId );
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
            m_dbIsSetPPortPrototype = true;
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
        }
            catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
            }
      }
    }
  }

  /**
   * @generated
   */
  private void dbUnsetPPortPrototype( final IPPortPrototype pPortPrototype ) {
    if( dbIsPersistent() ) {
        if( m_dbIsSetPPortPrototype ) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
        PreparedStatement query = accessor
          .getPreparedStatement( "DataWriteAccess_dbSetPPortPrototype" );
        try {
            if( query == null ) {
            query = accessor
              .createPreparedStatement( "DataWriteAccess_dbSetPPortPrototype",
                            accessor
              .createUpdateRow(  "SWC_DataWriteAccess",
                         "ID",
                         null,
                         new String[]{"DataWriteAccess_PPortPrototype_ID"}));
            }
            query.setNull( 1, java.sql.Types.INTEGER);
            query.setLong( 2, m_dbId );
            dbExecuteUpdate( query );
        }
        catch ( SQLException e ) {
            m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
        }
                    catch ( TresosDBException e ) {
                m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_UPDATE ( e.getMessage() )  ) ;
                    }
      }
        }
    }
        m_dbIsSetPPortPrototype = false;
  }

  /**
   * @generated
   */
  protected void dbLoadPPortPrototype( final boolean recurse ) {
    if( !dbIsPersistent() ) {
            return;
        }
    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

    final PersistentEntityCache cache = accessor.getPersistentEntityCache();

    synchronized( accessor ) {
      if( !recurse && cache.isLoaded( dbGetType(), 2 ) ) {
              return;
        }

      final List< String > dbLoadAttributesPPortPrototype = Arrays
      .asList(
          new String[]{
             "shortName",
             "category",
             "uuid"} );
      PreparedStatement query = accessor.getPreparedStatement( "DataWriteAccess_dbLoadPPortPrototype" );
      try {
          if( query == null ) {
                query = accessor.createPreparedStatement(
          "DataWriteAccess_dbLoadPPortPrototype",
          accessor.createSelectIdsFromJoin(
                "SWC_PortPrototype",
                "ID",
                "PortPrototype_Type",
                "SWC_DataWriteAccess",
                "ID",
                "DataWriteAccess_PPortPrototype_ID",
                dbLoadAttributesPPortPrototype.toArray(new String[ dbLoadAttributesPPortPrototype.size() ]) ) );
          }
          final List< Pair< Long, IPPortPrototype > > referencedIds = new ArrayList< Pair< Long, IPPortPrototype > >();
          PPortPrototype.dbClassLoadPPortPrototype( m_tresosDB,
                                query,
                                dbLoadAttributesPPortPrototype,
                                recurse,
                                referencedIds );
          m_pPortPrototype = null;
          boolean isDbClassLoadDataWriteAccess = false;
          for( final Pair< Long, IPPortPrototype > referencedId : referencedIds ) {
              long id = referencedId.getFirst().longValue();
              IDataWriteAccess other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
             if( other == null && ! isDbClassLoadDataWriteAccess ) {
              dbClassLoadDataWriteAccess( m_tresosDB, false );
              isDbClassLoadDataWriteAccess = true;
              other = ( IDataWriteAccess ) cache.getEntity( dbGetType(), id );
            }
            if( other instanceof DataWriteAccess ) {
              ( ( DataWriteAccess ) other )
              .m_pPortPrototype = (IPPortPrototype) referencedId.getLast();
              ( ( DataWriteAccess ) other )
              .m_dbIsSetPPortPrototype = true;
            }
          }
                cache.setLoaded( dbGetType(), 2 );
            }
            catch ( TresosDBException e ) {
          m_tresosDB.queueError  ( TresosDBOperationStatus.FAILED_SELECT ( e.getMessage() )  ) ;
            }
    }
  }

  /**
   * @generated
   */
  protected void dbSavePPortPrototype( final int ref )
      throws TresosDBException {
    if(     !dbIsPersistent()
         || m_pPortPrototype == null ) {
           return;
        }
    dbSetPPortPrototype( m_pPortPrototype, ref );
  }

  /*
  ***************************************************************************
  ** END OF SECTION FOR MANAGING DATABASE ACCESS                           **
  ***************************************************************************
  */

  /*
  ***************************************************************************
  ** START OF SECTION FOR MODELELEMENT INTERFACE IMPLEMENTATION            **
  ***************************************************************************
  */
  /**
   * @generated
   */
  public static List< Class< ? extends IEntity > > getParentTypes() {
    return Arrays.< Class< ? extends IEntity > >asList(
           IARPackage.class,
           IAUTOSAR.class,
           IInternalBehavior.class,
           IRunnableEntity.class );
  }

  /**
   * @generated
   */
  public IClassEntity modelGetParent() {
    final IClassEntity parent = ( IClassEntity ) getRunnableEntity();
    if( parent != null ) return parent;

    return null;
  }

  /**
   * @generated
   */
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * @generated
   */
  public IClassEntity newInstance( ) {
    return new DataWriteAccess(  );
  }

  /**
   * @generated
   */
  public String modelGetName( final IClassEntity entity ) {
    return null;
  }

  /**
   * @generated
   */
  public boolean modelAcceptsChilds() {
    return false;
  }

  /**
   * @generated
   */
  public List< String > modelGetChildNames() {
    return Collections.emptyList();
  }

  /**
   * @generated
   */
  public List< IClassEntity > modelGetChilds() {
    final List< IClassEntity > results = new LinkedList<  IClassEntity >();
 
    return results;
  }

  /**
   * @generated
   */
  public List< IClassEntity > modelGetChilds( final String name ) {
    return new LinkedList< IClassEntity >();
  }

  /**
   * @generated
   */
  public void modelAddChild( final String name, final IClassEntity child ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  public void modelRemoveChild( final String name, final IClassEntity child ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueChild( final String name ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  public boolean modelIsChildAtpSplitable( final String name ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  public boolean modelIsChildOrdered( final String name ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  public void modelSortOrderedChilds( final String name, final Comparator< IClassEntity > comparator ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }

  }

  /**
   * @generated
   */
  private static List< String > s_modelReferenceNames = null;

  /**
   * @generated
   */
  public Class< ? > modelGetChildType( final String name ) {
    switch( name ) {

    default:
      throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
                   "Unknown child type " + name );
    }
  }

  /**
   * @generated
   */
  public List< String > modelGetReferenceNames() {
    if( s_modelReferenceNames == null ) {
      final List< String > modelReferenceNames = Arrays.asList(
          "dataElementPrototype",
          "pPortPrototype" );

      s_modelReferenceNames = Collections
        .unmodifiableList( modelReferenceNames );
    }
    return s_modelReferenceNames;
  }

  /**
   * @generated
   */
  public List< IClassEntity > modelGetReferences() {
    final List< IClassEntity > results = new LinkedList<  IClassEntity >();
    if( getDataElementPrototype() != null ) results.add( ( IClassEntity )  getDataElementPrototype() );
    if( getPPortPrototype() != null ) results.add( ( IClassEntity )  getPPortPrototype() );
    return results;

  }

  /**
   * @generated
   */
  public List< IClassEntity > modelGetReferences( final String name ) {
    final List< IClassEntity > results = new LinkedList<  IClassEntity >();
    switch( name ) {
           case "dataElementPrototype":
                if( getDataElementPrototype() != null ) results.add( ( IClassEntity )  getDataElementPrototype() );
               break;

           case "pPortPrototype":
                if( getPPortPrototype() != null ) results.add( ( IClassEntity )  getPPortPrototype() );
               break;

                default:
                   throw new TresosDBException
                                   ( TresosDBException.CODE_INVALID_TYPE
                                     ,"Unknown reference type " + name);
    }

    return results;
  }

  /**
   * @generated
   */
  public boolean modelIsReferenceAtpSplitable( final String name ) {

    switch( name ) {

        case "dataElementPrototype":
        return false;

        case "pPortPrototype":
        return false;

        default:
                  throw new TresosDBException
                      ( TresosDBException.CODE_INVALID_TYPE
                        ,"Unknown reference type " + name);
    }
  }

  /**
   * @generated
   */
  public boolean modelIsReferenceAutosarOrig( final String name ) {

    switch( name ) {

        case "dataElementPrototype":
        return true;

        case "pPortPrototype":
        return true;

        default:
                  throw new TresosDBException
                      ( TresosDBException.CODE_INVALID_TYPE
                        ,"Unknown reference type " + name);
    }
  }

  /**
   * @generated
   */
  public boolean modelIsReferenceOrdered( final String name ) {

    switch( name ) {

        case "dataElementPrototype":
        return false;

        case "pPortPrototype":
        return false;

        default:
                  throw new TresosDBException
                      ( TresosDBException.CODE_INVALID_TYPE
                        ,"Unknown reference type " + name);
    }
  }

  /**
   * @generated
   */
  public void modelSortOrderedReferences( final String name, final Comparator< IClassEntity > comparator ) {

    switch( name ) {

        case "dataElementPrototype":
        throw new TresosDBException
                ( TresosDBException.CODE_INVALID_TYPE,
                                "Containment reference " + name + " is not ordered");

        case "pPortPrototype":
        throw new TresosDBException
                ( TresosDBException.CODE_INVALID_TYPE,
                                "Containment reference " + name + " is not ordered");

        default:
                  throw new TresosDBException
                      ( TresosDBException.CODE_INVALID_TYPE
                        ,"Unknown reference type " + name);
    }
  }

  /**
   * @generated
   */
  public void modelAddReference( final String name, final  IClassEntity ref ) {
    switch( name ) {
    case "dataElementPrototype":
                if( !( ref instanceof IDataElementPrototype ) ) {
                    throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                                  "ref is not derived from " + IDataElementPrototype.class.getSimpleName() ); //$NON-NLS-1$
                }
                setDataElementPrototype( (  IDataElementPrototype ) ref );
        break;

    case "pPortPrototype":
                if( !( ref instanceof IPPortPrototype ) ) {
                    throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                                  "ref is not derived from " + IPPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
                }
                setPPortPrototype( (  IPPortPrototype ) ref );
        break;

    default:
        throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown association " + name ); //$NON-NLS-1$

    }
  }

  /**
   * @generated
   */
  public void modelRemoveReference( final String name, final  IClassEntity ref ) {
    switch( name ) {
    case "dataElementPrototype":
                if( !( ref instanceof IDataElementPrototype ) ) {
                    throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                                  "ref is not derived from " + IDataElementPrototype.class.getSimpleName() ); //$NON-NLS-1$
                }
        setDataElementPrototype( null );
        break;

    case "pPortPrototype":
                if( !( ref instanceof IPPortPrototype ) ) {
                    throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                                  "ref is not derived from " + IPPortPrototype.class.getSimpleName() ); //$NON-NLS-1$
                }
        setPPortPrototype( null );
        break;

    default:
        throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown association " + name ); //$NON-NLS-1$

    }
  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueReference( final String name ) {
    switch( name ) {
        case "dataElementPrototype":
        return true;

        case "pPortPrototype":
        return true;

        default:
            throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown association " + name ); //$NON-NLS-1$
    }
  }

  /**
   * @generated
   */
  private static List< String > s_modelAttributeNames = null;

  /**
   * @generated
   */
  public Class< ? > modelGetReferenceType( final String name ) {
    switch( name ) {
        case "dataElementPrototype":
        return IDataElementPrototype.class;

        case "pPortPrototype":
        return IPPortPrototype.class;

        default:
            throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown association " + name ); //$NON-NLS-1$
    }
  }

  /**
   * @generated
   */
  public List< String > modelGetAttributeNames() {
    if( s_modelAttributeNames == null ) {
      final List< String > modelAttributeNames = Arrays
        .asList(
            "shortName",
            "category",
            "uuid" );

      s_modelAttributeNames = Collections
        .unmodifiableList( modelAttributeNames );
    }
    return s_modelAttributeNames;
  }

  /**
   * @generated
   */
  public List< Object > modelGetAttribute( final String name ) {
    final List< Object > results = new LinkedList<  Object >();
    switch( name ) {
           case "shortName":
                if( isShortNameValid() ) {
                    results.add( getShortName() );
                }
               break;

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

                default:
                   throw new TresosDBException
                                   ( TresosDBException.CODE_INVALID_TYPE
                                     ,"Unknown attribute " + name);
    }

    return results;
  }

  /**
   * @generated
   */
  public List< Object > modelGetAttributes() {
    final List< Object > results = new LinkedList<  Object >();

    if( isShortNameValid() ) {
          results.add( getShortName() );

    }
    if( isCategoryValid() ) {
          results.add( getCategory() );

    }
    if( isUuidValid() ) {
          results.add( getUuid() );

    }
    return results;
  }

  /**
   * @generated
   */
  public void modelAddAttribute( final String name, final Object value ) {
    switch( name ) {
    case "shortName":
        setShortName( ( String ) value );
        break;

    case "category":
        setCategory( ( String ) value );
        break;

    case "uuid":
        setUuid( ( String ) value );
        break;

    default:
        throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown attribute " + name ); //$NON-NLS-1$

    }
  }

  /**
   * @generated
   */
  public void modelRemoveAttribute( final String name, final Object value ) {
    switch( name ) {
    case "shortName":
        setShortNameInvalid( );
        break;

    case "category":
        setCategoryInvalid( );
        break;

    case "uuid":
        setUuidInvalid( );
        break;

    default:
        throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown attribute " + name ); //$NON-NLS-1$

    }
  }

  /**
   * @generated
   */
  public boolean modelIsSingleValueAttribute( final String name ) {
    switch( name ) {
        case "shortName":
        return true;

        case "category":
        return true;

        case "uuid":
        return true;

        default:
            throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown attribute " + name ); //$NON-NLS-1$
    }
  }

  /**
   * @generated
   */
  public Class< ? > modelGetAttributeType( final String name ) {
    switch( name ) {
        case "shortName":
        return String.class;

        case "category":
        return String.class;

        case "uuid":
        return String.class;

        default:
            throw new TresosDBException ( TresosDBException.CODE_INVALID_TYPE,
                                      "Unknown attribute " + name ); //$NON-NLS-1$
    }
  }

  /**
   * @generated
   */
  public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
    if( status != null ) {
      status.addStatus( TresosDBAPIOperationStatus
        .VERIFICATION_NOT_SUPPORTED( "lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess" )  
                                        );
    }
  }

  public Map< String, AbstractAttributeDefinition > getCustomAttributeDefinitions()
  {
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( 
                                      dbGetFactory().getModelType(),
                                      "DataWriteAccess" );
  }

  public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) 
  {
    return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(),       
                                            "DataWriteAccess", attributeName );
  }
  
  public void setShortName( String shortName )
    throws TresosDBException 
  {
    if (m_shortName != shortName && (m_shortName == null || 
      !m_shortName.equals(shortName))) 
    {
      if (!m_dbLoop) 
      {
        IEntity parent = (IEntity) getRunnableEntity( );
        if (parent != null) 
        {
          if (!(parent instanceof RunnableEntity)) 
          {
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, 
              "parent is not derived from " + RunnableEntity.class.getSimpleName());
          }
          synchronized (parent) 
          {
            ((RunnableEntity) parent).renameDataWriteAccess( this, shortName );
            super.setShortName( shortName );
          }
          return;
        }
      }
      super.setShortName( shortName );
    }
  }
}
