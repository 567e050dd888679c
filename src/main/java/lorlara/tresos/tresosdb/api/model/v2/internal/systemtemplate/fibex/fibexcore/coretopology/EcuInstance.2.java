package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Persistent ECU instance that writes its scalar attributes to table SYS2_EcuInstance and saves or
 * unsets its owned children and references with itself.
 */
public class EcuInstance extends
		AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IEcuInstance, IConstants, IModelElementNames

{
	/**
	 * Validity bits for attributes kept in this class; value 1 marks wakeUpOverBusSupported as
	 * set.
	 */
	private long m_validMask = 0;
	
	protected boolean m_wakeUpOverBusSupported;
	
	/**
	 * Saves this entity to tdb, or to its current database when tdb is null. The refs bits select
	 * the work: 1 writes the row and owned children, 2 writes references, and 3 does both.
	 */
	@Override
	public void dbSave( TresosDB tdb, int refs ) throws TresosDBException
	{
		// Re-entrant calls during a save return at once.
		if( m_dbLoop ) {
			return;
		} else if( tdb != null && m_tresosDB != null && tdb != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException( 3, "Object is already saved to another TresosDB" );
		}

		// At least one of the two refs bits must be set.
		if( ( refs & 3 ) == 0 ) {
			throw new TresosDBException( 3, "refs is not set" ); //$NON-NLS-1$
		} else if( tdb != null && m_dbId >= 0 && refs != 2 ) {
			return;
		} else if( tdb == null ) {
			tdb = m_tresosDB;
		} else {
			m_tresosDB = tdb;
		}

		// A parent must already live in the same database. Otherwise the row would point at a
		// parent that is not stored there.
		IEntity parent = (IEntity) modelGetParent();
		if( parent != null && parent.dbGetTresosDB() != tdb ) {
			throw new TresosDBException( 6, "Parent element is not part of the database" ); //$NON-NLS-1$
		}
		DatabaseAccessor dba = tdb.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here. An outer caller's
		// transaction is left alone.
		boolean transactionState = dba.hasTransaction();
		try {
			if( !transactionState ) {
				dba.beginTransaction();
			}

			// References-only pass. The rows it refers to must exist, so it needs this entity to
			// be persistent already.
			if( refs == 2 ) {
				if( this.m_dbId < 0 ) {
					throw new TresosDBException( 8, "Entity is not persistent" ); //$NON-NLS-1$
				}

				dbSavePartition( 2 );
				dbSaveARPackage( 2 );
				dbSaveTpAddress( 2 );
				dbSaveCommController( 2 );
				dbSaveConnector( 2 );
				dbSaveAssociatedComIPduGroup( 2 );
				dbSaveCanTpAddress( 2 );
				dbSaveAssociatedPdurIPduGroup( 2 );
				dbSaveDiagnosticProps( 2 );
				dbSaveClientIdRange( 2 );
				dbSaveDltConfig( 2 );
				dbSaveEcuInstanceProps( 2 );
				dbSaveAssociatedConsumedProvidedServiceInstanceGroup( 2 );
				dbSaveDoIpConfig( 2 );
				dbSaveTcpIpProps( 2 );
				dbSaveTcpIpIcmpProps( 2 );
				dbSaveEcuTaskProxy( 2 );
				
			} else {
				if( m_dbId < 0 ) {
					// Parameter positions 1 to 16 below must follow the column order of this
					// array.
					PreparedStatement updatePS = dba.getPreparedStatement( "EcuInstance_insertSingleAttributes" ); //$NON-NLS-1$
					try {
						if( updatePS == null ) {
							updatePS = dba.createPreparedStatement( "EcuInstance_insertSingleAttributes",
						dba.createInsertRow( "SYS2_EcuInstance", null, new String[ ] {
								"category",
										"uuid",
										"shortName",
										"wakeUpOverBusSupported",
										"diagnosticAddress",
										"sleepModeSupported",
										"comConfigurationTxTimeBase",
										"comConfigurationRxTimeBase",
										"comConfigurationGwTimeBase",
										"comEnableMDTForCyclicTransmission",
										"pncPrepareSleepTimer",
										"pnResetTime",
										"ethSwitchPortGroupDerivation",
										"v2xSupported",
										"pncSynchronousWakeup",
										"pncNmRequest",
						} ) );

						}

						if( isCategoryValid() ) {
							updatePS.setString( 1, getCategory() );
						} else {
							updatePS.setNull( 1, java.sql.Types.VARCHAR );
						}
						if( isUuidValid() ) {
							updatePS.setString( 2, getUuid() );
						} else {
							updatePS.setNull( 2, java.sql.Types.VARCHAR );
						}
						if( isShortNameValid() ) {
							updatePS.setString( 3, getShortName() );
						} else {
							updatePS.setNull( 3, java.sql.Types.VARCHAR );
						}
						if( isWakeUpOverBusSupportedValid() ) {
							updatePS.setBoolean( 4, getWakeUpOverBusSupported() );
						} else {
							updatePS.setNull( 4, java.sql.Types.BOOLEAN );
						}
						if( isDiagnosticAddressValid() ) {
							updatePS.setLong( 5, getDiagnosticAddress() );
						} else {
							updatePS.setNull( 5, java.sql.Types.INTEGER );
						}
						if( isSleepModeSupportedValid() ) {
							updatePS.setBoolean( 6, getSleepModeSupported() );
						} else {
							updatePS.setNull( 6, java.sql.Types.BOOLEAN );
						}
						if( isComConfigurationTxTimeBaseValid() ) {
							updatePS.setDouble( 7, getComConfigurationTxTimeBase() );
						} else {
							updatePS.setNull( 7, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationRxTimeBaseValid() ) {
							updatePS.setDouble( 8, getComConfigurationRxTimeBase() );
						} else {
							updatePS.setNull( 8, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationGwTimeBaseValid() ) {
							updatePS.setDouble( 9, getComConfigurationGwTimeBase() );
						} else {
							updatePS.setNull( 9, java.sql.Types.DOUBLE );
						}
						if( isComEnableMDTForCyclicTransmissionValid() ) {
							updatePS.setBoolean( 10, getComEnableMDTForCyclicTransmission() );
						} else {
							updatePS.setNull( 10, java.sql.Types.BOOLEAN );
						}
						if( isPncPrepareSleepTimerValid() ) {
							updatePS.setDouble( 11, getPncPrepareSleepTimer() );
						} else {
							updatePS.setNull( 11, java.sql.Types.DOUBLE );
						}
						if( isPnResetTimeValid() ) {
							updatePS.setDouble( 12, getPnResetTime() );
						} else {
							updatePS.setNull( 12, java.sql.Types.DOUBLE );
						}
						if( isEthSwitchPortGroupDerivationValid() ) {
							updatePS.setBoolean( 13, getEthSwitchPortGroupDerivation() );
						} else {
							updatePS.setNull( 13, java.sql.Types.BOOLEAN );
						}
						if( isV2xSupportedValid() ) {
							updatePS.setString( 14, getV2xSupported().toString() );
						} else {
							updatePS.setNull( 14, java.sql.Types.VARCHAR );
						}
						if( isPncSynchronousWakeupValid() ) {
							updatePS.setBoolean( 15, getPncSynchronousWakeup() );
						} else {
							updatePS.setNull( 15, java.sql.Types.BOOLEAN );
						}
						if( isPncNmRequestValid() ) {
							updatePS.setBoolean( 16, getPncNmRequest() );
						} else {
							updatePS.setNull( 16, java.sql.Types.BOOLEAN );
						}

						// Exactly one inserted row counts as success. Its generated key becomes
						// m_dbId, which marks the entity as persistent.
						if( dba.executeUpdate( updatePS ) == 1 ) {
							m_dbId = dba.queryId();
						} else {
							// This return skips the commit, so the finally block rolls back a
							// transaction opened here.
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}

					// Runs only after the row exists and m_dbId is set.
					dbSaveCustomAttributes();

					// The entity is cached before its children are saved, and only then are the
					// owned children written.
					dba.getPersistentEntityCache().addEntity( this );

					// First pass writes owned children only. References follow only when refs bit
					// 2 is set.
					dbSavePartition( 1 );
					dbSaveCommController( 1 );
					dbSaveConnector( 1 );
					dbSaveDiagnosticProps( 1 );
					dbSaveClientIdRange( 1 );
					dbSaveDltConfig( 1 );
					dbSaveEcuInstanceProps( 1 );
					dbSaveDoIpConfig( 1 );
					
					if( ( refs & 2 ) != 0 ) {

						
						dbSavePartition( 2 );
						dbSaveARPackage( 2 );
						dbSaveTpAddress( 2 );
						dbSaveCommController( 2 );
						dbSaveConnector( 2 );
						dbSaveAssociatedComIPduGroup( 2 );
						dbSaveCanTpAddress( 2 );
						dbSaveAssociatedPdurIPduGroup( 2 );
						dbSaveDiagnosticProps( 2 );
						dbSaveClientIdRange( 2 );
						dbSaveDltConfig( 2 );
						dbSaveEcuInstanceProps( 2 );
						dbSaveAssociatedConsumedProvidedServiceInstanceGroup( 2 );
						dbSaveDoIpConfig( 2 );
						dbSaveTcpIpProps( 2 );
						dbSaveTcpIpIcmpProps( 2 );
						dbSaveEcuTaskProxy( 2 );
					}
				} else {
					// Update path: only the scalar columns are rewritten. Children and references
					// are not touched here.
					PreparedStatement updatePS = dba.getPreparedStatement( "EcuInstance_updateSingleAttributes" ); //$NON-NLS-1$

					try {
						if( updatePS == null ) {
							updatePS = dba.createPreparedStatement( "EcuInstance_updateSingleAttributes",
									dba.createUpdateRow( "SYS2_EcuInstance", "ID", null, new String[ ] {
											"category",
											"uuid",
											"shortName",
											"wakeUpOverBusSupported",
											"diagnosticAddress",
											"sleepModeSupported",
											"comConfigurationTxTimeBase",
											"comConfigurationRxTimeBase",
											"comConfigurationGwTimeBase",
											"comEnableMDTForCyclicTransmission",
											"pncPrepareSleepTimer",
											"pnResetTime",
											"ethSwitchPortGroupDerivation",
											"v2xSupported",
											"pncSynchronousWakeup",
											"pncNmRequest",
									} ) );

						}

						if( isCategoryValid() ) {
							updatePS.setString( 1, getCategory() );
						} else {
							updatePS.setNull( 1, java.sql.Types.VARCHAR );
						}
						if( isUuidValid() ) {
							updatePS.setString( 2, getUuid() );
						} else {
							updatePS.setNull( 2, java.sql.Types.VARCHAR );
						}
						if( isShortNameValid() ) {
							updatePS.setString( 3, getShortName() );
						} else {
							updatePS.setNull( 3, java.sql.Types.VARCHAR );
						}
						if( isWakeUpOverBusSupportedValid() ) {
							updatePS.setBoolean( 4, getWakeUpOverBusSupported() );
						} else {
							updatePS.setNull( 4, java.sql.Types.BOOLEAN );
						}
						if( isDiagnosticAddressValid() ) {
							updatePS.setLong( 5, getDiagnosticAddress() );
						} else {
							updatePS.setNull( 5, java.sql.Types.INTEGER );
						}
						if( isSleepModeSupportedValid() ) {
							updatePS.setBoolean( 6, getSleepModeSupported() );
						} else {
							updatePS.setNull( 6, java.sql.Types.BOOLEAN );
						}
						if( isComConfigurationTxTimeBaseValid() ) {
							updatePS.setDouble( 7, getComConfigurationTxTimeBase() );
						} else {
							updatePS.setNull( 7, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationRxTimeBaseValid() ) {
							updatePS.setDouble( 8, getComConfigurationRxTimeBase() );
						} else {
							updatePS.setNull( 8, java.sql.Types.DOUBLE );
						}
						if( isComConfigurationGwTimeBaseValid() ) {
							updatePS.setDouble( 9, getComConfigurationGwTimeBase() );
						} else {
							updatePS.setNull( 9, java.sql.Types.DOUBLE );
						}
						if( isComEnableMDTForCyclicTransmissionValid() ) {
							updatePS.setBoolean( 10, getComEnableMDTForCyclicTransmission() );
						} else {
							updatePS.setNull( 10, java.sql.Types.BOOLEAN );
						}
						if( isPncPrepareSleepTimerValid() ) {
							updatePS.setDouble( 11, getPncPrepareSleepTimer() );
						} else {
							updatePS.setNull( 11, java.sql.Types.DOUBLE );
						}
						if( isPnResetTimeValid() ) {
							updatePS.setDouble( 12, getPnResetTime() );
						} else {
							updatePS.setNull( 12, java.sql.Types.DOUBLE );
						}
						if( isEthSwitchPortGroupDerivationValid() ) {
							updatePS.setBoolean( 13, getEthSwitchPortGroupDerivation() );
						} else {
							updatePS.setNull( 13, java.sql.Types.BOOLEAN );
						}
						if( isV2xSupportedValid() ) {
							updatePS.setString( 14, getV2xSupported().toString() );
						} else {
							updatePS.setNull( 14, java.sql.Types.VARCHAR );
						}
						if( isPncSynchronousWakeupValid() ) {
							updatePS.setBoolean( 15, getPncSynchronousWakeup() );
						} else {
							updatePS.setNull( 15, java.sql.Types.BOOLEAN );
						}
						if( isPncNmRequestValid() ) {
							updatePS.setBoolean( 16, getPncNmRequest() );
						} else {
							updatePS.setNull( 16, java.sql.Types.BOOLEAN );
						}
						// Parameter 17 is the ID in the WHERE clause, after the 16 column values.
						updatePS.setLong( 17, m_dbId );
						// Any count other than one row, including zero for a row that has gone, is
						// queued as an error and rolls back a transaction opened here.
						if( dba.executeUpdate( updatePS ) != 1 ) {
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of SYS2_EcuInstance" ) );
							return;
						}
					} catch( TresosDBException e ) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}

			if( !transactionState ) {
				dba.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			return;
		} finally {
			// The commit was not reached, because of an exception or an early return, so the work
			// of this call is undone.
			if( !transactionState && dba.hasTransaction() ) {
				dba.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this entity from its database. Children and references are unset before the row is
	 * deleted, owned ones first. A non-persistent entity is left unchanged.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Nothing to delete if the entity was never saved.
		if( !this.dbIsPersistent() ) {
			return;
		}

		unsetAllPartition();
		unsetAllCommController();
		unsetAllConnector();
		unsetAllDiagnosticProps();
		unsetAllClientIdRange();
		unsetAllDltConfig();
		unsetAllEcuInstanceProps();
		unsetAllDoIpConfig();
		
		unsetAllTpAddress();
		unsetAllAssociatedComIPduGroup();
		unsetAllCanTpAddress();
		unsetAllAssociatedPdurIPduGroup();		
		unsetAllAssociatedConsumedProvidedServiceInstanceGroup();
		unsetAllTcpIpProps();
		unsetAllTcpIpIcmpProps();
		unsetAllEcuTaskProxy();
		unsetAllARPackage();

		// Custom attributes are removed before the main row.
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		boolean transactionState = dba.hasTransaction();
		try {
			if( !transactionState ) {
				dba.beginTransaction();
			}

			try {
				PreparedStatement deletePS = dba.getPreparedStatement( "EcuInstance_removeSingleAttributes" ); //$NON-NLS-1$
				if( deletePS == null ) {
					deletePS = dba.createPreparedStatement( "EcuInstance_removeSingleAttributes",
			dba.deleteRowById( "SYS2_EcuInstance", "ID" ) );

				}
				deletePS.setLong( 1, m_dbId );
				// The affected row count is not checked. A missing row is not reported.
				dba.executeUpdate( deletePS );
			} catch( TresosDBException e ) {
				// Errors are queued rather than thrown. The entity is still detached below.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}

			if( !transactionState ) {
				dba.commitTransaction();
			}
		} catch( SQLException e ) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} finally {
			if( !transactionState && dba.hasTransaction() ) {
				dba.rollbackTransaction();
			}
		}

		// update cached entities
		dba.getPersistentEntityCache().removeEntity( this );
		// From here dbIsPersistent reports false and a later dbSave inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Insertion-ordered, keyed by string. Stays null until first filled.
	 */
	private LinkedHashMap<String, IEcuPartition> m_partitions = null;

	private IARPackage m_aRPackage = null;

	private LinkedHashSet<ITpAddress> m_tpAddresss = null;

	private LinkedHashMap<String, ICommunicationController> m_commControllers = null;

	private LinkedHashMap<String, ICommunicationConnector> m_connectors = null;

	private LinkedHashSet<IISignalIPduGroup> m_associatedComIPduGroups = null;

	private LinkedHashSet<ICanTpAddress> m_canTpAddresss = null;

	private LinkedHashSet<IPdurIPduGroup> m_associatedPdurIPduGroups = null;

	private IDiagnosticEcuProps m_diagnosticProps = null;

	private IClientIdRange m_clientIdRange = null;

	private IDltConfig m_dltConfig = null;

	private IEcuInstanceProps m_ecuInstanceProps = null;

	private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_associatedConsumedProvidedServiceInstanceGroups = null;

	private IDoIpConfig m_doIpConfig = null;

	private IEthTcpIpProps m_tcpIpProps = null;

	private IEthTcpIpIcmpProps m_tcpIpIcmpProps = null;

	private LinkedHashSet<IOsTaskProxy> m_ecuTaskProxys = null;
	
	/**
	 * Sets the value, marks it valid and saves at once through dbSave().
	 */
	@Override
	public synchronized void setWakeUpOverBusSupported( boolean wakeUpOverBusSupported ) throws TresosDBException
	{
		m_wakeUpOverBusSupported = wakeUpOverBusSupported;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized boolean getWakeUpOverBusSupported()
	{
		return m_wakeUpOverBusSupported;
	}

	/**
	 * Unlike the plain getter, this throws when the value was never set or was marked invalid.
	 */
	@Override
	public synchronized boolean getValidWakeUpOverBusSupported() throws TresosDBException
	{
		if( !isWakeUpOverBusSupportedValid() ) {
			throw newInvalidQueryException( "WakeUpOverBusSupported" );
		}
        else
        {
		    return getWakeUpOverBusSupported();
        }
	}
	
	/**
	 * Tests the same bit that the setter sets and setWakeUpOverBusSupportedInvalid clears.
	 */
	@Override
	public synchronized boolean isWakeUpOverBusSupportedValid()
	{
		return ( ( m_validMask & 1 ) == 1 );		
	}
	
	@Override
	public synchronized boolean isWakeUpOverBusSupportedOptional()
	{
	    // This attribute is never optional.
	    return false;
	}
	
	/**
	 * Clears only the validity bit and keeps the old value. The next save writes NULL for this
	 * column.
	 */
	@Override
	public synchronized void setWakeUpOverBusSupportedInvalid() throws TresosDBException
	{
		m_validMask &= ~1;		
		dbSave();
	}

}
