package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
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

/**
 * Overrides the per-element verify methods for Ethernet, DoIP, time synchronisation,
 * coupling and transport protocol model elements, recording a failure in the
 * operation status when a value check does not hold.
 */
public class AutosarVerifier45_20 extends AbstractVerifier
{

	/**
	 * Nothing is checked for this type. Any object passes, even null, and status is left
	 * untouched.
	 */
	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration object, APIOperationStatus status)
			 
	{
	}

	/**
	 * Nothing is checked for this type. Any object passes, even null, and status is left
	 * untouched.
	 */
	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyDoIpEntity(IDoIpEntity object, APIOperationStatus status)
			 
	{
		// A null object throws NullPointerException on this call. A null status does not skip the
		// check, it only drops the result, and since the method returns nothing the failure is
		// then lost.
		if (!object.isDoIpEntityRoleValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"doIpEntityRole", 
						"DoIpEntity", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyTimeSynchronization(ITimeSynchronization object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration object, APIOperationStatus status)
			 
	{
		if (!object.isTimeSyncTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeSyncTechnology", 
						"TimeSyncClientConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyOrderedMaster(IOrderedMaster object, APIOperationStatus status)
			 
	{
		if (!object.isIndexValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index", 
						"OrderedMaster", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This check runs even when the index check failed, so one OrderedMaster can add two
		// statuses. A failure here is reported with RA1 rather than AA3.
		if (!object.isTimeSyncServerValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"timeSyncServer", 
						"OrderedMaster", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration object, APIOperationStatus status)
			 
	{
		if (!object.isSyncIntervalValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"syncInterval", 
						"TimeSyncServerConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This runs after the syncInterval check whether or not that one failed, so both failures
		// can be recorded for the same object.
		if (!object.isTimeSyncTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeSyncTechnology", 
						"TimeSyncServerConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint object, APIOperationStatus status)
			 
	{
		// An invalid network endpoint is reported with RA1, the only code this method can add.
		if (!object.isNetworkEndpointValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"networkEndpoint", 
						"ApplicationEndpoint", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyCouplingElement(ICouplingElement object, APIOperationStatus status)
			 
	{
		if (!object.isCouplingTypeValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"couplingType", 
						"CouplingElement", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The communication cluster check is reported with RA1, unlike the AA3 coupling type
		// check. Both checks always run.
		if (!object.isCommunicationClusterValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"communicationCluster", 
						"CouplingElement", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyCouplingPort(ICouplingPort object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyMacMulticastGroup(IMacMulticastGroup object, APIOperationStatus status)
			 
	{
		if (!object.isMacMulticastAddressValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"macMulticastAddress", 
						"MacMulticastGroup", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyVlanMembership(IVlanMembership object, APIOperationStatus status)
			 
	{
		if (!object.isDefaultPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"defaultPriority", 
						"VlanMembership", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The vlan check reports with RA1 and runs even when the default priority check has
		// already failed.
		if (!object.isVlanValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"vlan", 
						"VlanMembership", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyVlanConfig(IVlanConfig object, APIOperationStatus status)
			 
	{
		if (!object.isVlanIdentifierValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"vlanIdentifier", 
						"VlanConfig", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortConnection(ICouplingPortConnection object, APIOperationStatus status)
			 
	{
		// secondPort is checked before firstPort, so when both fail the statuses are added in that
		// order.
		if (!object.isSecondPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"secondPort", 
						"CouplingPortConnection", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isFirstPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"firstPort", 
						"CouplingPortConnection", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyGenericTp(IGenericTp object, APIOperationStatus status)
			 
	{
		if (!object.isTpTechnologyValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"tpTechnology", 
						"GenericTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyHttpTp(IHttpTp object, APIOperationStatus status)
			 
	{
		if (!object.isProtocolVersionValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolVersion", 
						"HttpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// The TCP configuration check reports with RA7, unlike the AA3 protocol version check
		// above. Both checks always run.
		if (!object.isTcpTpConfigValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpTpConfig", 
						"HttpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTcpTp(ITcpTp object, APIOperationStatus status)
			 
	{
		if (!object.isTcpTpPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpTpPort", 
						"TcpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyTcpUdpConfig(ITcpUdpConfig object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyTpPort(ITpPort object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyIeee1722Tp(IIeee1722Tp object, APIOperationStatus status)
			 
	{
		if (!object.isStreamIdentifierValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"streamIdentifier", 
						"Ieee1722Tp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyIpv4Configuration(IIpv4Configuration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyIpv6Configuration(IIpv6Configuration object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration object, APIOperationStatus status)
			 
	{
		// An invalid multicast group is reported with RA1, the only code this method can add.
		if (!object.isMacMulticastGroupValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"macMulticastGroup", 
						"MacMulticastConfiguration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyRtpTp(IRtpTp object, APIOperationStatus status)
			 
	{
		if (!object.isSsrcValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ssrc", 
						"RtpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// This check runs whatever the ssrc result was and reports with RA7. An RtpTp failing both
		// checks adds two statuses.
		if (!object.isTcpUdpConfigValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"tcpUdpConfig", 
						"RtpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyUdpTp(IUdpTp object, APIOperationStatus status)
			 
	{
		// An invalid UDP port is reported with RA7, the same code the TcpTp port check uses.
		if (!object.isUdpTpPortValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"udpTpPort", 
						"UdpTp", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortDetails(ICouplingPortDetails object, APIOperationStatus status)
			 
	{
		// The bounds live in locals that the later blocks overwrite, so each block has to set both
		// assocMin and assocMax again before its own test.
		int assocMin = 1;
		// -1 means no upper bound
		int assocMax = -1;
		// The count comes from the live list on each call, so it reflects the model at the moment
		// of verification.
		int assocVal = object.getCouplingPortStructuralElements().size();
		// The list of structural elements needs at least one entry and has no upper limit, because
		// assocMax stays -1. An empty list fails. The report gives the minimum and the actual
		// count but no maximum, so it uses the two-number RA11A form.
		if (((assocMax != -1) && (assocVal > assocMax)) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
						"couplingPortStructuralElement", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocVal)));
			}
		}
		// From here on the range is closed at both ends. Zero to 8 regenerations pass and 9 fail.
		// A list size is never below 0, so only the upper bound can trigger this report.
		assocMin = 0;
		assocMax = 8;
		assocVal = object.getEthernetPriorityRegenerations().size();
		if ((assocVal > assocMax) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
						"ethernetPriorityRegeneration", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocMax),
						Integer.toString(object.getEthernetPriorityRegenerations().size())));
			}
		}
		// This uses the same 0 to 8 range for traffic class assignments. The RA11B report carries
		// the minimum, the maximum and the actual count.
		assocMin = 0;
		assocMax = 8;
		assocVal = object.getEthernetTrafficClassAssignments().size();
		if ((assocVal > assocMax) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED(
						"ethernetTrafficClassAssignment", 
						"CouplingPortDetails", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocMax),
						Integer.toString(object.getEthernetTrafficClassAssignments().size())));
			}
		}
	}

	/**
	 * Nothing is checked for this type, so it adds no status.
	 */
	@Override
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement object, APIOperationStatus status)
			 
	{
	}

	@Override
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration object, APIOperationStatus status)
			 
	{
		// Both priority checks always run, so an entry with two bad priorities adds two AA3
		// statuses, ingressPriority first.
		if (!object.isIngressPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"ingressPriority", 
						"EthernetPriorityRegeneration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isRegeneratedPriorityValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"regeneratedPriority", 
						"EthernetPriorityRegeneration", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortScheduler(ICouplingPortScheduler object, APIOperationStatus status)
			 
	{
		if (!object.isPortSchedulerValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"portScheduler", 
						"CouplingPortScheduler", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		// A scheduler needs at least one predecessor. Zero predecessors fail, and any larger count
		// passes because assocMax stays -1.
		int assocMin = 1;
		// -1 means no upper bound
		int assocMax = -1;
		int assocVal = object.getPredecessors().size();
		if (((assocMax != -1) && (assocVal > assocMax)) || (assocVal < assocMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"predecessor", 
						"CouplingPortScheduler", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(assocMin),
						Integer.toString(assocVal)));
			}
		}
	}

	@Override
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment object, APIOperationStatus status)
			 
	{
		// The priority array may hold 0 to 8 entries, so eight pass and nine fail. This relies on
		// getPrioritys() returning an array, because reading .length on null throws
		// NullPointerException.
		int attrNumOccurencesMin = 0;
		int attrNumOccurencesMax = 8;
		int attrNumOccurencesVal = object.getPrioritys().length;
		if ((attrNumOccurencesVal > attrNumOccurencesMax) || (attrNumOccurencesVal < attrNumOccurencesMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"priority", 
						"CouplingPortTrafficClassAssignment", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(attrNumOccurencesMin),
						Integer.toString(attrNumOccurencesMax),
						Integer.toString(object.getPrioritys().length)));
			}
		}
		// The traffic class check runs even when the priority count is out of range, so both
		// failures can appear together.
		if (!object.isTrafficClassValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"trafficClass", 
						"CouplingPortTrafficClassAssignment", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortFifo(ICouplingPortFifo object, APIOperationStatus status)
			 
	{
		// The same 0 to 8 bound applies to assigned traffic classes. It relies on
		// getAssignedTrafficClasss() returning an array rather than null.
		int attrNumOccurencesMin = 0;
		int attrNumOccurencesMax = 8;
		int attrNumOccurencesVal = object.getAssignedTrafficClasss().length;
		if ((attrNumOccurencesVal > attrNumOccurencesMax) || (attrNumOccurencesVal < attrNumOccurencesMin))
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"assignedTrafficClass", 
						"CouplingPortFifo", 
						getNearestIdentifiableClassNameAndAsPath(object),
						Integer.toString(attrNumOccurencesMin),
						Integer.toString(attrNumOccurencesMax),
						Integer.toString(object.getAssignedTrafficClasss().length)));
			}
		}
	}

	@Override
	public void verifyCouplingPortShaper(ICouplingPortShaper object, APIOperationStatus status)
			 
	{
		// An invalid predecessor FIFO is reported with RA1, the only code this method can add.
		if (!object.isPredecessorFifoValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"predecessorFifo", 
						"CouplingPortShaper", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

	@Override
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy object, APIOperationStatus status)
			 
	{
		// The three attribute checks are independent and none returns early. A rate policy with
		// all three values invalid adds three AA3 statuses, in the order dataLength, policyAction,
		// timeInterval.
		if (!object.isDataLengthValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"dataLength", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isPolicyActionValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"policyAction", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
		if (!object.isTimeIntervalValid())
		{
			if (null != status)
			{
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeInterval", 
						"CouplingPortRatePolicy", 
						getNearestIdentifiableClassNameAndAsPath(object)));
			}
		}
	}

}
