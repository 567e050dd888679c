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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verification callbacks for AUTOSAR model element types. Each callback checks the
 * validity of the element's properties and adds a failure status when a check does not pass.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    /**
     * Each check runs on its own and none returns early. A reference with several invalid parts
     * therefore adds one entry per part, in the order written here.
     */
    @Override
    public void verifyRteEventInEcuInstanceRef(
            IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status) {
        // The element is dereferenced before status is tested, so a null element throws even when
        // status is null. A null status only stops failures from being recorded; the validity
        // getters are still called.
        if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
                                          "RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }
    
    /**
     * The three checks are independent and can add up to three entries. The target is reported
     * before the two context parts.
     */
    @Override
    public void verifyVariableAccessInEcuInstanceRef(
            IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status) {
        if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
                                          "VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }
    /**
     * No property of SwValues is checked, so this override never adds to status and every SwValues
     * passes at this level.
     */
    @Override
    public void verifySwValues(ISwValues swValues, APIOperationStatus status) {
    }

    @Override
    public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status) {
        if (!swValueCont.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit",
                                          "SwValueCont", getNearestIdentifiableClassNameAndAsPath(swValueCont)));
    }
    /**
     * Properties here report through three different status factories: AA3 for category and index,
     * RA7 for array size and physical values, RA1 for unit. Which factory a property uses decides
     * the status that callers receive, so keep it when moving or copying a check.
     */
    @Override
    public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status) {
        if (!swAxisCont.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwAxisIndexValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwArraysizeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isSwValuesPhysValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        if (!swAxisCont.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit",
                                          "SwAxisCont", getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
    }
    @Override
    public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status) {
    }

    @Override
    public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status) {
        if (!swAxisGeneric.isSwAxisTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType",
                                          "SwAxisGeneric", getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
    }
    @Override
    public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status) {
    }

    @Override
    public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status) {
        if (!swGenericAxisParam.isSwGenericAxisParamTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
                                          "SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
    }
    @Override
    public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status) {
    }

    /**
     * Minimum and maximum axis points are checked separately, and each adds its own entry.
     */
    @Override
    public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status) {
        if (!swAxisIndividual.isSwMinAxisPointsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints",
                                          "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        if (!swAxisIndividual.isSwMaxAxisPointsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints",
                                          "SwAxisIndividual", getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
    }
    @Override
    public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status) {
    }

    @Override
    public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status) {
        if (!swCalprmAxis.isSwCalprmAxisTypePropsValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
                                          "SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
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

    /**
     * Both triggers are checked even when the first one fails, so an invalid mapping can report
     * two entries.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status) {
        if (!triggerMapping.isFirstTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger",
                                          "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        if (!triggerMapping.isSecondTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger",
                                          "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }
    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
    }

    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
    }

    /**
     * Only a lower bound is enforced here. Any non-empty instance list passes, however large.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
        // An empty list fails. The factory gets the minimum "1" and the actual count as a decimal
        // string, so an empty map reports "1" and "0". The size is read again for the message, so
        // both values agree only if the list is not changed in between.
        if (flatMap.getInstances().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance",
                                          "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap),"1",Integer.toString(flatMap.getInstances().size())));
    }
    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
    }

    @Override
    public void verifySystem(ISystem system, APIOperationStatus status) {
        if (!system.isSystemVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion",
                                          "System", getNearestIdentifiableClassNameAndAsPath(system)));
    }
    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
    }

    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
        if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition",
                                          "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }
    /**
     * The client id and the operation report through different factories (AA3 and RA7), so a
     * definition with both invalid yields two entries of different kinds.
     */
    @Override
    public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
        if (!clientIdDefinition.isClientIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId",
                                          "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        if (!clientIdDefinition.isClientServerOperationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation",
                                          "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
    }
    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
    }

    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
        // This check does not stop the component count check below. A mapping with an invalid ECU
        // instance and no components adds two entries.
        if (!swcToEcuMapping.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                                          "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        // At least one component is required. An empty mapping reports minimum "1" and actual "0".
        if (swcToEcuMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component",
                                          "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
    }
    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
        // The count check comes before the implementation check, so its entry is added first when
        // both fail.
        if (swcToImplMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component",
                                          "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
        if (!swcToImplMapping.isComponentImplementationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation",
                                          "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }
    @Override
    public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
        if (!ecuPartition.isExecInUserModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode",
                                          "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }
    /**
     * A clustering with no components fails and reports minimum "1" with the actual count, e.g.
     * "1" and "0". Any larger count passes.
     */
    @Override
    public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
        if (componentClustering.getClusteredComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent",
                                          "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
    }
    @Override
    public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
    }

    /**
     * Exactly two separated components are required. Zero, one, three or more all fail.
     */
    @Override
    public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
        // The size is read once for the test. The message reads it again, so both agree only if
        // the list is not changed in between.
        int size = componentSeparation.getSeparatedComponents().size();
        // This test is the same as size != 2. The RA9B factory receives "2" twice, as the lower
        // and upper bound, followed by the actual count; three components report "2", "2", "3" and
        // an empty list reports "2", "2", "0".
        if ((size > 2 || size < 2) && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent",
                                          "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation),"2","2",Integer.toString(componentSeparation.getSeparatedComponents().size())));
    }
    /**
     * The constraint type and the component report through different factories (AA3 and RA7). Both
     * are checked, so up to two entries are added.
     */
    @Override
    public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
        if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType",
                                          "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
        if (!swcToEcuMappingConstraint.isComponentValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component",
                                          "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }
    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
        if (!ecuResourceEstimation.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance",
                                          "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
    }
    /**
     * Only the addressing mode is checked for a frame triggering.
     */
    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
        if (!canFrameTriggering.isCanAddressingModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode",
                                          "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
    }
    @Override
    public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
    }

    /**
     * The lower and upper CAN ids are checked separately, each against its own validity getter,
     * and each adds its own entry when it fails.
     */
    @Override
    public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
        if (!rxIdentifierRange.isLowerCanIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId",
                                          "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
        if (!rxIdentifierRange.isUpperCanIdValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId",
                                          "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }

}
