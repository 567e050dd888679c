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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

/**
 * Verifier for the ethernet communication, topology and service instance elements of this model
 * revision. Each method only appends entries to the given status and returns nothing. With a null
 * status no entry is added, but the validity getters and list sizes are still read first, because
 * they stand left of the null test. A null element throws a NullPointerException.
 */
public class AutosarVerifier45_20 extends AbstractVerifier {

    @Override
    public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status) {
	// Attribute verification
	if(globalTimeCouplingPortProps.isPropagationDelayValid()==false && status!=null)
	{
	    // Each failing attribute gets its own entry naming the attribute, the element type and the
	    // location from getNearestIdentifiableClassNameAndAsPath.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps", getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
	}

    }

    /**
     * Nothing is checked for this type, so this method never adds an entry.
     */
    @Override
    public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdClientEventGroupTimingConfig.isTimeToLiveValid()==false && status!=null)
	{
	    // Only the time to live is checked; an invalid value adds one entry.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive", "SomeipSdClientEventGroupTimingConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
	}

    }

    @Override
    public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
	// Attribute verification
	if(requestResponseDelay.isMaxValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}
	// Independent of the max check, so a delay with both values invalid gets two entries, max
	// first.
	if(requestResponseDelay.isMinValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
	}

    }

    @Override
    public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
	// Attribute verification
	if(initialSdDelayConfig.isInitialDelayMinValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}
	// Runs after the min check. Both can be reported for one config, and the entries keep this
	// order.
	if(initialSdDelayConfig.isInitialDelayMaxValueValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
	}

    }

    @Override
    public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	int remoteUnicastAddresssSize = consumedServiceInstance.getRemoteUnicastAddresss().size();
	// The entry carries the bounds "0" and "2" and the current count. For example, three remote
	// unicast addresses give "0", "2", "3". The count in the message is read from the list again,
	// not taken from the local variable.
	if((remoteUnicastAddresssSize > 2 || remoteUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
	}
	int localUnicastAddresssSize = consumedServiceInstance.getLocalUnicastAddresss().size();
	// Checked independently of the remote list, so one consumed instance can get two entries,
	// remote first.
	if((localUnicastAddresssSize > 2 || localUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), "0", "2", Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
	}

    }

    @Override
    public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status) {
	// Attribute verification
	if(someipServiceVersion.isMinorVersionValid()==false && status!=null)
	{
	    // Only the minor version is checked; no other attribute of the service version is verified
	    // here.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
	}

    }

    @Override
    public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()==false && status!=null)
	{
	    // Only the find time to live is checked for client service instance configs.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive", "SomeipSdClientServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
	}

    }

    @Override
    public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	int localUnicastAddresssSize = providedServiceInstance.getLocalUnicastAddresss().size();
	// Same cap of two as for consumed instances, but only the local list is bounded here.
	if((localUnicastAddresssSize > 2 || localUnicastAddresssSize < 0) && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), "0", "2", Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
	}

    }

    @Override
    public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status) {
	// Attribute verification
	if(someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()==false && status!=null)
	{
	    // Only the offer time to live is checked for server service instance configs.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
	}

    }

    @Override
    public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
	if(soAdConfig.getSocketAddresss().size() < 1 && status!=null)
	{
	    // An empty list is the only failing case; it reports the minimum "1" and the actual count
	    // "0".
	    status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1",Integer.toString(soAdConfig.getSocketAddresss().size())));
	}

    }

    @Override
    public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
	// Attribute verification
	if(discoveryTechnology.isNameValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
	}
	// Name and version are checked separately, so both can be reported for one element.
	if(discoveryTechnology.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
	}

    }

    @Override
    public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
	// Attribute verification
	if(logicAddress.isAddressValid()==false && status!=null)
	{
	    // Only the address attribute is checked; one entry on failure.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
	}

    }

    @Override
    public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
	// Attribute verification
	if(remotingTechnology.isNameValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
	}
	// As for the discovery technology, a failing version adds a second entry after any name entry.
	if(remotingTechnology.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
	}

    }

    @Override
    public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
	// Attribute verification
	if(sdClientConfig.isTtlValid()==false && status!=null)
	{
	    // A client config with an invalid ttl adds one entry and nothing else is checked.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
	}

    }

    @Override
    public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
	// Attribute verification
	if(sdServerConfig.isTtlValid()==false && status!=null)
	{
	    // A server config with an invalid ttl adds one entry and nothing else is checked.
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
	}

    }

    @Override
    public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
	// Attribute verification
	if(socketConnectionBundle.isServerPortValid()==false && status!=null)
	{
	    // Unlike the other attribute checks in this class, a failing server port is reported with
	    // RA1_VERIFICATION_FAILED rather than AA3_VERIFICATION_FAILED.
	    status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
	}
	// Reference verification
	if(socketConnectionBundle.getBundledConnections().size() < 1 && status!=null)
	{
	    // Runs even when the server port check already failed, so one bundle can get two entries.
	    // An empty bundle reports the minimum "1" and the count "0".
	    status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1",Integer.toString(socketConnectionBundle.getBundledConnections().size())));
	}

    }

    @Override
    public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList, APIOperationStatus status) {
	// Attribute verification; an upper bound of -1 means unbounded
	int allowedIPv6ExtHeaderSize = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
	// The array length is the count. An empty array reports lower bound "1", upper bound "-1" and
	// count "0".
	if(allowedIPv6ExtHeaderSize < 1 && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader", "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1", Integer.toString(iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length)));
	}

    }

    @Override
    public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
	// Attribute verification; an upper bound of -1 means unbounded
	int allowedTcpOptionSize = tcpOptionFilterList.getAllowedTcpOptions().length;
	// An empty array reports "1", "-1" and "0", the same as the IPv6 extension header list.
	if(allowedTcpOptionSize < 1 && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList", getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(tcpOptionFilterList.getAllowedTcpOptions().length)));
	}

    }

    /**
     * This frame type and the frame types after it, except the IEEE 1722 frame, have no checks and
     * never add an entry.
     */
    @Override
    public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

    @Override
    public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	if(ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	// The four attribute checks run in this order and do not stop at the first failure, so one
	// frame can add up to four entries.
	if(ieee1722TpEthernetFrame.isStreamIdentifierValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	if(ieee1722TpEthernetFrame.isSubTypeValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}
	if(ieee1722TpEthernetFrame.isVersionValid()==false && status!=null)
	{
	    status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
	}

    }

    @Override
    public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	// Attribute verification
	// Reference verification
    }

}
