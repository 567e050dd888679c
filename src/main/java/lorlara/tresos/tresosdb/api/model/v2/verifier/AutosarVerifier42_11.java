package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Per-element checks for this verifier. Every check follows one pattern: ask the element whether a
 * member is valid and, if not, add one status entry. The entry names the member, the element kind
 * and the location from getNearestIdentifiableClassNameAndAsPath. Overrides with an empty body add
 * no entries for that element kind. A null status suppresses all reporting, but the element itself
 * must never be null (see the note on the first check).
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    @Override
    public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
        // The validity getter is evaluated before the null test on status. A null swRecordLayoutV
        // therefore throws a NullPointerException even when status is null. Swapping the two
        // operands would change that behaviour.
        if (!swRecordLayoutV.isShortLabelValid() && status != null) {
            // The second argument is the interface name without its leading I. Keep this string in
            // step with the interface if it is renamed.
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV",
                            getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
        }
    }

    @Override
    public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
        if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null) {
            // This is the only check in the class that reports with RA7.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout",
                            getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
        }
    }

    @Override
    public void verifyVariableDataPrototype(
            IVariableDataPrototype variableDataPrototype,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyAutosarDataPrototype(
            IAutosarDataPrototype autosarDataPrototype,
            APIOperationStatus status) {
        // In this class RA1 is used for type, interface, dataElement, operation, context and
        // target members. AA3 is used for shortLabel, maxNumberOfElements, timeout,
        // handleOutOfRange, usesEndToEndProtection, queueLength and
        // supportsAsynchronousModeSwitch.
        if (!autosarDataPrototype.isTypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                            "AutosarDataPrototype",
                            getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationCompositeElementDataPrototype(
            IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype,
            APIOperationStatus status) {
        // verifyAutosarDataPrototype checks the same member with the same code. Only the element
        // kind string tells the two reports apart.
        if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype",
                            getNearestIdentifiableClassNameAndAsPath(
                                    applicationCompositeElementDataPrototype)));
        }
    }

    @Override
    public void verifyApplicationArrayElement(
            IApplicationArrayElement applicationArrayElement,
            APIOperationStatus status) {
        if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement",
                            getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
        }
    }

    @Override
    public void verifyApplicationRecordElement(
            IApplicationRecordElement applicationRecordElement,
            APIOperationStatus status) {
    }

    @Override
    public void verifyParameterDataPrototype(
            IParameterDataPrototype parameterDataPrototype,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyPPortPrototype(
            IPPortPrototype component,
            APIOperationStatus status) {
        if (!component.isProvidedInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface",
                            "PPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyRPortPrototype(IRPortPrototype component, APIOperationStatus status) {
        if (!component.isRequiredInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface",
                            "RPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyServiceProxySwComponentType(IServiceProxySwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAtomicSwComponentType(IAtomicSwComponentType component, APIOperationStatus status) {

    }

    @Override
    public void verifySwComponentType(ISwComponentType component, APIOperationStatus status) {

    }

    @Override
    public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyApplicationSwComponentType(IApplicationSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyNvBlockSwComponentType(INvBlockSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyParameterSwComponentType(IParameterSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifyServiceSwComponentType(IServiceSwComponentType swc,
            APIOperationStatus status) {

    }

    @Override
    public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyAbstractProvidedPortPrototype(
            IAbstractProvidedPortPrototype providedPortPrototype,
            APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyAbstractRequiredPortPrototype(
            IAbstractRequiredPortPrototype requiredPortPrototype,
            APIOperationStatus operationStatus) {

    }

    @Override
    public void verifyPRPortPrototype(
            IPRPortPrototype component,
            APIOperationStatus status) {
        // Each port kind checks its own interface member: providedInterface, requiredInterface or
        // providedRequiredInterface. All three report with RA1.
        if (!component.isProvidedRequiredInterfaceValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface",
                            "PRPortPrototype",
                            getNearestIdentifiableClassNameAndAsPath(component)));
        }
    }

    @Override
    public void verifyPModeGroupInAtomicSwcInstanceRef(
            IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef,
            APIOperationStatus operationStatus) {
        // The two checks are independent. A reference with both members invalid gets two entries,
        // contextPPort first, then targetModeGroup.
        if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                            "PModeGroupInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    pModeGroupInAtomicSwcInstanceRef)));
        }
        if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid()
                && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                            "PModeGroupInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    pModeGroupInAtomicSwcInstanceRef)));
        }
    }

    @Override
    public void verifyRModeGroupInAtomicSWCInstanceRef(
            IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef,
            APIOperationStatus operationStatus) {
        // The capital "SWC" in the kind string matches the interface
        // IRModeGroupInAtomicSWCInstanceRef. The P-side method reports
        // "PModeGroupInAtomicSwcInstanceRef" instead, so the two strings differ in case.
        if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort",
                            "RModeGroupInAtomicSWCInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    rModeGroupInAtomicSWCInstanceRef)));
        }
        if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid()
                && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup",
                            "RModeGroupInAtomicSWCInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    rModeGroupInAtomicSWCInstanceRef)));
        }
    }

    @Override
    public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef modeInstance,
            APIOperationStatus status) {
        // Up to three entries are added, in the order contextModeDeclarationGroupPrototype,
        // contextPort, targetModeDeclaration. A failing check does not stop the later ones.
        if (!modeInstance.isContextModeDeclarationGroupPrototypeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
        if (!modeInstance.isContextPortValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
        if (!modeInstance.isTargetModeDeclarationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "targetModeDeclaration", "RModeInAtomicSwcInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(modeInstance)));
        }
    }

    @Override
    public void verifyInnerPortGroupInCompositionInstanceRef(
            IInnerPortGroupInCompositionInstanceRef innerPortGroupInCompositionInstanceRef,
            APIOperationStatus status) {
        // A count below one, that is an empty context list, is reported with RA2A. RA2A also
        // carries the expected minimum "1" and the actual size, so an empty list gives "1" and "0"
        // as the last two arguments. getContexts() must not return null. It is read twice, so the
        // reported count is the size when the message is built.
        if (innerPortGroupInCompositionInstanceRef.getContexts().size() < 1
                && status != null) {
            status.addStatus(TresosDBAPIOperationStatus
                    .RA2A_VERIFICATION_FAILED("context",
                            "InnerPortGroupInCompositionInstanceRef",
                            getNearestIdentifiableClassNameAndAsPath(
                                    innerPortGroupInCompositionInstanceRef),
                            "1", Integer.toString(
                                    innerPortGroupInCompositionInstanceRef.getContexts()
                                            .size())));
        }
        // This runs even if the context check failed. A reference with no contexts and an invalid
        // target yields two entries.
        if (!innerPortGroupInCompositionInstanceRef.isTargetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                    "InnerPortGroupInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(
                            innerPortGroupInCompositionInstanceRef)));
        }
    }

    @Override
    public void verifyModeGroupInAtomicSwcInstanceRef(
            IModeGroupInAtomicSwcInstanceRef modeGroupInAtomicSwcInstanceRef,
            APIOperationStatus operationStatus) {}

    @Override
    public void verifyRPortComSpec(IRPortComSpec cs, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchedAckRequest(IModeSwitchedAckRequest mode,
            APIOperationStatus status) {
        // The member name "timeout" is shared with verifyTransmissionAcknowledgementRequest. The
        // element kind string keeps the two reports apart.
        if (!mode.isTimeoutValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ModeSwitchedAckRequest",
                            getNearestIdentifiableClassNameAndAsPath(mode)));
        }
    }

    @Override
    public void verifySenderComSpec(ISenderComSpec senderComSpec, APIOperationStatus status) {
        // There are three independent checks, so a sender comspec can collect up to three entries.
        // handleOutOfRange and usesEndToEndProtection report with AA3, dataElement with RA1.
        if (!senderComSpec.isHandleOutOfRangeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
        if (!senderComSpec.isUsesEndToEndProtectionValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("usesEndToEndProtection", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
        if (!senderComSpec.isDataElementValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "SenderComSpec",
                            getNearestIdentifiableClassNameAndAsPath(senderComSpec)));
        }
    }

    @Override
    public void verifyTransmissionAcknowledgementRequest(
            ITransmissionAcknowledgementRequest transmissionAcknowledgementRequest,
            APIOperationStatus operationStatus) {
        if (!transmissionAcknowledgementRequest.isTimeoutValid() && operationStatus != null) {
            operationStatus.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "TransmissionAcknowledgementRequest",
                            getNearestIdentifiableClassNameAndAsPath(
                                    transmissionAcknowledgementRequest)));
        }
    }

    @Override
    public void verifyQueuedSenderComSpec(IQueuedSenderComSpec queuedSenderComSpec,
            APIOperationStatus operationStatus) {
    }

    @Override
    public void verifyServerComSpec(IServerComSpec serverComSpec, APIOperationStatus status) {
        // queueLength is also checked in verifyQueuedReceiverComSpec. Both use AA3 and differ only
        // in the element kind string.
        if (!serverComSpec.isQueueLengthValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "ServerComSpec",
                            getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
        // verifyClientComSpec checks the same operation member with the same code.
        if (!serverComSpec.isOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ServerComSpec",
                            getNearestIdentifiableClassNameAndAsPath(serverComSpec)));
        }
    }

    @Override
    public void verifyReceiverComSpec(IReceiverComSpec receiverComSpec,
            APIOperationStatus status) {
        // This mirrors verifySenderComSpec without the usesEndToEndProtection check. Both checks
        // can fire, giving two entries.
        if (!receiverComSpec.isHandleOutOfRangeValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange", "ReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
        if (!receiverComSpec.isDataElementValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataElement", "ReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(receiverComSpec)));
        }
    }

    @Override
    public void verifyQueuedReceiverComSpec(IQueuedReceiverComSpec queuedReceiverComSpec,
            APIOperationStatus status) {
        // Only queueLength is checked here. Any dataElement or handleOutOfRange checks for this
        // element come from verifyReceiverComSpec, if the caller invokes it as well.
        if (!queuedReceiverComSpec.isQueueLengthValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength",
                            "QueuedReceiverComSpec", getNearestIdentifiableClassNameAndAsPath(
                                    queuedReceiverComSpec)));
        }
    }

    @Override
    public void verifyClientComSpec(IClientComSpec clientServerComSpec,
            APIOperationStatus status) {
        if (!clientServerComSpec.isOperationValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("operation", "ClientComSpec",
                            getNearestIdentifiableClassNameAndAsPath(clientServerComSpec)));
        }
    }

    @Override
    public void verifyPPortComSpec(IPPortComSpec pPortComSpec, APIOperationStatus status) {
    }

    @Override
    public void verifyModeSwitchReceiverComSpec(
            IModeSwitchReceiverComSpec modeSwitchReceiverComSpec,
            APIOperationStatus status) {
        // Only supportsAsynchronousModeSwitch is checked for this comspec, and it reports with
        // AA3.
        if (!modeSwitchReceiverComSpec.isSupportsAsynchronousModeSwitchValid() && status != null) {
            status.addStatus(
                    TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                            "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",
                            getNearestIdentifiableClassNameAndAsPath(
                                    modeSwitchReceiverComSpec)));
        }
    }
}
