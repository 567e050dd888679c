package lorlara.tresos.tresosdb.api.model.v1.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

/**
 * Element checks that append findings to the given status instead of throwing, so one pass
 * collects every problem in the model. A method checks the element's own identity and references
 * first, then goes into its children.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {
        // Each check runs on its own with no early return. An element missing both references
        // yields two entries, after any that verifyIdentifiable added.
        verifyIdentifiable(modeSwitchPoint, status);
        if (!modeSwitchPoint.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
        if (!modeSwitchPoint.isModeDeclarationGroupPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchPoint)));
    }

    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        verifyIdentifiable(serverCallPoint, status);
        if (!serverCallPoint.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(serverCallPoint)));
        if (!serverCallPoint.isOperationPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(serverCallPoint)));
    }

    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
        // A synchronous call point gets exactly the checks of a plain server call point: identity,
        // R-port and operation.
        verifyServerCallPoint(synchronousServerCallPoint, status);
    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
        // An asynchronous call point gets exactly the checks of a plain server call point, the
        // same as the synchronous kind.
        verifyServerCallPoint(asynchronousServerCallPoint, status);
    }

    @Override
    public void verifyDataReceivePoint(IDataReceivePoint dataReceivePoint, APIOperationStatus status) {
        verifyIdentifiable(dataReceivePoint, status);
        if (!dataReceivePoint.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
        if (!dataReceivePoint.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivePoint)));
    }

    @Override
    public void verifyDataReadAccess(IDataReadAccess dataReadAccess, APIOperationStatus status) {
        verifyIdentifiable(dataReadAccess, status);
        if (!dataReadAccess.isRPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
        if (!dataReadAccess.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReadAccess)));
    }

    @Override
    public void verifyDataWriteAccess(IDataWriteAccess dataWriteAccess, APIOperationStatus status) {
        verifyIdentifiable(dataWriteAccess, status);
        if (!dataWriteAccess.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
        if (!dataWriteAccess.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataWriteAccess)));
    }

    @Override
    public void verifyDataSendPoint(IDataSendPoint dataSendPoint, APIOperationStatus status) {
        verifyIdentifiable(dataSendPoint, status);
        if (!dataSendPoint.isPPortPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
        if (!dataSendPoint.isDataElementPrototypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataSendPoint)));
    }

    @Override
    public void verifyInterRunnableVariable(IInterRunnableVariable interRunnableVariable, APIOperationStatus status) {
        verifyIdentifiable(interRunnableVariable, status);
        // The type counts as a missing reference, while the communication approach counts as a
        // missing attribute.
        if (!interRunnableVariable.isTypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF", getOrigin(interRunnableVariable)));
        if (!interRunnableVariable.isCommunicationApproachValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("COMMUNICATION-APPROACH", getOrigin(interRunnableVariable)));
        // SwDataDefProps is optional here. Its absence is not reported, and it is only verified
        // when present and valid.
        if (interRunnableVariable.isSwDataDefPropsValid()) verifySwDataDefProps(interRunnableVariable.getSwDataDefProps(), status);
    }

    /**
     * This override adds nothing to status, so the port loops in the Swc*Needs methods report
     * nothing for P-port assignments.
     */
    @Override
    public void verifyRoleBasedPPortAssignment(IRoleBasedPPortAssignment roleBasedPPortAssignment, APIOperationStatus status) {
    }

    /**
     * This override adds nothing to status, so the port loops in the Swc*Needs methods report
     * nothing for R-port assignments.
     */
    @Override
    public void verifyRoleBasedRPortAssignment(IRoleBasedRPortAssignment roleBasedRPortAssignment, APIOperationStatus status) {
    }

    @Override
    public void verifySwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds, APIOperationStatus status) {
        // The inherited needs checks run first, then each callback port, then each service call
        // port. Empty port lists add nothing.
        verifyComMgrUserNeeds(swcComMgrUserNeeds, status);
        for (IRoleBasedPPortAssignment child : swcComMgrUserNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
        for (IRoleBasedRPortAssignment child : swcComMgrUserNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    @Override
    public void verifySwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, APIOperationStatus status) {
        verifyDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, status);
        for (IRoleBasedPPortAssignment child : swcDiagnosticCommunicationNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
        // The single service call port is optional. When it is not valid, nothing is reported and
        // it is not verified. Callback ports are always checked first.
        if (swcDiagnosticCommunicationNeeds.isServiceCallPortValid()) verifyRoleBasedRPortAssignment(swcDiagnosticCommunicationNeeds.getServiceCallPort(), status);
    }

    @Override
    public void verifySwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, APIOperationStatus status) {
        // Service call ports are checked before callback ports here, the reverse of the ComMgr and
        // NvBlock needs, so entries come out in that order.
        verifyDiagnosticEventNeeds(swcDiagnosticEventNeeds, status);
        for (IRoleBasedRPortAssignment child : swcDiagnosticEventNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
        for (IRoleBasedPPortAssignment child : swcDiagnosticEventNeeds.getCallbackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
    }

    @Override
    public void verifySwcEcuStateMgrUserNeeds(ISwcEcuStateMgrUserNeeds swcEcuStateMgrUserNeeds, APIOperationStatus status) {
        verifyEcuStateMgrUserNeeds(swcEcuStateMgrUserNeeds, status);
        for (IRoleBasedRPortAssignment child : swcEcuStateMgrUserNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    @Override
    public void verifySwcFunctionInhibitionNeeds(ISwcFunctionInhibitionNeeds swcFunctionInhibitionNeeds, APIOperationStatus status) {
        verifyFunctionInhibitionNeeds(swcFunctionInhibitionNeeds, status);
        for (IRoleBasedRPortAssignment child : swcFunctionInhibitionNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    @Override
    public void verifySwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds, APIOperationStatus status) {
        verifyNvBlockNeeds(swcNvBlockNeeds, status);
        for (IRoleBasedRPortAssignment child : swcNvBlockNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
        // The getter is spelled getCallBackPorts on this type, unlike getCallbackPorts on the
        // other needs.
        for (IRoleBasedPPortAssignment child : swcNvBlockNeeds.getCallBackPorts()) {
            verifyRoleBasedPPortAssignment(child, status);
        }
    }

    @Override
    public void verifySwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds, APIOperationStatus status) {
        verifyObdControlServiceNeeds(swcObdControlServiceNeeds, status);
        // The callback port is optional. An invalid or absent one is neither reported nor
        // verified.
        if (swcObdControlServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdControlServiceNeeds.getCallbackPort(), status);
    }

    @Override
    public void verifySwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, APIOperationStatus status) {
        verifyObdInfoServiceNeeds(swcObdInfoServiceNeeds, status);
        if (swcObdInfoServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdInfoServiceNeeds.getCallbackPort(), status);
    }

    @Override
    public void verifySwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, APIOperationStatus status) {
        verifyObdMonitorServiceNeeds(swcObdMonitorServiceNeeds, status);
        if (swcObdMonitorServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdMonitorServiceNeeds.getCallbackPort(), status);
    }

    @Override
    public void verifySwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds, APIOperationStatus status) {
        verifyObdPidServiceNeeds(swcObdPidServiceNeeds, status);
        if (swcObdPidServiceNeeds.isCallbackPortValid()) verifyRoleBasedPPortAssignment(swcObdPidServiceNeeds.getCallbackPort(), status);
    }

    @Override
    public void verifySwcObdRatioServiceNeeds(ISwcObdRatioServiceNeeds swcObdRatioServiceNeeds, APIOperationStatus status) {
        verifyObdRatioServiceNeeds(swcObdRatioServiceNeeds, status);
        // Same rule as the callback ports of the other OBD needs: an invalid service call port is
        // skipped silently.
        if (swcObdRatioServiceNeeds.isServiceCallPortValid()) verifyRoleBasedRPortAssignment(swcObdRatioServiceNeeds.getServiceCallPort(), status);
    }

    @Override
    public void verifySwcSupervisedEntityNeeds(ISwcSupervisedEntityNeeds swcSupervisedEntityNeeds, APIOperationStatus status) {
        verifySupervisedEntityNeeds(swcSupervisedEntityNeeds, status);
        for (IRoleBasedRPortAssignment child : swcSupervisedEntityNeeds.getServiceCallPorts()) {
            verifyRoleBasedRPortAssignment(child, status);
        }
    }

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
        verifyIdentifiable(perInstanceMemory, status);
        // Both findings are reported as missing attributes, not as references, and each is checked
        // on its own, so both can appear.
        if (!perInstanceMemory.isTypeDefinitionValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE-DEFINITION", getOrigin(perInstanceMemory)));
        if (!perInstanceMemory.isTypeValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TYPE", getOrigin(perInstanceMemory)));
    }

    /**
     * This override adds nothing to status for any assignment.
     */
    @Override
    public void verifyLocalParameterInitValueAssignment(ILocalParameterInitValueAssignment localParameterInitValueAssignment, APIOperationStatus status) {
    }

    @Override
    public void verifyEcuSwComposition(IEcuSwComposition ecuSwComposition, APIOperationStatus status) {
        verifyIdentifiable(ecuSwComposition, status);
        // Components are visited before connectors, each in the iteration order of the map's
        // values, and status entries follow that order. An empty map adds nothing.
        for (IServiceComponentPrototype child : ecuSwComposition.getComponents().values()) {
            verifyServiceComponentPrototype(child, status);
        }
        // Unlike verifyCompositionType, every connector here is handled as a service connector,
        // with no dispatch on its type.
        for (IServiceConnectorPrototype child : ecuSwComposition.getConnectors().values()) {
            verifyServiceConnectorPrototype(child, status);
        }
    }

    @Override
    public void verifyServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype, APIOperationStatus status) {
        verifyIdentifiable(serviceComponentPrototype, status);
        // A missing service component is reported as a missing reference under its tag, located by
        // the element's origin.
        if (!serviceComponentPrototype.isServiceComponentValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("SERVICE-COMPONENT-TREF", getOrigin(serviceComponentPrototype)));
    }

    @Override
    public void verifyAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, APIOperationStatus status) {
        verifyConnectorPrototype(assemblyConnectorPrototype, status);
        // Both ends are checked before either is descended into, so missing-end reports come
        // before any finding from inside an end.
        if (!assemblyConnectorPrototype.isRequesterValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("REQUESTER-IREF", getOrigin(assemblyConnectorPrototype)));
        if (!assemblyConnectorPrototype.isProviderValid()) status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("PROVIDER-IREF", getOrigin(assemblyConnectorPrototype)));
        // The descent into requester and provider is guarded by the same checks that reported them
        // missing. An absent end therefore gives one MISSING_CHILD entry and is never passed to
        // its own verifier.
        if (assemblyConnectorPrototype.isRequesterValid()) verifyAssemblyConnectorPrototype_requester(assemblyConnectorPrototype.getRequester(), status);
        if (assemblyConnectorPrototype.isProviderValid()) verifyAssemblyConnectorPrototype_provider(assemblyConnectorPrototype.getProvider(), status);
    }

    @Override
    public void verifyConnectorPrototype(IConnectorPrototype connectorPrototype, APIOperationStatus status) {
        // At connector level the only check is the identifiable one. Subtypes such as the assembly
        // connector call this first and then add their own checks.
        verifyIdentifiable(connectorPrototype, status);
    }

    @Override
    public void verifyCompositionType(ICompositionType compositionType, APIOperationStatus status) {
        // The component-type checks run first, then each component prototype, then each connector.
        verifyComponentType(compositionType, status);
        for (IComponentPrototype child : compositionType.getComponents().values()) {
            verifyComponentPrototype(child, status);
        }
        for (IConnectorPrototype child : compositionType.getConnectors().values()) {
            // Dispatch takes the first interface that matches. A connector implementing more than
            // one of these is verified only as the earliest one in this chain. A connector
            // matching none of them is skipped and adds nothing to status, not even the
            // identifiable check.
            if (child instanceof IAssemblyConnectorPrototype) {
                verifyAssemblyConnectorPrototype((IAssemblyConnectorPrototype) child, status);
            } else if (child instanceof IServiceConnectorPrototype) {
                verifyServiceConnectorPrototype((IServiceConnectorPrototype) child, status);
            } else if (child instanceof IDelegationConnectorPrototype) {
                verifyDelegationConnectorPrototype((IDelegationConnectorPrototype) child, status);
            }
        }
    }

}
