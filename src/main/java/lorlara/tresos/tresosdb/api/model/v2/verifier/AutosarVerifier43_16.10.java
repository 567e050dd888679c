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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verifies AUTOSAR model objects, reporting each failure to an operation status.
 */
public class AutosarVerifier43_16 extends AbstractVerifier {

	/**
	 * Checks serviceId and symbol independently, so one service point can add two entries. Each
	 * validity call runs before the null test on status, so a null status only silences reporting,
	 * while a null service point still throws a NullPointerException.
	 */
	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus status) {
		// The status check is repeated in every condition rather than tested once up front, so
		// every validity method is called even when nothing will be reported.
		if (rptServicePoint.isServiceIdValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId","RptServicePoint", this.getNearestIdentifiableClassNameAndAsPath(rptServicePoint))); 
		}
		if (rptServicePoint.isSymbolValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RptServicePoint", this.getNearestIdentifiableClassNameAndAsPath(rptServicePoint))); 
		}}
	
	/**
	 * Read, write and hook access are checked separately, so one prototyping access can add up to
	 * three AA3 entries, in that order.
	 */
	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus status) {
		if (rptSwPrototypingAccess.isRptReadAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptReadAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}
		if (rptSwPrototypingAccess.isRptWriteAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptWriteAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}
		if (rptSwPrototypingAccess.isRptHookAccessValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptHookAccess","RptSwPrototypingAccess", this.getNearestIdentifiableClassNameAndAsPath(rptSwPrototypingAccess))); 
		}}
	
	/**
	 * Adds no status entries for this type, whatever the object's content.
	 */
	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus status) {
	}
	
	/**
	 * Each of the three lists must hold at least one entry. An empty list adds an RA11A failure
	 * carrying the minimum "1" and the actual size, e.g. "1" and "0".
	 */
	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus status) {
		// The size is fetched twice, once for the test and once for the message text; the list
		// must not change in between for the reported count to match.
		if ((rptSupportData.getRptComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptComponents().size()))); 
		}

		if ((rptSupportData.getExecutionContexts().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getExecutionContexts().size()))); 
		}

		if ((rptSupportData.getRptServicePoints().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint","RptSupportData", this.getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1", Integer.toString(rptSupportData.getRptServicePoints().size()))); 
		}}
	
	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
	}
	
	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status) {
	}
	
	/**
	 * Only the unit reference is checked; a failed check adds a single RA1 entry.
	 */
	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
		if (swValueCont.isUnitValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwValueCont", this.getNearestIdentifiableClassNameAndAsPath(swValueCont))); 
		}}
	
	/**
	 * Five independent checks, each adding its own entry, so one axis container can contribute up
	 * to five failures. They are reported in the order category, swAxisIndex, swArraysize,
	 * swValuesPhys, unit, and use three different failure kinds.
	 */
	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
		if (swAxisCont.isCategoryValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwAxisIndexValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwArraysizeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isSwValuesPhysValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}
		if (swAxisCont.isUnitValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwAxisCont", this.getNearestIdentifiableClassNameAndAsPath(swAxisCont))); 
		}}
	
	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
	}
	
	/**
	 * Only the axis type reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
		if (swAxisGeneric.isSwAxisTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType","SwAxisGeneric", this.getNearestIdentifiableClassNameAndAsPath(swAxisGeneric))); 
		}}
	
	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
	}
	
	/**
	 * Only the parameter type reference is checked; a failure adds one RA1 entry.
	 */
	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
		if (swGenericAxisParam.isSwGenericAxisParamTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType","SwGenericAxisParam", this.getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam))); 
		}}
	
	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
	}
	
	/**
	 * Minimum and maximum axis points are checked separately, and this method never compares the
	 * two with each other.
	 */
	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
		if (swAxisIndividual.isSwMinAxisPointsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints","SwAxisIndividual", this.getNearestIdentifiableClassNameAndAsPath(swAxisIndividual))); 
		}
		if (swAxisIndividual.isSwMaxAxisPointsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints","SwAxisIndividual", this.getNearestIdentifiableClassNameAndAsPath(swAxisIndividual))); 
		}}
	
	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
	}
	
	/**
	 * Only the type-properties reference is checked, reported as RA7.
	 */
	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
		if (swCalprmAxis.isSwCalprmAxisTypePropsValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps","SwCalprmAxis", this.getNearestIdentifiableClassNameAndAsPath(swCalprmAxis))); 
		}}
	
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
	
	/**
	 * Both trigger references are checked on their own, so a mapping with neither valid reports
	 * two RA1 failures, first before second.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
		if (triggerMapping.isFirstTriggerValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger","TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping))); 
		}
		if (triggerMapping.isSecondTriggerValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger","TriggerMapping", this.getNearestIdentifiableClassNameAndAsPath(triggerMapping))); 
		}}
	
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}
	
	/**
	 * A flat map with no instances reports RA11A with minimum "1" and the actual count, which can
	 * only be "0" here.
	 */
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		if ((flatMap.getInstances().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance","FlatMap", this.getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size()))); 
		}}
	
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}
	
	/**
	 * Only the system version is checked; a failure adds one AA3 entry.
	 */
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		if (system.isSystemVersionValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion","System", this.getNearestIdentifiableClassNameAndAsPath(system))); 
		}}
	
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}
	
	/**
	 * Only the software composition reference is checked, reported as RA1.
	 */
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		if (rootSwCompositionPrototype.isSoftwareCompositionValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition","RootSwCompositionPrototype", this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype))); 
		}}
	
	/**
	 * The client id and the operation reference are checked independently and reported under
	 * different failure kinds, AA3 and RA7.
	 */
	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		if (clientIdDefinition.isClientIdValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId","ClientIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition))); 
		}
		if (clientIdDefinition.isClientServerOperationValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition))); 
		}}
	
	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
	}
	
	/**
	 * The ECU instance check comes before the component count, so when both fail the RA1 entry
	 * precedes the RA9A entry.
	 */
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		if (swcToEcuMapping.isEcuInstanceValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping))); 
		}
		// At least one component is required; an empty list reports "1" as the minimum and "0" as
		// the actual count.
		if ((swcToEcuMapping.getComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToEcuMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size()))); 
		}}
	
	/**
	 * The component count is checked before the implementation reference, the reverse of the order
	 * used for the ECU mapping, so entries appear count first.
	 */
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		if ((swcToImplMapping.getComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size()))); 
		}
		if (swcToImplMapping.isComponentImplementationValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation","SwcToImplMapping", this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping))); 
		}}
	
	/**
	 * Only the user-mode flag is checked; a failure adds one AA3 entry.
	 */
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if (ecuPartition.isExecInUserModeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode","EcuPartition", this.getNearestIdentifiableClassNameAndAsPath(ecuPartition))); 
		}}
	
	/**
	 * At least one clustered component is required; an empty list reports RA9A with "1" and "0".
	 */
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		if ((componentClustering.getClusteredComponents().size() < 1) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent","ComponentClustering", this.getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size()))); 
		}}
	
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}
	
	/**
	 * Requires exactly two separated components. Any other count, including zero, one or three,
	 * adds one RA9B failure carrying the same value "2" as both lower and upper bound.
	 */
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// The size is read once for the test, but the message below reads it again from the list,
		// so both must come from the same unchanged list.
		int size = componentSeparation.getSeparatedComponents().size();
		// For example, three components give the arguments "2", "2" and "3"; one component gives
		// "2", "2" and "1".
		if ((size > 2 || size <2) && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent","ComponentSeparation", this.getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size()))); 
		}}
	
	/**
	 * The constraint type and the component are checked independently, so either or both may be
	 * reported, type first.
	 */
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		if (swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType","SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint))); 
		}
		if (swcToEcuMappingConstraint.isComponentValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component","SwcToEcuMappingConstraint", this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint))); 
		}}
	
	/**
	 * Only the ECU instance reference is checked, reported as RA1.
	 */
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if (ecuResourceEstimation.isEcuInstanceValid()==false && status != null) { 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","EcuResourceEstimation", this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation))); 
		}}
	
	@Override
	public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
	}

}
