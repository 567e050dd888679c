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

/*
 * Overrides the verification hooks for ECU, cycle, TTCAN, Ethernet, socket,
 * network endpoint, DoIP and time synchronization elements, reporting status
 * entries when required attributes are invalid or when lists are too short.
 */
public class AutosarVerifier44_19 extends AbstractVerifier
{

    //////////////////////////
    // EcuInstance
    //////////////////////////
    @Override
    public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status)
    {

        // check attribute, that represents the 'wakeUpOverBusSupported' role in the context
        // of valid parent reference
        if ( !(ecuInstance.isWakeUpOverBusSupportedValid()) && (status != null))
        {
            // The element's predicate is evaluated before status is tested, so a null element
            // throws NullPointerException even when status is null. A null status only suppresses
            // the entry, and the path lookup runs only when an entry is actually added.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // check attribute, that represents the 'sleepModeSupported' role in the context
        // of valid parent reference
        if ( !(ecuInstance.isSleepModeSupportedValid()) && (status != null))
        {
            // Checks are independent: an element failing several of them gets one entry per
            // failure, added in the order the checks appear here, and an earlier failure never
            // skips a later check.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
        }
        // check multi ref, that represents the 'commController' role in the context
        // of valid parent reference
        if (ecuInstance.getCommControllers().size() < 1 && status != null)
        {
            // Only an empty list reaches this branch, because size() is never negative, so RA11A
            // always receives "1" as the minimum and "0" as the actual count. The list is read a
            // second time for that count.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController","EcuInstance",getNearestIdentifiableClassNameAndAsPath(ecuInstance),"1",Integer.toString(ecuInstance.getCommControllers().size())));
        }
    }

    //////////////////////////
    // CommunicationCycle
    //////////////////////////
    @Override
    public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status)
    {

    }

    //////////////////////////
    // CycleCounter
    //////////////////////////
    @Override
    public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status)
    {

        // check attribute, that represents the 'cycleCounter' role in the context
        // of valid parent reference
        if ( !(cycleCounter.isCycleCounterValid()) && (status != null))
        {
            // Role and class names are string literals, so renaming a getter or an interface does
            // not change what is reported; the literals must be kept in step with the model.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter","CycleCounter",getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
        }
    }

    //////////////////////////
    // CycleRepetition
    //////////////////////////
    @Override
    public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status)
    {

        // check attribute, that represents the 'baseCycle' role in the context
        // of valid parent reference
        if ( !(cycleRepetition.isBaseCycleValid()) && (status != null))
        {
            // Both CycleRepetition checks run unconditionally, so an element with neither value
            // valid gets two AA3 entries, baseCycle first.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
        // check attribute, that represents the 'cycleRepetition' role in the context
        // of valid parent reference
        if ( !(cycleRepetition.isCycleRepetitionValid()) && (status != null))
        {
            // This reports the role under the same name as its class, so an entry can only be told
            // apart from the baseCycle one by the role argument.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition","CycleRepetition",getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
        }
    }

    //////////////////////////
    // ClientIdRange
    //////////////////////////
    @Override
    public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanCluster
    //////////////////////////
    @Override
    public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status)
    {

        // check attribute, that represents the 'basicCycleLength' role in the context
        // of valid parent reference
        if ( !(ttcanCluster.isBasicCycleLengthValid()) && (status != null))
        {
            // The class argument is the interface spelling "TtcanCluster", which is what appears
            // in the entry regardless of how the model class is written elsewhere.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        // check attribute, that represents the 'ntu' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'ntu' within class 'TTCANCluster' is not valid
        if ( !(ttcanCluster.isNtuValid()) && (status != null))
        {
            // The comment above spells the class 'TTCANCluster', but the entry carries
            // "TtcanCluster"; anything matching on reported class names must use the string passed
            // here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
        // check attribute, that represents the 'operationMode' role in the context
        // of valid parent reference
        if ( !(ttcanCluster.isOperationModeValid()) && (status != null))
        {
            // Last of three cluster checks; a cluster with all three values invalid yields three
            // AA3 entries in the order basicCycleLength, ntu, operationMode.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode","TtcanCluster",getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
        }
    }

    //////////////////////////
    // TtcanCommunicationConnector
    //////////////////////////
    @Override
    public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanCommunicationController
    //////////////////////////
    @Override
    public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
    {

        // check attribute, that represents the 'applWatchdogLimit' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'applWatchdogLimit' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isApplWatchdogLimitValid()) && (status != null))
        {
            // The controller has seven independent attribute checks, so one controller can add up
            // to seven AA3 entries, starting with this one.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'expectedTxTrigger' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isExpectedTxTriggerValid()) && (status != null))
        {
            // Reported under "TtcanCommunicationController", not the
            // 'TTCANCommunicationController' spelling used in the comments of the neighbouring
            // checks.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'externalClockSynchronisation' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isExternalClockSynchronisationValid()) && (status != null))
        {
            // The role string keeps the 'Synchronisation' spelling of the predicate; changing
            // either alone would make the entry name a role that no getter matches.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'initialRefOffset' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isInitialRefOffsetValid()) && (status != null))
        {
            // Same pattern as the checks above: the predicate alone decides, and no value is read
            // or range-checked here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'master' role in the context
        // of valid parent reference
        if ( !(ttcanCommunicationController.isMasterValid()) && (status != null))
        {
            // An invalid master flag is reported like any other attribute; no check here relates
            // it to timeMasterPriority.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'timeMasterPriority' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeMasterPriority' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTimeMasterPriorityValid()) && (status != null))
        {
            // Validity of the priority is checked on its own; nothing here compares priorities
            // across controllers.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'timeTriggeredCanLevel' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeTriggeredCANLevel' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTimeTriggeredCanLevelValid()) && (status != null))
        {
            // The role string is "timeTriggeredCanLevel", while the comment above writes
            // 'timeTriggeredCANLevel'; the entry uses the string passed here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
        // check attribute, that represents the 'txEnableWindowLength' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'txEnableWindowLength' within class 'TTCANCommunicationController' is not valid
        if ( !(ttcanCommunicationController.isTxEnableWindowLengthValid()) && (status != null))
        {
            // Last controller check; an entry added here comes after any from the six checks above
            // it in the same call.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength","TtcanCommunicationController",getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
        }
    }

    //////////////////////////
    // TtcanPhysicalChannel
    //////////////////////////
    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TtcanAbsolutelyScheduledTiming
    //////////////////////////
    @Override
    public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status)
    {

        // check attribute, that represents the 'timeMark' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'timeMark' within class 'TTCANAbsolutelySch. Timing' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isTimeMarkValid()) && (status != null))
        {
            // Reported under "TtcanAbsolutelyScheduledTiming", not the abbreviated class name in
            // the comment above.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // check attribute, that represents the 'trigger' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'trigger' within class 'TTCANAbsolutelySch. Timing' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isTriggerValid()) && (status != null))
        {
            // Independent of the timeMark check, so a timing with both invalid gets two AA3
            // entries before any RA7 entry for its communication cycle.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
        // check single-ended aggregation ref, that represents the 'communicationCycle' role in the context
        // of valid parent reference
        // mandatory aggregation 'communicationCycle' is not valid
        if ( !(ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid()) && (status != null))
        {
            // An aggregation role reports through RA7 with role, class and path. Only the validity
            // predicate is consulted; the aggregated communication cycle itself is not verified
            // from here.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle","TtcanAbsolutelyScheduledTiming",getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
        }
    }

    //////////////////////////
    // EthernetFrame
    //////////////////////////
    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetFrameTriggering
    //////////////////////////
    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status)
    {

    }

    //////////////////////////
    // LogicAddress
    //////////////////////////
    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
    {

        // check attribute, that represents the 'address' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'address' within class 'LogicAddress' is not valid
        if ( !(logicAddress.isAddressValid()) && (status != null))
        {
            // The single check for LogicAddress; a valid address adds nothing, and an invalid one
            // adds exactly one AA3 entry.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","LogicAddress",getNearestIdentifiableClassNameAndAsPath(logicAddress)));
        }
    }

    //////////////////////////
    // SoAdConfig
    //////////////////////////
    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
    {

        // check multi ref, that represents the 'socketAddress' role in the context
        // of valid parent reference
        if (soAdConfig.getSocketAddresss().size() < 1 && status != null)
        {
            // The getter name ends in "Addresss" and must be used as written. As for the other
            // multi refs, the actual count reported is always "0".
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress","SoAdConfig",getNearestIdentifiableClassNameAndAsPath(soAdConfig),"1",Integer.toString(soAdConfig.getSocketAddresss().size())));
        }
    }

    //////////////////////////
    // SocketAddress
    //////////////////////////
    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnection
    //////////////////////////
    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnectionIpduIdentifier
    //////////////////////////
    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SoAdRoutingGroup
    //////////////////////////
    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status)
    {

    }

    //////////////////////////
    // SocketConnectionBundle
    //////////////////////////
    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
    {

        // check multi ref, that represents the 'bundledConnection' role in the context
        // of valid parent reference
        if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null)
        {
            // Reported through RA9A, not the RA11A used for the multi refs of EcuInstance and
            // SoAdConfig, though the arguments have the same shape: role, class, path, minimum "1"
            // and actual count, which is always "0" here.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle),"1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
        }
        // check attribute, that represents the 'serverPort' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'serverPort' within class 'SocketConnectionBundle' is not valid
        if ( !(socketConnectionBundle.isServerPortValid()) && (status != null))
        {
            // This attribute check reports through RA1 rather than the AA3 code used by every
            // other attribute check in this class, so it lands under a different status code while
            // passing the same three arguments.
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle",getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
        }
    }

    //////////////////////////
    // GenericEthernetFrame
    //////////////////////////
    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ieee1722TpEthernetFrame
    //////////////////////////
    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status)
    {

        // check attribute, that represents the 'relativeRepresentationTime' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'relativeRepresentationTime' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()) && (status != null))
        {
            // The IEEE 1722 frame has four independent attribute checks, so one frame can add up
            // to four AA3 entries, in the order shown.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'streamIdentifier' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'streamIdentifier' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isStreamIdentifierValid()) && (status != null))
        {
            // Reported under "Ieee1722TpEthernetFrame", not the 'IEEE1722TPEthernetFrame' spelling
            // in the comment above.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'subType' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'subType' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isSubTypeValid()) && (status != null))
        {
            // Only validity is tested; the sub-type value itself is not compared with anything
            // here.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
        // check attribute, that represents the 'version' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'version' within class 'IEEE1722TPEthernetFrame' is not valid
        if ( !(ieee1722TpEthernetFrame.isVersionValid()) && (status != null))
        {
            // Last of the four frame checks, so its entry follows any from
            // relativeRepresentationTime, streamIdentifier and subType.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Ieee1722TpEthernetFrame",getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
        }
    }

    //////////////////////////
    // UserDefinedEthernetFrame
    //////////////////////////
    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // IPv6ExtHeaderFilterList
    //////////////////////////
    @Override
    public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status)
    {

        // check array role, that represents the 'allowedIPv6ExtHeader' role in the context
        // of valid parent reference
        // mandatory array role attribute 'allowedIPv6ExtHeader' within class 'IPv6ExtHeaderFilterList' is not valid
        // (lower bound 1, upper bound -1 means unbounded)
        int iPv6ExtHeaderFilterListCount = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
        // Only an empty array is reported, since a length is never negative. The array is read
        // before status is tested, so this length is taken even when status is null; a null status
        // only suppresses the entry.
        if ((iPv6ExtHeaderFilterListCount < 1) && (status != null))
        {
            // AA1 takes the lower bound, the upper bound and the actual count as strings. The
            // count is always "0" in this branch, so an entry reads bounds "1" and "-1" with count
            // "0".
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader","IPv6ExtHeaderFilterList",getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList),"1","-1",Integer.toString(iPv6ExtHeaderFilterListCount)));
        }
    }

    //////////////////////////
    // TcpOptionFilterList
    //////////////////////////
    @Override
    public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status)
    {

        // check array role, that represents the 'allowedTcpOption' role in the context
        // of valid parent reference
        // mandatory array role attribute 'allowedTcpOption' within class 'TcpOptionFilterList' is not valid
        // (lower bound 1, upper bound -1 means unbounded)
        int tcpOptionFilterListCount = tcpOptionFilterList.getAllowedTcpOptions().length;
        // As with the IPv6 list, only a length of zero is reported, and the length is read whether
        // or not status is null.
        if ((tcpOptionFilterListCount < 1) && (status != null))
        {
            // Same AA1 argument layout as the IPv6 filter list; the reported count is always "0"
            // here, against a lower bound of "1" and an unbounded upper bound.
            status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption","TcpOptionFilterList",getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList),"1","-1",Integer.toString(tcpOptionFilterListCount)));
        }
    }

    //////////////////////////
    // AbstractEthernetFrame
    //////////////////////////
    @Override
    public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status)
    {

    }

    //////////////////////////
    // IPv6ExtHeaderFilterSet
    //////////////////////////
    @Override
    public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status)
    {

    }

    //////////////////////////
    // TcpOptionFilterSet
    //////////////////////////
    @Override
    public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCluster
    //////////////////////////
    @Override
    public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCommunicationController
    //////////////////////////
    @Override
    public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetPhysicalChannel
    //////////////////////////
    @Override
    public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status)
    {

    }

    //////////////////////////
    // EthernetCommunicationConnector
    //////////////////////////
    @Override
    public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status)
    {

    }

    //////////////////////////
    // NetworkEndpoint
    //////////////////////////
    @Override
    public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status)
    {

        // check multi ref, that represents the 'networkEndpointAddress' role in the context
        // of valid parent reference
        if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null)
        {
            // The getter name ends in "Addresss" as written. RA9A receives minimum "1" and an
            // actual count that is always "0", since only an empty list gets here.
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress","NetworkEndpoint",getNearestIdentifiableClassNameAndAsPath(networkEndpoint),"1",Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
        }
    }

    //////////////////////////
    // NetworkEndpointAddress
    //////////////////////////
    @Override
    public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status)
    {

    }

    //////////////////////////
    // InfrastructureServices
    //////////////////////////
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status)
    {

    }

    //////////////////////////
    // DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ipv4DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // Ipv6DhcpServerConfiguration
    //////////////////////////
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status)
    {

    }

    //////////////////////////
    // DoIpEntity
    //////////////////////////
    @Override
    public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status)
    {

        // check attribute, that represents the 'doIpEntityRole' role in the context
        // of valid parent reference
        // mandatory quantity role attribute 'doIpEntityRole' within class 'DoIP Entity' is not valid
        if ( !(doIpEntity.isDoIpEntityRoleValid()) && (status != null))
        {
            // The class argument is "DoIpEntity", not the 'DoIP Entity' wording of the comment
            // above; this is the only check made for a DoIP entity.
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole","DoIpEntity",getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
        }
    }

    //////////////////////////
    // TimeSynchronization
    //////////////////////////
    @Override
    public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status)
    {

    }

}
