package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;

/**
 * Verifier for one schema level. Each override inspects one model element and adds a
 * verification-failure entry to status for every property that fails. The checks are independent,
 * so one element can add several entries, in code order. Nothing is thrown or returned. A null
 * status silences reporting, but the target's getters are still called, so target must not be
 * null. Overrides with an empty body report nothing for their element type.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig target, APIOperationStatus status) {
		// The validity getter is evaluated before the null test on status, so it runs even when
		// nothing will be reported. Every message gets the property name, the element type name
		// and the result of getNearestIdentifiableClassNameAndAsPath for the target.
		if (!target.isTtlValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig target, APIOperationStatus status) {
		// Min and max are checked separately. No ordering between the two values is checked here,
		// so each one only has to pass its own getter.
		if (!target.isInitialDelayMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isInitialDelayMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyEventHandler(IEventHandler target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology target, APIOperationStatus status) {
		if (!target.isNameValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance target, APIOperationStatus status) {
		// This check uses the RA1 factory rather than AA3. Both take the same three arguments.
		if (!target.isProvidedServiceInstanceValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig target, APIOperationStatus status) {
		if (!target.isTtlValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingElement(ICouplingElement target, APIOperationStatus status) {
		if (!target.isCouplingTypeValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(target)));
		// The same element uses two factories: couplingType is reported through AA3 and
		// communicationCluster through RA1. Both run even if the first one fails.
		if (!target.isCommunicationClusterValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup target, APIOperationStatus status) {
		if (!target.isMacMulticastAddressValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyVlanMembership(IVlanMembership target, APIOperationStatus status) {
		if (!target.isDefaultPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isVlanValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyVlanConfig(IVlanConfig target, APIOperationStatus status) {
		if (!target.isVlanIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection target, APIOperationStatus status) {
		// secondPort is checked before firstPort, so when both fail, the secondPort entry lands
		// first in status.
		if (!target.isSecondPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isFirstPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort", "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyGenericTp(IGenericTp target, APIOperationStatus status) {
		if (!target.isTpTechnologyValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyHttpTp(IHttpTp target, APIOperationStatus status) {
		if (!target.isProtocolVersionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(target)));
		// tcpTpConfig is reported through the RA7 factory, with the same three arguments as AA3.
		if (!target.isTcpTpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTcpTp(ITcpTp target, APIOperationStatus status) {
		if (!target.isTcpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyTpPort(ITpPort target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIeee1722Tp(IIeee1722Tp target, APIOperationStatus status) {
		if (!target.isStreamIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration target, APIOperationStatus status) {
		if (!target.isMacMulticastGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyRtpTp(IRtpTp target, APIOperationStatus status) {
		if (!target.isSsrcValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isTcpUdpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyUdpTp(IUdpTp target, APIOperationStatus status) {
		if (!target.isUdpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay target, APIOperationStatus status) {
		// maxValue is checked before minValue. No comparison between the two values is made here.
		if (!target.isMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails target, APIOperationStatus status) {
		// At least one structural element is required. An empty list reports RA11A, passing the
		// limit 1 and the actual size 0 as strings.
		final int couplingPortStructuralElementLimitLower = 1;
		if (target.getCouplingPortStructuralElements().size()<couplingPortStructuralElementLimitLower && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(couplingPortStructuralElementLimitLower), Integer.toString(target.getCouplingPortStructuralElements().size())));
		// The allowed list size is 0 to 8 inclusive. With 8 entries nothing is reported. With 9,
		// RA11B is reported with the lower limit 0, the upper limit 8 and the actual size 9, all
		// as strings.
		final int ethernetPriorityRegenerationLimitLower = 0;
		final int ethernetPriorityRegenerationLimitUpper = 8;
		if ((ethernetPriorityRegenerationLimitUpper<target.getEthernetPriorityRegenerations().size()||ethernetPriorityRegenerationLimitLower>target.getEthernetPriorityRegenerations().size()) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(ethernetPriorityRegenerationLimitLower), Integer.toString(ethernetPriorityRegenerationLimitUpper), Integer.toString(target.getEthernetPriorityRegenerations().size())));
		// This is the same inclusive 0 to 8 bound as the regenerations list, but checked
		// independently, so both lists can fail in one call.
		final int ethernetTrafficClassAssignmentLimitLower = 0;
		final int ethernetTrafficClassAssignmentLimitUpper = 8;
		if ((ethernetTrafficClassAssignmentLimitUpper<target.getEthernetTrafficClassAssignments().size()||ethernetTrafficClassAssignmentLimitLower>target.getEthernetTrafficClassAssignments().size()) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(ethernetTrafficClassAssignmentLimitLower), Integer.toString(ethernetTrafficClassAssignmentLimitUpper), Integer.toString(target.getEthernetTrafficClassAssignments().size())));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement target, APIOperationStatus status) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration target, APIOperationStatus status) {
		if (!target.isIngressPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isRegeneratedPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler target, APIOperationStatus status) {
		// portScheduler validity and the predecessor count are separate rules. An empty
		// predecessor list reports RA2A with the limit 1 and the actual count, even when
		// portScheduler is valid.
		if (!target.isPortSchedulerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(target)));
		final int predecessorLimitLower = 1;
		if (target.getPredecessors().size()<predecessorLimitLower && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(predecessorLimitLower), Integer.toString(target.getPredecessors().size())));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment target, APIOperationStatus status) {
		// The bound applies to the number of priority entries, not to their values. Between 0 and
		// 8 entries pass. With 9 entries, AA1 is reported with 0, 8 and 9.
		final int priorityLimitLower = 0;
		final int priorityLimitUpper = 8;
		// The length is read once, so the condition and the message show the same count.
		// getPrioritys() must not return null, or reading length throws.
		int priorityCount = target.getPrioritys().length;
		if ((priorityLimitUpper<priorityCount||priorityLimitLower>priorityCount) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(priorityLimitLower), Integer.toString(priorityLimitUpper), Integer.toString(priorityCount)));
		if (!target.isTrafficClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo target, APIOperationStatus status) {
		// This is the same inclusive 0 to 8 length bound as the priority array, reported through
		// AA1 with lower limit, upper limit and actual count.
		final int assignedTrafficClassLimitLower = 0;
		final int assignedTrafficClassLimitUpper = 8;
		int assignedTrafficClassCount = target.getAssignedTrafficClasss().length;
		if ((assignedTrafficClassLimitUpper<assignedTrafficClassCount||assignedTrafficClassLimitLower>assignedTrafficClassCount) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(target), Integer.toString(assignedTrafficClassLimitLower), Integer.toString(assignedTrafficClassLimitUpper), Integer.toString(assignedTrafficClassCount)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper target, APIOperationStatus status) {
		if (!target.isPredecessorFifoValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(target)));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy target, APIOperationStatus status) {
		// Each failing attribute adds its own AA3 entry, in the order dataLength, policyAction,
		// timeInterval.
		if (!target.isDataLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isPolicyActionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
		if (!target.isTimeIntervalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(target)));
	}

}
