package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;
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

import java.util.Set;

/**
 * A collection of elements. Declares the accessor, adder, remover and
 * optionality methods for the element types the collection holds.
 */
public interface ICollection extends IEntity, IIdentifiable {

  /**
   * Every element type below follows the same four-method pattern: a getter that returns a Set, an
   * adder, a remover and an optionality query. Because the result is a Set, an element equal to
   * one already held appears only once in it. The wildcard Set<? extends INvBlockDescriptor> lets
   * an implementation return a set of a narrower subtype. It also stops callers, at compile time,
   * from putting anything but null into the returned set, so new elements must go through
   * addNvBlockDescriptor.
   */
  Set< ? extends INvBlockDescriptor> getNvBlockDescriptors();

  /**
   * Adders and removers declare the checked TresosDBException, so every caller must catch or
   * rethrow it. The interface does not say which cases raise it, for example adding an element
   * that is already present.
   */
  void addNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;

  /**
   * Takes the same element type the getter yields, so an element read from getNvBlockDescriptors
   * can be passed straight back here. This interface does not say whether the getter's set is a
   * live view, so iterate over a copy when removing inside a loop.
   */
  void removeNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor)
      throws TresosDBException;

  /**
   * Takes no argument, so the answer applies to the element type as a whole, not to any single
   * element. This interface does not tie the answer to whether the set is currently empty.
   */
  boolean isNvBlockDescriptorOptional();

  Set< ? extends IRunnableEntity> getRunnableEntitys();

  void addRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;

  void removeRunnableEntity(IRunnableEntity runnableEntity)
      throws TresosDBException;

  boolean isRunnableEntityOptional();

  Set< ? extends IPerInstanceMemory> getPerInstanceMemorys();

  void addPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
      throws TresosDBException;

  void removePerInstanceMemory(IPerInstanceMemory perInstanceMemory)
      throws TresosDBException;

  boolean isPerInstanceMemoryOptional();

  /**
   * RTE events and wait points come from the same events package but are held in separate sets;
   * adding an element to one does not place it in the other through this interface.
   */
  Set< ? extends IRTEEvent> getRTEEvents();

  void addRTEEvent(IRTEEvent rteEvent) throws TresosDBException;

  void removeRTEEvent(IRTEEvent rteEvent) throws TresosDBException;

  boolean isRTEEventOptional();

  Set< ? extends IWaitPoint> getWaitPoints();

  void addWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

  void removeWaitPoint(IWaitPoint waitPoint) throws TresosDBException;

  boolean isWaitPointOptional();

  Set< ? extends ISwcServiceDependency> getSwcServiceDependencys();

  void addSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
      throws TresosDBException;

  void removeSwcServiceDependency(ISwcServiceDependency swcServiceDependency)
      throws TresosDBException;

  boolean isSwcServiceDependencyOptional();

  Set< ? extends IVariationPointProxy> getVariationPointProxys();

  void addVariationPointProxy(IVariationPointProxy variationPointProxy)
      throws TresosDBException;

  void removeVariationPointProxy(IVariationPointProxy variationPointProxy)
      throws TresosDBException;

  boolean isVariationPointProxyOptional();

  /**
   * The next two element types come from the RPT scenario package and follow the same four-method
   * pattern.
   */
  Set< ? extends IExternalTriggeringPointIdent> getExternalTriggeringPointIdents();

  void addExternalTriggeringPointIdent(
      IExternalTriggeringPointIdent externalTriggeringPointIdent)
      throws TresosDBException;

  void removeExternalTriggeringPointIdent(
      IExternalTriggeringPointIdent externalTriggeringPointIdent)
      throws TresosDBException;

  boolean isExternalTriggeringPointIdentOptional();

  Set< ? extends IModeAccessPointIdent> getModeAccessPointIdents();

  void addModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent)
      throws TresosDBException;

  void removeModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent)
      throws TresosDBException;

  boolean isModeAccessPointIdentOptional();

  /**
   * Data prototype groups, runnable entity groups and consistency needs come from the implicit
   * communication behavior package. Each has its own set, adder, remover and optionality query.
   */
  Set< ? extends IDataPrototypeGroup> getDataPrototypeGroups();

  void addDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup)
      throws TresosDBException;

  void removeDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup)
      throws TresosDBException;

  boolean isDataPrototypeGroupOptional();

  Set< ? extends IRunnableEntityGroup> getRunnableEntityGroups();

  void addRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup)
      throws TresosDBException;

  void removeRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup)
      throws TresosDBException;

  boolean isRunnableEntityGroupOptional();

  Set< ? extends IConsistencyNeeds> getConsistencyNeedss();

  void addConsistencyNeeds(IConsistencyNeeds consistencyNeeds)
      throws TresosDBException;

  void removeConsistencyNeeds(IConsistencyNeeds consistencyNeeds)
      throws TresosDBException;

  boolean isConsistencyNeedsOptional();

  /**
   * From here on the element types come from the system template packages: root composition
   * prototypes, system mappings, ECU partitions and the two software-component mapping kinds.
   */
  Set< ? extends IRootSwCompositionPrototype> getRootSwCompositionPrototypes();

  void addRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype)
      throws TresosDBException;

  void removeRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype)
      throws TresosDBException;

  boolean isRootSwCompositionPrototypeOptional();

  Set< ? extends ISystemMapping> getSystemMappings();

  void addSystemMapping(ISystemMapping systemMapping) throws TresosDBException;

  void removeSystemMapping(ISystemMapping systemMapping) throws TresosDBException;

  boolean isSystemMappingOptional();

  Set< ? extends IEcuPartition> getEcuPartitions();

  void addEcuPartition(IEcuPartition ecuPartition) throws TresosDBException;

  void removeEcuPartition(IEcuPartition ecuPartition) throws TresosDBException;

  boolean isEcuPartitionOptional();

  Set< ? extends ISwcToEcuMapping> getSwcToEcuMappings();

  void addSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException;

  void removeSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping)
      throws TresosDBException;

  boolean isSwcToEcuMappingOptional();

  Set< ? extends ISwcToImplMapping> getSwcToImplMappings();

  void addSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
      throws TresosDBException;

  void removeSwcToImplMapping(ISwcToImplMapping swcToImplMapping)
      throws TresosDBException;

  boolean isSwcToImplMappingOptional();

  /**
   * Ethernet element types, from address types through consumed event groups. They follow the same
   * pattern as the types above, and each call signature names the exact interface its set holds.
   */
  Set< ? extends ILogicAddress> getLogicAddresss();

  void addLogicAddress(ILogicAddress logicAddress) throws TresosDBException;

  void removeLogicAddress(ILogicAddress logicAddress) throws TresosDBException;

  boolean isLogicAddressOptional();

  Set< ? extends ISocketAddress> getSocketAddresss();

  void addSocketAddress(ISocketAddress socketAddress) throws TresosDBException;

  void removeSocketAddress(ISocketAddress socketAddress) throws TresosDBException;

  boolean isSocketAddressOptional();

  Set< ? extends INetworkEndpoint> getNetworkEndpoints();

  void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;

  void removeNetworkEndpoint(INetworkEndpoint networkEndpoint)
      throws TresosDBException;

  boolean isNetworkEndpointOptional();

  Set< ? extends IApplicationEndpoint> getApplicationEndpoints();

  void addApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
      throws TresosDBException;

  void removeApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
      throws TresosDBException;

  boolean isApplicationEndpointOptional();

  Set< ? extends IAbstractServiceInstance> getAbstractServiceInstances();

  void addAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance)
      throws TresosDBException;

  void removeAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance)
      throws TresosDBException;

  boolean isAbstractServiceInstanceOptional();

  Set< ? extends ICouplingPort> getCouplingPorts();

  void addCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

  void removeCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

  boolean isCouplingPortOptional();

  Set< ? extends IVlanConfig> getVlanConfigs();

  void addVlanConfig(IVlanConfig vlanConfig) throws TresosDBException;

  void removeVlanConfig(IVlanConfig vlanConfig) throws TresosDBException;

  boolean isVlanConfigOptional();

  Set< ? extends IMacMulticastGroup> getMacMulticastGroups();

  void addMacMulticastGroup(IMacMulticastGroup macMulticastGroup)
      throws TresosDBException;

  void removeMacMulticastGroup(IMacMulticastGroup macMulticastGroup)
      throws TresosDBException;

  boolean isMacMulticastGroupOptional();

  Set< ? extends IConsumedEventGroup> getConsumedEventGroups();

  void addConsumedEventGroup(IConsumedEventGroup consumedEventGroup)
      throws TresosDBException;

  void removeConsumedEventGroup(IConsumedEventGroup consumedEventGroup)
      throws TresosDBException;

  boolean isConsumedEventGroupOptional();

  /**
   * A single LIN communication type sits between the Ethernet and core communication groups.
   */
  Set< ? extends ILinScheduleTable> getLinScheduleTables();

  void addLinScheduleTable(ILinScheduleTable linScheduleTable)
      throws TresosDBException;

  void removeLinScheduleTable(ILinScheduleTable linScheduleTable)
      throws TresosDBException;

  boolean isLinScheduleTableOptional();

  /**
   * Core communication types (signal, PDU and frame mappings and triggerings) and then core
   * topology types (connector ports, connectors, controllers, physical channels).
   */
  Set< ? extends IISignalToIPduMapping> getISignalToIPduMappings();

  void addISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
      throws TresosDBException;

  void removeISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping)
      throws TresosDBException;

  boolean isISignalToIPduMappingOptional();

  Set< ? extends IFrameTriggering> getFrameTriggerings();

  void addFrameTriggering(IFrameTriggering frameTriggering) throws TresosDBException;

  void removeFrameTriggering(IFrameTriggering frameTriggering)
      throws TresosDBException;

  boolean isFrameTriggeringOptional();

  Set< ? extends IPduTriggering> getPduTriggerings();

  void addPduTriggering(IPduTriggering pduTriggering) throws TresosDBException;

  void removePduTriggering(IPduTriggering pduTriggering) throws TresosDBException;

  boolean isPduTriggeringOptional();

  Set< ? extends IISignalTriggering> getISignalTriggerings();

  void addISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException;

  void removeISignalTriggering(IISignalTriggering iSignalTriggering)
      throws TresosDBException;

  boolean isISignalTriggeringOptional();

  Set< ? extends IPduToFrameMapping> getPduToFrameMappings();

  void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping)
      throws TresosDBException;

  void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping)
      throws TresosDBException;

  boolean isPduToFrameMappingOptional();

  Set< ? extends ICommConnectorPort> getCommConnectorPorts();

  void addCommConnectorPort(ICommConnectorPort commConnectorPort)
      throws TresosDBException;

  void removeCommConnectorPort(ICommConnectorPort commConnectorPort)
      throws TresosDBException;

  boolean isCommConnectorPortOptional();

  Set< ? extends ICommunicationConnector> getCommunicationConnectors();

  void addCommunicationConnector(ICommunicationConnector communicationConnector)
      throws TresosDBException;

  void removeCommunicationConnector(ICommunicationConnector communicationConnector)
      throws TresosDBException;

  boolean isCommunicationConnectorOptional();

  Set< ? extends ICommunicationController> getCommunicationControllers();

  void addCommunicationController(ICommunicationController communicationController)
      throws TresosDBException;

  void removeCommunicationController(ICommunicationController communicationController)
      throws TresosDBException;

  boolean isCommunicationControllerOptional();

  Set< ? extends IPhysicalChannel> getPhysicalChannels();

  void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

  void removePhysicalChannel(IPhysicalChannel physicalChannel)
      throws TresosDBException;

  boolean isPhysicalChannelOptional();

  /**
   * Transport protocol element types. The CAN, FlexRay, J1939 and LIN node types each have their
   * own set, so a node added through one adder is found only through the matching getter.
   */
  Set< ? extends ICanTpAddress> getCanTpAddresss();

  void addCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;

  void removeCanTpAddress(ICanTpAddress canTpAddress) throws TresosDBException;

  boolean isCanTpAddressOptional();

  Set< ? extends ICanTpChannel> getCanTpChannels();

  void addCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException;

  void removeCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException;

  boolean isCanTpChannelOptional();

  Set< ? extends ICanTpNode> getCanTpNodes();

  void addCanTpNode(ICanTpNode canTpNode) throws TresosDBException;

  void removeCanTpNode(ICanTpNode canTpNode) throws TresosDBException;

  boolean isCanTpNodeOptional();

  Set< ? extends IFlexrayArTpNode> getFlexrayArTpNodes();

  void addFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode) throws TresosDBException;

  void removeFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode)
      throws TresosDBException;

  boolean isFlexrayArTpNodeOptional();

  Set< ? extends IFlexrayTpConnectionControl> getFlexrayTpConnectionControls();

  void addFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl)
      throws TresosDBException;

  void removeFlexrayTpConnectionControl(
      IFlexrayTpConnectionControl flexrayTpConnectionControl)
      throws TresosDBException;

  boolean isFlexrayTpConnectionControlOptional();

  Set< ? extends IFlexrayTpPduPool> getFlexrayTpPduPools();

  void addFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool)
      throws TresosDBException;

  void removeFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool)
      throws TresosDBException;

  boolean isFlexrayTpPduPoolOptional();

  Set< ? extends IFlexrayTpNode> getFlexrayTpNodes();

  void addFlexrayTpNode(IFlexrayTpNode flexrayTpNode) throws TresosDBException;

  void removeFlexrayTpNode(IFlexrayTpNode flexrayTpNode) throws TresosDBException;

  boolean isFlexrayTpNodeOptional();

  Set< ? extends IJ1939TpNode> getJ1939TpNodes();

  void addJ1939TpNode(IJ1939TpNode j1939TpNode) throws TresosDBException;

  void removeJ1939TpNode(IJ1939TpNode j1939TpNode) throws TresosDBException;

  boolean isJ1939TpNodeOptional();

  Set< ? extends ILinTpNode> getLinTpNodes();

  void addLinTpNode(ILinTpNode linTpNode) throws TresosDBException;

  void removeLinTpNode(ILinTpNode linTpNode) throws TresosDBException;

  boolean isLinTpNodeOptional();

  /**
   * The generic TP address has a set separate from the CAN TP address set above; the two getters
   * are not merged by this interface.
   */
  Set< ? extends ITpAddress> getTpAddresss();

  void addTpAddress(ITpAddress tpAddress) throws TresosDBException;

  void removeTpAddress(ITpAddress tpAddress) throws TresosDBException;

  boolean isTpAddressOptional();

  /**
   * The ECU mapping type comes from the ECU resource mapping package, not from the software
   * mapping package used by the SWC-to-ECU mapping above.
   */
  Set< ? extends IECUMapping> getECUMappings();

  void addECUMapping(IECUMapping ecuMapping) throws TresosDBException;

  void removeECUMapping(IECUMapping ecuMapping) throws TresosDBException;

  boolean isECUMappingOptional();

  /**
   * Network management clusters, nodes and ECUs each have their own set. Adding a node here does
   * not add its cluster or its ECU through this interface.
   */
  Set< ? extends INmCluster> getNmClusters();

  void addNmCluster(INmCluster nmCluster) throws TresosDBException;

  void removeNmCluster(INmCluster nmCluster) throws TresosDBException;

  boolean isNmClusterOptional();

  Set< ? extends INmNode> getNmNodes();

  void addNmNode(INmNode nmNode) throws TresosDBException;

  void removeNmNode(INmNode nmNode) throws TresosDBException;

  boolean isNmNodeOptional();

  Set< ? extends INmEcu> getNmEcus();

  void addNmEcu(INmEcu nmEcu) throws TresosDBException;

  void removeNmEcu(INmEcu nmEcu) throws TresosDBException;

  boolean isNmEcuOptional();

  /**
   * Measurement and calibration functions and data instances are the last element types that have
   * the full four-method pattern.
   */
  Set< ? extends IMcFunction> getMcFunctions();

  void addMcFunction(IMcFunction mcFunction) throws TresosDBException;

  void removeMcFunction(IMcFunction mcFunction) throws TresosDBException;

  boolean isMcFunctionOptional();

  Set< ? extends IMcDataInstance> getMcDataInstances();

  void addMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException;

  void removeMcDataInstance(IMcDataInstance mcDataInstance)
      throws TresosDBException;

  boolean isMcDataInstanceOptional();

  /**
   * Service needs are the only element type with just a getter and an adder. No remover and no
   * optionality query are declared, so code that drives every type through the four-method pattern
   * has to handle this one separately.
   */
  Set< ? extends IServiceNeeds> getServiceNeedss();

  /**
   * Declares the same checked TresosDBException as the other adders.
   */
  void addServiceNeeds(IServiceNeeds serviceNeeds) throws TresosDBException;

}
