package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.LogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

/**
 * Factory for the model objects, among them the Ethernet, SOME/IP service discovery,
 * socket, and transport protocol (CAN-TP, FlexRay-TP, J1939-TP) parts of the model.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory
{

    // Ethernet factories.
    public ISocketAddress createSocketAddress(String shortName)
    {
        // Every create method in this factory builds a new object with `new` on each call and
        // keeps no reference to it. Two calls with the same short name therefore return two
        // distinct objects, and the factory never detects the duplicate. Short names are not
        // checked for null or emptiness here; any such rule belongs to the created class. The
        // declared return type is always the interface, so callers depend only on the interface
        // and never on the internal class.
        return new SocketAddress(shortName);
    }
    /**
     * This and the other parameterless methods create objects that take no short name. Such an
     * object has no identity of its own and only has meaning once it is attached to an owning
     * element by the caller.
     */
    public IRequestResponseDelay createRequestResponseDelay()
    {
        return new RequestResponseDelay();
    }
    public IInitialSdDelayConfig createInitialSdDelayConfig()
    {
        return new InitialSdDelayConfig();
    }
    public IStaticSocketConnection createStaticSocketConnection(String shortName)
    {
        return new StaticSocketConnection(shortName);
    }
    public IConsumedProvidedServiceInstanceGroup createConsumedProvidedServiceInstanceGroup(String shortName)
    {
        return new ConsumedProvidedServiceInstanceGroup(shortName);
    }
    public IConsumedServiceInstance createConsumedServiceInstance(String shortName)
    {
        return new ConsumedServiceInstance(shortName);
    }
    public ISomeipServiceVersion createSomeipServiceVersion()
    {
        return new SomeipServiceVersion();
    }
    public ISomeipSdClientServiceInstanceConfig createSomeipSdClientServiceInstanceConfig(String shortName)
    {
        return new SomeipSdClientServiceInstanceConfig(shortName);
    }
    public IProvidedServiceInstance createProvidedServiceInstance(String shortName)
    {
        return new ProvidedServiceInstance(shortName);
    }
    public IEventHandler createEventHandler(String shortName)
    {
        return new EventHandler(shortName);
    }
    public ISomeipSdServerEventGroupTimingConfig createSomeipSdServerEventGroupTimingConfig(String shortName)
    {
        return new SomeipSdServerEventGroupTimingConfig(shortName);
    }
    public ISomeipSdServerServiceInstanceConfig createSomeipSdServerServiceInstanceConfig(String shortName)
    {
        return new SomeipSdServerServiceInstanceConfig(shortName);
    }
    /**
     * SoAdConfig takes no short name. ServiceInstanceCollectionSet and
     * SocketConnectionIpduIdentifierSet below do take one, so a caller cannot rely on the naming
     * pattern of neighbouring methods.
     */
    public ISoAdConfig createSoAdConfig()
    {
        return new SoAdConfig();
    }
    public IServiceInstanceCollectionSet createServiceInstanceCollectionSet(String shortName)
    {
        return new ServiceInstanceCollectionSet(shortName);
    }
    public ISocketConnectionIpduIdentifierSet createSocketConnectionIpduIdentifierSet(String shortName)
    {
        return new SocketConnectionIpduIdentifierSet(shortName);
    }
    public IDiscoveryTechnology createDiscoveryTechnology()
    {
        return new DiscoveryTechnology();
    }
    public ILogicAddress createLogicAddress(String shortName)
    {
        return new LogicAddress(shortName);
    }
    public IRemotingTechnology createRemotingTechnology()
    {
        return new RemotingTechnology();
    }
    public ISdClientConfig createSdClientConfig()
    {
        return new SdClientConfig();
    }
    public ISdServerConfig createSdServerConfig()
    {
        return new SdServerConfig();
    }
    /**
     * A socket connection is created unnamed. A socket connection bundle, by contrast, takes a
     * short name (see the overloads below), so each connection is identified through the bundle
     * that holds it.
     */
    public ISocketConnection createSocketConnection()
    {
        return new SocketConnection();
    }
    /**
     * This overload is kept only for callers that still build a bundle without a name. It hands
     * the constructor a null short name, so the bundle starts unnamed. New code should call the
     * String overload below so the bundle has a short name from the start.
     */
    @Deprecated
    public ISocketConnectionBundle createSocketConnectionBundle()
    {
        // The null is passed straight through. Whatever the SocketConnectionBundle constructor
        // does with a null name applies to every bundle created this way.
        return new SocketConnectionBundle(null);
    }
    /**
     * Preferred overload. The short name goes to the bundle exactly as given, with no null, empty
     * or duplicate check in this factory.
     */
    public ISocketConnectionBundle createSocketConnectionBundle(String shortName)
    {
        return new SocketConnectionBundle(shortName);
    }
    /**
     * Unnamed, like createSocketConnection. The identifier gets its meaning from the socket
     * connection it is added to.
     */
    public ISocketConnectionIpduIdentifier createSocketConnectionIpduIdentifier()
    {
        return new SocketConnectionIpduIdentifier();
    }
    public ISoAdRoutingGroup createSoAdRoutingGroup(String shortName)
    {
        return new SoAdRoutingGroup(shortName);
    }
    public IIPv6ExtHeaderFilterSet createIPv6ExtHeaderFilterSet(String shortName)
    {
        return new IPv6ExtHeaderFilterSet(shortName);
    }
    public IIPv6ExtHeaderFilterList createIPv6ExtHeaderFilterList(String shortName)
    {
        return new IPv6ExtHeaderFilterList(shortName);
    }
    public ITcpOptionFilterSet createTcpOptionFilterSet(String shortName)
    {
        return new TcpOptionFilterSet(shortName);
    }
    public ITcpOptionFilterList createTcpOptionFilterList(String shortName)
    {
        return new TcpOptionFilterList(shortName);
    }
    public IEthernetFrame createEthernetFrame(String shortName)
    {
        return new EthernetFrame(shortName);
    }
    public IEthernetFrameTriggering createEthernetFrameTriggering(String shortName)
    {
        return new EthernetFrameTriggering(shortName);
    }
    public IGenericEthernetFrame createGenericEthernetFrame(String shortName)
    {
        return new GenericEthernetFrame(shortName);
    }
    public IIeee1722TpEthernetFrame createIeee1722TpEthernetFrame(String shortName)
    {
        return new Ieee1722TpEthernetFrame(shortName);
    }
    public IUserDefinedEthernetFrame createUserDefinedEthernetFrame(String shortName)
    {
        return new UserDefinedEthernetFrame(shortName);
    }
    public IUserDefinedCluster createUserDefinedCluster(String shortName)
    {
        return new UserDefinedCluster(shortName);
    }
    public IUserDefinedCommunicationConnector createUserDefinedCommunicationConnector(String shortName)
    {
        return new UserDefinedCommunicationConnector(shortName);
    }
    public IUserDefinedCommunicationController createUserDefinedCommunicationController(String shortName)
    {
        return new UserDefinedCommunicationController(shortName);
    }
    public IUserDefinedPhysicalChannel createUserDefinedPhysicalChannel(String shortName)
    {
        return new UserDefinedPhysicalChannel(shortName);
    }
    /**
     * The CAN-TP address is a separate type from the general TpAddress created further down. The
     * two factory methods cannot be swapped even though both take only a short name.
     */
    public ICanTpAddress createCanTpAddress(String shortName)
    {
        return new CanTpAddress(shortName);
    }
    public ICanTpChannel createCanTpChannel(String shortName)
    {
        return new CanTpChannel(shortName);
    }
    public ICanTpConfig createCanTpConfig(String shortName)
    {
        return new CanTpConfig(shortName);
    }
    public ICanTpNode createCanTpNode(String shortName)
    {
        return new CanTpNode(shortName);
    }
    /**
     * CAN-TP, FlexRay-TP and J1939-TP connections are all created unnamed, while their configs,
     * nodes and addresses take a short name. A connection is identified only by the config it is
     * added to.
     */
    public ICanTpConnection createCanTpConnection()
    {
        return new CanTpConnection();
    }
    public IFlexrayTpConfig createFlexrayTpConfig(String shortName)
    {
        return new FlexrayTpConfig(shortName);
    }
    /**
     * This creates the general TpAddress, not a CanTpAddress. It sits among the FlexRay-TP methods
     * but is declared with the general ITpAddress type.
     */
    public ITpAddress createTpAddress(String shortName)
    {
        return new TpAddress(shortName);
    }
    public IFlexrayTpConnection createFlexrayTpConnection()
    {
        return new FlexrayTpConnection();
    }
    public IFlexrayTpPduPool createFlexrayTpPduPool(String shortName)
    {
        return new FlexrayTpPduPool(shortName);
    }
    public IFlexrayTpNode createFlexrayTpNode(String shortName)
    {
        return new FlexrayTpNode(shortName);
    }
    /**
     * Unlike FlexrayTpConnection, the connection control takes a short name. It can therefore be
     * referred to by name from more than one connection.
     */
    public IFlexrayTpConnectionControl createFlexrayTpConnectionControl(String shortName)
    {
        return new FlexrayTpConnectionControl(shortName);
    }
    public IJ1939TpConfig createJ1939TpConfig(String shortName)
    {
        return new J1939TpConfig(shortName);
    }
    public IJ1939TpNode createJ1939TpNode(String shortName)
    {
        return new J1939TpNode(shortName);
    }
    /**
     * Unnamed, matching the CAN-TP and FlexRay-TP connection methods above.
     */
    public IJ1939TpConnection createJ1939TpConnection()
    {
        return new J1939TpConnection();
    }
}
