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
 * Verifier for this model variant. Each override checks one element type and adds a verification
 * failure to the given status for every property found invalid. No check throws or stops early, so
 * one call can add several entries, in the order the checks appear. Overrides with an empty body
 * add no checks, so any element of that type passes.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {
    /**
     * Runs eight independent property checks. A controller with all eight invalid adds eight AA3
     * entries. The controller must not be null, because its validity methods are called before the
     * status is looked at.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController,
            APIOperationStatus status) {
        if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
            // With a null status the check is silent. Validity is still evaluated, but nothing is
            // recorded and nothing is returned, so callers that need the outcome must pass a
            // status.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isMasterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }

        if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength",
                        "TtcanCommunicationController",
                        getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
            }
        }
    }


    /**
     * No property checks apply to this element type, so any channel passes without an entry.
     */
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }


    /**
     * timeMark and trigger failures use AA3, while communicationCycle uses RA7. The same element
     * can therefore add entries of two different status kinds.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming,
            APIOperationStatus status) {
        if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }

        if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }

        // This one is reported with RA7, not AA3, so callers that sort the status by kind see it
        // separately.
        if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle",
                        "TtcanAbsolutelyScheduledTiming",
                        getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
            }
        }
    }


    /**
     * Frames and frame triggerings get no checks here.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering,
            APIOperationStatus status) {
    }


    /**
     * Only the address is checked, and it is reported with AA3.
     */
    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
        if (!logicAddress.isAddressValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress",
                        getNearestIdentifiableClassNameAndAsPath(logicAddress)));
            }
        }
    }


    /**
     * Both lists need at least one entry. The count-based statuses take the required minimum and
     * the actual size as strings, so an empty list is reported with "1" and "0".
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        // The socket address count is reported with RA11A, while the connection count below uses
        // RA9A. Both carry the same minimum and count arguments.
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig",
                        getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",
                        Integer.toString(soAdConfig.getSocketAddresss().size())));
            }
        }

        // A config with no socket addresses and no connections adds two entries, one of each kind.
        if (soAdConfig.getConnections().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("connection", "SoAdConfig",
                        getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",
                        Integer.toString(soAdConfig.getConnections().size())));
            }
        }
    }


    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
    }


    /**
     * Port references are checked with RA1 and the pdu list with RA9A. Each check is independent,
     * so a connection with both ports invalid and no pdus adds three entries.
     */
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
        if (!socketConnection.isRemotePortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("remotePort", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection)));
            }
        }

        // The size is read again for the message, so the count shown is the list's size at
        // reporting time. An empty list gives "0".
        if (socketConnection.getPdus().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("pdu", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection), "1",
                        Integer.toString(socketConnection.getPdus().size())));
            }
        }

        if (!socketConnection.isLocalPortValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("localPort", "SocketConnection",
                        getNearestIdentifiableClassNameAndAsPath(socketConnection)));
            }
        }
    }


    /**
     * The pdu reference here is reported with RA1. The pdu count on SocketConnection uses RA9A
     * instead, even though both use the property name "pdu".
     */
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier,
            APIOperationStatus status) {
        if (!socketConnectionIpduIdentifier.isPduValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
                        "SocketConnectionIpduIdentifier",
                        getNearestIdentifiableClassNameAndAsPath(socketConnectionIpduIdentifier)));
            }
        }
    }


    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
    }


    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController,
            APIOperationStatus status) {
    }


    /**
     * Only the soAdConfig reference is checked, and it uses RA7.
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel,
            APIOperationStatus status) {
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig",
                        "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
            }
        }
    }


    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector,
            APIOperationStatus status) {
    }


    /**
     * An endpoint must have at least one address. With none, the status gets required "1" and
     * actual "0".
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress",
                        "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1",
                        Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
            }
        }
    }


    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress,
            APIOperationStatus status) {
    }


    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices,
            APIOperationStatus status) {
    }


    /**
     * DHCP server configurations of every kind get no checks here.
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration,
            APIOperationStatus status) {
    }


    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration,
            APIOperationStatus status) {
    }


    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration,
            APIOperationStatus status) {
    }


    /**
     * Only the entity role is checked, with AA3.
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
        if (!doIpEntity.isDoIpEntityRoleValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity",
                        getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
            }
        }
    }


    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
    }


    /**
     * Only the technology is checked on the client side. The server configuration below also
     * checks syncInterval.
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration,
            APIOperationStatus status) {
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
                        "TimeSyncClientConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
            }
        }
    }


    /**
     * index is reported with AA3 and timeSyncServer with RA1, so one ordered master can add
     * entries of both kinds.
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
        if (!orderedMaster.isIndexValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster",
                        getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
            }
        }

        if (!orderedMaster.isTimeSyncServerValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster",
                        getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
            }
        }
    }


    /**
     * Two independent AA3 checks. If both fail, both are reported, syncInterval first.
     */
    @Override
    public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration,
            APIOperationStatus status) {
        if (!timeSyncServerConfiguration.isSyncIntervalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval",
                        "TimeSyncServerConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
            }
        }

        if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology",
                        "TimeSyncServerConfiguration",
                        getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
            }
        }
    }


    @Override
    public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
    }


    /**
     * name and version are checked separately, so a technology with both invalid adds two entries.
     * DiscoveryTechnology below uses the same pair of checks.
     */
    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
        if (!remotingTechnology.isNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology",
                        getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
            }
        }

        if (!remotingTechnology.isVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology",
                        getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
            }
        }
    }


    /**
     * Neither service instance type gets checks here.
     */
    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance,
            APIOperationStatus status) {
    }


    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance,
            APIOperationStatus status) {
    }


    /**
     * Only the ttl is checked, with AA3.
     */
    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
        if (!sdServerConfig.isTtlValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig",
                        getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
            }
        }
    }


    /**
     * The min and max values are each validated on their own. Nothing here compares them, so a min
     * above the max is not reported by this method.
     */
    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
        if (!initialSdDelayConfig.isInitialDelayMinValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue",
                        "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }

        if (!initialSdDelayConfig.isInitialDelayMaxValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue",
                        "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
            }
        }
    }


    /**
     * The application endpoint reference uses RA1.
     */
    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
        if (!eventHandler.isApplicationEndpointValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint",
                        "EventHandler", getNearestIdentifiableClassNameAndAsPath(eventHandler)));
            }
        }
    }


    /**
     * Same name and version pair as RemotingTechnology, both reported with AA3 under the
     * "DiscoveryTechnology" class name.
     */
    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
        if (!discoveryTechnology.isNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology",
                        getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
            }
        }

        if (!discoveryTechnology.isVersionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology",
                        getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
            }
        }
    }


    /**
     * No checks, so any transport protocol configuration passes.
     */
    @Override
    public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration,
            APIOperationStatus status) {
    }

}
