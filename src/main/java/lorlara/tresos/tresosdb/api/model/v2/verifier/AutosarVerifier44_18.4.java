package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;

/**
 * Verification callbacks for port interface mappings, subelement and mode
 * mappings, application errors, swc internal behavior, port API options and
 * RTE events, each reporting failed checks to the operation status.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {
    /**
     * Each failing property adds its own entry and the checks do not stop at the first failure, so
     * one mapping can add two entries.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {
        // The validity getter runs before the null test, so it is still called when status is
        // null. In that case every check is evaluated and nothing is recorded.
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "identicalMapping", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }
        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "mappingDirection", "TextTableMapping", getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }
    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {
        // The first and second values are checked independently, so a pair with both invalid adds
        // two entries.
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "firstValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }
        if (!textTableValuePair.isSecondValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "secondValue", "TextTableValuePair", getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }
    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {
        // One RA7 entry is added when the mode mapping is invalid.
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                "modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
        }
    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
            APIOperationStatus status) {
        // At least one operation mapping is required. An empty list is reported with the minimum
        // "1" and the actual count "0".
        if ((clientServerInterfaceMapping.getOperationMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping",
                "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping),
                "1", Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
        }
    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
            APIOperationStatus status) {
        // The second operation is checked before the first. When both fail, the "secondOperation"
        // entry lands in the status ahead of "firstOperation".
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation",
                "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }
        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation",
                "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }
    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
            APIOperationStatus status) {
        // Same lower bound of one, here for trigger mappings. The size is read a second time for
        // the message.
        if ((triggerInterfaceMapping.getTriggerMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping",
                "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1",
                Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
        }
    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            APIOperationStatus status) {
        // The composite element reports through RA7, the same code the mode mapping check uses.
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                "ApplicationCompositeDataTypeSubElementRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyImplementationDataTypeSubElementRef(
            IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {
    }

    /**
     * Only the number of text table mappings is checked here, not their content.
     */
    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
        // The count is read once for the range test. The message reads the list size again rather
        // than reusing it.
        int size = subElementMapping.getTextTableMappings().size();
        // Accepts zero to two text table mappings and reports only a longer list. The message
        // carries the bounds "0" and "2" and the count, so three mappings give "0", "2", "3".
        if (((size > 2) || (size < 0)) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping",
                "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                Integer.toString(subElementMapping.getTextTableMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
            APIOperationStatus status) {
        // At least one mode declaration mapping is required, so an empty set reports "1" against
        // "0".
        if ((modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping",
                "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet), "1",
                Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status) {
        // At least one first mode is required, while the second mode is checked separately below.
        // Both can fail for the same mapping and add two entries.
        if ((modeDeclarationMapping.getFirstModes().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode",
                "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping), "1",
                Integer.toString(modeDeclarationMapping.getFirstModes().size())));
        }
        if (!modeDeclarationMapping.isSecondModeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode",
                "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
        }
    }

    @Override
    public void verifyClientServerApplicationErrorMapping(
            IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {
        // The first application error is checked before the second, which fixes the order of
        // entries when both fail.
        if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError",
                "ClientServerApplicationErrorMapping",
                getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
        }
        if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError",
                "ClientServerApplicationErrorMapping",
                getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
        }
    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            APIOperationStatus status) {
        // Root and target data prototypes are checked independently. A reference with both invalid
        // adds two RA1 entries.
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype",
                "ApplicationCompositeElementInPortInterfaceInstanceRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }
        if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
                "ApplicationCompositeElementInPortInterfaceInstanceRef",
                getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
        }
    }

    /**
     * Up to three entries can be added here. Size and alignment report through AA3, while
     * perInstanceMemory reports through RA1.
     */
    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
        if (!perInstanceMemorySize.isSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "size", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
        if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "alignment", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory",
                "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }
    }

    /**
     * Only the behavior is checked for an implementation, reported through RA3.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
        if (!swcImplementation.isBehaviorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation",
                getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
        }
    }

    /**
     * Symbol and canBeInvokedConcurrently are checked independently, and each failure adds its own
     * AA3 entry.
     */
    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        if (!runnableEntity.isSymbolValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntity",
                getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
                "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
    }

    /**
     * The two attribute checks and the implementation count are independent, so up to three
     * entries can be added for one behavior.
     */
    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
        if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
        // Requires at least one implementation. This count is reported with the RA5A code, the
        // minimum "1" and the actual size.
        if ((swcInternalBehavior.getImplementations().size() < 1) && (status != null)) {
            status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation",
                "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior), "1",
                Integer.toString(swcInternalBehavior.getImplementations().size())));
        }
    }

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,
            APIOperationStatus status) {
        if (!swcExclusiveAreaPolicy.isApiPrincipleValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("apiPrinciple",
                "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
        }
        // The exclusive area reports through RA1, while apiPrinciple above reports through AA3.
        if (!swcExclusiveAreaPolicy.isExclusiveAreaValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea",
                "SwcExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(swcExclusiveAreaPolicy)));
        }
    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        // The port reports through RA1, unlike the two flag checks above, which use AA3.
        if (!portAPIOption.isPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                "port", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
            APIOperationStatus status) {
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                "valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
        if (!portDefinedArgumentValue.isValueValid() && status != null) {
            // The value reports through RA7, while valueType just above reports through RA1. Both
            // can fail together.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                "value", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
    }

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
            APIOperationStatus status) {
        // The buffer locking flag is the only property checked here.
        if (!communicationBufferLocking.isSupportBufferLockingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportBufferLocking",
                "CommunicationBufferLocking", getNearestIdentifiableClassNameAndAsPath(communicationBufferLocking)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
        // The event source is the only property checked for this event.
        if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent",
                getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(
            IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
        // As with the mode switched acknowledgement, only the event source is checked.
        if (!asynchronousServerCallReturnsEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
                "AsynchronousServerCallReturnsEvent",
                getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallReturnsEvent)));
        }
    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent,
            APIOperationStatus status) {
        // Only the event source is checked, through RA1.
        if (!dataSendCompletedEvent.isEventSourceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource",
                "DataSendCompletedEvent", getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
        // Only the period is checked for a timing event, through AA3.
        if (!timingEvent.isPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "period", "TimingEvent", getNearestIdentifiableClassNameAndAsPath(timingEvent)));
        }
    }

    /**
     * No checks are made here, so this callback never adds to the status.
     */
    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
    }

}
