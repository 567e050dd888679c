package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetConnectionNegotiationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetMacLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalLayerTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashSet;

public class CouplingPort extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ICouplingPort, IConstants, IModelElementNames {

	// Bitmask for valid flags of attributes.
	private long m_validMask = 0;

	// Attributes.
	protected EthernetConnectionNegotiationEnum	m_connectionNegotiationBehavior;

	/**
	 * A primitive long cannot be null, so bit 1L of m_validMask tracks whether the speed is valid.
	 * The enum attributes use null for the same purpose.
	 */
	protected long	m_couplingPortSpeed;

	protected EthernetPhysicalLayerTypeEnum	m_physicalLayerType;

	protected CouplingPortRoleEnum	m_couplingPortRole;

	protected EthernetMacLayerTypeEnum	m_macLayerType;

	////////////////////////////////////////////////////////////////////////////////
	// Persistence methods
	/////

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		if ( m_dbLoop )
			return;

		// Check if the entity is already part of another session.
		if ( tresosDB != null && m_tresosDB != null )
		{
			// A non-negative m_dbId means the entity already has a row. A row in one database
			// cannot be saved into a different one.
			if ( ( tresosDB != m_tresosDB ) && ( m_dbId >= 0 ) )
				throw new TresosDBException( 3, "Object is already saved to another TresosDB" );
		}

		// Update only specified references if the element was already saved.
		if ( ( refs & 3 ) == 0 )
			throw new TresosDBException( 3, "refs is not set" );
		// Bits of refs: 1 saves the attributes, 2 saves the references, and 3 does both. An entity
		// that is already stored and gets an explicit database only continues when refs is exactly
		// 2. For example, refs 1 or 3 on a saved entity returns here with nothing written.
		if ( ( tresosDB != null ) && ( m_dbId >= 0 ) && ( refs != 2 ) )
			return;

		// After this step, tresosDB and m_tresosDB refer to the same database.
		if ( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// Check if parent path is fully persistent.
		final IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already live in the same database. A null parent, as for a root element,
		// passes.
		if ( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) )
			throw new TresosDBException( 6, "Parent element is not part of the database" );

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			// Begin and commit only when no transaction is open yet. This lets the save join a
			// caller's larger transaction instead of committing part of it.
			if ( !hasTransaction )
				accessor.beginTransaction();

			if ( refs == 2 )
			{
				// A references-only save needs the row to exist, because references are stored
				// against its ID.
				if ( m_dbId < 0 )
					throw new TresosDBException( 8, "Entity is not persistent" );
 
				dbSaveMacMulticastAddress( 2 );
				dbSaveVlanMembership( 2 );
				dbSaveDefaultVlan( 2 );
				dbSaveCouplingElement( 2 );
				dbSaveEthernetCommunicationController( 2 );
				dbSaveVlanModifier( 2 );
				dbSaveCouplingPortDetails( 2 );
				dbSavePncMapping( 2 );
				dbSaveWakeupSleepOnDatalineConfig( 2 );
				dbSavePlcaProps( 2 );
				dbSaveMacSecProps( 2 );
			}
			else
			{
				if ( m_dbId < 0 )
				{
					// Save the single-valued attributes.

					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement( "CouplingPort_insertSingleAttributes" );
	
					try
					{
						// The statement is built once and then reused by name through the
						// accessor. Insert, update and delete each use their own name.
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes =
								accessor.createPreparedStatement(
									"CouplingPort_insertSingleAttributes",
									accessor.createInsertRow(
										"SYS2_CouplingPort",
										null,
										new String [] {
											"category",
											"uuid",
											"shortName",
											"connectionNegotiationBehavior",
											"couplingPortSpeed",
											"physicalLayerType",
											"couplingPortRole",
											"macLayerType",
											"receiveActivity",
										}));
						}
	
						// Parameter indexes 1 to 9 must follow the order of the column list passed
						// to createInsertRow. An attribute that is not valid is stored as SQL
						// NULL.
						if ( isCategoryValid() )
							insertSingleAttributes.setString( 1, getCategory() );
						else
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isUuidValid() )
							insertSingleAttributes.setString( 2, getUuid() );
						else
							insertSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isShortNameValid() )
							insertSingleAttributes.setString( 3, getShortName() );
						else
							insertSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isConnectionNegotiationBehaviorValid() )
							insertSingleAttributes.setString( 4, getConnectionNegotiationBehavior().toString() );
						else
							insertSingleAttributes.setNull( 4, Types.VARCHAR );
						if ( isCouplingPortSpeedValid() )
							insertSingleAttributes.setLong( 5, getCouplingPortSpeed() );
						else
							insertSingleAttributes.setNull( 5, Types.INTEGER );
						if ( isPhysicalLayerTypeValid() )
							insertSingleAttributes.setString( 6, getPhysicalLayerType().toString() );
						else
							insertSingleAttributes.setNull( 6, Types.VARCHAR );
						if ( isCouplingPortRoleValid() )
							insertSingleAttributes.setString( 7, getCouplingPortRole().toString() );
						else
							insertSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isMacLayerTypeValid() )
							insertSingleAttributes.setString( 8, getMacLayerType().toString() );
						else
							insertSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isReceiveActivityValid() )
							insertSingleAttributes.setString( 9, getReceiveActivity().toString() );
						else
							insertSingleAttributes.setNull( 9, Types.VARCHAR );
	
						// Exactly one row must be inserted. Anything else queues an error and
						// returns without committing, so the finally block rolls back.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}

						// Refresh ID of persistent entity.
						m_dbId = accessor.queryId();
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity( this );

					// Contained children are saved in attribute mode (1) right after the row
					// exists. Their references are written afterwards, in mode 2, once every child
					// has an ID.
					dbSaveVlanMembership( 1 );
					dbSaveCouplingPortDetails( 1 );
					dbSavePlcaProps( 1 );
					dbSaveMacSecProps( 1 );

					// With refs 3, the references are also written inside this same transaction,
					// in the same order as the references-only path above.
					if ( ( refs & 2 ) != 0 )
					{
						dbSaveMacMulticastAddress( 2 );
						dbSaveVlanMembership( 2 );
						dbSaveDefaultVlan( 2 );
						dbSaveCouplingElement( 2 );
						dbSaveEthernetCommunicationController( 2 );
						dbSaveVlanModifier( 2 );
						dbSaveCouplingPortDetails( 2 );
						dbSavePncMapping( 2 );
						dbSaveWakeupSleepOnDatalineConfig( 2 );
						dbSavePlcaProps( 2 );
						dbSaveMacSecProps( 2 );
					}
				}
				else
				{
					// Save the single-valued attributes.

					PreparedStatement updateSingleAttributes =
						accessor.getPreparedStatement( "CouplingPort_updateSingleAttributes" );

					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes =
								accessor.createPreparedStatement(
									"CouplingPort_updateSingleAttributes",
									accessor.createUpdateRow(
										"SYS2_CouplingPort",
										"ID",
										null,
										new String [] {
											"category",
											"uuid",
											"shortName",
											"connectionNegotiationBehavior",
											"couplingPortSpeed",
											"physicalLayerType",
											"couplingPortRole",
											"macLayerType",
											"receiveActivity",
										}));
						}

						if ( isCategoryValid() )
							updateSingleAttributes.setString( 1, getCategory() );
						else
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						if ( isUuidValid() )
							updateSingleAttributes.setString( 2, getUuid() );
						else
							updateSingleAttributes.setNull( 2, Types.VARCHAR );
						if ( isShortNameValid() )
							updateSingleAttributes.setString( 3, getShortName() );
						else
							updateSingleAttributes.setNull( 3, Types.VARCHAR );
						if ( isConnectionNegotiationBehaviorValid() )
							updateSingleAttributes.setString( 4, getConnectionNegotiationBehavior().toString() );
						else
							updateSingleAttributes.setNull( 4, Types.VARCHAR );
						if ( isCouplingPortSpeedValid() )
							updateSingleAttributes.setLong( 5, getCouplingPortSpeed() );
						else
							updateSingleAttributes.setNull( 5, Types.INTEGER );
						if ( isPhysicalLayerTypeValid() )
							updateSingleAttributes.setString( 6, getPhysicalLayerType().toString() );
						else
							updateSingleAttributes.setNull( 6, Types.VARCHAR );
						if ( isCouplingPortRoleValid() )
							updateSingleAttributes.setString( 7, getCouplingPortRole().toString() );
						else
							updateSingleAttributes.setNull( 7, Types.VARCHAR );
						if ( isMacLayerTypeValid() )
							updateSingleAttributes.setString( 8, getMacLayerType().toString() );
						else
							updateSingleAttributes.setNull( 8, Types.VARCHAR );
						if ( isReceiveActivityValid() )
							updateSingleAttributes.setString( 9, getReceiveActivity().toString() );
						else
							updateSingleAttributes.setNull( 9, Types.VARCHAR );

						// Parameter 10 is the ID for the WHERE clause and comes after the nine
						// column values.
						updateSingleAttributes.setLong( 10, m_dbId );

						// Exactly one row with this ID must be updated. Otherwise an error is
						// queued and the transaction opened here is rolled back.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_CouplingPort" ) );
							return;
						}					
					}
					catch ( TresosDBException e )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}

			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			// This rolls back only a transaction that this call opened and did not commit. That
			// covers the early returns after a failed insert or update and any SQLException. A
			// transaction owned by the caller is left for the caller to finish.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if ( !dbIsPersistent() )
			return;

		// Children and references are unset before the row itself is removed. Their entries point
		// at this row's ID.
		unsetAllVlanMembership();
		unsetAllCouplingPortDetails();
		unsetAllPlcaProps();
		unsetAllMacSecProps();

		unsetAllMacMulticastAddress();
		unsetAllDefaultVlan();
		unsetAllVlanModifier();

		unsetAllPncMapping();
		unsetAllWakeupSleepOnDatalineConfig();

		unsetAllCouplingElement();
		unsetAllEthernetCommunicationController();

		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if ( !hasTransaction )
				accessor.beginTransaction();

			// Remove the single-valued attributes.

			try
			{
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement( "CouplingPort_removeSingleAttributes" );

				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes =
						accessor.createPreparedStatement(
							"CouplingPort_removeSingleAttributes",
							accessor.deleteRowById(
								"SYS2_CouplingPort",
								"ID" ) );
				}

				removeSingleAttributes.setLong( 1, m_dbId );

				accessor.executeUpdate( removeSingleAttributes );
			}
			catch ( TresosDBException e )
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch ( SQLException e )
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}

		// The entity leaves the cache even if the delete queued an error. m_dbId -1 then marks it
		// as not persistent.
		accessor.getPersistentEntityCache().removeEntity( this );

		m_tresosDB = null;
		m_dbId     = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	////////////////////////////////////////////////////////////////////////////////
	// ICouplingPort methods
	/////

	// Child objects.
	private LinkedHashSet< IMacMulticastGroup > m_macMulticastAddresss         = null;
	/**
	 * Child collections and references stay null until first use.
	 */
	private LinkedHashSet< IVlanMembership >    m_vlanMemberships              = null;
	private IEthernetPhysicalChannel            m_defaultVlan                  = null;
	private ICouplingElement                    m_couplingElement              = null;
	private IEthernetCommunicationController    m_ethernetCommunicationController = null;
	private IEthernetPhysicalChannel            m_vlanModifier                 = null;
	private ICouplingPortDetails                m_couplingPortDetails          = null;
	private LinkedHashSet< IPncMappingIdent >   m_pncMappings                  = null;
	private IEthernetWakeupSleepOnDatalineConfig m_wakeupSleepOnDatalineConfig = null;
	private IPlcaProps                          m_plcaProps                    = null;
	private LinkedHashSet< IMacSecProps >       m_macSecPropss                 = null;

	@Override
	public synchronized void setConnectionNegotiationBehavior( EthernetConnectionNegotiationEnum connectionNegotiationBehavior ) throws TresosDBException
	{
		m_connectionNegotiationBehavior = connectionNegotiationBehavior;
		// Every setter writes through to the database right away, so each change to an attribute
		// starts its own save.
		dbSave();
	}

	@Override
	public synchronized EthernetConnectionNegotiationEnum getConnectionNegotiationBehavior()
	{
		return m_connectionNegotiationBehavior;
	}

	@Override
	public synchronized EthernetConnectionNegotiationEnum getValidConnectionNegotiationBehavior() throws TresosDBException
	{
		// Callers that need a value get an exception here instead of a null.
		if ( !isConnectionNegotiationBehaviorValid() )
			throw newInvalidQueryException( "ConnectionNegotiationBehavior" );

		return getConnectionNegotiationBehavior();
	}

	@Override
	public synchronized boolean isConnectionNegotiationBehaviorValid()
	{
		// For the enum attributes, null means invalid. Passing null to the setter therefore has
		// the same effect as calling the Invalid method.
		return m_connectionNegotiationBehavior != null;
	}

	@Override
	public synchronized boolean isConnectionNegotiationBehaviorOptional()
	{
		return true;
	}

	@Override
	public synchronized void setConnectionNegotiationBehaviorInvalid() throws TresosDBException
	{
		m_connectionNegotiationBehavior = null;
		dbSave();
	}

	@Override
	public synchronized void setCouplingPortSpeed( long couplingPortSpeed ) throws TresosDBException
	{
		m_couplingPortSpeed = couplingPortSpeed;
		// Setting the speed marks it valid. Clearing the bit in setCouplingPortSpeedInvalid keeps
		// the stored number but stops it from being saved, since it is written as NULL.
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getCouplingPortSpeed()
	{
		return m_couplingPortSpeed;
	}

	@Override
	public synchronized long getValidCouplingPortSpeed() throws TresosDBException
	{
		if ( !isCouplingPortSpeedValid() )
			throw newInvalidQueryException( "CouplingPortSpeed" );

		return getCouplingPortSpeed();
	}

	@Override
	public synchronized boolean isCouplingPortSpeedValid()
	{
		// The result depends only on the mask bit, not on the value. A speed of 0 counts as valid
		// once it has been set.
		return ( m_validMask & 1L ) == 1L;
	}

	@Override
	public synchronized boolean isCouplingPortSpeedOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCouplingPortSpeedInvalid() throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

	@Override
	public synchronized void setPhysicalLayerType( EthernetPhysicalLayerTypeEnum physicalLayerType ) throws TresosDBException
	{
		m_physicalLayerType = physicalLayerType;
		dbSave();
	}

	@Override
	public synchronized EthernetPhysicalLayerTypeEnum getPhysicalLayerType()
	{
		return m_physicalLayerType;
	}

	@Override
	public synchronized EthernetPhysicalLayerTypeEnum getValidPhysicalLayerType() throws TresosDBException
	{
		if ( !isPhysicalLayerTypeValid() )
			throw newInvalidQueryException( "PhysicalLayerType" );

		return getPhysicalLayerType();
	}

	@Override
	public synchronized boolean isPhysicalLayerTypeValid()
	{
		return m_physicalLayerType != null;
	}

	@Override
	public synchronized boolean isPhysicalLayerTypeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPhysicalLayerTypeInvalid() throws TresosDBException
	{
		m_physicalLayerType = null;
		dbSave();
	}

	@Override
	public synchronized void setCouplingPortRole( CouplingPortRoleEnum couplingPortRole ) throws TresosDBException
	{
		m_couplingPortRole = couplingPortRole;
		dbSave();
	}

	@Override
	public synchronized CouplingPortRoleEnum getCouplingPortRole()
	{
		return m_couplingPortRole;
	}

	@Override
	public synchronized CouplingPortRoleEnum getValidCouplingPortRole() throws TresosDBException
	{
		if ( !isCouplingPortRoleValid() )
			throw newInvalidQueryException( "CouplingPortRole" );

		return getCouplingPortRole();
	}

	@Override
	public synchronized boolean isCouplingPortRoleValid()
	{
		return m_couplingPortRole != null;
	}

	@Override
	public synchronized boolean isCouplingPortRoleOptional()
	{
		return true;
	}

	@Override
	public synchronized void setCouplingPortRoleInvalid() throws TresosDBException
	{
		m_couplingPortRole = null;
		dbSave();
	}

	@Override
	public synchronized void setMacLayerType( EthernetMacLayerTypeEnum macLayerType ) throws TresosDBException
	{
		m_macLayerType = macLayerType;
		dbSave();
	}

	@Override
	public synchronized EthernetMacLayerTypeEnum getMacLayerType()
	{
		return m_macLayerType;
	}

	@Override
	public synchronized EthernetMacLayerTypeEnum getValidMacLayerType() throws TresosDBException
	{
		if ( !isMacLayerTypeValid() )
			throw newInvalidQueryException( "MacLayerType" );

		return getMacLayerType();
	}

}
