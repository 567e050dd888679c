package lorlara.tresos.tresosdb.api.model.v2.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Base verifier whose verification hooks do nothing by default; sub classes
 * override the hooks they need.
 */
public abstract class AbstractVerifier implements IVerifier {

	/**
	 * Every hook in this class has an empty body. It adds no entry to apiOperationStatus and never
	 * reads its element, so a null element or a null status passes without an exception. A
	 * subclass that overrides only some hooks gets no findings from all the others.
	 */
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * These defaults do nothing, so an override may call super at any point in its own checks, or
	 * not at all, and the outcome is the same.
	 */
	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The timing hooks are independent of each other. Overriding one, such as verifyCyclicTiming,
	 * changes nothing in the others, so each timing element type is checked only where its own
	 * hook is overridden.
	 */
	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The TTCAN hooks take the TTCAN-specific types rather than the core ones. An override of
	 * verifyCommunicationCluster or verifyPhysicalChannel therefore does not cover these methods,
	 * and checks wanted on both need overrides of both.
	 */
	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * Likewise, the Ethernet hooks are separate from the core topology hooks. A rule for all
	 * clusters, controllers, connectors or channels needs an override here as well as in the core
	 * hook.
	 */
	@Override
	public void verifyEthernetCluster(IEthernetCluster iEthernetCluster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController iEthernetCommunicationController, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel iEthernetPhysicalChannel, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector iEthernetCommunicationConnector, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint iNetworkEndpoint, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress iNetworkEndpointAddress, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyInfrastructureServices(IInfrastructureServices iInfrastructureServices, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration iDhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration iIpv4DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration iIpv6DhcpServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity iDoIpEntity, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSynchronization(ITimeSynchronization iTimeSynchronization, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration iTimeSyncClientConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster iOrderedMaster, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration iTimeSyncServerConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint iApplicationEndpoint, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration iTransportProtocolConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingElement(ICouplingElement iCouplingElement, APIOperationStatus apiOperationStatus) {
	}

	/**
	 * The coupling port hooks, from this one through verifyGlobalTimeCouplingPortProps, are
	 * separate entry points. Validating a port's details, scheduler, shaper or FIFO takes an
	 * override of that element's own hook, since this method does nothing that could carry the
	 * check.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort iCouplingPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup iMacMulticastGroup, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyVlanMembership(IVlanMembership iVlanMembership, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyVlanConfig(IVlanConfig iVlanConfig, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection iCouplingPortConnection, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGenericTp(IGenericTp iGenericTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyHttpTp(IHttpTp iHttpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTcpTp(ITcpTp iTcpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig iTcpUdpConfig, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyTpPort(ITpPort iTpPort, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp iIeee1722Tp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration iIpv4Configuration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration iIpv6Configuration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration iMacMulticastConfiguration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyRtpTp(IRtpTp iRtpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyUdpTp(IUdpTp iUdpTp, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails iCouplingPortDetails, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement iCouplingPortStructuralElement, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration iEthernetPriorityRegeneration, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler iCouplingPortScheduler, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment iCouplingPortTrafficClassAssignment, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo iCouplingPortFifo, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper iCouplingPortShaper, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy iCouplingPortRatePolicy, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps iGlobalTimeCouplingPortProps, APIOperationStatus apiOperationStatus) {
	}

	@Override
	public void verifyEthIpProps(IEthIpProps iEthIpProps, APIOperationStatus apiOperationStatus) {
	}

}
