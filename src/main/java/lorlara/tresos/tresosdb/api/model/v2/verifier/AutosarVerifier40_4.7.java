package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

// Verification overrides that check model elements for required fields and valid values,
// reporting failures to the given operation status.
public class AutosarVerifier40_4 extends AbstractVerifier
{

    /**
     * Requires at least one field. The checks in this class never return early and never throw on
     * a failed check; they only add statuses, so a caller passing a null status gets no result
     * from the verification.
     */
    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status)
    {
        // The element is dereferenced before status is tested, so a null element throws even when
        // status is null. A null status only suppresses the report. For an empty field list the
        // message gets the minimum "1" and the found count "0", both as strings.
        if (recordValueSpecification.getFields().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field","RecordValueSpecification",getNearestIdentifiableClassNameAndAsPath(recordValueSpecification),"1",Integer.toString(recordValueSpecification.getFields().size())));
    }

    /**
     * Empty override: reference value specifications get no checks in this verifier, and the
     * base-class version is not called because there is no super call.
     */
    @Override
    public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status)
    {
        // Attribute checks such as this value report with AA3 and three arguments. Reference
        // checks report with RA1, and count checks report with RA9A or RA11A plus the minimum and
        // the actual size.
        if (!textValueSpecification.isValueValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","TextValueSpecification",getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
    }

    @Override
    public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status)
    {
    }

    /**
     * Two independent checks with no else between them. A group with a bad initial mode and no
     * declarations adds two statuses.
     */
    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status)
    {
        if (!modeDeclarationGroup.isInitialModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode","ModeDeclarationGroup",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
        // Same count rule as for record fields, but reported under RA11A rather than RA9A. Both
        // codes take the same five arguments.
        if (modeDeclarationGroup.getModeDeclarations().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration","ModeDeclarationGroup",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup),"1",Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
    }

    @Override
    public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status)
    {
        if (!modeDeclarationGroupPrototype.isTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type","ModeDeclarationGroupPrototype",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
    }

    /**
     * Both ends of the mapping are checked separately. A mapping missing both mode groups yields
     * two RA1 statuses, one naming each field.
     */
    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status)
    {
        if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup","ModeDeclarationGroupPrototypeMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
        if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup","ModeDeclarationGroupPrototypeMapping",getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
    }

    /**
     * Checks the mode group and the implementation data type independently. Either or both may be
     * reported.
     */
    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status)
    {
        if (!modeRequestTypeMap.isModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup","ModeRequestTypeMap",getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
        if (!modeRequestTypeMap.isImplementationDataTypeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType","ModeRequestTypeMap",getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
    }

    @Override
    public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status)
    {
        if (!swcBswRunnableMapping.isSwcRunnableValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable","SwcBswRunnableMapping",getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        if (!swcBswRunnableMapping.isBswEntityValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity","SwcBswRunnableMapping",getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
    }

    /**
     * Pairs a BSW mode group with an SWC mode group. Each side is checked on its own.
     */
    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, APIOperationStatus status)
    {
        if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup","SwcBswSynchronizedModeGroupPrototype",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        // This check reports under RA7, while the BSW side above uses RA1. Consumers filtering by
        // code see the two sides under different codes.
        if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup","SwcBswSynchronizedModeGroupPrototype",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
    }

    /**
     * Three references are checked: the BSW trigger, the target trigger and the context P-port.
     * Each failure adds its own RA1 status.
     */
    @Override
    public void verifySwcBswSynchronizedTrigger(ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, APIOperationStatus status)
    {
        if (!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (!swcBswSynchronizedTrigger.isTargetTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        if (!swcBswSynchronizedTrigger.isContextPPortValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort","SwcBswSynchronizedTrigger",getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
    }

    @Override
    public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status)
    {
        if (!swcBswMapping.isSwcBehaviorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior","SwcBswMapping",getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
        if (!swcBswMapping.isBswBehaviorValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior","SwcBswMapping",getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
    }

    /**
     * Empty override: implementation data type elements get no checks here.
     */
    @Override
    public void verifyImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, APIOperationStatus status)
    {
    }

    /**
     * Empty override: implementation data types get no checks here.
     */
    @Override
    public void verifyImplementationDataType(IImplementationDataType implementationDataType, APIOperationStatus status)
    {
    }

    @Override
    public void verifyImplementationElementInParameterInstanceRef(IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, APIOperationStatus status)
    {
        if (!implementationElementInParameterInstanceRef.isTargetValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target","ImplementationElementInParameterInstanceRef",getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        if (!implementationElementInParameterInstanceRef.isContextValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context","ImplementationElementInParameterInstanceRef",getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
    }

    /**
     * Mixes both kinds of check. The short label is an attribute (AA3), while the ROM and RAM
     * locations are references (RA1). Up to three statuses can be added.
     */
    @Override
    public void verifyMcParameterElementGroup(IMcParameterElementGroup mcParameterElementGroup, APIOperationStatus status)
    {
        if (!mcParameterElementGroup.isShortLabelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (!mcParameterElementGroup.isRomLocationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        if (!mcParameterElementGroup.isRamLocationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation","McParameterElementGroup",getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
    }

    /**
     * Empty override: MC support data gets no checks here.
     */
    @Override
    public void verifyMcSupportData(IMcSupportData mcSupportData, APIOperationStatus status)
    {
    }

    /**
     * Both category and short label are attribute checks, so both report with AA3.
     */
    @Override
    public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport, APIOperationStatus status)
    {
        if (!mcSwEmulationMethodSupport.isCategoryValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","McSwEmulationMethodSupport",getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
        if (!mcSwEmulationMethodSupport.isShortLabelValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","McSwEmulationMethodSupport",getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
    }

    /**
     * Empty override: MC data instances get no checks here.
     */
    @Override
    public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus status)
    {
    }

    /**
     * Empty override, as are the other constraint types below except PhysConstrs, which checks its
     * unit.
     */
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

    /**
     * Only the unit reference is verified for physical constraints.
     */
    @Override
    public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus status)
    {
        if (!physConstrs.isUnitValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit","PhysConstrs",getNearestIdentifiableClassNameAndAsPath(physConstrs)));
    }

    @Override
    public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus status)
    {
    }

    /**
     * Same shape as the mode group prototype mapping: first and second triggers are checked
     * independently under RA1.
     */
    @Override
    public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus status)
    {
        if (!triggerMapping.isFirstTriggerValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger","TriggerMapping",getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
        if (!triggerMapping.isSecondTriggerValid() && status != null)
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

    @Override
    public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status)
    {
        // The instance count is read twice, once for the test and once for the message. Here it is
        // reported with RA11A, like mode declarations.
        if (flatMap.getInstances().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance","FlatMap",getNearestIdentifiableClassNameAndAsPath(flatMap),"1",Integer.toString(flatMap.getInstances().size())));
    }

    @Override
    public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status)
    {
    }

    /**
     * Only the system version attribute is verified. The system mapping below has no checks.
     */
    @Override
    public void verifySystem(ISystem system, APIOperationStatus status)
    {
        if (!system.isSystemVersionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion","System",getNearestIdentifiableClassNameAndAsPath(system)));
    }

    @Override
    public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status)
    {
    }

    /**
     * The software composition reference must be valid. No other field of the root prototype is
     * checked.
     */
    @Override
    public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status)
    {
        if (!rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition","RootSwCompositionPrototype",getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
    }

    /**
     * Checks a reference and a count. An ECU mapping with an invalid ECU instance and no
     * components adds both an RA1 and an RA9A status.
     */
    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status)
    {
        if (!swcToEcuMapping.isEcuInstanceValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
        if (swcToEcuMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToEcuMapping",getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
    }

    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status)
    {
        // The component count is checked before the implementation reference, so when both fail
        // the count status is added first.
        if (swcToImplMapping.getComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
        if (!swcToImplMapping.isComponentImplementationValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation","SwcToImplMapping",getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
    }

    /**
     * execInUserMode is treated as an attribute and reports with AA3.
     */
    @Override
    public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status)
    {
        if (!ecuPartition.isExecInUserModeValid() && status != null)
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode","EcuPartition",getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
    }

    @Override
    public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status)
    {
        // A clustering with no clustered components is reported with minimum "1" and found "0".
        if (componentClustering.getClusteredComponents().size() < 1 && status != null)
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent","ComponentClustering",getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
    }

    /**
     * Empty override: mapping constraints get no checks here.
     */
    @Override
    public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status)
    {
    }


}
