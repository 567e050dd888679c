package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;

/**
 * Verifier that checks one model element per call and adds one failure entry to the given status
 * for each attribute or list that does not pass. The element must not be null, because every
 * non-empty method calls it without a check. The status may be null; the checks still run but
 * nothing is recorded. The checks never stop early or throw on a failed check, so one element can
 * add several entries.
 */
public class AutosarVerifier40_4 extends AbstractVerifier {

  @Override
  public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
    // Each check below is independent and adds its own entry. A controller with three invalid
    // attributes adds three AA3 entries, in the order the checks appear here.
    if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isMasterValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
  }

  /**
   * This override has no body and does not call super, so no checks from the base class run for
   * this type. Checks added here are reported only when status is non-null.
   */
  @Override
  public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    // This check reports RA7, not AA3 like the two checks above it. Keep the status kind per
    // attribute when editing, because callers receive a different status factory result for it.
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
  }

  /**
   * No checks run for this type. Because this method overrides without calling super, any base
   * implementation is not run either.
   */
  @Override
  public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
  }

  /**
   * No checks run for this type. Because this method overrides without calling super, any base
   * implementation is not run either.
   */
  @Override
  public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
  }

  @Override
  public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
    if (!logicAddress.isAddressValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
    }
  }

  @Override
  public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
    // Minimum-count check: an empty list fails and any size of 1 or more passes. The expected
    // minimum "1" and the actual size are passed as strings, so an empty list reports "1" and "0".
    // The size is read a second time for the message, so the list must not change between the
    // check and the report.
    if (soAdConfig.getSocketAddresss().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath( soAdConfig ) ,"1",Integer.toString( soAdConfig.getSocketAddresss().size())));
    }
    // This uses RA9A while the socket address check above uses RA11A, although both need at least
    // one entry. The two kinds are separate and should not be merged.
    if (soAdConfig.getConnections().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath( soAdConfig ) ,"1",Integer.toString( soAdConfig.getConnections().size())));
    }
  }

  @Override
  public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
  }

  @Override
  public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
    // Entries for this element come out in the order remotePort, pdu count, localPort. The ports
    // use RA1 and the pdu list uses the RA9A minimum-count form.
    if (!socketConnection.isRemotePortValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
    }
    // A connection with no pdus fails with expected "1" and actual "0".
    if (socketConnection.getPdus().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection", getNearestIdentifiableClassNameAndAsPath( socketConnection ) ,"1",Integer.toString( socketConnection.getPdus().size())));
    }
    if (!socketConnection.isLocalPortValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection", getNearestIdentifiableClassNameAndAsPath(socketConnection)));
    }
  }

  @Override
  public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
    // Only the pdu attribute is checked here, with RA1. The count of identifiers per connection is
    // checked in verifySocketConnection.
    if (!socketConnectionIpduIdentifier.isPduValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu", "SocketConnectionIpduIdentifier", getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
    }
  }

  @Override
  public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
    // soAdConfig is reported with RA7. This checks only the reference as the model reports it. The
    // SoAdConfig contents are checked in verifySoAdConfig.
    if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
    }
  }

  @Override
  public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
  }

  @Override
  public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
    // A network endpoint needs at least one address. With none, the report shows expected "1" and
    // actual "0".
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath( networkEndpoint ) ,"1",Integer.toString( networkEndpoint.getNetworkEndpointAddresss().size())));
    }
  }

  @Override
  public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
  }

  @Override
  public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
  }

  @Override
  public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
  }

  @Override
  public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
    if (!doIpEntity.isDoIpEntityRoleValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
  }

  @Override
  public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
  }

  @Override
  public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
  }

  @Override
  public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
    // index and timeSyncServer use different status kinds, AA3 and RA1. Both are checked even when
    // the first one fails.
    if (!orderedMaster.isIndexValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    if (!orderedMaster.isTimeSyncServerValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
  }

  @Override
  public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
    if (!timeSyncServerConfiguration.isSyncIntervalValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    // The same attribute is also checked in verifyTimeSyncClientConfiguration. Both report AA3 and
    // differ only in the class name passed to the message.
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
  }

  @Override
  public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
    // name and version are checked the same way in verifyDiscoveryTechnology. Both can fail and
    // add two entries.
    if (!remotingTechnology.isNameValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
    if (!remotingTechnology.isVersionValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
    }
  }

  @Override
  public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
  }

  @Override
  public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
    if (!sdServerConfig.isTtlValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
    }
  }

  @Override
  public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
    // Minimum and maximum are each checked on their own. Nothing here compares them, so a minimum
    // above the maximum adds no entry from this method.
    if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
    if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
    }
  }

  @Override
  public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
    // applicationEndpoint reports RA1, the same kind used for the socket connection ports and the
    // OrderedMaster server.
    if (!eventHandler.isApplicationEndpointValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
    }
  }

  @Override
  public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
    if (!discoveryTechnology.isNameValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
    if (!discoveryTechnology.isVersionValid()) {
      if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
    }
  }

  @Override
  public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
  }
}
