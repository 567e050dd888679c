package lorlara.tresos.tresosdb.api.model.internal.v32.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswCyclicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswCyclicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.HWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleCounter;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IHWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;

/**
 * implementation of the tresos model factory
 */
public class TresosDBFactory implements ITresosDBFactory {

	/**
	 * This factory holds no fields, so every method builds a fresh object on each call and never
	 * hands back a cached or shared one. Two calls with the same short name give two distinct
	 * elements. The short name goes to the constructor unchanged, and this class does no null,
	 * empty or duplicate check, so the caller must keep names unique within a parent. Callers
	 * receive only the interface type, so the implementation classes from the internal package
	 * never appear in their signatures.
	 */
	@Override
	public ISoftwareComposition createSoftwareComposition(String shortName) {
		return new SoftwareComposition(shortName);
	}

	@Override
	public IBswModuleEntity createBswModuleEntity(String shortName) {
		return new BswModuleEntity(shortName);
	}

	@Override
	public IBswCyclicEvent createBswCyclicEvent(String shortName) {
		return new BswCyclicEvent(shortName);
	}

	@Override
	public IBswInterruptEntity createBswInterruptEntity(String shortName) {
		return new BswInterruptEntity(shortName);
	}

	@Override
	public IBswSporadicEvent createBswSporadicEvent(String shortName) {
		return new BswSporadicEvent(shortName);
	}

	@Override
	public ISystemMapping createSystemMapping(String shortName) {
		return new SystemMapping(shortName);
	}

	/**
	 * Importing this class by its simple name would make every unqualified System in this file
	 * refer to the model class rather than java.lang.System.
	 */
	@Override
	public ISystem createSystem(String shortName) {
		// fully qualified to avoid a clash with java.lang.System
		return new lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System(shortName);
	}

	/**
	 * This method and the other creation methods without a parameter give an element that gets no
	 * short name from this factory. Such an element can only be reached through the element that
	 * owns or references it, so the caller has to attach it before anything can find it.
	 */
	@Override
	public ICommunicationControllerMapping createCommunicationControllerMapping() {
		return new CommunicationControllerMapping();
	}

	@Override
	public IHWPortMapping createHWPortMapping() {
		return new HWPortMapping();
	}

	@Override
	public IECUMapping createECUMapping(String shortName) {
		return new ECUMapping(shortName);
	}

	/**
	 * Frame triggerings for CAN, FlexRay and LIN each have their own creation method and their own
	 * bus-specific return type. One cannot be used where another is expected.
	 */
	@Override
	public ICanFrameTriggering createCanFrameTriggering(String shortName) {
		return new CanFrameTriggering(shortName);
	}

	/**
	 * CanCluster and CanCommunicationConnector come from the ttcan topology package, while the CAN
	 * controller types below come from the can topology package. The interface imports mirror the
	 * same split, so a renamed or moved class has to change in both places.
	 */
	@Override
	public ICanCluster createCanCluster(String shortName) {
		return new CanCluster(shortName);
	}

	@Override
	public ICanCommunicationConnector createCanCommunicationConnector(String shortName) {
		return new CanCommunicationConnector(shortName);
	}

	@Override
	public ICanCommunicationController createCanCommunicationController(String shortName) {
		return new CanCommunicationController(shortName);
	}

	/**
	 * The CAN controller configuration and its requirements are separate nameless objects.
	 * Creating one does not create or link the other.
	 */
	@Override
	public ICanControllerConfiguration createCanControllerConfiguration() {
		return new CanControllerConfiguration();
	}

	@Override
	public ICanControllerConfigurationRequirements createCanControllerConfigurationRequirements() {
		return new CanControllerConfigurationRequirements();
	}

	@Override
	public ICycleCounter createCycleCounter() {
		return new CycleCounter();
	}

	@Override
	public ICycleRepetition createCycleRepetition() {
		return new CycleRepetition();
	}

	@Override
	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String shortName) {
		return new FlexrayFrameTriggering(shortName);
	}

	@Override
	public IAbsolutelyScheduledTiming createAbsolutelyScheduledTiming() {
		return new AbsolutelyScheduledTiming();
	}

	@Override
	public IFlexrayCluster createFlexrayCluster(String shortName) {
		return new FlexrayCluster(shortName);
	}

	@Override
	public IFlexRayCommunicationConnector createFlexRayCommunicationConnector(String shortName) {
		return new FlexRayCommunicationConnector(shortName);
	}

	@Override
	public IFlexrayCommunicationController createFlexrayCommunicationController(String shortName) {
		return new FlexrayCommunicationController(shortName);
	}

	@Override
	public IFlexrayFifoConfiguration createFlexrayFifoConfiguration() {
		return new FlexrayFifoConfiguration();
	}

	@Override
	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String shortName) {
		return new FlexrayPhysicalChannel(shortName);
	}

	@Override
	public IFlexrayFifoRange createFlexrayFifoRange() {
		return new FlexrayFifoRange();
	}

	/**
	 * Among the LIN communication elements, only the schedule table, frame triggering and
	 * substitution frame are named. The timing entries, error response and free format are created
	 * without a short name.
	 */
	@Override
	public IAssignFrameIdTiming createAssignFrameIdTiming() {
		return new AssignFrameIdTiming();
	}

	@Override
	public IRelativelyScheduledTiming createRelativelyScheduledTiming() {
		return new RelativelyScheduledTiming();
	}

	@Override
	public ILinScheduleTable createLinScheduleTable(String shortName) {
		return new LinScheduleTable(shortName);
	}

	@Override
	public ILinErrorResponse createLinErrorResponse() {
		return new LinErrorResponse();
	}

	@Override
	public ILinFrameTriggering createLinFrameTriggering(String shortName) {
		return new LinFrameTriggering(shortName);
	}

	@Override
	public IAssignNadTiming createAssignNadTiming() {
		return new AssignNadTiming();
	}

	@Override
	public IDataTiming createDataTiming() {
		return new DataTiming();
	}

	@Override
	public IFreeFormat createFreeFormat() {
		return new FreeFormat();
	}

	@Override
	public ISubstitutionFrame createSubstitutionFrame(String shortName) {
		return new SubstitutionFrame(shortName);
	}

	@Override
	public IUnassignFrameIdTiming createUnassignFrameIdTiming() {
		return new UnassignFrameIdTiming();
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
	public ILinSlaveConfig createLinSlaveConfig() {
		return new LinSlaveConfig();
	}

	@Override
	public IDefaultValueElement createDefaultValueElement() {
		return new DefaultValueElement();
	}

	@Override
	public IFrameMapping createFrameMapping() {
		return new FrameMapping();
	}

	/**
	 * Gateway is the only multiplatform element created with a short name. The frame, PDU and
	 * signal mappings, default values and IPdu refs are all created nameless.
	 */
	@Override
	public IGateway createGateway(String shortName) {
		return new Gateway(shortName);
	}

	@Override
	public IIPduMapping createIPduMapping() {
		return new IPduMapping();
	}

	@Override
	public ITargetIPduRef createTargetIPduRef() {
		return new TargetIPduRef();
	}

	@Override
	public IPduMappingDefaultValue createPduMappingDefaultValue() {
		return new PduMappingDefaultValue();
	}

	@Override
	public ISourceIPduRef createSourceIPduRef() {
		return new SourceIPduRef();
	}

	@Override
	public IRxIdentifierRange createRxIdentifierRange() {
		return new RxIdentifierRange();
	}

	@Override
	public ISignalMapping createSignalMapping() {
		return new SignalMapping();
	}
}
