package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Empty verification hooks, each taking one model object and an operation
 * status, for transport protocol, mapping, network management, signal path
 * and transformer elements.
 */
public abstract class AbstractVerifier implements IVerifier {

    /**
     * Every hook in this class has an empty body. It never reads obj or logms, so a null for
     * either passes without error and nothing is added to the status. A subclass overrides only
     * the hooks it needs, and each of the others stays a no-op.
     */
    public void verifyFlexrayArTpConnection(IFlexrayArTpConnection obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayArTpNode(IFlexrayArTpNode obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayArTpConfig(IFlexrayArTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyJ1939TpPg(IJ1939TpPg obj, APIOperationStatus logms) {
    }

    public void verifyDoIpTpConfig(IDoIpTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyDoIpLogicAddress(IDoIpLogicAddress obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpConfig(ISomeipTpConfig obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpConnection(ISomeipTpConnection obj, APIOperationStatus logms) {
    }

    public void verifyEthTpConfig(IEthTpConfig obj, APIOperationStatus logms) {
    }

    public void verifyEthTpConnection(IEthTpConnection obj, APIOperationStatus logms) {
    }

    public void verifySomeipTpChannel(ISomeipTpChannel obj, APIOperationStatus logms) {
    }

    public void verifyApplicationErrorMapping(IApplicationErrorMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientIdMapping(IClientIdMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * The composite-type hook calls neither the array-type nor the record-type hook. An override
     * here does not run for calls made to those hooks, and the same holds in the other direction.
     */
    public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * This hook is shared by no other hook in this class. The array element mapping hooks do not
     * call it, so a check on indexed elements runs only when a caller invokes this hook directly.
     */
    public void verifyIndexedArrayElement(IIndexedArrayElement obj, APIOperationStatus logms) {
    }

    public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    public void verifyEmptySignalMapping(IEmptySignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySequenceCounterMapping(ISequenceCounterMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping obj, APIOperationStatus logms) {
    }

    /**
     * The sender/receiver composite-type hook is independent of the array-type and record-type
     * hooks that follow. Each one handles only the calls made directly to it.
     */
    public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping obj, APIOperationStatus logms) {
    }

    /**
     * This hook takes the general IDataMapping and calls none of the specific mapping hooks. A
     * check placed here does not run when a caller invokes, for example,
     * verifySenderReceiverToSignalMapping, and the reverse also holds.
     */
    public void verifyDataMapping(IDataMapping obj, APIOperationStatus logms) {
    }

    public void verifySerializationTechnology(ISerializationTechnology obj, APIOperationStatus logms) {
    }

    public void verifyClientServerToSignalMapping(IClientServerToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifySenderReceiverCompositeElementToSignalMapping(ISenderReceiverCompositeElementToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifyTriggerToSignalMapping(ITriggerToSignalMapping obj, APIOperationStatus logms) {
    }

    public void verifyHwPortMapping(IHwPortMapping obj, APIOperationStatus logms) {
    }

    public void verifyCommunicationControllerMapping(ICommunicationControllerMapping obj, APIOperationStatus logms) {
    }

    public void verifyECUMapping(IECUMapping obj, APIOperationStatus logms) {
    }

    public void verifyComponentInSystemInstanceRef(IComponentInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyVariableDataPrototypeInSystemInstanceRef(IVariableDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyOperationInSystemInstanceRef(IOperationInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyPortGroupInSystemInstanceRef(IPortGroupInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyTriggerInSystemInstanceRef(ITriggerInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(IModeDeclarationGroupPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    public void verifyParameterDataPrototypeInSystemInstanceRef(IParameterDataPrototypeInSystemInstanceRef obj, APIOperationStatus logms) {
    }

    /**
     * Like every other hook here, this one leaves logms untouched. A caller that inspects the
     * status after the call sees no entry unless a subclass writes one.
     */
    public void verifyEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu obj, APIOperationStatus logms) {
    }

    public void verifyBusspecificNmEcu(IBusspecificNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyCanNmCluster(ICanNmCluster obj, APIOperationStatus logms) {
    }

    /**
     * The general cluster hook and the bus-specific ones (CAN, FlexRay, UDP, J1939, LIN) are
     * independent. An override here does not cover calls made to verifyCanNmCluster or the others,
     * so a shared rule has to be placed in each hook that should apply it.
     */
    public void verifyNmCluster(INmCluster obj, APIOperationStatus logms) {
    }

    /**
     * The general node hook calls none of the bus-specific node hooks, and none of them calls it.
     * Overriding only one side leaves calls to the other side unchecked.
     */
    public void verifyNmNode(INmNode obj, APIOperationStatus logms) {
    }

    /**
     * The general NM ECU hook, the bus-specific ECU hooks and verifyBusspecificNmEcu do not call
     * one another. Each one handles only the calls made directly to it.
     */
    public void verifyNmEcu(INmEcu obj, APIOperationStatus logms) {
    }

    public void verifyNmCoordinator(INmCoordinator obj, APIOperationStatus logms) {
    }

    public void verifyCanNmClusterCoupling(ICanNmClusterCoupling obj, APIOperationStatus logms) {
    }

    /**
     * The general coupling hook is independent of the CAN, FlexRay and UDP coupling hooks. A rule
     * placed here does not reach calls made to those hooks.
     */
    public void verifyNmClusterCoupling(INmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyCanNmEcu(ICanNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyCanNmNode(ICanNmNode obj, APIOperationStatus logms) {
    }

    public void verifyCanNmRangeConfig(ICanNmRangeConfig obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmCluster(IFlexrayNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmEcu(IFlexrayNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyFlexrayNmNode(IFlexrayNmNode obj, APIOperationStatus logms) {
    }

    public void verifyNmConfig(INmConfig obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmCluster(IUdpNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmEcu(IUdpNmEcu obj, APIOperationStatus logms) {
    }

    public void verifyUdpNmNode(IUdpNmNode obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmCluster(IJ1939NmCluster obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmEcu(IJ1939NmEcu obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NmNode(IJ1939NmNode obj, APIOperationStatus logms) {
    }

    public void verifyJ1939NodeName(IJ1939NodeName obj, APIOperationStatus logms) {
    }

    public void verifyLinNmCluster(ILinNmCluster obj, APIOperationStatus logms) {
    }

    public void verifyCommonSignalPath(ICommonSignalPath obj, APIOperationStatus logms) {
    }

    public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments obj, APIOperationStatus logms) {
    }

    public void verifySwcToSwcSignal(ISwcToSwcSignal obj, APIOperationStatus logms) {
    }

    public void verifyForbiddenSignalPath(IForbiddenSignalPath obj, APIOperationStatus logms) {
    }

    public void verifyPermissibleSignalPath(IPermissibleSignalPath obj, APIOperationStatus logms) {
    }

    public void verifySeparateSignalPath(ISeparateSignalPath obj, APIOperationStatus logms) {
    }

    /**
     * The general constraint hook does not dispatch to the common, forbidden, permissible or
     * separate signal path hooks. Each of those stays a no-op unless it is overridden on its own.
     */
    public void verifySignalPathConstraint(ISignalPathConstraint obj, APIOperationStatus logms) {
    }

    public void verifyPncMapping(IPncMapping obj, APIOperationStatus logms) {
    }

    public void verifyPncMappingIdent(IPncMappingIdent obj, APIOperationStatus logms) {
    }

    public void verifyBufferProperties(IBufferProperties obj, APIOperationStatus logms) {
    }

    public void verifyDataTransformationSet(IDataTransformationSet obj, APIOperationStatus logms) {
    }

    public void verifyTransformationTechnology(ITransformationTechnology obj, APIOperationStatus logms) {
    }

    /**
     * The general description hook does not forward to verifySOMEIPTransformationDescription, so
     * overriding one of the two leaves the other as a no-op.
     */
    public void verifyTransformationDescription(ITransformationDescription obj, APIOperationStatus logms) {
    }

    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps obj, APIOperationStatus logms) {
    }

    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps obj, APIOperationStatus logms) {
    }

    /**
     * The general signal-props hook does not forward to the end-to-end or SOME/IP variants. A
     * shared rule has to go in each hook that should apply it.
     */
    public void verifyTransformationISignalProps(ITransformationISignalProps obj, APIOperationStatus logms) {
    }

    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription obj, APIOperationStatus logms) {
    }

    public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps obj, APIOperationStatus logms) {
    }

}
