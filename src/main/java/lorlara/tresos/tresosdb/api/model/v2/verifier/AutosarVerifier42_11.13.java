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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Verification overrides for a range of AUTOSAR communication model elements, such as PDUs,
 * signals, timing descriptions, secure communication properties and communication topology.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus verificationStatus) {
		// Each attribute is checked on its own with no early return, so one segment position can
		// add up to three statuses. The validity test sits left of the null check, so it still
		// runs when no status is given. Only the report is skipped.
		if(!segmentPosition.isSegmentLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if(!segmentPosition.isSegmentPositionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
		if(!segmentPosition.isSegmentByteOrderValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder", "SegmentPosition", getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		}
	}
	
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus verificationStatus) {
		// The two attribute checks report AA3_VERIFICATION_FAILED, but the iPdu reference reports
		// RA1_VERIFICATION_FAILED. The status factory is chosen per attribute, so a check moved to
		// another attribute must take that attribute's factory with it.
		if(!dynamicPartAlternative.isSelectorFieldCodeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		if(!dynamicPartAlternative.isInitialDynamicPartValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
		// This is a reference check, so it uses the RA1 status rather than the AA3 status used for
		// the plain attributes above.
		if(!dynamicPartAlternative.isIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		}
	}
	
	/**
	 * Only the unused bit pattern is checked for an ISignalIPdu. A failure is reported against the
	 * element's nearest identifiable class name and path.
	 */
	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus verificationStatus) {
		if(!iSignalIPdu.isUnusedBitPatternValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
		}
	}
	
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus verificationStatus) {
		// The replica PDU count must lie between 1 and 2 inclusive. Both 0 and 3 fail. The report
		// carries the lower bound "1", the upper bound "2" and the actual count, for example "1",
		// "2", "3" for three replicas.
		int replicaPdusSize = signalIPduReplication.getReplicaPduss().size();
		if(!(replicaPdusSize <= 2 && replicaPdusSize >= 1) && verificationStatus != null) {
			// The size is read again for the message text instead of reusing replicaPdusSize.
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),"1","2",Integer.toString(signalIPduReplication.getReplicaPduss().size())));
		}
	}
	
	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus verificationStatus) {
		if(!iSignalGroup.isSystemSignalGroupValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
		}
	}
	
	/**
	 * The empty body means a SignalIPduCounter never adds a status through this verifier, whatever
	 * the inherited method does.
	 */
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus verificationStatus) {}
	
	/**
	 * The empty body means no status is ever added for an ISignalPort here.
	 */
	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus verificationStatus) {
		// Mode and direction are tested independently, so both can be reported for one group.
		if(!iSignalIPduGroup.isCommunicationModeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
		if(!iSignalIPduGroup.isCommunicationDirectionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		}
	}
	
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus verificationStatus) {
		// A PdurIPduGroup is only checked for its communication mode, not for a direction as the
		// ISignalIPduGroup is.
		if(!pdurIPduGroup.isCommunicationModeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
		}
	}
	
	/**
	 * The empty body means no status is ever added for an XcpPdu here.
	 */
	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus verificationStatus) {
		if(!pduTriggering.isIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
		}
	}
	
	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus verificationStatus) {
		if(!iSignalProps.isHandleOutOfRangeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
		}
	}
	
	/**
	 * The empty bodies from here through the J1939 DCM PDU mean these PDU kinds never add a status
	 * through this verifier.
	 */
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus verificationStatus) {
		if(!containedIPduProps.isCollectionSemanticsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
		}
	}
	
	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus verificationStatus) {
		// Header type and rx accept setting are checked independently, so a container PDU can add
		// two statuses.
		if(!containerIPdu.isHeaderTypeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
		if(!containerIPdu.isRxAcceptContainedIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		}
	}
	
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus verificationStatus) {
		// All seven secure communication attributes are checked in turn with no early return.
		// Every invalid one adds its own AA3 status, so a single element can add up to seven.
		if(!secureCommunicationProps.isAuthenticationRetriesValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isAuthInfoTxLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isDataIdValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueIdValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isFreshnessValueTxLengthValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}
		if(!secureCommunicationProps.isUseFreshnessTimestampValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		}				
	}
	
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus verificationStatus) {
		// The secure communication properties check reports RA7_VERIFICATION_FAILED and the
		// payload check reports RA1_VERIFICATION_FAILED. Each attribute keeps its own status
		// factory.
		if(!securedIPdu.isSecureCommunicationPropsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if(!securedIPdu.isPayloadValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}
	
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus verificationStatus) {
		if(!absoluteTolerance.isAbsoluteValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}
	
	/**
	 * The empty body means a TimeRangeTypeTolerance never adds a status here. Its absolute and
	 * relative forms are checked by their own methods.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus verificationStatus) {
		// The time period is reported with RA7_VERIFICATION_FAILED, not the AA3 status used for
		// the plain timing values below.
		if(!cyclicTiming.isTimePeriodValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}
	
	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus verificationStatus) {
		if(!timeRangeType.isValueValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}
	
	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus verificationStatus) {
		if(!eventControlledTiming.isNumberOfRepetitionsValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}
	
	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus verificationStatus) {
		if(!relativeTolerance.isRelativeValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}
	
	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus verificationStatus) {
		// Both checks run, so a condition can add a status for its signal reference and another
		// for its data filter.
		if(!transmissionModeCondition.isISignalInIPduValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if(!transmissionModeCondition.isDataFilterValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}
	
	/**
	 * The empty bodies for the declaration and the timing mean neither ever adds a status here.
	 */
	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus verificationStatus) {}
	
	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus verificationStatus) {}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus verificationStatus) {
		// Only a lower bound applies: at least one mode declaration, with no upper limit. An empty
		// list is reported with the bound "1" and the actual count "0".
		if(!(modeDrivenTransmissionModeCondition.getModeDeclarations().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),"1",Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}
	
	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus verificationStatus) {
		if(!commConnectorPort.isCommunicationDirectionValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus verificationStatus) {
		// At least one physical channel is required. This check reports through
		// RA11A_VERIFICATION_FAILED, while the other lower-bound checks here use
		// RA2A_VERIFICATION_FAILED. Both take the bound and the actual count as their last two
		// arguments.
		if(!(communicationCluster.getPhysicalChannels().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster),"1",Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}
	
	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus verificationStatus) {
		// A channel must have at least one comm connector. An empty list reports the bound "1" and
		// the count "0".
		if(!(physicalChannel.getCommConnectors().size() >= 1) && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel", getNearestIdentifiableClassNameAndAsPath(physicalChannel),"1",Integer.toString(physicalChannel.getCommConnectors().size())));
		}
	}
	
	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus verificationStatus) {
		// A connector is checked only for its comm controller reference, and a failure reports
		// RA1_VERIFICATION_FAILED.
		if(!communicationConnector.isCommControllerValid() && verificationStatus != null) {
			verificationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}
	
	/**
	 * The empty body means a communication controller never adds a status through this verifier.
	 */
	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus verificationStatus) {}

}
