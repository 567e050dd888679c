package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides that check FIBEX model elements for PDUs, timing,
 * communication topology, TTCAN and Ethernet settings, and report failures to a status object.
 */
public class AutosarVerifier42_10 extends AbstractVerifier{

  			/**
  			 * Reports communicationMode when isCommunicationModeValid() is false. The validity
  			 * rule itself lives in the model element, so this override only decides which failure
  			 * code and labels are reported.
  			 */
  			@Override
		public void verifyPdurIPduGroup( final IPdurIPduGroup pdurIPduGroup, final APIOperationStatus status ) {
			// check communicationMode
			if(!pdurIPduGroup.isCommunicationModeValid()) {
				// The null guard wraps the whole call. With a null status, neither the failure
				// entry nor the path from getNearestIdentifiableClassNameAndAsPath is built, and
				// the method has no visible result. Every check in this class follows the same
				// pattern.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			}
			
		}//verifyPdurIPduGroup
		
					@Override
		public void verifyXcpPdu( final IXcpPdu xcpPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyXcpPdu
		
				/**
				 * A failed iPdu reference is reported with RA1, not with the AA3 code used for
				 * plain attribute checks. Callers grouping results by code see it apart from
				 * those.
				 */
				@Override
		public void verifyPduTriggering( final IPduTriggering pduTriggering, final APIOperationStatus status ) {
			// check iPdu
			if(!pduTriggering.isIPduValid()) {
				// The string literals name the attribute and element type in the message. They are
				// not derived from the getter names, so a renamed property has to be updated here
				// by hand.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			}
			
		}//verifyPduTriggering
		
					/**
					 * Reports handleOutOfRange with AA3 when its validity check fails.
					 */
					@Override
		public void verifyISignalProps( final IISignalProps iSignalProps, final APIOperationStatus status ) {
			// check handleOutOfRange
			if(!iSignalProps.isHandleOutOfRangeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
			}
			
		}//verifyISignalProps
		
					@Override
		public void verifyUserDefinedIPdu( final IUserDefinedIPdu userDefinedIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyUserDefinedIPdu
		
				@Override
		public void verifyUserDefinedPdu( final IUserDefinedPdu userDefinedPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyUserDefinedPdu
		
				@Override
		public void verifyGeneralPurposeIPdu( final IGeneralPurposeIPdu generalPurposeIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyGeneralPurposeIPdu
		
				@Override
		public void verifyGeneralPurposePdu( final IGeneralPurposePdu generalPurposePdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyGeneralPurposePdu
		
				@Override
		public void verifyJ1939DcmIPdu( final IJ1939DcmIPdu j1939DcmIPdu, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyJ1939DcmIPdu
		
				/**
				 * Reports absolute with AA3 when isAbsoluteValid() is false.
				 */
				@Override
		public void verifyAbsoluteTolerance( final IAbsoluteTolerance absoluteTolerance, final APIOperationStatus status ) {
			// check absolute
			if(!absoluteTolerance.isAbsoluteValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute","AbsoluteTolerance",getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			}
			
		}//verifyAbsoluteTolerance
		
					@Override
		public void verifyTimeRangeTypeTolerance( final ITimeRangeTypeTolerance timeRangeTypeTolerance, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTimeRangeTypeTolerance
		
				/**
				 * timePeriod is reported with RA7, the code also used for dataFilter and
				 * communicationCycle below, not with the AA3 code of the other single-value
				 * checks.
				 */
				@Override
		public void verifyCyclicTiming( final ICyclicTiming cyclicTiming, final APIOperationStatus status ) {
			// check timePeriod
			if(!cyclicTiming.isTimePeriodValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod","CyclicTiming",getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
			}
			
		}//verifyCyclicTiming
		
					@Override
		public void verifyTimeRangeType( final ITimeRangeType timeRangeType, final APIOperationStatus status ) {
			// check value
			if(!timeRangeType.isValueValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TimeRangeType",getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
			}
			
		}//verifyTimeRangeType
		
					/**
					 * Reports numberOfRepetitions with AA3 when its validity check fails.
					 */
					@Override
		public void verifyEventControlledTiming( final IEventControlledTiming eventControlledTiming, final APIOperationStatus status ) {
			// check numberOfRepetitions
			if(!eventControlledTiming.isNumberOfRepetitionsValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions","EventControlledTiming",getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
			}
			
		}//verifyEventControlledTiming
		
					/**
					 * Reports relative with AA3 when isRelativeValid() is false.
					 */
					@Override
		public void verifyRelativeTolerance( final IRelativeTolerance relativeTolerance, final APIOperationStatus status ) {
			// check relative
			if(!relativeTolerance.isRelativeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative","RelativeTolerance",getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
			}
			
		}//verifyRelativeTolerance
		
					/**
					 * The two checks do not depend on each other. A condition with neither a valid
					 * iSignalInIPdu nor a valid dataFilter adds two entries, first RA1 and then
					 * RA7.
					 */
					@Override
		public void verifyTransmissionModeCondition( final ITransmissionModeCondition transmissionModeCondition, final APIOperationStatus status ) {
			// check iSignalInIPdu
			if(!transmissionModeCondition.isISignalInIPduValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			}
			// check dataFilter
			if(!transmissionModeCondition.isDataFilterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			}
			
		}//verifyTransmissionModeCondition
		
					@Override
		public void verifyTransmissionModeDeclaration( final ITransmissionModeDeclaration transmissionModeDeclaration, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTransmissionModeDeclaration
		
				@Override
		public void verifyTransmissionModeTiming( final ITransmissionModeTiming transmissionModeTiming, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTransmissionModeTiming
		
				/**
				 * Requires at least one mode declaration. This is a count check on
				 * getModeDeclarations(), not a call to a validity method.
				 */
				@Override
		public void verifyModeDrivenTransmissionModeCondition( final IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, final APIOperationStatus status ) {
			// check modeDeclaration
			if(modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
				// The last two arguments are the required minimum and the found count, both as
				// strings; an empty list gives "1" and "0". The list is read again here, so the
				// reported count is whatever getModeDeclarations() returns at this point.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration","ModeDrivenTransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
			}
			
		}//verifyModeDrivenTransmissionModeCondition
		
					/**
					 * Reports communicationDirection with AA3 when its validity check fails.
					 */
					@Override
		public void verifyCommConnectorPort( final ICommConnectorPort commConnectorPort, final APIOperationStatus status ) {
			// check communicationDirection
			if(!commConnectorPort.isCommunicationDirectionValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","CommConnectorPort",getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
			}
			
		}//verifyCommConnectorPort
		
					/**
					 * Requires at least one physical channel. This minimum is reported with RA11A,
					 * while the minimums on PhysicalChannel and
					 * ModeDrivenTransmissionModeCondition use RA2A.
					 */
					@Override
		public void verifyCommunicationCluster( final ICommunicationCluster communicationCluster, final APIOperationStatus status ) {
			// check physicalChannel
			if(communicationCluster.getPhysicalChannels().size() < 1) {
				// With no channels, the message receives "1" as the expected count and "0" as the
				// found count.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel","CommunicationCluster",getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
			}
			
		}//verifyCommunicationCluster
		
					/**
					 * A physical channel must list at least one comm connector. A shortfall is
					 * reported with RA2A and the counts "1" and the actual size.
					 */
					@Override
		public void verifyPhysicalChannel( final IPhysicalChannel physicalChannel, final APIOperationStatus status ) {
			// check commConnector
			if(physicalChannel.getCommConnectors().size() < 1) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector","PhysicalChannel",getNearestIdentifiableClassNameAndAsPath(physicalChannel),"1",Integer.toString(physicalChannel.getCommConnectors().size())));
			}
			
		}//verifyPhysicalChannel
		
					/**
					 * The commController reference is reported with RA1, like the iPdu reference
					 * of PduTriggering.
					 */
					@Override
		public void verifyCommunicationConnector( final ICommunicationConnector communicationConnector, final APIOperationStatus status ) {
			// check commController
			if(!communicationConnector.isCommControllerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
			}
			
		}//verifyCommunicationConnector
		
					@Override
		public void verifyCommunicationController( final ICommunicationController communicationController, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyCommunicationController
		
				/**
				 * Three separate checks. An instance failing all of them gets three entries, in
				 * the order wakeUpOverBusSupported, sleepModeSupported, commController.
				 */
				@Override
		public void verifyEcuInstance( final IEcuInstance ecuInstance, final APIOperationStatus status ) {
			// check wakeUpOverBusSupported
			if(!ecuInstance.isWakeUpOverBusSupportedValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
			}
			// check sleepModeSupported
			if(!ecuInstance.isSleepModeSupportedValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
			}
			// check commController
			if(ecuInstance.getCommControllers().size() < 1) {
				// At least one comm controller is required. A shortfall is reported with RA11A,
				// with "1" as the expected count and the actual size as the found count.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance),"1",Integer.toString(ecuInstance.getCommControllers().size())));
			}
			
		}//verifyEcuInstance
		
					@Override
		public void verifyCommunicationCycle( final ICommunicationCycle communicationCycle, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyCommunicationCycle
		
				/**
				 * The element and the attribute share the name cycleCounter; the first literal is
				 * the attribute and the second the type.
				 */
				@Override
		public void verifyCycleCounter( final ICycleCounter cycleCounter, final APIOperationStatus status ) {
			// check cycleCounter
			if(!cycleCounter.isCycleCounterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter","CycleCounter",getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
			}
			
		}//verifyCycleCounter
		
					/**
					 * baseCycle and cycleRepetition are checked separately, so both can fail and
					 * both are reported.
					 */
					@Override
		public void verifyCycleRepetition( final ICycleRepetition cycleRepetition, final APIOperationStatus status ) {
			// check baseCycle
			if(!cycleRepetition.isBaseCycleValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
			}
			// check cycleRepetition
			if(!cycleRepetition.isCycleRepetitionValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
			}
			
		}//verifyCycleRepetition
		
					@Override
		public void verifyClientIdRange( final IClientIdRange clientIdRange, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyClientIdRange
		
				/**
				 * basicCycleLength, ntu and operationMode each add their own AA3 entry, and a
				 * failure in one does not stop the others.
				 */
				@Override
		public void verifyTtcanCluster( final ITtcanCluster ttcanCluster, final APIOperationStatus status ) {
			// check basicCycleLength
			if(!ttcanCluster.isBasicCycleLengthValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			// check ntu
			if(!ttcanCluster.isNtuValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			// check operationMode
			if(!ttcanCluster.isOperationModeValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
			}
			
		}//verifyTtcanCluster
		
					@Override
		public void verifyTtcanCommunicationConnector( final ITtcanCommunicationConnector ttcanCommunicationConnector, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTtcanCommunicationConnector
		
				/**
				 * Eight attribute checks, each reported on its own with AA3 in the order written.
				 * A controller with several bad attributes yields one entry per attribute.
				 */
				@Override
		public void verifyTtcanCommunicationController( final ITtcanCommunicationController ttcanCommunicationController, final APIOperationStatus status ) {
			// check applWatchdogLimit
			if(!ttcanCommunicationController.isApplWatchdogLimitValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check expectedTxTrigger
			if(!ttcanCommunicationController.isExpectedTxTriggerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check externalClockSynchronisation
			if(!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check initialRefOffset
			if(!ttcanCommunicationController.isInitialRefOffsetValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check master
			if(!ttcanCommunicationController.isMasterValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check timeMasterPriority
			if(!ttcanCommunicationController.isTimeMasterPriorityValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check timeTriggeredCanLevel
			if(!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			// check txEnableWindowLength
			if(!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
			}
			
		}//verifyTtcanCommunicationController
		
					@Override
		public void verifyTtcanPhysicalChannel( final ITtcanPhysicalChannel ttcanPhysicalChannel, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyTtcanPhysicalChannel
		
				/**
				 * timeMark and trigger use AA3 and communicationCycle uses RA7. All three checks
				 * run regardless of earlier failures.
				 */
				@Override
		public void verifyTtcanAbsolutelyScheduledTiming( final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, final APIOperationStatus status ) {
			// check timeMark
			if(!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			// check trigger
			if(!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			// check communicationCycle
			if(!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
				// The communicationCycle reference uses RA7, the same code as the timePeriod check
				// of CyclicTiming.
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
			}
			
		}//verifyTtcanAbsolutelyScheduledTiming
		
					@Override
		public void verifyEthernetFrame( final IEthernetFrame ethernetFrame, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyEthernetFrame
		
				@Override
		public void verifyEthernetFrameTriggering( final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status ) {
			// toDo: implement additional verification checks  if needed
		}//verifyEthernetFrameTriggering
		
				/**
				 * Reports address with AA3 when isAddressValid() is false.
				 */
				@Override
		public void verifyLogicAddress( final ILogicAddress logicAddress, final APIOperationStatus status ) {
			// check address
			if(!logicAddress.isAddressValid()) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress",getNearestIdentifiableClassNameAndAsPath(logicAddress)));
			}
			
		}//verifyLogicAddress
		
			
}
