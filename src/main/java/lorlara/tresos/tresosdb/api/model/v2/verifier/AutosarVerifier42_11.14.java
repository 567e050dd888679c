package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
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

/**
 * Checks one model element per call and adds one status entry for each rule it breaks. Only status
 * is tested for null; a null element fails on its first access. A failed rule neither throws nor
 * returns, so callers see findings only through status.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    /**
     * The three checks are independent and none returns early, so one ECU instance can add up to
     * three findings.
     */
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
        if (!ecuInstance.isWakeUpOverBusSupportedValid()) {
            // The null test sits inside each check rather than around the whole method, so the
            // validity getter still runs when status is null and only the report is skipped.
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        if (!ecuInstance.isSleepModeSupportedValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // At least one communication controller is required, and an empty list fails. The message
        // gets the minimum "1" and the actual count; since the test is size below one, that count
        // is always "0" when this entry is added.
        if (ecuInstance.getCommControllers().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
        }
    }

    /**
     * No rule is checked for communication cycles; with a non-null status this override still adds
     * nothing.
     */
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
        if (!cycleCounter.isCycleCounterValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
        }
    }

    /**
     * Base cycle and repetition are tested separately, so a cycle repetition with both invalid
     * adds two findings.
     */
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
        if (!cycleRepetition.isBaseCycleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
        if (!cycleRepetition.isCycleRepetitionValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
    }

    /**
     * Client id ranges get no check here.
     */
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status) {
    }

    /**
     * Basic cycle length, ntu and operation mode are checked one after another without
     * short-circuit. The order only fixes the order in which findings are added.
     */
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
        if (!ttcanCluster.isBasicCycleLengthValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        if (!ttcanCluster.isNtuValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        if (!ttcanCluster.isOperationModeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
    }

    /**
     * TTCAN connectors and physical channels have no rules in this class.
     */
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * Eight independent attribute checks, so one controller can add up to eight findings. Each
     * reports under AA3 with the attribute name and the owning type name as literal strings.
     */
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
        if (!ttcanCommunicationController.isApplWatchdogLimitValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isExpectedTxTriggerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isExternalClockSynchronisationValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isInitialRefOffsetValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isMasterValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTimeMasterPriorityValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        if (!ttcanCommunicationController.isTxEnableWindowLengthValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
    }

    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
    }

    /**
     * timeMark and trigger are reported under AA3 like the other attribute checks.
     * communicationCycle uses RA7 instead.
     */
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
        if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        if (!ttcanAbsolutelyScheduledTiming.isTriggerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // RA7 is also used for soAdConfig on the Ethernet physical channel. It takes the same
        // three arguments as AA3 and no counts.
        if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
    }

    /**
     * Ethernet frames and frame triggerings get no check here.
     */
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
    }

    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
        if (!logicAddress.isAddressValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
        }
    }

    /**
     * The same at-least-one rule as the ECU's controllers, reported with the same RA11A code and
     * arguments.
     */
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
        // getSocketAddresss keeps its doubled s. It is read twice, once for the test and once for
        // the count in the message.
        if (soAdConfig.getSocketAddresss().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
        }
    }

    /**
     * Socket addresses, connections, PDU identifiers and routing groups have no rules in this
     * class.
     */
    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
    }

    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
    }

    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
    }

    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
    }

    /**
     * The two checks are independent. A bundle with no connections and an invalid server port adds
     * two findings.
     */
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
        // Like the ECU and SoAd minimums, this requires at least one entry and passes "1" and the
        // current count. The code used here is RA9A, not RA11A.
        if (socketConnectionBundle.getBundledConnections().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        }
        // serverPort is reported with RA1 and no counts, the same code used for timeSyncServer on
        // an ordered master.
        if (!socketConnectionBundle.isServerPortValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
        }
    }

    /**
     * Generic and user-defined Ethernet frames get no checks. Only the IEEE 1722 frame type below
     * has rules.
     */
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
    }

    /**
     * Representation time, stream identifier, sub type and version are each checked on their own.
     * Up to four findings per frame are possible.
     */
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
        if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isStreamIdentifierValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isSubTypeValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        if (!ieee1722TpEthernetFrame.isVersionValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
    }

    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
    }

    /**
     * Ethernet cluster, controller and connector have no rules in this class.
     */
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
    }

    /**
     * The only rule for a physical channel is its SoAd config, reported under RA7.
     */
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
        if (!ethernetPhysicalChannel.isSoAdConfigValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
        }
    }

    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
    }

    /**
     * A network endpoint needs at least one address. An empty list adds one RA9A entry with "1"
     * and "0".
     */
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
        // getNetworkEndpointAddresss keeps its doubled s, and the size is read a second time for
        // the message.
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
        }
    }

    /**
     * Addresses, infrastructure services and all DHCP server configuration types are not checked
     * here.
     */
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

    /**
     * Only the entity role is checked for a DoIP entity.
     */
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
        if (!doIpEntity.isDoIpEntityRoleValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
        }
    }

    /**
     * Time synchronization itself has no rule. Its client configuration and ordered masters are
     * checked below.
     */
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
    }

    /**
     * Only the time sync technology is checked on a client configuration.
     */
    @Override
    public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
        if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
        }
    }

    /**
     * index is reported as an attribute under AA3, and timeSyncServer under RA1. Both checks
     * always run, so one ordered master can add two findings.
     */
    @Override
    public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
        if (!orderedMaster.isIndexValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
        if (!orderedMaster.isTimeSyncServerValid()) {
            if (null != status)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
        }
    }

}
