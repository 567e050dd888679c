package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verifier for one model version. Each override checks one model element and adds one status entry
 * per failed rule; nothing is returned, and no failed check stops the later ones. A null status
 * means nothing is recorded, but the element's getters still run first, so a null element throws
 * even then.
 */
public class AutosarVerifier45_20 extends AbstractVerifier{

	@Override
	public void verifySecureCommunicationAuthenticationProps(
			ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySecureCommunicationFreshnessProps(
			ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySecureCommunicationPropsSet(
			ISecureCommunicationPropsSet secureCommunicationPropsSet,
			APIOperationStatus status) {
	}
  
	@Override
  public void verifyAbsoluteTolerance( IAbsoluteTolerance absoluteTolerance, 
  		APIOperationStatus status ) { 
    // The first literal names the checked feature and the second the element type. The location
    // argument from getNearestIdentifiableClassNameAndAsPath is computed only when a failure is
    // being reported.
    if ( !absoluteTolerance.isAbsoluteValid()&& status!=null ){
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance))
			);
    } 
  }

  @Override
  public void verifyTimeRangeTypeTolerance( 
  		ITimeRangeTypeTolerance timeRangeTypeTolerance, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCyclicTiming( ICyclicTiming cyclicTiming, 
  		APIOperationStatus status ) {
    // The time period failure is reported as RA7, not AA3 like the plain attribute checks in this
    // class. Keep the code when editing the message arguments.
    if ( !cyclicTiming.isTimePeriodValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    		"timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming))
			);
    
  }
  
  @Override
  public void verifyTimeRangeType( ITimeRangeType timeRangeType, 
  		APIOperationStatus status ) {
    // The failure is reported against the "value" feature of TimeRangeType, with the location
    // taken from this element.
    if ( !timeRangeType.isValueValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType))
    	);
  }  

  @Override
  public void verifyEventControlledTiming( IEventControlledTiming eventControlledTiming, 
  		APIOperationStatus status ) {
    // Only the repetition count is checked here. A failure adds one AA3 entry.
    if ( !eventControlledTiming.isNumberOfRepetitionsValid() && status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  				"numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming))
    	);
  }  

  @Override
  public void verifyRelativeTolerance( IRelativeTolerance relativeTolerance, 
  		APIOperationStatus status ) {
    // The relative value is checked the same way as the absolute one in verifyAbsoluteTolerance,
    // each under its own feature name.
    if ( !relativeTolerance.isRelativeValid()&& status!=null ){ 
    	status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "relative", 
    		"RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance))
    	);
    } 
  }

  @Override
  public void verifyTransmissionModeCondition( 
  		ITransmissionModeCondition transmissionModeCondition, 
  		APIOperationStatus status ) {
    // The two checks are independent and use different codes: RA1 for the iSignalInIPdu reference,
    // RA7 for the data filter. One condition can get both entries.
    if ( !transmissionModeCondition.isISignalInIPduValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( 
    		"iSignalInIPdu", "TransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition))
			);
    // Runs even when the iSignalInIPdu check above already failed.
    if ( !transmissionModeCondition.isDataFilterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    		"dataFilter", "TransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition))
			);  
  }

  @Override
  public void verifyTransmissionModeDeclaration(
  		ITransmissionModeDeclaration transmissionModeDeclaration, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyTransmissionModeTiming( ITransmissionModeTiming transmissionModeTiming, 
  		APIOperationStatus status ) { }


  @Override
  public void verifyModeDrivenTransmissionModeCondition( 
  		IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,
  		APIOperationStatus status) {
  	// At least one mode declaration is required. size() is never negative, so this fires only on
  	// an empty list, and the last two arguments are then always the expected minimum "1" and the
  	// actual count "0". The list is read twice: once for the test and once for the message.
  	if ( modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( 
    		"modeDeclaration", 
    		"ModeDrivenTransmissionModeCondition", 
    		getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), 
    		"1", 
    		Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size()))
    );
  }


  @Override
  public void verifyTriggerIPduSendCondition( 
  		ITriggerIPduSendCondition triggerIPduSendCondition, 
  		APIOperationStatus status ) {
  	// Same minimum-one rule and RA2A code as verifyModeDrivenTransmissionModeCondition. On failure
  	// the message always carries "1" expected and "0" found.
  	if ( triggerIPduSendCondition.getModeDeclarations().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED( 
    		"modeDeclaration", "TriggerIPduSendCondition", 
    		getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), 
    		"1", 
    		Integer.toString(triggerIPduSendCondition.getModeDeclarations().size()))
    );
  }

  @Override
  public void verifyCommConnectorPort( ICommConnectorPort commConnectorPort, 
  		APIOperationStatus status ) {
  	// Only the communication direction of the port is checked. A failure adds one AA3 entry.
  	if ( !commConnectorPort.isCommunicationDirectionValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"communicationDirection", "CommConnectorPort", 
    		getNearestIdentifiableClassNameAndAsPath(commConnectorPort))
    );
  }

  @Override
  public void verifyCommunicationCluster( 
  		ICommunicationCluster communicationCluster, 
  		APIOperationStatus status ) {
  	// Minimum-one rule for physical channels, reported as RA11A rather than RA2A. The count passed
  	// is always "0" when this fires.
  	if ( communicationCluster.getPhysicalChannels().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( 
    		"physicalChannel", 
    		"CommunicationCluster", 
    		getNearestIdentifiableClassNameAndAsPath(communicationCluster), 
    		"1", 
    		Integer.toString(communicationCluster.getPhysicalChannels().size()))
    );
  }

  @Override
  public void verifyPhysicalChannel( IPhysicalChannel physicalChannel, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCommunicationConnector( 
  		ICommunicationConnector communicationConnector, APIOperationStatus status ) {
  	// The missing or invalid commController reference is reported as RA1, the same code as the
  	// iSignalInIPdu reference check.
  	if ( !communicationConnector.isCommControllerValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( 
    	"commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector))
    );
  }

  @Override
  public void verifyCommunicationController( 
  		ICommunicationController communicationController, APIOperationStatus status ) { }

  @Override
  public void verifyEcuInstance( IEcuInstance ecuInstance, APIOperationStatus status ) {
  	
  	// Each supported-flag check adds its own AA3 entry. A failure here does not skip the sleep
  	// mode or controller checks below.
  	if ( !ecuInstance.isWakeUpOverBusSupportedValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance))
    );
  	if ( !ecuInstance.isSleepModeSupportedValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance))
    );
  	// The controller count is checked after the two flag checks. An ecu instance with both flags
  	// invalid and no controllers gets three separate entries, in this order, the last with "1"
  	// expected and "0" found.
  	if ( ecuInstance.getCommControllers().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED( 
    		"commController", "EcuInstance", 
    		getNearestIdentifiableClassNameAndAsPath(ecuInstance), 
    		"1", 
    		Integer.toString(ecuInstance.getCommControllers().size()))
    );
  }
  
  @Override
  public void verifyCommunicationCycle( ICommunicationCycle communicationCycle, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyCycleCounter( ICycleCounter cycleCounter, APIOperationStatus status ) {
  	// A failure is reported under the feature name "cycleCounter" on the CycleCounter element
  	// itself.
  	if ( !cycleCounter.isCycleCounterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter))
   );
  }

  @Override
  public void verifyCycleRepetition( ICycleRepetition cycleRepetition, 
  		APIOperationStatus status ) { 
  	// Base cycle and repetition are checked separately. An invalid base cycle still lets the
  	// repetition check run and add a second entry.
  	if ( !cycleRepetition.isBaseCycleValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition))
    );
  	if ( !cycleRepetition.isCycleRepetitionValid()&& status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  			"cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition))
  	);
  }
  
  @Override
  public void verifyClientIdRange( IClientIdRange clientIdRange, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyEcuInstanceProps( IEcuInstanceProps ecuInstanceProps, 
  		APIOperationStatus status ) {  }

  @Override
  public void verifyTtcanCluster( ITtcanCluster ttcanCluster,
  		APIOperationStatus status ) { 
  	// Three independent attribute checks. A cluster with all three invalid yields three AA3
  	// entries in the order basicCycleLength, ntu, operationMode.
  	if ( !ttcanCluster.isBasicCycleLengthValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
    );
  	if ( !ttcanCluster.isNtuValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
    );
  	if ( !ttcanCluster.isOperationModeValid()&& status!=null )
  		status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
  			"operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster))
  	);
  }

  @Override
  public void verifyTtcanCommunicationConnector(
  		ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status ) { }

  @Override
  public void verifyTtcanCommunicationController(
  		ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status ) { 
  	// Eight independent attribute checks, each with its own feature name literal. A controller
  	// with every attribute invalid yields eight AA3 entries in the order listed.
  	if ( !ttcanCommunicationController.isApplWatchdogLimitValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"applWatchdogLimit", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isExpectedTxTriggerValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"expectedTxTrigger", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isExternalClockSynchronisationValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"externalClockSynchronisation", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isInitialRefOffsetValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"initialRefOffset", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isMasterValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"master", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTimeMasterPriorityValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"timeMasterPriority", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTimeTriggeredCanLevelValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"timeTriggeredCanLevel", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  	if ( !ttcanCommunicationController.isTxEnableWindowLengthValid()&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    		"txEnableWindowLength", "TtcanCommunicationController", 
    		getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController))
    );
  }

	@Override
  public void verifyTtcanPhysicalChannel( 
  		ITtcanPhysicalChannel ttcanPhysicalChannel,APIOperationStatus status ) {  }

  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(
  		ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status ) {
  	// timeMark and trigger are reported as AA3, while communicationCycle below uses RA7. All three
  	// may be added for the same timing.
  	if ( !ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    				"timeMark", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  	if ( !ttcanAbsolutelyScheduledTiming.isTriggerValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( 
    				"trigger", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  	// The only RA7 check for this element. It uses the same three-argument form as the AA3 checks.
  	if ( !ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&& status!=null )
    	status.addStatus(
    			TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( 
    				"communicationCycle", "TtcanAbsolutelyScheduledTiming",
    				getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming))
    );
  }

  @Override
  public void verifyEthernetCluster( 
  		IEthernetCluster ethernetCluster, APIOperationStatus status ) {  }

  @Override
  public void verifyEthernetCommunicationController( 
  		IEthernetCommunicationController ethernetCommunicationController, 
  		APIOperationStatus status ) {  }

  @Override
  public void verifyEthernetPhysicalChannel( 
  		IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status ) {}

  @Override
  public void verifyEthernetCommunicationConnector(
  		IEthernetCommunicationConnector ethernetCommunicationConnector, 
  		APIOperationStatus status ) { }

  @Override
  public void verifyNetworkEndpoint( 
  		INetworkEndpoint networkEndpoint,APIOperationStatus status ) { 
  	
  	// getNetworkEndpointAddresss is used with its name as it stands. Only an empty address list is
  	// reported, as RA9A with "1" expected and "0" found.
  	if ( networkEndpoint.getNetworkEndpointAddresss().size() < 1&& status!=null )
    	status.addStatus(	TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( 
    		"networkEndpointAddress", 
    		"NetworkEndpoint", 
    		getNearestIdentifiableClassNameAndAsPath(networkEndpoint), 
    		"1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size()))
    );
  }

  @Override
  public void verifyNetworkEndpointAddress( 
  		INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status ) { }

  @Override
  public void verifyInfrastructureServices( 
  		IInfrastructureServices infrastructureServices, APIOperationStatus status ) { }

  @Override
  public void verifyDhcpServerConfiguration( 
  		IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status ) {  }
}
