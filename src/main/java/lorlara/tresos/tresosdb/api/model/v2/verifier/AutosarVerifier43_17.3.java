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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;

// Verify methods that check AUTOSAR communication, port interface and mapping elements and
// report failed checks to an operation status.
public class AutosarVerifier43_17 extends AbstractVerifier {
    @Override
    public void verifyRPortComSpec(IRPortComSpec obj, APIOperationStatus status) {
    }

    /**
     * The timeout check matches TransmissionAcknowledgementRequest and differs only in the class
     * name in the message.
     */
    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest obj, APIOperationStatus status) {
        // Only a failed check writes to the status, and a passing check adds nothing. obj is used
        // before status is tested, so obj must not be null even when the caller passes a null
        // status.
        if (!obj.isTimeoutValid()) {
            // With a null status the validity query still runs, but any failure is dropped
            // silently rather than thrown or recorded.
            if (status != null) {
                // The message names the failing attribute and the element class, and locates the
                // element by the path of its nearest identifiable owner.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
                    "ModeSwitchedAckRequest", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The two attributes are checked independently, so one SenderComSpec can add two entries, with
     * handleOutOfRange listed before usesEndToEndProtection.
     */
    @Override
    public void verifySenderComSpec(ISenderComSpec obj, APIOperationStatus status) {
        if (!obj.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
                    "SenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isUsesEndToEndProtectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection",
                    "SenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The timeout check matches ModeSwitchedAckRequest and differs only in the class name in the
     * message.
     */
    @Override
    public void verifyTransmissionAcknowledgementRequest(ITransmissionAcknowledgementRequest obj,
            APIOperationStatus status) {
        if (!obj.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout",
                    "TransmissionAcknowledgementRequest", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec obj, APIOperationStatus status) {
    }

    /**
     * The queue length check is the only one for this type, and a failure is reported with AA3.
     */
    @Override
    public void verifyServerComSpec(IServerComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Checks only handleOutOfRange. SenderComSpec makes the same check plus
     * usesEndToEndProtection.
     */
    @Override
    public void verifyReceiverComSpec(IReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isHandleOutOfRangeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
                    "ReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Same queueLength check as ServerComSpec, reported under the QueuedReceiverComSpec class
     * name.
     */
    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "QueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec obj, APIOperationStatus status) {
    }

    @Override
    public void verifyPPortComSpec(IPPortComSpec obj, APIOperationStatus status) {
    }

    /**
     * A failed supportsAsynchronousModeSwitch check is reported with AA3.
     */
    @Override
    public void verifyModeSwitchReceiverComSpec(IModeSwitchReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isSupportsAsynchronousModeSwitchValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch",
                    "ModeSwitchReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Both checks run regardless of each other. queueLength failures use AA3 and modeGroup
     * failures use RA1, so one element can add entries of two different status kinds.
     */
    @Override
    public void verifyModeSwitchSenderComSpec(IModeSwitchSenderComSpec obj, APIOperationStatus status) {
        if (!obj.isQueueLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                    "ModeSwitchSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup",
                    "ModeSwitchSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed variable check is reported with RA1, not AA3 like the attribute checks.
     */
    @Override
    public void verifyNvRequireComSpec(INvRequireComSpec obj, APIOperationStatus status) {
        if (!obj.isVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvRequireComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed parameter check is reported with RA1. The require side below repeats the same check
     * under its own class name.
     */
    @Override
    public void verifyParameterProvideComSpec(IParameterProvideComSpec obj, APIOperationStatus status) {
        if (!obj.isParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterProvideComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyParameterRequireComSpec(IParameterRequireComSpec obj, APIOperationStatus status) {
        if (!obj.isParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("parameter",
                    "ParameterRequireComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Only the initial value is checked here, and a failure is reported with RA7.
     */
    @Override
    public void verifyNonqueuedSenderComSpec(INonqueuedSenderComSpec obj, APIOperationStatus status) {
        if (!obj.isInitValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue",
                    "NonqueuedSenderComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * The four attributes are checked independently. Each failure adds its own entry in the order
     * aliveTimeout, handleTimeoutType, handleNeverReceived, enableUpdate.
     */
    @Override
    public void verifyNonqueuedReceiverComSpec(INonqueuedReceiverComSpec obj, APIOperationStatus status) {
        if (!obj.isAliveTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isHandleTimeoutTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isHandleNeverReceivedValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isEnableUpdateValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate",
                    "NonqueuedReceiverComSpec", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyNvProvideComSpec(INvProvideComSpec obj, APIOperationStatus status) {
        if (!obj.isVariableValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Both references are checked, and each failure adds a separate RA7 entry, leafElement before
     * networkRepresentation.
     */
    @Override
    public void verifyCompositeNetworkRepresentation(ICompositeNetworkRepresentation obj, APIOperationStatus status) {
        if (!obj.isLeafElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("leafElement",
                    "CompositeNetworkRepresentation", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isNetworkRepresentationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("networkRepresentation",
                    "CompositeNetworkRepresentation", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyTransformationComSpecProps(ITransformationComSpecProps obj, APIOperationStatus status) {
    }

    @Override
    public void verifyUserDefinedTransformationComSpecProps(IUserDefinedTransformationComSpecProps obj,
            APIOperationStatus status) {
    }

    /**
     * A failed errorCode check is reported with AA3.
     */
    @Override
    public void verifyApplicationError(IApplicationError obj, APIOperationStatus status) {
        if (!obj.isErrorCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * Only isService is checked on the port interface, and a failure is reported with AA3.
     */
    @Override
    public void verifyPortInterface(IPortInterface obj, APIOperationStatus status) {
        if (!obj.isIsServiceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * An interface must have at least one operation, and no upper bound is checked.
     */
    @Override
    public void verifyClientServerInterface(IClientServerInterface obj, APIOperationStatus status) {
        if (obj.getOperations().size() < 1) {
            if (status != null) {
                // RA11A takes the attribute name, the class name, the element path, the required
                // minimum and the actual count, all as strings. An interface with no operations
                // reports "1" and "0".
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation",
                    "ClientServerInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getOperations().size())));
            }

        }
    }

    @Override
    public void verifySenderReceiverInterface(ISenderReceiverInterface obj, APIOperationStatus status) {
        // At least one data element is required. An empty list reports minimum "1" and actual "0".
        if (obj.getDataElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement",
                    "SenderReceiverInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getDataElements().size())));
            }

        }
    }

    @Override
    public void verifyDataInterface(IDataInterface obj, APIOperationStatus status) {
    }

    @Override
    public void verifyParameterInterface(IParameterInterface obj, APIOperationStatus status) {
        // At least one parameter is required, with the same minimum-and-count message layout as
        // the other interface checks.
        if (obj.getParameters().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter",
                    "ParameterInterface", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getParameters().size())));
            }

        }
    }

    @Override
    public void verifyClientServerOperation(IClientServerOperation obj, APIOperationStatus status) {
    }

    /**
     * A failed direction check is reported with AA3.
     */
    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype obj, APIOperationStatus status) {
        if (!obj.isDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction",
                    "ArgumentDataPrototype", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping obj, APIOperationStatus status) {
    }

    @Override
    public void verifyNvDataInterface(INvDataInterface obj, APIOperationStatus status) {
        // At least one nvData entry is required. An empty list reports "1" and "0".
        if (obj.getNvDatas().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNvDatas().size())));
            }

        }
    }

    /**
     * A failed dataElement reference is reported with RA1.
     */
    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy obj, APIOperationStatus status) {
        if (!obj.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement",
                    "InvalidationPolicy", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    /**
     * A failed modeGroup check is reported with RA7 here, while the same attribute on
     * ModeSwitchSenderComSpec uses RA1.
     */
    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface obj, APIOperationStatus status) {
        if (!obj.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }

    @Override
    public void verifyTriggerInterface(ITriggerInterface obj, APIOperationStatus status) {
        // At least one trigger is required, with no upper bound.
        if (obj.getTriggers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
                    this.getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getTriggers().size())));
            }

        }
    }

    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet obj, APIOperationStatus status) {
        // A mapping set must hold at least one port interface mapping.
        if (obj.getPortInterfaceMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping",
                    "PortInterfaceMappingSet", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getPortInterfaceMappings().size())));
            }

        }
    }

    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping obj,
            APIOperationStatus status) {
        // This uses the same minimum-of-one rule and argument layout as the interface checks, but
        // reports through RA9A instead of RA11A.
        if (obj.getDataMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping",
                    "VariableAndParameterInterfaceMapping", this.getNearestIdentifiableClassNameAndAsPath(obj), "1",
                    Integer.toString(obj.getDataMappings().size())));
            }

        }
    }

    /**
     * Checks how many text table mappings there are and whether both data prototype references are
     * valid. Each failed check adds its own entry, so one mapping can report up to three failures.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping obj, APIOperationStatus status) {
        int size = obj.getTextTableMappings().size();
        // The allowed count is 0 to 2 inclusive, so exactly two mappings pass. Three mappings
        // report the limits "0" and "2" with the actual count "3".
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj), "0", "2",
                    Integer.toString(obj.getTextTableMappings().size())));
            }

        }
        // The second prototype is checked before the first, so when both fail the status lists
        // secondDataPrototype first.
        if (!obj.isSecondDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
        if (!obj.isFirstDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype",
                    "DataPrototypeMapping", this.getNearestIdentifiableClassNameAndAsPath(obj)));
            }

        }
    }
}
