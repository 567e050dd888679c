package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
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

// Verify overrides that check the validity of individual model elements
// and report failures to the operation status.
public class AutosarVerifier44_18 extends AbstractVerifier {

	/**
	 * Each check sits in its own block and runs whether or not earlier checks failed. One axis
	 * container can therefore add up to four statuses, in the order written. The validity test is
	 * evaluated before status is tested, so the element must not be null even when status is null.
	 * With a null status, nothing is reported. Every method in this class follows this pattern.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
		{
			if (swAxisCont.isCategoryValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwAxisIndexValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwArraysizeValid() == false && status != null) {
				// swArraysize and swValuesPhys report RA7, while category and swAxisIndex report
				// AA3. The kind of failure is chosen per attribute, not per element.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
		{
			if (swAxisCont.isSwValuesPhysValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
			}
		}
	}

	/**
	 * No rule is checked for this type, so this method never adds a status. The same holds for
	 * every other override with an empty body here.
	 */
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
		{
			// A generic axis reports RA1 when its axis type fails. The axis type element itself
			// has no checks of its own here.
			if (swAxisGeneric.isSwAxisTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
			}
		}
	}

	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
		{
			// A generic axis param reports RA1 when its type fails. The param type element itself
			// has no checks of its own here.
			if (swGenericAxisParam.isSwGenericAxisParamTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType", "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
			}
		}
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
		{
			// Minimum and maximum axis points are each validated on their own. This method does
			// not compare the two values.
			if (swAxisIndividual.isSwMinAxisPointsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
			}
		}
		{
			if (swAxisIndividual.isSwMaxAxisPointsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
			}
		}
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
		{
			// The type props are checked through the axis and reported as RA7. The props element
			// itself has no checks of its own here.
			if (swCalprmAxis.isSwCalprmAxisTypePropsValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps", "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
			}
		}
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status) {
	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	}

	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	}

	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		{
			if (triggerMapping.isFirstTriggerValid() == false && status != null) {
				// Both triggers are checked independently. A mapping with neither trigger valid
				// adds two RA1 failures, firstTrigger before secondTrigger.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
		{
			if (triggerMapping.isSecondTriggerValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
			}
		}
	}

	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}

	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		{
			// A flat map with no instances is reported, and one or more passes. RA11A receives the
			// minimum "1" and the actual count as text, so an empty map reports "1" and "0".
			// getInstances() is dereferenced before status is tested, so it must return a list
			// even when status is null.
			if (flatMap.getInstances().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
			}
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
		{
			// The associated RTE plugin is the only rule checked for these props, and it reports
			// through RA1.
			if (rtePluginProps.isAssociatedRtePluginValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("associatedRtePlugin", "RtePluginProps", getNearestIdentifiableClassNameAndAsPath(rtePluginProps)));
			}
		}
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}

	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	}

	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		{
			// Only the system version is checked for a system. Its result does not affect any
			// other verify method in this class.
			if (system.isSystemVersionValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
			}
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		{
			// The software composition is the only rule checked for a root prototype, and it
			// reports through RA1.
			if (rootSwCompositionPrototype.isSoftwareCompositionValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
			}
		}
	}

	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		{
			if (clientIdDefinition.isClientIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
			}
		}
		{
			// clientServerOperation reports RA7, while clientId reports AA3. A definition failing
			// both adds the clientId failure first.
			if (clientIdDefinition.isClientServerOperationValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
			}
		}
	}

	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		{
			if (swcToEcuMapping.isEcuInstanceValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
			}
		}
		{
			// At least one component is required, and there is no upper bound. An empty list
			// reports "1" and "0" through RA9A. The ECU instance check above runs first, so a
			// mapping that fails both adds the ecuInstance failure before the count failure.
			if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
			}
		}
	}

	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		{
			// Same lower bound of one as for the ECU mapping. This runs before the implementation
			// check, so a mapping that fails both adds the count failure first.
			if (swcToImplMapping.getComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
			}
		}
		{
			if (swcToImplMapping.isComponentImplementationValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
			}
		}
	}

	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		{
			// The only check for an ECU partition is the user-mode flag, and it reports through
			// AA3.
			if (ecuPartition.isExecInUserModeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
			}
		}
	}

	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		{
			// An empty clustered component list is reported with minimum "1" and actual count "0".
			// Any count of one or more passes, because no upper limit is checked.
			if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
			}
		}
	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		{
			// The count is declared inside its own block, so another check in this method could
			// declare its own size without a name clash.
			final int size = componentSeparation.getSeparatedComponents().size();
			// Fails unless the list holds exactly two entries, so both one and three entries are
			// reported. The two "2" arguments are the lower and upper bound given to RA9B,
			// followed by the actual count. With three separated components the report carries
			// "2", "2", "3".
			if ((size > 2 || size < 2) && status != null) {
				// The count is read from the list again for the message, so the report shows the
				// list size at the time it is built.
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
			}
		}
	}

	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		{
			if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
		{
			// The component reports RA7, while the constraint type above reports AA3. Both checks
			// can fire for the same constraint.
			if (swcToEcuMappingConstraint.isComponentValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
			}
		}
	}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		{
			// ecuInstance is validated here as for the ECU mapping, and it reports through RA1
			// with this element's own class name.
			if (ecuResourceEstimation.isEcuInstanceValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
			}
		}
	}

	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}

	@Override
	public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
		{
			// The function id is the only rule checked for a J1939 controller application.
			if (j1939ControllerApplication.isFunctionIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication", getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
			}
		}
	}

	@Override
	public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {
	}

	@Override
	public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		{
			// The addressing mode is the only rule checked for a frame triggering, and it reports
			// through AA3.
			if (canFrameTriggering.isCanAddressingModeValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
			}
		}
	}

	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		{
			// The lower and upper CAN ids are each validated on their own. This method does not
			// compare the two ids, and it reports each bound under its own attribute name.
			if (rxIdentifierRange.isLowerCanIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
			}
		}
		{
			if (rxIdentifierRange.isUpperCanIdValid() == false && status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
			}
		}
	}

	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}


}
