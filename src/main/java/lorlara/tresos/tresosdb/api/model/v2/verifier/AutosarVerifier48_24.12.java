package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;

// Each verification override reports a failed check to the operation status.
public class AutosarVerifier48_24 extends AbstractVerifier {

	/**
	 * The validity call runs before the null test on status, so the model is queried even with a
	 * null status; with a null status nothing is reported.
	 */
	@Override
	public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
		// The port is reported under the RA7 code, like udpTpPort and the RtpTp tcpUdpConfig.
		if (!tcpTp.isTcpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
					getNearestIdentifiableClassNameAndAsPath(tcpTp)));
	}

	/**
	 * The empty body means this type adds nothing to status, whatever the config holds.
	 */
	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {
	}

	/**
	 * The empty body means no entry is ever added for a TpPort.
	 */
	@Override
	public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
		// The stream identifier is reported under AA3, the code this class uses for
		// single-attribute checks.
		if (!ieee1722Tp.isStreamIdentifierValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp",
					getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
	}

	/**
	 * No IPv4 configuration attribute is checked here.
	 */
	@Override
	public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {
	}

	/**
	 * No IPv6 configuration attribute is checked here.
	 */
	@Override
	public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {
		// A failed multicast group is reported under the RA1 code, the same code predecessorFifo
		// uses below.
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
					"MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
	}

	@Override
	public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
		if (!rtpTp.isSsrcValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		// The ssrc and tcpUdpConfig checks are independent. An RtpTp failing both adds two
		// entries, ssrc first.
		if (!rtpTp.isTcpUdpConfigValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
	}

	@Override
	public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
		if (!udpTp.isUdpTpPortValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
					getNearestIdentifiableClassNameAndAsPath(udpTp)));
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails, APIOperationStatus status) {
		// An empty structural-element list is reported with "1" as the required minimum and "0" as
		// the found count. Any non-empty list passes. The list size is read again to build the
		// message.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null)
			status.addStatus(

					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement",
							"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1",
							Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));

		int size;
		size = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// Accepts 0 to 8 priority regenerations, bounds included. For example, 9 entries report
		// bounds "0" and "8" with found count "9". An empty list passes.
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration",
					"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
					Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));

		// The same 0 to 8 bound is checked separately for traffic class assignments, so one
		// CouplingPortDetails can add up to three entries to status.
		size = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment",
					"CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
					Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
	}

	/**
	 * Structural elements add nothing to status themselves. Their count is checked only in
	 * verifyCouplingPortDetails.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement,
			APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration,
			APIOperationStatus status) {
		// The ingress and regenerated priorities are validated separately, and neither result
		// affects the other check.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority",
					"EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null)
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority",
							"EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
		if (!couplingPortScheduler.isPortSchedulerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler",
					getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
		// A scheduler with no predecessors is reported with minimum "1" and found count "0". This
		// check runs whether or not the portScheduler check above failed.
		if (couplingPortScheduler.getPredecessors().size() < 1 && status != null)
			status.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler",
							getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1",
							Integer.toString(couplingPortScheduler.getPredecessors().size())));
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
			APIOperationStatus status) {
		int size;
		// Counts entries in the priority array rather than a list. Up to 8 entries pass. The same
		// count is passed to the message as the found value.
		size = couplingPortTrafficClassAssignment.getPrioritys().length;
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment",
					getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
		// The traffic class is checked even when the priority count above is out of range, so one
		// assignment can add two entries.
		if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass",
					"CouplingPortTrafficClassAssignment",
					getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
		// At most 8 assigned traffic classes are accepted; an empty array passes. The found count
		// in the message is this array length.
		int size = couplingPortFifo.getAssignedTrafficClasss().length;
		if ((size > 8 || size < 0) && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass",
					"CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8",
					Integer.toString(size)));
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
		// The predecessor FIFO is reported only through its own validity method; the shaper's
		// other attributes are not checked here.
		if (!couplingPortShaper.isPredecessorFifoValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper",
					getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy couplingPortRatePolicy, APIOperationStatus status) {
		// The three attributes are checked in turn, with no early return. Every failing attribute
		// adds its own AA3 entry.
		if (!couplingPortRatePolicy.isDataLengthValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		if (!couplingPortRatePolicy.isPolicyActionValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
		if (!couplingPortRatePolicy.isTimeIntervalValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy",
					getNearestIdentifiableClassNameAndAsPath(couplingPortRatePolicy)));
	}

	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps,
			APIOperationStatus status) {
		// Only the propagation delay is checked for these props.
		if (!globalTimeCouplingPortProps.isPropagationDelayValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay",
					"GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
	}

	/**
	 * Empty bodies from here through verifyConsumedEventGroup add nothing to status for their
	 * types.
	 */
	@Override
	public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status) {
		// The NDP default retransmission timer is the only IPv6 NDP attribute checked.
		if (!ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer",
					"Ipv6NdpProps", getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
	}

	@Override
	public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) {
	}

	@Override
	public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig,
			APIOperationStatus status) {
	}

	@Override
	public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}

	@Override
	public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup,
			APIOperationStatus status) {
	}

	@Override
	public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
	}

	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig,
			APIOperationStatus status) {
		// Only the time to live is validated for this timing config.
		if (!someipSdClientEventGroupTimingConfig.isTimeToLiveValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive",
					"SomeipSdClientEventGroupTimingConfig",
					getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
		// maxValue and minValue are validated one at a time; nothing here compares them with each
		// other.
		if (!requestResponseDelay.isMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
					getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		if (!requestResponseDelay.isMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
					getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}

	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		// The initial delay bounds are validated one at a time, with no check that the minimum is
		// at most the maximum.
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue",
					"InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue",
					"InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}
}
