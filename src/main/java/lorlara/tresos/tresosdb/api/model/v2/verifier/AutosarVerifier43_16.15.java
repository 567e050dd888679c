package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;

// Overrides verification methods for TTCAN timing, Ethernet, socket, IP filter, time
// synchronization and service discovery objects, and reports failed validity checks to
// the operation status.
public class AutosarVerifier43_16 extends AbstractVerifier {
  /**
   * Each check calls the validity getter before testing status, so a null status still runs every
   * getter but records nothing. The three checks are independent: a timing that fails all of them
   * gets three entries, in this order. timeMark and trigger are reported with the AA3 code,
   * communicationCycle with RA7.
   */
  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, final APIOperationStatus status) {
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
  }
  /**
   * Empty override: this verifier reports nothing for an EthernetFrame, whatever its content.
   */
  @Override
  public void verifyEthernetFrame(final IEthernetFrame ethernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetFrameTriggering(final IEthernetFrameTriggering ethernetFrameTriggering, final APIOperationStatus status) {
  }
  @Override
  public void verifyLogicAddress(final ILogicAddress logicAddress, final APIOperationStatus status) {
    // A single AA3 check. With a null status the getter still runs and nothing is recorded.
    if (!logicAddress.isAddressValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
  }
  @Override
  public void verifySoAdConfig(final ISoAdConfig soAdConfig, final APIOperationStatus status) {
    // At least one socket address is required. RA11A gets the lower bound as the string "1" and
    // the actual count as a decimal string, so an empty config reports "1" and "0". The message
    // reads the size a second time instead of reusing the tested value.
    if (soAdConfig.getSocketAddresss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
  }
  @Override
  public void verifySocketAddress(final ISocketAddress socketAddress, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnection(final ISocketConnection socketConnection, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnectionIpduIdentifier(final ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, final APIOperationStatus status) {
  }
  @Override
  public void verifySoAdRoutingGroup(final ISoAdRoutingGroup soAdRoutingGroup, final APIOperationStatus status) {
  }
  @Override
  public void verifySocketConnectionBundle(final ISocketConnectionBundle socketConnectionBundle, final APIOperationStatus status) {
    // Two independent checks, so one bundle can produce two entries. Fewer than one bundled
    // connection is reported as RA9A with "1" and the actual count, for example "1" and "0" when
    // empty. An invalid serverPort is reported as RA1, which carries no counts.
    if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
    if (!socketConnectionBundle.isServerPortValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
  }
  @Override
  public void verifyGenericEthernetFrame(final IGenericEthernetFrame genericEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIeee1722TpEthernetFrame(final IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, final APIOperationStatus status) {
    // Four independent AA3 checks. A frame failing several of them gets one entry per attribute,
    // in the order relativeRepresentationTime, streamIdentifier, subType, version.
    if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isSubTypeValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
    if (!ieee1722TpEthernetFrame.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
  }
  @Override
  public void verifyUserDefinedEthernetFrame(final IUserDefinedEthernetFrame userDefinedEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIPv6ExtHeaderFilterList(final IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, final APIOperationStatus status) {
    // The array length is read once and used for both the test and the message, unlike the
    // collection checks that call size() twice. AA1 gets the lower bound, the upper bound and the
    // actual count, so an empty array reports "1", "-1", "0". No upper limit is tested here.
    int size = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
    // Lower bound 1, upper bound -1 (unbounded)
    if (size < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),"1","-1",Integer.toString(size)));
  }
  @Override
  public void verifyTcpOptionFilterList(final ITcpOptionFilterList tcpOptionFilterList, final APIOperationStatus status) {
    // Same rule as the IPv6 extension header list: an empty options array reports "1", "-1", "0"
    // under AA1. Any non-empty array passes whatever it contains.
    int size = tcpOptionFilterList.getAllowedTcpOptions().length;
    // Lower bound 1, upper bound -1 (unbounded)
    if (size < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),"1","-1",Integer.toString(size)));
  }
  /**
   * Empty override: no checks are reported for AbstractEthernetFrame by this verifier.
   */
  @Override
  public void verifyAbstractEthernetFrame(final IAbstractEthernetFrame abstractEthernetFrame, final APIOperationStatus status) {
  }
  @Override
  public void verifyIPv6ExtHeaderFilterSet(final IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, final APIOperationStatus status) {
  }
  @Override
  public void verifyTcpOptionFilterSet(final ITcpOptionFilterSet tcpOptionFilterSet, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCluster(final IEthernetCluster ethernetCluster, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCommunicationController(final IEthernetCommunicationController ethernetCommunicationController, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetPhysicalChannel(final IEthernetPhysicalChannel ethernetPhysicalChannel, final APIOperationStatus status) {
  }
  @Override
  public void verifyEthernetCommunicationConnector(final IEthernetCommunicationConnector ethernetCommunicationConnector, final APIOperationStatus status) {
  }
  @Override
  public void verifyNetworkEndpoint(final INetworkEndpoint networkEndpoint, final APIOperationStatus status) {
    // An endpoint needs at least one address. RA9A gets "1" and the current count, which is read
    // again for the message.
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
  }
  @Override
  public void verifyNetworkEndpointAddress(final INetworkEndpointAddress networkEndpointAddress, final APIOperationStatus status) {
  }
  @Override
  public void verifyInfrastructureServices(final IInfrastructureServices infrastructureServices, final APIOperationStatus status) {
  }
  @Override
  public void verifyDhcpServerConfiguration(final IDhcpServerConfiguration dhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyIpv4DhcpServerConfiguration(final IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyIpv6DhcpServerConfiguration(final IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, final APIOperationStatus status) {
  }
  @Override
  public void verifyDoIpEntity(final IDoIpEntity doIpEntity, final APIOperationStatus status) {
    // A single AA3 check on doIpEntityRole. No other DoIpEntity attributes are tested here.
    if (!doIpEntity.isDoIpEntityRoleValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
  }
  @Override
  public void verifyTimeSynchronization(final ITimeSynchronization timeSynchronization, final APIOperationStatus status) {
  }
  @Override
  public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration, final APIOperationStatus status) {
    // Only the time sync technology is checked for clients, while servers also check syncInterval.
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
  }
  @Override
  public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
    // index is reported with AA3 and timeSyncServer with RA1. Both checks always run, so both can
    // report for one master.
    if (!orderedMaster.isIndexValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    if (!orderedMaster.isTimeSyncServerValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer","OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
  }
  @Override
  public void verifyTimeSyncServerConfiguration(final ITimeSyncServerConfiguration timeSyncServerConfiguration, final APIOperationStatus status) {
    // syncInterval and timeSyncTechnology are checked independently, both with AA3. A failure of
    // the first does not stop the second.
    if (!timeSyncServerConfiguration.isSyncIntervalValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval","TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology","TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
  }
  @Override
  public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint, final APIOperationStatus status) {
    // Only the networkEndpoint validity is checked here, and a failure is reported with RA1.
    if (!applicationEndpoint.isNetworkEndpointValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint","ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
  }
  @Override
  public void verifyRemotingTechnology(final IRemotingTechnology remotingTechnology, final APIOperationStatus status) {
    // name and version are checked separately with AA3, and the message names RemotingTechnology
    // as the type. DiscoveryTechnology below applies the same two checks under its own type name.
    if (!remotingTechnology.isNameValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    if (!remotingTechnology.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
  }
  @Override
  public void verifyProvidedServiceInstance(final IProvidedServiceInstance providedServiceInstance, final APIOperationStatus status) {
  }
  /**
   * Empty override: no checks are reported for AbstractServiceInstance by this verifier.
   */
  @Override
  public void verifyAbstractServiceInstance(final IAbstractServiceInstance abstractServiceInstance, final APIOperationStatus status) {
  }
  @Override
  public void verifySdServerConfig(final ISdServerConfig sdServerConfig, final APIOperationStatus status) {
    // A single AA3 check on ttl. The getter runs even when status is null.
    if (!sdServerConfig.isTtlValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl","SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
  }
  @Override
  public void verifyInitialSdDelayConfig(final IInitialSdDelayConfig initialSdDelayConfig, final APIOperationStatus status) {
    // The minimum and maximum initial delay are validated separately. Nothing here compares them,
    // so a minimum above the maximum is not reported by this method.
    if (!initialSdDelayConfig.isInitialDelayMinValueValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue","InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    if (!initialSdDelayConfig.isInitialDelayMaxValueValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue","InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
  }
  @Override
  public void verifyEventHandler(final IEventHandler eventHandler, final APIOperationStatus status) {
  }
  @Override
  public void verifyDiscoveryTechnology(final IDiscoveryTechnology discoveryTechnology, final APIOperationStatus status) {
    // Same two checks as RemotingTechnology, reported under the type name DiscoveryTechnology, so
    // the two kinds of failure can be told apart in the status.
    if (!discoveryTechnology.isNameValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    if (!discoveryTechnology.isVersionValid()&& status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
  }
}
