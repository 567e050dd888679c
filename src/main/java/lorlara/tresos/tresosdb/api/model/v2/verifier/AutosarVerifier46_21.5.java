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
 * Verifier for one model version. Each override checks one element type and appends one status
 * entry per violated constraint. It never throws on a failed constraint and never stops at the
 * first one, so every violation of an element is reported. Methods with empty bodies add no
 * constraints here, so elements of those types always pass this verifier. A null status is
 * accepted everywhere: the checks still run, but nothing is recorded. The element itself is not
 * null-checked, so a null element fails at its first dereference.
 */
public class AutosarVerifier46_21 extends AbstractVerifier {
	
	/**
	 * Verifies validity constraints of McSwEmulationMethodSupport.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status) {
		
		// The validity predicate is evaluated even when status is null. Only the construction of
		// the status entry is skipped.
		if(!mcSwEmulationMethodSupport.isCategoryValid()) {
			// The path lookup is an argument of addStatus, so it runs only when there is a status
			// to record into. Attribute validity failures in this class use AA3.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		
		// This check is independent of the category check, so an element with both attributes
		// invalid gets two AA3 entries, category first.
		if(!mcSwEmulationMethodSupport.isShortLabelValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of McDataInstance.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McDataAccessDetails.
	 */
	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus status) {
		
		// Lower-bound multiplicity check: at least one variable access is required. The entry
		// carries the expected minimum "1" and the actual count as a string, so an empty list
		// reports "1" and "0".
		if(mcDataAccessDetails.getVariableAccesss().size() < 1) {
			// The list size is read again here for the message, in addition to the read in the
			// condition above.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		
		// This check is independent of the variable access check. Details with both lists empty
		// produce two RA9A entries, variableAccess first, then rteEvent.
		if(mcDataAccessDetails.getRteEvents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1", Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RoleBasedMcDataAssignment.
	 */
	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McFunction.
	 */
	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RteEventInEcuInstanceRef.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
		
		// Each part of the instance reference is checked on its own. A reference with every part
		// invalid yields three RA1 entries, in this order: contextAtomicComponent,
		// contextRootComposition, targetRteEvent.
		if(!rteEventInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
		if(!rteEventInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
		if(!rteEventInEcuInstanceRef.isTargetRteEventValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent", "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of VariableAccessInEcuInstanceRef.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
		
		// The target is checked before the contexts here, which is the reverse of the
		// RteEventInEcuInstanceRef order. Status entries follow this order: targetVariableAccess,
		// contextAtomicComponent, contextRootComposition.
		if(!variableAccessInEcuInstanceRef.isTargetVariableAccessValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
		if(!variableAccessInEcuInstanceRef.isContextAtomicComponentValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
		if(!variableAccessInEcuInstanceRef.isContextRootCompositionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition", "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptComponent.
	 */
	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus status) {
		
		// A component needs at least one executable entity. Failures are reported with RA11A,
		// expected "1", and the actual count, e.g. "0" for an empty list.
		if(rptComponent.getRptExecutableEntitys().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent", getNearestIdentifiableClassNameAndAsPath(rptComponent), "1", Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptExecutionContext.
	 */
	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RptExecutableEntity.
	 */
	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus status) {
		
		// The symbol attribute check (AA3) and the event multiplicity check (RA11A) below are
		// independent. An entity with an invalid symbol and no events gets both entries, symbol
		// first.
		if(!rptExecutableEntity.isSymbolValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		
		// At least one RptExecutableEntityEvent is required. The reported count is the current
		// list size.
		if(rptExecutableEntity.getRptExecutableEntityEvents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent", "RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1", Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptExecutableEntityEvent.
	 */
	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent, APIOperationStatus status) {
		
		// The event id check comes first. The three lower bounds that follow use RA2A rather than
		// RA11A, and each can add its own entry.
		if(!rptExecutableEntityEvent.isRptEventIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		
		// At least one post service point is required. An empty list reports expected "1" and
		// actual "0".
		if(rptExecutableEntityEvent.getRptServicePointPosts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		
		// At least one pre service point is required, checked independently of the post list, so
		// an event lacking both gets two entries.
		if(rptExecutableEntityEvent.getRptServicePointPres().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		
		// At least one execution context is required. An event with none of the three lists filled
		// and an invalid id ends up with four entries in total.
		if(rptExecutableEntityEvent.getExecutionContexts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext", "RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1", Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptServicePoint.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
		
		// The service id and the symbol are checked separately, so both can be reported for one
		// service point, serviceId first.
		if(!rptServicePoint.isServiceIdValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		
		// This is the same attribute name as in RptExecutableEntity, but the element type passed
		// in the message differs, so the two entries stay distinguishable.
		if(!rptServicePoint.isSymbolValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint", getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RptSwPrototypingAccess.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McFunctionDataRefSet.
	 */
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of RptSupportData.
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
		
		// Three independent lower bounds, each with minimum "1". An RptSupportData with all lists
		// empty yields three RA11A entries: rptComponent, executionContext, rptServicePoint.
		if(rptSupportData.getRptComponents().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size())));
		}
		
		// This list is separate from the execution contexts of RptExecutableEntityEvent and is
		// checked only here for this element.
		if(rptSupportData.getExecutionContexts().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		
		// At least one service point is required at this level, independent of the service point
		// lists on individual events.
		if(rptSupportData.getRptServicePoints().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData", getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SwValues.
	 */
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of ValueGroup.
	 */
	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwValueCont.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisCont.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwSystemconst.
	 */
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisGeneric.
	 */
	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisType.
	 */
	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwGenericAxisParam.
	 */
	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisGrouped.
	 */
	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwAxisIndividual.
	 */
	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwGenericAxisParamType.
	 */
	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxis.
	 */
	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxisSet.
	 */
	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwCalprmAxisTypeProps.
	 */
	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of DataConstrRule.
	 */
	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of InternalConstrs.
	 */
	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of ScaleConstr.
	 */
	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of PhysConstrs.
	 */
	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of DataConstr.
	 */
	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of TriggerMapping.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of Trigger.
	 */
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of FlatInstanceDescriptor.
	 */
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of FlatMap.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		
		// A flat map needs at least one instance. With none, the entry reports expected "1" and
		// actual "0" under the attribute name "instance".
		if(flatMap.getInstances().size() < 1) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
		
	}
	
	/**
	 * Verifies validity constraints of RtePluginProps.
	 */
	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SwServiceArg.
	 */
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McGroup.
	 */
	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of McGroupDataRefSet.
	 */
	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationElementProps.
	 */
	@Override
	public void verifySignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationEventProps.
	 */
	@Override
	public void verifySignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus status) {
		
		// The two translation attributes are validated separately. Both can fail, giving two AA3
		// entries, secureTranslation before safeTranslation.
		if(!signalServiceTranslationEventProps.isSecureTranslationValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		
		// This check runs regardless of the outcome of the secure translation check above.
		if(!signalServiceTranslationEventProps.isSafeTranslationValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation", "SignalServiceTranslationEventProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationProps.
	 */
	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps, APIOperationStatus status) {
		
		// Only serviceControl is constrained for SignalServiceTranslationProps. Nothing else on
		// the element is checked by this verifier.
		if(!signalServiceTranslationProps.isServiceControlValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl", "SignalServiceTranslationProps", getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SignalServiceTranslationPropsSet.
	 */
	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet, APIOperationStatus status) {
	
	}
	
	/**
	 * Verifies validity constraints of System.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		
		// The only constraint on System in this verifier is the validity of systemVersion.
		// Elements, mappings and other members are left to their own verify methods.
		if(!system.isSystemVersionValid()) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
		}
		
	}
	
	/**
	 * Verifies validity constraints of SystemMapping.
	 */
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	
	}
	
}
