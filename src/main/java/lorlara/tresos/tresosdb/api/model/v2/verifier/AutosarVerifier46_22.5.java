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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

/**
 * Verifier whose hooks each check one element type and add a failure status to result for every
 * rule broken; nothing is thrown for invalid content. A null result only suppresses the reports:
 * the validity getters and list sizes are still evaluated, because they sit on the left of the &&.
 * The element argument is dereferenced unconditionally, so it must not be null. Overrides with
 * empty bodies check no rule, so every element of that type passes.
 */
public class AutosarVerifier46_22 extends AbstractVerifier {

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus result) {
		// The two checks are independent, so one call can add zero, one or two statuses, always in
		// the order category, then shortLabel.
		if (!mcSwEmulationMethodSupport.isCategoryValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	/**
	 * No rule is checked for McDataInstance, so any instance passes here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus result) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus result) {
		// Lower-bound multiplicity check: at least one variableAccess is required. The bound goes
		// in as the string "1" and the count as a string, so an empty list gives a status carrying
		// "1" and "0". The count shown comes from a second call to the getter, not from the value
		// tested.
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
					"McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// Same lower bound for rteEvent. An element with both lists empty gets two separate
		// statuses.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
					getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus result) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus result) {
	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus result) {
		// Reference checks use RA1 with no count arguments. All three parts are tested separately,
		// so a wholly invalid reference adds three statuses.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus result) {
		// The same three reference parts as for the RTE event reference, but the target is checked
		// first here, which fixes the order of statuses in result.
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus result) {
		// A component needs at least one executable entity. For example, an empty list is reported
		// with expected "1" and actual "0".
		if (rptComponent.getRptExecutableEntitys().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent",
					getNearestIdentifiableClassNameAndAsPath(rptComponent), "1",
					Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
	}

	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus result) {
	}

	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus result) {
		// The symbol check does not short-circuit the rest. The entity's event count is checked
		// even when the symbol is invalid.
		if (!rptExecutableEntity.isSymbolValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity",
					getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent",
					"RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1",
					Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
	}

	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus result) {
		// Unlike the RptComponent, RptSupportData and FlatMap checks, the multiplicity failures
		// here are built with RA2A, not RA11A. Changing the factory changes the status that is
		// reported.
		if (!rptExecutableEntityEvent.isRptEventIdValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		// Each of the three lists must hold at least one entry. They are checked one by one, so a
		// single event can add up to four statuses: rptEventId, post, pre, then executionContext.
		if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		if (rptExecutableEntityEvent.getExecutionContexts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
	}

	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus result) {
		// Both attributes are checked even if the first fails. Statuses appear in the order
		// serviceId, then symbol.
		if (!rptServicePoint.isServiceIdValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint",
					getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		if (!rptServicePoint.isSymbolValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint",
					getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
	}

	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus result) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus result) {
	}

	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus result) {
		// Support data needs at least one component, one execution context and one service point.
		// Each shortfall is its own status, so fully empty support data adds three.
		if (rptSupportData.getRptComponents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getRptComponents().size())));
		}
		if (rptSupportData.getExecutionContexts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		if (rptSupportData.getRptServicePoints().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
	}

	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus result) {
	}

	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus result) {
	}

	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus result) {
	}

	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus result) {
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus result) {
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType,
			APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus result) {
	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus result) {
	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus result) {
	}

	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus result) {
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus result) {
	}

	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus result) {
	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus result) {
	}

	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus result) {
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus result) {
	}

	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus result) {
		// A flat map with no instances is reported with expected "1" and the actual count, here
		// "0". Any non-empty map passes, whatever its instances hold.
		if (flatMap.getInstances().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
					getNearestIdentifiableClassNameAndAsPath(flatMap), "1",
					Integer.toString(flatMap.getInstances().size())));
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus result) {
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus result) {
	}

	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus result) {
	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus result) {
	}

	@Override
	public void verifySignalServiceTranslationElementProps(
			ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus result) {
	}

	@Override
	public void verifySignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus result) {
		// Both translation attributes are checked on their own, secureTranslation first. The
		// attribute name and element name strings passed here are the only things that tell the
		// two statuses apart.
		if (!signalServiceTranslationEventProps.isSecureTranslationValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation",
					"SignalServiceTranslationEventProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		if (!signalServiceTranslationEventProps.isSafeTranslationValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation",
					"SignalServiceTranslationEventProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
	}

	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps,
			APIOperationStatus result) {
		// Only serviceControl is checked for this element. The other translation props types get
		// their checks in their own hooks.
		if (!signalServiceTranslationProps.isServiceControlValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl",
					"SignalServiceTranslationProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
		}
	}

	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet,
			APIOperationStatus result) {
	}

	@Override
	public void verifySystem(ISystem system, APIOperationStatus result) {
		// Only systemVersion is checked. No other content of a System is verified in this hook.
		if (!system.isSystemVersionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System",
					getNearestIdentifiableClassNameAndAsPath(system)));
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus result) {
	}

}
