package lorlara.tresos.tresosdb.api.model.v1.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

/**
 * Factory for the model elements. Each create method returns a new model
 * element, with a short name where the element takes one.
 */
public class TresosDBFactory implements ITresosDBFactory , IVerifyTresosDBFactory {
	/**
	 * Every create method builds a new object on each call and keeps no reference to it. Two calls
	 * with the same short name give two distinct elements, so callers must not rely on identity or
	 * assume the factory deduplicates by name. The factory has no fields, so the one instance
	 * holds no state between calls.
	 */
	public ISwBaseType createSwBaseType(String short_name) {
		return new SwBaseType(short_name);
	}
	public ISystem createSystem(String short_name) {
		// The model class is named System, so it is written fully qualified here. Importing it
		// would shadow java.lang.System in this whole file, and any later use of System.out or
		// System.getProperty here would then resolve to the model class.
		return new lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System(short_name);
	}
	public ISystemMapping createSystemMapping(String short_name) {
		return new SystemMapping(short_name);
	}
	public ISoftwareComposition createSoftwareComposition(String short_name) {
		return new SoftwareComposition(short_name);
	}
	public ISwcToEcuMapping createSwcToEcuMapping(String short_name) {
		return new SwcToEcuMapping(short_name);
	}
	public ISwcToImplMapping createSwcToImplMapping(String short_name) {
		return new SwcToImplMapping(short_name);
	}
	/**
	 * This element and the one below take no short name, so their create methods have no
	 * parameter. Any identifying data has to be set on the returned object after creation.
	 */
	public ISwCompToEcuMapping_component createSwCompToEcuMapping_component() {
		return new SwCompToEcuMapping_component();
	}
	public ISwCompToImplMapping_component createSwCompToImplMapping_component() {
		return new SwCompToImplMapping_component();
	}
	public ICanFrameTriggering createCanFrameTriggering(String short_name) {
		return new CanFrameTriggering(short_name);
	}
	public ICanCluster createCanCluster(String short_name) {
		return new CanCluster(short_name);
	}
	public ICanCommunicationController createCanCommunicationController(String short_name) {
		return new CanCommunicationController(short_name);
	}
	/**
	 * Cycle counter, cycle repetition and absolutely scheduled timing are built without a short
	 * name. The caller fills in their values and attaches them to a frame triggering or similar
	 * owner. The factory does not link them to anything.
	 */
	public ICycleCounter createCycleCounter() {
		return new CycleCounter();
	}
	public ICycleRepetition createCycleRepetition() {
		return new CycleRepetition();
	}
	public IAbsolutelyScheduledTiming createAbsolutelyScheduledTiming() {
		return new AbsolutelyScheduledTiming();
	}
	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String short_name) {
		return new FlexrayFrameTriggering(short_name);
	}
	public IFlexrayCluster createFlexrayCluster(String short_name) {
		return new FlexrayCluster(short_name);
	}
	/**
	 * The type name uses FlexRay with a capital R, unlike the other Flexray types. The method name
	 * follows the class exactly, so a name-based lookup must match this spelling.
	 */
	public IFlexRayCommunicationConnector createFlexRayCommunicationConnector(String short_name) {
		return new FlexRayCommunicationConnector(short_name);
	}
	public IFlexrayCommunicationController createFlexrayCommunicationController(String short_name) {
		return new FlexrayCommunicationController(short_name);
	}
	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String short_name) {
		return new FlexrayPhysicalChannel(short_name);
	}
	/**
	 * The LIN timing variants below are created unnamed: assign frame id, relatively scheduled,
	 * assign NAD, data, free format, unassign frame id and error response. Only the schedule
	 * table, frame triggering and substitution frame take a short name.
	 */
	public IAssignFrameIdTiming createAssignFrameIdTiming() {
		return new AssignFrameIdTiming();
	}
	public IRelativelyScheduledTiming createRelativelyScheduledTiming() {
		return new RelativelyScheduledTiming();
	}
	public ILinScheduleTable createLinScheduleTable(String short_name) {
		return new LinScheduleTable(short_name);
	}
	public ILinFrameTriggering createLinFrameTriggering(String short_name) {
		return new LinFrameTriggering(short_name);
	}
	public IAssignNadTiming createAssignNadTiming() {
		return new AssignNadTiming();
	}
	public IDataTiming createDataTiming() {
		return new DataTiming();
	}
	public IFreeFormat createFreeFormat() {
		return new FreeFormat();
	}
	public ISubstitutionFrame createSubstitutionFrame(String short_name) {
		return new SubstitutionFrame(short_name);
	}
	public IUnassignFrameIdTiming createUnassignFrameIdTiming() {
		return new UnassignFrameIdTiming();
	}
	public ILinErrorResponse createLinErrorResponse() {
		return new LinErrorResponse();
	}
	public ILinCluster createLinCluster(String short_name) {
		return new LinCluster(short_name);
	}
	public ILinMaster createLinMaster(String short_name) {
		return new LinMaster(short_name);
	}
	public ILinSlave createLinSlave(String short_name) {
		return new LinSlave(short_name);
	}
	/**
	 * The multiplatform helper elements are created unnamed: default value, frame mapping, signal
	 * mapping, IPdu mapping, source and target refs, and the PDU mapping default value. The
	 * gateway is the only named element in this group.
	 */
	public IDefaultValueElement createDefaultValueElement() {
		return new DefaultValueElement();
	}
	public IFrameMapping createFrameMapping() {
		return new FrameMapping();
	}
	public IGateway createGateway(String short_name) {
		return new Gateway(short_name);
	}
	public ISignalMapping createSignalMapping() {
		return new SignalMapping();
	}
	public IIPduMapping createIPduMapping() {
		return new IPduMapping();
	}
	public ISourceIPduRef createSourceIPduRef() {
		return new SourceIPduRef();
	}
	/**
	 * Here the pattern is reversed. IPduMappingDefaultValue is the interface, from the
	 * non-internal package, and PduMappingDefaultValue is the class. It returns the same kind of
	 * element as its neighbours despite the different prefix.
	 */
	public IPduMappingDefaultValue createPduMappingDefaultValue() {
		return new PduMappingDefaultValue();
	}
	public ITargetIPduRef createTargetIPduRef() {
		return new TargetIPduRef();
	}
	public IDcmIPdu createDcmIPdu(String short_name) {
		return new DcmIPdu(short_name);
	}
	/**
	 * Dynamic and static parts are created unnamed and stand alone. Attaching them to a
	 * multiplexed IPdu is up to the caller.
	 */
	public IDynamicPart createDynamicPart() {
		return new DynamicPart();
	}
	public ISignalIPdu createSignalIPdu(String short_name) {
		return new SignalIPdu(short_name);
	}
	public IIPduTiming createIPduTiming() {
		return new IPduTiming();
	}
	public IISignalToIPduMapping createISignalToIPduMapping(String short_name) {
		return new ISignalToIPduMapping(short_name);
	}
	public IISignal createISignal(String short_name) {
		return new ISignal(short_name);
	}
	public IFrame createFrame(String short_name) {
		return new Frame(short_name);
	}
	public IPduToFrameMapping createPduToFrameMapping(String short_name) {
		return new PduToFrameMapping(short_name);
	}
	public IFramePort createFramePort(String short_name) {
		return new FramePort(short_name);
	}
	public IIPduGroup createIPduGroup(String short_name) {
		return new IPduGroup(short_name);
	}
	public IIPduPort createIPduPort(String short_name) {
		return new IPduPort(short_name);
	}
	public IIPduTriggering createIPduTriggering(String short_name) {
		return new IPduTriggering(short_name);
	}
	public IISignalTriggering createISignalTriggering(String short_name) {
		return new ISignalTriggering(short_name);
	}
	public ISignalPort createSignalPort(String short_name) {
		return new SignalPort(short_name);
	}
	/**
	 * A multiplexed IPdu is returned empty. Its static and dynamic parts come from the separate
	 * unnamed create methods and are not added here.
	 */
	public IMultiplexedIPdu createMultiplexedIPdu(String short_name) {
		return new MultiplexedIPdu(short_name);
	}
	public IStaticPart createStaticPart() {
		return new StaticPart();
	}
	public INmPdu createNmPdu(String short_name) {
		return new NmPdu(short_name);
	}
}
