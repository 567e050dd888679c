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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Each verifyX method checks one model element and appends one status entry per failed rule. It
 * never throws and never returns early. When status is null, every validity getter is still
 * called, but nothing is recorded. Methods with empty bodies record nothing for that element type.
 */
public class AutosarVerifier42_14 extends AbstractVerifier
{ 
    /**
     * The three reference checks are independent, so an instance ref that fails all three adds
     * three RA1 entries in this order. The element path for the message is computed only when a
     * check fails.
     */
    @Override
    public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef, APIOperationStatus status)
    {
        // check if attribute contextAtomicComponent is valid
        if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent","RteEventInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        // check if attribute contextRootComposition is valid
        if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition","RteEventInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
        // check if attribute targetRteEvent is valid
        if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent","RteEventInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
    }

    /**
     * The same three attributes as the RTE event ref, but targetVariableAccess is checked first,
     * so its entry comes first in status.
     */
    @Override
    public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef, APIOperationStatus status)
    {
        // check if attribute targetVariableAccess is valid
        if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess","VariableAccessInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        // check if attribute contextAtomicComponent is valid
        if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent","VariableAccessInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
        // check if attribute contextRootComposition is valid
        if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition","VariableAccessInEcuInstanceRef",getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
    }

    @Override
    public void verifySwValues(ISwValues swValues, APIOperationStatus status)
    {
    }

    @Override
    public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus status)
    {
    }

    /**
     * Only the unit reference is checked for a value container, and a failure adds one RA1 entry.
     */
    @Override
    public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus status)
    {
        // check if attribute unit is valid
        if (!swValueCont.isUnitValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwValueCont",getNearestIdentifiableClassNameAndAsPath(swValueCont)));
    }

    /**
     * Attributes here use three different status codes, AA3, RA7 and RA1. The code is chosen per
     * attribute, so moving a check must keep its own code. All five checks run even after one
     * fails.
     */
    @Override
    public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus status)
    {
        // check if attribute category is valid
        if (!swAxisCont.isCategoryValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","SwAxisCont",getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        // check if attribute swAxisIndex is valid
        if (!swAxisCont.isSwAxisIndexValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex","SwAxisCont",getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        // check if attribute swArraysize is valid
        if (!swAxisCont.isSwArraysizeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize","SwAxisCont",getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        // check if attribute swValuesPhys is valid
        if (!swAxisCont.isSwValuesPhysValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys","SwAxisCont",getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
        // check if attribute unit is valid
        if (!swAxisCont.isUnitValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","SwAxisCont",getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
    }

    @Override
    public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus status)
    {
    }

    /**
     * Only the swAxisType reference is checked. A failure adds one RA1 entry naming SwAxisGeneric.
     */
    @Override
    public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus status)
    {
        // check if attribute swAxisType is valid
        if (!swAxisGeneric.isSwAxisTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType","SwAxisGeneric",getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
    }

    @Override
    public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus status)
    {
    }

    /**
     * Only the parameter type reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus status)
    {
        // check if attribute swGenericAxisParamType is valid
        if (!swGenericAxisParam.isSwGenericAxisParamTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType","SwGenericAxisParam",getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
    }

    @Override
    public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus status)
    {
    }

    /**
     * Min and max axis points are validated independently with AA3. Both can be reported for one
     * axis.
     */
    @Override
    public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus status)
    {
        // check if attribute swMinAxisPoints is valid
        if (!swAxisIndividual.isSwMinAxisPointsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints","SwAxisIndividual",getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
        // check if attribute swMaxAxisPoints is valid
        if (!swAxisIndividual.isSwMaxAxisPointsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints","SwAxisIndividual",getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
    }

    @Override
    public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType, APIOperationStatus status)
    {
    }

    /**
     * A failure of the type-props attribute is reported with RA7, not RA1.
     */
    @Override
    public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus status)
    {
        // check if attribute swCalprmAxisTypeProps is valid
        if (!swCalprmAxis.isSwCalprmAxisTypePropsValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps","SwCalprmAxis",getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
    }

    @Override
    public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus status)
    {
    }

    @Override
    public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus status)
    {
    }

    @Override
    public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus status)
    {
    }

    @Override
    public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus status)
    {
    }

    @Override
    public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus status)
    {
    }

    @Override
    public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status)
    {
    }

    @Override
    public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status)
    {
    }

    /**
     * Both trigger references are checked separately, so a mapping with two invalid triggers adds
     * two RA1 entries, firstTrigger before secondTrigger.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status)
    {
        // check if attribute firstTrigger is valid
        if (!triggerMapping.isFirstTriggerValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger","TriggerMapping",getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        // check if attribute secondTrigger is valid
        if (!triggerMapping.isSecondTriggerValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger","TriggerMapping",getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
    }

    @Override
    public void verifyTrigger(ITrigger trigger, APIOperationStatus status)
    {
    }

    @Override
    public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status)
    {
    }

    /**
     * An empty instance list fails. The message carries the lower bound "1" and the actual size,
     * which is "0" whenever this branch fires. getInstances() must not return null, because size()
     * is called on it before status is tested.
     */
    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status)
    {
        // check if minimum multiplicity of instance attribute is reached
        if (flatMap.getInstances().size()<1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance","FlatMap",getNearestIdentifiableClassNameAndAsPath(flatMap),"1",Integer.toString(flatMap.getInstances().size())));
    }

    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status)
    {
    }

    /**
     * Only systemVersion is checked here, and a failure is reported with AA3.
     */
    @Override
    public void verifySystem(ISystem system, APIOperationStatus status)
    {
        // check if attribute systemVersion is valid
        if (!system.isSystemVersionValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion","System",getNearestIdentifiableClassNameAndAsPath(system)));
    }

    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status)
    {
    }

    /**
     * Only the softwareComposition reference is checked, and a failure adds one RA1 entry.
     */
    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status)
    {
        // check if attribute softwareComposition is valid
        if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition","RootSwCompositionPrototype",getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }

    /**
     * clientId reports AA3, and clientServerOperation reports RA7. A definition that fails both
     * adds two entries, clientId first.
     */
    @Override
    public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status)
    {
        // check if attribute clientId is valid
        if (!clientIdDefinition.isClientIdValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId","ClientIdDefinition",getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
        // check if attribute clientServerOperation is valid
        if (!clientIdDefinition.isClientServerOperationValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation","ClientIdDefinition",getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
    }

    @Override
    public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status)
    {
    }

    /**
     * Two independent checks, an ecuInstance reference and at least one component, so one mapping
     * can add two entries. The component count uses RA9A with bound "1" and the actual size as a
     * string. getComponents() must return a non-null list.
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status)
    {
        // check if attribute ecuInstance is valid
        if (!swcToEcuMapping.isEcuInstanceValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        // check if minimum multiplicity of component attribute is reached
        if (swcToEcuMapping.getComponents().size()<1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
    }

    /**
     * The multiplicity check runs before the componentImplementation check, which sets the order
     * of the entries in status. An empty component list reports "1" as the minimum and "0" as
     * found. getComponents() must not be null.
     */
    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status)
    {
        // check if minimum multiplicity of component attribute is reached
        if (swcToImplMapping.getComponents().size()<1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
        // check if attribute componentImplementation is valid
        if (!swcToImplMapping.isComponentImplementationValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }

    /**
     * Only execInUserMode is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status)
    {
        // check if attribute execInUserMode is valid
        if (!ecuPartition.isExecInUserModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode","EcuPartition",getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }

    /**
     * At least one clustered component is required, and an empty list adds one RA9A entry with
     * bound "1". getClusteredComponents() must return a non-null list, even when status is null.
     */
    @Override
    public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status)
    {
        // check if minimum multiplicity of clusteredComponent attribute is reached
        if (componentClustering.getClusteredComponents().size()<1 && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent","ComponentClustering",getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
    }

    @Override
    public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status)
    {
    }

    /**
     * Exactly two separated components are allowed, so any size other than 2 fails. Both bounds go
     * into the message as "2" and "2", followed by the actual count. For example, three entries
     * report min 2, max 2, found "3", and one entry reports found "1".
     */
    @Override
    public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status)
    {
        // check if multiplicity of separatedComponent attribute is reached
        if ((componentSeparation.getSeparatedComponents().size()>2||componentSeparation.getSeparatedComponents().size()<2) && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent","ComponentSeparation",getNearestIdentifiableClassNameAndAsPath(componentSeparation),"2","2",Integer.toString(componentSeparation.getSeparatedComponents().size())));
    }

    /**
     * The constraint type and the component reference are checked separately and use different
     * codes, AA3 and RA7. Both can fire for the same element.
     */
    @Override
    public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status)
    {
        // check if attribute swcToEcuMappingConstraintType is valid
        if (!swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType","SwcToEcuMappingConstraint",getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
        // check if attribute component is valid
        if (!swcToEcuMappingConstraint.isComponentValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component","SwcToEcuMappingConstraint",getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
    }

    /**
     * Only the ecuInstance reference is checked, and a failure is reported with RA1.
     */
    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status)
    {
        // check if attribute ecuInstance is valid
        if (!ecuResourceEstimation.isEcuInstanceValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","EcuResourceEstimation",getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
    }

    /**
     * Only canAddressingMode is checked, and a failure is reported with AA3.
     */
    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status)
    {
        // check if attribute canAddressingMode is valid
        if (!canFrameTriggering.isCanAddressingModeValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode","CanFrameTriggering",getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
    }

    @Override
    public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status)
    {
    }

    /**
     * Each bound is validated on its own, and both can add an AA3 entry for the same range.
     */
    @Override
    public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status)
    {
        // check if attribute lowerCanId is valid
        if (!rxIdentifierRange.isLowerCanIdValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId","RxIdentifierRange",getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
        // check if attribute upperCanId is valid
        if (!rxIdentifierRange.isUpperCanIdValid() && status!=null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId","RxIdentifierRange",getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
    }

    @Override
    public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status)
    {
    }

}
