package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verifies model elements for invalid references, values and element counts,
 * and reports failures to the operation status.
 */
public class AutosarVerifier41_9 extends AbstractVerifier {

	/**
	 * Checks three references of the instance ref, each on its own. Every failure adds one entry
	 * naming the field, the element type and the path of the nearest identifiable element.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		// Each validity method runs before the null test on status, so a null status still
		// evaluates every check but records nothing. A null element throws NullPointerException.
		// The checks never return early, so one element can add up to three entries, in the order
		// the checks appear here.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	/**
	 * Same pattern as the RTE event ref, but the target is checked first, so its entry comes first
	 * when several fail.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	/**
	 * No rule is checked for this element type, and the override leaves status unchanged. The same
	 * holds for every other override below whose body is empty.
	 */
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	}

	/**
	 * Only the unit is checked. The values held by the container are not inspected here.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
		if (!swValueCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", this.getNearestIdentifiableClassNameAndAsPath(swValueCont)));
		}
	}

	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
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

	/**
	 * Both trigger references are checked independently, so a mapping with two invalid triggers
	 * adds two entries, first then second.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		if (!triggerMapping.isFirstTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
		if (!triggerMapping.isSecondTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
	}

	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}

	/**
	 * Requires the flat map to hold at least one instance.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		// An empty instance list fails. The message carries the required minimum and the actual
		// size, so an empty map is reported with "1" and "0". The size is read again for the
		// message rather than reused from the test.
		if (flatMap.getInstances().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", this.getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}

	/**
	 * Reports only when systemVersion is invalid. The rule for a valid version lies in
	 * isSystemVersionValid, not in this method.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		if (!system.isSystemVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", this.getNearestIdentifiableClassNameAndAsPath(system)));
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
		}
	}

	/**
	 * Checks the ECU reference and requires at least one mapped component.
	 */
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		if (!swcToEcuMapping.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
		}
		// At least one component is required, so an empty list is reported with "1" and "0". This
		// check runs after the ecuInstance check, so a mapping that fails both gets two entries,
		// with ecuInstance first.
		if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
		}
	}

	/**
	 * Requires at least one component and a valid implementation reference.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// Here the count check comes before the componentImplementation check, so its entry is
		// added to status first. This is the reverse of the order in verifySwcToEcuMapping.
		if (swcToImplMapping.getComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
		}
		if (!swcToImplMapping.isComponentImplementationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
		}
	}

	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if (!ecuPartition.isExecInUserModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", this.getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
		}
	}

	/**
	 * Requires at least one clustered component. An empty list is reported with "1" and "0".
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", this.getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
		}
	}

	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}

	/**
	 * Requires the separation to name exactly two components.
	 */
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		int size = componentSeparation.getSeparatedComponents().size();
		// Exactly two separated components are accepted: the two-sided test reports both too few
		// and too many. The count is passed as "2" twice and then the actual size, so three
		// components are reported with "2", "2", "3" and one component with "2", "2", "1".
		if ((size > 2 || size < 2) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", this.getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
		}
	}

	/**
	 * Checks the constraint type value and the component reference. Each failure is reported under
	 * a different code.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
		// This reference failure is reported with RA7, not with RA1 as the reference checks in the
		// mapping methods are. Anything that matches on the status code sees a different code for
		// this field.
		if (!swcToEcuMappingConstraint.isComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
	}

	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (!ecuResourceEstimation.isEcuInstanceValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
		}
	}

	/**
	 * Only the addressing mode is checked. The frame itself gets no checks in verifyCanFrame.
	 */
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if (!canFrameTriggering.isCanAddressingModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
		}
	}

	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		// The lower and upper IDs are checked separately. This method does not compare them with
		// each other, so each can fail on its own and both can fail together.
		if (!rxIdentifierRange.isLowerCanIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
		if (!rxIdentifierRange.isUpperCanIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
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

	/**
	 * Checks only that the controller's attributes are valid.
	 */
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		// Only the validity of the attributes as held by the controller is checked here.
		// verifyAbstractCanCommunicationControllerAttributes adds no checks of its own, so nothing
		// below this level is reported by this class.
		if (!abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
		}
	}

	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}

	/**
	 * Checks each bit-timing field of the configuration separately.
	 */
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
		// The three timing fields are checked independently, and each invalid one adds its own
		// entry. This method makes no check on how the fields combine.
		if (!canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (!canControllerConfiguration.isTimeSeg1Valid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if (!canControllerConfiguration.isTimeSeg2Valid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
	}

	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}

	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}

}
