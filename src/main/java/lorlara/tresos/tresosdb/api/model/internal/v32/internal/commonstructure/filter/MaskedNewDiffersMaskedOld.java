package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * @generated
 */
public class MaskedNewDiffersMaskedOld extends AbstractDataFilter implements IPersistentEntity, IMaskedNewDiffersMaskedOld, IConstants, IModelElementNames {
	
	private long m_validMask = 0;
	
	// Empty constructor, used by newInstance().
    public MaskedNewDiffersMaskedOld() {
    }

    // Returns the model interface of this class.
    public Class<? extends IEntity> getClassType() {
        return IMaskedNewDiffersMaskedOld.class;
    }
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( MaskedNewDiffersMaskedOld.class );

	/** attribute mask */
	protected long m_mask;


	/**
	 * Constructor
	 * Loads the values from the database.
	 * @generated
	 */
	@Deprecated
	public MaskedNewDiffersMaskedOld( TresosDB tresosDB, long id ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor
	 * Loads the values from the given result set or from the database.
	 * @generated
	 */
	@Deprecated
	public MaskedNewDiffersMaskedOld( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	public void dbSetTresosDB(TresosDB tresosDB) {
	  	if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB( tresosDB );
	}

	/**
	 * Loads all instances of this class and its subclasses.
	 * @generated
	 */
	public static LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement( "MaskedNewDiffersMaskedOld_selectIds" );
		if( selectIds == null ) {
			selectIds = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_selectIds", 
				accessor.createSelectIds( "CMN_DataFilter", "ID", "DataFilter_Type", null ) );
		}
		return dbClassLoadMaskedNewDiffersMaskedOld( tresosDB, selectIds, null, recurse );
	}

	/**
	 * Loads the instance with the given id.
	 * @generated
	 */
	public static IMaskedNewDiffersMaskedOld dbClassLoadMaskedNewDiffersMaskedOld( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_selectClassById", accessor.createSelectRowById( "CMN_DataFilter", "ID", "DataFilter_Type", null ) );
		LinkedHashSet<IMaskedNewDiffersMaskedOld> loadedClasses;
		try {
			selectClassById.setLong( 1, id );
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		loadedClasses = dbClassLoadMaskedNewDiffersMaskedOld( tresosDB, selectClassById, null, recurse );
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	/**
	 * Loads all instances of this class matching the given constraint.
	 * @generated
	 */
	public static  LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
		return dbClassLoadMaskedNewDiffersMaskedOld( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads all instances of this class matching the given constraint.
	 * @generated
	 */
	public static  LinkedHashSet<IMaskedNewDiffersMaskedOld> dbClassLoadMaskedNewDiffersMaskedOld( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IMaskedNewDiffersMaskedOld>> referingIds ) {
		IMaskedNewDiffersMaskedOld o;
		LinkedHashSet<IMaskedNewDiffersMaskedOld> classes = new LinkedHashSet<IMaskedNewDiffersMaskedOld>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized ( accessor ) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery( statement );
				} catch( TresosDBException e ) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if( result == null ) {
					return classes;
				}
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() ) {
					o = dbClassLoadCreateClassMaskedNewDiffersMaskedOld( tresosDB, result, attributes );
					if( o == null ) continue;
					classes.add( o );
					if( referingIds != null ) {
						referingIds.add( new Pair<Long,IMaskedNewDiffersMaskedOld>( new Long( result.getLong( columns ) ), o ) );
					}
				}
				result.close();
			}
			if( recurse ) {
				for ( IMaskedNewDiffersMaskedOld i : classes ) {
					((IPersistentEntity)i).dbLoadReferenced();
				}
			}
			return classes;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}

	/**
	 * Creates an instance using a result set row.
	 * @generated
	 */
	private static IMaskedNewDiffersMaskedOld dbClassLoadCreateClassMaskedNewDiffersMaskedOld( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
		try {
			long id = result.getLong( 1 );
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMaskedNewDiffersMaskedOld o;
			String discriminator = result.getString( 2 );
			Class<?> type = tresosDB.getFactory().getClass( discriminator );
			if( type == null || ! IMaskedNewDiffersMaskedOld.class.isAssignableFrom( type ) ) {
				return null;
			}
			o = (IMaskedNewDiffersMaskedOld)accessor.getPersistentEntityCache().getEntity( AbstractDataFilter.class, id );
			if( o == null ) {
				try {
				  if( attributes == null ) {
					  Constructor<?> c = type.getConstructor( TresosDB.class, long.class );
					  o = (IMaskedNewDiffersMaskedOld)c.newInstance( tresosDB, id );
					}
					else {
						Constructor<?> c = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
						o = (IMaskedNewDiffersMaskedOld)c.newInstance( tresosDB, id, result, attributes );
					}
					accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
				} catch (Exception e) {
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
				}
			}
			return o;
		} catch( SQLException e ) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
	
	/**
	 * (Re)loads values from database.
	 * Any changes made after the latest dbLoad() or dbSave() call are lost.
	 * @generated
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad( null, null );
	}
	
	/**
	 * (Re)loads values from database.
	 * Any changes made after the latest dbLoad() or dbSave() call are lost.
	 * @generated
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
		if( m_dbId < 0L ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if( m_tresosDB == null ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor ) {
			boolean ownQuery = false;
			if( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "MaskedNewDiffersMaskedOld_selectClassSingleAttributes" );
				String[] attrs = { "mask" };
				try {
					if( stmnt == null ) {
						stmnt = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_selectClassSingleAttributes", 
							accessor.createSelectRowById( "CMN_DataFilter", "ID", "DataFilter_Type", attrs ) );
					}
					attributes = Arrays.asList( attrs );
					stmnt.setLong( 1, m_dbId );
					result = accessor.executeQuery( stmnt );
					if( result == null || ! result.next() ) {
						return false;
					}
				} catch( SQLException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try {
				String discriminator = result.getString( 2 );
				if( ! DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
					return false;
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			try {
				m_dbLoop = true;
				int idx = attributes.indexOf( "mask" ) + 3;
				if( result.getMetaData().getColumnType( idx ) != java.sql.Types.NULL ) {
					setMask( result.getLong( idx ) );
				} else {
					setMaskInvalid();
				}
				if( ownQuery ) {
					result.close();
				}
			} catch( SQLException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}

	public void dbLoadReferenced() throws TresosDBException {
		dbLoadReceiverComSpec( false );
		dbLoadSignalPort( false );
		dbLoadTransmissionModeCondition( false );
	}

	/** @see IPersistentEntity#dbSave() */
	public void dbSave() throws TresosDBException {
		if( m_tresosDB != null && m_dbId >= 0L ) {
			dbSave( null, DB_SAVE_BOTH );
		}
	}

	/** @see IPersistentEntity#dbSave(TresosDB) */
	public void dbSave( TresosDB tresosDB ) throws TresosDBException {
		dbSave( tresosDB, DB_SAVE_BOTH );
	}

	/** @see IPersistentEntity#dbSave(TresosDB, int) */
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
		if( m_dbLoop ) {
			return;
		}
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		if( ( refs & DB_SAVE_BOTH ) == 0 ) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS ) {
			return;
		}
		if( tresosDB == null ) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		{
			IEntity parentEntity = (IEntity)modelGetParent();
			if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
				throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( ! hasTransaction ) {
				accessor.beginTransaction();
			}
			if( refs == DB_SAVE_ASSOCIATIONS ) {
				if( m_dbId < 0 ) {
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				dbSaveReceiverComSpec( DB_SAVE_ASSOCIATIONS );
				dbSaveSignalPort( DB_SAVE_ASSOCIATIONS );
				dbSaveTransmissionModeCondition( DB_SAVE_ASSOCIATIONS );
			}
			else if( m_dbId < 0 ) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "MaskedNewDiffersMaskedOld_insertSingleAttributes" );
				try {
					if( insertSingleAttributes == null ) {
						insertSingleAttributes = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_insertSingleAttributes", 
							accessor.createInsertRow( "CMN_DataFilter", "DataFilter_Type", new String[] { "mask" } ) );
					}
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isMaskValid() ) {
						insertSingleAttributes.setLong( 2, getMask() );
					} else {
						insertSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
					}
					if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
						return;
					}
					m_dbId = accessor.queryId();
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity( this );
				
				if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
					dbSaveReceiverComSpec( DB_SAVE_ASSOCIATIONS );
					dbSaveSignalPort( DB_SAVE_ASSOCIATIONS );
					dbSaveTransmissionModeCondition( DB_SAVE_ASSOCIATIONS );
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "MaskedNewDiffersMaskedOld_updateSingleAttributes" );
				try {
					if( updateSingleAttributes == null ) {
						updateSingleAttributes = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_updateSingleAttributes", 
							accessor.createUpdateRow( "CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "mask" } ) );
					}
					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
					if( isMaskValid() ) {
						updateSingleAttributes.setLong( 2, getMask() );
					} else {
						updateSingleAttributes.setNull( 2, java.sql.Types.INTEGER );
					}
					updateSingleAttributes.setLong( 3, m_dbId );
					if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of CMN_DataFilter" ) );
						return;
					}
				} catch( TresosDBException e ) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					return;
				}           
			}
			if( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally {
			if( ! hasTransaction ) {
				if( accessor.hasTransaction() ) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/** @see IPersistentEntity#dbDelete() */
	public void dbDelete() throws TresosDBException {
		if( ! dbIsPersistent() ) {
			return;
		}

		unsetAllReceiverComSpec();
		unsetAllSignalPort();
		unsetAllTransmissionModeCondition();

		// Unsetting the parent may already have deleted this entity.
		if( ! dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( ! hasTransaction ) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "MaskedNewDiffersMaskedOld_removeSingleAttributes" );
				if( removeSingleAttributes == null ) {
					removeSingleAttributes = accessor.createPreparedStatement( "MaskedNewDiffersMaskedOld_removeSingleAttributes", 
						accessor.deleteRowById( "CMN_DataFilter", "ID" ) );
				}
				removeSingleAttributes.setLong( 1, m_dbId );
				accessor.executeUpdate( removeSingleAttributes );
			} catch( TresosDBException e ) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if( ! hasTransaction ) {
				accessor.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally {
			if( ! hasTransaction ) {
				if( accessor.hasTransaction() ) {
					accessor.rollbackTransaction();
				}
			}
		}
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	/** @see IPersistentEntity#dbGetFactory() */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Set value of mask.
	 * @param mask new value
	 * @throws TresosDBException
	 * @generated
	 */
	public synchronized void setMask( long mask ) throws TresosDBException {
		m_mask = mask;
		m_validMask |= 1;
		dbSave();
	}
    /**
     * Access value of mask.
     * @return current value
     * @generated
     */
	public synchronized long getMask() {
		return m_mask;
	}
	
    /**
     * Check if mask is valid (exists).
     * @return true if valid
     * @generated
     */
	public synchronized boolean isMaskValid() {
		return ( m_validMask & 1 ) == 1;
	}

	/**
	 * Check if attribute mask is optional.
	 * @return true if optional
	 * @generated
	 */
	public synchronized boolean isMaskOptional() {
		return false;
	}

	/**
	 * Make mask invalid (non-existing).
	 * @throws TresosDBException
	 * @generated
	 */
	public synchronized void setMaskInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}

	/**
     * @see IEntity#getParentTypes()
     * @generated
	 */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList( 
             IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICommunicationConnector.class, IComponentType.class, IEcuInstance.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, IRPortPrototype.class, IReceiverComSpec.class, ISignalIPdu.class, ISignalPort.class, ITransmissionModeCondition.class, ITransmissionModeDeclaration.class);
    }
	
	// Operations /////////////////////////////////////////////////////////////
	/**
     * @see IClassEntity#modelGetParent()
     * @generated
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getReceiverComSpec();
		if( parent != null ) {
			return parent;
		}
		parent = (IClassEntity)getSignalPort();
		if( parent != null ) {
			return parent;
		}
		parent = (IClassEntity)getTransmissionModeCondition();
		if( parent != null ) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
     * @see IClassEntity#newInstance()
     * @generated
	 */
	public IClassEntity newInstance() {
		return new MaskedNewDiffersMaskedOld();
	}

	/**
     * @see IClassEntity#modelGetName(IClassEntity)
     * @generated
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

    // Model Info /////////////////////////////////////////////////////////////
	
	/**
	 * @generated
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * @generated
	 */
	public List<String> modelGetChildNames() {
		return Collections.<String> emptyList();
	}


	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetChilds( String name ) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @generated
	 */
	public void modelAddChild( String name, IClassEntity child ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public void modelRemoveChild( String name, IClassEntity child ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public boolean modelIsSingleValueChild( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public boolean modelIsChildAtpSplitable( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public boolean modelIsChildOrdered( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * @generated
	 */
	public Class<?> modelGetChildType( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	/**
	 * @generated
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String> emptyList();
	}

	
	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * @generated
	 */
	public List<IClassEntity> modelGetReferences( String name ) {
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	/**
	 * @generated
	 */
	public boolean modelIsReferenceAtpSplitable( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public boolean modelIsReferenceAutosarOrig( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	

	/**
	 * @generated
	 */
	public boolean modelIsReferenceOrdered( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public void modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	/**
	 * @generated
	 */
	public void modelAddReference( String name, IClassEntity ref ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
    /**
     * @see IClassEntity#modelRemoveReference(String, IClassEntity)
     * @generated
     */
	public void modelRemoveReference( String name, IClassEntity ref ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
    /**
     * @see IClassEntity#modelIsSingleValueReference(String)
     * @generated
     */
	public boolean modelIsSingleValueReference( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
    // Attributes /////////////////////////////////////////////////////////////

	private static List<String> s_modelAttributeNames = null;
	    
    /**
     * @see IClassEntity#modelGetReferenceType(String)
     * @generated
     */
	public Class<?> modelGetReferenceType( String name ) {
		switch( name ) {
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	/**
	 * {@inheritDoc}
	 * @generated
	 */
	public List<String> modelGetAttributeNames()
	{
		if( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList( new String[] { "mask" } );
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}

	/**
     * @see IClassEntity#modelGetAttribute(String)
     * @generated
	 */
	public List<Object> modelGetAttribute( String name ) {
		final List<Object> results = new LinkedList<Object>();
		switch( name ) {
		case "mask":
			if( isMaskValid() ) {
				results.add( Long.valueOf( getMask() ) );
			}
			return results;
		}
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}

	/**
     * @see IClassEntity#modelGetAttributes()
     * @generated
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if( isMaskValid() ) {
			results.add( Long.valueOf( getMask() ) );
		}
		return results;
	}
	
    /**
     * @see IClassEntity#modelAddAttribute(String, Object)
     * @generated
     */
	public void modelAddAttribute( String name, Object value ) {
		switch( name ) {
		case "mask":
			setMask( ((Long)value).longValue() );
			return;
		}
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
    /**
     * @see IClassEntity#modelRemoveAttribute(String, Object)
     * @generated
     */
	public void modelRemoveAttribute( String name, Object value ) {
		switch( name ) {
		case "mask":
			setMaskInvalid();
			return;
		}
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
    /**
     * @see IClassEntity#modelIsSingleValueAttribute(String)
     * @generated
     */
	public boolean modelIsSingleValueAttribute( String name ) {
		switch( name ) {
		case "mask":
			return true;
		}
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}
	
    /**
     * @see IClassEntity#modelGetAttributeType(String)
     * @generated
     */
	public Class<?> modelGetAttributeType( String name ) {
		switch( name ) {
		case "mask":
			return long.class;
		}
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
	}

	/**
     * Verification is not supported for this entity.
     * @generated
     */
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersMaskedOld"));
        }
	}

	/**
	 * @generated
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), MaskedNewDiffersMaskedOld.class.getSimpleName() );
	}
	
	/**
	 * @generated
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), MaskedNewDiffersMaskedOld.class.getSimpleName(), attributeName );
	}
}
