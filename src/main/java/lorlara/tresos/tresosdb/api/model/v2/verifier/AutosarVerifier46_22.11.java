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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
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
 * Checks Ethernet topology elements (couplings, ports, VLANs, time synchronisation,
 * transport protocols) and records any failed check on an operation status.
 */
public class AutosarVerifier46_22 extends AbstractVerifier{

	
	public void verifyInfrastructureServices(IInfrastructureServices obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * Each verify method takes one element and a status that may be null. With a null status the
	 * validity getters are still called, but nothing is recorded. obj must not be null, because it
	 * is dereferenced before the status test.
	 */
	public void verifyDoIpEntity(IDoIpEntity obj, APIOperationStatus status){
		// The first string names the checked member and the second names the element type. The
		// third argument, from getNearestIdentifiableClassNameAndAsPath, places the element in the
		// model.
		if (!obj.isDoIpEntityRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTimeSynchronization(ITimeSynchronization obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration obj, APIOperationStatus status){
		// The server configuration repeats this timeSyncTechnology check with the same code; only
		// the element name in the message differs.
		if (!obj.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * The two checks run independently, so an ordered master failing both adds two entries, index
	 * first.
	 */
	public void verifyOrderedMaster(IOrderedMaster obj, APIOperationStatus status){
		if (!obj.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// This check reports through RA1_VERIFICATION_FAILED, where the index check above uses
		// AA3_VERIFICATION_FAILED.
		if (!obj.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration obj, APIOperationStatus status){
		// A server configuration failing both checks adds two entries, syncInterval before
		// timeSyncTechnology.
		if (!obj.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyApplicationEndpoint(IApplicationEndpoint obj, APIOperationStatus status){
		if (!obj.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * couplingType reports through AA3_VERIFICATION_FAILED and communicationCluster through
	 * RA1_VERIFICATION_FAILED; both run whatever the other's result.
	 */
	public void verifyCouplingElement(ICouplingElement obj, APIOperationStatus status){
		if (!obj.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPort(ICouplingPort obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyMacMulticastGroup(IMacMulticastGroup obj, APIOperationStatus status){
		if (!obj.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * defaultPriority and vlan are checked separately, so one membership can add two entries.
	 */
	public void verifyVlanMembership(IVlanMembership obj, APIOperationStatus status){
		if (!obj.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyVlanConfig(IVlanConfig obj, APIOperationStatus status){
		if (!obj.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPortConnection(ICouplingPortConnection obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyGenericTp(IGenericTp obj, APIOperationStatus status){
		if (!obj.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * protocolVersion reports through AA3_VERIFICATION_FAILED, while tcpTpConfig uses
	 * RA7_VERIFICATION_FAILED, the factory also used for tcpTpPort, udpTpPort and tcpUdpConfig.
	 */
	public void verifyHttpTp(IHttpTp obj, APIOperationStatus status){
		if (!obj.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTcpTp(ITcpTp obj, APIOperationStatus status){
		if (!obj.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTcpUdpConfig(ITcpUdpConfig obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyTpPort(ITpPort obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIeee1722Tp(IIeee1722Tp obj, APIOperationStatus status){
		if (!obj.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyIpv4Configuration(IIpv4Configuration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv6Configuration(IIpv6Configuration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration obj, APIOperationStatus status){
		if (!obj.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * ssrc goes to AA3_VERIFICATION_FAILED and tcpUdpConfig to RA7_VERIFICATION_FAILED; an RTP
	 * element failing both adds two entries in that order.
	 */
	public void verifyRtpTp(IRtpTp obj, APIOperationStatus status){
		if (!obj.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyUdpTp(IUdpTp obj, APIOperationStatus status){
		if (!obj.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * Three independent count checks on the details' lists; each failure adds its own entry, so
	 * one element can add up to three.
	 */
	public void verifyCouplingPortDetails(ICouplingPortDetails obj, APIOperationStatus status){
		// At least one structural element is required. An empty list gives
		// RA11A_VERIFICATION_FAILED with "1" as the minimum and "0" as the actual count.
		if (obj.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString((obj.getCouplingPortStructuralElements().size()))));
		}
		// Up to 8 priority regenerations are allowed. For example, 9 entries give
		// RA11B_VERIFICATION_FAILED with "0", "8" and "9"; the bounds are passed as strings and
		// the count through Integer.toString.
		if ((obj.getEthernetPriorityRegenerations().size() > 8 || obj.getEthernetPriorityRegenerations().size() < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString((obj.getEthernetPriorityRegenerations().size()))));
		}
		// Traffic class assignments share the same 0 to 8 limit and the same message shape as the
		// regenerations above.
		if ((obj.getEthernetTrafficClassAssignments().size() > 8 || obj.getEthernetTrafficClassAssignments().size() < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString((obj.getEthernetTrafficClassAssignments().size()))));
		}
	}	
	
	
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * ingressPriority and regeneratedPriority are checked separately, so one regeneration entry
	 * can add two entries.
	 */
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration obj, APIOperationStatus status){
		if (!obj.isIngressPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isRegeneratedPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * The scheduler's attribute check and its predecessor count are independent, so both can be
	 * reported for one element.
	 */
	public void verifyCouplingPortScheduler(ICouplingPortScheduler obj, APIOperationStatus status){
		if (!obj.isPortSchedulerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// A scheduler needs at least one predecessor. With none, RA2A_VERIFICATION_FAILED receives
		// "1" as the minimum and "0" as the count.
		if (obj.getPredecessors().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString((obj.getPredecessors().size()))));
		}
	}	
	
	
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment obj, APIOperationStatus status){
		// Priorities come back as an array, so the count is its length, not a list size. For
		// example, 10 priorities give AA1_VERIFICATION_FAILED with "0", "8" and "10".
		if ((obj.getPrioritys().length > 8 || obj.getPrioritys().length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString(obj.getPrioritys().length)));
		}
		// trafficClass is checked whatever the priority count gave, so both failures can be
		// recorded.
		if (!obj.isTrafficClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPortFifo(ICouplingPortFifo obj, APIOperationStatus status){
		// Assigned traffic classes are also an array capped at 8. For example, 9 classes give
		// AA1_VERIFICATION_FAILED with "0", "8" and "9".
		if ((obj.getAssignedTrafficClasss().length > 8 || obj.getAssignedTrafficClasss().length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString(obj.getAssignedTrafficClasss().length)));
		}
	}	
	
	
	public void verifyCouplingPortShaper(ICouplingPortShaper obj, APIOperationStatus status){
		if (!obj.isPredecessorFifoValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * Three attribute checks run in the order dataLength, policyAction, timeInterval. A policy
	 * failing all three adds three entries in that order.
	 */
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy obj, APIOperationStatus status){
		if (!obj.isDataLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isPolicyActionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTimeIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
}
