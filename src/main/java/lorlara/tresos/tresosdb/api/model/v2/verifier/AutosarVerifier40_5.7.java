package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Verification overrides that check model elements for missing or invalid values
 * and report failures to an APIOperationStatus.
 */
public class AutosarVerifier40_5 extends AbstractVerifier  {

    /**
     * An invalid value is reported with AA3, not RA1.
     */
    public void verifyTextValueSpecification(final ITextValueSpecification element, APIOperationStatus status) {
        if (!element.isValueValid()) {
            // With a null status the check still runs but its result is dropped. Every method in
            // this class follows this pattern, so a caller that needs the findings must pass a
            // non-null status.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for mode declarations, so every element passes and status is never
     * touched.
     */
    public void verifyModeDeclaration(final IModeDeclaration element, APIOperationStatus status) {
    }

    public void verifyModeDeclarationGroup(final IModeDeclarationGroup element, APIOperationStatus status) {
        if (!element.isInitialModeValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // At least one mode declaration is required. An empty group reports RA11A with the minimum
        // "1" and the actual count "0". This runs even when the initial mode already failed, so
        // one group can add two entries.
        if (element.getModeDeclarations().size() < 1) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getModeDeclarations().size())));
        }
    }

    public void verifyModeDeclarationGroupPrototype(final IModeDeclarationGroupPrototype element, APIOperationStatus status) {
        if (!element.isTypeValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping element, APIOperationStatus status) {
        // Each end of the mapping is checked on its own. If both are invalid, two entries are
        // added, firstModeGroup first.
        if (!element.isFirstModeGroupValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecondModeGroupValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifyModeRequestTypeMap(final IModeRequestTypeMap element, APIOperationStatus status) {
        if (!element.isModeGroupValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isImplementationDataTypeValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifySwcBswRunnableMapping(final ISwcBswRunnableMapping element, APIOperationStatus status) {
        if (!element.isSwcRunnableValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isBswEntityValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifySwcBswSynchronizedModeGroupPrototype(final ISwcBswSynchronizedModeGroupPrototype element, APIOperationStatus status) {
        if (!element.isBswModeGroupValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSwcModeGroupValid()) {
            // An invalid swcModeGroup is reported with RA7, while bswModeGroup above uses RA1, so
            // anything keyed on the status code sees these two references differently.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup", "SwcBswSynchronizedModeGroupPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifySwcBswSynchronizedTrigger(final ISwcBswSynchronizedTrigger element, APIOperationStatus status) {
        if (!element.isBswTriggerValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isTargetTriggerValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // The context port is checked as well as both triggers, and each invalid reference adds
        // its own entry in this order.
        if (!element.isContextPPortValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifySwcBswMapping(final ISwcBswMapping element, APIOperationStatus status) {
        if (!element.isSwcBehaviorValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isBswBehaviorValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyImplementationDataTypeElement(final IImplementationDataTypeElement element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyImplementationDataType(final IImplementationDataType element, APIOperationStatus status) {
    }

    public void verifyImplementationElementInParameterInstanceRef(final IImplementationElementInParameterInstanceRef element, APIOperationStatus status) {
        // Target and context are checked independently, target first.
        if (!element.isTargetValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isContextValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context", "ImplementationElementInParameterInstanceRef", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifyMcParameterElementGroup(final IMcParameterElementGroup element, APIOperationStatus status) {
        // An invalid shortLabel is reported with AA3, while the two location references use RA1.
        if (!element.isShortLabelValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isRomLocationValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isRamLocationValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation", "McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyMcSupportData(final IMcSupportData element, APIOperationStatus status) {
    }

    public void verifyMcSwEmulationMethodSupport(final IMcSwEmulationMethodSupport element, APIOperationStatus status) {
        // Both attributes here are reported with AA3.
        if (!element.isCategoryValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isShortLabelValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyMcDataInstance(final IMcDataInstance element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifySwSystemconst(final ISwSystemconst element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyDataConstrRule(final IDataConstrRule element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyInternalConstrs(final IInternalConstrs element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyScaleConstr(final IScaleConstr element, APIOperationStatus status) {
    }

    public void verifyPhysConstrs(final IPhysConstrs element, APIOperationStatus status) {
        if (!element.isUnitValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "PhysConstrs", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyDataConstr(final IDataConstr element, APIOperationStatus status) {
    }

    public void verifyTriggerMapping(final ITriggerMapping element, APIOperationStatus status) {
        // Each trigger reference is checked independently, so both can fail at once.
        if (!element.isFirstTriggerValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        if (!element.isSecondTriggerValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyTrigger(final ITrigger element, APIOperationStatus status) {
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyFlatInstanceDescriptor(final IFlatInstanceDescriptor element, APIOperationStatus status) {
    }

    public void verifyFlatMap(final IFlatMap element, APIOperationStatus status) {
        // The same at-least-one rule applies to flat map instances, also reported with RA11A
        // carrying "1" and the actual count.
        if (element.getInstances().size() < 1) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getInstances().size())));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifySwServiceArg(final ISwServiceArg element, APIOperationStatus status) {
    }

    public void verifySystem(final ISystem element, APIOperationStatus status) {
        // Only systemVersion is checked, and a failure is reported with AA3.
        if (!element.isSystemVersionValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifySystemMapping(final ISystemMapping element, APIOperationStatus status) {
    }

    public void verifyRootSwCompositionPrototype(final IRootSwCompositionPrototype element, APIOperationStatus status) {
        if (!element.isSoftwareCompositionValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifySwcToEcuMapping(final ISwcToEcuMapping element, APIOperationStatus status) {
        if (!element.isEcuInstanceValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
        // The mapping checks use RA9A instead of RA11A for the at-least-one rule. An empty
        // component list reports "1" and "0", after any ecuInstance failure.
        if (element.getComponents().size() < 1) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getComponents().size())));
        }
    }

    public void verifySwcToImplMapping(final ISwcToImplMapping element, APIOperationStatus status) {
        // The component count is checked before the implementation reference, so an empty mapping
        // with an invalid reference adds its entries in that order.
        if (element.getComponents().size() < 1) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getComponents().size())));
        }
        if (!element.isComponentImplementationValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifyEcuPartition(final IEcuPartition element, APIOperationStatus status) {
        // An invalid execInUserMode is reported with AA3.
        if (!element.isExecInUserModeValid()) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(element)));
        }
    }

    public void verifyComponentClustering(final IComponentClustering element, APIOperationStatus status) {
        // At least one clustered component is required. An empty list reports RA9A with "1" and
        // "0".
        if (element.getClusteredComponents().size() < 1) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getClusteredComponents().size())));
        }
    }

    /**
     * No checks are made for this type, so every element passes.
     */
    public void verifyMappingConstraint(final IMappingConstraint element, APIOperationStatus status) {
    }

    /**
     * Requires exactly two separated components. An empty list, a single entry, and three or more
     * entries all produce the same failure.
     */
    public void verifyComponentSeparation(final IComponentSeparation element, APIOperationStatus status) {
        int temp = element.getSeparatedComponents().size();
        // exactly two separated components are required
        if (temp > 2 || temp < 2) {
            // The required count "2" is passed twice, followed by the actual size, so three
            // components report "2", "2", "3". The size is read again here and matches temp only
            // while the list stays unchanged between the two reads.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(element), "2", "2", Integer.toString(element.getSeparatedComponents().size())));
        }
    }

}
