package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;

/**
 * Verifier for the 40_4 rule set. Each override checks one element kind and adds a failure status
 * for every rule the element breaks. It never throws and never stops at the first failure. With a
 * null status, the getters still run but nothing is recorded.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {
    // ---------------------- [ NonqueuedReceiverComSpec ] --------------------------
    @Override
    public void verifyNonqueuedReceiverComSpec(final INonqueuedReceiverComSpec nonqueuedReceiverComSpec, final APIOperationStatus status) {
        // The checks in this method are independent. A failed one adds its own status and the next
        // still runs, so one ComSpec can yield up to five entries, in the order written here. The
        // validity getter is evaluated before the null test on status, so it runs even when
        // nothing will be recorded.
        if (!nonqueuedReceiverComSpec.isAliveTimeoutValid() && status != null) {
            // The attribute name and the element name are plain string literals, not taken from
            // the model. Renaming an attribute therefore needs a matching change in this call.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("aliveTimeout", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        if (!nonqueuedReceiverComSpec.isHandleTimeoutTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTimeoutType", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        if (!nonqueuedReceiverComSpec.isHandleNeverReceivedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleNeverReceived", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        if (!nonqueuedReceiverComSpec.isEnableUpdateValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableUpdate", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

        // initValue is reported through RA7, while the four attributes above use AA3. The caller
        // sees a different status code for this one attribute.
        if (!nonqueuedReceiverComSpec.isInitValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("initValue", "NonqueuedReceiverComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nonqueuedReceiverComSpec)));
        }

    }

    // ---------------------- [ NvProvideComSpec ] --------------------------
    @Override
    public void verifyNvProvideComSpec(final INvProvideComSpec nvProvideComSpec, final APIOperationStatus status) {
        // Reported through RA1, the same code used here for the dataElement, operation and data
        // prototype checks.
        if (!nvProvideComSpec.isVariableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variable", "NvProvideComSpec",
                    getNearestIdentifiableClassNameAndAsPath(nvProvideComSpec)));
        }

    }

    // ---------------------- [ ApplicationError ] --------------------------
    @Override
    public void verifyApplicationError(final IApplicationError applicationError, final APIOperationStatus status) {
        // Only the error code is checked. An invalid code adds one AA3 entry.
        if (!applicationError.isErrorCodeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorCode", "ApplicationError",
                    getNearestIdentifiableClassNameAndAsPath(applicationError)));
        }

    }

    // ---------------------- [ PortInterface ] --------------------------
    @Override
    public void verifyPortInterface(final IPortInterface portInterface, final APIOperationStatus status) {
        // Only isService is checked for the base port interface kind. The element-count rules live
        // in the specific interface methods.
        if (!portInterface.isIsServiceValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isService", "PortInterface",
                    getNearestIdentifiableClassNameAndAsPath(portInterface)));
        }

    }

    // ---------------------- [ ClientServerInterface ] --------------------------
    @Override
    public void verifyClientServerInterface(final IClientServerInterface clientServerInterface, final APIOperationStatus status) {
        // A ClientServerInterface needs at least one operation. An empty list is the only failing
        // case and is reported with the minimum "1" and the actual "0".
        if (clientServerInterface.getOperations().size() < 1 && status != null) {
            // RA11A takes the attribute, the element, its path, the minimum as a string and the
            // actual count as a string. Keep the "1" in step with the comparison above.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("operation", "ClientServerInterface",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterface), "1",
                    Integer.toString(clientServerInterface.getOperations().size())));
        }

    }

    // ---------------------- [ SenderReceiverInterface ] --------------------------
    @Override
    public void verifySenderReceiverInterface(final ISenderReceiverInterface senderReceiverInterface, final APIOperationStatus status) {
        // A SenderReceiverInterface with no data elements fails here with minimum "1" and actual
        // "0". One or more elements pass.
        if (senderReceiverInterface.getDataElements().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("dataElement", "SenderReceiverInterface",
                    getNearestIdentifiableClassNameAndAsPath(senderReceiverInterface), "1",
                    Integer.toString(senderReceiverInterface.getDataElements().size())));
        }

    }

    // ---------------------- [ DataInterface ] --------------------------
    @Override
    public void verifyDataInterface(final IDataInterface dataInterface, final APIOperationStatus status) {

    }

    // ---------------------- [ ParameterInterface ] --------------------------
    @Override
    public void verifyParameterInterface(final IParameterInterface parameterInterface, final APIOperationStatus status) {
        // Same at-least-one rule as the other interfaces, applied to parameters.
        if (parameterInterface.getParameters().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("parameter", "ParameterInterface",
                    getNearestIdentifiableClassNameAndAsPath(parameterInterface), "1",
                    Integer.toString(parameterInterface.getParameters().size())));
        }

    }

    // ---------------------- [ ClientServerOperation ] --------------------------
    @Override
    public void verifyClientServerOperation(final IClientServerOperation clientServerOperation, final APIOperationStatus status) {

    }

    // ---------------------- [ ArgumentDataPrototype ] --------------------------
    @Override
    public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentDataPrototype, final APIOperationStatus status) {
        // Only the direction attribute of an argument is checked.
        if (!argumentDataPrototype.isDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "ArgumentDataPrototype",
                    getNearestIdentifiableClassNameAndAsPath(argumentDataPrototype)));
        }

    }

    // ---------------------- [ PortInterfaceMapping ] --------------------------
    @Override
    public void verifyPortInterfaceMapping(final IPortInterfaceMapping portInterfaceMapping, final APIOperationStatus status) {

    }

    // ---------------------- [ NvDataInterface ] --------------------------
    @Override
    public void verifyNvDataInterface(final INvDataInterface nvDataInterface, final APIOperationStatus status) {
        // Same at-least-one rule, applied to nvDatas.
        if (nvDataInterface.getNvDatas().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nvData", "NvDataInterface",
                    getNearestIdentifiableClassNameAndAsPath(nvDataInterface), "1",
                    Integer.toString(nvDataInterface.getNvDatas().size())));
        }

    }

    // ---------------------- [ InvalidationPolicy ] --------------------------
    @Override
    public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationPolicy, final APIOperationStatus status) {
        // A single RA1 entry when dataElement is not valid. The other attributes of the policy are
        // not checked here.
        if (!invalidationPolicy.isDataElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "InvalidationPolicy",
                    getNearestIdentifiableClassNameAndAsPath(invalidationPolicy)));
        }

    }

    // ---------------------- [ ModeSwitchInterface ] --------------------------
    @Override
    public void verifyModeSwitchInterface(final IModeSwitchInterface modeSwitchInterface, final APIOperationStatus status) {
        // modeGroup failures use RA7, like the element refs and modeMapping below.
        if (!modeSwitchInterface.isModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchInterface",
                    getNearestIdentifiableClassNameAndAsPath(modeSwitchInterface)));
        }

    }

    // ---------------------- [ TriggerInterface ] --------------------------
    @Override
    public void verifyTriggerInterface(final ITriggerInterface triggerInterface, final APIOperationStatus status) {
        // Same at-least-one rule, applied to triggers.
        if (triggerInterface.getTriggers().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("trigger", "TriggerInterface",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterface), "1",
                    Integer.toString(triggerInterface.getTriggers().size())));
        }

    }

    // ---------------------- [ PortInterfaceMappingSet ] --------------------------
    @Override
    public void verifyPortInterfaceMappingSet(final IPortInterfaceMappingSet portInterfaceMappingSet, final APIOperationStatus status) {
        // A mapping set must hold at least one port interface mapping. It is reported through
        // RA11A like the interface lists, not through RA9A like the mapping lists below.
        if (portInterfaceMappingSet.getPortInterfaceMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet), "1",
                    Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
        }

    }

    // ---------------------- [ VariableAndParameterInterfaceMapping ] --------------------------
    @Override
    public void verifyVariableAndParameterInterfaceMapping(final IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
            final APIOperationStatus status) {
        // The interface mappings report an empty list through RA9A, whereas the interface element
        // lists above use RA11A. Both pass the minimum "1" and the actual count.
        if (variableAndParameterInterfaceMapping.getDataMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping), "1",
                    Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
        }

    }

    // ---------------------- [ DataPrototypeMapping ] --------------------------
    @Override
    public void verifyDataPrototypeMapping(final IDataPrototypeMapping dataPrototypeMapping, final APIOperationStatus status) {
        // The range test uses this cached size, but the message reads the size again from the
        // list. Both reads need to see the same list for the reported count to match the test.
        int size = dataPrototypeMapping.getTextTableMappings().size();
        // The accepted count is 0 to 2 inclusive, so an empty list passes and only a third mapping
        // fails. With three mappings the status gets the bounds "0" and "2" and the actual count
        // "3". The bounds are passed as literal strings, so they must be kept in step with this
        // comparison if the range changes.
        if ((size > 2 || size < 0) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2",
                    Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
        }

        // secondDataPrototype is checked before firstDataPrototype. When both are invalid, the
        // status lists the second one ahead of the first. Swapping the blocks changes that order.
        if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
        }

        if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
        }

    }

    // ---------------------- [ TextTableMapping ] --------------------------
    @Override
    public void verifyTextTableMapping(final ITextTableMapping textTableMapping, final APIOperationStatus status) {
        // identicalMapping and mappingDirection are checked independently. Both can be reported
        // for one TextTableMapping.
        if (!textTableMapping.isIdenticalMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping", "TextTableMapping",
                    getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }

        if (!textTableMapping.isMappingDirectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection", "TextTableMapping",
                    getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
        }

    }

    // ---------------------- [ TextTableValuePair ] --------------------------
    @Override
    public void verifyTextTableValuePair(final ITextTableValuePair textTableValuePair, final APIOperationStatus status) {
        // firstValue and secondValue each get their own AA3 entry, first value first.
        if (!textTableValuePair.isFirstValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue", "TextTableValuePair",
                    getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }

        if (!textTableValuePair.isSecondValueValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue", "TextTableValuePair",
                    getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
        }

    }

    // ---------------------- [ ModeInterfaceMapping ] --------------------------
    @Override
    public void verifyModeInterfaceMapping(final IModeInterfaceMapping modeInterfaceMapping, final APIOperationStatus status) {
        // Reported through RA7. The mode mapping list itself has no count rule here.
        if (!modeInterfaceMapping.isModeMappingValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
        }

    }

    // ---------------------- [ ClientServerInterfaceMapping ] --------------------------
    @Override
    public void verifyClientServerInterfaceMapping(final IClientServerInterfaceMapping clientServerInterfaceMapping,
            final APIOperationStatus status) {
        // At least one operation mapping is required. An empty list is reported as minimum "1",
        // actual "0".
        if (clientServerInterfaceMapping.getOperationMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping), "1",
                    Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
        }

    }

    // ---------------------- [ ClientServerOperationMapping ] --------------------------
    @Override
    public void verifyClientServerOperationMapping(final IClientServerOperationMapping clientServerOperationMapping,
            final APIOperationStatus status) {
        // As in DataPrototypeMapping, the second operation is checked and reported before the
        // first. Both failures are added when both are invalid.
        if (!clientServerOperationMapping.isSecondOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }

        if (!clientServerOperationMapping.isFirstOperationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping",
                    getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
        }

    }

    // ---------------------- [ TriggerInterfaceMapping ] --------------------------
    @Override
    public void verifyTriggerInterfaceMapping(final ITriggerInterfaceMapping triggerInterfaceMapping, final APIOperationStatus status) {
        // At least one trigger mapping is required, reported through RA9A like the other interface
        // mappings.
        if (triggerInterfaceMapping.getTriggerMappings().size() < 1 && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping",
                    getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping), "1",
                    Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
        }

    }

    // ---------------------- [ ApplicationCompositeDataTypeSubElementRef ] --------------------------
    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            final IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, final APIOperationStatus status) {
        // The element name is passed on its own line but is the second argument, as in the other
        // calls.
        if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement",
                    "ApplicationCompositeDataTypeSubElementRef",
                    getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
        }

    }

    // ---------------------- [ SubElementRef ] --------------------------
    @Override
    public void verifySubElementRef(final ISubElementRef subElementRef, final APIOperationStatus status) {

    }

    // ---------------------- [ ImplementationDataTypeSubElementRef ] --------------------------
    @Override
    public void verifyImplementationDataTypeSubElementRef(final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
            final APIOperationStatus status) {
        // Reported through RA7, with the same argument order as the application composite element
        // check.
        if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement",
                    "ImplementationDataTypeSubElementRef",
                    getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
        }

    }

    // ---------------------- [ SubElementMapping ] --------------------------
    @Override
    public void verifySubElementMapping(final ISubElementMapping subElementMapping, final APIOperationStatus status) {
        int size = subElementMapping.getTextTableMappings().size();
        // Same 0-to-2 range and the same RA9B arguments as for DataPrototypeMapping. A
        // SubElementMapping with no text table mappings is accepted.
        if ((size > 2 || size < 0) && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping",
                    getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                    Integer.toString(subElementMapping.getTextTableMappings().size())));
        }

    }

    // ---------------------- [ ApplicationCompositeElementInPortInterfaceInstanceRef ] --------------------------
    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            final IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            final APIOperationStatus status) {
        // Root and target are checked separately, so an instance ref missing both yields two RA1
        // entries, root first.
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

    // ---------------------- [ PerInstanceMemorySize ] --------------------------
    @Override
    public void verifyPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize, final APIOperationStatus status) {
        // size and alignment are reported through AA3 and perInstanceMemory through RA1. The three
        // failures for one element therefore carry different status codes.
        if (!perInstanceMemorySize.isSizeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

        if (!perInstanceMemorySize.isAlignmentValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

        // Checked last, so its entry follows any size or alignment failures for the same element.
        if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize",
                    getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
        }

    }

}
