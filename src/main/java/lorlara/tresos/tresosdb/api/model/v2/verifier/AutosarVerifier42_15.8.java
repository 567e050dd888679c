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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;

// Verification overrides for SWC/BSW mappings, measurement and calibration elements,
// calibration values and axes, constraints and triggers. Each override reports failed
// validity checks to the status object.
public class AutosarVerifier42_15 extends AbstractVerifier {

	/**
	 * Each invalid reference of the mapping is reported separately. Both checks always run, so one
	 * mapping can add two statuses, swcRunnable first.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// The validity test runs before the null test on status, so it is evaluated even when
		// status is null. With a null status, failures are silently dropped rather than thrown. A
		// null mapping, however, throws NullPointerException here.
		if (!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
			// The first two arguments are the attribute name and the element type name as they
			// appear in the report. The third is the location string from
			// getNearestIdentifiableClassNameAndAsPath.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
					"SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}

		if (!swcBswRunnableMapping.isBswEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	/**
	 * Both checks always run. A bswModeGroup failure is reported with RA1 and a swcModeGroup
	 * failure with RA7, so the two sides of the mapping appear under different status codes.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(
			final ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			final APIOperationStatus status) {
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
					"SwcBswSynchronizedModeGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}

		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
					"SwcBswSynchronizedModeGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	/**
	 * This uses the same split as for mode groups: bswTrigger failures use RA1 and swcTrigger
	 * failures use RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(final ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			final APIOperationStatus status) {
		if (!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
					"SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}

		if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
					"SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		if (!swcBswMapping.isSwcBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}

		if (!swcBswMapping.isBswBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	/**
	 * This override has an empty body, so no check runs and nothing is added to the status for
	 * this element type.
	 */
	@Override
	public void verifyImplementationDataTypeElement(
			final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataType(final IImplementationDataType implementationDataType,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(
			final IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			final APIOperationStatus status) {
		if (!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
					"ImplementationElementInParameterInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}

		if (!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
					"ImplementationElementInParameterInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	/**
	 * shortLabel is reported with AA3, while the two location references use RA1. Each check
	 * reports on its own, so up to three statuses can be added.
	 */
	@Override
	public void verifyMcParameterElementGroup(final IMcParameterElementGroup mcParameterElementGroup,
			final APIOperationStatus status) {
		if (!mcParameterElementGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if (!mcParameterElementGroup.isRomLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if (!mcParameterElementGroup.isRamLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	/**
	 * This is empty like the data type overrides above: McSupportData adds no status here, even
	 * though several of its related elements below are checked.
	 */
	@Override
	public void verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status) {
	}

	/**
	 * Category and shortLabel are checked separately. An element failing both adds two AA3
	 * statuses, category first.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(final IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			final APIOperationStatus status) {
		if (!mcSwEmulationMethodSupport.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"McSwEmulationMethodSupport",
					getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}

		if (!mcSwEmulationMethodSupport.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McSwEmulationMethodSupport",
					getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}

	}

	@Override
	public void verifyMcDataInstance(final IMcDataInstance mcDataInstance, final APIOperationStatus status) {
	}

	/**
	 * Unlike the other checks in this class, these two count list entries rather than asking the
	 * element for a validity flag. Both lists must hold at least one entry.
	 */
	@Override
	public void verifyMcDataAccessDetails(final IMcDataAccessDetails mcDataAccessDetails,
			final APIOperationStatus status) {
		// An empty list is the only way to fail this check, since a size cannot be negative. The
		// report passes "1" as the required minimum and the current size as text, so an empty list
		// yields the pair "1" and "0".
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
					"McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}

		// This check runs independently of the variable-access check, so an element with both
		// lists empty gets two separate reports, variableAccess first.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
					getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(final IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunction(final IMcFunction mcFunction, final APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(final IMcFunctionDataRefSet mcFunctionDataRefSet,
			final APIOperationStatus status) {
	}

	/**
	 * The three parts of the instance reference are checked in the order context atomic component,
	 * context root composition, target, and the reports follow that order.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(final IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			final APIOperationStatus status) {
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}

		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}

		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	/**
	 * Here the target is checked before the two context parts, the reverse of
	 * verifyRteEventInEcuInstanceRef, so reports for this reference list the target first.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(final IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			final APIOperationStatus status) {
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}

		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}

		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	/**
	 * This is empty, so swValues and value groups add no status here. Only SwValueCont and
	 * SwAxisCont below carry checks.
	 */
	@Override
	public void verifySwValues(final ISwValues swValues, final APIOperationStatus status) {
	}

	@Override
	public void verifyValueGroup(final IValueGroup valueGroup, final APIOperationStatus status) {
	}

	/**
	 * Only the unit reference is checked; no other content of the value container is verified
	 * here.
	 */
	@Override
	public void verifySwValueCont(final ISwValueCont swValueCont, final APIOperationStatus status) {
		if (!swValueCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont",
					getNearestIdentifiableClassNameAndAsPath(swValueCont)));
		}
	}

	/**
	 * These are five independent checks that mix three status codes: AA3 for category and
	 * swAxisIndex, RA7 for swArraysize and swValuesPhys, and RA1 for unit. Any combination can
	 * fail together, and the reports follow this order.
	 */
	@Override
	public void verifySwAxisCont(final ISwAxisCont swAxisCont, final APIOperationStatus status) {
		if (!swAxisCont.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwAxisIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwArraysizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwValuesPhysValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}
	}

	@Override
	public void verifySwSystemconst(final ISwSystemconst swSystemconst, final APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisGeneric(final ISwAxisGeneric swAxisGeneric, final APIOperationStatus status) {
		if (!swAxisGeneric.isSwAxisTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric",
					getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
		}
	}

	@Override
	public void verifySwAxisType(final ISwAxisType swAxisType, final APIOperationStatus status) {
	}

	@Override
	public void verifySwGenericAxisParam(final ISwGenericAxisParam swGenericAxisParam,
			final APIOperationStatus status) {
		if (!swGenericAxisParam.isSwGenericAxisParamTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
					"SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
		}
	}

	@Override
	public void verifySwAxisGrouped(final ISwAxisGrouped swAxisGrouped, final APIOperationStatus status) {
	}

	/**
	 * Minimum and maximum axis points are checked one at a time. No relation between the two
	 * values is checked here.
	 */
	@Override
	public void verifySwAxisIndividual(final ISwAxisIndividual swAxisIndividual, final APIOperationStatus status) {
		if (!swAxisIndividual.isSwMinAxisPointsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual",
					getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
		}

		if (!swAxisIndividual.isSwMaxAxisPointsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual",
					getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
		}
	}

	@Override
	public void verifySwGenericAxisParamType(final ISwGenericAxisParamType swGenericAxisParamType,
			final APIOperationStatus status) {
	}

	/**
	 * The axis type properties are reported with RA7 from this method, while
	 * verifySwCalprmAxisTypeProps itself adds nothing.
	 */
	@Override
	public void verifySwCalprmAxis(final ISwCalprmAxis swCalprmAxis, final APIOperationStatus status) {
		if (!swCalprmAxis.isSwCalprmAxisTypePropsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
					"SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
		}
	}

	@Override
	public void verifySwCalprmAxisSet(final ISwCalprmAxisSet swCalprmAxisSet, final APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(final ISwCalprmAxisTypeProps swCalprmAxisTypeProps,
			final APIOperationStatus status) {
	}

	/**
	 * This and the following constraint overrides are all empty, so no constraint element adds a
	 * status in this class.
	 */
	@Override
	public void verifyDataConstrRule(final IDataConstrRule dataConstrRule, final APIOperationStatus status) {
	}

	@Override
	public void verifyInternalConstrs(final IInternalConstrs internalConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyScaleConstr(final IScaleConstr scaleConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyPhysConstrs(final IPhysConstrs physConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyDataConstr(final IDataConstr dataConstr, final APIOperationStatus status) {
	}

	/**
	 * Both trigger references are checked. A mapping with neither valid adds two RA1 statuses,
	 * firstTrigger first.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, final APIOperationStatus status) {
		if (!triggerMapping.isFirstTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping",
					getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
		
		if (!triggerMapping.isSecondTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping",
					getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
	}
}
