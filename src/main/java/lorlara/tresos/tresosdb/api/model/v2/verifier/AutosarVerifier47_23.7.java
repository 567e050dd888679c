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

/**
 * Verifier for one model version. Each override inspects one element and adds a failure status for
 * every rule it breaks. No check returns early, so one element can add several statuses, in the
 * order the checks appear. A null operationStatus only suppresses reporting: the element's getters
 * run first in every condition, so element itself must not be null.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport element,
			APIOperationStatus operationStatus) {
		// Attribute checks use AA3 with three arguments: the attribute name, the element's type
		// name and the location of the nearest identifiable element. Category and shortLabel are
		// reported separately.
		if (!element.isCategoryValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isShortLabelValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	/**
	 * No rules are checked, so an McDataInstance never adds a status here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance element, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails element,
			APIOperationStatus operationStatus) {
		// Lower-bound check with a minimum of one and no upper bound. The last two arguments are
		// the required minimum and the actual size, as strings. For example, an empty list reports
		// "1" and "0".
		int count = element.getVariableAccesss().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		// count is reused for the next list. Each list is judged on its own size, so both lists
		// can fail in one call.
		count = element.getRteEvents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcFunction(IMcFunction element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef element,
			APIOperationStatus operationStatus) {
		// Reference checks use RA1 and take no count arguments. All three references are checked
		// even if an earlier one fails, each adding its own status.
		if (!element.isContextAtomicComponentValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextRootCompositionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetRteEventValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef element,
			APIOperationStatus operationStatus) {
		// Here the target reference is checked before the two context references, the reverse of
		// verifyRteEventInEcuInstanceRef. That order sets the order of the reported statuses.
		if (!element.isTargetVariableAccessValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextAtomicComponentValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isContextRootCompositionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRptComponent(IRptComponent element, APIOperationStatus operationStatus) {
		// An RptComponent with no executable entities adds one RA11A status carrying "1" and "0".
		int count = element.getRptExecutableEntitys().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptExecutionContext(IRptExecutionContext element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity element, APIOperationStatus operationStatus) {
		if (!element.isSymbolValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// The symbol check and the event count check are independent. An invalid symbol does not
		// skip the count check, so one entity can report both.
		int count = element.getRptExecutableEntityEvents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent element,
			APIOperationStatus operationStatus) {
		if (!element.isRptEventIdValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		// These three lists report through RA2A, while the other Rpt list checks in this class use
		// RA11A. The status code therefore depends on the element, not on the kind of check.
		int count = element.getRptServicePointPosts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getRptServicePointPres().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getExecutionContexts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRptServicePoint(IRptServicePoint element, APIOperationStatus operationStatus) {
		// Service id and symbol are checked independently, service id first, so both can be
		// reported for one service point.
		if (!element.isServiceIdValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSymbolValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyRptSupportData(IRptSupportData element, APIOperationStatus operationStatus) {
		// Three independent lower-bound checks. An RptSupportData with all three lists empty adds
		// three RA11A statuses, each carrying "1" and "0".
		int count = element.getRptComponents().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getExecutionContexts().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
		count = element.getRptServicePoints().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	/**
	 * Like this one, most overrides from here on are empty. Those element kinds pass without
	 * adding any status in this verifier.
	 */
	@Override
	public void verifySwValues(ISwValues element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyValueGroup(IValueGroup element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwValueCont(ISwValueCont element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisCont(ISwAxisCont element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwSystemconst(ISwSystemconst element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisType(ISwAxisType element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyScaleConstr(IScaleConstr element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyDataConstr(IDataConstr element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyTrigger(ITrigger element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyFlatMap(IFlatMap element, APIOperationStatus operationStatus) {
		// A FlatMap needs at least one instance. Size 0 adds one RA11A status with "1" and "0".
		int count = element.getInstances().size();
		if (count < 1 && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
							getNearestIdentifiableClassNameAndAsPath(element), "1", String.valueOf(count)));
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySwServiceArg(ISwServiceArg element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcGroup(IMcGroup element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet element,
			APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySignalServiceTranslationElementProps(
			ISignalServiceTranslationElementProps element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps element, APIOperationStatus operationStatus) {
		// Secure translation is checked before safe translation. An element invalid in both adds
		// two statuses in that order.
		if (!element.isSecureTranslationValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSafeTranslationValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps element,
			APIOperationStatus operationStatus) {
		// Only the service control flag is checked for this element.
		if (!element.isServiceControlValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifySignalServiceTranslationPropsSet(
			ISignalServiceTranslationPropsSet element, APIOperationStatus operationStatus) {

	}

	@Override
	public void verifySystem(ISystem element, APIOperationStatus operationStatus) {
		// Only the system version is checked. No other attribute or list of the system is verified
		// here.
		if (!element.isSystemVersionValid() && operationStatus != null) {
			operationStatus.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System",
							getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

}
