package lorlara.tresos.tresosdb.api.model.v2.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.RtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.TriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.J1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Maps each model interface to its internal implementation class, so callers only ever see the
 * interface types. The class has no fields, so one instance can be shared and calls do not affect
 * each other through it. Every method builds a new object on each call and never caches or reuses
 * one. Calling a creator twice with the same short name gives two distinct objects, and this class
 * does nothing to stop that.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

	/**
	 * The short name is passed to the constructor unchanged, with no null, empty or duplicate
	 * check here. Any such rule lives in the constructed class. The same holds for every creator
	 * below that takes a shortName.
	 */
	public IJ1939Cluster createJ1939Cluster(String shortName) {
		return new J1939Cluster(shortName);
	}

	public ICanPhysicalChannel createCanPhysicalChannel(String shortName) {
		return new CanPhysicalChannel(shortName);
	}
	
	public ICanCommunicationConnector createCanCommunicationConnector(String shortName) {
		return new CanCommunicationConnector(shortName);
	}

	/**
	 * Creators without a shortName parameter build objects that get no name at construction.
	 * Callers fill them in afterwards through the returned interface.
	 */
	public ICanControllerConfiguration createCanControllerConfiguration() {
		return new CanControllerConfiguration();
	}

	public ICanCommunicationController createCanCommunicationController(String shortName) {
		return new CanCommunicationController(shortName);
	}

	public ICanCluster createCanCluster(String shortName) {
		return new CanCluster(shortName);
	}

	public ICanXlFrameTriggeringProps createCanXlFrameTriggeringProps() {
		return new CanXlFrameTriggeringProps();
	}

	public IRxIdentifierRange createRxIdentifierRange() {
		return new RxIdentifierRange();
	}

	public ICanFrame createCanFrame(String shortName) {
		return new CanFrame(shortName);
	}

	public ICanFrameTriggering createCanFrameTriggering(String shortName) {
		return new CanFrameTriggering(shortName);
	}

	public IRootSwCompositionPrototype createRootSwCompositionPrototype(String shortName) {
		return new RootSwCompositionPrototype(shortName);
	}

	public ISwcToApplicationPartitionMapping createSwcToApplicationPartitionMapping(String shortName) {
		return new SwcToApplicationPartitionMapping(shortName);
	}

	public IJ1939ControllerApplicationToJ1939NmNodeMapping createJ1939ControllerApplicationToJ1939NmNodeMapping() {
		return new J1939ControllerApplicationToJ1939NmNodeMapping();
	}

	public IJ1939ControllerApplication createJ1939ControllerApplication(String shortName) {
		return new J1939ControllerApplication(shortName);
	}

	/**
	 * The signature is wrapped only for line length and is the same shape as the single-line
	 * creators.
	 */
	public IApplicationPartitionToEcuPartitionMapping createApplicationPartitionToEcuPartitionMapping(
			String shortName) {
		return new ApplicationPartitionToEcuPartitionMapping(shortName);
	}

	public IApplicationPartition createApplicationPartition(String shortName) {
		return new ApplicationPartition(shortName);
	}

	public IEcuResourceEstimation createEcuResourceEstimation() {
		return new EcuResourceEstimation();
	}

	public ISwcToEcuMappingConstraint createSwcToEcuMappingConstraint() {
		return new SwcToEcuMappingConstraint();
	}

	public IComponentSeparation createComponentSeparation() {
		return new ComponentSeparation();
	}

	public IComponentClustering createComponentClustering() {
		return new ComponentClustering();
	}

	public IEcuPartition createEcuPartition(String shortName) {
		return new EcuPartition(shortName);
	}

	public ISwcToImplMapping createSwcToImplMapping(String shortName) {
		return new SwcToImplMapping(shortName);
	}

	public ISwcToEcuMapping createSwcToEcuMapping(String shortName) {
		return new SwcToEcuMapping(shortName);
	}

	public IPortElementToCommunicationResourceMapping createPortElementToCommunicationResourceMapping(
			String shortName) {
		return new PortElementToCommunicationResourceMapping(shortName);
	}

	public IComManagementMapping createComManagementMapping(String shortName) {
		return new ComManagementMapping(shortName);
	}

	public IJ1939SharedAddressCluster createJ1939SharedAddressCluster(String shortName) {
		return new J1939SharedAddressCluster(shortName);
	}

	public IClientIdDefinitionSet createClientIdDefinitionSet(String shortName) {
		return new ClientIdDefinitionSet(shortName);
	}

	public IClientIdDefinition createClientIdDefinition(String shortName) {
		return new ClientIdDefinition(shortName);
	}

	/**
	 * Returns the internal System implementation typed as ISystem, the same way the other creators
	 * return their interface types.
	 */
	public ISystem createSystem(String shortName) {
		// The name is fully qualified because a bare System would resolve to java.lang.System,
		// which every Java file imports implicitly. Importing this class instead would shadow
		// java.lang.System for the whole file, so leave it qualified.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System(shortName);
	}

	public ISystemMapping createSystemMapping(String shortName) {
		return new SystemMapping(shortName);
	}

	public ISignalServiceTranslationElementProps createSignalServiceTranslationElementProps(String shortName) {
		return new SignalServiceTranslationElementProps(shortName);
	}

	public ISignalServiceTranslationEventProps createSignalServiceTranslationEventProps(String shortName) {
		return new SignalServiceTranslationEventProps(shortName);
	}

	public ISignalServiceTranslationProps createSignalServiceTranslationProps(String shortName) {
		return new SignalServiceTranslationProps(shortName);
	}

	public ISignalServiceTranslationPropsSet createSignalServiceTranslationPropsSet(String shortName) {
		return new SignalServiceTranslationPropsSet(shortName);
	}

	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String shortName) {
		return new FlexrayFrameTriggering(shortName);
	}

	public IFlexrayAbsolutelyScheduledTiming createFlexrayAbsolutelyScheduledTiming() {
		return new FlexrayAbsolutelyScheduledTiming();
	}

	/**
	 * The configuration requirement creators for classic CAN, CAN FD and CAN XL take no name. Each
	 * returns a new object on every call, like their non-requirement counterparts above.
	 */
	public ICanControllerConfigurationRequirements createCanControllerConfigurationRequirements() {
		return new CanControllerConfigurationRequirements();
	}

	public ICanControllerFdConfiguration createCanControllerFdConfiguration() {
		return new CanControllerFdConfiguration();
	}

	public ICanControllerFdConfigurationRequirements createCanControllerFdConfigurationRequirements() {
		return new CanControllerFdConfigurationRequirements();
	}

	public ICanControllerXlConfiguration createCanControllerXlConfiguration() {
		return new CanControllerXlConfiguration();
	}

	public ICanControllerXlConfigurationRequirements createCanControllerXlConfigurationRequirements() {
		return new CanControllerXlConfigurationRequirements();
	}

	public ICanClusterBusOffRecovery createCanClusterBusOffRecovery() {
		return new CanClusterBusOffRecovery();
	}
	
	/**
	 * A trigger takes a short name, but a trigger mapping below does not. Keep these signatures in
	 * line with ITresosDBFactory and IVerifyTresosDBFactory when adding or changing a creator.
	 */
	public ITrigger createTrigger(String shortName) {
		return new Trigger(shortName);
	}

	public ITriggerMapping createTriggerMapping() {
		return new TriggerMapping();
	}

	public IRptSupportData createRptSupportData() {
		return new RptSupportData();
	}

	public IMcFunctionDataRefSet createMcFunctionDataRefSet() {
		return new McFunctionDataRefSet();
	}

	public IMcGroup createMcGroup(String shortName) {
		return new McGroup(shortName);
	}

	public IMcGroupDataRefSet createMcGroupDataRefSet() {
		return new McGroupDataRefSet();
	}

	public IFlatInstanceDescriptor createFlatInstanceDescriptor(String shortName) {
		return new FlatInstanceDescriptor(shortName);
	}

	public IFlatMap createFlatMap(String shortName) {
		return new FlatMap(shortName);
	}

	public IRtePluginProps createRtePluginProps() {
		return new RtePluginProps();
	}

	public IRptExecutionContext createRptExecutionContext(String shortName) {
		return new RptExecutionContext(shortName);
	}

	public IRptExecutableEntity createRptExecutableEntity(String shortName) {
		return new RptExecutableEntity(shortName);
	}

	public IRptExecutableEntityEvent createRptExecutableEntityEvent(String shortName) {
		return new RptExecutableEntityEvent(shortName);
	}

	public IRptServicePoint createRptServicePoint(String shortName) {
		return new RptServicePoint(shortName);
	}

	public IRptSwPrototypingAccess createRptSwPrototypingAccess() {
		return new RptSwPrototypingAccess();
	}
}
