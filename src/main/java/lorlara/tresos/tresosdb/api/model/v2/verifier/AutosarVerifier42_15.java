package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.formulalanguage.IFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstDependentFormula;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/** This class holds the verification rules for the elements. */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;

/**
 * Verifier that checks AUTOSAR model elements, such as computation methods, record layouts,
 * data prototypes, port prototypes and instance references, and reports failed checks to an
 * operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;

/**
 * Verifier for AUTOSAR model objects. It reports missing or invalid
 * settings to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;

/**
 * Verifier whose checks append failure statuses to the given APIOperationStatus instead of
 * throwing. Every check is skipped when status is null, so a null status makes each method report
 * nothing, though the model is still read while the conditions are evaluated. Checks are
 * independent, so one element can add several statuses, in the order the checks appear.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;

/**
 * Verifier whose overrides each check only the attributes of one element kind and add one status
 * entry for every failed check. None of the shown methods walk into child elements. Overrides with
 * empty bodies record nothing for their element kind. With a null status, every method adds
 * nothing, but the validity queries still run because they sit to the left of the null test. A
 * null element throws NullPointerException.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDoIpServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;

/**
 * Verifier for this model variant. Each method tests its element's validity flags and adds one
 * status entry for each flag that fails. A null status is accepted: the checks still run, but
 * nothing is recorded and nothing else signals a failure. The element itself must not be null,
 * since it is dereferenced before status is tested.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;

/**
 * Verifier whose overrides each check one model type. A failed check never throws. It adds one
 * TresosDBAPIOperationStatus entry to the given status, naming the property, the owning class and
 * the nearest identifiable element's class and path.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;

// Verification overrides for SWC/BSW mappings, measurement and calibration elements,
// calibration values and axes, constraints and triggers. Each override reports failed
// validity checks to the status object.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/*
 * Verifies model elements by reporting failed checks to an APIOperationStatus.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;

/**
 * Verifier for FlexRay model elements that overrides the per-type hooks of AbstractVerifier. Each
 * hook asks the element whether one attribute is valid and, on failure, adds one
 * AA3_VERIFICATION_FAILED entry. The entry carries the attribute name, the element type name and
 * the path from getNearestIdentifiableClassNameAndAsPath. No hook throws or returns early on a
 * failed check, so every check of an element runs and one element can add several entries.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFramePid;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;

/**
 * Per-element checks for LIN and gateway model elements. Each failed check appends one entry to
 * the given status and the method carries on, so a single element can produce several entries. A
 * null status turns every method into a no-op that records nothing, although the predicates are
 * still evaluated.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;

/*
 * Verification overrides for PDU mappings, signals, frames, triggerings and
 * PDU groups, each reporting failed checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/*
 * Overrides that check the validity of AUTOSAR FIBEX and TTCAN model elements and report
 * failures to an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;

/**
 * Every method here appends failures to the given status and returns nothing, and no check stops
 * the ones after it. Methods with empty bodies add no entry for their type. Attribute checks
 * report AA3, single aggregation checks report RA1 or RA7, and list-size checks report RA9A or
 * RA11A with the expected and actual counts.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;

/**
 * Verifier for the model classes handled in this file. Every method follows one pattern: each
 * check runs on its own with no early return, so one element can add several entries to the
 * status, one per failed feature. A null status turns reporting off. The validity getter is still
 * called first, because it is the left operand of the &&.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

/**
 * Verification rules for transport-protocol configuration elements. Each method checks one element
 * and adds one status per broken rule to the given APIOperationStatus. Nothing is returned, and
 * nothing is recorded when that container is null. Methods whose body only returns check nothing
 * for that element type.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ITriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IHwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IOperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

/**
 * Implements the AbstractVerifier verify hooks for data mappings, ECU resource mappings, system
 * instance references and DoIP logic addresses. Every check follows one pattern. It asks the model
 * object whether one property is valid, and if not, it adds one status entry naming that property,
 * the class and the object's location. The methods return nothing, so aStatus is the only way a
 * failure reaches the caller. Checks within a method do not short-circuit, so one object can
 * produce several entries, added in the order the checks appear.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.ITriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier for one model variant: each verify method checks the members of one model element and
 * appends a finding to operationStatus for every failing member. The methods return nothing and
 * never stop early, so one call can add several findings for the same element.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IUdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Each verify method reports every failed check on its own entry and never stops at the first
 * failure, so one model object can produce several status entries. Results reach the caller only
 * through the status argument; nothing is returned or thrown on a failed check.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;

/**
 * Verifier whose checks each read one validity flag or one list size from a model element. Every
 * failed check adds its own entry to the given status and does not stop the others, so one element
 * can produce several entries. A null status turns every check into a no-op.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

// Verifier overrides that check BSW module entries, policies, call points, events,
// implementations and diagnostic tables, reporting each failed validity check to the
// operation status.
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

/**
 * Per-type checks for diagnostic extract elements. Each method inspects one object and appends one
 * status entry per failed check. Nothing is thrown and nothing is returned, so callers see results
 * only through the status they pass in.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID;

/**
 * Verifier whose overrides check the validity of a model element's parameters and
 * references and report failures to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;

/**
 * Verifier whose overrides each check one diagnostic-extract element and record every failed check
 * in the given status. A null status is accepted: the checks still run, but nothing is recorded
 * and nothing is thrown, so a caller passing null learns nothing. Checks within a method never
 * stop early, so an element with three invalid members yields three separate entries, added in the
 * order the checks appear. Each message carries three things: the member name as it stands in the
 * validity method, the interface name without its leading I, and the result of
 * getNearestIdentifiableClassNameAndAsPath for the checked element. New checks should keep that
 * pattern.
 */
public class AutosarVerifier42_15 extends AbstractVerifier {

    /**
     * The singleton instance of the AutosarVerifier42_15 class.
     */
    public static final AutosarVerifier42_15 INSTANCE = new AutosarVerifier42_15();

    /**
     * Creates a new instance of this class.
     *
     */
    protected AutosarVerifier42_15() {
        // The constructor is protected so that subclasses can extend this rule set. Other callers
        // share INSTANCE.
        super();
    }

    /**
     * This override is empty, so this rule set checks nothing on IAnyInstanceRef, the inherited
     * implementation is not called, and the status is left unchanged. The other empty verify
     * methods in this class behave the same way for their types.
     */
    @Override
    public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
    }

    @Override
    public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
    }

    @Override
    public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {

        // referenceBase is dereferenced before anything else is tested, so it must not be null.
        // The four checks are independent and none returns early, so one call can add up to four
        // failures, in the order written here.
        if (!referenceBase.isShortLabelValid()) {
            // A null status does not skip the check: the validity getter is still called, but the
            // failure is discarded. Every check in this class follows this pattern, so passing
            // null turns verification into a silent pass.
            if (status != null) {
                // The first argument is the property name and the second the element type name.
                // Both are literal strings, so renaming a property or type in the model does not
                // update the message. AA3_ is used for plain attributes such as shortLabel, and
                // RA1_ for referenced elements.
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isBaseIsThisPackageValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
        if (!referenceBase.isIsGlobalValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
                    getNearestIdentifiableClassNameAndAsPath(referenceBase)));
            }
        }
    }

    @Override
    public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
    }

    @Override
    public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
    }

    @Override
    public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {

        // shortName is the only property checked for Referrable. With a null status an invalid
        // short name passes without any record.
        if (!referrable.isShortNameValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
                    getNearestIdentifiableClassNameAndAsPath(referrable)));
            }
        }
    }

    @Override
    public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
    }

    @Override
    public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {

        // category and shortLabel are each reported through AA3_ under the type name
        // "EngineeringObject", whatever the concrete element is. The location comes from
        // getNearestIdentifiableClassNameAndAsPath.
        if (!engineeringObject.isCategoryValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
        if (!engineeringObject.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
                    getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
            }
        }
    }

    @Override
    public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {

        // annotationOrigin is the only rule for GeneralAnnotation and is reported as an attribute
        // failure through AA3_.
        if (!generalAnnotation.isAnnotationOriginValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
                    getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
            }
        }
    }

    @Override
    public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
    }

    @Override
    public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {

        // cseCode and cseCodeFactor are checked separately. An element where both are invalid adds
        // two AA3_ failures.
        if (!timeValue.isCseCodeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
        if (!timeValue.isCseCodeFactorValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
            }
        }
    }

    @Override
    public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {

        // key is the only property checked on TagWithOptionalValue. No rule here covers the
        // optional value.
        if (!tagWithOptionalValue.isKeyValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
            }
        }
    }

    @Override
    public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {
    }

    @Override
    public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {

        if (!swSystemconstValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
        // Unlike value above, swSystemconst is reported as a reference failure through RA1_. One
        // call can therefore add one AA3_ and one RA1_ failure.
        if (!swSystemconstValue.isSwSystemconstValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
            }
        }
    }

    @Override
    public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {
    }

    @Override
    public void verifySwSystemconstDependentFormula(final ISwSystemconstDependentFormula swSystemconstDependentFormula, final APIOperationStatus status) {
    }

    @Override
    public void verifyPostBuildVariantCriterionValueSet(final IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyPostBuildVariantCriterionValue(final IPostBuildVariantCriterionValue postBuildVariantCriterionValue, final APIOperationStatus status) {

        if (!postBuildVariantCriterionValue.isValueValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
            }
        }
        // value above is reported as an attribute failure through AA3_, while variantCriterion is
        // a reference failure through RA1_. Both can be added in one call.
        if (!postBuildVariantCriterionValue.isVariantCriterionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
            }
        }
    }

    @Override
    public void verifyPostBuildVariantCriterion(final IPostBuildVariantCriterion postBuildVariantCriterion, final APIOperationStatus status) {

        // compuMethod is checked as a reference and reported through RA1_.
        if (!postBuildVariantCriterion.isCompuMethodValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
            }
        }
    }

    @Override
    public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
    }

    @Override
    public void verifyFormulaExpression(final IFormulaExpression formulaExpression, final APIOperationStatus status) {
    }

    @Override
    public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {

        // The shortLabel and isDefault checks match those in verifyReferenceBase. They are
        // reported under the type name "InterpolationRoutine", so the two types can be told apart
        // in the status.
        if (!interpolationRoutine.isShortLabelValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        if (!interpolationRoutine.isIsDefaultValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
        // InterpolationRoutine mixes both kinds of failure. shortLabel and isDefault go through
        // AA3_, and the referenced interpolationRoutine goes through RA1_. All three checks run
        // regardless of earlier failures.
        if (!interpolationRoutine.isInterpolationRoutineValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
            }
        }
    }

    @Override
    public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {

        // A mapping needs at least one interpolation routine. RA9A_ takes the required minimum as
        // "1" and the actual count as a string, so an empty list reports expected "1" and found
        // "0". A count of one or more adds no message.
        if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1",
                    Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
            }
        }
        // The swRecordLayout check runs even when the routine count failed. An empty mapping with
        // an invalid layout therefore yields two failures.
        if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
                    getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
            }
        }
    }

    @Override
    public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {

        // initializedParameter is checked as a reference and reported through RA1_. No other
        // property of CalibrationParameterValue is checked here.
        if (!calibrationParameterValue.isInitializedParameterValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
                    getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
            }
        }
    }

    @Override
    public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
    }

    @Override
    public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
    }

    @Override
    public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {

        // implementationDataType is checked before applicationDataType. Both checks can fail in
        // one call and are then added in that order.
        if (!dataTypeMap.isImplementationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
        if (!dataTypeMap.isApplicationDataTypeValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
            }
        }
    }

    @Override
    public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
    }

    @Override
    public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {

        // element is reported through RA7_, not the RA1_ used by the other reference checks in
        // this class. The factory chosen decides which kind of failure the caller receives.
        if (!applicationArrayDataType.isElementValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
            }
        }
    }

    @Override
    public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {

        // This is the same lower bound of one, applied to record elements, but it is reported
        // through RA11A_ instead of RA9A_. A record with no elements reports expected "1" and
        // found "0".
        if (applicationRecordDataType.getElements().size() < 1) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
                    getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1",
                    Integer.toString(applicationRecordDataType.getElements().size())));
            }
        }
    }

    @Override
    public void verifyUnit(final IUnit unit, final APIOperationStatus status) {
    }

    @Override
    public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {
    }

    @Override
    public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {
    }

    @Override
    public void verifyPhysicalDimensionMapping(final IPhysicalDimensionMapping physicalDimensionMapping, final APIOperationStatus status) {

        // The second dimension is checked before the first, so their failures appear in that order
        // in the status.
        if (!physicalDimensionMapping.isSecondPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
        // firstPhysicalDimension is reported under its own property name. A mapping with both
        // dimensions invalid adds two RA1_ failures.
        if (!physicalDimensionMapping.isFirstPhysicalDimensionValid()) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping",
                    getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
            }
        }
    }

    @Override
    public void verifyPhysicalDimensionMappingSet(final IPhysicalDimensionMappingSet physicalDimensionMappingSet, final APIOperationStatus status) {
    }

    @Override
    public void verifyCompu(final ICompu compu, final APIOperationStatus status) {
    }

    @Override
    public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {
    }

	/**
	 * Leaves status unchanged for every compu method; this verifier checks no attribute of it.
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status)
	{
	}
	
	/**
	 * Leaves status unchanged; no nominator or denominator attribute is checked here.
	 */
	@Override	
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status)
	{ // ---------------------   compuNumerator    -------------------------------
		// The validity check runs before the null test on status, so isCompuNumeratorValid is
		// called even when status is null. A null status only suppresses the report. The two
		// checks are independent, so one coefficient set can add two entries.
		if (!compuRationalCoeffs.isCompuNumeratorValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs) ) );
		// ---------------------   compuDenominator    -------------------------------
		if (!compuRationalCoeffs.isCompuDenominatorValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"compuDenominator", "CompuRationalCoeffs",	getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs) ) );
	}
	
	/**
	 * Leaves status unchanged for every compu scale.
	 */
	@Override	
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status)
	{ // ---------------------   shortLabel    -------------------------------
		// Short label failures use the AA3 code. The element path is looked up only when a report
		// is actually added, so a valid group or a null status never calls
		// getNearestIdentifiableClassNameAndAsPath.
		if (!swRecordLayoutGroup.isShortLabelValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)) );
	}
	
	@Override	
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status)
	{ // ---------------------   shortLabel    -------------------------------
		// Same short label rule and AA3 code as the record layout group, with SwRecordLayoutV
		// named as the checked class.
		if (!swRecordLayoutV.isShortLabelValid() && status != null )
			status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)) );
	}
	
	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status)
	{ // ---------------------   swRecordLayoutGroup    -------------------------------
		// An invalid record layout group is reported with the RA7 code, the same one used for the
		// coefficient checks. The type and interface references use RA1 instead.
		if (!swRecordLayout.isSwRecordLayoutGroupValid() && status != null ) 	
			status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(	"swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout) ) );
	}
	
	/**
	 * Adds nothing for a variable data prototype itself. Its type reference is covered only by
	 * verifyAutosarDataPrototype.
	 */
	@Override
	public void verifyVariableDataPrototype( IVariableDataPrototype variableDataPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status)
	{ // ---------------------   type    -------------------------------
		// A null status skips the report but not the isTypeValid call. A null autosarDataPrototype
		// throws NullPointerException before status is looked at.
		if (!autosarDataPrototype.isTypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
	}
	
	@Override	
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status)
	{ // ---------------------   type    -------------------------------
		// Same type check and RA1 code as verifyAutosarDataPrototype, but the report names
		// ApplicationCompositeElementDataPrototype as the checked class.
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
	}
	
	@Override	
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status)
	{ // ---------------------   maxNumberOfElements    -------------------------------
		// maxNumberOfElements is reported with AA3, matching the short label checks rather than
		// the RA1 type checks.
		if (!applicationArrayElement.isMaxNumberOfElementsValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
	}
	
	/**
	 * Adds nothing for a record element. Its type reference is covered only by
	 * verifyApplicationCompositeElementDataPrototype.
	 */
	@Override	
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for a parameter data prototype itself.
	 */
	@Override	
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status)
	{ // ---------------------   providedInterface    -------------------------------
		// A provided port is reported only for its provided interface reference, using RA1.
		if (!pPortPrototype.isProvidedInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
	}
	
	@Override	
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status)
	{ // ---------------------   requiredInterface    -------------------------------
		// A required port is reported only for its required interface reference, using RA1.
		if (!rPortPrototype.isRequiredInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
	}
	
	/**
	 * Adds nothing for a port prototype in general. Interface checks live in the P, R and PR port
	 * methods.
	 */
	@Override
	public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for an atomic component type or any of the component type kinds that follow.
	 */
	@Override	
	public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override
	public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyComplexDeviceDriverSwComponentType(IComplexDeviceDriverSwComponentType complexDeviceDriverSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyEcuAbstractionSwComponentType(IEcuAbstractionSwComponentType ecuAbstractionSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyParameterSwComponentType(IParameterSwComponentType parameterSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifySensorActuatorSwComponentType(ISensorActuatorSwComponentType sensorActuatorSwComponentType, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyServiceSwComponentType(IServiceSwComponentType serviceSwComponentType, APIOperationStatus status)
	{
	}
	
	/**
	 * Leaves status unchanged for symbol props.
	 */
	@Override	
	public void verifySymbolProps(ISymbolProps symbolProps, APIOperationStatus status)
	{
	}
	
	/**
	 * Adds nothing for the abstract provided and required port kinds.
	 */
	@Override	
	public void verifyAbstractProvidedPortPrototype(IAbstractProvidedPortPrototype abstractProvidedPortPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyAbstractRequiredPortPrototype(IAbstractRequiredPortPrototype abstractRequiredPortPrototype, APIOperationStatus status)
	{
	}
	
	@Override	
	public void verifyPRPortPrototype(IPRPortPrototype pRPortPrototype, APIOperationStatus status)
	{ // ---------------------   providedRequiredInterface    -------------------------------
		// A combined port has one interface reference, reported under the name
		// providedRequiredInterface with RA1.
		if (!pRPortPrototype.isProvidedRequiredInterfaceValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedRequiredInterface", "PRPortPrototype", getNearestIdentifiableClassNameAndAsPath(pRPortPrototype)));
	}
	
	@Override	
	public void verifyPModeGroupInAtomicSwcInstanceRef(IPModeGroupInAtomicSwcInstanceRef pModeGroupInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port is checked before the target mode group. Each failure adds its own RA1
		// entry, so one reference can yield two.
		if (!pModeGroupInAtomicSwcInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
		// ---------------------   targetModeGroup    -------------------------------
		if (!pModeGroupInAtomicSwcInstanceRef.isTargetModeGroupValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "PModeGroupInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pModeGroupInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyPOperationInAtomicSwcInstanceRef(IPOperationInAtomicSwcInstanceRef pOperationInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port comes first, then the provided operation. Both failures are reported
		// independently with RA1.
		if (!pOperationInAtomicSwcInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
		// ---------------------   targetProvidedOperation    -------------------------------
		if (!pOperationInAtomicSwcInstanceRef.isTargetProvidedOperationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetProvidedOperation", "POperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(pOperationInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyPTriggerInAtomicSwcTypeInstanceRef(IPTriggerInAtomicSwcTypeInstanceRef pTriggerInAtomicSwcTypeInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextPPort    -------------------------------
		// The context port comes first, then the trigger. Both failures are reported independently
		// with RA1.
		if (!pTriggerInAtomicSwcTypeInstanceRef.isContextPPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
		// ---------------------   targetTrigger    -------------------------------
		if (!pTriggerInAtomicSwcTypeInstanceRef.isTargetTriggerValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "PTriggerInAtomicSwcTypeInstanceRef", getNearestIdentifiableClassNameAndAsPath(pTriggerInAtomicSwcTypeInstanceRef)));
	}
	
	@Override	
	public void verifyRModeGroupInAtomicSWCInstanceRef(IRModeGroupInAtomicSWCInstanceRef rModeGroupInAtomicSWCInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the mode group. Both failures are reported
		// independently with RA1.
		if (!rModeGroupInAtomicSWCInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
		// ---------------------   targetModeGroup    -------------------------------
		if (!rModeGroupInAtomicSWCInstanceRef.isTargetModeGroupValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeGroup", "RModeGroupInAtomicSWCInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeGroupInAtomicSWCInstanceRef)));
	}
	
	@Override	
	public void verifyROperationInAtomicSwcInstanceRef(IROperationInAtomicSwcInstanceRef rOperationInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   targetRequiredOperation    -------------------------------
		// Unlike the other instance references, the target is checked before the context port.
		// When both fail, the targetRequiredOperation entry lands in status ahead of the
		// contextRPort entry.
		if (!rOperationInAtomicSwcInstanceRef.isTargetRequiredOperationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRequiredOperation", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
		// ---------------------   contextRPort    -------------------------------
		if (!rOperationInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "ROperationInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rOperationInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRTriggerInAtomicSwcInstanceRef(IRTriggerInAtomicSwcInstanceRef rTriggerInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the trigger. Both failures are reported
		// independently with RA1.
		if (!rTriggerInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
		// ---------------------   targetTrigger    -------------------------------
		if (!rTriggerInAtomicSwcInstanceRef.isTargetTriggerValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "RTriggerInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rTriggerInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRVariableInAtomicSwcInstanceRef(IRVariableInAtomicSwcInstanceRef rVariableInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextRPort    -------------------------------
		// The context required port comes first, then the data element. Both failures are reported
		// independently with RA1.
		if (!rVariableInAtomicSwcInstanceRef.isContextRPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRPort", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
		// ---------------------   targetDataElement    -------------------------------
		if (!rVariableInAtomicSwcInstanceRef.isTargetDataElementValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataElement", "RVariableInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rVariableInAtomicSwcInstanceRef)));
	}
	
	@Override	
	public void verifyRModeInAtomicSwcInstanceRef(IRModeInAtomicSwcInstanceRef rModeInAtomicSwcInstanceRef, APIOperationStatus status)
	{ // ---------------------   contextModeDeclarationGroupPrototype    -------------------------------
		// Up to three entries can be added here, one per failing reference. They are added in the
		// order context group, context port, target mode declaration. A failure in one does not
		// stop the later checks.
		if (!rModeInAtomicSwcInstanceRef.isContextModeDeclarationGroupPrototypeValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroupPrototype", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		// ---------------------   contextPort    -------------------------------
		if (!rModeInAtomicSwcInstanceRef.isContextPortValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
		// ---------------------   targetModeDeclaration    -------------------------------
		if (!rModeInAtomicSwcInstanceRef.isTargetModeDeclarationValid() && status != null )
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclaration", "RModeInAtomicSwcInstanceRef", getNearestIdentifiableClassNameAndAsPath(rModeInAtomicSwcInstanceRef)));
	}
	

  /**
   * verifyInnerPortGroupInCompositionInstanceRef is the central autosar
   * verification methode to check if this instance of
   * IInnerPortGroupInCompositionInstanceRef class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param innerportgroupincompositioninstanceref
   *          a instance of IInnerPortGroupInCompositionInstanceRef class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyInnerPortGroupInCompositionInstanceRef(
      final IInnerPortGroupInCompositionInstanceRef innerportgroupincompositioninstanceref,
      final APIOperationStatus status)
  {
    // A count below one can only mean the context list is empty, since a list size is never
    // negative. The check runs even when status is null; only the report is skipped, so the
    // instance ref itself must not be null or the size call throws.
    if (innerportgroupincompositioninstanceref.getContexts().size() < 1)
    {
      /*
       * R4.x ref A2A (context) vs. ARXML object tree: context.size()>=1
       */
      if (status != null)
      {
        // The expected minimum goes in as the literal "1" and the found count as its decimal
        // string. For an empty list the report carries "1" and "0"; the size is read a second time
        // here, so it matches the test only while the list stays unchanged.
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
            "context", "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerportgroupincompositioninstanceref),
            "1", Integer.toString(innerportgroupincompositioninstanceref.getContexts().size())));
      }
    }
    // This runs whether or not the context check above failed, so one object can add two entries
    // to status. The two tests are independent, so swapping them only changes the order of the
    // addStatus calls.
    if (innerportgroupincompositioninstanceref.isTargetValid() == false)
    {
      /*
       * R4.x ref A1 (target) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // The location string comes from the base class helper and is computed only when a status
        // is present to receive it.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
            "InnerPortGroupInCompositionInstanceRef",
            getNearestIdentifiableClassNameAndAsPath(innerportgroupincompositioninstanceref)));
      }
    }
  }

  /**
   * verifyModeGroupInAtomicSwcInstanceRef performs no checks for
   * IModeGroupInAtomicSwcInstanceRef in this verifier.
   * 
   * @param modegroupinatomicswcinstanceref
   *          a instance of IModeGroupInAtomicSwcInstanceRef class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeGroupInAtomicSwcInstanceRef(
      final IModeGroupInAtomicSwcInstanceRef modegroupinatomicswcinstanceref,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyRPortComSpec performs no checks for IRPortComSpec in this verifier.
   * 
   * @param rportcomspec
   *          a instance of IRPortComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyRPortComSpec(final IRPortComSpec rportcomspec, final APIOperationStatus status)
  {
  }

  /**
   * verifyModeSwitchedAckRequest is the central autosar verification methode to
   * check if this instance of IModeSwitchedAckRequest class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchedackrequest
   *          a instance of IModeSwitchedAckRequest class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchedAckRequest(final IModeSwitchedAckRequest modeswitchedackrequest,
      final APIOperationStatus status)
  {
    // The only check for this class; a null status makes the whole method a no-op apart from the
    // isTimeoutValid call.
    if (modeswitchedackrequest.isTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (timeout) missing
       */
      if (status != null)
      {
        // "ModeSwitchedAckRequest" must stay equal to the verified class name, since the report
        // carries no other type information.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "timeout", "ModeSwitchedAckRequest",
            getNearestIdentifiableClassNameAndAsPath(modeswitchedackrequest)));
      }
    }
  }

  /**
   * verifySenderComSpec is the central autosar verification methode to check if
   * this instance of ISenderComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param sendercomspec
   *          a instance of ISenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifySenderComSpec(final ISenderComSpec sendercomspec, final APIOperationStatus status)
  {
    // All three SenderComSpec checks run in turn with no early return. An object that fails every
    // one adds three entries, in the order handleOutOfRange, usesEndToEndProtection, dataElement.
    if (sendercomspec.isHandleOutOfRangeValid() == false)
    {
      /*
       * R4.x att AA3 (handleOutOfRange) missing
       */
      if (status != null)
      {
        // The first argument must name the attribute whose flag was tested, here handleOutOfRange,
        // and the second the class being verified.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleOutOfRange", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
    // This is tested even when handleOutOfRange has already failed.
    if (sendercomspec.isUsesEndToEndProtectionValid() == false)
    {
      /*
       * R4.x att AA3 (usesEndToEndProtection) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "usesEndToEndProtection", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
    // The dataElement reference uses the RA1 status rather than AA3, matching the other reference
    // checks in this class.
    if (sendercomspec.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Three arguments only; unlike the multiplicity reports, no counts are passed.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "SenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(sendercomspec)));
      }
    }
  }

  /**
   * verifyTransmissionAcknowledgementRequest is the central autosar
   * verification methode to check if this instance of
   * ITransmissionAcknowledgementRequest class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param transmissionacknowledgementrequest
   *          a instance of ITransmissionAcknowledgementRequest class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTransmissionAcknowledgementRequest(
      final ITransmissionAcknowledgementRequest transmissionacknowledgementrequest,
      final APIOperationStatus status)
  {
    // Same timeout check as verifyModeSwitchedAckRequest, but the class name passed below differs.
    if (transmissionacknowledgementrequest.isTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (timeout) missing
       */
      if (status != null)
      {
        // Passing "TransmissionAcknowledgementRequest" keeps this report apart from the
        // ModeSwitchedAckRequest one.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "timeout", "TransmissionAcknowledgementRequest",
            getNearestIdentifiableClassNameAndAsPath(transmissionacknowledgementrequest)));
      }
    }
  }

  /**
   * verifyQueuedSenderComSpec performs no checks for IQueuedSenderComSpec in
   * this verifier.
   * 
   * @param queuedsendercomspec
   *          a instance of IQueuedSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyQueuedSenderComSpec(final IQueuedSenderComSpec queuedsendercomspec,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyServerComSpec is the central autosar verification methode to check if
   * this instance of IServerComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param servercomspec
   *          a instance of IServerComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyServerComSpec(final IServerComSpec servercomspec, final APIOperationStatus status)
  {
    // Both ServerComSpec checks are independent; a missing queueLength does not stop the operation
    // reference from being tested.
    if (servercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "ServerComSpec",
            getNearestIdentifiableClassNameAndAsPath(servercomspec)));
      }
    }
    // Reported with the same RA1 status as the operation check in verifyClientComSpec; only the
    // class name argument tells the two apart.
    if (servercomspec.isOperationValid() == false)
    {
      /*
       * R4.x ref A1 (operation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "operation", "ServerComSpec",
            getNearestIdentifiableClassNameAndAsPath(servercomspec)));
      }
    }
  }

  /**
   * verifyReceiverComSpec is the central autosar verification methode to check
   * if this instance of IReceiverComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param receivercomspec
   *          a instance of IReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyReceiverComSpec(final IReceiverComSpec receivercomspec,
      final APIOperationStatus status)
  {
    // The receiver checks mirror the sender side but omit usesEndToEndProtection.
    if (receivercomspec.isHandleOutOfRangeValid() == false)
    {
      /*
       * R4.x att AA3 (handleOutOfRange) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleOutOfRange", "ReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
      }
    }
    // This runs regardless of the handleOutOfRange outcome, so up to two entries can be added.
    if (receivercomspec.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "ReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(receivercomspec)));
      }
    }
  }

  /**
   * verifyQueuedReceiverComSpec is the central autosar verification methode to
   * check if this instance of IQueuedReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param queuedreceivercomspec
   *          a instance of IQueuedReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyQueuedReceiverComSpec(final IQueuedReceiverComSpec queuedreceivercomspec,
      final APIOperationStatus status)
  {
    // Only queueLength is checked; this method does not test a data element reference.
    if (queuedreceivercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        // The class name is given as "QueuedReceiverComSpec", not "ReceiverComSpec", so the report
        // names the more specific type.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "QueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(queuedreceivercomspec)));
      }
    }
  }

  /**
   * verifyClientComSpec is the central autosar verification methode to check if
   * this instance of IClientComSpec class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param clientcomspec
   *          a instance of IClientComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientComSpec(final IClientComSpec clientcomspec, final APIOperationStatus status)
  {
    // The only client side check; a ClientComSpec with a valid operation reference adds nothing to
    // status.
    if (clientcomspec.isOperationValid() == false)
    {
      /*
       * R4.x ref A1 (operation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "operation", "ClientComSpec",
            getNearestIdentifiableClassNameAndAsPath(clientcomspec)));
      }
    }
  }

  /**
   * verifyPPortComSpec performs no checks for IPPortComSpec in this verifier.
   * 
   * @param pportcomspec
   *          a instance of IPPortComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPPortComSpec(final IPPortComSpec pportcomspec, final APIOperationStatus status)
  {
  }

  /**
   * verifyModeSwitchReceiverComSpec is the central autosar verification methode
   * to check if this instance of IModeSwitchReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchreceivercomspec
   *          a instance of IModeSwitchReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchReceiverComSpec(
      final IModeSwitchReceiverComSpec modeswitchreceivercomspec, final APIOperationStatus status)
  {
    // Only this attribute is verified for a mode switch receiver spec.
    if (modeswitchreceivercomspec.isSupportsAsynchronousModeSwitchValid() == false)
    {
      /*
       * R4.x att AA3 (supportsAsynchronousModeSwitch) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "supportsAsynchronousModeSwitch", "ModeSwitchReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchreceivercomspec)));
      }
    }
  }

  /**
   * verifyModeSwitchSenderComSpec is the central autosar verification methode
   * to check if this instance of IModeSwitchSenderComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param modeswitchsendercomspec
   *          a instance of IModeSwitchSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchSenderComSpec(
      final IModeSwitchSenderComSpec modeswitchsendercomspec, final APIOperationStatus status)
  {
    // Up to two entries: a missing queueLength and a failed modeGroup reference are reported
    // separately.
    if (modeswitchsendercomspec.isQueueLengthValid() == false)
    {
      /*
       * R4.x att AA3 (queueLength) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "queueLength", "ModeSwitchSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
      }
    }
    // The RA1 status is used here, while verifyModeSwitchInterface reports its own modeGroup
    // through RA7.
    if (modeswitchsendercomspec.isModeGroupValid() == false)
    {
      /*
       * R4.x ref A1 (modeGroup) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "modeGroup", "ModeSwitchSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(modeswitchsendercomspec)));
      }
    }
  }

  /**
   * verifyNvRequireComSpec is the central autosar verification methode to check
   * if this instance of INvRequireComSpec class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param nvrequirecomspec
   *          a instance of INvRequireComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvRequireComSpec(final INvRequireComSpec nvrequirecomspec,
      final APIOperationStatus status)
  {
    // The variable reference is the only rule; the NvProvideComSpec check below has the same shape
    // but passes a different class name.
    if (nvrequirecomspec.isVariableValid() == false)
    {
      /*
       * R4.x ref A1 (variable) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "variable", "NvRequireComSpec",
            getNearestIdentifiableClassNameAndAsPath(nvrequirecomspec)));
      }
    }
  }

  /**
   * verifyParameterProvideComSpec is the central autosar verification methode
   * to check if this instance of IParameterProvideComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param parameterprovidecomspec
   *          a instance of IParameterProvideComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterProvideComSpec(
      final IParameterProvideComSpec parameterprovidecomspec, final APIOperationStatus status)
  {
    // Same test as verifyParameterRequireComSpec; only the class name argument differs.
    if (parameterprovidecomspec.isParameterValid() == false)
    {
      /*
       * R4.x ref A1 (parameter) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "parameter", "ParameterProvideComSpec",
            getNearestIdentifiableClassNameAndAsPath(parameterprovidecomspec)));
      }
    }
  }

  /**
   * verifyParameterRequireComSpec is the central autosar verification methode
   * to check if this instance of IParameterRequireComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param parameterrequirecomspec
   *          a instance of IParameterRequireComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterRequireComSpec(
      final IParameterRequireComSpec parameterrequirecomspec, final APIOperationStatus status)
  {
    // Mirrors the provide side check, with "ParameterRequireComSpec" as the class name.
    if (parameterrequirecomspec.isParameterValid() == false)
    {
      /*
       * R4.x ref A1 (parameter) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "parameter", "ParameterRequireComSpec",
            getNearestIdentifiableClassNameAndAsPath(parameterrequirecomspec)));
      }
    }
  }

  /**
   * verifyNonqueuedSenderComSpec is the central autosar verification methode to
   * check if this instance of INonqueuedSenderComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param nonqueuedsendercomspec
   *          a instance of INonqueuedSenderComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNonqueuedSenderComSpec(
      final INonqueuedSenderComSpec nonqueuedsendercomspec, final APIOperationStatus status)
  {
    // initValue is reported through RA7, not through the RA1 used for most reference checks here.
    if (nonqueuedsendercomspec.isInitValueValid() == false)
    {
      /*
       * R4.x ref A7 (initValue) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Without a status nothing is recorded, and the caller cannot tell that initValue failed.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "initValue", "NonqueuedSenderComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedsendercomspec)));
      }
    }
  }

  /**
   * verifyNonqueuedReceiverComSpec is the central autosar verification methode
   * to check if this instance of INonqueuedReceiverComSpec class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param nonqueuedreceivercomspec
   *          a instance of INonqueuedReceiverComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNonqueuedReceiverComSpec(
      final INonqueuedReceiverComSpec nonqueuedreceivercomspec, final APIOperationStatus status)
  {
    // The four NonqueuedReceiverComSpec checks are tested one after another with no short-circuit.
    // A spec failing all four adds four entries, in the order they appear here.
    if (nonqueuedreceivercomspec.isAliveTimeoutValid() == false)
    {
      /*
       * R4.x att AA3 (aliveTimeout) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "aliveTimeout", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // Independent of the aliveTimeout result above.
    if (nonqueuedreceivercomspec.isHandleTimeoutTypeValid() == false)
    {
      /*
       * R4.x att AA3 (handleTimeoutType) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleTimeoutType", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // Independent of the two checks above.
    if (nonqueuedreceivercomspec.isHandleNeverReceivedValid() == false)
    {
      /*
       * R4.x att AA3 (handleNeverReceived) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "handleNeverReceived", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
    // The last of the four checks; adding a new one below keeps the existing report order
    // unchanged.
    if (nonqueuedreceivercomspec.isEnableUpdateValid() == false)
    {
      /*
       * R4.x att AA3 (enableUpdate) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "enableUpdate", "NonqueuedReceiverComSpec",
            getNearestIdentifiableClassNameAndAsPath(nonqueuedreceivercomspec)));
      }
    }
  }

  /**
   * verifyNvProvideComSpec is the central autosar verification methode to check
   * if this instance of INvProvideComSpec class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param nvprovidecomspec
   *          a instance of INvProvideComSpec class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvProvideComSpec(final INvProvideComSpec nvprovidecomspec,
      final APIOperationStatus status)
  {
    // Same shape as verifyNvRequireComSpec, reported under "NvProvideComSpec".
    if (nvprovidecomspec.isVariableValid() == false)
    {
      /*
       * R4.x ref A1 (variable) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "variable", "NvProvideComSpec",
            getNearestIdentifiableClassNameAndAsPath(nvprovidecomspec)));
      }
    }
  }

  /**
   * verifyCompositeNetworkRepresentation is the central autosar verification
   * methode to check if this instance of ICompositeNetworkRepresentation class
   * is verified correctly verify and returns the result of verify in status
   * 
   * @param compositenetworkrepresentation
   *          a instance of ICompositeNetworkRepresentation class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyCompositeNetworkRepresentation(
      final ICompositeNetworkRepresentation compositenetworkrepresentation,
      final APIOperationStatus status)
  {
    // Uses RA7 rather than RA1, like the initValue and ModeSwitchInterface modeGroup checks.
    if (compositenetworkrepresentation.isLeafElementValid() == false)
    {
      /*
       * R4.x ref A7 (leafElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "leafElement", "CompositeNetworkRepresentation",
            getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
      }
    }
    // Checked even when leafElement has already failed, so both entries can appear together.
    if (compositenetworkrepresentation.isNetworkRepresentationValid() == false)
    {
      /*
       * R4.x ref A7 (networkRepresentation) vs. ARXML object tree missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "networkRepresentation", "CompositeNetworkRepresentation",
            getNearestIdentifiableClassNameAndAsPath(compositenetworkrepresentation)));
      }
    }
  }

  /**
   * verifyTransformationComSpecProps performs no checks for
   * ITransformationComSpecProps in this verifier.
   * 
   * @param transformationcomspecprops
   *          a instance of ITransformationComSpecProps class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTransformationComSpecProps(
      final ITransformationComSpecProps transformationcomspecprops,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyUserDefinedTransformationComSpecProps performs no checks for
   * IUserDefinedTransformationComSpecProps in this verifier.
   * 
   * @param userdefinedtransformationcomspecprops
   *          a instance of IUserDefinedTransformationComSpecProps class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyUserDefinedTransformationComSpecProps(
      final IUserDefinedTransformationComSpecProps userdefinedtransformationcomspecprops,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyApplicationError is the central autosar verification methode to check
   * if this instance of IApplicationError class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param applicationerror
   *          a instance of IApplicationError class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyApplicationError(final IApplicationError applicationerror,
      final APIOperationStatus status)
  {
    // errorCode is the only attribute checked for an application error.
    if (applicationerror.isErrorCodeValid() == false)
    {
      /*
       * R4.x att AA3 (errorCode) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "errorCode", "ApplicationError",
            getNearestIdentifiableClassNameAndAsPath(applicationerror)));
      }
    }
  }

  /**
   * verifyPortInterface is the central autosar verification methode to check if
   * this instance of IPortInterface class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param portinterface
   *          a instance of IPortInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPortInterface(final IPortInterface portinterface, final APIOperationStatus status)
  {
    // The getter is isIsServiceValid because the attribute itself is named isService. The name
    // passed below is "isService".
    if (portinterface.isIsServiceValid() == false)
    {
      /*
       * R4.x att AA3 (isService) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "isService", "PortInterface",
            getNearestIdentifiableClassNameAndAsPath(portinterface)));
      }
    }
  }

  /**
   * verifyClientServerInterface is the central autosar verification methode to
   * check if this instance of IClientServerInterface class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param clientserverinterface
   *          a instance of IClientServerInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientServerInterface(final IClientServerInterface clientserverinterface,
      final APIOperationStatus status)
  {
    // Flags a client-server interface with an empty operation list. Any non-empty list passes,
    // however many operations it holds or whether they repeat.
    if (clientserverinterface.getOperations().size() < 1)
    {
      /*
       * R4.x ref A11a (operation) vs. ARXML object tree: operation.size()>=1
       */
      if (status != null)
      {
        // The reported count is read again from getOperations() and not cached from the test
        // above, so it is "0" only while the list is left unchanged in between.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "operation", "ClientServerInterface",
            getNearestIdentifiableClassNameAndAsPath(clientserverinterface),
            "1", Integer.toString(clientserverinterface.getOperations().size())));
      }
    }
  }

  /**
   * verifySenderReceiverInterface is the central autosar verification methode
   * to check if this instance of ISenderReceiverInterface class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param senderreceiverinterface
   *          a instance of ISenderReceiverInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifySenderReceiverInterface(
      final ISenderReceiverInterface senderreceiverinterface, final APIOperationStatus status)
  {
    // Any non-empty data element list passes. Only the count is checked, not the elements
    // themselves.
    if (senderreceiverinterface.getDataElements().size() < 1)
    {
      /*
       * R4.x ref A11a (dataElement) vs. ARXML object tree: dataElement.size()>=1
       */
      if (status != null)
      {
        // Same argument layout as the other multiplicity reports: role name, owning class name,
        // location, required minimum "1", then the found size, for example "0".
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "dataElement", "SenderReceiverInterface",
            getNearestIdentifiableClassNameAndAsPath(senderreceiverinterface),
            "1", Integer.toString(senderreceiverinterface.getDataElements().size())));
      }
    }
  }

  /**
   * verifyDataInterface performs no checks for IDataInterface in this
   * verifier.
   * 
   * @param datainterface
   *          a instance of IDataInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyDataInterface(final IDataInterface datainterface, final APIOperationStatus status)
  {
  }

  /**
   * verifyParameterInterface is the central autosar verification methode to
   * check if this instance of IParameterInterface class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param parameterinterface
   *          a instance of IParameterInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyParameterInterface(final IParameterInterface parameterinterface,
      final APIOperationStatus status)
  {
    // Only an empty parameter list is reported. The parameters themselves get no checks from this
    // method.
    if (parameterinterface.getParameters().size() < 1)
    {
      /*
       * R4.x ref A11a (parameter) vs. ARXML object tree: parameter.size()>=1
       */
      if (status != null)
      {
        // The minimum is passed as the string "1", not as a number, to match the found size, which
        // is also turned into a string.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "parameter", "ParameterInterface",
            getNearestIdentifiableClassNameAndAsPath(parameterinterface),
            "1", Integer.toString(parameterinterface.getParameters().size())));
      }
    }
  }

  /**
   * verifyClientServerOperation performs no checks for IClientServerOperation
   * in this verifier.
   * 
   * @param clientserveroperation
   *          a instance of IClientServerOperation class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyClientServerOperation(final IClientServerOperation clientserveroperation,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyArgumentDataPrototype is the central autosar verification methode to
   * check if this instance of IArgumentDataPrototype class is verified
   * correctly verify and returns the result of verify in status
   * 
   * @param argumentdataprototype
   *          a instance of IArgumentDataPrototype class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyArgumentDataPrototype(final IArgumentDataPrototype argumentdataprototype,
      final APIOperationStatus status)
  {
    // direction is the only attribute of an argument checked here.
    if (argumentdataprototype.isDirectionValid() == false)
    {
      /*
       * R4.x att AA3 (direction) missing
       */
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "direction", "ArgumentDataPrototype",
            getNearestIdentifiableClassNameAndAsPath(argumentdataprototype)));
      }
    }
  }

  /**
   * verifyPortInterfaceMapping performs no checks for IPortInterfaceMapping in
   * this verifier.
   * 
   * @param portinterfacemapping
   *          a instance of IPortInterfaceMapping class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyPortInterfaceMapping(final IPortInterfaceMapping portinterfacemapping,
      final APIOperationStatus status)
  {
  }

  /**
   * verifyNvDataInterface is the central autosar verification methode to check
   * if this instance of INvDataInterface class is verified correctly verify and
   * returns the result of verify in status
   * 
   * @param nvdatainterface
   *          a instance of INvDataInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyNvDataInterface(final INvDataInterface nvdatainterface,
      final APIOperationStatus status)
  {
    // An empty nvData list is the only failure this method can report.
    if (nvdatainterface.getNvDatas().size() < 1)
    {
      /*
       * R4.x ref A11a (nvData) vs. ARXML object tree: nvData.size()>=1
       */
      if (status != null)
      {
        // The location and the two counts follow the same order as in the other multiplicity
        // reports, so any message text built from them lines up.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "nvData", "NvDataInterface",
            getNearestIdentifiableClassNameAndAsPath(nvdatainterface), "1",
            Integer.toString(nvdatainterface.getNvDatas().size())));
      }
    }
  }

  /**
   * verifyInvalidationPolicy is the central autosar verification methode to
   * check if this instance of IInvalidationPolicy class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param invalidationpolicy
   *          a instance of IInvalidationPolicy class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyInvalidationPolicy(final IInvalidationPolicy invalidationpolicy,
      final APIOperationStatus status)
  {
    // Only the dataElement reference of an invalidation policy is checked.
    if (invalidationpolicy.isDataElementValid() == false)
    {
      /*
       * R4.x ref A1 (dataElement) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // Uses the RA1 status with "InvalidationPolicy" as the class name, keeping it apart from
        // the SenderComSpec and ReceiverComSpec dataElement reports.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
            "dataElement", "InvalidationPolicy",
            getNearestIdentifiableClassNameAndAsPath(invalidationpolicy)));
      }
    }
  }

  /**
   * verifyModeSwitchInterface is the central autosar verification methode to
   * check if this instance of IModeSwitchInterface class is verified correctly
   * verify and returns the result of verify in status
   * 
   * @param modeswitchinterface
   *          a instance of IModeSwitchInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyModeSwitchInterface(final IModeSwitchInterface modeswitchinterface,
      final APIOperationStatus status)
  {
    // This modeGroup check reports RA7, not the RA1 used for modeGroup in
    // verifyModeSwitchSenderComSpec.
    if (modeswitchinterface.isModeGroupValid() == false)
    {
      /*
       * R4.x ref A7 (modeGroup) vs. ARXML object tree missing
       */
      if (status != null)
      {
        // The class name argument "ModeSwitchInterface" separates this report from the
        // ModeSwitchSenderComSpec modeGroup report.
        status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
            "modeGroup", "ModeSwitchInterface",
            getNearestIdentifiableClassNameAndAsPath(modeswitchinterface)));
      }
    }
  }

  /**
   * verifyTriggerInterface is the central autosar verification methode to check
   * if this instance of ITriggerInterface class is verified correctly verify
   * and returns the result of verify in status
   * 
   * @param triggerinterface
   *          a instance of ITriggerInterface class.
   * @param status
   *          pass references to APIOperationStatus class to return status of
   *          this methode call.
   */
  @Override
  public void verifyTriggerInterface(final ITriggerInterface triggerinterface,
      final APIOperationStatus status)
  {
    // A trigger interface passes as soon as it holds at least one trigger.
    if (triggerinterface.getTriggers().size() < 1)
    {
      /*
       * R4.x ref A11a (trigger) vs. ARXML object tree: trigger.size()>=1
       */
      if (status != null)
      {
        // With an empty trigger list this reports "1" expected against "0" found.
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
            "trigger", "TriggerInterface",
            getNearestIdentifiableClassNameAndAsPath(triggerinterface), "1",
            Integer.toString(triggerinterface.getTriggers().size())));
      }
    }
  }

	/**
	 * A mapping set needs at least one port interface mapping. The list size is read before status
	 * is tested for null. An empty set reports expected "1" and actual "0".
	 */
	@Override
	public void verifyPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet, APIOperationStatus status)
	{		if (portInterfaceMappingSet.getPortInterfaceMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("portInterfaceMapping", "PortInterfaceMappingSet", getNearestIdentifiableClassNameAndAsPath(portInterfaceMappingSet),  "1" , Integer.toString(portInterfaceMappingSet.getPortInterfaceMappings().size())));
	}

	/**
	 * At least one data mapping is required; a failure reports expected "1" and the actual list
	 * size.
	 */
	@Override
	public void verifyVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping, APIOperationStatus status)
	{		if (variableAndParameterInterfaceMapping.getDataMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataMapping", "VariableAndParameterInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(variableAndParameterInterfaceMapping),  "1" , Integer.toString(variableAndParameterInterfaceMapping.getDataMappings().size())));
	}

	/**
	 * Allows zero to two text table mappings and needs both data prototype references to be valid.
	 * Each rule reports separately.
	 */
	@Override
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status)
	{		int textTableMappingCount = dataPrototypeMapping.getTextTableMappings().size ();
		// Zero, one or two mappings pass; three report the bounds "0" and "2" with actual "3".
		if ((textTableMappingCount > 2 || textTableMappingCount < 0) && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping),  "0" , "2" , Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
		// The second prototype is checked before the first, so when both are invalid the
		// secondDataPrototype status is added first.
		if (!dataPrototypeMapping.isSecondDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
		if (!dataPrototypeMapping.isFirstDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstDataPrototype", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping)));
	}

	/**
	 * Both attributes are checked even when the first fails; each failure adds an AA3 status
	 * naming its attribute.
	 */
	@Override
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status)
	{		if (!textTableMapping.isIdenticalMappingValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identicalMapping","TextTableMapping",getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
		if (!textTableMapping.isMappingDirectionValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mappingDirection","TextTableMapping",getNearestIdentifiableClassNameAndAsPath(textTableMapping)));
	}

	@Override
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status)
	{		if (!textTableValuePair.isFirstValueValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("firstValue","TextTableValuePair",getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
		if (!textTableValuePair.isSecondValueValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secondValue","TextTableValuePair",getNearestIdentifiableClassNameAndAsPath(textTableValuePair)));
	}

	/**
	 * Only the mode mapping reference is checked, and a failure is reported with RA7.
	 */
	@Override
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status)
	{		if (!modeInterfaceMapping.isModeMappingValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeMapping", "ModeInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(modeInterfaceMapping)));
	}

	/**
	 * At least one operation mapping is required; an empty list reports expected "1" and actual
	 * "0".
	 */
	@Override
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{		if (clientServerInterfaceMapping.getOperationMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("operationMapping", "ClientServerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(clientServerInterfaceMapping),  "1" , Integer.toString(clientServerInterfaceMapping.getOperationMappings().size())));
	}

	/**
	 * Second is checked before first, so secondOperation is reported first when both fail.
	 */
	@Override
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{		if (!clientServerOperationMapping.isSecondOperationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
		if (!clientServerOperationMapping.isFirstOperationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstOperation", "ClientServerOperationMapping", getNearestIdentifiableClassNameAndAsPath(clientServerOperationMapping)));
	}

	/**
	 * At least one trigger mapping is required; an empty list reports expected "1" and actual "0".
	 */
	@Override
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{		if (triggerInterfaceMapping.getTriggerMappings().size () < 1  && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("triggerMapping", "TriggerInterfaceMapping", getNearestIdentifiableClassNameAndAsPath(triggerInterfaceMapping),  "1" , Integer.toString(triggerInterfaceMapping.getTriggerMappings().size())));
	}

	@Override
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{		if (!applicationCompositeDataTypeSubElementRef.isApplicationCompositeElementValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("applicationCompositeElement", "ApplicationCompositeDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeDataTypeSubElementRef)));
	}

	/**
	 * No rule is checked here; the status is never changed.
	 */
	@Override
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{		if (!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement", "ImplementationDataTypeSubElementRef", getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)));
	}

	/**
	 * Same zero-to-two bound on text table mappings as verifyDataPrototypeMapping, reported under
	 * the class name "SubElementMapping".
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{		int textTableMappingCount = subElementMapping.getTextTableMappings().size ();
		if ((textTableMappingCount > 2 || textTableMappingCount < 0) && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping),  "0" , "2" , Integer.toString(subElementMapping.getTextTableMappings().size())));
	}

	/**
	 * At least one mode declaration mapping is required; an empty set reports expected "1" and
	 * actual "0".
	 */
	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{		if (modeDeclarationMappingSet.getModeDeclarationMappings().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping", "ModeDeclarationMappingSet", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),  "1" , Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
	}

	/**
	 * firstModes is a list that needs at least one entry, while secondMode is a single reference
	 * checked for validity. An empty firstModes list reports "1" and "0".
	 */
	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{		if (modeDeclarationMapping.getFirstModes().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),  "1" , Integer.toString(modeDeclarationMapping.getFirstModes().size())));
		if (!modeDeclarationMapping.isSecondModeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode", "ModeDeclarationMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)));
	}

	/**
	 * First is checked before second, so firstApplicationError is reported first when both fail.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{		if (!clientServerApplicationErrorMapping.isFirstApplicationErrorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
		if (!clientServerApplicationErrorMapping.isSecondApplicationErrorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError", "ClientServerApplicationErrorMapping", getNearestIdentifiableClassNameAndAsPath(clientServerApplicationErrorMapping)));
	}

	/**
	 * Both the root and the target prototype must be valid. Each failure adds its own RA1 status,
	 * root first.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{		if (!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
		if (!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ApplicationCompositeElementInPortInterfaceInstanceRef", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementInPortInterfaceInstanceRef)));
	}

	/**
	 * size and alignment are attribute checks reported as AA3; perInstanceMemory is a reference
	 * reported as RA1. All three run even when an earlier one fails.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{		if (!perInstanceMemorySize.isSizeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isAlignmentValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize",getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isPerInstanceMemoryValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory", "PerInstanceMemorySize", getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)));
	}

	/**
	 * Only the behavior reference is checked, and a failure is reported with RA3.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{		if (!swcImplementation.isBehaviorValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior", "SwcImplementation", getNearestIdentifiableClassNameAndAsPath(swcImplementation)));
	}

	/**
	 * symbol and canBeInvokedConcurrently are checked independently, and each failure is reported
	 * as AA3.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{		if (!runnableEntity.isSymbolValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity",getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
	}

	/**
	 * Four independent checks. A behavior with neither runnables nor implementations gets both
	 * count statuses, each with expected "1" and actual "0", after any attribute statuses.
	 */
	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{		if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		if (!swcInternalBehavior.isHandleTerminationAndRestartValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior",getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		if (swcInternalBehavior.getRunnables().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),  "1" , Integer.toString(swcInternalBehavior.getRunnables().size())));
		// Implementations use RA5A, while runnables use RA11A for the same at-least-one rule.
		if (swcInternalBehavior.getImplementations().size () < 1 && status != null)
			status.addStatus (TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),  "1" , Integer.toString(swcInternalBehavior.getImplementations().size())));
	}

	/**
	 * enableTakeAddress and indirectAPI are attribute checks reported as AA3; the port reference
	 * is reported as RA1.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{		if (!portAPIOption.isEnableTakeAddressValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		if (!portAPIOption.isIndirectAPIValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		if (!portAPIOption.isPortValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port", "PortAPIOption",getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
	}

	/**
	 * valueType failures use RA1 and value failures use RA7. When both fail, the valueType status
	 * comes first.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{		if (!portDefinedArgumentValue.isValueTypeValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		if (!portDefinedArgumentValue.isValueValid() && status != null) { 
			status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value", "PortDefinedArgumentValue",getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

	/**
	 * Only the event source reference is checked, and a failure is reported with RA1.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{		if (!modeSwitchedAckEvent.isEventSourceValid() && status != null) 
			status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "ModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)));
	}

	/**
	 * Verifies ComponentInCompositionInstanceRef and
	 * all its attributes.
	 * @param componentInCompositionInstanceRef ComponentInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status != null) {
			// Status arguments follow one pattern throughout the class: attribute name, element
			// kind name, then the location text of the element. The names are string literals, so
			// renaming an accessor does not update the message text.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies DelegationSwConnector and
	 * all its attributes.
	 * @param delegationSwConnector DelegationSwConnector object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		// check attributes
		if (!delegationSwConnector.isOuterPortValid() && status != null) {
			// The two port checks are independent, so a connector with both ports invalid gets two
			// entries, outer port first. The outer port is reported with RA1 and the inner port
			// with RA7, so changing the code changes which status type appears.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		if (!delegationSwConnector.isInnerPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	
	/**
	 * Verifies EndToEndDescription and
	 * all its attributes.
	 * @param endToEndDescription EndToEndDescription object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// check attributes
		if (!endToEndDescription.isCategoryValid() && status != null) {
			// Reported with AA3, the same code the class uses for dataFilterType,
			// minimumStartInterval, bitPosition, shortLabel and period.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
		}
	}

	
	/**
	 * Verifies EndToEndProtection and
	 * all its attributes.
	 * @param endToEndProtection EndToEndProtection object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status) {
		// check attributes
		if (!endToEndProtection.isEndToEndProfileValid() && status != null) {
			// The only check for this element; a valid profile adds nothing.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
		}
	}

	
	/**
	 * Verifies EndToEndProtectionSet and
	 * all its attributes.
	 * @param endToEndProtectionSet EndToEndProtectionSet object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {
	}

	
	/**
	 * Verifies EndToEndProtectionVariablePrototype and
	 * all its attributes.
	 * @param endToEndProtectionVariablePrototype EndToEndProtectionVariablePrototype object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {
	}

	
	/**
	 * Verifies NvBlockDataMapping and
	 * all its attributes.
	 * @param nvBlockDataMapping NvBlockDataMapping object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// check attributes
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status != null) {
			// The only check for this element; a valid nvRamBlockElement adds nothing.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

	
	/**
	 * Verifies NvBlockDescriptor and
	 * all its attributes.
	 * @param nvBlockDescriptor NvBlockDescriptor object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// check attributes
		if (!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			// The three descriptor checks do not stop early, so a descriptor failing all of them
			// adds entries in the order nvBlockNeeds, mapping count, ramBlock.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
		// A descriptor needs at least one data mapping. Any count of one or more passes, and
		// repeated mappings are counted, not rejected. The list is read again to build the
		// message, so the reported count is the size at that moment.
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			// RA9A takes two extra string arguments, the required minimum and the actual size. For
			// an empty list these are "1" and "0".
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
		}
		if (!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
	}

	
	/**
	 * Verifies PassThroughSwConnector and
	 * all its attributes.
	 * @param passThroughSwConnector PassThroughSwConnector object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		// check attributes
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status != null) {
			// Provided and required outer ports are checked separately, so a connector with both
			// invalid adds two RA1 entries, provided first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	
	/**
	 * Verifies ConsistencyNeeds and
	 * all its attributes.
	 * @param consistencyNeeds ConsistencyNeeds object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyConsistencyNeeds(IConsistencyNeeds consistencyNeeds, APIOperationStatus status) {
	}

	
	/**
	 * Verifies DataPrototypeGroup and
	 * all its attributes.
	 * @param dataPrototypeGroup DataPrototypeGroup object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, APIOperationStatus status) {
	}

	
	/**
	 * Verifies InnerDataPrototypeGroupInCompositionInstanceRef and
	 * all its attributes.
	 * @param innerDataPrototypeGroupInCompositionInstanceRef InnerDataPrototypeGroupInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!innerDataPrototypeGroupInCompositionInstanceRef.isTargetDataPrototypeGroupValid() && status != null) {
			// Instance refs in this class check their target first and their context list second.
			// The exceptions are InstanceEventInCompositionInstanceRef and
			// RPortInCompositionInstanceRef, which reverse this order.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototypeGroup", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef)));
		}
		// Only the lower bound of one context prototype is enforced; longer lists, including ones
		// with repeated prototypes, pass. An empty list is reported with minimum "1" and actual
		// "0".
		if (innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			// RA2A carries the same two extra arguments as RA9A: the required minimum and the
			// actual size as strings.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerDataPrototypeGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerDataPrototypeGroupInCompositionInstanceRef), "1", Integer.toString(innerDataPrototypeGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies InnerRunnableEntityGroupInCompositionInstanceRef and
	 * all its attributes.
	 * @param innerRunnableEntityGroupInCompositionInstanceRef InnerRunnableEntityGroupInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes as for the data prototype group reference
		// above.
		if (innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef), "1", Integer.toString(innerRunnableEntityGroupInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies RunnableEntityGroup and
	 * all its attributes.
	 * @param runnableEntityGroup RunnableEntityGroup object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRunnableEntityGroup(IRunnableEntityGroup runnableEntityGroup, APIOperationStatus status) {
	}

	
	/**
	 * Verifies RunnableEntityInCompositionInstanceRef and
	 * all its attributes.
	 * @param runnableEntityInCompositionInstanceRef RunnableEntityInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRunnableEntityInCompositionInstanceRef(IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!runnableEntityInCompositionInstanceRef.isTargetRunnableEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntity", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes. A reference with no context and an invalid
		// target gets two entries, target first.
		if (runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "RunnableEntityInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(runnableEntityInCompositionInstanceRef), "1", Integer.toString(runnableEntityInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
	}

	
	/**
	 * Verifies VariableDataPrototypeInCompositionInstanceRef and
	 * all its attributes.
	 * @param variableDataPrototypeInCompositionInstanceRef VariableDataPrototypeInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyVariableDataPrototypeInCompositionInstanceRef(IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!variableDataPrototypeInCompositionInstanceRef.isTargetVariableDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableDataPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
		}
		// Same minimum-one rule for context prototypes.
		if (variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef), "1", Integer.toString(variableDataPrototypeInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
		}
		// Checked after the context list, so a reference failing everything adds three entries:
		// target, context list, context port.
		if (!variableDataPrototypeInCompositionInstanceRef.isContextPortPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPortPrototype", "VariableDataPrototypeInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableDataPrototypeInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies DataFilter and
	 * all its attributes.
	 * @param dataFilter DataFilter object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status) {
		// check attributes
		if (!dataFilter.isDataFilterTypeValid() && status != null) {
			// The only check for a data filter; its result depends entirely on
			// isDataFilterTypeValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
		}
	}

	
	/**
	 * Verifies InstanceEventInCompositionInstanceRef and
	 * all its attributes.
	 * @param instanceEventInCompositionInstanceRef InstanceEventInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && status != null) {
			// Unlike the other instance refs, the context list here is checked before the target,
			// so its entry comes first. This element uses getContextComponentPrototypes, and the
			// label "contextComponentPrototype" matches that accessor, not the
			// contextSwComponentPrototype label used elsewhere.
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status != null) {
			// Independent of the count check above; both can fail together.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies ExclusiveArea and
	 * all its attributes.
	 * @param exclusiveArea ExclusiveArea object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {
	}

	
	/**
	 * Verifies ExecutableEntity and
	 * all its attributes.
	 * @param executableEntity ExecutableEntity object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status) {
		// check attributes
		if (!executableEntity.isMinimumStartIntervalValid() && status != null) {
			// The only check for an executable entity; the validity rule lives in
			// isMinimumStartIntervalValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
		}
	}

	
	/**
	 * Verifies InternalBehavior and
	 * all its attributes.
	 * @param internalBehavior InternalBehavior object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
	}

	
	/**
	 * Verifies AbstractEvent and
	 * all its attributes.
	 * @param abstractEvent AbstractEvent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyAbstractEvent(IAbstractEvent abstractEvent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies ExecutableEntityActivationReason and
	 * all its attributes.
	 * @param executableEntityActivationReason ExecutableEntityActivationReason object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExecutableEntityActivationReason(IExecutableEntityActivationReason executableEntityActivationReason, APIOperationStatus status) {
		// check attributes
		if (!executableEntityActivationReason.isBitPositionValid() && status != null) {
			// The only check for this element; the validity rule lives in isBitPositionValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitPosition", "ExecutableEntityActivationReason", getNearestIdentifiableClassNameAndAsPath(executableEntityActivationReason)));
		}
	}

	
	/**
	 * Verifies ExternalTriggeringPointIdent and
	 * all its attributes.
	 * @param externalTriggeringPointIdent ExternalTriggeringPointIdent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyExternalTriggeringPointIdent(IExternalTriggeringPointIdent externalTriggeringPointIdent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies InstantiationRTEEventProps and
	 * all its attributes.
	 * @param instantiationRTEEventProps InstantiationRTEEventProps object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		// check attributes
		if (!instantiationRTEEventProps.isShortLabelValid() && status != null) {
			// shortLabel and refinedEvent are checked independently with different codes, AA3 and
			// RA7, and are added in that order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		if (!instantiationRTEEventProps.isRefinedEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	
	/**
	 * Verifies InstantiationTimingEventProps and
	 * all its attributes.
	 * @param instantiationTimingEventProps InstantiationTimingEventProps object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// check attributes
		if (!instantiationTimingEventProps.isPeriodValid() && status != null) {
			// The only check for these props; the validity rule lives in isPeriodValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	
	/**
	 * Verifies ModeAccessPointIdent and
	 * all its attributes.
	 * @param modeAccessPointIdent ModeAccessPointIdent object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyModeAccessPointIdent(IModeAccessPointIdent modeAccessPointIdent, APIOperationStatus status) {
	}

	
	/**
	 * Verifies PortInCompositionTypeInstanceRef and
	 * all its attributes.
	 * @param portInCompositionTypeInstanceRef PortInCompositionTypeInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	
	/**
	 * Verifies PPortInCompositionInstanceRef and
	 * all its attributes.
	 * @param pPortInCompositionInstanceRef PPortInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status != null) {
			// For the P-port reference the target is checked before the context component, so a
			// reference failing both reports the target first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// Both failures use RA1 and differ only in the attribute label.
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies RPortInCompositionInstanceRef and
	 * all its attributes.
	 * @param rPortInCompositionInstanceRef RPortInCompositionInstanceRef object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// check attributes
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			// For the R-port reference the context component is checked before the target, the
			// reverse of the P-port reference above. Callers that compare entry order between the
			// two kinds see different sequences.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		// Independent of the context check; both can fail together.
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	
	/**
	 * Verifies SwComponentPrototype and
	 * all its attributes.
	 * @param swComponentPrototype SwComponentPrototype object
	 * @param status APIOperationStatus container
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		// check attributes
		if (!swComponentPrototype.isTypeValid() && status != null) {
			// The only check for a component prototype; an invalid type reference is reported with
			// RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	/**
	 * No checks for this element in this verifier; every input passes.
	 */
	@Override
	public void verifyDoIpActivationLineNeeds(IDoIpActivationLineNeeds needs,APIOperationStatus status) {}

	@Override
	public void verifyDoIpServiceNeeds(IDoIpServiceNeeds needs, APIOperationStatus status) {}

	@Override
	public void verifyDoIpGidNeeds(IDoIpGidNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpGidSynchronizationNeeds(IDoIpGidSynchronizationNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpPowerModeStatusNeeds(IDoIpPowerModeStatusNeeds needs, APIOperationStatus status) {}
	
	@Override
	public void verifyDoIpRoutingActivationAuthenticationNeeds(IDoIpRoutingActivationAuthenticationNeeds needs, APIOperationStatus status) {
		// needs is queried before status is tested, so a null needs throws even when status is
		// null.
		if(!needs.isRoutingActivationTypeValid()){
			if(status != null){
				// The arguments are the property name, the element type name and the path from
				// getNearestIdentifiableClassNameAndAsPath. The type name is a string literal, so
				// renaming the interface does not change the message text.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationAuthenticationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyDoIpRoutingActivationConfirmationNeeds(IDoIpRoutingActivationConfirmationNeeds needs, APIOperationStatus status) {
		if(!needs.isRoutingActivationTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("routingActivationType","DoIpRoutingActivationConfirmationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyDtcStatusChangeNotificationNeeds(IDtcStatusChangeNotificationNeeds needs, APIOperationStatus status) {
		if(!needs.isDtcFormatTypeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcFormatType","DtcStatusChangeNotificationNeeds",getNearestIdentifiableClassNameAndAsPath(needs)));
			}
		}
	}

	@Override
	public void verifyWarningIndicatorRequestedBitNeeds(IWarningIndicatorRequestedBitNeeds needs, APIOperationStatus status) {}

	@Override
	public void verifySymbolicNameProps(ISymbolicNameProps symbolicNameProps, APIOperationStatus status) {}

	@Override
	public void verifyCode(ICode artifact, APIOperationStatus status){
		// At least one artifact descriptor is required, so an empty list fails. The expected
		// minimum "1" and the actual count are passed as strings; with no descriptors the message
		// gets "1" and "0". The list size is read a second time to build the message.
		if(!(artifact.getArtifactDescriptors().size() >= 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("artifactDescriptor","Code", getNearestIdentifiableClassNameAndAsPath(artifact),"1", Integer.toString(artifact.getArtifactDescriptors().size())));
			}
		}
	}

	@Override
	public void verifyImplementation(IImplementation implementation, APIOperationStatus status) {
		// The checks in this method are independent and none returns early, so one call can add up
		// to five entries, one per failed property, in the order written here.
		if(!implementation.isProgrammingLanguageValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("programmingLanguage","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		if(!implementation.isVendorIdValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendorId","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		if(!implementation.isSwVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swVersion","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
		// Same rule for code descriptors: at least one, and the message gets "1" and the actual
		// count as strings, e.g. "1" and "0" for an empty list. This check reports RA11A, whereas
		// the artifact descriptor check in verifyCode reports RA9A.
		if(!(implementation.getCodeDescriptors().size() >= 1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("codeDescriptor","Implementation", getNearestIdentifiableClassNameAndAsPath(implementation),"1", Integer.toString(implementation.getCodeDescriptors().size())));
			}
		}
		// resourceConsumption is reported with RA7, not AA3, which is the code this class also
		// uses for execution-time properties.
		if(!implementation.isResourceConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("resourceConsumption","Implementation",getNearestIdentifiableClassNameAndAsPath(implementation)));
			}
		}
	}

	@Override
	public void verifyCompiler(ICompiler compiler, APIOperationStatus status) {
		// All four properties are checked even if an earlier one fails, so one compiler can add up
		// to four entries.
		if(!compiler.isVendorValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isNameValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
		if(!compiler.isOptionsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Compiler",getNearestIdentifiableClassNameAndAsPath(compiler)));
			}
		}
	}

	@Override
	public void verifyLinker(ILinker linker, APIOperationStatus status) {
		// Same four independent checks as for the compiler, with "Linker" as the type name in the
		// messages.
		if(!linker.isVendorValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vendor","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isNameValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isVersionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
		if(!linker.isOptionsValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("options","Linker",getNearestIdentifiableClassNameAndAsPath(linker)));
			}
		}
	}

	@Override
	public void verifyImplementationProps(IImplementationProps props,APIOperationStatus status) {
		if(!props.isSymbolValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","ImplementationProps",getNearestIdentifiableClassNameAndAsPath(props)));
			}
		}
	}

	/**
	 * Nothing is checked on the consumption itself here, so every input passes. An invalid
	 * resourceConsumption is reported only through verifyImplementation.
	 */
	@Override
	public void verifyResourceConsumption(IResourceConsumption consumption, APIOperationStatus status){
	}

	@Override
	public void verifyHardwareConfiguration(IHardwareConfiguration configuration, APIOperationStatus status) {
		// Up to three entries, one for each invalid property. No check depends on the result of
		// another.
		if(!configuration.isAdditionalInformationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
		if(!configuration.isProcessorSpeedValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorSpeed","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
		if(!configuration.isProcessorModeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("processorMode","HardwareConfiguration",getNearestIdentifiableClassNameAndAsPath(configuration)));
			}
		}
	}

	@Override
	public void verifySoftwareContext(ISoftwareContext context, APIOperationStatus status) {
		// state and input are checked independently, so up to two entries can be added.
		if(!context.isStateValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("state","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(context)));
			}
		}
		if(!context.isInputValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("input","SoftwareContext",getNearestIdentifiableClassNameAndAsPath(context)));
			}
		}
	}

	@Override
	public void verifyMemorySection(IMemorySection section, APIOperationStatus status) {
		// Reported with RA1. verifyMemorySectionLocation uses the same code for
		// softwareMemorySection.
		if(!section.isSwAddrmethodValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAddrmethod","MemorySection",getNearestIdentifiableClassNameAndAsPath(section)));
			}
		}
	}

	@Override
	public void verifySectionNamePrefix(ISectionNamePrefix prefix, APIOperationStatus status) {}

	@Override
	public void verifyMeasuredStackUsage(IMeasuredStackUsage usage, APIOperationStatus status) {
		// Average and maximum are checked separately. This method does not test whether the
		// average stays at or below the maximum.
		if(!usage.isAverageMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
		if(!usage.isMaximumMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyStackUsage(IStackUsage usage, APIOperationStatus status) {}

	@Override
	public void verifyRoughEstimateStackUsage(IRoughEstimateStackUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyWorstCaseStackUsage(IWorstCaseStackUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseStackUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyHeapUsage(IHeapUsage usage, APIOperationStatus status) {}

	@Override
	public void verifyMeasuredHeapUsage(IMeasuredHeapUsage usage, APIOperationStatus status) {
		// As for stack usage, average and maximum are checked separately and never compared with
		// each other.
		if(!usage.isAverageMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("averageMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
		if(!usage.isMaximumMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMemoryConsumption","MeasuredHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyRoughEstimateHeapUsage(IRoughEstimateHeapUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","RoughEstimateHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	@Override
	public void verifyWorstCaseHeapUsage(IWorstCaseHeapUsage usage, APIOperationStatus status) {
		if(!usage.isMemoryConsumptionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryConsumption","WorstCaseHeapUsage",getNearestIdentifiableClassNameAndAsPath(usage)));
			}
		}
	}

	/**
	 * Each bound is checked on its own, so an element with both bounds invalid gets two RA7
	 * entries. Best case and worst case are not compared with each other here.
	 */
	@Override
	public void verifyAnalyzedExecutionTime(IAnalyzedExecutionTime time, APIOperationStatus status) {
		if(!time.isBestCaseExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isWorstCaseExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime","AnalyzedExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

	@Override
	public void verifyExecutionTime(IExecutionTime time, APIOperationStatus status) {
		// Both references are reported with RA7, as in verifyAnalyzedExecutionTime and
		// verifyMeasuredExecutionTime.
		if(!time.isHardwareConfigurationValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isSoftwareContextValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext","ExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

	@Override
	public void verifyMemorySectionLocation(IMemorySectionLocation location, APIOperationStatus status) {
		if(!location.isSoftwareMemorySectionValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection","MemorySectionLocation",getNearestIdentifiableClassNameAndAsPath(location)));
			}
		}
	}

	@Override
	public void verifyMeasuredExecutionTime(IMeasuredExecutionTime time, APIOperationStatus status) {
		// Nominal, minimum and maximum are each checked alone, giving up to three RA7 entries.
		// Their relative order is not compared here.
		if(!time.isNominalExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isMinimumExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
		if(!time.isMaximumExecutionTimeValid()){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime","MeasuredExecutionTime",getNearestIdentifiableClassNameAndAsPath(time)));
			}
		}
	}

	@Override
	public void verifyRoughEstimateOfExecutionTime(IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, APIOperationStatus status) {
		// The roughEstimateOfExecutionTime argument must not be null, because it is dereferenced
		// before the status is looked at. Both checks always run with no early return, so one
		// object can add two entries in the order shown.
		if (!roughEstimateOfExecutionTime.isAdditionalInformationValid()) {
			// A null status suppresses reporting only. The validity getter has already been
			// called, and the path lookup is skipped. With a null status the method has no visible
			// result beyond what the getters do.
			if ( status != null ) {
				// The property and class names are plain string literals, not taken from the
				// getters. Renaming a model property does not change the text reported here.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
			}
		}
		if (!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime", "RoughEstimateOfExecutionTime", getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
			}
		}
		
	}

	@Override
	public void verifySimulatedExecutionTime(ISimulatedExecutionTime simulatedExecutionTime, APIOperationStatus status) {
		// The maximum, nominal and minimum checks are independent. An object failing all three
		// adds three RA7 entries, always in this order. No relation between the three values is
		// checked here.
		if (!simulatedExecutionTime.isMaximumExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		if (!simulatedExecutionTime.isNominalExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		if (!simulatedExecutionTime.isMinimumExecutionTimeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime", "SimulatedExecutionTime", getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
			}
		}
		
	}

	@Override
	public void verifySwAddrMethod(ISwAddrMethod swAddrMethod, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDefProps(ISwDataDefProps swDataDefProps, APIOperationStatus status) {
		
	}

	@Override
	public void verifyValueList(IValueList valueList, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDependency(ISwDataDependency swDataDependency, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwDataDependencyArgs(ISwDataDependencyArgs swDataDependencyArgs, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwPointerTargetProps(ISwPointerTargetProps swPointerTargetProps, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwTextProps(ISwTextProps swTextProps, APIOperationStatus status) {
		// Both SwTextProps checks always run. A failure in arraySizeSemantics does not stop the
		// swMaxTextSize check, so both entries can be added.
		if (!swTextProps.isArraySizeSemanticsValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arraySizeSemantics", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
			}
		}
		if (!swTextProps.isSwMaxTextSizeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxTextSize", "SwTextProps", getNearestIdentifiableClassNameAndAsPath(swTextProps)));
			}
		}
		
	}

	@Override
	public void verifySwBitRepresentation(ISwBitRepresentation swBitRepresentation, APIOperationStatus status) {
		
	}

	@Override
	public void verifySwBaseType(ISwBaseType swBaseType, APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationValueSpecification(IApplicationValueSpecification applicationValueSpecification, APIOperationStatus status) {
		// Only category is checked for an ApplicationValueSpecification. A failure adds one AA3
		// entry.
		if (!applicationValueSpecification.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyArrayValueSpecification(IArrayValueSpecification arrayValueSpecification, APIOperationStatus status) {
		// The element list must hold at least one entry. For an empty list the report carries the
		// minimum "1" and the actual size as text, so the last two arguments are "1" and "0".
		// getElements() is dereferenced directly, so it must not return null.
		if (arrayValueSpecification.getElements().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("element", "ArrayValueSpecification", getNearestIdentifiableClassNameAndAsPath(arrayValueSpecification), "1", Integer.toString(arrayValueSpecification.getElements().size())));
			}
		}
		
	}

	@Override
	public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
		// Only the constant property is checked for a ConstantReference. A failure adds one RA1
		// entry.
		if (!constantReference.isConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("constant", "ConstantReference", getNearestIdentifiableClassNameAndAsPath(constantReference)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
		// Only valueSpec is checked for a ConstantSpecification. The value specification it holds
		// is not verified from this method.
		if (!constantSpecification.isValueSpecValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("valueSpec", "ConstantSpecification", getNearestIdentifiableClassNameAndAsPath(constantSpecification)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecificationMapping(IConstantSpecificationMapping constantSpecificationMapping, APIOperationStatus status) {
		// The applConstant and implConstant checks are independent and both use RA1. A mapping
		// with neither set adds two entries, applConstant first.
		if (!constantSpecificationMapping.isApplConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		if (!constantSpecificationMapping.isImplConstantValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implConstant", "ConstantSpecificationMapping", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMapping)));
			}
		}
		
	}

	@Override
	public void verifyConstantSpecificationMappingSet(IConstantSpecificationMappingSet constantSpecificationMappingSet, APIOperationStatus status) {
		// At least one mapping is required. An empty set is reported with minimum "1" and actual
		// "0". getMappings() must not return null, since its size is read directly.
		if (constantSpecificationMappingSet.getMappings().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("mapping", "ConstantSpecificationMappingSet", getNearestIdentifiableClassNameAndAsPath(constantSpecificationMappingSet), "1", Integer.toString(constantSpecificationMappingSet.getMappings().size())));
			}
		}
		
	}

	@Override
	public void verifyNumericalValueSpecification(INumericalValueSpecification numericalValueSpecification, APIOperationStatus status) {
		// The numerical value is checked through isValueValid alone. No range or format test is
		// made here.
		if (!numericalValueSpecification.isValueValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "NumericalValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRecordValueSpecification(IRecordValueSpecification recordValueSpecification, APIOperationStatus status) {
		// At least one field is required. An empty record is reported with minimum "1" and actual
		// "0". getFields() must not return null.
		if (recordValueSpecification.getFields().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("field", "RecordValueSpecification", getNearestIdentifiableClassNameAndAsPath(recordValueSpecification), "1", Integer.toString(recordValueSpecification.getFields().size())));
			}
		}
		
	}

	@Override
	public void verifyReferenceValueSpecification(IReferenceValueSpecification referenceValueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyTextValueSpecification(ITextValueSpecification textValueSpecification, APIOperationStatus status) {
		// The text value is checked through isValueValid alone. The string content is not
		// inspected here.
		if (!textValueSpecification.isValueValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TextValueSpecification", getNearestIdentifiableClassNameAndAsPath(textValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyAbstractRuleBasedValueSpecification(IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, APIOperationStatus status) {
		
	}

	@Override
	public void verifyApplicationRuleBasedValueSpecification(IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, APIOperationStatus status) {
		// Only category is checked for an ApplicationRuleBasedValueSpecification. A failure adds
		// one AA3 entry.
		if (!applicationRuleBasedValueSpecification.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "ApplicationRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(applicationRuleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRuleBasedValueCont(IRuleBasedValueCont ruleBasedValueCont, APIOperationStatus status) {
		// Only the validity flag of ruleBasedValues is checked here. Its contents are not walked
		// by this method.
		if (!ruleBasedValueCont.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedValueCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueCont)));
			}
		}
		
	}

	@Override
	public void verifyRuleBasedValueSpecification(IRuleBasedValueSpecification ruleBasedValueSpecification, APIOperationStatus status) {
		// rule and arguments are reported under different codes, AA3 and RA7. Both can be added
		// for one specification.
		if (!ruleBasedValueSpecification.isRuleValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rule", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
			}
		}
		if (!ruleBasedValueSpecification.isArgumentsValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("arguments", "RuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(ruleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyRuleArguments(IRuleArguments ruleArguments, APIOperationStatus status) {
		
	}

	@Override
	public void verifyNumericalOrText(INumericalOrText numericalOrText, APIOperationStatus status) {
		
	}

	@Override
	public void verifyRuleBasedAxisCont(IRuleBasedAxisCont ruleBasedAxisCont, APIOperationStatus status) {
		// Four independent checks run in a fixed order: category, swAxisIndex, swArraysize,
		// ruleBasedValues. The first two report AA3 and the last two RA7. One axis can add up to
		// four entries.
		if (!ruleBasedAxisCont.isCategoryValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isSwAxisIndexValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isSwArraysizeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		if (!ruleBasedAxisCont.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "RuleBasedAxisCont", getNearestIdentifiableClassNameAndAsPath(ruleBasedAxisCont)));
			}
		}
		
	}

	@Override
	public void verifyNumericalRuleBasedValueSpecification(INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, APIOperationStatus status) {
		// Only ruleBasedValues is checked for a NumericalRuleBasedValueSpecification. A failure
		// adds one RA7 entry.
		if (!numericalRuleBasedValueSpecification.isRuleBasedValuesValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ruleBasedValues", "NumericalRuleBasedValueSpecification", getNearestIdentifiableClassNameAndAsPath(numericalRuleBasedValueSpecification)));
			}
		}
		
	}

	@Override
	public void verifyModeDeclaration(IModeDeclaration modeDeclaration, APIOperationStatus status) {
		
	}

	@Override
	public void verifyModeDeclarationGroup(IModeDeclarationGroup modeDeclarationGroup, APIOperationStatus status) {
		// The initialMode check runs before the count check and does not depend on it. A group
		// with no declarations and an invalid initialMode adds two entries.
		if (!modeDeclarationGroup.isInitialModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initialMode", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup)));
			}
		}
		// This is the same at-least-one bound as the other count checks, but it is reported
		// through RA11A rather than RA9A. The argument order is unchanged: property, class, path,
		// minimum, actual size. getModeDeclarations() must not return null.
		if (modeDeclarationGroup.getModeDeclarations().size() < 1) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclaration", "ModeDeclarationGroup", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroup), "1", Integer.toString(modeDeclarationGroup.getModeDeclarations().size())));
			}
		}
		
	}

	@Override
	public void verifyModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, APIOperationStatus status) {
		// Only type is checked for a ModeDeclarationGroupPrototype. A failure adds one RA1 entry.
		if (!modeDeclarationGroupPrototype.isTypeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ModeDeclarationGroupPrototype", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
			}
		}
		
	}

	@Override
	public void verifyModeDeclarationGroupPrototypeMapping(IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, APIOperationStatus status) {
		// The first and second mode groups are checked separately. A mapping missing both adds two
		// RA1 entries, first before second.
		if (!modeDeclarationGroupPrototypeMapping.isFirstModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		if (!modeDeclarationGroupPrototypeMapping.isSecondModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondModeGroup", "ModeDeclarationGroupPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeMapping)));
			}
		}
		
	}

	@Override
	public void verifyModeRequestTypeMap(IModeRequestTypeMap modeRequestTypeMap, APIOperationStatus status) {
		// modeGroup and implementationDataType are checked independently. Both failures are
		// reported, modeGroup first.
		if (!modeRequestTypeMap.isModeGroupValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		if (!modeRequestTypeMap.isImplementationDataTypeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "ModeRequestTypeMap", getNearestIdentifiableClassNameAndAsPath(modeRequestTypeMap)));
			}
		}
		
	}

	@Override
	public void verifyModeErrorBehavior(IModeErrorBehavior modeErrorBehavior, APIOperationStatus status) {
		// Only errorReactionPolicy is checked for a ModeErrorBehavior, and a failure adds an AA3
		// entry.
		if (!modeErrorBehavior.isErrorReactionPolicyValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("errorReactionPolicy", "ModeErrorBehavior", getNearestIdentifiableClassNameAndAsPath(modeErrorBehavior)));
			}
		}
		
	}

	@Override
	public void verifyModeTransition(IModeTransition modeTransition, APIOperationStatus status) {
		// exitedMode and enteredMode are checked separately, exitedMode first. A transition
		// missing both adds two RA1 entries.
		if (!modeTransition.isExitedModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exitedMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
			}
		}
		if (!modeTransition.isEnteredModeValid()) {
			if ( status != null ) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("enteredMode", "ModeTransition", getNearestIdentifiableClassNameAndAsPath(modeTransition)));
			}
		}
		
	}

	/**
	 * Each invalid reference of the mapping is reported separately. Both checks always run, so one
	 * mapping can add two statuses, swcRunnable first.
	 */
	@Override
	public void verifySwcBswRunnableMapping(ISwcBswRunnableMapping swcBswRunnableMapping, APIOperationStatus status) {
		// The validity test runs before the null test on status, so it is evaluated even when
		// status is null. With a null status, failures are silently dropped rather than thrown. A
		// null mapping, however, throws NullPointerException here.
		if (!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
			// The first two arguments are the attribute name and the element type name as they
			// appear in the report. The third is the location string from
			// getNearestIdentifiableClassNameAndAsPath.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
					"SwcBswRunnableMapping", getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}

		if (!swcBswRunnableMapping.isBswEntityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity", "SwcBswRunnableMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
		}
	}

	/**
	 * Both checks always run. A bswModeGroup failure is reported with RA1 and a swcModeGroup
	 * failure with RA7, so the two sides of the mapping appear under different status codes.
	 */
	@Override
	public void verifySwcBswSynchronizedModeGroupPrototype(
			final ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype,
			final APIOperationStatus status) {
		if (!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
					"SwcBswSynchronizedModeGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}

		if (!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
					"SwcBswSynchronizedModeGroupPrototype",
					getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
		}
	}

	/**
	 * This uses the same split as for mode groups: bswTrigger failures use RA1 and swcTrigger
	 * failures use RA7.
	 */
	@Override
	public void verifySwcBswSynchronizedTrigger(final ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger,
			final APIOperationStatus status) {
		if (!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
					"SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}

		if (!swcBswSynchronizedTrigger.isSwcTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
					"SwcBswSynchronizedTrigger", getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
		}
	}

	@Override
	public void verifySwcBswMapping(ISwcBswMapping swcBswMapping, APIOperationStatus status) {
		if (!swcBswMapping.isSwcBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcBehavior", "SwcBswMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}

		if (!swcBswMapping.isBswBehaviorValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswBehavior", "SwcBswMapping",
					getNearestIdentifiableClassNameAndAsPath(swcBswMapping)));
		}
	}

	/**
	 * This override has an empty body, so no check runs and nothing is added to the status for
	 * this element type.
	 */
	@Override
	public void verifyImplementationDataTypeElement(
			final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationDataType(final IImplementationDataType implementationDataType,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyImplementationElementInParameterInstanceRef(
			final IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef,
			final APIOperationStatus status) {
		if (!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
					"ImplementationElementInParameterInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}

		if (!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
					"ImplementationElementInParameterInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
		}
	}

	/**
	 * shortLabel is reported with AA3, while the two location references use RA1. Each check
	 * reports on its own, so up to three statuses can be added.
	 */
	@Override
	public void verifyMcParameterElementGroup(final IMcParameterElementGroup mcParameterElementGroup,
			final APIOperationStatus status) {
		if (!mcParameterElementGroup.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if (!mcParameterElementGroup.isRomLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}

		if (!mcParameterElementGroup.isRamLocationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
					"McParameterElementGroup", getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
		}
	}

	/**
	 * This is empty like the data type overrides above: McSupportData adds no status here, even
	 * though several of its related elements below are checked.
	 */
	@Override
	public void verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status) {
	}

	/**
	 * Category and shortLabel are checked separately. An element failing both adds two AA3
	 * statuses, category first.
	 */
	@Override
	public void verifyMcSwEmulationMethodSupport(final IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			final APIOperationStatus status) {
		if (!mcSwEmulationMethodSupport.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"McSwEmulationMethodSupport",
					getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}

		if (!mcSwEmulationMethodSupport.isShortLabelValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McSwEmulationMethodSupport",
					getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}

	}

	@Override
	public void verifyMcDataInstance(final IMcDataInstance mcDataInstance, final APIOperationStatus status) {
	}

	/**
	 * Unlike the other checks in this class, these two count list entries rather than asking the
	 * element for a validity flag. Both lists must hold at least one entry.
	 */
	@Override
	public void verifyMcDataAccessDetails(final IMcDataAccessDetails mcDataAccessDetails,
			final APIOperationStatus status) {
		// An empty list is the only way to fail this check, since a size cannot be negative. The
		// report passes "1" as the required minimum and the current size as text, so an empty list
		// yields the pair "1" and "0".
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
					"McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}

		// This check runs independently of the variable-access check, so an element with both
		// lists empty gets two separate reports, variableAccess first.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
					getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(final IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			final APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunction(final IMcFunction mcFunction, final APIOperationStatus status) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(final IMcFunctionDataRefSet mcFunctionDataRefSet,
			final APIOperationStatus status) {
	}

	/**
	 * The three parts of the instance reference are checked in the order context atomic component,
	 * context root composition, target, and the reports follow that order.
	 */
	@Override
	public void verifyRteEventInEcuInstanceRef(final IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			final APIOperationStatus status) {
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}

		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}

		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	/**
	 * Here the target is checked before the two context parts, the reverse of
	 * verifyRteEventInEcuInstanceRef, so reports for this reference list the target first.
	 */
	@Override
	public void verifyVariableAccessInEcuInstanceRef(final IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			final APIOperationStatus status) {
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}

		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}

		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"VariableAccessInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	/**
	 * This is empty, so swValues and value groups add no status here. Only SwValueCont and
	 * SwAxisCont below carry checks.
	 */
	@Override
	public void verifySwValues(final ISwValues swValues, final APIOperationStatus status) {
	}

	@Override
	public void verifyValueGroup(final IValueGroup valueGroup, final APIOperationStatus status) {
	}

	/**
	 * Only the unit reference is checked; no other content of the value container is verified
	 * here.
	 */
	@Override
	public void verifySwValueCont(final ISwValueCont swValueCont, final APIOperationStatus status) {
		if (!swValueCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwValueCont",
					getNearestIdentifiableClassNameAndAsPath(swValueCont)));
		}
	}

	/**
	 * These are five independent checks that mix three status codes: AA3 for category and
	 * swAxisIndex, RA7 for swArraysize and swValuesPhys, and RA1 for unit. Any combination can
	 * fail together, and the reports follow this order.
	 */
	@Override
	public void verifySwAxisCont(final ISwAxisCont swAxisCont, final APIOperationStatus status) {
		if (!swAxisCont.isCategoryValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwAxisIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swAxisIndex", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwArraysizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swArraysize", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isSwValuesPhysValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swValuesPhys", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}

		if (!swAxisCont.isUnitValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unit", "SwAxisCont",
					getNearestIdentifiableClassNameAndAsPath(swAxisCont)));
		}
	}

	@Override
	public void verifySwSystemconst(final ISwSystemconst swSystemconst, final APIOperationStatus status) {
	}

	@Override
	public void verifySwAxisGeneric(final ISwAxisGeneric swAxisGeneric, final APIOperationStatus status) {
		if (!swAxisGeneric.isSwAxisTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swAxisType", "SwAxisGeneric",
					getNearestIdentifiableClassNameAndAsPath(swAxisGeneric)));
		}
	}

	@Override
	public void verifySwAxisType(final ISwAxisType swAxisType, final APIOperationStatus status) {
	}

	@Override
	public void verifySwGenericAxisParam(final ISwGenericAxisParam swGenericAxisParam,
			final APIOperationStatus status) {
		if (!swGenericAxisParam.isSwGenericAxisParamTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swGenericAxisParamType",
					"SwGenericAxisParam", getNearestIdentifiableClassNameAndAsPath(swGenericAxisParam)));
		}
	}

	@Override
	public void verifySwAxisGrouped(final ISwAxisGrouped swAxisGrouped, final APIOperationStatus status) {
	}

	/**
	 * Minimum and maximum axis points are checked one at a time. No relation between the two
	 * values is checked here.
	 */
	@Override
	public void verifySwAxisIndividual(final ISwAxisIndividual swAxisIndividual, final APIOperationStatus status) {
		if (!swAxisIndividual.isSwMinAxisPointsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMinAxisPoints", "SwAxisIndividual",
					getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
		}

		if (!swAxisIndividual.isSwMaxAxisPointsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swMaxAxisPoints", "SwAxisIndividual",
					getNearestIdentifiableClassNameAndAsPath(swAxisIndividual)));
		}
	}

	@Override
	public void verifySwGenericAxisParamType(final ISwGenericAxisParamType swGenericAxisParamType,
			final APIOperationStatus status) {
	}

	/**
	 * The axis type properties are reported with RA7 from this method, while
	 * verifySwCalprmAxisTypeProps itself adds nothing.
	 */
	@Override
	public void verifySwCalprmAxis(final ISwCalprmAxis swCalprmAxis, final APIOperationStatus status) {
		if (!swCalprmAxis.isSwCalprmAxisTypePropsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swCalprmAxisTypeProps",
					"SwCalprmAxis", getNearestIdentifiableClassNameAndAsPath(swCalprmAxis)));
		}
	}

	@Override
	public void verifySwCalprmAxisSet(final ISwCalprmAxisSet swCalprmAxisSet, final APIOperationStatus status) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(final ISwCalprmAxisTypeProps swCalprmAxisTypeProps,
			final APIOperationStatus status) {
	}

	/**
	 * This and the following constraint overrides are all empty, so no constraint element adds a
	 * status in this class.
	 */
	@Override
	public void verifyDataConstrRule(final IDataConstrRule dataConstrRule, final APIOperationStatus status) {
	}

	@Override
	public void verifyInternalConstrs(final IInternalConstrs internalConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyScaleConstr(final IScaleConstr scaleConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyPhysConstrs(final IPhysConstrs physConstr, final APIOperationStatus status) {
	}

	@Override
	public void verifyDataConstr(final IDataConstr dataConstr, final APIOperationStatus status) {
	}

	/**
	 * Both trigger references are checked. A mapping with neither valid adds two RA1 statuses,
	 * firstTrigger first.
	 */
	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, final APIOperationStatus status) {
		if (!triggerMapping.isFirstTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstTrigger", "TriggerMapping",
					getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
		
		if (!triggerMapping.isSecondTriggerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondTrigger", "TriggerMapping",
					getNearestIdentifiableClassNameAndAsPath(triggerMapping)));
		}
	}

	/**
	 * This reports nothing for a trigger. The status is never touched and no getter is called.
	 */
	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus status) {
	}
	
	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus status) {
		// Only a lower limit of one instance is enforced. An empty map is reported with expected
		// "1" and actual "0", and any larger count passes. The left operand runs first, so a null
		// flatMap throws NullPointerException whatever status is.
		if((flatMap.getInstances().size() < 1) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap", getNearestIdentifiableClassNameAndAsPath(flatMap), "1", Integer.toString(flatMap.getInstances().size())));
		}
	}
	
	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus status) {
	}
	
	@Override
	public void verifySystem(ISystem system, APIOperationStatus status) {
		// A null status turns every check in this class into a silent pass, but the validity
		// getter on the left still runs first, so the checked element itself must not be null.
		if((false == system.isSystemVersionValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System", getNearestIdentifiableClassNameAndAsPath(system)));
		}
	}
	
	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
		// RA1 takes only the attribute name, the class name and the element path, with no count
		// arguments.
		if((false == rootSwCompositionPrototype.isSoftwareCompositionValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype", getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
		}
	}
	
	@Override
	public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
		if((false == clientIdDefinition.isClientIdValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
		}
		// This check runs whether or not clientId failed, so one definition can add two statuses.
		// clientServerOperation is reported with RA7, while clientId uses AA3.
		if((false == clientIdDefinition.isClientServerOperationValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition", getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
		}
	}
	
	@Override
	public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
	}
	
	@Override
	public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
		if((false == swcToEcuMapping.isEcuInstanceValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
		}
		// The ecuInstance and component checks are independent. A mapping that fails both adds two
		// statuses, ecuInstance first, and the component failure carries expected "1" and actual
		// "0".
		if((swcToEcuMapping.getComponents().size() < 1) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping", getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping), "1", Integer.toString(swcToEcuMapping.getComponents().size())));
		}
	}
	
	@Override
	public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
		// The component count is tested before the implementation reference, so when both fail the
		// statuses are added in that order. This is the reverse of the order used for
		// SwcToEcuMapping above.
		if((swcToImplMapping.getComponents().size() < 1) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping), "1", Integer.toString(swcToImplMapping.getComponents().size())));
		}
		if((false == swcToImplMapping.isComponentImplementationValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping", getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
		}
	}
	
	@Override
	public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
		if((false == ecuPartition.isExecInUserModeValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition", getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
		}
	}
	
	@Override
	public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
		// At least one clustered component is required, with no upper limit. An empty clustering
		// reports "1" expected and "0" found.
		if((componentClustering.getClusteredComponents().size() < 1) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering", getNearestIdentifiableClassNameAndAsPath(componentClustering), "1", Integer.toString(componentClustering.getClusteredComponents().size())));
		}
	}
	
	@Override
	public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
	}
	
	@Override
	public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
		// The size is read before status is tested, so a null componentSeparation throws
		// NullPointerException even when status is null.
		int cardinality = componentSeparation.getSeparatedComponents().size();
		// Exactly two separated components pass. A count of 0, 1 or 3 adds one failure each time.
		// The two "2" arguments below match the lower and upper limit tested here, and the last
		// argument is the actual count, such as "3".
		if(((cardinality > 2)
		 || (cardinality < 2)) && (null != status)) {
			// The count is read from the model again rather than taken from cardinality. Both give
			// the same number as long as the list does not change between the two reads.
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation", getNearestIdentifiableClassNameAndAsPath(componentSeparation), "2", "2", Integer.toString(componentSeparation.getSeparatedComponents().size())));
		}
	}
	
	@Override
	public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
		if((false == swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid()) && (null != status)) {
			// AA3 is used for the constraint type and RA7 for the component. Both checks always
			// run.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
		if((false == swcToEcuMappingConstraint.isComponentValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint", getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
		}
	}
	
	@Override
	public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
		if((false == ecuResourceEstimation.isEcuInstanceValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation", getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
		}
	}
	
	@Override
	public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
		if((false == canFrameTriggering.isCanAddressingModeValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering", getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
		}
	}
	
	@Override
	public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
	}
	
	@Override
	public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
		// Each bound is tested on its own, and a range with both bounds invalid adds two statuses,
		// lowerCanId first.
		if((false == rxIdentifierRange.isLowerCanIdValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
		if((false == rxIdentifierRange.isUpperCanIdValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange", getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
		}
	}
	
	/**
	 * This reports nothing for a CAN cluster. Like the other empty overrides here, it leaves the
	 * status unchanged.
	 */
	@Override
	public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
		// This is the only check on an abstract controller. It adds at most one status, using RA7.
		if((false == abstractCanCommunicationController.isCanControllerAttributesValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController", getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
		}
	}
	
	@Override
	public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
		// Each timing attribute is reported on its own, in the order syncJumpWidth, timeSeg1,
		// timeSeg2. A configuration with all three invalid adds three statuses.
		if((false == canControllerConfiguration.isSyncJumpWidthValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if((false == canControllerConfiguration.isTimeSeg1Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
		if((false == canControllerConfiguration.isTimeSeg2Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
		}
	}
	
	@Override
	public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
	}
	
	@Override
	public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
		// Five attributes are checked in this order: txBitRateSwitch, propSeg, timeSeg1, timeSeg2,
		// then syncJumpWidth. This differs from the non-FD configuration above, where
		// syncJumpWidth comes first, so code that depends on status order must follow each method
		// separately.
		if((false == canControllerFdConfiguration.isTxBitRateSwitchValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		}
		if((false == canControllerFdConfiguration.isPropSegValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		}
		if((false == canControllerFdConfiguration.isTimeSeg1Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		}
		if((false == canControllerFdConfiguration.isTimeSeg2Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		}
		if((false == canControllerFdConfiguration.isSyncJumpWidthValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration", getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
		}
	}
	
	@Override
	public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
	}
	
	@Override
	public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
		// Every bus-off recovery attribute is reported separately. One invalid value never hides a
		// later one, so up to three statuses can be added.
		if((false == canClusterBusOffRecovery.isBorCounterL1ToL2Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		}
		if((false == canClusterBusOffRecovery.isBorTimeL1Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		}
		if((false == canClusterBusOffRecovery.isBorTimeL2Valid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery", getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
		}
	}
	
	@Override
	public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
		// The two triggering attributes are independent checks. Both can fail and add a status
		// each, with payloadPreambleIndicator first.
		if((false == flexrayFrameTriggering.isPayloadPreambleIndicatorValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
		if((false == flexrayFrameTriggering.isAllowDynamicLSduLengthValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering", getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
		}
	}
	
	@Override
	public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
		// slotID is reported with AA3 and communicationCycle with RA7. Both are always evaluated,
		// and they are added in this order.
		if((false == flexrayAbsolutelyScheduledTiming.isSlotIDValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
		if((false == flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid()) && (null != status)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
		}
	}
	

    
    /**
     * This override has no checks, so frames never add a status entry here, whatever their
     * content. It also does not call super, so nothing in AbstractVerifier's version runs for
     * frames through this class.
     */
    @Override
    public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame, APIOperationStatus status) {
    }
    
    /**
     * Checks the cluster timing and protocol attributes one by one. Entries are added in the order
     * of the checks below, so reordering them changes the order of reported failures. The first
     * string of each report must name the attribute whose is...Valid method is tested. The second
     * is always "FlexrayCluster". A copied check with a stale name would point the user at the
     * wrong attribute.
     */
    @Override
    public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster, APIOperationStatus status) {
        // Each check is two nested ifs without braces, so the status test is the whole body of the
        // validity test. A statement added between them, or after the addStatus line, would leave
        // the nesting. It would then run unconditionally or be the only conditional line. Add
        // braces before extending a check. When status is null, the validity methods are still
        // called, but nothing is recorded.
        if(!flexrayCluster.isCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMinislotActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMacrotickDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macrotickDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNetworkManagementVectorLengthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkManagementVectorLength", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isDynamicSlotIdlePhaseValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isStaticSlotDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("staticSlotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSymbolWindowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionFatal", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isTransmissionStartSequenceDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transmissionStartSequenceDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMinislotDurationValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minislotDuration", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNetworkIdleTimeValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("networkIdleTime", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isListenNoiseValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenNoise", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isCasRxLowMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMacroPerCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNumberOfStaticSlotsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isColdStartAttemptsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isPayloadLengthStaticValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadLengthStatic", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isNumberOfMinislotsValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfMinislots", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxWithoutClockCorrectionPassive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("actionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isBitValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bit", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxIdleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isIgnoreAfterTxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupTxIdleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isDetectNitErrorValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSafetyMarginValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupTxActiveValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isOffsetCorrectionStartValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionStart", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxLowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSymbolWindowActionPointOffsetValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindowActionPointOffset", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isCycleCountMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isSyncFrameIdCountMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncFrameIdCountMax", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        if(!flexrayCluster.isWakeupRxWindowValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow", "FlexrayCluster", getNearestIdentifiableClassNameAndAsPath(flexrayCluster) ));
        
    }
    
    @Override
    public void verifyFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController, APIOperationStatus status) {
        // The attribute name reported is the getter name without "is" and "Valid", with a
        // lower-case first letter. Here isMicroPerCycleValid gives "microPerCycle". New checks
        // should follow the same rule.
        if(!flexrayCommunicationController.isMicroPerCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForStartUp", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotUsedForSyncValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotUsedForSync", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isClusterDriftDampingValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clusterDriftDamping", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isAcceptedStartupRangeValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("acceptedStartupRange", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isLatestTXValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("latestTX", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isListenTimeoutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("listenTimeout", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isAllowHaltDueToClockValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowHaltDueToClock", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumDynamicPayloadLength", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isWakeUpPatternValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpPattern", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isDecodingCorrectionValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("decodingCorrection", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isOffsetCorrectionOutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("offsetCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isRateCorrectionOutValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rateCorrectionOut", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        if(!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySlotOnlyEnabled", "FlexrayCommunicationController", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationController) ));
        
    }
     
    
    /**
     * The channel has a single verified attribute. A failure adds exactly one entry, reported
     * under "FlexrayPhysicalChannel".
     */
    @Override
    public void verifyFlexrayPhysicalChannel(IFlexrayPhysicalChannel flexrayPhysicalChannel, APIOperationStatus status) {
        if(!flexrayPhysicalChannel.isChannelNameValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName", "FlexrayPhysicalChannel", getNearestIdentifiableClassNameAndAsPath(flexrayPhysicalChannel) ));
        
    }
    
    /**
     * The connector has a single verified attribute, the wake-up channel. A failure adds exactly
     * one entry, reported under "FlexrayCommunicationConnector".
     */
    @Override
    public void verifyFlexrayCommunicationConnector(IFlexrayCommunicationConnector flexrayCommunicationConnector, APIOperationStatus status) {
        if(!flexrayCommunicationConnector.isWakeUpChannelValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpChannel", "FlexrayCommunicationConnector", getNearestIdentifiableClassNameAndAsPath(flexrayCommunicationConnector) ));
        
    }
    
    /**
     * Runs the six attribute checks first and the range-count check last. A configuration with
     * invalid attributes and fewer than two ranges therefore adds up to seven entries, the count
     * entry always after the attribute entries.
     */
    @Override
    public void verifyFlexrayFifoConfiguration(IFlexrayFifoConfiguration flexrayFifoConfiguration, APIOperationStatus status) {
        if(!flexrayFifoConfiguration.isMsgIdMatchValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isMsgIdMaskValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("admitWithoutMessageId", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isBaseCycleValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isCycleRepetitionValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        if(!flexrayFifoConfiguration.isFifoDepthValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration) ));
        
        // At least two fifo ranges are required
        int size = flexrayFifoConfiguration.getFifoRanges().size();
        // Only the number of ranges is checked here, not their contents. Zero or one range fails.
        // Unlike the attribute checks, this adds an RA9A_VERIFICATION_FAILED entry with the
        // required and actual counts as strings. For an empty list that is "2" and "0"; for a
        // single range it is "2" and "1". If the minimum of 2 changes, update the literal in the
        // report so the message matches the comparison.
        if ( size < 2 ) { 
            // As in the attribute checks, a null status skips only the reporting. The range count
            // is still read from getFifoRanges().
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "fifoRange", "FlexrayFifoConfiguration", getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration), "2", Integer.toString(size)));
        }
        
    }
     
    /**
     * Checks the bounds of a single range, each on its own. Both can fail, adding two entries.
     * Whether rangeMin is at most rangeMax is not compared here.
     */
    @Override
    public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange, APIOperationStatus status) {
        if(!flexrayFifoRange.isRangeMinValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange) ));
        if(!flexrayFifoRange.isRangeMaxValid())
           if(status != null)
           status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax", "FlexrayFifoRange", getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange) ));
        
    }

	@Override
	public void verifyLinScheduleTable(final ILinScheduleTable linScheduleTable,
			final APIOperationStatus status) {

		// A schedule table must hold at least one entry. An empty list reports the minimum "1"
		// against the actual "0". The list itself must be non-null, since size() is called on it
		// directly.
		if (linScheduleTable.getTableEntrys().size() < 1) {
			// The same null guard wraps every addStatus call in this class, so callers may pass
			// null when they only want the checks run.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"tableEntry",
						"LinScheduleTable",
						getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
						"1", Integer.toString(linScheduleTable.getTableEntrys().size())));
			}
		}

	}

	@Override
	public void verifyLinFrameTriggering(final ILinFrameTriggering linFrameTriggering,
			final APIOperationStatus status) {

		// Only the result of isLinChecksumValid() is reported. No value or bound goes into the
		// status, just the property, the type and the element path.
		if (!linFrameTriggering.isLinChecksumValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"linChecksum",
						"LinFrameTriggering",
						getNearestIdentifiableClassNameAndAsPath(linFrameTriggering)));
			}
		}

	}

	@Override
	public void verifyFreeFormat(final IFreeFormat freeFormat,
			final APIOperationStatus status) {

		// getByteValues() must not return null here, because .length is read without a guard.
		final int size = freeFormat.getByteValues().length;
		// Exactly 8 bytes are required, so the lower and upper bound are both "8". Too many and
		// too few produce the identical status, e.g. 9 bytes gives ("8", "8", "9") and 7 bytes
		// gives ("8", "8", "7").
		if (size > 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8", "8", Integer.toString(size)));
			}
		} else if (size < 8) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"FreeFormat",
						getNearestIdentifiableClassNameAndAsPath(freeFormat),
						"8", "8", Integer.toString(size)));
			}
		}

	}

	@Override
	public void verifyApplicationEntry(final IApplicationEntry applicationEntry,
			final APIOperationStatus status) {

		if (!applicationEntry.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"ApplicationEntry",
						getNearestIdentifiableClassNameAndAsPath(applicationEntry)));
			}
		}

	}

	@Override
	public void verifyScheduleTableEntry(final IScheduleTableEntry scheduleTableEntry,
			final APIOperationStatus status) {

		// The delay check and the position check are independent. An entry failing both gets two
		// statuses, delay first.
		if (!scheduleTableEntry.isDelayValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"delay",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}
		}

		if (!scheduleTableEntry.isPositionInTableValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"positionInTable",
						"ScheduleTableEntry",
						getNearestIdentifiableClassNameAndAsPath(scheduleTableEntry)));
			}
		}

	}

	@Override
	public void verifyAssignFrameId(final IAssignFrameId assignFrameId,
			final APIOperationStatus status) {

		if (!assignFrameId.isAssignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"assignedFrameTriggering",
						"AssignFrameId",
						getNearestIdentifiableClassNameAndAsPath(assignFrameId)));
			}
		}

	}

	/**
	 * No constraint is checked for this element, and the status is never touched.
	 */
	@Override
	public void verifyLinConfigurationEntry(final ILinConfigurationEntry linConfigurationEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinErrorResponse(final ILinErrorResponse linErrorResponse,
			final APIOperationStatus status) {

		// The position check runs before the frame triggering check, so entries appear in that
		// order when both fail.
		if (!linErrorResponse.isResponseErrorPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"responseErrorPosition",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}
		}

		if (!linErrorResponse.isFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frameTriggering",
						"LinErrorResponse",
						getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
			}
		}

	}

	@Override
	public void verifyAssignFrameIdRange(final IAssignFrameIdRange assignFrameIdRange,
			final APIOperationStatus status) {

		if (!assignFrameIdRange.isStartIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"startIndex", "AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange)));
			}
		}

		// At most 4 frame PIDs are allowed, and the range handed to the status is "0" to "4". For
		// example, 5 PIDs reports ("0", "4", "5"). The start index check above is separate and can
		// add its own entry first.
		final int size = assignFrameIdRange.getFramePids().size();
		if (size > 4) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		} else if (size < 0) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
						"framePid",
						"AssignFrameIdRange",
						getNearestIdentifiableClassNameAndAsPath(assignFrameIdRange),
						"0", "4", Integer.toString(assignFrameIdRange.getFramePids().size())));
			}
		}

	}

	@Override
	public void verifyAssignNad(final IAssignNad assignNad,
			final APIOperationStatus status) {

		if (!assignNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"AssignNad",
						getNearestIdentifiableClassNameAndAsPath(assignNad)));
			}
		}

	}

	@Override
	public void verifyConditionalChangeNad(final IConditionalChangeNad conditionalChangeNad,
			final APIOperationStatus status) {

		// Five independent checks, reported in the order _byte, mask, invert, id, newNad. The
		// property name "_byte" goes into the status exactly as written.
		if (!conditionalChangeNad.isByteValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"_byte",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"mask",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isInvertValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"invert",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"id",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

		if (!conditionalChangeNad.isNewNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"newNad",
						"ConditionalChangeNad",
						getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
			}
		}

	}

	@Override
	public void verifyDataDumpEntry(final IDataDumpEntry dataDumpEntry,
			final APIOperationStatus status) {

		// Same pattern as the free format check, but with an exact length of 5 bytes. For example,
		// 4 bytes reports ("5", "5", "4"), and getByteValues() must be non-null.
		final int size = dataDumpEntry.getByteValues().length;
		if (size > 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5", "5", Integer.toString(size)));
			}
		} else if (size < 5) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED(
						"byteValue",
						"DataDumpEntry",
						getNearestIdentifiableClassNameAndAsPath(dataDumpEntry),
						"5", "5", Integer.toString(size)));
			}
		}

	}

	/**
	 * No constraint is checked for this element.
	 */
	@Override
	public void verifyFreeFormatEntry(final IFreeFormatEntry freeFormatEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinEventTriggeredFrame(final ILinEventTriggeredFrame linEventTriggeredFrame,
			final APIOperationStatus status) {

		// An event-triggered frame needs at least one unconditional frame. An empty list reports
		// ("1", "0") through the RA2A status rather than the RA9A status used for schedule tables.
		if (linEventTriggeredFrame.getLinUnconditionalFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"linUnconditionalFrame",
						"LinEventTriggeredFrame",
						getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame),
						"1",
						Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size())));
			}
		}

	}

	/**
	 * No constraint is checked for plain LIN frames or unconditional frames.
	 */
	@Override
	public void verifyLinFrame(final ILinFrame linFrame, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinUnconditionalFrame(final ILinUnconditionalFrame linUnconditionalFrame,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinSporadicFrame(final ILinSporadicFrame linSporadicFrame,
			final APIOperationStatus status) {

		// A sporadic frame needs at least one substituted frame. The count is read a second time
		// when the message is built.
		if (linSporadicFrame.getSubstitutedFrames().size() < 1) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"substitutedFrame",
						"LinSporadicFrame",
						getNearestIdentifiableClassNameAndAsPath(linSporadicFrame),
						"1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size())));
			}
		}

	}

	/**
	 * No constraint is checked for this element.
	 */
	@Override
	public void verifySaveConfigurationEntry(final ISaveConfigurationEntry saveConfigurationEntry,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyUnassignFrameId(final IUnassignFrameId unassignFrameId,
			final APIOperationStatus status) {

		if (!unassignFrameId.isUnassignedFrameTriggeringValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"unassignedFrameTriggering",
						"UnassignFrameId",
						getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
			}
		}

	}

	@Override
	public void verifyFramePid(final IFramePid framePid, final APIOperationStatus status) {

		// Index and PID are checked independently, index first.
		if (!framePid.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
			}
		}

		if (!framePid.isPidValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
			}
		}

	}

	/**
	 * No constraint is checked for clusters, masters, connectors, physical channels or slave
	 * config idents. These methods leave the status unchanged.
	 */
	@Override
	public void verifyLinCluster(final ILinCluster linCluster, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinMaster(final ILinMaster linMaster, final APIOperationStatus status) {

	}

	@Override
	public void verifyLinSlave(final ILinSlave linSlave, final APIOperationStatus status) {

		// Identity fields are checked in the order configuredNad, supplierId, functionId,
		// variantId, followed by the error response check.
		if (!linSlave.isConfiguredNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"configuredNad",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isSupplierIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supplierId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isFunctionIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"functionId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		if (!linSlave.isVariantIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"variantId",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

		// This is the only check in the class that reports through RA7. It is the last entry added
		// for a slave.
		if (!linSlave.isLinErrorResponseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"linErrorResponse",
						"LinSlave",
						getNearestIdentifiableClassNameAndAsPath(linSlave)));
			}
		}

	}

	@Override
	public void verifyLinCommunicationController(
			final ILinCommunicationController linCommunicationController,
			final APIOperationStatus status) {

		// Only the protocol version is checked for a communication controller.
		if (!linCommunicationController.isProtocolVersionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"protocolVersion",
						"LinCommunicationController",
						getNearestIdentifiableClassNameAndAsPath(linCommunicationController)));
			}
		}

	}

	@Override
	public void verifyLinCommunicationConnector(
			final ILinCommunicationConnector linCommunicationConnector,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinConfigurableFrame(final ILinConfigurableFrame linConfigurableFrame,
			final APIOperationStatus status) {

		if (!linConfigurableFrame.isFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frame",
						"LinConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
			}
		}

	}

	@Override
	public void verifyLinPhysicalChannel(final ILinPhysicalChannel linPhysicalChannel,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyLinOrderedConfigurableFrame(
			final ILinOrderedConfigurableFrame linOrderedConfigurableFrame,
			final APIOperationStatus status) {

		// The index check comes before the frame check. The frame check uses the same RA1 status
		// as verifyLinConfigurableFrame.
		if (!linOrderedConfigurableFrame.isIndexValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"index",
						"LinOrderedConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
			}
		}

		if (!linOrderedConfigurableFrame.isFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"frame",
						"LinOrderedConfigurableFrame",
						getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
			}
		}

	}

	@Override
	public void verifyLinSlaveConfig(final ILinSlaveConfig linSlaveConfig,
			final APIOperationStatus status) {

		// Unlike verifyLinSlave, functionId is checked before supplierId here, so the order of
		// reported entries differs between the two element types.
		if (!linSlaveConfig.isConfiguredNadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"configuredNad",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isFunctionIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"functionId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isSupplierIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"supplierId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

		if (!linSlaveConfig.isVariantIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"variantId",
						"LinSlaveConfig",
						getNearestIdentifiableClassNameAndAsPath(linSlaveConfig)));
			}
		}

	}

	@Override
	public void verifyLinSlaveConfigIdent(final ILinSlaveConfigIdent linSlaveConfigIdent,
			final APIOperationStatus status) {

	}

	@Override
	public void verifyDefaultValueElement(final IDefaultValueElement defaultValueElement,
			final APIOperationStatus status) {

		// Byte value and position are checked independently, byte value first.
		if (!defaultValueElement.isElementByteValueValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"elementByteValue",
						"DefaultValueElement",
						getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

		if (!defaultValueElement.isElementPositionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"elementPosition",
						"DefaultValueElement",
						getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
			}
		}

	}

	@Override
	public void verifyFrameMapping(final IFrameMapping frameMapping,
			final APIOperationStatus status) {

		// The target frame is checked before the source frame. Both are reported with RA1 when
		// missing or invalid.
		if (!frameMapping.isTargetFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetFrame",
						"FrameMapping",
						getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

		if (!frameMapping.isSourceFrameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"sourceFrame",
						"FrameMapping",
						getNearestIdentifiableClassNameAndAsPath(frameMapping)));
			}
		}

	}

	@Override
	public void verifyGateway(final IGateway gateway,
			final APIOperationStatus status) {

		// Only the ECU reference of a gateway is checked.
		if (!gateway.isEcuValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"ecu",
						"Gateway",
						getNearestIdentifiableClassNameAndAsPath(gateway)));
			}
		}

	}

	/**
	 * Source and target are checked independently with no early return, so one mapping can add two
	 * failures to status.
	 */
	@Override
	public void verifyIPduMapping(IIPduMapping element, APIOperationStatus status) {
		// The validity getter is evaluated before the status null check, so element must not be
		// null even when status is null. With a null status every check still runs but nothing is
		// recorded.
		if (!element.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu",
					"IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetIPduValid() && status != null) {
			// The target check reports through RA7 while the source check here, and the same kind
			// of reference in verifyTargetIPduRef, report through RA1. Changing either factory
			// changes which failure a caller receives for that field.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu",
					"IPduMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue element, APIOperationStatus status) {
		// At least one default value element is required. An empty list is reported with minimum
		// "1" and actual "0"; the actual count is read from the list again, not cached.
		if (element.getDefaultValueElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement",
					"PduMappingDefaultValue", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDefaultValueElements().size())));
		}
	}
	@Override
	public void verifyTargetIPduRef(ITargetIPduRef element, APIOperationStatus status) {
		if (!element.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu",
					"TargetIPduRef", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyISignalMapping(IISignalMapping element, APIOperationStatus status) {
		if (!element.isSourceSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal",
					"ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isTargetSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal",
					"ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyDcmIPdu(IDcmIPdu element, APIOperationStatus status) {
		if (!element.isDiagPduTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType",
					"DcmIPdu", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * No checks for this type. Because super is not called, the AbstractVerifier version of this
	 * method does not run either, so every element passes without a report. The same holds for the
	 * other empty overrides in this class.
	 */
	@Override
	public void verifyIPdu(IIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyPdu(IPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyDynamicPart(IDynamicPart element, APIOperationStatus status) {
		// A dynamic part needs at least one alternative; the fields of each alternative are
		// checked separately in verifyDynamicPartAlternative, not here.
		if (element.getDynamicPartAlternatives().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative",
					"DynamicPart", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getDynamicPartAlternatives().size())));
		}
	}
	@Override
	public void verifyMultiplexedPart(IMultiplexedPart element, APIOperationStatus status) {
		// A multiplexed part needs at least one segment position; the length, position and byte
		// order of each position are checked separately in verifySegmentPosition.
		if (element.getSegmentPositions().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition",
					"MultiplexedPart", this.getNearestIdentifiableClassNameAndAsPath(element), "1", Integer.toString(element.getSegmentPositions().size())));
		}
	}
	@Override
	public void verifyIPduTiming(IIPduTiming element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping element, APIOperationStatus status) {
	}
	/**
	 * Three independent checks, each able to add its own failure: length and dataTypePolicy report
	 * through AA3, the systemSignal reference through RA1.
	 */
	@Override
	public void verifyISignal(IISignal element, APIOperationStatus status) {
		if (!element.isLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isDataTypePolicyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSystemSignalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal",
					"ISignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyFrame(IFrame element, APIOperationStatus status) {
		if (!element.isFrameLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("frameLength",
					"Frame", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Start position, packing byte order and the pdu reference are checked independently, so one
	 * mapping can add up to three failures.
	 */
	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping element, APIOperationStatus status) {
		if (!element.isStartPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPackingByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu",
					"PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyFramePort(IFramePort element, APIOperationStatus status) {
	}
	@Override
	public void verifyIPduPort(IIPduPort element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalTriggering(IISignalTriggering element, APIOperationStatus status) {
	}
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyStaticPart(IStaticPart element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"StaticPart", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyNmPdu(INmPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyNPdu(INPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifySystemSignal(ISystemSignal element, APIOperationStatus status) {
		if (!element.isDynamicLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength",
					"SystemSignal", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup element, APIOperationStatus status) {
	}
	@Override
	public void verifyFrameTriggering(IFrameTriggering element, APIOperationStatus status) {
		if (!element.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame",
					"FrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Length, position and byte order are each reported on their own; a segment with all three
	 * invalid adds three failures.
	 */
	@Override
	public void verifySegmentPosition(ISegmentPosition element, APIOperationStatus status) {
		if (!element.isSegmentLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isSegmentByteOrderValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder",
					"SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Selector field code, initial dynamic part and the iPdu reference are checked independently;
	 * only the reference uses RA1.
	 */
	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative element, APIOperationStatus status) {
		if (!element.isSelectorFieldCodeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isInitialDynamicPartValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyISignalIPdu(IISignalIPdu element, APIOperationStatus status) {
		if (!element.isUnusedBitPatternValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern",
					"ISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * The replica list is checked only for its size; the replicas themselves are not inspected.
	 */
	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication element, APIOperationStatus status) {
		// The count is read once for the range test, but the message below reads the list again,
		// so the list must not change between the two reads or the reported count can differ from
		// the one tested.
		int size = element.getReplicaPduss().size();
		// Accepted range is 1 to 2 inclusive: 0 or 3 replicas are reported, 1 or 2 are not. The
		// bounds "1" and "2" passed to the message must be kept in step with these two literals.
		if (((size > 2) || (size < 1)) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus",
					"SignalIPduReplication", this.getNearestIdentifiableClassNameAndAsPath(element), "1", "2", Integer.toString(element.getReplicaPduss().size())));
		}
	}
	@Override
	public void verifyISignalGroup(IISignalGroup element, APIOperationStatus status) {
		if (!element.isSystemSignalGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup",
					"ISignalGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter element, APIOperationStatus status) {
	}
	@Override
	public void verifyISignalPort(IISignalPort element, APIOperationStatus status) {
	}
	/**
	 * Both communication mode and direction are checked for this group type, while
	 * verifyPdurIPduGroup checks only the mode.
	 */
	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",
					"ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
		if (!element.isCommunicationDirectionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection",
					"ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Only the communication mode is checked here; there is no direction check as in
	 * verifyISignalIPduGroup.
	 */
	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup element, APIOperationStatus status) {
		if (!element.isCommunicationModeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode",
					"PdurIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyXcpPdu(IXcpPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyPduTriggering(IPduTriggering element, APIOperationStatus status) {
		if (!element.isIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu",
					"PduTriggering", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	/**
	 * Only the handleOutOfRange value is checked; no other property of the signal props is
	 * verified.
	 */
	@Override
	public void verifyISignalProps(IISignalProps element, APIOperationStatus status) {
		if (!element.isHandleOutOfRangeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange",
					"ISignalProps", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}
	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu element, APIOperationStatus status) {
	}
	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu element, APIOperationStatus status) {
	}
	/**
	 * Only the collection semantics value is checked for contained IPdu props.
	 */
	@Override
	public void verifyContainedIPduProps(IContainedIPduProps element, APIOperationStatus status) {
		if (!element.isCollectionSemanticsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics",
					"ContainedIPduProps", this.getNearestIdentifiableClassNameAndAsPath(element)));
		}
	}

	@Override
	public void verifyContainerIPdu (IContainerIPdu containerIPdu, APIOperationStatus status)
	{
		// Every check here has the same shape. The validity query runs first, and the status is
		// touched only when that query fails. A null status therefore reports nothing, but the
		// queries still run. A null element always throws. Because && short-circuits, the location
		// path is built only when a failure is actually reported.
		if (!containerIPdu.isHeaderTypeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType", "ContainerIPdu", getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		// The checks are separate ifs rather than an else chain, so one element can add several
		// entries. They reach the status in the order the checks are written.
		if (!containerIPdu.isRxAcceptContainedIPduValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu", "ContainerIPdu",
					getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	@Override
	public void verifySecureCommunicationProps (ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status)
	{
		// The attribute name and the element name are literal strings, not derived from the
		// getter. Renaming an isXValid query does not change the reported name, so keep each
		// string matched to the query on its own line.
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isDataIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueIdValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueId", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp", "SecureCommunicationProps",
					getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}

	@Override
	public void verifySecuredIPdu (ISecuredIPdu securedIPdu, APIOperationStatus status)
	{
		// This file uses two different failure codes for the secureCommunicationProps and payload
		// checks. Keep each code with its own field if the checks are reordered.
		if (!securedIPdu.isSecureCommunicationPropsValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu",
					getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		if (!securedIPdu.isPayloadValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
	}

	@Override
	public void verifyAbsoluteTolerance (IAbsoluteTolerance absoluteTolerance, APIOperationStatus status)
	{
		// Only the absolute value is checked. Relative tolerances are handled by
		// verifyRelativeTolerance.
		if (!absoluteTolerance.isAbsoluteValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance",
					getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTimeRangeTypeTolerance (ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status)
	{
	}

	@Override
	public void verifyCyclicTiming (ICyclicTiming cyclicTiming, APIOperationStatus status)
	{
		// This is the only check on cyclic timing, and it uses a different failure code from the
		// attribute checks elsewhere.
		if (!cyclicTiming.isTimePeriodValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
	}

	@Override
	public void verifyTimeRangeType (ITimeRangeType timeRangeType, APIOperationStatus status)
	{
		if (!timeRangeType.isValueValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
	}

	@Override
	public void verifyEventControlledTiming (IEventControlledTiming eventControlledTiming, APIOperationStatus status)
	{
		// Only the repetition count is checked. Event-controlled timing has no period check here.
		if (!eventControlledTiming.isNumberOfRepetitionsValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming",
					getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
	}

	@Override
	public void verifyRelativeTolerance (IRelativeTolerance relativeTolerance, APIOperationStatus status)
	{
		if (!relativeTolerance.isRelativeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance",
					getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
	}

	@Override
	public void verifyTransmissionModeCondition (ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status)
	{
		// The iSignalInIPdu and dataFilter checks report under different failure codes. Both run
		// even when the first fails.
		if (!transmissionModeCondition.isISignalInIPduValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		if (!transmissionModeCondition.isDataFilterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTransmissionModeDeclaration (ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status)
	{
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyTransmissionModeTiming (ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status)
	{
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition (IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status)
	{
		// This is a lower-bound multiplicity check: at least one mode declaration is needed. The
		// two extra arguments are the required minimum "1" and the actual count as text. Since
		// size() cannot be negative, a failure here always reports "1" against "0". The count is
		// read a second time when the message is built.
		if ((modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition",
					getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition
							.getModeDeclarations().size())));
	}

	@Override
	public void verifyTriggerIPduSendCondition (ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status)
	{
		// This applies the same rule and message layout as the mode-driven condition check. An
		// empty list fails and one entry is enough; a failure reports "1" required and "0" found.
		if ((triggerIPduSendCondition.getModeDeclarations().size() < 1) && (status != null))
			status
					.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition",
							getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition
									.getModeDeclarations().size())));
	}

	@Override
	public void verifyCommConnectorPort (ICommConnectorPort commConnectorPort, APIOperationStatus status)
	{
		// Only the direction attribute is checked on a connector port.
		if (!commConnectorPort.isCommunicationDirectionValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort",
					getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
	}

	@Override
	public void verifyCommunicationCluster (ICommunicationCluster communicationCluster, APIOperationStatus status)
	{
		// This uses a different code from the other multiplicity checks but the same trailing
		// arguments: the minimum "1" and the actual size. That size is always "0" whenever this
		// branch runs.
		if ((communicationCluster.getPhysicalChannels().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster",
					getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
	}

	@Override
	public void verifyPhysicalChannel (IPhysicalChannel physicalChannel, APIOperationStatus status)
	{
		// A channel with no comm connectors fails and a single connector passes. The message
		// carries "1" and the actual count, which is "0" here.
		if ((physicalChannel.getCommConnectors().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("commConnector", "PhysicalChannel",
					getNearestIdentifiableClassNameAndAsPath(physicalChannel), "1", Integer.toString(physicalChannel.getCommConnectors().size())));
	}

	@Override
	public void verifyCommunicationConnector (ICommunicationConnector communicationConnector, APIOperationStatus status)
	{
		if (!communicationConnector.isCommControllerValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector",
					getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
	}

	/**
	 * Nothing is checked for a plain communication controller. The TTCAN controller has its own
	 * checks further down.
	 */
	@Override
	public void verifyCommunicationController (ICommunicationController communicationController, APIOperationStatus status)
	{
	}

	@Override
	public void verifyEcuInstance (IEcuInstance ecuInstance, APIOperationStatus status)
	{
		// The two supported flags are checked before the controller count. A fully invalid ECU
		// instance reports three entries in that order.
		if (!ecuInstance.isWakeUpOverBusSupportedValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		if (!ecuInstance.isSleepModeSupportedValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		// Unlike the two flag checks above, this one counts list entries. An ECU instance with no
		// comm controllers is reported with "1" required and "0" found.
		if ((ecuInstance.getCommControllers().size() < 1) && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance),
					"1", Integer.toString(ecuInstance.getCommControllers().size())));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyCommunicationCycle (ICommunicationCycle communicationCycle, APIOperationStatus status)
	{
	}

	@Override
	public void verifyCycleCounter (ICycleCounter cycleCounter, APIOperationStatus status)
	{
		// The attribute name reported here is the same as the element name, "cycleCounter" on
		// "CycleCounter".
		if (!cycleCounter.isCycleCounterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
	}

	@Override
	public void verifyCycleRepetition (ICycleRepetition cycleRepetition, APIOperationStatus status)
	{
		// The baseCycle and cycleRepetition values are checked separately, so an element invalid
		// in both reports twice.
		if (!cycleRepetition.isBaseCycleValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		if (!cycleRepetition.isCycleRepetitionValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
	}

	/**
	 * Nothing is checked for this element; the status is left unchanged for any input.
	 */
	@Override
	public void verifyClientIdRange (IClientIdRange clientIdRange, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTtcanCluster (ITtcanCluster ttcanCluster, APIOperationStatus status)
	{
		// The three cluster attributes are checked independently. A cluster with all three invalid
		// adds three entries, in this order.
		if (!ttcanCluster.isBasicCycleLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		if (!ttcanCluster.isNtuValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		if (!ttcanCluster.isOperationModeValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
	}

	/**
	 * Nothing is checked for a TTCAN connector; the status is left unchanged.
	 */
	@Override
	public void verifyTtcanCommunicationConnector (ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status)
	{
	}

	@Override
	public void verifyTtcanCommunicationController (ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status)
	{
		// Eight attribute checks run in sequence with no early exit. Each adds its own entry under
		// the attribute name given as the first argument.
		if (!ttcanCommunicationController.isApplWatchdogLimitValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isExpectedTxTriggerValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isExternalClockSynchronisationValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isInitialRefOffsetValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isMasterValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTimeMasterPriorityValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTimeTriggeredCanLevelValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		if (!ttcanCommunicationController.isTxEnableWindowLengthValid() && (status != null))
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController",
					getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
	}

	/**
	 * Nothing is checked for a TTCAN channel. The generic channel rule of at least one connector
	 * lives in verifyPhysicalChannel, not here.
	 */
	@Override
	public void verifyTtcanPhysicalChannel (ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status)
	{
	}

	/**
	 * Verifier for fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming.
	 */
	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		/* attribute verification */
		if (!ttcanAbsolutelyScheduledTiming.isTimeMarkValid() && status != null) {
			// The validity getter is evaluated before the null test on status. With a null status
			// the check still runs but nothing is recorded, and the verified object itself must
			// not be null. Each failing check adds its own entry, and later checks still run.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		/* attribute verification */
		if (!ttcanAbsolutelyScheduledTiming.isTriggerValid() && status != null) {
			// This is reported independently of the timeMark result, so one object can add two AA3
			// entries, in this order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		/* aggregation verification */
		if (!ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
			// This aggregation uses RA7, like soAdConfig, not RA1 as for serverPort or
			// timeSyncServer. The first argument is the property name and the second is the owning
			// class name.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", this.getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.EthernetFrame.
	 */
	@Override
	public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering.
	 */
	@Override
	public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.LogicAddress.
	 */
	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status) {
		/* attribute verification */
		if (!logicAddress.isAddressValid() && status != null) {
			// This is the only check for LogicAddress, so a valid address adds nothing to the
			// status.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", this.getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SoAdConfig.
	 */
	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status) {
		/* aggregation verification */
		if (soAdConfig.getSocketAddresss().size() < 1 && status != null) {
			// The lower bound is passed as the literal "1" and the actual count as text, so an
			// empty list yields the arguments "1" and "0". Any count of one or more passes, and no
			// upper bound is checked. The list size is read again for the message.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", this.getNearestIdentifiableClassNameAndAsPath(soAdConfig), "1", Integer.toString(soAdConfig.getSocketAddresss().size())));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketAddress.
	 */
	@Override
	public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnection.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier.
	 */
	@Override
	public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup.
	 */
	@Override
	public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle.
	 */
	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status) {
		/* aggregation verification */
		if (socketConnectionBundle.getBundledConnections().size() < 1 && status != null) {
			// This is the same minimum-of-one rule as for socket addresses, but it is reported
			// with RA9A rather than RA11A. An empty bundle reports "1" against "0". Changing the
			// code changes which status entry callers receive.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), "1", Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
		/* aggregation verification */
		if (!socketConnectionBundle.isServerPortValid() && status != null) {
			// The server port is a single aggregation reported with RA1, separate from the count
			// check above. A bundle with no connections and an invalid port adds both entries,
			// count first.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort", "SocketConnectionBundle", this.getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame.
	 */
	@Override
	public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame.
	 */
	@Override
	public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame, APIOperationStatus status) {
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid() && status != null) {
			// The four attribute checks run in a fixed order and each reports its own AA3 entry,
			// so a frame failing all of them adds four entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isStreamIdentifierValid() && status != null) {
			// This runs whether or not relativeRepresentationTime was valid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isSubTypeValid() && status != null) {
			// This is reported under the property name "subType", exactly as spelled in the
			// getter.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
		/* attribute verification */
		if (!ieee1722TpEthernetFrame.isVersionValid() && status != null) {
			// The property name "version" is also used by RemotingTechnology and
			// DiscoveryTechnology, and only the class-name argument tells those entries apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame", this.getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame.
	 */
	@Override
	public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCluster.
	 */
	@Override
	public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController.
	 */
	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel.
	 */
	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
		/* aggregation verification */
		if (!ethernetPhysicalChannel.isSoAdConfigValid() && status != null) {
			// This aggregation is reported with RA7, as communicationCycle is for
			// TtcanAbsolutelyScheduledTiming.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("soAdConfig", "EthernetPhysicalChannel", this.getNearestIdentifiableClassNameAndAsPath(ethernetPhysicalChannel)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector.
	 */
	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.NetworkEndpoint.
	 */
	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
		/* aggregation verification */
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1 && status != null) {
			// An endpoint without addresses reports "1" against "0". Like the connection bundle,
			// this uses RA9A and not the RA11A of the socket-address list.
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", this.getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.NetworkEndpointAddress.
	 */
	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.InfrastructureServices.
	 */
	@Override
	public void verifyInfrastructureServices(IInfrastructureServices infrastructureServices, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration.
	 */
	@Override
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration.
	 */
	@Override
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration ipv4DhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration.
	 */
	@Override
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration ipv6DhcpServerConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DoIpEntity.
	 */
	@Override
	public void verifyDoIpEntity(IDoIpEntity doIpEntity, APIOperationStatus status) {
		/* attribute verification */
		if (!doIpEntity.isDoIpEntityRoleValid() && status != null) {
			// This is the only check for DoIpEntity. A failure is reported as an attribute (AA3),
			// not as an aggregation.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", this.getNearestIdentifiableClassNameAndAsPath(doIpEntity)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSynchronization.
	 */
	@Override
	public void verifyTimeSynchronization(ITimeSynchronization timeSynchronization, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration.
	 */
	@Override
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration, APIOperationStatus status) {
		/* attribute verification */
		if (!timeSyncClientConfiguration.isTimeSyncTechnologyValid() && status != null) {
			// The same "timeSyncTechnology" property is checked for the server configuration. The
			// class-name argument distinguishes client from server entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncClientConfiguration)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.OrderedMaster.
	 */
	@Override
	public void verifyOrderedMaster(IOrderedMaster orderedMaster, APIOperationStatus status) {
		/* attribute verification */
		if (!orderedMaster.isIndexValid() && status != null) {
			// The index is checked as an attribute (AA3), while the server reference below is an
			// aggregation (RA1). Both are reported if both fail.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
		/* aggregation verification */
		if (!orderedMaster.isTimeSyncServerValid() && status != null) {
			// Same RA1 form as serverPort, networkEndpoint, applicationEndpoint and
			// providedServiceInstance.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", this.getNearestIdentifiableClassNameAndAsPath(orderedMaster)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration.
	 */
	@Override
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration timeSyncServerConfiguration, APIOperationStatus status) {
		/* attribute verification */
		if (!timeSyncServerConfiguration.isSyncIntervalValid() && status != null) {
			// syncInterval is checked before timeSyncTechnology, so entries for one object appear
			// in that order.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
		/* attribute verification */
		if (!timeSyncServerConfiguration.isTimeSyncTechnologyValid() && status != null) {
			// This mirrors the client-side check with the same property name.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", this.getNearestIdentifiableClassNameAndAsPath(timeSyncServerConfiguration)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint.
	 */
	@Override
	public void verifyApplicationEndpoint(IApplicationEndpoint applicationEndpoint, APIOperationStatus status) {
		/* aggregation verification */
		if (!applicationEndpoint.isNetworkEndpointValid() && status != null) {
			// The single network-endpoint reference is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", this.getNearestIdentifiableClassNameAndAsPath(applicationEndpoint)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.RemotingTechnology.
	 */
	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status) {
		/* attribute verification */
		if (!remotingTechnology.isNameValid() && status != null) {
			// name and version are checked separately, so an object failing both adds two entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		/* attribute verification */
		if (!remotingTechnology.isVersionValid() && status != null) {
			// This uses the property name "version" again, and the class name "RemotingTechnology"
			// separates it from other version entries.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", this.getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance.
	 */
	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance.
	 */
	@Override
	public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.SdServerConfig.
	 */
	@Override
	public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!sdServerConfig.isTtlValid() && status != null) {
			// The "ttl" property name is shared with SdClientConfig, and the class-name argument
			// tells them apart.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", this.getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig.
	 */
	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!initialSdDelayConfig.isInitialDelayMinValueValid() && status != null) {
			// Each bound is judged only by its own validity getter. Min and max are reported as
			// separate entries, min first.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		/* attribute verification */
		if (!initialSdDelayConfig.isInitialDelayMaxValueValid() && status != null) {
			// This runs even when the minimum failed, so both bounds can be reported for one
			// object.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", this.getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.EventHandler.
	 */
	@Override
	public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) {
		/* aggregation verification */
		if (!eventHandler.isApplicationEndpointValid() && status != null) {
			// The application endpoint reference is reported with RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint", "EventHandler", this.getNearestIdentifiableClassNameAndAsPath(eventHandler)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology.
	 */
	@Override
	public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status) {
		/* attribute verification */
		if (!discoveryTechnology.isNameValid() && status != null) {
			// Same name/version pair as RemotingTechnology, with "DiscoveryTechnology" as the
			// class-name argument.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		/* attribute verification */
		if (!discoveryTechnology.isVersionValid() && status != null) {
			// This runs regardless of the name result.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", this.getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.TransportProtocolConfiguration.
	 */
	@Override
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration transportProtocolConfiguration, APIOperationStatus status) {
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance.
	 */
	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status) {
		/* aggregation verification */
		if (!consumedServiceInstance.isProvidedServiceInstanceValid() && status != null) {
			// The provided-instance reference is reported with RA1. This is the only check for a
			// consumed instance.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedServiceInstance", "ConsumedServiceInstance", this.getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance)));
		}
	}


	/**
	 * Verifier for fibex.fibex4ethernet.ethernettopology.SdClientConfig.
	 */
	@Override
	public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status) {
		/* attribute verification */
		if (!sdClientConfig.isTtlValid() && status != null) {
			// This mirrors the SdServerConfig ttl check, with the class-name argument
			// "SdClientConfig".
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", this.getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}

  // //////////////////////////////////////////////////////////////////////////
  // METHODS FOR VERIFICATION OF DATAMODEL CLASSES
  // //////////////////////////////////////////////////////////////////////////

  @Override
  public void verifyCouplingElement(ICouplingElement couplingElement, APIOperationStatus status) {
    // Each entry names the feature, the model class and the location from
    // getNearestIdentifiableClassNameAndAsPath. The feature string must match the attribute name
    // for the message to point at the right field.
    if (!couplingElement.isCouplingTypeValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement",
        getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
    if (!couplingElement.isCommunicationClusterValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster",
        "CouplingElement", getNearestIdentifiableClassNameAndAsPath(couplingElement)));
    }
  }


  /**
   * No checks are made for this class here, so calling it never adds a status entry.
   */
  @Override
  public void verifyCouplingPort(ICouplingPort couplingPort, APIOperationStatus status) {

  }


  @Override
  public void verifyMacMulticastGroup(IMacMulticastGroup macMulticastGroup, APIOperationStatus status) {
    if (!macMulticastGroup.isMacMulticastAddressValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress",
        "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(macMulticastGroup)));
    }
  }


  @Override
  public void verifyVlanMembership(IVlanMembership vlanMembership, APIOperationStatus status) {
    if (!vlanMembership.isDefaultPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority",
        "VlanMembership", getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
    if (!vlanMembership.isVlanValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership",
        getNearestIdentifiableClassNameAndAsPath(vlanMembership)));
    }
  }


  @Override
  public void verifyVlanConfig(IVlanConfig vlanConfig, APIOperationStatus status) {
    if (!vlanConfig.isVlanIdentifierValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig",
        getNearestIdentifiableClassNameAndAsPath(vlanConfig)));
    }
  }


  @Override
  public void verifyCouplingPortConnection(ICouplingPortConnection couplingPortConnection, APIOperationStatus status) {
    // secondPort is checked before firstPort. When both references fail, the secondPort entry
    // comes first in the status.
    if (!couplingPortConnection.isSecondPortValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPort",
        "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
    if (!couplingPortConnection.isFirstPortValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPort",
        "CouplingPortConnection", getNearestIdentifiableClassNameAndAsPath(couplingPortConnection)));
    }
  }


  @Override
  public void verifyGenericTp(IGenericTp genericTp, APIOperationStatus status) {
    if (!genericTp.isTpTechnologyValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp",
        getNearestIdentifiableClassNameAndAsPath(genericTp)));
    }
  }


  @Override
  public void verifyHttpTp(IHttpTp httpTp, APIOperationStatus status) {
    if (!httpTp.isProtocolVersionValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp",
        getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }

    // A failed protocolVersion is reported as AA3 and a failed tcpTpConfig as RA7. Both can be
    // added for the same HttpTp.
    if (!httpTp.isTcpTpConfigValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp",
        getNearestIdentifiableClassNameAndAsPath(httpTp)));
    }
  }


  @Override
  public void verifyTcpTp(ITcpTp tcpTp, APIOperationStatus status) {
    if (!tcpTp.isTcpTpPortValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp",
        getNearestIdentifiableClassNameAndAsPath(tcpTp)));
    }
  }


  /**
   * Adds no status entry for this class.
   */
  @Override
  public void verifyTcpUdpConfig(ITcpUdpConfig tcpUdpConfig, APIOperationStatus status) {

  }


  @Override
  public void verifyTpPort(ITpPort tpPort, APIOperationStatus status) {

  }


  @Override
  public void verifyIeee1722Tp(IIeee1722Tp ieee1722Tp, APIOperationStatus status) {
    if (!ieee1722Tp.isStreamIdentifierValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp",
        getNearestIdentifiableClassNameAndAsPath(ieee1722Tp)));
    }
  }


  @Override
  public void verifyIpv4Configuration(IIpv4Configuration ipv4Configuration, APIOperationStatus status) {

  }


  @Override
  public void verifyIpv6Configuration(IIpv6Configuration ipv6Configuration, APIOperationStatus status) {

  }


  @Override
  public void verifyMacMulticastConfiguration(IMacMulticastConfiguration macMulticastConfiguration, APIOperationStatus status) {
    if (!macMulticastConfiguration.isMacMulticastGroupValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup",
        "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(macMulticastConfiguration)));
    }
  }


  @Override
  public void verifyRtpTp(IRtpTp rtpTp, APIOperationStatus status) {
    if (!rtpTp.isSsrcValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp",
        getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }

    // As in HttpTp, the config reference is reported as RA7 while the ssrc value is reported as
    // AA3. Each is checked independently.
    if (!rtpTp.isTcpUdpConfigValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp",
        getNearestIdentifiableClassNameAndAsPath(rtpTp)));
    }
  }


  @Override
  public void verifyUdpTp(IUdpTp udpTp, APIOperationStatus status) {
    if (!udpTp.isUdpTpPortValid() && status != null) {
      // Exception: RA7
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp",
        getNearestIdentifiableClassNameAndAsPath(udpTp)));
    }
  }


  @Override
  public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) {
    if (!consumedEventGroup.isApplicationEndpointValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationEndpoint",
        "ConsumedEventGroup", getNearestIdentifiableClassNameAndAsPath(consumedEventGroup)));
    }
  }


  @Override
  public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status) {
    if (!requestResponseDelay.isMaxValueValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay",
        getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
    // maxValue and minValue are each validated on their own. No relation between the two, such as
    // min not exceeding max, is checked here.
    if (!requestResponseDelay.isMinValueValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay",
        getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
    }
  }


  @Override
  public void verifyCouplingPortDetails(ICouplingPortDetails couplingPortDetails,
    APIOperationStatus status) {
    // At least one structural element is required. The entry carries the minimum "1" and the
    // actual count, so an empty list reports "1" and "0". The list is read again for the message,
    // so the getter has to return the same content on both calls.
    if (!(couplingPortDetails.getCouplingPortStructuralElements().size() >= 1) && status != null) {
      // Exception: RA11A
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "1",
        Integer.toString(couplingPortDetails.getCouplingPortStructuralElements().size())));
    }
    // Priority regenerations are allowed from 0 to 8 inclusive, and an empty list passes. With 9
    // entries the status gets bounds "0" and "8" and actual "9".
    int size = couplingPortDetails.getEthernetPriorityRegenerations().size();
    if ((size > 8 || size < 0) && status != null) {
      // Exception: RA11B
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
        Integer.toString(couplingPortDetails.getEthernetPriorityRegenerations().size())));
    }
    // The same 0 to 8 bound applies to traffic class assignments, reported under their own feature
    // name. Both limits can fail in one call and produce two RA11B entries.
    int size1 = couplingPortDetails.getEthernetTrafficClassAssignments().size();
    if ((size1 > 8 || size1 < 0) && status != null) {
      // Exception: RA11B
      status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment",
        "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(couplingPortDetails), "0", "8",
        Integer.toString(couplingPortDetails.getEthernetTrafficClassAssignments().size())));
    }
  }


  @Override
  public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement couplingPortStructuralElement,
    APIOperationStatus status) {

  }


  @Override
  public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration ethernetPriorityRegeneration,
    APIOperationStatus status) {
    // Ingress and regenerated priority are validated separately. A regeneration with both invalid
    // gets two AA3 entries.
    if (!ethernetPriorityRegeneration.isIngressPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority",
        "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
    if (!ethernetPriorityRegeneration.isRegeneratedPriorityValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority",
        "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(ethernetPriorityRegeneration)));
    }
  }


  @Override
  public void verifyCouplingPortScheduler(ICouplingPortScheduler couplingPortScheduler, APIOperationStatus status) {
    // The portScheduler value and the predecessor count are independent checks. A scheduler can
    // fail either one or both.
    if (!couplingPortScheduler.isPortSchedulerValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler",
        "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler)));
    }
    // A scheduler needs at least one predecessor. Unlike the structural element minimum, this is
    // reported as RA2A, again with minimum "1" and the actual count.
    if (!(couplingPortScheduler.getPredecessors().size() >= 1) && status != null) {
      // Exception: RA2A
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor",
        "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(couplingPortScheduler), "1",
        Integer.toString(couplingPortScheduler.getPredecessors().size())));
    }
  }


  @Override
  public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment couplingPortTrafficClassAssignment,
    APIOperationStatus status) {
    // Priorities come as an array, not a list, and its length is bounded 0 to 8. Nine priorities
    // yield an AA1 entry with "0", "8" and "9". The length is read once and reused in the message.
    int size = couplingPortTrafficClassAssignment.getPrioritys().length;
    if ((size > 8 || size < 0) && status != null) {
      // Exception: AA1
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", 
        "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment), "0", "8", Integer.toString(size)));
    }
    // The trafficClass check runs even when the priority count already failed, so both entries can
    // appear together.
    if (!couplingPortTrafficClassAssignment.isTrafficClassValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass",
        "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(couplingPortTrafficClassAssignment)));
    }
  }


  @Override
  public void verifyCouplingPortFifo(ICouplingPortFifo couplingPortFifo, APIOperationStatus status) {
    // The assigned traffic classes are also an array bounded 0 to 8, reported as AA1 like the
    // priority array. For example, 10 classes give "0", "8" and "10".
    int size = couplingPortFifo.getAssignedTrafficClasss().length;
    if ((size > 8 || size < 0) && status != null) {
      // Exception: AA1
      status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", 
        "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(couplingPortFifo), "0", "8", Integer.toString(size)));
    }
  }


  @Override
  public void verifyCouplingPortShaper(ICouplingPortShaper couplingPortShaper, APIOperationStatus status) {
    // Only the predecessorFifo reference is checked for a shaper, reported as RA1.
    if (!couplingPortShaper.isPredecessorFifoValid() && status != null) {
      // Exception: RA1
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo",
        "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(couplingPortShaper)));
    }
  }


  @Override
  public void verifyUserDefinedCluster(IUserDefinedCluster userDefinedCluster, APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedCommunicationConnector(IUserDefinedCommunicationConnector userDefinedCommunicationConnector,
    APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedCommunicationController(IUserDefinedCommunicationController userDefinedCommunicationController,
    APIOperationStatus status) {

  }


  @Override
  public void verifyUserDefinedPhysicalChannel(IUserDefinedPhysicalChannel userDefinedPhysicalChannel,
    APIOperationStatus status) {

  }


  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
    if (!canTpAddress.isTpAddressValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
        getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
    }
  }


  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
    // channelId and channelMode are separate AA3 checks. Their order here fixes the order of the
    // entries when both fail.
    if (!canTpChannel.isChannelIdValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
        getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
    if (!canTpChannel.isChannelModeValid() && status != null) {
      // Exception: AA3
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelMode", "CanTpChannel",
        getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
    }
  }

	/**
	 * Verifies if the CanTpConfig has at least one TpNode, TpAddress, TpConnection,
	 * TpEcu and TpChannel defined.
	 * 
	 * @param canTpConfig the CanTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus operationStatus) {
		// Each check stands alone. A config missing several kinds of child gets one status per
		// missing kind, in the order tested here, and an early failure never stops later checks.
		// The null test is the whole body of the size test, so with a null operationStatus the
		// checks still run but nothing is recorded.
		if (canTpConfig.getTpNodes().size()< 1)
			 if (operationStatus != null)
			 {
				 // The count-based statuses take the child feature name, the owning type, the path
				 // of the nearest identifiable element, the required minimum "1" and the actual
				 // count as text. With an empty list that count is "0".
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpNodes().size())));
			 }
		if (canTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpAddresss().size())));
			 }
		if (canTpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpConnections().size())));
			 }
		if (canTpConfig.getTpEcus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
			 }
		if (canTpConfig.getTpChannels().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig", getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpChannels().size())));
			 }
	}

	/**
	 * Verifies if the communication cluster of a TpConfig is set and valid.
	 *
	 * @param tpConfig the TpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus operationStatus) {
		// Only the cluster reference is checked here. What counts as valid is left to
		// isCommunicationClusterValid().
		if (!tpConfig.isCommunicationClusterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig", getNearestIdentifiableClassNameAndAsPath(tpConfig)));
			 }
	}

	/**
	 * No rule is checked for a CanTpNode here, so any node passes without a status.
	 */
	@Override
	public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a CAN TP connection is valid.
	 *
	 * @param canTpConnection the CanTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
	@Override
	public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus operationStatus) {
		// The five settings are tested independently, so one connection can collect up to five
		// statuses. Padding activation and addressing format are reported with AA3; the three
		// references are reported with RA1.
		if (!canTpConnection.isPaddingActivationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isAddressingFormatValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		if (!canTpConnection.isCanTpChannelValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection", getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
			 }
		return;
	}

	/**
	 * Verifies if the FlexrayTpConfig has at least one TpAddress, PduPool and TpEcu defined.
	 * 
	 * @param flexrayTpConfig the FlexrayTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus operationStatus) {
		// Unlike CanTpConfig, a FlexrayTpConfig is not required here to have tpNodes,
		// tpConnections or tpChannels.
		if (flexrayTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpAddresss().size())));
			 }
		if (flexrayTpConfig.getPduPools().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getPduPools().size())));
			 }
		if (flexrayTpConfig.getTpEcus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig", getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1", Integer.toString(flexrayTpConfig.getTpEcus().size())));
			 }
	}

	/**
	 * Verifies if the address value of a TpAddress is valid.
	 *
	 * @param tpAddress the TpAddress to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus operationStatus) {
		// Only the address value is checked. Its validity is decided by isTpAddressValid().
		if (!tpAddress.isTpAddressValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress", getNearestIdentifiableClassNameAndAsPath(tpAddress)));
			 }
	}

	/**
	 * No rule is checked for a FlexrayTpNode here.
	 */
	@Override
	public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a Flexray TP connection is valid.
	 * 
	 * @param flexrayTpConnection the FlexrayTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
		@Override
	public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus operationStatus) {
		// A connection needs a valid bandwidth limitation, at least one receiver, and valid
		// directTpSdu, tpConnectionControl and transmitter references. Every failing rule is
		// reported, so up to five statuses per connection.
		if (!flexrayTpConnection.isBandwidthLimitationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		// An empty receiver list is reported with RA2A, expected "1" and actual "0".
		if (flexrayTpConnection.getReceivers().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1", Integer.toString(flexrayTpConnection.getReceivers().size())));
			 }
		if (!flexrayTpConnection.isDirectTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		if (!flexrayTpConnection.isTpConnectionControlValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		if (!flexrayTpConnection.isTransmitterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
			 }
		return;
	}

	/**
	 * Verifies if FlexrayTpPduPool introduced has at least one NPdu defined.
 	 * 
 	 * @param flexrayTpPduPool the FlexrayTpPduPool to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus operationStatus) {
		// A pool with no NPdu is reported once, with the actual count "0".
		if (flexrayTpPduPool.getNPdus().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool", getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1", Integer.toString(flexrayTpPduPool.getNPdus().size())));
			 }
	}

	/**
	 * No rule is checked for a FlexrayTpConnectionControl here.
	 */
	@Override
	public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if J1939TpConfig introduced has at least one TpNode, TpAddress and TpConnection defined.
	 * 
	 * @param j1939TpConfig the J1939TpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
 	 */
	@Override
	public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus operationStatus) {
		// A J1939TpConfig must have nodes, addresses and connections. ECUs and channels are not
		// counted for it here.
		if (j1939TpConfig.getTpNodes().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpNodes().size())));
			 }
		if (j1939TpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpAddresss().size())));
			 }
		if (j1939TpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig", getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1", Integer.toString(j1939TpConfig.getTpConnections().size())));
			 }
	}

	/**
	 * No rule is checked for a J1939TpNode here.
	 */
	@Override
	public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if the setting of a J1939TpConnection is valid.
 	 * 
 	 * @param j1939TpConnection the J1939TpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus operationStatus) {
		// The broadcast setting is reported with AA3 when invalid. The flow-control and data PDU
		// checks still run afterwards.
		if (!j1939TpConnection.isBroadcastValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			 }
		// The message below calls getFlowControlPdus() again rather than reusing size, so both
		// reads must see the same collection for the reported count to match the one tested.
		int size = j1939TpConnection.getFlowControlPdus().size();
		// Exactly one or two flow-control PDUs are accepted. A connection with 0 or 3 of them gets
		// one RA2B status that carries the bounds "1" and "2" and the actual count as text, for
		// example "3".
		if (size > 2 || size < 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2", Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
			 }
		if (!j1939TpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection", getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
			 }
	}

	/**
	 * Verifies if LinTpConfig introduced has at least one TpAddress defined.
	 * 
	 * @param linTpConfig the LinTpConfig instance to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus operationStatus) {
		// Only addresses are counted. A LinTpConfig with no nodes or connections passes here.
		if (linTpConfig.getTpAddresss().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig", getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1", Integer.toString(linTpConfig.getTpAddresss().size())));
			 }
	}

	/**
	 * No rule is checked for a LinTpNode here.
	 */
	@Override
	public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Verifies if LinTpConnection introduced has the following Pre-conditions fulfilled:
	 * 	- Transmitter is set and valid.
	 *  - LinTpNSdu is set and valid.
	 *  - At least one receiver is set.
	 *  - DataPdu is set and valid.
	 * 
	 * @param linTpConnection the LinTpConnection to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
		@Override
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus operationStatus) {
		// The checks follow the order listed above. All four run even when the transmitter is
		// invalid, so one connection can collect four statuses.
		if (!linTpConnection.isTransmitterValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
		if (!linTpConnection.isLinTpNSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
		if (linTpConnection.getReceivers().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
			 }
		if (!linTpConnection.isDataPduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
			 }
	}

	/**
	 * Verifies if the setting of a CAN TP ECU is valid, i.e. the referenced ECU instance is valid.
	 *
	 * @param canTpEcu the CanTpEcu to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus operationStatus) {
		// Only the ECU instance reference is checked. An invalid one yields a single RA1 status.
		if (!canTpEcu.isEcuInstanceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "CanTpEcu", getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
			 }
		return;
	}

	/**
	 * Verifies if the setting of a FlexrayTpEcu is valid: the fullDuplexEnabled field and the
	 * ecuInstance reference.
	 * 
	 * @param flexrayTpEcu the FlexrayTpEcu to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
	 */
	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// The setting and the reference are checked separately. An ECU failing both gets two
		// statuses, the AA3 one first.
		if (!flexrayTpEcu.isFullDuplexEnabledValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			 }
		if (!flexrayTpEcu.isEcuInstanceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "FlexrayTpEcu", getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
			 }
	}

	/**
	 * Checks five channel settings, each reported with AA3 when invalid, and requires at least one
	 * tpConnection. A channel can therefore collect up to six statuses.
	 */
	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		if (!flexrayArTpChannel.isAckTypeValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isExtendedAddressingValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMaximumMessageLengthValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMinimumSeparationTimeValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (!flexrayArTpChannel.isMulticastSegmentationValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
			 }
		if (flexrayArTpChannel.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
			 }
	}

	/**
	 * Requires valid source and directTpSdu references and at least one target. An empty target
	 * list is reported with the count "0".
	 */
	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if (!flexrayArTpConnection.isSourceValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			 }
		if (!flexrayArTpConnection.isDirectTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
			 }
		if (flexrayArTpConnection.getTargets().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
			 }
	}

	/**
	 * No rule is checked for a FlexrayArTpNode here.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Unlike the other config types, a FlexrayArTpConfig is not required here to have any
	 * children, so it always passes.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {
		 return;
	}

	/**
	 * Only the tpSdu reference of a J1939TpPg is checked.
	 */
	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if (!j1939TpPg.isTpSduValid())
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "J1939TpPg", getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
			 }
	}

	/**
	 * Verifies if a DoIpTpConfig has at least one TpConnection defined.
	 *
	 * @param doIpTpConfig the DoIpTpConfig to be verified
	 * @param operationStatus container for storing TresosDBAPIStatus messages
     */
	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// A DoIpTpConfig only needs one connection. No addresses, nodes or ECUs are counted for it
		// here.
		if (doIpTpConfig.getTpConnections().size()< 1)
			 if (operationStatus != null)
			 {
				 operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
			 }
	}

	/**
	 * Verifies the provided DoIpLogicAddress.
	 * 
	 * @param doIpLogicAddress DoIpLogicAddress object that is to be verified.
	 * @param aStatus          APIOperationStatus object, that can be used to create
	 *                         status messages.
	 */
	@Override
	public void verifyDoIpLogicAddress( final IDoIpLogicAddress doIpLogicAddress, final APIOperationStatus aStatus ) {
		// The object is dereferenced before anything else, so the caller must pass a non-null
		// address; only aStatus may be null. The validity getter runs even when aStatus is null.
		if( !doIpLogicAddress.isAddressValid( ) ) {
			// A null aStatus means no messages are wanted. The failure is then dropped and nothing
			// else signals it.
			if( aStatus != null ) {
				// The arguments are the property name, the class name as shown in the message, and
				// the class name and path from getNearestIdentifiableClassNameAndAsPath for this
				// object. These three strings are what a reader of the status uses to find the
				// offending element.
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "address",
						"DoIpLogicAddress", getNearestIdentifiableClassNameAndAsPath( doIpLogicAddress ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ApplicationErrorMapping.
	 * 
	 * @param applicationErrorMapping ApplicationErrorMapping object that is to be
	 *                                verified.
	 * @param aStatus                 APIOperationStatus object, that can be used to
	 *                                create status messages.
	 */
	@Override
	public void verifyApplicationErrorMapping( final IApplicationErrorMapping applicationErrorMapping,
			final APIOperationStatus aStatus ) {
		// The property string passed below matches the getter checked here ("systemSignal" for
		// isSystemSignalValid). Keep the two in step when renaming a property, or the message will
		// name the wrong attribute.
		if( !applicationErrorMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ApplicationErrorMapping",
								getNearestIdentifiableClassNameAndAsPath( applicationErrorMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientIdMapping.
	 * 
	 * @param clientIdMapping ClientIdMapping object that is to be verified.
	 * @param aStatus         APIOperationStatus object, that can be used to create
	 *                        status messages.
	 */
	@Override
	public void verifyClientIdMapping( final IClientIdMapping clientIdMapping, final APIOperationStatus aStatus ) {
		// Same single systemSignal check and message code as ApplicationErrorMapping; only the
		// class name in the message differs.
		if( !clientIdMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"ClientIdMapping", getNearestIdentifiableClassNameAndAsPath( clientIdMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerArrayElementMapping.
	 * 
	 * @param clientServerArrayElementMapping ClientServerArrayElementMapping object
	 *                                        that is to be verified.
	 * @param aStatus                         APIOperationStatus object, that can be
	 *                                        used to create status messages.
	 */
	@Override
	public void verifyClientServerArrayElementMapping(
			final IClientServerArrayElementMapping clientServerArrayElementMapping, final APIOperationStatus aStatus ) {
		// This property is reported with RA7, not RA1 like the systemSignal checks. The factory
		// method selects the message, so changing it changes what callers see for the same
		// property.
		if( !clientServerArrayElementMapping.isIndexedArrayElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement",
								"ClientServerArrayElementMapping",
								getNearestIdentifiableClassNameAndAsPath( clientServerArrayElementMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerCompositeTypeMapping.
	 * 
	 * @param clientServerCompositeTypeMapping ClientServerCompositeTypeMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerCompositeTypeMapping(
			final IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided IndexedArrayElement.
	 * 
	 * @param indexedArrayElement IndexedArrayElement object that is to be verified.
	 * @param aStatus             APIOperationStatus object, that can be used to
	 *                            create status messages.
	 */
	@Override
	public void verifyIndexedArrayElement( final IIndexedArrayElement indexedArrayElement, final APIOperationStatus aStatus ) {
		// The index property is reported with AA3, the same code used for the DoIpLogicAddress
		// address and both SerializationTechnology attributes.
		if( !indexedArrayElement.isIndexValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "index",
						"IndexedArrayElement", getNearestIdentifiableClassNameAndAsPath( indexedArrayElement ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerArrayTypeMapping.
	 * 
	 * @param clientServerArrayTypeMapping ClientServerArrayTypeMapping object that
	 *                                     is to be verified.
	 * @param aStatus                      APIOperationStatus object, that can be used
	 *                                     to create status messages.
	 */
	@Override
	public void verifyClientServerArrayTypeMapping(
			final IClientServerArrayTypeMapping clientServerArrayTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerPrimitiveTypeMapping.
	 * 
	 * @param clientServerPrimitiveTypeMapping ClientServerPrimitiveTypeMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerPrimitiveTypeMapping(
			final IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, final APIOperationStatus aStatus ) {
		// argument and systemSignal are checked independently. An invalid argument does not skip
		// the next check, so one mapping can yield two entries, argument first.
		if( !clientServerPrimitiveTypeMapping.isArgumentValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "argument",
						"ClientServerPrimitiveTypeMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
			}
		}
		// Runs whatever the argument check found.
		if( !clientServerPrimitiveTypeMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "ClientServerPrimitiveTypeMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerPrimitiveTypeMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerRecordElementMapping.
	 * 
	 * @param clientServerRecordElementMapping ClientServerRecordElementMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerRecordElementMapping(
			final IClientServerRecordElementMapping clientServerRecordElementMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerRecordTypeMapping.
	 * 
	 * @param clientServerRecordTypeMapping ClientServerRecordTypeMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifyClientServerRecordTypeMapping(
			final IClientServerRecordTypeMapping clientServerRecordTypeMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided ClientServerToSignalGroupMapping.
	 * 
	 * @param clientServerToSignalGroupMapping ClientServerToSignalGroupMapping
	 *                                         object that is to be verified.
	 * @param aStatus                          APIOperationStatus object, that can be
	 *                                         used to create status messages.
	 */
	@Override
	public void verifyClientServerToSignalGroupMapping(
			final IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, final APIOperationStatus aStatus ) {
		// responseGroup is reported with RA1 and mappedOperation with RA7. This order fixes the
		// order of the entries when both fail.
		if( !clientServerToSignalGroupMapping.isResponseGroupValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "responseGroup",
						"ClientServerToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
			}
		}
		// Runs even when responseGroup was invalid.
		if( !clientServerToSignalGroupMapping.isMappedOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "mappedOperation",
						"ClientServerToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( clientServerToSignalGroupMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided EmptySignalMapping.
	 * 
	 * @param emptySignalMapping EmptySignalMapping object that is to be verified.
	 * @param aStatus            APIOperationStatus object, that can be used to
	 *                           create status messages.
	 */
	@Override
	public void verifyEmptySignalMapping( final IEmptySignalMapping emptySignalMapping, final APIOperationStatus aStatus ) {
		if( !emptySignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "EmptySignalMapping",
						getNearestIdentifiableClassNameAndAsPath( emptySignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SequenceCounterMapping.
	 * 
	 * @param sequenceCounterMapping SequenceCounterMapping object that is to be
	 *                               verified.
	 * @param aStatus                APIOperationStatus object, that can be used to
	 *                               create status messages.
	 */
	@Override
	public void verifySequenceCounterMapping( final ISequenceCounterMapping sequenceCounterMapping,
			final APIOperationStatus aStatus ) {
		if( !sequenceCounterMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SequenceCounterMapping", getNearestIdentifiableClassNameAndAsPath( sequenceCounterMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecArrayElementMapping.
	 * 
	 * @param senderRecArrayElementMapping SenderRecArrayElementMapping object that
	 *                                     is to be verified.
	 * @param aStatus                      APIOperationStatus object, that can be used
	 *                                     to create status messages.
	 */
	@Override
	public void verifySenderRecArrayElementMapping( final ISenderRecArrayElementMapping senderRecArrayElementMapping,
			final APIOperationStatus aStatus ) {
		if( !senderRecArrayElementMapping.isIndexedArrayElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "indexedArrayElement",
						"SenderRecArrayElementMapping",
						getNearestIdentifiableClassNameAndAsPath( senderRecArrayElementMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecCompositeTypeMapping.
	 * 
	 * @param senderRecCompositeTypeMapping SenderRecCompositeTypeMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderRecCompositeTypeMapping( final ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderRecArrayTypeMapping.
	 * 
	 * @param senderRecArrayTypeMapping SenderRecArrayTypeMapping object that is to
	 *                                  be verified.
	 * @param aStatus                   APIOperationStatus object, that can be used
	 *                                  to create status messages.
	 */
	@Override
	public void verifySenderRecArrayTypeMapping( final ISenderRecArrayTypeMapping senderRecArrayTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderReceiverToSignalGroupMapping.
	 * 
	 * @param senderReceiverToSignalGroupMapping SenderReceiverToSignalGroupMapping
	 *                                           object that is to be verified.
	 * @param aStatus                            APIOperationStatus object, that can
	 *                                           be used to create status messages.
	 */
	@Override
	public void verifySenderReceiverToSignalGroupMapping(
			final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, final APIOperationStatus aStatus ) {
		// Up to three entries per mapping, always in the order typeMapping, signalGroup,
		// dataElement. typeMapping and dataElement use RA7; signalGroup uses RA1.
		if( !senderReceiverToSignalGroupMapping.isTypeMappingValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
		// Checked whether or not typeMapping passed.
		if( !senderReceiverToSignalGroupMapping.isSignalGroupValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "signalGroup",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
		// Same dataElement check and RA7 code as in verifySenderReceiverToSignalMapping, so both
		// mapping kinds report this property alike.
		if( !senderReceiverToSignalGroupMapping.isDataElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement",
						"SenderReceiverToSignalGroupMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalGroupMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderReceiverToSignalMapping.
	 * 
	 * @param senderReceiverToSignalMapping SenderReceiverToSignalMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderReceiverToSignalMapping( final ISenderReceiverToSignalMapping senderReceiverToSignalMapping,
			final APIOperationStatus aStatus ) {
		// dataElement is checked before systemSignal, so with both invalid the RA7 entry precedes
		// the RA1 entry.
		if( !senderReceiverToSignalMapping.isDataElementValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "dataElement",
						"SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
			}
		}
		// Independent of the dataElement result.
		if( !senderReceiverToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SenderReceiverToSignalMapping", getNearestIdentifiableClassNameAndAsPath( senderReceiverToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderRecRecordElementMapping.
	 * 
	 * @param senderRecRecordElementMapping SenderRecRecordElementMapping object that
	 *                                      is to be verified.
	 * @param aStatus                       APIOperationStatus object, that can be
	 *                                      used to create status messages.
	 */
	@Override
	public void verifySenderRecRecordElementMapping( final ISenderRecRecordElementMapping senderRecRecordElementMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SenderRecRecordTypeMapping.
	 * 
	 * @param senderRecRecordTypeMapping SenderRecRecordTypeMapping object that is to
	 *                                   be verified.
	 * @param aStatus                    APIOperationStatus object, that can be used
	 *                                   to create status messages.
	 */
	@Override
	public void verifySenderRecRecordTypeMapping( final ISenderRecRecordTypeMapping senderRecRecordTypeMapping,
			final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided DataMapping.
	 * 
	 * @param dataMapping DataMapping object that is to be verified.
	 * @param aStatus     APIOperationStatus object, that can be used to create
	 *                    status messages.
	 */
	@Override
	public void verifyDataMapping( final IDataMapping dataMapping, final APIOperationStatus aStatus ) {
	}

	/**
	 * Verifies the provided SerializationTechnology.
	 * 
	 * @param serializationTechnology SerializationTechnology object that is to be
	 *                                verified.
	 * @param aStatus                 APIOperationStatus object, that can be used to
	 *                                create status messages.
	 */
	@Override
	public void verifySerializationTechnology( final ISerializationTechnology serializationTechnology,
			final APIOperationStatus aStatus ) {
		// protocol and version are separate attributes with separate entries. An object missing
		// both yields two AA3 entries, protocol first.
		if( !serializationTechnology.isProtocolValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "protocol",
						"SerializationTechnology", getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
			}
		}
		// Runs even if protocol was invalid.
		if( !serializationTechnology.isVersionValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED( "version", "SerializationTechnology",
						getNearestIdentifiableClassNameAndAsPath( serializationTechnology ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ClientServerToSignalMapping.
	 * 
	 * @param clientServerToSignalMapping ClientServerToSignalMapping object that is
	 *                                    to be verified.
	 * @param aStatus                     APIOperationStatus object, that can be used
	 *                                    to create status messages.
	 */
	@Override
	public void verifyClientServerToSignalMapping( final IClientServerToSignalMapping clientServerToSignalMapping,
			final APIOperationStatus aStatus ) {
		// callSignal (RA1) is checked before clientServerOperation (RA7), so the entries keep that
		// order.
		if( !clientServerToSignalMapping.isCallSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "callSignal",
						"ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
			}
		}
		// Independent of the callSignal result.
		if( !clientServerToSignalMapping.isClientServerOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "clientServerOperation",
						"ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath( clientServerToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided SenderReceiverCompositeElementToSignalMapping.
	 * 
	 * @param senderReceiverCompositeElementToSignalMapping
	 *            SenderReceiverCompositeElementToSignalMapping object that is to be
	 *            verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifySenderReceiverCompositeElementToSignalMapping(
			final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
			final APIOperationStatus aStatus ) {
		// typeMapping (RA7) comes first and systemSignal (RA1) second; both can report for the
		// same mapping.
		if( !senderReceiverCompositeElementToSignalMapping.isTypeMappingValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "typeMapping",
						"SenderReceiverCompositeElementToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );

			}
		}
		// Runs whatever the typeMapping check found.
		if( !senderReceiverCompositeElementToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal",
						"SenderReceiverCompositeElementToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( senderReceiverCompositeElementToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided TriggerToSignalMapping.
	 * 
	 * @param triggerToSignalMapping
	 *            TriggerToSignalMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyTriggerToSignalMapping( final ITriggerToSignalMapping triggerToSignalMapping,
			final APIOperationStatus aStatus ) {
		// Here systemSignal comes before the second property, the reverse of the composite element
		// mapping above. With both invalid, the RA1 entry precedes the RA7 trigger entry.
		if( !triggerToSignalMapping.isSystemSignalValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus(
						TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "systemSignal", "TriggerToSignalMapping",
								getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
			}
		}
		// Independent of the systemSignal result.
		if( !triggerToSignalMapping.isTriggerValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED( "trigger", "TriggerToSignalMapping",
						getNearestIdentifiableClassNameAndAsPath( triggerToSignalMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided HwPortMapping.
	 * 
	 * @param hwPortMapping
	 *            HwPortMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyHwPortMapping( final IHwPortMapping hwPortMapping, final APIOperationStatus aStatus ) {
		// Only the communicationConnector property is checked for a HwPortMapping.
		if( !hwPortMapping.isCommunicationConnectorValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationConnector",
						"HwPortMapping", getNearestIdentifiableClassNameAndAsPath( hwPortMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided CommunicationControllerMapping.
	 * 
	 * @param communicationControllerMapping
	 *            CommunicationControllerMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyCommunicationControllerMapping( final ICommunicationControllerMapping communicationControllerMapping,
			final APIOperationStatus aStatus ) {
		// Only the communicationController property is checked for this mapping.
		if( !communicationControllerMapping.isCommunicationControllerValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "communicationController",
						"CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath( communicationControllerMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided IECUMapping.
	 * 
	 * @param eCUMapping
	 *            IECUMapping object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyECUMapping( final IECUMapping eCUMapping, final APIOperationStatus aStatus ) {
		// The list must hold at least one element. An empty list fails, and one or more passes.
		// The list is fetched through the getter each time, so the object must return a non-null
		// list here.
		if( eCUMapping.getHwPortMappings( ).size( ) < 1 ) {
			if( aStatus != null ) {
				// RA9A takes two extra strings after the locator: the required minimum and the
				// actual count, both as text. Worked example: an ECUMapping with no hwPortMappings
				// reports "1" and "0". The size is read again for the message, so it reflects the
				// list at that moment.
				aStatus.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "hwPortMapping", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1",
						Integer.toString( eCUMapping.getHwPortMappings( ).size( ) ) ) );
			}
		}
		// Same minimum of one, checked separately for commControllerMappings. An ECUMapping with
		// both lists empty gets two RA9A entries, hwPortMapping first.
		if( eCUMapping.getCommControllerMappings( ).size( ) < 1 ) {
			if( aStatus != null ) {
				// Reports "1" as the required count and the current size of commControllerMappings
				// as the found count.
				aStatus.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED( "commControllerMapping", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ), "1",
						Integer.toString( eCUMapping.getCommControllerMappings( ).size( ) ) ) );
			}
		}
		// The ecuInstance check runs regardless of the list checks, so one ECUMapping can produce
		// up to three entries.
		if( !eCUMapping.isEcuInstanceValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "ecuInstance", "ECUMapping",
						getNearestIdentifiableClassNameAndAsPath( eCUMapping ) ) );
			}
		}
	}

	/**
	 * Verifies the provided ComponentInSystemInstanceRef.
	 * 
	 * @param componentInSystemInstanceRef
	 *            ComponentInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyComponentInSystemInstanceRef( final IComponentInSystemInstanceRef componentInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// Only targetComponent is checked for this instance reference.
		if( !componentInSystemInstanceRef.isTargetComponentValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetComponent",
						"ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( componentInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided VariableDataPrototypeInSystemInstanceRef.
	 * 
	 * @param variableDataPrototypeInSystemInstanceRef
	 *            VariableDataPrototypeInSystemInstanceRef object that is to be
	 *            verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyVariableDataPrototypeInSystemInstanceRef(
			final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// contextPort is checked before targetDataPrototype here. This is the opposite order to
		// OperationInSystemInstanceRef, where the target comes first. Both use RA1, so only the
		// property name tells the two entries apart.
		if( !variableDataPrototypeInSystemInstanceRef.isContextPortValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPort",
						"VariableDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( variableDataPrototypeInSystemInstanceRef ) ) );
			}
		}
		// Independent of the contextPort result.
		if( !variableDataPrototypeInSystemInstanceRef.isTargetDataPrototypeValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetDataPrototype",
						"VariableDataPrototypeInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( variableDataPrototypeInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided OperationInSystemInstanceRef.
	 * 
	 * @param operationInSystemInstanceRef
	 *            OperationInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyOperationInSystemInstanceRef( final IOperationInSystemInstanceRef operationInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// targetOperation is reported before contextPort. Both use RA1 and both can appear for the
		// same reference.
		if( !operationInSystemInstanceRef.isTargetOperationValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "targetOperation",
						"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( operationInSystemInstanceRef ) ) );
			}
		}
		// Runs even if targetOperation was invalid.
		if( !operationInSystemInstanceRef.isContextPortValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "contextPort",
						"OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath( operationInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Verifies the provided PortGroupInSystemInstanceRef.
	 * 
	 * @param portGroupInSystemInstanceRef
	 *            PortGroupInSystemInstanceRef object that is to be verified.
	 * @param aStatus
	 *            APIOperationStatus object, that can be used to create status
	 *            messages.
	 */
	@Override
	public void verifyPortGroupInSystemInstanceRef( final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef,
			final APIOperationStatus aStatus ) {
		// Only the target property is checked. The message names it "target", matching
		// isTargetValid.
		if( !portGroupInSystemInstanceRef.isTargetValid( ) ) {
			if( aStatus != null ) {
				aStatus.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED( "target", "PortGroupInSystemInstanceRef",
						getNearestIdentifiableClassNameAndAsPath( portGroupInSystemInstanceRef ) ) );
			}
		}
	}

	/**
	 * Reports targetTrigger and contextPort on their own, so an instance ref with both members
	 * invalid yields two RA1 findings, not one.
	 */
	@Override
	public void verifyTriggerInSystemInstanceRef(
			ITriggerInSystemInstanceRef triggerInSystemInstanceRef,
			APIOperationStatus operationStatus) {
		
		// The validity query on the left of && is always evaluated, even when operationStatus is
		// null. A null status suppresses only the reporting, not the query, and a null
		// triggerInSystemInstanceRef fails here whatever the status is.
		if (!triggerInSystemInstanceRef.isTargetTriggerValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"targetTrigger",
									"TriggerInSystemInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}

		if (!triggerInSystemInstanceRef.isContextPortValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"contextPort",
									"TriggerInSystemInstanceRef",
									getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
		}

	}
	
	/**
	 * Mixes two finding kinds for one element. dataOffset is reported with
	 * AA3_VERIFICATION_FAILED, while iSignalIPdu and iSignalGroup use RA1_VERIFICATION_FAILED.
	 * Moving a member between these calls changes the category callers see.
	 */
	@Override
	public void verifyEndToEndProtectionISignalIPdu(
			IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu,
			APIOperationStatus operationStatus) {
		
		if (!endToEndProtectionISignalIPdu.isDataOffsetValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"dataOffset",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
		if (!endToEndProtectionISignalIPdu.isISignalIPduValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalIPdu",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
		if (!endToEndProtectionISignalIPdu.isISignalGroupValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.RA1_VERIFICATION_FAILED(
									"iSignalGroup",
									"EndToEndProtectionISignalIPdu",
									getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
		}
		
	}
	
	/**
	 * No member of this element is checked here, so it never produces a finding from this
	 * verifier.
	 */
	@Override
	public void verifyBusspecificNmEcu(IBusspecificNmEcu busspecificNmEcu,
			APIOperationStatus operationStatus) {
	}
	
	/**
	 * Eight independent value checks, each reported with AA3 under the element name
	 * "CanNmCluster". The order of the if blocks fixes the order in which findings appear in
	 * operationStatus.
	 */
	@Override
	public void verifyCanNmCluster(ICanNmCluster canNmCluster,
			APIOperationStatus operationStatus) {
		if (!canNmCluster.isNmNetworkTimeoutValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmNetworkTimeout",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmWaitBusSleepTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmWaitBusSleepTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMsgCycleTimeValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMsgCycleTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmMessageTimeoutTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMessageTimeoutTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRemoteSleepIndicationTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRemoteSleepIndicationTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmRepeatMessageTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageTime",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmBusloadReductionActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmBusloadReductionActive",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
		if (!canNmCluster.isNmImmediateNmTransmissionsValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmImmediateNmTransmissions",
									"CanNmCluster",
									getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
		}
	}

	/**
	 * Covers members shared by all NM clusters. The bus-specific members are checked separately in
	 * verifyCanNmCluster and verifyFlexrayNmCluster under their own element names.
	 */
	@Override
	public void verifyNmCluster(INmCluster nmCluster,
			APIOperationStatus operationStatus) {
		if (!nmCluster.isNmSynchronizingNetworkValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmSynchronizingNetwork",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelSleepMasterValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmChannelSleepMaster",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		if (!nmCluster.isNmChannelIdValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmChannelId",
									"NmCluster",
									getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// communicationCluster is reported with RA1, unlike the three AA3 checks above it.
		if (!nmCluster.isCommunicationClusterValid() &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"communicationCluster", "NmCluster",
					getNearestIdentifiableClassNameAndAsPath(nmCluster)));
		}
		// Fires only on an empty list, so the actual count passed below is always "0" when this
		// reports. For example, a cluster with no nodes yields RA11A_VERIFICATION_FAILED("nmNode",
		// "NmCluster", path, "1", "0").
		if((nmCluster.getNmNodes().size()<1)&& operationStatus != null)
		{
			// Arguments after the path are the required minimum, then the actual size as text. The
			// list is queried a second time here, not cached from the condition.
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmNode",
									"NmCluster", getNearestIdentifiableClassNameAndAsPath(nmCluster),
									"1", Integer.toString(nmCluster.getNmNodes().size())));
		}
	}

	/**
	 * Checks two single references with RA1 and the rxNmPdu list with RA2A. This list minimum uses
	 * a different code from the RA11A used for NmCluster and NmConfig.
	 */
	@Override
	public void verifyNmNode(INmNode nmNode, APIOperationStatus operationStatus) {
		if ((!nmNode.isNmIfEcuValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"nmIfEcu", "NmNode",
					getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
		// One received NM PDU is the minimum. The reported size is always "0" here, since a list
		// size cannot be below zero.
		if((nmNode.getRxNmPdus().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rxNmPdu",
									"NmNode", getNearestIdentifiableClassNameAndAsPath(nmNode),
									"1", Integer.toString(nmNode.getRxNmPdus().size())));
		}
		if ((!nmNode.isControllerValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"controller", "NmNode",
					getNearestIdentifiableClassNameAndAsPath(nmNode)));
		}
	}

	/**
	 * Only ecuInstance is checked. The other members of the NmEcu element are not examined by this
	 * method.
	 */
	@Override
	public void verifyNmEcu(INmEcu nmEcu, APIOperationStatus operationStatus) {
		if ((!nmEcu.isEcuInstanceValid()) &&
				operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
					"ecuInstance", "NmEcu",
					getNearestIdentifiableClassNameAndAsPath(nmEcu)));
		}
	}

	/**
	 * index is a value check (AA3). The node list needs at least one entry and is reported with
	 * RA2A, the same code as NmNode's rxNmPdu, not RA11A.
	 */
	@Override
	public void verifyNmCoordinator(INmCoordinator nmCoordinator,
			APIOperationStatus operationStatus) {
		if (!nmCoordinator.isIndexValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"index",
									"NmCoordinator",
									getNearestIdentifiableClassNameAndAsPath(nmCoordinator)));
		}
		// Expected "1", actual "0" whenever this triggers, as with the other size checks.
		if((nmCoordinator.getNmNodes().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nmNode",
									"NmCoordinator", getNearestIdentifiableClassNameAndAsPath(nmCoordinator),
									"1", Integer.toString(nmCoordinator.getNmNodes().size())));
		}
	}

	/**
	 * Both members are reported with AA3 under "CanNmClusterCoupling".
	 */
	@Override
	public void verifyCanNmClusterCoupling(
			ICanNmClusterCoupling canNmClusterCoupling,
			APIOperationStatus operationStatus) {
		if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmBusloadReductionEnabled",
									"CanNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
		if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmImmediateRestartEnabled",
									"CanNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
		}
	}

	/**
	 * The generic coupling adds no checks of its own; only the CAN and FlexRay couplings report
	 * anything.
	 */
	@Override
	public void verifyNmClusterCoupling(INmClusterCoupling nmClusterCoupling,
			APIOperationStatus operationStatus) {
	}

	/**
	 * No checks; a CanNmEcu never gets a finding from this verifier.
	 */
	@Override
	public void verifyCanNmEcu(ICanNmEcu canNmEcu,
			APIOperationStatus operationStatus) {
	}

	/**
	 * Each timing member is checked on its own, so both can be reported for the same node.
	 */
	@Override
	public void verifyCanNmNode(ICanNmNode canNmNode,
			APIOperationStatus operationStatus) {
		if (!canNmNode.isNmMsgReducedTimeValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode",
							getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
		if (!canNmNode.isNmMsgCycleOffsetValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode",
							getNearestIdentifiableClassNameAndAsPath(canNmNode)));
		}
	}

	/**
	 * Lower and upper IDs are validated independently. No check here compares them against each
	 * other.
	 */
	@Override
	public void verifyCanNmRangeConfig(ICanNmRangeConfig canNmRangeConfig,
			APIOperationStatus operationStatus) {
		if (!canNmRangeConfig.isLowerCanIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig",
							getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
		if (!canNmRangeConfig.isUpperCanIdValid() && operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus
					.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig",
							getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
		}
	}

	/**
	 * Ten independent value checks reported with AA3 under "FlexrayNmCluster". Names such as
	 * nmRemoteSleepIndicationTime repeat those of CanNmCluster, but the element name in the
	 * finding tells them apart.
	 */
	@Override
	public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster,
			APIOperationStatus operationStatus) {
		if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRemoteSleepIndicationTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmMessageTimeoutTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageTimeValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageTime",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDetectionLockValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDetectionLock",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataEnabledValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataEnabled",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepetitionCycleValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepetitionCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmVotingCycleValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmVotingCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmDataCycleValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataCycle",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmRepeatMessageBitActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmRepeatMessageBitActive",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
		if (!flexrayNmCluster.isNmControlBitVectorActiveValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmControlBitVectorActive",
									"FlexrayNmCluster",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
		}
	}

	/**
	 * Three value checks, all AA3, under "FlexrayNmClusterCoupling".
	 */
	@Override
	public void verifyFlexrayNmClusterCoupling(
			IFlexrayNmClusterCoupling flexrayNmClusterCoupling,
			APIOperationStatus operationStatus) {
		if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmScheduleVariant",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmControlBitVectorEnabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmControlBitVectorEnabled",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
		if (!flexrayNmClusterCoupling.isNmDataDisabledValid()
				&& operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED(
									"nmDataDisabled",
									"FlexrayNmClusterCoupling",
									getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
		}
	}

	/**
	 * No checks; a FlexrayNmEcu never gets a finding from this verifier.
	 */
	@Override
	public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu,
			APIOperationStatus operationStatus) {
	}

	/**
	 * Only nmInstanceId is checked for a FlexRay node.
	 */
	@Override
	public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode,
			APIOperationStatus operationStatus) {
		if (!flexrayNmNode.isNmInstanceIdValid() && operationStatus != null) {
			operationStatus
					.addStatus(TresosDBAPIOperationStatus
							.AA3_VERIFICATION_FAILED("nmInstanceId",
									"FlexrayNmNode", getNearestIdentifiableClassNameAndAsPath(flexrayNmNode)));
		}
	}

	/**
	 * Both lists must hold at least one entry. Each empty list adds its own RA11A finding, so an
	 * empty config yields two findings, each with "1" expected and "0" found.
	 */
	@Override
	public void verifyNmConfig(INmConfig nmConfig,
			APIOperationStatus operationStatus) {
		
		if((nmConfig.getNmIfEcus().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmIfEcu",
									"NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),
									"1", Integer.toString(nmConfig.getNmIfEcus().size())));
		}
		if((nmConfig.getNmClusters().size()<1)&& operationStatus != null)
		{
			operationStatus	.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("nmCluster",
									"NmConfig", getNearestIdentifiableClassNameAndAsPath(nmConfig),
									"1", Integer.toString(nmConfig.getNmClusters().size())));
		}
	}

	
	/**
	* Implementation of method verifyUdpNmCluster() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmCluster the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status){
		// All seven timing and channel attributes are checked independently of each other. The
		// model object is dereferenced without a null check, so a null cluster throws a
		// NullPointerException here. A null status does not skip the checks; it only discards
		// their results.
		if (!udpNmCluster.isNmMessageTimeoutTimeValid()){
			// An AA3 entry carries three values: the attribute name, the element's class name, and
			// the value from getNearestIdentifiableClassNameAndAsPath. That value is computed only
			// when the check fails, so passing objects incur no lookup.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmRemoteSleepIndicationTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmRepeatMessageTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmChannelActiveValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmChannelActive", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmNetworkTimeoutValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmWaitBusSleepTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
		if (!udpNmCluster.isNmMsgCycleTimeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "UdpNmCluster", getNearestIdentifiableClassNameAndAsPath(udpNmCluster)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmClusterCoupling() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmClusterCoupling the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status){
		// Both coupling flags must be valid. A failure on the first does not prevent the second
		// from being checked and reported.
		if (!udpNmClusterCoupling.isNmBusLoadReductionEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusLoadReductionEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
		if (!udpNmClusterCoupling.isNmImmediateRestartEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "UdpNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(udpNmClusterCoupling)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmEcu() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmEcu the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status){
		// Each indication flag is reported separately, so an ECU with neither flag set yields two
		// entries.
		if (!udpNmEcu.isNmRepeatMsgIndicationEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMsgIndicationEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
		if (!udpNmEcu.isNmSynchronizationPointEnabledValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmSynchronizationPointEnabled", "UdpNmEcu", getNearestIdentifiableClassNameAndAsPath(udpNmEcu)));
		}
	}
	
	
	/**
	* Implementation of method verifyUdpNmNode() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param udpNmNode the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status){
		// The cycle offset is the only attribute this node check looks at.
		if (!udpNmNode.isNmMsgCycleOffsetValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "UdpNmNode", getNearestIdentifiableClassNameAndAsPath(udpNmNode)));
		}
	}
	
	
	/**
	* Implementation of method verifyJ1939NmCluster() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmCluster the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmCluster(IJ1939NmCluster j1939NmCluster, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NmEcu() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmEcu the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmEcu(IJ1939NmEcu j1939NmEcu, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NmNode() for AUTOSAR v4.2.15 of package NetworkManagement.
	* No values of the given model object are checked.
	* @param j1939NmNode the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NmNode(IJ1939NmNode j1939NmNode, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyJ1939NodeName() for AUTOSAR v4.2.15 of package NetworkManagement.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param j1939NodeName the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status){
		// All nine name fields are checked in sequence. Each failing field adds its own AA3 entry,
		// with the same attribute name that its valid-check getter uses.
		if (!j1939NodeName.isArbitraryAddressCapableValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isEcuInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isFunctionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isFunctionInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isIdentitiyNumberValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isIndustryGroupValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isManufacturerCodeValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isVehicleSystemValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
		if (!j1939NodeName.isVehicleSystemInstanceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystemInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
		}
	}
	
	
	/**
	* Implementation of method verifyCommonSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param commonSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyCommonSignalPath(ICommonSignalPath commonSignalPath, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifySwcToSwcOperationArguments() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param swcToSwcOperationArguments the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySwcToSwcOperationArguments(ISwcToSwcOperationArguments swcToSwcOperationArguments, APIOperationStatus status){
		// The scalar direction check runs first. It is independent of the operation count check
		// below, so both can report on the same object.
		if (!swcToSwcOperationArguments.isDirectionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
		}
		// The count is taken once for the comparison. The size is read again from the list when
		// the message is built.
		int count = swcToSwcOperationArguments.getOperations().size();		
		// This is true for every count except exactly 2. An empty list (0), a single operation (1)
		// and three operations (3) are all reported, so exactly two operations are required.
		if ((count > 2 || count < 2)){
			// The RA9B arguments are the attribute name, the class name, the path, the lower bound
			// "2", the upper bound "2" and the actual size. For example, one operation reports
			// "2", "2", "1".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", String.valueOf(swcToSwcOperationArguments.getOperations().size())));
		}
	}
	
	
	/**
	* Implementation of method verifySwcToSwcSignal() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param swcToSwcSignal the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status){
		// This signal carries no scalar attributes to check; only the data element count is
		// verified.
		int count = swcToSwcSignal.getDataElements().size();		
		// The same exactly-two rule as for operation arguments applies: any size other than 2,
		// including an empty list, is reported.
		if ((count > 2 || count < 2)){
			// For example, three data elements report lower "2", upper "2" and actual "3".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", String.valueOf(swcToSwcSignal.getDataElements().size())));
		}
	}
	
	
	/**
	* Implementation of method verifyForbiddenSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param forbiddenSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status){
		// At least one physical channel is required. An empty list is the only size that fails
		// this check.
		if (forbiddenSignalPath.getPhysicalChannels().size() < 1){
			// RA2A takes only a minimum, "1", and the actual size, with no upper bound. An empty
			// list reports "1" and "0".
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", String.valueOf(forbiddenSignalPath.getPhysicalChannels().size())));
		}
	}
	
	
	/**
	* Implementation of method verifyPermissibleSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param permissibleSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status){
		// This uses the same at-least-one-channel rule as the forbidden path. An empty list is
		// reported with minimum "1" and actual "0".
		if (permissibleSignalPath.getPhysicalChannels().size() < 1){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "PermissibleSignalPath", getNearestIdentifiableClassNameAndAsPath(permissibleSignalPath), "1", String.valueOf(permissibleSignalPath.getPhysicalChannels().size())));
		}
	}
	
	
	/**
	* Implementation of method verifySeparateSignalPath() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param separateSignalPath the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySeparateSignalPath(ISeparateSignalPath separateSignalPath, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifySignalPathConstraint() for AUTOSAR v4.2.15 of package SignalPaths.
	* No values of the given model object are checked.
	* @param signalPathConstraint the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySignalPathConstraint(ISignalPathConstraint signalPathConstraint, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyPncMapping() for AUTOSAR v4.2.15 of package PncMapping.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param pncMapping the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyPncMapping(IPncMapping pncMapping, APIOperationStatus status){
		// The identifier is the only attribute of a mapping checked here.
		if (!pncMapping.isPncIdentifierValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
		}
	}
	
	
	/**
	* Implementation of method verifyBufferProperties() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param bufferProperties the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status){
		// Header length and in-place are checked independently, so both can be reported for one
		// object.
		if (!bufferProperties.isHeaderLengthValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
		if (!bufferProperties.isInPlaceValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
		}
	}
	
	
	/**
	* Implementation of method verifyDataTransformationSet() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param dataTransformationSet the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyTransformationTechnology() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param transformationTechnology the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status){
		// The protocol, version and transformer class are plain attributes and use AA3 entries.
		if (!transformationTechnology.isProtocolValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if (!transformationTechnology.isVersionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		if (!transformationTechnology.isTransformerClassValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
		// Buffer properties are reported through RA7 instead of AA3. RA7 takes the same three
		// values, the attribute name, the class name and the path, and no bounds.
		if (!transformationTechnology.isBufferPropertiesValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
		}
	}
	
	
	/**
	* Implementation of method verifyTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param transformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationComSpecProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationComSpecProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status){
		// The disable flag and the maximum error state are checked separately; failing one does
		// not stop the other.
		if (!endToEndTransformationComSpecProps.isDisableEndToEndCheckValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("disableEndToEndCheck", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
		if (!endToEndTransformationComSpecProps.isMaxErrorStateValidValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxErrorStateValid", "EndToEndTransformationComSpecProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationComSpecProps)));
		}
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status){
		int length =  endToEndTransformationISignalProps.getDataIds().length;		
		if (length < 0){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", String.valueOf(length)));
		}
	}
	
	
	/**
	* Implementation of method verifyTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param transformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status){
		// The transformer is reported through RA1 with no bound arguments. It is the only check
		// made for these signal props.
		if (!transformationISignalProps.isTransformerValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
		}
	}
	
	
	/**
	* Implementation of method verifySOMEIPTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param sOMEIPTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status){
		// Byte order, interface version and alignment each add their own AA3 entry when invalid.
		if (!sOMEIPTransformationDescription.isByteOrderValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		if (!sOMEIPTransformationDescription.isInterfaceVersionValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
		if (!sOMEIPTransformationDescription.isAlignmentValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
		}
	}
	
	
	/**
	* Implementation of method verifySOMEIPTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param sOMEIPTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifySOMEIPTransformationISignalProps(ISOMEIPTransformationISignalProps sOMEIPTransformationISignalProps, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyUserDefinedTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param userDefinedTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUserDefinedTransformationDescription(IUserDefinedTransformationDescription userDefinedTransformationDescription, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyUserDefinedTransformationISignalProps() for AUTOSAR v4.2.15 of package Transformer.
	* No values of the given model object are checked.
	* @param userDefinedTransformationISignalProps the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyUserDefinedTransformationISignalProps(IUserDefinedTransformationISignalProps userDefinedTransformationISignalProps, APIOperationStatus status){
	
	}
	
	
	/**
	* Implementation of method verifyEndToEndTransformationDescription() for AUTOSAR v4.2.15 of package Transformer.
	* The method will check all values within the given model object if they are not empty - EXCEPT
	* collection values will be mandatory.
	* @param endToEndTransformationDescription the model element to verify
	* @param status the APIOperationStatus where to write the verification results
	*/
	@Override
	public void verifyEndToEndTransformationDescription(IEndToEndTransformationDescription endToEndTransformationDescription, APIOperationStatus status){
		// The shift count and the profile name are the two attributes checked for this
		// description. Each failure adds its own AA3 entry.
		if (!endToEndTransformationDescription.isUpperHeaderBitsToShiftValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperHeaderBitsToShift", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
		if (!endToEndTransformationDescription.isProfileNameValid()){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
		}
	}
	
	
	

    /**
     * Overrides without calling super, so no check of any parent implementation runs for this
     * element in this verifier.
     */
    @Override
    public void verifyAUTOSAR(IAUTOSAR iAutosar, final APIOperationStatus status) {
	}

    /**
     * Master, host and slave are checked independently. Entries are added in that order, and up to
     * three entries can be produced for one gateway.
     */
    @Override
    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway,
            APIOperationStatus status) {
        // The validity getter is called before the null test, so it runs even when status is null.
        // Only the path lookup and the status entry are skipped. The element itself must not be
        // null, or this line throws.
        if (!globalTimeGateway.isMasterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "master", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isHostValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "host", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isSlaveValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "slave", "GlobalTimeGateway",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
    }

    @Override
    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave,
            APIOperationStatus status) {
        if (!globalTimeSlave.isCommunicationConnectorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "communicationConnector", "GlobalTimeSlave",
                    getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    /**
     * Both attributes are checked even if the first fails, giving up to two entries.
     */
    @Override
    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain,
            APIOperationStatus status) {
        if (!globalTimeDomain.isDomainIdValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId",
                    "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
        if (!globalTimeDomain.isSyncLossTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncLossTimeout",
                    "GlobalTimeDomain", getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }
    
    @Override
    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster,
            APIOperationStatus status) {
        // The first two attributes go through the AA3 factory and the connector through RA1. Each
        // entry names the attribute and the class as literal strings, which must match the model
        // names shown to the user.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector",
                    "GlobalTimeMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    @Override
    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster,
            APIOperationStatus status) {
        // Both attributes are checked independently, and each failure adds its own AA3 entry.
        if (!globalTimeCanMaster.isFollowUpOffsetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("followUpOffset",
                    "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout",
                    "GlobalTimeCanMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }
    
    @Override
    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave,
            APIOperationStatus status) {
        if (!globalTimeCanSlave.isCrcValidatedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
                    "GlobalTimeCanSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    @Override
    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster,
            APIOperationStatus status) {
        if (!globalTimeFrMaster.isCrcSecuredValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured",
                    "GlobalTimeFrMaster", getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }
    
    @Override
    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave,
            APIOperationStatus status) {
        if (!globalTimeFrSlave.isCrcValidatedValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated",
                    "GlobalTimeFrSlave", getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }
    
    /**
     * Adds no checks for this element and does not delegate to the parent implementation. An empty
     * body here means nothing is ever reported for it.
     */
    @Override
    public void verifyGlobalTimeEthMaster(
            IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus status) {
    }

    /**
     * Adds no checks for this element and does not delegate to the parent implementation.
     */
    @Override
    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave,
            APIOperationStatus status) {
    }

    /**
     * None of the connection-level checks are done here. Only the DoIp-specific method below
     * reports anything.
     */
    @Override
    public void verifyDiagnosticConnection(
    		IDiagnosticConnection diagnosticConnection,
            APIOperationStatus status) {
    }

    @Override
    public void verifyTpConnection(ITpConnection tpConnection,
            APIOperationStatus status) {
    }

    @Override
    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent,
            APIOperationStatus status) {
    }

    @Override
    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection,
            APIOperationStatus status) {
        // Target and source addresses are checked separately from the SDU, so a connection can
        // yield up to three entries.
        if (!doIpTpConnection.isTpSduValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress",
                    "DoIpTpConnection", getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }
    
    @Override
    public void verifyDataTransformation(IDataTransformation iDataTransformation, APIOperationStatus status) {

        // This flag check runs before the list-size check. Its entry, if any, comes first in the
        // status.
        if (!iDataTransformation.isExecuteDespiteDataUnavailabilityValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(iDataTransformation)));
        }
        // An empty chain list is the only failure here. The entry carries the expected minimum "1"
        // and the actual count, so an element with no chains reports "1" and "0". Keep the "1" in
        // step with the test if the minimum changes.
        if (iDataTransformation.getTransformerChains().size()<1 && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("transformerChain", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(iDataTransformation), "1", Integer.toString(iDataTransformation.getTransformerChains().size())));
        }
    }

    @Override
    public void verifyBswEvent(IBswEvent iBswEvent, APIOperationStatus status) {
        if (!iBswEvent.isStartsOnEventValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(iBswEvent)));
        }
    }

    /**
     * Adds no checks and does not call super, so nothing is reported for this element.
     */
    @Override
    public void verifyBswSchedulableEntity(
            IBswSchedulableEntity iBswSchedulableEntity,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswModuleEntity(IBswModuleEntity iBswModuleEntity,
            APIOperationStatus status) {
        if (!iBswModuleEntity.isImplementedEntryValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(iBswModuleEntity)));
        }
    }

    @Override
    public void verifyBswInternalTriggeringPoint(
            IBswInternalTriggeringPoint iBswInternalTriggeringPoint,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswInternalBehavior(IBswInternalBehavior iBswInternalBehavior,
            APIOperationStatus status) {
        // At least one entity is required. An empty list reports the expected minimum "1" against
        // the actual count "0". Note that this check uses a different status factory than the
        // transformer-chain check above.
        if (iBswInternalBehavior.getEntitys().size()<1 && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("entity", "BswInternalBehavior", getNearestIdentifiableClassNameAndAsPath(iBswInternalBehavior), "1", Integer.toString(iBswInternalBehavior.getEntitys().size())));
        }
    }

    @Override
    public void verifyBswModeReceiverPolicy(
            IBswModeReceiverPolicy iBswModeReceiverPolicy,
            APIOperationStatus status) {
        // The flag uses AA3 and the mode-group reference uses RA1. Both checks always run.
        if (!iBswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeReceiverPolicy)));
        }
        if (!iBswModeReceiverPolicy.isRequiredModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeReceiverPolicy)));
        }
    }

    @Override
    public void verifyBswTriggerDirectImplementation(
            IBswTriggerDirectImplementation iBswTriggerDirectImplementation,
            APIOperationStatus status) {
        // Task and mastered trigger are checked independently. Up to two entries can be added.
        if (!iBswTriggerDirectImplementation.isTaskValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("task", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(iBswTriggerDirectImplementation)));
        }
        if (!iBswTriggerDirectImplementation.isMasteredTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(iBswTriggerDirectImplementation)));
        }
    }

    @Override
    public void verifyBswModeSenderPolicy(
            IBswModeSenderPolicy iBswModeSenderPolicy, APIOperationStatus status) {
        // Queue length and provided mode group are checked independently. Up to two entries can be
        // added.
        if (!iBswModeSenderPolicy.isQueueLengthValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeSenderPolicy)));
        }
        if (!iBswModeSenderPolicy.isProvidedModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(iBswModeSenderPolicy)));
        }
    }

    @Override
    public void verifyBswModeSwitchAckRequest(
            IBswModeSwitchAckRequest iBswModeSwitchAckRequest,
            APIOperationStatus status) {
        if (!iBswModeSwitchAckRequest.isTimeoutValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchAckRequest)));
        }
    }

    @Override
    public void verifyBswCalledEntity(IBswCalledEntity iBswCalledEntity,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswExternalTriggerOccurredEvent(
            IBswExternalTriggerOccurredEvent iBswExternalTriggerOccurredEvent,
            APIOperationStatus status) {
        if (!iBswExternalTriggerOccurredEvent.isTriggerValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iBswExternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInternalTriggerOccurredEvent(
            IBswInternalTriggerOccurredEvent iBswInternalTriggerOccurredEvent,
            APIOperationStatus status) {
        if (!iBswInternalTriggerOccurredEvent.isEventSourceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(iBswInternalTriggerOccurredEvent)));
        }
    }

    @Override
    public void verifyBswInterruptEntity(
            IBswInterruptEntity iBswInterruptEntity, APIOperationStatus status) {
        // Both interrupt attributes are reported through AA3 and checked independently.
        if (!iBswInterruptEntity.isInterruptCategoryValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(iBswInterruptEntity)));
        }
        if (!iBswInterruptEntity.isInterruptSourceValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(iBswInterruptEntity)));
        }
    }

    @Override
    public void verifyBswModeSwitchedAckEvent(
            IBswModeSwitchedAckEvent iBswModeSwitchedAckEvent,
            APIOperationStatus status) {
        if (!iBswModeSwitchedAckEvent.isModeGroupValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchedAckEvent)));
        }
    }

    @Override
    public void verifyBswModeSwitchEvent(
            IBswModeSwitchEvent iBswModeSwitchEvent, APIOperationStatus status) {
        // The activation check is independent of the mode count below, so both can report for the
        // same event.
        if (!iBswModeSwitchEvent.isActivationValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchEvent)));
        }
        // The allowed count is one or two modes, inclusive. With three modes the entry carries
        // "1", "2" and "3"; with none it carries "1", "2" and "0". The count is read again when
        // building the message, so both reads must see the same list.
        int size = iBswModeSwitchEvent.getModes().size();
		if ((size>2 || size<1) && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(iBswModeSwitchEvent), "1", "2", Integer.toString(iBswModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyBswTimingEvent(IBswTimingEvent iBswTimingEvent,
            APIOperationStatus status) {
        if (!iBswTimingEvent.isPeriodValid() && status!=null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(iBswTimingEvent)));
        }
    }

    @Override
    public void verifyBswBackgroundEvent(IBswBackgroundEvent iBswBackgroundEvent,
            APIOperationStatus status) {
    }

    @Override
    public void verifyBswSchedulerNamePrefix(
            IBswSchedulerNamePrefix iBswSchedulerNamePrefix,
            APIOperationStatus status) {
    }

  /**
   * Verifies the BswServiceDependency instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswServiceDependency(IBswServiceDependency bswServiceDependency, APIOperationStatus operationStatus) {
    // Every check in this class follows this rule. The validity getter is called first, and its
    // result is recorded only when operationStatus is non-null. With a null pool the getters still
    // run but nothing is recorded. The element is dereferenced without a null test, so callers
    // must pass a non-null element.
    if (bswServiceDependency.isServiceNeedsValid() == false && operationStatus != null) {
      // The path helper is called only when a check fails, so the lookup is paid for only when a
      // status is added. serviceNeeds is the only attribute here reported with RA7.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
    }
  }

  /**
   * Verifies the RoleBasedBswModuleEntryAssignment instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyRoleBasedBswModuleEntryAssignment(IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus operationStatus) {
    // The role is checked before the assigned entry, and both can add a status. role fails with
    // AA3 and assignedEntry with RA1.
    if (roleBasedBswModuleEntryAssignment.isRoleValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
    if (roleBasedBswModuleEntryAssignment.isAssignedEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
    }
  }

  /**
   * Verifies the BswDataReceptionPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataReceptionPolicy(IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus operationStatus) {
    // receivedData is the only checked reference of a reception policy. A failure adds one RA1
    // status.
    if (bswDataReceptionPolicy.isReceivedDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
    }
  }

  /**
   * Verifies the BswDistinguishedPartition instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDistinguishedPartition(IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswAsynchronousServerCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus operationStatus) {
    // The same calledEntry check appears for asynchronous, direct and synchronous call points. The
    // second argument names the concrete class, so the message tells which kind of call point
    // failed.
    if (bswAsynchronousServerCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
    }
  }

  /**
   * Verifies the BswModuleCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleCallPoint(IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswAsynchronousServerCallResultPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallResultPoint(IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus operationStatus) {
    // A result point is judged only on its asynchronousServerCallPoint reference. Whether that
    // call point is itself valid is left to its own verifier.
    if (bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
    }
  }

  /**
   * Verifies the BswAsynchronousServerCallReturnsEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswAsynchronousServerCallReturnsEvent(IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus operationStatus) {
    // Only the eventSource reference decides validity here. A failure adds exactly one RA1 status.
    if (bswAsynchronousServerCallReturnsEvent.isEventSourceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
    }
  }

  /**
   * Verifies the BswScheduleEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswScheduleEvent(IBswScheduleEvent bswScheduleEvent, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswDataReceivedEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataReceivedEvent(IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus operationStatus) {
    // The data reference is the only check for a received event. One failure gives one RA1 status.
    if (bswDataReceivedEvent.isDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
    }
  }

  /**
   * Verifies the BswDirectCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDirectCallPoint(IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus operationStatus) {
    // Reported under "BswDirectCallPoint" so it can be told apart from the other call point kinds
    // that share the calledEntry name.
    if (bswDirectCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
    }
  }

  /**
   * Verifies the BswModeManagerErrorEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModeManagerErrorEvent(IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus operationStatus) {
    // The modeGroup reference decides validity. The message names the mode manager error event
    // class, not the mode group.
    if (bswModeManagerErrorEvent.isModeGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
    }
  }

  /**
   * Verifies the BswOperationInvokedEvent instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswOperationInvokedEvent(IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus operationStatus) {
    // Only the entry reference is checked. A failure adds one RA1 status under
    // "BswOperationInvokedEvent".
    if (bswOperationInvokedEvent.isEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
    }
  }

  /**
   * Verifies the BswQueuedDataReceptionPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswQueuedDataReceptionPolicy(IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus operationStatus) {
    // queueLength is reported with AA3, unlike the reference checks of the other policies, which
    // use RA1.
    if (bswQueuedDataReceptionPolicy.isQueueLengthValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
    }
  }

  /**
   * Verifies the BswSynchronousServerCallPoint instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswSynchronousServerCallPoint(IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus operationStatus) {
    // Reported under "BswSynchronousServerCallPoint", the counterpart of the asynchronous call
    // point check.
    if (bswSynchronousServerCallPoint.isCalledEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
    }
  }

  /**
   * Verifies the BswVariableAccess instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswVariableAccess(IBswVariableAccess bswVariableAccess, APIOperationStatus operationStatus) {
    // The accessedVariable reference is the only check. The nearest identifiable path locates the
    // access in the message.
    if (bswVariableAccess.isAccessedVariableValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
    }
  }

  /**
   * Verifies the BswApiOptions instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswApiOptions(IBswApiOptions bswApiOptions, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswInternalTriggeringPointPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus operationStatus) {
    // Only bswInternalTriggeringPoint is checked. A failure adds one RA1 status.
    if (bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
    }
  }

  /**
   * Verifies the BswDataSendPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDataSendPolicy(IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus operationStatus) {
    // The attribute string "proviedeData" matches the getter name isProviedeDataValid exactly.
    // Changing one without the other makes the report name an attribute the getter does not check.
    if (bswDataSendPolicy.isProviedeDataValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("proviedeData", "BswDataSendPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataSendPolicy)));
    }
  }

  /**
   * Verifies the BswParameterPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswParameterPolicy(IBswParameterPolicy bswParameterPolicy, APIOperationStatus operationStatus) {
    // perInstanceParameter is the only checked reference of a parameter policy.
    if (bswParameterPolicy.isPerInstanceParameterValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceParameter", "BswParameterPolicy", getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));
    }
  }

  /**
   * Verifies the BswReleasedTriggerPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswReleasedTriggerPolicy(IBswReleasedTriggerPolicy bswReleasedTriggerPolicy, APIOperationStatus operationStatus) {
    // releasedTrigger is the only checked reference. A failure adds one RA1 status.
    if (bswReleasedTriggerPolicy.isReleasedTriggerValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("releasedTrigger", "BswReleasedTriggerPolicy", getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));
    }
  }

  /**
   * Verifies the BswExclusiveAreaPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswExclusiveAreaPolicy(IBswExclusiveAreaPolicy bswExclusiveAreaPolicy, APIOperationStatus operationStatus) {
    // exclusiveArea is the only checked reference of this policy.
    if (bswExclusiveAreaPolicy.isExclusiveAreaValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("exclusiveArea", "BswExclusiveAreaPolicy", getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));
    }
  }

  /**
   * Verifies the BswClientPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswClientPolicy(IBswClientPolicy bswClientPolicy, APIOperationStatus operationStatus) {
    // requiredClientServerEntry is the only checked reference of a client policy.
    if (bswClientPolicy.isRequiredClientServerEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredClientServerEntry", "BswClientPolicy", getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));
    }
  }

  /**
   * Verifies the BswPerInstanceMemoryPolicy instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy bswPerInstanceMemoryPolicy, APIOperationStatus operationStatus) {
    // arTypedPerInstanceMemory is the only checked reference of this policy.
    if (bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("arTypedPerInstanceMemory", "BswPerInstanceMemoryPolicy", getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));
    }
  }

  /**
   * Verifies the BswModuleDescription instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleDescription(IBswModuleDescription bswModuleDescription, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the ModeInBswModuleDescriptionInstanceRef instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyModeInBswModuleDescriptionInstanceRef(IModeInBswModuleDescriptionInstanceRef modeInBswModuleDescriptionInstanceRef, APIOperationStatus operationStatus) {
    // Both references of the instance ref are checked even if the first fails. A ref with an
    // invalid target mode and an invalid context group adds two RA1 statuses, targetMode first.
    if (modeInBswModuleDescriptionInstanceRef.isTargetModeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetMode", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
    if (modeInBswModuleDescriptionInstanceRef.isContextModeDeclarationGroupValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextModeDeclarationGroup", "ModeInBswModuleDescriptionInstanceRef", getNearestIdentifiableClassNameAndAsPath(modeInBswModuleDescriptionInstanceRef)));
    }
  }

  /**
   * Verifies the BswDebugInfo instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswDebugInfo(IBswDebugInfo bswDebugInfo, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswImplementation instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswImplementation(IBswImplementation bswImplementation, APIOperationStatus operationStatus) {
    // arReleaseVersion and behavior are checked separately, so a failure of one never hides the
    // other. The release version failure uses AA3 and the behavior failure uses RA1.
    if (bswImplementation.isArReleaseVersionValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arReleaseVersion", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
    if (bswImplementation.isBehaviorValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("behavior", "BswImplementation", getNearestIdentifiableClassNameAndAsPath(bswImplementation)));
    }
  }

  /**
   * Verifies the BswModuleDependency instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleDependency(IBswModuleDependency bswModuleDependency, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the BswModuleEntry instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleEntry(IBswModuleEntry bswModuleEntry, APIOperationStatus operationStatus) {
    // Five independent checks, all reported with AA3. An entry that fails every one adds five
    // statuses in this order: isSynchronous, executionContext, callType, isReentrant,
    // swServiceImplPolicy. Each quoted name is the attribute shown in the report and must stay in
    // step with the getter beside it.
    if (bswModuleEntry.isIsSynchronousValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSynchronous", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isExecutionContextValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executionContext", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isCallTypeValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("callType", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isIsReentrantValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isReentrant", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
    if (bswModuleEntry.isSwServiceImplPolicyValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swServiceImplPolicy", "BswModuleEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));
    }
  }

  /**
   * Verifies the BswModuleClientServerEntry instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyBswModuleClientServerEntry(IBswModuleClientServerEntry bswModuleClientServerEntry, APIOperationStatus operationStatus) {
    // Only encapsulatedEntry is checked for a client-server entry. Its other attributes add
    // nothing here.
    if (bswModuleClientServerEntry.isEncapsulatedEntryValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("encapsulatedEntry", "BswModuleClientServerEntry", getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));
    }
  }

  /**
   * Verifies the DiagnosticContributionSet instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyDiagnosticContributionSet(IDiagnosticContributionSet diagnosticContributionSet, APIOperationStatus operationStatus) {
  }

  /**
   * Verifies the DiagnosticServiceTable instance.
   *  @param operationStatus status pool to add new verification errors (addStatus)
   */
  @Override
  public void verifyDiagnosticServiceTable(IDiagnosticServiceTable diagnosticServiceTable, APIOperationStatus operationStatus) {
    // The four table checks run in this order with no early return. Each failure adds its own
    // status, so one table can add up to four. protocolKind fails with AA3, ecuInstance with RA1
    // and both list counts with RA2A.
    if (diagnosticServiceTable.isProtocolKindValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolKind", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
    }
    if (diagnosticServiceTable.isEcuInstanceValid() == false && operationStatus != null) {
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable)));
    }
    // Requires at least one diagnostic connection. The count is read before operationStatus is
    // tested for null, so getDiagnosticConnections() runs and must return a non-null list even
    // when no status pool is passed.
    if (diagnosticServiceTable.getDiagnosticConnections().size() < 1 && operationStatus != null) {
      // The minimum and the found count are passed as strings, so an empty list reports "1" and
      // "0". size() is read a second time here, so the message shows the count at the moment of
      // reporting.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("diagnosticConnection", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getDiagnosticConnections().size())));
    }
    // Service instances have the same lower bound of one. This check is independent of the
    // connection check, so a table with neither adds two separate RA2A statuses.
    if (diagnosticServiceTable.getServiceInstances().size() < 1 && operationStatus != null) {
      // An empty service instance list gives the arguments "1" and "0", the same as for
      // connections.
      operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("serviceInstance", "DiagnosticServiceTable", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceTable), "1", Integer.toString(diagnosticServiceTable.getServiceInstances().size())));
    }
  }

	/**
	 * The validity test itself belongs to the model object; this method only turns a false result
	 * into a status entry naming the attribute, the type and the path from
	 * getNearestIdentifiableClassNameAndAsPath.
	 */
	@Override
	public void verifyDiagnosticCondition(final IDiagnosticCondition object, final APIOperationStatus status) {
		// The object is dereferenced before status is looked at, so a null object fails even when
		// status is null.
		if (! object.isInitValueValid()) {
			// A null status is accepted: the checks still run, but their results are dropped and
			// the call has no effect.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "DiagnosticCondition", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	/**
	 * This verifier has no rule for this type, so the empty override passes every object.
	 */
	@Override
	public void verifyDiagnosticStorageCondition(final IDiagnosticStorageCondition object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(final IDiagnosticEnableCondition object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(final IDiagnosticConditionGroup object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageConditionGroup(final IDiagnosticStorageConditionGroup object, final APIOperationStatus status) {
	// Multiplicity lower bound: at least one storage condition is required. An empty group fails
	// and any non-empty one passes; no upper bound is checked.
	if (object.getStorageConditions().size() <  1) {
		if (status != null) {
			// The expected minimum and the actual count are passed as strings, so an empty group
			// reports "1" against "0".
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getStorageConditions().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticEnableConditionGroup(final IDiagnosticEnableConditionGroup object, final APIOperationStatus status) {
	// Same lower bound of one as for storage condition groups, applied to enable conditions.
	if (object.getEnableConditions().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getEnableConditions().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(final IDiagnosticDebounceAlgorithmProps object, final APIOperationStatus status) {
		// The two checks are independent and neither returns early, so an object failing both adds
		// two entries, debounceBehavior first.
		if (! object.isDebounceBehaviorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("debounceBehavior", "DiagnosticDebounceAlgorithmProps", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		// This check reports with a different status code from the one above; each check chooses
		// its own code.
		if (! object.isDebounceAlgorithmValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("debounceAlgorithm", "DiagnosticDebounceAlgorithmProps", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticAbstractDataIdentifier(final IDiagnosticAbstractDataIdentifier object, final APIOperationStatus status) {
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticAbstractDataIdentifier", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticDataElement(final IDiagnosticDataElement object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(final IDiagnosticDataIdentifier object, final APIOperationStatus status) {
	// At least one data element is required. The count goes to RA9A rather than RA2A but with the
	// same argument layout, e.g. "1" and "0" for an identifier with no data elements.
	if (object.getDataElements().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dataElement","DiagnosticDataIdentifier",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getDataElements().size()))  );
		}
	}
	}

	@Override
	public void verifyDiagnosticParameter(final IDiagnosticParameter object, final APIOperationStatus status) {
		// Both checks always run, so one parameter can get a bitOffset entry and a dataElement
		// entry in the same call.
		if (! object.isBitOffsetValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bitOffset", "DiagnosticParameter", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement", "DiagnosticParameter", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(final IDiagnosticDynamicDataIdentifier object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(final IDiagnosticRequestRoutineResults object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(final IDiagnosticRoutine object, final APIOperationStatus status) {
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticRoutine", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticStartRoutine(final IDiagnosticStartRoutine object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(final IDiagnosticStopRoutine object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(final IDiagnosticCommonElement object, final APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(final IBswServiceDependencyIdent object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(final IDiagnosticDemProvidedDataMapping object, final APIOperationStatus status) {
		if (! object.isDataProviderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataProvider", "DiagnosticDemProvidedDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(final IDiagnosticServiceDataMapping object, final APIOperationStatus status) {
		// Readers of the status see entries in check order: a mapping failing both checks lists
		// mappedDataElement before diagnosticDataElement.
		if (! object.isMappedDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isDiagnosticDataElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticDataElement", "DiagnosticServiceDataMapping", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(final IDiagnosticServiceSwMapping object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(final IDiagnosticSwMapping object, final APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(final ISwcServiceDependencyInCompositionInstanceRef object, final APIOperationStatus status) {
		// Three independent checks run in written order: target, then the context list, then base.
		// For example, a reference with no context prototypes and an invalid base yields two
		// entries.
		if (! object.isTargetSwcServiceDependencyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	// At least one context prototype is required, and an empty list reports "1" against "0".
	if (object.getContextSwComponentPrototypes().size() <  1) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef",this.getNearestIdentifiableClassNameAndAsPath(object),"1", Integer.toString(object.getContextSwComponentPrototypes().size()))  );
		}
	}
		if (! object.isBaseValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base", "SwcServiceDependencyInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDataPrototypeInSystemInstanceRef(final IDataPrototypeInSystemInstanceRef object, final APIOperationStatus status) {
		if (! object.isContextPortValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "DataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticAccessPermission(final IDiagnosticAccessPermission object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(final IDiagnosticSecurityLevel object, final APIOperationStatus status) {
		// Each of the five size and time attributes is checked on its own, so one security level
		// can add up to five entries in a single call.
		if (! object.isAccessDataRecordSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessDataRecordSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isKeySizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("keySize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isNumFailedSecurityAccessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numFailedSecurityAccess", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSecurityDelayTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTime", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSeedSizeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("seedSize", "DiagnosticSecurityLevel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticSession(final IDiagnosticSession object, final APIOperationStatus status) {
		// Four independent attribute checks with no early return; an id failure, if present, is
		// always recorded first.
		if (! object.isIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isJumpToBootLoaderValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("jumpToBootLoader", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isP2ServerMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2ServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isP2StarServerMaxValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("p2StarServerMax", "DiagnosticSession", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(final IDiagnosticClearDiagnosticInformation object, final APIOperationStatus status) {
		if (! object.isClearDiagnosticInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("clearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformation", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(final IDiagnosticClearDiagnosticInformationClass object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(final IDiagnosticComControl object, final APIOperationStatus status) {
		if (! object.isComControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("comControlClass", "DiagnosticComControl", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	@Override
	public void verifyDiagnosticComControlClass(final IDiagnosticComControlClass object, final APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(final IDiagnosticComControlSubNodeChannel object, final APIOperationStatus status) {
		// subNodeNumber and subNodeChannel are reported with different status codes, and both may
		// be added in one call.
		if (! object.isSubNodeNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subNodeNumber", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
		if (! object.isSubNodeChannelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("subNodeChannel", "DiagnosticComControlSubNodeChannel", this.getNearestIdentifiableClassNameAndAsPath(object)) );
			}
		}
	}

	// ************************************************************************
	// Diagnostic Service Model Elements
	// ************************************************************************

	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {

		// The element must not be null, because it is dereferenced here before anything else,
		// while a null status is tolerated. None of the checks returns early, so one call can add
		// several failures, in the order the checks appear.
		if(diagnosticComControlSpecificChannel.isSubnetNumberValid() == false) {

			// A null status only suppresses reporting. The validity getter has already run, so the
			// call does the same work but records nothing.
			if (status != null) {
				// The arguments are the property name as spelled in the model, the element type
				// name without the interface's leading I, and the class name and path of the
				// nearest identifiable owner, so a message can be traced back to its element.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subnetNumber",
						"DiagnosticComControlSpecificChannel",
						getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
			}
		}

		// In this class, RA1 is used for dataIdentifier and for properties named after a class or
		// channel, and AA3 for the other properties. A new check should follow the same split so
		// its failure is reported like the existing ones.
		if(diagnosticComControlSpecificChannel.isSpecificChannelValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("specificChannel",
						"DiagnosticComControlSpecificChannel",
						getNearestIdentifiableClassNameAndAsPath(diagnosticComControlSpecificChannel)));
			}
		}
	}

	/**
	 * Reports dtcSettingParameter before dtcSettingClass, so a caller that lists failures in order
	 * sees the parameter problem first.
	 */
	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {

		if(diagnosticControlDTCSetting.isDtcSettingParameterValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcSettingParameter",
						"DiagnosticControlDTCSetting",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}

		if(diagnosticControlDTCSetting.isDtcSettingClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dtcSettingClass",
						"DiagnosticControlDTCSetting",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSetting)));
			}
		}
	}

	/**
	 * Has only one check, so this method adds at most one failure per call.
	 */
	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {

		if(diagnosticControlDTCSettingClass.isControlOptionRecordPresentValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("controlOptionRecordPresent",
						"DiagnosticControlDTCSettingClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticControlDTCSettingClass)));
			}
		}
	}

	/**
	 * Checks only the dataIdentifier property. The subtypes below check their own read or write
	 * class in their own methods.
	 */
	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {

		if(diagnosticDataByIdentifier.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataByIdentifier)));
			}
		}
	}

	/**
	 * Reports only readClass. Any dataIdentifier failure on the same element is reported by
	 * verifyDiagnosticDataByIdentifier.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {

		if(diagnosticReadDataByIdentifier.isReadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
						"DiagnosticReadDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifier)));
			}
		}
	}

	/**
	 * maxDidToRead is reported with AA3 because, unlike the class properties, it is checked as a
	 * value.
	 */
	@Override
	public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {

		if(diagnosticReadDataByIdentifierClass.isMaxDidToReadValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxDidToRead",
						"DiagnosticReadDataByIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByIdentifierClass)));
			}
		}
	}

	/**
	 * Mirrors the read case and checks only writeClass.
	 */
	@Override
	public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {

		if(diagnosticWriteDataByIdentifier.isWriteClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
						"DiagnosticWriteDataByIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticWriteDataByIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {



	}

	/**
	 * Three independent checks, so up to three failures per call. The property names repeat those
	 * used elsewhere, but the second argument keeps this element type distinct in the message.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {

		// maxSourceElement is checked first and reported with AA3. The two properties below use
		// RA1.
		if(diagnosticDynamicallyDefineDataIdentifier.isMaxSourceElementValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxSourceElement",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}

		// The same dataIdentifier property name is used by other elements. The element type passed
		// as the second argument is what tells those messages apart.
		if(diagnosticDynamicallyDefineDataIdentifier.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}

		if(diagnosticDynamicallyDefineDataIdentifier.isDynamicallyDefineDataIdentifierClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dynamicallyDefineDataIdentifierClass",
						"DiagnosticDynamicallyDefineDataIdentifier",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifier)));
			}
		}
	}

	/**
	 * Both properties are reported with AA3, so this class adds no RA1 failure.
	 */
	@Override
	public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {

		if(diagnosticDynamicallyDefineDataIdentifierClass.isCheckPerSourceIdValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("checkPerSourceId",
						"DiagnosticDynamicallyDefineDataIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
			}
		}

		// Runs even when checkPerSourceId has already failed, so both failures can be reported
		// together.
		if(diagnosticDynamicallyDefineDataIdentifierClass.isConfigurationHandlingValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configurationHandling",
						"DiagnosticDynamicallyDefineDataIdentifierClass",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDynamicallyDefineDataIdentifierClass)));
			}
		}
	}

	/**
	 * respondToReset is reported with AA3 and ecuResetClass with RA1. Both are checked on every
	 * call.
	 */
	@Override
	public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {

		if(diagnosticEcuReset.isRespondToResetValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("respondToReset",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}

		if(diagnosticEcuReset.isEcuResetClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuResetClass",
						"DiagnosticEcuReset",
						getNearestIdentifiableClassNameAndAsPath(diagnosticEcuReset)));
			}
		}
	}

	@Override
	public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {



	}

	/**
	 * Five independent checks, so up to five failures per call. The three AA3 checks come before
	 * the two RA1 checks, which keeps value problems ahead of reference problems in the status.
	 */
	@Override
	public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {

		if(diagnosticIOControl.isFreezeCurrentStateValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freezeCurrentState",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		// Does not depend on the result for freezeCurrentState. Each of these flags is judged only
		// on its own.
		if(diagnosticIOControl.isResetToDefaultValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetToDefault",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		if(diagnosticIOControl.isShortTermAdjustmentValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortTermAdjustment",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		// The dataIdentifier check uses the same property name as in
		// verifyDiagnosticDataByIdentifier, with DiagnosticIOControl as the element type.
		if(diagnosticIOControl.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}

		if(diagnosticIOControl.isIoControlClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ioControlClass",
						"DiagnosticIOControl",
						getNearestIdentifiableClassNameAndAsPath(diagnosticIOControl)));
			}
		}
	}

	@Override
	public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {



	}

	/**
	 * Checks only dataTransferClass. The memory-by-address subtypes below each check their own
	 * class property.
	 */
	@Override
	public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {

		if(diagnosticDataTransfer.isDataTransferClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataTransferClass",
						"DiagnosticDataTransfer",
						getNearestIdentifiableClassNameAndAsPath(diagnosticDataTransfer)));
			}
		}
	}

	@Override
	public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {



	}

	@Override
	public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {



	}

	/**
	 * Uses the property name readClass, the same as the data-by-identifier read element. The
	 * element type argument keeps the two messages apart.
	 */
	@Override
	public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {

		if(diagnosticReadMemoryByAddress.isReadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readClass",
						"DiagnosticReadMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadMemoryByAddress)));
			}
		}
	}

	@Override
	public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {



	}

	/**
	 * One RA1 check, so this method adds at most one failure per call.
	 */
	@Override
	public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {

		if(diagnosticRequestDownload.isRequestDownloadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestDownloadClass",
						"DiagnosticRequestDownload",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestDownload)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {



	}

	/**
	 * Follows the same pattern as the download case, for requestUploadClass.
	 */
	@Override
	public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {

		if(diagnosticRequestUpload.isRequestUploadClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestUploadClass",
						"DiagnosticRequestUpload",
						getNearestIdentifiableClassNameAndAsPath(diagnosticRequestUpload)));
			}
		}
	}

	@Override
	public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {



	}

	/**
	 * One RA1 check, on transferExitClass.
	 */
	@Override
	public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {

		if(diagnosticTransferExit.isTransferExitClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transferExitClass",
						"DiagnosticTransferExit",
						getNearestIdentifiableClassNameAndAsPath(diagnosticTransferExit)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {



	}

	/**
	 * Uses the property name writeClass, the same as the data-by-identifier write element. The
	 * element type argument keeps the two messages apart.
	 */
	@Override
	public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {

		if(diagnosticWriteMemoryByAddress.isWriteClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("writeClass",
						"DiagnosticWriteMemoryByAddress",
						getNearestIdentifiableClassNameAndAsPath(diagnosticWriteMemoryByAddress)));
			}
		}
	}

	@Override
	public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {



	}

	/**
	 * period is the only property checked here and is reported with AA3.
	 */
	@Override
	public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {

		if(diagnosticPeriodicRate.isPeriodValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
						"DiagnosticPeriodicRate",
						getNearestIdentifiableClassNameAndAsPath(diagnosticPeriodicRate)));
			}
		}
	}

	/**
	 * readDataClass is checked before dataIdentifier. Both checks always run, so an element can
	 * produce two RA1 failures from one call.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {

		if(diagnosticReadDataByPeriodicID.isReadDataClassValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDataClass",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}

		if(diagnosticReadDataByPeriodicID.isDataIdentifierValid() == false) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier",
						"DiagnosticReadDataByPeriodicID",
						getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
			}
		}
	}

	/**
	 * Runs two member checks through their validity methods, then requires at least one periodic
	 * rate.
	 */
	@Override
	public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {

		if (!diagnosticReadDataByPeriodicIDClass.isMaxPeriodicDidToReadValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxPeriodicDidToRead", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}

		if (!diagnosticReadDataByPeriodicIDClass.isSchedulerMaxNumberValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("schedulerMaxNumber", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass)));
			}
		}

		// This is a count check rather than a validity-method check, so an empty periodic rate
		// list fails here. RA9A takes two more strings than AA3 or RA1: the required minimum and
		// the actual count. An empty list therefore reports "1" against "0". The literal 1 in the
		// comparison and the string "1" must change together.
		if (diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size() < (1)) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("periodicRate", "DiagnosticReadDataByPeriodicIDClass", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicIDClass),
						"1", Integer.toString(diagnosticReadDataByPeriodicIDClass.getPeriodicRates().size())));
			}
		}

	}

	/**
	 * Only readDTCInformationClass is checked, and it is reported with RA1 rather than AA3.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {

		if (!diagnosticReadDTCInformation.isReadDTCInformationClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("readDTCInformationClass", "DiagnosticReadDTCInformation", getNearestIdentifiableClassNameAndAsPath(diagnosticReadDTCInformation)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {

	}

	/**
	 * Only dataIdentifier is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {

		if (!diagnosticDataChangeTrigger.isDataIdentifierValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticDataChangeTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticDataChangeTrigger)));
			}
		}

	}

	/**
	 * Only initialEventStatus is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {

		if (!diagnosticResponseOnEventTrigger.isInitialEventStatusValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialEventStatus", "DiagnosticResponseOnEventTrigger", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventTrigger)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {

	}

	/**
	 * The two window members are checked independently; a window with both invalid yields two
	 * entries.
	 */
	@Override
	public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {

		if (!diagnosticEventWindow.isEventWindowTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventWindowTime", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}

		if (!diagnosticEventWindow.isStorageStateEvaluationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("storageStateEvaluation", "DiagnosticEventWindow", getNearestIdentifiableClassNameAndAsPath(diagnosticEventWindow)));
			}
		}

	}

	/**
	 * Only responseOnEventClass is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status) {

		if (!diagnosticResponseOnEvent.isResponseOnEventClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseOnEventClass", "DiagnosticResponseOnEvent", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEvent)));
			}
		}

	}

	/**
	 * Only interMessageTime is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {

		if (!diagnosticResponseOnEventClass.isInterMessageTimeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interMessageTime", "DiagnosticResponseOnEventClass", getNearestIdentifiableClassNameAndAsPath(diagnosticResponseOnEventClass)));
			}
		}

	}

	/**
	 * The routine and the routine control class are checked separately, both reported with RA1, so
	 * both can be reported for one element.
	 */
	@Override
	public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status) {

		if (!diagnosticRoutineControl.isRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}

		if (!diagnosticRoutineControl.isRoutineControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routineControlClass", "DiagnosticRoutineControl", getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass, APIOperationStatus status) {

	}

	/**
	 * Three independent checks with mixed status kinds: requestSeedId goes through AA3, while
	 * securityAccessClass and securityLevel go through RA1. Keep each member on its own status
	 * kind when editing.
	 */
	@Override
	public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status) {

		if (!diagnosticSecurityAccess.isRequestSeedIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestSeedId", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

		if (!diagnosticSecurityAccess.isSecurityAccessClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityAccessClass", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

		if (!diagnosticSecurityAccess.isSecurityLevelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("securityLevel", "DiagnosticSecurityAccess", getNearestIdentifiableClassNameAndAsPath(diagnosticSecurityAccess)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, APIOperationStatus status) {

	}

	/**
	 * Two independent RA1 checks; an element failing both yields two entries.
	 */
	@Override
	public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status) {

		if (!diagnosticSessionControl.isSessionControlClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sessionControlClass", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}

		if (!diagnosticSessionControl.isDiagnosticSessionValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("diagnosticSession", "DiagnosticSessionControl", getNearestIdentifiableClassNameAndAsPath(diagnosticSessionControl)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass, APIOperationStatus status) {

	}

	/**
	 * Only accessPermissionValidity is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status) {

		if (!diagnosticServiceClass.isAccessPermissionValidityValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("accessPermissionValidity", "DiagnosticServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticServiceClass)));
			}
		}

	}

	/**
	 * Only customServiceId is checked, reported with AA3.
	 */
	@Override
	public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass, APIOperationStatus status) {

		if (!diagnosticCustomServiceClass.isCustomServiceIdValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("customServiceId", "DiagnosticCustomServiceClass", getNearestIdentifiableClassNameAndAsPath(diagnosticCustomServiceClass)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status) {

	}

	/**
	 * Only requestFileTransferClass is checked, reported with RA1.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {

		if (!diagnosticRequestFileTransfer.isRequestFileTransferClassValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requestFileTransferClass", "DiagnosticRequestFileTransfer", getNearestIdentifiableClassNameAndAsPath(diagnosticRequestFileTransfer)));
			}
		}

	}

	/**
	 * No member of this type is checked here, so this override never adds to the status.
	 */
	@Override
	public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {

	}

	/**
	 * Sixteen independent AA3 checks, one per member. An element with every member invalid adds
	 * sixteen entries to the status.
	 */
	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps diagnosticCommonProps, APIOperationStatus status) {

		if (!diagnosticCommonProps.isAgingRequiresTestedCycleValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("agingRequiresTestedCycle", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isClearDtcLimitationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clearDtcLimitation", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isDefaultEndiannessValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultEndianness", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isDtcStatusAvailabilityMaskValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcStatusAvailabilityMask", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isEventDisplacementStrategyValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("eventDisplacementStrategy", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		// The call is wrapped only for length; the arguments follow the same pattern as the other
		// checks.
		if (!diagnosticCommonProps.isMaxNumberOfRequestCorrectlyReceivedResponsePendingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfRequestCorrectlyReceivedResponsePending", "DiagnosticCommonProps",
						getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isMemoryEntryStorageTriggerValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("memoryEntryStorageTrigger", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isOccurrenceCounterProcessingValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("occurrenceCounterProcessing", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResetConfirmedBitOnOverflowValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("resetConfirmedBitOnOverflow", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResponseOnAllRequestSidsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnAllRequestSids", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isResponseOnSecondDeclinedRequestValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseOnSecondDeclinedRequest", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isSecurityDelayTimeOnBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("securityDelayTimeOnBoot", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isStatusBitHandlingTestFailedSinceLastClearValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitHandlingTestFailedSinceLastClear", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isStatusBitStorageTestFailedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("statusBitStorageTestFailed", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isTypeOfDtcSupportedValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfDtcSupported", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

		if (!diagnosticCommonProps.isTypeOfFreezeFrameRecordNumerationValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeOfFreezeFrameRecordNumeration", "DiagnosticCommonProps", getNearestIdentifiableClassNameAndAsPath(diagnosticCommonProps)));
			}
		}

	}

	/**
	 * Two independent AA3 checks on the ECU properties.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps diagnosticEcuProps, APIOperationStatus status) {

		// The member itself is named isObdRelevant, so its validity method carries a doubled
		// prefix. The message uses the member name, not the method name.
		if (!diagnosticEcuProps.isIsObdRelevantValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}

		if (!diagnosticEcuProps.isSendRespPendOnTransToBootValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot", "DiagnosticEcuProps", getNearestIdentifiableClassNameAndAsPath(diagnosticEcuProps)));
			}
		}

	}
}
