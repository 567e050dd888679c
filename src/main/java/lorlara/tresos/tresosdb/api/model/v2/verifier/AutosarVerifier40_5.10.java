package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Per-type checks for this model version. Each method inspects one element and adds one status
 * entry per rule it breaks; it never stops early, so one element can yield several entries. The
 * rule code above each check (AA3, RA1, RA2A, RA2B, RA7, RA11a) picks the status factory used.
 * With a null status the element is still queried, but nothing is recorded.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {
    
    /**
     * Three independent checks. A fully invalid alternative produces three entries, in the order
     * selectorFieldCode, initialDynamicPart, iPdu.
     */
    @Override
    public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
        // AA3
        if (!dynamicPartAlternative.isSelectorFieldCodeValid()) {
            // The validity query above runs even when status is null; only the recording is
            // skipped. A null element, unlike a null status, is dereferenced before this guard.
            if (status != null) {
                // The first two strings are the attribute name and the owning type name as they
                // appear in the message. Keep them in step with the queried property when
                // renaming.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "selectorFieldCode",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
        
        // AA3
        if (!dynamicPartAlternative.isInitialDynamicPartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "initialDynamicPart",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
        
        // RA1
        if (!dynamicPartAlternative.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iPdu",
                        "DynamicPartAlternative",
                        getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
            }
        }
    }
    
    @Override
    public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
        // AA3
        if (!iSignalIPdu.isUnusedBitPatternValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "unusedBitPattern",
                        "ISignalIPdu",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
            }
        }
    }
    
    /**
     * RA2B is a closed range on the replica count: at least 1 and at most 2. For example, a count
     * of 0 or 3 is reported, while 1 or 2 passes.
     */
    @Override
    public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
        // The count decides the check. The message below reads the list size again instead of
        // reusing this value.
        int operation_result = signalIPduReplication.getReplicaPduss().size();
        
        // RA2B              
        if ((operation_result > 2) || (operation_result < 1)) {
            if (status != null) {
                // RA2B arguments in order: attribute, type, element location, minimum "1", maximum
                // "2", actual count. For three replicas the last three are "1", "2", "3".
                status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED(
                        "replicaPdus",
                        "SignalIPduReplication",
                        getNearestIdentifiableClassNameAndAsPath(signalIPduReplication),
                        "1",
                        "2",
                        Integer.toString(signalIPduReplication.getReplicaPduss().size())));
            }
        }
    }
    
    @Override
    public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
        // RA1
        if (!iSignalGroup.isSystemSignalGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "systemSignalGroup",
                        "ISignalGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
            }
        }
    }
    
    /**
     * No rule is checked for this type in this version. The call leaves status untouched.
     */
    @Override
    public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
        
    }
    
    /**
     * No rule is checked here. Status is left unchanged.
     */
    @Override
    public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
        
    }
    
    /**
     * Mode and direction are checked separately, so both failing gives two AA3 entries.
     */
    @Override
    public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
        // AA3
        if (!iSignalIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationMode",
                        "ISignalIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }
        
        // AA3
        if (!iSignalIPduGroup.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationDirection",
                        "ISignalIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
            }
        }
    }
    
    @Override
    public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
        // AA3
        if (!pdurIPduGroup.isCommunicationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationMode",
                        "PdurIPduGroup",
                        getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
            }
        }
    }
    
    /**
     * Nothing is verified for this type. Status is not modified.
     */
    @Override
    public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
        // RA1
        if (!pduTriggering.isIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iPdu",
                        "PduTriggering",
                        getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
            }
        }
    }
    
    @Override
    public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
        //AA3
        if (!iSignalProps.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "handleOutOfRange",
                        "ISignalProps",
                        getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
            }
        }
    }
    
    /**
     * Empty on purpose for this version. No status entry is ever added.
     */
    @Override
    public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
        
    }
    
    /**
     * Empty on purpose for this version. No status entry is ever added.
     */
    @Override
    public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
        // AA3
        if (!absoluteTolerance.isAbsoluteValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "absolute",
                        "AbsoluteTolerance",
                        getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
            }
        }
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
        
    }
    
    /**
     * Unlike the AA3 checks, an invalid period here is reported under RA7.
     */
    @Override
    public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
        // RA7
        if (!cyclicTiming.isTimePeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "timePeriod",
                        "CyclicTiming",
                        getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
            }
        }
    }
    
    @Override
    public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
        // AA3
        if (!timeRangeType.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "value",
                        "TimeRangeType",
                        getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
            }
        }
    }
    
    @Override
    public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
        // AA3
        if (!eventControlledTiming.isNumberOfRepetitionsValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "numberOfRepetitions",
                        "EventControlledTiming",
                        getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
            }
        }
    }
    
    @Override
    public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
        // AA3
        if (!relativeTolerance.isRelativeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "relative",
                        "RelativeTolerance",
                        getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
            }
        }
    }
    
    /**
     * This method applies two different rule codes: RA1 for the signal reference and RA7 for the
     * data filter. Each failure adds its own entry.
     */
    @Override
    public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
        // RA1
        if (!transmissionModeCondition.isISignalInIPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "iSignalInIPdu",
                        "TransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }
            
        // RA7
        if (!transmissionModeCondition.isDataFilterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                        "dataFilter",
                        "TransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
            }
        }
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
        
    }
    
    /**
     * No check for this type. Status stays as passed in.
     */
    @Override
    public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
        
    }

    /**
     * RA2A is a lower bound only. An empty modeDeclaration list is reported, and any count of 1 or
     * more passes, with no upper limit.
     */
    @Override
    public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
        int operation_result = modeDrivenTransmissionModeCondition.getModeDeclarations().size();
        
        // RA2A              
        if (operation_result < 1) {
            if (status != null) {
                // RA2A takes no maximum: attribute, type, element location, minimum "1", actual
                // count. An empty list gives "1", "0".
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "modeDeclaration",
                        "ModeDrivenTransmissionModeCondition",
                        getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition),
                        "1",
                        Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
            }
        }
    }
    
    @Override
    public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
        // AA3
        if (!commConnectorPort.isCommunicationDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "communicationDirection",
                        "CommConnectorPort",
                        getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
            }
        }
    }
    
    /**
     * Same lower bound of one as RA2A, but reported through the RA11a status. A cluster with no
     * physical channels fails.
     */
    @Override
    public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
        // Only the size matters here. The channels themselves are not inspected by this method.
        int operation_result = communicationCluster.getPhysicalChannels().size();
        
        // RA11a              
        if (operation_result < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "physicalChannel",
                        "CommunicationCluster",
                        getNearestIdentifiableClassNameAndAsPath(communicationCluster),
                        "1",
                        Integer.toString(communicationCluster.getPhysicalChannels().size())));
            }
        }
    }

    /**
     * A channel must have at least one comm connector. Zero connectors gives an RA2A entry with
     * "1", "0".
     */
    @Override
    public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
        int operation_result = physicalChannel.getCommConnectors().size();
        
        // RA2A              
        if (operation_result < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                        "commConnector",
                        "PhysicalChannel",
                        getNearestIdentifiableClassNameAndAsPath(physicalChannel),
                        "1",
                        Integer.toString(physicalChannel.getCommConnectors().size())));
            }
        }
    }
    
    @Override
    public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
        // RA1
        if (!communicationConnector.isCommControllerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                        "commController",
                        "CommunicationConnector",
                        getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
            }
        }
    }
    
    /**
     * No check for this type. Status is left unchanged.
     */
    @Override
    public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
        
    }
    
    /**
     * Up to three entries are possible: two AA3 attribute checks, then the RA11a controller count.
     * They are appended in that order.
     */
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
        // AA3
        if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "wakeUpOverBusSupported",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }
        
        // AA3
        if (!ecuInstance.isSleepModeSupportedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "sleepModeSupported",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
            }
        }
        
        // The count check runs regardless of the two AA3 results above.
        int operation_result = ecuInstance.getCommControllers().size();
        
        // RA11a              
        if (operation_result < 1) {
            // An ECU with no controllers fails. For example, zero controllers gives RA11a with
            // minimum "1" and actual "0".
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                        "commController",
                        "EcuInstance",
                        getNearestIdentifiableClassNameAndAsPath(ecuInstance),
                        "1",
                        Integer.toString(ecuInstance.getCommControllers().size())));
            }
        }
    }
    
    /**
     * No check for this type. Status is left unchanged.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
        
    }
    
    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
        // AA3
        if (!cycleCounter.isCycleCounterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleCounter",
                        "CycleCounter",
                        getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
            }
        }
    }
    
    /**
     * Base cycle and repetition are checked independently, so both can be reported for one
     * element.
     */
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
        // AA3
        if (!cycleRepetition.isBaseCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "baseCycle",
                        "CycleRepetition",
                        getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }
            
        // AA3
        if (!cycleRepetition.isCycleRepetitionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "cycleRepetition",
                        "CycleRepetition",
                        getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
            }
        }
    }

    /**
     * Three independent AA3 checks, reported in the order basicCycleLength, ntu, operationMode.
     */
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
        // AA3
        if (!ttcanCluster.isBasicCycleLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "basicCycleLength",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
            
        // AA3
        if (!ttcanCluster.isNtuValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "ntu",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
            
        // AA3
        if (!ttcanCluster.isOperationModeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                        "operationMode",
                        "TtcanCluster",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
            }
        }
    }
    
    /**
     * Nothing is verified for this connector type in this version.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
        
    }
    
}
