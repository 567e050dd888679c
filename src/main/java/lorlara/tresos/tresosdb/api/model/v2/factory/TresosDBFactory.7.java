package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNad;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FramePid;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.SaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

// Factory methods that create the FlexRay, LIN, multiplatform and core communication
// model objects, each returned through its interface type.
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

	@Override
	public IFlexrayFrame createFlexrayFrame(String shortName) {
	    // Each call builds a new instance, and nothing is cached or shared, so two calls with the
	    // same short name return two distinct objects. The name goes to the constructor as given,
	    // and any rule on its form or uniqueness is left to the caller or the model class. The
	    // declared return type is the interface, so callers depend only on that type and a
	    // different implementation class would change just this line.
	    return new FlexrayFrame(shortName);
	}

	@Override
	public IFlexrayCluster createFlexrayCluster(String shortName) {
	    return new FlexrayCluster(shortName);
	}

	@Override
	public IFlexrayCommunicationController createFlexrayCommunicationController(String shortName) {
	    return new FlexrayCommunicationController(shortName);
	}

	@Override
	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String shortName) {
	    return new FlexrayPhysicalChannel(shortName);
	}

	@Override
	public IFlexrayCommunicationConnector createFlexrayCommunicationConnector(String shortName) {
	    return new FlexrayCommunicationConnector(shortName);
	}

	/**
	 * Unlike the cluster, controller, channel and connector above, the FIFO configuration takes no
	 * short name. It is built with no arguments, so any content has to be set on the returned
	 * object.
	 */
	@Override
	public IFlexrayFifoConfiguration createFlexrayFifoConfiguration() {
	    return new FlexrayFifoConfiguration();
	}

	@Override
	public IFlexrayFifoRange createFlexrayFifoRange() {
	    // Like the FIFO configuration, the range takes no arguments. Any values it needs must be
	    // set on the returned object after creation.
	    return new FlexrayFifoRange();
	}

	@Override
	public ILinScheduleTable createLinScheduleTable(String shortName) {
	    return new LinScheduleTable(shortName);
	}

	@Override
	public ILinFrameTriggering createLinFrameTriggering(String shortName) {
	    return new LinFrameTriggering(shortName);
	}

	/**
	 * The LIN command entries created from here to createDataDumpEntry carry no short name. Only
	 * the schedule table and frame triggering above, and the frames below, are named at creation.
	 */
	@Override
	public IFreeFormat createFreeFormat() {
	    return new FreeFormat();
	}

	@Override
	public IApplicationEntry createApplicationEntry() {
	    return new ApplicationEntry();
	}

	@Override
	public IAssignFrameId createAssignFrameId() {
	    return new AssignFrameId();
	}

	@Override
	public ILinErrorResponse createLinErrorResponse() {
	    return new LinErrorResponse();
	}

	@Override
	public IAssignFrameIdRange createAssignFrameIdRange() {
	    return new AssignFrameIdRange();
	}

	@Override
	public IAssignNad createAssignNad() {
	    return new AssignNad();
	}

	@Override
	public IConditionalChangeNad createConditionalChangeNad() {
	    return new ConditionalChangeNad();
	}

	@Override
	public IDataDumpEntry createDataDumpEntry() {
	    return new DataDumpEntry();
	}

	/**
	 * The three LIN frame kinds, event-triggered, unconditional and sporadic, each get a short
	 * name here. The configurable-frame entries further down do not.
	 */
	@Override
	public ILinEventTriggeredFrame createLinEventTriggeredFrame(String shortName) {
	    return new LinEventTriggeredFrame(shortName);
	}

	@Override
	public ILinUnconditionalFrame createLinUnconditionalFrame(String shortName) {
	    return new LinUnconditionalFrame(shortName);
	}

	@Override
	public ILinSporadicFrame createLinSporadicFrame(String shortName) {
	    return new LinSporadicFrame(shortName);
	}

	/**
	 * This is built with no arguments, like the other unnamed LIN entries. Callers cannot tell
	 * entries apart by name, only by the object reference.
	 */
	@Override
	public ISaveConfigurationEntry createSaveConfigurationEntry() {
	    return new SaveConfigurationEntry();
	}

	@Override
	public IUnassignFrameId createUnassignFrameId() {
	    return new UnassignFrameId();
	}

	@Override
	public IFramePid createFramePid() {
	    return new FramePid();
	}

	@Override
	public ILinCluster createLinCluster(String shortName) {
	    return new LinCluster(shortName);
	}

	@Override
	public ILinMaster createLinMaster(String shortName) {
	    return new LinMaster(shortName);
	}

	@Override
	public ILinSlave createLinSlave(String shortName) {
	    return new LinSlave(shortName);
	}

	@Override
	public ILinCommunicationConnector createLinCommunicationConnector(String shortName) {
	    return new LinCommunicationConnector(shortName);
	}

	/**
	 * The plain and ordered configurable-frame entries are unnamed, and a slave config takes no
	 * name either. The slave config ident is the one LIN topology element with both an unnamed and
	 * a named factory method.
	 */
	@Override
	public ILinConfigurableFrame createLinConfigurableFrame() {
	    return new LinConfigurableFrame();
	}

	@Override
	public ILinPhysicalChannel createLinPhysicalChannel(String shortName) {
	    return new LinPhysicalChannel(shortName);
	}

	@Override
	public ILinOrderedConfigurableFrame createLinOrderedConfigurableFrame() {
	    return new LinOrderedConfigurableFrame();
	}

	@Override
	public ILinSlaveConfig createLinSlaveConfig() {
	    return new LinSlaveConfig();
	}

	
	/// @deprecated Use createLinSlaveConfigIdent(String) instead
	@Override
	@Deprecated
	public ILinSlaveConfigIdent createLinSlaveConfigIdent() {
	    // The deprecated form passes null as the short name straight to the constructor. The
	    // factory supplies no name of its own, so the object starts without one. Callers that need
	    // a name should use the String overload below.
	    return new LinSlaveConfigIdent(null);
	}

	@Override
	public ILinSlaveConfigIdent createLinSlaveConfigIdent(String shortName) {
	    // This overload is the replacement the deprecated form points to. The name is handed to
	    // the constructor unchanged. Nothing here checks it for null, emptiness or duplicates.
	    return new LinSlaveConfigIdent(shortName);
	}

	/**
	 * The multiplatform elements mix named and unnamed creation. Only the gateway takes a short
	 * name, while the mapping, default value and target reference objects are created bare.
	 */
	@Override
	public IDefaultValueElement createDefaultValueElement() {
	    return new DefaultValueElement();
	}

	@Override
	public IFrameMapping createFrameMapping() {
	    return new FrameMapping();
	}

	@Override
	public IGateway createGateway(String shortName) {
	    // This is the only multiplatform element in this factory that receives a short name at
	    // creation.
	    return new Gateway(shortName);
	}

	@Override
	public IIPduMapping createIPduMapping() {
	    return new IPduMapping();
	}

	@Override
	public IPduMappingDefaultValue createPduMappingDefaultValue() {
	    return new PduMappingDefaultValue();
	}

	@Override
	public ITargetIPduRef createTargetIPduRef() {
	    return new TargetIPduRef();
	}

	@Override
	public IISignalMapping createISignalMapping() {
	    return new ISignalMapping();
	}

	@Override
	public IDcmIPdu createDcmIPdu(String shortName) {
	    return new DcmIPdu(shortName);
	}

	@Override
	public IDynamicPart createDynamicPart() {
	    // The dynamic part, static part, segment position and dynamic part alternative are created
	    // without names. They are not found by short name, so the caller has to keep the returned
	    // reference to attach them.
	    return new DynamicPart();
	}

	@Override
	public IIPduTiming createIPduTiming() {
	    return new IPduTiming();
	}

	@Override
	public IISignalToIPduMapping createISignalToIPduMapping(String shortName) {
	    // Among the core communication objects, the mapping of an ISignal into an IPdu takes a
	    // short name. The IPdu timing just above does not.
	    return new ISignalToIPduMapping(shortName);
	}

	@Override
	public IISignal createISignal(String shortName) {
	    return new ISignal(shortName);
	}

	@Override
	public IPduToFrameMapping createPduToFrameMapping(String shortName) {
	    return new PduToFrameMapping(shortName);
	}

	@Override
	public IFramePort createFramePort(String shortName) {
	    return new FramePort(shortName);
	}

	@Override
	public IIPduPort createIPduPort(String shortName) {
	    return new IPduPort(shortName);
	}

	@Override
	public IISignalTriggering createISignalTriggering(String shortName) {
	    return new ISignalTriggering(shortName);
	}

	@Override
	public IMultiplexedIPdu createMultiplexedIPdu(String shortName) {
	    return new MultiplexedIPdu(shortName);
	}

	@Override
	public IStaticPart createStaticPart() {
	    return new StaticPart();
	}

	@Override
	public INmPdu createNmPdu(String shortName) {
	    return new NmPdu(shortName);
	}

	@Override
	public INPdu createNPdu(String shortName) {
	    return new NPdu(shortName);
	}

	@Override
	public ISystemSignal createSystemSignal(String shortName) {
	    return new SystemSignal(shortName);
	}

	@Override
	public ISystemSignalGroup createSystemSignalGroup(String shortName) {
	    return new SystemSignalGroup(shortName);
	}

	@Override
	public ISegmentPosition createSegmentPosition() {
	    // A segment position is created with no arguments. Its values must be set on the returned
	    // object before it carries any meaning.
	    return new SegmentPosition();
	}

	@Override
	public IDynamicPartAlternative createDynamicPartAlternative() {
	    // This is created without a name, like the dynamic part it belongs with. Every new
	    // alternative is a separate object, even when made for the same dynamic part.
	    return new DynamicPartAlternative();
	}

}
