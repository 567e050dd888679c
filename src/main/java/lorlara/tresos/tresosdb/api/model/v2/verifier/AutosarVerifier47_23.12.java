package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

/**
 * Verifier overrides that check individual Ethernet, TP, coupling and TTCAN
 * model elements and report any failed checks to an operation status.
 */
public class AutosarVerifier47_23 extends AbstractVerifier  {



	/**
	 * This adds nothing for TTCAN physical channels. Because super is not called, an empty
	 * override also skips whatever the AbstractVerifier version of this method does; the same
	 * holds for every empty override below.
	 */
	@Override
	public void verifyTtcanPhysicalChannel(
			ITtcanPhysicalChannel ttcanPhysicalChannel,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(
			ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
			APIOperationStatus status) {



		// Each check has the form predicate && status != null. With a null status nothing is
		// reported, but the predicate still runs first, so the model getter is called either way.
		// The checks are separate ifs, not else-if, so one timing can add up to three entries, one
		// per failing feature, in this order.
		if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeMark",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}



		if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"trigger",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}



		// The communicationCycle feature is reported with RA7 rather than AA3. The status code
		// chosen per feature is part of the report, so keep it when editing a check.
		if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"communicationCycle",
					"TtcanAbsolutelyScheduledTiming",
					getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	/**
	 * Ethernet clusters get no checks, and neither do the controllers, physical channels and
	 * connectors that follow.
	 */
	@Override
	public void verifyEthernetCluster(
			IEthernetCluster ethernetCluster,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetCommunicationController(
			IEthernetCommunicationController ethernetCommunicationController,
			APIOperationStatus status) {

	}

	@Override
	public void verifyEthernetPhysicalChannel(
			IEthernetPhysicalChannel ethernetPhysicalChannel,
			APIOperationStatus status) {

	}



	@Override
	public void verifyEthernetCommunicationConnector(
			IEthernetCommunicationConnector ethernetCommunicationConnector,
			APIOperationStatus status) {



	}

	@Override
	public void verifyNetworkEndpoint(
			INetworkEndpoint networkEndpoint,
			APIOperationStatus status) {



		// An endpoint with no addresses adds RA9A with required "1" and actual "0"; any non-zero
		// count passes. The size test comes before the null test, so the address list is read even
		// when no status is given.
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"networkEndpointAddress",
					"NetworkEndpoint",
					getNearestIdentifiableClassNameAndAsPath(networkEndpoint),
					"1",
					Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}



	}



	@Override
	public void verifyNetworkEndpointAddress(
			INetworkEndpointAddress networkEndpointAddress,
			APIOperationStatus status) {

	}


	@Override
	public void verifyInfrastructureServices(
			IInfrastructureServices infrastructureServices,
			APIOperationStatus status) {

	}



	@Override
	public void verifyDhcpServerConfiguration(
			IDhcpServerConfiguration dhcpServerConfiguration,
			APIOperationStatus status) {

	}




	@Override
	public void verifyIpv4DhcpServerConfiguration(
			IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyIpv6DhcpServerConfiguration(
			IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyDoIpEntity(
			IDoIpEntity doIpEntity,
			APIOperationStatus status) {



		if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"doIpEntityRole",
					"DoIpEntity",
					getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}


	@Override
	public void verifyTimeSynchronization(
			ITimeSynchronization timeSynchronization,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTimeSyncClientConfiguration(
			ITimeSyncClientConfiguration timeSyncClientConfiguration,
			APIOperationStatus status) {



		if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSyncTechnology",
					"TimeSyncClientConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}


	@Override
	public void verifyOrderedMaster(
			IOrderedMaster orderedMaster,
			APIOperationStatus status) {



		// The index and timeSyncServer checks are independent. An ordered master failing both gets
		// an AA3 entry and then an RA1 entry.
		if (!orderedMaster.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"index",
					"OrderedMaster",
					getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}



		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"timeSyncServer",
					"OrderedMaster",
					getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}


	@Override
	public void verifyTimeSyncServerConfiguration(
			ITimeSyncServerConfiguration timeSyncServerConfiguration,
			APIOperationStatus status) {



		// Both server checks use AA3. The client configuration checks only timeSyncTechnology, so
		// syncInterval is validated on the server side alone.
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"syncInterval",
					"TimeSyncServerConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}



		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"timeSyncTechnology",
					"TimeSyncServerConfiguration",
					getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}


	@Override
	public void verifyApplicationEndpoint(
			IApplicationEndpoint applicationEndpoint,
			APIOperationStatus status) {



		// The feature name and metaclass name are string literals, so renaming an interface or
		// getter leaves the message unchanged; update these strings by hand.
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"networkEndpoint",
					"ApplicationEndpoint",
					getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}



	@Override
	public void verifyTransportProtocolConfiguration(
			ITransportProtocolConfiguration transportProtocolConfiguration,
			APIOperationStatus status) {

	}


	@Override
	public void verifyCouplingElement(
			ICouplingElement couplingElement,
			APIOperationStatus status) {



		// couplingType is checked as AA3 and communicationCluster as RA1. A coupling element
		// failing both reports two entries, coupling type first.
		if (!couplingElement.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"couplingType",
					"CouplingElement",
					getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}



		if (!couplingElement.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationCluster",
					"CouplingElement",
					getNearestIdentifiableClassNameAndAsPath(couplingElement)));
		}
	}

	/**
	 * Coupling ports get no direct checks. Their details are checked in verifyCouplingPortDetails,
	 * for the details element itself.
	 */
	@Override
	public void verifyCouplingPort(
			ICouplingPort couplingPort,
			APIOperationStatus status) {

	}




	@Override
	public void verifyMacMulticastGroup(
			IMacMulticastGroup macMulticastGroup,
			APIOperationStatus status) {



		if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"macMulticastAddress",
					"MacMulticastGroup",
					getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
		}
	}



	@Override
	public void verifyVlanMembership(
			IVlanMembership vlanMembership,
			APIOperationStatus status) {



		// The defaultPriority check uses AA3 and the vlan check uses RA1. Both run, so a
		// membership can add two entries.
		if (!vlanMembership.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"defaultPriority",
					"VlanMembership",
					getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}



		if (!vlanMembership.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"vlan",
					"VlanMembership",
					getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
		}
	}


	@Override
	public void verifyVlanConfig(
			IVlanConfig vlanConfig,
			APIOperationStatus status) {



		if (!vlanConfig.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"vlanIdentifier",
					"VlanConfig",
					getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
		}
	}


	@Override
	public void verifyCouplingPortConnection(
			ICouplingPortConnection couplingPortConnection,
			APIOperationStatus status) {

	}

	@Override
	public void verifyGenericTp(
			IGenericTp genericTp,
			APIOperationStatus status) {



		if (!genericTp.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"tpTechnology",
					"GenericTp",
					getNearestIdentifiableClassNameAndAsPath(genericTp)));
		}
	}


	@Override
	public void verifyHttpTp(
			IHttpTp httpTp,
			APIOperationStatus status) {



		// HttpTp checks its protocol version as AA3 and its TCP configuration as RA7. A failing
		// protocol version does not stop the configuration check.
		if (!httpTp.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"protocolVersion",
					"HttpTp",
					getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}



		if (!httpTp.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpTpConfig",
					"HttpTp",
					getNearestIdentifiableClassNameAndAsPath(httpTp)));
		}
	}

	@Override
	public void verifyTcpTp(
			ITcpTp tcpTp,
			APIOperationStatus status) {



		// Only the port is checked on TcpTp, reported as RA7. The same pattern is used for
		// udpTpPort in verifyUdpTp.
		if (!tcpTp.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpTpPort",
					"TcpTp",
					getNearestIdentifiableClassNameAndAsPath(tcpTp)));
		}
	}


	@Override
	public void verifyTcpUdpConfig(
			ITcpUdpConfig tcpUdpConfig,
			APIOperationStatus status) {

	}



	@Override
	public void verifyTpPort(
			ITpPort tpPort,
			APIOperationStatus status) {

	}




	@Override
	public void verifyIeee1722Tp(
			IIeee1722Tp ieee1722Tp,
			APIOperationStatus status) {



		if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"streamIdentifier",
					"Ieee1722Tp",
					getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
		}
	}

	@Override
	public void verifyIpv4Configuration(
			IIpv4Configuration ipv4Configuration,
			APIOperationStatus status) {

	}



	@Override
	public void verifyIpv6Configuration(
			IIpv6Configuration ipv6Configuration,
			APIOperationStatus status) {

	}



	@Override
	public void verifyMacMulticastConfiguration(
			IMacMulticastConfiguration macMulticastConfiguration,
			APIOperationStatus status) {



		// On the configuration side the group is checked as a reference with RA1. The group's own
		// address is checked separately, as AA3, in verifyMacMulticastGroup.
		if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"macMulticastGroup",
					"MacMulticastConfiguration",
					getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
		}
	}



	@Override
	public void verifyRtpTp(
			IRtpTp rtpTp,
			APIOperationStatus status) {



		// ssrc uses AA3 and tcpUdpConfig uses RA7. An RTP element failing both adds two entries,
		// ssrc first.
		if (!rtpTp.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ssrc",
					"RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}



		if (!rtpTp.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"tcpUdpConfig",
					"RtpTp",
					getNearestIdentifiableClassNameAndAsPath(rtpTp)));
		}
	}



	@Override
	public void verifyUdpTp(
			IUdpTp udpTp,
			APIOperationStatus status) {



		if (!udpTp.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"udpTpPort",
					"UdpTp",
					getNearestIdentifiableClassNameAndAsPath(udpTp)));
		}
	}



	@Override
	public void verifyCouplingPortDetails(
			ICouplingPortDetails couplingPortDetails,
			APIOperationStatus status) {



		// An empty structural element list adds RA11A with required "1" and actual "0". Any
		// non-zero count passes, since unlike the two checks below there is no upper bound.
		if (couplingPortDetails.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"couplingPortStructuralElement",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"1",
					Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
		}



		// allowed multiplicity is 0..8
		int numEthernetPriorityRegeneration08 = couplingPortDetails.getEthernetPriorityRegenerations().size();
		// A list of 9 regenerations adds one RA11B entry with bounds "0" and "8" and actual "9";
		// counts 0 to 8 add nothing. The reported actual value is read again from the model rather
		// than taken from the local count, so both reads must see the same list.
		if ((numEthernetPriorityRegeneration08 < 0 || numEthernetPriorityRegeneration08 > 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
					"ethernetPriorityRegeneration",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"0",
					"8",
					Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
		}



		// allowed multiplicity is 0..8
		int numEthernetTrafficClassAssignment08 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
		// This is the same 0..8 bound as the regeneration check, but on traffic class assignments.
		// Both checks always run, so a port with 9 of each gets two separate RA11B entries.
		if ((numEthernetTrafficClassAssignment08 < 0 || numEthernetTrafficClassAssignment08 > 8) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
					"ethernetTrafficClassAssignment",
					"CouplingPortDetails",
					getNearestIdentifiableClassNameAndAsPath(couplingPortDetails),
					"0",
					"8",
					Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
		}

	}



	@Override
	public void verifyCouplingPortStructuralElement(
			ICouplingPortStructuralElement couplingPortStructuralElement,
			APIOperationStatus status) {

	}



	@Override
	public void verifyEthernetPriorityRegeneration(
			IEthernetPriorityRegeneration ethernetPriorityRegeneration,
			APIOperationStatus status) {



		// Ingress and regenerated priority are validated separately, so a regeneration entry with
		// both invalid adds two AA3 entries, ingress first.
		if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"ingressPriority",
					"EthernetPriorityRegeneration",
					getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}



		if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"regeneratedPriority",
					"EthernetPriorityRegeneration",
					getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
		}
	}




}
