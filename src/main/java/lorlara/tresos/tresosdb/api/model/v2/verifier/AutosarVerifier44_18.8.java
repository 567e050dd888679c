package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * Verifier for the 44_18 model level. Each override checks one element type and appends one status
 * entry to invalidStatus per failed rule. When invalidStatus is null, nothing is recorded, but the
 * model is still queried.
 */
public class AutosarVerifier44_18 extends AbstractVerifier {

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior,
			APIOperationStatus invalidStatus) {
		// The validity predicate sits to the left of the null test, so it is evaluated even when
		// invalidStatus is null. Swapping the operands would skip those model reads.
		if (!modeErrorBehavior.isErrorReactionPolicyValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
		}
	}
	
	/**
	 * Both mode references are checked independently, with no early return. A transition with
	 * neither mode valid yields two RA1 entries, one for exitedMode and one for enteredMode.
	 */
	@Override
	public void verifyModeTransition(IModeTransition modeTransition,
			APIOperationStatus invalidStatus) {
		if (!modeTransition.isExitedModeValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
		// Checked even when exitedMode already failed, so every broken reference is reported in a
		// single pass.
		if (!modeTransition.isEnteredModeValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
		}
	}
	
	/**
	 * Reports each unresolved side of the runnable mapping separately, so zero, one or two entries
	 * may be added.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping,
			APIOperationStatus invalidStatus) {
		if (!swcBswRunnableMapping.isSwcRunnableValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
		if (!swcBswRunnableMapping.isBswEntityValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}
	
	/**
	 * The two sides of the synchronized mode group are reported under different status codes:
	 * bswModeGroup under RA1 and swcModeGroup under RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			APIOperationStatus invalidStatus) {
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
		// Uses RA7 rather than the RA1 used for bswModeGroup just above. Keep the code paired with
		// the swc side if these checks are reordered.
		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}
	
	/**
	 * Same split as the mode group check: bswTrigger is reported with RA1 and swcTrigger with RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			APIOperationStatus invalidStatus) {
		if (!swcBswSynchronizedTrigger.isBswTriggerValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
		if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
					"swcTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}
	
	/**
	 * Both behaviors of the mapping are checked independently, so each invalid one produces its
	 * own RA1 entry.
	 */
	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping,
			APIOperationStatus invalidStatus) {
		if (!swcBswMapping.isSwcBehaviorValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
		if (!swcBswMapping.isBswBehaviorValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}
	
	@Override
	public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyImplementationDataType(IImplementationDataType implementationDataType,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Target and context are checked separately, so a reference with both invalid produces two RA1
	 * entries.
	 */
	@Override
	public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!implementationElementInParameterInstanceRef.isTargetValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
		if (!implementationElementInParameterInstanceRef.isContextValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}
	
	/**
	 * Mixes codes by rule: shortLabel failures go to AA3, while romLocation and ramLocation go to
	 * RA1. Each failure adds its own entry.
	 */
	@Override
	public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup,
			APIOperationStatus invalidStatus) {
		if (!mcParameterElementGroup.isShortLabelValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRomLocationValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
		if (!mcParameterElementGroup.isRamLocationValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}
	
	@Override
	public void verifyMcSupportData(IMcSupportData mcSupportData,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Category and shortLabel are both reported with AA3, independently of each other.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus invalidStatus) {
		if (!mcSwEmulationMethodSupport.isCategoryValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}
	
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Enforces a lower bound of one on two lists. For each failure the entry carries the expected
	 * minimum and the actual count as strings.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails,
			APIOperationStatus invalidStatus) {
		// The literal "1" passed below must match the bound in this test; change both together.
		// For an empty list, size() is 0, so the entry gets "1" and "0". The list is read a second
		// time to build the count.
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails),
							"1",Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// Same lower bound of one as variableAccess, reported with RA9A. A missing variableAccess
		// does not suppress this check.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
					"rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails),
							"1",Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}
	
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyMcFunction(IMcFunction mcFunction,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * All three parts of the instance reference are checked, and each invalid part adds its own
	 * RA1 entry.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}
	
	/**
	 * Same three-way check as the RTE event reference, with targetVariableAccess in place of
	 * targetRteEvent.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus invalidStatus) {
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}
	
	/**
	 * Requires at least one executable entity, reported with RA11A together with the expected "1"
	 * and the actual count.
	 */
	@Override
	public void verifyRptComponent(IRptComponent rptComponent,
			APIOperationStatus invalidStatus) {
		// Any size of 1 or more passes; only an empty list is reported. For 0 entities the message
		// receives "1" and "0".
		if (rptComponent.getRptExecutableEntitys().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent),
							"1",Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
	}
	
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Combines an attribute check (symbol, AA3) with a multiplicity check on events (RA11A). Both
	 * run regardless of each other.
	 */
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity,
			APIOperationStatus invalidStatus) {
		if (!rptExecutableEntity.isSymbolValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		// The bound here and the "1" in the message must stay in step. An empty event list reports
		// "1" and "0".
		if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity),
							"1",Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
	}
	
	/**
	 * One AA3 check on rptEventId and three lower-bound checks reported with RA2A. With
	 * invalidStatus non-null, an event with nothing set yields four entries.
	 */
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus invalidStatus) {
		if (!rptExecutableEntityEvent.isRptEventIdValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		// Posts and pres are checked separately. An event lacking both adds two RA2A entries, each
		// with its own actual count.
		if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		// The executionContext bound is checked here per event, and again at the RptSupportData
		// level with RA11A rather than RA2A.
		if (rptExecutableEntityEvent.getExecutionContexts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
					"executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent),
							"1",Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
	}
	
	/**
	 * serviceId and symbol are both AA3 checks and are reported independently.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint,
			APIOperationStatus invalidStatus) {
		if (!rptServicePoint.isServiceIdValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		if (!rptServicePoint.isSymbolValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
	}
	
	/**
	 * The read, write and hook access checks are independent. Each invalid one adds a separate AA3
	 * entry naming that access.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess,
			APIOperationStatus invalidStatus) {
		if (!rptSwPrototypingAccess.isRptReadAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptReadAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
		if (!rptSwPrototypingAccess.isRptWriteAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptWriteAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
		if (!rptSwPrototypingAccess.isRptHookAccessValid() && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
					"rptHookAccess", "RptSwPrototypingAccess", getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess)));
		}
	}
	
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet,
			APIOperationStatus invalidStatus) {
	
	}
	
	/**
	 * Three lists must each hold at least one element, and each is reported with RA11A. An empty
	 * support data object yields three entries.
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData,
			APIOperationStatus invalidStatus) {
		// The expected count is passed as the literal "1" and the actual count as size() rendered
		// with Integer.toString. For an empty list these are "1" and "0".
		if (rptSupportData.getRptComponents().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getRptComponents().size())));
		}
		if (rptSupportData.getExecutionContexts().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		if (rptSupportData.getRptServicePoints().size() < 1 && invalidStatus != null) {
			invalidStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
					"rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData),
							"1",Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
	}
	
	@Override
	public void verifySwValues(ISwValues swValues,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifyValueGroup(IValueGroup valueGroup,
			APIOperationStatus invalidStatus) {
	
	}
	
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont,
			APIOperationStatus invalidStatus) {
	
	}
	
}
