package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.J1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.XcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.ModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.ClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

/**
 * Creates the v2 model elements. Each method returns a new instance of an implementation class
 * from the internal packages, typed as its public interface, so callers depend only on the
 * interface types. The factory keeps no fields, so one instance can be shared by any number of
 * callers. Names are passed to the constructors as given. This class does not check them for null
 * or empty values. Two calls with the same name still return two distinct objects, so duplicate
 * names are not caught here.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory
{

	@Override
	public IISignalIPdu createISignalIPdu(String name)
	{
		// ISignalIPdu here is the implementation class, not an interface. Types whose own name
		// starts with "ISignal" get an interface with a second "I" prefix, so the interface
		// returned is IISignalIPdu.
		return new ISignalIPdu(name);
	}

	@Override
	public ISignalIPduReplication createSignalIPduReplication()
	{
		// The naming runs the other way here: ISignalIPduReplication is the interface and
		// SignalIPduReplication is the class. Keep this in mind when matching imports, because
		// both prefixes appear side by side.
		return new SignalIPduReplication();
	}

	@Override
	public IISignalGroup createISignalGroup(String name)
	{
		// ISignalGroup is the implementation class, and IISignalGroup is its interface.
		return new ISignalGroup(name);
	}
	
	@Override
	public ISignalIPduCounter createSignalIPduCounter()
	{
		// ISignalIPduCounter is the interface and SignalIPduCounter the class, following the same
		// pattern as the replication element.
		return new SignalIPduCounter();
	}

	@Override
	public IISignalPort createISignalPort(String name)
	{
		// ISignalPort is the implementation class, and IISignalPort is its interface.
		return new ISignalPort(name);
	}

	@Override
	public IISignalIPduGroup createISignalIPduGroup(String name)
	{
		// ISignalIPduGroup is the implementation class, and IISignalIPduGroup is its interface.
		return new ISignalIPduGroup(name);
	}

	@Override
	public IPdurIPduGroup createPdurIPduGroup(String name)
	{
		// The PdurIPduGroup class is created by its own method. It does not come from
		// createISignalIPduGroup, so the two group kinds are never interchangeable at creation.
		return new PdurIPduGroup(name);
	}

	@Override
	public IXcpPdu createXcpPdu(String name)
	{
		return new XcpPdu(name);
	}

	@Override
	public IPduTriggering createPduTriggering(String name)
	{
		return new PduTriggering(name);
	}

	@Override
	public IISignalProps createISignalProps()
	{
		// ISignalProps is the implementation class and IISignalProps its interface. Unlike the
		// other ISignal elements, it is created without a name.
		return new ISignalProps();
	}

	@Override
	public IUserDefinedIPdu createUserDefinedIPdu(String name)
	{
		return new UserDefinedIPdu(name);
	}

	@Override
	public IUserDefinedPdu createUserDefinedPdu(String name)
	{
		return new UserDefinedPdu(name);
	}

	@Override
	public IGeneralPurposeIPdu createGeneralPurposeIPdu(String name)
	{
		return new GeneralPurposeIPdu(name);
	}

	@Override
	public IGeneralPurposePdu createGeneralPurposePdu(String name)
	{
		return new GeneralPurposePdu(name);
	}

	@Override
	public IJ1939DcmIPdu createJ1939DcmIPdu(String name)
	{
		return new J1939DcmIPdu(name);
	}

	@Override
	public IContainedIPduProps createContainedIPduProps()
	{
		// The contained-PDU properties take no name, while the container PDU below does. The two
		// are created independently, and nothing here links a props object to a container.
		return new ContainedIPduProps();
	}

	@Override
	public IContainerIPdu createContainerIPdu(String name)
	{
		return new ContainerIPdu(name);
	}

	@Override
	public ISecureCommunicationProps createSecureCommunicationProps()
	{
		// The plain secure-communication props take no name. The authentication props, freshness
		// props and props set below each require one. A new element must follow whichever
		// signature its interface declares.
		return new SecureCommunicationProps();
	}

	@Override
	public ISecuredIPdu createSecuredIPdu(String name)
	{
		// Only the creation is done here. Props for the secured PDU are created by their own
		// methods and are not attached by this factory.
		return new SecuredIPdu(name);
	}

	@Override
	public ISecureCommunicationAuthenticationProps createSecureCommunicationAuthenticationProps(String name)
	{
		// Named, unlike SecureCommunicationProps above.
		return new SecureCommunicationAuthenticationProps(name);
	}

	@Override
	public ISecureCommunicationFreshnessProps createSecureCommunicationFreshnessProps(String name)
	{
		return new SecureCommunicationFreshnessProps(name);
	}

	@Override
	public ISecureCommunicationPropsSet createSecureCommunicationPropsSet(String name)
	{
		return new SecureCommunicationPropsSet(name);
	}

	@Override
	public IAbsoluteTolerance createAbsoluteTolerance()
	{
		// Absolute and relative tolerance come from separate methods, and each returns only its
		// own type. Choosing between them is left to the caller.
		return new AbsoluteTolerance();
	}

	@Override
	public ICyclicTiming createCyclicTiming()
	{
		// The timing elements in this group are all created empty, without a name. Each call
		// returns a new object, even when the same timing is needed more than once.
		return new CyclicTiming();
	}

	@Override
	public ITimeRangeType createTimeRangeType()
	{
		return new TimeRangeType();
	}

	@Override
	public IEventControlledTiming createEventControlledTiming()
	{
		return new EventControlledTiming();
	}

	@Override
	public IRelativeTolerance createRelativeTolerance()
	{
		return new RelativeTolerance();
	}

	@Override
	public ITransmissionModeCondition createTransmissionModeCondition()
	{
		return new TransmissionModeCondition();
	}

	@Override
	public ITransmissionModeDeclaration createTransmissionModeDeclaration()
	{
		return new TransmissionModeDeclaration();
	}

	@Override
	public ITransmissionModeTiming createTransmissionModeTiming()
	{
		return new TransmissionModeTiming();
	}

	@Override
	public IModeDrivenTransmissionModeCondition createModeDrivenTransmissionModeCondition()
	{
		// The mode-driven condition has its own method, separate from
		// createTransmissionModeCondition. Callers get the specific type only through this method.
		return new ModeDrivenTransmissionModeCondition();
	}

	@Override
	public ITriggerIPduSendCondition createTriggerIPduSendCondition()
	{
		return new TriggerIPduSendCondition();
	}

	@Override
	public IEcuInstance createEcuInstance(String name)
	{
		return new EcuInstance(name);
	}

	@Override
	public ICycleCounter createCycleCounter()
	{
		// The cycle counter and cycle repetition are separate types with separate methods, and
		// both take no name.
		return new CycleCounter();
	}

	@Override
	public ICycleRepetition createCycleRepetition()
	{
		return new CycleRepetition();
	}

	@Override
	public IClientIdRange createClientIdRange()
	{
		return new ClientIdRange();
	}

	@Override
	public IEcuInstanceProps createEcuInstanceProps()
	{
		return new EcuInstanceProps();
	}

	@Override
	public ITtcanCluster createTtcanCluster(String name)
	{
		// The TTCAN topology elements take a name. The absolutely scheduled timing below does not.
		return new TtcanCluster(name);
	}

	@Override
	public ITtcanCommunicationConnector createTtcanCommunicationConnector(String name)
	{
		return new TtcanCommunicationConnector(name);
	}

	@Override
	public ITtcanCommunicationController createTtcanCommunicationController(String name)
	{
		return new TtcanCommunicationController(name);
	}

	@Override
	public ITtcanPhysicalChannel createTtcanPhysicalChannel(String name)
	{
		return new TtcanPhysicalChannel(name);
	}

	@Override
	public ITtcanAbsolutelyScheduledTiming createTtcanAbsolutelyScheduledTiming()
	{
		// Created without a name, like the core timing elements.
		return new TtcanAbsolutelyScheduledTiming();
	}

	@Override
	public IEthernetCluster  createEthernetCluster(String name)
	{
		// The Ethernet topology elements up to the network endpoint take a name. The
		// infrastructure, DHCP, DoIP and time-synchronization elements after them do not.
		return new EthernetCluster(name);
	}

	@Override
	public IEthernetCommunicationController createEthernetCommunicationController(String name)
	{
		return new EthernetCommunicationController(name);
	}

	@Override
	public IEthernetPhysicalChannel createEthernetPhysicalChannel(String name)
	{
		return new EthernetPhysicalChannel(name);
	}

	@Override
	public IEthernetCommunicationConnector createEthernetCommunicationConnector(String name)
	{
		return new EthernetCommunicationConnector(name);
	}

	@Override
	public INetworkEndpoint createNetworkEndpoint(String name)
	{
		return new NetworkEndpoint(name);
	}

	@Override
	public IInfrastructureServices createInfrastructureServices()
	{
		return new InfrastructureServices();
	}

	@Override
	public IDhcpServerConfiguration createDhcpServerConfiguration()
	{
		// The generic DHCP configuration is created separately from the IPv4 and IPv6 variants.
		// Each of the three methods returns only its own type, and the factory does not link them.
		return new DhcpServerConfiguration();
	}

	@Override
	public IIpv4DhcpServerConfiguration createIpv4DhcpServerConfiguration()
	{
		// Returns the IPv4 variant only. An IPv6 configuration needs its own call.
		return new Ipv4DhcpServerConfiguration();
	}

	@Override
	public IIpv6DhcpServerConfiguration createIpv6DhcpServerConfiguration()
	{
		return new Ipv6DhcpServerConfiguration();
	}

	@Override
	public IDoIpEntity createDoIpEntity()
	{
		// Created without a name. Any identifying values have to be set on the returned object.
		return new DoIpEntity();
	}

	@Override
	public ITimeSynchronization createTimeSynchronization()
	{
		return new TimeSynchronization();
	}

}
