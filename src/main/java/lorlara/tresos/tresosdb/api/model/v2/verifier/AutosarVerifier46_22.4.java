package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * This verifier covers a fixed set of model element types. A method with a body asks the element
 * whether each listed property is valid and appends one verification-failed entry per invalid
 * property. A method whose body holds only the user code markers adds nothing for its type.
 * Entries are only ever appended to the status passed in; nothing here removes or resets earlier
 * entries. The empty overrides never read their parameters, and this annotation keeps the
 * resulting warnings out of the build.
 */
@SuppressWarnings({ "unused" })
public class AutosarVerifier46_22 extends AbstractVerifier {
    
    // An invalid best-case or worst-case time is reported as RA7. The two values are never
    // compared with each other here.
    @Override
    public void verifyAnalyzedExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTime, final APIOperationStatus status) {
        // The validity query runs before the null test on status, so the element is always
        // inspected even when no status is passed in. A null status only silences reporting, while
        // a null element fails here with a NullPointerException. The same order holds for every
        // check in this class.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null) {
            // The first argument names the failing property and the second names the element type,
            // both as fixed strings. Renaming either in the model does not update this text. The
            // path lookup runs only when a failure is actually being recorded.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
                                         "AnalyzedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        // Each property is checked on its own, with no early return. An element with both times
        // invalid therefore adds two entries, best case first and worst case second.
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
                                         "AnalyzedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }
    

    // An invalid hardwareConfiguration and an invalid softwareContext are each reported as RA7, in
    // that order. Both checks run even when the first one fails.
    @Override
    public void verifyExecutionTime(final IExecutionTime executionTime, final APIOperationStatus status) {
        if(!executionTime.isHardwareConfigurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
                                         "ExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        // softwareContext is checked after hardwareConfiguration, so when both are invalid the
        // hardware entry comes first.
        if(!executionTime.isSoftwareContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
                                         "ExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }
    

    // This is the only check on a memory section location. An invalid softwareMemorySection is
    // reported as RA1.
    @Override
    public void verifyMemorySectionLocation(final IMemorySectionLocation memorySectionLocation, final APIOperationStatus status) {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
                                         "MemorySectionLocation",
                                         getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }
    

    // The nominal, minimum and maximum times are each checked independently. An element with all
    // three invalid adds three RA7 entries: nominal, then minimum, then maximum. No relation
    // between the three values is tested here, only each value's own validity.
    @Override
    public void verifyMeasuredExecutionTime(final IMeasuredExecutionTime measuredExecutionTime, final APIOperationStatus status) {
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        // This is the last of the three time checks. Its entry follows any nominal or minimum
        // entry for the same element.
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }
    

    @Override
    public void verifyRoughEstimateOfExecutionTime(final IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, final APIOperationStatus status) {
        // additionalInformation reports AA3 and estimatedExecutionTime reports RA7. One element
        // can therefore add two entries of different kinds, additionalInformation first.
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                                         "RoughEstimateOfExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        // estimatedExecutionTime is checked whether or not additionalInformation failed, so both
        // codes can appear for one element.
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
                                         "RoughEstimateOfExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }
    

    // This checks the same three properties as the measured variant, but in a different order:
    // maximum, nominal, minimum. Entries appear in the status in this order, not in the measured
    // variant's order.
    @Override
    public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime, final APIOperationStatus status) {
        // The three checks share the RA7 code, so the property name in the first argument is the
        // only thing that tells the entries apart.
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        // This is the last of the three time checks in this method, so a minimum entry follows any
        // maximum or nominal entry for the same element.
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }
    

    // This override and every other one holding only the user code markers add no status, whatever
    // the element holds. They never dereference either argument, so a null element or a null
    // status passes through without effect.
    @Override
    public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus status) {
        // Start of user code for verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus status) {
        // Start of user code for verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyValueList(final IValueList valueList, final APIOperationStatus status) {
        // Start of user code for verifyValueList(final IValueList valueList, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDependency(final ISwDataDependency swDataDependency, final APIOperationStatus status) {
        // Start of user code for verifySwDataDependency(final ISwDataDependency swDataDependency, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, final APIOperationStatus status) {
        // Start of user code for verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, final APIOperationStatus status) {
        // Start of user code for verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus status) {
        // Start of user code for verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, final APIOperationStatus status) {
        // Start of user code for verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus status) {
        // Start of user code for verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // All value specification kinds from here to the not-available variant add no status. None of
    // their properties is checked by this class.
    @Override
    public void verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyValueSpecification(final IValueSpecification valueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyValueSpecification(final IValueSpecification valueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantReference(final IConstantReference constantReference, final APIOperationStatus status) {
        // Start of user code for verifyConstantReference(final IConstantReference constantReference, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecification(final IConstantSpecification constantSpecification, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecification(final IConstantSpecification constantSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleArguments(final IRuleArguments ruleArguments, final APIOperationStatus status) {
        // Start of user code for verifyRuleArguments(final IRuleArguments ruleArguments, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalOrText(final INumericalOrText numericalOrText, final APIOperationStatus status) {
        // Start of user code for verifyNumericalOrText(final INumericalOrText numericalOrText, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNotAvailableValueSpecification(final INotAvailableValueSpecification notAvailableValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNotAvailableValueSpecification(final INotAvailableValueSpecification notAvailableValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // A mode declaration, like its group and the mapping, transition, error behaviour and request
    // type map below, adds no status here. Only the group prototype has a body in this section.
    @Override
    public void verifyModeDeclaration(final IModeDeclaration modeDeclaration, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclaration(final IModeDeclaration modeDeclaration, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // This is a single check on the prototype's type reference. An invalid type is reported as
    // RA1.
    @Override
    public void verifyModeDeclarationGroupPrototype(final IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, final APIOperationStatus status) {
        if(!modeDeclarationGroupPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                         "ModeDeclarationGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
        }
    }
    

    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, final APIOperationStatus status) {
        // Start of user code for verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, final APIOperationStatus status) {
        // Start of user code for verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeTransition(final IModeTransition modeTransition, final APIOperationStatus status) {
        // Start of user code for verifyModeTransition(final IModeTransition modeTransition, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // Both ends of the runnable mapping report RA1, swcRunnable first and bswEntity second. A
    // mapping with both ends invalid adds two entries.
    @Override
    public void verifySwcBswRunnableMapping(final ISwcBswRunnableMapping swcBswRunnableMapping, final APIOperationStatus status) {
        if(!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
                                         "SwcBswRunnableMapping",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        }
        // This check runs even when swcRunnable already failed, so an entry for bswEntity can
        // follow one for swcRunnable on the same mapping.
        if(!swcBswRunnableMapping.isBswEntityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity",
                                         "SwcBswRunnableMapping",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        }
    }
    

    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(final ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, final APIOperationStatus status) {
        // The two sides of this mapping report with different codes. An invalid bswModeGroup is
        // recorded as RA1 and an invalid swcModeGroup as RA7. Swapping or unifying the codes
        // changes which status kind the caller receives.
        if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
                                         "SwcBswSynchronizedModeGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        }
        // This is reached regardless of the bswModeGroup result. With both sides invalid, the RA1
        // entry precedes the RA7 entry.
        if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
                                         "SwcBswSynchronizedModeGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        }
    }
    

    @Override
    public void verifySwcBswSynchronizedTrigger(final ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, final APIOperationStatus status) {
        // This follows the same split as the mode group mapping: an invalid bswTrigger reports RA1
        // and an invalid swcTrigger reports RA7.
        if(!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
                                         "SwcBswSynchronizedTrigger",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        }
        // This is reached regardless of the bswTrigger result. With both sides invalid, the RA1
        // entry precedes the RA7 entry.
        if(!swcBswSynchronizedTrigger.isSwcTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
                                         "SwcBswSynchronizedTrigger",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        }
    }
    

    // This adds no status for the mapping itself. The runnable, mode group and trigger checks
    // above only run when their own methods are called.
    @Override
    public void verifySwcBswMapping(final ISwcBswMapping swcBswMapping, final APIOperationStatus status) {
        // Start of user code for verifySwcBswMapping(final ISwcBswMapping swcBswMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // Implementation data types and their elements add no status here. Only the instance reference
    // into a parameter, further down, has checks.
    @Override
    public void verifyImplementationDataTypeElement(final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status) {
        // Start of user code for verifyImplementationDataTypeElement(final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyImplementationDataType(final IImplementationDataType implementationDataType, final APIOperationStatus status) {
        // Start of user code for verifyImplementationDataType(final IImplementationDataType implementationDataType, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // An invalid target and an invalid context both report RA1. Each is checked even when the
    // other has already failed, so up to two entries are added.
    @Override
    public void verifyImplementationElementInParameterInstanceRef(final IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, final APIOperationStatus status) {
        if(!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                                         "ImplementationElementInParameterInstanceRef",
                                         getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        }
        if(!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
                                         "ImplementationElementInParameterInstanceRef",
                                         getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        }
    }
    

    @Override
    public void verifyMcParameterElementGroup(final IMcParameterElementGroup mcParameterElementGroup, final APIOperationStatus status) {
        // shortLabel is the only property here reported as AA3, while romLocation and ramLocation
        // use RA1. A group failing all three adds three entries in that order, shortLabel first.
        if(!mcParameterElementGroup.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
        // romLocation and ramLocation are checked independently of each other and of shortLabel,
        // so any combination of the three may be reported.
        if(!mcParameterElementGroup.isRomLocationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
        if(!mcParameterElementGroup.isRamLocationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
    }
    

    // This adds no status for the support data itself. Parameter element groups are checked only
    // through verifyMcParameterElementGroup.
    @Override
    public void verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status) {
        // Start of user code for verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    
}
