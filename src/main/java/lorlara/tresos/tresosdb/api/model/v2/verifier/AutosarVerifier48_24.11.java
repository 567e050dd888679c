package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

/**
 * Checks model elements against per-attribute validity rules and reports each failure as one entry
 * on the given status. An entry names the attribute, the element type as a literal string, and the
 * location from getNearestIdentifiableClassNameAndAsPath. Checks within a method are independent,
 * so one element can add several entries, in the order written here.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {
  @Override
  public void verifyEcuInstance(final IEcuInstance ecuInstance, final APIOperationStatus status) {
    // The validity getter runs before the status null test, so a null element throws
    // NullPointerException even when status is null. A null status only suppresses reporting; it
    // does not skip the getters.
    if (!ecuInstance.isWakeUpOverBusSupportedValid() && status != null) {
      status.addStatus(
          TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance",
              getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
    }
    if (!ecuInstance.isSleepModeSupportedValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance",
          getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
    }
    // Requires at least one communication controller. An empty list fails, and the message carries
    // the required minimum as the string "1" and the actual size. For example, zero controllers
    // gives "1" and "0".
    if (ecuInstance.getCommControllers().size() < 1 && status != null) {
      // The size is read again for the message text, so the count reported is the list size at the
      // time the entry is built.
      status
          .addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance",
              getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(
                  ecuInstance.getCommControllers().size())));
    }
  }

  /**
   * No rule is checked for communication cycles. The call returns without adding anything to
   * status.
   */
  @Override
  public void verifyCommunicationCycle(final ICommunicationCycle communicationCycle,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyCycleCounter(final ICycleCounter cycleCounter, final APIOperationStatus status) {
    // A single attribute check; an invalid cycle counter adds exactly one entry.
    if (!cycleCounter.isCycleCounterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter",
          "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
    }
  }

  @Override
  public void verifyCycleRepetition(final ICycleRepetition cycleRepetition,
      final APIOperationStatus status) {
    // The base cycle and the cycle repetition are checked separately, so both can be reported for
    // one element.
    if (!cycleRepetition.isBaseCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle",
          "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }
    if (!cycleRepetition.isCycleRepetitionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition",
          "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
    }
  }

  /**
   * No rule is checked for client id ranges. The call adds nothing to status.
   */
  @Override
  public void verifyClientIdRange(final IClientIdRange clientIdRange, final APIOperationStatus status) {
  }

  /**
   * No rule is checked for ECU instance props. The call adds nothing to status.
   */
  @Override
  public void verifyEcuInstanceProps(final IEcuInstanceProps ecuInstanceProps, final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanCluster(final ITtcanCluster ttcanCluster, final APIOperationStatus status) {
    // Each of the three cluster attributes is checked independently. An invalid cluster can add up
    // to three AA3 entries.
    if (!ttcanCluster.isBasicCycleLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
    if (!ttcanCluster.isNtuValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
    if (!ttcanCluster.isOperationModeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster",
          getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
    }
  }

  /**
   * No rule is checked for TTCAN communication connectors. The call adds nothing to status.
   */
  @Override
  public void verifyTtcanCommunicationConnector(final ITtcanCommunicationConnector ttcanCommunicationConnector,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanCommunicationController(
      final ITtcanCommunicationController ttcanCommunicationController,
      final APIOperationStatus status) {
    // Eight attributes are checked independently. Every invalid one adds its own AA3 entry, in the
    // order listed.
    if (!ttcanCommunicationController.isApplWatchdogLimitValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExpectedTxTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isInitialRefOffsetValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isMasterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController",
          getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeMasterPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
    if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
          "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
    }
  }

  /**
   * No rule is checked for TTCAN physical channels. The call adds nothing to status.
   */
  @Override
  public void verifyTtcanPhysicalChannel(final ITtcanPhysicalChannel ttcanPhysicalChannel,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTtcanAbsolutelyScheduledTiming(
      final ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
      final APIOperationStatus status) {
    // The time mark and trigger are reported as AA3 entries before the communication cycle check
    // runs.
    if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
    // This property is reported through RA7 rather than AA3, so the failure is recorded under a
    // different status kind from the other attributes of this timing.
    if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
          "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
    }
  }

  /**
   * No rule is checked for Ethernet clusters. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCluster(final IEthernetCluster ethernetCluster, final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet communication controllers. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCommunicationController(
      final IEthernetCommunicationController ethernetCommunicationController,
      final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet physical channels. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetPhysicalChannel(final IEthernetPhysicalChannel ethernetPhysicalChannel,
      final APIOperationStatus status) {
  }

  /**
   * No rule is checked for Ethernet communication connectors. The call adds nothing to status.
   */
  @Override
  public void verifyEthernetCommunicationConnector(
      final IEthernetCommunicationConnector ethernetCommunicationConnector,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyNetworkEndpoint(final INetworkEndpoint networkEndpoint, final APIOperationStatus status) {
    // Requires at least one network endpoint address. The accessor name is used as it stands. With
    // no addresses, the entry carries "1" as the minimum and "0" as the count.
    if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
      status
          .addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress",
              "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer
                  .toString(networkEndpoint.getNetworkEndpointAddresss().size())));
    }
  }

  /**
   * No rule is checked for network endpoint addresses. The call adds nothing to status.
   */
  @Override
  public void verifyNetworkEndpointAddress(final INetworkEndpointAddress networkEndpointAddress,
      final APIOperationStatus status) {
  }

  /**
   * The infrastructure services and the three DHCP server configuration types below have no rules.
   * Each call returns without touching status.
   */
  @Override
  public void verifyInfrastructureServices(final IInfrastructureServices infrastructureServices,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyDhcpServerConfiguration(final IDhcpServerConfiguration dhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyIpv4DhcpServerConfiguration(final IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyIpv6DhcpServerConfiguration(final IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyDoIpEntity(final IDoIpEntity doIpEntity, final APIOperationStatus status) {
    // Only the entity role is checked.
    if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
          getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
    }
  }

  /**
   * No rule is checked for time synchronization. The call adds nothing to status.
   */
  @Override
  public void verifyTimeSynchronization(final ITimeSynchronization timeSynchronization,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyTimeSyncClientConfiguration(final ITimeSyncClientConfiguration timeSyncClientConfiguration,
      final APIOperationStatus status) {
    // Only the technology is checked for client configurations, unlike server configurations,
    // which also check the sync interval.
    if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
          "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
    }
  }

  @Override
  public void verifyOrderedMaster(final IOrderedMaster orderedMaster, final APIOperationStatus status) {
    if (!orderedMaster.isIndexValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster",
          getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
    // The index and timeSyncServer failures use different status factories (AA3 and RA1). Changing
    // one factory changes how only that property's failure is classified.
    if (!orderedMaster.isTimeSyncServerValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
          getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
    }
  }

  @Override
  public void verifyTimeSyncServerConfiguration(
      final ITimeSyncServerConfiguration timeSyncServerConfiguration,
      final APIOperationStatus status) {
    // The sync interval and the technology are checked separately. Both can be reported for one
    // server configuration.
    if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval",
          "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
    if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
          "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
    }
  }

  @Override
  public void verifyApplicationEndpoint(final IApplicationEndpoint applicationEndpoint,
      final APIOperationStatus status) {
    // Reported through RA1. Keep the property name and the "ApplicationEndpoint" literal in step
    // with the model, since both appear verbatim in the message.
    if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint",
          "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
    }
  }

  /**
   * No rule is checked for transport protocol configurations. The call adds nothing to status.
   */
  @Override
  public void verifyTransportProtocolConfiguration(
      final ITransportProtocolConfiguration transportProtocolConfiguration,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyCouplingElement(final ICouplingElement couplingElement, final APIOperationStatus status) {
    if (!couplingElement.isCouplingTypeValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
          getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    // The coupling type and the cluster are checked separately, so an element with both invalid
    // adds two entries: first AA3, then RA1.
    if (!couplingElement.isCommunicationClusterValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
          "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }

  /**
   * No rule is checked for coupling ports. The call adds nothing to status.
   */
  @Override
  public void verifyCouplingPort(final ICouplingPort couplingPort, final APIOperationStatus status) {
  }

  @Override
  public void verifyMacMulticastGroup(final IMacMulticastGroup macMulticastGroup,
      final APIOperationStatus status) {
    // Only the multicast address is checked.
    if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress",
          "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }

  @Override
  public void verifyVlanMembership(final IVlanMembership vlanMembership, final APIOperationStatus status) {
    if (!vlanMembership.isDefaultPriorityValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership",
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    // The default priority and the vlan are reported independently. A failure of one does not stop
    // the check of the other.
    if (!vlanMembership.isVlanValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
          getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }

  @Override
  public void verifyVlanConfig(final IVlanConfig vlanConfig, final APIOperationStatus status) {
    // Only the VLAN identifier is checked.
    if (!vlanConfig.isVlanIdentifierValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
          getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }

  /**
   * No rule is checked for coupling port connections. The call adds nothing to status.
   */
  @Override
  public void verifyCouplingPortConnection(final ICouplingPortConnection couplingPortConnection,
      final APIOperationStatus status) {
  }

  @Override
  public void verifyGenericTp(final IGenericTp genericTp, final APIOperationStatus status) {
    // Only the TP technology is checked.
    if (!genericTp.isTpTechnologyValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
          getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }

  @Override
  public void verifyHttpTp(final IHttpTp httpTp, final APIOperationStatus status) {
    if (!httpTp.isProtocolVersionValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
    // The protocol version uses AA3 and the TCP config uses RA7, so an HttpTp can add entries of
    // two different kinds.
    if (!httpTp.isTcpTpConfigValid() && status != null) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
          getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }
}
