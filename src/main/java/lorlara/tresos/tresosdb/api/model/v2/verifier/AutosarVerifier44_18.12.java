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
 * This verifier covers this model level. Each method tests fields of one element type, and each
 * failed test adds one status entry naming the field, the element type and the location from
 * getNearestIdentifiableClassNameAndAsPath. No method stops at a failed test, so one element can
 * produce several entries, in the order the tests are written. Methods with an empty body add no
 * entries for their type.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
        // verify mandatory fields
        if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
            // A null status is accepted. The validity test above has already run, but its result
            // is dropped, so a caller passing null learns nothing from this verifier.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

        // Each field is tested independently. A DynamicPartAlternative failing both
        // selectorFieldCode and initialDynamicPart yields two AA3 entries, not one.
        if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

        // The iPdu failure is reported as RA1, not AA3, so a caller grouping entries by status
        // kind sees it apart from the two fields above.
        if (!dynamicPartAlternative.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "DynamicPartAlternative", getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }

    }

    @Override
    public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalIPdu.isUnusedBitPatternValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern", "ISignalIPdu", getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
            }
        }

    }

    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
        // This count is used only for the range test. The count written into the message comes
        // from a second call on the same list.
        int size = signalIPduReplication.getReplicaPduss().size();
        // The replica list must hold one or two entries, bounds included: a count of 0 or 3 fails,
        // 1 or 2 passes. The entry carries the lower bound "1", the upper bound "2" and the
        // current count, so an empty list is reported with "0" and three replicas with "3".
        if ((size > 2) || (size < 1)) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus", "SignalIPduReplication", getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
            }
        }

    }

    @Override
    public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalGroup.isSystemSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup", "ISignalGroup", getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
            }
        }

    }

    /**
     * No fields are tested for this type at this level, so the call leaves status unchanged.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
    }

    @Override
    public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
    }

    /**
     * Both fields are tested even when the first fails, so an ISignalIPduGroup can add up to two
     * AA3 entries.
     */
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }

        if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "ISignalIPduGroup", getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }

    }

    /**
     * Only communicationMode is tested here. communicationDirection, which is tested for
     * ISignalIPduGroup, is not tested for this type.
     */
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
        // verify mandatory fields
        if (!pdurIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode", "PdurIPduGroup", getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
            }
        }

    }

    @Override
    public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
        // verify mandatory fields
        if (!pduTriggering.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu", "PduTriggering", getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }

    }

    @Override
    public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!iSignalProps.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ISignalProps", getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
        }

    }

    @Override
    public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
    }

    @Override
    public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
    }

    @Override
    public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!containedIPduProps.isCollectionSemanticsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics", "ContainedIPduProps", getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
            }
        }

    }

    /**
     * headerType and rxAcceptContainedIPdu are tested independently, giving up to two AA3 entries.
     */
    @Override
    public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!containerIPdu.isHeaderTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

        if (!containerIPdu.isRxAcceptContainedIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
            }
        }

    }

    /**
     * All seven fields are tested with no early exit. An element failing every test adds seven AA3
     * entries, in the order written here.
     */
    @Override
    public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
        // verify mandatory fields
        if (!secureCommunicationProps.isAuthenticationRetriesValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isAuthInfoTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isDataIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueIdValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isFreshnessValueTxLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

        if (!secureCommunicationProps.isUseFreshnessTimestampValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps", getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
            }
        }

    }

    /**
     * The two failures here use different status kinds: RA7 for secureCommunicationProps and RA1
     * for payload.
     */
    @Override
    public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
        // verify mandatory fields
        if (!securedIPdu.isSecureCommunicationPropsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

        if (!securedIPdu.isPayloadValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
            }
        }

    }

    @Override
    public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {
    }

    @Override
    public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {
    }

    @Override
    public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {
    }

    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
        // verify mandatory fields
        if (!absoluteTolerance.isAbsoluteValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }

    }

    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
    }

    /**
     * The only CyclicTiming test is timePeriod, and it is reported as RA7, not AA3.
     */
    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
        // verify mandatory fields
        if (!cyclicTiming.isTimePeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }

    }

    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
        // verify mandatory fields
        if (!timeRangeType.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }

    }

    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
        // verify mandatory fields
        if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }

    }

    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
        // verify mandatory fields
        if (!relativeTolerance.isRelativeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }

    }

    /**
     * As in verifySecuredIPdu, two status kinds are mixed here: RA1 for iSignalInIPdu and RA7 for
     * dataFilter.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
        // verify mandatory fields
        if (!transmissionModeCondition.isISignalInIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

        if (!transmissionModeCondition.isDataFilterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }

    }

    @Override
    public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
    }

    @Override
    public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
    }

    @Override
    public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
        // Only an empty mode declaration list fails here, and any count from 1 up passes. The
        // entry carries the minimum "1" and the current count, which is "0" when the list is
        // empty.
        if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }

    }

    @Override
    public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
        // This applies the same at-least-one rule as ModeDrivenTransmissionModeCondition. It is
        // reported under the field name "modeDeclaration" with the minimum "1" and the current
        // count.
        if (triggerIPduSendCondition.getModeDeclarations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
            }
        }

    }

    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
        // verify mandatory fields
        if (!commConnectorPort.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }

    }

    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
        // A cluster must list at least one physical channel. This lower-bound failure is reported
        // as RA11A, not RA2A as in the mode declaration checks, but it takes the same minimum "1"
        // and count arguments.
        if (communicationCluster.getPhysicalChannels().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }

    }

    /**
     * No fields are tested for PhysicalChannel here. The at-least-one channel rule is enforced on
     * the owning CommunicationCluster instead.
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
    }

    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
        // commController is tested like the mandatory fields elsewhere. It yields one RA1 entry
        // when the test fails and nothing otherwise.
        if (!communicationConnector.isCommControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }

    }

    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
    }

}
