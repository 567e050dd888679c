package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Dhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GenericTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.HttpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ieee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.OrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.PlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RtpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TpPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;

/**
 * Creates the fibex4ethernet topology and service-instance model objects behind both factory
 * interfaces, so callers see only the interface types and never the internal implementation
 * classes. The class has no fields, so calls share nothing and do not depend on earlier calls.
 * Every method returns a new object: two calls never return the same instance, and nothing is
 * cached or registered here.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory
{

	@Override
	public ITimeSyncClientConfiguration createTimeSyncClientConfiguration()
	{
		// A new instance on every call, so two configurations built from this factory never share
		// state through it.
		return new TimeSyncClientConfiguration();
	}

	@Override
	public IOrderedMaster createOrderedMaster()
	{
		return new OrderedMaster();
	}

	/**
	 * @deprecated Use {@link #createTimeSyncServerConfiguration(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	@Override
	public ITimeSyncServerConfiguration createTimeSyncServerConfiguration()
	{
		// Passes null as the short name, so the object starts without a SHORT-NAME. Code that
		// reads the name must expect null for objects built through this overload.
		return new TimeSyncServerConfiguration( null );
	}

	@Override
	public ITimeSyncServerConfiguration createTimeSyncServerConfiguration( String shortName )
	{
		// Same implementation class as the deprecated overload; the two differ only in the name
		// passed in. The name is passed through unchanged, and any check on null or empty input is
		// left to the constructor.
		return new TimeSyncServerConfiguration( shortName );
	}

	@Override
	public IApplicationEndpoint createApplicationEndpoint( String shortName )
	{
		// The short name is not checked here for null, empty or duplicate values. The factory
		// keeps no list of names already handed out, so two endpoints with the same name can both
		// be created.
		return new ApplicationEndpoint( shortName );
	}

	@Override
	public ICouplingElement createCouplingElement( String shortName )
	{
		return new CouplingElement( shortName );
	}

	@Override
	public ICouplingPort createCouplingPort( String shortName )
	{
		// Ports and coupling elements are created separately and not linked. Creating a port does
		// not attach it to any coupling element.
		return new CouplingPort( shortName );
	}

	@Override
	public IMacMulticastGroup createMacMulticastGroup( String shortName )
	{
		return new MacMulticastGroup( shortName );
	}

	@Override
	public IVlanMembership createVlanMembership()
	{
		// Takes no name because this type's constructor takes none. A creator can only gain a name
		// parameter if the implementation class gets a matching constructor.
		return new VlanMembership();
	}

	@Override
	public IVlanConfig createVlanConfig( String shortName )
	{
		return new VlanConfig( shortName );
	}

	@Override
	public ICouplingPortConnection createCouplingPortConnection()
	{
		// Returns an unconnected object. Which ports it joins must be set by the caller after
		// creation.
		return new CouplingPortConnection();
	}

	@Override
	public IGenericTp createGenericTp()
	{
		return new GenericTp();
	}

	@Override
	public IHttpTp createHttpTp()
	{
		return new HttpTp();
	}

	@Override
	public ITcpTp createTcpTp()
	{
		return new TcpTp();
	}

	@Override
	public ITpPort createTpPort()
	{
		// A new object on every call, even when the same port number is meant. Sharing one
		// instance must be done by the caller holding the reference.
		return new TpPort();
	}

	@Override
	public IIeee1722Tp createIeee1722Tp()
	{
		return new Ieee1722Tp();
	}

	@Override
	public IIpv4Configuration createIpv4Configuration()
	{
		return new Ipv4Configuration();
	}

	@Override
	public IIpv6Configuration createIpv6Configuration()
	{
		return new Ipv6Configuration();
	}

	@Override
	public IMacMulticastConfiguration createMacMulticastConfiguration()
	{
		return new MacMulticastConfiguration();
	}

	@Override
	public IRtpTp createRtpTp()
	{
		return new RtpTp();
	}

	@Override
	public IUdpTp createUdpTp()
	{
		return new UdpTp();
	}

	@Override
	public ICouplingPortDetails createCouplingPortDetails()
	{
		// Details are created detached from any coupling port, just as the port itself is created
		// without them.
		return new CouplingPortDetails();
	}
	/**
	 * @deprecated Use {@link #createEthernetPriorityRegeneration(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	@Override
	public IEthernetPriorityRegeneration createEthernetPriorityRegeneration()
	{
		// Passes a null short name, just like the other deprecated no-argument creators. The
		// result equals calling the named overload with null.
		return new EthernetPriorityRegeneration( null );
	}

	@Override
	public IEthernetPriorityRegeneration createEthernetPriorityRegeneration( String shortName )
	{
		// The name is forwarded as given. The same string may be used for several regenerations
		// because nothing here tracks names.
		return new EthernetPriorityRegeneration( shortName );
	}

	@Override
	public ICouplingPortScheduler createCouplingPortScheduler( String shortName )
	{
		return new CouplingPortScheduler( shortName );
	}

	/**
	 * @deprecated Use {@link #createCouplingPortTrafficClassAssignment(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	@Override
	public ICouplingPortTrafficClassAssignment createCouplingPortTrafficClassAssignment()
	{
		// Null short name, as with the other deprecated creators. Callers that need the assignment
		// to be referable by name should use the String overload.
		return new CouplingPortTrafficClassAssignment( null );
	}

	@Override
	public ICouplingPortTrafficClassAssignment createCouplingPortTrafficClassAssignment( String shortName )
	{
		// The only difference from the deprecated overload is the name handed to the constructor.
		return new CouplingPortTrafficClassAssignment( shortName );
	}

	@Override
	public ICouplingPortFifo createCouplingPortFifo( String shortName )
	{
		return new CouplingPortFifo( shortName );
	}

	@Override
	public ICouplingPortShaper createCouplingPortShaper( String shortName )
	{
		return new CouplingPortShaper( shortName );
	}

	@Override
	public ICouplingPortRatePolicy createCouplingPortRatePolicy()
	{
		return new CouplingPortRatePolicy();
	}

	@Override
	public IGlobalTimeCouplingPortProps createGlobalTimeCouplingPortProps()
	{
		return new GlobalTimeCouplingPortProps();
	}

	@Override
	public IEthIpProps createEthIpProps( String shortName )
	{
		// Names the protocol property set. The nested IPv4 and IPv6 property objects come from
		// their own unnamed creators and are not attached here.
		return new EthIpProps( shortName );
	}

	@Override
	public IIpv4Props createIpv4Props()
	{
		return new Ipv4Props();
	}

	@Override
	public IIpv4ArpProps createIpv4ArpProps()
	{
		return new Ipv4ArpProps();
	}

	@Override
	public IIpv4AutoIpProps createIpv4AutoIpProps()
	{
		return new Ipv4AutoIpProps();
	}

	@Override
	public IIpv4FragmentationProps createIpv4FragmentationProps()
	{
		return new Ipv4FragmentationProps();
	}

	@Override
	public IIpv6Props createIpv6Props()
	{
		return new Ipv6Props();
	}

	@Override
	public IDhcpv6Props createDhcpv6Props()
	{
		return new Dhcpv6Props();
	}

	@Override
	public IIpv6NdpProps createIpv6NdpProps()
	{
		return new Ipv6NdpProps();
	}

	@Override
	public IIpv6FragmentationProps createIpv6FragmentationProps()
	{
		return new Ipv6FragmentationProps();
	}

	@Override
	public IEthTcpIpProps createEthTcpIpProps( String shortName )
	{
		// Named container for TCP/IP settings. The TCP and UDP property objects below are created
		// separately and unnamed, and linking them is up to the caller.
		return new EthTcpIpProps( shortName );
	}

	@Override
	public ITcpProps createTcpProps()
	{
		return new TcpProps();
	}

	@Override
	public IUdpProps createUdpProps()
	{
		return new UdpProps();
	}

	@Override
	public IEthTcpIpIcmpProps createEthTcpIpIcmpProps( String shortName )
	{
		// Named ICMP property set. The ICMPv4 and ICMPv6 parts are built by separate unnamed
		// creators.
		return new EthTcpIpIcmpProps( shortName );
	}

	@Override
	public ITcpIpIcmpv6Props createTcpIpIcmpv6Props()
	{
		return new TcpIpIcmpv6Props();
	}

	@Override
	public ITcpIpIcmpv4Props createTcpIpIcmpv4Props()
	{
		return new TcpIpIcmpv4Props();
	}

	@Override
	public IEthernetWakeupSleepOnDatalineConfig createEthernetWakeupSleepOnDatalineConfig( String shortName )
	{
		// A single wakeup/sleep configuration. It is not added to any configuration set by this
		// call.
		return new EthernetWakeupSleepOnDatalineConfig( shortName );
	}

	@Override
	public IPlcaProps createPlcaProps()
	{
		return new PlcaProps();
	}

	@Override
	public IEthernetWakeupSleepOnDatalineConfigSet createEthernetWakeupSleepOnDatalineConfigSet( String shortName )
	{
		// Creates an empty named set. Configurations from the creator above must be added by the
		// caller.
		return new EthernetWakeupSleepOnDatalineConfigSet( shortName );
	}

	@Override
	public IPduActivationRoutingGroup createPduActivationRoutingGroup( String shortName )
	{
		return new PduActivationRoutingGroup( shortName );
	}

	/**
	 * @deprecated Use {@link #createSoConIPduIdentifier(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	@Override
	public ISoConIPduIdentifier createSoConIPduIdentifier()
	{
		// A null short name again. This identifier is then unnamed, unlike one built through the
		// String overload.
		return new SoConIPduIdentifier( null );
	}

	@Override
	public ISoConIPduIdentifier createSoConIPduIdentifier( String shortName )
	{
		// Forwards the name unchanged. Overload choice is the only way this factory decides
		// whether a SoCon identifier gets a name.
		return new SoConIPduIdentifier( shortName );
	}

	@Override
	public IConsumedEventGroup createConsumedEventGroup( String shortName )
	{
		return new ConsumedEventGroup( shortName );
	}

	@Override
	public ISomeipSdClientEventGroupTimingConfig createSomeipSdClientEventGroupTimingConfig( String shortName )
	{
		// Named timing configuration, created without reference to any consumed event group.
		// Attaching it is up to the caller.
		return new SomeipSdClientEventGroupTimingConfig( shortName );
	}

}
