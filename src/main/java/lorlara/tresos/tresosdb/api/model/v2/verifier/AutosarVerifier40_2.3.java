package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/**
 * Each verify method here checks one kind of model element and records one status entry for every
 * rule it breaks. Checks within a method are independent, so one element can add several entries,
 * and nothing is thrown for a broken rule. The element argument is dereferenced before any null
 * test, so it must not be null. The status argument may be null; the checks still run, but nothing
 * is recorded.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

    @Override
    public void verifyClientServerOperation(IClientServerOperation clientServerOperation, APIOperationStatus status) {
    }

    /**
     * This is a single attribute check. It reports under AA3 with only the feature name, the class
     * name and the element path, and gives no expected or actual value.
     */
    @Override
    public void verifyArgumentDataPrototype(IArgumentDataPrototype argumentDataPrototype, APIOperationStatus status) {
        if (!argumentDataPrototype.isDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype", getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
            }
        }
    }

    @Override
    public void verifyPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping, APIOperationStatus status) {
    }

    /**
     * Only an empty nvData list fails this check; any non-empty list passes. The message carries
     * the required minimum "1" and the actual count, which is always "0" when the check fails.
     */
    @Override
    public void verifyNvDataInterface(INvDataInterface nvDataInterface, APIOperationStatus status) {
        if (nvDataInterface.getNvDatas().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface", getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1", Integer.toString(nvDataInterface.getNvDatas().size())));
            }
        }
    }

    @Override
    public void verifyInvalidationPolicy(IInvalidationPolicy invalidationPolicy, APIOperationStatus status) {
        if (!invalidationPolicy.isDataElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy", getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
            }
        }
    }

    /**
     * The modeGroup check reports under RA7, as does the modeMapping check in
     * verifyModeInterfaceMapping.
     */
    @Override
    public void verifyModeSwitchInterface(IModeSwitchInterface modeSwitchInterface, APIOperationStatus status) {
        if (!modeSwitchInterface.isModeGroupValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface", getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
            }
        }
    }

    /**
     * At least one trigger is required, and a shortfall is reported under RA11A.
     */
    @Override
    public void verifyTriggerInterface(ITriggerInterface triggerInterface, APIOperationStatus status) {
        if (triggerInterface.getTriggers().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface", getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1", Integer.toString(triggerInterface.getTriggers().size())));
            }
        }
    }

    /**
     * At least one port interface mapping is required. A set with none is reported with "1" and
     * "0".
     */
    @Override
    public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status) {
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1", Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
            }
        }
    }

    /**
     * The same at-least-one rule as the RA11A checks is reported here under RA9A. It takes the
     * same arguments: the feature name, the class name, the element path, the minimum "1" and the
     * actual count.
     */
    @Override
    public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status) {
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1", Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
            }
        }
    }

    /**
     * This is the only check here with both a lower and an upper bound. RA9B takes the lower
     * bound, the upper bound and the actual count, all as strings. For example, 3 text table
     * mappings fail the check and are reported with "0", "2" and "3"; 0, 1 or 2 mappings pass.
     */
    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        // The count is cached in size for the bound test, but the message below reads
        // getTextTableMappings().size() again. The two only agree if the list is not changed
        // between the calls.
        int size = dataPrototypeMapping.getTextTableMappings().size();
        if (size > 2 || size < 0) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
            }
        }
        // The second data prototype is checked before the first, so when both are invalid their
        // entries reach status in that order. Anything that reads the entries by position depends
        // on this order.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
            }
        }
        if (!dataPrototypeMapping.isFirstDataPrototypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
            }
        }
    }

    /**
     * Both the identicalMapping and the mappingDirection checks report under AA3, in that order.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
        if (!textTableMapping.isIdenticalMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
            }
        }
        if (!textTableMapping.isMappingDirectionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
            }
        }
    }

    /**
     * The firstValue and secondValue checks both report under AA3, and the first value is checked
     * first.
     */
    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
        if (!textTableValuePair.isFirstValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
            }
        }
        if (!textTableValuePair.isSecondValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
            }
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
        if (!modeInterfaceMapping.isModeMappingValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
            }
        }
    }

    /**
     * At least one operation mapping is required. The shortfall is reported under RA9A with "1"
     * and the actual count.
     */
    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status) {
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
            }
        }
    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status) {
        // As in verifyDataPrototypeMapping, the second operation is checked and reported before
        // the first.
        if (!clientServerOperationMapping.isSecondOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
            }
        }
        if (!clientServerOperationMapping.isFirstOperationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
            }
        }
    }

    /**
     * At least one trigger mapping is required, and a shortfall is reported under RA9A.
     */
    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status) {
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1", Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
            }
        }
    }

    /**
     * The size and alignment checks report under AA3, and the perInstanceMemory check reports
     * under RA1. All three are tested, so a single element can add up to three entries.
     */
    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
        if (!perInstanceMemorySize.isAlignmentValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
        if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
            }
        }
    }

    /**
     * The behavior check reports under RA3. It is the only method in this class that uses that
     * code.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
            }
        }
    }

    /**
     * The symbol and canBeInvokedConcurrently checks are independent. Either, both or neither may
     * be reported.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
            }
        }
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
            }
        }
    }

    /**
     * Four independent rules apply: two attribute checks, then at least one runnable and at least
     * one implementation. A behavior with no runnables and no implementations therefore adds two
     * count entries. The two lower-bound rules report under different codes, RA11A and RA5A, even
     * though both require 1.
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
            }
        }
        if (!swcInternalBehavior.isHandleTerminationAndRestartValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
            }
        }
        // The expected minimum is passed as the string "1" and the actual count as a decimal
        // string. For example, an empty runnable list is reported with "1" and "0".
        if (swcInternalBehavior.getRunnables().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getRunnables().size())));
            }
        }
        if (swcInternalBehavior.getImplementations().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1", Integer.toString(swcInternalBehavior.getImplementations().size())));
            }
        }
    }

    /**
     * The two attribute checks report under AA3, and the port check reports under RA1.
     */
    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
        if (!portAPIOption.isIndirectAPIValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
        if (!portAPIOption.isPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
            }
        }
    }

    /**
     * The two features use different codes. An invalid valueType is reported under RA1, while an
     * invalid value is reported under RA7.
     */
    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
            }
        }
        if (!portDefinedArgumentValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
            }
        }
    }

    /**
     * This check, like the two event checks that follow, reports only an invalid eventSource under
     * RA1, with the event class name in the message.
     */
    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
        if (!modeSwitchedAckEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
            }
        }
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
        if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "AsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
            }
        }
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
        if (!dataSendCompletedEvent.isEventSourceValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
            }
        }
    }

    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    }

    /**
     * The period check reports under AA3. It is the only check on TimingEvent here.
     */
    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
        if (!timingEvent.isPeriodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
            }
        }
    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    }

    /**
     * The timeout check reports under AA3 and the trigger check reports under RA1. Both reuse the
     * feature name "trigger" form seen elsewhere, but the class name in the message is
     * "WaitPoint".
     */
    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        if (!waitPoint.isTimeoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
        if (!waitPoint.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
            }
        }
    }

    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {
    }
}
