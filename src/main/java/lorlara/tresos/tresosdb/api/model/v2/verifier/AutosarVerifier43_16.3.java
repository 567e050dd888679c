package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;

/**
 * Each method checks the constraints of one model element and adds one status entry for every
 * check that fails. A failed check does not stop the ones after it, so one element can add several
 * entries, in the order the checks appear. A null status still runs every predicate but drops the
 * results. A null element throws NullPointerException on its first accessor call. No method
 * descends into child elements.
 */
public class AutosarVerifier43_16 extends lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier {

    @Override
    public void verifyInnerPortGroupInCompositionInstanceRef(IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef, APIOperationStatus status) {

        // Only a lower bound of one is enforced: an empty context list fails, and any larger count
        // passes. The size is read a second time for the message, so an empty list reports "1"
        // expected against "0" found.
        if (!(1 <= innerPortGroupInCompositionInstanceRef.getContexts().size())) {
            if (status != null) {
                // Count failures use the variant that also takes the expected minimum and the
                // actual size as strings. The reference and attribute checks below pass only the
                // feature name, the element type name and the nearest identifiable path.
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
                    "context",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef),
                    "1",
                    Integer.toString(innerPortGroupInCompositionInstanceRef.getContexts().size())));
            }
        }
        // Runs whatever the context count gave, so an instance ref with no contexts and an invalid
        // target adds two entries.
        if (!(innerPortGroupInCompositionInstanceRef.isTargetValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "target",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(innerPortGroupInCompositionInstanceRef)));
            }
        }
    }

    /**
     * No constraint is checked for this type, so a call never changes the status.
     */
    @Override
    public void verifyModeGroupInAtomicSwcInstanceRef(IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef, APIOperationStatus status) {

    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyRPortComSpec(IRPortComSpec rPortComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest modeSwitchedAckRequest, APIOperationStatus status) {

        // Whether the timeout is valid is decided by the element itself. This method only turns a
        // false result into an AA3 entry for the "timeout" feature.
        if (!(modeSwitchedAckRequest.isTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "timeout",
                    "ModeSwitchedAckRequest",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckRequest)));
            }
        }
    }

    @Override
    public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {

        // The sender spec runs three independent checks: two attributes reported as AA3 and the
        // dataElement reference reported as RA1. An element failing all three adds three entries.
        if (!(senderComSpec.isHandleOutOfRangeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleOutOfRange",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
        if (!(senderComSpec.isUsesEndToEndProtectionValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "usesEndToEndProtection",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
        // Reference checks report RA1 where attribute checks report AA3. Code that reads the
        // status by code has to keep the two apart.
        if (!(senderComSpec.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "SenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
            }
        }
    }

    @Override
    public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest, APIOperationStatus status) {

        if (!(transmissionAcknowledgementRequest.isTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "timeout",
                    "TransmissionAcknowledgementRequest",
                    getNearestIdentifiableClassNameAndAsPath(transmissionAcknowledgementRequest)));
            }
        }
    }

    /**
     * No constraint is checked for queued sender specs at this level, so a call never changes the
     * status.
     */
    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {

        // Queue length and the operation reference are checked independently. A bad length does
        // not hide a missing operation.
        if (!(serverComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "ServerComSpec",
                    getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
            }
        }
        if (!(serverComSpec.isOperationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "operation",
                    "ServerComSpec",
                    getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
            }
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec, APIOperationStatus status) {

        if (!(receiverComSpec.isHandleOutOfRangeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleOutOfRange",
                    "ReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
            }
        }
        // Same dataElement reference check as on the sender side, reported under RA1 with
        // "ReceiverComSpec" as the type name.
        if (!(receiverComSpec.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "ReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
            }
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec, APIOperationStatus status) {

        // Only the queue length is checked for queued receivers. No reference check runs in this
        // method.
        if (!(queuedReceiverComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "QueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(queuedReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientComSpec, APIOperationStatus status) {

        if (!(clientComSpec.isOperationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "operation",
                    "ClientComSpec",
                    getNearestIdentifiableClassNameAndAsPath(clientComSpec)));
            }
        }
    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec modeSwitchReceiverComSpec, APIOperationStatus status) {

        if (!(modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "supportsAsynchronousModeSwitch",
                    "ModeSwitchReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec modeSwitchSenderComSpec, APIOperationStatus status) {

        // Queue length is an attribute check reported as AA3. The modeGroup reference below is
        // reported separately as RA1.
        if (!(modeSwitchSenderComSpec.isQueueLengthValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "queueLength",
                    "ModeSwitchSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
            }
        }
        // On this spec a bad modeGroup is reported as RA1, but on ModeSwitchInterface the same
        // feature name is reported as RA7. Matching on the feature name alone does not tell the
        // two apart.
        if (!(modeSwitchSenderComSpec.isModeGroupValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeSwitchSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchSenderComSpec)));
            }
        }
    }

    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec nvRequireComSpec, APIOperationStatus status) {

        if (!(nvRequireComSpec.isVariableValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "variable",
                    "NvRequireComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvRequireComSpec)));
            }
        }
    }

    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec parameterProvideComSpec, APIOperationStatus status) {

        if (!(parameterProvideComSpec.isParameterValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(parameterProvideComSpec)));
            }
        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec parameterRequireComSpec, APIOperationStatus status) {

        if (!(parameterRequireComSpec.isParameterValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterRequireComSpec",
                    getNearestIdentifiableClassNameAndAsPath(parameterRequireComSpec)));
            }
        }
    }

    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec nonqueuedSenderComSpec, APIOperationStatus status) {

        // initValue is reported under RA7, the same code used for leafElement,
        // networkRepresentation and the modeGroup of ModeSwitchInterface.
        if (!(nonqueuedSenderComSpec.isInitValueValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "initValue",
                    "NonqueuedSenderComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedSenderComSpec)));
            }
        }
    }

    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec nonqueuedReceiverComSpec, APIOperationStatus status) {

        // Four independent attribute checks run here, so one receiver spec can add up to four AA3
        // entries, in this order.
        if (!(nonqueuedReceiverComSpec.isAliveTimeoutValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "aliveTimeout",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isHandleTimeoutTypeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleTimeoutType",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isHandleNeverReceivedValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "handleNeverReceived",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
        if (!(nonqueuedReceiverComSpec.isEnableUpdateValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "enableUpdate",
                    "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
            }
        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec nvProvideComSpec, APIOperationStatus status) {

        if (!(nvProvideComSpec.isVariableValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "variable",
                    "NvProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
            }
        }
    }

    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation, APIOperationStatus status) {

        // Both features are reported under RA7 and checked independently. An element failing both
        // adds two entries.
        if (!(compositeNetworkRepresentation.isLeafElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "leafElement",
                    "CompositeNetworkRepresentation",
                    getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
            }
        }
        if (!(compositeNetworkRepresentation.isNetworkRepresentationValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "networkRepresentation",
                    "CompositeNetworkRepresentation",
                    getNearestIdentifiableClassNameAndAsPath(compositeNetworkRepresentation)));
            }
        }
    }

    /**
     * No constraint is checked for this type, so a call never changes the status.
     */
    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps, APIOperationStatus status) {

    }

    /**
     * No constraint is checked here, so a call never changes the status.
     */
    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps userDefinedTransformationComSpecProps, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationError(IApplicationError applicationError, APIOperationStatus status) {

        if (!(applicationError.isErrorCodeValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "errorCode",
                    "ApplicationError",
                    getNearestIdentifiableClassNameAndAsPath(applicationError)));
            }
        }
    }

    @Override
    public void verifyPortInterface(IPortInterface portInterface, APIOperationStatus status) {

        // The accessor name puts "is" before the attribute name "isService", which doubles the
        // prefix. The reported feature name is the plain attribute name.
        if (!(portInterface.isIsServiceValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "isService",
                    "PortInterface",
                    getNearestIdentifiableClassNameAndAsPath(portInterface)));
            }
        }
    }

    @Override
    public void verifyClientServerInterface(IClientServerInterface clientServerInterface, APIOperationStatus status) {

        // At least one operation is required and no upper bound is checked. A failure is reported
        // as RA11A with "1" and the actual count, not with the RA2A code used for instance-ref
        // contexts.
        if (!(1 <= clientServerInterface.getOperations().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "operation",
                    "ClientServerInterface",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterface),
                    "1",
                    Integer.toString(clientServerInterface.getOperations().size())));
            }
        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface, APIOperationStatus status) {

        // Same minimum-of-one rule as for operations. An interface with no data elements reports
        // "1" expected and "0" found.
        if (!(1 <= senderReceiverInterface.getDataElements().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "dataElement",
                    "SenderReceiverInterface",
                    getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface),
                    "1",
                    Integer.toString(senderReceiverInterface.getDataElements().size())));
            }
        }
    }

    /**
     * No constraint is checked for data interfaces at this level, so a call never changes the
     * status.
     */
    @Override
    public void verifyDataInterface(IDataInterface dataInterface, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterInterface(IParameterInterface parameterInterface, APIOperationStatus status) {

        // At least one parameter is required. The count is read again when the message is built.
        if (!(1 <= parameterInterface.getParameters().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "parameter",
                    "ParameterInterface",
                    getNearestIdentifiableClassNameAndAsPath(parameterInterface),
                    "1",
                    Integer.toString(parameterInterface.getParameters().size())));
            }
        }
    }

    /**
     * No constraint is checked for operations here, so a call never changes the status.
     */
    @Override
    public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {

    }

    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {

        // Only the direction attribute is checked. A failure adds one AA3 entry naming
        // "direction".
        if (!(argumentDataPrototype.isDirectionValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "direction",
                    "ArgumentDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
            }
        }
    }

    /**
     * No constraint is checked for mappings, so a call never changes the status.
     */
    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {

        // At least one nvData element is required. A failure is reported under the same RA11A code
        // as the other list minimums.
        if (!(1 <= nvDataInterface.getNvDatas().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "nvData",
                    "NvDataInterface",
                    getNearestIdentifiableClassNameAndAsPath(nvDataInterface),
                    "1",
                    Integer.toString(nvDataInterface.getNvDatas().size())));
            }
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {

        // Only the dataElement reference is checked, reported as RA1 like the dataElement checks
        // on the sender and receiver specs.
        if (!(invalidationPolicy.isDataElementValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "dataElement",
                    "InvalidationPolicy",
                    getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
            }
        }
    }

    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {

        // This modeGroup failure is reported as RA7, unlike the RA1 used for
        // ModeSwitchSenderComSpec.
        if (!(modeSwitchInterface.isModeGroupValid())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeSwitchInterface",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
            }
        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {

        // At least one trigger is required. For example, an empty trigger list adds one entry with
        // "1" expected and "0" found.
        if (!(1 <= triggerInterface.getTriggers().size())) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "trigger",
                    "TriggerInterface",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterface),
                    "1",
                    Integer.toString(triggerInterface.getTriggers().size())));
            }
        }
    }

}
