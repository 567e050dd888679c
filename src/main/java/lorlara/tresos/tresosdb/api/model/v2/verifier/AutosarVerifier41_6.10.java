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
 * Verifier for one model schema variant. Every method follows one pattern: each check runs on its
 * own, with no early return, so one element can add several statuses to the parent, in the order
 * the checks appear. The element argument is dereferenced unguarded, so it must not be null. When
 * aStatusParent is null the validity queries still run, but nothing is reported and the location
 * string is never built.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {
	
	
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef aRteEventInEcuInstanceRef, APIOperationStatus aStatusParent) {
		
		// The three references are reported in the order atomic component, root composition,
		// target event. Callers that read statuses by position depend on this order.
		if (!aRteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		if (!aRteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		if (!aRteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aRteEventInEcuInstanceRef)));
		}
		
	}

	
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef aVariableAccessInEcuInstanceRef, APIOperationStatus aStatusParent) {
		
		// Here the target is checked before the two context references, the reverse of the RTE
		// event instance ref above.
		if (!aVariableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		if (!aVariableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		if (!aVariableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(aVariableAccessInEcuInstanceRef)));
		}
		
	}

	
	/**
	 * This verifier adds no status for sw values.
	 */
	@Override
	public void verifySwValues(ISwValues aSwValues, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifySwValueCont(ISwValueCont aSwValueCont, APIOperationStatus aStatusParent) {
		
		// Only the unit reference is checked. The values in the container are not examined by this
		// method.
		if (!aSwValueCont.isUnitValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont", getNearestIdentifiableClassNameAndAsPath(aSwValueCont)));
		}
		
	}

	
	@Override
	public void verifySwSystemconst(ISwSystemconst aSwSystemconst, APIOperationStatus aStatusParent) {
		
		
	}

	
	/**
	 * This verifier adds no status for data constraint rules or the constraint types that follow.
	 */
	@Override
	public void verifyDataConstrRule(IDataConstrRule aDataConstrRule, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyInternalConstrs(IInternalConstrs aInternalConstrs, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyScaleConstr(IScaleConstr aScaleConstr, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyPhysConstrs(IPhysConstrs aPhysConstrs, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyDataConstr(IDataConstr aDataConstr, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyTriggerMapping(ITriggerMapping aTriggerMapping, APIOperationStatus aStatusParent) {
		
		// The first and second trigger are checked independently. A mapping with both missing
		// reports twice.
		if (!aTriggerMapping.isFirstTriggerValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(aTriggerMapping)));
		}
		if (!aTriggerMapping.isSecondTriggerValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(aTriggerMapping)));
		}
		
	}

	
	@Override
	public void verifyTrigger(ITrigger aTrigger, APIOperationStatus aStatusParent) {
		
		
	}

	
	/**
	 * This verifier adds no status for a flat instance descriptor. Only the enclosing flat map is
	 * checked for having instances.
	 */
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor aFlatInstanceDescriptor, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyFlatMap(IFlatMap aFlatMap, APIOperationStatus aStatusParent) {
		
		// An empty instance list is the only failure here. The required minimum is passed as "1"
		// and the actual size as a string, so an empty map reports "1", "0".
		if (aFlatMap.getInstances().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(aFlatMap), "1", Integer.toString(aFlatMap.getInstances().size())));
		}
		
	}

	
	@Override
	public void verifySwServiceArg(ISwServiceArg aSwServiceArg, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifySystem(ISystem aSystem, APIOperationStatus aStatusParent) {
		
		// The system version is an attribute check and uses AA3 rather than the reference code
		// RA1.
		if (!aSystem.isSystemVersionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(aSystem)));
		}
		
	}

	
	@Override
	public void verifySystemMapping(ISystemMapping aSystemMapping, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype aRootSwCompositionPrototype, APIOperationStatus aStatusParent) {
		
		// Only the software composition reference is checked for the root prototype.
		if (!aRootSwCompositionPrototype.isSoftwareCompositionValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(aRootSwCompositionPrototype)));
		}
		
	}

	
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping aSwcToEcuMapping, APIOperationStatus aStatusParent) {
		
		if (!aSwcToEcuMapping.isEcuInstanceValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMapping)));
		}
		// The ECU reference and the component count are checked independently. A mapping with an
		// invalid ECU and no components adds two statuses.
		if (aSwcToEcuMapping.getComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMapping), "1", Integer.toString(aSwcToEcuMapping.getComponents().size())));
		}
		
	}

	
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping aSwcToImplMapping, APIOperationStatus aStatusParent) {
		
		// The minimum of one component goes with the RA9A code. This is the same bound and code
		// used for SwcToEcuMapping and ComponentClustering, so messages for these types line up.
		if (aSwcToImplMapping.getComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToImplMapping), "1", Integer.toString(aSwcToImplMapping.getComponents().size())));
		}
		// The implementation reference is checked even when the component list is empty. Both
		// failures can be reported together.
		if (!aSwcToImplMapping.isComponentImplementationValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(aSwcToImplMapping)));
		}
		
	}

	
	@Override
	public void verifyEcuPartition(IEcuPartition aEcuPartition, APIOperationStatus aStatusParent) {
		
		// Only the user-mode flag is checked for a partition.
		if (!aEcuPartition.isExecInUserModeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(aEcuPartition)));
		}
		
	}

	
	@Override
	public void verifyComponentClustering(IComponentClustering aComponentClustering, APIOperationStatus aStatusParent) {
		
		// At least one clustered component is required. Unlike ComponentSeparation there is no
		// upper bound, so any non-empty list passes.
		if (aComponentClustering.getClusteredComponents().size() < 1) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(aComponentClustering), "1", Integer.toString(aComponentClustering.getClusteredComponents().size())));
		}
		
	}

	
	@Override
	public void verifyMappingConstraint(IMappingConstraint aMappingConstraint, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyComponentSeparation(IComponentSeparation aComponentSeparation, APIOperationStatus aStatusParent) {
		
		// The separation must name exactly two components. The two-sided test is the same as
		// alength != 2, so both one and three components fail.
		int alength = aComponentSeparation.getSeparatedComponents().size();
		if (alength > 2 || alength < 2) {
			// Both bounds are passed as "2", followed by the actual count. With three separated
			// components the arguments end in "2", "2", "3". The count is read again from the list
			// rather than from alength, so the list must not change between the test and the
			// report.
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(aComponentSeparation), "2", "2", Integer.toString(aComponentSeparation.getSeparatedComponents().size())));
		}
		
	}

	
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint aSwcToEcuMappingConstraint, APIOperationStatus aStatusParent) {
		
		// The constraint type is an attribute check and reports AA3. The component check below is
		// reported separately, even when this one fails.
		if (!aSwcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMappingConstraint)));
		}
		// The component reference here is reported with RA7, not the RA1 code used for component
		// references elsewhere in this class. Changing the code changes which message the caller
		// sees.
		if (!aSwcToEcuMappingConstraint.isComponentValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(aSwcToEcuMappingConstraint)));
		}
		
	}

	
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation aEcuResourceEstimation, APIOperationStatus aStatusParent) {
		
		// Only the ECU instance reference is checked for a resource estimation.
		if (!aEcuResourceEstimation.isEcuInstanceValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(aEcuResourceEstimation)));
		}
		
	}

	
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering aCanFrameTriggering, APIOperationStatus aStatusParent) {
		
		// Only the addressing mode is checked for a frame triggering.
		if (!aCanFrameTriggering.isCanAddressingModeValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(aCanFrameTriggering)));
		}
		
	}

	
	/**
	 * This verifier adds no status for CAN frames or for the cluster, connector and channel types
	 * below.
	 */
	@Override
	public void verifyCanFrame(ICanFrame aCanFrame, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange aRxIdentifierRange, APIOperationStatus aStatusParent) {
		
		// The lower and upper identifiers are validated separately. No check here compares one
		// against the other.
		if (!aRxIdentifierRange.isLowerCanIdValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(aRxIdentifierRange)));
		}
		if (!aRxIdentifierRange.isUpperCanIdValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(aRxIdentifierRange)));
		}
		
	}

	
	@Override
	public void verifyCanCluster(ICanCluster aCanCluster, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController aCanCommunicationController, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector aAbstractCanCommunicationConnector, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController aAbstractCanCommunicationController, APIOperationStatus aStatusParent) {
		
		// Only the attributes reference is checked, and it is reported with RA7. The attributes
		// object itself has its own method below, which adds nothing.
		if (!aAbstractCanCommunicationController.isCanControllerAttributesValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(aAbstractCanCommunicationController)));
		}
		
	}

	
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes aAbstractCanCommunicationControllerAttributes, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel aAbstractCanPhysicalChannel, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration aCanControllerConfiguration, APIOperationStatus aStatusParent) {
		
		// The three timing values are each tested on their own. A configuration with all three
		// invalid adds three AA3 statuses, in the order syncJumpWidth, timeSeg1, timeSeg2.
		if (!aCanControllerConfiguration.isSyncJumpWidthValid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		if (!aCanControllerConfiguration.isTimeSeg1Valid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		if (!aCanControllerConfiguration.isTimeSeg2Valid()) {
			if (aStatusParent != null) aStatusParent.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(aCanControllerConfiguration)));
		}
		
	}

	
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements aCanControllerConfigurationRequirements, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster aAbstractCanCluster, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector aCanCommunicationConnector, APIOperationStatus aStatusParent) {
		
		
	}

	
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel aCanPhysicalChannel, APIOperationStatus aStatusParent) {
		
		
	}

	

}
