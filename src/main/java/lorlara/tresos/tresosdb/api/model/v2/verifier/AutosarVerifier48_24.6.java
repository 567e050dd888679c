package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verification rules for one set of model elements. Each method checks one element and reports
 * every failed rule by adding an entry to status. It does not stop at the first failure and
 * returns nothing, so callers read the results only from status. A null status still runs the same
 * checks but records nothing.
 */
public class AutosarVerifier48_24 extends AbstractVerifier {


	/**
	 * No rule is checked for SwcBswRunnableMapping here. Every override in this class with an
	 * empty body accepts its element as it is and adds nothing to status.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status) {
	}
	
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}
	
	/**
	 * A FlatMap needs at least one instance. The report is built only when the size is below one,
	 * so the found value it carries is always "0", next to the required "1".
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		// List Elements
		if(flatMap.getInstances().size() < 1) {
			// This guard covers status only. The size check above has already run, so flatMap
			// itself must not be null.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
	}
	
	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	}
	
	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		// The inner if is the whole body of the outer one. A statement added between them without
		// braces would change which lines the validity test controls.
		if(!system.isSystemVersionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
	}
	
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype,
			APIOperationStatus status) {
		// This uses the same three arguments as the other single-value reports: the attribute
		// name, the element type name, and the result of getNearestIdentifiableClassNameAndAsPath
		// for the element. Only the status code differs.
		if(!rootSwCompositionPrototype.isSoftwareCompositionValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
	}
	
	
	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		// The clientId and clientServerOperation checks are independent. A definition failing both
		// gets two entries, clientId first.
		if(!clientIdDefinition.isClientIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));

		// This reports with RA7, while clientId above uses AA3. Each attribute keeps its own code,
		// so moving a check must keep its code with it.
		if(!clientIdDefinition.isClientServerOperationValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
	}
	
	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		// ecuInstance is checked before the component list. When both fail, the ecuInstance entry
		// comes first in status.
		if(!swcToEcuMapping.isEcuInstanceValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
	
		// List Elements
		if(swcToEcuMapping.getComponents().size() < 1) {
			// At least one component is required. As with every minimum-one list check in this
			// class, the found count reported here is always "0".
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
		}
	}
	
	/**
	 * The component list is checked before componentImplementation. Both can fail together and are
	 * then reported in that order.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// List Elements
		if(swcToImplMapping.getComponents().size() < 1) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
		}
		
		// Singular Elements
		if(!swcToImplMapping.isComponentImplementationValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
	}
	
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if(!ecuPartition.isExecInUserModeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
	}
	
	/**
	 * A clustering needs at least one clustered component. An empty list reports "1" as required
	 * and "0" as found.
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		// List Elements
		if(componentClustering.getClusteredComponents().size() < 1) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
		}
	}
	
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// List Elements: exactly two separated components are required
		int sz = componentSeparation.getSeparatedComponents().size();
		// The two comparisons together reject every count other than two, so both a one-element
		// list and a three-element list fail. The expected count is passed as "2" twice and the
		// found count comes last. For example, three separated components report "2", "2", "3".
		if (sz>2 || sz<2) {
			// The size is read again for the message. It equals sz only while the list is not
			// changed between the two reads.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
		}
	}
	
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint,
			APIOperationStatus status) {
		// The constraint type and the component reference are checked separately. A constraint
		// failing both gets two entries, the type first.
		if(!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));

		if(!swcToEcuMappingConstraint.isComponentValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
	}
	
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		// Singular Elements
		if(!ecuResourceEstimation.isEcuInstanceValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
	}
	
	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}
	
	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication,
			APIOperationStatus status) {
		// Singular Elements
		if(!j1939ControllerApplication.isFunctionIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
	}
	
	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping,
			APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		
		// Only the addressing mode is checked for a frame triggering. The entry names the
		// attribute canAddressingMode.
		if(!canFrameTriggering.isCanAddressingModeValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
	}
	
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		
		// Each bound is validated on its own. Invalid lower and upper values give two separate
		// entries, lower first.
		if(!rxIdentifierRange.isLowerCanIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));

		if(!rxIdentifierRange.isUpperCanIdValid())
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
	}
	
	@Override
	public void verifyCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps canXlFrameTriggeringProps,
			APIOperationStatus status) {
	}
}
