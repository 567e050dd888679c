package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.util.Set;

/**
 * A collection of elements. Declares the accessors for the source elements of a
 * collection: getters, adders, removers and optionality checks for each element type.
 */
public interface ICollection extends IEntity, IIdentifiable {

    /**
     * This method declares the checked TresosDBException, so every caller must catch it or declare
     * it. All adders and removers in this interface declare it too. Do not assume an add or remove
     * call succeeded unless it returned without throwing.
     */
    void addSourceElementSoAdRoutingGroup(ISoAdRoutingGroup sourceElement) throws TresosDBException;
    void removeSourceElementSoAdRoutingGroup(ISoAdRoutingGroup sourceElement) throws TresosDBException;
    /**
     * Because this check takes no element, it cannot tell whether a given routing group may be
     * left out. It only answers for the routing group slot.
     */
    boolean isSourceElementSoAdRoutingGroupOptional();
    /**
     * The wildcard in Set<? extends INetworkEndpoint> makes the compiler reject any add call on
     * the returned set except add(null). New endpoints therefore go through
     * addSourceElementNetworkEndpoint. Every getter in this interface has the same kind of
     * wildcard return type, so the same rule applies to all of them.
     */
    Set<? extends INetworkEndpoint> getSourceElementNetworkEndpoints();
    /**
     * The result of the getter is a Set, so it never holds two entries that are equal under
     * equals(). Whether adding an equal element twice is accepted or rejected depends on the
     * implementation, not on this signature.
     */
    void addSourceElementNetworkEndpoint(INetworkEndpoint sourceElement) throws TresosDBException;
    /**
     * The parameter type chooses which slot is addressed. Each element kind has its own remover,
     * and an element must be passed to the remover for its own kind.
     */
    void removeSourceElementNetworkEndpoint(INetworkEndpoint sourceElement) throws TresosDBException;
    /**
     * This check takes no argument, so its answer cannot depend on one particular endpoint. It can
     * only describe the network endpoint slot of this collection as a whole.
     */
    boolean isSourceElementNetworkEndpointOptional();
    /**
     * Each element kind has four methods: getter, adder, remover and optionality check. When a
     * kind is added or changed, keep all four in step. An implementation must supply every one of
     * them.
     */
    Set<? extends IApplicationEndpoint> getSourceElementApplicationEndpoints();
    void addSourceElementApplicationEndpoint(IApplicationEndpoint sourceElement) throws TresosDBException;
    void removeSourceElementApplicationEndpoint(IApplicationEndpoint sourceElement) throws TresosDBException;
    boolean isSourceElementApplicationEndpointOptional();
    Set<? extends IAbstractServiceInstance> getSourceElementAbstractServiceInstances();
    void addSourceElementAbstractServiceInstance(IAbstractServiceInstance sourceElement) throws TresosDBException;
    void removeSourceElementAbstractServiceInstance(IAbstractServiceInstance sourceElement) throws TresosDBException;
    boolean isSourceElementAbstractServiceInstanceOptional();
    Set<? extends ICouplingElement> getSourceElementCouplingElements();
    void addSourceElementCouplingElement(ICouplingElement sourceElement) throws TresosDBException;
    void removeSourceElementCouplingElement(ICouplingElement sourceElement) throws TresosDBException;
    boolean isSourceElementCouplingElementOptional();
    Set<? extends ICouplingPort> getSourceElementCouplingPorts();
    void addSourceElementCouplingPort(ICouplingPort sourceElement) throws TresosDBException;
    void removeSourceElementCouplingPort(ICouplingPort sourceElement) throws TresosDBException;
    boolean isSourceElementCouplingPortOptional();
    Set<? extends IVlanConfig> getSourceElementVlanConfigs();
    void addSourceElementVlanConfig(IVlanConfig sourceElement) throws TresosDBException;
    void removeSourceElementVlanConfig(IVlanConfig sourceElement) throws TresosDBException;
    boolean isSourceElementVlanConfigOptional();
    Set<? extends IMacMulticastGroup> getSourceElementMacMulticastGroups();
    void addSourceElementMacMulticastGroup(IMacMulticastGroup sourceElement) throws TresosDBException;
    void removeSourceElementMacMulticastGroup(IMacMulticastGroup sourceElement) throws TresosDBException;
    boolean isSourceElementMacMulticastGroupOptional();
    Set<? extends IConsumedEventGroup> getSourceElementConsumedEventGroups();
    void addSourceElementConsumedEventGroup(IConsumedEventGroup sourceElement) throws TresosDBException;
    void removeSourceElementConsumedEventGroup(IConsumedEventGroup sourceElement) throws TresosDBException;
    boolean isSourceElementConsumedEventGroupOptional();
    /**
     * Schedule tables have their own slot apart from gateways and PDUs. Adding an element here has
     * no effect on the contents returned by other getters' typed views as declared in this
     * interface.
     */
    Set<? extends ILinScheduleTable> getSourceElementLinScheduleTables();
    void addSourceElementLinScheduleTable(ILinScheduleTable sourceElement) throws TresosDBException;
    void removeSourceElementLinScheduleTable(ILinScheduleTable sourceElement) throws TresosDBException;
    boolean isSourceElementLinScheduleTableOptional();
    Set<? extends IGateway> getSourceElementGateways();
    void addSourceElementGateway(IGateway sourceElement) throws TresosDBException;
    void removeSourceElementGateway(IGateway sourceElement) throws TresosDBException;
    boolean isSourceElementGatewayOptional();
    Set<? extends IPdu> getSourceElementPdus();
    void addSourceElementPdu(IPdu sourceElement) throws TresosDBException;
    void removeSourceElementPdu(IPdu sourceElement) throws TresosDBException;
    boolean isSourceElementPduOptional();
    /**
     * Signal-to-PDU mappings have their own slot. They are kept separate from the PDU slot and the
     * signal slot declared around them, each with its own getter and adder.
     */
    Set<? extends IISignalToIPduMapping> getSourceElementISignalToIPduMappings();
    void addSourceElementISignalToIPduMapping(IISignalToIPduMapping sourceElement) throws TresosDBException;
    void removeSourceElementISignalToIPduMapping(IISignalToIPduMapping sourceElement) throws TresosDBException;
    boolean isSourceElementISignalToIPduMappingOptional();
    Set<? extends IISignal> getSourceElementISignals();
    void addSourceElementISignal(IISignal sourceElement) throws TresosDBException;
    void removeSourceElementISignal(IISignal sourceElement) throws TresosDBException;
    boolean isSourceElementISignalOptional();
    Set<? extends ISystemSignal> getSourceElementSystemSignals();
    void addSourceElementSystemSignal(ISystemSignal sourceElement) throws TresosDBException;
    void removeSourceElementSystemSignal(ISystemSignal sourceElement) throws TresosDBException;
    boolean isSourceElementSystemSignalOptional();
    /**
     * Frame triggerings, PDU triggerings and signal triggerings are three distinct slots, each
     * with its own typed setter and getter methods. Keep them distinct when extending.
     */
    Set<? extends IFrameTriggering> getSourceElementFrameTriggerings();
    void addSourceElementFrameTriggering(IFrameTriggering sourceElement) throws TresosDBException;
    void removeSourceElementFrameTriggering(IFrameTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementFrameTriggeringOptional();
    Set<? extends IPduTriggering> getSourceElementPduTriggerings();
    void addSourceElementPduTriggering(IPduTriggering sourceElement) throws TresosDBException;
    void removeSourceElementPduTriggering(IPduTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementPduTriggeringOptional();
    Set<? extends IISignalTriggering> getSourceElementISignalTriggerings();
    void addSourceElementISignalTriggering(IISignalTriggering sourceElement) throws TresosDBException;
    void removeSourceElementISignalTriggering(IISignalTriggering sourceElement) throws TresosDBException;
    boolean isSourceElementISignalTriggeringOptional();
    Set<? extends IISignalGroup> getSourceElementISignalGroups();
    void addSourceElementISignalGroup(IISignalGroup sourceElement) throws TresosDBException;
    void removeSourceElementISignalGroup(IISignalGroup sourceElement) throws TresosDBException;
    boolean isSourceElementISignalGroupOptional();
    Set<? extends ISystemSignalGroup> getSourceElementSystemSignalGroups();
    void addSourceElementSystemSignalGroup(ISystemSignalGroup sourceElement) throws TresosDBException;
    void removeSourceElementSystemSignalGroup(ISystemSignalGroup sourceElement) throws TresosDBException;
    boolean isSourceElementSystemSignalGroupOptional();
    /**
     * The two PDU group kinds below are separate slots with separate element types. An element of
     * one kind is added only through the adder for that kind.
     */
    Set<? extends IISignalIPduGroup> getSourceElementISignalIPduGroups();
    void addSourceElementISignalIPduGroup(IISignalIPduGroup sourceElement) throws TresosDBException;
    void removeSourceElementISignalIPduGroup(IISignalIPduGroup sourceElement) throws TresosDBException;
    boolean isSourceElementISignalIPduGroupOptional();
    Set<? extends IPdurIPduGroup> getSourceElementPdurIPduGroups();
    void addSourceElementPdurIPduGroup(IPdurIPduGroup sourceElement) throws TresosDBException;
    void removeSourceElementPdurIPduGroup(IPdurIPduGroup sourceElement) throws TresosDBException;
    boolean isSourceElementPdurIPduGroupOptional();
    /**
     * PDU-to-frame mappings form a slot separate from both the frame slot and the PDU slot. Each
     * slot is queried through its own getter.
     */
    Set<? extends IPduToFrameMapping> getSourceElementPduToFrameMappings();
    void addSourceElementPduToFrameMapping(IPduToFrameMapping sourceElement) throws TresosDBException;
    void removeSourceElementPduToFrameMapping(IPduToFrameMapping sourceElement) throws TresosDBException;
    boolean isSourceElementPduToFrameMappingOptional();
    Set<? extends IFrame> getSourceElementFrames();
    void addSourceElementFrame(IFrame sourceElement) throws TresosDBException;
    void removeSourceElementFrame(IFrame sourceElement) throws TresosDBException;
    boolean isSourceElementFrameOptional();
    Set<? extends ICommConnectorPort> getSourceElementCommConnectorPorts();
    void addSourceElementCommConnectorPort(ICommConnectorPort sourceElement) throws TresosDBException;
    void removeSourceElementCommConnectorPort(ICommConnectorPort sourceElement) throws TresosDBException;
    boolean isSourceElementCommConnectorPortOptional();
    Set<? extends ICommunicationConnector> getSourceElementCommunicationConnectors();
    void addSourceElementCommunicationConnector(ICommunicationConnector sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationConnector(ICommunicationConnector sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationConnectorOptional();
    Set<? extends ICommunicationController> getSourceElementCommunicationControllers();
    void addSourceElementCommunicationController(ICommunicationController sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationController(ICommunicationController sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationControllerOptional();
    Set<? extends ICommunicationCluster> getSourceElementCommunicationClusters();
    void addSourceElementCommunicationCluster(ICommunicationCluster sourceElement) throws TresosDBException;
    void removeSourceElementCommunicationCluster(ICommunicationCluster sourceElement) throws TresosDBException;
    boolean isSourceElementCommunicationClusterOptional();
    Set<? extends IPhysicalChannel> getSourceElementPhysicalChannels();
    void addSourceElementPhysicalChannel(IPhysicalChannel sourceElement) throws TresosDBException;
    void removeSourceElementPhysicalChannel(IPhysicalChannel sourceElement) throws TresosDBException;
    boolean isSourceElementPhysicalChannelOptional();
    /**
     * ECU instances have a slot separate from ECU mappings and network management ECUs. Each of
     * those kinds is reached only through its own getter.
     */
    Set<? extends IEcuInstance> getSourceElementEcuInstances();
    void addSourceElementEcuInstance(IEcuInstance sourceElement) throws TresosDBException;
    void removeSourceElementEcuInstance(IEcuInstance sourceElement) throws TresosDBException;
    boolean isSourceElementEcuInstanceOptional();
    /**
     * The getter name is spelled exactly as declared here. Implementors and callers bind to that
     * name, so renaming it changes the contract for both.
     */
    Set<? extends ISerializationTechnology> getSourceElementSerializationTechnologys();
    void addSourceElementSerializationTechnology(ISerializationTechnology sourceElement) throws TresosDBException;
    void removeSourceElementSerializationTechnology(ISerializationTechnology sourceElement) throws TresosDBException;
    boolean isSourceElementSerializationTechnologyOptional();
    /**
     * As with the serialization technology getter, the name is used exactly as declared. Callers
     * depend on this spelling.
     */
    Set<? extends ICanTpAddress> getSourceElementCanTpAddresss();
    void addSourceElementCanTpAddress(ICanTpAddress sourceElement) throws TresosDBException;
    void removeSourceElementCanTpAddress(ICanTpAddress sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpAddressOptional();
    Set<? extends ICanTpChannel> getSourceElementCanTpChannels();
    void addSourceElementCanTpChannel(ICanTpChannel sourceElement) throws TresosDBException;
    void removeSourceElementCanTpChannel(ICanTpChannel sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpChannelOptional();
    /**
     * The transport protocol element kinds from here on each get their own slot. A general kind
     * and a more specific kind, such as TP address and CAN TP address, each have separate getters
     * and adders.
     */
    Set<? extends ITpConfig> getSourceElementTpConfigs();
    void addSourceElementTpConfig(ITpConfig sourceElement) throws TresosDBException;
    void removeSourceElementTpConfig(ITpConfig sourceElement) throws TresosDBException;
    boolean isSourceElementTpConfigOptional();
    Set<? extends ICanTpNode> getSourceElementCanTpNodes();
    void addSourceElementCanTpNode(ICanTpNode sourceElement) throws TresosDBException;
    void removeSourceElementCanTpNode(ICanTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementCanTpNodeOptional();
    Set<? extends IFlexrayArTpNode> getSourceElementFlexrayArTpNodes();
    void addSourceElementFlexrayArTpNode(IFlexrayArTpNode sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayArTpNode(IFlexrayArTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayArTpNodeOptional();
    Set<? extends IFlexrayTpConnectionControl> getSourceElementFlexrayTpConnectionControls();
    void addSourceElementFlexrayTpConnectionControl(IFlexrayTpConnectionControl sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpConnectionControl(IFlexrayTpConnectionControl sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpConnectionControlOptional();
    Set<? extends IFlexrayTpPduPool> getSourceElementFlexrayTpPduPools();
    void addSourceElementFlexrayTpPduPool(IFlexrayTpPduPool sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpPduPool(IFlexrayTpPduPool sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpPduPoolOptional();
    Set<? extends IFlexrayTpNode> getSourceElementFlexrayTpNodes();
    void addSourceElementFlexrayTpNode(IFlexrayTpNode sourceElement) throws TresosDBException;
    void removeSourceElementFlexrayTpNode(IFlexrayTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementFlexrayTpNodeOptional();
    Set<? extends IJ1939TpNode> getSourceElementJ1939TpNodes();
    void addSourceElementJ1939TpNode(IJ1939TpNode sourceElement) throws TresosDBException;
    void removeSourceElementJ1939TpNode(IJ1939TpNode sourceElement) throws TresosDBException;
    boolean isSourceElementJ1939TpNodeOptional();
    Set<? extends ILinTpNode> getSourceElementLinTpNodes();
    void addSourceElementLinTpNode(ILinTpNode sourceElement) throws TresosDBException;
    void removeSourceElementLinTpNode(ILinTpNode sourceElement) throws TresosDBException;
    boolean isSourceElementLinTpNodeOptional();
    /**
     * This name is also used exactly as declared. Callers and implementors depend on this
     * spelling.
     */
    Set<? extends ITpAddress> getSourceElementTpAddresss();
    void addSourceElementTpAddress(ITpAddress sourceElement) throws TresosDBException;
    void removeSourceElementTpAddress(ITpAddress sourceElement) throws TresosDBException;
    boolean isSourceElementTpAddressOptional();
    Set<? extends IECUMapping> getSourceElementECUMappings();
    void addSourceElementECUMapping(IECUMapping sourceElement) throws TresosDBException;
    void removeSourceElementECUMapping(IECUMapping sourceElement) throws TresosDBException;
    boolean isSourceElementECUMappingOptional();
    /**
     * The network management kinds below follow the same four-method pattern as all other slots.
     * Each one can throw TresosDBException from its adder and remover.
     */
    Set<? extends INmCluster> getSourceElementNmClusters();
    void addSourceElementNmCluster(INmCluster sourceElement) throws TresosDBException;
    void removeSourceElementNmCluster(INmCluster sourceElement) throws TresosDBException;
    boolean isSourceElementNmClusterOptional();
    Set<? extends INmNode> getSourceElementNmNodes();
    void addSourceElementNmNode(INmNode sourceElement) throws TresosDBException;
    void removeSourceElementNmNode(INmNode sourceElement) throws TresosDBException;
    boolean isSourceElementNmNodeOptional();
    Set<? extends INmEcu> getSourceElementNmEcus();
    void addSourceElementNmEcu(INmEcu sourceElement) throws TresosDBException;
    void removeSourceElementNmEcu(INmEcu sourceElement) throws TresosDBException;
    boolean isSourceElementNmEcuOptional();
    Set<? extends INmConfig> getSourceElementNmConfigs();
    void addSourceElementNmConfig(INmConfig sourceElement) throws TresosDBException;
    void removeSourceElementNmConfig(INmConfig sourceElement) throws TresosDBException;
    boolean isSourceElementNmConfigOptional();
    /**
     * The measurement and calibration kinds come from a different package than the system template
     * kinds above. They still use the same getter and adder shape.
     */
    Set<? extends IMcFunction> getSourceElementMcFunctions();
    void addSourceElementMcFunction(IMcFunction sourceElement) throws TresosDBException;
    void removeSourceElementMcFunction(IMcFunction sourceElement) throws TresosDBException;
    boolean isSourceElementMcFunctionOptional();
    Set<? extends IMcDataInstance> getSourceElementMcDataInstances();
    /**
     * Like every other adder, this takes one element per call and may throw TresosDBException.
     */
    void addSourceElementMcDataInstance(IMcDataInstance sourceElement) throws TresosDBException;

}
