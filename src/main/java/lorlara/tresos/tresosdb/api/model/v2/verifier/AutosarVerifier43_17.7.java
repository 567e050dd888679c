package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IBswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceAlgorithm;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCapabilityElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Verification overrides for the needs and failure types, each reporting invalid
 * attributes to the operation status.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

	/**
	 * Verification for ComMgrUserNeeds
	 * @param comMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {		
		// verify 'maxCommMode'
		if(!comMgrUserNeeds.isMaxCommModeValid() && status != null) {
			// Error
			status.addStatus(
				lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"maxCommMode", "ComMgrUserNeeds", this.getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
		}
	}

	/**
	 * Verification for ServiceNeeds
	 * @param serviceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyServiceNeeds(IServiceNeeds serviceNeeds, final APIOperationStatus status) {
	} 

	/**
	 * Verification for DiagnosticEventNeeds
	 * @param diagnosticEventNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, final APIOperationStatus status) {
	}  

	/**
	 * Verification for EcuStateMgrUserNeeds
	 * @param ecuStateMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, final APIOperationStatus status) {

	}
	
	/**
	 * Verification for FunctionInhibitionNeeds
	 * @param functionInhibitionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for NvBlockNeeds
	 * @param nvBlockNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdControlServiceNeeds
	 * @param obdControlServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdControlServiceNeeds(IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdInfoServiceNeeds
	 * @param obdInfoServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdInfoServiceNeeds(IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdMonitorServiceNeeds
	 * @param obdMonitorServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdMonitorServiceNeeds(IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdPidServiceNeeds
	 * @param obdPidServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdPidServiceNeeds(IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
	}

	/**
	 * Verification for ObdRatioServiceNeeds
	 * @param obdRatioServiceNeeds 
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyObdRatioServiceNeeds(IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {		
		
		// verify 'connectionType'
		if (!obdRatioServiceNeeds.isConnectionTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
							"connectionType", "ObdRatioServiceNeeds",
							this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
		}
		
		// verify 'rateBasedMonitoredEvent'
		if (!obdRatioServiceNeeds.isRateBasedMonitoredEventValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
							"rateBasedMonitoredEvent", "ObdRatioServiceNeeds",
							this.getNearestIdentifiableClassNameAndAsPath(obdRatioServiceNeeds)));
		}
	}
	
	/**
	 * Verification for SupervisedEntityNeeds
	 * @param supervisedEntityNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySupervisedEntityNeeds(ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
		// verify 'activateAtStart'
		if (!supervisedEntityNeeds.isActivateAtStartValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"activateAtStart", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'enableDeactivation'
		if (!supervisedEntityNeeds.isEnableDeactivationValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"enableDeactivation", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'expectedAliveCycle'
		if (!supervisedEntityNeeds.isExpectedAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"expectedAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'minAliveCycle'
		if (!supervisedEntityNeeds.isMinAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"minAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
				
		// verify 'maxAliveCycle'
		if (!supervisedEntityNeeds.isMaxAliveCycleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"maxAliveCycle", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
		
		// verify 'toleratedFailedCycles'
		if (!supervisedEntityNeeds.isToleratedFailedCyclesValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"toleratedFailedCycles", "SupervisedEntityNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(supervisedEntityNeeds)));
		}
	}
	
	/**
	 * Verification for CryptoServiceNeeds
	 * @param cryptoServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyCryptoServiceNeeds(ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceAlgorithm
	 * @param diagEventDebounceAlgorithm
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceAlgorithm(IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticEventManagerNeeds
	 * @param diagnosticEventManagerNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventManagerNeeds(IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticCapabilityElement
	 * @param diagnosticCapabilityElement
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticCapabilityElement(IDiagnosticCapabilityElement diagnosticCapabilityElement, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DltUserNeeds
	 * @param dltUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDltUserNeeds(IDltUserNeeds dltUserNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for SyncTimeBaseMgrUserNeeds
	 * @param syncTimeBaseMgrUserNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySyncTimeBaseMgrUserNeeds(ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticCommunicationManagerNeeds
	 * @param diagnosticCommunicationManagerNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticCommunicationManagerNeeds(IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticIoControlNeeds
	 * @param diagnosticIoControlNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticIoControlNeeds(IDiagnosticIoControlNeeds diagnosticIoControlNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticRoutineNeeds
	 * @param diagnosticRoutineNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticRoutineNeeds(IDiagnosticRoutineNeeds diagnosticRoutineNeeds, final APIOperationStatus status) {
		// verify 'diagRoutineType'
		if (!diagnosticRoutineNeeds.isDiagRoutineTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"diagRoutineType", "DiagnosticRoutineNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineNeeds)));
		}
	}
	
	/**
	 * Verification for DiagnosticValueNeeds
	 * @param diagnosticValueNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticValueNeeds(IDiagnosticValueNeeds diagnosticValueNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceCounterBased
	 * @param diagEventDebounceCounterBased
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceCounterBased(IDiagEventDebounceCounterBased diagEventDebounceCounterBased, final APIOperationStatus status) {
		// verify 'counterDecrementStepSize'
		if (!diagEventDebounceCounterBased.isCounterDecrementStepSizeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterDecrementStepSize", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpDownValue'
		if (!diagEventDebounceCounterBased.isCounterJumpDownValueValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpDownValue", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpUpValue'
		if (!diagEventDebounceCounterBased.isCounterJumpUpValueValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpUpValue", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterFailedThreshold'
		if (!diagEventDebounceCounterBased.isCounterFailedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterFailedThreshold", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterPassedThreshold'
		if (!diagEventDebounceCounterBased.isCounterPassedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterPassedThreshold", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpUp'
		if (!diagEventDebounceCounterBased.isCounterJumpUpValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpUp", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterJumpDown'
		if (!diagEventDebounceCounterBased.isCounterJumpDownValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterJumpDown", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
		
		// verify 'counterIncrementStepSize'
		if (!diagEventDebounceCounterBased.isCounterIncrementStepSizeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"counterIncrementStepSize", "DiagEventDebounceCounterBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceCounterBased)));
		}
	}
	
	/**
	 * Verification for DiagEventDebounceMonitorInternal
	 * @param diagEventDebounceMonitorInternal
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceMonitorInternal(IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagEventDebounceTimeBased
	 * @param diagEventDebounceTimeBased
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagEventDebounceTimeBased(IDiagEventDebounceTimeBased diagEventDebounceTimeBased, final APIOperationStatus status) {
		// verify 'timeFailedThreshold'
		if (!diagEventDebounceTimeBased.isTimeFailedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeFailedThreshold", "DiagEventDebounceTimeBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
		
		// verify 'timePassedThreshold'
		if (!diagEventDebounceTimeBased.isTimePassedThresholdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timePassedThreshold", "DiagEventDebounceTimeBased",
						this.getNearestIdentifiableClassNameAndAsPath(diagEventDebounceTimeBased)));
		}
	}
	
	/**
	 * Verification for BswMgrNeeds
	 * @param bswMgrNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyBswMgrNeeds(IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for RoleBasedDataAssignment
	 * @param roleBasedDataAssignment
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status) {
		// verify 'role'
		if (!roleBasedDataAssignment.isRoleValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role", "RoleBasedDataAssignment",
						this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}
	}
	
	/**
	 * Verification for DiagnosticEnableConditionNeeds
	 * @param diagnosticEnableConditionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEnableConditionNeeds(IDiagnosticEnableConditionNeeds diagnosticEnableConditionNeeds, final APIOperationStatus status) {
	}
		
	/**
	 * Verification for DiagnosticEventInfoNeeds
	 * @param diagnosticEventInfoNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticEventInfoNeeds(IDiagnosticEventInfoNeeds diagnosticEventInfoNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticOperationCycleNeeds
	 * @param diagnosticOperationCycleNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticOperationCycleNeeds(IDiagnosticOperationCycleNeeds diagnosticOperationCycleNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticsCommunicationSecurityNeeds
	 * @param diagnosticsCommunicationSecurityNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticsCommunicationSecurityNeeds(IDiagnosticsCommunicationSecurityNeeds diagnosticsCommunicationSecurityNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DiagnosticStorageConditionNeeds
	 * @param diagnosticStorageConditionNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticStorageConditionNeeds(IDiagnosticStorageConditionNeeds diagnosticStorageConditionNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpActivationLineNeeds
	 * @param doIpActivationLineNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds doIpActivationLineNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpServiceNeeds
	 * @param doIpServiceNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds doIpServiceNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DoIpGidNeeds
	 * @param doIpGidNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds doIpGidNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpGidSynchronizationNeeds
	 * @param doIpGidSynchronizationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds doIpGidSynchronizationNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpPowerModeStatusNeeds
	 * @param doIpPowerModeStatusNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds doIpPowerModeStatusNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DoIpRoutingActivationAuthenticationNeeds
	 * @param doIpRoutingActivationAuthenticationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds doIpRoutingActivationAuthenticationNeeds, final APIOperationStatus status) {
		// verify 'routingActivationType'
		if (!doIpRoutingActivationAuthenticationNeeds.isRoutingActivationTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"routingActivationType", "DoIpRoutingActivationAuthenticationNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationAuthenticationNeeds)));
		}
	}
	
	/**
	 * Verification for DoIpRoutingActivationConfirmationNeeds
	 * @param doIpRoutingActivationConfirmationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds doIpRoutingActivationConfirmationNeeds, final APIOperationStatus status) {
		// verify 'routingActivationType'
		if (!doIpRoutingActivationConfirmationNeeds.isRoutingActivationTypeValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"routingActivationType", "DoIpRoutingActivationConfirmationNeeds",
						this.getNearestIdentifiableClassNameAndAsPath(doIpRoutingActivationConfirmationNeeds)));
		}
	}
	
	/**
	 * Verification for DtcStatusChangeNotificationNeeds
	 * @param dtcStatusChangeNotificationNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds dtcStatusChangeNotificationNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for WarningIndicatorRequestedBitNeeds
	 * @param warningIndicatorRequestedBitNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds warningIndicatorRequestedBitNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for SymbolicNameProps
	 * @param symbolicNameProps
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DevelopmentError
	 * @param developmentError
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDevelopmentError(IDevelopmentError developmentError, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for TracedFailure
	 * @param tracedFailure
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyTracedFailure(ITracedFailure tracedFailure, final APIOperationStatus status) {
		// verify 'id'
		if (!tracedFailure.isIdValid() && status != null) {
			// Error
			status.addStatus(
					lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id", "TracedFailure",
						this.getNearestIdentifiableClassNameAndAsPath(tracedFailure)));
		}
	}
	
	/**
	 * Verification for DiagnosticComponentNeeds
	 * @param diagnosticComponentNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticComponentNeeds(IDiagnosticComponentNeeds diagnosticComponentNeeds, final APIOperationStatus status) {
	}
	 
	/**
	 * Verification for DiagnosticControlNeeds
	 * @param diagnosticControlNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticControlNeeds(IDiagnosticControlNeeds diagnosticControlNeeds, final APIOperationStatus status) {
	}
	
	/**
	 * Verification for DiagnosticResponseOnEventNeeds
	 * @param diagnosticResponseOnEventNeeds
	 * @param status Overall status for ARXMLDB Verify operation
	 */
	@Override
	public void verifyDiagnosticResponseOnEventNeeds(IDiagnosticResponseOnEventNeeds diagnosticResponseOnEventNeeds, final APIOperationStatus status) {
	}	
}
