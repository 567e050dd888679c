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
 * Verification callbacks for model elements. Each callback reports failed checks
 * to the supplied operation status, when one is given.
 */
public class AutosarVerifier44_18 extends AbstractVerifier
{ 

    @Override
    public void verifyDoIpEntity(IDoIpEntity obj, APIOperationStatus status) 
    {
        // obj is dereferenced before status is looked at, so obj must not be null even when no
        // status is passed. With a null status the check still runs, but nothing is recorded. The
        // nested ifs have no braces, so addStatus belongs only to the inner null test.
        if ( obj.isDoIpEntityRoleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
    }
    
    /**
     * An empty override means this element has no checks in this class. It adds nothing to the
     * status whether or not one is passed, and it does not read obj.
     */
    @Override
    public void verifyDhcpServerConfiguration(IDhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration obj, APIOperationStatus status) 
    {
    }
    
    @Override
    public void verifyInfrastructureServices(IInfrastructureServices obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyEcuInstance(IEcuInstance obj, APIOperationStatus status) 
    {
        
        // The checks in this method are independent and none returns early. A failure here does
        // not skip the sleep mode or controller checks, and the statuses are added in the order
        // written.
        if ( obj.isWakeUpOverBusSupportedValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isSleepModeSupportedValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        // The controller count check uses RA11A, which takes a minimum of "1" and the current
        // count, not the AA3 form. The list is read again to build the message, so with no
        // controllers the report carries "1" and "0". The two AA3 checks above it run regardless,
        // so one call can add up to three statuses.
        if  (  obj.getCommControllers().size() < 1 ) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getCommControllers().size())));
    }

    @Override
    public void verifyTimeSynchronization(ITimeSynchronization obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyClientIdRange(IClientIdRange obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyCommunicationCycle(ICommunicationCycle obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyCycleCounter(ICycleCounter obj, APIOperationStatus status) 
    {
        // This is the only rule for CycleCounter here. It is reported as AA3 with the attribute
        // name, the element name and the path to the nearest identifiable element.
        if ( obj.isCycleCounterValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(obj)));
    }

    @Override
    public void verifyCycleRepetition(ICycleRepetition obj, APIOperationStatus status) 
    {
        
        // Base cycle and repetition are tested separately, so an invalid element can add two AA3
        // statuses, the base cycle first.
        if ( obj.isBaseCycleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isCycleRepetitionValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel obj, APIOperationStatus status) 
    {
    }

    @Override
    public void verifyIeee1722TpEthernetFrame( IIeee1722TpEthernetFrame obj,  APIOperationStatus status)
    {
        // The four frame attribute checks run in sequence without short-circuiting, so a frame
        // with every attribute invalid adds four AA3 statuses.
        if ( obj.isRelativeRepresentationTimeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        // The stream identifier failure uses the same AA3 form, with "streamIdentifier" as the
        // attribute name.
        if ( obj.isStreamIdentifierValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isSubTypeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isVersionValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(obj)));
        

    }
   
    @Override
    public void verifyEthernetCommunicationConnector( IEthernetCommunicationConnector obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyGenericEthernetFrame( IGenericEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetFrame( IEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetFrameTriggering( IEthernetFrameTriggering obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanAbsolutelyScheduledTiming( ITtcanAbsolutelyScheduledTiming obj,  APIOperationStatus status)
    {
        // A failure of the time mark check does not stop the trigger and communication cycle
        // checks below it.
        if ( obj.isTimeMarkValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        if ( obj.isTriggerValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        // The communication cycle check uses RA7 instead of AA3. The timing and trigger checks
        // above still run first and report independently, so a timing can collect up to three
        // statuses, in this order.
        if ( obj.isCommunicationCycleValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyUserDefinedEthernetFrame( IUserDefinedEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyAbstractEthernetFrame( IAbstractEthernetFrame obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyIPv6ExtHeaderFilterSet( IIPv6ExtHeaderFilterSet obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyIPv6ExtHeaderFilterList( IIPv6ExtHeaderFilterList obj,  APIOperationStatus status)
    {
        // Reading .length runs before the status check, so the getter has to return an array and
        // never null. An empty array yields an AA1 report with the arguments "1" (lower bound),
        // "-1" (no upper bound) and "0" (the size found). Any non-empty array passes, since no
        // upper bound is checked.
        int size = obj.getAllowedIPv6ExtHeaders().length;
        // lower bound 1, no upper bound (-1)
        if (size < 1)
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(obj), "1", "-1", Integer.toString(size)));     
    }

    @Override
    public void verifyTcpOptionFilterSet( ITcpOptionFilterSet obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTcpOptionFilterList( ITcpOptionFilterList obj,  APIOperationStatus status)
    {
        // This follows the same rule as the IPv6 extension header list. It needs a non-null array,
        // and only a length of 0 is reported, with "1", "-1" and "0" as the bound and size
        // arguments. Anything with at least one TCP option passes.
        int size = obj.getAllowedTcpOptions().length;
        // lower bound 1, no upper bound (-1)
        if (size < 1)
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(obj), "1", "-1", Integer.toString(size)));     
    }

    @Override
    public void verifyEthernetCluster( IEthernetCluster obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetCommunicationController( IEthernetCommunicationController obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyEthernetPhysicalChannel( IEthernetPhysicalChannel obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyNetworkEndpoint( INetworkEndpoint obj,  APIOperationStatus status)
    {
        // An endpoint with no addresses is reported through RA9A with the minimum "1" and the
        // current size. Adding addresses is the only way to pass, since no upper limit is checked.
        if  (  obj.getNetworkEndpointAddresss().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getNetworkEndpointAddresss().size())));
    }

    @Override
    public void verifyNetworkEndpointAddress( INetworkEndpointAddress obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCluster( ITtcanCluster obj,  APIOperationStatus status)
    {
        
        // The cluster gets three independent AA3 checks. Their order here is the order in which
        // the failures appear in the status.
        if ( obj.isBasicCycleLengthValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isNtuValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isOperationModeValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifyTtcanCommunicationConnector( ITtcanCommunicationConnector obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyTtcanCommunicationController( ITtcanCommunicationController obj,  APIOperationStatus status)
    {
        
        // Each of the eight controller attributes is checked on its own, so one controller can
        // produce up to eight AA3 reports, in the order written.
        if ( obj.isApplWatchdogLimitValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        // The attribute name string passed to AA3 has to match the attribute tested, because it is
        // the only part of the message that identifies which check failed.
        if ( obj.isExpectedTxTriggerValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isExternalClockSynchronisationValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isInitialRefOffsetValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isMasterValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTimeMasterPriorityValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTimeTriggeredCanLevelValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
        
        if ( obj.isTxEnableWindowLengthValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySocketConnectionIpduIdentifier( ISocketConnectionIpduIdentifier obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifySocketConnection( ISocketConnection obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifyLogicAddress( ILogicAddress obj,  APIOperationStatus status)
    {
        // Only the address attribute's validity is checked for a LogicAddress, and a failure is
        // reported as AA3.
        if ( obj.isAddressValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySocketConnectionBundle( ISocketConnectionBundle obj,  APIOperationStatus status)
    {
        
        // A bundle with zero connections gets an RA9A report with "1" and "0". The size is read
        // twice, once for the test and once for the message, so both reads have to agree for the
        // report to be accurate.
        if  (  obj.getBundledConnections().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getBundledConnections().size())));
        
        
        // The server port is reported with RA1 rather than AA3, and that variant takes no bound or
        // count. This runs after the bundled connection count check, so a bundle can get both
        // reports, in that order.
        if ( obj.isServerPortValid() == false) 
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(obj)));
        
    }

    @Override
    public void verifySoAdConfig( ISoAdConfig obj,  APIOperationStatus status)
    {
        
        // A SoAdConfig with no socket addresses gets an RA11A report with "1" and the current
        // size. This is the only rule for SoAdConfig here.
        if  (  obj.getSocketAddresss().size() < 1 )
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString(obj.getSocketAddresss().size())));
        
    }

    @Override
    public void verifySocketAddress( ISocketAddress obj,  APIOperationStatus status)
    {
    }

    @Override
    public void verifySoAdRoutingGroup( ISoAdRoutingGroup obj,  APIOperationStatus status)
    {
    }
}
