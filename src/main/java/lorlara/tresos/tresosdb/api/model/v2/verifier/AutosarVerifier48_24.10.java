package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Version-specific verifier that overrides the AbstractVerifier hooks. Every check records a
 * failure only when status is non-null, so a null status still runs the validity getters but
 * reports nothing. The checks in one method are independent and nothing returns early, so one
 * element can add several entries.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * Each of the three checks reports separately, so a DynamicPartAlternative with a bad selector
	 * code and a bad reference yields two entries.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative,APIOperationStatus status) {
		//Verify 'aATTR' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
		//Verify 'aATTR' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
		//Verify 'rREF' of class DynamicPartAlternative and its sub classes
		if(!dynamicPartAlternative.isIPduValid() && status != null) {
			// Reference checks use RA1 and attribute checks use AA3. Only the status code and the
			// property name passed in tell them apart in the report.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative",getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
			
		}
	}
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalIPdu and its sub classes
		if(!iSignalIPdu.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu",getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
			
		}
	}
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication,APIOperationStatus status) {
		//Verify the multiplicity (1..2) of 'replicaPdus' of class SignalIPduReplication
		int replicaIPdus = signalIPduReplication.getReplicaPduss().size();
		// Multiplicity 1..2 is checked on both sides: an empty list (0) and a list of three both
		// fail. For three replicas the entry carries the bounds "1" and "2" and the actual count
		// "3".
		if ((replicaIPdus > 2 || replicaIPdus < 1) && status != null) {
			// The size is read again rather than taken from replicaIPdus; nothing runs in between,
			// so both give the same number.
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),"1","2",Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup,APIOperationStatus status) {
		//Verify 'rREF' of class ISignalGroup and its sub classes
		if(!iSignalGroup.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup",getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
			
		}
	}
	/**
	 * This override has an empty body and does not call super, so whatever AbstractVerifier does
	 * for this type is replaced and a SignalIPduCounter gets no check here. The other empty
	 * overrides in this class behave the same way.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter,APIOperationStatus status) {
	}
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort,APIOperationStatus status) {
	}
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalIPduGroup and its sub classes
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			
		}
		// Checked independently of communicationMode, so an ISignalIPduGroup can report both
		// attributes at once.
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup",getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
			
		}
	}
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup,APIOperationStatus status) {
		//Verify 'aATTR' of class PdurIPduGroup and its sub classes
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup",getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
			
		}
	}
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering,APIOperationStatus status) {
		//Verify 'rREF' of class PduTriggering and its sub classes
		if(!pduTriggering.isIPduValid() && status != null) {
			// Only the iPdu reference of a PduTriggering is checked here.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering",getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
			
		}
	}
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps,APIOperationStatus status) {
		//Verify 'aATTR' of class ISignalProps and its sub classes
		if(!iSignalProps.isHandleOutOfRangeValid() && status != null) {
			// handleOutOfRange is the only ISignalProps attribute checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps",getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
			
		}
	}
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu,APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu,APIOperationStatus status) {
	}
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps,APIOperationStatus status) {
		//Verify 'aATTR' of class ContainedIPduProps and its sub classes
		if(!containedIPduProps.isCollectionSemanticsValid() && status != null) {
			// collectionSemantics is the only ContainedIPduProps attribute checked here.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps",getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
			
		}
	}
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu,APIOperationStatus status) {
		//Verify 'aATTR' of class ContainerIPdu and its sub classes
		if (!containerIPdu.isHeaderTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
			
		}
		// Independent of the headerType check above; both entries name ContainerIPdu as the class.
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu",getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
			
		}
	}
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps,APIOperationStatus status) {
		//Verify 'aATTR' of class SecureCommunicationProps and its sub classes
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) {
			// Each of the six SecureCommunicationProps attributes is checked on its own. Every
			// invalid one adds its own AA3 entry, so up to six entries can come from a single
			// element.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isDataIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps",getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
			
		}
	}
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu,APIOperationStatus status) {
		//Verify 'rREF' of class SecuredIPdu and its sub classes
		if(!securedIPdu.isSecureCommunicationPropsValid() && status != null) {
			// The secureCommunicationProps reference is reported with RA7, while the payload
			// reference below uses RA1. Both checks run even when the first fails.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps","SecuredIPdu",getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
			
		}
		if(!securedIPdu.isPayloadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload","SecuredIPdu",getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
			
		}
	}
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps,APIOperationStatus status) {
	}
	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps,APIOperationStatus status) {
	}
	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet,APIOperationStatus status) {
	}
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance,APIOperationStatus status) {
		// The AA3 entry names the property "absolute" under the class "AbsoluteTolerance";
		// RelativeTolerance follows the same pattern with "relative".
		if (!absoluteTolerance.isAbsoluteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute","AbsoluteTolerance",getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
			
		}
	}
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance,APIOperationStatus status) {
	}
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming,APIOperationStatus status) {
		//Verify 'aATTR' of class Cyclic and its sub classes
		if(!cyclicTiming.isTimePeriodValid() && status != null) {
			// timePeriod is reported with RA7, the same code used for secureCommunicationProps and
			// dataFilter, not the AA3 code used by the other timing checks.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod","CyclicTiming",getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
			
		}
	}
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType,APIOperationStatus status) {
		//Verify 'aATTR' of class TimeRange and its sub classes
		if(!timeRangeType.isValueValid() && status != null) {
			// The property is reported as "value" under the class "TimeRangeType".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TimeRangeType",getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
			
		}
	}
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming,APIOperationStatus status) {
		//Verify 'aATTR' of class EventControlled and its sub classes
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && status != null) {
			// Only the validity of numberOfRepetitions is checked here; no other
			// EventControlledTiming attribute is looked at.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions","EventControlledTiming",getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
			
		}
	}
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance,APIOperationStatus status) {
		//Verify 'aATTR' of class RelativeTolerance and its sub classes
		if (!relativeTolerance.isRelativeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative","RelativeTolerance",getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
			
		}
	}
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition,APIOperationStatus status) {
		//Verify 'aATTR' of class TransmissionModeCondition and its sub classes
		if (!transmissionModeCondition.isISignalInIPduValid() && status != null) {
			// The two conditions use different codes: iSignalInIPdu is reported with RA1 and
			// dataFilter with RA7.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			
		}
		if (!transmissionModeCondition.isDataFilterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter","TransmissionModeCondition",getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
			
		}
	}
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration,APIOperationStatus status) {
	}
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming,APIOperationStatus status) {
	}
	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition,APIOperationStatus status) {
		// Only the lower bound is checked; any number of mode declarations from one upward passes.
		int modeDeclaration = modeDrivenTransmissionModeCondition.getModeDeclarations().size();
		if (modeDeclaration < 1 && status != null) {
			// RA2A carries just the lower bound and the actual count, so an empty list reports "1"
			// and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}
	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition,APIOperationStatus status) {
		// Same lower-bound-only rule as for ModeDrivenTransmissionModeCondition, reported under
		// the TriggerIPduSendCondition class name.
		int modeDeclaration = triggerIPduSendCondition.getModeDeclarations().size();
		if (modeDeclaration < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition),"1",Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
		}
	}
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort,APIOperationStatus status) {
		//Verify 'aATTR' of class CommConnectorPort and its sub classes
		if (!commConnectorPort.isCommunicationDirectionValid() && status != null) {
			// The communicationDirection check mirrors the one in verifyISignalIPduGroup but is
			// reported under the CommConnectorPort class name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","CommConnectorPort",getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
			
		}
	}
	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster,APIOperationStatus status) {
		// A cluster needs at least one physical channel; an empty list reports the bound "1" and
		// the count "0" under RA11A.
		int count = communicationCluster.getPhysicalChannels().size();
		if (count < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel","CommunicationCluster",getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel,APIOperationStatus status) {
	}
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector,APIOperationStatus status) {
		//Verify 'aATTR' of class CommConnector and its sub classes
		//Multiplicity 0..-1: the upper bound -1 means unbounded, so only the lower bound is checked
		int count = communicationConnector.getPncFilterArrayMasks().length;
		if (count < 0 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("pncFilterArrayMask","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector),"0","-1",Integer.toString(count)));
			
		}
		//Verify 'rREF' of class CommConnector and its sub classes
		if(!communicationConnector.isCommControllerValid() && status != null) {
			// The commController reference check runs whatever the pncFilterArrayMask count is,
			// and is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController","CommunicationConnector",getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
			
		}
	}
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController,APIOperationStatus status) {
	}
}
